/*
 * Runs the SQL lookups behind material debrief entry: transaction types, items, subinventories,
 * reasons, item instances, parent and recovered products, part statuses, locators, units of
 * measure, serials, lots, revisions and saved material lines. A caller first sets a connection
 * with setConnection and fills the filter fields through the setters. The execute methods then
 * read those fields, build a statement with positional binds, and copy every row into a private
 * detail object kept in a list. Each list is walked with its next method, which moves the
 * current-row field that the matching getters read, and is dropped with its close method. Other
 * methods run a one-off query and return a String, String array or Vector at once, and some raise
 * an exception once a result passes 512 rows.
 */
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
import java.util.Vector;
import oracle.apps.csi.db.CsidbDatastructures;
import java.sql.SQLException;
import java.sql.Types;

public class Materials
{


  /**
   * Version header text passed to VersionInfo.recordClassVersion below; its content is not read
   * anywhere else in this class.
   */
  public static final String RCS_ID="$Header: Materials.java 120.61.12020000.10 2015/09/03 10:25:03 devuser ship $";
  /**
   * Set when the class loads, by calling VersionInfo.recordClassVersion with the header and this
   * package name; only the boolean result is kept here.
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
  /**
   * Never null, because setTxnTypeName ignores null. A blank value turns the name filter off in
   * countTxnTypes and executeTxnQuery. getMaterialTransactionCodes clears it before its query and
   * then overwrites it row by row.
   */
  private String  txnTypeName  = "";         //Transaction Type entry used in lookup
  /**
   * setItemNumber clears itemDescription and setItemDescription clears this field, so through the
   * setters at most one item text filter is active. executeMatItems tests the number first, so the
   * number wins if both were ever filled.
   */
  private String  itemNumber   = "";         //Item number entered used in lookup
  /**
   * Matched with LIKE against the upper-cased item description in executeMatItems, and as an extra
   * filter in both later parent and recovered product searches.
   */
  private String  itemDescription = "";      //Item description entered used in lookup
  /**
   * Organization bound by the item, instance, revision, lot, serial, locator and UOM lookups.
   * getSerialsForAddNew overwrites it with the CS_INV_VALIDATION_ORG profile when that profile is
   * set, and the new value stays for later calls.
   */
  private long    organizationId;            //Org id used in lookup
  /**
   * Item bound by the instance, revision, serial, lot, locator, UOM and restrictor lookups; set
   * through setItemId.
   */
  private long    inventoryItemId;           //Inventory item id used
  /**
   * Subinventory bound in the ORDER instance queries, the ORDER lot query, getSerial's default
   * query and the locator query. setSubInvCode stores null as given, unlike most text setters
   * here.
   */
  private String  subInv       = "";         //Sub inventory
  /**
   * Resource whose subinventories executeSubInventories lists, paired with resourceType.
   */
  private long    resource;                  //Resource id
  /**
   * Starts as null and is bound unchanged by executeSubInventories, so setResourceType should run
   * before that call.
   */
  private String  resourceType = null;       //Resource type
  private long    dbfHdrId = 0;              //Defect header id
  /**
   * Text filter for executeMaterialReason; blank lists every reason.
   */
  private String  reason = "";               //Return Reason
  /**
   * Compared with ORDER or RETURN by the instance, lot, serial and cross-validation lookups.
   * setCategoryCode maps null to ORDER, while the starting empty value matches neither word and so
   * takes each method's non-ORDER path.
   */
  private String  categoryCode = "";              //Category code Return/Order
  /**
   * Zero means no locator filter in getInstanceCount and executeInstance; any other value
   * restricts instances to that locator.
   */
  private long    locatorId = 0;             //Locator id from entered value
  /**
   * Null means no business process filter. Any other value must parse as a long, because
   * executeTxnQuery binds it through Long.parseLong.
   */
  String busProcId = null;                   //Business process id for filter
  /**
   * An empty value disables the category filter in executeTxnQuery. In executeSubInventories the
   * values ORDER and RETURN also pick the condition meaning that the subinventories must have.
   */
  private String  voiceCatCode = "";         //Category code filter
  /**
   * Zero disables the transaction type id filter in executeTxnQuery. executeMatItems takes its own
   * parameter of the same name instead of this field.
   */
  private long    txnTypeId = 0;             //Transaction type ID passed in
  private String  revision = "";             //Revision entered passed in
  /**
   * Serial pattern for the parent and recovered product searches. The first two searches bind it
   * as typed; the later overloads upper-case it and pass it through Utilities.getWithWildCard.
   */
  private String  serial = "";               //Serial entered passed in
  private String  lot = "";                  //Lot entered passed in
  private String  locator = "";              //Locator name passed in
  /**
   * Debrief number bound in the non-ORDER instance queries and in the lot query for IB-trackable
   * items, where it is matched against csf_debrief_tasks_v.debrief_number.
   */
  private String  dbfNr = "";                //Defect nr
  /**
   * Kept as text and bound with setString as the owning party in getSerial's installed-base query.
   * getParents(long) declares a local of the same name that hides this field.
   */
  private String  partyId = "";              //for filtering by customer
  /**
   * Blank turns off the upper-cased instance-number LIKE filter in getInstanceCount and
   * executeInstance.
   */
  private String  instanceNr = "";           //instance nr -- entered calls lov
  /**
   * Instance-number pattern for both getRecoveredProducts overloads. The later overload also
   * treats a lone percent sign as no filter.
   */
  private String  recoveredProduct = "";     //product recovered -- entered calls lov
  /**
   * Instance-number pattern for both getParents overloads. The three-argument form always binds
   * it, so an empty value still passes through Utilities.getWithWildCard.
   */
  private String  parentProduct = "";        //parent product -- entered calls lov

  /*Cursor operations*/
  //Txn Types
  private PreparedStatement _psTxnType = null;
  /**
   * Each group of five fields below pairs a statement and result set with a current-row holder, a
   * list of all rows and the iterator that the next method advances. The execute methods close
   * their statement and result set in finally, and close() closes whatever is still held.
   */
  private ResultSet         _rsTxnType = null;
  /**
   * Current row read by the transaction-type getters; nextTxn replaces it and closeTxns sets it to
   * null.
   */
  private TxnTypeDtl        txnTypeDtl = null;
  /**
   * Null until executeTxnQuery runs. That method builds a new list each time, even when no row
   * matches.
   */
  private List              txnTypeList = null;
  /**
   * While null, nextTxn reports that no row is left.
   */
  private Iterator          txnTypeIter = null;
  //Items
  private PreparedStatement _psItem = null;
  private ResultSet         _rsItem = null;
  /**
   * Current item row read by getItemId, getItemNumber and getItemDesc.
   */
  private ItemDtl           itemDtl = null;
  /**
   * Created on the first row, so it stays null when nothing matches. Later executeMatItems calls
   * append to it until closeItems clears it.
   */
  private List              itemList = null;
  private Iterator          itemIter = null;
  //Subinventories
  private PreparedStatement _psSub = null;
  private ResultSet         _rsSub = null;
  /**
   * Current subinventory row read by getSubCode, getSubType, getOrgId, getOrgCode and
   * getSubTypeCode.
   */
  private SubDtl            subDtl = null;
  /**
   * Created lazily like itemList, and appended to by repeated executeSubInventories calls until
   * closeSub.
   */
  private List              subList = null;
  private Iterator          subIter = null;
  //Return Reasons
  private PreparedStatement _psReason = null;
  private ResultSet         _rsReason = null;
  /**
   * Current reason row read by getReasonCode and getReasonMeaning.
   */
  private ReasonDtl         reasonDtl = null;
  private List              reasonList = null;
  private Iterator          reasonIter = null;
  //Instances
  private PreparedStatement _psInstance = null;
  private ResultSet         _rsInstance = null;
  /**
   * Current instance row read by the instance getters.
   */
  private InstanceDtl       instanceDtl = null;
  /**
   * Appended to by each executeInstance run until closeInstance clears it.
   */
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
  /**
   * Current status row read by getPartStatusName and getPartStatusDesc.
   */
  private PartStatusDtl     partStatusDtl = null;
  private List              partStatusList = null;
  private Iterator          partStatusIter = null;
  //Return reasons for returned parts
  private PreparedStatement _psReturnReason = null;
  private ResultSet         _rsReturnReason = null;
  /**
   * Current return reason row read by getReturnReasonCd and getReturnReason.
   */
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
  /**
   * Current locator row read by getLocatorId and getLocator.
   */
  private LocatorDtl        locatorDtl = null;
  /**
   * Appended to by each executeLocFiltered run until closeLocator clears it.
   */
  private List              locatorList = null;
  private Iterator          locatorIter = null;
  //Units of measure
  private PreparedStatement _psUOM = null;
  private ResultSet         _rsUOM = null;
  /**
   * Current unit of measure row read by getUOM and getUOMDesc.
   */
  private UOMDtl            uomDtl = null;
  private List              uomList = null;
  private Iterator          uomIter = null;
  //Material lines
  private PreparedStatement _psMatLines = null;
  private ResultSet         _rsMatLines = null;
  /**
   * Current material line read by every getMaterial getter and the shipping getters.
   */
  private MatLinesDtl       matLinesDtl = null;
  /**
   * Appended to by each executeMaterialLines run until closeMaterialLines clears it.
   */
  private List              matLinesList = null;
  private Iterator          matLinesIter = null;

  /**
   * One row of executeTxnQuery, filled column by column in select order. Text fields hold null
   * when the database column is null, and number fields hold 0, because ResultSet.getLong maps SQL
   * null to 0.
   */
  private class TxnTypeDtl
  {
    long txnTypeId = 0;
    String orderCategoryCode = "";
    String txnTypeName = "";
    String revisionFlag = "";
    /**
     * Business process the transaction type is attached to; the same type can appear once per
     * process.
     */
    long businessProcessId = 0;
    /**
     * Sub-type id from csi_txn_sub_types for this transaction type.
     */
    long subTypeId = 0;
    String ibUpdateFlag = "";
    String sourceChangeOwner = "";
    String sourceChangeOwnerToCode = "";
    String sourceReferenceRequired = "";
    String sourceReturnRequired = "";
    String parentReferenceRequired = "";
    /**
     * Comes from the outer-joined instance status, so it is 0 when the sub-type has no source
     * status.
     */
    long sourceStatusId = 0;
    /**
     * Null when the sub-type has no source status, for the same outer-join reason.
     */
    String statusName = "";
    String businessProcessName = "";
  }
  /**
   * One row from executeMatItems: item id, trimmed concatenated item number and trimmed
   * description.
   */
  private class ItemDtl
  {
    long itemId = 0;
    String itemNumber = "";
    String itemDesc = "";
  }

  /**
   * One row from executeSubInventories. subType holds the condition lookup meaning and subTypeCode
   * its lookup code, both trimmed, while orgCode comes from mtl_parameters.
   */
  private class SubDtl
  {
    String subCode = "";
    String subType = "";
    long  orgId = 0;
    String orgCode = "";
    String subTypeCode = "";
  }

  /**
   * Lookup code and meaning from the CSF_MATERIAL_REASON lookup.
   */
  private class ReasonDtl
  {
    String reasonCode = "";
    String reasonMeaning = "";
  }

  /**
   * One installed-base instance from executeInstance. The serial number is stored as an empty
   * string when the column is null.
   */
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

  /**
   * One row from executePartStatus. partStatusName holds the numeric instance status id as text,
   * and partStatusDesc the description or, when that is null, the name.
   */
  private class PartStatusDtl
  {
    String partStatusName = "";
    String partStatusDesc = "";
  }

  /**
   * Code and text of one return reason from aso_i_return_codes_v.
   */
  private class ReturnReasonDtl
  {
    String returnReasonCode = "";
    String returnReason = "";
  }

  private class RecoveredProductDtl
  {
  }

  /**
   * Locator id and concatenated locator name from MTL_ITEM_LOCATIONS_KFV.
   */
  private class LocatorDtl
  {
    long locatorId = 0;
    String locator = "";
  }

  /**
   * UOM code and description for the current item.
   */
  private class UOMDtl
  {
    String uom = "";
    String uomDesc = "";
  }

  /**
   * One saved debrief material line, mapped from the 40 columns of executeMaterialLines in select
   * order.
   */
  private class MatLinesDtl
  {
    String materialTxnType = null;
    long materialItemId = 0;
    String materialItem = null;
    long materialOrgId = 0;
    String materialSubInv = null;
    /**
     * Formatted text with hours and minutes first, then the date in the caller's date format.
     */
    String materialServiceDate = null;
    /**
     * The three upload status fields read FAILED when the database column is null.
     */
    String materialIBFlag = null;
    String materialSparesFlag = null;
    String materialChgFlag = null;
    String materialUOMCode = null;
    double materialQty = 0.0;
    String materialSerialNr = null;
    String materialLotNr = null;
    /**
     * Locator id; 0 when the line has none.
     */
    long materialLocator = 0;
    String materialRevisionNr = null;
    String materialInstanceNr = null;
    long materialInstanceId = 0;
    long materialParentProductId = 0;
    /**
     * Filled from the REMOVED_PRODUCT_ID column.
     */
    long materialRecoveredProduceId = 0;
    String materialPartStatus = null;
    String materialReasonCode = null;
    String materialReason = null;
    String materialRetReason = null;
    String materialRetReasonCode = null;
    long materialDbfLineId = 0;
    /**
     * Holds CHARGE_UPLOAD_MESSAGE, a single space when null in the database.
     */
    String materialChargeMeaning = null;
    /**
     * Holds SPARE_UPDATE_MESSAGE, a single space when null.
     */
    String materialInvMeaning = null;
    /**
     * Holds IB_UPDATE_MESSAGE, a single space when null.
     */
    String materialIBMeaning = null;
    long materialTxnTypeId = 0;
    /**
     * Return date in the caller's date format, or null when the line has no return date.
     */
    String materialReturnDate = null;
    long materialBusinessProcessId = 0;
    String materialLineCategoryCode = null;
    String itemDescription = null;
    String usageType = null;
    /**
     * RETURN_ORGANIZATION_ID read as text, so null stays null instead of becoming 0.
     */
    String destOrgId = null;
    String destSubinv = null;
    String carrier = null;
    String shippingMethod = null;
    /**
     * Filled from the last column, WAYBILL.
     */
    String waybill = null;
    /**
     * Filled from the SHIPPING_NUMBER column, which comes just before WAYBILL in the query.
     */
    String shipNr = null;
  }

  //setters
  public void setInstanceNr(String nr)
  {
    // A null argument leaves the previous value in place, so the field is never null.
    if(nr != null)
      instanceNr = nr;
  }

  public void setIncidentId(long id)
  {
    // Bound as the incident in executeTxnQuery's org check and in the site-based instance queries.
    incidentId = id;
  }

  public void setRecoveredProduct(String Product)
  {
    // Null is ignored, keeping the earlier pattern.
    if(Product != null)
      recoveredProduct = Product;
  }

  public void setParentProduct(String Product)
  {
    // Null is ignored; an empty string is the way to clear the parent filter.
    if(Product != null)
      parentProduct = Product;

  }

  public void setLocatorId(long id)
  {
    // Zero clears the locator filter of the instance lookups.
    locatorId = id;
  }

  public void setDbfNr(String nr)
  {
    // Null is ignored; the debrief number stays as before.
    if(nr != null)
      dbfNr = nr;

  }

  public void setPartyId(String pId)
  {
    // Null is ignored; the party is stored as text and bound as text in getSerial.
    if(pId != null)
      partyId = pId;

  }

  public void setSubInvCode(String code)
  {
    // Stored as given, null included, and bound as given by the queries that use it.
    subInv = code;
  }

  public void setItemId(long id)
  {
    // Item used by most per-item lookups; 0 makes getSerialsForAddNew match any item.
    inventoryItemId = id;
  }

  public void setRevision(String rev)
  {
    // Null is ignored.
    if(rev != null)
      revision = rev;
    
  }

  public void setSerial(String sn)
  {
    // Null is ignored; an empty string removes the serial filter.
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
    // Null is ignored; an empty string lists all material reasons.
    if(res != null)
      reason = res;
    
  }

  public void setCategoryCode(String cc)
  {
    // A null argument resets the category to ORDER instead of being ignored, so after any call of
    // this setter the category is never null.
    if(cc != null)
      categoryCode = cc;
    else
      categoryCode = "ORDER";

  }

  public void setBusProcId(String id)
  {
    // Stored unchecked. A non-numeric id fails later inside executeTxnQuery with
    // NumberFormatException, which that method logs and does not rethrow.
    busProcId = id;
  }

  public void setOrganization(long org)
  {
    // Replaced by getSerialsForAddNew when the validation org profile is set.
    organizationId = org;
  }

  public void setConnection(OracleConnection sConn)
  {
    // Must be called before any execute or lookup method, since each one prepares its statement on
    // this field.
    conn = sConn;
  }

  public void setConnection(Connection sConn)
  {
    // Casts to OracleConnection, so a connection of another class throws ClassCastException here.
    setConnection((OracleConnection)sConn);
  }

  public void setTxnTypeName(String tn)
  {
    // Null is ignored.
    if(tn != null)
      txnTypeName = tn;

  }

  public void setItemNumber(String num)
  {
    // Null is ignored and leaves both item filters as they were.
    if(num != null)
    {
      itemNumber = num;
      // Clearing the description keeps a single item filter active.
      itemDescription = "";
    }
  }

  public void setItemDescription(String itemDescStr)
  {
    if(itemDescStr != null)
    {
      itemDescription = itemDescStr;
      // Clearing the number lets executeMatItems reach its description branch, which it only tests
      // when the number is blank.
      itemNumber = "";
    }
  }

  public void setVoiceCatCode(String cat)
  {
    // Null is ignored.
    if(cat != null)
      voiceCatCode = cat;

  }

  public void setTxnTypeId(long id)
  {
    // Zero disables the type id filter.
    txnTypeId = id;
  }
  //end setters

   //txn Type  getters
  public void closeTxns()
  {
    // Drops the cached rows and the current row; executeTxnQuery has already closed its statement
    // and result set.
    txnTypeDtl = null;
    txnTypeIter = null;
    txnTypeList = null;
  }

  /**
   * Moves to the next cached transaction type and makes it current for the getters. Returns false,
   * leaving the current row unchanged, when the rows are used up or executeTxnQuery has not run.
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
   * Counts the rows executeTxnQuery would read, using the same activity and ownership rules but
   * only the optional name filter. It leaves out the business process, category, type id and
   * incident org filters and the distinct, so the count can differ from the number of rows cached
   * later. Any error returns 0.
   */
  public int countTxnTypes(boolean exactMatch) throws Exception
  {
    int count = 0;
    PreparedStatement _psTxnTypeCount = null;
    ResultSet _rsTxnTypeCount = null;
    
    try
    {
       // The SQL grows clause by clause; the optional name clause comes before the fixed rules,
       // and its single bind is :1.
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
       // Each of the three joined tables must be active today; a null start or end date counts as
       // open-ended.
       txnsQuery.append("         and trunc(sysdate) between nvl(cttv.start_date_active, trunc(sysdate)) and nvl(cttv.end_date_active, trunc(sysdate))  ");
       txnsQuery.append("         and trunc(sysdate) between nvl(ctbt.start_date_active, trunc(sysdate)) and nvl(ctbt.end_date_active, trunc(sysdate)) ");
       txnsQuery.append("         and trunc(sysdate) between nvl(cbpt.start_date_active, trunc(sysdate)) and nvl(cbpt.end_date_active, trunc(sysdate)) ");
       txnsQuery.append("         and cbpt.business_process_id = cbp.business_process_id ");

       //enter all possible parameters
       if(!txnTypeName.trim().equals(""))                          //txn Type
       {
         // An exact match compares the upper-cased name with =, otherwise LIKE is used against the
         // wildcard pattern bound below.
         if(exactMatch)
           txnsQuery.append(" and upper(cttv.name) = :1");
         else
           txnsQuery.append(" and upper(cttv.name) like :1");
       }


       //Always filter on field svc enabled business processes
       txnsQuery.append("               and cbp.field_service_flag ='Y' ");
       // Only billing types whose category is M take part.
       txnsQuery.append("         and cbtc.billing_category = 'M' ");
       txnsQuery.append("         and ctbt.billing_type = cbtc.billing_type ");
       txnsQuery.append("         and ctst.cs_transaction_type_id = cttv.transaction_type_id ");
       txnsQuery.append("         and ctt.source_application_id=513 ");
       txnsQuery.append("         and ctt.transaction_type_id = ctst.transaction_type_id ");
       // (+) is the Oracle outer join, so sub-types without a source status still match and their
       // status columns read as null.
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

       // Prepared only after the name clause is known, since the number of placeholders depends on
       // it.
       _psTxnTypeCount = conn.prepareStatement(txnsQuery.toString());
       
       if(!txnTypeName.trim().equals(""))                          //txn Type
       {
         // The wildcard form is built first and replaced by the plain upper-cased name for an
         // exact match; either way it fills the single :1 placeholder.
         String compField = Utilities.getWithWildCard(txnTypeName.toUpperCase());
         if(exactMatch) compField = txnTypeName.toUpperCase();
         _psTxnTypeCount.setString(1, compField);
       }

       _rsTxnTypeCount = _psTxnTypeCount.executeQuery();

       // count(*) always returns one row, so this reads the total.
       if(_rsTxnTypeCount.next())
         count = _rsTxnTypeCount.getInt(1);
    }
    catch(Exception e)
    {
      // Any failure, a missing connection included, is reported as zero types.
      count = 0;
    }
    finally
    {
      if(_psTxnTypeCount != null)
        _psTxnTypeCount.close();

      if(_rsTxnTypeCount != null)
        _rsTxnTypeCount.close();
    }

    return count;
  }

  /**
   * Runs the full transaction type search and caches every row for nextTxn. The optional clauses
   * number their placeholders with nextParam while the binds below use bindIndex in the same
   * order, so both sequences must stay in step. Errors are logged and not rethrown.
   */
  public void executeTxnQuery(boolean exactMatch) throws Exception
  {
    int nextParam = 1;
    try
    {
       StringBuffer txnsQuery = new StringBuffer();

        // distinct drops repeated rows, since the joins can return the same transaction type and
        // process more than once.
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
        
        // Null means every field service process; a value restricts rows to that process.
        if(busProcId != null)
        {
          txnsQuery.append("     and cbp.business_process_id = :").append(nextParam++);
        }
        
        // Empty category code means both ORDER and RETURN lines are listed.
        if(!voiceCatCode.equals(""))
          txnsQuery.append("         and cttv.line_order_category_code = :").append(nextParam++);  //catCode
        // Zero means every transaction type id.
        if(txnTypeId != 0)
          txnsQuery.append("         and cttv.transaction_type_id = :").append(nextParam++);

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
        txnsQuery.append("         nvl(ctst.src_change_owner_to_code,'N')='N'  ");
        txnsQuery.append("         and cttv.line_order_category_code='ORDER' ");
        txnsQuery.append("                      ) ");
        txnsQuery.append("           ) ");
        txnsQuery.append("         ) ");
        // Outer join to the org-specific billing rows: a billing type passes when it has no such
        // row, or when one of its rows belongs to the org of the incident.
        txnsQuery.append("         and ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) ");
        txnsQuery.append("         and (ctbo.org_id in (select org_id from cs_incidents_all ");
        // The incident id is always the last placeholder, so it is bound last.
        txnsQuery.append("         where incident_id = :").append(nextParam++).append(") ");
        txnsQuery.append("         or ctbo.txn_billing_type_id is null) ");
        txnsQuery.append("         order by cttv.name ");

        // bindIndex repeats the order of the optional clauses above.
        int bindIndex = 1;
        _psTxnType = conn.prepareStatement(txnsQuery.toString());
        if(!txnTypeName.trim().equals(""))                          //txn Type
        {
          String compField = Utilities.getWithWildCard(txnTypeName.toUpperCase());
          if(exactMatch) compField = txnTypeName.toUpperCase();
          // Same exact-or-wildcard choice as in countTxnTypes.
          _psTxnType.setString(bindIndex++, compField);
        }
        if(busProcId != null)
          _psTxnType.setLong(bindIndex++, Long.parseLong(busProcId));
        if(!voiceCatCode.equals(""))
          _psTxnType.setString(bindIndex++, voiceCatCode);
        if(txnTypeId != 0)
          _psTxnType.setLong(bindIndex++, txnTypeId);
       
        // Always bound, even when incidentId is still 0.
        _psTxnType.setLong(bindIndex++, incidentId);

       _rsTxnType = _psTxnType.executeQuery();
       // A new list for each run, so rows from an earlier run are dropped even when none are found
       // now.
       txnTypeList = new ArrayList();

       while(_rsTxnType.next())
       {

         txnTypeDtl = new TxnTypeDtl();

         // Column positions follow the select list, from transaction_type_id at 1 to the process
         // name at 15.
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
      // Errors are only logged; unlike executeMatItems, this method does not rethrow.
      if(Logger.isEnabled(Logger.EXCEPTION))
     Logger.out(e, Logger.EXCEPTION, Materials.class);
    }
    finally
    {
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
   * Returns 0 until nextTxn has made a row current.
   */
  public long getTxnTypeId()
  {
    long id = 0;

    if(txnTypeDtl != null)
      id = txnTypeDtl.txnTypeId;
    return id;
  }







    /**
     * Each transaction-type getter reads the current row and falls back to an empty string or 0
     * when no row is current; text getters can still return null when the column was null.
     */
    public String getOrdercategoryCode() {
        String code = "";
        if (txnTypeDtl != null)
            code = txnTypeDtl.orderCategoryCode;
        return code;
    }

    public String getTxnTypeName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.txnTypeName;
        return name;
    }

    public String getRevisionFlag() {
        String flag = "";
        if (txnTypeDtl != null)
            flag = txnTypeDtl.revisionFlag;
        return flag;
    }

    public long getBusinessProcessId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.businessProcessId;
        return id;
    }

    public long getSubTypeId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.subTypeId;
        return id;
    }

    public String getIBUpdateFlag() {
        String flag = "";
        if (txnTypeDtl != null)
            flag = txnTypeDtl.ibUpdateFlag;
        return flag;
    }

    public String getSourceChangeOwner() {
        String owner = "";
        if (txnTypeDtl != null)
            owner = txnTypeDtl.sourceChangeOwner;
        return owner;
    }

    public String getSourceChangeOwnerToCode() {
        String code = "";
        if (txnTypeDtl != null)
            code = txnTypeDtl.sourceChangeOwnerToCode;
        return code;
    }

    public String getSourceReferenceRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.sourceReferenceRequired;
        return required;
    }

    public String getSourceReturnRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.sourceReturnRequired;
        return required;
    }

    public String getParentReferenceRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.parentReferenceRequired;
        return required;
    }

    /**
     * 0 when the sub-type has no source status, because of the outer join.
     */
    public long getSourceStatusId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.sourceStatusId;
        return id;
    }

    /**
     * Null when the sub-type has no source status, because of the outer join.
     */
    public String getStatusName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.statusName;
        return name;
    }

    //Dummy placeholder

    public long getCSITxnTypeId() {
        return 0;
    }


    /**
     * Name from cs_business_processes, read from the current row.
     */
    public String getBusinessProcessName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.businessProcessName;
        return name;
    }

    /**
     * Shorthand for the three-argument form with transaction type 0, which also skips the
     * non-trackable filter.
     */
    public void executeMatItems(String nlTrackableFlag,
                                boolean exactMatch) throws Exception {
        executeMatItems(nlTrackableFlag, exactMatch, 0);
    }

    /**
     * Looks up transactable items of organizationId whose billable flag maps to an active
     * M-category billing type, optionally for one transaction type and filtered by item number or
     * description, and caches them for nextMatItem. The txnTypeId parameter hides the field of the
     * same name. Errors are logged and rethrown.
     */
    public void executeMatItems(String nlTrackableFlag, boolean exactMatch,
                                long txnTypeId) throws Exception {
        try {
            int bindIndex = 1;
            StringBuffer buffer = new StringBuffer();
            buffer.append(" Select distinct a.inventory_item_id, rtrim(a.concatenated_segments), rtrim(a.description) ");
            buffer.append(" from mtl_system_items_kfv a                                                                   ");
            // bindIndex numbers placeholders as they are appended; paramIndex below binds in the
            // same order: org, then transaction type, then the item text.
            buffer.append(" Where a.organization_id = :" + bindIndex++);
            buffer.append(" and a.mtl_transactions_enabled_flag = 'Y'                                     ");
            buffer.append(" and a.material_billable_flag In (SELECT ctbt.billing_type     ");
            buffer.append(" FROM cs_txn_billing_types ctbt,                                                               ");
            buffer.append(" cs_billing_type_categories cbtc,                                                      ");
            buffer.append(" fnd_lookup_values flv                                                                         ");
            buffer.append(" WHERE ctbt.billing_type = cbtc.billing_type                                                   ");
            // Billing types are narrowed to one transaction type only when one is given.
            if(txnTypeId != 0 )
              buffer.append(" AND ctbt.transaction_type_id = :" + bindIndex++);
            buffer.append(" AND cbtc.billing_category = 'M'                                                               ");
            // The billing category and its lookup value must both be active today in the session
            // language.
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))  ");
            buffer.append(" AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'                     ");
            buffer.append(" AND flv.lookup_code = cbtc.billing_type                                               ");
            buffer.append(" AND flv.language = userenv('LANG')                                                    ");
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) and nvl(flv.end_date_active, trunc(sysdate)) ) ");
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate))  ");
            // The non-trackable filter is added only when the flag is not Y and a transaction type
            // is given; with txnTypeId 0, trackable items are listed too.
            if (!nlTrackableFlag.trim().equals("Y")) {
                if (txnTypeId != 0)
                {
                              buffer.append(" and (comms_nl_trackable_flag= 'N' ");
                              buffer.append(" or comms_nl_trackable_flag is null) ");
                }
            }
            // Item number takes priority; the description is used only when the number is blank.
            if (!itemNumber.trim().equals("")) {
                if (exactMatch)
                    buffer.append(" and upper(concatenated_segments) = :" +
                                          bindIndex++);
                else
                    buffer.append(" and upper(concatenated_segments) like :" +
                                          bindIndex++);
            } else if (!itemDescription.trim().equals("")) {

                if (exactMatch)
                    buffer.append(" and upper(description) = :" + bindIndex++);
                else
                    buffer.append(" and upper(description) like :" +
                                          bindIndex++);
            }
            // Sorted by the same trimmed item number that is returned.
            buffer.append(" order by rtrim(a.concatenated_segments) ");
            int paramIndex = 1;
            _psItem = conn.prepareStatement(buffer.toString());
            // The organization is always the first bind.
            _psItem.setLong(paramIndex++, organizationId);
            if(txnTypeId != 0 )
              _psItem.setLong(paramIndex++, txnTypeId);
            if (!itemNumber.trim().equals("")) {
                String withWildCard =
                    Utilities.getWithWildCard(itemNumber.toUpperCase());
                if (exactMatch)
                    withWildCard = itemNumber.toUpperCase();
                _psItem.setString(paramIndex++, withWildCard);
            } else if (!itemDescription.trim().equals("")) {
                // The description pattern uses getWithWildCard2 and the number pattern
                // getWithWildCard; an exact match skips both and binds the plain upper-cased text.
                String withWildCard =
                    Utilities.getWithWildCard2(itemDescription.toUpperCase());
                if (exactMatch)
                    withWildCard = itemDescription.toUpperCase();

                _psItem.setString(paramIndex++, withWildCard);
            }
            _rsItem = _psItem.executeQuery();
            while (_rsItem.next()) {
                // Created on the first row, so an empty result leaves itemList and itemIter as
                // they were.
                if (itemList == null)
                    itemList = new ArrayList();
                itemDtl = new ItemDtl();
                itemDtl.itemId = _rsItem.getLong(1);
                itemDtl.itemNumber = _rsItem.getString(2);
                itemDtl.itemDesc = _rsItem.getString(3);
                itemList.add(itemDtl);
            }
            if (itemList != null)
                itemIter = itemList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            // Rethrown after logging, unlike executeTxnQuery.
            throw e;
        } finally {
            if (_psItem != null)
                _psItem.close();
            if (_rsItem != null)
                _rsItem.close();
        }
    }

    /**
     * Makes the next cached item current for getItemId, getItemNumber and getItemDesc; false when
     * none remain or no search has run.
     */
    public boolean nextMatItem() throws Exception {
        boolean hasNext = false;
        if (itemIter != null) {
            hasNext = itemIter.hasNext();
            if (hasNext)
                itemDtl = (ItemDtl)itemIter.next();
        }
        return hasNext;
    }

    /**
     * 0 until nextMatItem has made an item current.
     */
    public long getItemId() {
        long id = 0;
        if (itemDtl != null)
            id = itemDtl.itemId;
        return id;
    }

    public String getItemNumber() {
        String number = "";
        if (itemDtl != null)
            number = itemDtl.itemNumber;
        return number;
    }

    public String getItemDesc() {
        String desc = "";
        if (itemDtl != null)
            desc = itemDtl.itemDesc;
        return desc;
    }

    /**
     * Should run between searches, otherwise a new executeMatItems adds its rows after the old
     * ones.
     */
    public void closeItems() {
        itemDtl = null;
        itemIter = null;
        itemList = null;
    }

    public void setResourceId(long resource) {
        this.resource = resource;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Lists the subinventories of the resource set through setResourceId and setResourceType that
     * are effective now, with their condition meaning and organization code. A voiceCatCode of
     * ORDER keeps the Usable condition and RETURN keeps Defective; any other value lists all. Rows
     * are appended to subList, and errors are logged and rethrown.
     */
    public void executeSubInventories() throws Exception {
        try {
            String meaning = "";
            // Example: voiceCatCode RETURN binds Defective as :3, while an unknown code such as X
            // leaves meaning empty and adds neither the clause nor a third bind.
            if (!voiceCatCode.equals("")) {
                if (voiceCatCode.equals("ORDER"))
                    meaning = "Usable";
                else if (voiceCatCode.equals("RETURN"))
                    meaning = "Defective";
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append(" SELECT CRI.SUBINVENTORY_CODE,  ");
            buffer.append(" FL.MEANING, CRI.ORGANIZATION_ID, MP.ORGANIZATION_CODE,FL.lookup_code ");
            buffer.append(" FROM  ");
            buffer.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
            buffer.append(" fnd_lookups fl, MTL_PARAMETERS MP ");
            // A null effective start or end date counts as open.
            buffer.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
            buffer.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
            buffer.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
            // The condition lookup code must equal the subinventory's INV_LOC_TYPE, which supplies
            // both the meaning and the code.
            buffer.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
            buffer.append(" AND resource_id = :1 and resource_type = :2 ");
            buffer.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
            if (!meaning.equals(""))
                buffer.append(" AND FL.MEANING = :3 ");
            _psSub = conn.prepareStatement(buffer.toString());
            _psSub.setLong(1, resource);
            _psSub.setString(2, resourceType);
            if (!meaning.equals(""))
                _psSub.setString(3, meaning);
            _rsSub = _psSub.executeQuery();
            while (_rsSub.next()) {
                // Created on the first row, so an empty result leaves the list as it was.
                if (subList == null)
                    subList = new ArrayList();
                subDtl = new SubDtl();
                subDtl.subCode = _rsSub.getString(1);
                subDtl.subType = _rsSub.getString(2).trim();
                subDtl.orgId = _rsSub.getLong(3);
                subDtl.orgCode = _rsSub.getString(4).trim();
                subDtl.subTypeCode = _rsSub.getString(5).trim();
                subList.add(subDtl);
            }
            if (subList != null)
                subIter = subList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            // Closes the result set before its statement.
            if (_rsSub != null)
                _rsSub.close();
            if (_psSub != null)
                _psSub.close();
        }
    }

    /**
     * Makes the next subinventory current for the sub getters; false when none remain.
     */
    public boolean nextSub() throws Exception {
        boolean hasNext = false;
        if (subIter != null) {
            hasNext = subIter.hasNext();
            if (hasNext)
                subDtl = (SubDtl)subIter.next();
        }
        return hasNext;
    }

    public String getSubCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.subCode;
        return code;
    }

    /**
     * The condition meaning of the current row, not the INV_LOC_TYPE that getSubType(long, String,
     * long, String) reads from the database.
     */
    public String getSubType() {
        String type = "";
        if (subDtl != null)
            type = subDtl.subType;
        return type;
    }

    public long getOrgId() {
        long id = 0;
        if (subDtl != null)
            id = subDtl.orgId;
        return id;
    }

    public String getOrgCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.orgCode;
        return code;
    }

    /**
     * The condition lookup code of the current row.
     */
    public String getSubTypeCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.subTypeCode;
        return code;
    }

    /**
     * Should run between executeSubInventories calls, otherwise rows accumulate.
     */
    public void closeSub() {
        subDtl = null;
        subIter = null;
        subList = null;
    }

    /**
     * Returns the item's comms_nl_trackable_flag in orgId, with null mapped to N by nvl, and N
     * when the item is not found. Errors are logged and rethrown.
     */
    public String getTrackable(long orgId, long itemId) throws Exception {
        String trackable = "N";
        PreparedStatement statement = null;
        ResultSet set = null;
        try {
            statement =
                    conn.prepareStatement("Select nvl(comms_nl_trackable_flag, 'N') from mtl_system_items_b " +
                                          " where organization_id = :1 " +
                                          "and inventory_item_id = :2 ");
            statement.setLong(1, orgId);
            statement.setLong(2, itemId);
            set = statement.executeQuery();
            if (set.next())
                trackable = set.getString(1);
            // Closed on success here and again in finally; closing an already closed JDBC
            // statement or result set has no effect.
            statement.close();
            set.close();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            try {
                if (statement != null)
                    statement.close();
                if (set != null)
                    set.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e, Logger.EXCEPTION, Materials.class);
                throw e;
            }
        }
        return trackable;
    }

    /**
     * Loads the enabled CSF_MATERIAL_REASON lookup values active today, optionally narrowed by the
     * reason field as an upper-cased LIKE pattern on the meaning. Rows are appended to reasonList
     * until closeReason.
     */
    public void executeMaterialReason() throws Exception {
        try {
            String query = "select  lookup_code, meaning from fnd_lookups where lookup_type = 'CSF_MATERIAL_REASON' and enabled_flag ='Y'" +
                "and trunc (sysdate) between trunc(nvl(start_date_active,trunc(sysdate))) " +
                "and trunc(nvl(end_date_active,trunc(sysdate)))  ";
            // A blank reason adds no clause and no bind, so every value is listed.
            if (!reason.trim().equals(""))
                query += "  and upper(meaning) like :1 ";
            _psReason = conn.prepareStatement(query);
            if (!reason.trim().equals(""))
                _psReason.setString(1,
                                    Utilities.getWithWildCard(reason.toUpperCase()));
            _rsReason = _psReason.executeQuery();
            // The list is created on the first row, leaving it null when nothing matches.
            while (_rsReason.next()) {
                if (reasonList == null)
                    reasonList = new ArrayList();
                reasonDtl = new ReasonDtl();
                reasonDtl.reasonCode = _rsReason.getString(1);
                reasonDtl.reasonMeaning = _rsReason.getString(2);
                reasonList.add(reasonDtl);
            }
            if (reasonList != null)
                reasonIter = reasonList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            if (_rsReason != null)
                _rsReason.close();
            if (_psReason != null)
                _psReason.close();
        }
    }

    /**
     * Makes the next reason current; false when none remain.
     */
    public boolean nextReason() {
        boolean hasNext = false;
        if (reasonIter != null) {
            hasNext = reasonIter.hasNext();
            if (hasNext)
                reasonDtl = (ReasonDtl)reasonIter.next();
        }
        return hasNext;
    }

    public String getReasonCode() {
        String code = "";
        if (reasonDtl != null)
            code = reasonDtl.reasonCode;
        return code;
    }

    public String getReasonMeaning() {
        String meaning = "";
        if (reasonDtl != null)
            meaning = reasonDtl.reasonMeaning;
        return meaning;
    }

    /**
     * Clears the cached reasons so the next executeMaterialReason starts fresh.
     */
    public void closeReason() throws Exception {
        reasonDtl = null;
        reasonIter = null;
        reasonList = null;
    }

	
	/**
	 * Counts the instances that can be picked for the current item. For ORDER it counts
	 * creation-complete instances in organizationId and subInv, optionally at locatorId and
	 * matching instanceNr. Otherwise it counts instances owned through the debrief's customer
	 * account and, only when there are none, instances at the incident's install or ship-to site.
	 * Any error returns 0.
	 */
	public int getInstanceCount() {
		StringBuffer buffer = null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		PreparedStatement ps1=null;
		ResultSet rs1=null;
		int instanceCnt = 0;
		
		try {
			buffer = new StringBuffer(" select  count(*) ");
			// categoryCode decides the source: ORDER counts stock instances, any other value
			// counts customer-held ones.
			if (categoryCode.trim().equals("ORDER")) {
				buffer.append(" from    csi_item_instances cii ");
				buffer.append(" where   cii.inventory_item_id = :1");
				buffer.append(" and     cii.inv_organization_id = :2  ");
				buffer.append(" and     cii.inv_subinventory_name = :3 ");
                buffer.append(" and     cii.creation_complete_flag= 'Y' ");
				// The names :4 and :5 are only labels, because paramIdx binds by position; with no
				// locator, the instance pattern goes to position 4.
				if (locatorId != 0L) 
					buffer.append(" and nvl(inv_locator_id,0) = nvl(:4 ,0) ");
	            if (!instanceNr.trim().equals("")) 
					buffer.append(" and upper(instance_number) like :5 ");
				ps = conn.prepareStatement(buffer.toString());
	            ps.setLong(1,inventoryItemId);
				ps.setLong(2,organizationId);
				ps.setString(3,subInv);
	            // paramIdx starts at 3, so the optional binds take 4 and 5, or 4 alone.
	            int paramIdx = 3;
				if (locatorId != 0L) 
					ps.setLong(++paramIdx, locatorId);
				if (!instanceNr.trim().equals("")) 
					ps.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
				rs = ps.executeQuery();
				if (rs.next()) 
				  	instanceCnt = rs.getInt(1);
				// Closed here and again in finally.
				if (rs!= null) 
					rs.close();
				if (ps != null) 
					ps.close();
			}

			else  {
				// Non-ORDER: instances with positive quantity whose party account is the customer
				// account of the debrief named by dbfNr.
				buffer.append(" from csi_instance_party_v cipv,csf_debrief_tasks_v csf ");
				buffer.append(" where  cipv.creation_complete_flag = 'Y' ");
				buffer.append(" and   cipv.quantity >0 "); 
				buffer.append(" and cipv.inventory_item_id = :1 "); 
				buffer.append(" and cipv.party_account_id = csf.customer_account_id ");
				buffer.append(" and  csf.debrief_number = :2 "); 
				if (!instanceNr.trim().equals("")) 
					buffer.append(" and upper(cipv.instance_number) like :3 "); 
				ps = conn.prepareStatement(buffer.toString());
				ps.setLong(1, inventoryItemId);
				ps.setString(2, dbfNr);
				if (!instanceNr.trim().equals("")) 
					ps.setString(3, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
				rs = ps.executeQuery();
				if (rs.next()) 
                    instanceCnt = rs.getInt(1);
				if (rs != null) 
                    rs.close();
				if (ps != null) 
                    ps.close(); 
				// No party instances found: count the instances installed at the incident's site
				if (instanceCnt == 0) {
					// A new statement in ps1, so finally can close both ps and ps1.
					buffer = new StringBuffer();
					buffer.append("select  count(*)  from    csi_item_instances ");
					buffer.append(" where   inventory_item_id = :1 ");
					buffer.append(" and     accounting_class_code = 'INV' ");
					buffer.append(" and     creation_complete_flag = 'Y' ");
					buffer.append(" and     location_type_code = 'HZ_PARTY_SITES' ");
					// location_id must equal the incident's install site use id or, when that is
					// null, the party site of its ship-to site use; incidentId is bound twice,
					// once for each incident lookup.
					buffer.append(" and     location_id = (select nvl(csa.install_site_use_id, b.party_site_id) from cs_incidents_all_b csa, ");
					buffer.append("                             (select party_site_id from    hz_party_site_uses hps, cs_incidents_all_b csab ");
					buffer.append("                      where  hps.party_site_use_id = csab.ship_to_site_use_id ");
					buffer.append("                      and csab.incident_id = :2 "); 
					buffer.append(" ) b ");
					buffer.append("                      where  csa.incident_id = :3 "); 
					buffer.append(" ) ");
					buffer.append(" and    quantity > 0  ");
					if (!instanceNr.trim().equals("")) 
						buffer.append(" and upper(instance_number) like :4 "); 
					
					ps1 = conn.prepareStatement(buffer.toString());
					ps1.setLong(1, inventoryItemId);
					ps1.setLong(2, incidentId);
					ps1.setLong(3, incidentId);
					if (!instanceNr.trim().equals("")) 
						ps1.setString(4, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
					rs1 = ps1.executeQuery();
					if (rs1.next()) 
						instanceCnt = rs1.getInt(1);
					if (rs1 != null) 
						rs1.close();
					if (ps1 != null) 
						ps1.close(); 
				}
			}
		} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
			// Any error is logged and reported as a count of 0.
			instanceCnt = 0;
		}
		finally {
			try {
				if (ps != null) 
					ps.close();
				if (rs != null) 
					rs.close();
				if (ps1 != null) 
					ps1.close();
				if (rs1 != null) 
					rs1.close(); 
			} catch(Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out(e, Logger.EXCEPTION, Materials.class);
				}
			}
		}
		return instanceCnt;
	}

	/**
	 * Caches the instances counted by getInstanceCount for nextInstance. The ORDER branch uses the
	 * same stock query; other categories union the debrief-account instances with the site
	 * instances in one statement, so site instances are listed even when account instances exist.
	 * Errors are logged and rethrown.
	 */
	public void executeInstance() throws Exception {
        StringBuffer buffer = new StringBuffer();
		try {
			if (categoryCode.trim().equals("ORDER")) {
		        buffer.append(" Select instance_number, instance_id, inventory_revision, serial_number");
				buffer.append(" from csi_item_instances ");
		        buffer.append(" where inventory_item_id = :1");
                buffer.append(" and creation_complete_flag = 'Y' ");
				buffer.append(" and inv_organization_id   = :2 ");
				buffer.append(" and inv_subinventory_name = :3 ");
				
				// A non-zero locator restricts instances; nvl treats an instance without locator
				// as locator 0.
				if (locatorId != 0L) 
					buffer.append(" and nvl(inv_locator_id,0) = nvl(:4 ,0) ");
	            if (!instanceNr.trim().equals("")) 
	                buffer.append(" and upper(instance_number) like :5 ");
				_psInstance = conn.prepareStatement(buffer.toString());
				_psInstance.setLong(1, inventoryItemId);
				_psInstance.setLong(2, organizationId);
				_psInstance.setString(3, subInv);
	            				
	            // i starts at 3, so the optional binds follow the three fixed ones.
	            int i = 3;
				if (locatorId != 0L) 
					_psInstance.setLong(++i, locatorId);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

				 
				_rsInstance = _psInstance.executeQuery();
				while (_rsInstance.next()) {
                    if (instanceList == null) 
                        instanceList = new ArrayList();
                    instanceDtl = new InstanceDtl();
                    instanceDtl.instanceNumber = _rsInstance.getString(1);
                    instanceDtl.instanceId = _rsInstance.getLong(2);
                    instanceDtl.instanceRevision = _rsInstance.getString(3);
                    // A null serial number is stored as an empty string.
                    instanceDtl.instanceSerialNr = (_rsInstance.getString(4) == null ? "": _rsInstance.getString(4));
                    instanceList.add(instanceDtl);
                }
                if (instanceList != null) 
                    instanceIter = instanceList.iterator();
				if (_rsInstance != null) 
					_rsInstance.close();
				if (_psInstance != null) 
					_psInstance.close();
			}
			else {
				// paramIdx numbers the placeholders while the SQL is written and is reset to 0
				// before binding, so the two passes must keep the same order.
				int paramIdx = 0;	
                buffer.append(" select cipv.instance_number, cipv.instance_id, cipv.inventory_revision, cipv.serial_number ");
                buffer.append(" from csi_instance_party_v cipv,csf_debrief_tasks_v csf ");
                buffer.append(" where  cipv.creation_complete_flag = 'Y' ");
                buffer.append(" and   cipv.quantity >0 ");
				buffer.append(" and cipv.inventory_item_id = :");
				buffer.append(++paramIdx);
                buffer.append(" and cipv.party_account_id = csf.customer_account_id ");
                buffer.append(" and  csf.debrief_number = :");
				buffer.append(++paramIdx);
                // The instance-number filter appears in both halves of the union and is bound in
                // both.
                if (!instanceNr.trim().equals(""))  {
                    buffer.append(" and upper(cipv.instance_number) like :");
					buffer.append(++paramIdx);
				}
                // union all keeps rows found by both halves, so an instance can appear twice.
                buffer.append(" union all");
				buffer.append(" select  instance_number,  ");
				buffer.append("         instance_id, ");
				buffer.append("    inventory_revision, serial_number ");
				buffer.append(" from    csi_item_instances ");
				buffer.append(" where   inventory_item_id = :");
                buffer.append(++paramIdx);
				buffer.append(" and     accounting_class_code = 'INV' ");
				buffer.append(" and     creation_complete_flag = 'Y' ");
				buffer.append(" and     location_type_code = 'HZ_PARTY_SITES' ");
				buffer.append(" and     location_id = (select nvl(csa.install_site_use_id, b.party_site_id) from cs_incidents_all_b csa, ");
				buffer.append("                             (select party_site_id from    hz_party_site_uses hps, cs_incidents_all_b csab ");
				buffer.append("                        where  hps.party_site_use_id = csab.ship_to_site_use_id ");
				buffer.append("                        and csab.incident_id = :");
				buffer.append(++paramIdx);
				buffer.append(" ) b ");
				buffer.append("                        where  csa.incident_id = :");
				buffer.append(++paramIdx);
				buffer.append(" ) ");
				buffer.append(" and    quantity > 0  ");

                if (!instanceNr.trim().equals("")) {
                    buffer.append(" and upper(instance_number) like :");
                    buffer.append(++paramIdx);
                }
				paramIdx = 0;
				_psInstance = conn.prepareStatement(buffer.toString());
				// Bind order: item, debrief number, optional pattern, item again, incident twice,
				// optional pattern; with a pattern this fills positions 1 to 7.
				_psInstance.setLong(++paramIdx, inventoryItemId);
				_psInstance.setString(++paramIdx, dbfNr);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase()));
				_psInstance.setLong(++paramIdx, inventoryItemId);
				_psInstance.setLong(++paramIdx, incidentId);
				_psInstance.setLong(++paramIdx, incidentId);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase()));
				_rsInstance = _psInstance.executeQuery();
                while (_rsInstance.next()) {
                    if (instanceList == null) 
                        instanceList = new ArrayList();
                    instanceDtl = new InstanceDtl();
                    instanceDtl.instanceNumber = _rsInstance.getString(1);
                    instanceDtl.instanceId = _rsInstance.getLong(2);
                    instanceDtl.instanceRevision = _rsInstance.getString(3);
                    instanceDtl.instanceSerialNr = (_rsInstance.getString(4) == null ? "": _rsInstance.getString(4));
                    instanceList.add(instanceDtl);
                }
                if (instanceList != null) 
                    instanceIter = instanceList.iterator();
				if (_rsInstance != null) 
					_rsInstance.close();
				if (_psInstance != null) 
					_psInstance.close();
			}
		}
        catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
            throw e;
        }
        finally {
			if (_rsInstance != null) 
				_rsInstance.close();
            if (_psInstance != null)
                _psInstance.close();
        }
	}

	/**
	 * Makes the next cached instance current for the instance getters; false when none remain.
	 */
	public boolean nextInstance() throws Exception {
        boolean hasInstance = false;
        if (instanceIter != null) {
            hasInstance = instanceIter.hasNext();
            if (hasInstance) 
                instanceDtl = (InstanceDtl) instanceIter.next();
        }
        return hasInstance;
	}

	public long getInstanceId() {
        long intId = 0L;
        if (instanceDtl != null) 
            intId = instanceDtl.instanceId;
		return intId;
	}

    /**
     * The local variable hides the instanceNr filter field; the value returned is the current
     * row's number.
     */
    public String getInstanceNr() {
        String instanceNr = "";
        if (instanceDtl != null) 
            instanceNr = instanceDtl.instanceNumber;
		return instanceNr;
	}

    public String getInstanceRevision() {
        String instanceRevision = "";
        if (instanceDtl != null) 
            instanceRevision = instanceDtl.instanceRevision;
		return instanceRevision;
	}

	public String getInstanceSerialNr() {
        String instanceSerialNr = "";
        if (instanceDtl != null) 
            instanceSerialNr = instanceDtl.instanceSerialNr;
		return instanceSerialNr;
	}

    /**
     * Clears the cached instances so the next executeInstance starts with an empty list.
     */
    public void closeInstance() throws Exception {
        instanceDtl = null;
        instanceIter = null;
        instanceList = null;
    }

  /*
 *  Description:        Java file for retrieving material details for a service request id.
 *
 */



/************************
    Methods
*************************/


   //parameter to return - a vector of instance details as
   //string arrays - (instance id, instance number, serial number)
   public Vector getParents(long incident) throws Exception
   {
        // Lists quantity-1 instances that can be chosen as the parent product of the incident, as
        // String arrays of instance id, instance number and serial number. Without a product
        // linked to the incident it searches instances owned by the incident's account, or by its
        // customer when the account is 0; with a linked product it returns that instance and its
        // COMPONENT-OF descendants. More than 512 rows raises an exception. The local partyId
        // hides the field of the same name.
        long partyId = getCustomerForSR(incident);

        Vector parentsProducts = new Vector();

        // getInstanceForSR returns null when the incident has no customer product, which selects
        // the owner-based search.
        String []instanceIds=getInstanceForSR(incident);

        try
        {

        /*****************************************************************
        * NO INSTANCE IS LINKED TO THE SR
        *****************************************************************/
        if (instanceIds == null) {

            // nvl in getAccountId makes a missing account 0, which switches to the customer
            // search.
            long customerAccountId = getAccountId(incident);

            /*****************************************************************
            * USE CUSTOMER ACCOUNT ID IF IT IS KNOWN
            *****************************************************************/
            if (customerAccountId != 0)
            {
                // i numbers placeholders while the SQL is built and i2 counts them again while
                // binding.
                int i = 0;
                int i2 = 0;

                StringBuffer parentQuery = new StringBuffer();
                parentQuery.append(" select cii.instance_id  ,");
                parentQuery.append("        cii.instance_number, ");
                parentQuery.append("        cii.serial_number ");
                parentQuery.append("  from csi_item_instances cii ");
                parentQuery.append(" where cii.creation_complete_flag='Y' ");
                parentQuery.append("   and cii.OWNER_PARTY_ACCOUNT_ID = :").append(++i);

                parentQuery.append("   and cii.owner_party_source_table='HZ_PARTIES' ");
                // Only instances with quantity 1 are offered as parents.
                parentQuery.append("   and cii.quantity = 1 ");

                // The instance-number pattern is upper-cased and passed through
                // Utilities.getWithWildCard when bound.
                if (!parentProduct.trim().equals("")){
                    parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
                  }

                 if (!serial.trim().equals("")){
                    // serial is bound as typed, neither upper-cased nor wrapped.
                    parentQuery.append(" and cii.serial_number like :").append(++i);
                  }



                // Statement-level logging shows the query and its bind values.
                if (Logger.isEnabled(Logger.STATEMENT))
                {
                    Logger.out("Parents Query: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                    Logger.out("Parameters Passed: customerAccountId = " + customerAccountId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
                }

                _psParent = conn.prepareStatement(parentQuery.toString());
                _psParent.setLong(++i2,customerAccountId);

                if (!parentProduct.trim().equals(""))
                {
                    _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
                }
                if (!serial.trim().equals(""))
                {
                    _psParent.setString(++i2, serial);
                }

                _rsParent = _psParent.executeQuery();

                int rowCount = 0;

                while (_rsParent.next())
                {
                     //Error is thrown if more than 512 records are selected
                    if (++rowCount > 512)
                    {
                          throw new Exception("Too many records selected. Please narrow your search");
                    }

                    // Instance id becomes text; a null serial becomes an empty string.
                    String temp[] = new String[3];
                    temp[0] = _rsParent.getLong(1) + ""; //instance id
                    temp[1] = _rsParent.getString(2) + ""; //instance number
                    temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                    parentsProducts.addElement(temp);
                } //end while()

                // Closed here, and the finally block closes the same fields again.
                if (_rsParent != null)
                {
                    _rsParent.close();
                }
                if (_psParent != null)
                {
                    _psParent.close();
                }

            } //end if...of all parents


            /*****************************************************************
            * USE CUSTOMER ID IF ACCOUNT ID IS UNKNOWN
            ****************************************************************/
            else  {

                 StringBuffer parentQuery = new StringBuffer();
                 int i = 0;
                 int i2 = 0;

                parentQuery.append(" select cii.instance_id  ,");
                parentQuery.append("        cii.instance_number, ");
                parentQuery.append("        cii.serial_number ");
                parentQuery.append("  from csi_item_instances cii ");
                parentQuery.append(" where cii.creation_complete_flag='Y' ");
                // Same search keyed on owner_party_id, with the customer id from getCustomerForSR.
                parentQuery.append("   and cii.owner_party_id = :").append(++i);

                parentQuery.append("   and cii.owner_party_source_table='HZ_PARTIES' ");
                parentQuery.append("   and cii.quantity = 1 ");

                if (!parentProduct.trim().equals(""))
                {
                    parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
                }
                 if (!serial.trim().equals(""))
                {
                    parentQuery.append(" and cii.serial_number like :").append(++i);
                }


                if (Logger.isEnabled(Logger.STATEMENT))
                {
                    Logger.out("Parents Query: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                    Logger.out("Parameters Passed: partyId = " + partyId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
                }

                _psParent = conn.prepareStatement(parentQuery.toString());
                _psParent.setLong(++i2,partyId);

                if (!parentProduct.trim().equals(""))
                {
                    _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
                }
                if (!serial.trim().equals(""))
                {
                    _psParent.setString(++i2, serial);
                }
                _rsParent = _psParent.executeQuery();

                int rowCount = 0;

                while (_rsParent.next())
                {
                    //Error is thrown if more than 512 records are selected
                    if (++rowCount > 512)
                    {
                          throw new Exception("Too many records selected. Please narrow your search");
                    }


                    String temp[] = new String[3];
                    temp[0] = _rsParent.getLong(1) + ""; //instance id
                    temp[1] = _rsParent.getString(2) + ""; //instance number
                    temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                    parentsProducts.addElement(temp);
                } //end while()

                if (_rsParent != null)
                {
                    _rsParent.close();
                }
                if (_psParent != null)
                {
                    _psParent.close();
                }

            } //end else...parent products for the specific customer

        } // end if...getallparents



        /*****************************************************************
        * AN INSTANCE IS LINKED TO THE SR
        *****************************************************************/
        else   {

            int i = 0;
            int i2 = 0;

            //Query to get parent of Instance which has Source Product
            StringBuffer parentQuery = new StringBuffer();
            parentQuery.append("                    select cii.instance_id , cii.instance_number, ");
            parentQuery.append("                    cii.serial_number ");
            parentQuery.append("                    from   csi_item_instances cii ");
            parentQuery.append("                    where  cii.creation_complete_flag = 'Y' ");
            // First half: the instance linked to the incident itself, still subject to the product
            // and serial filters.
            parentQuery.append("                    and    cii.instance_id = :").append(++i);
            parentQuery.append("                    and    cii.quantity = 1 ");

            if (!parentProduct.trim().equals(""))
            {
                parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
            }

             if (!serial.trim().equals(""))
            {
                parentQuery.append(" and cii.serial_number like :").append(++i);
            }

            // union removes rows that appear in both halves.
            parentQuery.append("                    union ");

            parentQuery.append("                    select cii.instance_id, cii.instance_number, ");
            parentQuery.append("                    cii.serial_number ");
            parentQuery.append("                    from   csi_item_instances cii ");
            parentQuery.append("                             , csi_ii_relationships cir ");
            parentQuery.append("                    where  cii.creation_complete_flag = 'Y' ");
            parentQuery.append("                    and    cii.instance_id = cir.subject_id ");
            parentQuery.append("                    and    cii.quantity = 1 ");

            if (!parentProduct.trim().equals(""))
            {
                parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
            }

            if (!serial.trim().equals(""))
            {
               parentQuery.append(" and cii.serial_number like :").append(++i);
            }

            // Second half: COMPONENT-OF subjects whose object lies in the tree that CONNECT BY
            // walks down from the linked instance, that is, all its descendants.
            parentQuery.append("                    and    cir.relationship_type_code = 'COMPONENT-OF' ");
            parentQuery.append("                    and    cir.object_id in (select object_id ");
            parentQuery.append("                    from   csi_ii_relationships ");
            // The tree root is the last placeholder, after the second half's filters.
            parentQuery.append("                    start with object_id = :").append(++i);
            parentQuery.append("                    connect by prior subject_id=object_id) ");

           // instanceIds[0] holds the instance id as text from getInstanceForSR.
           long thisInstanceId = Long.parseLong(instanceIds[0]);


            if (Logger.isEnabled(Logger.STATEMENT)){
                Logger.out("Parents Query: Found a SR Instance: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                Logger.out("Parameters Passed: thisInstanceId = " + thisInstanceId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
            }

            _psParent = conn.prepareStatement(parentQuery.toString());
            // Bind order: instance id, first-half pattern and serial, second-half pattern and
            // serial, instance id again; with both filters this fills positions 1 to 6.
            _psParent.setLong(++i2,thisInstanceId);


            if (!parentProduct.trim().equals("")){
                _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
            }
             if (!serial.trim().equals("")){
                _psParent.setString(++i2, serial);
            }

            if (!parentProduct.trim().equals("")){
                _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
            }
            if (!serial.trim().equals("")){
                _psParent.setString(++i2, serial);
            }

            _psParent.setLong(++i2,thisInstanceId);


            _rsParent = _psParent.executeQuery();

            int rowCount = 0;

            while (_rsParent.next())
            {
                //Error is thrown if more than 512 records are selected
                if (++rowCount > 512)
                {
                      throw new Exception("Too many records selected. Please narrow your search");
                }


                String temp[] = new String[3];
                temp[0] = _rsParent.getLong(1) + ""; //instance id
                temp[1] = _rsParent.getString(2) + ""; //instance number
                temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                parentsProducts.addElement(temp);
            } //end while()

            if (_rsParent != null)
            {
                _rsParent.close();
            }
            if (_psParent != null)
            {
                _psParent.close();
            }

        } // end else ...all parents for an SR Instance

        } // end try
         catch (Exception e){
         // On failure the partial result is dropped and the exception is rethrown after logging.
         parentsProducts = null;
         if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
         throw e;
        } finally {
         if (_rsParent != null)
                _rsParent.close();
            if (_psParent != null)
                _psParent.close();

        }

        return parentsProducts;

   }  //end getParents


   //a vector of instance details as string arrays
   //(instance id, instance number, serial number)
   public Vector getRecoveredProducts(String thisInstanceId, String thisInstanceNumber, long aIncidentId) throws Exception
    {
        // Lists instances that can be recovered. With an instance number, it returns the children
        // IBConfig.getRelationship gives for GET_CHILD, resolving the id from the number when
        // needed. Otherwise it lists instances that are not a component of another, owned by the
        // incident's account or, when the account is 0, by its customer, filtered by
        // recoveredProduct and serial. Each entry is instance id, number and serial.
        Vector partyInstances = new Vector();
        GeneralResource res = null;

        try
        {

            StringBuffer ownerQuery = new StringBuffer();

       /*****************************************************************
        * CHILDREN OF THE GIVEN INSTANCE
      *****************************************************************/
        if (thisInstanceNumber != null && !"".equals(thisInstanceNumber))
        {
            // A null or empty id is looked up from the number; getInstanceIdFromInstanceNumber
            // returns an empty string when not found, which makes this method return null.
            if (thisInstanceId == null || "".equals(thisInstanceId))
            {
                thisInstanceId = getInstanceIdFromInstanceNumber(thisInstanceNumber);
                if (thisInstanceId == null || "".equals(thisInstanceId))
                {
                    return null;
                }
            }
            long instanceId = Long.parseLong(thisInstanceId);
            String instanceNumber = thisInstanceNumber;
            res = new GeneralResource();
            res.setConnection(conn);
            CsidbDatastructures.IiRelationshipRec[][] ins = new CsidbDatastructures.IiRelationshipRec[1][];
            // Relationships are read as of the server date from GeneralResource; element 0 holds
            // the child records.
            CsidbDatastructures.IiRelationshipRec[][] relationship = IBConfig.getRelationship(instanceId, conn, res.getServerSysDate(), "GET_CHILD");

            if (relationship[0] != null && relationship[0].length > 0)
            {
                for (int k = 0; k < relationship[0].length; k++)
                {
                    long childId = relationship[0][k].subject_id.longValue();
                    // Each child id is expanded through IBConfig.getInstanceDetails, whose
                    // elements 0 and 4 are used as the number and the serial.
                    String[] instanceDetails = IBConfig.getInstanceDetails(childId, conn);

                    String temp[] = new String[3];
                    temp[0] = childId + ""; //instance id
                    temp[1] = instanceDetails[0]; //instance number
                    temp[2] = instanceDetails[4].trim().equals("") ? "" : instanceDetails[4]; //serial number

                    partyInstances.addElement(temp);
                }
            }
            // Returns here, so the owner-based search below runs only when no instance number was
            // given.
            return partyInstances;
        }

       /*****************************************************************
        * USE CUSTOMER ACCOUNT ID IF IT IS KNOWN
      *****************************************************************/
        long customerAccountId = getAccountId(aIncidentId);

        if(customerAccountId != 0){
        int i = 0;
        int i2 = 0;


        ownerQuery.append(" SELECT CII.INSTANCE_ID INSTANCE_ID, CII.INSTANCE_NUMBER INSTANCE_NUMBER, CII.SERIAL_NUMBER SERIAL_NUMBER ");
        ownerQuery.append(" FROM CSI_ITEM_INSTANCES CII , CS_INCIDENTS_ALL_B CS ");
        // NOT EXISTS keeps only instances that are not COMPONENT-OF another instance.
        ownerQuery.append(" WHERE NOT EXISTS ( SELECT 'X' FROM CSI_II_RELATIONSHIPS CIR  ");
        ownerQuery.append("                   WHERE CIR.SUBJECT_ID = CII.INSTANCE_ID  ");
        ownerQuery.append("                     AND CIR.RELATIONSHIP_TYPE_CODE = 'COMPONENT-OF' ) ");
        // The owner account must equal the incident's account, reached through the join to CS
        // rather than bound directly.
        ownerQuery.append(" AND  CII.OWNER_PARTY_ACCOUNT_ID = CS.ACCOUNT_ID ");
        ownerQuery.append(" AND  CS.INCIDENT_ID = :").append(++i);


        if (!recoveredProduct.trim().equals("")){
            ownerQuery.append(" AND UPPER(CII.INSTANCE_NUMBER) LIKE :").append(++i);
        }
        if (!serial.trim().equals("")){
            ownerQuery.append(" AND CII.SERIAL_NUMBER LIKE :").append(++i);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
        {
            Logger.out("Recovered Part Query: " + ownerQuery.toString(), Logger.STATEMENT, Materials.class);
            Logger.out("Parameters Passed: aIncidentId = " + aIncidentId + " | parentProduct = " + Utilities.getWithWildCard(recoveredProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
        }

        _psRecoveredProduct = conn.prepareStatement(ownerQuery.toString());
        // The incident id is the first bind; the optional patterns follow in clause order.
        _psRecoveredProduct.setLong(++i2,aIncidentId);


        if (!recoveredProduct.trim().equals(""))
        {
            _psRecoveredProduct.setString(++i2, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
        }
        if (!serial.trim().equals(""))
        {
            _psRecoveredProduct.setString(++i2, serial);
        }

        _rsRecoveredProduct = _psRecoveredProduct.executeQuery();

        while (_rsRecoveredProduct.next())
        {
           String temp[] = new String[3];

           temp[0] = _rsRecoveredProduct.getLong(1) + ""; //instance id
           // Null instance numbers and serials are stored as empty strings.
           temp[1] = (_rsRecoveredProduct.getString(2) == null) ? "" : _rsRecoveredProduct.getString(2); //instance number
           temp[2] = (_rsRecoveredProduct.getString(3) == null) ? "" : _rsRecoveredProduct.getString(3); //serial number


           partyInstances.addElement(temp);
        }

        if (_rsRecoveredProduct != null)
                {
                    _rsRecoveredProduct.close();
                }
            if (_psRecoveredProduct != null)
               {
                    _psRecoveredProduct.close();
                }

        } //end if...account id
          /*****************************************************************
        * USE CUSTOMER ID IF AccountId IS UNKNOWN
      *****************************************************************/
        else  {

        int j = 0;
        int j2 = 0;


        ownerQuery.append(" SELECT CII.INSTANCE_ID INSTANCE_ID, CII.INSTANCE_NUMBER INSTANCE_NUMBER, CII.SERIAL_NUMBER SERIAL_NUMBER  ");
        ownerQuery.append(" FROM CSI_ITEM_INSTANCES CII , CS_INCIDENTS_ALL_B CS ");
        ownerQuery.append(" WHERE NOT EXISTS ( SELECT 'X' FROM CSI_II_RELATIONSHIPS CIR  ");
        ownerQuery.append("                   WHERE CIR.SUBJECT_ID = CII.INSTANCE_ID  ");
        ownerQuery.append("                     AND CIR.RELATIONSHIP_TYPE_CODE = 'COMPONENT-OF' ) ");
        // Customer branch: the owner party must be the incident's customer.
        ownerQuery.append(" AND  CII.OWNER_PARTY_ID = CS.CUSTOMER_ID ");
        ownerQuery.append(" AND  CS.INCIDENT_ID = :").append(++j);


        if (!recoveredProduct.trim().equals(""))
        {
            ownerQuery.append(" AND UPPER(CII.INSTANCE_NUMBER) LIKE :").append(++j);
        }
        if (!serial.trim().equals(""))
        {
            ownerQuery.append(" AND CII.SERIAL_NUMBER LIKE :").append(++j);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
        {
            Logger.out("Recovered Part Query: " + ownerQuery.toString(), Logger.STATEMENT, Materials.class);
            Logger.out("Parameters Passed: aIncidentId = " + aIncidentId + " | parentProduct = " + Utilities.getWithWildCard(recoveredProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
        }

        _psRecoveredProduct = conn.prepareStatement(ownerQuery.toString());
        _psRecoveredProduct.setLong(++j2,aIncidentId);


        if (!recoveredProduct.trim().equals(""))
        {
            _psRecoveredProduct.setString(++j2, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
        }
        if (!serial.trim().equals(""))
        {
            _psRecoveredProduct.setString(++j2, serial);
        }

        _rsRecoveredProduct = _psRecoveredProduct.executeQuery();

        while (_rsRecoveredProduct.next())
        {
           String temp[] = new String[3];

           temp[0] = _rsRecoveredProduct.getLong(1) + ""; //instance id
           temp[1] = (_rsRecoveredProduct.getString(2) == null) ? "" : _rsRecoveredProduct.getString(2); //instance number
           temp[2] = (_rsRecoveredProduct.getString(3) == null) ? "" : _rsRecoveredProduct.getString(3); //serial number


           partyInstances.addElement(temp);
        }

        if (_rsRecoveredProduct != null)
        {
           _rsRecoveredProduct.close();
        }
        if (_psRecoveredProduct != null)
        {
          _psRecoveredProduct.close();
        }

        } //end else


        } //end try
        catch (Exception e){
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
            Logger.out(e, Logger.EXCEPTION, Materials.class);
        }


         throw e;
        } finally {
         if (_rsRecoveredProduct != null)
                _rsRecoveredProduct.close();
            if (_psRecoveredProduct != null)
                _psRecoveredProduct.close();

        }
        return partyInstances;
        } //end getRecoveredProducts

  /*
 * Retrieves information about materials, such as parent and
 * recovered product instances and part statuses.
 **/

  // parent product
  /**
  *Retrieves the inventory items for
  *an instance which is a parent of the
  *given configuration instance.
  *@param accountId accountId
  *@param customer_id customer_id
  *@param Conf_instanceId conf_instanceId
  *@return Vector
  **/
  public Vector getParents(long accountId, long customer_id, long Conf_instanceId) throws Exception {
     // Searches five unioned sources for parent candidates of Conf_instanceId: the instance
     // itself, its descendants, instances owned by accountId, instances owned by customer_id
     // within that account, and the instance's direct parents. Every row is creation-complete with
     // quantity 1, joined to its item in the master org and to the operational status meaning. The
     // outer query filters by parentProduct and optionally serial, item number and description,
     // all as upper-cased wildcard patterns. Returns id, number, serial, item number and
     // description, and fails past 512 rows.
     Vector details = new Vector();
     // The SELECT * wrapper lets the trailing filters use the inner column names; :1 to :9 are
     // fixed and the optional filters continue from :10.
     String query ="SELECT * "
         + "FROM  "
         + "( SELECT  "
         + "   msibk.concatenated_segments,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = :1   "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND flv.lookup_type(+)   = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   csi_ii_relationships cir , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = cir.subject_id   "
         + "   AND cii.quantity = 1   "
         + "   AND cir.object_id IN ( "
         + "                          SELECT object_id FROM csi_ii_relationships START WITH object_id = :2 "
         + "                          CONNECT BY prior subject_id = object_id "
         + "                        ) "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID  "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments ,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.owner_party_account_id = :3 "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND cii.instance_id =NVL(:4, cii.instance_id) "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments ,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.owner_party_id = :5"
         + "   AND cii.owner_party_source_table = 'HZ_PARTIES' "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id   "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID   "
         + "   AND cii.instance_id =NVL(:6, cii.instance_id) "
         + "   AND cii.owner_party_account_id = NVL(:7, cii.owner_party_account_id) "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments item, "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number,  "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM "
         + "   csi_item_instances cii, "
         + "   csi_ii_relationships cir, "
         + "   mtl_system_items_b_kfv msibk, "
         + "   fnd_lookup_values_vl  flv "
         + "WHERE "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = cir.object_id  "
         + "   AND cii.quantity = 1  "
         + "   AND cir.subject_id = :8  "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + ") QRSLT "
         + "WHERE upper(instance_number) LIKE :9 ";
     // paramCount numbers the optional placeholders while paramPos binds them; both start at 9 and
     // advance in the same serial, item number, description order.
     int paramCount = 9;
     int paramPos = 9;

     // Serial is compared upper-cased here, unlike in getParents(long).
     if (!serial.trim().equals("")) {
        query += "AND upper(serial_number) LIKE :"+(++paramCount)+" ";
     }
     if (!itemNumber.trim().equals("")) {
        query += "AND upper(concatenated_segments) LIKE :"+(++paramCount)+" ";
     }
     if (!itemDescription.trim().equals("")) {
        query += "AND upper(description) LIKE :"+(++paramCount)+" ";
     }

       if(Logger.isEnabled(Logger.STATEMENT))
       {
        Logger.out("Query: " + query , Logger.STATEMENT ,Materials.class);
        Logger.out("Input Params -> accountId: " + accountId + " | customerId: " + customer_id + " | instanceId: " + Conf_instanceId, Logger.STATEMENT ,Materials.class);
       }


     GeneralResource generalResource = new GeneralResource();
     generalResource.setConnection(conn);
     // CSF_DEBRIEF_RESTRICT_INSTANCE, read as N when unset, decides whether the owner-based
     // branches can return rows.
     String restrictInstanceValue = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_INSTANCE");
     restrictInstanceValue = (restrictInstanceValue == null) ? "N" : restrictInstanceValue;
     if(Logger.isEnabled(Logger.STATEMENT))
       {
         Logger.out("Profile " + "CSF_DEBRIEF_RESTRICT_INSTANCE" + " : " + restrictInstanceValue, Logger.STATEMENT ,Materials.class);
       }


     PreparedStatement ps = null;
     ResultSet rs = null;
     try {

       ps = conn.prepareStatement(query);
       // The instance id fills :1, :2 and :8, used by the first, second and fifth branches.
       ps.setLong(1, Conf_instanceId);
       ps.setLong(2, Conf_instanceId);
       ps.setLong(8, Conf_instanceId);

       // With the profile at Y the owner branches receive -9999 for account, customer and both
       // instance NVLs, so they only match rows with that id and the result comes from the
       // instance-linked branches. Otherwise :4 and :6 are null, NVL falls back to each row's own
       // instance id, and the instance filter is off.
       if("Y".equals(restrictInstanceValue))
       {
         long NullValue = -9999;
         accountId = NullValue;
         customer_id = NullValue;
         ps.setLong(4, NullValue);
         ps.setLong(6, NullValue);
       }
       else
       {
         ps.setNull(4, Types.NUMERIC);
         ps.setNull(6, Types.NUMERIC);
       }

       // Bound after the profile branch, so the -9999 replacement also reaches :3, :5 and :7.
       ps.setLong(3, accountId);
       ps.setLong(7, accountId);
       ps.setLong(5, customer_id);
       // The parent pattern is always bound, empty or not.
       ps.setString(9, Utilities.getWithWildCard(parentProduct.toUpperCase()));

       if (!serial.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(serial.toUpperCase()));
       }

       if (!itemNumber.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(itemNumber.toUpperCase()));
       }

       if (!itemDescription.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(itemDescription.toUpperCase()));
       }


       rs = ps.executeQuery();
       //Fetch the rows
       int num=0;

       while(rs.next()) {

         num = num + 1;   // Increment the count

         // More than 512 rows aborts the search with an exception asking the user to narrow it.
         if (num > 512)
              throw new Exception("Too many records selected. Please narrow your search");

         // Columns are read by position: 6 is the instance id, 5 the number, 3 the serial, 1 and 2
         // the item number and description.
         String instanceId = rs.getLong(6)+"";
         String instanceNumber = (rs.getString(5)==null)? "":rs.getString(5);
         String serial_number = (rs.getString(3)==null)? "":rs.getString(3);
         String itemNumber = rs.getString(1)+"";
         String itemDescription = rs.getString(2)+"";
         details.addElement(new String[] {instanceId, instanceNumber, serial_number,itemNumber, itemDescription});
       }
     } catch(Exception e) {
       if(Logger.isEnabled(Logger.EXCEPTION))
       {
           Logger.out(e, Logger.EXCEPTION ,Materials.class);
       }
       throw e;
       }
       finally {
       if (rs != null) {
         rs.close();
       }
       if (ps != null) {
         ps.close();
       }

    }
     return details;
}


  /**
  *Executes a query to retrieve the list of
  *recovered inventory items.
  *@param accountId accountId
  *@param customer_Id customer_Id
  *@param instanceid instanceid
  *@param partyId organization id used to find the master organization
  *@param partyAccountId inventory item id matched against related items
  *@return Vector
  **/

	// Returned rows also hold the parent instance id, number, serial number and item
	private int bindCnt = 0;
	/**
	 * Builds one copy of the owner-based recovered-product query and advances the shared bindCnt
	 * field by two, for the owner party and account placeholders. When restrict_flag is Y it also
	 * reads the subject ids under instanceid and appends them as a literal IN list, so those ids
	 * are written into the SQL rather than bound. getRecoveredProducts calls it up to three times
	 * to build a union.
	 */
	private String prepareRecoveredProductsQuery(String restrict_flag, long instanceid) throws Exception {
		// Subject ids reached by walking down from the given object; run on its own statement, so
		// its :1 does not count toward bindCnt.
		String subQuery = "SELECT subject_id FROM csi_ii_relationships " +
						" START WITH object_id        = :1 " +
						" CONNECT BY prior subject_id = object_id";

		// Lists active, positive-quantity instances owned by an HZ_PARTIES party, each with its
		// optional COMPONENT-OF parent through the outer joins on cir and cipv2, so top-level
		// instances get null parent columns. The account is compared through NVL, so a null
		// account bind would match any account.
		String query = "SELECT cipv.instance_number , " +
				" cipv.instance_id , " +
				" msibk.concatenated_segments item_number , " +
				" msibk.description , " +
				" cir.object_id , " +
				" cipv.serial_number , " +
				" cipv.external_reference , " +
				" cipv2.instance_number parent_instance_number, " +
				" cipv2.instance_id parent_instance_id, " +
				" cipv2.serial_number parent_serial_number, " +
				" cipv2.inventory_item_id parent_item_id " +
				"FROM csi_item_instances cipv, " +
				"     csi_ii_relationships cir, " +
				"     mtl_system_items_b_kfv msibk, " +
				"     csi_item_instances cipv2 " +
				"WHERE cipv.creation_complete_flag           = 'Y' " +
				"  AND cipv.instance_id                      = cir.subject_id(+) " +
				"  AND cipv.inventory_item_id                = msibk.inventory_item_id " +
				"  AND cipv.inv_master_organization_id       = msibk.organization_id " +
				"  AND cir.relationship_type_code(+)         ='COMPONENT-OF' " +
				"  AND cipv.quantity                         > 0 " +
				"  AND NVL(cipv.ACTIVE_START_DATE, sysdate - 1) < sysdate " +
				"  AND NVL(cipv.ACTIVE_END_DATE, sysdate   + 1) > sysdate " +
 				"  AND NVL(cir.ACTIVE_START_DATE, sysdate  - 1) < sysdate " +
				"  AND NVL(cir.ACTIVE_END_DATE, sysdate    + 1) > sysdate " +
				"  AND cipv2.instance_id(+)                   = cir.object_id " +
				"  AND cipv.owner_party_id                   = :"+ (++bindCnt) + " " +
				"  AND cipv.owner_party_source_table         ='HZ_PARTIES' " +
				"  AND cipv.owner_party_account_id           = NVL(:" + (++bindCnt) + ", cipv.owner_party_account_id)";

		 PreparedStatement ps = null;
		 ResultSet rs = null;
		 try {
			// Example: instance 100 with subjects 101 and 102 appends AND cipv.instance_id in
			// (100, 101, 102).
			if ("Y".equalsIgnoreCase(restrict_flag)) {
			   String str = instanceid + "";
			   ps = conn.prepareStatement(subQuery);
			   ps.setLong(1, instanceid);
			   rs = ps.executeQuery();
			   while (rs.next()) {
		         str += ", " + rs.getLong(1);
			   }
			   query += " AND cipv.instance_id in (" + str + ") ";
			}
		 } catch(SQLException e) {
		   if(Logger.isEnabled(Logger.EXCEPTION))
		   {
			   Logger.out(e, Logger.EXCEPTION, Materials.class);
		   }
		   throw e;
		 }
		 finally {
		   if (rs != null) {
			 rs.close();
		   }
		   if (ps != null) {
			 ps.close();
		   }
		}
		 return query;
  }

  /**
   * Recovered-product search for the given customer and account, returning ten-element String
   * arrays: instance id, number and serial; parent id, number and serial; item number and
   * description; and the parent's item number and description looked up in the validation org.
   * When the CSF_DEBRIEF_RESTRICT_RECOVERED_INSTANCE profile is YES, only instances of itemId or
   * of items related to it qualify. More than 512 rows raises an exception.
   */
  public Vector getRecoveredProducts(long accountId, long customer_Id,long instanceid, String orgId, String itemId)
      throws Exception {

    if(Logger.isEnabled(Logger.STATEMENT))
    {
        Logger.out("Input Params -> accountId: " + accountId + " | customerId: " + customer_Id + " | instanceId: " + instanceid, Logger.STATEMENT, Materials.class);
    }
    Vector recoverProds = new Vector();
    String query = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    try {

    	// Getting profile value
    	GeneralResource generalResource = new GeneralResource();
      	generalResource.setConnection(conn);
      	String restrictInstanceValue = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_INSTANCE");
      	restrictInstanceValue = (restrictInstanceValue == null) ? "N" : restrictInstanceValue;
        String restrictRecovered = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_RECOVERED_INSTANCE");
      	// Unset means NO, so no item restriction.
      	restrictRecovered = (restrictRecovered == null) ? "NO" : restrictRecovered;
      	if(Logger.isEnabled(Logger.STATEMENT))
       	{
         	Logger.out("Profile " + "CSF_DEBRIEF_RESTRICT_INSTANCE" + " : " + restrictInstanceValue, Logger.STATEMENT ,Materials.class);
       	}

		// The query is wrapped in select * from (...) so that the later filters can use the column
		// aliases.
		query = "select * from (" + prepareRecoveredProductsQuery(restrictInstanceValue, instanceid);

      	String val = generalResource.getProfileName("CS_INV_VALIDATION_ORG");
      	long parentItemId = 0;
      	long validationOrgId;

      	// CS_INV_VALIDATION_ORG must be a number; a missing or non-numeric value aborts with an
      	// exception before the query runs.
      	try {
			validationOrgId = Long.parseLong(val);
      	}
      	catch(Exception e) {
           throw new Exception("Required profile CS_INV_VALIDATION_ORG not set.");
      	}

		// With the restriction, three copies of the base query are unioned: instances of itemId
		// itself; instances of items linked to it by relationship type 8 in the master
		// organization of orgId, walked forward and backward through reciprocal links; and related
		// items of type 2 in that master organization.
		if ("YES".equalsIgnoreCase(restrictRecovered)){
			query += "     AND cipv.inventory_item_id  = :" + (++bindCnt) + 
					 "     UNION  " + 
					 prepareRecoveredProductsQuery(restrictInstanceValue, instanceid) +
					 "     AND cipv.inventory_item_id  IN (SELECT related_item_id " +
						"FROM mtl_related_items " +
						"WHERE organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
						"AND relationship_type_id = 8 " +
						"start with inventory_item_id = :" + (++bindCnt) + " " +
						"CONNECT BY nocycle prior related_item_id = inventory_item_id " +
						"UNION " +
						"SELECT inventory_item_id AS related_item_id " +
						"FROM mtl_related_items " +
						"WHERE organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"AND relationship_type_id = 8 " +
						"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
						"START WITH related_item_id = :" + (++bindCnt) + " " +
						"and reciprocal_flag = 'Y' " +
						"CONNECT BY nocycle prior inventory_item_id||prior reciprocal_flag = related_item_id||reciprocal_flag) " +
						" " +
					 "UNION " +
					 prepareRecoveredProductsQuery(restrictInstanceValue, instanceid) +
					 "     AND cipv.inventory_item_id  IN (select mriv.related_item_id " +
						"      from mtl_related_items_view mriv, " +
						"           mtl_parameters mp " +
						"      where mp.organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"      and   mriv.organization_id =  mp.master_organization_id " +
						"      and   mriv.relationship_type_id = 2 " +
						"      and   mriv.inventory_item_id = :" + (++bindCnt) + " " +
						"      and   trunc(sysdate) between trunc(nvl(mriv.start_date,sysdate)) " +
						"                               and trunc(nvl(mriv.end_date,sysdate)))";
		}
		// 1 = 1 lets every optional filter start with AND.
		query += ") qrslt where 1 = 1";
			// A null, blank or lone % value adds no filter, so such a search matches everything.
			if (recoveredProduct != null && !recoveredProduct.trim().equals("") && !recoveredProduct.equals("%"))
			query += " AND upper(instance_number) like :" + (++bindCnt);

		if (serial != null &&
		!serial.trim().equals("") &&
		!serial.equals("%"))
		query += " AND upper(serial_number) like :" + (++bindCnt);

			if (itemNumber != null &&
			!itemNumber.trim().equals("") &&
			!itemNumber.equals("%"))
			query += " AND upper(item_number) like :" + (++bindCnt);

			if (itemDescription != null &&
			!itemDescription.trim().equals("") &&
			!itemDescription.equals("%"))
			query += " AND upper(description) like :" + (++bindCnt);


      if(Logger.isEnabled(Logger.STATEMENT))
        {
          Logger.out("Query = " + query , Logger.STATEMENT ,Materials.class);
        }
      ps = conn.prepareStatement(query);

    	// Setting bind variables
    	if ("YES".equalsIgnoreCase(restrictRecovered)){
      		// Positions follow placeholder order. First copy: customer 1, account 2, item 3.
      		// Second copy: customer 4, account 5, then org 6, item 7, org 8, item 9. Third copy:
      		// customer 10, account 11, org 12, item 13. Filters then start at 14.
      		ps.setLong(1, customer_Id);
      		ps.setLong(4, customer_Id);
			ps.setLong(10, customer_Id);
      		ps.setLong(2, accountId);
      		ps.setLong(5, accountId);
			ps.setLong(11, accountId);

			ps.setLong(6, Long.parseLong(orgId));	// for condition organization_id
			ps.setLong(8, Long.parseLong(orgId));	// for condition organization_id
			ps.setLong(12, Long.parseLong(orgId));	// for condition organization_id

			ps.setLong(3, Long.parseLong(itemId));
			ps.setLong(7, Long.parseLong(itemId));
			ps.setLong(9, Long.parseLong(itemId));
			ps.setLong(13, Long.parseLong(itemId));

			// bindCnt is reused from here as the next bind position.
			bindCnt = 14;
	   }
	   else {
			// Without the restriction only customer and account are bound, and filters start at
			// position 3.
			ps.setLong(1, customer_Id);
			ps.setLong(2, accountId);

			bindCnt = 3;	// position of the next binding variable
	   }

      if (recoveredProduct != null &&
      !recoveredProduct.trim().equals("") &&
      !recoveredProduct.equals("%")) {
      	// Each optional filter is bound in the order it was appended above.
      	ps.setString(bindCnt, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
      	bindCnt++;
      }

      if (serial != null &&
      !serial.trim().equals("") &&
      !serial.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(serial.toUpperCase()));
      	bindCnt++;
      }

      if (itemNumber != null &&
      !itemNumber.trim().equals("") &&
      !itemNumber.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(itemNumber.toUpperCase()));
      	bindCnt++;
      }

      if (itemDescription != null &&
      !itemDescription.trim().equals("") &&
      !itemDescription.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(itemDescription.toUpperCase()));
      	bindCnt++;
      }


      rs = ps.executeQuery();

      int num=0;
      while(rs.next()) {
          num = num + 1;   // Increment the count
          // Past 512 rows the search aborts.
          if (num > 512)
               throw new Exception("Too many records selected. Please narrow your search");
           String instanceId = rs.getLong(2)+"";
           String instanceNumber = (rs.getString(1));
           String serialNumber = (rs.getString(6)==null)?"":rs.getString(6);
           String parentInstanceId = rs.getLong(9)+"";
           String parentInstanceNumber = (rs.getString(8)==null)?"":rs.getString(8);
           String parentSerialNumber = (rs.getString(10)==null)?"":rs.getString(10);
           // Parent item number and description come from GeneralResource for each row; for a
           // top-level instance the parent item id reads as 0.
           parentItemId = rs.getLong(11);
		   String parentItemNumber = generalResource.getItemNumber(validationOrgId, parentItemId);
           String parentItemDescription = generalResource.getItemDescription(validationOrgId, parentItemId);
           String itemNumber = rs.getString(3)+"";
           String itemDescription = rs.getString(4)+"";
           recoverProds.addElement(
           new String[] {instanceId,
                          instanceNumber,
                          serialNumber,
                          parentInstanceId,
                          parentInstanceNumber,
                          parentSerialNumber,
                          itemNumber,
                          itemDescription,
						  parentItemNumber,
						  parentItemDescription});
         }

      } catch(SQLException e) {
        if(Logger.isEnabled(Logger.EXCEPTION))
        {
            Logger.out(e, Logger.EXCEPTION ,Materials.class);
        }
	    throw e;
      }
     finally {
           if (rs != null)rs.close();
           if (ps != null) ps.close();
     }
     return recoverProds;
  }

  /**
   * Caches the active instance statuses for nextPartStatus, with the description or, when null,
   * the name. Rows are appended to partStatusList until closePartStatus.
   */
  public void executePartStatus() throws Exception{
    try {
      StringBuffer sbQry = new StringBuffer("Select  INSTANCE_STATUS_ID, nvl(cis.description,cis.name) ");
      sbQry.append(" from    csi_instance_statuses cis ");
      sbQry.append(" where   trunc(sysdate)  between nvl(start_date_active,trunc(sysdate)) and nvl(end_date_active,trunc(sysdate)) ");
      // Rows whose terminated_flag is null fail this comparison and are left out.
      sbQry.append(" and terminated_flag != 'Y' ");

      _psPartStatus = conn.prepareStatement(sbQry.toString());

      _rsPartStatus = _psPartStatus.executeQuery();
      
      while (_rsPartStatus.next()) {
        if (partStatusList == null){
          partStatusList = new ArrayList();
        }
        partStatusDtl = new PartStatusDtl();
        // The numeric status id is stored as text in partStatusName; getPartStatusCd maps a name
        // back to this id.
        partStatusDtl.partStatusName = _rsPartStatus.getLong(1)+"";
        partStatusDtl.partStatusDesc = _rsPartStatus.getString(2);

        partStatusList.add(partStatusDtl);
      }

      if (partStatusList != null){
        partStatusIter = partStatusList.iterator();
      }
    }catch(Exception e) {
      if(Logger.isEnabled(Logger.EXCEPTION))
      {
        Logger.out(e, Logger.EXCEPTION ,Materials.class);
      }
      throw e;
    }finally {
      if(_rsPartStatus!=null)_rsPartStatus.close();
      if(_psPartStatus!=null)_psPartStatus.close();
    }
  }

  /**
   * Makes the next status current; false when none remain.
   */
  public boolean nextPartStatus() throws Exception{
    boolean retVal = false;
    if (partStatusIter != null){
     retVal = partStatusIter.hasNext();
      if (retVal)
        partStatusDtl = (PartStatusDtl) partStatusIter.next();
    }
      return retVal;
  }

  public String getPartStatusDesc(){
    String retVal = "";
    if (partStatusDtl != null)
      retVal = partStatusDtl.partStatusDesc;
    return retVal;
  }

  /**
   * Returns the status id text of the current row.
   */
  public String getPartStatusName(){
    String retVal = "";
    if (partStatusDtl != null)
      retVal = partStatusDtl.partStatusName;
    return retVal;
  }

  public void closePartStatus() throws Exception{
    partStatusDtl = null;
    partStatusIter = null;
    partStatusList = null;
  }



    /**
     * Caches every code and reason from aso_i_return_codes_v, with no filter, appending until
     * closeReturnReason.
     */
    public void executeReturnReason()
        throws Exception
    {
        try
        {
            StringBuffer query = null;
            query = new StringBuffer("Select  return_reason_code, return_reason from aso_i_return_codes_v ");

            _psReturnReason = conn.prepareStatement(query.toString());
            _rsReturnReason= _psReturnReason.executeQuery();

            while (_rsReturnReason.next())
            {
              if (returnReasonList == null)
                  returnReasonList = new ArrayList();

              returnReasonDtl = new ReturnReasonDtl();
              returnReasonDtl.returnReasonCode = _rsReturnReason.getString(1);
              returnReasonDtl.returnReason = _rsReturnReason.getString(2);

              returnReasonList.add(returnReasonDtl);

            }


          if (returnReasonList != null)
            returnReasonIter = returnReasonList.iterator() ;

        }
        catch (Exception e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        }
        finally
        {
            if (_rsReturnReason != null)
                _rsReturnReason.close();
            if (_psReturnReason != null)
                _psReturnReason.close();

        }
    }

    /**
     * Makes the next return reason current; false when none remain.
     */
    public boolean nextReturnReason() throws Exception
    {
        boolean rowExists = false;

        if  (returnReasonIter != null)
        {
           rowExists = returnReasonIter.hasNext();

           if (rowExists)
              returnReasonDtl = (ReturnReasonDtl) returnReasonIter.next();
        }

      return rowExists;

    }


    public String getReturnReasonCd()
    {
        String returnReasonCd = "";
        if (returnReasonDtl != null)
          returnReasonCd = returnReasonDtl.returnReasonCode;
        return returnReasonCd;

    }


     public String getReturnReason()
    {
        String retReason = "";
         if (returnReasonDtl != null)
           retReason = returnReasonDtl.returnReason;
        return retReason;

    }

    public void closeReturnReason() throws Exception
    {

        //return reason
        returnReasonDtl = null;
        returnReasonIter = null;
        returnReasonList = null;

    }

    /**
     * Returns the revision codes of inventoryItemId in organizationId, newest effectivity first.
     * With cut true the plain query runs and every revision comes back; otherwise only rows whose
     * ROWNUM lies between limit and limit+step are kept, so limit 10 and step 5 keeps numbers 10
     * to 15.
     */
    public Vector getRevFiltered(boolean cut, int limit, int step)
    throws Exception
    {
        Vector out = new Vector();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String  restatement = " SELECT REV, NO FROM ( ";
        try {
            StringBuffer sb = new StringBuffer
                ("SELECT REVISION REV, ROWNUM NO FROM MTL_ITEM_REVISIONS ");
            sb.append(" WHERE INVENTORY_ITEM_ID = :1 and  ORGANIZATION_ID = :2 ");
            sb.append(" ORDER BY EFFECTIVITY_DATE DESC ");
            // Appending ' , REV )' adds a second ORDER BY key to the inner query and closes the
            // subquery.
            restatement += sb +" , REV ) WHERE "
                +" NO <= :3 AND NO BETWEEN :4 AND :5 ";
            ps = conn.prepareStatement((cut)?sb.toString():restatement);
            ps.setLong(1,inventoryItemId);
            ps.setLong(2,organizationId);
            if (!cut) {
                // NO <= limit+step repeats the upper bound of the BETWEEN.
                ps.setLong(3,limit+step);
                ps.setLong(4,limit);
                ps.setLong(5,limit+step);
            }
            rs = ps.executeQuery();
            while (rs.next()) {
                out.addElement(rs.getString(1));
            }
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e,Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            try {
                // Both closes are attempted; an error in either is logged and rethrown.
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e,Logger.EXCEPTION, Materials.class);
                throw e;
            }
        }
        return out;
    }

    /**
     * Every revision of the item, unpaged.
     */
    public Vector getRevision()
    throws Exception
    {
        return getRevFiltered(true,0,0);
    }

    /**
     * Lists serial numbers of the current item that start with str, or all when str is blank, and
     * returns null when none match. For RETURN, IB-trackable items come from installed-base
     * instances owned by partyId other than the internal party, and other items from
     * mtl_serial_numbers in statuses 1 or 4 of organizationId. Any other category lists status 3
     * serials without a group mark in organizationId and subInv.
     */
    public Vector getSerial(String str)
    throws Exception
    {
        Vector out = new Vector();
        StringBuffer sb = new StringBuffer();
        PreparedStatement    ps = null;
        ResultSet            rs = null;

        String query ="";
        // Trackability is read before the try, so its errors reach the caller from getTrackable
        // directly.
        String trackable = getTrackable(organizationId, inventoryItemId);

        try
        {
          int count = 1;
	  // Example: str " AB " becomes the pattern AB%, and null or blank becomes %.
	  String prefix = ((null==str)?"":str).trim();
	  prefix = ("".equals(prefix))?"%":prefix+"%";

        // Each query numbers its own placeholders from 1, since count is reset before the next one
        // is built.
        String queryAll =
    " SELECT msn.serial_number "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.inventory_item_id       = :"+
    count++ +" "+
    " AND msn.current_organization_id   = :"+
    count++ +" "+
    " AND msn.current_subinventory_code = :"+
    count++ +" "+
    " AND msn.current_status            = 3 "+
    " AND (msn.group_mark_id           IS NULL "+
    " OR msn.group_mark_id              = -1) "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";

        // Bind positions restart at 1 for each query.
        count = 1;

        // The installed-base query needs an owner party of type OWNER that is not the internal
        // party from csi_install_parameters.
        String queryIB =
    " SELECT cii.serial_number "+
    " FROM csi_item_instances cii, "+
    "   csi_i_parties cip "+
    " WHERE cii.instance_id          = cip.instance_id "+
    " AND cii.inventory_item_id      = :"+
    count++ +" "+
    " AND cii.quantity               > 0 " +
    " AND cii.creation_complete_flag = 'Y' " +
    " AND cip.party_id               = :"+
    count++ +" "+
    " AND cip.party_source_table     = 'HZ_PARTIES' " +
    " AND cip.relationship_type_code = 'OWNER' "+
    " AND cip.party_id              <>    ( SELECT internal_party_id FROM csi_install_parameters    ) ";

        // With the match-all prefix the serial filter is left out of the installed-base query and
        // not bound.
        if (!"%".equals(prefix.trim()))
          queryIB = queryIB +
    " AND cii.serial_number LIKE :"+
    count +" ";

        queryIB = queryIB +
    " ORDER BY lpad(cii.serial_number,20) ";

        count = 1;

        String queryAvailable =
    " SELECT msn.serial_number "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status       IN (1,4) "+
    " AND msn.inventory_item_id       = :"+
    count++ +" "+
    " AND msn.current_organization_id = :"+
    count++ +" "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";


        count = 1;

        // RETURN chooses by trackability; every other category uses the subinventory query.
        if ((categoryCode.trim()).equals("RETURN"))
        {
            if ("Y".equals(trackable))
	              query = queryIB;
  	          else
               query = queryAvailable;
        }
        else query = queryAll;

        ps = conn.prepareStatement(query);

        // The item id is position 1 in all three queries.
        ps.setLong(count++,inventoryItemId);


        if ((categoryCode.trim()).equals("RETURN"))
        {
            if ("Y".equals(trackable))
	        {
              query = queryIB;
  
  	          // partyId is bound as text at position 2.
  	          ps.setString(count++,partyId);

              if (!"%".equals(prefix.trim()))
                ps.setString(count++,prefix);

              }
              else
              {
                 query = queryAvailable;

                 // Organization at 2 and prefix at 3.
                 ps.setLong(count++,organizationId);
                 ps.setString(count++,prefix);
              }

        }
        else
        {
          // Organization at 2, subinventory at 3 and prefix at 4.
          ps.setLong(count++,organizationId);
          ps.setString(count++,subInv);
          ps.setString(count++,prefix);
        }


        rs = ps.executeQuery();

        // An empty result returns null rather than an empty Vector.
        if (rs.next())
          {
            do
              out.addElement(rs.getString(1));
            while (rs.next());
          }
        else out = null;

        }
       catch(Exception e)
       {
           throw e;
       }
       finally
       {
          try
          {
             if (rs!=null)
                 rs.close();
             if(ps != null)
                 ps.close();
          }
          catch(Exception ee)
          {
              throw ee;
          }

       }
         return out;

    }

  /**
   * Variant of getSerial for adding a new line. It switches organizationId to the
   * CS_INV_VALIDATION_ORG profile when set, drops the organization and subinventory filters,
   * matches any item when inventoryItemId is 0, and for trackable RETURN items lists instances
   * held through the incident's account. Each entry is the serial, ##, and the item details from
   * GeneralResource.getItemDetails; the result is null when nothing matches.
   */
  public Vector getSerialsForAddNew(String str, long incidentId)
      throws Exception
  {
      Vector out = new Vector();
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      

      String query = "";

      // Use the inventory validation org profile for serial number validation.
      GeneralResource rm = new GeneralResource();
      rm.setConnection(conn);
   	  String validOrg = rm.getProfileName("CS_INV_VALIDATION_ORG");
       // This replaces the organizationId field for later calls on this object; an unset profile
       // is only logged.
       if ((validOrg!=null)&&(!(validOrg.equals(""))))
      organizationId =  Long.parseLong(validOrg);
      else
      wfsLogger.printStatementLog("Inventory validation org profile not set");
      // Trackability is then read in the validation org, or in the earlier org when the profile
      // was unset.
      String trackable = getTrackable(organizationId, inventoryItemId);

      try
      {
          int count = 1;

          String prefix = ((null==str)?"":str).trim();
          prefix = ("".equals(prefix))?"%":prefix+"%";

          // DECODE(:1, 0, column, :2) matches every item when the bound id is 0 and only that item
          // otherwise, which is why the item id is bound twice.
          String queryAll =
    " SELECT msn.serial_number, msn.inventory_item_id "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status          = 3 "+
    " AND msn.inventory_item_id = DECODE(:"+ count++ +", 0, msn.inventory_item_id, :"+
    count++ +") "+
    " AND (msn.group_mark_id           IS NULL "+
    " OR msn.group_mark_id              = -1) "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";

        //Reset the count for the query.
        count = 1;

        // Installed-base query: positive-quantity instances whose party account is the account of
        // the given incident.
        String queryIB =
    " SELECT cii.serial_number, cii.inventory_item_id "+
    " FROM csi_instance_party_v cii "+
    " WHERE cii.creation_complete_flag = 'Y' "+
    " AND cii.inventory_item_id = DECODE(:"+ count++ +", 0, cii.inventory_item_id, :"+
    count++ +") "+
    " AND cii.quantity               > 0 " +
    " AND cii.party_account_id = (select account_id from CS_INCIDENTS_ALL where incident_id=:"+
    count++ +")";

        // With the match-all prefix no serial clause is added and the prefix is not bound.
        if (!"%".equals(prefix.trim()))
          queryIB = queryIB +
    " AND cii.serial_number LIKE :"+
    count +" ";

        queryIB = queryIB +
    " ORDER BY lpad(cii.serial_number,20) ";

          //Reset the count for the query.
          count = 1;

        String queryAvailable =
    " SELECT msn.serial_number, msn.inventory_item_id "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status       IN (1,4) "+
    " AND msn.inventory_item_id = DECODE(:"+ count++ +", 0, msn.inventory_item_id, :"+
    count++ +") "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";



          count = 1;

          if ((categoryCode.trim()).equals("RETURN"))
          {
              if ("Y".equals(trackable))
	                query = queryIB;
  	              else
                    query = queryAvailable;
          }
          else query = queryAll;

          ps = conn.prepareStatement(query);

          //Set inv item id twice, once for each DECODE placeholder.
          ps.setLong(count++,inventoryItemId);
          ps.setLong(count++,inventoryItemId);

          if ((categoryCode.trim()).equals("RETURN"))
          {
              if ("Y".equals(trackable))
	           {
                query = queryIB;
				// For this query position 3 is the incident id, then the optional prefix at 4.
				ps.setLong(count++,incidentId);
              if (!"%".equals(prefix.trim()))
                ps.setString(count++,prefix);

              }
              else
              {
                 query = queryAvailable;

                 // queryAvailable and queryAll both take the prefix at position 3.
                 ps.setString(count++,prefix);
              }

        }
        else
        {
          ps.setString(count++,prefix);
        }


          rs = ps.executeQuery();

          String itemId="";
	      String serNum="";
	      if (rs.next())
	       {
		     do
		     { 
		        serNum = rs.getString(1);
                itemId = rs.getString(2);
                // Item details are looked up per row in organizationId, parsing the item id column
                // text.
                String itemDet=rm.getItemDetails(organizationId,Long.parseLong(itemId));
		        
                     out.addElement(serNum+"##"+itemDet);

	        }

	        while (rs.next());
	    }

      else out = null;

        }
       finally
       {
          try
          {
             if (rs!=null)
                 rs.close();
             if(ps != null)
                 ps.close();
          }
          catch(Exception ee)
          {
              throw ee;
          }

       }
         return out;

    }

    /**
     * Lists lot numbers of the current item, paged like getRevFiltered when cut is false, and
     * returns null when none are found. ORDER reads on-hand lots in organizationId and subInv;
     * other categories read lots of installed-base instances held through the debrief's customer
     * account for trackable items, or all lots of the item in organizationId otherwise.
     */
    public Vector getLotFiltered(boolean cut, int limit, int step)
    throws Exception
    {
        Vector out = new Vector();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String query = "";

        StringBuffer sb = new StringBuffer();

        try 
        {
          if ((categoryCode.trim()).equals("ORDER"))
          {
              sb.append(" Select lot lotNo, rownum no ");
              sb.append(" from ");
              sb.append(" mtl_onhand_lot_v ");
              sb.append(" where   ");
              sb.append(" organization_id = :1 and ");
              sb.append("  inventory_item_id = :2 and subinventory_code = :3 ");
              // Paged form: ROWNUM in the inner select becomes no, and the outer filter keeps rows
              // limit to limit+step.
              query = " select lotNo, no from ( "+sb+" order by lotNo ) where "           
                               + " no <= :4 and no between :5 and :6 ";

              ps = conn.prepareStatement((cut)?sb.toString():query);


              ps.setLong(1,organizationId);
              ps.setLong(2,inventoryItemId);
              ps.setString(3, subInv);

              // Only the paged statement has the three paging placeholders.
              if (!cut) {
                  ps.setLong(4,limit+step);
                  ps.setLong(5,limit);
                  ps.setLong(6,limit+step);
              }

              rs = ps.executeQuery();

              if (rs.next())
                {
                  do
                    out.addElement(rs.getString(1));
                  while (rs.next());
                }
              else out = null;

              if (rs!=null)
                   rs.close();
              if(ps != null)
                 ps.close();
         
          }
          else
          {
              int count = 1;

              // Trackability picks the lot source for non-ORDER categories.
              String trackable = getTrackable(organizationId, inventoryItemId);

              if ("Y".equals(trackable))
              {
                // The debrief is used in place of the organization
                // for IB tracked items.
                sb.append(" Select lot_number lotNo, rownum no ");
                sb.append(" from csi_instance_party_v csi, csf_debrief_tasks_v csf ") ;
                sb.append(" where csi.inventory_item_id  = :"+ count++ +" ");//1
                sb.append(" and   csi.creation_complete_flag = 'Y' ");
                sb.append(" and   csi.party_account_id = csf.customer_account_id " );
                sb.append(" and   csf.debrief_number = :"+ count++ +" ");//2
                sb.append(" and   csi.quantity >0 ");
                sb.append(" and   lot_number is not null ");

              }
              else
              {
                sb.append(" select LOT_NUMBER lotNo, rownum no from mtl_lot_numbers ");
                sb.append(" where INVENTORY_ITEM_ID = :"+ count+++" ");//1
                sb.append(" and organization_id = :"+ count++ +" ");//2
              }

              // The paging placeholders follow the two fixed binds, so they are :3 to :5 in either
              // branch.
              query = " select lotNo, no from ( "+sb+" order by lotNo ) where "+
                          " no <= :"+ count++ +" and no between :"+ count++ +" and :"+ count++ +" ";

              // count restarts at 1 for binding.
              count = 1;

              ps = conn.prepareStatement((cut)?sb.toString():query);
              ps.setLong(count++,inventoryItemId);
              if ("Y".equals(trackable))
                ps.setString(count++,dbfNr);
              else
                ps.setLong(count++,organizationId);

              if (!cut) {
                  ps.setLong(count++,limit+step);
                  ps.setLong(count++,limit);
                  ps.setLong(count++,limit+step);
              }


              rs = ps.executeQuery();

              if (rs.next())
                {
                  do
                    out.addElement(rs.getString(1));
                  while (rs.next());
                }
              else out = null;

              if (rs!=null)
                 rs.close();
              if(ps != null)
                 ps.close();
          }
        }
        catch(Exception e)
       {
          if (Logger.isEnabled(Logger.EXCEPTION))
              Logger.out("Exception in MaterialsWorker.getLotFiltered : "+e.getMessage(), Logger.EXCEPTION, Materials.class);
          if (Logger.isEnabled(Logger.EXCEPTION))
              Logger.out(e,Logger.EXCEPTION, Materials.class);
          throw e;
       }
       finally
       {
           try
           {
              if (rs!=null)
                  rs.close();
              if(ps != null)
                  ps.close();
          }
          catch(Exception ee)
          {
              if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out("Exception in MaterialsWorker.getLotFiltered : "+ee.getMessage(), Logger.EXCEPTION, Materials.class);
              if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(ee,Logger.EXCEPTION, Materials.class);
              throw ee;
          }
       }

       return out;
    }

    public Vector getLot()
    throws Exception
    {
        return getLotFiltered(true,0,0);
    }

    /**
     * Reads the item's restrict_locators_code in organizationId. It returns 2 when the item is not
     * found or the query fails, and executeLocFiltered restricts locators only when the result is
     * 1.
     */
    private int getRestrictor() {

        int code = 2;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = conn.prepareStatement
                ("select restrict_locators_code from mtl_system_items_vl where organization_id= :1 and inventory_item_id = :2 ");
            ps.setLong(1,organizationId);
            ps.setLong(2,inventoryItemId);
            rs = ps.executeQuery();
            if (rs.next()) {
                // getInt maps a null code to 0, which also leaves locators unrestricted.
                code = rs.getInt(1);
            }
        } catch (Exception e) {
            // Fall back to no locator restriction.
            code = 2;
        } finally {
            try {
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e,Logger.EXCEPTION, Materials.class);
            }
        }
        return code;
    }

    /**
     * Caches the locators of organizationId and subInv for nextLocator; when the item's restrictor
     * is 1, only its secondary locators in that subinventory qualify. With cut false, rows are
     * paged by ROWNUM between limit and limit+step. Errors are logged and rethrown.
     */
    public void executeLocFiltered(boolean cut, int limit,int step)
    throws Exception
    {

      try
        {
            int restrictor = getRestrictor();
            StringBuffer query = null;
            int count = 0;
            StringBuffer sb = new StringBuffer("Select inventory_location_id locId, concatenated_segments locNr, rownum no ");
            sb.append(" from  MTL_ITEM_LOCATIONS_KFV ");
            sb.append(" where ");
            // ++count writes placeholder numbers into the text; count is reset to 0 before
            // binding, so clause and bind order must match.
            sb.append(" organization_id = :"+ ++count +" ");
            sb.append(" and subinventory_code = :"+ ++count);

            if (restrictor == 1) {
                sb.append(" AND INVENTORY_LOCATION_ID IN ( ");
                sb.append("       SELECT  SECONDARY_LOCATOR  ");
                sb.append("       FROM    MTL_SECONDARY_LOCATORS ");
                sb.append("       WHERE   INVENTORY_ITEM_ID = :"+ ++count+"");
                sb.append("           AND ORGANIZATION_ID = :"+ ++count +"");
                sb.append("    and subinventory_code = :"+ ++count);
                sb.append(" )");

            }



            // The paging wrapper adds three more placeholders after the others: :3 to :5 without
            // restriction, :6 to :8 with it.
            query = new StringBuffer(" SELECT locId, locNr, no FROM ( ");
            query.append(sb);
            query.append( " ORDER BY locNr ) WHERE ");
            query.append(" no <= :"+ ++count +" AND no BETWEEN :"+ ++count+" AND :"+ ++count+" ");

            String SQL = ((cut)?sb.toString():query.toString());
            _psLocator = conn.prepareStatement(SQL);
            count = 0;
            _psLocator.setLong(++count,organizationId);
            _psLocator.setString(++count,subInv);
            // The restrictor is read again from the local, so the binds match the clause added
            // above.
            if (restrictor == 1) {
                _psLocator.setLong(++count,inventoryItemId);
                _psLocator.setLong(++count,organizationId);
                _psLocator.setString(++count,subInv);
            }
            if (!cut) {
                _psLocator.setLong(++count,limit+step);
                _psLocator.setLong(++count,limit);
                _psLocator.setLong(++count,limit+step);
            }


         _rsLocator= _psLocator.executeQuery();

         while (_rsLocator.next())
         {
            // Created on the first row, so an empty result leaves the previous list and iterator
            // in place.
            if (locatorList == null)
                locatorList = new ArrayList();

            locatorDtl = new LocatorDtl();
            locatorDtl.locatorId = _rsLocator.getLong(1);
            locatorDtl.locator = _rsLocator.getString(2);

            locatorList.add(locatorDtl);

          }

          if (locatorList != null)
            locatorIter = locatorList.iterator() ;

        }
        catch (Exception ee)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(ee, Logger.EXCEPTION, Materials.class);
            throw ee;
        }
        finally
        {
            if (_rsLocator != null)
                _rsLocator.close();
            if (_psLocator != null)
                _psLocator.close();

        }

    }

    /**
     * Every locator, unpaged.
     */
    public void executeLocator()
    throws Exception
    {
        executeLocFiltered(true,0,0);
    }

    /**
     * Makes the next locator current; false when none remain.
     */
    public boolean nextLocator() throws Exception
    {
        boolean rowExists = false;

        if  (locatorIter != null)
        {
           rowExists = locatorIter.hasNext();

           if (rowExists)
              locatorDtl = (LocatorDtl) locatorIter.next();
        }

      return rowExists;

    }

    public long getLocatorId()
    {
        long id = 0;
        if (locatorDtl != null)
          id = locatorDtl.locatorId;
        return id;

    }

  /*
 * Holds a database connection and the current organization and item. The UOM rows are loaded by
 * executeUOM, walked with nextUOM, read with getUOM and getUOMDesc, and dropped with closeUOM.
 */ //end UOMDtl

  //------------ Method for get one Locator ------

  public String getLocator() {
    // Empty when no locator is current.
    String locator = "";
    if (locatorDtl != null) {
      locator = locatorDtl.locator;
    }
    return locator;
  } //end getLocator

  //------------ Method to close the getLocator ------

  public void closeLocator() throws Exception {
    // Clears the cached locators so the next executeLocFiltered starts fresh.
    locatorDtl = null;
    locatorIter = null;
    locatorList = null;

  } //end closeLocator

  /**boolean to see if item is a valid org item
  *
  */
  public boolean chkIfOrgItemOkay(long lOrganizationId,
                                  long lItemId) throws Exception {

    // True only when the item exists in that organization; a failed query is logged and reads as
    // false.
    boolean valid = false;

    PreparedStatement pst = null;
    ResultSet rs = null;

    try {

      pst =
          conn.prepareStatement(" select 'x' from mtl_system_items_b where organization_id = :1 and inventory_item_id = :2 ");

      pst.setLong(1, lOrganizationId);
      pst.setLong(2, lItemId);

      rs = pst.executeQuery();

      if (rs.next()) {
        valid = true;
      }

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);
    } finally {
      try {
        if (pst != null)
          pst.close();
        if (rs != null)
          rs.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
        throw ex;
      }
    }

    return valid;

  } //end chkIfOrgItemOkay

  /**
  * Function to retrieve the inventory type/subinventory type
  */

  public String getSubType(long orgId, String subCode, long resourceId,
                           String resourceType) throws Exception {

    // Returns the INV_LOC_TYPE of the subinventory for that resource, or an empty string when no
    // row matches; errors are logged and rethrown.
    String subType = "";
    PreparedStatement pst = null;
    ResultSet rs = null;
    try {

      pst = conn.prepareStatement(" SELECT INV_LOC_TYPE FROM CSP_RESOURCE_INV_LOC_V WHERE ORGANIZATION_ID = :1 AND SUBINVENTORY_CODE = :2 AND RESOURCE_ID = :3 and resource_type = :4 ");
      pst.setLong(1, orgId);
      pst.setString(2, subCode);
      pst.setLong(3, resourceId);
      pst.setString(4, resourceType);

      rs = pst.executeQuery();

      if (rs.next()) {
        subType = rs.getString(1);
      }

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);

      throw ex;
    } finally {
      if (rs != null)
        rs.close();
      if (pst != null)
        pst.close();
    }

    return subType;

  }


  /**
  *function to get the instanceId of an instanceNumber
  */

  public String getInstanceId(String instanceNumber,
                              long itemId) {

    // Resolves an instance number to its id for the given item. ORDER compares upper-cased numbers
    // in csi_item_instances, other categories compare the exact text in csi_instance_party_v.
    // Returns an empty string when not found or on any error.
    String instanceId = "";

    PreparedStatement pst = null;
    StringBuffer sb = new StringBuffer();
    ResultSet rs = null;

    try {

      if (categoryCode.trim().equals("ORDER")) {
        sb.append(" Select  instance_id ");
        sb.append(" from csi_item_instances ");
        sb.append(" where upper(instance_number) = :1 and INVENTORY_ITEM_ID = :2 ");
      } else {
        sb.append(" select instance_id ");
        sb.append(" from csi_instance_party_v ");
        sb.append(" where instance_number = :1 and INVENTORY_ITEM_ID = :2 ");
      }

      pst = conn.prepareStatement(sb.toString());

      //for ORDER the instance number is compared in upper case
      if (categoryCode.trim().equals("ORDER")) {
        pst.setString(1, instanceNumber.toUpperCase());
      } else {
        pst.setString(1, instanceNumber);
      }

      pst.setLong(2, itemId);

      rs = pst.executeQuery();

      if (rs.next()) {
        instanceId = Long.toString(rs.getLong(1));
      }

    } catch (Exception ex) {
      instanceId = "";
    } finally {
      try {
        if (pst != null)
          pst.close();
        if (rs != null)
          rs.close();

      } catch (SQLException ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return instanceId;

  } //end getInstanceId


  /**
  *retrieves the instance_id from the given instance_number
  */
  public String getInstanceIdFromInstanceNumber(String instanceNumber) {

    // Case-insensitive lookup without an item filter; an empty string when missing or on error.
    // When several instances share the number, only the first row returned is used.
    String instanceId = "";

    PreparedStatement pst = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer();
    try {
      sb.append(" select instance_id ");
      sb.append(" from csi_item_instances ");
      sb.append(" where upper(instance_number) = :1 ");

      pst = conn.prepareStatement(sb.toString());

      pst.setString(1, instanceNumber.toUpperCase());

      rs = pst.executeQuery();

      if (rs.next()) {
        instanceId = Long.toString(rs.getLong(1));
      }

    } catch (Exception ex) {
      instanceId = "";
    } finally {
      try {

        if (rs != null)
          rs.close();
        if (pst != null)
          pst.close();

      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }


    return instanceId;
  }

  /**
  * function to get the instance number from instance id
  */
  public String getInstanceNumberFromInstanceId(String instanceId) {

    // A non-numeric id fails in Long.parseLong, which is caught like a database error and gives an
    // empty string.
    String instanceNumber = "";

    PreparedStatement pst = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer();

    try {
      sb.append(" select instance_number ");
      sb.append(" from csi_item_instances ");
      sb.append(" where instance_id  = :1 ");

      pst = conn.prepareStatement(sb.toString());

      pst.setLong(1, Long.parseLong(instanceId));

      rs = pst.executeQuery();

      if (rs.next()) {
        instanceNumber = rs.getString(1);
      }

    } catch (Exception ex) {
      instanceNumber = "";
    } finally {
      try {
        if (rs != null)
          rs.close();
        if (pst != null)
          pst.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }
    return instanceNumber;
  }

  /**
  *function to get csi part status cd for the meaning
  */

  public String getPartStatusCd(String partStatusMean) {

    // Maps a status name, compared upper-cased, to the status id text used by executePartStatus;
    // empty when the status is not active, not found, or the argument is null.
    String partStatusCd = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer("Select  cis.instance_status_id ");

    try {

      sb.append(" from    csi_instance_statuses cis ");
      sb.append(" where   trunc(sysdate)  between nvl(start_date_active,trunc(sysdate)) and nvl(end_date_active,trunc(sysdate)) ");
      sb.append(" and terminated_flag != 'Y' ");
      sb.append(" and  upper(cis.name)  = :1 ");

      ps = conn.prepareStatement(sb.toString());

      ps.setString(1, partStatusMean.toUpperCase());

      rs = ps.executeQuery();

      if (rs.next()) {
        partStatusCd = Long.toString(rs.getLong(1));
      }
    } catch (Exception ex) {
      partStatusCd = "";
    } finally {
      try {

        if (rs != null)
          rs.close();

        if (ps != null)
          ps.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return partStatusCd;
  }

  /**
   * Reverse lookup of a return reason text, compared upper-cased; empty when missing or on any
   * error, a null argument included.
   */
  public String getReturnReasonCd(String toCheck) {

    String returnReasonCd = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    StringBuffer sb =
      new StringBuffer("Select  return_reason_code from aso_i_return_codes_v  where upper(return_reason) = :1");

    try {
      ps = conn.prepareStatement(sb.toString());

      ps.setString(1, toCheck.toUpperCase());

      rs = ps.executeQuery();

      if (rs.next()) {
        returnReasonCd = rs.getString(1);
      }
    } catch (Exception ex) {
      returnReasonCd = "";
    } finally {


      try {
        if (rs != null)
          rs.close();

        if (ps != null)
          ps.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return returnReasonCd;
  }

  //------------ Method for get all UOM's ------

  public void executeUOM() throws Exception {
    // Caches the UOMs of the current item in organizationId whose uom_type equals the item's
    // allowed_units_lookup_code. Rows are appended until closeUOM, and errors are logged and
    // rethrown.
    try {

      StringBuffer sqlStr = new StringBuffer(" select uom_code, description ");
      sqlStr.append(" from mtl_item_uoms_view  ");
      sqlStr.append(" where organization_id = :1 ");
      sqlStr.append(" and inventory_item_id = :2  ");
      sqlStr.append(" and uom_type = (select allowed_units_lookup_code ");
      sqlStr.append("                 from mtl_system_items_b ");
      sqlStr.append("                 where organization_id = :3  ");
      sqlStr.append("                 and inventory_item_id = :4 ) ");

      _psUOM = conn.prepareStatement(sqlStr.toString());
      // Organization and item are bound twice, once for the view and once for the subquery.
      _psUOM.setLong(1, organizationId);
      _psUOM.setLong(2, inventoryItemId);
      _psUOM.setLong(3, organizationId);
      _psUOM.setLong(4, inventoryItemId);
      _rsUOM = _psUOM.executeQuery();
      while (_rsUOM.next()) {
        if (uomList == null)
          uomList = new ArrayList();
        uomDtl = new UOMDtl();

        uomDtl.uom = _rsUOM.getString(1);
        uomDtl.uomDesc = _rsUOM.getString(2);

        uomList.add(uomDtl);
      } //end while

      if (uomList != null) uomIter = uomList.iterator();

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);

      throw ex;
    } finally {
      if (_rsUOM != null)
        _rsUOM.close();

      if (_psUOM != null)
        _psUOM.close();
    } //end try...catch
  } //end executeUOM


  /**
  * Method to allow to move to the next row, Returns true if it has more rows,
  * false when no more rows.
  */

  public boolean nextUOM() throws Exception {
    // Makes the next UOM current for getUOM and getUOMDesc.
    boolean toContinue = false;
    if (uomIter != null) {
      toContinue = uomIter.hasNext();
      if (toContinue) {
        uomDtl = (UOMDtl)uomIter.next();
      }
    }
    return toContinue;
  }

  //------------ Method to get one UOM ------

  public String getUOM() {
    // Null, not empty, when no row is current.
    String uom = null;
    if (uomDtl != null) uom = uomDtl.uom;
    return uom;
  } //end getUOM

  //------------ Method to get one UOM description ------

  public String getUOMDesc() {
    String uomDesc = null;
    if (uomDtl != null) uomDesc = uomDtl.uomDesc;
    return uomDesc;
  } //end getUOMDesc

  //------------ Method to close the getUOM ------

  public void closeUOM() {
    // Clears the cached UOMs so the next executeUOM starts fresh.
    uomDtl = null;
    uomIter = null;
    uomList = null;
  } //end closeUOM

  //------------ Method to count material lines for given debrief number ------

  public int countMaterialLines(String debriefNumber) {

    // Counts the lines of the debrief named by debriefNumber; 0 when there are none, when the
    // number is unknown, or when the query fails.
    PreparedStatement pst = null;
    ResultSet rs = null;
    int numLines = 0;
    try {

      String strSql =
        "select count(*) from CSF_DEBRIEF_MAT_LINES_V where DEBRIEF_HEADER_ID = (select DEBRIEF_HEADER_ID from csf_debrief_headers where debrief_number = :1 ) ";
      pst = conn.prepareStatement(strSql);
      pst.setString(1, debriefNumber);

      rs = pst.executeQuery();
      if (rs.next()) {
        numLines = rs.getInt(1);
      }

    } catch (Exception ex) {
      numLines = 0;
    } finally {
      try {
        if (rs != null)
          rs.close();

        if (pst != null)
          pst.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return numLines;
  }

  // Method to get qty already debriefed

  public double getDebriefedQtyForItem(String debriefNumber,
                                       long inventoryItemId) throws Exception {
    // Sums the quantity of the item's lines on that debrief; SUM over no rows is null, which
    // getDouble returns as 0.
    double debriefedQty = 0;
    PreparedStatement pst = null;
    ResultSet rs = null;

    String strSql =
      " SELECT SUM(quantity) " + " FROM csf_debrief_mat_lines_v " +
      " WHERE debrief_header_id = " + "   (SELECT debrief_header_id " +
      "    FROM csf_debrief_headers " + "    WHERE debrief_number = :1  " +
      " ) " + " AND inventory_item_id = :2 ";

    try {
      pst = conn.prepareStatement(strSql);
      pst.setString(1, debriefNumber);
      pst.setLong(2, inventoryItemId);

      rs = pst.executeQuery();
      if (rs.next()) {
        debriefedQty = rs.getDouble(1);
      }

    } catch (SQLException ex) {
      throw ex;
    } finally {
      if (rs != null)
        rs.close();
      if (pst != null)
        pst.close();
    }
    return debriefedQty;
  }

  /**
   * Zero loads every line of the header in executeMaterialLines, any other value only that line;
   * the value is kept until set again.
   */
  private long dbfLineId = 0;
  public void setDbfLineId(long debriefLineId){
	  this.dbfLineId = debriefLineId;
  }


  /** Material lines cursor for an header id
   * @param headerId
   * @param dateFormat
   * @exception Exception
   */

  public void executeMaterialLines(long headerId,String dateFormat )throws Exception
  {
    // Caches the material lines of the given debrief header, ordered by line id, joined to item
    // number and description in the line's inventory org. Rows are appended to matLinesList, so
    // closeMaterialLines should run between calls.
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append("select a.TXN_TYPE,  ");
      sb.append("               a.INVENTORY_ITEM_ID,  ");
      sb.append("               b.concatenated_segments,  ");
      sb.append("               a.INVENTORY_ORG_ID,   ");
      sb.append("               a.SUB_INVENTORY_CODE, ");
      // The service date format is bound as :1 and the return date format as :2.
      sb.append("     to_char(a.SERVICE_DATE, :1 ),   ");
      // A missing upload status reads as FAILED.
      sb.append("               nvl(IB_UPDATE_STATUS,'FAILED'),  ");
      sb.append("               nvl(a.SPARE_UPDATE_STATUS,'FAILED'), ");
      sb.append("     nvl(CHARGE_UPLOAD_STATUS,'FAILED'),  ");
      sb.append("               a.UOM_CODE, ");
      sb.append("               a.quantity, ");
      sb.append("               a.item_serial_number, ");
      sb.append("               a.item_lotnumber, ");
      sb.append("     a.locator, ");
      sb.append("               a.item_revision, ");
      sb.append("               a.instance_number, ");
      sb.append("               a.instance_id,  ");
      sb.append("               a.parent_product_id,  ");
      sb.append("               a.REMOVED_PRODUCT_ID, ");
      sb.append("     a.RECEIVED_PART_STATUS,  ");
      sb.append("               a.MATERIAL_REASON_CODE, ");
      sb.append("               a.MATERIAL_MEANING, ");
      sb.append("               a.RETURN_REASON, a.RETURN_REASON_CODE, a.DEBRIEF_LINE_ID,  ");
      // A missing upload message reads as a single space.
      sb.append("     nvl(a.CHARGE_UPLOAD_MESSAGE, ' '), nvl(a.SPARE_UPDATE_MESSAGE, ' ') , nvl(a.IB_UPDATE_MESSAGE, ' ') , TRANSACTION_TYPE_ID , ");
      // nvl with '' leaves null in place, since Oracle treats an empty string as null.
      sb.append("     nvl(to_char(a.RETURN_DATE, :2 ), '')  , ");
      sb.append("     a.BUSINESS_PROCESS_ID , ");
      sb.append("     a.LINE_ORDER_CATEGORY_CODE ");
      sb.append("    ,b.description ");
      sb.append("    ,a.usage_type, a.RETURN_ORGANIZATION_ID, a.RETURN_SUBINVENTORY_NAME, a.CARRIER_CODE, a.SHIPPING_METHOD, a.SHIPPING_NUMBER, a.WAYBILL ");
      sb.append("               from    CSF_DEBRIEF_MAT_LINES_V a, mtl_system_items_vl b ");
      sb.append("               where   a.INVENTORY_ITEM_ID = b.INVENTORY_ITEM_ID ");
      sb.append("               and             a.INVENTORY_ORG_ID = b.organization_id ");
      sb.append("               and             a.DEBRIEF_HEADER_ID = :3 ");
      // The line filter is added only for a non-zero dbfLineId, and bound at position 4.
      if ( dbfLineId != 0 )
      {
        sb.append("             and             a.DEBRIEF_LINE_ID = :4 ");
      }
      sb.append("               order by a.DEBRIEF_LINE_ID ");


      _psMatLines = conn.prepareStatement(sb.toString());

      // service date is formatted with its time in front of the date
      _psMatLines.setString(1, "HH24:MI "+dateFormat);
      // The service date prints as hours and minutes, a space, then the date in dateFormat; the
      // return date uses dateFormat alone.
      _psMatLines.setString(2, dateFormat);


      _psMatLines.setLong(3, headerId);
      if (dbfLineId != 0)
        _psMatLines.setLong(4, dbfLineId);

      _rsMatLines = _psMatLines.executeQuery();

      while(_rsMatLines.next())
      {
        if(matLinesList == null){
          matLinesList =   new ArrayList();
        }
        matLinesDtl = new MatLinesDtl();
        matLinesDtl.materialTxnType   = _rsMatLines.getString(1);
        matLinesDtl.materialItemId    = _rsMatLines.getLong(2);
        matLinesDtl.materialItem      = _rsMatLines.getString(3);
        matLinesDtl.materialOrgId             = _rsMatLines.getLong(4);
        matLinesDtl.materialSubInv    = _rsMatLines.getString(5);
        matLinesDtl.materialServiceDate = _rsMatLines.getString(6);
        matLinesDtl.materialIBFlag      = _rsMatLines.getString(7);
        matLinesDtl.materialSparesFlag  = _rsMatLines.getString(8);
        matLinesDtl.materialChgFlag   = _rsMatLines.getString(9);
        matLinesDtl.materialUOMCode   = _rsMatLines.getString(10);
        matLinesDtl.materialQty               = _rsMatLines.getDouble(11);
        matLinesDtl.materialSerialNr          = _rsMatLines.getString(12);
        matLinesDtl.materialLotNr             = _rsMatLines.getString(13);
        // The locator column is read as a long, 0 when null.
        matLinesDtl.materialLocator   = _rsMatLines.getLong(14);
        matLinesDtl.materialRevisionNr        = _rsMatLines.getString(15);
        matLinesDtl.materialInstanceNr        = _rsMatLines.getString(16);
        matLinesDtl.materialInstanceId        = _rsMatLines.getLong(17);
        matLinesDtl.materialParentProductId   = _rsMatLines.getLong(18);
        matLinesDtl.materialRecoveredProduceId= _rsMatLines.getLong(19);
        matLinesDtl.materialPartStatus        = _rsMatLines.getString(20);
        matLinesDtl.materialReasonCode        = _rsMatLines.getString(21);
        matLinesDtl.materialReason    = _rsMatLines.getString(22);
        matLinesDtl.materialRetReason   = _rsMatLines.getString(23);
        matLinesDtl.materialRetReasonCode  = _rsMatLines.getString(24);
        matLinesDtl.materialDbfLineId   = _rsMatLines.getLong(25);
        matLinesDtl.materialChargeMeaning = _rsMatLines.getString(26);
        matLinesDtl.materialInvMeaning  = _rsMatLines.getString(27);
        matLinesDtl.materialIBMeaning   = _rsMatLines.getString(28);
        matLinesDtl.materialTxnTypeId    = _rsMatLines.getLong(29);
        matLinesDtl.materialReturnDate  = _rsMatLines.getString(30);
        matLinesDtl.materialBusinessProcessId = _rsMatLines.getLong(31);
        matLinesDtl.materialLineCategoryCode = _rsMatLines.getString(32);
        matLinesDtl.itemDescription = _rsMatLines.getString(33);
        matLinesDtl.usageType = _rsMatLines.getString(34);
        matLinesDtl.destOrgId = _rsMatLines.getString(35);
        matLinesDtl.destSubinv = _rsMatLines.getString(36);
        matLinesDtl.carrier = _rsMatLines.getString(37);
        matLinesDtl.shippingMethod = _rsMatLines.getString(38);
        // Column 39 is the shipping number and column 40 the waybill.
        matLinesDtl.shipNr = _rsMatLines.getString(39);
        matLinesDtl.waybill = _rsMatLines.getString(40);
        matLinesList.add(matLinesDtl);
      }
      if(matLinesList != null){
        matLinesIter = matLinesList.iterator();
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      throw e;
    }
    finally
    {
      if (_rsMatLines != null) {_rsMatLines.close();}
      if (_psMatLines != null) {_psMatLines.close();}
    }
  }
  /** Method for retrieving the next material line
   * @return boolean true if a next line was found
   */


  public boolean nextMaterialLine ()
  {
    // Makes the next line current for the material line getters; false when none remain or none
    // were loaded.
    boolean ret=false;


    if(matLinesIter != null)
    {
      ret =matLinesIter.hasNext();

      if(ret){
        matLinesDtl = (MatLinesDtl)matLinesIter.next();
      }
    }
    return ret;
  }

  /** Method for getting the Material Transaction Type
   * @return String
   */

  public String getMaterialTxnType ()
  {
    // Each material line getter returns null, or 0 for numbers, until nextMaterialLine has made a
    // line current.
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialTxnType;
    }
    return ret;
  }

  /** Method for getting the Inventory Item Id
   * @return long
   */

  public long getMaterialItemId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialItemId;
    }
    return ret;
  }

  /** Method for getting the Material Item
   * @return String
   */

  public String getMaterialItem ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialItem;
    }
    return ret;
  }

  /** Method for getting the Material Org Id
   * @return long
   */

  public long getMaterialOrgId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialOrgId;
    }
    return ret;
  }

  /** Method for getting the Material SubInv
   * @return String
   */

  public String getMaterialSubInv ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSubInv;
    }
    return ret;
  }

  /** Method for getting the Service Date
   * @return String
   */

  public String getMaterialServiceDate ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialServiceDate;
    }
    return ret;
  }

  /** Method for getting the Material IB Flag
   * @return String
   */

  public String getMaterialIBFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialIBFlag;
    }
    return ret;
  }

  /** Method for getting the Spare Flag
   * @return String
   */


  public String getMaterialSparesFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSparesFlag;
    }
    return ret;
  }

  /** Method for getting the Charge Flag
   * @return String
   */

  public String getMaterialChgFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialChgFlag;
    }
    return ret;
  }

  /** Method for getting the Material UOM
   * @return String
   */

  public String getMaterialUOMCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialUOMCode;
    }
    return ret;
  }

  /** Method for getting the Material Quantity
   * @return double
   */

  public double getMaterialQty ()
  {
    double ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialQty;
    }
    return ret;
  }

  /** Method for getting the Serial Nr
   * @return String
   */
  public String getMaterialSerialNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSerialNr;
    }
    return ret;
  }

  /** Method for getting the Lot Nr
   * @return String
   */

  public String getMaterialLotNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialLotNr;
    }
    return ret;
  }

  /** Method for getting the Material Locator
   * @return long
   */

  public long getMaterialLocator ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialLocator;
    }
    return ret;
  }

  /** Method for getting the Revision Nr
   * @return String
   */

  public String getMaterialRevisionNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRevisionNr;
    }
    return ret;
  }

  /** Method for getting the Instance Nr
   * @return String
   */

  public String getMaterialInstanceNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialInstanceNr;
    }
    return ret;
  }

  /** Method for getting the Instance Id
   * @return long
   */

  public long getMaterialInstanceId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialInstanceId;
    }
    return ret;
  }

  /** Method for getting the Parent Product Id
   * @return long
   */

  public long getMaterialParentProductId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialParentProductId;
    }
    return ret;
  }

  /** Method for getting the Recovered Product Id
   * @return long
   */

  public long getMaterialRecoveredProductId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      // Reads the REMOVED_PRODUCT_ID value kept in materialRecoveredProduceId.
      ret = matLinesDtl.materialRecoveredProduceId;
    }
    return ret;
  }


  /** Method for getting the Part Status
   * @return String
   */

  public String getMaterialPartStatus ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialPartStatus;
    }
    return ret;
  }

  /** Method for getting the Material Reason Code
   * @return String
   */


  public String getMaterialReasonCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReasonCode;
    }
    return ret;
  }

  /** Method for getting the Material Reason
   * @return String
   */

  public String getMaterialReason ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReason;
    }
    return ret;
  }


  /** Method for getting the Material Return Reason
   * @return String
   */

  public String getMaterialRetReason ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRetReason;
    }
    return ret;
  }


  /** Method for getting the Material Return Reason Code
   * @return String
   */

  public String getMaterialRetReasonCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRetReasonCode;
    }
    return ret;
  }


  /** Method for getting the Debrief Line Id
   * @return long
   */

  public long getMaterialDbfLineId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialDbfLineId;
    }
    return ret;
  }

  /** Method for getting the Charge Upload Message
   * @return String
   */

  public String getMaterialChargeMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // Holds CHARGE_UPLOAD_MESSAGE rather than a lookup meaning.
      ret = matLinesDtl.materialChargeMeaning;
    }
    return ret;
  }

  /** Method for getting the Inv Update Message
   * @return String
   */

  public String getMaterialInvMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // Holds SPARE_UPDATE_MESSAGE.
      ret = matLinesDtl.materialInvMeaning;
    }
    return ret;
  }

  /** Method for getting the IB Update Message
   * @return String
   */

  public String getMaterialIBMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // Holds IB_UPDATE_MESSAGE.
      ret = matLinesDtl.materialIBMeaning;
    }
    return ret;
  }

  /** Method for getting the Mat Txn type Id
   * @return long
   */

  public long getMaterialTxnTypeId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialTxnTypeId;
    }
    return ret;
  }

  /** Method for getting the mat return date
   * @return String
   */

  public String getMaterialReturnDate ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReturnDate;
    }
    return ret;
  }

  /** Method for getting the Business Process Id
   * @return long
   */

  public long getMaterialBusinessProcessId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialBusinessProcessId;
    }
    return ret;
  }


 /** Method for getting the Line Category Code
  * @return String
  */


 public String getMaterialLineCategoryCode ()
 {
   String ret=null;

   if(matLinesDtl != null)
   {
     ret = matLinesDtl.materialLineCategoryCode;
   }
   return ret;
 }

	public String getItemDescription ()
	{
		String ret=null;

		if(matLinesDtl != null)
		{
			// Item description from the line query, separate from the itemDescription search
			// field.
			ret = matLinesDtl.itemDescription;
		}
		return ret;
	}
        
         public String getUsageType ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.usageType;
    }
    return ret;
  }
        public String getDestOrgId ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // RETURN_ORGANIZATION_ID as text.
      ret = matLinesDtl.destOrgId;
    }
    return ret;
  }
        public String getDestSubinv ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.destSubinv;
    }
    return ret;
  }
        public String getCarrier ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.carrier;
    }
    return ret;
  }
        public String getShippingMethod ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.shippingMethod;
    }
    return ret;
  }
        public String getWaybill ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // WAYBILL column.
      ret = matLinesDtl.waybill;
    }
    return ret;
  }
        public String getShipNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      // SHIPPING_NUMBER column.
      ret = matLinesDtl.shipNr;
    }
    return ret;
  }
	/**
	* Releases the cached Material Lines
  	* @exception Exception
	*/

  public void closeMaterialLines()throws Exception
  {
    // Clears the cached lines so the next executeMaterialLines starts fresh.
    if(matLinesDtl != null)
      matLinesDtl = null;
    if(matLinesIter != null)
    {
      matLinesIter = null;
    }
    if(matLinesList != null)
    {
      matLinesList = null;
    }
  }

	/**
	* @param instanceStatusId.
	* returns part status name, or an empty string on failure
	*/

	 public String getPartStatusName(long instanceStatusId){

		// Looks up one status by id, returning its description or, when that is null, its name;
		// empty on error. Unlike the no-argument form, it does not touch the cached rows.
		String partStatusName ="";
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try{
			StringBuffer partStatusSql = new StringBuffer("Select  nvl( cis.description, cis.name) ");
			partStatusSql.append(" from    csi_instance_statuses cis ");
			partStatusSql.append(" where INSTANCE_STATUS_ID = :1 ");
			_psInvConv = conn.prepareStatement(partStatusSql.toString());

			_psInvConv.setLong(1, instanceStatusId);
			_rsInvConv = _psInvConv.executeQuery();
			if(_rsInvConv.next())
			{
				partStatusName = _rsInvConv.getString(1);
			}
		}catch(Exception e){
			partStatusName = "";
		}
		finally
		{
			try
			{
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return partStatusName;
	}
	/**
	* @param transactionTypeId.
	* @param businessProcessId.
	* This API is used to find  billing type id
	* @return long
	*/
  	public long getBillingTypeId(long transactionTypeId,long businessProcessId)throws Exception
  	{
  		// Returns the transaction billing type id for a transaction type within a field service
  		// business process, with billing type M, active today; 0 when none matches or on error,
  		// which is only logged. With several matches the first row returned wins.
  		long billingTypeId = 0;
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try
		 {
			StringBuffer billingTypeSql = new StringBuffer();
			billingTypeSql.append(" select ctbt.txn_billing_type_id, ");
			billingTypeSql.append(" bt.business_process_id ");
			billingTypeSql.append(" from ");
			billingTypeSql.append(" cs_transaction_types_vl ctt, ");
			billingTypeSql.append(" cs_txn_billing_types ctbt, ");
			billingTypeSql.append(" cs_bus_process_txns bt, cs_business_processes cbp ");
			billingTypeSql.append(" where ");
			billingTypeSql.append(" ctt.transaction_type_id = ctbt.transaction_type_id ");
			billingTypeSql.append(" and ctbt.transaction_type_id = bt.transaction_type_id ");
			billingTypeSql.append(" and bt.business_process_id = cbp.business_process_id ");
			billingTypeSql.append(" and cbp.field_service_flag = 'Y' ");
			// Compares billing_type itself with M, while the transaction type queries compare the
			// category table's billing_category.
			billingTypeSql.append(" and ctbt.billing_type = 'M' ");
			billingTypeSql.append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) ");
			billingTypeSql.append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ");
			billingTypeSql.append(" and ctt.transaction_type_id = :1 ");
			billingTypeSql.append(" and bt.business_process_id = :2 ");


			_psInvConv = conn.prepareStatement(billingTypeSql.toString());

			_psInvConv.setLong(1, transactionTypeId);
			_psInvConv.setLong(2, businessProcessId);

			_rsInvConv = _psInvConv.executeQuery();

			if(_rsInvConv.next())
			{
				billingTypeId = _rsInvConv.getLong(1);
			}
		}
		catch(Exception e){
			if (Logger.isEnabled(Logger.EXCEPTION))
		    	Logger.out(e, Logger.EXCEPTION, Materials.class);
		}
		finally
		{
			try
			{
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return billingTypeId;
  	}

	/**
	* @param transactionTypeId.
	* This API is used to get the transaction type name, or an empty string on failure.
	*/

	 public String getTransactionTypeName(long transactionTypeId){

		// Name of a transaction type; empty when not found or on error.
		String transactionTypeName ="";
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try{
			_psInvConv = conn.prepareStatement("select name from cs_transaction_types_vl where transaction_type_id = :1 " );

			_psInvConv.setLong(1, transactionTypeId);
			_rsInvConv = _psInvConv.executeQuery();

			if(_rsInvConv.next())
			{
				transactionTypeName = _rsInvConv.getString(1);
			}
		}catch(Exception e){
			transactionTypeName = "";
		}
		finally
		{
			try
			{
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return transactionTypeName;
	}


    /* Procedure:  getOthersFromSerialNumber
	Returns Array$0-Lot Number array$1-Revision array$2-Locator Id
	       array$3-Instance Id  array$4-Instance Number*/
    public String[] getOthersFromSerialNumber(String serialNumber, String category, long inventoryItemId) throws Exception
    {
	// Returns lot, revision, locator id, instance id and instance number for a serial of the item;
	// unknown fields stay empty strings. ORDER reads the installed base first and falls back to
	// mtl_serial_numbers, raising an exception when the serial is in neither. RETURN and other
	// categories return five empty strings.
	String returnValue[] = new String[5];
	returnValue[0] = "";
	returnValue[1] = "";
	returnValue[2] = "";
	returnValue[3] = "";
	returnValue[4] = "";
	PreparedStatement ps = null;
        PreparedStatement pstmtIB = null;
	ResultSet rs = null;
	ResultSet rsIB = null;
	StringBuffer sqlStmt = new StringBuffer();
        try
	{
            if(category.trim().equals("ORDER"))
	    {

		// query for instance table from IB
                sqlStmt  = new StringBuffer(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0), INSTANCE_ID,INSTANCE_NUMBER "
                        + " from csi_item_instances where SERIAL_NUMBER= :1 and INVENTORY_ITEM_ID = :2 ");

		// nvl(x,'') leaves nulls in place, since Oracle treats '' as null, so lot and revision can
		// come back null.
		pstmtIB=conn.prepareStatement(sqlStmt.toString());
                pstmtIB.setString(1,serialNumber);
                pstmtIB.setLong(2,inventoryItemId);

		rsIB=pstmtIB.executeQuery();

		if ( rsIB.next() )
	        {
		   returnValue[0] = rsIB.getString(1);
		   returnValue[1] = rsIB.getString(2);
		   // Locator 0 means none and leaves element 2 empty.
		   if(rsIB.getLong(3) != 0)
		       	returnValue[2] = rsIB.getLong(3)+"";
		   returnValue[3] = rsIB.getLong(4)+"";
		   returnValue[4] = rsIB.getString(5);
		}
		else
		{
                    // not in IB: fall back to the inventory serial numbers
		    sqlStmt = new StringBuffer();
		    // The fallback fills only lot, revision and locator; instance id and number stay
		    // empty.
		    sqlStmt.append(" Select nvl(LOT_NUMBER,''), nvl(REVISION,''), nvl(CURRENT_LOCATOR_ID,0) ");
		    sqlStmt.append(" from  mtl_serial_numbers where SERIAL_NUMBER = :1 and INVENTORY_ITEM_ID = :2 ");
   
		    ps = conn.prepareStatement(sqlStmt.toString());
   		    ps.setString(1,serialNumber);
		    ps.setLong(2,inventoryItemId);

		    rs = ps.executeQuery();

		    if (rs.next())
		    {
			returnValue[0] = rs.getString(1);
		   	returnValue[1] = rs.getString(2);
		   	if(rs.getLong(3) != 0)
		       		returnValue[2] = rs.getLong(3)+"";
		    }
		    else
		    	throw new Exception("Serial number entered is not a valid serial number");
		}
            }
	    else if (category.trim().equals("RETURN"))
	    {
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
                 if (rsIB != null)
                {
                    rsIB.close();
		}
                if (pstmtIB != null)
                {
                    pstmtIB.close();
		}

	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getOthersFromSerialNumber*/
    /* Procedure:  getOthersFromInstanceId
	Returns Array$0-Lot Number array$1-Revision array$2-Locator Id
	*/
    public String[] getOthersFromInstanceId(long instanceId, String category) throws Exception
    {
	// Returns lot, revision and locator id for an instance, read from csi_item_instances for ORDER
	// or csi_instance_party_v for RETURN; another category or an unknown instance gives three
	// empty strings.
	String returnValue[] = new String[3];
	returnValue[0] = "";
	returnValue[1] = "";
	returnValue[2] = "";
	PreparedStatement ps = null;
	ResultSet rs = null;
	StringBuffer sqlStmt;
        try
	{
	    sqlStmt = new StringBuffer();
            if(category.trim().equals("ORDER"))
	    {
	        sqlStmt.append(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0) ");
	        sqlStmt.append(" from csi_item_instances  ");
	        sqlStmt.append(" where INSTANCE_ID = :1 ");

		ps = conn.prepareStatement(sqlStmt.toString());
		ps.setLong(1,instanceId);

		rs = ps.executeQuery();
		if (rs.next())
		{
		    returnValue[0] = rs.getString(1);
		    returnValue[1] = rs.getString(2);
		    if(rs.getLong(3) != 0)
		       	returnValue[2] = rs.getLong(3)+"";
		}
		if (rs != null)
		{
		    rs.close();
		}
                if (ps != null)
		{
		    ps.close();
		}
	    }
            else if (category.trim().equals("RETURN"))
	    {
	    	sqlStmt.append(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0) ");	 
		sqlStmt.append(" from csi_instance_party_v  ");
		sqlStmt.append(" where INSTANCE_ID = :1 ");

		ps = conn.prepareStatement(sqlStmt.toString());
		ps.setLong(1,instanceId);

		rs = ps.executeQuery();
		if ( rs.next() )
		{
		   returnValue[0] = rs.getString(1);
		   returnValue[1] = rs.getString(2);
		   if(rs.getLong(3) != 0)
		       	returnValue[2] = rs.getLong(3)+"";
		}
		if (rs != null)
		{
		    rs.close();
		}
                if (ps != null)
		{
		    ps.close();
		}
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getOthersFromInstanceId*/
    /* Procedure:  getLocatorFromId*/
    public String getLocatorFromId(long locatorId) throws Exception
    {
	// Locator name for an id; empty when not found, and errors are logged and rethrown.
	String returnValue = "";
	PreparedStatement ps = null;
        ResultSet rs = null;
	StringBuffer sqlStmt;
        try
	{
	    sqlStmt = new StringBuffer();
	    sqlStmt.append(" select nvl(CONCATENATED_SEGMENTS,'') from MTL_ITEM_LOCATIONS_KFV");
	    sqlStmt.append(" where inventory_location_id = :1 ");

	    ps = conn.prepareStatement(sqlStmt.toString());
	    ps.setLong(1,locatorId);

	    rs = ps.executeQuery();
	    if (rs.next())
	    {
		returnValue = rs.getString(1);
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getLocatorFromId*/
    private String sacType="";
 
   /**
    * Stores the requested category in sacType, where it stays for later no-argument calls, and
    * builds the list.
    */
   public Vector getMaterialTransactionCodes(String sacType) throws Exception
    {
	this.sacType = sacType;
	return getMaterialTransactionCodes();
    }


    /**
     * Builds the transaction type list offered to the user. It clears the name filter, runs the
     * count and, when positive, the full query, and turns each row into a String array. Rows whose
     * category opposes sacType, RETURN rows for ORDER or ORDER rows for RETURN, are skipped; any
     * other sacType keeps every row.
     */
    public Vector getMaterialTransactionCodes() throws Exception
    {
      Vector v = new Vector();
      // No local of this name exists, so the loop below writes this field; after the call it holds
      // the name of the last row read.
      txnTypeName = "";
      
 	long billingTypeId =0;
 		long txnTypeId =0;
 		String ordercategoryCode = null;
 		String revisionFlag = null;
 		long businessProcessId=0;
 		long subTypeId=0;
 		String ibUpdateFlag = null;
 		String sourceChangeOwner = null;
 		String sourceChangeOwnerToCode = null;
 		String sourceReferenceRequired = null;
 		String sourceReturnRequired = null;
 		String parentReferenceRequired = null;
 		long   sourceStatusId =0;
 		String   statusName = null;
 		long csiTXnTypeId =0;
 		String businessProcessName =null;

      // With the name blank, the count covers every type passing the shared rules; executeTxnQuery
      // runs only when it is positive.
      if ( countTxnTypes(false) > 0 )
      {
        // The rows stay cached after the loop, since closeTxns is not called here.
        executeTxnQuery(false);
        while ( nextTxn() )
        {
          String attributes[] = new String[3];

	  billingTypeId = getBillingTypeId();
	  txnTypeId = getTxnTypeId();
	  ordercategoryCode = getOrdercategoryCode();
	  txnTypeName = getTxnTypeName();
	  revisionFlag = getRevisionFlag();
	  businessProcessId = getBusinessProcessId();
	  subTypeId = getSubTypeId();
	  ibUpdateFlag = getIBUpdateFlag();
	  sourceChangeOwner = getSourceChangeOwner();
	  sourceChangeOwnerToCode = getSourceChangeOwnerToCode();
	  sourceReferenceRequired = getSourceReferenceRequired();
	  sourceReturnRequired = getSourceReturnRequired();
	  parentReferenceRequired = getParentReferenceRequired();
	  sourceStatusId = getSourceStatusId();
	  statusName = getStatusName();
	  csiTXnTypeId = getCSITxnTypeId();
	  businessProcessName = getBusinessProcessName();

	  // skip transaction types whose category does not match the requested type
	  if(!("ORDER".equals(sacType) && "RETURN".equals(ordercategoryCode)) && 
		!("RETURN".equals(sacType) && "ORDER".equals(ordercategoryCode))) 
		{
		  // null values are sent as "$$"
	  	if(ordercategoryCode == null)
			ordercategoryCode = "$$";
    	  	if(txnTypeName == null)
			txnTypeName = "$$";
    	  	if(revisionFlag == null)
			revisionFlag = "$$";
    	  	if(ibUpdateFlag == null)
			ibUpdateFlag = "$$";
    	  	if(sourceChangeOwner == null)
			sourceChangeOwner = "$$";
    	  	if(sourceChangeOwnerToCode == null)
			sourceChangeOwnerToCode = "$$";
    	  	if(sourceReferenceRequired == null)
			sourceReferenceRequired = "$$";
    	  	if(sourceReturnRequired == null)
			sourceReturnRequired = "$$";
    	  	if(parentReferenceRequired == null)
			parentReferenceRequired = "$$";
    	  	if(statusName == null)
			statusName = "$$";
    	  	if(businessProcessName == null)
			businessProcessName = "$$";

          	/* [0] name, [1] '#'-joined attributes, [2] "txnTypeId-businessProcessId" */
          	attributes[0] = txnTypeName;
		// Example: type 12 in process 3 with category ORDER gives attributes[2] 12-3, and
		// attributes[1] is the billing type id followed by 12#ORDER# and the remaining fields,
		// with $$ for each null text field.
		StringBuffer buffer = new StringBuffer();
    	  	buffer.append(billingTypeId);
    	  	buffer.append("#");
    	  	buffer.append(txnTypeId);
    	  	buffer.append("#");
    	  	buffer.append(ordercategoryCode);
    	  	buffer.append("#");
    	  	buffer.append(txnTypeName);
    	  	buffer.append("#");
    	  	buffer.append(revisionFlag);
    	  	buffer.append("#");
    	  	buffer.append(businessProcessId);
    	  	buffer.append("#");
    	  	buffer.append(subTypeId);
    	  	buffer.append("#");
    	  	buffer.append(ibUpdateFlag);
    	  	buffer.append("#");
    	  	buffer.append(sourceChangeOwner);
    	  	buffer.append("#");
    	  	buffer.append(sourceChangeOwnerToCode);
    	  	buffer.append("#");
    	  	buffer.append(sourceReferenceRequired);
    	  	buffer.append("#");
    	  	buffer.append(sourceReturnRequired);
    	  	buffer.append("#");
    	  	buffer.append(parentReferenceRequired);
    	  	buffer.append("#");
    	  	buffer.append(sourceStatusId);
    	  	buffer.append("#");
    	  	buffer.append(statusName);
    	  	buffer.append("#");
    	  	buffer.append(csiTXnTypeId);
    	  	buffer.append("#");
    	  	buffer.append(businessProcessName);
		  attributes[1] = buffer.toString();
          	// The id pair joined by a dash identifies a type within a process.
          	attributes[2] = txnTypeId+"-"+businessProcessId;
          	v.addElement(attributes);
		  }
        }
      }
      return v;
    }
    
    public String[] getPrimaryUOMForItem(long organizationId, long inventoryItemId) throws Exception
    {
	// Returns the primary UOM code and unit of measure name of the item in that organization, two
	// empty strings when the item is missing; errors are logged and rethrown.
	String[] returnValue = new String[2];
	returnValue[0]="";
	returnValue[1]="";
      
        // Initialize the JDBC objects.
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        // Construct a SQL string to execute the SQL sentence.    
        StringBuffer sqlString = new StringBuffer("SELECT PRIMARY_UOM_CODE, PRIMARY_UNIT_OF_MEASURE");
			  sqlString.append(" FROM MTL_SYSTEM_ITEMS_VL ");
			  sqlString.append(" WHERE ORGANIZATION_ID = :1 ");
			  sqlString.append(" AND INVENTORY_ITEM_ID = :2 ");
        
        try
        {  
           // Prepare the string as a statement.
 	   ps = conn.prepareStatement(sqlString.toString());
	   ps.setLong(1,organizationId);
	   ps.setLong(2,inventoryItemId);
           
           // Execute the sql to retrieve UOM Code.
 	   rs = ps.executeQuery(); 
           
           if (rs.next())
           {
              returnValue[0]=rs.getString("PRIMARY_UOM_CODE"); 
	      returnValue[1]=rs.getString("PRIMARY_UNIT_OF_MEASURE"); 
           }             
            
        }
        catch (Exception exc)
        {
	    if (Logger.isEnabled(Logger.EXCEPTION)) {
	        Logger.out("Exception in getPrimaryUOMForItem.Materials.java : "
                           + exc.getMessage(), Logger.EXCEPTION, Materials.class);
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
        }
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.close();
		} 
                if (rs != null)
                {
                    rs.close();
		} 
             }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
	            Logger.out("Exception in finally.getPrimaryUOMForItem.Materials.java : "
                               + exc.getMessage(), Logger.EXCEPTION, Materials.class);
		    Logger.out(exc, Logger.EXCEPTION, Materials.class);
	        }
	        throw exc;
             }
        }
        return returnValue;

    }


    public void close() throws Exception
    {
     // Closes every statement and result set field still held; the execute methods close theirs in
     // finally too, and closing a closed JDBC object has no effect.
     if (_psTxnType != null )
	_psTxnType.close();
     if (_rsTxnType != null )
	_rsTxnType.close();
     if (_psItem != null )
	_psItem.close();
     if (_rsItem != null )
	_rsItem.close();
     if (_psSub != null )
	_psSub.close();
     if (_rsSub != null )
	_rsSub.close();
     if (_psReason != null)
	_psReason.close();
     if (_rsReason != null)
	_rsReason.close();
     if (_psInstance != null)
	_psInstance.close();
     if (_rsInstance != null)
	_rsInstance.close();
     if (_psParent != null)
	_psParent.close();
     if (_rsParent != null)
	_rsParent.close();
     if (_psPartStatus != null)
	_psPartStatus.close();
     if (_rsPartStatus != null)
	_rsPartStatus.close();
     if (_psReturnReason != null)
	_psReturnReason.close();
     if (_rsReturnReason != null)
	_rsReturnReason.close();
     if (_psRecoveredProduct != null)
	_psRecoveredProduct.close();
     if (_rsRecoveredProduct != null)
	_rsRecoveredProduct.close();
     if (_psLocator != null)
	_psLocator.close();
     if (_rsLocator != null)
	_rsLocator.close();
     if (_psUOM != null)
	_psUOM.close();		
     if (_rsUOM != null)
	_rsUOM.close();		
     if (_psMatLines != null)
	_psMatLines.close();
     if ( _rsMatLines != null)
	_rsMatLines.close();		
   }
   /* End Procedure:  close*/
    public String[] checkServiceDate(String serviceDate, String DateFormat, long incidentId) throws Exception
    {
	// Checks a service date parsed with DateFormat against the range from the incident's occurred
	// date, or its incident date, to today, both in client time. Returns null when the date is
	// inside the range or the incident is unknown; otherwise the two bounds formatted with
	// DateFormat.
	String returnValue[] = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	try
	{
	    // returns a row only when the service date is outside the incident date .. today range
	    ps = conn.prepareStatement(" select    to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)), :1), "
                + "    to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate) , :2 ) "
                + " from    cs_incidents_all_b where    incident_id = :3 "
                + "   and to_date(:4, :5) "
                + "   NOT BETWEEN trunc(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date))) "
                + "   and trunc(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate)) ");

	    // DateFormat fills :1, :2 and :5: it formats both bounds and parses the entered date.
	    ps.setString(1,DateFormat);
	    ps.setString(2,DateFormat);
	    ps.setLong(3,incidentId);
	    ps.setString(4,serviceDate);
	    ps.setString(5,DateFormat);

	    rs = ps.executeQuery();
	    while ( rs.next() )
	    {
		returnValue = new String[2];
		returnValue[0] = "";
		returnValue[1] = "";
		returnValue[0] = rs.getString(1);
		returnValue[1] = rs.getString(2);
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.close();
		}
                if (rs != null)
                {
                    rs.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
		throw exc;
	     }
	}
	return returnValue;
    }
    /* End Procedure:  checkServiceDate*/
   /* Function:  crossValidationFailed*/
    public boolean crossValidationFailed(long itemId, long instanceId, String instanceNumber) throws Exception
    {
	// Returns false when an instance with that number, item and id exists, true otherwise. ORDER
	// checks csi_item_instances and other categories csi_instance_party_v, both comparing the
	// trimmed, upper-cased number.
	boolean return_value = true;
	PreparedStatement ps = null;
	ResultSet rs = null;
	StringBuffer sqlStmt;

	try
	{
	    // query for instance table from IB
	    sqlStmt = new StringBuffer();

	    if(categoryCode.trim().equals("ORDER"))
	    {
		sqlStmt.append(" Select  1  ");
		sqlStmt.append(" from csi_item_instances ");
		sqlStmt.append(" where upper(instance_number) = :1 and INVENTORY_ITEM_ID = :2 and instance_id = :3 ");
            }
            else
	    {
		sqlStmt.append(" select 1 ");
		sqlStmt.append(" from csi_instance_party_v ");
		sqlStmt.append(" where upper(instance_number) = :1  and INVENTORY_ITEM_ID = :2 and instance_id = :3 ");
	    }
	
	ps = conn.prepareStatement(sqlStmt.toString());
        ps.setString(1,instanceNumber.trim().toUpperCase());
	ps.setLong(2,itemId);
        ps.setLong(3,instanceId);
	
	    rs = ps.executeQuery();
            if ( rs.next() )
	    {
		return_value = false;
            }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
        }
	finally
        {
	    try
            {
		if (ps != null)
                {
		    ps.close();
		}
		if (rs != null)
                {
		    rs.close();
		}
	     }
	     catch (Exception exc)
	     {
		if (Logger.isEnabled(Logger.EXCEPTION))
		{
		    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
		throw exc;
	     }
	}
	return return_value;
    }
    /* End Function:  crossValidationFailed*/

  public long getAccountId(long incidentId) throws Exception
  {
    // 0 when the incident has no account or does not exist; errors are logged and rethrown.
    long accountId = (long) 0;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      StringBuffer sqlStmt = new StringBuffer();

      sqlStmt.append(" select nvl(account_id, 0)     ");
      sqlStmt.append("   from cs_incidents_all_b ");
      sqlStmt.append("  where incident_id = :1 ");
      ps = conn.prepareStatement(sqlStmt.toString());
      ps.setLong(1, incidentId);

      rs = ps.executeQuery();
      if (rs.next())
        accountId = rs.getLong(1);
    }
    catch (Exception exc)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(exc, Logger.EXCEPTION, Materials.class);
      throw exc;
    }
    finally
    {
      try
      {
        if (ps != null)
          ps.close();
        if (rs != null)
          rs.close();
      }
      catch (Exception exc)
      {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(exc, Logger.EXCEPTION, Materials.class);
        throw exc;
      }
    }
    return accountId;
  }

  /*
 * Queries on materials, install base instances and service requests.
 */
        
        public String[] getInstanceForSR(long incidentId ) throws Exception{
          // Returns the incident's customer product as instance id, number, item id and serial, or
          // null when the incident has none; null number and serial become empty strings. The item
          // id comes from the incident row.
          String [] instanceFields = new String[]{"", "", "", ""};
          PreparedStatement pst = null;
          ResultSet rs = null;
          try{
            StringBuffer selectSql = new StringBuffer();
            selectSql.append(" select a.instance_id, a.instance_number ");
            selectSql.append(", b.inventory_item_id, a.serial_number ");
            selectSql.append("    from CSI_ITEM_INSTANCES a, cs_incidents_all b ");
            selectSql.append("   where a.instance_id = b.customer_product_id ");
            selectSql.append("     and b.incident_id = :1 ");
            pst = conn.prepareStatement(selectSql.toString());
            pst.setLong(1, incidentId);
            rs = pst.executeQuery();
            if(rs.next()){
              instanceFields = new String[]{rs.getLong(1) + "", 
                            (rs.getString(2) == null) ? "" : rs.getString(2),
                              rs.getLong(3) + "", 
                            (rs.getString(4) == null) ? "" : rs.getString(4)};
            }
            else{
              instanceFields = null;
            }
          }
          catch(Exception ex){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(ex, Logger.EXCEPTION, Materials.class);
            }
            throw ex;
          }
          finally{
            try{
              if(pst != null){pst.close();}
              if(rs != null){rs.close();}
            }
            catch(Exception ex){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(ex, Logger.EXCEPTION, Materials.class);
              }
              throw ex;
            }            
          }
          return instanceFields;
        }
        
        public long getCustomerForSR(long incidentId ) throws Exception{
          // 0 when the incident is not found.
          long customerIdLong = 0;
          PreparedStatement pst = null;
          ResultSet rs = null;
          try{
            StringBuffer selectSql = new StringBuffer();
            selectSql.append(" select customer_id ");
            selectSql.append("   from cs_incidents_all ");
            selectSql.append("  where incident_id = :1 ");
            pst = conn.prepareStatement(selectSql.toString());
            pst.setLong(1, incidentId);
            rs = pst.executeQuery();
            if(rs.next()){
              customerIdLong = rs.getLong(1);
            }
          }
          catch(Exception ex){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(ex, Logger.EXCEPTION, Materials.class);
            }
            throw ex;
          }
          finally{
            try{
              if(pst != null){pst.close();}
              if(rs != null){rs.close();}
            }
            catch(Exception ex){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(ex, Logger.EXCEPTION, Materials.class);
              }
              throw ex;
            }
          }
          return customerIdLong;
        }
        
        public boolean ifParentHasChild(long instanceId) throws Exception {
          
          // True when any relationship row has this instance as its object, whatever the
          // relationship type; query errors are logged and read as false.
          boolean chield = false;
          
          String query = " select count(1) from CSI_II_RELATIONSHIPS where OBJECT_ID  = :1 ";
          PreparedStatement pstmt = null;
          ResultSet  rs = null;
          try {

               pstmt = conn.prepareStatement(query);
                pstmt.setLong(1,instanceId);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                  int count=rs.getInt(1);
                  if(count > 0)
                  chield  = true;
               }
          } catch (Exception e) {

            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
          } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {

              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
              }
              throw e;
            }
          }
          return chield;
        }
	

  public int countAssignedProducts(long task_id, String trackable_flag,long txnTypeId,long orgId) throws Exception  {
    // Counts the distinct items requested for task_id in orgId that are billable for txnTypeId,
    // excluding cancelled request lines and, unless trackable_flag is Y, IB-trackable items.
    int i=0;
    PreparedStatement pst = null;
	  ResultSet rs = null;
    try {
		String sql="";
		String sql1="";

		sql1="SELECT count(*) from ( "
			 +"SELECT crld.inventory_item_id, rtrim(mtl.concatenated_segments) "
			 +" FROM csp_req_line_details_v crld, csp_requirement_headers crh, mtl_system_items_vl mtl "
			 +" WHERE crld.requirement_header_id = crh.requirement_header_id "
			 +" AND NVL (crld.status_code, '*') <> 'CANCELLED' "
			 +" AND mtl.inventory_item_id = crld.inventory_item_id "
			 +" and mtl.material_billable_flag In (SELECT ctbt.billing_type "
			 +"   FROM cs_txn_billing_types ctbt,"
			 +"                                                                cs_billing_type_categories cbtc,"
			 +"                                                       fnd_lookup_values flv"
    		 +"                                                                          WHERE ctbt.transaction_type_id = :1"
			 +"                                                    AND ctbt.billing_type = cbtc.billing_type"
			 +"                                      AND cbtc.billing_category = 'M'"
    		 +"                                                                AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))"
			 +"   AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'"
         	 +"                      AND flv.lookup_code = cbtc.billing_type"
			 +"                                                AND flv.language = userenv('LANG')"
    		 +"                                                     AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) AND nvl(flv.end_date_active, trunc(sysdate)) ) " ;

		if(!trackable_flag.trim().equals("Y")){
			sql1+=" AND (mtl.comms_nl_trackable_flag= 'N'  OR mtl.comms_nl_trackable_flag is null) ";
		}

		// Grouping by item makes the outer count a number of distinct items.
		sql =sql1 + " AND mtl.organization_id = :2  AND task_id = :3 "
			 +" GROUP BY mtl.concatenated_segments, CRLD.INVENTORY_ITEM_ID )";

   		pst = conn.prepareStatement(sql);
		pst.setLong(1,txnTypeId);
		pst.setLong(2,orgId);
	    pst.setLong(3,task_id);

		rs = pst.executeQuery();
	    while (rs.next()) {
			i = rs.getInt(1);
		   }

	} catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.countAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
	}
    finally {
        try {
			if (pst != null)	{
				pst.close();
			}
			if (rs != null)	{
				rs.close();
			}
        }catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.countAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }
    }
    return i;
	}
  
  
  public Vector getAssignedProducts(long task_id, boolean full_load, int start, int offset, String trackable_flag,long txnTypeId,long orgId)throws Exception {
    // Same item list as countAssignedProducts, sorted by item number. With full_load false it
    // returns only rows start to start+offset-1 of that order. The result holds two parallel
    // Vectors: item ids, then item numbers.
    Vector vec = new Vector();
    PreparedStatement pst = null;
	  ResultSet rs = null;
   
    try {
		  // Example: start 11 and offset 10 gives rows 11 to 20.
		  int rowTo = start+offset-1;
		  String sql="",sql1="",sql2="";
		  // ROWNUM is taken in an outer select over the sorted query, so row numbers follow the
		  // item number order.
		  sql2 = " SELECT no, itid, itnumber FROM (  SELECT rownum no, itid, itnumber FROM ( ";

		 sql1=" SELECT crld.inventory_item_id itid, rtrim(mtl.concatenated_segments) itnumber FROM csp_req_line_details_v crld, csp_requirement_headers crh, mtl_system_items_vl mtl "
			 +" WHERE crld.requirement_header_id = crh.requirement_header_id "
			 +" AND NVL (crld.status_code, '*') <> 'CANCELLED' "
			 +" AND mtl.inventory_item_id = crld.inventory_item_id "
		     +" AND mtl.material_billable_flag In (SELECT ctbt.billing_type "
		     +"   FROM cs_txn_billing_types ctbt, "
			 +"cs_billing_type_categories cbtc, "
			 +" fnd_lookup_values flv"
			 +"                                                                          WHERE ctbt.transaction_type_id = :1"
			 +"                                                    AND ctbt.billing_type = cbtc.billing_type"
             +"                                      AND cbtc.billing_category = 'M'"
             +"                                                                AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) AND nvl(cbtc.end_date_active, trunc(sysdate))"
			 +"   AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'"
         	 +"                      AND flv.lookup_code = cbtc.billing_type"
			 +"                                                AND flv.language = userenv('LANG')"
    		 +"                                                     AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) AND nvl(flv.end_date_active, trunc(sysdate)) ) ";
		 if(!trackable_flag.trim().equals("Y")){
			sql1+=" AND (mtl.comms_nl_trackable_flag= 'N'  OR mtl.comms_nl_trackable_flag is null) ";

		}
		sql =sql1  + " AND mtl.organization_id = :2  AND task_id = :3 "
			 +" GROUP BY mtl.concatenated_segments, CRLD.INVENTORY_ITEM_ID "
			 +" ORDER BY mtl.concatenated_segments ";

		// paged load: only rows start .. rowTo
		if(!full_load) {
		   sql= sql2+sql+" ) ) where no  between :4 and :5 ";
		}
         pst = conn.prepareStatement(sql);
		 pst.setLong(1,txnTypeId);
         pst.setLong(2,orgId);
		  pst.setLong(3,task_id);
		 if(!full_load) {
		   pst.setLong(4,start);
		   pst.setLong(5,rowTo);
		 }

		rs = pst.executeQuery();

		Vector<String>v1=new Vector<String>();
        Vector<String>v2= new Vector<String>();
      while (rs.next()) {
        // Columns are read by their aliases itid and itnumber.
        v1.addElement(rs.getString("itid"));
        v2.addElement(rs.getString("itnumber"));

      }
      vec.addElement(v1);
      vec.addElement(v2);

    }
    catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.getAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
    }
    finally {
      try {
        if (pst != null) { pst.close(); }
        if (rs != null) { rs.close(); }
      }catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("Exception in Materials.getAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
          Logger.out(e, Logger.EXCEPTION, Materials.class);
        }
        throw e;
      }
    }
    return vec;
	}
    
    public boolean isNegQtyAllowed(long organizationId) throws Exception {
	// True only when the organization's negative_inv_receipt_code is 1; a missing organization
	// reads as 0 and gives false.
	PreparedStatement pst = null;
	ResultSet rs = null;
	try {

		pst =conn.prepareStatement("SELECT negative_inv_receipt_code FROM mtl_parameters WHERE organization_id = :1");
		pst.setLong(1,organizationId);
		rs = pst.executeQuery();
		int  negativeInvReceiptCode = 0;
		 if (rs.next()) {
		    negativeInvReceiptCode = rs.getInt(1);
			}
		  if(negativeInvReceiptCode==1){
			  return true;
		  }
		  else {
			  return false;
		   }

	        } catch (Exception e) {
               if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.isNegQtyAllowed : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        } finally {
          try {
                if (pst != null)	pst.close();
				if (rs != null) rs.close();
            } catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.isNegQtyAllowed : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }

    }
}

   
   public Vector getRevFromLot(String invOrgId, String itemId, String sbInv, String srcLot) throws Exception{
	
	// Lists the revisions with positive quantity for one lot of an item in an org and
	// subinventory; ids arrive as text and are bound as strings. Returns an empty Vector when none
	// match.
	Vector vRev = new Vector();
    String revision = null;
	ResultSet rs=null;

  	PreparedStatement pst=null;
	
	try{
		StringBuffer sql = new StringBuffer(" Select q.revision ");
        sql.append("      from mtl_item_lot_quantities_view q ");
        sql.append("      Where  q.organization_id = :1 and ");
        sql.append("      q.inventory_item_id = :2 and ");
        sql.append("      q.subinventory_code = :3 and ");
        sql.append("      q.lot_number = :4 and  ");
        sql.append("      q.quantity > 0 ");
		
   		pst = conn.prepareStatement(sql.toString());
		pst.setString(1, invOrgId);
		pst.setString(2, itemId);
		pst.setString(3, sbInv);
		pst.setString(4, srcLot);
		rs = pst.executeQuery();
		
		if(rs.next()) {
			do{
				revision = rs.getString(1);
				vRev.addElement(revision);				
			} while( rs.next() );				

		} 
	}catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.getRevFromLot : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
	}
    finally {
        try {
			if (pst != null)	{
				pst.close();
			}
			if (rs != null)	{
				rs.close();
			}

        }catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.getRevFromLot : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }
    }
    return vRev;
}
    /**
     * Gets the ship-to address for the given inventory org and subinventory.  If no subinventory is provided only the inventory org is used.
     *
     * @param inventoryOrganizationId
     * @param subInv
     * @exception Exception The thrown exception is passed through to the caller of this method
     * @return String The ship to address
     */
     public String getShipToAddress(long inventoryOrganizationId, String subInv)throws Exception {
        String shipToAddress = "";
        
        String sql = " SELECT    address AS site_addr "+
                     " FROM csp_stocking_site_details_v "+
                     " WHERE organization_id = :1 ";
        // The subinventory clause and its bind are added only for a non-empty subinventory.
        if(subInv!=null && !"".equals(subInv) )
            sql += " AND subinventory_code = :2 ";
            
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = conn.prepareStatement(sql);
            pst.setLong(1, inventoryOrganizationId);
            if(subInv!=null && !"".equals(subInv) )
                pst.setString(2,subInv);
            rs = pst.executeQuery();                    
            // Only the first row's address is used; a null address becomes empty.
            if(rs.next()){
                shipToAddress = (rs.getString(1)==null) ? "" : rs.getString(1);
            } 
        } catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        } finally{
            if(rs != null){rs.close();}
            if(pst != null){pst.close();}
        }
        return shipToAddress;
     }
  

    public boolean isRecoveredChildOfParent(long instance_id,long reco_instance_id){
      
      // True when reco_instance_id is among the children IBConfig.getRelationship returns for
      // instance_id with GET_CHILD; any error is logged at statement level and reads as false.
      boolean recochild = false;
        try{
            GeneralResource gr = new GeneralResource();
            gr.setConnection(this.conn);
            CsidbDatastructures.IiRelationshipRec[][] recChildren = new CsidbDatastructures.IiRelationshipRec[1][];
            if (Logger.isEnabled(Logger.STATEMENT)) {
              Logger.out("Materials.getRecoveredProducts : Getting Children of " + instance_id, Logger.STATEMENT, Materials.class);
            }
            recChildren = IBConfig.getRelationship(instance_id, this.conn, gr.getServerSysDate(), "GET_CHILD");
            if (Logger.isEnabled(Logger.STATEMENT)) {
              Logger.out("Materials.getRecoveredProducts : IS availableChildren NUll ? " + recChildren, Logger.STATEMENT, Materials.class);
            }
            if (recChildren[0] != null && recChildren[0].length > 0) {
              if (Logger.isEnabled(Logger.STATEMENT)) {
                Logger.out("Materials.getRecoveredProducts : Number of children found is " + recChildren[0].length, Logger.STATEMENT, Materials.class);
              }
              
              for (int i=0; i<recChildren[0].length; i++) {
                long childId = recChildren[0][i].subject_id.longValue();
                if (Logger.isEnabled(Logger.STATEMENT)) {
                        Logger.out("childId = " +childId +" | recoveredId = "+reco_instance_id,Logger.STATEMENT, Materials.class);
                }
                  if(reco_instance_id == childId){  
                    recochild = true;
                    return recochild;
                  }
                 
              }
              
            }

        }catch(Exception e){
          if (Logger.isEnabled(Logger.STATEMENT)) {
             Logger.out(e, Logger.STATEMENT, Materials.class);
          }
        }
      
      return recochild;
        
      }


      public String getSerialNrFromInstance(long instanceId){
          // Serial of an instance; empty when missing, null or on error.
          String serialNr = "";
          String sql = " SELECT serial_number FROM csi_item_instances WHERE instance_id = :1 ";
          ResultSet rs = null;
          PreparedStatement pst =null;
          try{
           pst = this.conn.prepareStatement(sql);
           pst.setLong(1,instanceId);
           rs = pst.executeQuery();
          if(rs.next()){
            serialNr = (rs.getString(1)==null) ? "" : rs.getString(1);
          }

          }
          catch(Exception e){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
          }
          finally{
            try{
              if(rs!=null){rs.close();}
              if(pst!=null){pst.close();}
            }
            catch (Exception e){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
              }
            }

          }
          return serialNr;
        }



  /**
   * Get the instance details for a given id.
   */
  public String[] getInstanceDtl(long instance_id) throws Exception {
    // Returns instance id, number, item number, description and serial for an instance, or null
    // when it is not found; description and serial are blanked when null. Lot, item id, revision
    // and external reference are selected but not placed in the result.
    String[] values =null;
    PreparedStatement pst = null;
    ResultSet rs = null;
    String sql = " SELECT item_instance.instance_id,"+
                 "    item_instance.instance_number,"+
                 "    item.concatenated_segments item_number,"+
                 "    item.description item_desc,"+
                 "    item_instance.serial_number,"+
                 "    item_instance.lot_number,"+
                 "    item_instance.inventory_item_id,"+
                 "    item_instance.inventory_revision,"+
                 "    item_instance.external_reference "+
                 " FROM csi_item_instances item_instance,"+
                 "    mtl_system_items_b_kfv item "+
                 " WHERE item_instance.instance_id = :1 "+
                 " AND item.inventory_item_id      = item_instance.inventory_item_id "+
                 " AND item.organization_id        = item_instance.inv_master_organization_id ";
    try{
      pst = this.conn.prepareStatement(sql);
      pst.setLong(1, instance_id);
      rs = pst.executeQuery();
      if(rs.next()){
        String instance_id_str = rs.getString(1);
        String instance_number = rs.getString(2);
        String item_number     = rs.getString(3);
        String description     = (rs.getString(4)==null) ? "" : rs.getString(4);
        String serial_number   = (rs.getString(5)==null) ? "" :  rs.getString(5);
        values = new String[]{instance_id_str, instance_number,item_number,description,serial_number};
      }
      
    }
    catch(SQLException exc){
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out(exc, Logger.EXCEPTION, Materials.class);
      }
      throw exc;
    }
    finally{
      if(rs != null){rs.close();}
      if(pst != null){pst.close();}
    }
    return values;
  }
}
