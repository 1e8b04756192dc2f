package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object over the service request details (entity CsfPoSrDetailsEO), queried by incident id
 * and, optionally, task id.
 */
public class CsfPoSrDetailsEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoSrDetailsEOVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoSrDetailsEOVOImpl()
  {
  }

  /**
   * Queries the service request with this incident id.
   */
  public void initSrDetails(String incidentId)
  {
    setWhereClauseParams(null);
    setWhereClause("INCIDENT_ID = :1");
    setWhereClauseParam(0, incidentId);
    executeQuery();
  }

  /**
   * Queries the service request with this incident id, on the row of this task.
   */
  public void initSrDetails(String incidentId, String taskId)
  {
    setWhereClauseParams(null);
    setWhereClause("INCIDENT_ID = :1 AND TASK_ID = :2");
    setWhereClauseParam(0, incidentId);
    setWhereClauseParam(1, taskId);
    executeQuery();
  }
}
