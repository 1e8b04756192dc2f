package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.lov.server.CsfPoAllTaskVOImpl;
import oracle.apps.csf.portal.schema.server.CsfTaskEOExImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

public class CsfTaskVORowImpl extends OAViewRowImpl {
  /**
   * All eight ROWID1 constants equal 0, so every RowID1 accessor reads and writes the one
   * attribute at index 0. getRowID1_1 and getRowID1_1_1_1_1_1_1_1 therefore return the same value,
   * and a set through any of them is seen by all the others.
   */
  public static final int ROWID1_1_1_1_1_1_1_1 = 0;
  public static final int ROWID1_1_1_1_1_1_1 = 0;
  public static final int ROWID1_1_1_1_1_1 = 0;
  public static final String RCS_ID =
    "$Header: CsfTaskVORowImpl.java 120.0.12020000.10 2017/10/25 11:00:28 jdoe noship $";
  /**
   * Evaluated once, when the class is initialised, so the header string is recorded with
   * VersionInfo before any row is built.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int ROWID1_1_1_1_1 = 0;
  public static final int ROWID1_1_1_1 = 0;
  public static final int ROWID1_1_1 = 0;
  public static final int ROWID1_1 = 0;
  /**
   * The ROWID2 and OBJECTVERSIONNUMBER1 constants reuse numbers of attributes declared further
   * down. 44 is PARENTTASKID, 42 is ORIGINALCONFIRMATIONCOUNTER, 41 is ROWID2_1_1_1_1_1_1_1 and 83
   * is CREATIONDATE. Their accessors act on those same attribute slots.
   */
  public static final int ROWID2_1 = 44;
  public static final int ROWID2_1_1 = 44;
  public static final int ROWID2_1_1_1 = 42;
  public static final int ROWID2_1_1_1_1 = 42;
  public static final int ROWID2_1_1_1_1_1 = 41;
  public static final int OBJECTVERSIONNUMBER1 = 83;
  public static final int ROWID2_1_1_1_1_1_1 = 41;
  public static final int OBJECTVERSIONNUMBER1_1 = 83;
  /**
   * TASKID through CSFADDINFOTASKASSIGNEEEOVO run from 1 to 94 without gaps. getAttributeInternal,
   * setAttributeInternal and both dispatch switches index by these numbers, so adding or
   * reordering an attribute means renumbering every constant after it.
   */
  public static final int TASKID = 1;
  public static final int TASKNUMBER = 2;
  public static final int SUBJECT = 3;
  public static final int DESCRIPTION = 4;
  public static final int TASKTYPEID = 5;
  public static final int TASKSTATUSID = 6;
  public static final int TASKPRIORITYID = 7;
  public static final int OWNERID = 8;
  public static final int OWNERTYPECODE = 9;
  public static final int SOURCEOBJECTID = 10;
  public static final int SOURCEOBJECTNAME = 11;
  public static final int SOURCEOBJECTTYPECODE = 12;
  public static final int PLANNEDSTARTDATE = 13;
  public static final int PLANNEDENDDATE = 14;
  public static final int SCHEDULEDSTARTDATE = 15;
  public static final int SCHEDULEDENDDATE = 16;
  public static final int ACTUALSTARTDATE = 17;
  public static final int CREATEDBY = 18;
  public static final int LASTUPDATEDBY = 19;
  public static final int LASTUPDATEDATE = 20;
  public static final int LASTUPDATELOGIN = 21;
  public static final int ACTUALENDDATE = 22;
  public static final int PLANNEDEFFORT = 23;
  public static final int PLANNEDEFFORTUOM = 24;
  public static final int ACTUALEFFORT = 25;
  public static final int ACTUALEFFORTUOM = 26;
  public static final int DURATION = 27;
  public static final int TIMEZONEID = 28;
  public static final int DURATIONUOM = 29;
  public static final int DELETEDFLAG = 30;
  public static final int PRIVATEFLAG = 31;
  public static final int PUBLISHFLAG = 32;
  public static final int RESTRICTCLOSUREFLAG = 33;
  public static final int CALENDARSTARTDATE = 34;
    public static final int CALENDARENDDATE = 35;
    public static final int TEMPLATEID = 36;
    public static final int TEMPLATEGROUPID = 37;
    public static final int TASKCONFIRMATIONSTATUS = 38;
  public static final int TASKCONFIRMATIONCOUNTER = 39;
  public static final int ORIGINALCONFIRMATIONSTATUS = 40;
  public static final int ROWID2_1_1_1_1_1_1_1 = 41;
  public static final int ORIGINALCONFIRMATIONCOUNTER = 42;
  public static final int CUSTOMERCONFINITIATED = 43;
  public static final int PARENTTASKID = 44;
  public static final int ATTRIBUTE1 = 45;
  public static final int SELECTFLAG = 46;
  public static final int OWNERSTATUSID = 47;
  public static final int OWNERNAME = 48;
  public static final int ATTRIBUTE2 = 49;
  public static final int ATTRIBUTE3 = 50;
  public static final int ATTRIBUTE4 = 51;
  public static final int ATTRIBUTE5 = 52;
  public static final int ATTRIBUTE6 = 53;
  public static final int ATTRIBUTE7 = 54;
  public static final int ATTRIBUTE8 = 55;
  public static final int ATTRIBUTE9 = 56;
  public static final int ATTRIBUTE10 = 57;
  public static final int ATTRIBUTE11 = 58;
  public static final int ATTRIBUTE12 = 59;
  public static final int ATTRIBUTE13 = 60;
  public static final int ATTRIBUTE14 = 61;
  public static final int ATTRIBUTE15 = 62;
  public static final int ATTRIBUTECATEGORY = 63;
  public static final int TASKVISIBILITY = 64;
  public static final int TEMPLATENAME = 65;
  public static final int NONFSTASKFLAG = 66;
  public static final int TIMEZONE = 67;
  public static final int MANUALSCHEDULABLEFLAG = 68;
  public static final int FSTASKFLAG = 69;
  public static final int ADDRESS = 70;
  public static final int PARENTTASK = 71;
  public static final int TEMPLATEGROUPNAME = 72;
  public static final int SOURCE = 73;
  public static final int ENTERFROMTASK = 74;
  public static final int DATESELECTED = 75;
  public static final int CUSTOMERID = 76;
  public static final int OWNERGROUPID = 77;
  public static final int ISTASKUPDATEFLAG = 78;
  public static final int TASKREADONLYFLAG = 79;
  public static final int CUSTACCOUNTID = 80;
  public static final int ADDRESSID = 81;
  public static final int LOCATIONID = 82;
  public static final int CREATIONDATE = 83;
  public static final int ESCALATIONLEVEL = 84;
  public static final int OBJECTVERSIONNUMBER = 85;
  public static final int IB_ACTION_RENDERED = 86;
  public static final int TASKTYPE = 87;
  public static final int TASKSTATUS = 88;
  public static final int CONCPLANNEDEFFORT = 89;
  public static final int PRIORITY = 90;
  public static final int TASKASSIGNMENTID = 91;
  public static final int ASSIGNMENTSTATUSID = 92;
  public static final int CSFTASKASSIGNEEVO = 93;
  public static final int CSFADDINFOTASKASSIGNEEEOVO = 94;

  /**
   * This is the default constructor (do not remove)
   */
  public CsfTaskVORowImpl() {
  }

  /**
   * Gets TaskEO entity object.
   */
  public TaskEOImpl getCsfTaskEOEx() {
    // Entity usage 0 must be a CsfTaskEOExImpl instance, or this cast throws ClassCastException,
    // even though the declared return type is the wider TaskEOImpl.
    return (CsfTaskEOExImpl) getEntity(0);
  }

  /**
   * Gets the attribute value for the calculated attribute RowID1_1
   */
  public RowID getRowID1_1() {
    // ROWID1_1_1_1_1_1_1_1 is 0, the same index that getRowID1_1_1_1_1_1_1_1 reads.
    return (RowID) getAttributeInternal(ROWID1_1_1_1_1_1_1_1);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowID1_1
   */
  public void setRowID1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskId
   */
  public Number getTaskId() {
    return (Number) getAttributeInternal(TASKID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskId
   */
  public void setTaskId(Number value) {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for TaskNumber using the alias name TaskNumber
   */
  public String getTaskNumber() {
    return (String) getAttributeInternal(TASKNUMBER);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskNumber
   */
  public void setTaskNumber(String value) {
    setAttributeInternal(TASKNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Subject
   */
  public String getSubject() {
    return (String) getAttributeInternal(SUBJECT);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Subject
   */
  public void setSubject(String value) {
    setAttributeInternal(SUBJECT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Description
   */
  public String getDescription() {
    return (String) getAttributeInternal(DESCRIPTION);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Description
   */
  public void setDescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskTypeId
   */
  public Number getTaskTypeId() {
    return (Number) getAttributeInternal(TASKTYPEID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskTypeId
   */
  public void setTaskTypeId(Number value) {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskStatusId
   */
  public Number getTaskStatusId() {
    return (Number) getAttributeInternal(TASKSTATUSID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskStatusId
   */
  public void setTaskStatusId(Number value) {
    setAttributeInternal(TASKSTATUSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskPriorityId
   */
  public Number getTaskPriorityId() {
    return (Number) getAttributeInternal(TASKPRIORITYID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskPriorityId
   */
  public void setTaskPriorityId(Number value) {
    setAttributeInternal(TASKPRIORITYID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OwnerId
   */
  public Number getOwnerId() {
    return (Number) getAttributeInternal(OWNERID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OwnerId
   */
  public void setOwnerId(Number value) {
    setAttributeInternal(OWNERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OwnerTypeCode
   */
  public String getOwnerTypeCode() {
    return (String) getAttributeInternal(OWNERTYPECODE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OwnerTypeCode
   */
  public void setOwnerTypeCode(String value) {
    setAttributeInternal(OWNERTYPECODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SourceObjectId
   */
  public Number getSourceObjectId() {
    return (Number) getAttributeInternal(SOURCEOBJECTID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SourceObjectId
   */
  public void setSourceObjectId(Number value) {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SourceObjectName
   */
  public String getSourceObjectName() {
    return (String) getAttributeInternal(SOURCEOBJECTNAME);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SourceObjectName
   */
  public void setSourceObjectName(String value) {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SourceObjectTypeCode
   */
  public String getSourceObjectTypeCode() {
    return (String) getAttributeInternal(SOURCEOBJECTTYPECODE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SourceObjectTypeCode
   */
  public void setSourceObjectTypeCode(String value) {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PlannedStartDate
   */
  public Date getPlannedStartDate() {
    return (Date) getAttributeInternal(PLANNEDSTARTDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PlannedStartDate
   */
  public void setPlannedStartDate(Date value) {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PlannedEndDate
   */
  public Date getPlannedEndDate() {
    return (Date) getAttributeInternal(PLANNEDENDDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PlannedEndDate
   */
  public void setPlannedEndDate(Date value) {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ScheduledStartDate
   */
  public Date getScheduledStartDate() {
    return (Date) getAttributeInternal(SCHEDULEDSTARTDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ScheduledStartDate
   */
  public void setScheduledStartDate(Date value) {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ScheduledEndDate
   */
  public Date getScheduledEndDate() {
    return (Date) getAttributeInternal(SCHEDULEDENDDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ScheduledEndDate
   */
  public void setScheduledEndDate(Date value) {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ActualStartDate
   */
  public Date getActualStartDate() {
    return (Date) getAttributeInternal(ACTUALSTARTDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ActualStartDate
   */
  public void setActualStartDate(Date value) {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreatedBy
   */
  public Number getCreatedBy() {
    return (Number) getAttributeInternal(CREATEDBY);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
   */
  public void setCreatedBy(Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

    /**
   * Gets the attribute value for the calculated attribute CreationDate
   */
  public Date getCreationDate() {
    return (Date) getAttributeInternal(CREATIONDATE);
  }
  
    
    /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreationDate
   */
    public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }
    

    /**
   * Gets the attribute value for the calculated attribute LastUpdatedBy
   */
  public Number getLastUpdatedBy() {
    return (Number) getAttributeInternal(LASTUPDATEDBY);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateLogin
   */
  public Number getLastUpdateLogin() {
    return (Number) getAttributeInternal(LASTUPDATELOGIN);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ActualEndDate
   */
  public Date getActualEndDate() {
    return (Date) getAttributeInternal(ACTUALENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ActualEndDate
   */
  public void setActualEndDate(Date value) {
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PlannedEffort
   */
  public Number getPlannedEffort() {
    return (Number) getAttributeInternal(PLANNEDEFFORT);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PlannedEffort
   */
  public void setPlannedEffort(Number value) {
    setAttributeInternal(PLANNEDEFFORT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PlannedEffortUom
   */
  public String getPlannedEffortUom() {
    return (String) getAttributeInternal(PLANNEDEFFORTUOM);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PlannedEffortUom
   */
  public void setPlannedEffortUom(String value) {
    setAttributeInternal(PLANNEDEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ActualEffort
   */
  public Number getActualEffort() {
    return (Number) getAttributeInternal(ACTUALEFFORT);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ActualEffort
   */
  public void setActualEffort(Number value) {
    setAttributeInternal(ACTUALEFFORT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ActualEffortUom
   */
  public String getActualEffortUom() {
    return (String) getAttributeInternal(ACTUALEFFORTUOM);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ActualEffortUom
   */
  public void setActualEffortUom(String value) {
    setAttributeInternal(ACTUALEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Duration
   */
  public Number getDuration() {
    return (Number) getAttributeInternal(DURATION);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Duration
   */
  public void setDuration(Number value) {
    setAttributeInternal(DURATION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DurationUom
   */
  public String getDurationUom() {
    return (String) getAttributeInternal(DURATIONUOM);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DurationUom
   */
  public void setDurationUom(String value) {
    setAttributeInternal(DURATIONUOM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DeletedFlag
   */
  public String getDeletedFlag() {
    return (String) getAttributeInternal(DELETEDFLAG);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DeletedFlag
   */
  public void setDeletedFlag(String value) {
    setAttributeInternal(DELETEDFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PrivateFlag
   */
  public String getPrivateFlag() {
    return (String) getAttributeInternal(PRIVATEFLAG);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PrivateFlag
   */
  public void setPrivateFlag(String value) {
    setAttributeInternal(PRIVATEFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PublishFlag
   */
  public String getPublishFlag() {
    return (String) getAttributeInternal(PUBLISHFLAG);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PublishFlag
   */
  public void setPublishFlag(String value) {
    setAttributeInternal(PUBLISHFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TimezoneId
   */
  public Number getTimezoneId() {
    return (Number) getAttributeInternal(TIMEZONEID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TimezoneId
   */
  public void setTimezoneId(Number value) {
    setAttributeInternal(TIMEZONEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RestrictClosureFlag
   */
  public String getRestrictClosureFlag() {
    return (String) getAttributeInternal(RESTRICTCLOSUREFLAG);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RestrictClosureFlag
   */
  public void setRestrictClosureFlag(String value) {
    setAttributeInternal(RESTRICTCLOSUREFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CalendarStartDate
   */
  public Date getCalendarStartDate() {
    return (Date) getAttributeInternal(CALENDARSTARTDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CalendarStartDate
   */
  public void setCalendarStartDate(Date value) {
    setAttributeInternal(CALENDARSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CalendarEndDate
   */
  public Date getCalendarEndDate() {
    return (Date) getAttributeInternal(CALENDARENDDATE);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CalendarEndDate
   */
  public void setCalendarEndDate(Date value) {
    setAttributeInternal(CALENDARENDDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TemplateId
   */
  public Number getTemplateId() {
    return (Number) getAttributeInternal(TEMPLATEID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TemplateId
   */
  public void setTemplateId(Number value) {
    setAttributeInternal(TEMPLATEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TemplateGroupId
   */
  public Number getTemplateGroupId() {
    return (Number) getAttributeInternal(TEMPLATEGROUPID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TemplateGroupId
   */
  public void setTemplateGroupId(Number value) {
    setAttributeInternal(TEMPLATEGROUPID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskConfirmationStatus
   */
  public String getTaskConfirmationStatus() {
    return (String) getAttributeInternal(TASKCONFIRMATIONSTATUS);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskConfirmationStatus
   */
  public void setTaskConfirmationStatus(String value) {
    setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
  }


  /**
   * Gets the attribute value for the calculated attribute ParentTaskId
   */
  public Number getParentTaskId() {
    return (Number) getAttributeInternal(PARENTTASKID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentTaskId
   */
  public void setParentTaskId(Number value) {
    setAttributeInternal(PARENTTASKID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute1
   */
  public String getAttribute1() {
    return (String) getAttributeInternal(ATTRIBUTE1);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute1
   */
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute2
   */
  public String getAttribute2() {
    return (String) getAttributeInternal(ATTRIBUTE2);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute2
   */
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute3
   */
  public String getAttribute3() {
    return (String) getAttributeInternal(ATTRIBUTE3);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute3
   */
  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute4
   */
  public String getAttribute4() {
    return (String) getAttributeInternal(ATTRIBUTE4);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute4
   */
  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute5
   */
  public String getAttribute5() {
    return (String) getAttributeInternal(ATTRIBUTE5);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute5
   */
  public void setAttribute5(String value) {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute6
   */
  public String getAttribute6() {
    return (String) getAttributeInternal(ATTRIBUTE6);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute6
   */
  public void setAttribute6(String value) {
    setAttributeInternal(ATTRIBUTE6, value);
  }


  /**
   * Gets the attribute value for the calculated attribute ObjectVersionNumber
   */
  public Number getObjectVersionNumber() {
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1() {
    return (RowID) getAttributeInternal(ROWID2_1);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1(RowID value) {
    setAttributeInternal(ROWID2_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute7
   */
  public String getAttribute7() {
    return (String) getAttributeInternal(ATTRIBUTE7);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute7
   */
  public void setAttribute7(String value) {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute8
   */
  public String getAttribute8() {
    return (String) getAttributeInternal(ATTRIBUTE8);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute8
   */
  public void setAttribute8(String value) {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute9
   */
  public String getAttribute9() {
    return (String) getAttributeInternal(ATTRIBUTE9);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute9
   */
  public void setAttribute9(String value) {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute10
   */
  public String getAttribute10() {
    return (String) getAttributeInternal(ATTRIBUTE10);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute10
   */
  public void setAttribute10(String value) {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SelectFlag
   */
  public String getSelectFlag() {
    return (String) getAttributeInternal(SELECTFLAG);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SelectFlag
   */
  public void setSelectFlag(String value) {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OwnerStatusId
   */
  public Number getOwnerStatusId() {
    return (Number) getAttributeInternal(OWNERSTATUSID);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OwnerStatusId
   */
  public void setOwnerStatusId(Number value) {
    setAttributeInternal(OWNERSTATUSID, value);
  }


    /**
   * Gets the attribute value for the calculated attribute OwnerName
   */
  public String getOwnerName() {
    return (String) getAttributeInternal(OWNERNAME);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OwnerName
   */
  public void setOwnerName(String value) {
    setAttributeInternal(OWNERNAME, value);
  }
    
  /**
   * Gets the attribute value for the calculated attribute Attribute11
   */
  public String getAttribute11() {
    return (String) getAttributeInternal(ATTRIBUTE11);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute11
   */
  public void setAttribute11(String value) {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute12
   */
  public String getAttribute12() {
    return (String) getAttributeInternal(ATTRIBUTE12);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute12
   */
  public void setAttribute12(String value) {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute13
   */
  public String getAttribute13() {
    return (String) getAttributeInternal(ATTRIBUTE13);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute13
   */
  public void setAttribute13(String value) {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute14
   */
  public String getAttribute14() {
    return (String) getAttributeInternal(ATTRIBUTE14);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute14
   */
  public void setAttribute14(String value) {
    setAttributeInternal(ATTRIBUTE14, value);
  }

    /**
   * Gets the attribute value for the calculated attribute EscalationLevel
   */
  public String getEscalationLevel() {
    return (String) getAttributeInternal(ESCALATIONLEVEL);
  }


  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute EscalationLevel
   */
    public void setEscalationLevel(String value) {
    setAttributeInternal(ESCALATIONLEVEL, value);
  }
    

      /**
     * Gets the attribute value for the calculated attribute Attribute15
   */
  public String getAttribute15() {
    return (String) getAttributeInternal(ATTRIBUTE15);
  }


    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute Attribute15
   */
  public void setAttribute15(String value) {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AttributeCategory
   */
  public String getAttributeCategory() {
    return (String) getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AttributeCategory
   */
  public void setAttributeCategory(String value) {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskVisibility
   */
  public String getTaskVisibility() {
    return (String) getAttributeInternal(TASKVISIBILITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskVisibility
   */
  public void setTaskVisibility(String value) {
    // The visibility code decides both flags. "PRIVATE" gives PrivateFlag "Y" and PublishFlag
    // null, and "PUBLISH" gives the reverse. Any other value, null included, clears both flags, so
    // a stale "Y" never outlives a change of visibility.
    String privateFlag = null;
    String publishFlag = null;
    if ("PRIVATE".equals(value)) {
      privateFlag = "Y";
    } else if ("PUBLISH".equals(value)) {
      publishFlag = "Y";
    }
    // Both flags are written before the visibility itself. Each flag is set on every call, so the
    // pair always matches the latest value passed in.
    setPrivateFlag(privateFlag);
    setPublishFlag(publishFlag);
    setAttributeInternal(TASKVISIBILITY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TemplateName
   */
  public String getTemplateName() {
    return (String) getAttributeInternal(TEMPLATENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TemplateName
   */
  public void setTemplateName(String value) {
    setAttributeInternal(TEMPLATENAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TemplateGroupName
   */
  public String getTemplateGroupName() {
    return (String) getAttributeInternal(TEMPLATEGROUPNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TemplateGroupName
   */
  public void setTemplateGroupName(String value) {
    setAttributeInternal(TEMPLATEGROUPNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DateSelected
   */
  public String getDateSelected() {
    return (String) getAttributeInternal(DATESELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DateSelected
   */
  public void setDateSelected(String value) {
    setAttributeInternal(DATESELECTED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute EnterFromTask
   */
  public String getEnterFromTask() {
    return (String) getAttributeInternal(ENTERFROMTASK);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute EnterFromTask
   */
  public void setEnterFromTask(String value) {
    setAttributeInternal(ENTERFROMTASK, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Source
   */
  public String getSource() {
    return (String) getAttributeInternal(SOURCE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Source
   */
  public void setSource(String value) {
    setAttributeInternal(SOURCE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustomerId
   */
  public Number getCustomerId() {
    return (Number) getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CustomerId
   */
  public void setCustomerId(Number value) {
    setAttributeInternal(CUSTOMERID, value);
  }

    public void sampleCsfTaskVORowImplExportable() {

    }

    public void sampleCsfTaskVORowImplExportable2(String p) {

    }

  /**
   * Gets the attribute value for the calculated attribute NonFSTaskFlag
   */
  public Boolean getNonFSTaskFlag() {
    return (Boolean) getAttributeInternal(NONFSTASKFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute NonFSTaskFlag
   */
  public void setNonFSTaskFlag(Boolean value) {
    setAttributeInternal(NONFSTASKFLAG, value);
  }


    /**
   * Gets the attribute value for the calculated attribute TimeZone
   */
  public String getTimeZone() {
    return (String) getAttributeInternal(TIMEZONE);
  }
    
    /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TimeZone
   */
  public void setTimeZone(String value) {
    setAttributeInternal(TIMEZONE, value);
  }


    /**
   * Gets the attribute value for the calculated attribute ManualSchedulableFlag
   */
  public Boolean getManualSchedulableFlag() {
    return (Boolean) getAttributeInternal(MANUALSCHEDULABLEFLAG);
  }
    
    /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ManualSchedulableFlag
   */
  public void setManualSchedulableFlag(Boolean value) {
    setAttributeInternal(MANUALSCHEDULABLEFLAG, value);
  }

    
    
    /**
   * Gets the attribute value for the calculated attribute FSTaskFlag
   */
  public Boolean getFSTaskFlag() {
    return (Boolean) getAttributeInternal(FSTASKFLAG);
  }
    
    /**
   * Sets <code>value</code> as the attribute value for the calculated attribute FSTaskFlag
   */
  public void setFSTaskFlag(Boolean value) {
    setAttributeInternal(FSTASKFLAG, value);
  }


  /**
   * Gets the attribute value for the calculated attribute Address
   */
  public String getAddress() {
    // A non-null stored Address wins and no query runs. The database lookup only happens while the
    // attribute is null.
    String address = (String) getAttributeInternal(ADDRESS);
    if (address != null) {
      return address;
    }

    OAApplicationModule rootAppModule =
      (OAApplicationModule) getApplicationModule();
    rootAppModule.getOADBTransaction().getProfile("CS_SR_ADDR_FILTER_OPTION");
    oracle.jdbc.OraclePreparedStatement statement = null;
    ResultSet rs = null;
    try {
         
         // UNIQUE removes duplicate formatted addresses for the site. Only active party sites
         // ('A') are matched, and locations created by the 'SR_ONETIME' module are excluded; NVL
         // turns a null module into 'XX' so those rows still pass the <> test.
         String addr_sql ="SELECT UNIQUE \n" +
             "  hz_format_pub.format_address_lov(l.address1, l.address2, l.address3, l.address4, l.city, l.postal_code, l.state, l.province, l.county, l.country) address\n" +
             "FROM HZ_LOCATIONS l,\n" +
             "  HZ_PARTY_SITES s ,\n" +
             "  HZ_PARTIES p\n" +
             "WHERE s.status                     = 'A'\n" +
             "AND s.location_id                  = l.location_id\n" +
             "AND p.status(+)                    = 'A'\n" +
             "AND p.party_id(+)                  = s.party_id\n" +
             "AND p.party_type                  IN ('PERSON', 'ORGANIZATION','PARTY_RELATIONSHIP')\n" +
             "AND NVL(l.created_by_module,'XX') <> 'SR_ONETIME'\n" +
             "AND s.party_site_id=:1\n";

      // The statement is created through the row's application module transaction, so the query
      // runs in the same database session as the rest of the row's work.
      statement =
              (OraclePreparedStatement) (Object) rootAppModule.getOADBTransaction().createPreparedStatement(addr_sql,
                                                                                                      1);
      // AddressId holds the party site id that is bound to :1.
      statement.setNUMBER(1, getAddressId());
      rs = statement.executeQuery();
      // Only the first row is read. When nothing matches, address stays null.
      if (rs.next())
        address = rs.getString(1);
    } catch (SQLException sqle) {
         
    } finally {
      try {
        // The statement is closed before the result set. Both closes sit inside one try, so an
        // SQLException from the first skips the second.
        if (statement != null)
          statement.close();
        if (rs != null)
          rs.close();
      } catch (SQLException sqle) {
      }
    }
    // The fetched address is returned but not stored with setAddress. Every read while the
    // attribute is null runs the query again.
    return address;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Address
   */
  public void setAddress(String value) {
    setAttributeInternal(ADDRESS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentTask
   */
  public Number getParentTask() {
    // A stored ParentTask value is returned as is. Otherwise the value is rebuilt from
    // ParentTaskId on each read, because the result is never stored back.
    Number parentTaskNumber = (Number) getAttributeInternal(PARENTTASK);
    if (parentTaskNumber != null) {
      return parentTaskNumber;
    }
    // With no ParentTaskId there is nothing to look up, and null is returned without touching
    // CsfPoAllTaskVO1.
    if (getParentTaskId() == null) {
      return parentTaskNumber;
    }
    OAApplicationModule applicationModule =
      (OAApplicationModule) getApplicationModule();
    // The instance name "CsfPoAllTaskVO1" must exist in this row's application module and be a
    // CsfPoAllTaskVOImpl, or the cast fails. Re-running initQuery on it replaces whatever rows it
    // held before.
    CsfPoAllTaskVOImpl parentTaskVO =
      (CsfPoAllTaskVOImpl) applicationModule.findViewObject("CsfPoAllTaskVO1");
    parentTaskVO.initQuery(getParentTaskId());
    Row parentTaskRow = parentTaskVO.first();
    // When the parent id matches no row, parentTaskNumber stays null.
    if (parentTaskRow != null) {
      String parentTaskNumberString =
        (String) parentTaskRow.getAttribute("TaskNumber");
      // The parent's TaskNumber text is converted to a whole number, for example "00123" becomes
      // 123. A null, a non-numeric value or anything outside the int range makes Integer.parseInt
      // throw NumberFormatException.
      parentTaskNumber =
          new Number(Integer.parseInt(parentTaskNumberString));

    }
    return parentTaskNumber;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentTask
   */
  public void setParentTask(Number value) {
    setAttributeInternal(PARENTTASK, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ObjectVersionNumber
   */
  public Number getObjectVersionNumber1_1() {
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
   */
  public void setObjectVersionNumber1_1(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AddressId
   */
  public Number getAddressId() {
    return (Number) getAttributeInternal(ADDRESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AddressId
   */
  public void setAddressId(Number value) {
    setAttributeInternal(ADDRESSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1_1_1_1, value);
  }

  /**
   * Gets the associated <code>RowIterator</code> CsfTaskAssigneeVO
   */
  public RowIterator getCsfTaskAssigneeVO() {
    return (RowIterator) getAttributeInternal(CSFTASKASSIGNEEVO);
  }


  /**
   * Gets the attribute value for the calculated attribute OwnerGroupId
   */
  public Number getOwnerGroupId() {
    return (Number) getAttributeInternal(OWNERGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OwnerGroupId
   */
  public void setOwnerGroupId(Number value) {
    setAttributeInternal(OWNERGROUPID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute isTaskUpdateFlag
   */
  public Boolean getisTaskUpdateFlag() {
    return (Boolean) getAttributeInternal(ISTASKUPDATEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute isTaskUpdateFlag
   */
  public void setisTaskUpdateFlag(Boolean value) {
    setAttributeInternal(ISTASKUPDATEFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskReadOnlyFlag
   */
  public Boolean getTaskReadOnlyFlag() {
    return (Boolean) getAttributeInternal(TASKREADONLYFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskReadOnlyFlag
   */
  public void setTaskReadOnlyFlag(Boolean value) {
    setAttributeInternal(TASKREADONLYFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ObjectVersionNumber
   */
  public Number getObjectVersionNumber1() {
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
   */
  public void setObjectVersionNumber1(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskConfirmationCounter
   */
  public Number getTaskConfirmationCounter() {
    return (Number) getAttributeInternal(TASKCONFIRMATIONCOUNTER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskConfirmationCounter
   */
  public void setTaskConfirmationCounter(Number value) {
    setAttributeInternal(TASKCONFIRMATIONCOUNTER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OriginalConfirmationStatus
   */
  public String getOriginalConfirmationStatus() {
    return (String) getAttributeInternal(ORIGINALCONFIRMATIONSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OriginalConfirmationStatus
   */
  public void setOriginalConfirmationStatus(String value) {
    setAttributeInternal(ORIGINALCONFIRMATIONSTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OriginalConfirmationCounter
   */
  public Number getOriginalConfirmationCounter() {
    return (Number) getAttributeInternal(ORIGINALCONFIRMATIONCOUNTER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OriginalConfirmationCounter
   */
  public void setOriginalConfirmationCounter(Number value) {
    setAttributeInternal(ORIGINALCONFIRMATIONCOUNTER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId1_1
   */
  public RowID getRowID1_1_1_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId1_1
   */
  public void setRowID1_1_1_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID1_1_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowId2_1
   */
  public RowID getRowId2_1_1_1_1_1_1_1() {
    return (RowID) getAttributeInternal(ROWID2_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowId2_1
   */
  public void setRowId2_1_1_1_1_1_1_1(RowID value) {
    setAttributeInternal(ROWID2_1_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustomerConfInitiated
   */
  public String getCustomerConfInitiated() {
    return (String) getAttributeInternal(CUSTOMERCONFINITIATED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CustomerConfInitiated
   */
  public void setCustomerConfInitiated(String value) {
    setAttributeInternal(CUSTOMERCONFINITIATED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustAccountId
   */
  public Number getCustAccountId() {
    return (Number) getAttributeInternal(CUSTACCOUNTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CustAccountId
   */
  public void setCustAccountId(Number value) {
    setAttributeInternal(CUSTACCOUNTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IB_ACTION_RENDERED
   */
  public Boolean getIB_ACTION_RENDERED() {
    return (Boolean) getAttributeInternal(IB_ACTION_RENDERED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IB_ACTION_RENDERED
   */
  public void setIB_ACTION_RENDERED(Boolean value) {
    setAttributeInternal(IB_ACTION_RENDERED, value);
  }

  /**
   * Gets the associated <code>Row</code> CsfAddInfoTaskAssigneeEOVO
   */
  public Row getCsfAddInfoTaskAssigneeEOVO() {
    return (Row) getAttributeInternal(CSFADDINFOTASKASSIGNEEEOVO);
  }

  /**
   * Reads of an attribute by index or name are routed through the typed getters here. That is why
   * the computed getters (Address, ParentTask, TaskType, TaskStatus, Priority, ConcPlannedEffort
   * and the assignment ids) run even when the framework asks for the value.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      // Index 0 is served by getRowID1_1_1_1_1_1_1_1, which every ROWID1 constant shares. Only one
      // case label per number is possible, so the other aliases never appear here.
      case ROWID1_1_1_1_1_1_1_1:
        return getRowID1_1_1_1_1_1_1_1();
      case TASKID:
        return getTaskId();
      case TASKNUMBER:
        return getTaskNumber();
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
      case OWNERID:
        return getOwnerId();
      case OWNERTYPECODE:
        return getOwnerTypeCode();
      case SOURCEOBJECTID:
        return getSourceObjectId();
      case SOURCEOBJECTNAME:
        return getSourceObjectName();
      case SOURCEOBJECTTYPECODE:
        return getSourceObjectTypeCode();
      case PLANNEDSTARTDATE:
        return getPlannedStartDate();
      case PLANNEDENDDATE:
        return getPlannedEndDate();
      case SCHEDULEDSTARTDATE:
        return getScheduledStartDate();
      case SCHEDULEDENDDATE:
        return getScheduledEndDate();
      case ACTUALSTARTDATE:
        return getActualStartDate();
      case CREATEDBY:
        return getCreatedBy();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      case ACTUALENDDATE:
        return getActualEndDate();
      case PLANNEDEFFORT:
        return getPlannedEffort();
      case PLANNEDEFFORTUOM:
        return getPlannedEffortUom();
      case ACTUALEFFORT:
        return getActualEffort();
      case ACTUALEFFORTUOM:
        return getActualEffortUom();
      case DURATION:
        return getDuration();
      case TIMEZONEID:
        return getTimezoneId();
      case DURATIONUOM:
        return getDurationUom();
      case DELETEDFLAG:
        return getDeletedFlag();
      case PRIVATEFLAG:
        return getPrivateFlag();
      case PUBLISHFLAG:
        return getPublishFlag();
      case RESTRICTCLOSUREFLAG:
        return getRestrictClosureFlag();
      case CALENDARSTARTDATE:
        return getCalendarStartDate();
      case CALENDARENDDATE:
        return getCalendarEndDate();
      case TEMPLATEID:
        return getTemplateId();
      case TEMPLATEGROUPID:
        return getTemplateGroupId();
      case TASKCONFIRMATIONSTATUS:
        return getTaskConfirmationStatus();
      case TASKCONFIRMATIONCOUNTER:
        return getTaskConfirmationCounter();
      case ORIGINALCONFIRMATIONSTATUS:
        return getOriginalConfirmationStatus();
      // Index 41 is dispatched under its ROWID2 name and returns a RowID, although
      // getRowId2_1_1_1_1_1 and getRowId2_1_1_1_1_1_1 use the same index.
      case ROWID2_1_1_1_1_1_1_1:
        return getRowId2_1_1_1_1_1_1_1();
      case ORIGINALCONFIRMATIONCOUNTER:
        return getOriginalConfirmationCounter();
      case CUSTOMERCONFINITIATED:
        return getCustomerConfInitiated();
      // Index 44 goes to getParentTaskId. getRowId2_1 and getRowId2_1_1 cast the value in this
      // same slot to RowID.
      case PARENTTASKID:
        return getParentTaskId();
      case ATTRIBUTE1:
        return getAttribute1();
      case SELECTFLAG:
        return getSelectFlag();
      case OWNERSTATUSID:
        return getOwnerStatusId();
        case OWNERNAME:
          return getOwnerName();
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
        case ESCALATIONLEVEL:
          return getEscalationLevel();
      case TASKVISIBILITY:
        return getTaskVisibility();
      case TEMPLATENAME:
        return getTemplateName();
      case NONFSTASKFLAG:
        return getNonFSTaskFlag();
      case TIMEZONE:
        return getTimeZone();
      case MANUALSCHEDULABLEFLAG:
        return getManualSchedulableFlag();
      case FSTASKFLAG:
        return getFSTaskFlag();
      case ADDRESS:
        return getAddress();
      case PARENTTASK:
        return getParentTask();
      case TEMPLATEGROUPNAME:
        return getTemplateGroupName();
      case SOURCE:
        return getSource();
      case ENTERFROMTASK:
        return getEnterFromTask();
      case DATESELECTED:
        return getDateSelected();
      case CUSTOMERID:
        return getCustomerId();
      case OWNERGROUPID:
        return getOwnerGroupId();
      case ISTASKUPDATEFLAG:
        return getisTaskUpdateFlag();
      case TASKREADONLYFLAG:
        return getTaskReadOnlyFlag();
      case CUSTACCOUNTID:
        return getCustAccountId();
      case ADDRESSID:
        return getAddressId();
      case LOCATIONID:
        return getLocationId();
    // Index 83 is dispatched as CreationDate. getObjectVersionNumber1 and
    // getObjectVersionNumber1_1 cast the same slot to Number.
    case CREATIONDATE:
      return getCreationDate();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case IB_ACTION_RENDERED:
        return getIB_ACTION_RENDERED();
        case TASKTYPE:
          return getTaskType();
        case TASKSTATUS:
          return getTaskStatus();
        case CONCPLANNEDEFFORT:
          return getConcPlannedEffort();
        case PRIORITY:
          return getPriority();
        // getTaskAssignmentId is private but is still reached through this switch, so a framework
        // read of TaskAssignmentId runs its query.
        case  TASKASSIGNMENTID:
          return getTaskAssignmentId();
        case  ASSIGNMENTSTATUSID:
          return getAssignmentStatusId();
      // Indexes with no case here, such as the CsfTaskAssigneeVO and CsfAddInfoTaskAssigneeEOVO
      // accessors, are resolved by the superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Framework writes by index come through the typed setters here. For TaskVisibility this means a
   * generic set also updates PrivateFlag and PublishFlag.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      // There is no case for index 0, so writes to the shared RowID1 slot fall to the superclass
      // default.
      case TASKID:
        // Each cast must match the attribute type. A value of another class throws
        // ClassCastException before any setter runs.
        setTaskId((Number) value);
        return;
      case TASKNUMBER:
        setTaskNumber((String) value);
        return;
      case SUBJECT:
        setSubject((String) value);
        return;
      case DESCRIPTION:
        setDescription((String) value);
        return;
      case TASKTYPEID:
        setTaskTypeId((Number) value);
        return;
      case TASKSTATUSID:
        setTaskStatusId((Number) value);
        return;
      case TASKPRIORITYID:
        setTaskPriorityId((Number) value);
        return;
      case OWNERID:
        setOwnerId((Number) value);
        return;
      case OWNERTYPECODE:
        setOwnerTypeCode((String) value);
        return;
      case SOURCEOBJECTID:
        setSourceObjectId((Number) value);
        return;
      case SOURCEOBJECTNAME:
        setSourceObjectName((String) value);
        return;
      case SOURCEOBJECTTYPECODE:
        setSourceObjectTypeCode((String) value);
        return;
      case PLANNEDSTARTDATE:
        setPlannedStartDate((Date) value);
        return;
      case PLANNEDENDDATE:
        setPlannedEndDate((Date) value);
        return;
      case SCHEDULEDSTARTDATE:
        setScheduledStartDate((Date) value);
        return;
      case SCHEDULEDENDDATE:
        setScheduledEndDate((Date) value);
        return;
      case ACTUALSTARTDATE:
        setActualStartDate((Date) value);
        return;
      case CREATEDBY:
        setCreatedBy((Number) value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((Number) value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date) value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((Number) value);
        return;
      case ACTUALENDDATE:
        setActualEndDate((Date) value);
        return;
      case PLANNEDEFFORT:
        setPlannedEffort((Number) value);
        return;
      case PLANNEDEFFORTUOM:
        setPlannedEffortUom((String) value);
        return;
      case ACTUALEFFORT:
        setActualEffort((Number) value);
        return;
      case ACTUALEFFORTUOM:
        setActualEffortUom((String) value);
        return;
      case DURATION:
        setDuration((Number) value);
        return;
      case TIMEZONEID:
        setTimezoneId((Number) value);
        return;
      case DURATIONUOM:
        setDurationUom((String) value);
        return;
      case DELETEDFLAG:
        setDeletedFlag((String) value);
        return;
      case PRIVATEFLAG:
        setPrivateFlag((String) value);
        return;
      case PUBLISHFLAG:
        setPublishFlag((String) value);
        return;
      case RESTRICTCLOSUREFLAG:
        setRestrictClosureFlag((String) value);
        return;
      case CALENDARSTARTDATE:
        setCalendarStartDate((Date) value);
        return;
      case CALENDARENDDATE:
        setCalendarEndDate((Date) value);
        return;
      case TEMPLATEID:
        setTemplateId((Number) value);
        return;
      case TEMPLATEGROUPID:
        setTemplateGroupId((Number) value);
        return;
      case TASKCONFIRMATIONSTATUS:
        setTaskConfirmationStatus((String) value);
        return;
      case TASKCONFIRMATIONCOUNTER:
        setTaskConfirmationCounter((Number) value);
        return;
      case ORIGINALCONFIRMATIONSTATUS:
        setOriginalConfirmationStatus((String) value);
        return;
      case ROWID2_1_1_1_1_1_1_1:
        setRowId2_1_1_1_1_1_1_1((RowID) value);
        return;
      case ORIGINALCONFIRMATIONCOUNTER:
        setOriginalConfirmationCounter((Number) value);
        return;
      case CUSTOMERCONFINITIATED:
        setCustomerConfInitiated((String) value);
        return;
      case PARENTTASKID:
        setParentTaskId((Number) value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String) value);
        return;
      case SELECTFLAG:
        setSelectFlag((String) value);
        return;
      case OWNERSTATUSID:
        setOwnerStatusId((Number) value);
        return;
      case OWNERNAME:
        setOwnerName((String) value);
        return;
      case ATTRIBUTE2:
        setAttribute2((String) value);
        return;
      case ATTRIBUTE3:
        setAttribute3((String) value);
        return;
      case ATTRIBUTE4:
        setAttribute4((String) value);
        return;
      case ATTRIBUTE5:
        setAttribute5((String) value);
        return;
      case ATTRIBUTE6:
        setAttribute6((String) value);
        return;
      case ATTRIBUTE7:
        setAttribute7((String) value);
        return;
      case ATTRIBUTE8:
        setAttribute8((String) value);
        return;
      case ATTRIBUTE9:
        setAttribute9((String) value);
        return;
      case ATTRIBUTE10:
        setAttribute10((String) value);
        return;
      case ATTRIBUTE11:
        setAttribute11((String) value);
        return;
      case ATTRIBUTE12:
        setAttribute12((String) value);
        return;
      case ATTRIBUTE13:
        setAttribute13((String) value);
        return;
      case ATTRIBUTE14:
        setAttribute14((String) value);
        return;
      case ATTRIBUTE15:
        setAttribute15((String) value);
        return;
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String) value);
        return;
      case ESCALATIONLEVEL:
        setEscalationLevel((String) value);
        return;
      // setTaskVisibility sets the two flag attributes as well as TaskVisibility, so one incoming
      // value changes three attributes.
      case TASKVISIBILITY:
        setTaskVisibility((String) value);
        return;
      case TEMPLATENAME:
        setTemplateName((String) value);
        return;
      case NONFSTASKFLAG:
        setNonFSTaskFlag((Boolean) value);
        return;
      case TIMEZONE:
        setTimeZone((String) value);
        return;
      case MANUALSCHEDULABLEFLAG:
        setManualSchedulableFlag((Boolean) value);
        return;
      case FSTASKFLAG:
        setFSTaskFlag((Boolean) value);
        return;
      case ADDRESS:
        setAddress((String) value);
        return;
      case PARENTTASK:
        setParentTask((Number) value);
        return;
      case TEMPLATEGROUPNAME:
        setTemplateGroupName((String) value);
        return;
      case SOURCE:
        setSource((String) value);
        return;
      case ENTERFROMTASK:
        setEnterFromTask((String) value);
        return;
      case DATESELECTED:
        setDateSelected((String) value);
        return;
      case CUSTOMERID:
        setCustomerId((Number) value);
        return;
      case OWNERGROUPID:
        setOwnerGroupId((Number) value);
        return;
      case ISTASKUPDATEFLAG:
        setisTaskUpdateFlag((Boolean) value);
        return;
      case TASKREADONLYFLAG:
        setTaskReadOnlyFlag((Boolean) value);
        return;
      case CUSTACCOUNTID:
        setCustAccountId((Number) value);
        return;
      case ADDRESSID:
        setAddressId((Number) value);
        return;
      case LOCATIONID:
        setLocationId((Number) value);
        return;
    case CREATIONDATE:
      setCreationDate((Date) value);
      return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number) value);
        return;
      case  IB_ACTION_RENDERED:
        setIB_ACTION_RENDERED((Boolean) value);
        return;
      // These six values are cached as Strings, including the two id attributes. Callers must pass
      // text, not Number.
      case  TASKTYPE:
        setTaskType((String) value);
        return;
      case  TASKSTATUS:
        setTaskStatus((String) value);
        return;
      case  CONCPLANNEDEFFORT:
        setConcPlannedEffort((String) value);
        return;
      case  PRIORITY:
        setPriority((String) value);
        return;
      case  TASKASSIGNMENTID :
        setTaskAssignmentId((String) value);
        return;
      case  ASSIGNMENTSTATUSID:
        setAssignmentStatusId((String) value);
        return;
      default:
        // The superclass handles indexes not listed, including 0 and the view link accessors.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the calculated attribute LocationId
   */
  public Number getLocationId() {
    return (Number) getAttributeInternal(LOCATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LocationId
   */
  public void setLocationId(Number value) {
    setAttributeInternal(LOCATIONID, value);
  }
    
    // Planned, scheduled and actual dates are only stored again when they
    // differ down to the minute
    protected void setAttributeInternal(int index, Object value) {
        // Every setter in this class ends here, so this rule covers both direct calls and
        // framework writes through setAttrInvokeAccessor. The comparisons are plain int equality,
        // since each Integer is unboxed.
        if (index == Integer.valueOf(SCHEDULEDSTARTDATE) ||
            index == Integer.valueOf(SCHEDULEDENDDATE) ||
            index == Integer.valueOf(PLANNEDSTARTDATE) ||
            index == Integer.valueOf(PLANNEDENDDATE) ||
            index == Integer.valueOf(ACTUALSTARTDATE) ||
            index == Integer.valueOf(ACTUALENDDATE)) {

            // The current value of the same date attribute is read before anything is written.
            oracle.jbo.domain.Date existingDate =
                (oracle.jbo.domain.Date)getAttributeInternal(index);
            // compareVal stays 0 when there is no existing date or the new value is null. The else
            // branch below then stores the new value unconditionally, which is how a first date is
            // set or a date is cleared.
            int compareVal = 0;
            if (existingDate != null && value != null) 
            {
                // Any difference in the full value, seconds included, gives a non-zero result and
                // sends the write through the minute-level check below.
                compareVal = existingDate.compareTo((oracle.jbo.domain.Date)value);
            }
            // An exactly equal date also takes the else branch and is written again.
            if (compareVal != 0) {

                int existingMin = 0, newMin = 0;
                int existingHour = 0, newHour = 0;
                int existingDate1 = 0, newDate = 0;
                int existingMonth = 0, newMonth = 0;
                int existingYear = 0, newYear = 0;
                // Minute and hour come from the time part, day of month, month and year from the
                // date part. All of these use the deprecated java.util.Date getters, so they are
                // read in the JVM's default time zone.
                existingMin =
                        existingDate.timeValue().getMinutes();

                newMin = ((oracle.jbo.domain.Date)value).timeValue().getMinutes();
                existingHour = existingDate.timeValue().getHours();
                 newHour = ((oracle.jbo.domain.Date)value).timeValue().getHours();  
                existingDate1 = existingDate.getValue().getDate();
                 newDate = ((oracle.jbo.domain.Date)value).getValue().getDate();
                existingMonth = existingDate.getValue().getMonth();
                 newMonth = ((oracle.jbo.domain.Date)value).getValue().getMonth();
                existingYear = existingDate.getValue().getYear();
                 newYear = ((oracle.jbo.domain.Date)value).getValue().getYear();

                // Seconds and fractions are ignored. Replacing 10:15:00 with 10:15:42 on the same
                // day changes no compared field, so nothing is written and the old value stays.
                // Replacing it with 10:16:00 changes the minute, so the value is stored.
                if (existingMin != newMin || existingHour != newHour || existingDate1 != newDate ||
                        existingMonth != newMonth || existingYear != newYear){
                                   
                    super.setAttributeInternal(index, value); }

            } else {
                super.setAttributeInternal(index, value);
            }
        } else {
            super.setAttributeInternal(index, value);
        }
    }
    
    /**
   * Gets the attribute value for the calculated attribute TaskType
   */
  public String getTaskType() {
    // The type name is looked up lazily and cached with setTaskType, so later reads skip the
    // query.
    String taskType = (String) getAttributeInternal(TASKTYPE);
      if(taskType == null){
      // getTaskTypeId()+"" turns a null id into the text "null". When the lookup yields null, null
      // is cached and the query runs again on the next read.
      taskType = getStatusName("jtf_task_types_vl", "TASK_TYPE_ID", getTaskTypeId()+"");
      setTaskType(taskType);
    }
    return taskType;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskType
   */
  public void setTaskType(String value) {
    setAttributeInternal(TASKTYPE, value);
  }
    
    /**
   * Gets the attribute value for the calculated attribute TaskStatus
   */
  public String getTaskStatus() {
    String taskStatus = (String) getAttributeInternal(TASKSTATUS);
      if(taskStatus == null){
      // This follows the same lazy lookup as TaskType, against the status view keyed by
      // TASK_STATUS_ID.
      taskStatus = getStatusName("JTF_TASK_STATUSES_VL", "TASK_STATUS_ID", getTaskStatusId()+"");
      setTaskStatus(taskStatus);
    }
    return taskStatus;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskStatus
   */
  public void setTaskStatus(String value) {
    setAttributeInternal(TASKSTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ConcPlannedEffort
   */
  public String getConcPlannedEffort() {
    // The combined text is built once and cached. Later changes to PlannedEffort or
    // PlannedEffortUom do not refresh it unless ConcPlannedEffort is cleared.
    String concPlannedEffort = (String) getAttributeInternal(CONCPLANNEDEFFORT);
      if(concPlannedEffort == null){
      // Effort and unit are joined with one space, for example 2 and "HR" give "2 HR". With no
      // effort the value stays null, and a missing unit is left out.
      if (getPlannedEffort() != null) {
        concPlannedEffort = getPlannedEffort() + (getPlannedEffortUom() != null ? " " + getPlannedEffortUom() : "");
        setConcPlannedEffort(concPlannedEffort);
      }
    }
    return concPlannedEffort;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ConcPlannedEffort
   */
  public void setConcPlannedEffort(String value) {
    setAttributeInternal(CONCPLANNEDEFFORT, value);
  }
    
    /**
   * Gets the attribute value for the calculated attribute Priority
   */
  public String getPriority() {
    String priority = (String) getAttributeInternal(PRIORITY);
      if(priority == null){
          // This follows the same lazy lookup as TaskType, against the priority view keyed by
          // TASK_PRIORITY_ID.
          priority = getStatusName("JTF_TASK_PRIORITIES_VL", "TASK_PRIORITY_ID", getTaskPriorityId()+"");
      setPriority(priority);
    }
    return priority;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Priority
   */
  public void setPriority(String value) {
    setAttributeInternal(PRIORITY, value);
  }
       /**
   * Gets the attribute value for the calculated attribute AssignmentStatusId
   */
  public String getAssignmentStatusId() {
    // The status id is kept as a String. It is fetched from the task's ASSIGNEE-role assignment
    // only while the cached value is null.
    String assignmentStatusId = (String) getAttributeInternal(ASSIGNMENTSTATUSID);
      if (assignmentStatusId == null){
      // With no ORDER BY, a task with several ASSIGNEE rows yields whichever row the database
      // returns first.
      String sql ="select assignment_status_id from JTF_TASK_ALL_ASSIGNMENTS  jtaa where task_id= :1 and ASSIGNEE_ROLE='ASSIGNEE'  ";
      OAApplicationModule applicationModule = (OAApplicationModule)this.getApplicationModule();

          OraclePreparedStatement stmt = null;
          ResultSet rs = null;
          try {
              // The statement runs on the transaction's own JDBC connection, so it sees changes
              // already posted in that session.
              stmt=(OraclePreparedStatement)applicationModule.getOADBTransaction().getJdbcConnection().prepareStatement(sql);
              stmt.setNUMBER(1, getTaskId());

              rs = stmt.executeQuery();

              if (rs.next()) {
                  assignmentStatusId = rs.getString(1);
              } 

          } catch ( Exception e ){
              // Any failure, SQL or otherwise, is printed and leaves the id null. The method
              // returns null instead of throwing.
              e.printStackTrace();
          } finally {

              try {
                  if(rs!=null)
                      rs.close();
                  if(stmt!=null)
                      stmt.close();

              } catch(SQLException e){ }

          }
              // The result is cached even when null. A null cache means the query runs again on
              // the next read.
              setAssignmentStatusId(assignmentStatusId); 
          }
    return assignmentStatusId;
  }

  /**
   * This uses the same lookup as getAssignmentStatusId but returns task_assignment_id. It is
   * private and is only reached through getAttrInvokeAccessor for TASKASSIGNMENTID.
   */
  private Object getTaskAssignmentId() {
          
          String taskAssignmentId = (String) getAttributeInternal(TASKASSIGNMENTID);
            if (taskAssignmentId == null){
            // This is the same filter as the status query, so both ids come from one ASSIGNEE
            // assignment only when the database returns the rows in the same order.
            String sql ="select task_assignment_id from JTF_TASK_ALL_ASSIGNMENTS  jtaa where task_id= :1 and ASSIGNEE_ROLE='ASSIGNEE'  ";
            OAApplicationModule applicationModule = (OAApplicationModule)this.getApplicationModule();

                OraclePreparedStatement stmt = null;
                ResultSet rs = null;
                try {
                    stmt=(OraclePreparedStatement)applicationModule.getOADBTransaction().getJdbcConnection().prepareStatement(sql);
                    stmt.setNUMBER(1, getTaskId());

                    rs = stmt.executeQuery();

                    if (rs.next()) {
                        taskAssignmentId = rs.getString(1);
                    } 

                } catch ( Exception e ){
                    e.printStackTrace();
                } finally {

                    try {
                        if(rs!=null)
                            rs.close();
                        if(stmt!=null)
                            stmt.close();

                    } catch(SQLException e){ }

                }
                    // Like the status id, a null result is cached and looked up again on the next
                    // read.
                    setTaskAssignmentId(taskAssignmentId); 
                }
          return taskAssignmentId;
        }
        
  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AssignmentStatusId
   */
  public void setAssignmentStatusId(String value) {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }
        
        
        /**
         * This is private and only called from getTaskAssignmentId and setAttrInvokeAccessor.
         */
        private void setTaskAssignmentId(String value) {
          setAttributeInternal(TASKASSIGNMENTID, value);
        }

    /**
     * Returns the name column of the first row of table whose column equals id, or null when no
     * row matches or the query fails.
     */
    private String getStatusName(String table, String column, String id) {
        String statusName = null;
        // Table and column are pasted into the SQL text, and only the id goes through a bind
        // variable. Callers in this class pass literal view and column names.
        String sql ="select \n" +
     "name \n" +
     "from \n"+
     table  +
     " where " +column + "= :1\n";
        OAApplicationModule applicationModule = (OAApplicationModule)this.getApplicationModule();

        OraclePreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt=(OraclePreparedStatement)applicationModule.getOADBTransaction().getJdbcConnection().prepareStatement(sql);
            // The id is bound as text. Callers build it with +"", so a null id arrives as "null".
            stmt.setString(1, id);

            rs = stmt.executeQuery();

            if (rs.next()) {
                statusName = rs.getString(1);
            } 

        } catch ( Exception e ){
            // Failures are printed and swallowed, and the caller gets null.
            e.printStackTrace();
        } finally {

            try {
                if(rs!=null)
                    rs.close();
                if(stmt!=null)
                    stmt.close();

            } catch(SQLException e){ }

        }
        return statusName;

    }

}
