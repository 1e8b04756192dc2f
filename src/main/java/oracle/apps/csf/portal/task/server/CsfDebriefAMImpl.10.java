package oracle.apps.csf.portal.task.server;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import oracle.apps.csf.portal.lov.server.ItemNumberMatVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfBusinessProcessVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

/**
 * Application module behind the debrief pages. populatePartsReqmt builds the header row and
 * material install rows from the parts requirements of the task held in the transaction.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl {

public CsfReqmtsVOImpl getCsfReqmtsVO1()
{
    return (CsfReqmtsVOImpl)findViewObject("CsfReqmtsVO1");
}

public ItemNumberMatVOImpl getItemNumberMatVO1()
{
    return (ItemNumberMatVOImpl)findViewObject("ItemNumberMatVO1");
}

/**
 * Adds one install row for each required item whose total required quantity is more than the
 * quantity already on install rows for that item. Rows created for earlier items stay inserted if
 * a later item fails validation, because that throws out of the loop.
 */
public void populatePartsReqmt(String taskAssId)
{
    DebriefHeadersEOVOImpl headerVO = getDebriefHeadersEOVO();
    int matiCount = 0;
    Number csfTAId = null;
    // If taskAssId is null, empty or not numeric, csfTAId stays null and any new header row gets
    // no task assignment id.
    if ( taskAssId != null && !"".equals(taskAssId)){
      try{
        csfTAId = new Number(taskAssId);
        }
      catch(SQLException sqlE)
      {
      }
    }
    
    // make sure we have a row in the header
    if (headerVO.getFetchedRowCount() <= 0)
    {
      // Setting max fetch size to 0 on a view object that has not been executed keeps insertRow
      // from querying database rows into it.
      if (!headerVO.isPreparedForExecution())
      {
        headerVO.setMaxFetchSize(0);
      }
      DebriefHeadersEOVORowImpl headerRow =  
          (DebriefHeadersEOVORowImpl)headerVO.createRow();
      headerRow.setTaskAssignmentId(csfTAId);
      headerVO.insertRow(headerRow);
    }
    ((DebriefHeadersEOVORowImpl)headerVO.getCurrentRow()).setNewRowState((byte) 0);
      
    // get the list of parts required from inventory  
    OADBTransaction transaction=getOADBTransaction();
    
    Number poTaskId = null; 
 
    try
    {
      // The requirements query uses the task id stored in the transaction under CsfPoUpdateTaskId,
      // not the taskAssId argument.
      poTaskId = new Number((Object)
                                   transaction.getValue("CsfPoUpdateTaskId"));
    }

    catch(SQLException a)
    {
      throw new OAException(a.toString()); 
    }
    
    // populate the CSFReqmtsVO  
    CsfReqmtsVOImpl csfReqmtsVO = getCsfReqmtsVO1();
    csfReqmtsVO.initQuery(poTaskId);
    csfReqmtsVO.reset();
    csfReqmtsVO.getRangeSize();
    // add the fetched required parts to a HashMap 
    HashMap reqmtMap = new HashMap();
    Row reqmtRow;
    String itemNumber;
    // Sums required quantity per item number. For example, two requirement rows for the same item
    // with quantities 2 and 3 give a map entry of 5.
    while (csfReqmtsVO.hasNext())
    {
      reqmtRow = csfReqmtsVO.next();
      itemNumber = (String)reqmtRow.getAttribute("ConcatenatedSegments");
      if(reqmtMap.get(itemNumber) == null)
      {
        reqmtMap.put(itemNumber,reqmtRow.getAttribute("Quantity"));
      }
      else
      {
        reqmtMap.put(itemNumber, ((Number)reqmtMap.get(itemNumber)).add(((Number)reqmtRow.getAttribute("Quantity"))));
      }
    }
      
    // add the quantities of the parts selected for installs to a HashMap 
      
    MaterialInstallEOVOImpl miVO = getMaterialInstallEOVO();
    HashMap partNumberList = new HashMap();
    miVO.reset();
    MaterialInstallEOVORowImpl miReqmtRow;
    String srChangeRequestItem; 
    // Sums quantity per item number across all install rows already in the view object, including
    // rows entered earlier.
    while(miVO.hasNext())
    {  
        miReqmtRow = (MaterialInstallEOVORowImpl)miVO.next();
        srChangeRequestItem = miReqmtRow.getItemNumber();
        if(partNumberList.get(srChangeRequestItem) == null)
        {
          matiCount = miReqmtRow.getQuantity().intValue() ;
          partNumberList.put(srChangeRequestItem,miReqmtRow.getQuantity());
        }
        else
        {
          partNumberList.put(srChangeRequestItem,  ((Number)partNumberList.get(srChangeRequestItem)).add(miReqmtRow.getQuantity()));
        }
    } 
              
    // Second pass over the same requirement rows. reset() is needed because the first pass left
    // the iterator at the end.
    csfReqmtsVO.reset();
    Number qty;
    int inCount;
    while (csfReqmtsVO.hasNext())
    { 

      reqmtRow = csfReqmtsVO.next();
      miVO = getMaterialInstallEOVO();
      itemNumber = (String)reqmtRow.getAttribute("ConcatenatedSegments");
      qty = null;
      inCount = 0 ;
      // Removing the entry means only the first requirement row for an item number creates an
      // install row. Later rows for the same item are skipped. Org, subinventory, UOM and revision
      // therefore come from that first row.
      if(reqmtMap.get(itemNumber) != null)
      {
        qty = (Number)reqmtMap.get(itemNumber);
        inCount = qty.intValue() ; 
        reqmtMap.remove(itemNumber); 
        
        int initMatiCount = 0 ; 
        if(partNumberList.get(itemNumber) != null)
        {   
          initMatiCount = ((Number)partNumberList.get(itemNumber)).intValue();
                    
        }
        // Quantities are compared as intValue. Required 5 with 2 already entered gives a new row
        // of 3. Required 2 with 2 or more entered creates nothing.
        if(initMatiCount < inCount)
        {    
           Number newQty = new Number(inCount - initMatiCount);
             if (!miVO.isPreparedForExecution()){
               miVO.setMaxFetchSize(0);
             }
            MaterialInstallEOVORowImpl miRow =  
                (MaterialInstallEOVORowImpl)miVO.createRow();
            // Every field switcher starts in its enabled state. The quantity and serial switchers
            // are changed later from the item's serial control code.
            miRow.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
            miRow.setMiserviceactivityswitcher("MIServiceActivityEnabled");
            miRow.setMisubinventoryswitcher("MISubinventoryEnabled");
            miRow.setMiuomswitcher("MIUOMEnabled");
            miRow.setMiquantityswitcher("MIQuantityEnabled");
            miRow.setMiitemswitcher("MIItemNumberEnabled");
            miRow.setMiusagetypeswitcher("MIUsageTypeEnabled");
            miRow.setMioperationstatusswitcher("MIOperationStatusEnabled");
            miRow.setMicarrierswitcher("MICarrierEnabled");
            miRow.setMishipmethodswitcher("MIShipMethodEnabled");
            miRow.setMishipnumberswitcher("MIShipNumberEnabled");
            miRow.setMiwaybillnumberswitcher("MIWayBillNumberEnabled");
            
            miRow.setReturnDateRendered(Boolean.FALSE);
            miRow.setisCarrierDisabled(Boolean.FALSE);
            miRow.setisShipMethodDisabled(Boolean.FALSE);
            miRow.setisShipNumberDisabled(Boolean.FALSE);
            miRow.setisWaybillDisabled(Boolean.FALSE);
            miRow.setifRenderReturnShipToAdd(Boolean.FALSE); 
            if(getProjectFieldSwitcherVal())
            {
                miRow.setProjectFieldSwitcher("MIProjectNumEnabled");
                miRow.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
                miRow.setExpSwitcher("MIExpEnabled");
            }
            else{
                miRow.setProjectFieldSwitcher("MIProjectNumDisabled");
                miRow.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
                miRow.setExpSwitcher("MIExpDisabled");
            }   
            try
            { 
              // This id is replaced with the requirement's item id before the row is inserted.
              Number invItemId = new Number("9999999");
              miRow.setInventoryItemId(invItemId);
              Number incidentId = new Number((Object)transaction.getValue("CsfPoIncidentId"));
                          
              initInstallSACAttributes(miRow);   
              CsfPoSrDetailsEOVOImpl srVO  = (CsfPoSrDetailsEOVOImpl)getCsfPoSrDetailsEOVO1();
              // SR details are queried only while the view object has no fetched rows. Later items
              // reuse the same row, and first() is expected to return a row.
              if(srVO.getFetchedRowCount()==0)
              {
                 srVO.initSrDetails(incidentId.toString());
                 srVO.reset(); 
              }
              
              Row srDetail = srVO.first();
              miRow.setPartyAccountId((Number)srDetail.getAttribute("AccountId"));
              Number invktItemId = (Number)srDetail.getAttribute("CustomerProductId");
              String srDef = (String) transaction.getProfile("CS_CHG_DEF_PARENT_INFO");
              // The parent instance is defaulted only when the SR has a customer product and
              // profile CS_CHG_DEF_PARENT_INFO is DEF_CHG_INST.
              if (invktItemId != null && "DEF_CHG_INST".equals(srDef))
              {
                  miRow.setParentProductId(invktItemId);
                  miRow.setParentInstanceNumber((String)srDetail.getAttribute("InstanceNumber"));
                  miRow.setItemOperationalStatusCode((String)srDetail.getAttribute("OperationalStatusCode"));
                  miRow.setParentProductItemNumber((String)srDetail.getAttribute("ItemName"));
                  miRow.setParentProductSerialNumber((String)srDetail.getAttribute("CurrentSerialNumber"));
                  miRow.setParentProdItemDesc((String)srDetail.getAttribute("ItemDescription"));
                  getOADBTransaction().putValue("csfParentInstance", invktItemId.toString());
              }

              String projectName = (String)srDetail.getAttribute("Projectname");
              String projDef = (String) transaction.getProfile("CS_SR_DEFAULT_PROJECT_DTLS");
              // Project fields are defaulted only when the SR has a project name and profile
              // CS_SR_DEFAULT_PROJECT_DTLS is YES.
              if (projectName != null && "YES".equals(projDef))
              {
                 miRow.setProjectId((Number)srDetail.getAttribute("ProjectId"));
                 miRow.setProjectnumber((String)srDetail.getAttribute("Projectnumber"));
                 miRow.setProjectname((String)srDetail.getAttribute("Projectname"));
                 miRow.setProjectTaskId((Number)srDetail.getAttribute("ProjectTaskId")); 
                 miRow.setProjecttasknumber((String)srDetail.getAttribute("Projecttasknumber"));
                 miRow.setProjecttaskname((String)srDetail.getAttribute("Projecttaskname"));
                 miRow.setExpenditureOrgId((Number)srDetail.getAttribute("ExpenditureOrgId"));
                 miRow.setExporgname((String)srDetail.getAttribute("Exporgname"));
              }

              Number srivalue = (Number)srDetail.getAttribute("InventoryItemId");
              if(srivalue!=null)
              {
                 // Stored as a string because it is compared below with the part's item id as a
                 // string and looked up in the getSupAndSubs result.
                 transaction.putValue("csfSRInventoryItemId",srivalue.toString());
              }
                
              transaction.putValue("csfSrInstanceOperationalStatusCode",(String)srDetail.getAttribute("OperationalStatusCode"));
          
              String resourceType = (String)transaction.getValue("CsfPoUpdateResourceTypeCode");
              Number resourceId = new Number((Object) transaction.getValue("CsfPoUpdateResourceId"));
                          
              miRow.setResourceType(resourceType);
              miRow.setResourceId(resourceId);
                
              Number inventoryItemId = (Number)reqmtRow.getAttribute("InventoryItemId");
              Number organizationId = (Number)reqmtRow.getAttribute("DestinationOrganizationId");
              String subinvCode  = (String)reqmtRow.getAttribute("DestinationSubinventory");
              String uomCode = (String)reqmtRow.getAttribute("UomCode");
              String revision = (String)reqmtRow.getAttribute("Revision");
              String concSegs = (String)reqmtRow.getAttribute("ConcatenatedSegments");
                
              CsfInstallSubinvVOImpl csfInstallSubinvVOImpl = (CsfInstallSubinvVOImpl)getCsfInstallSubinvVO2();
              csfInstallSubinvVOImpl.initQueryIsSubinvOrgAssignedToEng(resourceType,resourceId, subinvCode, organizationId);
              Boolean flag = csfInstallSubinvVOImpl.hasNext();
             
              // The requirement's org and subinventory are used as they are only when the query
              // finds them assigned to this resource. Otherwise the resource's Default assignment
              // fills in whichever is null, or replaces both when no assignment was found. If
              // there is no Default assignment, the values stay unchanged.
              if(!flag || organizationId == null ||subinvCode == null )
                {
                  csfInstallSubinvVOImpl = getCsfInstallSubinvVO2();
                  csfInstallSubinvVOImpl.initQueryForAssignment(null, resourceType, resourceId, "Default");
                  if(csfInstallSubinvVOImpl.getFetchedRowCount() > 0)
                  {
                    if(organizationId == null )
                    {
                        organizationId = new Number(csfInstallSubinvVOImpl.first().getAttribute("OrganizationId").toString());
                    }
                    if(subinvCode == null )
                    {
                        subinvCode = csfInstallSubinvVOImpl.first().getAttribute("SubinventoryCode").toString();                  
                    }
                    if(!flag)
                    {
                        organizationId = new Number(csfInstallSubinvVOImpl.first().getAttribute("OrganizationId").toString());
                        subinvCode = csfInstallSubinvVOImpl.first().getAttribute("SubinventoryCode").toString();                  
                    }
                  }
                }
                           
                // find Inventory Location Assignment based on Subinv/Org
                csfInstallSubinvVOImpl = (CsfInstallSubinvVOImpl)getCsfInstallSubinvVO2();
                csfInstallSubinvVOImpl.initQueryBasedOnSubinvOrg(resourceType,
                                                    resourceId, 
                                                    "FindCspInvLocAssignmentId", 
                                                     subinvCode, 
                                                     organizationId);
                // The locator types and the issuing org and subinventory all come from the
                // assignment row found for the final org and subinventory.
                Number invLocassignmentId =  new Number((csfInstallSubinvVOImpl.first()).getAttribute("CspInvLocAssignmentId").toString());
                if(invLocassignmentId != null)
                {
                  miRow.setInvLocAssignmentId(invLocassignmentId);   
                  Number invLocType =  new Number(csfInstallSubinvVOImpl.first().getAttribute("InventoryLocatorType").toString());
                  miRow.setInventoryLocatorType(invLocType);
                
                  Number orgLocType =  new Number(csfInstallSubinvVOImpl.first().getAttribute("OrgLocatorType").toString());
                  miRow.setOrgLocatorType(orgLocType); 
                  miRow.setIssuingInventoryOrgId(organizationId);
                  miRow.setIssuingSubInventoryCode(subinvCode);
                }
       
               miRow.setQuantity(newQty);
               miRow.setInventoryItemId(inventoryItemId);
               miRow.setUomCode(uomCode);
               miRow.setItemRevision(revision);
               miRow.setItemNumber(concSegs);

               // A null item id from the requirement skips item validation and all the
               // control-code driven settings below.
               if(miRow.getInventoryItemId()!=null)
               {
                  OARow detailsRow;
                  OAViewObject debriefPartsNoteVO = 
                      (OAViewObject)findViewObject("CsfDebriefPVO1");
                  // The note view object is given a single new row with RowKey 1 when nothing has
                  // been fetched. Otherwise its first row is reused.
                  if (debriefPartsNoteVO.getFetchedRowCount() == 0)
                  {
                    debriefPartsNoteVO.setMaxFetchSize(0);
                    debriefPartsNoteVO.executeQuery();
                    OARow ptnoteRow = (OARow)debriefPartsNoteVO.createRow();
                    debriefPartsNoteVO.insertRow(ptnoteRow);
                    detailsRow = (OARow)debriefPartsNoteVO.first();
                    detailsRow.setAttribute("RowKey", new Number(1));
                  }
                  else
                  {
                    detailsRow = (OARow)debriefPartsNoteVO.first();
                  }
                  detailsRow.setAttribute("ReasonRendered", Boolean.TRUE);
 
                  // check for item number validity
                  ItemNumberMatVOImpl itemNoVO = 
                      (ItemNumberMatVOImpl)getItemNumberMatVO1();
                  // Checks that the item can be issued from this org and subinventory for this
                  // resource and transaction type. When no row is found, the install row is
                  // removed and the whole population stops with CSF_ITM_NT_VALID_SUBINV.
                  itemNoVO.initAssignedPartItemCheck(inventoryItemId,
                                               organizationId,
                                               resourceType,
                                               resourceId,
                                               subinvCode, 
                                               miRow.getTransactionTypeId());
                  Row validRow = itemNoVO.first(); 
                  if(validRow == null)
                  {
                    MessageToken[] tokens = {new MessageToken("P_ITEM_NUMBER", concSegs)};
                    OAException oaException = new OAException("CSF", "CSF_ITM_NT_VALID_SUBINV", tokens);     
                    miRow.remove();
                    throw oaException;
                  }
                
                 // use the sub/sup function to check the items and SR item same
                 Vector SupSubList = this.getSupAndSubs(miRow.getInventoryItemId(),miRow.getIssuingInventoryOrgId());
                 Boolean SRItemPartItemSame = false;
                 SRItemPartItemSame = SupSubList.contains(getOADBTransaction().getValue("csfSRInventoryItemId"));
                 // Parent fields defaulted from the SR are cleared when the part's item id equals
                 // the SR item id or appears in the getSupAndSubs list for the issuing org.
                 if(miRow.getInventoryItemId().toString().equals(getOADBTransaction().getValue("csfSRInventoryItemId")) || SRItemPartItemSame)
                 {
                     miRow.setParentProductId(null);
                     miRow.setParentInstanceNumber(null);
                     miRow.setParentProductItemNumber(null);
                     miRow.setParentProductSerialNumber(null);
                     miRow.setParentProdItemDesc(null);
                 }
                  miRow.setLocationControlCode(new Number(validRow.getAttribute("LocationControlCode").toString()));
                  miRow.setRecoveredPartDisp((String)validRow.getAttribute("RecoveredPartDisp"));
                  miRow.setRecoveredPartDispCode((String)validRow.getAttribute("RecoveredPartDispCode")); 
                  miRow.setItemDescription((String)validRow.getAttribute("ItemDescription"));
                  miRow.setRestrictLocatorsCode(new Number(validRow.getAttribute("RestrictLocatorsCode").toString()));
                  miRow.setIbTrackableFlag((String)validRow.getAttribute("IbTrackable"));
                                
                  miRow.setLocationControlCode(new Number(validRow.getAttribute("LocationControlCode").toString()));
                   
                  miRow.setLotControlCode(new Number(validRow.getAttribute("LotControlCode").toString()));
                  miRow.setSerialNumberControlCode(new Number(validRow.getAttribute("SerialNumberControlCode").toString()));
                  miRow.setRevisionQtyControlCode(new Number(validRow.getAttribute("RevisionQtyControlCode").toString()));
                  miRow.setRestrictSubinventoriesCode(new Number(validRow.getAttribute("RestrictSubinventoriesCode").toString()));
                
                  // If Org Locator Type is 'Prespecified' or 'Dynamic Entry'
                  if ((miRow.getOrgLocatorType().intValue() ==2) || (miRow.getOrgLocatorType().intValue() ==3))
                     miRow.setLocatorRendered(Boolean.TRUE);

                  // If Org Locator Type is 'Restricted to inventory location' and Inventory Locator Type
                  // is 'Prespecified' or 'Dynamic Entry'
                  else if ((miRow.getOrgLocatorType().intValue() ==4) && 
                      ((miRow.getInventoryLocatorType().intValue() ==2) || (miRow.getInventoryLocatorType().intValue() ==3)))
                    miRow.setLocatorRendered(Boolean.TRUE);
                  else if ((miRow.getOrgLocatorType().intValue() ==4) && (miRow.getInventoryLocatorType().intValue() ==5) && (miRow.getLocationControlCode().intValue() == 2 || miRow.getLocationControlCode().intValue()== 3))
                    miRow.setLocatorRendered(Boolean.TRUE);
                  else
                  {
                    // The locator is cleared when its field is hidden, so no value stays on the
                    // row that the user cannot see.
                    miRow.setLocatorRendered(Boolean.FALSE);
                    miRow.setLocator(null);
                  }

                // If Serial Controlled code attribute is equal to 2 or 5 make serialnumber field enabled

                if((miRow.getSerialNumberControlCode().intValue() ==2)||(miRow.getSerialNumberControlCode().intValue() ==5))
                {
 
                  // Each row of a serial-controlled item (codes 2 or 5) holds one unit, so
                  // quantity is forced to 1 and locked. The remaining units are added as copies
                  // after the insert.
                  miRow.setMiserialswitcher("MISerialNumberEnabled");
                  miRow.setQuantity(new Number(1));
                  miRow.setMiquantityswitcher("MIQuantityDisabled");
                }
                else{
                  miRow.setMiserialswitcher("MISerialNumberDisabled");             
                  miRow.setItemSerialNumber(null);
                  miRow.setMiquantityswitcher("MIQuantityEnabled");
                }
 
                // Code 6 keeps serial entry off and shows the sales-order serial field instead.
                if(miRow.getSerialNumberControlCode().intValue() ==6)
                {
                  miRow.setMiserialswitcher("MISerialNumberDisabled");
                  miRow.setSerialSalesOrderRendered(Boolean.TRUE);
                }
                else
                {
                  miRow.setSerialSalesOrderRendered(Boolean.FALSE);
                }

                // Revision is shown only for serial control code 1 or 6 with revision control code 2
                if((((miRow.getSerialNumberControlCode().intValue()) !=1) && ((miRow.getSerialNumberControlCode().intValue()) !=6))
                    || (miRow.getRevisionQtyControlCode().intValue() !=2))
                {
                   miRow.setRevisionRendered(Boolean.FALSE);
                   miRow.setItemRevision(null);
                }
                else
                {
                  miRow.setRevisionRendered(Boolean.TRUE);
                  miRow.setRevisionDisabled(Boolean.FALSE);    
                }

                // Lot is shown only for serial control code 1 or 6 with lot control code other than 1
                if((((miRow.getSerialNumberControlCode().intValue()) !=1) && ((miRow.getSerialNumberControlCode().intValue()) !=6))
                    || (miRow.getLotControlCode().intValue() ==1))
                  miRow.setLotRendered(Boolean.FALSE);
                else
                {
                  miRow.setLotRendered(Boolean.TRUE);
                  miRow.setLotDisabled(Boolean.FALSE);
                }
 
                //  If the item returned is of Trackable ib enable IB related fields

                if (miRow.getIbTrackableFlag() != null)
                {
                  // Parent, removed-instance and operational status fields are shown only for
                  // items whose IbTrackable flag is Y. In every other case the parent and removed
                  // ids are cleared.
                  if (miRow.getIbTrackableFlag().equals("Y"))
                  {
                    miRow.setParentRendered(Boolean.TRUE);
                    miRow.setRemovedRendered(Boolean.TRUE);
                    miRow.setOperationalPoplistRend(Boolean.TRUE);
                    miRow.setOperationalStatusTextRend(Boolean.FALSE);
                  }
                  else
                  {
                    miRow.setParentRendered(Boolean.FALSE);
                    miRow.setRemovedRendered(Boolean.FALSE);
                    miRow.setParentProductId(null);
                    miRow.setRemovedProductId(null);
                    miRow.setOperationalPoplistRend(Boolean.FALSE);
                    miRow.setOperationalStatusTextRend(Boolean.FALSE);
                  }
                }
                else
                {
                  miRow.setParentRendered(Boolean.FALSE);
                  miRow.setRemovedRendered(Boolean.FALSE);
                  miRow.setParentProductId(null);
                  miRow.setRemovedProductId(null);
                  miRow.setOperationalPoplistRend(Boolean.FALSE);
                  miRow.setOperationalStatusTextRend(Boolean.FALSE);
                }

    // The disposition field is shown only when the item has a recovered part disposition code.
    if(miRow.getRecoveredPartDispCode() == null)
      miRow.setItemDispRendered(Boolean.FALSE);
    else    
      miRow.setItemDispRendered(Boolean.TRUE);
    
    miRow.setItemDescRendered(Boolean.TRUE);
    miRow.setDetaildisclosureboolean(Boolean.TRUE);
    
            }
      }
                catch(SQLException b)
                {
                        throw new OAException(b.toString());
                }
                // The service date is the database date, not the middle-tier clock.
                miRow.setServiceDate(getOADBTransaction().getCurrentDBDate());
                miVO.insertRow(miRow);
       
            // For a locked quantity, one more row is added per remaining unit. For example, a
            // shortfall of 3 gives this row plus 2 copies, each with quantity 1.
            if("MIQuantityDisabled".equals(miRow.getMiquantityswitcher()) && newQty.intValue() > 1)
            {
              for(int ii=0;ii<newQty.intValue()-1;ii++)
              {
                 MaterialInstallEOVORowImpl miRowNew = 
                 (MaterialInstallEOVORowImpl)miVO.createRow();
                 // Values are copied by attribute index. Index 0, indexes 123 to 125 and the last
                 // attribute are not copied, so the copies keep whatever createRow gave those
                 // attributes.
                 for (int jj=1 ; jj< miRow.getAttributeCount()-1 ; jj++){
                 if(jj != 123 && jj!= 124 && jj!=125) {
                   miRowNew.setAttribute(jj,miRow.getAttribute(jj));
                 }
                }
				miVO.insertRow(miRowNew);
              }
            }
        
        }
      }
    }
  
    }

public CsfBusinessProcessVOImpl getCsfBusinessProcessVO1()
{
                return (CsfBusinessProcessVOImpl)findViewObject("CsfBusinessProcessVO1");
  }



    public CsfOnhandQtyVOImpl getCsfOnhandQtyVO1() {
        return (CsfOnhandQtyVOImpl)findViewObject("CsfOnhandQtyVO1");
    }
   }
