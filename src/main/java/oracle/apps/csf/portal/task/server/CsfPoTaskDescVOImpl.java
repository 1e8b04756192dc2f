package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the description of a task.
 */
public class CsfPoTaskDescVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoTaskDescVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskDescVOImpl()
  {
  }

  /**
   * Queries the task with this id.
   */
  public void initQuery(String taskId)
  {
    setWhereClauseParams(null);
    setWhereClause("TASK_ID = :1");
    setWhereClauseParam(0, taskId);
    executeQuery();
  }
}
