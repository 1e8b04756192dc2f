package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the dependencies of a task.
 ***************************************************************************
 */
public class CsfTaskDependencyEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfTaskDependencyEOVOImpl.java 120.0.12020000.3 2013/04/09 14:59:56 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CsfTaskDependencyEOVOImpl()
  {

  }

  public void sampleCsfTaskDependencyEOVOImplExportable() {
  }
  public void sampleCsfTaskDependencyEOVOImplExportable2(String  string) {
  }
  
  /**
   * Runs the dependency query for one task, binding the id as a String.
   */
  public void initQuery(String taskId)
  {
    setWhereClauseParams(null);  // Always reset a VO before setting the where clause bind variables
    setWhereClause(null);
    // Replaces any earlier where clause rather than appending, so repeated calls never stack
    // conditions.
    setWhereClause("TASK_ID=:1");
    
    // Position 0 fills :1 in the clause above.
    setWhereClauseParam(0, taskId);
    executeQuery();
  }
  
}
