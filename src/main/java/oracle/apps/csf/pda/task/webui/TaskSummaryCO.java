package oracle.apps.csf.pda.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;
import oracle.jbo.domain.Number;

/**
 * Controller for Task Entry - Summary UI
 */
public class TaskSummaryCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: TaskSummaryCO.java 120.2 2005/09/02 15:16 rcsuser noship $"; 
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

// ---------------------------------------------------------------------
// --------------------- Overridden methods ----------------------------
// ---------------------------------------------------------------------

  /**
   *
   * Overridden processRequest method
   * The processRequest method is called when the framework renders the page.
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {

    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    //A different list of values is needed for the footer in the summary page
    Serializable[] summaryFooterParam = {"CSF_PDA_DASH_FOOTER"};
    OAMessageChoiceBean choiceBean = (OAMessageChoiceBean) webBean.findChildRecursive("ActionList");
    choiceBean.setBindingParams(summaryFooterParam );
    try
    {
      am.invokeMethod("createDummyList");
    }
    catch (Exception ex)
    {
        throw OAException.wrapperException (ex);
    }

    OATableBean table = (OATableBean)webBean.findChildRecursive("ResultTableRN");
    //Remove the column header stamp and data
    table.prepareForRendering(pageContext);
    table.setColumnHeaderStamp(null);
    table.setColumnHeaderData((DataObjectList) null);

  }

  /**
   * Procedure to handle form submissions for form elements in
   * a page.
   * @param pageContext
   * @param webBean
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext, webBean);

    //Get the event
    String eventName = pageContext.getParameter("event");
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

      Number taskId = (Number)am.invokeMethod("getSelectedTaskId");

      Number incidentId = (Number)am.invokeMethod("getSelectedIncidentId");

      Number assignmentId = (Number)am.invokeMethod("getSelectedAssignmentId");

      //Put the values in a hashmap that will be passed as parameters
      //to the target page
      HashMap parameters = new HashMap(14);
      parameters.put("taskAssignmentId",assignmentId);
      parameters.put("backURL", pageContext.getCurrentUrlForRedirect());
      parameters.put("incidentId", incidentId);
      parameters.put("taskId", taskId);

      if ("CANCEL".equals(eventName))
      {
        am.invokeMethod("rollback");
        pageContext.setForwardURLToCurrentPage(null,
                                    true,
                                    "N",
                                    (byte) 99);
      }
      else
      {
        //if the user chose to go ahead with an action then call apply
        if ("APPLY".equals(eventName))
        {
          am.invokeMethod("apply");
          String functionName = (String)am.invokeMethod("getFunctionSelected");
          //If the summary page itself is chosen, reload the current page
          if ("CSF_PDA_TASK_SUMMARY".equals(functionName))
          {
            pageContext.setForwardURLToCurrentPage(null,
                                    true,
                                    "N",
                                    (byte) 99);
          }
          //else just forward to the functionSelected page
          else
          {
            pageContext.setForwardURL(functionName,
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
          }
        } //end of if APPLY
        //if debriefing is chosen
        if ("DEBRIEF".equals(eventName))
        {
          pageContext.setForwardURL("CSF_PDA_DEBRIEF_MAIN",
                      (byte) 4,
                      "CSF_PDA_DEBRIEF",
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
        } //end of if DEBRIEF
        //If the task details are chosen
        else if ("GO_TASK_DETAIL".equals(eventName) || "DETAIL".equals(eventName))
        {
          pageContext.setForwardURL("CSF_PDA_TASK_DETAILS",
                      (byte) 2,
                      null,
                      parameters,
                      false, // Don't retain AM
                      "N",
                      (byte) 99);
        }
      }//end of else rollback
  } //end of processFormRequest method

  private static void findAllChildRecursivePrivate(UINode node)
  {
    int size = node.getIndexedChildCount(null);
    String id;
    for (int i = 0; i < size; i++)
    {
      UINode n = node.getIndexedChild(null, i);
      id = (String)n.getAttributeValue(null, NAME);
    }
  }
}
