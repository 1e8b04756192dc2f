/*
 * Drives a task table region on a dashboard page in two phases. processRequest configures the
 * child beans before rendering: it sets time zones and a date-time validator on date columns,
 * binds status choice lists to each row's task type, turns the service request columns into links,
 * hides resource columns from users without the CSF_PO_SUP_REP function, and shows exactly one of
 * two map buttons. processFormRequest reads the request's event, tEvent, button and LOV parameters
 * and forwards to a matching page, filling parameters from the request, from transaction values
 * such as csfPoReturnUrl and CsfPoContextResourceId, and from root application module methods. The
 * VIEW_SR links built during rendering come back as the tEvent that processFormRequest handles,
 * and each event is tested in its own if block rather than an else-if chain.
 */
package oracle.apps.csf.portal.dashboard.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.cs.csz.common.CszGlobalConstants;
import oracle.apps.cs.csz.common.CszIndustryTemplateUtil;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueFireActionURL;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;

/**
 * This CO implements processRequest and processFormRequest methods for
 * the 'Task Table'.
 */
public class CsfPoTaskTableCO extends OAControllerImpl 
{
        
  /**
   * Version header string for this class; it is passed to VersionInfo in the next field's
   * initializer.
   */
  public static final String RCS_ID="$Header: CsfPoTaskTableCO.java 120.17.12020000.19 2017/01/30 16:22:41 devuser ship $";
  /**
   * Evaluated once when the class initializes, registering RCS_ID with VersionInfo under this
   * package name; the field only keeps the returned flag.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.webui");    
   
  /**
   * Sets up the date, status, link and map button columns of the task table.
   */

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The base controller's setup runs before any child bean of the region is changed.
    super.processRequest(pageContext, webBean);
    
    pageContext.getRootApplicationModule();
    
    // The controller works on a table region, so webBean must be an OATableBean or this cast
    // throws ClassCastException; tb is later used as the container for list bindings and column
    // formats.
    OATableBean tb = (OATableBean)webBean;
    
    OANLSServices nls = pageContext.getOANLSServices();
    // The user's Java date pattern is the base of the edit mask; appending " HH:mm" gives, for a
    // pattern "dd-MMM-yyyy", the mask "dd-MMM-yyyy HH:mm", used as both the format and the display
    // mask.
    String dateFormat = nls.getUserJavaDateFormat();
    
    // Date fields are validated against the user date format with hours and minutes
    String dateTimeFormatMask = dateFormat + " HH:mm";
    // One validator instance is shared by the scheduled and planned date beans below, so changing
    // the mask here changes all of them together.
    OADateValidater dateTimeFormatMaskValidater = new OADateValidater(dateTimeFormatMask, dateTimeFormatMask);
    
    OAMessageDateFieldBean scheduledStartDate = (OAMessageDateFieldBean)webBean.findChildRecursive("ScheduledStartDate");
    // The server time zone code is applied only when the bean exists and the user has the
    // CSF_PO_SUP_REP function; otherwise the bean's zone is left unchanged.
    if (scheduledStartDate != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
        scheduledStartDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
    }
    if ( scheduledStartDate != null)
    {
      // The time picker lets the user enter the hour and minute that the HH:mm part of the
      // validator expects.
      scheduledStartDate.setTimePickerEnabled(true);
      scheduledStartDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);      
    }

    OAMessageDateFieldBean scheduledEndDate = (OAMessageDateFieldBean)webBean.findChildRecursive("ScheduledEndDate");
    if (scheduledEndDate != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
        scheduledEndDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
    }
    if ( scheduledEndDate != null)
    {
      scheduledEndDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);
      scheduledEndDate.setTimePickerEnabled(true);
    }
    
    // Planned dates are styled text rather than date fields, so they get no time picker, only the
    // same time zone rule and the shared validator.
    OAMessageStyledTextBean plannedStartDate = (OAMessageStyledTextBean)webBean.findChildRecursive("plannedStartDate");
    if ( plannedStartDate != null) {
      if(pageContext.testFunction("CSF_PO_SUP_REP")) {
        plannedStartDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode()); 
         
      }  
         plannedStartDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);
    }

    OAMessageStyledTextBean plannedEndDate = (OAMessageStyledTextBean)webBean.findChildRecursive("plannedEndDate");
    if ( plannedEndDate != null)
    {
        if(pageContext.testFunction("CSF_PO_SUP_REP")) {
            plannedEndDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
        }  
        plannedEndDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);
    }
        
    OAMessageStyledTextBean ScheduledStartDateReadOnly = (OAMessageStyledTextBean)webBean.findChildRecursive("ScheduledStartDateReadOnly");
    if (ScheduledStartDateReadOnly != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
        ScheduledStartDateReadOnly.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
    }
    if ( ScheduledStartDateReadOnly != null)
    {
       ScheduledStartDateReadOnly.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);
    }

    OAMessageStyledTextBean ScheduledEndDateReadOnly = (OAMessageStyledTextBean)webBean.findChildRecursive("ScheduledEndDateReadOnly");
    if (ScheduledEndDateReadOnly != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
       ScheduledEndDateReadOnly.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
    }
    if ( ScheduledEndDateReadOnly != null)
    {
       ScheduledEndDateReadOnly.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateTimeFormatMaskValidater);
    }
    
    // Incident, resolve-by and respond-by dates only receive the server time zone for
    // CSF_PO_SUP_REP users; no validator is attached to them.
    OAMessageStyledTextBean incidentDate = (OAMessageStyledTextBean)webBean.findChildRecursive("incidentDate");
    if (incidentDate != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
        incidentDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());      
             
    }
    
    OAMessageStyledTextBean resolveByDate = (OAMessageStyledTextBean)webBean.findChildRecursive("resolveByDate");
    if ( resolveByDate != null & pageContext.testFunction("CSF_PO_SUP_REP"))
    {
       resolveByDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());   
    }
      
     OAMessageStyledTextBean respondByDate = (OAMessageStyledTextBean)webBean.findChildRecursive("respondByDate");
     if ( respondByDate != null & pageContext.testFunction("CSF_PO_SUP_REP")) {
      respondByDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());   
     }
    
    // Bind position 0 of the choice list's view object takes the row's rawTaskTypeId and position
    // 1 its CsfAssignStatEnabled value, so each row's list is computed from that row's own data.
    OAMessageChoiceBean csfAssignStatRenderBean = (OAMessageChoiceBean)webBean.findChildRecursive("CsfAssignStatEnabled");
    if (csfAssignStatRenderBean != null)
    {
      csfAssignStatRenderBean.setListVOBoundContainerColumn(0, tb, "rawTaskTypeId");
      csfAssignStatRenderBean.setListVOBoundContainerColumn(1, tb, "CsfAssignStatEnabled");
    }
    
    // The TaskStatus choice uses the same two bindings as the CsfTaskStatusEnabled choice below,
    // driven by the row's task type and its enabled status value.
    OAMessageChoiceBean renderBean = (OAMessageChoiceBean)webBean.findChildRecursive("TaskStatus");
    if (renderBean != null)
    {
      renderBean.setListVOBoundContainerColumn(0, tb, "rawTaskTypeId");
      renderBean.setListVOBoundContainerColumn(1, tb, "CsfTaskStatusEnabled");
    }
    OAMessageChoiceBean csfTaskStatusRenderBean = (OAMessageChoiceBean)webBean.findChildRecursive("CsfTaskStatusEnabled");
    if (csfTaskStatusRenderBean != null)
    {
      csfTaskStatusRenderBean.setListVOBoundContainerColumn(0, tb, "rawTaskTypeId");
      csfTaskStatusRenderBean.setListVOBoundContainerColumn(1, tb, "CsfTaskStatusEnabled");
    }
    OAMessageChoiceBean csfPersonalTaskStatusRenderBean = (OAMessageChoiceBean)webBean.findChildRecursive("CsfPersonalTaskStatus");
    if (csfPersonalTaskStatusRenderBean != null)
    {
      // Five bind positions are filled: positions 0 and 3 take the row's task type and positions
      // 1, 2 and 4 its CsfPersonalTaskStatus value, so the list view object's bind order must
      // match.
      csfPersonalTaskStatusRenderBean.setListVOBoundContainerColumn(0, tb, "rawTaskTypeId");
      csfPersonalTaskStatusRenderBean.setListVOBoundContainerColumn(1, tb, "CsfPersonalTaskStatus");
      csfPersonalTaskStatusRenderBean.setListVOBoundContainerColumn(2, tb, "CsfPersonalTaskStatus");
      csfPersonalTaskStatusRenderBean.setListVOBoundContainerColumn(3, tb, "rawTaskTypeId");
      csfPersonalTaskStatusRenderBean.setListVOBoundContainerColumn(4, tb, "CsfPersonalTaskStatus");
    }

     // Service request columns fire the VIEW_SR event as links
     OAMessageStyledTextBean srNumber = (OAMessageStyledTextBean)webBean.findChildRecursive("serviceRequest");
     if ( srNumber != null )
     {
       pageContext.getRootRegionCode();
       
       // The event parameter tEvent=VIEW_SR is what processFormRequest tests to open the service
       // request; the map is sized for its single entry.
       Hashtable eventParams = new Hashtable(1);       
       eventParams.put("tEvent", "VIEW_SR");       

       Hashtable dataParams = new Hashtable(1);
       // The placeholder {#SourceObjectId} is resolved per row, so each link submits its own row's
       // source object id as serviceRequestId.
       dataParams.put("serviceRequestId", 
                      new OADataBoundValueFireActionURL(srNumber, "{#SourceObjectId}"));

       // Clicking the text submits the form with the "update" action and the parameters above
       // instead of navigating directly; the link style makes the text look clickable.
       srNumber.setFireActionForSubmit("update", eventParams,
                                        dataParams, false, false);
       srNumber.setCSSClass("OraLinkText");
      // SourceObjectName is linked only when the serviceRequest column exists; it reuses the same
      // event map but gets its own data map bound to its own bean.
      OAMessageStyledTextBean srNumber1 = (OAMessageStyledTextBean)webBean.findChildRecursive("SourceObjectName");  
      if (srNumber1 != null)
      {
        
       Hashtable dataParams1 = new Hashtable(1);
       dataParams1.put("serviceRequestId", 
                          new OADataBoundValueFireActionURL(srNumber1, "{#SourceObjectId}"));

       srNumber1.setFireActionForSubmit("update", eventParams,
                                            dataParams1, false, false);
       srNumber1.setCSSClass("OraLinkText");
      
      }     
     }
     
      // Without the supervisor function, hide the Resource Name and Resource Type columns
     if(!pageContext.testFunction("CSF_PO_SUP_REP")) {
       // Both resource columns are looked up first and each is hidden only if found, so a region
       // without one of them still renders.
       OAMessageStyledTextBean resNameBean = (OAMessageStyledTextBean)webBean.findChildRecursive("csfPoResourceName");
       OAMessageStyledTextBean resTypeBean = (OAMessageStyledTextBean)webBean.findChildRecursive("csfPoResourceType");
       if (resNameBean != null)
       {
         resNameBean.setRendered(false);
       } 
       if (resTypeBean != null)
       {
         resTypeBean.setRendered(false);
       }
       // The resource name LOV is the one whose use creates a task assignment at the end of
       // processFormRequest; it is hidden for the same users as the resource columns.
       OAMessageLovInputBean resNameLovBean = (OAMessageLovInputBean)webBean.findChildRecursive("csfPoResNameLov1");
       if(resNameLovBean != null)
       {
         resNameLovBean.setRendered(false);
       }
     }

    // Choose between eLocation and Google Map from the map profile options.
    String cszGMapKey = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    // Both map profile values are read so that either one alone selects the map button.
    String cszGMapClientId = pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");
    // The eLocation button shows only when both profiles are null or blank after trimming; for
    // example a key of "  " and a null client id choose eLocation, while any non-blank value in
    // either profile chooses csfGmapButton.
    if( (cszGMapKey == null || cszGMapKey.trim().equals("")) && (cszGMapClientId == null || cszGMapClientId.trim().equals(""))) {
            OASubmitButtonBean eLocationMapButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
            OASubmitButtonBean csfGMapButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
            // Both buttons are looked up in each branch and set to opposite rendered states, so
            // the page shows one map button.
            eLocationMapButtonBean.setRendered(true);
            csfGMapButtonBean.setRendered(false);
    }
    else {
          OASubmitButtonBean csfGMapButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
          OASubmitButtonBean eLocationMapButtonBean = (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
          csfGMapButtonBean.setRendered(true);
          eLocationMapButtonBean.setRendered(false);
    }

    // The table is prepared for rendering before its column formats are read, so the format list
    // reflects the table's columns.
    tb.prepareForRendering(pageContext);
    
    DataObjectList fmtList = tb.getColumnFormats(); 
    DictionaryData fmtListData = null;
    int columnIdx ;

    // Render the self-assign column as an icon button
    columnIdx = pageContext.findChildIndex(tb, "selfAssignPopRN");
    // findChildIndex gives the position of the selfAssignPopRN column, which selects that column's
    // format dictionary from the list; a null entry leaves the column's format as it is.
    fmtListData = (DictionaryData) fmtList.getItem(columnIdx);
    if( fmtListData != null)  
    {
      // Switching the column data format to iconButtonFormat renders the self-assign cell as an
      // icon button.
      fmtListData.put("columnDataFormat", "iconButtonFormat");
    }

  }

  //=========================================================================

  /**
   * Processes the form submit.
   *
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
   
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The base form handling runs before any event of this region is examined.
    super.processFormRequest(pageContext, webBean);

    // The root application module supplies isPersonalTask, getTaskList, populateTaskFOI and the
    // assignment creation method, and its transaction gives the user date for the map.
    OAApplicationModule rootAM = pageContext.getRootApplicationModule();
    
    //----------------------------------------------------------------------
    // Table event handling
    //----------------------------------------------------------------------

    if( "clickSRReport".equals(pageContext.getParameter("event")) ||
         "clickTaskReport".equals(pageContext.getParameter("event")) )       
    {
    	
    	// Both report events forward to the same signature page, passing incidentId and taskId as
    	// submitted, the caller "dashboard" and the current URL so that page can link back.
    	String incidentId = pageContext.getParameter("incidentId");
    	String taskId = pageContext.getParameter("taskId");
    	String url = pageContext.getCurrentUrlForRedirect();
    	   
        HashMap nonEffectiveMap = new HashMap(4);
    
        nonEffectiveMap.put("incidentId", incidentId);
        nonEffectiveMap.put("taskId", taskId);
        nonEffectiveMap.put("caller", "dashboard");
    	nonEffectiveMap.put("returnURL", url);
        
         // The page is given as a direct OA.jsp URL with no function name; "Y" asks for a
         // breadcrumb, and the same breadcrumb and messaging arguments are repeated in most
         // forwards below.
         pageContext.setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/task/report/webui/CsfSignaturePG", 
                                  null,
                                  (byte)0,
                                  null,
                                  nonEffectiveMap,
                                  false,
                                  "Y",
                                  (byte)99);
    	
    }

    // An update request branches on whether the task is personal, which the application module
    // decides from taskId.
    if("UPDATE".equals(pageContext.getParameter("tEvent")))
    {
      String taskId = pageContext.getParameter("taskId");
      // The method returns a Boolean that is unwrapped on the next line to pick the target
      // function.
      Boolean isPersTaskQry = (Boolean)rootAM.invokeMethod("isPersonalTask", new Serializable[]{taskId});

      if(isPersTaskQry.booleanValue())
      {
              // Personal tasks go to the personal task page with only the return URL and the task
              // id.
              HashMap params = new HashMap(3);
              // The return url is kept as a transaction value
              params.put("CsfTaskReturnURL", pageContext.getTransactionValue("csfPoReturnUrl")); 
              params.put("CsfPoUpdateTaskId", taskId);   
              pageContext.setForwardURL("CSF_PO_CREATE_PERSONAL_TASK", 
                                  (byte)0, 
                                  null, 
                                  params, 
                                  false, 
                                  "Y", 
                                  (byte)99);   
      }
      else
      {
              // Other tasks go to the create and update task page, which also receives the
              // assignment id, the row's source object id as the incident id and the selected tab
              // as CsfTaskEvent.
              HashMap params = new HashMap(3);    
              // The return url is kept as a transaction value
              params.put("CsfTaskReturnURL", pageContext.getTransactionValue("csfPoReturnUrl"));    
              params.put("CsfPoUpdateTaskAssignmentId",pageContext.getParameter("taskAssignmentId"));
              params.put("CsfPoUpdateTaskId", taskId);   
              // The source object id of the row is passed as the incident id
              params.put("CsfPoIncidentId",pageContext.getParameter("sourceObjectId"));
              params.put("CsfTaskEvent",pageContext.getParameter("selectedTab"));              
              pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK", 
                                  (byte)0, 
                                  null, 
                                  params, 
                                  false, 
                                  "Y", 
                                  (byte)99);    
      }    
    }
    
    // Scheduling uses the dashboard's context resource from the transaction, not from the request,
    // plus the row's task and original assignment ids; returnFunction names the dashboard function
    // to come back to.
    if ("schedule".equals(pageContext.getParameter("event")))
    {
          String contextResourceIdStr = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
          String contextResourceTypeStr = (String)pageContext.getTransactionValue("CsfPoContextResourceType");
          HashMap params = new HashMap(5);
          params.put("resourceId", contextResourceIdStr);
          params.put("resourceType", contextResourceTypeStr);
          params.put("returnFunction", "CSF_PO_DASHBOARD");
          params.put("taskId", pageContext.getParameter("taskId"));
          params.put("orgTaskAssignmentId", pageContext.getParameter("orgTaskAssignmentId"));    
          pageContext.setForwardURL("CSF_PO_SCHEDULER", 
                                  (byte)0, 
                                  null, 
                                  params, 
                                  false, 
                                  "Y", 
                                  (byte)99);

    }
    
    // The service request id arrives from the VIEW_SR link parameters set up in processRequest,
    // and opens the read-only service request page in FIELDSERVICE mode with all notes shown.
    if("VIEW_SR".equals(pageContext.getParameter("tEvent")))
    {
           String svcReqId = pageContext.getParameter("serviceRequestId");
           HashMap nonEffectiveMap = new HashMap(8);
           nonEffectiveMap.put("cszIncidentId", svcReqId);                   
           nonEffectiveMap.put("cszReadOnlySRRetURL", pageContext.getTransactionValue("csfPoReturnUrl"));        
           nonEffectiveMap.put("cszReadOnlySRRetLabel", "Back");
           nonEffectiveMap.put("cszReadOnlySRPageMode", "FIELDSERVICE");
           nonEffectiveMap.put("DisplayNotesMode", "All");
           pageContext.setForwardURL("CSZ_SR_UP_RO_FN",
                                (byte)0, null,
                                nonEffectiveMap, true, "Y",
                                (byte)99);

    }

    // Viewing an item instance requires an instanceId; a null or empty value throws OAException
    // before any forward is set.
    if ("viewInstance".equals(pageContext.getParameter("event")))
    {
      String instanceId = pageContext.getParameter("instanceId");
      if ( instanceId == null || "".equals(instanceId))
      {
        throw new OAException("CSF", "There is no Instance Number available for this Item");
      }

      HashMap nonEffectiveMap = new HashMap(3);
      nonEffectiveMap.put("InstanceId", instanceId);
      nonEffectiveMap.put("ProductDetailsSubTab", "GENERAL");
      nonEffectiveMap.put("CSIReturnURL", pageContext.getTransactionValue("csfPoReturnUrl"));
      // The instance details page opens on its GENERAL sub tab and returns to csfPoReturnUrl.
      pageContext.setForwardURL("CSI_OA_INST_DETAILS",
                                   (byte)0, null,
                                   nonEffectiveMap, true, "Y",
                                   (byte)99);
     
    }
    
    /**
     * Shows the tasks on the Google Map.
     */

    if("GOOG_MAP".equals(pageContext.getParameter("tEvent")))
    {
       // The session value is turned into a String and, when it contains "|" after position 0,
       // only the part after the first "|" is kept; for "abc|devSeed3" c is 3 and the view becomes
       // "devSeed3", while a value starting with "|" or having no "|" stays whole.
       String currentView = (pageContext.getSessionValue("currentSelectedView")).toString();
       int c=0;
       c=currentView.indexOf("|");
       if(c>0){
         currentView=currentView.substring(c+1);
       }      
       String resIdStr = null;
       String resTypeId = null;
       HashMap params = null;

       resIdStr = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
       resTypeId = (String)pageContext.getTransactionValue("CsfPoContextResourceType");
       // The resource branch runs only for the devSeed3 view with a non-empty context resource id
       // and type; any other case maps the displayed task list instead.
       if(currentView.equals("devSeed3") && resIdStr!=null && !"".equals(resIdStr) && resTypeId!=null && !"".equals(resTypeId))
       {
           // map based on selected resource
           String taskList = (String)rootAM.invokeMethod("getTaskList");
           if("".equals(taskList)||taskList==null)
           {
             throw new OAException("CSF", "CSF_PO_NOTASK_FOR_MAP");
           }
           params = new HashMap(4);
           // The map receives one "id,type" pair, for example resource id 100 with type X gives
           // "100,X"; the task list is fetched above only to stop with CSF_PO_NOTASK_FOR_MAP when
           // it is empty.
           String resStr = resIdStr +","+ resTypeId;
           OANLSServices nlsServices = new OANLSServices(rootAM.getOADBTransaction());
           oracle.jbo.domain.Date dbDate = rootAM.getOADBTransaction().getCurrentUserDate();
           // The current user date is converted to its canonical string and its first ten
           // characters become DisplayDate, so the map is shown for the current day.
           String currentDate = nlsServices.dateToCanonical(dbDate.dateValue());
	       String sysDate = currentDate.substring(0,10);
           params.put("ResourceIdList", resStr);
           params.put("DisplayDate", sysDate);
           params.put("returnToLinkURL", pageContext.getCurrentUrlForRedirect());
           params.put("returnToLinkLabel", "Return To Dashboard");
       }//Map based on displayed tasks
       else
       {
           // Here the task list string from the application module is passed unchanged as
           // AssignmentIdList; an empty or null list raises CSF_PO_NOTASK_FOR_MAP instead of
           // opening an empty map.
           params = new HashMap(3);
           String taskList = (String)rootAM.invokeMethod("getTaskList");
           if("".equals(taskList)||taskList==null){
            throw new OAException("CSF", "CSF_PO_NOTASK_FOR_MAP");
           }
           params.put("AssignmentIdList", taskList); 
           params.put("returnToLinkURL", pageContext.getCurrentUrlForRedirect());
           params.put("returnToLinkLabel", "Return To Dashboard");
       }
       
       // Both branches forward to the same map function and differ only in the parameters built
       // above.
       pageContext.setForwardURL("CSF_SPATIAL_GMAP", 
                                (byte)0, 
                                null, 
                                params, 
                                false, 
                                "Y", 
                                (byte)99);
    }
          
    /**
     * View the coverage details of the contract.
     */
    if("viewContract".equals(pageContext.getParameter("event")))
    {
        // The return label comes from the CSF_BACK_TO_DASHBOARD message, with an English literal
        // used when the lookup returns null.
        String returnMsg = pageContext.getMessage("CSF", "CSF_BACK_TO_DASHBOARD", null);
        if(returnMsg == null)
        {
          returnMsg = "Back to Dashboard";
        }

        // Contract, service line and business process ids are copied from the request as
        // submitted, with the current URL and label for returning.
        HashMap nonEffectiveMap = new HashMap(6);
        nonEffectiveMap.put("oksContractID", pageContext.getParameter("contractId"));                  
        nonEffectiveMap.put("oksServiceLineID", pageContext.getParameter("contractServiceId"));                  
        nonEffectiveMap.put("oksBusinessProcessID", pageContext.getParameter("businessProcessId"));                  
        nonEffectiveMap.put("oksReturnToURL", pageContext.getCurrentUrlForRedirect());        
        nonEffectiveMap.put("oksReturnToLabel", returnMsg);
        nonEffectiveMap.put("oksCalledFrom", "FIELDSERVICE");
        // The forward goes through the industry template utility with its default breadcrumb
        // constant rather than the plain "Y" used elsewhere.
        CszIndustryTemplateUtil.cszSetForwardURL(pageContext, "OKS_VIEW_COVERAGE_DETAILS_WEB", (byte)0 , null,
                                nonEffectiveMap, true, CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM,
                                (byte)99);
    }        

    // The eLocation button counts as pressed when a parameter with its name is present in the
    // request.
    if(pageContext.getParameter("eLocationMapBtn") != null) { 
               // The application module builds the task features for the map in NORMAL mode, and
               // the Vector is stored as the eLocationFOIs parameter before the forward, with "N"
               // so no breadcrumb is added.
               Vector FOIs = (Vector)rootAM.invokeMethod("populateTaskFOI",new Serializable[] {"NORMAL"});                              
               pageContext.putParameter("eLocationFOIs", FOIs);
               HashMap eLocationParams = new HashMap(1);
               eLocationParams.put("returnURL",pageContext.getCurrentUrlForRedirect());
               pageContext.setForwardURL ("OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG",
                      null,
                      (byte)0,
                      null,
                      eLocationParams,
                      true,
                      "N",
                      (byte)99);                  
     }

    // Create a task assignment for the row whose resource LOV was used.
    String currentFieldId = pageContext.getLovInputSourceId();

    // Only the resource name LOV triggers assignment creation; trim() lets an id with surrounding
    // spaces still match, and a null source id skips the block.
    if (currentFieldId != null && currentFieldId.trim().equals("csfPoResNameLov1"))
    {
      // evtSrcRowRef identifies the table row whose LOV fired, and the application module creates
      // the task assignment for that row.
      String rowNum = pageContext.getParameter("evtSrcRowRef");                
      rootAM.invokeMethod("createTaskAssinment", new Serializable[]{rowNum});     
    }
  }
}
