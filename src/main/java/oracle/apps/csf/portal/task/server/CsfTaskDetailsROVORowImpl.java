package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for the task details view. Each attribute sits in a numbered slot, and the int
 * constants at the end of the class give those slot numbers. Every accessor below reads or writes
 * only through those constants.
 */
public class CsfTaskDetailsROVORowImpl extends OAViewRowImpl
{
  /**
   * Version header string for this source file.
   */
  public static final String RCS_ID = "$Header: CsfTaskDetailsROVORowImpl.java 120.0.12020000.2 2017/11/03 10:42:47 devuser1 noship $";

  /**This is the default constructor (do not remove)
   */
  public CsfTaskDetailsROVORowImpl()
  {
  }

  /**Gets the attribute value for TASK_ID using the alias name TaskId
   */
  public oracle.jbo.domain.Number getTaskId()
  {
    // The slot holds an Object, so this cast throws ClassCastException if anything other than a
    // Number was stored at index 0. Keep the getter and setter types the same.
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
  }

  /**Sets <code>value</code> as the attribute value for TASK_ID using the alias name TaskId
   */
  public void setTaskId(oracle.jbo.domain.Number value)
  {
    // Stores into slot 0, the same slot the getter above reads.
    setAttributeInternal(TASKID, value);
  }

  /**Gets the attribute value for TASK_NUMBER using the alias name TaskNumber
   */
  public String getTaskNumber()
  {
    // A value other than a String in slot 1 makes this cast fail with ClassCastException.
    return (String)getAttributeInternal(TASKNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for TASK_NUMBER using the alias name TaskNumber
   */
  public void setTaskNumber(String value)
  {
    setAttributeInternal(TASKNUMBER, value);
  }

  /**Gets the attribute value for TASK_TYPE_ID using the alias name TaskTypeId
   */
  public oracle.jbo.domain.Number getTaskTypeId()
  {
    // The id attributes are typed oracle.jbo.domain.Number, not a Java primitive, so an unset slot
    // can come back as null.
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
  }

  /**Sets <code>value</code> as the attribute value for TASK_TYPE_ID using the alias name TaskTypeId
   */
  public void setTaskTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**Gets the attribute value for TASK_STATUS_ID using the alias name TaskStatusId
   */
  public oracle.jbo.domain.Number getTaskStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
  }

  /**Sets <code>value</code> as the attribute value for TASK_STATUS_ID using the alias name TaskStatusId
   */
  public void setTaskStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKSTATUSID, value);
  }

  /**Gets the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId
   */
  public oracle.jbo.domain.Number getTaskPriorityId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**Sets <code>value</code> as the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId
   */
  public void setTaskPriorityId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKPRIORITYID, value);
  }

  /**Gets the attribute value for OWNER_ID using the alias name OwnerId
   */
  public oracle.jbo.domain.Number getOwnerId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OWNERID);
  }

  /**Sets <code>value</code> as the attribute value for OWNER_ID using the alias name OwnerId
   */
  public void setOwnerId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OWNERID, value);
  }

  /**Gets the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode
   */
  public String getOwnerTypeCode()
  {
    return (String)getAttributeInternal(OWNERTYPECODE);
  }

  /**Sets <code>value</code> as the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode
   */
  public void setOwnerTypeCode(String value)
  {
    setAttributeInternal(OWNERTYPECODE, value);
  }

  /**Gets the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode
   */
  public String getSourceObjectTypeCode()
  {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode
   */
  public void setSourceObjectTypeCode(String value)
  {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**Gets the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId
   */
  public oracle.jbo.domain.Number getSourceObjectId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId
   */
  public void setSourceObjectId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**Gets the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName
   */
  public String getSourceObjectName()
  {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**Sets <code>value</code> as the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName
   */
  public void setSourceObjectName(String value)
  {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**Gets the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate
   */
  public oracle.jbo.domain.Date getPlannedStartDate()
  {
    // Dates are held as oracle.jbo.domain.Date, not java.util.Date, and this getter does no
    // conversion.
    return (oracle.jbo.domain.Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate
   */
  public void setPlannedStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**Gets the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate
   */
  public oracle.jbo.domain.Date getPlannedEndDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate
   */
  public void setPlannedEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

  /**Gets the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate
   */
  public oracle.jbo.domain.Date getScheduledStartDate()
  {
    // Planned, scheduled, actual and calendar dates are separate slots (10 to 15, 25 and 26).
    // Setting one pair changes none of the others.
    return (oracle.jbo.domain.Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate
   */
  public void setScheduledStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**Gets the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate
   */
  public oracle.jbo.domain.Date getScheduledEndDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(SCHEDULEDENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate
   */
  public void setScheduledEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**Gets the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate
   */
  public oracle.jbo.domain.Date getActualStartDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate
   */
  public void setActualStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**Gets the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate
   */
  public oracle.jbo.domain.Date getActualEndDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate
   */
  public void setActualEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**Gets the attribute value for TIMEZONE_ID using the alias name TimezoneId
   */
  public oracle.jbo.domain.Number getTimezoneId()
  {
    // TimezoneId (slot 16) and TimezoneName (slot 52) are separate slots, and neither setter
    // updates the other.
    return (oracle.jbo.domain.Number)getAttributeInternal(TIMEZONEID);
  }

  /**Sets <code>value</code> as the attribute value for TIMEZONE_ID using the alias name TimezoneId
   */
  public void setTimezoneId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TIMEZONEID, value);
  }

  /**Gets the attribute value for PLANNED_EFFORT using the alias name PlannedEffort
   */
  public oracle.jbo.domain.Number getPlannedEffort()
  {
    // The effort amount (slot 17) and PlannedEffortUom (slot 18) are separate slots. Setting one
    // does not change the other.
    return (oracle.jbo.domain.Number)getAttributeInternal(PLANNEDEFFORT);
  }

  /**Sets <code>value</code> as the attribute value for PLANNED_EFFORT using the alias name PlannedEffort
   */
  public void setPlannedEffort(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PLANNEDEFFORT, value);
  }

  /**Gets the attribute value for PLANNED_EFFORT_UOM using the alias name PlannedEffortUom
   */
  public String getPlannedEffortUom()
  {
    return (String)getAttributeInternal(PLANNEDEFFORTUOM);
  }

  /**Sets <code>value</code> as the attribute value for PLANNED_EFFORT_UOM using the alias name PlannedEffortUom
   */
  public void setPlannedEffortUom(String value)
  {
    setAttributeInternal(PLANNEDEFFORTUOM, value);
  }

  /**Gets the attribute value for DELETED_FLAG using the alias name DeletedFlag
   */
  public String getDeletedFlag()
  {
    // Flags are held as Strings, not booleans, so callers compare the text value.
    return (String)getAttributeInternal(DELETEDFLAG);
  }

  /**Sets <code>value</code> as the attribute value for DELETED_FLAG using the alias name DeletedFlag
   */
  public void setDeletedFlag(String value)
  {
    setAttributeInternal(DELETEDFLAG, value);
  }

  /**Gets the attribute value for PRIVATE_FLAG using the alias name PrivateFlag
   */
  public String getPrivateFlag()
  {
    return (String)getAttributeInternal(PRIVATEFLAG);
  }

  /**Sets <code>value</code> as the attribute value for PRIVATE_FLAG using the alias name PrivateFlag
   */
  public void setPrivateFlag(String value)
  {
    setAttributeInternal(PRIVATEFLAG, value);
  }

  /**Gets the attribute value for PUBLISH_FLAG using the alias name PublishFlag
   */
  public String getPublishFlag()
  {
    return (String)getAttributeInternal(PUBLISHFLAG);
  }

  /**Sets <code>value</code> as the attribute value for PUBLISH_FLAG using the alias name PublishFlag
   */
  public void setPublishFlag(String value)
  {
    setAttributeInternal(PUBLISHFLAG, value);
  }

  /**Gets the attribute value for RESTRICT_CLOSURE_FLAG using the alias name RestrictClosureFlag
   */
  public String getRestrictClosureFlag()
  {
    return (String)getAttributeInternal(RESTRICTCLOSUREFLAG);
  }

  /**Sets <code>value</code> as the attribute value for RESTRICT_CLOSURE_FLAG using the alias name RestrictClosureFlag
   */
  public void setRestrictClosureFlag(String value)
  {
    setAttributeInternal(RESTRICTCLOSUREFLAG, value);
  }

  /**Gets the attribute value for SUBJECT using the alias name Subject
   */
  public String getSubject()
  {
    // Subject and Description are plain Strings in slots 23 and 24.
    return (String)getAttributeInternal(SUBJECT);
  }

  /**Sets <code>value</code> as the attribute value for SUBJECT using the alias name Subject
   */
  public void setSubject(String value)
  {
    setAttributeInternal(SUBJECT, value);
  }

  /**Gets the attribute value for DESCRIPTION using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for CALENDAR_START_DATE using the alias name CalendarStartDate
   */
  public oracle.jbo.domain.Date getCalendarStartDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(CALENDARSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for CALENDAR_START_DATE using the alias name CalendarStartDate
   */
  public void setCalendarStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(CALENDARSTARTDATE, value);
  }

  /**Gets the attribute value for CALENDAR_END_DATE using the alias name CalendarEndDate
   */
  public oracle.jbo.domain.Date getCalendarEndDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(CALENDARENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for CALENDAR_END_DATE using the alias name CalendarEndDate
   */
  public void setCalendarEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(CALENDARENDDATE, value);
  }

  /**Gets the attribute value for TEMPLATE_ID using the alias name TemplateId
   */
  public oracle.jbo.domain.Number getTemplateId()
  {
    // TemplateId and TemplateName are separate slots (27 and 49), and this setter does not fill
    // the name.
    return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEID);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATE_ID using the alias name TemplateId
   */
  public void setTemplateId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TEMPLATEID, value);
  }

  /**Gets the attribute value for TEMPLATE_GROUP_ID using the alias name TemplateGroupId
   */
  public oracle.jbo.domain.Number getTemplateGroupId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEGROUPID);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATE_GROUP_ID using the alias name TemplateGroupId
   */
  public void setTemplateGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TEMPLATEGROUPID, value);
  }

  /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public String getAttribute1()
  {
    // Attribute1 to Attribute15 are all Strings in slots 29 to 43. AttributeCategory follows at
    // 44.
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   */
  public String getAttributeCategory()
  {
    // AttributeCategory is the last of the String attribute slots before CustAccountId at 45.
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**Gets the attribute value for CUST_ACCOUNT_ID using the alias name CustAccountId
   */
  public oracle.jbo.domain.Number getCustAccountId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTACCOUNTID);
  }

  /**Sets <code>value</code> as the attribute value for CUST_ACCOUNT_ID using the alias name CustAccountId
   */
  public void setCustAccountId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CUSTACCOUNTID, value);
  }

  /**Gets the dynamic attribute value for CUSTOMER_ID using the alias name CustomerId
   */
  public oracle.jbo.domain.Number getCustomerId()
  {
    // From CustomerId on, the javadoc calls these dynamic attributes. They still go through the
    // same numbered slots as the rest.
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
  }

  /**Sets <code>value</code> as the dynamic attribute value for CUSTOMER_ID using the alias name CustomerId
   */
  public void setCustomerId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**Gets the dynamic attribute value for TASK_VISIBILITY using the alias name TaskVisibility
   */
  public String getTaskVisibility()
  {
    return (String)getAttributeInternal(TASKVISIBILITY);
  }

  /**Sets <code>value</code> as the dynamic attribute value for TASK_VISIBILITY using the alias name TaskVisibility
   */
  public void setTaskVisibility(String value)
  {
    setAttributeInternal(TASKVISIBILITY, value);
  }

  /**Gets the dynamic attribute value for TEMPLATE_NAME using the alias name TemplateName
   */
  public String getTemplateName()
  {
    return (String)getAttributeInternal(TEMPLATENAME);
  }

  /**Sets <code>value</code> as the dynamic attribute value for TEMPLATE_NAME using the alias name TemplateName
   */
  public void setTemplateName(String value)
  {
    setAttributeInternal(TEMPLATENAME, value);
  }

  /**Gets the dynamic attribute value for TEMPLATE_GROUP_NAME using the alias name TemplateGroupName
   */
  public String getTemplateGroupName()
  {
    return (String)getAttributeInternal(TEMPLATEGROUPNAME);
  }

  /**Sets <code>value</code> as the dynamic attribute value for TEMPLATE_GROUP_NAME using the alias name TemplateGroupName
   */
  public void setTemplateGroupName(String value)
  {
    setAttributeInternal(TEMPLATEGROUPNAME, value);
  }

  /**Gets the dynamic attribute value for SOURCE using the alias name Source
   */
  public String getSource()
  {
    return (String)getAttributeInternal(SOURCE);
  }

  /**Sets <code>value</code> as the dynamic attribute value for SOURCE using the alias name Source
   */
  public void setSource(String value)
  {
    setAttributeInternal(SOURCE, value);
  }

  /**Gets the dynamic attribute value for TIMEZONE_NAME using the alias name TimezoneName
   */
  public String getTimezoneName()
  {
    return (String)getAttributeInternal(TIMEZONENAME);
  }

  /**Sets <code>value</code> as the dynamic attribute value for TIMEZONE_NAME using the alias name TimezoneName
   */
  public void setTimezoneName(String value)
  {
    setAttributeInternal(TIMEZONENAME, value);
  }

  /**Gets the dynamic attribute value for ENTER_FROM_TASK using the alias name EnterFromTask
   */
  public String getEnterFromTask()
  {
    return (String)getAttributeInternal(ENTERFROMTASK);
  }

  /**Sets <code>value</code> as the dynamic attribute value for ENTER_FROM_TASK using the alias name EnterFromTask
   */
  public void setEnterFromTask(String value)
  {
    setAttributeInternal(ENTERFROMTASK, value);
  }

  /**Gets the dynamic attribute value for DATE_SELECTED using the alias name DateSelected
   */
  public String getDateSelected()
  {
    // DateSelected is a String, not a Date, so this getter does no date conversion.
    return (String)getAttributeInternal(DATESELECTED);
  }

  /**Sets <code>value</code> as the dynamic attribute value for DATE_SELECTED using the alias name DateSelected
   */
  public void setDateSelected(String value)
  {
    setAttributeInternal(DATESELECTED, value);
  }

  /**Gets the dynamic attribute value for addressId using the alias name AddressId
   */
  public oracle.jbo.domain.Number getAddressId()
  {
    // AddressId and LocationId are Numbers in slots 55 and 56.
    return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
  }

  /**Sets <code>value</code> as the dynamic attribute value for addressId using the alias name AddressId
   */
  public void setAddressId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ADDRESSID, value);
  }

  /**Gets the dynamic attribute value for locationId using the alias name LocationId
   */
  public oracle.jbo.domain.Number getLocationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
  }

  /**Sets <code>value</code> as the dynamic attribute value for locationId using the alias name LocationId
   */
  public void setLocationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCATIONID, value);
  }

  /**Gets the dynamic attribute value for followUpTaskFlag using the alias name FollowUpTaskFlag
   */
  public String getFollowUpTaskFlag()
  {
    // FollowUpTaskFlag is a String like the other flags, in slot 57.
    return (String)getAttributeInternal(FOLLOWUPTASKFLAG);
  }

  /**Sets <code>value</code> as the dynamic attribute value for followUpTaskFlag using the alias name FollowUpTaskFlag
   */
  public void setFollowUpTaskFlag(String value)
  {
    setAttributeInternal(FOLLOWUPTASKFLAG, value);
  }

  /**Gets the dynamic attribute value for BASE_TASK_ID using the alias name BaseTaskId
   */
  public oracle.jbo.domain.Number getBaseTaskId()
  {
    // BaseTaskId is the highest slot, 58. Any index above it falls through to the superclass in
    // the dispatch methods below.
    return (oracle.jbo.domain.Number)getAttributeInternal(BASETASKID);
  }

  /**Sets <code>value</code> as the dynamic attribute value for BASE_TASK_ID using the alias name BaseTaskId
   */
  public void setBaseTaskId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BASETASKID, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each slot index to its typed getter. It covers every index from 0 to 58, including
    // ASSIGNMENTSTATUSID, whose accessors are declared after this method.
    switch (index)
    {
    // Case labels use the constants rather than literals, so the mapping follows if an index is
    // renumbered.
    case TASKID:
      return getTaskId();
    case TASKNUMBER:
      return getTaskNumber();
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
    case SOURCEOBJECTTYPECODE:
      return getSourceObjectTypeCode();
    case SOURCEOBJECTID:
      return getSourceObjectId();
    case SOURCEOBJECTNAME:
      return getSourceObjectName();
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
    case ACTUALENDDATE:
      return getActualEndDate();
    case TIMEZONEID:
      return getTimezoneId();
    case PLANNEDEFFORT:
      return getPlannedEffort();
    case PLANNEDEFFORTUOM:
      return getPlannedEffortUom();
    case DELETEDFLAG:
      return getDeletedFlag();
    case PRIVATEFLAG:
      return getPrivateFlag();
    case PUBLISHFLAG:
      return getPublishFlag();
    case RESTRICTCLOSUREFLAG:
      return getRestrictClosureFlag();
    case SUBJECT:
      return getSubject();
    case DESCRIPTION:
      return getDescription();
    case CALENDARSTARTDATE:
      return getCalendarStartDate();
    case CALENDARENDDATE:
      return getCalendarEndDate();
    case TEMPLATEID:
      return getTemplateId();
    case TEMPLATEGROUPID:
      return getTemplateGroupId();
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
    case CUSTACCOUNTID:
      return getCustAccountId();
    case CUSTOMERID:
      return getCustomerId();
    // AssignmentStatusId is slot 47, between CustomerId and TaskVisibility, although its methods
    // appear further down.
    case ASSIGNMENTSTATUSID:
      return getAssignmentStatusId();
    case TASKVISIBILITY:
      return getTaskVisibility();
    case TEMPLATENAME:
      return getTemplateName();
    case TEMPLATEGROUPNAME:
      return getTemplateGroupName();
    case SOURCE:
      return getSource();
    case TIMEZONENAME:
      return getTimezoneName();
    case ENTERFROMTASK:
      return getEnterFromTask();
    case DATESELECTED:
      return getDateSelected();
    case ADDRESSID:
      return getAddressId();
    case LOCATIONID:
      return getLocationId();
    case FOLLOWUPTASKFLAG:
      return getFollowUpTaskFlag();
    case BASETASKID:
      return getBaseTaskId();
    // Indices this class does not define are handled by OAViewRowImpl.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Only ASSIGNMENTSTATUSID is routed to a typed setter here. Every other index is passed to the
    // superclass with the value unchanged.
    switch (index)
    {
    case ASSIGNMENTSTATUSID:
      // Throws ClassCastException unless the value is an oracle.jbo.domain.Number. A null value
      // passes the cast.
      setAssignmentStatusId((oracle.jbo.domain.Number)value);
      return;
    default:
      // Any index other than 47 reaches the superclass without a cast.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**This method is a mutator for the Attribute: AssignmentStatusId
   */
  public void setAssignmentStatusId(oracle.jbo.domain.Number value)
  {
    // Writes slot 47. The index-based setter above reaches this attribute through the same
    // constant.
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**This method is an accessor for the Attribute: AssignmentStatusId
   */
  public oracle.jbo.domain.Number getAssignmentStatusId()
  {
    // Reads slot 47, the same index the setter above writes.
    return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  // Generated Index for Attribute: TaskId - DO  NOT REMOVE THIS COMMENT
  public static final int TASKID = 0;
  // Generated Index for Attribute: TaskNumber - DO  NOT REMOVE THIS COMMENT
  public static final int TASKNUMBER = 1;
  // Generated Index for Attribute: TaskTypeId - DO  NOT REMOVE THIS COMMENT
  public static final int TASKTYPEID = 2;
  // Generated Index for Attribute: TaskStatusId - DO  NOT REMOVE THIS COMMENT
  public static final int TASKSTATUSID = 3;
  // Generated Index for Attribute: TaskPriorityId - DO  NOT REMOVE THIS COMMENT
  public static final int TASKPRIORITYID = 4;
  // Generated Index for Attribute: OwnerId - DO  NOT REMOVE THIS COMMENT
  public static final int OWNERID = 5;
  // Generated Index for Attribute: OwnerTypeCode - DO  NOT REMOVE THIS COMMENT
  public static final int OWNERTYPECODE = 6;
  // Generated Index for Attribute: SourceObjectTypeCode - DO  NOT REMOVE THIS COMMENT
  public static final int SOURCEOBJECTTYPECODE = 7;
  // Generated Index for Attribute: SourceObjectId - DO  NOT REMOVE THIS COMMENT
  public static final int SOURCEOBJECTID = 8;
  // Generated Index for Attribute: SourceObjectName - DO  NOT REMOVE THIS COMMENT
  public static final int SOURCEOBJECTNAME = 9;
  // Generated Index for Attribute: PlannedStartDate - DO  NOT REMOVE THIS COMMENT
  public static final int PLANNEDSTARTDATE = 10;
  // Generated Index for Attribute: PlannedEndDate - DO  NOT REMOVE THIS COMMENT
  public static final int PLANNEDENDDATE = 11;
  // Generated Index for Attribute: ScheduledStartDate - DO  NOT REMOVE THIS COMMENT
  public static final int SCHEDULEDSTARTDATE = 12;
  // Generated Index for Attribute: ScheduledEndDate - DO  NOT REMOVE THIS COMMENT
  public static final int SCHEDULEDENDDATE = 13;
  // Generated Index for Attribute: ActualStartDate - DO  NOT REMOVE THIS COMMENT
  public static final int ACTUALSTARTDATE = 14;
  // Generated Index for Attribute: ActualEndDate - DO  NOT REMOVE THIS COMMENT
  public static final int ACTUALENDDATE = 15;
  // Generated Index for Attribute: TimezoneId - DO  NOT REMOVE THIS COMMENT
  public static final int TIMEZONEID = 16;
  // Generated Index for Attribute: PlannedEffort - DO  NOT REMOVE THIS COMMENT
  public static final int PLANNEDEFFORT = 17;
  // Generated Index for Attribute: PlannedEffortUom - DO  NOT REMOVE THIS COMMENT
  public static final int PLANNEDEFFORTUOM = 18;
  // Generated Index for Attribute: DeletedFlag - DO  NOT REMOVE THIS COMMENT
  public static final int DELETEDFLAG = 19;
  // Generated Index for Attribute: PrivateFlag - DO  NOT REMOVE THIS COMMENT
  public static final int PRIVATEFLAG = 20;
  // Generated Index for Attribute: PublishFlag - DO  NOT REMOVE THIS COMMENT
  public static final int PUBLISHFLAG = 21;
  // Generated Index for Attribute: RestrictClosureFlag - DO  NOT REMOVE THIS COMMENT
  public static final int RESTRICTCLOSUREFLAG = 22;
  // Generated Index for Attribute: Subject - DO  NOT REMOVE THIS COMMENT
  public static final int SUBJECT = 23;
  // Generated Index for Attribute: Description - DO  NOT REMOVE THIS COMMENT
  public static final int DESCRIPTION = 24;
  // Generated Index for Attribute: CalendarStartDate - DO  NOT REMOVE THIS COMMENT
  public static final int CALENDARSTARTDATE = 25;
  // Generated Index for Attribute: CalendarEndDate - DO  NOT REMOVE THIS COMMENT
  public static final int CALENDARENDDATE = 26;
  // Generated Index for Attribute: TemplateId - DO  NOT REMOVE THIS COMMENT
  public static final int TEMPLATEID = 27;
  // Generated Index for Attribute: TemplateGroupId - DO  NOT REMOVE THIS COMMENT
  public static final int TEMPLATEGROUPID = 28;
  // Generated Index for Attribute: Attribute1 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE1 = 29;
  // Generated Index for Attribute: Attribute2 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE2 = 30;
  // Generated Index for Attribute: Attribute3 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE3 = 31;
  // Generated Index for Attribute: Attribute4 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE4 = 32;
  // Generated Index for Attribute: Attribute5 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE5 = 33;
  // Generated Index for Attribute: Attribute6 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE6 = 34;
  // Generated Index for Attribute: Attribute7 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE7 = 35;
  // Generated Index for Attribute: Attribute8 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE8 = 36;
  // Generated Index for Attribute: Attribute9 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE9 = 37;
  // Generated Index for Attribute: Attribute10 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE10 = 38;
  // Generated Index for Attribute: Attribute11 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE11 = 39;
  // Generated Index for Attribute: Attribute12 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE12 = 40;
  // Generated Index for Attribute: Attribute13 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE13 = 41;
  // Generated Index for Attribute: Attribute14 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE14 = 42;
  // Generated Index for Attribute: Attribute15 - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTE15 = 43;
  // Generated Index for Attribute: AttributeCategory - DO  NOT REMOVE THIS COMMENT
  public static final int ATTRIBUTECATEGORY = 44;
  // Generated Index for Attribute: CustAccountId - DO  NOT REMOVE THIS COMMENT
  public static final int CUSTACCOUNTID = 45;
  // Generated Index for Attribute: CustomerId - DO  NOT REMOVE THIS COMMENT
  public static final int CUSTOMERID = 46;
  // Generated Index for Attribute: AssignmentStatusId - DO  NOT REMOVE THIS COMMENT
  public static final int ASSIGNMENTSTATUSID = 47;
  // Generated Index for Attribute: TaskVisibility - DO  NOT REMOVE THIS COMMENT
  public static final int TASKVISIBILITY = 48;
  // Generated Index for Attribute: TemplateName - DO  NOT REMOVE THIS COMMENT
  public static final int TEMPLATENAME = 49;
  // Generated Index for Attribute: TemplateGroupName - DO  NOT REMOVE THIS COMMENT
  public static final int TEMPLATEGROUPNAME = 50;
  // Generated Index for Attribute: Source - DO  NOT REMOVE THIS COMMENT
  public static final int SOURCE = 51;
  // Generated Index for Attribute: TimezoneName - DO  NOT REMOVE THIS COMMENT
  public static final int TIMEZONENAME = 52;
  // Generated Index for Attribute: EnterFromTask - DO  NOT REMOVE THIS COMMENT
  public static final int ENTERFROMTASK = 53;
  // Generated Index for Attribute: DateSelected - DO  NOT REMOVE THIS COMMENT
  public static final int DATESELECTED = 54;
  // Generated Index for Attribute: AddressId - DO  NOT REMOVE THIS COMMENT
  public static final int ADDRESSID = 55;
  // Generated Index for Attribute: LocationId - DO  NOT REMOVE THIS COMMENT
  public static final int LOCATIONID = 56;
  // Generated Index for Attribute: FollowUpTaskFlag - DO  NOT REMOVE THIS COMMENT
  public static final int FOLLOWUPTASKFLAG = 57;
  // Generated Index for Attribute: BaseTaskId - DO  NOT REMOVE THIS COMMENT
  public static final int BASETASKID = 58;
}
