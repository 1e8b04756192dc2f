/*
 * Provides a typed row for a view of resource skills whose first entity usage is the skill entity.
 * Every attribute has an index constant, a getter and a setter, and each accessor reads or writes
 * through getAttributeInternal or setAttributeInternal with that index, so the row keeps no Java
 * fields of its own. The two dispatch methods map an index back to its typed accessor, so by-index
 * access from the framework and direct typed calls end up in the same code. The indexes run from 0
 * to 36 with no gaps, and any other index is handed to the superclass.
 */
package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.skill.server.ResSkillEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Carries 37 attributes, indexes 0 to 36: numeric ids, active start and end dates, a version
 * number, creation and update columns, fifteen string attributes with a category, the names and
 * descriptions of the skill type and level, and three more values at 34 to 36.
 */
public class ResSkillsVORowImpl extends OAViewRowImpl 
{

  // Attribute index constants 
  public static final int RESOURCESKILLID = 0;
  /**
   * Holds a version string that is passed to VersionInfo.recordClassVersion below; its contents
   * are not read anywhere else in this class.
   */
  public static final String RCS_ID="$Header: ResSkillsVORowImpl.java 120.2 2011/02/08 13:57:12 jdoe noship $";
  /**
   * Being a static final initializer, the recordClassVersion call runs once when the class is
   * initialized, and this field just keeps the boolean it returned.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor
   */
  public ResSkillsVORowImpl() 
  {

  }

  /**Gets ResSkillEO entity object
   */
  public ResSkillEOImpl getResSkillEO() 
  {
    // Index 0 selects the first entity usage of this view row; the cast throws ClassCastException
    // if that usage is not a ResSkillEOImpl.
    return (ResSkillEOImpl)getEntity(0);
  }

  /**
   * @return ResourceSkillId
   */
  public oracle.jbo.domain.Number getResourceSkillId() 
  {
    // The cast expects the stored value to be an oracle.jbo.domain.Number or null; a null is
    // returned unchanged, any other type throws ClassCastException.
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCESKILLID);
  }

  /**
   * @param value ResourceSkillId
   */
  public void setResourceSkillId(oracle.jbo.domain.Number value) 
  {
    // Like every setter in this row, this stores by index through the framework rather than into a
    // field, so the value is only as correct as the RESOURCESKILLID constant.
    setAttributeInternal(RESOURCESKILLID, value);
  }

  public static final int SKILLTYPEID = 1;

  /**
   * @return SkillTypeId
   */
  public oracle.jbo.domain.Number getSkillTypeId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLTYPEID);
  }

  /**
   * @param value SkillTypeId
   */
  public void setSkillTypeId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(SKILLTYPEID, value);
  }

  public static final int SKILLID = 2;

  /**
   * @return SkillId
   */
  public oracle.jbo.domain.Number getSkillId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLID);
  }

  /**
   * @param value SkillId
   */
  public void setSkillId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(SKILLID, value);
  }

  public static final int RESOURCETYPE = 3;

  /**
   * @return ResourceType
   */
  public String getResourceType() 
  {
    // Unlike the id attributes around it, index 3 holds a String, so the cast and the setter type
    // differ from its neighbours.
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**
   * @param value ResourceType
   */
  public void setResourceType(String value) 
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  public static final int RESOURCEID = 4;

  /**
   * @return ResourceId
   */
  public oracle.jbo.domain.Number getResourceId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * @param value ResourceId
   */
  public void setResourceId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(RESOURCEID, value);
  }

  public static final int SKILLLEVELID = 5;

  /**
   * @return SkillLevelId
   */
  public oracle.jbo.domain.Number getSkillLevelId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SKILLLEVELID);
  }

  /**
   * @param value SkillLevelId
   */
  public void setSkillLevelId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(SKILLLEVELID, value);
  }

  public static final int STARTDATEACTIVE = 6;

  /**
   * @return StartDateActive
   */
  public Date getStartDateActive() 
  {
    // Date here is the oracle.jbo.domain.Date imported above, not java.util.Date, so callers must
    // pass and expect that type.
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**
   * @param Value StartDateActive
   */
  public void setStartDateActive(Date Value) 
  {
    setAttributeInternal(STARTDATEACTIVE, Value);
  }

  public static final int ENDDATEACTIVE = 7;

  /**
   * @return EndDateActive
   */
  public Date getEndDateActive() 
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  /**
   * @param Value EndDateActive
   */
  public void setEndDateActive(Date Value) 
  {
    setAttributeInternal(ENDDATEACTIVE, Value);
  }

  /**
   * Index 8 continues the numeric block that started at 0; indexes 9 to 13 that follow are the
   * creation and last-update columns.
   */
  public static final int OBJECTVERSIONNUMBER = 8;

  /**
   * @return ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * @param value ObjectVersionNumber
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  public static final int CREATEDBY = 9;

  /**
   * @return CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * @param value CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(CREATEDBY, value);
  }

  public static final int CREATIONDATE = 10;

  /**
   * @return CreationDate
   */
  public Date getCreationDate() 
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * @param value CreationDate
   */
  public void setCreationDate(Date value) 
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  public static final int LASTUPDATEDBY = 11;

  /**
   * @return LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * @param value LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  public static final int LASTUPDATEDATE = 12;

  /**
   * @return LastUpdateDate
   */
  public Date getLastUpdateDate() 
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * @param value LastUpdateDate
   */
  public void setLastUpdateDate(Date value) 
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  public static final int LASTUPDATELOGIN = 13;

  /**
   * @return LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * @param value LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * ATTRIBUTE1 to ATTRIBUTE15 take consecutive indexes 14 to 28, so ATTRIBUTEn is stored at n +
   * 13; for example ATTRIBUTE10 is 10 + 13 = 23.
   */
  public static final int ATTRIBUTE1 = 14;

  /**
   * @return Attribute1
   */
  public String getAttribute1() 
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * @param value Attribute1
   */
  public void setAttribute1(String value) 
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  public static final int ATTRIBUTE2 = 15;

  /**
   * @return Attribute2
   */
  public String getAttribute2() 
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * @param value Attribute2
   */
  public void setAttribute2(String value) 
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  public static final int ATTRIBUTE3 = 16;

  /**
   * @return Attribute3
   */
  public String getAttribute3() 
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * @param value Attribute3
   */
  public void setAttribute3(String value) 
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  public static final int ATTRIBUTE4 = 17;

  /**
   * @return Attribute4
   */
  public String getAttribute4() 
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * @param value Attribute4
   */
  public void setAttribute4(String value) 
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  public static final int ATTRIBUTE5 = 18;

  /**
   * @return Attribute5
   */
  public String getAttribute5() 
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * @param value Attribute5
   */
  public void setAttribute5(String value) 
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  public static final int ATTRIBUTE6 = 19;

  /**
   * @return Attribute6
   */
  public String getAttribute6() 
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * @param value Attribute6
   */
  public void setAttribute6(String value) 
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  public static final int ATTRIBUTE7 = 20;

  /**
   * @return Attribute7
   */
  public String getAttribute7() 
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * @param value Attribute7
   */
  public void setAttribute7(String value) 
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  public static final int ATTRIBUTE8 = 21;

  /**
   * @return Attribute8
   */
  public String getAttribute8() 
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * @param value Attribute8
   */
  public void setAttribute8(String value) 
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  public static final int ATTRIBUTE9 = 22;

  /**
   * @return Attribute9
   */
  public String getAttribute9() 
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * @param value Attribute9
   */
  public void setAttribute9(String value) 
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  public static final int ATTRIBUTE10 = 23;

  /**
   * @return Attribute10
   */
  public String getAttribute10() 
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * @param value Attribute10
   */
  public void setAttribute10(String value) 
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  public static final int ATTRIBUTE11 = 24;

  /**
   * @return Attribute11
   */
  public String getAttribute11() 
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * @param value Attribute11
   */
  public void setAttribute11(String value) 
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  public static final int ATTRIBUTE12 = 25;

  /**
   * @return Attribute12
   */
  public String getAttribute12() 
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * @param value Attribute12
   */
  public void setAttribute12(String value) 
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  public static final int ATTRIBUTE13 = 26;

  /**
   * @return Attribute13
   */
  public String getAttribute13() 
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * @param value Attribute13
   */
  public void setAttribute13(String value) 
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  public static final int ATTRIBUTE14 = 27;

  /**
   * @return Attribute14
   */
  public String getAttribute14() 
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * @param value Attribute14
   */
  public void setAttribute14(String value) 
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  public static final int ATTRIBUTE15 = 28;

  /**
   * @return Attribute15
   */
  public String getAttribute15() 
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * @param value Attribute15
   */
  public void setAttribute15(String value) 
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Index 29 comes right after ATTRIBUTE15 at 28 and is the last of the string attribute block.
   */
  public static final int ATTRIBUTECATEGORY = 29;

  /**
   * @return AttributeCategory
   */
  public String getAttributeCategory() 
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * @param value AttributeCategory
   */
  public void setAttributeCategory(String value) 
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Indexes 30 to 33 are String names and descriptions for the skill type and skill level, read
   * and written like the other string attributes.
   */
  public static final int SKILLTYPENAME = 30;

  /**
   * @return SkillTypeName
   */
  public String getSkillTypeName() 
  {
    return (String)getAttributeInternal(SKILLTYPENAME);
  }

  /**
   * @param value SkillTypeName
   */
  public void setSkillTypeName(String value) 
  {
    setAttributeInternal(SKILLTYPENAME, value);
  }

  public static final int SKILLTYPEDESCRIPTION = 31;

  /**
   * @return SkillTypeDescription
   */
  public String getSkillTypeDescription() 
  {
    return (String)getAttributeInternal(SKILLTYPEDESCRIPTION);
  }

  /**
   * @param value SkillTypeDescription
   */
  public void setSkillTypeDescription(String value) 
  {
    setAttributeInternal(SKILLTYPEDESCRIPTION, value);
  }

  public static final int SKILLLEVELNAME = 32;

  /**
   * @return SkillLevelName
   */
  public String getSkillLevelName() 
  {
    return (String)getAttributeInternal(SKILLLEVELNAME);
  }

  /**
   * @param value SkillLevelName
   */
  public void setSkillLevelName(String value) 
  {
    setAttributeInternal(SKILLLEVELNAME, value);
  }

  public static final int SKILLLEVELDESCRIPTION = 33;

  /**
   * @return SkillLevelDescription 
   */
  public String getSkillLevelDescription() 
  {
    return (String)getAttributeInternal(SKILLLEVELDESCRIPTION);
  }

  /**
   * @param value SkillLevelDescription 
   */
  public void setSkillLevelDescription(String value) 
  {
    setAttributeInternal(SKILLLEVELDESCRIPTION, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Chooses the typed getter from the index, so a by-index read returns the same value as the
    // getter; for example index 35 returns getSkillReadOnly's Boolean and index 2 returns
    // getSkillId. The case labels can name SKILLNAME and the two constants after it, declared
    // further down, because static final int fields set from literals are compile-time constants.
    switch (index) {
    case RESOURCESKILLID:
      return getResourceSkillId();
    case SKILLTYPEID:
      return getSkillTypeId();
    case SKILLID:
      return getSkillId();
    case RESOURCETYPE:
      return getResourceType();
    case RESOURCEID:
      return getResourceId();
    case SKILLLEVELID:
      return getSkillLevelId();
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
    case SKILLTYPENAME:
      return getSkillTypeName();
    case SKILLTYPEDESCRIPTION:
      return getSkillTypeDescription();
    case SKILLLEVELNAME:
      return getSkillLevelName();
    case SKILLLEVELDESCRIPTION:
      return getSkillLevelDescription();
    // Cases 34 to 36 close the range; an attribute added at 37 would need a case here and in the
    // setter switch, or it would fall through to the superclass.
    case SKILLNAME:
      return getSkillName();
     case SKILLREADONLY:
      return getSkillReadOnly();
    case SKILLREMOVESWITCHER:
        return getSkillRemoveSwitcher();
    default:
      // Reached for any index outside 0 to 36, such as 37 or -1; the superclass then decides what
      // that index means.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // Casts the untyped value to the attribute's type before calling its setter, so a wrong type
    // fails with ClassCastException before anything is stored; a null passes every cast and is
    // stored as null.
    switch (index) {
    case RESOURCESKILLID:
        setResourceSkillId((oracle.jbo.domain.Number)value);
        return;
    case SKILLTYPEID:
        setSkillTypeId((oracle.jbo.domain.Number)value);
        return;
    case SKILLID:
        setSkillId((oracle.jbo.domain.Number)value);
        return;
    case RESOURCETYPE:
        setResourceType((String)value);
        return;
    case RESOURCEID:
        setResourceId((oracle.jbo.domain.Number)value);
        return;
    case SKILLLEVELID:
        setSkillLevelId((oracle.jbo.domain.Number)value);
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
    case SKILLTYPENAME:
        setSkillTypeName((String)value);
        return;
    case SKILLTYPEDESCRIPTION:
        setSkillTypeDescription((String)value);
        return;
    case SKILLLEVELNAME:
        setSkillLevelName((String)value);
        return;
    case SKILLLEVELDESCRIPTION:
        setSkillLevelDescription((String)value);
        return;
    case SKILLNAME:
        setSkillName((String)value);
        return;
     case SKILLREADONLY:
        // Index 35 is the only attribute that needs a Boolean; passing a String such as "Y" here
        // throws ClassCastException.
        setSkillReadOnly((Boolean)value);
        return;
    case SKILLREMOVESWITCHER:
        setSkillRemoveSwitcher((String)value);
        return;
    default:
      // Indexes this row does not define are passed on with the same value and definition, and the
      // method returns straight after.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Index 34 follows SKILLLEVELDESCRIPTION at 33, so it stays part of the gap-free 0 to 36
   * sequence even though it is declared after the dispatch methods.
   */
  public static final int SKILLNAME = 34;

  /**
   * @return SkillName
   */
  public String getSkillName() 
  {
    // Returns the String stored at index 34, or null when none is set.
    return (String)getAttributeInternal(SKILLNAME);
  }

  /**
   * @param value SkillName
   */
  public void setSkillName(String value) 
  {
    setAttributeInternal(SKILLNAME, value);
  }


  /**
   * Index 35 is the only Boolean attribute in the row; all others are Number, Date or String.
   */
  public static final int SKILLREADONLY = 35;

  /**
   * @return SkillReadOnly
   */
  public Boolean getSkillReadOnly()
  {
    // Returns a Boolean object that can be null, so unboxing it straight into a boolean would
    // throw NullPointerException for a row with no value set.
    return (Boolean) getAttributeInternal(SKILLREADONLY);
  }

   /**
    * @param pSkillReadOnly SkillReadOnly
    */
   public void setSkillReadOnly(Boolean pSkillReadOnly)
   {
      // Stores the Boolean as given, null included, at index 35.
      setAttributeInternal(SKILLREADONLY, pSkillReadOnly);
   }
   /**
    * Index 36 is the highest index in the row; both dispatch methods treat anything above it as
    * belonging to the superclass.
    */
   public static final int SKILLREMOVESWITCHER = 36;

  /**
   * @return SkillRemoveSwitcher
   */
  public String getSkillRemoveSwitcher()
  {
    // Returns the String at index 36; the cast throws ClassCastException if a non-String value was
    // stored there.
    return (String) getAttributeInternal(SKILLREMOVESWITCHER);
  }

   /**
    * @param pSkillRemoveSwitcher SkillRemoveSwitcher
    */
   public void setSkillRemoveSwitcher(String pSkillRemoveSwitcher)
   {
      // Stores the given String, or null, at index 36 through the framework like the other
      // setters.
      setAttributeInternal(SKILLREMOVESWITCHER, pSkillRemoveSwitcher);
   }
}
