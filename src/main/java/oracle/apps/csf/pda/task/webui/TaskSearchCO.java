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
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.jbo.domain.Number;

/**
 * Controller for Task Entry - Search UI
 */
public class TaskSearchCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: TaskSearchCO.java 120.1 2005/09/02 15:16 rcsuser noship $";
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
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {

    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    //Setting the backUrl from the parameter
    String backURL = pageContext.getParameter("backURL");
    //a backURL leading away from this site is not accepted
    if (backURL != null && !Utilities.isLocalUrl(backURL, pageContext.getCurrentUrlForRedirect()))
    {
      backURL = null;
    }
    //if the backURL is not present as a page parameter, get it from the
    //transaction
    if (backURL == null)
    {
      backURL = (String)pageContext.getTransactionValue("backURL");
    }
    //Put the value in transaction for future use.
    //This is used in this page
    pageContext.putTransactionValue("backURL", backURL);

    //Setting the binding parameters of the Search Type list
    Serializable[] paramsSrcTypes = { "CSF_PDA_TASK_SRCH_CRITERIA" };
    OAMessageChoiceBean srchTypeChoice = (OAMessageChoiceBean)
       webBean.findChildRecursive("SrchType");
    srchTypeChoice.setBindingParams(paramsSrcTypes);

    //if isQuery is Y, the search criteria passed to the page are restored
    //and the search is executed again
    String isQuery = pageContext.getParameter("isQuery");
    //if the isQuery is not present as a page parameter, get it from the
    //transaction
    if (isQuery == null || "".equals(isQuery))
    {
      isQuery = (String)pageContext.getTransactionValue("isQuery");
    }
    if ("Y".equals(isQuery))
    {
      String searchedType = pageContext.getParameter("srchTypePassed");
      String searchCriteria = pageContext.getParameter("srchValuePassed");
      String statusCriteria = pageContext.getParameter("srchedStatusPassed");
      String priorityCriteria = pageContext.getParameter("srchedPriorityPassed");
      Serializable[] queryParams = { searchedType, searchCriteria,
                                     statusCriteria, priorityCriteria };
      if (searchedType != null && !"".equals(searchedType))
      {
        srchTypeChoice.setValue(pageContext, searchedType);
      }
      if (searchCriteria != null && !"".equals(searchCriteria))
      {
        OAMessageTextInputBean searchValue = (OAMessageTextInputBean)
                                      webBean.findChildRecursive("SrchValue");
        if (searchValue != null)
        {
          searchValue.setText(searchCriteria);
        }
      }
      if (statusCriteria != null && !"".equals(statusCriteria))
      {
        OAMessageChoiceBean statusValue = (OAMessageChoiceBean)
                                      webBean.findChildRecursive("SrchedStatus");
        statusValue.setValue(pageContext, statusCriteria);
      }
      if (priorityCriteria != null && !"".equals(priorityCriteria))
      {
        OAMessageChoiceBean priorityValue = (OAMessageChoiceBean)
                                      webBean.findChildRecursive("SrchedPriority");
        if (priorityValue != null)
        {
          priorityValue.setValue(pageContext, priorityCriteria);
        }
      }
      try
      {
        am.invokeMethod("executeSearch", queryParams);
      }
      catch (Exception ex)
      {
          throw OAException.wrapperException (ex);
      }
    }

    //Shows the row layout for actions only if data exists
    OARowLayoutBean rnBean = (OARowLayoutBean)
          webBean.findChildRecursive("TabActionRowRN");
    Boolean ifDataExists = (Boolean)
                       am.invokeMethod("ifDataExisits");
    rnBean.setRendered(ifDataExists);
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a page.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);

    //Getting the event
    String eventName = pageContext.getParameter("event");
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    //if Done is chosen, remove isQuery and return to the originating page
    if ("DONE".equals(eventName))
    {
      String originatingPage = (String)pageContext.
                                     getTransactionValue("backURL");
      pageContext.removeTransactionValue("isQuery");
      //Return to the originating page
      pageContext.forwardImmediately(originatingPage,
                    null,
                    (byte) 2,
                    null,
                    null,
                    false, // Don't retain AM
                    "N");
    }
    else if ("GO".equals(eventName))
    {
      //Getting reference for all the selected query parameters
      String srchType = pageContext.getParameter("SrchType");
      String srchValue = pageContext.getParameter("SrchValue");
      String srchedStatus = pageContext.getParameter("SrchedStatus");
      String srchedPriority = pageContext.getParameter("SrchedPriority");
      //setting isQuery in the transaction as Y
      pageContext.putTransactionValue("isQuery", "Y");
      //Creating the hashmap to be sent as parameters
      HashMap parameters = new HashMap(4);
      parameters.put("srchTypePassed", srchType);
      parameters.put("srchValuePassed", srchValue);
      parameters.put("srchedStatusPassed", srchedStatus);
      parameters.put("srchedPriorityPassed", srchedPriority);

      pageContext.setForwardURLToCurrentPage(parameters,
                              true, // Retain AM
                              "N",
                              (byte) 99);
    }
    else if("DETAIL".equals(eventName) || "DEBRIEF".equals(eventName))
    {
      Number assignmentId =
             (Number)am.invokeMethod("getSelectedAssignmentId");
      String currentUrl = pageContext.getCurrentUrlForRedirect();
      currentUrl =currentUrl+"&isQuery=Y";

      if("DETAIL".equals(eventName))
      {
        HashMap parameters = new HashMap(4);
        parameters.put("taskAssignmentId",assignmentId);
        parameters.put("backURL", currentUrl);
        pageContext.setForwardURL("CSF_PDA_TASK_DETAILS",
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
      }
      if ("DEBRIEF".equals(eventName))
      {
        HashMap parameters = new HashMap(4);
        parameters.put("taskAssignmentId",assignmentId);
        parameters.put("backURL", currentUrl);
        pageContext.setForwardURL("CSF_PDA_DEBRIEF_MAIN",
                    (byte) 4,
                    "CSF_PDA_DEBRIEF",
                    parameters,
                    false, // Don't retain AM
                    "N",
                    (byte) 99);
      } //end of if for Debriefing
    } //end of else if for Detail or Debriefing
  } //end of processFormRequest
}
