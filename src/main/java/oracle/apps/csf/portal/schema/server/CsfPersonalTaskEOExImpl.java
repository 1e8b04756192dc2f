/*
 * Extends a task entity so that writing a task row also maintains a task assignment and, when the
 * CSF_CREATE_TIMECARD profile is OTHER or OTL, a time entry, using PL/SQL blocks run on the
 * transaction's JDBC connection. insertRow and updateRow first copy the scheduled dates into the
 * planned dates, let the parent write the task, and then run their callable statements one after
 * another. Each call's status, message count and message text go to checkErrors, and any exception
 * is logged at level 4 and rethrown wrapped in an OAException. Eighteen extra attributes take the
 * indexes that start at MAXATTRCONST, and the generic accessor overrides route those indexes to
 * the typed getters and setters before falling back to the parent. The time entry id returned on
 * insert is kept in TimeEntryId and sent back on update.
 */
package oracle.apps.csf.portal.schema.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.internal.OraclePreparedStatement;

/**
 * Only the extra attributes and the insert, update and delete hooks are added here; the task
 * attributes and their accessors come from TaskEOImpl.
 */
public class CsfPersonalTaskEOExImpl extends TaskEOImpl {
    /**
     * The attribute count of the parent TaskEO definition, used as the first free index so the
     * extra attributes never share an index with an inherited attribute.
     */
    public static final int MAXATTRCONST =
        EntityDefImpl.getMaxAttrConst("oracle.apps.jtf.cac.schema.server.TaskEO");
    public static final String RCS_ID =
        "$Header: CsfPersonalTaskEOExImpl.java 120.0.12020000.5 2015/04/06 08:20:43 jdoe noship $";
    /**
     * Evaluated during class initialisation, so the header string is registered with VersionInfo
     * as soon as the class loads.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
     * The indexes are MAXATTRCONST through MAXATTRCONST + 17, with TimeEntryId last even though it
     * is declared first; for example, with 40 parent attributes CteAttribute1 is 40, CteStatus is
     * 56 and TimeEntryId is 57. These values must line up with the attribute positions in the
     * definition object.
     */
    public static final int TIMEENTRYID = MAXATTRCONST + 17;
    public static final int CTEATTRIBUTE1 = MAXATTRCONST;
    public static final int CTEATTRIBUTE2 = MAXATTRCONST + 1;
    public static final int CTEATTRIBUTE3 = MAXATTRCONST + 2;
    public static final int CTEATTRIBUTE4 = MAXATTRCONST + 3;
    public static final int CTEATTRIBUTE5 = MAXATTRCONST + 4;
    public static final int CTEATTRIBUTE6 = MAXATTRCONST + 5;
    public static final int CTEATTRIBUTE7 = MAXATTRCONST + 6;
    public static final int CTEATTRIBUTE8 = MAXATTRCONST + 7;
    public static final int CTEATTRIBUTE9 = MAXATTRCONST + 8;
    public static final int CTEATTRIBUTE10 = MAXATTRCONST + 9;
    public static final int CTEATTRIBUTE11 = MAXATTRCONST + 10;
    public static final int CTEATTRIBUTE12 = MAXATTRCONST + 11;
    public static final int CTEATTRIBUTE13 = MAXATTRCONST + 12;
    public static final int CTEATTRIBUTE14 = MAXATTRCONST + 13;
    public static final int CTEATTRIBUTE15 = MAXATTRCONST + 14;
    public static final int CTEATTRIBUTECATEGORY = MAXATTRCONST + 15;
    public static final int CTESTATUS = MAXATTRCONST + 16;
    /**
     * Cached definition object, filled on the first call to getDefinitionObject and shared by
     * every instance.
     */
    private static OAEntityDefImpl mDefinitionObject;


    /**This is the default constructor.
     */
    public CsfPersonalTaskEOExImpl() {
    }

    /**Gets the CsfPersonalTaskEOEx entity definition object.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The method is synchronized, so concurrent first callers run a single lookup; later calls
        // return the cached object without calling findDefObject again.
        if (mDefinitionObject == null)
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfPersonalTaskEOEx");
        return mDefinitionObject;
    }

    /**
     * Inserts the task, creates its task assignment and, depending on the
     * CSF_CREATE_TIMECARD profile, a time entry.
     */
    @Override
    public void insertRow() {
        // Set planned dates by copying from scheduled dates
        setPlannedStartDate(getScheduledStartDate());
        setPlannedEndDate(getScheduledEndDate());
        // The planned dates are copied before the parent insert so they are part of the row it
        // writes; the assignment call below runs only after that insert has returned.
        super.insertRow();
        OracleCallableStatement stmt = null;
        OADBTransactionImpl txn =
            (OADBTransactionImpl)this.getDBTransaction();
        OracleConnection con =
            (OracleConnection)txn.getJdbcConnection();
        // The assignment id is taken from the sequence before the try block, so the same value is
        // bound as p_task_assignment_id and appears in both diagnostic messages. If the sequence
        // call fails, no statement has been opened yet.
        Number taskAssignId = txn.getSequenceValue("JTF_TASK_ASSIGNMENTS_S");
        try {
            // Named notation lets the block skip every API parameter it does not mention. p_commit
            // is FND_API.G_FALSE, so the assignment is left for the surrounding transaction to
            // commit together with the task.
            stmt =
                    (OracleCallableStatement)con.prepareCall("BEGIN " +
                                                             "jtf_task_assignments_pub.create_task_assignment(" +
                                                             "p_api_version => 1.0," +
                                                             "p_init_msg_list => FND_API.G_TRUE," +
                                                             "p_commit => FND_API.G_FALSE," +
                                                             "p_task_assignment_id => :1," +
                                                             "p_task_id => :2," +
                                                             "p_resource_type_code => :3," +
                                                             "p_resource_id => :4," +
                                                             "p_assignment_status_id => :5," +
                                                             "p_shift_construct_id  => :6," +
                                                             "x_return_status => :7," +
                                                             "x_msg_count => :8," +
                                                             "x_msg_data  => :9," +
                                                             "x_task_assignment_id => :10," +
                                                             "p_attribute1 => :11," +
                                                             "p_attribute2 => :12," +
                                                             "p_attribute3 => :13," +
                                                             "p_attribute4 => :14," +
                                                             "p_attribute5 => :15," +
                                                             "p_attribute6 => :16," +
                                                             "p_attribute7 => :17," +
                                                             "p_attribute8 => :18," +
                                                             "p_attribute9 => :19," +
                                                             "p_attribute10=> :20," +
                                                             "p_attribute11=> :21," +
                                                             "p_attribute12=> :22," +
                                                             "p_attribute13=> :23," +
                                                             "p_attribute14=> :24," +
                                                             "p_attribute15=> :25," +
                                                             "p_attribute_category => :26," +
                                                             "p_actual_effort => :27," +
                                                             "p_actual_effort_uom => :28," +
                                                             "p_actual_end_date => :29," +
                                                             "p_actual_start_date => :30," +
                                                             "p_actual_travel_distance => :31," +
                                                             "p_actual_travel_duration => :32," +
                                                             "p_actual_travel_duration_uom => :33," +
                                                             "p_schedule_flag => :34," +
                                                             "p_sched_travel_distance => :35," +
                                                             "p_sched_travel_duration => :36," +
                                                             "p_sched_travel_duration_uom => :37);" +
                                                             "END;");

            //-- following parameters are in
            stmt.setNUMBER(1, taskAssignId);
            // The assignee is the task's own owner: the resource type and id are the owner type
            // code and owner id, and the assignment status is the task status.
            stmt.setNUMBER(2, this.getTaskId());
            stmt.setString(3, this.getOwnerTypeCode());
            stmt.setNUMBER(4, getOwnerId());
            stmt.setNUMBER(5, getTaskStatusId());
            // Every placeholder in the block is bound before execute, even those that only pass
            // null.
            stmt.setNUMBER(6, null);

            //-- following parameters are in -- set to null
            stmt.setString(11, null);
            stmt.setString(12, null);
            stmt.setString(13, null);
            stmt.setString(14, null);
            stmt.setString(15, null);
            stmt.setString(16, null);
            stmt.setString(17, null);
            stmt.setString(18, null);
            stmt.setString(19, null);
            stmt.setString(20, null);
            stmt.setString(21, null);
            stmt.setString(22, null);
            stmt.setString(23, null);
            stmt.setString(24, null);
            stmt.setString(25, null);
            stmt.setString(26, null);
            // Null numeric and date parameters are bound through setNUMBER and setDATE, so each
            // null carries the SQL type of its API parameter.
            stmt.setNUMBER(27, null);
            stmt.setString(28, null);
            stmt.setDATE(29, null);
            stmt.setDATE(30, null);
            stmt.setNUMBER(31, null);
            stmt.setNUMBER(32, null);
            stmt.setString(33, null);
            stmt.setString(34, null);
            stmt.setNUMBER(35, null);
            stmt.setNUMBER(36, null);
            stmt.setString(37, null);

            // Slots 7 to 10 are outputs: a one-character return status, a message count, up to
            // 2000 characters of message text, and the assignment id the API returns.
            stmt.registerOutParameter(7, OracleTypes.VARCHAR, 0, 1);
            stmt.registerOutParameter(8, OracleTypes.NUMBER, 2, 0);
            stmt.registerOutParameter(9, OracleTypes.VARCHAR, 0, 2000);
            stmt.registerOutParameter(10, OracleTypes.NUMBER, 15, 0);
            stmt.execute();
            // The message count is converted with intValue. If the API leaves it null, that
            // conversion throws, and the catch below wraps the error like any other failure.
            checkErrors(stmt.getNUMBER(8).intValue(), stmt.getString(7),
                        stmt.getString(9));
        } catch (Exception e) {
            // Because the exception is rethrown, insertRow stops here, and a failed assignment
            // call never goes on to create a time entry.
            if (txn.isLoggingEnabled(4)) {
                txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): API exception for assignment id #" +
                                     taskAssignId + ", Message:" +
                                     e.getMessage(), 4);
            }
            throw OAException.wrapperException(e);
        } finally {
            // A failure while closing the statement is only logged. It is not rethrown, so it
            // cannot replace the exception already leaving the try block.
            try {
                if (stmt != null)
                    stmt.close();
            } catch (Exception e) {
                if (txn.isLoggingEnabled(4)) {
                    txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                         stmt + ", Message:" + e.getMessage(),
                                         4);
                }
            }
        }
        // Only the exact values OTHER and OTL create a time entry. Any other value, or a missing
        // profile, skips this block, and the literal-first equals keeps a null result from
        // throwing.
        String createTimecard = getOADBTransaction().getProfile("CSF_CREATE_TIMECARD");
        if ("OTHER".equals(createTimecard) || "OTL".equals(
                createTimecard)) {
            try {
                // The stmt variable is reused for the second call; the assignment statement was
                // already closed in the finally block above.
                stmt =
                        (OracleCallableStatement)con.prepareCall("BEGIN CSF_TIME_ENTRY_PVT.Insert_Row(" +
                                                                 "p_SOURCE_TYPE => CSF_TIME_ENTRY_PKG.G_PERSOANL_TASK_SRC," +
                                                                 "p_SOURCE_ID => :1," +
                                                                 "p_STATUS => CSF_TIME_ENTRY_PKG.G_CREATED_STATUS," +
                                                                 "p_attribute1 => :2," +
                                                                 "p_attribute2 => :3," +
                                                                 "p_attribute3 => :4," +
                                                                 "p_attribute4 => :5," +
                                                                 "p_attribute5 => :6," +
                                                                 "p_attribute6 => :7," +
                                                                 "p_attribute7 => :8," +
                                                                 "p_attribute8 => :9," +
                                                                 "p_attribute9 => :10," +
                                                                 "p_attribute10=> :11," +
                                                                 "p_attribute11=> :12," +
                                                                 "p_attribute12=> :13," +
                                                                 "p_attribute13=> :14," +
                                                                 "p_attribute14=> :15," +
                                                                 "p_attribute15=> :16," +
                                                                 "p_attribute_category => :17," +
                                                                 //-- OUT parameters
                                                                 "x_return_status => :18," +
                                                                 "x_msg_count => :19," +
                                                                 "x_msg_data  => :20," +
                                                                 "px_TIME_ENTRY_ID =>:21);" +
                                                                 "END;");
                // The time entry is keyed by the task id as its source id.
                stmt.setNUMBER(1, this.getTaskId());

                // The seventeen CTE attribute values pass from this row's extension attributes
                // straight into p_attribute1 through p_attribute15 and p_attribute_category.
                stmt.setString(2, getCteAttribute1());
                stmt.setString(3, getCteAttribute2());
                stmt.setString(4, getCteAttribute3());
                stmt.setString(5, getCteAttribute4());
                stmt.setString(6, getCteAttribute5());
                stmt.setString(7, getCteAttribute6());
                stmt.setString(8, getCteAttribute7());
                stmt.setString(9, getCteAttribute8());
                stmt.setString(10, getCteAttribute9());
                stmt.setString(11, getCteAttribute10());
                stmt.setString(12, getCteAttribute11());
                stmt.setString(13, getCteAttribute12());
                stmt.setString(14, getCteAttribute13());
                stmt.setString(15, getCteAttribute14());
                stmt.setString(16, getCteAttribute15());
                stmt.setString(17, getCteAttributeCategory());

                stmt.registerOutParameter(18, OracleTypes.VARCHAR, 0, 1);
                stmt.registerOutParameter(19, OracleTypes.NUMBER, 2, 0);
                stmt.registerOutParameter(20, OracleTypes.VARCHAR, 0, 2000);

                // Slot 21 returns the id of the new time entry, and it is read after checkErrors
                // passes.
                stmt.registerOutParameter(21, OracleTypes.NUMBER, 15, 0);
                stmt.execute();
                checkErrors(stmt.getNUMBER(19).intValue(), stmt.getString(18),
                            stmt.getString(20));
                // Storing the returned id in TimeEntryId is what lets updateRow later bind it as
                // p_TIME_ENTRY_ID for the same entry.
                setTimeEntryId(new Number(stmt.getNUMBER(21)));
            } catch (Exception e) {
                // The message reports the assignment id created earlier in this method, because
                // the time entry id is not known until the call succeeds.
                if (txn.isLoggingEnabled(4)) {
                    txn.writeDiagnostics(this, "CsfPersonalTaskEOExImpl.insertRow(): API exception for assignment id #" +
                                         taskAssignId + ", Message:" +
                                         e.getMessage(),
                                         4);
                }
                throw OAException.wrapperException(e);
            } finally {
                try {
                    if (stmt != null)
                        stmt.close();
                } catch (Exception e) {
                    if (txn.isLoggingEnabled(4)) {
                        txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                             stmt + ", Message:" +
                                             e.getMessage(),
                                             4);
                    }
                }
            }
        }
    }

    /**
     * Updates the task, its time entry (depending on the CSF_CREATE_TIMECARD
     * profile) and the status of its task assignment.
     */
    @Override
    public void updateRow() {
        // Set planned dates by copying from scheduled dates
        setPlannedStartDate(getScheduledStartDate());
        setPlannedEndDate(getScheduledEndDate());
        // As in insertRow, the planned dates are copied first so the parent update writes them
        // with the rest of the task.
        super.updateRow();
        OracleCallableStatement stmt = null;

        OADBTransactionImpl txn =
            (OADBTransactionImpl)this.getDBTransaction();
        OracleConnection con =
            (OracleConnection)txn.getJdbcConnection();
        OraclePreparedStatement ps = null;
        ResultSet rs = null;
        // assignmentId and ovn stay null unless the lookup below finds a row.
        Number assignmentId = null;
        Number ovn = null;

        // Look up the task's assignment and its object version number
        try {
            // Only the first returned row is used if the task has several assignments. If no row
            // comes back, assignmentId and ovn stay null and are passed as null to
            // update_task_assignment below. A SQLException from the query is wrapped and rethrown.
            ps =
                    (OraclePreparedStatement)getDBTransaction().createPreparedStatement("SELECT task_assignment_id," +
                                                                                            "object_version_number " +
                                                                                            " FROM JTF_TASK_ASSIGNMENTS " +
                                                                                            "WHERE TASK_ID=:1", 1);
            // The task id is the only bind, matching the single placeholder in the WHERE clause.
            ps.setNUMBER(1, this.getTaskId());
            rs = ps.executeQuery();
            if (rs.next()) {
                // Both columns are read with getInt and wrapped in Number, so the ids are handled
                // as Java int values before being bound again.
                assignmentId = new Number(rs.getInt(1));
                ovn = new Number(rs.getInt(2));
            }
        } catch (SQLException es) {
            throw OAException.wrapperException(es);
        } finally {
            try {
                // The statement is closed before its result set, and any SQLException raised while
                // closing is discarded.
                if (ps != null)
                    ps.close();
                if (rs != null)
                    rs.close();
            } catch (SQLException es) {
            }
        }

        // The same profile check as in insertRow decides whether the time entry is updated; the
        // assignment update further down runs either way.
        String createTimecard = getOADBTransaction().getProfile("CSF_CREATE_TIMECARD");
        if ("OTHER".equals(createTimecard) || "OTL".equals(
                createTimecard)) {
            try {
                // Update_Row takes p_TIME_ENTRY_ID as a plain input, and slot 21 is bound from
                // TimeEntryId instead of being registered as an output.
                stmt =
                        (OracleCallableStatement)con.prepareCall("BEGIN CSF_TIME_ENTRY_PVT.Update_Row(" +
                                                                 "p_SOURCE_TYPE => CSF_TIME_ENTRY_PKG.G_PERSOANL_TASK_SRC," +
                                                                 "p_SOURCE_ID => :1," +
                                                                 "p_STATUS => CSF_TIME_ENTRY_PKG.G_CREATED_STATUS," +
                                                                 "p_attribute1 => :2," +
                                                                 "p_attribute2 => :3," +
                                                                 "p_attribute3 => :4," +
                                                                 "p_attribute4 => :5," +
                                                                 "p_attribute5 => :6," +
                                                                 "p_attribute6 => :7," +
                                                                 "p_attribute7 => :8," +
                                                                 "p_attribute8 => :9," +
                                                                 "p_attribute9 => :10," +
                                                                 "p_attribute10=> :11," +
                                                                 "p_attribute11=> :12," +
                                                                 "p_attribute12=> :13," +
                                                                 "p_attribute13=> :14," +
                                                                 "p_attribute14=> :15," +
                                                                 "p_attribute15=> :16," +
                                                                 "p_attribute_category => :17," +
                                                                 "x_return_status => :18," +
                                                                 "x_msg_count => :19," +
                                                                 "x_msg_data  => :20," +
                                                                 "p_TIME_ENTRY_ID =>:21);" +
                                                                 "END;");
                stmt.setNUMBER(1, this.getTaskId());
                stmt.setString(2, getCteAttribute1());
                stmt.setString(3, getCteAttribute2());
                stmt.setString(4, getCteAttribute3());
                stmt.setString(5, getCteAttribute4());
                stmt.setString(6, getCteAttribute5());
                stmt.setString(7, getCteAttribute6());
                stmt.setString(8, getCteAttribute7());
                stmt.setString(9, getCteAttribute8());
                stmt.setString(10, getCteAttribute9());
                stmt.setString(11, getCteAttribute10());
                stmt.setString(12, getCteAttribute11());
                stmt.setString(13, getCteAttribute12());
                stmt.setString(14, getCteAttribute13());
                stmt.setString(15, getCteAttribute14());
                stmt.setString(16, getCteAttribute15());
                stmt.setString(17, getCteAttributeCategory());
                // Within insertRow, TimeEntryId is set only inside the profile branch, so a row
                // inserted while the profile had any other value can reach this bind with whatever
                // TimeEntryId holds, possibly null.
                stmt.setNUMBER(21, getTimeEntryId());

                // Only the status, count and message slots are outputs in this call.
                stmt.registerOutParameter(18, OracleTypes.VARCHAR, 0, 1);
                stmt.registerOutParameter(19, OracleTypes.NUMBER, 2, 0);
                stmt.registerOutParameter(20, OracleTypes.VARCHAR, 0, 2000);

                stmt.execute();
                checkErrors(stmt.getNUMBER(19).intValue(), stmt.getString(18),
                            stmt.getString(20));
            } catch (Exception e) {
                // Rethrowing here stops updateRow before the assignment status update that
                // follows.
                if (txn.isLoggingEnabled(4)) {
                    txn.writeDiagnostics(this, "CsfPersonalTaskEOExImpl.updateRow():" +
                                         ", Message:" + e.getMessage(),
                                         4);
                }
                throw OAException.wrapperException(e);
            } finally {
                try {
                    if (stmt != null)
                        stmt.close();
                } catch (Exception e) {
                    if (txn.isLoggingEnabled(4)) {
                        txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                             stmt + ", Message:" +
                                             e.getMessage(),
                                             4);
                    }
                }
            }
        }

        // The assignment update always runs after the time entry step, copying the task's current
        // status onto the assignment looked up earlier.
        try {
            stmt =
                    (OracleCallableStatement)con.prepareCall("BEGIN " +
                                                             "jtf_task_assignments_pub.update_task_assignment(" +
                                                             "p_api_version => 1.0," +
                                                             "p_init_msg_list => FND_API.G_TRUE," +
                                                             "p_commit => FND_API.G_FALSE," +
                                                             "p_task_assignment_id => :1," +
                                                             "p_assignment_status_id=> :2," +
                                                             "x_return_status => :3," +
                                                             "x_msg_count => :4," +
                                                             "x_msg_data  => :5," +
                                                             "p_object_version_number=> :6);" +
                                                             "END;");

            //-- following parameters are in
            stmt.setNUMBER(1, assignmentId);
            stmt.setNUMBER(2, getTaskStatusId());

            stmt.registerOutParameter(3, OracleTypes.VARCHAR, 0, 1);
            stmt.registerOutParameter(4, OracleTypes.NUMBER, 2, 0);
            stmt.registerOutParameter(5, OracleTypes.VARCHAR, 0, 2000);
            // Slot 6 is bound with the looked-up version number and also registered as an output,
            // so the block can return an updated version through the same placeholder.
            stmt.setNUMBER(6, ovn);
            stmt.registerOutParameter(6, OracleTypes.NUMBER, 15, 0);
            stmt.execute();
            // The status, count and message slots here are 3, 4 and 5, unlike the slot numbers
            // used by the other two calls.
            checkErrors(stmt.getNUMBER(4).intValue(), stmt.getString(3),
                        stmt.getString(5));

        } catch (Exception e) {
            if (txn.isLoggingEnabled(4)) {
                txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): API exception for assignment id #" +
                                     ", Message:" + e.getMessage(), 4);
            }
            throw OAException.wrapperException(e);
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (Exception e) {
                if (txn.isLoggingEnabled(4)) {
                    txn.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                         stmt + ", Message:" + e.getMessage(),
                                         4);
                }
            }
        }

    }

    @Override
    public void deleteRow() {
        // Deletion only delegates to the parent; unlike insert and update, it makes no assignment
        // or time entry call here.
        super.deleteRow();
    }

    /**Gets the attribute value for CTE_ATTRIBUTE1 using the alias name CteAttribute1.
     */
    public String getCteAttribute1() {
        // Each typed getter reads its slot by index and casts it, so a non-String value stored at
        // that index would fail with a ClassCastException.
        return (String)getAttributeInternal(CTEATTRIBUTE1);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE1.
     */
    public void setCteAttribute1(String value) {
        // Setters write through setAttributeInternal by index, so the value lands in the same slot
        // the matching getter and getAttrInvokeAccessor read.
        setAttributeInternal(CTEATTRIBUTE1, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE2 using the alias name CteAttribute2.
     */
    public String getCteAttribute2() {
        return (String)getAttributeInternal(CTEATTRIBUTE2);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE2.
     */
    public void setCteAttribute2(String value) {
        setAttributeInternal(CTEATTRIBUTE2, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE3 using the alias name CteAttribute3.
     */
    public String getCteAttribute3() {
        return (String)getAttributeInternal(CTEATTRIBUTE3);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE3.
     */
    public void setCteAttribute3(String value) {
        setAttributeInternal(CTEATTRIBUTE3, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE4 using the alias name CteAttribute4.
     */
    public String getCteAttribute4() {
        return (String)getAttributeInternal(CTEATTRIBUTE4);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE4.
     */
    public void setCteAttribute4(String value) {
        setAttributeInternal(CTEATTRIBUTE4, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE5 using the alias name CteAttribute5.
     */
    public String getCteAttribute5() {
        return (String)getAttributeInternal(CTEATTRIBUTE5);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE5.
     */
    public void setCteAttribute5(String value) {
        setAttributeInternal(CTEATTRIBUTE5, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE6 using the alias name CteAttribute6.
     */
    public String getCteAttribute6() {
        return (String)getAttributeInternal(CTEATTRIBUTE6);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE6.
     */
    public void setCteAttribute6(String value) {
        setAttributeInternal(CTEATTRIBUTE6, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE7 using the alias name CteAttribute7.
     */
    public String getCteAttribute7() {
        return (String)getAttributeInternal(CTEATTRIBUTE7);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE7.
     */
    public void setCteAttribute7(String value) {
        setAttributeInternal(CTEATTRIBUTE7, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE8 using the alias name CteAttribute8.
     */
    public String getCteAttribute8() {
        return (String)getAttributeInternal(CTEATTRIBUTE8);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE8.
     */
    public void setCteAttribute8(String value) {
        setAttributeInternal(CTEATTRIBUTE8, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE9 using the alias name CteAttribute9.
     */
    public String getCteAttribute9() {
        return (String)getAttributeInternal(CTEATTRIBUTE9);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE9.
     */
    public void setCteAttribute9(String value) {
        setAttributeInternal(CTEATTRIBUTE9, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE10 using the alias name CteAttribute10.
     */
    public String getCteAttribute10() {
        return (String)getAttributeInternal(CTEATTRIBUTE10);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE10.
     */
    public void setCteAttribute10(String value) {
        setAttributeInternal(CTEATTRIBUTE10, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE11 using the alias name CteAttribute11.
     */
    public String getCteAttribute11() {
        return (String)getAttributeInternal(CTEATTRIBUTE11);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE11.
     */
    public void setCteAttribute11(String value) {
        setAttributeInternal(CTEATTRIBUTE11, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE12 using the alias name CteAttribute12.
     */
    public String getCteAttribute12() {
        return (String)getAttributeInternal(CTEATTRIBUTE12);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE12.
     */
    public void setCteAttribute12(String value) {
        setAttributeInternal(CTEATTRIBUTE12, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE13 using the alias name CteAttribute13.
     */
    public String getCteAttribute13() {
        return (String)getAttributeInternal(CTEATTRIBUTE13);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE13.
     */
    public void setCteAttribute13(String value) {
        setAttributeInternal(CTEATTRIBUTE13, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE14 using the alias name CteAttribute14.
     */
    public String getCteAttribute14() {
        return (String)getAttributeInternal(CTEATTRIBUTE14);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE14.
     */
    public void setCteAttribute14(String value) {
        setAttributeInternal(CTEATTRIBUTE14, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE15 using the alias name CteAttribute15.
     */
    public String getCteAttribute15() {
        return (String)getAttributeInternal(CTEATTRIBUTE15);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE15.
     */
    public void setCteAttribute15(String value) {
        setAttributeInternal(CTEATTRIBUTE15, value);
    }

    /**Gets the attribute value for CTE_ATTRIBUTE_CATEGORY using the alias name CteAttributeCategory.
     */
    public String getCteAttributeCategory() {
        // CteAttributeCategory is the value bound as p_attribute_category in both time entry
        // calls.
        return (String)getAttributeInternal(CTEATTRIBUTECATEGORY);
    }

    /**Sets <code>value</code> as the attribute value for CTE_ATTRIBUTE_CATEGORY.
     */
    public void setCteAttributeCategory(String value) {
        setAttributeInternal(CTEATTRIBUTECATEGORY, value);
    }

    /**Gets the attribute value for CTE_STATUS using the alias name CteStatus.
     */
    public String getCteStatus() {
        // CteStatus has an accessor and an index, but neither PL/SQL call in this class passes it.
        return (String)getAttributeInternal(CTESTATUS);
    }

    /**Sets <code>value</code> as the attribute value for CTE_STATUS.
     */
    public void setCteStatus(String value) {
        setAttributeInternal(CTESTATUS, value);
    }


    /**getAttrInvokeAccessor: returns the value of the attribute with the given index.
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Each extra index is compared in turn, and the first match returns the typed getter's
        // value; for example, MAXATTRCONST + 15 returns getCteAttributeCategory().
        if (index == CTEATTRIBUTE1) {
            return getCteAttribute1();
        }
        if (index == CTEATTRIBUTE2) {
            return getCteAttribute2();
        }
        if (index == CTEATTRIBUTE3) {
            return getCteAttribute3();
        }
        if (index == CTEATTRIBUTE4) {
            return getCteAttribute4();
        }
        if (index == CTEATTRIBUTE5) {
            return getCteAttribute5();
        }
        if (index == CTEATTRIBUTE6) {
            return getCteAttribute6();
        }
        if (index == CTEATTRIBUTE7) {
            return getCteAttribute7();
        }
        if (index == CTEATTRIBUTE8) {
            return getCteAttribute8();
        }
        if (index == CTEATTRIBUTE9) {
            return getCteAttribute9();
        }
        if (index == CTEATTRIBUTE10) {
            return getCteAttribute10();
        }
        if (index == CTEATTRIBUTE11) {
            return getCteAttribute11();
        }
        if (index == CTEATTRIBUTE12) {
            return getCteAttribute12();
        }
        if (index == CTEATTRIBUTE13) {
            return getCteAttribute13();
        }
        if (index == CTEATTRIBUTE14) {
            return getCteAttribute14();
        }
        if (index == CTEATTRIBUTE15) {
            return getCteAttribute15();
        }
        if (index == CTEATTRIBUTECATEGORY) {
            return getCteAttributeCategory();
        }
        if (index == CTESTATUS) {
            return getCteStatus();
        }
        // TimeEntryId is checked last here, matching its index MAXATTRCONST + 17.
        if (index == TIMEENTRYID) {
            return getTimeEntryId();
        }
        // Any index below MAXATTRCONST, or one that matches none of the checks above, is handled
        // by the parent entity's accessor.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: sets the value of the attribute with the given index.
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if (index == CTEATTRIBUTE1) {
            // The generic value is cast before the typed setter is called, so passing a non-String
            // for a CTE index throws a ClassCastException from this method.
            setCteAttribute1((String)value);
            return;
        }
        if (index == CTEATTRIBUTE2) {
            setCteAttribute2((String)value);
            return;
        }
        if (index == CTEATTRIBUTE3) {
            setCteAttribute3((String)value);
            return;
        }
        if (index == CTEATTRIBUTE4) {
            setCteAttribute4((String)value);
            return;
        }
        if (index == CTEATTRIBUTE5) {
            setCteAttribute5((String)value);
            return;
        }
        if (index == CTEATTRIBUTE6) {
            setCteAttribute6((String)value);
            return;
        }
        if (index == CTEATTRIBUTE7) {
            setCteAttribute7((String)value);
            return;
        }
        if (index == CTEATTRIBUTE8) {
            setCteAttribute8((String)value);
            return;
        }
        if (index == CTEATTRIBUTE9) {
            setCteAttribute9((String)value);
            return;
        }
        if (index == CTEATTRIBUTE10) {
            setCteAttribute10((String)value);
            return;
        }
        if (index == CTEATTRIBUTE11) {
            setCteAttribute11((String)value);
            return;
        }
        if (index == CTEATTRIBUTE12) {
            setCteAttribute12((String)value);
            return;
        }
        if (index == CTEATTRIBUTE13) {
            setCteAttribute13((String)value);
            return;
        }
        if (index == CTEATTRIBUTE14) {
            setCteAttribute14((String)value);
            return;
        }
        if (index == CTEATTRIBUTE15) {
            setCteAttribute15((String)value);
            return;
        }
        if (index == CTEATTRIBUTECATEGORY) {
            setCteAttributeCategory((String)value);
            return;
        }
        if (index == CTESTATUS) {
            setCteStatus((String)value);
            return;
        }
        if (index == TIMEENTRYID) {
            // TimeEntryId is the only extra attribute stored as a Number; a value of any other
            // type fails the cast.
            setTimeEntryId((Number)value);
            return;
        }
        // Indexes this class does not define are passed to the parent, which handles the inherited
        // task attributes.
        super.setAttrInvokeAccessor(index, value, attrDef);
    }


    /**Gets the attribute value for TIME_ENTRY_ID using the alias name TimeEntryId.
     */
    public Number getTimeEntryId() {
        // Holds the id returned by CSF_TIME_ENTRY_PVT.Insert_Row in insertRow and sent to
        // Update_Row in updateRow.
        return (Number)getAttributeInternal(TIMEENTRYID);
    }

    /**Sets <code>value</code> as the attribute value for TIME_ENTRY_ID.
     */
    public void setTimeEntryId(Number value) {
        setAttributeInternal(TIMEENTRYID, value);
    }


    /**Gets the associated <code>Key</code> for oracle.apps.jtf.cac.schema.server.TaskEO
     */
    public static Key createPrimaryKey(Number taskId) {
        // The key holds a single value, the task id, matching the one-column key named by this
        // method's comment for TaskEO.
        return new Key(new Object[] { taskId });
    }
}
