package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.schema.server.DebriefHeadersImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * View row over the DebriefHeaders entity. Every typed getter and setter reads or writes by one of
 * the index constants below through getAttributeInternal or setAttributeInternal. Each constant
 * must equal the attribute's position in the view object's definition. The two accessor switches
 * must be kept in step with the constants, or a generic read or write reaches the wrong attribute
 * or fails its cast.
 */
public class DebriefHeadersEOVORowImpl extends OAViewRowImpl 
{
  // Attribute indexes
  public static final int DEBRIEFHEADERID = 0;
  /**
   * Indexes 0 to 28 run in the same order as the getter and setter pairs that follow and as the
   * case labels in both switch statements.
   */
  public static final int DEBRIEFNUMBER = 1;
  public static final int DEBRIEFDATE = 2;
  public static final int DEBRIEFSTATUSID = 3;
  public static final int TASKASSIGNMENTID = 4;
  public static final int CREATEDBY = 5;
  public static final int CREATIONDATE = 6;
  public static final int LASTUPDATEDBY = 7;
  public static final int LASTUPDATEDATE = 8;
  public static final int LASTUPDATELOGIN = 9;
  public static final int ATTRIBUTE1 = 10;
  public static final int ATTRIBUTE2 = 11;
  public static final int ATTRIBUTE3 = 12;
  public static final int ATTRIBUTE4 = 13;
  public static final int ATTRIBUTE5 = 14;
  public static final int ATTRIBUTE6 = 15;
  public static final int ATTRIBUTE7 = 16;
  public static final int ATTRIBUTE8 = 17;
  public static final int ATTRIBUTE9 = 18;
  public static final int ATTRIBUTE10 = 19;
  public static final int ATTRIBUTE11 = 20;
  public static final int ATTRIBUTE12 = 21;
  public static final int ATTRIBUTE13 = 22;
  public static final int ATTRIBUTE14 = 23;
  public static final int ATTRIBUTE15 = 24;
  public static final int ATTRIBUTECATEGORY = 25;
  public static final int SECURITYGROUPID = 26;
  public static final int STATISTICSUPDATED = 27;
  public static final int PROCESSEDFLAG = 28;
  
  /**
   * Indexes 29 to 41 use the same by-index mechanism as the block above. Their getters and setters
   * are further down the class, after the view-link accessors.
   */
  public static final int TRAVELSTARTTIME = 29;
  public static final int TRAVELENDTIME = 30;
  public static final int PROCESSEDFLAGMEANING = 31;
  public static final int TRAVELDISTANCEUOM = 32;
  public static final int OBJECTVERSIONNUMBER = 33;
  public static final int TRAVELDISTANCEUOMMEANING = 34;
  public static final int TRAVELDISTANCEINKM = 35;
  public static final int TRAVELDISTANCE = 36;
  public static final int LASTPARENTPRODUCTID = 37;
  public static final int LASTPARENTINSTANCENUMBER = 38;
  public static final int LASTPARENTITEMNUMBER = 39;
  public static final int LASTPARENTITEMDESC = 40;
  public static final int LASTPARENTSERIALNUMBER = 41;
  

  protected static final int MATERIALCREATEEOVO = 45;
  /**
   * Indexes 42 to 45 are view-link accessors. Reading one returns a RowIterator of linked rows.
   * The write switch has no case for them, so writes by these indexes fall through to the
   * superclass.
   */
  public static final int MATERIALINSTALLEOVO = 42;
  public static final int LABORCREATEEOVO = 43;
  public static final int EXPENSECREATEEOVO = 44;    

  /**
   * Gets DebriefHeaders entity object.
   * @return DebriefHeadersImpl
   */
  public DebriefHeadersImpl getDebriefHeaders()
  {
    // The cast throws ClassCastException if entity usage 0 of this view row is not a
    // DebriefHeadersImpl.
    return (DebriefHeadersImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for DebriefHeaderId using the alias name DebriefHeaderId
   * @return the DebriefHeaderId
   */
  public oracle.jbo.domain.Number getDebriefHeaderId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefHeaderId using the alias name DebriefHeaderId
   * @param value value to set the DebriefHeaderId
   */
  public void setDebriefHeaderId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for DebriefNumber using the alias name DebriefNumber
   * @return the DebriefNumber
   */
  public String getDebriefNumber()
  {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefNumber using the alias name DebriefNumber
   * @param value value to set the DebriefNumber
   */
  public void setDebriefNumber(String value)
  {
    setAttributeInternal(DEBRIEFNUMBER, value);
  }

  /**
   * Gets the attribute value for DebriefDate using the alias name DebriefDate
   * @return the DebriefDate
   */
  public Date getDebriefDate()
  {
    return (Date)getAttributeInternal(DEBRIEFDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefDate using the alias name DebriefDate
   * @param value value to set the DebriefDate
   */
  public void setDebriefDate(Date value)
  {
    setAttributeInternal(DEBRIEFDATE, value);
  }

  /**
   * Gets the attribute value for DebriefStatusId using the alias name DebriefStatusId
   * @return the DebriefStatusId
   */
  public oracle.jbo.domain.Number getDebriefStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFSTATUSID);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefStatusId using the alias name DebriefStatusId
   * @param value value to set the DebriefStatusId
   */
  public void setDebriefStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFSTATUSID, value);
  }

  /**
   * Gets the attribute value for TaskAssignmentId using the alias name TaskAssignmentId
   * @return the TaskAssignmentId
   */
  public oracle.jbo.domain.Number getTaskAssignmentId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as attribute value for TaskAssignmentId using the alias name TaskAssignmentId
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for CreatedBy using the alias name CreatedBy
   * @return the CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy using the alias name CreatedBy
   * @param value value to set the CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CreationDate using the alias name CreationDate
   * @return the CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate using the alias name CreationDate
   * @param value value to set the CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   * @return the LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   * @param value value to set the LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate
   * @return the LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate using the alias name LastUpdateDate
   * @param value value to set the LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   * @return the LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   * @param value value to set the LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for Attribute1 using the alias name Attribute1
   * @return the Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute1 using the alias name Attribute1
   * @param value value to set the Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for Attribute2 using the alias name Attribute2
   * @return the Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute2 using the alias name Attribute2
   * @param value value to set the Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for Attribute3 using the alias name Attribute3
   * @return the Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute3 using the alias name Attribute3
   * @param value value to set the Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for Attribute4 using the alias name Attribute4
   * @return the Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute4 using the alias name Attribute4
   * @param value value to set the Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for Attribute5 using the alias name Attribute5
   * @return the Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute5 using the alias name Attribute5
   * @param value value to set the Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for Attribute6 using the alias name Attribute6
   * @return the Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute6 using the alias name Attribute6
   * @param value value to set the Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for Attribute7 using the alias name Attribute7
   * @return the Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute7 using the alias name Attribute7
   * @param value value to set the Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for Attribute8 using the alias name Attribute8
   * @return the Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute8 using the alias name Attribute8
   * @param value value to set the Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for Attribute9 using the alias name Attribute9
   * @return the Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute9 using the alias name Attribute9
   * @param value value to set the Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for Attribute10 using the alias name Attribute10
   * @return the Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute10 using the alias name Attribute10
   * @param value value to set the Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for Attribute11 using the alias name Attribute11
   * @return the Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute11 using the alias name Attribute11
   * @param value value to set the Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for Attribute12 using the alias name Attribute12
   * @return the Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute12 using the alias name Attribute12
   * @param value value to set the Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for Attribute13 using the alias name Attribute13
   * @return the Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute13 using the alias name Attribute13
   * @param value value to set the Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for Attribute14 using the alias name Attribute14
   * @return the Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute14 using the alias name Attribute14
   * @param value value to set the Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for Attribute15 using the alias name Attribute15
   * @return the Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as attribute value for Attribute15 using the alias name Attribute15
   * @param value value to set the Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for AttributeCategory using the alias name AttributeCategory
   * @return the AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as attribute value for AttributeCategory using the alias name AttributeCategory
   * @param value value to set the AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for SecurityGroupId using the alias name SecurityGroupId
   * @return the SecurityGroupId
   */
  public oracle.jbo.domain.Number getSecurityGroupId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as attribute value for SecurityGroupId using the alias name SecurityGroupId
   * @param value value to set the SecurityGroupId
   */
  public void setSecurityGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for StatisticsUpdated using the alias name StatisticsUpdated
   * @return the StatisticsUpdated
   */
  public String getStatisticsUpdated()
  {
    return (String)getAttributeInternal(STATISTICSUPDATED);
  }

  /**
   * Sets <code>value</code> as attribute value for StatisticsUpdated using the alias name StatisticsUpdated
   * @param value value to set the StatisticsUpdated
   */
  public void setStatisticsUpdated(String value)
  {
    setAttributeInternal(STATISTICSUPDATED, value);
  }

  /**
   * Gets the attribute value for ProcessedFlag using the alias name ProcessedFlag
   * @return the ProcessedFlag
   */
  public String getProcessedFlag()
  {
    return (String)getAttributeInternal(PROCESSEDFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for ProcessedFlag using the alias name ProcessedFlag
   * @param value value to set the ProcessedFlag
   */
  public void setProcessedFlag(String value)
  {
    setAttributeInternal(PROCESSEDFLAG, value);
  }

  /**
   * getAttrInvokeAccessor: reads an attribute by index.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Maps an attribute index to its typed getter, so a generic read runs the same code as a
    // direct call. For example, a read of LASTPARENTPRODUCTID by index also runs the parent item
    // lookup in its getter.
    switch (index)
    {
    case DEBRIEFHEADERID:
      return getDebriefHeaderId();
    case DEBRIEFNUMBER:
      return getDebriefNumber();
    case DEBRIEFDATE:
      return getDebriefDate();
    case DEBRIEFSTATUSID:
      return getDebriefStatusId();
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
    case STATISTICSUPDATED:
      return getStatisticsUpdated();
    case PROCESSEDFLAG:
      return getProcessedFlag();
    case TRAVELSTARTTIME:
        return getTravelStartTime();
    case TRAVELENDTIME:
        return getTravelEndTime();
    case PROCESSEDFLAGMEANING:
        return getProcessedFlagMeaning();
    case TRAVELDISTANCEUOM:
        return getTravelDistanceUom();
    case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
    case TRAVELDISTANCEUOMMEANING:
        return getTravelDistanceUomMeaning();
    case TRAVELDISTANCEINKM:
        return getTravelDistanceInKm();
    case TRAVELDISTANCE:
        return getTravelDistance();
    case LASTPARENTPRODUCTID:
        return getLastParentProductId();
    case LASTPARENTINSTANCENUMBER:
        return getLastParentInstanceNumber();
    case LASTPARENTITEMNUMBER:
        return getLastParentItemNumber();
    case LASTPARENTITEMDESC:
        return getLastParentItemDesc();
    case LASTPARENTSERIALNUMBER:
        return getLastParentSerialNumber();  
    case MATERIALINSTALLEOVO:
      return getMaterialInstallEOVO();
    case LABORCREATEEOVO:
      return getLaborCreateEOVO();
    case EXPENSECREATEEOVO:
      return getExpenseCreateEOVO();       
    // Any index without a case here, including anything past 44, is resolved by the superclass.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: writes an attribute by index.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // This is the write-side mirror of the read switch. Each value is cast to the attribute's
    // declared type, so a value of another type throws ClassCastException before anything is
    // stored.
    switch (index)
    {
    case DEBRIEFHEADERID:
      setDebriefHeaderId((oracle.jbo.domain.Number)value);
      return;
    case DEBRIEFNUMBER:
      setDebriefNumber((String)value);
      return;
    case DEBRIEFDATE:
      setDebriefDate((Date)value);
      return;
    case DEBRIEFSTATUSID:
      setDebriefStatusId((oracle.jbo.domain.Number)value);
      return;
    case TASKASSIGNMENTID:
      setTaskAssignmentId((oracle.jbo.domain.Number)value);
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
    case STATISTICSUPDATED:
      setStatisticsUpdated((String)value);
      return;
    case PROCESSEDFLAG:
      setProcessedFlag((String)value);
      return;
    // Writes by index to TRAVELDISTANCE go through setTravelDistance, so they also update the
    // kilometre attribute.
    case TRAVELSTARTTIME:
        setTravelStartTime((Date)value);
        return;
    case TRAVELENDTIME:
        setTravelEndTime((Date)value);
        return;
    case PROCESSEDFLAGMEANING:
        setProcessedFlagMeaning((String)value);
        return;
    case TRAVELDISTANCEUOM:
        setTravelDistanceUom((String)value);
        return;
    case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((oracle.jbo.domain.Number)value);
        return;
    case TRAVELDISTANCEUOMMEANING:
        setTravelDistanceUomMeaning((String)value);
        return;
    case TRAVELDISTANCEINKM:
        setTravelDistanceInKm((oracle.jbo.domain.Number)value);
        return;
    case TRAVELDISTANCE:
        setTravelDistance((oracle.jbo.domain.Number)value);
        return;
    case LASTPARENTPRODUCTID:
        setLastParentProductId((oracle.jbo.domain.Number)value);
        return;
    case LASTPARENTINSTANCENUMBER:
        setLastParentInstanceNumber((String)value);
        return;
    case LASTPARENTITEMNUMBER:
        setLastParentItemNumber((String)value);
        return;
    case LASTPARENTITEMDESC:
        setLastParentItemDesc((String)value);
        return;
    case LASTPARENTSERIALNUMBER:
        setLastParentSerialNumber((String)value);
        return;
    // The view-link indexes 42 to 45 reach this branch because they have no setters.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the view accessor <code>RowIterator</code> MaterialCreateEOVO.
   */
  public RowIterator getMaterialCreateEOVO()
  {
    return (RowIterator)getAttributeInternal(MATERIALCREATEEOVO);
  }


  /**
   * Gets the view accessor <code>RowIterator</code> LaborCreateEOVO.
   */
  public RowIterator getLaborCreateEOVO()
  {
    // The iterator comes from the framework's view link. No query is built in this class for
    // labor, expense or material rows.
    return (RowIterator)getAttributeInternal(LABORCREATEEOVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> ExpenseCreateEOVO.
   */
  public RowIterator getExpenseCreateEOVO()
  {
    return (RowIterator)getAttributeInternal(EXPENSECREATEEOVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> MaterialInstallEOVO.
   */
  public RowIterator getMaterialInstallEOVO()
  {
    return (RowIterator)getAttributeInternal(MATERIALINSTALLEOVO);
  }

    public Date getTravelStartTime() {
        return (Date)getAttributeInternal(TRAVELSTARTTIME);
    }

    public void setTravelStartTime(Date value) {
        setAttributeInternal(TRAVELSTARTTIME, value);
    }

    public Date getTravelEndTime() {
        return (Date)getAttributeInternal(TRAVELENDTIME);
    }

    public void setTravelEndTime(Date value) {
        setAttributeInternal(TRAVELENDTIME, value);
    }

    public String getProcessedFlagMeaning() {
        return (String)getAttributeInternal(PROCESSEDFLAGMEANING);
    }

    public void setProcessedFlagMeaning(String value) {
        setAttributeInternal(PROCESSEDFLAGMEANING, value);
    }

    public String getTravelDistanceUom() {
        return (String)getAttributeInternal(TRAVELDISTANCEUOM);
    }

    /**
     * Changing the unit does not recompute TRAVELDISTANCEINKM. Set the unit before the distance,
     * or the conversion in setTravelDistance uses the previous unit.
     */
    public void setTravelDistanceUom(String value) {
        setAttributeInternal(TRAVELDISTANCEUOM, value);
    }

    public oracle.jbo.domain.Number getObjectVersionNumber() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    public String getTravelDistanceUomMeaning() {
        return (String)getAttributeInternal(TRAVELDISTANCEUOMMEANING);
    }

    public void setTravelDistanceUomMeaning(String value) {
        setAttributeInternal(TRAVELDISTANCEUOMMEANING, value);
    }

    public oracle.jbo.domain.Number getTravelDistanceInKm() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TRAVELDISTANCEINKM);
    }

    /**
     * This stores the value exactly as given. Unit conversion happens only in setTravelDistance.
     */
    public void setTravelDistanceInKm(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRAVELDISTANCEINKM, value);
    }

    public oracle.jbo.domain.Number getTravelDistance() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TRAVELDISTANCE);
    }

    public void setTravelDistance(oracle.jbo.domain.Number value) {
        // The distance is stored first, and the unit is read from the row afterwards. The
        // kilometre value is therefore only as current as the unit held at this moment.
        setAttributeInternal(TRAVELDISTANCE, value);
        // Keep the kilometre value in step, converting from miles when needed
        String uom = getTravelDistanceUom();
        // The match is exact and case-sensitive: only "MILE" converts. A null unit, "mile" or any
        // other unit copies the distance unchanged into the kilometre attribute.
        if(uom!=null&&("MILE").equals(uom)){
           // A null distance also clears the kilometre value, whatever the unit.
           if (value != null) {
               // This is the statute mile to kilometre factor. For example, 12.5 miles gives 12.5
               // × 1.609344 = 20.1168 km. Going through a double can leave binary rounding in the
               // last digits.
               double dd = value.doubleValue() * 1.609344;
               try {
                   // populateAttribute writes the kilometre attribute directly and does not go
                   // through setTravelDistanceInKm.
                   populateAttribute(TRAVELDISTANCEINKM, new oracle.jbo.domain.Number(dd)); 
               } catch (SQLException e) {
               }
           } else
                populateAttribute(TRAVELDISTANCEINKM, value);
        }else
          populateAttribute(TRAVELDISTANCEINKM, value);
    }

    /**
     * Returns the transaction-level value "lastSelectedParentId", not this row's stored
     * LASTPARENTPRODUCTID. When that value is present, the call first refreshes the four parent
     * item attributes from the database.
     */
    public oracle.jbo.domain.Number getLastParentProductId() {
      oracle.jbo.domain.Number productId=(oracle.jbo.domain.Number)getAttributeInternal(LASTPARENTPRODUCTID);
      // The cast assumes the application module is an OAApplicationModule. It also assumes the
      // transaction value, when set, is a jbo Number.
      oracle.jbo.domain.Number lastSelParentId = (oracle.jbo.domain.Number)((OAApplicationModule)getApplicationModule()).getOADBTransaction().getValue("lastSelectedParentId");
      // With no selected parent, nothing is queried, the parent item attributes keep their current
      // values, and null is returned. With a selected parent, every call runs the database lookup
      // again.
      if(lastSelParentId!=null){
        populateParentItemData(lastSelParentId);
      }
      return lastSelParentId;
    }
  
    public void setLastParentProductId(oracle.jbo.domain.Number value) {
      setAttributeInternal(LASTPARENTPRODUCTID, value);
    }

    public String getLastParentInstanceNumber() {
        return (String)getAttributeInternal(LASTPARENTINSTANCENUMBER);
    }

    public void setLastParentInstanceNumber(String value) {
        setAttributeInternal(LASTPARENTINSTANCENUMBER, value);
    }

    public String getLastParentItemNumber() {
        return (String)getAttributeInternal(LASTPARENTITEMNUMBER);
    }

    public void setLastParentItemNumber(String value) {
        setAttributeInternal(LASTPARENTITEMNUMBER, value);
    }

    public String getLastParentItemDesc() {
        return (String)getAttributeInternal(LASTPARENTITEMDESC);
    }

    public void setLastParentItemDesc(String value) {
        setAttributeInternal(LASTPARENTITEMDESC, value);
    }

    public String getLastParentSerialNumber() {
        return (String)getAttributeInternal(LASTPARENTSERIALNUMBER);
    }

    public void setLastParentSerialNumber(String value) {
        setAttributeInternal(LASTPARENTSERIALNUMBER, value);
    }


    public static final String RCS_ID =
    "$Header: DebriefHeadersEOVORowImpl.java 120.2.12020000.3 2016/03/15 11:12:00 devuser ship $";
    /**
     * This is evaluated once, when the class is initialised. It records RCS_ID with VersionInfo
     * under this package name.
     */
    public static final boolean                 RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");;

    /**
     * Looks up one item instance and copies its item number, description, serial number and
     * instance number into the LASTPARENT attributes of this row.
     */
    private void populateParentItemData(oracle.jbo.domain.Number itemInstanceId){

            // A null id skips the lookup and leaves all four attributes as they were.
            if (itemInstanceId != null) {
                // The instance id is bound to :1 as a parameter and is never concatenated into the
                // SQL text. The item is read from the organisation the instance records as its
                // master organisation. The select list order fixes the column positions 1 to 4
                // used below.
                String itemInstanceQry=   "SELECT msibk.concatenated_segments item_number,\n"+ 
                                          "  msibk.description,\n" + 
                                          "  cii.serial_number,\n" + 
                                          "  cii.instance_number\n" + 
                                          "FROM csi_item_instances cii,\n" + 
                                          "  mtl_system_items_b_kfv msibk\n" + 
                                          "WHERE cii.instance_id       = :1\n" + 
                                          "AND msibk.inventory_item_id = cii.inventory_item_id\n" + 
                                          "AND msibk.organization_id   = cii.INV_MASTER_ORGANIZATION_ID";
                           
                OraclePreparedStatement detailsStmt= null;
                ResultSet resultSet = null;
                try {
                  // The second argument is the number of rows to prefetch. One is enough because
                  // only the first row is read.
                  detailsStmt = 
                          (OraclePreparedStatement)((ApplicationModuleImpl)getApplicationModule()).getDBTransaction().createPreparedStatement(itemInstanceQry,1);
                  // Binds the jbo Number directly as an Oracle NUMBER. It is not converted to a
                  // Java numeric type first.
                  detailsStmt.setNUMBER(1, itemInstanceId);
                  resultSet = detailsStmt.executeQuery();
                  // Only the first row is used. When no row matches, the four attributes keep
                  // their previous values rather than being cleared.
                  if(resultSet.next()){
                      String itemNumber=resultSet.getString(1);
                      String itemDesc=resultSet.getString(2);
                      String serialNumber=resultSet.getString(3);
                      String instanceNumber=resultSet.getString(4);
                      // These setters run inside a getter, so merely reading LASTPARENTPRODUCTID
                      // writes four attributes of the row through setAttributeInternal.
                      setLastParentItemNumber(itemNumber);
                      setLastParentItemDesc(itemDesc);
                      setLastParentSerialNumber(serialNumber);
                      setLastParentInstanceNumber(instanceNumber);
                  }
                } catch (SQLException sqle) {
                    
                } finally {
                  //cleaning all open resluses
                  try {
                    // The result set is closed before its statement. Each close is null-checked
                    // because either object is still null if preparing or executing the statement
                    // threw.
                    if (resultSet != null) {
                      resultSet.close();
                    }
                    if (detailsStmt != null) {
                      detailsStmt.close();
                    }
                  } catch (SQLException sqle) {
                  }
                }
            }
      
    }

}
