/*
 * Drives the task search query region of the field service portal dashboard: processRequest
 * prepares the search panel, result links and buttons when the page renders, and
 * processFormRequest turns posted events into forwards to other functions. On render, an absent or
 * empty session value sEvent sends control to doExternalAppIntegration, which reads CsfPoInt*
 * request parameters and may forward straight to a task page or prefill a search field. Otherwise
 * sEvent and the searchOn code decide which simple-search field is filled and which application
 * module query method is invoked. State passes between requests through transaction values
 * (callFrom, CsfPoContextResourceId, CsfPoContextResourceType) and session values (sEvent,
 * sPartySiteId, currentSearchPanel), and most navigation is a HashMap of parameters handed to
 * setForwardURL under a function name.
 */
package oracle.apps.csf.portal.dashboard.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.cs.csz.common.CszGlobalConstants;
import oracle.apps.cs.csz.common.CszIndustryTemplateUtil;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueFireActionURL;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

/**
 * Controller for the task search query region
 * of the field service portal dashboard.
 */
public class CsfPoSearchQueryCO extends OAControllerImpl
{
  /**
   * Version header string that is registered with the framework's version tracking when the class
   * loads.
   */
  public static final String RCS_ID="$Header: CsfPoSearchQueryCO.java 120.31.12020000.14 2017/08/18 11:30:44 devuser ship $";
  /**
   * Evaluated once during class initialization, so the call to recordClassVersion runs as a side
   * effect of loading the class.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.webui");


/**
 * Layout and page setup logic for a region.
 *
 *
 */
public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The framework's default rendering runs first, before any bean in this region is changed.
    super.processRequest(pageContext, webBean);
    // The region this controller is attached to must be a query bean, or this cast throws
    // ClassCastException.
    OAQueryBean qb=(OAQueryBean)webBean;

    // A missing callFrom parameter is treated the same as FSManagerResp, so the transaction value
    // becomes FSManagerResp in both cases; any other callFrom value leaves the transaction value
    // as it was.
    if ((pageContext.getParameter("callFrom") == null) || ("FSManagerResp".equals(pageContext.getParameter("callFrom"))))
                {
                        pageContext.putTransactionValue("callFrom", "FSManagerResp");
                }

    Dictionary[] lastSearchCriteria = null;
    Dictionary[] lastNonViewAttrCriteria = null;
    lastSearchCriteria = qb.getCriteriaFromSearchCache(pageContext);
    lastNonViewAttrCriteria = qb.getNonViewAttrCriteria(pageContext);
    // Only when the query bean's search cache still holds criteria from an earlier search is
    // Util.handleCriteria called, with the tag processRequest and the view object name
    // CsfPoTaskAssignmentsVO1.
    if (lastSearchCriteria != null)
        Util.handleCriteria (pageContext, webBean,"processRequest", null,"CsfPoTaskAssignmentsVO1");

    String strTaskNumber = null;
    // The root application module is the target of the initSearchQuery and initSearchTask calls
    // below, while processFormRequest and doExternalAppIntegration use
    // getApplicationModule(webBean) instead.
    OAApplicationModule am = (OAApplicationModule)pageContext.getRootApplicationModule();
  OAQueryBean oaquerybean = (OAQueryBean)webBean;

  // An absent or empty sEvent session value hands the request to doExternalAppIntegration; any
  // other value is matched against ADVSEARCH and SIMPLESEARCH below, and a value matching neither
  // skips straight to the common bean setup after this block.
  if ((pageContext.getSessionValue("sEvent") == null) ||
          ( "".equals(pageContext.getSessionValue("sEvent")))){
          String strViewReturnUrl = null;
          String strSRLink = null;
      strViewReturnUrl = pageContext.getParameter("cacViewReturnUrl");
      strSRLink = pageContext.getParameter("cacTaskReturnUrl");
      doExternalAppIntegration(pageContext,  webBean);
  }
  else if (pageContext.getSessionValue("sEvent") != null)
  {
        if ("ADVSEARCH".equals(pageContext.getSessionValue("sEvent")))
        {
                OAQueryBean oaquerybean1 = (OAQueryBean)webBean;
                // ADVSEARCH switches the query bean to its advanced search panel; the panel chosen
                // here is the one later stored in the session as currentSearchPanel.
                oaquerybean1.setCurrentSearchPanel("advancedSearch");
                webBean.findIndexedChildRecursive("clearButton");
                OAButtonBean button = (OAButtonBean)oaquerybean1.findChildRecursive("clearButton");
        }
    if ("SIMPLESEARCH".equals(pageContext.getSessionValue("sEvent")))
    {
                String sPartyName = null;
                String sTaskNumber = null;
                String sSourceObjectName = null;
                String strResourceType = null;
                String strResourceName = null;
                String strContextResourceId = null;
                // Users without the CSF_PO_SUP_REP function take the context resource id and type
                // from the transaction into the query parameters; users with the function pass
                // null for both.
                if (!pageContext.testFunction("CSF_PO_SUP_REP"))
                {
                        strContextResourceId = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
                        strResourceType = (String)pageContext.getTransactionValue("CsfPoContextResourceType");
                }
        // Each searchOn code decides which of the six positional query parameters carries
        // searchCondition: 20 the source object name, 10 the party name, 30 the task number, 110
        // and 120 the resource name with a fixed resource type. The array order is source object
        // name, party name, task number, resource type, resource name, context resource id, and
        // each branch also writes the term into its simple-search field so the panel shows it.
        if("20".equals(pageContext.getParameter("searchOn")))
        {
          OAMessageTextInputBean simpSearchSR = (OAMessageTextInputBean)webBean.findChildRecursive("simpSearchSR");
          sSourceObjectName = pageContext.getParameter("searchCondition");
          simpSearchSR.setValue(pageContext,sSourceObjectName);
          Serializable[] p = { sSourceObjectName,sPartyName,sTaskNumber,strResourceType,strResourceName,strContextResourceId};
          qb.getCriteria(pageContext);
          am.invokeMethod("initSearchQuery", p);
        }
        // For example, a non-supervisor posting searchOn=10 with searchCondition V builds p =
        // {null, V, null, context type, null, context id}, shows V in simpSearchCust and calls
        // initSearchQuery with that array.
        if("10".equals(pageContext.getParameter("searchOn")))
        {
            OAMessageTextInputBean simpSearchCust = (OAMessageTextInputBean)webBean.findChildRecursive("simpSearchCust");
            sPartyName = pageContext.getParameter("searchCondition");
            simpSearchCust.setValue(pageContext,sPartyName);

            Serializable[] p = { sSourceObjectName,sPartyName,sTaskNumber,strResourceType,strResourceName,strContextResourceId};
            qb.getCriteria(pageContext);
            am.invokeMethod("initSearchQuery", p);
        }
        // searchOn=30 puts the term in the third slot and in simpSearchTask; the callFrom check
        // further down can then also run for the same request.
        if("30".equals(pageContext.getParameter("searchOn")))
        {
            OAMessageTextInputBean simpSearchTask = (OAMessageTextInputBean)webBean.findChildRecursive("simpSearchTask");
            sTaskNumber = pageContext.getParameter("searchCondition");
            simpSearchTask.setValue(pageContext,sTaskNumber);
            Serializable[] p = { sSourceObjectName,sPartyName,sTaskNumber ,strResourceType,strResourceName,strContextResourceId};
            qb.getCriteria(pageContext);
            am.invokeMethod("initSearchQuery", p);
        }

  // Resource searches fix the resource type, replacing any context resource type read above, and
  // select it in the resource type choice; here the type is RS_EMPLOYEE and the term becomes the
  // resource name.
  if("110".equals(pageContext.getParameter("searchOn")))
        {


            OAMessageChoiceBean simpSearchResourceType = (OAMessageChoiceBean)webBean.findChildRecursive("simpSearchResourceType");
            strResourceType = "RS_EMPLOYEE";
            simpSearchResourceType.setValue(pageContext, strResourceType);
            strResourceName = pageContext.getParameter("searchCondition");

            Serializable[] p = { sSourceObjectName,sPartyName,sTaskNumber ,strResourceType,strResourceName,strContextResourceId};
            qb.getCriteria(pageContext);
            am.invokeMethod("initSearchQuery", p);
        }
  // Same as the employee case except the resource type is RS_SUPPLIER_CONTACT.
  if("120".equals(pageContext.getParameter("searchOn")))
        {
            OAMessageChoiceBean simpSearchResourceType = (OAMessageChoiceBean)webBean.findChildRecursive("simpSearchResourceType");
            strResourceType = "RS_SUPPLIER_CONTACT";
            simpSearchResourceType.setValue(pageContext, strResourceType);
            strResourceName = pageContext.getParameter("searchCondition");

            Serializable[] p = { sSourceObjectName,sPartyName,sTaskNumber ,strResourceType,strResourceName,strContextResourceId};
            qb.getCriteria(pageContext);
            am.invokeMethod("initSearchQuery", p);
        }
        // With callFrom=FSManagerResp the search condition is also taken as a task number and sent
        // to initSearchTask instead of initSearchQuery. These checks are separate ifs, so with
        // searchOn=30 and this callFrom both initSearchQuery and initSearchTask are invoked with
        // the same task number.
        if ("FSManagerResp".equals(pageContext.getParameter("callFrom")))
                {
                        pageContext.putTransactionValue("callFrom", "FSManagerResp");
                        OAMessageTextInputBean oamessagetextinputbean = (OAMessageTextInputBean)webBean.findChildRecursive("simpSearchTask");
                        strTaskNumber = pageContext.getParameter("searchCondition");
                        oamessagetextinputbean.setValue(pageContext, strTaskNumber);

                        Serializable[] p = { sSourceObjectName, sPartyName, strTaskNumber,strResourceType,strResourceName,strContextResourceId};
                        qb.getCriteria(pageContext);
                        am.invokeMethod("initSearchTask", p);
                }
    }
  }
  // The service request number in each result row becomes a link when the item exists: clicking it
  // submits an update event carrying tEvent=VIEW_SR and serviceRequestId bound per row to that
  // row's SourceObjectId, which processFormRequest turns into a forward to the read-only service
  // request page.
  OAMessageStyledTextBean bnServiceRequestNo =(OAMessageStyledTextBean)webBean.findChildRecursive("serviceRequestNo");

  if (bnServiceRequestNo != null) {
                java.lang.String regionCode = pageContext.getRootRegionCode();
        // create a hashtable with 1 values that holds the parameters to be passed to
        // second page.

    Hashtable table1 = new Hashtable(1);
    table1.put("tEvent","VIEW_SR");

    Hashtable table2 = new Hashtable(1);
    OADataBoundValueFireActionURL dataBoundValueFireActionURL =
        new OADataBoundValueFireActionURL(bnServiceRequestNo, "{#SourceObjectId}");
    table2.put("serviceRequestId", dataBoundValueFireActionURL);

    bnServiceRequestNo.setFireActionForSubmit("update", table1, table2, false, false);
        // The styled text gets the link CSS class so it renders like the other links on the page.
        bnServiceRequestNo.setCSSClass("OraLinkText");
  }

  // The panel the query bean currently shows, simple or advanced, is kept in the session so later
  // requests can read it.
  pageContext.putSessionValue("currentSearchPanel", oaquerybean.getCurrentSearchPanel());
  OAMessageStyledTextBean bnScheduledStartDate =
          (OAMessageStyledTextBean)webBean.findChildRecursive("ScheduledStartDate");
  // For CSF_PO_SUP_REP users the scheduled start date is shown in the server time zone; the same
  // rule is repeated below for the incident, resolve-by and respond-by dates, and a date item
  // missing from the region is simply not changed.
  if( bnScheduledStartDate != null & (pageContext.testFunction("CSF_PO_SUP_REP")))
    bnScheduledStartDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());

     OAMessageStyledTextBean bnIncidentDate =
        (OAMessageStyledTextBean)webBean.findChildRecursive("incidentDate");
  if( bnIncidentDate != null & (pageContext.testFunction("CSF_PO_SUP_REP")))
       bnIncidentDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());

     OAMessageStyledTextBean bnResolveByDate =
        (OAMessageStyledTextBean)webBean.findChildRecursive("resolveByDate");
  if( bnResolveByDate != null & (pageContext.testFunction("CSF_PO_SUP_REP")))
     bnResolveByDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());

     OAMessageStyledTextBean bnRespondByDate =
        (OAMessageStyledTextBean)webBean.findChildRecursive("respondByDate");
  if( bnRespondByDate != null & (pageContext.testFunction("CSF_PO_SUP_REP")))
   bnRespondByDate.setTimezoneCode(pageContext.getOANLSServices().getServerTimeZoneCode());


    //Profile CSF_GOOGLE_MAP_KEY and CSF_GOOGLE_MAP_CLIENT_ID
     String mapKey = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
     String mapClientId = pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");

    // When neither the map key nor the map client id profile holds non-blank text, the eLocation
    // map button is shown and the other map button hidden; if either profile is set, the reverse.
    // Both buttons must exist in the region, as they are dereferenced directly.
    if ( (mapKey == null || mapKey.trim().equals("")) &&
      (mapClientId == null || mapClientId.trim().equals("")) ) {
      OASubmitButtonBean eLocButton1 = (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
      OASubmitButtonBean csfGMapButton = (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
      eLocButton1.setRendered(true);
      csfGMapButton.setRendered(false);
    }
    else{
      OASubmitButtonBean csfGMapButton1 = (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
      OASubmitButtonBean eLocButton = (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
      csfGMapButton1.setRendered(true);
      eLocButton.setRendered(false);
    }

    //Show Resource Name and Resource Type to supervisors or when called from the manager responsibility
    OAMessageStyledTextBean srName = (OAMessageStyledTextBean)webBean.findChildRecursive("csfResourceName");
    OAMessageStyledTextBean srType = (OAMessageStyledTextBean)webBean.findChildRecursive("csfResourceType");

    // Resource name and type are only ever switched on here, for CSF_PO_SUP_REP users or when
    // callFrom is FSManagerResp; in every other case they keep whatever rendered state they
    // already had.
    if (pageContext.testFunction("CSF_PO_SUP_REP") ||
          "FSManagerResp".equals(pageContext.getParameter("callFrom")))
    {
      srName.setRendered(true);
      srType.setRendered(true);
    }
  }
  /**
   * Handles a posted form by checking, in turn, for an LOV return, the Go button, and each tEvent
   * and event value. The checks are separate ifs, so one request can pass several of them, and
   * each one that matches sets its own forward or throws its own message.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext, webBean);
    // When an LOV returns from the item whose source id is Value_2, its Value_3 result is stored
    // in the session as sPartySiteId; results from other LOV sources are ignored here, and Value_3
    // must be present in the result or toString throws.
    if (pageContext.isLovEvent())
   {
      String  passedParameter = pageContext.getLovInputSourceId();
      Hashtable hash = pageContext.getLovResultsFromSession(pageContext.getParameter("source"));
      if(hash != null)
      {
        if("Value_2".equals(pageContext.getParameter("source"))){
          pageContext.putSessionValue("sPartySiteId",hash.get("Value_3").toString());
        }
      }
   }
   OAQueryBean qb=(OAQueryBean)webBean;

   // The Go button's name appears as a request parameter only when Go was pressed. A null or empty
   // criteria array raises CSFW_SEL_SOMETHING so no search runs; otherwise ClearTaskAssignmentVO
   // runs on the application module before Util.handleCriteria is called with the tag
   // processFormRequest.
   if ( pageContext.getParameter(qb.getGoButtonName().toString()) != null) {
     Dictionary [] criteria = qb.getCriteria(pageContext);
     if ((criteria == null) || ( criteria.length == 0)) {
       throw new OAException("CSF", "CSFW_SEL_SOMETHING", null, (byte) 0, null);
     }

     OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
     am.invokeMethod("ClearTaskAssignmentVO");
     Util.handleCriteria (pageContext, webBean,"processFormRequest", null,"CsfPoTaskAssignmentsVO1");
    }

    // Read once for the UPDATE event: a non-null value other than Y, compared without case,
    // selects CSF_PO_UPDATE_TASK; a null profile or Y selects the isPersonalTask branch with the
    // newer task functions.
    String sEnableNewTaskUI =
            pageContext.getProfile("CSF_PORTAL_ENABLE_NEW_TASKUI");

    if ("UPDATE".equals(pageContext.getParameter("tEvent"))) {
      if ((sEnableNewTaskUI != null) &&
          (!sEnableNewTaskUI.equalsIgnoreCase("Y"))) {
        HashMap map = new HashMap(3);
        // The current URL is passed as the return target so the update page can send the user back
        // to these results.
        map.put("csfPoUpdateTaskRetUrl", pageContext.getCurrentUrlForRedirect());
        map.put("csfPoUpEvent", "UPDATE");
        map.put("taskAssignmentId", pageContext.getParameter("taskAssignmentId"));
        pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                     (byte) 0,
                     null, map, false, "N",
                     (byte) 99);
      } else {

        OAApplicationModule am = (OAApplicationModule) pageContext.getApplicationModule(webBean);
        String strTaskId = pageContext.getParameter("taskId");
        // isPersonalTask on the application module chooses between the personal task page and
        // CSF_CREATE_AND_UPDATE_TASK; it must return a Boolean, since a null result would throw on
        // booleanValue.
        Boolean isPersonalTask = (Boolean) am.invokeMethod("isPersonalTask",
                                                                                  new Serializable[]
                                                                                  {strTaskId });
        if (isPersonalTask.booleanValue()) {
          HashMap publishersMap = new HashMap(3);
          publishersMap.put("CsfTaskReturnURL", pageContext.getCurrentUrlForRedirect());
          publishersMap.put("CsfPoUpdateTaskId", strTaskId);
          pageContext.setForwardURL("CSF_PO_CREATE_PERSONAL_TASK",
                                                   (byte) 0,
                                                   null, publishersMap, false, "Y",
                                                   (byte) 99);
        } else {
          HashMap hmap = new HashMap(3);
          hmap.put("CsfTaskReturnURL", pageContext.getCurrentUrlForRedirect());
          hmap.put("CsfPoUpdateTaskAssignmentId",
                   pageContext.getParameter("taskAssignmentId"));
          hmap.put("CsfPoUpdateTaskId", strTaskId);

          // The incident id comes from the row's sourceObjectId and the selected tab is passed on
          // as CsfTaskEvent.
          hmap.put("CsfPoIncidentId",
                   pageContext.getParameter("sourceObjectId"));
          hmap.put("CsfTaskEvent",
                   pageContext.getParameter("selectedTab"));

                    pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                       (byte) 0,
                                       null, hmap, false, "N",
                                       (byte) 99);
        }
      }
    }

    // Fired by the service request link built in processRequest; it opens CSZ_SR_UP_RO_FN with the
    // row's service request id, the current URL as return target, an empty return label and page
    // mode FIELDSERVICE, and, unlike the task forwards above, retains the application module.
    if ("VIEW_SR".equals(pageContext.getParameter("tEvent")))
    {
    String strServiceRequestId = pageContext.getParameter("serviceRequestId");

        HashMap map = new HashMap(8);
        map.put("cszIncidentId", strServiceRequestId);
        map.put("cszReadOnlySRRetURL", pageContext.getCurrentUrl());
        map.put("cszReadOnlySRRetLabel", "");
        map.put("cszReadOnlySRPageMode", "FIELDSERVICE");

        pageContext.setForwardURL("CSZ_SR_UP_RO_FN",
             (byte) 0,
             null, map, true, "N",
             (byte) 99);
    }

      // viewInstance requires a non-empty instanceId; a null or empty one throws an exception with
      // a fixed English text instead of a message name, and a valid one opens CSI_OA_INST_DETAILS
      // on its GENERAL sub tab.
      if("viewInstance".equals(pageContext.getParameter("event")))
    {
        String strInstanceId = pageContext.getParameter("instanceId");
        if(strInstanceId == null || "".equals(strInstanceId))
        {
                throw new OAException("CSF","There is no Instance Number available for this Item");
        }
        HashMap Jmap = new HashMap(3);
        Jmap.put("InstanceId",strInstanceId);
        Jmap.put("ProductDetailsSubTab","GENERAL");
        Jmap.put("CSIReturnURL",pageContext.getCurrentUrlForRedirect());
        pageContext.setForwardURL("CSI_OA_INST_DETAILS",
                                  (byte) 0,
                                  null,
                                  Jmap,true,"N",
                                  (byte) 99);
    }
    //Google Map
    if("GOOG_MAP".equals(pageContext.getParameter("tEvent")))
      {

                    HashMap map = new HashMap(3);
              OAApplicationModule am = (OAApplicationModule) pageContext.getRootApplicationModule();

          // getResultTaskList gives the task list of the current results as one string, passed on
          // as AssignmentIdList; null or empty raises CSF_PO_NOTASK_FOR_MAP instead of opening the
          // map page with nothing to show.
          String strTaskList = (String)am.invokeMethod("getResultTaskList");
              if ("".equals(strTaskList) || strTaskList == null)
              {
                         throw new OAException("CSF", "CSF_PO_NOTASK_FOR_MAP");
              }
              else
              {
                        map.put("AssignmentIdList", strTaskList);
                        map.put("returnToLinkURL", pageContext.getCurrentUrlForRedirect());
                        map.put("returnToLinkLabel", "Return To Dashboard");

                        pageContext.setForwardURL("CSF_SPATIAL_GMAP",
                                                (byte) 0,
                                                null,
                                                map,
                                                false,
                                                "N",
                                                (byte) 99);
              }
                    }

    if ("schedule".equals(pageContext.getParameter("event")))
    {
                String strResourceId = null;
                String strResourceType = null;

                // The scheduler receives the context resource id and type held in the transaction
                // plus the row's task id and original assignment id, and is told to return to
                // CSF_PO_TASK_SEARCH at the current URL.
                strResourceId = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
                strResourceType = (String)pageContext.getTransactionValue("CsfPoContextResourceType");

                HashMap scheduleTaskMap = new HashMap(6);
                scheduleTaskMap.put("resourceId", strResourceId);
                scheduleTaskMap.put("resourceType", strResourceType);
                scheduleTaskMap.put("returnFunction", "CSF_PO_TASK_SEARCH");
                scheduleTaskMap.put("returnURL",pageContext.getCurrentUrlForRedirect());
                scheduleTaskMap.put("taskId", pageContext.getParameter("taskId"));
                scheduleTaskMap.put("orgTaskAssignmentId", pageContext.getParameter("orgTaskAssignmentId"));


          pageContext.setForwardURL("CSF_PO_SCHEDULER",
                                                   (byte) 0,
                                                   null,
                                                   scheduleTaskMap,
                                                   false,
                                                   "N",
                                                   (byte) 99);
    }
        if ("viewContract".equals(pageContext.getParameter("event")))

    {
                // If the message lookup returns null, a fixed English return label is used
                // instead.
                String returnLabel = pageContext.getMessage("CSF", "CSF_BACK_SR_SEARCH_RESULT", null);
                if (returnLabel == null)
                {
                        returnLabel = "Back to Search Results";
                }

                HashMap sourceDocMap = new HashMap(6);
                sourceDocMap.put("oksContractID", pageContext.getParameter("contractId"));
                sourceDocMap.put("oksServiceLineID", pageContext.getParameter("contractServiceId"));
                sourceDocMap.put("oksBusinessProcessID", pageContext.getParameter("businessProcessId"));
                sourceDocMap.put("oksReturnToURL", pageContext.getCurrentUrlForRedirect());
                sourceDocMap.put("oksReturnToLabel", returnLabel);
                sourceDocMap.put("oksCalledFrom", "FIELDSERVICE");

                // The contract coverage page is opened through CszIndustryTemplateUtil with the
                // default breadcrumb parameter constant, rather than through
                // pageContext.setForwardURL directly.
                CszIndustryTemplateUtil.cszSetForwardURL(pageContext, "OKS_VIEW_COVERAGE_DETAILS_WEB",
                                        (byte) 0,
                                        null,
                                        sourceDocMap,
                                        true,
                                        CszGlobalConstants.CSZ_DEFAULT_BREADCRUMB_PARAM,
                                        (byte) 99);
        }

    if(pageContext.getParameter("eLocationMapBtn")!= null)
      {
      // populateTaskFOI is called with ADV and its Vector result is put on the request as
      // eLocationFOIs; the forward to the map page then retains the application module.
      Vector FOIs = (Vector)((OAApplicationModule)pageContext.getApplicationModule(webBean)).invokeMethod("populateTaskFOI",new Serializable[]{"ADV"});
      pageContext.putParameter("eLocationFOIs", FOIs);
      HashMap params = new HashMap(1);
      params.put("returnURL", pageContext.getCurrentUrlForRedirect());
      pageContext.setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG",
                                null,
                                (byte) 0,
                                null,
                                params,
                                true, // Retain AM
                                "N",
                                (byte) 99
                               );
      }
  }// end of processFormRequest () method
  /**
   * Handles entry from outside the dashboard using CsfPoInt* parameters. An assignment id leads to
   * a task page, or back to this search when the task has several assignees; a task id, or a
   * source object id with its type code, looks up assignment details and either forwards to the
   * debrief tab of a single assignment or fills the task or service request simple-search field
   * with the number found. The three blocks run one after another rather than as alternatives.
   */
  public void doExternalAppIntegration(OAPageContext pageContext, OAWebBean webBean)
  {

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    String strSourceObjectTypeCode =
       pageContext.getParameter("CsfPoIntSourceObjTypeCode");
    String strSourceObjectId = pageContext.getParameter("CsfPoIntSourceObjId");
    // The assignment id arrives encrypted; when decrypt yields null and no cacTaskReturnUrl is
    // present, the raw parameter value is used instead.
    String strTaskAssignmentId =
        pageContext.decrypt(pageContext.getParameter("CsfPoIntTaskAssignmentId"));
    String strTaskId =
          pageContext.getParameter("CsfPoIntTaskId");
    String strSRLink = null;
    String strTaskURL = null;
    strSRLink = pageContext.getParameter("cacTaskReturnUrl");
    if((strSRLink == null) && (strTaskAssignmentId == null))
    {
        strTaskAssignmentId =
        pageContext.getParameter("CsfPoIntTaskAssignmentId");
    }
    // The return URL is cacTaskReturnUrl when non-empty, else CsfPoIntReturnUrl; a null result
    // here later selects the debrief path rather than the task details path.
    if( (strSRLink == null) || ("".equals(strSRLink)))
    {
       strTaskURL = pageContext.getParameter("CsfPoIntReturnUrl");
    }
    else
    {
       strTaskURL = strSRLink;
    }

    if(strSourceObjectId == null && "".equals(strSourceObjectId)
       && strTaskAssignmentId == null && "".equals(strTaskAssignmentId)
       && strTaskId == null && "".equals(strTaskId))
    {
      throw new OAException("CSF", "CSF_MAND_PARAM_MISSING");
    }
    // Two parameter maps are prepared for each outcome: paramMapTaskAssgn for CSF_PO_UPDATE_TASK
    // and hIntPrams, built from getTaskId, for CSF_CREATE_AND_UPDATE_TASK.
    if(strTaskAssignmentId != null)
    {
       HashMap paramMapTaskAssgn = new HashMap(3);
       paramMapTaskAssgn.put("taskAssignmentId",strTaskAssignmentId);
       paramMapTaskAssgn.put("csfPoUpdateTaskRetUrl",strTaskURL);
       paramMapTaskAssgn.put("csfPoUpEvent","UPDATE");
       Serializable[] params = { strTaskAssignmentId};

       //Get the Task Id for the corresponding Assignment Id
       HashMap hIntPrams = (HashMap)am.invokeMethod("getTaskId",params);
         // getTaskId must return a HashMap, since entries are added to it without a null check.
         hIntPrams.put("CsfTaskReturnURL", strTaskURL );
           hIntPrams.put("CsfTaskEvent", "DETAILS");

         //Check if the task is assigned to multiple resources
       String strDisplayAssignList = (String)am.invokeMethod("isTaskAssigndToMultipleRes",params);
       // A non-null result reports several assignees for the task; that string is searched as a
       // task number (searchOn 30) through CSF_PO_SEARCH_TASK, with sEvent=SIMPLESEARCH in both
       // the session and the parameters so the next processRequest takes the simple-search branch,
       // and callFrom=FSManagerResp so initSearchTask runs too.
       if(strDisplayAssignList != null)
       {
           HashMap paramMapSearch = new HashMap(8);
                     paramMapSearch.put("sEvent", "SIMPLESEARCH");
                     pageContext.putSessionValue( "sEvent", "SIMPLESEARCH" );
                     paramMapSearch.put("searchOn", "30");
                     paramMapSearch.put("searchCondition", strDisplayAssignList);
                     paramMapSearch.put("mode", "Query");
                     paramMapSearch.put("callFrom", "FSManagerResp");
           pageContext.forwardImmediately("CSF_PO_SEARCH_TASK",
                                 (byte) 0,
                                 null,
                                 paramMapSearch,false,
                                 "N");



       }
        if (strTaskURL != null)
        {

          // getArrDepTaskId gives a task id or null; a non-null id opens either the personal task
          // page or CSF_PO_TASK_DETAILS, decided by isPersonalTask, while null falls back to the
          // update page chosen by the CSF_PORTAL_ENABLE_NEW_TASKUI profile.
          String arrDepTask = (String)am.invokeMethod("getArrDepTaskId",params);
          if(arrDepTask != null)
          {
              Boolean isPersonalTask = (Boolean) am.invokeMethod("isPersonalTask",
                                                                                         new Serializable[]
                                                                                         {arrDepTask });
              if (isPersonalTask.booleanValue()) {
                HashMap publishersMap = new HashMap(3);
                publishersMap.put("CsfTaskReturnURL", strTaskURL);
                publishersMap.put("CsfPoUpdateTaskId", arrDepTask);
                pageContext.setForwardURL("CSF_PO_CREATE_PERSONAL_TASK",
                                                         (byte) 0,
                                                         null, publishersMap, false, "Y",
                                                         (byte) 99);
              } else {
                HashMap publishersMap = new HashMap(2);
                publishersMap.put("csfPoDbiTaskId",arrDepTask );
                publishersMap.put("csfPoUpdateTaskRetUrl", strTaskURL);
                // The details page receives the task id as csfPoDbiTaskId and the return URL as
                // csfPoUpdateTaskRetUrl, with breadcrumb flag S.
                pageContext.setForwardURL("CSF_PO_TASK_DETAILS", (byte) 0, null, publishersMap, false, "S", (byte) 99);
              }
          }
          else
          {
               String sEnableNewTaskUI =
                       pageContext.getProfile("CSF_PORTAL_ENABLE_NEW_TASKUI");
               // The same profile rule as in processFormRequest: a non-null value other than Y
               // selects CSF_PO_UPDATE_TASK, otherwise CSF_CREATE_AND_UPDATE_TASK with the map
               // from getTaskId.
               if ((sEnableNewTaskUI != null) &&
                   (!sEnableNewTaskUI.equalsIgnoreCase("Y")))
                   {
                       pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                    (byte) 0,
                                    null,
                                    paramMapTaskAssgn,
                                    false,
                                    "S", (byte) 99);
                } else {
                    pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                           (byte) 0,
                                           null,
                                           hIntPrams,
                                           false,
                                           "N",
                                           (byte) 99);
                         }
                     }
        } else {
          String sEnableNewTaskUI =
                  pageContext.getProfile("CSF_PORTAL_ENABLE_NEW_TASKUI");
                    // Without a return URL both outcomes open the debrief tab: the older page
                    // through selectedTab=Debrief, the newer one through CsfTaskEvent=DEBRIEF,
                    // CallFromForm=Y and the assignment id.
                    if ((sEnableNewTaskUI != null) &&
                        (!sEnableNewTaskUI.equalsIgnoreCase("Y"))) {
                        paramMapTaskAssgn.put("selectedTab","Debrief");
                        pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                            (byte) 0,
                                            null,
                                            paramMapTaskAssgn,
                                            false,
                                            "N",
                                            (byte) 99);
                } else {
                    hIntPrams.put("CsfTaskEvent","DEBRIEF");
                    hIntPrams.put("CallFromForm","Y");
                    hIntPrams.put("CsfPoUpdateTaskAssignmentId",strTaskAssignmentId);
                    pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                           (byte) 0,
                                           null,
                                           hIntPrams,
                                           false,
                                           "N",
                                           (byte) 99);
         }
        }
    }
        HashMap params = new HashMap(3);
    if(strTaskId != null)
    {
       String sNoOfTaskAssignments = null;
        String strTaskNumber = null;
        HashMap paramsForTaskAss = null;
        // The one-argument getTaskAssignmentDetails call looks up by task id and must return a
        // map. For example, noOfTaskAssignments "3" fills simpSearchTask with the task number and
        // returns, while "1" forwards to the debrief tab of that single assignment with the
        // current URL as return target; any value other than exactly "1", null included, takes the
        // search-field path.
        paramsForTaskAss = (HashMap)am.invokeMethod("getTaskAssignmentDetails",new Serializable[] {strTaskId});
        sNoOfTaskAssignments = (String)paramsForTaskAss.get("noOfTaskAssignments");
        strTaskNumber = (String)paramsForTaskAss.get("taskNumber");
        if(!"1".equals(sNoOfTaskAssignments))
        {
          ((OAMessageTextInputBean)webBean.findChildRecursive("simpSearchTask")).setValue(pageContext,strTaskNumber);
          // Returning here skips the source object lookup below for this request.
          return;
        }
       else
        {
          HashMap paramMapTaskAssgn = new HashMap(3);
          paramMapTaskAssgn.put("taskAssignmentId",(String)paramsForTaskAss.get("taskAssignmentId"));
          paramMapTaskAssgn.put("csfPoUpdateTaskRetUrl",pageContext.getCurrentUrlForRedirect());
          paramMapTaskAssgn.put("csfPoUpEvent","UPDATE");
          paramMapTaskAssgn.put("selectedTab","Debrief");
          pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                  (byte) 0,
                                  null,
                                  paramMapTaskAssgn,
                                  false,
                                  "S", (byte) 99);
         }
      }
      if(strSourceObjectId != null && strSourceObjectTypeCode != null)
    {
        String sNoOfTaskAssignments = null;
        String strSourceObjectNumber = null;
        HashMap paramsForTaskAss = null;
        // The two-argument call looks up by source object id and type code; the same "1" rule
        // applies, but the other path fills simpSearchSR with srNumber and does not return.
        paramsForTaskAss = (HashMap)am.invokeMethod("getTaskAssignmentDetails",new Serializable[] {strSourceObjectId,strSourceObjectTypeCode});
        sNoOfTaskAssignments = (String)paramsForTaskAss.get("noOfTaskAssignments");
        strSourceObjectNumber = (String)paramsForTaskAss.get("srNumber");
        if(!"1".equals(sNoOfTaskAssignments))
        {
          ((OAMessageTextInputBean)webBean.findChildRecursive("simpSearchSR")).setValue(pageContext,strSourceObjectNumber);
        }
       else
        {
          HashMap paramMapTaskAssgn = new HashMap(3);
          paramMapTaskAssgn.put("taskAssignmentId",(String)paramsForTaskAss.get("taskAssignmentId"));
          paramMapTaskAssgn.put("csfPoUpdateTaskRetUrl",pageContext.getCurrentUrlForRedirect());
          paramMapTaskAssgn.put("csfPoUpEvent","UPDATE");
          paramMapTaskAssgn.put("selectedTab","Debrief");
          pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                  (byte) 0,
                                  null,
                                  paramMapTaskAssgn,
                                  false,
                                  "S", (byte) 99);
        }
    }
  }
}
