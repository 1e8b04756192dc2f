/*
 * Drives an OA Framework page region that edits access hours for a party, party site and location.
 * On render, processRequest asks the application module to load CsfAccessHoursEOVO if it has not
 * been queried yet. It then reads the current row's AfterHoursFlag and AccesshourRequired to
 * decide which inputs are enabled: the 28 weekday hour fields or the after-hours text item. On
 * submit, processFormRequest handles revert (rollback and forward to the setup function), apply
 * (commit through the module), and two checkbox events. The checkbox events change the row or
 * module state and redisplay the same page, so processRequest reapplies the enable rules from the
 * new flag values.
 */
package oracle.apps.csf.accesshrs.setups.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/**
 * The class keeps no instance state; everything shared between render and submit lives in the
 * application module and the current row of CsfAccessHoursEOVO.
 */
public class CsfAccessHoursUpdCO extends OAControllerImpl
{
  /**
   * Version header string handed to VersionInfo by the field below.
   */
  public static final String RCS_ID="$Header: CsfAccessHoursUpdCO.java 120.2 2005/09/30 11:59:52 devuser noship $";
  /**
   * Evaluated once at class initialization, so the version is recorded as soon as the controller
   * class loads; the boolean result is only kept.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.webui");


 /**
  * Layout and page setup logic for a region.
  * @param pageContext the current OA page context
  * @param webBean the web bean corresponding to the region
  */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The superclass call comes first so the framework's default region setup runs before the
    // beans below are changed.
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // The comparison is written as "N".equals(...), so a null or any value other than "N" skips
    // the query. When the page is redisplayed with the module retained, the rows and any edits are
    // then left as they are instead of being fetched again.
    if("N".equals(am.invokeMethod("isVOQueried", new Serializable[]{"CsfAccessHoursEOVO"}))) 
    {
      // The three slots must stay in the order findAccessHoursResults expects: party, party site,
      // location.
      Serializable[] methodParameters = {null, null, null};
           
      // A missing request parameter comes back as null and is passed through unchanged.
      String partyId = pageContext.getParameter("PartyId");
      String partysiteId = pageContext.getParameter("PartySiteId");
      String locationId = pageContext.getParameter("LocationId");
      methodParameters[0] = partyId;
      methodParameters[1] = partysiteId;
      methodParameters[2] = locationId;
     am.invokeMethod("findAccessHoursResults", methodParameters);
    }
 // Relies on the view object having a current row after the query above, because getCurrentRow()
 // is dereferenced directly. The null check comes before equals, and only the exact value "Y"
 // selects this branch.
 if(am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AfterHoursFlag") != null && am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AfterHoursFlag").equals("Y"))
        {
          // The application module's clearAccessHours runs before the fields are locked. The
          // lookups below then disable all four inputs (first and second start and end) for each
          // of the seven days, 28 fields in all.
          am.invokeMethod("clearAccessHours", null);
          OAMessageTextInputBean eofirsthourstart = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstStart");
          eofirsthourstart.setDisabled(true);
          OAMessageTextInputBean eofirsthourend = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstEnd");
          eofirsthourend.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondStart");
          eosecondhourstart.setDisabled(true);
          OAMessageTextInputBean eosecondhourend = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondEnd");
          eosecondhourend.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart1 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstStart");
          eofirsthourstart1.setDisabled(true);
          OAMessageTextInputBean eofirsthourend1 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstEnd");
          eofirsthourend1.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart2 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondStart");
          eosecondhourstart2.setDisabled(true);
          OAMessageTextInputBean eosecondhourend2 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondEnd");
          eosecondhourend2.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart3 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstStart");
          eofirsthourstart3.setDisabled(true);
          OAMessageTextInputBean eofirsthourend3 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstEnd");
          eofirsthourend3.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart4 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondStart");
          eosecondhourstart4.setDisabled(true);
          OAMessageTextInputBean eosecondhourend4 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondEnd");
          eosecondhourend4.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart5 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstStart");
          eofirsthourstart5.setDisabled(true);
          OAMessageTextInputBean eofirsthourend5 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstEnd");
          eofirsthourend5.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart6 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondStart");
          eosecondhourstart6.setDisabled(true);
          OAMessageTextInputBean eosecondhourend6 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondEnd");
          eosecondhourend6.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart7 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstStart");
          eofirsthourstart7.setDisabled(true);
          OAMessageTextInputBean eofirsthourend7 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstEnd");
          eofirsthourend7.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart8 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondStart");
          eosecondhourstart8.setDisabled(true);
          OAMessageTextInputBean eosecondhourend8 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondEnd");
          eosecondhourend8.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart9 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstStart");
          eofirsthourstart9.setDisabled(true);
          OAMessageTextInputBean eofirsthourend9 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstEnd");
          eofirsthourend9.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart10 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondStart");
          eosecondhourstart10.setDisabled(true);
          OAMessageTextInputBean eosecondhourend10 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondEnd");
          eosecondhourend10.setDisabled(true); 
          OAMessageTextInputBean eofirsthourstart11 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstStart");
          eofirsthourstart11.setDisabled(true);
          OAMessageTextInputBean eofirsthourend11 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstEnd");
          eofirsthourend11.setDisabled(true);
          OAMessageTextInputBean eosecondhourstart12 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondStart");
          eosecondhourstart12.setDisabled(true);
          OAMessageTextInputBean eosecondhourend12 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondEnd");
          eosecondhourend12.setDisabled(true); 
          // The after-hours text item is the only input this branch enables.
          OAMessageTextInputBean afterhrstxt = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("AfterHrsTextItem");
          afterhrstxt.setDisabled(false);
         }      		  
  // This is a separate if, not else-if. If both flags are "Y", both blocks run and this one runs
  // last, so the hour fields end up enabled and AfterHrsTextItem disabled, after both clear
  // methods have been called. If neither flag is "Y", no bean's disabled state is changed here.
  if(am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AccesshourRequired") != null && am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AccesshourRequired").equals("Y"))
        {
          // clearAfterHours is invoked before the after-hours text item is disabled.
          am.invokeMethod("clearAfterHours", null);
          OAMessageTextInputBean afterhrstxt = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("AfterHrsTextItem");
          afterhrstxt.setDisabled(true);
          // The 28 weekday hour inputs are re-enabled with the same names the branch above
          // disables; a name changed in one block must be changed in the other.
          OAMessageTextInputBean eofirsthourstart = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstStart");
          eofirsthourstart.setDisabled(false);
          OAMessageTextInputBean eofirsthourend = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondayFirstEnd");
          eofirsthourend.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondStart");
          eosecondhourstart.setDisabled(false);
          OAMessageTextInputBean eosecondhourend = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("MondaySecondEnd");
          eosecondhourend.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart1 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstStart");
          eofirsthourstart1.setDisabled(false);
          OAMessageTextInputBean eofirsthourend1 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdayFirstEnd");
          eofirsthourend1.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart2 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondStart");
          eosecondhourstart2.setDisabled(false);
          OAMessageTextInputBean eosecondhourend2 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("TuesdaySecondEnd");
          eosecondhourend2.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart3 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstStart");
          eofirsthourstart3.setDisabled(false);
          OAMessageTextInputBean eofirsthourend3 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdayFirstEnd");
          eofirsthourend3.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart4 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondStart");
          eosecondhourstart4.setDisabled(false);
          OAMessageTextInputBean eosecondhourend4 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("WednesdaySecondEnd");
          eosecondhourend4.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart5 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstStart");
          eofirsthourstart5.setDisabled(false);
          OAMessageTextInputBean eofirsthourend5 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdayFirstEnd");
          eofirsthourend5.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart6 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondStart");
          eosecondhourstart6.setDisabled(false);
          OAMessageTextInputBean eosecondhourend6 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("ThursdaySecondEnd");
          eosecondhourend6.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart7 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstStart");
          eofirsthourstart7.setDisabled(false);
          OAMessageTextInputBean eofirsthourend7 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridayFirstEnd");
          eofirsthourend7.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart8 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondStart");
          eosecondhourstart8.setDisabled(false);
          OAMessageTextInputBean eosecondhourend8 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("FridaySecondEnd");
          eosecondhourend8.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart9 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstStart");
          eofirsthourstart9.setDisabled(false);
          OAMessageTextInputBean eofirsthourend9 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdayFirstEnd");
          eofirsthourend9.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart10 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondStart");
          eosecondhourstart10.setDisabled(false);
          OAMessageTextInputBean eosecondhourend10 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SaturdaySecondEnd");
          eosecondhourend10.setDisabled(false); 
          OAMessageTextInputBean eofirsthourstart11 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstStart");
          eofirsthourstart11.setDisabled(false);
          OAMessageTextInputBean eofirsthourend11 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundayFirstEnd");
          eofirsthourend11.setDisabled(false);
          OAMessageTextInputBean eosecondhourstart12 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondStart");
          eosecondhourstart12.setDisabled(false);
          OAMessageTextInputBean eosecondhourend12 = (OAMessageTextInputBean) webBean.findIndexedChildRecursive("SundaySecondEnd");
          eosecondhourend12.setDisabled(false); 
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
    // The superclass runs its default form handling before any button or event is checked.
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // A button's name appears as a request parameter only when that button submitted the form, so
    // a non-null value means Revert was pressed.
    String Acc_REV = pageContext.getParameter("RevertButton");
    if (Acc_REV != null)
    {
    // The rollback discards pending changes in the module's transaction before leaving the page.
    am.getTransaction().rollback();
    // The "...1" parameters carry the search context back to the setup function so it can show the
    // same party, site and location.
    String party_Id = pageContext.getParameter("PartyId1");
    String party_site_Id = pageContext.getParameter("PartySiteId1");
    String location_Id = pageContext.getParameter("LocationId1");
    String party_name = pageContext.getParameter("PartyName1");
    String party_site_name = pageContext.getParameter("PartySiteName1");
    String location_name = pageContext.getParameter("LocationName1");
    
    // The literal text "null" is replaced with an empty string; an actual null is left as null.
    // For example, PartyName1="null" becomes "", while a missing PartySiteName1 stays null.
    if(party_name != null && party_name.equals("null")) party_name = "";
    if(party_site_name != null && party_site_name.equals("null")) party_site_name = "";
    if(location_name != null && location_name.equals("null")) location_name = "";
    if(party_Id != null && party_Id.equals("null")) party_Id = "";
    if(party_site_Id != null && party_site_Id.equals("null")) party_site_Id = "";
    if(location_Id != null && location_Id.equals("null")) location_Id = "";
    // The keys match the incoming parameter names, so the target page receives the context under
    // the same names.
    HashMap hashTable = new HashMap();
    hashTable.put("PartyId1",party_Id);
    hashTable.put("PartySiteId1",party_site_Id);
    hashTable.put("LocationId1",location_Id);
    hashTable.put("PartyName1",party_name);
    hashTable.put("PartySiteName1",party_site_name);
    hashTable.put("LocationName1",location_name);
    // The false argument is the retain-application-module flag, so the setup function does not
    // keep this module's state. The method does not return after setting the forward, so the Apply
    // and event checks below still run for the same request.
    pageContext.setForwardURL("CSF_ACCHRS_SETUP", (byte) 0, null,
                               hashTable, false, "S",
                                          (byte) 99);
    }
    // Apply is detected the same way as Revert, by the button's name being present as a parameter.
    String Acc_OK = pageContext.getParameter("ApplyButton");
    if (Acc_OK != null)
    {
    // The user's current date, turned into a string, and the session language are passed to
    // commitAccessHoursData in that order.
    String sysdate = pageContext.getCurrentUserDate().toString();
    String language = pageContext.getCurrentLanguage();
    Serializable[] parameters = {sysdate, language};
    am.invokeMethod("commitAccessHoursData", parameters);
    }
    // The checkbox handlers are told apart by the value of the "event" parameter, not by a button
    // name.
    String event = pageContext.getParameter("event");  
    if ("AccessHoursChecked".equals(event))
    {
     // Setting AccesshourRequired="Y" and AfterHoursFlag="N" controls the next render.
     // processRequest skips the first block, then runs the second: it calls clearAfterHours,
     // disables the after-hours text and enables all 28 hour fields.
     am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().setAttribute("AccesshourRequired", "Y");
     am.findViewObject("CsfAccessHoursEOVO").getCurrentRow().setAttribute("AfterHoursFlag", "N");
     HashMap params = new HashMap();
     // The true argument keeps the application module, so the row values just set are still there
     // when processRequest reads them on the redisplay.
     pageContext.setForwardURLToCurrentPage(params, true, "N",
                                           (byte) 99);
    }
    if ("AfterHoursChecked".equals(event))
    {
      // resetAccessHoursInformation is called with no arguments. The redisplay then enables or
      // disables fields from whatever flag values that method leaves on the current row.
      am.invokeMethod("resetAccessHoursInformation");
      HashMap params = new HashMap();
      // This redisplay also keeps the module, so the reset state survives into processRequest.
      pageContext.setForwardURLToCurrentPage(params, true, "N", (byte) 99); 
    }
   }
}
