/*
 * Sets up and handles the notes page of a task assignment's debrief. processRequest finds the
 * assignment id and return URL the same way as the debrief page. It takes task and incident ids
 * from the request or, if either is missing, asks the application module for them by assignment
 * id, and saves all four values in the transaction. It also appends the customer name to the
 * window title. When a noteId parameter is present, only the Done button is shown.
 * processFormRequest handles CANCEL, SAVE and APPLY as the debrief page does.
 */
package oracle.apps.csf.pda.debrief.webui;

import java.io.Serializable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;

public class DebriefNotesCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: DebriefNotesCO.java 120.1 2005/09/01 17:07 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    try
    {

      super.processRequest(pageContext, webBean);
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      String taskAssignmentId = pageContext.getParameter("taskAssignmentId");
      String strBackUrl = pageContext.getParameter("backURL");

      if (taskAssignmentId == null )
      {
        // With neither a parameter nor a saved value, calling toString on null throws, and the
        // exception is rethrown wrapped in an OAException below.
        taskAssignmentId = ((oracle.jbo.domain.Number ) pageContext.getTransactionValue ("taskAssignmentId")).toString(); 
      }

      // A request URL is used only if isLocalUrl accepts it; otherwise the saved URL is used.
      if ( strBackUrl == null || !Utilities.isLocalUrl(strBackUrl, pageContext.getCurrentUrlForRedirect()) )
      {
        strBackUrl = (String ) pageContext.getTransactionValue ("backURL");
      }

      oracle.jbo.domain.Number numTaskAssignmentId = new oracle.jbo.domain.Number (taskAssignmentId);
      String taskId = pageContext.getParameter("taskId");
      String incidentId = pageContext.getParameter("incidentId");

      // An empty string counts as missing. If either id is missing, both are replaced from the
      // lookup.
      if ((taskId == null) || ("".equals(taskId)) || (incidentId == null) || ("".equals(incidentId)))
      {

        Serializable[] serialParams = {numTaskAssignmentId};
        Class[] classParams={numTaskAssignmentId.getClass()};

        oracle.jbo.domain.Number  numTaskIncIds [] = (oracle.jbo.domain.Number [])
        am.invokeMethod("getTaskSrIds",serialParams,classParams);

        // getTaskSrIds returns the task id at index 0 and the incident id at index 1.
        taskId = numTaskIncIds[0].toString();
        incidentId = numTaskIncIds[1].toString();
      }

      oracle.jbo.domain.Number  numTaskId = new oracle.jbo.domain.Number (taskId);
      oracle.jbo.domain.Number  numIncidentId  = new oracle.jbo.domain.Number (incidentId);

      // All four values are saved, but CANCEL and APPLY clear only taskAssignmentId and backURL,
      // so taskId and incidentId stay in the transaction.
      pageContext.putTransactionValue ( "taskAssignmentId", numTaskAssignmentId);
      pageContext.putTransactionValue ("backURL",strBackUrl);
      pageContext.putTransactionValue ("taskId", numTaskId);
      pageContext.putTransactionValue ("incidentId", numIncidentId);

      String windowTitle = (String ) webBean.getAttributeValue("windowTitle");
      windowTitle = Utilities.getConcatenatedString(new Serializable[]{windowTitle," ", (String )am.invokeMethod("getCustomerName")});
      webBean.setAttributeValue ("windowTitle", windowTitle);
    }

    catch(Exception ex)
    {
      throw OAException.wrapperException(ex);
    }

    // Runs outside the try, so these bean casts are not wrapped in an OAException.
    String noteId = pageContext.getParameter("noteId");

    // With a noteId parameter, Cancel, Apply and Save are hidden and Done is the only one of these
    // four buttons shown.
    if (noteId != null)
    {
      ( (OASubmitButtonBean) webBean.findChildRecursive("CancelBtn")).setRendered(false);
      ( (OASubmitButtonBean) webBean.findChildRecursive("ApplyBtn")).setRendered(false);
      ( (OASubmitButtonBean) webBean.findChildRecursive("SaveBtn")).setRendered(false);
      ( (OASubmitButtonBean) webBean.findChildRecursive("DoneBtn")).setRendered(true);
    }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext, webBean);

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String strEvent = pageContext.getParameter("event");
    // The return URL is the one processRequest saved after its isLocalUrl check.
    String strBackUrl = (String ) pageContext.getTransactionValue("backURL");

    if ("CANCEL".equals(strEvent))
    {
      // CANCEL rolls back pending changes before leaving for the saved URL.
      am.invokeMethod("rollbackTxn");
      pageContext.removeTransactionValue("taskAssignmentId");
      pageContext.removeTransactionValue("backURL");
      pageContext.forwardImmediately(strBackUrl,null,(byte)2,null,null,false,"N");
    }

    else
    {
      if ("SAVE".equals(strEvent))
      {
        // SAVE commits and reloads this page, keeping the transaction values so processRequest
        // finds the same assignment.
        am.invokeMethod("apply");
        pageContext.forwardImmediatelyToCurrentPage(null,true,"N");
      }

      else
      {
        if ("APPLY".equals(strEvent))
        {
          // APPLY commits and then clears the same two keys as CANCEL before returning to the
          // saved URL.
          am.invokeMethod("apply");
          pageContext.removeTransactionValue("taskAssignmentId");
          pageContext.removeTransactionValue("backURL");
          pageContext.forwardImmediately(strBackUrl,null,(byte)2,null,null,false,"N");
        }
      }
    }
  }// processFormRequest
} // DebriefNotesCO
