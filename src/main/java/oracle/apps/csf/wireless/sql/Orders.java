/*
 * Reads and updates field-service parts data through one shared database connection. It covers
 * move order lines coming into or leaving a resource's assigned subinventories, internal parts
 * orders, open excess lines waiting for return, on-hand lot/revision/locator data, organizations,
 * subinventories, carriers and ship methods. The connection must be handed in with setConnection
 * before any other call, because every query and write method uses it. Query methods build SQL
 * text, bind positional parameters and copy each row into a small public data class, a String
 * array, or parallel Vectors wrapped in one outer Vector. Write methods call stored procedures or
 * run DML, then commit the connection on success or throw an Exception carrying the message, so
 * they also commit any other pending work on that connection.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;

/**
 * Keeps no state except the connection; the nested classes are plain row holders with public
 * fields that the query methods fill column by column.
 */
public class Orders
{
    /**
     * Version header string passed to VersionInfo by the field below.
     */
    public static final String RCS_ID="$Header: Orders.java 120.23.12020000.5 2016/03/04 15:43:00 devuser ship $";
    /**
     * Evaluated once when the class is initialized, which registers RCS_ID under this package name
     * as a side effect of loading the class.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
      (RCS_ID, "oracle.apps.csf.wireless.sql");


    /**
     * Shared by every query, procedure call and commit below; it stays null until setConnection
     * runs, so any call made earlier fails when it dereferences it.
     */
    private OracleConnection conn;

    /**
     * One row of the move order join used by both move order queries; the outbound query also
     * fills the two locator ids, the inbound one leaves them at their defaults.
     */
    public static class MvOrderData
    {
        public long   orderHeaderId;
        public String requestNumber;
        public String creationDate;
        public long   orgId;
        public String sourceSub;
        public String destSub;
        public long   itemId;
        public String itemUOM;
        public int    qtyToDeliver;
        public String reqdDate;
        public int    lineStatus;
        public long   incidentId;
        public long   taskId;
        public String comments;
        public long   lineId;
        public String custPO;
        public long   destLocatorId;
        public long   srcLocatorId;

        /**
         * Starts numbers at 0 and strings at "", so fields a query does not set are never null;
         * fields later set from getString can still be null when the column is null.
         */
        public MvOrderData()
        {
            orderHeaderId = 0;
            requestNumber = "";
            creationDate  = "";
            orgId         = 0;
            sourceSub     = "";
            destSub       = "";
            itemId        = 0;
            itemUOM       = "";
            qtyToDeliver  = 0;
            reqdDate      = "";
            lineStatus    = 0 ;
            incidentId    = 0 ;
            taskId        = 0 ;
            comments      = "" ;
            lineId        = 0 ;
            custPO        = "" ;
            destLocatorId = 0;
            srcLocatorId  = 0;
        }
    }

    /**
     * One group of open excess lines sharing a return organization and return subinventory, with
     * the number of lines and their summed excess quantity.
     */
    public static class DestinationSummaryData
    {
        public long   returnOrgId;
        public String returnSub;
        public long   returnPartsTotal;
        public long   returnPartsQtyTotal;

        public DestinationSummaryData()
        {
            returnOrgId = 0;
            returnSub = "";
            returnPartsTotal = 0;
            returnPartsQtyTotal = 0;
        }
    }

    /**
     * One open excess line, filled identically by getExcessReturns and getPartsReturnDetails from
     * the same thirteen-column select list.
     */
    public static class ExcessReturnData
    {
        public long   excessLineId;
        public long   orgId;
        public String sourceSub;
        public long   itemId;
        public String itemNumber;
        public long   excessQty;
        public long   currRetQty;
        public long   retQty;
        public String conditionCode;
        public String excessStatus;
        public long   returnOrgId;
        public String returnSub;
        public String creationDate;

        public ExcessReturnData()
        {
            excessLineId  = 0L;
            orgId         = 0L;
            sourceSub     = "";
            itemId        = 0L;
            itemNumber    = "";
            excessQty     = 0L;
            currRetQty    = 0L;
            retQty        = 0L;
            conditionCode = "";
            excessStatus  = "";
            returnOrgId   = 0L;
            returnSub     = "";
            creationDate  = "";
        }
    }

    /**
     * One required-part row with its internal order, filled by getInternalOrders from the required
     * parts view.
     */
    public static class InternalOrderData
    {
        public String reqNumber;
        public long   reqLineId;
        public long   orderHdrId;
        public long   orderLineId;
        public String orderNumber;
        public long   itemId;
        public String itemNumber;
        public String category;
        public String status;
        public String itemDesc;
        public long   srcOrgId;
        public String srcOrgCd;
        public String srcOrgName;
        public long   destOrgId;
        public String destOrgCd;
        public String destOrgName;
        public long   shipToLocId;
        public String carrierCode;
        public String carrierName;
        public long   reqdQty;
        public long   orderedQty;
        public String orderedUOM;
        public String needByDate;
        public String promiseDate;
        public String arrivalDate;
        public String srNumber;
        public long   incidentId;
        public long   taskId;
        public String taskNumber;
        public long   taskAsgnId;

        public InternalOrderData()
        {
          reqNumber   = "";
          reqLineId   = 0;
          orderHdrId  = 0;
          orderLineId = 0;
          orderNumber = "";
          itemId      = 0;
          itemNumber  = "";
          category    = "";
          status      = "";
          itemDesc    = "";
          srcOrgId    = 0;
          srcOrgCd    = "";
          srcOrgName  = "";
          destOrgId   = 0;
          destOrgCd   = "";
          destOrgName = "";
          shipToLocId = 0;
          carrierCode = "";
          carrierName = "";
          reqdQty     = 0;
          orderedQty  = 0;
          orderedUOM  = "";
          needByDate  = "";
          promiseDate = "";
          arrivalDate = "";
          srNumber    = "";
          incidentId  = 0;
          taskId      = 0;
          taskNumber  = "";
          taskAsgnId  = 0;
        }
    }

  /**
   * Must be called before any other instance method; the object does not open, validate or close
   * the connection itself.
   */
  public void setConnection(OracleConnection conn)
  {
      this.conn = conn;
  }

    /*
       Function to search for inbound order in a given source org.
    */
    public Vector getInBoundMoveOrders(long orgId, long resourceId,
                                       String queryFormat,long hId,
                                       long moLineId) throws Exception {
        // Returns MvOrderData for open lines in orgId whose destination subinventory is currently
        // assigned to resourceId, newest header first. A nonzero moLineId narrows the result to
        // that one LINE_ID. A nonzero hId narrows it to that HEADER_ID.
        Vector vMvOrders = new Vector();
        StringBuffer sbQuery = new StringBuffer();
        long  headerid, invItemId;
        int   qtyToDeliver, lineStatus;
        String requestNumber, sourceSub, itemUOM, reqdDate,
               creationDate, destSub, comments, custPO;
        long incidentId=0;
        long taskId=0;
        long lineId=0;

            // Three-way join: a header, its request line, and the matching move order line row,
            // matched on both header and line id so each result row is one line.
            sbQuery.append("Select a.HEADER_ID,        ");
            sbQuery.append("       a.REQUEST_NUMBER,   ");
        // The :1 and :2 binds are the date format strings, applied after converting the stored
        // dates to client time.
        sbQuery.append("       to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(a.CREATION_DATE), :1),    ");
            sbQuery.append("       b.ORGANIZATION_ID,  ");
            sbQuery.append("       b.FROM_SUBINVENTORY_CODE,  ");
            sbQuery.append("       b.TO_SUBINVENTORY_CODE,  ");
            sbQuery.append("       b.INVENTORY_ITEM_ID,  ");
            sbQuery.append("       b.uom_code,  ");
        // Quantity still to deliver, with a null delivered quantity counted as zero; for QUANTITY
        // 10 and QUANTITY_DELIVERED null this yields 10, with 4 delivered it yields 6.
        sbQuery.append("       (b.QUANTITY - nvl(b.QUANTITY_DELIVERED,0) ),  ");
        sbQuery.append("       to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(a.DATE_REQUIRED), :2),    ");
        sbQuery.append("       b.LINE_STATUS,  ");
            sbQuery.append("       nvl(c.INCIDENT_ID,0),  ");
            sbQuery.append("       nvl(c.TASK_ID,0),  ");
            sbQuery.append("       nvl(c.COMMENTS,''),  ");
            sbQuery.append("       c.LINE_ID,  ");
            sbQuery.append("       nvl(c.CUSTOMER_PO,'')  "); 
            sbQuery.append("\tfrom MTL_TXN_REQUEST_HEADERS a,   ");
            sbQuery.append("       MTL_TXN_REQUEST_LINES   b,  ");
            sbQuery.append("       CSP_MOVEORDER_LINES     c  ");
            sbQuery.append("\twhere a.HEADER_ID = b.HEADER_ID  ");
            sbQuery.append("\tand c.HEADER_ID = a.HEADER_ID   ");
            sbQuery.append("\tand c.LINE_ID   = b.LINE_ID   ");
            sbQuery.append("\tand b.ORGANIZATION_ID = :3  ");
            // Repeats the remaining-quantity expression as a filter, so fully delivered lines
            // never appear.
            sbQuery.append("\tand (b.QUANTITY - nvl(b.QUANTITY_DELIVERED,0) )>0  ");
            // Inbound accepts a wider set of line status codes than the outbound query, which
            // accepts only 3, 7 and 8.
            sbQuery.append("\tand b.LINE_STATUS in (1,2,3,4,7,8,9) ");
            // The resource is matched through its subinventory assignments in the same
            // organization, not through the line directly.
            sbQuery.append("\tand b.TO_SUBINVENTORY_CODE in   ");
            sbQuery.append("       (select SUBINVENTORY_CODE   ");
            sbQuery.append("         from csp_inv_loc_assignments  ");
            sbQuery.append("         where RESOURCE_ID = :4  ");
            sbQuery.append("         and organization_id = :5 ");
            // A null start or end date counts as open-ended, so an assignment with no dates at all
            // is always in effect.
            sbQuery.append("         and sysdate between nvl(EFFECTIVE_DATE_START, sysdate) and nvl(EFFECTIVE_DATE_END, sysdate) ) ");

// The optional filters are appended only when their id is nonzero, so zero means "no restriction"
// for both.
if(moLineId != 0)
 {
  sbQuery.append("\tand c.LINE_ID = :6 ");
 }

if(hId != 0)
 {
  sbQuery.append("\tand c.HEADER_ID = :7 ");
 }

            // Sorted on the raw creation date rather than the formatted string, so ordering is
            // chronological whatever format the caller passes.
            sbQuery.append(" order by a.CREATION_DATE desc ");
            // The statement is closed in the finally block even when binding or reading fails; the
            // result set is closed only on the normal path.
            PreparedStatement hPreparedStatement
                = conn.prepareStatement(sbQuery.toString());
            try {

            // " HH24:MI" is appended so times show hours and minutes; a caller format of
            // "DD-MON-YYYY" becomes "DD-MON-YYYY HH24:MI".
            hPreparedStatement.setString(1, queryFormat + " HH24:MI");
            hPreparedStatement.setString(2, queryFormat + " HH24:MI");
            // orgId is bound twice, once for the line's organization and once for the assignment
            // lookup inside the subquery.
            hPreparedStatement.setLong(3, orgId);
            hPreparedStatement.setLong(4, resourceId);
            hPreparedStatement.setLong(5,orgId);
if(moLineId != 0)
 {
            hPreparedStatement.setLong(6,moLineId);
 }
if(hId != 0)
 {
            // Parameters are bound by position, not by the number after the colon, so when no line
            // filter was added the ":7" marker is the sixth placeholder and gets index 6.
            hPreparedStatement.setLong(moLineId != 0 ? 7 : 6, hId);
 }

            // An exception here leaves the result set unopened, and the finally block still closes
            // the statement.
            ResultSet hResultSet = hPreparedStatement.executeQuery();


            // A fresh object is built for each row, so every Vector element is independent.
            MvOrderData mvOrderData=null;
            while (hResultSet.next())
            {
                mvOrderData = new MvOrderData();
                headerid    = hResultSet.getLong(1);
                mvOrderData.orderHeaderId = headerid;

                requestNumber = hResultSet.getString(2);
                mvOrderData.requestNumber = requestNumber;

                creationDate  = hResultSet.getString(3);
                mvOrderData.creationDate = creationDate;

                // The orgId parameter is reused to hold the row's value; binding is already done,
                // so this no longer affects the query.
                orgId         = hResultSet.getLong(4);
                mvOrderData.orgId = orgId;

                sourceSub     = hResultSet.getString(5);
                mvOrderData.sourceSub = sourceSub;

                destSub       = hResultSet.getString(6);
                mvOrderData.destSub = destSub;

                invItemId     = hResultSet.getLong(7);
                mvOrderData.itemId = invItemId;

                itemUOM       = hResultSet.getString(8);
                mvOrderData.itemUOM = itemUOM;

                // Reads the remaining-quantity expression from column 9 as an int.
                qtyToDeliver  = hResultSet.getInt(9);
                mvOrderData.qtyToDeliver = qtyToDeliver;

                reqdDate      = hResultSet.getString(10);
                mvOrderData.reqdDate = reqdDate;

                lineStatus    = hResultSet.getInt(11);
                mvOrderData.lineStatus = lineStatus;

                incidentId    = hResultSet.getLong(12);
                mvOrderData.incidentId = incidentId;

                taskId        = hResultSet.getLong(13);
                mvOrderData.taskId = taskId;

                comments      = hResultSet.getString(14);
                mvOrderData.comments = comments;

                lineId        = hResultSet.getLong(15);
                mvOrderData.lineId = lineId;

                custPO        = hResultSet.getString(16);
                mvOrderData.custPO = custPO;

                // Rows keep the query's newest-first order inside the Vector.
                vMvOrders.addElement(mvOrderData);
            }
            hResultSet.close();
            } finally {
                hPreparedStatement.close();
            }
        // Returns an empty Vector, not null, when no line matches.
        return vMvOrders;
    }
    /*
       Function to search for outbound order in a given source org.
    */

    public Vector getOutBoundMoveOrders(long orgId, long resourceId,
                                        String queryFormat,
                                        long moLineId) throws Exception {

        // Returns MvOrderData for open lines in orgId whose source subinventory is currently
        // assigned to resourceId. Locator ids come from columns 17 and 18. There is no ORDER BY,
        // so row order is up to the database. A nonzero moLineId narrows the result to that
        // LINE_ID.
        Vector vMvOrders = new Vector();
        // Built like the inbound query, with two extra columns and no optional header filter.
        StringBuffer sbQuery = new StringBuffer();
        PreparedStatement hPreparedStatement;
        long  headerid, invItemId;
        int qtyToDeliver,lineStatus;
        String requestNumber,sourceSub, itemUOM,reqdDate,
               custPO,creationDate, destSub, comments;
        long incidentId=0;
        long taskId=0;
        long lineId=0;

	// The select list mirrors the inbound query column for column up to 16, so the same getter
	// indexes apply, then appends the two locator ids.
	sbQuery.append(" Select a.HEADER_ID,  ");
	sbQuery.append("        a.REQUEST_NUMBER,  ");
	sbQuery.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(a.CREATION_DATE), :1),    ");
	sbQuery.append("        b.ORGANIZATION_ID,  ");
	sbQuery.append("        b.FROM_SUBINVENTORY_CODE,  ");
	sbQuery.append("        b.TO_SUBINVENTORY_CODE,  ");
	sbQuery.append("        b.INVENTORY_ITEM_ID,  ");
	sbQuery.append("        b.uom_code,  ");      /* 8  */
	sbQuery.append("        (b.QUANTITY - nvl(b.QUANTITY_DELIVERED,0) ),  "); /* 9 */
        sbQuery.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(a.DATE_REQUIRED), :2),    ");
	sbQuery.append("        b.LINE_STATUS,  ");
	sbQuery.append("        nvl(c.INCIDENT_ID,0),  ");
	sbQuery.append("        nvl(c.TASK_ID,0),  ");
	sbQuery.append("        nvl(c.COMMENTS,''),  ");
	sbQuery.append("        c.LINE_ID,  ");         /* 15 */
	sbQuery.append("        nvl(c.CUSTOMER_PO,'') , ");
	// Both locator ids are wrapped in nvl with 0, so lines without a locator report 0 rather than
	// failing the long read.
	sbQuery.append("        nvl(b.TO_LOCATOR_ID,0), ");
	sbQuery.append("        nvl(b.FROM_LOCATOR_ID,0) ");
	sbQuery.append(" from MTL_TXN_REQUEST_HEADERS a,  ");
	sbQuery.append("      MTL_TXN_REQUEST_LINES   b,  ");
	sbQuery.append("      CSP_MOVEORDER_LINES     c  ");
	sbQuery.append(" where a.HEADER_ID = b.HEADER_ID  ");
	sbQuery.append("   and c.HEADER_ID =a.HEADER_ID  ");
	sbQuery.append("   and c.LINE_ID   = b.LINE_ID   ");
	sbQuery.append("   and b.ORGANIZATION_ID = :3  ");
	sbQuery.append("   and (b.QUANTITY - nvl(b.QUANTITY_DELIVERED,0) )>0  ");
	// Only lines in status 3, 7 or 8 are offered as outbound, a subset of the inbound list.
	sbQuery.append("   and b.LINE_STATUS in (3, 7, 8) ");
	// Matches on the source subinventory here, where the inbound query matches on the destination
	// subinventory.
	sbQuery.append("   and b.FROM_SUBINVENTORY_CODE in  ");
	sbQuery.append("   (select SUBINVENTORY_CODE  ");
	sbQuery.append("      from csp_inv_loc_assignments  ");
	sbQuery.append("     where RESOURCE_ID = :4  ");
	sbQuery.append("       and ORGANIZATION_ID = :5 ");
	sbQuery.append("       and sysdate between nvl(EFFECTIVE_DATE_START, sysdate) and nvl(EFFECTIVE_DATE_END, sysdate) ) ");

        // With a single optional filter the ":6" marker always sits in the sixth position, so no
        // index shifting is needed when binding it.
        if(moLineId != 0)
        {
         sbQuery.append("       and c.LINE_ID = :6 ");
        }

              hPreparedStatement
                  = conn.prepareStatement(sbQuery.toString());
              try {

                // Same " HH24:MI" suffix as the inbound query, for creation and required dates.
                hPreparedStatement.setString(1, queryFormat + " HH24:MI");
                hPreparedStatement.setString(2, queryFormat + " HH24:MI");
                hPreparedStatement.setLong(3, orgId);
                hPreparedStatement.setLong(4, resourceId);
                // The fifth bind feeds the organization check inside the assignment subquery.
                hPreparedStatement.setLong(5,orgId);
if(moLineId != 0)
 {
    hPreparedStatement.setLong(6,moLineId);
 }
                ResultSet hResultSet = hPreparedStatement.executeQuery();

                MvOrderData mvOrderData=null;

                while (hResultSet.next())
                  {
                    mvOrderData = new MvOrderData();
                    headerid    = hResultSet.getLong(1);
                        mvOrderData.orderHeaderId = headerid;

                    requestNumber = hResultSet.getString(2);
			mvOrderData.requestNumber = requestNumber;

                    creationDate  = hResultSet.getString(3);
			mvOrderData.creationDate = creationDate;

                    orgId         = hResultSet.getLong(4);
			mvOrderData.orgId = orgId;

                    sourceSub     = hResultSet.getString(5);
			mvOrderData.sourceSub = sourceSub;

                    destSub       = hResultSet.getString(6);
			mvOrderData.destSub = destSub;

                    invItemId     = hResultSet.getLong(7);
			mvOrderData.itemId = invItemId;

                    itemUOM       = hResultSet.getString(8);
			mvOrderData.itemUOM = itemUOM;

                    qtyToDeliver  = hResultSet.getInt(9);
			mvOrderData.qtyToDeliver = qtyToDeliver;

                    reqdDate      = hResultSet.getString(10);
			mvOrderData.reqdDate = reqdDate;

                    lineStatus    = hResultSet.getInt(11);
			mvOrderData.lineStatus = lineStatus;

                    incidentId    = hResultSet.getLong(12);
			mvOrderData.incidentId = incidentId;

                    taskId        = hResultSet.getLong(13);
			mvOrderData.taskId = taskId;

                    comments      = hResultSet.getString(14);
			mvOrderData.comments = comments;

                    lineId        = hResultSet.getLong(15);
			mvOrderData.lineId = lineId;

                    custPO        = hResultSet.getString(16);
			mvOrderData.custPO = custPO;

                    // Column 17 is the TO locator and column 18 the FROM locator, mapped to
                    // destLocatorId and srcLocatorId respectively.
                    mvOrderData.destLocatorId = hResultSet.getLong(17);

                    mvOrderData.srcLocatorId = hResultSet.getLong(18);

                    vMvOrders.addElement(mvOrderData);

            }
            hResultSet.close();
              } finally {
                hPreparedStatement.close();
              }

            // Empty Vector when nothing matches; row order is not defined because the query has no
            // ORDER BY.
            return vMvOrders;
    }

    /**
     * Groups the open excess lines of one subinventory by return organization and return
     * subinventory; three open lines with excess quantities 2, 5 and 1 for the same destination
     * become one entry with returnPartsTotal 3 and returnPartsQtyTotal 8.
     */
    public Vector getDestinationSummary(
          String sourceSubCode,
          long orgId) throws Exception  {

        Vector dsVector = new Vector();
        PreparedStatement hPreparedStatement =  null;
	// Only lines with status 'O' that still have unreturned quantity are counted; the sum is of
	// the full excess_quantity, not of the unreturned remainder.
	hPreparedStatement = conn.prepareStatement(
				" SELECT return_organization_id,"    +
				" return_subinventory_name,"         +
				" count(csp.inventory_item_id),"     +
				" sum(csp.excess_quantity) "         +
				" FROM csp_excess_lists_v csp "       +
				" WHERE csp.excess_status = 'O' "    +
				"  AND(csp.excess_quantity -"        +
				"nvl(csp.returned_quantity, 0)) > 0 " +
				"  AND csp.subinventory_code = :1 "      +
				"  AND csp.organization_id = :2 "     +
				" GROUP BY return_organization_id,"      +
				" return_subinventory_name "             +
				" ORDER BY return_organization_id,"      +
				" return_subinventory_name ") ;

	// Placeholders are bound in order: subinventory code first, organization second.
	hPreparedStatement.setString (1, sourceSubCode);
	hPreparedStatement.setLong (2, orgId);

        ResultSet hResultSet = hPreparedStatement.executeQuery();

        DestinationSummaryData data = null;
        // Results arrive sorted by return organization id and then return subinventory name.
        while (hResultSet.next()) {
            data = new DestinationSummaryData();

            data.returnOrgId  = hResultSet.getLong (1);
            data.returnSub = hResultSet.getString (2);
            data.returnPartsTotal = hResultSet.getLong (3);
            data.returnPartsQtyTotal = hResultSet.getLong (4);

            dsVector.addElement(data);
        }

        hPreparedStatement.close();
        hResultSet.close();

        return dsVector;
    }

    /**
     * Lists every open excess line of one subinventory with its item number, sorted
     * case-insensitively by item number.
     */
    public Vector getExcessReturns(
        String sourceSubCode,
        long orgId,
        String creationDateFormat) throws Exception  {

        Vector vExcessRet = new Vector();
        StringBuffer sbQuery = new StringBuffer();
        ExcessReturnData er;

            sbQuery.append(" SELECT csp.excess_line_id, ");
            sbQuery.append("        csp.organization_id, ");
            sbQuery.append("        csp.subinventory_code, ");
            sbQuery.append("        csp.inventory_item_id, ");
            sbQuery.append("        csp.excess_quantity, ");
            sbQuery.append("        csp.current_return_qty, ");
			sbQuery.append("        csp.returned_quantity, ");
            sbQuery.append("        csp.condition_code, ");
            sbQuery.append("        csp.excess_status , ");
            sbQuery.append("        nvl(csp.return_organization_id,0), ");
            sbQuery.append("        nvl(csp.return_subinventory_name,''), ");
            // The caller's format is bound as given, without the " HH24:MI" suffix the move order
            // queries add, so the creation date shows only what that format contains.
            sbQuery.append("        to_char(csp.creation_date, :1), ");
            sbQuery.append("        mtl.concatenated_segments ");
			// The item view is joined on both item id and organization id, because item rows exist
			// per organization; a line whose item has no row there in that organization drops out.
			sbQuery.append(" FROM csp_excess_lists_v csp, mtl_system_items_vl mtl ");
            sbQuery.append(" WHERE csp.excess_status = 'O'  ");
			sbQuery.append("\t\tAND (csp.excess_quantity - nvl(csp.returned_quantity,0) ) > 0");
            sbQuery.append("\t\tAND csp.subinventory_code = :2  ");
            sbQuery.append("\t\tAND csp.organization_id = :3  ");
            sbQuery.append("\t\tAND csp.inventory_item_id = mtl.inventory_item_id ");
			sbQuery.append("\t\tAND csp.organization_id = mtl.organization_id ");
            // upper() makes the sort ignore case, so "abc-1" and "ABC-2" sort next to each other.
            sbQuery.append(" ORDER BY upper(mtl.concatenated_segments) ");
       PreparedStatement hPreparedStatement
            = conn.prepareStatement(sbQuery.toString());

        // Bind order follows placeholder order: date format, subinventory code, organization id.
        hPreparedStatement.setString(1, creationDateFormat);
        hPreparedStatement.setString(2, sourceSubCode);
        hPreparedStatement.setLong(3, orgId);

        ResultSet hResultSet = hPreparedStatement.executeQuery();

        while (hResultSet.next()) {
            er = new ExcessReturnData();
            er.excessLineId  = hResultSet.getLong(1);
            er.orgId = hResultSet.getLong(2);
            er.sourceSub = hResultSet.getString(3);
            er.itemId = hResultSet.getLong(4);
			er.excessQty = hResultSet.getLong(5);
            // getLong returns 0 for a null column, so null current-return and returned quantities
            // arrive as 0.
            er.currRetQty = hResultSet.getLong(6);
            er.retQty = hResultSet.getLong(7);
            er.conditionCode = hResultSet.getString(8);
            er.excessStatus = hResultSet.getString(9);
            er.returnOrgId = hResultSet.getLong(10);
            er.returnSub = hResultSet.getString(11);
            er.creationDate = hResultSet.getString(12);
            er.itemNumber = hResultSet.getString(13);

            vExcessRet.addElement(er);
        }

        hPreparedStatement.close();
        hResultSet.close();
        return vExcessRet;
    }

    /**
     * Same row shape as getExcessReturns, optionally narrowed to one return organization and one
     * return subinventory.
     */
    public Vector getPartsReturnDetails( String sourceSubCode,
                                       long   orgId, long returnOrgId,
                                       String returnSubName, String creationDateFormat)
                       throws Exception  {
        Vector vPartsRet = new Vector();
        // The shared part of the query; the optional filters below are inserted before the item
        // join and the ORDER BY.
        String query = " SELECT csp.excess_line_id, "                     +
                       "   csp.organization_id, "                         +
                       "   csp.subinventory_code, "                       +
                       "   csp.inventory_item_id, "                       +
                       "   csp.excess_quantity, "                         +
                       "   csp.current_return_qty, "                      +
                       "   csp.returned_quantity, "                       +
                       "   csp.condition_code, "                          +
                       "   csp.excess_status, "                           +
                       "   csp.return_organization_id, "                  +
                       "   nvl(csp.return_subinventory_name, ''), "       +
                       "   to_char(csp.creation_date, :1), "              +
                       "   mtl.concatenated_segments "                    +
                       " FROM csp_excess_lists_v csp, "                   +
                       "   mtl_system_items_vl mtl "                      +
                       " WHERE csp.excess_status = 'O' "                  +
                       "  AND(csp.excess_quantity -"                      +
                       "nvl(csp.returned_quantity, 0)) > 0 "              +
                       "  AND csp.subinventory_code = :2 "                +
                       "  AND csp.organization_id = :3 ";
        // A returnOrgId of 0 or less means no return-organization filter.
        if (returnOrgId > 0) {
         query += "  AND csp.return_organization_id = :4 " ;
        }
        // A null or empty returnSubName means no return-subinventory filter.
        if ((returnSubName != null) && !("".equals (returnSubName)) ) {
         query += "  AND csp.return_subinventory_name = :5 ";
        }
        // Appended last, so the ORDER BY always ends the statement whichever filters were added.
        query +=    "  AND csp.inventory_item_id = mtl.inventory_item_id " +
                    "  AND csp.organization_id = mtl.organization_id "      +
                    " ORDER BY UPPER(mtl.concatenated_segments) ";

        PreparedStatement hPreparedStatement
            = conn.prepareStatement(query.toString());

        hPreparedStatement.setString(1, creationDateFormat);
        hPreparedStatement.setString(2, sourceSubCode);
        hPreparedStatement.setLong(3, orgId);
        if (returnOrgId > 0) {
          hPreparedStatement.setLong(4, returnOrgId);
        }
        if ((returnSubName != null) && !("".equals (returnSubName))) {
          // Positional binding: with returnOrgId 0 and returnSubName "X", ":5" is the fourth
          // placeholder and is bound at index 4; with both filters present it is bound at index 5.
          hPreparedStatement.setString(returnOrgId > 0 ? 5 : 4, returnSubName);
        }

        ResultSet hResultSet = hPreparedStatement.executeQuery();

        ExcessReturnData er;
        while (hResultSet.next()) {
            er = new ExcessReturnData();
            er.excessLineId  = hResultSet.getLong(1);
            er.orgId = hResultSet.getLong(2);
            er.sourceSub = hResultSet.getString(3);
            er.itemId = hResultSet.getLong(4);
            er.excessQty = hResultSet.getLong(5);
            er.currRetQty = hResultSet.getLong(6);
            er.retQty = hResultSet.getLong(7);
            er.conditionCode = hResultSet.getString(8);
            er.excessStatus = hResultSet.getString(9);
            // return_organization_id is not wrapped in nvl here, but getLong still yields 0 for a
            // null value.
            er.returnOrgId = hResultSet.getLong(10);
            er.returnSub = hResultSet.getString(11);
            er.creationDate = hResultSet.getString(12);
            er.itemNumber = hResultSet.getString(13);
            vPartsRet.addElement(er);
        }

        hPreparedStatement.close();
        hResultSet.close();
        return vPartsRet;
    }


    /*
    Function to retrieve the internal parts order for a given resource.
    */
    public Vector getInternalOrders(long resourceId, String resourceType,
        String creationDateFormat, long orderLineId) throws Exception {

        // Lists ordered required parts for one resource, optionally narrowed to one order line,
        // sorted by order number.
        Vector vInternalOrders = new Vector();
        StringBuffer sbQuery = new StringBuffer();
        PreparedStatement hPreparedStatement;
        InternalOrderData intData;

        // Numeric ids and quantities are wrapped in nvl with 0 so rows with missing ids still read
        // cleanly as longs.
        sbQuery.append(" SELECT REQUIREMENT_NUMBER, ");
        sbQuery.append("        nvl(REQUIREMENT_LINE_ID,0), ");
        sbQuery.append("        nvl(ORDER_HEADER_ID,0), ");
        sbQuery.append("        nvl(ORDER_LINE_ID,0), ");
        sbQuery.append("        ORDER_NUMBER, ");
        sbQuery.append("        nvl(INVENTORY_ITEM_ID,0), ");
        sbQuery.append("        ITEM_NUMBER, ");
        sbQuery.append("        CATEGORY, ");
        sbQuery.append("        STATUS_MEANING, ");
        sbQuery.append("        DESCRIPTION ITEM_DESCRIPTION, ");  /* 10 */
        sbQuery.append("        nvl(SOURCE_ORGANIZATION_ID,0), ");
        sbQuery.append("        SOURCE_ORGANIZATION_CODE, ");
        sbQuery.append("        nvl(DESTINATION_ORGANIZATION_ID,0), ");
        sbQuery.append("        DESTINATION_ORGANIZATION_CODE, ");
        sbQuery.append("        nvl(SHIP_TO_LOCATION_ID,0), ");  /* 15 */
        sbQuery.append("        FREIGHT_CARRIER_CODE, ");
        sbQuery.append("        FREIGHT_CARRIER, ");
        sbQuery.append("        nvl(REQUIRED_QUANTITY,0), ");
        sbQuery.append("        nvl(ORDERED_QUANTITY,0), ");
        sbQuery.append("        ORDER_QUANTITY_UOM, ");   /* 20 */
        // The same date format is bound three times, once each for need-by, promise and scheduled
        // arrival dates, all converted to client time first.
        sbQuery.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), :1 ), ");
        sbQuery.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(PROMISE_DATE), :2 ), ");
        sbQuery.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(SCHEDULE_ARRIVAL_DATE), :3 ), ");
        sbQuery.append("        SERVICE_REQUEST, ");
        sbQuery.append("        nvl(INCIDENT_ID,0), ");  /* 25 */
        sbQuery.append("        nvl(TASK_ID,0), ");
        sbQuery.append("        TASK_NUMBER, ");
        // Selects a 29th column, the raw status, after the assignment id.
        sbQuery.append("        nvl(TASK_ASSIGNMENT_ID,0), status  ");
        sbQuery.append("   FROM csp_required_parts_v ");
        // Both resource type and id must match, so the same numeric id under another type is not
        // returned.
        sbQuery.append("  WHERE RESOURCE_TYPE = :4 ");
        sbQuery.append("    AND RESOURCE_ID = :5 ");
        // Requirements with no order number or a zero or null ordered quantity are left out, so
        // only parts already on an order appear.
        sbQuery.append("    AND ORDER_NUMBER IS NOT NULL ");
        sbQuery.append("    AND nvl(ORDERED_QUANTITY,0) > 0 ");
        // Rows in any of these four statuses are skipped as finished or not pending.
        sbQuery.append("    AND STATUS NOT IN ('FULLY RECEIVED', 'CANCELLED', 'CLOSED', 'RESERVED') ");

        // An orderLineId of 0 means all lines; otherwise only that line is returned.
        if(orderLineId != 0) {
            sbQuery.append("    AND ORDER_LINE_ID = :6 ");
        }

        sbQuery.append("    ORDER BY ORDER_NUMBER ");

            hPreparedStatement =
                  conn.prepareStatement(sbQuery.toString());

          // Adds " HH24:MI" to the caller's format for all three dates, as the move order queries
          // do.
          hPreparedStatement.setString(1, creationDateFormat + " HH24:MI");
          hPreparedStatement.setString(2, creationDateFormat + " HH24:MI");
          hPreparedStatement.setString(3, creationDateFormat + " HH24:MI");
          // Bound before the id because the resource type placeholder comes first in the WHERE
          // clause.
          hPreparedStatement.setString(4, resourceType);
          hPreparedStatement.setLong(5, resourceId);

        if(orderLineId != 0) {
            hPreparedStatement.setLong(6, orderLineId);
        }

                ResultSet hResultSet = hPreparedStatement.executeQuery();

        while (hResultSet.next())
        {
            intData = new InternalOrderData();

            intData.reqNumber = hResultSet.getString(1);
            intData.reqLineId = hResultSet.getLong(2);
            intData.orderHdrId = hResultSet.getLong(3);
            intData.orderLineId = hResultSet.getLong(4);
            intData.orderNumber = hResultSet.getString(5);
            intData.itemId = hResultSet.getLong(6);
            intData.itemNumber = hResultSet.getString(7);
            intData.category = hResultSet.getString(8);
            // The status field gets the display meaning from column 9.
            intData.status = hResultSet.getString(9);
            intData.itemDesc = hResultSet.getString(10);
            intData.srcOrgId = hResultSet.getLong(11);
            intData.srcOrgCd = hResultSet.getString(12);
            intData.destOrgId = hResultSet.getLong(13);
            intData.destOrgCd = hResultSet.getString(14);
            intData.shipToLocId = hResultSet.getLong(15);
            intData.carrierCode = hResultSet.getString(16);
            intData.carrierName = hResultSet.getString(17);
            intData.reqdQty = hResultSet.getLong(18);
            intData.orderedQty= hResultSet.getLong(19);
            intData.orderedUOM = hResultSet.getString(20);
            intData.needByDate = hResultSet.getString(21);
            intData.promiseDate= hResultSet.getString(22);
            intData.arrivalDate = hResultSet.getString(23);
            intData.srNumber = hResultSet.getString(24);
            intData.incidentId = hResultSet.getLong(25);
            intData.taskId = hResultSet.getLong(26);
            intData.taskNumber = hResultSet.getString(27);
            intData.taskAsgnId = hResultSet.getLong(28);
            hResultSet.getString(29);

                vInternalOrders.addElement(intData);
        }
            hPreparedStatement.close();
            hResultSet.close();
        return vInternalOrders;
    }


  /**
   * Runs one move order transaction through a stored procedure, commits on status "S" and
   * otherwise throws with the best message it can assemble.
   */
  public void transactOutBoundOrder(long inventoryItemId,
      long organizationId, String srcSubCode, long srcLocId, String lotNumber, String revision,
      String serialNumber, long quantity,String uom,
      long lineId,String destSubCode, long defaultLocId, String txnType) throws Exception {

        String okStatus = "S";
        StringBuffer sbQuery = new StringBuffer();

        int msgCount;
        String msgData, returnStatus;

        // Uses named parameter notation with positional markers, so the bind indexes below follow
        // marker order, 1 through 16.
        sbQuery.append("{call CSFW_ORDER_PARTS.TRANSACT_MOVE_ORDER( ");
        sbQuery.append("  p_type_of_transaction => :1 "      );
        sbQuery.append(" ,p_inventory_item_id => :2 "      );
        sbQuery.append(" ,p_organization_id   => :3 "      );
        sbQuery.append(" ,p_source_sub        => :4 "      );
        sbQuery.append(" ,p_source_locator    => :5 "      );
        sbQuery.append(" ,p_lot               => :6 "      );
        sbQuery.append(" ,p_revision          => :7 "      );
        sbQuery.append(" ,p_serial_number     => :8 "      );
        sbQuery.append(" ,p_qty               => :9 "      );
        sbQuery.append(" ,p_uom               => :10 "     );
        sbQuery.append(" ,p_line_id           => :11 "     );
        sbQuery.append(" ,p_dest_sub          => :12 "     );
        sbQuery.append(" ,p_dest_locator      => :13 "     );
        sbQuery.append(" ,x_return_status     => :14 "     );
        sbQuery.append(" ,x_msg_count         => :15 "     );
        sbQuery.append(" ,x_msg_data          => :16 "     );
        sbQuery.append(" )}");

        OracleCallableStatement cstmt =
                (OracleCallableStatement)
                  conn.prepareCall(sbQuery.toString ());
        try {
        // The transaction type is passed through unchanged; this method does not check its value.
        cstmt.setString  ( 1,txnType);
        cstmt.setLong    ( 2, inventoryItemId );
        cstmt.setLong    ( 3, organizationId );
        cstmt.setString  ( 4, srcSubCode);
        cstmt.setLong    ( 5, srcLocId );

        cstmt.setString  ( 6, lotNumber);
        cstmt.setString  ( 7, revision);
        cstmt.setString  ( 8, serialNumber);
        cstmt.setLong    ( 9, quantity);
        cstmt.setString  (10, uom);

        cstmt.setLong    (11, lineId);
        cstmt.setString  (12, destSubCode);
        cstmt.setLong    (13, defaultLocId);

        // The three out parameters are registered before execution; the two strings allow up to
        // 32000 characters.
        cstmt.registerOutParameter (               14,
                               OracleTypes.VARCHAR,0, 32000);
        cstmt.registerOutParameter (               15,
                               OracleTypes.INTEGER);
        cstmt.registerOutParameter (               16,
                               OracleTypes.VARCHAR,0, 32000);

        // The out values are read before the statement is closed in the finally block, because
        // they cannot be read afterwards.
        cstmt.executeUpdate ();
        returnStatus = cstmt.getString(14);
        msgCount     = cstmt.getInt(15);
        msgData      = cstmt.getString(16);
        } finally {
        cstmt.close();
        }

        // Only the exact status "S", after trimming, counts as success and commits.
        if (returnStatus.trim().equals(okStatus)) {
              conn.commit();
        } else {
            MessageConverter msg = new
                  MessageConverter();
              msg.setConnection(conn);
            // A blank message, or the literal text "null", is treated as missing and replaced.
            if(msgData == null || msgData.trim().equals("")
               || msgData.trim().equals("null")) {
                // With messages waiting, MessageConverter turns them into one text using msgCount;
                // with none, a fixed text is used so the exception never carries an empty message.
                if(msgCount > 0) {
                    msgData =
                        msg.ConvertMessage(msgCount);
                    } else {
                    msgData =
                        "API Failed with Message Count = 0";
                    }
            }
            // Nothing is committed on this path; rolling back any work the procedure did is left
            // to the caller.
            throw new Exception(msgData);
        }
    }


    /**
     * True only when the move order line exists in status 3 or 7.
     */
    public boolean ifCancellableMoveOrder(long l_lineId) {

        boolean canIt = false;
        try {
            PreparedStatement hPreparedStatement
                = conn.prepareStatement(
                        " select 1 from   mtl_txn_request_lines " +
                        " where  line_id = :1" +
                        " and    line_status in (3,7) ");

            try {
            // Only whether a row exists matters; the selected value 1 is never read.
            hPreparedStatement.setLong(1, l_lineId);
            ResultSet hResultSet= hPreparedStatement.executeQuery();
            if(hResultSet.next()) {
                canIt = true;
            }
              hResultSet.close();
            } finally {
              hPreparedStatement.close();
            }
        } catch(Exception e) {
            // Any failure, including a SQL error, is reported as "not cancellable" instead of
            // being thrown.
            canIt = false;
        }
        return canIt;
    }

    /**
     * True only when the order line has nothing shipped, is not flagged cancelled and has a
     * nonzero ordered quantity, with nulls read as 0 and 'N'.
     */
    public boolean ifCancellableInternalOrder(long l_lineId) {

        boolean canIt = false;
        try {
            PreparedStatement hPreparedStatement
                = conn.prepareStatement(
                        " select 1 from oe_order_lines_all" +
                        " where  nvl(shipped_quantity,0) = 0" +
                        " and   nvl(cancelled_flag,'N') <> 'Y'" +
                        " and    nvl(ordered_quantity,0) <> 0" +
                        " and    line_id = :1 ");

            try {
            hPreparedStatement.setLong(1, l_lineId);
            ResultSet hResultSet= hPreparedStatement.executeQuery();
            if(hResultSet.next()) {
                canIt = true;
            }
              hResultSet.close();
            } finally {
              hPreparedStatement.close();
            }
        } catch(Exception e) {
            canIt = false;
        }

        return canIt;
    }

    /**
     * Cancels one order line through a stored procedure, commits on success and throws otherwise.
     */
    public void cancelInternalOrder(
        long    l_lineId, String l_cancelReason) throws Exception {

        StringBuffer sbQuery = new StringBuffer();
        int msgCount;
        String msgData, returnStatus;

        sbQuery.append("{call csp_parts_order.cancel_order_line( ");
        sbQuery.append("  p_order_line_id            => :1 "        );
        sbQuery.append(" ,p_cancel_reason            => :2 "         );
        sbQuery.append(" ,x_return_status            => :3 "        );
        sbQuery.append(" ,x_msg_count                => :4 "        );
        sbQuery.append(" ,x_msg_data                 => :5 "        );
        sbQuery.append(" )}");

        OracleCallableStatement cstmt =
              (OracleCallableStatement) conn.prepareCall(sbQuery.toString ());

        // The reason is passed as given; getReasons supplies the lookup codes the caller can
        // choose from.
        cstmt.setLong (1, l_lineId);
        cstmt.setString  (2, l_cancelReason );
        cstmt.registerOutParameter (
            3,OracleTypes.VARCHAR,0, 32000);
        cstmt.registerOutParameter (
            4,OracleTypes.INTEGER);
        cstmt.registerOutParameter (
            5,OracleTypes.VARCHAR,0, 32000);

        cstmt.executeUpdate ();
        returnStatus = cstmt.getString(3);
        msgData      = cstmt.getString(5);

        // A null status is taken as success.
        if(returnStatus==null){
            returnStatus = "S";
        }

        // The message count is read only on failure, and on failure any message the procedure
        // returned is replaced, either by MessageConverter text or by the fixed text.
        if(!returnStatus.trim().equals("S"))
        {
            msgCount     = cstmt.getInt(4);
            if(msgCount > 0)
            {
                MessageConverter msg = new MessageConverter();
                msg.setConnection(conn);
                msgData = msg.ConvertMessage(msgCount);
            }
            else
            {
                msgData = "Un Expected Error in API :"+
                          "csp_parts_order.cancel_order_line "+
                          "returned status != S and x_msg_data and stack both empty.";
            }
        }
        cstmt.close();
        // Commit happens only after the statement is closed; a non-"S" status throws without
        // committing.
        if (returnStatus.trim().equals("S")) {
              conn.commit();
        } else {
            throw new Exception(msgData);
        }
    }

    /**
     * Cancels a whole move order by header id; a null status counts as success and a null message
     * gets a default text so the exception has something to carry.
     */
    public void cancelMoveOrder(long headerId) throws Exception {

        StringBuffer sbQuery = new StringBuffer();
        String msgData, returnStatus;

        sbQuery.append("{call  csp_transactions_pub.cancel_move_order_header( ");
        sbQuery.append("  p_header_id     => :1 "        );
        sbQuery.append(" ,x_return_status => :2 "        );
        sbQuery.append(" ,x_msg_count     => :3 "        );
        sbQuery.append(" ,x_msg_data      => :4 "        );
        sbQuery.append(" )}");

        OracleCallableStatement cstmt =
              (OracleCallableStatement) conn.prepareCall(sbQuery.toString ());
        try {

        cstmt.setLong    (1, headerId);
        cstmt.registerOutParameter (
            2,OracleTypes.VARCHAR,0, 32000);
        cstmt.registerOutParameter (
            3,OracleTypes.INTEGER);
        cstmt.registerOutParameter (
            4,OracleTypes.VARCHAR,0, 32000);

        cstmt.executeUpdate ();
        // The message count out parameter is registered but not read.
        returnStatus = cstmt.getString(2);
        msgData      = cstmt.getString(4);

        if(returnStatus==null){
            returnStatus = "S";
        }
        // Applied on success too, but the message is used only when the status is not "S".
        if(msgData==null)
        {
          msgData = "Un Expected Error in API :";
        }

        } finally {
        cstmt.close();
        }
        // Status is evaluated after the finally block closes the statement; both values were
        // copied out first.
        if (returnStatus.trim().equals("S")) {
              conn.commit();
        } else {
            throw new Exception(msgData);
        }
    }

    /**
     * Rejects a single move order line, with the same status and message handling as
     * cancelMoveOrder.
     */
    public void rejectMoveOrder(long lineId) throws Exception {

        StringBuffer sbQuery = new StringBuffer();
        String msgData, returnStatus;

        sbQuery.append("{call  csp_transactions_pub.reject_move_order_line( ");
        sbQuery.append("  p_line_id       => :1 "        );
        sbQuery.append(" ,x_return_status => :2 "        );
        sbQuery.append(" ,x_msg_count     => :3 "        );
        sbQuery.append(" ,x_msg_data      => :4 "        );
        sbQuery.append(" )}");

        OracleCallableStatement cstmt =
              (OracleCallableStatement) conn.prepareCall(sbQuery.toString ());
        try {

        cstmt.setLong    (1, lineId);
        cstmt.registerOutParameter (
            2,OracleTypes.VARCHAR,0, 32000);
        cstmt.registerOutParameter (
            3,OracleTypes.INTEGER);
        cstmt.registerOutParameter (
            4,OracleTypes.VARCHAR,0, 32000);

        cstmt.executeUpdate ();
        returnStatus = cstmt.getString(2);
        msgData      = cstmt.getString(4);

        if(returnStatus==null){
            returnStatus = "S";
        }
        if(msgData==null)
        {
          msgData = "Un Expected Error in API :";
        }

        } finally {
        cstmt.close();
        }
        // Commits on "S", otherwise throws with the procedure message or the default text.
        if (returnStatus.trim().equals("S")) {
              conn.commit();
        } else {
            throw new Exception(msgData);
        }
    }



    /**
     * Returns the currently active cancel reasons as String[2] pairs of lookup code and meaning,
     * in database order.
     */
    public Vector getReasons() throws Exception
    {
        Vector vReasons = new Vector();
        PreparedStatement hPreparedStatement
            = conn.prepareStatement(
        "select lookup_code, meaning " +
        "from oe_lookups " +
        "where lookup_type = 'CANCEL_CODE' " +
        "and sysdate between nvl(START_DATE_ACTIVE,sysdate) and " +
        "nvl(END_DATE_ACTIVE,sysdate)");
        ResultSet hResultSet = hPreparedStatement.executeQuery();
        String code, name;
        String[] reason;
        while(hResultSet.next())
        {
             // A new array per row, so later rows do not overwrite earlier elements.
             reason = new String[2];
             code = hResultSet.getString(1);
             name = hResultSet.getString(2);
             reason[0] = code;
             reason[1] = name;
             vReasons.addElement(reason);
        }
        hPreparedStatement.close();
        hResultSet.close();
        return vReasons;
    }


    /**
     * Returns three parallel Vectors: display strings, on-hand quantities and locator ids, where
     * index i in each describes the same on-hand row.
     */
    public Vector getAttributeValues(long orgId, long invItemId,
            String subCode) throws Exception {

        //Query to get the lot, revision, locator for a given
        //sub and org for an item
        StringBuffer sbQuery = new StringBuffer(" select ");
        // The last column gives the locator id, or 0 when no location row matches.
        sbQuery.append(" cop.lot_number, cop.revision, cop.locator, cop.on_hand, nvl(mil.inventory_location_id, 0)  ");
        sbQuery.append(" from csp_onhand_parts_v cop, mtl_item_locations_kfv mil where cop.organization_id = :1 ");
        sbQuery.append(" and cop.inventory_item_id = :2 and cop.subinventory_code = :3 ");
        // The (+) marks make the locations side optional, so on-hand rows without a locator are
        // still returned.
        sbQuery.append(" and mil.organization_id(+) = cop.organization_id ");
        sbQuery.append(" and mil.subinventory_code(+) = cop.subinventory_code ");
        // Locators are matched by their concatenated name within the same organization and
        // subinventory, not by id.
        sbQuery.append(" and mil.concatenated_segments(+) = cop.locator ");
        // Sorting by lot, revision, locator and quantity keeps rows for the same lot together.
        sbQuery.append(" order by lot_number, revision, locator, on_hand ");

            PreparedStatement hPreparedStatement = null;
            ResultSet hResultSet = null;
            Vector mainVector = new Vector();

        try {
            Vector attrValues = new Vector();
            Vector qty = new Vector();
            Vector locationIds = new Vector();
            String attr = "", lot= "", rev = "", loc = "";

            //Prepare the statement
            hPreparedStatement = conn.prepareStatement(sbQuery.toString());
            hPreparedStatement.setLong(1, orgId);
            hPreparedStatement.setLong(2, invItemId);
            hPreparedStatement.setString(3, subCode);
            hResultSet = hPreparedStatement.executeQuery();

            //Go thru the resultset,
            //Construct the attribute value from lot, rev, loc
            //If Lot :  ex: "Lot1"
            //if Rev : ex: "Rev A"
            //If Loc : ex: "Floor 1"
            //If Lot & Rev : ex: "Lot1, Rev A"
            //If Lot & Loc : ex "Lot1, Floor 1"
            //If Rev & Loc : ex "Rev A, Floor 1"
            //If Lot & Rev & Loc : ex : "Lot1, Rev A, Floor 1"
            //
            //Construct an onhand qty vector corresponding to these attribute values
            //
            //Finally get the attr values, on Hand combination in the form of
            //a vector and return.
            while (hResultSet.next()) {
                attr = "";

                lot = hResultSet.getString(1);
                if(lot != null && !lot.equals("")) {
                    attr += lot;
                }

                rev = hResultSet.getString(2);
                if(rev != null && !rev.equals("")) {
                    // The separator goes in only when something is already in the string, so no
                    // leading ", " appears when the lot is empty.
                    attr += (!attr.equals(""))?", ":"";
                    attr += rev;
                }

                loc = hResultSet.getString(3);
                if(loc != null && !loc.equals("")) {
                    attr += (!attr.equals(""))?", ":"";
                    attr += loc;
                }
                attrValues.addElement(attr);
                // Quantities and locator ids are added as Strings, so callers must parse them.
                qty.addElement(hResultSet.getString(4));
                locationIds.addElement(hResultSet.getString(5));
            }

            //Build the vector
            mainVector.addElement(attrValues);
            // Outer Vector order is fixed: element 0 attributes, 1 quantities, 2 locator ids.
            mainVector.addElement(qty);
            mainVector.addElement(locationIds);

        } finally {
             //Close the statement and result set
             try {
                 // Closing errors are logged and swallowed, so they never hide an exception from
                 // the query itself.
                 if( hPreparedStatement != null) {
                     hPreparedStatement.close();
                 }
                 if( hResultSet != null ) {
                     hResultSet.close();
                 }
             } catch (SQLException sqlex) {
	        if ( Logger.isEnabled(Logger.EXCEPTION))
		   Logger.out(sqlex, Logger.EXCEPTION, Orders.class);
             }
        }

        // With no rows it returns three empty inner Vectors, not an empty outer one.
        return mainVector;

    } public Vector getDestOrg(long fromOrgId)
            throws Exception {

            //Query to get the destination orgs and intransit type
            //for a given source org
            StringBuffer sbQuery = new StringBuffer("Select OOD.ORGANIZATION_CODE ORGANIZATION_CODE,  ");
            // Lists the organizations that have inter-organization parameters from fromOrgId, with
            // their code, id and a mapped transit type.
            sbQuery.append(" OOD.ORGANIZATION_ID ORGANIZATION_ID, ");
            // The raw transit type 1 is returned as 3 and 2 as 21; any other value comes back
            // null.
            sbQuery.append(" Decode(MTL.INTRANSIT_TYPE,1,3,2,21) INTRANSIT_TYPE ");
            sbQuery.append(" From ORG_ORGANIZATION_DEFINITIONS OOD, MTL_INTERORG_PARAMETERS MTL ");
            sbQuery.append(" Where OOD.ORGANIZATION_ID = MTL.TO_ORGANIZATION_ID ");
            sbQuery.append(" and MTL.FROM_ORGANIZATION_ID =:1 ");

            PreparedStatement hPreparedStatement = null;
            ResultSet hResultSet = null;
            Vector mainVector = new Vector();

            try {
                Vector organizationCode = new Vector();
                Vector organizationId = new Vector();
                Vector intransitType=new Vector();

                //Prepare the statement
                hPreparedStatement = conn.prepareStatement(sbQuery.toString());
                hPreparedStatement.setLong(1, fromOrgId);
                hResultSet = hPreparedStatement.executeQuery();

                //Go thru
                while (hResultSet.next()) {
                    organizationCode.addElement(hResultSet.getString(1));
                    // The id is read as a String, so the inner id Vector holds Strings, not Longs.
                    organizationId.addElement(hResultSet.getString(2));
                    intransitType.addElement(hResultSet.getString(3));
                }

                //Build the vector
                mainVector.addElement(organizationCode);
                // Outer Vector order: codes, ids, transit types, with index i matching across all
                // three.
                mainVector.addElement(organizationId);
                mainVector.addElement(intransitType);
            } finally {
                //Close the statement and result set
                try {
                    if( hPreparedStatement != null) {
                        hPreparedStatement.close();
                    }
                    if( hResultSet != null ) {
                        hResultSet.close();
                    }
                } catch (SQLException sqlex) {
                    if ( Logger.isEnabled(Logger.EXCEPTION))
                        Logger.out(sqlex, Logger.EXCEPTION, Orders.class);
                }
            }

            return mainVector;

        }


    /**
     * Returns the names of the organization's subinventories that have no disable date or one not
     * yet past, sorted by name.
     */
    public Vector getSubInvForOrg(long orgId)
            throws Exception {

            // A disable date equal to sysdate still passes because the test is >=.
            String strQuery = "Select SECONDARY_INVENTORY_NAME From MTL_SECONDARY_INVENTORIES " +
                              "Where NVL(DISABLE_DATE,SYSDATE) >= SYSDATE and ORGANIZATION_ID = :1 " +
                              "ORDER BY SECONDARY_INVENTORY_NAME ";

            PreparedStatement hPreparedStatement = null;
            ResultSet hResultSet = null;
            Vector mainVector = new Vector();

            try {
                //Prepare the statement
                hPreparedStatement = conn.prepareStatement(strQuery);
                hPreparedStatement.setLong(1, orgId);
                hResultSet = hPreparedStatement.executeQuery();

                //Go thru
                while (hResultSet.next()) {
                    // The returned Vector holds Strings directly, not nested Vectors.
                    mainVector.addElement(hResultSet.getString(1));
                }

            } finally {
                //Close the statement and result set
                try {
                    if( hPreparedStatement != null) {
                        hPreparedStatement.close();
                    }
                    if( hResultSet != null ) {
                        hResultSet.close();
                    }
                } catch (SQLException sqlex) {
                    if ( Logger.isEnabled(Logger.EXCEPTION))
                        Logger.out(sqlex, Logger.EXCEPTION, Orders.class);
                }
            }

            return mainVector;

        }

    /**
     * Returns five parallel Vectors describing the carriers of fromOrgId, each with its optional
     * ship method toward toOrgId, estimated delivery date and default flag.
     */
    public Vector getCarriers(long fromOrgId, long toOrgId)
            throws Exception {

            //Query to get the ship methods, freight carriers and
            //estimated delivery dates between two orgs
            StringBuffer sbQuery = new StringBuffer(" SELECT distinct nvl(ship_method,''), oft.Freight_code, oft.Description, ");
            // The date is today plus the ship method's intransit_time days, formatted YYYY-MM-DD,
            // so a transit time of 3 gives the date three days from now; without a ship method it
            // is null.
            sbQuery.append(" nvl(to_char(sysdate+mis.intransit_time,'YYYY-MM-DD'),''), nvl(decode(mis.default_flag,1,'true',2,'flase'),'') ");
            sbQuery.append(" FROM mtl_interorg_ship_methods mis, csp_carrier_delivery_times_v cdt, org_freight_tl oft ");
            // Only the freight table is joined without (+), so every active carrier of the source
            // organization produces at least one row even without a ship method.
            sbQuery.append(" WHERE MIS.FROM_ORGANIZATION_ID(+) =  :1 ");
            sbQuery.append(" AND mis.to_organization_id(+) = :2 ");
            sbQuery.append(" AND cdt.wsh_organization_id(+) =:3  ");
            // Carriers are taken from the source organization only.
            sbQuery.append(" AND oft.organization_id = :4 ");
            sbQuery.append(" AND cdt.wsh_freight_code(+) = oft.Freight_code ");
            sbQuery.append(" AND mis.ship_method(+) = cdt.wsh_ship_method_code ");
            sbQuery.append(" AND nvl(oft.disable_date,sysdate) >= sysdate ");
            // Restricts translated carrier rows to the session language so each carrier appears
            // once per ship method.
            sbQuery.append(" AND oft.language = userenv('LANG') ");

            PreparedStatement hPreparedStatement = null;
            ResultSet hResultSet = null;
            Vector mainVector = new Vector();

            try {
                Vector shipMethod = new Vector();
                Vector freightCode = new Vector();
                Vector description = new Vector();
                Vector estDeliveryDate=new Vector();
                Vector defaultFlag=new Vector();


                //Prepare the statement
                hPreparedStatement = conn.prepareStatement(sbQuery.toString());
                // fromOrgId is bound three times, at positions 1, 3 and 4, because the same
                // organization filters the ship methods, delivery times and carriers.
                hPreparedStatement.setLong(1, fromOrgId);
                hPreparedStatement.setLong(2, toOrgId);
                hPreparedStatement.setLong(3, fromOrgId);
                hPreparedStatement.setLong(4, fromOrgId);
                hResultSet = hPreparedStatement.executeQuery();

                //Go thru
                while (hResultSet.next()) {
                    shipMethod.addElement(hResultSet.getString(1));
                    freightCode.addElement(hResultSet.getString(2));
                    description.addElement(hResultSet.getString(3));
                    estDeliveryDate.addElement(hResultSet.getString(4));
                    defaultFlag.addElement(hResultSet.getString(5));
                }

                //Build the vector
                mainVector.addElement(shipMethod);
                // Outer order is ship method, freight code, description, estimated date, default
                // flag.
                mainVector.addElement(freightCode);
                mainVector.addElement(description);
                mainVector.addElement(estDeliveryDate);
                mainVector.addElement(defaultFlag);
            } finally {
                //Close the statement and result set
                try {
                    if( hPreparedStatement != null) {
                        hPreparedStatement.close();
                    }
                    if( hResultSet != null ) {
                        hResultSet.close();
                    }
                } catch (SQLException sqlex) {
                    if ( Logger.isEnabled(Logger.EXCEPTION))
                        Logger.out(sqlex, Logger.EXCEPTION, Orders.class);
                }
            }

            return mainVector;

        }
    /**
     * Returns or transfers excess parts through the same transaction procedure with shipping
     * details, then, when updateList is true and the call succeeded, deletes the item's open
     * excess lines before committing both together.
     */
    public void returnExcessParts(long inventoryItemId,
      long organizationId, String srcSubCode, long sourceLocId, String lotNumber, String revision,
      String serialNumber, long quantity,String uom, String destSubCode,long destOrgId, String waybillNr,
      String shipNr, String freightCode, String expDelDate, String txnType, boolean updateList)
                       throws Exception {

        String okStatus = "S";
        StringBuffer sbQuery = new StringBuffer();

        int msgCount;
        String msgData, returnStatus;

            // Same procedure as transactOutBoundOrder but with destination organization, waybill,
            // shipment number, freight code and expected delivery date in place of the line id and
            // destination locator.
            sbQuery.append("{call CSFW_ORDER_PARTS.TRANSACT_MOVE_ORDER( ");
            sbQuery.append("  p_type_of_transaction => :1 ");
            sbQuery.append(" ,p_inventory_item_id => :2 ");
            sbQuery.append(" ,p_organization_id   => :3 ");
            sbQuery.append(" ,p_source_sub        => :4 ");
            sbQuery.append(" ,p_source_locator    => :5 ");
            sbQuery.append(" ,p_lot               => :6 ");
            sbQuery.append(" ,p_revision          => :7 ");
            sbQuery.append(" ,p_serial_number     => :8 ");
            sbQuery.append(" ,p_qty               => :9 ");
            sbQuery.append(" ,p_uom               => :10 ");
            sbQuery.append(" ,p_dest_sub          => :11 ");
            sbQuery.append(" ,p_dest_org_id       => :12 ");
            sbQuery.append(" ,p_waybill           => :13 ");
            sbQuery.append(" ,p_ship_Nr           => :14 ");
            sbQuery.append(" ,p_freight_code      => :15 ");
            sbQuery.append(" ,p_exp_del_date      => :16 ");
            sbQuery.append(" ,x_return_status     => :17 ");
            sbQuery.append(" ,x_msg_count         => :18 ");
            sbQuery.append(" ,x_msg_data          => :19 ");
            sbQuery.append(" )}");

            OracleCallableStatement cstmt =
                    (OracleCallableStatement)
                      conn.prepareCall(sbQuery.toString ());

            try {
            cstmt.setString  ( 1,txnType);
            cstmt.setLong    ( 2, inventoryItemId );
            cstmt.setLong    ( 3, organizationId );
            cstmt.setString  ( 4, srcSubCode);
            cstmt.setLong    ( 5, sourceLocId );

            cstmt.setString  ( 6, lotNumber);
            cstmt.setString  ( 7, revision);
            cstmt.setString  ( 8, serialNumber);
            cstmt.setLong    ( 9, quantity);
            cstmt.setString  (10, uom);

            //Null handling
            if (destSubCode != null) {
                // An explicit typed null is bound when no destination subinventory is given.
                cstmt.setString  (11, destSubCode);
            } else {
                cstmt.setNull  (11, OracleTypes.VARCHAR);
            }
            // The other strings are bound with setString even when null.
            cstmt.setLong    (12, destOrgId);
            cstmt.setString  (13, waybillNr);
            cstmt.setString  (14, shipNr);
            cstmt.setString  (15, freightCode);
            cstmt.setString  (16, expDelDate);

            cstmt.registerOutParameter (               17,
                                   OracleTypes.VARCHAR,0, 32000);
            cstmt.registerOutParameter (               18,
                                   OracleTypes.INTEGER);
            cstmt.registerOutParameter (               19,
                                   OracleTypes.VARCHAR,0, 32000);

            cstmt.executeUpdate ();
            // Out values are copied before the finally block closes the statement.
            returnStatus = cstmt.getString(17);
            msgCount     = cstmt.getInt(18);
            msgData      = cstmt.getString(19);
            } finally {
            cstmt.close();
            }

            // A null status is taken as success.
            if(returnStatus==null)
                returnStatus  = "S";

            // A null message is always replaced through MessageConverter, on success as well as
            // failure.
            if(msgData==null)
            {
                MessageConverter msg = new MessageConverter();
                msg.setConnection(conn);
                msgData = msg.ConvertMessage(msgCount);
            }

            // On failure nothing is deleted or committed and the message is thrown.
            if (returnStatus.trim().equals(okStatus)) {
                //Remove the item's open excess lines.
                    if (updateList) {
                    // Deletes every open line for this subinventory, organization and item, not
                    // just the quantity just returned, so partial returns still clear the item
                    // from the list.
                    StringBuffer sbUpdate = new StringBuffer(" DELETE FROM csp_excess_lists        ");
                    sbUpdate.append("        WHERE (excess_quantity - nvl(returned_quantity,0) ) > 0        ");
                    sbUpdate.append("        AND subinventory_code = :1        ");
                    sbUpdate.append("        AND organization_id = :2                ");
                    sbUpdate.append("        AND inventory_item_id = :3                ");

                    PreparedStatement hUpdatePreparedStatement = null;

                    try {
                        hUpdatePreparedStatement
                                  = conn.prepareStatement(sbUpdate.toString());
                        hUpdatePreparedStatement.setString(1, srcSubCode);
                        hUpdatePreparedStatement.setLong(2, organizationId);
                        hUpdatePreparedStatement.setLong(3, inventoryItemId);
                        // If the delete fails its exception propagates and the commit below is
                        // skipped, leaving the procedure's work uncommitted.
                        hUpdatePreparedStatement.executeUpdate();
                    } finally {
                        try {
                            if(hUpdatePreparedStatement != null) {
                                hUpdatePreparedStatement.close();
                            }
                        } catch (SQLException sqlex) {
                            // A failure closing the delete statement is only logged.
                            if ( Logger.isEnabled(Logger.EXCEPTION))
                                Logger.out(sqlex, Logger.EXCEPTION, Orders.class);
                        }
                    }
                }

              // One commit covers both the procedure call and the optional delete.
              conn.commit();
            } else {
                throw new Exception(msgData);
            }
    }

    /**
     * Returns true only when the validation function yields exactly 0; no row, a nonzero value or
     * any exception (logged) gives false.
     */
    public boolean isDupShipmentNumber(String inShipmentNumber) {
        boolean bValid = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        // If the function ship_number_validation returns 0 then it is
        // a valid shipment number
        // if not then it is invalid.
        try {
            //Prepare the statement
            stmt = conn.prepareStatement(
                       "select INVTTMTX.ship_number_validation(:1) from dual");
            // The shipment number is bound as a string even if it looks numeric.
            stmt.setString(1, inShipmentNumber);
            rs = stmt.executeQuery();
            if(rs.next()) {
                if(rs.getInt(1) == 0) {
                    bValid = true;
                }
            }
        } catch(Exception e) {
            if ( Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Orders.class);
        } finally {
            try {
                if(stmt!=null) {
                    stmt.close();
                }
                if(rs!= null) {
                    rs.close();
                }
            } catch (Exception e) {
                if ( Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e, Logger.EXCEPTION, Orders.class);
            }
        }
        return bValid;
    }

    /**
     * Submits a concurrent request to build an excess or defective list for one subinventory and
     * return organization, commits, and returns the request id from submitRequest.
     */
    public long runCreateExcessListCP (long orgId,
        String planGroup, String planName,
        String subCode, long returnOrgId)
        throws Exception {

        long requestID = -1;

        Vector report = new Vector();
        // The planning node name is "group.name"; planGroup "G1" and planName "P1" give "G1.P1".
        String nodeName = planGroup + "." + planName;
        // Falls back to "1" when no planning node matches.
        String levelId = getPlanningLevelId(nodeName);
        // A fixed positional list of 36 strings; orgId goes first, the level id second, subCode at
        // positions 18 and 20 and returnOrgId at 22, so any change must keep every position in
        // place.
        String[] params = new String[] {
          orgId + "", levelId, "1", "", "", "2", "27",
          "101", "", "", "", "", "", "", "", "", "1", subCode,
          "0", subCode, "0", returnOrgId + "", "2", "", "",
          "1", "1", "1", "1", "1", "1", "2", "3", "1", "2", "2"
        };
        report.addAll(Arrays.asList(params));

        // The request is created on the shared connection.
        ConcurrentRequest cr = new ConcurrentRequest(conn);

        try
        {
            requestID =
                cr.submitRequest(
                    "CSP",
                    "CSPPLEXC1",
                    "MFS Wireless Create Excess/Defective List Request",
                     null,
                    false,
                    report);
            // The commit makes the submitted request visible outside this transaction.
            conn.commit();
        } catch (RequestSubmissionException e) {
            e.getMessage();
            // The submission exception is rethrown unchanged after the commit is skipped.
            throw e;
        }

        return requestID;
     }

    /**
     * Looks up the level id for a planning node name; no matching row or a null value both yield
     * "1".
     */
    private String getPlanningLevelId(String nodeName) throws Exception {
        String planLevelId = "1";
        String strQry = " SELECT level_id "
                        + " FROM csp_planning_parameters "
                        + " WHERE node_name = :1 " ;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement(strQry);
            stmt.setString(1, nodeName);
            rs = stmt.executeQuery();
           // Only the first row is used if several nodes share the name.
           if (rs.next()) planLevelId = rs.getString(1);
           if (planLevelId == null)
              planLevelId = "1";
        } catch (Exception e) {
         throw e;
        } finally {
            // The result set and statement are closed even when the query throws.
            if (rs != null) rs.close();
            if (stmt != null) stmt.close();
        }

        return planLevelId;
    }

    /**
     * Returns {code, meaning} String pairs for the organization's carriers that are not disabled,
     * with nulls turned into "".
     */
    public Vector getCarriers(long orgId)
             throws Exception {
        Vector vCarrier = new Vector();
        // A null disable date becomes tomorrow, so carriers without one always pass.
        String strCarriers = " SELECT freight_code code, " +
                              "   freight_code_tl meaning "
                           + " FROM org_freight_vl "
                           + " WHERE organization_id = :1 "
                           + "  AND nvl(disable_date, "
                           + "  sysdate + 1) > sysdate " ;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String[] carrier ;
        try {
            stmt = conn.prepareStatement(strCarriers);
            stmt.setLong(1,orgId);
            rs = stmt.executeQuery();

            while(rs.next())
            {
                // getString is called twice per column, once for the null test and once for the
                // value.
                String code = (rs.getString(1) == null) ? "":rs.getString(1);
                String meaning = (rs.getString(2) == null)? "":rs.getString(2);
                carrier = new String [] {code, meaning};
                vCarrier.add(carrier );
            }
        } catch(Exception e) {
        	throw e;
        } finally {
           if (rs != null) rs.close();
           if (stmt != null) stmt.close();
        }
        return vCarrier;
    }

    /**
     * Returns {code, meaning} String pairs for the carrier's enabled ship methods that are active
     * today in that organization.
     */
    public Vector getShippingMethods(long orgId, String carrier) throws Exception {
        Vector vShipMethods = new Vector();
        // A null start date fails the BETWEEN test, so only methods with a start date can appear;
        // a null end date is treated as tomorrow.
        String strShip = " SELECT   "
                         + " ship_method_code as code, "
                         + "   ship_method_code_meaning as meaning "
                         + " FROM    WSH_CARRIER_SHIP_METHODS_V "
                         + " WHERE organization_id = :1 "
                         + "   AND freight_code = :2 "
                         + "   AND enabled_flag = 'Y' "
                         + "   AND sysdate between start_date_active "
                         + "   AND nvl(end_date_active, sysdate+1)  ";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String[] shipMethod ;
        try {
            stmt = conn.prepareStatement(strShip);
            stmt.setLong(1,orgId);
            stmt.setString(2,carrier);
            rs = stmt.executeQuery();

                while (rs.next())
                {
                  String code = (rs.getString(1) == null) ? "" : rs.getString(1);
                  String meaning = (rs.getString(2) == null) ? "" : rs.getString(2);
                  shipMethod = new String [] {code, meaning};
                  vShipMethods.add(shipMethod );
                }
            } catch(Exception e) {
            	throw e;
            } finally {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            }
        return vShipMethods;
    }

    /**
     * Reduces one excess line's excess_quantity by qty and commits at once; with excess 10 and qty
     * 3 the line ends at 7, and an unknown line id updates 0 rows and returns 0.
     */
    public int updateExcessList(long excessLineId, long qty) throws Exception {
        int count = -1;
        String strUpdate = " UPDATE csp_excess_lists "
                           + " SET excess_quantity =(excess_quantity - :1) "
                           + " WHERE excess_line_id = :2 " ;
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement(strUpdate);
            // The quantity is subtracted as given; a negative qty would add to the excess.
            stmt.setLong(1, qty);
            stmt.setLong(2, excessLineId);
            count = stmt.executeUpdate();
            conn.commit();

        } catch(Exception e) {
            throw e;
        } finally {
            if (stmt != null) stmt.close();
        }
        return count;
    }
    /**
     * Returns the order number for an order header id, or -1 when no header matches.
     */
    public long getIONumberFromHdrId(long hdrId) throws Exception {
        String strQuery = " SELECT order_number FROM"
                          + " oe_order_headers_all"
                          + " WHERE header_id = :1";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        long ioNumber = -1;

        try {
            stmt = conn.prepareStatement(strQuery);
            stmt.setLong(1, hdrId);
            rs = stmt.executeQuery();

            // If several rows came back, the last one wins.
            while(rs.next()) {
                ioNumber = rs.getLong(1);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (rs != null) rs.close();
            if (stmt != null) stmt.close();
        }
        return ioNumber;
    }

    /**
     * Returns the move order's request number as a long for one line id, or -1 when the line is
     * unknown.
     */
    public long getMoveOrderNumber (long moLineId) throws Exception {

        String strQuery = " SELECT h.request_number "
                          + " FROM mtl_txn_request_lines l,"
                          + " mtl_txn_request_headers h "
                          + " WHERE l.line_id = :1 "
                          + " AND l.header_id = h.header_id " ;

        long requestNum = -1;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = conn.prepareStatement(strQuery);
            stmt.setLong(1, moLineId);
            rs = stmt.executeQuery();

            if(rs.next())
                requestNum = rs.getLong(1);
        } catch (Exception e) {
            throw e;
        } finally {
            // Errors while closing are silently ignored.
            try {
                if(rs!=null)
                    rs.close();
                if (stmt!=null)
                    stmt.close();
            } catch (SQLException ex) {}
        }
        return requestNum;
    }



   	/**
   	 * Returns {id, code, name, "code : name"} arrays for inventory organizations visible to the
   	 * resource type, drawn from two alternative sources.
   	 */
   	public Vector getInventoryOrgs(String resourceType) throws Exception {

       		Vector v = new Vector();
	        // The two UNION ALL branches exclude each other: the first applies when resourceType
	        // is not 'PLANNER', the second only when it is, so a null resourceType matches neither
	        // and returns nothing.
	        String strQuery = " SELECT DISTINCT mp.organization_code AS org_code,"
			        + "   hou.name                           AS org_name,"
			        + "   mp.organization_code   || ' : '   || hou.name        AS org_full_name,"
			        + "   mp.organization_id AS org_id"
			        + " FROM csp_sec_inventories c1,"
			        + "   hr_all_organization_units hou,"
			        + "   mtl_parameters mp"
			        + " WHERE mp.organization_id = c1.organization_id"
			        + " AND hou.organization_id  = mp.organization_id"
			        + " AND 'PLANNER'           <> :1"
                    + " AND CSP_MOAC_PVT.checkMOAC(mp.organization_id) = 'Y'"

			        + " UNION ALL"
			        + " SELECT DISTINCT mp.organization_code AS org_code,"
			        + "   hou.name                           AS org_name,"
			        + "   mp.organization_code   || ' : '   || hou.name        AS org_full_name,"
			        + "   mp.organization_id AS org_id"
			        + " FROM csp_planning_parameters c2,"
			        + "   hr_all_organization_units hou,"
			        + "   mtl_parameters mp"
			        + " WHERE mp.organization_id = c2.organization_id"
			        + " AND hou.organization_id  = mp.organization_id"
			        + " AND 'PLANNER'            = :2"
                    + " AND CSP_MOAC_PVT.checkMOAC(mp.organization_id) = 'Y'"
			        + " ORDER BY 1 ";

		        PreparedStatement stmt = null;
		        ResultSet rs = null;
		        String[] org;
		        String orgCode, orgName, orgFullName;
		        long orgId;

		        try {
		                stmt = conn.prepareStatement(strQuery);
                        // The same resource type feeds both branch conditions.
                        stmt.setString(1,resourceType);
                        stmt.setString(2,resourceType);
		                rs = stmt.executeQuery();

		                while (rs.next()) {
		                    orgCode = (rs.getString(1) == null ) ? "" : rs.getString(1);
		                    orgName = (rs.getString(2) == null ) ? "" : rs.getString(2);
		                    orgFullName = (rs.getString(3) == null ) ? "" : rs.getString(3);
		                    orgId = rs.getLong(4) ;

		                    // The id is turned into a String so every element of the array is a
		                    // String.
		                    org = new String[] {orgId + "", orgCode, orgName, orgFullName};
		                    v.add(org);
		                }

           		} catch (Exception e) {
				// Failures are logged and then rethrown.
				if ( Logger.isEnabled(Logger.EXCEPTION))
                                 Logger.out(e, Logger.EXCEPTION, Orders.class);
			        throw e;
           		} finally {
                                 if (rs != null) rs.close();
                                 if (stmt != null) stmt.close();
                        }

           	return v;
   	}


    /**
     * Returns {org id, subinventory} pairs for the organization's active subinventories, taken
     * from one of two sources chosen by resourceType and filtered by condition type.
     */
    public Vector getInventorySubinvsForOrg(long orgId, String resourceType, String conditionType) throws Exception {

        Vector v = new Vector();
        // A null or empty conditionType is treated as "G".
        if (conditionType == null || "".equals(conditionType))
        {
        	conditionType = "G"; // good condition
        }
        String strQuery = "SELECT distinct c1.organization_id     AS org_id,"
                    + "   c1.secondary_inventory_name AS sub_inv"
                    + " FROM csp_sec_inventories c1,"
                    + "   mtl_secondary_inventories ms"
                    + " WHERE NVL(ms.disable_date, sysdate) >= sysdate"
                    + " AND ms.organization_id               = c1.organization_id"
                    + " AND ms.secondary_inventory_name      = c1.secondary_inventory_name"
                    + " AND ms.organization_id               = :1"
                    + " AND 'PLANNER'                       <> :2 ";

        // For "G" the clause compares the constant 'G' with the bound "G", which is always true,
        // so no condition filter applies; the placeholder remains so both forms keep six binds.
        if ("G".equals(conditionType))
        {
        	strQuery += "   AND 'G' = :3 ";
        }
        else
        {
        	// Any other value must equal the condition_type column exactly.
        	strQuery += "   AND condition_type = :3 ";
        }

                       // The second branch is used only for 'PLANNER', the first for any other
                       // type, so each call reads one source.
                       strQuery += "UNION ALL "
                    + "SELECT distinct csi.organization_id AS org_id,"
                    + "   csi.secondary_inventory  AS sub_inv"
                    + " FROM csp_planning_parameters csi,"
                    + "   mtl_secondary_inventories ms"
                    + " WHERE NVL(ms.disable_date, sysdate) >= sysdate"
                    + " AND ms.organization_id               = csi.organization_id"
                    + " AND ms.secondary_inventory_name      = csi.secondary_inventory"
                    + " AND ms.organization_id               = :4"
                    + " AND 'PLANNER'                        = :5 ";

        if ("G".equals(conditionType))
        {
        	strQuery += "   AND 'G' = :6 ";
        }
        else
        {
        	strQuery += "   AND condition_type = :6 ";
        }

        // Sorted by subinventory name.
        strQuery += "ORDER BY 2 ";

        PreparedStatement stmt = null;
        ResultSet rs = null;
        long orgIdInv;
        String[] org;
        String subInv;

        try {
                stmt = conn.prepareStatement(strQuery);
                // Binds repeat for each branch: org, type and condition at 1 to 3 and again at 4
                // to 6.
                stmt.setLong(1,orgId);
                stmt.setString(2,resourceType);
                stmt.setString(3,conditionType);
                stmt.setLong(4,orgId);
                stmt.setString(5,resourceType);
                stmt.setString(6,conditionType);
                rs = stmt.executeQuery();

                while (rs.next()) {

                    orgIdInv = rs.getLong(1);
                    subInv = (rs.getString(2) == null ) ? "" : rs.getString(2);

                    org = new String[] {orgIdInv + "", subInv};
                    v.add(org);
                }

        } catch (Exception e) {
        	if ( Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Orders.class);
            throw e;
        } finally {
        	if (rs != null) rs.close();
            if (stmt != null) stmt.close();
        }

        return v;
    }

    /**
     * Shortcut for good-condition subinventories.
     */
    public Vector getInventorySubinvsForOrg(long orgId, String resourceType) throws Exception {

        return getInventorySubinvsForOrg(orgId, resourceType, "G");
    }

   	/**
   	 * Defaults to all condition types and keeps internal-order-required ship links.
   	 */
   	public Vector getInventoryOrgsWithShipNetwork(long orgId,
   		String direction) throws Exception {

   		return getInventoryOrgsWithShipNetwork(orgId, direction, "G", false);
   	}

  	/**
  	 * Returns {id, code, name, "code : name"} arrays for orgId itself plus the organizations
  	 * connected to it through the shipping network, each required to appear in the planning
  	 * parameters.
  	 */
  	public Vector getInventoryOrgsWithShipNetwork(long orgId,
  		String direction, String conditionType, boolean skipIONs) throws Exception {

   		Vector v = new Vector();
   		// A null or empty conditionType becomes "ALL".
   		if (conditionType == null || "".equals(conditionType))
   		{
   			conditionType = "ALL";
   		}
   	        String strQuery = " SELECT mp.organization_code AS org_code, "
   				    + "   hou.name                  AS org_name, "
   				    + "   mp.organization_code    || ' : '    || hou.name        AS org_full_name, "
   				    + "   mp.organization_id AS org_id "
   				    + " FROM "
   				    + "   (SELECT DISTINCT organization_id "
   				    + "   FROM csp_planning_parameters "
   				    + "   WHERE organization_id       IS NOT NULL ";

   	        if ("ALL".equals(conditionType) )
   	        {
   	        	// For "ALL" both markers get the same value, so the test is always true and no
   	        	// condition filter applies; the two placeholders keep the bind count at eight.
   	        	strQuery += "   AND :1 = :2 ";
   	        }
   	        else
   	        {
   	        	// A null condition_type matches any requested value; with conditionType "B" a row
   	        	// with condition "B" or none passes and one with "G" does not.
   	        	strQuery += "   AND NVL(condition_type, :1) = :2 ";
   	        }
                           // The first branch returns orgId itself, and only if it has a planning
                           // parameters row passing the condition filter.
                           strQuery += "   ) sparesOrg, "
   				    + "   hr_all_organization_units hou, "
   				    + "   mtl_parameters mp "
   				    + " WHERE sparesOrg.organization_id = mp.organization_id "
   				    + " AND mp.organization_id          = hou.organization_id "
   				    + " AND mp.organization_id          = :3 "
                    + " AND CSP_MOAC_PVT.checkMOAC(mp.organization_id) = 'Y' "
   				    + " UNION "
   				    + " SELECT mp.organization_code AS org_code, "
   				    + "   hou.name                  AS org_name, "
   				    + "   mp.organization_code    || ' : '    || hou.name        AS org_full_name, "
   				    + "   mp.organization_id AS org_id "
   				    + " FROM "
   				    + "   (SELECT DISTINCT organization_id "
   				    + "   FROM csp_planning_parameters "
   				    + "   WHERE organization_id       IS NOT NULL ";

   	        if ("ALL".equals(conditionType) )
   	        {
   	        	strQuery += "   AND :4 = :5 ";
   	        }
   	        else
   	        {
   	        	strQuery += "   AND NVL(condition_type, :4) = :5 ";
   	        }
                           // The second branch returns planning organizations linked to orgId by a
                           // shipping network row.
                           strQuery += "   ) sparesOrg, "
   			    + "   hr_all_organization_units hou, "
   			    + "   mtl_parameters mp, "
   			    + "   mtl_shipping_network_view ship "
   			    + " WHERE sparesOrg.organization_id = mp.organization_id "
   			    + " AND mp.organization_id          = hou.organization_id "
                + " AND CSP_MOAC_PVT.checkMOAC(mp.organization_id) = 'Y' "
   			    + " AND decode(:6, 'DEST', ship.to_organization_id, ship.from_organization_id) "
   			    + "  = mp.organization_id "
   			    + " AND decode(:7, 'DEST', ship.from_organization_id, ship.to_organization_id) "
   			    + "  = :8 ";
   			    	                // When skipIONs is true, network links flagged as needing an
   			    	                // internal order are left out.
   			    	                if (skipIONs)
   			                   	{
   			                     	strQuery = strQuery + " AND ship.internal_order_required_flag != 1 ";
   			                    }
   			    // UNION removes organizations found by both branches, and ORDER BY 1 sorts on
   			    // organization code.
   			    strQuery += " ORDER BY 1 ";
   	        PreparedStatement stmt = null;
   	        ResultSet rs = null;
   	        String[] org;
   	        String orgCode, orgName, orgFullName;
   	        long orgId2;

   	        try {
   	                	stmt = conn.prepareStatement(strQuery);
                        	// The condition type fills four placeholders across both branches and
                        	// orgId fills two.
                        	stmt.setString(1,conditionType);
				stmt.setString(2,conditionType);
   				stmt.setLong(3,orgId);
                		stmt.setString(4,conditionType);
				stmt.setString(5,conditionType);
   				// With direction "DEST" and orgId 100, the network row must run from 100 and the
   				// org returned is its destination; any other direction returns organizations that
   				// ship into 100.
   				stmt.setString(6,direction);
   				stmt.setString(7,direction);
   				stmt.setLong(8,orgId);
   				rs = stmt.executeQuery();
   	                	while (rs.next()) {
   				    orgCode = (rs.getString(1) == null ) ? "" : rs.getString(1);
   				    orgName = (rs.getString(2) == null ) ? "" : rs.getString(2);
   				    orgFullName = (rs.getString(3) == null ) ? "" : rs.getString(3);
   				    orgId2 = rs.getLong(4) ;
   				    // The id comes first as a String, matching the layout of getInventoryOrgs.
   				    org = new String[] {orgId2 + "", orgCode, orgName, orgFullName};
   				    v.add(org);
   				}

   	        } catch (Exception e) {
			if ( Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Orders.class);
   		    throw e;
   		} finally {
			if (rs != null) rs.close();
		        if (stmt != null) stmt.close();
                }
   	        return v;
   	}

}
