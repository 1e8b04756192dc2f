package oracle.apps.csf.task.samesite.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity object for one task row, exposing 115 attributes through typed accessors. Each accessor
 * reads or writes a storage slot by integer index. The static constants below give those indices,
 * and the framework locates the attributes themselves through the definition fetched in
 * getDefinitionObject.
 */
public class CsfSameSiteTasksEOImpl extends OAEntityImpl {
    /**
     * Each constant is the position of its attribute in the entity definition's attribute list,
     * numbered 0 to 114 with no gaps. If an attribute is added, removed or reordered in the
     * definition, the numbering here must change with it. Otherwise getAttributeInternal and
     * setAttributeInternal read and write the wrong slot, and the casts in the accessors fail or
     * return mismatched data.
     */
    public static final int ACTUALEFFORT = 0;
    public static final int ACTUALEFFORTUOM = 1;
    public static final int ACTUALENDDATE = 2;
    public static final int ACTUALSTARTDATE = 3;
    public static final int ADDRESS1 = 4;
    public static final int ADDRESS2 = 5;
    public static final int ADDRESS3 = 6;
    public static final int ADDRESS4 = 7;
    public static final int ADDRESSID = 8;
    public static final int ASSIGNEDBYID = 9;
    public static final int ASSIGNEDFLAG = 10;
    public static final int ASSIGNEE = 11;
    public static final int ASSIGNMENTSTATUSID = 12;
    public static final int BASETASKNUMBER = 13;
    public static final int BOOKINGENDDATE = 14;
    public static final int BOOKINGSTARTDATE = 15;
    public static final int CANCELLEDFLAG = 16;
    public static final int CITY = 17;
    public static final int CLOSEDFLAG = 18;
    public static final int COMPLETEDFLAG = 19;
    public static final int CONTRACTSERVICEID = 20;
    public static final int COUNTRY = 21;
    public static final int COUNTY = 22;
    public static final int CREATEDBY = 23;
    public static final int CREATIONDATE = 24;
    public static final int CRITICALTASKFLAG = 25;
    public static final int CURRENTSERIALNUMBER = 26;
    public static final int CUSTOMERID = 27;
    public static final int CUSTOMERPRODUCTID = 28;
    public static final int CUSTACCOUNTID = 29;
    public static final int CUSTIMPLEVEL = 30;
    public static final int DESCRIPTION = 31;
    public static final int DURATION = 32;
    public static final int DURATIONUOM = 33;
    public static final int EFFORT = 34;
    public static final int ENDDATETYPE = 35;
    public static final int ESCALATION = 36;
    public static final int ESCALATIONLEVEL = 37;
    public static final int ESCALATIONOWNER = 38;
    public static final int ESCALATIONSTATUS = 39;
    public static final int EXPECTEDRESOLUTIONDATE = 40;
    public static final int FOLLOWUPTASK = 41;
    public static final int INCIDENTACCOUNTID = 42;
    public static final int INCIDENTCREATIONDATE = 43;
    public static final int INCIDENTCUSTOMERID = 44;
    public static final int INCIDENTCUSTOMERNAME = 45;
    public static final int INCIDENTID = 46;
    public static final int INCIDENTNUMBER = 47;
    public static final int INCIDENTTYPEID = 48;
    public static final int INCIDENTTYPENAME = 49;
    public static final int INCIDENTURGENCYID = 50;
    public static final int INSTALLEDBASEFLAG = 51;
    public static final int INVENTORYITEMID = 52;
    public static final int INVITEMREVISION = 53;
    public static final int INVORGANIZATIONID = 54;
    public static final int LASTMODIFIEDBY = 55;
    public static final int LASTUPDATEDBY = 56;
    public static final int LASTUPDATEDATE = 57;
    public static final int LASTUPDATELOGIN = 58;
    public static final int LOCATIONID = 59;
    public static final int OBJECTVERSIONNUMBER = 60;
    public static final int OBLIGATIONDATE = 61;
    public static final int OPENFLAG = 62;
    public static final int ORGID = 63;
    public static final int OWNERID = 64;
    public static final int OWNERTERRITORYID = 65;
    public static final int OWNERTYPECODE = 66;
    public static final int PARENTTASKID = 67;
    public static final int PARTSBACKORDERED = 68;
    public static final int PARTYNUMBER = 69;
    public static final int PARTYSITENAME = 70;
    public static final int PLANNEDEFFORT = 71;
    public static final int PLANNEDEFFORTUOM = 72;
    public static final int PLANNEDENDDATE = 73;
    public static final int PLANNEDSTARTDATE = 74;
    public static final int POSTALCODE = 75;
    public static final int PROBLEMCODE = 76;
    public static final int PRODUCTDESCRIPTION = 77;
    public static final int PRODUCTNAME = 78;
    public static final int PRODUCTREVISION = 79;
    public static final int PROVINCE = 80;
    public static final int REJECTEDFLAG = 81;
    public static final int REJECTIONMESSAGE = 82;
    public static final int RESOLUTIONCODE = 83;
    public static final int RESOURCEID = 84;
    public static final int RESOURCETYPECODE = 85;
    public static final int REVISIONQTYCONTROLCODE = 86;
    public static final int SCHEDULEDENDDATE = 87;
    public static final int SCHEDULEDSTARTDATE = 88;
    public static final int SOURCEOBJECTID = 89;
    public static final int SOURCEOBJECTNAME = 90;
    public static final int SOURCEOBJECTTYPECODE = 91;
    public static final int STARTDATETYPE = 92;
    public static final int STATE = 93;
    public static final int STATUSSCHEDULABLEFLAG = 94;
    public static final int SUMMARY = 95;
    public static final int TASKASSIGNMENTID = 96;
    public static final int TASKASSIGNMENTSTATUS = 97;
    public static final int TASKCONFIRMATIONSTATUS = 98;
    /**
     * TaskId is the only constituent of the primary key built in createPrimaryKey.
     */
    public static final int TASKID = 99;
    public static final int TASKNAME = 100;
    public static final int TASKNUMBER = 101;
    public static final int TASKOWNER = 102;
    public static final int TASKPRIORITY = 103;
    public static final int TASKPRIORITYID = 104;
    public static final int TASKSPLITFLAG = 105;
    public static final int TASKSTATUS = 106;
    public static final int TASKSTATUSID = 107;
    public static final int TASKTIMEZONEID = 108;
    public static final int TASKTYPE = 109;
    public static final int TASKTYPEID = 110;
    public static final int TIMEZONEID = 111;
    public static final int TIMEZONECODE = 112;
    public static final int TYPESCHEDULABLEFLAG = 113;
    /**
     * WORKINGFLAG is the highest index the two switch statements handle. Any index above it falls
     * through to the superclass.
     */
    public static final int WORKINGFLAG = 114;
    /**
     * Version header string passed to VersionInfo below. Its content is not parsed anywhere in
     * this class.
     */
    public static final String RCS_ID =
        "$Header: CsfSameSiteTasksEOImpl.java 120.0.12020000.1 2015/04/23 09:01:49 devuser noship $";
    /**
     * Evaluated once during static initialisation of the class, so the version is recorded as soon
     * as the class loads, before any instance exists. The package name passed here must stay in
     * step with the package declaration.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.schema.server");

    /**
     * This is the default constructor.
     */
    public CsfSameSiteTasksEOImpl() {
    }

    /**
     * Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Lazy lookup under the class lock, so concurrent first callers cannot race on the shared
        // field. If findDefObject yields null, the field stays null and the next call tries the
        // lookup again.
        if (mDefinitionObject == null) {
            // The fully qualified name must match the entity definition's name exactly. The result
            // is cast to OAEntityDefImpl, so a definition of any other class fails here with a
            // ClassCastException rather than later.
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.task.samesite.schema.server.CsfSameSiteTasksEO");
        }
        return mDefinitionObject;
    }

    /**
     * Gets the attribute value for the attribute ActualEffort.
     * @return the attribute value for the attribute ActualEffort
     */
    public oracle.jbo.domain.Number getActualEffort() {
        // The cast must match the Java type the definition declares for this attribute, or every
        // read throws ClassCastException. An attribute that has never been set comes back as null,
        // which passes the cast.
        return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALEFFORT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ActualEffort.
     * @param value value to set the ActualEffort
     */
    public void setActualEffort(oracle.jbo.domain.Number value) {
        // This call writes the slot directly. Generic sets by index are routed through
        // setAttrInvokeAccessor into this method, so any logic added here also applies to those
        // sets.
        setAttributeInternal(ACTUALEFFORT, value);
    }

    /**
     * Gets the attribute value for the attribute ActualEffortUom.
     * @return the attribute value for the attribute ActualEffortUom
     */
    public String getActualEffortUom() {
        return (String)getAttributeInternal(ACTUALEFFORTUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ActualEffortUom.
     * @param value value to set the ActualEffortUom
     */
    public void setActualEffortUom(String value) {
        setAttributeInternal(ACTUALEFFORTUOM, value);
    }

    /**
     * Gets the attribute value for the attribute ActualEndDate.
     * @return the attribute value for the attribute ActualEndDate
     */
    public Date getActualEndDate() {
        // Date here is oracle.jbo.domain.Date from the imports, not java.util.Date. Callers must
        // pass that domain type, and the same holds for every Date accessor in this class.
        return (Date)getAttributeInternal(ACTUALENDDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ActualEndDate.
     * @param value value to set the ActualEndDate
     */
    public void setActualEndDate(Date value) {
        setAttributeInternal(ACTUALENDDATE, value);
    }

    /**
     * Gets the attribute value for the attribute ActualStartDate.
     * @return the attribute value for the attribute ActualStartDate
     */
    public Date getActualStartDate() {
        return (Date)getAttributeInternal(ACTUALSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ActualStartDate.
     * @param value value to set the ActualStartDate
     */
    public void setActualStartDate(Date value) {
        setAttributeInternal(ACTUALSTARTDATE, value);
    }

    /**
     * Gets the attribute value for the attribute Address1.
     * @return the attribute value for the attribute Address1
     */
    public String getAddress1() {
        return (String)getAttributeInternal(ADDRESS1);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Address1.
     * @param value value to set the Address1
     */
    public void setAddress1(String value) {
        setAttributeInternal(ADDRESS1, value);
    }

    /**
     * Gets the attribute value for the attribute Address2.
     * @return the attribute value for the attribute Address2
     */
    public String getAddress2() {
        return (String)getAttributeInternal(ADDRESS2);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Address2.
     * @param value value to set the Address2
     */
    public void setAddress2(String value) {
        setAttributeInternal(ADDRESS2, value);
    }

    /**
     * Gets the attribute value for the attribute Address3.
     * @return the attribute value for the attribute Address3
     */
    public String getAddress3() {
        return (String)getAttributeInternal(ADDRESS3);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Address3.
     * @param value value to set the Address3
     */
    public void setAddress3(String value) {
        setAttributeInternal(ADDRESS3, value);
    }

    /**
     * Gets the attribute value for the attribute Address4.
     * @return the attribute value for the attribute Address4
     */
    public String getAddress4() {
        return (String)getAttributeInternal(ADDRESS4);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Address4.
     * @param value value to set the Address4
     */
    public void setAddress4(String value) {
        setAttributeInternal(ADDRESS4, value);
    }

    /**
     * Gets the attribute value for the attribute AddressId.
     * @return the attribute value for the attribute AddressId
     */
    public oracle.jbo.domain.Number getAddressId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute AddressId.
     * @param value value to set the AddressId
     */
    public void setAddressId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ADDRESSID, value);
    }

    /**
     * Gets the attribute value for the attribute AssignedById.
     * @return the attribute value for the attribute AssignedById
     */
    public oracle.jbo.domain.Number getAssignedById() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNEDBYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute AssignedById.
     * @param value value to set the AssignedById
     */
    public void setAssignedById(oracle.jbo.domain.Number value) {
        setAttributeInternal(ASSIGNEDBYID, value);
    }

    /**
     * Gets the attribute value for the attribute AssignedFlag.
     * @return the attribute value for the attribute AssignedFlag
     */
    public String getAssignedFlag() {
        return (String)getAttributeInternal(ASSIGNEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute AssignedFlag.
     * @param value value to set the AssignedFlag
     */
    public void setAssignedFlag(String value) {
        setAttributeInternal(ASSIGNEDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute Assignee.
     * @return the attribute value for the attribute Assignee
     */
    public String getAssignee() {
        return (String)getAttributeInternal(ASSIGNEE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Assignee.
     * @param value value to set the Assignee
     */
    public void setAssignee(String value) {
        setAttributeInternal(ASSIGNEE, value);
    }

    /**
     * Gets the attribute value for the attribute AssignmentStatusId.
     * @return the attribute value for the attribute AssignmentStatusId
     */
    public oracle.jbo.domain.Number getAssignmentStatusId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNMENTSTATUSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute AssignmentStatusId.
     * @param value value to set the AssignmentStatusId
     */
    public void setAssignmentStatusId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ASSIGNMENTSTATUSID, value);
    }

    /**
     * Gets the attribute value for the attribute BaseTaskNumber.
     * @return the attribute value for the attribute BaseTaskNumber
     */
    public String getBaseTaskNumber() {
        return (String)getAttributeInternal(BASETASKNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute BaseTaskNumber.
     * @param value value to set the BaseTaskNumber
     */
    public void setBaseTaskNumber(String value) {
        setAttributeInternal(BASETASKNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute BookingEndDate.
     * @return the attribute value for the attribute BookingEndDate
     */
    public Date getBookingEndDate() {
        return (Date)getAttributeInternal(BOOKINGENDDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute BookingEndDate.
     * @param value value to set the BookingEndDate
     */
    public void setBookingEndDate(Date value) {
        setAttributeInternal(BOOKINGENDDATE, value);
    }

    /**
     * Gets the attribute value for the attribute BookingStartDate.
     * @return the attribute value for the attribute BookingStartDate
     */
    public Date getBookingStartDate() {
        return (Date)getAttributeInternal(BOOKINGSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute BookingStartDate.
     * @param value value to set the BookingStartDate
     */
    public void setBookingStartDate(Date value) {
        setAttributeInternal(BOOKINGSTARTDATE, value);
    }

    /**
     * Gets the attribute value for the attribute CancelledFlag.
     * @return the attribute value for the attribute CancelledFlag
     */
    public String getCancelledFlag() {
        return (String)getAttributeInternal(CANCELLEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CancelledFlag.
     * @param value value to set the CancelledFlag
     */
    public void setCancelledFlag(String value) {
        setAttributeInternal(CANCELLEDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute City.
     * @return the attribute value for the attribute City
     */
    public String getCity() {
        return (String)getAttributeInternal(CITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute City.
     * @param value value to set the City
     */
    public void setCity(String value) {
        setAttributeInternal(CITY, value);
    }

    /**
     * Gets the attribute value for the attribute ClosedFlag.
     * @return the attribute value for the attribute ClosedFlag
     */
    public String getClosedFlag() {
        return (String)getAttributeInternal(CLOSEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ClosedFlag.
     * @param value value to set the ClosedFlag
     */
    public void setClosedFlag(String value) {
        setAttributeInternal(CLOSEDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute CompletedFlag.
     * @return the attribute value for the attribute CompletedFlag
     */
    public String getCompletedFlag() {
        return (String)getAttributeInternal(COMPLETEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CompletedFlag.
     * @param value value to set the CompletedFlag
     */
    public void setCompletedFlag(String value) {
        setAttributeInternal(COMPLETEDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute ContractServiceId.
     * @return the attribute value for the attribute ContractServiceId
     */
    public oracle.jbo.domain.Number getContractServiceId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CONTRACTSERVICEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ContractServiceId.
     * @param value value to set the ContractServiceId
     */
    public void setContractServiceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CONTRACTSERVICEID, value);
    }

    /**
     * Gets the attribute value for the attribute Country.
     * @return the attribute value for the attribute Country
     */
    public String getCountry() {
        return (String)getAttributeInternal(COUNTRY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Country.
     * @param value value to set the Country
     */
    public void setCountry(String value) {
        setAttributeInternal(COUNTRY, value);
    }

    /**
     * Gets the attribute value for the attribute County.
     * @return the attribute value for the attribute County
     */
    public String getCounty() {
        return (String)getAttributeInternal(COUNTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute County.
     * @param value value to set the County
     */
    public void setCounty(String value) {
        setAttributeInternal(COUNTY, value);
    }

    /**
     * Gets the attribute value for the attribute CreatedBy.
     * @return the attribute value for the attribute CreatedBy
     */
    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CreatedBy.
     * @param value value to set the CreatedBy
     */
    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**
     * Gets the attribute value for the attribute CreationDate.
     * @return the attribute value for the attribute CreationDate
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CreationDate.
     * @param value value to set the CreationDate
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**
     * Gets the attribute value for the attribute CriticalTaskFlag.
     * @return the attribute value for the attribute CriticalTaskFlag
     */
    public String getCriticalTaskFlag() {
        return (String)getAttributeInternal(CRITICALTASKFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CriticalTaskFlag.
     * @param value value to set the CriticalTaskFlag
     */
    public void setCriticalTaskFlag(String value) {
        setAttributeInternal(CRITICALTASKFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute CurrentSerialNumber.
     * @return the attribute value for the attribute CurrentSerialNumber
     */
    public String getCurrentSerialNumber() {
        return (String)getAttributeInternal(CURRENTSERIALNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CurrentSerialNumber.
     * @param value value to set the CurrentSerialNumber
     */
    public void setCurrentSerialNumber(String value) {
        setAttributeInternal(CURRENTSERIALNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute CustomerId.
     * @return the attribute value for the attribute CustomerId
     */
    public oracle.jbo.domain.Number getCustomerId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CustomerId.
     * @param value value to set the CustomerId
     */
    public void setCustomerId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTOMERID, value);
    }

    /**
     * Gets the attribute value for the attribute CustomerProductId.
     * @return the attribute value for the attribute CustomerProductId
     */
    public oracle.jbo.domain.Number getCustomerProductId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERPRODUCTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CustomerProductId.
     * @param value value to set the CustomerProductId
     */
    public void setCustomerProductId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTOMERPRODUCTID, value);
    }

    /**
     * Gets the attribute value for the attribute CustAccountId.
     * @return the attribute value for the attribute CustAccountId
     */
    public oracle.jbo.domain.Number getCustAccountId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CUSTACCOUNTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CustAccountId.
     * @param value value to set the CustAccountId
     */
    public void setCustAccountId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTACCOUNTID, value);
    }

    /**
     * Gets the attribute value for the attribute CustImpLevel.
     * @return the attribute value for the attribute CustImpLevel
     */
    public oracle.jbo.domain.Number getCustImpLevel() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CUSTIMPLEVEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute CustImpLevel.
     * @param value value to set the CustImpLevel
     */
    public void setCustImpLevel(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTIMPLEVEL, value);
    }

    /**
     * Gets the attribute value for the attribute Description.
     * @return the attribute value for the attribute Description
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Description.
     * @param value value to set the Description
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the attribute Duration.
     * @return the attribute value for the attribute Duration
     */
    public oracle.jbo.domain.Number getDuration() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DURATION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Duration.
     * @param value value to set the Duration
     */
    public void setDuration(oracle.jbo.domain.Number value) {
        setAttributeInternal(DURATION, value);
    }

    /**
     * Gets the attribute value for the attribute DurationUom.
     * @return the attribute value for the attribute DurationUom
     */
    public String getDurationUom() {
        return (String)getAttributeInternal(DURATIONUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute DurationUom.
     * @param value value to set the DurationUom
     */
    public void setDurationUom(String value) {
        setAttributeInternal(DURATIONUOM, value);
    }

    /**
     * Gets the attribute value for the attribute Effort.
     * @return the attribute value for the attribute Effort
     */
    public String getEffort() {
        // Effort is held as a String, while ActualEffort and PlannedEffort are
        // oracle.jbo.domain.Number. Its case in setAttrInvokeAccessor casts to String to match.
        return (String)getAttributeInternal(EFFORT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Effort.
     * @param value value to set the Effort
     */
    public void setEffort(String value) {
        setAttributeInternal(EFFORT, value);
    }

    /**
     * Gets the attribute value for the attribute EndDateType.
     * @return the attribute value for the attribute EndDateType
     */
    public String getEndDateType() {
        return (String)getAttributeInternal(ENDDATETYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute EndDateType.
     * @param value value to set the EndDateType
     */
    public void setEndDateType(String value) {
        setAttributeInternal(ENDDATETYPE, value);
    }

    /**
     * Gets the attribute value for the attribute Escalation.
     * @return the attribute value for the attribute Escalation
     */
    public String getEscalation() {
        return (String)getAttributeInternal(ESCALATION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Escalation.
     * @param value value to set the Escalation
     */
    public void setEscalation(String value) {
        setAttributeInternal(ESCALATION, value);
    }

    /**
     * Gets the attribute value for the attribute EscalationLevel.
     * @return the attribute value for the attribute EscalationLevel
     */
    public String getEscalationLevel() {
        return (String)getAttributeInternal(ESCALATIONLEVEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute EscalationLevel.
     * @param value value to set the EscalationLevel
     */
    public void setEscalationLevel(String value) {
        setAttributeInternal(ESCALATIONLEVEL, value);
    }

    /**
     * Gets the attribute value for the attribute EscalationOwner.
     * @return the attribute value for the attribute EscalationOwner
     */
    public String getEscalationOwner() {
        return (String)getAttributeInternal(ESCALATIONOWNER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute EscalationOwner.
     * @param value value to set the EscalationOwner
     */
    public void setEscalationOwner(String value) {
        setAttributeInternal(ESCALATIONOWNER, value);
    }

    /**
     * Gets the attribute value for the attribute EscalationStatus.
     * @return the attribute value for the attribute EscalationStatus
     */
    public String getEscalationStatus() {
        return (String)getAttributeInternal(ESCALATIONSTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute EscalationStatus.
     * @param value value to set the EscalationStatus
     */
    public void setEscalationStatus(String value) {
        setAttributeInternal(ESCALATIONSTATUS, value);
    }

    /**
     * Gets the attribute value for the attribute ExpectedResolutionDate.
     * @return the attribute value for the attribute ExpectedResolutionDate
     */
    public Date getExpectedResolutionDate() {
        return (Date)getAttributeInternal(EXPECTEDRESOLUTIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ExpectedResolutionDate.
     * @param value value to set the ExpectedResolutionDate
     */
    public void setExpectedResolutionDate(Date value) {
        setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
    }

    /**
     * Gets the attribute value for the attribute FollowUpTask.
     * @return the attribute value for the attribute FollowUpTask
     */
    public String getFollowUpTask() {
        return (String)getAttributeInternal(FOLLOWUPTASK);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute FollowUpTask.
     * @param value value to set the FollowUpTask
     */
    public void setFollowUpTask(String value) {
        setAttributeInternal(FOLLOWUPTASK, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentAccountId.
     * @return the attribute value for the attribute IncidentAccountId
     */
    public oracle.jbo.domain.Number getIncidentAccountId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTACCOUNTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentAccountId.
     * @param value value to set the IncidentAccountId
     */
    public void setIncidentAccountId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTACCOUNTID, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentCreationDate.
     * @return the attribute value for the attribute IncidentCreationDate
     */
    public Date getIncidentCreationDate() {
        return (Date)getAttributeInternal(INCIDENTCREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentCreationDate.
     * @param value value to set the IncidentCreationDate
     */
    public void setIncidentCreationDate(Date value) {
        setAttributeInternal(INCIDENTCREATIONDATE, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentCustomerId.
     * @return the attribute value for the attribute IncidentCustomerId
     */
    public oracle.jbo.domain.Number getIncidentCustomerId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTCUSTOMERID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentCustomerId.
     * @param value value to set the IncidentCustomerId
     */
    public void setIncidentCustomerId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTCUSTOMERID, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentCustomerName.
     * @return the attribute value for the attribute IncidentCustomerName
     */
    public String getIncidentCustomerName() {
        return (String)getAttributeInternal(INCIDENTCUSTOMERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentCustomerName.
     * @param value value to set the IncidentCustomerName
     */
    public void setIncidentCustomerName(String value) {
        setAttributeInternal(INCIDENTCUSTOMERNAME, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentId.
     * @return the attribute value for the attribute IncidentId
     */
    public oracle.jbo.domain.Number getIncidentId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentId.
     * @param value value to set the IncidentId
     */
    public void setIncidentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTID, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentNumber.
     * @return the attribute value for the attribute IncidentNumber
     */
    public String getIncidentNumber() {
        return (String)getAttributeInternal(INCIDENTNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentNumber.
     * @param value value to set the IncidentNumber
     */
    public void setIncidentNumber(String value) {
        setAttributeInternal(INCIDENTNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentTypeId.
     * @return the attribute value for the attribute IncidentTypeId
     */
    public oracle.jbo.domain.Number getIncidentTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTTYPEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentTypeId.
     * @param value value to set the IncidentTypeId
     */
    public void setIncidentTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTTYPEID, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentTypeName.
     * @return the attribute value for the attribute IncidentTypeName
     */
    public String getIncidentTypeName() {
        return (String)getAttributeInternal(INCIDENTTYPENAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentTypeName.
     * @param value value to set the IncidentTypeName
     */
    public void setIncidentTypeName(String value) {
        setAttributeInternal(INCIDENTTYPENAME, value);
    }

    /**
     * Gets the attribute value for the attribute IncidentUrgencyId.
     * @return the attribute value for the attribute IncidentUrgencyId
     */
    public oracle.jbo.domain.Number getIncidentUrgencyId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTURGENCYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute IncidentUrgencyId.
     * @param value value to set the IncidentUrgencyId
     */
    public void setIncidentUrgencyId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTURGENCYID, value);
    }

    /**
     * Gets the attribute value for the attribute InstalledBaseFlag.
     * @return the attribute value for the attribute InstalledBaseFlag
     */
    public String getInstalledBaseFlag() {
        return (String)getAttributeInternal(INSTALLEDBASEFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute InstalledBaseFlag.
     * @param value value to set the InstalledBaseFlag
     */
    public void setInstalledBaseFlag(String value) {
        setAttributeInternal(INSTALLEDBASEFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute InventoryItemId.
     * @return the attribute value for the attribute InventoryItemId
     */
    public oracle.jbo.domain.Number getInventoryItemId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute InventoryItemId.
     * @param value value to set the InventoryItemId
     */
    public void setInventoryItemId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVENTORYITEMID, value);
    }

    /**
     * Gets the attribute value for the attribute InvItemRevision.
     * @return the attribute value for the attribute InvItemRevision
     */
    public String getInvItemRevision() {
        return (String)getAttributeInternal(INVITEMREVISION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute InvItemRevision.
     * @param value value to set the InvItemRevision
     */
    public void setInvItemRevision(String value) {
        setAttributeInternal(INVITEMREVISION, value);
    }

    /**
     * Gets the attribute value for the attribute InvOrganizationId.
     * @return the attribute value for the attribute InvOrganizationId
     */
    public oracle.jbo.domain.Number getInvOrganizationId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVORGANIZATIONID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute InvOrganizationId.
     * @param value value to set the InvOrganizationId
     */
    public void setInvOrganizationId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVORGANIZATIONID, value);
    }

    /**
     * Gets the attribute value for the attribute LastModifiedBy.
     * @return the attribute value for the attribute LastModifiedBy
     */
    public String getLastModifiedBy() {
        // LastModifiedBy is a String, while LastUpdatedBy just below is a Number. The two are
        // separate attributes with separate slots.
        return (String)getAttributeInternal(LASTMODIFIEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LastModifiedBy.
     * @param value value to set the LastModifiedBy
     */
    public void setLastModifiedBy(String value) {
        setAttributeInternal(LASTMODIFIEDBY, value);
    }

    /**
     * Gets the attribute value for the attribute LastUpdatedBy.
     * @return the attribute value for the attribute LastUpdatedBy
     */
    public oracle.jbo.domain.Number getLastUpdatedBy() {
        // Holds a Number, unlike LastModifiedBy above. Passing a String through the generic setter
        // throws at the cast in setAttrInvokeAccessor.
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LastUpdatedBy.
     * @param value value to set the LastUpdatedBy
     */
    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**
     * Gets the attribute value for the attribute LastUpdateDate.
     * @return the attribute value for the attribute LastUpdateDate
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LastUpdateDate.
     * @param value value to set the LastUpdateDate
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**
     * Gets the attribute value for the attribute LastUpdateLogin.
     * @return the attribute value for the attribute LastUpdateLogin
     */
    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LastUpdateLogin.
     * @param value value to set the LastUpdateLogin
     */
    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * Gets the attribute value for the attribute LocationId.
     * @return the attribute value for the attribute LocationId
     */
    public oracle.jbo.domain.Number getLocationId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LocationId.
     * @param value value to set the LocationId
     */
    public void setLocationId(oracle.jbo.domain.Number value) {
        setAttributeInternal(LOCATIONID, value);
    }

    /**
     * Gets the attribute value for the attribute ObjectVersionNumber.
     * @return the attribute value for the attribute ObjectVersionNumber
     */
    public oracle.jbo.domain.Number getObjectVersionNumber() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ObjectVersionNumber.
     * @param value value to set the ObjectVersionNumber
     */
    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute ObligationDate.
     * @return the attribute value for the attribute ObligationDate
     */
    public Date getObligationDate() {
        return (Date)getAttributeInternal(OBLIGATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ObligationDate.
     * @param value value to set the ObligationDate
     */
    public void setObligationDate(Date value) {
        setAttributeInternal(OBLIGATIONDATE, value);
    }

    /**
     * Gets the attribute value for the attribute OpenFlag.
     * @return the attribute value for the attribute OpenFlag
     */
    public String getOpenFlag() {
        return (String)getAttributeInternal(OPENFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute OpenFlag.
     * @param value value to set the OpenFlag
     */
    public void setOpenFlag(String value) {
        setAttributeInternal(OPENFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute OrgId.
     * @return the attribute value for the attribute OrgId
     */
    public oracle.jbo.domain.Number getOrgId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the attribute OwnerId.
     * @return the attribute value for the attribute OwnerId
     */
    public oracle.jbo.domain.Number getOwnerId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OWNERID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute OwnerId.
     * @param value value to set the OwnerId
     */
    public void setOwnerId(oracle.jbo.domain.Number value) {
        setAttributeInternal(OWNERID, value);
    }

    /**
     * Gets the attribute value for the attribute OwnerTerritoryId.
     * @return the attribute value for the attribute OwnerTerritoryId
     */
    public oracle.jbo.domain.Number getOwnerTerritoryId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OWNERTERRITORYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute OwnerTerritoryId.
     * @param value value to set the OwnerTerritoryId
     */
    public void setOwnerTerritoryId(oracle.jbo.domain.Number value) {
        setAttributeInternal(OWNERTERRITORYID, value);
    }

    /**
     * Gets the attribute value for the attribute OwnerTypeCode.
     * @return the attribute value for the attribute OwnerTypeCode
     */
    public String getOwnerTypeCode() {
        return (String)getAttributeInternal(OWNERTYPECODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute OwnerTypeCode.
     * @param value value to set the OwnerTypeCode
     */
    public void setOwnerTypeCode(String value) {
        setAttributeInternal(OWNERTYPECODE, value);
    }

    /**
     * Gets the attribute value for the attribute ParentTaskId.
     * @return the attribute value for the attribute ParentTaskId
     */
    public oracle.jbo.domain.Number getParentTaskId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PARENTTASKID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ParentTaskId.
     * @param value value to set the ParentTaskId
     */
    public void setParentTaskId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARENTTASKID, value);
    }

    /**
     * Gets the attribute value for the attribute PartsBackOrdered.
     * @return the attribute value for the attribute PartsBackOrdered
     */
    public String getPartsBackOrdered() {
        return (String)getAttributeInternal(PARTSBACKORDERED);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PartsBackOrdered.
     * @param value value to set the PartsBackOrdered
     */
    public void setPartsBackOrdered(String value) {
        setAttributeInternal(PARTSBACKORDERED, value);
    }

    /**
     * Gets the attribute value for the attribute PartyNumber.
     * @return the attribute value for the attribute PartyNumber
     */
    public String getPartyNumber() {
        return (String)getAttributeInternal(PARTYNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PartyNumber.
     * @param value value to set the PartyNumber
     */
    public void setPartyNumber(String value) {
        setAttributeInternal(PARTYNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute PartySiteName.
     * @return the attribute value for the attribute PartySiteName
     */
    public String getPartySiteName() {
        return (String)getAttributeInternal(PARTYSITENAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PartySiteName.
     * @param value value to set the PartySiteName
     */
    public void setPartySiteName(String value) {
        setAttributeInternal(PARTYSITENAME, value);
    }

    /**
     * Gets the attribute value for the attribute PlannedEffort.
     * @return the attribute value for the attribute PlannedEffort
     */
    public oracle.jbo.domain.Number getPlannedEffort() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PLANNEDEFFORT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PlannedEffort.
     * @param value value to set the PlannedEffort
     */
    public void setPlannedEffort(oracle.jbo.domain.Number value) {
        setAttributeInternal(PLANNEDEFFORT, value);
    }

    /**
     * Gets the attribute value for the attribute PlannedEffortUom.
     * @return the attribute value for the attribute PlannedEffortUom
     */
    public String getPlannedEffortUom() {
        return (String)getAttributeInternal(PLANNEDEFFORTUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PlannedEffortUom.
     * @param value value to set the PlannedEffortUom
     */
    public void setPlannedEffortUom(String value) {
        setAttributeInternal(PLANNEDEFFORTUOM, value);
    }

    /**
     * Gets the attribute value for the attribute PlannedEndDate.
     * @return the attribute value for the attribute PlannedEndDate
     */
    public Date getPlannedEndDate() {
        return (Date)getAttributeInternal(PLANNEDENDDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PlannedEndDate.
     * @param value value to set the PlannedEndDate
     */
    public void setPlannedEndDate(Date value) {
        setAttributeInternal(PLANNEDENDDATE, value);
    }

    /**
     * Gets the attribute value for the attribute PlannedStartDate.
     * @return the attribute value for the attribute PlannedStartDate
     */
    public Date getPlannedStartDate() {
        return (Date)getAttributeInternal(PLANNEDSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PlannedStartDate.
     * @param value value to set the PlannedStartDate
     */
    public void setPlannedStartDate(Date value) {
        setAttributeInternal(PLANNEDSTARTDATE, value);
    }

    /**
     * Gets the attribute value for the attribute PostalCode.
     * @return the attribute value for the attribute PostalCode
     */
    public String getPostalCode() {
        return (String)getAttributeInternal(POSTALCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute PostalCode.
     * @param value value to set the PostalCode
     */
    public void setPostalCode(String value) {
        setAttributeInternal(POSTALCODE, value);
    }

    /**
     * Gets the attribute value for the attribute ProblemCode.
     * @return the attribute value for the attribute ProblemCode
     */
    public String getProblemCode() {
        return (String)getAttributeInternal(PROBLEMCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ProblemCode.
     * @param value value to set the ProblemCode
     */
    public void setProblemCode(String value) {
        setAttributeInternal(PROBLEMCODE, value);
    }

    /**
     * Gets the attribute value for the attribute ProductDescription.
     * @return the attribute value for the attribute ProductDescription
     */
    public String getProductDescription() {
        return (String)getAttributeInternal(PRODUCTDESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ProductDescription.
     * @param value value to set the ProductDescription
     */
    public void setProductDescription(String value) {
        setAttributeInternal(PRODUCTDESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the attribute ProductName.
     * @return the attribute value for the attribute ProductName
     */
    public String getProductName() {
        return (String)getAttributeInternal(PRODUCTNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ProductName.
     * @param value value to set the ProductName
     */
    public void setProductName(String value) {
        setAttributeInternal(PRODUCTNAME, value);
    }

    /**
     * Gets the attribute value for the attribute ProductRevision.
     * @return the attribute value for the attribute ProductRevision
     */
    public String getProductRevision() {
        return (String)getAttributeInternal(PRODUCTREVISION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ProductRevision.
     * @param value value to set the ProductRevision
     */
    public void setProductRevision(String value) {
        setAttributeInternal(PRODUCTREVISION, value);
    }

    /**
     * Gets the attribute value for the attribute Province.
     * @return the attribute value for the attribute Province
     */
    public String getProvince() {
        return (String)getAttributeInternal(PROVINCE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Province.
     * @param value value to set the Province
     */
    public void setProvince(String value) {
        setAttributeInternal(PROVINCE, value);
    }

    /**
     * Gets the attribute value for the attribute RejectedFlag.
     * @return the attribute value for the attribute RejectedFlag
     */
    public String getRejectedFlag() {
        return (String)getAttributeInternal(REJECTEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute RejectedFlag.
     * @param value value to set the RejectedFlag
     */
    public void setRejectedFlag(String value) {
        setAttributeInternal(REJECTEDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute RejectionMessage.
     * @return the attribute value for the attribute RejectionMessage
     */
    public String getRejectionMessage() {
        return (String)getAttributeInternal(REJECTIONMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute RejectionMessage.
     * @param value value to set the RejectionMessage
     */
    public void setRejectionMessage(String value) {
        setAttributeInternal(REJECTIONMESSAGE, value);
    }

    /**
     * Gets the attribute value for the attribute ResolutionCode.
     * @return the attribute value for the attribute ResolutionCode
     */
    public String getResolutionCode() {
        return (String)getAttributeInternal(RESOLUTIONCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ResolutionCode.
     * @param value value to set the ResolutionCode
     */
    public void setResolutionCode(String value) {
        setAttributeInternal(RESOLUTIONCODE, value);
    }

    /**
     * Gets the attribute value for the attribute ResourceId.
     * @return the attribute value for the attribute ResourceId
     */
    public oracle.jbo.domain.Number getResourceId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ResourceId.
     * @param value value to set the ResourceId
     */
    public void setResourceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(RESOURCEID, value);
    }

    /**
     * Gets the attribute value for the attribute ResourceTypeCode.
     * @return the attribute value for the attribute ResourceTypeCode
     */
    public String getResourceTypeCode() {
        return (String)getAttributeInternal(RESOURCETYPECODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ResourceTypeCode.
     * @param value value to set the ResourceTypeCode
     */
    public void setResourceTypeCode(String value) {
        setAttributeInternal(RESOURCETYPECODE, value);
    }

    /**
     * Gets the attribute value for the attribute RevisionQtyControlCode.
     * @return the attribute value for the attribute RevisionQtyControlCode
     */
    public oracle.jbo.domain.Number getRevisionQtyControlCode() {
        // Despite the "Code" suffix, this attribute is an oracle.jbo.domain.Number, not a String
        // like the other code attributes.
        return (oracle.jbo.domain.Number)getAttributeInternal(REVISIONQTYCONTROLCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute RevisionQtyControlCode.
     * @param value value to set the RevisionQtyControlCode
     */
    public void setRevisionQtyControlCode(oracle.jbo.domain.Number value) {
        setAttributeInternal(REVISIONQTYCONTROLCODE, value);
    }

    /**
     * Gets the attribute value for the attribute ScheduledEndDate.
     * @return the attribute value for the attribute ScheduledEndDate
     */
    public Date getScheduledEndDate() {
        return (Date)getAttributeInternal(SCHEDULEDENDDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ScheduledEndDate.
     * @param value value to set the ScheduledEndDate
     */
    public void setScheduledEndDate(Date value) {
        setAttributeInternal(SCHEDULEDENDDATE, value);
    }

    /**
     * Gets the attribute value for the attribute ScheduledStartDate.
     * @return the attribute value for the attribute ScheduledStartDate
     */
    public Date getScheduledStartDate() {
        return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute ScheduledStartDate.
     * @param value value to set the ScheduledStartDate
     */
    public void setScheduledStartDate(Date value) {
        setAttributeInternal(SCHEDULEDSTARTDATE, value);
    }

    /**
     * Gets the attribute value for the attribute SourceObjectId.
     * @return the attribute value for the attribute SourceObjectId
     */
    public oracle.jbo.domain.Number getSourceObjectId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SourceObjectId.
     * @param value value to set the SourceObjectId
     */
    public void setSourceObjectId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SOURCEOBJECTID, value);
    }

    /**
     * Gets the attribute value for the attribute SourceObjectName.
     * @return the attribute value for the attribute SourceObjectName
     */
    public String getSourceObjectName() {
        return (String)getAttributeInternal(SOURCEOBJECTNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SourceObjectName.
     * @param value value to set the SourceObjectName
     */
    public void setSourceObjectName(String value) {
        setAttributeInternal(SOURCEOBJECTNAME, value);
    }

    /**
     * Gets the attribute value for the attribute SourceObjectTypeCode.
     * @return the attribute value for the attribute SourceObjectTypeCode
     */
    public String getSourceObjectTypeCode() {
        return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SourceObjectTypeCode.
     * @param value value to set the SourceObjectTypeCode
     */
    public void setSourceObjectTypeCode(String value) {
        setAttributeInternal(SOURCEOBJECTTYPECODE, value);
    }

    /**
     * Gets the attribute value for the attribute StartDateType.
     * @return the attribute value for the attribute StartDateType
     */
    public String getStartDateType() {
        return (String)getAttributeInternal(STARTDATETYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute StartDateType.
     * @param value value to set the StartDateType
     */
    public void setStartDateType(String value) {
        setAttributeInternal(STARTDATETYPE, value);
    }

    /**
     * Gets the attribute value for the attribute State.
     * @return the attribute value for the attribute State
     */
    public String getState() {
        return (String)getAttributeInternal(STATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute State.
     * @param value value to set the State
     */
    public void setState(String value) {
        setAttributeInternal(STATE, value);
    }

    /**
     * Gets the attribute value for the attribute StatusSchedulableFlag.
     * @return the attribute value for the attribute StatusSchedulableFlag
     */
    public String getStatusSchedulableFlag() {
        return (String)getAttributeInternal(STATUSSCHEDULABLEFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute StatusSchedulableFlag.
     * @param value value to set the StatusSchedulableFlag
     */
    public void setStatusSchedulableFlag(String value) {
        setAttributeInternal(STATUSSCHEDULABLEFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute Summary.
     * @return the attribute value for the attribute Summary
     */
    public String getSummary() {
        return (String)getAttributeInternal(SUMMARY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Summary.
     * @param value value to set the Summary
     */
    public void setSummary(String value) {
        setAttributeInternal(SUMMARY, value);
    }

    /**
     * Gets the attribute value for the attribute TaskAssignmentId.
     * @return the attribute value for the attribute TaskAssignmentId
     */
    public oracle.jbo.domain.Number getTaskAssignmentId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskAssignmentId.
     * @param value value to set the TaskAssignmentId
     */
    public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKASSIGNMENTID, value);
    }

    /**
     * Gets the attribute value for the attribute TaskAssignmentStatus.
     * @return the attribute value for the attribute TaskAssignmentStatus
     */
    public String getTaskAssignmentStatus() {
        return (String)getAttributeInternal(TASKASSIGNMENTSTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskAssignmentStatus.
     * @param value value to set the TaskAssignmentStatus
     */
    public void setTaskAssignmentStatus(String value) {
        setAttributeInternal(TASKASSIGNMENTSTATUS, value);
    }

    /**
     * Gets the attribute value for the attribute TaskConfirmationStatus.
     * @return the attribute value for the attribute TaskConfirmationStatus
     */
    public String getTaskConfirmationStatus() {
        return (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskConfirmationStatus.
     * @param value value to set the TaskConfirmationStatus
     */
    public void setTaskConfirmationStatus(String value) {
        setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
    }

    /**
     * Gets the attribute value for the attribute TaskId.
     * @return the attribute value for the attribute TaskId
     */
    public oracle.jbo.domain.Number getTaskId() {
        // Primary key attribute. createPrimaryKey builds its key from a value of this same type.
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskId.
     * @param value value to set the TaskId
     */
    public void setTaskId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**
     * Gets the attribute value for the attribute TaskName.
     * @return the attribute value for the attribute TaskName
     */
    public String getTaskName() {
        return (String)getAttributeInternal(TASKNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskName.
     * @param value value to set the TaskName
     */
    public void setTaskName(String value) {
        setAttributeInternal(TASKNAME, value);
    }

    /**
     * Gets the attribute value for the attribute TaskNumber.
     * @return the attribute value for the attribute TaskNumber
     */
    public String getTaskNumber() {
        return (String)getAttributeInternal(TASKNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskNumber.
     * @param value value to set the TaskNumber
     */
    public void setTaskNumber(String value) {
        setAttributeInternal(TASKNUMBER, value);
    }

    /**
     * Gets the attribute value for the attribute TaskOwner.
     * @return the attribute value for the attribute TaskOwner
     */
    public String getTaskOwner() {
        return (String)getAttributeInternal(TASKOWNER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskOwner.
     * @param value value to set the TaskOwner
     */
    public void setTaskOwner(String value) {
        setAttributeInternal(TASKOWNER, value);
    }

    /**
     * Gets the attribute value for the attribute TaskPriority.
     * @return the attribute value for the attribute TaskPriority
     */
    public String getTaskPriority() {
        return (String)getAttributeInternal(TASKPRIORITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskPriority.
     * @param value value to set the TaskPriority
     */
    public void setTaskPriority(String value) {
        setAttributeInternal(TASKPRIORITY, value);
    }

    /**
     * Gets the attribute value for the attribute TaskPriorityId.
     * @return the attribute value for the attribute TaskPriorityId
     */
    public oracle.jbo.domain.Number getTaskPriorityId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskPriorityId.
     * @param value value to set the TaskPriorityId
     */
    public void setTaskPriorityId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKPRIORITYID, value);
    }

    /**
     * Gets the attribute value for the attribute TaskSplitFlag.
     * @return the attribute value for the attribute TaskSplitFlag
     */
    public String getTaskSplitFlag() {
        return (String)getAttributeInternal(TASKSPLITFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskSplitFlag.
     * @param value value to set the TaskSplitFlag
     */
    public void setTaskSplitFlag(String value) {
        setAttributeInternal(TASKSPLITFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute TaskStatus.
     * @return the attribute value for the attribute TaskStatus
     */
    public String getTaskStatus() {
        return (String)getAttributeInternal(TASKSTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskStatus.
     * @param value value to set the TaskStatus
     */
    public void setTaskStatus(String value) {
        setAttributeInternal(TASKSTATUS, value);
    }

    /**
     * Gets the attribute value for the attribute TaskStatusId.
     * @return the attribute value for the attribute TaskStatusId
     */
    public oracle.jbo.domain.Number getTaskStatusId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskStatusId.
     * @param value value to set the TaskStatusId
     */
    public void setTaskStatusId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKSTATUSID, value);
    }

    /**
     * Gets the attribute value for the attribute TaskTimezoneId.
     * @return the attribute value for the attribute TaskTimezoneId
     */
    public oracle.jbo.domain.Number getTaskTimezoneId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKTIMEZONEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskTimezoneId.
     * @param value value to set the TaskTimezoneId
     */
    public void setTaskTimezoneId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKTIMEZONEID, value);
    }

    /**
     * Gets the attribute value for the attribute TaskType.
     * @return the attribute value for the attribute TaskType
     */
    public String getTaskType() {
        return (String)getAttributeInternal(TASKTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskType.
     * @param value value to set the TaskType
     */
    public void setTaskType(String value) {
        setAttributeInternal(TASKTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute TaskTypeId.
     * @return the attribute value for the attribute TaskTypeId
     */
    public oracle.jbo.domain.Number getTaskTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TaskTypeId.
     * @param value value to set the TaskTypeId
     */
    public void setTaskTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKTYPEID, value);
    }

    /**
     * Gets the attribute value for the attribute TimezoneId.
     * @return the attribute value for the attribute TimezoneId
     */
    public oracle.jbo.domain.Number getTimezoneId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TIMEZONEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TimezoneId.
     * @param value value to set the TimezoneId
     */
    public void setTimezoneId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TIMEZONEID, value);
    }

    /**
     * Gets the attribute value for the attribute TimeZoneCode.
     * @return the attribute value for the attribute TimeZoneCode
     */
    public String getTimeZoneCode() {
        // The accessor spells this TimeZoneCode, while the Id variants use Timezone. Code that
        // calls these methods by name must use each spelling exactly as written.
        return (String)getAttributeInternal(TIMEZONECODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TimeZoneCode.
     * @param value value to set the TimeZoneCode
     */
    public void setTimeZoneCode(String value) {
        setAttributeInternal(TIMEZONECODE, value);
    }

    /**
     * Gets the attribute value for the attribute TypeSchedulableFlag.
     * @return the attribute value for the attribute TypeSchedulableFlag
     */
    public String getTypeSchedulableFlag() {
        return (String)getAttributeInternal(TYPESCHEDULABLEFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute TypeSchedulableFlag.
     * @param value value to set the TypeSchedulableFlag
     */
    public void setTypeSchedulableFlag(String value) {
        setAttributeInternal(TYPESCHEDULABLEFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute WorkingFlag.
     * @return the attribute value for the attribute WorkingFlag
     */
    public String getWorkingFlag() {
        return (String)getAttributeInternal(WORKINGFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute WorkingFlag.
     * @param value value to set the WorkingFlag
     */
    public void setWorkingFlag(String value) {
        setAttributeInternal(WORKINGFLAG, value);
    }

    /**
     * @param attrDef the attribute definition information
     * @return the attribute value for the entity attribute
     * @throws Exception
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic reads by index are dispatched to the typed getters, so a getter that later gains
        // extra logic is honoured by both typed and generic callers. Every constant from 0 to 114
        // needs a case here.
        switch (index) {
        case ACTUALEFFORT:
            return getActualEffort();
        case ACTUALEFFORTUOM:
            return getActualEffortUom();
        case ACTUALENDDATE:
            return getActualEndDate();
        case ACTUALSTARTDATE:
            return getActualStartDate();
        case ADDRESS1:
            return getAddress1();
        case ADDRESS2:
            return getAddress2();
        case ADDRESS3:
            return getAddress3();
        case ADDRESS4:
            return getAddress4();
        case ADDRESSID:
            return getAddressId();
        case ASSIGNEDBYID:
            return getAssignedById();
        case ASSIGNEDFLAG:
            return getAssignedFlag();
        case ASSIGNEE:
            return getAssignee();
        case ASSIGNMENTSTATUSID:
            return getAssignmentStatusId();
        case BASETASKNUMBER:
            return getBaseTaskNumber();
        case BOOKINGENDDATE:
            return getBookingEndDate();
        case BOOKINGSTARTDATE:
            return getBookingStartDate();
        case CANCELLEDFLAG:
            return getCancelledFlag();
        case CITY:
            return getCity();
        case CLOSEDFLAG:
            return getClosedFlag();
        case COMPLETEDFLAG:
            return getCompletedFlag();
        case CONTRACTSERVICEID:
            return getContractServiceId();
        case COUNTRY:
            return getCountry();
        case COUNTY:
            return getCounty();
        case CREATEDBY:
            return getCreatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case CRITICALTASKFLAG:
            return getCriticalTaskFlag();
        case CURRENTSERIALNUMBER:
            return getCurrentSerialNumber();
        case CUSTOMERID:
            return getCustomerId();
        case CUSTOMERPRODUCTID:
            return getCustomerProductId();
        case CUSTACCOUNTID:
            return getCustAccountId();
        case CUSTIMPLEVEL:
            return getCustImpLevel();
        case DESCRIPTION:
            return getDescription();
        case DURATION:
            return getDuration();
        case DURATIONUOM:
            return getDurationUom();
        case EFFORT:
            return getEffort();
        case ENDDATETYPE:
            return getEndDateType();
        case ESCALATION:
            return getEscalation();
        case ESCALATIONLEVEL:
            return getEscalationLevel();
        case ESCALATIONOWNER:
            return getEscalationOwner();
        case ESCALATIONSTATUS:
            return getEscalationStatus();
        case EXPECTEDRESOLUTIONDATE:
            return getExpectedResolutionDate();
        case FOLLOWUPTASK:
            return getFollowUpTask();
        case INCIDENTACCOUNTID:
            return getIncidentAccountId();
        case INCIDENTCREATIONDATE:
            return getIncidentCreationDate();
        case INCIDENTCUSTOMERID:
            return getIncidentCustomerId();
        case INCIDENTCUSTOMERNAME:
            return getIncidentCustomerName();
        case INCIDENTID:
            return getIncidentId();
        case INCIDENTNUMBER:
            return getIncidentNumber();
        case INCIDENTTYPEID:
            return getIncidentTypeId();
        case INCIDENTTYPENAME:
            return getIncidentTypeName();
        case INCIDENTURGENCYID:
            return getIncidentUrgencyId();
        case INSTALLEDBASEFLAG:
            return getInstalledBaseFlag();
        case INVENTORYITEMID:
            return getInventoryItemId();
        case INVITEMREVISION:
            return getInvItemRevision();
        case INVORGANIZATIONID:
            return getInvOrganizationId();
        case LASTMODIFIEDBY:
            return getLastModifiedBy();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        case LOCATIONID:
            return getLocationId();
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        case OBLIGATIONDATE:
            return getObligationDate();
        case OPENFLAG:
            return getOpenFlag();
        case ORGID:
            return getOrgId();
        case OWNERID:
            return getOwnerId();
        case OWNERTERRITORYID:
            return getOwnerTerritoryId();
        case OWNERTYPECODE:
            return getOwnerTypeCode();
        case PARENTTASKID:
            return getParentTaskId();
        case PARTSBACKORDERED:
            return getPartsBackOrdered();
        case PARTYNUMBER:
            return getPartyNumber();
        case PARTYSITENAME:
            return getPartySiteName();
        case PLANNEDEFFORT:
            return getPlannedEffort();
        case PLANNEDEFFORTUOM:
            return getPlannedEffortUom();
        case PLANNEDENDDATE:
            return getPlannedEndDate();
        case PLANNEDSTARTDATE:
            return getPlannedStartDate();
        case POSTALCODE:
            return getPostalCode();
        case PROBLEMCODE:
            return getProblemCode();
        case PRODUCTDESCRIPTION:
            return getProductDescription();
        case PRODUCTNAME:
            return getProductName();
        case PRODUCTREVISION:
            return getProductRevision();
        case PROVINCE:
            return getProvince();
        case REJECTEDFLAG:
            return getRejectedFlag();
        case REJECTIONMESSAGE:
            return getRejectionMessage();
        case RESOLUTIONCODE:
            return getResolutionCode();
        case RESOURCEID:
            return getResourceId();
        case RESOURCETYPECODE:
            return getResourceTypeCode();
        case REVISIONQTYCONTROLCODE:
            return getRevisionQtyControlCode();
        case SCHEDULEDENDDATE:
            return getScheduledEndDate();
        case SCHEDULEDSTARTDATE:
            return getScheduledStartDate();
        case SOURCEOBJECTID:
            return getSourceObjectId();
        case SOURCEOBJECTNAME:
            return getSourceObjectName();
        case SOURCEOBJECTTYPECODE:
            return getSourceObjectTypeCode();
        case STARTDATETYPE:
            return getStartDateType();
        case STATE:
            return getState();
        case STATUSSCHEDULABLEFLAG:
            return getStatusSchedulableFlag();
        case SUMMARY:
            return getSummary();
        case TASKASSIGNMENTID:
            return getTaskAssignmentId();
        case TASKASSIGNMENTSTATUS:
            return getTaskAssignmentStatus();
        case TASKCONFIRMATIONSTATUS:
            return getTaskConfirmationStatus();
        case TASKID:
            return getTaskId();
        case TASKNAME:
            return getTaskName();
        case TASKNUMBER:
            return getTaskNumber();
        case TASKOWNER:
            return getTaskOwner();
        case TASKPRIORITY:
            return getTaskPriority();
        case TASKPRIORITYID:
            return getTaskPriorityId();
        case TASKSPLITFLAG:
            return getTaskSplitFlag();
        case TASKSTATUS:
            return getTaskStatus();
        case TASKSTATUSID:
            return getTaskStatusId();
        case TASKTIMEZONEID:
            return getTaskTimezoneId();
        case TASKTYPE:
            return getTaskType();
        case TASKTYPEID:
            return getTaskTypeId();
        case TIMEZONEID:
            return getTimezoneId();
        case TIMEZONECODE:
            return getTimeZoneCode();
        case TYPESCHEDULABLEFLAG:
            return getTypeSchedulableFlag();
        case WORKINGFLAG:
            return getWorkingFlag();
        // Indices this class does not declare go to the superclass, which handles any attributes
        // it defines itself.
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * @param attrDef the attribute definition information
     * @param value the value to assign to the entity attribute
     * @throws Exception
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Mirror of getAttrInvokeAccessor for writes. Each case casts the untyped value to the
        // attribute's declared type and calls the typed setter, then returns, so no case falls
        // into the next.
        switch (index) {
        case ACTUALEFFORT:
            // A value of the wrong type throws ClassCastException at this cast, before anything is
            // stored. A null value passes every cast here and is stored as null.
            setActualEffort((oracle.jbo.domain.Number)value);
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
        case ADDRESS1:
            setAddress1((String)value);
            return;
        case ADDRESS2:
            setAddress2((String)value);
            return;
        case ADDRESS3:
            setAddress3((String)value);
            return;
        case ADDRESS4:
            setAddress4((String)value);
            return;
        case ADDRESSID:
            setAddressId((oracle.jbo.domain.Number)value);
            return;
        case ASSIGNEDBYID:
            setAssignedById((oracle.jbo.domain.Number)value);
            return;
        case ASSIGNEDFLAG:
            setAssignedFlag((String)value);
            return;
        case ASSIGNEE:
            setAssignee((String)value);
            return;
        case ASSIGNMENTSTATUSID:
            setAssignmentStatusId((oracle.jbo.domain.Number)value);
            return;
        case BASETASKNUMBER:
            setBaseTaskNumber((String)value);
            return;
        case BOOKINGENDDATE:
            setBookingEndDate((Date)value);
            return;
        case BOOKINGSTARTDATE:
            setBookingStartDate((Date)value);
            return;
        case CANCELLEDFLAG:
            setCancelledFlag((String)value);
            return;
        case CITY:
            setCity((String)value);
            return;
        case CLOSEDFLAG:
            setClosedFlag((String)value);
            return;
        case COMPLETEDFLAG:
            setCompletedFlag((String)value);
            return;
        case CONTRACTSERVICEID:
            setContractServiceId((oracle.jbo.domain.Number)value);
            return;
        case COUNTRY:
            setCountry((String)value);
            return;
        case COUNTY:
            setCounty((String)value);
            return;
        case CREATEDBY:
            setCreatedBy((oracle.jbo.domain.Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case CRITICALTASKFLAG:
            setCriticalTaskFlag((String)value);
            return;
        case CURRENTSERIALNUMBER:
            setCurrentSerialNumber((String)value);
            return;
        case CUSTOMERID:
            setCustomerId((oracle.jbo.domain.Number)value);
            return;
        case CUSTOMERPRODUCTID:
            setCustomerProductId((oracle.jbo.domain.Number)value);
            return;
        case CUSTACCOUNTID:
            setCustAccountId((oracle.jbo.domain.Number)value);
            return;
        case CUSTIMPLEVEL:
            setCustImpLevel((oracle.jbo.domain.Number)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
            return;
        case DURATION:
            setDuration((oracle.jbo.domain.Number)value);
            return;
        case DURATIONUOM:
            setDurationUom((String)value);
            return;
        case EFFORT:
            setEffort((String)value);
            return;
        case ENDDATETYPE:
            setEndDateType((String)value);
            return;
        case ESCALATION:
            setEscalation((String)value);
            return;
        case ESCALATIONLEVEL:
            setEscalationLevel((String)value);
            return;
        case ESCALATIONOWNER:
            setEscalationOwner((String)value);
            return;
        case ESCALATIONSTATUS:
            setEscalationStatus((String)value);
            return;
        case EXPECTEDRESOLUTIONDATE:
            setExpectedResolutionDate((Date)value);
            return;
        case FOLLOWUPTASK:
            setFollowUpTask((String)value);
            return;
        case INCIDENTACCOUNTID:
            setIncidentAccountId((oracle.jbo.domain.Number)value);
            return;
        case INCIDENTCREATIONDATE:
            setIncidentCreationDate((Date)value);
            return;
        case INCIDENTCUSTOMERID:
            setIncidentCustomerId((oracle.jbo.domain.Number)value);
            return;
        case INCIDENTCUSTOMERNAME:
            setIncidentCustomerName((String)value);
            return;
        case INCIDENTID:
            setIncidentId((oracle.jbo.domain.Number)value);
            return;
        case INCIDENTNUMBER:
            setIncidentNumber((String)value);
            return;
        case INCIDENTTYPEID:
            setIncidentTypeId((oracle.jbo.domain.Number)value);
            return;
        case INCIDENTTYPENAME:
            setIncidentTypeName((String)value);
            return;
        case INCIDENTURGENCYID:
            setIncidentUrgencyId((oracle.jbo.domain.Number)value);
            return;
        case INSTALLEDBASEFLAG:
            setInstalledBaseFlag((String)value);
            return;
        case INVENTORYITEMID:
            setInventoryItemId((oracle.jbo.domain.Number)value);
            return;
        case INVITEMREVISION:
            setInvItemRevision((String)value);
            return;
        case INVORGANIZATIONID:
            setInvOrganizationId((oracle.jbo.domain.Number)value);
            return;
        case LASTMODIFIEDBY:
            setLastModifiedBy((String)value);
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
        case LOCATIONID:
            setLocationId((oracle.jbo.domain.Number)value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((oracle.jbo.domain.Number)value);
            return;
        case OBLIGATIONDATE:
            setObligationDate((Date)value);
            return;
        case OPENFLAG:
            setOpenFlag((String)value);
            return;
        case ORGID:
            setOrgId((oracle.jbo.domain.Number)value);
            return;
        case OWNERID:
            setOwnerId((oracle.jbo.domain.Number)value);
            return;
        case OWNERTERRITORYID:
            setOwnerTerritoryId((oracle.jbo.domain.Number)value);
            return;
        case OWNERTYPECODE:
            setOwnerTypeCode((String)value);
            return;
        case PARENTTASKID:
            setParentTaskId((oracle.jbo.domain.Number)value);
            return;
        case PARTSBACKORDERED:
            setPartsBackOrdered((String)value);
            return;
        case PARTYNUMBER:
            setPartyNumber((String)value);
            return;
        case PARTYSITENAME:
            setPartySiteName((String)value);
            return;
        case PLANNEDEFFORT:
            setPlannedEffort((oracle.jbo.domain.Number)value);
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
        case POSTALCODE:
            setPostalCode((String)value);
            return;
        case PROBLEMCODE:
            setProblemCode((String)value);
            return;
        case PRODUCTDESCRIPTION:
            setProductDescription((String)value);
            return;
        case PRODUCTNAME:
            setProductName((String)value);
            return;
        case PRODUCTREVISION:
            setProductRevision((String)value);
            return;
        case PROVINCE:
            setProvince((String)value);
            return;
        case REJECTEDFLAG:
            setRejectedFlag((String)value);
            return;
        case REJECTIONMESSAGE:
            setRejectionMessage((String)value);
            return;
        case RESOLUTIONCODE:
            setResolutionCode((String)value);
            return;
        case RESOURCEID:
            setResourceId((oracle.jbo.domain.Number)value);
            return;
        case RESOURCETYPECODE:
            setResourceTypeCode((String)value);
            return;
        case REVISIONQTYCONTROLCODE:
            setRevisionQtyControlCode((oracle.jbo.domain.Number)value);
            return;
        case SCHEDULEDENDDATE:
            setScheduledEndDate((Date)value);
            return;
        case SCHEDULEDSTARTDATE:
            setScheduledStartDate((Date)value);
            return;
        case SOURCEOBJECTID:
            setSourceObjectId((oracle.jbo.domain.Number)value);
            return;
        case SOURCEOBJECTNAME:
            setSourceObjectName((String)value);
            return;
        case SOURCEOBJECTTYPECODE:
            setSourceObjectTypeCode((String)value);
            return;
        case STARTDATETYPE:
            setStartDateType((String)value);
            return;
        case STATE:
            setState((String)value);
            return;
        case STATUSSCHEDULABLEFLAG:
            setStatusSchedulableFlag((String)value);
            return;
        case SUMMARY:
            setSummary((String)value);
            return;
        case TASKASSIGNMENTID:
            setTaskAssignmentId((oracle.jbo.domain.Number)value);
            return;
        case TASKASSIGNMENTSTATUS:
            setTaskAssignmentStatus((String)value);
            return;
        case TASKCONFIRMATIONSTATUS:
            setTaskConfirmationStatus((String)value);
            return;
        case TASKID:
            setTaskId((oracle.jbo.domain.Number)value);
            return;
        case TASKNAME:
            setTaskName((String)value);
            return;
        case TASKNUMBER:
            setTaskNumber((String)value);
            return;
        case TASKOWNER:
            setTaskOwner((String)value);
            return;
        case TASKPRIORITY:
            setTaskPriority((String)value);
            return;
        case TASKPRIORITYID:
            setTaskPriorityId((oracle.jbo.domain.Number)value);
            return;
        case TASKSPLITFLAG:
            setTaskSplitFlag((String)value);
            return;
        case TASKSTATUS:
            setTaskStatus((String)value);
            return;
        case TASKSTATUSID:
            setTaskStatusId((oracle.jbo.domain.Number)value);
            return;
        case TASKTIMEZONEID:
            setTaskTimezoneId((oracle.jbo.domain.Number)value);
            return;
        case TASKTYPE:
            setTaskType((String)value);
            return;
        case TASKTYPEID:
            setTaskTypeId((oracle.jbo.domain.Number)value);
            return;
        case TIMEZONEID:
            setTimezoneId((oracle.jbo.domain.Number)value);
            return;
        case TIMEZONECODE:
            setTimeZoneCode((String)value);
            return;
        case TYPESCHEDULABLEFLAG:
            setTypeSchedulableFlag((String)value);
            return;
        case WORKINGFLAG:
            setWorkingFlag((String)value);
            return;
        // Indices not declared above are passed unchanged to the superclass, which deals with them
        // or rejects them.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * Shared by all instances. It is read and written only inside the synchronized
     * getDefinitionObject, which keeps the lazy initialisation consistent across threads.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**
     * Creates a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number taskId) {
        // The key holds exactly one value, matching the single TaskId key attribute. If the
        // definition's primary key ever gains more attributes, this array must list them in the
        // same order. A null taskId is wrapped as-is.
        return new Key(new Object[]{taskId});
    }
}
