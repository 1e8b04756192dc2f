package oracle.apps.csf.task.personal.server;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

import oracle.apps.csf.task.personal.schema.server.CsfPersonalTaskEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OraclePreparedStatement;

public class CsfPersonalTaskVORowImpl extends OAViewRowImpl
{
  /**
   * Each constant is the attribute's position in this view row. The values must stay contiguous
   * and in the same order as the view's attribute list, or every index-based access reads the
   * wrong attribute.
   */
  public static final int ACTUALEFFORT            = 0;
  public static final int ACTUALEFFORTUOM         = 1;
  public static final int ACTUALENDDATE           = 2;
  public static final int ACTUALSTARTDATE         = 3;
  public static final int ADDRESSID               = 4;
  public static final int ALARMCOUNT              = 5;
  public static final int ALARMFIREDCOUNT         = 6;
  public static final int ALARMINTERVAL           = 7;
  public static final int ALARMINTERVALUOM        = 8;
  public static final int ALARMON                 = 9;
  public static final int ALARMSTART              = 10;
  public static final int ALARMSTARTUOM           = 11;
  public static final int ASSIGNEDBYID            = 12;
  /**
   * The ATTRIBUTE constants run in string order, so ATTRIBUTE10 to ATTRIBUTE15 come before
   * ATTRIBUTE2. Their numeric suffix says nothing about their index.
   */
  public static final int ATTRIBUTE1              = 13;
  public static final int ATTRIBUTE10             = 14;
  public static final int ATTRIBUTE11             = 15;
  public static final int ATTRIBUTE12             = 16;
  public static final int ATTRIBUTE13             = 17;
  public static final int ATTRIBUTE14             = 18;
  public static final int ATTRIBUTE15             = 19;
  public static final int ATTRIBUTE2              = 20;
  public static final int ATTRIBUTE3              = 21;
  public static final int ATTRIBUTE4              = 22;
  public static final int ATTRIBUTE5              = 23;
  public static final int ATTRIBUTE6              = 24;
  public static final int ATTRIBUTE7              = 25;
  public static final int ATTRIBUTE8              = 26;
  public static final int ATTRIBUTE9              = 27;
  public static final int ATTRIBUTECATEGORY       = 28;
  public static final int BILLABLEFLAG            = 29;
  public static final int BOUNDMODECODE           = 30;
  public static final int CALENDARENDDATE         = 31;
  public static final int CALENDARSTARTDATE       = 32;
  public static final int CHILDPOSITION           = 33;
  public static final int CHILDSEQUENCENUM        = 34;
  public static final int COSTS                   = 35;
  public static final int CREATEDBY               = 36;
  public static final int CREATIONDATE            = 37;
  public static final int CRITICALTASKFLAG        = 38;
  public static final int CURRENCYCODE            = 39;
  public static final int CUSTOMERID              = 40;
  public static final int CUSTACCOUNTID           = 41;
  public static final int DATESELECTED            = 42;
  public static final int DELETEDFLAG             = 43;
  public static final int DESCRIPTION             = 44;
  public static final int DEVICE1FLAG             = 45;
  public static final int DEVICE2FLAG             = 46;
  public static final int DEVICE3FLAG             = 47;
  public static final int DURATION                = 48;
  public static final int DURATIONUOM             = 49;
  public static final int ENTITY1                 = 50;
  public static final int ESCALATIONLEVEL         = 51;
  public static final int HOLIDAYFLAG             = 52;
  public static final int LAPTOPFLAG              = 53;
  public static final int LASTUPDATEDBY           = 54;
  public static final int LASTUPDATEDATE          = 55;
  public static final int LASTUPDATELOGIN         = 56;
  public static final int LOCATIONID              = 57;
  public static final int MILESTONEFLAG           = 58;
  public static final int MULTIBOOKEDFLAG         = 59;
  public static final int NOTIFICATIONFLAG        = 60;
  public static final int NOTIFICATIONPERIOD      = 61;
  public static final int NOTIFICATIONPERIODUOM   = 62;
  public static final int OBJECTVERSIONNUMBERSTATIC   = 63;
  public static final int OPENFLAG                = 64;
  public static final int OWNERID                 = 65;
  public static final int OWNERTERRITORYID        = 66;
  public static final int OWNERTYPECODE           = 67;
  public static final int PALMFLAG                = 68;
  public static final int PARENTTASKID            = 69;
  public static final int PERCENTAGECOMPLETE      = 70;
  public static final int PLANNEDEFFORT           = 71;
  public static final int PLANNEDEFFORTUOM        = 72;
  public static final int PLANNEDENDDATE          = 73;
  public static final int PLANNEDSTARTDATE        = 74;
  public static final int PRIVATEFLAG             = 75;
  public static final int PUBLISHFLAG             = 76;
  public static final int REASONCODE              = 77;
  public static final int RECURRENCERULEID        = 78;
  public static final int REJECTIONMESSAGE        = 79;
  public static final int RESTRICTCLOSUREFLAG     = 80;
  /**
   * ROWID and ROWID1 are separate attributes. Only ROWID1 has a setter.
   */
  public static final int ROWID                   = 81;
  public static final int ROWID1                  = 82;
  public static final int SCHEDULEDENDDATE        = 83;
  public static final int SCHEDULEDSTARTDATE      = 84;
  public static final int SOFTBOUNDFLAG           = 85;
  public static final int SOURCEOBJECTID          = 86;
  public static final int SOURCEOBJECTNAME        = 87;
  public static final int SOURCEOBJECTTYPECODE    = 88;
  public static final int TASKCONFIRMATIONCOUNTER   = 89;
  public static final int TASKCONFIRMATIONSTATUS    = 90;
  public static final int TASKID                    = 91;
  public static final int TASKNAME                  = 92;
  public static final int TASKNUMBER                = 93;
  public static final int TASKPRIORITYID            = 94;
  public static final int TASKSPLITFLAG             = 95;
  public static final int TASKSTATUSID              = 96;
  public static final int TASKTYPEID                = 97;
  public static final int TEMPLATEGROUPID           = 98;
  public static final int TEMPLATEID                = 99;
  public static final int TIMEZONEID                = 100;
  public static final int WINCEFLAG                 = 101;
  public static final int WORKFLOWPROCESSID         = 102;
  /**
   * Attributes from index 103 onward hold display flags, address details and the zone codes and
   * IDs that the scheduled-date getters use.
   */
  public static final int DISPLAYTECHADDRESS = 103;
  public static final int DISPLAYALLADDRESS = 104;
  public static final int DISPLAYONETIMEADDRESS = 105;
  public static final int ADDRESSTYPE = 106;
  public static final int COUNTRY = 107;
  public static final int ADDRESSTEXT = 108;
  public static final int OTACOUNTRYCODE = 109;
  public static final int OTACOUNTRYNAME = 110;
  public static final int DCTIMEZONESOURCE = 111;
  public static final int CLIENTTZ = 112;
  public static final int SERVERTZ = 113;
  public static final int TECHTZ = 114;



  public static final String RCS_ID="$Header: CsfPersonalTaskVORowImpl.java 120.0.12020000.5 2015/04/13 11:04:23 devuser noship $";
  /**
   * Referencing recordClassVersion in a static initialiser makes it run once, when the class is
   * initialised.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");


  /**
   * This is the default constructor (do not remove)
   */
  public CsfPersonalTaskVORowImpl()
  {
  }

  /**
   * Gets CsfPersonalTask entity object.
   * @return the CsfPersonalTask
   */
  public CsfPersonalTaskEOImpl getCsfPersonalTaskEO()
  {
    // Index 0 is the view's first entity usage. The cast fails if that usage is backed by a
    // different entity class.
    return (CsfPersonalTaskEOImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for ACTUAL_EFFORT using the alias name ActualEffort
   * @return the actual effort
   */
  public oracle.jbo.domain.Number getActualEffort()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ACTUALEFFORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for ACTUAL_EFFORT
   * @param value value to set the ACTUAL_EFFORT
   */
  public void setActualEffort(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ACTUALEFFORT, value);
  }

  /**
   * Gets the attribute value for ACTUAL_EFFORT_UOM using the alias name ActualEffortUom
   * @return the actual effort uom
   */
  public String getActualEffortUom()
  {
    return (String)getAttributeInternal(ACTUALEFFORTUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for ACTUAL_EFFORT_UOM
   * @param value value to set the ACTUAL_EFFORT_UOM
   */
  public void setActualEffortUom(String value)
  {
    setAttributeInternal(ACTUALEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate
   * @return the actual end date
   */
  public Date getActualEndDate()
  {
    // Date in this class is oracle.jbo.domain.Date, not java.util.Date.
    return (Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ACTUAL_END_DATE
   * @param value value to set the ACTUAL_END_DATE
   */
  public void setActualEndDate(Date value)
  {
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**
   * Gets the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate
   * @return the actual start date
   */
  public Date getActualStartDate()
  {
    return (Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ACTUAL_START_DATE
   * @param value value to set the ACTUAL_START_DATE
   */
  public void setActualStartDate(Date value)
  {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**
   * Gets the attribute value for ADDRESS_ID using the alias name AddressId
   * @return the address id
   */
  public oracle.jbo.domain.Number getAddressId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ADDRESS_ID
   * @param value value to set the ADDRESS_ID
   */
  public void setAddressId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ADDRESSID, value);
  }

  /**
   * Gets the attribute value for ALARM_COUNT using the alias name AlarmCount
   * @return the alarm count
   */
  public oracle.jbo.domain.Number getAlarmCount()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ALARMCOUNT);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_COUNT
   * @param value value to set the ALARM_COUNT
   */
  public void setAlarmCount(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ALARMCOUNT, value);
  }

  /**
   * Gets the attribute value for ALARM_FIRED_COUNT using the alias name AlarmFiredCount
   * @return the alarm fired count
   */
  public oracle.jbo.domain.Number getAlarmFiredCount()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ALARMFIREDCOUNT);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_FIRED_COUNT
   * @param value value to set the ALARM_FIRED_COUNT
   */
  public void setAlarmFiredCount(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ALARMFIREDCOUNT, value);
  }

  /**
   * Gets the attribute value for ALARM_INTERVAL using the alias name AlarmInterval
   * @return the alarm interval
   */
  public oracle.jbo.domain.Number getAlarmInterval()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ALARMINTERVAL);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_INTERVAL
   * @param value value to set the ALARM_INTERVAL
   */
  public void setAlarmInterval(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ALARMINTERVAL, value);
  }

  /**
   * Gets the attribute value for ALARM_INTERVAL_UOM using the alias name AlarmIntervalUom
   * @return the alarm interval uom
   */
  public String getAlarmIntervalUom()
  {
    return (String)getAttributeInternal(ALARMINTERVALUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_INTERVAL_UOM
   * @param value value to set the ALARM_INTERVAL_UOM
   */
  public void setAlarmIntervalUom(String value)
  {
    setAttributeInternal(ALARMINTERVALUOM, value);
  }

  /**
   * Gets the attribute value for ALARM_ON using the alias name AlarmOn
   * @return the alarm on
   */
  public String getAlarmOn()
  {
    return (String)getAttributeInternal(ALARMON);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_ON
   * @param value value to set the ALARM_ON
   */
  public void setAlarmOn(String value)
  {
    setAttributeInternal(ALARMON, value);
  }

  /**
   * Gets the attribute value for ALARM_START using the alias name AlarmStart
   * @return the alarm start
   */
  public oracle.jbo.domain.Number getAlarmStart()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ALARMSTART);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_START
   * @param value value to set the ALARM_START
   */
  public void setAlarmStart(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ALARMSTART, value);
  }

  /**
   * Gets the attribute value for ALARM_START_UOM using the alias name AlarmStartUom
   * @return the alarm start uom
   */
  public String getAlarmStartUom()
  {
    return (String)getAttributeInternal(ALARMSTARTUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALARM_START_UOM
   * @param value value to set the ALARM_START_UOM
   */
  public void setAlarmStartUom(String value)
  {
    setAttributeInternal(ALARMSTARTUOM, value);
  }

  /**
   * Gets the attribute value for ASSIGNED_BY_ID using the alias name AssignedById
   * @return the assigned by id
   */
  public oracle.jbo.domain.Number getAssignedById()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNEDBYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNED_BY_ID
   * @param value value to set the ASSIGNED_BY_ID
   */
  public void setAssignedById(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ASSIGNEDBYID, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   * @return the attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE1
   * @param value value to set the ATTRIBUTE1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
   * @return the attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE10
   * @param value value to set the ATTRIBUTE10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
   * @return the attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE11
   * @param value value to set the ATTRIBUTE11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
   * @return the attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE12
   * @param value value to set the ATTRIBUTE12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
   * @return the attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE13
   * @param value value to set the ATTRIBUTE13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
   * @return the attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE14
   * @param value value to set the ATTRIBUTE14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
   * @return the attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE15
   * @param value value to set the ATTRIBUTE15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
   * @return the attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE2
   * @param value value to set the ATTRIBUTE2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
   * @return the attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE3
   * @param value value to set the ATTRIBUTE3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
   * @return the attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE4
   * @param value value to set the ATTRIBUTE4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
   * @return the attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE5
   * @param value value to set the ATTRIBUTE5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
   * @return the attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE6
   * @param value value to set the ATTRIBUTE6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
   * @return the attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE7
   * @param value value to set the ATTRIBUTE7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
   * @return the attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE8
   * @param value value to set the ATTRIBUTE8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
   * @return the attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE9
   * @param value value to set the ATTRIBUTE9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   * @return the attribute category
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE_CATEGORY
   * @param value value to set the ATTRIBUTE_CATEGORY
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for BILLABLE_FLAG using the alias name BillableFlag
   * @return the billable flag
   */
  public String getBillableFlag()
  {
    return (String)getAttributeInternal(BILLABLEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for BILLABLE_FLAG
   * @param value value to set the BILLABLE_FLAG
   */
  public void setBillableFlag(String value)
  {
    setAttributeInternal(BILLABLEFLAG, value);
  }

  /**
   * Gets the attribute value for BOUND_MODE_CODE using the alias name BoundModeCode
   * @return the bound mode code
   */
  public String getBoundModeCode()
  {
    return (String)getAttributeInternal(BOUNDMODECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for BOUND_MODE_CODE
   * @param value value to set the BOUND_MODE_CODE
   */
  public void setBoundModeCode(String value)
  {
    setAttributeInternal(BOUNDMODECODE, value);
  }

  /**
   * Gets the attribute value for CALENDAR_END_DATE using the alias name CalendarEndDate
   * @return the calendar end date
   */
  public Date getCalendarEndDate()
  {
    return (Date)getAttributeInternal(CALENDARENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CALENDAR_END_DATE
   * @param value value to set the CALENDAR_END_DATE
   */
  public void setCalendarEndDate(Date value)
  {
    setAttributeInternal(CALENDARENDDATE, value);
  }

  /**
   * Gets the attribute value for CALENDAR_START_DATE using the alias name CalendarStartDate
   * @return the calendar start date
   */
  public Date getCalendarStartDate()
  {
    return (Date)getAttributeInternal(CALENDARSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CALENDAR_START_DATE
   * @param value value to set the CALENDAR_START_DATE
   */
  public void setCalendarStartDate(Date value)
  {
    setAttributeInternal(CALENDARSTARTDATE, value);
  }

  /**
   * Gets the attribute value for CHILD_POSITION using the alias name ChildPosition
   * @return the child position
   */
  public String getChildPosition()
  {
    return (String)getAttributeInternal(CHILDPOSITION);
  }

  /**
   * Sets <code>value</code> as the attribute value for CHILD_POSITION
   * @param value value to set the CHILD_POSITION
   */
  public void setChildPosition(String value)
  {
    setAttributeInternal(CHILDPOSITION, value);
  }

  /**
   * Gets the attribute value for CHILD_SEQUENCE_NUM using the alias name ChildSequenceNum
   * @return the child sequence num
   */
  public oracle.jbo.domain.Number getChildSequenceNum()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CHILDSEQUENCENUM);
  }

  /**
   * Sets <code>value</code> as the attribute value for CHILD_SEQUENCE_NUM
   * @param value value to set the CHILD_SEQUENCE_NUM
   */
  public void setChildSequenceNum(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CHILDSEQUENCENUM, value);
  }

  /**
   * Gets the attribute value for COSTS using the alias name Costs
   * @return the costs
   */
  public oracle.jbo.domain.Number getCosts()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COSTS);
  }

  /**
   * Sets <code>value</code> as the attribute value for COSTS
   * @param value value to set the COSTS
   */
  public void setCosts(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COSTS, value);
  }

  /**
   * Gets the attribute value for CREATED_BY using the alias name CreatedBy
   * @return the created by
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATED_BY
   * @param value value to set the CREATED_BY
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CREATION_DATE using the alias name CreationDate
   * @return the creation date
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATION_DATE
   * @param value value to set the CREATION_DATE
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for CRITICAL_TASK_FLAG using the alias name CriticalTaskFlag
   * @return the critical task flag
   */
  public String getCriticalTaskFlag()
  {
    return (String)getAttributeInternal(CRITICALTASKFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for CRITICAL_TASK_FLAG
   * @param value value to set the CRITICAL_TASK_FLAG
   */
  public void setCriticalTaskFlag(String value)
  {
    setAttributeInternal(CRITICALTASKFLAG, value);
  }

  /**
   * Gets the attribute value for CURRENCY_CODE using the alias name CurrencyCode
   * @return the currency code
   */
  public String getCurrencyCode()
  {
    return (String)getAttributeInternal(CURRENCYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CURRENCY_CODE
   * @param value value to set the CURRENCY_CODE
   */
  public void setCurrencyCode(String value)
  {
    setAttributeInternal(CURRENCYCODE, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_ID using the alias name CustomerId
   * @return the customer id
   */
  public oracle.jbo.domain.Number getCustomerId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CUSTOMER_ID
   * @param value value to set the CUSTOMER_ID
   */
  public void setCustomerId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for CUST_ACCOUNT_ID using the alias name CustAccountId
   * @return the cust account id
   */
  public oracle.jbo.domain.Number getCustAccountId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTACCOUNTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CUST_ACCOUNT_ID
   * @param value value to set the CUST_ACCOUNT_ID
   */
  public void setCustAccountId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CUSTACCOUNTID, value);
  }

  /**
   * Gets the attribute value for DATE_SELECTED using the alias name DateSelected
   * @return the date selected
   */
  public String getDateSelected()
  {
    return (String)getAttributeInternal(DATESELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for DATE_SELECTED
   * @param value value to set the DATE_SELECTED
   */
  public void setDateSelected(String value)
  {
    setAttributeInternal(DATESELECTED, value);
  }

  /**
   * Gets the attribute value for DELETED_FLAG using the alias name DeletedFlag
   * @return the deleted flag
   */
  public String getDeletedFlag()
  {
    return (String)getAttributeInternal(DELETEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for DELETED_FLAG
   * @param value value to set the DELETED_FLAG
   */
  public void setDeletedFlag(String value)
  {
    setAttributeInternal(DELETEDFLAG, value);
  }

  /**
   * Gets the attribute value for DESCRIPTION using the alias name Description
   * @return the description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for DESCRIPTION
   * @param value value to set the DESCRIPTION
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for DEVICE1_FLAG using the alias name Device1Flag
   * @return the device1 flag
   */
  public String getDevice1Flag()
  {
    return (String)getAttributeInternal(DEVICE1FLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for DEVICE1_FLAG
   * @param value value to set the DEVICE1_FLAG
   */
  public void setDevice1Flag(String value)
  {
    setAttributeInternal(DEVICE1FLAG, value);
  }

  /**
   * Gets the attribute value for DEVICE2_FLAG using the alias name Device2Flag
   * @return the device2 flag
   */
  public String getDevice2Flag()
  {
    return (String)getAttributeInternal(DEVICE2FLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for DEVICE2_FLAG
   * @param value value to set the DEVICE2_FLAG
   */
  public void setDevice2Flag(String value)
  {
    setAttributeInternal(DEVICE2FLAG, value);
  }

  /**
   * Gets the attribute value for DEVICE3_FLAG using the alias name Device3Flag
   * @return the device3 flag
   */
  public String getDevice3Flag()
  {
    return (String)getAttributeInternal(DEVICE3FLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for DEVICE3_FLAG
   * @param value value to set the DEVICE3_FLAG
   */
  public void setDevice3Flag(String value)
  {
    setAttributeInternal(DEVICE3FLAG, value);
  }

  /**
   * Gets the attribute value for DURATION using the alias name Duration
   * @return the duration
   */
  public oracle.jbo.domain.Number getDuration()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DURATION);
  }

  /**
   * Sets <code>value</code> as the attribute value for DURATION
   * @param value value to set the DURATION
   */
  public void setDuration(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DURATION, value);
  }

  /**
   * Gets the attribute value for DURATION_UOM using the alias name DurationUom
   * @return the duration uom
   */
  public String getDurationUom()
  {
    return (String)getAttributeInternal(DURATIONUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for DURATION_UOM
   * @param value value to set the DURATION_UOM
   */
  public void setDurationUom(String value)
  {
    setAttributeInternal(DURATIONUOM, value);
  }

  /**
   * Gets the attribute value for ENTITY1 using the alias name Entity1
   * @return the entity1
   */
  public String getEntity1()
  {
    return (String)getAttributeInternal(ENTITY1);
  }

  /**
   * Sets <code>value</code> as the attribute value for ENTITY1
   * @param value value to set the ENTITY1
   */
  public void setEntity1(String value)
  {
    setAttributeInternal(ENTITY1, value);
  }

  /**
   * Gets the attribute value for ESCALATION_LEVEL using the alias name EscalationLevel
   * @return the escalation level
   */
  public String getEscalationLevel()
  {
    return (String)getAttributeInternal(ESCALATIONLEVEL);
  }

  /**
   * Sets <code>value</code> as the attribute value for ESCALATION_LEVEL
   * @param value value to set the ESCALATION_LEVEL
   */
  public void setEscalationLevel(String value)
  {
    setAttributeInternal(ESCALATIONLEVEL, value);
  }

  /**
   * Gets the attribute value for HOLIDAY_FLAG using the alias name HolidayFlag
   * @return the holiday flag
   */
  public String getHolidayFlag()
  {
    return (String)getAttributeInternal(HOLIDAYFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for HOLIDAY_FLAG
   * @param value value to set the HOLIDAY_FLAG
   */
  public void setHolidayFlag(String value)
  {
    setAttributeInternal(HOLIDAYFLAG, value);
  }

  /**
   * Gets the attribute value for LAPTOP_FLAG using the alias name LaptopFlag
   * @return the laptop flag
   */
  public String getLaptopFlag()
  {
    return (String)getAttributeInternal(LAPTOPFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAPTOP_FLAG
   * @param value value to set the LAPTOP_FLAG
   */
  public void setLaptopFlag(String value)
  {
    setAttributeInternal(LAPTOPFLAG, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   * @return the last updated by
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATED_BY
   * @param value value to set the LAST_UPDATED_BY
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   * @return the last update date
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_DATE
   * @param value value to set the LAST_UPDATE_DATE
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   * @return the last update login
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_LOGIN
   * @param value value to set the LAST_UPDATE_LOGIN
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for LOCATION_ID using the alias name LocationId
   * @return the location id
   */
  public oracle.jbo.domain.Number getLocationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for LOCATION_ID
   * @param value value to set the LOCATION_ID
   */
  public void setLocationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCATIONID, value);
  }

  /**
   * Gets the attribute value for MILESTONE_FLAG using the alias name MilestoneFlag
   * @return the milestone flag
   */
  public String getMilestoneFlag()
  {
    return (String)getAttributeInternal(MILESTONEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for MILESTONE_FLAG
   * @param value value to set the MILESTONE_FLAG
   */
  public void setMilestoneFlag(String value)
  {
    setAttributeInternal(MILESTONEFLAG, value);
  }

  /**
   * Gets the attribute value for MULTI_BOOKED_FLAG using the alias name MultiBookedFlag
   * @return the multi booked flag
   */
  public String getMultiBookedFlag()
  {
    return (String)getAttributeInternal(MULTIBOOKEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for MULTI_BOOKED_FLAG
   * @param value value to set the MULTI_BOOKED_FLAG
   */
  public void setMultiBookedFlag(String value)
  {
    setAttributeInternal(MULTIBOOKEDFLAG, value);
  }

  /**
   * Gets the attribute value for NOTIFICATION_FLAG using the alias name NotificationFlag
   * @return the notification flag
   */
  public String getNotificationFlag()
  {
    return (String)getAttributeInternal(NOTIFICATIONFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for NOTIFICATION_FLAG
   * @param value value to set the NOTIFICATION_FLAG
   */
  public void setNotificationFlag(String value)
  {
    setAttributeInternal(NOTIFICATIONFLAG, value);
  }

  /**
   * Gets the attribute value for NOTIFICATION_PERIOD using the alias name NotificationPeriod
   * @return the notification period
   */
  public oracle.jbo.domain.Number getNotificationPeriod()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(NOTIFICATIONPERIOD);
  }

  /**
   * Sets <code>value</code> as the attribute value for NOTIFICATION_PERIOD
   * @param value value to set the NOTIFICATION_PERIOD
   */
  public void setNotificationPeriod(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(NOTIFICATIONPERIOD, value);
  }

  /**
   * Gets the attribute value for NOTIFICATION_PERIOD_UOM using the alias name NotificationPeriodUom
   * @return the notification period uom
   */
  public String getNotificationPeriodUom()
  {
    return (String)getAttributeInternal(NOTIFICATIONPERIODUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for NOTIFICATION_PERIOD_UOM
   * @param value value to set the NOTIFICATION_PERIOD_UOM
   */
  public void setNotificationPeriodUom(String value)
  {
    setAttributeInternal(NOTIFICATIONPERIODUOM, value);
  }

  /**
   * Gets the attribute value for OPEN_FLAG using the alias name OpenFlag
   * @return the open flag
   */
  public String getOpenFlag()
  {
    return (String)getAttributeInternal(OPENFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for OPEN_FLAG
   * @param value value to set the OPEN_FLAG
   */
  public void setOpenFlag(String value)
  {
    setAttributeInternal(OPENFLAG, value);
  }

  /**
   * Gets the attribute value for OWNER_ID using the alias name OwnerId
   * @return the owner id
   */
  public oracle.jbo.domain.Number getOwnerId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OWNERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for OWNER_ID
   * @param value value to set the OWNER_ID
   */
  public void setOwnerId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OWNERID, value);
  }

  /**
   * Gets the attribute value for OWNER_TERRITORY_ID using the alias name OwnerTerritoryId
   * @return the owner territory id
   */
  public oracle.jbo.domain.Number getOwnerTerritoryId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OWNERTERRITORYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for OWNER_TERRITORY_ID
   * @param value value to set the OWNER_TERRITORY_ID
   */
  public void setOwnerTerritoryId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OWNERTERRITORYID, value);
  }

  /**
   * Gets the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode
   * @return the owner type code
   */
  public String getOwnerTypeCode()
  {
    return (String)getAttributeInternal(OWNERTYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for OWNER_TYPE_CODE
   * @param value value to set the OWNER_TYPE_CODE
   */
  public void setOwnerTypeCode(String value)
  {
    setAttributeInternal(OWNERTYPECODE, value);
  }

  /**
   * Gets the attribute value for PALM_FLAG using the alias name PalmFlag
   * @return the palm flag
   */
  public String getPalmFlag()
  {
    return (String)getAttributeInternal(PALMFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PALM_FLAG
   * @param value value to set the PALM_FLAG
   */
  public void setPalmFlag(String value)
  {
    setAttributeInternal(PALMFLAG, value);
  }

  /**
   * Gets the attribute value for PARENT_TASK_ID using the alias name ParentTaskId
   * @return the parent task id
   */
  public oracle.jbo.domain.Number getParentTaskId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PARENTTASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARENT_TASK_ID
   * @param value value to set the PARENT_TASK_ID
   */
  public void setParentTaskId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PARENTTASKID, value);
  }

  /**
   * Gets the attribute value for PERCENTAGE_COMPLETE using the alias name PercentageComplete
   * @return the percentage complete
   */
  public oracle.jbo.domain.Number getPercentageComplete()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PERCENTAGECOMPLETE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PERCENTAGE_COMPLETE
   * @param value value to set the PERCENTAGE_COMPLETE
   */
  public void setPercentageComplete(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PERCENTAGECOMPLETE, value);
  }

  /**
   * Gets the attribute value for PLANNED_EFFORT using the alias name PlannedEffort
   * @return the planned effort
   */
  public oracle.jbo.domain.Number getPlannedEffort()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PLANNEDEFFORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_EFFORT
   * @param value value to set the PLANNED_EFFORT
   */
  public void setPlannedEffort(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PLANNEDEFFORT, value);
  }

  /**
   * Gets the attribute value for PLANNED_EFFORT_UOM using the alias name PlannedEffortUom
   * @return the planned effort uom
   */
  public String getPlannedEffortUom()
  {
    return (String)getAttributeInternal(PLANNEDEFFORTUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_EFFORT_UOM
   * @param value value to set the PLANNED_EFFORT_UOM
   */
  public void setPlannedEffortUom(String value)
  {
    setAttributeInternal(PLANNEDEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate
   * @return the planned end date
   */
  public Date getPlannedEndDate()
  {
    return (Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_END_DATE
   * @param value value to set the PLANNED_END_DATE
   */
  public void setPlannedEndDate(Date value)
  {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

  /**
   * Gets the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate
   * @return the planned start date
   */
  public Date getPlannedStartDate()
  {
    return (Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_START_DATE
   * @param value value to set the PLANNED_START_DATE
   */
  public void setPlannedStartDate(Date value)
  {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for PRIVATE_FLAG using the alias name PrivateFlag
   * @return the private flag
   */
  public String getPrivateFlag()
  {
    return (String)getAttributeInternal(PRIVATEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PRIVATE_FLAG
   * @param value value to set the PRIVATE_FLAG
   */
  public void setPrivateFlag(String value)
  {
    setAttributeInternal(PRIVATEFLAG, value);
  }

  /**
   * Gets the attribute value for PUBLISH_FLAG using the alias name PublishFlag
   * @return the publish flag
   */
  public String getPublishFlag()
  {
    return (String)getAttributeInternal(PUBLISHFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PUBLISH_FLAG
   * @param value value to set the PUBLISH_FLAG
   */
  public void setPublishFlag(String value)
  {
    setAttributeInternal(PUBLISHFLAG, value);
  }

  /**
   * Gets the attribute value for REASON_CODE using the alias name ReasonCode
   * @return the reason code
   */
  public String getReasonCode()
  {
    return (String)getAttributeInternal(REASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for REASON_CODE
   * @param value value to set the REASON_CODE
   */
  public void setReasonCode(String value)
  {
    setAttributeInternal(REASONCODE, value);
  }

  /**
   * Gets the attribute value for RECURRENCE_RULE_ID using the alias name RecurrenceRuleId
   * @return the recurrence rule id
   */
  public oracle.jbo.domain.Number getRecurrenceRuleId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RECURRENCERULEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for RECURRENCE_RULE_ID
   * @param value value to set the RECURRENCE_RULE_ID
   */
  public void setRecurrenceRuleId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RECURRENCERULEID, value);
  }

  /**
   * Gets the attribute value for REJECTION_MESSAGE using the alias name RejectionMessage
   * @return the rejection message
   */
  public String getRejectionMessage()
  {
    return (String)getAttributeInternal(REJECTIONMESSAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for REJECTION_MESSAGE
   * @param value value to set the REJECTION_MESSAGE
   */
  public void setRejectionMessage(String value)
  {
    setAttributeInternal(REJECTIONMESSAGE, value);
  }

  /**
   * Gets the attribute value for RESTRICT_CLOSURE_FLAG using the alias name RestrictClosureFlag
   * @return the restrict closure flag
   */
  public String getRestrictClosureFlag()
  {
    return (String)getAttributeInternal(RESTRICTCLOSUREFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESTRICT_CLOSURE_FLAG
   * @param value value to set the RESTRICT_CLOSURE_FLAG
   */
  public void setRestrictClosureFlag(String value)
  {
    setAttributeInternal(RESTRICTCLOSUREFLAG, value);
  }

  /**
   * Gets the attribute value for ROWID using the alias name RowID
   * @return the row id
   */
  public RowID getRowID()
  {
    // ROWID is read-only in this class and has no setter.
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   * Gets the attribute value for ROWID using the alias name RowId1
   * @return the row id1
   */
  public RowID getRowId1()
  {
    // This value is held under its own index, separate from ROWID, and can be written.
    return (RowID)getAttributeInternal(ROWID1);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROWID
   * @param value value to set the ROWID
   */
  public void setRowId1(RowID value)
  {
    setAttributeInternal(ROWID1, value);
  }

  /**
   * Gets the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate
   * @return the scheduled end date
   */
  public Date getScheduledEndDate()
  {

    // Nothing here writes the attribute. Each read recomputes from the stored SCHEDULEDENDDATE, so
    // repeated reads with the same codes and zones return the same instant rather than shifting it
    // again.
    Date result =null;

    String tz_id = null;
    // The previous zone code is read from the transaction's transient values under
    // "PerTaskPrevTzTxn", so every row in the transaction sees the same previous code. A null
    // value takes the first-time branch further down.
    String prevSelectedTz = (String)((OADBTransactionImpl)
    ((CsfPersonalTaskAMImpl)this.
    getApplicationModule()).
    getOADBTransaction()).
    getTransientValue("PerTaskPrevTzTxn");

    // The current choice is compared only against the literals "CTZ", "UTZ" and "TTZ", always with
    // the literal first, so a null selection matches nothing and does not throw.
    String SelectedTz = getDCTimeZoneSource();

    // Across the branches below, the source zone follows the newly selected code: CTZ uses
    // serverTZ, UTZ uses clientTZ and TTZ uses baseTZ. The target zone follows the previous code
    // with the same mapping. When the previous and selected codes are equal, or either one is none
    // of the three, origEndDate keeps the stored value and is returned unconverted.
    if (prevSelectedTz != null)

    {

     String serverTZ = getServerTZ();
     String clientTZ = getClientTZ();
     String techTZ = getTechTZ();

     Date origEndDate =(Date) getAttributeInternal(SCHEDULEDENDDATE);

     // TechTZ can be null. baseTZ falls back to clientTZ so that a TTZ conversion never hands a
     // null ID to TimeZone.getTimeZone.
     String baseTZ = techTZ;

      if (baseTZ == null)

       {

        baseTZ = clientTZ;
      }


      // prevSelectedTz is known to be non-null in this branch, so calling equals on it is safe.
      if (prevSelectedTz.equals("CTZ"))
      {

       if ("UTZ".equals(SelectedTz))
       {

          origEndDate = getSEDInSelectedTz(clientTZ,serverTZ);

       }

       else if ("TTZ".equals(SelectedTz))

       {

          origEndDate = getSEDInSelectedTz(baseTZ,serverTZ);

       }

     }

     else

     if (prevSelectedTz.equals("UTZ"))

     {
        if ("CTZ".equals(SelectedTz))


        {

          origEndDate =  getSEDInSelectedTz(serverTZ,clientTZ);


        }

        else

        if ("TTZ".equals(SelectedTz))

        {

          origEndDate =  getSEDInSelectedTz(baseTZ,clientTZ);

        }

      }
      else


      if (prevSelectedTz.equals("TTZ"))


      {


       if ("CTZ".equals(SelectedTz))

       {

         origEndDate =  getSEDInSelectedTz(serverTZ,baseTZ);

       }


       else

       if ("UTZ".equals(SelectedTz))


       {

        origEndDate =  getSEDInSelectedTz(clientTZ,baseTZ);

       }

      }

      result = origEndDate;
    }


   else

    { //When view object is created for first time

     // With no previous code, the target is always clientTZ, which is the same as if the previous
     // code were UTZ. A UTZ selection therefore returns the stored value as it is.
     String serverTZ = getServerTZ();
     String clientTZ = getClientTZ();
     String techTZ = getTechTZ();

     Date origEndDate =(Date) getAttributeInternal(SCHEDULEDENDDATE);

    if ("CTZ".equals(SelectedTz))


       {

         // Example: with serverTZ "GMT" and clientTZ "GMT+05:30", a stored 09:00 GMT becomes 03:30
         // GMT, so a viewer in the client zone sees 09:00.
         origEndDate =  getSEDInSelectedTz(serverTZ,clientTZ);

       }


       else

       if ("TTZ".equals(SelectedTz) && techTZ != null)


       {

        origEndDate =  getSEDInSelectedTz(techTZ,clientTZ);

       }

     result = origEndDate;


    }


    // The result is null only when the stored end date is null and no conversion branch ran.
    return result;


    }


  /**
   * Sets <code>value</code> as the attribute value for SCHEDULED_END_DATE
   * @param value value to set the SCHEDULED_END_DATE
   */
  public void setScheduledEndDate(Date value)
  {
    // Stores the value exactly as given, with no reverse zone conversion. getScheduledEndDate
    // converts from whatever is stored here on every read.
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**
   * Gets the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate
   * @return the scheduled start date
   */
  public Date getScheduledStartDate()
  {
    // Uses the same source and target mapping as getScheduledEndDate. The source follows the
    // selected code (CTZ uses serverTZ, UTZ uses clientTZ, TTZ uses baseTZ), and the target
    // follows the previous code. When nothing matches, the stored start date is returned
    // unchanged. The attribute is never written here.
    Date result =null;

      String tz_id = null;
      // This is the same transaction-wide previous code that the end-date getter reads, so both
      // dates are always converted with the same pair of zones.
      String prevSelectedTz = (String)((OADBTransactionImpl)
      ((CsfPersonalTaskAMImpl)this.
      getApplicationModule()).
      getOADBTransaction()).
      getTransientValue("PerTaskPrevTzTxn");

      String SelectedTz = getDCTimeZoneSource();


      String serverTZ = getServerTZ();

      String clientTZ = getClientTZ();

      String techTZ = getTechTZ();

      // As in the end-date getter, baseTZ falls back to clientTZ so a TTZ conversion never
      // receives a null zone ID.
      String baseTZ = techTZ;

      if (baseTZ == null)

      {

        baseTZ = clientTZ;

      }


      // With no previous code, the target is always clientTZ, as if the previous code were UTZ.
      if (prevSelectedTz == null)

       {

       // This is called first time when record set is created

        if ("CTZ".equals(SelectedTz))


       {

         result =  getSSDInSelectedTz(serverTZ,clientTZ);// called in case of first create


       }

       else

         if ("TTZ".equals(SelectedTz) && getTechTZ() != null)

          {

                 result =  getSSDInSelectedTz(baseTZ,clientTZ); //called in case of first create

          }

       else

       {

        // This branch covers UTZ, a null or unknown code, and TTZ without a technician zone. In
        // each of these, the stored start date is returned without conversion.
        result =  (Date) getAttributeInternal(SCHEDULEDSTARTDATE); // called in case of first create

       }


      }

    else

        {


        // Starts from the stored value, so a previous and selected code that are equal or unknown
        // leave the start date unconverted.
        Date origStartDate =(Date) getAttributeInternal(SCHEDULEDSTARTDATE);

          if (prevSelectedTz.equals("CTZ"))
          {

           if ("UTZ".equals(SelectedTz))
           {

              origStartDate =  getSSDInSelectedTz(clientTZ,serverTZ);

            }

          else if ("TTZ".equals(SelectedTz))
          {

              origStartDate =  getSSDInSelectedTz(baseTZ,serverTZ);

          }

        }

       else

       if (prevSelectedTz.equals("UTZ"))

         {

         if ("CTZ".equals(SelectedTz))


         {

            origStartDate =  getSSDInSelectedTz(serverTZ,clientTZ);


          }

          else

          if ("TTZ".equals(SelectedTz))

          {

              origStartDate =  getSSDInSelectedTz(baseTZ,clientTZ);

          }

         }
         else


         if (prevSelectedTz.equals("TTZ"))


           {


           if ("CTZ".equals(SelectedTz))

           {

              origStartDate =  getSSDInSelectedTz(serverTZ,baseTZ);

            }


            else

            if ("UTZ".equals(SelectedTz))


            {

              origStartDate =  getSSDInSelectedTz(clientTZ,baseTZ);

            }

           }

         result = origStartDate;

        }
    // The result is null only when the stored start date is null and no conversion branch ran.
    return result;  // final return
    }


  /**
   * Sets <code>value</code> as the attribute value for SCHEDULED_START_DATE
   * @param value value to set the SCHEDULED_START_DATE
   */
  public void setScheduledStartDate(Date value)
  {
    // Stores the value exactly as given, with no reverse zone conversion. The getter converts from
    // whatever is stored here. A value read through the getter and written back is therefore
    // stored in its converted form, and is converted again on the next read whenever a conversion
    // branch applies.
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for SOFT_BOUND_FLAG using the alias name SoftBoundFlag
   * @return the soft bound flag
   */
  public String getSoftBoundFlag()
  {
    return (String)getAttributeInternal(SOFTBOUNDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOFT_BOUND_FLAG
   * @param value value to set the SOFT_BOUND_FLAG
   */
  public void setSoftBoundFlag(String value)
  {
    setAttributeInternal(SOFTBOUNDFLAG, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId
   * @return the source object id
   */
  public oracle.jbo.domain.Number getSourceObjectId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_ID
   * @param value value to set the SOURCE_OBJECT_ID
   */
  public void setSourceObjectId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName
   * @return the source object name
   */
  public String getSourceObjectName()
  {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_NAME
   * @param value value to set the SOURCE_OBJECT_NAME
   */
  public void setSourceObjectName(String value)
  {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode
   * @return the source object type code
   */
  public String getSourceObjectTypeCode()
  {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_TYPE_CODE
   * @param value value to set the SOURCE_OBJECT_TYPE_CODE
   */
  public void setSourceObjectTypeCode(String value)
  {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**
   * Gets the attribute value for TASK_CONFIRMATION_COUNTER using the alias name TaskConfirmationCounter
   * @return the task confirmation counter
   */
  public oracle.jbo.domain.Number getTaskConfirmationCounter()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKCONFIRMATIONCOUNTER);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_CONFIRMATION_COUNTER
   * @param value value to set the TASK_CONFIRMATION_COUNTER
   */
  public void setTaskConfirmationCounter(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKCONFIRMATIONCOUNTER, value);
  }

  /**
   * Gets the attribute value for TASK_CONFIRMATION_STATUS using the alias name TaskConfirmationStatus
   * @return the task confirmation status
   */
  public String getTaskConfirmationStatus()
  {
    return (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_CONFIRMATION_STATUS
   * @param value value to set the TASK_CONFIRMATION_STATUS
   */
  public void setTaskConfirmationStatus(String value)
  {
    setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
  }

  /**
   * Gets the attribute value for TASK_ID using the alias name TaskId
   * @return the task id
   */
  public oracle.jbo.domain.Number getTaskId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_ID
   * @param value value to set the TASK_ID
   */
  public void setTaskId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for TASK_NAME using the alias name TaskName
   * @return the task name
   */
  public String getTaskName()
  {
    return (String)getAttributeInternal(TASKNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_NAME
   * @param value value to set the TASK_NAME
   */
  public void setTaskName(String value)
  {
    setAttributeInternal(TASKNAME, value);
  }

  /**
   * Gets the attribute value for TASK_NUMBER using the alias name TaskNumber
   * @return the task number
   */
  public String getTaskNumber()
  {
    return (String)getAttributeInternal(TASKNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_NUMBER
   * @param value value to set the TASK_NUMBER
   */
  public void setTaskNumber(String value)
  {
    setAttributeInternal(TASKNUMBER, value);
  }

  /**
   * Gets the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId
   * @return the task priority id
   */
  public oracle.jbo.domain.Number getTaskPriorityId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_PRIORITY_ID
   * @param value value to set the TASK_PRIORITY_ID
   */
  public void setTaskPriorityId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKPRIORITYID, value);
  }

  /**
   * Gets the attribute value for TASK_SPLIT_FLAG using the alias name TaskSplitFlag
   * @return the task split flag
   */
  public String getTaskSplitFlag()
  {
    return (String)getAttributeInternal(TASKSPLITFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_SPLIT_FLAG
   * @param value value to set the TASK_SPLIT_FLAG
   */
  public void setTaskSplitFlag(String value)
  {
    setAttributeInternal(TASKSPLITFLAG, value);
  }

  /**
   * Gets the attribute value for TASK_STATUS_ID using the alias name TaskStatusId
   * @return the task status id
   */
  public oracle.jbo.domain.Number getTaskStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_STATUS_ID
   * @param value value to set the TASK_STATUS_ID
   */
  public void setTaskStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKSTATUSID, value);
  }

  /**
   * Gets the attribute value for TASK_TYPE_ID using the alias name TaskTypeId
   * @return the task type id
   */
  public oracle.jbo.domain.Number getTaskTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_TYPE_ID
   * @param value value to set the TASK_TYPE_ID
   */
  public void setTaskTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**
   * Gets the attribute value for TEMPLATE_GROUP_ID using the alias name TemplateGroupId
   * @return the template group id
   */
  public oracle.jbo.domain.Number getTemplateGroupId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TEMPLATE_GROUP_ID
   * @param value value to set the TEMPLATE_GROUP_ID
   */
  public void setTemplateGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TEMPLATEGROUPID, value);
  }

  /**
   * Gets the attribute value for TEMPLATE_ID using the alias name TemplateId
   * @return the template id
   */
  public oracle.jbo.domain.Number getTemplateId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TEMPLATEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TEMPLATE_ID
   * @param value value to set the TEMPLATE_ID
   */
  public void setTemplateId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TEMPLATEID, value);
  }

  /**
   * Gets the attribute value for TIMEZONE_ID using the alias name TimezoneId
   * @return the timezone id
   */
  public oracle.jbo.domain.Number getTimezoneId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TIMEZONEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TIMEZONE_ID
   * @param value value to set the TIMEZONE_ID
   */
  public void setTimezoneId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TIMEZONEID, value);
  }

  /**
   * Gets the attribute value for WINCE_FLAG using the alias name WinceFlag
   * @return the wince flag
   */
  public String getWinceFlag()
  {
    return (String)getAttributeInternal(WINCEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for WINCE_FLAG
   * @param value value to set the WINCE_FLAG
   */
  public void setWinceFlag(String value)
  {
    setAttributeInternal(WINCEFLAG, value);
  }

  /**
   * Gets the attribute value for WORKFLOW_PROCESS_ID using the alias name WorkflowProcessId
   * @return the workflow process id
   */
  public oracle.jbo.domain.Number getWorkflowProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(WORKFLOWPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for WORKFLOW_PROCESS_ID
   * @param value value to set the WORKFLOW_PROCESS_ID
   */
  public void setWorkflowProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(WORKFLOWPROCESSID, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Attribute reads by index are routed through the typed getters. This means a framework-level
    // read of SCHEDULEDSTARTDATE, SCHEDULEDENDDATE or ADDRESSTEXT gets the computed value, not the
    // raw stored one. Adding an attribute needs a constant, an accessor and a case in this switch
    // and in setAttrInvokeAccessor.
    switch (index)
    {
      case ACTUALEFFORT:
        return getActualEffort();
      case ACTUALEFFORTUOM:
        return getActualEffortUom();
      case ACTUALENDDATE:
        return getActualEndDate();
      case ACTUALSTARTDATE:
        return getActualStartDate();
      case ADDRESSID:
        return getAddressId();
      case ALARMCOUNT:
        return getAlarmCount();
      case ALARMFIREDCOUNT:
        return getAlarmFiredCount();
      case ALARMINTERVAL:
        return getAlarmInterval();
      case ALARMINTERVALUOM:
        return getAlarmIntervalUom();
      case ALARMON:
        return getAlarmOn();
      case ALARMSTART:
        return getAlarmStart();
      case ALARMSTARTUOM:
        return getAlarmStartUom();
      case ASSIGNEDBYID:
        return getAssignedById();
      case ATTRIBUTE1:
        return getAttribute1();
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
      case ATTRIBUTECATEGORY:
        return getAttributeCategory();
      case BILLABLEFLAG:
        return getBillableFlag();
      case BOUNDMODECODE:
        return getBoundModeCode();
      case CALENDARENDDATE:
        return getCalendarEndDate();
      case CALENDARSTARTDATE:
        return getCalendarStartDate();
      case CHILDPOSITION:
        return getChildPosition();
      case CHILDSEQUENCENUM:
        return getChildSequenceNum();
      case COSTS:
        return getCosts();
      case CREATEDBY:
        return getCreatedBy();
      case CREATIONDATE:
        return getCreationDate();
      case CRITICALTASKFLAG:
        return getCriticalTaskFlag();
      case CURRENCYCODE:
        return getCurrencyCode();
      case CUSTOMERID:
        return getCustomerId();
      case CUSTACCOUNTID:
        return getCustAccountId();
      case DATESELECTED:
        return getDateSelected();
      case DELETEDFLAG:
        return getDeletedFlag();
      case DESCRIPTION:
        return getDescription();
      case DEVICE1FLAG:
        return getDevice1Flag();
      case DEVICE2FLAG:
        return getDevice2Flag();
      case DEVICE3FLAG:
        return getDevice3Flag();
      case DURATION:
        return getDuration();
      case DURATIONUOM:
        return getDurationUom();
      case ENTITY1:
        return getEntity1();
      case ESCALATIONLEVEL:
        return getEscalationLevel();
      case HOLIDAYFLAG:
        return getHolidayFlag();
      case LAPTOPFLAG:
        return getLaptopFlag();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      case LOCATIONID:
        return getLocationId();
      case MILESTONEFLAG:
        return getMilestoneFlag();
      case MULTIBOOKEDFLAG:
        return getMultiBookedFlag();
      case NOTIFICATIONFLAG:
        return getNotificationFlag();
      case NOTIFICATIONPERIOD:
        return getNotificationPeriod();
      case NOTIFICATIONPERIODUOM:
        return getNotificationPeriodUom();
      // OBJECTVERSIONNUMBERSTATIC sits at index 63 between the notification and open-flag
      // attributes, although its accessors are declared near the end of the class.
      case OBJECTVERSIONNUMBERSTATIC:
          return getObjectVersionNumberStatic();
      case OPENFLAG:
        return getOpenFlag();
      case OWNERID:
        return getOwnerId();
      case OWNERTERRITORYID:
        return getOwnerTerritoryId();
      case OWNERTYPECODE:
        return getOwnerTypeCode();
      case PALMFLAG:
        return getPalmFlag();
      case PARENTTASKID:
        return getParentTaskId();
      case PERCENTAGECOMPLETE:
        return getPercentageComplete();
      case PLANNEDEFFORT:
        return getPlannedEffort();
      case PLANNEDEFFORTUOM:
        return getPlannedEffortUom();
      case PLANNEDENDDATE:
        return getPlannedEndDate();
      case PLANNEDSTARTDATE:
        return getPlannedStartDate();
      case PRIVATEFLAG:
        return getPrivateFlag();
      case PUBLISHFLAG:
        return getPublishFlag();
      case REASONCODE:
        return getReasonCode();
      case RECURRENCERULEID:
        return getRecurrenceRuleId();
      case REJECTIONMESSAGE:
        return getRejectionMessage();
      case RESTRICTCLOSUREFLAG:
        return getRestrictClosureFlag();
      // ROWID is readable here but has no case in setAttrInvokeAccessor, so a write to it by index
      // falls through to the superclass.
      case ROWID:
        return getRowID();
      case ROWID1:
        return getRowId1();
      case SCHEDULEDENDDATE:
        return getScheduledEndDate();
      case SCHEDULEDSTARTDATE:
        return getScheduledStartDate();
      case SOFTBOUNDFLAG:
        return getSoftBoundFlag();
      case SOURCEOBJECTID:
        return getSourceObjectId();
      case SOURCEOBJECTNAME:
        return getSourceObjectName();
      case SOURCEOBJECTTYPECODE:
        return getSourceObjectTypeCode();
      case TASKCONFIRMATIONCOUNTER:
        return getTaskConfirmationCounter();
      case TASKCONFIRMATIONSTATUS:
        return getTaskConfirmationStatus();
      case TASKID:
        return getTaskId();
      case TASKNAME:
        return getTaskName();
      case TASKNUMBER:
        return getTaskNumber();
      case TASKPRIORITYID:
        return getTaskPriorityId();
      case TASKSPLITFLAG:
        return getTaskSplitFlag();
      case TASKSTATUSID:
        return getTaskStatusId();
      case TASKTYPEID:
        return getTaskTypeId();
      case TEMPLATEGROUPID:
        return getTemplateGroupId();
      case TEMPLATEID:
        return getTemplateId();
      case TIMEZONEID:
        return getTimezoneId();
      case WINCEFLAG:
        return getWinceFlag();
      case WORKFLOWPROCESSID:
        return getWorkflowProcessId();
      // Indexes 103 to 114 follow all the entity-column attributes. Their accessors are declared
      // at the end of the class.
      case DISPLAYTECHADDRESS:
        return getDisplayTechAddress();
      case DISPLAYALLADDRESS:
        return getDisplayAllAddress();
      case DISPLAYONETIMEADDRESS:
        return getDisplayOneTimeAddress();
      case ADDRESSTYPE:
        return getAddressType();
      case COUNTRY:
        return getCountry();
      case ADDRESSTEXT:
        return getAddressText();
      case OTACOUNTRYCODE:
        return getOtaCountryCode();
      case OTACOUNTRYNAME:
        return getOtaCountryName();
      case DCTIMEZONESOURCE:
        return getDCTimeZoneSource();
      case CLIENTTZ:
         return getClientTZ();
      case SERVERTZ:
         return getServerTZ();
     case TECHTZ:
         return getTechTZ();
      // An index with no case here is handed to the superclass unchanged.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Every cast must match the type the getter returns. DISPLAYTECHADDRESS, DISPLAYALLADDRESS and
    // DISPLAYONETIMEADDRESS expect Boolean, and any other value type fails with
    // ClassCastException.
    switch (index)
    {
      case ACTUALEFFORT:
        setActualEffort((oracle.jbo.domain.Number)value);
        return;
      case ACTUALEFFORTUOM:
        setActualEffortUom((String)value);
        return;
      case ACTUALENDDATE:
        setActualEndDate((Date)value);
        return;
      case ACTUALSTARTDATE:
        setActualStartDate((Date)value);
        return;
      case ADDRESSID:
        setAddressId((oracle.jbo.domain.Number)value);
        return;
      case ALARMCOUNT:
        setAlarmCount((oracle.jbo.domain.Number)value);
        return;
      case ALARMFIREDCOUNT:
        setAlarmFiredCount((oracle.jbo.domain.Number)value);
        return;
      case ALARMINTERVAL:
        setAlarmInterval((oracle.jbo.domain.Number)value);
        return;
      case ALARMINTERVALUOM:
        setAlarmIntervalUom((String)value);
        return;
      case ALARMON:
        setAlarmOn((String)value);
        return;
      case ALARMSTART:
        setAlarmStart((oracle.jbo.domain.Number)value);
        return;
      case ALARMSTARTUOM:
        setAlarmStartUom((String)value);
        return;
      case ASSIGNEDBYID:
        setAssignedById((oracle.jbo.domain.Number)value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String)value);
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
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String)value);
        return;
      case BILLABLEFLAG:
        setBillableFlag((String)value);
        return;
      case BOUNDMODECODE:
        setBoundModeCode((String)value);
        return;
      case CALENDARENDDATE:
        setCalendarEndDate((Date)value);
        return;
      case CALENDARSTARTDATE:
        setCalendarStartDate((Date)value);
        return;
      case CHILDPOSITION:
        setChildPosition((String)value);
        return;
      case CHILDSEQUENCENUM:
        setChildSequenceNum((oracle.jbo.domain.Number)value);
        return;
      case COSTS:
        setCosts((oracle.jbo.domain.Number)value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case CRITICALTASKFLAG:
        setCriticalTaskFlag((String)value);
        return;
      case CURRENCYCODE:
        setCurrencyCode((String)value);
        return;
      case CUSTOMERID:
        setCustomerId((oracle.jbo.domain.Number)value);
        return;
      case CUSTACCOUNTID:
        setCustAccountId((oracle.jbo.domain.Number)value);
        return;
      case DATESELECTED:
        setDateSelected((String)value);
        return;
      case DELETEDFLAG:
        setDeletedFlag((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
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
      case DURATION:
        setDuration((oracle.jbo.domain.Number)value);
        return;
      case DURATIONUOM:
        setDurationUom((String)value);
        return;
      case ENTITY1:
        setEntity1((String)value);
        return;
      case ESCALATIONLEVEL:
        setEscalationLevel((String)value);
        return;
      case HOLIDAYFLAG:
        setHolidayFlag((String)value);
        return;
      case LAPTOPFLAG:
        setLaptopFlag((String)value);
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
      case LOCATIONID:
        setLocationId((oracle.jbo.domain.Number)value);
        return;
      case MILESTONEFLAG:
        setMilestoneFlag((String)value);
        return;
      case MULTIBOOKEDFLAG:
        setMultiBookedFlag((String)value);
        return;
      case NOTIFICATIONFLAG:
        setNotificationFlag((String)value);
        return;
      case NOTIFICATIONPERIOD:
        setNotificationPeriod((oracle.jbo.domain.Number)value);
        return;
      case NOTIFICATIONPERIODUOM:
        setNotificationPeriodUom((String)value);
        return;
      case OBJECTVERSIONNUMBERSTATIC:
              setObjectVersionNumberStatic((oracle.jbo.domain.Number)value);
              return;
      case OPENFLAG:
        setOpenFlag((String)value);
        return;
      case OWNERID:
        setOwnerId((oracle.jbo.domain.Number)value);
        return;
      case OWNERTERRITORYID:
        setOwnerTerritoryId((oracle.jbo.domain.Number)value);
        return;
      case OWNERTYPECODE:
        setOwnerTypeCode((String)value);
        return;
      case PALMFLAG:
        setPalmFlag((String)value);
        return;
      case PARENTTASKID:
        setParentTaskId((oracle.jbo.domain.Number)value);
        return;
      case PERCENTAGECOMPLETE:
        setPercentageComplete((oracle.jbo.domain.Number)value);
        return;
      case PLANNEDEFFORT:
        setPlannedEffort((oracle.jbo.domain.Number)value);
        return;
      case PLANNEDEFFORTUOM:
        setPlannedEffortUom((String)value);
        return;
      case PLANNEDENDDATE:
        setPlannedEndDate((Date)value);
        return;
      case PLANNEDSTARTDATE:
        setPlannedStartDate((Date)value);
        return;
      case PRIVATEFLAG:
        setPrivateFlag((String)value);
        return;
      case PUBLISHFLAG:
        setPublishFlag((String)value);
        return;
      case REASONCODE:
        setReasonCode((String)value);
        return;
      case RECURRENCERULEID:
        setRecurrenceRuleId((oracle.jbo.domain.Number)value);
        return;
      case REJECTIONMESSAGE:
        setRejectionMessage((String)value);
        return;
      case RESTRICTCLOSUREFLAG:
        setRestrictClosureFlag((String)value);
        return;
      // ROWID has no case here. Only ROWID1 can be set by index.
      case ROWID1:
        setRowId1((RowID)value);
        return;
      case SCHEDULEDENDDATE:
        setScheduledEndDate((Date)value);
        return;
      case SCHEDULEDSTARTDATE:
        setScheduledStartDate((Date)value);
        return;
      case SOFTBOUNDFLAG:
        setSoftBoundFlag((String)value);
        return;
      case SOURCEOBJECTID:
        setSourceObjectId((oracle.jbo.domain.Number)value);
        return;
      case SOURCEOBJECTNAME:
        setSourceObjectName((String)value);
        return;
      case SOURCEOBJECTTYPECODE:
        setSourceObjectTypeCode((String)value);
        return;
      case TASKCONFIRMATIONCOUNTER:
        setTaskConfirmationCounter((oracle.jbo.domain.Number)value);
        return;
      case TASKCONFIRMATIONSTATUS:
        setTaskConfirmationStatus((String)value);
        return;
      case TASKID:
        setTaskId((oracle.jbo.domain.Number)value);
        return;
      case TASKNAME:
        setTaskName((String)value);
        return;
      case TASKNUMBER:
        setTaskNumber((String)value);
        return;
      case TASKPRIORITYID:
        setTaskPriorityId((oracle.jbo.domain.Number)value);
        return;
      case TASKSPLITFLAG:
        setTaskSplitFlag((String)value);
        return;
      case TASKSTATUSID:
        setTaskStatusId((oracle.jbo.domain.Number)value);
        return;
      case TASKTYPEID:
        setTaskTypeId((oracle.jbo.domain.Number)value);
        return;
      case TEMPLATEGROUPID:
        setTemplateGroupId((oracle.jbo.domain.Number)value);
        return;
      case TEMPLATEID:
        setTemplateId((oracle.jbo.domain.Number)value);
        return;
      case TIMEZONEID:
        setTimezoneId((oracle.jbo.domain.Number)value);
        return;
      case WINCEFLAG:
        setWinceFlag((String)value);
        return;
      case WORKFLOWPROCESSID:
        setWorkflowProcessId((oracle.jbo.domain.Number)value);
        return;
      case DISPLAYTECHADDRESS:
        setDisplayTechAddress((Boolean) value);
        return;
      case DISPLAYALLADDRESS:
        setDisplayAllAddress((Boolean) value);
        return;
      case DISPLAYONETIMEADDRESS:
        setDisplayOneTimeAddress((Boolean) value);
        return;
      case ADDRESSTYPE:
        setAddressType((String)value);
        return;
      case COUNTRY:
        setCountry((String)value);
        return;
      case ADDRESSTEXT:
        setAddressText((String)value);
        return;
      case OTACOUNTRYCODE:
        setOtaCountryCode((String)value);
        return;
      case OTACOUNTRYNAME:
        setOtaCountryName((String)value);
        return;
      case DCTIMEZONESOURCE:
         setDCTimeZoneSource((String)value);
         return;
      case CLIENTTZ:
         setClientTZ((String)value);
         return;
      case SERVERTZ:
         setServerTZ((String)value);
         return;
      case TECHTZ:
         setTechTZ((String)value);

         return;
      // An index with no case here, ROWID included, is handed to the superclass.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   *
   * @return nothing
   */
  public void sampleViewObjRowImplExportable()
  {
  }

  /** Sample method to show how to add an operation that can be called
   * from the client.
   *
   * @param param describes a parameter you might pass of type String
   *
   * @return nothing
   */
  public void sampleViewObjRowImplExportable2 (String param)
  {
  }

  /**
   *
   * @return nothing
   */
  public void sampleCsfPersonalTaskVORowImplExportable()
  {
  }

  /** Sample method to show how to add an operation that can be called
   * from the client.
   *
   * @param param describes a parameter you might pass of type String
   *
   * @return nothing
   */
  public void sampleCsfPersonalTaskVORowImplExportable2 (String param)
  {
  }
    /**
     * The three display flags are held as Boolean, and the setter dispatch casts to match.
     */
    public Boolean getDisplayTechAddress() {
        return (Boolean)getAttributeInternal(DISPLAYTECHADDRESS);
    }

    public void setDisplayTechAddress(Boolean value) {
        setAttributeInternal(DISPLAYTECHADDRESS, value);
    }

    public Boolean getDisplayAllAddress() {
        return (Boolean)getAttributeInternal(DISPLAYALLADDRESS);
    }

    public void setDisplayAllAddress(Boolean value) {
        setAttributeInternal(DISPLAYALLADDRESS, value);
    }

    public Boolean getDisplayOneTimeAddress() {
        return (Boolean)getAttributeInternal(DISPLAYONETIMEADDRESS);
    }

    public void setDisplayOneTimeAddress(Boolean value) {
        setAttributeInternal(DISPLAYONETIMEADDRESS, value);
    }

    /**
     * "ALL" and "TECH" are the only values that make getAddressText run a query.
     */
    public String getAddressType() {
        return (String)getAttributeInternal(ADDRESSTYPE);
    }

    public void setAddressType(String value) {
        setAttributeInternal(ADDRESSTYPE, value);
    }

    /**
     * This is a plain read of index 63, with no conversion.
     */
    public oracle.jbo.domain.Number getObjectVersionNumberStatic() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBERSTATIC);
    }

    public void setObjectVersionNumberStatic(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBERSTATIC, value);
    }

    public String getCountry() {
        return (String)getAttributeInternal(COUNTRY);
    }

    public void setCountry(String value) {
        setAttributeInternal(COUNTRY, value);
    }

    public String getAddressText() {

    // The address text is computed by a database query on every read. The stored ADDRESSTEXT is
    // never read, so setAddressText has no effect on what this returns. The result is null when
    // the address type is neither "ALL" nor "TECH", or when the query returns no row. Only the
    // first row's formatted address is used.
    oracle.jbo.domain.Number custId = getCustomerId();
    oracle.jbo.domain.Number addrId = getAddressId();
    String address_location = (String)null;
    String addressSql = null;
    OraclePreparedStatement stmt=null;
    ResultSet rset = null;

    if("ALL".equals(getAddressType())){

    // For "ALL", :1 takes AddressId as the party site and :2 takes CustomerId as the party. Both
    // must match for a row to be found.
    addressSql = "SELECT DISTINCT hz_format_pub.format_address(hl.location_id) Address, \n"+

                   "            hps.party_site_id,    \n"+

                   "            hps.party_id\n"+

                   "            FROM hz_party_sites hps, \n"+

                   "              hz_locations hl, \n"+

                   "              fnd_territories_vl fvl \n"+

                   "              WHERE hps.status        ='A' \n"+

                   "              AND hl.location_id        = hps.location_id \n"+

                   "              AND hps.party_site_id     = :1\n"+

                   "              AND hps.party_id          = :2 \n"+

                   "              AND hl.created_by_module <> 'CSFDEAR' \n"+

                   "              AND fvl.territory_code(+) = hl.country";
    }else if ("TECH".equals(getAddressType())){
        // For "TECH", only :1 is bound, with AddressId as the party site. CustomerId plays no part
        // in this query.
        addressSql = "select hz_format_pub.format_address(hps.location_id) as Address,\n hps.party_site_id,\n"+
                     " hps.party_id,\n"+
                     "  crcr.resource_type,\n"+
                     " crcr.resource_id\n"+
                     " from CSP_RS_CUST_RELATIONS crcr, \n" +
                     " HZ_CUST_ACCOUNTS hca, \n"+
                     " HZ_PARTY_SITES hps\n"+
                     "where crcr.customer_id=hca.cust_account_id\n"+
                     "AND hca.party_id=hps.party_id\n"+
                     "AND hps.STATUS='A'\n"+
                     "AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date_active,sysdate)) AND "+ "TRUNC(NVL(end_date_active,sysdate))\n" +
                     "AND hps.party_site_id=:1";

    }
    try {
        DBTransaction dbtransaction = ((OAApplicationModuleImpl)getApplicationModule()).getDBTransaction();

        if("ALL".equals(getAddressType())){
            try {
            // The second argument is the number of rows to prefetch. One is enough, because only
            // the first row is read.
            stmt = (OraclePreparedStatement)dbtransaction.createPreparedStatement(addressSql, 1);
            // The bind order must follow :1 then :2 in the "ALL" statement. Swapping these two
            // lines would look up the customer id as a party site.
            stmt.setNUMBER(1, addrId);
            stmt.setNUMBER(2, custId);

            rset = stmt.executeQuery();

            if (rset.next())
            {
                address_location = rset.getString(1);
            }

            }catch(Exception e){
              // Any failure while querying is rethrown as an OAException that carries only the
              // message text. The original exception type and stack trace are not kept.
              throw new OAException(e.getMessage());
            }

            finally {
              // Errors while closing are swallowed so that they cannot replace the result or an
              // exception already being thrown.
              try {
                if (stmt != null)
                stmt.close();
                if (rset != null)
                rset.close();
               } catch(Exception Io) { /*Exception ignored*/ }
              }

        }else if ("TECH".equals(getAddressType())){
           try {
            stmt = (OraclePreparedStatement)dbtransaction.createPreparedStatement(addressSql, 1);
            // This statement has a single placeholder, so only position 1 is bound.
            stmt.setNUMBER(1, addrId);

            rset = stmt.executeQuery();

            if (rset.next())
            {
                address_location = rset.getString(1);
            }

            }catch(Exception e){
              throw new OAException(e.getMessage());
            }

            finally {
              try {
                if (stmt != null)
                stmt.close();
                if (rset != null)
                rset.close();
               } catch(Exception Io) { /*Exception ignored*/ }
              }

        }



    } catch(Exception e) {
        // The outer catch also receives the OAException raised by the inner catches and wraps it
        // again, keeping only its message.
        throw new OAException(e.getMessage());
        }


        return address_location;

    }

    /**
     * This value is stored but never read back by getAddressText, which always recomputes the
     * text.
     */
    public void setAddressText(String value) {
        setAttributeInternal(ADDRESSTEXT, value);
    }

    public String getOtaCountryCode() {
        return (String) getAttributeInternal(OTACOUNTRYCODE);
    }

    public void setOtaCountryCode(String value) {
        setAttributeInternal(OTACOUNTRYCODE, value);
    }

    public String getOtaCountryName() {
        return (String)getAttributeInternal(OTACOUNTRYNAME);
    }

    public void setOtaCountryName(String value) {
        setAttributeInternal(OTACOUNTRYNAME, value);
    }

    /**
     * Holds the current zone code that the scheduled-date getters compare against "CTZ", "UTZ" and
     * "TTZ". Changing it takes effect on the next read of those dates.
     */
    public String getDCTimeZoneSource() {
        return (String)getAttributeInternal(DCTIMEZONESOURCE);
    }

    /**
     * Stores the code only. No date is converted until a scheduled-date getter is called.
     */
    public void setDCTimeZoneSource(String value) {
        setAttributeInternal(DCTIMEZONESOURCE, value);
    }

    /**
     * The value is passed as a zone ID to TimeZone.getTimeZone, so it must be an ID Java
     * recognises or it acts as GMT.
     */
    public String getServerTZ() {
        return (String)getAttributeInternal(SERVERTZ);
    }

    public void setServerTZ(String value) {
        setAttributeInternal(SERVERTZ, value);
    }

    /**
     * The value is passed as a zone ID to TimeZone.getTimeZone. It is also the fallback for a null
     * TechTZ in TTZ conversions.
     */
    public String getClientTZ() {

        return (String)getAttributeInternal(CLIENTTZ);
    }

    public void setClientTZ(String value) {
        setAttributeInternal(CLIENTTZ, value);
    }

    /**
     * This value may be null. The scheduled-date getters then fall back to ClientTZ, or skip the
     * TTZ conversion when no previous code is set.
     */
    public String getTechTZ() {

        return (String)getAttributeInternal(TECHTZ);
    }

    public void setTechTZ(String value) {
        setAttributeInternal(TECHTZ, value);
    }

    /**
     * Returns the stored scheduled start instant shifted so that its wall-clock reading in
     * loggedtz matches its wall-clock reading in sourcetz. The net shift is the source zone's
     * offset minus the target zone's offset at that moment. For example, with sourcetz "GMT" and
     * loggedtz "GMT+05:30", a stored 09:00 GMT comes back as 03:30 GMT, which reads 09:00 in the
     * target zone. Both IDs go to TimeZone.getTimeZone, which throws on a null ID and treats an ID
     * it does not recognise as GMT, so a misspelt zone quietly behaves as GMT. The stored start
     * date must be non-null, because its value is read without a check.
     */
    private  Date getSSDInSelectedTz (String sourcetz,String loggedtz)

   {

     String tz_id = null;

     Date result =null;

     Date origStartDate =(Date) getAttributeInternal(SCHEDULEDSTARTDATE);

     Calendar sourcecal = Calendar.getInstance(TimeZone.
                                                     getTimeZone(sourcetz));

     // The source calendar only breaks the stored instant into the wall-clock fields seen in
     // sourcetz. It is not used after the fields are copied.
     sourcecal.setTimeInMillis(origStartDate.getValue().getTime());

    // copy the wall-clock fields of the source zone into a calendar of the target zone

    Calendar clientcal = Calendar.getInstance(TimeZone.
                                                      getTimeZone(loggedtz));


     // All seven fields from year down to millisecond are overwritten, so nothing of the current
     // time that Calendar.getInstance filled in reaches the result. Dropping any one of them, for
     // example the millisecond, would carry over that field from the time of the call. A
     // wall-clock time that falls in a daylight-saving gap of the target zone is resolved by the
     // lenient Calendar and can move by the length of the gap.
     clientcal.set(Calendar.YEAR, sourcecal.get(Calendar.YEAR));

     clientcal.set(Calendar.MONTH, sourcecal.get(Calendar.MONTH));

     clientcal.set(Calendar.DAY_OF_MONTH,
                      sourcecal.get(Calendar.DAY_OF_MONTH));

     clientcal.set(Calendar.HOUR_OF_DAY,
                      sourcecal.get(Calendar.HOUR_OF_DAY));

     clientcal.set(Calendar.MINUTE, sourcecal.get(Calendar.MINUTE));

     clientcal.set(Calendar.SECOND, sourcecal.get(Calendar.SECOND));

     clientcal.set(Calendar.MILLISECOND,
                      sourcecal.get(Calendar.MILLISECOND));


     // A new domain Date is built from the target calendar's instant. The stored attribute is left
     // as it was.
     result = new Date(new Timestamp(clientcal.getTime().getTime()));

    return result;


   }


   /**
    * Performs the same wall-clock conversion as getSSDInSelectedTz, applied to the stored
    * scheduled end date. The worked example and
    * the zone-ID rules given for the start-date helper apply here unchanged.
    */
   private  Date getSEDInSelectedTz (String sourcetz,String loggedtz)

   {

     String tz_id = null;

     Date result =null;

     Date origEndDate =(Date) getAttributeInternal(SCHEDULEDENDDATE);

     Calendar sourcecal = Calendar.getInstance(TimeZone.
                                                     getTimeZone(sourcetz));

     sourcecal.setTimeInMillis(origEndDate.getValue().getTime());

    // copy the wall-clock fields of the source zone into a calendar of the target zone

    Calendar clientcal = Calendar.getInstance(TimeZone.
                                                      getTimeZone(loggedtz));


     // All seven fields are overwritten so that no part of the current time from
     // Calendar.getInstance leaks into the result.
     clientcal.set(Calendar.YEAR, sourcecal.get(Calendar.YEAR));

     clientcal.set(Calendar.MONTH, sourcecal.get(Calendar.MONTH));

     clientcal.set(Calendar.DAY_OF_MONTH,
                      sourcecal.get(Calendar.DAY_OF_MONTH));

     clientcal.set(Calendar.HOUR_OF_DAY,
                      sourcecal.get(Calendar.HOUR_OF_DAY));

     clientcal.set(Calendar.MINUTE, sourcecal.get(Calendar.MINUTE));

     clientcal.set(Calendar.SECOND, sourcecal.get(Calendar.SECOND));

     clientcal.set(Calendar.MILLISECOND,
                      sourcecal.get(Calendar.MILLISECOND));


     // A new domain Date is built from the target calendar's instant. The stored end date is left
     // as it was.
     result = new Date(new Timestamp(clientcal.getTime().getTime()));

    return result;


   }


}
