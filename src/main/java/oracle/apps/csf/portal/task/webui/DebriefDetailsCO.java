/*
 * Loads the material, labor and expense debrief lines of one task assignment into three tables and
 * routes the actions taken on them. processRequest keys every query on the transaction value
 * "taskAssignmentId", may disable the three create buttons, and sets number formatting on each
 * table's quantity column. processFormRequest runs only for the create buttons, the update and
 * delete events, or the delete dialog's Yes buttons. It gathers a debrief header id, the task
 * assignment and resource ids and the customer details into one parameter map, then forwards to a
 * create or update page or shows a delete confirmation. The confirmation posts back here, and the
 * delete then runs through the application module.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.csf.portal.task.server.CsfDebriefHeadersVORowImpl;
import oracle.apps.csf.portal.task.server.MaterialResultsVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

/**
 * <P><B>Description: </B>Controller Class DebriefDetailsCO.java
 * </P>
 *
 **/

public class DebriefDetailsCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: DebriefDetailsCO.java 120.0 2005/05/24 18:18:21 appldev noship $";
  /**
   * The static initializer records RCS_ID with VersionInfo when the class loads, so the version is
   * registered before any request is handled.
   */
  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "DebriefDetailsCO.java");

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The superclass runs first so that framework setup is done before the application module is
    // queried.
    super.processRequest(pageContext, webBean);
    String txnId  =  null;
    String taskAssignId;
    if(txnId == null)
      txnId  =  pageContext.getTransactionValue(  "taskAssignmentId").toString();
    taskAssignId = pageContext.getParameter("taskAssignmentId");
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    Serializable []  param  =  { txnId };
    // All four init methods receive the same one-element array, so every query is keyed by the
    // same transaction task assignment id.
    am.invokeMethod("initTaskAssignmentIdQueryMaterial", param);
    am.invokeMethod("initTaskAssignmentIdQueryLabor", param);
    am.invokeMethod("initTaskAssignmentIdQueryExpense", param);
    am.invokeMethod("initTaskAssignmentIdQueryHeader", param);
    String bufStr = null;
    // The String result decides whether the three create buttons below are disabled.
    bufStr = (String)am.invokeMethod("disableButtonsYesNo");

    if ( bufStr == "Yes" )
    {
      // Find submit Buttons
      OASubmitButtonBean bean1 =
        (OASubmitButtonBean) webBean.findChildRecursive("createMaterial");

      // Set Buttons to be Disabled
      bean1.setDisabled(true);

      OASubmitButtonBean bean2 =
        (OASubmitButtonBean) webBean.findChildRecursive("createExpense");

      // Set Buttons to be Disabled
      bean2.setDisabled(true);

      OASubmitButtonBean bean3 =
        (OASubmitButtonBean) webBean.findChildRecursive("createLabor");
       // Set Buttons to be Disabled
      bean3.setDisabled(true);
    }

    // The same steps are repeated for the labor and expense tables. prepareForRendering is called
    // before getColumnFormats so that the column format list exists when it is read.
    OATableBean tabB_1 = (OATableBean) webBean.findIndexedChildRecursive("MaterialResultsRN");
    tabB_1.prepareForRendering(pageContext);
    DataObjectList dptList_1 = tabB_1.getColumnFormats();
    // The child index of the quantity column locates its entry in the column format list; the
    // suffixes -M, -L and -E tell the three tables' columns apart.
    int itemIndex_1 = pageContext.findChildIndex(tabB_1, "Quantity-M");
    DictionaryData dd_1 = null;
    dd_1 = (DictionaryData)dptList_1.getItem(itemIndex_1);
    // Setting columnDataFormat to numberFormat makes the quantity cells render with number
    // formatting rather than as plain text.
    dd_1.put("columnDataFormat", "numberFormat");

    OATableBean tabB_2 = (OATableBean) webBean.findIndexedChildRecursive("LaborResultsRN");
    tabB_2.prepareForRendering(pageContext);
    DataObjectList dptList_2 = tabB_2.getColumnFormats();
    int itemIndex_2 = pageContext.findChildIndex(tabB_2, "Quantity-L");
    DictionaryData dd_2 = null;
    dd_2 = (DictionaryData)dptList_2.getItem(itemIndex_2);
    dd_2.put("columnDataFormat", "numberFormat");

    OATableBean tabB_3 = (OATableBean) webBean.findIndexedChildRecursive("ExpenseResultsRN");
    tabB_3.prepareForRendering(pageContext);
    DataObjectList dptList_3 = tabB_3.getColumnFormats();
    int itemIndex_3 = pageContext.findChildIndex(tabB_3, "Quantity-E");
    DictionaryData dd_3 = null;
    dd_3 = (DictionaryData)dptList_3.getItem(itemIndex_3);
    dd_3.put("columnDataFormat", "numberFormat");

  }

/**
 * Procedure to handle form submissions for form elements in
 * a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Other submits skip everything, including super.processFormRequest, so a new button or event
    // must be added to this guard before its handler below can run.
    if (pageContext.getParameter("createMaterial") != null ||
        (pageContext.getParameter("createExpense") != null) ||
        (pageContext.getParameter("createLabor") != null) ||
        ("UPDATE_MAT").equals(pageContext.getParameter(EVENT_PARAM)) ||
        ("UPDATE_EXP").equals(pageContext.getParameter(EVENT_PARAM)) ||
        ("UPDATE_LAB").equals(pageContext.getParameter(EVENT_PARAM)) ||
        ("DELETE_MAT").equals(pageContext.getParameter(EVENT_PARAM)) ||
        ("DELETE_EXP").equals(pageContext.getParameter(EVENT_PARAM)) ||
        ("DELETE_LAB").equals(pageContext.getParameter(EVENT_PARAM)) ||
        (pageContext.getParameter("ExpenseDeleteYesButton")  != null) ||
        (pageContext.getParameter("MaterialDeleteYesButton")  != null) ||
        (pageContext.getParameter("LaborDeleteYesButton") != null))
    {
      super.processFormRequest( pageContext, webBean );
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      // The header id is taken from the first row of the labor results, then material, then
      // expense, and the first non-null DebriefHeaderId wins. For example, no labor rows and a
      // first material row holding 42 gives "42". If all three are empty, the map carries a null
      // header id.
      OAViewObject vo2 = (OAViewObject)am.findViewObject("LaborResultsVO1");
      String debriefheaderId = null;
      // reset before next positions the view object on its first row rather than on the row after
      // the current one.
      vo2.reset();
      vo2.next();
      Row r = (Row)vo2.getCurrentRow();
      if (r != null) {
        Object hdrid = r.getAttribute("DebriefHeaderId");
        // Above field is not NOT NULL and can have null value
        if (hdrid != null) {
          debriefheaderId = hdrid.toString();
        }
      }
      if (debriefheaderId == null) {
        vo2 = (OAViewObject)am.findViewObject("MaterialResultsVO1");
        vo2.reset();
        r = (Row)vo2.next();
        if (r != null) {
          Object hdrid = r.getAttribute("DebriefHeaderId");
          // Above field is not NOT NULL and can have null value
          if (hdrid != null) {
            debriefheaderId = hdrid.toString();
          }
        }
      }
      if (debriefheaderId == null) {
        vo2 = (OAViewObject)am.findViewObject("ExpenseResultsVO1");
        vo2.reset();
        r = (Row)vo2.next();
        if (r != null) {
          Object hdrid = r.getAttribute("DebriefHeaderId");
          // Above field is not NOT NULL and can have null value
          if (hdrid != null) {
            debriefheaderId = hdrid.toString();
          }
        }
      }

      // This map becomes the parameter set of whichever page is forwarded to. Optional customer
      // keys are added only when their values are not null.
      HashMap h = new HashMap(5);
      h.put("debriefHeaderId",debriefheaderId);
      // Both transaction values must be present, or toString throws NullPointerException.
      h.put("taskAssignmentId",pageContext.getTransactionValue(  "taskAssignmentId").toString());
      h.put("csfResourceId",pageContext.getTransactionValue(  "csfResourceId").toString());
      h.put("IncidentDate",pageContext.getParameter("IncidentDate"));

      Number headerCustProdId = null;

      // If the header view object has no current row, head is null and the customer keys stay out
      // of the map.
      CsfDebriefHeadersVORowImpl head = (CsfDebriefHeadersVORowImpl)((OAViewObject)am.findViewObject("CsfDebriefHeadersVO1")).getCurrentRow();

      if (head != null)
      {

        Number custAcctId = head.getCustomerAccountId();
        Number customerId = head.getCustomerId();
        headerCustProdId = head.getHeaderCustomerProductId();

        if (custAcctId != null)
        {
          h.put("partyAccountId", custAcctId.toString());
        }

        if (customerId != null)
        {
          h.put("customerId", customerId.toString());
        }
        if (headerCustProdId != null)
        {
          h.put("headerCustProdId", headerCustProdId.toString());
        }
      }

                // Any "Y" among the current material row's cancelled, rejected, completed or
                // closed flags adds csfStartConcProg=Y to the map. On Apply, ExpenseCreateCO reads
                // that parameter and invokes csfStartConcProgram.
                MaterialResultsVORowImpl row = (MaterialResultsVORowImpl) ((OAViewObject)am.findViewObject("MaterialResultsVO1")).getCurrentRow();
                if (row!=null)
                {
                    String cancelledFlag = row.getCancelledFlag();
                    String rejectedFlag = row.getRejectedFlag();
                    String completedFlag = row.getCompletedFlag();
                    String closedFlag = row.getClosedFlag();
                    // Null flags are defaulted to "N" so that the equals calls below cannot throw
                    // on a missing value.
                    if ( cancelledFlag == null )
                     cancelledFlag = "N";
                     if ( rejectedFlag == null )
                       rejectedFlag = "N";
                     if ( completedFlag == null )
                       completedFlag = "N";
                     if ( closedFlag == null )
                       closedFlag = "N";
                    if ( cancelledFlag.equals("Y") || rejectedFlag.equals("Y") || completedFlag.equals("Y") || closedFlag.equals("Y") )
                    {
                       h.put("csfStartConcProg", "Y");
                    }
                }



      // Each action is checked with its own if. All forwards share the same arguments, and only
      // the function name and, for creates, the pgMode parameter differ.
      if (pageContext.getParameter("createMaterial") != null)
      {
        pageContext.putParameter("pgMode","CRM");
        pageContext.setForwardURL("CSF_DEBRIEF_MATERIAL",
         (byte)0,null,h,true,"Y",(byte)99);
      }
      if (pageContext.getParameter("createExpense") != null)
      {
        pageContext.putParameter("pgMode","CRE");
        pageContext.setForwardURL("CSF_DEBRIEF_EXPENSE",
          (byte)0,null,h,true,"Y",(byte)99);
      }

      if (pageContext.getParameter("createLabor") != null)
      {
        pageContext.putParameter("pgMode","CRL");
        pageContext.setForwardURL("CSF_DEBRIEF_LABOR",
          (byte)0,null,h,true,"Y",(byte)99);
      }

      if (("UPDATE_LAB").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Update Labor Line
        pageContext.putParameter("debriefLineId",pageContext.getParameter("debriefLineId"));
        pageContext.setForwardURL("CSF_DEBRIEF_LAB_UPDATE",
        (byte)0,null,h,true,"Y",(byte)99);
      }

      // The material update also sets partyAccountId from the first material row's PartyAccountId.
      // When that value is not null, it replaces the account id taken from the header.
      if (("UPDATE_MAT").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Update Material Line
        String debriefLineId = pageContext.getParameter("debriefLineId");
        // reset then next reads the first row, not the current one; the current row may have moved
        // during the header id search.
        vo2 = (OAViewObject)am.findViewObject("MaterialResultsVO1");
        vo2.reset();
        r = (Row)vo2.next();
        if (r != null) {
          Object acctId = r.getAttribute("PartyAccountId");
          if (acctId!=null)
          {
            h.put("partyAccountId" , acctId.toString());
          }
        }

        pageContext.putParameter("debriefLineId",debriefLineId);
        pageContext.setForwardURL("CSF_DEBRIEF_MAT_UPDATE",
        (byte)0,null,h,true,"Y",(byte)99);
      }

      if (("UPDATE_EXP").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Update Expense Line
        pageContext.putParameter("debriefLineId",pageContext.getParameter("debriefLineId"));
        pageContext.setForwardURL("CSF_DEBRIEF_EXP_UPDATE",
        (byte)0,null,h,true,"Y",(byte)99);

      }

      // Deleting takes two requests. DELETE_LAB shows a warning dialog, and its Yes button posts
      // back with LaborDeleteYesButton set, which selects the else branch that performs the
      // delete.
      if (("DELETE_LAB").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Instantiate an OA	Exception
        OAException delMesg = new OAException("CS",
                                    "CS_SR_DELETE_OBJ_WARNING");

        // Create the Delete Warning Page
        OADialogPage dial = new OADialogPage(OAException.WARNING,
                        delMesg,null,"","");
        String yes; String no;
        yes = pageContext.getMessage("FND","YES",null);
        no = pageContext.getMessage("FND","NO",null);

        // Populate the form buttons
        dial.setOkButtonItemName("LaborDeleteYesButton");
        dial.setOkButtonToPost(true);
        dial.setNoButtonToPost(true);
        // Posting to the calling page sends the dialog answer back to this controller's
        // processFormRequest, where the Yes button name is in the guard list.
        dial.setPostToCallingPage(true);
        dial.setOkButtonLabel(yes);
        dial.setNoButtonLabel(no);
        Hashtable formParams = new Hashtable(1);
        // The line id travels as a form parameter of the dialog so that it is present again when
        // the Yes button posts back.
        formParams.put("debriefLineId",pageContext.getParameter("debriefLineId"));

        dial.setFormParameters(formParams);
        pageContext.redirectToDialogPage(dial);

      }
      else if (pageContext.getParameter("LaborDeleteYesButton") != null)
      {
        // Handle Delete Line
        String debriefLineId = pageContext.getParameter("debriefLineId");
        Serializable dellinepar[] = {debriefLineId};
        // The id passed here is the debriefLineId that the dialog carried back, not a value from
        // the current table row.
        am.invokeMethod("deleteLaborLine",dellinepar);
      }

      // Material deletion follows the labor pattern, using MaterialDeleteYesButton as the
      // confirming button name.
      if (("DELETE_MAT").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Instantiate an OA	Exception
        OAException delMesg = new OAException("CS",
                                    "CS_SR_DELETE_OBJ_WARNING");

        // Create the Delete Warning Page
        OADialogPage dial = new OADialogPage(OAException.WARNING,
                        delMesg,null,"","");
        String yes; String no;
        yes = pageContext.getMessage("FND","YES",null);
        no = pageContext.getMessage("FND","NO",null);

        // Populate the form buttons
        dial.setOkButtonItemName("MaterialDeleteYesButton");
        dial.setOkButtonToPost(true);
        dial.setNoButtonToPost(true);
        dial.setPostToCallingPage(true);
        dial.setOkButtonLabel(yes);
        dial.setNoButtonLabel(no);
        Hashtable formParams = new Hashtable(1);
        formParams.put("debriefLineId",pageContext.getParameter("debriefLineId"));

        dial.setFormParameters(formParams);
        pageContext.redirectToDialogPage(dial);

      }
      else if (pageContext.getParameter("MaterialDeleteYesButton") != null)
      {
        // Handle Delete Line
        String deblineid = pageContext.getParameter("debriefLineId");
        Serializable dellinepar[] = {deblineid};
        // Runs only on the post that follows the material confirmation dialog.
        am.invokeMethod("deleteMaterialLine",dellinepar);
      }

      // Expense deletion follows the same pattern, using ExpenseDeleteYesButton to identify the
      // confirmation.
      if (("DELETE_EXP").equals(pageContext.getParameter(EVENT_PARAM)))
      {
        // Expense Details
        OAException delMesg = new OAException("CS",
                                    "CS_SR_DELETE_OBJ_WARNING");

        // Create the Delete Warning Page
        OADialogPage dial = new OADialogPage(OAException.WARNING,
                        delMesg,null,"","");
        String yes; String no;
        yes = pageContext.getMessage("FND","YES",null);
        no = pageContext.getMessage("FND","NO",null);

        // Populate the form buttons
        dial.setOkButtonItemName("ExpenseDeleteYesButton");
        dial.setOkButtonToPost(true);
        dial.setNoButtonToPost(true);
        dial.setPostToCallingPage(true);
        dial.setOkButtonLabel(yes);
        dial.setNoButtonLabel(no);
        Hashtable formParams = new Hashtable(1);
        formParams.put("debriefLineId",pageContext.getParameter("debriefLineId"));

        dial.setFormParameters(formParams);
        pageContext.redirectToDialogPage(dial);

      }
      else if (pageContext.getParameter("ExpenseDeleteYesButton") != null)
      {
        // Handle Delete Line
        String deblineid = pageContext.getParameter("debriefLineId");
        Serializable dellinepar[] = {deblineid};
        // The expense line is removed through the application module with the id returned by the
        // dialog.
        am.invokeMethod("deleteExpenseLine",dellinepar);
      }
    }
  }

}
