/*
 * Sets up a material debrief region that holds a return table and an install table. On render it
 * marks both tables for server-side validation and turns off pick list caching. It binds each
 * dependent choice list's query values to columns of the same table row, so a row's service
 * activity, unit of measure, subinventory and revision lists follow that row's business process,
 * item, resource and organization values. Form submission does nothing beyond the superclass
 * handling.
 */
package oracle.apps.csf.portal.task.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class CsfMaterialCO extends OAControllerImpl
{
  public static final String RCS_ID = 
  "$Header: CsfMaterialCO.java 120.2.12020000.2 2013/07/05 06:47:49 devuser2 ship $";
  public static final boolean  RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CsfMaterialCO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The superclass setup runs first, so the tables and choice beans found below already exist in
    // the region.
    super.processRequest(pageContext, webBean);
   
    // Return table choice lists take their bind values from this table's row columns.
    OAAdvancedTableBean returnTable = 
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("returnRN");
      
    // The return table gets both the unvalidated marker and the "serverValidate" attribute set to
    // true. The install table below gets only the unvalidated marker.
    returnTable.setAttributeValue(SERVER_UNVALIDATED_ATTR,
                                  Boolean.TRUE);
    returnTable.setAttributeValue("serverValidate",
                                  Boolean.TRUE);                              
    OAMessageChoiceBean servActChoice = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MRServiceActivityEnabled");
      servActChoice.setPickListCacheEnabled(false);
    // The first bind value of the return service activity list comes from the row's business
    // process column.
    servActChoice.setListVOBoundContainerColumn(0, returnTable, "MRBusinessProcessEnabled");  

    OAMessageChoiceBean uomChoice = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MRUOMEnabled");
      // The unit of measure list is keyed by the row's inventory item.
      uomChoice.setListVOBoundContainerColumn(0, returnTable, "MRInventoryItemId");
    
    OAMessageChoiceBean subinvChoice = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MRSubinventoryEnabled");
      subinvChoice.setPickListCacheEnabled(false);
      
    // The subinventory list has four bind positions. Positions 0 and 2 take the row's resource
    // type, and positions 1 and 3 take its resource id, so its query uses each value twice.
    subinvChoice.setListVOBoundContainerColumn(0, returnTable, "MRResourceType");
    subinvChoice.setListVOBoundContainerColumn(1, returnTable, "MRResourceId");
    subinvChoice.setListVOBoundContainerColumn(2, returnTable, "MRResourceType");
	subinvChoice.setListVOBoundContainerColumn(3, returnTable, "MRResourceId");
  
    
    OAMessageChoiceBean revisionChoice = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MRRevision");
    // Return revisions depend on the row's item and its receiving inventory organization.
    revisionChoice.setListVOBoundContainerColumn(0, returnTable, "MRInventoryItemId");
    revisionChoice.setListVOBoundContainerColumn(1, returnTable, "ReceivingInventoryOrgId");

      
    OAMessageLovInputBean serialNum = 
      (OAMessageLovInputBean)webBean.findChildRecursive("MRSerialNumber");      

    // Each row's DetailAttrDisabled attribute decides whether that row can be selected, in both
    // tables.
    returnTable.setSelectionDisabledBindingAttr("DetailAttrDisabled");
    OAMessageChoiceBean busProcChoice =
      (OAMessageChoiceBean)webBean.findChildRecursive("MRBusinessProcessEnabled");
      busProcChoice.setPickListCacheEnabled(false);
    
    OAAdvancedTableBean installTable = 
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("installRN");
  
    OAMessageChoiceBean servActChoiceMI = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MIServiceActivityEnabled");
      servActChoiceMI.setPickListCacheEnabled(false);
    servActChoiceMI.setListVOBoundContainerColumn(0, installTable, "MIBusinessProcessEnabled");
    
    OAMessageChoiceBean subinvChoiceMI = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MISubinventoryEnabled");
      subinvChoiceMI.setPickListCacheEnabled(false);
      
    // The install subinventory list binds only resource type and resource id, once each.
    subinvChoiceMI.setListVOBoundContainerColumn(0,installTable, "MIResourceType");
    subinvChoiceMI.setListVOBoundContainerColumn(1,installTable, "MIResourceId");
    
      
    OAMessageChoiceBean uomChoiceMI = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MIUOMEnabled");
      uomChoiceMI.setListVOBoundContainerColumn(0,installTable, "MIInventoryItemId");    
  
  
    OAMessageChoiceBean revisionChoiceMI = 
      (OAMessageChoiceBean)webBean.findChildRecursive("MIRevision");
    // Install revisions use the row's own inventory organization column rather than a receiving
    // organization.
    revisionChoiceMI.setListVOBoundContainerColumn(0,installTable, "MIInventoryItemId");
    revisionChoiceMI.setListVOBoundContainerColumn(1,installTable, "MIInventoryOrgId");
    
    installTable.setSelectionDisabledBindingAttr("DetailAttrDisabled");
    installTable.setAttributeValue(SERVER_UNVALIDATED_ATTR,
                                  Boolean.TRUE);
    OAMessageChoiceBean busProcChoiceMI =
      (OAMessageChoiceBean)webBean.findChildRecursive("MIBusinessProcessEnabled");
      busProcChoiceMI.setPickListCacheEnabled(false);
      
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
    // No submit events are handled here; only the superclass processing runs.
    super.processFormRequest(pageContext, webBean);
  }

}
