package oracle.apps.csf.pda.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jbo.domain.Number;

/**
 * Controller for Task Details page
 */
public class TaskDetailCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: TaskDetailCO.java 120.1 2005/09/02 15:15 rcsuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   *
   * Overridden processRequest method
   * Called when the page rendering starts
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    try
    {
      String backURL = pageContext.getParameter("backURL");
      if (backURL != null &&
          !Utilities.isLocalUrl(backURL, pageContext.getCurrentUrlForRedirect()))
      {
        backURL = null;
      }
      //if the backURL is not present as a page parameter, or does not point
      //to this application, get it from the transaction
      if (backURL == null)
      {
        backURL = (String)pageContext.getTransactionValue("backURL");
      }
      //Put the value in transaction for future use.
      pageContext.putTransactionValue("backURL", backURL);

      //Getting the different important values from the URL
      // taskId, AssignmentId and IncidentId are required by
      //the Task Details page
      String assignmentIdStr = pageContext.getParameter("taskAssignmentId");
      String taskIdStr = pageContext.getParameter("taskId");
      String incidentIdStr = pageContext.getParameter("incidentId");

      //If the taskId or the incidentId is missing, call getTaskSrIds() in the
      //application module to get the taskId and incidentId for the assignment
      Number assignmentId = new Number(assignmentIdStr);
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

      //Creating Number instances of taskId and incidentId and passing
      //them to populateData()
      Number taskId = new Number(taskIdStr);
      Number incidentId = new Number(incidentIdStr);
      //Passing IDs to populateData to run the View Objects
      try
      {
        am.invokeMethod("populateData",
                      new Serializable [] { assignmentId, taskId, incidentId },
                      new Class [] { assignmentId.getClass(),
                                     taskId.getClass(),
                                     incidentId.getClass() });
      }
      catch (Exception ex)
      {
          throw OAException.wrapperException (ex);
      }

      // Changing the title of the window and page title by concatenating with
      // the task number.
      String taskNumber = (String)
                         am.invokeMethod("getTaskNumber");
      webBean.setAttributeValue("windowTitle",Utilities.
                             getConcatenatedString(new Serializable []
                             {(String)webBean.getAttributeValue("windowTitle"),
                              ": ", taskNumber }));
      webBean.setAttributeValue("title",Utilities.
                             getConcatenatedString(new Serializable []
                             {(String)webBean.getAttributeValue("title"), "-", taskNumber }));
      //Populating the listbox with AM method call
      Number assignmentStatusId = (Number)
                         am.invokeMethod("getAssignmentStatusId");
      Serializable[] taskStatusParameter ={assignmentStatusId,assignmentStatusId};
      OAMessageChoiceBean taskStatusBean = (OAMessageChoiceBean)
          webBean.findIndexedChildRecursive("TaskStatus");
      taskStatusBean.setBindingParams(taskStatusParameter);

      //Setting the value for ReactBy Date
      OAMessageStyledTextBean reactByDateBean = (OAMessageStyledTextBean)
             webBean.findIndexedChildRecursive("ReactByDate");
      String reactByDate = (String)am.invokeMethod("switchDateFormats");
      reactByDateBean.setText(reactByDate);

      //A different list of values is needed for this task footer
      Serializable[] taskFooterParam = {"CSF_PDA_TASK_FOOTER"};
      OAMessageChoiceBean choiceBean = (OAMessageChoiceBean) webBean.findChildRecursive("ActionList");
      choiceBean.setBindingParams(taskFooterParam );
      //Prepares for footer list
      am.invokeMethod("createDummyList");

      //Calling the method to incorporate the conditions
      //for setting the Rendered property of different objects
      setRenderedMethod(pageContext,webBean,am,assignmentId);
      return;
    }
    catch (Exception e)
    {
        throw OAException.wrapperException(e);
    }
  }

  /**
   *Sets the Rendered property of the UI fields depending on their values.
   *No modifications are made to the Application Module
   */
  private void setRenderedMethod(OAPageContext pageContext,
                                 OAWebBean webBean,
                                 OAApplicationModule am,
                                 Number assignmentId)
  {
    // 1. If the TaskDescription is null then do not show the field
    String taskDescription = (String)am.invokeMethod("getTaskDescription");
    if (taskDescription == null)
    {
      OAMessageStyledTextBean taskDesp = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("TaskDescription");
      taskDesp.setRendered(false);
    }
    //Calling AM method checkReadOnlyStatus() to get
    //the readOnly flag ("Y") for task status
    Object readOnlyStatus = am.invokeMethod("checkReadOnlyStatus",
                                          new Serializable [] { assignmentId },
                                          new Class [] { assignmentId.getClass() });
    if ("Y".equals(readOnlyStatus))
    {
      OAMessageChoiceBean taskStatus = (OAMessageChoiceBean)
          webBean.findIndexedChildRecursive("TaskStatus");
      taskStatus.setRendered(false);
      OAMessageStyledTextBean readOnlyField = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("ReadOnlyStatus");
      readOnlyField.setRendered(true);
    }
    else
    {
      OAMessageChoiceBean taskStatus = (OAMessageChoiceBean)
          webBean.findIndexedChildRecursive("TaskStatus");
      taskStatus.setRendered(true);
      OAMessageStyledTextBean readOnlyField = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("ReadOnlyStatus");
      readOnlyField.setRendered(false);
    }

    //2.A table should only be rendered if there's something in it
    // If there are no requirements, then do not show the Requirement Table
    Boolean noReqmntsFound= (Boolean)am.invokeMethod("noRequirements");
    if (noReqmntsFound.equals(Boolean.TRUE))
    {
      OAAdvancedTableBean reqmntTable = (OAAdvancedTableBean)
          webBean.findIndexedChildRecursive("ReqmntTableRN");
      reqmntTable.setRendered(false);
    }

    // Notes section, if there are no notes, then do not show the Notes Table
    Boolean noNotesFound = (Boolean)am.invokeMethod("noNotes");
    if (noNotesFound.equals(Boolean.TRUE))
    {
      OAAdvancedTableBean taskNotesTable = (OAAdvancedTableBean)
          webBean.findIndexedChildRecursive("NoteRN");
      taskNotesTable.setRendered(false);
    }

    //If a Contract was not found, then do not show the Contract region,
    //the Contract table and the React By date
    String contractFlag = (String)pageContext.getTransactionValue(
                                    "CONTRACT_FOUND");
    if ("FALSE".equals(contractFlag))
    {
      OARowLayoutBean contractRegion = (OARowLayoutBean)
                   webBean.findIndexedChildRecursive("ContractRN");
      contractRegion.setRendered(false);
      OAAdvancedTableBean contractTable = (OAAdvancedTableBean)
                   webBean.findIndexedChildRecursive("ContractTableRN");
      contractTable.setRendered(false);
      OAMessageStyledTextBean reactBy = (OAMessageStyledTextBean)
            webBean.findIndexedChildRecursive("ReactByDate");
      reactBy.setRendered(false);
    }

    // 3.
    //Not showing the fields whose values are NULL
    //Item Number
    String itemNo = (String)am.invokeMethod("getItemNumber");
    if (itemNo == null)
    {
      OAMessageStyledTextBean itemNumber = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("Item");
      itemNumber.setRendered(false);
    }

    //Item Description
    OAMessageStyledTextBean itemDesc = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("ItemDesc");
    //The bean may not be found, so check it for NULL first
    if (itemDesc != null)
    {
      Object itemDescValue = itemDesc.getValue(pageContext);
      if (itemDescValue == null)
      {
        itemDesc.setRendered(false);
      }
    }

    //Item Instance Number
    String itemInstance = (String)am.invokeMethod("getItemInstance");
    if (itemInstance == null)
    {
      OAMessageStyledTextBean itemInstanceNumber = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("ItemInstance");
      itemInstanceNumber.setRendered(false);
    }

    //Communication Preference, hidden when the bean has no value
    OAMessageStyledTextBean communicationPreference = (OAMessageStyledTextBean)
          webBean.findIndexedChildRecursive("CommPref");
    if (communicationPreference != null)
    {
      Object commPrefValue = communicationPreference.getValue(pageContext);
      if (commPrefValue == null)
      {
        communicationPreference.setRendered(false);
      }
    }
  } // end of set Rendered method

  /**
   *
   * Overridden processFormRequest method
   * Called when the user makes a selection in the page
   * @param pageContext
   * @param bean
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean bean)
  {
    super.processFormRequest(pageContext, bean);

    OAApplicationModule am = pageContext.getApplicationModule(bean);

    //Get the event parameter
    String event = pageContext.getParameter("event");
    String currentUrl = pageContext.getCurrentUrlForRedirect();
    String taskId = pageContext.getParameter("taskId");
    String incidentId = pageContext.getParameter("incidentId");
    String assignmentId = pageContext.getParameter("taskAssignmentId");

    //Put relevant required values in hash map for passing to other pages
    HashMap parameters = new HashMap(4);
    parameters.put("taskAssignmentId", assignmentId);
    parameters.put("taskId", taskId);
    parameters.put("incidentId", incidentId);

    //When the user clicks on the Close Button
    if ("CANCEL".equals(event))
    {
      //Forward to the originating page, or to the Task Summary page
      //if there is none
      String originatingPage = (String)pageContext.
                                     getTransactionValue("backURL");
      if (originatingPage == null || "".equals(originatingPage))
      {
        pageContext.setForwardURL("CSF_PDA_TASK_SUMMARY",
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
      }
      else
      {
        pageContext.forwardImmediately(originatingPage,
                      null,
                      (byte) 2,
                      null,
                      null,
                      false, // Don't retain AM
                      "N");
      }
    }
    //When the user has selected an item from the ListBox of Action Footer
    else if ("GO_ACTION".equals(event))
    {
      //Save the data and then forward the request to the page
      //of the action the user has chosen
      am.invokeMethod("apply");
      //Finding which action the user has chosen
      String functionName = (String)am.invokeMethod("getFunctionSelected");
      //The user selected Task Details
      if ("CSF_PDA_TASK_DETAILS".equals(functionName))
      {
        pageContext.setForwardURLToCurrentPage(null, true, "N",
               (byte) 99);
      }
      //The user selected Debriefing
      else if ("CSF_PDA_DEBRIEF_MAIN".equals(functionName))
      {
        //While forwarding to the Debriefing page, passing
        //backURL as the current URL of the page
        parameters.put("backURL", currentUrl);
        pageContext.setForwardURL(
              "CSF_PDA_DEBRIEF_MAIN",
              (byte) 4,
              "CSF_PDA_DEBRIEF",
              parameters,
              false, // Don't retain AM
              "N",
              (byte) 99);
      }
      else //Any other function chosen by the user
      {
        parameters.put("backURL", currentUrl);
        pageContext.setForwardURL(
                functionName,
                (byte) 2,
                null,                //pageFunctionCode
                parameters,            //pageParamterMap
                false,               // Don't retain AM
                "N",                 // adddBreadCrumb set to false
                (byte) 99);
      }
    }
  }
}
