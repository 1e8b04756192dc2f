/*
 * Narrows the view object to task assignment rows by building its WHERE clause and positional
 * binds from string ids, then runs the query. Each method parses the incoming strings into
 * oracle.jbo.domain.Number and picks a clause based on which ids parsed. It then binds them in
 * placeholder order and calls executeQuery, so the row set reflects only the most recent call. The
 * one-argument form filters by assignment id alone. The two-argument form filters by task id,
 * assignment id or both.
 */
package oracle.apps.csf.portal.task.server;

import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoUpdateTasksVOImpl extends OAViewObjectImpl
{
    /**
     * This is the default constructor (do not remove)
     */
    public CsfPoUpdateTasksVOImpl()
    {
    }


   /**
    * Does nothing when the id is null or empty, which leaves any earlier clause and rows in place.
    * A non-numeric id such as "12a" fails to parse, so null is bound and the query still runs.
    */
   public void initTaskAssignmentQuery(String taskAssignmentId)
   {
    Number taskAssignIdNum = null;
    if ( (taskAssignmentId != null) && (! "".equals(taskAssignmentId) ) )
      {
       try{
            taskAssignIdNum = new Number(taskAssignmentId);
          }
        catch(Exception e)
         {
            taskAssignIdNum = null;
         }
        // The vector always holds exactly one element, so params has length 1 and matches the
        // single :1 placeholder.
        Vector paramsVector = new Vector(1);
        paramsVector.addElement( taskAssignIdNum );
        Object params[] = new Object [paramsVector.size()];
        paramsVector.copyInto( params );
        this.setWhereClause(" task_assignment_id =:1 ");
        this.setWhereClauseParams(params);
        this.executeQuery();
     }

   } //intiTaskAssignmentQuery



   public void initTaskAssignmentQuery(String taskId,String taskAssignmentId)
   {

    Number taskIdNum = null;
    Number taskAssignmentIdNum = null;

     // Blank strings such as "  " are trimmed to empty and treated the same as a missing id.
     if ( ! (taskId == null) && ! (taskId.trim().equals("")) )
     {

       try{
            taskIdNum = new Number(taskId);
          }

        catch(Exception e1)
         {
            taskIdNum = null;
         }

     }

     if ( !(taskAssignmentId == null) && !(taskAssignmentId.trim().equalsIgnoreCase("")) )
     {

      try{
            taskAssignmentIdNum = new Number(taskAssignmentId);
          }
        catch(Exception e2)
         {
            taskAssignmentIdNum = null;
         }

     }

     // If both ids parsed, the task id binds as :1 and the assignment id as :2. If only one
     // parsed, that one binds as :1. If neither parsed, every branch is skipped and no query runs.
     if ( !(taskIdNum == null) && !(taskAssignmentIdNum == null) )
     {

        Object params[] = {taskIdNum, taskAssignmentIdNum};
        this.setWhereClause(" task_id = : 1 AND task_assignment_id = :2 ");
        this.setWhereClauseParams(params);
        this.executeQuery();

     }

     else if ( taskIdNum != null && taskAssignmentIdNum == null )
    {
       Object[] params = new Object[1];
       params[0] = taskIdNum;
       this.setWhereClause(" task_id = : 1 ");
       this.setWhereClauseParams(params);
       this.executeQuery();

     }

     else if ( taskIdNum == null && taskAssignmentIdNum != null)
    {
       Object[] params = new Object[1];
       params[0] = taskAssignmentIdNum;
       this.setWhereClause(" task_assignment_id = :1 ");
       this.setWhereClauseParams(params);
       this.executeQuery();
    }


   } //intiTaskAssignmentQuery



public static final String RCS_ID = "$Header: CsfPoUpdateTasksVOImpl.java 120.5.12020000.2 2012/07/25 15:42:43 jdoe ship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
