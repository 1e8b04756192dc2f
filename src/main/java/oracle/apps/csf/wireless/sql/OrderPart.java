/*
 * Reads, saves and deletes parts requirements, working against two sets of tables over one shared
 * OracleConnection that setConnection must supply before any other call. Requirement headers and
 * lines in CSP_REQUIREMENT_HEADERS and CSP_REQUIREMENT_LINES are read with direct queries and
 * changed through CspPartsRequirement wrapper calls. Those calls report back through one-element
 * arrays, and any status other than "S" becomes an Exception whose text comes from the returned
 * message data or from MessageConverter. A second pair of tables, csf_req_headers and
 * csf_req_lines, is handled with plain SQL that commits after each change, and saveLine drives
 * that path by saving the header before the line. Order details for a placed order are read from
 * the order entry tables.
 */
package oracle.apps.csf.wireless.sql;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csp.wrappers.CspPartsRequirement;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Implements server side logic related to ordering parts.
 */
public class OrderPart {

    /**
     * Identifier string placed in every exception log tag next to CLASS_NAME.
     */
    public static final String RCS_ID="$Header: OrderPart.java 120.8 2008/01/12 09:11:04 devuser ship $";
    public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.OrderPart";

    /**
     * Single connection shared by every method and handed to each GeneralResource and
     * MessageConverter created here; it stays null until setConnection runs, and the queries here
     * dereference it directly.
     */
    private OracleConnection conn;
    /**
     * Oracle TO_CHAR date mask, not a SimpleDateFormat pattern; getRqmtHeaderData is its only
     * reader and puts a time part in front of it.
     */
    private String dateFormat = "MM/DD/YYYY";

    /**
     * Holds one CSP_REQUIREMENT_HEADERS row as read by getRqmtHeaderData; needByDate is already
     * formatted text and openRqmnt is the raw OPEN_REQUIREMENT value.
     */
    public static class RqmtHeaderData
    {
        public long   headerId = 0;
        public long   shipToLocation = 0;
        public String addressType = "";
        public String needByDate = "";
        public String openRqmnt = "";

        public RqmtHeaderData()
        {
        }
    }

    /**
     * Holds one CSP_REQUIREMENT_LINES row; orderId is 0 when the line has no ORDER_LINE_ID,
     * because the query maps NULL to 0.
     */
    public static class RqmtLineData
    {
        public long headerId = 0 ;
        public long   lineId = 0 ;
        public long itemId = 0   ;
        public String revision = "" ;
        public String uomCode = "" ;
        public long quantity  = 0 ;
        public long orderId  = 0 ;

        public RqmtLineData()
        {
        }
    }

    public void setConnection(OracleConnection conn) {
        this.conn = conn;
    }

    /**
     * Changes only the date part of the mask used by later getRqmtHeaderData calls;
     * saveRequirementLine takes its own pattern as an argument instead.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Finds one requirement header by the first non-zero key, in the order headerId, taskId, then
     * resourceId with resourceType, and returns null when nothing matches. Only the first row is
     * read and rows are sorted newest CREATION_DATE first, so when a task or resource has several
     * matching headers the most recently created one is returned.
     */
    public RqmtHeaderData getRqmtHeaderData(long headerId, long taskId, long resourceId,
                                            String resourceType ) throws Exception
    {
        RqmtHeaderData rqmtHeaderData = null ;
        StringBuffer query = new StringBuffer();
        query.append(" SELECT REQUIREMENT_HEADER_ID, ");
        query.append("        NVL(ADDRESS_TYPE,''),  ");
        query.append("        NVL(SHIP_TO_LOCATION_ID, 0), ");
        // Bind :1 is the whole format mask, so need-by time and date come back as one string; a
        // NULL NEED_BY_DATE falls back to the database's current date before the client-time
        // conversion.
        query.append("        TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NVL(NEED_BY_DATE, SYSDATE)), :1) , OPEN_REQUIREMENT ");
        query.append("  FROM CSP_REQUIREMENT_HEADERS ");
        // The WHERE branch chosen here must stay in step with the binding branch below: both test
        // headerId, then taskId, in the same order, and parameters are bound by position.
        if ( headerId != 0 )
        {
            query.append(" WHERE REQUIREMENT_HEADER_ID = :2  ");
        }
        else if ( taskId != 0 )
        {
            query.append(" WHERE TASK_ID = :2  ");
            // Task and resource lookups only consider headers whose OPEN_REQUIREMENT is 'W'; a
            // lookup by header id returns the header whatever that value is.
            query.append(" AND   OPEN_REQUIREMENT = 'W'  ");
        }
        else
        {
            query.append(" WHERE OPEN_REQUIREMENT = 'W'  ");
            query.append(" AND RESOURCE_ID   = :2  ");
            query.append(" AND RESOURCE_TYPE = :3  ");
        }
        query.append(" ORDER BY CREATION_DATE DESC");

        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
             ps = this.conn.prepareStatement(query.toString());
             // With the default dateFormat the mask becomes "HH24:MI MM/DD/YYYY", so the returned
             // text starts with the 24-hour time and ends with the date.
             ps.setString(1, "HH24:MI " + this.dateFormat);
             if ( headerId != 0 )
             {
                 ps.setLong(2 , headerId);
             }
             else if ( taskId != 0 )
             {
                 ps.setLong(2 , taskId);
             }
             else
             {
                 // Reached only when both headerId and taskId are 0; resourceType is bound as
                 // given.
                 ps.setLong(2 , resourceId);
                 ps.setString(3 , resourceType);
             }

             rs = ps.executeQuery();

             // An if rather than a loop: any further matching rows are ignored.
             if (rs.next()) {
                 rqmtHeaderData = new RqmtHeaderData();
                 rqmtHeaderData.headerId = rs.getLong(1);
                 rqmtHeaderData.addressType = rs.getString(2) ;
                 rqmtHeaderData.shipToLocation = rs.getLong(3) ;
                 rqmtHeaderData.needByDate = rs.getString(4) ;
                 rqmtHeaderData.openRqmnt = rs.getString(5) ;
             }
        }
        catch (Exception ex)
        {
             // Logs a tag naming the class and method, then the exception itself, and rethrows the
             // same exception unchanged; the other methods repeat this pattern.
             if (Logger.isEnabled(Logger.EXCEPTION))
             {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getRqmtHeaderData}",
                              Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                  Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
             }
             throw ex;
        }
        finally
        {
            // A failure while closing is logged and rethrown; because it is thrown from finally,
            // it takes the place of any exception the try block was already propagating.
            try
            {
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            }
            catch (Exception ex)
            {
                 if (Logger.isEnabled(Logger.EXCEPTION))
                 {
                      Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getRqmtHeaderData.finally}",
                                 Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                      Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                 }
                 throw ex;
            }
        }
        return rqmtHeaderData ;
    } // End method getRqmtHeaderData

    /**
     * Returns every CSP_REQUIREMENT_LINES row of one header as RqmtLineData objects, in whatever
     * order the database yields them since there is no ORDER BY. An unknown header gives an empty
     * Vector, and checkRqmtLineAvailability and createOrder use that emptiness to skip their
     * wrapper calls.
     */
    public Vector getRqmtLineData (long headerId )
    throws Exception
    {
        Vector reqLineData = new Vector() ;

        StringBuffer queryString = new StringBuffer();
        queryString.append(" SELECT REQUIREMENT_LINE_ID,       ");
        queryString.append("        REQUIREMENT_HEADER_ID,     ");
        queryString.append("        INVENTORY_ITEM_ID,         ");
        queryString.append("        NVL(REVISION, ''),         ");
        queryString.append("        UOM_CODE,                  ");
        queryString.append("        REQUIRED_QUANTITY,         ");
        // A NULL order line id reads back as 0, so orderId == 0 marks a line that is not on an
        // order yet.
        queryString.append("        NVL(ORDER_LINE_ID, 0)      ");
        queryString.append("   FROM CSP_REQUIREMENT_LINES      ");
        queryString.append("  WHERE REQUIREMENT_HEADER_ID = :1 ");

        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            ps = conn.prepareStatement (queryString.toString());
            ps.setLong(1, headerId);

            rs = ps.executeQuery();

            while (rs.next())
            {
                oracle.apps.csf.wireless.sql.OrderPart.RqmtLineData rqmtLineData = new oracle.apps.csf.wireless.sql.OrderPart.RqmtLineData();

                rqmtLineData.lineId  = rs.getLong(1) ;
                rqmtLineData.headerId = rs.getLong(2) ;
                rqmtLineData.itemId = rs.getLong(3) ;
                rqmtLineData.revision = rs.getString(4) ;
                rqmtLineData.uomCode = rs.getString(5) ;
                rqmtLineData.quantity  = rs.getLong(6);
                rqmtLineData.orderId  = rs.getLong(7);
                reqLineData.addElement (rqmtLineData);
            } // End While
        }  // End Try
        catch (Exception ex)
        {
             if (Logger.isEnabled(Logger.EXCEPTION))
             {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getRqmtLineData}",
                              Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                  Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
             }
             throw ex;
        }
        finally
        {
            try
            {
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            }
            catch (Exception ex)
            {
                 if (Logger.isEnabled(Logger.EXCEPTION))
                 {
                      Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getRqmtLineData.finally}",
                                 Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                      Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                 }
                 throw ex;
            }
        }

        return reqLineData ;

    }


   /**
   * The method creates the requirement line.
   *
   *@param requirementHeaderId
   *@param shipToLocationId
   *@param addressType
   *@param needByDate
   *@param needByTime
   *@param taskId
   *@param taskAssignmentId
   *@param inventoryItemId
   *@param revision
   *@param quantity
   *@param unitOfMeasure
   *@param dateFormatPattern
   *@return requirementHeaderId
   */
  public String saveRequirementLine(String requirementHeaderId , String shipToLocationId
                                    , String addressType , String needByDate , String needByTime
                                    , String taskId , String taskAssignmentId
                                    , String inventoryItemId
                                    , String revision
                                    , String quantity
                                    , String unitOfMeasure
                                    , String dateFormatPattern
                                    , String[][] headerDffData
                                    , String[][] lineDffData
                                    )
   throws Exception
   {
        String status = "0";

        try
        {
            // The wrapper takes arrays: one header and a 1x1 grid holding the single line, so each
            // call saves exactly one line. The id returned at the end is read back from
            // headerRecObj[0] after the call.
            CspPartsRequirement.HeaderRec headerRecObj[] = new CspPartsRequirement.HeaderRec[1];
            CspPartsRequirement.LineRec lineRecObj[][] = new CspPartsRequirement.LineRec[1][1];


            CspPartsRequirement.HeaderRec headerRec = new CspPartsRequirement.HeaderRec();
            CspPartsRequirement.LineRec lineRec = new CspPartsRequirement.LineRec();

            // "0" is sent as a null header id. Any other value must be numeric text, or the
            // BigDecimal constructor throws NumberFormatException, which the catch below logs and
            // rethrows.
            if (!"0".equals(requirementHeaderId))
                headerRec.requirement_header_id = new BigDecimal(requirementHeaderId);
            else
                headerRec.requirement_header_id = null;

            // Set the ship to location
            if (!shipToLocationId.equals("0"))
                headerRec.ship_to_location_id = new BigDecimal(shipToLocationId);

            headerRec.address_type = addressType;

            // A null needByDate leaves need_by_date unset and needByTime is then ignored.
            // Otherwise date and time are joined with one space and parsed with dateFormatPattern
            // plus " HH:mm". With a pattern of "MM/dd/yyyy", for example, the joined input must be
            // a date followed by a 24-hour time such as 14:05, and a mismatch throws
            // ParseException.
            if (needByDate != null)
            {
                SimpleDateFormat sdf = new SimpleDateFormat (dateFormatPattern + " HH:mm");
                Date d = sdf.parse(needByDate + ' ' + needByTime);
                // The parsed value is interpreted in the JVM's default time zone, as
                // SimpleDateFormat does unless told otherwise.
                headerRec.need_by_date = new Timestamp(d.getTime());
            }

            GeneralResource gr = new GeneralResource();
            gr.setConnection(this.conn);
            // The order type is the CSP_ORDER_TYPE value returned by
            // GeneralResource.getProfileName; it must be numeric text for the BigDecimal
            // constructor.
            headerRec.order_type_id = new BigDecimal(gr.getProfileName("CSP_ORDER_TYPE"));
            if (!"0".equals(taskId))
            {
                headerRec.task_id = new BigDecimal(taskId);
            }
            else
            {
                headerRec.task_id = null;
            }

            // taskAssignmentId uses the empty string, not "0", as its missing marker, unlike the
            // header and task ids above.
            if ( !"".equals(taskAssignmentId) )
            {
                headerRec.task_assignment_id =  new BigDecimal(taskAssignmentId);
            }
            else
            {
                headerRec.task_assignment_id =  null;
            }

            // DFF pairs are applied after the fixed header fields, so a pair whose name matches
            // one of those fields, ignoring case, overwrites it.
            if ( headerDffData != null )
            {
                setDFFData(headerRec , headerDffData) ;
            }

            headerRecObj[0] = headerRec;

            lineRec.requisition_line_id = null;

            // inventoryItemId is required and must be numeric text.
            lineRec.inventory_item_id = new BigDecimal(inventoryItemId);

            // An empty revision is sent as null.
            if (!"".equals(revision))
                lineRec.revision = revision;
            else
                lineRec.revision = null;

            // quantity must be numeric text; BigDecimal keeps a value such as "2.5" exactly.
            lineRec.quantity = new BigDecimal (quantity);
            lineRec.unit_of_measure = unitOfMeasure;

            if ( lineDffData != null )
            {
                setDFFData(lineRec , lineDffData) ;
            }

            lineRecObj[0][0] = lineRec;

            // These one-element arrays are read back after the call as out parameters:
            // lx_mesg_name[0] carries the status, and lx_mesg_data[0] or lx_mesg_count[0] carries
            // the error detail.
            String lx_mesg_data[] = new String[1];
            String lx_mesg_name[] = new String[1];
            BigDecimal lx_mesg_count[] = new BigDecimal[1];
            lx_mesg_data[0] = "" ;
            lx_mesg_name[0] = "" ;
            lx_mesg_count[0] = new BigDecimal(0) ;

            BigDecimal one = new BigDecimal(1);

            // Passes the shared connection and the arrays built above; the same 1, "F", "T"
            // leading arguments are used for every CspPartsRequirement call in this class.
            CspPartsRequirement.saveRqmtLine(conn, one , "F" , "T", headerRecObj, lineRecObj,
                             lx_mesg_name , lx_mesg_count, lx_mesg_data );


            // Error text is taken from lx_mesg_data[0] when present; otherwise MessageConverter
            // builds it from the message count. Either way the exception is thrown inside the try,
            // so the catch logs it once before it reaches the caller.
            if (!"S".equals(lx_mesg_name[0]))
            {
                if (lx_mesg_data[0] != null)
                    throw new Exception(Utilities.removeCharZeros(lx_mesg_data[0]));
                else
                {
                    MessageConverter mc = new MessageConverter();
                    mc.setConnection(this.conn);

                    String mesg = mc.ConvertMessage(lx_mesg_count[0].intValue());

                    throw new Exception(Utilities.removeCharZeros(mesg));
                }
            }

            // Return the requirement header Id.
            return headerRecObj[0].requirement_header_id.toString();
        }
        catch (Exception ex)
        {
              if (Logger.isEnabled(Logger.EXCEPTION))
              {
                   Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: saveRequirementLine}",
                               Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                   Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
              }
              throw ex;
        }
   } // end method saveRequirementLine


    /**
     * Deletes one CSP requirement header through the wrapper and returns normally only when the
     * wrapper reports status "S".
     */
    public void deleteRqmtHeader(long headerId ) throws Exception
    {

        try
        {
            BigDecimal headerId1 = new BigDecimal (headerId);
            BigDecimal one = new BigDecimal(1);

            String lx_mesg_name[] = new String[1];
            String lx_mesg_data[] = new String[1];
            BigDecimal lx_mesg_count[] = new BigDecimal[1];

            CspPartsRequirement.deleteRqmtHeader(conn, one , "F" , "T" , headerId1, lx_mesg_name, lx_mesg_count, lx_mesg_data);

            // Any status other than "S" is a failure, reported as saveRequirementLine does.
            if (!"S".equals(lx_mesg_name[0]))
            {
                if (lx_mesg_data[0] != null)
                    throw new Exception(Utilities.removeCharZeros(lx_mesg_data[0]));
                MessageConverter mc = new MessageConverter();
                mc.setConnection(this.conn);
                throw new Exception(Utilities.removeCharZeros(mc.ConvertMessage(lx_mesg_count[0].intValue())));
            }
        }
        catch (Exception ex)
        {
             if (Logger.isEnabled(Logger.EXCEPTION))
             {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: deleteRqntHeader}",
                              Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                  Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
             }
             throw ex;
        }
    }

    /**
     * Deletes any number of requirement lines in one wrapper call by placing every id in row 0 of
     * a 1 x n grid; for ids {11, 12} the row holds two RqmtLineRec entries in that order. An empty
     * array sends a row of length 0, and a null array throws NullPointerException at
     * lineIds.length, which the catch logs and rethrows.
     */
    public void deleteRqmtLine(long lineIds[]) throws Exception
    {
        try
        {
            int len = lineIds.length;
            CspPartsRequirement.RqmtLineRec[][] rqmtLineRecObj = new CspPartsRequirement.RqmtLineRec[1][len];
            for (int i = 0 ; i < len ; i++)
            {
                CspPartsRequirement.RqmtLineRec rec = new CspPartsRequirement.RqmtLineRec();
                rec.requirement_line_id = new BigDecimal(lineIds[i]);
                rqmtLineRecObj[0][i] = rec;
            }
            BigDecimal one = new BigDecimal(1);
            String lx_mesg_name[] = new String[1];
            String lx_mesg_data[] = new String[1];
            BigDecimal lx_mesg_count[] = new BigDecimal[1];

            CspPartsRequirement.deleteRqmtLine(conn, one , "F" , "T" , rqmtLineRecObj, lx_mesg_name, lx_mesg_count, lx_mesg_data);

            // Any status other than "S" is a failure, reported as saveRequirementLine does.
            if (!"S".equals(lx_mesg_name[0]))
            {
                if (lx_mesg_data[0] != null)
                    throw new Exception(Utilities.removeCharZeros(lx_mesg_data[0]));
                MessageConverter mc = new MessageConverter();
                mc.setConnection(this.conn);
                throw new Exception(Utilities.removeCharZeros(mc.ConvertMessage(lx_mesg_count[0].intValue())));
            }
        }
        catch (Exception ex)
        {
             if (Logger.isEnabled(Logger.EXCEPTION))
             {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: deleteRqmtLine}",
                              Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
                  Logger.out(ex, Logger.EXCEPTION, oracle.apps.csf.wireless.sql.OrderPart.class);
             }
             throw ex;
        }
    }

    /**
     * Runs the wrapper's availability check for a header only when getRqmtLineData finds lines for
     * it, passing the caller's reqLines through unchanged; the fetched lines are used only for
     * their count. rqmtHeaderId must parse both as a long and as a BigDecimal.
     */
    public String checkRqmtLineAvailability(String rqmtHeaderId , CspPartsRequirement.LineRec[][] reqLines)
    throws Exception
    {
        String availability = "Y" ;
        try
        {

            String lx_status[] = new String[1];
            BigDecimal one = new BigDecimal(1);
            String COMMIT_NO = "F";
            String RETURN_YES = "T";
            BigDecimal requirementHeaderId = new BigDecimal(rqmtHeaderId);
            BigDecimal[] lx_mesg_count = new BigDecimal[1];
            String lx_mesg_name[] = null;
            String lx_mesg_data[] = null;
            Vector rqmtLineData  = this.getRqmtLineData(Long.parseLong(rqmtHeaderId));

            // Call the server if the requirement lines exist in the database.
            if ( rqmtLineData.size() > 0)
            {
                // The name and data out arrays are allocated only on this path, just before the
                // wrapper runs.
                lx_mesg_name = new String[1]; lx_mesg_data = new String[1];
                CspPartsRequirement.checkAvailability(conn , one , COMMIT_NO , RETURN_YES ,
                                    requirementHeaderId , reqLines,
                                    lx_status, lx_mesg_name, lx_mesg_count, lx_mesg_data);

                StringBuffer mesg = new StringBuffer() ;

                // A non-"S" status that comes with message data throws that data; a non-"S" status
                // without data does not throw here and falls through to the count check.
                if (!"S".equals(lx_mesg_name[0]) && (lx_mesg_data != null) && (lx_mesg_data[0] != null))
                {
                    throw new Exception(Utilities.removeCharZeros(lx_mesg_data[0]));
                }

                // Any positive message count is converted and thrown, even after an "S" status, so
                // a value is returned only when the wrapper reports no counted messages.
                if (lx_mesg_count[0] != null )
                {
                    if ( lx_mesg_count[0].intValue() > 0 )
                    {
                         MessageConverter mc = new MessageConverter();
                         mc.setConnection(this.conn);
                         mesg.append (mc.ConvertMessage(lx_mesg_count[0].intValue()));
                    }
                }
                if ( !"".equals(mesg.toString()))
                {
                    throw new Exception(Utilities.removeCharZeros(mesg.toString()));
                }
            } // rqmtLine data exists
            // Returns whatever the wrapper wrote into lx_status[0]. When the header has no lines,
            // that element is never written and null is returned.
            availability =  lx_status[0] ;
        } // End Try
        catch (Exception ex)
        {
            // Unlike most methods here, exceptions pass through without being logged.
            throw ex ;
        }
        return availability ;

    } // End method checkRqmtLineAvailability

    /**
     * Asks the wrapper to create an order for a requirement header that has at least one
     * CSP_REQUIREMENT_LINES row, and returns the order record grid the wrapper fills. A header
     * with no lines skips the call and returns null, because lx_status[0] and lx_mesg_count[0]
     * then stay null and neither check below fires.
     */
    public CspPartsRequirement.OrderRec[][] createOrder ( String rqmtHeaderId)
    throws Exception
    {
        BigDecimal one = new BigDecimal(1);
        String[] lx_status = new String[1];
        String[]  lx_mesg_data= new String[1];
        BigDecimal[]  lx_mesg_count= new BigDecimal[1];
        String COMMIT_NO = "F";
        String RETURN_YES = "T";
        // Preallocated as 1x1 and handed to the wrapper to fill.
        CspPartsRequirement.OrderRec[][] lx_order_recs = new CspPartsRequirement.OrderRec[1][1];
        BigDecimal requiremetHeaderId = new BigDecimal(rqmtHeaderId);
        CspPartsRequirement.LineRec reqLine[][] = new CspPartsRequirement.LineRec[1][1];
        Vector rqmtLineData ;
        rqmtLineData = this.getRqmtLineData (Long.parseLong(rqmtHeaderId));
        if ( rqmtLineData.size() > 0 )
        {
            CspPartsRequirement.createOrder(this.conn , one , COMMIT_NO , RETURN_YES ,
                                    requiremetHeaderId , lx_order_recs,
                                    lx_status, lx_mesg_count, lx_mesg_data);
        }
        else
        {
            lx_order_recs = null ;
        }
        // A non-"S" status that comes with message data throws that text first.
        if (!"S".equals(lx_status[0]) && (lx_mesg_data != null) && (lx_mesg_data[0] != null))
        {
            throw new Exception(Utilities.removeCharZeros(lx_mesg_data[0]));
        }

        // Whenever the wrapper sets a message count this method throws, using the converted text
        // plus a trailing space when the count is positive, so a returned array means the count
        // was left null.
        if (lx_mesg_count[0] != null )
        {
            StringBuffer mesg1 = new StringBuffer();
            if ( lx_mesg_count[0].intValue() > 0 )
            {
                 MessageConverter mc = new MessageConverter();
                 mc.setConnection(this.conn);
                 String mesg = mc.ConvertMessage(lx_mesg_count[0].intValue());
                 mesg1.append(mesg + " ") ;
            }
            throw new Exception(Utilities.removeCharZeros(mesg1.toString()));
        }

        return lx_order_recs ;
    } // End method createOrder


  /**
   *Gets the order details for the given order Number
   *
   * @param orderNumber This is the order number for which details need to be fetched
   * @return Vector This contains string with datas - 1st element : Item Number,
   *         2nd element : Quantity Ordered, 3rd element : Unit Of Measure
   */
    public Vector getOrderDetails (long orderNumber,
                                      long orgId) throws Exception
    {
        Vector orderDetails              = new Vector();
        PreparedStatement statement    = null;
        ResultSet         resultSet    = null;
        String[] eachLine = null;

        StringBuffer query = new StringBuffer ();
        // Joins the order header to its lines, each line's item in organization orgId, and the
        // line's unit of measure; these are inner joins, so lines whose item or unit does not join
        // are dropped.
        query.append(" select a.concatenated_segments, b.ordered_quantity, c.UNIT_OF_MEASURE ");
        query.append("   from mtl_system_items_b_kfv a, oe_order_lines_all b, MTL_UNITS_OF_MEASURE c, oe_order_headers_all d ");
        query.append("  where d.order_number = :1 ");
        query.append("    and d.header_id = b.header_id ");
        query.append("    and b.inventory_item_id = a.inventory_item_id ");
        query.append("    and a.organization_id = :2 ");
        query.append("    and b.order_quantity_uom = c.uom_code ");
        query.append("    and d.order_type_id = fnd_profile.value('CSP_ORDER_TYPE') "); // only give us orders for the parts order type
        // Only orders with version_number 1 are read.
        query.append("    and d.version_number = 1 ");

        try
        {
            statement = conn.prepareStatement (query.toString());
            statement.setLong (1, orderNumber);
            statement.setLong(2, orgId);

            // Execute the query
            resultSet = statement.executeQuery();

            // For each row add the data to the vector.
            while (resultSet.next())
            {
                eachLine = new String[3];

                eachLine[0] =  resultSet.getString(1) ;
                eachLine[1] = resultSet.getLong(2)+"" ;
                eachLine[2] = resultSet.getString(3)+"" ;

                orderDetails.addElement(eachLine);
            }
        }
        catch (Exception ex)
        {
            // This method logs only the exception, without the class and method tag the methods
            // above add.
            if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
            }
            throw ex;
        }
        finally
        {
            try
            {
                // Close the statements and result sets
                if (resultSet != null) resultSet.close();
                if (statement != null) statement.close();
            }
            catch (Exception ex)
            {
                 if (Logger.isEnabled(Logger.EXCEPTION))
                 {
                    Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
                 }
                 throw ex;
            }

        }
        return orderDetails ;

    } // End method getOrderDetails

    /**
     * Mirrors one csf_req_headers row; headerId and resourceId also serve as lookup keys for
     * getHeaders, where 0 means not given.
     */
    public static class HeaderData
    {
        public long   headerId = 0;
        public String needByDate = "";
        public String openReqment = "";
        public long   shipToLocation = 0;
        public long   resourceId = 0;

        public HeaderData()
        {

        }
    }
    /**
     * Mirrors one csf_req_lines row; shipToLocation and needByDate are not read from that table
     * and are filled from the header only by saveLine.
     */
    public static class LineData
    {
        public long   lineId = 0;
        public long   headerId = 0;
        public String itemNumber = "";
        public long   quantity = 0;
        public long   shipToLocation = 0;
        public String needByDate = "";

        public LineData()
        {

        }
    }

    /**
     * Looks up a header by headerId or, when headerId is 0, by resourceId among rows with
     * OPEN_REQIREMENT 'W', and returns a fresh HeaderData whose fields keep their defaults when
     * nothing matches. With both keys 0 no WHERE clause is added and the first row the table
     * yields is returned. needByDate comes back as MM/DD/YYYY only, without the time that
     * createHeader and updateHeader store.
     */
    public HeaderData getHeaders(HeaderData headerData) throws Exception
    {
        StringBuffer sql = new StringBuffer("SELECT HEADER_ID, to_char(NEED_BY_DATE, 'MM/DD/YYYY'), OPEN_REQIREMENT, SHIP_TO_LOCATION, RESOURCE_ID ");
                sql.append(" FROM csf_req_headers ");
        if ( headerData.headerId != 0 )
            sql.append(" WHERE HEADER_ID = :1 ");
        else if ( headerData.resourceId != 0 )
            sql.append(" WHERE RESOURCE_ID = :1 and OPEN_REQIREMENT = 'W'");
        PreparedStatement statement = null;

        HeaderData header = new HeaderData();
        ResultSet resultSet = null;
        try
        {
            statement = conn.prepareStatement (sql.toString());
            // Binding repeats the headerId-then-resourceId test used to build the query, so :1
            // always receives the key that chose the WHERE clause; with both keys 0 nothing is
            // bound and the query has no placeholder.
            if ( headerData.headerId != 0 )
                statement.setLong (1, headerData.headerId);
            else if ( headerData.resourceId != 0 )
                statement.setLong (1, headerData.resourceId);
            resultSet = statement.executeQuery ();

             if (resultSet.next())
             {
                 header.headerId = resultSet.getLong (1);
                 header.needByDate = resultSet.getString(2);
                 header.openReqment = resultSet.getString(3);
                 header.shipToLocation = resultSet.getLong (4);
                 header.resourceId = resultSet.getLong (5);
             }
             if ( statement != null ) statement.close();
             if ( resultSet != null ) resultSet.close();
        } // End Try
        catch (Exception ex)
        {

            if ( statement != null ) statement.close();
            if ( resultSet != null ) resultSet.close();
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);

            throw ex ;
        }

        return header ;
    } // End method getHeaders


   /** Create the request header
     */
    private HeaderData createHeader(HeaderData dataIn) throws Exception
    {
        HeaderData dataOut = new HeaderData();
        GeneralResource gr = new GeneralResource();
        gr.setConnection(this.conn);

        StringBuffer sql = new StringBuffer("INSERT INTO csf_req_headers ");
                     sql.append("(HEADER_ID, NEED_BY_DATE, OPEN_REQIREMENT, SHIP_TO_LOCATION, RESOURCE_ID) VALUES ");
                     sql.append("(:1, :2, :3, :4, :5) ");

        OraclePreparedStatement statement = null;
        try
        {
            statement = (OraclePreparedStatement)conn.prepareStatement (sql.toString());
            // A zero id takes the next req_hdr_seq value and writes it into dataIn.headerId, so
            // the caller's object carries the new id and getHeaders below finds the row by that
            // id.
            if ( dataIn.headerId == 0 )
            {
                StringBuffer qry = new StringBuffer("SELECT req_hdr_seq.nextval from dual ");
                PreparedStatement ps = conn.prepareStatement(qry.toString()) ;
                ResultSet rs = ps.executeQuery();

                rs.next();
                dataIn.headerId = rs.getLong(1) ;
                ps.close();
                rs.close();
            }
            statement.setLong (1, dataIn.headerId);
            // The database parses needByDate with the fixed mask MM/DD/YYYY HH24:MI, whatever the
            // dateFormat field holds, so the input needs both a date and a 24-hour time; a
            // malformed string makes this query fail.
            PreparedStatement ps = conn.prepareStatement("select to_date(:1, 'MM/DD/YYYY HH24:MI') from dual ");
            ps.setString(1, dataIn.needByDate);
            OracleResultSet rs = (OracleResultSet)ps.executeQuery();

            rs.next();
            // The value is read back as an Oracle DATE and bound directly, keeping the time of
            // day.
            statement.setDATE (2, rs.getDATE(1));
            rs.close();
            ps.close();

            // New headers always start with OPEN_REQIREMENT 'W', the value getHeaders filters on
            // in its resource lookup.
            statement.setString(3, "W");
            statement.setLong (4, dataIn.shipToLocation);

            // RESOURCE_ID comes from the first element of GeneralResource.getResourceData(),
            // parsed as a long, not from dataIn.resourceId.
            String[] resourceData = gr.getResourceData();
            statement.setLong(5, new Long(resourceData[0]).longValue());
            statement.executeUpdate();
            // Commits before re-reading, so the returned HeaderData reflects the stored row.
            conn.commit();

            dataOut = getHeaders(dataIn);

            if ( statement != null ) statement.close();
            if ( ps !=null ) ps.close();
            if ( rs !=null ) rs.close();

        } // End Try
        catch (Exception ex)
        {
            if ( statement != null ) statement.close();
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
            throw ex;
        }
        return dataOut ;
    } // End method createHeader

    /** Update the request header
     *
     */
     public HeaderData updateHeader (HeaderData dataIn ) throws Exception
     {
         HeaderData dataOut = new HeaderData();
         GeneralResource gr = new GeneralResource();
         gr.setConnection(this.conn);

         StringBuffer sql = new StringBuffer("UPDATE csf_req_headers ");
                      sql.append("SET NEED_BY_DATE = :1, ");
                      sql.append("OPEN_REQIREMENT   = :2, ");
                      sql.append("SHIP_TO_LOCATION  = :3, ");
                      sql.append("RESOURCE_ID       = :4 ");
                      sql.append("WHERE HEADER_ID = :5");

         OraclePreparedStatement statement = null;

         try
         {
             statement = (OraclePreparedStatement)conn.prepareStatement (sql.toString());
             // An update needs an existing id; saveLine sends id 0 to createHeader instead.
             if ( dataIn.headerId == 0 )
                 throw new Exception ("No Header id to be updated ") ;

             PreparedStatement ps = conn.prepareStatement("select to_date(:1, 'MM/DD/YYYY HH24:MI') from dual ");
             ps.setString(1, dataIn.needByDate);
             OracleResultSet rs = (OracleResultSet)ps.executeQuery();

             rs.next();
             statement.setDATE(1, rs.getDATE(1));
             rs.close();
             ps.close();

             // An empty openReqment is stored as 'W' and also written back into dataIn. saveLine
             // never sets this field, so every save into an existing header sets it to 'W'.
             if ("".equals(dataIn.openReqment))
                 dataIn.openReqment = "W";
             statement.setString(2, dataIn.openReqment);

             statement.setLong (3, dataIn.shipToLocation);

             String[] resourceData = gr.getResourceData();
             // As in createHeader, the resource id stored comes from
             // GeneralResource.getResourceData(), not from dataIn.
             statement.setLong (4, new Long(resourceData[0]).longValue());
             statement.setLong (5, dataIn.headerId);
             statement.executeUpdate();
             conn.commit();
             dataOut = getHeaders(dataIn);

             if ( statement != null ) statement.close();
             if ( ps !=null ) ps.close();
             if ( rs !=null ) rs.close();
         }
         catch (Exception ex)
         {
             if ( statement != null ) statement.close();
             if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
                     throw ex;
         }
         return dataOut ;
     } //End method updateHeader


    /** Delete the request header and the lines for that header
     *
     */
     public void  deleteHeader (long headerId)  throws Exception
     {
         String deleteL = " delete csf_req_lines WHERE HEADER_ID = :1 ";
         String deleteHdr = " delete csf_req_headers WHERE HEADER_ID = :1 ";

         PreparedStatement statement = null;
         PreparedStatement lstatement = null;
         try
         {
             // Lines are removed before their header, and a single commit follows both deletes; if
             // either statement throws, the commit is skipped.
             lstatement = conn.prepareStatement (deleteL);
             lstatement.setLong  (1, headerId);
             lstatement.executeUpdate();

             statement = conn.prepareStatement (deleteHdr);
             statement.setLong  (1, headerId);
             statement.executeUpdate();
             conn.commit();

             if ( statement != null ) statement.close();
             if ( lstatement != null ) lstatement.close();
         }
         catch (Exception ex)
         {
             if ( statement != null ) statement.close();
             if ( lstatement != null ) lstatement.close();
             if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
                         throw ex;
         }
     } //End method deleteHeader

    /** Get the line information for the header Id
     */
     public Vector getLines (long headerId) throws Exception
     {
         Vector lines = new Vector ();
         // Highest LINE_ID comes first. Only four columns are read, so each LineData keeps
         // shipToLocation 0 and an empty needByDate.
         String sql = " select LINE_ID, HEADER_ID, ITEM_NUMBER, QUANTITY from csf_req_lines WHERE HEADER_ID = :1 order by line_id desc";

         PreparedStatement statement = null;
         ResultSet  resultSet = null ;

         try
         {
             statement = conn.prepareStatement (sql);
             statement.setLong  (1 , headerId);

             resultSet = statement.executeQuery ();

             while (resultSet.next())
             {
                 LineData line = new LineData();
                 line.lineId = resultSet.getLong(1);
                 line.headerId = resultSet.getLong(2) ;
                 line.itemNumber = resultSet.getString(3);
                 line.quantity = resultSet.getLong(4);
                 lines.addElement(line);
             }
             if ( statement != null ) statement.close();
             if ( resultSet != null ) resultSet.close();
         }
         catch (Exception ex)
         {
             if ( statement != null ) statement.close();
             if ( resultSet != null ) resultSet.close();
             if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
             throw ex;
         }
         return lines ;

     } // End method getLines

     /** Get the Detail information for the primary key from csf_req_lines.
      */
     public LineData getLinesFromPK (long lineId) throws Exception
     {
         LineData line = new LineData();
         String sql = " select LINE_ID, HEADER_ID, ITEM_NUMBER, QUANTITY from csf_req_lines WHERE LINE_ID = :1 ";

         PreparedStatement statement = null;
         ResultSet  resultSet = null ;

         try
         {
             statement = conn.prepareStatement (sql);
             statement.setLong  (1 , lineId);

             resultSet = statement.executeQuery ();

             // With no match the returned LineData keeps lineId 0; if several rows matched, the
             // last one read would win.
             while (resultSet.next())
             {
                 line.lineId = resultSet.getLong(1);
                 line.headerId = resultSet.getLong(2) ;
                 line.itemNumber = resultSet.getString(3);
                 line.quantity = resultSet.getLong (4) ;

             }
             if ( statement != null ) statement.close();
             if ( resultSet != null ) resultSet.close();

         }
         catch (Exception ex)
         {
             if ( statement != null ) statement.close();
             if ( resultSet != null ) resultSet.close();
             if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
             throw ex;
         }
         return line ;
     } //End method getLinesFromPK

     /** Create the Line
      */
    private LineData createLine (LineData lineData) throws Exception
    {
        String sql = "INSERT INTO csf_req_lines (LINE_ID, HEADER_ID, ITEM_NUMBER, QUANTITY) VALUES (:1, :2, :3, :4)";
        GeneralResource gr = new GeneralResource();
        gr.setConnection(this.conn);

        PreparedStatement statement = null;
        LineData dataOut  = new LineData();
        try
        {
            statement = conn.prepareStatement (sql);
            // A zero lineId takes the next req_line_seq value and stores it into lineData.lineId,
            // so the caller's object carries the new id.
            if ( lineData.lineId == 0 )
            {
                PreparedStatement ps;
                StringBuffer qry = new StringBuffer("SELECT req_line_seq.nextval from dual ");
                ps = conn.prepareStatement(qry.toString()) ;
                ResultSet rs = ps.executeQuery();

                rs.next();
                lineData.lineId = rs.getLong(1) ;
                ps.close();
                rs.close();
            }
            statement.setLong  (1, lineData.lineId);
            // headerId must already be set; saveLine copies it from the saved header before
            // calling this method.
            statement.setLong  (2, lineData.headerId);
            statement.setString(3, lineData.itemNumber);

            statement.setLong  (4, lineData.quantity);

            statement.executeUpdate();
            conn.commit();

            // The re-read row lacks shipToLocation and needByDate; saveLine copies those from the
            // header afterwards.
            dataOut = getLinesFromPK (lineData.lineId);

            if ( statement != null ) statement.close();
        }
        catch (Exception ex)
        {

            if ( statement != null ) statement.close();
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
            throw ex ;
        }

        return dataOut ;
    } // End method createLine

    /** Update the Line information
     */
    private LineData updateLine (LineData dataIn )   throws Exception
    {
        LineData dataOut = new LineData();
        return dataOut ;
    } // End method updateLine


    /*
     *  Delete lines
     */
    public void  deleteLine (long lineId) throws Exception
    {
        // Deletes one line and commits; the header row stays even when it has no lines left.
        String sql = " delete csf_req_lines where LINE_ID = :1 ";

        PreparedStatement statement = null;

        try
        {
            statement = conn.prepareStatement(sql);
            statement.setLong (1, lineId);
            statement.executeUpdate();
            conn.commit();

            if ( statement != null ) statement.close();
        }
        catch (Exception ex)
        {

            if ( statement != null ) statement.close();
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION,oracle.apps.csf.wireless.sql.OrderPart.class);
            throw ex ;
        }
    } // End method deleteLine


    /**
     * Saves one line together with its header in two steps. First the header fields from data go
     * into a new HeaderData, which is created when data.headerId is 0 and updated otherwise; then
     * the resulting header id is used for the line. Each step commits on its own, so a failure
     * while saving the line leaves the header change in place.
     */
    public LineData saveLine ( LineData data )
    throws Exception
    {
        HeaderData dataIn  = new HeaderData();
        HeaderData dataOut = new HeaderData();
        LineData lineDataOut = new LineData();

        // Only the id, need-by date and ship-to location are copied; openReqment stays empty and
        // resourceId stays 0, and both header paths take the resource from GeneralResource
        // instead.
        dataIn.headerId = data.headerId;
        dataIn.needByDate = data.needByDate;
        dataIn.shipToLocation = data.shipToLocation;

        if ( data.headerId == 0 ) // No header yet, create one
            dataOut = createHeader (dataIn) ;
        else
            dataOut = updateHeader (dataIn) ;

        // Writes the saved header's id back into the caller's object, so after a first line is
        // saved the caller holds the id of the header just created.
        data.headerId =   dataOut.headerId ;
        if ( data.lineId == 0 ) // No line yet, create one
         lineDataOut = createLine (data);
        else
         lineDataOut  = updateLine (data);

        // Header values are copied onto the returned line because the line re-read from
        // csf_req_lines does not carry them.
        lineDataOut.needByDate = dataOut.needByDate ;
        lineDataOut.shipToLocation = dataOut.shipToLocation;

        return lineDataOut ;
    } // end public method saveLine

    /**
    * Sets the DFF data using Java reflection.
    *
    * @param headRec CspPartsRequirement.HeaderRec or CspPartsRequirement.LineRec
    * @param dffData DFF attribute data in String[][] form
    * @throws Exception
    */
    private void setDFFData(Object headRec, String[][] dffData) throws Exception
    {

       if (dffData != null)
       {

           // Class.getFields returns only public fields, including inherited public ones, so only
           // those can be set.
           Class c = headRec.getClass();
           Field[] fields = c.getFields();

           // Each row is a name-value pair: dffData[i][0] is matched against field names ignoring
           // case, and dffData[i][1] is assigned at the first match; a name with no matching field
           // is skipped silently. For example, the row {"Attribute1", "abc"} sets a public field
           // named attribute1 if the record has one. A matching field that cannot hold a String
           // makes Field.set throw IllegalArgumentException.
           for (int i = 0; i < dffData.length; i++)
           {
                for (int j = 0; j < fields.length; j++)
                {
                     if (fields[j].getName().equalsIgnoreCase(dffData[i][0]))
                     {
                         fields[j].set(headRec, dffData[i][1]);
                         break;
                     }
                } // end inner for
           } // end outter for
       } // end if
    } // end method

} // End CLASS
