/*
 * Controls a labor debrief region, first when the page renders and then when the user submits it.
 * On render it links the service activity and business process pick lists to each labor table row.
 * It also caps the date fields at the user's current date for some profile values, applies the
 * resource time zone and a date-time validator to them, and picks contexts for the labor and time
 * entry flexfields. On submit it reads the "event", "source" and LOV parameters and calls the
 * matching application module method, which posts lines to charges, creates a labor line, or
 * recomputes a row after a field changes. Both phases share state through the transaction values
 * "CsfPoResourceTZCode", "CsfPoUpdateTaskAssignmentId" and "debPostMsg", and through the view
 * objects of the region's application module.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.flexj.DescriptiveFlexfield;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.flexj.Segment;
import oracle.apps.fnd.flexj.Value;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.cabo.ui.AttributeKey;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class CsfLaborCO extends OAControllerImpl
{
  /**
   * The class records this header string with VersionInfo when it loads, through RCS_ID_RECORDED
   * below.
   */
  public static final String RCS_ID = 
      "$Header: CsfLaborCO.java 120.11.12020000.12 2015/11/25 10:24:30 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

  public CsfLaborCO()
  {
  }

  /**
   * Sets up the labor table, date fields and flexfields of the region.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The superclass setup runs first, so the beans found below already exist in the region.
    super.processRequest(pageContext, webBean);
    // The table is used below as the container whose row columns feed the bind values of the
    // dependent pick lists.
    OAAdvancedTableBean laborTable = 
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("LaborCreateTable");
                    
    OAMessageChoiceBean servActChoice = 
      (OAMessageChoiceBean)webBean.findChildRecursive("LServiceActivity");
    // With caching off, the list is queried again for each row, so different rows can show
    // different service activities.
    servActChoice.setPickListCacheEnabled(false);
    // The first bind value of the service activity list comes from the same row's LBusinessProcess
    // column, so the activities follow the business process chosen in that row.
    servActChoice.setListVOBoundContainerColumn(0, laborTable, "LBusinessProcess");
    // Only the profile values "N" and "P" cap the start, end and service dates at the user's
    // current date; any other value, including null, leaves them uncapped.
    String onSiteValue = pageContext.getProfile("CSF_DEBRIEF_SERVICE_DATE");
    if("N".equals(onSiteValue) ||
        "P".equals(onSiteValue)){
      OAMessageDateFieldBean startDateField = (OAMessageDateFieldBean)webBean.findChildRecursive("LStartTime");
      startDateField.setMaxValue(pageContext.getCurrentUserDate());
      OAMessageDateFieldBean endDateField = (OAMessageDateFieldBean)webBean.findChildRecursive("LEndTime");
      endDateField.setMaxValue(pageContext.getCurrentUserDate());
      OAMessageDateFieldBean servDateField = (OAMessageDateFieldBean)webBean.findChildRecursive("LServiceDate");
      servDateField.setMaxValue(pageContext.getCurrentUserDate());
    }
    OAMessageChoiceBean businessProcessChoice = 
       (OAMessageChoiceBean)webBean.findChildRecursive("LBusinessProcess");
    businessProcessChoice.setPickListCacheEnabled(false);
    // Each row's SelectFlagDisabled attribute decides whether that row can be selected.
    laborTable.setSelectionDisabledBindingAttr("SelectFlagDisabled");
    OADBTransactionImpl txn = null;
    String showSchedule = null;
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Both list queries are set up before rendering so the pick lists above have data to show.
    am.invokeMethod("initLaborSACQuery");   
    am.invokeMethod("initBusinessProcessQuery");
    // When no time zone code is stored in the transaction, every field keeps its default zone.
    String localTimezone = (String)pageContext.getTransactionValue("CsfPoResourceTZCode");
    OAMessageStyledTextBean startTime = 
          (OAMessageStyledTextBean)webBean.findChildRecursive("LStartTimeDisp");
    if(startTime != null && localTimezone != null)
      startTime.setTimezoneCode(localTimezone);    
    OAMessageStyledTextBean endTime = 
          (OAMessageStyledTextBean)webBean.findChildRecursive("LEndTimeDisp");
    if(endTime != null && localTimezone != null)
      endTime.setTimezoneCode(localTimezone);    
    endTime = 
          (OAMessageStyledTextBean)webBean.findChildRecursive("LEndTimeDisp");
    if(endTime != null && localTimezone != null)
      endTime.setTimezoneCode(localTimezone);      
    String userDateFormat = pageContext.getOANLSServices().getUserJavaDateFormat();
    // With a user date format of dd/MM/yyyy, for example, the validator expects dd/MM/yyyy HH:mm,
    // so a value must carry hours and minutes.
    String userDateTimeFormat = userDateFormat + " HH:mm";
    OADateValidater dateValidater = 
        new OADateValidater(userDateTimeFormat, userDateTimeFormat);
    OAMessageDateFieldBean startDate = 
    (OAMessageDateFieldBean)webBean.findChildRecursive("LStartTime");
    if(startDate != null && localTimezone != null)
      startDate.setTimezoneCode(localTimezone);      
    if (startDate != null)
    {
      // Start and end times get a time picker so the user can enter the HH:mm part the validator
      // requires.
      startDate.setTimePickerEnabled(true);    
      startDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidater );
    }
    OAMessageDateFieldBean endDate = 
    (OAMessageDateFieldBean)webBean.findChildRecursive("LEndTime");
    if(endDate != null && localTimezone != null)
      endDate.setTimezoneCode(localTimezone);      
    if (endDate != null)
    {
       endDate.setTimePickerEnabled(true);  
       endDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidater); 
    }
    OAMessageDateFieldBean sDate = 
        (OAMessageDateFieldBean)webBean.findChildRecursive("LServiceDate");
    if(sDate != null && localTimezone != null)
      sDate.setTimezoneCode(localTimezone);     
    // The service date gets the same date-time validator but no time picker.
    if (sDate != null)
          sDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidater); 
    ViewObject laborEOVO = am.findViewObject("LaborCreateEOVO");      
    OADescriptiveFlexBean laborFlexBean=(OADescriptiveFlexBean)webBean.findChildRecursive("LaborFlex");              
    if(laborFlexBean != null)
     laborFlexBean.setAttributeValue(AttributeKey.getAttributeKey("renderAsPopup"), true);
    // The labor flexfield context is chosen only while the labor view object has no row, as
    // first() returns null on an empty set. It is chosen only on a request with no FlexFormEvent
    // or one that reports a context change.
    if(laborEOVO.first() == null ){
      String attr = pageContext.getParameter("FlexFormEvent");
      if((attr == null || attr.contains("FLEX_CONTEXT_CHANGED")) 
          && laborFlexBean != null)
      {
       try{
          // The CSF_DEBRIEF_LINES flexfield is read with the transaction's apps context to get the
          // default value of its context segment.
          DescriptiveFlexfield laborDff = new DescriptiveFlexfield("CSF","CSF_DEBRIEF_LINES",((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext());    
          Segment contextSegment = laborDff.getContextSegment();
          if (contextSegment !=null ){
           Value segValue = contextSegment.getValue();
              if (segValue != null){
               String segStorageValue = segValue.getStorage();
               // A null, empty or whitespace-only storage value leaves the flex bean's current
               // context unchanged.
               if(segStorageValue != null && !segStorageValue.trim().equals("") ) {
                 laborFlexBean.setFlexContextCode(pageContext, segStorageValue);             
               }
              }
           }
          } catch (FlexException fe) {
              // keep the default flex context when the flexfield cannot be read
           }
      }
    }  
    /* Time Entry Flex Field*/
    OADescriptiveFlexBean timeEntryFlex = 
    (OADescriptiveFlexBean)webBean.findChildRecursive("TimeEntryDFF"); 
    if(timeEntryFlex != null){
    // A profile value of "OTHER" or "OTL" shows the time entry flexfield with the context taken
    // from CSF_TIME_CARD_LAYOUT, and hides its context list so the user cannot change it. Any
    // other value, including null, hides the whole flexfield.
    String createTC = pageContext.getProfile("CSF_CREATE_TIMECARD");
      if("OTHER".equals(createTC) || "OTL".equals(createTC)){
        String layoutContextVal = pageContext.getProfile("CSF_TIME_CARD_LAYOUT");
       timeEntryFlex.setFlexPrefix("Cte");         
       timeEntryFlex.setFlexContextCode(pageContext, layoutContextVal); 
       timeEntryFlex.setContextListRendered(false);
      }else{
        timeEntryFlex.setRendered(false);
      }                  
    } 
  }

  /**
   * Handles posting to charges, row creation and the labor table events.
   */
  public void processFormRequest(OAPageContext pageContext, 
                                 OAWebBean webBean)
  {    
    super.processFormRequest(pageContext, webBean);
    Object taskId = null;    
    String showSchedule = null;
    OADBTransactionImpl txn = null;
    // This task assignment id is the one passed to createDebriefLine when rows are added.
    String  requestTaskAssignId =
            (String)pageContext.getTransactionValue(
                "CsfPoUpdateTaskAssignmentId");    
	
	/* Post Labor Lines to Charges block */
	if(pageContext.getParameter("postToChargesLab") != null){
	    OAApplicationModule am = pageContext.getApplicationModule(webBean);
        String postRes = (String)am.invokeMethod("postLabRowsToCharges");
        // Only a result of "Y" stores the success message key. The forward on the next line runs
        // whatever the result is.
        if(postRes != null && postRes.equals("Y"))
          pageContext.putTransactionValue("debPostMsg","CSF_DEB_POST_SUCC");
		  // Passing true keeps the application module, so the stored message key and pending rows
		  // survive the forward to the same page.
		  pageContext.setForwardURLToCurrentPage(null, true, "Y", (byte)99);
	} 
    /* End post labor Lines to Charges block */
    
    if("LaborCreateTable".equals(pageContext
                                                      .getParameter("source")) && "addRows".equals(pageContext
                                                      .getParameter("event")))
    {

      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      String taskAssignId = requestTaskAssignId;
      Serializable parameters[] = { taskAssignId, "L"};
      am.invokeMethod("createDebriefLine", parameters);      
    }
    // All five field-change events go to one method with the source row reference and the event
    // name, so the application module recomputes that row according to which field changed.
    if ("endDateChange".equals(pageContext
                                                      .getParameter("event")) || 
             "startDateChange".equals(pageContext
                                                      .getParameter("event")) ||
                 "uomChange".equals(pageContext
                                                      .getParameter("event")) ||
             "durationChange".equals(pageContext
                                                      .getParameter("event"))||
                 "serviceDateChange".equals(pageContext
                                                      .getParameter("event")))
      {
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          String currRowRef =
              pageContext.getParameter("evtSrcRowRef");
          String event = pageContext.getParameter("event");
          Serializable parameters[] = { currRowRef, event};
          am.invokeMethod("handleStartEndDtQtyUomEvent", parameters);
           
      }
      else if ("laborBusProcChange".equals(pageContext
                                                      .getParameter("event")))
      {
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          am.invokeMethod("initBusinessProcessQuery");
          OAViewObject servactvo =  (OAViewObject)am.findViewObject("CsfLaborServiceActivityVO1");
          String txnTypeId=null;
          if(servactvo != null)
            servactvo.executeQuery();
          if(servactvo != null){
              Row r = servactvo.first();
              if(r != null)
                txnTypeId= r.getAttribute("TransactionTypeId") +"";
          }
          String currRowRef =
              pageContext.getParameter("evtSrcRowRef");
          Serializable parameters[] = {currRowRef,txnTypeId};
          am.invokeMethod("handleLaborServiceActChange", parameters);
      }    
      else if ("laborSerActChange".equals(pageContext
                                                      .getParameter("event")))
      {
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          String currRowRef =
              pageContext.getParameter("evtSrcRowRef");
          Serializable parameters[] = {currRowRef,null};
          am.invokeMethod("handleLaborServiceActChange", parameters);
      } 
      else if(pageContext.isLovEvent() && "LItemNumber".equals(pageContext.getLovInputSourceId())){
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        String currRowRef = pageContext.getParameter("evtSrcRowRef");
        Serializable parameters[] = {currRowRef};
        am.invokeMethod("handleLaborItemLovEvent", parameters);    
      }

    
  }
}
