/*
 * Drives a material-install table region: processRequest prepares the region on every render, and
 * processFormRequest hands posted events to application-module methods. On render, queries are
 * re-run unless a flexfield event is being handled. Dates, the flexfield popup, dependent choice
 * lists, the parts-requirement button, the ship-number requirement and the add-items popup are
 * then configured. On post, the "event" parameter, the LOV source id and certain named parameters
 * each select an application-module method, usually passing the row reference from "evtSrcRowRef".
 * Both methods share state through transaction values such as the task id, resource ids and
 * TRANSACTION_TYPE_ID, and through the transient session value AddedItemList.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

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
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPopupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.cabo.ui.AttributeKey;

public class CsfInstallCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: CsfInstallCO.java 120.16.12020000.12 2016/04/12 10:50:01 devuser ship $";
    /**
     * Registers the header string with VersionInfo when the class is initialized, so the flag is
     * set once per class load.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**
     * Controller hook called each time the page is accessed. This controller
     * 1) Initializes/re-executes the multi-item query on the task page.
     */
    public void processRequest(OAPageContext oapagecontext, OAWebBean oawebbean) {
        // The standard form event is read first; FlexFormEvent is used only when _FORMEVENT is
        // null or empty.
        String formEvent = oapagecontext.getParameter("_FORMEVENT");
        if (formEvent == null || formEvent.equals("")) {
            formEvent = oapagecontext.getParameter("FlexFormEvent");
        }

        // Flexfield events must not re-initialize the queries.
        if (formEvent == null ||  !(formEvent.startsWith("FLEX_PARENT_SELECTED") || formEvent.startsWith("FLEX_CONTEXT_CHANGED"))) {
          // On flexfield events, super.processRequest is skipped as well as the three init calls,
          // so a context change re-renders the rows the user is editing without requerying them.
          super.processRequest(oapagecontext, oawebbean);
          OAApplicationModule oaapplicationmodule1 = oapagecontext.getApplicationModule(oawebbean);
          oaapplicationmodule1.invokeMethod("initInstallSACQuery");
          oaapplicationmodule1.invokeMethod("initBusinessProcessQuery");
          oaapplicationmodule1.invokeMethod("initInstanceOplStatus");
         
        }
        
        // The same bean yields the same module as the lookup inside the block above; it is fetched
        // again because that variable is scoped to the block.
        OAApplicationModule oaapplicationmodule = oapagecontext.getApplicationModule(
            oawebbean);

        OAMessageChoiceBean vmdetailbusinessprocessbean =
            (OAMessageChoiceBean)oawebbean.findChildRecursive("MIBusinessProcessEnabled");
        // With caching off, the business-process list is rebuilt on each render instead of being
        // reused from an earlier request.
        vmdetailbusinessprocessbean.setPickListCacheEnabled(false);

        // This runs on every render, including flexfield events, so on a normal render
        // initBusinessProcessQuery is invoked twice: once in the block above and once here.
        oaapplicationmodule.invokeMethod("initBusinessProcessQuery");

        // May be null, in which case the date fields below keep their default timezone.
        String resourceTzCode = (String)oapagecontext.getTransactionValue("CsfPoResourceTZCode");
        
        String userDateFormat = oapagecontext.getOANLSServices().getUserJavaDateFormat();
        // A user format of dd-MMM-yyyy becomes "dd-MMM-yyyy HH:mm", so entries must carry hours
        // and minutes on the 24-hour clock.
        String dateTimeFormat = userDateFormat+" HH:mm";
        OADateValidater dateValidator = new OADateValidater(dateTimeFormat, dateTimeFormat);
        // The one validator instance is shared by the service-date and return-date fields; a field
        // absent from the region is simply skipped.
        OAMessageDateFieldBean dateFieldBean = (OAMessageDateFieldBean)oawebbean.findChildRecursive("MIServiceDate");
        if (dateFieldBean != null) {
            dateFieldBean.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,
                                               dateValidator);
            if (resourceTzCode != null)
                dateFieldBean.setTimezoneCode(resourceTzCode);
        }

        dateFieldBean = (OAMessageDateFieldBean)oawebbean.findChildRecursive("MIReturnDate");
        if (dateFieldBean != null) {
            dateFieldBean.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,
                                               dateValidator);
            if (resourceTzCode != null)
                dateFieldBean.setTimezoneCode(resourceTzCode);
        }

        OADescriptiveFlexBean oadescriptiveflexbean =
            (OADescriptiveFlexBean)oawebbean.findChildRecursive("InstallFlex");
        if (oadescriptiveflexbean != null) {
            // Renders the descriptive flexfield as a popup instead of inline segments.
            oadescriptiveflexbean.setAttributeValue(AttributeKey.getAttributeKey("renderAsPopup"),
                                                    true);
        }


        // The flexfield context is seeded only while MaterialInstallEOVO has no rows.
        if (oaapplicationmodule.findViewObject("MaterialInstallEOVO").first()==null) 
        {
            String flexFormEvent = oapagecontext.getParameter("FlexFormEvent");

            // Seeding happens on a plain render (no FlexFormEvent) or on a context change, but
            // never on other flexfield events such as a parent selection.
            if ((null == flexFormEvent || flexFormEvent.contains("FLEX_CONTEXT_CHANGED")) &&
                oadescriptiveflexbean != null)
            {
                // A FlexException is swallowed, which leaves the bean's context code as it was.
                try
                {
            
           
              // Get the context value and apply it to the descriptive flex.
               DescriptiveFlexfield deiDF =
                    new DescriptiveFlexfield("CSF", "CSF_DEBRIEF_LINES",
                                             ((OADBTransactionImpl)oapagecontext.getApplicationModule(oawebbean).getOADBTransaction()).getAppsContext());
               // A flexfield is built for application CSF and flexfield CSF_DEBRIEF_LINES from the
               // transaction's apps context, and its context segment's stored value is copied onto
               // the bean.
               Segment rcontext = deiDF.getContextSegment();
  
               if ( rcontext != null)
               {
                  Value rcontextValue = rcontext.getValue();
         

                  if (rcontextValue != null)
                  {
                    String strRcontextCode =
                        rcontextValue.getStorage();

                    // Null, empty or all-blank codes such as "  " are ignored, so the bean never
                    // receives a blank context.
                    if (strRcontextCode != null &&
                        !strRcontextCode.trim().equals(""))
                    {
                        oadescriptiveflexbean.setFlexContextCode(oapagecontext,
                                                           strRcontextCode);

                    }
                  }
              }

            }
                catch (FlexException ex) 
                   {
                   }
                
            }
         
        }
        
        // The region bean passed to this controller is cast to an advanced table; the choice lists
        // below bind their list queries to its columns.
        OAAdvancedTableBean table = (OAAdvancedTableBean)oawebbean;
        OAMessageChoiceBean mtlIssueCarrier = (OAMessageChoiceBean)oawebbean.findChildRecursive("MICarrierEnabled");    
        if (mtlIssueCarrier != null)
        {
          // The carrier list's first bind value comes from the same row's MIIssueOrgId, so
          // carriers follow the issuing organization.
          mtlIssueCarrier.setListVOBoundContainerColumn(0, table, "MIIssueOrgId");
        }    
        
        OAMessageChoiceBean mtlIssueShipMethod = (OAMessageChoiceBean)oawebbean.findChildRecursive("MIShipMethodEnabled");    
        if (mtlIssueShipMethod != null)
        {
          // Ship methods depend on two values from the row: bind 0 is the issuing organization and
          // bind 1 is the chosen carrier.
          mtlIssueShipMethod.setListVOBoundContainerColumn(0, table, "MIIssueOrgId");  
          mtlIssueShipMethod.setListVOBoundContainerColumn(1, table, "MICarrierEnabled"); 
        }
        
        OASubmitButtonBean partsReqmtButton = (OASubmitButtonBean)oawebbean.findChildRecursive("partsReqmt");
        String taskIdParam = (String)oapagecontext.getTransactionValue("CsfPoUpdateTaskId");
        Serializable[] tskId={taskIdParam};
        // The task type's setting is checked first. "N" disables the button without querying rows.
        // For any other value, a "false" from checkPartsReqRows disables it. For example, "Y"
        // followed by "true" leaves the button enabled.
        String partReqOptReq = (String)oaapplicationmodule.invokeMethod("checkPartsReqForTskType",tskId);
        if(partReqOptReq.equals("N"))
            partsReqmtButton.setDisabled(true);
        else{
        String materialLinesExist = (String)oaapplicationmodule.invokeMethod("checkPartsReqRows");
        if(materialLinesExist.equals("false"))
            partsReqmtButton.setDisabled(true);
        }
        
        OAMessageTextInputBean miShipNumberEnabled = (OAMessageTextInputBean)oawebbean.findChildRecursive("MIShipNumberEnabled");
        if (miShipNumberEnabled != null)
        { 
          // The ship number stops being required when automatic ship numbers are on or validation
          // happens at post stage; otherwise the field keeps the requirement set in the page
          // definition.
          if ("Y".equals(oapagecontext.getProfile("CSP_AUTO_SHIP_NUMBER")) ||
              ("CSF_DBF_POST".equals(oapagecontext.getProfile("CSF_SHIPMENT_NUMBER_VALIDATION_STAGE")) ))
          {
            miShipNumberEnabled.setRequired("no");
          }
        } 
        
        String curTaskResourceId = (String)oapagecontext.getTransactionValue("CsfPoUpdateResourceId");
         String curTaskResourceTypeCode = (String)oapagecontext.getTransactionValue("CsfPoUpdateResourceTypeCode");
        
        // The popup receives the current task's resource id and type as request parameters below.
        OAPopupBean popupBean = (OAPopupBean)oawebbean.findChildRecursive("AddItemsPopup");
       
        String transactionTypeId = (String)oapagecontext.getTransactionValue("TRANSACTION_TYPE_ID"); 
        // The module method is invoked only when no transaction type id has been stored in the
        // transaction yet.
        if(transactionTypeId == null)
        { 
            oaapplicationmodule.invokeMethod("getTransTypeIdandUpdateIBFlag");
        
        }
        if(popupBean != null)
        {
         // This is re-read so that a value stored during the call above is picked up.
         transactionTypeId = (String)oapagecontext.getTransactionValue("TRANSACTION_TYPE_ID");  
          String updateIBFlag = (String)oapagecontext.getTransactionValue("UPDATE_IB_FLAG"); 
         // Values are concatenated as-is, so a null transaction value appears as the text "null"
         // in the popup's parameter string.
         popupBean.setParameters("ResourceId="+curTaskResourceId+"&ResourceType="+curTaskResourceTypeCode + "&TransactionTypeId=" + transactionTypeId + "&UpdateIBFlag=" + updateIBFlag );
        }
        
        OAMessageTextInputBean quantityInput = (OAMessageTextInputBean)oawebbean.findChildRecursive("MIQuantityEnabled");
        if (quantityInput != null)
        { 
            // Turns off browser autocomplete on the quantity field.
            quantityInput.setNoAutoComplete(true);
        } 


    }
    

    public void processFormRequest(OAPageContext oapagecontext,
                                   OAWebBean oawebbean) {
        // The framework's base handling runs before any event in this region is dispatched.
        super.processFormRequest(oapagecontext, oawebbean);
        String pageSource = null;
        String poResource = null;
        String taskAssignmentId = (String)oapagecontext.getTransactionValue("CsfPoUpdateTaskAssignmentId");

        // A show-detail event from installRN forwards the disclosed row's "value" parameter to the
        // module.
        if ("installRN".equals(oapagecontext.getParameter("source")) &&
            "show".equals(oapagecontext.getParameter("event"))) {
            OAApplicationModule am =
                oapagecontext.getApplicationModule(oawebbean);
            String value = oapagecontext.getParameter("value");
            am.invokeMethod("handleMIShowDetailEvent",
                            new Serializable[] { value });
        }


        // Posting returns a status. Only "Y" stores the success message key, but the page is
        // forwarded to itself whether or not posting succeeded.
        if (oapagecontext.getParameter("postToChargesMI") != null) {
                String postStatus =
                    (String)oapagecontext.getApplicationModule(oawebbean).invokeMethod("postMIRowsToCharges");
                if (postStatus != null && postStatus.equals("Y"))
                    oapagecontext.putTransactionValue("debPostMsg",
                                                      "CSF_DEB_POST_SUCC");
                oapagecontext.setForwardURLToCurrentPage(null, true, "Y", (byte)99);
        }
        
        // The branches of this else-if chain exclude one another. The checks from the quantity
        // event onward are separate ifs that are evaluated after the chain whatever it matched.
        if ("installBusProcChange".equals(oapagecontext.getParameter("event"))) {
            OAApplicationModule am =
                oapagecontext.getApplicationModule(oawebbean);
            // Both the business-process query and the service-activity view are refreshed before
            // the row's item is cleared, so the row's lists reflect the new business process.
            am.invokeMethod("initBusinessProcessQuery");
            OAViewObject oaviewobject =
                (OAViewObject)am.findViewObject("CsfInstallServiceActivityVO1");
            if (oaviewobject != null)
                oaviewobject.executeQuery();
            String rowRef = oapagecontext.getParameter("evtSrcRowRef");
            am.invokeMethod("handleInstallItemClearEvent", new Serializable[] { rowRef });
        } else if ("installSacChange".equals(oapagecontext.getParameter("event"))) {
            OAApplicationModule am =
                oapagecontext.getApplicationModule(oawebbean);

            String rowRef = oapagecontext.getParameter("evtSrcRowRef");
          am.invokeMethod("handleInstallSACChange", new Serializable[] { rowRef });
        } else if ("installSubinvChange".equals(oapagecontext.getParameter("event"))) {
            OAApplicationModule am =
                oapagecontext.getApplicationModule(oawebbean);
            String rowRef = oapagecontext.getParameter("evtSrcRowRef");
          am.invokeMethod("handleInstallSubinvChange", new Serializable[] { rowRef });
         } else if (oapagecontext.isLovEvent()) {
                // The LOV source ids are distinct strings, so each LOV event reaches at most one
                // of the handlers below.
                String lovSourceId = oapagecontext.getLovInputSourceId();
                if ("MIItemNumberEnabled".equals(lovSourceId)) {
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                  am.invokeMethod("handleInstallItemLovEvent", new Serializable[] { rowRef });
                }
                if ("MISerialNumberEnabled".equals(lovSourceId)) {
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                  am.invokeMethod("handleInstallSerialLovEvent", new Serializable[] { rowRef });
                }
                
                // Lot #
                if ("MILotNumber".equals(lovSourceId)) {                  
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                  am.invokeMethod("handleInstallLotNumberLovEvent", new Serializable[] { rowRef });
                  }

                // The parent product and parent serial LOVs share one handler.
                if ("MIParentProduct".equals(lovSourceId) ||
                    "MIParentProductSerial".equals(lovSourceId)) {
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                    am.invokeMethod("handleParentItemLovEvent",
                                    new Serializable[] { rowRef });
                }
                
                if ("MIToOrgEnabled".equals(lovSourceId)) {
                    OAApplicationModule am =
                      oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                  am.invokeMethod("handleMIToOrgChange", new Serializable[] { rowRef });
                 }
                
                if ("MIToSubinvEnabled".equals(lovSourceId)) {
                    OAApplicationModule am =
                      oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                  am.invokeMethod("handleMIToSubinvChange", new Serializable[] { rowRef });
                 }
                     
                if ("MIRemovedProduct".equals(lovSourceId)) {
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                    am.invokeMethod("handleRecoveredItemLovEvent",
                                    new Serializable[] { rowRef });
                }
            
            }
            
            // Quantity, service-date, return-date and transaction-type changes each pass only the
            // source row reference to their module method.
            if ("installQtyChange".equals(oapagecontext.getParameter("event"))) {
                OAApplicationModule am =
                    oapagecontext.getApplicationModule(oawebbean);
                String rowRef = oapagecontext.getParameter("evtSrcRowRef");
              am.invokeMethod("handleInstallQtyEvent", new Serializable[] { rowRef });
            }
            if ("installServiceDtChange".equals(oapagecontext.getParameter("event"))) {
                OAApplicationModule am =
                  oapagecontext.getApplicationModule(oawebbean);
                String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                am.invokeMethod("handleInstallServiceDtChange",
                                new Serializable[] { rowRef });
            }
            if ("installReturnDtChange".equals(oapagecontext.getParameter("event"))) {
                OAApplicationModule am =
                  oapagecontext.getApplicationModule(oawebbean);
                String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                am.invokeMethod("handleInstallReturnDtChange",
                                new Serializable[] { rowRef });
            }
            
            if ("updateInstallTransactionType".equals(oapagecontext.getParameter("event"))){
                OAApplicationModule am =
                  oapagecontext.getApplicationModule(oawebbean);
                String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                am.invokeMethod("handleMatInstTransTypeChange",
                                new Serializable[] { rowRef });          
            }


            // For the item LOV this runs in addition to handleInstallItemLovEvent above. On
            // lovUpdate or lovValidate, the subinventory id returned by the LOV, which may be
            // null, is passed with the row reference.
            if ("MIItemNumberEnabled".equals(oapagecontext.getLovInputSourceId()) &&
                ("lovUpdate".equals(oapagecontext.getParameter("event")) ||
                 "lovValidate".equals(oapagecontext.getParameter("event")))) {
                Hashtable lovResults =
                    oapagecontext.getLovResultsFromSession(oapagecontext.getParameter("source"));
                if (lovResults != null) {
                    String subinvId = (String)lovResults.get("subinvId");
                    OAApplicationModule am =
                        oapagecontext.getApplicationModule(oawebbean);
                    String rowRef = oapagecontext.getParameter("evtSrcRowRef");
                    am.invokeMethod("handleInstallSubinvChangeByItem",
                                    new Serializable[] { subinvId, rowRef });
                }
            }

            if (oapagecontext.getParameter("popupEvent") != null) {
                OAApplicationModule am =
                    oapagecontext.getApplicationModule(oawebbean);
                // The list is read and then removed before the lines are added, so a later request
                // carrying popupEvent does not add the same items again.
                ArrayList itemList =
                    (ArrayList)oapagecontext.getTransientSessionValue("AddedItemList");
                
                oapagecontext.removeTransientSessionValue("AddedItemList");
                
                // The Class array supplies ArrayList as the parameter type for looking up the
                // method by name; the list itself may be null if the session held none.
                am.invokeMethod("addInstallLines",
                                new Serializable[] { itemList },
                                new Class[] { (new ArrayList()).getClass() });
            }
    }
}
