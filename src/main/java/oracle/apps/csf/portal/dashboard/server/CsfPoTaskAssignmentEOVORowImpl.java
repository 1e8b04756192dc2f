package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * A row of this view object, with one typed getter and setter per attribute and index-based
 * dispatch in getAttrInvokeAccessor and setAttrInvokeAccessor. Every accessor goes through
 * getAttributeInternal or setAttributeInternal, so values live in the framework's attribute
 * storage and not in fields of this class.
 */
public class CsfPoTaskAssignmentEOVORowImpl extends OAViewRowImpl
{
  /**
   * This header string is passed to VersionInfo.recordClassVersion below. Its text is data for
   * that call and is not parsed by this class.
   */
  public static final String RCS_ID="$Header: CsfPoTaskAssignmentEOVORowImpl.java 120.0.12020000.1 2014/03/19 10:52:37 devuser noship $";
  /**
   * Initialized when the class loads, so the version string is recorded once per class loader,
   * before any row is built. The boolean result is kept only so the call can sit in a static field
   * initializer.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, 
                                       "oracle.apps.csf.portal.dashboard.server");
    

  /**
   * This is the default constructor.
   */
  public CsfPoTaskAssignmentEOVORowImpl() 
  {
  }

  /**
   * These indexes must follow the attribute order of the view object definition, because
   * getAttributeInternal and setAttributeInternal look attributes up by position and not by name.
   * The values run without a gap from 0 to 61. Reordering attributes in the definition without
   * renumbering here would make every accessor below read or write a different column. Since these
   * are public static final int constants, Java inlines them into any class that uses them, so a
   * renumbering also means recompiling those classes.
   */
  public static final int TASKASSIGNMENTID=0;
  public static final int CREATEDBY=1;
  public static final int CREATIONDATE=2;
  public static final int LASTUPDATEDBY=3;
  public static final int LASTUPDATEDATE=4;
  public static final int LASTUPDATELOGIN=5;
  /**
   * OBJECTVERSIONNUMBER is an ordinary Number attribute here. This class applies no increment or
   * check of its own when it is read or set.
   */
  public static final int OBJECTVERSIONNUMBER=6;
  public static final int TASKID=7;
  public static final int RESOURCETYPECODE=8;
  public static final int RESOURCEID=9;
  public static final int ASSIGNMENTSTATUSID=10;
  public static final int ACTUALEFFORT=11;
  public static final int RESOURCETERRITORYID=12;
  public static final int ACTUALEFFORTUOM=13;
  public static final int SCHEDULEFLAG=14;
  public static final int ALARMTYPECODE=15;
  public static final int ALARMCONTACT=16;
  public static final int SHIFTCONSTRUCTID=17;
  public static final int SCHEDTRAVELDISTANCE=18;
  public static final int SCHEDTRAVELDURATION=19;
  public static final int SCHEDTRAVELDURATIONUOM=20;
  public static final int ACTUALTRAVELDISTANCE=21;
  public static final int ACTUALTRAVELDURATION=22;
  public static final int ACTUALTRAVELDURATIONUOM=23;
  public static final int ACTUALSTARTDATE=24;
  public static final int ACTUALENDDATE=25;
  /**
   * ATTRIBUTE1 to ATTRIBUTE15 take the contiguous indexes 26 to 40, and ATTRIBUTECATEGORY follows
   * at 41. Adding or removing one of these in the definition shifts every later index, from
   * SECURITYGROUPID onward.
   */
  public static final int ATTRIBUTE1=26;
  public static final int ATTRIBUTE2=27;
  public static final int ATTRIBUTE3=28;
  public static final int ATTRIBUTE4=29;
  public static final int ATTRIBUTE5=30;
  public static final int ATTRIBUTE6=31;
  public static final int ATTRIBUTE7=32;
  public static final int ATTRIBUTE8=33;
  public static final int ATTRIBUTE9=34;
  public static final int ATTRIBUTE10=35;
  public static final int ATTRIBUTE11=36;
  public static final int ATTRIBUTE12=37;
  public static final int ATTRIBUTE13=38;
  public static final int ATTRIBUTE14=39;
  public static final int ATTRIBUTE15=40;
  public static final int ATTRIBUTECATEGORY=41;
  public static final int SECURITYGROUPID=42;
  public static final int UPDATESTATUSFLAG=43;
  public static final int ASSIGNEEROLE=44;
  /**
   * ACTUALEFFORT1 has its own index, 45, separate from ACTUALEFFORT at 11. The two accessors read
   * and write different slots, and setting one leaves the other unchanged.
   */
  public static final int ACTUALEFFORT1=45;
  public static final int PALMFLAG=46;
  public static final int WINCEFLAG=47;
  public static final int LAPTOPFLAG=48;
  public static final int DEVICE1FLAG=49;
  public static final int DEVICE2FLAG=50;
  public static final int DEVICE3FLAG=51;
  public static final int ORIGSYSTEMREFERENCE=52;
  public static final int ORIGSYSTEMREFERENCEID=53;
  public static final int SHOWONCALENDAR=54;
  public static final int CATEGORYID=55;
  public static final int REMINDERWFITEMTYPE=56;
  public static final int REMINDERWFITEMKEY=57;
  public static final int FREEBUSYTYPE=58;
  public static final int BOOKINGSTARTDATE=59;
  public static final int BOOKINGENDDATE=60;
  /**
   * This is the highest index in use. A new attribute appended to the definition would take index
   * 62 and needs a constant, a getter and setter pair, and a case in both dispatch switches.
   */
  public static final int OBJECTCAPACITYID=61;

  /**
   * Gets the CsfPoTaskAssignmentsEO entity object backing this row.
   */
  public CsfPoTaskAssignmentsEOImpl getCsfPoTaskAssignmentsEO() {
    // Index 0 is the first entity usage of this view object. The cast only holds while that usage
    // is based on CsfPoTaskAssignmentsEOImpl. If the entity usages are reordered or replaced, this
    // fails with ClassCastException.
    return (CsfPoTaskAssignmentsEOImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for TaskAssignmentId, using the alias name TaskAssignmentId.
   * @return the TaskAssignmentId
   */
  public Number getTaskAssignmentId() {
    // The cast assumes the attribute at this index holds an oracle.jbo.domain.Number. A null
    // attribute returns null. A value of another class throws ClassCastException. The same rule
    // applies to every getter below, each with its own declared type.
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as attribute value for TaskAssignmentId using the alias name TaskAssignmentId.
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(Number value) {
    // Writes go through setAttributeInternal and not straight into storage, so the framework's
    // attribute handling for this index runs on every call. That includes calls made from
    // setAttrInvokeAccessor.
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for CreatedBy, using the alias name CreatedBy.
   * @return the CreatedBy
   */
  public Number getCreatedBy() {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy using the alias name CreatedBy.
   * @param value value to set the CreatedBy
   */
  public void setCreatedBy(Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CreationDate, using the alias name CreationDate.
   * @return the CreationDate
   */
  public Date getCreationDate() {
    // This returns oracle.jbo.domain.Date, not java.util.Date, as imported above. Callers that
    // need a java.util.Date must convert the value themselves. A null creation date comes back as
    // null.
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate using the alias name CreationDate.
   * @param value value to set the CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy.
   * @return the LastUpdatedBy
   */
  public Number getLastUpdatedBy() {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy using the alias name LastUpdatedBy.
   * @param value value to set the LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate.
   * @return the LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate using the alias name LastUpdateDate.
   * @param value value to set the LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin.
   * @return the LastUpdateLogin
   */
  public Number getLastUpdateLogin() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin using the alias name LastUpdateLogin.
   * @param value value to set the LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for ObjectVersionNumber, using the alias name ObjectVersionNumber.
   * @return the ObjectVersionNumber
   */
  public Number getObjectVersionNumber() {
    // Returns whatever the row currently holds, which is null if the attribute was never
    // populated. No default value is supplied here.
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
   * @param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) {
    // The value is stored as given. This class does not compare it with the previous value or
    // validate it.
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for TaskId, using the alias name TaskId.
   * @return the TaskId
   */
  public Number getTaskId() {
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as attribute value for TaskId using the alias name TaskId.
   * @param value value to set the TaskId
   */
  public void setTaskId(Number value) {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for ResourceTypeCode, using the alias name ResourceTypeCode.
   * @return the ResourceTypeCode
   */
  public String getResourceTypeCode() {
    // Code and flag attributes are handled as plain Strings. This class does not check them
    // against any list of allowed values, so any string, an empty string, or null is accepted and
    // returned unchanged.
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceTypeCode using the alias name ResourceTypeCode.
   * @param value value to set the ResourceTypeCode
   */
  public void setResourceTypeCode(String value) {
    // The value is passed through without trimming or case changes, so callers must supply it in
    // the form the definition expects.
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**
   * Gets the attribute value for ResourceId, using the alias name ResourceId.
   * @return the ResourceId
   */
  public Number getResourceId() {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceId using the alias name ResourceId.
   * @param value value to set the ResourceId
   */
  public void setResourceId(Number value) {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for AssignmentStatusId, using the alias name AssignmentStatusId.
   * @return the AssignmentStatusId
   */
  public Number getAssignmentStatusId() {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**
   * Sets <code>value</code> as attribute value for AssignmentStatusId using the alias name AssignmentStatusId.
   * @param value value to set the AssignmentStatusId
   */
  public void setAssignmentStatusId(Number value) {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**
   * Gets the attribute value for ActualEffort, using the alias name ActualEffort.
   * @return the ActualEffort
   */
  public Number getActualEffort() {
    return (Number)getAttributeInternal(ACTUALEFFORT);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEffort using the alias name ActualEffort.
   * @param value value to set the ActualEffort
   */
  public void setActualEffort(Number value) {
    setAttributeInternal(ACTUALEFFORT, value);
  }

  /**
   * Gets the attribute value for ResourceTerritoryId, using the alias name ResourceTerritoryId.
   * @return the ResourceTerritoryId
   */
  public Number getResourceTerritoryId() {
    return (Number)getAttributeInternal(RESOURCETERRITORYID);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceTerritoryId using the alias name ResourceTerritoryId.
   * @param value value to set the ResourceTerritoryId
   */
  public void setResourceTerritoryId(Number value) {
    setAttributeInternal(RESOURCETERRITORYID, value);
  }

  /**
   * Gets the attribute value for ActualEffortUom, using the alias name ActualEffortUom.
   * @return the ActualEffortUom
   */
  public String getActualEffortUom() {
    return (String)getAttributeInternal(ACTUALEFFORTUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEffortUom using the alias name ActualEffortUom.
   * @param value value to set the ActualEffortUom
   */
  public void setActualEffortUom(String value) {
    setAttributeInternal(ACTUALEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for ScheduleFlag, using the alias name ScheduleFlag.
   * @return the ScheduleFlag
   */
  public String getScheduleFlag() {
    // The value is returned exactly as stored. This class does not turn it into a boolean, so
    // callers compare the string themselves and must handle null.
    return (String)getAttributeInternal(SCHEDULEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for ScheduleFlag using the alias name ScheduleFlag.
   * @param value value to set the ScheduleFlag
   */
  public void setScheduleFlag(String value) {
    setAttributeInternal(SCHEDULEFLAG, value);
  }

  /**
   * Gets the attribute value for AlarmTypeCode, using the alias name AlarmTypeCode.
   * @return the AlarmTypeCode
   */
  public String getAlarmTypeCode() {
    return (String)getAttributeInternal(ALARMTYPECODE);
  }

  /**
   * Sets <code>value</code> as attribute value for AlarmTypeCode using the alias name AlarmTypeCode.
   * @param value value to set the AlarmTypeCode
   */
  public void setAlarmTypeCode(String value) {
    setAttributeInternal(ALARMTYPECODE, value);
  }

  /**
   * Gets the attribute value for AlarmContact, using the alias name AlarmContact.
   * @return the AlarmContact
   */
  public String getAlarmContact() {
    return (String)getAttributeInternal(ALARMCONTACT);
  }

  /**
   * Sets <code>value</code> as attribute value for AlarmContact using the alias name AlarmContact.
   * @param value value to set the AlarmContact
   */
  public void setAlarmContact(String value) {
    setAttributeInternal(ALARMCONTACT, value);
  }

  /**
   * Gets the attribute value for ShiftConstructId, using the alias name ShiftConstructId.
   * @return the ShiftConstructId
   */
  public Number getShiftConstructId() {
    return (Number)getAttributeInternal(SHIFTCONSTRUCTID);
  }

  /**
   * Sets <code>value</code> as attribute value for ShiftConstructId using the alias name ShiftConstructId.
   * @param value value to set the ShiftConstructId
   */
  public void setShiftConstructId(Number value) {
    setAttributeInternal(SHIFTCONSTRUCTID, value);
  }

  /**
   * Gets the attribute value for SchedTravelDistance, using the alias name SchedTravelDistance.
   * @return the SchedTravelDistance
   */
  public Number getSchedTravelDistance() {
    return (Number)getAttributeInternal(SCHEDTRAVELDISTANCE);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDistance using the alias name SchedTravelDistance.
   * @param value value to set the SchedTravelDistance
   */
  public void setSchedTravelDistance(Number value) {
    setAttributeInternal(SCHEDTRAVELDISTANCE, value);
  }

  /**
   * Gets the attribute value for SchedTravelDuration, using the alias name SchedTravelDuration.
   * @return the SchedTravelDuration
   */
  public Number getSchedTravelDuration() {
    return (Number)getAttributeInternal(SCHEDTRAVELDURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDuration using the alias name SchedTravelDuration.
   * @param value value to set the SchedTravelDuration
   */
  public void setSchedTravelDuration(Number value) {
    setAttributeInternal(SCHEDTRAVELDURATION, value);
  }

  /**
   * Gets the attribute value for SchedTravelDurationUom, using the alias name SchedTravelDurationUom.
   * @return the SchedTravelDurationUom
   */
  public String getSchedTravelDurationUom() {
    return (String)getAttributeInternal(SCHEDTRAVELDURATIONUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDurationUom using the alias name SchedTravelDurationUom.
   * @param value value to set the SchedTravelDurationUom
   */
  public void setSchedTravelDurationUom(String value) {
    setAttributeInternal(SCHEDTRAVELDURATIONUOM, value);
  }

  /**
   * Gets the attribute value for ActualTravelDistance, using the alias name ActualTravelDistance.
   * @return the ActualTravelDistance
   */
  public Number getActualTravelDistance() {
    return (Number)getAttributeInternal(ACTUALTRAVELDISTANCE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDistance using the alias name ActualTravelDistance.
   * @param value value to set the ActualTravelDistance
   */
  public void setActualTravelDistance(Number value) {
    setAttributeInternal(ACTUALTRAVELDISTANCE, value);
  }

  /**
   * Gets the attribute value for ActualTravelDuration, using the alias name ActualTravelDuration.
   * @return the ActualTravelDuration
   */
  public Number getActualTravelDuration() {
    return (Number)getAttributeInternal(ACTUALTRAVELDURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDuration using the alias name ActualTravelDuration.
   * @param value value to set the ActualTravelDuration
   */
  public void setActualTravelDuration(Number value) {
    setAttributeInternal(ACTUALTRAVELDURATION, value);
  }

  /**
   * Gets the attribute value for ActualTravelDurationUom, using the alias name ActualTravelDurationUom.
   * @return the ActualTravelDurationUom
   */
  public String getActualTravelDurationUom() {
    return (String)getAttributeInternal(ACTUALTRAVELDURATIONUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDurationUom using the alias name ActualTravelDurationUom.
   * @param value value to set the ActualTravelDurationUom
   */
  public void setActualTravelDurationUom(String value) {
    setAttributeInternal(ACTUALTRAVELDURATIONUOM, value);
  }

  /**
   * Gets the attribute value for ActualStartDate, using the alias name ActualStartDate.
   * @return the ActualStartDate
   */
  public Date getActualStartDate() {
    // The start and end dates are independent attributes. This class does not require the end date
    // to follow the start date, and either one may be null.
    return (Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualStartDate using the alias name ActualStartDate.
   * @param value value to set the ActualStartDate
   */
  public void setActualStartDate(Date value) {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**
   * Gets the attribute value for ActualEndDate, using the alias name ActualEndDate.
   * @return the ActualEndDate
   */
  public Date getActualEndDate() {
    return (Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEndDate using the alias name ActualEndDate.
   * @param value value to set the ActualEndDate
   */
  public void setActualEndDate(Date value) {
    // The end date is stored without any comparison to ActualStartDate. Any ordering rule between
    // the two has to be enforced outside this class.
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**
   * Gets the attribute value for Attribute1, using the alias name Attribute1.
   * @return the Attribute1
   */
  public String getAttribute1() {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute1 using the alias name Attribute1.
   * @param value value to set the Attribute1
   */
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for Attribute2, using the alias name Attribute2.
   * @return the Attribute2
   */
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute2 using the alias name Attribute2.
   * @param value value to set the Attribute2
   */
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for Attribute3, using the alias name Attribute3.
   * @return the Attribute3
   */
  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute3 using the alias name Attribute3.
   * @param value value to set the Attribute3
   */
  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for Attribute4, using the alias name Attribute4.
   * @return the Attribute4
   */
  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute4 using the alias name Attribute4.
   * @param value value to set the Attribute4
   */
  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for Attribute5, using the alias name Attribute5.
   * @return the Attribute5
   */
  public String getAttribute5() {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute5 using the alias name Attribute5.
   * @param value value to set the Attribute5
   */
  public void setAttribute5(String value) {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for Attribute6, using the alias name Attribute6.
   * @return the Attribute6
   */
  public String getAttribute6() {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute6 using the alias name Attribute6.
   * @param value value to set the Attribute6
   */
  public void setAttribute6(String value) {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for Attribute7, using the alias name Attribute7.
   * @return the Attribute7
   */
  public String getAttribute7() {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute7 using the alias name Attribute7.
   * @param value value to set the Attribute7
   */
  public void setAttribute7(String value) {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for Attribute8, using the alias name Attribute8.
   * @return the Attribute8
   */
  public String getAttribute8() {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute8 using the alias name Attribute8.
   * @param value value to set the Attribute8
   */
  public void setAttribute8(String value) {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for Attribute9, using the alias name Attribute9.
   * @return the Attribute9
   */
  public String getAttribute9() {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute9 using the alias name Attribute9.
   * @param value value to set the Attribute9
   */
  public void setAttribute9(String value) {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for Attribute10, using the alias name Attribute10.
   * @return the Attribute10
   */
  public String getAttribute10() {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute10 using the alias name Attribute10.
   * @param value value to set the Attribute10
   */
  public void setAttribute10(String value) {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for Attribute11, using the alias name Attribute11.
   * @return the Attribute11
   */
  public String getAttribute11() {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute11 using the alias name Attribute11.
   * @param value value to set the Attribute11
   */
  public void setAttribute11(String value) {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for Attribute12, using the alias name Attribute12.
   * @return the Attribute12
   */
  public String getAttribute12() {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute12 using the alias name Attribute12.
   * @param value value to set the Attribute12
   */
  public void setAttribute12(String value) {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for Attribute13, using the alias name Attribute13.
   * @return the Attribute13
   */
  public String getAttribute13() {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute13 using the alias name Attribute13.
   * @param value value to set the Attribute13
   */
  public void setAttribute13(String value) {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for Attribute14, using the alias name Attribute14.
   * @return the Attribute14
   */
  public String getAttribute14() {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute14 using the alias name Attribute14.
   * @param value value to set the Attribute14
   */
  public void setAttribute14(String value) {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for Attribute15, using the alias name Attribute15.
   * @return the Attribute15
   */
  public String getAttribute15() {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute15 using the alias name Attribute15.
   * @param value value to set the Attribute15
   */
  public void setAttribute15(String value) {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for AttributeCategory, using the alias name AttributeCategory.
   * @return the AttributeCategory
   */
  public String getAttributeCategory() {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as attribute value for AttributeCategory using the alias name AttributeCategory.
   * @param value value to set the AttributeCategory
   */
  public void setAttributeCategory(String value) {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for SecurityGroupId, using the alias name SecurityGroupId.
   * @return the SecurityGroupId
   */
  public Number getSecurityGroupId() {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as attribute value for SecurityGroupId using the alias name SecurityGroupId.
   * @param value value to set the SecurityGroupId
   */
  public void setSecurityGroupId(Number value) {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for UpdateStatusFlag, using the alias name UpdateStatusFlag.
   * @return the UpdateStatusFlag
   */
  public String getUpdateStatusFlag() {
    return (String)getAttributeInternal(UPDATESTATUSFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for UpdateStatusFlag using the alias name UpdateStatusFlag.
   * @param value value to set the UpdateStatusFlag
   */
  public void setUpdateStatusFlag(String value) {
    setAttributeInternal(UPDATESTATUSFLAG, value);
  }

  /**
   * Gets the attribute value for AssigneeRole, using the alias name AssigneeRole.
   * @return the AssigneeRole
   */
  public String getAssigneeRole() {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**
   * Sets <code>value</code> as attribute value for AssigneeRole using the alias name AssigneeRole.
   * @param value value to set the AssigneeRole
   */
  public void setAssigneeRole(String value) {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

  /**
   * Gets the attribute value for ActualEffort1, using the alias name ActualEffort1.
   * @return the ActualEffort1
   */
  public Number getActualEffort1() {
    return (Number)getAttributeInternal(ACTUALEFFORT1);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEffort1 using the alias name ActualEffort1.
   * @param value value to set the ActualEffort1
   */
  public void setActualEffort1(Number value) {
    setAttributeInternal(ACTUALEFFORT1, value);
  }

  /**
   * Gets the attribute value for PalmFlag, using the alias name PalmFlag.
   * @return the PalmFlag
   */
  public String getPalmFlag() {
    return (String)getAttributeInternal(PALMFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for PalmFlag using the alias name PalmFlag.
   * @param value value to set the PalmFlag
   */
  public void setPalmFlag(String value) {
    setAttributeInternal(PALMFLAG, value);
  }

  /**
   * Gets the attribute value for WinceFlag, using the alias name WinceFlag.
   * @return the WinceFlag
   */
  public String getWinceFlag() {
    return (String)getAttributeInternal(WINCEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for WinceFlag using the alias name WinceFlag.
   * @param value value to set the WinceFlag
   */
  public void setWinceFlag(String value) {
    setAttributeInternal(WINCEFLAG, value);
  }

  /**
   * Gets the attribute value for LaptopFlag, using the alias name LaptopFlag.
   * @return the LaptopFlag
   */
  public String getLaptopFlag() {
    return (String)getAttributeInternal(LAPTOPFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for LaptopFlag using the alias name LaptopFlag.
   * @param value value to set the LaptopFlag
   */
  public void setLaptopFlag(String value) {
    setAttributeInternal(LAPTOPFLAG, value);
  }

  /**
   * Gets the attribute value for Device1Flag, using the alias name Device1Flag.
   * @return the Device1Flag
   */
  public String getDevice1Flag() {
    return (String)getAttributeInternal(DEVICE1FLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for Device1Flag using the alias name Device1Flag.
   * @param value value to set the Device1Flag
   */
  public void setDevice1Flag(String value) {
    setAttributeInternal(DEVICE1FLAG, value);
  }

  /**
   * Gets the attribute value for Device2Flag, using the alias name Device2Flag.
   * @return the Device2Flag
   */
  public String getDevice2Flag() {
    return (String)getAttributeInternal(DEVICE2FLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for Device2Flag using the alias name Device2Flag.
   * @param value value to set the Device2Flag
   */
  public void setDevice2Flag(String value) {
    setAttributeInternal(DEVICE2FLAG, value);
  }

  /**
   * Gets the attribute value for Device3Flag, using the alias name Device3Flag.
   * @return the Device3Flag
   */
  public String getDevice3Flag() {
    return (String)getAttributeInternal(DEVICE3FLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for Device3Flag using the alias name Device3Flag.
   * @param value value to set the Device3Flag
   */
  public void setDevice3Flag(String value) {
    setAttributeInternal(DEVICE3FLAG, value);
  }

  /**
   * Gets the attribute value for OrigSystemReference, using the alias name OrigSystemReference.
   * @return the OrigSystemReference
   */
  public String getOrigSystemReference() {
    return (String)getAttributeInternal(ORIGSYSTEMREFERENCE);
  }

  /**
   * Sets <code>value</code> as attribute value for OrigSystemReference using the alias name OrigSystemReference.
   * @param value value to set the OrigSystemReference
   */
  public void setOrigSystemReference(String value) {
    setAttributeInternal(ORIGSYSTEMREFERENCE, value);
  }

  /**
   * Gets the attribute value for OrigSystemReferenceId, using the alias name OrigSystemReferenceId.
   * @return the OrigSystemReferenceId
   */
  public Number getOrigSystemReferenceId() {
    return (Number)getAttributeInternal(ORIGSYSTEMREFERENCEID);
  }

  /**
   * Sets <code>value</code> as attribute value for OrigSystemReferenceId using the alias name OrigSystemReferenceId.
   * @param value value to set the OrigSystemReferenceId
   */
  public void setOrigSystemReferenceId(Number value) {
    setAttributeInternal(ORIGSYSTEMREFERENCEID, value);
  }

  /**
   * Gets the attribute value for ShowOnCalendar, using the alias name ShowOnCalendar.
   * @return the ShowOnCalendar
   */
  public String getShowOnCalendar() {
    return (String)getAttributeInternal(SHOWONCALENDAR);
  }

  /**
   * Sets <code>value</code> as attribute value for ShowOnCalendar using the alias name ShowOnCalendar.
   * @param value value to set the ShowOnCalendar
   */
  public void setShowOnCalendar(String value) {
    setAttributeInternal(SHOWONCALENDAR, value);
  }

  /**
   * Gets the attribute value for CategoryId, using the alias name CategoryId.
   * @return the CategoryId
   */
  public Number getCategoryId() {
    return (Number)getAttributeInternal(CATEGORYID);
  }

  /**
   * Sets <code>value</code> as attribute value for CategoryId using the alias name CategoryId.
   * @param value value to set the CategoryId
   */
  public void setCategoryId(Number value) {
    setAttributeInternal(CATEGORYID, value);
  }

  /**
   * Gets the attribute value for ReminderWfItemType, using the alias name ReminderWfItemType.
   * @return the ReminderWfItemType
   */
  public String getReminderWfItemType() {
    return (String)getAttributeInternal(REMINDERWFITEMTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for ReminderWfItemType using the alias name ReminderWfItemType.
   * @param value value to set the ReminderWfItemType
   */
  public void setReminderWfItemType(String value) {
    setAttributeInternal(REMINDERWFITEMTYPE, value);
  }

  /**
   * Gets the attribute value for ReminderWfItemKey, using the alias name ReminderWfItemKey.
   * @return the ReminderWfItemKey
   */
  public String getReminderWfItemKey() {
    return (String)getAttributeInternal(REMINDERWFITEMKEY);
  }

  /**
   * Sets <code>value</code> as attribute value for ReminderWfItemKey using the alias name ReminderWfItemKey.
   * @param value value to set the ReminderWfItemKey
   */
  public void setReminderWfItemKey(String value) {
    setAttributeInternal(REMINDERWFITEMKEY, value);
  }

  /**
   * Gets the attribute value for FreeBusyType, using the alias name FreeBusyType.
   * @return the FreeBusyType
   */
  public String getFreeBusyType() {
    return (String)getAttributeInternal(FREEBUSYTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for FreeBusyType using the alias name FreeBusyType.
   * @param value value to set the FreeBusyType
   */
  public void setFreeBusyType(String value) {
    setAttributeInternal(FREEBUSYTYPE, value);
  }

  /**
   * Gets the attribute value for BookingStartDate, using the alias name BookingStartDate.
   * @return the BookingStartDate
   */
  public Date getBookingStartDate() {
    // BookingStartDate and BookingEndDate are stored separately, with no range check between them
    // in this class.
    return (Date)getAttributeInternal(BOOKINGSTARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for BookingStartDate using the alias name BookingStartDate.
   * @param value value to set the BookingStartDate
   */
  public void setBookingStartDate(Date value) {
    // The booking start date is not compared with BookingEndDate before it is stored.
    setAttributeInternal(BOOKINGSTARTDATE, value);
  }

  /**
   * Gets the attribute value for BookingEndDate, using the alias name BookingEndDate.
   * @return the BookingEndDate
   */
  public Date getBookingEndDate() {
    return (Date)getAttributeInternal(BOOKINGENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for BookingEndDate using the alias name BookingEndDate.
   * @param value value to set the BookingEndDate
   */
  public void setBookingEndDate(Date value) {
    setAttributeInternal(BOOKINGENDDATE, value);
  }

  /**
   * Gets the attribute value for ObjectCapacityId, using the alias name ObjectCapacityId.
   * @return the ObjectCapacityId
   */
  public Number getObjectCapacityId() {
    return (Number)getAttributeInternal(OBJECTCAPACITYID);
  }

  /**
   * Sets <code>value</code> as attribute value for ObjectCapacityId using the alias name ObjectCapacityId.
   * @param value value to set the ObjectCapacityId
   */
  public void setObjectCapacityId(Number value) {
    setAttributeInternal(OBJECTCAPACITYID, value);
  }

  /**
   * getAttrInvokeAccessor: returns the attribute value through its accessor.
   * @param index index of the desired attribute
   * @param attrDef the attribute definition object
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    // The framework calls this when an attribute is read by index instead of through a typed
    // getter. Routing each index to its getter means any logic later added to a getter also
    // applies to index-based reads. Each case must name the same constant its getter reads.
    // Pairing a case with the wrong getter would quietly return another attribute's value.
    switch (index) {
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
        // This is the last index handled explicitly. Anything higher falls to the default branch.
        return getObjectCapacityId();
      // Indexes outside 0..61 have no typed accessor in this class and are left to the superclass.
      // An attribute added to the definition without a case here still resolves through this
      // branch, but it bypasses any typed getter written for it.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute value through its accessor.
   * @param index index of the desired attribute
   * @param value value of the attribute to set
   * @param attrDef the attribute definition object
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    // This is the write-side counterpart of getAttrInvokeAccessor, and its cases must cover the
    // same indexes. Each case casts the untyped value to the setter's parameter type. A value of
    // the wrong class fails here with ClassCastException before anything is stored. A null value
    // passes every cast and is handed to the setter as null.
    switch (index) {
      case TASKASSIGNMENTID:
        // The cast targets oracle.jbo.domain.Number, which is the import that shadows
        // java.lang.Number in this file. A java.lang.Integer or BigDecimal passed here therefore
        // throws ClassCastException and is not converted.
        setTaskAssignmentId((Number)value);
        return;
      case CREATEDBY:
        setCreatedBy((Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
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
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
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
      case ACTUALEFFORT:
        setActualEffort((Number)value);
        return;
      case RESOURCETERRITORYID:
        setResourceTerritoryId((Number)value);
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
        setShiftConstructId((Number)value);
        return;
      case SCHEDTRAVELDISTANCE:
        setSchedTravelDistance((Number)value);
        return;
      case SCHEDTRAVELDURATION:
        setSchedTravelDuration((Number)value);
        return;
      case SCHEDTRAVELDURATIONUOM:
        setSchedTravelDurationUom((String)value);
        return;
      case ACTUALTRAVELDISTANCE:
        setActualTravelDistance((Number)value);
        return;
      case ACTUALTRAVELDURATION:
        setActualTravelDuration((Number)value);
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
        setSecurityGroupId((Number)value);
        return;
      case UPDATESTATUSFLAG:
        setUpdateStatusFlag((String)value);
        return;
      case ASSIGNEEROLE:
        setAssigneeRole((String)value);
        return;
      case ACTUALEFFORT1:
        setActualEffort1((Number)value);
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
        setOrigSystemReferenceId((Number)value);
        return;
      case SHOWONCALENDAR:
        setShowOnCalendar((String)value);
        return;
      case CATEGORYID:
        setCategoryId((Number)value);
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
        // This is the last index handled explicitly. Anything higher falls to the default branch
        // and reaches the superclass.
        setObjectCapacityId((Number)value);
        return;
      // Indexes outside 0..61 go to the superclass unchanged, which mirrors the default branch of
      // getAttrInvokeAccessor. Keep the two switches covering the same set of indexes so that
      // reads and writes by index take the same path.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
