// Stand-in for the suite's task entity (a task row with its attributes, posted to its table).
package oracle.apps.jtf.cac.schema.server;

import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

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

    public Number getTaskId() { return (Number) getAttributeInternal(TASKID); }

    public void setTaskId(Number value) { setAttributeInternal(TASKID, value); }

    public Number getCreatedBy() { return (Number) getAttributeInternal(CREATEDBY); }

    public void setCreatedBy(Number value) { setAttributeInternal(CREATEDBY, value); }

    public Date getCreationDate() { return (Date) getAttributeInternal(CREATIONDATE); }

    public void setCreationDate(Date value) { setAttributeInternal(CREATIONDATE, value); }

    public Number getLastUpdatedBy() { return (Number) getAttributeInternal(LASTUPDATEDBY); }

    public void setLastUpdatedBy(Number value) { setAttributeInternal(LASTUPDATEDBY, value); }

    public Date getLastUpdateDate() { return (Date) getAttributeInternal(LASTUPDATEDATE); }

    public void setLastUpdateDate(Date value) { setAttributeInternal(LASTUPDATEDATE, value); }

    public Number getLastUpdateLogin() { return (Number) getAttributeInternal(LASTUPDATELOGIN); }

    public void setLastUpdateLogin(Number value) { setAttributeInternal(LASTUPDATELOGIN, value); }

    public Number getObjectVersionNumber() { return (Number) getAttributeInternal(OBJECTVERSIONNUMBER); }

    public void setObjectVersionNumber(Number value) { setAttributeInternal(OBJECTVERSIONNUMBER, value); }

    public String getTaskNumber() { return (String) getAttributeInternal(TASKNUMBER); }

    public void setTaskNumber(String value) { setAttributeInternal(TASKNUMBER, value); }

    public Number getTaskTypeId() { return (Number) getAttributeInternal(TASKTYPEID); }

    public void setTaskTypeId(Number value) { setAttributeInternal(TASKTYPEID, value); }

    public Number getTaskStatusId() { return (Number) getAttributeInternal(TASKSTATUSID); }

    public void setTaskStatusId(Number value) { setAttributeInternal(TASKSTATUSID, value); }

    public Number getTaskPriorityId() { return (Number) getAttributeInternal(TASKPRIORITYID); }

    public void setTaskPriorityId(Number value) { setAttributeInternal(TASKPRIORITYID, value); }

    public Number getOwnerId() { return (Number) getAttributeInternal(OWNERID); }

    public void setOwnerId(Number value) { setAttributeInternal(OWNERID, value); }

    public String getOwnerTypeCode() { return (String) getAttributeInternal(OWNERTYPECODE); }

    public void setOwnerTypeCode(String value) { setAttributeInternal(OWNERTYPECODE, value); }

    public Number getOwnerStatusId() { return (Number) getAttributeInternal(OWNERSTATUSID); }

    public void setOwnerStatusId(Number value) { setAttributeInternal(OWNERSTATUSID, value); }

    public Number getCustomerId() { return (Number) getAttributeInternal(CUSTOMERID); }

    public void setCustomerId(Number value) { setAttributeInternal(CUSTOMERID, value); }

    public Number getCustAccountId() { return (Number) getAttributeInternal(CUSTACCOUNTID); }

    public void setCustAccountId(Number value) { setAttributeInternal(CUSTACCOUNTID, value); }

    public Number getAddressId() { return (Number) getAttributeInternal(ADDRESSID); }

    public void setAddressId(Number value) { setAttributeInternal(ADDRESSID, value); }

    public Number getLocationId() { return (Number) getAttributeInternal(LOCATIONID); }

    public void setLocationId(Number value) { setAttributeInternal(LOCATIONID, value); }

    public Date getPlannedStartDate() { return (Date) getAttributeInternal(PLANNEDSTARTDATE); }

    public void setPlannedStartDate(Date value) { setAttributeInternal(PLANNEDSTARTDATE, value); }

    public Date getPlannedEndDate() { return (Date) getAttributeInternal(PLANNEDENDDATE); }

    public void setPlannedEndDate(Date value) { setAttributeInternal(PLANNEDENDDATE, value); }

    public Date getScheduledStartDate() { return (Date) getAttributeInternal(SCHEDULEDSTARTDATE); }

    public void setScheduledStartDate(Date value) { setAttributeInternal(SCHEDULEDSTARTDATE, value); }

    public Date getScheduledEndDate() { return (Date) getAttributeInternal(SCHEDULEDENDDATE); }

    public void setScheduledEndDate(Date value) { setAttributeInternal(SCHEDULEDENDDATE, value); }

    public Date getActualStartDate() { return (Date) getAttributeInternal(ACTUALSTARTDATE); }

    public void setActualStartDate(Date value) { setAttributeInternal(ACTUALSTARTDATE, value); }

    public Date getActualEndDate() { return (Date) getAttributeInternal(ACTUALENDDATE); }

    public void setActualEndDate(Date value) { setAttributeInternal(ACTUALENDDATE, value); }

    public Number getTimezoneId() { return (Number) getAttributeInternal(TIMEZONEID); }

    public void setTimezoneId(Number value) { setAttributeInternal(TIMEZONEID, value); }

    public String getSourceObjectTypeCode() { return (String) getAttributeInternal(SOURCEOBJECTTYPECODE); }

    public void setSourceObjectTypeCode(String value) { setAttributeInternal(SOURCEOBJECTTYPECODE, value); }

    public Number getSourceObjectId() { return (Number) getAttributeInternal(SOURCEOBJECTID); }

    public void setSourceObjectId(Number value) { setAttributeInternal(SOURCEOBJECTID, value); }

    public String getSourceObjectName() { return (String) getAttributeInternal(SOURCEOBJECTNAME); }

    public void setSourceObjectName(String value) { setAttributeInternal(SOURCEOBJECTNAME, value); }

    public Number getDuration() { return (Number) getAttributeInternal(DURATION); }

    public void setDuration(Number value) { setAttributeInternal(DURATION, value); }

    public String getDurationUom() { return (String) getAttributeInternal(DURATIONUOM); }

    public void setDurationUom(String value) { setAttributeInternal(DURATIONUOM, value); }

    public Number getPlannedEffort() { return (Number) getAttributeInternal(PLANNEDEFFORT); }

    public void setPlannedEffort(Number value) { setAttributeInternal(PLANNEDEFFORT, value); }

    public String getPlannedEffortUom() { return (String) getAttributeInternal(PLANNEDEFFORTUOM); }

    public void setPlannedEffortUom(String value) { setAttributeInternal(PLANNEDEFFORTUOM, value); }

    public Number getActualEffort() { return (Number) getAttributeInternal(ACTUALEFFORT); }

    public void setActualEffort(Number value) { setAttributeInternal(ACTUALEFFORT, value); }

    public String getActualEffortUom() { return (String) getAttributeInternal(ACTUALEFFORTUOM); }

    public void setActualEffortUom(String value) { setAttributeInternal(ACTUALEFFORTUOM, value); }

    public String getPrivateFlag() { return (String) getAttributeInternal(PRIVATEFLAG); }

    public void setPrivateFlag(String value) { setAttributeInternal(PRIVATEFLAG, value); }

    public String getPublishFlag() { return (String) getAttributeInternal(PUBLISHFLAG); }

    public void setPublishFlag(String value) { setAttributeInternal(PUBLISHFLAG, value); }

    public String getRestrictClosureFlag() { return (String) getAttributeInternal(RESTRICTCLOSUREFLAG); }

    public void setRestrictClosureFlag(String value) { setAttributeInternal(RESTRICTCLOSUREFLAG, value); }

    public Number getTemplateId() { return (Number) getAttributeInternal(TEMPLATEID); }

    public void setTemplateId(Number value) { setAttributeInternal(TEMPLATEID, value); }

    public Number getTemplateGroupId() { return (Number) getAttributeInternal(TEMPLATEGROUPID); }

    public void setTemplateGroupId(Number value) { setAttributeInternal(TEMPLATEGROUPID, value); }

    public Number getParentTaskId() { return (Number) getAttributeInternal(PARENTTASKID); }

    public void setParentTaskId(Number value) { setAttributeInternal(PARENTTASKID, value); }

    public String getSubject() { return (String) getAttributeInternal(SUBJECT); }

    public void setSubject(String value) { setAttributeInternal(SUBJECT, value); }

    public String getDescription() { return (String) getAttributeInternal(DESCRIPTION); }

    public void setDescription(String value) { setAttributeInternal(DESCRIPTION, value); }

    public String getAttribute1() { return (String) getAttributeInternal(ATTRIBUTE1); }

    public void setAttribute1(String value) { setAttributeInternal(ATTRIBUTE1, value); }

    public String getAttribute2() { return (String) getAttributeInternal(ATTRIBUTE2); }

    public void setAttribute2(String value) { setAttributeInternal(ATTRIBUTE2, value); }

    public String getAttribute3() { return (String) getAttributeInternal(ATTRIBUTE3); }

    public void setAttribute3(String value) { setAttributeInternal(ATTRIBUTE3, value); }

    public String getAttribute4() { return (String) getAttributeInternal(ATTRIBUTE4); }

    public void setAttribute4(String value) { setAttributeInternal(ATTRIBUTE4, value); }

    public String getAttribute5() { return (String) getAttributeInternal(ATTRIBUTE5); }

    public void setAttribute5(String value) { setAttributeInternal(ATTRIBUTE5, value); }

    public String getAttribute6() { return (String) getAttributeInternal(ATTRIBUTE6); }

    public void setAttribute6(String value) { setAttributeInternal(ATTRIBUTE6, value); }

    public String getAttribute7() { return (String) getAttributeInternal(ATTRIBUTE7); }

    public void setAttribute7(String value) { setAttributeInternal(ATTRIBUTE7, value); }

    public String getAttribute8() { return (String) getAttributeInternal(ATTRIBUTE8); }

    public void setAttribute8(String value) { setAttributeInternal(ATTRIBUTE8, value); }

    public String getAttribute9() { return (String) getAttributeInternal(ATTRIBUTE9); }

    public void setAttribute9(String value) { setAttributeInternal(ATTRIBUTE9, value); }

    public String getAttribute10() { return (String) getAttributeInternal(ATTRIBUTE10); }

    public void setAttribute10(String value) { setAttributeInternal(ATTRIBUTE10, value); }

    public String getAttribute11() { return (String) getAttributeInternal(ATTRIBUTE11); }

    public void setAttribute11(String value) { setAttributeInternal(ATTRIBUTE11, value); }

    public String getAttribute12() { return (String) getAttributeInternal(ATTRIBUTE12); }

    public void setAttribute12(String value) { setAttributeInternal(ATTRIBUTE12, value); }

    public String getAttribute13() { return (String) getAttributeInternal(ATTRIBUTE13); }

    public void setAttribute13(String value) { setAttributeInternal(ATTRIBUTE13, value); }

    public String getAttribute14() { return (String) getAttributeInternal(ATTRIBUTE14); }

    public void setAttribute14(String value) { setAttributeInternal(ATTRIBUTE14, value); }

    public String getAttribute15() { return (String) getAttributeInternal(ATTRIBUTE15); }

    public void setAttribute15(String value) { setAttributeInternal(ATTRIBUTE15, value); }

    public String getAttributeCategory() { return (String) getAttributeInternal(ATTRIBUTECATEGORY); }

    public void setAttributeCategory(String value) { setAttributeInternal(ATTRIBUTECATEGORY, value); }
}
