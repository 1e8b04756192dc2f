/*
 * Serves the task summary: it runs the task assignment view object and returns the task, incident
 * and assignment ids of the row marked selected. It also keeps a one-row list whose FunctionName
 * holds the function chosen for submit. It stores the current user's resource id and type in the
 * transaction, and commits or rolls back that transaction on request.
 */
package oracle.apps.csf.pda.task.server;

import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.domain.Number;

public class TaskSummaryAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: TaskSummaryAMImpl.java 120.1 2005/09/02 15:10 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


 /* This method returns the Task Id from the selected Assignment Id.
  * It gets the value from the hidden attribute TaskId
  */
  public Number getSelectedTaskId() {
    // The view object is not checked for null here, unlike in initTaskAssignment.
    TaskAssignmentVOImpl vo = getTaskAssignmentVO1();
    Number taskId = null;

    // The selected row is the first whose DataSelected equals "Y"; when no row is marked, null is
    // returned.
    Row[] selectedRows = vo.getFilteredRows("DataSelected","Y");
    if (selectedRows != null && selectedRows.length > 0) {
            Row selectedRow = selectedRows[0];
            taskId =  (Number) selectedRow.getAttribute("TaskId");
    }

    return taskId;

  }

  /* This method returns the Incident Id of the selected record */
  public Number getSelectedIncidentId() {
    TaskAssignmentVOImpl vo = getTaskAssignmentVO1();
    Number incidentId = null;

    Row[] selectedRows = vo.getFilteredRows("DataSelected","Y");
    if (selectedRows != null && selectedRows.length > 0) {
            Row selectedRow = selectedRows[0];
            incidentId =  (Number) selectedRow.getAttribute("IncidentId");
     }

   return incidentId;

  }

  /* This method returns the Assignment Id of the selected record */


public Number getSelectedAssignmentId() {

TaskAssignmentVOImpl vo = getTaskAssignmentVO1();
Number asgnId = null;

Row[] selectedRows = vo.getFilteredRows("DataSelected","Y");
if (selectedRows != null && selectedRows.length > 0) {
  Row selectedRow = selectedRows[0];
  asgnId =  (Number) selectedRow.getAttribute("TaskAssignmentId");
       }

 return asgnId;

}

  public void initTaskAssignment() {

   TaskAssignmentVOImpl tavo = getTaskAssignmentVO1();
   if ( tavo == null) {
             MessageToken[] tokens = {new MessageToken("OBJECT_NAME", "TaskAssignmentsVOImpl")};
             OAException mesg = new OAException("View Object not found", (byte) 4);
             mesg.setApplicationModule(this);
             throw mesg;
   }

    try
    {
         // The query runs only if the view object is not already prepared for execution, so
         // repeated calls keep the existing rows.
         if (!tavo.isPreparedForExecution()) {
             tavo.initQuery();
          }
     }
     catch(Exception e)
     {
       throw OAException.wrapperException(e);
     }

  }

  public Boolean ifDataExisits(){
   // FALSE is returned both when the view object is missing and when it has no rows.
   Boolean bDataExists = Boolean.FALSE;
   TaskAssignmentVOImpl tavo = getTaskAssignmentVO1();
    if (tavo != null) {
        if (tavo.getRowCount() > 0){
             bDataExists = Boolean.TRUE;
       }
    }
  return bDataExists;
}


    public TaskSummaryAMImpl()
    {
    }

    /**
     * Sample main for debugging Business Components code using the tester.
     */
    public static void main(String[] args)
    {
        launchTester("oracle.apps.csf.pda.task.server",
                     "TaskSummaryAMLocal");
    }




   /**
    * This method inserts a single empty row into the dummy list
    * of submit functions.
    */

    public void createDummyList() {

       DummyListSubmitVOImpl vo    = getDummyListSubmitVO1();
       if(vo == null)
       {
         MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "DummyListSubmitVOImpl") };
         OAException mesg = new OAException("View Object not found", (byte) 4);
         mesg.setApplicationModule(this);
         throw mesg;
       }
       try
       {
            // A maximum fetch size of 0 keeps database rows out, so the view object holds only the
            // row inserted next.
            vo.setMaxFetchSize(0);
            Row newRow = vo.createRow();
            vo.insertRow(newRow);
      }
      catch (Exception exp) {
          throw OAException.wrapperException(exp);
      }
    }

    /*
     * This method returns the name of the
     * function to be selected.
     */

    public String getFunctionSelected() {

      String fnName = null;

      try {

            DummyListSubmitVOImpl vo = getDummyListSubmitVO1();
            // Reads FunctionName from the first row, normally the one createDummyList inserted;
            // with no row the result is null.
            Row r = vo.first();
            if (r != null) {
               fnName = (String) r.getAttribute("FunctionName");
            }
      }
      catch (Exception exp) {
           throw OAException.wrapperException(exp);
      }

     return fnName;

    }

    /*
     * This method is used to do a rollback on a dirty transaction
     */
    public void rollback(){

     Transaction t = getTransaction();
     //Check if transaction is dirty - in updatemode
     if (t.isDirty())
     {   t.rollback();       }

    }

     public void apply() {
       Transaction t = getTransaction();
       // Commits without checking for pending changes, unlike rollback.
       t.commit();
    }

    public void initTaskQuery(StringBuffer pBuff, Vector sqlParamVals){
       TaskAssignmentVOImpl taskAssignmentVO = getTaskAssignmentVO1();
       // Does nothing when TaskAssignmentVO1 is not present in this module.
       if (taskAssignmentVO != null){
       	 taskAssignmentVO.initTaskQuery(pBuff, sqlParamVals);
       }
    }

  public void intResource()
  {
    OAViewObjectImpl csfPoUserResourceVO1 = getCsfPoUserResourceVO1();
    csfPoUserResourceVO1.executeQuery();
    // A user with no matching resource row gets the CSF_PO_USER_NOT_RESOURCE message before
    // anything is stored.
    if (!csfPoUserResourceVO1.hasNext())
    {
      throw new OAException("CSF", "CSF_PO_USER_NOT_RESOURCE");
    }
    // hasNext is used only as a check; reset followed by next makes the first row current before
    // it is read.
    csfPoUserResourceVO1.reset();



    csfPoUserResourceVO1.next();
    // Stores the resource id and the fixed type RS_EMPLOYEE as transaction values under
    // csfResourceId and csfResourceType for later reads in the same transaction.
    getOADBTransaction().putValue("csfResourceId", (Number) csfPoUserResourceVO1.getCurrentRow().getAttribute("ResourceId"));
    getOADBTransaction().putValue("csfResourceType", "RS_EMPLOYEE");

  }

  
  public String getClientSysdate()
    {
	 // Returns the current user date from the transaction as a string.
	 return getOADBTransaction().getCurrentUserDate().toString();
    }

     /** Container's getter for TaskAssignmentVO1
       * @return TaskAssignmentVO1
       */
     public TaskAssignmentVOImpl getTaskAssignmentVO1()
     {
         return (TaskAssignmentVOImpl)findViewObject("TaskAssignmentVO1");
     }

      /** Container's getter for DummyListSubmitVO1
       * @return DummyListSubmitVO1
       */
      public DummyListSubmitVOImpl getDummyListSubmitVO1()
      {
          return (DummyListSubmitVOImpl)findViewObject("DummyListSubmitVO1");
      }


      /**
       * Container's getter for CsfPoUserResourceVO1
       * @return VO
      */

    public OAViewObjectImpl getCsfPoUserResourceVO1()
    {
      return (OAViewObjectImpl)findViewObject("CsfPoUserResourceVO1");
    }

}
