package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class TaskDetailVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: TaskDetailVOImpl.java 120.1 2005/09/02 15:06 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");



 /**
  * Binds the task, task assignment and incident ids and executes the query.
  */
  public void initQuery(Number taskAssignmentId, Number taskId, Number incidentId)
  {


    // Any failure while binding or executing is rethrown wrapped in an OAException.
    try
    {
      // Clear previously bound parameters
      setWhereClauseParams(null);
      // Positions 0 to 3 must follow the order of the bind variables in the query. The incident id
      // fills both position 0 and position 3.
      setWhereClauseParam(0, incidentId);
      setWhereClauseParam(1,taskAssignmentId);
      setWhereClauseParam(2, taskId);
      setWhereClauseParam(3, incidentId);
      executeQuery();
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }

  }



}
