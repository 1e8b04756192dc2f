package oracle.apps.csf.portal.task.server;
import java.sql.SQLException;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{

  /**
   * For each material return row marked RowSelected = "Y", builds a new install line from it and
   * appends it to the end of MaterialInstallEOVO. Throws OAException
   * CSF_DEB_NO_ROW_SEL_ADD_INSTALL when nothing is selected.
   */
  public void addInstallLine(String taskAssignmentId) {

    Row[] selectedRows = getMaterialReturnEOVO().getFilteredRows("RowSelected","Y");
    if(selectedRows == null || selectedRows.length <= 0) {
        throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_ADD_INSTALL", null, (byte) 0, null);
     }
    for (int i = 0; i < selectedRows.length; i++) {

      MaterialReturnEOVORowImpl sourceRow = (MaterialReturnEOVORowImpl)selectedRows[i];
      DebriefHeadersEOVOImpl dheads = getDebriefHeadersEOVO();
      Number taskAssignmentNumber = null;
      // A null, empty or unparsable id leaves the header's task assignment id null; the
      // SQLException is swallowed.
      if(taskAssignmentId!=null && !"".equals(taskAssignmentId)){
        try {
          taskAssignmentNumber = new Number(taskAssignmentId);
        } catch (SQLException e) {
        }
      }
      // A debrief header is created only if none is fetched yet, so several selected rows still
      // share one header.
      if (dheads.getFetchedRowCount() <= 0) {
        if (!dheads.isPreparedForExecution()){
          // A zero fetch size keeps the view object from querying the database, so it holds only
          // the row inserted below.
          dheads.setMaxFetchSize(0);
        }
        DebriefHeadersEOVORowImpl drowIterator = (DebriefHeadersEOVORowImpl)dheads.createRow();
        drowIterator.setTaskAssignmentId(taskAssignmentNumber);
        dheads.insertRow(drowIterator);
        // The initialized state keeps this blank header from being posted unless one of its
        // attributes is later changed.
        drowIterator.setNewRowState(Row.STATUS_INITIALIZED);
      }
      Number miSrc_ObjId = null;
      try {
        // A missing or unparsable source object id leaves this null.
        miSrc_ObjId = new Number(getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
      } catch (SQLException e) {
      }
      String miSrc_ObjType = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
      Number miSrc_IncidentId = null;
      // For an "SR" source the object id is itself the incident id. Any other type is looked up as
      // a depot repair order, whose IncidentId is used.
      if ("SR".equals(miSrc_ObjType)) {
        miSrc_IncidentId = miSrc_ObjId;
      } else {        
        CsfPoDepotRepairOrderVOImpl drvo = getCsfPoDepotRepairOrderVO();
        if (drvo != null) {
            drvo.initQuery((String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
            if (drvo.hasNext()) {
                Row drRow = drvo.next();
                try{
                    String rep_IncidentId = drRow.getAttribute("IncidentId").toString();
                    miSrc_IncidentId = new Number(rep_IncidentId);
                }
                catch(SQLException e){
                }
            }
        }
      }

      MaterialInstallEOVOImpl miEOVO = getMaterialInstallEOVO();
      oracle.jbo.server.ViewObjectImpl viewobject = null;
      MaterialInstallEOVORowImpl materialrow = (MaterialInstallEOVORowImpl)miEOVO.createRow();
      
      //setup default values
      materialrow.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
      materialrow.setMiserviceactivityswitcher("MIServiceActivityEnabled");
      materialrow.setMisubinventoryswitcher("MISubinventoryEnabled");
      materialrow.setMiuomswitcher("MIUOMEnabled");
      materialrow.setMiquantityswitcher("MIQuantityEnabled");
      materialrow.setMiitemswitcher("MIItemNumberEnabled");
      materialrow.setMiusagetypeswitcher("MIUsageTypeEnabled");
      materialrow.setMioperationstatusswitcher("MIOperationStatusEnabled");
      materialrow.setMicarrierswitcher("MICarrierEnabled");
      materialrow.setMishipmethodswitcher("MIShipMethodEnabled");
      materialrow.setMishipnumberswitcher("MIShipNumberEnabled");
      materialrow.setMiwaybillnumberswitcher("MIWayBillNumberEnabled");
      materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
      materialrow.setLotRendered(Boolean.FALSE);
      materialrow.setRevisionRendered(Boolean.FALSE);
      materialrow.setLocatorRendered(Boolean.FALSE);
      materialrow.setItemDescRendered(Boolean.FALSE);
      materialrow.setItemDispRendered(Boolean.FALSE);
      materialrow.setReturnDateRendered(Boolean.FALSE);
      materialrow.setRemovedRendered(Boolean.FALSE);
      materialrow.setParentRendered(Boolean.FALSE);
      materialrow.setDetailAttrDisabled(Boolean.FALSE);
      materialrow.setOperationalPoplistRend(Boolean.FALSE);
      materialrow.setOperationalStatusTextRend(Boolean.FALSE);
      materialrow.setisCarrierDisabled(Boolean.FALSE);
      materialrow.setisShipMethodDisabled(Boolean.FALSE);
      materialrow.setisShipNumberDisabled(Boolean.FALSE);
      materialrow.setisWaybillDisabled(Boolean.FALSE);
      materialrow.setifRenderReturnShipToAdd(Boolean.FALSE);

      
      
      try {
        //copy the selected return row to the install row
        materialrow.setInventoryItemId(sourceRow.getInventoryItemId());
        materialrow.setItemNumber(sourceRow.getItemNumber());
        materialrow.setUomCode(sourceRow.getUomCode());
        materialrow.setQuantity(sourceRow.getQuantity());
        materialrow.setOrgLocatorType(sourceRow.getOrgLocatorType());
        materialrow.setInventoryLocatorType(sourceRow.getInventoryLocatorType());
        materialrow.setLocationControlCode(sourceRow.getLocationControlCode());
        materialrow.setSerialNumberControlCode(sourceRow.getSerialNumberControlCode());
        materialrow.setRevisionQtyControlCode(sourceRow.getRevisionQtyControlCode());
        materialrow.setLotControlCode(sourceRow.getLotControlCode());
        materialrow.setIbTrackableFlag(sourceRow.getIbTrackableFlag());
        materialrow.setRecoveredPartDispCode(sourceRow.getRecoveredPartDispCode());
        materialrow.setItemDescription(sourceRow.getItemDescription());
        materialrow.setRecoveredPartDispCode(sourceRow.getRecoveredPartDispCode());
        materialrow.setRecoveredPartDisp(sourceRow.getRecoveredPartDisp());

        initInstallSACAttributes(materialrow);
        // get SR details.
        CsfPoSrDetailsEOVOImpl srVO = getCsfPoSrDetailsEOVO1();
        // init the SR details VO with the incident id if nothing is fetched yet
        if (srVO.getFetchedRowCount() == 0){
          // The SR details are queried only once. Later selected rows reuse the row already
          // fetched.
          srVO.initSrDetails((miSrc_IncidentId.toString()));
          srVO.reset() ;
        }
        Row srRow = (Row) srVO.first() ;
        Number partyAccountId = null;
        Number parentProductId = null;
        
        partyAccountId = (Number)srRow.getAttribute("AccountId");
        parentProductId = (Number)srRow.getAttribute("CustomerProductId");
        
        materialrow.setPartyAccountId(partyAccountId);
        materialrow.setParentProductId(parentProductId);
        
        Number sr_inv_item_id = (Number)srRow.getAttribute("InventoryItemId");
        if (sr_inv_item_id != null) {
            getOADBTransaction().putValue("csfSRInventoryItemId", sr_inv_item_id.toString());
        }
        if (parentProductId != null) {
            getOADBTransaction().putValue("csfParentInstance", parentProductId.toString());
        }
        String sr_opl_status = (String)srRow.getAttribute("OperationalStatusCode");
        getOADBTransaction().putValue("csfSrInstanceOperationalStatusCode", sr_opl_status);
        //get the current resource type and resource id
        String currentResType = (String) getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
        // A missing or unparsable resource id raises SQLException, which is rethrown below as
        // OAException.
        Number currentResId = new Number(getOADBTransaction().getValue("CsfPoUpdateResourceId"));
        materialrow.setResourceType(currentResType);
        materialrow.setResourceId(currentResId);
        
        //query the default subinventory assignment of the resource;
        //the inventory location id argument is passed as null
        CsfInstallSubinvVOImpl qresult = getCsfInstallSubinvVO2();
        // Looks up the resource's "Default" subinventory assignment with no inventory location id.
        qresult.initQueryForAssignment((String)null, currentResType, currentResId, "Default");
        qresult.reset() ;
        
        //copy the assignment info from the first row to the install line
        if (qresult.hasNext()) {
            
          Number invLoc_Asmt_Id = new Number(qresult.first().getAttribute("CspInvLocAssignmentId").toString());   
         
          
          //only set InvLoc_Asmt_Id and other elements if it's not null:          
          if (invLoc_Asmt_Id != null) {
              
            materialrow.setInvLocAssignmentId(invLoc_Asmt_Id);
            // When an assignment exists, the organization, subinventory and both locator types
            // come from it. This replaces the locator types copied from the return row, so the
            // locator rule below uses the assignment's values.
            materialrow.setIssuingInventoryOrgId(new Number(qresult.first().getAttribute("OrganizationId").toString()));
            materialrow.setIssuingSubInventoryCode((String)qresult.first().getAttribute("SubinventoryCode"));
            materialrow.setInventoryLocatorType(new Number(qresult.first().getAttribute("InventoryLocatorType").toString()));
            materialrow.setOrgLocatorType(new Number(qresult.first().getAttribute("OrgLocatorType").toString()));
          }        
        }
      } catch (SQLException e) {
        throw new OAException(e.toString());
      }
      // The service date comes from the database clock, not the application server.
      materialrow.setServiceDate(getOADBTransaction().getCurrentDBDate());
      // Render input fields based on attributes of the item
      if (materialrow.getInventoryItemId() != null) {
        OAViewObject bpvo = (OAViewObject)findViewObject("CsfDebriefPVO1");
        OARow bprow = null;
        if (bpvo.getFetchedRowCount() == 0) {
          //there is no debrief panel,create one and give it a rowkey 1.
          bpvo.setMaxFetchSize(0);                
          bpvo.executeQuery();        
          bpvo.insertRow(bpvo.createRow());
          bprow = (OARow)bpvo.first();
          bprow.setAttribute("RowKey", new Number(1));
        }
        else{
          bprow = (OARow)bpvo.first();
        }
        bprow.setAttribute("ReasonRendered", Boolean.TRUE);
        //Render locator field depending on the org and subinventory locator types
        if ((materialrow.getOrgLocatorType().intValue() == 2) || (materialrow.getOrgLocatorType().intValue() == 3)
            || ((materialrow.getOrgLocatorType().intValue() == 4) && 
            ((materialrow.getInventoryLocatorType().intValue() == 2) || (materialrow.getInventoryLocatorType().intValue() == 3))) 
            || ((materialrow.getOrgLocatorType().intValue() == 4) && 
            (materialrow.getInventoryLocatorType().intValue() == 5) && 
            ((materialrow.getLocationControlCode().intValue() == 2) || (materialrow.getLocationControlCode().intValue() == 3)))) {
          materialrow.setLocatorRendered(Boolean.TRUE);
        } else {
          materialrow.setLocatorRendered(Boolean.FALSE);
          materialrow.setLocator(null);
        }
        //Enable serial field only for serial control codes 2 and 5
        if ((materialrow.getSerialNumberControlCode().intValue() == 2) || (materialrow.getSerialNumberControlCode().intValue() == 5)) {
          materialrow.setMiserialswitcher("MISerialNumberEnabled");
          materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
          materialrow.setQuantity(new oracle.jbo.domain.Number(1));
          materialrow.setMiquantityswitcher("MIQuantityDisabled");
        } else{
          materialrow.setMiserialswitcher("MISerialNumberDisabled");
          materialrow.setItemSerialNumber(null);
          materialrow.setMiquantityswitcher("MIQuantityEnabled");
        }
        //Serial control code 6 renders the serial sales order field
        if(materialrow.getSerialNumberControlCode().intValue() == 6){
            materialrow.setMiserialswitcher("MISerialNumberDisabled");
            materialrow.setSerialSalesOrderRendered(Boolean.TRUE);
            materialrow.setQuantity(new oracle.jbo.domain.Number(1));
            materialrow.setMiquantityswitcher("MIQuantityDisabled");
        }        
        else{
            materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
            materialrow.setMiquantityswitcher("MIQuantityEnabled");
        }
        //Render Revision field for serial control codes 1 and 6 when revision control code is 2
        if (((materialrow.getSerialNumberControlCode().intValue() == 1) || 
        (materialrow.getSerialNumberControlCode().intValue() == 6)) && (materialrow.getRevisionQtyControlCode().intValue() == 2)) {
          materialrow.setRevisionRendered(Boolean.TRUE);
          materialrow.setRevisionDisabled(Boolean.FALSE);
        } else {
          materialrow.setRevisionRendered(Boolean.FALSE);
          materialrow.setItemRevision(null);
        }
        //Same for Lot, render Lot field.
        if  (((materialrow.getSerialNumberControlCode().intValue() == 1) ||
            (materialrow.getSerialNumberControlCode().intValue() == 6)) &&  
            (materialrow.getLotControlCode().intValue() != 1)) {
          materialrow.setLotRendered(Boolean.TRUE);
          materialrow.setLotDisabled(Boolean.FALSE);
        } else {
          materialrow.setLotRendered(Boolean.FALSE);
          materialrow.setItemLotnumber(null);
        }
        //Render parent field if item is trackable
        if (materialrow.getIbTrackableFlag() != null) {
          if (materialrow.getIbTrackableFlag().equals("Y")) {
            materialrow.setParentRendered(Boolean.TRUE);
            materialrow.setRemovedRendered(Boolean.TRUE);
            materialrow.setOperationalStatusTextRend(Boolean.FALSE);
            materialrow.setOperationalPoplistRend(Boolean.TRUE);
            initInstanceOplStatus();            
          } else {
            // Non-trackable items clear the parent and removed instances and the operational
            // status, because those fields are hidden.
            materialrow.setParentRendered(Boolean.FALSE);
            materialrow.setRemovedRendered(Boolean.FALSE);
            materialrow.setOperationalStatusTextRend(Boolean.TRUE);
            materialrow.setItemOperationalStatusCode(null);
            materialrow.setInstanceOperationalStatus(null);
            materialrow.setParentProductId(null);
            materialrow.setRemovedProductId(null);
            
          }
        }
        //Render Disposition if rpd code is not null
        if (materialrow.getRecoveredPartDispCode() == null) {
            materialrow.setItemDispRendered(Boolean.FALSE);
 
        } else {
            materialrow.setItemDispRendered(Boolean.TRUE);

        }
        //Render item description for UI
        materialrow.setItemDescRendered(Boolean.TRUE);
        //Disable Disclosure arrow and all fields
        materialrow.setDetaildisclosureboolean(Boolean.FALSE);
        materialrow.setMitoorgswitcher("MIToOrgDisabled");
        materialrow.setReturnOrganizationId(null);
        materialrow.setReturnOrganizationCode(null);
        materialrow.setMitosubinvswitcher("MIToSubinvDisabled");
        materialrow.setReturnSubinventoryName(null);
        materialrow.setifRenderReturnShipToAdd(Boolean.FALSE);
        
        materialrow.setCarrierCode(null);
        materialrow.setisCarrierDisabled(Boolean.FALSE);
      
        materialrow.setShippingMethod(null);
        materialrow.setisShipMethodDisabled(Boolean.FALSE);
        
        materialrow.setShippingNumber(null);
        materialrow.setisShipNumberDisabled(Boolean.FALSE);
        
        materialrow.setWaybill(null);
        materialrow.setisWaybillDisabled(Boolean.FALSE);
        
        //  Synch up project install line attributes from material return line row
        if(getProjectFieldSwitcherVal())
        {
            materialrow.setProjectFieldSwitcher("MIProjectNumEnabled");
            materialrow.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            materialrow.setExpSwitcher("MIExpEnabled");
            
            materialrow.setProjectId(sourceRow.getProjectId());
            materialrow.setProjectnumber(sourceRow.getProjectnumber());
            materialrow.setProjectname(sourceRow.getProjectname());
            materialrow.setProjectTaskId(sourceRow.getProjectTaskId());
            materialrow.setProjecttasknumber(sourceRow.getProjecttasknumber());
            materialrow.setProjecttaskname(sourceRow.getProjecttaskname());
            
            materialrow.setExpenditureOrgId(sourceRow.getExpenditureOrgId());
            materialrow.setExporgname(sourceRow.getExporgname());
              
        }
        else
        {
            materialrow.setProjectFieldSwitcher("MIProjectNumDisabled");
            materialrow.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            materialrow.setExpSwitcher("MIExpDisabled");
        }  
      }
      
      // Moving to the last row brings the end of the set into the range, so inserting at the
      // range's row count appends the new line after the existing ones.
      miEOVO.last();
      miEOVO.insertRowAtRangeIndex(miEOVO.getRowCountInRange(), materialrow);      
    }
  }
}
