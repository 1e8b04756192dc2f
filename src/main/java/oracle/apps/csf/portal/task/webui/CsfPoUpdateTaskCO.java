/*
 * Controls the task update page and its Details, Parts and Debrief sub-tabs. On render it selects
 * the sub-tab named by a request parameter or the stored transaction value, sets up the assignment
 * status list, and drops the Debrief tab when the module reports the task as nonSchedulable. On a
 * save post it records the tab, may route through electronic signature, validates debrief data in
 * the nested debrief module, may show an effort warning or an accepted-assignment confirmation,
 * then commits, runs follow-up programs, refreshes notes and reloads the page. Other posts handle
 * rollback, cancel, resolution code refresh and the return from the signature flow.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.edr.framework.EresException;
import oracle.apps.edr.framework.EresManager;
import oracle.apps.edr.framework.server.EresFrameworkAMImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.TransactionUnitHelper;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.jbo.ViewObject;

public class CsfPoUpdateTaskCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: CsfPoUpdateTaskCO.java 120.18.12020000.6 2017/01/20 11:03:44 devuser3 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

    public CsfPoUpdateTaskCO()
    {
    }

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 * processRequest method executed whenever there is a GET request
 */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);

        String selectedTab = null;

        // The request parameter wins; a missing or empty one falls back to the transaction value,
        // and with neither the tab defaults to Details. Values may be names or the index strings
        // that processFormRequest stores, for example 1 after a post made on the Parts tab.
        selectedTab = pageContext.getParameter("selectedTab");
        if (selectedTab == null || "".equals(selectedTab))
        {
             selectedTab = (String)pageContext.getTransactionValue("selectedTab");
        }
        if (selectedTab == null) selectedTab="Details";

        // Debrief or 2 selects index 2, Parts or 1 selects index 1, and anything else, including
        // Details, selects index 0.
        if ("Debrief".equals(selectedTab) || "2".equals(selectedTab))
        {
           ((OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN")).setSelectedIndex(pageContext, 2);
        }
        else if ("Parts".equals(selectedTab) || "1".equals(selectedTab)) {
           ((OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN")).setSelectedIndex(pageContext, 1);
        }
        else {
           ((OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN")).setSelectedIndex(pageContext, 0);
        }

        // Storing the resolved name or index lets a later request without a selectedTab parameter
        // reopen the same tab.
        pageContext.putTransactionValue("selectedTab",selectedTab);

        am.invokeMethod("handleAssignmentStatusField");

                //Disable pick list cache for assignment status pick list
     OAMessageChoiceBean assStatusChoiceBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("assignmentStatus");
     if (assStatusChoiceBean != null)
     {
                //make the status choice list into non blank value
       assStatusChoiceBean.setAllowBlankValue(false);
       assStatusChoiceBean.setPickListCacheEnabled(false);
     }

     //hide Debrief tab if the task is nonschedulable
     OASubTabLayoutBean subTabRN = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN");
     if (subTabRN != null) {
        // Index 2 is the Debrief tab, as in the mapping above; it is removed only for the exact
        // value nonSchedulable, and any other value, including null, keeps it.
        String schedulableFlag = (String)am.invokeMethod("getSchedulableFlag");
        if ("nonSchedulable".equals(schedulableFlag))
           subTabRN.removeIndexedChild(2);
     }
    }


/**
 * Procedure to handle form submissions for form elements in
 * a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 * processFormRequest method executed whenever data is posted
 */
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);

        // The index is stored as a string such as 0, 1 or 2 and the request parameter is removed,
        // so the next processRequest reads the index from the transaction rather than a stale
        // parameter.
        int selectedTabIndex = ((OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN")). getSelectedIndex(pageContext);

        pageContext.putTransactionValue("selectedTab", new Integer(selectedTabIndex).toString());
        pageContext.removeParameter("selectedTab");

        // The save runs for the apply button and for the dialog answers that post back into it,
        // Commit from the accepted-assignment confirmation and EffortWarnYesBtn from the effort
        // warning, as well as DialogeOKFromApply; every check below runs again on those posts.
        if (pageContext.getParameter("applyButton") != null     ||
            pageContext.getParameter("Commit") != null          ||
            pageContext.getParameter("DialogeOKFromApply") != null ||
            pageContext.getParameter("EffortWarnYesBtn") != null)
        {
            Boolean isPending = (Boolean)am.invokeMethod("setDebriefHeaderStatusPending");

            // oAM is the nested CsfDebriefAM; the validations, onhand checks and first commit
            // below run on it.
            OAApplicationModule oAM = (OAApplicationModule)am.findApplicationModule("CsfDebriefAM");
            // Signature handling runs only when the EDR_ERES_ENABLED profile is Y and
            // setDebriefHeaderStatusPending returned true.
            if ("Y".equals(pageContext.getProfile("EDR_ERES_ENABLED")) && isPending)
            {
                  EresManager eresManager=null;

                  Serializable[] eresParams = new Serializable[1];
                  eresParams[0] = pageContext.getCurrentUrlForRedirect();
                  // fileApproval receives the current page URL; a null manager skips all signature
                  // handling, and a COMPLETE status lets the save go on.
                  eresManager = (EresManager)am.invokeMethod("fileApproval",eresParams);

                  if (eresManager != null ) {
                      String processStatus = eresManager.getOverallStatus();
                      if ("COMPLETE".equals(processStatus))
                          {
                              String processId = eresManager.getProcessId();

                              Serializable postParams[] = {processId};
                          }
                      else if ("GET_SIGNATURE".equals(processStatus))
                          {
                      // launch the eSignature page, REDIRECT
                          HashMap eresParameters = new HashMap(1);
                          eresParameters.put("ERES_PROCESS_ID",eresManager.getProcessId());
                          // For GET_SIGNATURE the user is sent to the EDR framework manager page
                          // with the process id, retaining the application module;
                          // forwardImmediately ends this request, so the validations and commits
                          // below do not run on this post.
                          pageContext.forwardImmediately("EDR_FRAMEWORK_MANAGER",
                              (byte)1, null,
                              eresParameters, true, "N");

                          }
                  }
            }


            // Both validations run before any commit, and an exception from either stops the save
            // here.
            oAM.invokeMethod("validateTravelDebriefLines");
            oAM.invokeMethod("validateProjectDetails");

            // The warning is skipped when the post came from its own Yes button, or from a later
            // dialog of the same save, so answering Yes lets the save pass this check.
            if ((pageContext.getParameter("EffortWarnYesBtn") == null)
                 && (pageContext.getParameter("EffortWarnAccepted") == null)
                 && ("N".equals(oAM.invokeMethod("validateLaborDebriefReasonability")))) {

               // The dialog's Yes button is named EffortWarnYesBtn, one of the save triggers
               // above, and the dialog posts to this same page; its labels come from the AK Yes
               // and No messages.
               OAException warningMsg = new OAException("CSF", "CSF_DEB_EFFORT_WARN");
               OADialogPage effortpage = new OADialogPage(oracle.apps.fnd.framework.OAException.WARNING,
                                                          warningMsg, null, "", "");
               String yesButton = pageContext.getMessage("AK", "FWK_TBX_T_YES", null);
               String noButton  = pageContext.getMessage("AK", "FWK_TBX_T_NO", null);
               effortpage.setOkButtonItemName("EffortWarnYesBtn");
               effortpage.setOkButtonToPost(true);
               effortpage.setNoButtonToPost(true);
               effortpage.setPostToCallingPage(true);
               effortpage.setOkButtonLabel(yesButton);
           effortpage.setNoButtonLabel(noButton);
               pageContext.redirectToDialogPage(effortpage);
            }

            String taskNumber = (String)am.invokeMethod("getTaskNumber");
            MessageToken[] tokens = { new MessageToken("TASK_NUMBER", taskNumber) };

            // labor debrief line is mandatory when the assignment is closed or completed
            String mandatoryLabor = pageContext.getProfile("CSF_MANDATORY_LABOR_DEBRIEF");
            // The labor check applies only when the profile is Y, in any letter case, and the
            // chosen assignment status is closed or completed.
            if (mandatoryLabor != null && mandatoryLabor.equalsIgnoreCase("Y")
                 && isAssignmentStatusClosedOrComplated(pageContext, webBean))
            {
               Boolean hasLaborLine = (Boolean)oAM.invokeMethod("isDebriefHasLaborline");
               String assignmentId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
               Serializable[] laborParams = { assignmentId };
               String laborAutoCreate = (String)oAM.invokeMethod("isLaborAutoreate", laborParams);
               // The error is raised only when there is no labor line and isLaborAutoreate returns
               // exactly N; a null or other result lets the save go on.
               if (!hasLaborLine && laborAutoCreate != null && laborAutoCreate.equals("N"))
               {
                  throw new OAException("CSF", "CSF_MANDATORY_LABOR", tokens, OAException.ERROR, null);
               }
            }

            // resolution code is mandatory when the assignment is closed or completed
            String mandatoryResolution = pageContext.getProfile("CSF_MANDATORY_RESOLUTION_CODE");
            if (mandatoryResolution != null && mandatoryResolution.equalsIgnoreCase("Y")
                 && isAssignmentStatusClosedOrComplated(pageContext, webBean))
            {
               OAMessageChoiceBean resolutionChoiceBean = (OAMessageChoiceBean)webBean.findChildRecursive("resolutionCode");
               String resolutionText = null;
               // A missing resolutionCode bean skips the check; the error is raised only when the
               // bean exists and has no selection text.
               if (resolutionChoiceBean != null && resolutionChoiceBean.getSelectionText(pageContext) == null)
               {
                  throw new OAException("CSF", "CSF_MANDATORY_RESOLUTION_CODE", tokens, OAException.ERROR, null);
               }
            }

            OAApplicationModule updateTaskAM = (OAApplicationModule)am.findApplicationModule("CsfPoUpdateTaskAM");
            if (updateTaskAM != null)
            {
               // ask for confirmation before committing an accepted assignment
               if (pageContext.getParameter("Commit") == null
                    && "Y".equals((String)updateTaskAM.invokeMethod("isAssignmentStatusAccepted")))
               {
                  // The confirmation posts to this page: its Commit button runs the save again
                  // with this dialog skipped, and its Rollback button reaches the Rollback branch
                  // below, which does not save.
                  OAException confirmMsg = new OAException("CSF", "CSFW_CONFIRM_ACCEPT");
                  OAException cancelMsg = new OAException("FND", "FND_CANCEL_ALERT");
                  OADialogPage confirmPage = new OADialogPage(OAException.WARNING,
                                                              confirmMsg, null, "", "");
                  confirmPage.setOkButtonToPost(true);
                  confirmPage.setNoButtonToPost(true);
                  confirmPage.setOkButtonItemName("Commit");
                  confirmPage.setNoButtonItemName("Rollback");
                  // When the effort warning was already answered in this save, EffortWarnAccepted
                  // Y is sent as a form parameter, so the Commit post does not show the effort
                  // warning a second time.
                  if (pageContext.getParameter("EffortWarnYesBtn") != null
                       || pageContext.getParameter("EffortWarnAccepted") != null)
                  {
                     Hashtable effortParams = new Hashtable(1);
                     effortParams.put("EffortWarnAccepted", "Y");
                     confirmPage.setFormParameters(effortParams);
                  }
                  confirmPage.setPostToCallingPage(true);
                  pageContext.redirectToDialogPage(confirmPage);
               }
               // updateCustomerConfirmation runs whenever the nested CsfPoUpdateTaskAM exists,
               // after the confirmation check.
               updateTaskAM.invokeMethod("updateCustomerConfirmation");
            }

            if (oAM != null)
            {
               // do onhandUOM warning check
               String onhandResult = null;
               // The result is stored as returned; a result starting with W also carries an item
               // number between % and * and a quantity between * and #. For example W%AB12*3#
               // stores item AB12 and quantity 3.
               onhandResult = (String)oAM.invokeMethod("checkOnhandQty");
               pageContext.putTransactionValue("onhandResult", onhandResult);
               if (onhandResult.startsWith("W")) {
                   // fetch item_number and item_qty
                   String item_number = onhandResult.substring(onhandResult.indexOf("%")+1, onhandResult.indexOf("*"));
                   String item_qty = onhandResult.substring(onhandResult.indexOf("*") + 1, onhandResult.indexOf("#"));
                   pageContext.putTransactionValue("onhandResultItemNumber", item_number);
                   pageContext.putTransactionValue("onhandResultQuantity", item_qty);
               }
               oAM.invokeMethod("checkExpUOMCode");
            }

            if (oAM != null)
            {
               ViewObject installVO = oAM.findViewObject("MaterialInstallEOVO");
               if (installVO != null)
               {
                  // The fetched row count is read before the commit; the same counts go to
                  // diagnostics at level 1 when logging is enabled.
                  installVO.getFetchedRowCount();
                  if (pageContext.isLoggingEnabled(1))
                  {
                     pageContext.writeDiagnostics(this, "installVO.getFetchedRowCount(): " + installVO.getFetchedRowCount(), 1);
                     pageContext.writeDiagnostics(this, "installVO.getRowCount(): " + installVO.getRowCount(), 1);
                     pageContext.writeDiagnostics(this, "installVO.getRowCountInRange(): " + installVO.getRowCountInRange(), 1);
                  }
               }
               // The debrief module commits first and the root module next, both only after the
               // validations above have passed.
               oAM.getTransaction().commit();
            }

            // isDebriefLinesInitial is set to N before the root commit, as the cancel branch also
            // does.
            pageContext.putTransactionValue("isDebriefLinesInitial", "N");
            am.getTransaction().commit();

            // Call the debrief concurrent program once per save
            if ("Y".equals(pageContext.getTransactionValue("CsfPoDebriefLineCommitSuccess"))
                 && !"Y".equals(pageContext.getTransactionValue("csfPoDebriefConcSubmittedOnce")))
            {
                // The concurrent program runs only when the debrief line commit flagged success
                // and csfPoDebriefConcSubmittedOnce is not Y, and its work gets its own commit.
                am.invokeMethod("CallDebriefConcProgram");
                am.getTransaction().commit();
            }

            // Actual times are updated only when CsfUpdateActualTimes is Y; the flag is reset to N
            // before the commit so the next save does not repeat the update.
            if ("Y".equals(pageContext.getTransactionValue("CsfUpdateActualTimes")))
            {
                am.invokeMethod("callUpdateActualTimes");
                pageContext.putTransactionValue("CsfUpdateActualTimes", "N");
                am.getTransaction().commit();
            }

            String[] appModuleNames = new String[am.getApplicationModuleNames().length];
            OAApplicationModule amCreate = null, amHistory = null;

            amCreate =(OAApplicationModule)am.findApplicationModule("CacNotesCreateAM");
            amHistory=(OAApplicationModule)am.findApplicationModule("CacNotesHistoryAM");
            String noteSourceCode = (String )pageContext.getTransactionValue("CacNotesSourceCode");
            // Notes modules are looked up in the root module first; when the create module is
            // missing there, or the notes source code is SD, both are looked up in the debrief
            // module instead. Either may stay null, and a null one is skipped.
            if ((amCreate == null) || noteSourceCode != null
                                && noteSourceCode.equals("SD") ) {
                amCreate =(OAApplicationModule)oAM.findApplicationModule("CacNotesCreateAM");
                amHistory=(OAApplicationModule)oAM.findApplicationModule("CacNotesHistoryAM");
            }
            //call method to refresh the associated notes
            if (amCreate != null) {
               amCreate.invokeMethod("refreshNotesViewObject");
            }
            if (amHistory != null) {
               amHistory.invokeMethod("refreshNotesViewObject");
            }

             // csfPoUpSaveSuccess Y marks the save as done for the reloaded page.
             pageContext.putTransactionValue("csfPoUpSaveSuccess", "Y");

              // Reloads the current page retaining the application module; both flags are cleared
              // after the forward is set, so the next save starts with neither the commit-success
              // nor the submitted-once flag.
              pageContext.setForwardURLToCurrentPage(null,true,"Y",(byte)99 );
	      if ("Y".equals(pageContext.getTransactionValue("csfPoDebriefConcSubmittedOnce")))
 	      {
                pageContext.removeTransactionValue("csfPoDebriefConcSubmittedOnce");
 	      }

 	      if ("Y".equals(pageContext.getTransactionValue("CsfPoDebriefLineCommitSuccess")))
             {
                pageContext.removeTransactionValue("CsfPoDebriefLineCommitSuccess");
 	      }

         }

        // Rollback comes from the accepted-assignment confirmation; the page reloads without
        // retaining the application module, and no commit runs on this post.
        if (pageContext.getParameter("Rollback") != null)
        {
              pageContext.setForwardURLToCurrentPage(null,false,"Y",(byte)99 );
        }

        // Cancel resets isDebriefLinesInitial, rolls back the root transaction and ends the
        // csfPoUpdateTaskTxn transaction unit; no forward is set here.
        if(pageContext.getParameter("cancelButton") != null )
        {
          pageContext.putTransactionValue("isDebriefLinesInitial", "N");
          am.getTransaction().rollback();
          TransactionUnitHelper.endTransactionUnit(pageContext, "csfPoUpdateTaskTxn");
        }


        // Reloads resolution codes for the posted incident and problem code, passed incident id
        // first and problem code second.
        if("refreshResolutionPopList".equals(pageContext.getParameter("event")))
        {
          String strProblemCode = pageContext.getParameter("problemCode");
          String strIncidentId = pageContext.getParameter("incidentId");

          Serializable[] paramArray = {strIncidentId, strProblemCode};
          am.invokeMethod("initResolutionCodes",paramArray);
        }

        // A post with FROM_ERES Y fetches the EresManager for the posted process id from
        // EresFrameworkAM1 and passes its process id to getERESStatus.
        if ("Y".equals(pageContext.getParameter("FROM_ERES"))) {

            String processId = pageContext.getParameter("ERES_PROCESS_ID");
            EresManager eresManager=null;
            EresFrameworkAMImpl eresAM = (EresFrameworkAMImpl)am.findApplicationModule("EresFrameworkAM1");

            try {
                      //Fetch the EresManager
                      eresManager = eresAM.getEresManager(processId);
                  }
             catch (EresException ex) {
                   // An EresException leaves this method wrapped in an OAException.
                   throw OAException.wrapperException(ex);
                   }

            String strProcessId = eresManager.getProcessId().toString();

            Serializable[] parameters =
                      { strProcessId };

            String eresStatus = (String)am.invokeMethod("getERESStatus", parameters);

            // REJECTED stops with an error; any other status runs the approval post-processing and
            // then repeats part of the save: pending status, onhand check, commit, concurrent
            // program, actual times and notes refresh.
            if (eresStatus.equals("REJECTED")) {
               throw new OAException("CSF", "CSF_ERES_ERECORD_REJECTED",null,OAException.ERROR, null);
            } else {
               am.invokeMethod("fileApprovalPostProcess", parameters);
               am.invokeMethod("setDebriefHeaderStatusPending");

               OAApplicationModule oAM = (OAApplicationModule)am.findApplicationModule("CsfDebriefAM");
               if (oAM != null) {
                  // do onhandUOM warning check
                  String onhandResult = null;
                      onhandResult = (String)oAM.invokeMethod("checkOnhandQty");
                      pageContext.putTransactionValue("onhandResult", onhandResult);
                      if (onhandResult.startsWith("W")) {
                          // fetch item_number and item_qty
                          String item_number = onhandResult.substring(onhandResult.indexOf("%")+1, onhandResult.indexOf("*"));
                          String item_qty = onhandResult.substring(onhandResult.indexOf("*") + 1, onhandResult.indexOf("#"));
                          pageContext.putTransactionValue("onhandResultItemNumber", item_number);
                          pageContext.putTransactionValue("onhandResultQuantity", item_qty);
                      }
               }

               // Unlike the save branch, this path runs no validations, no dialogs and no
               // checkExpUOMCode, and commits only through the root transaction.
               am.getTransaction().commit();
                // Call the debrief concurrent program
                if ("Y".equals(pageContext.getTransactionValue("CsfPoDebriefLineCommitSuccess"))) {
                    // Here the concurrent program runs whenever the commit-success flag is Y, with
                    // no submitted-once check, and the flag is not cleared in this branch.
                    am.invokeMethod("CallDebriefConcProgram");
                    am.getTransaction().commit();
                }

                // update the actual times of the assignment
               if ("Y".equals(pageContext.getTransactionValue("CsfUpdateActualTimes"))) {
                    am.invokeMethod("callUpdateActualTimes");
                    pageContext.putTransactionValue("CsfUpdateActualTimes", "N");
                    am.getTransaction().commit();
                }


               String[] appModuleNames = am.getApplicationModuleNames();
               OAApplicationModule amCreate = null, amHistory = null;

               amCreate =(OAApplicationModule)am.findApplicationModule("CacNotesCreateAM");
               amHistory=(OAApplicationModule)am.findApplicationModule("CacNotesHistoryAM");
               String noteSourceCode = (String )pageContext.getTransactionValue("CacNotesSourceCode");
               // Same notes lookup as the save branch: root module first, debrief module when the
               // create module is missing or the source code is SD.
               if ((amCreate == null) || noteSourceCode != null
                                   && noteSourceCode.equals("SD") ) {
                                      amCreate =(OAApplicationModule)oAM.findApplicationModule("CacNotesCreateAM");
               amHistory=(OAApplicationModule)oAM.findApplicationModule("CacNotesHistoryAM");
               }
               //call method to refresh the associated notes
               if (amCreate != null) {
                  amCreate.invokeMethod("refreshNotesViewObject");
               }
               if (amHistory != null) {
                  amHistory.invokeMethod("refreshNotesViewObject");
               }

               // Reloads the page retaining the application module, as after a normal save, but
               // without setting csfPoUpSaveSuccess.
               pageContext.setForwardURLToCurrentPage(null,true,"Y",(byte)99 );
     	    }
       }
       }

/**
 * Reads the selection value of the assignmentStatus choice, null when the bean is absent, and lets
 * the root module's isAssignmentStatusClosedOrComplated judge it. The two mandatory checks in
 * processFormRequest call it once each.
 */
private boolean isAssignmentStatusClosedOrComplated(OAPageContext pageContext,OAWebBean webBean)
  {
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAMessageChoiceBean assStatusChoiceBean = null;
    assStatusChoiceBean = (OAMessageChoiceBean) 
				webBean.findChildRecursive("assignmentStatus");    
    String selectedAssignmentStatus = null;
    if (assStatusChoiceBean != null)
    {
	 selectedAssignmentStatus = assStatusChoiceBean.getSelectionValue(pageContext);
    }   		
    OAApplicationModule CsfDebriefAM = null;

    Serializable[] parameters =
                      { selectedAssignmentStatus };

    // Returns true only when the module returns exactly Y; any other string returns false.
    if(((String) am.invokeMethod("isAssignmentStatusClosedOrComplated", parameters)).equals("Y"))
          return true;
    else
          return false;
  }
}
