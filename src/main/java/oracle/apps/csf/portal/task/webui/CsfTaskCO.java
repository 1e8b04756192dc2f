/*
 * Drives a task page that creates, copies, shows and updates a task with its assignment, parts,
 * debrief and notes subtabs. processRequest picks a setup path from the transaction value
 * fromAgentDashboard. initUIForCustSuppResp reads the Csf* parameters and initUIForFieldServResp
 * reads the CsfPo* ones; both load or create the task through the application module, hide or lock
 * beans, then call handleTimeZoneChange. processFormRequest validates Save and Apply per selected
 * subtab and may redirect to a warning dialog whose OK button posts back under a new name, so the
 * branch reruns without that check, then commits. Requests share state through transaction values
 * such as SubTabIndex and the Cac* notes keys.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.cs.csz.common.CszGlobalConstants;
import oracle.apps.cs.csz.common.CszIndustryTemplateUtil;
import oracle.apps.cs.csz.oa.webui.CszControllerImpl;
import oracle.apps.csf.portal.task.server.CsfDebriefAMImpl;
import oracle.apps.csf.portal.task.server.DebriefHeadersEOVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.flexj.DescriptiveFlexfield;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAFlexibleContentBean;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAStaticStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAAttachmentTableBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.layout.OALabeledFieldLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.AttributeKey;
import oracle.jbo.Row;
import oracle.xml.parser.v2.XMLNode;

// ---------------------------------------------------------------------------
// ---    File:CsfTaskCO
// ---------------------------------------------------------------------------
public class CsfTaskCO extends OAControllerImpl {
    /**
     * Version header string handed to VersionInfo.recordClassVersion just below; nothing in the
     * page logic reads it.
     */
    public static final String RCS_ID =
        "$Header: CsfTaskCO.java 120.0.12020000.80 2017/11/03 10:49:08 builduser noship $";

    /**
     * Initialized once when the class loads, so the version is registered as a side effect of
     * loading rather than of any request; the flag holds whatever recordClassVersion returns.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {

        // The superclass runs first so the framework's own region setup is in place before this
        // method hides, binds or restyles any beans below.
        super.processRequest(pageContext, webBean);

        //Remove the Proforma button if the task assignment parameter is not set
        if (pageContext.getParameter("CsfPoUpdateTaskAssignmentId") == null) {
            // findChildRecursive returns null when the region has no such child, so the check
            // below lets regions without this button render normally.
            OASubmitButtonBean proForma =
                (OASubmitButtonBean)webBean.findChildRecursive("proFormaButton");
            if (proForma != null) {
                proForma.setRendered(false);
            }
        }

        // Bind the assignment status poplists to their table columns
        OATableBean taskAsgTable =
            (OATableBean)webBean.findChildRecursive("TaskAsgTableRN");
        if (taskAsgTable != null) {
            OAMessageChoiceBean assignStatusBean;
            assignStatusBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("AssigStatusEnabled");
            if (assignStatusBean != null) {
                // Binds the poplist's list view object to the AssigStatusEnabled column of the
                // table, so each row's choices are queried with that row's own column value as the
                // list query parameter at position 1.
                assignStatusBean.setListVOBoundContainerColumn(1,
                                                               taskAsgTable,
                                                               "AssigStatusEnabled");
            }
        }
        // Same per-row binding for the second assignment table; either table may be absent, and a
        // binding is made only when both the table and its poplist are found.
        OATableBean aiTaskAsgTable =
            (OATableBean)webBean.findChildRecursive("AITaskAsgTableRN");
        if (aiTaskAsgTable != null) {
            OAMessageChoiceBean assignStatusBean;
            assignStatusBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("AIAssignmentStatusId");
            if (assignStatusBean != null) {
                assignStatusBean.setListVOBoundContainerColumn(1,
                                                               aiTaskAsgTable,
                                                               "AIAssignmentStatusId");
            }
        }

        /* Attributes to define the UI Look and Feel
         Default value is Customer Support Resp
         Set Field Service Responsibility if the
         CsfPoIncidentId is not null and fromAgentDashboard is not "Y" */
        String fromAgentDashboardAttr = "Y";
        String srId = pageContext.getParameter("CsfPoIncidentId");
        // Worked cases: no CsfPoIncidentId and nothing stored gives "Y"; no CsfPoIncidentId with a
        // stored "N" keeps "N", so later requests that drop the parameter stay on the field
        // service path; CsfPoIncidentId with fromAgentDashboard=Y gives "Y", and any other value
        // or none gives "N".
        if (srId == null || "".equals(srId)) {
            if (!"N".equals((String)pageContext.getTransactionValue("fromAgentDashboard"))) {
                pageContext.putTransactionValue("fromAgentDashboard","Y");
            }
        } else {
            if ("Y".equals(pageContext.getParameter("fromAgentDashboard"))) {
                pageContext.putTransactionValue("fromAgentDashboard","Y");
            } else {
                pageContext.putTransactionValue("fromAgentDashboard","N");
            }
        }
        // After the block above the value is always "Y" or "N"; "N" selects the field service
        // setup. Both setups fill transaction values that processFormRequest reads later, such as
        // CsfTaskReturnURL and CsfTaskId.
        if("N".equals((String)pageContext.getTransactionValue("fromAgentDashboard"))) {
            initUIForFieldServResp(pageContext,webBean);
        }else {
            initUIForCustSuppResp(pageContext,webBean);
        }
        //Hide the Apply and Cancel buttons when the page is called from a form
        if ("Y".equalsIgnoreCase(pageContext.getParameter("CallFromForm"))) {
            OASubmitButtonBean applyButton = (OASubmitButtonBean)webBean.findChildRecursive("Apply");
            applyButton.setRendered(false);
            OASubmitButtonBean cancelButton = (OASubmitButtonBean)webBean.findChildRecursive("Cancel");
            cancelButton.setRendered(false);
        }

        //Render the service request number as a link that fires the VIEW_SR event

        OAMessageStyledTextBean serviceRequest =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("serviceRequest");
        if (serviceRequest != null) {
            String regionCode = pageContext.getRootRegionCode();
            Hashtable extraParams = new Hashtable(1);
            extraParams.put("tEvent","VIEW_SR");
            // Clicking the number submits the form through the "update" action with
            // tEvent=VIEW_SR; processFormRequest matches that tEvent and forwards to the service
            // request update function using CsfIncidentId from the transaction.
            serviceRequest.setFireActionForSubmit("update", extraParams, null, true, true);
            // The bean is styled text, not a link bean, so the link style class is what makes it
            // look clickable.
            serviceRequest.setCSSClass("OraLinkText");
        }

        OAApplicationModule appModule = pageContext.getApplicationModule(webBean);

        // Each view object is dumped to diagnostics only when the application module has it; a
        // null lookup is skipped rather than failing the render.
        OAViewObjectImpl helpVO = (OAViewObjectImpl)appModule.findViewObject("CsfTaskVO1");
        if(helpVO != null)
            logViewObject(pageContext, helpVO);
        helpVO = (OAViewObjectImpl)appModule.findViewObject("CsfTaskAssigneeVO1");
        if(helpVO != null)
            logViewObject(pageContext, helpVO);
        return;
    }

    /**
     * Serializes a view object to XML in memory and writes it to the framework diagnostics at
     * STATEMENT level, prefixed with the view object name and " - ". The XML is built before the
     * logging level is checked; writeXML gets the EXTENDED_ATTRS value as its first argument and
     * 0L as its second.
     */
    private void logViewObject(OAPageContext pageContext, OAViewObjectImpl viewObject) {
        int EXTENDED_ATTRS = 4;
        ByteArrayOutputStream out;
        XMLNode xmlNode;
        out = new ByteArrayOutputStream();

        // An IOException from printing into the byte buffer is caught with no action, so the page
        // request goes on and nothing is logged for that view object.
        try
        {
            xmlNode = (XMLNode) viewObject.writeXML(EXTENDED_ATTRS, 0L);
            xmlNode.print(out);

            if (pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT))
            {
                pageContext.writeDiagnostics(this,viewObject.getName() + " - " + out.toString(), OAFwkConstants.STATEMENT);
            }
        }
        catch(IOException e)
        {
        }
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {

        // The framework's form handling runs before any branch below reads parameters or invokes
        // application module methods.
        super.processFormRequest(pageContext, webBean);

        OAApplicationModule am = null;
        am = pageContext.getApplicationModule(webBean);
        // Clears the confirmation flag left by an earlier request. The Save branch sets it again
        // to CREATED or UPDATED before reloading, and the init methods turn that value into a
        // confirmation message, so a later submit does not show a stale one.
        pageContext.removeSessionValue("CONFIRM");
        CsfDebriefAMImpl debriefAM = null;
        // Debrief validations and the on-hand checks run on this nested module; its current header
        // row is kept so its row state can be set before each commit below.
        debriefAM = (CsfDebriefAMImpl)am.findApplicationModule("CsfDebriefAM");

        DebriefHeadersEOVORowImpl debriefHeaderRow = null;
        debriefHeaderRow =
                (DebriefHeadersEOVORowImpl)debriefAM.getDebriefHeadersEOVO().getCurrentRow();

        int index = 0;
        Integer indexInteger = null;
        OASubTabLayoutBean subTabBean = null;
        subTabBean =
                (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");
        // The subtab index is read only when the layout exists; without it indexInteger stays
        // null, and the Save and Apply branches then skip every subtab-specific validation yet
        // still commit.
        if (subTabBean != null) {
            index = subTabBean.getSelectedIndex(pageContext);
            indexInteger = new Integer(index);
            OASubTabLayoutBean subTabBeanForNotes = null;
            subTabBeanForNotes =
                    (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");
            // Stored so the init methods can decide on the next render whether the task header
            // region shows: index 2 renders it, while 0, 1, 3 and 4 hide it.
            pageContext.putTransactionValue("SubTabIndex",
                                            indexInteger);

            // On a subtab switch the notes region gets a new source. Index 2 (debrief) uses code
            // SD with the debrief header id, index 0 (details) uses TASK with CsfPoUpdateTaskId,
            // and any other index leaves the previous source in the transaction.
            if(subTabBeanForNotes.isSubTabClicked(pageContext)){
                Serializable[] argForGetDbfHdrId = null;
                String sTaskAssignId =(String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                argForGetDbfHdrId = new Serializable[] {sTaskAssignId};
                String sTaskId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
                if (indexInteger != null && indexInteger.intValue() == 2) {

                    // The debrief header id comes from the module for CsfPoUpdateTaskAssignmentId.
                    // When that returns null, DebriefHeaderIdForNotes from the transaction is used
                    // instead, and it may itself be null.
                    String debriefHeaderId = (String)am.invokeMethod("getDbfHdrId",argForGetDbfHdrId);
                    if(debriefHeaderId == null){
                        debriefHeaderId =(String)pageContext.getTransactionValue("DebriefHeaderIdForNotes");
                    }

                    pageContext.putTransactionValue("CacNotesSourceCode",
                                                    "SD");
                    pageContext.putTransactionValue("CacNotesSourceId",
                                                    debriefHeaderId);
                } else if (indexInteger != null && indexInteger.intValue() == 0) {
                    pageContext.putTransactionValue("CacNotesSourceCode",
                                                    "TASK");
                    pageContext.putTransactionValue("CacNotesSourceId",
                                                    sTaskId);
                }

                pageContext.putTransactionValue("CacNoteTypeApplId",
                                                "513");
                // Generic note types show unless CSF_DISP_GEN_NOTE_TYPE equals "N" in any case:
                // "n" or "N" gives "N", while an unset profile or any other value gives "Y".
                String showGenericNoteTypes = "Y";
                String showGenericNoteTypesProf =
                    pageContext.getProfile("CSF_DISP_GEN_NOTE_TYPE");
                if (showGenericNoteTypesProf != null &&
                    showGenericNoteTypesProf.equalsIgnoreCase("N")) {
                    showGenericNoteTypes = "N";
                }
                pageContext.putTransactionValue("CacShowGenericNoteTypes",showGenericNoteTypes);
            }
        }

        // The branch runs for the Save button and for the OK buttons of its three warning dialogs,
        // since each dialog posts back to this page under its own item name. The rerun skips only
        // the check whose dialog was confirmed and repeats the others.
        if (pageContext.getParameter("Save") != null ||
            pageContext.getParameter("DialogeOKFromSave") != null ||
            pageContext.getParameter("DialogeOKChkQtyFromSave") != null ||
            pageContext.getParameter("EffortWarnYesBtnFromSave") != null) { //handle parameters from dialog pages
            OAViewObjectImpl taskVOImpl = (OAViewObjectImpl)am.findViewObject("CsfTaskVO1");
            Row taskRow = taskVOImpl.first();
            // The task number token comes from the first row of CsfTaskVO1 and is shared by the
            // mandatory labor and resolution code errors.
            MessageToken[] tokens =
            { new MessageToken("TASK_NUMBER", (String)taskRow.getAttribute("TaskNumber")) };
            // Index 0 is the details subtab; the DETAILS event selects it in the init methods.
            // validateTaskVORow and taskOwnerSync run first, so anything they raise stops the save
            // before the assignment status checks.
            if (indexInteger != null && indexInteger.intValue() == 0) {
                am.invokeMethod("validateTaskVORow");
                am.invokeMethod("taskOwnerSync");
                 // For a closed or completed status the resolution code is checked before the
                 // labor line, so with both missing Save reports the resolution code error; the
                 // Apply branch checks them in the other order.
                 if (isAssignmentStatusClosedOrComplated(pageContext,webBean)) {
                    validateResolutionCode(pageContext, webBean,tokens);
                 // a labor line is mandatory only when the profile says so
                 String mandatoryLabor= pageContext.getProfile("CSF_MANDATORY_LABOR_DEBRIEF");
                 // With the profile set to Y, the save fails only when isDebriefHasLaborline is
                 // false and isLaborAutoreate returns exactly "N". For example, no labor line with
                 // "Y" or null from isLaborAutoreate lets the save go on.
                 if (mandatoryLabor != null && (mandatoryLabor.equalsIgnoreCase("Y"))){
                     if (isAssignmentStatusClosedOrComplated(pageContext,webBean)) {
                         Boolean isLaborLineAvail =
                                 (Boolean)debriefAM.invokeMethod("isDebriefHasLaborline");
                         String assignmentID =
                                 (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                         Serializable[] args = { assignmentID };
                         String autoLaborCharge =
                             (String)debriefAM.invokeMethod("isLaborAutoreate", args);
                         if (!isLaborLineAvail &&
                             (autoLaborCharge != null && autoLaborCharge.equals("N"))) {
                             throw new OAException("CSF", "CSF_MANDATORY_LABOR", tokens,
                                           OAException.ERROR, null);
                         }
                     }
                  }
                 }

                 //This code will check the profile
                 //CS_SR_ALLOW_MULT_BOOK_OF_TASKS is not set to Y and
                 //if the user associated to the resourceId is busy, then it
                 //will display the message and cannot save until he confirms.
                  String sProfValue =
                    pageContext.getProfile("CS_SR_ALLOW_MULT_BOOK_OF_TASKS");
                // The busy-resource warning is skipped when the user already confirmed it
                // (DialogeOKFromSave present) or when CS_SR_ALLOW_MULT_BOOK_OF_TASKS is exactly
                // "Y"; an unset profile still runs the check.
                if (pageContext.getParameter("DialogeOKFromSave") == null &&
                !"Y".equals(sProfValue)) {

                    // A non-null result is used as the busy assignee's name for the ASSIGNEE
                    // token; null means no dialog.
                    Object objAssignee = am.invokeMethod("isResourceAvailable");

                    if (objAssignee != null) {
                        String assignee = objAssignee.toString();
                        MessageToken tokens1[] =
                        { new MessageToken("ASSIGNEE", assignee) };
                        OAException message =
                            new OAException("CS", "CS_SR_ALLOW_MULT_BOOK_OF_TASKS", tokens1);

                        OADialogPage dialogPage =
                            new OADialogPage(OAException.WARNING, message, null, "", "");
                        // Both buttons post back to this page through setPostToCallingPage. The OK
                        // button posts as DialogeOKFromSave, so the Save branch reruns with this
                        // check skipped; the No button posts as DialogNO.
                        dialogPage.setOkButtonToPost(true);
                        dialogPage.setNoButtonToPost(true);
                        dialogPage.setOkButtonItemName("DialogeOKFromSave");
                        dialogPage.setNoButtonItemName("DialogNO");
                        dialogPage.setPostToCallingPage(true);
                        pageContext.redirectToDialogPage(dialogPage);
                    }
                 }
               // Runs after the details-subtab checks only; the debrief branch never calls it.
               am.invokeMethod("updateCustomerConfirmation");
            }

            else if (indexInteger != null && indexInteger.intValue() == 2) {
                // Index 2 is the debrief subtab. The travel and project validations run before the
                // resolution code and effort checks, so their failures come first.
                debriefAM.invokeMethod("validateTravelDebriefLines");
                debriefAM.invokeMethod("validateProjectDetails");
                if (isAssignmentStatusClosedOrComplated(pageContext,webBean))
                    validateResolutionCode(pageContext, webBean,tokens);
    			 // The effort warning appears when validateLaborDebriefReasonability returns "N"
    			 // and the user has not already answered Yes. Its OK button, labelled from
    			 // FWK_TBX_T_YES, posts back as EffortWarnYesBtnFromSave.
    			 if(pageContext.getParameter("EffortWarnYesBtnFromSave") == null && 
                    "N".equals((String)debriefAM.invokeMethod("validateLaborDebriefReasonability")))
                 {

                    OAException message =
                        new OAException("CSF", "CSF_DEB_EFFORT_WARN");


                    OADialogPage dialogPage =
                        new OADialogPage(OAException.WARNING, message, null, "", "");

                    String yesButton = pageContext.getMessage("AK", "FWK_TBX_T_YES", null);
                    String noButton = pageContext.getMessage("AK", "FWK_TBX_T_NO", null);
                    dialogPage.setOkButtonItemName("EffortWarnYesBtnFromSave");

                    dialogPage.setOkButtonToPost(true);
                    dialogPage.setNoButtonToPost(true);
                    dialogPage.setPostToCallingPage(true);
                    dialogPage.setOkButtonLabel(yesButton);
                    dialogPage.setNoButtonLabel(noButton);
                    pageContext.redirectToDialogPage(dialogPage);
                }


                // The on-hand check runs unless the user already confirmed its dialog. The result
                // is kept as onhandResult and parsed by prefix. For "W%ABC*3#" the item is the
                // text between the first % and *, "ABC", and the quantity is the text between *
                // and #, "3". Both are stored so the field service setup shows them as a warning
                // on the next render.
                if (debriefAM != null) {

                    String strResult = null;
                        if (pageContext.getParameter("DialogeOKChkQtyFromSave") == null) {
                        strResult = (String)debriefAM.invokeMethod("checkOnhandQty");

                            pageContext.putTransactionValue("onhandResult", strResult);
                            if (strResult.startsWith("W")) {
                                String itemNumber =
                                    strResult.substring(strResult.indexOf("%") +
                                                        1, strResult.indexOf("*"));
                                String quantity =
                                    strResult.substring(strResult.indexOf("*") + 1,
                                                        strResult.indexOf("#"));
                                pageContext.putTransactionValue("onhandResultItemNumber",
                                                                itemNumber);
                                pageContext.putTransactionValue("onhandResultQuantity",
                                                                quantity);
                            }
                            // A "P" result takes the item as everything after the first %, so
                            // "P%ABC" gives "ABC". The negative inventory dialog then opens at
                            // once with an empty quantity token, and its OK button posts back as
                            // DialogeOKChkQtyFromSave.
                            if (strResult.startsWith("P")) {
                                String itemNumber =
                                    strResult.substring(strResult.indexOf("%") + 1);

                        MessageToken[] tokensChkQty =
                        { new MessageToken("P_ITEM_NUMBER", itemNumber),
                          new MessageToken("P_QUANTITY", null) };

                            OAException message =
                                new OAException("CSF", "CSF_INV_NEG_INVENTORY",
                                                tokensChkQty, OAException.WARNING, null);
                            OADialogPage dialogPage =
                                new OADialogPage(OAException.WARNING, message, null, "",
                                                 "");
                            dialogPage.setOkButtonToPost(true);
                            dialogPage.setNoButtonToPost(true);
                            dialogPage.setOkButtonItemName("DialogeOKChkQtyFromSave");
                            dialogPage.setNoButtonItemName("DialogNO");
                            dialogPage.setPostToCallingPage(true);
                            pageContext.redirectToDialogPage(dialogPage);
                        }
                    }

                    // Runs on every debrief save, including the rerun after the on-hand dialog was
                    // confirmed.
                    debriefAM.invokeMethod("checkExpUOMCode");
                }
            }
                // Happens whatever subtab was active, even when no subtab layout was found;
                // without a current header row this step is skipped and the commit still runs.
                if (debriefHeaderRow != null) {
                    debriefHeaderRow.setNewRowState((byte)0);
                }
                am.getOADBTransaction().commit();

                // The actual-times update runs only when the transaction value
                // CsfUpdateActualTimes is "Y". The flag is reset to "N" and a second commit stores
                // this update on its own, so it runs once per setting of the flag.
                if ("Y".equals(pageContext.getTransactionValue("CsfUpdateActualTimes"))) {
                    am.invokeMethod("callUpdateActualTimes");
                    pageContext.putTransactionValue("CsfUpdateActualTimes", "N");
                    am.getOADBTransaction().commit();
                }

                // The task row is read again after the commits so the reload parameters carry its
                // task id and source object id.
                OAViewObjectImpl taskVO =
                    (OAViewObjectImpl)am.findViewObject("CsfTaskVO1");
                taskRow = taskVO.first();

                // The init methods set pageMode to CREATE for a new or copied task and UPDATE for
                // an existing one; it decides which confirmation the reloaded page shows.
                String userAction = (String)pageContext.getTransientSessionValue("pageMode");
                if ("CREATE".equals(userAction)) {
                    //Confirmation Message Update
                    pageContext.putSessionValue("CONFIRM", "CREATED");
                } else {
                    pageContext.putSessionValue("CONFIRM", "UPDATED");
                }

                String returnURL =
                    (String)pageContext.getTransactionValue("CsfTaskReturnURL");
                String assignmentID =
                    (String)pageContext.getTransactionValue("CsfTaskAssignmentId");

                // The same task and incident ids go under both the Csf* and CsfPo* names, so
                // whichever init method runs on reload finds them. With CsfPoIncidentId present,
                // the passed fromAgentDashboard value decides the path, keeping the one in use
                // now.
                HashMap h = new HashMap(6);
                h.put("CsfTaskId", taskRow.getAttribute("TaskId"));
                h.put("CsfIncidentId",
                      taskRow.getAttribute("SourceObjectId"));
                h.put("CsfTaskReturnURL",returnURL);
                h.put("CsfTaskAssignmentId", assignmentID);
                h.put("CsfPoUpdateTaskId",
                      taskRow.getAttribute("TaskId"));
                h.put("CsfPoIncidentId",
                      taskRow.getAttribute("SourceObjectId"));
                h.put("fromAgentDashboard",
                      (String)pageContext.getTransactionValue("fromAgentDashboard"));

                // The root module is released and the current page reloaded only when the Save
                // parameter is in this request.
                if (pageContext.getParameter("Save") != null) {
                    pageContext.releaseRootApplicationModule();
                    pageContext.forwardImmediatelyToCurrentPage(h,false,"S");
                }
            }
        // Apply: validate, commit and return to the calling page
        if (pageContext.getParameter("Apply") != null ||
            pageContext.getParameter("DialogeOKFromApply") != null ||
            pageContext.getParameter("DialogeOKChkQtyFromApply") != null ||
            pageContext.getParameter("EffortWarnYesBtnFromApply") != null) { //handle parameters from dialog pages
            // Mirrors the Save branch for Apply and its dialog OK buttons, but after committing it
            // leaves for CsfTaskReturnURL instead of reloading this page.
            OAViewObjectImpl taskVOImpl = (OAViewObjectImpl)am.findViewObject("CsfTaskVO1");
            Row taskRow = taskVOImpl.first();
            MessageToken[] tokens =
            { new MessageToken("TASK_NUMBER", (String)taskRow.getAttribute("TaskNumber")) };
            if (indexInteger != null && indexInteger.intValue() == 0) {
                am.invokeMethod("validateTaskVORow");
                am.invokeMethod("taskOwnerSync");
                // a labor line is mandatory only when the profile says so
                if (isAssignmentStatusClosedOrComplated(pageContext,webBean)) {
                    // Here the labor line check comes before the resolution code check, so with
                    // both missing Apply reports the mandatory labor error.
                    String mandatoryLabor =
                    pageContext.getProfile("CSF_MANDATORY_LABOR_DEBRIEF");
                    // Same rule as Save: the error is thrown only for profile Y, no labor line,
                    // and isLaborAutoreate returning exactly "N".
                    if (mandatoryLabor != null &&
                        (mandatoryLabor.equalsIgnoreCase("Y"))) {
                        if (isAssignmentStatusClosedOrComplated(pageContext,webBean)) {
                            Boolean isLaborLineAvail =
                                (Boolean)debriefAM.invokeMethod("isDebriefHasLaborline");
                            String assignmentID =
                                (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                            Serializable[] args = { assignmentID };
                            String autoLaborCharge =
                                (String)debriefAM.invokeMethod("isLaborAutoreate",args);
                            if (!isLaborLineAvail &&
                                (autoLaborCharge != null &&
                                 autoLaborCharge.equals("N"))) {
                                throw new OAException("CSF", "CSF_MANDATORY_LABOR",tokens, OAException.ERROR, null);
                            }
                        }
                    }
                    validateResolutionCode(pageContext, webBean,tokens);
                }


                //This code will check the profile
                //CS_SR_ALLOW_MULT_BOOK_OF_TASKS is not set to Y and
                //if the user associated to the resourceId is busy, then it
                //will display the message and cannot save until he confirms.

                String sProfValue =
                    pageContext.getProfile("CS_SR_ALLOW_MULT_BOOK_OF_TASKS");

                // Skipped once the user confirmed the busy dialog (DialogeOKFromApply) or when the
                // profile is exactly "Y"; the OK button below reposts under DialogeOKFromApply so
                // this branch runs again.
                if (pageContext.getParameter("DialogeOKFromApply") == null &&
                    !"Y".equals(sProfValue)) {

                    Object objAssignee = am.invokeMethod("isResourceAvailable");

                    if (objAssignee != null) {

                       String assignee1 = objAssignee.toString();
                       MessageToken tokens1[] =
                       { new MessageToken("ASSIGNEE", assignee1) };
                       OAException message =
                           new OAException("CS", "CS_SR_ALLOW_MULT_BOOK_OF_TASKS", tokens1);
                       OADialogPage dialogPage =
                           new OADialogPage(OAException.WARNING, message, null, "", "");
                       dialogPage.setOkButtonToPost(true);
                       dialogPage.setNoButtonToPost(true);
                       dialogPage.setOkButtonItemName("DialogeOKFromApply");
                       dialogPage.setNoButtonItemName("DialogNO");
                       dialogPage.setPostToCallingPage(true);
                       pageContext.redirectToDialogPage(dialogPage);
                   }
                }
               am.invokeMethod("updateCustomerConfirmation");
            }

            else if (indexInteger != null && indexInteger.intValue() == 2) {
                // Debrief validations as in Save, with dialog OK names ending in FromApply so a
                // confirmed dialog reruns the Apply branch.
                debriefAM.invokeMethod("validateTravelDebriefLines");
                debriefAM.invokeMethod("validateProjectDetails");
                if (isAssignmentStatusClosedOrComplated(pageContext,webBean))
                    validateResolutionCode(pageContext, webBean,tokens);
    			 if(pageContext.getParameter("EffortWarnYesBtnFromApply") == null && 
                    "N".equals((String)debriefAM.invokeMethod("validateLaborDebriefReasonability")))
                 {

                    OAException message =
                        new OAException("CSF", "CSF_DEB_EFFORT_WARN");


                    OADialogPage dialogPage =
                        new OADialogPage(OAException.WARNING, message, null, "", "");
                    String yesButton = pageContext.getMessage("AK","FWK_TBX_T_YES",null);
                    String noButton = pageContext.getMessage("AK","FWK_TBX_T_NO",null);
                    dialogPage.setOkButtonItemName("EffortWarnYesBtnFromApply");

                    dialogPage.setOkButtonToPost(true);
                    dialogPage.setNoButtonToPost(true);
                    dialogPage.setPostToCallingPage(true);
                    dialogPage.setOkButtonLabel(yesButton);
                    dialogPage.setNoButtonLabel(noButton);
                    pageContext.redirectToDialogPage(dialogPage);
                }


                if (debriefAM != null) {

                    String strResult = null;
                        // Parsed as in Save: a "W" result is only stored for the next render,
                        // while a "P" result opens the dialog whose OK reposts as
                        // DialogeOKChkQtyFromApply.
                        if (pageContext.getParameter("DialogeOKChkQtyFromApply") == null) {
                        strResult= (String) debriefAM.invokeMethod("checkOnhandQty");

                            pageContext.putTransactionValue("onhandResult", strResult);
                            if (strResult.startsWith("W")) {
                                String itemNumber =
                                    strResult.substring(strResult.indexOf("%") +
                                                        1, strResult.indexOf("*"));
                                String quantity =
                                    strResult.substring(strResult.indexOf("*") + 1,
                                                        strResult.indexOf("#"));
                                pageContext.putTransactionValue("onhandResultItemNumber",
                                                                itemNumber);
                                pageContext.putTransactionValue("onhandResultQuantity",
                                                                quantity);
                            }
                            if (strResult.startsWith("P")) {
                                String itemNumber =
                                    strResult.substring(strResult.indexOf("%") + 1);

                                MessageToken[] tokensChkQty =
                               { new MessageToken("P_ITEM_NUMBER", itemNumber),
                               new MessageToken("P_QUANTITY", null) };

                            OAException message =
                                new OAException("CSF", "CSF_INV_NEG_INVENTORY",
                                                tokensChkQty, OAException.WARNING, null);
                            OADialogPage dialogPage =
                                new OADialogPage(OAException.WARNING, message, null, "",
                                                 "");
                            dialogPage.setOkButtonToPost(true);
                            dialogPage.setNoButtonToPost(true);
                            dialogPage.setOkButtonItemName("DialogeOKChkQtyFromApply");
                            dialogPage.setNoButtonItemName("DialogNO");
                            dialogPage.setPostToCallingPage(true);
                            pageContext.redirectToDialogPage(dialogPage);
                        }
                    }

                    debriefAM.invokeMethod("checkExpUOMCode");
                }
            }
            // Applies to either subtab and also when no subtab layout was found; with no current
            // header row only this step is skipped.
            if (debriefHeaderRow != null) {
            debriefHeaderRow.setNewRowState((byte)0);
            }
            am.getOADBTransaction().commit();

            // Actual times get their own commit after the main one, and the flag goes back to "N"
            // so a later Apply does not repeat the update.
            if ("Y".equals(pageContext.getTransactionValue("CsfUpdateActualTimes"))) {
                am.invokeMethod("callUpdateActualTimes");
                pageContext.putTransactionValue("CsfUpdateActualTimes", "N");
                am.getTransaction().commit();
            }


            String returnURL =
                (String)pageContext.getTransactionValue("CsfTaskReturnURL");
            OAApplicationModule assignAM =
                pageContext.getApplicationModule(webBean.findChildRecursive("AccessHoursRN"));

            // A user with any of the four portal functions gets TASK_NUM and the taskConfirmation
            // message name in the session for the return page; TASK_NUM is set only when the first
            // task row has a task number.
            if (pageContext.testFunction("CSF_PO_DASHBOARD") ||
                pageContext.testFunction("CSF_PO_SUP_REP") ||
                pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL") ||
                pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")) {
                OAViewObjectImpl taskVO =
                    (OAViewObjectImpl)am.findViewObject("CsfTaskVO1");
                taskRow = taskVO.first();

                if (taskRow.getAttribute("TaskNumber") != null) {
                   pageContext.putSessionValue("TASK_NUM", (String)taskRow.getAttribute("TaskNumber"));
                   pageContext.putSessionValue("taskConfirmation", "CSF_TASK_UPDATE_CONFIRM");
                }
            }

            // The root module is released before forcing the forward to the stored return URL, so
            // Apply does not keep this page's module for the next visit.
            pageContext.releaseRootApplicationModule();
            pageContext.setForceForwardURL(returnURL,null,(byte)0,                          null, null, true, "S",(byte)99);


        }

        // Cancel commits nothing in this branch; it releases the root module and returns to
        // CsfTaskReturnURL.
        if (pageContext.getParameter("Cancel") != null) {
            String returnURL =
                (String)pageContext.getTransactionValue("CsfTaskReturnURL");
            pageContext.releaseRootApplicationModule();
            pageContext.setForceForwardURL(returnURL,null,(byte)0,                          null, null, true, "RS",(byte)99);

        }
        // The arms below are tested in order and only the first match runs. The first few compare
        // the event parameter, and the later ones test button parameters or tEvent.
        String event = pageContext.getParameter("event");
        // Type and status changes reload the current page with the module retained (second
        // argument true), so unsaved edits carry over. The status change passes "S" as the last
        // argument and the type change passes null.
        if ("TaskTypeUpdate".equals(event)) {
            am.invokeMethod("handleTaskTypeChange");
            pageContext.forwardImmediatelyToCurrentPage(null, true, null);
        } else if ("TaskStatusUpdate".equals(event)) {
            am.invokeMethod("handleTaskStatusChange");
            pageContext.forwardImmediatelyToCurrentPage(null, true, "S");
        } else if ("TimeZoneUpdate".equals(event)) {
            // set this time zone parameter in the request
            pageContext.putParameter("UserSetlectedTimeZone",
                                     pageContext.getParameter("timeZone"));
            // Both init methods check UserSetlectedTimeZone before CsfTimeZoneSource and the
            // CS_SR_TASK_TIME_ZONE_SOURCE profile, so the reload can use the zone chosen here.
            pageContext.forwardImmediatelyToCurrentPage(null, true, null);
        } else if ("SchStartDateUpdate".equals(event)) {
            // The date and effort events only call the module handler; no forward follows.
            am.invokeMethod("handleScheduledStartDateChange");
        } else if ("PlannedEffChange".equals(event)) {
            am.invokeMethod("handlePlannedEffChange");
        } else if ("SchEndDateUpdated".equals(event)) {
            am.invokeMethod("handleScheduledEndDateChange");
            // After a scheduled end date change the availability check runs again, but no dialog
            // is built from its result on this path.
            am.invokeMethod("isResourceAvailable");
        } else if ("refreshResolutionPopList".equals(event)) {
            am.invokeMethod("initResolutionCodes");
        } else if ("CopyTask".equals(event)) {
            // Copy reopens the page with CsfTaskId and CsfPoUpdateTaskId set to "-1", the value
            // both init methods treat as no task id. CsfCopyTaskId names the source task that the
            // create branch passes to copyTask.
            String copyTaskId =
                (String)pageContext.getTransactionValue("CsfTaskId");
            String incidentId =
                (String)pageContext.getTransactionValue("CsfIncidentId");
            String retUrl = pageContext.getCurrentUrlForRedirect();
            HashMap h = new HashMap(4);
            h.put("CsfIncidentId", incidentId);
            h.put("CsfTaskReturnURL", retUrl);
            h.put("CsfTaskId", "-1");
            h.put("CsfPoUpdateTaskId", "-1");
            h.put("CsfCopyTaskId", copyTaskId);
            pageContext.setForwardURLToCurrentPage(h, false, null,(byte)99);
        } else if ("mapIcon".equals(event)) {
           // The map event reopens the page with CsfTaskEvent MAP and the CsfTaskId request value
           // as CsfTaskIdList; only initUIForCustSuppResp acts on MAP.
           String returnURL = pageContext.getCurrentUrlForRedirect();
           HashMap hashTable = new HashMap(3);
           hashTable.put("CsfTaskReturnURL",returnURL);
           hashTable.put("CsfTaskEvent", "MAP");
           hashTable.put("CsfTaskIdList", pageContext.getParameter("CsfTaskId"));
           pageContext.forwardImmediatelyToCurrentPage(hashTable,true,"N");
        } else if ("viewInvoice".equals(event)) {
            // createInProgressChargeLines runs for the incident first. The charges function then
            // opens with readOnlyMode Y and the current page as its return URL.
            String incidentId =
                (String)pageContext.getTransactionValue("CsfPoIncidentId");
            String taskId =
                (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
            Serializable[] params = { incidentId };
            am.invokeMethod("createInProgressChargeLines", params);
            String retUrl = pageContext.getCurrentUrlForRedirect();
            HashMap h = new HashMap(10);
            h.put("cszIncidentId", incidentId);
            h.put("cszTaskId", taskId);
            h.put("readOnlyMode", "Y");
            h.put("csChargesReturnUrl", retUrl);
            pageContext.setForwardURL("CS_SR_DEFAULT_CHARGE_FN",
                                      (byte)0, null, h, true,
                                      "Y", (byte)99);

        } else if (pageContext.getParameter("createTask") != null) {
            // Forwards to the create task page with the current assignment, resource and incident.
            // The return URL has taskCreateConfirmMessage=Y rewritten to =N, so coming back
            // through it does not repeat the CSF_PO_CREATE_SUCCESS message that
            // initUIForFieldServResp shows for Y.
            HashMap h = new HashMap(10);
            h.put("taskAssignmentId",
                  pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId"));
            h.put("CsfTaskEvent", indexInteger.toString());
            h.put("csfResourceId",
                  (pageContext.getTransactionValue("CsfPoUpdateResourceId")).toString());
            h.put("csfResourceType",
                  (String) pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"));
            h.put("serviceRequestId",
                  (String) pageContext.getTransactionValue("CsfPoIncidentId"));
            h.put("CsfPoUpdateTaskId",
                  (String) pageContext.getTransactionValue("CsfPoUpdateTaskId"));

            h.put("AddressId",
                  pageContext.getParameter("AddressId")) ;
            h.put("CsfTaskReturnURL",
                  (String) pageContext.getTransactionValue("CsfTaskReturnURL"));
            h.put("csfLocationId",
                  pageContext.getParameter("csfPoLocationId"));
            h.put("csfTaskReturnURLFromSchdUI",
                  (pageContext.getCurrentUrlForRedirect()).replaceAll("taskCreateConfirmMessage=Y", "taskCreateConfirmMessage=N"));
            h.put("parentTaskId",
                  (String) pageContext.getTransactionValue("CsfPoUpdateTaskId"));

            pageContext.putParameter("taskCreateConfirmMessage", "N");
            pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/csf/portal/task/webui/CsfPoCreateTaskPG",null, (byte)0,                         null, h, true, "Y");
        } else if (pageContext.getParameter("createSR") != null) {
            // Starts service request creation through the search function, with the party service
            // key set to CustomerId from the transaction and the current URL as both source and
            // target page.
            HashMap h = new HashMap(8);
            h.put("selectedTab", indexInteger.toString());
            h.put("csfResourceId",
                  pageContext.getTransactionValue("CsfPoUpdateResourceId").toString());
            h.put("csfResourceType",
                  (String) pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"));
            h.put("cszPageFlow",
                  "Create");
            h.put("cszServiceKeySel","CSZSKPARTY");
            h.put("cszServiceKeyVal",pageContext.getTransactionValue("CustomerId"));
            h.put("cszSourcePage", pageContext.getCurrentUrlForRedirect());
            h.put("CszTargetPage",pageContext.getCurrentUrlForRedirect());
            pageContext.setForwardURL("CSZ_SR_SK_SEARCH_FN",
                                      (byte)0, null, h, false,
                                      CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM,
                                      (byte)99);
        } else if (pageContext.getParameter("csfPoUpInstanceGo") != null) {
            HashMap instMap;
            // A null map from getSRDetails skips the install base redirect.
            instMap = (HashMap)am.invokeMethod("getSRDetails");
            if (instMap != null) {
                String instanceId = (String)instMap.get("instanceId");
                String assignmentID =
                    (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                String actionSel =
                    pageContext.getParameter("csfpoUpInstanceAction");
                String instSel =
                    pageContext.getParameter("csfPoInstanceSel");
                String itemNumber = (String)instMap.get("itemNumber");
                String itemID = (String)instMap.get("itemId");
                String useDate = (String)instMap.get("IncidentDate");
                String dplCurrDate = (String)instMap.get("reportedDate");

                // Redirect to CSI for the selected instance for the selected action
                if ("THIS".equals(instSel)) {
                    HashMap dplParamMap = new HashMap(6);
                    String productNumber = (String)instMap.get("itemNumber");
                    dplParamMap.put("InstanceId", instanceId);
                    dplParamMap.put("DplActionType", actionSel);
                    dplParamMap.put("TaskAssignmentId", assignmentID);
                    dplParamMap.put("CSIReturnURL",
                                    pageContext.getCurrentUrlForRedirect());
                    dplParamMap.put("CSI_PageFlow",
                                    "CSF_DEBRIEF");
                    dplParamMap.put("ProductNumber",
                                    productNumber);
                    // The action picks the function. INSTALL and UN_INSTALL go to CSI_DPL_INSTALL,
                    // IN_SERVICE and OUT_OF_SERVICE go to CSI_DPL_SERVICE, and MOVE goes to
                    // CSI_DPL_MOVE; any other action sets no forward.
                    if ("INSTALL".equals(actionSel) ||
                        "UN_INSTALL".equals(actionSel)) {
                        pageContext.setForwardURL("CSI_DPL_INSTALL",
                                                  (byte)0, null,
                                                  dplParamMap, false,
                                                  "Y",
                                                  (byte)99);
                    } else if ("IN_SERVICE".equals(actionSel) ||
                               "OUT_OF_SERVICE".equals(actionSel)) {
                        pageContext.setForwardURL("CSI_DPL_SERVICE",
                                                  (byte)0, null,
                                                  dplParamMap, false,
                                                  "Y",
                                                  (byte)99);
                    } else if ("MOVE".equals(actionSel)) {
                        pageContext.setForwardURL("CSI_DPL_MOVE",
                                                  (byte)0, null,
                                                  dplParamMap, false,
                                                  "Y",
                                                  (byte)99);
                    }
                }

                // Redirect to CSI for the all the instances.
                if ("ALL".equals(instSel)) {
                    // For all instances, the search function receives the item, the current
                    // location and the incident date, passed under DplServReqDate.
                    HashMap dplParamMap = new HashMap(10);
                    String productNumber = (String)instMap.get("itemNumber");
                    String dplCurLocationId =
                        (String)instMap.get("locationId");
                    String dplCurLocationType =
                        (String)instMap.get("locationType");
                    dplParamMap.put("CSI_PageFlow",
                                    "CSF_DEBRIEF");
                    dplParamMap.put("DplServReqDate",
                                    useDate);
                    dplParamMap.put("ItemNumber", itemNumber);
                    dplParamMap.put("ItemId",itemID);
                    dplParamMap.put("DplActionType", actionSel);
                    dplParamMap.put("TaskAssignmentId", assignmentID);
                    dplParamMap.put("TaskAssignmentId", assignmentID);
                    dplParamMap.put("CSIReturnURL",
                                    pageContext.getCurrentUrlForRedirect());
                    dplParamMap.put("ProductNumber",
                                    productNumber);
                    dplParamMap.put("DplCurrentLocationId",
                                    dplCurLocationId);
                    dplParamMap.put("DplCurrentLocationTypeCode",
                                    dplCurLocationType);
                    pageContext.setForwardURL("CSI_DPL_SEARCH_INST",
                                              (byte)0, null,
                                              dplParamMap, false,
                                              "Y",
                                              (byte)99);

                }
            }
        } else if ("VIEW_SR".equals(pageContext.getParameter("tEvent"))) {
            // The incident id comes from CsfIncidentId in the transaction, which each init method
            // fills when its incident parameter is given. The current URL token lets the service
            // request page return here.
            String intcnID = pageContext.getTransactionValue("CsfIncidentId").toString();

            HashMap navHash = new HashMap(2);

            navHash.put("cszIncidentId",intcnID);
            navHash.put("cszUpdateSRRetURL", CszControllerImpl.cszGetCurrentUrlTokenForRedirect(pageContext));

            CszIndustryTemplateUtil.cszSetForwardURL(pageContext,
                    "CSZ_SR_UP_FN",
                    (byte)0,
                    null,
                    navHash,
                    false,
                    CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM,
                    (byte)0);


        } else if ("AssignmentStatusSync".equals(pageContext.getParameter("event"))) {
            // Passes CsfPoUpdateTaskAssignmentId, which only initUIForFieldServResp stores from a
            // request parameter.
            Serializable[] status = {
                (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId") };
            am.invokeMethod("taskAssignmentStatusSync", status);
        }
    }


    /**
     * Enforces the CSF_MANDATORY_RESOLUTION_CODE profile. With "Y" in any case, a resolutionCode
     * poplist with no selection text raises CSF_MANDATORY_RESOLUTION_CODE with the given task
     * number token. When the profile is unset or other, or the bean is absent, nothing is checked.
     */
    private void validateResolutionCode(OAPageContext pageContext,
                                        OAWebBean webBean,
                                        MessageToken[] tokens){
        String mandatoryResolutionCode =
            pageContext.getProfile("CSF_MANDATORY_RESOLUTION_CODE");
        if (mandatoryResolutionCode != null &&
            (mandatoryResolutionCode.equalsIgnoreCase("Y"))) {
            OAMessageChoiceBean resBean = null;

            resBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");

            String strString = null;
            if (resBean != null)
                strString = resBean.getSelectionText(pageContext);
            if (resBean != null && strString == null){
            throw new OAException("CSF", "CSF_MANDATORY_RESOLUTION_CODE",tokens, OAException.ERROR, null);
            }
        }
    }

    /**
     * Resolves a zone code for the given source through getTimeZoneCode and applies it to the
     * planned, actual and scheduled date fields and the incident and reported dates; a null code
     * leaves every field unchanged. A non-null fstpFlag also puts a submit validator on those
     * eight fields that expects the user's date format followed by HH:mm.
     */
    public void handleTimeZoneChange(OAPageContext pageContext,
                                     OAWebBean webBean,
                                     String timeZoneSource, String fstpFlag /* Flag to indicate this is a 3P page */) {
        Serializable[] parameter = { timeZoneSource };

        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        String timeZoneCode = null;
        Object object = am.invokeMethod("getTimeZoneCode", parameter);
        if (object != null)
            timeZoneCode = object.toString();
        if (timeZoneCode != null) {
            OAMessageDateFieldBean plannedStart = (OAMessageDateFieldBean)webBean.findChildRecursive("plannedStart");
            plannedStart.setTimezoneCode(timeZoneCode);

            OAMessageDateFieldBean plannedEnd = (OAMessageDateFieldBean)webBean.findChildRecursive("plannedEnd");
            plannedEnd.setTimezoneCode(timeZoneCode);

            OAMessageDateFieldBean actualStart = (OAMessageDateFieldBean)webBean.findChildRecursive("actualStart");
            actualStart.setTimezoneCode(timeZoneCode);

            OAMessageDateFieldBean actualEnd = (OAMessageDateFieldBean)webBean.findChildRecursive("actualEnd");
            actualEnd.setTimezoneCode(timeZoneCode);

            OAMessageDateFieldBean scheduledStart = (OAMessageDateFieldBean)webBean.findChildRecursive("scheduledStart");
            scheduledStart.setTimezoneCode(timeZoneCode);
            // Only the scheduled start and end fields get the time picker attribute, and both use
            // this one key.
            AttributeKey key =
                AttributeKey.getAttributeKey("enableTimePicker");
            scheduledStart.setAttributeValue(key, Boolean.TRUE);

            OAMessageDateFieldBean scheduledEnd = (OAMessageDateFieldBean)webBean.findChildRecursive("scheduledEnd");
            scheduledEnd.setTimezoneCode(timeZoneCode);
            scheduledEnd.setAttributeValue(key, Boolean.TRUE);

            OAMessageStyledTextBean incidentDateBean =
                (OAMessageStyledTextBean)webBean.findChildRecursive("IncidentDate");
            incidentDateBean.setTimezoneCode(timeZoneCode);

            OAMessageStyledTextBean reportedDateBean =
                (OAMessageStyledTextBean)webBean.findChildRecursive("reportedDate");
            reportedDateBean.setTimezoneCode(timeZoneCode);
            //update the help messages for date fields
            MessageToken[] tokens =
            { new MessageToken("TIMEZONE", timeZoneCode) };
            // The help text carries the zone through the TIMEZONE token and is set only when the
            // tzInfoText bean exists.
            String tzInfoMessage = pageContext.getMessage("CSF", "CSF_PO_TZ_INFO",
                                                      tokens);
            OAStaticStyledTextBean tzText =
                (OAStaticStyledTextBean)webBean.findChildRecursive("tzInfoText");

            if (tzText != null) {
                tzText.setText(tzInfoMessage);
            }

            //Validate submitted dates against the user date format plus time

            if(fstpFlag != null) // in case of 3P page
            {
              // The mask is the user's Java date pattern plus " HH:mm", so a pattern dd-MMM-yyyy
              // becomes dd-MMM-yyyy HH:mm. One validator instance serves all eight fields.
              String datePattern = pageContext.getOANLSServices().getUserJavaDateFormat();
              String format_mask = datePattern +" HH:mm";

              OADateValidater onSubmitDateValidator = new OADateValidater(format_mask, format_mask);

              plannedStart.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              plannedEnd.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              actualStart.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              actualEnd.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              scheduledStart.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              scheduledEnd.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              incidentDateBean.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);
              reportedDateBean.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitDateValidator);

            }
        }
    }

    /**
     * Sets up the page for the customer support path from the Csf* parameters. It resolves
     * incident and task ids from parameters or the transaction, and leaves for a map page on the
     * MAP event. Otherwise it loads an existing task in update mode with read-only handling, or
     * creates or copies a task and hides what needs a saved one. It ends by choosing the time zone
     * source and the flexfield header.
     */
    private void initUIForCustSuppResp(OAPageContext pageContext, OAWebBean webBean){
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        Serializable[] parameter = null;
        String taskId = null;
        String taskTypeId = null;
        String timeZoneSource = null;
        String returnURL = null;
        String event = null;
        String incidentId =
            pageContext.getParameter("CsfIncidentId");
        // A missing or empty parameter falls back to the value stored by an earlier request, and a
        // given one is stored, so later requests without it keep the same incident.
        if (incidentId == null || "".equals(incidentId)) {
            incidentId =
                    (String)pageContext.getTransactionValue("CsfIncidentId");
        } else {
            pageContext.putTransactionValue("CsfIncidentId",
                                            incidentId);
        }
        taskId = pageContext.getParameter("CsfTaskId");
        // "-1" counts as no task id. With CsfTaskId=-1 and a stored CsfTaskId of 100, the stored
        // 100 is used and stays unchanged instead of -1 being written to the transaction.
        if (taskId != null && taskId.equals("-1"))
            taskId = null; // otherwise it gets put into transaction

        if (taskId == null || "".equals(taskId)) {
            taskId =
                    (String)pageContext.getTransactionValue("CsfTaskId");
        } else {
            pageContext.putTransactionValue("CsfTaskId",
                                            taskId);
        }

        taskTypeId = pageContext.getParameter("CsfTaskTypeId");
        timeZoneSource =
                pageContext.getParameter("CsfTimeZoneSource");
        returnURL = pageContext.getParameter("CsfTaskReturnURL");
        event = pageContext.getParameter("CsfTaskEvent");
        if (returnURL != null) {
            pageContext.putTransactionValue("CsfTaskReturnURL",
                                            returnURL);
        }
        // With COPY_TASK_ID in the transaction the CsfTaskId parameter is removed from the
        // request; taskId was already read above, so only later readers of the parameter see the
        // change.
        if (pageContext.getTransactionValue("COPY_TASK_ID") !=
            null) {
            pageContext.removeParameter("CsfTaskId");
        }

        // setSROrgId runs before every branch below, including the map forward.
        am.invokeMethod("setSROrgId");

        if ("MAP".equals(event)) {
            // get the current viewer key from the profile
            String viewer_key =
                pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
            String clientId =
                pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");

            // A non-blank CsfTaskIdList takes precedence over the single task id for both map
            // targets.
            String taskIdList =
                pageContext.getParameter("CsfTaskIdList");
            if ((viewer_key == null || viewer_key.trim().equals("")) ||
                (clientId == null || clientId.trim().equals(""))) {
                // no map key or client id: show the eLocation map
                Vector foiVector = null;
                Serializable[] parameters = null;

                if (taskIdList != null && !taskIdList.trim().equals("")) {
                    parameters = new Serializable[1];
                    parameters[0] = taskIdList;
                } else {
                    parameters = new Serializable[2];
                    parameters[0] = taskId;
                    parameters[1] = incidentId;
                }
                // populateTaskFOI gets either one argument, the id list, or two, the task and
                // incident ids. The returned vector goes to the map page as the eLocationFOIs
                // request parameter, while only returnURL goes in the forward map.
                foiVector =
                        (Vector)am.invokeMethod("populateTaskFOI", parameters);
                HashMap h = new HashMap(1);
                pageContext.putParameter("eLocationFOIs", foiVector);
                h.put("returnURL", returnURL);
                pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG",null, (byte)0,                         null, h, false, "N");
            } else {
                // With both map profile values set, the spatial map function opens for the task
                // list with a link labelled Return back to returnURL. That is the request
                // parameter read above and may be null.
                HashMap h = new HashMap(3);
                if (taskIdList != null && !taskIdList.trim().equals("")) {
                    h.put("TaskIdList", taskIdList);
                } else {
                    h.put("TaskIdList", taskId);
                }
                h.put("returnToLinkURL", returnURL);
                h.put("returnToLinkLabel",
                      "Return");
                pageContext.forwardImmediately("CSF_SPATIAL_GMAP", (byte)0,                         null, h, true, "N");
            }

        }
        String taskAssignmentId = null;
        taskAssignmentId =
                pageContext.getParameter("CsfTaskAssignmentId");
        // Stored only when present, so a later request without the parameter keeps the earlier
        // assignment id.
        if (taskAssignmentId != null)
            pageContext.putTransactionValue("CsfTaskAssignmentId",
                                            taskAssignmentId);

        //Display the confirmation message after create and update
        if ("CREATED".equals(pageContext.getSessionValue("CONFIRM"))) {
            OAException oaException =new OAException("JTF", "JTF_TASK_CREATE_CONFIRM", null,OAException.CONFIRMATION, null);
            pageContext.putDialogMessage(oaException);
        } else if ("UPDATED".equals(pageContext.getSessionValue("CONFIRM"))) {
            OAException oaException = new OAException("JTF", "JTF_TASK_UPDATE_CONFIRM", null,OAException.CONFIRMATION, null);
            pageContext.putDialogMessage(oaException);
        }

        parameter = new Serializable[2];
        parameter[0] = incidentId;
        parameter[1] = taskId;

        // initSrDetails gets a null task id in create mode. The incident id may also be null when
        // neither the parameter nor the transaction holds one.
        am.invokeMethod("initSrDetails", parameter);

        if (taskAssignmentId != null) {
            Serializable[] sTaskAssignId = new Serializable[] {taskAssignmentId};
            // Header details load whenever an assignment id came in the request, before update or
            // create mode is chosen.
            am.invokeMethod("populateTaskHeaderDetail", sTaskAssignId);
        }

        // existing task: set up the page in update mode
        if (taskId != null && !"".equals(taskId)) {
            OAPageLayoutBean crTaksPageLayoutBean = (OAPageLayoutBean)webBean;

            crTaksPageLayoutBean.setiHelpApplicationCode("CSF");
            crTaksPageLayoutBean.setHelpTarget("CSF_UPDATE_TASK_PG");

        OASubTabLayoutBean subTabBean =
                (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");

            // A request flag is used as is only when it is neither null nor "N"; otherwise the
            // module decides. So CsfTaskReadOnlyFlag=Y forces read-only, while N cannot override a
            // "Y" from getTaskReadOnlyFlag.
            String taskReadOnlyFlag =
                pageContext.getParameter("CsfTaskReadOnlyFlag");
            pageContext.putTransientSessionValue("pageMode",
                                                 "UPDATE");
            if (taskReadOnlyFlag == null ||
                "N".equals(taskReadOnlyFlag)) {
                taskReadOnlyFlag =
                        (String)am.invokeMethod("getTaskReadOnlyFlag");
            }
            pageContext.putTransactionValue("CsfTaskReadOnlyFlag",
                                            taskReadOnlyFlag);
            // Read-only mode swaps the help target, stops attachment edits and hides the add-note
            // content, subtab 1 (parts) and subtab 3. It also shows the text fields and poplists
            // as read-only data text and hides the copy button.
            if ("Y".equals(taskReadOnlyFlag)) {
                OAPageLayoutBean redOnlyPageLayoutBean =
                    (OAPageLayoutBean)webBean;
                redOnlyPageLayoutBean.setiHelpApplicationCode("CSF");
                redOnlyPageLayoutBean.setHelpTarget("CSF_TASK_READ_ONLY_PG");


                OAAttachmentTableBean oaAttachmentTableBean =
                    (OAAttachmentTableBean)webBean.findChildRecursive("Taskattachment");
                if (oaAttachmentTableBean != null)
                    oaAttachmentTableBean.setUpdateable(false);

                oaAttachmentTableBean =
                        (OAAttachmentTableBean)webBean.findChildRecursive("SRattachment");
                if (oaAttachmentTableBean != null)
                    oaAttachmentTableBean.setUpdateable(false);
                OAFlexibleContentBean aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AddNoteFC");
                if (aFlexibleContentBean1 != null)
                    aFlexibleContentBean1.setRendered(false);
                // Subtab 1 can be shown again further down, since getPartsTabRenderFlag is applied
                // after this block.
                subTabBean.hideSubTab(1,
                                      true);
                subTabBean.hideSubTab(3,
                                      true);
                OAMessageTextInputBean msgBean;


                msgBean =
                        (OAMessageTextInputBean)webBean.findChildRecursive("srPoNumber");
                if (msgBean != null) {
                    msgBean.setReadOnly(true);
                    msgBean.setCSSClass("OraDataText");
                }
                msgBean =
                        (OAMessageTextInputBean)webBean.findChildRecursive("resolutionSummary");
                if (msgBean != null) {
                    msgBean.setReadOnly(true);
                    msgBean.setCSSClass("OraDataText");
                }

                OAMessageChoiceBean msgChoiceBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }
                msgChoiceBean =
                        (OAMessageChoiceBean)webBean.findChildRecursive("problemCode");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }
                msgChoiceBean =
                        (OAMessageChoiceBean)webBean.findChildRecursive("severity");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }

                OAButtonBean button =
                    (OAButtonBean)webBean.findChildRecursive("copyTask");
                if (button != null)
                    button.setRendered(false);

            }
            Serializable[] param = { taskId };
            am.invokeMethod("populateTaskDetailsForCSResp", param);

            String pageTitle = null;
            Serializable[] params = { taskReadOnlyFlag };


            // handleUIDisplayRule gets the read-only flag and returns the title used for both the
            // page header and the window.
            pageTitle =
                    (String)am.invokeMethod("handleUIDisplayRule", params);

            OAPageLayoutBean pageLayout = (OAPageLayoutBean)webBean;

            pageLayout.setTitle(pageTitle);
            pageLayout.setWindowTitle(pageTitle);

            pageContext.putParameter("RETURN_URL",
                                     pageContext.getCurrentUrlForRedirect());

            pageContext.putTransactionValue("CsfSkillSourceType",
                                            "TASK");
            pageContext.putTransactionValue("CsfSkillSourceId",
                                            taskId);
            pageContext.putTransactionValue("CsfSkillReadOnlyFlag",
                                            taskReadOnlyFlag);
            // The ISFSTASK value in the module's transaction decides the field service extras. "N"
            // hides access hours and skills. Any other value stores the task id, status and
            // read-only flag for those regions and checks the schedule button.
            if (((String)(am.getOADBTransaction().getValue("ISFSTASK"))).equals("N")) {
                OAFlexibleContentBean aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AccessHoursFC");
                aFlexibleContentBean1.setRendered(false);
                aFlexibleContentBean1 =
                        (OAFlexibleContentBean)webBean.findIndexedChildRecursive("SkillsFC");
                aFlexibleContentBean1.setRendered(false);
            } else {
                pageContext.putTransactionValue("CsfTaskId",
                                                taskId);
                pageContext.putTransactionValue("CsfTaskStatusId",
                                                pageContext.getTransactionValue("TASK_STATUS_ID").toString());
                pageContext.putTransactionValue("CsfAccessHoursROFlag",
                                                taskReadOnlyFlag);
                pageContext.putParameter("csfPoUpEvent",
                                         "UPDATE");
                pageContext.putTransactionValue("CsfPoUpdateTaskId",
                                                taskId);
                OAImageBean imageObj = null;
                imageObj =
                        (OAImageBean)webBean.findChildRecursive("scheduleImgBtn");
                if (imageObj != null) {
                    // hide the schedule button unless the schedulable options profile allows it
                    String scheduleOption =
                        pageContext.getProfile("CSFW_SCHEDULABLE_OPTIONS");
                    // The schedule button is hidden when CSFW_SCHEDULABLE_OPTIONS is unset or,
                    // after trimming, blank, "0" or "1"; " 2 " trims to "2" and leaves it shown.
                    if (scheduleOption == null ||
                        scheduleOption.trim().equals("") ||
                        scheduleOption.trim().equals("0") ||
                        scheduleOption.trim().equals("1")) {
                        imageObj.setRendered(false);
                    }

                }
            }

            // Parts subtab visibility follows getPartsTabRenderFlag and overrides the read-only
            // hiding above in either direction.
            if (((Boolean)am.invokeMethod("getPartsTabRenderFlag")).booleanValue()) {
                 subTabBean.hideSubTab(1,
                                          false);
            } else {
               subTabBean.hideSubTab(1,true);
            }

            // A "Y" from chkCnclFlag hides the debrief subtab.
            String cnclFlag = (String)am.invokeMethod("chkCnclFlag");
            if ("Y".equals(cnclFlag)) {
                subTabBean.hideSubTab(2, true);
            }

            Serializable[] argForGetDbfHdrId = { taskAssignmentId };
            // When setParamforDebriefAndParts returns "N" the debrief subtab and the header region
            // are hidden. Otherwise header details are loaded again from
            // CsfPoUpdateTaskAssignmentId in the transaction.
            String assPartAllowed = (String)am.invokeMethod("setParamforDebriefAndParts",
                                                  argForGetDbfHdrId);
            if ("N".equals(assPartAllowed)) {
                subTabBean.hideSubTab(2, true);
                OALabeledFieldLayoutBean alfb =
                    (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");
                if (alfb != null) {
                    alfb.setRendered(false);
                }
            }else{
                String strTaskAssignId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                am.invokeMethod("populateTaskHeaderDetail",new Serializable[] {strTaskAssignId});

            }
            OALabeledFieldLayoutBean alfb =
                (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");
            // The event selects the subtab by exact match here: DETAILS 0, PARTS 1, DEBRIEF 2.
            // With no event the header region is hidden.
            if (event != null) {
                if ("DETAILS".equals(event)) {
                    subTabBean.setSelectedIndex(pageContext,0);
                }
                if ("PARTS".equals(event)) {
                    subTabBean.setSelectedIndex(pageContext,1);
                }
                if ("DEBRIEF".equals(event)) {
                    subTabBean.setSelectedIndex(pageContext,2);
                }
            } else {
                if (alfb != null) {
                    alfb.setRendered(false);
                }
            }
            // The notes source follows the event. DEBRIEF, compared ignoring case, points notes at
            // the debrief header with code SD; DETAILS, an empty event or none points them at the
            // task with TASK; any other event leaves the stored source as it was.
            if (event != null &&
                "DEBRIEF".equalsIgnoreCase(event)) {

                String debriefHeaderId = (String)am.invokeMethod("getDbfHdrId",argForGetDbfHdrId);
                if (debriefHeaderId == null) {
                    debriefHeaderId =(String)pageContext.getTransactionValue("DebriefHeaderIdForNotes");
                }

                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "SD");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                debriefHeaderId);

            } else if (event != null &&
                       "DETAILS".equalsIgnoreCase(event)) {
                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "TASK");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                taskId);
                    if (alfb != null) {
                        alfb.setRendered(false);
                    }
            } else if (event == null || "".equals(event)) {
                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "TASK");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                taskId);
            }

            // SubTabIndex, saved by processFormRequest, overrides the event-based choice for the
            // header region: 2, or any index other than 0, 1, 3 and 4, shows it. With no saved
            // index the earlier choice stands.
            Integer indexInteger = (Integer)pageContext.getTransactionValue("SubTabIndex");
            if(indexInteger != null &&
               alfb != null){
                if( indexInteger.intValue() == 0 ||
                indexInteger.intValue() == 1 ||
                indexInteger.intValue() == 3 ||
                indexInteger.intValue() == 4)
                    alfb.setRendered(false);
                else
                    alfb.setRendered(true);
            }

            // The note type application id "513" and the generic note type flag are set on every
            // update-mode render, matching what processFormRequest sets on a subtab switch.
            pageContext.putTransactionValue("CacNoteTypeApplId",
                                            "513");
            String showGenericNoteTypes = "Y";
            String showGenericNoteTypesProf =
                pageContext.getProfile("CSF_DISP_GEN_NOTE_TYPE");
            if (showGenericNoteTypesProf != null &&
                showGenericNoteTypesProf.equalsIgnoreCase("N")) {
                showGenericNoteTypes = "N";
            }
            pageContext.putTransactionValue("CacShowGenericNoteTypes",
                                             showGenericNoteTypes);

            // The instance action and selection lookups and the action region are prepared in this
            // order for the instance Go button that processFormRequest handles.
            am.invokeMethod("initInstanceActionLookup");
            am.invokeMethod("initInstanceSelectionLookup");
            am.invokeMethod("handleIBActionRegion");

            // A non-null one-time address replaces the address LOV with a text field showing that
            // address.
            Object oneTimeAddress = am.invokeMethod("getOneTimeAddress");
            if (oneTimeAddress != null) {
                //Displaying the One time address.
                OAMessageLovInputBean msgLovBean = (OAMessageLovInputBean)webBean.findChildRecursive("address");
                OAMessageTextInputBean addressOneTimeBean = (OAMessageTextInputBean)webBean.findChildRecursive("addressOneTime");
                if(msgLovBean != null){
                    msgLovBean.setRendered(false);
                }
                if(addressOneTimeBean != null){
                    addressOneTimeBean.setRendered(true);
                    addressOneTimeBean.setText(oneTimeAddress.toString());
                }
            }

        } else {
            OAPageLayoutBean crTaksPageLayoutBean = (OAPageLayoutBean)webBean;


            crTaksPageLayoutBean.setiHelpApplicationCode("CSF");
            crTaksPageLayoutBean.setHelpTarget("CSF_CREATE_TASK_PG");
            // no task yet - handle the copy task scenario
            String copiedTaskId = pageContext.getParameter("CsfCopyTaskId");

            if (copiedTaskId != null &&
                !copiedTaskId.equals("-1")) { // -1 marks an already handled copy
                Serializable[] parameter2 = { copiedTaskId };
                //copied task scenario
                am.invokeMethod("copyTask", parameter2);
                // we want to reset this parameter
                pageContext.putParameter("CsfCopyTaskId", "-1");

            } else {
                // Without a copy source a new task is created for the incident with the requested
                // task type, which may be null.
                parameter = new Serializable[2];
                parameter[0] = incidentId;
                parameter[1] = taskTypeId;
                am.invokeMethod("createTask", parameter);
            }
            // pageMode CREATE makes the next Save set the CREATED confirmation.
            pageContext.putTransientSessionValue("pageMode",
                                                 "CREATE");

            OAImageBean mapIconBean = null;
            mapIconBean = (OAImageBean)webBean.findChildRecursive("mapIcon");
            if (mapIconBean != null)
                mapIconBean.setRendered(false);

            OAButtonBean button =
                (OAButtonBean)webBean.findChildRecursive("copyTask");
            if (button != null)
                button.setRendered(false);

            parameter = new Serializable[1];
            parameter[0] = "N";
            // handleUIDisplayRule runs with "N", but in create mode its returned title is not set
            // on the page.
            am.invokeMethod("handleUIDisplayRule", parameter);

            // hide subtabs and flexfield content since we don't have a task id yet
            OAFlexibleContentBean aFlexibleContentBean1 =
                (OAFlexibleContentBean)webBean.findIndexedChildRecursive("SkillsFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AccessHoursFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("NotesHistoryFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AttachmentFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AddNoteFC");
            aFlexibleContentBean1.setRendered(false);
            OALabeledFieldLayoutBean alfb =
                (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");
            if (alfb != null)
                alfb.setRendered(false);

            OASubTabLayoutBean subTabBean =
                (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");
            // Subtabs 1 to 4 are hidden until the task exists, leaving only the details subtab at
            // index 0.
            if (subTabBean != null) {
                subTabBean.hideSubTab(1, true);
                subTabBean.hideSubTab(2, true);
                subTabBean.hideSubTab(3,
                                      true);
                subTabBean.hideSubTab(4, true);
            }

            OAMessageTextInputBean poNumberBean;
            OAMessageChoiceBean resBean;

            // get the bean and hide it!
            poNumberBean =
                    (OAMessageTextInputBean)webBean.findChildRecursive("srPoNumber");
            poNumberBean.setRendered(false);
            poNumberBean =
                    (OAMessageTextInputBean)webBean.findChildRecursive("resolutionSummary");
            poNumberBean.setRendered(false);

            // get the bean and hide it!
            resBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");
            resBean.setRendered(false);

            resBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("problemCode");
            resBean.setRendered(false);

            // Severity stays visible but read-only in create mode, while the other resolution
            // fields are hidden.
            resBean = (OAMessageChoiceBean)webBean.findChildRecursive("severity");
            resBean.setReadOnly(true);
            resBean.setCSSClass("OraDataText");


            OAImageBean imageObj = null;
            imageObj =
                    (OAImageBean)webBean.findChildRecursive("scheduleImgBtn");
            if (imageObj != null) {
                imageObj.setRendered(false);
            }

            OAMessageStyledTextBean msgStyledTextBean =
                (OAMessageStyledTextBean)webBean.findChildRecursive("escalation");
            if (msgStyledTextBean != null) {
                msgStyledTextBean.setRendered(false);
            }
            OAMessageRadioGroupBean rbean =
                (OAMessageRadioGroupBean)webBean.findChildRecursive("custInitiated");
            if (rbean != null) {
                rbean.setRendered(false);
            }

            OAMessageTextInputBean mtbean =
                (OAMessageTextInputBean)webBean.findChildRecursive("custConfirmationCounter");
            if (mtbean != null) {
                mtbean.setRendered(false);
            }

        }
        // the create SR and create task buttons are not offered here
        OASubmitButtonBean oaSubmitButtonBean = (OASubmitButtonBean) webBean.findChildRecursive("createSR");
        if (oaSubmitButtonBean != null) {
            oaSubmitButtonBean.setRendered(false);
        }
        oaSubmitButtonBean = (OASubmitButtonBean) webBean.findChildRecursive("createTask");
        if (oaSubmitButtonBean != null) {
            oaSubmitButtonBean.setRendered(false);
        }

        // the following is to mark the address as required
        OAMessageLayoutBean msgLayout = (OAMessageLayoutBean)webBean.findIndexedChildRecursive("AddressMsgLayout");

        // The address becomes required only when ISFSTASK is "Y"; otherwise the layout keeps its
        // declared setting.
        if(msgLayout != null){
            if (((String)(am.getOADBTransaction().getValue("ISFSTASK"))).equals("Y"))
                msgLayout.setRequired("yes");
        }

        // set the timezone UI fields based on source
        if (pageContext.getParameter("UserSetlectedTimeZone") !=
            null)
            timeZoneSource =
                    pageContext.getParameter("UserSetlectedTimeZone");
        else if (timeZoneSource == null || timeZoneSource.equals(""))
            timeZoneSource =
                    pageContext.getProfile("CS_SR_TASK_TIME_ZONE_SOURCE");
        // The source comes first from UserSetlectedTimeZone set by the time zone event, then from
        // a non-empty CsfTimeZoneSource, then from the profile. The null flag means no submit
        // validators are added to the date fields.
        handleTimeZoneChange(pageContext, webBean, timeZoneSource,null);

        // Show the flexfield header only when the flexfield has displayed segments
        try {
            // AddInfoHdr is rendered when the JTF_TASKS_B descriptive flexfield has at least one
            // displayed segment; a count of zero leaves the header as declared.
            DescriptiveFlexfield ff =
                new DescriptiveFlexfield("JTF", "JTF_TASKS_B",((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext());

            if ((ff != null) && (ff.getDisplayedSegmentCount() > 0))
            {
                ((OAHeaderBean)webBean.findIndexedChildRecursive("AddInfoHdr")).setRendered(true);
            }

        } catch (FlexException e) {
            // flexfield not available: leave the header as it is
        }


    }

    /**
     * Sets up the page for the field service path. Incident, task and assignment come from
     * CsfPoIncidentId, CsfPoUpdateTaskId and CsfPoUpdateTaskAssignmentId, but incident and task
     * are stored under CsfIncidentId and CsfTaskId. Unlike the customer support setup it has no
     * map handling and loads details through populateTaskDetailsForFSResp. It also shows create
     * and on-hand messages, hides more beans in create mode and passes the FSTP flag for date
     * validators.
     */
    private void initUIForFieldServResp(OAPageContext pageContext, OAWebBean webBean){
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        Serializable[] parameter = null;
        String icdId = null;
        String taskId = null;
        String taskTypeId = null;
        String timeZoneSource = null;
        String returnURL = null;
        String event = null;

        icdId = pageContext.getParameter("CsfPoIncidentId");
        if ( icdId == null ||
             "".equals(icdId) )
        {
            // Falls back to CsfIncidentId, the same key the customer support setup writes, so an
            // incident stored by either path serves the other.
            icdId = (String)pageContext.getTransactionValue("CsfIncidentId");
        } else {
            pageContext.putTransactionValue("CsfIncidentId", icdId);
        }

        taskId = pageContext.getParameter("CsfPoUpdateTaskId");
	    // Same "-1" rule as the customer support setup: with CsfPoUpdateTaskId=-1 the stored
	    // CsfTaskId is used and left unchanged.
	    if (taskId != null && taskId.equals("-1")) taskId = null; // otherwise it gets put into transaction

        if (taskId == null || "".equals(taskId)) {
            taskId =
                    (String)pageContext.getTransactionValue("CsfTaskId");
        } else {
            pageContext.putTransactionValue("CsfTaskId",
                                            taskId);
        }


        timeZoneSource =
                pageContext.getParameter("CsfTimeZoneSource");
        returnURL = pageContext.getParameter("CsfTaskReturnURL");
        event = pageContext.getParameter("CsfTaskEvent");
        if (returnURL != null) {
            pageContext.putTransactionValue("CsfTaskReturnURL",
                                            returnURL);
        }
        String taskAssignmentId = null;
        taskAssignmentId =
                pageContext.getParameter("CsfPoUpdateTaskAssignmentId");
        // Kept in the transaction because processFormRequest reads CsfPoUpdateTaskAssignmentId for
        // the labor check, the assignment status check and the debrief notes source.
        if (taskAssignmentId != null)
            pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId",
                                            taskAssignmentId);
        // setSROrgId runs before the task is loaded or created, as in the customer support setup.
        am.invokeMethod("setSROrgId");

        //Display the confirmation message after create and update
        if ("CREATED".equals(pageContext.getSessionValue("CONFIRM"))) {
           OAException oaException =
               new OAException("JTF", "JTF_TASK_CREATE_CONFIRM", null, OAException.CONFIRMATION,
                               null);
           pageContext.putDialogMessage(oaException);
        } else if ("UPDATED".equals(pageContext.getSessionValue("CONFIRM"))) {
           OAException oaException =
               new OAException("JTF", "JTF_TASK_UPDATE_CONFIRM", null, OAException.CONFIRMATION,
                               null);
           pageContext.putDialogMessage(oaException);
        }

        parameter = new Serializable[2];
        parameter[0] = icdId;
        parameter[1] = taskId;

        am.invokeMethod("initSrDetails", parameter);

        if (taskAssignmentId != null) {
            Serializable[] sTaskAssignId = new Serializable[] {taskAssignmentId};
            am.invokeMethod("populateTaskHeaderDetail", sTaskAssignId);
        }

        // existing task: set up the page in update mode
        if (taskId != null && !"".equals(taskId)) {
            OAPageLayoutBean crTaksPageLayoutBean = (OAPageLayoutBean)webBean;

            crTaksPageLayoutBean.setiHelpApplicationCode("CSF");
            crTaksPageLayoutBean.setHelpTarget("CSF_UPDATE_TASK_PG");

            OASubTabLayoutBean subTabBean =
                (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");

            String taskReadOnlyFlag =
                pageContext.getParameter("CsfTaskReadOnlyFlag");
            pageContext.putTransientSessionValue("pageMode",
                                                 "UPDATE");
            // Same rule as the customer support setup: only a request flag other than null or "N"
            // is used as is, otherwise getTaskReadOnlyFlag decides.
            if (taskReadOnlyFlag == null ||
                "N".equals(taskReadOnlyFlag)) {
                taskReadOnlyFlag =
                        (String)am.invokeMethod("getTaskReadOnlyFlag");
            }
            pageContext.putTransactionValue("CsfTaskReadOnlyFlag",
                                            taskReadOnlyFlag);
            if ("Y".equals(taskReadOnlyFlag)) {
                OAPageLayoutBean redOnlyPageLayoutBean =
                    (OAPageLayoutBean)webBean;
                redOnlyPageLayoutBean.setiHelpApplicationCode("CSF");
                redOnlyPageLayoutBean.setHelpTarget("CSF_TASK_READ_ONLY_PG");


                OAAttachmentTableBean oaAttachmentTableBean =
                    (OAAttachmentTableBean)webBean.findChildRecursive("Taskattachment");
                if (oaAttachmentTableBean != null)
                    oaAttachmentTableBean.setUpdateable(false);

                oaAttachmentTableBean =
                        (OAAttachmentTableBean)webBean.findChildRecursive("SRattachment");
                if (oaAttachmentTableBean != null)
                    oaAttachmentTableBean.setUpdateable(false);
                OAFlexibleContentBean aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AddNoteFC");
                if (aFlexibleContentBean1 != null)
                    aFlexibleContentBean1.setRendered(false);
                subTabBean.hideSubTab(1,
                                      true);
                subTabBean.hideSubTab(3,
                                      true);
                OAMessageTextInputBean msgBean;


                msgBean =
                        (OAMessageTextInputBean)webBean.findChildRecursive("srPoNumber");
                if (msgBean != null) {
                    msgBean.setReadOnly(true);
                    msgBean.setCSSClass("OraDataText");
                }
                msgBean =
                        (OAMessageTextInputBean)webBean.findChildRecursive("resolutionSummary");
                if (msgBean != null) {
                    msgBean.setReadOnly(true);
                    msgBean.setCSSClass("OraDataText");
                }

                OAMessageChoiceBean msgChoiceBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }
                msgChoiceBean =
                        (OAMessageChoiceBean)webBean.findChildRecursive("problemCode");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }
                msgChoiceBean =
                        (OAMessageChoiceBean)webBean.findChildRecursive("severity");
                if (msgChoiceBean != null) {
                    msgChoiceBean.setReadOnly(true);
                    msgChoiceBean.setCSSClass("OraDataText");
                }

                OAButtonBean button =
                    (OAButtonBean)webBean.findChildRecursive("copyTask");
                if (button != null)
                    button.setRendered(false);

            }
            // Details load after the read-only handling, followed by the title rule as in the
            // customer support setup.
            Serializable[] paramForPopulateTask = {taskId};
            am.invokeMethod("populateTaskDetailsForFSResp",paramForPopulateTask);

            String pageTitle = null;
            Serializable[] params = { taskReadOnlyFlag };

            pageTitle =
                    (String)am.invokeMethod("handleUIDisplayRule", params);

            OAPageLayoutBean pageLayout = (OAPageLayoutBean)webBean;

            pageLayout.setTitle(pageTitle);
            pageLayout.setWindowTitle(pageTitle);

            pageContext.putParameter("RETURN_URL",
                                     pageContext.getCurrentUrlForRedirect());

            // This path stores neither CsfAccessHoursROFlag nor CsfSkillReadOnlyFlag. The skill
            // source values are set after this block for both ISFSTASK cases.
            if (((String)(am.getOADBTransaction().getValue("ISFSTASK"))).equals("N")) {
                OAFlexibleContentBean aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AccessHoursFC");
                aFlexibleContentBean1.setRendered(false);
                aFlexibleContentBean1 =
                        (OAFlexibleContentBean)webBean.findIndexedChildRecursive("SkillsFC");
                aFlexibleContentBean1.setRendered(false);
            } else {
                pageContext.putTransactionValue("CsfTaskId",
                                                taskId);
                pageContext.putTransactionValue("CsfTaskStatusId",
                                                pageContext.getTransactionValue("TASK_STATUS_ID").toString());
                pageContext.putParameter("csfPoUpEvent",
                                         "UPDATE");
                pageContext.putTransactionValue("CsfPoUpdateTaskId",
                                                taskId);
                OAImageBean imageObj = null;
                imageObj =
                        (OAImageBean)webBean.findChildRecursive("scheduleImgBtn");
                if (imageObj != null) {
                    // hide the schedule button unless the schedulable options profile allows it
                    String scheduleOption =
                        pageContext.getProfile("CSFW_SCHEDULABLE_OPTIONS");
                    if (scheduleOption == null ||
                        scheduleOption.trim().equals("") ||
                        scheduleOption.trim().equals("0") ||
                        scheduleOption.trim().equals("1")) {
                        imageObj.setRendered(false);
                    }

                }
            }
            pageContext.putTransactionValue("CsfSkillSourceType",
                                            "TASK");
            pageContext.putTransactionValue("CsfSkillSourceId",
                                            taskId);

            if (((Boolean)am.invokeMethod("getPartsTabRenderFlag")).booleanValue()) {
                 subTabBean.hideSubTab(1,
                                          false);
            } else {
               subTabBean.hideSubTab(1,true);
            }

            String cnclFlag = (String)am.invokeMethod("chkCnclFlag");
            if ("Y".equals(cnclFlag)) {
                subTabBean.hideSubTab(2, true);
            }

            Serializable[] argForGetDbfHdrId = { taskAssignmentId };
            String assPartAllowed = (String)am.invokeMethod("setParamforDebriefAndParts",
                                                  argForGetDbfHdrId);
            if ("N".equals(assPartAllowed)) {
                subTabBean.hideSubTab(2, true);
                OALabeledFieldLayoutBean alfb =
                    (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");
                if (alfb != null) {
                    alfb.setRendered(false);
                }
            }else{
                String strTaskAssignId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
                am.invokeMethod("populateTaskHeaderDetail",new Serializable[] {strTaskAssignId});

            }


            // Events are compared ignoring case here, so "debrief" also selects index 2, and a
            // null event does not hide the header region at this point.
            if (event != null) {
                if ("DETAILS".equalsIgnoreCase(event)) {
                    subTabBean.setSelectedIndex(pageContext,0);
                }
                if ("PARTS".equalsIgnoreCase(event)) {
                    subTabBean.setSelectedIndex(pageContext,1);
                }
                if ("DEBRIEF".equalsIgnoreCase(event)) {
                    subTabBean.setSelectedIndex(pageContext,2);
                }
            }

            OALabeledFieldLayoutBean alfb =
                (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");


            if (event != null &&
                "DEBRIEF".equalsIgnoreCase(event)) {

                String debriefHeaderId = (String)am.invokeMethod("getDbfHdrId",argForGetDbfHdrId);
                if (debriefHeaderId == null) {
                    debriefHeaderId =(String)pageContext.getTransactionValue("DebriefHeaderIdForNotes");
                }

                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "SD");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                debriefHeaderId);

            } else if (event != null &&
                       "DETAILS".equalsIgnoreCase(event)) {
                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "TASK");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                taskId);
                    if (alfb != null) {
                        alfb.setRendered(false);
                    }
            } else if (event == null || "".equals(event)) {
                pageContext.putTransactionValue("CacNotesSourceCode",
                                                "TASK");
                pageContext.putTransactionValue("CacNotesSourceId",
                                                taskId);
            }
            // Same SubTabIndex rule as the customer support setup: 2 or any index outside 0, 1, 3
            // and 4 shows the header region, and no saved index leaves it as set above.
            Integer indexInteger = (Integer)pageContext.getTransactionValue("SubTabIndex");
            if(indexInteger != null &&
               alfb != null){
                if( indexInteger.intValue() == 0 ||
                indexInteger.intValue() == 1 ||
                indexInteger.intValue() == 3 ||
                indexInteger.intValue() == 4)
                    alfb.setRendered(false);
                else
                    alfb.setRendered(true);
            }

            pageContext.putTransactionValue("CacNoteTypeApplId","513");
            String showGenericNoteTypes = "Y";
            String showGenericNoteTypesProf =
                pageContext.getProfile("CSF_DISP_GEN_NOTE_TYPE");
            if (showGenericNoteTypesProf != null &&
                showGenericNoteTypesProf.equalsIgnoreCase("N")) {
                showGenericNoteTypes = "N";
            }
            pageContext.putTransactionValue("CacShowGenericNoteTypes",showGenericNoteTypes);
            // This schedule button check runs on every update-mode render whatever ISFSTASK holds,
            // with the same profile rule as above.
            OAImageBean schedulebtn =
                (OAImageBean)webBean.findChildRecursive("scheduleImgBtn");

            if (schedulebtn != null) {
                String scheduleOption =
                    pageContext.getProfile("CSFW_SCHEDULABLE_OPTIONS");
                if (scheduleOption == null ||
                    scheduleOption.trim().equals("") ||
                    scheduleOption.trim().equals("0") ||
                    scheduleOption.trim().equals("1")) {
                    schedulebtn.setRendered(false);
                }
            }
            // confirm a task created from the create task page
            if("Y".equals(pageContext.getParameter("taskCreateConfirmMessage"))){
                // newTaskNumber fills the TASK_NUMBER token; the flag parameter is then removed
                // from the request.
                MessageToken[] tokens = {new MessageToken("TASK_NUMBER",pageContext.getParameter("newTaskNumber"))};
                OAException oaException = new OAException("CSF", "CSF_PO_CREATE_SUCCESS", tokens, OAException.CONFIRMATION, null);
                pageContext.putDialogMessage(oaException);
                //remove the param
                pageContext.removeParameter("taskCreateConfirmMessage");

            }
            //display a warning message if we have got a onhand quantity -ve.
            if(pageContext.getTransactionValue("onhandResult") != null &&
                pageContext.getTransactionValue("onhandResult").toString().startsWith("W")){
               // A "W" on-hand result stored by a debrief save becomes a warning with the stored
               // item and quantity. onhandResult is then removed so the warning is not repeated,
               // while the item and quantity values stay until a later save overwrites them.
               MessageToken[] tokens = { new MessageToken("P_ITEM_NUMBER",pageContext.getTransactionValue("onhandResultItemNumber").toString()),
                                         new MessageToken("P_QUANTITY", pageContext.getTransactionValue("onhandResultQuantity").toString())};
               OAException warningMessage = new OAException("CSF", "CSF_INV_NEG_INVENTORY", tokens, OAException.WARNING, null);
               pageContext.putDialogMessage(warningMessage);

               //remove the transient
               pageContext.removeTransactionValue("onhandResult");
            }


            // install base action lookups
            am.invokeMethod("initInstanceActionLookup");
            am.invokeMethod("initInstanceSelectionLookup");

            am.invokeMethod("handleIBActionRegion");
            Object oneTimeAddress = am.invokeMethod("getOneTimeAddress");

            if(oneTimeAddress != null){
                //Displaying the One time address.
                OAMessageLovInputBean msgLovBean = (OAMessageLovInputBean)webBean.findChildRecursive("address");
                OAMessageTextInputBean addressOneTimeBean = (OAMessageTextInputBean)webBean.findChildRecursive("addressOneTime");
                if(msgLovBean != null){
                    msgLovBean.setRendered(false);
                }
                if(addressOneTimeBean != null){
                    addressOneTimeBean.setRendered(true);
                    addressOneTimeBean.setText(oneTimeAddress.toString());
                }
            }

        } else {
            // Create mode reads the task type only here. A new task gets the incident id and this
            // type, or a copy is made when CsfCopyTaskId is set and not "-1".
            taskTypeId = pageContext.getParameter("CsfTaskTypeId");
            OAPageLayoutBean crTaksPageLayoutBean = (OAPageLayoutBean)webBean;


            crTaksPageLayoutBean.setiHelpApplicationCode("CSF");
            crTaksPageLayoutBean.setHelpTarget("CSF_CREATE_TASK_PG");
            // no task yet - handle the copy task scenario
            String copiedTaskId = pageContext.getParameter("CsfCopyTaskId");

            if (copiedTaskId != null &&
                !copiedTaskId.equals("-1")) { // -1 marks an already handled copy
                Serializable[] parameter2 = { copiedTaskId };
                //copied task scenario
                am.invokeMethod("copyTask", parameter2);
                // we want to reset this parameter
                pageContext.putParameter("CsfCopyTaskId", "-1");

            } else {
                parameter = new Serializable[2];
                parameter[0] = icdId;
                parameter[1] = taskTypeId;
                am.invokeMethod("createTask", parameter);
            }
            pageContext.putTransientSessionValue("pageMode",
                                                 "CREATE");


            parameter = new Serializable[1];
            parameter[0] = "N";
            // As in the customer support setup, the returned title is not set on the page in
            // create mode.
            am.invokeMethod("handleUIDisplayRule", parameter);

            // hide subtabs and flexfield content since we don't have a task id yet
            OAFlexibleContentBean aFlexibleContentBean1 =
                (OAFlexibleContentBean)webBean.findIndexedChildRecursive("SkillsFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AccessHoursFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("NotesHistoryFC");
            aFlexibleContentBean1.setRendered(false);
            aFlexibleContentBean1 =
                    (OAFlexibleContentBean)webBean.findIndexedChildRecursive("AttachmentFC");
            aFlexibleContentBean1.setRendered(false);

            OAImageBean mapIconBean = null;
            mapIconBean = (OAImageBean)webBean.findChildRecursive("mapIcon");
            if (mapIconBean != null)
                mapIconBean.setRendered(false);

            OAButtonBean button =
                (OAButtonBean)webBean.findChildRecursive("copyTask");
            if (button != null)
                button.setRendered(false);

            OASubTabLayoutBean subTabBean =
                (OASubTabLayoutBean)webBean.findIndexedChildRecursive("TaskSubTabLayout");
            // Subtabs 1 to 4 are hidden until the task exists.
            if (subTabBean != null) {
                subTabBean.hideSubTab(1, true);
                subTabBean.hideSubTab(2, true);
                subTabBean.hideSubTab(3,
                                      true);
                subTabBean.hideSubTab(4, true);
            }

            OAMessageTextInputBean poNumberBean;
            OAMessageChoiceBean resBean;

            // get the bean and hide it!
            poNumberBean =
                    (OAMessageTextInputBean)webBean.findChildRecursive("srPoNumber");
            poNumberBean.setRendered(false);
            poNumberBean =
                    (OAMessageTextInputBean)webBean.findChildRecursive("resolutionSummary");
            poNumberBean.setRendered(false);

            // get the bean and hide it!
            resBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");
            resBean.setRendered(false);

            resBean =
                    (OAMessageChoiceBean)webBean.findChildRecursive("problemCode");
            resBean.setRendered(false);

            resBean = (OAMessageChoiceBean)webBean.findChildRecursive("severity");
            resBean.setReadOnly(true);
            resBean.setCSSClass("OraDataText");

            OAImageBean imageObj = null;
            imageObj =
                    (OAImageBean)webBean.findChildRecursive("scheduleImgBtn");
            imageObj.setRendered(false);

            OAMessageStyledTextBean msgStyledTextBean =
                (OAMessageStyledTextBean)webBean.findChildRecursive("escalation");
            msgStyledTextBean.setRendered(false);
            OAMessageRadioGroupBean rbean =
                (OAMessageRadioGroupBean)webBean.findChildRecursive("custInitiated");
            rbean.setRendered(false);

            OAMessageTextInputBean mtbean =
                (OAMessageTextInputBean)webBean.findChildRecursive("custConfirmationCounter");
            mtbean.setRendered(false);

            OASubmitButtonBean oaSubmitButtonBean = (OASubmitButtonBean) webBean.findChildRecursive("createSR");
            oaSubmitButtonBean.setRendered(false);
            oaSubmitButtonBean = (OASubmitButtonBean) webBean.findChildRecursive("createTask");
            oaSubmitButtonBean.setRendered(false);

            //Disable the add Note Flexifield
            OAFlexibleContentBean oaflexBean  = (OAFlexibleContentBean) webBean.findIndexedChildRecursive("AddNoteFC");
            oaflexBean.setRendered(false);
            //Disable the Update task header
            OALabeledFieldLayoutBean alfb =
                (OALabeledFieldLayoutBean)webBean.findIndexedChildRecursive("updateTaskHeaderRN");
            if (alfb != null) {
                alfb.setRendered(false);
            }

        }

        // hide the create buttons when no resource is set
        if (pageContext.getTransactionValue("CsfPoUpdateResourceId") == null) {
            // Without CsfPoUpdateResourceId in the transaction the create SR and create task
            // buttons are hidden; their handlers in processFormRequest read that resource id.
            OASubmitButtonBean oaSubmitButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("createSR");
            oaSubmitButtonBean.setRendered(false);
            oaSubmitButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("createTask");
            oaSubmitButtonBean.setRendered(false);
        }

        // set the timezone UI fields based on source
        if (pageContext.getParameter("UserSetlectedTimeZone") !=
            null)
            timeZoneSource =
                    pageContext.getParameter("UserSetlectedTimeZone");
        else if (timeZoneSource == null || timeZoneSource.equals(""))
            timeZoneSource =
                    pageContext.getProfile("CS_SR_TASK_TIME_ZONE_SOURCE");
        // The FSTP flag makes handleTimeZoneChange add the date-plus-HH:mm submit validators; the
        // source is chosen as in the customer support setup.
        handleTimeZoneChange(pageContext, webBean, timeZoneSource, "FSTP"); // FSTP - indicates a field service page

        // Show the flexfield header only when the flexfield has displayed segments
        try {
            DescriptiveFlexfield ff =
                new DescriptiveFlexfield("JTF", "JTF_TASKS_B",((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext());

            if ((ff != null) && (ff.getDisplayedSegmentCount() > 0))
            {
                ((OAHeaderBean)webBean.findIndexedChildRecursive("AddInfoHdr")).setRendered(true);
            }

        } catch (FlexException e) {
            // flexfield not available: leave the header as it is
        }


    }

    /**
     * Passes the assignmentStatus poplist's selected value to the module method of the same name;
     * only a "Y" reply gives true. Without CsfPoUpdateTaskAssignmentId in the transaction it
     * returns false before any lookup, and a missing poplist sends null to the module.
     */
    private boolean isAssignmentStatusClosedOrComplated(OAPageContext pageContext,OAWebBean webBean){
        String assignmentId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        if (assignmentId == null) {
            return false;
            }
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        String sAssStstus = null ;
        OAMessageChoiceBean msgChoiceBean= null;
        msgChoiceBean = (OAMessageChoiceBean)webBean.findChildRecursive("assignmentStatus");
        if (msgChoiceBean != null)
        {
            sAssStstus = msgChoiceBean.getSelectionValue(pageContext);
        }
        Serializable[] params;
        params = new Serializable[]{sAssStstus};
        String retValue = (String)am.invokeMethod("isAssignmentStatusClosedOrComplated",params);
        if(retValue.equals("Y")){
            return true;
        }else{
            return false;
        }
    }
}
