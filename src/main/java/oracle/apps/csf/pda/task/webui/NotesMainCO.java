package oracle.apps.csf.pda.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.jbo.domain.Number;

/**
 * Controller for Task - Notes UI
 */
public class NotesMainCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: NotesMainCO.java 120.1 2005/09/02 15:15 rcsuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

// ---------------------------------------------------------------------
// --------------------- Overridden methods ----------------------------
// ---------------------------------------------------------------------

  /**
   *
   * Overridden processRequest method
   * Called when the page rendering starts
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    try
    {
      super.processRequest(pageContext, webBean);
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      String assignmentIdStr = pageContext.getParameter("taskAssignmentId");
      String taskIdStr = pageContext.getParameter("taskId");
      String incidentIdStr = pageContext.getParameter("incidentId");
      Number assignmentId = new Number(assignmentIdStr);

      //If the taskId or the incidentId is missing, call getTaskSrIds() in the
      //application module to get the taskId and incidentId for the assignment
      if ((taskIdStr == null || "".equals(taskIdStr)) ||
          (incidentIdStr == null || "".equals(incidentIdStr)))
      {
        Number[] taskSrIds = (Number [])
                            am.invokeMethod("getTaskSrIds",
                                            new Serializable [] { assignmentId },
                                            new Class [] { assignmentId.getClass() });
        taskIdStr = taskSrIds[0].toString();
        incidentIdStr = taskSrIds[1].toString();
      }

      //Put the taskAssignmentId in the transaction
      pageContext.putTransactionValue("taskAssignmentId", assignmentId);
      //Put the taskId in the transaction for future use
      pageContext.putTransactionValue("taskId", new Number(taskIdStr));
      //Put the incidentId in the transaction for future use
      pageContext.putTransactionValue("incidentId", new Number(incidentIdStr));

      //if noteId != NULL, only the Done button is shown
      if (pageContext.getParameter("noteId") != null)
      {
        OASubmitButtonBean cancelButton = (OASubmitButtonBean)
                                                 webBean.findChildRecursive("CancelBtn");
        cancelButton.setRendered(false);
        OASubmitButtonBean applyButton = (OASubmitButtonBean)
                                                 webBean.findChildRecursive("ApplyBtn");
        applyButton.setRendered(false);
        OASubmitButtonBean doneButton = (OASubmitButtonBean)
                                                 webBean.findChildRecursive("DoneBtn");
        doneButton.setRendered(true);
      }
    }
    //Exception handling
    catch (Exception e)
    {
      //The exception is wrapped with OAException and rethrown
      throw OAException.wrapperException(e);
    }

  }


  /**
   * Procedure to handle form submissions for form elements in
   * a page.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    //Get the event
    String event = pageContext.getParameter("event");

    Number taskId =
      (Number)pageContext.getTransactionValue("taskId");
    Number incidentId =
              (Number)pageContext.getTransactionValue("incidentId");
    Number taskAssignmentId =
              (Number)pageContext.getTransactionValue("taskAssignmentId");

    //Put the values in a hashmap that will be passed as parameters
    //to the target page
    HashMap parameters = new HashMap(14);
    parameters.put("taskAssignmentId",taskAssignmentId);
    parameters.put("incidentId",incidentId);
    parameters.put("taskId",taskId);

    //Canceling: call cancel() on the application module and
    //return to the Task Details page
    if ("CANCEL".equals(event))
    {
      am.invokeMethod("cancel");

      //Remove the taskAssignmentId, taskId and IncidentId from the Transaction
      pageContext.removeTransactionValue("taskAssignmentId");
      pageContext.removeTransactionValue("incidentId");
      pageContext.removeTransactionValue("taskId");

      //Forward to the page
      pageContext.setForwardURL("CSF_PDA_TASK_DETAILS",
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
    }
    else if ("APPLY".equals(event))
    {
      am.invokeMethod("apply");

      //Preparing to forward to the Task Details Page.
      //Remove the taskAssignmentId, taskId and IncidentId from the Transaction
      pageContext.removeTransactionValue("taskAssignmentId");
      pageContext.removeTransactionValue("incidentId");
      pageContext.removeTransactionValue("taskId");

      //Forward to the page
      pageContext.setForwardURL("CSF_PDA_TASK_DETAILS",
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
    } //end of else if
  } //end of processFormRequest method

}
