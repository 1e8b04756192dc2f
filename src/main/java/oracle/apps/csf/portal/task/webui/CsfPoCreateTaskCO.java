/*
 * Creates a follow-up task for a service request and then sends the user back to the calling page
 * or on to the scheduler. processRequest has two paths. When a forward carries
 * taskCreateConfirmMessage=Y, it shows only the success message. Otherwise it rolls back pending
 * work, restarts the "csfPoCreateTaskTxn" transaction unit and asks the application module to
 * create a new task row. It then sets up the fields and copies request parameters into transaction
 * values. processFormRequest reads those values back: Apply and Schedule commit, fetch the new
 * task number and forward with confirmation parameters, Cancel rolls back and returns, and a
 * task-type change event goes to the application module. Incoming return URLs pass through
 * localUrl, which keeps only relative or same-origin URLs.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.TransactionUnitHelper;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAFlowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean;

/**
 *  Controller for the task creation page.
 */
public class CsfPoCreateTaskCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfPoCreateTaskCO.java 120.17.12020000.9 2016/06/22 08:16:39 devone ship $";
  /**
   * This is a static final initializer, so it runs once when the class is initialised and records
   * RCS_ID under the package name.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion (RCS_ID, "oracle.apps.csf.portal.task.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest (OAPageContext pageContext, OAWebBean webBean)
  {
    //warn the user about unsaved changes
    pageContext.activateWarnAboutChanges ();
    super.processRequest (pageContext, webBean);
    
    //Show the confirmation message after a task was created
    if ("Y".equals (pageContext.getParameter ("taskCreateConfirmMessage")))
    {
      //Hide the page content so that only the confirmation message is shown
      OAPageButtonBarBean buttonbar =(OAPageButtonBarBean) pageContext.getRootWebBean().findChildRecursive ("buttonBar");
           // Each lookup is null-checked, so the confirmation view still renders if a page lacks
           // one of these regions.
           if(buttonbar!=null)
           {
           buttonbar.setRendered(false);
           }
      
      // Hiding the stack region, the required-fields flow and the button bar leaves the dialog
      // message as the only visible content.
      OAStackLayoutBean stkrn =(OAStackLayoutBean) pageContext.getRootWebBean().findChildRecursive ("stackRN");
                if(stkrn!=null)
                {
                stkrn.setRendered(false);
                }
      OAFlowLayoutBean flwbean =(OAFlowLayoutBean) pageContext.getRootWebBean().findChildRecursive ("requiredFlowRN");
      if(flwbean!=null)
      {
          flwbean.setRendered(false);
      }
      // Blanking the page title keeps the creation heading from appearing above the success
      // message.
      OAPageLayoutBean ocfp=(OAPageLayoutBean) pageContext.getRootWebBean().findChildRecursive ("createTaskMainRN");
      if(ocfp!=null)
      {
          ocfp.setTitle("");
      }
      
      // newTaskNumber is set by the Apply and Schedule branches of processFormRequest. It fills
      // the TASK_NUMBER token of CSF_PO_CREATE_SUCCESS, so a forward carrying "1234" shows that
      // number in the confirmation.
      MessageToken[] toks = {new MessageToken("TASK_NUMBER",pageContext.getParameter ("newTaskNumber"))};
      OAException createPortalTask =
        new OAException ("CSF", "CSF_PO_CREATE_SUCCESS",toks,OAException.CONFIRMATION,null);
      pageContext.putDialogMessage(createPortalTask);      

      // Clears the flag from the page context once the message has been queued.
      pageContext.removeParameter ("taskCreateConfirmMessage");
      // Returning here skips the rollback, createTask and field setup below, so showing the
      // confirmation creates no new task row.
      return ; 
      
    }
    else
    {
          //taskAssignmentId comes as a parameter from the Update Task and Assign page,
          //so it is stored as a transaction value
            String assignmentId =null;
            // A request parameter takes priority and is saved in the transaction, so later
            // requests without the parameter still get the assignment id from the transaction.
            if(pageContext.getParameter ("taskAssignmentId")!=null)
            {
                assignmentId = pageContext.getParameter ("taskAssignmentId");
                pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId",assignmentId);
            }
            else
            {    
                   assignmentId =(String)  pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                 
            }
            
    }
    
    
    //Restart the transaction unit for task creation and roll back pending changes
    if(TransactionUnitHelper.isTransactionUnitInProgress(pageContext, "csfPoUpdateTaskTxn", true))
    {
        // nothing to do
    }
    // Ending the creation unit and rolling back the root transaction discards any task row left by
    // an earlier render before createTask adds a fresh one.
    TransactionUnitHelper.endTransactionUnit(pageContext, "csfPoCreateTaskTxn");
    pageContext.getRootApplicationModule().getTransaction().rollback();
    
    // Creating a task through the browser back button is not allowed
    if(pageContext.isBackNavigationFired(false))
    {
        // The back button was used and no creation transaction unit is open
        if (!TransactionUnitHelper.isTransactionUnitInProgress(pageContext, "csfPoCreateTaskTxn", true))
          pageContext.redirectToDialogPage((byte) 0,
          new OAException("Creation of the Follo-Up Task By Using Back Button is not Allowed,it is possible only from Create Follow-UP Task Button in Update Task Page")
          ,new OAException("please select OK to go to Update Page")
          ,localUrl(pageContext, pageContext.getParameter("csfPoUpdateReturnURL")),null);
    }
    
    
    // The unit opens again after the back-navigation check. Apply and Schedule end it after their
    // commit.
    TransactionUnitHelper.startTransactionUnit(pageContext, "csfPoCreateTaskTxn");
    
    
	// To save return url for task creation 
	if(pageContext.getParameter("csfPoUpdateTaskRetUrl")!= null)
    {
		 // The Schedule branch forwards this stored value to the scheduler under the same key.
		 pageContext.putTransactionValue("csfPoUpdateTaskRetUrl",pageContext.getParameter("csfPoUpdateTaskRetUrl"));
	}
    
    
    Object token = null;

    // createTask and populateList go to this region's application module, while
    // checkSchedulerOption goes to the root module.
    OAApplicationModule appMod = pageContext.getApplicationModule (webBean);

    pageContext.getRootApplicationModule().invokeMethod("checkSchedulerOption");

    //Discrete date rule
    String taskDateRule       = "D";
    // "D" is stored as a transient value and is also passed as the date-rule argument of
    // createTask.
    pageContext.putTransactionTransientValue("jtfTaskDateRule",taskDateRule);

    String owningEntity       = "SR";
    // serviceRequestId is required. If it is missing, toString throws NullPointerException before
    // any task is created.
    String owningEntityId     = pageContext.getParameter ("serviceRequestId").toString();
    String assignedResTypeCd  = pageContext.getParameter("csfResourceType");
    String assignedResId      = pageContext.getParameter("csfResourceId");
    String taskAddrId         = pageContext.getParameter("AddressId");
    String  taskLocationId    = pageContext.getParameter("csfLocationId");
    String parentId           = pageContext.getParameter("parentTaskId");
    
        // The resource is stored only when both type and id are non-blank. Otherwise the Schedule
        // branch falls back to the session values csfResourceId and csfResourceType.
        if((assignedResTypeCd!= null) && !(assignedResTypeCd.trim().equals("")) && (assignedResId!= null) && !(assignedResId.trim().equals("")))
        {
            pageContext.putTransactionValue("CsfPoUpdateResourceTypeCode",assignedResTypeCd);
            pageContext.putTransactionValue("CsfPoUpdateResourceId",assignedResId);
        }

    //Hide the Cancel button when there is no return URL from the scheduler UI
    String returnUrlFromSchdUi = localUrl(pageContext, pageContext.getParameter("csfTaskReturnURLFromSchdUI"));
    // The button is hidden when the parameter is absent and also when localUrl rejects it, for
    // example an absolute URL with a different scheme or host.
    if(returnUrlFromSchdUi==null || "".equals(returnUrlFromSchdUi))
    {
    OASubmitButtonBean cancelbut =  (OASubmitButtonBean)pageContext.getRootWebBean().findChildRecursive("cancelButton");
    if(cancelbut!=null)
    cancelbut.setRendered(false);
    }

    String taskAssignmentParam = pageContext.getParameter("taskAssignmentId");
    // A blank value or the literal text "null" is ignored, so it cannot overwrite an assignment id
    // already stored in the transaction.
    if(taskAssignmentParam!=null && !taskAssignmentParam.trim().equals("") && !taskAssignmentParam.trim().equals("null"))
    {
        pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId",taskAssignmentParam);
    }

    pageContext.putTransactionValue("selectedTab", pageContext.getParameter("selectedTab"));

      //calling the method createTask
    appMod.invokeMethod("createTask", new Serializable[]{owningEntityId,owningEntity,
                                                    assignedResTypeCd,
                                                    assignedResId,
                                                     null,
						                             null,
                                                   taskDateRule,
                                                    taskAddrId,
						                           taskLocationId,
						                            parentId});

     //Populate the lists used by the row actions
    Serializable[] paramsArr = new Serializable[] {"Y", owningEntity,parentId};
    // Passes "Y", the owning entity "SR" and the parent task id, the same entity and parent given
    // to createTask.
    appMod.invokeMethod("populateList", paramsArr);


    //Status, type and priority must not offer a blank value
    OAMessageChoiceBean statusBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive(
          "Status");
    OAMessageChoiceBean typeBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive(
          "type");
    OAMessageChoiceBean priorityBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive(
          "priority");
    
    // With blank values disallowed, each of these three lists always submits one of its real
    // choices. Absent beans are skipped.
    if(statusBean !=null)
          statusBean.setAllowBlankValue(false);
    
    if(typeBean!=null)
        typeBean.setAllowBlankValue(false);
     
    if(priorityBean !=null)
          priorityBean.setAllowBlankValue(false);

    // Show the planned times in the resource's time zone
        String startTZName = (String) pageContext.getTransactionValue("CsfPoResourceTZCode");

        // The time zone code comes from the transaction and is applied to each planned-time field
        // only when both the field and the code exist.
        OAMessageDateFieldBean stDateField =
        (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("plannedStartTime");
        
        if (stDateField != null && startTZName != null)
        {
	 stDateField.setTimezoneCode(startTZName);
        }
   
        OAMessageDateFieldBean endDateField =
        (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("plannedEndTime");

        if (endDateField != null && startTZName != null)
        {
	 endDateField.setTimezoneCode(startTZName);
        }
   
	//validate the planned times against the user's date format with time
        String dateFormat = pageContext.getOANLSServices().getUserJavaDateFormat();
        // Appending " HH:mm" makes a user date format of "dd/MM/yyyy" become "dd/MM/yyyy HH:mm".
        // Entries then need hours and minutes on a 24-hour clock.
        String dateTimeFormat = dateFormat+" HH:mm" ;
        OADateValidater dv = new OADateValidater(dateTimeFormat,dateTimeFormat);

        
        if (stDateField != null)
        {
         // The validator is attached as the on-submit validator, so the format is checked when the
         // form is submitted. Both fields share one validator instance.
         stDateField.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,dv);
        }
        
        if (endDateField != null)
       {
         endDateField.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,dv);
        }

    
    // cancelUrl goes through localUrl before it is stored. The Apply and Cancel handlers forward
    // to it only when the stored value is non-null and non-empty.
    pageContext.putTransactionValue("cancelUrl", localUrl(pageContext, pageContext.getParameter("cancelUrl")));
    pageContext.putTransactionValue("taskId", pageContext.getParameter("taskId"));
    pageContext.putTransactionValue("incidentId", pageContext.getParameter("incidentId"));
    pageContext.putTransactionValue("caller", pageContext.getParameter("caller"));
    pageContext.putTransactionValue("serviceRequestId", pageContext.getParameter("serviceRequestId"));
	pageContext.putTransactionValue("CsfPoUpdateTaskId",pageContext.getParameter("CsfPoUpdateTaskId"));
	pageContext.putTransactionValue("CsfPoIncidentId",pageContext.getParameter("CsfPoIncidentId"));
	pageContext.putTransactionValue("CsfTaskEvent",pageContext.getParameter("CsfTaskEvent"));
       pageContext.putTransactionValue("CsfTaskReturnURL",pageContext.getParameter("CsfTaskReturnURL"));
    // Stored after filtering, so the scheduler return URL read back by Apply, Cancel and Schedule
    // is null unless it was relative or same-origin.
    pageContext.putTransactionValue("csfTaskReturnURLFromSchdUI",localUrl(pageContext, pageContext.getParameter("csfTaskReturnURLFromSchdUI")));
    
  }

  /**
   * Returns the given URL if it is relative or points to the same
   * scheme and host as the current page, otherwise null.
   */
  private String localUrl(OAPageContext pageContext, String url)
  {
    // Any URL with a scheme must match the current page's origin. A URL without a scheme is
    // treated as relative. When the URL is accepted, the original untrimmed string is returned.
    if (url == null)
      return null;
    String target = url.trim();
    // Protocol-relative forms such as "//host" and forms that start with a backslash would leave
    // the site without naming a scheme, so they are rejected before the colon test.
    if (target.startsWith("//") || target.startsWith("/\\") || target.startsWith("\\"))
      return null;
    int colon = target.indexOf(':');
    // With no colon there can be no scheme, so a value like "OA.jsp?page=x" is returned unchanged.
    if (colon < 0)
      return url;
    int delim = indexOfAny(target, "/?#\\", 0);
    // A colon that comes after the first '/', '?', '#' or '\' lies in the path or query. In
    // "/OA.jsp?a=b:c" the delimiter is at 0 and the colon later, so the URL counts as relative.
    if (delim >= 0 && delim < colon)
      return url;
    // A value with a scheme but no "://", such as "javascript:x", has a null origin and is
    // rejected. Otherwise the origins are compared without regard to case.
    String origin = urlOrigin(target);
    String currentOrigin = urlOrigin(pageContext.getCurrentUrlForRedirect());
    if (origin != null && origin.equalsIgnoreCase(currentOrigin))
      return url;
    return null;
  }

  private String urlOrigin(String url)
  {
    if (url == null)
      return null;
    int sep = url.indexOf("://");
    if (sep <= 0)
      return null;
    int end = indexOfAny(url, "/?#\\", sep + 3);
    return end < 0 ? url : url.substring(0, end);
  }

  /**
   * Returns the smallest index at or after from of any character in chars, or -1 if none occurs.
   * In "a?b/c", '/' is at 3 and '?' at 1, so the result is 1.
   */
  private int indexOfAny(String s, String chars, int from)
  {
    int result = -1;
    for (int i = 0; i < chars.length(); i++)
    {
      int idx = s.indexOf(chars.charAt(i), from);
      if (idx >= 0 && (result < 0 || idx < result))
        result = idx;
    }
    return result;
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest (OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest (pageContext, webBean);
    
      //Storing the value of the Task Assignment ID
      String taskAssignmentId = null;
      // Repeats the processRequest logic, so the assignment id is still available in the
      // transaction for the forwards below.
      if(pageContext.getParameter ("taskAssignmentId")!=null)
         {
                 taskAssignmentId = pageContext.getParameter ("taskAssignmentId");
                 pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId",taskAssignmentId);
         }
        else
        {
                 taskAssignmentId =(String)  pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                 
        }
    
    //Apply: commit the new task and return to the caller
    if(pageContext.getParameter ("applyButton")!=null)
    {
          // taskIdCol names the task row just created. The same value is used again to look up its
          // task number after the commit.
          Serializable newTaskNumberArgs[] = {pageContext.getParameter("taskIdCol")};
          
          // The commit happens before getTaskNumber, so the number is read from the saved task.
          pageContext.getApplicationModule(webBean).getTransaction().commit();

          //Call to the AM method which will return the TaskNumber of the created task
          String newTaskNumber =
          (String )pageContext.getApplicationModule(webBean).invokeMethod("getTaskNumber" , newTaskNumberArgs);

        // Closes the unit that processRequest started.
        TransactionUnitHelper.endTransactionUnit(pageContext, "csfPoCreateTaskTxn");

          // There are three destinations. A caller page gets the confirmation plus the original
          // task, incident and caller ids. With no scheduler return URL, the current page is
          // reloaded with the confirmation flag, which processRequest turns into the message-only
          // view. Otherwise the user goes to CSF_CREATE_AND_UPDATE_TASK.
          String callerPage   =  (String)pageContext.getTransactionValue("cancelUrl");
            if(callerPage!=null && !"".equals(callerPage))
            {
            HashMap paramValues = new HashMap(5);
            paramValues.put ("taskCreateConfirmMessage", "Y");
            paramValues.put ("newTaskNumber", newTaskNumber);
            paramValues.put("taskId",(String)pageContext.getTransactionValue("taskId"));
            paramValues.put("incidentId",(String)pageContext.getTransactionValue("incidentId"));
            paramValues.put("caller",(String)pageContext.getTransactionValue("caller"));
            pageContext.setForwardURL(callerPage, (byte) 0, null, paramValues, false,"N", (byte) 99);
            }
            else
              {
                String returnUrlFromSchdUi = (String)pageContext.getTransactionValue("csfTaskReturnURLFromSchdUI");
                if(returnUrlFromSchdUi==null || "".equals(returnUrlFromSchdUi))
                {
                  HashMap paramValues = new HashMap(2);
                  paramValues.put ("taskCreateConfirmMessage", "Y");
                  paramValues.put ("newTaskNumber", newTaskNumber);
                  pageContext.setForwardURLToCurrentPage(paramValues, true, "S", (byte) 99);
                }
                else
                { 
                  String event = null;
                  String tabName = null;
                  String taskEvent = (String)pageContext.getTransactionValue("CsfTaskEvent");
                  // Maps the stored event code to a tab: "0" to DETAILS, "1" to PARTS, "2" to
                  // DEBRIEF, and anything else, including null, to DETAILS. A stored "2" forwards
                  // CsfTaskEvent=DEBRIEF.
                  if("0".equals(taskEvent))
                  tabName  = "DETAILS";
                  else if ("1".equals(taskEvent))
                  tabName = "PARTS";
                  else if ("2".equals(taskEvent))
                  tabName = "DEBRIEF";
                  else
                  tabName = "DETAILS";
                  
                  HashMap paramValues = new HashMap(6);
                  paramValues.put("CsfTaskEvent",tabName);
                  paramValues.put ("taskCreateConfirmMessage", "Y");
                  paramValues.put ("newTaskNumber", newTaskNumber);
                  // When CsfPoUpdateTaskId is missing or empty, the plain taskId is sent instead,
                  // and it is also sent as CsfTaskId only in this fallback case.
                  if(pageContext.getTransactionValue("CsfPoUpdateTaskId")!=null && !"".equals(pageContext.getTransactionValue("CsfPoUpdateTaskId")))
                    {
    	              paramValues.put ("CsfPoUpdateTaskId", pageContext.getTransactionValue("CsfPoUpdateTaskId"));
    				}
    			else
    				{
    				  paramValues.put ("CsfPoUpdateTaskId", pageContext.getTransactionValue("taskId"));
    				  paramValues.put ("CsfTaskId", pageContext.getTransactionValue("taskId"));
    				}
						
    			// The incident id uses the same fallback: CsfPoIncidentId if it is set, otherwise
    			// incidentId, which is also sent as CsfIncidentId.
    			if(pageContext.getTransactionValue("CsfPoIncidentId")!=null && !"".equals(pageContext.getTransactionValue("CsfPoIncidentId")))
    			{
    				paramValues.put ("CsfPoIncidentId", pageContext.getTransactionValue("CsfPoIncidentId"));
    			}
    			else
    			{
    				paramValues.put ("CsfPoIncidentId", pageContext.getTransactionValue("incidentId"));
    				paramValues.put ("CsfIncidentId", pageContext.getTransactionValue("incidentId"));
    			}
	
    			paramValues.put ("CsfPoUpdateTaskAssignmentId",pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId"));
    			paramValues.put ("CsfTaskReturnURL", pageContext.getTransactionValue("CsfTaskReturnURL"));
                  pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                              (byte) 0, null,
                                              paramValues, false, "Y", (byte) 99);
                                                
                }
              }
                           
            
    }
    
    //THE FOLLOWING CODE WILL BE EXECUTED IF THE USER HITS THE CANCEL BUTTON ON THE NEW TASK SCREEN.
    if(pageContext.getParameter ("cancelButton")!=null)
    {
        // Rolling back drops the uncommitted task row that createTask added during processRequest.
        pageContext.getApplicationModule(webBean).getTransaction().rollback();
          HashMap paramValues = new HashMap(2);
          paramValues.put("csfPoUpEvent","UPDATE");
          String callerPage   =  (String)pageContext.getTransactionValue("cancelUrl");
            if(callerPage!=null && !"".equals(callerPage))
            {
            paramValues = new HashMap(3);
            paramValues.put("taskId",(String)pageContext.getTransactionValue("taskId"));
            paramValues.put("incidentId",(String)pageContext.getTransactionValue("incidentId"));
            paramValues.put("caller",(String)pageContext.getTransactionValue("caller"));
            pageContext.setForwardURL(callerPage, (byte) 0, null, paramValues, false,"N", (byte) 99);
            }
            else
              {
          try {
                // The target URL was filtered by localUrl when it was stored.
                pageContext.sendRedirect((String)pageContext.getTransactionValue("csfTaskReturnURLFromSchdUI"));
                  } catch (IOException e){}
              }                
        
    }

    //The task type was changed: let the application module handle the dependent fields
    if("onTaskTypeChange".equals(pageContext.getParameter("event")))
    {
        // The selected type id is sent with the owning entity "SR" and the parent task id, so the
        // application module can update the fields that depend on the type.
        String taskTypeId  = pageContext.getParameter("type");
        String owningEntity = "SR";
        String parentTaskId = pageContext.getParameter("parentTaskId");
        
        Serializable paramsArr[] = new Serializable[] {taskTypeId , owningEntity , parentTaskId};
        pageContext.getApplicationModule(webBean).invokeMethod("handleTaskTypeChangeEvent", paramsArr);
        
        
    }
    
    //If the user hits the scheduler button from the newly created task screen, it should first
    //create the task and then send to the scheduler screen.
    if(pageContext.getParameter ("scheduleButton")!=null)
    {
          // Schedule saves the task the same way Apply does: commit, read the task number, end the
          // unit. It then forwards to CSF_PO_SCHEDULER.
          Serializable newTaskNumberArgs[] = {pageContext.getParameter("taskIdCol")};
          pageContext.getApplicationModule(webBean).getTransaction().commit();
          //Call to the AM method which will return the TaskNumber of the created task
          String newTaskNumber = (String) pageContext.getApplicationModule(webBean).invokeMethod("getTaskNumber", newTaskNumberArgs);
          TransactionUnitHelper.endTransactionUnit(pageContext, "csfPoCreateTaskTxn");

          HashMap paramValues = new HashMap(9);
          String resourceId  = (String)pageContext.getTransactionValue("CsfPoUpdateResourceId");
          String resourceType  = (String) pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode");
          // A resource stored during processRequest takes priority. Only a null or empty stored id
          // switches to the session resource values.
          if(resourceId == null || resourceId.equals(""))
          {
              resourceId = (String)pageContext.getSessionValue("csfResourceId");
              resourceType = (String)pageContext.getSessionValue("csfResourceType");
          }
          paramValues.put("resourceId",resourceId);
          paramValues.put("resourceType",resourceType);
          paramValues.put ("taskCreateConfirmMessage", "Y");
          paramValues.put ("newTaskNumber", newTaskNumber);
          paramValues.put("orgTaskAssignmentId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId"));
          paramValues.put("taskNumber",newTaskNumber);

          String returnUrlFromSchdUi = (String)pageContext.getTransactionValue("csfTaskReturnURLFromSchdUI");
          // A non-empty scheduler return URL is passed on as returnURL. Otherwise CallFromForm=Y
          // is sent instead.
          if(returnUrlFromSchdUi!=null && !"".equals(returnUrlFromSchdUi))
          {
            paramValues.put("returnURL",returnUrlFromSchdUi);
          }
          else
          {
            paramValues.put("CallFromForm","Y");
          }

          // Sends the same taskIdCol value used for getTaskNumber, so the scheduler receives the
          // id of the task that was just committed.
          paramValues.put("taskId",pageContext.getParameter("taskIdCol"));
		  paramValues.put("csfPoUpdateTaskRetUrl",pageContext.getTransactionValue("csfPoUpdateTaskRetUrl"));	
          pageContext.setForwardURL("CSF_PO_SCHEDULER",
                                        (byte) 0, null,
                                        paramValues, false, "Y", (byte) 99);
          
      
    }


    
  }
}
