/*
 * Reads spare-parts inventory data over one shared Oracle connection for a transaction history
 * screen: the subinventories assigned to a resource, candidate transfer destinations,
 * stock-enabled items, a fixed set of transaction types, and the material transactions matching a
 * search. The connection must be supplied through setConnection before any query method runs,
 * since every method prepares its statement on that field. Each method binds any inputs and copies
 * every row into Strings: SQL NULL text becomes an empty string and NULL numbers become "0". Each
 * also closes its result set and statement in a finally block, and prints and then rethrows any
 * failure. getSearchResults builds its SQL from whichever filters are non-empty and returns either
 * a row count or full rows.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;

/**
 *  <P> This class should contain the logic related to Transaction History
 */

public class TransactionHistory
{
  public static final String RCS_ID = "$Header: TransactionHistory.java 120.3 2011/02/22 09:53:40 jdoe noship $";
  /**
   * Evaluated once when the class is loaded, registering RCS_ID with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
  public TransactionHistory() {}
  /**
   * Shared by every query method and never null-checked, so calling any of them before
   * setConnection throws NullPointerException.
   */
  private OracleConnection conn;


  public void setConnection(OracleConnection conn)
  {
      this.conn = conn;
  }


  /**
   * Returns String[]{organization id, subinventory code} pairs for the locations assigned to the
   * given resource type and id. Only assignments whose effective range contains today are kept,
   * and a missing start or end date counts as open-ended. Rows are sorted by subinventory, then by
   * organization.
   */
  public Vector getTechSubInvs(String resourceType,String resourceId) throws  Exception
  {
    Vector techSubInvs = new Vector();
    String locSubInvsSql = " SELECT mp.organization_id AS OrganizationId, "
                          +"   cila.subinventory_code   AS SubInv "
                          +" FROM csp_inv_loc_assignments cila, "
                          +"   mtl_parameters mp "
                          +" WHERE cila.organization_id = mp.organization_id "
                          +"   AND sysdate BETWEEN NVL(cila.effective_date_start, sysdate) "
                          +"   AND NVL(cila.effective_date_end,sysdate) "
                          +"   AND cila.resource_type = :1 "
                          +"   AND cila.resource_id = :2 "
                          +"  ORDER BY SubInv, OrganizationId ";

    PreparedStatement pstmtLocSubInvs = null;
    ResultSet rsLocSubInvs = null;

    try
    {
      pstmtLocSubInvs = conn.prepareStatement(locSubInvsSql);
      pstmtLocSubInvs.setString(1, resourceType);
      pstmtLocSubInvs.setString(2,resourceId);
      rsLocSubInvs = pstmtLocSubInvs.executeQuery();

      while(rsLocSubInvs.next())
      {
        // JDBC getLong returns 0 for SQL NULL, so a missing organization id appears as "0" rather
        // than failing.
        String tmpOrg = rsLocSubInvs.getLong(1)+"";
        String tmpSub = (rsLocSubInvs.getString(2) == null)?"":rsLocSubInvs.getString(2);
        techSubInvs.add(new String[] {tmpOrg,tmpSub});
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The trace is printed here and the same exception is rethrown, so callers still see the
      // failure.
      throw e;
    }
    finally
    {
      // The result set is closed before its statement, on both the success and the failure path.
      if(rsLocSubInvs != null)
        rsLocSubInvs.close();
      if(pstmtLocSubInvs != null)
        pstmtLocSubInvs.close();
    }
    
    return techSubInvs;
  }


  /**
   * Lists distinct {organization id, subinventory} pairs for subinventories that are not disabled
   * as of today; a NULL disable date counts as active. Each inequality excludes rows on its own.
   * For example, with orgId 204 and subInv "A", both (205,"A") and (204,"B") are dropped, not just
   * (204,"A"). There is no ORDER BY, so the row order is the database's.
   */
  public Vector getDestinations(String orgId,String subInv) throws Exception
  {
    Vector allDests = new Vector();
    String destinationsSql = " SELECT DISTINCT csi.organization_id AS OrganizationId, "
                            +"   csi.secondary_inventory_name      AS SubInv "
                            +" FROM CSP_SEC_INVENTORIES csi, "
                            +"   mtl_secondary_inventories ms "
                            +" WHERE NVL(ms.disable_date, sysdate) >= sysdate "
                            +"   AND ms.organization_id = csi.organization_id "
                            +"   AND ms.secondary_inventory_name = csi.secondary_inventory_name "
                            +"   AND ms.organization_id != :1 "
                            +"   AND ms.secondary_inventory_name != :2 ";

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try
    {
      pstmt = conn.prepareStatement(destinationsSql);
      pstmt.setString(1, orgId);
      pstmt.setString(2, subInv);
      rset = pstmt.executeQuery();

      while(rset.next())
      {
        String tmpOrg = rset.getLong(1)+"";
        String tmpSub = (rset.getString(2) == null)?"":rset.getString(2);
        allDests.add(new String[] {tmpOrg,tmpSub});
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rset != null)
        rset.close();
      if(pstmt != null)
        pstmt.close();
    }
    
    return allDests;
  }


  /**
   * Maps each organization name to its id for every organization that has at least one active
   * subinventory. TreeMap keeps the keys in name order. If two ids share a name, the id from the
   * later row replaces the earlier one.
   */
  public Map getDestinationOrgs() throws Exception
  {
    Map allDestOrgs = new TreeMap();
    String destinationOrgsSql = " SELECT DISTINCT csi.organization_id AS OrganizationId "
                               +" FROM CSP_SEC_INVENTORIES csi, "
                               +"   mtl_secondary_inventories ms "
                               +" WHERE NVL(ms.disable_date, sysdate) >= sysdate "
                               +"   AND ms.organization_id = csi.organization_id "
                               +"   AND ms.secondary_inventory_name = csi.secondary_inventory_name ";

    // used to look up the organization name, which is the map key
    GeneralResource genRes = new GeneralResource();
    genRes.setConnection(conn);

    PreparedStatement pstmtDestOrgs = null;
    ResultSet rsDestOrgs = null;
    try
    {
      pstmtDestOrgs = conn.prepareStatement(destinationOrgsSql);
      rsDestOrgs = pstmtDestOrgs.executeQuery();

      while(rsDestOrgs.next())
      {
        String tmpOrg = rsDestOrgs.getLong(1)+"";
        // getOrgDetails runs once per row, on the same connection, while this result set is still
        // open.
        allDestOrgs.put(genRes.getOrgDetails(rsDestOrgs.getLong(1))[0], tmpOrg);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rsDestOrgs != null)
        rsDestOrgs.close();
      if(pstmtDestOrgs != null)
        pstmtDestOrgs.close();
    }

    return allDestOrgs;
  }



  /**
   * Returns plain subinventory name Strings, not pairs, for the active subinventories inside orgId
   * other than subInv itself, sorted by name. Unlike getDestinations, the organization must equal
   * orgId rather than differ from it.
   */
  public Vector getDestinationSubs(String orgId,String subInv) throws Exception
  {
    Vector allDestSubs = new Vector();
    String destinationSubsSql = " SELECT DISTINCT csi.secondary_inventory_name      AS SubInv "
                               +" FROM CSP_SEC_INVENTORIES csi, "
                               +"   mtl_secondary_inventories ms "
                               +" WHERE NVL(ms.disable_date, sysdate) >= sysdate "
                               +"   AND ms.organization_id = csi.organization_id "
                               +"   AND ms.secondary_inventory_name = csi.secondary_inventory_name "
                               +"   AND ms.organization_id = :1 "
                               +"   AND ms.secondary_inventory_name != :2 "
                               +" ORDER BY SubInv ";

    PreparedStatement pstmtDestSubs = null;
    ResultSet rsDestSubs = null;
    try
    {
      pstmtDestSubs = conn.prepareStatement(destinationSubsSql);
      pstmtDestSubs.setString(1,orgId);
      pstmtDestSubs.setString(2,subInv);
      rsDestSubs = pstmtDestSubs.executeQuery();

      while(rsDestSubs.next())
      {
        String tmpSub = (rsDestSubs.getString(1) == null)?"":rsDestSubs.getString(1);
        allDestSubs.add(tmpSub);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rsDestSubs != null)
        rsDestSubs.close();
      if(pstmtDestSubs != null)
        pstmtDestSubs.close();
    }
    
    return allDestSubs;
  }


  /**
   * Returns one 8-element String[] per stock-enabled item in the organization given by
   * cs_std.get_item_valdn_orgzn_id. The elements are, in order: item number, description, item id,
   * billable flag, transactions-enabled flag, primary UOM, revision control code, and that
   * organization id. There is no ORDER BY.
   */
  public Vector getItems() throws Exception
  {
    Vector allItems = new Vector();
    String itemsSql = " SELECT concatenated_segments ITEM_NUMBER, "
                     +"        description ITEM_DESCRIPTION, "
                     +"        inventory_item_id, "
                     +"        material_billable_flag, "
                     +"        mtl_transactions_enabled_flag, "
                     +"        primary_uom_code, "
                     +"        nvl(revision_qty_control_code,1), "
                     +"        cs_std.get_item_valdn_orgzn_id ValdnOrgn "
                     +" FROM mtl_system_items_kfv "
                     +" WHERE organization_id = cs_std.get_item_valdn_orgzn_id "
                     +" AND stock_enabled_flag = 'Y' ";

    PreparedStatement pstmtItems = null;
    ResultSet rsItems = null;
    try
    {
      pstmtItems = conn.prepareStatement(itemsSql);
      rsItems = pstmtItems.executeQuery();

      while(rsItems.next())
      {
        String itemNumber = (rsItems.getString(1) == null)?"":rsItems.getString(1);
        String itemDescription = (rsItems.getString(2) == null)?"":rsItems.getString(2);
        String inventoryItemId = (rsItems.getLong(3)+"");
        String materialBillableFlag = (rsItems.getString(4) == null)?"":rsItems.getString(4);
        String mtlTransactionsEnabledFlag = (rsItems.getString(5) == null)?"":rsItems.getString(5);
        String primaryUomCode = (rsItems.getString(6) == null)?"":rsItems.getString(6);
        // nvl in the SQL turns a missing revision control code into 1, so such items get "1" here
        // rather than an empty string.
        String revCtl = (rsItems.getString(7) == null)?"":rsItems.getString(7);
        String valdnOrgn = rsItems.getLong(8)+"";

        allItems.add(new String[] { itemNumber,
                                    itemDescription,
                                    inventoryItemId,
                                    materialBillableFlag,
                                    mtlTransactionsEnabledFlag,
                                    primaryUomCode,
                                    revCtl,
                                    valdnOrgn }) ;
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rsItems != null)
        rsItems.close();
      if(pstmtItems != null)
        pstmtItems.close();
    }
    
    return allItems;
  }  


  /**
   * Returns {type id, type name} pairs for the fixed set of ids in the IN list, ordered by name.
   * Which types appear is decided only by that list.
   */
  public Vector getTransactionTypes() throws Exception
  {
    Vector allTypes = new Vector();
    String transactionTypesSql = " SELECT transaction_type_id, "
                                +"   transaction_type_name "
                                +" FROM mtl_transaction_types "
                                +" WHERE transaction_type_id IN(2, 64, 54, 21, 34, 50, 54, 62, 65, 53, 3) "
                                +" ORDER BY transaction_type_name ";

    PreparedStatement pstmtTransTypes = null;
    ResultSet rsTransTypes = null;
    try
    {
      pstmtTransTypes = conn.prepareStatement(transactionTypesSql);
      rsTransTypes = pstmtTransTypes.executeQuery();

      while(rsTransTypes.next())
      {
        String tmpTransId = rsTransTypes.getLong(1)+"";
        String tmpTransName = (rsTransTypes.getString(2) == null)?"":rsTransTypes.getString(2);
        allTypes.add(new String[] { tmpTransId,tmpTransName });
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rsTransTypes != null)
        rsTransTypes.close();
      if(pstmtTransTypes != null)
        pstmtTransTypes.close();
    }
    
    return allTypes;
  }


  /*
   *  This method returns the data related to Transaction History
   *
   *  countOnly: if true, only the count is fetched
   */
  public Vector getSearchResults(String dateFormat,
                                 String orgId,
                                 String subInv,
                                 String transactionTypeId,
                                 String transferOrgId,
                                 String transferSubinventory,
                                 String inventoryItemId,
                                 String startDate,
                                 String endCDate,
                                 String days,
                                 boolean countOnly
                                 ) throws Exception
  {
    // dateFormat serves twice: it parses startDate and endCDate below, and with " HH:MI" appended
    // it becomes the to_char format for the returned transaction dates.
    String dateFormatRelatedToLanguage = dateFormat;

    DateHandler dateHandler = new DateHandler();
    Date dfm=null,dto=null;
    // Both strings are parsed with the same DateHandler, and a non-blank value that does not parse
    // aborts the search before any SQL runs. startDate and endCDate must not be null, since trim
    // is called on them.
    for(int i=0; i<2; i++)
    {
      String dStr = (i==0)?startDate:endCDate;
      if (!(dStr.trim()).equals(""))
      {
        dateHandler.setDateFormat(dateFormatRelatedToLanguage);
        dateHandler.setDate(dStr);
        if(!dateHandler.isParsable()) throw new Exception("Invalid date passed to Transaction History API");
      }
      if(i==0)
        dfm = dateHandler.getSqlDate();
      else
        dto = dateHandler.getSqlDate();
    }


    // Holds the number of the next JDBC positional placeholder; each clause appended below takes
    // the next number. The binding block further down must bind values in exactly the same order
    // and under the same conditions. Example: full rows with a type filter and both dates give :1
    // format, :2 org, :3 subinventory, :4 type and :5 to :8 date bounds. Count-only with no
    // filters gives just :1 org and :2 subinventory.
    int queryCommaCount=1;
    String result="";
    // for fetching only the count
    if (countOnly)
    {
      result=" SELECT count(*) ";
    }
    else
    {
      result=" SELECT mmt.transaction_id, "
             +"   to_char(mmt.transaction_date, :"+(queryCommaCount++)+"), "
             +"   mtt.transaction_type_name, "
             +"   mmt.transaction_quantity, "
             +"   mmt.transaction_uom, "
             +"   mmt.transfer_organization_id, "
             +"   mmt.transfer_subinventory, "
             +"   mmt.transfer_locator_id, "
             +"   mmt.shipment_number, "
             +"   mmt.inventory_item_id ";
    }

    String query = result
                   + " FROM mtl_material_transactions mmt, "
                   +"   mtl_transaction_types mtt "
                   +" WHERE mmt.transaction_type_id = mtt.transaction_type_id "
                   +"  AND mmt.organization_id = :"+(queryCommaCount++)
                   +"  AND mmt.subinventory_code = :"+(queryCommaCount++);
    // An empty string means no filter. Null is not treated as empty, so a null id adds the clause
    // here and then throws NumberFormatException when parsed for binding.
    if(!("".equals(transactionTypeId)))
      query+="  AND mtt.transaction_type_id = :"+(queryCommaCount++);
    if(!("".equals(transferOrgId)))
      query+="  AND mmt.transfer_organization_id = :"+(queryCommaCount++);
    if(!("".equals(transferSubinventory)))
      query+="  AND mmt.transfer_subinventory = :"+(queryCommaCount++);
    // An item id of "-1" is treated like an empty one and matches all items.
    if(!(("".equals(inventoryItemId))) && !("-1".equals(inventoryItemId)))
      query+="  AND mmt.inventory_item_id = :"+(queryCommaCount++);

    // With only a start date, both bounds use that date, so the search covers that single day. The
    // lower bound is the date plus the server/client offset, and the upper bound also adds .99999
    // of a day, about 23:59:59. With both dates, the upper bound uses the end date instead. A
    // blank start date falls through to the days window even when an end date is given.
    if(!(("".equals(startDate))) && (("".equals(endCDate))))
      query+="  AND mmt.transaction_date "
            +"      BETWEEN (:"+(queryCommaCount++)+" + :"+(queryCommaCount++)+")"
            +" AND (:"+(queryCommaCount++)+" + .99999 + :"+(queryCommaCount++)+") ";
    else if(!(("".equals(startDate))) && (!("".equals(endCDate))))
      query+="  AND mmt.transaction_date "
            +"       BETWEEN (:"+(queryCommaCount++)+" + :"+(queryCommaCount++)+")"
            +" AND (:"+(queryCommaCount++)+" + .99999 + :"+(queryCommaCount++)+") ";
    else
      if(!("".equals(days)))
      {
        // days is written into the SQL as a literal, not a bind, so it adds no placeholder, and a
        // non-numeric value throws NumberFormatException. Example: days "7" keeps transactions
        // from sysdate-7 up to sysdate.
        int tmpDays = Integer.parseInt(days);
        query+="  AND mmt.transaction_date"
              +" BETWEEN sysdate-"+tmpDays+" AND sysdate ";
      }

    // Count queries get no ORDER BY, since they return a single row.
    if (!countOnly)
      query+="  ORDER BY mmt.transaction_date DESC, mmt.transfer_subinventory ASC, mmt.transfer_organization_id ASC ";

    PreparedStatement pStmt = null;
    ResultSet rs = null;
    Vector results = new Vector();

    try
    {
      int queryCommaPlace = 1;
      pStmt = conn.prepareStatement(query);
      // The format placeholder exists only in the full-row SELECT, so it is bound first and only
      // in that case.
      if (!countOnly)
        pStmt.setString(queryCommaPlace++,dateFormatRelatedToLanguage+" HH:MI");// sets the date format for to_char(transaction_date, <dateformat>)
      // orgId fills the organization_id placeholder, so it must be numeric, and subInv
      // fills the subinventory_code placeholder.
      pStmt.setLong(queryCommaPlace++, Long.parseLong(orgId));
      pStmt.setString(queryCommaPlace++,subInv);

      if(!("".equals(transactionTypeId)))
        pStmt.setLong(queryCommaPlace++, Long.parseLong(transactionTypeId));
      if(!("".equals(transferOrgId)))
        pStmt.setLong(queryCommaPlace++, Long.parseLong(transferOrgId));
      if(!("".equals(transferSubinventory)))
        pStmt.setString(queryCommaPlace++,transferSubinventory);
      if(!(("".equals(inventoryItemId))) && !("-1".equals(inventoryItemId)))
        pStmt.setLong(queryCommaPlace++,Long.parseLong(inventoryItemId));
      // These conditions repeat the ones used to build the date clause, so four values are bound
      // exactly when four date placeholders were added; the days branch and the no-date case add
      // none.
      if(!(("".equals(startDate))) && (("".equals(endCDate))))
      {
        pStmt.setDate(queryCommaPlace++,dfm);
        // The offset is added to a DATE in SQL, so Oracle reads it as a number of days; it is
        // fetched separately for each of the two bounds.
        pStmt.setDouble(queryCommaPlace++,GeneralResource.getServerToClientDifference(conn));
        pStmt.setDate(queryCommaPlace++,dfm);
        pStmt.setDouble(queryCommaPlace++,GeneralResource.getServerToClientDifference(conn));
      }
      else if(!(("".equals(startDate))) && (!("".equals(endCDate))))
      {
        pStmt.setDate(queryCommaPlace++,dfm);
        pStmt.setDouble(queryCommaPlace++,GeneralResource.getServerToClientDifference(conn));
        pStmt.setDate(queryCommaPlace++,dto);
        pStmt.setDouble(queryCommaPlace++,GeneralResource.getServerToClientDifference(conn));
      }

      rs = pStmt.executeQuery();
      if (countOnly)
      {//To get the count
        // count(*) without GROUP BY returns one row, so the result is a one-element Vector holding
        // the count as a String.
        if (rs.next())
        {
          long count=rs.getLong(1);
          results.add(count+"");
        }
      }
      else
      {
        while (rs.next())
        {
          String tranId_ = rs.getLong(1)+"";
          String tranDate_ = (rs.getString(2) == null)?"":rs.getString(2);
          String tranTypeName_ = (rs.getString(3) == null)?"":rs.getString(3);
          String tranQty_ = (rs.getString(4) == null)?"":rs.getString(4);
          // Index 4 is always an empty string, so from the UOM onward each array index is one
          // higher than its SQL column number, giving 11 slots from 10 columns.
          String lineNumber_ = "";
          String primaryUOM_ = (rs.getString(5) == null)?"":rs.getString(5);
          // A NULL transfer organization comes back as "0" from getLong, whereas NULL text columns
          // become empty strings.
          String transferOrgId_ = rs.getLong(6)+"";
          String transferSubInv_ = (rs.getString(7) == null)?"":rs.getString(7);
          String transferLocatorId_ = (rs.getString(8) == null)?"":rs.getString(8);
          String shipmentNumber_ = (rs.getString(9) == null)?"":rs.getString(9);
          String itemId_ = rs.getLong(10)+"";

          results.add(new String[] { tranId_,
                                     tranDate_,
                                     tranTypeName_,
                                     tranQty_,
                                     lineNumber_,
                                     primaryUOM_,
                                     transferOrgId_,
                                     transferSubInv_,
                                     transferLocatorId_,
                                     shipmentNumber_,
                                     itemId_ });
        }
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if(rs != null)
        rs.close();
      if(pStmt != null)
        pStmt.close();
    }
    return results;
  }
 }
