// Stand-in for the suite's task entity (a task row with its attributes, posted to its table): a new task
// takes its id from JTF_TASKS_S and is posted numbered by its id (a TASK-sourced task as its own
// source), with its owner's assignment.
package oracle.apps.jtf.cac.schema.server;

import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * Assigns the id when the row is created, so insertRow can derive other fields from it before the
 * row is posted. insertRow fills in the number, the source id and name, and the version only where
 * the code sets them, then calls super.insertRow, so those values are part of the posted row. For
 * example, a task with id 1234, no number and source type TASK gets number "1234", source id 1234
 * and source name "1234"; a number already given is kept and also used as the source name. After
 * posting, an owner assignment is inserted over the transaction's JDBC connection only when an
 * owner id is set, with the transaction's user id as both creator and updater, and a failed insert
 * is rethrown as JboException. Each accessor reads or writes the attribute at the index held by
 * its matching constant.
 */
public class TaskEOImpl extends OAPlsqlEntityImpl {
    public static final int TASKID = 0;
    public static final int CREATEDBY = 1;
    public static final int CREATIONDATE = 2;
    public static final int LASTUPDATEDBY = 3;
    public static final int LASTUPDATEDATE = 4;
    public static final int LASTUPDATELOGIN = 5;
    public static final int OBJECTVERSIONNUMBER = 6;
    public static final int TASKNUMBER = 7;
    public static final int TASKTYPEID = 8;
    public static final int TASKSTATUSID = 9;
    public static final int TASKPRIORITYID = 10;
    public static final int OWNERID = 11;
    public static final int OWNERTYPECODE = 12;
    public static final int OWNERSTATUSID = 13;
    public static final int CUSTOMERID = 14;
    public static final int CUSTACCOUNTID = 15;
    public static final int ADDRESSID = 16;
    public static final int LOCATIONID = 17;
    public static final int PLANNEDSTARTDATE = 18;
    public static final int PLANNEDENDDATE = 19;
    public static final int SCHEDULEDSTARTDATE = 20;
    public static final int SCHEDULEDENDDATE = 21;
    public static final int ACTUALSTARTDATE = 22;
    public static final int ACTUALENDDATE = 23;
    public static final int TIMEZONEID = 24;
    public static final int SOURCEOBJECTTYPECODE = 25;
    public static final int SOURCEOBJECTID = 26;
    public static final int SOURCEOBJECTNAME = 27;
    public static final int DURATION = 28;
    public static final int DURATIONUOM = 29;
    public static final int PLANNEDEFFORT = 30;
    public static final int PLANNEDEFFORTUOM = 31;
    public static final int ACTUALEFFORT = 32;
    public static final int ACTUALEFFORTUOM = 33;
    public static final int PRIVATEFLAG = 34;
    public static final int PUBLISHFLAG = 35;
    public static final int RESTRICTCLOSUREFLAG = 36;
    public static final int TEMPLATEID = 37;
    public static final int TEMPLATEGROUPID = 38;
    public static final int PARENTTASKID = 39;
    public static final int SUBJECT = 40;
    public static final int DESCRIPTION = 41;
    public static final int ATTRIBUTE1 = 42;
    public static final int ATTRIBUTE2 = 43;
    public static final int ATTRIBUTE3 = 44;
    public static final int ATTRIBUTE4 = 45;
    public static final int ATTRIBUTE5 = 46;
    public static final int ATTRIBUTE6 = 47;
    public static final int ATTRIBUTE7 = 48;
    public static final int ATTRIBUTE8 = 49;
    public static final int ATTRIBUTE9 = 50;
    public static final int ATTRIBUTE10 = 51;
    public static final int ATTRIBUTE11 = 52;
    public static final int ATTRIBUTE12 = 53;
    public static final int ATTRIBUTE13 = 54;
    public static final int ATTRIBUTE14 = 55;
    public static final int ATTRIBUTE15 = 56;
    public static final int ATTRIBUTECATEGORY = 57;

    /** A new task: its id is the next value of JTF_TASKS_S. */
    protected void create(oracle.jbo.AttributeList attributeList) {
        super.create(attributeList);
        populateAttribute(TASKID, getOADBTransaction().getSequenceValue("JTF_TASKS_S"));
    }

    /**
     * Posts a new task, one without a number numbered by its id, at version 1, with its owner's
     * assignment (role OWNER, the owner's status). A task whose source type is TASK is its own
     * source: source id its id, source name its number.
     */
    protected void insertRow() {
        if (getTaskNumber() == null) populateAttribute(TASKNUMBER, getTaskId().stringValue());
        if ("TASK".equals(getSourceObjectTypeCode())) {
            populateAttribute(SOURCEOBJECTID, getTaskId());
            populateAttribute(SOURCEOBJECTNAME, getTaskNumber());
        }
        if (getObjectVersionNumber() == null) populateAttribute(OBJECTVERSIONNUMBER, new Number(1));
        super.insertRow();
        if (getOwnerId() == null) return;
        try (java.sql.PreparedStatement ps = getOADBTransaction().getJdbcConnection().prepareStatement(
                 "INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID, "
                 + "ASSIGNEE_ROLE, OBJECT_VERSION_NUMBER, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE) "
                 + "VALUES (?, ?, ?, ?, ?, 'OWNER', 1, ?, SYSDATE, ?, SYSDATE)")) {
            ps.setBigDecimal(1, getOADBTransaction().getSequenceValue("JTF_TASK_ASSIGNMENTS_S").bigDecimalValue());
            ps.setBigDecimal(2, getTaskId().bigDecimalValue());
            ps.setString(3, getOwnerTypeCode());
            ps.setBigDecimal(4, getOwnerId().bigDecimalValue());
            ps.setObject(5, getOwnerStatusId() == null ? null : getOwnerStatusId().bigDecimalValue());
            ps.setInt(6, getOADBTransaction().getUserId());
            ps.setInt(7, getOADBTransaction().getUserId());
            ps.executeUpdate();
        } catch (java.sql.SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
    }

    public Number getTaskId() { return (Number) getAttributeInternal(TASKID); }

    public void setTaskId(Number value) { setAttributeInternal(TASKID, value); }

    public Number getCreatedBy() { return (Number) getAttributeInternal(CREATEDBY); }

    public Date getCreationDate() { return (Date) getAttributeInternal(CREATIONDATE); }

    public Number getLastUpdatedBy() { return (Number) getAttributeInternal(LASTUPDATEDBY); }

    public Date getLastUpdateDate() { return (Date) getAttributeInternal(LASTUPDATEDATE); }

    public Number getLastUpdateLogin() { return (Number) getAttributeInternal(LASTUPDATELOGIN); }

    public Number getObjectVersionNumber() { return (Number) getAttributeInternal(OBJECTVERSIONNUMBER); }

    public void setObjectVersionNumber(Number value) { setAttributeInternal(OBJECTVERSIONNUMBER, value); }

    public String getTaskNumber() { return (String) getAttributeInternal(TASKNUMBER); }

    public Number getTaskTypeId() { return (Number) getAttributeInternal(TASKTYPEID); }

    public Number getTaskStatusId() { return (Number) getAttributeInternal(TASKSTATUSID); }

    public Number getTaskPriorityId() { return (Number) getAttributeInternal(TASKPRIORITYID); }

    public Number getOwnerId() { return (Number) getAttributeInternal(OWNERID); }

    public void setOwnerId(Number value) { setAttributeInternal(OWNERID, value); }

    public String getOwnerTypeCode() { return (String) getAttributeInternal(OWNERTYPECODE); }

    public void setOwnerTypeCode(String value) { setAttributeInternal(OWNERTYPECODE, value); }

    public Number getOwnerStatusId() { return (Number) getAttributeInternal(OWNERSTATUSID); }

    public Number getCustomerId() { return (Number) getAttributeInternal(CUSTOMERID); }

    public Number getCustAccountId() { return (Number) getAttributeInternal(CUSTACCOUNTID); }

    public Number getAddressId() { return (Number) getAttributeInternal(ADDRESSID); }

    public Number getLocationId() { return (Number) getAttributeInternal(LOCATIONID); }

    public Date getPlannedStartDate() { return (Date) getAttributeInternal(PLANNEDSTARTDATE); }

    public void setPlannedStartDate(Date value) { setAttributeInternal(PLANNEDSTARTDATE, value); }

    public Date getPlannedEndDate() { return (Date) getAttributeInternal(PLANNEDENDDATE); }

    public void setPlannedEndDate(Date value) { setAttributeInternal(PLANNEDENDDATE, value); }

    public Date getScheduledStartDate() { return (Date) getAttributeInternal(SCHEDULEDSTARTDATE); }

    public Date getScheduledEndDate() { return (Date) getAttributeInternal(SCHEDULEDENDDATE); }

    public Date getActualStartDate() { return (Date) getAttributeInternal(ACTUALSTARTDATE); }

    public Date getActualEndDate() { return (Date) getAttributeInternal(ACTUALENDDATE); }

    public Number getTimezoneId() { return (Number) getAttributeInternal(TIMEZONEID); }

    public String getSourceObjectTypeCode() { return (String) getAttributeInternal(SOURCEOBJECTTYPECODE); }

    public Number getSourceObjectId() { return (Number) getAttributeInternal(SOURCEOBJECTID); }

    public String getSourceObjectName() { return (String) getAttributeInternal(SOURCEOBJECTNAME); }

    public Number getDuration() { return (Number) getAttributeInternal(DURATION); }

    public String getDurationUom() { return (String) getAttributeInternal(DURATIONUOM); }

    public Number getPlannedEffort() { return (Number) getAttributeInternal(PLANNEDEFFORT); }

    public String getPlannedEffortUom() { return (String) getAttributeInternal(PLANNEDEFFORTUOM); }

    public Number getActualEffort() { return (Number) getAttributeInternal(ACTUALEFFORT); }

    public String getActualEffortUom() { return (String) getAttributeInternal(ACTUALEFFORTUOM); }

    public String getPrivateFlag() { return (String) getAttributeInternal(PRIVATEFLAG); }

    public String getPublishFlag() { return (String) getAttributeInternal(PUBLISHFLAG); }

    public String getRestrictClosureFlag() { return (String) getAttributeInternal(RESTRICTCLOSUREFLAG); }

    public Number getTemplateId() { return (Number) getAttributeInternal(TEMPLATEID); }

    public Number getTemplateGroupId() { return (Number) getAttributeInternal(TEMPLATEGROUPID); }

    public Number getParentTaskId() { return (Number) getAttributeInternal(PARENTTASKID); }

    public String getSubject() { return (String) getAttributeInternal(SUBJECT); }

    public String getDescription() { return (String) getAttributeInternal(DESCRIPTION); }

    public String getAttribute1() { return (String) getAttributeInternal(ATTRIBUTE1); }

    public String getAttribute2() { return (String) getAttributeInternal(ATTRIBUTE2); }

    public String getAttribute3() { return (String) getAttributeInternal(ATTRIBUTE3); }

    public String getAttribute4() { return (String) getAttributeInternal(ATTRIBUTE4); }

    public String getAttribute5() { return (String) getAttributeInternal(ATTRIBUTE5); }

    public String getAttribute6() { return (String) getAttributeInternal(ATTRIBUTE6); }

    public String getAttribute7() { return (String) getAttributeInternal(ATTRIBUTE7); }

    public String getAttribute8() { return (String) getAttributeInternal(ATTRIBUTE8); }

    public String getAttribute9() { return (String) getAttributeInternal(ATTRIBUTE9); }

    public String getAttribute10() { return (String) getAttributeInternal(ATTRIBUTE10); }

    public String getAttribute11() { return (String) getAttributeInternal(ATTRIBUTE11); }

    public String getAttribute12() { return (String) getAttributeInternal(ATTRIBUTE12); }

    public String getAttribute13() { return (String) getAttributeInternal(ATTRIBUTE13); }

    public String getAttribute14() { return (String) getAttributeInternal(ATTRIBUTE14); }

    public String getAttribute15() { return (String) getAttributeInternal(ATTRIBUTE15); }

    public String getAttributeCategory() { return (String) getAttributeInternal(ATTRIBUTECATEGORY); }
}
