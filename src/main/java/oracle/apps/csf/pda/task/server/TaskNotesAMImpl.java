/*
 * Application module for task notes that resolves the task and incident ids of a task assignment
 * and ends the transaction. getTaskSrIds works from the transaction's taskId and incidentId
 * values, falls back to the TaskSrVO query, and caches what it finds, so later calls skip the
 * database. cancel and apply roll back or commit the module's transaction.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.domain.Number;

public class TaskNotesAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: TaskNotesAMImpl.java 120.1 2005/09/02 15:07 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");



public TaskNotesAMImpl()
  {
  }


  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.pda.task.server", "NotesMainAMLocal");
  }


 public TaskSrVOImpl getTaskSrVO1()
 {
  return (TaskSrVOImpl)findViewObject("TaskSrVO1");
 }



  /**
   * Returns {taskId, incidentId}, preferring cached transaction values and querying TaskSrVO by
   * assignment id when either is missing; a missing row raises a severe OAException.
   */
  public Number[] getTaskSrIds( Number taskAssignmentId )
  {
    Number[] taskSrList= new Number[2];
    
    Number taskId = (Number)getOADBTransaction().getValue("taskId");
    Number incidentId = (Number)getOADBTransaction().getValue("incidentId");

    // Both values are read from the same first row, so one missing value causes both to be taken
    // from the query.
    if((taskId == null) || (incidentId == null))
    {
        TaskSrVOImpl vo = getTaskSrVO1();
        if(vo == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","TaskSrVOImpl" )} ;
          OAException mesg = new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
        }

        try
        {
          if(!vo.isPreparedForExecution())
          { vo.initQuery(taskAssignmentId); }

        Row first = vo.first();
        if(first == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","TaskSrVOImpl" ) } ;
          String msg = "Task and Incidents not found for task Assignment  "+ taskAssignmentId;
          OAException mesg = new OAException(msg, OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
        }

        taskId = (oracle.jbo.domain.Number)first.getAttribute("TaskId");
        incidentId = (oracle.jbo.domain.Number) first.getAttribute("IncidentId");
        }
        catch(Exception sqlx)
        {
          throw OAException.wrapperException(sqlx);
        }

    }

    taskSrList[0] = taskId;
    taskSrList[1] = incidentId;
    // Only empty map entries are filled, and null values are not stored.
    if ((Number)(getOADBTransaction().getValue("taskId")) == null && (taskSrList[0]!=null))
      getOADBTransaction().putValue("taskId", taskSrList[0]);
    if ((Number)(getOADBTransaction().getValue("incidentId")) == null && (taskSrList[1]!=null) )
      getOADBTransaction().putValue("incidentId", taskSrList[1]);

    return taskSrList;


 }


 /**
  * Discards pending changes, rolling back only when the transaction is dirty.
  */
 public void cancel()
 {
    Transaction tnx = getTransaction();
    if (tnx.isDirty())
      tnx.rollback();
 }

 /**
  * Commits every pending change in this module's transaction.
  */
 public void apply()
 {
    getTransaction().commit();
 }


}
