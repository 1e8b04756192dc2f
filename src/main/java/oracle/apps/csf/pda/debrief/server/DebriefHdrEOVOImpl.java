package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class DebriefHdrEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: DebriefHdrEOVOImpl.java 120.1 2005/09/01 16:45 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**
   * This is the default constructor (do not remove)
   */
  public DebriefHdrEOVOImpl()
  {
  }

  /**
   * Filters on debrief_header_id. This replaces any earlier where
   * clause, including the task assignment filter.
   */
  public void initQuery(Number debriefHeaderId){

       setWhereClause("debrief_header_id = :1");

       setWhereClauseParams(null);
       setWhereClauseParam(0, debriefHeaderId);
        executeQuery();
  }

  /**
   * Also replaces the where clause, so the header id filter no longer applies.
   */
  public void initTaskAssignmentQuery(Number taskAssignmentId){
       setWhereClause("TASK_ASSIGNMENT_ID = :1");
       setWhereClauseParams(null);
       setWhereClauseParam(0, taskAssignmentId);
       executeQuery();
  }
}
