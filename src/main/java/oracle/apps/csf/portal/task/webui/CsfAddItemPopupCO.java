/*
 * Sets up and handles a popup for picking inventory items, opened either from a parts requirement
 * flow (CallerUI PR) or from another caller. processRequest copies the destination organization
 * and subinventory from the transient session into the transaction and binds a per-row partial
 * delete action. It then switches the visible regions by caller, asks the application module to
 * refresh, and clears the search fields and any earlier AddedItemList. processFormRequest maps the
 * search, Add, deleteRow and createLines events to application module calls. createLines hands the
 * collected item list back through the transient session.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;
import java.util.ArrayList;

import oracle.apps.csf.portal.task.server.CsfAddItemsPopupAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueViewObject;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.collection.Parameter;

public class CsfAddItemPopupCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfAddItemPopupCO.java 120.0.12020000.5 2015/10/16 11:47:07 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public CsfAddItemPopupCO()
  {
  }

  /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    // Always call the superclass method
    super.processRequest(pageContext, webBean);
    
    OAApplicationModule am =
                             pageContext.getApplicationModule(webBean);
                             
    // Copying these values into the transaction lets the application module read them with
    // getValue, as the diagnostics below do.
    pageContext.putTransactionValue("CSF_PR_DEST_ORGID",(String) pageContext.getTransientSessionValue("CSF_PR_DEST_ORGID"));
    pageContext.putTransactionValue("CSF_PR_DEST_SUBINV",(String) pageContext.getTransientSessionValue("CSF_PR_DEST_SUBINV"));
        
        // Diagnostics are written only when level 1 logging is on; they read back the values just
        // stored to show what the popup received.
        if(am.getOADBTransaction().isLoggingEnabled(1)){
         am.getOADBTransaction().writeDiagnostics(this,"Param passed OrgId:"+am.getOADBTransaction().getValue("CSF_PR_DEST_ORGID"),1);
         am.getOADBTransaction().writeDiagnostics(this,"Param passed SubInv:"+am.getOADBTransaction().getValue("CSF_PR_DEST_SUBINV"),1);
        }

    OAImageBean deleteImg = (OAImageBean)webBean.
                            findChildRecursive("deleteLine");
    // Each delete image fires a partial-page deleteRow event. Its three parameters are bound to
    // the clicked row of CsfAddItemsPopupVO1, so a row with InventoryItemId 101 posts
    // ItemInvIdToDel=101, together with that row's revision and subinventory assignment.
    FireAction action = new FirePartialAction("deleteRow");
    Parameter param = new Parameter();
    param.setKey("ItemInvIdToDel");
    param.setValueBinding(new OADataBoundValueViewObject(
                            deleteImg,
                            "InventoryItemId",
                            "CsfAddItemsPopupVO1"));
    
    Parameter param1 = new Parameter();
    param1.setKey("ItemRevisionToDel");
    param1.setValueBinding(new OADataBoundValueViewObject(
                            deleteImg,
                            "Revision",
                            "CsfAddItemsPopupVO1"));
    
    Parameter param2 = new Parameter();
    param2.setKey("OrgSubInvToDel");
    param2.setValueBinding(new OADataBoundValueViewObject(
                            deleteImg,
                            "CspInvLocAssignmentId",
                            "CsfAddItemsPopupVO1"));

    Parameter[] params = {param,param1,param2};
    action.setParameters(params);
    // Setting the action as the image's primary client action makes a click on the image submit
    // the event on its own.
    deleteImg.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR,action);

    // CallerUI is kept in the transaction so later requests and the application module can tell
    // which flow opened the popup.
    pageContext.putTransactionValue("CallerUI",pageContext.getParameter("CallerUI"));
    // For the PR caller the apply button is relabelled and the revision, subinventory and
    // CsfAddItemsPopupVO1 regions are hidden; the casts and calls expect these beans to exist on
    // the page.
    if("PR".equals(pageContext.getParameter("CallerUI"))){
       OASubmitButtonBean applyButton = (OASubmitButtonBean) webBean.findChildRecursive("applyButton1");
       applyButton.setText("Create Parts Requirement Lines");
       applyButton.setDestination("Create Parts Requirement Lines");
       applyButton.setShortDesc("Create Parts Requirement Lines");
       (( OAMessageStyledTextBean ) webBean.findChildRecursive("itemRevision")).setRendered(false);
       (( OAMessageStyledTextBean ) webBean.findChildRecursive("Subinventory")).setRendered(false);
       (( OATableBean ) webBean.findChildRecursive("CsfAddItemsPopupVO1")).setRendered(false);
       (( OAMessageChoiceBean )webBean.findChildRecursive("MISubinventory") ).setRendered( false );
    } else {
      // Other callers pass the resource, transaction type and install base flag as request
      // parameters. These are stored for the application module, the ItemNumberVO1 table is
      // hidden, and the subinventory choice is defaulted from getDefaultSuvInv.
      pageContext.putTransactionValue("CsfPoUpdateResourceId",pageContext.getParameter("ResourceId"));
      pageContext.putTransactionValue("CsfPoUpdateResourceTypeCode",pageContext.getParameter("ResourceType"));
      pageContext.putTransactionValue("TransactionTypeId",pageContext.getParameter("TransactionTypeId"));
      pageContext.putTransactionValue("UpdateIBFlag",pageContext.getParameter("UpdateIBFlag"));
      (( OATableBean ) webBean.findChildRecursive("ItemNumberVO1")).setRendered(false);
      ( ( OAMessageChoiceBean )webBean.findChildRecursive("MISubinventory") ).setValue( pageContext, (String)am.invokeMethod( "getDefaultSuvInv" ) );
    }
    am.invokeMethod("refreshUI");
    
    (( OAMessageChoiceBean )webBean.findChildRecursive("searchChoice") ).setValue( pageContext,"NUM" );
    (( OAMessageTextInputBean )webBean.findChildRecursive("searchTxt") ).setValue( pageContext,"" );

    // Clearing the session copy means the caller sees no item list from an earlier opening until
    // createLines stores a new one.
    pageContext.removeTransientSessionValue("AddedItemList");
  }

  /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    // Always call the superclass method
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    // The checks are separate ifs rather than an else chain, but each compares the same event
    // parameter, so at most one branch runs per request.
    if ("search".equals(pageContext.getParameter("event")))
    {
        am.invokeMethod( "searchItem", new Serializable[]
                         { pageContext.getParameter("MISubinventory"),
                          pageContext.getParameter("searchChoice"),
                          pageContext.getParameter("searchTxt") } );
    }

    if ("Add".equals(pageContext.getParameter("event")))
    {
        am.invokeMethod( "addItem" );
    }
    
    if ("deleteRow".equals(pageContext.getParameter("event")))
    {
        // Parameters are passed in the order subinventory assignment, item, revision, which
        // differs from the order they were bound in processRequest; the method receives them by
        // position.
        am.invokeMethod( "deleteRow", new Serializable[] 
                         {  pageContext.getParameter("OrgSubInvToDel"),
                            pageContext.getParameter("ItemInvIdToDel"),
                            pageContext.getParameter("ItemRevisionToDel") });
    }
      
    if ("createLines".equals(pageContext.getParameter("event")))
    {
        // The list is read from the application module's transient values, so the cast expects a
        // CsfAddItemsPopupAMImpl. A null or empty list raises the CSFW_ITEM_MUST message and
        // nothing is handed back.
        ArrayList al = (ArrayList)((CsfAddItemsPopupAMImpl)am).getTransientValue("AddedItemList");
        if (al==null || al.size()<=0)
        {
          throw new OAException("CSF", "CSFW_ITEM_MUST");
        }

        // Storing the list in the transient session makes the chosen items available outside this
        // application module.
        pageContext.putTransientSessionValue("AddedItemList",al);

    }

  }
}
