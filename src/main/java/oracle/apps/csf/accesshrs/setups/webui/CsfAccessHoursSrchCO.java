/*
 * Controller for the access-hours search page, which lists mappings by customer, site or location
 * and hands off to the create and update pages. On a first render (the view object not yet
 * queried), processRequest takes ids and display names from request parameters, puts the names
 * into the three list-of-values fields, and runs findAccessHoursResults with the ids. On every
 * render it passes the chosen customer to changeCustSiteRenderer and clears the matching fields
 * for Clear or a list-of-values pick. processFormRequest handles Search, Clear, row delete and
 * update events, Revert, Apply and Create; all of them share the AM's transaction and its
 * findAccessHoursResults query.
 */
package oracle.apps.csf.accesshrs.setups.webui;

import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;

/***************************************************************************
 * Controller for searching Access Hours.
 ***************************************************************************
 */

public class CsfAccessHoursSrchCO extends OAControllerImpl
{

   
    /**
     * Header string recorded through VersionInfo.recordClassVersion when the class is initialized;
     * RCS_ID_RECORDED holds the result.
     */
    public static final String RCS_ID="$Header: CsfAccessHoursSrchCO.java 120.2 2005/09/30 11:59:10 jsmith noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.webui");



    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */

    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {

        // The framework's default setup runs before the fields are filled in.
        super.processRequest(pageContext, webBean);
        // The AM serves the query, the customer renderer call and, in processFormRequest, the
        // transaction.
        OAApplicationModule am = pageContext.getApplicationModule(webBean);


       
        // Only the first render queries. A later render with the same AM keeps the current results
        // instead of searching again from URL parameters.
        if("N".equals(am.invokeMethod("isVOQueried", new Serializable[]{"CsfAccessHoursEOVO"}))) {
          String custId; 
          String location; 
          String custSite;
          custId       = null;  
           custSite     = null;
          location     = null;  
            // These are the same parameter names the update handler below puts in its forward map;
            // any of them may be null when the page is opened fresh.
            custId = pageContext.getParameter("PartyId1");
            custSite = pageContext.getParameter("PartySiteId1");
            location  = pageContext.getParameter("LocationId1"); 

          String custIdName=null;
        String custSiteName=null; 
        String locationName=null;
       // Display names are read separately from the ids because the list-of-values fields show
       // names, while the query uses ids.
       custIdName = pageContext.getParameter("PartyName1");
            custSiteName = pageContext.getParameter("PartySiteName1");
            locationName = pageContext.getParameter("LocationName1");
        
           // The list-of-values beans are looked up by item id in the region's bean tree.
           OAMessageLovInputBean custField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Customer");
    OAMessageLovInputBean siteField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Site");
    OAMessageLovInputBean locationField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Location");
        // A null name leaves the field blank.
        custField.setValue(pageContext, custIdName);
        siteField.setValue(pageContext, custSiteName);
        locationField.setValue(pageContext,locationName);
        
        
        // The order customer, site, location is the argument order findAccessHoursResults
        // receives. Unlike the Search button, no empty check is made, so a fresh page runs the
        // query with three nulls.
        Serializable[] findParameters  = {custId,custSite,location};
        am.invokeMethod("findAccessHoursResults",findParameters);
        

        }

        /* Make a call to AM to tell the renderer which customer is chosen */
        am.invokeMethod("changeCustSiteRenderer", new Serializable[] {pageContext.getParameter("PartyId1")} );

        // Clear empties the three hidden id fields and the three visible list-of-values fields
        // during rendering.
        if(pageContext.getParameter("ClearButton")!=null)
            {
                OAFormValueBean  custId         = (OAFormValueBean) webBean.findIndexedChildRecursive("PartyId1");
                OAFormValueBean  custSite       = (OAFormValueBean) webBean.findIndexedChildRecursive("PartySiteId1");
                OAFormValueBean  location       = (OAFormValueBean) webBean.findIndexedChildRecursive("LocationId1");
                custId.setValue(pageContext, null);
                custSite.setValue(pageContext, null);
                location.setValue(pageContext, null);
                OAMessageLovInputBean custField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Customer");
                OAMessageLovInputBean custSiteField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Site");
                OAMessageLovInputBean locationField  = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Location");
                custField.setValue(pageContext,null);
                custSiteField.setValue(pageContext,null);
                locationField.setValue(pageContext,null);
                
            }
            /* To blank out the CustomerId and site_Id field if a new Location is chosen */
            if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Location")) {
                //blank out the customer and site on the UI
                ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Customer")).setValue(pageContext,null);
                ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Site")).setValue(pageContext,null);
                ((OAFormValueBean)webBean.findIndexedChildRecursive("PartyId1")).setValue(pageContext,null);
                ((OAFormValueBean)webBean.findIndexedChildRecursive("PartySiteId1")).setValue(pageContext,null);
            }
            
            /* To blank out the Location and LocationId field if a new Customer is chosen */
            if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Customer")) {
                //blank out the location on the UI
                ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Location")).setValue(pageContext,null);
                ((OAFormValueBean)webBean.findIndexedChildRecursive("LocationId1")).setValue(pageContext,null);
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
        // The superclass form handling runs before any button or event test.
        super.processFormRequest(pageContext, webBean);
        // These locals are shared by the Search and Apply branches, each of which fills them from
        // the request.
        String custId; 
        String location; 
        String custSite; 

          // All branches below act on this AM and its single transaction.
          OAApplicationModule am = pageContext.getApplicationModule(webBean);

        /* If the search button is clicked */
        if(pageContext.getParameter("SearchButton")!=null){
        custId       = null;  
           custSite     = null;
          location     = null;  
        
            // The criteria come from the hidden id fields, not from the visible names.
            custId = pageContext.getParameter("PartyId1");
            custSite = pageContext.getParameter("PartySiteId1");
            location  = pageContext.getParameter("LocationId1");   
            
             // Search needs at least one criterion; null and empty string both count as missing.
             // For example, all three empty throws and leaves the current results untouched.
             if (  (custId==null || custId.equals(""))&& 
                    (custSite==null || custSite.equals("")) && 
                    (location==null || location.equals(""))
                )
                {
                    // The message CSF_ACCHRS_SEL_SEARCH_CRITERIA is raised with a single token
                    // whose name and value are both null.
                    MessageToken[] tokens = { new MessageToken(null, null )};
                    OAException errmsg = new OAException("CSF", "CSF_ACCHRS_SEL_SEARCH_CRITERIA",tokens);
                    throw errmsg;
    
                }
            
            // The argument order matches the call made in processRequest.
            Serializable[] findParameters  = {custId,custSite,location};
            am.invokeMethod("findAccessHoursResults",findParameters);
            
            
        }
        /* When the Clear button is clicked, empty the results and reload the page */
        if(pageContext.getParameter("ClearButton")!=null)
        {
            // Passing three nulls reruns the query with no criteria; the page then reloads with
            // the AM kept.
            am.invokeMethod("findAccessHoursResults", new Serializable[] {null, null, null});
            pageContext.setForwardURLToCurrentPage(new HashMap(), true/*retainAM*/,
                                                   "N", /* breadcrumb flag */
                                                   (byte) 99);
        }
        /* When the Delete button is clicked */
         if("delete".equals(pageContext.getParameter("event")))
            {
            // The row's mapping id arrives in the request parameter accessHourMapId_fp; no delete
            // is attempted when it is absent. No commit happens in this branch; the Apply branch
            // below commits the transaction.
            String accessHourMapId = pageContext.getParameter("accessHourMapId_fp");
      
                if(accessHourMapId!=null)

                {
                    am.invokeMethod("deleteAccessHoursMapping", new Serializable[] { accessHourMapId });
                }
            }

            /* When the Update button is clicked */
         if("update".equals(pageContext.getParameter("event")))
            {
                // The forward map carries the chosen row's ids under PartyId, PartySiteId and
                // LocationId, and the current search criteria under PartyId1, PartySiteId1 and
                // LocationId1.
                HashMap ret = new HashMap();
                ret.put("PartyId", pageContext.getParameter("custId"));
                ret.put("PartySiteId", pageContext.getParameter("custSiteId"));
                ret.put("LocationId", pageContext.getParameter("custLocationId"));
                ret.put("PartyId1", pageContext.getParameter("PartyId1"));
                ret.put("PartySiteId1", pageContext.getParameter("PartySiteId1"));
                ret.put("LocationId1", pageContext.getParameter("LocationId1"));
                // A name is added only when its id criterion is non-empty. For example, with only
                // LocationId1 set, just LocationName1 is added, taken from custLocationName.
                if(pageContext.getParameter("PartyId1")!=null && !pageContext.getParameter("PartyId1").equals("") )
                         ret.put("PartyName1", pageContext.getParameter("custName"));
                if(pageContext.getParameter("PartySiteId1")!=null && !pageContext.getParameter("PartySiteId1").equals(""))
                     ret.put("PartySiteName1", pageContext.getParameter("custSiteName"));
                if(pageContext.getParameter("LocationId1")!=null && !pageContext.getParameter("LocationId1").equals(""))
                     ret.put("LocationName1", pageContext.getParameter("custLocationName"));
                     
                /* forward to the update page */
                pageContext.setForwardURL("CSF_UPDATE_ACCESS_HRS_MAP",
                    (byte) 0,
                   null,  // no menu name
                       ret,
                   false, // retain AM
                   "S", 
                   (byte) 99);
            
                     
        }


        // Revert rolls back pending changes, such as deletes, and stays on this page.
        if(pageContext.getParameter("RevertButton")!=null)
        {
          
            am.getTransaction().rollback();
            
        }
            
       
        
        if(pageContext.getParameter("ApplyButton")!=null)
        {
              // The commit comes first, and the search is then rerun with the current criteria. No
              // empty check is made here, so all-null criteria are passed through unchanged.
              am.getTransaction().commit();
                custId       = null;  
                custSite     = null;
                location     = null;  
          custId = pageContext.getParameter("PartyId1");
          custSite = pageContext.getParameter("PartySiteId1");
          location  = pageContext.getParameter("LocationId1");
          Serializable[] findParameters  = {custId,custSite,location};
          am.invokeMethod("findAccessHoursResults",findParameters);
        }
        
        // Create goes to the create page with a new AM (retainAM=N), and the redirect URL asks for
        // a breadcrumb.
        if(pageContext.getParameter("CreateButton")!=null)
            {
                 try {
                       // If the redirect throws IOException it is caught and ignored.
                       pageContext.sendRedirect("OA.jsp?page=/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursCrPg&akRegionApplicationId=513&retainAM=N&addBreadCrumb=Y");
                    } catch (IOException ioe)
                {
                      
                   }
           }
         /* tell the renderer which customer, if any, was chosen */
        if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Customer")) {
        // An empty PartyId1 is passed to changeCustSiteRenderer as null, the same rule the create
        // page applies.
        if(pageContext.getParameter("PartyId1") != null && !pageContext.getParameter("PartyId1").equals("")) {
            am.invokeMethod("changeCustSiteRenderer", new Serializable[] {pageContext.getParameter("PartyId1")} );
        } else {
            //blank out the renderer if NO customer is selected
            am.invokeMethod("changeCustSiteRenderer", new Serializable[] {null} );
        }
        }
        
          
    }

}
