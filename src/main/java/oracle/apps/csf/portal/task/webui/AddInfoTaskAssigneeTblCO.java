/*
 * Drives a task-assignee table whose rows are linked to a nested audit table, and routes the
 * table's row events to the region's application module. processRequest sets up the master-detail
 * link on both the table and TaskAssignAuditTbl. It then either makes the assignee columns read
 * only, when the user holds any of four portal functions, or opens the table for manual row
 * insertion. processFormRequest reads the "event" request parameter and either calls
 * addAITaskAssignee or removeAITaskAssignee, or forwards to the scheduler page. The remove and
 * schedule cases find the clicked row through evtSrcRowRef.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAWebBeanConstants;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class AddInfoTaskAssigneeTblCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: AddInfoTaskAssigneeTblCO.java 120.0.12020000.4 2016/03/09 09:25:45 devuser1 noship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is loaded; the flag only holds the call's
   * result, so the registration runs as a static initializer.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public AddInfoTaskAssigneeTblCO()
  {
  }

  /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    // Always call the superclass method
    super.processRequest(pageContext, webBean);
    // The controller assumes its region is a table bean; any other bean type fails this cast
    // before any setup runs.
    OATableBean tbl = (OATableBean)webBean;
    // The audit table is looked up inside the assignee table, so it is the detail region shown for
    // each assignee row; it may be absent, hence the null check below.
    OAWebBean AuditTable = webBean.findChildRecursive("TaskAssignAuditTbl");


      // Both beans get the same child attribute and view link, so the framework can fetch each
      // assignee's audit rows by AssignmentId through CsfTaskAssigneeToAuditVL1.
      if (tbl != null)
      {

        //set the child view attribute name

        tbl.setAttributeValue(CHILD_VIEW_ATTRIBUTE_NAME,"AssignmentId");

        //set the view link name
        tbl.setAttributeValue(VIEW_LINK_NAME,"CsfTaskAssigneeToAuditVL1");
        }
      if (AuditTable != null)
      {

        //set the child view attribute name

        AuditTable.setAttributeValue(CHILD_VIEW_ATTRIBUTE_NAME,"AssignmentId");

        //set the view link name
        AuditTable.setAttributeValue(VIEW_LINK_NAME,"CsfTaskAssigneeToAuditVL1");
        }
         // Users granted any one of these four functions see the assignee columns read only and
         // cannot insert rows; everyone else gets an insertable table instead. Each field is found
         // by its bean ID and skipped when the page does not contain it.
         if (pageContext.testFunction("CSF_PO_DASHBOARD")
              || pageContext.testFunction("CSF_PO_SUP_REP")
              || pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL")
              || pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
         {
             OAMessageChoiceBean resourceTypeCode =
               (OAMessageChoiceBean)webBean.findChildRecursive("AIResourceTypeCode");
             if (resourceTypeCode != null)
               resourceTypeCode.setReadOnly(true);
             OAMessageLovInputBean resourceName =
               (OAMessageLovInputBean)webBean.findChildRecursive("AIResourceName");
             if (resourceName != null)
               resourceName.setReadOnly(true);
             OAMessageCheckBoxBean scheduleFlag =
               (OAMessageCheckBoxBean)webBean.findChildRecursive("AIScheduleFlag");
             if (scheduleFlag != null)
               scheduleFlag.setReadOnly(true);
             OAMessageTextInputBean scheduleDistance =
               (OAMessageTextInputBean)webBean.findChildRecursive("AIScheduleDistance");
             if (scheduleDistance != null)
               scheduleDistance.setReadOnly(true);
             OAMessageTextInputBean scheduleDuration =
               (OAMessageTextInputBean)webBean.findChildRecursive("AIScheduleDuration");
             if (scheduleDuration != null)
               scheduleDuration.setReadOnly(true);
             OAMessageChoiceBean schedDurationUom =
               (OAMessageChoiceBean)webBean.findChildRecursive("AISchedDurationUom");
             if (schedDurationUom != null)
               schedDurationUom.setReadOnly(true);
             OAMessageTextInputBean actualDistance =
               (OAMessageTextInputBean)webBean.findChildRecursive("AIActualDistance");
             if (actualDistance != null)
               actualDistance.setReadOnly(true);
             OAMessageTextInputBean actualDuration =
               (OAMessageTextInputBean)webBean.findChildRecursive("AIActualDuration");
             if (actualDuration != null)
               actualDuration.setReadOnly(true);
             OAMessageChoiceBean actualDurationUom =
               (OAMessageChoiceBean)webBean.findChildRecursive("AIActualDurationUom");
             if (actualDurationUom != null)
               actualDurationUom.setReadOnly(true);
             OAMessageTextInputBean actualEffort =
               (OAMessageTextInputBean)webBean.findChildRecursive("AIActualEffort");
             if (actualEffort != null)
               actualEffort.setReadOnly(true);
             OAMessageChoiceBean actualEffortUom =
               (OAMessageChoiceBean)webBean.findChildRecursive("AIActualEffortUom");
             if (actualEffortUom != null)
               actualEffortUom.setReadOnly(true);
             OAMessageDateFieldBean startDate =
               (OAMessageDateFieldBean)webBean.findChildRecursive("AIStartDate");
             if (startDate != null)
               startDate.setReadOnly(true);
             OAMessageDateFieldBean endDate =
               (OAMessageDateFieldBean)webBean.findChildRecursive("AIEndDate");
             if (endDate != null)
               endDate.setReadOnly(true);
         }
         else
         {
               // With auto insertion off, the table's add-row button only raises the addRows
               // event, and the row is created by addAITaskAssignee in processFormRequest;
               // prepareForRendering applies these settings before the table is drawn.
               tbl.setInsertable(true);
               tbl.setAutoInsertion(false);
               tbl.prepareForRendering(pageContext);
         }


  }

  /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    // Always call the superclass method
    super.processFormRequest(pageContext, webBean);
      
    // The event parameter name and the value the table's add-row button posts; both must match,
    // along with the source table name, for a new assignee row to be added.
    final String evtParamName = "event";
      
    final String evtParamVal = "addRows";
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    // If the source of the POST is the table and the event is addRows then add rows
    OATableBean assigneesTable = (OATableBean)webBean;
    // Comparing the posting source with this table's own name keeps an addRows event from another
    // table on the page from adding an assignee here.
    if((assigneesTable.getName(pageContext)).
         equals(pageContext.getParameter(OAWebBean.SOURCE_PARAM))
       && evtParamVal.equals(pageContext.getParameter(evtParamName)))
       {
            am.invokeMethod("addAITaskAssignee");
       }

    //Remove Chosen Assignee
    else if ("AIRemoveAssignee".equals(pageContext.getParameter(evtParamName)))
     {
       
       // evtSrcRowRef identifies the row whose remove control was clicked; the application module
       // resolves it to that assignee row.
       String rowRef = pageContext.getParameter("evtSrcRowRef");
       Serializable[] params = {rowRef	};
       am.invokeMethod("removeAITaskAssignee", params);
       

     }
   //Launch scheduler for the chosen assignee
   else if ("AISchedule".equals(pageContext.getParameter(evtParamName)))
      {
           String rowRef = pageContext.getParameter("evtSrcRowRef");

           Serializable[] params = {rowRef};

           // The row reference is resolved to the actual assignee row so that its TaskAssignmentId
           // can be passed to the scheduler; the cast expects the attribute to be an oracle.jbo
           // Number.
           Row assignRow = am.findRowByRef(rowRef);
           Number assignmentId = (Number) assignRow.getAttribute("TaskAssignmentId");

         // CsfTaskId must already be stored in the transaction by an earlier request; otherwise
         // taskId is null and is forwarded as null.
         String taskId = (String)pageContext.getTransactionValue("CsfTaskId");
         HashMap hmap = new HashMap(4);
         hmap.put("orgTaskAssignmentId", assignmentId);
         hmap.put("taskId", taskId);
         // returnURL lets the scheduler page come back to this page; csHTML is always passed as Y.
         hmap.put("returnURL",pageContext.getCurrentUrlForRedirect());
         hmap.put("csHTML", "Y");

        // Forwarding with retain-AM false releases this page's application module rather than
        // keeping it for the scheduler page; the menu context is kept.
        pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/csf/portal/task/webui/CsfSchedulerPG",
                                       null,
                                       OAWebBeanConstants.KEEP_MENU_CONTEXT,
                                       null,
                                       hmap,
                                       false, // Do not retain AM
                                       "N");

        return;
      }


  }
}
