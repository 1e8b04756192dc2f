/*
 * Lists project task numbers for a project organization. The package-private initQuery resets
 * criteria, binds the organization id at index 0 and executes. Any exception is rethrown as
 * OAException with the original message text.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfProjectTaskNoVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID="$Header: CsfProjectTaskNoVOImpl.java 120.0.12020000.2 2013/06/24 09:16:18 usr04 noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  
  /**
   * This is the default constructor (do not remove)
   */
  public CsfProjectTaskNoVOImpl() {
  }

   public void sampleCsfProjectTaskNoVOImplExportable() {
   }

   public void sampleCsfProjectTaskNoVOImplExportable2(String id) {

   }

  void initQuery(Number projectOrgId) {
    try {
      setWhereClauseParams(null);
      setWhereClause(null);
      // The parameters were cleared just above, so index 0 is the only value bound on this run.
      setWhereClauseParam(0,new Number(projectOrgId));
      executeQuery();
    } catch (Exception oaEx) {
      // The broad catch means a parsing, binding or execution failure all reach the caller in the
      // same OAException form.
      throw new OAException(oaEx.toString());
    }
  }

}
