package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.role.server.ResRoleRelationEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row over the ResRoleRelationEO entity. Each index constant below is the attribute's
 * position in the view definition. The typed accessors and both dispatch methods reach attributes
 * only through these numbers, so the values must match that definition. The indices run without
 * gaps from 0 for RoleRelateId to 35 for RoleTypeCode.
 */
public class ResRoleRelationsVORowImpl extends OAViewRowImpl 
{
  /**
   * The first attribute, at index 0. Renumbering any constant without changing the view definition
   * makes every typed accessor read and write a different attribute.
   */
  public static final int ROLERELATEID = 0;

  public static final String RCS_ID = "$Header: ResRoleRelationsVORowImpl.java 120.1 2011/01/27 05:09:13 devuser noship $";

  /**
   * Evaluated once during class initialization, so the header string is registered with
   * VersionInfo when the class is first loaded, not when a row is created. The second argument is
   * passed exactly as written.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public static final int ROLERESOURCETYPE = 1;

  public static final int ROLERESOURCEID = 2;

  public static final int ROLEID = 3;

  public static final int STARTDATEACTIVE = 4;

  public static final int ENDDATEACTIVE = 5;

  public static final int DELETEFLAG = 6;

  public static final int OBJECTVERSIONNUMBER = 7;

  public static final int CREATEDBY = 8;

  public static final int CREATIONDATE = 9;

  public static final int LASTUPDATEDBY = 10;

  public static final int LASTUPDATEDATE = 11;

  public static final int LASTUPDATELOGIN = 12;

  public static final int ATTRIBUTE1 = 13;

  public static final int ATTRIBUTE2 = 14;

  public static final int ATTRIBUTE3 = 15;

  public static final int ATTRIBUTE4 = 16;

  public static final int ATTRIBUTE5 = 17;

  public static final int ATTRIBUTE6 = 18;

  public static final int ATTRIBUTE7 = 19;

  public static final int ATTRIBUTE8 = 20;

  public static final int ATTRIBUTE9 = 21;

  public static final int ATTRIBUTE10 = 22;

  public static final int ATTRIBUTE11 = 23;

  public static final int ATTRIBUTE12 = 24;

  public static final int ATTRIBUTE13 = 25;

  public static final int ATTRIBUTE14 = 26;

  public static final int ATTRIBUTE15 = 27;

  public static final int ATTRIBUTECATEGORY = 28;

  public static final int SECURITYGROUPID = 29;

  public static final int ACTIVEFLAG = 30;

  public static final int ROLENAME = 31;

  public static final int ROLETYPE = 32;

  public static final int ROLETYPEREADONLY = 33;

  public static final int ROLENAMEREADONLY = 34;

  public static final int ROLETYPECODE = 35;

  public ResRoleRelationsVORowImpl()
  {
  }

  /**
   * Gets ResRoleRelation entity object.
   */
  public ResRoleRelationEOImpl getResRoleRelationEO()
  {
    // Expects the view's first entity usage to be ResRoleRelationEOImpl. If the definition puts
    // another entity at position 0, the cast throws ClassCastException.
    return (ResRoleRelationEOImpl) getEntity(0);
  }

  /**
   * Gets the attribute value for ROLE_RELATE_ID using the alias name RoleRelateId.
   */
  public oracle.jbo.domain.Number getRoleRelateId()
  {
    // The stored value is cast to oracle.jbo.domain.Number, not java.lang.Number. A stored value
    // of another type fails the cast, and a null value passes through it unchanged.
    return (oracle.jbo.domain.Number) getAttributeInternal(ROLERELATEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ROLE_RELATE_ID using the alias name RoleRelateId.
   */
  public void setRoleRelateId(oracle.jbo.domain.Number value)
  {
    // Writes through setAttributeInternal, not setAttribute, so the call does not loop back into
    // setAttrInvokeAccessor, which itself calls this setter.
    setAttributeInternal(ROLERELATEID, value);
  }

  /**
   * Gets the attribute value for ROLE_RESOURCE_TYPE using the alias name RoleResourceType.
   */
  public String getRoleResourceType()
  {
    return (String) getAttributeInternal(ROLERESOURCETYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for ROLE_RESOURCE_TYPE using the alias name RoleResourceType.
   */
  public void setRoleResourceType(String value)
  {
    setAttributeInternal(ROLERESOURCETYPE, value);
  }

  /**
   * Gets the attribute value for ROLE_RESOURCE_ID using the alias name RoleResourceId.
   */
  public oracle.jbo.domain.Number getRoleResourceId()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(ROLERESOURCEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ROLE_RESOURCE_ID using the alias name RoleResourceId.
   */
  public void setRoleResourceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROLERESOURCEID, value);
  }

  /**
   * Gets the attribute value for ROLE_ID using the alias name RoleId.
   */
  public oracle.jbo.domain.Number getRoleId()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(ROLEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ROLE_ID using the alias name RoleId.
   */
  public void setRoleId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROLEID, value);
  }

  /**
   * Gets the attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   */
  public Date getStartDateActive()
  {
    // Returns oracle.jbo.domain.Date as imported at the top; callers expecting java.util.Date must
    // convert.
    return (Date) getAttributeInternal(STARTDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   */
  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**
   * Gets the attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   */
  public Date getEndDateActive()
  {
    return (Date) getAttributeInternal(ENDDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   */
  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**
   * Gets the attribute value for DELETE_FLAG using the alias name DeleteFlag.
   */
  public String getDeleteFlag()
  {
    return (String) getAttributeInternal(DELETEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for DELETE_FLAG using the alias name DeleteFlag.
   */
  public void setDeleteFlag(String value)
  {
    setAttributeInternal(DELETEFLAG, value);
  }

  /**
   * Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber.
   */
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber.
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for CREATED_BY using the alias name CreatedBy.
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy.
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CREATION_DATE using the alias name CreationDate.
   */
  public Date getCreationDate()
  {
    return (Date) getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate.
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   */
  public Date getLastUpdateDate()
  {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1.
   */
  public String getAttribute1()
  {
    return (String) getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE1 using the alias name Attribute1.
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2.
   */
  public String getAttribute2()
  {
    return (String) getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE2 using the alias name Attribute2.
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3.
   */
  public String getAttribute3()
  {
    return (String) getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE3 using the alias name Attribute3.
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4.
   */
  public String getAttribute4()
  {
    return (String) getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE4 using the alias name Attribute4.
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5.
   */
  public String getAttribute5()
  {
    return (String) getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE5 using the alias name Attribute5.
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6.
   */
  public String getAttribute6()
  {
    return (String) getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE6 using the alias name Attribute6.
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7.
   */
  public String getAttribute7()
  {
    return (String) getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE7 using the alias name Attribute7.
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8.
   */
  public String getAttribute8()
  {
    return (String) getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE8 using the alias name Attribute8.
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9.
   */
  public String getAttribute9()
  {
    return (String) getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE9 using the alias name Attribute9.
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10.
   */
  public String getAttribute10()
  {
    return (String) getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE10 using the alias name Attribute10.
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11.
   */
  public String getAttribute11()
  {
    return (String) getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE11 using the alias name Attribute11.
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12.
   */
  public String getAttribute12()
  {
    return (String) getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE12 using the alias name Attribute12.
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13.
   */
  public String getAttribute13()
  {
    return (String) getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE13 using the alias name Attribute13.
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14.
   */
  public String getAttribute14()
  {
    return (String) getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE14 using the alias name Attribute14.
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15.
   */
  public String getAttribute15()
  {
    return (String) getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE15 using the alias name Attribute15.
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
   */
  public String getAttributeCategory()
  {
    return (String) getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId.
   */
  public oracle.jbo.domain.Number getSecurityGroupId()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId.
   */
  public void setSecurityGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ActiveFlag.
   */
  public String getActiveFlag()
  {
    // From index 30 on, the Javadoc marks the attributes as calculated. They are still read and
    // written through getAttributeInternal and setAttributeInternal by index, so the same
    // numbering rules apply.
    return (String) getAttributeInternal(ACTIVEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute ActiveFlag.
   */
  public void setActiveFlag(String value)
  {
    setAttributeInternal(ACTIVEFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RoleName.
   */
  public String getRoleName()
  {
    return (String) getAttributeInternal(ROLENAME);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute RoleName.
   */
  public void setRoleName(String value)
  {
    setAttributeInternal(ROLENAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RoleType.
   */
  public String getRoleType()
  {
    return (String) getAttributeInternal(ROLETYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute RoleType.
   */
  public void setRoleType(String value)
  {
    setAttributeInternal(ROLETYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RoleTypeCode.
   */
  public String getRoleTypeCode()
  {
    return (String) getAttributeInternal(ROLETYPECODE);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute RoleTypeCode.
   */
  public void setRoleTypeCode(String value)
  {
    setAttributeInternal(ROLETYPECODE, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Used to get the value of attribute #index.
   * @param index the index identifying the attribute
   * @param attrDef the attribute definition object
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Maps an index to its typed getter. Every index from 0 to 35 has a case, and any other index
    // goes to the superclass. A constant added without a matching case here is never served by
    // this class's getter.
    switch (index)
    {
      case ROLERELATEID:
        return getRoleRelateId();
      case ROLERESOURCETYPE:
        return getRoleResourceType();
      case ROLERESOURCEID:
        return getRoleResourceId();
      case ROLEID:
        return getRoleId();
      case STARTDATEACTIVE:
        return getStartDateActive();
      case ENDDATEACTIVE:
        return getEndDateActive();
      case DELETEFLAG:
        return getDeleteFlag();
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
      case SECURITYGROUPID:
        return getSecurityGroupId();
      case ACTIVEFLAG:
        return getActiveFlag();
      case ROLENAME:
        return getRoleName();
      case ROLETYPE:
        return getRoleType();
      // RoleTypeReadOnly and RoleNameReadOnly hold indices 33 and 34, ahead of RoleTypeCode at 35.
      // Their accessors are declared at the end of the class, but the case order follows the index
      // values, not the declaration order.
      case ROLETYPEREADONLY:
        return getRoleTypeReadOnly();
      case ROLENAMEREADONLY:
        return getRoleNameReadOnly();
      case ROLETYPECODE:
        return getRoleTypeCode();
      default:
        // Hands any index this class does not define to the superclass unchanged.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Used to set the value of attribute #index.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute definition object
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Counterpart of the getter dispatch. Each case casts the incoming Object to the attribute's
    // declared type before calling the setter. A value of another type fails with
    // ClassCastException, while null passes the cast and reaches the setter. Indices outside 0 to
    // 35 go to the superclass.
    switch (index)
    {
      case ROLERELATEID:
        // Number is written out in full in every cast because the class does not import it. A
        // plain Number would resolve to java.lang.Number and would not compile against the
        // setter's oracle.jbo.domain.Number parameter.
        setRoleRelateId((oracle.jbo.domain.Number) value);
        return;
      case ROLERESOURCETYPE:
        setRoleResourceType((String) value);
        return;
      case ROLERESOURCEID:
        setRoleResourceId((oracle.jbo.domain.Number) value);
        return;
      case ROLEID:
        setRoleId((oracle.jbo.domain.Number) value);
        return;
      case STARTDATEACTIVE:
        // The cast target is the imported oracle.jbo.domain.Date, so a java.util.Date value fails
        // here with ClassCastException.
        setStartDateActive((Date) value);
        return;
      case ENDDATEACTIVE:
        setEndDateActive((Date) value);
        return;
      case DELETEFLAG:
        setDeleteFlag((String) value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((oracle.jbo.domain.Number) value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number) value);
        return;
      case CREATIONDATE:
        setCreationDate((Date) value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number) value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date) value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((oracle.jbo.domain.Number) value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String) value);
        return;
      case ATTRIBUTE2:
        setAttribute2((String) value);
        return;
      case ATTRIBUTE3:
        setAttribute3((String) value);
        return;
      case ATTRIBUTE4:
        setAttribute4((String) value);
        return;
      case ATTRIBUTE5:
        setAttribute5((String) value);
        return;
      case ATTRIBUTE6:
        setAttribute6((String) value);
        return;
      case ATTRIBUTE7:
        setAttribute7((String) value);
        return;
      case ATTRIBUTE8:
        setAttribute8((String) value);
        return;
      case ATTRIBUTE9:
        setAttribute9((String) value);
        return;
      case ATTRIBUTE10:
        setAttribute10((String) value);
        return;
      case ATTRIBUTE11:
        setAttribute11((String) value);
        return;
      case ATTRIBUTE12:
        setAttribute12((String) value);
        return;
      case ATTRIBUTE13:
        setAttribute13((String) value);
        return;
      case ATTRIBUTE14:
        setAttribute14((String) value);
        return;
      case ATTRIBUTE15:
        setAttribute15((String) value);
        return;
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String) value);
        return;
      case SECURITYGROUPID:
        setSecurityGroupId((oracle.jbo.domain.Number) value);
        return;
      case ACTIVEFLAG:
        setActiveFlag((String) value);
        return;
      case ROLENAME:
        setRoleName((String) value);
        return;
      case ROLETYPE:
        setRoleType((String) value);
        return;
      case ROLETYPEREADONLY:
        setRoleTypeReadOnly((String) value);
        return;
      case ROLENAMEREADONLY:
        setRoleNameReadOnly((String) value);
        return;
      case ROLETYPECODE:
        setRoleTypeCode((String) value);
        return;
      default:
        // Any index not listed above is left to the superclass, which receives the value uncast.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the calculated attribute RoleTypeReadOnly.
   */
  public String getRoleTypeReadOnly()
  {
    // Index 33. Although declared after the dispatch methods, it is reached through the
    // ROLETYPEREADONLY case above.
    return (String) getAttributeInternal(ROLETYPEREADONLY);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute RoleTypeReadOnly.
   */
  public void setRoleTypeReadOnly(String value)
  {
    setAttributeInternal(ROLETYPEREADONLY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RoleNameReadOnly.
   */
  public String getRoleNameReadOnly()
  {
    // Index 34, reached through the ROLENAMEREADONLY case in both dispatch methods.
    return (String) getAttributeInternal(ROLENAMEREADONLY);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute RoleNameReadOnly.
   */
  public void setRoleNameReadOnly(String value)
  {
    setAttributeInternal(ROLENAMEREADONLY, value);
  }
}
