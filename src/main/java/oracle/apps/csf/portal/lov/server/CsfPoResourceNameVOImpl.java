/*
 * A view object with no query logic of its own; it relies on the behaviour inherited from
 * OAViewObjectImpl and on its defined query.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPoResourceNameVOImpl extends OAViewObjectImpl {
    /**
     * This is the default constructor (do not remove)
     */
    public CsfPoResourceNameVOImpl() {
    }

  public static final String RCS_ID = "$Header: CsfPoResourceNameVOImpl.java 120.0 2005/06/24 08:59:50 usr01 noship $";
  /**
   * Evaluated once when the class loads, so the header string is recorded with VersionInfo before
   * any instance exists.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");
}
