package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.group.server.ResGroupMemberRoleEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * One row of the group member roles view. Every attribute is reached through a fixed index below,
 * used alike by the typed accessors and by the two by-index dispatch methods at the end of the
 * class.
 */
public class ResGroupMemberRolesVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = "$Header: ResGroupMemberRolesVORowImpl.java 120.1 2011/01/27 05:10:41 builder noship $";
  /**
   * Evaluated once when the class is initialized, so recording the version is a side effect of
   * loading the class. The literal repeats RCS_ID, and the two should stay identical.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: ResGroupMemberRolesVORowImpl.java 120.1 2011/01/27 05:10:41 builder noship $",
          "%packagename%");
  /**
   * Attribute indexes run from 0 to 34 with no gaps or repeats; each must match the position of
   * its attribute in the view object's definition, since getAttributeInternal and
   * setAttributeInternal look attributes up by position.
   */
  public static final int GROUPMEMBERID = 0;
  public static final int GROUPID = 1;
  public static final int RESOURCEID = 2;
  public static final int OBJECTVERSIONNUMBER = 3;
  public static final int ROLERELATEID = 4;
  public static final int ROLERESOURCEID = 5;
  public static final int ROLEID = 6;
  public static final int STARTDATEACTIVE = 7;
  public static final int ENDDATEACTIVE = 8;
  /**
   * A second alias for the same column name as index 3, held at its own index with its own
   * accessors.
   */
  public static final int OBJECTVERSIONNUMBER1 = 9;
  /**
   * The fifteen ATTRIBUTEn constants are contiguous: ATTRIBUTEn sits at index n + 9, so ATTRIBUTE1
   * is 10 and ATTRIBUTE15 is 24. Inserting an attribute in this block shifts every later index.
   */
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
  public static final int ROLENAME = 26;
  public static final int GROUPNAME = 27;
  public static final int CREATIONDATE = 28;
  public static final int CREATEDBY = 29;
  public static final int LASTUPDATEDBY = 30;
  public static final int LASTUPDATEDATE = 31;
  public static final int LASTUPDATELOGIN = 32;
  /**
   * The last two indexes hold the calculated attributes; 34 is the highest index with its own case
   * in the dispatch methods.
   */
  public static final int GRPMEMBREADONLY = 33;
  public static final int ROLERELREADONLY = 34;

  /**
   * This is the default constructor (do not remove).
   */
  public ResGroupMemberRolesVORowImpl()
  {
  }

  /**
   * Gets the associated entity ResGroupMemberRoleEOImpl.
   */
  public ResGroupMemberRoleEOImpl getResGroupMemberRoleEO()
  {
    // Only entity usage 0 is returned; if the view's first entity usage were of another type, this
    // cast would throw ClassCastException.
    return (ResGroupMemberRoleEOImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for GROUP_MEMBER_ID using the alias name GroupMemberId.
   * @return the GROUP_MEMBER_ID
   */
  public Number getGroupMemberId()
  {
    // Number here is oracle.jbo.domain.Number, not java.lang.Number. The cast lets null through,
    // so an unset attribute returns null; a stored value of another type throws
    // ClassCastException.
    return (Number)getAttributeInternal(GROUPMEMBERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for GROUP_MEMBER_ID using the alias name GroupMemberId.
   * @param value value to set the GROUP_MEMBER_ID
   */
  public void setGroupMemberId(Number value)
  {
    setAttributeInternal(GROUPMEMBERID, value);
  }

  /**
   * Gets the attribute value for GROUP_ID using the alias name GroupId.
   * @return the GROUP_ID
   */
  public Number getGroupId()
  {
    return (Number)getAttributeInternal(GROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for GROUP_ID using the alias name GroupId.
   * @param value value to set the GROUP_ID
   */
  public void setGroupId(Number value)
  {
    setAttributeInternal(GROUPID, value);
  }

  /**
   * Gets the attribute value for RESOURCE_ID using the alias name ResourceId.
   * @return the RESOURCE_ID
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_ID using the alias name ResourceId.
   * @param value value to set the RESOURCE_ID
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber.
   * @return the OBJECT_VERSION_NUMBER
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber.
   * @param value value to set the OBJECT_VERSION_NUMBER
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for ROLE_RELATE_ID using the alias name RoleRelateId.
   * @return the ROLE_RELATE_ID
   */
  public Number getRoleRelateId()
  {
    return (Number)getAttributeInternal(ROLERELATEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROLE_RELATE_ID using the alias name RoleRelateId.
   * @param value value to set the ROLE_RELATE_ID
   */
  public void setRoleRelateId(Number value)
  {
    setAttributeInternal(ROLERELATEID, value);
  }

  /**
   * Gets the attribute value for ROLE_RESOURCE_ID using the alias name RoleResourceId.
   * @return the ROLE_RESOURCE_ID
   */
  public Number getRoleResourceId()
  {
    return (Number)getAttributeInternal(ROLERESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROLE_RESOURCE_ID using the alias name RoleResourceId.
   * @param value value to set the ROLE_RESOURCE_ID
   */
  public void setRoleResourceId(Number value)
  {
    setAttributeInternal(ROLERESOURCEID, value);
  }

  /**
   * Gets the attribute value for ROLE_ID using the alias name RoleId.
   * @return the ROLE_ID
   */
  public Number getRoleId()
  {
    return (Number)getAttributeInternal(ROLEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROLE_ID using the alias name RoleId.
   * @param value value to set the ROLE_ID
   */
  public void setRoleId(Number value)
  {
    setAttributeInternal(ROLEID, value);
  }

  /**
   * Gets the attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   * @return the START_DATE_ACTIVE
   */
  public Date getStartDateActive()
  {
    // Date is oracle.jbo.domain.Date, not java.util.Date, so callers working with java.util types
    // must convert.
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as the attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   * @param value value to set the START_DATE_ACTIVE
   */
  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**
   * Gets the attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   * @return the END_DATE_ACTIVE
   */
  public Date getEndDateActive()
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as the attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   * @param value value to set the END_DATE_ACTIVE
   */
  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**
   * Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber1.
   * @return the OBJECT_VERSION_NUMBER
   */
  public Number getObjectVersionNumber1()
  {
    // Reads index 9, not 3, so this and getObjectVersionNumber come from different attribute
    // positions even though both carry the same column name.
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber1.
   * @param value value to set the OBJECT_VERSION_NUMBER
   */
  public void setObjectVersionNumber1(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER1, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE1.
   * @return the ATTRIBUTE1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE1.
   * @param value value to set the ATTRIBUTE1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE2.
   * @return the ATTRIBUTE2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE2.
   * @param value value to set the ATTRIBUTE2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE3.
   * @return the ATTRIBUTE3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE3.
   * @param value value to set the ATTRIBUTE3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE4.
   * @return the ATTRIBUTE4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE4.
   * @param value value to set the ATTRIBUTE4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE5.
   * @return the ATTRIBUTE5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE5.
   * @param value value to set the ATTRIBUTE5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE6.
   * @return the ATTRIBUTE6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE6.
   * @param value value to set the ATTRIBUTE6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE7.
   * @return the ATTRIBUTE7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE7.
   * @param value value to set the ATTRIBUTE7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE8.
   * @return the ATTRIBUTE8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE8.
   * @param value value to set the ATTRIBUTE8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE9.
   * @return the ATTRIBUTE9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE9.
   * @param value value to set the ATTRIBUTE9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE10.
   * @return the ATTRIBUTE10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE10.
   * @param value value to set the ATTRIBUTE10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE11.
   * @return the ATTRIBUTE11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE11.
   * @param value value to set the ATTRIBUTE11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE12.
   * @return the ATTRIBUTE12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE12.
   * @param value value to set the ATTRIBUTE12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE13.
   * @return the ATTRIBUTE13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE13.
   * @param value value to set the ATTRIBUTE13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE14.
   * @return the ATTRIBUTE14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE14.
   * @param value value to set the ATTRIBUTE14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE15.
   * @return the ATTRIBUTE15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE15.
   * @param value value to set the ATTRIBUTE15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE_CATEGORY.
   * @return the ATTRIBUTE_CATEGORY
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for ATTRIBUTE_CATEGORY.
   * @param value value to set the ATTRIBUTE_CATEGORY
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for ROLE_NAME using the alias name RoleName.
   * @return the ROLE_NAME
   */
  public String getRoleName()
  {
    return (String)getAttributeInternal(ROLENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROLE_NAME using the alias name RoleName.
   * @param value value to set the ROLE_NAME
   */
  public void setRoleName(String value)
  {
    setAttributeInternal(ROLENAME, value);
  }

  /**
   * Gets the attribute value for GROUP_NAME using the alias name GroupName.
   * @return the GROUP_NAME
   */
  public String getGroupName()
  {
    return (String)getAttributeInternal(GROUPNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for GROUP_NAME using the alias name GroupName.
   * @param value value to set the GROUP_NAME
   */
  public void setGroupName(String value)
  {
    setAttributeInternal(GROUPNAME, value);
  }

  /**
   * Gets the attribute value for CREATION_DATE using the alias name CreationDate.
   * @return the CREATION_DATE
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATION_DATE using the alias name CreationDate.
   * @param value value to set the CREATION_DATE
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for CREATED_BY using the alias name CreatedBy.
   * @return the CREATED_BY
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATED_BY using the alias name CreatedBy.
   * @param value value to set the CREATED_BY
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   * @return the LAST_UPDATED_BY
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   * @param value value to set the LAST_UPDATED_BY
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   * @return the LAST_UPDATE_DATE
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   * @param value value to set the LAST_UPDATE_DATE
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   * @return the LAST_UPDATE_LOGIN
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   * @param value value to set the LAST_UPDATE_LOGIN
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute GrpMembReadOnly.
   * @return the GrpMembReadOnly
   */
  public String getGrpMembReadOnly()
  {
    return (String)getAttributeInternal(GRPMEMBREADONLY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute GrpMembReadOnly.
   * @param value value to set the GrpMembReadOnly
   */
  public void setGrpMembReadOnly(String value)
  {
    setAttributeInternal(GRPMEMBREADONLY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RoleRelReadOnly.
   * @return the RoleRelReadOnly
   */
  public String getRoleRelReadOnly()
  {
    return (String)getAttributeInternal(ROLERELREADONLY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RoleRelReadOnly.
   * @param value value to set the RoleRelReadOnly
   */
  public void setRoleRelReadOnly(String value)
  {
    setAttributeInternal(ROLERELREADONLY, value);
  }

  /**
   * getAttrInvokeAccessor: dispatches to the typed getter for the given index.
   * @param index the index identifying the attribute
   * @param attrDef the attribute

   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Called by the framework for by-index reads. Each case must call the getter matching its
    // constant, otherwise generic access by index and typed access would return different
    // attributes.
    switch (index)
    {
      // Case labels are the static final constants above, so they are compile-time constants;
      // giving two constants the same value would stop this switch from compiling.
      case GROUPMEMBERID:
        return getGroupMemberId();
      case GROUPID:
        return getGroupId();
      case RESOURCEID:
        return getResourceId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case ROLERELATEID:
        return getRoleRelateId();
      case ROLERESOURCEID:
        return getRoleResourceId();
      case ROLEID:
        return getRoleId();
      case STARTDATEACTIVE:
        return getStartDateActive();
      case ENDDATEACTIVE:
        return getEndDateActive();
      case OBJECTVERSIONNUMBER1:
        return getObjectVersionNumber1();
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
      case ROLENAME:
        return getRoleName();
      case GROUPNAME:
        return getGroupName();
      case CREATIONDATE:
        return getCreationDate();
      case CREATEDBY:
        return getCreatedBy();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      case GRPMEMBREADONLY:
        return getGrpMembReadOnly();
      case ROLERELREADONLY:
        return getRoleRelReadOnly();
      default:
        // Any index without a case here, including ones outside 0 to 34, is passed to the
        // superclass unchanged.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: dispatches to the typed setter for the given index.
   * @param index the index identifying the attribute
   * @param value the value to set
   * @param attrDef the attribute

   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Called by the framework for by-index writes. The value arrives untyped and is cast to the
    // setter's type, so a value of the wrong type fails with ClassCastException before anything is
    // set; null passes every cast.
    switch (index)
    {
      case GROUPMEMBERID:
        setGroupMemberId((Number)value);
        // Each case ends in return; without it control would fall through into the next case and
        // also write the value to the following attribute, where that setter's cast could then
        // fail.
        return;
      case GROUPID:
        setGroupId((Number)value);
        return;
      case RESOURCEID:
        setResourceId((Number)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
        return;
      case ROLERELATEID:
        setRoleRelateId((Number)value);
        return;
      case ROLERESOURCEID:
        setRoleResourceId((Number)value);
        return;
      case ROLEID:
        setRoleId((Number)value);
        return;
      case STARTDATEACTIVE:
        // A value for index 7 must already be an oracle.jbo.domain.Date; a String holding a date
        // would throw here, since a cast does no parsing.
        setStartDateActive((Date)value);
        return;
      case ENDDATEACTIVE:
        setEndDateActive((Date)value);
        return;
      case OBJECTVERSIONNUMBER1:
        setObjectVersionNumber1((Number)value);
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
      case ROLENAME:
        setRoleName((String)value);
        return;
      case GROUPNAME:
        setGroupName((String)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case CREATEDBY:
        setCreatedBy((Number)value);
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
      case GRPMEMBREADONLY:
        setGrpMembReadOnly((String)value);
        return;
      case ROLERELREADONLY:
        setRoleRelReadOnly((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
