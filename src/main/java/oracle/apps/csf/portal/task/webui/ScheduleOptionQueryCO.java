/*
 * Drives a page for choosing how a field-service task is scheduled. processRequest checks that a
 * task id is present and that the scheduling-options profile allows scheduling, loads the task and
 * option view objects, titles the page with the task number and subject, and queues confirmation
 * messages. processFormRequest then handles four posts: the search Go button, the schedule button,
 * a quick-select event, and cancel. Each of the last three saves or leaves, then navigates by the
 * "returnFunction" and "returnURL" parameters. The return URL kept in the transaction at the start
 * is read back by the cancel path. validateParameters accepts the task and assignment ids only
 * when both parse as numbers and pass a data-security check.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

// ---------------------------------------------------------------------
// ---    File        : ScheduleOptionQueryCO
// ---    Description : This is scheduling page
// ---------------------------------------------------------------------

public class ScheduleOptionQueryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ScheduleOptionQueryCO.java 120.6.12020000.11 2016/10/24 09:47:31 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am;
    String        taskName           = null;
    String        taskId             = null;
    String        orgTaskAssignmentId = null;
    HashMap param=null;

    if (pageContext.getParameter("csfPoUpdateTaskRetUrl")!=null)
    {
      // Kept in the transaction so that a later cancel post, which may not carry this parameter,
      // can still forward back to the update-task page with it.
      pageContext.putTransactionValue("csfPoUpdateTaskRetUrl",pageContext.getParameter("csfPoUpdateTaskRetUrl"));
    }

    // Collects every error found below so that they are raised together; after the first raise the
    // same list is reused for confirmation messages.
    ArrayList _configurStringOAE = new ArrayList();

    String resourceId = pageContext.getParameter("resourceId");
    String resourcetype = pageContext.getParameter("resourceType");
    OAApplicationModule oarootam = pageContext.getRootApplicationModule();
    // The resource id and type are shared through the root transaction, where other code on the
    // same transaction can read them.
    oarootam.getOADBTransaction().putValue("CsfPoContextResourceId",resourceId);
    oarootam.getOADBTransaction().putValue("CsfPoContextResourceType",resourcetype);
     taskId = pageContext.getParameter("taskId");

    if  (taskId == null || taskId.trim().equals("")) {
      OAException oae = new OAException("CSF", "CSF_PO_NO_TASK_FOUND", null, OAException.ERROR, null);
      _configurStringOAE.add(oae);
    }

   String _schedOpt=pageContext.getProfile("CSFW_SCHEDULABLE_OPTIONS");
    // A blank profile, or a value of "0" or "1", means scheduling is not offered, so the page
    // refuses to open; any other value lets it continue.
    if(_schedOpt==null ||_schedOpt.trim().equals("") ||_schedOpt.trim().equals("0") ||_schedOpt.trim().equals("1")){
      OAException oae = new OAException("CSF", "CSF_PO_NO_SCHEDULING", null, OAException.ERROR, null);
      _configurStringOAE.add(oae);
    }

    // Stops the request here if either check above added an error, before any view object is
    // initialised with a missing task id.
    OAException.raiseBundledOAException(_configurStringOAE);





    // Set when the caller has just created a task; the flags are removed from the request so that
    // the messages are not queued again on a later render.
    if ("Y".equals(pageContext.getParameter("taskCreateConfirmMessage"))) {

      MessageToken[] tokens = { new MessageToken("TASK_NUMBER", (pageContext.getParameter("newTaskNumber"))) };
     OAException _confExc = new OAException("CSF", "CSF_PO_CREATE_SUCCESS", tokens, OAException.CONFIRMATION, null);
      pageContext.removeParameter("taskCreateConfirmMessage");
      _configurStringOAE.add(_confExc);
      _confExc = null;
      String cszIncidentNumber = pageContext.getParameter("cszIncidentNumber");
        pageContext.removeParameter("cszIncidentNumber");
      // The service-request message is added only when an incident number came with the request;
      // an empty string counts as absent.
      if(cszIncidentNumber !=null && !"".equals(cszIncidentNumber)) {
        MessageToken[] tokens1 = { new MessageToken("SERVICE_REQUEST_NUMBER", (cszIncidentNumber)) };
      _confExc = new OAException("CSF", "CSF_PO_SR_CONFIRM", tokens1, OAException.CONFIRMATION, null);
        _configurStringOAE.add(_confExc);
      }
    }
    am = pageContext.getApplicationModule(webBean);
    am.invokeMethod("initPVO");
    // The task detail view must be initialised before getCurrentTaskNumSub is called, since that
    // call reads the current task.
    am.invokeMethod("initTaskDetailVO", new Serializable[]{taskId});

    orgTaskAssignmentId = pageContext.getParameter("orgTaskAssignmentId");
    am.invokeMethod("initCsfSchedulerOptionsVO", new Serializable[]{orgTaskAssignmentId});

    String taskSubject = null;
    // Element 0 is the task number and element 1 is the subject; both feed the page and window
    // title tokens.
    String strVal []=(String[])am.invokeMethod("getCurrentTaskNumSub");

    MessageToken[] tokens = { new MessageToken("TASK_NUMBER",strVal[0]), new MessageToken("TASK_SUBJECT",strVal[1]) };

    String message = pageContext.getMessage("CSF", "CSF_PO_SCH_TASK_TITLE", tokens);
    OAWebBean rootwebBean = pageContext.getRootWebBean();
    OAPageLayoutBean pageLayout = (OAPageLayoutBean)rootwebBean.findChildRecursive("PageLayoutRN");
    pageLayout.setTitle(message);
    pageLayout.setWindowTitle(message);

    param=null;
    String _show="Y";
    // When opened from a form, cancel is hidden. If chkFlags returns "Y" for the task, the query
    // region is hidden and an error dialog replaces it, so no option can be picked.
    if ("Y".equals(pageContext.getParameter("CallFromForm"))) {
    OASubmitButtonBean _cancelbutton=(OASubmitButtonBean)rootwebBean.findChildRecursive("cancelBtn");
    if(_cancelbutton!=null){
      _cancelbutton.setRendered(false);
    }

	OAQueryBean schedQuery = (OAQueryBean)rootwebBean.findChildRecursive("QueryRN");
      _show= (String)am.invokeMethod("chkFlags",new Serializable[]{taskId});
      if("Y".equals(_show)) {
       schedQuery.setRendered(false);
       OAException oae = new OAException("CSF", "CSF_TASK_NOT_ALLOW_SCHEDULE", null, OAException.ERROR, null);
             pageContext.putDialogMessage(oae);
      }
    }

    // Raises the confirmation messages queued above, if any.
    OAException.raiseBundledOAException(_configurStringOAE);
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext, webBean);
    // The cast requires this controller to sit on the query region bean, not on the page layout.
    OAQueryBean schedQueryBean = (OAQueryBean)webBean;
    String currentPanel = schedQueryBean.getCurrentSearchPanel();
    OATableBean resultTblBean = (OATableBean)schedQueryBean.findChildRecursive("ResultTable");
    // Handle form input
    if ("search".equals(currentPanel)
        && pageContext.getParameter(schedQueryBean.getGoButtonName()) != null)
    {

      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      // Get search parameters
      String scheduleOption = pageContext.getParameter("scheduleOption");
      String taskId = pageContext.getParameter("taskId");
      String orgTaskAssignmentId = pageContext.getParameter("orgTaskAssignmentId");

      // No search runs without both an option and a task id; the assignment id is passed even when
      // it is null.
      if (scheduleOption != null && taskId != null)
      {
        am.invokeMethod("searchPlanOptions", new Serializable[]{taskId,scheduleOption,orgTaskAssignmentId});
      }
    }
    else if (pageContext.getParameter("scheduleBtn") != null)
    {
      // Change the scheduling option of the task
      String scheduleOption = pageContext.getParameter("scheduleOption");
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      if (scheduleOption != null)
      {
        // Saves the option alone, with no plan option id; navigation happens only after the save
        // call returns.
        am.invokeMethod("savePlanOption", new Serializable[]{scheduleOption});
        // Send status message and return to source
        returnToSource(pageContext, webBean);
      }
    }
    else if ("quickSelect".equals(pageContext.getParameter("event")))
    {
      String planOptionId = null;
      String optPlanOptId = pageContext.getParameter("optPlanOptionId");
      String wtpPlanOptId = pageContext.getParameter("wtpPlanOptionId");
      // The optimiser plan option wins over the work-to-plan one. For example, a blank
      // optPlanOptionId and a wtpPlanOptionId of "42" give planOptionId "42"; if both are blank
      // nothing is saved and the page stays.
      if (optPlanOptId != null && !optPlanOptId.trim().equals("")) 
      {
        planOptionId = optPlanOptId;
      }
      else if (wtpPlanOptId != null && !wtpPlanOptId.trim().equals(""))
      {
        planOptionId = wtpPlanOptId;
      }
      String scheduleOption = pageContext.getParameter("scheduleOption");
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      if ((scheduleOption != null) && (planOptionId != null))
      {
        am.invokeMethod("savePlanOption", new Serializable[]{scheduleOption, planOptionId});
        // Send status message and return to source
        returnToSource(pageContext, webBean);
      }
    }
    else if (pageContext.getParameter("cancelBtn") != null)
    {
      String returnFunction = pageContext.getParameter("returnFunction");
      if (returnFunction == null)
      {
        // A missing return function becomes "" and so reaches the final else branch, which
        // redirects to returnURL.
        returnFunction = "";
    }
    if (returnFunction.trim().equals("CSF_PO_UPDATE_TASK") || returnFunction.trim().equals("CSF_PO_CREATE_TASK")){
                // Returns to the update-task page with the stored return URL, an UPDATE event and
                // the original assignment id.
                HashMap params = new HashMap(3);
                params.put("csfPoUpdateTaskRetUrl",pageContext.getTransactionValue("csfPoUpdateTaskRetUrl"));
                params.put("csfPoUpEvent","UPDATE");
                params.put("taskAssignmentId",pageContext.getParameter("orgTaskAssignmentId"));
                pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                          (byte) 0,
                                          null,
                                          params,
                                          false, // Retain AM
                                          "Y",
                                          (byte) 99);
    }
    else if(returnFunction.trim().equals("CSF_PO_DASHBOARD"))
      pageContext.setForwardURL("CSF_PO_DASHBOARD" ,(byte) 0, null, null, false, "N", (byte) 99);
    else if(returnFunction.trim().equals("CSF_PO_TASK_SEARCH")){
      try{
        redirectToReturnUrl(pageContext);
        }
        catch(IOException ie){
        }
    }
      else{
        try{
          redirectToReturnUrl(pageContext);
        }
      catch(IOException ie){
      }
      }

    }

  }

  /**
   * Redirects to the caller's URL only if CsfPoTaskUpdateMainCO.isLocalUrl accepts it; any other
   * value, including a null URL if that check rejects it, lands on the dashboard instead.
   */
  private void redirectToReturnUrl(OAPageContext pageContext) throws IOException
  {
    String returnURL = pageContext.getParameter("returnURL");
    if (CsfPoTaskUpdateMainCO.isLocalUrl(pageContext, returnURL))
      pageContext.sendRedirect(returnURL);
    else
      pageContext.setForwardURL("CSF_PO_DASHBOARD" ,(byte) 0, null, null, false, "N", (byte) 99);
  }

  /**
   * Precondition: both callers invoke this only after checking that scheduleOption is not null.
   * Option "0" ends with assignment, "1" with scheduling, and "2" with work-to-plan. Any other
   * value neither navigates nor shows a message.
   */
  private void returnToSource(OAPageContext pageContext, OAWebBean webBean)
  {
    String returnFunction = pageContext.getParameter("returnFunction");
    String scheduleOption = pageContext.getParameter("scheduleOption");
    String csHTMLParam = pageContext.getParameter("csHTML");
    pageContext.removeParameter("taskCreateConfirmMessage");
    if (scheduleOption.equals("0")){
          HashMap params = new HashMap(1);

          String orgTaskAssignmentId = pageContext.getParameter("orgTaskAssignmentId");
       // In the plain portal flow the dashboard receives a message key to show. From a form or
       // with csHTML set, the confirmation appears in place and no forward happens.
       if (!"Y".equals(pageContext.getParameter("CallFromForm")) && !"Y".equals(csHTMLParam)){

          if ("CSF_PO_CREATE_TASK".equals(returnFunction)){
                OAApplicationModule am = pageContext.getApplicationModule(webBean);
                orgTaskAssignmentId = (String)am.invokeMethod("getNewTaskAssignmentId", new Serializable[]{pageContext.getParameter("taskId")});
          }

          params.put("schedulerConfirmation","CSF_PO_TASK_ASSIGNED_SUCC");
      pageContext.setForwardURL("CSF_PO_DASHBOARD",
                                               (byte) 0,
                                               null,
                                               params,
                                               false, // Retain AM
                                               "N",
                                               (byte) 99);

        } else{
          pageContext.putDialogMessage(new OAException("CSF", "CSF_PO_TASK_ASSIGNED_SUCC", null, OAException.CONFIRMATION, null));
      }


    }
    else if (scheduleOption.equals("1") || scheduleOption.equals("2"))
    { 
      if ("Y".equals(pageContext.getParameter("CallFromForm")) || "Y".equals(csHTMLParam)){
          OAException _confirmMsg=null;
        if(scheduleOption.equals("1"))
          _confirmMsg=new OAException("CSF", "CSF_PO_TASK_SCHEDULED_SUCC", null, OAException.CONFIRMATION, null);
        else
          _confirmMsg=new OAException("CSF", "CSF_PO_TASK_WTP_SUCC", null, OAException.CONFIRMATION, null);
        pageContext.putDialogMessage(_confirmMsg);
        //put message
      }
      HashMap params = new HashMap(1);

      if(scheduleOption.equals("1"))
        params.put("schedulerConfirmation","CSF_PO_TASK_SCHEDULED_SUCC");
      else
        params.put("schedulerConfirmation","CSF_PO_TASK_WTP_SUCC");

      pageContext.setForwardURL("CSF_PO_DASHBOARD",
                                               (byte) 0,
                                               null,
                                               params,
                                               false, // Retain AM
                                               "N",
                                               (byte) 99);
    }
  }
  
    /**
     * Returns the names of the parameters that passed validation: both names, or an empty array. A
     * null or non-numeric id makes parseLong throw, so "abc" as taskId yields the empty array
     * without any database check.
     */
    public String[] validateParameters(OAPageContext oapagecontext, Vector vector)
    {
      String as1[] = new String[0];
      String as[] = {"taskId", "orgTaskAssignmentId"};
      String taskAssignId = null;
      String taskId=null;   
      taskAssignId = oapagecontext.getParameter("orgTaskAssignmentId");
      taskId=oapagecontext.getParameter("taskId");  
      try {
          //parsing task assignment id
          Long.parseLong(taskAssignId);
          
      } catch (NumberFormatException e) {
          return as1;
      }
          try {
              Long.parseLong(taskId);  
              
          } catch (NumberFormatException e) {
              return as1;
          }
          
      OAApplicationModule oaapplicationmodule = oapagecontext.getRootApplicationModule();
      Serializable aserializable[] = {
          taskAssignId, taskId
      };
      String s2 = "N";
      String s3;
      // The data-security method depends on the user's function grants: global permission first,
      // then the admin functions, otherwise the technician check. Only a result of "N" rejects the
      // parameters.
      if(oapagecontext.testFunction("CSF_ENDECA_GLOBAL_PERMISSION"))
          s3 = (String)oaapplicationmodule.invokeMethod("checkTaskIdToTaskAssigmntId", aserializable);
      else
      if(oapagecontext.testFunction("CSF_ENDECA_TASKS") || oapagecontext.testFunction("CSP_ENDECA_PARTS") || oapagecontext.testFunction("CSF_ENDECA_AP"))
          s3 = (String)oaapplicationmodule.invokeMethod("checkDataSecurityForAdmin", aserializable);
      else
          s3 = (String)oaapplicationmodule.invokeMethod("checkDataSecurityForTech", aserializable);
      if("N".equals(s3))
          return as1;
      else
          return as;
  }

}
