package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for debrief headers data.
 */
public class CsfDebriefHeadersVOImpl extends OAViewObjectImpl
{
  /**
   * Creates a new instance of CsfDebriefHeadersVOImpl
   */
  public CsfDebriefHeadersVOImpl()
  {
  }

  /**
   * A null id leaves the query unexecuted. A value that cannot become a Number raises
   * FWK_TBX_INVALID_EMP_NUMBER. Otherwise it is bound as the first where-clause parameter.
   */
  public void initQuery(String taskAssignmentId) {
      if (taskAssignmentId != null) {
          oracle.jbo.domain.Number taskAssignmentIdNum = null;
          try {
              taskAssignmentIdNum = new oracle.jbo.domain.Number(taskAssignmentId);
          } catch (Exception e) {
              // If invalid task assignment id
              throw new OAException("ICX","FWK_TBX_INVALID_EMP_NUMBER");
          }

          setWhereClauseParams(null);
          setWhereClauseParam(0,taskAssignmentIdNum);
          executeQuery();
      }

  }
  public static final String RCS_ID =  "$Header: CsfDebriefHeadersVOImpl.java 120.1 2011/03/03 17:52:46 cbrown ship $";
  public static final boolean     RCS_ID_RECORDED =                    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

}
