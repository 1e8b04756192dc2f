/*
 * Builds and runs SQL against a Connection set by setConnection, which must be called before any
 * query method. Three query methods, executeTxnQuery, executeExpItem and executeExpLines, load
 * their rows into private row objects kept in a list, and a matching step method (nextTxnType,
 * nextExpItem, nextExpLine) moves an iterator so that the plain getters read the current row,
 * falling back to defaults such as 0 or null when no row is current. Filter values such as
 * organization, debrief header, incident and business process come from setters and stay on the
 * instance across calls, while the count and lookup methods return their results directly. close
 * drops all three loaded lists, so the step methods report no rows until a query runs again.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

public class ExpenseTypes
{
    public static final String  RCS_ID = "$Header: ExpenseTypes.java 120.17.12020000.9 2015/10/14 08:48:59 builduser ship $";
    /**
     * Initialising this constant calls VersionInfo.recordClassVersion once, when the class is
     * loaded, registering RCS_ID under this package name; the stored boolean is whatever that call
     * returns.
     */
    public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion
                                                   (RCS_ID, "oracle.apps.csf.wireless.sql");

   public ExpenseTypes()
   {
      super();
   }

   /**
    * Discards the loaded transaction-type, item and expense-line rows along with their iterators
    * and current rows, so nextTxnType, nextExpItem and nextExpLine return false until the matching
    * execute method runs again. Setter values and the connection stay in place, and the connection
    * is not closed here.
    */
   public void close()
   {
      rsTxnTypeList  = null;
      rsTxnTypeIter  = null;
      currentRsTxnTypeClass = null;

      rsExpItemList  = null;
      rsExpItemIter  = null;
      currentRsExpItemClass = null;

      rsExpLinesList  = null;
      rsExpLinesIter  = null;
      currentRsExpLinesClass = null;
   }

   /**
    * Shared by every query method; nothing in this class opens or closes it, so its lifetime
    * belongs to the caller.
    */
   private Connection conn;
   /**
    * Bound only by executeTxnQuery, where it limits billing types to the operating unit of this
    * incident.
    */
   private long    incidentId = 0;
   /**
    * Bound by the item count and item query, both expense-line queries and getItemUOMs; it stays 0
    * unless setOrganizationId is called.
    */
   private long    organizationId;
   /**
    * Debrief header whose expense lines countExpLines and executeExpLines read.
    */
   private long    dbfHdrId = 0;
   /**
    * Business process filter kept as text and parsed with Long.parseLong when bound; null leaves
    * the transaction-type queries unfiltered by business process.
    */
   String busProcId = null;

   public void setDbfHdrId(long value)
   {
      dbfHdrId = value;
   }

   public void setOrganizationId(long value)
   {
      organizationId = value;
   }

   public void setConnection(Connection conn)
   {
       this.conn = conn;
   }

   /**
    * Long.parseLong throws NumberFormatException for null or non-numeric text, and the field then
    * keeps its previous value.
    */
   public void setIncidentId(String incidentId)
   {
       this.incidentId = Long.parseLong(incidentId);
   }

   public void setIncidentId(long incidentId)
   {
       this.incidentId = incidentId;
   }

   public void setBusProcId(String busProcId)
   {
       this.busProcId = busProcId;
   }

   /**
    * Counts the distinct combinations of transaction type and business process found through the
    * same joins and date windows as executeTxnQuery, without its travel-flag and incident
    * operating-unit conditions.
    */
   public int countTxnType() throws Exception
   {
      int count = 0;
      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          StringBuffer sql = new StringBuffer();
          sql.append(" Select count(1) ");
          sql.append(" from   ");
          sql.append(" ( ");
          sql.append(" select distinct 0, ");
          sql.append(" ctt.transaction_type_id, ");
          sql.append(" ctt.name, ");
          sql.append(" bt.business_process_id, ");
          sql.append(" cbp.name ");
          sql.append(" from   ");
          sql.append(" cs_transaction_types_vl ctt,   ");
          sql.append(" cs_txn_billing_types ctbt,   ");
          sql.append(" cs_bus_process_txns bt, cs_business_processes cbp,   ");
          sql.append(" cs_billing_type_categories cbtc   ");
          sql.append(" where    ");
          sql.append(" ctt.transaction_type_id = ctbt.transaction_type_id   ");
          sql.append(" and ctbt.transaction_type_id = bt.transaction_type_id   ");
          sql.append(" and bt.business_process_id = cbp.business_process_id   ");
          // The business process placeholder is added only when busProcId is set, and the bind
          // below uses the same test, so the statement text and its binds stay in step.
          if (busProcId != null)
          {
              sql.append(" and cbp.business_process_id = :1 ");
          }
          sql.append(" and cbp.field_service_flag = 'Y'   ");
          sql.append(" and cbtc.billing_category = 'E'   ");
          sql.append(" and ctbt.billing_type = cbtc.billing_type   ");
          // Each date window treats a null start or end as today, so a row with no dates is always
          // active; for example, a null start with an end date of yesterday fails, while a start
          // of yesterday with a null end passes.
          sql.append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate))   ");
          sql.append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate))   ");
          sql.append(" and trunc(sysdate) between nvl(ctt.start_date_active,trunc(sysdate)) and nvl(ctt.end_date_active,trunc(sysdate))   ");
          sql.append(" and trunc(sysdate) between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate))   ");
          sql.append(" ) ");

          ps = conn.prepareStatement(sql.toString());
          if (busProcId != null)
          {
              // A busProcId that is not numeric throws NumberFormatException here, which the catch
              // below logs and rethrows.
              ps.setLong(1,   Long.parseLong(busProcId)  );
          }
          rs = ps.executeQuery();
          // count(1) over the subquery always yields one row, so count is 0 only when that row
          // holds 0.
          if (rs.next())
          {
              count = rs.getInt(1);
          }
      }
      catch (Exception e)
      {
          // Failures are logged when exception logging is enabled and then rethrown unchanged to
          // the caller.
          if (Logger.isEnabled (Logger.EXCEPTION))
          {
              Logger.out(e,
                         Logger.EXCEPTION,
                         ExpenseTypes.class);
          }

          throw e;
      }
      finally
      {
          // Errors from closing are ignored, so they cannot replace the count or the exception
          // already being thrown.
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
          catch (Exception ex)
          {
          }
      }

      return count;
   }

   /**
    * Uses the LIKE form of the search; see the three-argument overload.
    */
   public int countExpenseItems(long txnTypeId,String itemSearch)
      throws Exception
   {
       return countExpenseItems(txnTypeId, itemSearch, false);
   }

   /**
    * Counts active items in the current organization whose billable flag is one of the
    * expense-category billing types attached to txnTypeId and has an active lookup in the session
    * language. itemSearch must not be null because it is trimmed, and a blank value adds no name
    * filter, so the count then covers every such item.
    */
   public int countExpenseItems(long txnTypeId,String itemSearch, boolean isEqualMatch )
      throws Exception
   {
      int count = 0;

      StringBuffer sql = new StringBuffer();

      sql.append(" select count(1) ");
      sql.append(" FROM mtl_system_items_vl a\t\t\t\t\t\t\t\t");
      sql.append(" WHERE\t\t\t\t\t\t\t\t\t\t\t\t\t");
      sql.append(" trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate)) ");
      // The subquery keeps only billing types of category 'E' for this transaction type whose
      // MTL_SERVICE_BILLABLE_FLAG lookup is active in the session language.
      sql.append(" AND a.material_billable_flag In (SELECT ctbt.billing_type\t");
      sql.append(" FROM cs_txn_billing_types ctbt,\t\t\t\t\t\t");
      sql.append(" cs_billing_type_categories cbtc,\t\t\t\t\t\t");
      sql.append(" fnd_lookup_values flv\t\t\t\t\t\t\t\t\t");
      sql.append(" WHERE ctbt.transaction_type_id = :1\t\t\t\t\t\t");
      sql.append(" AND ctbt.billing_type = cbtc.billing_type\t\t\t\t");
      sql.append(" AND cbtc.billing_category = 'E'\t\t\t\t\t\t");
      sql.append(" AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))\t");
      sql.append(" AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'\t\t");
      sql.append(" AND flv.lookup_code = cbtc.billing_type\t\t\t\t");
      sql.append(" AND flv.language = userenv('LANG')\t\t\t\t\t\t");
      sql.append(" AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) and nvl(flv.end_date_active, trunc(sysdate)) ");
      sql.append(" )\tAND a.organization_id = :2\t\t\t\t\t\t\t");
      // Items whose status code is exactly 'Inactive' are excluded.
      sql.append(" AND a.inventory_item_status_code  <> 'Inactive' ");
      // With isEqualMatch the upper-cased item number must equal the upper-cased search text;
      // otherwise it is compared with LIKE against the pattern Utilities.getWithWildCard builds
      // from the upper-cased text.
      if (!itemSearch.trim().equals(""))
      {
          if(isEqualMatch)
          {
            sql.append("    and upper(a.concatenated_segments) = :3 ");
          }
          else
          {
            sql.append("    and upper(a.concatenated_segments) like :3  ");
          }
      }

      PreparedStatement ps = null;
      ResultSet rs = null;

      try
      {
          ps = conn.prepareStatement(sql.toString());
          ps.setLong(1,      txnTypeId);
          ps.setLong(2,      organizationId);
          // Placeholder 3 is bound under the same blank test that decided whether it was appended,
          // so a blank search binds only two values.
          if (!itemSearch.trim().equals(""))
          {
                if(isEqualMatch)
                {
                    ps.setString(3, itemSearch.toUpperCase());
                }
                else
                {
                    ps.setString(3, Utilities.getWithWildCard((itemSearch.toUpperCase())));
                }
          }

          rs = ps.executeQuery();

          if (rs.next())
          {
              count = rs.getInt(1);
          }
      }
      finally
      {
          // Close failures here reach the caller, whereas countTxnType ignores them.
          if (rs != null)
          {
              rs.close();
          }
          if (ps != null)
          {
              ps.close();
          }
      }

      return count;
   }

   /**
    * Paging settings stay on the instance: once set by the five-argument executeExpItem they also
    * apply to later two-argument calls until set again.
    */
   private boolean showPagination = false;
   /**
    * from and to are 1-based, inclusive positions in the sorted result.
    */
   private int from = 0;
   private int to = 0;

   /**
    * Stores the paging settings and runs the query; for example from 21 and to 40 with paging on
    * returns rows 21 through 40 of the list sorted by item number and then item id, at most 20
    * rows.
    */
   public void executeExpItem(long txnTypeId, String itemSearch,
                               boolean showPagination, int from, int to)
   throws Exception
   {
          this.showPagination = showPagination;
          this.from = from;
          this.to = to;

          executeExpItem(txnTypeId, itemSearch);
   }

   /**
    * Loads the expense items for txnTypeId in the current organization into rsExpItemList,
    * replacing any earlier items, to be read with nextExpItem and the item getters. Unlike
    * countExpenseItems, the name filter is always added and always matched with LIKE against the
    * pattern from Utilities.getWithWildCard, so itemSearch must not be null.
    */
   public void executeExpItem(long txnTypeId, String itemSearch)
      throws Exception
   {
      StringBuffer sql = new StringBuffer();

      sql.append(" SELECT a.inventory_item_id , a.concatenated_segments, a.primary_uom_code, a.description   ");
      // The fifth column is 'AMT' when the primary unit belongs to the Currency class and 'QTY'
      // for any other class.
      sql.append(" ,DECODE(muom.uom_class,'Currency','AMT','QTY') as uom ");
      sql.append(" FROM mtl_system_items_vl a, mtl_units_of_measure_tl muom ");
      sql.append(" WHERE\t\t\t\t\t\t\t\t\t\t\t\t\t");
      sql.append(" trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate)) ");
      sql.append(" AND a.material_billable_flag In (SELECT ctbt.billing_type\t");
      sql.append(" FROM cs_txn_billing_types ctbt,\t\t\t\t\t\t");
      sql.append(" cs_billing_type_categories cbtc,\t\t\t\t\t\t");
      sql.append(" fnd_lookup_values flv\t\t\t\t\t\t\t\t\t");
      sql.append(" WHERE ctbt.transaction_type_id = :1\t\t\t\t\t");
      sql.append(" AND ctbt.billing_type = cbtc.billing_type\t\t\t\t");
      sql.append(" AND cbtc.billing_category = 'E'\t\t\t\t\t\t");
      sql.append(" AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))\t");
      sql.append(" AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'\t\t");
      sql.append(" AND flv.lookup_code = cbtc.billing_type\t\t\t\t");
      sql.append(" AND flv.language = userenv('LANG')\t\t\t\t\t\t");
      sql.append(" AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) and nvl(flv.end_date_active, trunc(sysdate)) ");
      sql.append(" )\tAND a.organization_id = :2\t\t\t\t\t\t\t");
      sql.append(" AND a.inventory_item_status_code  <> 'Inactive' ");
      // This inner join leaves out any item whose primary unit code has no row in the session
      // language.
      sql.append(" AND a.PRIMARY_UOM_CODE = muom.uom_code AND muom.language    = userenv('LANG') ");
      sql.append("    and upper(a.concatenated_segments) like  :3\t");

      // Wrap the query in a ROWNUM window when paging is requested
      StringBuffer theSql = null;
      // The sort sits inside the innermost query so ROWNUM is numbered after sorting; the middle
      // query keeps ROWNUM <= to and names it rnum, and the outer one keeps rnum >= from, so to 10
      // and from 1 give the first ten rows. The hint asks the optimizer to favour returning the
      // first rows quickly.
      if (showPagination)
      {
              theSql = new StringBuffer();
              theSql.append("select * ");
              theSql.append("  from ( select /*+ FIRST_ROWS(n) */ ");
              theSql.append("  a.*, ROWNUM rnum ");
              theSql.append("      from ( ");
              theSql.append(sql);
              theSql.append(" order by a.concatenated_segments, a.inventory_item_id ");
              theSql.append("           ) a ");
              theSql.append("      where ROWNUM <= :4 ) ");
              theSql.append("where rnum  >= :5 ");
      }
      else
      {
              theSql = sql;
      }

      PreparedStatement ps = null;
      ResultSet rs = null;

      try
      {
          ps = conn.prepareStatement(theSql.toString());
          ps.setLong(1,      txnTypeId);
          ps.setLong(2,      organizationId);
          ps.setString(3,    Utilities.getWithWildCard(itemSearch.toUpperCase()));

          // Placeholders are counted in order of appearance, so the upper bound :4 comes first and
          // to is bound before from.
          if (showPagination)
          {
                  ps.setLong( 4,  to );
                  ps.setLong( 5,  from );
          }

          rs = ps.executeQuery();

          // Earlier items are dropped before reading; if the query returns no rows, the list and
          // iterator stay null and nextExpItem returns false.
          rsExpItemList = null;
          rsExpItemIter = null;
          while (rs.next())
          {
              if (rsExpItemList  == null)
              {
                  rsExpItemList  = new   ArrayList();
              }

              // Columns are read by position in select order; in paging mode the extra rnum column
              // follows them and is not read.
              RsExpItemClass reic = new RsExpItemClass();
              reic.itemId = rs.getLong(1);
              reic.itemNumber = rs.getString(2);
              reic.itemPriUOM = rs.getString(3);
              reic.itemDescription = rs.getString(4);
              reic.itemUOMClass = rs.getString(5);

              rsExpItemList.add(reic);
          }

          if (rsExpItemList  != null)
          {
              rsExpItemIter = rsExpItemList.iterator();
          }

      }
      finally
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
   }

   /**
    * One item row as loaded by executeExpItem and read back through the item getters.
    */
   private class RsExpItemClass
   {
      long      itemId = 0;
      String     itemNumber = null;
      String     itemPriUOM = null;
      String     itemDescription = null;
      String     itemUOMClass = null;
   }

   /**
    * Item rows, the iterator over them, and the row that nextExpItem last moved to.
    */
   private ArrayList    rsExpItemList = null;
   private Iterator    rsExpItemIter = null;
   private RsExpItemClass   currentRsExpItemClass = null;

   /**
    * Makes the next loaded item current and returns true; after the last item the current row
    * becomes null and false is returned. When no items are loaded it returns false and leaves the
    * current row as it was.
    */
   public boolean nextExpItem()
   {
      boolean next = false;

      if (rsExpItemIter != null)
      {
          next = rsExpItemIter.hasNext();
          if (next)
          {
              currentRsExpItemClass =  (RsExpItemClass)rsExpItemIter.next();
          }
          else
          {
              currentRsExpItemClass =  null;
          }
      }

      return next;
   }

   /**
    * Returns 0 when no item is current; the text getters below return null in the same case.
    */
   public  long getItemId()
   {
      long value = 0;

      if (currentRsExpItemClass != null)
      {
          value = currentRsExpItemClass.itemId;
      }

      return value;
   }

   public String getItemNumber()
   {
      String value = null;

      if (currentRsExpItemClass != null)
      {
          value = currentRsExpItemClass.itemNumber;
      }

      return value;
   }

   public String getItemPriUOM()
   {
      String value = null;

      if (currentRsExpItemClass != null)
      {
          value = currentRsExpItemClass.itemPriUOM;
      }

      return value;
   }

   public String getItemDescription()
   {
      String value = null;

      if (currentRsExpItemClass != null)
      {
          value = currentRsExpItemClass.itemDescription;
      }

      return value;
   }

   /**
    * Returns 'AMT' or 'QTY' as derived in executeExpItem, or null when no item is current.
    */
   public String getItemUOMClass()
   {
      String value = null;

      if (currentRsExpItemClass != null)
      {
          value = currentRsExpItemClass.itemUOMClass;
      }

      return value;
   }

   /**
    * Counts all expense lines of the current debrief header whose item exists in the current
    * organization; unlike executeExpLines it ignores dbfLineId.
    */
   public int countExpLines() throws Exception
   {
      int count = 0;

      StringBuffer sql = new StringBuffer();

      sql.append(" select count(*) ");
      // Because of these joins, a line is counted only when both its item row in this organization
      // and its debrief line row exist.
      sql.append(" from csf_debrief_exp_lines_v a, mtl_system_items_vl b, csf_debrief_lines c ");
      sql.append(" where a.inventory_item_id = b.inventory_item_id ");
      sql.append(" and   a.debrief_line_id   = c.debrief_line_id  ");
      sql.append(" and   a.DEBRIEF_HEADER_ID = :1 ");
      sql.append(" and   b.organization_id   = :2 ");

      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          ps = conn.prepareStatement(sql.toString());
          ps.setLong(1, dbfHdrId);
          ps.setLong(2, organizationId);

          rs = ps.executeQuery();

          if (rs.next())
          {
              count = rs.getInt(1);
          }
      }
      finally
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

      return count;
   }

   /**
    * 0 means every line of the header; any other value limits executeExpLines to that single line.
    */
   private long dbfLineId = 0;
   public void setDbfLineId(long value)
   {
      dbfLineId = value;
   }
   /**
    * Loads the expense lines of the current debrief header, ordered by line id, into
    * rsExpLinesList, replacing earlier lines, to be read with nextExpLine and the line getters.
    */
   public void executeExpLines() throws Exception
   {
       StringBuffer sql = new StringBuffer();

       sql.append(" select a.debrief_line_id, ");
       sql.append(" a.TXN_TYPE, ");
       sql.append(" b.concatenated_segments, ");
       // The nvl calls replace a missing upload status or currency with a single space and a
       // missing amount or quantity with 0 before the values reach Java.
       sql.append(" nvl(c.CHARGE_UPLOAD_STATUS, ' '),  ");
       sql.append(" b.inventory_item_id, ");
       sql.append(" a.BUSINESS_PROCESS_ID, ");
       sql.append(" nvl(a.EXPENSE_AMOUNT,0), ");
       sql.append(" a.TRANSACTION_TYPE_ID, ");
       sql.append(" nvl(a.currency_code, ' '), ");
       sql.append(" nvl(a.quantity,0), a.uom_code, a.expense_reason_code expense_reason_code, ");
       sql.append(" c.return_reason_code ");
       sql.append(" from csf_debrief_exp_lines_v a, mtl_system_items_vl b, csf_debrief_lines c ");
       sql.append(" where a.inventory_item_id = b.inventory_item_id ");
       sql.append(" and   a.debrief_line_id   = c.debrief_line_id  ");
       sql.append(" and   a.debrief_header_id = :1 ");
       sql.append(" and   b.organization_id   = :2 ");
       // The line filter is appended and bound under the same test, so with dbfLineId 0 the
       // statement has only two placeholders.
       if (dbfLineId != 0)
       {
           sql.append(" and a.debrief_line_id = :3 ");
       }
       sql.append("\torder by a.debrief_line_id ");

       PreparedStatement ps = null;
       ResultSet         rs = null;

       try
       {
           ps   = conn.prepareStatement(sql.toString());
           ps.setLong(1, dbfHdrId);
           ps.setLong(2, organizationId);
           if (dbfLineId != 0)
           {
               ps.setLong(3, dbfLineId);
           }

           rs   = ps.executeQuery();

           rsExpLinesList = null;
           rsExpLinesIter = null;

           while (rs.next())
           {
               if (rsExpLinesList     == null)
               {
                   rsExpLinesList  = new ArrayList();
               }

               RsExpLinesClass relc = new RsExpLinesClass();
               // Most columns are read by position in select order and the two reason codes by
               // column name, so any change to the select list must keep both kinds of read in
               // step.
               relc.dBFQuantity = rs.getDouble(10);
               relc.dBFUnitOfMeasure = rs.getString(11);
               relc.dBFLineExpJustCode = rs.getString("expense_reason_code");
               relc.returnReasonCode = rs.getString("return_reason_code");
               relc.dBFLineID = rs.getLong(1);
               relc.dBFLineTxnType = rs.getString(2);
               relc.dBFLineItemNumber = rs.getString(3);
               relc.dBFLineUploadStatus = rs.getString(4);
               relc.dBFLineItemId = rs.getLong(5);
               relc.dBFLineBusProcId = rs.getLong(6);
               relc.dBFLineAmount = rs.getDouble(7);
               relc.dBFLineTxnId = rs.getLong(8);
               relc.dBFLineCurrencyCode = rs.getString(9);

               rsExpLinesList.add(relc);
           }

           if (rsExpLinesList  != null)
           {
               rsExpLinesIter = rsExpLinesList.iterator();
           }

       }
       finally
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
   }

   /**
    * One expense line as loaded by executeExpLines and read back through the line getters.
    */
   private class RsExpLinesClass
   {
      double     dBFQuantity = 0;
      String     dBFUnitOfMeasure = null;
      String     dBFLineExpJustCode = null;
      String     returnReasonCode = null;
      long      dBFLineID = 0;
      String     dBFLineTxnType = null;
      String     dBFLineItemNumber = null;
      String     dBFLineUploadStatus = null;
      long      dBFLineItemId = 0;
      long      dBFLineBusProcId = 0;
      double     dBFLineAmount = 0;
      long      dBFLineTxnId = 0;
      String     dBFLineCurrencyCode = null;

   }

   private ArrayList    rsExpLinesList = null;
   private Iterator    rsExpLinesIter = null;
   private RsExpLinesClass  currentRsExpLinesClass = null;

   /**
    * Follows the same stepping rules as nextExpItem, over the loaded expense lines.
    */
   public boolean nextExpLine()
   {
      boolean next = false;

      if (rsExpLinesIter != null)
      {
          next = rsExpLinesIter.hasNext();
          if (next)
          {
              currentRsExpLinesClass =  (RsExpLinesClass)rsExpLinesIter.next();
          }
          else
          {
              currentRsExpLinesClass =  null;
          }
      }

      return next;
   }

   /**
    * Returns 0 when no line is current; the text getters for lines return null in the same case,
    * except getReturnReasonCode.
    */
   public double getDBFQuantity() throws Exception
   {
      double o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFQuantity;
      }

      return o_return;
   }

   public String getDBFUnitOfMeasure() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFUnitOfMeasure;
      }

      return o_return;
   }

   public String getDBFLineExpJustCode() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineExpJustCode;
      }

      return o_return;
   }

   /**
    * Returns an empty string instead of null, both when no line is current and when the line has
    * no return reason code.
    */
   public String getReturnReasonCode() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.returnReasonCode;
      }

      return (o_return == null) ? "" : o_return;
   }

   public long getDBFLineID() throws Exception
   {
      long o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineID;
      }

      return o_return;
   }

   public String getDBFLineTxnType() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineTxnType;
      }

      return o_return;
   }

   public String getDBFLineItemNumber() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineItemNumber;
      }

      return o_return;
   }

   /**
    * Holds a single space when the line has no upload status, through the nvl in the query.
    */
   public String getDBFLineUploadStatus() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineUploadStatus;
      }

      return o_return;
   }

   public long getDBFLineItemId() throws Exception
   {
      long o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineItemId;
      }

      return o_return;
   }

   public long getDBFLineBusProcId() throws Exception
   {
      long o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineBusProcId;
      }

      return o_return;
   }

   public long getDBFLineBillingId()      throws Exception
   {
      long o_return = 0;

      return o_return;
   }

   public double getDBFLineAmount() throws Exception
   {
      double o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineAmount;
      }

      return o_return;
   }

   public long getDBFLineTxnId() throws Exception
   {
      long o_return = 0;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineTxnId;
      }

      return o_return;
   }

   /**
    * Holds a single space when the line has no currency code, through the nvl in the query.
    */
   public String getDBFLineCurrencyCode() throws Exception
   {
      String o_return = null;

      if (currentRsExpLinesClass != null)
      {
          o_return = currentRsExpLinesClass.dBFLineCurrencyCode;
      }

      return o_return;
   }

   /**
    * Loads into rsTxnTypeList, sorted by name and replacing earlier rows, the transaction types
    * that pass every condition below: a field-service business process, an expense billing
    * category, no travel flag and active date windows. incidentId must be set, since the operating
    * unit of that incident filters the billing types.
    */
   public void executeTxnQuery() throws Exception
   {
      StringBuffer sql = new StringBuffer();
      // The first column is the constant 0, which becomes billingTypeId for every row; distinct
      // removes repeated type and process pairs produced by the joins.
      sql.append(" select distinct 0, ");
      sql.append(" ctt.transaction_type_id, ");
      sql.append(" ctt.name, ");
      sql.append(" bt.business_process_id, ");
      sql.append(" cbp.name, ");
      sql.append(" ctt.line_order_category_code ");
      sql.append(" from   ");
      sql.append(" cs_transaction_types_vl ctt,   ");
      sql.append(" cs_txn_billing_types ctbt,   ");
      sql.append(" cs_bus_process_txns bt, cs_business_processes cbp,   ");
      sql.append(" cs_billing_type_categories cbtc,   ");
      sql.append(" cs_txn_billing_oetxn_all ctbo   ");
      sql.append(" where    ");
      sql.append(" ctt.transaction_type_id = ctbt.transaction_type_id   ");
      sql.append(" and ctbt.transaction_type_id = bt.transaction_type_id   ");
      sql.append(" and bt.business_process_id = cbp.business_process_id   ");
      if (busProcId != null)
      {
              sql.append(" and cbp.business_process_id = :1 ");
      }
      sql.append(" and cbp.field_service_flag = 'Y'   ");
      sql.append(" and cbtc.billing_category = 'E'   ");
      // A null travel flag counts as 'N', so only types whose travel flag holds some other value
      // are excluded.
      sql.append(" and nvl(ctt.travel_flag, 'N') = 'N' ");
      sql.append(" and ctbt.billing_type = cbtc.billing_type   ");
      sql.append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate))   ");
      sql.append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate))   ");
      sql.append(" and trunc(sysdate) between nvl(ctt.start_date_active,trunc(sysdate)) and nvl(ctt.end_date_active,trunc(sysdate))   ");
      sql.append(" and trunc(sysdate) between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate))   ");
      // The outer join keeps billing types with no cs_txn_billing_oetxn_all row, where org_id is
      // null, and those with a row for the incident's operating unit; a billing type whose rows
      // all belong to other units is dropped.
      sql.append(" and ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) ");
      sql.append(" and (ctbo.org_id in (select org_id from cs_incidents_all where incident_id = :2) ");
      sql.append(" or ctbo.org_id  is null) ");
      // Ordering by position 3 sorts by transaction type name.
      sql.append(" order by 3           ");

      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          ps = conn.prepareStatement(sql.toString());
          if (busProcId != null)
          {
              ps.setLong(1, Long.parseLong(busProcId));
          }
          // Placeholders are bound by their order of appearance, so without the business process
          // filter the incident placeholder comes first and takes index 1 despite being written
          // :2.
          ps.setLong(busProcId != null ? 2 : 1, incidentId);

          rs = ps.executeQuery();

          rsTxnTypeList = null;
          rsTxnTypeIter = null;
          while (rs.next())
          {
              if (rsTxnTypeList  == null)
              {
                  rsTxnTypeList  = new ArrayList();
              }

              RsTxnTypeClass rttc = new RsTxnTypeClass();

              // Columns are read by position: 5 is the process name, 4 the process id, 3 the type
              // name, 2 the type id, 1 the constant and 6 the line order category code.
              rttc.busProcessName = rs.getString(5);
              rttc.businessProcessId = rs.getLong(4);
              rttc.txnName = rs.getString(3);
              rttc.txnTypeId = rs.getLong(2);
              rttc.billingTypeId = rs.getLong(1);
              rttc.orderCategoryCode = rs.getString(6);

              rsTxnTypeList.add(rttc);
          }

          if (rsTxnTypeList  != null)
          {
              rsTxnTypeIter = rsTxnTypeList.iterator();
          }
      }
      finally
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
   }

   /**
    * One transaction type and business process pair as loaded by executeTxnQuery.
    */
   private class RsTxnTypeClass
   {
      String busProcessName = null;
      long businessProcessId = 0;
      String txnName = null;
      long txnTypeId = 0;
      long billingTypeId = 0;
      String orderCategoryCode = null;

   }

   private ArrayList    rsTxnTypeList = null;
   private Iterator    rsTxnTypeIter = null;
   private RsTxnTypeClass  currentRsTxnTypeClass = null;

   public String getBusProcessName()
   {
      String value = null;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.busProcessName;
      }

      return value;
   }

   public long getBusinessProcessId()
   {
      long value = 0;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.businessProcessId;
      }

      return value;
   }

   public String getTxnName()
   {
      String value = null;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.txnName;
      }

      return value;
   }

   public long getTxnTypeId()
   {
      long value = 0;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.txnTypeId;
      }

      return value;
   }

   /**
    * Always 0 for rows from executeTxnQuery, because that query selects the constant 0 into this
    * field.
    */
   public long getBillingTypeId()
   {
      long value = 0;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.billingTypeId;
      }

      return value;
   }

   public String getOrderCategoryCode()
   {
      String value = null;

      if (currentRsTxnTypeClass != null)
      {
          value = currentRsTxnTypeClass.orderCategoryCode;
      }

      return value;
   }

   /**
    * Follows the same stepping rules as nextExpItem, over the loaded transaction types.
    */
   public boolean nextTxnType()
   {
      boolean next = false;

      if (rsTxnTypeIter != null)
      {
          next = rsTxnTypeIter.hasNext();
          if (next)
          {
              currentRsTxnTypeClass =  (RsTxnTypeClass)rsTxnTypeIter.next();
          }
          else
          {
              currentRsTxnTypeClass =  null;
          }
      }

      return next;
   }

   /**
    * Returns the name of txnTypeId when it is linked to a field-service business process with an
    * expense billing type, or an empty string when no row matches; with several rows the first one
    * read is used. These date checks use the full sysdate, time of day included, so an end date
    * stored as midnight today already fails later that day, while the trunc checks in the other
    * queries still pass it.
    */
   public String getExpTypeNam(long incidentId, long txnTypeId) throws Exception
   {
      String name = "";

      StringBuffer sql = new StringBuffer();

      sql.append(" select ctt.name ");
      sql.append(" from   ");
      sql.append(" cs_transaction_types_vl ctt,   ");
      sql.append(" cs_txn_billing_types ctbt,   ");
      sql.append(" cs_bus_process_txns bt, cs_business_processes cbp,   ");
      sql.append(" cs_billing_type_categories cbtc   ");
      sql.append(" where    ");
      sql.append(" ctt.transaction_type_id = ctbt.transaction_type_id   ");
      sql.append(" and ctbt.transaction_type_id = bt.transaction_type_id   ");
      sql.append(" and bt.business_process_id = cbp.business_process_id   ");
      sql.append(" and cbp.field_service_flag = 'Y'   ");
      sql.append(" and cbtc.billing_category = 'E'   ");
      sql.append(" and ctbt.billing_type = cbtc.billing_type   ");
      sql.append(" and sysdate between nvl(ctbt.start_date_active,sysdate) and nvl(ctbt.end_date_active,sysdate)   ");
      sql.append(" and sysdate between nvl(bt.start_date_active, sysdate) and nvl(bt.end_date_active, sysdate)   ");
      sql.append(" and sysdate between nvl(ctt.start_date_active,sysdate) and nvl(ctt.end_date_active,sysdate)   ");
      sql.append(" and sysdate between nvl(cbp.start_date_active,sysdate) and nvl(cbp.end_date_active,sysdate)   ");
      sql.append(" and ctt.transaction_type_id = :1 ");

      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          ps = conn.prepareStatement(sql.toString());
          ps.setLong(1, txnTypeId);
          rs = ps.executeQuery();

          if (rs.next())
          {
              name = rs.getString(1);
          }
      }
      finally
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

      return name;
   }

   /**
    * Returns the item number with trailing spaces removed by rtrim, or an empty string when the
    * item is not found in orgId; the organization comes from the argument rather than the
    * organizationId field.
    */
   public String getItemname(long orgId, long inventoryItemId)	throws Exception
   {
	  String itemname = "";
      String sql = " select rtrim(concatenated_segments) from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2  ";

      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          ps = conn.prepareStatement(sql);
          ps.setLong(1, orgId);
          ps.setLong(2, inventoryItemId);
          rs = ps.executeQuery();

          if (rs.next())
          {
              itemname = rs.getString(1);
          }
      }
      finally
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

      return itemname;
   }


   /**
    * Returns {txn_billing_type_id, business_process_id} from the first matching row for txnTypeId,
    * or {0, 0} when there is none. A businessProcessId of 0 means no business process filter, and
    * any other value adds and binds placeholder :2.
    */
   public long[] getBillingTypeAndBusProcId(long incidentId, long txnTypeId, long businessProcessId) throws Exception
   {
      long[] result = new long[2];

      StringBuffer sql = new StringBuffer();

      sql.append(" select ctbt.txn_billing_type_id, ");
      sql.append(" bt.business_process_id ");
      sql.append(" from ");
      sql.append(" cs_transaction_types_vl ctt, ");
      sql.append(" cs_txn_billing_types ctbt, ");
      sql.append(" cs_bus_process_txns bt, cs_business_processes cbp, ");
      sql.append(" cs_billing_type_categories cbtc   ");
      sql.append(" where ");
      sql.append(" ctt.transaction_type_id = ctbt.transaction_type_id ");
      sql.append(" and ctbt.transaction_type_id = bt.transaction_type_id ");
      sql.append(" and bt.business_process_id = cbp.business_process_id ");
      sql.append(" and cbp.field_service_flag = 'Y' ");
      sql.append(" and cbtc.billing_category = 'E' ");
      sql.append(" and ctbt.billing_type = cbtc.billing_type   ");
      // Date windows are checked here for the billing type and the business process link.
      sql.append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) ");
      sql.append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ");
      sql.append(" and ctt.transaction_type_id = :1 ");

      if (businessProcessId  != 0)
      {
          sql.append(" and bt.business_process_id = :2 ");
      }

      PreparedStatement ps = null;
      ResultSet         rs = null;

      try
      {
          ps = conn.prepareStatement(sql.toString());
          ps.setLong(1, txnTypeId);
          if (businessProcessId != 0)
          {
              ps.setLong(2, businessProcessId);
          }
          rs = ps.executeQuery();

          if (rs.next())
          {
              result[0] = rs.getLong(1);
              result[1] = rs.getLong(2);
          }
      }
      finally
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

      return result;
   }

   /**
    * isEqualMatch true means an exact match on uomCode. False uses a LIKE pattern built by
    * Utilities.getWithWildCard. Codes come back sorted. A SQLException is logged and swallowed, so
    * the caller gets an empty or partial Vector rather than an exception.
    */
   public Vector getItemUOMs(long inventoryItemId,
                             String uomCode,
                             boolean isEqualMatch)
      throws Exception
   {
      Vector             uoms = new Vector();
      StringBuffer     sql = null;
      PreparedStatement ps = null;
      ResultSet         rs = null;

      sql = new StringBuffer(" select uom_code ");
      sql.append(" from mtl_item_uoms_view ");
      sql.append(" where inventory_item_id = :1 ");
      sql.append(" and organization_id = :2 ");
      // The same flag chooses both the operator and the bound value below, keeping placeholder 3
      // consistent.
      if (isEqualMatch == true)
      {
          sql.append(" and uom_code = :3 ");

      }
      else
      {
          sql.append(" and uom_code like :3 ");
      }
      sql.append(" order by uom_code ");

      try
      {
          ps = conn.prepareStatement(sql.toString());
          ps.setLong(1, inventoryItemId);
          // The organization comes from the organizationId field, not from an argument.
          ps.setLong(2, organizationId);
          if (isEqualMatch == true)
          {
              ps.setString(3, uomCode);
          }
          else
          {
              ps.setString(3, Utilities.getWithWildCard(uomCode));
          }

          rs = ps.executeQuery();

          while (rs.next())
          {
              uoms.addElement(rs.getString(1));
          }
      }
      catch (SQLException e)
      {
          if (Logger.isEnabled (Logger.EXCEPTION))
          {
              Logger.out(e,
                         Logger.EXCEPTION,
                         ExpenseTypes.class);
          }
      }
      finally
      {
          try
          {
              // Close errors are ignored, so they do not replace the returned Vector.
              if (ps != null) ps.close();
              if (rs != null) rs.close();
          }
          catch (SQLException sqle)
          {
          }
      }

     return uoms;
   }

   /**
    * Groups the units of measure of active expense-billable items in the organization named by the
    * CS_INV_VALIDATION_ORG profile by unit class. Each key is a class and each value an ArrayList
    * of String[3] {uom_code, unit_of_measure, uom_class}; for example rows (A, Alpha, C1) and (B,
    * Beta, C1) give key C1 mapped to a two-element list. Any exception, including a profile value
    * that is not a number, is logged and the map built so far is returned.
    */
   public Map getExpenseItemUOMsAll()
      throws Exception
   {
      Map    expUOMs    = new HashMap();
      ArrayList    uomsList    = null;

      PreparedStatement ps = null;
      ResultSet         rs = null;

      String  nextUOM;
      String  nextUOMDisp;
      String  nextUOMClass;

      // The same organization is bound to the item and unit placeholders, and LIKE '%' keeps only
      // items with a non-null item number.
      String  sqlStmt = " SELECT DISTINCT uom_code, unit_of_measure, uom_class  "
                      + "FROM mtl_system_items_vl items,    cs_billing_type_categories billtype,    mtl_item_uoms_view uoms  WHERE items.organization_id = :1  AND uoms.organization_id    = :2  AND items.inventory_item_id = uoms.inventory_item_id  AND items.concatenated_segments LIKE '%'  AND items.material_billable_flag = billtype.billing_type  AND billtype.billing_category    = 'E'  AND sysdate BETWEEN NVL(items.start_date_active, sysdate) AND NVL(items.end_date_active, sysdate)  AND sysdate BETWEEN NVL(billtype.start_date_active, sysdate) AND NVL(billtype.end_date_active, sysdate)  ORDER BY uom_class, unit_of_measure ";
      try
      {
          ps = conn.prepareStatement(sqlStmt);

          // GeneralResource uses this same connection to read the profile, and its result is
          // parsed as the organization id.
          GeneralResource genRes = new GeneralResource();
          genRes.setConnection(conn);

          long orgId = Long.parseLong(  genRes.getProfileName("CS_INV_VALIDATION_ORG") ) ;

          ps.setLong(1, orgId);
          ps.setLong(2, orgId);

          rs = ps.executeQuery();

          while (rs.next())
          {
              nextUOM = rs.getString(1);
              nextUOMDisp = rs.getString(2);
              nextUOMClass = rs.getString(3);

              // Rows arrive sorted by class and then unit name, so each class list fills in that
              // order; put stores the same list again for a known class and adds a new entry for a
              // new class.
              uomsList = (ArrayList)expUOMs.get(nextUOMClass);

              if (uomsList  == null)
              {
                  uomsList  = new ArrayList();
              }

              String[] uom = new String[3];
              uom[0] = nextUOM;
              uom[1] = nextUOMDisp;
              uom[2] = nextUOMClass;

              uomsList.add(uom);

              expUOMs.put( nextUOMClass,  uomsList)  ;


          }
      }
      catch (Exception e)
      {
          if (Logger.isEnabled (Logger.EXCEPTION))
          {
              Logger.out(e,			Logger.EXCEPTION,		ExpenseTypes.class);
          }
      }
      finally
      {
          try
          {
              // Close errors are ignored, so they do not replace the returned map.
              if (ps != null) ps.close();
              if (rs != null) rs.close();
          }
          catch (SQLException sqle)
          {
          }
      }

      return expUOMs;

   }

   /**
    * Uses the same grouping as the no-argument form, limited to the item whose number equals
    * itemNumber exactly, case included.
    */
   public Map getExpenseItemUOMsAll( String itemNumber)
      throws Exception
   {
      Map    expUOMs    = new HashMap();
      ArrayList    uomsList    = null;

      PreparedStatement ps = null;
      ResultSet         rs = null;

      String  nextUOM;
      String  nextUOMDisp;
      String  nextUOMClass;

      String  sqlStmt = " SELECT DISTINCT uom_code, unit_of_measure, uom_class  "
                      + "FROM mtl_system_items_vl items,    cs_billing_type_categories billtype,    mtl_item_uoms_view uoms  WHERE items.organization_id = :1  AND uoms.organization_id    = :2  AND items.concatenated_segments = :3  AND items.inventory_item_id = uoms.inventory_item_id  AND items.concatenated_segments LIKE '%'  AND items.material_billable_flag = billtype.billing_type  AND billtype.billing_category    = 'E'  AND sysdate BETWEEN NVL(items.start_date_active, sysdate) AND NVL(items.end_date_active, sysdate)  AND sysdate BETWEEN NVL(billtype.start_date_active, sysdate) AND NVL(billtype.end_date_active, sysdate)  ORDER BY uom_class, unit_of_measure ";
      try
      {
          ps = conn.prepareStatement(sqlStmt);

          GeneralResource genRes = new GeneralResource();
          genRes.setConnection(conn);

          long orgId = Long.parseLong(  genRes.getProfileName("CS_INV_VALIDATION_ORG") ) ;

          ps.setLong(1, orgId);
          ps.setLong(2, orgId);
          ps.setString(3, itemNumber);

          rs = ps.executeQuery();

          while (rs.next())
          {
              nextUOM = rs.getString(1);
              nextUOMDisp = rs.getString(2);
              nextUOMClass = rs.getString(3);

              uomsList = (ArrayList)expUOMs.get(nextUOMClass);

              if (uomsList  == null)
              {
                  uomsList  = new ArrayList();
              }

              String[] uom = new String[3];
              uom[0] = nextUOM;
              uom[1] = nextUOMDisp;
              uom[2] = nextUOMClass;

              uomsList.add(uom);

              expUOMs.put( nextUOMClass,  uomsList)  ;


          }
      }
      catch (Exception e)
      {
          if (Logger.isEnabled (Logger.EXCEPTION))
          {
              Logger.out(e,			Logger.EXCEPTION,		ExpenseTypes.class);
          }
      }
      finally
      {
          try
          {
              // Close errors are ignored, so they do not replace the returned map.
              if (ps != null) ps.close();
              if (rs != null) rs.close();
          }
          catch (SQLException sqle)
          {
          }
      }

      return expUOMs;

   }

}
