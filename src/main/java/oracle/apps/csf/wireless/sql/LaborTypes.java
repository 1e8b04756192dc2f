/*
 * Reads field service labor data over a JDBC connection: labor transaction types, billable labor
 * items and the labor lines of a debrief header. Callers set the connection and context ids
 * through the setters, run an execute method, then step with nextTxnType, nextLabItem or
 * nextLabLine and read the current row through the matching getters. Each execute method copies
 * its rows into a list of a private holder class and keeps an iterator over it, so the statement
 * and result set are closed before the caller walks the rows. Count and lookup methods run their
 * own query and return a value at once.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Instances hold mutable context and cursor state that the queries read and write, so the result
 * of a call depends on which setters and execute methods ran before it on the same instance.
 */
public class LaborTypes
{
  // for version check
  public static final String RCS_ID="$Header: LaborTypes.java 120.16.12020000.5 2015/10/14 08:51:10 devuser ship $";
  /**
   * Evaluated when the class loads, so the version string is registered with VersionInfo under
   * this package name without any explicit call.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * Must be set before any query method runs; every query prepares its statement on it, and
   * nothing in this class closes it.
   */
  private Connection            conn              = null;
  /**
   * Read only by executeTxnQuery, which binds it to find the incident's org id; stays 0 until a
   * setter runs.
   */
  private long                  incidentId        = 0;
  /**
   * Bound as the organization in countLaborItems, executeLabItem and executeLabLines; it is 0 when
   * never set.
   */
  private long                  organizationId    ;
  /**
   * Debrief header whose lines countLabLines and executeLabLines read.
   */
  private long                  dbfHdrId          = 0;
  /**
   * Kept as text and parsed with Long.parseLong at bind time, so a non-numeric value makes
   * countTxnType and executeTxnQuery throw NumberFormatException; null drops the business process
   * filter.
   */
  String                        busProcId         = null;
  /**
   * 0 selects every line of the header; any other value narrows executeLabLines to that single
   * line.
   */
  private long                  dbfLineId         = 0;


  public void setDbfHdrId(long dbfHdrIdIn)
  {
    this.dbfHdrId = dbfHdrIdIn;
  }

  public void setOrganizationId(long orgnId)
  {
    organizationId = orgnId;
  }

  public void setConnection(Connection connIn)
  {
    this.conn = connIn;
  }

  /**
   * Throws NumberFormatException for text that is not a whole number, and the previous id is kept
   * in that case.
   */
  public void setIncidentId(String incidentIdIn)
  {
    this.incidentId = Long.parseLong(incidentIdIn);
  }

  public void setIncidentId(long incidentIdIn)
  {
    this.incidentId = incidentIdIn;
  }

  public void setBusProcId(String busProcIdIn)
  {
    this.busProcId = busProcIdIn;
  }

  public void setDbfLineId(long dbfLineIdIn)
  {
    this.dbfLineId = dbfLineIdIn;
  }

  /**
   * Counts distinct active labor transaction types of field service business processes, optionally
   * limited to busProcId. The inner select resembles executeTxnQuery but omits its org filter and
   * order category column, so the two can disagree on the number of rows.
   */
  public int countTxnType() throws Exception
  {
    int            numRecords      = 0;
    PreparedStatement stmtCountTxnType   = null;
    ResultSet         rsCountTxnType =   null;

    try
    {
      StringBuffer sql = new StringBuffer();

      sql
        .append(" select count(*) ")     
        .append(" from ")
        .append(" ( ")
        .append(" Select distinct ")
        .append(" ctt.name, ")
        .append(" ctt.transaction_type_id, ")
        .append(" bt.business_process_id, ")
        .append(" cbp.order_type_id, ")
        .append(" cbp.name ")
        .append(" from ")
        .append(" cs_transaction_types_vl ctt, ")
        .append(" cs_txn_billing_types ctbt, ")
        .append(" cs_bus_process_txns bt, cs_business_processes cbp, ")
        .append(" cs_billing_type_categories cbtc ")
        .append(" where  ")
        .append(" ctt.transaction_type_id = ctbt.transaction_type_id ")
        .append(" and ctbt.transaction_type_id = bt.transaction_type_id ")
        .append(" and bt.business_process_id = cbp.business_process_id ");
        // The placeholder is added only when a business process id is set, and the setLong below
        // tests the same condition so each placeholder gets exactly one value.
        if (busProcId != null)
          sql.append(" and cbp.business_process_id = :1 ");
          
      // The nvl(..., trunc(sysdate)) checks treat a missing start or end date as today, so rows
      // with open date ranges count as active on the current day.
      sql
        .append(" and cbp.field_service_flag = 'Y' ")
        .append(" and cbtc.billing_category = 'L' ")
        .append(" and ctbt.billing_type = cbtc.billing_type ")
        .append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) ")
        .append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ")
        .append(" and trunc(sysdate) between nvl(ctt.start_date_active,trunc(sysdate)) and nvl(ctt.end_date_active,trunc(sysdate)) ")
        .append(" and trunc(sysdate) between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate)) ")
        .append(" ) ");

      stmtCountTxnType = conn.prepareStatement( sql.toString() );
      if (busProcId != null)
        stmtCountTxnType.setLong(1, Long.parseLong(busProcId));
     

      rsCountTxnType = stmtCountTxnType.executeQuery();
      // count(*) without grouping returns one row, so numRecords takes the database count,
      // including 0.
      if( rsCountTxnType.next() )
        numRecords = rsCountTxnType.getInt(1);
    }
    catch(Exception e)
    {
      // The exception is logged only when exception logging is enabled, then rethrown unchanged to
      // the caller.
      if (Logger.isEnabled(Logger.EXCEPTION)){
        Logger.out(e, Logger.EXCEPTION, LaborTypes.class);}
      throw e;
    }
    finally
    {
      // Close failures are swallowed so they cannot replace the count or an exception already
      // being thrown.
      try
      {
        if( rsCountTxnType != null )
          rsCountTxnType.close();
        if( stmtCountTxnType != null )
          stmtCountTxnType.close();
      }
      catch(Exception e)
      {}
    }

    return numRecords;
  }

  /**
   * Counts active labor items of organizationId whose billing type belongs to txnTypeId with
   * billing category L. searchPattern must be non-null because it is trimmed; a blank pattern
   * drops the item number filter and counts all such items.
   */
  public int countLaborItems(long txnTypeId, String searchPattern)
       throws Exception
  {
     int            numRecords        = 0;
     PreparedStatement stmtLabItemQuery   = null;
     ResultSet         rsLabItemQuery     =   null;

      try
        {
          StringBuffer sql = new StringBuffer();

          sql
            .append(" select count(1) ")
            .append("   from mtl_system_items_vl a,                  ")
            .append("        cs_txn_billing_types b,                    ")
            .append("        cs_billing_type_categories c               ")
            .append("  where a.material_billable_flag = b.billing_type  ")
            .append("    and a.inventory_item_status_code <> 'Inactive' ")
            .append("    and b.billing_type = c.billing_type            ")
            .append("    and c.billing_category = 'L'                   ")
            .append("    and b.transaction_type_id = :1                  ")
            .append("    and a.organization_id = :2                      ")
            .append(" AND trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate)) ") ;

           // The same blank test guards both the LIKE clause and its bind, keeping placeholder :3
           // and setString(3) in step.
           if (! (searchPattern.trim()).equals(""))
            sql.append("    and upper(a.concatenated_segments) like "+" :3 ");


          stmtLabItemQuery = conn.prepareStatement( sql.toString() );
          stmtLabItemQuery.setLong(1, txnTypeId);
          stmtLabItemQuery.setLong(2, organizationId);
          // The pattern is uppercased before the wildcard helper because the column is compared
          // through upper().
          if (! (searchPattern.trim()).equals(""))
            stmtLabItemQuery.setString(3, Utilities.getWithWildCard(searchPattern.toUpperCase()));

          rsLabItemQuery = stmtLabItemQuery.executeQuery();
          if( rsLabItemQuery.next() )
            numRecords = rsLabItemQuery.getInt(1);


        }
      finally
      {
        // Here a close failure propagates, and it can take the place of an exception thrown in the
        // try block.
        if( rsLabItemQuery != null )
          rsLabItemQuery.close();
        if( stmtLabItemQuery != null )
          stmtLabItemQuery.close();
      }
      return numRecords;
  }


/**
 * One row of the labor item query: inventory item id, concatenated item number and description.
 */
private class RsLabItemClass
{
  long   itemId             = 0;
  String itemNumber         = null;
  String itemDescription    = null;
}




/**
 * Rows and cursor shared by executeLabItem, nextLabItem and the item getters.
 */
private ArrayList rsLabItemList  = null;
private Iterator rsLabItemIter = null;
private RsLabItemClass currentRsLabItemClass = null;
/**
 * Set only by the five-argument executeLabItem and kept afterwards, so later two-argument calls
 * reuse the last pagination choice and range.
 */
private boolean showPagination = false;
/**
 * 1-based inclusive row bounds of a page, bound as rnum >= from and ROWNUM <= to.
 */
private int from = 0;
private int to = 0;

  /**
   * Stores the pagination settings, then runs the query; with fromIn 11 and toIn 20 the page holds
   * the 11th through 20th rows in item number order.
   */
  public void executeLabItem(long txnTypeId, String searchPattern, boolean showPgn, int fromIn, int toIn) throws Exception
  {
      showPagination = showPgn;
      from = fromIn;
      to = toIn;
      executeLabItem(txnTypeId, searchPattern);
  }


  /**
   * Unlike countLaborItems, the LIKE clause is always added, so a blank searchPattern still goes
   * through getWithWildCard and is bound as :3; a null pattern throws NullPointerException.
   */
  public void executeLabItem(long txnTypeId, String searchPattern) throws Exception
  {
    PreparedStatement stmtLabItemQuery  = null;
    ResultSet         rsLabItemQuery    =   null;
    try
    {
      StringBuffer sql = new StringBuffer();

      sql
        .append(" select a.inventory_item_id , a.concatenated_segments, a.description  ")
        .append("   from mtl_system_items_vl a,                  ")
        .append("        cs_txn_billing_types b,                    ")
        .append("        cs_billing_type_categories c               ")
        .append("  where a.material_billable_flag = b.billing_type  ")
        .append("    and a.inventory_item_status_code <> 'Inactive' ")
        .append("    and b.billing_type = c.billing_type            ")
        .append("    and c.billing_category = 'L'                   ")
        .append("    and b.transaction_type_id = :1                  ")
        .append("    and a.organization_id = :2                      ")
        .append(" AND trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate)) ") 
        .append("    and upper(a.concatenated_segments) like "+" :3 ");

        StringBuffer paginationQuery = null;
        // The paged form wraps the base query in three levels: the innermost orders rows, the
        // middle numbers them with ROWNUM and keeps at most 'to' of them, and the outer drops
        // those numbered below 'from'. ROWNUM is assigned as rows are fetched, so the ordering
        // must sit in the innermost query for the numbers to follow item order.
        if (showPagination){
            paginationQuery = new StringBuffer();
             paginationQuery.append("select * ");
             paginationQuery.append("  from ( select /*+ FIRST_ROWS(n) */ ") ;
             paginationQuery.append("  a.*, ROWNUM rnum ") ;
             paginationQuery.append("      from ( ") ;
             paginationQuery.append(sql);
             // Adding the item id after the item number breaks ties, so rows with equal numbers
             // keep a fixed place and pages do not overlap.
             paginationQuery.append(" order by a.concatenated_segments, a.inventory_item_id ");
             paginationQuery.append("           ) a ") ;
             paginationQuery.append("      where ROWNUM <= :4 ) ") ;
             paginationQuery.append("where rnum  >= :5 ");
        }
        else
            paginationQuery = sql;

      stmtLabItemQuery = conn.prepareStatement( paginationQuery.toString() );
     
      
      // Binds 1 to 3 exist in both forms; 4 and 5 exist only in the paged text, so they are set
      // under the same flag.
      stmtLabItemQuery.setLong(1, txnTypeId);
      stmtLabItemQuery.setLong(2, organizationId);
      stmtLabItemQuery.setString(3, Utilities.getWithWildCard(searchPattern.toUpperCase()));
      
      if (showPagination){
        // Placeholder :4 caps ROWNUM and :5 is the lower bound, so the arguments go in
        // to-then-from order.
        stmtLabItemQuery.setLong(4, to);
        stmtLabItemQuery.setLong(5, from);
      }

      rsLabItemQuery = stmtLabItemQuery.executeQuery();
      
        RsLabItemClass rsLabItemClass         = null;

      // The list is created on the first row, so with no rows and no earlier list rsLabItemIter
      // stays null and nextLabItem returns false.
      while( rsLabItemQuery.next() )
      {
        if (rsLabItemList == null)
          rsLabItemList = new ArrayList();

         rsLabItemClass = new RsLabItemClass();

        rsLabItemClass.itemId            = rsLabItemQuery.getLong(1);
        rsLabItemClass.itemNumber        = rsLabItemQuery.getString(2);
        rsLabItemClass.itemDescription   = rsLabItemQuery.getString(3);
        

        rsLabItemList.add(rsLabItemClass);
      }

        // The iterator is built after all rows are added; an ArrayList iterator made before
        // further adds throws ConcurrentModificationException when used.
        if (rsLabItemList != null)
          rsLabItemIter = rsLabItemList.iterator();

    }
    finally
    {
      if( rsLabItemQuery != null )
        rsLabItemQuery.close();
      if( stmtLabItemQuery != null )
        stmtLabItemQuery.close();
    }


  }

  /**
   * Makes the next cached item current and returns true; after the last one it returns false and
   * clears the current item, so the getters fall back to their defaults.
   */
  public boolean nextLabItem() throws Exception
  {
    boolean     isNext = false;

    if (rsLabItemIter != null)
    {
      isNext = rsLabItemIter.hasNext();
      if( isNext )
        currentRsLabItemClass = (RsLabItemClass)rsLabItemIter.next();
      else
        currentRsLabItemClass = null;
    }

    return isNext;
  }

  /**
   * Returns 0 when no item is current, such as before the first nextLabItem call or after the
   * last.
   */
  public long getItemId()
  {
    long itemIdTmp = 0;

    if (currentRsLabItemClass != null)
    {
      itemIdTmp = currentRsLabItemClass.itemId;
    }

    return itemIdTmp;
  }

  public String getItemNumber()
  {
    String itemNumberTmp = null;

    if (currentRsLabItemClass != null)
    {
      itemNumberTmp = currentRsLabItemClass.itemNumber;
    }

    return itemNumberTmp;
  }

  public String getItemDescription()
  {
    String itemDescriptionTmp = null;

    if (currentRsLabItemClass != null)
    {
      itemDescriptionTmp = currentRsLabItemClass.itemDescription;
    }

    return itemDescriptionTmp;
  }

  /**
   * Counts rows of the labor lines view for dbfHdrId alone, without the dbfLineId filter or the
   * item and organization join used by executeLabLines, so it can exceed the rows that method
   * loads.
   */
  public int countLabLines()
          throws Exception
  {
    int                   numRecords =0;
    PreparedStatement stmtLabLinesQuery = null;
    ResultSet         rsLabLinesQuery =   null;

    try
    {
      /*** Execute query for counting record set *****/
      StringBuffer sql = new StringBuffer();

      sql
        .append(" select count(*) ")
        .append(" from csf_debrief_lab_lines_v a ")
        .append(" where a.DEBRIEF_HEADER_ID = :1 ");


      stmtLabLinesQuery = conn.prepareStatement( sql.toString() );
      stmtLabLinesQuery.setLong(1, dbfHdrId);

      rsLabLinesQuery = stmtLabLinesQuery.executeQuery();
      if( rsLabLinesQuery.next())
        numRecords = rsLabLinesQuery.getInt(1);

    }
    finally
    {
      if( rsLabLinesQuery != null )
        rsLabLinesQuery.close();
      if( stmtLabLinesQuery != null )
        stmtLabLinesQuery.close();
    }

    return numRecords;
  }


  /**
   * Loads the labor lines of dbfHdrId, or only dbfLineId when nonzero, into rsLabLinesList. The
   * first union branch covers lines without an inventory item and fills item number and id with
   * placeholder columns; the second joins the item master for organizationId to get the item
   * number. Dates are turned into text in SQL with the user's date mask.
   */
  public void executeLabLines() throws Exception
  {
      // Dates and times are formatted with the user's profile date format
     GeneralResource generalResource = new GeneralResource();
     // The cast requires an OracleConnection; any other Connection class throws ClassCastException
     // here.
     generalResource.setConnection((OracleConnection)conn);    
     // The profile value becomes the to_char mask, so it decides how the date strings returned by
     // the getters look.
     String userDateFormat =generalResource.getProfileName("ICX_DATE_FORMAT_MASK");
    StringBuffer sbQuery = new StringBuffer();
    // Both union branches keep the same fourteen columns in the same order because the loop reads
    // them by position; the two reason codes are also read by column name.
    sbQuery
        .append(" select *  from ( select a.debrief_line_id, ")
        .append(" a.TXN_TYPE, ")
        .append(" '', ")
        .append(" nvl(c.CHARGE_UPLOAD_STATUS, ' '),  ")
      .append(" 0, ")
      
      .append(" to_char(a.LABOR_START_DATE, :1 ) , ")
        .append(" to_char(a.LABOR_END_DATE, :2 ), ")
        .append(" to_char(a.SERVICE_DATE, :3   ), ")
        .append(" a.BUSINESS_PROCESS_ID, ")
        .append(" a.TRANSACTION_TYPE_ID, ")
      .append(" c.QUANTITY, ")
      .append(" c.UOM_CODE, a.labor_reason_code labor_reason_code, ")
      .append(" c.return_reason_code ")
        .append(" from csf_debrief_lab_lines_v a, csf_debrief_lines c ")
      .append(" where a.debrief_line_id   = c.debrief_line_id  ")
      .append(" and   a.DEBRIEF_HEADER_ID = :4 ")
        .append(" and   a.inventory_item_id is NULL ")
      .append(" UNION ")
        .append(" select a.debrief_line_id, ")
        .append(" a.TXN_TYPE, ")
        .append(" b.concatenated_segments, ")
        .append(" nvl(c.CHARGE_UPLOAD_STATUS, ' '),  ")
        .append(" b.inventory_item_id, ")
      .append(" to_char(a.LABOR_START_DATE, :5 ) , ")
        .append(" to_char(a.LABOR_END_DATE , :6 ), ")
      .append(" to_char(a.SERVICE_DATE, :7 ), ")
        .append(" a.BUSINESS_PROCESS_ID, ")
        .append(" a.TRANSACTION_TYPE_ID, ")
      .append(" c.QUANTITY, ")
      .append(" c.UOM_CODE, a.labor_reason_code labor_reason_code, ")
      .append(" c.return_reason_code ")
      .append(" from csf_debrief_lab_lines_v a, mtl_system_items_vl b, csf_debrief_lines c ")
        .append(" where a.inventory_item_id = b.inventory_item_id ")
      .append(" and   a.debrief_line_id   = c.debrief_line_id  ")
        .append(" and   a.DEBRIEF_HEADER_ID = :8 ")
        .append(" and   b.organization_id   = :9 ")
        .append(" and   a.inventory_item_id is NOT NULL ")
      .append(" order by 1 ) qrslt ");
    
    // The line filter sits on the outer query over the union, so it narrows both branches, and
    // placeholder :10 exists only in this case.
    if (dbfLineId != 0)
      sbQuery.append(" where debrief_line_id = :10 ");

    PreparedStatement stmtLabLinesQuery = null;
    ResultSet         rsLabLinesQuery =   null;
    RsLabLinesClass rsLabLinesClass          = null;

    try
    {
      stmtLabLinesQuery = conn.prepareStatement( sbQuery.toString() );
     // Start and end masks put hours and minutes before the date; the service date uses the
     // profile mask alone.
     stmtLabLinesQuery.setString(1, "HH24:MI " + userDateFormat);
     stmtLabLinesQuery.setString(2, "HH24:MI " + userDateFormat);
     stmtLabLinesQuery.setString(3, userDateFormat);

         // The header id and masks are bound once per union branch, since each branch has its own
         // placeholders.
         stmtLabLinesQuery.setLong(4, dbfHdrId);
     stmtLabLinesQuery.setString(5, "HH24:MI " + userDateFormat);
     stmtLabLinesQuery.setString(6, "HH24:MI " + userDateFormat);

      stmtLabLinesQuery.setString(7, userDateFormat);
      stmtLabLinesQuery.setLong(8, dbfHdrId);
      stmtLabLinesQuery.setLong(9, organizationId);
      if (dbfLineId != 0)
        stmtLabLinesQuery.setLong(10, dbfLineId);

      rsLabLinesQuery = stmtLabLinesQuery.executeQuery();
     // Cached rows from an earlier call are dropped before reading, so a query with no rows leaves
     // nextLabLine returning false.
     rsLabLinesList = null;
     rsLabLinesIter = null;
     currentRsLabLinesClass = null;
      while (rsLabLinesQuery.next())
      {
        if (rsLabLinesList == null)
          rsLabLinesList = new ArrayList();

        rsLabLinesClass = new RsLabLinesClass();

        // Column 10 is TRANSACTION_TYPE_ID of the view; the remaining positional reads map columns
        // 9 down to 1, then 11 and 12.
        rsLabLinesClass.dBFLineTxnId              = rsLabLinesQuery.getLong(10);
         rsLabLinesClass.laborJustificationCode  = rsLabLinesQuery.getString("labor_reason_code");
         rsLabLinesClass.returnReasonCode         = rsLabLinesQuery.getString("return_reason_code");

        rsLabLinesClass.dBFLineBusProcId          = rsLabLinesQuery.getLong(9);
        rsLabLinesClass.dBFLineServiceDate        = rsLabLinesQuery.getString(8);
        rsLabLinesClass.dBFLineEndTime            = rsLabLinesQuery.getString(7);
        rsLabLinesClass.dBFLineStartTime              =  rsLabLinesQuery.getString(6);
        // Column 5 is the literal 0 for lines from the first union branch, which have no inventory
        // item.
        rsLabLinesClass.dBFLineItemId             = rsLabLinesQuery.getLong(5);
        rsLabLinesClass.dBFLineUploadStatus       = rsLabLinesQuery.getString(4);
        rsLabLinesClass.dBFLineItemNumber          = rsLabLinesQuery.getString(3);
        rsLabLinesClass.dBFLineTxnType            = rsLabLinesQuery.getString(2);
        rsLabLinesClass.dBFLineID                 = rsLabLinesQuery.getLong(1);
       // Quantity and UOM code come from csf_debrief_lines and are read as text; the quantity
       // serves as the labor duration.
       rsLabLinesClass.laborDuration =             rsLabLinesQuery.getString(11);
       rsLabLinesClass.laborUOM =             rsLabLinesQuery.getString(12);

        rsLabLinesList.add(rsLabLinesClass);
      }
      if (rsLabLinesList != null)
       rsLabLinesIter = rsLabLinesList.iterator();
    }
    finally
    {
      if( rsLabLinesQuery != null )
        rsLabLinesQuery.close();
      if( stmtLabLinesQuery != null )
        stmtLabLinesQuery.close();
    }

  }



  /**
   * One labor line row; dBFLineTxnId holds the transaction type id and laborDuration the line
   * quantity as text.
   */
  private class RsLabLinesClass
  {
     long   dBFLineTxnId = 0;
     String laborJustificationCode = null;
     String returnReasonCode = null;
    long   dBFLineBusProcId = 0;
    String dBFLineServiceDate = null;
    String dBFLineEndTime = null;
    String dBFLineStartTime = null;
    long   dBFLineItemId = 0;
    String dBFLineUploadStatus = null;
    String dBFLineItemNumber = null;
    String dBFLineTxnType = null;
    long   dBFLineID = 0;
     String laborDuration = null;
    String laborUOM = null;

  }

  /**
   * Cursor state for labor lines, cleared by executeLabLines before each read.
   */
  private ArrayList rsLabLinesList  = null;
  private Iterator rsLabLinesIter = null;
  private RsLabLinesClass currentRsLabLinesClass = null;

  /**
   * Makes the next cached line current; returns false and clears the current line after the last
   * one, and returns false when no rows were loaded.
   */
  public boolean nextLabLine()
  {
    boolean     isNext = false;

    if (rsLabLinesIter != null)
    {
      isNext = rsLabLinesIter.hasNext();
      if( isNext )
        currentRsLabLinesClass = (RsLabLinesClass)rsLabLinesIter.next();
      else
        currentRsLabLinesClass = null;
    }

    return isNext;
  }

  public long getDBFLineTxnId()
  {
    long dBFLineTxnIdTmp = 0;

    if (currentRsLabLinesClass != null)
    {
      dBFLineTxnIdTmp = currentRsLabLinesClass.dBFLineTxnId;
    }

    return dBFLineTxnIdTmp;
  }

  public long getDBFLineBillingId() throws Exception    // Not supported, always 0
  {
    long dBFLineBillingIdTmp = 0;

    return dBFLineBillingIdTmp;
  }
  public String getLaborJustificationCode() throws Exception
  {
    String laborJustificationCodeTmp = null;

    if (currentRsLabLinesClass != null)
    {
      laborJustificationCodeTmp = currentRsLabLinesClass.laborJustificationCode;
    }

    return laborJustificationCodeTmp;
  }
  /**
   * A null code becomes empty text here, so this getter returns a non-null string even when no
   * line is current.
   */
  public String getReturnReasonCode() throws Exception
  {
    String returnReasonCodeTmp = null;

    if (currentRsLabLinesClass != null)
    {
      returnReasonCodeTmp = currentRsLabLinesClass.returnReasonCode;
    }

    if (returnReasonCodeTmp == null) returnReasonCodeTmp = "";
    return returnReasonCodeTmp;
  }

  public long getDBFLineBusProcId() throws Exception
  {
    long dBFLineBusProcIdTmp = 0;

    if (currentRsLabLinesClass != null)
    {
      dBFLineBusProcIdTmp = currentRsLabLinesClass.dBFLineBusProcId;
    }

    return dBFLineBusProcIdTmp;
  }

  /**
   * The service date, end time and start time getters turn null into empty text, so a line without
   * dates yields "" rather than null.
   */
  public String getDBFLineServiceDate() throws Exception
  {
    String dBFLineServiceDateTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineServiceDateTmp = currentRsLabLinesClass.dBFLineServiceDate;
    }

    if (dBFLineServiceDateTmp == null)
      dBFLineServiceDateTmp = "";

    return dBFLineServiceDateTmp;
  }

  public String getDBFLineEndTime() throws Exception
  {
    String dBFLineEndTimeTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineEndTimeTmp = currentRsLabLinesClass.dBFLineEndTime;
    }

    if (dBFLineEndTimeTmp == null)
      dBFLineEndTimeTmp = "";

    return dBFLineEndTimeTmp;
  }

  public String getDBFLineStartTime() throws Exception
  {
    String dBFLineStartTimeTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineStartTimeTmp = currentRsLabLinesClass.dBFLineStartTime;
    }

    if (dBFLineStartTimeTmp == null)
      dBFLineStartTimeTmp = "";

    return dBFLineStartTimeTmp;
  }

  public long getDBFLineItemId() throws Exception
  {
    long dBFLineItemIdTmp = 0;

    if (currentRsLabLinesClass != null)
    {
      dBFLineItemIdTmp = currentRsLabLinesClass.dBFLineItemId;
    }

    return dBFLineItemIdTmp;
  }

  /**
   * For a loaded row the status is never null, because the query maps a null status to a single
   * space; null is returned only when no line is current.
   */
  public String getDBFLineUploadStatus() throws Exception
  {
    String dBFLineUploadStatusTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineUploadStatusTmp = currentRsLabLinesClass.dBFLineUploadStatus;
    }

    return dBFLineUploadStatusTmp;
  }

  public String getDBFLineItemNumber() throws Exception
  {
    String dBFLineItemNumberTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineItemNumberTmp = currentRsLabLinesClass.dBFLineItemNumber;
    }

    return dBFLineItemNumberTmp;
  }

  public String getDBFLineTxnType() throws Exception
  {
    String dBFLineTxnTypeTmp = null;

    if (currentRsLabLinesClass != null)
    {
      dBFLineTxnTypeTmp = currentRsLabLinesClass.dBFLineTxnType;
    }

    return dBFLineTxnTypeTmp;
  }

  public long getDBFLineID() throws Exception
  {
    long dBFLineIDTmp = 0;

    if (currentRsLabLinesClass != null)
    {
      dBFLineIDTmp = currentRsLabLinesClass.dBFLineID;
    }

    return dBFLineIDTmp;
  }

   public String getLaborDuration() throws Exception
  {
    String laborDurationTmp = null;

    if (currentRsLabLinesClass != null)
    {
      laborDurationTmp = currentRsLabLinesClass.laborDuration;
    }

    return laborDurationTmp;
  }

 public String getLaborUOM() throws Exception
  {
    String laborUOMTmp = null;

    if (currentRsLabLinesClass != null)
    {
      laborUOMTmp = currentRsLabLinesClass.laborUOM;
    }
    
    return laborUOMTmp;
  }



    /**
     * Returns {txn_billing_type_id, business_process_id} for a field service transaction type with
     * billing type L, taken from the first matching row, or {0, 0} when none matches. A busProcId
     * of 0 allows any business process.
     */
    public long[] getBillingTypeAndBusProcId(long incidentId, long txnTypId, long busProcId) throws Exception
    {
      long[]      txnBilTypIdAndBusPro= new long[2];
      PreparedStatement stmtTxnBilTypAndBusPro  = null;
      ResultSet         rsTxnBilTypAndBusPro    =   null;

      try
      {
        StringBuffer sql = new StringBuffer();

        sql
          .append(" select ctbt.txn_billing_type_id, ")
          .append(" bt.business_process_id ")
          .append(" from ")
          .append(" cs_transaction_types_vl ctt, ")
          .append(" cs_txn_billing_types ctbt, ")
          .append(" cs_bus_process_txns bt, cs_business_processes cbp ")
          .append(" where ")
          .append(" ctt.transaction_type_id = ctbt.transaction_type_id ")
          .append(" and ctbt.transaction_type_id = bt.transaction_type_id ")
          .append(" and bt.business_process_id = cbp.business_process_id ")
          .append(" and cbp.field_service_flag = :1 ")
          .append(" and ctbt.billing_type = :2 ")
          .append(" and trunc(sysdate) between nvl(ctbt.start_date_active, trunc(sysdate)) and nvl(ctbt.end_date_active, trunc(sysdate)) ")
          .append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ")
          .append(" and ctt.transaction_type_id = :3 ");

         // Placeholder :4 is added only for a nonzero busProcId, and the bind below tests the same
         // condition.
         if (busProcId != 0)
           sql.append(" and bt.business_process_id = :4 ");


        stmtTxnBilTypAndBusPro = conn.prepareStatement( sql.toString() );
        // The field service flag Y and billing type L are bound as values rather than written into
        // the SQL text.
        stmtTxnBilTypAndBusPro.setString(1, "Y");
        stmtTxnBilTypAndBusPro.setString(2, "L");
        stmtTxnBilTypAndBusPro.setLong(3, txnTypId);

        if (busProcId != 0)
          stmtTxnBilTypAndBusPro.setLong(4, busProcId);

         rsTxnBilTypAndBusPro = stmtTxnBilTypAndBusPro.executeQuery();
         if (rsTxnBilTypAndBusPro.next())
         {
           // Only the first row is read; when busProcId is 0 and several business processes match,
           // the one returned depends on the database's row order, since the query has no order
           // by.
           txnBilTypIdAndBusPro[0] = rsTxnBilTypAndBusPro.getLong(1);
          txnBilTypIdAndBusPro[1] = rsTxnBilTypAndBusPro.getLong(2);
         }


      }
      finally
      {
        if( rsTxnBilTypAndBusPro != null )
          rsTxnBilTypAndBusPro.close();
        if( stmtTxnBilTypAndBusPro != null )
          stmtTxnBilTypAndBusPro.close();
      }

      return txnBilTypIdAndBusPro;
    }

  /**
   * Loads active labor transaction types of field service business processes into rsTxnTypeList,
   * limited to busProcId when set, and to billing setups that have no order transaction row or one
   * for the org of incidentId. Walk the result with nextTxnType and its getters.
   */
  public void executeTxnQuery() throws Exception
  {
    // Placeholders are numbered as they are appended, so their numbers stay contiguous whether or
    // not the business process filter is present.
    int bindCount = 0;
    /*** Execute query for fetch required  *****/
    StringBuffer sql = new StringBuffer();

    sql
      .append(" Select distinct ")
      .append(" ctt.name, ")
      .append(" ctt.transaction_type_id, ")
      .append(" bt.business_process_id, ")
      .append(" cbp.order_type_id, ")
      .append(" cbp.name, ")
      .append(" ctt.line_order_category_code ")
      .append(" from ")
      .append(" cs_transaction_types_vl ctt, ")
      .append(" cs_txn_billing_types ctbt, ")
      .append(" cs_bus_process_txns bt, cs_business_processes cbp, ")
      .append(" cs_billing_type_categories cbtc, ")
      .append(" cs_txn_billing_oetxn_all ctbo   ")
      .append(" where  ")
      .append(" ctt.transaction_type_id = ctbt.transaction_type_id ")
      .append(" and ctbt.transaction_type_id = bt.transaction_type_id ")
      .append(" and bt.business_process_id = cbp.business_process_id ");
      // With busProcId set this is :1 and the incident becomes :2; without it the incident is :1.
      // The preincrement yields the new number before concatenation.
      if (busProcId != null)
          sql.append(" and cbp.business_process_id = :" + ++bindCount);

      // The (+) outer join keeps billing types without a row in cs_txn_billing_oetxn_all, and the
      // or clause accepts their null org; rows that have an org must match the incident's org.
      // order by 3 sorts on business_process_id.
      sql
      .append(" and cbp.field_service_flag = 'Y' ")
      .append(" and cbtc.billing_category = 'L' ")
      .append(" and ctbt.billing_type = cbtc.billing_type ")
      .append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) ")
      .append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ")
      .append(" and trunc(sysdate) between nvl(ctt.start_date_active,trunc(sysdate)) and nvl(ctt.end_date_active,trunc(sysdate)) ")
      .append(" and trunc(sysdate) between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate)) ")
      .append(" and ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) ")
      .append(" and (ctbo.org_id in (select org_id from cs_incidents_all where incident_id = :" + ++bindCount + ") ")
      .append(" or ctbo.org_id  is null) ")

      .append(" order by 3\t\t");

      PreparedStatement stmtTxnQuery  = null;
    ResultSet         rsTxnQuery    =   null;

    try
    {
       stmtTxnQuery = conn.prepareStatement( sql.toString() );
      // varCount repeats bindCount's sequence so each value lands on the placeholder number it was
      // given.
      int varCount = 0;

      if (busProcId != null)
        stmtTxnQuery.setLong(++varCount, Long.parseLong(busProcId));

        stmtTxnQuery.setLong(++varCount, incidentId);

        rsTxnQuery = stmtTxnQuery.executeQuery();
        RsTxnTypeClass rsTxnTypeClass = null;

      // A fresh list replaces any earlier result, so the iterator never walks rows from a previous
      // call; with no rows it walks an empty list.
      rsTxnTypeList = new ArrayList();

      while (rsTxnQuery.next())
      {
        rsTxnTypeClass = new RsTxnTypeClass();

        rsTxnTypeClass.businessProcessId = rsTxnQuery.getLong(3);
        rsTxnTypeClass.txnName           = rsTxnQuery.getString(1);
        rsTxnTypeClass.txnTypeId         = rsTxnQuery.getLong(2);
        rsTxnTypeClass.orderTypeId       = rsTxnQuery.getLong(4);
        rsTxnTypeClass.busProName        = rsTxnQuery.getString(5);
        rsTxnTypeClass.orderCategoryCode   = rsTxnQuery.getString(6);

        rsTxnTypeList.add(rsTxnTypeClass);
      }

      if (rsTxnTypeList != null)
        rsTxnTypeIter = rsTxnTypeList.iterator();

    }
    finally
    {
      if( rsTxnQuery != null )
        rsTxnQuery.close();
      if( stmtTxnQuery != null )
        stmtTxnQuery.close();
    }
  }

  /**
   * One transaction type row, including its business process, order type and order category code.
   */
  private class RsTxnTypeClass
  {
    long   businessProcessId = 0;
    String txnName           = null;
    long   txnTypeId         = 0;
    long   orderTypeId       = 0;
    String busProName        = null;
    String orderCategoryCode = null;
  }

  private ArrayList rsTxnTypeList  = null;
  private Iterator rsTxnTypeIter = null;
  private RsTxnTypeClass currentRsTxnTypeClass = null;

  public long getBusinessProcessId()
  {
    long businessProcessIdTmp = 0;

    if (currentRsTxnTypeClass != null)
    {
      businessProcessIdTmp = currentRsTxnTypeClass.businessProcessId;
    }

    return businessProcessIdTmp;
  }

  public String getTxnName()
  {
    String txnNameTmp = null;
    if (currentRsTxnTypeClass != null)
    {
      txnNameTmp = currentRsTxnTypeClass.txnName;
    }

    return txnNameTmp;
  }

  public long getTxnTypeId()
  {
    long txnTypeIdTmp = 0;

    if (currentRsTxnTypeClass != null)
    {
      txnTypeIdTmp = currentRsTxnTypeClass.txnTypeId;
    }

    return txnTypeIdTmp;
  }

  /**
   * Always 0; executeTxnQuery selects no billing type column to return here.
   */
  public long getBillingTypeId()
  {
    long billingTypeIdTmp = 0;

    return billingTypeIdTmp;
  }

  public long getOrderTypeId()
  {
    long orderTypeIdTmp = 0;

    if (currentRsTxnTypeClass != null)
    {
      orderTypeIdTmp = currentRsTxnTypeClass.orderTypeId;
    }

    return orderTypeIdTmp;
  }

  public String getBusProName()
  {
    String busProNameTmp = null;

    if (currentRsTxnTypeClass != null)
    {
      busProNameTmp = currentRsTxnTypeClass.busProName;
    }

    return busProNameTmp;
  }

  public String getOrderCategoryCode()
  {
    String orderCategoryCode = null;

    if (currentRsTxnTypeClass != null)
    {
      orderCategoryCode = currentRsTxnTypeClass.orderCategoryCode;
    }

    return orderCategoryCode;
  }

  /**
   * Makes the next transaction type current; returns false after the last one and clears the
   * current row. Before any executeTxnQuery call the iterator is null and this returns false.
   */
  public boolean nextTxnType()
  {
    boolean     isNext = false;

    if (rsTxnTypeIter != null)
    {
      isNext = rsTxnTypeIter.hasNext();
      if( isNext )
        currentRsTxnTypeClass = (RsTxnTypeClass)rsTxnTypeIter.next();
      else
        currentRsTxnTypeClass = null;
    }

    return isNext;
  }

    /**
     * Returns the name of transaction type txnTypeId when it is active today, or empty text when
     * no row matches.
     */
    public String getExpTypeNam(long incidentId, long txnTypeId) throws Exception
     {
      String txnNam ="";
    PreparedStatement stmtTxnQuery  = null;
    ResultSet         rsTxnQuery    =   null;
    StringBuffer sql = new StringBuffer();
    try
    {
      /*** Execute query for fetch required  *****/
      

      sql
        .append(" Select ")
        .append(" ctt.name ")
        .append(" from ")
        .append(" cs_transaction_types_vl ctt ")
        .append(" where  ")
        .append(" ctt.transaction_type_id = :1 ")
        .append(" and trunc(sysdate) between nvl(ctt.start_date_active,trunc(sysdate)) and nvl(ctt.end_date_active,trunc(sysdate)) ")
        .append(" order by ctt.name\t\t");

        stmtTxnQuery = conn.prepareStatement( sql.toString() );
       
        stmtTxnQuery.setLong(1, txnTypeId);
           
        
          rsTxnQuery = stmtTxnQuery.executeQuery();
                
        if (rsTxnQuery.next())
          txnNam = rsTxnQuery.getString(1);

    }
    finally
    {
      if( rsTxnQuery != null )
        rsTxnQuery.close();
      if( stmtTxnQuery != null )
        stmtTxnQuery.close();
    }
  return txnNam;
  }

 /**
  * Returns the item number with trailing blanks removed for the given organization and item; empty
  * text when no item matches, null when the column itself is null.
  */
 public String getItemname(long orgnIdIn, long itemIdIn) throws Exception
   {
      String itemName="";
      String sql = " select rtrim(concatenated_segments) from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2  ";

    PreparedStatement stmtTxnQuery  = null;
    ResultSet         rsTxnQuery    =   null;
    try
     {
       stmtTxnQuery = conn.prepareStatement( sql);
       stmtTxnQuery.setLong(1, orgnIdIn);
       stmtTxnQuery.setLong(2, itemIdIn);

      rsTxnQuery = stmtTxnQuery.executeQuery();
        
      if (rsTxnQuery.next())
        itemName = rsTxnQuery.getString(1);

    }
    finally
    {
      if( rsTxnQuery != null )
        rsTxnQuery.close();
      if( stmtTxnQuery != null )
        stmtTxnQuery.close();
    }
   return itemName;
 }

    /**
     * Drops the three cached result lists and current rows, so every getter returns its default
     * until the next execute call; the connection is not closed.
     */
    public void close() throws Exception
    {
      rsLabItemList = null;
      rsLabItemIter = null;

      currentRsLabItemClass = null;

      rsLabLinesList = null;
      rsLabLinesIter = null;

      currentRsLabLinesClass = null;

      rsTxnTypeList = null;
      rsTxnTypeIter = null;

      currentRsTxnTypeClass = null;
    }

}
