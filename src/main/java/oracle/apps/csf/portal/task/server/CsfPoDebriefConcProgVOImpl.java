package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object telling whether the debrief concurrent program is needed for a task assignment and, optionally, a new assignment status.
 */
public class CsfPoDebriefConcProgVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoDebriefConcProgVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoDebriefConcProgVOImpl()
  {
  }

  /**
   * Binds the task assignment id at position 0 and the assignment status id (may be null) at
   * position 1, then runs the query.
   */
  public void intQuery(String taskAssignmentId, String statusId)
  {
    setWhereClauseParams(null);
    setWhereClauseParam(0, taskAssignmentId);
    setWhereClauseParam(1, statusId);
    executeQuery();
  }
}
