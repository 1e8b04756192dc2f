package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for a view object whose rows carry 62 attributes, indexed 0 through 61 by the
 * constants at the end of the class. Each attribute has a typed getter and a typed setter that
 * read and write by index. Each attribute also has one case in each of the two by-index dispatch
 * methods. The only entity access shown is the CsfPoTaskAssignmentsEOImpl usage at entity index 0.
 */
public class csfPoFieldServiceWorkObjectSVORowImpl extends OAViewRowImpl 
{


  /**This is the default constructor (do not remove)
   */
  public csfPoFieldServiceWorkObjectSVORowImpl() {
  }


  /**Gets CsfPoTaskAssignmentsEO entity object.
   */
  public CsfPoTaskAssignmentsEOImpl getCsfPoTaskAssignmentsEO() {
    // getEntity(0) returns the row's first entity usage. The cast assumes that usage is a
    // CsfPoTaskAssignmentsEOImpl, and it throws ClassCastException here if the first usage is ever
    // another entity type. Reordering the entity usages so another one lands at index 0 breaks
    // this method.
    return (CsfPoTaskAssignmentsEOImpl)getEntity(0);
  }

  /**Gets the attribute value for TaskAssignmentId
   */
  public oracle.jbo.domain.Number getTaskAssignmentId() {
    // This is the pattern every getter in the class follows: read the stored value by its index
    // constant and cast it to the declared type. A null value passes through the cast unchanged,
    // so callers must handle null. A stored value of another class throws ClassCastException
    // inside the getter rather than at the caller. The full name oracle.jbo.domain.Number keeps
    // this type apart from java.lang.Number, which every Java file sees without an import.
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**Sets <code>value</code> as attribute value for TaskAssignmentId
   */
  public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
    // This is the pattern every setter follows: write by the same index constant the matching
    // getter reads. A getter and setter pair stays consistent only while both name the same
    // constant. If an accessor pair is copied and the constant is changed in only one of them, the
    // two read and write different attributes.
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**Gets the attribute value for CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as attribute value for CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for CreationDate
   */
  public Date getCreationDate() {
    // Date here is oracle.jbo.domain.Date from the import, not java.util.Date or java.sql.Date,
    // and the cast fails for values of those types. The same holds for all six Date attributes:
    // CreationDate (2), LastUpdateDate (4), ActualStartDate (24), ActualEndDate (25),
    // BookingStartDate (59) and BookingEndDate (60).
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as attribute value for CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as attribute value for LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as attribute value for LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as attribute value for LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**Gets the attribute value for ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber() {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**Sets <code>value</code> as attribute value for ObjectVersionNumber
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**Gets the attribute value for TaskId
   */
  public oracle.jbo.domain.Number getTaskId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
  }

  /**Sets <code>value</code> as attribute value for TaskId
   */
  public void setTaskId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKID, value);
  }

  /**Gets the attribute value for ResourceTypeCode
   */
  public String getResourceTypeCode() {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**Sets <code>value</code> as attribute value for ResourceTypeCode
   */
  public void setResourceTypeCode(String value) {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**Gets the attribute value for ResourceId
   */
  public oracle.jbo.domain.Number getResourceId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as attribute value for ResourceId
   */
  public void setResourceId(oracle.jbo.domain.Number value) {
    setAttributeInternal(RESOURCEID, value);
  }

  /**Gets the attribute value for AssignmentStatusId
   */
  public oracle.jbo.domain.Number getAssignmentStatusId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**Sets <code>value</code> as attribute value for AssignmentStatusId
   */
  public void setAssignmentStatusId(oracle.jbo.domain.Number value) {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**Gets the attribute value for ActualEffort
   */
  public oracle.jbo.domain.Number getActualEffort() {
    // ActualEffort sits at index 11 and ActualEffort1 at index 45. They are separate attributes,
    // and neither accessor reads or writes the other.
    return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALEFFORT);
  }

  /**Sets <code>value</code> as attribute value for ActualEffort
   */
  public void setActualEffort(oracle.jbo.domain.Number value) {
    setAttributeInternal(ACTUALEFFORT, value);
  }

  /**Gets the attribute value for ResourceTerritoryId
   */
  public oracle.jbo.domain.Number getResourceTerritoryId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCETERRITORYID);
  }

  /**Sets <code>value</code> as attribute value for ResourceTerritoryId
   */
  public void setResourceTerritoryId(oracle.jbo.domain.Number value) {
    setAttributeInternal(RESOURCETERRITORYID, value);
  }

  /**Gets the attribute value for ActualEffortUom
   */
  public String getActualEffortUom() {
    return (String)getAttributeInternal(ACTUALEFFORTUOM);
  }

  /**Sets <code>value</code> as attribute value for ActualEffortUom
   */
  public void setActualEffortUom(String value) {
    setAttributeInternal(ACTUALEFFORTUOM, value);
  }

  /**Gets the attribute value for ScheduleFlag
   */
  public String getScheduleFlag() {
    return (String)getAttributeInternal(SCHEDULEFLAG);
  }

  /**Sets <code>value</code> as attribute value for ScheduleFlag
   */
  public void setScheduleFlag(String value) {
    setAttributeInternal(SCHEDULEFLAG, value);
  }

  /**Gets the attribute value for AlarmTypeCode
   */
  public String getAlarmTypeCode() {
    return (String)getAttributeInternal(ALARMTYPECODE);
  }

  /**Sets <code>value</code> as attribute value for AlarmTypeCode
   */
  public void setAlarmTypeCode(String value) {
    setAttributeInternal(ALARMTYPECODE, value);
  }

  /**Gets the attribute value for AlarmContact
   */
  public String getAlarmContact() {
    return (String)getAttributeInternal(ALARMCONTACT);
  }

  /**Sets <code>value</code> as attribute value for AlarmContact
   */
  public void setAlarmContact(String value) {
    setAttributeInternal(ALARMCONTACT, value);
  }

  /**Gets the attribute value for ShiftConstructId
   */
  public oracle.jbo.domain.Number getShiftConstructId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SHIFTCONSTRUCTID);
  }

  /**Sets <code>value</code> as attribute value for ShiftConstructId
   */
  public void setShiftConstructId(oracle.jbo.domain.Number value) {
    setAttributeInternal(SHIFTCONSTRUCTID, value);
  }

  /**Gets the attribute value for SchedTravelDistance
   */
  public oracle.jbo.domain.Number getSchedTravelDistance() {
    // The scheduled travel attributes occupy indexes 18 through 20 and the actual travel
    // attributes 21 through 23, in the same order. Each actual value is therefore its scheduled
    // counterpart plus 3; for example, SchedTravelDuration 19 pairs with ActualTravelDuration 22.
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDTRAVELDISTANCE);
  }

  /**Sets <code>value</code> as attribute value for SchedTravelDistance
   */
  public void setSchedTravelDistance(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDTRAVELDISTANCE, value);
  }

  /**Gets the attribute value for SchedTravelDuration
   */
  public oracle.jbo.domain.Number getSchedTravelDuration() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDTRAVELDURATION);
  }

  /**Sets <code>value</code> as attribute value for SchedTravelDuration
   */
  public void setSchedTravelDuration(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDTRAVELDURATION, value);
  }

  /**Gets the attribute value for SchedTravelDurationUom
   */
  public String getSchedTravelDurationUom() {
    return (String)getAttributeInternal(SCHEDTRAVELDURATIONUOM);
  }

  /**Sets <code>value</code> as attribute value for SchedTravelDurationUom
   */
  public void setSchedTravelDurationUom(String value) {
    setAttributeInternal(SCHEDTRAVELDURATIONUOM, value);
  }

  /**Gets the attribute value for ActualTravelDistance
   */
  public oracle.jbo.domain.Number getActualTravelDistance() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALTRAVELDISTANCE);
  }

  /**Sets <code>value</code> as attribute value for ActualTravelDistance
   */
  public void setActualTravelDistance(oracle.jbo.domain.Number value) {
    setAttributeInternal(ACTUALTRAVELDISTANCE, value);
  }

  /**Gets the attribute value for ActualTravelDuration
   */
  public oracle.jbo.domain.Number getActualTravelDuration() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALTRAVELDURATION);
  }

  /**Sets <code>value</code> as attribute value for ActualTravelDuration
   */
  public void setActualTravelDuration(oracle.jbo.domain.Number value) {
    setAttributeInternal(ACTUALTRAVELDURATION, value);
  }

  /**Gets the attribute value for ActualTravelDurationUom
   */
  public String getActualTravelDurationUom() {
    return (String)getAttributeInternal(ACTUALTRAVELDURATIONUOM);
  }

  /**Sets <code>value</code> as attribute value for ActualTravelDurationUom
   */
  public void setActualTravelDurationUom(String value) {
    setAttributeInternal(ACTUALTRAVELDURATIONUOM, value);
  }

  /**Gets the attribute value for ActualStartDate
   */
  public Date getActualStartDate() {
    return (Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**Sets <code>value</code> as attribute value for ActualStartDate
   */
  public void setActualStartDate(Date value) {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**Gets the attribute value for ActualEndDate
   */
  public Date getActualEndDate() {
    return (Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**Sets <code>value</code> as attribute value for ActualEndDate
   */
  public void setActualEndDate(Date value) {
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**Gets the attribute value for Attribute1
   */
  public String getAttribute1() {
    // Attribute1 through Attribute15 use consecutive indexes 26 through 40, so AttributeN has
    // index N + 25. For example, Attribute15 is 15 + 25 = 40, and AttributeCategory follows at 41.
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as attribute value for Attribute1
   */
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for Attribute2
   */
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as attribute value for Attribute2
   */
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for Attribute3
   */
  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as attribute value for Attribute3
   */
  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for Attribute4
   */
  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as attribute value for Attribute4
   */
  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for Attribute5
   */
  public String getAttribute5() {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as attribute value for Attribute5
   */
  public void setAttribute5(String value) {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for Attribute6
   */
  public String getAttribute6() {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as attribute value for Attribute6
   */
  public void setAttribute6(String value) {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for Attribute7
   */
  public String getAttribute7() {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as attribute value for Attribute7
   */
  public void setAttribute7(String value) {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for Attribute8
   */
  public String getAttribute8() {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as attribute value for Attribute8
   */
  public void setAttribute8(String value) {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for Attribute9
   */
  public String getAttribute9() {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as attribute value for Attribute9
   */
  public void setAttribute9(String value) {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for Attribute10
   */
  public String getAttribute10() {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as attribute value for Attribute10
   */
  public void setAttribute10(String value) {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for Attribute11
   */
  public String getAttribute11() {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as attribute value for Attribute11
   */
  public void setAttribute11(String value) {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for Attribute12
   */
  public String getAttribute12() {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as attribute value for Attribute12
   */
  public void setAttribute12(String value) {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for Attribute13
   */
  public String getAttribute13() {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as attribute value for Attribute13
   */
  public void setAttribute13(String value) {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for Attribute14
   */
  public String getAttribute14() {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as attribute value for Attribute14
   */
  public void setAttribute14(String value) {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for Attribute15
   */
  public String getAttribute15() {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as attribute value for Attribute15
   */
  public void setAttribute15(String value) {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**Gets the attribute value for AttributeCategory
   */
  public String getAttributeCategory() {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as attribute value for AttributeCategory
   */
  public void setAttributeCategory(String value) {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**Gets the attribute value for SecurityGroupId
   */
  public oracle.jbo.domain.Number getSecurityGroupId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**Sets <code>value</code> as attribute value for SecurityGroupId
   */
  public void setSecurityGroupId(oracle.jbo.domain.Number value) {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**Gets the attribute value for UpdateStatusFlag
   */
  public String getUpdateStatusFlag() {
    return (String)getAttributeInternal(UPDATESTATUSFLAG);
  }

  /**Sets <code>value</code> as attribute value for UpdateStatusFlag
   */
  public void setUpdateStatusFlag(String value) {
    setAttributeInternal(UPDATESTATUSFLAG, value);
  }

  /**Gets the attribute value for AssigneeRole
   */
  public String getAssigneeRole() {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**Sets <code>value</code> as attribute value for AssigneeRole
   */
  public void setAssigneeRole(String value) {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

  /**Gets the attribute value for ActualEffort1
   */
  public oracle.jbo.domain.Number getActualEffort1() {
    // ActualEffort1 has its own index, 45, separate from ActualEffort at 11. Writing one leaves
    // the other unchanged.
    return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALEFFORT1);
  }

  /**Sets <code>value</code> as attribute value for ActualEffort1
   */
  public void setActualEffort1(oracle.jbo.domain.Number value) {
    setAttributeInternal(ACTUALEFFORT1, value);
  }

  /**Gets the attribute value for PalmFlag
   */
  public String getPalmFlag() {
    return (String)getAttributeInternal(PALMFLAG);
  }

  /**Sets <code>value</code> as attribute value for PalmFlag
   */
  public void setPalmFlag(String value) {
    setAttributeInternal(PALMFLAG, value);
  }

  /**Gets the attribute value for WinceFlag
   */
  public String getWinceFlag() {
    return (String)getAttributeInternal(WINCEFLAG);
  }

  /**Sets <code>value</code> as attribute value for WinceFlag
   */
  public void setWinceFlag(String value) {
    setAttributeInternal(WINCEFLAG, value);
  }

  /**Gets the attribute value for LaptopFlag
   */
  public String getLaptopFlag() {
    return (String)getAttributeInternal(LAPTOPFLAG);
  }

  /**Sets <code>value</code> as attribute value for LaptopFlag
   */
  public void setLaptopFlag(String value) {
    setAttributeInternal(LAPTOPFLAG, value);
  }

  /**Gets the attribute value for Device1Flag
   */
  public String getDevice1Flag() {
    return (String)getAttributeInternal(DEVICE1FLAG);
  }

  /**Sets <code>value</code> as attribute value for Device1Flag
   */
  public void setDevice1Flag(String value) {
    setAttributeInternal(DEVICE1FLAG, value);
  }

  /**Gets the attribute value for Device2Flag
   */
  public String getDevice2Flag() {
    return (String)getAttributeInternal(DEVICE2FLAG);
  }

  /**Sets <code>value</code> as attribute value for Device2Flag
   */
  public void setDevice2Flag(String value) {
    setAttributeInternal(DEVICE2FLAG, value);
  }

  /**Gets the attribute value for Device3Flag
   */
  public String getDevice3Flag() {
    return (String)getAttributeInternal(DEVICE3FLAG);
  }

  /**Sets <code>value</code> as attribute value for Device3Flag
   */
  public void setDevice3Flag(String value) {
    setAttributeInternal(DEVICE3FLAG, value);
  }

  /**Gets the attribute value for OrigSystemReference
   */
  public String getOrigSystemReference() {
    return (String)getAttributeInternal(ORIGSYSTEMREFERENCE);
  }

  /**Sets <code>value</code> as attribute value for OrigSystemReference
   */
  public void setOrigSystemReference(String value) {
    setAttributeInternal(ORIGSYSTEMREFERENCE, value);
  }

  /**Gets the attribute value for OrigSystemReferenceId
   */
  public oracle.jbo.domain.Number getOrigSystemReferenceId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ORIGSYSTEMREFERENCEID);
  }

  /**Sets <code>value</code> as attribute value for OrigSystemReferenceId
   */
  public void setOrigSystemReferenceId(oracle.jbo.domain.Number value) {
    setAttributeInternal(ORIGSYSTEMREFERENCEID, value);
  }

  /**Gets the attribute value for ShowOnCalendar
   */
  public String getShowOnCalendar() {
    return (String)getAttributeInternal(SHOWONCALENDAR);
  }

  /**Sets <code>value</code> as attribute value for ShowOnCalendar
   */
  public void setShowOnCalendar(String value) {
    setAttributeInternal(SHOWONCALENDAR, value);
  }

  /**Gets the attribute value for CategoryId
   */
  public oracle.jbo.domain.Number getCategoryId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CATEGORYID);
  }

  /**Sets <code>value</code> as attribute value for CategoryId
   */
  public void setCategoryId(oracle.jbo.domain.Number value) {
    setAttributeInternal(CATEGORYID, value);
  }

  /**Gets the attribute value for ReminderWfItemType
   */
  public String getReminderWfItemType() {
    return (String)getAttributeInternal(REMINDERWFITEMTYPE);
  }

  /**Sets <code>value</code> as attribute value for ReminderWfItemType
   */
  public void setReminderWfItemType(String value) {
    setAttributeInternal(REMINDERWFITEMTYPE, value);
  }

  /**Gets the attribute value for ReminderWfItemKey
   */
  public String getReminderWfItemKey() {
    return (String)getAttributeInternal(REMINDERWFITEMKEY);
  }

  /**Sets <code>value</code> as attribute value for ReminderWfItemKey
   */
  public void setReminderWfItemKey(String value) {
    setAttributeInternal(REMINDERWFITEMKEY, value);
  }

  /**Gets the attribute value for FreeBusyType
   */
  public String getFreeBusyType() {
    return (String)getAttributeInternal(FREEBUSYTYPE);
  }

  /**Sets <code>value</code> as attribute value for FreeBusyType
   */
  public void setFreeBusyType(String value) {
    setAttributeInternal(FREEBUSYTYPE, value);
  }

  /**Gets the attribute value for BookingStartDate
   */
  public Date getBookingStartDate() {
    return (Date)getAttributeInternal(BOOKINGSTARTDATE);
  }

  /**Sets <code>value</code> as attribute value for BookingStartDate
   */
  public void setBookingStartDate(Date value) {
    setAttributeInternal(BOOKINGSTARTDATE, value);
  }

  /**Gets the attribute value for BookingEndDate
   */
  public Date getBookingEndDate() {
    return (Date)getAttributeInternal(BOOKINGENDDATE);
  }

  /**Sets <code>value</code> as attribute value for BookingEndDate
   */
  public void setBookingEndDate(Date value) {
    setAttributeInternal(BOOKINGENDDATE, value);
  }

  /**Gets the attribute value for ObjectCapacityId
   */
  public oracle.jbo.domain.Number getObjectCapacityId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTCAPACITYID);
  }

  /**Sets <code>value</code> as attribute value for ObjectCapacityId
   */
  public void setObjectCapacityId(oracle.jbo.domain.Number value) {
    setAttributeInternal(OBJECTCAPACITYID, value);
  }

  /**getAttrInvokeAccessor: reads an attribute through its getter by index.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    // Maps an attribute index to its typed getter, so reads by index go through the same method as
    // direct calls. Logic later added to a getter reaches both paths only while that getter's case
    // stays here. An index with no case falls to the superclass and skips the getter entirely.
    switch (index) {
    // The cases follow the index constants from 0 to 61. Because each case returns, their order
    // does not change behaviour, but keeping them aligned with the constants makes a missing index
    // easy to spot.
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
    case OBJECTVERSIONNUMBER: 
      return getObjectVersionNumber();
    case TASKID: 
      return getTaskId();
    case RESOURCETYPECODE: 
      return getResourceTypeCode();
    case RESOURCEID: 
      return getResourceId();
    case ASSIGNMENTSTATUSID: 
      return getAssignmentStatusId();
    case ACTUALEFFORT: 
      return getActualEffort();
    case RESOURCETERRITORYID: 
      return getResourceTerritoryId();
    case ACTUALEFFORTUOM: 
      return getActualEffortUom();
    case SCHEDULEFLAG: 
      return getScheduleFlag();
    case ALARMTYPECODE: 
      return getAlarmTypeCode();
    case ALARMCONTACT: 
      return getAlarmContact();
    case SHIFTCONSTRUCTID: 
      return getShiftConstructId();
    case SCHEDTRAVELDISTANCE: 
      return getSchedTravelDistance();
    case SCHEDTRAVELDURATION: 
      return getSchedTravelDuration();
    case SCHEDTRAVELDURATIONUOM: 
      return getSchedTravelDurationUom();
    case ACTUALTRAVELDISTANCE: 
      return getActualTravelDistance();
    case ACTUALTRAVELDURATION: 
      return getActualTravelDuration();
    case ACTUALTRAVELDURATIONUOM: 
      return getActualTravelDurationUom();
    case ACTUALSTARTDATE: 
      return getActualStartDate();
    case ACTUALENDDATE: 
      return getActualEndDate();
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
    case UPDATESTATUSFLAG: 
      return getUpdateStatusFlag();
    case ASSIGNEEROLE: 
      return getAssigneeRole();
    case ACTUALEFFORT1: 
      return getActualEffort1();
    case PALMFLAG: 
      return getPalmFlag();
    case WINCEFLAG: 
      return getWinceFlag();
    case LAPTOPFLAG: 
      return getLaptopFlag();
    case DEVICE1FLAG: 
      return getDevice1Flag();
    case DEVICE2FLAG: 
      return getDevice2Flag();
    case DEVICE3FLAG: 
      return getDevice3Flag();
    case ORIGSYSTEMREFERENCE: 
      return getOrigSystemReference();
    case ORIGSYSTEMREFERENCEID: 
      return getOrigSystemReferenceId();
    case SHOWONCALENDAR: 
      return getShowOnCalendar();
    case CATEGORYID: 
      return getCategoryId();
    case REMINDERWFITEMTYPE: 
      return getReminderWfItemType();
    case REMINDERWFITEMKEY: 
      return getReminderWfItemKey();
    case FREEBUSYTYPE: 
      return getFreeBusyType();
    case BOOKINGSTARTDATE: 
      return getBookingStartDate();
    case BOOKINGENDDATE: 
      return getBookingEndDate();
    case OBJECTCAPACITYID: 
      return getObjectCapacityId();
    default: 
      // Indexes with no case above, including any outside 0 through 61, are passed unchanged to
      // the OAViewRowImpl implementation.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: writes an attribute through its setter by index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    // Maps an attribute index to its typed setter, mirroring the read dispatch above. Each case
    // casts the Object value to the attribute's declared type before calling the setter. A value
    // of the wrong class throws ClassCastException before the setter runs, while null passes the
    // cast and is written as null.
    switch (index) {
    case TASKASSIGNMENTID: 
      setTaskAssignmentId((oracle.jbo.domain.Number)value);
      // Every case ends in return. Removing one lets execution fall into the next case, which then
      // casts and writes the same value into the following attribute. For example, without this
      // return a Number written to index 0 would also be passed to setCreatedBy, index 1.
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
    case OBJECTVERSIONNUMBER: 
      setObjectVersionNumber((oracle.jbo.domain.Number)value);
      return;
    case TASKID: 
      setTaskId((oracle.jbo.domain.Number)value);
      return;
    case RESOURCETYPECODE: 
      setResourceTypeCode((String)value);
      return;
    case RESOURCEID: 
      setResourceId((oracle.jbo.domain.Number)value);
      return;
    case ASSIGNMENTSTATUSID: 
      setAssignmentStatusId((oracle.jbo.domain.Number)value);
      return;
    case ACTUALEFFORT: 
      setActualEffort((oracle.jbo.domain.Number)value);
      return;
    case RESOURCETERRITORYID: 
      setResourceTerritoryId((oracle.jbo.domain.Number)value);
      return;
    case ACTUALEFFORTUOM: 
      setActualEffortUom((String)value);
      return;
    case SCHEDULEFLAG: 
      setScheduleFlag((String)value);
      return;
    case ALARMTYPECODE: 
      setAlarmTypeCode((String)value);
      return;
    case ALARMCONTACT: 
      setAlarmContact((String)value);
      return;
    case SHIFTCONSTRUCTID: 
      setShiftConstructId((oracle.jbo.domain.Number)value);
      return;
    case SCHEDTRAVELDISTANCE: 
      setSchedTravelDistance((oracle.jbo.domain.Number)value);
      return;
    case SCHEDTRAVELDURATION: 
      setSchedTravelDuration((oracle.jbo.domain.Number)value);
      return;
    case SCHEDTRAVELDURATIONUOM: 
      setSchedTravelDurationUom((String)value);
      return;
    case ACTUALTRAVELDISTANCE: 
      setActualTravelDistance((oracle.jbo.domain.Number)value);
      return;
    case ACTUALTRAVELDURATION: 
      setActualTravelDuration((oracle.jbo.domain.Number)value);
      return;
    case ACTUALTRAVELDURATIONUOM: 
      setActualTravelDurationUom((String)value);
      return;
    case ACTUALSTARTDATE: 
      setActualStartDate((Date)value);
      return;
    case ACTUALENDDATE: 
      setActualEndDate((Date)value);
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
    case UPDATESTATUSFLAG: 
      setUpdateStatusFlag((String)value);
      return;
    case ASSIGNEEROLE: 
      setAssigneeRole((String)value);
      return;
    case ACTUALEFFORT1: 
      setActualEffort1((oracle.jbo.domain.Number)value);
      return;
    case PALMFLAG: 
      setPalmFlag((String)value);
      return;
    case WINCEFLAG: 
      setWinceFlag((String)value);
      return;
    case LAPTOPFLAG: 
      setLaptopFlag((String)value);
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
    case ORIGSYSTEMREFERENCE: 
      setOrigSystemReference((String)value);
      return;
    case ORIGSYSTEMREFERENCEID: 
      setOrigSystemReferenceId((oracle.jbo.domain.Number)value);
      return;
    case SHOWONCALENDAR: 
      setShowOnCalendar((String)value);
      return;
    case CATEGORYID: 
      setCategoryId((oracle.jbo.domain.Number)value);
      return;
    case REMINDERWFITEMTYPE: 
      setReminderWfItemType((String)value);
      return;
    case REMINDERWFITEMKEY: 
      setReminderWfItemKey((String)value);
      return;
    case FREEBUSYTYPE: 
      setFreeBusyType((String)value);
      return;
    case BOOKINGSTARTDATE: 
      setBookingStartDate((Date)value);
      return;
    case BOOKINGENDDATE: 
      setBookingEndDate((Date)value);
      return;
    case OBJECTCAPACITYID: 
      setObjectCapacityId((oracle.jbo.domain.Number)value);
      return;
    default: 
      // Indexes not listed above go unchanged to the superclass write path, together with their
      // value and definition.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Attribute indexes used by the accessors above.
   */
  public static final int TASKASSIGNMENTID = 0;
  /**
   * These constants, together with TASKASSIGNMENTID at 0 just above, serve as switch case labels.
   * That requires each to be a compile-time constant with a distinct value, and a duplicate value
   * fails to compile. They run from 0 through 61 without gaps, which gives 62 attributes. Adding
   * an attribute means adding a constant, a getter, a setter and a case in both dispatch methods.
   * An index left out of a switch is handled by the superclass instead of the typed accessor.
   * Renumbering changes which stored value every getter and setter touches.
   */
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
  public static final int ACTUALEFFORT = 11;
  public static final int RESOURCETERRITORYID = 12;
  /**
   * ActualEffortUom is at 13, not next to ActualEffort at 11, because ResourceTerritoryId sits
   * between them at 12.
   */
  public static final int ACTUALEFFORTUOM = 13;
  public static final int SCHEDULEFLAG = 14;
  public static final int ALARMTYPECODE = 15;
  public static final int ALARMCONTACT = 16;
  public static final int SHIFTCONSTRUCTID = 17;
  public static final int SCHEDTRAVELDISTANCE = 18;
  public static final int SCHEDTRAVELDURATION = 19;
  public static final int SCHEDTRAVELDURATIONUOM = 20;
  public static final int ACTUALTRAVELDISTANCE = 21;
  public static final int ACTUALTRAVELDURATION = 22;
  public static final int ACTUALTRAVELDURATIONUOM = 23;
  public static final int ACTUALSTARTDATE = 24;
  public static final int ACTUALENDDATE = 25;
  /**
   * The block from ATTRIBUTE1 at 26 through ATTRIBUTE15 at 40 follows the rule index = N + 25.
   * Inserting a constant inside this block shifts every later index.
   */
  public static final int ATTRIBUTE1 = 26;
  public static final int ATTRIBUTE2 = 27;
  public static final int ATTRIBUTE3 = 28;
  public static final int ATTRIBUTE4 = 29;
  public static final int ATTRIBUTE5 = 30;
  public static final int ATTRIBUTE6 = 31;
  public static final int ATTRIBUTE7 = 32;
  public static final int ATTRIBUTE8 = 33;
  public static final int ATTRIBUTE9 = 34;
  public static final int ATTRIBUTE10 = 35;
  public static final int ATTRIBUTE11 = 36;
  public static final int ATTRIBUTE12 = 37;
  public static final int ATTRIBUTE13 = 38;
  public static final int ATTRIBUTE14 = 39;
  public static final int ATTRIBUTE15 = 40;
  public static final int ATTRIBUTECATEGORY = 41;
  public static final int SECURITYGROUPID = 42;
  public static final int UPDATESTATUSFLAG = 43;
  public static final int ASSIGNEEROLE = 44;
  /**
   * ACTUALEFFORT1 at 45 is a separate index from ACTUALEFFORT at 11.
   */
  public static final int ACTUALEFFORT1 = 45;
  public static final int PALMFLAG = 46;
  public static final int WINCEFLAG = 47;
  public static final int LAPTOPFLAG = 48;
  public static final int DEVICE1FLAG = 49;
  public static final int DEVICE2FLAG = 50;
  public static final int DEVICE3FLAG = 51;
  public static final int ORIGSYSTEMREFERENCE = 52;
  public static final int ORIGSYSTEMREFERENCEID = 53;
  public static final int SHOWONCALENDAR = 54;
  public static final int CATEGORYID = 55;
  public static final int REMINDERWFITEMTYPE = 56;
  public static final int REMINDERWFITEMKEY = 57;
  public static final int FREEBUSYTYPE = 58;
  public static final int BOOKINGSTARTDATE = 59;
  public static final int BOOKINGENDDATE = 60;
  /**
   * OBJECTCAPACITYID at 61 is the highest index, so the next attribute added would take 62.
   */
  public static final int OBJECTCAPACITYID = 61;
  /**
   * This string is passed to VersionInfo.recordClassVersion just below. Nothing else in this class
   * reads it.
   */
  public static final String RCS_ID = 
    "$Header: csfPoFieldServiceWorkObjectSVORowImpl.java 120.0 2006/11/21 01:20:19 devuser noship $";
  /**
   * Because this is a static final field with a method call as its initializer, recordClassVersion
   * runs exactly once, during class initialization and before any instance of this row class
   * exists. Nothing in this class reads the stored boolean.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");
}
