/*
 * Drives the material return lines region of a debrief, where webBean itself is an advanced table.
 * processRequest initializes the SAC and business-process list queries and sets the service date's
 * validator and resource time zone. It shows or hides the routing fields by profile and binds the
 * carrier and ship-method lists to each row's receiving organization. It also defaults the
 * flexfield context when no return rows exist yet and adjusts the ship number, add-line button and
 * quantity field. processFormRequest dispatches submit, partial-page and LOV events to application
 * module methods, passing the row reference from evtSrcRowRef so the module can find the row that
 * raised the event.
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
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.cabo.ui.AttributeKey;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class CsfReturnCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfReturnCO.java 120.8.12020000.12 2016/11/03 06:21:52 devuser3 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
	String incidentId = (String)pageContext.getTransactionValue("CsfPoIncidentId");
	OAApplicationModule am = pageContext.getApplicationModule(webBean);
  //Initializes the SAC data for the LOVs via code.
	am.invokeMethod("initReturnSACQuery");
    // Caching is turned off so the business-process list is rebuilt on each render after
    // initBusinessProcessQuery runs, instead of reusing a cached list; the lookup expects the
    // MRBusinessProcessEnabled child to exist.
    OAMessageChoiceBean businessProcess =(OAMessageChoiceBean)webBean.findChildRecursive("MRBusinessProcessEnabled");
    businessProcess.setPickListCacheEnabled(false);
    am.invokeMethod("initBusinessProcessQuery");

            String rtz = (String)pageContext.getTransactionValue("CsfPoResourceTZCode");
            String ndtFormat = pageContext.getOANLSServices().getUserJavaDateFormat();
            // Uses the user's date format plus HH:mm, so the service date is entered and validated
            // with a time of day.
            String tdtFormat = ndtFormat+" HH:mm";
            OADateValidater tdValidater = new OADateValidater(tdtFormat,tdtFormat);

            OAMessageDateFieldBean firservdt = (OAMessageDateFieldBean)webBean.findChildRecursive("MRServiceDate");
            if(firservdt !=null) {
                firservdt.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, tdValidater);
                //Use the resource's timezone when entering times
                if(rtz !=null)
                {
                    firservdt.setTimezoneCode(rtz);
                }
            }

    //The routing switchers are shown only when return routing is enabled
    OAWebBean mrToOrgSwitcher = webBean.findChildRecursive("MRToOrgSwitcher");
    OAWebBean mrToSubinvSwitcher = webBean.findChildRecursive("MRToSubinvSwitcher");
    // Both switchers must be present; if either is missing, neither is touched. The profile value
    // is trimmed, so Y with surrounding spaces still shows them, and null or any other value hides
    // them.
    if (mrToOrgSwitcher != null && mrToSubinvSwitcher != null)
    {
      String enableBackFlushReturn = pageContext.getProfile("CSF_ENABLE_RETURN_ROUTING_DBF");
      if (enableBackFlushReturn != null &&  enableBackFlushReturn.trim().equals("Y"))
      {
        mrToOrgSwitcher.setRendered(true);
        mrToSubinvSwitcher.setRendered(true);
      }
      else{
         mrToOrgSwitcher.setRendered(false);
        mrToSubinvSwitcher.setRendered(false);
        }
    }
       	// The region itself must be an advanced table, otherwise this cast throws
       	// ClassCastException; the table is needed to bind list columns per row.
       	OAAdvancedTableBean advTbl = (OAAdvancedTableBean) webBean;
	OAMessageChoiceBean carrierEnabledBean =(OAMessageChoiceBean)webBean.findChildRecursive("MRCarrierEnabled");
	// Binding list parameter 0 to the row's ReceivingInventoryOrgId makes the carrier list in each
	// row query with that row's organization.
	if( carrierEnabledBean != null ) carrierEnabledBean.setListVOBoundContainerColumn(0,advTbl,"ReceivingInventoryOrgId");
	OAMessageChoiceBean shipMethodEnabledBean =(OAMessageChoiceBean)webBean.findChildRecursive("MRShipMethodEnabled");
	if( shipMethodEnabledBean != null )
	{
		// The ship method list depends on both the row's organization (parameter 0) and its chosen
		// carrier (parameter 1), so it narrows as the carrier changes.
		shipMethodEnabledBean.setListVOBoundContainerColumn(0,advTbl,"ReceivingInventoryOrgId");
		shipMethodEnabledBean.setListVOBoundContainerColumn(1,advTbl,"MRCarrierEnabled");
	}
	ViewObject matRetEOVO = am.findViewObject("MaterialReturnEOVO");
	OADescriptiveFlexBean debReturnFlexBean = (OADescriptiveFlexBean)webBean.findChildRecursive("ReturnFlex");
	if( debReturnFlexBean != null )
	{
	  // Makes the return flexfield render as a popup instead of inline in the table row.
	  debReturnFlexBean.setAttributeValue(AttributeKey.getAttributeKey("renderAsPopup"), Boolean.TRUE);
	}
        // first() returns null when MaterialReturnEOVO has no rows, and that null drives both the
        // flex context defaulting below and whether addInstallLine is shown.
        Row firstReturnRow = matRetEOVO.first();
        if( firstReturnRow == null )
        {
            // Defaulting runs when FlexFormEvent is absent or when it reports a context change,
            // and not on other flex events.
            String sourceEvent = pageContext.getParameter("FlexFormEvent");
            //With no return lines yet, default the flex context from the flexfield's context segment
            if((sourceEvent == null || sourceEvent.contains("FLEX_CONTEXT_CHANGED")) && debReturnFlexBean!=null){
                // A FlexException is caught and ignored, so a flexfield definition that can't be
                // read leaves the bean with its own context and the page still renders.
                try{
                DescriptiveFlexfield dff = new DescriptiveFlexfield("CSF", "CSF_DEBRIEF_LINES",
                    ((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext());
                Segment contextSegment = dff.getContextSegment();
                if(contextSegment != null){
                    Value segValue = contextSegment.getValue();
                    if(segValue != null) {
                        String fByDefDefStorage = segValue.getStorage();
                        // Only a non-blank stored value is applied; null, empty or space-only
                        // values leave the context as it is.
                        if(fByDefDefStorage != null && !fByDefDefStorage.trim().equals("")) {
                            debReturnFlexBean.setFlexContextCode(pageContext, fByDefDefStorage);
                        }
                    }
                   }
                }catch (FlexException fexp)
                {
                }
            }
        }
	OAMessageTextInputBean shipNumberEnabledBean =(OAMessageTextInputBean)webBean.findChildRecursive("MRShipNumberEnabled");
        if( shipNumberEnabledBean != null)
        {
          // Either profile is enough: CSP_AUTO_SHIP_NUMBER set to Y, or
          // CSF_SHIPMENT_NUMBER_VALIDATION_STAGE set to CSF_DBF_POST, makes the field optional;
          // otherwise its required setting is left unchanged.
          String Profile_Auto_Ship = pageContext.getProfile("CSP_AUTO_SHIP_NUMBER");
          String Profile_Ship_Validation = pageContext.getProfile("CSF_SHIPMENT_NUMBER_VALIDATION_STAGE");
	if(("Y".equals(Profile_Auto_Ship)) || ("CSF_DBF_POST".equals(Profile_Ship_Validation)))
	{
	  //the ship number is not required when it is generated automatically or validated at post
          shipNumberEnabledBean.setRequired("no");
	}
        }
  //Shows the new debrief line button when return lines exist
  if(firstReturnRow != null)
  {
    OASubmitButtonBean newRowBtn = (OASubmitButtonBean)webBean.findChildRecursive("addInstallLine");
    newRowBtn.setRendered(true);
  }
OAMessageTextInputBean returnQtyBean = (OAMessageTextInputBean)webBean.findChildRecursive("MRQuantityEnabled");
if(returnQtyBean != null)
{
  // Turns off browser autocomplete on the quantity input so earlier entries are not offered.
  returnQtyBean.setNoAutoComplete(true);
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
	// The task assignment id stored in the transaction becomes the source id for addInstallLine
	// and createDebriefLine.
	String csfSourceId = null;
	if (csfSourceId == null)
	    csfSourceId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
    //Handles the PostToCharges button event
    if(pageContext.getParameter("postToChargesMR")!= null){
      OAApplicationModule csfctAM=pageContext.getApplicationModule(webBean);
      //The method returns the status of the operation
      String rowUpdateStatus = (String)csfctAM.invokeMethod("postMRRowsToCharges");
      // Only a status of Y stores the success message key; null or any other status stores
      // nothing, but the page still reloads.
      if (rowUpdateStatus != null && rowUpdateStatus.equals("Y"))
      {
        pageContext.putTransactionValue("debPostMsg", "CSF_DEB_POST_SUCC");
      }
      // Reloads the current page while retaining the application module, so the message key put in
      // the transaction is available to the next render.
      pageContext.setForwardURLToCurrentPage(null,true,"Y",(byte)99);
    }
    // This check and the post check above are separate ifs, so both can run on one request; the
    // event chain that follows runs at most one branch.
    if(pageContext.getParameter("addInstallLine")!= null)
    {
      OAApplicationModule csfctAM=pageContext.getApplicationModule(webBean);
      Serializable[] methodParams = { csfSourceId };
      csfctAM.invokeMethod("addInstallLine", methodParams);
    }
    if ("returnRN".equals(pageContext.getParameter("source")) && "addRows".equals(pageContext.getParameter("event")))
    {
      OAApplicationModule csfctAM=pageContext.getApplicationModule(webBean);
      // R is passed with the source id to createDebriefLine for a new line in this return region.
      Serializable[] methodParams = { csfSourceId, "R" };
      csfctAM.invokeMethod("createDebriefLine", methodParams);
    }
    else if ("returnRN".equals(pageContext.getParameter("source")) && "show".equals(pageContext.getParameter("event")))
    {
      // The value parameter carries the row index for the show-details event and is passed on as a
      // string.
      String rowIndex = pageContext.getParameter("value");
      OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
      Serializable[] methodParams = { rowIndex };
      csfctAM.invokeMethod("handleMRShowDetailEvent",methodParams);

    }
    else if("returnBusProcChange".equals(pageContext.getParameter("event")))
    {
        OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
        csfctAM.invokeMethod("initBusinessProcessQuery");
        //The SAC LOV still show the values of old business process,hence we need to restrict the values under
		//the lov fetch to current BP selected under the transaction.
		OAViewObject serviceActivityVO = (OAViewObject)csfctAM.findViewObject("CsfReturnServiceActivityVO1");
		if(serviceActivityVO != null)
		{
			serviceActivityVO.executeQuery();
		}
    String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
    Serializable[] methodParams = { evtSrcRowRefId };
    // Order matters: the business-process list is refreshed and the SAC rows re-queried before the
    // SAC change handler runs, and only then are the item, serial and instance cleared for the
    // same row.
    csfctAM.invokeMethod("handleReturnSACChange", new Serializable[]{evtSrcRowRefId, "returnBusProcChange"});
	  //Business process change clears the item, serial and instance information in the item UI
    csfctAM.invokeMethod("handleReturnItemClearEvent",methodParams);
  }
  else if ("returnSubinvChange".equals(pageContext.getParameter("event")))
  {
    OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
    String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
    Serializable[] methodParams = { evtSrcRowRefId };
    csfctAM.invokeMethod("handleReturnSubinvList",methodParams);
  }
  else if ("returnSacChange".equals(pageContext.getParameter("event")))
  {
    OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
    String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
    Serializable[] methodParams = { evtSrcRowRefId,"returnSacChange" };
    // Calls the same handler as the business-process branch, but passes returnSacChange as the
    // second argument where that branch passes returnBusProcChange.
    csfctAM.invokeMethod("handleReturnSACChange",methodParams);
 }
 else if (pageContext.isLovEvent())
 {
        // An LOV event is dispatched by the id of the LOV input that raised it; an LOV id not
        // listed here is ignored.
        String lovSourceId = pageContext.getLovInputSourceId();
        if ("MRItemNumberEnabled".equals(lovSourceId))
        {
            OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
            String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
            Serializable[] methodParams = { evtSrcRowRefId };
            csfctAM.invokeMethod("handleReturnItemLovEvent",methodParams);
        }
        else if ("MRSerialNumber".equals(lovSourceId))
        {
            OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
            String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
            Serializable[] methodParams = { evtSrcRowRefId };
            csfctAM.invokeMethod("handleReturnSerialLovEvent",methodParams);
        }
        else if ("MRInstanceNumber".equals(lovSourceId))
        {
            OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
            String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
            Serializable[] methodParams = { evtSrcRowRefId };
            csfctAM.invokeMethod("handleReturnInstanceLovEvent",methodParams);
        }
        else if ("MRToOrgEnabled".equals(lovSourceId))
        {
            OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
            String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
            Serializable[] methodParams = { evtSrcRowRefId };
            csfctAM.invokeMethod("handleMRToOrgChange",methodParams);
        }
        else if ("MRToSubinvEnabled".equals(lovSourceId))
        {
            OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
            String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
            Serializable[] methodParams = { evtSrcRowRefId };
            csfctAM.invokeMethod("handleMRToSubinvChange",methodParams);
        }
    }
	else if ("returnQtyChange".equals(pageContext.getParameter("event")))
    {
        OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
        // As in the other row events, the module gets a one-element array holding the row
        // reference, so it acts on the row that raised the event.
        String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
        Serializable[] methodParams = { evtSrcRowRefId };
        csfctAM.invokeMethod("handleReturnQtyEvent", methodParams);
    }
    else if ("returnServiceDtChange".equals(pageContext.getParameter("event")))
    {
        OAApplicationModule csfctAM = pageContext.getApplicationModule(webBean);
        String evtSrcRowRefId = pageContext.getParameter("evtSrcRowRef");
        Serializable[] methodParams = { evtSrcRowRefId };
        csfctAM.invokeMethod("handleReturnServiceDtChange", methodParams);
    }
  }
}
