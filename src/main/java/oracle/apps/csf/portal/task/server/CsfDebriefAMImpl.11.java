package oracle.apps.csf.portal.task.server;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import oracle.apps.csf.portal.poplist.server.CsfLaborServiceActivityVOImpl;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.csp.wrappers.CspExcessListsPkg;
import oracle.apps.csp.wrappers.CspExcessPartsPvt;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

public class CsfDebriefAMImpl extends OAApplicationModuleImpl {

  /* Clears the expense UOM code on every expense line that carries an amount.
   */
  public void checkExpUOMCode(){
    ExpenseCreateEOVOImpl expense_vo = getExpenseCreateEOVO();
    ExpenseCreateEOVORowImpl cur_row =  null;
    // Iteration starts at the first row and leaves the last row current.
    expense_vo.reset(); 
    while( expense_vo.hasNext() ) { 
      expense_vo.next();    
      cur_row =  (ExpenseCreateEOVORowImpl)expense_vo.getCurrentRow();
      oracle.jbo.domain.Number rowAmount = cur_row.getExpenseAmount();
      // Lines whose amount is null, zero or negative keep their UOM.
      if ( (rowAmount != null) && (rowAmount.doubleValue()>0)  ) {
        cur_row.setExpenseUomCode(null);
      }
    }
  } 

  /* Private helper method to call return
   * organization procedure CSP_EXCESS_PARTS_PVT.
   * Returns { return org id, return org code, return subinventory }
   * or null when no return organization is found.
   */
  private String[] getDefaultReturnOrganization(String returnReason, Number orgId, String subInv, Number itemId, Number qty) {
    String [] defaults = null;      
    CspExcessListsPkg.ExcessRecordType excessRec = new CspExcessListsPkg.ExcessRecordType();
    // returnReason must be non-null. "DOA" maps to condition "A", "UNUSED" to "G", and every other
    // reason to "B".
    excessRec.condition_code = (returnReason.equals("DOA")?"A":(returnReason.equals("UNUSED")?"G":"B"));
    excessRec.organization_id = orgId.getBigDecimalValue();
    excessRec.subinventory_code = subInv;
    excessRec.inventory_item_id = itemId.getBigDecimalValue();
    excessRec.returned_quantity = qty.getBigDecimalValue();     
    CspExcessListsPkg.ExcessRecordType[] excessRecs = new CspExcessListsPkg.ExcessRecordType[1];
    excessRecs[0] = excessRec;
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;      
    try {  
      // Calls Return Organization procedure CSP_EXCESS_PARTS_PVT
      CspExcessPartsPvt.populateExcessList ( (OracleConnection)getOADBTransaction().getJdbcConnection(), excessRecs, "N");
      // The procedure fills the return org and subinventory into the same array element passed in,
      // so they are read back from excessRecs[0].
      BigDecimal returnOrgId = excessRecs[0].return_organization_id;
      if (returnOrgId != null) {
        defaults = new String[3];                 
        defaults[0] = excessRecs[0].return_organization_id+"";     
        defaults[2] = excessRecs[0].return_subinventory_name;
        Number oracleId = new Number(returnOrgId);
        stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement("select organization_code from mtl_parameters where organization_id = :1", 1);
        ((OraclePreparedStatement)stmt).setNUMBER(1, oracleId);
        rs = stmt.executeQuery();
        if ( rs.next() ) {
          // With no mtl_parameters row, the org code at index 1 stays null.
          defaults[1] = rs.getString(1);
        }                                                      
      } 
    } catch (SQLException e) {
      // ignore exception, incase of SQL error e.g NO DATA etc.
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException e) {
        // ignore exception
      }      
    }
    // Returns null when no return org was set or the procedure failed. A failure during the code
    // lookup returns the array with index 1 null.
    return defaults;
  }
  
  /**
   * Returns "" when there is nothing to report. Returns "Warning%item*qty#" for the first short
   * group under profile value 1. Otherwise it returns the collected PopupWarning text or throws
   * CSF_INV_NEG_INVENTORY.
   */
  public String checkOnhandQty() {
     String popupMsg = "";  
     CsfOnhandProfileVOImpl csfOnhandProfileVO1 = this.getCsfOnhandProfileVO1();
     CsfOnhandQtyVOImpl csfOnhandQtyVO1=this.getCsfOnhandQtyVO1();
     
     MaterialInstallEOVOImpl vo = this.getMaterialInstallEOVO();    
     ArrayList matInstallList = new ArrayList();
     vo.reset();
     while(vo.hasNext()){
        vo.next();
        MaterialInstallEOVORowImpl curRow = (MaterialInstallEOVORowImpl)vo.getCurrentRow();
        // Only rows never pushed to Spares, or whose push FAILED, are checked.
        if (!(curRow.getSpareUpdateStatus() == null || 
              "FAILED".equals(curRow.getSpareUpdateStatus())))
        {
          //this is a material row, that has been already pushed to
          //Spares successfully, so dont do onhand check for this row.
          continue;
        }
     
        oracle.jbo.domain.Number rowQtyIssued;
        
        // Rows are grouped by org, item, subinventory, locator, revision and lot. A null locator,
        // revision or lot only matches null. TempQuantity on the first row of a group holds the
        // group total: rows of 3 and 2 give 5.
        if(matInstallList.size()==0){//First Row
           curRow.setTempQuantity(curRow.getQuantity());
           matInstallList.add(curRow);
        }
        else{//Not the first row
           int len = matInstallList.size();
           for(int i=0; i < len ;i++){
              MaterialInstallEOVORowImpl chkRow = (MaterialInstallEOVORowImpl)matInstallList.get(i);
              if( curRow.getIssuingInventoryOrgId().equals(chkRow.getIssuingInventoryOrgId()) &&
                  curRow.getInventoryItemId().equals(chkRow.getInventoryItemId()) &&
                  curRow.getIssuingSubInventoryCode().equals(chkRow.getIssuingSubInventoryCode()) &&
                  ((curRow.getIssuingLocatorId()==null && chkRow.getIssuingLocatorId()==null ) ||
                  (curRow.getIssuingLocatorId()!=null && curRow.getIssuingLocatorId().equals(chkRow.getIssuingLocatorId()))) &&
                  ((curRow.getItemRevision() == null && chkRow.getItemRevision() == null) ||
                  (curRow.getItemRevision() != null && curRow.getItemRevision().equals(chkRow.getItemRevision()))) &&
                  ((curRow.getItemLotnumber() == null && chkRow.getItemLotnumber() == null) ||
                  (curRow.getItemLotnumber() != null && curRow.getItemLotnumber().equals(chkRow.getItemLotnumber())))
              ){
                 rowQtyIssued = new oracle.jbo.domain.Number(chkRow.getTempQuantity().intValue()+curRow.getQuantity().intValue());
                 chkRow.setTempQuantity(rowQtyIssued);
                 chkRow.setQuantity(chkRow.getQuantity());
                 break;
              }
              else if(i==len-1 ){//no more rows
                 curRow.setTempQuantity(curRow.getQuantity());
                 matInstallList.add(curRow);
              }
           }
        }    
     }
     //Once the above loop is over, matInstallList will have the temp rows to be validated
     for(int j=0,sz = matInstallList.size();j<sz;j++){
        MaterialInstallEOVORowImpl eov_row = (MaterialInstallEOVORowImpl)matInstallList.get(j);
        byte b = eov_row.getEntity(0).getEntityState();
        // unmodified rows (entity state 1) are not checked
        if(b != 1 && eov_row!=null){
           oracle.jbo.domain.Number orgId = eov_row.getIssuingInventoryOrgId();
           // Groups without an issuing org are not checked.
           if(orgId==null){
              continue;
           }
           oracle.jbo.domain.Number profileValue=null;
           csfOnhandProfileVO1.initQuery(orgId);
           csfOnhandProfileVO1.reset(); 
           if (csfOnhandProfileVO1.hasNext()){
              Row r1 = csfOnhandProfileVO1.first();
              profileValue=(oracle.jbo.domain.Number)r1.getAttribute("NegativeInvReceiptCode");
              }
           
           oracle.jbo.domain.Number qtyOnhand;
           
           String subInv = eov_row.getIssuingSubInventoryCode();           
           
           oracle.jbo.domain.Number locatorId = eov_row.getIssuingLocatorId();
           
           oracle.jbo.domain.Number invItemId = eov_row.getInventoryItemId();
           
           String revision = eov_row.getItemRevision();           
           
           oracle.jbo.domain.Number qtyIssued = eov_row.getTempQuantity();
           
           String itemNumber = eov_row.getItemNumber();
           
           csfOnhandQtyVO1.initQuery(orgId,subInv,locatorId,invItemId,revision,eov_row.getItemLotnumber());
           csfOnhandQtyVO1.reset(); 
           // Groups with no on-hand row are not checked.
           if (csfOnhandQtyVO1.hasNext()){
              int rcvdQty_reservedQty = 0;
              Row r1 = csfOnhandQtyVO1.first();
              qtyOnhand=(oracle.jbo.domain.Number)r1.getAttribute("OnhandQty");
              // Sums the reservations held for this task from two sources: reservations linked
              // through requirement line details, and debrief-line reservations with demand source
              // 'CSF_DBF'. Stock reserved for this task counts as available to it.
              String sql = "SELECT SUM(reservation_quantity)\n"
               +"FROM\n"
               +"  (SELECT res.reservation_quantity,\n"
               +"    h.task_id,\n"
               +"    res.organization_id,\n"
               +"    res.inventory_item_id,\n"
               +"    res.subinventory_code\n"
               +"  FROM csp_requirement_headers h,\n"
               +"    csp_requirement_lines l,\n"
               +"    csp_req_line_details dtl,\n"
               +"    mtl_reservations res\n"
               +"  WHERE h.requirement_header_id = l.requirement_header_id\n"
               +"  AND l.requirement_line_id     = dtl.requirement_line_id\n"
               +"  AND dtl.source_type           = 'RES'\n"
               +"  AND dtl.source_id             = res.reservation_id\n"
               +"  UNION ALL\n"
               +"  SELECT res.reservation_quantity,\n"
               +"    jta.task_id,\n"
               +"    res.organization_id,\n"
               +"    res.inventory_item_id,\n"
               +"    res.subinventory_code\n"
               +"  FROM mtl_reservations res,\n"
               +"    csf_debrief_lines cdl,\n"
               +"    csf_debrief_headers cdh,\n"
               +"    jtf_task_assignments jta\n"
               +"  WHERE cdh.task_assignment_id    = jta.task_assignment_id\n"
               +"  AND cdl.debrief_header_id       = cdh.debrief_header_id\n"
               +"  AND res.demand_source_name      = 'CSF_DBF'\n"
               +"  AND res.demand_source_header_id = cdh.debrief_header_id\n"
               +"  AND res.demand_source_line_id   = cdl.debrief_line_id\n"
               +"  AND res.inventory_item_id       = cdl.inventory_item_id\n"
               +"  ) r\n"
               +"WHERE r.task_id         = :1\n"
               +"AND r.organization_id   = :2\n"
               +"AND r.inventory_item_id = :3\n"
               +"AND r.subinventory_code = :4";                 

               OraclePreparedStatement prstmt=null;
               ResultSet rs = null;                 
               try {
                 prstmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sql, 1);
                 String task_id = (String)getOADBTransaction().getValue("CsfPoUpdateTaskId");            
                 Number oracleTaskId =null;
                 try {
                   // A missing or non-numeric task id leaves oracleTaskId null.
                   oracleTaskId = new Number(task_id);
                 } catch (Exception ex) {
                   /* ignore exception */
                 }
                 prstmt.setNUMBER(1, oracleTaskId);  
                 prstmt.setNUMBER(2, orgId);
                 prstmt.setNUMBER(3, invItemId);
                 prstmt.setString(4,  subInv);
                 rs = prstmt.executeQuery();
                 if ( rs.next() ) { 
                   // SUM over no matching rows returns one row holding NULL, which getInt reads as
                   // 0. A task id of null matches no rows, so it also gives 0.
                   rcvdQty_reservedQty = rs.getInt(1);
                 }
               } catch (SQLException e) {
                 //ignore this exception           
               } finally {
                 try {
                   if (rs != null) {
                     rs.close();
                   }
                   if (prstmt != null) {
                     prstmt.close();
                   }
                 } catch (SQLException e) {
                   //ignore this exception      
                 }
               }
              // Example: on-hand 4, reserved for this task 2, issued 7 gives 4 + 2 - 7 = -1, so
              // the group is flagged. When no profile row was found, profileValue is null and the
              // group is never flagged.
              if( (qtyOnhand.intValue()+rcvdQty_reservedQty-qtyIssued.intValue())<0 && profileValue!=null){
                 if(profileValue.intValue()==1){
                    String msg = getOADBTransaction().getProfile("CSF_DEBRIEF_PARTS_AVAILABILITY");
                    // && binds before ||, so this is true when the profile is unset or "Y". Any
                    // other value skips this group and goes on to the next.
                    if(msg!=null && "Y".equals(msg) || msg == null)
                       return "Warning%"+itemNumber+"*"+qtyIssued.toString()+"#";               
                 }
                 else{
                    // When this profile is unset or "E", the first short group throws, and any
                    // PopupWarning text built so far is dropped. Other values collect item
                    // numbers, as in "PopupWarning%A, B".
                    String msg = getOADBTransaction().getProfile("CSF_DEBRIEF_NEG_BAL_MSG");
                    if(msg!=null && !msg.equals("E")){//Being set to always allowed
                       if(popupMsg.equals("")){
                          popupMsg = "PopupWarning%"+itemNumber;
                       }
                       else{
                          String tempMsg = ", "+itemNumber;
                          popupMsg = popupMsg + tempMsg ;
                       }
                    }
                    else{//Being set to not allowed
                       MessageToken[] tokens = { new MessageToken("P_ITEM_NUMBER",itemNumber),
                                                 new MessageToken("P_QUANTITY",qtyIssued.toString())
                                          };
                       throw new OAException("CSF", "CSF_INV_NEG_INVENTORY", tokens, OAException.ERROR, null);
                    }                 
                 }
              }
           }        
        }
     }
     return popupMsg;
  }
  
    public CsfOnhandProfileVOImpl getCsfOnhandProfileVO1() {
    return (CsfOnhandProfileVOImpl)findViewObject("CsfOnhandProfileVO1");
  }      
  
   /* Returns TRUE if any labor, expense or material
    * install/return line was added, updated or deleted, else FALSE.
    */
   public Boolean isDebriefLineChanged() {                          
       MaterialInstallEOVOImpl m_impl = getMaterialInstallEOVO(); // Material Install, Use, Charge
       LaborCreateEOVOImpl lab_impl = getLaborCreateEOVO();
       MaterialReturnEOVOImpl ret_impl = getMaterialReturnEOVO();
       ExpenseCreateEOVOImpl exp_impl = getExpenseCreateEOVO();
       
       if ( m_impl.isDirty() || lab_impl.isDirty() || ret_impl.isDirty() || exp_impl.isDirty() ) {
            return new Boolean (true);
       }
    
    return new Boolean(false);
  }
  
  /*
   Returns boolean value if material install/charge line changes exist in debrief
  */                    
  public Boolean isMaterialChanged() {
       MaterialInstallEOVOImpl matImpl = getMaterialInstallEOVO(); // Material Install, Use, Charge
       MaterialReturnEOVOImpl retImpl  = getMaterialReturnEOVO();
        
       // Missing view objects report no change.
       if (matImpl == null || retImpl == null) {
         return new Boolean(false);
       } else if (matImpl.isDirty() || retImpl.isDirty()) {
         return new Boolean(true);
       }
       return new Boolean(false);
  }  


/**
 * Container's getter for CsfPoInstanceOplStatusVO.
 */
public CsfPoFndLookupVOImpl getCsfPoInstanceOplStatusVO() {
  return (CsfPoFndLookupVOImpl)findViewObject("CsfPoInstanceOplStatusVO");
}

/*   Initialize instance operational status LOV VO for the page
 */
public void initInstanceOplStatus () {
  CsfPoFndLookupVOImpl vo_status = getCsfPoInstanceOplStatusVO();
  if ( vo_status != null ) {
    vo_status.initLookupQuery("CSI_OPERATIONAL_STATUS_CODE", null);
  }
}


/**
 * Container's getter for CsfPoDepotRepairOrderVO.
 */
public CsfPoDepotRepairOrderVOImpl getCsfPoDepotRepairOrderVO() {
  return (CsfPoDepotRepairOrderVOImpl)findViewObject("CsfPoDepotRepairOrderVO");
}

/*   Initialize SR details of the update source and keep them in the transaction
 */
public void initializeSRDetails(){
  OADBTransaction txn = getOADBTransaction();
  Number incidentId = null;  
  try {
    // A source id that cannot convert to a Number leaves incidentId null.
    incidentId = new Number(txn.getValue("CsfPoUpdateSourceObjId"));           
  } catch (SQLException e) {
     // ignore, incidentId stays null
  }

  String objectType =  (String)txn.getValue("CsfPoUpadateSourceObjType");
  Number srId = null;
  // Any object type other than "SR", including null, is looked up as a depot repair order.
  if ("SR".equals(objectType) ) {
    srId = incidentId;            
  } else { // depot repaire order (DRO)
    CsfPoDepotRepairOrderVOImpl droVO =  getCsfPoDepotRepairOrderVO();
    if (droVO != null) {
      // query for incidentId and repairnumber for this object.
      droVO.initQuery((String)txn.getValue("CsfPoUpdateSourceObjId"));
      if ( droVO.hasNext() ) {
        Row droRow = droVO.next();
        try {
          String id = droRow.getAttribute("IncidentId").toString();
          srId = new Number(id);
        } catch (SQLException e) {
          // ignore, srId stays null
        } 
      }
    }
  }

  // When no SR id is found, the transaction values are left untouched.
  if ( srId!=null ) {
    CsfPoSrDetailsEOVOImpl sr_impl =  getCsfPoSrDetailsEOVO1();  
    // SR details are queried only when none are fetched yet. Rows already fetched are reused as
    // they are.
    if (sr_impl.getFetchedRowCount() == 0 ) {
      sr_impl.initSrDetails(srId.toString());
      sr_impl.reset();
    }
    Row srdetail = sr_impl.first();
    Number custProdId = (Number)srdetail.getAttribute("CustomerProductId");        
    Number invItem = (Number)srdetail.getAttribute("InventoryItemId");
    if ( invItem != null ) {
      txn.putValue("csfSRInventoryItemId", invItem.toString());
    }
    if ( custProdId != null ) {
      txn.putValue("csfParentInstance", custProdId.toString());
    }
    txn.putValue("csfSrInstanceOperationalStatusCode",(String)srdetail.getAttribute("OperationalStatusCode"));
    Date  dttm = (Date)srdetail.getAttribute("IncidentDate");
    txn.putValue("CsfIncidentDate",dttm);
  }
}

/**
 * Container's getter for CsfPoInstanceOplStatusVO1.
 */
public CsfPoFndLookupVOImpl getCsfPoInstanceOplStatusVO1() {
  return (CsfPoFndLookupVOImpl)findViewObject("CsfPoInstanceOplStatusVO1");
}

public Boolean isDebriefHasLaborline() {
  // Only checks whether the labor VO has a current row.
  OARow row_labor = (OARow)getLaborCreateEOVO().getCurrentRow();
  if ( row_labor != null ) {
    return new Boolean(true);
  }
  else {
    return new Boolean(false);
  }
}

public String validateLaborDebriefReasonability() {
  LaborCreateEOVOImpl vo = getLaborCreateEOVO();
  // total labor effort in hours, validated against the task assignment below
  oracle.jbo.domain.Number totalLaborEffort = new Number(0);
  String stmt_str = "begin CSF_DEBRIEF_LINES_PKG.validate_labor_reasonability"
                    +" (p_LABOR_START_DATE => :1,"
                    +" p_LABOR_END_DATE => :2,"
                    +" p_duration => :3,"
                    +" p_uom => :4"
                    +" );  end;";
  OracleCallableStatement stmt=null;
  if ( vo != null ) {
    vo.reset();
    while ((vo != null) && vo.hasNext() ) {
      LaborCreateEOVORowImpl row = (LaborCreateEOVORowImpl)vo.next();
      if ( row != null ) {
        DebriefLinesImpl line = (DebriefLinesImpl)row.getEntity(0);
        Number transid = line.getTransactionTypeId();
        CsfLaborServiceActivityVOImpl txnTypeVo = getCsfLaborServiceActivityVO1();
        // Without a matching transaction type the line is treated as an ORDER line.
        String orderCat = "ORDER";
        if (txnTypeVo != null) {
          OARow txnTypeRow = (OARow)txnTypeVo.getFirstFilteredRow("TransactionTypeId", transid);
          if ( txnTypeRow != null ) {
            orderCat = (String) txnTypeRow.getAttribute("LineOrderCategoryCode");
          }                                
        }        
        Number effortForReasonability = null;
        // Lines whose transaction type has order category RETURN reduce the total: a quantity of 2
        // counts as -2.0.
        if ("RETURN".equals(orderCat)) {
          try {
            effortForReasonability = new Number(-1.0*line.getQuantity().doubleValue());
          } catch (SQLException e) {
            // ignore
          }         
        } else {
          effortForReasonability = line.getQuantity();
        }
        // Every line counts toward the total, including unmodified ones. Only changed lines are
        // validated one by one below.
        totalLaborEffort=totalLaborEffort.add(this.getQtyInHR(effortForReasonability,line.getUomCode()));

        // only lines not in the unmodified state (entity state 1) are validated
        if ( line != null && line.getEntityState() != 1 ) {
          try {
            stmt = (OracleCallableStatement) 
                   getOADBTransaction().createCallableStatement(stmt_str,1);
            stmt.setDATE(1, line.getLaborStartDate());
            stmt.setDATE(2, line.getLaborEndDate());
            stmt.setNUMBER(3, line.getQuantity());
            stmt.setString(4,line.getUomCode());     
            stmt.execute();
          } catch (SQLException e) {
            // The first failing line ends validation, and later lines are not checked.
            OAExceptionUtils.checkErrors(getOADBTransaction(), 1);
            throw new OAException(e.getMessage());
          } finally {
            try {
              if (stmt !=null ) {
                stmt.close();
              }
            } catch (SQLException e) {
              // Ignore
            }
          }      
        }
      }
    }
    
  }
   DebriefHeadersEOVOImpl header_vo =  this.getDebriefHeadersEOVO();   
   // With no current header row, the task assignment id is bound as null.
   Number taskAssignId = null;
   if(header_vo!=null){
     DebriefHeadersEOVORowImpl row  = (DebriefHeadersEOVORowImpl)header_vo.getCurrentRow();
     if(row!=null){
       taskAssignId = row.getTaskAssignmentId();          
     }
   }
   String validate_stmt_str = "select CSF_DEBRIEF_LINES_PKG.areEffortsReasonable"
                    +" (p_this_efforts => :1,"
                    +" p_task_assignment_id => :2"
                    +" ) from dual";
   OraclePreparedStatement validate_stmt=null;
   ResultSet rs = null;
   // Stays "Y" when the function returns no row. An SQL error throws instead of returning.
   String effortValidateResult = "Y";  
   try {
      validate_stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(validate_stmt_str, 1);
      validate_stmt.setNUMBER(1, totalLaborEffort);
      validate_stmt.setNUMBER(2, taskAssignId);
      rs = validate_stmt.executeQuery();
      if ( rs.next() ) {
        effortValidateResult = rs.getString(1);        
      }
     } catch (SQLException se) {
        throw new OAException(se.getMessage());
     } finally {
        try {
          if (rs != null) {
            rs.close();
          }
          if (validate_stmt != null) {  
            validate_stmt.close();
          }
        } catch (SQLException e) {
          // Ignore
        }
     }
     return effortValidateResult;
  }
}
