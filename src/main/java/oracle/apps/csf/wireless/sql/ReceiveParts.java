/*
 * Reads receiving data for field-service parts from an Oracle database over JDBC and posts
 * receipts through stored procedures. Callers must pass an OracleConnection to setConnection
 * before any other call, because every method prepares its statements on that one shared
 * connection. Query methods return the two nested value classes, or Vectors and Lists of String
 * arrays whose slot positions follow each query's select list. receiveComplete,
 * receiveCompleteForAll and receivePartialPOIO call procedures in CSFW_ORDER_PARTS, turn a status
 * other than "S" into an Exception whose text comes from MessageConverter, and commit the
 * connection on success. Most methods close their statement and result set in a finally block and
 * rethrow failures, and many log through Logger first.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

public class ReceiveParts
{
    /*
    ** Class Level Constants
    */
    public static final String RCS_ID =
        "$Header: ReceiveParts.java 120.20.12020000.11 2017/03/03 09:31:24 htank ship $";
    /**
     * Because this is a static final initializer, the registration of RCS_ID with VersionInfo
     * under the package name runs once, when the class is loaded.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
    /**
     * Used in the "{Class: ...}" prefix of the tagged exception log messages, together with RCS_ID
     * and the method name.
     */
    public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.ReceiveParts";

    /**
     * Header of one receivable document, filled by getReceiveHeaderData and
     * getReceiveHeaderDataFromPK. What headerId and poNumber mean depends on docTypeCode: PO rows
     * carry purchase order values, and internal shipment rows carry receiving shipment values.
     */
    public static class ReceiveHeaderData
    {
        /**
         * Display meaning of the DOC_TYPE lookup row. docTypeCode holds its code: 'PO' or
         * 'INTSHIP' for getReceiveHeaderData rows, and the view's DOC_TYPE_CODE for
         * getReceiveHeaderDataFromPK.
         */
        public String docType;

        public String docTypeCode;

        /**
         * Holds the PO number (segment1) for PO rows and the shipment number for internal shipment
         * rows; both queries select the same value again into shipmentNumber.
         */
        public String poNumber;

        /**
         * po_header_id for PO rows and shipment_header_id for internal shipment rows of
         * getReceiveHeaderData; getReceiveHeaderDataFromPK fills it from the view's
         * rcv_shipment_header_id. It is the key that getReceiveLineData and
         * getReceiveHeaderDataFromPK search on.
         */
        public long headerId;

        /**
         * For internal shipment rows this is the name of the shipping organization from
         * hr_organization_units, not a supplier name.
         */
        public String vendorName;

        /**
         * Every loader fills this from an empty-string literal. Oracle treats '' as NULL, so after
         * loading the field is null rather than "".
         */
        public String noteReceiver;

        /**
         * packingSlip, billLanding, wayBillNumber and carrierCode come from the receiving shipment
         * header for internal shipment rows and for the view lookup; PO rows select '' for them,
         * which reads back as null.
         */
        public String packingSlip;

        public String billLanding;

        public String wayBillNumber;

        public String carrierCode;

        /**
         * organization_code of the ship-to organization, taken from mtl_parameters or from the
         * view.
         */
        public String orgCode;

        public String shipmentNumber;

        /**
         * Formatted with the caller's date_format mask. PO rows of getReceiveHeaderData always get
         * null here, because that query formats to_date(NULL).
         */
        public String dateShipped;

        public String dateExpectedReceipt;

        /**
         * Not read from the database: each loader copies the caller's laborResourceId here and
         * skips select column 13, which is a literal 0.
         */
        public long resourceId;

        /**
         * Text returned by the database function CSP_RECEIVE_PVT.user_input_required for the
         * header id; its values are defined by that function.
         */
        public String userInputReqd;

        /**
         * Ship-to organization id, taken from PLL.SHIP_TO_ORGANIZATION_ID,
         * PRL.DESTINATION_ORGANIZATION_ID or the view's SHIP_TO_ORGANIZATION_ID, depending on the
         * loader.
         */
        public long organizationId;

        /**
         * Internal shipment rows select NULL for vendorId and vendorSiteId. ResultSet.getLong
         * returns 0 for SQL NULL, so those rows hold 0 here.
         */
        public long vendorId;

        public long vendorSiteId;

        /**
         * Only the PO query of getReceiveHeaderData fills this, from pll.shipment_num.
         * getReceiveHeaderDataFromPK leaves the constructor's "" in place.
         */
        public String poShipmentNumber;

        /**
         * Starts every field at "" or 0, so a field that a loader does not assign is not null.
         * Fields a loader does assign still become null when their column is NULL.
         */
        public ReceiveHeaderData()
        {
            docType = "";
            docTypeCode = "";
            poNumber = "";
            headerId = 0;
            vendorName = "";
            noteReceiver = "";
            packingSlip = "";
            billLanding = "";
            wayBillNumber = "";
            carrierCode = "";
            orgCode = "";
            shipmentNumber = "";
            resourceId = 0;
            userInputReqd = "";
            dateShipped = "";
            dateExpectedReceipt = "";
            organizationId = 0;
            vendorId = 0;
            vendorSiteId = 0;
            poShipmentNumber = "";
        }
    }

    /**
     * One receivable line of CSP_RECEIVE_LINES_V. getReceiveLineData fills one object per line of
     * a header, and getReceiveLineDataFromPK fills one for a PO_LINE_ID. Several field names
     * differ from their source columns, as noted on the fields.
     */
    public static class ReceiveLineData
    {
        public long headerId;

        public String docTypeCode;

        /**
         * Read from the view's PO_LINE_ID, which is the column getReceiveLineDataFromPK matches
         * against.
         */
        public long lineId;

        /**
         * Filled from RCV_SHIPMENT_NUMBER, not from an order number column.
         */
        public String orderNumber;

        public long itemId;

        public String itemNumber;

        /**
         * Filled from ITEM_DESCRIPTION; uom comes from ORDERED_UOM and uomCode from UOM_CODE.
         */
        public String itemDesciption;

        public String uom;

        public String uomCode;

        /**
         * Read with getLong from TRANSACTION_QTY, so the field holds a whole number.
         */
        public long quantity;

        /**
         * destinationOrgId comes from TO_ORGANIZATION_ID and destinationSub from
         * DESTINATION_SUBINVENTORY.
         */
        public long destinationOrgId;

        public String destinationSub;

        public long poReleaseId;

        public String serialNumber;

        /**
         * serialControlCode and lotControlCode come from SERIAL_NUMBER_CONTROL_CODE and
         * LOT_CONTROL_CODE; SQL maps a NULL code to 0.
         */
        public long serialControlCode;

        public long lotControlCode;

        /**
         * Filled from ITEM_LOCATOR_CONTROL, with NULL mapped to 0.
         */
        public long locationControlCode;

        /**
         * String read from ITEM_REV_CONTROL_FLAG_TO; SQL supplies '0' when that column is null.
         */
        public String revisionControlCode;

        public String itemRevision;

        /**
         * Both loaders fill this from a '' literal, which Oracle returns as NULL, so the field
         * ends up null.
         */
        public String vendorLotNumber;

        /**
         * Filled from FROM_ORGANIZATION_ID, the organization the line is shipped from.
         */
        public long sourceOrgId;

        /**
         * Filled from REQ_LINE_ID; oeOrderHeaderId and oeOrderNumber come from OE_ORDER_HEADER_ID
         * and OE_ORDER_NUM, and each is 0 when the column is null.
         */
        public long requsitionLineId;

        public long oeOrderHeaderId;

        public long oeOrderNumber;

        /**
         * Starts every field at "" or 0; the loaders then overwrite each field from columns 1 to
         * 24 in order.
         */
        public ReceiveLineData()
        {
            headerId = 0;
            docTypeCode = "";
            lineId = 0;
            orderNumber = "";
            itemId = 0;
            itemNumber = "";
            itemDesciption = "";
            uom = "";
            uomCode = "";
            quantity = 0;
            destinationOrgId = 0;
            destinationSub = "";
            poReleaseId = 0;
            serialNumber = "";
            serialControlCode = 0;
            lotControlCode = 0;
            locationControlCode = 0;
            revisionControlCode = "";
            itemRevision = "";
            vendorLotNumber = "";
            sourceOrgId = 0;
            requsitionLineId = 0;
            oeOrderHeaderId = 0;
            oeOrderNumber = 0;
        }
    }

    /**
     * Connection shared by every method. It is null until setConnection is called, so any earlier
     * call fails with NullPointerException at its first prepareStatement or prepareCall. The
     * commits in receiveComplete and receivePartialPOIO apply to all pending work on this
     * connection.
     */
    private OracleConnection conn;

    /**
     * Constructor
     */
    public ReceiveParts()
    {
    }

    /**
     * 
     * @param lconn
     */
    public void setConnection(OracleConnection lconn)
    {
        // Stores the caller's connection without opening, testing or closing it; no method here
        // closes it, so the caller stays responsible for it.
        this.conn = lconn;
    }

  
    /**
     * Returns, for one ship-to organization and subinventory, the open purchase orders and then
     * the in-transit internal shipments, each as a ReceiveHeaderData. Two queries run in turn on
     * the same statement variable and append to one Vector; an empty Vector means neither query
     * matched. date_format is an Oracle date mask applied to the date columns of both queries.
     * laborResourceId is copied into every row and never sent to the database.
     */
    public Vector getReceiveHeaderData(long laborResourceId, String date_format,String subInv,long organizationId) throws Exception
    {
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();

        try
        {
            {
                String sql = "";
                sql+="SELECT distinct ";
                sql+="nvl(flv.MEANING, '') DOC_TYPE, ";
                sql+="nvl(flv.LOOKUP_CODE, '')  DOC_TYPE_CODE, ";
                sql+="ph.segment1 RCV_SHIPMENT_NUMBER, ";
                sql+="nvl(ph.po_header_id, 0) RCV_SHIPMENT_HEADER_ID, ";
                sql+="nvl(pv.vendor_name, '') VENDOR_NAME, ";
                sql+="'', ";
                sql+="'', ";
                sql+="'', "; 
                sql+="'', ";
                sql+="'', ";  
                sql+="nvl(mp.organization_code, '') SHIP_TO_ORGANIZATION_CODE, ";
                sql+="nvl(ph.segment1, '') RCV_SHIPMENT_NUMBER, ";
                sql+="0, ";
                sql+="CSP_RECEIVE_PVT.user_input_required(ph.po_header_id), ";
                sql+="to_char(to_date(NULL), :1) SHIPPED_DATE, ";
                sql+="to_char(NVL(PLL.PROMISED_DATE, PLL.NEED_BY_DATE), :2 ) EXPECTED_RECEIPT_DATE, ";
                sql+="PLL.SHIP_TO_ORGANIZATION_ID SHIP_TO_ORGANIZATION_ID, ";
                sql+="ph.vendor_id, ";
                sql+="ph.vendor_site_id, ";
                sql+="pll.shipment_num po_shipment_number ";
                sql+="FROM po_headers_all ph, ";
                sql+="po_line_locations_all pll, ";
                sql+="po_distributions_all pod, ";
                sql+="                      FND_LOOKUP_VALUES_VL FLV, ";
                sql+="mtl_parameters mp, ";
                sql+="po_vendors pv ";
                sql+="                  WHERE ";
                // The lookup join supplies only the meaning and code of the PO document type. If
                // no enabled and currently active DOC_TYPE/PO row exists, the query returns no
                // rows at all.
                sql+="                      FLV.LOOKUP_CODE     = 'PO' ";
                sql+="                  AND FLV.LOOKUP_TYPE            = 'DOC_TYPE' ";
                sql+="                  AND nvl(flv.start_date_active, sysdate) <= sysdate ";
                sql+="                  AND nvl(flv.end_date_active,sysdate) >= sysdate ";
                sql+="                              AND FLV.ENABLED_FLAG = 'Y' ";
                // Ship-to organization and destination subinventory are the caller's filters; the
                // remaining conditions keep approved, uncancelled, not-closed shipments of the
                // listed PO and shipment types.
                sql+="                                      and pll.ship_to_organization_id = :3 ";
                sql+="and pod.destination_subinventory = :4 ";
                sql+="                               and pod.po_header_id = ph.po_header_id ";
                sql+="                              and ph.type_lookup_code IN('STANDARD', 'PLANNED', 'BLANKET', 'CONTRACT') ";
                // Limits the search to PO headers created between 365 days before now and one day
                // after now, so older open POs are not returned.
                sql+="                              AND ph.creation_date BETWEEN(sysdate-365) AND(sysdate + 1) ";
                sql+="                               AND nvl(ph.cancel_flag, 'N') IN('N', 'I') ";
                sql+="AND nvl(ph.closed_code, 'OPEN') NOT IN('FINALLY CLOSED', 'CLOSED FOR RECEIVING', 'CLOSED') ";
                sql+="AND ph.po_header_id = pll.po_header_id ";
                sql+="AND nvl(pll.approved_flag,   'N') = 'Y' ";
                sql+="AND nvl(pll.cancel_flag, 'N') = 'N' ";
                sql+="AND nvl(pll.closed_code, 'OPEN') NOT IN('FINALLY CLOSED', 'CLOSED FOR RECEIVING') ";
                sql+="AND pll.shipment_type IN('STANDARD', 'BLANKET', 'SCHEDULED') ";
                sql+="AND pod.line_location_id = pll.line_location_id ";
                sql+="AND mp.organization_id = pll.ship_to_organization_id ";
                sql+="AND pv.vendor_id = ph.vendor_id ";
                // Only shipments with receiving_routing_id 3 are listed; the internal shipment
                // query applies the same value to routing_header_id.
                sql+="AND pll.receiving_routing_id = 3 ";
                // This query binds two date masks, then the organization id, then the
                // subinventory. The second query binds the subinventory before the organization
                // id, so the two bind sequences cannot be swapped.
                pl_stmt = conn.prepareStatement(
                        sql.
                        toString());
                pl_stmt.setString(1, date_format);
                pl_stmt.setString(2, date_format);
                pl_stmt.setLong(3, organizationId);
                pl_stmt.setString(4,subInv); 
                rs = pl_stmt.executeQuery();
                // Column 13 is a literal 0 and is skipped, with resourceId taken from
                // laborResourceId. Column 15 is always NULL because it formats to_date(NULL).
                while(rs.next())
                {
                    ReceiveHeaderData data = new ReceiveHeaderData();
                    data.docType = rs.getString(1);
                    data.docTypeCode = rs.getString(2);
                    data.poNumber = rs.getString(3);
                    data.headerId = rs.getLong(4);
                    data.vendorName = rs.getString(5);
                    data.noteReceiver = rs.getString(6);
                    data.packingSlip = rs.getString(7);
                    data.billLanding = rs.getString(8);
                    data.wayBillNumber = rs.getString(9);
                    data.carrierCode = rs.getString(10);
                    data.orgCode = rs.getString(11);
                    data.shipmentNumber = rs.getString(12);
                    data.resourceId = laborResourceId;
                    data.userInputReqd = rs.getString(14);
                    data.dateShipped = rs.getString(15);
                    data.dateExpectedReceipt = rs.getString(16);
                    data.organizationId = rs.getLong(17);
                    data.vendorId = rs.getLong(18);
                    data.vendorSiteId = rs.getLong(19);
                    data.poShipmentNumber = rs.getString(20);
                    l_vec.addElement(data);
                }

            }
            {
                // Second query: internal shipments (lookup INTSHIP) from internal orders or
                // inventory that have a shipment number, a line that is expected or partially
                // received, in-transit supply in mtl_supply, routing header 3, and a requisition
                // line delivering to subInv in organizationId.
                String sql = "";
                sql+="SELECT ";
                sql+= "flv.meaning doc_type, ";
                sql+= "flv.lookup_code doc_type_code, ";
                sql+= "RSH.SHIPMENT_NUM RCV_SHIPMENT_NUMBER, ";
                sql+= "nvl(RSL.SHIPMENT_HEADER_ID, 0) RCV_SHIPMENT_HEADER_ID, ";
                sql+= "nvl(HOU.NAME, '') VENDOR_NAME, ";
                sql+= "'', ";
                sql+= "nvl(RSH.PACKING_SLIP, '') PACKING_SLIP, ";
                sql+= "nvl(RSH.BILL_OF_LADING, '') BILL_OF_LADING, ";
                sql+= "nvl(RSH.WAYBILL_AIRBILL_NUM, '') WAYBILL_AIRBILL_NUM, ";
                sql+= "nvl(RSH.FREIGHT_CARRIER_CODE, '') FREIGHT_CARRIER_CODE, ";
                sql+= "nvl(MP.ORGANIZATION_CODE, '') SHIP_TO_ORGANIZATION_CODE, ";
                sql+= "nvl(RSH.SHIPMENT_NUM, '') RCV_SHIPMENT_NUMBER, ";
                sql+= "0, ";
                sql+= "CSP_RECEIVE_PVT.user_input_required(RSL.SHIPMENT_HEADER_ID), ";
                sql+= "to_char(RSH.SHIPPED_DATE, :1) SHIPPED_DATE, ";
                sql+= "to_char(RSH.EXPECTED_RECEIPT_DATE, :2) EXPECTED_RECEIPT_DATE, ";
                sql+= "PRL.DESTINATION_ORGANIZATION_ID SHIP_TO_ORGANIZATION_ID, ";
                sql+= "to_number(NULL), ";
                sql+= "to_number(null), ";
                sql+= "'' ";
                sql+= "FROM rcv_shipment_headers rsh, ";
                sql+= "rcv_shipment_lines rsl, ";
                sql+= "fnd_lookup_values_vl flv, ";
                sql+= "hr_organization_units hou, ";
                sql+= "mtl_parameters mp, ";
                sql+= "po_requisition_lines_all prl ";
                sql+= "WHERE flv.lookup_code = 'INTSHIP' ";
                sql+= "AND flv.lookup_type = 'DOC_TYPE' ";
                sql+= "AND nvl(flv.start_date_active,   sysdate) <= sysdate ";
                sql+= "AND nvl(flv.end_date_active,   sysdate) >= sysdate ";
                sql+= "AND flv.enabled_flag = 'Y' ";
                sql+= "AND rsh.shipment_num IS NOT NULL ";
                sql+= "AND rsh.receipt_source_code IN('INTERNAL ORDER',   'INVENTORY') ";
                sql+= "AND rsh.shipment_header_id = rsl.shipment_header_id ";
                sql+= "AND rsl.shipment_line_status_code IN('EXPECTED', 'PARTIALLY RECEIVED') ";
                sql+= "AND EXISTS ";
                sql+= "(SELECT 'AVAILABLE SUPPLY' ";
                sql+= "FROM mtl_supply ms ";
                sql+= "WHERE ms.shipment_header_id = rsh.shipment_header_id ";
                sql+= "AND intransit_owning_org_id IS NOT NULL) ";
                // The (+) marks Oracle outer joins, so these joins keep shipment lines that lack a
                // requisition line or a source organization. The equality filters on prl columns
                // further down then drop rows that have no requisition line.
                sql+= "AND rsl.requisition_line_id = prl.requisition_line_id(+) ";
                sql+= "AND hou.organization_id(+) = rsl.from_organization_id ";
                sql+= "AND mp.organization_id(+) = prl.destination_organization_id ";
                sql+= "AND rsl.routing_header_id = 3 ";
                sql+= "AND prl.destination_subinventory = :3 ";
                sql+= "AND prl.destination_organization_id = :4";
                
                // The first result set and statement are closed here, before the variables are
                // reassigned, because the finally block only closes the objects the variables hold
                // when the method ends.
                rs.close();
                pl_stmt.close();
                pl_stmt = conn.prepareStatement(
                      sql.
                        toString());
                
                pl_stmt.setString(1, date_format);
                pl_stmt.setString(2, date_format);
                pl_stmt.setString(3,subInv); 
                pl_stmt.setLong(4, organizationId);
                rs = pl_stmt.executeQuery();
                // Internal shipment rows are appended after all PO rows, so PO headers come first
                // in the returned Vector. Columns 18 and 19 are NULL here and read as 0 through
                // getLong, and column 20 ('') reads as null.
                while(rs.next())
                {
                    ReceiveHeaderData data = new ReceiveHeaderData();
                    data.docType = rs.getString(1);
                    data.docTypeCode = rs.getString(2);
                    data.poNumber = rs.getString(3);
                    data.headerId = rs.getLong(4);
                    data.vendorName = rs.getString(5);
                    data.noteReceiver = rs.getString(6);
                    data.packingSlip = rs.getString(7);
                    data.billLanding = rs.getString(8);
                    data.wayBillNumber = rs.getString(9);
                    data.carrierCode = rs.getString(10);
                    data.orgCode = rs.getString(11);
                    data.shipmentNumber = rs.getString(12);
                    data.resourceId = laborResourceId;
                    data.userInputReqd = rs.getString(14);
                    data.dateShipped = rs.getString(15);
                    data.dateExpectedReceipt = rs.getString(16);
                    data.organizationId = rs.getLong(17);
                    data.vendorId = rs.getLong(18);
                    data.vendorSiteId = rs.getLong(19);
                    data.poShipmentNumber = rs.getString(20);
                    l_vec.addElement(data);
                }                
            }
            // All headers have been retrieved
        }
        catch(Exception ex)
        {
            // Logging runs only when the EXCEPTION level is enabled. The same exception is
            // rethrown either way, so the caller sees the original error and none of the rows
            // gathered so far.
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveHeaderData}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            // Close failures are logged and rethrown too. Under Java finally rules, an exception
            // thrown here replaces the normal return or any exception already propagating.
            try
            {
                if(pl_stmt!=null)pl_stmt.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveHeaderData}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }
        return l_vec;

    }

    /**
     * Passes an empty source_doc, which makes the lookup match on the header id alone.
     */
    public ReceiveHeaderData getReceiveHeaderDataFromPK(long headerId, long laborResourceId, String date_format) throws Exception
    {
        return getReceiveHeaderDataFromPK(headerId, laborResourceId, date_format, "");
    }

    /**
     * Reads the header whose rcv_shipment_header_id equals headerId from csp_receive_headers_v and
     * can also require DOC_TYPE_CODE to equal source_doc. Returns null when no row matches. When
     * several rows match, only the first one fetched is used, and there is no ORDER BY.
     */
    public ReceiveHeaderData getReceiveHeaderDataFromPK(long headerId, long laborResourceId, String date_format, String source_doc) throws Exception
    {
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        ReceiveHeaderData data = null;

        try
        {
            StringBuffer load_sql = new StringBuffer();
            load_sql.append(" SELECT                        ");
            load_sql.append(" nvl(DOC_TYPE, ''),            ");
            load_sql.append(" nvl(DOC_TYPE_CODE, ''),       ");
            load_sql.append(" RCV_SHIPMENT_NUMBER,           ");
            load_sql.append(" nvl(rcv_shipment_header_id, 0),   ");
            load_sql.append(" nvl(VENDOR_NAME, ''),        ");
            load_sql.append(" '', ");
            load_sql.append(" nvl(PACKING_SLIP, ''),        ");
            load_sql.append(" nvl(BILL_OF_LADING, ''),     ");
            load_sql.append(" nvl(WAYBILL_AIRBILL_NUM, ''), ");
            load_sql.append(" nvl(FREIGHT_CARRIER_CODE, ''), ");
            load_sql.append(" nvl(SHIP_TO_ORGANIZATION_CODE ,''), ");
            load_sql.append(" nvl(RCV_SHIPMENT_NUMBER,''),        ");
            load_sql.append(" 0 ,                 ");
            load_sql.append(" CSP_RECEIVE_PVT.user_input_required(rcv_shipment_header_id) ,");
            load_sql.append(" to_char(SHIPPED_DATE , :1),    ");
            load_sql.append(" to_char(EXPECTED_RECEIPT_DATE, :2 ) ,   \t");
            load_sql.append(" SHIP_TO_ORGANIZATION_ID, VENDOR_ID, VENDOR_SITE_ID ");
            load_sql.append(" FROM csp_receive_headers_v    ");
            load_sql.append(" WHERE rcv_shipment_header_id = :3         ");
            // The filter and its bind are guarded by the same test, which keeps placeholder :4 and
            // setString(4) in step. A null source_doc passes the test and binds NULL, which
            // matches no row, so the method then returns null.
            if(!"".equals(source_doc))
                load_sql.append(" AND DOC_TYPE_CODE  = :4         ");

            pl_stmt = conn.prepareStatement(
                    load_sql.
                    toString());
            pl_stmt.setString(1, date_format);
            pl_stmt.setString(2, date_format);
            pl_stmt.setLong(3, headerId);
            if(!"".equals(source_doc))
                pl_stmt.setString(4, source_doc);

            rs = pl_stmt.executeQuery();

            // The select list has 19 columns; poShipmentNumber is not among them and keeps its ""
            // default.
            if(rs.next())
            {
                data = new ReceiveHeaderData();

                data.docType = rs.getString(1);
                data.docTypeCode = rs.getString(2);
                data.poNumber = rs.getString(3);
                data.headerId = rs.getLong(4);
                data.vendorName = rs.getString(5);
                data.noteReceiver = rs.getString(6);
                data.packingSlip = rs.getString(7);
                data.billLanding = rs.getString(8);
                data.wayBillNumber = rs.getString(9);
                data.carrierCode = rs.getString(10);
                data.orgCode = rs.getString(11);
                data.shipmentNumber = rs.getString(12);
                data.resourceId = laborResourceId;
                data.userInputReqd = rs.getString(14);
                data.dateShipped = rs.getString(15);
                data.dateExpectedReceipt = rs.getString(16);
                data.organizationId = rs.getLong(17);
                data.vendorId = rs.getLong(18);
                data.vendorSiteId = rs.getLong(19);
            }
        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveHeaderDataFromPK}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(pl_stmt!=null)pl_stmt.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveHeaderDataFromPK}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }

        return data;
    }

    /**
     * Loads every line of CSP_RECEIVE_LINES_V whose rcv_shipment_header_id equals header_id, in
     * the order the database returns them, since there is no ORDER BY. An empty Vector means the
     * header has no lines in the view.
     */
    public Vector getReceiveLineData(long header_id) throws Exception
    {
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();

        try
        {
            StringBuffer load_sql = new StringBuffer();
            // nvl(...,'0') turns missing ids and codes into 0 for getLong. nvl(...,'') still
            // yields NULL for missing text, because Oracle treats '' as NULL, so those fields can
            // be null.
            load_sql.append(" SELECT ");
            load_sql.append(" nvl( rcv_shipment_header_id, '0'), ");
            load_sql.append(" nvl( DOC_TYPE_CODE, ''),  ");
            load_sql.append(" nvl( PO_LINE_ID, '0'),    ");
            load_sql.append(" nvl( RCV_SHIPMENT_NUMBER, ''),      ");
            load_sql.append(" nvl( ITEM_ID    , '0'),   ");
            load_sql.append(" nvl( ITEM_NUMBER , ''),   ");
            load_sql.append(" nvl( ITEM_DESCRIPTION, ''), ");
            load_sql.append(" nvl( ORDERED_UOM, ''),     ");
            load_sql.append(" nvl( UOM_CODE , ''),       ");
            load_sql.append(" nvl( TRANSACTION_QTY  , '0'),  ");
            load_sql.append(" nvl( TO_ORGANIZATION_ID, '0'),");
            load_sql.append(" nvl( DESTINATION_SUBINVENTORY , ''),    ");
            load_sql.append(" nvl( PO_RELEASE_ID   , '0'),            ");
            load_sql.append("  NVL(SERIAL_NUM, ''),                   ");
            load_sql.append(" nvl( SERIAL_NUMBER_CONTROL_CODE , '0'), ");
            load_sql.append(" nvl( LOT_CONTROL_CODE        , '0'),    ");
            load_sql.append(" nvl( ITEM_LOCATOR_CONTROL  , '0'),      ");
            load_sql.append(" nvl( ITEM_REV_CONTROL_FLAG_TO, '0'),    ");
            load_sql.append(" nvl( ITEM_REVISION           , ''),     ");
            load_sql.append(" '',                                     ");
            load_sql.append(" nvl( FROM_ORGANIZATION_ID, '0'),        ");
            load_sql.append(" nvl( REQ_LINE_ID, '0'),                 ");
            load_sql.append(" nvl( OE_ORDER_HEADER_ID, '0'),          ");
            load_sql.append(" nvl( OE_ORDER_NUM, '0')           ");
            load_sql.append(" FROM CSP_RECEIVE_LINES_V                ");
            load_sql.append(" WHERE rcv_shipment_header_id = :1                 ");

            pl_stmt = conn.prepareStatement(
                    load_sql.
                    toString());
            pl_stmt.setLong(1, header_id);
            rs = pl_stmt.executeQuery();

            // Columns 1 to 24 map to the fields in select order. Column 20, the '' literal, goes
            // to vendorLotNumber.
            while(rs.next())
            {
                ReceiveLineData data = new ReceiveLineData();

                data.headerId = rs.getLong(1);
                data.docTypeCode = rs.getString(2);
                data.lineId = rs.getLong(3);
                data.orderNumber = rs.getString(4);
                data.itemId = rs.getLong(5);
                data.itemNumber = rs.getString(6);
                data.itemDesciption = rs.getString(7);
                data.uom = rs.getString(8);
                data.uomCode = rs.getString(9);
                data.quantity = rs.getLong(10);
                data.destinationOrgId = rs.getLong(11);
                data.destinationSub= rs.getString(12);
                data.poReleaseId = rs.getLong(13);
                data.serialNumber = rs.getString(14);
                data.serialControlCode = rs.getLong(15);
                data.lotControlCode = rs.getLong(16);
                data.locationControlCode = rs.getLong(17);
                data.revisionControlCode = rs.getString(18);
                data.itemRevision = rs.getString(19);
                data.vendorLotNumber = rs.getString(20);
                data.sourceOrgId = rs.getLong(21);
                data.requsitionLineId = rs.getLong(22);
                data.oeOrderHeaderId = rs.getLong(23);
                data.oeOrderNumber = rs.getLong(24);

                l_vec.addElement(data);
            }
        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveLineData}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(pl_stmt!=null)pl_stmt.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveLineData}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }

        return l_vec;
    }
    
    /**
     * Returns the line whose PO_LINE_ID equals po_line_id, or null when there is none. The select
     * list matches getReceiveLineData column for column, so both methods fill ReceiveLineData the
     * same way.
     */
    public ReceiveLineData getReceiveLineDataFromPK(long po_line_id) throws Exception
    {
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        ReceiveLineData data = null;

        try
        {
            StringBuffer load_sql = new StringBuffer();
            load_sql.append(" SELECT ");
            load_sql.append(" nvl( rcv_shipment_header_id, '0'), ");
            load_sql.append(" nvl( DOC_TYPE_CODE, ''),  ");
            load_sql.append(" nvl( PO_LINE_ID, '0'),    ");
            load_sql.append(" nvl( RCV_SHIPMENT_NUMBER, ''),      ");
            load_sql.append(" nvl( ITEM_ID    , '0'),   ");
            load_sql.append(" nvl( ITEM_NUMBER , ''),   ");
            load_sql.append(" nvl( ITEM_DESCRIPTION, ''), ");
            load_sql.append(" nvl( ORDERED_UOM, ''),     ");
            load_sql.append(" nvl( UOM_CODE , ''),       ");
            load_sql.append(" nvl( TRANSACTION_QTY  , '0'),  ");
            load_sql.append(" nvl( TO_ORGANIZATION_ID, '0'),");
            load_sql.append(" nvl( DESTINATION_SUBINVENTORY , ''),    ");
            load_sql.append(" nvl( PO_RELEASE_ID   , '0'),            ");
            load_sql.append(" NVL(SERIAL_NUM, '') ,     ");
            load_sql.append(" nvl( SERIAL_NUMBER_CONTROL_CODE , '0'), ");
            load_sql.append(" nvl( LOT_CONTROL_CODE        , '0'),    ");
            load_sql.append(" nvl( ITEM_LOCATOR_CONTROL  , '0'),      ");
            load_sql.append(" nvl( ITEM_REV_CONTROL_FLAG_TO, '0'),    ");
            load_sql.append(" nvl( ITEM_REVISION           , ''),     ");
            load_sql.append(" '',                                     ");
            load_sql.append(" nvl( FROM_ORGANIZATION_ID, '0'),        ");
            load_sql.append(" nvl( REQ_LINE_ID, '0'),                 ");
            load_sql.append(" nvl( OE_ORDER_HEADER_ID, '0'),          ");
            load_sql.append(" nvl( OE_ORDER_NUM, '0')           ");
            load_sql.append(" FROM CSP_RECEIVE_LINES_V                ");
            load_sql.append(" WHERE PO_LINE_ID = :1                 ");

            pl_stmt = conn.prepareStatement(
                    load_sql.
                    toString());
            pl_stmt.setLong(1, po_line_id);
            rs = pl_stmt.executeQuery();

            // Only the first row is read, so when a PO line id appears on several view rows, the
            // other rows are ignored.
            if(rs.next())
            {
                data = new ReceiveLineData();

                data.headerId = rs.getLong(1);
                data.docTypeCode = rs.getString(2);
                data.lineId = rs.getLong(3);
                data.orderNumber = rs.getString(4);
                data.itemId = rs.getLong(5);
                data.itemNumber = rs.getString(6);
                data.itemDesciption = rs.getString(7);
                data.uom = rs.getString(8);
                data.uomCode = rs.getString(9);
                data.quantity = rs.getLong(10);
                data.destinationOrgId = rs.getLong(11);
                data.destinationSub= rs.getString(12);
                data.poReleaseId = rs.getLong(13);
                data.serialNumber = rs.getString(14);
                data.serialControlCode = rs.getLong(15);
                data.lotControlCode = rs.getLong(16);
                data.locationControlCode = rs.getLong(17);
                data.revisionControlCode = rs.getString(18);
                data.itemRevision = rs.getString(19);
                data.vendorLotNumber = rs.getString(20);
                data.sourceOrgId = rs.getLong(21);
                data.requsitionLineId = rs.getLong(22);
                data.oeOrderHeaderId = rs.getLong(23);
                data.oeOrderNumber = rs.getLong(24);
            }
        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveLineDataFromPK}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(pl_stmt!=null)pl_stmt.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getReceiveLineDataFromPK}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }

        return data;
    }
    
    /**
     * Posts the receipt for one header by calling CSFW_ORDER_PARTS.RECEIVE_HEADER, then commits.
     * Named notation binds p_header_id to :1 and the status, message count and message text to :2,
     * :3 and :4. A status other than "S" becomes an Exception, and the commit is skipped.
     */
    private void receiveComplete(long rcvShipmentHeaderId) throws Exception
    {
        OracleCallableStatement call_stmt = null;

        try
        {

            StringBuffer p_sql = new StringBuffer("{call CSFW_ORDER_PARTS.RECEIVE_HEADER(");
            p_sql.append(" p_header_id    => :1 ");
            p_sql.append(", x_return_status            => :2 ");
            p_sql.append(", x_msg_count                => :3 ");
            p_sql.append(", x_msg_data    => :4 ");
            p_sql.append(" )}");

            call_stmt =(OracleCallableStatement) conn.prepareCall(p_sql.toString());
            call_stmt.setLong(1, rcvShipmentHeaderId);
            // The status is registered as a VARCHAR of at most 1 character and the message data as
            // at most 2000 characters, using OracleCallableStatement's scale and maximum-length
            // form.
            call_stmt.registerOutParameter(2, Types.VARCHAR, 0,1);
            call_stmt.registerOutParameter(3, Types.INTEGER);
            call_stmt.registerOutParameter(4, Types.VARCHAR, 0, 2000);

            call_stmt.executeUpdate();

            // Any status other than "S", including null, counts as failure. MessageConverter,
            // given the same connection, builds the exception text from the message count.
            if (!"S".equals(call_stmt.getString(2)))
            {
                int msg_count = call_stmt.getInt(3);
                MessageConverter mc = new MessageConverter();
                mc.setConnection(conn);
                String msg = mc.ConvertMessage(msg_count);
                throw new Exception(msg);
            }

            // Commits everything pending on the shared connection, not only the work done by this
            // procedure call.
            conn.commit();

        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: receiveComplete}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(call_stmt!=null)call_stmt.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: receiveComplete}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }
    }

    /**
     * Receives each header id in mainList through receiveComplete, in array order. Each receipt
     * commits on its own, so a later failure does not undo earlier successes. The Hashtable maps
     * each failed id, written as a decimal string, to its exception message, and successful ids
     * are absent. Example: for {101, 102} where only 102 fails, the table holds "102" mapped to
     * that message, and an empty table means every header was received.
     */
    public Hashtable receiveCompleteForAll(long mainList[]) throws Exception
    {
        Hashtable htable = new Hashtable();

        try
        {
            for(int i=0;i<mainList.length;i++)
            {
                try
                {
                    // The per-id catch below lets the loop go on to the next header after a
                    // failure.
                    receiveComplete(mainList[i]);
                }
                catch(Exception ex)
                {
                    // If the same id fails more than once, the later message replaces the earlier
                    // one under the same key.
                    htable.put(mainList[i]+"",ex.getMessage());
                }
            }
        }
        catch(Exception ex)
        {
            // Only exceptions thrown outside the per-id handler reach this point, for example a
            // null mainList dereferenced at .length. They are logged and rethrown.
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: receiveCompleteForAll}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }

        return htable;
    }
    /**
         * This method is called to identify the sourcetype and shipmentnumber of the shipmentheader
         * @param rcvshipheaderid
         * @param rmaOnly
         * @return sourcetypecode and shipmentnum
         * @throws Exception
         */
    public String []getHeaderNumber(long rcvshipheaderid, long rmaOnly) throws Exception
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        String [] headerNumber = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(" select DOC_TYPE_CODE, RCV_SHIPMENT_NUMBER ");
            sql.append(" from csp_receive_headers_v ");
            sql.append(" where rcv_shipment_header_id = :1 ");
            ps = conn.prepareStatement(sql.toString());
            ps.setLong(1, rcvshipheaderid);
            rs = ps.executeQuery();

            // Returns null when no header row matches. Otherwise index 0 holds DOC_TYPE_CODE and
            // index 1 holds RCV_SHIPMENT_NUMBER from the first row fetched.
            if (rs.next())
            {
                 headerNumber = new String [2];
                 
                headerNumber[0] = rs.getString(1);
                headerNumber[1] = rs.getString(2);
            }

        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getHeaderNumber}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(ps!=null)ps.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getHeaderNumber}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }

        return headerNumber;
    }

    /**
    * This method returns the full description for a given carrier code.
    * @param carrierCode
    * @param orgId
    * @return 
    * @throws Exception
    */
    public String getCarrierDesc(String carrierCode, long orgId) throws Exception
    {
        // Starts as the code itself, so a code with no ORG_FREIGHT_VL row for orgId comes back
        // unchanged. A matching row whose description is null returns null.
        String returnDesc = carrierCode;       
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(" SELECT DESCRIPTION from ORG_FREIGHT_VL ");
            sql.append("  where FREIGHT_CODE = :1 and organization_id = :2 ");

            ps = conn.prepareStatement(sql.toString());
            ps.setString(1, carrierCode);
            ps.setLong(2, orgId);

            rs = ps.executeQuery();

            if(rs.next())
            {
               returnDesc  = rs.getString(1);
            }

        }
        catch(Exception ex)
        {
            if (Logger.isEnabled(Logger.EXCEPTION)) 
            {
                Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getCarrierDesc}", 
                           Logger.EXCEPTION, ReceiveParts.class);
                Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                if(ps!=null)ps.close();
                if(rs!=null)rs.close();
            }
            catch(Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION)) 
                {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getCarrierDesc}", 
                               Logger.EXCEPTION, ReceiveParts.class);
                    Logger.out(ex, Logger.EXCEPTION, ReceiveParts.class);
                }
                throw ex;
            }
        }

        return returnDesc;
    }

    /**
     * This method is called to get IO/PO related to Auto-Replenishment for the resource.
     * Errors are swallowed and yield an empty list.
     * @param resourceType
     * @param resourceId
     * @return
     */
    public List getReplenshimentOrders(String resourceType,long resourceId) {
        // Both lookups must finish before rowsList is replaced. If either one throws, the initial
        // empty list is returned.
        List rowsList = new ArrayList();
        
        try 
        {
                
            List rowsListPO = getPOReceiveHeaders(resourceType,resourceId);
            List rowsListIO = getIOReceiveHeaders(resourceType,resourceId);
            // When one list is empty, the other list object itself is returned. Only when both
            // have rows are they copied into a new list, internal-order rows first and
            // purchase-order rows after.
            if(rowsListPO.isEmpty())
            {
                rowsList = rowsListIO;
            }
            else if(rowsListIO.isEmpty()) 
            {
                rowsList = rowsListPO;
            }
            else
            {
            rowsList.addAll(rowsListIO);    
            rowsList.addAll(rowsListPO);
            }
        } catch (Exception e)
        {
        }
        return rowsList;
    }
    
    /**
     * Lists purchase orders the resource can receive. It uses the same open-PO filters as
     * getReceiveHeaderData, but the distribution's destination organization and subinventory must
     * match a csp_inv_loc_assignments row for the resource whose end date is today or later, or is
     * unset. Each row is a String[7]: doc type meaning, doc type code, PO header id, PO number,
     * vendor name, resource id and resource type, with nulls turned into "". With no DISTINCT, a
     * PO appears once per matching combination of shipment, line, distribution and assignment.
     */
    private List getPOReceiveHeaders(String resourceType,long laborReourceId)  throws Exception 
    {
        List rowsList = new ArrayList();
        String[] row; 
        
        String sql = "";
        sql="select flv.MEANING DOC_TYPE, \n" + 
        "flv.LOOKUP_CODE  DOC_TYPE_CODE,\n" + 
        " ph.PO_HEADER_ID HEADER_ID , \n" + 
        " ph.SEGMENT1 DOCUMENT_NUMBER,\n" + 
        " PV.VENDOR_NAME,\n" +
        " cil.resource_id,\n" +
        " cil.resource_type\n" +
        " FROM PO_HEADERS_ALL PH, PO_LINE_LOCATIONS_ALL PLL, PO_LINES_ALL PL, PO_RELEASES_ALL PR,\n" + 
        " PO_DISTRIBUTIONS_ALL POD, FND_LOOKUP_VALUES_VL FLV, MTL_PARAMETERS MP,  \n" + 
        " po_vendors PV,csp_inv_loc_assignments cil\n" + 
        " WHERE FLV.LOOKUP_CODE = 'PO' AND FLV.LOOKUP_TYPE = 'DOC_TYPE'\n" + 
        " AND nvl(flv.start_date_active, sysdate)<=sysdate AND nvl(flv.end_date_active,sysdate)>=sysdate\n" + 
        " AND FLV.ENABLED_FLAG = 'Y' AND PH.TYPE_LOOKUP_CODE IN ('STANDARD','PLANNED', 'BLANKET','CONTRACT')\n" + 
        " AND NVL(PH.CANCEL_FLAG, 'N') IN ('N', 'I') AND NVL(PH.CLOSED_CODE, 'OPEN')\n" + 
        " NOT IN ('FINALLY CLOSED','CLOSED FOR RECEIVING','CLOSED') AND PH.PO_HEADER_ID = PLL.PO_HEADER_ID\n" + 
        " AND Nvl(PLL.APPROVED_FLAG,'N') = 'Y' AND Nvl(PLL.CANCEL_FLAG,'N') = 'N' AND Nvl(PLL.CLOSED_CODE,'OPEN')\n" + 
        " NOT IN ('FINALLY CLOSED', 'CLOSED FOR RECEIVING') AND PLL.SHIPMENT_TYPE IN ('STANDARD','BLANKET','SCHEDULED')\n" + 
        " AND PL.PO_LINE_ID = PLL.PO_LINE_ID AND PLL.PO_RELEASE_ID = PR.PO_RELEASE_ID(+)\n" + 
        " AND POD.LINE_LOCATION_ID = PLL.LINE_LOCATION_ID AND MP.ORGANIZATION_ID = PLL.SHIP_TO_ORGANIZATION_ID\n" + 
        " AND PV.VENDOR_ID = PH.VENDOR_ID AND pll.RECEIVING_ROUTING_ID = 3\n" +
        " and pod.destination_organization_id =cil.organization_id\n" +
        " and pod.destination_subinventory = cil.subinventory_code\n" +
        " and pod.po_header_id = ph.po_header_id\n" +
        " and ph.creation_date BETWEEN (sysdate-365) AND (sysdate+1)\n" +
        " and  trunc(nvl(cil.EFFECTIVE_DATE_END,sysdate)) >= trunc(sysdate)\n" +
        " and cil.resource_id = :1\n" +
        " and cil.resource_type = :2";
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            // Placeholder :1 is the resource id and :2 is the resource type.
            pl_stmt.setLong(1,laborReourceId);
            pl_stmt.setString(2,resourceType);
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                row = new String [7] ;
                row[0] = rs.getString(1) == null ? "" : rs.getString(1); 
                row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                rowsList.add(row);

            }

        }
        catch(Exception ex)
        {
            // Rethrown without logging, so failures here surface only through
            // getReplenshimentOrders, which discards them.
            throw ex;
  
        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return rowsList ;

    }
    
    /**
     * Counterpart of getPOReceiveHeaders for internal shipments, with the same 7-slot rows. Slot 2
     * is the shipment header id, slot 3 the shipment number and slot 4 the shipping organization
     * name. The requisition line's destination must match an active assignment of the resource.
     */
    private List getIOReceiveHeaders(String resourceType,long laborReourceId)  throws Exception 
    {
        List rowsList = new ArrayList();
        String[] row; 
        
        String sql = "";
        // The NOT EXISTS removes shipment lines whose requisition line is the source document line
        // of a sales order line that a csp_req_line_details row with source_type 'IO' references
        // through a requirement line and header.
        sql="SELECT flv.MEANING DOC_TYPE ,\n" + 
        "  flv.LOOKUP_CODE DOC_TYPE_CODE,\n" + 
        "  RSH.SHIPMENT_HEADER_ID HEADER_ID,\n" + 
        "  RSH.SHIPMENT_NUM DOCUMENT_NUMBER,  \n" + 
        "  HOU.NAME VENDOR_NAME,\n" +
        "  cil.resource_id,\n" +
        "  cil.resource_type" +
        " FROM RCV_SHIPMENT_HEADERS RSH,\n" + 
        "   RCV_SHIPMENT_LINES RSL,\n" + 
        "   FND_LOOKUP_VALUES_VL flv,\n" + 
        "   HR_ORGANIZATION_UNITS HOU,\n" + 
        "   MTL_PARAMETERS MP,\n" + 
        "   PO_REQUISITION_LINES_ALL PRL,\n" +
        "   csp_inv_loc_assignments cil\n" +
        " WHERE flv.lookup_code                   = 'INTSHIP'\n" + 
        " AND flv.lookup_type                     = 'DOC_TYPE'\n" + 
        " AND NVL(flv.start_date_active, sysdate)<=sysdate\n" + 
        " AND NVL(flv.end_date_active,sysdate)   >=sysdate\n" + 
        " AND flv.enabled_flag                    = 'Y'\n" + 
        " AND RSH.SHIPMENT_NUM                   IS NOT NULL\n" + 
        " AND RSH.RECEIPT_SOURCE_CODE            IN ('INTERNAL ORDER','INVENTORY')\n" + 
        " AND RSH.SHIPMENT_HEADER_ID              = RSL.SHIPMENT_HEADER_ID\n" + 
        " AND RSL.SHIPMENT_LINE_STATUS_CODE      IN ('EXPECTED','PARTIALLY RECEIVED')\n" + 
        " AND EXISTS\n" + 
        "   (SELECT 'AVAILABLE SUPPLY'\n" + 
        "   FROM MTL_SUPPLY MS\n" + 
        "   WHERE MS.SHIPMENT_HEADER_ID  = RSH.SHIPMENT_HEADER_ID\n" + 
        "   AND INTRANSIT_OWNING_ORG_ID IS NOT NULL\n" + 
        "   )\n" + 
        " AND NOT EXISTS\n" + 
        "  (\n" + 
        "   SELECT oola.line_id\n" +  
        "   FROM oe_order_lines_all oola,\n" + 
        "     csp_requirement_headers ch,\n" +
            "     csp_requirement_lines cl,\n" +
            "     csp_req_line_details cd\n" +
        "   WHERE oola.SOURCE_DOCUMENT_LINE_ID = RSL.REQUISITION_LINE_ID\n" +
        "   AND oola.line_id                   = cd.source_id\n" +
        "   AND cd.source_type                 = 'IO'\n" +
        "   AND cd.requirement_line_id         = cl.requirement_line_id\n" +
        "   AND cl.requirement_header_id       = ch.requirement_header_id  \n" +
        "  )\n" +
        " AND RSL.REQUISITION_LINE_ID                     = PRL.REQUISITION_LINE_ID(+)\n" + 
        " AND HOU.ORGANIZATION_ID(+)                      = RSL.FROM_ORGANIZATION_ID\n" + 
        " AND MP.ORGANIZATION_ID (+)                      = PRL.DESTINATION_ORGANIZATION_ID\n" + 
        " AND RSL.ROUTING_HEADER_ID                       = 3\n" +
        " AND PRL.DESTINATION_SUBINVENTORY                = cil.subinventory_code\n" +
        " AND PRL.DESTINATION_ORGANIZATION_ID             = cil.organization_id\n" +
        " AND TRUNC(NVL(cil.EFFECTIVE_DATE_END,sysdate)) >= TRUNC(sysdate)\n" +
        " AND cil.resource_id= :1 \n" +
        " AND cil.resource_type=:2 " ;
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            // Binds the resource id to :1 and the type to :2, the same order as
            // getPOReceiveHeaders.
            pl_stmt.setLong(1,laborReourceId);
            pl_stmt.setString(2,resourceType);
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                row = new String [7] ;
                row[0] = rs.getString(1) == null ? "" : rs.getString(1); 
                row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                rowsList.add(row);

            }

        }
        catch(Exception ex)
        {
            throw ex;
  
        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return rowsList ;

    }
    
    /*
    * @param resourceType
    * @param laborResourceId
    * @return
    * @throws java.lang.Exception
    *
    */
    public Vector getReceivingHeaders(String resourceType,long laborResourceId) throws Exception
    {
        // Passing null leaves the task filter out, so headers for every task are returned.
        return getReceivingHeaders(resourceType, laborResourceId, null);        
    }
    
    /*
    * @param resourceType
    * @param laborResourceId
    * @param taskNumber
    * @return
    * @throws java.lang.Exception
    *
    */
    public Vector getReceivingHeaders(String resourceType,long laborResourceId,String taskNumber) throws Exception
    {
        // Returns the csp_receiving_headers_v rows of one resource, newest creation date first,
        // each as a String[15] in select order. The slots are resource type, resource id, creation
        // date, document number, header id, source type, its CSP_REQ_SOURCE_TYPE meaning, task
        // number, source org id, source subinventory, source name, destination org id, destination
        // subinventory, destination name and status. Null columns become "", and the date text is
        // whatever getString produces for the DATE column.
        Vector l_vec = new Vector();
        String[] row; 
        
        String sql = "";
          sql+=" SELECT csp.resource_type AS restype,";
          sql+="    csp.resource_id AS resid,";
          sql+="    csp.creation_date AS createdate,";
          sql+="    csp.document_number AS docnumber,";
          sql+="    csp.header_id AS dochdrid,";
          sql+="    csp.source_type AS doctype,";
          sql+="    look.meaning AS doctypemeanning,";
          sql+="    csp.task_number AS task,";
          sql+="    csp.source_organization_id AS srcorgid,";
          sql+="    csp.source_subinventory AS srcsubinv,";
          sql+="    csp.source AS srcname,";
          sql+="    csp.destination_organization_id AS destorgid,";
          sql+="    csp.destination_subinventory AS destsubinv,";
          sql+="    csp.destination AS destname,";
          sql+="    csp.status AS status";
          sql+="  FROM csp_receiving_headers_v csp,";
          sql+="    fnd_lookup_values_vl look";
          // Headers whose source_type has no enabled CSP_REQ_SOURCE_TYPE lookup row are dropped by
          // this join.
          sql+="  WHERE csp.source_type = look.lookup_code ";
          sql+="  AND look.lookup_type = 'CSP_REQ_SOURCE_TYPE' ";
          sql+="  AND look.enabled_flag = 'Y' ";
          sql+="  AND csp.resource_type = :1 ";
          sql+="  AND csp.resource_id = :2 ";
          
          // The task filter and its bind at :3 depend on the same null test. An empty string is
          // not null, so "" adds the filter; Oracle binds '' as NULL, which matches no task.
          if(taskNumber!=null)
            sql+=" AND csp.task_number = :3 ";
          
          sql +=" ORDER BY createdate DESC ";
          
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            // Unlike getPOReceiveHeaders and getIOReceiveHeaders, this query binds the resource
            // type first and the resource id second.
            pl_stmt.setString(1,resourceType);
            pl_stmt.setLong(2, laborResourceId);
            
            if(taskNumber!=null)
            {
                pl_stmt.setString(3,taskNumber);
            }
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                 row = new String[15];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                    row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                    row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                    row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                    row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                    row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                    row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                    row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                    row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                  l_vec.add(row);
                List stock1 = Arrays.asList(row);

            }

        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return l_vec;

    }

    /*
    * @param headerId
    * @param sourceType
    * @return
    * @throws java.lang.Exception
    *
    */
    public Vector getReceivingHeaderDtl(long headerId,String sourceType) throws Exception
    {
        // Returns the csp_receiving_headers_v rows for one header id and source type, in the same
        // 15-slot layout as getReceivingHeaders, so callers can reuse the same indexes. The result
        // is empty unless sourceType also matches an enabled CSP_REQ_SOURCE_TYPE lookup code.
        Vector l_vec = new Vector();
        String[] row; 
        
        String sql = "";
        
        sql=" SELECT csp.resource_type AS restype,";
        sql+="    csp.resource_id AS resid,";
        sql+="    csp.creation_date AS createdate,";
        sql+="    csp.document_number AS docnumber,";
        sql+="    csp.header_id AS dochdrid,";
        sql+="    csp.source_type AS doctype,";
        sql+="    look.meaning AS doctypemeanning,";
        sql+="    csp.task_number AS task,";
        sql+="    csp.source_organization_id AS srcorgid,";
        sql+="    csp.source_subinventory AS srcsubinv,";
        sql+="    csp.source AS srcname,";
        sql+="    csp.destination_organization_id AS destorgid,";
        sql+="    csp.destination_subinventory AS destsubinv,";
        sql+="    csp.destination AS destname,";
        sql+="    csp.status AS status";
        sql+="  FROM csp_receiving_headers_v csp,";
        sql+="    fnd_lookup_values_vl look";
        sql+="  WHERE csp.source_type = look.lookup_code ";        
        sql+="   AND look.lookup_type = 'CSP_REQ_SOURCE_TYPE' ";
        sql+="   AND look.enabled_flag = 'Y' ";
        sql+="   AND csp.header_id = :1 ";
        
        sql+="   AND csp.source_type = :2";
        
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            pl_stmt.setLong(1, headerId);
            pl_stmt.setString(2,sourceType);
           
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                 row = new String[15];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                    row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                    row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                    row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                    row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                    row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                    row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                    row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                    row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                  l_vec.add(row);
                    
                List stock1 = Arrays.asList(row);
               

            }

        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return l_vec;

    }
    
    
    /*
    * @param headerId
    * @param sourceType
    * @return
    * @throws java.lang.Exception
    *
    */
    public Vector getReceivingLines(long headerId,String sourceType) throws Exception
    {
        // Returns every csp_receiving_lines_v row for one header id and source type as a
        // String[26] in select order, with nulls as "". Order lines are outer-joined by line_id,
        // so lines without a sales order line are still returned.
        Vector l_vec = new Vector();
        String[] row; 
        
        String sql = "";
        
        sql+=" SELECT csp.source_type AS doctype,";
        sql+="    csp.header_id AS dochdrid,";
        sql+="    csp.line_id AS doclineid,";
        sql+="    csp.inventory_item_id AS itemid,";
        sql+="    csp.item_number AS itemnumber,";
        sql+="    csp.revision AS itemrev,";
        sql+="    csp.order_quantity AS orderqty,";
        sql+="    csp.balance_due AS balancedue,";
        sql+="    csp.ship_quantity AS shipqty,";
        sql+="    csp.uom_code AS itemuomcode,";
        sql+="    csp.serial_number AS serialnum,";
        sql+="    csp.item_description AS itemdesc,";
        sql+="    csp.req_line_detail_id AS reqlinedtlid,";
        // Slot 13 is the order line's promise date in 'YYYY-MM-DD HH24:MI:SS' format. When there
        // is no order line or no promise date, it is the database's current time; a PO line, for
        // example, shows the moment the query ran.
        sql+= "    to_char(nvl(oola.promise_date, sysdate), 'YYYY-MM-DD HH24:MI:SS'),";
        // Slot 14 is always "N". Slots 15 to 22 hold the packlist line, transaction temp, shipment
        // number, shipment line number, shipment line id, serial control code, organization and
        // subinventory.
        sql+="    'N' as selectFlag,";
        sql+="    csp.packlist_line_id as packListId,";
        sql+="    csp.transaction_temp_id as transTempId,";
        sql+="    csp.shipment_number as shipmentNumber,";
        sql+="    csp.shipment_line_num as shipmentLineNum,";
        sql+="    csp.shipment_line_id as shipmentLineId,";
        sql+="    csp.serial_number_control_code as serial_number_control_code ,";
        sql+="    csp.organization_id as orgId,";
        sql+="    csp.subinventory_code as subInv,";
        sql+="    Promise_date ,";
        sql+="    actual_shipment_date,";
        sql+="    csp.waybill,";
        sql+="    csp.carrier_code ";
        
        sql+="    from csp_receiving_lines_v csp,";
        sql+="    oe_order_lines_all oola ";
        
        // Outer join on the order line. Filtering on an oola column in this WHERE clause without
        // (+) would drop every line that has no sales order line.
        sql+="    where oola.line_id(+) = csp.line_id";
        
        sql+="    AND csp.header_id = :1";
        
        sql+="    AND csp.source_type = :2 ";
        
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            pl_stmt.setLong(1, headerId);
            pl_stmt.setString(2,sourceType);
           
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                 row = new String[26];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                    row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                    row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                    row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                    row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                    row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                    row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                    row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                    row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                    row[15] = rs.getString(16) == null ? "" : rs.getString(16);
                    row[16] = rs.getString(17) == null ? "" : rs.getString(17);
                    row[17] = rs.getString(18) == null ? "" : rs.getString(18);
                    row[18] = rs.getString(19) == null ? "" : rs.getString(19);
                    row[19] = rs.getString(20) == null ? "" : rs.getString(20);
                    row[20] = rs.getString(21) == null ? "" : rs.getString(21);
                    row[21] = rs.getString(22) == null ? "" : rs.getString(22);
                    row[22] = rs.getString(23) == null ? "" : rs.getString(23);
                    row[23] = rs.getString(24) == null ? "" : rs.getString(24);
                    row[24] = rs.getString(25) == null ? "" : rs.getString(25);
                    row[25] = rs.getString(26) == null ? "" : rs.getString(26);
                  l_vec.add(row);
                    
                List stock1 = Arrays.asList(row);
               

            }

        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return l_vec;

    }
    
    /*
    * @param lineId
    * @return
    * @throws java.lang.Exception
    *
    */
    public Vector getReceivingLineDetails(long lineId) throws Exception
    {
        // Returns the csp_receiving_lines_v rows with the given line_id as String[18]. The first
        // 13 slots follow getReceivingLines, and the rest are organization, subinventory, packlist
        // line id, transaction temp id and shipment line id.
        Vector l_vec = new Vector();
        String[] row; 
        
        String sql = "";
        
        sql+=" SELECT csp.source_type AS doctype,";
        sql+="    csp.header_id AS dochdrid,";
        sql+="    csp.line_id AS doclineid,";
        sql+="    csp.inventory_item_id AS itemid,";
        sql+="    csp.item_number AS itemnumber,";
        sql+="    csp.revision AS itemrev,";
        sql+="    csp.order_quantity AS orderqty,";
        sql+="    csp.balance_due AS balancedue,";
        sql+="    csp.ship_quantity AS shipqty,";
        sql+="    csp.uom_code AS itemuomcode,";
        sql+="    csp.serial_number AS serialnum,";
        sql+="    csp.item_description AS itemdesc,";
        sql+="    csp.req_line_detail_id AS reqlinedtlid,";
        sql+="    csp.organization_id AS srcOrgId,";
        sql+="    csp.subinventory_code AS srcSubInv,";
        sql+="    csp.packlist_line_id AS packListLineId,";
        sql+="    csp.transaction_temp_id AS tranTmpId,";
        sql+="    csp.shipment_line_id AS shipmentLineId";
        sql+="  FROM csp_receiving_lines_v csp";
        sql+="  WHERE csp.line_id = :1 ";        
       
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(
                        sql);
            pl_stmt.setLong(1, lineId);           
           
            rs = pl_stmt.executeQuery();

            while(rs.next())
            {
                 row = new String[18];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                    row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                    row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                    row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                    row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                    row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                    row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                    row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                    row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                    row[15] = rs.getString(16) == null ? "" : rs.getString(16);
                    row[16] = rs.getString(17) == null ? "" : rs.getString(17);
                    // The last slot, the shipment line id, defaults to "0" instead of "", so a
                    // caller that parses it as a number gets 0 for lines without a shipment line.
                    row[17] = rs.getString(18) == null ? "0" : rs.getString(18);
                   
                  l_vec.add(row);
                    
                List stock1 = Arrays.asList(row);
               

            }

        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                
                rs.close();
                pl_stmt.close();

        }
            return l_vec;

    }
    
    /*
    * @param docNumber
    * @return
    * @throws java.lang.Exception
    *
    */
    public String[] getShipHdrIdFromShipNr(String docNumber) throws Exception
    {
        // Returns {header_id, DOC_TYPE_CODE} from the first csp_receive_headers_v row whose
        // document_number equals docNumber. When nothing matches, the defaults "0" and "" are
        // returned, so slot 0 equal to "0" signals a miss. A matched row with NULL columns puts
        // null into the array.
        String hdrId = "0";
        String docTypCode = "";
        String sql = " SELECT header_id," +
             "NVL(DOC_TYPE_CODE, '') FROM csp_receive_headers_v "+
             "WHERE document_number = :1 ";
            
        String arr[] = new String[2];
        
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setString(1, docNumber);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                 hdrId = rs.getString(1);
                 docTypCode = rs.getString(2);
            }
            
            arr[0] = hdrId;
            arr[1] = docTypCode;
           
        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                if(rs!=null) 
                  rs.close();
                if(pl_stmt!=null)
                 pl_stmt.close();

        }
            return arr;

    }
    
    /*
    * This method returns the Org_id of the source, subinv of the source, org_id of the destination and subinv of the destination
    *
    */
    public String [] getShipmentDetails(long rcvShipHeaderId) throws Exception
    {
        // Returns null when the shipment has no line linked to a requisition line. Otherwise the
        // four values come from the first matching line fetched, so a shipment whose lines differ
        // reports only one of them.
        String returnArr[] = null;
        
        String sql =  " SELECT source_organization_id, source_subinventory,"+
                         " destination_organization_id, destination_subinventory "+
                      " FROM rcv_shipment_lines rsl, "+
                      "    po_requisition_lines_all prl "+
                      " WHERE rsl.shipment_header_id = :1 "+
                      " AND rsl.requisition_line_id  = prl.requisition_line_id ";
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, rcvShipHeaderId);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                 returnArr = new String [4] ;
                 returnArr[0] = rs.getString(1);
                 returnArr[1] = rs.getString(2);
                 returnArr[2] = rs.getString(3);
                 returnArr[3] = rs.getString(4);
            }
        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
            {
                if(rs!=null) 
                  rs.close();
                if(pl_stmt!=null)
                 pl_stmt.close();

        }
            return returnArr;

    }
    
    /**
     * Decides whether the current resource may receive the shipment. It first looks for an
     * inventory location assignment matching the header's ship-to organization and destination
     * subinventory, and otherwise asks isResourceOwnerOfDestination. The resource comes from
     * GeneralResource.getResourceData: slot 0 must parse as a long, or Long.parseLong throws
     * NumberFormatException, and slot 1 is the resource type.
     */
    public boolean validateShipmentForResource(long rcvShipHeaderId) throws Exception
    {
        boolean is_valid = false;
        
        String sql = " SELECT 'VALID' "+
            " FROM csp_receive_headers_v headers, "+
            "    csp_inv_loc_assignments assignments "+
            " WHERE headers.rcv_shipment_header_id = :1 "+
            " AND assignments.resource_id          = :2 "+
            " AND assignments.resource_type        = :3 "+
            " AND headers.ship_to_organization_id  = assignments.organization_id "+
            " AND headers.destination_subinventory = assignments.subinventory_code ";
        
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        GeneralResource res = new GeneralResource();
        res.setConnection(conn);

        try
        {
            String [] resourceArr = res.getResourceData();
            
            long resourceId   = Long.parseLong(resourceArr[0]);
            String resourceType = resourceArr[1];
            
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, rcvShipHeaderId);
            pl_stmt.setLong(2, resourceId);
            pl_stmt.setString(3, resourceType);
            rs = pl_stmt.executeQuery();
            // 'VALID' is only a marker; only whether any row exists is tested.
            if(rs.next())
            {
                 is_valid = true;
            }
            
            if(!is_valid)
            {
                // The fallback runs only when the assignment query found no row. It fetches the
                // resource again and runs its own statement while this method's statement is still
                // open.
                is_valid = isResourceOwnerOfDestination(rcvShipHeaderId);
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;

        }
        
        finally
            {
                if(rs!=null) 
                  rs.close();
                if(pl_stmt!=null)
                 pl_stmt.close();

        }
            return is_valid;

    }
    
    /**
     * Returns true when csp_sec_inventories names the current resource, with id and type from
     * GeneralResource, as owner of the subinventory the shipment header delivers to, in the
     * header's ship-to organization.
     */
    public boolean isResourceOwnerOfDestination(long rcvShipHeaderId) throws Exception
    {
        boolean is_valid = false;
        
        String sql = " SELECT 'OWNER' "+
            " FROM csp_receive_headers_v headers, "+
            "    csp_sec_inventories inventories "+
            " WHERE headers.rcv_shipment_header_id = :1 "+
            " AND owner_resource_id                = :2 "+
            " AND owner_resource_type              = :3 "+
            " AND headers.ship_to_organization_id  = inventories.organization_id "+
            " AND headers.destination_subinventory = inventories.secondary_inventory_name ";
        
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        GeneralResource res = new GeneralResource();
        res.setConnection(conn);

        try
        {
            String [] resourceArr = res.getResourceData();
            
            long resourceId   = Long.parseLong(resourceArr[0]);
            String resourceType = resourceArr[1];
            
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, rcvShipHeaderId);
            pl_stmt.setLong(2, resourceId);
            pl_stmt.setString(3, resourceType);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                 is_valid = true;
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;
        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        return is_valid;
    }
    
    public String getShipmentNumberFromOrder(long headerId) throws Exception
    {
        String shipmentNumber = "";
        
        // Links the order header's lines to receiving shipment lines through the requisition line
        // each order line was sourced from. The first shipment number fetched is returned, or ""
        // when no shipment matches.
        String sql = " SELECT rsh.shipment_num "+
                      " FROM oe_order_lines_all oola, "+
                      "    rcv_shipment_lines rsl, "+
                      "    rcv_shipment_headers rsh "+
                      " WHERE rsh.shipment_header_id = rsl.shipment_header_id "+
                      " AND rsl.requisition_line_id  = oola.source_document_line_id "+
                      " AND oola.header_id           = :1 ";
        
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, headerId);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                 shipmentNumber = rs.getString(1);
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;

        }
        
        finally
            {
                if(rs!=null) 
                  rs.close();
                if(pl_stmt!=null)
                 pl_stmt.close();

        }
            return shipmentNumber;

    }
    
    /**
     * This method checks if shipment lines of the receiving header are expected or partially received
     * @param headerId The Receiving Header Id
     * @throws java.lang.Exception Exception
     * @return Returns true if the shipment is ready for receive else false
     */        
    public boolean isReadyToReceive(long headerId) throws Exception
    {
        boolean is_ready = false;
        
        // The receiving lines of headerId are joined to order lines by line_id and to shipment
        // lines through the requisition line. One matching shipment line with routing header 3 in
        // an open status is enough to return true.
        String sql = " SELECT rcv.requisition_line_id "+
                      " FROM rcv_shipment_lines rcv, "+
                      "    oe_order_lines_all ol "+
                      " WHERE rcv.requisition_line_id      = ol.source_document_line_id "+
                      " AND rcv.routing_header_id          = 3 "+
                      " AND rcv.shipment_line_status_code IN ('EXPECTED','PARTIALLY RECEIVED') "+
                      " AND ol.line_id                    IN "+
                      "  (SELECT line_id FROM csp_receiving_lines_v WHERE header_id = :1) ";

       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, headerId);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                is_ready = true;
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;

        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        
        return is_ready;
    }
    
    /**
     * This method returns the HeaderId related to the Receivng Order Number
     * @param  orderNumber Order Number
     * @throws java.lang.Exception Exception
     * @return  Long Returns the header id
     */        
    public Long getReceivingHeaderId(long orderNumber) throws Exception
    {
        // Stays null when no order has that number, so callers must check for null before
        // unboxing. When several rows share the number, the first one fetched wins.
        Long headerId = null;
        
        String sql = "SELECT header_id FROM oe_order_headers_all WHERE order_number = :1";
        
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, orderNumber);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                 headerId = rs.getLong(1);
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;

        }
        
        finally
            {
                if(rs!=null) 
                  rs.close();
                if(pl_stmt!=null)
                 pl_stmt.close();

        }
            return headerId;

    }
    
    /**
     * This method checks if a receiving header exists for the given id
     * @param  headerId Reservation Header id
     * @throws java.lang.Exception Exception
     * @return boolean Returns true if the receiving header exists else returns false
     */        
    public boolean isReservationReadyToReceive(long headerId) throws Exception
    {
        // Any row counts as ready; the fetched status value itself is not examined.
        boolean is_ready = false;
        String sql = " select status from  csp_receiving_headers_v where header_id= :1";
                                
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, headerId);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                is_ready = true;
            }
        }
        catch(Exception ex)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION, ReceiveParts.class);
                
            }
            throw ex;

        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        
        return is_ready;
    }
    /**
     * This method will return the list of Serial Numbers for the given Reservation Id
     * @param reservationId Reservation ID
     * @throws java.lang.Exception 
     * @return List<String> Returns the List of serial numbers
     */    
    public List<String> getSerialNumbers(long reservationId) throws Exception
    {

        // Serials are tied to the reservation by item, organization and subinventory. Wrapping
        // both subinventories in NVL(...,'NULL') lets a reservation with no subinventory match
        // serials that also have none, which equality on NULLs would not. Only serials with
        // current_status 3 are returned, and the list is empty, not null, when none match.
        String sql = " SELECT ser.serial_number "+
                    " FROM MTL_SERIAL_NUMBERS ser, "+
                    "  mtl_reservations mr"+
                    " WHERE ser.inventory_item_id  = mr.inventory_item_id "+
                    "  AND ser.current_organization_id  = mr.organization_id "+
                    "  AND NVL(ser.current_subinventory_code, 'NULL') = NVL(mr.subinventory_code,'NULL') "+
                    "  AND ser.current_status = 3 "+
                    "  AND mr.reservation_id  = :1 ";
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        List<String> serialList = null;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, reservationId);
            rs = pl_stmt.executeQuery();
            serialList = new ArrayList<String>();
            while(rs.next())
            {
                serialList.add(rs.getString(1));
            }
        }
        catch(Exception ex)
        {
            throw ex;
        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        return serialList;
    }
    
    public String getMoveOrderLineStatus(long headerId) throws Exception
    {
        // Returns the meaning, in the session language from userenv('LANG'), of the line_status of
        // a MTL_TXN_REQUEST_LINES row under headerId. The lookup row must be active today. Without
        // an ORDER BY, the line used when there are several is not defined, and "" is returned
        // when there are none.
        String sql = " SELECT flv.meaning FROM MTL_TXN_REQUEST_LINES mtrl, fnd_lookup_values flv WHERE mtrl.header_id = :1 AND flv.lookup_type = 'MTL_TXN_REQUEST_STATUS' AND flv.lookup_code = mtrl.line_status AND flv.language = userenv('LANG')   AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) and nvl(flv.end_date_active, trunc(sysdate)) ";
                                
       
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;

        String status = "";
        
        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, headerId);
            rs = pl_stmt.executeQuery();
            if(rs.next())
            {
                status = rs.getString(1);
            }
        }
        catch(Exception ex)
        {
            throw ex;
        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        return status;
    }
   
    
    

    /**
     * This method is to get the PO's and IO details for the logged in user
     * @param resourceType 
     * @param laborReourceId 
     * @throws java.lang.Exception 
     * @return Vector returns Vector of PO/IO Headers
     */
    public Vector getPartsOrders(String resourceType, long laborReourceId) throws Exception
    {
        String sql = "";
        
        sql+="select ";
        // The join to csp_receiving_lines_v yields one row per line. Because only header columns
        // and the constant 'N' are selected, DISTINCT collapses them back to one row per header
        // that has at least one line.
        sql+=" distinct ";
            sql+="  csp.resource_type as resType, ";
            sql+="  csp.resource_id as resId, ";
            sql+="  csp.creation_date as createDate, ";
            sql+="  csp.document_number as docnumber, ";
            sql+="  csp.header_id as docHdrId, ";
            sql+="  csp.source_type as docType, ";
            sql+="  look.meaning as docTypeMeanning, ";
            sql+="  csp.task_number as task, ";
            sql+="  csp.source_organization_id as srcOrgId, ";
            sql+="  csp.source_subinventory as srcSubInv, ";
            sql+="  csp.source as srcName, ";
            sql+="  csp.destination_organization_id as destOrgId, ";
            sql+="  csp.destination_subinventory as destSubInv, ";
            sql+="  csp.destination as destName, ";
            sql+="  csp.status as status, ";
            sql+="  'N' as showHide ";
        sql+="from csp_receiving_headers_v csp, ";
            sql+="  FND_LOOKUP_VALUES_VL look, ";
            sql+="  csp_receiving_lines_v crl ";
        sql+="where ";
            sql+="  csp.header_id = crl.header_id ";
            sql+="  and csp.source_type = look.lookup_code ";
            sql+="  and look.lookup_type = 'CSP_REQ_SOURCE_TYPE' ";
            sql+="  and look.enabled_flag = 'Y' ";
            sql+="  and csp.resource_type = :1 ";
            sql+="  and csp.resource_id = :2 ";
            // Each optional filter compares a column with nvl(:n, column), so binding NULL reduces
            // it to column = column and keeps the row. The nvl on the column side (-9999 or
            // 'SHIP_NULL') lets NULL columns equal themselves too. Example: with :3 NULL and a
            // NULL item id, both sides become -9999 and the row stays; binding 500 would keep only
            // lines for item 500.
            sql+="    and nvl(crl.inventory_item_id, -9999)  =   nvl(:3,nvl(crl.inventory_item_id, -9999)) ";
            sql+="  and nvl(crl.shipment_number, 'SHIP_NULL')  =   nvl(:4,nvl(crl.shipment_number, 'SHIP_NULL')) ";
            sql+="    and nvl(csp.document_number, -9999)  =   nvl(:5,nvl(csp.document_number, -9999)) ";
        sql+="order by csp.creation_date desc";
        

        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();
        String[] row;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setString(1, resourceType);
            pl_stmt.setLong(2, laborReourceId);
            
            // All three optional filters are bound to null, so this method does not narrow by
            // item, shipment number or document number.
            pl_stmt.setString(3, null);
            pl_stmt.setString(4, null);
            pl_stmt.setString(5, null);
            rs = pl_stmt.executeQuery();
            
            String arr[];
            
            while(rs.next())
            {
                // Each row keeps the first 15 columns, in the same slot layout as
                // getReceivingHeaders.
                row = new String[15];
                row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                l_vec.add(row);
                
            }
        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        return l_vec;
    }
    
    
    /**
     * Lists internal shipments receivable into subinventories assigned to the resource, with the
     * same filters as getIOReceiveHeaders. Rows use a 45-column layout that purchaseOrders repeats
     * position for position. DISTINCT with GROUP BY over every non-constant column collapses the
     * duplicates from multiple lines and assignments. RSL.ITEM_ID is part of the grouping, so the
     * result has one row per shipment header and item.
     */
    public Vector getInternalOrders(String resourceType,long laborReourceId) throws Exception
    {
        String sql = "";
        sql="SELECT distinct "+
        "flv.MEANING DOC_TYPE , "+
        "  flv.LOOKUP_CODE DOC_TYPE_CODE, "+
        "  RSH.SHIPMENT_HEADER_ID HEADER_ID, "+
        "  RSH.SHIPMENT_NUM DOCUMENT_NUMBER, "+
         "  'INTERNAL' SOURCE_TYPE_CODE, " +
        "  DECODE(RSL.SOURCE_DOCUMENT_CODE,'INVENTORY','INVENTORY','REQ','INTERNAL ORDER') RECEIPT_SOURCE_CODE, "+
        "  TO_NUMBER(NULL) VENDOR_ID, "+
        "  TO_NUMBER(NULL) VENDOR_SITE_ID, "+
        "  PRL.DESTINATION_ORGANIZATION_ID SHIP_TO_ORGANIZATION_ID, "+
        "  TO_NUMBER(NULL) PO_SHIPMENT_NUMBER, "+
        "  TO_NUMBER(NULL) PO_HEADER_ID, "+
        "  RSL.SHIPMENT_HEADER_ID RCV_SHIPMENT_HEADER_ID, "+
        "  RSH.SHIPMENT_NUM RCV_SHIPMENT_NUMBER, "+
        "  RSH.RECEIPT_NUM RECEIPT_NUMBER, "+
        "  RSH.BILL_OF_LADING BILL_OF_LADING, "+
        "  RSH.PACKING_SLIP PACKING_SLIP, "+
        "  RSH.SHIPPED_DATE SHIPPED_DATE, "+
        "  RSH.FREIGHT_CARRIER_CODE FREIGHT_CARRIER_CODE, "+
        "  RSH.EXPECTED_RECEIPT_DATE EXPECTED_RECEIPT_DATE, "+
        "  NULL EMPLOYEE_ID, "+
        "  RSH.NUM_OF_CONTAINERS NUM_OF_CONTAINERS, "+
        "  RSH.WAYBILL_AIRBILL_NUM WAYBILL_AIRBILL_NUM, "+
        "  RSH.COMMENTS COMMENTS, "+
        "  RSH.ATTRIBUTE_CATEGORY ATTRIBUTE_CATEGORY, "+
        "  RSH.ATTRIBUTE1 ATTRIBUTE1, "+
        "  RSH.ATTRIBUTE2 ATTRIBUTE2, "+
        "  RSH.ATTRIBUTE3 ATTRIBUTE3, "+
        "  RSH.ATTRIBUTE4 ATTRIBUTE4, "+
        "  RSH.ATTRIBUTE5 ATTRIBUTE5, "+
        "  RSH.ATTRIBUTE6 ATTRIBUTE6, "+
        "  RSH.ATTRIBUTE7 ATTRIBUTE7, "+
        "  RSH.ATTRIBUTE8 ATTRIBUTE8, "+
        "  RSH.ATTRIBUTE9 ATTRIBUTE9, "+
        "  RSH.ATTRIBUTE10 ATTRIBUTE10, "+
        "  RSH.ATTRIBUTE11 ATTRIBUTE11, "+
        "  RSH.ATTRIBUTE12 ATTRIBUTE12, "+
        "  RSH.ATTRIBUTE13 ATTRIBUTE13, "+
        "  RSH.ATTRIBUTE14 ATTRIBUTE14, "+
        "  RSH.ATTRIBUTE15 ATTRIBUTE15, "+
        "  RSH.USSGL_TRANSACTION_CODE USSGL_TRANSACTION_CODE, "+
        "  PRL.DESTINATION_SUBINVENTORY DESTINATION_SUBINVENTORY, "+
        "  MP.ORGANIZATION_CODE SHIP_TO_ORGANIZATION_CODE, "+
        "  HOU.NAME VENDOR_NAME, RSL.ITEM_ID, 'N' Showhide FROM RCV_SHIPMENT_HEADERS RSH, "+
        "  RCV_SHIPMENT_LINES RSL, "+
        "  FND_LOOKUP_VALUES_VL flv, "+
        "  HR_ORGANIZATION_UNITS HOU, "+
        "  MTL_PARAMETERS MP, "+
        "  PO_REQUISITION_LINES_ALL PRL, "+
        "  csp_inv_loc_assignments cil "+
        "WHERE flv.lookup_code                   = 'INTSHIP' "+
        "AND flv.lookup_type                     = 'DOC_TYPE' "+
        "AND NVL(flv.start_date_active, sysdate)<=sysdate "+
        "AND NVL(flv.end_date_active,sysdate)   >=sysdate "+
        "AND flv.enabled_flag                    = 'Y' "+
        "AND cil.resource_id = :1 "+
        "AND cil.resource_type = :2 "+
        "AND RSH.SHIPMENT_NUM                   IS NOT NULL "+
        "AND RSH.RECEIPT_SOURCE_CODE            IN ('INTERNAL ORDER','INVENTORY') "+
        "AND RSH.SHIPMENT_HEADER_ID              = RSL.SHIPMENT_HEADER_ID "+
        "AND RSL.SHIPMENT_LINE_STATUS_CODE      IN ('EXPECTED','PARTIALLY RECEIVED') "+
        "AND EXISTS "+
        "  (SELECT 'AVAILABLE SUPPLY' "+
        "  FROM MTL_SUPPLY MS "+
        "  WHERE MS.SHIPMENT_HEADER_ID  = RSH.SHIPMENT_HEADER_ID "+
        "  AND INTRANSIT_OWNING_ORG_ID IS NOT NULL "+
        "  ) "+
        "AND NOT EXISTS "+
        " ( "+
        "  SELECT oola.line_id "+
        "  FROM oe_order_lines_all oola, "+
        "    csp_requirement_headers ch, "+
        "    csp_requirement_lines cl, "+
        "    csp_req_line_details cd "+
        "  WHERE oola.SOURCE_DOCUMENT_LINE_ID = RSL.REQUISITION_LINE_ID "+
        "  AND oola.line_id                   = cd.source_id "+
        "  AND cd.source_type                 = 'IO' "+
        "  AND cd.requirement_line_id         = cl.requirement_line_id "+
        "  AND cl.requirement_header_id       = ch.requirement_header_id  "+
        "  ) "+
        "AND RSL.REQUISITION_LINE_ID                     = PRL.REQUISITION_LINE_ID(+) "+
        "AND HOU.ORGANIZATION_ID(+)                      = RSL.FROM_ORGANIZATION_ID "+
        "AND MP.ORGANIZATION_ID (+)                      = PRL.DESTINATION_ORGANIZATION_ID "+
        "AND RSL.ROUTING_HEADER_ID                       = 3 "+
        "AND PRL.DESTINATION_SUBINVENTORY                = cil.subinventory_code "+
        "AND PRL.DESTINATION_ORGANIZATION_ID             = cil.organization_id "+
        "AND TRUNC(NVL(cil.EFFECTIVE_DATE_END,sysdate)) >= TRUNC(sysdate) "+
        "GROUP BY flv.MEANING, "+
        "  flv.LOOKUP_CODE , "+
        "  RSH.SHIPMENT_HEADER_ID , "+
        "  RSH.SHIPMENT_NUM , "+
        " DECODE(RSL.SOURCE_DOCUMENT_CODE,'INVENTORY','INVENTORY','REQ','INTERNAL ORDER') , "+
        "  PRL.DESTINATION_ORGANIZATION_ID, "+
        "  RSH.SHIPMENT_HEADER_ID, "+
        "  RSL.SHIPMENT_HEADER_ID, "+
        "  RSH.SHIPMENT_NUM, "+
        "  RSH.RECEIPT_NUM , "+
        "  RSH.BILL_OF_LADING, "+
        "  RSH.PACKING_SLIP, "+
        "  RSH.SHIPPED_DATE, "+
        "  RSH.FREIGHT_CARRIER_CODE, "+
        "  RSH.EXPECTED_RECEIPT_DATE, "+
        "  RSH.NUM_OF_CONTAINERS, "+
        "  RSH.WAYBILL_AIRBILL_NUM , "+
        "  RSH.COMMENTS , "+
        "  RSH.ATTRIBUTE_CATEGORY , "+
        "  RSH.ATTRIBUTE1 , "+
        "  RSH.ATTRIBUTE2, "+
        "  RSH.ATTRIBUTE3, "+
        "  RSH.ATTRIBUTE4 , "+
        "  RSH.ATTRIBUTE5, "+
        "  RSH.ATTRIBUTE6, "+
        "  RSH.ATTRIBUTE7, "+
        "  RSH.ATTRIBUTE8, "+
        "  RSH.ATTRIBUTE9, "+
        "  RSH.ATTRIBUTE10, "+
        "  RSH.ATTRIBUTE11, "+
        "  RSH.ATTRIBUTE12, "+
        "  RSH.ATTRIBUTE13, "+
        "  RSH.ATTRIBUTE14, "+
        "  RSH.ATTRIBUTE15, "+
        "  RSH.USSGL_TRANSACTION_CODE, "+
        "  PRL.DESTINATION_SUBINVENTORY, "+
        "  MP.ORGANIZATION_CODE, "+
        "  HOU.NAME, RSL.ITEM_ID";
        
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();
        String[] row;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            // Placeholder :1 is the resource id and :2 is the resource type.
            pl_stmt.setLong(1, laborReourceId);
            pl_stmt.setString(2, resourceType);
            
            rs = pl_stmt.executeQuery();
            
            String arr[];
            
            while(rs.next())
            {
                // Slot 2 is the shipment header id, slot 3 the shipment number and slot 4 the
                // constant 'INTERNAL'. Slot 11 repeats the shipment header id as the receiving
                // key, and slots 6, 7, 9 and 10 are NULL selects, read as "".
                row = new String[45];
                row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                row[15] = rs.getString(16) == null ? "" : rs.getString(16);
                row[16] = rs.getString(17) == null ? "" : rs.getString(17);
                row[17] = rs.getString(18) == null ? "" : rs.getString(18);
                row[18] = rs.getString(19) == null ? "" : rs.getString(19);
                row[19] = rs.getString(20) == null ? "" : rs.getString(20);
                row[20] = rs.getString(21) == null ? "" : rs.getString(21);
                row[21] = rs.getString(22) == null ? "" : rs.getString(22);
                row[22] = rs.getString(23) == null ? "" : rs.getString(23);
                row[23] = rs.getString(24) == null ? "" : rs.getString(24);
                row[24] = rs.getString(25) == null ? "" : rs.getString(25);
                row[25] = rs.getString(26) == null ? "" : rs.getString(26);
                row[26] = rs.getString(27) == null ? "" : rs.getString(27);
                row[27] = rs.getString(28) == null ? "" : rs.getString(28);
                row[28] = rs.getString(29) == null ? "" : rs.getString(29);
                row[29] = rs.getString(30) == null ? "" : rs.getString(30);
                row[30] = rs.getString(31) == null ? "" : rs.getString(31);
                row[31] = rs.getString(32) == null ? "" : rs.getString(32);
                row[32] = rs.getString(33) == null ? "" : rs.getString(33);
                row[33] = rs.getString(34) == null ? "" : rs.getString(34);
                row[34] = rs.getString(35) == null ? "" : rs.getString(35);
                row[35] = rs.getString(36) == null ? "" : rs.getString(36);
                row[36] = rs.getString(37) == null ? "" : rs.getString(37);
                row[37] = rs.getString(38) == null ? "" : rs.getString(38);
                row[38] = rs.getString(39) == null ? "" : rs.getString(39);
                row[39] = rs.getString(40) == null ? "" : rs.getString(40);
                row[40] = rs.getString(41) == null ? "" : rs.getString(41);
                row[41] = rs.getString(42) == null ? "" : rs.getString(42);
                row[42] = rs.getString(43) == null ? "" : rs.getString(43);
                row[43] = rs.getString(44) == null ? "" : rs.getString(44);
                l_vec.add(row);
                
            }
        }
        catch(Exception ex)
        {
            throw ex;

        }
        
        finally
        {
            if(rs!=null) 
              rs.close();
            if(pl_stmt!=null)
             pl_stmt.close();
        }
        return l_vec;
    }
    
    
    /**
     * This method is to get the PO details for the logged in user
     * @param resourceType
     * @param laborReourceId
     * @throws java.lang.Exception
     * @return vector returns vector details of the PO
     */
    public Vector purchaseOrders(String resourceType,long laborReourceId) throws Exception 
    {
        // PO counterpart of getInternalOrders with the same column positions. Slots 2, 10 and 11
        // all hold the PO header id, slots 3 and 12 the PO number, and slot 4 is 'VENDOR'.
        // Shipping, freight and container columns are constant NULLs that read as "". Grouping per
        // header, shipment number, promised or need-by date, subinventory and item means one PO
        // can produce several rows.
        String sql = "";
        sql=
        "select distinct "+
        "flv.MEANING DOC_TYPE, "+
        " flv.LOOKUP_CODE  DOC_TYPE_CODE, "+
        " ph.PO_HEADER_ID HEADER_ID , "+
        " ph.SEGMENT1 DOCUMENT_NUMBER, "+
        "'VENDOR' SOURCE_TYPE_CODE, "+
        " 'VENDOR' RECEIPT_SOURCE_CODE, "+
        " PH.VENDOR_ID , "+
        " PH.VENDOR_SITE_ID , "+
        "PLL.SHIP_TO_ORGANIZATION_ID SHIP_TO_ORGANIZATION_ID, "+
        " PLL.SHIPMENT_NUM PO_SHIPMENT_NUM, "+
        "ph.PO_HEADER_ID PO_HEADER_ID, "+
        " ph.PO_HEADER_ID RCV_SHIPMENT_HEADER_ID, "+
        " ph.SEGMENT1 RCV_SHIPMENT_NUMBER, "+
        "NULL RECEIPT_NUMBER, "+
        " NULL BILL_OF_LADING , "+
        " NULL PACKING_SLIP, "+
        " TO_DATE(NULL) SHIPPED_DATE , "+
        "NULL FREIGHT_CARRIER_CODE, "+
        "NVL(PLL.PROMISED_DATE,PLL.NEED_BY_DATE) EXPECTED_RECEIPT_DATE, "+
        "NULL EMPLOYEE_ID , "+
        " TO_NUMBER(NULL) NUM_OF_CONTAINERS, "+
        " NULL WAYBILL_AIRBILL_NUM, "+
        "NULL COMMENTS, "+
        " PH.ATTRIBUTE_CATEGORY , "+
        " PH.ATTRIBUTE1 , "+
        " PH.ATTRIBUTE2 , "+
        " PH.ATTRIBUTE3 , "+
        "PH.ATTRIBUTE4 , "+
        " PH.ATTRIBUTE5 , "+
        " PH.ATTRIBUTE6 , "+
        " PH.ATTRIBUTE7 , "+
        " PH.ATTRIBUTE8 , "+
        " PH.ATTRIBUTE9 , "+
        "PH.ATTRIBUTE10 , "+
        " PH.ATTRIBUTE11 , "+
        " PH.ATTRIBUTE12 , "+
        " PH.ATTRIBUTE13 , "+
        " PH.ATTRIBUTE14 , "+
        " PH.ATTRIBUTE15 , "+
        "NULL , "+
        " POD.DESTINATION_SUBINVENTORY , "+
        " MP.ORGANIZATION_CODE SHIP_TO_ORGANIZATION_CODE, "+
        " PV.VENDOR_NAME, PL.ITEM_ID, 'N' Showhide FROM PO_HEADERS_ALL PH, PO_LINE_LOCATIONS_ALL PLL, PO_LINES_ALL PL, PO_RELEASES_ALL PR, "+
        "PO_DISTRIBUTIONS_ALL POD, FND_LOOKUP_VALUES_VL FLV, MTL_PARAMETERS MP, "+
        "  po_vendors PV,csp_inv_loc_assignments cil "+
        "WHERE FLV.LOOKUP_CODE = 'PO' AND FLV.LOOKUP_TYPE = 'DOC_TYPE' AND nvl(flv.start_date_active, sysdate)<=sysdate AND nvl(flv.end_date_active,sysdate)>=sysdate AND FLV.ENABLED_FLAG = 'Y' AND PH.TYPE_LOOKUP_CODE IN ('STANDARD','PLANNED', 'BLANKET','CONTRACT') AND cil.resource_id = :1 "+
        "AND cil.resource_type = :2 AND NVL(PH.CANCEL_FLAG, 'N') IN ('N', 'I') AND NVL(PH.CLOSED_CODE, 'OPEN') NOT IN ('FINALLY CLOSED','CLOSED FOR RECEIVING','CLOSED') AND PH.PO_HEADER_ID = PLL.PO_HEADER_ID AND Nvl(PLL.APPROVED_FLAG,'N') = 'Y' AND Nvl(PLL.CANCEL_FLAG,'N') = 'N' AND Nvl(PLL.CLOSED_CODE,'OPEN') NOT IN ('FINALLY CLOSED', 'CLOSED FOR RECEIVING') "+
        "AND PLL.SHIPMENT_TYPE IN ('STANDARD','BLANKET','SCHEDULED') AND PL.PO_LINE_ID = PLL.PO_LINE_ID AND PLL.PO_RELEASE_ID = PR.PO_RELEASE_ID(+) AND POD.LINE_LOCATION_ID = PLL.LINE_LOCATION_ID AND MP.ORGANIZATION_ID = PLL.SHIP_TO_ORGANIZATION_ID AND PV.VENDOR_ID = PH.VENDOR_ID AND pll.RECEIVING_ROUTING_ID = 3 and pod.destination_organization_id =cil.organization_id and pod.destination_subinventory = cil.subinventory_code and pod.po_header_id = ph.po_header_id and ph.creation_date BETWEEN (sysdate-365) AND (sysdate+1) and  trunc(nvl(cil.EFFECTIVE_DATE_END,sysdate)) >= trunc(sysdate) GROUP BY flv.MEANING , flv.LOOKUP_CODE , ph.PO_HEADER_ID , ph.SEGMENT1 ,  "+
        " PH.VENDOR_ID , PH.VENDOR_SITE_ID ,PLL.SHIP_TO_ORGANIZATION_ID, PLL.SHIPMENT_NUM , ph.PO_HEADER_ID ,  "+
        " ph.PO_HEADER_ID , ph.SEGMENT1 , NVL(PLL.PROMISED_DATE,PLL.NEED_BY_DATE), PH.ATTRIBUTE_CATEGORY ,  "+
        " PH.ATTRIBUTE1 , PH.ATTRIBUTE2 , PH.ATTRIBUTE3 , PH.ATTRIBUTE4 , PH.ATTRIBUTE5 , PH.ATTRIBUTE6 ,  "+
        " PH.ATTRIBUTE7 , PH.ATTRIBUTE8 , PH.ATTRIBUTE9 , PH.ATTRIBUTE10 , PH.ATTRIBUTE11 , PH.ATTRIBUTE12 ,  "+
        " PH.ATTRIBUTE13 , PH.ATTRIBUTE14 , PH.ATTRIBUTE15 , POD.DESTINATION_SUBINVENTORY , MP.ORGANIZATION_CODE ,  "+
        " PV.VENDOR_NAME,PL.ITEM_ID";
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();
        String[] row;
        
        try
        {
            // Binds the resource id to :1 and the resource type to :2.
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, laborReourceId);
            pl_stmt.setString(2, resourceType);
            
            rs = pl_stmt.executeQuery();
            
            String arr[];
            
            while(rs.next())
            {
                // Slot 18 holds NVL(promised date, need-by date) as returned by getString, in the
                // same position as the internal shipments' expected receipt date.
                row = new String[45];
                row[0] = rs.getString(1) == null ? "" : rs.getString(1); 
                row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                row[7] = rs.getString(8) == null ? "" : rs.getString(8);
                row[8] = rs.getString(9) == null ? "" : rs.getString(9);
                row[9] = rs.getString(10) == null ? "" : rs.getString(10);
                row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                row[12] = rs.getString(13) == null ? "" : rs.getString(13);
                row[13] = rs.getString(14) == null ? "" : rs.getString(14);
                row[14] = rs.getString(15) == null ? "" : rs.getString(15);
                row[15] = rs.getString(16) == null ? "" : rs.getString(16);
                row[16] = rs.getString(17) == null ? "" : rs.getString(17);
                row[17] = rs.getString(18) == null ? "" : rs.getString(18);
                row[18] = rs.getString(19) == null ? "" : rs.getString(19);
                row[19] = rs.getString(20) == null ? "" : rs.getString(20);
                row[20] = rs.getString(21) == null ? "" : rs.getString(21);
                row[21] = rs.getString(22) == null ? "" : rs.getString(22);
                row[22] = rs.getString(23) == null ? "" : rs.getString(23);
                row[23] = rs.getString(24) == null ? "" : rs.getString(24);
                row[24] = rs.getString(25) == null ? "" : rs.getString(25);
                row[25] = rs.getString(26) == null ? "" : rs.getString(26);
                row[26] = rs.getString(27) == null ? "" : rs.getString(27);
                row[27] = rs.getString(28) == null ? "" : rs.getString(28);
                row[28] = rs.getString(29) == null ? "" : rs.getString(29);
                row[29] = rs.getString(30) == null ? "" : rs.getString(30);
                row[30] = rs.getString(31) == null ? "" : rs.getString(31);
                row[31] = rs.getString(32) == null ? "" : rs.getString(32);
                row[32] = rs.getString(33) == null ? "" : rs.getString(33);
                row[33] = rs.getString(34) == null ? "" : rs.getString(34);
                row[34] = rs.getString(35) == null ? "" : rs.getString(35);
                row[35] = rs.getString(36) == null ? "" : rs.getString(36);
                row[36] = rs.getString(37) == null ? "" : rs.getString(37);
                row[37] = rs.getString(38) == null ? "" : rs.getString(38);
                row[38] = rs.getString(39) == null ? "" : rs.getString(39);
                row[39] = rs.getString(40) == null ? "" : rs.getString(40);
                row[40] = rs.getString(41) == null ? "" : rs.getString(41);
                row[41] = rs.getString(42) == null ? "" : rs.getString(42);
                row[42] = rs.getString(43) == null ? "" : rs.getString(43);
                row[43] = rs.getString(44) == null ? "" : rs.getString(44);
                l_vec.add(row);
            }
        }
        catch(Exception ex)
        {
            throw ex;
  
        }
        
        finally
            {
                
                if(pl_stmt!=null)
                 pl_stmt.close();
                if(rs!=null) 
                  rs.close();
        }
            return l_vec;

    }



    /**
     * This method will return the IO header details
     * @param headerId
     * @param sourceType
     * @throws java.lang.Exception
     * @return vector returns io header details in vector
     */
    public Vector getRcvIOHdrDtl(long headerId,String sourceType)                                              
                            throws Exception
    {
        // Returns, in slots 0 to 6 of a String[15], the receipt source code, shipping organization
        // name, shipment number, carrier code, waybill, shipped date and expected receipt date of
        // one receiving shipment header. The join to shipment lines repeats the header values once
        // per line, and the shipping organization name can differ between lines. An unknown header
        // yields an empty Vector.
        Vector l_vec = new Vector();
                                                                            
                                                                            
        String sql = "";
        sql="SELECT rsh.receipt_source_code, "+
        "  hou.name, "+
        "  rsh.shipment_num, "+
        "  rsh.FREIGHT_CARRIER_CODE, "+
        "  rsh.WAYBILL_AIRBILL_NUM, " +
        "  rsh.SHIPPED_DATE, " +
        "  rsh.EXPECTED_RECEIPT_DATE "+   
        "FROM RCV_SHIPMENT_HEADERS RSH,   HR_ORGANIZATION_UNITS HOU,   RCV_SHIPMENT_LINES RSL "+
        "WHERE rsh.SHIPMENT_HEADER_ID   = :1 "+
        "AND HOU.ORGANIZATION_ID(+) = RSL.FROM_ORGANIZATION_ID "+
        "AND RSH.SHIPMENT_HEADER_ID = RSL.SHIPMENT_HEADER_ID "+    
        "order by rsh.EXPECTED_RECEIPT_DATE ";
        
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        String[] row;
        
        try
        {
               pl_stmt = conn.prepareStatement(sql);
               pl_stmt.setLong(1,headerId);
               rs = pl_stmt.executeQuery();
                                                                                
               while(rs.next())
               {
                    row = new String[15];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                  l_vec.add(row);
               }
        }
        catch(Exception ex)
        {
            // errors yield the rows read so far
        }
                                                                                
        finally
        {
            if(rs!=null)
                  rs.close();
            if(pl_stmt!=null)
                 pl_stmt.close();
        }
            return l_vec;
    }

    /**
     * This method will return the PO header details
     * @param headerId
     * @param sourceType
     * @throws java.lang.Exception
     * @return vector returns PO hdr dtl in vector
     */
    public Vector getRcvPOHdrDtl(long headerId,String sourceType)
        throws Exception
    {
        Vector l_vec = new Vector();

        String sql = "";

        // Returns, for one PO header, the PO document type meaning, vendor name and PO number,
        // NULL carrier, waybill and shipped date, and the promised date or else the need-by date.
        // There is one row per line location of the PO, ordered by that date, so only slot 6
        // varies between rows.
        sql="select flv.meaning, PV.VENDOR_NAME, ph.segment1 "+ 
        ", NULL FREIGHT_CARRIER_CODE"+
        ", NULL WAYBILL_AIRBILL_NUM, " +
        "TO_DATE(NULL) SHIPPED_DATE , " +
        "NVL(PLL.PROMISED_DATE,PLL.NEED_BY_DATE) EXPECTED_RECEIPT_DATE " +               
        "from PO_HEADERS_ALL ph, PO_LINE_LOCATIONS_ALL PLL, "+
        "FND_LOOKUP_VALUES_VL FLV, po_vendors PV "+
        "where ph.PO_HEADER_ID = :1 "+
        "and PH.PO_HEADER_ID = PLL.PO_HEADER_ID "+
        "AND PV.VENDOR_ID = PH.VENDOR_ID "+     
        "and FLV.LOOKUP_CODE = 'PO' AND FLV.LOOKUP_TYPE = 'DOC_TYPE' "+
        "AND nvl(flv.start_date_active, sysdate)<=sysdate AND nvl(flv.end_date_active,sysdate)>=sysdate "+
        "AND FLV.ENABLED_FLAG = 'Y' AND PH.TYPE_LOOKUP_CODE IN ('STANDARD','PLANNED', 'BLANKET','CONTRACT') "+
        "order by EXPECTED_RECEIPT_DATE ";

        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        String[] row;

        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1,headerId);
            rs = pl_stmt.executeQuery();

           while(rs.next())
           {
                    row = new String[15];
                    row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                    row[1] = rs.getString(2) == null ? "" : rs.getString(2);
                    row[2] = rs.getString(3) == null ? "" : rs.getString(3);
                    row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                    row[4] = rs.getString(5) == null ? "" : rs.getString(5);
                    row[5] = rs.getString(6) == null ? "" : rs.getString(6);
                    row[6] = rs.getString(7) == null ? "" : rs.getString(7);
                  l_vec.add(row);
            }
        }
        catch(Exception ex)
        {
            // errors yield the rows read so far
        }

        finally
        {
            if(rs!=null)
                  rs.close();
            if(pl_stmt!=null)
                 pl_stmt.close();
        }
            return l_vec;
    }

    /**
     * This method will return the PO/IO Lines details
     * @param shipmentHeaderId
     * @throws java.lang.Exception
     * @return vector returns Lines for receipt
     */
    
    public Vector getReceivingPOIOLines(long shipmentHeaderId) throws Exception 
    {
        String sql = "";
        // Returns the receivable lines of one receiving shipment header from CSP_RECEIVE_LINES_V,
        // each cut down to chosen columns of the 64-column select. mtl_parameters is outer-joined,
        // so a line keeps its row even without a matching organization.
        sql="select SOURCE_TYPE_CODE, DOC_TYPE_CODE, ITEM_ID, ITEM_REVISION, ITEM_CATEGORY_ID, ITEM_DESCRIPTION, ORDERED_QTY, ORDERED_UOM, TRANSACTION_QTY, PRIMARY_UOM, "+
        "RCV_SHIPMENT_HEADER_ID, RCV_SHIPMENT_LINE_ID, PO_HEADER_ID, PO_LINE_ID, PO_LINE_LOCATION_ID, REQ_LINE_ID, PO_RELEASE_ID, OE_ORDER_HEADER_ID, OE_ORDER_LINE_ID, "+
        "PO_DISTRIBUTION_ID, LOT_NUM, RECEIPT_SOURCE_CODE, VENDOR_ID, VENDOR_SITE_ID, SERIAL_NUM, TO_ORGANIZATION_ID, DESTINATION_SUBINVENTORY, DESTINATION_TYPE_CODE, ROUTING_ID, "+
        "SHIP_TO_LOCATION_ID, SHIP_TO_LOCATION, SET_OF_BOOKS_ID_SOB, CURRENCY_CODE_SOB, LOT_PRIMARY_QUANTITY, LOT_QUANTITY, VENDOR_LOT_NUM, FROM_ORGANIZATION_ID, "+
        "SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE, OE_ORDER_NUM, 'LotText' lot_flag , 'SerialFlag' serial_flag , 'LocText' locator_falg ,  'RevText' rev_flag, "+
        "ITEM_NUMBER, PRIMARY_UOM_CLASS, ENFORCE_SHIP_TO_LOCATION_CODE, organization_code, ITEM_REV_CONTROL_FLAG_TO, 'N' Row_selected, order_type_code, "+
        "ITEM_LOCATOR_CONTROL, decode(RESTRICT_LOCATORS_CODE,'Y',1,0) RESTRICT_LOCATORS_CODE, RESTRICT_SUBINVENTORIES_CODE, to_number(null) locator_id, "+
        "null locator_code, 'QuantityInput' qtySwitcher , to_number(null) row_Value_Id, to_number(null) resource_identifier, expected_receipt_date,"+
        "shipped_date, rcv_shipment_number, rcv_line_number, mp.organization_code from CSP_RECEIVE_lines_V, mtl_parameters mp "+
        "where mp.organization_id(+) = TO_ORGANIZATION_ID and RCV_SHIPMENT_HEADER_ID = :1";
              
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();
        String[] row;
        
        try 
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, shipmentHeaderId);
            
            rs = pl_stmt.executeQuery();
            
            while(rs.next()) 
            {
                row = new String[25];
                // Slots are picked by select position: 0 ITEM_NUMBER (45), 1 ITEM_DESCRIPTION (6),
                // 2 PRIMARY_UOM (10), 3 ITEM_REVISION (4), 4 ORDERED_QTY (7), 5 TRANSACTION_QTY
                // (9), 6 OE_ORDER_NUM (40), 7 FROM_ORGANIZATION_ID (37), 8 SERIAL_NUM (25), 9
                // DOC_TYPE_CODE (2), and 10 and 11 the shipment header and line ids (11, 12).
                row[0] = rs.getString(45) == null ? "" : rs.getString(45);
                row[1] = rs.getString(6) == null ? "" : rs.getString(6);
                row[2] = rs.getString(10) == null ? "" : rs.getString(10);
                row[3] = rs.getString(4) == null ? "" : rs.getString(4);
                row[4] = rs.getString(7) == null ? "" : rs.getString(7);
                row[5] = rs.getString(9) == null ? "" : rs.getString(9);
                row[6] = rs.getString(40) == null ? "" : rs.getString(40);
                row[7] = rs.getString(37) == null ? "" : rs.getString(37);
                row[8] = rs.getString(25) == null ? "" : rs.getString(25);
                row[9] = rs.getString(2) == null ? "" : rs.getString(2);
                row[10] = rs.getString(11) == null ? "" : rs.getString(11);
                row[11] = rs.getString(12) == null ? "" : rs.getString(12);
                // 12 REQ_LINE_ID (16), 13 expected receipt date (60), 14 shipped date (61), 15
                // ITEM_ID (3), 16 shipment number (62), 17 line number (63), 18 TO_ORGANIZATION_ID
                // (26), 19 destination subinventory (27), and 20 the mtl_parameters organization
                // code (64). Adding or reordering select columns shifts all of these positions.
                row[12] = rs.getString(16) == null ? "" : rs.getString(16);
                row[13] = rs.getString(60) == null ? "" : rs.getString(60);
                row[14] = rs.getString(61) == null ? "" : rs.getString(61);
                row[15] = rs.getString(3) == null ? "" : rs.getString(3);
                row[16] = rs.getString(62) == null ? "" : rs.getString(62);
                row[17] = rs.getString(63) == null ? "" : rs.getString(63);
                
                row[18] = rs.getString(26) == null ? "" : rs.getString(26);
                row[19] = rs.getString(27) == null ? "" : rs.getString(27);
                
                row[20] = rs.getString(64) == null ? "" : rs.getString(64);
                
                l_vec.add(row);
            }
            
        } catch (Exception ex) 
        {
            throw ex;   
        } finally 
        {
                rs.close();
                pl_stmt.close();
        }
            return l_vec;
    }
    
    /**
     * This method will return the PO/IO Line Details details
     * @param shipmentLineId
     * @throws java.lang.Exception
     * @return vector returns Lines details for receipt
     */ 
    public Vector getReceivingPOIOLineDetails(long shipmentLineId) throws Exception 
    {
        String sql = "";
        // Selects the full CSP_RECEIVE_LINES_V column set for one shipment line id. Only a few
        // positions are copied into each String[20] below, so the select order must stay fixed.
        sql= " select DOC_TYPE, DOC_TYPE_CODE, SOURCE_TYPE_CODE, RECEIPT_SOURCE_CODE, ORDER_TYPE_CODE, ORDER_TYPE, PO_HEADER_ID, PO_NUMBER, PO_LINE_ID,"+
        " PO_LINE_NUMBER, PO_LINE_LOCATION_ID, PO_SHIPMENT_NUMBER, PO_RELEASE_ID, PO_RELEASE_NUMBER, REQ_HEADER_ID, REQ_NUMBER, REQ_LINE_ID, REQ_LINE,"+
        " REQ_DISTRIBUTION_ID, RCV_SHIPMENT_HEADER_ID, RCV_SHIPMENT_NUMBER, RCV_SHIPMENT_LINE_ID,"+
        " RCV_LINE_NUMBER, FROM_ORGANIZATION_ID, TO_ORGANIZATION_ID, VENDOR_ID, VENDOR_SITE_ID, OUTSIDE_OPERATION_FLAG, ITEM_ID, UOM_CODE, PRIMARY_UOM,"+
        " PRIMARY_UOM_CLASS, ITEM_ALLOWED_UNITS_LOOKUP_CODE, ITEM_LOCATOR_CONTROL, RESTRICT_LOCATORS_CODE, RESTRICT_SUBINVENTORIES_CODE, SHELF_LIFE_CODE,"+
        " SHELF_LIFE_DAYS, SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE, ITEM_REV_CONTROL_FLAG_TO, ITEM_REV_CONTROL_FLAG_FROM, ITEM_NUMBER, ITEM_REVISION,"+
        " ITEM_DESCRIPTION, ITEM_CATEGORY_ID, HAZARD_CLASS, UN_NUMBER, VENDOR_ITEM_NUMBER, SHIP_TO_LOCATION_ID, SHIP_TO_LOCATION, PACKING_SLIP, ROUTING_ID,"+
        " ROUTING_NAME, NEED_BY_DATE, EXPECTED_RECEIPT_DATE, ORDERED_QTY, ORDERED_UOM, USSGL_TRANSACTION_CODE, GOVERNMENT_CONTEXT, INSPECTION_REQUIRED_FLAG,"+
        " RECEIPT_REQUIRED_FLAG, ENFORCE_SHIP_TO_LOCATION_CODE, UNIT_PRICE, CURRENCY_CODE, CURRENCY_CONVERSION_TYPE, CURRENCY_CONVERSION_DATE, CURRENCY_CONVERSION_RATE,"+
        " NOTE_TO_RECEIVER, DESTINATION_TYPE_CODE, DELIVER_TO_PERSON_ID, DELIVER_TO_LOCATION_ID, DESTINATION_SUBINVENTORY, ATTRIBUTE_CATEGORY, ATTRIBUTE1, ATTRIBUTE2,"+
        " ATTRIBUTE3, ATTRIBUTE4, ATTRIBUTE5, ATTRIBUTE6, ATTRIBUTE7, ATTRIBUTE8, ATTRIBUTE9, ATTRIBUTE10, ATTRIBUTE11, ATTRIBUTE12, ATTRIBUTE13, ATTRIBUTE14,"+
        " ATTRIBUTE15, CLOSED_CODE, ASN_TYPE, BILL_OF_LADING, SHIPPED_DATE, FREIGHT_CARRIER_CODE, WAYBILL_AIRBILL_NUM, FREIGHT_BILL_NUM, VENDOR_LOT_NUM,"+
        " CONTAINER_NUM, TRUCK_NUM, BAR_CODE_LABEL, RATE_TYPE_DISPLAY, MATCH_OPTION, COUNTRY_OF_ORIGIN_CODE, OE_ORDER_HEADER_ID, OE_ORDER_NUM, OE_ORDER_LINE_ID,"+
        " OE_ORDER_LINE_NUM, CUSTOMER_ID, CUSTOMER_SITE_ID, CUSTOMER_ITEM_NUM, PLL_NOTE_TO_RECEIVER, PO_DISTRIBUTION_ID, TRANSACTION_QTY, WIP_ENTITY_ID, WIP_OPERATION_SEQ_NUM,"+
        " WIP_RESOURCE_SEQ_NUM, WIP_REPETITIVE_SCHEDULE_ID, WIP_LINE_ID, BOM_RESOURCE_ID, DESTINATION_TYPE, LOCATION, CURRENCY_CONVERSION_RATE_POD, CURRENCY_CONVERSION_DATE_POD, PROJECT_ID, TASK_ID, SET_OF_BOOKS_ID_SOB, CURRENCY_CODE_SOB, COST_GROUP_ID, SERIAL_NUM, LOT_NUM, LOT_QUANTITY, LOT_PRIMARY_QUANTITY"+
        "   from csp_receive_lines_v    where rcv_shipment_line_id = :1 ";
                 
        PreparedStatement pl_stmt = null;
        ResultSet rs = null;
        Vector l_vec = new Vector();
        String[] row;
        
        try
        {
            pl_stmt = conn.prepareStatement(sql);
            pl_stmt.setLong(1, shipmentLineId);
        
            rs = pl_stmt.executeQuery();
            
            while(rs.next())
            {
                row = new String[20];
                // Slots come from select positions: 0 DOC_TYPE (1), 1 RCV_SHIPMENT_HEADER_ID (20),
                // 2 RCV_SHIPMENT_LINE_ID (22), 3 ITEM_ID (29), 4 ITEM_NUMBER (43), 5 ITEM_REVISION
                // (44), 6 ORDERED_QTY (57); slot 7 is always "".
                row[0] = rs.getString(1) == null ? "" : rs.getString(1);
                row[1] = rs.getString(20) == null ? "" :  rs.getString(20);
                row[2] = rs.getString(22) == null ? "" : rs.getString(22);
                row[3] = rs.getString(29) == null ? "" : rs.getString(29);

                row[4] = rs.getString(43) == null ? "" : rs.getString(43);
                row[5] = rs.getString(44) == null ? "" : rs.getString(44);
                row[6] = rs.getString(57) == null ? "" : rs.getString(57);
                row[7] = "";

                // 8 TRANSACTION_QTY (113), 9 UOM_CODE (30), 10 SERIAL_NUM (129), 11
                // ITEM_DESCRIPTION (45).
                row[8] = rs.getString(113) == null ? "" : rs.getString(113);
                row[9] = rs.getString(30) == null ? "" : rs.getString(30);
                row[10] = rs.getString(129) == null ? "" : rs.getString(129);
                row[11] = rs.getString(45) == null ? "" : rs.getString(45);

                // 12 REQ_LINE_ID (17) and 13 FROM_ORGANIZATION_ID (24). Slots 14 and 16 are always
                // "", slot 15 is PACKING_SLIP (52), and slot 17 repeats the shipment line id from
                // column 22.
                row[12] = rs.getString(17) == null ? "" : rs.getString(17);
                row[13] =  rs.getString(24) == null ? "" : rs.getString(24);
                row[14] =  "";
                row[15] =  rs.getString(52) == null ? "" : rs.getString(52);
                
                row[16] =  "";
                row[17] =  rs.getString(22) == null ? "" : rs.getString(22);
                
                // 18 TO_ORGANIZATION_ID (25) and 19 DESTINATION_SUBINVENTORY (73). Inserting a
                // column into the long select list moves every later position.
                row[18] = rs.getString(25) == null ? "" :rs.getString(25);
                
                row[19] = rs.getString(73) == null ? "" : rs.getString(73);
                l_vec.add(row);
                List stock1 = Arrays.asList(row);
            }
            
        } catch (Exception ex) 
        {
            throw ex;   
        } finally 
        {
                rs.close();
                pl_stmt.close();
        }
            return l_vec;
    }


    /**
     * This method will receive the PO/IO 
     * @param rcvHeaderId
     * @param rcvLineId
     * @param receiptQty
     * @throws java.lang.Exception
     */
    
    public void receivePartialPOIO(String rcvHeaderId, String rcvLineId, String receiptQty)
        throws Exception 
    {
        // Receives receiptQty of one line through CSFW_ORDER_PARTS.RECEIVE_PARTIAL_QTY and commits
        // only when the status is "S". The ids must be decimal integer strings and the quantity a
        // decimal number: "101", "5" and "2.5" bind 101, 5 and BigDecimal 2.5. A blank or
        // non-numeric string throws NumberFormatException before the call, and the catch block
        // logs and rethrows it.
        OracleCallableStatement call_stmt = null;
        
        try 
        {

            StringBuffer p_sql = new StringBuffer("{call CSFW_ORDER_PARTS.RECEIVE_PARTIAL_QTY(");
            p_sql.append(" p_header_id    => :1 ");
            p_sql.append(", p_line_id    => :2 ");
            p_sql.append(", p_qty    => :3 ");
            p_sql.append(", x_return_status            => :4 ");
            p_sql.append(", x_msg_count                => :5 ");
            p_sql.append(", x_msg_data    => :6 ");
            p_sql.append(" )}");

            call_stmt =(OracleCallableStatement)conn.prepareCall(p_sql.toString());
            call_stmt.setLong(1, Long.parseLong(rcvHeaderId));
            call_stmt.setLong(2, Long.parseLong(rcvLineId));
            call_stmt.setBigDecimal(3, new BigDecimal(receiptQty));
            // Status, message count and message text are outputs :4 to :6, registered with the
            // same lengths as in receiveComplete.
            call_stmt.registerOutParameter(4, Types.VARCHAR, 0, 1);
            call_stmt.registerOutParameter(5, Types.INTEGER);
            call_stmt.registerOutParameter(6, Types.VARCHAR, 0, 2000);

            call_stmt.executeUpdate();

            // A status other than "S", including null, becomes an Exception whose text
            // MessageConverter builds from the message count; the commit below is then skipped.
            if (!"S".equals(call_stmt.getString(4))) {
                int msg_count = call_stmt.getInt(5);
                MessageConverter mc = new MessageConverter();
                mc.setConnection(conn);
                String msg = mc.ConvertMessage(msg_count);
                throw new Exception(msg);
            }

            // Commits all pending work on the shared connection, including anything done on it
            // before this call.
            conn.commit();
           } catch (Exception x) {
               if (Logger.isEnabled(Logger.EXCEPTION)) 
               {
                   Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: receivePartialPOIO}", 
                              Logger.EXCEPTION, ReceiveParts.class);
                   Logger.out(x, Logger.EXCEPTION, ReceiveParts.class);
               }
               throw x;
           } finally {
               try {
                   if (call_stmt != null) call_stmt.close();
               } catch (Exception x) {
                   if (Logger.isEnabled(Logger.EXCEPTION)) 
                   {
                       Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: receivePartialPOIO}", 
                                  Logger.EXCEPTION, ReceiveParts.class);
                       Logger.out(x, Logger.EXCEPTION, ReceiveParts.class);
                   }
                   throw x;
               }
           }
    }

}
