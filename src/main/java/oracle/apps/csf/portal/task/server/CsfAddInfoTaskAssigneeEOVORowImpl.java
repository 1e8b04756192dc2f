package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.CsfTaskAssigneeEOExImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskAssigneeEOImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------------
// ---    File: CsfAddInfoTaskAssigneeEOVORowImpl
// ---------------------------------------------------------------------------
public class CsfAddInfoTaskAssigneeEOVORowImpl extends OAViewRowImpl 
{
  /**
   * Attribute indices in view definition order. The getAttributeInternal and setAttributeInternal
   * calls and both accessor switches depend on these exact values, so inserting or reordering an
   * attribute in the definition means renumbering every constant after it.
   */
  public static final int TASKASSIGNMENTID = 0;
  public static final int OBJECTVERSIONNUMBER = 1;
  public static final int TASKID = 2;
  public static final int RESOURCETYPECODE = 3;
  public static final int RESOURCEID = 4;
  public static final int RESOURCENAME = 5;
  public static final int ASSIGNMENTSTATUSID = 6;
  /**
   * ATTRIBUTE1 to ATTRIBUTE15 take consecutive indices 7 to 21, and all of them are read and
   * written as String.
   */
  public static final int ATTRIBUTE1 = 7;
  public static final int ATTRIBUTE2 = 8;
  public static final int ATTRIBUTE3 = 9;
  public static final int ATTRIBUTE4 = 10;
  public static final int ATTRIBUTE5 = 11;
  public static final int ATTRIBUTE6 = 12;
  public static final int ATTRIBUTE7 = 13;
  public static final int ATTRIBUTE8 = 14;
  public static final int ATTRIBUTE9 = 15;
  public static final int ATTRIBUTE10 = 16;
  public static final int ATTRIBUTE11 = 17;
  public static final int ATTRIBUTE12 = 18;
  public static final int ATTRIBUTE13 = 19;
  public static final int ATTRIBUTE14 = 20;
  public static final int ATTRIBUTE15 = 21;
  public static final int ATTRIBUTECATEGORY = 22;
  public static final int ASSIGNEEROLE = 23;
  public static final int ACTUALEFFORT = 24;
  public static final int ACTUALEFFORTUOM = 25;
  public static final int ACTUALENDDATE = 26;
  public static final int ACTUALSTARTDATE = 27;
  public static final int ACTUALTRAVELDISTANCE = 28;
  public static final int ACTUALTRAVELDURATION = 29;
  public static final int ACTUALTRAVELDURATIONUOM = 30;
  public static final int SCHEDULEFLAG = 31;
  public static final int SCHEDTRAVELDISTANCE = 32;
  public static final int SCHEDTRAVELDURATION = 33;
  public static final int SCHEDTRAVELDURATIONUOM = 34;
  /**
   * SHOWHIDE is typed Boolean, unlike string-valued flags such as SCHEDULEFLAG.
   */
  public static final int SHOWHIDE = 35;
  /**
   * Index 36 holds a Boolean whose getter computes its result; see getScheduleImgRendered.
   */
  public static final int SCHEDULEIMGRENDERED = 36;
  /**
   * The last index, 37, is a view link accessor. It has a getter and a read case, but no setter
   * and no write case.
   */
  public static final int CSFTASKASSIGNMENTAUDITVO = 37;


  /**
   * Gets CsfTaskAssigneeEOEx entity object.
   * @return the CsfTaskAssigneeEOEx
   */
  public TaskAssigneeEOImpl getCsfTaskAssigneeEOEx()
  {
    // Only entity usage 0 is read. The cast throws ClassCastException if that usage is not a
    // CsfTaskAssigneeEOExImpl, which must extend TaskAssigneeEOImpl for the return to compile.
    return (CsfTaskAssigneeEOExImpl)
      getEntity(0);
  }

  /**
   * Gets the attribute value for TaskAssignmentId using the alias name TaskAssignmentId.
   * @return the TaskAssignmentId
   */
  public Number getTaskAssignmentId()
  {
    // Each getter casts the stored value to the type declared for its index, so a definition
    // holding another type makes the cast throw ClassCastException. A null value passes through
    // unchanged.
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as attribute value for TaskAssignmentId using the alias name TaskAssignmentId.
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(Number value)
  {
    // Each setter writes under the same index its getter reads, so the pair stays consistent only
    // while the constant matches the definition.
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
   * @return the ObjectVersionNumber
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
   * @param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for TaskId using the alias name TaskId.
   * @return the TaskId
   */
  public Number getTaskId()
  {
    // TaskId is an oracle.jbo.domain.Number rather than a Java numeric type, so callers starting
    // from a string must build the domain value first.
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as attribute value for TaskId using the alias name TaskId.
   * @param value value to set the TaskId
   */
  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for ResourceTypeCode using the alias name ResourceTypeCode.
   * @return the ResourceTypeCode
   */
  public String getResourceTypeCode()
  {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceTypeCode using the alias name ResourceTypeCode.
   * @param value value to set the ResourceTypeCode
   */
  public void setResourceTypeCode(String value)
  {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**
   * Gets the attribute value for ResourceId using the alias name ResourceId.
   * @return the ResourceId
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceId using the alias name ResourceId.
   * @param value value to set the ResourceId
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for ResourceName using the alias name ResourceName.
   * @return the ResourceName
   */
  public String getResourceName()
  {
    return (String)getAttributeInternal(RESOURCENAME);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceName using the alias name ResourceName.
   * @param value value to set the ResourceName
   */
  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME, value);
  }

  /**
   * Gets the attribute value for AssignmentStatusId using the alias name AssignmentStatusId.
   * @return the AssignmentStatusId
   */
  public Number getAssignmentStatusId()
  {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**
   * Sets <code>value</code> as attribute value for AssignmentStatusId using the alias name AssignmentStatusId.
   * @param value value to set the AssignmentStatusId
   */
  public void setAssignmentStatusId(Number value)
  {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**
   * Gets the attribute value for Attribute1 using the alias name Attribute1.
   * @return the Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute1 using the alias name Attribute1.
   * @param value value to set the Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for Attribute2 using the alias name Attribute2.
   * @return the Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute2 using the alias name Attribute2.
   * @param value value to set the Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for Attribute3 using the alias name Attribute3.
   * @return the Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute3 using the alias name Attribute3.
   * @param value value to set the Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for Attribute4 using the alias name Attribute4.
   * @return the Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute4 using the alias name Attribute4.
   * @param value value to set the Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for Attribute5 using the alias name Attribute5.
   * @return the Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute5 using the alias name Attribute5.
   * @param value value to set the Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for Attribute6 using the alias name Attribute6.
   * @return the Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute6 using the alias name Attribute6.
   * @param value value to set the Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for Attribute7 using the alias name Attribute7.
   * @return the Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute7 using the alias name Attribute7.
   * @param value value to set the Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for Attribute8 using the alias name Attribute8.
   * @return the Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute8 using the alias name Attribute8.
   * @param value value to set the Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for Attribute9 using the alias name Attribute9.
   * @return the Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute9 using the alias name Attribute9.
   * @param value value to set the Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for Attribute10 using the alias name Attribute10.
   * @return the Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute10 using the alias name Attribute10.
   * @param value value to set the Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for Attribute11 using the alias name Attribute11.
   * @return the Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute11 using the alias name Attribute11.
   * @param value value to set the Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for Attribute12 using the alias name Attribute12.
   * @return the Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute12 using the alias name Attribute12.
   * @param value value to set the Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for Attribute13 using the alias name Attribute13.
   * @return the Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute13 using the alias name Attribute13.
   * @param value value to set the Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for Attribute14 using the alias name Attribute14.
   * @return the Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute14 using the alias name Attribute14.
   * @param value value to set the Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for Attribute15 using the alias name Attribute15.
   * @return the Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute15 using the alias name Attribute15.
   * @param value value to set the Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for AttributeCategory using the alias name AttributeCategory.
   * @return the AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as attribute value for AttributeCategory using the alias name AttributeCategory.
   * @param value value to set the AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for AssigneeRole using the alias name AssigneeRole.
   * @return the AssigneeRole
   */
  public String getAssigneeRole()
  {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**
   * Sets <code>value</code> as attribute value for AssigneeRole using the alias name AssigneeRole.
   * @param value value to set the AssigneeRole
   */
  public void setAssigneeRole(String value)
  {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

  /**
   * Gets the attribute value for ActualEffort using the alias name ActualEffort.
   * @return the ActualEffort
   */
  public Number getActualEffort()
  {
    return (Number)getAttributeInternal(ACTUALEFFORT);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEffort using the alias name ActualEffort.
   * @param value value to set the ActualEffort
   */
  public void setActualEffort(Number value)
  {
    setAttributeInternal(ACTUALEFFORT, value);
  }

  /**
   * Gets the attribute value for ActualEffortUom using the alias name ActualEffortUom.
   * @return the ActualEffortUom
   */
  public String getActualEffortUom()
  {
    return (String)getAttributeInternal(ACTUALEFFORTUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEffortUom using the alias name ActualEffortUom.
   * @param value value to set the ActualEffortUom
   */
  public void setActualEffortUom(String value)
  {
    setAttributeInternal(ACTUALEFFORTUOM, value);
  }

  /**
   * Gets the attribute value for ActualEndDate using the alias name ActualEndDate.
   * @return the ActualEndDate
   */
  public oracle.jbo.domain.Date getActualEndDate()
  {
    // Dates use oracle.jbo.domain.Date and are fully qualified because this file imports no Date
    // type.
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualEndDate using the alias name ActualEndDate.
   * @param value value to set the ActualEndDate
   */
  public void setActualEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(ACTUALENDDATE, value);
  }

  /**
   * Gets the attribute value for ActualStartDate using the alias name ActualStartDate.
   * @return the ActualStartDate
   */
  public oracle.jbo.domain.Date getActualStartDate()
  {
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALSTARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualStartDate using the alias name ActualStartDate.
   * @param value value to set the ActualStartDate
   */
  public void setActualStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(ACTUALSTARTDATE, value);
  }

  /**
   * Gets the attribute value for ActualTravelDistance using the alias name ActualTravelDistance.
   * @return the ActualTravelDistance
   */
  public Number getActualTravelDistance()
  {
    return (Number)getAttributeInternal(ACTUALTRAVELDISTANCE);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDistance using the alias name ActualTravelDistance.
   * @param value value to set the ActualTravelDistance
   */
  public void setActualTravelDistance(Number value)
  {
    setAttributeInternal(ACTUALTRAVELDISTANCE, value);
  }

  /**
   * Gets the attribute value for ActualTravelDuration using the alias name ActualTravelDuration.
   * @return the ActualTravelDuration
   */
  public Number getActualTravelDuration()
  {
    return (Number)getAttributeInternal(ACTUALTRAVELDURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDuration using the alias name ActualTravelDuration.
   * @param value value to set the ActualTravelDuration
   */
  public void setActualTravelDuration(Number value)
  {
    setAttributeInternal(ACTUALTRAVELDURATION, value);
  }

  /**
   * Gets the attribute value for ActualTravelDurationUom using the alias name ActualTravelDurationUom.
   * @return the ActualTravelDurationUom
   */
  public String getActualTravelDurationUom()
  {
    return (String)getAttributeInternal(ACTUALTRAVELDURATIONUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDurationUom using the alias name ActualTravelDurationUom.
   * @param value value to set the ActualTravelDurationUom
   */
  public void setActualTravelDurationUom(String value)
  {
    setAttributeInternal(ACTUALTRAVELDURATIONUOM, value);
  }

  /**
   * Gets the attribute value for ScheduleFlag using the alias name ScheduleFlag.
   * @return the ScheduleFlag
   */
  public String getScheduleFlag()
  {
    return (String)getAttributeInternal(SCHEDULEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for ScheduleFlag using the alias name ScheduleFlag.
   * @param value value to set the ScheduleFlag
   */
  public void setScheduleFlag(String value)
  {
    setAttributeInternal(SCHEDULEFLAG, value);
  }

  /**
   * Gets the attribute value for SchedTravelDistance using the alias name SchedTravelDistance.
   * @return the SchedTravelDistance
   */
  public Number getSchedTravelDistance()
  {
    return (Number)getAttributeInternal(SCHEDTRAVELDISTANCE);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDistance using the alias name SchedTravelDistance.
   * @param value value to set the SchedTravelDistance
   */
  public void setSchedTravelDistance(Number value)
  {
    setAttributeInternal(SCHEDTRAVELDISTANCE, value);
  }

  /**
   * Gets the attribute value for SchedTravelDuration using the alias name SchedTravelDuration.
   * @return the SchedTravelDuration
   */
  public Number getSchedTravelDuration()
  {
    return (Number)getAttributeInternal(SCHEDTRAVELDURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDuration using the alias name SchedTravelDuration.
   * @param value value to set the SchedTravelDuration
   */
  public void setSchedTravelDuration(Number value)
  {
    setAttributeInternal(SCHEDTRAVELDURATION, value);
  }

  /**
   * Gets the attribute value for SchedTravelDurationUom using the alias name SchedTravelDurationUom.
   * @return the SchedTravelDurationUom
   */
  public String getSchedTravelDurationUom()
  {
    return (String)getAttributeInternal(SCHEDTRAVELDURATIONUOM);
  }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDurationUom using the alias name SchedTravelDurationUom.
   * @param value value to set the SchedTravelDurationUom
   */
  public void setSchedTravelDurationUom(String value)
  {
    setAttributeInternal(SCHEDTRAVELDURATIONUOM, value);
  }

  /**
   * Gets the attribute value for Showhide using the alias name Showhide.
   * @return the Showhide
   */
  public Boolean getShowhide()
  {
    // Returns null when the value is unset, so callers that treat it as a primitive boolean must
    // handle null.
    return (Boolean)getAttributeInternal(SHOWHIDE);
  }

  /**
   * Sets <code>value</code> as attribute value for Showhide using the alias name Showhide.
   * @param value value to set the Showhide
   */
  public void setShowhide(Boolean value)
  {
    setAttributeInternal(SHOWHIDE, value);
  }

  /**
   * Gets the view link accessor <code>RowIterator</code> CsfTaskAssignmentAuditVO.
   */
  public RowIterator getCsfTaskAssignmentAuditVO()
  {
    // Returns the detail rows linked to this assignment as a RowIterator. The framework builds it,
    // so calling it may run the detail query.
    return (RowIterator)getAttributeInternal(CSFTASKASSIGNMENTAUDITVO);
  }

  /**
   * getAttrInvokeAccessor: generated method to access attributes by index.
   * @param index the attribute number
   * @param attrDef the attribute
   * @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Routes index-based reads to the typed getters, so any logic added to a getter also applies
    // to reads by index or by name.
    switch (index)
      {
      case TASKASSIGNMENTID:
        return getTaskAssignmentId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case TASKID:
        return getTaskId();
      case RESOURCETYPECODE:
        return getResourceTypeCode();
      case RESOURCEID:
        return getResourceId();
      case RESOURCENAME:
        return getResourceName();
      case ASSIGNMENTSTATUSID:
        return getAssignmentStatusId();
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
      case ASSIGNEEROLE:
        return getAssigneeRole();
      case ACTUALEFFORT:
        return getActualEffort();
      case ACTUALEFFORTUOM:
        return getActualEffortUom();
      case ACTUALENDDATE:
        return getActualEndDate();
      case ACTUALSTARTDATE:
        return getActualStartDate();
      case ACTUALTRAVELDISTANCE:
        return getActualTravelDistance();
      case ACTUALTRAVELDURATION:
        return getActualTravelDuration();
      case ACTUALTRAVELDURATIONUOM:
        return getActualTravelDurationUom();
      case SCHEDULEFLAG:
        return getScheduleFlag();
      case SCHEDTRAVELDISTANCE:
        return getSchedTravelDistance();
      case SCHEDTRAVELDURATION:
        return getSchedTravelDuration();
      case SCHEDTRAVELDURATIONUOM:
        return getSchedTravelDurationUom();
      case SHOWHIDE:
        return getShowhide();
      case SCHEDULEIMGRENDERED:
        // Index reads of SCHEDULEIMGRENDERED go through the computed getter, so the value seen by
        // index or name is the ISFSTASK result, not the value last set.
        return getScheduleImgRendered();  
      case CSFTASKASSIGNMENTAUDITVO:
        return getCsfTaskAssignmentAuditVO();
      default:
        // Any index outside 0 to 37 falls through to the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
      }
  }

  /**
   * setAttrInvokeAccessor: generated method to set the attribute value by index.
   * @param index the attribute number
   * @param value the value to assign to the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Routes index-based writes to the typed setters. A value of the wrong type throws
    // ClassCastException, which propagates to the caller.
    switch (index)
      {
      case TASKASSIGNMENTID:
        setTaskAssignmentId((Number)value);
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
      case RESOURCENAME:
        setResourceName((String)value);
        return;
      case ASSIGNMENTSTATUSID:
        setAssignmentStatusId((Number)value);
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
      case ASSIGNEEROLE:
        setAssigneeRole((String)value);
        return;
      case ACTUALEFFORT:
        setActualEffort((Number)value);
        return;
      case ACTUALEFFORTUOM:
        setActualEffortUom((String)value);
        return;
      case ACTUALENDDATE:
        setActualEndDate((oracle.jbo.domain.Date)value);
        return;
      case ACTUALSTARTDATE:
        setActualStartDate((oracle.jbo.domain.Date)value);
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
      case SCHEDULEFLAG:
        setScheduleFlag((String)value);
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
      case SHOWHIDE:
        // Expects a Boolean. A string flag such as "Y" throws ClassCastException here.
        setShowhide((Boolean)value);
        return;
        
       case SCHEDULEIMGRENDERED:
        // The value is stored, but getScheduleImgRendered does not return it; reads keep following
        // ISFSTASK.
        setScheduleImgRendered((Boolean)value);
        return;

      default:
        // CSFTASKASSIGNMENTAUDITVO has no case here, so writes to it also go to the superclass.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
      }
  }

  public void sampleCsfAddInfoTaskAssigneeEOVORowImplExportable(){    }
  
  public void sampleCsfAddInfoTaskAssigneeEOVORowImplExportable2(String msg){    }

 // the schedule image is shown only for field service tasks
 public Boolean getScheduleImgRendered(){
         Boolean scheduleImgIsRendered =(Boolean)getAttributeInternal(SCHEDULEIMGRENDERED);
         // Starts false, so false is returned whenever ISFSTASK is anything other than exactly
         // "Y".
         Boolean temp = false;
        OAApplicationModule rootAM =(OAApplicationModule)(getApplicationModule());
       // ISFSTASK is a transaction-level value shared by every row in this module's transaction.
       // It is null when never set, which yields false.
       String isFST= (String)rootAM.getOADBTransaction().getValue("ISFSTASK");
       if("Y".equals(isFST))
           temp=true;     
        return temp; 
       }
       
 public void setScheduleImgRendered( Boolean temp) {      
      // Stored under the same index the generated accessors use.
      setAttributeInternal(SCHEDULEIMGRENDERED,temp);   
       } 
       
       
 /**
   * Custom Java Class Name: oracle.apps.csf.portal.task.server.CsfAddInfoTaskAssigneeEOVORowImpl
   * */
  public static final String RCS_ID = 
    "$Header: CsfAddInfoTaskAssigneeEOVORowImpl.java 120.0.12020000.1 2013/04/23 13:11:45 devuser noship $";
  /**
   * Records this class's version once, at class load.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
