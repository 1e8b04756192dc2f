package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for updating task assignments, backed by the task assignment
 * and task entity objects.
 */
public class CsfPoUpdateTasksVORowImpl extends OAViewRowImpl{

    /**
     * Version header string handed to VersionInfo on the next line. It is a plain constant and
     * nothing else in this class reads it.
     */
    public static final String RCS_ID="$Header: CsfPoUpdateTasksVORowImpl.java 120.1.12020000.2 2012/07/23 05:26:13 builder noship $";
    /**
     * Runs once, when the class is initialised, so the version is recorded as soon as the row
     * class loads and before any row exists. The boolean only holds the call's result and nothing
     * in this class reads it.
     */
    public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
    /**
     * Must equal this class's package plus simple name. A rename or package move that leaves this
     * string behind makes it name a class that does not exist.
     */
    public static final String CLASS_NAME = "oracle.apps.csf.portal.task.server.CsfPoUpdateTasksVORowImpl";

    // Attribute indexes used by the generic accessors
    public static final int TASKASSIGNMENTID = 0;
    /**
     * These indexes are positional and run from 0 to 65 with no gaps. Each one is used three
     * times: by its typed accessor pair, by getAttrInvokeAccessor and by setAttrInvokeAccessor.
     * Renumbering one constant without the others sends reads and writes to a different attribute.
     * Because the casts are not checked when the code compiles, that often shows up only as a
     * ClassCastException at run time.
     */
    public static final int OBJECTVERSIONNUMBER = 1;
    public static final int JTFTASKSBOVN = 2;
    /**
     * TASKID (3) and TASKID1 (8) are separate slots. Writing one never changes the other.
     */
    public static final int TASKID = 3;
    public static final int RESOURCETYPECODE = 4;
    public static final int RESOURCEID = 5;
    public static final int ASSIGNMENTSTATUSID = 6;
    public static final int ASSIGNEEROLE = 7;
    /**
     * Separate from TASKID, and the javadoc on its accessors marks it as calculated. Code that
     * needs the task id must pick the slot it means and not assume the two agree.
     */
    public static final int TASKID1 = 8;
    public static final int TASKNUMBER = 9;
    public static final int SOURCEOBJECTTYPECODE = 10;
    public static final int SOURCEOBJECTID = 11;
    public static final int SOURCEOBJECTNAME = 12;
    /**
     * Typed as String, not Number, so any arithmetic on this value needs an explicit conversion
     * first.
     */
    public static final int CONCPLANNEDEFFORT = 13;
    public static final int PLANNEDSTARTDATE = 14;
    public static final int PLANNEDENDDATE = 15;
    public static final int SCHEDULEDSTARTDATE = 16;
    public static final int SCHEDULEDENDDATE = 17;
    public static final int SUBJECT = 18;
    public static final int DESCRIPTION = 19;
    public static final int TASKTYPEID = 20;
    public static final int TASKSTATUSID = 21;
    public static final int TASKPRIORITYID = 22;
    public static final int ASSIGNMENTSTATUS = 23;
    public static final int TASKTYPE = 24;
    public static final int TASKTYPENAME = 25;
    public static final int TASKSTATUS = 26;
    public static final int PRIORITY = 27;
    public static final int ESCALATIONLEVEL = 28;
    public static final int ADDRESSID = 29;
    public static final int ACTUALSTARTDATE = 30;
    public static final int ACTUALENDDATE = 31;
    public static final int DEBRIEFPROCESSEDFLAG = 32;
    public static final int SCHEDULABLEFLAG = 33;
    public static final int CLOSEDFLAG = 34;
    public static final int ATTRIBUTE1 = 35;
    public static final int ATTRIBUTE2 = 36;
    public static final int ATTRIBUTE3 = 37;
    public static final int ATTRIBUTE4 = 38;
    public static final int ATTRIBUTE5 = 39;
    public static final int ATTRIBUTE6 = 40;
    public static final int ATTRIBUTE7 = 41;
    public static final int ATTRIBUTE8 = 42;
    public static final int ATTRIBUTE9 = 43;
    public static final int ATTRIBUTE10 = 44;
    public static final int ATTRIBUTE11 = 45;
    public static final int ATTRIBUTE12 = 46;
    public static final int ATTRIBUTE13 = 47;
    public static final int ATTRIBUTE14 = 48;
    public static final int ATTRIBUTE15 = 49;
    public static final int ATTRIBUTECATEGORY = 50;
    public static final int OWNERTYPECODE = 51;
    public static final int OWNERID = 52;
    public static final int OWNERTYPE = 53;
    public static final int OWNERNAME = 54;
    public static final int ASSIGNEETYPE = 55;
    public static final int ASSIGNEENAME = 56;
    /**
     * TIMEZONE (57), TIMEZONECODE (58) and TIMEZONEID (65) are three independent attributes with
     * different types: Number, String and Number. Setting one leaves the other two as they were.
     */
    public static final int TIMEZONE = 57;
    public static final int TIMEZONECODE = 58;
    public static final int LOCATIONID = 59;
    public static final int TASKCONFIRMATIONSTATUS = 60;
    public static final int TASKCONFIRMATIONCOUNTER = 61;
    public static final int ORIGINALCONFIRMATIONSTATUS = 62;
    public static final int ORIGINALCONFIRMATIONCOUNTER = 63;
    public static final int CUSTOMERCONFINITIATED = 64;
    /**
     * Highest index in use. A new attribute would take 66 and needs its own constant, an accessor
     * pair, and a case in both switch methods below. Without the cases, the generic paths fall
     * through to the superclass.
     */
    public static final int TIMEZONEID = 65;

    /**This is the default constructor (do not remove)
     */
    public CsfPoUpdateTasksVORowImpl() {
    	
    }

    /**Gets CsfPoTaskAssignmentsEO entity object.
     * @return the CsfPoTaskAssignmentsEO
     */
    public CsfPoTaskAssignmentsEOImpl getCsfPoTaskAssignmentsEO() {
        // Entity usage 0 is cast to the task assignment entity class. If the usage order of the
        // view definition changes, this cast throws ClassCastException. Any code that assumes
        // assignment comes first breaks too.
        return (CsfPoTaskAssignmentsEOImpl)getEntity(0);
    }
    
    /**Gets TaskEO entity object.
     * @return the TaskEO
     */
    public TaskEOImpl getTaskEO() {
        // Entity usage 1 is cast to the task entity class. It depends on the same fixed usage
        // order as getCsfPoTaskAssignmentsEO, and swapping the two usages breaks both methods.
        return (TaskEOImpl)getEntity(1);
    }

    /**Gets the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId.
     * @return the TASK_ASSIGNMENT_ID
     */
    public Number getTaskAssignmentId() {
        // getAttributeInternal reads the slot directly by index and does not go back through
        // getAttrInvokeAccessor. Changing this to a generic getAttribute call would make the two
        // call each other forever. A null value passes the cast unchanged. A value of any type
        // other than Number throws ClassCastException here.
        return (Number)getAttributeInternal(TASKASSIGNMENTID);
    }


    /**Sets <code>value</code> as the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId.
     * @param value
     */
    public void setTaskAssignmentId(Number value) {
        // setAttributeInternal writes the slot directly by index. Replacing it with a generic
        // setAttribute call would route back through setAttrInvokeAccessor into this same setter
        // and recurse without end. The same holds for every setter in this class.
        setAttributeInternal(TASKASSIGNMENTID, value);
    }

    /**Gets the attribute value for the calculated attribute ObjectVersionNumber.
     * @return the ObjectVersionNumber
     */
    public Number getObjectVersionNumber() {
        // Returns null when nothing has been stored in slot 1. Callers comparing versions should
        // handle that case before calling any Number methods.
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute ObjectVersionNumber.
     * @param value
     */
    public void setObjectVersionNumber(Number value) {
        // Stores whatever it is given, including null. This setter applies no range or ordering
        // check to the version value.
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }


    /**Gets the attribute value for the calculated attribute JtfTasksBOvn.
     * @return the JtfTasksBOvn
     */
    public Number getJtfTasksBOvn() {
        // Kept in its own slot (2), apart from ObjectVersionNumber (1). Reading or setting one
        // never updates the other, so code that changes both must set each one explicitly.
        return (Number)getAttributeInternal(JTFTASKSBOVN);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute JtfTasksBOvn.
     * @param value
     */
    public void setJtfTasksBOvn(Number value) {
        setAttributeInternal(JTFTASKSBOVN, value);
    }


    /**Gets the attribute value for TASK_ID using the alias name TaskId.
     * @return the TASK_ID
     */
    public Number getTaskId() {
        return (Number)getAttributeInternal(TASKID);
    }


    /**Sets <code>value</code> as the attribute value for TASK_ID using the alias name TaskId.
     * @param value
     */
    public void setTaskId(Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**Gets the attribute value for RESOURCE_TYPE_CODE using the alias name ResourceTypeCode.
     * @return the RESOURCE_TYPE_CODE
     */
    public String getResourceTypeCode() {
        return (String)getAttributeInternal(RESOURCETYPECODE);
    }


    /**Sets <code>value</code> as the attribute value for RESOURCE_TYPE_CODE using the alias name ResourceTypeCode.
     * @param value
     */
    public void setResourceTypeCode(String value) {
        setAttributeInternal(RESOURCETYPECODE, value);
    }


    /**Gets the attribute value for RESOURCE_ID using the alias name ResourceId.
     * @return the RESOURCE_ID
     */
    public Number getResourceId() {
        return (Number)getAttributeInternal(RESOURCEID);
    }


    /**Sets <code>value</code> as the attribute value for RESOURCE_ID using the alias name ResourceId.
     * @param value
     */
    public void setResourceId(Number value) {
        setAttributeInternal(RESOURCEID, value);
    }


    /**Gets the attribute value for ASSIGNMENT_STATUS_ID using the alias name AssignmentStatusId.
     * @return the ASSIGNMENT_STATUS_ID
     */
    public Number getAssignmentStatusId() {
        return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
    }


    /**Sets <code>value</code> as the attribute value for ASSIGNMENT_STATUS_ID using the alias name AssignmentStatusId.
     * @param value
     */
    public void setAssignmentStatusId(Number value) {
        setAttributeInternal(ASSIGNMENTSTATUSID, value);
    }


    /**Gets the attribute value for ASSIGNEE_ROLE using the alias name AssigneeRole.
     * @return the ASSIGNEE_ROLE
     */
    public String getAssigneeRole() {
        return (String)getAttributeInternal(ASSIGNEEROLE);
    }


    /**Sets <code>value</code> as the attribute value for ASSIGNEE_ROLE using the alias name AssigneeRole.
     * @param value
     */
    public void setAssigneeRole(String value) {
        setAttributeInternal(ASSIGNEEROLE, value);
    }


    /**Gets the attribute value for the calculated attribute TaskId1.
     * @return the TaskId1
     */
    public Number getTaskId1() {
        // Reads slot 8, not slot 3. getTaskId and this method can return different values for the
        // same row.
        return (Number)getAttributeInternal(TASKID1);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute TaskId1.
     * @param value
     */
    public void setTaskId1(Number value) {
        // Writes only slot 8. getTaskId still returns its own stored value afterwards.
        setAttributeInternal(TASKID1, value);
    }


    /**Gets the attribute value for TASK_NUMBER using the alias name TaskNumber.
     * @return the TASK_NUMBER
     */
    public String getTaskNumber() {
        return (String)getAttributeInternal(TASKNUMBER);
    }


    /**Sets <code>value</code> as the attribute value for TASK_NUMBER using the alias name TaskNumber.
     * @param value
     */
    public void setTaskNumber(String value) {
        setAttributeInternal(TASKNUMBER, value);
    }


    /**Gets the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode.
     * @return the SOURCE_OBJECT_TYPE_CODE
     */
    public String getSourceObjectTypeCode() {
        return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
    }


    /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode.
     * @param value
     */
    public void setSourceObjectTypeCode(String value) {
        setAttributeInternal(SOURCEOBJECTTYPECODE, value);
    }


    /**Gets the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId.
     * @return the SOURCE_OBJECT_ID
     */
    public Number getSourceObjectId() {
        return (Number)getAttributeInternal(SOURCEOBJECTID);
    }


    /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId.
     * @param value
     */
    public void setSourceObjectId(Number value) {
        setAttributeInternal(SOURCEOBJECTID, value);
    }


    /**Gets the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName.
     * @return the SOURCE_OBJECT_NAME
     */
    public String getSourceObjectName() {
        return (String)getAttributeInternal(SOURCEOBJECTNAME);
    }


    /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName.
     * @param value
     */
    public void setSourceObjectName(String value) {
        setAttributeInternal(SOURCEOBJECTNAME, value);
    }


    /**Gets the attribute value for ConcPlannedEffort.
     * @return the ConcPlannedEffort
     */
    public String getConcPlannedEffort() {
        // Returned as text. A caller expecting Number will not compile, and casting the result to
        // Number would throw ClassCastException.
        return (String)getAttributeInternal(CONCPLANNEDEFFORT);
    }


    /**Sets <code>value</code> as the attribute value for ConcPlannedEffort.
     * @param value
     */
    public void setConcPlannedEffort(String value) {
        setAttributeInternal(CONCPLANNEDEFFORT, value);
    }


    /**Gets the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate.
     * @return the PLANNED_START_DATE
     */
    public Date getPlannedStartDate() {
        // The type here is oracle.jbo.domain.Date from the import, not java.util.Date. Code that
        // holds a java.util.Date must convert it before calling the matching setter.
        return (Date)getAttributeInternal(PLANNEDSTARTDATE);
    }


    /**Sets <code>value</code> as the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate.
     * @param value
     */
    public void setPlannedStartDate(Date value) {
        // Accepts only the oracle.jbo.domain.Date domain type. Null is passed through and stored
        // like any other value.
        setAttributeInternal(PLANNEDSTARTDATE, value);
    }


    /**Gets the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate.
     * @return the PLANNED_END_DATE
     */
    public Date getPlannedEndDate() {
        // Same Date domain type as the start date. This row applies no check that the end comes
        // after the start.
        return (Date)getAttributeInternal(PLANNEDENDDATE);
    }


    /**Sets <code>value</code> as the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate.
     * @param value
     */
    public void setPlannedEndDate(Date value) {
        setAttributeInternal(PLANNEDENDDATE, value);
    }


    /**Gets the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate.
     * @return the SCHEDULED_START_DATE
     */
    public Date getScheduledStartDate() {
        return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
    }


    /**Sets <code>value</code> as the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate.
     * @param value
     */
    public void setScheduledStartDate(Date value) {
        setAttributeInternal(SCHEDULEDSTARTDATE, value);
    }


    /**Gets the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate.
     * @return the SCHEDULED_END_DATE
     */
    public Date getScheduledEndDate() {
        return (Date)getAttributeInternal(SCHEDULEDENDDATE);
    }


    /**Sets <code>value</code> as the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate.
     * @param value
     */
    public void setScheduledEndDate(Date value) {
        // Stores the value as given. Nothing here compares it with ScheduledStartDate.
        setAttributeInternal(SCHEDULEDENDDATE, value);
    }


    /**Gets the attribute value for SUBJECT using the alias name Subject.
     * @return the SUBJECT
     */
    public String getSubject() {
        return (String)getAttributeInternal(SUBJECT);
    }


    /**Sets <code>value</code> as the attribute value for SUBJECT using the alias name Subject.
     * @param value
     */
    public void setSubject(String value) {
        setAttributeInternal(SUBJECT, value);
    }


    /**Gets the attribute value for DESCRIPTION using the alias name Description.
     * @return the DESCRIPTION
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }


    /**Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description.
     * @param value
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }


    /**Gets the attribute value for TASK_TYPE_ID using the alias name TaskTypeId.
     * @return the TASK_TYPE_ID
     */
    public Number getTaskTypeId() {
        return (Number)getAttributeInternal(TASKTYPEID);
    }


    /**Sets <code>value</code> as the attribute value for TASK_TYPE_ID using the alias name TaskTypeId.
     * @param value
     */
    public void setTaskTypeId(Number value) {
        setAttributeInternal(TASKTYPEID, value);
    }


    /**Gets the attribute value for TASK_STATUS_ID using the alias name TaskStatusId.
     * @return the TASK_STATUS_ID
     */
    public Number getTaskStatusId() {
        return (Number)getAttributeInternal(TASKSTATUSID);
    }


    /**Sets <code>value</code> as the attribute value for TASK_STATUS_ID using the alias name TaskStatusId.
     * @param value
     */
    public void setTaskStatusId(Number value) {
        setAttributeInternal(TASKSTATUSID, value);
    }


    /**Gets the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId.
     * @return the TASK_PRIORITY_ID
     */
    public Number getTaskPriorityId() {
        return (Number)getAttributeInternal(TASKPRIORITYID);
    }


    /**Sets <code>value</code> as the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId.
     * @param value
     */
    public void setTaskPriorityId(Number value) {
        setAttributeInternal(TASKPRIORITYID, value);
    }


    /**Gets the attribute value for the calculated attribute AssignmentStatus.
     * @return the AssignmentStatus
     */
    public String getAssignmentStatus() {
        return (String)getAttributeInternal(ASSIGNMENTSTATUS);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute AssignmentStatus.
     * @param value
     */
    public void setAssignmentStatus(String value) {
        setAttributeInternal(ASSIGNMENTSTATUS, value);
    }


    /**Gets the attribute value for the calculated attribute TaskType.
     * @return the TaskType
     */
    public String getTaskType() {
        return (String)getAttributeInternal(TASKTYPE);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute TaskType.
     * @param value
     */
    public void setTaskType(String value) {
        setAttributeInternal(TASKTYPE, value);
    }


    /**Gets the attribute value for the calculated attribute TaskTypeName.
     * @return the TaskTypeName
     */
    public String getTaskTypeName() {
        return (String)getAttributeInternal(TASKTYPENAME);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute TaskTypeName.
     * @param value
     */
    public void setTaskTypeName(String value) {
        setAttributeInternal(TASKTYPENAME, value);
    }


    /**Gets the attribute value for the calculated attribute TaskStatus.
     * @return the TaskStatus
     */
    public String getTaskStatus() {
        return (String)getAttributeInternal(TASKSTATUS);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute TaskStatus.
     * @param value
     */
    public void setTaskStatus(String value) {
        setAttributeInternal(TASKSTATUS, value);
    }


    /**Gets the attribute value for the calculated attribute Priority.
     * @return the Priority
     */
    public String getPriority() {
        return (String)getAttributeInternal(PRIORITY);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute Priority.
     * @param value
     */
    public void setPriority(String value) {
        setAttributeInternal(PRIORITY, value);
    }


    /**Gets the attribute value for EscalationLevel.
     * @return the EscalationLevel
     */
    public String getEscalationLevel() {
        // Typed as String, so levels compare as text, not as numbers.
        return (String)getAttributeInternal(ESCALATIONLEVEL);
    }


    /**Sets <code>value</code> as the attribute value for EscalationLevel.
     * @param value
     */
    public void setEscalationLevel(String value) {
        setAttributeInternal(ESCALATIONLEVEL, value);
    }


    /**Gets the attribute value for ADDRESS_ID using the alias name AddressId.
     * @return the ADDRESS_ID
     */
    public Number getAddressId() {
        return (Number)getAttributeInternal(ADDRESSID);
    }


    /**Sets <code>value</code> as the attribute value for ADDRESS_ID using the alias name AddressId.
     * @param value
     */
    public void setAddressId(Number value) {
        setAttributeInternal(ADDRESSID, value);
    }


    /**Gets the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate.
     * @return the ACTUAL_START_DATE
     */
    public Date getActualStartDate() {
        return (Date)getAttributeInternal(ACTUALSTARTDATE);
    }


    /**Sets <code>value</code> as the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate.
     * @param value
     */
    public void setActualStartDate(Date value) {
        setAttributeInternal(ACTUALSTARTDATE, value);
    }


    /**Gets the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate.
     * @return the ACTUAL_END_DATE
     */
    public Date getActualEndDate() {
        return (Date)getAttributeInternal(ACTUALENDDATE);
    }


    /**Sets <code>value</code> as the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate.
     * @param value
     */
    public void setActualEndDate(Date value) {
        // Stores the value as given. Nothing here compares it with ActualStartDate.
        setAttributeInternal(ACTUALENDDATE, value);
    }


    /**Gets the attribute value for DEBRIEF_PROCESSED_FLAG using the alias name DebriefProcessedFlag.
     * @return the DEBRIEF_PROCESSED_FLAG
     */
    public String getDebriefProcessedFlag() {
        // Flags in this row are Strings, not booleans. A caller testing them must compare text and
        // handle null separately.
        return (String)getAttributeInternal(DEBRIEFPROCESSEDFLAG);
    }


    /**Sets <code>value</code> as the attribute value for DEBRIEF_PROCESSED_FLAG using the alias name DebriefProcessedFlag.
     * @param value
     */
    public void setDebriefProcessedFlag(String value) {
        setAttributeInternal(DEBRIEFPROCESSEDFLAG, value);
    }


    /**Gets the attribute value for SCHEDULABLE_FLAG using the alias name SchedulableFlag.
     * @return the SCHEDULABLE_FLAG
     */
    public String getSchedulableFlag() {
        // Same String-typed flag handling as DebriefProcessedFlag. There is no boolean conversion
        // here.
        return (String)getAttributeInternal(SCHEDULABLEFLAG);
    }


    /**Sets <code>value</code> as the attribute value for SCHEDULABLE_FLAG using the alias name SchedulableFlag.
     * @param value
     */
    public void setSchedulableFlag(String value) {
        setAttributeInternal(SCHEDULABLEFLAG, value);
    }


    /**Gets the attribute value for CLOSED_FLAG using the alias name ClosedFlag.
     * @return the CLOSED_FLAG
     */
    public String getClosedFlag() {
        // Same String-typed flag handling as DebriefProcessedFlag. There is no boolean conversion
        // here.
        return (String)getAttributeInternal(CLOSEDFLAG);
    }


    /**Sets <code>value</code> as the attribute value for CLOSED_FLAG using the alias name ClosedFlag.
     * @param value
     */
    public void setClosedFlag(String value) {
        setAttributeInternal(CLOSEDFLAG, value);
    }


    /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1.
     * @return the ATTRIBUTE1
     */
    public String getAttribute1() {
        // Attribute1 to Attribute15 occupy indexes 35 to 49 in order, with AttributeCategory at
        // 50. All sixteen are Strings and their accessors differ only in the index.
        return (String)getAttributeInternal(ATTRIBUTE1);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE1 using the alias name Attribute1.
     * @param value
     */
    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }


    /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2.
     * @return the ATTRIBUTE2
     */
    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE2 using the alias name Attribute2.
     * @param value
     */
    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }


    /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3.
     * @return the ATTRIBUTE3
     */
    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE3 using the alias name Attribute3.
     * @param value
     */
    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }


    /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4.
     * @return the ATTRIBUTE4
     */
    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE4 using the alias name Attribute4.
     * @param value
     */
    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }


    /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5.
     * @return the ATTRIBUTE5
     */
    public String getAttribute5() {
        return (String)getAttributeInternal(ATTRIBUTE5);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE5 using the alias name Attribute5.
     * @param value
     */
    public void setAttribute5(String value) {
        setAttributeInternal(ATTRIBUTE5, value);
    }


    /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6.
     * @return the ATTRIBUTE6
     */
    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE6 using the alias name Attribute6.
     * @param value
     */
    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }


    /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7.
     * @return the ATTRIBUTE7
     */
    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE7 using the alias name Attribute7.
     * @param value
     */
    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }


    /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8.
     * @return the ATTRIBUTE8
     */
    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE8 using the alias name Attribute8.
     * @param value
     */
    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }


    /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9.
     * @return the ATTRIBUTE9
     */
    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE9 using the alias name Attribute9.
     * @param value
     */
    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }


    /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10.
     * @return the ATTRIBUTE10
     */
    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE10 using the alias name Attribute10.
     * @param value
     */
    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }


    /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11.
     * @return the ATTRIBUTE11
     */
    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE11 using the alias name Attribute11.
     * @param value
     */
    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }


    /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12.
     * @return the ATTRIBUTE12
     */
    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE12 using the alias name Attribute12.
     * @param value
     */
    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }


    /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13.
     * @return the ATTRIBUTE13
     */
    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE13 using the alias name Attribute13.
     * @param value
     */
    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }


    /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14.
     * @return the ATTRIBUTE14
     */
    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE14 using the alias name Attribute14.
     * @param value
     */
    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }


    /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15.
     * @return the ATTRIBUTE15
     */
    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE15 using the alias name Attribute15.
     * @param value
     */
    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }


    /**Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
     * @return the ATTRIBUTE_CATEGORY
     */
    public String getAttributeCategory() {
        // AttributeCategory sits at 50, directly after Attribute15 at 49. It is a String like the
        // fifteen attributes before it.
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }


    /**Sets <code>value</code> as the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
     * @param value
     */
    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    /**Gets the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode.
     * @return the OWNER_TYPE_CODE
     */
    public String getOwnerTypeCode() {
        return (String)getAttributeInternal(OWNERTYPECODE);
    }


    /**Sets <code>value</code> as the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode.
     * @param value
     */
    public void setOwnerTypeCode(String value) {
        setAttributeInternal(OWNERTYPECODE, value);
    }


    /**Gets the attribute value for OWNER_ID using the alias name OwnerId.
     * @return the OWNER_ID
     */
    public Number getOwnerId() {
        return (Number)getAttributeInternal(OWNERID);
    }


    /**Sets <code>value</code> as the attribute value for OWNER_ID using the alias name OwnerId.
     * @param value
     */
    public void setOwnerId(Number value) {
        setAttributeInternal(OWNERID, value);
    }


    /**Gets the attribute value for the calculated attribute OwnerType.
     * @return the OwnerType
     */
    public String getOwnerType() {
        return (String)getAttributeInternal(OWNERTYPE);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute OwnerType.
     * @param value
     */
    public void setOwnerType(String value) {
        setAttributeInternal(OWNERTYPE, value);
    }


    /**Gets the attribute value for the calculated attribute OwnerName.
     * @return the OwnerName
     */
    public String getOwnerName() {
        return (String)getAttributeInternal(OWNERNAME);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute OwnerName.
     * @param value
     */
    public void setOwnerName(String value) {
        setAttributeInternal(OWNERNAME, value);
    }


    /**Gets the attribute value for the calculated attribute AssigneeType.
     * @return the AssigneeType
     */
    public String getAssigneeType() {
        return (String)getAttributeInternal(ASSIGNEETYPE);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute AssigneeType.
     * @param value
     */
    public void setAssigneeType(String value) {
        setAttributeInternal(ASSIGNEETYPE, value);
    }


    /**Gets the attribute value for the calculated attribute AssigneeName.
     * @return the AssigneeName
     */
    public String getAssigneeName() {
        return (String)getAttributeInternal(ASSIGNEENAME);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute AssigneeName.
     * @param value
     */
    public void setAssigneeName(String value) {
        setAttributeInternal(ASSIGNEENAME, value);
    }


    /**Gets the attribute value for TimeZone.
     * @return the TimeZone
     */
    public Number getTimeZone() {
        // Numeric, unlike TimezoneCode, which is a String. Do not pass one where the other is
        // expected.
        return (Number)getAttributeInternal(TIMEZONE);
    }

    /**Sets <code>value</code> as the attribute value for TimeZone.
     * @param value
     */
    public void setTimeZone(Number value) {
        setAttributeInternal(TIMEZONE, value);
    }


    /**Gets the attribute value for the calculated attribute TimezoneCode.
     * @return the TimezoneCode
     */
    public String getTimezoneCode() {
        // String-typed and stored separately from TimeZone and TimezoneId. Nothing in this row
        // derives one of the three from another.
        return (String)getAttributeInternal(TIMEZONECODE);
    }


    /**Sets <code>value</code> as attribute value for the calculated attribute TimezoneCode.
     * @param value
     */
    public void setTimezoneCode(String value) {
        setAttributeInternal(TIMEZONECODE, value);
    }


    /**Gets the attribute value for LOCATION_ID using the alias name LocationId.
     * @return the LOCATION_ID
     */
    public Number getLocationId() {
        return (Number)getAttributeInternal(LOCATIONID);
    }


    /**Sets <code>value</code> as the attribute value for LOCATION_ID using the alias name LocationId.
     * @param value
     */
    public void setLocationId(Number value) {
        setAttributeInternal(LOCATIONID, value);
    }
    
    /**Gets the attribute value for TASK_CONFIRMATION_STATUS using the alias name TaskConfirmationStatus.
     * @return the TASK_CONFIRMATION_STATUS
     */
    public String getTaskConfirmationStatus() {
        return (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
    }


    /**Sets <code>value</code> as the attribute value for TASK_CONFIRMATION_STATUS using the alias name TaskConfirmationStatus.
     * @param value
     */
    public void setTaskConfirmationStatus(String value) {
        setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
    }

    /**Gets the attribute value for TaskConfirmationCounter.
     * @return the TaskConfirmationCounter
     */
    public Number getTaskConfirmationCounter() {
        // Number-typed counter. Any increment has to be done by the caller, because this setter
        // stores the value exactly as given.
        return (Number)getAttributeInternal(TASKCONFIRMATIONCOUNTER);
    }


    /**Sets <code>value</code> as the attribute value for TaskConfirmationCounter.
     * @param value
     */
    public void setTaskConfirmationCounter(Number value) {
        setAttributeInternal(TASKCONFIRMATIONCOUNTER, value);
    }
    
    /**Gets the attribute value for ORIGINAL_CONFIRMATION_STATUS using the alias name OriginalConfirmationStatus.
     * @return the ORIGINAL_CONFIRMATION_STATUS
     */
    public String getOriginalConfirmationStatus() {
        return (String)getAttributeInternal(ORIGINALCONFIRMATIONSTATUS);
    }


    /**Sets <code>value</code> as the attribute value for ORIGINAL_CONFIRMATION_STATUS using the alias name OriginalConfirmationStatus.
     * @param value
     */
    public void setOriginalConfirmationStatus(String value) {
        setAttributeInternal(ORIGINALCONFIRMATIONSTATUS, value);
    }


    /**Gets the attribute value for ORIGINAL_CONFIRMATION_COUNTER using the alias name OriginalConfirmationCounter.
     * @return the ORIGINAL_CONFIRMATION_COUNTER
     */
    public Number getOriginalConfirmationCounter() {
        // Separate slot (63) from TaskConfirmationCounter (61). Writing either one leaves the
        // other unchanged.
        return (Number)getAttributeInternal(ORIGINALCONFIRMATIONCOUNTER);
    }


    /**Sets <code>value</code> as the attribute value for ORIGINAL_CONFIRMATION_COUNTER using the alias name OriginalConfirmationCounter.
     * @param value
     */
    public void setOriginalConfirmationCounter(Number value) {
        setAttributeInternal(ORIGINALCONFIRMATIONCOUNTER, value);
    }

    
    /**Gets the attribute value for CustomerConfInitiated.
     * @return the CustomerConfInitiated
     */
    public String getCustomerConfInitiated() {
        // String-typed, like the flag attributes, so callers compare it as text.
        return (String)getAttributeInternal(CUSTOMERCONFINITIATED);
    }


    /**Sets <code>value</code> as the attribute value for CustomerConfInitiated.
     * @param value
     */
    public void setCustomerConfInitiated(String value) {
        setAttributeInternal(CUSTOMERCONFINITIATED, value);
    }


    /**Gets the attribute value for TIMEZONE_ID using the alias name TimezoneId.
     * @return the TIMEZONE_ID
     */
    public Number getTimezoneId() {
        // Slot 65, distinct from the TimeZone slot (57), even though both hold Numbers.
        return (Number)getAttributeInternal(TIMEZONEID);
    }


    /**Sets <code>value</code> as the attribute value for TIMEZONE_ID using the alias name TimezoneId.
     * @param value
     */
    public void setTimezoneId(Number value) {
        setAttributeInternal(TIMEZONEID, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     * @param index index of the attribute to be read
     * @param attrDef attribute definition
     * @return the value of the attribute
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic read path: the framework passes an attribute index, and this switch maps it to
        // the typed getter. Any index from 0 to 65 that has no case here falls to the default
        // branch, which bypasses the typed getter.
        switch (index) {
            case TASKASSIGNMENTID:
                return getTaskAssignmentId();
            case OBJECTVERSIONNUMBER:
                return getObjectVersionNumber();
            case JTFTASKSBOVN:
                return getJtfTasksBOvn();
            case TASKID:
                return getTaskId();
            case RESOURCETYPECODE:
                return getResourceTypeCode();
            case RESOURCEID:
                return getResourceId();
            case ASSIGNMENTSTATUSID:
                return getAssignmentStatusId();
            case ASSIGNEEROLE:
                return getAssigneeRole();
            case TASKID1:
                return getTaskId1();
            case TASKNUMBER:
                return getTaskNumber();
            case SOURCEOBJECTTYPECODE:
                return getSourceObjectTypeCode();
            case SOURCEOBJECTID:
                return getSourceObjectId();
            case SOURCEOBJECTNAME:
                return getSourceObjectName();
            case CONCPLANNEDEFFORT:
                return getConcPlannedEffort();
            case PLANNEDSTARTDATE:
                return getPlannedStartDate();
            case PLANNEDENDDATE:
                return getPlannedEndDate();
            case SCHEDULEDSTARTDATE:
                return getScheduledStartDate();
            case SCHEDULEDENDDATE:
                return getScheduledEndDate();
            case SUBJECT:
                return getSubject();
            case DESCRIPTION:
                return getDescription();
            case TASKTYPEID:
                return getTaskTypeId();
            case TASKSTATUSID:
                return getTaskStatusId();
            case TASKPRIORITYID:
                return getTaskPriorityId();
            case ASSIGNMENTSTATUS:
                return getAssignmentStatus();
            case TASKTYPE:
                return getTaskType();
            case TASKTYPENAME:
                return getTaskTypeName();
            case TASKSTATUS:
                return getTaskStatus();
            case PRIORITY:
                return getPriority();
            case ESCALATIONLEVEL:
                return getEscalationLevel();
            case ADDRESSID:
                return getAddressId();
            case ACTUALSTARTDATE:
                return getActualStartDate();
            case ACTUALENDDATE:
                return getActualEndDate();
            case DEBRIEFPROCESSEDFLAG:
                return getDebriefProcessedFlag();
            case SCHEDULABLEFLAG:
                return getSchedulableFlag();
            case CLOSEDFLAG:
                return getClosedFlag();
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
            case OWNERTYPECODE:
                return getOwnerTypeCode();
            case OWNERID:
                return getOwnerId();
            case OWNERTYPE:
                return getOwnerType();
            case OWNERNAME:
                return getOwnerName();
            case ASSIGNEETYPE:
                return getAssigneeType();
            case ASSIGNEENAME:
                return getAssigneeName();
            case TIMEZONE:
                return getTimeZone();
            case TIMEZONECODE:
                return getTimezoneCode();
            case LOCATIONID:
                return getLocationId();
            case TASKCONFIRMATIONSTATUS:
                return getTaskConfirmationStatus();
            case TASKCONFIRMATIONCOUNTER:
                return getTaskConfirmationCounter();
            case ORIGINALCONFIRMATIONSTATUS:
                return getOriginalConfirmationStatus();
            case ORIGINALCONFIRMATIONCOUNTER:
                return getOriginalConfirmationCounter();
            case CUSTOMERCONFINITIATED:
                return getCustomerConfInitiated();
            case TIMEZONEID:
                 // The last case covers the highest index, 65. Each case returns directly, so no
                 // case falls through into the next.
                 return getTimezoneId();
            default:
                // Indexes outside 0 to 65 are left to the superclass. This class adds no handling
                // of its own for them.
                return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     * @param index index of the attribute to be set
     * @param value new value of the attribute
     * @param attrDef attribute definition
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Generic write path: each case casts the incoming Object to the slot's declared type
        // before calling the typed setter. A null value passes every cast and is stored as null. A
        // value of any other type throws ClassCastException before anything is written.
        switch (index) {
            case TASKASSIGNMENTID:
                // The cast here must match the setter's parameter type. If an attribute's type
                // changes, the cast in this switch, the getter's cast and the setter's signature
                // all have to change together.
                setTaskAssignmentId((Number)value);
                return;
            case OBJECTVERSIONNUMBER:
                setObjectVersionNumber((Number)value);
                return;
            case JTFTASKSBOVN:
                setJtfTasksBOvn((Number)value);
                return;
            case TASKID:
                setTaskId((Number)value);
                return;
            case RESOURCETYPECODE:
                setResourceTypeCode((String)value);
                return;
            case RESOURCEID:
                setResourceId((Number)value);
                return;
            case ASSIGNMENTSTATUSID:
                setAssignmentStatusId((Number)value);
                return;
            case ASSIGNEEROLE:
                setAssigneeRole((String)value);
                return;
            case TASKID1:
                setTaskId1((Number)value);
                return;
            case TASKNUMBER:
                setTaskNumber((String)value);
                return;
            case SOURCEOBJECTTYPECODE:
                setSourceObjectTypeCode((String)value);
                return;
            case SOURCEOBJECTID:
                setSourceObjectId((Number)value);
                return;
            case SOURCEOBJECTNAME:
                setSourceObjectName((String)value);
                return;
            case CONCPLANNEDEFFORT:
                setConcPlannedEffort((String)value);
                return;
            case PLANNEDSTARTDATE:
                // Date-typed slots expect the oracle.jbo.domain.Date domain type. A java.util.Date
                // passed through this generic path fails at this cast.
                setPlannedStartDate((Date)value);
                return;
            case PLANNEDENDDATE:
                setPlannedEndDate((Date)value);
                return;
            case SCHEDULEDSTARTDATE:
                setScheduledStartDate((Date)value);
                return;
            case SCHEDULEDENDDATE:
                setScheduledEndDate((Date)value);
                return;
            case SUBJECT:
                setSubject((String)value);
                return;
            case DESCRIPTION:
                setDescription((String)value);
                return;
            case TASKTYPEID:
                setTaskTypeId((Number)value);
                return;
            case TASKSTATUSID:
                setTaskStatusId((Number)value);
                return;
            case TASKPRIORITYID:
                setTaskPriorityId((Number)value);
                return;
            case ASSIGNMENTSTATUS:
                setAssignmentStatus((String)value);
                return;
            case TASKTYPE:
                setTaskType((String)value);
                return;
            case TASKTYPENAME:
                setTaskTypeName((String)value);
                return;
            case TASKSTATUS:
                setTaskStatus((String)value);
                return;
            case PRIORITY:
                setPriority((String)value);
                return;
            case ESCALATIONLEVEL:
                setEscalationLevel((String)value);
                return;
            case ADDRESSID:
                setAddressId((Number)value);
                return;
            case ACTUALSTARTDATE:
                setActualStartDate((Date)value);
                return;
            case ACTUALENDDATE:
                setActualEndDate((Date)value);
                return;
            case DEBRIEFPROCESSEDFLAG:
                setDebriefProcessedFlag((String)value);
                return;
            case SCHEDULABLEFLAG:
                setSchedulableFlag((String)value);
                return;
            case CLOSEDFLAG:
                setClosedFlag((String)value);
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
            case OWNERTYPECODE:
                setOwnerTypeCode((String)value);
                return;
            case OWNERID:
                setOwnerId((Number)value);
                return;
            case OWNERTYPE:
                setOwnerType((String)value);
                return;
            case OWNERNAME:
                setOwnerName((String)value);
                return;
            case ASSIGNEETYPE:
                setAssigneeType((String)value);
                return;
            case ASSIGNEENAME:
                setAssigneeName((String)value);
                return;
            case TIMEZONE:
                setTimeZone((Number)value);
                return;
            case TIMEZONECODE:
                setTimezoneCode((String)value);
                return;
            case LOCATIONID:
                setLocationId((Number)value);
                return;
            case TASKCONFIRMATIONSTATUS:
                setTaskConfirmationStatus((String)value);
                return;
            case TASKCONFIRMATIONCOUNTER:
                setTaskConfirmationCounter((Number)value);
                return;
            case ORIGINALCONFIRMATIONSTATUS:
                setOriginalConfirmationStatus((String)value);
                return;
            case ORIGINALCONFIRMATIONCOUNTER:
                setOriginalConfirmationCounter((Number)value);
                return;
            case CUSTOMERCONFINITIATED:
                setCustomerConfInitiated((String)value);
                return;
            case TIMEZONEID:
                setTimezoneId((Number)value);
                return;
            default:
                // Unknown indexes go to the superclass, as in the read path. The return that
                // follows keeps that call the last step for the default case.
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }
    }
}
