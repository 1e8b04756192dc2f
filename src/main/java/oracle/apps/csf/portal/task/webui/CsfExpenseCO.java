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
import oracle.jbo.ViewObject;

/**
 * Expense table controller. On render it binds choice lists to row attributes, caps the service
 * date, applies the resource time zone and defaults the flexfield context. On submit it handles
 * posting and row-level change events.
 */
public class CsfExpenseCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfExpenseCO.java 120.7.12020000.6 2015/03/18 10:29:13 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

  public CsfExpenseCO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

   // The advanced table is needed by the UOM and service activity bindings below.
   OAAdvancedTableBean tableObje = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("ExpenseTable");

    //Bind the UOM bean for Picking Expense UOM Item Name Id
    ((OAMessageChoiceBean)webBean.findChildRecursive("ExpUOM")).
           setListVOBoundContainerColumn(0,tableObje,"ExpInventoryItemId");

    // init BP query now
    ((OAMessageChoiceBean)webBean.findChildRecursive("ExpBusinessProcess")).
           setPickListCacheEnabled(false);
    OAApplicationModule am =
                pageContext.getApplicationModule(webBean);

    // Must run before the business process list renders. Its cache is disabled above, so the list
    // is read fresh.
    am.invokeMethod("initBusinessProcessQuery");
    
    OAMessageChoiceBean sa = 
        (OAMessageChoiceBean)webBean.findChildRecursive("ExpServiceActivity");
    
    //Set PickList to true in order to bypass bind variable issues in validateChoice() 
    //Choice validation is not necessary on this field as there are listeners added.
    sa.setPickListCacheEnabled(false);
    // Each row's service activity list is bound through its ExpBusinessProcess value, so the
    // choices follow that row's business process.
    sa.setListVOBoundContainerColumn(0,tableObje,"ExpBusinessProcess");
    
    //Set the Maximum Possible Date in the future issue
    OAMessageDateFieldBean dateBean = (OAMessageDateFieldBean)webBean.findChildRecursive("ExpServiceDate");
                    
    // The user's current date is the upper bound, so a future service date is rejected.
    dateBean.setMaxValue(pageContext.getCurrentUserDate()); 
    
    
    am.invokeMethod("initExpenseSACQuery");
    // Rows whose SelectFlagDisabled attribute is set cannot be selected.
    tableObje.setSelectionDisabledBindingAttr("SelectFlagDisabled");
 
    // Time Zone changes
    String tz1 = 
     (String)pageContext.getTransactionValue("CsfPoResourceTZCode");
     
      // The validator mask is the user's date format plus HH:mm. For example, dd-MMM-yyyy becomes
      // "dd-MMM-yyyy HH:mm", used for both arguments.
      String strJavaDateMask1 = (pageContext.getOANLSServices().getUserJavaDateFormat());
      String strJavaTimeMask = "HH:mm";
      String strJavaDateTimeMask = strJavaDateMask1 + " " + strJavaTimeMask;

      OADateValidater onSubmitValidation =  new OADateValidater(strJavaDateTimeMask, strJavaDateTimeMask);  
      OAMessageDateFieldBean expSDT = (OAMessageDateFieldBean)webBean.findChildRecursive("ExpServiceDate");
      if (expSDT != null)
      {
        expSDT.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, onSubmitValidation);
        // The time zone is applied only when the resource time zone code is stored.
        if(tz1 != null)
          expSDT.setTimezoneCode(tz1);
      }
      
      OAMessageStyledTextBean expSDTD = (OAMessageStyledTextBean)webBean.findChildRecursive("ExpServiceDateDisp");
      if (expSDTD != null && tz1!= null)
      {
        expSDTD.setTimezoneCode(tz1);
      }
    
    //Get ExpenseCreateEO Object from AM
    ViewObject ecVO =  am.findViewObject("ExpenseCreateEOVO");
    
    OADescriptiveFlexBean dFlexBean = 
                   (OADescriptiveFlexBean)webBean.findChildRecursive("ExcessFlex");
    
    if(dFlexBean != null)
      dFlexBean.setRenderAsPopup(true);
    
    //Default the context if required using VO Instance
    //Initially it has value 0 rows and when user selects a Segment Value from LOV, a new record 
    //is inserted in VO with defaulted Context
    if(ecVO.first() == null)
    {
      String flxInitialEvent = pageContext.getParameter("FlexFormEvent");
      //if this is null or FLEX_CONTEXT_CHANGED Process further else return
      if(flxInitialEvent == null || flxInitialEvent.contains("FLEX_CONTEXT_CHANGED"))
      {
        if(dFlexBean != null)
        {

          try{
              DescriptiveFlexfield  dff = null;
              OAApplicationModule amImpl = 
                pageContext.getApplicationModule(webBean);

             // The default context comes from the CSF_DEBRIEF_LINES descriptive flexfield, read
             // through the transaction's apps context. A blank stored value leaves the context
             // unset.
             dff= new DescriptiveFlexfield("CSF","CSF_DEBRIEF_LINES",
                 ((OADBTransactionImpl)amImpl.getOADBTransaction()).getAppsContext() );
          
              Segment contextSegment = dff.getContextSegment();
              if(contextSegment !=  null)
              {  
                 Value attrContextVal = contextSegment.getValue();
                 if (attrContextVal != null)
                  {
                     String context = attrContextVal.getStorage();
                     if(context !=null  && !context.trim().equals(""))
                     { 
                       dFlexBean.setFlexContextCode(pageContext,context);

                      }
                   }

              }
          }catch(FlexException flexExcep){
            //Not Throwing this Exception as defaulting does not make much difference
          }
        }
      }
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
    String transactionId   = null;
    String updateSourceId = null;
    
    
    if(taskAssignmentId == null)
      taskAssignmentId =
        (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");


        // Post the expense rows to charges
        if (pageContext.getParameter("postToChargesExp") != null)
        {
            OAApplicationModule am = pageContext.getApplicationModule(webBean);
            // A result of Y leaves debPostMsg for CsfDebriefMainCO to show once as a confirmation.
            // Any other result leaves no message.
            String postResult  = (String)am.invokeMethod("postExpRowsToCharges");

            //Set to Post Success as Post Succeeded.
            if (postResult != null && postResult.equals("Y"))
              pageContext.putTransactionValue("debPostMsg", "CSF_DEB_POST_SUCC");

             
             // The page is re-rendered after every post attempt, success or not, so the stored
             // message is picked up.
             pageContext.
               setForwardURLToCurrentPage(null,
                                          true, ADD_BREAD_CRUMB_YES,
                                          (byte) 99);
        }
        
        String src = pageContext.getParameter(SOURCE_PARAM);
        String evt = pageContext.getParameter(EVENT_PARAM);
        
        if ("ExpenseTable".equals(src) && "addRows".equals(evt))
        {
          // "E" marks the new debrief line as an expense line.
          Serializable[] parameters = { taskAssignmentId, "E" };
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          am.invokeMethod("createDebriefLine",parameters);
        }
        else if ("ExpBusProcessChange".equals(evt))
        {
          String evtSourceRowRef = null;
          OAApplicationModule amImpl = 
          pageContext.getApplicationModule(webBean);
          evtSourceRowRef = pageContext.getParameter("evtSrcRowRef");
          String event = pageContext.getParameter("event");
          Serializable[] params = {evtSourceRowRef, event};
          
          // Init the BP query
          amImpl.invokeMethod("initBusinessProcessQuery");
          // Init is not enough. need to re-execute the query

          OAViewObject serviceActivityVO =(OAViewObject)amImpl.findViewObject("CsfExpenseServiceActivity1");
          if (serviceActivityVO != null)
          {
            // Re-executed so the service activity choices reflect the new business process.
            // Skipped when the view object instance is not found.
            serviceActivityVO.executeQuery();
          }
        }
       else if ("ExpAmountChange".equals(evt))
       {
          String evtSourceRowRef = null;
          OAApplicationModule amImpl = 
          pageContext.getApplicationModule(webBean);
          evtSourceRowRef = pageContext.getParameter("evtSrcRowRef");
          String event = pageContext.getParameter("event");
          Serializable[] params = {evtSourceRowRef, event};
          // evtSrcRowRef identifies the row that fired the change. The event name is passed along
          // with it.
          amImpl.invokeMethod("handleAmountQuantityEvent",params);

       }
      else if ("ExpQuantityChange".equals(evt))
      {
          String evtSourceRowRef = null;
          OAApplicationModule amImpl = 
          pageContext.getApplicationModule(webBean);
          evtSourceRowRef = pageContext.getParameter("evtSrcRowRef");
          String event = pageContext.getParameter("event");
          Serializable[] params = {evtSourceRowRef, event};
          amImpl.invokeMethod("handleQuantityAmountEvent",params);
      }
      else if ("expServiceDateChange".equals(evt))
      {
          String evtSourceRowRef = null;
          OAApplicationModule amImpl = 
          pageContext.getApplicationModule(webBean);
          evtSourceRowRef = pageContext.getParameter("evtSrcRowRef");
          String event = pageContext.getParameter("event");
          Serializable[] params = {evtSourceRowRef, event};
          amImpl.invokeMethod("handleExpServiceDateEvent",params);
      }
     
  }

}
