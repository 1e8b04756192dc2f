package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------------
// ---    File:         CsfPoTaskDetailsVORowImpl.java
// ---    Description: This is associated with CsfPoTaskDetailsVO
// ---------------------------------------------------------------------------

public class CsfPoTaskDetailsVORowImpl extends OAViewRowImpl 
{
/**
 * Each constant is the attribute's position in the view object's attribute list.
 * getAttributeInternal, setAttributeInternal and both switch methods find attributes by this
 * number. The values run from 0 to 58 with no gaps, so adding or reordering an attribute means
 * renumbering every later constant and keeping the view definition in the same order.
 */
public static final int TASKID = 0;
public static final String RCS_ID="$Header: CsfPoTaskDetailsVORowImpl.java 120.3.12020000.3 2015/03/06 07:53:16 devuser1 ship $";
/**
 * The initializer runs once when the class loads and registers RCS_ID with VersionInfo under this
 * package name. The boolean only holds the result of that call.
 */
public static final boolean RCS_ID_RECORDED = 
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
public static final int TASKNUMBER = 1;
public static final int TASKTYPEID = 2;
public static final int TASKSTATUSID = 3;
public static final int TASKPRIORITYID = 4;
public static final int OWNERID = 5;
public static final int OWNERTYPECODE = 6;
public static final int SOURCEOBJECTTYPECODE = 7;
public static final int SOURCEOBJECTID = 8;
public static final int SOURCEOBJECTNAME = 9;
public static final int PLANNEDSTARTDATE = 10;
public static final int PLANNEDENDDATE = 11;
public static final int SCHEDULEDSTARTDATE = 12;
public static final int SCHEDULEDENDDATE = 13;
public static final int ACTUALSTARTDATE = 14;
public static final int ACTUALENDDATE = 15;
public static final int TIMEZONEID = 16;
public static final int PLANNEDEFFORT = 17;
public static final int PLANNEDEFFORTUOM = 18;
public static final int DELETEDFLAG = 19;
public static final int PRIVATEFLAG = 20;
public static final int PUBLISHFLAG = 21;
public static final int RESTRICTCLOSUREFLAG = 22;
public static final int SUBJECT = 23;
public static final int DESCRIPTION = 24;
public static final int CALENDARSTARTDATE = 25;
public static final int CALENDARENDDATE = 26;
public static final int TEMPLATEID = 27;
public static final int TEMPLATEGROUPID = 28;
public static final int ATTRIBUTE1 = 29;
public static final int ATTRIBUTE2 = 30;
public static final int ATTRIBUTE3 = 31;
public static final int ATTRIBUTE4 = 32;
public static final int ATTRIBUTE5 = 33;
public static final int ATTRIBUTE6 = 34;
public static final int ATTRIBUTE7 = 35;
public static final int ATTRIBUTE8 = 36;
public static final int ATTRIBUTE9 = 37;
public static final int ATTRIBUTE10 = 38;
public static final int ATTRIBUTE11 = 39;
public static final int ATTRIBUTE12 = 40;
public static final int ATTRIBUTE13 = 41;
public static final int ATTRIBUTE14 = 42;
public static final int ATTRIBUTE15 = 43;
public static final int ATTRIBUTECATEGORY = 44;
public static final int CUSTACCOUNTID = 45;
public static final int CUSTOMERID = 46;
public static final int TASKVISIBILITY = 47;
public static final int TEMPLATENAME = 48;
public static final int TEMPLATEGROUPNAME = 49;
public static final int SOURCE = 50;
public static final int TIMEZONENAME = 51;
public static final int ENTERFROMTASK = 52;
public static final int DATESELECTED = 53;
public static final int ADDRESSID = 54;
public static final int LOCATIONID = 55;
public static final int FOLLOWUPTASKFLAG = 56;
public static final int BASETASKID = 57;
/**
 * This is the last index, 58, and it belongs to the calculated attribute read by
 * getCsfPoTaskAssigneeVO. setAttrInvokeAccessor has no case for it, so a write by this index falls
 * through to the superclass.
 */
public static final int CSFPOTASKASSIGNEEVO = 58;





/**This is the default constructor (do not remove)
 */
public CsfPoTaskDetailsVORowImpl()
  {
  }

/**Gets TaskEO entity object.
 */
public TaskEOImpl getTaskEO()
  {
    // Index 0 is the row's first entity usage. The cast throws ClassCastException if the entity
    // stored there is not a TaskEOImpl.
    return (TaskEOImpl)getEntity(0);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int i, 
                                         AttributeDefImpl attributedefimpl) throws Exception
  {
    // Maps an attribute index to its typed getter. Any index not listed here, including anything
    // above 58, goes to the superclass unchanged.
    switch (i)
    {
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
    case CSFPOTASKASSIGNEEVO:
        return getCsfPoTaskAssigneeVO();
    default:
        return super.getAttrInvokeAccessor(i, attributedefimpl);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int i, Object obj, 
                                       AttributeDefImpl attributedefimpl) throws Exception
  {
    // Each case casts the incoming Object to the attribute's declared type before calling the
    // typed setter. A value of any other type throws ClassCastException here, while null passes
    // every cast and reaches the setter as null.
    switch (i)
    {
    case TASKID:
        // The type is written out in full because the bare name Number would resolve to
        // java.lang.Number. Ids, effort and the other numeric attributes all use the
        // oracle.jbo.domain type.
        setTaskId((oracle.jbo.domain.Number)obj);
        return;
    case TASKNUMBER:
        setTaskNumber((String)obj);
        return;
    case TASKTYPEID:
        setTaskTypeId((oracle.jbo.domain.Number)obj);
        return;
    case TASKSTATUSID:
        setTaskStatusId((oracle.jbo.domain.Number)obj);
        return;
    case TASKPRIORITYID:
        setTaskPriorityId((oracle.jbo.domain.Number)obj);
        return;
    case OWNERID:
        setOwnerId((oracle.jbo.domain.Number)obj);
        return;
    case OWNERTYPECODE:
        setOwnerTypeCode((String)obj);
        return;
    case SOURCEOBJECTTYPECODE:
        setSourceObjectTypeCode((String)obj);
        return;
    case SOURCEOBJECTID:
        setSourceObjectId((oracle.jbo.domain.Number)obj);
        return;
    case SOURCEOBJECTNAME:
        setSourceObjectName((String)obj);
        return;
    case PLANNEDSTARTDATE:
        // Date here is oracle.jbo.domain.Date from the import, not java.util.Date. Callers passing
        // a java.util.Date fail the cast.
        setPlannedStartDate((Date)obj);
        return;
    case PLANNEDENDDATE:
        setPlannedEndDate((Date)obj);
        return;
    case SCHEDULEDSTARTDATE:
        setScheduledStartDate((Date)obj);
        return;
    case SCHEDULEDENDDATE:
        setScheduledEndDate((Date)obj);
        return;
    case ACTUALSTARTDATE:
        setActualStartDate((Date)obj);
        return;
    case ACTUALENDDATE:
        setActualEndDate((Date)obj);
        return;
    case TIMEZONEID:
        setTimezoneId((oracle.jbo.domain.Number)obj);
        return;
    case PLANNEDEFFORT:
        setPlannedEffort((oracle.jbo.domain.Number)obj);
        return;
    case PLANNEDEFFORTUOM:
        setPlannedEffortUom((String)obj);
        return;
    case DELETEDFLAG:
        setDeletedFlag((String)obj);
        return;
    case PRIVATEFLAG:
        setPrivateFlag((String)obj);
        return;
    case PUBLISHFLAG:
        setPublishFlag((String)obj);
        return;
    case RESTRICTCLOSUREFLAG:
        setRestrictClosureFlag((String)obj);
        return;
    case SUBJECT:
        setSubject((String)obj);
        return;
    case DESCRIPTION:
        setDescription((String)obj);
        return;
    case CALENDARSTARTDATE:
        setCalendarStartDate((Date)obj);
        return;
    case CALENDARENDDATE:
        setCalendarEndDate((Date)obj);
        return;
    case TEMPLATEID:
        setTemplateId((oracle.jbo.domain.Number)obj);
        return;
    case TEMPLATEGROUPID:
        setTemplateGroupId((oracle.jbo.domain.Number)obj);
        return;
    case ATTRIBUTE1:
        setAttribute1((String)obj);
        return;
    case ATTRIBUTE2:
        setAttribute2((String)obj);
        return;
    case ATTRIBUTE3:
        setAttribute3((String)obj);
        return;
    case ATTRIBUTE4:
        setAttribute4((String)obj);
        return;
    case ATTRIBUTE5:
        setAttribute5((String)obj);
        return;
    case ATTRIBUTE6:
        setAttribute6((String)obj);
        return;
    case ATTRIBUTE7:
        setAttribute7((String)obj);
        return;
    case ATTRIBUTE8:
        setAttribute8((String)obj);
        return;
    case ATTRIBUTE9:
        setAttribute9((String)obj);
        return;
    case ATTRIBUTE10:
        setAttribute10((String)obj);
        return;
    case ATTRIBUTE11:
        setAttribute11((String)obj);
        return;
    case ATTRIBUTE12:
        setAttribute12((String)obj);
        return;
    case ATTRIBUTE13:
        setAttribute13((String)obj);
        return;
    case ATTRIBUTE14:
        setAttribute14((String)obj);
        return;
    case ATTRIBUTE15:
        setAttribute15((String)obj);
        return;
    case ATTRIBUTECATEGORY:
        setAttributeCategory((String)obj);
        return;
    case CUSTACCOUNTID:
        setCustAccountId((oracle.jbo.domain.Number)obj);
        return;
    case CUSTOMERID:
        setCustomerId((oracle.jbo.domain.Number)obj);
        return;
    case TASKVISIBILITY:
        setTaskVisibility((String)obj);
        return;
    case TEMPLATENAME:
        setTemplateName((String)obj);
        return;
    case TEMPLATEGROUPNAME:
        setTemplateGroupName((String)obj);
        return;
    case SOURCE:
        setSource((String)obj);
        return;
    case TIMEZONENAME:
        setTimezoneName((String)obj);
        return;
    case ENTERFROMTASK:
        setEnterFromTask((String)obj);
        return;
    case DATESELECTED:
        // DateSelected is declared as a String, not a Date. Passing a Date value by index fails
        // this cast.
        setDateSelected((String)obj);
        return;
    case ADDRESSID:
        setAddressId((oracle.jbo.domain.Number)obj);
        return;
    case LOCATIONID:
        setLocationId((oracle.jbo.domain.Number)obj);
        return;
    case FOLLOWUPTASKFLAG:
        setFollowUpTaskFlag((String)obj);
        return;
    case BASETASKID:
        setBaseTaskId((oracle.jbo.domain.Number)obj);
        return;
    default:
        // Indexes this class does not handle, 58 among them, are left to the superclass to accept
        // or reject.
        super.setAttrInvokeAccessor(i, obj, attributedefimpl);
        return;
    }
  }

  /**Gets the attribute value for SOURCEOBJECTTYPECODE using the alias name SourceObjectTypeCode
   */
  public String getSourceObjectTypeCode()
  {
      // Every getter returns whatever is stored at its index, cast to the declared type. A stored
      // value of another type throws ClassCastException at the cast, not when it was set.
      return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**Sets <code>value</code> as the attribute value for SOURCEOBJECTTYPECODE using the alias name SourceObjectTypeCode
   */
  public void setSourceObjectTypeCode(String value)
  {
      // Every setter writes by index through setAttributeInternal. This is the same path a write
      // by index reaches through setAttrInvokeAccessor.
      setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**Gets the attribute value for SOURCEOBJECTID using the alias name SourceObjectId
   */
  public oracle.jbo.domain.Number getSourceObjectId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**Sets <code>value</code> as the attribute value for SOURCEOBJECTID using the alias name SourceObjectId
   */
  public void setSourceObjectId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**Gets the attribute value for SOURCEOBJECTNAME using the alias name SourceObjectName
   */
  public String getSourceObjectName()
  {
      return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**Sets <code>value</code> as the attribute value for SOURCEOBJECTNAME using the alias name SourceObjectName
   */
  public void setSourceObjectName(String value)
  {
      setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**Gets the attribute value for PLANNEDSTARTDATE using the alias name PlannedStartDate
   */
  public Date getPlannedStartDate()
  {
      return (Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for PLANNEDSTARTDATE using the alias name PlannedStartDate
   */
  public void setPlannedStartDate(Date value)
  {
      // Nothing in this class checks that a planned, scheduled, actual or calendar start date
      // comes before its end date. Each setter stores whatever it receives, including null.
      setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**Gets the attribute value for PLANNEDENDDATE using the alias name PlannedEndDate
   */
  public Date getPlannedEndDate()
  {
      return (Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for PLANNEDENDDATE using the alias name PlannedEndDate
   */
  public void setPlannedEndDate(Date value)
  {
      setAttributeInternal(PLANNEDENDDATE, value);
  }

  /**Gets the attribute value for SCHEDULEDSTARTDATE using the alias name ScheduledStartDate
   */
  public Date getScheduledStartDate()
  {
      return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for SCHEDULEDSTARTDATE using the alias name ScheduledStartDate
   */
  public void setScheduledStartDate(Date value)
  {
      setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**Gets the attribute value for SCHEDULEDENDDATE using the alias name ScheduledEndDate
   */
  public Date getScheduledEndDate()
  {
      return (Date)getAttributeInternal(SCHEDULEDENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for SCHEDULEDENDDATE using the alias name ScheduledEndDate
   */
  public void setScheduledEndDate(Date value)
  {
      setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**Gets the attribute value for ACTUALSTARTDATE using the alias name ActualStartDate
   */
  public Date getActualStartDate()
  {
      return (Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUALSTARTDATE using the alias name ActualStartDate
   */
  public void setActualStartDate(Date value)
  {
      setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**Gets the attribute value for ACTUALENDDATE using the alias name ActualEndDate
   */
  public Date getActualEndDate()
  {
      return (Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUALENDDATE using the alias name ActualEndDate
   */
  public void setActualEndDate(Date value)
  {
      setAttributeInternal(ACTUALENDDATE, value);
  }

  /**Gets the attribute value for TIMEZONEID using the alias name TimezoneId
   */
  public oracle.jbo.domain.Number getTimezoneId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TIMEZONEID);
  }

  /**Sets <code>value</code> as the attribute value for TIMEZONEID using the alias name TimezoneId
   */
  public void setTimezoneId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TIMEZONEID, value);
  }

  /**Gets the attribute value for PLANNEDEFFORT using the alias name PlannedEffort
   */
  public oracle.jbo.domain.Number getPlannedEffort()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(PLANNEDEFFORT);
  }

  /**Sets <code>value</code> as the attribute value for PLANNEDEFFORT using the alias name PlannedEffort
   */
  public void setPlannedEffort(oracle.jbo.domain.Number value)
  {
      // PlannedEffort and PlannedEffortUom are separate attributes. Changing one does not touch
      // the other, so a caller changing the amount must keep the unit consistent itself.
      setAttributeInternal(PLANNEDEFFORT, value);
  }

  /**Gets the attribute value for PLANNEDEFFORTUOM using the alias name PlannedEffortUom
   */
  public String getPlannedEffortUom()
  {
      return (String)getAttributeInternal(PLANNEDEFFORTUOM);
  }

  /**Sets <code>value</code> as the attribute value for PLANNEDEFFORTUOM using the alias name PlannedEffortUom
   */
  public void setPlannedEffortUom(String value)
  {
      setAttributeInternal(PLANNEDEFFORTUOM, value);
  }

  /**Gets the attribute value for DELETEDFLAG using the alias name DeletedFlag
   */
  public String getDeletedFlag()
  {
      return (String)getAttributeInternal(DELETEDFLAG);
  }

  /**Sets <code>value</code> as the attribute value for DELETEDFLAG using the alias name DeletedFlag
   */
  public void setDeletedFlag(String value)
  {
      // The flag attributes are plain Strings. This class does not restrict them to any set of
      // values.
      setAttributeInternal(DELETEDFLAG, value);
  }

  /**Gets the attribute value for PRIVATEFLAG using the alias name PrivateFlag
   */
  public String getPrivateFlag()
  {
      return (String)getAttributeInternal(PRIVATEFLAG);
  }

  /**Sets <code>value</code> as the attribute value for PRIVATEFLAG using the alias name PrivateFlag
   */
  public void setPrivateFlag(String value)
  {
      setAttributeInternal(PRIVATEFLAG, value);
  }

  /**Gets the attribute value for PUBLISHFLAG using the alias name PublishFlag
   */
  public String getPublishFlag()
  {
      return (String)getAttributeInternal(PUBLISHFLAG);
  }

  /**Sets <code>value</code> as the attribute value for PUBLISHFLAG using the alias name PublishFlag
   */
  public void setPublishFlag(String value)
  {
      setAttributeInternal(PUBLISHFLAG, value);
  }

  /**Gets the attribute value for RESTRICTCLOSUREFLAG using the alias name RestrictClosureFlag
   */
  public String getRestrictClosureFlag()
  {
      return (String)getAttributeInternal(RESTRICTCLOSUREFLAG);
  }

  /**Sets <code>value</code> as the attribute value for RESTRICTCLOSUREFLAG using the alias name RestrictClosureFlag
   */
  public void setRestrictClosureFlag(String value)
  {
      setAttributeInternal(RESTRICTCLOSUREFLAG, value);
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

  /**Gets the attribute value for CALENDARSTARTDATE using the alias name CalendarStartDate
   */
  public Date getCalendarStartDate()
  {
      return (Date)getAttributeInternal(CALENDARSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for CALENDARSTARTDATE using the alias name CalendarStartDate
   */
  public void setCalendarStartDate(Date value)
  {
      setAttributeInternal(CALENDARSTARTDATE, value);
  }

  /**Gets the attribute value for CALENDARENDDATE using the alias name CalendarEndDate
   */
  public Date getCalendarEndDate()
  {
      return (Date)getAttributeInternal(CALENDARENDDATE);
  }

  /**Sets <code>value</code> as the attribute value for CALENDARENDDATE using the alias name CalendarEndDate
   */
  public void setCalendarEndDate(Date value)
  {
      setAttributeInternal(CALENDARENDDATE, value);
  }

  /**Gets the attribute value for TEMPLATEID using the alias name TemplateId
   */
  public oracle.jbo.domain.Number getTemplateId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEID);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATEID using the alias name TemplateId
   */
  public void setTemplateId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TEMPLATEID, value);
  }

  /**Gets the attribute value for TEMPLATEGROUPID using the alias name TemplateGroupId
   */
  public oracle.jbo.domain.Number getTemplateGroupId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEGROUPID);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATEGROUPID using the alias name TemplateGroupId
   */
  public void setTemplateGroupId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TEMPLATEGROUPID, value);
  }

  /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public String getAttribute1()
  {
      // Attribute1 to Attribute15 and AttributeCategory occupy indexes 29 to 44 and are stored as
      // plain Strings. This class gives them no meaning of its own.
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

  /**Gets the attribute value for ATTRIBUTECATEGORY using the alias name AttributeCategory
   */
  public String getAttributeCategory()
  {
      return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTECATEGORY using the alias name AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
      setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**Gets the attribute value for the calculated attribute CsfPoTaskAssigneeVO
   */
  public RowIterator getCsfPoTaskAssigneeVO()
  {
     // The stored value is returned as a RowIterator over the assignee rows attached to this row.
     // No setter exists for this attribute, and its value is never assigned in this class.
     return (RowIterator)getAttributeInternal(CSFPOTASKASSIGNEEVO);
  }

  /**Gets the attribute value for TASKID using the alias name TaskId
   */
  public oracle.jbo.domain.Number getTaskId()
  {
      // TaskId is at index 0 even though its accessors sit late in the file. Only the constant
      // values matter; the order of methods in this class has no effect on which attribute is
      // read.
      return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
  }

  /**Sets <code>value</code> as the attribute value for TASKID using the alias name TaskId
   */
  public void setTaskId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TASKID, value);
  }

  /**Gets the attribute value for TASKNUMBER using the alias name TaskNumber
   */
  public String getTaskNumber()
  {
      return (String)getAttributeInternal(TASKNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for TASKNUMBER using the alias name TaskNumber
   */
  public void setTaskNumber(String value)
  {
      setAttributeInternal(TASKNUMBER, value);
  }

  /**Gets the attribute value for TASKTYPEID using the alias name TaskTypeId
   */
  public oracle.jbo.domain.Number getTaskTypeId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
  }

  /**Sets <code>value</code> as the attribute value for TASKTYPEID using the alias name TaskTypeId
   */
  public void setTaskTypeId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TASKTYPEID, value);
  }

  /**Gets the attribute value for TASKSTATUSID using the alias name TaskStatusId
   */
  public oracle.jbo.domain.Number getTaskStatusId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
  }

  /**Sets <code>value</code> as the attribute value for TASKSTATUSID using the alias name TaskStatusId
   */
  public void setTaskStatusId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TASKSTATUSID, value);
  }

  /**Gets the attribute value for TASKPRIORITYID using the alias name TaskPriorityId
   */
  public oracle.jbo.domain.Number getTaskPriorityId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**Sets <code>value</code> as the attribute value for TASKPRIORITYID using the alias name TaskPriorityId
   */
  public void setTaskPriorityId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(TASKPRIORITYID, value);
  }

  /**Gets the attribute value for OWNERID using the alias name OwnerId
   */
  public oracle.jbo.domain.Number getOwnerId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(OWNERID);
  }

  /**Sets <code>value</code> as the attribute value for OWNERID using the alias name OwnerId
   */
  public void setOwnerId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(OWNERID, value);
  }

  /**Gets the attribute value for OWNERTYPECODE using the alias name OwnerTypeCode
   */
  public String getOwnerTypeCode()
  {
      return (String)getAttributeInternal(OWNERTYPECODE);
  }

  /**Sets <code>value</code> as the attribute value for OWNERTYPECODE using the alias name OwnerTypeCode
   */
  public void setOwnerTypeCode(String value)
  {
      setAttributeInternal(OWNERTYPECODE, value);
  }

  /**Gets the attribute value for TASKVISIBILITY using the alias name TaskVisibility
   */
  public String getTaskVisibility()
  {
      return (String)getAttributeInternal(TASKVISIBILITY);
  }

  /**Sets <code>value</code> as the attribute value for TASKVISIBILITY using the alias name TaskVisibility
   */
  public void setTaskVisibility(String value)
  {
      setAttributeInternal(TASKVISIBILITY, value);
  }

  /**Gets the attribute value for TEMPLATENAME using the alias name TemplateName
   */
  public String getTemplateName()
  {
      return (String)getAttributeInternal(TEMPLATENAME);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATENAME using the alias name TemplateName
   */
  public void setTemplateName(String value)
  {
      setAttributeInternal(TEMPLATENAME, value);
  }

  /**Gets the attribute value for TEMPLATEGROUPNAME using the alias name TemplateGroupName
   */
  public String getTemplateGroupName()
  {
      return (String)getAttributeInternal(TEMPLATEGROUPNAME);
  }

  /**Sets <code>value</code> as the attribute value for TEMPLATEGROUPNAME using the alias name TemplateGroupName
   */
  public void setTemplateGroupName(String value)
  {
      setAttributeInternal(TEMPLATEGROUPNAME, value);
  }

  /**Gets the attribute value for SOURCE using the alias name Source
   */
  public String getSource()
  {
      return (String)getAttributeInternal(SOURCE);
  }

  /**Sets <code>value</code> as the attribute value for SOURCE using the alias name Source
   */
  public void setSource(String value)
  {
      setAttributeInternal(SOURCE, value);
  }

  /**Gets the attribute value for TIMEZONENAME using the alias name TimezoneName
   */
  public String getTimezoneName()
  {
      return (String)getAttributeInternal(TIMEZONENAME);
  }

  /**Sets <code>value</code> as the attribute value for TIMEZONENAME using the alias name TimezoneName
   */
  public void setTimezoneName(String value)
  {
      setAttributeInternal(TIMEZONENAME, value);
  }

  /**Gets the attribute value for ENTERFROMTASK using the alias name EnterFromTask
   */
  public String getEnterFromTask()
  {
      return (String)getAttributeInternal(ENTERFROMTASK);
  }

  /**Sets <code>value</code> as the attribute value for ENTERFROMTASK using the alias name EnterFromTask
   */
  public void setEnterFromTask(String value)
  {
      setAttributeInternal(ENTERFROMTASK, value);
  }

  /**Gets the attribute value for DATESELECTED using the alias name DateSelected
   */
  public String getDateSelected()
  {
      return (String)getAttributeInternal(DATESELECTED);
  }

  /**Sets <code>value</code> as the attribute value for DATESELECTED using the alias name DateSelected
   */
  public void setDateSelected(String value)
  {
      setAttributeInternal(DATESELECTED, value);
  }

  /**Gets the attribute value for ADDRESSID using the alias name AddressId
   */
  public oracle.jbo.domain.Number getAddressId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESSID using the alias name AddressId
   */
  public void setAddressId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(ADDRESSID, value);
  }

  /**Gets the attribute value for LOCATIONID using the alias name LocationId
   */
  public oracle.jbo.domain.Number getLocationId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
  }

  /**Sets <code>value</code> as the attribute value for LOCATIONID using the alias name LocationId
   */
  public void setLocationId(oracle.jbo.domain.Number value)
  {
      // AddressId and LocationId are independent attributes. Setting one does not clear or derive
      // the other.
      setAttributeInternal(LOCATIONID, value);
  }

  /**Gets the attribute value for FOLLOWUPTASKFLAG using the alias name FollowUpTaskFlag
   */
  public String getFollowUpTaskFlag()
  {
      return (String)getAttributeInternal(FOLLOWUPTASKFLAG);
  }

  /**Sets <code>value</code> as the attribute value for FOLLOWUPTASKFLAG using the alias name FollowUpTaskFlag
   */
  public void setFollowUpTaskFlag(String value)
  {
      setAttributeInternal(FOLLOWUPTASKFLAG, value);
  }

  /**Gets the attribute value for BASETASKID using the alias name BaseTaskId
   */
  public oracle.jbo.domain.Number getBaseTaskId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(BASETASKID);
  }

  /**Sets <code>value</code> as the attribute value for BASETASKID using the alias name BaseTaskId
   */
  public void setBaseTaskId(oracle.jbo.domain.Number value)
  {
      // BaseTaskId is stored as given. This class does not check it against TaskId or
      // FollowUpTaskFlag.
      setAttributeInternal(BASETASKID, value);
  }

  /**Gets the attribute value for CUSTACCOUNTID using the alias name CustAccountId
   */
  public oracle.jbo.domain.Number getCustAccountId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(CUSTACCOUNTID);
  }

  /**Sets <code>value</code> as the attribute value for CUSTACCOUNTID using the alias name CustAccountId
   */
  public void setCustAccountId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(CUSTACCOUNTID, value);
  }

  /**Gets the attribute value for CUSTOMERID using the alias name CustomerId
   */
  public oracle.jbo.domain.Number getCustomerId()
  {
      return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
  }

  /**Sets <code>value</code> as the attribute value for CUSTOMERID using the alias name CustomerId
   */
  public void setCustomerId(oracle.jbo.domain.Number value)
  {
      setAttributeInternal(CUSTOMERID, value);
  }

  /**Gets the attribute value for SUBJECT using the alias name Subject
   */
  public String getSubject()
  {
      return (String)getAttributeInternal(SUBJECT);
  }

  /**Sets <code>value</code> as the attribute value for SUBJECT using the alias name Subject
   */
  public void setSubject(String value)
  {
      setAttributeInternal(SUBJECT, value);
  }
  






}
