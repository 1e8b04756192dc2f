package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAWebBeanConstants;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAAttachmentTableBean;
import oracle.apps.fnd.framework.webui.beans.layout.OADefaultSingleColumnBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/**
 * Debrief main region controller. On render it sets up attachments, notes, time zones and one-time
 * confirmation messages. On submit it routes line, parts and signature events.
 */
public class CsfDebriefMainCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfDebriefMainCO.java 120.15.12020000.24 2016/11/09 08:37:23 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {

	OAWebBean top = pageContext.getRootWebBean();
  //Does the later part of the processing of the popupWindowRequest
  if ( top instanceof OABodyBean ) 
  {
         top.setAttributeValue(OAWebBeanConstants.FIRST_CLICK_PASSED_ATTR, Boolean.TRUE);        
  }
    
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    am.getOADBTransaction();


    //Set Categories for the Attachments
    OAAttachmentTableBean attachBean = 
    (OAAttachmentTableBean)webBean.findChildRecursive("debAttachment");
    if(attachBean!=null)
    { 
      // Only the categories returned by the application module are offered, and only when that
      // list is non-empty.
      attachBean.setDefaultMiscCategoryEnabled(false);
      
      Vector categories = (Vector)am.invokeMethod("getDebriefAttachCategoryList");
      if(categories !=null && categories.size() > 0)
      {      
        // Reached only when the list holds at least one element, so toArray returns an array sized
        // to the Vector. Every element must be an Integer.
        attachBean.setDynamicCategoriesMap("CSF_DEBRIEF_HEADERS", 
                                           (Integer[])categories.toArray(new Integer[1]));
      }

    }  

    // The flag becomes "Y" once the header has been created in this transaction, so every later
    // request sees initial as false and skips the setup block below, which keeps the user's
    // unsaved edits.
    String isInitial = (String)pageContext.getTransactionValue("isDebriefLinesInitial");
    boolean initial = true;
    if (isInitial != null && isInitial.equals("Y"))
      initial = false;

    String taskAssignmentId = null;

    if (taskAssignmentId == null)
      taskAssignmentId = 
       (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
    

    // Shared by the header init, create and lookup calls. The id is null when no task assignment
    // id was stored in the transaction.
    Serializable[] params =  { taskAssignmentId };

    // Falls back to FlexFormEvent when _FORMEVENT is absent or empty, so flexfield parent and
    // context events are caught under either parameter.
    String _FORMEVENT = pageContext.getParameter("_FORMEVENT");
    if (_FORMEVENT == null || _FORMEVENT.equals(""))
      _FORMEVENT = pageContext.getParameter("FlexFormEvent");

    //Checking the Case when User has chosen a segment consisting of Parent 
    //If this event is taking place, we dont want am.invokeMethod() here as it refreshes the Page
    if (_FORMEVENT == null ||
        !(_FORMEVENT.startsWith("FLEX_PARENT_SELECTED") || _FORMEVENT.startsWith("FLEX_CONTEXT_CHANGED")))
    { 
      //In case this event has taken place and we are torefresh the page, we dont want to redo 
      //all this, if done then all the changes done by user will vanish
      if (initial)
      {

        super.processRequest(pageContext, webBean);
        if (pageContext.isLoggingEnabled(1))
        pageContext.writeDiagnostics(this, "In CsfDebriefMainCO processRequest", 
                                     1);


        //Init Query with taskAssignmentId as Bind Param.
        am.invokeMethod("initDebriefHeaderQuery",params);

        String rhid = (String)am.invokeMethod("createDebriefHeader",params);
        am.invokeMethod("handleUIComponents");
        // Set whether or not a header id comes back, so the initial setup runs once per
        // transaction.
        pageContext.putTransactionValue("isDebriefLinesInitial","Y");
        // rhid is null if the task is completed and going to the report page,
        // in which case it is got from the executed query.
        if (rhid == null)
          rhid = (String)am.invokeMethod("getDbfHdrId", params);
        
        //Required attributes to show notes using the Notes Component
        if (rhid != null)
        {
          // The Notes component reads these transaction values. The debrief header id is the note
          // source.
          pageContext.putTransactionValue("DebriefHeaderIdForNotes", rhid);
          pageContext.putTransactionValue("CacNotesSourceId", rhid);
          pageContext.putTransactionValue("CacNotesSourceCode", "SD");
          pageContext.putTransactionValue("CacNoteTypeApplId", "513");
          String dispGenProfString = pageContext.getProfile("CSF_DISP_GEN_NOTE_TYPE");
          // Generic note types are hidden only when the profile is N, in any case. A null or any
          // other value shows them.
          if (dispGenProfString != null && dispGenProfString.equalsIgnoreCase("N"))
            pageContext.putTransactionValue("CacShowGenericNoteTypes", "N");
          else
            pageContext.putTransactionValue("CacShowGenericNoteTypes", "Y");
        }
    
        //Show the UOM of distance
        String travelUom = (String)am.invokeMethod("getTravelUom");
        // The distance prompt gets the unit appended. For example, "Distance" with a UOM of KM
        // becomes "Distance ( KM ) ".
        OAMessageTextInputBean tD = (OAMessageTextInputBean)webBean.findChildRecursive("CsfTravelDistanceReq");
      
          if (tD != null)
            tD.setPrompt(tD.getPrompt() + " ( " + travelUom + " ) ");
        }
    }




    //Set the Time Zone from the Resource's HR Org
    String tz = (String) pageContext.getTransactionValue("CsfPoResourceTZCode");

    // Runs on every request, including flexfield refreshes, so both the read-only and the editable
    // travel time beans keep the resource time zone. Nothing changes when no time zone code is
    // stored.
    OAMessageStyledTextBean stt = 
     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("CsfTravelStartTimeReq1");
    if (stt != null && tz != null)
      stt.setTimezoneCode(tz);

    stt =  (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("CsfTravelEndTimeReq1");
    if (stt != null && tz != null)
      stt.setTimezoneCode(tz);

    OAMessageDateFieldBean odf = 
     (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("CsfTravelStartTimeReq");
    if (odf != null && tz != null)
      odf.setTimezoneCode(tz);

    odf =  (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("CsfTravelEndTimeReq");
    if (odf != null && tz != null)
      odf.setTimezoneCode(tz);

    //Check for Post Message and post it here, this needs to show only once
    String postMsg = (String)pageContext.getTransactionValue("debPostMsg");
    // The value is removed before the dialog message is posted, so the next request finds nothing
    // and the message shows once. An empty or whitespace-only value posts nothing. CsfExpenseCO
    // sets this value after a successful post.
    if (postMsg != null && !postMsg.trim().equals(""))
    {
      pageContext.removeTransactionValue("debPostMsg");
      OAException oae = new OAException("CSF",postMsg, 
                                         null, OAException.CONFIRMATION,
                                         null);
      pageContext.putDialogMessage(oae);
    }
    
    String dbfLineSaveSucess = 
     (String)pageContext.getTransactionValue("csfPoDbfLineSaveSuccess");
    
    // Shown only on a plain render, not on a popup or flexfield event. Resetting the flag to N
    // stops later requests from repeating the message.
    if (dbfLineSaveSucess != null && dbfLineSaveSucess.equals("Y") &&
        pageContext.getParameter("popupEvent") == null && 
        pageContext.getParameter("FlexFormEvent") == null)
    {

      OAException oae = new OAException("CSF","CSFW_DEBRIEF_UPDATED",
                             null, OAException.CONFIRMATION,
                             null);
      pageContext.putTransactionValue("csfPoDbfLineSaveSuccess", "N");
      pageContext.putDialogMessage(oae);
    
    }

    // Looked up on every request, because whether a header exists decides if notes and signing are
    // offered.
    String hdrId =  (String)am.invokeMethod("getDbfHdrId",params);

    if(hdrId==null)
    {
      // disable notes button and pl sign button if debrief is not created
     OADefaultSingleColumnBean ntRN =(OADefaultSingleColumnBean) webBean.findChildRecursive("CreateNotesRN");
     ntRN.setRendered(false);
     
      OASubmitButtonBean plBtn = (OASubmitButtonBean)webBean.findChildRecursive("sign"); 
      plBtn.setDisabled(true);
      
      OASubmitButtonBean capBtn = (OASubmitButtonBean)webBean.findIndexedChildRecursive("capSign"); 
      capBtn.setDisabled(true);
    
    }

    String sigUpdateSuccess = 
     pageContext.getParameter("csfSigSuccess");
    
    // Driven by the csfSigSuccess request parameter, so the message appears on each request that
    // carries Y.
    if (sigUpdateSuccess != null && sigUpdateSuccess.equals("Y"))
    {

      OAException oae = new OAException("CSF","CSF_SIG_UPDATED",
                             null, OAException.CONFIRMATION,
                             null);
      pageContext.putTransactionValue("csfSigSuccess", "N");
      pageContext.putDialogMessage(oae);
    
    }
    
    
     // The capture-signature button is hidden while a signature is pending. This runs after the
     // no-header block, so either check can affect capSign.
     Boolean hasPendingSign = 
     (Boolean)am.invokeMethod("checkSignStatus");
     
     if(hasPendingSign)
     {
       OASubmitButtonBean capBtn = (OASubmitButtonBean)webBean.findIndexedChildRecursive("capSign"); 
       capBtn.setRendered(false);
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

    String taskAssignmentId = null;

    if (taskAssignmentId == null)
      taskAssignmentId = 
       (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");

    // The event checks are separate ifs rather than else-ifs. Each compares the single EVENT_PARAM
    // value, so only the matching block acts.
    if ("removeLine".equals(pageContext.getParameter(EVENT_PARAM)))
    {  
    OAApplicationModuleImpl am =
        (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);

      String lineType = pageContext.getParameter("lineType");
      
    // lineType is passed as received from the request and may be null.
    Serializable[] parameters = {lineType};
    am.invokeMethod("removeDebriefLine",parameters);
   
    }
    // Copies the debrief line of the given type
    if ("duplicateLine".equals(pageContext.getParameter(EVENT_PARAM)))
    {  
    OAApplicationModuleImpl am =
        (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);

      String lineType = pageContext.getParameter("lineType");
      
    Serializable[] parameters = {lineType};
    am.invokeMethod("copyDebriefLine",parameters);
   
    }

    if ("validateTravelTimes".equals(pageContext.getParameter(EVENT_PARAM)))
    {
      OAApplicationModuleImpl am =
                (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);
      
      am.invokeMethod("validateTravelTimes");
    }
    if ("installRN".equals(pageContext.getParameter(SOURCE_PARAM)) &&
        "addRows".equals(pageContext.getParameter(EVENT_PARAM)))
    {
 
      // The second argument is the line type code, "I" for install rows here and "E" for expense
      // rows in CsfExpenseCO.
      Serializable[] parameters = { taskAssignmentId, "I" };

      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      am.invokeMethod("createDebriefLine",parameters);
    }
    //Get Parts from Reqmt button is pressed, create a part line in debrief
    //from each part requirement
    if ("partsReqmt".equals(pageContext.getParameter(EVENT_PARAM)))
    {
      Serializable[] params =  { taskAssignmentId };
      //Creating Part Lines from PReq
      ((OAApplicationModuleImpl)
             pageContext.getApplicationModule(webBean)).invokeMethod("populatePartsReqmt",params);
    }
    OAApplicationModule am2 = pageContext.getApplicationModule(webBean);
    
    //Sign Button handler for Save all and Sign Case, during Complete.
    if ("sign".equals(pageContext.getParameter(EVENT_PARAM)))
    {
     // Forwards to the signature page with the incident, task and assignment ids plus the current
     // URL, so that page can return here. Clearing the save flag keeps the "debrief updated"
     // message from showing on return.
     String incidentId  = 
       (String)pageContext.getTransactionValue("CsfPoUpdateSourceObjId"); 
      
     String taskId =
        (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
           
     String returnUrl = pageContext.getCurrentUrlForRedirect();
     
     HashMap pMap = new HashMap();
     pMap.put("incidentId",incidentId);
     pMap.put("taskId",taskId);
     pMap.put("taskAssignmentId",taskAssignmentId);
     pMap.put("caller","debrief");
     //Return URL for navigating back
     pMap.put("returnURL", returnUrl);
     
     pageContext.putTransactionValue("csfPoDbfLineSaveSuccess", "N");
     pageContext.
         setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/task/report/webui/CsfSignaturePG",
                       null,
                       (byte) 0,
                       null,
                       pMap, true, OAWebBeanConstants.ADD_BREAD_CRUMB_YES,
                       (byte) 99);
   
    }
    
    //Sign Button handler for Save all Case, during Save all Case.
    if ("capSign".equals(pageContext.getParameter(EVENT_PARAM)))
    {
       // Unlike sign, this forward passes only the debriefRN marker and adds no breadcrumb. The
       // save flag is cleared for the same reason.
       HashMap pMap = new HashMap();
       pageContext.putTransactionValue("csfPoDbfLineSaveSuccess", "N");
       pMap.put("debriefRN","yes");

       pageContext.
           setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/task/report/webui/SigCapturePG",
                         null,
                         (byte) 0,
                         null,
                         pMap, true, OAWebBeanConstants.ADD_BREAD_CRUMB_NO,
                         (byte) 99);
  
    }
    
  }

}
