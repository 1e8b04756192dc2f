/*
 * View object that fetches debrief headers either by header id or by task assignment id. Each call
 * replaces the where clause with a filter on one bind parameter and executes it at once.
 */
package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class DebriefHeadersEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
  "$Header: DebriefHeadersEOVOImpl.java 120.2 2011/03/07 11:19:43 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /* Initializes the view object for debrief header id  */
  public void initQuery(String debriefHeaderId)
  {
    oracle.jbo.domain.Number headerId = null;
    // A non-numeric id throws SQLException here, which is swallowed. Null is then bound, and a
    // comparison with null matches no row.
    try
    {
      headerId = new oracle.jbo.domain.Number(debriefHeaderId);
    }
    catch (SQLException sqle)
    {}
    // Setting the where clause replaces any earlier filter, so the two init methods never combine
    // their conditions.
    setWhereClause("debrief_header_id = :1");
    setWhereClauseParam(0,headerId);
    executeQuery();
  }
    public void initTaskAssignmentQuery(String taskAssignmentId)
    {
      oracle.jbo.domain.Number id = null;
      try
      {
        id = new oracle.jbo.domain.Number(taskAssignmentId);
      }
      catch (SQLException sqle)
      {}
      setWhereClause("TASK_ASSIGNMENT_ID = :1");
      setWhereClauseParam(0,id) ;
      executeQuery();
    }
}
