/*
 * Keeps the dashboard's task assignments query region in step with the user's chosen saved view
 * and context resource, and turns the region's search criteria into a where clause for the tasks
 * view object. processRequest restores or records the selected view under the session key
 * currentSelectedView, falling back to a seeded view, and passes it to Util.handleCriteria.
 * processFormRequest copies resource type and LOV choices into page transaction, session and
 * database transaction values. On the Go button it then takes one of three re-query branches.
 * handleCriteria reads the same session view key and the CsfPoContextResourceId and
 * CsfPoContextResourceType transaction values that processFormRequest writes.
 */
package oracle.apps.csf.portal.dashboard.webui;

import java.io.Serializable;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;

/**
 * Controller for the personalizable task assignments query region of the dashboard.
 */
public class CsfPoTasksPersonalizeCO extends OAControllerImpl
{
    /**
     * Version header string that RCS_ID_RECORDED registers with the framework's version registry.
     */
    public static final String RCS_ID = "$Header: CsfPoTasksPersonalizeCO.java 120.13.12020000.8 2017/02/17 11:58:00 htank ship $";
    /**
     * The registration happens in the static initialiser when the class loads.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.webui");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        
        // The region's bean must be an OAQueryBean, or this cast throws ClassCastException.
        OAQueryBean queryBean = (OAQueryBean)webBean;
       
        OAApplicationModule root = (OAApplicationModule) pageContext.getApplicationModule(webBean);

        // Passing null sets no custom title on the customize panel.
        queryBean.setCustomizePanelTitle(null);

        // May be null or blank when the region has no default saved view.
        String defaultcustomization=queryBean.getDefaultCustomization();

        // A view id carried on the bean itself; when present it takes priority over the view
        // remembered in session.
        String attrvalue =
        (String)queryBean.getAttributeValue("custApplyandViewResultsViewId");

        String currentView =(String)pageContext.getSessionValue("currentSelectedView");
        if(attrvalue!=null)
          currentView = attrvalue;

        // All view bookkeeping is skipped when the request carries a Commit parameter, so a commit
        // leaves currentSelectedView and the query untouched.
        if (pageContext.getParameter("Commit") == null){
            if (currentView == null)
            {
                // A blank default such as "  " counts as no default, so only a real view id is
                // ever stored in session.
                if((defaultcustomization!=null) && defaultcustomization.trim().equalsIgnoreCase(""))
                {
                    defaultcustomization=null;
                }

                // With no current view and no default, nothing is stored and the seeded fallback
                // below is used instead.
                if (defaultcustomization!=null)
                    pageContext.putSessionValue("currentSelectedView", defaultcustomization);

            }
            else {
                // The remembered view is reselected on the bean and written back, so a view taken
                // from the bean attribute also becomes the session's view for later requests.
                queryBean.setCurrentCustomization(currentView);
                pageContext.putSessionValue("currentSelectedView",currentView);

            }

        //retrieve the viewid
       String viewid =
       (String)pageContext.getSessionValue("currentSelectedView");

         // A null or blank session value falls back to the seeded view id, written as page path, a
         // bar, then the customization name.
         if (viewid == null || viewid.trim().equalsIgnoreCase("")){
              viewid = "/oracle/apps/csf/portal/dashboard/webui/CsfDashBoardPG|devSeed1";

         }

         // Passes the resolved view id and the tasks view object name to the shared helper, tagged
         // with the processRequest phase.
         Util.handleCriteria(pageContext,webBean,"processRequest",viewid,"CsfPoTaskAssignmentsVO");

        }
    }

    /**
     * Handles a form post in order: resource type change event, then LOV returns, then the
     * resource context update, then the Go button re-query.
     */
    public void processFormRequest(OAPageContext pageContext,
                                  OAWebBean webBean)
    {
       super.processFormRequest(pageContext, webBean);
        
        OAQueryBean queryBean = (OAQueryBean)webBean;
        // resourceId and resourceName collect the chosen resource. resourceChanged becomes 1 when
        // the type is cleared or the LOV returns a new resource, and it gates the block that
        // rewrites CsfPoContextResourceId.
        String resourceId = null;
        String resourceName = null;
        int resourceChanged=0;
        
        // root supplies the database transaction, the third store alongside page transaction and
        // session.
        OAApplicationModule root = (OAApplicationModule) pageContext.getApplicationModule(webBean);
        
        
     
            
        String event = pageContext.getParameter("event");
       
            // On a resource type change, the same request parameter is written to five stores: two
            // for the context type and three for the third party type.
            if ("csfPoResTypeChange".equals(event) ) {
                
                pageContext.putTransactionValue("CsfPoContextResourceType",
                                                pageContext.getParameter("csfPoResType"));
                pageContext.putSessionValue("CsfPoContextResourceTypeSession",
                                                pageContext.getParameter("csfPoResType"));
                pageContext.putTransactionValue("CsfPoContextTPAResourceType",
                                                pageContext.getParameter("csfPoResType"));
                pageContext.putSessionValue("CsfPoContextTPAResourceType",
                                                pageContext.getParameter("csfPoResType"));
                root.getOADBTransaction().putValue("CsfPoContextTPAResourceType",
                                                pageContext.getParameter("csfPoResType"));
                // A missing or empty type clears the third party context. The type written just
                // above is removed from all three stores, and the TPA resource id is dropped from
                // the database transaction. The context resource becomes the id in csfPoContResId
                // and is marked changed.
                if (pageContext.getParameter("csfPoResType") == null ||
                            "".equals(pageContext.getParameter("csfPoResType"))){
                
                    resourceId=pageContext.getParameter("csfPoContResId");
                    resourceChanged=1;
                    pageContext.putTransactionValue("resourceChanged","Y");
                    pageContext.removeTransactionValue("CsfPoContextTPAResourceType");
                    pageContext.removeSessionValue("CsfPoContextTPAResourceType");
                
                    root.getOADBTransaction().removeValue("CsfPoContextTPAResourceType");
                    root.getOADBTransaction().removeValue("CsfPoContextTPAResourceId");
                
                
                }
        }
    //If User Chooses LOV and Clicks On HGo Button then This Will Capture The LOV Return Call.
        if (pageContext.isLovEvent()) {
                 // Source item of the LOV that returned; both LOV checks below sit inside this LOV
                 // event block.
                 String inputid = pageContext.getLovInputSourceId();
            
                 // Resource name LOV: its returned id becomes the third party resource id in page
                 // transaction, session and database transaction.
                 if ("csfPoResName".equals(inputid)) {
                    Hashtable lovResults =
                        pageContext.getLovResultsFromSession(pageContext.getParameter("source"));
                    // Null results clear the third party resource id from all three stores and
                    // leave resourceId null.
                    if (lovResults != null) {
                        resourceId =
                                (String)lovResults.get("CsfPoResId");
                        resourceName =
                                (String)lovResults.get("csfPoResName");
                        pageContext.putTransactionValue("CsfPoContextTPAResourceId",
                                                        resourceId);
                        pageContext.putSessionValue("CsfPoContextTPAResourceId",
                                                                            resourceId);
                        root.getOADBTransaction().putValue("CsfPoContextTPAResourceId",
                                                                         resourceId);
                    } else
                    {
                        resourceId =
                                null;
                        pageContext.removeTransactionValue("CsfPoContextTPAResourceId");
                        pageContext.removeSessionValue("CsfPoContextTPAResourceId");
                        root.getOADBTransaction().removeValue("CsfPoContextTPAResourceId");
                        
                    }
                     // A null context id always counts as a change. Otherwise a differing id
                     // counts, e.g. context 100 and LOV result 200. Equal ids leave
                     // resourceChanged at 0.
                     String contxtid = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
                    if (contxtid==null || !contxtid.equals(resourceId)){
                        resourceChanged=1;
                        pageContext.putTransactionValue("resourceChanged","Y");
                    }
                }
          //If User Chooses FilterByResource LOV 
        Object resourceIdsList = null;
        Object filterByResourceProviderList = null;

         // Filter by LOV: the chosen filter is kept in session for the third Go branch.
         if ("CsfPoFilterByLov".equals(inputid)) {
                 Hashtable lovResults =
                        pageContext.getLovResultsFromSession(pageContext.getParameter("source"));
              
                 if (lovResults != null) {
                     
                     // The LOV returns the filter's id and type as form values; with its display
                     // name they are stored under filterByTypeId, filterByType and
                     // filterByTypeName.
                     String resId =(String)lovResults.get("formValueCsfPoFilterByTypeId");                 
                     String resType =(String)lovResults.get("formValueCsfPoFilterType");                 
                     
                     pageContext.putSessionValue("filterByTypeId",resId); 
                     pageContext.putSessionValue("filterByType",resType);           
                     pageContext.putSessionValue("filterByTypeName",(String)lovResults.get("CsfPoFilterByLov"));           
                     // Only under the third party admin function does the filter choice also
                     // become the context resource, mirrored as the RS group id and type in
                     // session and the database transaction.
                     if (pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")) {                  
                                     
                        pageContext.putTransactionValue("CsfPoContextResourceId",resId);
                        pageContext.putTransactionValue("CsfPoContextResourceType",resType);
                        
                        pageContext.putSessionValue("RSGroupResId",resId);
                        pageContext.putSessionValue("RSGroupResType",resType);          
                                                                
                                                                
                        root.getOADBTransaction().putValue("RSGroupResId",resId);       
                        root.getOADBTransaction().putValue("RSGroupResType",resType); 
                                                                            
                    }                               
                 } else {
                    // remove the RSGroupResId and RSGroupResType from session and transaction
                    pageContext.removeSessionValue("RSGroupResId");           
                    // The filterBy session keys and the page transaction context values are left
                    // as they were.
                    pageContext.removeSessionValue("RSGroupResType");                                                             
                    root.getOADBTransaction().removeValue("RSGroupResId");              
                    root.getOADBTransaction().removeValue("RSGroupResType"); 
                } 
              }
        }
        // When the context resource changed, a null LOV id falls back to the RS group id and type
        // held in session. Otherwise the LOV id, possibly null, becomes the context id and the
        // previous context type stays.
        if(resourceChanged!=0){
                String rsresid= (String)pageContext.getSessionValue("RSGroupResId");
                String rsrestype = (String)pageContext.getSessionValue("RSGroupResType");
                if(resourceId==null && rsresid!=null){
                    pageContext.putTransactionValue("CsfPoContextResourceId",rsresid);
                    pageContext.putTransactionValue("CsfPoContextResourceType",rsrestype);
                } else
               pageContext.putTransactionValue("CsfPoContextResourceId",resourceId);              
               
               // Session copies follow the id: they are stored when an id exists. When it is null,
               // the id, the name and the third party id are removed from session.
               if (resourceId!=null){
                        pageContext.putSessionValue("CsfPoContextResourceIdSession",resourceId);
                        pageContext.putSessionValue("CsfPoContextResourceNameSession",resourceName);
               } else{
                        pageContext.removeSessionValue("CsfPoContextResourceIdSession");
                        pageContext.removeSessionValue("CsfPoContextResourceNameSession");
                        pageContext.removeSessionValue("CsfPoContextTPAResourceId");
                }
           }
    //If User Chooses Go button then re-query the tasks for the current view
         if (pageContext.getParameter("customizeGoButton")!=null) {
             // First branch needs a resourceChanged flag, a context resource, and a type other
             // than RS_GROUP; a null type also passes this test.
             if((pageContext.getTransactionValue("resourceChanged")!=null) &&
                    (pageContext.getTransactionValue("CsfPoContextResourceId")!=null) &&
                    !"RS_GROUP".equals(pageContext.getTransactionValue("CsfPoContextResourceType"))){
                //first case is when user either only clicks goButton without passing any search criterias or any
                //new search criteria other than context resource.
                //Need to remove FilterByResourceIlds List
                    pageContext.removeTransactionValue("FilterByResourceIldsList");
                    // Only the value Y re-queries here. The flag is not removed anywhere in this
                    // method, so later Go presses in the same transaction also take this branch.
                    if(pageContext.getTransactionValue("resourceChanged").equals("Y")){
                    // The bean's current customization becomes the session view, so the next
                    // render restores the same view.
                    String viewid = queryBean.getCurrentCustomization();
                    pageContext.putSessionValue("currentSelectedView",viewid);                    
                    Util.handleCriteria(pageContext,webBean,"processFormRequest",viewid,"CsfPoTaskAssignmentsVO");                   
                }
            }else if(pageContext.getTransactionValue("CsfPoContextResourceId")!=null && 
                        (pageContext.getTransactionValue("CsfPoContextResourceType")==null ||
                       !(((String)pageContext.getTransactionValue("CsfPoContextResourceType")).equals("RS_GROUP")))){
                    //second case is when user only clicks goButton or any other criteria without changing context resource
                    //Also need to remove FilterByResourceIlds List

                    pageContext.removeTransactionValue("FilterByResourceIldsList");                 
                    // Second branch: a context resource with a null or non RS_GROUP type, but no
                    // resourceChanged flag.
                    String viewid = queryBean.getCurrentCustomization();
                    pageContext.putSessionValue("currentSelectedView",viewid);
                    pageContext.putSessionValue("currentSelectedView",viewid);
                    Util.handleCriteria(pageContext,webBean,"processFormRequest",viewid,"CsfPoTaskAssignmentsVO");
               }else{
                    //third case is when we put filter criteria as resource
                    //TODO: Need to check whether we have filterByResourceIdsList in session or database, if it is not there then
                    //raise an error saying this resource has no resources
             
                String resId = (String)pageContext.getSessionValue("filterByTypeId");                 
                // Third branch, reached when there is no context resource or its type is RS_GROUP.
                // The filter id and type come from session and may be null if the filter LOV never
                // returned.
                String resType = (String)pageContext.getSessionValue("filterByType");
                String contxtResType = (String)pageContext.getSessionValue("CsfPoContextResourceTypeSession");
                 
                 // Argument order for getResourcesIdsList is filter type, filter id, then context
                 // resource type.
                 Serializable initParams[] = {resType,resId,contxtResType};
                 
                 // The result is treated as a comma joined list. Under the admin function the
                 // filter id itself is appended, e.g. "11,12" with id 10 becomes "11,12,10".
                 String idsList = (String)((OAApplicationModule)pageContext.getApplicationModule(webBean)).invokeMethod("getResourcesIdsList",initParams);
                 if(idsList!=null){
                     if (pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")) {
                          idsList=idsList+","+resId;
                     }                    
                     pageContext.putTransactionValue("FilterByResourceIldsList",idsList);
                 }else{
                    // A null list removes any earlier list from the transaction.
                    pageContext.removeTransactionValue("FilterByResourceIldsList");
                }
                    String viewid = queryBean.getCurrentCustomization();
                    pageContext.putSessionValue("currentSelectedView",viewid);
                    Util.handleCriteria(pageContext,webBean,"processFormRequest",viewid,"CsfPoTaskAssignmentsVO");
                 }
                 }

           

    }
    
    /**
     * Handles Criteria Changes to a dynamic view.
     * Any changes to criteria is only used for configuring the view instance.
     * @param my the current OA page context
     * @param webBean the query bean of the region
     * @param mode the calling phase
     */
    
    public void handleCriteria(OAPageContext my, OAWebBean webBean, String mode) {
        // Builds the task query from the session view and the bean's criteria, then calls
        // initTaskQuery with the clause and bind values.
        OAQueryBean mybean = (OAQueryBean)webBean;
        Dictionary[] c = null;
        Dictionary[] vc = null;
  
        // Session view id such as path|devSeed1.
        String criteria = (String)my.getSessionValue("currentSelectedView");
        
        if (criteria != null) {
            int count =  0;
            // Only text after the first bar is kept. A bar at index 0 or no bar leaves the value
            // whole.
            int sep = criteria.indexOf("|");
            if (sep > 0) {
                criteria = criteria.substring(sep + 1);
            }
            // c holds criteria mapped to view attributes and vc holds non-view criteria, both read
            // from the bean.
            c = mybean.getCriteria(my);
            vc = mybean.getNonViewAttrCriteria(my);

            OAApplicationModule am = (OAApplicationModule)my.getApplicationModule(webBean);
            
          // No view criteria, or one of the seeded views devSeed1, devSeed5 or devSeed3, passes
          // only the short view name to initTasksViewQuery. Non-view criteria alone therefore
          // never build a clause.
          if (c == null || c.length == 0 ||  criteria.equals("devSeed1") ||           
                        criteria.equals("devSeed5")||                  
                        criteria.equals("devSeed3")) {
                am.invokeMethod("initTasksViewQuery",new Serializable[] {criteria});
            } else {      
                 int len = 0;
                 int vclen = 0;

              
                    if (c != null) {
                        len = c.length;
                    }               
               
                if (vc != null) {
                    vclen = vc.length;
                }
                StringBuffer whereclause = new StringBuffer();
                String postfix= "";
                String whereclause1= "";
                String periodPrefix = null,periodPostfix = null;
                String resourcetype;
                // The resource type bind value depends on whether the user has the CSF_PO_SUP_REP
                // function.
                if(my.testFunction("CSF_PO_SUP_REP"))
                        resourcetype ="SUPPORT";
                    else
                        resourcetype ="TECH";
                 CsfPoTaskAssignmentsVOImpl tasksVO =
                 (CsfPoTaskAssignmentsVOImpl)am.findViewObject("CsfPoTaskAssignmentsVO");
                //Build first part of where clause for all parameters other than period and escalated
                Vector bindParams = new Vector(len+10);
                // Ten copies of the resource type fill the first bind values; criterion values are
                // appended after them.
                for(int i1=0;i1<10;i1++)
                    bindParams.addElement(resourcetype);
                for (int i = 0; i < len; i++) {
                    String attr =
                        (String)c[i].get("criteriaItemName");
                    String crit =
                        (String)c[i].get("criteriaCondition");
                    Object value =
                        c[i].get("criteriaValue");
                    // The join word is always read from the last criterion, so every row shares
                    // one join; the final row's join is blanked.
                    String join =
                    (String)c[c.length-1].get("criteriaJoinCondition");
                    String lookupViewAttributeName =
                    (String)c[i].get("criteriaViewAttributeName");
                    String column = null;
                    // A criterion with no view attribute name gets no column and adds neither text
                    // nor a bind value. Placeholders follow criterion position, so skipping the
                    // first leaves the second as :2.
                    if(lookupViewAttributeName != null)
                    column= tasksVO.findAttributeDef(lookupViewAttributeName).getColumnNameForQuery();

                 
                    if(i==len-1)
                        join="";
                //adjust the whereclause + bindparam based on view attribute
                //Append to some other where class in case it is a non view attribute
                 if(column!=null)
                 {
                    // Only an exact " like " condition is made case-insensitive, e.g. value abc
                    // becomes ABC and column X becomes upper(X).
                    if (" like ".equals(crit)&& value!=null) {
                        value = value.toString().toUpperCase();
                        column="upper("+column+")";
                   }
                    // Each criterion appends column, condition, a numbered placeholder and the
                    // join, e.g. X = :1 AND.
                    whereclause.append(column+crit+" :"+(i + 1)+" "+join+" ");
                    bindParams.addElement(value);
                }


                }
//                Build the Where Clause for non view attributes, period and escalation
                   
                    String SysDateCV = "";
                    String SchedulesStartDate = "";
                    // equals is called on the client time zone profile, so that profile must be
                    // set.
                    String clientTimeZoneStr = am.getOADBTransaction().getProfile("CLIENT_TIMEZONE_ID");
                    String serverTiemZoneStr = am.getOADBTransaction().getProfile("SERVER_TIMEZONE_ID");
                    
                    // When server and client zones differ, both the scheduled start date and
                    // sysdate are wrapped in a time zone conversion; otherwise the raw column and
                    // sysdate are compared.
                    if(!clientTimeZoneStr.equals(serverTiemZoneStr) )
                    {
                        SchedulesStartDate = "hz_timezone_pub.Convert_DateTime( " + serverTiemZoneStr + "," + clientTimeZoneStr + ",SCHEDULED_START_DATE)";
                        SysDateCV = "hz_timezone_pub.Convert_DateTime(" + serverTiemZoneStr + "," + clientTimeZoneStr + " ,sysdate)";
                    }
                    else
                    {
                        SchedulesStartDate = "SCHEDULED_START_DATE";
                        SysDateCV = "sysdate";
                    }
                  
                    // Non-view criteria also take their join from the last entry, and the final
                    // one's join is blank.
                    for (int i = 0; i < vclen; i++) {
                        String attr=
                        (String)vc[i].get("criteriaItemName");
                        String crit=
                        (String)vc[i].get("criteriaCondition");
                        Object value=
                        vc[i].get("criteriaValue");
                        String join=
                        (String)vc[vc.length-1].get("criteriaJoinCondition");
                        
                        if(i==vclen-1)
                            join="";
                        // The period criterion adds a day comparison of start date and current
                        // date only for the value "10"; other values add nothing.
                        if("periodFormValue".equals(attr)&& "10".equals(value)){
                            whereclause.append("trunc("+SchedulesStartDate+" ) "+crit+" trunc("+SysDateCV+")"+" "+join+" ");
                        }
                        // YES selects rows with an escalation level and any other value selects
                        // rows without one. Both also require ASSIGNED_FLAG Y and completed,
                        // cancelled, closed and rejected flags that are N or null.
                        if("escalatedFormValue".equals(attr)){
                          if("YES".equals(value))
                            whereclause.append("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and "+
                                    " nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and "+
                                    "  nvl(CLOSED_FLAG,'N') = 'N' and "+
                                    "  nvl(REJECTED_FLAG,'N') = 'N' "+ join+" ");
                          else
                            whereclause.append("ESCALATION_LEVEL IS  NULL AND ASSIGNED_FLAG = 'Y' and "+
                                    " nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and "+
                                    "  nvl(CLOSED_FLAG,'N') = 'N' and "+
                                    "  nvl(REJECTED_FLAG,'N') = 'N' "+ join+" ");

                         }
                    }
                    
                    // A non-empty context resource adds id and type literals escaped by
                    // sqlLiteral; a null type becomes the quoted text null.
                    String resourceId= (String)my.getTransactionValue("CsfPoContextResourceId");
                   String resourceType= (String)my.getTransactionValue("CsfPoContextResourceType");
                    if(resourceId!=null && !"".equals(resourceId) && whereclause!=null){
                         whereclause.append(" AND Resource_id = '"+sqlLiteral(resourceId) +"' AND RESOURCE_TYPE_CODE ="+"  '"+sqlLiteral(resourceType)+"'"+"");
                    }
                //build the parameter list
                Serializable[] params1 = {whereclause, bindParams};
                // The StringBuffer and Vector classes are passed so invokeMethod matches
                // initTaskQuery by these parameter types.
                Class[] paramTypes = {whereclause.getClass(), bindParams.getClass()};
                // The query is not run when back navigation is detected.
                if(!my.isBackNavigationFired(true))
                am.invokeMethod("initTaskQuery",params1,paramTypes);
        
           }
       }
    }

    // Escapes a value for use inside a single-quoted SQL literal.
    private static String sqlLiteral(String value) {
        // Doubles each single quote, e.g. a'b becomes a''b; null returns the four letters null.
        return value == null ? "null" : value.replace("'", "''");
    }
  
}
