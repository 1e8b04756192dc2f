/*
 * Controller for the page that creates or edits one access-hours record, working on the current
 * row of the view object CsfAccessHoursEOVO held in the page's application module. processRequest
 * runs on each render. It fills the row on the first visit, tells the AM which customer is chosen,
 * and locks or unlocks the 28 weekday time fields and item4314 according to the row's
 * AfterHoursFlag and AccesshourRequired values. It also blanks conflicting customer or location
 * entries after a list-of-values pick. processFormRequest handles Revert and Apply, each ending
 * with a redirect to the search page. It also handles the two radio events and the customer and
 * location pick events, each of which reloads this page with the AM kept, so processRequest
 * reapplies the field locking to the changed row.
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
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/***************************************************************************
 * Controller for creating and updating Access Hours.
 ***************************************************************************
 */

public class CsfAccessHoursCrCO extends OAControllerImpl
{

    /**
     * Header string recorded through VersionInfo.recordClassVersion; RCS_ID_RECORDED holds the
     * result, so the recording happens when the class is initialized.
     */
    public static final String RCS_ID="$Header: CsfAccessHoursCrCO.java 120.3 2005/10/02 18:01:35 jsmith noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.webui");



    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {

        // The framework's own setup runs before any bean on the page is changed.
        super.processRequest(pageContext, webBean);
        // Every data operation below goes through this AM, by named invokeMethod calls or by
        // looking up CsfAccessHoursEOVO.
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
                
        /*  initialize the Access Hours if they have not been queried yet */
        if ("N".equals(am.invokeMethod("isVOQueried", new Serializable[]{"CsfAccessHoursEOVO"}))) {
              // Runs only when isVOQueried returns the string N; any other result, null included,
              // skips it. A reload with the AM kept therefore keeps the user's unsaved edits
              // instead of starting a new row.
              am.invokeMethod("initAccessHours", null);
        }

        
        /* tell the renderer which customer, if any, was chosen */
        am.invokeMethod("changeCustSiteRenderer", new Serializable[] {pageContext.getParameter("PartyId1")} );

        
               // Both flag checks read the VO's current row, so a current row must exist by this
               // point, either from initAccessHours or from an earlier query. The null test comes
               // first because equals is called on the attribute value.
               if(am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AfterHoursFlag")!=null)
                {         
                        // When after-hours is Y, all 28 time inputs are locked (first and second
                        // start and end for each of the seven days) and item4314 is unlocked.
                        if((am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AfterHoursFlag").equals("Y")))
                        {
                                // The hour values are cleared on the row inside the AM; the
                                // setDisabled calls that follow only affect how this request
                                // renders.
                                am.invokeMethod("clearAccessHours",null);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondStart")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondEnd")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("item4314")).setDisabled(false);
                        }
                   }
                // This check is independent of the one above and runs after it. If both flags are
                // Y, this block wins: item4314 ends up disabled and the 28 time fields enabled.
                if(am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AccesshourRequired")!=null)
                {         
                        if((am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AccesshourRequired").equals("Y")))
                        {
                                // Empties the after-hours data in the AM before the day fields are
                                // reopened for input.
                                am.invokeMethod("clearAfterHours",null);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("item4314")).setDisabled(true);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstEnd")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondStart")).setDisabled(false);
                                ((OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondEnd")).setDisabled(false);
                        }
                   
                 }

                

        // Picking a Location clears the customer and site, both the visible list-of-values text
        // and the hidden id fields. A record is then tied to a location or to a customer and site,
        // not to both.
        if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Location")) {
            //blank out the customer and site on the UI
            ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Customer")).setValue(pageContext,null);
            ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Site")).setValue(pageContext,null);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("PartyId1")).setValue(null);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("PartySiteId1")).setValue(null);
        }
        // The reverse case: picking a Customer clears the location text and its hidden id.
        if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Customer")) {
           //blank out the location on the UI
            ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Location")).setValue(pageContext,null);
           ((OAFormValueBean)webBean.findIndexedChildRecursive("LocationId1")).setValue(null);
        }

        /*show the customer, site and location labels in the strong instruction style*/
        ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Customer")).setLabelCSSClassName("OraInstructionTextStrong");
        ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Site")).setLabelCSSClassName("OraInstructionTextStrong");
        ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Location")).setLabelCSSClassName("OraInstructionTextStrong");
         
         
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
        // The same AM instance that processRequest used, so the row edited on screen is the row
        // committed or rolled back here.
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        
        // Revert discards every pending change in the transaction, then leaves for the search
        // page.
        if(pageContext.getParameter("RevertButton")!=null)
        {
          
            // Rollback must come before the redirect, because the redirect URL asks for retainAM=N
            // and the pending state would otherwise be dropped without an explicit rollback.
            am.getTransaction().rollback();
            try 
            {
                // If the redirect throws IOException it is caught and ignored, and the method goes
                // on to the checks below.
                pageContext.sendRedirect("OA.jsp?page=/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursSrchPg&akRegionApplicationId=513&retainAM=N&addBreadCrumb=N");
            } 
            catch (IOException ioe){}   
        }
        
        // Apply saves the record only when at least one of customer, site or location has been
        // chosen.
        if(pageContext.getParameter("ApplyButton")!=null)
        {
      
           String custId=null;
           String custSiteId=null;
           String custLocationId=null;
            custId = pageContext.getParameter("PartyId1");
            custSiteId = pageContext.getParameter("PartySiteId1");
            custLocationId = pageContext.getParameter("LocationId1");
             // Null and empty string both count as not chosen. For example, PartyId1 set to ""
             // with the other two absent throws, so nothing is committed; PartyId1 set to "1001"
             // passes.
             if (  (custId==null || custId.equals(""))&& 
                    (custSiteId==null || custSiteId.equals("")) && 
                    (custLocationId==null || custLocationId.equals(""))
                )
                {
                    // The message CSF_ACCHRS_SEL_SEARCH_CRITERIA is raised with a single token
                    // whose name and value are both null.
                    MessageToken[] tokens = { new MessageToken(null, null )};
                    OAException errmsg = new OAException("CSF", "CSF_ACCHRS_SEL_SEARCH_CRITERIA",tokens);
                    throw errmsg;
    
                }
                // The user's current date is passed as its toString text, together with the
                // session language, as the two arguments the AM's commit method receives.
                String today = pageContext.getCurrentUserDate().toString();
                String lang = pageContext.getCurrentLanguage();
                // The commit itself is done inside the AM method; this controller never calls
                // commit directly on the create page.
                am.invokeMethod("commitAccessHoursData", new Serializable[]{today,lang});
                /* return to the search page after the commit */
                try 
                {
                    // Control goes back to the search page only after commitAccessHoursData
                    // returns; an exception thrown there prevents the redirect.
                    pageContext.sendRedirect("OA.jsp?page=/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursSrchPg&akRegionApplicationId=513&retainAM=N&addBreadCrumb=N");
                } 
                catch (IOException ioe){}
           
            }
          
       /* changing the value of business hrs radio row while user selects service hours*/
        if("AccessHoursChecked".equals(pageContext.getParameter("event")))
        {
            // Choosing the access-hours radio sets AccesshourRequired to Y and AfterHoursFlag to
            // N. On the reload, the first flag check in processRequest is skipped and the second
            // one unlocks the 28 time fields.
            am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().setAttribute("AccesshourRequired","Y");
            am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().setAttribute("AfterHoursFlag","N");
            // retainAM true keeps the AM and its changed row for the reload, so isVOQueried no
            // longer returns N and initAccessHours does not overwrite the flags just set.
            pageContext.setForwardURLToCurrentPage(new HashMap(), true/*retainAM*/, 
                                                   "N", /* breadcrumb flag */
                                                    (byte) 99);
                
            
        }

        // For the after-hours radio, the flag changes are made inside resetAccessHoursInformation
        // instead of here; the reload then lets processRequest lock or unlock the fields from the
        // updated row.
        if("AfterHoursChecked".equals(pageContext.getParameter("event")))
        {
            am.invokeMethod("resetAccessHoursInformation");
            pageContext.setForwardURLToCurrentPage(new HashMap(), true/*retainAM*/, 
                                                   "N", /* breadcrumb flag */
                                                    (byte) 99);
        }


             /* tell the renderer which customer, if any, was chosen */
                if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Customer")) {
                    // An empty PartyId1 is turned into null before it is passed to
                    // changeCustSiteRenderer, so the AM sees null whenever no customer is chosen.
                    if(pageContext.getParameter("PartyId1") != null && !pageContext.getParameter("PartyId1").equals("")) {
                        am.invokeMethod("changeCustSiteRenderer", new Serializable[] {pageContext.getParameter("PartyId1")} );
                    } else {
                        //blank out the renderer if NO customer is selected
                        am.invokeMethod("changeCustSiteRenderer", new Serializable[] {null} );
                    }
                }

 
                /* Go to the same page again after a customer or location is chosen */
                if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Customer")) {
                    // After a Customer pick the page reloads with the AM kept, so processRequest
                    // runs again with the new customer value.
                    pageContext.setForwardURLToCurrentPage(new HashMap(), true/*retainAM*/,
                                                      "N", /* breadcrumb flag */
                                                      (byte) 99);
                }
                // The same reload after a Location pick.
                if(pageContext.isLovEvent() && pageContext.getLovInputSourceId().equals("Location")) {
                    pageContext.setForwardURLToCurrentPage(new HashMap(), true/*retainAM*/,
                                                      "N", /* breadcrumb flag */
                                                      (byte) 99);
                }
         }
}
