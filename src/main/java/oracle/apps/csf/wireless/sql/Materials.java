package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

public class Materials
{


  public static final String RCS_ID="$Header: Materials.java 120.61.12020000.10 2015/09/03 10:25:03 devuser ship $";
  /**
   * Evaluated once when the class loads, registering RCS_ID with VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  //Name of this class
  public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.Materials";

  //DB connection
  private OracleConnection conn;

  //Create a logger object with current class
  private WFSLogger wfsLogger = new WFSLogger(Materials.class);

  //variables holding user entered data
  private long    incidentId   = 0;          //incident id for validation
  private String  txnTypeName  = "";         //Transaction Type entry used in lookup
  private String  itemNumber   = "";         //Item number entered used in lookup
  private String  itemDescription = "";      //Item description entered used in lookup
  private long    organizationId;            //Org id used in lookup
  private long    inventoryItemId;           //Inventory item id used
  private String  subInv       = "";         //Sub inventory
  private long    resource;                  //Resource id
  private String  resourceType = null;       //Resource type
  private long    dbfHdrId = 0;              //Defect header id
  private String  reason = "";               //Return Reason
  private String  categoryCode = "";              //Category code Return/Order
  private long    locatorId = 0;             //Locator id from entered value
  String busProcId = null;                   //Business process id for filter
  private String  voiceCatCode = "";         //Category code filter
  private long    txnTypeId = 0;             //Transaction type ID passed in
  private String  revision = "";             //Revision entered passed in
  private String  serial = "";               //Serial entered passed in
  private String  lot = "";                  //Lot entered passed in
  private String  locator = "";              //Locator name passed in
  private String  dbfNr = "";                //Defect nr
  private String  partyId = "";              //for filtering by customer
  private String  instanceNr = "";           //instance nr -- entered calls lov
  private String  recoveredProduct = "";     //product recovered -- entered calls lov
  private String  parentProduct = "";        //parent product -- entered calls lov

  /*Cursor operations*/
  //Txn Types
  private PreparedStatement _psTxnType = null;
  private ResultSet         _rsTxnType = null;
  private TxnTypeDtl        txnTypeDtl = null;
  private List              txnTypeList = null;
  private Iterator          txnTypeIter = null;
  //Items
  private PreparedStatement _psItem = null;
  private ResultSet         _rsItem = null;
  private ItemDtl           itemDtl = null;
  private List              itemList = null;
  private Iterator          itemIter = null;
  //Subinventories
  private PreparedStatement _psSub = null;
  private ResultSet         _rsSub = null;
  private SubDtl            subDtl = null;
  private List              subList = null;
  private Iterator          subIter = null;
  //Return Reasons
  private PreparedStatement _psReason = null;
  private ResultSet         _rsReason = null;
  private ReasonDtl         reasonDtl = null;
  private List              reasonList = null;
  private Iterator          reasonIter = null;
  //Instances
  private PreparedStatement _psInstance = null;
  private ResultSet         _rsInstance = null;
  private InstanceDtl       instanceDtl = null;
  private List              instanceList = null;
  private Iterator          instanceIter = null;
  //Parent products
  private PreparedStatement _psParent = null;
  private ResultSet         _rsParent = null;
  private ParentDtl         parentDtl = null;
  private List              parentList = null;
  private Iterator          parentIter = null;
  //Part statuses
  private PreparedStatement _psPartStatus = null;
  private ResultSet         _rsPartStatus = null;
  private PartStatusDtl     partStatusDtl = null;
  private List              partStatusList = null;
  private Iterator          partStatusIter = null;
  //Return reasons for returned parts
  private PreparedStatement _psReturnReason = null;
  private ResultSet         _rsReturnReason = null;
  private ReturnReasonDtl   returnReasonDtl = null;
  private List              returnReasonList = null;
  private Iterator          returnReasonIter = null;
  //Recovered products
  private PreparedStatement   _psRecoveredProduct = null;
  private ResultSet           _rsRecoveredProduct = null;
  private RecoveredProductDtl recoveredProductDtl = null;
  private List                recoveredProductList = null;
  private Iterator            recoveredProductIter = null;
  //Locators
  private PreparedStatement _psLocator = null;
  private ResultSet         _rsLocator = null;
  private LocatorDtl        locatorDtl = null;
  private List              locatorList = null;
  private Iterator          locatorIter = null;
  //Units of measure
  private PreparedStatement _psUOM = null;
  private ResultSet         _rsUOM = null;
  private UOMDtl            uomDtl = null;
  private List              uomList = null;
  private Iterator          uomIter = null;
  //Material lines
  private PreparedStatement _psMatLines = null;
  private ResultSet         _rsMatLines = null;
  private MatLinesDtl       matLinesDtl = null;
  private List              matLinesList = null;
  private Iterator          matLinesIter = null;

  /**
   * One row of executeTxnQuery; fields follow select columns 1 to 15. String fields become null
   * where the column is null, replacing the "" defaults.
   */
  private class TxnTypeDtl
  {
    long txnTypeId = 0;
    String orderCategoryCode = "";
    String txnTypeName = "";
    String revisionFlag = "";
    long businessProcessId = 0;
    long subTypeId = 0;
    String ibUpdateFlag = "";
    String sourceChangeOwner = "";
    String sourceChangeOwnerToCode = "";
    String sourceReferenceRequired = "";
    String sourceReturnRequired = "";
    String parentReferenceRequired = "";
    long sourceStatusId = 0;
    String statusName = "";
    String businessProcessName = "";
  }
  private class ItemDtl
  {
    long itemId = 0;
    String itemNumber = "";
    String itemDesc = "";
  }

  private class SubDtl
  {
    String subCode = "";
    String subType = "";
    long  orgId = 0;
    String orgCode = "";
    String subTypeCode = "";
  }

  private class ReasonDtl
  {
    String reasonCode = "";
    String reasonMeaning = "";
  }

  private class InstanceDtl
  {
    String instanceNumber = "";
    long instanceId = 0;
    String instanceRevision = "";
    String instanceSerialNr = "";
  }

  private class ParentDtl
  {
  }

  private class PartStatusDtl
  {
    String partStatusName = "";
    String partStatusDesc = "";
  }

  private class ReturnReasonDtl
  {
    String returnReasonCode = "";
    String returnReason = "";
  }

  private class RecoveredProductDtl
  {
  }

  private class LocatorDtl
  {
    long locatorId = 0;
    String locator = "";
  }

  private class UOMDtl
  {
    String uom = "";
    String uomDesc = "";
  }

  private class MatLinesDtl
  {
    String materialTxnType = null;
    long materialItemId = 0;
    String materialItem = null;
    long materialOrgId = 0;
    String materialSubInv = null;
    String materialServiceDate = null;
    String materialIBFlag = null;
    String materialSparesFlag = null;
    String materialChgFlag = null;
    String materialUOMCode = null;
    double materialQty = 0.0;
    String materialSerialNr = null;
    String materialLotNr = null;
    long materialLocator = 0;
    String materialRevisionNr = null;
    String materialInstanceNr = null;
    long materialInstanceId = 0;
    long materialParentProductId = 0;
    long materialRecoveredProduceId = 0;
    String materialPartStatus = null;
    String materialReasonCode = null;
    String materialReason = null;
    String materialRetReason = null;
    String materialRetReasonCode = null;
    long materialDbfLineId = 0;
    String materialChargeMeaning = null;
    String materialInvMeaning = null;
    String materialIBMeaning = null;
    long materialTxnTypeId = 0;
    String materialReturnDate = null;
    long materialBusinessProcessId = 0;
    String materialLineCategoryCode = null;
    String itemDescription = null;
    String usageType = null;
    String destOrgId = null;
    String destSubinv = null;
    String carrier = null;
    String shippingMethod = null;
    String waybill = null;
    String shipNr = null;
  }

  //setters
  public void setInstanceNr(String nr)
  {
    // A null argument is ignored and the previous value kept; the other String setters below that
    // check for null behave the same.
    if(nr != null)
      instanceNr = nr;
  }

  public void setIncidentId(long id)
  {
    incidentId = id;
  }

  public void setRecoveredProduct(String Product)
  {
    if(Product != null)
      recoveredProduct = Product;
  }

  public void setParentProduct(String Product)
  {
    if(Product != null)
      parentProduct = Product;

  }

  public void setLocatorId(long id)
  {
    locatorId = id;
  }

  public void setDbfNr(String nr)
  {
    if(nr != null)
      dbfNr = nr;

  }

  public void setPartyId(String pId)
  {
    if(pId != null)
      partyId = pId;

  }

  /**
   * Unlike most String setters, null is stored as given.
   */
  public void setSubInvCode(String code)
  {
    subInv = code;
  }

  public void setItemId(long id)
  {
    inventoryItemId = id;
  }

  public void setRevision(String rev)
  {
    if(rev != null)
      revision = rev;
    
  }

  public void setSerial(String sn)
  {
    if(sn != null)
      serial = sn;
    
  }

  public void setLot(String l)
  {
    if(l != null)
      lot = l;
    
  }

  public void setLocator(String loc)
  {
    if(loc != null)
      locator = loc;
    
  }

  public void setReason(String res)
  {
    if(res != null)
      reason = res;
    
  }

  /**
   * Null resets to ORDER instead of keeping the previous value.
   */
  public void setCategoryCode(String cc)
  {
    if(cc != null)
      categoryCode = cc;
    else
      categoryCode = "ORDER";

  }

  /**
   * Null means no business process filter in executeTxnQuery; any other value must parse as a long
   * there.
   */
  public void setBusProcId(String id)
  {
    busProcId = id;
  }

  public void setOrganization(long org)
  {
    organizationId = org;
  }

  public void setConnection(OracleConnection sConn)
  {
    conn = sConn;
  }

  /**
   * The cast throws ClassCastException unless the connection is an OracleConnection.
   */
  public void setConnection(Connection sConn)
  {
    setConnection((OracleConnection)sConn);
  }

  public void setTxnTypeName(String tn)
  {
    if(tn != null)
      txnTypeName = tn;

  }

  /**
   * Item number and description exclude each other: setting one clears the other, so only the last
   * one set is in effect.
   */
  public void setItemNumber(String num)
  {
    if(num != null)
    {
      itemNumber = num;
      itemDescription = "";
    }
  }

  public void setItemDescription(String itemDescStr)
  {
    if(itemDescStr != null)
    {
      itemDescription = itemDescStr;
      itemNumber = "";
    }
  }

  public void setVoiceCatCode(String cat)
  {
    if(cat != null)
      voiceCatCode = cat;

  }

  public void setTxnTypeId(long id)
  {
    txnTypeId = id;
  }
  //end setters

   //txn Type  getters
  public void closeTxns()
  {
    // Only drops the cached rows; the statement and result set were already closed by
    // executeTxnQuery.
    txnTypeDtl = null;
    txnTypeIter = null;
    txnTypeList = null;
  }

  /**
   * Moves to the next loaded row and makes it current for the getters. Returns false before any
   * query, after closeTxns, or past the last row, where the last row stays current.
   */
  public boolean nextTxn() throws Exception
  {
    boolean nextTxn = false;

    if(txnTypeIter != null)
    {
      nextTxn = txnTypeIter.hasNext();

      if(nextTxn)
        txnTypeDtl = (TxnTypeDtl)txnTypeIter.next();
    }

    return nextTxn;

  }
 
  /**
   * Counts rows matching only the name filter and the fixed conditions. busProcId, voiceCatCode,
   * txnTypeId and the incident org filter are not applied and there is no distinct, so the number
   * need not equal the rows executeTxnQuery loads. Any failure returns 0, the same as no match.
   */
  public int countTxnTypes(boolean exactMatch) throws Exception
  {
    int count = 0;
    PreparedStatement _psTxnTypeCount = null;
    ResultSet _rsTxnTypeCount = null;
    
    try
    {
       StringBuffer txnsQuery = new StringBuffer();

       txnsQuery.append(" select  count(*) ");
       txnsQuery.append("         from  ");
       txnsQuery.append("        cs_transaction_types_vl cttv, ");
       txnsQuery.append("        cs_txn_billing_types    ctbt, ");
       txnsQuery.append("        cs_bus_process_txns    cbpt, ");
       txnsQuery.append("        cs_business_processes  cbp, ");
       txnsQuery.append("        csi_txn_sub_types      ctst, ");
       txnsQuery.append("        csi_txn_types          ctt, ");
       txnsQuery.append("        csi_instance_statuses    cis, ");
       txnsQuery.append("        cs_billing_type_categories cbtc ");
       txnsQuery.append("         where  ");
       txnsQuery.append("         cttv.transaction_type_id = ctbt.transaction_type_id and      ");
       txnsQuery.append("         cttv.transaction_type_id = cbpt.transaction_type_id          ");
       txnsQuery.append("         and trunc(sysdate) between nvl(cttv.start_date_active, trunc(sysdate)) and nvl(cttv.end_date_active, trunc(sysdate))  ");
       txnsQuery.append("         and trunc(sysdate) between nvl(ctbt.start_date_active, trunc(sysdate)) and nvl(ctbt.end_date_active, trunc(sysdate)) ");
       txnsQuery.append("         and trunc(sysdate) between nvl(cbpt.start_date_active, trunc(sysdate)) and nvl(cbpt.end_date_active, trunc(sysdate)) ");
       txnsQuery.append("         and cbpt.business_process_id = cbp.business_process_id ");

       //enter all possible parameters
       if(!txnTypeName.trim().equals(""))                          //txn Type
       {
         if(exactMatch)
           txnsQuery.append(" and upper(cttv.name) = :1");
         else
           txnsQuery.append(" and upper(cttv.name) like :1");
       }


       //Always filter on field svc enabled business processes
       txnsQuery.append("               and cbp.field_service_flag ='Y' ");
       txnsQuery.append("         and cbtc.billing_category = 'M' ");
       txnsQuery.append("         and ctbt.billing_type = cbtc.billing_type ");
       txnsQuery.append("         and ctst.cs_transaction_type_id = cttv.transaction_type_id ");
       txnsQuery.append("         and ctt.source_application_id=513 ");
       txnsQuery.append("         and ctt.transaction_type_id = ctst.transaction_type_id ");
       txnsQuery.append("         and ctst.src_status_id = cis.instance_status_id(+) ");
       txnsQuery.append("         and (nvl(ctst.update_ib_flag, 'N') = 'N' ");
       txnsQuery.append("         or (    ctst.update_ib_flag = 'Y' ");
       txnsQuery.append("         and  trunc(sysdate) between nvl(cis.start_date_active,trunc(sysdate)) and nvl(cis.end_date_active,trunc(sysdate)) ");
       txnsQuery.append("         and  nvl(cis.terminated_flag, 'N') <> 'Y' ");
       txnsQuery.append("         and  ctst.src_change_owner = 'Y' ");
       txnsQuery.append("         and  nvl(ctst.src_return_reqd, 'N') = 'N' ");
       txnsQuery.append("         and ((ctst.src_change_owner_to_code = 'I' ");
       txnsQuery.append("         and nvl(ctst.parent_reference_reqd, 'N') = 'N' ");
       txnsQuery.append("         and cttv.line_order_category_code='RETURN') ");
       txnsQuery.append("         or (ctst.src_change_owner_to_code = 'E' ");
       txnsQuery.append("         and cttv.line_order_category_code='ORDER') ");
       txnsQuery.append("             ) ");
       txnsQuery.append("         or ( ");
       txnsQuery.append("          nvl(ctst.src_change_owner_to_code,'N')='N'  ");
       txnsQuery.append("         and cttv.line_order_category_code='ORDER' ");
       txnsQuery.append("                      ) ");
       txnsQuery.append("           ) ");
       txnsQuery.append("         ) ");
       txnsQuery.append("         order by cttv.name ");

       _psTxnTypeCount = conn.prepareStatement(txnsQuery.toString());
       
       if(!txnTypeName.trim().equals(""))                          //txn Type
       {
         // A partial match goes through Utilities.getWithWildCard for LIKE; an exact match binds
         // the upper-cased name as typed. Both compare against upper(cttv.name), so case is
         // ignored.
         String compField = Utilities.getWithWildCard(txnTypeName.toUpperCase());
         if(exactMatch) compField = txnTypeName.toUpperCase();
         _psTxnTypeCount.setString(1, compField);
       }

       _rsTxnTypeCount = _psTxnTypeCount.executeQuery();

       if(_rsTxnTypeCount.next())
         count = _rsTxnTypeCount.getInt(1);
    }
    catch(Exception e)
    {
      count = 0;
    }
    finally
    {
      // Closing the statement also closes its result set under JDBC, so the second close finds it
      // already closed.
      if(_psTxnTypeCount != null)
        _psTxnTypeCount.close();

      if(_rsTxnTypeCount != null)
        _rsTxnTypeCount.close();
    }

    return count;
  }

  /**
   * Runs the transaction type lookup with every filter that is set, loads all rows into
   * txnTypeList and leaves txnTypeIter at the start, to be read with nextTxn. Errors are logged
   * and not rethrown.
   */
  public void executeTxnQuery(boolean exactMatch) throws Exception
  {
    int nextParam = 1;
    try
    {
       StringBuffer txnsQuery = new StringBuffer();

        // distinct collapses the duplicate rows that the joins to billing types, sub types and
        // per-org billing rows can give for one type.
        txnsQuery.append("              select  distinct                                                                                ");
        txnsQuery.append("              cttv.transaction_type_id                              , ");
        txnsQuery.append("              cttv.line_order_category_code line_order_category_code, ");
        txnsQuery.append("              cttv.name                                            , ");
        txnsQuery.append("              cttv.revision_flag                                    , ");
        txnsQuery.append("              cbpt.business_process_id                              , ");
        txnsQuery.append("              ctst.sub_type_id                                      , ");
        txnsQuery.append("              ctst.update_ib_flag                                  , ");
        txnsQuery.append("              ctst.src_change_owner                                , ");
        txnsQuery.append("              ctst.src_change_owner_to_code                        , ");
        txnsQuery.append("              ctst.src_reference_reqd                              , ");
        txnsQuery.append("              ctst.src_return_reqd                                  , ");
        txnsQuery.append("              ctst.parent_reference_reqd                            , ");
        txnsQuery.append("              cis.INSTANCE_STATUS_ID                            , ");
        txnsQuery.append("              cis.name status_name                                  , ");
        txnsQuery.append("              cbp.name business_process                             ");
        txnsQuery.append("         from  ");
        txnsQuery.append("        cs_transaction_types_vl cttv, ");
        txnsQuery.append("        cs_txn_billing_types    ctbt, ");
        txnsQuery.append("        cs_bus_process_txns    cbpt, ");
        txnsQuery.append("        cs_business_processes  cbp, ");
        txnsQuery.append("        csi_txn_sub_types      ctst, ");
        txnsQuery.append("        csi_txn_types          ctt, ");
        txnsQuery.append("        csi_instance_statuses    cis, ");
        txnsQuery.append("        cs_billing_type_categories cbtc, ");
        txnsQuery.append("        cs_txn_billing_oetxn_all ctbo ");
        txnsQuery.append("         where  ");
        txnsQuery.append("         cttv.transaction_type_id = ctbt.transaction_type_id and      ");
        txnsQuery.append("         cttv.transaction_type_id = cbpt.transaction_type_id          ");
        // A missing start or end date counts as today, so open-ended ranges are active; all three
        // dated tables must be active today.
        txnsQuery.append("         and trunc(sysdate) between nvl(cttv.start_date_active, trunc(sysdate)) and nvl(cttv.end_date_active, trunc(sysdate))  ");
        txnsQuery.append("         and trunc(sysdate) between nvl(ctbt.start_date_active, trunc(sysdate)) and nvl(ctbt.end_date_active, trunc(sysdate)) ");
        txnsQuery.append("         and trunc(sysdate) between nvl(cbpt.start_date_active, trunc(sysdate)) and nvl(cbpt.end_date_active, trunc(sysdate)) ");
        txnsQuery.append("         and cbpt.business_process_id = cbp.business_process_id ");

        //enter all possible parameters
        if(!txnTypeName.trim().equals(""))                          //txn Type
        {
          if(exactMatch)
            txnsQuery.append(" and upper(cttv.name) = :").append(nextParam++);
          else
            txnsQuery.append(" and upper(cttv.name) like :").append(nextParam++);
        }
        
        if(busProcId != null)
        {
          txnsQuery.append("     and cbp.business_process_id = :").append(nextParam++);
        }
        
        // Unlike txnTypeName this is not trimmed, so a value of only spaces still adds the filter.
        if(!voiceCatCode.equals(""))
          txnsQuery.append("         and cttv.line_order_category_code = :").append(nextParam++);  //catCode
        // 0 means no filter on the transaction type id.
        if(txnTypeId != 0)
          txnsQuery.append("         and cttv.transaction_type_id = :").append(nextParam++);

        //Always filter on field svc enabled business processes
        txnsQuery.append("               and cbp.field_service_flag ='Y' ");
        txnsQuery.append("         and cbtc.billing_category = 'M' ");
        txnsQuery.append("         and ctbt.billing_type = cbtc.billing_type ");
        txnsQuery.append("         and ctst.cs_transaction_type_id = cttv.transaction_type_id ");
        txnsQuery.append("         and ctt.source_application_id=513 ");
        txnsQuery.append("         and ctt.transaction_type_id = ctst.transaction_type_id ");
        // (+) keeps sub types that have no source instance status; for those, column 13 reads back
        // as 0 and column 14 as null.
        txnsQuery.append("         and ctst.src_status_id = cis.instance_status_id(+) ");
        // Sub types that do not update the installed base pass as they are. Those that do must
        // have an active, non-terminated source status, change owner and need no return, and then
        // either go to code 'I' as a RETURN line without a parent reference, or to code 'E' as an
        // ORDER line. Because AND binds tighter than OR, the last branch admits ORDER lines with
        // no target code whatever their update flag.
        txnsQuery.append("         and (nvl(ctst.update_ib_flag, 'N') = 'N' ");
        txnsQuery.append("         or (    ctst.update_ib_flag = 'Y' ");
        txnsQuery.append("         and  trunc(sysdate) between nvl(cis.start_date_active,trunc(sysdate)) and nvl(cis.end_date_active,trunc(sysdate)) ");
        txnsQuery.append("         and  nvl(cis.terminated_flag, 'N') <> 'Y' ");
        txnsQuery.append("         and  ctst.src_change_owner = 'Y' ");
        txnsQuery.append("         and  nvl(ctst.src_return_reqd, 'N') = 'N' ");
        txnsQuery.append("         and ((ctst.src_change_owner_to_code = 'I' ");
        txnsQuery.append("         and nvl(ctst.parent_reference_reqd, 'N') = 'N' ");
        txnsQuery.append("         and cttv.line_order_category_code='RETURN') ");
        txnsQuery.append("         or (ctst.src_change_owner_to_code = 'E' ");
        txnsQuery.append("         and cttv.line_order_category_code='ORDER') ");
        txnsQuery.append("             ) ");
        txnsQuery.append("         or ( ");
        txnsQuery.append("         nvl(ctst.src_change_owner_to_code,'N')='N'  ");
        txnsQuery.append("         and cttv.line_order_category_code='ORDER' ");
        txnsQuery.append("                      ) ");
        txnsQuery.append("           ) ");
        txnsQuery.append("         ) ");
        // The outer join to the per-org billing rows keeps a transaction type when it has no such
        // row at all, or when one of its rows belongs to the org of the incident in incidentId.
        // With incidentId left at 0, only types without org rows pass, unless an incident with id
        // 0 exists.
        txnsQuery.append("         and ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) ");
        txnsQuery.append("         and (ctbo.org_id in (select org_id from cs_incidents_all ");
        txnsQuery.append("         where incident_id = :").append(nextParam++).append(") ");
        txnsQuery.append("         or ctbo.txn_billing_type_id is null) ");
        txnsQuery.append("         order by cttv.name ");

        // Binds must be set in exactly the order the optional placeholders were appended above,
        // each under the same condition, so bindIndex ends where nextParam did. The incident id
        // always takes the last slot. A new filter has to be added in both places at the same
        // position.
        int bindIndex = 1;
        _psTxnType = conn.prepareStatement(txnsQuery.toString());
        if(!txnTypeName.trim().equals(""))                          //txn Type
        {
          String compField = Utilities.getWithWildCard(txnTypeName.toUpperCase());
          if(exactMatch) compField = txnTypeName.toUpperCase();
          _psTxnType.setString(bindIndex++, compField);
        }
        if(busProcId != null)
          _psTxnType.setLong(bindIndex++, Long.parseLong(busProcId));
        if(!voiceCatCode.equals(""))
          _psTxnType.setString(bindIndex++, voiceCatCode);
        if(txnTypeId != 0)
          _psTxnType.setLong(bindIndex++, txnTypeId);
       
        _psTxnType.setLong(bindIndex++, incidentId);

       _rsTxnType = _psTxnType.executeQuery();
       // A fresh list is made per run; a run that fails before this point leaves the previous list
       // and iterator in place.
       txnTypeList = new ArrayList();

       while(_rsTxnType.next())
       {

         // Each row gets a new object, so after the loop txnTypeDtl holds the last row read, and
         // getTxnTypeId returns that id until nextTxn is called.
         txnTypeDtl = new TxnTypeDtl();

         txnTypeDtl.txnTypeId = _rsTxnType.getLong(1);
         txnTypeDtl.orderCategoryCode = _rsTxnType.getString(2);
         txnTypeDtl.txnTypeName = _rsTxnType.getString(3);
         txnTypeDtl.revisionFlag = _rsTxnType.getString(4);
         txnTypeDtl.businessProcessId = _rsTxnType.getLong(5);
         txnTypeDtl.subTypeId = _rsTxnType.getLong(6);
         txnTypeDtl.ibUpdateFlag = _rsTxnType.getString(7);
         txnTypeDtl.sourceChangeOwner = _rsTxnType.getString(8);
         txnTypeDtl.sourceChangeOwnerToCode  = _rsTxnType.getString(9);
         txnTypeDtl.sourceReferenceRequired = _rsTxnType.getString(10);
         txnTypeDtl.sourceReturnRequired = _rsTxnType.getString(11);
         txnTypeDtl.parentReferenceRequired = _rsTxnType.getString(12);
         txnTypeDtl.sourceStatusId = _rsTxnType.getLong(13);
         txnTypeDtl.statusName = _rsTxnType.getString(14);
         txnTypeDtl.businessProcessName = _rsTxnType.getString(15);
         

         txnTypeList.add(txnTypeDtl);

       }

       if(txnTypeList != null)
         txnTypeIter = txnTypeList.iterator();
    }
    catch(Exception e)
    {
      if(Logger.isEnabled(Logger.EXCEPTION))
     Logger.out(e, Logger.EXCEPTION, Materials.class);
    }
    finally
    {
      // Same close order as in countTxnTypes; the statement is closed here, so _psTxnType cannot
      // be reused after this call.
      if(_psTxnType != null)
        _psTxnType.close();

      if(_rsTxnType != null)
        _rsTxnType.close();

    }
  }

  public long getBillingTypeId() {

    return  0 ;
  }

  /**
   * Returns 0 when no row is current, which includes after closeTxns.
   */
  public long getTxnTypeId()
  {
    long id = 0;

    if(txnTypeDtl != null)
      id = txnTypeDtl.txnTypeId;
    return id;
  }




}
