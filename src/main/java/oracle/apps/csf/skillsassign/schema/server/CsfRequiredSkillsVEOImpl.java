/*
 * Maps one required-skill row to typed attributes and writes it through stored-procedure calls
 * instead of the framework's own SQL. Numeric index constants name each attribute slot. The typed
 * getters and setters and the two accessor switches read and write those slots by index. When the
 * transaction posts, doDML sends the row to insertRow, updateRow or deleteRow. Each of these binds
 * the current attribute values into a callable PL/SQL block and executes it. Insert and update
 * first run validateSkill, which requires type, skill and level, and on insert also rejects a
 * duplicate combination already in the base table.
 */
package oracle.apps.csf.skillsassign.schema.server;

import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jdbc.OracleResultSet;

//
// Entity implementation class for required skills.
//
public class CsfRequiredSkillsVEOImpl extends OAEntityImpl
{

  /**
   * Attribute slot indexes, numbered 0 to 37. Each one is passed to getAttributeInternal and
   * setAttributeInternal and is also a case label in both accessor switches, so renumbering one
   * changes which slot every matching getter, setter and case reaches.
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
  /**
   * The object version number is bound in both write procedures: at position 13 on insert and at
   * position 2 on update, and in both cases it is also registered as an out parameter.
   */
  public static final int OBJECTVERSIONNUMBER = 16;
  public static final int CREATEDBY = 17;
  public static final int CREATIONDATE = 18;
  public static final int LASTUPDATEDBY = 19;
  public static final int LASTUPDATEDATE = 20;
  public static final int LASTUPDATELOGIN = 21;
  /**
   * ATTRIBUTE1 through ATTRIBUTE15 and ATTRIBUTECATEGORY hold plain strings. They are bound in the
   * same order, directly after the other columns, in both the create and update calls.
   */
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
   * The header string is passed to VersionInfo.recordClassVersion by the static initializer of the
   * next field.
   */
  public static final String RCS_ID="$Header: CsfRequiredSkillsVEOImpl.java 120.0.12020000.2 2013/01/23 05:07:47 devuser noship $";
  /**
   * Initializing this static final field makes the recording call run once, when the class is
   * initialized. The field keeps the boolean that the call returns.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.schema.server");
  /**
   * A definition cache shared by every instance. It is filled lazily by getDefinitionObject, and
   * all reads and writes go through that synchronized method.
   */
  private static OAEntityDefImpl mDefinitionObject;

  //
  // This is the default constructor
  //
  public CsfRequiredSkillsVEOImpl()
  {
  }

  //
  // Retrieves the definition object for this instance class
  //
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The lookup by full definition name runs only while the cache is empty. If findDefObject
    // returns null, the field stays null and the next call tries again.
    if (mDefinitionObject == null)
    {
      // The found definition is cast to OAEntityDefImpl so it fits the cached field's type. A
      // definition of another class would fail here with a ClassCastException.
      mDefinitionObject =(OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.skillsassign.schema.server.CsfRequiredSkillsVEO");
    }
    return mDefinitionObject;
  }
  //
  // Gets the attribute value for ROWID
  //
  public RowID getRowId1()
  {
    // The row id has a getter but no setter. setAttrInvokeAccessor has no ROWID1 case, so a write
    // by index falls to the superclass default. insertRow reads this value to fill its first bind.
    return (RowID) getAttributeInternal(ROWID1);
  }

  //
  // Gets the attribute value for column REQUIRED_SKILL_ID
  //
  public oracle.jbo.domain.Number getRequiredSkillId()
  {
    // The required skill id is the only part of the key built by createPrimaryKey. It is the first
    // bind in both the update and delete calls, and the second bind on insert.
    return (oracle.jbo.domain.Number) getAttributeInternal(REQUIREDSKILLID);
  }

  //
  // Sets the attribute value for column REQUIRED_SKILL_ID
  //
  public void setRequiredSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUIREDSKILLID, value);
  }

  //
  // Gets the attribute value for column SKILL_TYPE_ID
  //
  public oracle.jbo.domain.Number getSkillTypeId()
  {
    // validateSkill checks the skill type id first. On insert, its string form is also one of the
    // values in the duplicate query.
    return (oracle.jbo.domain.Number) getAttributeInternal(SKILLTYPEID);
  }

  //
  // Sets the attribute value for column SKILL_TYPE_ID
  //
  public void setSkillTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLTYPEID, value);
  }

  //
  // Gets the attribute value for column SKILL_ID
  //
  public oracle.jbo.domain.Number getSkillId()
  {
    // The skill id is the second mandatory value that validateSkill checks. On insert it is also
    // matched in the duplicate query.
    return (oracle.jbo.domain.Number) getAttributeInternal(SKILLID);
  }

  //
  // Sets the attribute value for column SKILL_ID
  //
  public void setSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLID, value);
  }

  //
  // Gets the attribute value for column SKILL_TYPE_NAME
  //
  public String getSkillTypeName()
  {
    return (String) getAttributeInternal(SKILLTYPENAME);
  }

  //
  // Sets the attribute value for column SKILL_TYPE_NAME
  //
  public void setSkillTypeName(String value)
  {
    setAttributeInternal(SKILLTYPENAME, value);
  }

  //
  // Gets the attribute value for column SKILL_TYPE_DESCRIPTION
  //
  public String getSkillTypeDescription()
  {
    return (String) getAttributeInternal(SKILLTYPEDESCRIPTION);
  }

  //
  // Sets the attribute value for column SKILL_TYPE_DESCRIPTION
  //
  public void setSkillTypeDescription(String value)
  {
    setAttributeInternal(SKILLTYPEDESCRIPTION, value);
  }

  //
  // Gets the attribute value for column HAS_SKILL_TYPE
  //
  public String getHasSkillType()
  {
    // On insert, the duplicate query compares this string with has_skill_type. It is also bound at
    // position 5 in both the create and update calls.
    return (String) getAttributeInternal(HASSKILLTYPE);
  }

  //
  // Sets the attribute value for column HAS_SKILL_TYPE
  //
  public void setHasSkillType(String value)
  {
    setAttributeInternal(HASSKILLTYPE, value);
  }

  //
  // Gets the attribute value for column HAS_SKILL_ID
  //
  public oracle.jbo.domain.Number getHasSkillId()
  {
    // On insert, toString of this value is bound in the duplicate query, next to the skill and
    // type ids.
    return (oracle.jbo.domain.Number) getAttributeInternal(HASSKILLID);
  }

  //
  // Sets the attribute value for column HAS_SKILL_ID
  //
  public void setHasSkillId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(HASSKILLID, value);
  }

  //
  // Gets the attribute value for column SKILL_LEVEL_ID
  //
  public oracle.jbo.domain.Number getSkillLevelId()
  {
    // The level id is the last of the three values that validateSkill requires before any write is
    // sent.
    return (oracle.jbo.domain.Number) getAttributeInternal(SKILLLEVELID);
  }

  //
  // Sets the attribute value for column SKILL_LEVEL_ID
  //
  public void setSkillLevelId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SKILLLEVELID, value);
  }

  //
  // Gets the attribute value for column SKILL_LEVEL_NAME
  //
  public String getSkillLevelName()
  {
    return (String) getAttributeInternal(SKILLLEVELNAME);
  }

  //
  // Sets the attribute value for column SKILL_LEVEL_NAME
  //
  public void setSkillLevelName(String value)
  {
    setAttributeInternal(SKILLLEVELNAME, value);
  }

  //
  // Gets the attribute value for column SKILL_LEVEL_DESCRIPTION
  //
  public String getSkillLevelDescription()
  {
    return (String) getAttributeInternal(SKILLLEVELDESCRIPTION);
  }

  //
  // Sets the attribute value for column SKILL_LEVEL_DESCRIPTION
  //
  public void setSkillLevelDescription(String value)
  {
    setAttributeInternal(SKILLLEVELDESCRIPTION, value);
  }

  //
  // Gets the attribute value for column SKILL_REQUIRED_FLAG
  //
  public String getSkillRequiredFlag()
  {
    return (String) getAttributeInternal(SKILLREQUIREDFLAG);
  }

  //
  // Sets the attribute value for column SKILL_REQUIRED_FLAG
  //
  public void setSkillRequiredFlag(String value)
  {
    setAttributeInternal(SKILLREQUIREDFLAG, value);
  }

  //
  // Gets the attribute value for column LEVEL_REQUIRED_FLAG
  //
  public String getLevelRequiredFlag()
  {
    return (String) getAttributeInternal(LEVELREQUIREDFLAG);
  }

  //
  // Sets the attribute value for column LEVEL_REQUIRED_FLAG
  //
  public void setLevelRequiredFlag(String value)
  {
    setAttributeInternal(LEVELREQUIREDFLAG, value);
  }

  //
  // Gets the attribute value for column DISABLED_FLAG
  //
  public String getDisabledFlag()
  {
    return (String) getAttributeInternal(DISABLEDFLAG);
  }

  //
  // Sets the attribute value for column DISABLED_FLAG
  //
  public void setDisabledFlag(String value)
  {
    setAttributeInternal(DISABLEDFLAG, value);
  }

  //
  // Gets the attribute value for column START_DATE_ACTIVE
  //
  public Date getStartDateActive()
  {
    // On insert, a null value here is replaced in the bind by the database's current date. On
    // update it is sent as it stands, null included.
    return (Date) getAttributeInternal(STARTDATEACTIVE);
  }

  //
  // Sets the attribute value for column START_DATE_ACTIVE
  //
  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  //
  // Gets the attribute value for column END_DATE_ACTIVE
  //
  public Date getEndDateActive()
  {
    return (Date) getAttributeInternal(ENDDATEACTIVE);
  }

  //
  // Sets the attribute value for column END_DATE_ACTIVE
  //
  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  //
  // Gets the attribute value for column OBJECT_VERSION_NUMBER
  //
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    // Read when binding both write calls. No code shown here reads a returned version back into
    // the row.
    return (oracle.jbo.domain.Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  //
  // Sets the attribute value for column OBJECT_VERSION_NUMBER
  //
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  //
  // Gets the attribute value for column CREATED_BY
  //
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
  }

  //
  // Sets the attribute value for column CREATED_BY
  //
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  //
  // Gets the attribute value for column CREATION_DATE
  //
  public Date getCreationDate()
  {
    return (Date) getAttributeInternal(CREATIONDATE);
  }

  //
  // Sets the attribute value for column CREATION_DATE
  //
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  //
  // Gets the attribute value for column LAST_UPDATED_BY
  //
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
  }

  //
  // Sets the attribute value for column LAST_UPDATED_BY
  //
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  //
  // Gets the attribute value for column LAST_UPDATE_DATE
  //
  public Date getLastUpdateDate()
  {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }

  //
  // Sets the attribute value for column LAST_UPDATE_DATE
  //
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  //
  // Gets the attribute value for column LAST_UPDATE_LOGIN
  //
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
  }

  //
  // Sets the attribute value for column LAST_UPDATE_LOGIN
  //
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE1
  //
  public String getAttribute1()
  {
    return (String) getAttributeInternal(ATTRIBUTE1);
  }

  //
  // Sets the attribute value for column ATTRIBUTE1
  //
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE2
  //
  public String getAttribute2()
  {
    return (String) getAttributeInternal(ATTRIBUTE2);
  }

  //
  // Sets the attribute value for column ATTRIBUTE2
  //
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE3
  //
  public String getAttribute3()
  {
    return (String) getAttributeInternal(ATTRIBUTE3);
  }

  //
  // Sets the attribute value for column ATTRIBUTE3
  //
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE4
  //
  public String getAttribute4()
  {
    return (String) getAttributeInternal(ATTRIBUTE4);
  }

  //
  // Sets the attribute value for column ATTRIBUTE4
  //
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE5
  //
  public String getAttribute5()
  {
    return (String) getAttributeInternal(ATTRIBUTE5);
  }

  //
  // Sets the attribute value for column ATTRIBUTE5
  //
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE6
  //
  public String getAttribute6()
  {
    return (String) getAttributeInternal(ATTRIBUTE6);
  }

  //
  // Sets the attribute value for column ATTRIBUTE6
  //
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE7
  //
  public String getAttribute7()
  {
    return (String) getAttributeInternal(ATTRIBUTE7);
  }

  //
  // Sets the attribute value for column ATTRIBUTE7
  //
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE8
  //
  public String getAttribute8()
  {
    return (String) getAttributeInternal(ATTRIBUTE8);
  }

  //
  // Sets the attribute value for column ATTRIBUTE8
  //
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE9
  //
  public String getAttribute9()
  {
    return (String) getAttributeInternal(ATTRIBUTE9);
  }

  //
  // Sets the attribute value for column ATTRIBUTE9
  //
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE10
  //
  public String getAttribute10()
  {
    return (String) getAttributeInternal(ATTRIBUTE10);
  }

  //
  // Sets the attribute value for column ATTRIBUTE10
  //
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE11
  //
  public String getAttribute11()
  {
    return (String) getAttributeInternal(ATTRIBUTE11);
  }

  //
  // Sets the attribute value for column ATTRIBUTE11
  //
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE12
  //
  public String getAttribute12()
  {
    return (String) getAttributeInternal(ATTRIBUTE12);
  }

  //
  // Sets the attribute value for column ATTRIBUTE12
  //
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE13
  //
  public String getAttribute13()
  {
    return (String) getAttributeInternal(ATTRIBUTE13);
  }

  //
  // Sets the attribute value for column ATTRIBUTE13
  //
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE14
  //
  public String getAttribute14()
  {
    return (String) getAttributeInternal(ATTRIBUTE14);
  }

  //
  // Sets the attribute value for column ATTRIBUTE14
  //
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE15
  //
  public String getAttribute15()
  {
    return (String) getAttributeInternal(ATTRIBUTE15);
  }

  //
  // Sets the attribute value for column ATTRIBUTE15
  //
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  //
  // Gets the attribute value for column ATTRIBUTE_CATEGORY
  //
  public String getAttributeCategory()
  {
    return (String) getAttributeInternal(ATTRIBUTECATEGORY);
  }

  //
  // Sets the attribute value for column ATTRIBUTE_CATEGORY
  //
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  //
  // getAttrInvokeAccessor: generated method. Do not modify.
  //
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches by slot index to the matching typed getter, so a read by index runs the same code
    // as a direct call. For example, index 3 returns getSkillId().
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
      default:
        // Any index outside 0 to 37 is handled by the superclass implementation.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  //
  // setAttrInvokeAccessor: generated method. Do not modify.
  //
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches by slot index to the matching typed setter. It casts the untyped value to the
    // type that setter takes, for example index 14 casts to Date and calls setStartDateActive.
    switch (index)
    {
      case REQUIREDSKILLID:
        // A value of the wrong runtime type fails here with a ClassCastException, before
        // setAttributeInternal is reached.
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
      default:
        // This also covers ROWID1, which has no case of its own, along with any unknown index.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }


  /**
   * Sends each posted operation to the procedure-based writer for that operation. The superclass
   * doDML is never called, so the row reaches the database only through the package calls below.
   * Any exception, including an OAException from validation, is rewrapped into a new OAException
   * that carries only its message.
   */
  public void doDML(int operation, TransactionEvent e) {

    try {

      // Insert is tested on its own. The update/delete test below is a separate chain, so for an
      // insert it simply matches nothing.
      if (operation == DML_INSERT) {

        insertRow(this);

      }

      // When the operation is neither insert, update nor delete, none of the three writers run and
      // the method returns without doing anything.
      if (operation == DML_UPDATE) {

        updateRow(this);

      } else if (operation == DML_DELETE) {

        deleteRow(this);

      }

    } catch(Exception exc) {

      // Only the message text is kept. The original exception's type and stack trace are not
      // carried into the new OAException.
      throw new OAException(exc.getMessage());

    }

  }

  /**
   * Validates the row, then calls the create procedure with 29 positional binds taken from the
   * current attribute values. The statement is closed in the finally block on every path. An
   * SQLException becomes an OAException with its message. A validation failure is thrown before
   * any statement exists, so the finally block then sees a null statement and skips the close.
   */
  public void insertRow(CsfRequiredSkillsVEOImpl rec) {

       oracle.jdbc.OracleCallableStatement stmt=null;

       String strRowId;
       Date currDate;
       try {

          // Validation runs before the statement is created. Because the "DML_INSERT" tag is
          // passed, the duplicate query runs as well as the mandatory checks.
          validateSkill("DML_INSERT");

          // The bind numbers :1 to :29 map one-to-one to the set calls below. Adding or reordering
          // a named argument means renumbering every bind that follows it.
          stmt = (oracle.jdbc.OracleCallableStatement)rec.getOADBTransaction().createCallableStatement(
               "begin csf_skills_pkg.create_required_skill\n"
             + "         ( x_rowid                 => :1\n"
             + "         , x_required_skill_id     => :2\n"
             + "         , x_skill_type_id         => :3\n"
             + "         , x_skill_id              => :4\n"
             + "         , x_has_skill_type        => :5\n"
             + "         , x_has_skill_id          => :6\n"
             + "         , x_skill_level_id        => :7\n"
             + "         , x_skill_required_flag   => :8\n"
             + "         , x_level_required_flag   => :9\n"
             + "         , x_disabled_flag         => :10\n"
             + "         , x_start_date_active     => :11\n"
             + "         , x_end_date_active       => :12\n"
             + "         , x_object_version_number => :13\n"
             + "         , x_attribute1            => :14\n"
             + "         , x_attribute2            => :15\n"
             + "         , x_attribute3            => :16\n"
             + "         , x_attribute4            => :17\n"
             + "         , x_attribute5            => :18\n"
             + "         , x_attribute6            => :19\n"
             + "         , x_attribute7            => :20\n"
             + "         , x_attribute8            => :21\n"
             + "         , x_attribute9            => :22\n"
             + "         , x_attribute10           => :23\n"
             + "         , x_attribute11           => :24\n"
             + "         , x_attribute12           => :25\n"
             + "         , x_attribute13           => :26\n"
             + "         , x_attribute14           => :27\n"
             + "         , x_attribute15           => :28\n"
             + "         , x_attribute_category    => :29);"
             + "end;"
            ,1
            );

          // A row with no row id binds null at position 1. Otherwise its string form is sent.
          strRowId   = null;
          if (getRowId1() != null) {
               strRowId  = getRowId1().toString();
          }

          //current date
          currDate  = getOADBTransaction().getCurrentDBDate();

          // The binds follow the procedure's argument order. Number attributes go through
          // setNUMBER, flags and descriptive attributes through setString, and dates through
          // setDATE.
          stmt.setString(1, strRowId);
          stmt.setNUMBER(2, getRequiredSkillId());
          stmt.setNUMBER(3, getSkillTypeId());
          stmt.setNUMBER(4, getSkillId());
          stmt.setString(5, getHasSkillType());
          stmt.setNUMBER(6, getHasSkillId());
          stmt.setNUMBER(7, getSkillLevelId());
          stmt.setString(8, getSkillRequiredFlag());
          stmt.setString(9, getLevelRequiredFlag());
          stmt.setString(10, getDisabledFlag());
          // The start date sent on insert is the entity's StartDateActive, or the database's
          // current date from just above when none is set.
          stmt.setDATE(11, getStartDateActive() != null ? getStartDateActive() : currDate);
          stmt.setDATE(12, getEndDateActive());
          stmt.setNUMBER(13, getObjectVersionNumber());
          stmt.setString(14, getAttribute1());
          stmt.setString(15, getAttribute2());
          stmt.setString(16, getAttribute3());
          stmt.setString(17, getAttribute4());
          stmt.setString(18, getAttribute5());
          stmt.setString(19, getAttribute6());
          stmt.setString(20, getAttribute7());
          stmt.setString(21, getAttribute8());
          stmt.setString(22, getAttribute9());
          stmt.setString(23, getAttribute10());
          stmt.setString(24, getAttribute11());
          stmt.setString(25, getAttribute12());
          stmt.setString(26, getAttribute13());
          stmt.setString(27, getAttribute14());
          stmt.setString(28, getAttribute15());
          stmt.setString(29, getAttributeCategory());

          // Positions 1, 2 and 13 are registered as out parameters, so the procedure can write
          // values back to the row id, required skill id and version number binds.
          stmt.registerOutParameter(1, Types.VARCHAR);
          stmt.registerOutParameter(2, Types.NUMERIC );
          stmt.registerOutParameter(13, Types.NUMERIC );

          // This single execute both writes the row and fills the registered out parameters.
          stmt.execute();

       } catch(SQLException exc) {

          // Only SQLException is caught here. An OAException from validateSkill passes through
          // unchanged up to doDML.
          throw new OAException(exc.getMessage());

       } finally {

         // A failure to close is swallowed, so it never replaces the exception already on its way
         // out of the try block.
         try {
              if (stmt!= null) {
                    stmt.close();
               }
         } catch (SQLException ee) { }

       }
   }

   /**
    * Validates the mandatory values, then calls the update procedure. The required skill id and
    * version number are bound first, and the remaining columns follow in the procedure's order.
    * There is no row id bind, and the start date is sent without the insert's current-date
    * fallback.
    */
   public void updateRow(CsfRequiredSkillsVEOImpl rec) {

        oracle.jdbc.OracleCallableStatement stmt=null;
        try {

           // The "DML_UPDATE" tag runs only the three mandatory checks. The duplicate query is
           // skipped, so changing a row's combination is not checked against existing rows.
           validateSkill("DML_UPDATE");

           stmt = (oracle.jdbc.OracleCallableStatement)rec.getOADBTransaction().createCallableStatement(
                "begin csf_skills_pkg.update_required_skill\n"
              + "  ( x_required_skill_id   => :1\n"
              + "  , x_object_version_number => :2\n"
              + "  , x_skill_type_id       => :3\n"
              + "  , x_skill_id            => :4\n"
              + "  , x_has_skill_type      => :5\n"
              + "  , x_has_skill_id        => :6\n"
              + "  , x_skill_level_id      => :7\n"
              + "  , x_skill_required_flag => :8\n"
              + "  , x_level_required_flag => :9\n"
              + "  , x_disabled_flag       => :10\n"
              + "  , x_start_date_active   => :11\n"
              + "  , x_end_date_active     => :12\n"
              + "  , x_attribute1          => :13\n"
              + "  , x_attribute2          => :14\n"
              + "  , x_attribute3          => :15\n"
              + "  , x_attribute4          => :16\n"
              + "  , x_attribute5          => :17\n"
              + "  , x_attribute6          => :18\n"
              + "  , x_attribute7          => :19\n"
              + "  , x_attribute8          => :20\n"
              + "  , x_attribute9          => :21\n"
              + "  , x_attribute10         => :22\n"
              + "  , x_attribute11         => :23\n"
              + "  , x_attribute12         => :24\n"
              + "  , x_attribute13         => :25\n"
              + "  , x_attribute14         => :26\n"
              + "  , x_attribute15         => :27\n"
              + "  , x_attribute_category  => :28 );"
              + "end;"
              ,1);

           // The id and version number go to positions 1 and 2. Every later attribute is therefore
           // one position lower than in the insert call, for example attribute1 is 13 here and 14
           // on insert.
           stmt.setNUMBER(1, getRequiredSkillId());
           stmt.setNUMBER(2, getObjectVersionNumber());
           stmt.setNUMBER(3, getSkillTypeId());
           stmt.setNUMBER(4, getSkillId());
           stmt.setString(5, getHasSkillType());
           stmt.setNUMBER(6, getHasSkillId());
           stmt.setNUMBER(7, getSkillLevelId());
           stmt.setString(8, getSkillRequiredFlag());
           stmt.setString(9, getLevelRequiredFlag());
           stmt.setString(10, getDisabledFlag());
           stmt.setDATE(11, getStartDateActive());
           stmt.setDATE(12, getEndDateActive());
           stmt.setString(13, getAttribute1());
           stmt.setString(14, getAttribute2());
           stmt.setString(15, getAttribute3());
           stmt.setString(16, getAttribute4());
           stmt.setString(17, getAttribute5());
           stmt.setString(18, getAttribute6());
           stmt.setString(19, getAttribute7());
           stmt.setString(20, getAttribute8());
           stmt.setString(21, getAttribute9());
           stmt.setString(22, getAttribute10());
           stmt.setString(23, getAttribute11());
           stmt.setString(24, getAttribute12());
           stmt.setString(25, getAttribute13());
           stmt.setString(26, getAttribute14());
           stmt.setString(27, getAttribute15());
           stmt.setString(28, getAttributeCategory());

           // Only the version number position is registered as out, so the procedure can write a
           // new version number into that bind.
           stmt.registerOutParameter(2, Types.NUMERIC );

           stmt.execute();

        } catch(SQLException exc) {

           throw new OAException(exc.getMessage());

        } finally {

          try {
               if (stmt!= null) {
                     stmt.close();
                }
          } catch (SQLException ee) { }

        }
   }

   /**
    * Calls the delete procedure with the required skill id alone. No validation runs first, so a
    * row can be deleted even when its type, skill or level is null.
    */
   public void deleteRow(CsfRequiredSkillsVEOImpl rec) {

        oracle.jdbc.OracleCallableStatement stmt=null;
        try {

           // The block has a single bind, so only the required skill id decides which row the
           // package deletes.
           stmt = (oracle.jdbc.OracleCallableStatement)rec.getOADBTransaction().createCallableStatement(
                "begin csf_skills_pkg.delete_required_skill(x_required_skill_id => :1 );"
              + "end; "
              , 1);

           // A null id is bound as null and passed to the procedure as it is.
           stmt.setNUMBER(1, getRequiredSkillId());

           stmt.execute();

        } catch(SQLException exc) {

           throw new OAException(exc.getMessage());

        } finally {

          try {
               if (stmt!= null) {
                     stmt.close();
                }
          } catch (SQLException ee) { }

        }

   }

   /**
    * Throws an OAException whose text is a CSF message looked up through the transaction. The
    * first null among type, skill and level decides which message is used. For example, with a
    * type set but both skill and level null, the message is CSF_SKILL_NAME_MAND. Only an oper
    * equal to "DML_INSERT" adds the duplicate lookup.
    */
   private void validateSkill(String oper) {

      String mesg;
      // The order of these checks sets the precedence. A row missing all three values reports only
      // the skill type message.
      if(this.getSkillTypeId() == null) {
          mesg  = this.getOADBTransaction().getMessage("CSF", "CSF_SKILL_TYPE_MAND", null);
          throw new OAException(mesg);
      }
      if(this.getSkillId() == null) {
          mesg  = this.getOADBTransaction().getMessage("CSF", "CSF_SKILL_NAME_MAND", null);
          throw new OAException(mesg);
      }
      if(this.getSkillLevelId() == null) {
          mesg  = this.getOADBTransaction().getMessage("CSF", "CSF_SKILL_LEVEL_MAND", null);
          throw new OAException(mesg);
      }
      // The tag is compared with equals, so only the exact string "DML_INSERT" runs the duplicate
      // query. Any other tag returns after the mandatory checks.
      if(oper.equals("DML_INSERT")) {
         oracle.jdbc.OraclePreparedStatement stmt=null;
         try {

            // Looks for any existing row with the same skill, skill type, has-skill type and
            // has-skill id. All four conditions must match, and "select 1" means only the presence
            // of a row matters.
            stmt = (oracle.jdbc.OraclePreparedStatement)this.getOADBTransaction().createPreparedStatement(
               "select 1 \n"
             + "from csf_required_skills_b\n"
             + "where skill_id       = :1\n"
             + "and   skill_type_id  = :2\n"
             + "and   has_skill_type = :3\n"
             + "and   has_skill_id   = :4", 1);
            // The numeric ids are bound as their string forms. For example, a skill id of 42 is
            // sent as "42" and compared with the skill_id column.
            stmt.setString(1,this.getSkillId().toString());
            stmt.setString(2,this.getSkillTypeId().toString());
            stmt.setString(3,this.getHasSkillType());
            stmt.setString(4,this.getHasSkillId().toString());
            // next() is true when at least one matching row exists. So one existing match is
            // enough to reject the insert, and zero matches lets it continue.
            boolean result =  ((OracleResultSet) stmt.executeQuery()).next();
            if(result == true) {
                mesg  = this.getOADBTransaction().getMessage("CSF", "CSF_DUPLICATE_RECORD", null);
                // This duplicate error is raised inside the try block, but it is an OAException
                // rather than an SQLException, so it passes the catch below untouched. The finally
                // block still closes the statement.
                throw new OAException(mesg);
            }

         } catch(SQLException exc) {

             // A database error during the lookup is rethrown as an OAException that carries only
             // its message.
             throw new OAException(exc.getMessage());

         } finally {
           try {
              if (stmt!= null) {
                   stmt.close();
              }
           } catch (SQLException ee) { }

         }

      }
    }
    /**
     * Creates Key object
     * @param requiredSkillId
     * @return Key
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number requiredSkillId) {
        // Wraps the single id in a one-element Key. This matches the one key attribute that
        // updateRow and deleteRow bind first. A null id still produces a Key that holds null.
        return new Key(new Object[]{requiredSkillId});
    }
    
}
