package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPoResQueryVOImpl extends OAViewObjectImpl {
    /**
     * This is the default constructor (do not remove)
     */
    public CsfPoResQueryVOImpl() {
    }

  /**
   * Binds the resource type to the first where-clause parameter and runs the query. A null or empty
   * type leaves the view object unexecuted.
   */
  public void initQuery(String resourceType) {
    if(resourceType == null || "".equals(resourceType)) {
      // No seed data is passed, do not need to do anything.
    } else {
      setWhereClauseParam(0, resourceType);
      executeQuery();
    }
  }

public static final String RCS_ID="$Header: CsfPoResQueryVOImpl.java 120.0 2005/06/24 09:08:49 usr01 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
}
