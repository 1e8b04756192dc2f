package oracle.apps.csf.task.personal.schema.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.NUMBER;

// ---------------------------------------------------------------------
// ---    Entity Object Implementation for:CsfPersonalTaskEO
// ---------------------------------------------------------------------
public class CsfPersonalTaskEOImpl extends OAEntityImpl {
    /**
     * The header string is registered with VersionInfo when the class loads. RCS_ID_RECORDED only
     * keeps the result of that call.
     */
    public static final String RCS_ID = "$Header: CsfPersonalTaskEOImpl.java 120.0.12020000.3 2015/03/25 06:39:34 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.csf.task.personal.schema.server");


    /**
    * 
    * This is the default constructor (do not remove).
    */
    public CsfPersonalTaskEOImpl() {
    }

    /**
     * Attribute index constants. Each must equal the attribute's position in the CsfPersonalTaskEO
     * entity definition, because getAttributeInternal, setAttributeInternal and both accessor
     * switches look attributes up by these numbers. The indexes run from 0 to 104 with no gaps, so
     * inserting an attribute means renumbering every later constant and both switches.
     */
    public static final int ACTUALEFFORT = 0;
    public static final int ACTUALEFFORTUOM = 1;
    public static final int ACTUALENDDATE = 2;
    public static final int ACTUALSTARTDATE = 3;
    public static final int ADDRESSID = 4;
    public static final int ALARMCOUNT = 5;
    public static final int ALARMFIREDCOUNT = 6;
    public static final int ALARMINTERVAL = 7;
    public static final int ALARMINTERVALUOM = 8;
    public static final int ALARMON = 9;
    public static final int ALARMSTART = 10;
    public static final int ALARMSTARTUOM = 11;
    public static final int ASSIGNEDBYID = 12;
    public static final int ATTRIBUTE1 = 13;
    public static final int ATTRIBUTE10 = 14;
    public static final int ATTRIBUTE11 = 15;
    public static final int ATTRIBUTE12 = 16;
    public static final int ATTRIBUTE13 = 17;
    public static final int ATTRIBUTE14 = 18;
    public static final int ATTRIBUTE15 = 19;
    public static final int ATTRIBUTE2 = 20;
    public static final int ATTRIBUTE3 = 21;
    public static final int ATTRIBUTE4 = 22;
    public static final int ATTRIBUTE5 = 23;
    public static final int ATTRIBUTE6 = 24;
    public static final int ATTRIBUTE7 = 25;
    public static final int ATTRIBUTE8 = 26;
    public static final int ATTRIBUTE9 = 27;
    public static final int ATTRIBUTECATEGORY = 28;
    public static final int BILLABLEFLAG = 29;
    public static final int BOUNDMODECODE = 30;
    public static final int CALENDARENDDATE = 31;
    public static final int CALENDARSTARTDATE = 32;
    public static final int CHILDPOSITION = 33;
    public static final int CHILDSEQUENCENUM = 34;
    public static final int COSTS = 35;
    public static final int CREATEDBY = 36;
    public static final int CREATIONDATE = 37;
    public static final int CRITICALTASKFLAG = 38;
    public static final int CURRENCYCODE = 39;
    public static final int CUSTOMERID = 40;
    public static final int CUSTACCOUNTID = 41;
    public static final int CUSTIMPLEVEL = 42;
    public static final int DATESELECTED = 43;
    public static final int DELETEDFLAG = 44;
    public static final int DESCRIPTION = 45;
    public static final int DEVICE1FLAG = 46;
    public static final int DEVICE2FLAG = 47;
    public static final int DEVICE3FLAG = 48;
    public static final int DURATION = 49;
    public static final int DURATIONUOM = 50;
    public static final int ENTITY1 = 51;
    public static final int ESCALATIONLEVEL = 52;
    public static final int HOLIDAYFLAG = 53;
    public static final int LAPTOPFLAG = 54;
    public static final int LASTUPDATEDBY = 55;
    public static final int LASTUPDATEDATE = 56;
    public static final int LASTUPDATELOGIN = 57;
    public static final int LOCATIONID = 58;
    public static final int MILESTONEFLAG = 59;
    public static final int MULTIBOOKEDFLAG = 60;
    public static final int NOTIFICATIONFLAG = 61;
    public static final int NOTIFICATIONPERIOD = 62;
    public static final int NOTIFICATIONPERIODUOM = 63;
    /**
     * The attribute at this index is sent in as x_version by updateRow. Its accessors sit at the
     * end of the class.
     */
    public static final int OBJECTVERSIONNUMBERSTATIC = 64;
    public static final int OPENFLAG = 65;
    public static final int OWNERID = 66;
    public static final int OWNERTERRITORYID = 67;
    public static final int OWNERTYPECODE = 68;
    public static final int PALMFLAG = 69;
    public static final int PARENTTASKID = 70;
    public static final int PERCENTAGECOMPLETE = 71;
    public static final int PLANNEDEFFORT = 72;
    public static final int PLANNEDEFFORTUOM = 73;
    public static final int PLANNEDENDDATE = 74;
    public static final int PLANNEDSTARTDATE = 75;
    public static final int PRIVATEFLAG = 76;
    public static final int PUBLISHFLAG = 77;
    public static final int REASONCODE = 78;
    public static final int RECURRENCERULEID = 79;
    public static final int REJECTIONMESSAGE = 80;
    public static final int RESTRICTCLOSUREFLAG = 81;
    /**
     * ROWID has a getter only. setAttrInvokeAccessor has no case for it, so setting it by index
     * falls through to the superclass.
     */
    public static final int ROWID = 82;
    public static final int ROWID1 = 83;
    public static final int SCHEDULEDENDDATE = 84;
    public static final int SCHEDULEDSTARTDATE = 85;
    public static final int SOFTBOUNDFLAG = 86;
    public static final int SOURCEOBJECTID = 87;
    public static final int SOURCEOBJECTNAME = 88;
    public static final int SOURCEOBJECTTYPECODE = 89;
    public static final int TASKCONFIRMATIONCOUNTER = 90;
    public static final int TASKCONFIRMATIONSTATUS = 91;
    public static final int TASKID = 92;
    public static final int TASKNAME = 93;
    public static final int TASKNUMBER = 94;
    public static final int TASKPRIORITYID = 95;
    public static final int TASKSPLITFLAG = 96;
    public static final int TASKSTATUSID = 97;
    public static final int TASKTYPEID = 98;
    public static final int TEMPLATEGROUPID = 99;
    public static final int TEMPLATEID = 100;
    public static final int TIMEZONEID = 101;
    public static final int WINCEFLAG = 102;
    public static final int WORKFLOWPROCESSID = 103;
    /**
     * ADDRESSTYPE comes last, at 104, and is bound as p_type in both task calls.
     */
    public static final int ADDRESSTYPE = 104;

    /**
     * A cached definition shared by all instances. It is written only inside the synchronized
     * getDefinitionObject.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**
     * Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its full name on the first call and reuses it afterwards. The
        // method is synchronized so that two threads making the first call at once do not both run
        // the lookup. The name must match the entity definition exactly.
        if (mDefinitionObject == null) {
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.task.personal.schema.server.CsfPersonalTaskEO");
        }
        return mDefinitionObject;
    }

    /**
     * Gets attribute value for ACTUALEFFORT using the alias name ActualEffort
     * @return the ACTUALEFFORT
     */
    public Number getActualEffort() {
        return (Number)getAttributeInternal(ACTUALEFFORT);
    }

    /**
     * Sets <code>value</code> as the attibute value for ACTUALEFFORT
     * @param value value to set the ACTUALEFFORT
     */
    public void setActualEffort(Number value) {
        setAttributeInternal(ACTUALEFFORT, value);
    }

    /**
     * Gets attribute value for ACTUALEFFORTUOM using the alias name ActualEffortUom
     * @return the ACTUALEFFORTUOM
     */
    public String getActualEffortUom() {
        return (String)getAttributeInternal(ACTUALEFFORTUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for ACTUALEFFORTUOM
     * @param value value to set the ACTUALEFFORTUOM
     */
    public void setActualEffortUom(String value) {
        setAttributeInternal(ACTUALEFFORTUOM, value);
    }

    /**
     * Gets attribute value for ACTUALENDDATE using the alias name ActualEndDate
     * @return the ACTUALENDDATE
     */
    public Date getActualEndDate() {
        return (Date)getAttributeInternal(ACTUALENDDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for ACTUALENDDATE
     * @param value value to set the ACTUALENDDATE
     */
    public void setActualEndDate(Date value) {
        setAttributeInternal(ACTUALENDDATE, value);
    }

    /**
     * Gets attribute value for ACTUALSTARTDATE using the alias name ActualStartDate
     * @return the ACTUALSTARTDATE
     */
    public Date getActualStartDate() {
        return (Date)getAttributeInternal(ACTUALSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for ACTUALSTARTDATE
     * @param value value to set the ACTUALSTARTDATE
     */
    public void setActualStartDate(Date value) {
        setAttributeInternal(ACTUALSTARTDATE, value);
    }

    /**
     * Gets attribute value for ADDRESSID using the alias name AddressId
     * @return the ADDRESSID
     */
    public Number getAddressId() {
        // Bound at position 9 in insertRow and position 10 in updateRow.
        return (Number)getAttributeInternal(ADDRESSID);
    }

    /**
     * Sets <code>value</code> as the attibute value for ADDRESSID
     * @param value value to set the ADDRESSID
     */
    public void setAddressId(Number value) {
        setAttributeInternal(ADDRESSID, value);
    }

    /**
     * Gets attribute value for ALARMCOUNT using the alias name AlarmCount
     * @return the ALARMCOUNT
     */
    public Number getAlarmCount() {
        return (Number)getAttributeInternal(ALARMCOUNT);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMCOUNT
     * @param value value to set the ALARMCOUNT
     */
    public void setAlarmCount(Number value) {
        setAttributeInternal(ALARMCOUNT, value);
    }

    /**
     * Gets attribute value for ALARMFIREDCOUNT using the alias name AlarmFiredCount
     * @return the ALARMFIREDCOUNT
     */
    public Number getAlarmFiredCount() {
        return (Number)getAttributeInternal(ALARMFIREDCOUNT);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMFIREDCOUNT
     * @param value value to set the ALARMFIREDCOUNT
     */
    public void setAlarmFiredCount(Number value) {
        setAttributeInternal(ALARMFIREDCOUNT, value);
    }

    /**
     * Gets attribute value for ALARMINTERVAL using the alias name AlarmInterval
     * @return the ALARMINTERVAL
     */
    public Number getAlarmInterval() {
        return (Number)getAttributeInternal(ALARMINTERVAL);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMINTERVAL
     * @param value value to set the ALARMINTERVAL
     */
    public void setAlarmInterval(Number value) {
        setAttributeInternal(ALARMINTERVAL, value);
    }

    /**
     * Gets attribute value for ALARMINTERVALUOM using the alias name AlarmIntervalUom
     * @return the ALARMINTERVALUOM
     */
    public String getAlarmIntervalUom() {
        return (String)getAttributeInternal(ALARMINTERVALUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMINTERVALUOM
     * @param value value to set the ALARMINTERVALUOM
     */
    public void setAlarmIntervalUom(String value) {
        setAttributeInternal(ALARMINTERVALUOM, value);
    }

    /**
     * Gets attribute value for ALARMON using the alias name AlarmOn
     * @return the ALARMON
     */
    public String getAlarmOn() {
        return (String)getAttributeInternal(ALARMON);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMON
     * @param value value to set the ALARMON
     */
    public void setAlarmOn(String value) {
        setAttributeInternal(ALARMON, value);
    }

    /**
     * Gets attribute value for ALARMSTART using the alias name AlarmStart
     * @return the ALARMSTART
     */
    public Number getAlarmStart() {
        return (Number)getAttributeInternal(ALARMSTART);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMSTART
     * @param value value to set the ALARMSTART
     */
    public void setAlarmStart(Number value) {
        setAttributeInternal(ALARMSTART, value);
    }

    /**
     * Gets attribute value for ALARMSTARTUOM using the alias name AlarmStartUom
     * @return the ALARMSTARTUOM
     */
    public String getAlarmStartUom() {
        return (String)getAttributeInternal(ALARMSTARTUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for ALARMSTARTUOM
     * @param value value to set the ALARMSTARTUOM
     */
    public void setAlarmStartUom(String value) {
        setAttributeInternal(ALARMSTARTUOM, value);
    }

    /**
     * Gets attribute value for ASSIGNEDBYID using the alias name AssignedById
     * @return the ASSIGNEDBYID
     */
    public Number getAssignedById() {
        return (Number)getAttributeInternal(ASSIGNEDBYID);
    }

    /**
     * Sets <code>value</code> as the attibute value for ASSIGNEDBYID
     * @param value value to set the ASSIGNEDBYID
     */
    public void setAssignedById(Number value) {
        setAttributeInternal(ASSIGNEDBYID, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE1 using the alias name Attribute1
     * @return the ATTRIBUTE1
     */
    public String getAttribute1() {
        return (String)getAttributeInternal(ATTRIBUTE1);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE1
     * @param value value to set the ATTRIBUTE1
     */
    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE10 using the alias name Attribute10
     * @return the ATTRIBUTE10
     */
    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE10
     * @param value value to set the ATTRIBUTE10
     */
    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE11 using the alias name Attribute11
     * @return the ATTRIBUTE11
     */
    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE11
     * @param value value to set the ATTRIBUTE11
     */
    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE12 using the alias name Attribute12
     * @return the ATTRIBUTE12
     */
    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE12
     * @param value value to set the ATTRIBUTE12
     */
    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE13 using the alias name Attribute13
     * @return the ATTRIBUTE13
     */
    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE13
     * @param value value to set the ATTRIBUTE13
     */
    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE14 using the alias name Attribute14
     * @return the ATTRIBUTE14
     */
    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE14
     * @param value value to set the ATTRIBUTE14
     */
    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE15 using the alias name Attribute15
     * @return the ATTRIBUTE15
     */
    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE15
     * @param value value to set the ATTRIBUTE15
     */
    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE2 using the alias name Attribute2
     * @return the ATTRIBUTE2
     */
    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE2
     * @param value value to set the ATTRIBUTE2
     */
    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE3 using the alias name Attribute3
     * @return the ATTRIBUTE3
     */
    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE3
     * @param value value to set the ATTRIBUTE3
     */
    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE4 using the alias name Attribute4
     * @return the ATTRIBUTE4
     */
    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE4
     * @param value value to set the ATTRIBUTE4
     */
    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE5 using the alias name Attribute5
     * @return the ATTRIBUTE5
     */
    public String getAttribute5() {
        return (String)getAttributeInternal(ATTRIBUTE5);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE5
     * @param value value to set the ATTRIBUTE5
     */
    public void setAttribute5(String value) {
        setAttributeInternal(ATTRIBUTE5, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE6 using the alias name Attribute6
     * @return the ATTRIBUTE6
     */
    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE6
     * @param value value to set the ATTRIBUTE6
     */
    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE7 using the alias name Attribute7
     * @return the ATTRIBUTE7
     */
    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE7
     * @param value value to set the ATTRIBUTE7
     */
    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE8 using the alias name Attribute8
     * @return the ATTRIBUTE8
     */
    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE8
     * @param value value to set the ATTRIBUTE8
     */
    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }

    /**
     * Gets attribute value for ATTRIBUTE9 using the alias name Attribute9
     * @return the ATTRIBUTE9
     */
    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTE9
     * @param value value to set the ATTRIBUTE9
     */
    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }

    /**
     * Gets attribute value for ATTRIBUTECATEGORY using the alias name AttributeCategory
     * @return the ATTRIBUTECATEGORY
     */
    public String getAttributeCategory() {
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    /**
     * Sets <code>value</code> as the attibute value for ATTRIBUTECATEGORY
     * @param value value to set the ATTRIBUTECATEGORY
     */
    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    /**
     * Gets attribute value for BILLABLEFLAG using the alias name BillableFlag
     * @return the BILLABLEFLAG
     */
    public String getBillableFlag() {
        return (String)getAttributeInternal(BILLABLEFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for BILLABLEFLAG
     * @param value value to set the BILLABLEFLAG
     */
    public void setBillableFlag(String value) {
        setAttributeInternal(BILLABLEFLAG, value);
    }

    /**
     * Gets attribute value for BOUNDMODECODE using the alias name BoundModeCode
     * @return the BOUNDMODECODE
     */
    public String getBoundModeCode() {
        return (String)getAttributeInternal(BOUNDMODECODE);
    }

    /**
     * Sets <code>value</code> as the attibute value for BOUNDMODECODE
     * @param value value to set the BOUNDMODECODE
     */
    public void setBoundModeCode(String value) {
        setAttributeInternal(BOUNDMODECODE, value);
    }

    /**
     * Gets attribute value for CALENDARENDDATE using the alias name CalendarEndDate
     * @return the CALENDARENDDATE
     */
    public Date getCalendarEndDate() {
        return (Date)getAttributeInternal(CALENDARENDDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for CALENDARENDDATE
     * @param value value to set the CALENDARENDDATE
     */
    public void setCalendarEndDate(Date value) {
        setAttributeInternal(CALENDARENDDATE, value);
    }

    /**
     * Gets attribute value for CALENDARSTARTDATE using the alias name CalendarStartDate
     * @return the CALENDARSTARTDATE
     */
    public Date getCalendarStartDate() {
        return (Date)getAttributeInternal(CALENDARSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for CALENDARSTARTDATE
     * @param value value to set the CALENDARSTARTDATE
     */
    public void setCalendarStartDate(Date value) {
        setAttributeInternal(CALENDARSTARTDATE, value);
    }

    /**
     * Gets attribute value for CHILDPOSITION using the alias name ChildPosition
     * @return the CHILDPOSITION
     */
    public String getChildPosition() {
        return (String)getAttributeInternal(CHILDPOSITION);
    }

    /**
     * Sets <code>value</code> as the attibute value for CHILDPOSITION
     * @param value value to set the CHILDPOSITION
     */
    public void setChildPosition(String value) {
        setAttributeInternal(CHILDPOSITION, value);
    }

    /**
     * Gets attribute value for CHILDSEQUENCENUM using the alias name ChildSequenceNum
     * @return the CHILDSEQUENCENUM
     */
    public Number getChildSequenceNum() {
        return (Number)getAttributeInternal(CHILDSEQUENCENUM);
    }

    /**
     * Sets <code>value</code> as the attibute value for CHILDSEQUENCENUM
     * @param value value to set the CHILDSEQUENCENUM
     */
    public void setChildSequenceNum(Number value) {
        setAttributeInternal(CHILDSEQUENCENUM, value);
    }

    /**
     * Gets attribute value for COSTS using the alias name Costs
     * @return the COSTS
     */
    public Number getCosts() {
        return (Number)getAttributeInternal(COSTS);
    }

    /**
     * Sets <code>value</code> as the attibute value for COSTS
     * @param value value to set the COSTS
     */
    public void setCosts(Number value) {
        setAttributeInternal(COSTS, value);
    }

    /**
     * Gets attribute value for CREATEDBY using the alias name CreatedBy
     * @return the CREATEDBY
     */
    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**
     * Sets <code>value</code> as the attibute value for CREATEDBY
     * @param value value to set the CREATEDBY
     */
    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**
     * Gets attribute value for CREATIONDATE using the alias name CreationDate
     * @return the CREATIONDATE
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for CREATIONDATE
     * @param value value to set the CREATIONDATE
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**
     * Gets attribute value for CRITICALTASKFLAG using the alias name CriticalTaskFlag
     * @return the CRITICALTASKFLAG
     */
    public String getCriticalTaskFlag() {
        return (String)getAttributeInternal(CRITICALTASKFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for CRITICALTASKFLAG
     * @param value value to set the CRITICALTASKFLAG
     */
    public void setCriticalTaskFlag(String value) {
        setAttributeInternal(CRITICALTASKFLAG, value);
    }

    /**
     * Gets attribute value for CURRENCYCODE using the alias name CurrencyCode
     * @return the CURRENCYCODE
     */
    public String getCurrencyCode() {
        return (String)getAttributeInternal(CURRENCYCODE);
    }

    /**
     * Sets <code>value</code> as the attibute value for CURRENCYCODE
     * @param value value to set the CURRENCYCODE
     */
    public void setCurrencyCode(String value) {
        setAttributeInternal(CURRENCYCODE, value);
    }

    /**
     * Gets attribute value for CUSTOMERID using the alias name CustomerId
     * @return the CUSTOMERID
     */
    public Number getCustomerId() {
        // Bound at position 10 in insertRow and position 11 in updateRow.
        return (Number)getAttributeInternal(CUSTOMERID);
    }

    /**
     * Sets <code>value</code> as the attibute value for CUSTOMERID
     * @param value value to set the CUSTOMERID
     */
    public void setCustomerId(Number value) {
        setAttributeInternal(CUSTOMERID, value);
    }

    /**
     * Gets attribute value for CUSTACCOUNTID using the alias name CustAccountId
     * @return the CUSTACCOUNTID
     */
    public Number getCustAccountId() {
        return (Number)getAttributeInternal(CUSTACCOUNTID);
    }

    /**
     * Sets <code>value</code> as the attibute value for CUSTACCOUNTID
     * @param value value to set the CUSTACCOUNTID
     */
    public void setCustAccountId(Number value) {
        setAttributeInternal(CUSTACCOUNTID, value);
    }

    /**
     * Gets attribute value for CUSTIMPLEVEL using the alias name CustImpLevel
     * @return the CUSTIMPLEVEL
     */
    public Number getCustImpLevel() {
        return (Number)getAttributeInternal(CUSTIMPLEVEL);
    }

    /**
     * Sets <code>value</code> as the attibute value for CUSTIMPLEVEL
     * @param value value to set the CUSTIMPLEVEL
     */
    public void setCustImpLevel(Number value) {
        setAttributeInternal(CUSTIMPLEVEL, value);
    }

    /**
     * Gets attribute value for DATESELECTED using the alias name DateSelected
     * @return the DATESELECTED
     */
    public String getDateSelected() {
        return (String)getAttributeInternal(DATESELECTED);
    }

    /**
     * Sets <code>value</code> as the attibute value for DATESELECTED
     * @param value value to set the DATESELECTED
     */
    public void setDateSelected(String value) {
        setAttributeInternal(DATESELECTED, value);
    }

    /**
     * Gets attribute value for DELETEDFLAG using the alias name DeletedFlag
     * @return the DELETEDFLAG
     */
    public String getDeletedFlag() {
        return (String)getAttributeInternal(DELETEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for DELETEDFLAG
     * @param value value to set the DELETEDFLAG
     */
    public void setDeletedFlag(String value) {
        setAttributeInternal(DELETEDFLAG, value);
    }

    /**
     * Gets attribute value for DESCRIPTION using the alias name Description
     * @return the DESCRIPTION
     */
    public String getDescription() {
        // Bound at position 2 in insertRow and position 4 in updateRow.
        return (String)getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attibute value for DESCRIPTION
     * @param value value to set the DESCRIPTION
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets attribute value for DEVICE1FLAG using the alias name Device1Flag
     * @return the DEVICE1FLAG
     */
    public String getDevice1Flag() {
        return (String)getAttributeInternal(DEVICE1FLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for DEVICE1FLAG
     * @param value value to set the DEVICE1FLAG
     */
    public void setDevice1Flag(String value) {
        setAttributeInternal(DEVICE1FLAG, value);
    }

    /**
     * Gets attribute value for DEVICE2FLAG using the alias name Device2Flag
     * @return the DEVICE2FLAG
     */
    public String getDevice2Flag() {
        return (String)getAttributeInternal(DEVICE2FLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for DEVICE2FLAG
     * @param value value to set the DEVICE2FLAG
     */
    public void setDevice2Flag(String value) {
        setAttributeInternal(DEVICE2FLAG, value);
    }

    /**
     * Gets attribute value for DEVICE3FLAG using the alias name Device3Flag
     * @return the DEVICE3FLAG
     */
    public String getDevice3Flag() {
        return (String)getAttributeInternal(DEVICE3FLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for DEVICE3FLAG
     * @param value value to set the DEVICE3FLAG
     */
    public void setDevice3Flag(String value) {
        setAttributeInternal(DEVICE3FLAG, value);
    }

    /**
     * Gets attribute value for DURATION using the alias name Duration
     * @return the DURATION
     */
    public Number getDuration() {
        return (Number)getAttributeInternal(DURATION);
    }

    /**
     * Sets <code>value</code> as the attibute value for DURATION
     * @param value value to set the DURATION
     */
    public void setDuration(Number value) {
        setAttributeInternal(DURATION, value);
    }

    /**
     * Gets attribute value for DURATIONUOM using the alias name DurationUom
     * @return the DURATIONUOM
     */
    public String getDurationUom() {
        return (String)getAttributeInternal(DURATIONUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for DURATIONUOM
     * @param value value to set the DURATIONUOM
     */
    public void setDurationUom(String value) {
        setAttributeInternal(DURATIONUOM, value);
    }

    /**
     * Gets attribute value for ENTITY1 using the alias name Entity1
     * @return the ENTITY1
     */
    public String getEntity1() {
        return (String)getAttributeInternal(ENTITY1);
    }

    /**
     * Sets <code>value</code> as the attibute value for ENTITY1
     * @param value value to set the ENTITY1
     */
    public void setEntity1(String value) {
        setAttributeInternal(ENTITY1, value);
    }

    /**
     * Gets attribute value for ESCALATIONLEVEL using the alias name EscalationLevel
     * @return the ESCALATIONLEVEL
     */
    public String getEscalationLevel() {
        return (String)getAttributeInternal(ESCALATIONLEVEL);
    }

    /**
     * Sets <code>value</code> as the attibute value for ESCALATIONLEVEL
     * @param value value to set the ESCALATIONLEVEL
     */
    public void setEscalationLevel(String value) {
        setAttributeInternal(ESCALATIONLEVEL, value);
    }

    /**
     * Gets attribute value for HOLIDAYFLAG using the alias name HolidayFlag
     * @return the HOLIDAYFLAG
     */
    public String getHolidayFlag() {
        return (String)getAttributeInternal(HOLIDAYFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for HOLIDAYFLAG
     * @param value value to set the HOLIDAYFLAG
     */
    public void setHolidayFlag(String value) {
        setAttributeInternal(HOLIDAYFLAG, value);
    }

    /**
     * Gets attribute value for LAPTOPFLAG using the alias name LaptopFlag
     * @return the LAPTOPFLAG
     */
    public String getLaptopFlag() {
        return (String)getAttributeInternal(LAPTOPFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for LAPTOPFLAG
     * @param value value to set the LAPTOPFLAG
     */
    public void setLaptopFlag(String value) {
        setAttributeInternal(LAPTOPFLAG, value);
    }

    /**
     * Gets attribute value for LASTUPDATEDBY using the alias name LastUpdatedBy
     * @return the LASTUPDATEDBY
     */
    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     * Sets <code>value</code> as the attibute value for LASTUPDATEDBY
     * @param value value to set the LASTUPDATEDBY
     */
    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**
     * Gets attribute value for LASTUPDATEDATE using the alias name LastUpdateDate
     * @return the LASTUPDATEDATE
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for LASTUPDATEDATE
     * @param value value to set the LASTUPDATEDATE
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**
     * Gets attribute value for LASTUPDATELOGIN using the alias name LastUpdateLogin
     * @return the LASTUPDATELOGIN
     */
    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     * Sets <code>value</code> as the attibute value for LASTUPDATELOGIN
     * @param value value to set the LASTUPDATELOGIN
     */
    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * Gets attribute value for LOCATIONID using the alias name LocationId
     * @return the LOCATIONID
     */
    public Number getLocationId() {
        return (Number)getAttributeInternal(LOCATIONID);
    }

    /**
     * Sets <code>value</code> as the attibute value for LOCATIONID
     * @param value value to set the LOCATIONID
     */
    public void setLocationId(Number value) {
        setAttributeInternal(LOCATIONID, value);
    }

    /**
     * Gets attribute value for MILESTONEFLAG using the alias name MilestoneFlag
     * @return the MILESTONEFLAG
     */
    public String getMilestoneFlag() {
        return (String)getAttributeInternal(MILESTONEFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for MILESTONEFLAG
     * @param value value to set the MILESTONEFLAG
     */
    public void setMilestoneFlag(String value) {
        setAttributeInternal(MILESTONEFLAG, value);
    }

    /**
     * Gets attribute value for MULTIBOOKEDFLAG using the alias name MultiBookedFlag
     * @return the MULTIBOOKEDFLAG
     */
    public String getMultiBookedFlag() {
        return (String)getAttributeInternal(MULTIBOOKEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for MULTIBOOKEDFLAG
     * @param value value to set the MULTIBOOKEDFLAG
     */
    public void setMultiBookedFlag(String value) {
        setAttributeInternal(MULTIBOOKEDFLAG, value);
    }

    /**
     * Gets attribute value for NOTIFICATIONFLAG using the alias name NotificationFlag
     * @return the NOTIFICATIONFLAG
     */
    public String getNotificationFlag() {
        return (String)getAttributeInternal(NOTIFICATIONFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for NOTIFICATIONFLAG
     * @param value value to set the NOTIFICATIONFLAG
     */
    public void setNotificationFlag(String value) {
        setAttributeInternal(NOTIFICATIONFLAG, value);
    }

    /**
     * Gets attribute value for NOTIFICATIONPERIOD using the alias name NotificationPeriod
     * @return the NOTIFICATIONPERIOD
     */
    public Number getNotificationPeriod() {
        return (Number)getAttributeInternal(NOTIFICATIONPERIOD);
    }

    /**
     * Sets <code>value</code> as the attibute value for NOTIFICATIONPERIOD
     * @param value value to set the NOTIFICATIONPERIOD
     */
    public void setNotificationPeriod(Number value) {
        setAttributeInternal(NOTIFICATIONPERIOD, value);
    }

    /**
     * Gets attribute value for NOTIFICATIONPERIODUOM using the alias name NotificationPeriodUom
     * @return the NOTIFICATIONPERIODUOM
     */
    public String getNotificationPeriodUom() {
        return (String)getAttributeInternal(NOTIFICATIONPERIODUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for NOTIFICATIONPERIODUOM
     * @param value value to set the NOTIFICATIONPERIODUOM
     */
    public void setNotificationPeriodUom(String value) {
        setAttributeInternal(NOTIFICATIONPERIODUOM, value);
    }

    /**
     * Gets attribute value for OPENFLAG using the alias name OpenFlag
     * @return the OPENFLAG
     */
    public String getOpenFlag() {
        return (String)getAttributeInternal(OPENFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for OPENFLAG
     * @param value value to set the OPENFLAG
     */
    public void setOpenFlag(String value) {
        setAttributeInternal(OPENFLAG, value);
    }

    /**
     * Gets attribute value for OWNERID using the alias name OwnerId
     * @return the OWNERID
     */
    public Number getOwnerId() {
        // Bound as owner id in both task calls and also as resource id in insertRow and in the
        // assignment update.
        return (Number)getAttributeInternal(OWNERID);
    }

    /**
     * Sets <code>value</code> as the attibute value for OWNERID
     * @param value value to set the OWNERID
     */
    public void setOwnerId(Number value) {
        setAttributeInternal(OWNERID, value);
    }

    /**
     * Gets attribute value for OWNERTERRITORYID using the alias name OwnerTerritoryId
     * @return the OWNERTERRITORYID
     */
    public Number getOwnerTerritoryId() {
        return (Number)getAttributeInternal(OWNERTERRITORYID);
    }

    /**
     * Sets <code>value</code> as the attibute value for OWNERTERRITORYID
     * @param value value to set the OWNERTERRITORYID
     */
    public void setOwnerTerritoryId(Number value) {
        setAttributeInternal(OWNERTERRITORYID, value);
    }

    /**
     * Gets attribute value for OWNERTYPECODE using the alias name OwnerTypeCode
     * @return the OWNERTYPECODE
     */
    public String getOwnerTypeCode() {
        // Bound as owner type code in both task calls and also as resource type code in insertRow
        // and in the assignment update.
        return (String)getAttributeInternal(OWNERTYPECODE);
    }

    /**
     * Sets <code>value</code> as the attibute value for OWNERTYPECODE
     * @param value value to set the OWNERTYPECODE
     */
    public void setOwnerTypeCode(String value) {
        setAttributeInternal(OWNERTYPECODE, value);
    }

    /**
     * Gets attribute value for PALMFLAG using the alias name PalmFlag
     * @return the PALMFLAG
     */
    public String getPalmFlag() {
        return (String)getAttributeInternal(PALMFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for PALMFLAG
     * @param value value to set the PALMFLAG
     */
    public void setPalmFlag(String value) {
        setAttributeInternal(PALMFLAG, value);
    }

    /**
     * Gets attribute value for PARENTTASKID using the alias name ParentTaskId
     * @return the PARENTTASKID
     */
    public Number getParentTaskId() {
        return (Number)getAttributeInternal(PARENTTASKID);
    }

    /**
     * Sets <code>value</code> as the attibute value for PARENTTASKID
     * @param value value to set the PARENTTASKID
     */
    public void setParentTaskId(Number value) {
        setAttributeInternal(PARENTTASKID, value);
    }

    /**
     * Gets attribute value for PERCENTAGECOMPLETE using the alias name PercentageComplete
     * @return the PERCENTAGECOMPLETE
     */
    public Number getPercentageComplete() {
        return (Number)getAttributeInternal(PERCENTAGECOMPLETE);
    }

    /**
     * Sets <code>value</code> as the attibute value for PERCENTAGECOMPLETE
     * @param value value to set the PERCENTAGECOMPLETE
     */
    public void setPercentageComplete(Number value) {
        setAttributeInternal(PERCENTAGECOMPLETE, value);
    }

    /**
     * Gets attribute value for PLANNEDEFFORT using the alias name PlannedEffort
     * @return the PLANNEDEFFORT
     */
    public Number getPlannedEffort() {
        // Sent together with its unit of measure at adjacent positions: 15 and 16 on insert, 16
        // and 17 on update.
        return (Number)getAttributeInternal(PLANNEDEFFORT);
    }

    /**
     * Sets <code>value</code> as the attibute value for PLANNEDEFFORT
     * @param value value to set the PLANNEDEFFORT
     */
    public void setPlannedEffort(Number value) {
        setAttributeInternal(PLANNEDEFFORT, value);
    }

    /**
     * Gets attribute value for PLANNEDEFFORTUOM using the alias name PlannedEffortUom
     * @return the PLANNEDEFFORTUOM
     */
    public String getPlannedEffortUom() {
        return (String)getAttributeInternal(PLANNEDEFFORTUOM);
    }

    /**
     * Sets <code>value</code> as the attibute value for PLANNEDEFFORTUOM
     * @param value value to set the PLANNEDEFFORTUOM
     */
    public void setPlannedEffortUom(String value) {
        setAttributeInternal(PLANNEDEFFORTUOM, value);
    }

    /**
     * Gets attribute value for PLANNEDENDDATE using the alias name PlannedEndDate
     * @return the PLANNEDENDDATE
     */
    public Date getPlannedEndDate() {
        return (Date)getAttributeInternal(PLANNEDENDDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for PLANNEDENDDATE
     * @param value value to set the PLANNEDENDDATE
     */
    public void setPlannedEndDate(Date value) {
        setAttributeInternal(PLANNEDENDDATE, value);
    }

    /**
     * Gets attribute value for PLANNEDSTARTDATE using the alias name PlannedStartDate
     * @return the PLANNEDSTARTDATE
     */
    public Date getPlannedStartDate() {
        // Planned dates are bound with setDATE at positions 11 and 12 on insert and 12 and 13 on
        // update.
        return (Date)getAttributeInternal(PLANNEDSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for PLANNEDSTARTDATE
     * @param value value to set the PLANNEDSTARTDATE
     */
    public void setPlannedStartDate(Date value) {
        setAttributeInternal(PLANNEDSTARTDATE, value);
    }

    /**
     * Gets attribute value for PRIVATEFLAG using the alias name PrivateFlag
     * @return the PRIVATEFLAG
     */
    public String getPrivateFlag() {
        return (String)getAttributeInternal(PRIVATEFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for PRIVATEFLAG
     * @param value value to set the PRIVATEFLAG
     */
    public void setPrivateFlag(String value) {
        setAttributeInternal(PRIVATEFLAG, value);
    }

    /**
     * Gets attribute value for PUBLISHFLAG using the alias name PublishFlag
     * @return the PUBLISHFLAG
     */
    public String getPublishFlag() {
        return (String)getAttributeInternal(PUBLISHFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for PUBLISHFLAG
     * @param value value to set the PUBLISHFLAG
     */
    public void setPublishFlag(String value) {
        setAttributeInternal(PUBLISHFLAG, value);
    }

    /**
     * Gets attribute value for REASONCODE using the alias name ReasonCode
     * @return the REASONCODE
     */
    public String getReasonCode() {
        return (String)getAttributeInternal(REASONCODE);
    }

    /**
     * Sets <code>value</code> as the attibute value for REASONCODE
     * @param value value to set the REASONCODE
     */
    public void setReasonCode(String value) {
        setAttributeInternal(REASONCODE, value);
    }

    /**
     * Gets attribute value for RECURRENCERULEID using the alias name RecurrenceRuleId
     * @return the RECURRENCERULEID
     */
    public Number getRecurrenceRuleId() {
        return (Number)getAttributeInternal(RECURRENCERULEID);
    }

    /**
     * Sets <code>value</code> as the attibute value for RECURRENCERULEID
     * @param value value to set the RECURRENCERULEID
     */
    public void setRecurrenceRuleId(Number value) {
        setAttributeInternal(RECURRENCERULEID, value);
    }

    /**
     * Gets attribute value for REJECTIONMESSAGE using the alias name RejectionMessage
     * @return the REJECTIONMESSAGE
     */
    public String getRejectionMessage() {
        return (String)getAttributeInternal(REJECTIONMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attibute value for REJECTIONMESSAGE
     * @param value value to set the REJECTIONMESSAGE
     */
    public void setRejectionMessage(String value) {
        setAttributeInternal(REJECTIONMESSAGE, value);
    }

    /**
     * Gets attribute value for RESTRICTCLOSUREFLAG using the alias name RestrictClosureFlag
     * @return the RESTRICTCLOSUREFLAG
     */
    public String getRestrictClosureFlag() {
        return (String)getAttributeInternal(RESTRICTCLOSUREFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for RESTRICTCLOSUREFLAG
     * @param value value to set the RESTRICTCLOSUREFLAG
     */
    public void setRestrictClosureFlag(String value) {
        setAttributeInternal(RESTRICTCLOSUREFLAG, value);
    }

    /**
     * Gets attribute value for ROWID using the alias name RowID
     * @return the ROWID
     */
    public RowID getRowID() {
        // There is no setter, so this class never writes ROWID.
        return (RowID)getAttributeInternal(ROWID);
    }

    /**
     * Gets attribute value for ROWID1 using the alias name RowId1
     * @return the ROWID1
     */
    public RowID getRowId1() {
        return (RowID)getAttributeInternal(ROWID1);
    }

    /**
     * Sets <code>value</code> as the attibute value for ROWID1
     * @param value value to set the ROWID1
     */
    public void setRowId1(RowID value) {
        setAttributeInternal(ROWID1, value);
    }

    /**
     * Gets attribute value for SCHEDULEDENDDATE using the alias name ScheduledEndDate
     * @return the SCHEDULEDENDDATE
     */
    public Date getScheduledEndDate() {
        return (Date)getAttributeInternal(SCHEDULEDENDDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for SCHEDULEDENDDATE
     * @param value value to set the SCHEDULEDENDDATE
     */
    public void setScheduledEndDate(Date value) {
        setAttributeInternal(SCHEDULEDENDDATE, value);
    }

    /**
     * Gets attribute value for SCHEDULEDSTARTDATE using the alias name ScheduledStartDate
     * @return the SCHEDULEDSTARTDATE
     */
    public Date getScheduledStartDate() {
        // Scheduled dates are bound with setDATE at positions 13 and 14 on insert and 14 and 15 on
        // update.
        return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attibute value for SCHEDULEDSTARTDATE
     * @param value value to set the SCHEDULEDSTARTDATE
     */
    public void setScheduledStartDate(Date value) {
        setAttributeInternal(SCHEDULEDSTARTDATE, value);
    }

    /**
     * Gets attribute value for SOFTBOUNDFLAG using the alias name SoftBoundFlag
     * @return the SOFTBOUNDFLAG
     */
    public String getSoftBoundFlag() {
        return (String)getAttributeInternal(SOFTBOUNDFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for SOFTBOUNDFLAG
     * @param value value to set the SOFTBOUNDFLAG
     */
    public void setSoftBoundFlag(String value) {
        setAttributeInternal(SOFTBOUNDFLAG, value);
    }

    /**
     * Gets attribute value for SOURCEOBJECTID using the alias name SourceObjectId
     * @return the SOURCEOBJECTID
     */
    public Number getSourceObjectId() {
        return (Number)getAttributeInternal(SOURCEOBJECTID);
    }

    /**
     * Sets <code>value</code> as the attibute value for SOURCEOBJECTID
     * @param value value to set the SOURCEOBJECTID
     */
    public void setSourceObjectId(Number value) {
        setAttributeInternal(SOURCEOBJECTID, value);
    }

    /**
     * Gets attribute value for SOURCEOBJECTNAME using the alias name SourceObjectName
     * @return the SOURCEOBJECTNAME
     */
    public String getSourceObjectName() {
        return (String)getAttributeInternal(SOURCEOBJECTNAME);
    }

    /**
     * Sets <code>value</code> as the attibute value for SOURCEOBJECTNAME
     * @param value value to set the SOURCEOBJECTNAME
     */
    public void setSourceObjectName(String value) {
        setAttributeInternal(SOURCEOBJECTNAME, value);
    }

    /**
     * Gets attribute value for SOURCEOBJECTTYPECODE using the alias name SourceObjectTypeCode
     * @return the SOURCEOBJECTTYPECODE
     */
    public String getSourceObjectTypeCode() {
        return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
    }

    /**
     * Sets <code>value</code> as the attibute value for SOURCEOBJECTTYPECODE
     * @param value value to set the SOURCEOBJECTTYPECODE
     */
    public void setSourceObjectTypeCode(String value) {
        setAttributeInternal(SOURCEOBJECTTYPECODE, value);
    }

    /**
     * Gets attribute value for TASKCONFIRMATIONCOUNTER using the alias name TaskConfirmationCounter
     * @return the TASKCONFIRMATIONCOUNTER
     */
    public Number getTaskConfirmationCounter() {
        return (Number)getAttributeInternal(TASKCONFIRMATIONCOUNTER);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKCONFIRMATIONCOUNTER
     * @param value value to set the TASKCONFIRMATIONCOUNTER
     */
    public void setTaskConfirmationCounter(Number value) {
        setAttributeInternal(TASKCONFIRMATIONCOUNTER, value);
    }

    /**
     * Gets attribute value for TASKCONFIRMATIONSTATUS using the alias name TaskConfirmationStatus
     * @return the TASKCONFIRMATIONSTATUS
     */
    public String getTaskConfirmationStatus() {
        return (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKCONFIRMATIONSTATUS
     * @param value value to set the TASKCONFIRMATIONSTATUS
     */
    public void setTaskConfirmationStatus(String value) {
        setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
    }

    /**
     * Gets attribute value for TASKID using the alias name TaskId
     * @return the TASKID
     */
    public Number getTaskId() {
        // insertRow does not send this value. A created task's id is returned through the
        // "CsfPerTaskId" transient value and is not written into this attribute.
        return (Number)getAttributeInternal(TASKID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKID
     * @param value value to set the TASKID
     */
    public void setTaskId(Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**
     * Gets attribute value for TASKNAME using the alias name TaskName
     * @return the TASKNAME
     */
    public String getTaskName() {
        // Bound at position 1 in insertRow and position 2 in updateRow.
        return (String)getAttributeInternal(TASKNAME);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKNAME
     * @param value value to set the TASKNAME
     */
    public void setTaskName(String value) {
        setAttributeInternal(TASKNAME, value);
    }

    /**
     * Gets attribute value for TASKNUMBER using the alias name TaskNumber
     * @return the TASKNUMBER
     */
    public String getTaskNumber() {
        return (String)getAttributeInternal(TASKNUMBER);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKNUMBER
     * @param value value to set the TASKNUMBER
     */
    public void setTaskNumber(String value) {
        setAttributeInternal(TASKNUMBER, value);
    }

    /**
     * Gets attribute value for TASKPRIORITYID using the alias name TaskPriorityId
     * @return the TASKPRIORITYID
     */
    public Number getTaskPriorityId() {
        // Bound at position 6 in insertRow and position 7 in updateRow.
        return (Number)getAttributeInternal(TASKPRIORITYID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKPRIORITYID
     * @param value value to set the TASKPRIORITYID
     */
    public void setTaskPriorityId(Number value) {
        setAttributeInternal(TASKPRIORITYID, value);
    }

    /**
     * Gets attribute value for TASKSPLITFLAG using the alias name TaskSplitFlag
     * @return the TASKSPLITFLAG
     */
    public String getTaskSplitFlag() {
        return (String)getAttributeInternal(TASKSPLITFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKSPLITFLAG
     * @param value value to set the TASKSPLITFLAG
     */
    public void setTaskSplitFlag(String value) {
        setAttributeInternal(TASKSPLITFLAG, value);
    }

    /**
     * Gets attribute value for TASKSTATUSID using the alias name TaskStatusId
     * @return the TASKSTATUSID
     */
    public Number getTaskStatusId() {
        // Bound as task status in both task calls and also as assignment status in insertRow and
        // in the assignment update.
        return (Number)getAttributeInternal(TASKSTATUSID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKSTATUSID
     * @param value value to set the TASKSTATUSID
     */
    public void setTaskStatusId(Number value) {
        setAttributeInternal(TASKSTATUSID, value);
    }

    /**
     * Gets attribute value for TASKTYPEID using the alias name TaskTypeId
     * @return the TASKTYPEID
     */
    public Number getTaskTypeId() {
        // Bound at position 4 in insertRow and position 5 in updateRow, next to the fixed
        // "Personal" type name on insert.
        return (Number)getAttributeInternal(TASKTYPEID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TASKTYPEID
     * @param value value to set the TASKTYPEID
     */
    public void setTaskTypeId(Number value) {
        setAttributeInternal(TASKTYPEID, value);
    }

    /**
     * Gets attribute value for TEMPLATEGROUPID using the alias name TemplateGroupId
     * @return the TEMPLATEGROUPID
     */
    public Number getTemplateGroupId() {
        return (Number)getAttributeInternal(TEMPLATEGROUPID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TEMPLATEGROUPID
     * @param value value to set the TEMPLATEGROUPID
     */
    public void setTemplateGroupId(Number value) {
        setAttributeInternal(TEMPLATEGROUPID, value);
    }

    /**
     * Gets attribute value for TEMPLATEID using the alias name TemplateId
     * @return the TEMPLATEID
     */
    public Number getTemplateId() {
        return (Number)getAttributeInternal(TEMPLATEID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TEMPLATEID
     * @param value value to set the TEMPLATEID
     */
    public void setTemplateId(Number value) {
        setAttributeInternal(TEMPLATEID, value);
    }

    /**
     * Gets attribute value for TIMEZONEID using the alias name TimezoneId
     * @return the TIMEZONEID
     */
    public Number getTimezoneId() {
        return (Number)getAttributeInternal(TIMEZONEID);
    }

    /**
     * Sets <code>value</code> as the attibute value for TIMEZONEID
     * @param value value to set the TIMEZONEID
     */
    public void setTimezoneId(Number value) {
        setAttributeInternal(TIMEZONEID, value);
    }

    /**
     * Gets attribute value for WINCEFLAG using the alias name WinceFlag
     * @return the WINCEFLAG
     */
    public String getWinceFlag() {
        return (String)getAttributeInternal(WINCEFLAG);
    }

    /**
     * Sets <code>value</code> as the attibute value for WINCEFLAG
     * @param value value to set the WINCEFLAG
     */
    public void setWinceFlag(String value) {
        setAttributeInternal(WINCEFLAG, value);
    }

    /**
     * Gets attribute value for WORKFLOWPROCESSID using the alias name WorkflowProcessId
     * @return the WORKFLOWPROCESSID
     */
    public Number getWorkflowProcessId() {
        return (Number)getAttributeInternal(WORKFLOWPROCESSID);
    }

    /**
     * Sets <code>value</code> as the attibute value for WORKFLOWPROCESSID
     * @param value value to set the WORKFLOWPROCESSID
     */
    public void setWorkflowProcessId(Number value) {
        setAttributeInternal(WORKFLOWPROCESSID, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps each index constant to its typed getter. An index not listed goes to the
        // superclass, so every attribute with a getter here must also have a case.
        switch (index) {
        case ACTUALEFFORT:
            return getActualEffort();
        case ACTUALEFFORTUOM:
            return getActualEffortUom();
        case ACTUALENDDATE:
            return getActualEndDate();
        case ACTUALSTARTDATE:
            return getActualStartDate();
        case ADDRESSID:
            return getAddressId();
        case ALARMCOUNT:
            return getAlarmCount();
        case ALARMFIREDCOUNT:
            return getAlarmFiredCount();
        case ALARMINTERVAL:
            return getAlarmInterval();
        case ALARMINTERVALUOM:
            return getAlarmIntervalUom();
        case ALARMON:
            return getAlarmOn();
        case ALARMSTART:
            return getAlarmStart();
        case ALARMSTARTUOM:
            return getAlarmStartUom();
        case ASSIGNEDBYID:
            return getAssignedById();
        case ATTRIBUTE1:
            return getAttribute1();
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
        case ATTRIBUTECATEGORY:
            return getAttributeCategory();
        case BILLABLEFLAG:
            return getBillableFlag();
        case BOUNDMODECODE:
            return getBoundModeCode();
        case CALENDARENDDATE:
            return getCalendarEndDate();
        case CALENDARSTARTDATE:
            return getCalendarStartDate();
        case CHILDPOSITION:
            return getChildPosition();
        case CHILDSEQUENCENUM:
            return getChildSequenceNum();
        case COSTS:
            return getCosts();
        case CREATEDBY:
            return getCreatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case CRITICALTASKFLAG:
            return getCriticalTaskFlag();
        case CURRENCYCODE:
            return getCurrencyCode();
        case CUSTOMERID:
            return getCustomerId();
        case CUSTACCOUNTID:
            return getCustAccountId();
        case CUSTIMPLEVEL:
            return getCustImpLevel();
        case DATESELECTED:
            return getDateSelected();
        case DELETEDFLAG:
            return getDeletedFlag();
        case DESCRIPTION:
            return getDescription();
        case DEVICE1FLAG:
            return getDevice1Flag();
        case DEVICE2FLAG:
            return getDevice2Flag();
        case DEVICE3FLAG:
            return getDevice3Flag();
        case DURATION:
            return getDuration();
        case DURATIONUOM:
            return getDurationUom();
        case ENTITY1:
            return getEntity1();
        case ESCALATIONLEVEL:
            return getEscalationLevel();
        case HOLIDAYFLAG:
            return getHolidayFlag();
        case LAPTOPFLAG:
            return getLaptopFlag();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        case LOCATIONID:
            return getLocationId();
        case MILESTONEFLAG:
            return getMilestoneFlag();
        case MULTIBOOKEDFLAG:
            return getMultiBookedFlag();
        case NOTIFICATIONFLAG:
            return getNotificationFlag();
        case NOTIFICATIONPERIOD:
            return getNotificationPeriod();
        case NOTIFICATIONPERIODUOM:
            return getNotificationPeriodUom();
        case OBJECTVERSIONNUMBERSTATIC:
            return getObjectVersionNumberStatic();
        case OPENFLAG:
            return getOpenFlag();
        case OWNERID:
            return getOwnerId();
        case OWNERTERRITORYID:
            return getOwnerTerritoryId();
        case OWNERTYPECODE:
            return getOwnerTypeCode();
        case PALMFLAG:
            return getPalmFlag();
        case PARENTTASKID:
            return getParentTaskId();
        case PERCENTAGECOMPLETE:
            return getPercentageComplete();
        case PLANNEDEFFORT:
            return getPlannedEffort();
        case PLANNEDEFFORTUOM:
            return getPlannedEffortUom();
        case PLANNEDENDDATE:
            return getPlannedEndDate();
        case PLANNEDSTARTDATE:
            return getPlannedStartDate();
        case PRIVATEFLAG:
            return getPrivateFlag();
        case PUBLISHFLAG:
            return getPublishFlag();
        case REASONCODE:
            return getReasonCode();
        case RECURRENCERULEID:
            return getRecurrenceRuleId();
        case REJECTIONMESSAGE:
            return getRejectionMessage();
        case RESTRICTCLOSUREFLAG:
            return getRestrictClosureFlag();
        // ROWID can be read by index through this case but has no matching case in
        // setAttrInvokeAccessor.
        case ROWID:
            return getRowID();
        case ROWID1:
            return getRowId1();
        case SCHEDULEDENDDATE:
            return getScheduledEndDate();
        case SCHEDULEDSTARTDATE:
            return getScheduledStartDate();
        case SOFTBOUNDFLAG:
            return getSoftBoundFlag();
        case SOURCEOBJECTID:
            return getSourceObjectId();
        case SOURCEOBJECTNAME:
            return getSourceObjectName();
        case SOURCEOBJECTTYPECODE:
            return getSourceObjectTypeCode();
        case TASKCONFIRMATIONCOUNTER:
            return getTaskConfirmationCounter();
        case TASKCONFIRMATIONSTATUS:
            return getTaskConfirmationStatus();
        case TASKID:
            return getTaskId();
        case TASKNAME:
            return getTaskName();
        case TASKNUMBER:
            return getTaskNumber();
        case TASKPRIORITYID:
            return getTaskPriorityId();
        case TASKSPLITFLAG:
            return getTaskSplitFlag();
        case TASKSTATUSID:
            return getTaskStatusId();
        case TASKTYPEID:
            return getTaskTypeId();
        case TEMPLATEGROUPID:
            return getTemplateGroupId();
        case TEMPLATEID:
            return getTemplateId();
        case TIMEZONEID:
            return getTimezoneId();
        case WINCEFLAG:
            return getWinceFlag();
        case WORKFLOWPROCESSID:
            return getWorkflowProcessId();
        case ADDRESSTYPE:
            return getAddressType();
        // Indexes outside this entity's attributes are handled by the superclass.
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Each cast follows the attribute's declared type. A value of another type passed by index
        // fails with ClassCastException before it reaches setAttributeInternal.
        switch (index) {
        case ACTUALEFFORT:
            setActualEffort((Number)value);
            return;
        case ACTUALEFFORTUOM:
            setActualEffortUom((String)value);
            return;
        case ACTUALENDDATE:
            setActualEndDate((Date)value);
            return;
        case ACTUALSTARTDATE:
            setActualStartDate((Date)value);
            return;
        case ADDRESSID:
            setAddressId((Number)value);
            return;
        case ALARMCOUNT:
            setAlarmCount((Number)value);
            return;
        case ALARMFIREDCOUNT:
            setAlarmFiredCount((Number)value);
            return;
        case ALARMINTERVAL:
            setAlarmInterval((Number)value);
            return;
        case ALARMINTERVALUOM:
            setAlarmIntervalUom((String)value);
            return;
        case ALARMON:
            setAlarmOn((String)value);
            return;
        case ALARMSTART:
            setAlarmStart((Number)value);
            return;
        case ALARMSTARTUOM:
            setAlarmStartUom((String)value);
            return;
        case ASSIGNEDBYID:
            setAssignedById((Number)value);
            return;
        case ATTRIBUTE1:
            setAttribute1((String)value);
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
        case ATTRIBUTECATEGORY:
            setAttributeCategory((String)value);
            return;
        case BILLABLEFLAG:
            setBillableFlag((String)value);
            return;
        case BOUNDMODECODE:
            setBoundModeCode((String)value);
            return;
        case CALENDARENDDATE:
            setCalendarEndDate((Date)value);
            return;
        case CALENDARSTARTDATE:
            setCalendarStartDate((Date)value);
            return;
        case CHILDPOSITION:
            setChildPosition((String)value);
            return;
        case CHILDSEQUENCENUM:
            setChildSequenceNum((Number)value);
            return;
        case COSTS:
            setCosts((Number)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case CRITICALTASKFLAG:
            setCriticalTaskFlag((String)value);
            return;
        case CURRENCYCODE:
            setCurrencyCode((String)value);
            return;
        case CUSTOMERID:
            setCustomerId((Number)value);
            return;
        case CUSTACCOUNTID:
            setCustAccountId((Number)value);
            return;
        case CUSTIMPLEVEL:
            setCustImpLevel((Number)value);
            return;
        case DATESELECTED:
            setDateSelected((String)value);
            return;
        case DELETEDFLAG:
            setDeletedFlag((String)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
            return;
        case DEVICE1FLAG:
            setDevice1Flag((String)value);
            return;
        case DEVICE2FLAG:
            setDevice2Flag((String)value);
            return;
        case DEVICE3FLAG:
            setDevice3Flag((String)value);
            return;
        case DURATION:
            setDuration((Number)value);
            return;
        case DURATIONUOM:
            setDurationUom((String)value);
            return;
        case ENTITY1:
            setEntity1((String)value);
            return;
        case ESCALATIONLEVEL:
            setEscalationLevel((String)value);
            return;
        case HOLIDAYFLAG:
            setHolidayFlag((String)value);
            return;
        case LAPTOPFLAG:
            setLaptopFlag((String)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((Number)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((Number)value);
            return;
        case LOCATIONID:
            setLocationId((Number)value);
            return;
        case MILESTONEFLAG:
            setMilestoneFlag((String)value);
            return;
        case MULTIBOOKEDFLAG:
            setMultiBookedFlag((String)value);
            return;
        case NOTIFICATIONFLAG:
            setNotificationFlag((String)value);
            return;
        case NOTIFICATIONPERIOD:
            setNotificationPeriod((Number)value);
            return;
        case NOTIFICATIONPERIODUOM:
            setNotificationPeriodUom((String)value);
            return;
        case OBJECTVERSIONNUMBERSTATIC:
            setObjectVersionNumberStatic((Number)value);
            return;
        case OPENFLAG:
            setOpenFlag((String)value);
            return;
        case OWNERID:
            setOwnerId((Number)value);
            return;
        case OWNERTERRITORYID:
            setOwnerTerritoryId((Number)value);
            return;
        case OWNERTYPECODE:
            setOwnerTypeCode((String)value);
            return;
        case PALMFLAG:
            setPalmFlag((String)value);
            return;
        case PARENTTASKID:
            setParentTaskId((Number)value);
            return;
        case PERCENTAGECOMPLETE:
            setPercentageComplete((Number)value);
            return;
        case PLANNEDEFFORT:
            setPlannedEffort((Number)value);
            return;
        case PLANNEDEFFORTUOM:
            setPlannedEffortUom((String)value);
            return;
        case PLANNEDENDDATE:
            setPlannedEndDate((Date)value);
            return;
        case PLANNEDSTARTDATE:
            setPlannedStartDate((Date)value);
            return;
        case PRIVATEFLAG:
            setPrivateFlag((String)value);
            return;
        case PUBLISHFLAG:
            setPublishFlag((String)value);
            return;
        case REASONCODE:
            setReasonCode((String)value);
            return;
        case RECURRENCERULEID:
            setRecurrenceRuleId((Number)value);
            return;
        case REJECTIONMESSAGE:
            setRejectionMessage((String)value);
            return;
        case RESTRICTCLOSUREFLAG:
            setRestrictClosureFlag((String)value);
            return;
        // Of the two row id attributes, only ROWID1 can be set by index; ROWID goes to the default
        // branch.
        case ROWID1:
            setRowId1((RowID)value);
            return;
        case SCHEDULEDENDDATE:
            setScheduledEndDate((Date)value);
            return;
        case SCHEDULEDSTARTDATE:
            setScheduledStartDate((Date)value);
            return;
        case SOFTBOUNDFLAG:
            setSoftBoundFlag((String)value);
            return;
        case SOURCEOBJECTID:
            setSourceObjectId((Number)value);
            return;
        case SOURCEOBJECTNAME:
            setSourceObjectName((String)value);
            return;
        case SOURCEOBJECTTYPECODE:
            setSourceObjectTypeCode((String)value);
            return;
        case TASKCONFIRMATIONCOUNTER:
            setTaskConfirmationCounter((Number)value);
            return;
        case TASKCONFIRMATIONSTATUS:
            setTaskConfirmationStatus((String)value);
            return;
        case TASKID:
            setTaskId((Number)value);
            return;
        case TASKNAME:
            setTaskName((String)value);
            return;
        case TASKNUMBER:
            setTaskNumber((String)value);
            return;
        case TASKPRIORITYID:
            setTaskPriorityId((Number)value);
            return;
        case TASKSPLITFLAG:
            setTaskSplitFlag((String)value);
            return;
        case TASKSTATUSID:
            setTaskStatusId((Number)value);
            return;
        case TASKTYPEID:
            setTaskTypeId((Number)value);
            return;
        case TEMPLATEGROUPID:
            setTemplateGroupId((Number)value);
            return;
        case TEMPLATEID:
            setTemplateId((Number)value);
            return;
        case TIMEZONEID:
            setTimezoneId((Number)value);
            return;
        case WINCEFLAG:
            setWinceFlag((String)value);
            return;
        case WORKFLOWPROCESSID:
            setWorkflowProcessId((Number)value);
            return;
        case ADDRESSTYPE:
            setAddressType((String)value);
            return;
        // Indexes without a case here, ROWID among them, are passed to the superclass.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }


    /**
     * Locking is left entirely to the framework's default row lock; nothing is added before or
     * after it.
     */
    public void lock() {
        super.lock();
    }

    /**
     * @param operation
     * @param e
     */
    protected void doDML(int operation, TransactionEvent e) {
        try {
            // Only inserts and updates reach the database here, each through its own PL/SQL API
            // and not through generated SQL. Any other operation, deletes included, does nothing
            // in this method, and super.doDML is never called.
            if (operation == DML_INSERT)
                insertRow(this);
            if (operation == DML_UPDATE)
                updateRow(this);

        } catch (Exception ex) {
            // Whatever insertRow or updateRow throws is wrapped once more, keeping only its
            // message text.
            throw new OAException(ex.getMessage());
        }
    }

    /**
     * @param row
     */
    public void insertRow(CsfPersonalTaskEOImpl row) {
        // Creates the task through csf_tasks_pub.create_personal_task and takes every bound value
        // from this entity's own getters. The task id attribute is not sent; the new id comes back
        // through out position 24.
        OracleCallableStatement stmnt = null;
        try {
            // The block uses named arguments, so only the :n placeholders connect to this Java
            // code. Their numbers must stay in step with the setX and registerOutParameter
            // positions below: :1 to :20 are inputs and :21 to :24 are outputs. Every other
            // argument is fixed in the text: API version 1.0, message list initialisation and
            // commit both 'T', status and priority names NULL, source object type 'TASK', bound
            // mode 'BTS', soft bound flag 'Y' and trip NULL. The trailing 1 is the prefetch row
            // count given to createCallableStatement.
            stmnt =
                    (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_tasks_pub.create_personal_task( p_api_version => 1.0 ,\n p_init_msg_list => 'T' ,\n p_commit => 'T' ,\n p_task_name => :1 ,\n p_description => :2 ,\n p_task_type_name => :3 ,\n p_task_type_id => :4 ,\n p_task_status_name => NULL ,\n p_task_status_id => :5 ,\n p_task_priority_name => NULL ,\n p_task_priority_id => :6 ,\n p_owner_id => :7 ,\n p_owner_type_code => :8 ,\n p_address_id => :9 ,\n p_customer_id => :10 ,\n p_planned_start_date => :11 ,\n p_planned_end_date => :12 ,\n p_scheduled_start_date => :13 ,\n p_scheduled_end_date => :14 ,\n p_source_object_type_code => 'TASK' ,\n p_planned_effort => :15 ,\n p_planned_effort_uom => :16 ,\n p_bound_mode_code => 'BTS' ,\n p_soft_bound_flag => 'Y' ,\n p_resource_id     => :17,\n p_resource_type_code => :18,\n p_assignment_status_id  => :19,\n p_type => :20 ,\n p_trip => NULL ,\n x_return_status => :21 ,\n x_msg_count => :22 ,\n x_msg_data => :23 ,\n x_task_id => :24 ); END;",
                                                                                                   1);
            stmnt.setString(1, getTaskName());
            stmnt.setString(2, getDescription());
            // The task type name is always the literal "Personal". Position 4 still sends the
            // row's task type id, so both values reach the procedure on every insert.
            stmnt.setString(3, "Personal");
            stmnt.setNUMBER(4, getTaskTypeId());
            stmnt.setNUMBER(5, getTaskStatusId());
            stmnt.setNUMBER(6, getTaskPriorityId());
            stmnt.setNUMBER(7, getOwnerId());
            stmnt.setString(8, getOwnerTypeCode());
            stmnt.setNUMBER(9, getAddressId());
            stmnt.setNUMBER(10, getCustomerId());
            stmnt.setDATE(11, getPlannedStartDate());
            stmnt.setDATE(12, getPlannedEndDate());
            stmnt.setDATE(13, getScheduledStartDate());
            stmnt.setDATE(14, getScheduledEndDate());
            stmnt.setNUMBER(15, getPlannedEffort());
            stmnt.setString(16, getPlannedEffortUom());
            // Positions 17 and 18 reuse the owner id and owner type code as p_resource_id and
            // p_resource_type_code. Position 19 reuses the task status id as
            // p_assignment_status_id. A new task is therefore assigned to its own owner, in the
            // task's own status, and changing either getter changes the assignment too.
            stmnt.setNUMBER(17, getOwnerId());
            stmnt.setString(18, getOwnerTypeCode());
            stmnt.setNUMBER(19, getTaskStatusId());
            // The row's address type is what the procedure receives as p_type. updateRow binds it
            // to p_type the same way.
            stmnt.setString(20, getAddressType());

            // 12 = VARCHAR, 2 = NUMBER
            stmnt.registerOutParameter(21, 12);
            stmnt.registerOutParameter(22, 2);
            stmnt.registerOutParameter(23, 12);
            stmnt.registerOutParameter(24, 2);

            // Execute
            stmnt.execute();
            // Out values can be read only after execute. The status is compared with "S" below, so
            // any other value, null included, is treated as failure.
            String status = stmnt.getString(21);
            Number msgCount = new Number(stmnt.getNUMBER(22));
            String msgData = stmnt.getString(23);
            Number newTaskId = null;
            // The task id out value is checked for null before wrapping, so a missing id leaves
            // newTaskId null instead of being wrapped.
            if (stmnt.getNUMBER(24) != null) {
                newTaskId = new Number(stmnt.getNUMBER(24));
            }

            // When the status is anything but "S", the message count, status and message text go
            // to OAExceptionUtils.checkErrors, which raises the errors reported by the API. The
            // transient task id is then never stored.
            if (!"S".equals(status)) {
                OAExceptionUtils.checkErrors(getOADBTransaction(),
                                             msgCount.intValue(), status,
                                             msgData);
            }
            // After a successful call, the id returned in out position 24 (x_task_id) is stored on
            // the transaction under the key "CsfPerTaskId", so code outside this entity can find
            // the task just created. It stays null when the procedure returns no id. updateRow
            // stores the existing task id under the same key, so a reader of that key gets a task
            // id after either kind of post.
            getOADBTransaction().putTransientValue("CsfPerTaskId", newTaskId);
        } catch (Exception e) {
            // Every exception from this block, including the one raised by checkErrors, is
            // replaced by a new OAException that carries only the original message text. Callers
            // therefore always see OAException, whatever the cause.
            throw new OAException(e.getMessage());
        } finally {
            try {
                // Closing runs on success and on failure alike. stmnt is null only when creating
                // the statement failed. An error while closing is dropped so it cannot replace an
                // exception already thrown from the try block.
                if (stmnt != null)
                    stmnt.close();
            } catch (SQLException se) {
            }
        }
    }

    /**
     * @param row
     */
    public void updateRow(CsfPersonalTaskEOImpl row) {
        // Three steps run in this order: the task update call, a query for the task's assignment
        // with the highest id, and the assignment update call. Each step has its own try block
        // that rethrows as OAException, so a failure in one step stops the steps after it.
        OraclePreparedStatement stmntHeader = null;
        // This statement variable is used twice. It is closed after the task update and then
        // reassigned for the assignment update.
        OracleCallableStatement stmnt = null;
        OracleResultSet rset = null;
        // Holds the return status of the task update first and of the assignment update later.
        String status = null;
        try {
            // Named-argument block as in insertRow, with placeholders :1 to :21. The fixed values
            // (version 1.0, 'T' for message list and commit, 'TASK', 'BTS', 'Y', NULL trip) match
            // the insert. Status and priority names and the resource and assignment arguments are
            // not part of this call.
            stmnt =
                    (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_tasks_pub.update_personal_task( p_api_version => 1.0 ,\n p_init_msg_list => 'T' ,\n p_commit => 'T' ,\n p_task_id => :1 ,\n p_task_name => :2 ,\n x_version => :3 ,\n p_description => :4 ,\n p_task_type_id => :5 ,\n p_task_status_id => :6 ,\n p_task_priority_id => :7 ,\n p_owner_id => :8 ,\n p_owner_type_code => :9 ,\n p_address_id => :10 ,\n p_customer_id => :11 ,\n p_planned_start_date => :12 ,\n p_planned_end_date => :13 ,\n p_scheduled_start_date => :14 ,\n p_scheduled_end_date => :15 ,\n p_source_object_type_code => 'TASK' ,\n p_planned_effort => :16 ,\n p_planned_effort_uom => :17 ,\n p_bound_mode_code => 'BTS' ,\n p_soft_bound_flag => 'Y' ,\n p_type => :18 ,\n p_trip => NULL ,\n x_return_status => :19 ,\n x_msg_count => :20 ,\n x_msg_data => :21 ); END;",
                                                                                                   1);

            // The task id must already be set on the row. It identifies the task in this call, in
            // the assignment query and in the assignment call.
            stmnt.setNUMBER(1, getTaskId());
            stmnt.setString(2, getTaskName());

            // Position 3 is x_version, an in/out argument. The row's object version number goes
            // in, and the version returned by the procedure comes back in the same position. That
            // is why position 3 is also registered as an out parameter below.
            stmnt.setNUMBER(3, getObjectVersionNumberStatic());
            stmnt.setString(4, getDescription());
            stmnt.setNUMBER(5, getTaskTypeId());
            stmnt.setNUMBER(6, getTaskStatusId());
            stmnt.setNUMBER(7, getTaskPriorityId());
            stmnt.setNUMBER(8, getOwnerId());
            stmnt.setString(9, getOwnerTypeCode());
            stmnt.setNUMBER(10, getAddressId());
            stmnt.setNUMBER(11, getCustomerId());
            stmnt.setDATE(12, getPlannedStartDate());
            stmnt.setDATE(13, getPlannedEndDate());
            stmnt.setDATE(14, getScheduledStartDate());
            stmnt.setDATE(15, getScheduledEndDate());
            stmnt.setNUMBER(16, getPlannedEffort());
            stmnt.setString(17, getPlannedEffortUom());
            stmnt.setString(18, getAddressType());
            // 12 = VARCHAR, 2 = NUMBER
            stmnt.registerOutParameter(3, 2);
            stmnt.registerOutParameter(19, 12);
            stmnt.registerOutParameter(20, 2);
            stmnt.registerOutParameter(21, 12);

            stmnt.execute();

            Number objectVersionNumber =
                new Number(stmnt.getNUMBER(3));
            status = stmnt.getString(19);
            Number msgCount = new Number(stmnt.getNUMBER(20));
            String msgData = stmnt.getString(21);

            // Same failure rule as the insert: any status other than "S" is raised through
            // checkErrors, and the transient task id is stored only on success.
            if (!"S".equals(status)) {
                OAExceptionUtils.checkErrors(getOADBTransaction(),
                                             msgCount.intValue(), status,
                                             msgData);
            }
            // The version the procedure returned goes in with the row's next update.
            setObjectVersionNumberStatic(objectVersionNumber);

            // Stores the row's existing task id under the same key that insertRow uses for a newly
            // created id.
            getOADBTransaction().putTransientValue("CsfPerTaskId",
                                                   getTaskId());
        } catch (Exception e) {
            // As in the insert, the exception is replaced by an OAException with the message text
            // only. The assignment query and update below do not run after this.
            throw new OAException(e.getMessage());

        } finally {
            try {
                if (stmnt != null)
                    stmnt.close();
            } catch (SQLException se) {
            }
        }
        // do for assignment EO
        Number taskAssignmentId = null;
        // Both values stay null when the task has no assignment row, and are then bound as null in
        // the assignment call.
        Number objectVersionNumber = null;
        try {
            // Sorting by task_assignment_id descending and reading one row picks the assignment
            // with the highest id when a task has several. Any other assignments of the task are
            // left untouched.
            stmntHeader =
 (OraclePreparedStatement)getDBTransaction().createPreparedStatement("select task_assignment_id,object_version_number from jtf_task_assignments where task_id=:1 order by task_assignment_id desc",
                                                                                                                                    1);
  
      stmntHeader.setNUMBER(1, getTaskId());
            rset = (OracleResultSet)stmntHeader.executeQuery();
            // Only the first row of the ordered result is read; an empty result skips the block
            // and leaves both values null.
            if (rset.next()) {
                // Both columns come back as oracle.sql.NUMBER and are converted through BigDecimal
                // into the framework's Number type. A null column leaves the matching variable
                // null.
                NUMBER assignmentID = rset.getNUMBER(1);
                NUMBER objectVersionID = rset.getNUMBER(2);
                if (assignmentID != null)
                    taskAssignmentId =
                            new Number(assignmentID.bigDecimalValue());
                if (objectVersionID != null)
                    objectVersionNumber =
                            new Number(objectVersionID.bigDecimalValue());
            }
        } catch (Exception e) {
            // Query failures are rewrapped the same way and stop the assignment update.
            throw new OAException(e.getMessage());

        } finally {
            try {
                // Statement and result set are closed in finally whatever the outcome, and an
                // error while closing is ignored.
                if (stmntHeader != null)
                    stmntHeader.close();
                if (rset != null)
                    rset.close();
            } catch (SQLException se) {
            }
        }
      try {
          
          // The assignment update passes fnd_api.g_true for message list initialisation and
          // commit. Here the outputs come first: :1 to :3 are status, count and message text, :4
          // to :9 are inputs, and :10 and :11 are outputs again.
          stmnt =
(OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_task_assignments_pub.update_task_assignment(\n    p_api_version                  => 1.0\n  , p_init_msg_list                => fnd_api.g_true\n  , p_commit                       => fnd_api.g_true\n  , x_return_status                => :1\n  , x_msg_count                    => :2\n  , x_msg_data                     => :3\n  , p_task_assignment_id           => :4\n  , p_object_version_number        => :5\n  , p_task_id                      => :6\n  , p_resource_type_code           => :7\n  , p_resource_id                  => :8\n  , p_assignment_status_id         => :9\n  , x_task_object_version_number   => :10\n  , x_task_status_id               => :11\n  ); END;",
                                                                                                                         1);


          // 12 = VARCHAR, 2 = NUMBER
          stmnt.registerOutParameter(1, 12);
          stmnt.registerOutParameter(2, 2);
          stmnt.registerOutParameter(3, 12);
          // Positions 10 and 11 are OUT arguments of the call and have to be registered before
          // execute.
          stmnt.registerOutParameter(10, 2);
          stmnt.registerOutParameter(11, 2);
          // The assignment id and its object version number come from the query above; both may be
          // null.
          stmnt.setNUMBER(4, taskAssignmentId);
          stmnt.setNUMBER(5, objectVersionNumber);
          stmnt.setNUMBER(6, getTaskId());
          // The owner type code and owner id go in as resource type and resource id, and the task
          // status id as assignment status id. This matches the mapping insertRow uses when the
          // task is created.
          stmnt.setString(7, getOwnerTypeCode());
          stmnt.setNUMBER(8, getOwnerId());
          stmnt.setNUMBER(9, getTaskStatusId());

          // Execute
            stmnt.execute();
             status = stmnt.getString(1);
            Number msgCount = new Number(stmnt.getNUMBER(2));
            String msgData = stmnt.getString(3);

            // Same status rule as the other calls: only "S" counts as success.
            if (!"S".equals(status)) {
                OAExceptionUtils.checkErrors(getOADBTransaction(),
                                             msgCount.intValue(), status,
                                             msgData);
            }
          
           
          }
          catch (Exception e) {
              // Rewrapped as an OAException with the message text only.
              throw new OAException(e.getMessage());

          }
          finally {
              try {
                  if (stmnt != null)
                      stmnt.close();
              } catch (SQLException se) {
              }
          }
   
      
    }

    /**
     * Bound as p_type in insertRow and updateRow.
     */
    public String getAddressType() {
        return (String)getAttributeInternal(ADDRESSTYPE);
    }

    public void setAddressType(String value) {
        setAttributeInternal(ADDRESSTYPE, value);
    }

    /**
     * Gets attribute value for OBJECTVERSIONNUMBERSTATIC using the alias name ObjectVersionNumberStatic
     * @return the OBJECTVERSIONNUMBERSTATIC
     */
    public Number getObjectVersionNumberStatic() {
        // Sent in as x_version by updateRow, which receives the procedure's version in the same
        // position.
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBERSTATIC);
    }

    /**
     * Sets <code>value</code> as the attibute value for OBJECTVERSIONNUMBERSTATIC
     * @param value value to set the OBJECTVERSIONNUMBERSTATIC
     */
    public void setObjectVersionNumberStatic(Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBERSTATIC, value);
    }


}
