/*
 * Runs this view's own SQL for one task assignment: the id text is parsed to a Number and bound to
 * both positional parameters, and then the query executes.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class LaborResultsVOImpl extends OAViewObjectImpl 
{
  /**
   * This is the default constructor
   */
  public LaborResultsVOImpl()
  {
  }

  /**
   * Binds the given id to both query parameters and executes the query.
   */
  public void initQuery(String taskAssignmentId)
  {
    // On a null id nothing is bound or run, so the view keeps its last rows.
    if (taskAssignmentId != null)
    {
      Number objects_Id = null;
      try
      {
        objects_Id = new Number(taskAssignmentId);
      }
      catch (Exception e)
      {
        throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
      }
      // No where clause is set, so both binds must match the view's own placeholders.
      setWhereClauseParams(null);
      setWhereClauseParam(0, objects_Id);
      setWhereClauseParam(1, objects_Id);
      executeQuery();
    }
  }

  public static final String RCS_ID = "$Header: LaborResultsVOImpl.java 120.0 2005/05/25 11:25:38 builduser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
