package oracle.apps.csf.portal.task.server;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.apps.csf.portal.lov.server.ItemNumberMatVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfBusinessProcessVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallServiceActivityVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jdbc.OraclePreparedStatement;

public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{

    
    public void addInstallLines(ArrayList barCodes){
    	
    	if ((barCodes != null) && (barCodes.size() > 0))
    		{
    		// Each entry must contain "$", and the item part must be a numeric item id. For
    		// example "4$1234/A" gives subinventory "4", item 1234 and revision "A", while
    		// "4$1234" leaves the revision null.
    		for (Iterator itr = barCodes.iterator(); itr.hasNext();) {
    			
    		   String barcode = (String) itr.next();
   			   String revision = null;
   			   // bar code format: subinventory$item[/revision]
   			   int itemPos = 	barcode.indexOf("$");
   			   String subinv = barcode.substring(0, itemPos);
   			   String item = barcode.substring(itemPos+1); 
   			   if(item.contains("/")){
   			    int revisionPos = item.indexOf("/");
	   			revision = item.substring(revisionPos+1);  
	   			item = item.substring(0, revisionPos);  
   			   }
		   	  MaterialInstallEOVORowImpl li = (MaterialInstallEOVORowImpl)createDebriefLine(
		  		(String) getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"),
		  		"I", true);
		   		li.getIssuingInventoryOrgId();
		   		ItemNumberMatVOImpl itemNumberMatVO1 = this.getItemNumberMatVO1();
		   		try{   			  
	   	           itemNumberMatVO1.initQueryItemProperties(new Number(item),li.getIssuingInventoryOrgId());
	   	           Row row = itemNumberMatVO1.first();
	   	           // The exception leaves the loop, so bar codes after an invalid item are not
	   	           // processed.
	   	           if (row == null)
	   	           {
	   	             MessageToken[] errTokens = { new MessageToken("P_ITEM_NUMBER", (String)item) };
	   	             throw new OAException("CSF", "CSF_ITM_NT_VALID_SUBINV", errTokens, (byte) 0, null); 
	   	             
	   	           }
	             
		              li.setInventoryItemId(new Number(item));
	   	              li.setInventoryItemIdTemp(new Number(item));
	   	  			  // Each scanned bar code stands for exactly one unit in the item's primary
	   	  			  // UOM.
	   	  			  li.setQuantity(new Number(1));
	   	  			  li.setUomCode((String) row.getAttribute("PrimaryUomCode"));
	   	  			  li.setUOMCodeTemp((String) row.getAttribute("PrimaryUomCode"));		
	   	 		    li.setItemRevision(revision);
	   	 		    li.setItemNumber((String) row.getAttribute("ItemNumber"));
	   	 	        li.setLocationControlCode(new Number(row.getAttribute("LocationControlCode").toString()));
	   	 		  li.setRecoveredPartDisp((String) row.getAttribute("RecoveredPartDisp"));
	   	 		 li.setRecoveredPartDispCode((String) row.getAttribute("RecoveredPartDispCode"));
	   	          li.setItemDescription((String) row.getAttribute("ItemDescription"));
	
	   	 	        li.setRestrictLocatorsCode(new Number(row.getAttribute("RestrictLocatorsCode").toString()));
	   	 			li.setIbTrackableFlag((String) row.getAttribute("IbTrackable"));
	   	 			li.setLocationControlCode(new Number(row.getAttribute("LocationControlCode").toString()));
	   	 			li.setLotControlCode(new Number(row.getAttribute("LotControlCode").toString()));
	   	 			li.setSerialNumberControlCode(new Number(row.getAttribute("SerialNumberControlCode").toString()));
	   	 			li.setRevisionQtyControlCode(new Number(row.getAttribute("RevisionQtyControlCode").toString()));
		   	        li.setRestrictSubinventoriesCode(new Number(row.getAttribute("RestrictSubinventoriesCode").toString()));
	   	 			li.setUsageType("USED");
		   		    	            // These run only after all item attributes above are set on
		   		    	            // the line, and the subinventory is applied last.
		   		    	            handleInstallItemLovEvent(li);
		   		                    handleInstallSubinvChangeByItem(subinv, li);
		 	    } catch (SQLException e) {
			    }
		}
    		}
    	
    }
	
  // method to get transaction_type_id and Update IB Flag
  
  public void getTransTypeIdandUpdateIBFlag()
    {
      oracle.jbo.domain.Number transactionTypeId = null;
      oracle.jbo.domain.Number businessProcessId = null;
      try {
      
      OADBTransaction s = getOADBTransaction();
      Number sourceId=null;
      try{
    sourceId = new Number((Object) s.getValue("CsfPoUpdateSourceObjId"));
      } catch (SQLException e) {
      }
      String sourceType = (String) s.getValue("CsfPoUpadateSourceObjType");
	    Number incidentId = null;
			// For "SR" the source object id is already the incident id. Otherwise it is looked up
			// through the depot repair order and stays null if none is found.
			if("SR".equals(sourceType)) {
				incidentId =sourceId;
			} else {
			
				CsfPoDepotRepairOrderVOImpl poDepotRepairOrdervo = this.getCsfPoDepotRepairOrderVO();
			
				if(null != poDepotRepairOrdervo) {
					poDepotRepairOrdervo.initQuery((String)s.getValue("CsfPoUpdateSourceObjId"));
					if(poDepotRepairOrdervo.hasNext()) {
						Row row1 = poDepotRepairOrdervo.next();
						try{
						String tempIncidentId = row1.getAttribute("IncidentId").toString();
						  incidentId = new	Number(tempIncidentId);
						  } catch (SQLException e) {
						  }
					}
				}	
			
			}
			// Parsed again outside the inner try, so a non-numeric source id here skips everything
			// below up to the final putValue.
			Number sourceId2 = new Number((Object)getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
			
			String sourceType2 = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
			CsfSRBusProcessVOImpl vo = this.getCsfSRBusProcessVO1();
		    // Business process id comes from the first source that yields one: getSRbusProcId,
		    // then the source object query, then the default for the source type.
		    String busProcIdStr = getSRbusProcId(sourceId2);
		    // only a business process id found by query is passed to the service activity lookup
		    oracle.jbo.domain.Number queriedBusinessProcessId = null;
		    if(null != busProcIdStr) {
		      businessProcessId = new oracle.jbo.domain.Number(busProcIdStr); 
		    } else {
			    vo.initQuery(sourceId2,sourceType2);
			    vo.reset();
			    if (vo.hasNext()){
			        Row row = vo.first();
			        queriedBusinessProcessId = (oracle.jbo.domain.Number) row.getAttribute("BusinessProcessId");
			        businessProcessId = queriedBusinessProcessId;
			    } else {
			      //getting Business Process Id from CSfBusinessProcessVo
			      CsfBusinessProcessVOImpl VO1 = this.getCsfBusinessProcessVO1();
			      VO1.initQueryBP((String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType"));
			      VO1.reset();
			      if(VO1.hasNext()) {
			      Row row =VO1.first();
			      queriedBusinessProcessId = (oracle.jbo.domain.Number) row.getAttribute("BusinessProcessId");
			      businessProcessId = queriedBusinessProcessId;
			      } 
			    
			    }
		    }
	    
	  
	    if(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")!=null) {
	    	transactionTypeId = new Number(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE"));
	    }
	    
	    // Without the profile, the first service activity for the queried business process and
	    // incident is used. When the profile is set but does not match for this business process,
	    // the same lookup replaces it. If that lookup also finds nothing, the profile value stays.
	    if(transactionTypeId == null) {
	        CsfInstallServiceActivityVOImpl VO = this.getCsfInstallServiceActivityVO1();
	        VO.initSacQuery(queriedBusinessProcessId,incidentId);
	        VO.reset();
	        Row row = null;
	        if(VO.hasNext()) {
	            row = VO.next();
            
	            transactionTypeId = new Number((row.getAttribute("TransactionTypeId")).toString());
	        }
	  
	      } else{
	        CsfInstallServiceActivityVOImpl VO2 = this.getCsfInstallServiceActivityVO2();
	        VO2.initQueryForSACInstall(transactionTypeId,businessProcessId,incidentId,sourceType2);
	        VO2.reset();
	        if (!(VO2.hasNext())) {
	          CsfInstallServiceActivityVOImpl VO = this.getCsfInstallServiceActivityVO1();
	          VO.initSacQuery(queriedBusinessProcessId,incidentId);
	          VO.reset();
	          Row row = null;
	          if(VO.hasNext()) {
	              row = VO.next();
	              transactionTypeId = new Number((row.getAttribute("TransactionTypeId")).toString());
	          }
	      }
	  }
	   // UPDATE_IB_FLAG is written only when a transaction type exists. It takes the activity's
	   // flag, or "N" when no activity matches, so it keeps any earlier value when there is no
	   // type.
	   if(null != transactionTypeId) {
	        CsfInstallServiceActivityVOImpl VO2 = this.getCsfInstallServiceActivityVO2();
	        VO2.initQueryForSACInstall(transactionTypeId,businessProcessId,incidentId,sourceType2);
	        VO2.reset();
	        if(VO2.hasNext()) {
	        Row row = VO2.first();
	        getOADBTransaction().putValue("UPDATE_IB_FLAG",(String)row.getAttribute("UpdateIbFlag"));
	      } else {
	        
	        getOADBTransaction().putValue("UPDATE_IB_FLAG" , "N");
	      }
	        
	    }
    
    	} catch (SQLException sqe)  {}
        
      // Written even when no transaction type was found or a SQLException ended the block early;
      // string concatenation then stores the text "null" rather than a missing value.
      getOADBTransaction().putValue("TRANSACTION_TYPE_ID",transactionTypeId+"");
  
    }

 /* Returns the item ids of the supersessors and substitutes of an item */
	public Vector getSupAndSubs(oracle.jbo.domain.Number inventoryItemId,
			oracle.jbo.domain.Number invOrgId) {

		Vector subAndSup = new Vector();
		String query = null;
		OraclePreparedStatement statement = null;
		ResultSet rs = null;

		// Three parts, all limited to rows active today in the master organization of the given
		// org. The first follows the chain forward from the item. The second walks back up the
		// chain, but only through reciprocal links. The third adds directly related items of the
		// second relationship type. UNION drops duplicate ids.
		query = 
"SELECT related_item_id FROM mtl_related_items WHERE " +
"organization_id =   "+
"(SELECT master_organization_id   FROM mtl_parameters   WHERE organization_id = :1   ) " +
"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
"AND relationship_type_id                   = 8   START WITH inventory_item_id             = :2   " +
"CONNECT BY nocycle prior related_item_id = inventory_item_id " +
"UNION SELECT inventory_item_id AS related_item_id FROM mtl_related_items WHERE organization_id =   " +
"(SELECT master_organization_id   FROM mtl_parameters   " + "WHERE organization_id = :3   ) " +
"AND relationship_type_id = 8 " +
"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate))   " +
"START WITH related_item_id = :4 AND reciprocal_flag          = 'Y'   " +
"CONNECT BY nocycle prior inventory_item_id   ||prior reciprocal_flag = related_item_id   ||reciprocal_flag " +
"UNION SELECT mriv.related_item_id FROM mtl_related_items_view mriv,   " +
"mtl_parameters mp WHERE mp.organization_id      = :5" +
" AND mriv.organization_id      = mp.master_organization_id AND mriv.relationship_type_id = 2 AND mriv." +
" inventory_item_id   = :6 AND TRUNC(sysdate) BETWEEN TRUNC(NVL(mriv.start_date,sysdate)) " +
"AND TRUNC(NVL(mriv.end_date,sysdate))";

try {
			statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement(query, 1);
// Odd binds (1, 3, 5) take the org and even binds (2, 4, 6) take the item, in the order the
// placeholders appear.
statement.setNUMBER(1, invOrgId);
statement.setNUMBER(2, inventoryItemId);
statement.setNUMBER(3, invOrgId);
statement.setNUMBER(4, inventoryItemId);
statement.setNUMBER(5, invOrgId);
statement.setNUMBER(6, inventoryItemId);
rs = statement.executeQuery();
			while (rs.next()) {
				subAndSup.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new OAException("Exception thrown in get SupsAndSubs", (byte) 0);
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				throw new OAException("Exception thrown in get SupsAndSubs", (byte) 0);
			}
		}
		// Ids are returned as strings, and the Vector is empty when nothing is related.
		return subAndSup;
		
	}

	public void handleLaborServiceActChange(String key,String serviceActId){
	  LaborCreateEOVORowImpl laborLineRow = (LaborCreateEOVORowImpl)findRowByRef(key);
	  Number serviceActIdN =  null;
	  // A null or non-numeric id becomes null, and the overload then falls back to the line's own
	  // transaction type.
	  if(serviceActId!=null){
	  try{
		  serviceActIdN = new Number(serviceActId);
	  	 } catch (SQLException e) {
	      }
	  }
	  handleLaborServiceActChange(laborLineRow,serviceActIdN);
	}
	
	public void handleLaborServiceActChange(LaborCreateEOVORowImpl laborLine,Number serviceActId){
	 Boolean createCostFlag = false;
	 // Uses the line's current transaction type when no service activity is given.
	 if(serviceActId==null) {
	  serviceActId = laborLine.getTransactionTypeId();
	 }
	  createCostFlag = getCreateCostFlag (serviceActId);
	  laborLine.setFlexRender(createCostFlag);
	}

	public Boolean getCreateCostFlag(Number serviceActId){
	  Boolean createCost = false;
	  ResultSet rs = null;
	  OraclePreparedStatement statement = null;
	  try{
	    statement = (OraclePreparedStatement) this.getDBTransaction().
	      createPreparedStatement("select create_cost_flag, line_order_category_code from cs_transaction_types where transaction_type_id=:1", 1);
	    statement.setNUMBER(1, serviceActId);
	    rs = statement.executeQuery();
	    if(rs.next()){
	      // Cost is created only when both conditions hold. A missing row or any exception leaves
	      // the result false.
	      if("Y".equals(rs.getString(1)) && "ORDER".equals(rs.getString(2))){ 
	        createCost = true;
	      }
	    }
	  }
	  catch(Exception e){
	  }
	  finally{
	    try{
	      if(statement!=null)statement.close();
	      if(rs!=null)rs.close();
	    }
	    catch(Exception e){
	      throw new OAException(e.toString());
	    }
	  }
	  return createCost;
	}

	/**
	 * Returns the first parent of the given instance, counting only creation-complete,
	 * single-quantity instances. The positions are: 0 item, 1 description, 2 serial, 3 external
	 * reference, 4 instance number, 5 instance id, 6 party account, 7 customer, 8 status code, 9
	 * status meaning, 10 flag. The Vector is empty when no parent exists.
	 */
	public Vector getParentInstance(String RemovedInstNum) {
	
	  String query = null;
	//query used to assign parent inst
	query =
	  "select  msibk.concatenated_segments item, msibk.description,  cii.serial_number, cii.external_reference,cii.instance_number,  cii.instance_id, cii.owner_party_account_id party_account_id, cii.owner_party_id customer_id, cii.operational_status_code, flv.meaning instance_operational_status, 'Y' as dummy_flag  from    csi_item_instances cii,         csi_ii_relationships cir,         mtl_system_items_b_kfv msibk,         fnd_lookup_values_vl  flv where   cii.creation_complete_flag = 'Y' and     cii.instance_id = cir.object_id and     cii.quantity = 1 and     cir.subject_id = :1  and     msibk.inventory_item_id = cii.inventory_item_id and     msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID and flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' and flv.lookup_code(+) = cii.operational_status_code " ;
	
	  Vector parInst = new Vector();
	  OraclePreparedStatement statement = null;
	  ResultSet rs = null;
	  try {
	  statement = (OraclePreparedStatement) this.getDBTransaction().
	    createPreparedStatement(query, 1);
	  // The value is bound to cir.subject_id.
	  statement.setString(1,RemovedInstNum);
	  rs = statement.executeQuery();
	  
	  // Only the first parent row is read.
	  if(rs.next()) {
	    parInst.add(rs.getString(1) );
	    parInst.add(rs.getString(2) );
	    parInst.add(rs.getString(3) );
	    parInst.add(rs.getString(4) );
	    parInst.add(rs.getString(5) );
	    parInst.add(rs.getString(6) );
	    parInst.add(rs.getString(7) );
	    parInst.add(rs.getString(8) );
	    parInst.add(rs.getString(9) );
	    parInst.add(rs.getString(10) );
	    parInst.add(rs.getString(11) );
	  }
	  
	  } catch (SQLException e) {
	  throw new OAException("Exception thrown in get getParentInstance", (byte) 0);
	  } finally {
	  try {
	    if (statement != null) {
	      statement.close();
	    }
	    if (rs != null) {
	      rs.close();
	    }
	  } catch (Exception e) {
	    throw new OAException("Exception thrown in get getParentInstance", (byte) 0);
	  }
	  }
	  return parInst;
	    
	}

	/**
	* Defaults the parent instance details of the line from the parent of its
	* removed instance when the profile "CS_CHG_DEF_PARENT_INFO" is "DEF_CHG_INST".
	* @param key
	*/
	public void handleRecoveredItemLovEvent(String key) {
	  MaterialInstallEOVORowImpl rowConfig =
	    (MaterialInstallEOVORowImpl)findRowByRef(key);

	  String removedInstanceNumber = rowConfig.getRemovedInstanceNumber();
	  if ("DEF_CHG_INST".equals(this.
	                            getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO"))) {
	  // Reads fixed positions of getParentInstance, so this relies on a parent being found. The
	  // parent instance number is taken from position 5, which holds instance_id.
	  Vector parInst = getParentInstance(removedInstanceNumber);
	  rowConfig.setParentInstanceNumber((String)parInst.get(5));
	  rowConfig.setItemOperationalStatusCode((String)parInst.get(8));
	  rowConfig.setParentProductItemNumber((String)parInst.get(0));                                    
	  rowConfig.setParentProductSerialNumber((String)parInst.get(2)); 
	  rowConfig.setParentProdItemDesc((String)parInst.get(1)); 
	}  
	  
	}

   public CsfTaskDetailsROVOImpl getCsfTaskDetailsROVO1() {
return (CsfTaskDetailsROVOImpl)findViewObject("CsfTaskDetailsROVO1");
    }
}
