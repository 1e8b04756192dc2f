package oracle.apps.csf.skillsassign.server;

import java.sql.SQLException;

import oracle.apps.csf.skillsassign.schema.server.CsfRequiredSkillsVEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

// ---------------------------------------------------------------------
// ---    File        : CsfRequiredSkillsVVORowImpl.java
// ---------------------------------------------------------------------
public class CsfRequiredSkillsVVORowImpl extends OAViewRowImpl
{

  /**
   * These indexes must match the attribute order in the view definition. Both accessor switches
   * and every getter and setter dispatch on them, so inserting or reordering one shifts every
   * later attribute.
   */
  public static final int ROWID1 = 0;
  public static final int REQUIREDSKILLID = 1;
  public static final int SKILLTYPEID = 2;
  public static final int SKILLID = 3;
  public static final int SKILLTYPENAME = 4;
  public static final int SKILLTYPEDESCRIPTION = 5;
  public static final int HASSKILLTYPE = 6;
  public static final int HASSKILLID = 7;
  public static final int SKILLLEVELID = 8;
  public static final int SKILLLEVELNAME = 9;
  public static final int SKILLLEVELDESCRIPTION = 10;
  public static final int SKILLREQUIREDFLAG = 11;
  public static final int LEVELREQUIREDFLAG = 12;
  public static final int DISABLEDFLAG = 13;
  public static final int STARTDATEACTIVE = 14;
  public static final int ENDDATEACTIVE = 15;
  public static final int OBJECTVERSIONNUMBER = 16;
  public static final int CREATEDBY = 17;
  public static final int CREATIONDATE = 18;
  public static final int LASTUPDATEDBY = 19;
  public static final int LASTUPDATEDATE = 20;
  public static final int LASTUPDATELOGIN = 21;
  public static final int ATTRIBUTE1 = 22;
  public static final int ATTRIBUTE2 = 23;
  public static final int ATTRIBUTE3 = 24;
  public static final int ATTRIBUTE4 = 25;
  public static final int ATTRIBUTE5 = 26;
  public static final int ATTRIBUTE6 = 27;
  public static final int ATTRIBUTE7 = 28;
  public static final int ATTRIBUTE8 = 29;
  public static final int ATTRIBUTE9 = 30;
  public static final int ATTRIBUTE10 = 31;
  public static final int ATTRIBUTE11 = 32;
  public static final int ATTRIBUTE12 = 33;
  public static final int ATTRIBUTE13 = 34;
  public static final int ATTRIBUTE14 = 35;
  public static final int ATTRIBUTE15 = 36;
  public static final int ATTRIBUTECATEGORY = 37;
  /**
   * Indexes 38 to 43 are transient attributes. SKILLNAME and SKILLDESC are computed by their
   * getters rather than read from the row.
   */
  public static final int SKILLNAME = 38;
  public static final int SKILLDESC = 39;
  public static final int SKILLTYPESWITCHER = 40;
  public static final int SKILLNAMESWITCHER = 41;
  public static final int SKILLLEVELSWITCHER = 42;
  public static final int DISABLESKILLSWITCHER = 43;


  public static final String RCS_ID="$Header: CsfRequiredSkillsVVORowImpl.java 120.0.12020000.3 2013/01/23 06:11:02 devuser noship $";
  /**
   * Evaluated once, when the class is initialised, which registers the header string with
   * VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.server");

  
  public CsfRequiredSkillsVEOImpl getCsfRequiredSkillsVEO()
  {
      // The cast fails at run time if entity usage 0 is of another type.
      return (CsfRequiredSkillsVEOImpl)getEntity(0);
  }
  
  /**Gets the attribute value for ROWID1
  @return RowID
 */
  public RowID getRowId1()
  {
    return (RowID)getAttributeInternal(ROWID1);
  }

  /**Sets <code>value</code> as attribute value for ROWID1
  @param value value to set the attribute value to
 */
  public void setRowId1(RowID value)
  {
    setAttributeInternal(ROWID1, value);
  }

  /**Gets the attribute value for REQUIRED_SKILL_ID
  @return Number
 */
  public oracle.jbo.domain.Number getRequiredSkillId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUIREDSKILLID);
  }

  /**Sets <code>value</code> as attribute value for REQUIRED_SKILL_ID
  @param value value to set the attribute value to
 */
  public void setRequiredSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUIREDSKILLID, value);
  }

  /**Gets the attribute value for SKILL_TYPE_ID
  @return Number
 */
  public oracle.jbo.domain.Number getSkillTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLTYPEID);
  }

  /**Sets <code>value</code> as attribute value for SKILL_TYPE_ID
  @param value value to set the attribute value to
 */
  public void setSkillTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLTYPEID, value);
  }

  /**Gets the attribute value for SKILL_ID
  @return Number
 */
  public oracle.jbo.domain.Number getSkillId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLID);
  }

  /**Sets <code>value</code> as attribute value for SKILL_ID
  @param value value to set the attribute value to
 */
  public void setSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLID, value);
  }

  /**Gets the attribute value for SKILL_TYPE_NAME
  @return String
 */
  public String getSkillTypeName()
  {
    return (String)getAttributeInternal(SKILLTYPENAME);
  }

  /**Sets <code>value</code> as attribute value for SKILL_TYPE_NAME
  @param value value to set the attribute value to
 */
  public void setSkillTypeName(String value)
  {
    setAttributeInternal(SKILLTYPENAME, value);
  }

  /**Gets the attribute value for SKILL_TYPE_DESCRIPTION
  @return String
 */
  public String getSkillTypeDescription()
  {
    return (String)getAttributeInternal(SKILLTYPEDESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for SKILL_TYPE_DESCRIPTION
  @param value value to set the attribute value to
 */
  public void setSkillTypeDescription(String value)
  {
    setAttributeInternal(SKILLTYPEDESCRIPTION, value);
  }

  /**Gets the attribute value for HAS_SKILL_TYPE
  @return String
 */
  public String getHasSkillType()
  {
    return (String)getAttributeInternal(HASSKILLTYPE);
  }

  /**Sets <code>value</code> as attribute value for HAS_SKILL_TYPE
  @param value value to set the attribute value to
 */
  public void setHasSkillType(String value)
  {
    setAttributeInternal(HASSKILLTYPE, value);
  }

  /**Gets the attribute value for HAS_SKILL_ID
  @return Number
 */
  public oracle.jbo.domain.Number getHasSkillId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(HASSKILLID);
  }

  /**Sets <code>value</code> as attribute value for HAS_SKILL_ID
  @param value value to set the attribute value to
 */
  public void setHasSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(HASSKILLID, value);
  }

  /**Gets the attribute value for SKILL_LEVEL_ID
  @return Number
 */
  public oracle.jbo.domain.Number getSkillLevelId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLLEVELID);
  }

  /**Sets <code>value</code> as attribute value for SKILL_LEVEL_ID
  @param value value to set the attribute value to
 */
  public void setSkillLevelId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLLEVELID, value);
  }

  /**Gets the attribute value for SKILL_LEVEL_NAME
  @return String
 */
  public String getSkillLevelName()
  {
    return (String)getAttributeInternal(SKILLLEVELNAME);
  }

  /**Sets <code>value</code> as attribute value for SKILL_LEVEL_NAME
  @param value value to set the attribute value to
 */
  public void setSkillLevelName(String value)
  {
    setAttributeInternal(SKILLLEVELNAME, value);
  }

  /**Gets the attribute value for SKILL_LEVEL_DESCRIPTION
  @return String
 */
  public String getSkillLevelDescription()
  {
    return (String)getAttributeInternal(SKILLLEVELDESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for SKILL_LEVEL_DESCRIPTION
  @param value value to set the attribute value to
 */
  public void setSkillLevelDescription(String value)
  {
    setAttributeInternal(SKILLLEVELDESCRIPTION, value);
  }

  /**Gets the attribute value for SKILL_REQUIRED_FLAG
  @return String
 */
  public String getSkillRequiredFlag()
  {
    return (String)getAttributeInternal(SKILLREQUIREDFLAG);
  }

  /**Sets <code>value</code> as attribute value for SKILL_REQUIRED_FLAG
  @param value value to set the attribute value to
 */
  public void setSkillRequiredFlag(String value)
  {
    setAttributeInternal(SKILLREQUIREDFLAG, value);
  }

  /**Gets the attribute value for LEVEL_REQUIRED_FLAG
  @return String
 */
  public String getLevelRequiredFlag()
  {
    return (String)getAttributeInternal(LEVELREQUIREDFLAG);
  }

  /**Sets <code>value</code> as attribute value for LEVEL_REQUIRED_FLAG
  @param value value to set the attribute value to
 */
  public void setLevelRequiredFlag(String value)
  {
    setAttributeInternal(LEVELREQUIREDFLAG, value);
  }

  /**Gets the attribute value for DISABLED_FLAG
  @return String
 */
  public String getDisabledFlag()
  {
    return (String)getAttributeInternal(DISABLEDFLAG);
  }

  /**Sets <code>value</code> as attribute value for DISABLED_FLAG
  @param value value to set the attribute value to
 */
  public void setDisabledFlag(String value)
  {
    setAttributeInternal(DISABLEDFLAG, value);
  }

  /**Gets the attribute value for START_DATE_ACTIVE
  @return Date
 */
  public Date getStartDateActive()
  {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**Sets <code>value</code> as attribute value for START_DATE_ACTIVE
  @param value value to set the attribute value to
 */
  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**Gets the attribute value for END_DATE_ACTIVE
  @return Date
 */
  public Date getEndDateActive()
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  /**Sets <code>value</code> as attribute value for END_DATE_ACTIVE
  @param value value to set the attribute value to
 */
  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**Gets the attribute value for OBJECT_VERSION_NUMBER
  @return Number
 */
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**Sets <code>value</code> as attribute value for OBJECT_VERSION_NUMBER
  @param value value to set the attribute value to
 */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

 
  /**Gets the attribute value for CREATED_BY
  @return Number
 */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as attribute value for CREATED_BY
  @param value value to set the attribute value to
 */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for CREATION_DATE
  @return Date
 */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as attribute value for CREATION_DATE
  @param value value to set the attribute value to
 */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for LAST_UPDATED_BY
  @return Number
 */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as attribute value for LAST_UPDATED_BY
  @param value value to set the attribute value to
 */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for LAST_UPDATE_DATE
  @return Date
 */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as attribute value for LAST_UPDATE_DATE
  @param value value to set the attribute value to
 */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for LAST_UPDATE_LOGIN
  @return Number
 */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN
  @param value value to set the attribute value to
 */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**Gets the attribute value for ATTRIBUTE1
  @return String
 */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE1
  @param value value to set the attribute value to
 */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for ATTRIBUTE2
  @return String
 */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE2
  @param value value to set the attribute value to
 */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for ATTRIBUTE3
  @return String
 */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE3
  @param value value to set the attribute value to
 */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for ATTRIBUTE4
  @return String
 */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE4
  @param value value to set the attribute value to
 */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for ATTRIBUTE5
  @return String
 */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE5
  @param value value to set the attribute value to
 */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for ATTRIBUTE6
  @return String
 */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE6
  @param value value to set the attribute value to
 */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for ATTRIBUTE7
  @return String
 */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE7
  @param value value to set the attribute value to
 */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for ATTRIBUTE8
  @return String
 */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE8
  @param value value to set the attribute value to
 */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for ATTRIBUTE9
  @return String
 */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE9
  @param value value to set the attribute value to
 */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for ATTRIBUTE10
  @return String
 */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE10
  @param value value to set the attribute value to
 */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for ATTRIBUTE11
  @return String
 */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE11
  @param value value to set the attribute value to
 */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for ATTRIBUTE12
  @return String
 */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE12
  @param value value to set the attribute value to
 */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for ATTRIBUTE13
  @return String
 */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE13
  @param value value to set the attribute value to
 */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for ATTRIBUTE14
  @return String
 */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE14
  @param value value to set the attribute value to
 */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for ATTRIBUTE15
  @return String
 */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE15
  @param value value to set the attribute value to
 */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**Gets the attribute value for ATTRIBUTE_CATEGORY
  @return String
 */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as attribute value for ATTRIBUTE_CATEGORY
  @param value value to set the attribute value to
 */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
  @param index the index identifying the attribute
  @param attrDef the AttributeDefImpl instance
  @return the attribute at <code>index</code>
  @throws Exception
 */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches a read by index to the typed getter. Reading SKILLNAME or SKILLDESC this way
    // therefore runs their database queries. Unknown indexes fall through to the superclass.
    switch (index)
    {
            case ROWID1:
                return getRowId1();
            case REQUIREDSKILLID:
                return getRequiredSkillId();
            case SKILLTYPEID:
                return getSkillTypeId();
            case SKILLID:
                return getSkillId();
            case SKILLTYPENAME:
                return getSkillTypeName();
            case SKILLTYPEDESCRIPTION:
                return getSkillTypeDescription();
            case HASSKILLTYPE:
                return getHasSkillType();
            case HASSKILLID:
                return getHasSkillId();
            case SKILLLEVELID:
                return getSkillLevelId();
            case SKILLLEVELNAME:
                return getSkillLevelName();
            case SKILLLEVELDESCRIPTION:
                return getSkillLevelDescription();
            case SKILLREQUIREDFLAG:
                return getSkillRequiredFlag();
            case LEVELREQUIREDFLAG:
                return getLevelRequiredFlag();
            case DISABLEDFLAG:
                return getDisabledFlag();
            case STARTDATEACTIVE:
                return getStartDateActive();
            case ENDDATEACTIVE:
                return getEndDateActive();
            case OBJECTVERSIONNUMBER:
                return getObjectVersionNumber();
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
             case SKILLNAME:
                return getSkillName();
              case SKILLDESC:
                return getSkillDesc();
              case SKILLTYPESWITCHER:
                return getSkillTypeSwitcher();
            case SKILLNAMESWITCHER:
                return getSkillNameSwitcher();
              case SKILLLEVELSWITCHER:
                return getSkillLevelSwitcher();
              case DISABLESKILLSWITCHER:
                return getDisableSkillSwitcher();
          default:
                return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
  @param index the index identifying the attribute
  @param value the value to assign to the attribute
  @param attrDef the AttributeDefImpl instance
  @throws Exception
 */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // ROWID1 has no case here, so a write to index 0 goes to the superclass rather than to
    // setRowId1.
    switch (index)
    {
             case REQUIREDSKILLID:
                setRequiredSkillId((oracle.jbo.domain.Number)value);
                return;
            case SKILLTYPEID:
                setSkillTypeId((oracle.jbo.domain.Number)value);
                return;
            case SKILLID:
                setSkillId((oracle.jbo.domain.Number)value);
                return;
            case SKILLTYPENAME:
                setSkillTypeName((String)value);
                return;
            case SKILLTYPEDESCRIPTION:
                setSkillTypeDescription((String)value);
                return;
            case HASSKILLTYPE:
                setHasSkillType((String)value);
                return;
            case HASSKILLID:
                setHasSkillId((oracle.jbo.domain.Number)value);
                return;
            case SKILLLEVELID:
                setSkillLevelId((oracle.jbo.domain.Number)value);
                return;
            case SKILLLEVELNAME:
                setSkillLevelName((String)value);
                return;
            case SKILLLEVELDESCRIPTION:
                setSkillLevelDescription((String)value);
                return;
            case SKILLREQUIREDFLAG:
                setSkillRequiredFlag((String)value);
                return;
            case LEVELREQUIREDFLAG:
                setLevelRequiredFlag((String)value);
                return;
            case DISABLEDFLAG:
                setDisabledFlag((String)value);
                return;
            case STARTDATEACTIVE:
                setStartDateActive((Date)value);
                return;
            case ENDDATEACTIVE:
                setEndDateActive((Date)value);
                return;
            case OBJECTVERSIONNUMBER:
                setObjectVersionNumber((oracle.jbo.domain.Number)value);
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
           case SKILLNAME:
                setSkillName((String)value);
                return;
              case SKILLDESC:
                setSkillDesc((String)value);
                return;
              case SKILLTYPESWITCHER:
                setSkillTypeSwitcher((String)value);
                return;
            case SKILLNAMESWITCHER:
                setSkillNameSwitcher((String)value);
                return;
              case SKILLLEVELSWITCHER:
                setSkillLevelSwitcher((String)value);
                return;
              case DISABLESKILLSWITCHER:
                setDisableSkillSwitcher((String)value);
                return;
        default:
              super.setAttrInvokeAccessor(index, value, attrDef);
              return;
    }
  }

  public void sampleCsfRequiredSkillsVVORowImplExportable() {
  }

  public void sampleCsfRequiredSkillsVVORowImplExportable2(String args) {
  }

/**
* This is a transient Attribute .
* The name is read from the source table configured for the skill type.
*
* @return String
*/
public String getSkillName() {
    // Nothing is cached: each call runs two queries, and a value stored through setSkillName is
    // never returned here. Null is returned without a query when either id is null, and also when
    // the name lookup finds no row.
    String retVal=null;
    oracle.jbo.domain.Number skillTypeId=getSkillTypeId();
    oracle.jbo.domain.Number skillId=getSkillId();
    if((skillTypeId !=null)&&(skillId != null)){
           String skillIdStr=skillId.toString();
           String skillTypeIdStr=skillTypeId.toString();
           OraclePreparedStatement skillIdStmt=null;
           OraclePreparedStatement skillNameStmt=null;
           OracleResultSet skillIdRS=null;
           String key_column=null,name_column=null,from_clause=null;
           // Reads three things for the skill type: which table or view holds the skill, which
           // column keys it, and which column holds its name.
           String skillIdSql="select key_column,name_number_column,from_clause from csf_skill_types_b"+
                             " where skill_type_id=:1";
             try {
                       // Both statements run on the application module's transaction connection,
                       // so they see rows already posted but not yet committed in that
                       // transaction.
                       DBTransaction dbTrans=((OAApplicationModuleImpl)getApplicationModule()).getDBTransaction();  
                       // The second argument is the row prefetch size. One row is enough because
                       // only the first row is read.
                       skillIdStmt=(OraclePreparedStatement)dbTrans.createPreparedStatement(skillIdSql,1);
                       // The id is bound as its decimal text, so 1042 becomes "1042", and any
                       // conversion is left to the database.
                       skillIdStmt.setString(1,skillTypeIdStr);
                       skillIdRS=(OracleResultSet)skillIdStmt.executeQuery();
                       // Only the first matching row is used; further rows for the same skill type
                       // are ignored.
                       if(skillIdRS.next()){
                             key_column=skillIdRS.getString(1);
                             name_column=skillIdRS.getString(2);
                             from_clause=skillIdRS.getString(3);
                       }
                       // The statement text is built from the three stored names. With key column
                       // K, name column N and from clause T it reads "select N from T where K=:1".
                       // Only the skill id is a bind value, so the stored names must be valid SQL
                       // fragments.
                       String skillNameSql="select "+name_column+" from "+from_clause+" where "+key_column+"=:1";
                       skillNameStmt=(OraclePreparedStatement)dbTrans.createPreparedStatement(skillNameSql,1);
                       skillNameStmt.setString(1,skillIdStr);
                       skillIdRS=(OracleResultSet)skillNameStmt.executeQuery();
                       // Only the first row's name is returned; no row leaves the result null.
                       if(skillIdRS.next()){
                                     retVal=skillIdRS.getString(1);
                       }
             } catch (SQLException e) {
               // Only the message text is carried into the OAException; the SQLException itself is
               // not attached.
               throw new OAException(e.getMessage());
             }finally{
                 // Close failures are swallowed so they cannot replace the value being returned or
                 // an exception already in flight.
                 try{
                       if(skillIdRS !=null)skillIdRS.close();
                       if(skillIdStmt != null)skillIdStmt.close();
                       if(skillNameStmt != null)skillNameStmt.close();
                 }catch(SQLException e){
                 // close failures are ignored
                 }

           }
   }else return null;
   return retVal;
  }

/**
* Setter for the transient attribute.
*
* @param skillName
*/
public void setSkillName(String skillName) {
    // Stores the value in the row, but getSkillName recomputes rather than reading it back.
    setAttributeInternal(SKILLNAME,skillName);
}

/**
* Getter for the transient attribute.
* The description is read from the source table configured for the skill type.
*
* @return string
*/
public String getSkillDesc() {
    // Uses the same two-step lookup as getSkillName, except the first query also reads data_column
    // and where_clause. The description query is then filtered by both the stored where clause and
    // the key. Each call queries again, and null is returned without a query when either id is
    // null.
    String retVal= null;
        oracle.jbo.domain.Number skillTypeId=getSkillTypeId();
           oracle.jbo.domain.Number skillId=getSkillId();
          if((skillTypeId !=null)&&(skillId != null)){
                 String skillIdStr=skillId.toString();
                 String skillTypeIdStr=skillTypeId.toString();

                 OraclePreparedStatement skillIdStmt=null;
                 OraclePreparedStatement skillDescStmt=null;
                 OracleResultSet skillIdRS=null;
                 String key_column=null,data_column=null,from_clause=null,whereClause=null;
            String skillIdSql="select key_column,data_column,from_clause,where_clause from csf_skill_types_b"+
                             " where skill_type_id=:1";
            try {
                  DBTransaction dbTrans=((OAApplicationModuleImpl)getApplicationModule()).getDBTransaction();
                  skillIdStmt=(OraclePreparedStatement)dbTrans.createPreparedStatement(skillIdSql,1);
                  skillIdStmt.setString(1,skillTypeIdStr);
                  skillIdRS=(OracleResultSet)skillIdStmt.executeQuery();
                  if(skillIdRS.next()){
                                      key_column=skillIdRS.getString(1);
                                      data_column=skillIdRS.getString(2);
                                      from_clause=skillIdRS.getString(3);
                                      whereClause=skillIdRS.getString(4);
                  }
                  // The stored where clause is joined with " and " before the key test, so it must
                  // be a complete condition on its own. With data column D, table T, clause W and
                  // key K the text is "select D from T where W and K=:1".
                  String skillDescSql="select "+data_column+" from "+from_clause+" where "+
                                      whereClause+" and "+key_column+"=:1";
                  // A one-row prefetch, matching the single row that is read.
                  skillDescStmt=(OraclePreparedStatement)dbTrans.createPreparedStatement(skillDescSql, 1);
                  skillDescStmt.setString(1,skillIdStr);
                  skillIdRS=(OracleResultSet)skillDescStmt.executeQuery();
                  if(skillIdRS.next()){
                                      retVal=skillIdRS.getString(2);
                  }
           } catch (SQLException e) {
                  // As in getSkillName, only the message text is kept.
                  throw new OAException(e.getMessage());
           }finally{
                 try{
                       if(skillIdRS !=null)skillIdRS.close();
                       if(skillIdStmt != null)skillIdStmt.close();
                       if(skillDescStmt != null)skillDescStmt.close();
                       }catch(SQLException e){
                       // close failures are ignored
                 }

            }
       }else return null;
       return retVal;
}

/**
* Setter for the transient attribute.
*
* @param skillDesc
*/
public void setSkillDesc(String skillDesc) {
    // Stores the value only; getSkillDesc recomputes rather than returning it.
    setAttributeInternal(SKILLDESC,skillDesc);
}

/**
* Getter for the transient attribute.
*
* @return String
*/
public String getSkillTypeSwitcher() {
    // The four switcher attributes have no logic of their own. They return whatever was last
    // stored through their setters or the framework.
    return (String) getAttributeInternal(SKILLTYPESWITCHER);
}

/**
* Setter for the transient attribute.
*
* @param skillTypeSwitcher
*/
public void setSkillTypeSwitcher(String skillTypeSwitcher) {
        setAttributeInternal(SKILLTYPESWITCHER,skillTypeSwitcher);
}

/**
* Getter for the transient attribute.
*
* @returns String
*/
public String getSkillNameSwitcher() {
  return (String) getAttributeInternal(SKILLNAMESWITCHER);
}

/**
* Setter for the transient attribute.
*
* @param skillNameSwitcher
*/
public void setSkillNameSwitcher(String skillNameSwitcher) {
    setAttributeInternal(SKILLNAMESWITCHER,skillNameSwitcher);
}

/**
* Getter for the transient attribute.
*
* @returns String
*/
public String getSkillLevelSwitcher() {
    return (String) getAttributeInternal(SKILLLEVELSWITCHER);
}

/**
* Setter for the transient attribute.
*
* @param skillLevelSwitcher
*/
public void setSkillLevelSwitcher(String skillLevelSwitcher) {
        setAttributeInternal(SKILLLEVELSWITCHER,skillLevelSwitcher);
}

/**
* Getter for the transient attribute.
*
* @returns String
*/
public String getDisableSkillSwitcher() {
        return (String) getAttributeInternal(DISABLESKILLSWITCHER);
}

/**
* Setter for the transient attribute.
*
* @param disableSkillSwitcher
*/
public void setDisableSkillSwitcher(String disableSkillSwitcher) {
        setAttributeInternal(DISABLESKILLSWITCHER,disableSkillSwitcher);
}
}
