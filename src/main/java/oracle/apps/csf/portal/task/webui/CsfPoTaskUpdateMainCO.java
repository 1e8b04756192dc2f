/*
 * Drives the field-service task update page. processRequest takes the task assignment id from the
 * request or the transaction and asks the application module for task and service request details.
 * It stores those details as transaction values, then shows, hides, disables and relabels buttons,
 * tabs and dialog messages based on them and on function grants. processFormRequest reads the same
 * transaction values to build parameter maps, forwards to other functions, or redirects on cancel.
 * When the transaction is dirty, processFormRequest sets a flag that the next processRequest shows
 * once as a confirmation. isLocalUrl screens return URLs, and validateParameters checks the id and
 * the caller's access for the UPDATE event.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import oracle.apps.cs.csz.common.CszGlobalConstants;
import oracle.apps.cs.csz.common.CszIndustryTemplateUtil;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.webui.AttributeSet;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAWebBeanConstants;
import oracle.apps.fnd.framework.webui.TransactionUnitHelper;
import oracle.apps.fnd.framework.webui.beans.OAStaticStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowHeaderBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/**
 * Controller for the Task Update main page.
 */
public class CsfPoTaskUpdateMainCO extends OAControllerImpl {

  public static final String RCS_ID="$Header: CsfPoTaskUpdateMainCO.java 120.41.12020000.32 2014/11/04 10:05:34 devuser ship $";
  /**
   * Evaluated once, when the class is initialized, so the version string is passed to VersionInfo
   * as a side effect of loading this controller.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    // The framework's default request processing runs first; everything below adjusts the beans it
    // has prepared.
    super.processRequest(pageContext, webBean);
    String taskAssignmentId = null;

    if(pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT))
    {
        pageContext.writeDiagnostics(this,"In CsfPoTaskUpdateMainCO processRequest", OAFwkConstants.STATEMENT);
    }
    
    // a) get task assignment Id
    if(pageContext.getParameter("taskAssignmentId") != null){
        // A request parameter always wins over the stored value, so links that pass a new
        // assignment id switch the page to that assignment.
        taskAssignmentId =pageContext.getParameter("taskAssignmentId");
        pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId", taskAssignmentId);
    }else{
        taskAssignmentId =(String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        // Puts back the value just read, so the key keeps whatever was stored before, null
        // included, when the request carries no id.
        pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId", taskAssignmentId);
    }
    // When called from the form, go to the task search if the task is assigned to several resources
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String callFormParam = pageContext.getParameter("CallFromForm");
    // Both the quoted form 'Y' and the plain Y are accepted as the form-call flag.
    if("'Y'".equals(callFormParam) || "Y".equals(callFormParam)){
        String taskId = null;
        // The code treats a non-null return as the task id to search for; null means the page goes
        // on to render the update view for this assignment.
        taskId = (String)am.invokeMethod("isTaskAssigndToMultipleRes",new Serializable[]{ taskAssignmentId }); 
        if(taskId != null){
            HashMap tableParameter =  new HashMap(8);
            tableParameter.put("sEvent","SIMPLESEARCH");
            pageContext.putSessionValue("sEvent", "SIMPLESEARCH");
            tableParameter.put("searchOn","30") ; 
            tableParameter.put("searchCondition",taskId) ; 
            tableParameter.put("mode","Query");
            tableParameter.put("callFrom","FSManagerResp");     
            // The search page receives the SIMPLESEARCH event both as a parameter and as a session
            // value, with the returned task id as the search condition and searchOn set to "30".
            pageContext.forwardImmediately("CSF_PO_SEARCH_TASK", OAWebBeanConstants.KEEP_MENU_CONTEXT, null ,
                                                 tableParameter , false, OAWebBeanConstants.ADD_BREAD_CRUMB_NO);
        }        
    }    

    // b) get return url of task update page if available
    if(pageContext.getParameter("csfPoUpdateTaskRetUrl") != null &&
       isLocalUrl(pageContext, pageContext.getParameter("csfPoUpdateTaskRetUrl"))){
        // The return URL is stored only when isLocalUrl accepts it; a rejected or absent URL
        // leaves any earlier stored value unchanged.
        pageContext.putTransactionValue("csfPoUpdateTaskRetUrl", 
                                        pageContext.getParameter("csfPoUpdateTaskRetUrl"));
    }

    // Roll back a create task transaction left open by back navigation

    if ( pageContext.isBackNavigationFired(false) && TransactionUnitHelper.isTransactionUnitInProgress(pageContext,"csfPoCreateTaskTxn",true) )
    {
        // The create-task module is looked up as a nested module of this page's module, so its
        // pending changes are rolled back without touching the update transaction.
        OAApplicationModule createTaskAM = (OAApplicationModule)pageContext.getApplicationModule(webBean).findApplicationModule("CsfPoCreateTaskAM");
        createTaskAM.getTransaction().rollback();
	    // Ending the create-task unit here means that a later back navigation does not trigger
	    // this rollback again for the same unit.
	    TransactionUnitHelper.endTransactionUnit(pageContext,"csfPoCreateTaskTxn");

    }

    // Marks the update-task unit as started on every render; other pages can test for it with
    // TransactionUnitHelper.
    TransactionUnitHelper.startTransactionUnit(pageContext,"csfPoUpdateTaskTxn");



    if ("Y".equals(pageContext.getParameter("taskCreateConfirmMessage") ) )
    {
        // The new task number comes from the request, so the confirmation reads whatever number
        // the calling page passed.
        MessageToken[] errTokens = {
            new MessageToken("TASK_NUMBER", pageContext.getParameter("newTaskNumber"))};

        OAException confirmMessage =
        new OAException("CSF", "CSF_PO_CREATE_SUCCESS", errTokens, OAException.CONFIRMATION, null);

        pageContext.putDialogMessage(confirmMessage);
        // Removing the flag keeps the confirmation from being added again when this parameter is
        // read later in the same request.
        pageContext.removeParameter("taskCreateConfirmMessage");
    }

    String schedulerMessage = pageContext.getParameter("schedulerConfirmation");

    if (schedulerMessage != null) {
      // The parameter value itself is used as the message name in the CSF application, with no
      // tokens.
      OAException confirmMessage = new OAException("CSF", schedulerMessage, null,
                                                   OAException.CONFIRMATION, null);
      pageContext.putDialogMessage(confirmMessage);
      pageContext.removeParameter("schedulerConfirmation");
    }

    // Only a result starting with "W" becomes a warning. The item number and quantity values must
    // be present whenever this holds, because toString is called on them.
    if (pageContext.getTransactionValue("onhandResult") != null &&
        pageContext.getTransactionValue("onhandResult").toString().startsWith("W")) {

      MessageToken[] errTokens = {
          new MessageToken("P_ITEM_NUMBER", pageContext.getTransactionValue("onhandResultItemNumber").toString()),
          new MessageToken("P_QUANTITY", pageContext.getTransactionValue("onhandResultQuantity").toString())};

      OAException negInvMessage = new OAException("CSF", "CSF_INV_NEG_INVENTORY", errTokens,
                                                  OAException.WARNING, null);

      pageContext.putDialogMessage(negInvMessage);
      // Only onhandResult is removed, so the warning appears once; the item number and quantity
      // values stay in the transaction.
      pageContext.removeTransactionValue("onhandResult");
    }

    Serializable[] parameters = { taskAssignmentId };

    if ("UPDATE".equals(pageContext.getParameter("csfPoUpEvent"))) {
        // The assignment query is re-initialized only for the UPDATE event; otherwise the view
        // objects keep the rows from the earlier request.
        am.invokeMethod("initTaskAssignmentQuery", parameters);
    }

    // c) get details of task name, task number , task id for setting the page title
    HashMap taskAssignmentMap = null;
    // A null map leaves every detail below null, and the page title is then built with null task
    // number and subject tokens.
    taskAssignmentMap = (HashMap)am.invokeMethod("getTaskAssignmentDetails");

    String taskId = null;
    String taskNumber = null;
    String taskSubject = null;
    String sourceObjectId = null;
    String sourceObjectCode = null;
    String sourceObjectNumber = null;
    String resourceId = null;
    String resourceType = null;
    String resourceTzCode = null;  
    String incidentId = null;
    
    if(taskAssignmentMap != null){
         taskId = (String)taskAssignmentMap.get("taskId");
         taskNumber = (String)taskAssignmentMap.get("taskNumber");
         taskSubject = (String)taskAssignmentMap.get("taskSubject");
         sourceObjectCode = (String)taskAssignmentMap.get("sourceObjectTypeCode");
         sourceObjectId = (String)taskAssignmentMap.get("sourceObjectId");         
         sourceObjectNumber = (String)taskAssignmentMap.get("sourceObjectNumber");
         resourceId = (String)taskAssignmentMap.get("resourceId");
         resourceType = (String)taskAssignmentMap.get("resourceTypeCode");
         resourceTzCode = (String)taskAssignmentMap.get("resourceTimeZoneCode");
         incidentId = (String)taskAssignmentMap.get("incidentId");
    }

    // d) put the required details in transaction
     if(taskId != null){
        // Each detail is stored only when it is non-null, so a null detail leaves any value stored
        // earlier under that key in place.
        pageContext.putTransactionValue("CsfPoUpdateTaskId", taskId);
    } 
     if(taskNumber != null){
        // The key is spelled CsfPoUpadateTaskNumber; the scheduler branch in processFormRequest
        // reads the same spelling, so both must change together.
        pageContext.putTransactionValue("CsfPoUpadateTaskNumber", taskNumber);
    }   
     if(sourceObjectId != null){
        pageContext.putTransactionValue("CsfPoUpdateSourceObjId", sourceObjectId);
    }    
     if(sourceObjectCode != null){
        pageContext.putTransactionValue("CsfPoUpadateSourceObjType", sourceObjectCode);
    }
     if(sourceObjectNumber != null){
        pageContext.putTransactionValue("CsfPoUpadateSourceObjNumber", sourceObjectNumber);
    }   
     if(resourceId != null){
        pageContext.putTransactionValue("CsfPoUpdateResourceId", resourceId);
    } 

     if(resourceType != null){
        pageContext.putTransactionValue("CsfPoUpdateResourceTypeCode", resourceType);
    }    

     // The resource's time zone is kept only for users granted CSF_PO_SUP_REP. All other users,
     // and any resource without a zone, fall back to the user's own time zone, which is then shown
     // in the tzInfoText message.
     if(resourceTzCode != null && pageContext.testFunction("CSF_PO_SUP_REP")==true){
        pageContext.putTransactionValue("CsfPoResourceTZCode", resourceTzCode);
    }else{
        pageContext.removeTransactionValue("CsfPoResourceTZCode");
        resourceTzCode = pageContext.getOANLSServices().getUserTimeZoneCode();
    }

     if(incidentId != null){
        pageContext.putTransactionValue("CsfPoIncidentId", incidentId);
    }else{
        // Unlike the other details, a missing incident id removes the stored one, because the
        // service request checks below and several form events read CsfPoIncidentId from the
        // transaction.
        pageContext.removeTransactionValue("CsfPoIncidentId");
    }    
    
    // initialize the instance action lookup
    am.invokeMethod("initInstanceActionLookup");
    
    // initialize the instance selection lookup
    am.invokeMethod("initInstanceSelectionLookup");  

    // The tab may be given as a name ("Debrief", "Details") or as an index string ("2", "0"). The
    // request parameter is tried first, then the value stored in the transaction.
    String taskTabIdx = pageContext.getParameter("selectedTab");
    if (taskTabIdx == null || "".equals(taskTabIdx)) {
        taskTabIdx = (String)pageContext.getTransactionValue("selectedTab");
    }

    if ("Debrief".equals(taskTabIdx) || "2".equals(taskTabIdx)) {
        String taskAsgId  = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        Serializable[] debParameters = {taskAsgId};
        String debriefId =  null;
        // If the module returns no debrief header, the id kept under DebriefHeaderIdForNotes is
        // used; that id can also be null.
        debriefId = (String)am.invokeMethod("getDebriefHeaderId",debParameters);
        if (debriefId == null) {
            debriefId = (String)pageContext.getTransactionValue("DebriefHeaderIdForNotes");
        }        
        
        pageContext.putTransactionValue("CacNotesSourceCode", "SD");
        pageContext.putTransactionValue("CacNotesSourceId", debriefId);

    }else if("Details".equals(taskTabIdx) || "0".equals(taskTabIdx)){
          pageContext.putTransactionValue("CacNotesSourceCode", "TASK");
          pageContext.putTransactionValue("CacNotesSourceId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskId"));
    }
    else
    {
      // no tab selected yet: show the task notes
      if (taskTabIdx == null || "".equals(taskTabIdx)) {
        pageContext.putTransactionValue("CacNotesSourceCode", "TASK");
        pageContext.putTransactionValue("CacNotesSourceId",
                                        (String)pageContext.getTransactionValue("CsfPoUpdateTaskId"));
      }
    }

    pageContext.putTransactionValue("CacNoteTypeApplId", "513");
    // Generic note types are shown unless the profile is exactly N in any case. For example, "n"
    // gives N, while null or "No" gives Y.
    String showGenericNoteType = pageContext.getProfile("CSF_DISP_GEN_NOTE_TYPE");
    if (showGenericNoteType == null || !showGenericNoteType.equalsIgnoreCase("N"))
        pageContext.putTransactionValue("CacShowGenericNoteTypes", "Y");
    else
        pageContext.putTransactionValue("CacShowGenericNoteTypes", "N");
    
    // Collect the disabled note statuses to exclude them from the notes region
    String noteStatusDisabledQuery = "SELECT lookup_code from fnd_lookups WHERE LOOKUP_TYPE = 'JTF_NOTE_STATUS' and nvl(enabled_flag, 'Y') = 'N'"; 
    // The view object is found by name first, so the query-based object is created once and reused
    // on later requests through the same module.
    ViewObject disabledNoteStatusVO = am.findViewObject("CsfNoteStatusVO");
    if (disabledNoteStatusVO == null)
        disabledNoteStatusVO = am.createViewObjectFromQueryStmt("CsfNoteStatusVO", noteStatusDisabledQuery);
    if (disabledNoteStatusVO != null) {
        // Every disabled JTF_NOTE_STATUS lookup code is collected into an array that the notes
        // region uses to exclude those statuses.
        disabledNoteStatusVO.executeQuery();
        String [] excludedNoteStatus = null;
        int i = 0;
        String loopUpCode = null;
        Row row = null;
        while (disabledNoteStatusVO.hasNext()) {
            if (excludedNoteStatus == null)
                excludedNoteStatus = new String[disabledNoteStatusVO.getRowCount()];
            row = disabledNoteStatusVO.next();
            loopUpCode = (String)row.getAttribute(0);
            excludedNoteStatus[i] = loopUpCode;
            i++;
        }
        // With no disabled statuses the array stays null, and no value is put, so any earlier
        // transient value is not replaced here.
        if (excludedNoteStatus != null)
            pageContext.putTransactionTransientValue("CacNotesExcludedStatus",excludedNoteStatus);
    }
    
    //Initialize the IBATK Sub Region    
    am.invokeMethod("handleIBActionRegion");
    //assign Scheduler option
    am.invokeMethod("checkSchedulerOption");
    // e) set the page title
    OAPageLayoutBean page = (OAPageLayoutBean)webBean;
    // The title message gets the task number and subject as tokens. The same text then becomes
    // RETURN_LABEL, and the current URL becomes RETURN_URL for pages opened from here.
    page.setTitle(pageContext.getMessage("CSF", "CSF_PO_UPDATE_TASK_TITLE", new MessageToken[] { new MessageToken("TASK_NUMBER", taskNumber), 
                                                                                                         new MessageToken("SUBJECT", 
                                                                                                                          taskSubject) }));
    pageContext.putParameter("RETURN_LABEL", page.getTitle());
    pageContext.putParameter("RETURN_URL", pageContext.getCurrentUrlForRedirect());
    
    String infoMsg = pageContext.getMessage("CSF", "CSF_PO_TZ_INFO", 
            new MessageToken[] { new MessageToken("TIMEZONE", resourceTzCode)});

    // tzInfoText is optional in the layout; when it is absent, the time zone text is built but not
    // shown.
    OAStaticStyledTextBean infoMsgBean = (OAStaticStyledTextBean)webBean.findChildRecursive("tzInfoText");
    if(infoMsgBean != null)
        infoMsgBean.setText(infoMsg);
    
    AttributeSet atrSet =
        new AttributeSet(pageContext, "/oracle/apps/fnd/attributesets/Buttons/Save");
    // The Save and Revert prompts come from the shared button attribute sets, so relabeling
    // follows the standard translated prompts.
    Object atrVal = atrSet.getAttributeValue(pageContext, PROMPT_ATTR);
    String saveTxt = (String)atrVal;

    atrSet =
        new AttributeSet(pageContext, "/oracle/apps/fnd/attributesets/Buttons/Revert");
    atrVal = atrSet.getAttributeValue(pageContext, PROMPT_ATTR);
    String revertTxt = (String)atrVal;

    atrSet = null;
    atrVal = null;

    // set the prompt of cancel button
    OASubmitButtonBean cancelButton = (OASubmitButtonBean)webBean.findChildRecursive("cancelButton");
    if (cancelButton != null)
        if ("DR".equals(sourceObjectCode)) {
            cancelButton.setText(revertTxt);
        }

    OASubmitButtonBean applyButton = (OASubmitButtonBean)webBean.findChildRecursive("applyButton");
    if (applyButton != null)
        if ("DR".equals(sourceObjectCode)) {
            applyButton.setText(saveTxt);
        }


    // A service request source shows the SR header region. Every other source hides the escalation
    // text and the createTask button.
    if ("SR".equals(sourceObjectCode)) {
        OAHideShowHeaderBean srHeaderRgn =
            (OAHideShowHeaderBean)webBean.findChildRecursive("serviceRequestHideShowRN");
        if (srHeaderRgn != null) {
            srHeaderRgn.setRendered(true);
        }
    } else {
        OAMessageStyledTextBean escalationTextBean =
            (OAMessageStyledTextBean)webBean.findChildRecursive("escalation");
        if (escalationTextBean != null) {
            escalationTextBean.setRendered(false);
        }

        OASubmitButtonBean createButton =
            (OASubmitButtonBean)webBean.findChildRecursive("createTask");
        if (createButton != null) {
            createButton.setRendered(false);
        }
    }

      Boolean taskOpened = (Boolean)am.invokeMethod("isTaskOpened");
      // A task that is not open cannot start a service request, so createSR is hidden.
      if(taskOpened.booleanValue() == false){
          OASubmitButtonBean createSrButton =
              (OASubmitButtonBean)webBean.findChildRecursive("createSR");
          if (createSrButton != null) {
              createSrButton.setRendered(false);
          }
      }
      
    String csrNumber = pageContext.getParameter("cszIncidentNumber");
    // The incident number is removed right after being read, so the SR confirmation is added only
    // in this pass.
    pageContext.removeParameter("cszIncidentNumber");
    
    if(csrNumber != null && !("".equals(csrNumber)) )
    {
        MessageToken[] errTokens =
        { new MessageToken("SERVICE_REQUEST_NUMBER", csrNumber) };
        OAException mesg = new OAException("CSF", "CSF_PO_SR_CONFIRM", errTokens, OAException.CONFIRMATION, null);
        pageContext.putDialogMessage(mesg); 
    }  
      
    // The incident id comes from the transaction, which holds only this task's value.
    String sr_id = (String)pageContext.getTransactionValue("CsfPoIncidentId");
    Serializable[] srParams = { sr_id, taskId };
    am.invokeMethod("initSrDetails", srParams); 
    Boolean isOpen = (Boolean)am.invokeMethod("isSROpen", new Serializable[] { sr_id});

    
    // Hide the Save and Schedule buttons if the SR or the task is not open

      Boolean completed = (Boolean)am.invokeMethod("isTaskCompleted");
      
      // Saving and scheduling are hidden when either the service request or the task is not open.
      if(isOpen.booleanValue() == false || taskOpened.booleanValue() == false ){
          OASubmitButtonBean applyButtonBean =
              (OASubmitButtonBean)webBean.findChildRecursive("applyButton");
          OASubmitButtonBean scheduleButton=
              (OASubmitButtonBean)webBean.findChildRecursive("scheduleTask");
          if (applyButtonBean != null) {
              applyButtonBean.setRendered(false);
          }    
          if(scheduleButton != null){
              scheduleButton.setRendered(false);
          }    
      }
      
      // A closed service request also hides createTask, even for SR-sourced tasks where it was
      // left visible above.
      if(isOpen.booleanValue() == false  ){
          
          OASubmitButtonBean createButton=
              (OASubmitButtonBean)webBean.findChildRecursive("createTask");
          
          if(createButton != null){
              createButton.setRendered(false);
          }    
      }
      
      // Disable the Schedule and Save buttons if action updates are not allowed

      String disallowActionUpdate = (String)pageContext.getTransactionValue("disallowActionUpdate");
     
       // Only the exact value Y disables the buttons. Disabled buttons stay visible, unlike the
       // hidden ones above.
       if(disallowActionUpdate != null && !("".equals(disallowActionUpdate)) && "Y".equals(disallowActionUpdate)){
          OASubmitButtonBean scheduleButton=
              (OASubmitButtonBean)webBean.findChildRecursive("scheduleTask");
              
          if(scheduleButton != null){
              scheduleButton.setDisabled(true);
          } 
          
          OASubmitButtonBean applyButtonBean =
              (OASubmitButtonBean)webBean.findChildRecursive("applyButton");
              
           if (applyButtonBean != null) {
              applyButtonBean.setDisabled(true);
          }
      }
      
      // disable the buttons Create, Schedule, Create SR, Save if the user does not have permission over the assignment
      
      String disallowRequestUpdate = (String)pageContext.getTransactionValue("disallowRequestUpdate");
     
       // A Y here disables all four action buttons: create task, schedule, create SR and save.
       if(disallowRequestUpdate != null && !("".equals(disallowRequestUpdate)) && "Y".equals(disallowRequestUpdate)){
          OASubmitButtonBean createButton=
              (OASubmitButtonBean)webBean.findChildRecursive("createTask");
              
          if(createButton != null){
              createButton.setDisabled(true);
          } 
          OASubmitButtonBean scheduleButton=
              (OASubmitButtonBean)webBean.findChildRecursive("scheduleTask");
              
          if(scheduleButton != null){
              scheduleButton.setDisabled(true);
          } 
          OASubmitButtonBean createSrButton =
              (OASubmitButtonBean)webBean.findChildRecursive("createSR");
          if (createSrButton != null) {
              createSrButton.setDisabled(true);
          }
          OASubmitButtonBean applyButtonBean =
              (OASubmitButtonBean)webBean.findChildRecursive("applyButton");
           if (applyButtonBean != null) {
              applyButtonBean.setDisabled(true);
          }
      }
      
        String taskAssignmentIdStr = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");

        // The assignment id is read back from the transaction, so it matches the id stored at the
        // start even when the request carried none.
        Serializable[] conParams = { taskAssignmentIdStr };

     am.invokeMethod("initConfirmationStatus", conParams);
     
     
     // hide the parts sub tab if the task type does not require parts

     OASubTabLayoutBean subTabBean =(OASubTabLayoutBean)webBean.findChildRecursive("subTabRN");
          
       // Only a result of exactly N hides the sub tab at index 1. A null result, or a page without
       // subTabRN, keeps every tab.
       String result = (String) am.invokeMethod("checkPartsReqForTskType",new Serializable[] { taskId });
          
       if (result != null && result.equals("N") && subTabBean != null)
                subTabBean.hideSubTab(1, true);
       
      // hide the cancel button outside the portal functions unless called from the task update page

      OASubmitButtonBean cancelBtn = (OASubmitButtonBean)webBean.findChildRecursive("cancelButton");
      if(pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT))
      {
          pageContext.writeDiagnostics(this,"CSF_PO_DASHBOARD"+pageContext.testFunction("CSF_PO_DASHBOARD"), OAFwkConstants.STATEMENT);
          pageContext.writeDiagnostics(this,"CSF_PO_SUP_REP"+pageContext.testFunction("CSF_PO_SUP_REP"), OAFwkConstants.STATEMENT);
          pageContext.writeDiagnostics(this,"CSF_THIRD_PARTY_ADMIN_PORTAL"+pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"), OAFwkConstants.STATEMENT);
          pageContext.writeDiagnostics(this,"CSF_THIRD_PARTY_TECH_PORTAL"+pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"), OAFwkConstants.STATEMENT);
      }              
      // Users granted none of the four portal functions lose the cancel button unless the stored
      // return URL points into the TaskUpdatePG page path.
      if((!pageContext.testFunction("CSF_PO_DASHBOARD"))&&
         (!pageContext.testFunction("CSF_PO_SUP_REP"))&&
         (!pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))&&
         (!pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))){
           String retUrlTxn = (String)pageContext.getTransactionValue("csfPoUpdateTaskRetUrl");
           if(retUrlTxn == null || (!retUrlTxn.contains("cs/csz/task/webui/TaskUpdatePG"))){
               cancelBtn.setRendered(false);
           }
   }
      OASubmitButtonBean Btn = (OASubmitButtonBean)webBean.findChildRecursive("applyButton");
      // This runs after the closed-status and disallow checks: a task that is not closed,
      // cancelled or rejected renders applyButton again while its SR is open, and re-enables it
      // unless a disallow check disabled it. Keep the order in mind when moving either block.
      if (completed.booleanValue() == false) {
          // When isTaskCompleted returns false, the apply button is hidden whatever the checks
          // above decided.
          if (Btn != null) {
              Btn.setRendered(false);
          }
      } else if (Btn != null) {
          // The button is rendered again only while the SR is open. It is re-enabled only when
          // neither disallow flag is Y, so those two checks still hold here.
          if (isOpen.booleanValue())
              Btn.setRendered(true);
          if (!"Y".equals(disallowActionUpdate) && !"Y".equals(disallowRequestUpdate))
              Btn.setDisabled(false);
      }

      // csfTaskUpdtSuccess is set by processFormRequest when the transaction was dirty. Resetting
      // it to N makes the update confirmation appear once, and popup events never show it.
      if ("Y".equals(pageContext.getTransactionValue("csfTaskUpdtSuccess")) && 
          (pageContext.getParameter("popupEvent") == null)){
      OAException message = new OAException("CSF", "CSF_TASK_UPDATED", null ,
                                            OAException.CONFIRMATION,null);
      pageContext.putTransactionValue("csfTaskUpdtSuccess","N");
      pageContext.putDialogMessage(message);
    }
        
         String isConfirm = pageContext.getParameter("isConfirm");
         String reqHeaderId = pageContext.getParameter("reqHeaderId");
         Object message = null;
               // Requisition confirmations use the reqHeaderId parameter as the REQ_NUM token. An
               // updateFlag of insert picks the created message; any other value picks the updated
               // message.
               if(isConfirm!=null && isConfirm.equals("Y")){

                MessageToken[] errTokens = { new MessageToken("REQ_NUM", reqHeaderId)};
                   if(pageContext.getParameter("updateFlag").equals("insert"))
                    message = new OAException("CSP", 
                                                 "CSP_REQ_CREATED_NEW", errTokens ,
                                                 OAException.CONFIRMATION,null);
                   else
                        message = new OAException("CSP", 
                                             "CSP_REQ_UPDATED_NEW", errTokens ,
                                             OAException.CONFIRMATION,null);
                  pageContext.putDialogMessage((OAException) message);
                  pageContext.removeParameter("isConfirm");
                  }
              }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    // The framework's default form handling runs before any of the events below are checked.
    super.processFormRequest(pageContext, webBean);

    // VIEW_SR, viewInstance, the instance Go button and viewInvoice are independent checks. The
    // button handlers further down form one chain in which the first matching button wins.
    if ("VIEW_SR".equals(pageContext.getParameter("tEvent"))) {
        // toString is called on the stored incident id, so this event expects CsfPoIncidentId to
        // have been set by processRequest.
        String incidentId = pageContext.getTransactionValue("CsfPoIncidentId").toString();

        HashMap srParameter = new HashMap(8);
        srParameter.put("cszIncidentId", incidentId);
        // The read-only SR page returns to this page's current URL, with a fixed "Back" label and
        // FIELDSERVICE mode.
        srParameter.put("cszReadOnlySRRetURL", pageContext.getCurrentUrl());
        srParameter.put("cszReadOnlySRRetLabel", "Back");
        srParameter.put("cszReadOnlySRPageMode", "FIELDSERVICE");  
        srParameter.put("DisplayNotesMode", "All");
        pageContext.setForwardURL("CSZ_SR_UP_RO_FN", 
                                  OAWebBeanConstants.KEEP_MENU_CONTEXT, null, 
                                  srParameter, true, 
                                  OAWebBeanConstants.ADD_BREAD_CRUMB_YES, 
                                  OAWebBeanConstants.IGNORE_MESSAGES);        
    }
    
    if("viewInstance".equals(pageContext.getParameter("tEvent")))
    {
        String instanceId = pageContext.getParameter("instanceId");
        HashMap parameters = new HashMap(4);
        parameters.put("InstanceId",instanceId);
        parameters.put("ProductDetailsSubTab","GENERAL");
        // The install base detail page opens read-only and returns to this page through a
        // redirect-safe URL.
        parameters.put("CSIReturnURL",pageContext.getCurrentUrlForRedirect());
        parameters.put("InstanceDetailsReadOnly","Y");
        pageContext.setForwardURL("CSI_OA_INST_DETAILS",OAWebBeanConstants.KEEP_MENU_CONTEXT,
                                  null,parameters,true,OAWebBeanConstants.ADD_BREAD_CRUMB_YES,OAWebBeanConstants.IGNORE_MESSAGES);     
    }
    // instance action on the service request product
    if(pageContext.getParameter("csfPoUpInstanceGo")!= null)
    {
     HashMap sr_details = null;
     // The SR details map supplies the instance, item, location and incident date used by both
     // instance selections.
     sr_details =(HashMap)pageContext.getApplicationModule(webBean).invokeMethod("getSRDetails");
     // These start as empty strings and are replaced only when the SR details map is non-null;
     // without it no forward is set.
     String instanceId =new String();
     String taskAsgId =new String();
     String instanceAction = new String();
     String instanceSelection = new String();
     String itemNumber = new String();
     String itemId = new String();
     String incidentDate = new String();
     taskAsgId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
     if(sr_details!= null)
     {
      instanceId = (String)sr_details.get("instanceId");
      instanceAction = pageContext.getParameter("csfpoUpInstanceAction");
      instanceSelection = pageContext.getParameter("csfPoInstanceSel");
      itemNumber = (String)sr_details.get("itemNumber");
      itemId =(String)sr_details.get("itemId");
      incidentDate = (String)sr_details.get("IncidentDate");
      // THIS acts on the SR's own instance. Only the listed actions have a target, so any other
      // action value sets no forward.
      if("THIS".equals(instanceSelection))
      {
       HashMap parameters = new HashMap(6);
       String prodName = (String)sr_details.get("itemNumber");    
       parameters.put("InstanceId",instanceId);
       parameters.put("DplActionType",instanceAction);
       parameters.put("TaskAssignmentId",taskAsgId);
       parameters.put("CSIReturnURL",pageContext.getCurrentUrlForRedirect());
       parameters.put("CSI_PageFlow","CSF_DEBRIEF");
       parameters.put("ProductNumber",prodName);
       if("INSTALL".equals(instanceAction)|| "UN_INSTALL".equals(instanceAction))
       {
         pageContext.setForwardURL("CSI_DPL_INSTALL" ,OAWebBeanConstants.KEEP_MENU_CONTEXT,
           null,parameters,false,OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
           OAWebBeanConstants.IGNORE_MESSAGES);
       }
       else if("IN_SERVICE".equals(instanceAction)|| "OUT_OF_SERVICE".equals(instanceAction))
       {
       pageContext.setForwardURL("CSI_DPL_SERVICE" ,OAWebBeanConstants.KEEP_MENU_CONTEXT,
          null,parameters,false,OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
          OAWebBeanConstants.IGNORE_MESSAGES);
       }
       else if("MOVE".equals(instanceAction))
       {
        pageContext.setForwardURL("CSI_DPL_MOVE" ,OAWebBeanConstants.KEEP_MENU_CONTEXT,
          null,parameters,false,OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
          OAWebBeanConstants.IGNORE_MESSAGES);
       }
      }
      // ALL opens the install base search for the SR's item and current location, passing the
      // chosen action and the SR date so the search page can act on several instances.
      if("ALL".equals(instanceSelection))
      {
       HashMap parameters = new HashMap(10);
       String prodName = (String)sr_details.get("itemNumber");
       String locationId = (String)sr_details.get("locationId");
       String locationType = (String)sr_details.get("locationType");
       parameters.put("CSI_PageFlow","CSF_DEBRIEF");
       parameters.put("DplServReqDate",incidentDate);
       parameters.put("ItemNumber",itemNumber);
       parameters.put("ItemId",itemId);
       parameters.put("DplActionType",instanceAction);
       parameters.put("TaskAssignmentId",taskAsgId);
       parameters.put("TaskAssignmentId",taskAsgId);
       parameters.put("CSIReturnURL",pageContext.getCurrentUrlForRedirect());
       parameters.put("ProductNumber",prodName);
       parameters.put("DplCurrentLocationId",locationId);
       parameters.put("DplCurrentLocationTypeCode",locationType);
       pageContext.setForwardURL("CSI_DPL_SEARCH_INST" ,OAWebBeanConstants.KEEP_MENU_CONTEXT,
         null,parameters,false,OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
         OAWebBeanConstants.IGNORE_MESSAGES);
       }
     }
    }
        if ( "viewInvoice".equals(pageContext.getParameter("event")) ) 
    {
      // The charges page opens read-only for this SR and task, with its return URL pointing back
      // here.
      String incidentId = (String)pageContext.getTransactionValue("CsfPoIncidentId");
      String taskId     = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
      String url = pageContext.getCurrentUrlForRedirect();
      HashMap hashtable = new HashMap(10);
      hashtable.put("cszIncidentId", incidentId);
      hashtable.put("cszTaskId", taskId);
      hashtable.put("readOnlyMode", "Y");
      hashtable.put("csChargesReturnUrl", url);

      pageContext.setForwardURL("CS_SR_DEFAULT_CHARGE_FN", 
                     OAWebBeanConstants.KEEP_MENU_CONTEXT,null,              
                     hashtable,
                     true /* Retain AM */, 
                     "Y" /* Add Breadcrumb */,
                     OAWebBeanConstants.IGNORE_MESSAGES);
                            
    }
    // cancel: go back to the calling page
    if (pageContext.getParameter("cancelButton") != null) {
        try{
            // Without a stored return URL, return to the dashboard page.
            String retURL = (String)pageContext.getTransactionValue("csfPoUpdateTaskRetUrl");
            // The stored return URL is checked with isLocalUrl again. A blank or rejected value
            // falls back to the dashboard page.
            if(retURL==null||retURL.trim().equals("")||!isLocalUrl(pageContext, retURL))
                retURL="OA.jsp?page=/oracle/apps/csf/portal/dashboard/webui/CsfDashBoardPG";

            String isFromPage=pageContext.getParameter("isFromTrunkStock");
            // Returning from trunk stock goes to the resource history function instead of the
            // stored URL.
            if(isFromPage!=null && isFromPage.equals("Yes"))
                pageContext.setForwardURL("CSF_PO_TRUNK_RES_HISTORY", 
                                OAWebBeanConstants.KEEP_MENU_CONTEXT,null,null,false,
                                OAWebBeanConstants.ADD_BREAD_CRUMB_NO,
                                OAWebBeanConstants.IGNORE_MESSAGES);                
            
            else if (retURL != null)
                pageContext.sendRedirect(retURL); 
            else{
                if(isFromPage==null)
                    pageContext.setForwardURLToCurrentPage(null, true /* Retain AM */, 
                       "Y" /* Add Breadcrumb */, OAWebBeanConstants.IGNORE_MESSAGES);
            }
        }catch(IOException e){
            // sendRedirect can throw IOException; it is rethrown wrapped as an OAException.
            throw OAException.wrapperException(e);
        }

    }

  else if (pageContext.getParameter("createTask") != null) {
     // The current sub tab index goes to the create-task page as selectedTab, so processRequest
     // can pick the same notes source when the user comes back.
     OASubTabLayoutBean subTabBean = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN");

     int selectedTab = subTabBean.getSelectedIndex(pageContext);

     Integer selTab = new Integer(selectedTab);

     HashMap hashtable = new HashMap(8); 
     
     // put subTabIndex in hashtable,
     hashtable.put("selectedTab", selTab.toString());
     
     // toString is called on the stored resource id, so this expects processRequest to have stored
     // a resource for the assignment.
     hashtable.put("csfResourceId",pageContext.getTransactionValue("CsfPoUpdateResourceId").toString());
     hashtable.put("csfResourceType",(String)pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"));
     // put service request id,
     hashtable.put("serviceRequestId",(String)pageContext.getTransactionValue("CsfPoIncidentId"));         
     //Location id
     hashtable.put("AddressId",pageContext.getParameter("AddressId"));         
     // put the return url
     hashtable.put("csfPoUpdateReturnURL",pageContext.getCurrentUrlForRedirect());
     // put csf location id
     hashtable.put("csfLocationId",pageContext.getParameter("csfPoLocationId"));
     // The current task becomes the parent of the new task, and the application module is retained
     // across the forward.
     hashtable.put("parentTaskId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskId"));
     pageContext.setForwardURL("CSF_PO_CREATE_TASK",OAWebBeanConstants.KEEP_MENU_CONTEXT,
                                 null ,
                                 hashtable , true, OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
                                 OAWebBeanConstants.IGNORE_MESSAGES);

  }  
  // go to the scheduler page
  else if (pageContext.getParameter("scheduleTask") != null) {
    // The scheduler gets the same assignment id twice, under taskAssignmentId and
    // orgTaskAssignmentId, plus CSF_PO_UPDATE_TASK as the function to return to.
    HashMap hashtable = new HashMap(8); 
    //put resource id
    hashtable.put("resourceId",pageContext.getTransactionValue("CsfPoUpdateResourceId").toString());
    //put resource type
    hashtable.put("resourceType",(String)pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"));
    //put task assignment id
    hashtable.put("taskAssignmentId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId"));
    //put task assignment id for org reassign
    hashtable.put("orgTaskAssignmentId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId"));
    //put task number
     hashtable.put("taskNumber",(String)pageContext.getTransactionValue("CsfPoUpadateTaskNumber"));
     //pass the page name to which the main page has to be returned after task scheduling
     hashtable.put("returnFunction","CSF_PO_UPDATE_TASK");  
     //The main page has to be routed back to the page, from which the user navigated to this page.
     hashtable.put("csfPoUpdateReturnURL" , pageContext.getTransactionValue("csfPoUpdateTaskRetUrl"));
     //Passing the Task Id
     hashtable.put("taskId", pageContext.getTransactionValue("CsfPoUpdateTaskId").toString());  

     // Unlike create task, this forward does not retain the application module.
     pageContext.setForwardURL("CSF_PO_SCHEDULER",OAWebBeanConstants.KEEP_MENU_CONTEXT,
                                 null ,
                                 hashtable , false, OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
                                 OAWebBeanConstants.IGNORE_MESSAGES);  
  }
  // view the contract coverage
  else if("viewContract".equals(pageContext.getParameter("tEvent"))){
    String backLabel = null;
    if(backLabel == null){
        // When the CSF_BACK_TO_UPDATE_TASK message returns null, a fixed English label is used
        // instead.
        backLabel =  pageContext.getMessage("CSF", "CSF_BACK_TO_UPDATE_TASK",null);
        if(backLabel == null)
           backLabel = "Back to Update Task Page";
    }  
    HashMap hashtable = new HashMap(6); 
    // Contract, service line and business process ids come from transaction values that this
    // controller does not set.
    hashtable.put("oksContractID",pageContext.getTransactionValue("ContractId"));
    hashtable.put("oksServiceLineID",pageContext.getTransactionValue("ContractServiceId"));
    hashtable.put("oksBusinessProcessID",pageContext.getTransactionValue("BusinessProcessId"));
    hashtable.put("oksReturnToURL",pageContext.getCurrentUrlForRedirect());
    hashtable.put("oksReturnToLabel",backLabel); 
    hashtable.put("oksCalledFrom","FIELDSERVICE"); 
    // The forward goes through the industry template helper with the default CSZ breadcrumb
    // parameter instead of a direct setForwardURL call.
    CszIndustryTemplateUtil.cszSetForwardURL(pageContext, "OKS_VIEW_COVERAGE_DETAILS_WEB",
                                             OAWebBeanConstants.KEEP_MENU_CONTEXT, 
                                             null,hashtable,
                                             true,
                                             CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM, 
                                             OAWebBeanConstants.IGNORE_MESSAGES);
  }
     else if (pageContext.getParameter("createSR") != null) {
         
         OASubTabLayoutBean subTabBean = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("subTabRN");

         int selectedTab = subTabBean.getSelectedIndex(pageContext);

         Integer selTab = new Integer(selectedTab);
         
         HashMap hashtable = new HashMap(8);
         
         // put subTabIndex in hashtable,
        
        hashtable.put("selectedTab", selTab.toString());
        
        hashtable.put("csfResourceId",pageContext.getTransactionValue("CsfPoUpdateResourceId").toString());
        hashtable.put("csfResourceType",(String)pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"));
        
        hashtable.put("cszPageFlow","Create");
        
        // The SR key search is preset to a party search, using the customer id stored in the
        // transaction as its value.
        hashtable.put("cszServiceKeySel","CSZSKPARTY");
        
        hashtable.put("cszServiceKeyVal",pageContext.getTransactionValue("CustomerId"));
        
        // The same redirect URL is passed as both the source and the target page, so the SR flow
        // returns here.
        hashtable.put("cszSourcePage",pageContext.getCurrentUrlForRedirect());
        hashtable.put("CszTargetPage",pageContext.getCurrentUrlForRedirect());
        pageContext.setForwardURL("CSZ_SR_SK_SEARCH_FN",OAWebBeanConstants.KEEP_MENU_CONTEXT,
                                    null ,
                                    hashtable , false, CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM,
                                    OAWebBeanConstants.IGNORE_MESSAGES);  
        
      }     
      // Checked after every event: a dirty transaction outside a popup sets the flag that the next
      // processRequest shows once as CSF_TASK_UPDATED.
      if ((pageContext.getApplicationModule(webBean)).getTransaction().isDirty() && (pageContext.getParameter("popupEvent") == null) )
       {
         pageContext.putTransactionValue("csfTaskUpdtSuccess","Y");
       }
  }


  /**
   * Accepts relative URLs and absolute http or https URLs on the same host as the current page;
   * everything else returns false. For example, OA.jsp?page=/x returns true.
   */
  static boolean isLocalUrl(OAPageContext pageContext, String url) {
    if (url == null)
      return false;
    String value = url.trim();
    // Backslashes, an empty value and a leading // are rejected before any parsing. A leading //
    // would name another host while looking relative.
    if (value.length() == 0 || value.indexOf('\\') >= 0 || value.startsWith("//"))
      return false;
    for (int i = 0; i < value.length(); i++) {
      // Any control character, such as a tab or line break anywhere in the value, rejects the URL.
      if (Character.isISOControl(value.charAt(i)))
        return false;
    }
    int delim = value.length();
    // delim is the first '/', '?' or '#'. A colon after it belongs to the path or query, not to a
    // scheme.
    int[] idx = { value.indexOf('/'), value.indexOf('?'), value.indexOf('#') };
    for (int i = 0; i < idx.length; i++) {
      if (idx[i] >= 0 && idx[i] < delim)
        delim = idx[i];
    }
    int colon = value.indexOf(':');
    // In OA.jsp?a=b:c, delim is 6 and the colon is at 10, so the URL counts as relative. A value
    // with no colon at all is also relative.
    if (colon < 0 || colon > delim)
      return true;
    try {
      URL target = new URL(value);
      String scheme = target.getProtocol();
      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
        return false;
      URL current = new URL(pageContext.getCurrentUrl());
      // The hosts are compared case-insensitively, and an empty host is rejected; ports are not
      // compared.
      return target.getHost() != null && target.getHost().length() > 0 &&
             target.getHost().equalsIgnoreCase(current.getHost());
    } catch (MalformedURLException e) {
      return false;
    }
  }

    /* This method validates parameters 'taskAssignmentId' and 'csfPoUpEvent' pointing to a function.
   * This function also validates whether the logged in user or manager is allowed to see this task.
   */
  public String[] validateParameters(OAPageContext pageContext,
                                     Vector vector) {

    // An empty array rejects the parameters. The two-name array accepts them.
    String[] emptyStringArray = new String[] { };
    //PageContext , taskAssignmentId and csfPoUpEvent   
    String[] newParameter = new String[] { "taskAssignmentId", "csfPoUpEvent" };
    String taskAssignmentId=pageContext.getParameter("taskAssignmentId");
    String eventValue=pageContext.getParameter("csfPoUpEvent");

    //Only the update event is validated
    if(eventValue != null && eventValue.equals("UPDATE")) 
       {
          //Validate task Assignment Id
    try{
    // A null or non-numeric id throws NumberFormatException and returns the empty array; for
    // example, "12a" is rejected.
    Long.parseLong(taskAssignmentId);
    }
    catch(NumberFormatException ex){
        return emptyStringArray;
        }
    
     OAApplicationModule oa = pageContext.getRootApplicationModule();
    Serializable myParam[] = { taskAssignmentId };
    
    String allowAccess =  "N";
    // CSF_ENDECA_GLOBAL_PERMISSION grants access without a data check. The three admin-style
    // functions use the admin check, and all other users use the technician check.
    if(pageContext.testFunction("CSF_ENDECA_GLOBAL_PERMISSION"))
    {
      allowAccess = "Y";
    }else  if(pageContext.testFunction("CSF_ENDECA_TASKS") || pageContext.testFunction("CSP_ENDECA_PARTS") || pageContext.testFunction("CSF_ENDECA_AP"))
    {
      //call appmodule method to check if user or manager is allowed to view this task
      allowAccess = (String)oa.invokeMethod("checkDataSecurityForAdmin", myParam);
    }else{
            //call appmodule method to check if user or manager is allowed to view this task
      allowAccess = (String)oa.invokeMethod("checkDataSecurityForTech", myParam);
    }
    //No permission to access this task
     if(("N").equals(allowAccess))
        {
         return emptyStringArray;
        }
    // Allowed to access this task
          return newParameter;
  }
    // Any event other than UPDATE, including a missing one, returns the empty array.
    return emptyStringArray;
  }

}
