package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;
import oracle.apps.csf.portal.poplist.server.CsfExpenseServiceActivityImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnSubinvVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * Debrief application module: initialisation of the expense service-activity
 * query and the change events for material return and material install rows.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{

  // -- TXN --///////////////////////////////////////////////////
  // To Init transaction type in Expense
  public void initExpenseSACQuery()
  {
    // Runs the expense service-activity query for a service request id. When the update source
    // type is SR, the source object id is used directly. Otherwise the IncidentId of the first
    // matching depot repair order is used. If neither yields a number, the query runs with a null
    // id.
    CsfExpenseServiceActivityImpl vo = this.getCsfExpenseServiceActivity1();

    OADBTransaction dbTxn = this.getOADBTransaction();

    Number updateOjectId = null;
    Number srId = null; 
    try      
    {
      // A value that cannot convert leaves updateOjectId null. The exception is swallowed, so the
      // SR branch then passes null to the query.
      updateOjectId = new Number(dbTxn.getValue("CsfPoUpdateSourceObjId"));
      srId = new Number(dbTxn.getValue("csfBpId"));
    } 
    catch(SQLException exp)
    {
    }   

    String updateSourceType = (String)dbTxn.getValue("CsfPoUpadateSourceObjType");
    srId = null;

    // The constant is compared first, so a missing source type takes the depot branch instead of
    // throwing.
    if ("SR".equals(updateSourceType))
    {
      srId = updateOjectId;
    }
    else
    {
      CsfPoDepotRepairOrderVOImpl doVo = this.getCsfPoDepotRepairOrderVO();
      if (doVo != null)
      {
        doVo.initQuery((String)dbTxn.getValue("CsfPoUpdateSourceObjId"));
        // Only the first repair order returned is used.
        if (doVo.hasNext())
        {
           Row doRow = doVo.next();

           try 
           {
             // An IncidentId that does not parse leaves srId null.
             String tempSrId = doRow.getAttribute("IncidentId").toString();
             srId = new Number(tempSrId);
           }
           catch (SQLException exp)
           {
           }
        }
      }
    }

    vo.initQuery(srId);
  }

  
  // To display the material return SUBINV
  public void handleReturnSubinvList(String rowRef) 
  {  
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));
    Number subInvAsgnId = row.getInvLocAssignmentId();
    Number resourceId = row.getResourceId();
    String resourceType = row.getResourceType();

    CsfReturnSubinvVOImpl subInvVo = getCsfReturnSubinvVO2();
    // The first row of this subinventory query supplies the receiving org, the subinventory code
    // and both locator types.
    subInvVo.initQueryForAssignment(subInvAsgnId,
                                               resourceType, resourceId, "PartialAction");  
      
    
    try                
    {
      // A value that does not convert ends the event with an OAException carrying the SQL error
      // text.
      row.setReceivingInventoryOrgId(new Number((subInvVo.first()).getAttribute("OrganizationId").toString()));
      row.setReceivingSubInventoryCode((String)(subInvVo.first()).getAttribute("SubinventoryCode"));
      row.setInventoryLocatorType(new Number((subInvVo.first()).getAttribute("InventoryLocatorType").toString()));
      row.setOrgLocatorType(new Number((subInvVo.first()).getAttribute("OrgLocatorType").toString()));
      
        // The clear step sets quantity to null. Because of that, handleMRDefaultReturnOrg below
        // returns before looking up a default org.
        this.handleReturnItemClearEvent(rowRef); 
        handleInvTransactionRequiredParams( row ); 
        handleMRDefaultReturnOrg( row ); 
    } 
    catch(SQLException ex)
    {
       throw new OAException(ex.toString());   
    } 

  }

  /**
   * Profile that switches return routing on. When it is unset or N, both default-return-org
   * handlers leave the row unchanged.
   */
  private static final String  CSF_ENABLE_RETURN_ROUTING_DBF = "CSF_ENABLE_RETURN_ROUTING_DBF";
  /**
   * Usage type passed for material returns. Installs pass the row's own usage type instead.
   */
  private static final String  CSF_BAD_USAGE_TYPE_CODE       = "Bad";
  private static final String  NO                            = "N";
  
  private void handleMRDefaultReturnOrg( MaterialReturnEOVORowImpl row ) 
  {
    // Fills the return org id, org code and return subinventory from the default routing for the
    // receiving org, subinventory, item and quantity. It returns with no change when routing is
    // off, when any input is null, or when no default org is found.
    String defaultReturnOrgCode = null;
    String returnSubinvName = null;
    String defaultReturnOrgId = null;

    // check profile
    OADBTransaction txn = getOADBTransaction();
    String returnRoutingEnabled 
       = txn.getProfile(CSF_ENABLE_RETURN_ROUTING_DBF);
    
    // Any value other than N after trimming enables routing. The comparison is case-sensitive.
    if((returnRoutingEnabled == null) || (returnRoutingEnabled.trim().equals(NO))) 
      return;

    Number sourceOrganizationId 
           = row.getReceivingInventoryOrgId();
    String sourceSubInventory
           = row.getReceivingSubInventoryCode();
    Number inventoryItemId 
           = row.getInventoryItemId();
    Number inventoryQuantity 
           = row.getQuantity();
    
    // check source_organization
    // check source_subinventory
    // check inventory_item_id
    // check inventory_quantity
    if((sourceOrganizationId == null) || 
       (sourceSubInventory     == null) || 
       (inventoryItemId        == null) || 
       (inventoryQuantity      == null)) 
    {
      return;
    }
    
    // The result holds the org id at [0], the org code at [1] and the subinventory name at [2].
    String [] movedalots = getDefaultReturnOrganization(CSF_BAD_USAGE_TYPE_CODE,
      sourceOrganizationId, sourceSubInventory, inventoryItemId, inventoryQuantity );

    if(movedalots != null) 
    {
      defaultReturnOrgId    = movedalots[0];
      defaultReturnOrgCode  = movedalots[1];
      returnSubinvName      = movedalots[2];
      
      // check default_return_org_id
      if(defaultReturnOrgId != null)  // if no default_return_org_id - do nothing
      {
        try
        {
          // An id that does not parse leaves ReturnOrganizationId as it was, but the code and
          // subinventory below are still set.
          row.setReturnOrganizationId(new Number(defaultReturnOrgId));
        } 
        catch(SQLException ex)
        {
          // do nothing - should never happen
        }
        row.setReturnOrganizationCode(defaultReturnOrgCode);
        row.setReturnSubinventoryName(returnSubinvName); 
        // Runs after the return fields are set, so it sees the new values.
        handleInvTransactionRequiredParams( row );
      }
    } 
  }   
  
  private void handleMIDefaultReturnOrg( MaterialInstallEOVORowImpl row ) 
  {
    // Install-side counterpart. The source is the issuing org and subinventory, and the row's
    // usage type drives the lookup.
    String defaultReturnOrgCode = null;
    String returnSubinvName = null;
    String defaultReturnOrgId = null;

    // check profile
    OADBTransaction txn = getOADBTransaction();
    String returnRoutingEnabled 
       = txn.getProfile(CSF_ENABLE_RETURN_ROUTING_DBF);
    
    // Returning here, or at the null and USED check below, also skips the project and task
    // switcher setup at the end of this method.
    if((returnRoutingEnabled == null) || (returnRoutingEnabled.trim().equals(NO))) 
      return;

    Number sourceOrganizationId 
           = row.getIssuingInventoryOrgId();
    String sourceSubInventory
           = row.getIssuingSubInventoryCode();
    Number inventoryItemId 
           = row.getInventoryItemId();
    Number inventoryQuantity 
           = row.getQuantity();
    String usageTypeCode 
           = row.getUsageType();    
    
    // check source_organization
    // check source_subinventory
    // check inventory_item_id
    // check inventory_quantity
    if((sourceOrganizationId == null) || 
       (sourceSubInventory     == null) || 
       (inventoryItemId        == null) || 
       (inventoryQuantity      == null) || 
       (usageTypeCode          == null) ||
       (usageTypeCode.equals("USED"))
       ) 
    {
      return;
    }
        
    if ( usageTypeCode != null && usageTypeCode.equals("DOA") )
    {
      // DOA items return from the resource's default subinventory
      CsfReturnSubinvVOImpl subInvVo = getCsfReturnSubinvVO2();
      subInvVo.initQueryForAssignment(null, row.getResourceType(), 
                                  row.getResourceId(), "Default");  
      // reset() moves back before the first row, so hasNext() reflects the query just run.
      subInvVo.reset();       
      if (subInvVo.hasNext())  
      {
        // The org and subinventory are replaced only when a default row exists. Otherwise the
        // issuing values stay.
        sourceOrganizationId = 
            (Number)(subInvVo.first()).getAttribute("OrganizationId");
        sourceSubInventory = 
            (String)(subInvVo.first()).getAttribute("SubinventoryCode");
      } 
    }
    
    String [] movedalots = getDefaultReturnOrganization(usageTypeCode, sourceOrganizationId, 
                                         sourceSubInventory, inventoryItemId, inventoryQuantity );

    if(movedalots != null) 
    {
      defaultReturnOrgId    = movedalots[0];
      defaultReturnOrgCode  = movedalots[1];
      returnSubinvName      = movedalots[2];
      
      // check default_return_org_id
      if(defaultReturnOrgId != null)  // if no default_return_org_id - do nothing
      {
         try
        {
          row.setReturnOrganizationId(new Number(defaultReturnOrgId));
          // ReturnOrgIdTemp holds a second copy of the default org id. Neither copy is set if the
          // id does not parse.
          row.setReturnOrgIdTemp(new Number(defaultReturnOrgId));
        } 
        catch(SQLException ex)
        {
          // do nothing - should never happen
        }
        row.setReturnOrganizationCode(defaultReturnOrgCode);
        row.setReturnSubinventoryName(returnSubinvName);
        handleInvTransactionRequiredParams( row );
      }
    }
    
    // Handle Projects/Tasks
    if (this.getProjectFieldSwitcherVal())
    {
      row.setProjectFieldSwitcher("MIProjectNumEnabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
      row.setExpSwitcher("MIExpEnabled");
    }
    else
    {
      row.setProjectFieldSwitcher("MIProjectNumDisabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
      row.setExpSwitcher("MIExpDisabled");
    }      
    
  }
  


  
  // To display the Service Activity for Material Return

   public void handleReturnSACChange(String rowRef, String tp)
   {
      // Sets the transaction type and the IB flags on a material return row. A tp of
      // returnBusProcChange first re-derives the type from the business process. Any other tp
      // keeps the current type.
      this.getMaterialReturnEOVO();
      MaterialReturnEOVORowImpl row = (MaterialReturnEOVORowImpl)findRowByRef(rowRef);
      Number bsnPrc = row.getBusinessProcessId();
      Number srId = null;
      try
      {
	// An incident id that does not convert ends the event with an OAException.
	srId = new Number(getOADBTransaction().getValue("CsfPoIncidentId").toString());
      }
      catch(SQLException sqle)
      {
	throw new OAException(sqle.toString());
      }

      if(bsnPrc != null)
      {
         if("returnBusProcChange".equals(tp))
         {
	    CsfReturnServiceActivityVOImpl vo3 = 
		getCsfReturnServiceActivityVO1();
	    vo3.initReturnSacQuery(bsnPrc, srId);
	    // With no match, the previous transaction type stays on the row.
	    if(vo3.getFetchedRowCount() > 0)
	    {
	      row.setTransactionTypeId((Number)(vo3.first()).getAttribute("TransactionTypeId"));
	    }
         }
      }

      Number trnsTypId = row.getTransactionTypeId();
      OADBTransaction dbTxn = this.getOADBTransaction();
      String updateSourceType = 
	(String)dbTxn.getValue("CsfPoUpadateSourceObjType");
     
     if(trnsTypId != null)
      {
	CsfReturnServiceActivityVOImpl vo2 
	  = this.getCsfReturnServiceActivityVO2();
	vo2.initQueryForSAC(trnsTypId, bsnPrc, srId, updateSourceType);

	// When no activity fits this type, process, SR and source type, the first activity of the
	// business process supplies the type and both flags.
	if (vo2.getFetchedRowCount() > 0) 
	{
	  row.setUpdateIbFlag((String) ((vo2.first()).getAttribute("UpdateIbFlag")));
	  row.setSrcReferenceReqd((String) ((vo2.first()).getAttribute("SrcReferenceReqd")));
	}
	else
	{
	  CsfReturnServiceActivityVOImpl vo1 =  this.getCsfReturnServiceActivityVO1();
          vo1.initReturnSacQuery(row.getBusinessProcessId(), srId);
          vo1.reset();        
          if (vo1.hasNext())  
          {
            Number tempActivityId = null;
            vo1.next();
            try 
            {
              tempActivityId = new Number(vo1.getCurrentRow().getAttribute("TransactionTypeId").toString());
            } 
            catch(SQLException ex)
            {
              //do nothing
            }
    
            // Stays null if TransactionTypeId cannot convert, which clears the row's type.
            row.setTransactionTypeId(tempActivityId);
            row.setUpdateIbFlag((String)vo1.getCurrentRow().getAttribute("UpdateIbFlag"));
            row.setSrcReferenceReqd((String)vo1.getCurrentRow().getAttribute("SrcReferenceReqd"));
          }
          else
          {
            // With no activity at all, IB update is turned off, and the transaction type and
            // SrcReferenceReqd keep their old values.
            row.setUpdateIbFlag("N");
          }
	}
      }

      //to handle cleared functionality
      this.handleReturnItemClearEvent(rowRef);
   }



  public void handleReturnItemLovEvent(String rowRef) 
  {  
    // Applies the chosen item's control codes to decide which locator, serial, revision, lot and
    // instance fields show, and whether quantity is fixed. A null item id clears the row instead.
    // The project switchers and the default return org are set in both cases.
    OAViewObject enabPVO = null;
 
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
       (MaterialReturnEOVORowImpl )findRowByRef(rowRef);
    
    if ( row.getInventoryItemId() != null ) 
    {
      enabPVO = (OAViewObject)this.findViewObject("CsfDebriefPVO1");
      OARow dummyRow = null;
      // CsfDebriefPVO1 is kept at one row. When it is empty, a row keyed 1 is inserted; otherwise
      // the existing first row is reused.
      if (enabPVO.getFetchedRowCount() == 0)
      {
        // A max fetch size of 0 makes executeQuery bring back no rows, so only the inserted row is
        // held.
        enabPVO.setMaxFetchSize(0);        
        enabPVO.executeQuery();
        enabPVO.insertRow(enabPVO.createRow());
        dummyRow = (OARow)enabPVO.first();
        dummyRow.setAttribute("RowKey", new Number(1));  
      }
      else
      {
        dummyRow = (OARow)enabPVO.first();
      }
      dummyRow.setAttribute("ReasonRendered", Boolean.TRUE);
    
      // The locator shows when the org locator type is 2 or 3. It also shows when the org type is
      // 4 and the item type is 2 or 3, or when the org type is 4, the item type is 5 and the
      // location control code is 2 or 3. Otherwise the locator is cleared.
      if((row.getOrgLocatorType().intValue() == 2) || 
        (row.getOrgLocatorType().intValue() == 3) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 2)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 3)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 5) && 
           (row.getLocationControlCode().intValue() == 2)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 5) && 
           (row.getLocationControlCode().intValue() == 3)))
      {
        row.setLocatorRendered(Boolean.TRUE);
      }
      else
      {
        row.setLocatorRendered(Boolean.FALSE);     
        row.setLocator(null);
      } 

      // Serial control codes 2 and 5 fix quantity at 1. Code 5 uses the serial receipt field
      // instead of the serial field.
      if ((row.getSerialNumberControlCode().intValue() == 2) || 
          (row.getSerialNumberControlCode().intValue() == 5))
      {
          row.setQuantity( new Number(1));
          row.setMrquantityswitcher("MRQuantityDisabled");      
        if (row.getSerialNumberControlCode().intValue() == 5)
        {
          row.setSerialReceiptRendered(Boolean.TRUE);
          row.setSerialRendered(Boolean.FALSE);
          row.setSerialReceiptRendered(Boolean.TRUE);
        }
        else
        {
          row.setSerialRendered(Boolean.TRUE);
          row.setSerialReceiptRendered(Boolean.FALSE);
        }      
      }
      else
      {
        row.setMrquantityswitcher("MRQuantityEnabled");
        row.setSerialRendered(Boolean.FALSE);
        row.setSerialReceiptRendered(Boolean.FALSE);  
      }
      
      // Runs after the branch above, so code 6, which took the else path, still ends with quantity
      // 1 and serial receipt shown.
      if (row.getSerialNumberControlCode().intValue() == 6)
      {
        row.setQuantity(new Number(1));
        row.setMrquantityswitcher("MRQuantityDisabled");
        row.setSerialReceiptRendered(Boolean.TRUE);
        row.setSerialRendered(Boolean.FALSE);   
      }

      // Revision needs revision control 2. For serial codes 1 and 6 the item must also not be IB
      // trackable; code 5 has no such condition.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
           (row.getSerialNumberControlCode().intValue() == 6)) && 
           (row.getIbTrackableFlag().equals("N")) && 
           (row.getRevisionQtyControlCode().intValue() == 2))
      {
        row.setRevisionRendered(Boolean.TRUE);      
        row.setRevisionDisabled(Boolean.FALSE);
      }  
      else if ((row.getSerialNumberControlCode().intValue() == 5) && 
               (row.getRevisionQtyControlCode().intValue() == 2))
      {
        row.setRevisionRendered(Boolean.TRUE);      
        row.setRevisionDisabled(Boolean.FALSE);      
      } 
      else
      {
        row.setRevisionRendered(Boolean.FALSE);      
        row.setItemRevision(null);
      }

      // Any lot control code other than 1 shows the lot field for serial codes 1, 5 and 6.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
           (row.getSerialNumberControlCode().intValue() == 6)) && 
           (row.getLotControlCode().intValue() != 1))
      {
        row.setLotRendered(Boolean.TRUE);      
        row.setLotDisabled(Boolean.FALSE);
      }      
      else if ((row.getSerialNumberControlCode().intValue() == 5) && 
       (row.getLotControlCode().intValue() != 1))                    
      {
        row.setLotRendered(Boolean.TRUE);      
        row.setLotDisabled(Boolean.FALSE);
      }
      else
      {
        // Both lot attributes are cleared, so no lot value stays behind the hidden field.
        row.setLotRendered(Boolean.FALSE);
        row.setItemLotnumber(null);
        row.setLotNumber(null);      
      }          

      // The instance field needs an IB trackable item and SrcReferenceReqd of Y.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
          (row.getSerialNumberControlCode().intValue() == 6)) && 
         (row.getIbTrackableFlag().equals("Y")) && 
         (row.getSrcReferenceReqd().equals("Y")))
      {
        row.setInstanceRendered(Boolean.TRUE);
      }
      else
      {
        row.setInstanceRendered(Boolean.FALSE);
      }   
      
      if(row.getRecoveredPartDispCode() == null)
      {
        row.setItemDispRendered(Boolean.FALSE);
      }
      else
      {
       row.setItemDispRendered(Boolean.TRUE);
      }     
      row.setItemDescRendered(Boolean.TRUE);
      //to display material return "show more" button
      row.setDetaildisclosureboolean(Boolean.TRUE);
    }
    else
    {
      this.handleReturnItemClearEvent(rowRef);
    }
   // Handle Projects/Tasks
    if (this.getProjectFieldSwitcherVal())
    {
      row.setMRProjectFieldSwitcher("MRProjectNumEnabled");
      row.setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
      row.setMRExpSwitcher("MRExpEnabled");
    }
    else
    {
      row.setMRProjectFieldSwitcher("MRProjectNumDisabled");      
      row.setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
      row.setMRExpSwitcher("MRExpDisabled");
    }   
    //handle the DRP Default Return Organization     
    handleMRDefaultReturnOrg( row );
  }
   
   // To handle restrictions for SERIAL LOV
  public void handleReturnSerialLovEvent(String rowRef) 
  {   
    // After a serial is chosen, lot and revision show according to their control codes, and each
    // is locked once it holds a value.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                      
  
    if (row.getLotControlCode().intValue() != 1)
    {
      row.setLotRendered(Boolean.TRUE);
      if (row.getItemLotnumber() == null)
      {
        row.setLotDisabled(Boolean.FALSE);
      }
      else
      {
        row.setLotDisabled(Boolean.TRUE);
      }      
    } 
    else
    {
      row.setLotRendered(Boolean.FALSE);
    } 
    if (row.getRevisionQtyControlCode().intValue() == 2)
    {
     row.setRevisionRendered(Boolean.TRUE);
     if (row.getItemRevision() == null)
      {
        row.setRevisionDisabled(Boolean.FALSE);
      }
      else
      {
        row.setRevisionDisabled(Boolean.TRUE);
      }     
    } 
    else
    {
      row.setRevisionRendered(Boolean.FALSE);
    }     
  }

  // To handle restrictions for INSTANCE LOV
  public void handleReturnInstanceLovEvent(String rowRef) 
  {   
    // After an instance is chosen, lot and revision show according to their control codes and are
    // always locked.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                     
                             
    if (row.getLotControlCode().intValue() != 1)
    {
      row.setLotRendered(Boolean.TRUE);
      row.setLotDisabled(Boolean.TRUE);
    }
    else
    {
      row.setLotRendered(Boolean.FALSE);
    }
    if (row.getRevisionQtyControlCode().intValue() == 2)
    {
      row.setRevisionRendered(Boolean.TRUE);
      row.setRevisionDisabled(Boolean.TRUE);
    }
    else
    {
      row.setRevisionRendered(Boolean.FALSE);
    }      
  }

  // To handle negative validation 
  public void handleReturnQtyEvent(String rowRef) 
  {  
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                      

    // Negative quantities are rejected, while null and zero pass. The default return org is
    // recomputed afterwards because the lookup depends on quantity.
    Number temp = row.getQuantity();
    if(temp != null)
    {
      if(temp.doubleValue() < 0)
      {
         throw new OAException("INV", "INV_QTY_GR_OR_EQ_0");
      }
    } 
      
    handleMRDefaultReturnOrg( row );
  } 
  
  // To clear/nullify the entire row related to currently selected MR ITEM 
  public void handleReturnItemClearEvent(String rowRef) 
  {
       
    // Resets the fields that depend on the item.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
    (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));   
    
    row.setItemNumber(null);
    try
    {
      // The item id gets a fixed number rather than null, so null checks on the item id in this
      // class do not see a cleared row as empty.
      row.setInventoryItemId( new Number("9999999") );
    }
    catch(SQLException ex)
    {
       throw new OAException(ex.toString());   
    }
    
    row.setSerialRendered(Boolean.FALSE);    
    row.setInstanceRendered(Boolean.FALSE);
    row.setLotRendered(Boolean.FALSE);
    row.setRevisionRendered(Boolean.FALSE);
    row.setLocatorRendered(Boolean.FALSE);
    row.setItemDescRendered(Boolean.FALSE);
    row.setItemDispRendered(Boolean.FALSE);
    // Quantity is re-enabled because serial control may have fixed it at 1.
    row.setMrquantityswitcher("MRQuantityEnabled");
    row.setQuantity(null);
    row.setInstanceNumber(null);      
    row.setInstanceId(null);        
    row.setLotNumber(null);
    row.setItemLotnumber(null);
    row.setItemRevision(null); 
    
  }
  
  
  // To handle validation for Service Date
  public void handleReturnServiceDtChange(String rowRef)
  {
     // Rejects a service date later than the current database time. Only this upper bound is
     // checked.
     this.getMaterialReturnEOVO();
     MaterialReturnEOVORowImpl row = 
        (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));
      
    if(row.getServiceDate() != null)     
    {
      CsfPoSrDetailsEOVOImpl srVO = this.getCsfPoSrDetailsEOVO1();
      OADBTransaction dbTxn = this.getOADBTransaction();
      Number incidentId = null;
      try
      {
        incidentId = new Number(dbTxn.getValue("CsfPoIncidentId"));
      }
      catch(SQLException ex)
      {
         throw new OAException(ex.toString());   
      }   
     
      // SR details are queried only when none are fetched yet. Otherwise the rows already held are
      // used.
      if (srVO.getFetchedRowCount() == 0)
      {
        srVO.initSrDetails(incidentId.toString());      
        srVO.reset();
      }
      
      oracle.jbo.domain.Date incDate = null;   
      
      incDate = (oracle.jbo.domain.Date)(srVO.first()).getAttribute("IncidentDate");
      Date currDate = dbTxn.getCurrentDBDate(); 
      
      // Compares milliseconds against the database clock rather than the application server clock.
      // An equal time passes.
      if(row.getServiceDate().timestampValue().getTime() > currDate.timestampValue().getTime())
      {   
         throw new OAException("CSF", "CSF_SERVICE_DATE_ERR", null, OAException.ERROR, null);       
      }
    }   
  }
  
}
