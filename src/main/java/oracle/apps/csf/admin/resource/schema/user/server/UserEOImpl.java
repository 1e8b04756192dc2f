package oracle.apps.csf.admin.resource.schema.user.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;

/***************************************************************************
 * This is Entity Object implementation for User.
 */
public class UserEOImpl extends OAPlsqlEntityImpl
{

  /**
   * Each index must equal the attribute's position in the entity definition returned by
   * getDefinitionObject, because getAttributeInternal, setAttributeInternal and both accessor
   * switches look attributes up by these numbers.
   */
  public static final int USERID = 0;
  public static final String RCS_ID="$Header: UserEOImpl.java 120.1 2011/03/07 06:41:31 jdoe noship $";
  /**
   * Evaluated once when the class loads, so the version string is recorded before any instance is
   * created.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * This is the default constructor
   */
  public UserEOImpl()
  {
  }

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
  public static final int ROWID = 30;
  public static final int USERNAMEREADONLY = 31;

  // Markers used to extract user-defined messages raised by the PL/SQL API.
  static String USER_DEFINED_SQL_CODE_STR = "ORA-20001: ";
  /**
   * Marks the start of the stack trace that follows the user-defined text, so it bounds the
   * substring taken in the catch blocks.
   */
  static String SQL_CODE_STR = "ORA-06512";
  /**
   * The code of the user-defined errors, which insertRow and updateRow compare against the
   * error code.
   */
  static int USER_DEFINED_SQL_CODE = 20001;

  /**
   * Gets the attribute value for UserId, using the alias name UserId
   */
  public Number getUserId()
  {
    return (Number)getAttributeInternal(USERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for UserId
   */
  public void setUserId(Number value)
  {
    setAttributeInternal(USERID, value);
  }

  /**
   * Gets the attribute value for UserName, using the alias name UserName
   */
  public String getUserName()
  {
    return (String)getAttributeInternal(USERNAME);
  }
 /**
  * Dispatches attribute reads to the typed getters.
  *@param attributeIndex index of the attribute in the entity
  */
  protected Object getAttrInvokeAccessor(int attributeIndex,
                                  AttributeDefImpl attrDef
                                   ) throws Exception
  {
    // Indices not listed here, such as ones defined only in the superclass, go to the default
    // branch.
    switch (attributeIndex)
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
    // ROWID is read here but has no case in setAttrInvokeAccessor, so writes to it go to the
    // superclass instead.
    case ROWID:
      return getRowID();
    case USERNAMEREADONLY:
      return getUserNameReadOnly();
    default:
      return super.getAttrInvokeAccessor(attributeIndex, attrDef);
    }
  }

 /**
  * Dispatches attribute writes to the typed setters.
  *@param attributeIndex index of the attribute in the entity
  *@param value value to be set for the attribute
  */
  protected void setAttrInvokeAccessor(int attributeIndex,
                                 Object value,
                                 AttributeDefImpl attrDef
                                ) throws Exception
  {
    // Each cast must match the attribute's Java type in the definition, or a ClassCastException is
    // thrown.
    switch (attributeIndex)
    {
    case USERID:
      setUserId(( Number)value);
      return;
    case USERNAME:
      setUserName((String)value);
      return;
    case LASTUPDATEDATE:
      setLastUpdateDate((Date)value);
      return;
    case LASTUPDATEDBY:
      setLastUpdatedBy(( Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case CREATEDBY:
      setCreatedBy(( Number)value);
      return;
    case LASTUPDATELOGIN:
      setLastUpdateLogin(( Number)value);
      return;
    case ENCRYPTEDFOUNDATIONPASSWORD:
      setEncryptedFoundationPassword((String)value);
      return;
    case ENCRYPTEDUSERPASSWORD:
      setEncryptedUserPassword((String)value);
      return;
    case SESSIONNUMBER:
      setSessionNumber(( Number)value);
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
      setPasswordAccessesLeft(( Number)value);
      return;
    case PASSWORDLIFESPANACCESSES:
      setPasswordLifespanAccesses(( Number)value);
      return;
    case PASSWORDLIFESPANDAYS:
      setPasswordLifespanDays(( Number)value);
      return;
    case EMPLOYEEID:
      setEmployeeId(( Number)value);
      return;
    case EMAILADDRESS:
      setEmailAddress((String)value);
      return;
    case FAX:
      setFax((String)value);
      return;
    case CUSTOMERID:
      setCustomerId(( Number)value);
      return;
    case SUPPLIERID:
      setSupplierId(( Number)value);
      return;
    case WEBPASSWORD:
      setWebPassword((String)value);
      return;
    case SECURITYGROUPID:
      setSecurityGroupId(( Number)value);
      return;
    case USERGUID:
      setUserGuid(( Raw)value);
      return;
    case GCNCODECOMBINATIONID:
      setGcnCodeCombinationId(( Number)value);
      return;
    case PERSONPARTYID:
      setPersonPartyId(( Number)value);
      return;
    case USERPSWDTRANSIENT:
      setUserPswdTransient((String)value);
      return;
    case USERCNFRMPSWDTRANSIENT:
      setUserCnfrmPswdTransient((String)value);
      return;
    case USERNAMEREADONLY:
      setUserNameReadOnly((Boolean)value);
      return;
    default:
      super.setAttrInvokeAccessor(attributeIndex, value, attrDef);
      return;
    }
  }
  /**
   * Sets <code>value</code> as the attribute value for UserName
   */
  public void setUserName(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**
   * Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for CreationDate, using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for CreatedBy, using the alias name CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for EncryptedFoundationPassword, using the alias name EncryptedFoundationPassword
   */
  public String getEncryptedFoundationPassword()
  {
    return (String)getAttributeInternal(ENCRYPTEDFOUNDATIONPASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for EncryptedFoundationPassword
   */
  public void setEncryptedFoundationPassword(String value)
  {
    setAttributeInternal(ENCRYPTEDFOUNDATIONPASSWORD, value);
  }

  /**
   * Gets the attribute value for EncryptedUserPassword, using the alias name EncryptedUserPassword
   */
  public String getEncryptedUserPassword()
  {
    return (String)getAttributeInternal(ENCRYPTEDUSERPASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for EncryptedUserPassword
   */
  public void setEncryptedUserPassword(String value)
  {
    setAttributeInternal(ENCRYPTEDUSERPASSWORD, value);
  }

  /**
   * Gets the attribute value for SessionNumber, using the alias name SessionNumber
   */
  public Number getSessionNumber()
  {
    return (Number)getAttributeInternal(SESSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for SessionNumber
   */
  public void setSessionNumber(Number value)
  {
    setAttributeInternal(SESSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for StartDate, using the alias name StartDate
   */
  public Date getStartDate()
  {
    return (Date)getAttributeInternal(STARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for StartDate
   */
  public void setStartDate(Date value)
  {
    setAttributeInternal(STARTDATE, value);
  }

  /**
   * Gets the attribute value for EndDate, using the alias name EndDate
   */
  public Date getEndDate()
  {
    return (Date)getAttributeInternal(ENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for EndDate
   */
  public void setEndDate(Date value)
  {
    setAttributeInternal(ENDDATE, value);
  }

  /**
   * Gets the attribute value for Description, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for LastLogonDate, using the alias name LastLogonDate
   */
  public Date getLastLogonDate()
  {
    return (Date)getAttributeInternal(LASTLOGONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastLogonDate
   */
  public void setLastLogonDate(Date value)
  {
    setAttributeInternal(LASTLOGONDATE, value);
  }

  /**
   * Gets the attribute value for PasswordDate, using the alias name PasswordDate
   */
  public Date getPasswordDate()
  {
    return (Date)getAttributeInternal(PASSWORDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PasswordDate
   */
  public void setPasswordDate(Date value)
  {
    setAttributeInternal(PASSWORDDATE, value);
  }

  /**
   * Gets the attribute value for PasswordAccessesLeft, using the alias name PasswordAccessesLeft
   */
  public Number getPasswordAccessesLeft()
  {
    return (Number)getAttributeInternal(PASSWORDACCESSESLEFT);
  }

  /**
   * Sets <code>value</code> as the attribute value for PasswordAccessesLeft
   */
  public void setPasswordAccessesLeft(Number value)
  {
    setAttributeInternal(PASSWORDACCESSESLEFT, value);
  }

  /**
   * Gets the attribute value for PasswordLifespanAccesses, using the alias name PasswordLifespanAccesses
   */
  public Number getPasswordLifespanAccesses()
  {
    return (Number)getAttributeInternal(PASSWORDLIFESPANACCESSES);
  }

  /**
   * Sets <code>value</code> as the attribute value for PasswordLifespanAccesses
   */
  public void setPasswordLifespanAccesses(Number value)
  {
    setAttributeInternal(PASSWORDLIFESPANACCESSES, value);
  }

  /**
   * Gets the attribute value for PasswordLifespanDays, using the alias name PasswordLifespanDays
   */
  public Number getPasswordLifespanDays()
  {
    return (Number)getAttributeInternal(PASSWORDLIFESPANDAYS);
  }

  /**
   * Sets <code>value</code> as the attribute value for PasswordLifespanDays
   */
  public void setPasswordLifespanDays(Number value)
  {
    setAttributeInternal(PASSWORDLIFESPANDAYS, value);
  }

  /**
   * Gets the attribute value for EmployeeId, using the alias name EmployeeId
   */
  public Number getEmployeeId()
  {
    return (Number)getAttributeInternal(EMPLOYEEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for EmployeeId
   */
  public void setEmployeeId(Number value)
  {
    setAttributeInternal(EMPLOYEEID, value);
  }

  /**
   * Gets the attribute value for EmailAddress, using the alias name EmailAddress
   */
  public String getEmailAddress()
  {
    return (String)getAttributeInternal(EMAILADDRESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for EmailAddress
   */
  public void setEmailAddress(String value)
  {
    setAttributeInternal(EMAILADDRESS, value);
  }

  /**
   * Gets the attribute value for Fax, using the alias name Fax
   */
  public String getFax()
  {
    return (String)getAttributeInternal(FAX);
  }

  /**
   * Sets <code>value</code> as the attribute value for Fax
   */
  public void setFax(String value)
  {
    setAttributeInternal(FAX, value);
  }

  /**
   * Gets the attribute value for CustomerId, using the alias name CustomerId
   */
  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CustomerId
   */
  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for SupplierId, using the alias name SupplierId
   */
  public Number getSupplierId()
  {
    return (Number)getAttributeInternal(SUPPLIERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for SupplierId
   */
  public void setSupplierId(Number value)
  {
    setAttributeInternal(SUPPLIERID, value);
  }

  /**
   * Gets the attribute value for WebPassword, using the alias name WebPassword
   */
  public String getWebPassword()
  {
    return (String)getAttributeInternal(WEBPASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for WebPassword
   */
  public void setWebPassword(String value)
  {
    setAttributeInternal(WEBPASSWORD, value);
  }

  /**
   * Gets the attribute value for SecurityGroupId, using the alias name SecurityGroupId
   */
  public Number getSecurityGroupId()
  {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for SecurityGroupId
   */
  public void setSecurityGroupId(Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for UserGuid, using the alias name UserGuid
   */
  public Raw getUserGuid()
  {
    return (Raw)getAttributeInternal(USERGUID);
  }

  /**
   * Sets <code>value</code> as the attribute value for UserGuid
   */
  public void setUserGuid(Raw value)
  {
    setAttributeInternal(USERGUID, value);
  }

  /**
   * Gets the attribute value for GcnCodeCombinationId, using the alias name GcnCodeCombinationId
   */
  public Number getGcnCodeCombinationId()
  {
    return (Number)getAttributeInternal(GCNCODECOMBINATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for GcnCodeCombinationId
   */
  public void setGcnCodeCombinationId(Number value)
  {
    setAttributeInternal(GCNCODECOMBINATIONID, value);
  }

  /**
   * Gets the attribute value for PersonPartyId, using the alias name PersonPartyId
   */
  public Number getPersonPartyId()
  {
    return (Number)getAttributeInternal(PERSONPARTYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for PersonPartyId
   */
  public void setPersonPartyId(Number value)
  {
    setAttributeInternal(PERSONPARTYID, value);
  }

  /**
   * Gets the attribute value for UserPswdTransient, using the alias name UserPswdTransient
   */
  public String getUserPswdTransient()
  {
    return (String)getAttributeInternal(USERPSWDTRANSIENT);
  }

  /**
   * Sets <code>value</code> as the attribute value for UserPswdTransient
   */
  public void setUserPswdTransient(String value)
  {
    setAttributeInternal(USERPSWDTRANSIENT, value);
  }

  /**
   * Gets the attribute value for UserCnfrmPswdTransient, using the alias name UserCnfrmPswdTransient
   */
  public String getUserCnfrmPswdTransient()
  {
    return (String)getAttributeInternal(USERCNFRMPSWDTRANSIENT);
  }

  /**
   * Sets <code>value</code> as the attribute value for UserCnfrmPswdTransient
   */
  public void setUserCnfrmPswdTransient(String value)
  {
    setAttributeInternal(USERCNFRMPSWDTRANSIENT, value);
  }



  /**
   * No locking is performed for this entity.
   */
  public void lock()
  {
  }

  /**
   * Creates the user through the PL/SQL API instead of a generated INSERT, then copies the id the
   * API returns back into the entity.
   */
  protected void insertRow()
  {
    // Binding is positional: :1 is the function result and :2 to :18 must stay in the order of the
    // CreateUserId parameters.
    String userCallStr =
      "BEGIN :1 := FND_USER_PKG.CreateUserId(:2, :3, :4,:5, :6, :7, :8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18);END;";
    OADBTransaction txn = getOADBTransaction();
    OracleConnection conn =
      (OracleConnection)txn.getJdbcConnection();
    OracleCallableStatement stmt =
      null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall(userCallStr);
      stmt.setString(2,
                     this.getUserName());
      // Parameter 3 is always the fixed value "CUST", whatever the entity holds.
      stmt.setString(3,
                     "CUST");
      // The clear-text password from the transient attribute is what gets sent; the encrypted
      // password attributes are not bound.
      stmt.setString(4,
                     this.getUserPswdTransient());

      stmt.setNUMBER(5,
                     this.getSessionNumber());
      // StartDate must not be null here, because dateValue() is called on it directly; create()
      // fills it from the database date.
      stmt.setDate(6,
                   this.getStartDate().dateValue());
      stmt.setDate(7,
                   this.getEndDate() != null ? this.getEndDate().dateValue()  :
                   null);
      // Parameter 8 is always bound as null.
      stmt.setDate(8,
                   null);
      stmt.setString(9,
                     this.getDescription());
      stmt.setDate(10,
                   this.getPasswordDate() != null ?
                   this.getPasswordDate().dateValue() : null);
      stmt.setNUMBER(11,
                     this.getPasswordAccessesLeft());
      stmt.setNUMBER(12,
                     this.getPasswordLifespanAccesses());
      stmt.setNUMBER(13, getPasswordLifespanDays());
      stmt.setNUMBER(14, getEmployeeId());
      stmt.setString(15, getEmailAddress());
      stmt.setString(16, getFax());
      stmt.setNUMBER(17, getCustomerId());
      stmt.setNUMBER(18, getSupplierId());
      // The result must be registered before execution so it can be read back with getNUMBER(1).
      stmt.registerOutParameter(1,
                                OracleTypes.NUMBER);
      stmt.executeUpdate();
      // The returned id is narrowed through intValue() before it is wrapped, so only the int range
      // of the returned value survives.
      oracle.jbo.domain.Number createdUserId =
        new oracle.jbo.domain.Number(stmt.getNUMBER(1).intValue());
      // populateAttribute stores the generated key without going through the setter, so the new id
      // does not count as a user change.
      populateAttribute(USERID, createdUserId);
      
      // Once the user exists, its user name can no longer be edited.
        if (createdUserId != null)
           setUserNameReadOnly(Boolean.TRUE);
      
    }
    catch (SQLException ex)
    {
      // Only application errors raised with code 20001 are turned into a plain message; every
      // other SQLException is wrapped unchanged.
      if (ex.getErrorCode() == USER_DEFINED_SQL_CODE)
      {
        String msgKey = ex.getMessage();
        if (msgKey.indexOf(USER_DEFINED_SQL_CODE_STR) != -1 &&
            msgKey.indexOf(SQL_CODE_STR) != -1)
          msgKey =
              msgKey.substring(msgKey.indexOf(USER_DEFINED_SQL_CODE_STR) +
                               USER_DEFINED_SQL_CODE_STR.length(),
                               msgKey.indexOf(SQL_CODE_STR));
        throw new OAException(msgKey, OAException.ERROR);
      }
      else
        throw OAException.wrapperException(ex);
    }
    finally
    {
      try
      {
        // Errors raised while closing are wrapped as OAException too, so they take the place of
        // any exception already thrown in the try block.
        stmt.close();
      }
      catch (Exception e)
      {
        throw OAException.wrapperException(e);
      }
    }

  }

  /**
   * Sends every column to the PL/SQL API on each update, not only the changed ones, so any
   * attribute left null is passed as null.
   */
  protected void updateRow()
  {
    OADBTransaction txn = getOADBTransaction();
    // Binding is positional: parameters :1 to :17 must stay in the order of the UpdateUser
    // parameters, and there is no return value.
    String updUserPassword =
      "begin " + "FND_USER_PKG.UpdateUser(:1, :2, :3," + ":4, :5, :6, " +
      ":7," + ":8,:9,:10,:11,:12,:13,:14,:15,:16,:17);" + " end; ";
    OracleCallableStatement updRespStmt =
      (OracleCallableStatement)txn.createCallableStatement(updUserPassword,
                                                           0);
    try
    {
      updRespStmt.setString(1,
                            this.getUserName());
      updRespStmt.setString(2,
                            null); // Password is passed on next parameter.
      // The new password comes from the transient attribute; it may be null when no new password
      // was entered.
      updRespStmt.setString(3,
                            this.getUserPswdTransient());
      // The jbo Number values are turned into BigDecimal, with a null attribute passed as SQL null
      // rather than dereferenced.
      updRespStmt.setBigDecimal(4,
                                this.getSessionNumber() != null ?
                                this.getSessionNumber().getBigDecimalValue() :
                                null);
      // StartDate must not be null here, for the same reason as in insertRow.
      updRespStmt.setDate(5,
                          this.getStartDate().dateValue());
      updRespStmt.setDate(6,
                          this.getEndDate() != null ?
                          this.getEndDate().dateValue() : null);
      // Parameter 7 is always bound as null.
      updRespStmt.setDate(7,
                          null);
      updRespStmt.setString(8,
                            this.getDescription());
      updRespStmt.setDate(9,
                          this.getPasswordDate() != null ?
                          this.getPasswordDate().dateValue() : null);
      updRespStmt.setBigDecimal(10,
                                getPasswordAccessesLeft() != null ?
                                getPasswordAccessesLeft().getBigDecimalValue() :
                                null);
      updRespStmt.setBigDecimal(11,
                                getPasswordLifespanAccesses() != null ?
                                getPasswordLifespanAccesses().getBigDecimalValue() :
                                null);
      updRespStmt.setBigDecimal(12,
                                getPasswordLifespanDays() != null ?
                                getPasswordLifespanDays().getBigDecimalValue() :
                                null);
      updRespStmt.setBigDecimal(13,
                                getEmployeeId() != null ?
                                getEmployeeId().getBigDecimalValue() : null);
      updRespStmt.setString(14,
                            getEmailAddress());
      updRespStmt.setString(15,
                            getFax());
      updRespStmt.setBigDecimal(16,
                                getCustomerId() != null ?
                                getCustomerId().getBigDecimalValue() : null);
      updRespStmt.setBigDecimal(17,
                                getSupplierId() != null ?
                                getSupplierId().getBigDecimalValue() : null);
      updRespStmt.execute();
      updRespStmt.close();

    }
    catch (SQLException ex)
    {
      // Same message extraction as in insertRow: text between the two markers becomes the message,
      // otherwise the whole SQL message is used.
      if (ex.getErrorCode() == USER_DEFINED_SQL_CODE)
      {
        String msgKey = ex.getMessage();
        if (msgKey.indexOf(USER_DEFINED_SQL_CODE_STR) != -1 &&
            msgKey.indexOf(SQL_CODE_STR) != -1)
          msgKey =
              msgKey.substring(msgKey.indexOf(USER_DEFINED_SQL_CODE_STR) +
                               USER_DEFINED_SQL_CODE_STR.length(),
                               msgKey.indexOf(SQL_CODE_STR));
        throw new OAException(msgKey, OAException.ERROR);
      }
      else
        throw OAException.wrapperException(ex);
    }
    finally
    {
      try
      {
        // The statement may already be closed from the try block, so this close can run a second
        // time on the success path.
        updRespStmt.close();
        updRespStmt = null;
      }
      catch (Exception e)
      {
        throw OAException.wrapperException(e);
      }
    }

  }


  /**
   * Validates the password confirmation and the start and end dates of the user.
   */
  protected void validateEntity()
  {
    // Attribute-level validation in the superclass runs first, so the checks below only see rows
    // that passed it.
    super.validateEntity();

    String sPassword = getUserPswdTransient();
    String sConfirmPassword = getUserCnfrmPswdTransient();
    Date sDate = getStartDate();
    Date eDate = getEndDate();


    //Validate the password
    if (sPassword != null && sConfirmPassword != null)
    {
      // Comparison is case-sensitive and exact, so surrounding spaces count as a difference.
      if (!sPassword.equals(sConfirmPassword))
      {
        throw new OAException("CSF",
                              "CSF_USER_UNMATCH_PASSWORD");
      }
      // Dates are checked only once both passwords are present and equal; a missing end date means
      // no upper bound, and equal start and end dates pass.
      if(null != sDate && null != eDate)
      {  
        if(sDate.dateValue().after(eDate.dateValue()))
        {
          throw new OAException("CSF",
                                "CSF_USER_INVALID_DATES");
        }
        if(eDate.dateValue().before(sDate.dateValue()))
        {
          throw new OAException("CSF",
                                "CSF_USER_INVALID_DATES");
        }  
      } 
    }
    else if (getEntityState() == STATUS_NEW || sPassword != null ||
             sConfirmPassword != null)
    {
      // A new row must carry both transient values; on an existing row only one of the two being
      // entered fails with the same mismatch message.
      throw new OAException("CSF",
                            "CSF_USER_UNMATCH_PASSWORD");
    }
  }

  /**Gets EntityDef object that represents the entity object in the
   * Database.
   */

  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up by its full name once and then cached; the method is
    // synchronized so concurrent first calls do not race on the cache.
    if (mDefinitionObject == null)
      mDefinitionObject =
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.user.server.UserEO");
    return mDefinitionObject;
  }

  public static Key createPrimaryKey(Number userId)
  {
    // The key holds only UserId, in the order the definition declares its primary key.
    return new Key(new Object[] { userId });
  }

  /**
   * Defaults the start date to the current database date.
   */
  public void create(AttributeList attributeList)
  {
    OADBTransaction txn =
      this.getOADBTransaction();
    // The check keeps the diagnostic call from running unless logging at level 2 is enabled.
    if (txn.isLoggingEnabled(2))
      txn.writeDiagnostics("oracle.apps.csf.admin.resource.schema.user.server.UserEOImpl.create",
                           "Begin",
                           2);
    super.create(attributeList);
    // Set after super.create so the current database date overrides any default or value from
    // attributeList; insertRow and updateRow rely on StartDate being non-null.
    setAttributeInternal(STARTDATE,
                         txn.getCurrentDBDate());
  }

  public void remove()
  {
    super.remove();
  }

  public RowID getRowID()
  {
    return (RowID)getAttributeInternal(ROWID);

  }

  /**
   * Gets the attribute value for UserNameReadOnly, using the alias name UserNameReadOnly
   */
  public Boolean getUserNameReadOnly()
  {
    return (Boolean)getAttributeInternal(USERNAMEREADONLY);
  }

  /**
   * Sets <code>value</code> UserNameReadOnly
   */
  public void setUserNameReadOnly(Boolean value)
  {
    setAttributeInternal(USERNAMEREADONLY, value);
  }

  /**
   * Shared by all instances and filled lazily by getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;
}
