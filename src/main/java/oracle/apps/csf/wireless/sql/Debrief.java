/*
 * Reads and maintains field-service debrief records over one JDBC connection. The records are
 * debrief headers and their labor, expense, material and travel lines, plus lookups for business
 * processes, return reasons, projects, expenditure organizations and frequently used items. Most
 * writes build a named-parameter PL/SQL call string, bind the fixed parameters by position and
 * then append any extension attributes as extra named parameters. The API's error id and text go
 * into the shared errorId and error fields, and the connection is committed when the id is 0.
 * Several writes then set the header's processed_flag to PENDING when the task assignment status
 * is rejected, cancelled, closed or completed, and isDebriefReadOnly treats that flag as
 * read-only. setConnection must be called before any instance method that touches the database.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csp.wrappers.CspExcessListsPkg;
import oracle.apps.csp.wrappers.CspExcessPartsPvt;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;

/**
 * Each instance wraps one connection and keeps only the status of the most recent API call.
 * Callers read getErrorId or getError straight after the call whose outcome they need, because the
 * next call overwrites both values.
 */
public class Debrief
{

    /**
     * Header string registered with VersionInfo when the class initializes; it is also embedded in
     * several exception log lines to identify the class.
     */
    public static final String RCS_ID="$Header: Debrief.java 120.31.12020000.14 2016/12/27 09:11:14 devuser ship $";
    /**
     * Evaluating this static field is what performs the registration, so it runs once when the
     * class is loaded.
     */
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
    public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.Debrief";

    /**
     * Every statement, commit and rollback in this class goes through this single connection, so
     * all of them share its transaction with anything else the caller runs on it.
     */
    private Connection conn;
    /**
     * Error text from the most recent PL/SQL call that reports one; empty until such a call runs,
     * and left untouched by the plain query methods.
     */
    private String error = "";
    /**
     * Error id from the most recent API call; -1 until the first call, and 0 is read as success by
     * every method that commits on it.
     */
    private int errorId = -1;

    public int getErrorId()
    {
        return errorId;
    }
    public String getError()
    {
        return error;
    }

    /**
     * Column and parameter names cannot be bound as JDBC parameters, so they are checked against
     * an identifier pattern before being concatenated into call or SQL text. The name must start
     * with a letter and may then contain letters, digits, _, $ and #. For example "ATTRIBUTE1" is
     * returned unchanged, while null, "1ATTR" or "ATTR 1" raise an SQLException before any
     * statement is prepared.
     */
    private static String attributeName(String name) throws SQLException
    {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_$#]*"))
            throw new SQLException("Invalid attribute name: " + name);
        return name;
    }
    /**
     * Looks up the header for a task assignment and returns 0 when there is none; if several rows
     * match, only the first one read is used. The :1 placeholder is bound by position.
     */
    public long getDebriefHdrId(long taskAssignmentId) throws Exception
    {


        long headerId = 0;
        PreparedStatement st = null;
        ResultSet rs = null;

        StringBuffer sb = new StringBuffer ( "select DEBRIEF_HEADER_ID from csf_debrief_headers " );
        sb.append( " where " );
        sb.append( " TASK_ASSIGNMENT_ID = :1 " );

        st = conn.prepareStatement( sb.toString () );
        st.setLong(1, taskAssignmentId);
        rs = st.executeQuery();
        if ( rs.next () )
            headerId = rs.getLong(1);
        st.close();
        rs.close();

        return headerId;
    }
    /**
     * Same lookup narrowed by debrief number as well, so the pair selects a specific header; 0
     * means no match.
     */
    public long getDebriefHdrId(long taskAssignmentId, String num) throws Exception
    {


        long headerId = 0;
        PreparedStatement st = null;
        ResultSet rs = null;

        StringBuffer sb = new StringBuffer ( "select DEBRIEF_HEADER_ID from csf_debrief_headers " );
        sb.append( " where " );
        sb.append( " TASK_ASSIGNMENT_ID = :1 and debrief_number = :2  " );

        st = conn.prepareStatement( sb.toString () );
        st.setLong(1, taskAssignmentId);
        st.setString(2, num);
        rs = st.executeQuery();
        if ( rs.next () )
            headerId = rs.getLong(1);
        st.close();
        rs.close();

        return headerId;
    }

    /**
     * Returns "" when no header has this id; a header whose number column is NULL yields null,
     * since getString returns null for SQL NULL.
     */
    public String getDebriefNumberFromPK(long dbfHdrId) throws Exception
    {
        String num = "";
        PreparedStatement st = null;
        ResultSet rs = null;

        StringBuffer sb = new StringBuffer ( "select DEBRIEF_NUMBER     from csf_debrief_headers" );
        sb.append( " where " );
        sb.append( " DEBRIEF_HEADER_ID = :1 " );

        st = conn.prepareStatement( sb.toString () );
        st.setLong(1, dbfHdrId);
        rs = st.executeQuery();
        if ( rs.next () )
            num = rs.getString(1);
        st.close();
        rs.close();

        return num;
    }

    /**
     * Debrief number for a task assignment: "" when no header exists, and the first row read when
     * several do.
     */
    public String getDebriefNumber(long taskAssignmentId) throws Exception
    {
        String num = "";
        PreparedStatement st = null;
        ResultSet rs = null;

        StringBuffer sb = new StringBuffer ( "select DEBRIEF_NUMBER     from csf_debrief_headers" );
        sb.append( " where " );
        sb.append( " TASK_ASSIGNMENT_ID = :1 " );

        st = conn.prepareStatement( sb.toString () );
        st.setLong(1, taskAssignmentId);
        rs = st.executeQuery();
        if ( rs.next () )
            num = rs.getString(1);
        st.close();
        rs.close();

        return num;
    }

    // Creates the debrief header for a task assignment.
    // Commits when the API reports no error; returns 0 on failure.
    public long createDbfHeader( long taskAssignmentId ) throws Exception
    {
        // Out parameters are 2 for the error id, 3 for the error text (up to 32000 characters) and
        // 4 for the new header id. They are read back before the statement closes. The header id
        // is returned whatever the error id is, so callers check getErrorId to tell success apart
        // from a returned id.
        try
        {
            StringBuffer strB =
        new StringBuffer( "{call csfw_debrief_pub.Create_Debrief_header(" );
    strB.append( " p_task_assignment_id    => :1 " );
    strB.append( ", p_error_id            => :2 " );
    strB.append( ", p_error                => :3 " );
    strB.append( ", p_debrief_header_id    => :4 " );
    strB.append( " )}" );

            OracleCallableStatement SQLStatement =
        (OracleCallableStatement)conn.prepareCall ( strB.toString () );
    SQLStatement.setLong( 1, taskAssignmentId );

        SQLStatement.registerOutParameter( 2, Types.INTEGER );
    SQLStatement.registerOutParameter( 3, Types.VARCHAR, 0, 32000 );
    SQLStatement.registerOutParameter( 4, Types.BIGINT );
    SQLStatement.executeUpdate();
        errorId = SQLStatement.getInt( 2 );
        error = SQLStatement.getString( 3 );
        long dbfHeaderId = SQLStatement.getLong( 4 );
        SQLStatement.close();
        

            // A non-zero error id skips the commit and leaves whatever the API did uncommitted on
            // the connection. Any exception, including one during the commit, is logged and turned
            // into the 0 result.
            if ( errorId == 0 )
        conn.commit();
           return dbfHeaderId;


        } catch ( Exception ex )
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
            { Logger.out( ex, Logger.EXCEPTION, Debrief.class);
            }
            return 0;
        }

    }

    /**
     * Called to update a single labor line in the debrief.
     */
    public void updateLaborLine(long debriefLineId, String startTime, String endTime, String startDate, String endDate,
    String billingTypeId,
    String inventoryItemId,
    String businessProcessId,
    long incidentId, String extraText, long txnTypeId,double quantity,String uom ,String[][] attributes,String justifiCode,String returnReasonCode
    ,String projectId,String projectTaskId,String expOrgId)
    throws Exception
    {
        // The public overload takes client-entered date and time strings. Each pair is converted
        // through GeneralResource, parsed with the user's date mask, rebuilt as a Timestamp and
        // passed with the parsed ids to the private overload, which makes the database call. All
        // four date and time strings must be non-null because equals is called on them; an empty
        // string means "not given".
        GeneralResource gr = new GeneralResource ();
        gr.setConnection (conn);
        Timestamp startTimestamp = null;
        Timestamp endTimestamp = null;
        Timestamp serviceTimestamp = null;

        // The non-short-circuit | still yields true when either value is empty, so conversion runs
        // only when both the date and the time are present.
        if ( ! ( startDate.equals ("") | startTime.equals ("") ) )
        {
           // The converted array holds the date at [0] and the time at [1]; they replace the local
           // copies, so every later step works on the converted values.
           String[] converted = gr.convertTimeWithTimeZones( startDate, startTime, 1 );
           startDate = converted[0];
           startTime = converted[1];
        }

        if ( ! ( endDate.equals ("") | endTime.equals ("") ) )
        {
           String[] converted = gr.convertTimeWithTimeZones( endDate, endTime, 1 );
           endDate = converted[0];
           endTime = converted[1];
        }

        // The date string is parsed with the ICX_DATE_FORMAT_MASK profile mask and rewritten as
        // yyyy-MM-dd, the only date layout Timestamp.valueOf accepts.
        String dateFmt = gr.getProfileName ("ICX_DATE_FORMAT_MASK");
        DateHandler dh = new DateHandler ();
        dh.setDateFormat(dateFmt);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if ( ! ( startDate.equals ("") | startTime.equals ("") ) )
        {
           dh.setDate ( startDate );
           startDate = sdf.format (dh.getDate () );
           // The time is expected as HH:mm, and ":00.0" supplies seconds and fraction. For
           // example, time "14:05" gives "<yyyy-MM-dd> 14:05:00.0"; a time that already carries
           // seconds would produce an unparsable string and an IllegalArgumentException.
           String timeStamp = startDate + " " + startTime + ":00.0";
           startTimestamp = java.sql.Timestamp.valueOf (timeStamp);
           serviceTimestamp = java.sql.Timestamp.valueOf (timeStamp);
        }
        else
        {
           // Without a start, the service date falls back to the server's current date from
           // GeneralResource, so the service date bound later is never null.
           serviceTimestamp = gr.getServerSysDate ();
        }

        // An end date or time left empty keeps endTimestamp null, which the private overload binds
        // as SQL NULL.
        if ( ! ( endDate.equals ("") | endTime.equals ("") ) )
        {
           dh.setDate ( endDate );
           endDate = sdf.format (dh.getDate () );
           endTimestamp =
                java.sql.Timestamp.valueOf (endDate + " " + endTime + ":00.0");

        }

        // Long.parseLong on the billing type, inventory item and business process strings throws
        // NumberFormatException for an empty or non-numeric value before any database call; unlike
        // createLaborLine, an empty item id is not defaulted here.
        updateLaborLine (debriefLineId, startTimestamp, endTimestamp,serviceTimestamp, Long.parseLong (billingTypeId),
        Long.parseLong (inventoryItemId), Long.parseLong (businessProcessId),
        incidentId, extraText, txnTypeId,quantity,uom,attributes,justifiCode,returnReasonCode,
        projectId,projectTaskId,expOrgId);


    }

    /**
    *
    *  Called to update a single labor line in the debrief.
    */

    private void updateLaborLine(long debriefLineId, Timestamp startTime, Timestamp endTime,Timestamp serviceDate,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    long incidentId, String extraText, long txnTypeId,double quantity, String uom  ,String attributes[][],String justiCode,String returnReasonCode
    ,String projectId,String projectTaskId,String expOrgId)
    throws Exception
    {


        // 19 fixed placeholders come first, so extension attribute i is bound at placeholder 20 +
        // i, both in the call text and in the value loop further down.
        int index = 20;
        OracleCallableStatement SQLStatement=null;
        StringBuffer strB = null;

        strB = null;
        // The left-hand names must match the PL/SQL parameter names; the :n numbers are the
        // positions used by the set and register calls below.
        strB = new StringBuffer("{call csfw_debrief_pub.Update_debrief_Labor_line(");
        strB.append(" p_debrief_line_id		=> :1 ");
        strB.append(", p_labor_start_date    => :2 ");
        strB.append(", p_labor_end_date      => :3 ");

        strB.append(", p_service_date        => :4 ");
        strB.append(", p_txn_billing_type_id => :5 ");
        strB.append(", p_inventory_item_id   => :6 ");
        strB.append(", p_business_process_id => :7 ");
        strB.append(", p_charge_Entry        => :8 ");
        strB.append(", p_incident_id         => :9 ");
        strB.append(", p_txnTypeId           => :10 ");
        strB.append(", p_quantity            => :11 ");
        strB.append(", p_uom                 => :12 ");
        strB.append(", p_justificationCode   => :13 ");
        strB.append(", p_return_reason_code  => :14 ");
        strB.append(", p_error_id            => :15 ");
        strB.append(", p_error               => :16 ");
        strB.append(", p_expenditure_org_id  => :17 ");
        strB.append(", p_project_id          => :18 ");
        strB.append(", p_project_task_id     => :19 ");

        // Each attribute row holds the name at [0] and the value at [1]. For example, rows
        // {"ATTRIBUTE1","x"} and {"ATTRIBUTE2",""} append ", p_attribute1 =>:20, p_attribute2
        // =>:21", and the value loop later binds "x" at 20 and the marker string at 21.
        if (attributes!= null){
                for( int i = 0 ; i < attributes.length; i++){
                        if (i < attributes.length)
                                strB.append(", ");


                        String[] atr= attributes[i];
                        // The name is validated by attributeName, lower-cased and prefixed with p_
                        // to form the PL/SQL parameter name; an invalid name aborts the method
                        // with an SQLException before prepareCall.
                        strB.append( " p_" + attributeName(atr[0]).toLowerCase() + " =>:" + (index + i) );
                }
        }

        strB.append(" )}");
        SQLStatement = (OracleCallableStatement)conn.prepareCall (strB.toString());

        SQLStatement.setLong( 1, debriefLineId );
    // A missing start or end time is sent as SQL NULL rather than a date.
    if ( startTime != null )
           SQLStatement.setDATE( 2, new DATE( startTime ) );
        else
        SQLStatement.setNull( 2, java.sql.Types.DATE );

    if ( endTime != null )
            SQLStatement.setDATE( 3, new DATE( endTime ) );
        else
        SQLStatement.setNull( 3, java.sql.Types.DATE );

        // The service date is bound without a null check; the public overload always supplies one,
        // either the start timestamp or the server date.
        SQLStatement.setDATE( 4, new DATE( serviceDate ) );
    SQLStatement.setLong( 5, billingTypeId );
    SQLStatement.setLong( 6, inventoryItemId );
    SQLStatement.setLong( 7, businessProcessId );
    // The charge-entry flag is sent as the literal "N" whatever the extraText argument holds.
    SQLStatement.setString( 8, "N" );
    SQLStatement.setLong(9, incidentId);
    SQLStatement.setLong( 10, txnTypeId );
    // A quantity of exactly 0 is sent as NULL, so zero cannot be passed through as a real
    // quantity.
    if(quantity!=0){
        SQLStatement.setDouble( 11, quantity );
    }else{
        SQLStatement.setNull( 11,  java.sql.Types.DOUBLE  );
    }
    SQLStatement.setString(12, uom);
    SQLStatement.setString(13, justiCode);
    SQLStatement.setString(14, returnReasonCode);
    // Parameters 15 and 16 are outputs and carry the error id and error text (up to 32000
    // characters) back from the API.
    SQLStatement.registerOutParameter(15, Types.INTEGER);
    SQLStatement.registerOutParameter(16, Types.VARCHAR, 0, 32000);


    // Expenditure organization, project and project task ids that are null or empty are bound as 0
    // rather than NULL; non-empty text must parse as a long or NumberFormatException is thrown.
    if (expOrgId != null && !"".equals(expOrgId)) {
    SQLStatement.setLong(17, Long.parseLong(expOrgId));
    }
    else {
    SQLStatement.setLong(17, 0);
    }

    if (projectId != null && !"".equals(projectId)) {
    SQLStatement.setLong(18, Long.parseLong(projectId));
    }
    else {
    SQLStatement.setLong(18, 0);
    }

    if (projectTaskId != null && !"".equals(projectTaskId)) {
    SQLStatement.setLong(19, Long.parseLong(projectTaskId));
    }
    else {
    SQLStatement.setLong(19, 0);
    }


    // Values are bound in the same order and at the same positions as the names appended above; a
    // null or blank value is replaced by the fixed marker string instead of SQL NULL.
    index = 20;
    if (attributes!= null){
        for( int i = 0 ; i < attributes.length; i++){
                String value = attributes[i][1];
                if (value == null  || value.trim().equals("")){
                        value = "$$#@";
                }
                SQLStatement.setString( (index + i) , value );
        }
    }

    SQLStatement.executeUpdate();


    // The API status is copied into the shared fields before the statement closes, so getErrorId
    // and getError reflect this call even when the next lines throw.
    errorId = SQLStatement.getInt(15);
    error = SQLStatement.getString(16);
    SQLStatement.close();
        // Any returned text other than null or the literal word "null" (spaces trimmed) is treated
        // as failure and thrown before any commit, leaving the API's work uncommitted.
        if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);
        // Check that API succeeded (errorId = '0')
        if (errorId == 0)
        {
            try
            {
                // The commit comes before the status check, so the PENDING update issued below is
                // left in the connection's open transaction.
                conn.commit();

                // If the task assignment is rejected, cancelled, closed or completed,
                // mark the debrief header as 'PENDING'.
                StringBuffer   dbfIdQueryBuff = new StringBuffer();
                // The header is reached through the debrief line, because this overload only knows
                // the line id.
                dbfIdQueryBuff.append(" select dbfl.debrief_header_id  ");
                dbfIdQueryBuff.append("   from  jtf_task_statuses_b jtsv, ");
                dbfIdQueryBuff.append("         jtf_task_assignments jta, csf_debrief_headers dbf, csf_debrief_lines dbfl ");
                dbfIdQueryBuff.append("   where  jta.task_assignment_id  = dbf.task_assignment_id ");
                dbfIdQueryBuff.append("   and    dbf.debrief_header_id = dbfl.debrief_header_id ");
                dbfIdQueryBuff.append("   and    dbfl.debrief_line_id = :1 ");
                dbfIdQueryBuff.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
                dbfIdQueryBuff.append("   and  ( rejected_flag = 'Y'  OR cancelled_flag= 'Y' OR   closed_flag= 'Y' OR   completed_flag = 'Y' ) ");

                PreparedStatement st = conn.prepareStatement (dbfIdQueryBuff.toString ());
                st.setLong(1, debriefLineId);
                ResultSet rs = st.executeQuery();
                // Only the first row is used; no row means the assignment status carries none of
                // the four flags and the header is left as it is.
                if ( rs.next () )
                {
                    long dbfId = rs.getLong(1);
                    StringBuffer updateBuff = new StringBuffer ();
                    updateBuff.append ("update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ");
                    PreparedStatement updateSt = conn.prepareStatement (updateBuff.toString ());
                    updateSt.setLong(1, dbfId);
                    updateSt.executeUpdate();
                    updateSt.close();
                }
                rs.close();
                st.close();

            }
            catch (Exception ex)
            {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                  Logger.out( ex, Logger.EXCEPTION, Debrief.class);
                }
                // The exception is logged and rethrown unchanged, so the caller sees the original
                // failure.
                throw ex;
            }
        }
    }


    /**
    *
    *  Called to create a single labor line in the debrief.
    */
    public long createLaborLine(long incId, long dbfHeaderId, String startTime, String endTime,
    String startDate, String endDate, String billingTypeId,
    String inventoryItemId,
    String businessProcessId,
    String extraText, long txnTypeId)
        throws Exception
    {

        // The short form sends no quantity (0 becomes NULL), no unit, no attributes, empty codes,
        // and empty project ids that are bound as 0.
        return createLaborLine(incId,dbfHeaderId,  startTime, endTime, startDate,endDate, billingTypeId,
        inventoryItemId, businessProcessId,  extraText,  txnTypeId,0,null,null, "", "", "","","");
    }



    /**
    *
    *  Called to create a single labor line in the debrief.
    */
    public long createLaborLine(long incId, long dbfHeaderId, String startTime, String endTime,
    String startDate, String endDate, String billingTypeId,
    String inventoryItemId,
    String businessProcessId,
    String extraText, long txnTypeId,double quantity,String uom ,String[][] attributes,String justifiCode,String returnReasonCode
    ,String projectId,String projectTaskId,String expOrgId)
        throws Exception
    {
        // The conversions match the public updateLaborLine: each date/time pair is converted only
        // when both parts are present, parsed with the user's date mask and rebuilt as a
        // Timestamp. The service date falls back to the server date when no start is given. The
        // result is the new line id from the private overload.
        GeneralResource gr = new GeneralResource ();
        gr.setConnection (conn);
        Timestamp startTimestamp = null;
        Timestamp endTimestamp = null;
        Timestamp serviceTimestamp = null;

        // Both the date and the time must be non-empty for conversion; either one empty leaves the
        // pair untouched and the timestamp null.
        if ( ! ( startDate.equals ("") | startTime.equals ("") ) )
        {
           String[] converted = gr.convertTimeWithTimeZones( startDate, startTime, 1 );
           startDate = converted[0];
           startTime = converted[1];
        }

        if ( ! ( endDate.equals ("") | endTime.equals ("") ) )
        {
           String[] converted = gr.convertTimeWithTimeZones( endDate, endTime, 1 );
           endDate = converted[0];
           endTime = converted[1];
        }

        // ICX_DATE_FORMAT_MASK is the mask in which the client supplied the date; the reformat to
        // yyyy-MM-dd feeds Timestamp.valueOf.
        String dateFmt = gr.getProfileName ("ICX_DATE_FORMAT_MASK");
        DateHandler dh = new DateHandler ();
        dh.setDateFormat(dateFmt);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if ( ! ( startDate.equals ("") | startTime.equals ("") ) )
        {
        dh.setDate ( startDate );
        startDate = sdf.format (dh.getDate () );
        // The time must be HH:mm. For example, "08:30" becomes "<yyyy-MM-dd> 08:30:00.0"; the same
        // value is used for both the start and the service timestamps.
        String timeStamp = startDate + " " + startTime + ":00.0";
        startTimestamp = java.sql.Timestamp.valueOf (timeStamp);
        serviceTimestamp = java.sql.Timestamp.valueOf (timeStamp);
        }
        else
        {
           serviceTimestamp = gr.getServerSysDate ();
        }

        if ( ! ( endDate.equals ("") | endTime.equals ("") ) )
        {
           dh.setDate ( endDate );
           endDate = sdf.format (dh.getDate () );
           endTimestamp =
        java.sql.Timestamp.valueOf (endDate + " " + endTime + ":00.0");

        }

        // The billing type and business process ids must be numeric; either one empty or
        // non-numeric throws NumberFormatException before the call.
        long billingTypeIdLong = Long.parseLong( billingTypeId );
        // An empty inventory item id defaults to 0
        long inventoryItemIdLong = 0;
        if (!inventoryItemId.equals(""))
            inventoryItemIdLong = Long.parseLong(inventoryItemId);



        // The literal "N" is passed where extraText would go.
        return createLaborLine (incId, dbfHeaderId, startTimestamp, endTimestamp,serviceTimestamp, billingTypeIdLong,
        inventoryItemIdLong, Long.parseLong (businessProcessId),
        "N", txnTypeId,quantity,uom,attributes,justifiCode,returnReasonCode
    ,projectId,projectTaskId,expOrgId);

    }

    /**
    *
    *  Called to create a single labor line in the debrief.
    */
    private long createLaborLine (long incId,long dbfHeaderId, Timestamp startTime, Timestamp endTime,Timestamp serviceDate,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    String extraText, long txnTypeId,double quantity, String uom,String attributes[][],String justiCode,String returnReasonCode
    ,String projectId,String projectTaskId,String expOrgId)
    throws Exception

    {
    // There are 20 fixed placeholders here, one more than in the update, because the new line id
    // comes back as output 15. Attribute i is therefore bound at 21 + i.
    int index = 21;
        OracleCallableStatement SQLStatement=null;
        StringBuffer strB = null;

        strB = null;
        // The header id comes first because the line is created under an existing header; the new
        // line id is an output of this call.
        strB = new StringBuffer("{call csfw_debrief_pub.Create_Labor_Line(");
        strB.append( " p_debrief_header_id    => :1 " );
        strB.append(", p_labor_start_date    => :2 ");
        strB.append(", p_labor_end_date      => :3 ");

        strB.append(", p_service_date        => :4 ");
        strB.append(", p_txn_billing_type_id => :5 ");
        strB.append(", p_inventory_item_id   => :6 ");
        strB.append(", p_business_process_id => :7 ");
        strB.append(", p_charge_Entry        => :8 ");
        strB.append(", p_incident_id         => :9 ");
        strB.append(", p_txnTypeId           => :10 ");
        strB.append(", p_quantity            => :11 ");
        strB.append(", p_uom                 => :12 ");
        strB.append(", p_justificationCode   => :13 ");
        strB.append(", p_return_reason_code  => :14 ");
        strB.append(", p_debrief_line_id     => :15 ");
        strB.append(", p_error_id            => :16 ");
        strB.append(", p_error               => :17 ");
        strB.append(", p_expenditure_org_id  => :18 ");
        strB.append(", p_project_id          => :19 ");
        strB.append(", p_project_task_id     => :20 ");

        // Same attribute scheme as the update: for example, two rows append ", p_attribute1 =>:21,
        // p_attribute2 =>:22" after the fixed parameters.
        if (attributes!= null){
                for( int i = 0 ; i < attributes.length; i++){
                        if (i < attributes.length)
                                strB.append(", ");


                        String[] atr= attributes[i];
                        strB.append( " p_" + attributeName(atr[0]).toLowerCase() + " =>:" + (index + i) );
                }
        }

        strB.append(" )}");

        SQLStatement = (OracleCallableStatement)conn.prepareCall (strB.toString());

        SQLStatement.setLong( 1, dbfHeaderId );
    if ( startTime != null )
            SQLStatement.setDATE( 2, new DATE( startTime ) );
        else
        SQLStatement.setNull( 2, java.sql.Types.DATE );

    if ( endTime != null )
            SQLStatement.setDATE( 3, new DATE( endTime ) );
        else
        SQLStatement.setNull( 3, java.sql.Types.DATE );

        SQLStatement.setDATE( 4, new DATE( serviceDate ) );
    SQLStatement.setLong( 5, billingTypeId );
    SQLStatement.setLong( 6, inventoryItemId );
    SQLStatement.setLong( 7, businessProcessId );
    SQLStatement.setString( 8, "N" );
    SQLStatement.setLong(9, incId);
    SQLStatement.setLong( 10, txnTypeId );
    // A zero quantity is bound as NULL.
    if(quantity!=0){
    SQLStatement.setDouble( 11, quantity );
    }else{
    SQLStatement.setNull( 11,  java.sql.Types.DOUBLE  );
    }
    SQLStatement.setString(12, uom);
    SQLStatement.setString(13, justiCode);
    SQLStatement.setString(14, returnReasonCode);
    // Output 15 is the new line id, 16 the error id and 17 the error text.
    SQLStatement.registerOutParameter(15, Types.INTEGER);
        SQLStatement.registerOutParameter(16, Types.INTEGER);
        SQLStatement.registerOutParameter(17, Types.VARCHAR, 0, 32000);

        // Blank project-related ids are bound as 0.
        if (expOrgId != null && !"".equals(expOrgId)) {
    SQLStatement.setLong(18, Long.parseLong(expOrgId));
    }
    else {
    SQLStatement.setLong(18, 0);
    }

    if (projectId != null && !"".equals(projectId)) {
    SQLStatement.setLong(19, Long.parseLong(projectId));
    }
    else {
    SQLStatement.setLong(19, 0);
    }

    if (projectTaskId != null && !"".equals(projectTaskId)) {
    SQLStatement.setLong(20, Long.parseLong(projectTaskId));
    }
    else {
    SQLStatement.setLong(20, 0);
    }

    // Values line up with the names appended earlier; blank values become the marker string.
    index = 21;
    if (attributes!= null){
        for( int i = 0 ; i < attributes.length; i++){
                String value = attributes[i][1];
                if (value == null  || value.trim().equals("")){
                        value = "$$#@";
                }
                SQLStatement.setString( (index + i) , value );
        }
    }


    long lineId = 0;

    SQLStatement.executeUpdate();
    // The new line id is read back as an int and widened to the long return value.
    lineId = SQLStatement.getInt(15);
    errorId = SQLStatement.getInt(16);
    error = SQLStatement.getString(17);
    SQLStatement.close();
    // Error text other than null or "null" is thrown before the commit and the PENDING check.
    if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);


     try {
        // The commit depends on the error id, but the PENDING check that follows runs whatever the
        // id is.
        if (errorId== 0)
        {
            conn.commit();
        }
        // If the task assignment is rejected, cancelled, closed or completed,
        // mark the debrief header as 'PENDING'.

        StringBuffer   dbfIdQueryBuff = new StringBuffer();
                // The header id is known here, so the status test joins the header directly to its
                // assignment without going through the lines.
                dbfIdQueryBuff.append(" select 1 ");
                dbfIdQueryBuff.append("   from  jtf_task_statuses_b jtsv, ");
                dbfIdQueryBuff.append("         jtf_task_assignments jta, csf_debrief_headers dbf ");
                dbfIdQueryBuff.append("   where  jta.task_assignment_id  = dbf.task_assignment_id ");
                dbfIdQueryBuff.append("   and    dbf.debrief_header_id = :1 ");
                dbfIdQueryBuff.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
                dbfIdQueryBuff.append("   and  ( rejected_flag = 'Y'  OR cancelled_flag= 'Y' OR   closed_flag= 'Y' OR   completed_flag = 'Y' ) ");

                PreparedStatement st = conn.prepareStatement (dbfIdQueryBuff.toString ());
                st.setLong(1, dbfHeaderId);
                ResultSet rs = st.executeQuery();
                if ( rs.next () )
                {
                    StringBuffer updateBuff = new StringBuffer ();
                    updateBuff.append ("update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ");
                    PreparedStatement updateSt = conn.prepareStatement (updateBuff.toString ());
                    updateSt.setLong(1, dbfHeaderId);
                    updateSt.executeUpdate();
                    updateSt.close();
                }
                rs.close();
                st.close();



     }catch (Exception ex)
    {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
          Logger.out( ex, Logger.EXCEPTION, Debrief.class);
        }
        throw ex;
    }

        // The line id is returned even when the error id was non-zero but no error text came back.
        return lineId;

    }

    /**
    *
    *  Called to delete a single line in the debrief.
    */
    public void deleteDebriefLine(long incId, long dbfLineId,
    long dbfHeaderId)

        throws Exception
    {


        // Deletion runs in three steps: the line row is removed, the header's labor actuals are
        // recomputed, then in-progress charges for the line are deleted, with one commit at the
        // end. A failure in any step throws before that commit, and nothing here rolls back, so
        // the earlier steps remain uncommitted on the connection.
        StringBuffer strB = new StringBuffer("{call CSF_DEBRIEF_LINES_PKG.Delete_Row( ");
    strB.append( " p_DEBRIEF_LINE_ID => :1 " );
    strB.append(" )}");
    OracleCallableStatement SQLStatement =
        (OracleCallableStatement)conn.prepareCall (strB.toString());

    SQLStatement.setLong( 1, dbfLineId );

    // The delete is not committed here; it joins the single commit at the end of the method.
    SQLStatement.executeUpdate();
    SQLStatement.close();


        // update Debrief Header with labor time actuals by invoking csf_debrief_pvt.update_task_actuals
    StringBuffer callTaskActuals = new StringBuffer("{call CSF_DEBRIEF_PVT.update_task_actuals( ");
    // Outputs are 2 for the return status, 3 for the message count and 4 for the message data;
    // only the status decides success.
    callTaskActuals.append(" p_debrief_header_id => :1, ");
    callTaskActuals.append(" x_return_status => :2, ");
    callTaskActuals.append(" x_msg_count => :3, ");
    callTaskActuals.append(" x_msg_data => :4");
    callTaskActuals.append(" )} ");

        OracleCallableStatement taskActualsStmt = null;
        String retStatus = null;
        try
        {
        taskActualsStmt = (OracleCallableStatement)conn.prepareCall (callTaskActuals.toString());
        taskActualsStmt.setLong( 1, dbfHeaderId );
        taskActualsStmt.registerOutParameter(2, Types.VARCHAR, 0, 32000);
        taskActualsStmt.registerOutParameter(3, Types.INTEGER);
        taskActualsStmt.registerOutParameter(4, Types.VARCHAR, 0, 32000);
        taskActualsStmt.executeUpdate();

        retStatus = taskActualsStmt.getString(2);
        // The message data is read and discarded; only the status string is checked.
        taskActualsStmt.getString(4);
        taskActualsStmt.close();

        // A null status is treated the same as "S", meaning success.
        if (retStatus == null)
            retStatus = "S";

        // Any other status is raised as an exception, which stops the method before the charges
        // step and the commit.
        if (!retStatus.trim().equals("S"))
            throw new Exception("Error while calling CSF_DEBRIEF_PVT.update_task_actuals");
    }
    catch (Exception ex)
    {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
           Logger.out( ex, Logger.EXCEPTION, Debrief.class);
        }
        throw ex;
    }

    try
    {
        // The version is sent as 1.0, and FND_API.G_FALSE is passed for both message-list
        // initialization and commit. The package therefore leaves committing to the commit at the
        // end of this method.
        StringBuffer callDeleteCharges = new StringBuffer("{call Cs_service_billing_engine_pvt.Delete_In_Progress_Charges( ");
        callDeleteCharges.append(" P_Api_Version_Number    => 1.0, ");
        callDeleteCharges.append(" P_Init_Msg_List         => FND_API.G_FALSE, ");
        callDeleteCharges.append(" P_Commit                => FND_API.G_FALSE, ");
        callDeleteCharges.append(" p_incident_id           => :1, ");
        callDeleteCharges.append(" p_debrief_header_id     => :2, ");
        callDeleteCharges.append(" p_debrief_line_id     => :3, ");
        callDeleteCharges.append(" x_return_status => :4, ");
        callDeleteCharges.append(" x_msg_count => :5, ");
        callDeleteCharges.append(" x_msg_data => :6");
        callDeleteCharges.append(" )} ");

            OracleCallableStatement chargesStmt = (OracleCallableStatement)conn.prepareCall (callDeleteCharges.toString());
            chargesStmt.setLong( 1, incId );
            chargesStmt.setLong( 2, dbfHeaderId );
            chargesStmt.setLong( 3, dbfLineId );
        chargesStmt.registerOutParameter(4, Types.VARCHAR, 0, 32000);
        chargesStmt.registerOutParameter(5, Types.INTEGER);
        chargesStmt.registerOutParameter(6, Types.VARCHAR, 0, 32000);
        chargesStmt.executeUpdate();

        retStatus = chargesStmt.getString(4);
        chargesStmt.getString(6);
        chargesStmt.close();

        // As with the actuals call, a null status counts as success and anything other than "S"
        // aborts before the commit.
        if (retStatus == null)
            retStatus = "S";

        if (!retStatus.trim().equals("S"))
            throw new Exception("Error while calling Cs_service_billing_engine_pvt.Delete_In_Progress_Charges");
    }
    catch (Exception ex)
    {
        if (Logger.isEnabled(Logger.EXCEPTION))
            Logger.out( ex, Logger.EXCEPTION, Debrief.class);
          throw ex;
    }

    // This one commit covers the line delete, the actuals update and the charge deletion together.
    conn.commit();

    }


    /**
    *
    *  Called to create a single expense line in the debrief.
    */
    public long createExpenseLine(long dbfHeaderId, double amount, String currencyId,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    String extraText, long incId, long txnTypeId)
        throws Exception
    {
    // The short form uses "AmtCur", so amount and currency are sent and quantity and unit are
    // NULL. It also passes no attributes, empty codes, and project ids that end up as 0.
    return createExpenseLine(dbfHeaderId, amount, currencyId,  billingTypeId,  inventoryItemId,
    businessProcessId,  extraText,  incId,  txnTypeId,(String[][])null,  "",  "",  0,  "","AmtCur", "", "","");
    }

    public long createExpenseLine(long dbfHeaderId, double amount, String currencyId,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    String extraText, long incId, long txnTypeId,String[][] attributes,
    String justiCode,String reasonCode,double quantity,String uom,String unitType
    , String projectId, String projectTaskId, String expendId)
        throws Exception
    {
        // 19 fixed placeholders, including the outputs at 14 to 16, so attribute j is bound at 20
        // + j.
        int index = 20;
        OracleCallableStatement SQLStatement=null;
        StringBuffer strB = null;

           strB = null;
            strB = new StringBuffer("{call csfw_debrief_pub.Create_Expense_Line(");
            strB.append( " p_debrief_header_id    => :1 " );
            strB.append(", p_txn_billing_type_id    => :2 ");
            strB.append(", p_inventory_item_id    => :3 ");
            strB.append(", p_business_process_id    => :4 ");
            strB.append(", p_charge_Entry        => :5 ");
            strB.append(", p_incident_id            => :6 ");
            strB.append(", p_expense_amount            => :7 ");
            strB.append(", p_currency_code            => :8 ");
            strB.append(", p_txnTypeId            => :9 ");
            strB.append(", p_justificationCode      => :10 ");
            strB.append(", p_return_reason_code      => :11 ");
            strB.append(", p_quantity             => :12 ");
            strB.append(", p_uom_code            => :13 ");
            strB.append(", p_debrief_line_id      => :14 ");
            strB.append(", p_error_id            => :15 ");
            strB.append(", p_error                => :16 ");
            strB.append(", p_expenditure_org_id   => :17 ");
            strB.append(", p_project_id           => :18 ");
            strB.append(", p_project_task_id      => :19 ");
        // Attribute names are validated, lower-cased and appended as p_<name> =>:<20 + j>,
        // matching the value loop below.
        if (attributes!= null){
                    for( int j = 0 ; j < attributes.length; j++){
                            if (j < attributes.length)
                                    strB.append(", ");


                            String[] atr= attributes[j];
                            strB.append( " p_" + attributeName(atr[0]).toLowerCase() + " =>:" + (index + j) );
            }
        }
            strB.append(" )}");
            SQLStatement = (OracleCallableStatement)conn.prepareCall (strB.toString());

        SQLStatement.setLong( 1, dbfHeaderId );
        SQLStatement.setLong( 2, billingTypeId );
        SQLStatement.setLong( 3, inventoryItemId );
        SQLStatement.setLong( 4, businessProcessId );
        // The charge-entry flag is sent as the literal "N".
        SQLStatement.setString( 5, "N" );
        SQLStatement.setLong( 6, incId );
        // unitType picks which pair is sent. "AmtCur" binds amount and currency and nulls quantity
        // and unit. "QtyUom" binds quantity and unit and nulls amount and currency. Any other
        // value sends NULL for all four. unitType must not be null, because equals is called on
        // it.
        if(unitType.equals( "AmtCur")){
            SQLStatement.setDouble( 7, amount );
            SQLStatement.setString( 8, currencyId );
             }else{
                   SQLStatement.setNull( 7,  java.sql.Types.INTEGER  );
                   SQLStatement.setNull( 8,  java.sql.Types.VARCHAR  );
                }
        SQLStatement.setLong( 9, txnTypeId );
        SQLStatement.setString(10 ,justiCode);
        SQLStatement.setString(11, reasonCode);
        if(unitType.equals("QtyUom")){
            SQLStatement.setDouble( 12, quantity );
            SQLStatement.setString(13,uom);
        }else{
             SQLStatement.setNull( 12,  java.sql.Types.INTEGER  );
             SQLStatement.setNull( 13,  java.sql.Types.VARCHAR  );
        }
    // Output 14 is the new line id, 15 the error id and 16 the error text, here limited to 2000
    // characters.
    SQLStatement.registerOutParameter(14, Types.INTEGER);
        SQLStatement.registerOutParameter(15, Types.INTEGER);
        SQLStatement.registerOutParameter(16, Types.VARCHAR, 0, 2000);

        // Empty or null expenditure organization, project and task ids are bound as 0.
        if (expendId != null && !"".equals(expendId)) {
    SQLStatement.setLong(17, Long.parseLong(expendId));
    }
    else {
    SQLStatement.setLong(17, 0);
    }
    if (projectId != null && !"".equals(projectId)) {
    SQLStatement.setLong(18, Long.parseLong(projectId));
    }
    else {
    SQLStatement.setLong(18, 0);
    }
    if (projectTaskId != null && !"".equals(projectTaskId)) {
    SQLStatement.setLong(19, Long.parseLong(projectTaskId));
    }
    else {
    SQLStatement.setLong(19, 0);
    }

    // Values follow the same order as the names; a blank value becomes the marker string.
    index = 20;
    if (attributes!= null){
        for( int i = 0 ; i < attributes.length; i++){
                String value = attributes[i][1];
                if (value == null  || value.trim().equals("")){
                        value = "$$#@";
                }
                SQLStatement.setString( (index + i) , value );
        }
    }

    long lineId = 0;

    SQLStatement.executeUpdate();
    lineId = SQLStatement.getInt(14);
    errorId = SQLStatement.getInt(15);
    error = SQLStatement.getString(16);
    SQLStatement.close();

        // Unlike the labor calls, the error text is not checked first; the error id alone decides
        // between committing and throwing.
        if ( errorId == 0 )
        {
          try
          {
            // The commit precedes the PENDING update, so that update stays in the connection's
            // open transaction.
            conn.commit();

            // If the task assignment is rejected, cancelled, closed or completed,
            // mark the debrief header as 'PENDING'.
            StringBuffer   dbfIdQueryBuff = new StringBuffer();
                dbfIdQueryBuff.append(" select 1 ");
                dbfIdQueryBuff.append("   from  jtf_task_statuses_b jtsv, ");
                dbfIdQueryBuff.append("         jtf_task_assignments jta, csf_debrief_headers dbf ");
                dbfIdQueryBuff.append("   where  jta.task_assignment_id  = dbf.task_assignment_id ");
                dbfIdQueryBuff.append("   and    dbf.debrief_header_id = :1 ");
                dbfIdQueryBuff.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
                dbfIdQueryBuff.append("   and  ( rejected_flag = 'Y'  OR cancelled_flag= 'Y' OR   closed_flag= 'Y' OR   completed_flag = 'Y' ) ");

                PreparedStatement st = conn.prepareStatement (dbfIdQueryBuff.toString ());
                st.setLong(1, dbfHeaderId);
                ResultSet rs = st.executeQuery();
                if ( rs.next () )
                {
                    StringBuffer updateBuff = new StringBuffer ();
                    updateBuff.append ("update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ");
                    PreparedStatement updateSt = conn.prepareStatement (updateBuff.toString ());
                    updateSt.setLong(1, dbfHeaderId);
                    updateSt.executeUpdate();
                    updateSt.close();
                }
                rs.close();
                st.close();

        // The new line id is returned from inside the try once the PENDING check is done.
        return lineId;



       }catch (Exception ex)
       {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
           Logger.out( ex, Logger.EXCEPTION, Debrief.class);
        }
        throw ex;
       }
       }
        else
        {
        // When the API gives a non-zero id but no text, a fixed message is substituted so the
        // exception always carries some text; the error field is updated with it too.
        if (error == null || error.trim().equals(""))
        {
                error = "Something wrong in the API";
        }
        throw new Exception(error);
        }


    }

    /**
    *
    *  Called to update a single expense line in the debrief.
    */
    public void updateExpenseLine(long dbfLineId, double amount, String currencyId,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    String extraText, long incId, long txnTypeId)
        throws Exception
    {
        // The short form passes "AmtCur", so amount and currency are used while quantity and unit
        // go as NULL.
        updateExpenseLine(dbfLineId,amount,currencyId,
    billingTypeId,inventoryItemId,businessProcessId,extraText,
    incId,txnTypeId,(String[][])null,"","",0.0D,"","AmtCur","","","");
    }
    public void updateExpenseLine(long dbfLineId, double amount, String currencyId,
    long billingTypeId,
    long inventoryItemId,
    long businessProcessId,
    String extraText, long incId, long txnTypeId,String attributes[][],
    String justifiCode,String reasonCode,double quantity,String uom,String unitType
    ,String projectId,String projectTaskId,String expendId)
        throws Exception
    {

        // There are 18 fixed placeholders, fewer than the create because no line id comes back, so
        // attribute j is bound at 19 + j.
        int index = 19;
        OracleCallableStatement SQLStatement=null;
        StringBuffer strB = null;

        strB = null;
            strB = new StringBuffer("{call csfw_debrief_pub.Update_debrief_Expense_line(");
            strB.append( " p_debrief_line_id    => :1 " );
            strB.append(", p_expense_amount    => :2 ");
            strB.append(", p_currency_code        => :3 ");
            strB.append(", p_txn_billing_type_id    => :4 ");
            strB.append(", p_inventory_item_id    => :5 ");
            strB.append(", p_business_process_id    => :6 ");
            strB.append(", p_charge_Entry           => :7 ");
            strB.append(", p_incident_id         => :8 ");
            strB.append(", p_txnTypeId            => :9 ");
            strB.append(", p_justificationCode            => :10 ");
            strB.append(", p_return_reason_code            => :11 ");
            strB.append(", p_quantity                        => :12 ");
            strB.append(", p_uom_code                        => :13 ");
            strB.append(", p_error_id            => :14 ");
            strB.append(", p_error                => :15 ");
            strB.append(", p_expenditure_org_id   => :16 ");
            strB.append(", p_project_id           => :17 ");
            strB.append(", p_project_task_id      => :18 ");

        if (attributes!= null){
                    for( int j = 0 ; j < attributes.length; j++){
                            if (j < attributes.length)
                                    strB.append(", ");


                            String[] atr= attributes[j];
                            strB.append( " p_" + attributeName(atr[0]).toLowerCase() + " =>:" + (index + j) );
            }
        }
            strB.append(" )}");
            SQLStatement = (OracleCallableStatement)conn.prepareCall (strB.toString());

        SQLStatement.setLong( 1, dbfLineId );
// Same unit-type rule as createExpenseLine: "AmtCur" sends the amount pair, "QtyUom" sends the
// quantity pair, and anything else nulls both. A null unitType throws.
if(unitType.equals("AmtCur"))
    {
        SQLStatement.setDouble( 2, amount );
        SQLStatement.setString( 3, currencyId );
    }

    else
    {
    SQLStatement.setNull( 2,  java.sql.Types.INTEGER  );
    SQLStatement.setNull( 3,  java.sql.Types.VARCHAR);
    }

        SQLStatement.setLong( 4, billingTypeId );
    SQLStatement.setLong( 5, inventoryItemId );
    SQLStatement.setLong( 6, businessProcessId );
    SQLStatement.setString( 7, "N" );
    SQLStatement.setLong( 8, incId );
    SQLStatement.setLong( 9, txnTypeId );
    SQLStatement.setString(10 ,justifiCode);
    SQLStatement.setString(11, reasonCode);
    if(unitType.equals("QtyUom")){
        SQLStatement.setDouble( 12, quantity );
        SQLStatement.setString(13,uom);
    }else{
        SQLStatement.setNull( 12,  java.sql.Types.INTEGER  );
        SQLStatement.setNull( 13,  java.sql.Types.VARCHAR  );
   }
        // Output 14 is the error id and 15 the error text (up to 2000 characters).
        SQLStatement.registerOutParameter(14, Types.INTEGER);
        SQLStatement.registerOutParameter(15, Types.VARCHAR, 0, 2000);

        // Blank project-related ids become 0.
        if (expendId != null && !"".equals(expendId)) {
    SQLStatement.setLong(16, Long.parseLong(expendId));
    }
    else {
    SQLStatement.setLong(16, 0);
    }
    if (projectId != null && !"".equals(projectId)) {
    SQLStatement.setLong(17, Long.parseLong(projectId));
    }
    else {
    SQLStatement.setLong(17, 0);
    }
    if (projectTaskId != null && !"".equals(projectTaskId)) {
    SQLStatement.setLong(18, Long.parseLong(projectTaskId));
    }
    else {
    SQLStatement.setLong(18, 0);
    }

    // Extension attribute values start at placeholder 19, matching the names built above.
    index = 19;
    if (attributes!= null){
        for( int i = 0 ; i < attributes.length; i++){
                String value = attributes[i][1];
                if (value == null  || value.trim().equals("")){
                        value = "$$#@";
                }
                SQLStatement.setString( (index + i) , value );
        }
    }

    SQLStatement.executeUpdate();
    errorId = SQLStatement.getInt(14);
    error = SQLStatement.getString(15);
    SQLStatement.close();
    // The error id alone decides the outcome: 0 commits and runs the PENDING check, anything else
    // throws with the API text or a fixed fallback.
    if ( errorId == 0 )
    {
            try
            {
                    conn.commit();

        // If the task assignment is rejected, cancelled, closed or completed,
        // mark the debrief header as 'PENDING'.

            StringBuffer   dbfIdQueryBuff = new StringBuffer();
                    // The header is found through the debrief line, since only the line id is
                    // known here.
                    dbfIdQueryBuff.append(" select dbfl.debrief_header_id  ");
                    dbfIdQueryBuff.append("   from  jtf_task_statuses_b jtsv, ");
                    dbfIdQueryBuff.append("         jtf_task_assignments jta, csf_debrief_headers dbf, csf_debrief_lines dbfl ");
                    dbfIdQueryBuff.append("   where  jta.task_assignment_id  = dbf.task_assignment_id ");
                    dbfIdQueryBuff.append("   and    dbf.debrief_header_id = dbfl.debrief_header_id ");
                    dbfIdQueryBuff.append("   and    dbfl.debrief_line_id = :1 ");
                    dbfIdQueryBuff.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
                    dbfIdQueryBuff.append("   and  ( rejected_flag = 'Y'  OR cancelled_flag= 'Y' OR   closed_flag= 'Y' OR   completed_flag = 'Y' ) ");

                    PreparedStatement st = conn.prepareStatement (dbfIdQueryBuff.toString ());
                    st.setLong(1, dbfLineId);
                    ResultSet rs = st.executeQuery();
                    if ( rs.next () )
                    {
                    long dbfHeaderId = rs.getLong(1);
                    StringBuffer updateBuff = new StringBuffer ();
                    updateBuff.append ("update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ");
                    PreparedStatement updateSt = conn.prepareStatement (updateBuff.toString ());
                    updateSt.setLong(1, dbfHeaderId);
                    updateSt.executeUpdate();
                    updateSt.close();
                    }
                    rs.close();
                    st.close();
                    // The successful path returns inside the try, so the failure branch below runs
                    // only for a non-zero error id.
                    return;

           }catch (Exception ex)
            {
                        if (Logger.isEnabled(Logger.EXCEPTION))
                    {
                           Logger.out( ex, Logger.EXCEPTION, Debrief.class);
                    }
                throw ex;
            }
    }
    else
    {
        if (error == null || error.trim().equals(""))
        {
                error = "Something wrong in the API";
        }
        throw new Exception(error);
    }

    }

    /**
     * Calls check_status for the assignment and stores the returned text in error. The same text
     * reaches the caller as the message of the Exception thrown at the end, so callers read the
     * outcome from that exception.
     */
    public void create( String taskAssignmentId ) throws Exception
    {
    // A null id is sent as an empty string instead of NULL.
    if (taskAssignmentId == null)
        taskAssignmentId="";

    StringBuffer strB = new StringBuffer ("    {call csfw_debrief_pub.check_status ( ");
    strB.append(" p_task_assignment_id    =>:1, ");
    strB.append(" p_error                    =>:2 ");
    strB.append(" )} ");

    OracleCallableStatement SQLStatement =
            (OracleCallableStatement)conn.prepareCall ( strB.toString () );
    SQLStatement.setString( 1, taskAssignmentId );

    // The status text comes back through output 2, up to 32000 characters.
    SQLStatement.registerOutParameter( 2, Types.VARCHAR, 0, 32000 );
    SQLStatement.executeUpdate();

    error = SQLStatement.getString( 2 );

    SQLStatement.close();

    throw new Exception( error );

    }




    /**
    *
    *  Called to create a single material line in the debrief.
    */

    public long saveMaterialLine(
        String taskId, String taskAssignmentId, String incidentId,
    String partyId, String dbfNr, String billingTypeId,
    String txnTypeId, String orderCategoryCode,
    String txnTypeName, String itemId, String revisionFlag,
    String businessProcessId, String subTypeId,
    String updateIBFlag, String srcChangeOwner, String srcChangeOwnerToCode,
    String srcReferenceReqd, String srcReturnReqd,
    String parentReferenceReqd, String srcStatusId, String srcStatusName,
    String csiTxnTypeId, String subInv, String orgId, String serviceDate,
    String qty, String chgFlag, String ibFlag, String invFlag, String reasonCd,
    String instanceId, String parentProductId, String partStatusCd,
    String recoveredPartId, String retReasonCd, String serialNr, String lotNr,
    String revisionNr, String locatorId, String UOM, int updateFlag, long dbfLineId,String returnDate,String attributes[][]
    )
        throws Exception
    {
    // The short form uses usage type "USED", leaves destination and shipping fields null (later
    // turned into the marker or a NULL bind), and passes empty project ids that are bound as 0.
    return saveMaterialLine(  taskId,  taskAssignmentId,  incidentId,
     partyId,  dbfNr,  billingTypeId,
 txnTypeId,  orderCategoryCode,
 txnTypeName,  itemId,  revisionFlag,
 businessProcessId,  subTypeId,
 updateIBFlag,  srcChangeOwner,  srcChangeOwnerToCode,
 srcReferenceReqd,  srcReturnReqd,
 parentReferenceReqd,  srcStatusId,  srcStatusName,
 csiTxnTypeId,  subInv,  orgId,  serviceDate,
 qty,  chgFlag,  ibFlag,  invFlag,  reasonCd,
 instanceId,  parentProductId,  partStatusCd,
recoveredPartId,  retReasonCd,  serialNr,  lotNr,
revisionNr,  locatorId,  UOM,  updateFlag,dbfLineId ,  returnDate,  attributes,
"USED",null,null,null,null,null,null,"","","");
    }


    public long saveMaterialLine(
        String taskId, String taskAssignmentId, String incidentId,
    String partyId, String dbfNr, String billingTypeId,
    String txnTypeId, String orderCategoryCode,
    String txnTypeName, String itemId, String revisionFlag,
    String businessProcessId, String subTypeId,
    String updateIBFlag, String srcChangeOwner, String srcChangeOwnerToCode,
    String srcReferenceReqd, String srcReturnReqd,
    String parentReferenceReqd, String srcStatusId, String srcStatusName,
    String csiTxnTypeId, String subInv, String orgId, String serviceDate,
    String qty, String chgFlag, String ibFlag, String invFlag, String reasonCd,
    String instanceId, String parentProductId, String partStatusCd,
    String recoveredPartId, String retReasonCd, String serialNr, String lotNr,
    String revisionNr, String locatorId, String UOM,
    int updateFlag, long dbfLineId, String returnDate,String attributes[][],
    String usageType, String destOrgId, String destSubinv, String carrierCode,
        String shippingMethod, String waybill,String shipmentNumber
    , String projectId, String expTaskId, String expOrgId
    )
        throws Exception
    {

        // Start and end timestamps are logged at EVENT level to time the call.
        if (Logger.isEnabled(Logger.EVENT))
                Logger.out("BEGIN : saveMaterialLine() : start time in milliseconds : " +
              System.currentTimeMillis (), Logger.EVENT, Debrief.class);

    // Every string input that is null or blank is replaced by the fixed marker string before
    // binding, so the API receives that marker rather than NULL for each of these parameters.
    if ( taskId == null || taskId.trim ().equals ("") )
        taskId = "$$#@";

    if ( taskAssignmentId == null  || taskAssignmentId.trim ().equals ("") )
        taskAssignmentId = "$$#@";

    if ( incidentId == null || incidentId.trim ().equals ("")  )
        incidentId = "$$#@";

    if ( partyId == null || partyId.trim ().equals ("") )
        partyId = "$$#@";

    if ( dbfNr == null || dbfNr.trim ().equals ("") )
        dbfNr = "$$#@";

        if ( billingTypeId == null || billingTypeId.trim ().equals ("") )
                billingTypeId = "$$#@";

    if ( txnTypeId == null || txnTypeId.trim ().equals ("") )
        txnTypeId = "$$#@";

    if ( orderCategoryCode == null || orderCategoryCode.trim ().equals ("") )
        orderCategoryCode = "$$#@";

    if ( txnTypeName == null || txnTypeName.trim ().equals ("") )
        txnTypeName = "$$#@";

    if ( itemId == null || itemId.trim ().equals ("") )
        itemId = "$$#@";

    if ( revisionFlag == null || revisionFlag.trim ().equals ("") )
        revisionFlag = "$$#@";

    if ( businessProcessId == null || businessProcessId.trim ().equals ("") )
        businessProcessId = "$$#@";

    if ( subTypeId == null || subTypeId.trim ().equals ("") )
        subTypeId = "$$#@";

    if ( updateIBFlag == null || updateIBFlag.trim ().equals ("") )
        updateIBFlag = "$$#@";

    if ( srcChangeOwner == null || srcChangeOwner.trim ().equals ("") )
        srcChangeOwner = "$$#@";

    if ( srcChangeOwnerToCode == null || srcChangeOwnerToCode.trim ().equals ("") )
        srcChangeOwnerToCode = "$$#@";

    if ( srcReferenceReqd == null || srcReferenceReqd.trim ().equals ("") )
        srcReferenceReqd = "$$#@";

    if ( srcReturnReqd == null || srcReturnReqd.trim ().equals ("") )
        srcReturnReqd = "$$#@";

    if ( parentReferenceReqd == null || parentReferenceReqd.trim ().equals ("") )
        parentReferenceReqd = "$$#@";

    if ( srcStatusId == null || srcStatusId.trim ().equals ("") )
        srcStatusId = "$$#@";

    if ( srcStatusName == null || srcStatusName.trim ().equals ("") )
        srcStatusName = "$$#@";

    if ( csiTxnTypeId == null || csiTxnTypeId.trim ().equals ("") )
        csiTxnTypeId = "$$#@";

    if ( subInv == null || subInv.trim ().equals ("") )
        subInv = "$$#@";

    if ( orgId == null || orgId.trim ().equals ("") )
        orgId = "$$#@";

    if ( serviceDate == null || serviceDate.trim ().equals ("") )
        serviceDate = "$$#@";

    // The return date follows the same blank-to-marker rule and is bound at 46.
    if(returnDate==null||returnDate.trim().equals(""))
        returnDate="$$#@";

    if ( qty == null || qty.trim ().equals ("") )
        qty = "$$#@";

    if ( chgFlag == null || chgFlag.trim ().equals ("") )
        chgFlag = "$$#@";

    if ( ibFlag == null || ibFlag.trim ().equals ("") )
        ibFlag = "$$#@";

    if ( invFlag == null || invFlag.trim ().equals ("") )
        invFlag = "$$#@";

    if ( reasonCd == null || reasonCd.trim ().equals ("") )
        reasonCd = "$$#@";

    if ( instanceId == null || instanceId.trim ().equals ("") )
        instanceId = "$$#@";

    if ( parentProductId == null || parentProductId.trim ().equals ("") )
        parentProductId = "$$#@";

    if ( partStatusCd == null || partStatusCd.trim ().equals ("") )
        partStatusCd = "$$#@";

    if ( recoveredPartId == null || recoveredPartId.trim ().equals ("") )
        recoveredPartId = "$$#@";

    if ( retReasonCd == null || retReasonCd.trim ().equals ("") )
        retReasonCd = "$$#@";

    if ( serialNr == null || serialNr.trim ().equals ("") )
        serialNr = "$$#@";

    if ( lotNr == null || lotNr.trim ().equals ("") )
        lotNr = "$$#@";

    if ( revisionNr == null || revisionNr.trim ().equals ("") )
        revisionNr = "$$#@";

    if ( locatorId == null || locatorId.trim ().equals ("") )
        locatorId = "$$#@";

    if ( UOM == null || UOM.trim ().equals ("") )
            UOM = "$$#@";

    // A blank usage type defaults to "USED" rather than to the marker.
    if(usageType==null||usageType.trim().equals(""))
        usageType="USED";
    // A destination organization of "-1" is treated like a blank one, which makes it bound as NULL
    // further down.
    if(destOrgId==null||destOrgId.trim().equals("")||"-1".equals(destOrgId))
        destOrgId="$$#@";
    if(destSubinv==null||destSubinv.trim().equals(""))
        destSubinv="$$#@";
    if(carrierCode==null||carrierCode.trim().equals(""))
        carrierCode="$$#@";
    if(shippingMethod==null||shippingMethod.trim().equals(""))
        shippingMethod="$$#@";
    if(shipmentNumber==null||shipmentNumber.trim().equals(""))
        shipmentNumber="$$#@";
    if(waybill==null||waybill.trim().equals(""))
        waybill="$$#@";

        OracleCallableStatement SQLStatement=null;
        StringBuffer strB = null;
        // There are 56 fixed placeholders, so attribute i is bound at 57 + i.
        int index = 57;
        strB = new StringBuffer ( "{call csfw_debrief_pub.SAVE_DEBRIEF_MATERIAL_LINE ( " );
    strB.append(" p_taskid =>:1, ");
    strB.append(" p_taskassignmentid =>:2, ");
    strB.append(" p_incidentid   =>:3, ");
    strB.append(" p_partyid    =>:4, ");
    strB.append(" p_dbfNr     =>:5, ");
    strB.append(" p_billingTypeId   =>:6, ");
    strB.append(" p_txnTypeId    =>:7, ");
    strB.append(" p_orderCategoryCode  =>:8, ");
    strB.append(" p_txnTypeName   =>:9, ");
    strB.append(" p_itemId    =>:10, ");
    strB.append(" p_revisionFlag   =>:11, ");
    strB.append(" p_businessProcessId  =>:12, ");
    strB.append(" p_subTypeId    =>:13, ");
    strB.append(" p_updateIBFlag   =>:14, ");
    strB.append(" p_srcChangeOwner  =>:15, ");
    strB.append(" p_srcChangeOwnerToCode =>:16, ");
    strB.append(" p_srcReferenceReqd  =>:17, ");
    strB.append(" p_srcReturnReqd   =>:18, ");
    strB.append(" p_parentReferenceReqd =>:19, ");
    strB.append(" p_srcStatusId   =>:20, ");
    strB.append(" p_srcStatusName   =>:21, ");
    strB.append(" p_csiTxnTypeId   =>:22, ");
    strB.append(" p_subInv    =>:23, ");
    strB.append(" p_orgId     =>:24, ");
    strB.append(" p_serviceDate   =>:25, ");
    strB.append(" p_qty     =>:26, ");
    strB.append(" p_chgFlag    =>:27, ");
    strB.append(" p_ibFlag    =>:28, ");
    strB.append(" p_invFlag    =>:29, ");
    strB.append(" p_reasonCd    =>:30, ");
    strB.append(" p_instanceId   =>:31, ");
    strB.append(" p_parentProductId  =>:32, ");
    strB.append(" p_partStatusCd   =>:33, ");
    strB.append(" p_recoveredPartId  =>:34, ");
    strB.append(" p_retReasonCd   =>:35, ");
    strB.append(" p_serialNr    =>:36, ");
    strB.append(" p_lotNr     =>:37, ");
    strB.append(" p_revisionNr   =>:38, ");
    strB.append(" p_locatorId    =>:39, ");
    strB.append(" p_UOM     =>:40, ");
        // 41 and 42 take the update flag and an existing line id; 43 returns the saved line id and
        // 44 and 45 return the error id and text.
        strB.append(" p_updateFlag =>:41, ");
        strB.append(" p_dbfLineId =>:42, ");
        strB.append(" p_ret_dbfLine_id =>:43, ");
        strB.append(" p_error_id    =>:44, ");
        strB.append(" p_error     =>:45, ");
    strB.append(" p_return_date      =>:46, ");
    strB.append(" p_usage_type      =>:47, ");
    strB.append(" p_dest_organization_id      =>:48, ");
    strB.append(" p_dest_subinventory_name      =>:49, ");
    strB.append(" p_carrier_code      =>:50, ");
    strB.append(" p_shipping_method      =>:51, ");
    strB.append(" p_shipment_number      =>:52, ");
    strB.append(" p_waybill      =>:53, ");
    strB.append(" p_expenditure_org_id      =>:54, ");
    strB.append(" p_project_id      =>:55, ");
    strB.append(" p_project_task_id      =>:56");
    // Extension attribute names are validated and appended as p_<name> =>:<57 + i>, matching the
    // value loop further down.
    if (attributes!= null){
               for( int i = 0 ; i < attributes.length; i++){
                       if (i < attributes.length)
                               strB.append(", ");
                       String[] atr= attributes[i];
                       strB.append( " p_" + attributeName(atr[0]).toLowerCase() + " =>:" + (index + i) );
               }
       }
        strB.append(" )} ");
        SQLStatement = (OracleCallableStatement)conn.prepareCall ( strB.toString () );
        int inParamCount = 0;
    // Positions 1 to 40 are all bound as strings, so numeric ids travel as text or as the marker.
    SQLStatement.setString( 1, taskId );
    SQLStatement.setString( 2, taskAssignmentId );
    SQLStatement.setString( 3, incidentId );
    SQLStatement.setString( 4, partyId );
    SQLStatement.setString( 5, dbfNr );
    SQLStatement.setString( 6, billingTypeId );
    SQLStatement.setString( 7, txnTypeId );
    SQLStatement.setString( 8, orderCategoryCode );
    SQLStatement.setString( 9, txnTypeName );
    SQLStatement.setString( 10, itemId );
    SQLStatement.setString( 11, revisionFlag );
    SQLStatement.setString( 12, businessProcessId );
    SQLStatement.setString( 13, subTypeId );
    SQLStatement.setString( 14, updateIBFlag );
    SQLStatement.setString( 15, srcChangeOwner );
    SQLStatement.setString( 16, srcChangeOwnerToCode );
    SQLStatement.setString( 17, srcReferenceReqd );
    SQLStatement.setString( 18, srcReturnReqd );
    SQLStatement.setString( 19, parentReferenceReqd );
    SQLStatement.setString( 20, srcStatusId );
    SQLStatement.setString( 21, srcStatusName );
    SQLStatement.setString( 22, csiTxnTypeId );
    SQLStatement.setString( 23, subInv );
    SQLStatement.setString( 24, orgId );
    SQLStatement.setString( 25, serviceDate );
    SQLStatement.setString( 26, qty );
    // The charge, IB and inventory flags are always passed as "N"
    SQLStatement.setString( 27, "N" );
    SQLStatement.setString( 28, "N" );
    SQLStatement.setString( 29, "N" );
    SQLStatement.setString( 30, reasonCd );
    SQLStatement.setString( 31, instanceId );
    SQLStatement.setString( 32, parentProductId );
    SQLStatement.setString( 33, partStatusCd );
    SQLStatement.setString( 34, recoveredPartId );
    SQLStatement.setString( 35, retReasonCd );
    SQLStatement.setString( 36, serialNr );
    SQLStatement.setString( 37, lotNr );
    SQLStatement.setString( 38, revisionNr );
    SQLStatement.setString( 39, locatorId );
    SQLStatement.setString( 40, UOM );
    // The update flag and the existing line id are the only ones among the first 42 positions
    // bound as numbers.
    SQLStatement.setInt( 41, updateFlag );
    SQLStatement.setLong( 42, dbfLineId );
    // The return date is bound at 46 before outputs 43 to 45 are registered; JDBC binds by
    // position, so the order of these calls does not matter.
    SQLStatement.setString(46, returnDate);
        SQLStatement.registerOutParameter(43, Types.NUMERIC);
        SQLStatement.registerOutParameter(44, Types.INTEGER);
        SQLStatement.registerOutParameter(45, Types.VARCHAR, 0, 32000);
    SQLStatement.setString(47, usageType);
    // The marker means no destination organization and is bound as NULL; any other value must
    // parse as a long or NumberFormatException is thrown.
    if("$$#@".equals(destOrgId))
        SQLStatement.setNull(48, Types.INTEGER);
    else
        SQLStatement.setLong(48, Long.parseLong(destOrgId));
    SQLStatement.setString(49, destSubinv);
    SQLStatement.setString(50, carrierCode);
    SQLStatement.setString(51, shippingMethod);
    SQLStatement.setString(52, shipmentNumber);
    SQLStatement.setString(53, waybill);
    // Empty or null expenditure organization, project and task ids are sent as 0.
    if (expOrgId != null && !"".equals(expOrgId)) {
        SQLStatement.setLong(54, Long.parseLong(expOrgId));
    }
    else {
        SQLStatement.setLong(54, 0);
    }
    if (projectId != null && !"".equals(projectId)) {
        SQLStatement.setLong(55, Long.parseLong(projectId));
    }
    else {
        SQLStatement.setLong(55, 0);
    }
    if (expTaskId != null && !"".equals(expTaskId)) {
        SQLStatement.setLong(56, Long.parseLong(expTaskId));
    }
    else {
        SQLStatement.setLong(56, 0);
    }

    // Attribute values are bound from 57 on; blank ones become the marker string.
    index = 57;
    if (attributes!= null){
        for( int i = 0 ; i < attributes.length; i++){
                String value = attributes[i][1];
                if (value == null  || value.trim().equals("")){
                        value = "$$#@";
                }
                SQLStatement.setString( (index + i) , value );
        }
    }
    long retDbfLineId = 0;
        SQLStatement.executeUpdate();
        // The saved line id comes back as NUMERIC and is read as a long.
        retDbfLineId = SQLStatement.getLong(43);
        errorId = SQLStatement.getInt(44);
        error = SQLStatement.getString(45);
        SQLStatement.close();
        // Error text other than null or "null" is thrown before the PENDING check and before any
        // commit.
        if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);

        // On success the status check uses the task assignment id directly, looks up the header
        // for that assignment and marks it PENDING. The commit at the end covers both the API's
        // work and that update. A non-zero error id with no text commits nothing and still returns
        // the line id.
        if ( errorId == 0 )
        {
        try
        {
            // If the task assignment is rejected, cancelled, closed or completed,
            // mark its debrief header as 'PENDING'.
            StringBuffer   dbfIdQueryBuff = new StringBuffer();
                    dbfIdQueryBuff.append(" select 1 ");
                    dbfIdQueryBuff.append("   from  jtf_task_statuses_b jtsv, ");
                    dbfIdQueryBuff.append("         jtf_task_assignments jta ");
                    dbfIdQueryBuff.append("   where  jta.task_assignment_id  = :1 ");
                    dbfIdQueryBuff.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
                    dbfIdQueryBuff.append("   and  ( rejected_flag = 'Y'  OR cancelled_flag= 'Y' OR   closed_flag= 'Y' OR   completed_flag = 'Y' ) ");

                    PreparedStatement st = conn.prepareStatement (dbfIdQueryBuff.toString ());
                    // The assignment id is parsed here, so it must be numeric on the success path.
                    st.setLong(1, Long.parseLong (taskAssignmentId));
                    ResultSet rs = st.executeQuery();
                    if ( rs.next () )
                    {
                        StringBuffer dbfHeaderIdQuery = new StringBuffer();
                    // The header is looked up separately because this path knows the assignment
                    // id, not the header id.
                    dbfHeaderIdQuery.append ("select debrief_header_id from csf_debrief_headers where TASK_ASSIGNMENT_ID = :1 ");
                    PreparedStatement dhSt = conn.prepareStatement (dbfHeaderIdQuery.toString ());
                    dhSt.setLong (1, Long.parseLong (taskAssignmentId));
                    ResultSet dhRs = dhSt.executeQuery();
                    if (dhRs.next ())
                    {
                        long dbfHeaderId = dhRs.getLong (1);

                        StringBuffer updateBuff = new StringBuffer ();
                        updateBuff.append ("update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ");
                        PreparedStatement updateSt = conn.prepareStatement (updateBuff.toString ());
                        updateSt.setLong(1, dbfHeaderId);
                        updateSt.executeUpdate();
                        updateSt.close();
                    }
                    dhRs.close();
                    dhSt.close();
                }
                rs.close();
                st.close();
                // The commit comes after the PENDING update, so both are committed together,
                // unlike the labor and expense methods.
                conn.commit();
        }catch (Exception ex)
            {
               if (Logger.isEnabled(Logger.EXCEPTION))
                  {Logger.out( ex, Logger.EXCEPTION, Debrief.class);
            }
            throw ex;
            }
        }
        if (Logger.isEnabled(Logger.EVENT))
                Logger.out("END : saveMaterialLine() : end time in milliseconds : " +
                 System.currentTimeMillis (), Logger.EVENT, Debrief.class);
        return retDbfLineId;
    }
    /**
     * Asks csfw_debrief_pub.UPDATE_CHARGES to process the debrief line for the incident. Output 3
     * is read into error and output 4 into errorId. Text other than null or "null" is thrown, and
     * the commit happens only when the id is 0.
     */
    public void updateCharges( long dbfLineId, long incId)
        throws Exception         
        {
            
        // The start and end of this call are logged at EVENT level with millisecond timestamps.
        if (Logger.isEnabled(Logger.EVENT))
                Logger.out("BEGIN : updateCharges() : start time in milliseconds : " +
                     System.currentTimeMillis (), Logger.EVENT, Debrief.class);
        StringBuffer strB = new StringBuffer
        ("{call csfw_debrief_pub.UPDATE_CHARGES(");
    strB.append( " p_dbfLineId    => :1 " );
    strB.append(", p_incidentId  => :2 " );
    strB.append(", p_error_id    => :3 " );
        strB.append(", p_error       => :4 " );
        strB.append(" )}");
        OracleCallableStatement SQLStatement =
        (OracleCallableStatement)conn.prepareCall ( strB.toString () );
    SQLStatement.setLong( 1, dbfLineId );
    SQLStatement.setLong( 2, incId );
    SQLStatement.registerOutParameter( 3, Types.VARCHAR, 0, 32000 );
        SQLStatement.registerOutParameter( 4, Types.INTEGER );
    SQLStatement.executeUpdate();
    error = SQLStatement.getString( 3 );
    errorId = SQLStatement.getInt( 4 );
    SQLStatement.close();
        if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);
        if ( errorId == 0 )
        conn.commit();

        if (Logger.isEnabled(Logger.EVENT))
            Logger.out("END : updateCharges() : end time in milliseconds : " +
                     System.currentTimeMillis (), Logger.EVENT, Debrief.class);
    }
    /**
     * Runs csfw_debrief_pub.UPDATE_IB for the line and incident. Output 3 is the error id and 4
     * the error text; non-"null" text is thrown, and a 0 id commits.
     */
    public void updateIB( long dbfLineId, long incId)
        throws Exception
        {
        StringBuffer strB = new StringBuffer
        ("{call csfw_debrief_pub.UPDATE_IB(");
    strB.append( " p_dbfLineId    => :1 " );
    strB.append(", p_incidentId  => :2 " );
    strB.append(", p_error_id    => :3 " );
        strB.append(", p_error       => :4 " );
        strB.append(" )}");
        OracleCallableStatement SQLStatement =
        (OracleCallableStatement)conn.prepareCall ( strB.toString () );
    SQLStatement.setLong( 1, dbfLineId );
    SQLStatement.setLong( 2, incId );
        SQLStatement.registerOutParameter( 3, Types.INTEGER );
        SQLStatement.registerOutParameter( 4, Types.VARCHAR, 0, 32000 );
    SQLStatement.executeUpdate();
        errorId = SQLStatement.getInt( 3 );
        error = SQLStatement.getString( 4 );
    SQLStatement.close();
        if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);
        if ( errorId == 0 )
        conn.commit();
        }
    /**
     * Runs csfw_debrief_pub.UPDATE_SPARES for the line. The debrief number is bound as text, and
     * status handling is the same as in updateIB.
     */
    public void updateSpares( long dbfLineId, String dbfNr)
        throws Exception
        {
        StringBuffer strB = new StringBuffer
        ("{call csfw_debrief_pub.UPDATE_SPARES(");
    strB.append( " p_dbfLineId    => :1 " );
    strB.append(", p_dbfNr  => :2 " );
    strB.append(", p_error_id    => :3 " );
        strB.append(", p_error       => :4 " );
        strB.append(" )}");
        OracleCallableStatement SQLStatement =
        (OracleCallableStatement)conn.prepareCall ( strB.toString () );
    SQLStatement.setLong( 1, dbfLineId );
    SQLStatement.setString( 2, dbfNr );
        SQLStatement.registerOutParameter( 3, Types.INTEGER );
    SQLStatement.registerOutParameter( 4, Types.VARCHAR, 0, 32000 );
    SQLStatement.executeUpdate();
        errorId = SQLStatement.getInt( 3 );
        error = SQLStatement.getString( 4 );
    SQLStatement.close();
        if ( error != null && !error.trim ().equals ("null") )
            throw new Exception(error);
        if ( errorId == 0 )
            conn.commit();
        }

        /**
     * Checks whether travel start time, end time or distance is recorded
     * on the debrief header.
         * @param taskAssignmentId task assignment Id
         * @param num debrief number
         * @return true or false
         * @throws Exception
         */
        public boolean isTravelDbrfAdded ( long taskAssignmentId, String num ) throws Exception
        {

        // Only the first matching header is read. The result is true when any of travel start,
        // travel end or distance is non-null, and false when no header matches.
        boolean isExist = false;

        PreparedStatement st = null;
        ResultSet rs = null;
        int i=0;

        try {

            StringBuffer sb = new StringBuffer ( "select TRAVEL_START_TIME, TRAVEL_END_TIME, TRAVEL_DISTANCE_IN_KM " );

            sb.append( " from CSF_DEBRIEF_HEADERS where  TASK_ASSIGNMENT_ID = :1 and DEBRIEF_NUMBER = :2  " );

            st = conn.prepareStatement( sb.toString () );
            st.setLong(1, taskAssignmentId);
            st.setString(2, num);
            rs = st.executeQuery();
            String travelStartTime = null;
            String travelEndTime = null;
            String distanceTravelled = null;

            if (rs.next ())
            {
                travelStartTime = rs.getString(1);
                travelEndTime = rs.getString(2);
                distanceTravelled = rs.getString(3);
            }
            if (travelStartTime != null || travelEndTime != null || distanceTravelled != null)
                isExist = true;

        } catch ( Exception ex )
        {
            if ( Logger.isEnabled( Logger.EXCEPTION ) )
                Logger.out( ex, Logger.EXCEPTION, Debrief.class );
            throw ex;
        }
        finally
        {
        	// Close failures are logged and rethrown; an exception thrown from a finally block
        	// replaces any exception already propagating from the try.
        	try
            {
                if ( rs != null )
                {
                    rs.close();
                }
                if ( st != null )
                    st.close();
                 
            }
        	catch ( Exception ex )
           {
            if ( Logger.isEnabled( Logger.EXCEPTION ) )
            {
                Logger.out( "{Class: oracle.apps.csf.wireless.sql.Debrief} {ident:" + RCS_ID + "} {method: getTravelDebrief.finally}", Logger.EXCEPTION, Debrief.class);
                Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                }
            throw ex;
            }
        }
        return ( isExist );
    }

    /**
         * Gets the travel information of the debrief header, with times
         * converted to client time.
         * @param taskAssignmentId task assignment Id
         * @param num debrief number
         * @param dateTimeFormat preferred date format
         * @param distanceUnit distance unit to return the distance in
         * @return Vector of travel debrief
         * @throws Exception
         **/
        public Vector getTravelDebrief ( long taskAssignmentId, String num, String dateTimeFormat, String distanceUnit ) throws Exception
        {

        // The result is empty when no header matches. Otherwise it holds five strings: start
        // date-time, end date-time, start HH24:MI, end HH24:MI and the distance.
        PreparedStatement st = null;
        ResultSet rs = null;
        Vector hVct = new Vector();

        try
        {

                // The caller's format mask is bound into TO_CHAR at :1 and :2. Times pass through
                // CSFW_TIMEZONE_PUB.GET_CLIENT_TIME first, and NVL turns a missing time into a
                // single space rather than null.
                StringBuffer sb = new StringBuffer ( "select nvl(TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(TRAVEL_START_TIME), :1), ' ') " );

                sb.append( " , nvl(TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(TRAVEL_END_TIME), :2), ' ') " );
                sb.append(" , nvl(TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(TRAVEL_START_TIME), 'HH24:MI'), ' ') " );
                sb.append(" , nvl(TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(TRAVEL_END_TIME), 'HH24:MI'), ' ') " );
                // The distance is stored in kilometres; conversion to the requested unit happens
                // in Java below.
                sb.append(" , TRAVEL_DISTANCE_IN_KM ");
                sb.append(" from CSF_DEBRIEF_HEADERS where  TASK_ASSIGNMENT_ID = :3 and DEBRIEF_NUMBER = :4  " );

                st = conn.prepareStatement( sb.toString () );
                st.setString(1, dateTimeFormat);
                st.setString(2, dateTimeFormat);
                st.setLong(3, taskAssignmentId);
                st.setString(4, num);
                rs = st.executeQuery();

                if (rs.next ())
                {
                        hVct.addElement (rs.getString(1));  // travel start date and time
                        hVct.addElement (rs.getString(2));  // travel end date and time
                        hVct.addElement (rs.getString(3));  // start time
                        hVct.addElement (rs.getString(4));  // end time
                        String distanceInKm = rs.getString(5);
                        // With unit "MILE" or "MI" the kilometres are multiplied by 0.6214 and
                        // rounded to two decimals. For example, "10" gives 6.214, then
                        // round(621.4) = 621, then 6.21. Any other unit returns the stored
                        // kilometres unchanged. distanceUnit must be non-null whenever a distance
                        // is stored.
                        float distInKm = Float.valueOf("0").floatValue();
                        if ( distanceInKm != null )
                        {
                            distInKm = Float.valueOf(distanceInKm).floatValue();
                                if (distanceUnit.equals("MILE") || distanceUnit.equals("MI"))
                                {
                                           float distTemp = 0.6214F * distInKm;
                                   distInKm = (Math.round(distTemp * 100)) / (float) 100;
                                }
                                hVct.addElement (Float.toString(distInKm)); // travel distance in km / miles
                        }
                        else
                        {
                                // A missing distance still adds an empty string, so the vector
                                // keeps five elements.
                                hVct.addElement ("");
                        }
                }
        }
        catch ( Exception ex )
        {
            if ( Logger.isEnabled( Logger.EXCEPTION ) )
                Logger.out( ex, Logger.EXCEPTION, Debrief.class );
            throw ex;
        }
        finally
        {
            try
            {
                if ( rs != null )
                    rs.close();
                if ( st != null )
                    st.close();
            }
                        catch ( Exception ex )
                    {
                        if ( Logger.isEnabled( Logger.EXCEPTION ) )
                        {
                            Logger.out( "{Class: oracle.apps.csf.wireless.sql.Debrief} {ident:" + RCS_ID + "} {method: getTravelDebrief.finally}", Logger.EXCEPTION, Debrief.class);
                            Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                        }
                        throw ex;
                    }
        }
        return ( hVct );
    }

    /**
    *  For storing the data for travel as a debrief
    */
    public void updateTravelDebrief ( long taskAssignmentId, String startDate, String startTime, String endDate, String endTime, String distTravelled) throws Exception
    {

        // Looks up the header, converts each date/time pair and builds the timestamps, turns the
        // distance into kilometres, then calls Create_Travel_Debrief. The commit happens only when
        // the returned error id is 0.
        OracleCallableStatement SQLStatement = null;

        try
        {

                    // A missing header gives 0, which is still passed to the API as the header id.
                    long dbfHeaderId = getDebriefHdrId(taskAssignmentId);

                // Convert the time values to GMT before storing them in the
                // server
                GeneralResource gr = new GeneralResource ();
                gr.setConnection (conn);
                String gmtStartDate = null;
                // Conversion runs only when both the date and the time are non-empty; the
                // converted date goes to gmtStartDate, leaving startDate with the client's value.
                if ( ! ( startTime.equals ("") || startDate.equals ("") ) )
                {
                        String[] converted = gr.convertTimeWithTimeZones( startDate, startTime, 1 );
                        gmtStartDate = converted[0];
                        startTime = converted[1];
                }

                String gmtEndDate = null;
                if ( ! ( endTime.equals ("") || endDate.equals ("") ) )
                {
                        String[] converted = gr.convertTimeWithTimeZones( endDate, endTime, 1 );
                        gmtEndDate = converted[0];
                        endTime = converted[1];
            }

                // Prepare the Date type for passing it to the API
                String dateFmt = gr.getProfileName ("ICX_DATE_FORMAT_MASK" );
            DateHandler dh = new DateHandler ();
            dh.setDateFormat(dateFmt);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            java.sql.Timestamp startDateTimeStamp = null;
            java.sql.Timestamp endDateTimeStamp = null;

            // This condition matches the conversion block above, so gmtStartDate has been set
            // whenever this branch runs.
            if ( ! ( startTime.equals ("") || startDate.equals ("") ) )
            {
                 dh.setDate ( gmtStartDate );
                 String timeStamp = sdf.format (dh.getDate () ) + " " + startTime + ":00.0";
                 startDateTimeStamp = java.sql.Timestamp.valueOf (timeStamp);
            }

            if ( ! ( endTime.equals ("") || endDate.equals ("") ) )
            {
                 dh.setDate ( gmtEndDate );
                 String timeStamp = sdf.format (dh.getDate () ) + " " + endTime + ":00.0";
                 endDateTimeStamp = java.sql.Timestamp.valueOf (timeStamp);
            }

            // The distance unit comes from the CSFW_DEFAULT_DISTANCE_UNIT profile. With "MILE" or
            // "MI" the input is multiplied by 1.60927, so 5 becomes 8.04635 kilometres; otherwise
            // the value is taken as kilometres already. A non-empty distance must parse as a
            // float.
            String distanceUnit = gr.getProfileName ("CSFW_DEFAULT_DISTANCE_UNIT");
                float distInKM = Float.valueOf("0").floatValue();
                if ( ! distTravelled.equals ("") )
                {
                   distInKM = Float.valueOf(distTravelled).floatValue();
                   if (distanceUnit.equals("MILE") || distanceUnit.equals("MI"))
                   {
                        distInKM = 1.60927F * distInKM;
                   }
                }

                StringBuffer strB = new StringBuffer("{call csfw_debrief_pub.Create_Travel_Debrief(");
                strB.append(" p_task_assignment_id   => :1 ");
                strB.append(", p_debrief_header_id   => :2 ");
           strB.append(", p_start_date			=> :3 ");
                strB.append(", p_end_date			=> :4 ");
                strB.append(", p_distance			=> :5 ");
                strB.append(", p_error_id            => :6 ");
                strB.append(", p_error               => :7 ");
                strB.append(" )}");
                SQLStatement = (OracleCallableStatement)conn.prepareCall ( strB.toString () );

                SQLStatement.setLong( 1, taskAssignmentId );
                SQLStatement.setLong( 2, dbfHeaderId );
                // The same emptiness tests decide between a DATE bind and SQL NULL, so a
                // half-filled pair is stored as NULL.
                if ( ( !startTime.equals ("") ) && ( !startDate.equals ("") ) )
                        SQLStatement.setDATE( 3, new DATE( startDateTimeStamp ) );
                else
                    SQLStatement.setNull( 3, java.sql.Types.DATE );
                if ( ( !endTime.equals ("") ) && ( !endDate.equals ("") ) )
                   SQLStatement.setDATE( 4, new DATE( endDateTimeStamp ) );
                else
                   SQLStatement.setNull( 4, java.sql.Types.DATE );
                // An empty distance is sent as NULL instead of 0.
                if ( ! distTravelled.equals ("") )
                    SQLStatement.setFloat( 5, distInKM );
                else
                    SQLStatement.setNull( 5, java.sql.Types.FLOAT );
                // Output 6 is the error id and 7 the error text (up to 2000 characters); both go
                // into the shared fields.
                SQLStatement.registerOutParameter( 6, Types.INTEGER );
                SQLStatement.registerOutParameter( 7, Types.VARCHAR, 0, 2000 );
                SQLStatement.executeUpdate();
                errorId = SQLStatement.getInt( 6 );
                error = SQLStatement.getString( 7 );

                if ( errorId == 0 )
                    conn.commit();

        }
        catch ( Exception ex )
        {
            if ( Logger.isEnabled( Logger.EXCEPTION ) )
                Logger.out( ex, Logger.EXCEPTION, Debrief.class );
            throw ex;
        }
        finally
        {
            try
            {
                // The statement is closed in finally, so it is released on success, on a non-zero
                // error id and on an exception alike.
                if ( SQLStatement != null )
                    SQLStatement.close();
            }
            catch ( Exception ex )
            {
                if ( Logger.isEnabled( Logger.EXCEPTION ) )
                {
                    Logger.out( "{Class: oracle.apps.csf.wireless.sql.Debrief} {ident:" + RCS_ID + "} {method: updateTravelDebrief.finally}", Logger.EXCEPTION, Debrief.class);
                    Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                }
                throw ex;
            }
     }
     }




    /**
    *  Sets the connection used by this object.
    *
    * @param c connection
    */
    public void setConnection (Connection c)
    { conn = c; }

    /**
    *  Debugging function
    *
    * @param args not used
    */
    public static void main (String[] args)  {

        // Registers the Oracle driver and builds an instance with a null connection; no database
        // work is done.
        try {
            DriverManager.registerDriver (new OracleDriver ());
            Debrief obj = new Debrief ();
            obj.setConnection (null);

        } catch (Exception ex) {
            if (Logger.isEnabled(Logger.EXCEPTION))
            { Logger.out( ex, Logger.EXCEPTION, Debrief.class);
            }
        }
    }

        /**
         *  Method to delete the existing travel dates from the debrief header
         *
         * @param taskAssignmentId task assignment id
         */
    public void deleteTravelDates ( long taskAssignmentId ) throws Exception
        {
        // Clears the travel start and end times on every header of the assignment and commits; the
        // distance is left as it is. Any failure is logged, rolled back and rethrown.
        PreparedStatement st = null;

        String selectQry =  "update csf_debrief_headers set travel_start_time = null, travel_end_time = null where task_assignment_id = :1";


        try
        {
            st = conn.prepareStatement( selectQry );
            st.setLong(1, taskAssignmentId );
            st.executeUpdate();
            conn.commit();
        }
        catch ( Exception ex )
        {
        	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                conn.rollback (); 
                throw ex;
        }
                finally
                {
                        try
                        {
                                if ( st != null )
                                st.close();
                        }
                        catch ( Exception ex )
                        {
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
                        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                                throw ex;
                        }
                }
        }

        /**
         *  Method to delete the existing distance from the debrief header
         *
         * @param taskAssignmentId task assignment id
         */
    public void deleteTravelDistance ( long taskAssignmentId ) throws Exception
        {
        // Clears only the travel distance on the assignment's headers and commits, rolling back
        // and rethrowing on failure; the travel times are left as they are.
        PreparedStatement st = null;

        String selectQry =  "update csf_debrief_headers set travel_distance_in_km = null where task_assignment_id = :1";

        try
        {
                st = conn.prepareStatement( selectQry );
                st.setLong(1, taskAssignmentId );
                st.executeUpdate();
                conn.commit();
        }
        catch ( Exception ex )
        {
            if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
            	Logger.out( ex, Logger.EXCEPTION, Debrief.class );
            conn.rollback (); 
            throw ex;
        }
                finally
                {
                        try
                        {
                                if ( st != null )
                                st.close();
                        }
                        catch ( Exception ex )
                        {
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
                        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                                throw ex;
                        }
                }
        }


    /**
         * Method to find out the Service Request business process
     *
     * @param incId incident Id
     */
    public String[] getSRBusProc(long incId)
        throws Exception
    {
                // Returns null when the request's type has no active field-service business
                // process. Otherwise it returns a two-element array holding the process id at [0]
                // and the name at [1], from the first row read.
                String[] busProc = null;
                PreparedStatement st = null;
                ResultSet rs = null;
                // Get the business process of the SR type if Field Service indicator is enabled
        StringBuffer selectQry =  new StringBuffer(" Select CSBP.BUSINESS_PROCESS_ID, CSBP.NAME ");
                selectQry.append(" from CS_INCIDENT_TYPES_B CSIT, CS_BUSINESS_PROCESSES CSBP, CS_INCIDENTS_ALL_B CSI ");
                selectQry.append(" where CSI.INCIDENT_TYPE_ID = CSIT.INCIDENT_TYPE_ID ");
                selectQry.append(" and CSIT.BUSINESS_PROCESS_ID = CSBP.BUSINESS_PROCESS_ID  ");
                selectQry.append(" and CSBP.FIELD_SERVICE_FLAG = 'Y' ");
                // NVL makes a missing start or end date count as open-ended, so a process with
                // neither date is always active.
                selectQry.append(" and sysdate between nvl(CSBP.START_DATE_ACTIVE,sysdate) and nvl(CSBP.END_DATE_ACTIVE,sysdate) ");
                selectQry.append(" and CSI.INCIDENT_ID = :1 ");

                try
                {
                        st = conn.prepareStatement( selectQry.toString() );
                        st.setLong(1, incId );
                        rs = st.executeQuery();
                        if (rs.next ())
                        {
                                busProc = new String[2];
                                busProc[0] = rs.getString(1);
                                busProc[1] = rs.getString(2);
                        }
                }
        catch ( Exception ex )
        {
            if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
            	Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                throw ex;
        }
                finally
                {
                        try
                        {
                                if ( st != null )
                                st.close();
                                if ( rs != null )
                                rs.close();
                        }
                        catch ( Exception ex )
                        {
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
                        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                                throw ex;
                        }
                }
                return ( busProc );
    }

        /**
         * Method to get all Field Service operation type business process
         * @throws Exception
         * @return Vector containing business process id and name
         */
        public Vector getAllBusProc() throws Exception
        {
                // Each element is a two-element array holding the business process id and name,
                // ordered by name; the result is empty when none are flagged for field service.
                Vector bpVct = new Vector();
                String[] busProc = null;
                PreparedStatement st = null;
                ResultSet rs = null;
                StringBuffer sb = new StringBuffer(" Select CSBP.BUSINESS_PROCESS_ID, CSBP.NAME ");
                sb.append(" from CS_BUSINESS_PROCESSES CSBP where CSBP.FIELD_SERVICE_FLAG = 'Y' ");
                // trunc drops the time of day, so activity is judged per calendar day rather than
                // at the current instant.
                sb.append(" and trunc(sysdate) between nvl(CSBP.START_DATE_ACTIVE,trunc(sysdate)) and nvl(CSBP.END_DATE_ACTIVE,trunc(sysdate)) ");
                sb.append(" order by CSBP.NAME ");
                try
                {
                        st = conn.prepareStatement( sb.toString() );
                        rs = st.executeQuery();
                        while (rs.next ())
                        {
                                busProc = new String[2];
                                busProc[0] = rs.getString(1);
                                busProc[1] = rs.getString(2);
                                bpVct.addElement(busProc);
                        }
                }
                catch ( Exception ex )
                {
                	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
                		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                	throw ex;
                }
                finally
                {
                        try
                        {
                                if ( st != null )
                                	st.close();
                                if ( rs != null )
                                	rs.close();
                        }
                        catch ( Exception ex )
                        {
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) ) 
                        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                                throw ex;
                        }
                }
                return ( bpVct );
        }


        /**
         * To check if the debrief line is updated by Debrief Interface Manager
         *
         * @return flag
         */
        public boolean isDebriefReadOnly(long dbfLineId)  throws Exception
        {

                // A line counts as read-only once any of its IB, spares or charge statuses is
                // SUCCEEDED, or its header's processed_flag is PENDING, which the create, update
                // and save methods set for closed-out assignments.
                boolean flag = false;
                PreparedStatement st = null;
                ResultSet rs = null;
                StringBuffer selectQry = new StringBuffer ("Select 1 from csf_debrief_lines line, csf_debrief_headers hdr where line.DEBRIEF_LINE_ID = :1 ");

                selectQry.append(" AND hdr.DEBRIEF_HEADER_ID = line.DEBRIEF_HEADER_ID ");
                selectQry.append(" AND ( line.IB_UPDATE_STATUS    = 'SUCCEEDED' OR line.SPARE_UPDATE_STATUS = 'SUCCEEDED' OR  line.CHARGE_UPLOAD_STATUS = 'SUCCEEDED' OR hdr.PROCESSED_FLAG  = 'PENDING' ) ");
                try
                {
                        st = conn.prepareStatement( selectQry.toString() );
                        st.setLong(1, dbfLineId );
                        rs = st.executeQuery();
                        if (rs.next ())
                        {
                                flag = true;
                        }
                }
                catch ( Exception ex )
                {
                	if ( Logger.isEnabled( Logger.EXCEPTION ) )
                	{
                		Logger.out( "{Class: oracle.apps.csf.wireless.sql.Debrief} {ident:" + RCS_ID + "} {method: isDebriefReadOnly.Exception}", Logger.EXCEPTION, Debrief.class );
                	}
                	if ( Logger.isEnabled( Logger.EXCEPTION ) )	
                    {
                        Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                    }
                	throw ex;
                }
                finally
                {
                        try
                        {
                                if ( st != null )
                                st.close();
                                if ( rs != null )
                                rs.close();
                        }
                        catch ( Exception ex )
                        {
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) )
                        	{
                        		Logger.out( "{Class: oracle.apps.csf.wireless.sql.Debrief} {ident:" + RCS_ID + "} {method: isDebriefReadOnly.finally}", Logger.EXCEPTION, Debrief.class );
                        	}
                        	if ( Logger.isEnabled( Logger.EXCEPTION ) )
                        	{
                        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                        	}
                            throw ex;
                       }
                }
                return( flag )	;

        }

        /**
         * To update Extension Attributes for Debrief Headers
         *
         * @param debriefId Debrief ID
         * @param attributes Attributes
         */
        public String[] updateDebriefHeader (long debriefId, String attributes[][])throws Exception
        {
                // Sends all 16 header attribute slots in one call. A supplied value is bound as
                // given, a blank one as NULL, and a slot absent from the input as the marker
                // string. The returned array holds "SUCCESS" or "FAILURE" at [0] and a message at
                // [1].
                String[] updateStatus = new String[2];
                OracleCallableStatement SQLStatement = null;
                // A null attribute array returns null without calling the API, so callers must
                // handle a null result.
                if (attributes == null)
                    return null;
                try
                {
                    // Slot i is bound at placeholder 2 + i, so ATTRIBUTE1 goes to :2, ATTRIBUTE15
                    // to :16 and ATTRIBUTE_CATEGORY to :17, in the same order as the call text.
                    final  String[] attribCodes =
                            {"ATTRIBUTE1",  "ATTRIBUTE2",  "ATTRIBUTE3",  "ATTRIBUTE4",  "ATTRIBUTE5",
                            "ATTRIBUTE6",  "ATTRIBUTE7",  "ATTRIBUTE8",  "ATTRIBUTE9",  "ATTRIBUTE10",
                            "ATTRIBUTE11", "ATTRIBUTE12", "ATTRIBUTE13", "ATTRIBUTE14", "ATTRIBUTE15",
                            "ATTRIBUTE_CATEGORY"};
                SQLStatement = (OracleCallableStatement)conn.prepareCall
                                ("{call CSFW_DEBRIEF_PUB.Update_Debrief_Header" +
                                                "(p_DEBRIEF_ID        =>  :1, " +
                                "p_ATTRIBUTE1        =>  :2, " +
                                "p_ATTRIBUTE2        =>  :3, " +
                                "p_ATTRIBUTE3        =>  :4, " +
                                "p_ATTRIBUTE4        =>  :5, " +
                                "p_ATTRIBUTE5        =>  :6, " +
                                "p_ATTRIBUTE6        =>  :7, " +
                                "p_ATTRIBUTE7        =>  :8, " +
                                "p_ATTRIBUTE8        =>  :9, " +
                                "p_ATTRIBUTE9        =>  :10, " +
                                "p_ATTRIBUTE10       =>  :11, " +
                                "p_ATTRIBUTE11       =>  :12, " +
                                "p_ATTRIBUTE12       =>  :13, " +
                                "p_ATTRIBUTE13       =>  :14, " +
                                "p_ATTRIBUTE14       =>  :15, " +
                                "p_ATTRIBUTE15       =>  :16, " +
                                "p_ATTRIBUTE_CATEGORY => :17, " +
                                "p_return_status     =>  :18, " +
                                "p_error_count       =>  :19, " +
                                "p_error             =>  :20 " +
                                ")}");

                SQLStatement.setLong( 1, debriefId );
                int index = 2;

                for( int i = 0 ; i < attribCodes.length ; i++)
                {
                    boolean found = false;
                    for (int j = 0; j < attributes.length; j++)
                    {
                        // Names are matched case-insensitively and the first matching row wins;
                        // later duplicates are ignored.
                        if( attribCodes[i].equalsIgnoreCase(attributes[j][0]))
                        { // Extended Attribute entry exists
                            // A null value is replaced by "" in the caller's own array, so the
                            // input is modified.
                            if (attributes[j][1] == null)
                                attributes[j][1] = "";
                            if( attributes[j][1].trim().equals(""))
                            {// Empty value is passed as null
                                SQLStatement.setNull( index+i, java.sql.Types.VARCHAR);
                            }
                            else
                                SQLStatement.setString( index+i, attributes[j][1] );
                            found = true;
                            break;
                        }
                    } // End inner for loop

                    if (!found)
                        SQLStatement.setString( index+i, "#%*%#");                // Marker for attributes not supplied

                } // End outer for loop

                // Output 18 is a one-character return status, 19 the message count and 20 the
                // message text.
                SQLStatement.registerOutParameter( 18, Types.VARCHAR, 0, 1)  ;
                SQLStatement.registerOutParameter( 19, Types.INTEGER);
                SQLStatement.registerOutParameter( 20, Types.VARCHAR, 0, 2000 );

                SQLStatement.execute();

                String returnStatus = SQLStatement.getString( 18 );
                int msgCount = SQLStatement.getInt( 19);
                String msgData = SQLStatement.getString( 20 );

                // Any status other than "S", including null, is a failure. The message comes from
                // the API text, or when that is empty or "null", from MessageConverter using the
                // message count, or else from a fixed text when the count is 0.
                if (returnStatus == null || (!returnStatus.trim().equals("S")))
                {
                    MessageConverter mc = new MessageConverter ();
                    mc.setConnection (conn);
                    updateStatus[0] = "FAILURE";
                    updateStatus[1] = msgData;

                    if( updateStatus[1] == null ||
                        updateStatus[1].trim().equals("") || updateStatus[1].trim().equals("null"))
                    {
                        if (msgCount > 0)
                           updateStatus[1] = mc.ConvertMessage (msgCount);
                        else
                           updateStatus[1] = "API Failed with Message Count = 0";
                    }
                }
                else
                {
                    // On success the message slot is an empty string, not null.
                    updateStatus[0] = "SUCCESS";
                    updateStatus[1] = "";
                }

                }
                catch (SQLException e)
                {
                    // Only SQLException is caught and logged here; other exceptions propagate
                    // without logging, and the statement is still closed in finally.
                    if( Logger.isEnabled( Logger.EXCEPTION ))
                        Logger.out( e, Logger.EXCEPTION, Debrief.class );
                    throw e;
                } finally
                {
                   try {
                   // A failure while closing is ignored, so it cannot hide the result or an
                   // earlier exception.
                   if( SQLStatement != null)
                           SQLStatement.close();
                       }
                       catch ( SQLException e )
                       {
                           // do nothing
                       }
               }
                return updateStatus;
        }

        /**
         * To update Extension Attributes for Debrief Expense Lines
         *
         * @param debriefLineId Debrief Expense Line ID
         * @param attributes Attributes
         */
        private void updateDebriefExpLine (long debriefLineId, String attributes[][])
                             throws Exception
        {
                // Builds an update that sets only the columns named in the input. For example,
                // {"ATTRIBUTE1","a"} and {"ATTRIBUTE2",""} give "update CSF_DEBRIEF_LINES set
                // ATTRIBUTE1 = :1, ATTRIBUTE2 = :2 where DEBRIEF_LINE_ID = :3", binding "a", NULL
                // and the line id. At least one row is needed for the SET clause, and nothing is
                // committed here.
                StringBuffer sbQuery = new StringBuffer();
                PreparedStatement ps = null;
                String query = null;

                try
                {
                          if (Logger.isEnabled(Logger.STATEMENT))
                                  Logger.out( "dbf exp line id : " + debriefLineId, Logger.STATEMENT, Debrief.class );

                          // Update query for only those attributes that are passed in
                          sbQuery.append ("update CSF_DEBRIEF_LINES set ");

                          for (int i = 0; i < attributes.length; i++)
                          {
                                  String[] attr = attributes[i];
                                  // Column names are checked by attributeName because they are
                                  // spliced into the SQL text; placeholder numbers follow the row
                                  // index from 1.
                                  sbQuery.append (i == 0 ? "" : ", ").append (attributeName (attr[0])).append (" = :").append (i+1);
                          }
                          // The line id always takes the placeholder after the last attribute.
                          sbQuery.append( " where DEBRIEF_LINE_ID = :" + (attributes.length+1));

                          query = sbQuery.toString ();

                    	  if( Logger.isEnabled( Logger.STATEMENT ))
                                  Logger.out( "DBF EXP Line Update Query : " + query, Logger.STATEMENT, Debrief.class );

                          ps = conn.prepareStatement (query);

                          // Set the parameters
                          for (int i = 0; i < attributes.length; i++)
                          {
                                  String [] attrs = attributes[i];
                                  // Null or blank values are written as SQL NULL here, unlike the
                                  // API calls, which send the marker string.
                                  if (attrs[1] == null || attrs[1].trim ().equals (""))
                                          ps.setNull (i+1, java.sql.Types.VARCHAR);
                                  else
                                          ps.setString (i+1, attrs[1]);
                          }

                          // Finally set the debrief line Id
                          ps.setLong (attributes.length+1, debriefLineId);

                          ps.executeUpdate ();

                }
                catch (SQLException e)
                {
                        if (Logger.isEnabled (Logger.EXCEPTION))
                                Logger.out (e, Logger.EXCEPTION, Debrief.class);
                                throw e;
                }
                finally
                {
                          try
                          {
                              if (ps != null)
                              ps.close ();
                          }
                          catch (SQLException e){}
                    }
        }


        /*--------------------------------------------------------------
          -   METHOD getReturnReasonCodes
          -
          -   DESCRIPTION
          -   To get the return reason codes and their meanings
          -------------------------------------------------------------*/

        public Map getReturnReasonCodes() throws Exception
        {
                // Maps each active CREDIT_MEMO_REASON lookup code to its meaning. A HashMap does
                // not keep the query's ORDER BY order, and a duplicate code keeps the meaning read
                // last.
                Map mapReasonCodes = new HashMap ();

                StringBuffer returnReasonBuff = new StringBuffer ();

                returnReasonBuff.append  (" SELECT lookup_code return_reason_code, ");
                returnReasonBuff.append  ("                 meaning return_reason ");
                returnReasonBuff.append  ("                              FROM ar_lookups ");
                returnReasonBuff.append  ("                                      WHERE lookup_type = 'CREDIT_MEMO_REASON' ");
                returnReasonBuff.append  ("              AND sysdate BETWEEN nvl(start_date_active, sysdate) ");
                returnReasonBuff.append  ("                                                                          AND nvl(end_date_active,   sysdate) ");
                returnReasonBuff.append  ("                                 ORDER BY return_reason ");

                PreparedStatement ps = null;
                ResultSet rs = null;

                try
                {
                         ps = conn.prepareStatement (returnReasonBuff.toString ());

                         rs = ps.executeQuery ();

                         while (rs.next ())
                         {
                                mapReasonCodes.put (rs.getString (1), rs.getString (2));
                         }
                }
                catch (Exception e)
                {
                        // Exceptions are rethrown without logging; finally still closes the result
                        // set and statement.
                        throw e;
                }
                finally
                {
                        if (rs != null)
                        rs.close ();
                        if (ps != null)
                        ps.close ();
                }

                return mapReasonCodes;

        }


        /*--------------------------------------------------------------
          -   METHOD getReturnReason
          -
          -   DESCRIPTION
          -   To get the meaning of a return reason code
          -------------------------------------------------------------*/

        public String getReturnReason (String lookupCode) throws Exception
        {
                // Returns the meaning of one active CREDIT_MEMO_REASON code, or "" when the code
                // is unknown, inactive or has no meaning.
                String strReasonCode = "";

                StringBuffer returnReasonBuff = new StringBuffer ();

                returnReasonBuff.append  (" SELECT lookup_code return_reason_code, ");
                returnReasonBuff.append  ("                 meaning return_reason ");
                returnReasonBuff.append  ("                              FROM ar_lookups ");
                returnReasonBuff.append  ("                                      WHERE lookup_type = 'CREDIT_MEMO_REASON' ");
                returnReasonBuff.append  ("                                              AND lookup_code = :1 ");
                returnReasonBuff.append  ("              AND sysdate BETWEEN nvl(start_date_active, sysdate) ");
                returnReasonBuff.append  ("                                                                          AND nvl(end_date_active,   sysdate) ");
                returnReasonBuff.append  ("                                 ORDER BY return_reason ");

                PreparedStatement ps = null;
                ResultSet rs = null;

                try
                {
                         ps = conn.prepareStatement (returnReasonBuff.toString ());
                         ps.setString (1, lookupCode);

                         rs = ps.executeQuery ();

                         if (rs.next ())
                         {
                                strReasonCode = rs.getString (2) != null? rs.getString (2): "";
                         }
                }
                catch (Exception e)
                {
                        throw e;
                }
                finally
                {
                        if (rs != null)
                        rs.close ();
                        if (ps != null)
                        ps.close ();
                }

                return strReasonCode;

        }

        /*------------------------------------------------------------------------
    -   METHOD Name: getDefaultReturnOrganization
    -
    -   Description:  Returns default return organization, organization code, subinventory
    -                           based on Condition Code, Organization Id, Subinventory
    -                           Inventory Item Id, Returned Quantity
    -
    -------------------------------------------------------------------------*/
        public String[] getDefaultReturnOrganization ( String conditionCode, long organizationId,
                                                           String subInventory, long inventoryItemId,
                                                         double returnedQuantity )
        {
        // Asks CspExcessPartsPvt to fill a single surplus record, then reads the return
        // organization and subinventory back from that record. The organization code comes from
        // mtl_parameters. The result holds the organization id at [0], its code at [1] and the
        // subinventory at [2], or is null when no return organization is set.
        String[] defRetOrg = null;

        //For surplus parts list structure
            CspExcessListsPkg.ExcessRecordType surplusRec = new CspExcessListsPkg.ExcessRecordType();

            // The condition code is mapped to one of the three letters the record expects: "DOA"
            // to "A", "UNUSED" to "G", anything else to "B". conditionCode must not be null.
            surplusRec.condition_code = conditionCode.equals("DOA")? "A" : conditionCode.equals("UNUSED") ? "G" : "B";
            surplusRec.organization_id = new BigDecimal(organizationId);
            surplusRec.subinventory_code = subInventory;
            surplusRec.inventory_item_id = new BigDecimal(inventoryItemId);
            // The quantity goes through BigDecimal(double), so it carries the exact binary value
            // of the double.
            surplusRec.returned_quantity = new BigDecimal(returnedQuantity);

            // The package works on an array, so the single record is wrapped in a one-element
            // array; surplusRec stays the same object and is read back after the call.
            CspExcessListsPkg.ExcessRecordType[] surplusRecArray = new CspExcessListsPkg.ExcessRecordType[1];
            surplusRecArray[0] = surplusRec;


            PreparedStatement ps = null;
            ResultSet rs = null;

            // An SQLException anywhere in this try is swallowed, so the result can be null or an
            // array whose later slots are unset; other exceptions propagate.
            try{
            // The connection must be an OracleConnection for this cast; "N" is passed as the last
            // argument.
            CspExcessPartsPvt.populateExcessList((OracleConnection) conn, surplusRecArray, "N");

            BigDecimal retOrgId = surplusRec.return_organization_id;

            // The return organization is read from the record after the call; null means none was
            // assigned and the method returns null.
            if( retOrgId != null )
            {
                defRetOrg = new String[3];
                defRetOrg[0] = surplusRec.return_organization_id +"";

                defRetOrg[2] = surplusRec.return_subinventory_name;


                long longRetOrgId = retOrgId.longValue();

                    //Get the organization code for the returned organization
                StringBuffer orgCodeBuff = new StringBuffer ();
                orgCodeBuff.append ("select organization_code from mtl_parameters where organization_id = :1");

                    ps = conn.prepareStatement (orgCodeBuff.toString ());
                ps.setLong (1, longRetOrgId);

                    rs = ps.executeQuery ();
                    // The organization code stays null when mtl_parameters has no row for the
                    // returned id.
                    if (rs.next ())
                    {
                        defRetOrg[1] = rs.getString (1);
            }
            }

            }catch(SQLException e){// do nothing
            }finally{
            try {
                    if (rs != null)
                        rs.close ();
                    if (ps != null)
                        ps.close ();
            }catch(SQLException e){}
            }

            return defRetOrg;

        }

        /*--------------------------------------------------------------
          -   METHOD postSingleDbfLine
          -
          -   DESCRIPTION
          -   Called to post a debrief line to Oracle application.
          -------------------------------------------------------------*/

        public String[] postSingleDbfLine( long debriefLineId, long debriefHeaderId)
        {
                // Runs csf_debrief_update_pkg.main for one line and header in an anonymous PL/SQL
                // block, commits, and returns the return code at [0] and the error buffer at [1].
                // Database errors are reported in the array instead of being thrown.
                if (Logger.isEnabled(Logger.EVENT))
                        Logger.out("BEGIN : postSingleDbfLine() : start time in milliseconds : " +
                                    System.currentTimeMillis(), Logger.EVENT, Debrief.class);

                String[] status = new String[2];
                String errorText = "";
                String returnCode = "";
                CallableStatement cstmt = null;

                try
                {
                        // create storing proc call
                        cstmt = conn.prepareCall("begin csf_debrief_update_pkg.main" +
                                                 "(p_api_version => :1, p_debrief_header_id => :2," +
                                                                " p_debrief_line_id => :3," +
                                                                " retcode => :4," +
                                                                " errbuf => :5); "+
                                                 " end;");

                        // register output parameter
                        cstmt.registerOutParameter( 4, Types.NUMERIC);
                        cstmt.registerOutParameter (5, Types.VARCHAR, 4000);

                        // set input parameters
                        cstmt.setString(1, "1");
                        // The API version is bound as the string "1"; the header and line ids
                        // follow as numbers.
                        cstmt.setLong(2, debriefHeaderId);
                        cstmt.setLong(3, debriefLineId);
                        cstmt.executeUpdate();

                        // Both outputs are read with getObject and turned into strings, with "" in
                        // place of null.
                        returnCode = (cstmt.getObject(4) != null)? cstmt.getObject(4).toString() : "";
                        errorText = (cstmt.getObject(5) != null)? cstmt.getObject(5).toString() : "";

                        // The commit runs whatever return code came back; only an SQLException
                        // skips it.
                        conn.commit();
                }
                catch(SQLException e)
                {
                        // On an SQLException the message becomes the error text and the return
                        // code stays "".
                        errorText = e.getMessage();
                        if (Logger.isEnabled(Logger.EXCEPTION))
                                Logger.out(e, Logger.EXCEPTION, Materials.class);
                }
                finally{
                        try {
                        if (cstmt != null)
                            cstmt.close();
                        }catch(SQLException e){
                }
                }

                status[0] = returnCode;
                status[1] = errorText;

                if (Logger.isEnabled(Logger.EVENT))
                        Logger.out("END : postSingleDbfLine() : end time in milliseconds : " +
                                   System.currentTimeMillis(), Logger.EVENT, Debrief.class);

                return status;
        }

        /*--------------------------------------------------------------
          -   METHOD isDebriefLineSaved
          -
          -   DESCRIPTION
          -   Check if Debrief Line is already saved
          -------------------------------------------------------------*/

        private boolean isDebriefLineSaved(long debriefLineId, long debriefHeaderId)
        {

                // Returns true when the line exists under the given header. A missing row and an
                // SQLException both give false.
                boolean isExist = false;

                PreparedStatement ps = null;
                ResultSet rs = null;

                StringBuffer queryBuff = new StringBuffer ();
                queryBuff.append ("select 1 from ");
                queryBuff.append ("csf_debrief_lines ");
                queryBuff.append ("where ");
                queryBuff.append ("debrief_header_id = :1 and debrief_line_id = :2");

                try
                {
                        ps = conn.prepareStatement (queryBuff.toString ());
                        ps.setLong (1, debriefHeaderId);
                        ps.setLong (2, debriefLineId);
                        rs = ps.executeQuery ();

                        if (rs.next ())
                        {
                                isExist = true;
                        }
                }
                catch (SQLException e)
                {
                }
                finally{
                        try {
                        if (rs != null)
                            rs.close ();
                        if (ps != null)
                            ps.close ();
                        }catch(SQLException e){}
              }

                return isExist;
        }


        /*--------------------------------------------------------------
          -   METHOD getDebriefErrorText
          -
          -   DESCRIPTION
          -   To get error text for a debrief line update
          -------------------------------------------------------------*/

        public String getDebriefErrorText (long debriefHeaderId, long debriefLineId) throws Exception
        {
                // Returns the line's stored error_text, or "" when the line is not found or the
                // text is null; exceptions are logged and rethrown.
                String errorText = "";

                StringBuffer errorTextBuff = new StringBuffer ();

                errorTextBuff.append  (" SELECT error_text FROM csf_debrief_lines ");
                errorTextBuff.append  (" WHERE debrief_header_id = :1 ");
                errorTextBuff.append  (" AND debrief_line_id = :2 ");

                PreparedStatement ps = null;
                ResultSet rs = null;

                try
                {
                         ps = conn.prepareStatement (errorTextBuff.toString ());
                         ps.setLong (1, debriefHeaderId);
                         ps.setLong (2, debriefLineId);
                         rs = ps.executeQuery ();

                         if (rs.next ())
                         {
                                errorText = rs.getString (1) != null? rs.getString (1): "";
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
                        if(rs != null)
                        rs.close ();

                        if(ps != null)
                        ps.close ();
                }

                return errorText;
        }


        /*----------------------------------------------------------------------------------------------------
         *
         *
         * Returns top 10 most frequently used items by the given resource in last 90 days
         *
         * @param billingCategory, resourceId, resourceTypeCode
         * @return      description and item id strings
         * @throws Exception
         *
         -----------------------------------------------------------------------------------------------------*/

        public Vector fetchTopListItems( String billingCategory, long resourceId,
                                         String resourceTypeCode )
                throws Exception
        {

                // Returns at most ten of the items the resource has debriefed most often on
                // assignments whose booking ended in the last 90 days. Only items in the given
                // billing category, active now and with a unit in the session language are kept.
                // Each element is a two-element array holding the display text at [0] and a
                // "###"-joined id string at [1].
                PreparedStatement ps = null;
                ResultSet rs = null;

                Vector indexVct = new Vector();

                StringBuffer sb = new StringBuffer ();

                sb.append ("SELECT m.inventory_item_id,\n");
                sb.append ("  m.concatenated_segments,\n");
                sb.append ("  m.description,\n");
                sb.append ("  m.primary_uom_code,\n");
                // The unit class "Currency" gives "AMT" and any other class gives "QTY"; the value
                // appears only in the id string of the third format.
                sb.append ("  DECODE(muom.uom_class,'Currency','AMT','QTY') AS uom\n");
                sb.append ("FROM\n");
                sb.append ("  (SELECT *\n");
                sb.append ("  FROM\n");
                sb.append ("    (SELECT line.inventory_item_id,\n");
                sb.append ("      COUNT(*) AS num_of_lines\n");
                sb.append ("    FROM jtf_task_assignments jta,\n");
                sb.append ("      csf_debrief_headers hdr,\n");
                sb.append ("      csf_debrief_lines line\n");
                // The inner query counts debrief lines per item for this resource and type, and
                // rownum < 11 keeps the ten highest counts.
                sb.append ("    WHERE jta.resource_type_code = :1\n");
                sb.append ("    AND jta.resource_id          = :2\n");
                sb.append ("    AND hdr.task_assignment_id   = jta.task_assignment_id\n");
                sb.append ("    AND line.debrief_header_id   = hdr.debrief_header_id\n");
                sb.append ("    AND line.inventory_item_id  IS NOT NULL\n");
                sb.append ("    AND jta.booking_end_date BETWEEN sysdate-90 AND sysdate\n");
                sb.append ("    GROUP BY line.inventory_item_id\n");
                sb.append ("    ORDER BY num_of_lines DESC\n");
                sb.append ("    ) a\n");
                // The ten-row cut comes before the join with billing categories and item validity,
                // so fewer than ten items can be returned.
                sb.append ("  WHERE rownum < 11\n");
                sb.append ("  ) b,\n");
                sb.append ("  mtl_system_items_vl m,\n");
                sb.append ("  cs_billing_type_categories b,\n");
                sb.append ("  mtl_units_of_measure_tl muom\n");
                sb.append ("WHERE b.inventory_item_id    = m.inventory_item_id\n");
                sb.append ("AND m.organization_id        = cs_std.get_item_valdn_orgzn_id\n");
                sb.append ("AND b.BILLING_CATEGORY       = :3\n");
                sb.append ("AND m.MATERIAL_BILLABLE_FLAG = b.billing_type\n");
                sb.append ("AND sysdate BETWEEN NVL(m.START_DATE_ACTIVE, sysdate) AND NVL(m.END_DATE_ACTIVE, sysdate)\n");
                sb.append ("AND sysdate BETWEEN NVL(b.START_DATE_ACTIVE, sysdate) AND NVL(b.END_DATE_ACTIVE, sysdate)\n");
                sb.append ("AND m.primary_uom_code = muom.uom_code\n");
                sb.append ("AND muom.language      = userenv('LANG')\n");

                try
                {
                        ps = conn.prepareStatement ( sb.toString() );

                        ps.setString(1, resourceTypeCode);
                        ps.setLong(2, resourceId);
                        ps.setString(3, billingCategory);

                        rs = ps.executeQuery();

                        String itemDBIdStr = null;
                        String concatSegment = null;
                        String description = null;

                        while(rs.next())
                        {

                            //item DBId, concatSegment, description,uom,uomcode
                                String[] nameIdVal = new String[2];

                                // The id is read as a long and turned into text for the id string.
                                itemDBIdStr = rs.getLong(1) + "";
                                concatSegment = rs.getString(2);
                                description = rs.getString(3);

                                StringBuffer descBuf = new StringBuffer("");
                                StringBuffer idBuf = new StringBuffer("");

                                // "M" gives id###segments###description, "L" gives id###segments,
                                // and any other category gives id###segments###primary unit###AMT
                                // or QTY. For example, category "L" with id 42 and segments "X1"
                                // yields "42###X1". The display text is always "segments -
                                // description".
                                if(billingCategory.equals("M"))
                                {
                                        idBuf.append(itemDBIdStr)
                                                 .append("###").append(concatSegment)
                                                 .append("###").append(description );

                                        descBuf.append(concatSegment).append(" - ").append(description);
                                }
                              else if(billingCategory.equals("L"))
                                {
                                        idBuf.append(itemDBIdStr)
                                                 .append("###").append(concatSegment);

                                        descBuf.append(concatSegment).append(" - ").append(description);
                                }
                              else
                                {
                                        idBuf.append(itemDBIdStr)
                                                 .append("###").append(concatSegment)
                                                 .append("###").append(rs.getString(4))
                                                 .append("###").append(rs.getString(5));

                                        descBuf.append(concatSegment).append(" - ").append(description);
                                }

                                nameIdVal[0] = descBuf.toString();
                                nameIdVal[1] = idBuf.toString();

                                indexVct.addElement(nameIdVal);

                        }

                }catch(Exception ex){
                if ( Logger.isEnabled( Logger.EXCEPTION ) )
                   Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                   throw ex;

                }finally{
                try{
                        if ( ps != null )
                                ps.close();
                        if ( rs != null )
                                rs.close();
                        }catch ( Exception ex ){
                        if ( Logger.isEnabled( Logger.EXCEPTION ) )
                           Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                           throw ex;
                        }
                }

                return indexVct;
        }//End fetchTopListItems

        /*----------------------------------------------------------------------------------------------------
         *
         *
         * Returns project number for the given project number and expenditure organization combination
         *
         * @param projectNumber and expenditure organization id
         * @return      project number, project name
         * @throws Exception
         *
         -----------------------------------------------------------------------------------------------------*/

         public Vector projectNumberLOV ( String projectNumberLike, String expendOrgId ) throws Exception
         {

         // Returns the projects of an expenditure organization, optionally filtered by a number
         // pattern. Each element is an 11-slot array with the number, name and id in slots 0 to 2;
         // empty strings replace nulls, and slots 3 to 10 stay null.
         Vector hVct = new Vector();
         StringBuffer sb = new StringBuffer(" SELECT project_number,project_name,project_id FROM pa_projects_all_expend_v where expenditure_org_id = :1 ");

     // The LIKE clause and its :2 bind are added only for a non-blank pattern, and the two checks
     // must stay in step. The upper-cased text goes through Utilities.getWithWildCard before
     // binding. projectNumberLike must not be null.
     if ( !projectNumberLike.trim().equals("") ){
             sb.append(" and UPPER(project_number) like :2 ");
          }
          sb.append(" ORDER BY project_number ");

          PreparedStatement ps = null;
          ResultSet rs = null;

          try{

                  ps = conn.prepareStatement( sb.toString() );
              // The organization id is bound as a string.
              ps.setString(1, expendOrgId);
        if ( !projectNumberLike.trim().equals("") ){
              ps.setString(2, Utilities.getWithWildCard( projectNumberLike.toUpperCase() ));
        }
                  rs = ps.executeQuery();
          String[] nameIdVal = null;

          while(rs.next())  {
             nameIdVal = new String[11];
             nameIdVal[0] = rs.getString(1) == null ? "" : rs.getString(1)  ;
                 nameIdVal[1] = rs.getString(2) == null ? "" : rs.getString(2)  ;
             nameIdVal[2] = rs.getString(3) == null ? "" : rs.getString(3)  ;
             hVct.add( nameIdVal );
              }
               }catch(Exception ex){
                                  if ( Logger.isEnabled(Logger.EXCEPTION) )
                                                  Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                                 throw ex;
               }finally{
                                          if ( rs != null )
                                          rs.close();

                                          if ( ps != null )
                                          ps.close();
            }

           return( hVct );

          }//Project Number LOV


        /*----------------------------------------------------------------------------------------------------
         *
         *
         * Returns project task number for the given project number, task number and expenditure organization combination
         *
         * @param projectNumber and expenditure organization id
         * @return      task number, task name
         * @throws Exception
         *
         -----------------------------------------------------------------------------------------------------*/
         public Vector projectTaskNumberLOV (String projectId, String taskNumberLike,  String expendOrgId) throws Exception
         {
          // Returns the chargeable tasks of one project for an expenditure organization,
          // optionally filtered by task number. Each element is an 11-slot array with the task
          // number, name and id in slots 0 to 2.
          Vector hVct = new Vector();


          StringBuffer sb = new StringBuffer(" SELECT task_number,task_name,task_id FROM PA_TASKS_ALL_EXPEND_V where  chargeable_flag = 'Y' and expenditure_org_id = :1 ");
          sb.append(" and project_id=:2 ");
      // The LIKE clause and its :3 bind appear only when the pattern is non-blank, so the two
      // checks must stay in step; taskNumberLike must not be null.
      if ( !taskNumberLike.trim().equals("") ) {
                  sb.append(" AND UPPER(task_number) like :3 ");
          }
          sb.append(" AND chargeable_flag='Y' ORDER BY task_number ");

          PreparedStatement ps = null;
          ResultSet rs = null;

          try{

                  ps = conn.prepareStatement( sb.toString() );


              ps.setString(1, expendOrgId);
          // projectId is parsed here, so a non-numeric value throws NumberFormatException, which
          // is logged and rethrown.
          ps.setLong(2, Long.parseLong(projectId));
          if ( !taskNumberLike.trim().equals("") ){
                  ps.setString(3, Utilities.getWithWildCard( taskNumberLike.toUpperCase() ));
          }

                  rs = ps.executeQuery();
          String[] nameIdVal = null;

          while(rs.next())  {
             nameIdVal = new String[11];
             nameIdVal[0] = rs.getString(1) == null ? "" : rs.getString(1)  ;
                 nameIdVal[1] = rs.getString(2) == null ? "" : rs.getString(2)  ;
             nameIdVal[2] = rs.getString(3) == null ? "" : rs.getString(3)  ;
             hVct.add( nameIdVal );
              }

               }catch(Exception ex){
                                  if ( Logger.isEnabled(Logger.EXCEPTION) )
                                                  Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                                  throw ex;
               }finally{
                                          if ( rs != null )
                                          rs.close();

                                          if ( ps != null )
                                          ps.close();
          }

                return( hVct );

         }//Project Task Number LOV


        /*----------------------------------------------------------------------------------------------------
         *
         *
         * Returns project expenditure organization name for the given expenditure organization name and ORG_ID combination
         *
         * @param expenditureName & ORG_ID
         * @return      expenditure organization name
         * @throws Exception
         *
         -----------------------------------------------------------------------------------------------------*/
public Vector expenditureOrgLOV (String expenditureNameLike, String orgId ) throws Exception
         {
         // Returns active expenditure-type organizations of an operating unit, ordered by name,
         // optionally filtered by name. Each element uses slot 0 for the organization id and slot
         // 1 for the name.
         Vector hVct = new Vector();
         StringBuffer sb = new StringBuffer(
                         " SELECT hrorg.organization_id expenditure_org_id,");
          sb.append("  hrorg.name expenditure_org_name FROM hr_organization_units hrorg, ");
          sb.append("  pa_all_organizations paorg WHERE paorg.organization_id  = hrorg.organization_id ");
          sb.append("  AND paorg.pa_org_use_type                = 'EXPENDITURES' ");
          sb.append( " AND paorg.inactive_date                 IS NULL ");
          sb.append( " and paorg.org_id = :1 ");
          // The name filter and its :2 bind are both controlled by the same blank test;
          // expenditureNameLike must not be null.
          if ( !expenditureNameLike.trim().equals("") )
                 sb.append(" and UPPER(name) like :2 ");
          sb.append( " ORDER BY name ");
          PreparedStatement ps = null;
          ResultSet rs = null;

          try
          {
                  ps = conn.prepareStatement( sb.toString() );

              ps.setString(1, orgId);
          if ( !expenditureNameLike.trim().equals("") ){
                  ps.setString(2, Utilities.getWithWildCard( expenditureNameLike.toUpperCase() ));
          }
                  rs = ps.executeQuery();
          String[] nameIdVal = null;

          while(rs.next())  {
             nameIdVal = new String[11];

             nameIdVal[0] = rs.getString(1) == null ? "" : rs.getString(1)  ;
             nameIdVal[1] = rs.getString(2) == null ? "" : rs.getString(2)  ;

             hVct.add( nameIdVal );
          }

               }catch(Exception ex){
                                  if ( Logger.isEnabled(Logger.EXCEPTION) )
                                                  Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                                  throw ex;
               }finally{
                                          if ( rs != null )
                                          rs.close();
                                          if ( ps != null )
                                          ps.close();
          }
                return( hVct );
          }//Expenditure Org Name LOV

        /*----------------------------------------------------------------------------------------------------
         *
         *
         * Returns project details for the given SR, overridden by those saved on the debrief line
         *
         * @param SR id and debrief line id
         * @return      project details
         * @throws Exception
         *
         -----------------------------------------------------------------------------------------------------*/
        public String[] getProjectDetails( long incidentId, String dbfLineId,
                                          String lineType)
                throws Exception
        {
                // Reads the project, task and expenditure organization from the service request
                // first. When the request has them and a line id is given, the values saved on
                // that debrief line replace them. The result always has nine strings: "YES" or
                // "NO", then project number, name and id, task number, name and id, and
                // organization id and name.
                String[] projDetails = null;

                String flag = "NO";
                String pNumber = "";
                String pName = "";
                String pId = "";
                String tNumber = "";
                String tName = "";
                String tId = "";
                String expenId = "";
                String expenName = "";


        StringBuffer srQuery = new StringBuffer(" SELECT pp.segment1 as ProjectNumber, pp.name as ProjectName ,pp.project_id, ");
            srQuery.append( " pt.task_number as ProjectTaskNumber, pt.task_name as ProjectTaskName, pt.task_id as project_task_id, hou.organization_id, hou.name as ExpOrgName ");
                srQuery.append(" from cs_incidents_all_vl sr, pa_projects_all pp, pa_tasks pt, Hr_organization_units hou ");
        srQuery.append(" where sr.project_id = pp.project_id and sr.project_task_id = pt.task_id and pp.project_id = pt.project_id and ");
            srQuery.append(" sr.expenditure_org_id = hou.organization_id and sr.incident_id =:1 ");

        // Get the project details from DB that is saved for the debrief line (DebriefLineId)
            StringBuffer debriefQuery = new StringBuffer(" SELECT pp.segment1 as ProjectNumber, pp.name as ProjectName ,pp.project_id, ");
        debriefQuery.append( " pt.task_number as ProjectTaskNumber, pt.task_name as ProjectTaskName, pt.task_id as project_task_id, hou.organization_id, hou.name as ExpOrgName  ");
            debriefQuery.append(" from csf_debrief_lines cdl, pa_projects_all pp, pa_tasks pt, Hr_organization_units hou  ");
            debriefQuery.append(" where cdl.project_id = pp.project_id and cdl.project_task_id = pt.task_id and pp.project_id = pt.project_id and  ");
            debriefQuery.append(" cdl.expenditure_org_id = hou.organization_id and cdl.debrief_line_id =:1 ");

            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out("SR Query: " + srQuery.toString(), Logger.STATEMENT, Debrief.class);
                Logger.out("Debrief Query: " + debriefQuery.toString(), Logger.STATEMENT, Debrief.class);
                Logger.out("Input Params -> incidentId: " + incidentId, Logger.STATEMENT, Debrief.class);
                Logger.out("Input Params -> dbfLineId: " + dbfLineId, Logger.STATEMENT, Debrief.class);

            }

                PreparedStatement ps = null;
                ResultSet rs = null;

                try
                {
                        ps = conn.prepareStatement(srQuery.toString());
                        ps.setLong(1, incidentId);
                        rs = ps.executeQuery();

                        // A request row sets the flag to "YES"; without one every value stays ""
                        // and the flag stays "NO".
                        if (rs.next())
                        {
                                flag = "YES";
                                pNumber = rs.getString(1) == null ? "" : rs.getString(1);
                                pName = rs.getString(2) == null ? "" : rs.getString(2);
                                pId = rs.getString(3) == null ? "" : rs.getString(3);
                                tNumber = rs.getString(4) == null ? "" : rs.getString(4);
                                tName = rs.getString(5) == null ? "" : rs.getString(5);
                                tId = rs.getString(6) == null ? "" : rs.getString(6);
                                expenId = rs.getString(7) == null ? "" : rs.getString(7);
                                expenName = rs.getString(8) == null ? "" : rs.getString(8);

                        }

                        // The first statement is closed here because ps and rs are reused for the
                        // line query; the finally block only closes whichever pair is current.
                        if (rs != null)
                                rs.close();
                        if (ps != null)
                                ps.close();

                        // The line is read only when a non-blank line id is given and the request
                        // itself has project data. A line without project data keeps the request's
                        // values; the line id must be numeric.
                        if( dbfLineId != null && !dbfLineId.trim().equals(""))
                        {
                                if( "YES".equals(flag))
                                {
                                        ps = conn.prepareStatement( debriefQuery.toString() );
                                        ps.setLong(1, Long.parseLong( dbfLineId ));
                                        rs = ps.executeQuery();

                                        if ( rs.next() )
                                        {
                                                flag = "YES";
                                                pNumber = rs.getString(1) == null ? "" : rs.getString(1) ;
                                                pName = rs.getString(2) == null ? "" : rs.getString(2) ;
                                                pId = rs.getString(3) == null ? "" : rs.getString(3) ;
                                                tNumber = rs.getString(4) == null ? "" : rs.getString(4) ;
                                                tName = rs.getString(5) == null ? "" : rs.getString(5) ;
                                                tId = rs.getString(6) == null ? "" : rs.getString(6) ;
                                                expenId = rs.getString(7) == null ? "" : rs.getString(7) ;
                                                expenName = rs.getString(8) == null ? "" : rs.getString(8) ;
                                        }
                                }
                        }

                        projDetails = new String[9];
            projDetails[0] = flag;
            projDetails[1] = pNumber;
            projDetails[2] = pName;
            projDetails[3] = pId;
            projDetails[4] = tNumber;
            projDetails[5] = tName;
            projDetails[6] = tId;
            projDetails[7] = expenId;
            projDetails[8] = expenName;



                }
                catch (Exception ex)
                {
                        if ( Logger.isEnabled( Logger.EXCEPTION ) )
                                Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                                throw ex;
                }
                finally
                {
                                if ( rs != null )
                                rs.close();
                                if ( ps != null )
                                ps.close();
                }

                return( projDetails );
        }//Get Project Details


    /**
    *  Method to get the sr organization id
    *
    *  @param incidentId incident Id
    */
    public String getSROrgId( String incidentId ) throws Exception
    {
        // Returns the request's inventory organization id as text, or null when the request is not
        // found. A non-numeric incidentId fails in parseLong; that exception is logged and
        // rethrown.
        OraclePreparedStatement st = null;
    ResultSet rs = null;
    String id = null;

    try {

            Long longId = Long.parseLong(incidentId);
            StringBuffer strBuff = new StringBuffer();
                strBuff.append(" SELECT inv_organization_id " );
                strBuff.append(" FROM     ");
                strBuff.append(" cs_incidents_all_vl  ");
            strBuff.append(" WHERE incident_id  = :1     ");

            String query = strBuff.toString();

            st = (OraclePreparedStatement) conn.prepareStatement ( query );
            st.setLong(1, new Long(longId.longValue() ));

            rs = st.executeQuery ();

             if (rs.next () )
                     id = rs.getString(1);

            }catch ( Exception ex ){

               if ( Logger.isEnabled(Logger.EXCEPTION) )
                       Logger.out( ex, Logger.EXCEPTION, Debrief.class );
            throw ex;

            }finally{

                             try{
                                   if ( st != null )
                                   st.close();

                                   if ( rs != null )
                                   rs.close();

                            } catch ( Exception ex ){
                           if ( Logger.isEnabled(Logger.EXCEPTION) )
                                   Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                           throw ex;
                            }
            }
       return( id );
    }


        /**
         * Method to find out the Service Request business process id
     *
     * @param incId incident Id
     */
    public String getSRBusProcId(long incId)
        throws Exception
    {
        // Returns the business process id stored on the request, only when that process is flagged
        // for field service, otherwise null; unlike getSRBusProc it uses the request's own process
        // rather than its type's.
        PreparedStatement st = null;
        ResultSet rs = null;
        String id = null;

        StringBuffer strbuff =  new StringBuffer(" select CSI.BUSINESS_PROCESS_ID from CS_INCIDENTS_ALL_B CSI,  CS_BUSINESS_PROCESSES CSBP ");
        strbuff.append(" where CSI.BUSINESS_PROCESS_ID = CSBP.BUSINESS_PROCESS_ID and  ");
        strbuff.append(" CSBP.FIELD_SERVICE_FLAG = 'Y' and INCIDENT_ID = :1 ");

        try
        {
            st = conn.prepareStatement( strbuff.toString() );
            st.setLong(1, incId );
            rs = st.executeQuery();
            if (rs.next ())
                id = rs.getString(1);
        }catch ( Exception ex ){

              if ( Logger.isEnabled(Logger.EXCEPTION) )
                      Logger.out( ex, Logger.EXCEPTION, Debrief.class );

              throw ex;
        }finally{

                    try{
                          if ( st != null )
                          st.close();

                          if ( rs != null )
                          rs.close();

                   } catch ( Exception ex ){
                                                     if ( Logger.isEnabled(Logger.EXCEPTION) )
                                                             Logger.out( ex, Logger.EXCEPTION, Debrief.class );

                    throw ex;
                   }
        }
        return ( id );
    }

        /**
         * Counts lines of one class under the header with the given debrief number. "L" counts
         * lines with a labor start date, "I" those with an issuing subinventory, and "R" those
         * with a receiving organization. Any other value counts lines that have none of the three.
         * lineClass must not be null.
         */
        public int countDbfLines(String dbfId, String lineClass) throws Exception
        {
                PreparedStatement st = null;
                ResultSet rs = null;
                int count = 0;
                StringBuffer sb = new StringBuffer(" select count(*) from CSF_DEBRIEF_LINES where ");
                if(lineClass.equals("L"))
                        sb.append(" LABOR_START_DATE IS NOT null and");
                else if(lineClass.equals("I"))
                        sb.append("ISSUING_SUB_INVENTORY_CODE IS NOT null and ");
                else if(lineClass.equals("R"))
                        sb.append(" RECEIVING_INVENTORY_ORG_ID IS NOT null and");
                else
                sb.append(" RECEIVING_INVENTORY_ORG_ID IS null and ISSUING_SUB_INVENTORY_CODE IS null and LABOR_START_DATE IS null and");
                // The subquery must yield a single header, so the debrief number is expected to
                // identify exactly one header; no match gives a count of 0.
                sb.append(" DEBRIEF_HEADER_ID = (select DEBRIEF_HEADER_ID  ");
                sb.append(" from csf_debrief_headers where debrief_number = :1) ");
                try
                {
                        st = conn.prepareStatement( sb.toString() );
            st.setString(1, dbfId );
            rs = st.executeQuery();
            if (rs.next ())
                                                count = rs.getInt(1);
        }
        catch ( Exception ex ) 
        {
        	if ( Logger.isEnabled( Logger.EXCEPTION ) )
        		Logger.out( ex, Logger.EXCEPTION, Debrief.class );
        	throw ex;
        }
        finally
        {
        	try
            {
                if ( st != null )
                	st.close();
                if ( rs != null )
                	rs.close();
            }catch ( Exception ex ){
                    if ( Logger.isEnabled( Logger.EXCEPTION ) )
                    	Logger.out( ex, Logger.EXCEPTION, Debrief.class );
                    throw ex;
               }
                }
        return ( count );
    }
}
