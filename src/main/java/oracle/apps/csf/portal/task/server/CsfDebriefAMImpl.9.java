package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.apps.csf.portal.poplist.server.CsfInstallServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.flexj.DescriptiveFlexfield;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Application module for the debrief page. Its event handlers set which fields render on material
 * install and return rows and check the values entered.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{
  /**This method handles the event when Return related column is clicked and displayed
   * @param rowIndex
   */
  public void handleMRShowDetailEvent(
    String rowIndex)
  {
    // rowIndex is an index within the current range, not an absolute row number. It must parse as
    // an integer.
    if (rowIndex == null) return;
    MaterialReturnEOVOImpl returnVO =
      (MaterialReturnEOVOImpl)getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl currRow =
      (MaterialReturnEOVORowImpl)returnVO.getRowAtRangeIndex(Integer.parseInt(rowIndex));
    // Passing false keeps the values already entered, since the row is only being displayed.
    handleInvTransactionRequiredParams(currRow,false);
  }
  
  /**This method handles the event when install row is clicked and displayed
   * @param rowIndex
   */
  public void handleMIShowDetailEvent(
    String rowIndex)
  {
    if (rowIndex == null) return;
    
    MaterialInstallEOVOImpl installVO = (MaterialInstallEOVOImpl)getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)installVO.getRowAtRangeIndex(Integer.parseInt(rowIndex));
     
    String usageType = ((MaterialInstallEOVORowImpl)currRow).getUsageType();
    // A null usage type counts like "USED" and hides the return ship-to address. Any other
    // non-null value shows it.
    if (usageType != null && !usageType.equals("USED"))
     currRow.setifRenderReturnShipToAdd(Boolean.TRUE);
    else
     currRow.setifRenderReturnShipToAdd(Boolean.FALSE);
    
    handleInvTransactionRequiredParams(currRow,false);
    // Starts collapsed. It opens below only if a flexfield segment holds a value, if detail
    // attributes are not disabled, or if the return ship-to flag is set.
    currRow.setInstallOtherRNRendered(false);
    
    // Expand the 'Others' region when any debrief line flexfield segment
    // already holds a value
    if (currRow.getDetailAttrDisabled())
    {
      DescriptiveFlexfield df = null;
      try 
      {
        AppsContext ctx   = ((OADBTransactionImpl)this.getOADBTransaction()).getAppsContext();
        // If the flexfield cannot be built or read, the region stays collapsed.
        df = new DescriptiveFlexfield("CSF","CSF_DEBRIEF_LINES", ctx);
        if((df != null) && (df.getSegmentCount() > 0))
        {
          if((df.getDisplayedSegmentCount() > 0) )
          {
            // Stops at the first segment with a value. Segments are scanned only when at least one
            // of them is displayed.
            for(int i = 0; i < df.getSegmentCount(); i++)
            {
              oracle.apps.fnd.flexj.FlexSegment curSeg = df.getSegment(i);
              if(curSeg.getValue() != null)
              {
                currRow.setInstallOtherRNRendered(true);
                break;
              }
            }
          }
        }
      }
      catch (FlexException e)
      {
        // Flexfield errors are ignored
      }
    }
    else
    {
        currRow.setInstallOtherRNRendered(true);
    }
		
	 // The transaction type comparisons are constant and never hold
	 if (currRow.getifRenderReturnShipToAdd() || 
	 160 == 1 || 
	 161 == 1 || 
	 162 == 1 || 
	 163 == 1 )
	 {
		  currRow.setInstallOtherRNRendered(true);
	 }
  }
  
  /**
   * This overload clears carrier, ship method, ship number and waybill when they stay required.
   * Change handlers call it because a new org or subinventory can make the old values wrong.
   */
  private void handleInvTransactionRequiredParams(
    MaterialReturnEOVORowImpl currRow)
  {
    handleInvTransactionRequiredParams(currRow,true);
  }
  
  /**This method displays/hides the Shipping/waybill number
   * @param currRow
   */
  private void handleInvTransactionRequiredParams(
    MaterialReturnEOVORowImpl currRow,boolean bClearFlag)
  {
    if (currRow == null) return;
    
    // These are just for saftey. They will be reset below
    currRow.setisCarrierRender(false);
    currRow.setisShipMethodRender(false);
    currRow.setisShipNumberRender(false);
    currRow.setisWaybillRender(false);
    
    oracle.jbo.domain.Number fromOrgId = currRow.getReceivingInventoryOrgId();
    String fromSubinv = currRow.getReceivingSubInventoryCode();
    oracle.jbo.domain.Number toOrgId = currRow.getReturnOrganizationId();
    String toSubinv = currRow.getReturnSubinventoryName();
    String transType = null;
    
    // With either org id missing, no transaction type is computed and all four shipping fields
    // stay hidden. Subinventories may be null.
    if(fromOrgId != null && toOrgId != null)
    {
      transType = getTransactionType(fromOrgId,fromSubinv,
                                     toOrgId,toSubinv);
      if(ifCarrierRequired(transType))
      {
        // Only fields that remain rendered are cleared. A field that becomes hidden keeps its old
        // value.
        if(bClearFlag)
          currRow.setCarrierCode(null);
        currRow.setisCarrierRender(true);
      }
                                     
      if(ifShipMethodRequired(transType))
      {
        if(bClearFlag)
          currRow.setShippingMethod(null);
          
        currRow.setisShipMethodRender(true);
      }
      
      
      if(ifShipNumRequired(transType))
      {
        if(bClearFlag)
          currRow.setShippingNumber(null);
          
        currRow.setisShipNumberRender(true);
      }
      
      
      if(ifWayBillNumRequired(transType))
      {
          if(bClearFlag)
            currRow.setWaybill(null);
            
          currRow.setisWaybillRender(true);
      }
    }
    
    // The return ship-to address is shown in every case, whatever the orgs.
    currRow.setisReturnShipToAddRender(true);
	
		// The three switchers always change together, all enabled or all disabled.
		if (getProjectFieldSwitcherVal())
		{
			currRow.setMRProjectFieldSwitcher("MRProjectNumEnabled");
			currRow.setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
			currRow.setMRExpSwitcher("MRExpEnabled");
		}
		else
		{	
			currRow.setMRProjectFieldSwitcher("MRProjectNumDisabled");
			currRow.setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
			currRow.setMRExpSwitcher("MRExpDisabled");
		}
  }
  
  /**This method handles the event of selection of Parent Product Id from LOV
   * @param rowRef
   */
  public void handleParentItemLovEvent(String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    // With a parent product, the status is shown as text. Without one, the poplist comes back with
    // its code cleared.
    if(currRow.getParentProductId()!=null)
    {
      currRow.setOperationalStatusTextRend(Boolean.TRUE);
      currRow.setOperationalPoplistRend(Boolean.FALSE);
    }
    else
    {
      currRow.setOperationalStatusTextRend(Boolean.FALSE);
      currRow.setOperationalPoplistRend(Boolean.TRUE);
      currRow.setItemOperationalStatusCode(null);
      // When reseting the POPList (which is setup as a dropdown),
      // initialize the instance's LOV VO.
      initInstanceOplStatus();
    }  

  }
  
  /**This method handles the event when Install Lot column is changed
   * @param rowRef
   */
  public void handleInstallLotNumberLovEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    // The revision control code must be set here. 2 shows the revision read-only, and any other
    // value hides it.
    if(currRow.getRevisionQtyControlCode().intValue() ==2)
    {
      currRow.setRevisionRendered(Boolean.TRUE);
      currRow.setRevisionDisabled(Boolean.TRUE);
    }
    else
    {
      currRow.setRevisionRendered(Boolean.FALSE);
    }
    
  }
  
  /**This method handles the event when quantity column is changed
   * @param rowRef
  */
  public void handleInstallQtyEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    oracle.jbo.domain.Number qty = currRow.getQuantity();
    // Zero is allowed and only negative quantities are rejected. When the error is thrown, the
    // return org is not defaulted.
    if(qty != null && qty.doubleValue()<0)
    {
       throw new OAException("INV","INV_QTY_GR_OR_EQ_0");
    }
    handleMIDefaultReturnOrg(currRow);
  }
  
  /**This method handles the event when the install service date is changed
   * @param rowRef
   */
  public void handleInstallServiceDtChange(
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    if(currRow.getServiceDate()!=null)
    {
      CsfPoSrDetailsEOVOImpl srDetailsVO = null;
      oracle.jbo.domain.Number srNumberVal = null;
      
      try
      {
        // The transaction value must convert to a Number. A failure is rethrown as an OAException.
        srNumberVal = new oracle.jbo.domain.Number((Object)getOADBTransaction().getValue("CsfPoIncidentId"));
      }
      catch(SQLException e)
      {
        throw new OAException(e.toString());
      }
      srDetailsVO = getCsfPoSrDetailsEOVO1();
      // SR details are loaded only once, keyed by the incident id held on the transaction.
      if(srDetailsVO.getFetchedRowCount()==0)
      {
        srDetailsVO.initSrDetails(srNumberVal.toString());
        srDetailsVO.reset();
      }
      
      Row srRow = srDetailsVO.first();
      Date srDate = (Date)srRow.getAttribute("IncidentDate");
    
        OADBTransaction txn = this.getOADBTransaction();
        Date currDbDate = txn.getCurrentDBDate();
        Date serviceDate = currRow.getServiceDate();
        // The check compares full timestamps, so any service date later than the current database
        // time is rejected, even one later on the same day. A date equal to the current time
        // passes.
        if(serviceDate!=null && serviceDate.timestampValue().getTime()> currDbDate.timestampValue().getTime())
          throw new OAException("CSF","CSF_SERVICE_DATE_ERR",null,OAException.ERROR,null);
    }
      
  }
  
  /**This method handles the event when Install Service activity column is changed
   * @param rowRef
   */
  public void handleInstallSACChange(String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    oracle.jbo.domain.Number txnId = currRow.getBusinessProcessId();
    oracle.jbo.domain.Number activityId = currRow.getTransactionTypeId();
	  OADBTransaction txn = getOADBTransaction();
    oracle.jbo.domain.Number sourceId = null;
    try
    {
        // If the value does not convert, sourceId stays null with no error raised.
        sourceId = new oracle.jbo.domain.Number((Object)txn.getValue("CsfPoUpdateSourceObjId"));
    }
    catch(SQLException e)
    {}
    
    // For "SR" the source id is already the incident id. Otherwise the incident id comes from the
    // first depot repair order row, and stays null if there is none or its id does not convert.
    String sourceType ="";
    // The key is read exactly as spelled and must match the name the value was stored under. A
    // null or unknown type takes the depot repair branch.
    sourceType = (String)txn.getValue("CsfPoUpadateSourceObjType");
    oracle.jbo.domain.Number incidentId = null;
    if("SR".equals(sourceType))
    {
      incidentId = sourceId;
    }
    else
    {
 
      CsfPoDepotRepairOrderVOImpl depotRepairVO = getCsfPoDepotRepairOrderVO();
      if(depotRepairVO != null)
      {
        String UPDATE_SOURCE_OBJ_ID = (String)txn.getValue("CsfPoUpdateSourceObjId");
        
        depotRepairVO.initQuery(UPDATE_SOURCE_OBJ_ID);
        if(depotRepairVO.hasNext())
        {
          Row drRow = depotRepairVO.next();
          try
          {
            String incidentIdStr = (String)drRow.getAttribute("IncidentId").toString();
            incidentId = new oracle.jbo.domain.Number(incidentIdStr);
          }
          catch(SQLException e)
          {}
        } 
      }
    }
    
    if(activityId!=null)
    {
      CsfInstallServiceActivityVOImpl saVo = getCsfInstallServiceActivityVO2();
      // All six attributes are read from the first row, so the query must return at least one row
      // for this activity.
      saVo.initQueryForSACInstall(activityId,txnId,incidentId,sourceType);
      currRow.setUpdateIbFlag((String)saVo.first().getAttribute("UpdateIbFlag"));
      currRow.setSrcReferenceReqd((String)saVo.first().getAttribute("SrcReferenceReqd"));
      currRow.setSrcChangeOwner((String)saVo.first().getAttribute("SrcChangeOwner"));
      currRow.setSrcChangeOwnerToCode((String)saVo.first().getAttribute("SrcChangeOwnerToCode"));
      currRow.setSrcReturnReqd((String)saVo.first().getAttribute("SrcReturnReqd"));
      currRow.setParentReferenceReqd((String)saVo.first().getAttribute("ParentReferenceReqd"));
      
      // Only "Y" shows the return date. Any other value hides it.
      if(currRow.getSrcReturnReqd().equals("Y"))
      {
        currRow.setReturnDateRendered(Boolean.TRUE);
      }
      else
      {
        currRow.setReturnDateRendered(Boolean.FALSE);
      }
    }
    
    // The item fields are cleared even when no activity is chosen, after the activity flags have
    // been copied.
    handleInstallItemClearEvent(rowRef);
    
    
  }
  
  /**This method handles the event when Install Serial is selected from LOV
   * @param rowRef
   */
  public void handleInstallSerialLovEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
                                                                
    // An empty lot control code or 1 hides the lot. Any other code shows the lot read-only.
    if(currRow.getLotControlCode()!=null && currRow.getLotControlCode().intValue() != 1)
    {
      currRow.setLotRendered(Boolean.TRUE);
      currRow.setLotDisabled(Boolean.TRUE);
    }
    else
    {
      currRow.setLotRendered(Boolean.FALSE);
    }
    
    if(currRow.getRevisionQtyControlCode()!=null && currRow.getRevisionQtyControlCode().intValue()==2)
    {
      currRow.setRevisionRendered(Boolean.TRUE);
    }
    else
    {
      currRow.setRevisionRendered(Boolean.FALSE);
    }
    
    oracle.jbo.domain.Number qty = currRow.getQuantity();
    // A serial item's quantity must be 1 or empty. The error stops the item, locator and item
    // number updates below.
    if(qty!=null && qty.intValue()!=1)
    {
      throw new OAException("CS","SERIAL_QTY_1");
    }
    
    handleInstallItemLovEvent(rowRef);
      
    // The locator and item number are looked up after the item handler runs, so these are the
    // values left on the row.
    if (currRow.getIssuingLocatorId() != null )
      currRow.setLocator(getLocator(currRow.getIssuingLocatorId()));
    
    if(currRow.getInventoryItemIdTemp() !=null && currRow.getIssuingInventoryOrgId()!=null)
      currRow.setItemNumber(getItemNumber(currRow.getInventoryItemIdTemp(),
                                          currRow.getIssuingInventoryOrgId()));
                                                                      
  }
  
  /**This method returns the item number
   * @param inventoryItemId
   * @param orgId
   * @return
   */
  public String getItemNumber(oracle.jbo.domain.Number inventoryItemId,oracle.jbo.domain.Number orgId)
  {
    String result = null;
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String query = "select  concatenated_segments  from mtl_system_items_b_kfv where inventory_item_id=:1 and organization_id=:2";
      // The second argument is the prefetch size. One row is enough because only the first row is
      // read.
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query,1);
      stmt.setNUMBER(1,inventoryItemId);
      stmt.setNUMBER(2,orgId);
      rs = stmt.executeQuery();
      // Returns null when there is no matching item in that org, and also on an SQL error.
      if(rs.next())
        result = rs.getString(1);
    }
    catch(SQLException e)
    {
    }
    finally
    {
      try
      {
        // Close errors are ignored so that the method still returns whatever it read.
        if(stmt!=null)
          stmt.close();
        if(rs!=null)
          rs.close();
      }
      catch(SQLException c)
      {
      }
    }
    return result;
  }
  
  /**This method returns the install locator
   * @param locatorId
   * @return
   */
  public String getLocator(oracle.jbo.domain.Number locatorId)
  {
    String result = null;
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String query = "select concatenated_segments from mtl_item_locations_kfv where inventory_location_id=:1";
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query,1);
      stmt.setNUMBER(1,locatorId);
      rs = stmt.executeQuery();
      // Returns null when the locator id matches nothing, and also on an SQL error.
      if(rs.next())
        result = rs.getString(1);
    }
    catch(SQLException e)
    {

    }
    finally
    {
      try
      {
        if(stmt!=null)
          stmt.close();
        if(rs!=null)
          rs.close();
      }
      catch(SQLException c)
      {
      }
    }
    return result;
  }
  
  /**This method handles the event when install subinventory column change
   * @param rowRef
   */
  public void handleInstallSubinvChange(
    String rowRef)
  {
    CsfInstallSubinvVOImpl subinvVO = null;
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
      
     // Get the drill down ids
      oracle.jbo.domain.Number invLocAssignmentId = currRow.getInvLocAssignmentId();
      oracle.jbo.domain.Number resourceId = currRow.getResourceId();
      String resourceType = currRow.getResourceType();
     // Obtain the subinventory VO
     subinvVO = getCsfInstallSubinvVO2();
     subinvVO.initQueryForAssignment(invLocAssignmentId,resourceType,resourceId,"PartialAction");
     
    try
    { 
     // When no assignment row is found, the issuing fields keep their old values, but the clearing
     // and recomputing below still run.
     if(subinvVO.first()!=null)
     {
      // Each attribute goes through toString, so a null attribute throws here. A failed Number
      // conversion becomes an OAException.
      currRow.setIssuingInventoryOrgId(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrganizationId").toString()));
      currRow.setIssuingSubInventoryCode((String)subinvVO.first().getAttribute("SubinventoryCode"));
      currRow.setInventoryLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("InventoryLocatorType").toString()));
      currRow.setOrgLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrgLocatorType").toString()));
     }
      
     // Order matters: the issuing org and subinventory are set first, then the item is cleared,
     // then the shipping fields are recomputed with clearing, and last the return org is
     // defaulted.
     handleInstallItemClearEvent(rowRef);
      
      handleInvTransactionRequiredParams(currRow);
      handleMIDefaultReturnOrg(currRow);
    }
   catch(SQLException se)
   {
     throw new OAException(se.toString());
   }
  }
  
  /**This method handles the event when To Organization column change
   * @param rowRef
   */
  public void handleMIToOrgChange(String rowRef)
  {
   getMaterialInstallEOVO();
   MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
   
    // The temporary org is copied first so that the transaction type is worked out from the newly
    // chosen return org.
    currRow.setReturnOrganizationId(currRow.getReturnOrgIdTemp());
    handleInvTransactionRequiredParams(currRow);
  }
  
  /**This method handles the event when To Subinventory column change
   * @param rowRef
   */
  public void handleMIToSubinvChange(String rowRef)
  {
    // A subinventory change is handled exactly like an org change, including the copy of the
    // temporary return org.
    handleMIToOrgChange(rowRef);
  }
  
  /**This method handles the event when To Organization column change
   * @param rowRef
   */
  public void handleMRToOrgChange(String rowRef)
  {
   getMaterialReturnEOVO();
   MaterialReturnEOVORowImpl currRow = (MaterialReturnEOVORowImpl)findRowByRef(rowRef);
   handleInvTransactionRequiredParams(currRow);
  }
  
  /**This method handles the event when To Subinventory column change
   * @param rowRef
   */
  public void handleMRToSubinvChange(String rowRef)
  {
    handleMRToOrgChange(rowRef);
  }
  
  /**This method handles the event when subinventory column change
   * either through poplist or lov
   * @param subKey
   * @param rowRef
   */
  public void handleInstallSubinvChangeByItem(
    String subKey,
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    handleInstallSubinvChangeByItem(subKey,currRow);
  }
  
  /**This method handles the event when subinventory column change
   * either through poplist or lov
   * @param subKey
   * @param currRow
   */
  public void handleInstallSubinvChangeByItem(
    String subKey,
    MaterialInstallEOVORowImpl currRow)
  {
    CsfInstallSubinvVOImpl subinvVO = null;
    // Get the drill down ids
      try
      {
        // subKey must be a numeric string. Otherwise the conversion fails and is rethrown as an
        // OAException.
        oracle.jbo.domain.Number invLocAssignmentId = new oracle.jbo.domain.Number(subKey.toString());
        if(currRow !=null)
        {
          currRow.setInvLocAssignmentId(invLocAssignmentId);
        }
        
        // Obtain the subinventory VO
        subinvVO = getCsfInstallSubinvVO2();
        
        oracle.jbo.domain.Number resourceId = currRow.getResourceId();
        subinvVO.initQueryForAssignment(invLocAssignmentId,currRow.getResourceType(),resourceId,"PartialAction");
        if(subinvVO.first()!=null)
        {
          currRow.setIssuingInventoryOrgId(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrganizationId").toString()));
          currRow.setIssuingSubInventoryCode((String)subinvVO.first().getAttribute("SubinventoryCode"));
          currRow.setInventoryLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("InventoryLocatorType").toString()));
          currRow.setOrgLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrgLocatorType").toString()));
        }
      }
    catch(SQLException e)
    {
      throw new OAException(e.toString());
    }
    
  }
  
  public OAViewObjectImpl getCsfDebriefPVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfDebriefPVO1");
  }
  
  /**Container's getter for MaterialInstallEOVO
   */
  public MaterialInstallEOVOImpl getMaterialInstallEOVO()
  {
    return (MaterialInstallEOVOImpl)findViewObject("MaterialInstallEOVO");
  }

  /**Container's getter for CsfMaterialVL1
   */
  public ViewLinkImpl getCsfMaterialVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfMaterialVL1");
  }


  /**Container's getter for CsfPoDebriefConcProgVO
   */
  public CsfPoDebriefConcProgVOImpl getCsfPoDebriefConcProgVO()
  {
    return (CsfPoDebriefConcProgVOImpl)findViewObject("CsfPoDebriefConcProgVO");
  }

  /**Container's getter for CsfPoFndLookupVO
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO()
  {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO");
  }
  
  /**
   *Container's getter for travel rate uom in Debrief header
   */
  public String getTravelUom()
  {
    // Returns null when there is no header VO or no current header row.
    String travelUom =null;
    DebriefHeadersEOVOImpl debriefVO = getDebriefHeadersEOVO();
    if(debriefVO !=null)
    {
      DebriefHeadersEOVORowImpl currRow = (DebriefHeadersEOVORowImpl)debriefVO.getCurrentRow();
      if(currRow !=null)
        return currRow.getTravelDistanceUomMeaning();
    }
    return travelUom;
  }
  
  /**
   *  Check that the return date is not in the past
   */
  public void handleInstallReturnDtChange(String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    Date currDbDate = getOADBTransaction().getCurrentDBDate();
    
    if(currRow.getReturnDate()!=null)
    {
      // Only the calendar dates are compared, so a return date of today passes and only an earlier
      // day raises the error.
      if (currRow.getReturnDate().dateValue().before(currDbDate.dateValue()))
        throw new OAException("CSF","CSF_DEBRIEF_RETURN_DATE_ERR");
    }
  }

	/**
	 * This resolves the incident id the same way as handleInstallSACChange: the source id is used
	 * directly for "SR", and any other type looks up the depot repair order. Keep the two in step.
	 * When nothing resolves, srId stays null and the query still runs with it.
	 */
	public void initInstallSACQuery()
  {
    // Source related details
    OADBTransaction txn = getOADBTransaction();
      oracle.jbo.domain.Number sourceId = null;
      try
      {
        sourceId = new oracle.jbo.domain.Number((Object)txn.getValue("CsfPoUpdateSourceObjId"));
      }
      catch(SQLException e)
      {}
      String sourceType ="";
      sourceType = (String)txn.getValue("CsfPoUpadateSourceObjType");
      
      oracle.jbo.domain.Number srId = null;
    if("SR".equals(sourceType))
    {
      srId = sourceId;
    }
    else
    {
      
      CsfPoDepotRepairOrderVOImpl depotRepairVO = getCsfPoDepotRepairOrderVO();
      if(depotRepairVO != null)
      {
        
        
        String UPDATE_SOURCE_OBJ_ID = (String)txn.getValue("CsfPoUpdateSourceObjId");
        
        depotRepairVO.initQuery(UPDATE_SOURCE_OBJ_ID);
        if(depotRepairVO.hasNext())
        {
          Row row = depotRepairVO.next();
          try
          {
            String IncId = (String)row.getAttribute("IncidentId").toString();
            srId = new oracle.jbo.domain.Number(IncId);
          }
          catch(SQLException e)
          {}
        } 
      }
    }
    
    // The list query runs on VO1, while handleInstallSACChange queries VO2 for a single row, so
    // that per-row lookup does not replace the rows loaded here.
    CsfInstallServiceActivityVOImpl saVO =  getCsfInstallServiceActivityVO1();
    saVO.initQuery(srId,sourceType);
   
  }

}
