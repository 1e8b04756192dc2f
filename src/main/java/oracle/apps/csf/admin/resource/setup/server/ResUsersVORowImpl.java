package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.user.server.UserEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Typed row for the user view object. Each accessor reads or writes one attribute by its index.
 */
public class ResUsersVORowImpl extends OAViewRowImpl 
{

  /**
   * Each index is the attribute's position in the view definition. Renumbering one means changing
   * both switch methods and the definition together.
   */
  public static final int USERID = 0;
  public static final int USERNAME = 1;
  public static final int LASTUPDATEDATE = 2;
  public static final int LASTUPDATEDBY = 3;
  public static final int CREATIONDATE = 4;
  public static final int CREATEDBY = 5;
  public static final int LASTUPDATELOGIN = 6;
  public static final int ENCRYPTEDFOUNDATIONPASSWORD = 7;
  public static final int ENCRYPTEDUSERPASSWORD = 8;
  public static final int SESSIONNUMBER = 9;
  public static final int STARTDATE = 10;
  public static final int ENDDATE = 11;
  public static final int DESCRIPTION = 12;
  public static final int LASTLOGONDATE = 13;
  public static final int PASSWORDDATE = 14;
  public static final int PASSWORDACCESSESLEFT = 15;
  public static final int PASSWORDLIFESPANACCESSES = 16;
  public static final int PASSWORDLIFESPANDAYS = 17;
  public static final int EMPLOYEEID = 18;
  public static final int EMAILADDRESS = 19;
  public static final int FAX = 20;
  public static final int CUSTOMERID = 21;
  public static final int SUPPLIERID = 22;
  public static final int WEBPASSWORD = 23;
  public static final int SECURITYGROUPID = 24;
  public static final int USERGUID = 25;
  public static final int GCNCODECOMBINATIONID = 26;
  public static final int PERSONPARTYID = 27;
  public static final int USERPSWDTRANSIENT = 28;
  public static final int USERCNFRMPSWDTRANSIENT = 29;
  /**
   * ROWID has a getter but no setter, and the setter switch has no ROWID case, so writes by index
   * fall through to the superclass.
   */
  public static final int ROWID = 30;
  /**
   * PSWDEXPTYPE and USERNAMEREADONLY come after ROWID, and their accessors are at the end of the
   * class.
   */
  public static final int PSWDEXPTYPE = 31;  
  public static final int USERNAMEREADONLY = 32;  

  public static final String RCS_ID="$Header: ResUsersVORowImpl.java 120.1 2011/03/07 06:56:29 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   *
   * This is the default constructor (do not remove)
   */
  public ResUsersVORowImpl()
  {
  }

  /**
   *Gets the UserEO entity object.
   */
  public UserEOImpl getUserEO()
  {
    // Index 0 is the first entity usage of this view row, read as UserEOImpl.
    return (UserEOImpl)getEntity(0);
  }

  /**
   *Gets the attribute value for USER_ID, using the alias name UserId
   */
  public Number getUserId()
  {
    // Returns null while the attribute is unset. Number here is oracle.jbo.domain.Number, not
    // java.lang.Number.
    return (Number)getAttributeInternal(USERID);
  }

  /**
   *Sets <code>value</code> as attribute value for USER_ID
   */
  public void setUserId(Number value)
  {
    // setAttributeInternal writes without the updateability check that setAttribute applies.
    setAttributeInternal(USERID, value);
  }

  /**
   *Gets the attribute value for USER_NAME, using the alias name UserName
   */
  public String getUserName()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**
   *Sets <code>value</code> as attribute value for USER_NAME
   */
  public void setUserName(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**
   *Gets the attribute value for LAST_UPDATE_DATE, using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    // Dates use oracle.jbo.domain.Date, not java.util.Date, so callers must convert.
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for LAST_UPDATE_DATE
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   *Gets the attribute value for LAST_UPDATED_BY, using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   *Sets <code>value</code> as attribute value for LAST_UPDATED_BY
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   *Gets the attribute value for CREATION_DATE, using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for CREATION_DATE
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   *Gets the attribute value for CREATED_BY, using the alias name CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   *Sets <code>value</code> as attribute value for CREATED_BY
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   *Gets the attribute value for LAST_UPDATE_LOGIN, using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   *Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   *Gets the attribute value for ENCRYPTED_FOUNDATION_PASSWORD, using the alias name EncryptedFoundationPassword
   */
  public String getEncryptedFoundationPassword()
  {
    // The value is kept as given; this class does no encryption or decoding of it.
    return (String)getAttributeInternal(ENCRYPTEDFOUNDATIONPASSWORD);
  }

  /**
   *Sets <code>value</code> as attribute value for ENCRYPTED_FOUNDATION_PASSWORD
   */
  public void setEncryptedFoundationPassword(String value)
  {
    setAttributeInternal(ENCRYPTEDFOUNDATIONPASSWORD, value);
  }

  /**
   *Gets the attribute value for ENCRYPTED_USER_PASSWORD, using the alias name EncryptedUserPassword
   */
  public String getEncryptedUserPassword()
  {
    return (String)getAttributeInternal(ENCRYPTEDUSERPASSWORD);
  }

  /**
   *Sets <code>value</code> as attribute value for ENCRYPTED_USER_PASSWORD
   */
  public void setEncryptedUserPassword(String value)
  {
    // Stored as passed in, with no transformation in this class.
    setAttributeInternal(ENCRYPTEDUSERPASSWORD, value);
  }

  /**
   *Gets the attribute value for SESSION_NUMBER, using the alias name SessionNumber
   */
  public Number getSessionNumber()
  {
    return (Number)getAttributeInternal(SESSIONNUMBER);
  }

  /**
   *Sets <code>value</code> as attribute value for SESSION_NUMBER
   */
  public void setSessionNumber(Number value)
  {
    setAttributeInternal(SESSIONNUMBER, value);
  }

  /**
   *Gets the attribute value for START_DATE, using the alias name StartDate
   */
  public Date getStartDate()
  {
    return (Date)getAttributeInternal(STARTDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for START_DATE
   */
  public void setStartDate(Date value)
  {
    setAttributeInternal(STARTDATE, value);
  }

  /**
   *Gets the attribute value for END_DATE, using the alias name EndDate
   */
  public Date getEndDate()
  {
    return (Date)getAttributeInternal(ENDDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for END_DATE
   */
  public void setEndDate(Date value)
  {
    setAttributeInternal(ENDDATE, value);
  }

  /**
   *Gets the attribute value for DESCRIPTION, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   *Sets <code>value</code> as attribute value for DESCRIPTION
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   *Gets the attribute value for LAST_LOGON_DATE, using the alias name LastLogonDate
   */
  public Date getLastLogonDate()
  {
    return (Date)getAttributeInternal(LASTLOGONDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for LAST_LOGON_DATE
   */
  public void setLastLogonDate(Date value)
  {
    setAttributeInternal(LASTLOGONDATE, value);
  }

  /**
   *Gets the attribute value for PASSWORD_DATE, using the alias name PasswordDate
   */
  public Date getPasswordDate()
  {
    return (Date)getAttributeInternal(PASSWORDDATE);
  }

  /**
   *Sets <code>value</code> as attribute value for PASSWORD_DATE
   */
  public void setPasswordDate(Date value)
  {
    setAttributeInternal(PASSWORDDATE, value);
  }

  /**
   *Gets the attribute value for PASSWORD_ACCESSES_LEFT, using the alias name PasswordAccessesLeft
   */
  public Number getPasswordAccessesLeft()
  {
    return (Number)getAttributeInternal(PASSWORDACCESSESLEFT);
  }

  /**
   *Sets <code>value</code> as attribute value for PASSWORD_ACCESSES_LEFT
   */
  public void setPasswordAccessesLeft(Number value)
  {
    setAttributeInternal(PASSWORDACCESSESLEFT, value);
  }

  /**
   *Gets the attribute value for PASSWORD_LIFESPAN_ACCESSES, using the alias name PasswordLifespanAccesses
   */
  public Number getPasswordLifespanAccesses()
  {
    return (Number)getAttributeInternal(PASSWORDLIFESPANACCESSES);
  }

  /**
   *Sets <code>value</code> as attribute value for PASSWORD_LIFESPAN_ACCESSES
   */
  public void setPasswordLifespanAccesses(Number value)
  {
    setAttributeInternal(PASSWORDLIFESPANACCESSES, value);
  }

  /**
   *Gets the attribute value for PASSWORD_LIFESPAN_DAYS, using the alias name PasswordLifespanDays
   */
  public Number getPasswordLifespanDays()
  {
    return (Number)getAttributeInternal(PASSWORDLIFESPANDAYS);
  }

  /**
   *Sets <code>value</code> as attribute value for PASSWORD_LIFESPAN_DAYS
   */
  public void setPasswordLifespanDays(Number value)
  {
    setAttributeInternal(PASSWORDLIFESPANDAYS, value);
  }

  /**
   *Gets the attribute value for EMPLOYEE_ID, using the alias name EmployeeId
   */
  public Number getEmployeeId()
  {
    return (Number)getAttributeInternal(EMPLOYEEID);
  }

  /**
   *Sets <code>value</code> as attribute value for EMPLOYEE_ID
   */
  public void setEmployeeId(Number value)
  {
    setAttributeInternal(EMPLOYEEID, value);
  }

  /**
   *Gets the attribute value for EMAIL_ADDRESS, using the alias name EmailAddress
   */
  public String getEmailAddress()
  {
    return (String)getAttributeInternal(EMAILADDRESS);
  }

  /**
   *Sets <code>value</code> as attribute value for EMAIL_ADDRESS
   */
  public void setEmailAddress(String value)
  {
    setAttributeInternal(EMAILADDRESS, value);
  }

  /**
   *Gets the attribute value for FAX, using the alias name Fax
   */
  public String getFax()
  {
    return (String)getAttributeInternal(FAX);
  }

  /**
   *Sets <code>value</code> as attribute value for FAX
   */
  public void setFax(String value)
  {
    setAttributeInternal(FAX, value);
  }

  /**
   *Gets the attribute value for CUSTOMER_ID, using the alias name CustomerId
   */
  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   *Sets <code>value</code> as attribute value for CUSTOMER_ID
   */
  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   *Gets the attribute value for SUPPLIER_ID, using the alias name SupplierId
   */
  public Number getSupplierId()
  {
    return (Number)getAttributeInternal(SUPPLIERID);
  }

  /**
   *Sets <code>value</code> as attribute value for SUPPLIER_ID
   */
  public void setSupplierId(Number value)
  {
    setAttributeInternal(SUPPLIERID, value);
  }

  /**
   *Gets the attribute value for WEB_PASSWORD, using the alias name WebPassword
   */
  public String getWebPassword()
  {
    return (String)getAttributeInternal(WEBPASSWORD);
  }

  /**
   *Sets <code>value</code> as attribute value for WEB_PASSWORD
   */
  public void setWebPassword(String value)
  {
    // Stored exactly as passed in; nothing here hashes or checks it.
    setAttributeInternal(WEBPASSWORD, value);
  }

  /**
   *Gets the attribute value for SECURITY_GROUP_ID, using the alias name SecurityGroupId
   */
  public Number getSecurityGroupId()
  {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   *Sets <code>value</code> as attribute value for SECURITY_GROUP_ID
   */
  public void setSecurityGroupId(Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   *Gets the attribute value for USER_GUID, using the alias name UserGuid
   */
  public Raw getUserGuid()
  {
    // USER_GUID is held as oracle.jbo.domain.Raw bytes, not as a String.
    return (Raw)getAttributeInternal(USERGUID);
  }

  /**
   *Sets <code>value</code> as attribute value for USER_GUID
   */
  public void setUserGuid(Raw value)
  {
    setAttributeInternal(USERGUID, value);
  }

  /**
   *Gets the attribute value for GCN_CODE_COMBINATION_ID, using the alias name GcnCodeCombinationId
   */
  public Number getGcnCodeCombinationId()
  {
    return (Number)getAttributeInternal(GCNCODECOMBINATIONID);
  }

  /**
   *Sets <code>value</code> as attribute value for GCN_CODE_COMBINATION_ID
   */
  public void setGcnCodeCombinationId(Number value)
  {
    setAttributeInternal(GCNCODECOMBINATIONID, value);
  }

  /**
   *Gets the attribute value for PERSON_PARTY_ID, using the alias name PersonPartyId
   */
  public Number getPersonPartyId()
  {
    return (Number)getAttributeInternal(PERSONPARTYID);
  }

  /**
   *Sets <code>value</code> as attribute value for PERSON_PARTY_ID
   */
  public void setPersonPartyId(Number value)
  {
    setAttributeInternal(PERSONPARTYID, value);
  }

  /**
   *Gets the attribute value for USER_PSWD_TRANSIENT, using the alias name UserPswdTransient
   */
  public String getUserPswdTransient()
  {
    // Getter and setter only read and write the attribute; nothing here compares the password and
    // confirm values.
    return (String)getAttributeInternal(USERPSWDTRANSIENT);
  }

  /**
   *Sets <code>value</code> as attribute value for USER_PSWD_TRANSIENT
   */
  public void setUserPswdTransient(String value)
  {
    setAttributeInternal(USERPSWDTRANSIENT, value);
  }

  /**
   *Gets the attribute value for USER_CNFRM_PSWD_TRANSIENT, using the alias name UserCnfrmPswdTransient
   */
  public String getUserCnfrmPswdTransient()
  {
    return (String)getAttributeInternal(USERCNFRMPSWDTRANSIENT);
  }

  /**
   *Sets <code>value</code> as attribute value for USER_CNFRM_PSWD_TRANSIENT
   */
  public void setUserCnfrmPswdTransient(String value)
  {
    setAttributeInternal(USERCNFRMPSWDTRANSIENT, value);
  }

  /**
   *Gets the ROWID
   */
  public RowID getRowID()
  {
    // Read-only: no setter exists for the row identifier.
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   *getAttrInvokeAccessor: generated method. Do not modify.
   *@param index the index identifying the attribute
   *@param attrDef the attribute
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Routes index-based reads to the typed getters. Any index not listed, such as a future
    // attribute, is handled by the superclass.
    switch (index)
      {
      case USERID:
          return getUserId();
      case USERNAME:
          return getUserName();
      case LASTUPDATEDATE:
          return getLastUpdateDate();
      case LASTUPDATEDBY:
          return getLastUpdatedBy();
      case CREATIONDATE:
          return getCreationDate();
      case CREATEDBY:
          return getCreatedBy();
      case LASTUPDATELOGIN:
          return getLastUpdateLogin();
      case ENCRYPTEDFOUNDATIONPASSWORD:
          return getEncryptedFoundationPassword();
      case ENCRYPTEDUSERPASSWORD:
          return getEncryptedUserPassword();
      case SESSIONNUMBER:
          return getSessionNumber();
      case STARTDATE:
          return getStartDate();
      case ENDDATE:
          return getEndDate();
      case DESCRIPTION:
          return getDescription();
      case LASTLOGONDATE:
          return getLastLogonDate();
      case PASSWORDDATE:
          return getPasswordDate();
      case PASSWORDACCESSESLEFT:
          return getPasswordAccessesLeft();
      case PASSWORDLIFESPANACCESSES:
          return getPasswordLifespanAccesses();
      case PASSWORDLIFESPANDAYS:
          return getPasswordLifespanDays();
      case EMPLOYEEID:
          return getEmployeeId();
      case EMAILADDRESS:
          return getEmailAddress();
      case FAX:
          return getFax();
      case CUSTOMERID:
          return getCustomerId();
      case SUPPLIERID:
          return getSupplierId();
      case WEBPASSWORD:
          return getWebPassword();
      case SECURITYGROUPID:
          return getSecurityGroupId();
      case USERGUID:
          return getUserGuid();
      case GCNCODECOMBINATIONID:
          return getGcnCodeCombinationId();
      case PERSONPARTYID:
          return getPersonPartyId();
      case USERPSWDTRANSIENT:
          return getUserPswdTransient();
      case USERCNFRMPSWDTRANSIENT:
          return getUserCnfrmPswdTransient();
      case ROWID:
          return getRowID();
      case PSWDEXPTYPE:
          // The two attributes added last still need cases here, or reads by index would skip
          // their getters.
          return getPswdExpType();
      case USERNAMEREADONLY:
          return getUserNameReadOnly();          
      default:
          return super.getAttrInvokeAccessor(index, attrDef);
      }
 
  }

  /**
   *setAttrInvokeAccessor: generated method. Do not modify.
   *@param index the index identifying the attribute
   *@param value the value to assign to the attribute
   *@param attrDef the attribute
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Casts each value to the attribute's type, so a value of another type throws
    // ClassCastException. A null value passes through the cast unchanged.
    switch (index)
      {
      case USERID:
          setUserId((Number)value);
          return;
      case USERNAME:
          setUserName((String)value);
          return;
      case LASTUPDATEDATE:
          setLastUpdateDate((Date)value);
          return;
      case LASTUPDATEDBY:
          setLastUpdatedBy((Number)value);
          return;
      case CREATIONDATE:
          setCreationDate((Date)value);
          return;
      case CREATEDBY:
          setCreatedBy((Number)value);
          return;
      case LASTUPDATELOGIN:
          setLastUpdateLogin((Number)value);
          return;
      case ENCRYPTEDFOUNDATIONPASSWORD:
          setEncryptedFoundationPassword((String)value);
          return;
      case ENCRYPTEDUSERPASSWORD:
          setEncryptedUserPassword((String)value);
          return;
      case SESSIONNUMBER:
          setSessionNumber((Number)value);
          return;
      case STARTDATE:
          setStartDate((Date)value);
          return;
      case ENDDATE:
          setEndDate((Date)value);
          return;
      case DESCRIPTION:
          setDescription((String)value);
          return;
      case LASTLOGONDATE:
          setLastLogonDate((Date)value);
          return;
      case PASSWORDDATE:
          setPasswordDate((Date)value);
          return;
      case PASSWORDACCESSESLEFT:
          setPasswordAccessesLeft((Number)value);
          return;
      case PASSWORDLIFESPANACCESSES:
          setPasswordLifespanAccesses((Number)value);
          return;
      case PASSWORDLIFESPANDAYS:
          setPasswordLifespanDays((Number)value);
          return;
      case EMPLOYEEID:
          setEmployeeId((Number)value);
          return;
      case EMAILADDRESS:
          setEmailAddress((String)value);
          return;
      case FAX:
          setFax((String)value);
          return;
      case CUSTOMERID:
          setCustomerId((Number)value);
          return;
      case SUPPLIERID:
          setSupplierId((Number)value);
          return;
      case WEBPASSWORD:
          setWebPassword((String)value);
          return;
      case SECURITYGROUPID:
          setSecurityGroupId((Number)value);
          return;
      case USERGUID:
          setUserGuid((Raw)value);
          return;
      case GCNCODECOMBINATIONID:
          setGcnCodeCombinationId((Number)value);
          return;
      case PERSONPARTYID:
          setPersonPartyId((Number)value);
          return;
      case USERPSWDTRANSIENT:
          setUserPswdTransient((String)value);
          return;
      case USERCNFRMPSWDTRANSIENT:
          setUserCnfrmPswdTransient((String)value);
          return;
      // The "NONE" value set by the application module through setAttribute arrives here by index.
      case PSWDEXPTYPE:
          setPswdExpType((String)value);
          return;
      case USERNAMEREADONLY:
          // Expects a Boolean object; a String such as "true" fails the cast.
          setUserNameReadOnly((Boolean)value);
          return;
      default:
          super.setAttrInvokeAccessor(index, value, attrDef);
          return;
      }
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUsersVORowImplExportable()
  {
    
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUsersVORowImplExportable2(String parameterName)
  {
    
  }

  /**
   * Password expiry type code, read by index like the generated getters.
   */
  public String getPswdExpType()
  {
    return (String)getAttributeInternal(PSWDEXPTYPE);
  }
  
  /**
   * Called both directly by the application module and through setAttrInvokeAccessor.
   */
  public void setPswdExpType(String pswdExpType)
  {
    setAttributeInternal(PSWDEXPTYPE, pswdExpType);
  }  
  
  /**
   * Returns null rather than false when the flag was never set.
   */
  public Boolean getUserNameReadOnly()
  {
    return (Boolean)getAttributeInternal(USERNAMEREADONLY);
  }
  
  public void setUserNameReadOnly(Boolean value)
  {
    setAttributeInternal(USERNAMEREADONLY,value);
  }  
}
