/*
 * Filters the read-only task details query to a single task by binding the parsed task id to both
 * where-clause parameters, then executes it.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------
// ---    File:CsfTaskDetailsROVOImpl
// ---    Description:  Read-only view object for the details of a task.
// ------------------------------------------------------------------------

public class CsfTaskDetailsROVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID = "$Header: CsfTaskDetailsROVOImpl.java 120.0.12020000.2 2017/11/03 10:41:35 asmith noship $";

  public CsfTaskDetailsROVOImpl() {
  }

  /**
   * An empty or null taskId runs no query; one that fails to parse leaves taskIdNumber null, and
   * the query still runs with that null bound.
   */
  public void initTaskDetails(String taskId) {
    Number taskIdNumber=null;
      if(taskId !=null && ! ("".equals(taskId))){
              try{
              taskIdNumber=new Number(taskId);
              }catch(Exception e){};
              
      setWhereClause("TASK_ID =  :2");
      // Positions 0 and 1 both get the same id, so :2 and any earlier bind share one value.
      setWhereClauseParam(0, taskIdNumber);
      setWhereClauseParam(1, taskIdNumber);
      executeQuery();
     }
  }
}
