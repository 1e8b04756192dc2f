// Stand-in for the suite's task assignee entity (a task assignment row, posted to its table).
package oracle.apps.jtf.cac.schema.server;

import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

public class TaskAssigneeEOImpl extends OAPlsqlEntityImpl {
    public static final int TASKASSIGNMENTID = 0;
    public static final int CREATEDBY = 1;
    public static final int CREATIONDATE = 2;
    public static final int LASTUPDATEDBY = 3;
    public static final int LASTUPDATEDATE = 4;
    public static final int LASTUPDATELOGIN = 5;
    public static final int OBJECTVERSIONNUMBER = 6;
    public static final int TASKID = 7;
    public static final int RESOURCETYPECODE = 8;
    public static final int RESOURCEID = 9;
    public static final int ASSIGNMENTSTATUSID = 10;
    public static final int ASSIGNEEROLE = 11;
    public static final int SHIFTCONSTRUCTID = 12;
    public static final int SCHEDULEFLAG = 13;
    public static final int ACTUALEFFORT = 14;
    public static final int ACTUALEFFORTUOM = 15;
    public static final int SCHEDTRAVELDISTANCE = 16;
    public static final int SCHEDTRAVELDURATION = 17;
    public static final int SCHEDTRAVELDURATIONUOM = 18;
    public static final int ACTUALTRAVELDISTANCE = 19;
    public static final int ACTUALTRAVELDURATION = 20;
    public static final int ACTUALTRAVELDURATIONUOM = 21;
    public static final int ACTUALSTARTDATE = 22;
    public static final int ACTUALENDDATE = 23;
    public static final int ATTRIBUTE1 = 24;
    public static final int ATTRIBUTE2 = 25;
    public static final int ATTRIBUTE3 = 26;
    public static final int ATTRIBUTE4 = 27;
    public static final int ATTRIBUTE5 = 28;
    public static final int ATTRIBUTE6 = 29;
    public static final int ATTRIBUTE7 = 30;
    public static final int ATTRIBUTE8 = 31;
    public static final int ATTRIBUTE9 = 32;
    public static final int ATTRIBUTE10 = 33;
    public static final int ATTRIBUTE11 = 34;
    public static final int ATTRIBUTE12 = 35;
    public static final int ATTRIBUTE13 = 36;
    public static final int ATTRIBUTE14 = 37;
    public static final int ATTRIBUTE15 = 38;
    public static final int ATTRIBUTECATEGORY = 39;

    public Number getTaskAssignmentId() { return (Number) getAttributeInternal(TASKASSIGNMENTID); }

    public void setTaskAssignmentId(Number value) { setAttributeInternal(TASKASSIGNMENTID, value); }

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

    public Number getTaskId() { return (Number) getAttributeInternal(TASKID); }

    public void setTaskId(Number value) { setAttributeInternal(TASKID, value); }

    public String getResourceTypeCode() { return (String) getAttributeInternal(RESOURCETYPECODE); }

    public void setResourceTypeCode(String value) { setAttributeInternal(RESOURCETYPECODE, value); }

    public Number getResourceId() { return (Number) getAttributeInternal(RESOURCEID); }

    public void setResourceId(Number value) { setAttributeInternal(RESOURCEID, value); }

    public Number getAssignmentStatusId() { return (Number) getAttributeInternal(ASSIGNMENTSTATUSID); }

    public void setAssignmentStatusId(Number value) { setAttributeInternal(ASSIGNMENTSTATUSID, value); }

    public String getAssigneeRole() { return (String) getAttributeInternal(ASSIGNEEROLE); }

    public void setAssigneeRole(String value) { setAttributeInternal(ASSIGNEEROLE, value); }

    public Number getShiftConstructId() { return (Number) getAttributeInternal(SHIFTCONSTRUCTID); }

    public void setShiftConstructId(Number value) { setAttributeInternal(SHIFTCONSTRUCTID, value); }

    public String getScheduleFlag() { return (String) getAttributeInternal(SCHEDULEFLAG); }

    public void setScheduleFlag(String value) { setAttributeInternal(SCHEDULEFLAG, value); }

    public Number getActualEffort() { return (Number) getAttributeInternal(ACTUALEFFORT); }

    public void setActualEffort(Number value) { setAttributeInternal(ACTUALEFFORT, value); }

    public String getActualEffortUom() { return (String) getAttributeInternal(ACTUALEFFORTUOM); }

    public void setActualEffortUom(String value) { setAttributeInternal(ACTUALEFFORTUOM, value); }

    public Number getSchedTravelDistance() { return (Number) getAttributeInternal(SCHEDTRAVELDISTANCE); }

    public void setSchedTravelDistance(Number value) { setAttributeInternal(SCHEDTRAVELDISTANCE, value); }

    public Number getSchedTravelDuration() { return (Number) getAttributeInternal(SCHEDTRAVELDURATION); }

    public void setSchedTravelDuration(Number value) { setAttributeInternal(SCHEDTRAVELDURATION, value); }

    public String getSchedTravelDurationUom() { return (String) getAttributeInternal(SCHEDTRAVELDURATIONUOM); }

    public void setSchedTravelDurationUom(String value) { setAttributeInternal(SCHEDTRAVELDURATIONUOM, value); }

    public Number getActualTravelDistance() { return (Number) getAttributeInternal(ACTUALTRAVELDISTANCE); }

    public void setActualTravelDistance(Number value) { setAttributeInternal(ACTUALTRAVELDISTANCE, value); }

    public Number getActualTravelDuration() { return (Number) getAttributeInternal(ACTUALTRAVELDURATION); }

    public void setActualTravelDuration(Number value) { setAttributeInternal(ACTUALTRAVELDURATION, value); }

    public String getActualTravelDurationUom() { return (String) getAttributeInternal(ACTUALTRAVELDURATIONUOM); }

    public void setActualTravelDurationUom(String value) { setAttributeInternal(ACTUALTRAVELDURATIONUOM, value); }

    public Date getActualStartDate() { return (Date) getAttributeInternal(ACTUALSTARTDATE); }

    public void setActualStartDate(Date value) { setAttributeInternal(ACTUALSTARTDATE, value); }

    public Date getActualEndDate() { return (Date) getAttributeInternal(ACTUALENDDATE); }

    public void setActualEndDate(Date value) { setAttributeInternal(ACTUALENDDATE, value); }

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
