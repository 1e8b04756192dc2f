// Stand-in for the suite's task assignee entity (a task assignment row, posted to its table): a new
// assignment takes its id from JTF_TASK_ASSIGNMENTS_S and is posted at version 1.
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

    /** A new assignment, of an assignee unless set otherwise: its id is the next value of JTF_TASK_ASSIGNMENTS_S. */
    protected void create(oracle.jbo.AttributeList attributeList) {
        super.create(attributeList);
        populateAttribute(TASKASSIGNMENTID, getOADBTransaction().getSequenceValue("JTF_TASK_ASSIGNMENTS_S"));
        if (getAssigneeRole() == null) populateAttribute(ASSIGNEEROLE, "ASSIGNEE");
    }

    /** Posts a new assignment at version 1; one without a resource is refused, as the assignment API refuses it. */
    protected void insertRow() {
        if (getResourceId() == null || getResourceTypeCode() == null)
            throw new oracle.apps.fnd.framework.OAException("JTF", "JTF_API_ALL_NULL_PARAMETER");
        if (getObjectVersionNumber() == null) populateAttribute(OBJECTVERSIONNUMBER, new Number(1));
        super.insertRow();
    }

    public Number getTaskAssignmentId() { return (Number) getAttributeInternal(TASKASSIGNMENTID); }

    public Number getCreatedBy() { return (Number) getAttributeInternal(CREATEDBY); }

    public Date getCreationDate() { return (Date) getAttributeInternal(CREATIONDATE); }

    public Number getLastUpdatedBy() { return (Number) getAttributeInternal(LASTUPDATEDBY); }

    public Date getLastUpdateDate() { return (Date) getAttributeInternal(LASTUPDATEDATE); }

    public Number getLastUpdateLogin() { return (Number) getAttributeInternal(LASTUPDATELOGIN); }

    public Number getObjectVersionNumber() { return (Number) getAttributeInternal(OBJECTVERSIONNUMBER); }

    public Number getTaskId() { return (Number) getAttributeInternal(TASKID); }

    public String getResourceTypeCode() { return (String) getAttributeInternal(RESOURCETYPECODE); }

    public Number getResourceId() { return (Number) getAttributeInternal(RESOURCEID); }

    public Number getAssignmentStatusId() { return (Number) getAttributeInternal(ASSIGNMENTSTATUSID); }

    public String getAssigneeRole() { return (String) getAttributeInternal(ASSIGNEEROLE); }

    public Number getShiftConstructId() { return (Number) getAttributeInternal(SHIFTCONSTRUCTID); }

    public String getScheduleFlag() { return (String) getAttributeInternal(SCHEDULEFLAG); }

    public void setScheduleFlag(String value) { setAttributeInternal(SCHEDULEFLAG, value); }

    public Number getActualEffort() { return (Number) getAttributeInternal(ACTUALEFFORT); }

    public String getActualEffortUom() { return (String) getAttributeInternal(ACTUALEFFORTUOM); }

    public Number getSchedTravelDistance() { return (Number) getAttributeInternal(SCHEDTRAVELDISTANCE); }

    public Number getSchedTravelDuration() { return (Number) getAttributeInternal(SCHEDTRAVELDURATION); }

    public String getSchedTravelDurationUom() { return (String) getAttributeInternal(SCHEDTRAVELDURATIONUOM); }

    public Number getActualTravelDistance() { return (Number) getAttributeInternal(ACTUALTRAVELDISTANCE); }

    public Number getActualTravelDuration() { return (Number) getAttributeInternal(ACTUALTRAVELDURATION); }

    public String getActualTravelDurationUom() { return (String) getAttributeInternal(ACTUALTRAVELDURATIONUOM); }

    public Date getActualStartDate() { return (Date) getAttributeInternal(ACTUALSTARTDATE); }

    public Date getActualEndDate() { return (Date) getAttributeInternal(ACTUALENDDATE); }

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
