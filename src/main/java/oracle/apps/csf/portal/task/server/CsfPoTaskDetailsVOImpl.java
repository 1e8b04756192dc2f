/*
 * Narrows the task details view object to a single task id and executes its query, converting the
 * id string to a number for binding.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoTaskDetailsVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CsfPoTaskDetailsVOImpl.java 120.3 2006/01/24 19:50:03 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  public CsfPoTaskDetailsVOImpl() {
  }


  public void initTaskDetails(String taskId) {
    Number lTaskId = null;
    // A null or empty id runs no query at all, so rows from any earlier execution stay in place.
    if ( (taskId != null) && !("".equals(taskId))){
      try {
        // If parsing fails, lTaskId stays null and the query below still executes with null binds.
        lTaskId = new Number(taskId);
      } catch (Exception e) {  //Invalid Task Id
      }
        
      setWhereClause("TASK_ID =  :2");
      // The same value is bound at both positions 0 and 1.
      setWhereClauseParam(0,lTaskId); 
      setWhereClauseParam(1,lTaskId); 
      executeQuery();
    }
  }
}
