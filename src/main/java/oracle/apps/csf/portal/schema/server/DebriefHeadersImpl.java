/*
 * Represents one debrief header row as a framework entity whose columns live in numbered attribute
 * slots. Those slots are read and written through typed getters and setters and through the two
 * index switches the framework calls. create fills the id, debrief number, debrief date and
 * processed flag before the caller's attributes are applied. validateEntity checks travel distance
 * and times against each other, the database date and a cached incident date. doDML runs a PL/SQL
 * table handler with status PRE, lets the framework perform the DML, then runs the handler again
 * with POST. The no-argument insertRow and updateRow send travel distance and duration to the task
 * assignment API and then raise the cached task assignment object version number.
 */
package oracle.apps.csf.portal.schema.server;

import com.sun.java.util.collections.Iterator;

import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

/**
 * Column values are never held in fields here. Every accessor goes through the superclass's
 * attribute storage by slot index, so the index constants below must stay in step with the
 * accessors and switches that use them.
 */
public class DebriefHeadersImpl extends OAEntityImpl {

    /**
     * Slot indexes 0 to 34 are shared by the getters, setters and both accessor switches.
     * DEBRIEFLINES and EXPENSECREATEEOVO hold row iterators rather than column values and have
     * getters only.
     */
    protected static final int DEBRIEFHEADERID = 0;
    protected static final int DEBRIEFNUMBER = 1;
    protected static final int DEBRIEFDATE = 2;
    protected static final int DEBRIEFSTATUSID = 3;
    protected static final int TASKASSIGNMENTID = 4;
    protected static final int CREATEDBY = 5;
    protected static final int CREATIONDATE = 6;
    protected static final int LASTUPDATEDBY = 7;
    protected static final int LASTUPDATEDATE = 8;
    protected static final int LASTUPDATELOGIN = 9;
    protected static final int ATTRIBUTE1 = 10;
    protected static final int ATTRIBUTE2 = 11;
    protected static final int ATTRIBUTE3 = 12;
    protected static final int ATTRIBUTE4 = 13;
    protected static final int ATTRIBUTE5 = 14;
    protected static final int ATTRIBUTE6 = 15;
    protected static final int ATTRIBUTE7 = 16;
    protected static final int ATTRIBUTE8 = 17;
    protected static final int ATTRIBUTE9 = 18;
    protected static final int ATTRIBUTE10 = 19;
    protected static final int ATTRIBUTE11 = 20;
    protected static final int ATTRIBUTE12 = 21;
    protected static final int ATTRIBUTE13 = 22;
    protected static final int ATTRIBUTE14 = 23;
    protected static final int ATTRIBUTE15 = 24;
    protected static final int ATTRIBUTECATEGORY = 25;
    protected static final int SECURITYGROUPID = 26;
    protected static final int STATISTICSUPDATED = 27;
    protected static final int PROCESSEDFLAG = 28;
    protected static final int TRAVELSTARTTIME = 29;
    protected static final int TRAVELENDTIME = 30;
    protected static final int OBJECTVERSIONNUMBER = 31;
    protected static final int TRAVELDISTANCEINKM = 32;
    /**
     * setAttrInvokeAccessor has no case for this index, so a write to it by index goes to the
     * superclass.
     */
    protected static final int DEBRIEFLINES = 33;
    /**
     * Neither accessor switch lists this index, so both reads and writes by index fall through to
     * the superclass.
     */
    protected static final int EXPENSECREATEEOVO = 34;
    public static final String RCS_ID = "$Header: DebriefHeadersImpl.java 120.5.12020000.2 2012/09/25 01:58:17 devuser ship $";
    /**
     * Evaluated when the class is initialised, so recordClassVersion runs once per class load and
     * registers RCS_ID under the package name.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");
    /**
     * Cached definition for this entity, filled lazily by getDefinitionObject and shared by every
     * instance and by getCsfPoDebriefExpert.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**
     * Synchronized on the class so that concurrent first calls perform one lookup. The cast
     * assumes the named definition is an OAEntityDefImpl; otherwise a ClassCastException is
     * thrown. A null lookup result is not kept, so the next call looks it up again.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        if (mDefinitionObject == null) {
            mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.DebriefHeaders");
        }
        return mDefinitionObject;
    }

    /**
     * Fills the four defaulted attributes before super.create applies attribList. A transaction is
     * needed because both sequences and the current date come from the database.
     */
    public void create(AttributeList attribList) {
        OADBTransaction oadbtransaction = getOADBTransaction();
        // The header id and the debrief number come from two different sequences, so a row's id
        // and number are not tied to each other. populateAttributeAsChanged marks each value as
        // changed so that it is included when the row is posted.
        populateAttributeAsChanged(DEBRIEFHEADERID, oadbtransaction.getSequenceValue("CSF_DEBRIEF_HEADERS_S1"));
        populateAttributeAsChanged(DEBRIEFNUMBER, oadbtransaction.getSequenceValue("CSF_DEBRIEF_HEADERS_S2").toString());
        // Uses the database's current date rather than the middle-tier clock, the same source
        // validateEntity compares travel times against.
        populateAttributeAsChanged(DEBRIEFDATE, getOADBTransaction().getCurrentDBDate());
        // New headers always start with this flag value. Only setProcessedFlag, called directly or
        // through setAttrInvokeAccessor, changes it afterwards within this class.
        populateAttributeAsChanged(PROCESSEDFLAG, "UNPROCESSED");
        super.create(attribList);
    }

    /**
     * Adds no behaviour to the inherited removal. The delete itself reaches deleteRow through
     * doDML with DML_DELETE.
     */
    public void remove() {
        super.remove();
    }

    /**
     * Id assigned in create from the first sequence; createPrimaryKey builds a key from this same
     * value.
     */
    public oracle.jbo.domain.Number getDebriefHeaderId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
    }

    public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFHEADERID, value);
    }

    /**
     * String form of the second sequence's value, bound as text to the handler's second parameter.
     */
    public String getDebriefNumber() {
        return (String)getAttributeInternal(DEBRIEFNUMBER);
    }

    public void setDebriefNumber(String value) {
        setAttributeInternal(DEBRIEFNUMBER, value);
    }

    public Date getDebriefDate() {
        return (Date)getAttributeInternal(DEBRIEFDATE);
    }

    public void setDebriefDate(Date value) {
        setAttributeInternal(DEBRIEFDATE, value);
    }

    public oracle.jbo.domain.Number getDebriefStatusId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFSTATUSID);
    }

    public void setDebriefStatusId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFSTATUSID, value);
    }

    /**
     * Links this header to a task assignment. getTaskAssignmentOVN and increaseOVN match cached
     * task assignment entities on this value, and both API calls bind it first.
     */
    public oracle.jbo.domain.Number getTaskAssignmentId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
    }

    public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKASSIGNMENTID, value);
    }

    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
    }

    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    public oracle.jbo.domain.Number getLastUpdatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
    }

    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * ATTRIBUTE1 to ATTRIBUTE15 and ATTRIBUTECATEGORY are plain strings passed unchanged to
     * handler binds 11 to 26 on both insert and update.
     */
    public String getAttribute1() {
        return (String)getAttributeInternal(ATTRIBUTE1);
    }

    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }

    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }

    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }

    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }

    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }

    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }

    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }

    public String getAttribute5() {
        return (String)getAttributeInternal(ATTRIBUTE5);
    }

    public void setAttribute5(String value) {
        setAttributeInternal(ATTRIBUTE5, value);
    }

    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }

    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }

    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }

    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }

    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }

    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }

    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }

    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }

    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }

    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }

    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }

    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }

    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }

    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }

    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }

    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }

    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }

    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }

    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }

    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }

    public String getAttributeCategory() {
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    public oracle.jbo.domain.Number getSecurityGroupId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
    }

    public void setSecurityGroupId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SECURITYGROUPID, value);
    }

    public String getStatisticsUpdated() {
        return (String)getAttributeInternal(STATISTICSUPDATED);
    }

    public void setStatisticsUpdated(String value) {
        setAttributeInternal(STATISTICSUPDATED, value);
    }

    /**
     * Holds UNPROCESSED from create until a caller changes it.
     */
    public String getProcessedFlag() {
        return (String)getAttributeInternal(PROCESSEDFLAG);
    }

    public void setProcessedFlag(String value) {
        setAttributeInternal(PROCESSEDFLAG, value);
    }

    /**
     * Called by the framework when an attribute is read by index. Each listed index routes to its
     * typed getter, so logic added to a getter also applies to index reads. EXPENSECREATEEOVO and
     * any unknown index go to the superclass.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DEBRIEFHEADERID:
            return getDebriefHeaderId();
        case DEBRIEFNUMBER:
            return getDebriefNumber();
        case DEBRIEFDATE:
            return getDebriefDate();
        case DEBRIEFSTATUSID:
            return getDebriefStatusId();
        case TASKASSIGNMENTID:
            return getTaskAssignmentId();
        case CREATEDBY:
            return getCreatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        case ATTRIBUTE1:
            return getAttribute1();
        case ATTRIBUTE2:
            return getAttribute2();
        case ATTRIBUTE3:
            return getAttribute3();
        case ATTRIBUTE4:
            return getAttribute4();
        case ATTRIBUTE5:
            return getAttribute5();
        case ATTRIBUTE6:
            return getAttribute6();
        case ATTRIBUTE7:
            return getAttribute7();
        case ATTRIBUTE8:
            return getAttribute8();
        case ATTRIBUTE9:
            return getAttribute9();
        case ATTRIBUTE10:
            return getAttribute10();
        case ATTRIBUTE11:
            return getAttribute11();
        case ATTRIBUTE12:
            return getAttribute12();
        case ATTRIBUTE13:
            return getAttribute13();
        case ATTRIBUTE14:
            return getAttribute14();
        case ATTRIBUTE15:
            return getAttribute15();
        case ATTRIBUTECATEGORY:
            return getAttributeCategory();
        case SECURITYGROUPID:
            return getSecurityGroupId();
        case STATISTICSUPDATED:
            return getStatisticsUpdated();
        case PROCESSEDFLAG:
            return getProcessedFlag();
        case TRAVELSTARTTIME:
            return getTravelStartTime();
        case TRAVELENDTIME:
            return getTravelEndTime();
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        case TRAVELDISTANCEINKM:
            return getTravelDistanceInKm();
        case DEBRIEFLINES:
            return getDebriefLines();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * Index-based counterpart used for writes. The value is cast to the setter's type, so a value
     * of another type raises ClassCastException before the slot changes. DEBRIEFLINES,
     * EXPENSECREATEEOVO and unknown indexes go to the superclass.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DEBRIEFHEADERID:
            setDebriefHeaderId((oracle.jbo.domain.Number)value);
            return;
        case DEBRIEFNUMBER:
            setDebriefNumber((String)value);
            return;
        case DEBRIEFDATE:
            setDebriefDate((Date)value);
            return;
        case DEBRIEFSTATUSID:
            setDebriefStatusId((oracle.jbo.domain.Number)value);
            return;
        case TASKASSIGNMENTID:
            setTaskAssignmentId((oracle.jbo.domain.Number)value);
            return;
        case CREATEDBY:
            setCreatedBy((oracle.jbo.domain.Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((oracle.jbo.domain.Number)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((oracle.jbo.domain.Number)value);
            return;
        case ATTRIBUTE1:
            setAttribute1((String)value);
            return;
        case ATTRIBUTE2:
            setAttribute2((String)value);
            return;
        case ATTRIBUTE3:
            setAttribute3((String)value);
            return;
        case ATTRIBUTE4:
            setAttribute4((String)value);
            return;
        case ATTRIBUTE5:
            setAttribute5((String)value);
            return;
        case ATTRIBUTE6:
            setAttribute6((String)value);
            return;
        case ATTRIBUTE7:
            setAttribute7((String)value);
            return;
        case ATTRIBUTE8:
            setAttribute8((String)value);
            return;
        case ATTRIBUTE9:
            setAttribute9((String)value);
            return;
        case ATTRIBUTE10:
            setAttribute10((String)value);
            return;
        case ATTRIBUTE11:
            setAttribute11((String)value);
            return;
        case ATTRIBUTE12:
            setAttribute12((String)value);
            return;
        case ATTRIBUTE13:
            setAttribute13((String)value);
            return;
        case ATTRIBUTE14:
            setAttribute14((String)value);
            return;
        case ATTRIBUTE15:
            setAttribute15((String)value);
            return;
        case ATTRIBUTECATEGORY:
            setAttributeCategory((String)value);
            return;
        case SECURITYGROUPID:
            setSecurityGroupId((oracle.jbo.domain.Number)value);
            return;
        case STATISTICSUPDATED:
            setStatisticsUpdated((String)value);
            return;
        case PROCESSEDFLAG:
            setProcessedFlag((String)value);
            return;
        case TRAVELSTARTTIME:
            setTravelStartTime((Date)value);
            return;
        case TRAVELENDTIME:
            setTravelEndTime((Date)value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((oracle.jbo.domain.Number)value);
            return;
        case TRAVELDISTANCEINKM:
            setTravelDistanceInKm((oracle.jbo.domain.Number)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * Returns the row iterator held in the DEBRIEFLINES slot; there is no matching setter.
     */
    public RowIterator getDebriefLines() {
        return (RowIterator)getAttributeInternal(DEBRIEFLINES);
    }

    /**
     * Travel start and end are full date-time values. insertRow and updateRow derive the duration
     * in hours from them, and validateEntity requires the start to be before the end.
     */
    public Date getTravelStartTime() {
        return (Date)getAttributeInternal(TRAVELSTARTTIME);
    }

    public void setTravelStartTime(Date value) {
        setAttributeInternal(TRAVELSTARTTIME, value);
    }

    public Date getTravelEndTime() {
        return (Date)getAttributeInternal(TRAVELENDTIME);
    }

    public void setTravelEndTime(Date value) {
        setAttributeInternal(TRAVELENDTIME, value);
    }

    /**
     * This header's own version number, bound by the table handler calls; it is distinct from the
     * task assignment version read by getTaskAssignmentOVN.
     */
    public oracle.jbo.domain.Number getObjectVersionNumber() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /**
     * Sends the entered travel distance and the duration derived from the travel times to the task
     * assignment API, passing the cached task assignment version, and then raises that cached
     * version. A return status other than S, or any exception, ends in an OAException, and the
     * statement is closed in every case.
     */
    public void insertRow() {
        OracleCallableStatement updTaskAssgnmt = null;
        OADBTransactionImpl oadbtransactionimpl = (OADBTransactionImpl)getDBTransaction();
        OracleConnection dbConn = (OracleConnection)oadbtransactionimpl.getJdbcConnection();
        Date endDate = getTravelEndTime();
        Date startDate = getTravelStartTime();
        double doubleTravelDur = 0.0;
        double dblTravelDurInHrs = 0.0;
        oracle.jbo.domain.Date dateObject = null;
        // Duration stays 0.0 unless both times are set. For example, a start at 09:00 and an end
        // at 10:30 differ by 5,400,000 ms, which divided by 3.6E06 gives 1.5 hours. An end before
        // the start gives a negative number, which is passed on because only exactly zero is
        // replaced below.
        if (endDate != null & startDate != null) {
            // milliseconds to hours
            dblTravelDurInHrs =
                    (endDate.timestampValue().getTime() - startDate.timestampValue().getTime()) /
                    3.6E06;
        }
        // Read once before the call so the same value is bound as bind 8 and handed to increaseOVN
        // afterwards. It is null when no cached task assignment entity has this header's
        // assignment id.
        oracle.jbo.domain.Number taskAssignOVN = getTaskAssignmentOVN();
        oracle.jbo.domain.Number nmbrTravelDur = null;
        oracle.jbo.domain.Number nmbrTravelDist = null;

        // A nonzero duration becomes a Number; if that conversion throws SQLException, the catch
        // leaves nmbrTravelDur null. Zero, including the unset case, is bound as the Number 0.
        if (dblTravelDurInHrs != 0)
            try {
                nmbrTravelDur = new oracle.jbo.domain.Number(dblTravelDurInHrs);
            } catch (SQLException sqle) {
            }
        // Travel Duration is set to '0' instead of null
        else
            nmbrTravelDur = new oracle.jbo.domain.Number(0);

        // Travel Distance is passed as entered, not defaulted to '0'
        nmbrTravelDist = getTravelDistanceInKm();

        // UOM code for hours
        String lstrUOMCode = getOADBTransaction().getProfile("CSF_UOM_HOURS");
        // Everything from preparing to executing is inside this try, so the OAException thrown for
        // a non-S status is itself caught below and rewrapped.
        try {
            // Named-argument PL/SQL block. p_init_msg_list true starts a fresh message list,
            // p_commit false leaves committing to the surrounding transaction, and placeholders 1
            // to 8 are bound by position below.
            String updTaskAssgmtStatement =
                "BEGIN " + "jtf_task_assignments_pub.update_task_assignment(" + "p_api_version => " +
                "1.0," + "p_init_msg_list => " + "FND_API.G_TRUE," + "p_commit => " +
                "FND_API.G_FALSE," + "p_task_assignment_id => " + ":1," +
                "p_actual_travel_distance => " + ":2," + "p_actual_travel_duration => " + ":3," +
                "p_actual_travel_duration_uom => " + ":4," + "x_return_status => " + ":5," +
                "x_msg_count => " + ":6," + "x_msg_data  => " + ":7," +
                "p_object_version_number=> " + ":8);" + "END;";
            // Prepared on the raw JDBC connection of the same transaction, so the call runs in
            // that transaction's session; the finally block must close it.
            updTaskAssgnmt = (OracleCallableStatement)dbConn.prepareCall(updTaskAssgmtStatement);
            // Binds 1 to 4 are inputs: the assignment id, the distance (null when not entered),
            // the duration in hours and the unit code read from the CSF_UOM_HOURS profile.
            updTaskAssgnmt.setNUMBER(1, getTaskAssignmentId());
            updTaskAssgnmt.setNUMBER(2, nmbrTravelDist);
            updTaskAssgnmt.setNUMBER(3, nmbrTravelDur);
            updTaskAssgnmt.setString(4, lstrUOMCode);
            // Binds 5 to 7 receive the return status, the message count and the message text (up
            // to 2000 characters). Bind 8 is both set and registered as output, making it an IN
            // OUT version number.
            updTaskAssgnmt.registerOutParameter(5, 12, 0, 1);
            updTaskAssgnmt.registerOutParameter(6, 2, 2, 0);
            updTaskAssgnmt.registerOutParameter(7, 12, 0, 2000);
            updTaskAssgnmt.setNUMBER(8, taskAssignOVN);
            updTaskAssgnmt.registerOutParameter(8, 2, 15, 0);

            updTaskAssgnmt.execute();
            // Only the exact status S counts as success. Any other value, null included, throws
            // with the message text from bind 7, and increaseOVN is then skipped.
            if (!"S".equals(updTaskAssgnmt.getString(5)))
                throw new OAException(updTaskAssgnmt.getString(7));

            // Keep the cached task assignment OVN in step with the API update
            increaseOVN(taskAssignOVN);
        }        // End of try block
        catch (Exception e) {
            // Diagnostics are written only when the transaction's logging level allows; the
            // message carries the assignment id and the exception text.
            if (oadbtransactionimpl.isLoggingEnabled(4))
                oadbtransactionimpl.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): API exception for assignment id #" +
                                         getTaskAssignmentId() + ", Message:" + e.getMessage(),
                                         4);

            // Every failure leaves the method as an unchecked OAException, so callers need no
            // checked-exception handling and the cached version is not raised.
            throw OAException.wrapperException(e);
        }        // End of catch block
        finally {
            // A failure to close is only logged, so it never replaces an exception already on its
            // way out of the try or catch.
            try {
                if (updTaskAssgnmt != null)
                    updTaskAssgnmt.close();
            }            // End of try block
            catch (Exception e) {
                if (oadbtransactionimpl.isLoggingEnabled(4))
                    oadbtransactionimpl.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                             updTaskAssgnmt + ", Message:" + e.getMessage(),
                                             4);
            }            // End of catch block
        }            // End of finally block        
    }        // End of insertRow()

    /**
     * Builds the same duration, distance, unit code and version binds as insertRow() and makes the
     * same API call, then raises the cached task assignment version through increaseOVN.
     */
    public void updateRow() {
        OracleCallableStatement updTaskAssgnmt = null;
        OADBTransactionImpl oadbtransactionimpl =
            (OADBTransactionImpl)getDBTransaction();
        OracleConnection dbConn =
            (OracleConnection)oadbtransactionimpl.getJdbcConnection();
        Date endDate = getTravelEndTime();
        Date startDate = getTravelStartTime();
        double doubleTravelDur = 0.0;
        double dblTravelDurInHrs = 0.0;
        oracle.jbo.domain.Date dateObject = null;
        // Same conversion as insertRow(). For example, travel from 08:15 to 08:45 is 1,800,000 ms,
        // or 0.5 hours; with either time missing the duration stays 0.0 and 0 is bound.
        if ((null != endDate) && (null != startDate)) {
            // milliseconds to hours
            dblTravelDurInHrs =
                    (endDate.timestampValue().getTime() - startDate.timestampValue().getTime()) /
                    3.6E06;
        }
        // Taken before the call so that the value sent as bind 8 is the one increaseOVN adds one
        // to.
        oracle.jbo.domain.Number taskAssignOVN = getTaskAssignmentOVN();
        oracle.jbo.domain.Number nmbrTravelDur = null;
        oracle.jbo.domain.Number nmbrTravelDist = null;

        // Travel Duration is set to '0' instead of null
        if (dblTravelDurInHrs != 0)
            try {
                nmbrTravelDur =
                        new oracle.jbo.domain.Number(dblTravelDurInHrs);
            } catch (SQLException sqle) {
            }
        else
            nmbrTravelDur = new oracle.jbo.domain.Number(0);

        // Travel Distance is passed as entered, not defaulted to '0'
        nmbrTravelDist = getTravelDistanceInKm();

        // UOM code for hours
        String lstrUOMCode =
            getOADBTransaction().getProfile("CSF_UOM_HOURS");
        // Any exception from preparing, binding or executing is caught below, logged when enabled
        // and rethrown wrapped in OAException.
        try {
            String updTaskAssgmtStatement =
                "BEGIN " + "jtf_task_assignments_pub.update_task_assignment(" +
                "p_api_version => " + "1.0," + "p_init_msg_list => " +
                "FND_API.G_TRUE," + "p_commit => " + "FND_API.G_FALSE," +
                "p_task_assignment_id => " + ":1," +
                "p_actual_travel_distance => " + ":2," +
                "p_actual_travel_duration => " + ":3," +
                "p_actual_travel_duration_uom => " + ":4," +
                "x_return_status => " + ":5," + "x_msg_count => " + ":6," +
                "x_msg_data  => " + ":7," + "p_object_version_number=> " +
                ":8);" + "END;";
            updTaskAssgnmt =
                    (OracleCallableStatement)dbConn.prepareCall(updTaskAssgmtStatement);
            // The bind layout matches insertRow(): binds 1 to 4 are inputs, 5 to 7 are outputs,
            // and 8 is the IN OUT task assignment version.
            updTaskAssgnmt.setNUMBER(1, getTaskAssignmentId());
            updTaskAssgnmt.setNUMBER(2, nmbrTravelDist);
            updTaskAssgnmt.setNUMBER(3, nmbrTravelDur);
            updTaskAssgnmt.setString(4, lstrUOMCode);
            updTaskAssgnmt.registerOutParameter(5, 12, 0, 1);
            updTaskAssgnmt.registerOutParameter(6, 2, 2, 0);
            updTaskAssgnmt.registerOutParameter(7, 12, 0, 2000);
            updTaskAssgnmt.setNUMBER(8, taskAssignOVN);
            updTaskAssgnmt.registerOutParameter(8, 2, 15, 0);

            updTaskAssgnmt.execute();

            // Keep the cached task assignment OVN in step with the API update
            increaseOVN(taskAssignOVN);
        }        // End of try block
        catch (Exception e) {
            if (oadbtransactionimpl.isLoggingEnabled(4))
                oadbtransactionimpl.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): API exception for assignment id #" +
                                         getTaskAssignmentId() + ", Message:" +
                                         e.getMessage(),
                                         4);

            throw OAException.wrapperException(e);
        }        // End of catch block
        finally {
            // Closing failures are logged and not thrown, so they cannot hide an earlier
            // exception.
            try {
                if (updTaskAssgnmt != null)
                    updTaskAssgnmt.close();
            }            // End of try block
            catch (Exception e) {
                if (oadbtransactionimpl.isLoggingEnabled(4))
                    oadbtransactionimpl.writeDiagnostics(this, "TaskAssigneeEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
                                             updTaskAssgnmt +
                                             ", Message:" + e.getMessage(),
                                             4);
            }            // End of catch block
        }            // End of finally block        
    }        // End of updateRow()

    /**
     * Returns the expert object the transaction keeps for this entity's definition. The cast fails
     * with ClassCastException if a different expert type is registered.
     */
    public static CsfPoDebriefExpert getCsfPoDebriefExpert(OADBTransaction oadbtransaction) {
        return (CsfPoDebriefExpert)oadbtransaction.getExpert(getDefinitionObject());
    }

    /**
     * Returns the row iterator held in the EXPENSECREATEEOVO slot.
     */
    public RowIterator getExpenseCreateEOVO() {
        return (RowIterator)getAttributeInternal(EXPENSECREATEEOVO);
    }

    /**
     * Looks up the version number from task assignment entities already cached in this
     * transaction, without querying the database. It returns null when this header has no
     * assignment id or nothing in the cache matches. With several matches the loop runs to the
     * end, so the last one wins.
     */
    public oracle.jbo.domain.Number getTaskAssignmentOVN() {
        oracle.jbo.domain.Number taskAssignmentId = getTaskAssignmentId();
        oracle.jbo.domain.Number OVNTaskAssignment = null;
        if (getTaskAssignmentId() != null) {

            OADBTransaction oadbtransactionimpl = this.getOADBTransaction();
            Object obj[] = {getTaskAssignmentId().toString()};
            // Walks every CsfPoTaskAssignmentsEOImpl instance the transaction holds, whatever its
            // state.
            for (Iterator e =
                 CsfPoTaskAssignmentsEOImpl.getDefinitionObject().getAllEntityInstancesIterator(this.getDBTransaction());
                 e.hasNext(); ) {
                CsfPoTaskAssignmentsEOImpl taskAsgnEOImpl =
                    (CsfPoTaskAssignmentsEOImpl)e.next();
                oracle.jbo.domain.Number id =
                    taskAsgnEOImpl.getTaskAssignmentId();

                // compareTo gives 0 for numerically equal ids; instances with a null id are
                // skipped.
                if (id != null && id.compareTo(taskAssignmentId) == 0)
                    OVNTaskAssignment =
                            taskAsgnEOImpl.getObjectVersionNumber();
            }
        }


        return OVNTaskAssignment;
    }

    /**
     * Bumps the object version number of the first cached CsfPoTaskAssignmentsEOImpl instance
     * whose task assignment id matches this header's. It does so only if that instance is modified
     * and not yet posted; with no such instance nothing changes. The new value is taskAssignOVN plus
     * one, not the instance's current value plus one, so taskAssignOVN must be the version that was sent
     * to the API.
     */
    public void increaseOVN(oracle.jbo.domain.Number taskAssignOVN) {
        oracle.jbo.domain.Number taskAssignmentId = getTaskAssignmentId();
        // With no assignment id on this header, the method does nothing.
        if (getTaskAssignmentId() != null) {

            OADBTransaction oadbtransactionimpl = this.getOADBTransaction();
            Object obj[] = {getTaskAssignmentId().toString()};
            // Walks the same cache as getTaskAssignmentOVN, but stops at the first instance that
            // passes all the checks below.
            for (Iterator e =
                 CsfPoTaskAssignmentsEOImpl.getDefinitionObject().getAllEntityInstancesIterator(this.getDBTransaction());
                 e.hasNext(); ) {
                CsfPoTaskAssignmentsEOImpl taskAsgnEOImpl =
                    (CsfPoTaskAssignmentsEOImpl)e.next();
                oracle.jbo.domain.Number id =
                    taskAsgnEOImpl.getTaskAssignmentId();

                // entity state 2: modified
                if (id != null && id.compareTo(taskAssignmentId) == 0 &&
                    taskAsgnEOImpl.getEntityState() == 2 &&
                    !taskAsgnEOImpl.isPostedToDB()) {
                    // For example, taskAssignOVN 7 sets the version to 8; intValue drops any fraction
                    // first. Only the first match is changed, because the method returns right
                    // after.
                    taskAsgnEOImpl.setObjectVersionNumber(new oracle.jbo.domain.Number(taskAssignOVN.intValue() +
                                                                                       1));
                    return;
                }
            }
        }

    }

    /**
     * Entered distance. validateEntity rejects negative values, and the API calls pass it on
     * unchanged, null included.
     */
    public oracle.jbo.domain.Number getTravelDistanceInKm() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TRAVELDISTANCEINKM);
    }

    public void setTravelDistanceInKm(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRAVELDISTANCEINKM, value);
    }

    /**
     * Builds a Key holding just the given header id; a null id gives a key holding null.
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number debriefHeaderId) {
        return new Key(new Object[] {
            debriefHeaderId 
          });
    }

    /**
     * The checks run in a fixed order and the first failure throws an OAException with a CSF
     * message. The order is: negative distance, start not before end, start after the database
     * date, start not after the incident date, end after the database date, and end without start.
     */
    public void validateEntity()  {
        Date travelStartDate = getTravelStartTime();
        Date travelEndDate = getTravelEndTime();
        Date srCreationDate = null;
        Date systemDate = null;
        // travel distance may be null but must not be negative
        oracle.jbo.domain.Number travelDistance  =  getTravelDistanceInKm();
        // For example, -0.5 fails with CSF_TRAVEL_DISTANCE_NEGATIVE, while 0 and null pass.
        if(travelDistance!= null && !"".equals(travelDistance) 
        && travelDistance.doubleValue() < 0)
        { 
          throw new oracle.apps.fnd.framework.OAException("CSF","CSF_TRAVEL_DISTANCE_NEGATIVE", null, (byte) 0, null);
        }

        /**
  If (travel end date is not null) then
    If (travel start date is not null) then
      travel duration= travel end date - travel start date
      If(travel duration greater than 0) then
        No action
       else
        Travel start date should be less than Travel end date
     end if
   end if
end if
        */ 
       if ((travelStartDate != null) && (travelEndDate != null) && !"".equals(travelEndDate)  && !"".equals(travelStartDate)) {
         // Requires compareTo to return exactly -1, so equal start and end times fail as well. For
         // example, 10:00 to 10:00 gives 0 and throws CSF_TRAVEL_START_AFTER_END.
         int durCol =
           travelStartDate.compareTo(travelEndDate);
         if(durCol!=-1){  //durCol should be -1
            throw new oracle.apps.fnd.framework.OAException("CSF","CSF_TRAVEL_START_AFTER_END", null, (byte) 0, null); 
         }
        
       
    }
        // The incident id comes from a string value stored on the transaction under
        // CsfPoIncidentId, not from this entity.
        oracle.jbo.domain.Number incidentId = null;
        String incId = ((String)getOADBTransaction().getValue("CsfPoIncidentId"));
    
        // A value that is not numeric makes the Number constructor throw, reported as an
        // OAException carrying the SQLException text. A missing value leaves incidentId null, and
        // then no incident date is found.
        if (incId != null ) {
          try { 
             incidentId = new  oracle.jbo.domain.Number(incId);
          } catch (SQLException sqle) {
              throw new oracle.apps.fnd.framework.OAException(sqle.toString());
          }
        }
  
         // Fetched once so that the start and end checks below compare against the same database
         // time.
         systemDate = getOADBTransaction().getCurrentDBDate();
         Object obj[] = {incidentId == null ? null : incidentId.toString()};
      
        // Searches the SR detail entities already cached in this transaction. When several match,
        // the last one's incident date is kept; with no match, srCreationDate stays null.
        Iterator iterator =   CsfPoSrDetailsEOImpl.getDefinitionObject().getAllEntityInstancesIterator(getDBTransaction());
        while(iterator.hasNext()) { 
           oracle.jbo.domain.Number id = null;
           CsfPoSrDetailsEOImpl srDetailsEO = (CsfPoSrDetailsEOImpl)iterator.next();
           id = srDetailsEO.getIncidentId();
           if (id!=null && incidentId!=null && id.compareTo(incidentId)==0){
              srCreationDate =   srDetailsEO.getIncidentDate();
           }
       }  
   
       if ((travelStartDate != null) && !"".equals(travelStartDate)) {
    
          // Compares the getTime values of both dates. A start equal to the database date passes;
          // a later one throws CSF_TRAVEL_START_CURR_DATE.
          if(travelStartDate.dateValue().getTime() > systemDate.dateValue().getTime()){
           
             //Start Time should be less than System date
             throw new oracle.apps.fnd.framework.OAException("CSF","CSF_TRAVEL_START_CURR_DATE", null, (byte) 0, null);
          }
          
          
            // Only a compareTo result of 1, meaning a start strictly after the incident date,
            // passes; with no incident date cached the check is skipped. The incident date is
            // shown to the user through the SR_CREATION_DATE token.
            int durCol = (srCreationDate == null) ? 1 : travelStartDate.compareTo(srCreationDate);
            // durCol should be 1 (Travel Start Time after the SR creation date)
            if(durCol!=1)  {
                //Start Time should be greater than SR creation date
                MessageToken[] tokens =
                    { new MessageToken("SR_CREATION_DATE", srCreationDate.toString()) };
                throw new oracle.apps.fnd.framework.OAException("CSF",
                                                       "CSF_TRAVEL_END_SR_DATE",
                                                       tokens, (byte) 0, null);
            } 
       }

        if ((travelEndDate != null) && !"".equals(travelEndDate))  {
             // Same comparison as for the start time; an end later than the database date throws
             // CSF_TRAVEL_END_CURR_DATE.
             if(travelEndDate.dateValue().getTime() > systemDate.dateValue().getTime())   {   
               //End Time should be less than System date
              throw new oracle.apps.fnd.framework.OAException("CSF",
                                                       "CSF_TRAVEL_END_CURR_DATE", null, (byte) 0, null);
          }

            // An end time without a start time is rejected with the same message used for a start
            // that is not before the end.
            if ((travelStartDate == null) || "".equals(travelStartDate)) {
              throw new oracle.apps.fnd.framework.OAException("CSF","CSF_TRAVEL_START_AFTER_END", null, (byte) 0, null);
             }
      }
    }    
    
    /**
     * Wraps the framework's own DML for this row: the table handler runs with PRE, super.doDML
     * performs the operation, then the handler runs with POST. If the PRE call fails, neither the
     * framework DML nor the POST call happens. Checked SQLExceptions from the handlers become
     * OAException.
     */
    public void doDML(int operation, TransactionEvent te) {
      // status is use to determine if we are pre or post operation
     String status = null;
    
      try {
        // Only the status string distinguishes the two handler calls; every other bind is read
        // from the entity each time.
        status = "PRE";
        // call the appropriate method using the operation parameter
        if (operation == DML_INSERT) {
            this.insertRow(this, status);

        } else if (operation == DML_UPDATE) {
            this.updateRow(this, status);

        } else if (operation == DML_DELETE) {
            this.deleteRow(this, status);
        }

        // now call the super method to actually perform the operation
        super.doDML(operation, te);

        // Set only after super.doDML returns, so POST runs only when the framework's DML
        // succeeded.
        status = "POST";
        // call the appropriate method using the operation parameter
        if (operation == DML_INSERT) {
            this.insertRow(this, status);

        } else if (operation == DML_UPDATE) {
            this.updateRow(this, status);

        } else if (operation == DML_DELETE) {
            this.deleteRow(this, status);
        }
      } catch (SQLException sqle) {
          // Keeps only the message text of the SQLException.
          throw new OAException(sqle.getMessage());
      }
    }

    /**
     * Calls the insert table handler with 32 positional binds in the package's order. The header
     * id is at 1 as IN OUT, the header columns and descriptive attributes are at 2 to 26, and a
     * null is at 27. This row's version number, travel times and distance are at 28 to 31, and the
     * PRE or POST status is at 32.
     */
    protected void insertRow(DebriefHeadersImpl entity, String status) throws SQLException {
        OracleCallableStatement stmt = null;
        try {
            // The statement comes from the transaction rather than the raw connection; the finally
            // block closes it even when execute fails.
            stmt = (OracleCallableStatement) entity.getOADBTransaction().createCallableStatement("begin csf_debrief_headers_pkg.insert_row(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21, :22, :23, :24, :25, :26, :27, :28, :29, :30, :31, :32); end;", 1);
            // Bind 1 is registered as output and also set, so the handler receives the id assigned
            // in create.
            stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
            oracle.jbo.domain.Number debriefheaderidHolder[] = { entity.getDebriefHeaderId() };
            stmt.setNUMBER(1, debriefheaderidHolder[0]);

            String debriefnumber = null;
            debriefnumber = entity.getDebriefNumber();
            oracle.jbo.domain.Date debriefdate = null;
            debriefdate = entity.getDebriefDate();
            stmt.setString(2, debriefnumber);
            stmt.setDATE(3, debriefdate);
            NUMBER debriefstatusid = null;
            debriefstatusid = entity.getDebriefStatusId();
            NUMBER taskassignmentid = null;
            taskassignmentid = entity.getTaskAssignmentId();
            stmt.setNUMBER(4, debriefstatusid);
            stmt.setNUMBER(5, taskassignmentid);
            NUMBER createdby = null;
            createdby = entity.getCreatedBy();
            oracle.jbo.domain.Date creationdate = null;
            creationdate = entity.getCreationDate();
            stmt.setNUMBER(6, createdby);
            stmt.setDATE(7, creationdate);
            NUMBER lastupdatedby = null;
            lastupdatedby = entity.getLastUpdatedBy();
            oracle.jbo.domain.Date lastupdatedate = null;
            lastupdatedate = entity.getLastUpdateDate();
            NUMBER lastupdatelogin = null;
            lastupdatelogin = entity.getLastUpdateLogin();
            stmt.setNUMBER(8, lastupdatedby);
            stmt.setDATE(9, lastupdatedate);
            stmt.setNUMBER(10, lastupdatelogin);
            String attribute1 = null;
            attribute1 = entity.getAttribute1();
            stmt.setString(11, attribute1);
            String attribute2 = null;
            attribute2 = entity.getAttribute2();
            stmt.setString(12, attribute2);
            String attribute3 = null;
            attribute3 = entity.getAttribute3();
            stmt.setString(13, attribute3);
            String attribute4 = null;
            attribute4 = entity.getAttribute4();
            stmt.setString(14, attribute4);
            String attribute5 = null;
            attribute5 = entity.getAttribute5();
            stmt.setString(15, attribute5);
            String attribute6 = null;
            attribute6 = entity.getAttribute6();
            stmt.setString(16, attribute6);
            String attribute7 = null;
            attribute7 = entity.getAttribute7();
            stmt.setString(17, attribute7);
            String attribute8 = null;
            attribute8 = entity.getAttribute8();
            stmt.setString(18, attribute8);
            String attribute9 = null;
            attribute9 = entity.getAttribute9();
            stmt.setString(19, attribute9);
            String attribute10 = null;
            attribute10 = entity.getAttribute10();
            stmt.setString(20, attribute10);
            String attribute11 = null;
            attribute11 = entity.getAttribute11();
            stmt.setString(21, attribute11);
            String attribute12 = null;
            attribute12 = entity.getAttribute12();
            stmt.setString(22, attribute12);
            String attribute13 = null;
            attribute13 = entity.getAttribute13();
            stmt.setString(23, attribute13);
            String attribute14 = null;
            attribute14 = entity.getAttribute14();
            stmt.setString(24, attribute14);
            String attribute15 = null;
            attribute15 = entity.getAttribute15();
            stmt.setString(25, attribute15);
            String attributecategory = null;
            attributecategory = entity.getAttributeCategory();
            stmt.setString(26, attributecategory);
            // Bind 27 is always sent as null; no attribute of this entity feeds it.
            stmt.setString(27, null);
            NUMBER ln_obj_version_number = null;
            ln_obj_version_number = entity.getObjectVersionNumber();
            stmt.setNUMBER(28, ln_obj_version_number);
            Date travelStartTime = null;
            travelStartTime = entity.getTravelStartTime();
            stmt.setDATE(29, travelStartTime);
            Date travelEndTime = null;
            travelEndTime = entity.getTravelEndTime();
            stmt.setDATE(30, travelEndTime);

            NUMBER travelDistance = null;
            travelDistance = entity.getTravelDistanceInKm();
            stmt.setNUMBER(31, travelDistance);
            // Status is PRE or POST, as supplied by doDML.
            stmt.setString(32, status);

            stmt.execute();
            NUMBER debriefheaderid = null;
            if (debriefheaderidHolder != null) {
                debriefheaderid = stmt.getNUMBER(1);
                if (null == debriefheaderid)
                    debriefheaderidHolder[0] = null;
                else
                    debriefheaderidHolder[0] = new oracle.jbo.domain.Number(debriefheaderid);
            }
            
        } catch (SQLException sqle) {
            throw new OAException(sqle.getMessage());
        } finally {
            // close can throw SQLException, which this method declares and doDML converts to
            // OAException.
            if (stmt != null)
                stmt.close();
        }
    }

    /**
     * Calls the update table handler with 31 binds, all inputs, with nothing read back. The order
     * matches the insert call through bind 26, but the update has no null slot. The version
     * number, travel times, distance and status therefore sit one position lower, at 27 to 31.
     */
    protected void updateRow(DebriefHeadersImpl entity, String status) throws SQLException {
        OracleCallableStatement stmt = null;
        try {
            stmt = (OracleCallableStatement) entity.getOADBTransaction().createCallableStatement("begin csf_debrief_headers_pkg.update_row(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21, :22, :23, :24, :25, :26, :27, :28, :29, :30, :31); end;", 1);

            NUMBER debriefheaderid = null;
            debriefheaderid = entity.getDebriefHeaderId();
            // Bind 1 is a plain input here, unlike in the insert call.
            stmt.setNUMBER(1, debriefheaderid);
            String debriefnumber = null;
            debriefnumber = entity.getDebriefNumber();
            stmt.setString(2, debriefnumber);
            oracle.jbo.domain.Date debriefdate = null;
            debriefdate = entity.getDebriefDate();
            stmt.setDATE(3, debriefdate);
            NUMBER debriefstatusid = null;
            debriefstatusid = entity.getDebriefStatusId();
            stmt.setNUMBER(4, debriefstatusid);
            NUMBER taskassignmentid = null;
            taskassignmentid = entity.getTaskAssignmentId();
            stmt.setNUMBER(5, taskassignmentid);
            NUMBER createdby = null;
            createdby = entity.getCreatedBy();
            stmt.setNUMBER(6, createdby);
            oracle.jbo.domain.Date creationdate = null;
            creationdate = entity.getCreationDate();
            stmt.setDATE(7, creationdate);

            NUMBER lastupdatedby = null;
            lastupdatedby = entity.getLastUpdatedBy();
            stmt.setNUMBER(8, lastupdatedby);
            oracle.jbo.domain.Date lastupdatedate = null;
            lastupdatedate = entity.getLastUpdateDate();
            stmt.setDATE(9, lastupdatedate);

            NUMBER lastupdatelogin = null;
            lastupdatelogin = entity.getLastUpdateLogin();
            stmt.setNUMBER(10, lastupdatelogin);
            String attribute1 = null;
            attribute1 = entity.getAttribute1();
            stmt.setString(11, attribute1);

            String attribute2 = null;
            attribute2 = entity.getAttribute2();
            stmt.setString(12, attribute2);

            String attribute3 = null;
            attribute3 = entity.getAttribute3();
            stmt.setString(13, attribute3);
            String attribute4 = null;
            attribute4 = entity.getAttribute4();
            stmt.setString(14, attribute4);
            String attribute5 = null;
            attribute5 = entity.getAttribute5();
            stmt.setString(15, attribute5);
            String attribute6 = null;
            attribute6 = entity.getAttribute6();
            stmt.setString(16, attribute6);
            String attribute7 = null;
            attribute7 = entity.getAttribute7();
            stmt.setString(17, attribute7);
            String attribute8 = null;
            attribute8 = entity.getAttribute8();
            stmt.setString(18, attribute8);
            String attribute9 = null;
            attribute9 = entity.getAttribute9();
            stmt.setString(19, attribute9);
            String attribute10 = null;
            attribute10 = entity.getAttribute10();
            stmt.setString(20, attribute10);
            String attribute11 = null;
            attribute11 = entity.getAttribute11();
            stmt.setString(21, attribute11);
            String attribute12 = null;
            attribute12 = entity.getAttribute12();
            stmt.setString(22, attribute12);
            String attribute13 = null;
            attribute13 = entity.getAttribute13();
            stmt.setString(23, attribute13);
            String attribute14 = null;
            attribute14 = entity.getAttribute14();
            stmt.setString(24, attribute14);
            String attribute15 = null;
            attribute15 = entity.getAttribute15();
            stmt.setString(25, attribute15);
            String attributecategory = null;
            attributecategory = entity.getAttributeCategory();
            stmt.setString(26, attributecategory);

            NUMBER ln_obj_version_number = null;
            ln_obj_version_number = entity.getObjectVersionNumber();
            // This is bind 27 here and bind 28 in the insert call, so adding or moving a parameter
            // must be done separately for each call.
            stmt.setNUMBER(27, ln_obj_version_number);

            Date travelStartTime = null;
            travelStartTime = entity.getTravelStartTime();
            stmt.setDATE(28, travelStartTime);

            Date travelEndTime = null;
            travelEndTime = entity.getTravelEndTime();
            stmt.setDATE(29, travelEndTime);

            NUMBER travelDistance = null;
            travelDistance = entity.getTravelDistanceInKm();
            stmt.setNUMBER(30, travelDistance);

            // PRE or POST, as passed by doDML.
            stmt.setString(31, status);

            stmt.execute();
        } catch (SQLException sqle) {
            throw new OAException(sqle.getMessage());
        } finally {
            if (stmt != null)
                stmt.close();
        }
    }

    /**
     * Calls the delete table handler with only the header id and the PRE or POST status; the other
     * attributes are not sent.
     */
    protected void deleteRow(DebriefHeadersImpl entity, String status) throws SQLException {
        OracleCallableStatement stmt = null;
        try {
            stmt = (OracleCallableStatement) entity.getOADBTransaction().createCallableStatement("begin csf_debrief_headers_pkg.delete_row(:1, :2); end;", 1);
            NUMBER debriefheaderid = null;
            debriefheaderid = entity.getDebriefHeaderId();
            stmt.setNUMBER(1, debriefheaderid);

            stmt.setString(2, status);
            stmt.execute();
        } catch (SQLException sqle) {
            throw new OAException(sqle.getMessage());
        } finally {
            if (stmt != null)
                stmt.close();
        }
    }
}
