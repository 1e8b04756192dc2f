package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoCustomerConfirmationVOImpl
// ---------------------------------------------------------------------------
public class CsfPoCustomerConfirmationVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPoCustomerConfirmationVOImpl.java 120.7 2011/06/30 09:45:45 dev01 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.lov.server");
  /**
   * This is the default constructor
   */
  public CsfPoCustomerConfirmationVOImpl()
  {
  }

   /**
   * Binds the task assignment id; the query is not executed here.
   */
  public void initQuery(String taskAssignmentId)
  {
    Number asgnId = null;
    try
    {
      // If parsing fails, asgnId stays null and null is bound at position 0; no error reaches the
      // caller.
      asgnId = new Number(taskAssignmentId);
    } 
    catch(Exception e)
    {
      // ignore exception;
    }
    // Earlier binds are cleared, so position 0 is the only one set. Callers must run the query
    // afterwards.
    setWhereClauseParams(null);
    setWhereClauseParam(0,asgnId);
  }
}
