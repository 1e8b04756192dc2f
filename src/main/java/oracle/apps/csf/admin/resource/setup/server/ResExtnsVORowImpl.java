package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.server.ResExtnEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------
// ---    View Row Implementation for Resource Extns
// ---    This VO is based on EO that extends AOL Resource tables
// ---------------------------------------------------------------------
public class ResExtnsVORowImpl extends OAViewRowImpl 
{
  
  /**
   * This header string is the text that the next field hands to VersionInfo.
   */
  public static final String RCS_ID="$Header: ResExtnsVORowImpl.java 120.1 2011/03/07 06:51:09 devuser noship $";
  /**
   * This is evaluated once, when the class is initialised, so the header is recorded before the
   * first row of this type is created. The second argument is passed as the literal text shown.
   */
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Each constant is the position of an attribute in this view object's attribute list.
   * getAttributeInternal and setAttributeInternal look values up by position, so a constant that
   * no longer matches the view object's attribute order makes its getter and setter read and write
   * a different attribute, with no compile error.
   */
  public static final int RESOURCEID = 0;
  public static final int CSFRULESVO = 89;
  public static final int CSFTERRRESOURCEVO = 90;
  public static final int CSFRESOURCESKILLVO = 91;
  public static final int CREATEDBY = 1;
  public static final int CREATIONDATE = 2;
  public static final int LASTUPDATEDBY = 3;
  public static final int LASTUPDATEDATE = 4;
  public static final int LASTUPDATELOGIN = 5;
  public static final int CATEGORY = 6;
  public static final int RESOURCENUMBER = 7;
  public static final int SOURCEID = 8;
  public static final int ADDRESSID = 9;
  public static final int CONTACTID = 10;
  public static final int MANAGINGEMPLOYEEID = 11;
  public static final int STARTDATEACTIVE = 12;
  public static final int ENDDATEACTIVE = 13;
  public static final int COSTPERHR = 14;
  public static final int PRIMARYLANGUAGE = 15;
  public static final int SECONDARYLANGUAGE = 16;
  public static final int IESAGENTLOGIN = 17;
  public static final int SERVERGROUPID = 18;
  public static final int ASSIGNEDTOGROUPID = 19;
  public static final int COSTCENTER = 20;
  public static final int CHARGETOCOSTCENTER = 21;
  public static final int COMPENSATIONCURRENCYCODE = 22;
  public static final int COMMISSIONABLEFLAG = 23;
  public static final int HOLDREASONCODE = 24;
  public static final int HOLDPAYMENT = 25;
  public static final int COMPSERVICETEAMID = 26;
  public static final int TRANSACTIONNUMBER = 27;
  public static final int OBJECTVERSIONNUMBER = 28;
  public static final int ATTRIBUTE1 = 29;
  public static final int ATTRIBUTE2 = 30;
  public static final int ATTRIBUTE3 = 31;
  public static final int ATTRIBUTE4 = 32;
  public static final int ATTRIBUTE5 = 33;
  public static final int ATTRIBUTE6 = 34;
  public static final int ATTRIBUTE7 = 35;
  public static final int ATTRIBUTE8 = 36;
  public static final int ATTRIBUTE9 = 37;
  public static final int ATTRIBUTE10 = 38;
  public static final int ATTRIBUTE11 = 39;
  public static final int ATTRIBUTE12 = 40;
  public static final int ATTRIBUTE13 = 41;
  public static final int ATTRIBUTE14 = 42;
  public static final int ATTRIBUTE15 = 43;
  public static final int ATTRIBUTECATEGORY = 44;
  public static final int USERID = 45;
  public static final int SUPPORTSITEID = 46;
  public static final int RESOURCENAME = 47;
  public static final int SOURCENAME = 48;
  public static final int SOURCENUMBER = 49;
  public static final int SOURCEJOBTITLE = 50;
  public static final int SOURCEEMAIL = 51;
  public static final int SOURCEPHONE = 52;
  public static final int SOURCEORGID = 53;
  public static final int SOURCEORGNAME = 54;
  public static final int SOURCEADDRESS1 = 55;
  public static final int SOURCEADDRESS2 = 56;
  public static final int SOURCEADDRESS3 = 57;
  public static final int SOURCEADDRESS4 = 58;
  public static final int SOURCECITY = 59;
  public static final int SOURCEPOSTALCODE = 60;
  public static final int SOURCESTATE = 61;
  public static final int SOURCEPROVINCE = 62;
  public static final int SOURCECOUNTY = 63;
  public static final int SOURCECOUNTRY = 64;
  public static final int SOURCEMGRID = 65;
  public static final int SOURCEMGRNAME = 66;
  public static final int SOURCEBUSINESSGRPID = 67;
  public static final int SOURCEBUSINESSGRPNAME = 68;
  public static final int SOURCEFIRSTNAME = 69;
  public static final int SOURCEMIDDLENAME = 70;
  public static final int SOURCELASTNAME = 71;
  public static final int SOURCECATEGORY = 72;
  public static final int SOURCESTATUS = 73;
  public static final int USERNAME = 74;
  public static final int SOURCEOFFICE = 75;
  public static final int SOURCELOCATION = 76;
  public static final int SOURCEMAILSTOP = 77;
  public static final int SOURCEMOBILEPHONE = 78;
  public static final int SOURCEPAGER = 79;
  public static final int FSSETUPCOMPLETE = 80;
  public static final int CATEGORYMEAN = 81;
  public static final int WORKADDRESS = 82;
  public static final int SUPPORTSITECITY = 83;
  public static final int HOMEADDRESS = 84;
  public static final int TIMEZONE = 85;
  public static final int TIMEZONECODE = 86;
  public static final int SRCBUSGRPORGID= 87;
  public static final int SRCBUSGRPORGNAME= 88;
  /**
   * RESTERRITORIESVO, RESSKILLSVO and RESROLERELATIONSVO have the same values as CSFRULESVO,
   * CSFTERRRESOURCEVO and CSFRESOURCESKILLVO, so each pair names one attribute slot. In a switch,
   * only one name from each pair can be a case label, because duplicate case values do not
   * compile.
   */
  public static final int RESTERRITORIESVO = 89;
  public static final int RESSKILLSVO = 90;
  public static final int RESROLERELATIONSVO = 91;
  /**
   * This is the highest index defined here. Any index above it is not listed in either switch
   * below and goes to the superclass.
   */
  public static final int RESGROUPMEMBERROLESVO = 92;
    
    
  /**
   * This is the default constructor
   */
  public ResExtnsVORowImpl() 
  {
  }
  /**
   * Returns the entity behind this row. Position 0 is the first entity usage of the view object.
   * The cast throws ClassCastException if that usage is not a ResExtnEOImpl.
   */
  public ResExtnEOImpl getResExtnEO()
  {
    return (ResExtnEOImpl)getEntity(0);
    }

  /**
   * Gets the attribute value for Attribute Resource Id ResourceId, using the alias name ResourceId
   */
  public Number getResourceId() 
  {
    // Number here is oracle.jbo.domain.Number, imported above, not java.lang.Number, so callers
    // get the jbo domain type. An attribute with no value passes the cast and comes back as null.
    return (Number)getAttributeInternal(RESOURCEID);
    }

  /**
   * Sets <code>value</code> as the attribute value for ResourceId
   */
  public void setResourceId(Number value) 
  {
    // The value is stored through the framework by attribute position, not by name. A null
    // argument is passed on unchanged.
    setAttributeInternal(RESOURCEID, value);
    }

   /**
   * Gets the attribute value for Attribute Created By CreatedBy, using the alias name CreatedBy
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
   * Gets the attribute value for Attribute Creation Date CreationDate, using the alias name CreationDate
   */
  public Date getCreationDate() 
  {
    // Date here is oracle.jbo.domain.Date, imported above, not java.util.Date. This applies to
    // every Date attribute in this row.
    return (Date)getAttributeInternal(CREATIONDATE);
    }

  /**
   * Sets <code>value</code> as the attribute value for CreationDate
   */
  public void setCreationDate(Date value) 
  {
    // Callers must pass the jbo domain Date. A java.util.Date will not compile here, and through
    // setAttrInvokeAccessor it fails the cast instead.
    setAttributeInternal(CREATIONDATE, value);
    }

  /**
   * Gets the attribute value for Attribute Last Updated By LastUpdatedBy, using the alias name LastUpdatedBy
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
   * Gets the attribute value for Attribute Last Update Date LastUpdateDate, using the alias name LastUpdateDate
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
   * Gets the attribute value for Attribute Last Update Login LastUpdateLogin, using the alias name LastUpdateLogin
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
   * Gets the attribute value for Attribute Category Category, using the alias name Category
   */
  public String getCategory() 
  {
    // String attributes are cast directly, so a stored value of another type throws
    // ClassCastException here instead of being converted.
    return (String)getAttributeInternal(CATEGORY);
    }

  /**
   * Sets <code>value</code> as the attribute value for Category
   */
  public void setCategory(String value) 
  {
    setAttributeInternal(CATEGORY, value);
    }

  /**
   * Gets the attribute value for Attribute Resource Number ResourceNumber, using the alias name ResourceNumber
   */
  public String getResourceNumber() 
  {
    return (String)getAttributeInternal(RESOURCENUMBER);
    }

  /**
   * Sets <code>value</code> as the attribute value for ResourceNumber
   */
  public void setResourceNumber(String value) 
  {
    setAttributeInternal(RESOURCENUMBER, value);
    }

  /**
   * Gets the attribute value for Attribute Source Id SourceId, using the alias name SourceId
   */
  public Number getSourceId() 
  {
    return (Number)getAttributeInternal(SOURCEID);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceId
   */
  public void setSourceId(Number value) 
  {
    setAttributeInternal(SOURCEID, value);
    }

  /**
   * Gets the attribute value for Attribute Address Id AddressId, using the alias name AddressId
   */
  public Number getAddressId() 
  {
    return (Number)getAttributeInternal(ADDRESSID);
    }

  /**
   * Sets <code>value</code> as the attribute value for AddressId
   */
  public void setAddressId(Number value) 
  {
    setAttributeInternal(ADDRESSID, value);
    }

  /**
   * Gets the attribute value for Attribute Contact Id ContactId, using the alias name ContactId
   */
  public Number getContactId() 
  {
    return (Number)getAttributeInternal(CONTACTID);
    }

  /**
   * Sets <code>value</code> as the attribute value for ContactId
   */
  public void setContactId(Number value) 
  {
    setAttributeInternal(CONTACTID, value);
    }

  /**
   * Gets the attribute value for Attribute Manager Id ManagingEmployeeId, using the alias name ManagingEmployeeId
   */
  public Number getManagingEmployeeId() 
  {
    return (Number)getAttributeInternal(MANAGINGEMPLOYEEID);
    }

  /**
   * Sets <code>value</code> as the attribute value for ManagingEmployeeId
   */
  public void setManagingEmployeeId(Number value) 
  {
    setAttributeInternal(MANAGINGEMPLOYEEID, value);
    }

  /**
   * Gets the attribute value for Attribute Start Date StartDateActive, using the alias name StartDateActive
   */
  public Date getStartDateActive() 
  {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
    }

  /**
   * Sets <code>value</code> as the attribute value for StartDateActive
   */
  public void setStartDateActive(Date value) 
  {
    setAttributeInternal(STARTDATEACTIVE, value);
    }

  /**
   * Gets the attribute value for Attribute End Date EndDateActive, using the alias name EndDateActive
   */
  public Date getEndDateActive() 
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
    }

  /**
   * Sets <code>value</code> as the attribute value for EndDateActive
   */
  public void setEndDateActive(Date value) 
  {
    setAttributeInternal(ENDDATEACTIVE, value);
    }

  /**
   * Gets the attribute value for Attribute Cost Per Hour , using the alias name CostPerHr
   */
  public Number getCostPerHr() 
  {
    return (Number)getAttributeInternal(COSTPERHR);
    }

  /**
   * Sets <code>value</code> as the attribute value for CostPerHr 
   */
  public void setCostPerHr(Number value) 
  {
    setAttributeInternal(COSTPERHR, value);
    }

  /**
   * Gets the attribute value for Attribute Primary Language PrimaryLanguage, using the alias name PrimaryLanguage
   */
  public String getPrimaryLanguage() 
  {
    return (String)getAttributeInternal(PRIMARYLANGUAGE);
    }

  /**
   * Sets <code>value</code> as the attribute value for PrimaryLanguage
   */
  public void setPrimaryLanguage(String value) 
  {
    setAttributeInternal(PRIMARYLANGUAGE, value);
    }

  /**
   * Gets the attribute value for Attribute Secondary Language SecondaryLanguage, using the alias name SecondaryLanguage
   */
  public String getSecondaryLanguage() 
  {
    return (String)getAttributeInternal(SECONDARYLANGUAGE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SecondaryLanguage
   */
  public void setSecondaryLanguage(String value) 
  {
    setAttributeInternal(SECONDARYLANGUAGE, value);
    }

  /**
   * Gets the attribute value for Attribute IES Agent Login IesAgentLogin, using the alias name IesAgentLogin
   */
  public String getIesAgentLogin() 
  {
    return (String)getAttributeInternal(IESAGENTLOGIN);
    }

  /**
   * Sets <code>value</code> as the attribute value for IesAgentLogin
   */
  public void setIesAgentLogin(String value) 
  {
    setAttributeInternal(IESAGENTLOGIN, value);
    }

  /**
   * Gets the attribute value for Attribute Server Group Id ServerGroupId, using the alias name ServerGroupId
   */
  public Number getServerGroupId() 
  {
    return (Number)getAttributeInternal(SERVERGROUPID);
    }

  /**
   * Sets <code>value</code> as the attribute value for ServerGroupId
   */
  public void setServerGroupId(Number value) 
  {
    setAttributeInternal(SERVERGROUPID, value);
    }

  /**
   * Gets the attribute value for Attribute Assigned Group Id AssignedToGroupId, using the alias name AssignedToGroupId
   */
  public Number getAssignedToGroupId() 
  {
    return (Number)getAttributeInternal(ASSIGNEDTOGROUPID);
    }

  /**
   * Sets <code>value</code> as the attribute value for AssignedToGroupId
   */
  public void setAssignedToGroupId(Number value) 
  {
    setAttributeInternal(ASSIGNEDTOGROUPID, value);
    }

  /**
   * Gets the attribute value for Attribute Cost Center CostCenter, using the alias name CostCenter
   */
  public String getCostCenter() 
  {
    return (String)getAttributeInternal(COSTCENTER);
    }

  /**
   * Sets <code>value</code> as the attribute value for CostCenter
   */
  public void setCostCenter(String value) 
  {
    setAttributeInternal(COSTCENTER, value);
    }

  /**
   * Gets the attribute value for Attribute Charge To Cost Center ChargeToCostCenter, using the alias name ChargeToCostCenter
   */
  public String getChargeToCostCenter() 
  {
    return (String)getAttributeInternal(CHARGETOCOSTCENTER);
    }

  /**
   * Sets <code>value</code> as the attribute value for ChargeToCostCenter
   */
  public void setChargeToCostCenter(String value) 
  {
    setAttributeInternal(CHARGETOCOSTCENTER, value);
    }

  /**
   * Gets the attribute value for Attribute Compensation Currency Code CompensationCurrencyCode, using the alias name CompensationCurrencyCode
   */
  public String getCompensationCurrencyCode() 
  {
    return (String)getAttributeInternal(COMPENSATIONCURRENCYCODE);
    }

  /**
   * Sets <code>value</code> as the attribute value for CompensationCurrencyCode
   */
  public void setCompensationCurrencyCode(String value) 
  {
    setAttributeInternal(COMPENSATIONCURRENCYCODE, value);
    }

  /**
   * Gets the attribute value for Attribute Commissionable Flag CommissionableFlag, using the alias name CommissionableFlag
   */
  public String getCommissionableFlag() 
  {
    return (String)getAttributeInternal(COMMISSIONABLEFLAG);
    }

  /**
   * Sets <code>value</code> as the attribute value for CommissionableFlag
   */
  public void setCommissionableFlag(String value) 
  {
    setAttributeInternal(COMMISSIONABLEFLAG, value);
    }

  /**
   * Gets the attribute value for Attribute Hold Reason Code HoldReasonCode, using the alias name HoldReasonCode
   */
  public String getHoldReasonCode() 
  {
    return (String)getAttributeInternal(HOLDREASONCODE);
    }

  /**
   * Sets <code>value</code> as the attribute value for HoldReasonCode
   */
  public void setHoldReasonCode(String value) 
  {
    setAttributeInternal(HOLDREASONCODE, value);
    }

  /**
   * Gets the attribute value for Attribute Hold Payment HoldPayment, using the alias name HoldPayment
   */
  public String getHoldPayment() 
  {
    return (String)getAttributeInternal(HOLDPAYMENT);
    }

  /**
   * Sets <code>value</code> as the attribute value for HoldPayment
   */
  public void setHoldPayment(String value) 
  {
    setAttributeInternal(HOLDPAYMENT, value);
    }

  /**
   * Gets the attribute value for Attribute Serv team id CompServiceTeamId, using the alias name CompServiceTeamId
   */
  public Number getCompServiceTeamId() 
  {
    return (Number)getAttributeInternal(COMPSERVICETEAMID);
    }

  /**
   * Sets <code>value</code> as the attribute value for CompServiceTeamId
   */
  public void setCompServiceTeamId(Number value) 
  {
    setAttributeInternal(COMPSERVICETEAMID, value);
    }

  /**
   * Gets the attribute value for Attribute Transaction NUM TransactionNumber, using the alias name TransactionNumber
   */
  public Number getTransactionNumber() 
  {
    return (Number)getAttributeInternal(TRANSACTIONNUMBER);
    }

  /**
   * Sets <code>value</code> as the attribute value for TransactionNumber
   */
  public void setTransactionNumber(Number value) 
  {
    setAttributeInternal(TRANSACTIONNUMBER, value);
    }

  /**
   * Gets the attribute value for Attribute Object Version Number ObjectVersionNumber, using the alias name ObjectVersionNumber
   */
  public Number getObjectVersionNumber() 
  {
    // The value is read through the same positional lookup as every other attribute. Nothing in
    // this class increments or checks it.
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

  /**
   * Sets <code>value</code> as the attribute value for ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) 
  {
    // This stores the value as given. Nothing in this class compares it with the stored one or
    // derives it.
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE1, using the alias name Attribute1
   */
  public String getAttribute1() 
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute1
   */
  public void setAttribute1(String value) 
  {
    setAttributeInternal(ATTRIBUTE1, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE2, using the alias name Attribute2
   */
  public String getAttribute2() 
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute2
   */
  public void setAttribute2(String value) 
  {
    setAttributeInternal(ATTRIBUTE2, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE3, using the alias name Attribute3
   */
  public String getAttribute3() 
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute3
   */
  public void setAttribute3(String value) 
  {
    setAttributeInternal(ATTRIBUTE3, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE4, using the alias name Attribute4
   */
  public String getAttribute4() 
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute4
   */
  public void setAttribute4(String value) 
  {
    setAttributeInternal(ATTRIBUTE4, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE5, using the alias name Attribute5
   */
  public String getAttribute5() 
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute5
   */
  public void setAttribute5(String value) 
  {
    setAttributeInternal(ATTRIBUTE5, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE6, using the alias name Attribute6
   */
  public String getAttribute6() 
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute6
   */
  public void setAttribute6(String value) 
  {
    setAttributeInternal(ATTRIBUTE6, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE7, using the alias name Attribute7
   */
  public String getAttribute7() 
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute7
   */
  public void setAttribute7(String value) 
  {
    setAttributeInternal(ATTRIBUTE7, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE8, using the alias name Attribute8
   */
  public String getAttribute8() 
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute8
   */
  public void setAttribute8(String value) 
  {
    setAttributeInternal(ATTRIBUTE8, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE9, using the alias name Attribute9
   */
  public String getAttribute9() 
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute9
   */
  public void setAttribute9(String value) 
  {
    setAttributeInternal(ATTRIBUTE9, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE10, using the alias name Attribute10
   */
  public String getAttribute10() 
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute10
   */
  public void setAttribute10(String value) 
  {
    setAttributeInternal(ATTRIBUTE10, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE11, using the alias name Attribute11
   */
  public String getAttribute11() 
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute11
   */
  public void setAttribute11(String value) 
  {
    setAttributeInternal(ATTRIBUTE11, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE12, using the alias name Attribute12
   */
  public String getAttribute12() 
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute12
   */
  public void setAttribute12(String value) 
  {
    setAttributeInternal(ATTRIBUTE12, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE13, using the alias name Attribute13
   */
  public String getAttribute13() 
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute13
   */
  public void setAttribute13(String value) 
  {
    setAttributeInternal(ATTRIBUTE13, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE14, using the alias name Attribute14
   */
  public String getAttribute14() 
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute14
   */
  public void setAttribute14(String value) 
  {
    setAttributeInternal(ATTRIBUTE14, value);
    }

  /**
   * Gets the attribute value for Attribute ATTRIBUTE15, using the alias name Attribute15
   */
  public String getAttribute15() 
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
    }

  /**
   * Sets <code>value</code> as the attribute value for Attribute15
   */
  public void setAttribute15(String value) 
  {
    setAttributeInternal(ATTRIBUTE15, value);
    }

  /**
   * Gets the attribute value for Attribute Attribute Category AttributeCategory, using the alias name AttributeCategory
   */
  public String getAttributeCategory() 
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

  /**
   * Sets <code>value</code> as the attribute value for AttributeCategory
   */
  public void setAttributeCategory(String value) 
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

  /**
   * Gets the attribute value for Attribute User Id UserId, using the alias name UserId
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
   * Gets the attribute value for Attribute Support Site Id SupportSiteId, using the alias name SupportSiteId
   */
  public Number getSupportSiteId() 
  {
    return (Number)getAttributeInternal(SUPPORTSITEID);
    }

  /**
   * Sets <code>value</code> as the attribute value for SupportSiteId
   */
  public void setSupportSiteId(Number value) 
  {
    setAttributeInternal(SUPPORTSITEID, value);
    }

  /**
   * Gets the attribute value for Attribute Resource Name ResourceName, using the alias name ResourceName
   */
  public String getResourceName() 
  {
    return (String)getAttributeInternal(RESOURCENAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for ResourceName
   */
  public void setResourceName(String value) 
  {
    setAttributeInternal(RESOURCENAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Name SourceName, using the alias name SourceName
   */
  public String getSourceName() 
  {
    return (String)getAttributeInternal(SOURCENAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceName
   */
  public void setSourceName(String value) 
  {
    setAttributeInternal(SOURCENAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Number SourceNumber, using the alias name SourceNumber
   */
  public String getSourceNumber() 
  {
    return (String)getAttributeInternal(SOURCENUMBER);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceNumber
   */
  public void setSourceNumber(String value) 
  {
    setAttributeInternal(SOURCENUMBER, value);
    }

  /**
   * Gets the attribute value for Attribute Source Job Title SourceJobTitle, using the alias name SourceJobTitle
   */
  public String getSourceJobTitle() 
  {
    return (String)getAttributeInternal(SOURCEJOBTITLE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceJobTitle
   */
  public void setSourceJobTitle(String value) 
  {
    setAttributeInternal(SOURCEJOBTITLE, value);
    }

  /**
   * Gets the attribute value for Attribute Source Email SourceEmail, using the alias name SourceEmail
   */
  public String getSourceEmail() 
  {
    return (String)getAttributeInternal(SOURCEEMAIL);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceEmail
   */
  public void setSourceEmail(String value) 
  {
    setAttributeInternal(SOURCEEMAIL, value);
    }

  /**
   * Gets the attribute value for Attribute Source Phone SourcePhone, using the alias name SourcePhone
   */
  public String getSourcePhone() 
  {
    return (String)getAttributeInternal(SOURCEPHONE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourcePhone
   */
  public void setSourcePhone(String value) 
  {
    setAttributeInternal(SOURCEPHONE, value);
    }

  /**
   * Gets the attribute value for Attribute Source Organization SourceOrgId, using the alias name SourceOrgId
   */
  public Number getSourceOrgId() 
  {
    return (Number)getAttributeInternal(SOURCEORGID);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceOrgId
   */
  public void setSourceOrgId(Number value) 
  {
    setAttributeInternal(SOURCEORGID, value);
    }

  /**
   * Gets the attribute value for Attribute Source Organization Name SourceOrgName, using the alias name SourceOrgName
   */
  public String getSourceOrgName() 
  {
    return (String)getAttributeInternal(SOURCEORGNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceOrgName
   */
  public void setSourceOrgName(String value) 
  {
    setAttributeInternal(SOURCEORGNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Address 1 SourceAddress1, using the alias name SourceAddress1
   */
  public String getSourceAddress1() 
  {
    return (String)getAttributeInternal(SOURCEADDRESS1);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceAddress1
   */
  public void setSourceAddress1(String value) 
  {
    setAttributeInternal(SOURCEADDRESS1, value);
    }

  /**
   * Gets the attribute value for Attribute Source Address 2 SourceAddress2, using the alias name SourceAddress2
   */
  public String getSourceAddress2() 
  {
    return (String)getAttributeInternal(SOURCEADDRESS2);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceAddress2
   */
  public void setSourceAddress2(String value) 
  {
    setAttributeInternal(SOURCEADDRESS2, value);
    }

  /**
   * Gets the attribute value for Attribute Source Address 3 SourceAddress3, using the alias name SourceAddress3
   */
  public String getSourceAddress3() 
  {
    return (String)getAttributeInternal(SOURCEADDRESS3);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceAddress3
   */
  public void setSourceAddress3(String value) 
  {
    setAttributeInternal(SOURCEADDRESS3, value);
    }

  /**
   * Gets the attribute value for Attribute Source Address 4 SourceAddress4, using the alias name SourceAddress4
   */
  public String getSourceAddress4() 
  {
    return (String)getAttributeInternal(SOURCEADDRESS4);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceAddress4
   */
  public void setSourceAddress4(String value) 
  {
    setAttributeInternal(SOURCEADDRESS4, value);
    }

  /**
   * Gets the attribute value for Attribute Source City SourceCity, using the alias name SourceCity
   */
  public String getSourceCity() 
  {
    return (String)getAttributeInternal(SOURCECITY);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceCity
   */
  public void setSourceCity(String value) 
  {
    setAttributeInternal(SOURCECITY, value);
    }

  /**
   * Gets the attribute value for Attribute Source Postal Code SourcePostalCode, using the alias name SourcePostalCode
   */
  public String getSourcePostalCode() 
  {
    return (String)getAttributeInternal(SOURCEPOSTALCODE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourcePostalCode
   */
  public void setSourcePostalCode(String value) 
  {
    setAttributeInternal(SOURCEPOSTALCODE, value);
    }

  /**
   * Gets the attribute value for Attribute Source State SourceState, using the alias name SourceState
   */
  public String getSourceState() 
  {
    return (String)getAttributeInternal(SOURCESTATE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceState
   */
  public void setSourceState(String value) 
  {
    setAttributeInternal(SOURCESTATE, value);
    }

  /**
   * Gets the attribute value for Attribute Source Province SourceProvince, using the alias name SourceProvince
   */
  public String getSourceProvince() 
  {
    return (String)getAttributeInternal(SOURCEPROVINCE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceProvince
   */
  public void setSourceProvince(String value) 
  {
    setAttributeInternal(SOURCEPROVINCE, value);
    }

  /**
   * Gets the attribute value for Attribute Source County SourceCounty, using the alias name SourceCounty
   */
  public String getSourceCounty() 
  {
    return (String)getAttributeInternal(SOURCECOUNTY);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceCounty
   */
  public void setSourceCounty(String value) 
  {
    setAttributeInternal(SOURCECOUNTY, value);
    }

  /**
   * Gets the attribute value for Attribute Source Country SourceCountry, using the alias name SourceCountry
   */
  public String getSourceCountry() 
  {
    return (String)getAttributeInternal(SOURCECOUNTRY);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceCountry
   */
  public void setSourceCountry(String value) 
  {
    setAttributeInternal(SOURCECOUNTRY, value);
    }

  /**
   * Gets the attribute value for Attribute Source Manager Id SourceMgrId, using the alias name SourceMgrId
   */
  public Number getSourceMgrId() 
  {
    return (Number)getAttributeInternal(SOURCEMGRID);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceMgrId
   */
  public void setSourceMgrId(Number value) 
  {
    setAttributeInternal(SOURCEMGRID, value);
    }

  /**
   * Gets the attribute value for Attribute Source Manager Name SourceMgrName, using the alias name SourceMgrName
   */
  public String getSourceMgrName() 
  {
    return (String)getAttributeInternal(SOURCEMGRNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceMgrName
   */
  public void setSourceMgrName(String value) 
  {
    setAttributeInternal(SOURCEMGRNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Business Group Id SourceBusinessGrpId, using the alias name SourceBusinessGrpId
   */
  public Number getSourceBusinessGrpId() 
  {
    return (Number)getAttributeInternal(SOURCEBUSINESSGRPID);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceBusinessGrpId
   */
  public void setSourceBusinessGrpId(Number value) 
  {
    setAttributeInternal(SOURCEBUSINESSGRPID, value);
    }

  /**
   * Gets the attribute value for Attribute Source Business Group Name SourceBusinessGrpName, using the alias name SourceBusinessGrpName
   */
  public String getSourceBusinessGrpName() 
  {
    return (String)getAttributeInternal(SOURCEBUSINESSGRPNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceBusinessGrpName
   */
  public void setSourceBusinessGrpName(String value) 
  {
    setAttributeInternal(SOURCEBUSINESSGRPNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source First Name SourceFirstName, using the alias name SourceFirstName
   */
  public String getSourceFirstName() 
  {
    return (String)getAttributeInternal(SOURCEFIRSTNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceFirstName
   */
  public void setSourceFirstName(String value) 
  {
    setAttributeInternal(SOURCEFIRSTNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Middle Name SourceMiddleName, using the alias name SourceMiddleName
   */
  public String getSourceMiddleName() 
  {
    return (String)getAttributeInternal(SOURCEMIDDLENAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceMiddleName
   */
  public void setSourceMiddleName(String value) 
  {
    setAttributeInternal(SOURCEMIDDLENAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Last Name SourceLastName, using the alias name SourceLastName
   */
  public String getSourceLastName() 
  {
    return (String)getAttributeInternal(SOURCELASTNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceLastName
   */
  public void setSourceLastName(String value) 
  {
    setAttributeInternal(SOURCELASTNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Category SourceCategory, using the alias name SourceCategory
   */
  public String getSourceCategory() 
  {
    return (String)getAttributeInternal(SOURCECATEGORY);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceCategory
   */
  public void setSourceCategory(String value) 
  {
    setAttributeInternal(SOURCECATEGORY, value);
    }

  /**
   * Gets the attribute value for Attribute Source Status SourceStatus, using the alias name SourceStatus
   */
  public String getSourceStatus() 
  {
    return (String)getAttributeInternal(SOURCESTATUS);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceStatus
   */
  public void setSourceStatus(String value) 
  {
    setAttributeInternal(SOURCESTATUS, value);
    }

  /**
   * Gets the attribute value for Attribute User Name UserName, using the alias name UserName
   */
  public String getUserName() 
  {
    return (String)getAttributeInternal(USERNAME);
    }

  /**
   * Sets <code>value</code> as the attribute value for UserName
   */
  public void setUserName(String value) 
  {
    setAttributeInternal(USERNAME, value);
    }

  /**
   * Gets the attribute value for Attribute Source Office SourceOffice, using the alias name SourceOffice
   */
  public String getSourceOffice() 
  {
    return (String)getAttributeInternal(SOURCEOFFICE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceOffice
   */
  public void setSourceOffice(String value) 
  {
    setAttributeInternal(SOURCEOFFICE, value);
    }

  /**
   * Gets the attribute value for Attribute Source Location SourceLocation, using the alias name SourceLocation
   */
  public String getSourceLocation() 
  {
    return (String)getAttributeInternal(SOURCELOCATION);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceLocation
   */
  public void setSourceLocation(String value) 
  {
    setAttributeInternal(SOURCELOCATION, value);
    }

  /**
   * Gets the attribute value for Attribute Source Mailstop SourceMailstop, using the alias name SourceMailstop
   */
  public String getSourceMailstop() 
  {
    return (String)getAttributeInternal(SOURCEMAILSTOP);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceMailstop
   */
  public void setSourceMailstop(String value) 
  {
    setAttributeInternal(SOURCEMAILSTOP, value);
    }

  /**
   * Gets the attribute value for Attribute Source Mobile Phone SourceMobilePhone, using the alias name SourceMobilePhone
   */
  public String getSourceMobilePhone() 
  {
    return (String)getAttributeInternal(SOURCEMOBILEPHONE);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourceMobilePhone
   */
  public void setSourceMobilePhone(String value) 
  {
    setAttributeInternal(SOURCEMOBILEPHONE, value);
    }

  /**
   * Gets the attribute value for Attribute Source Pager SourcePager, using the alias name SourcePager
   */
  public String getSourcePager() 
  {
    return (String)getAttributeInternal(SOURCEPAGER);
    }

  /**
   * Sets <code>value</code> as the attribute value for SourcePager
   */
  public void setSourcePager(String value) 
  {
    setAttributeInternal(SOURCEPAGER, value);
    }

  /**
   * Gets the attribute value for Attribute Support Setup Complete FsSetupComplete, using the alias name FsSetupComplete
   */
  public String getFsSetupComplete() 
  {
    return (String)getAttributeInternal(FSSETUPCOMPLETE);
    }

  /**
   * Sets <code>value</code> as the attribute value for FsSetupComplete
   */
  public void setFsSetupComplete(String value) 
  {
    setAttributeInternal(FSSETUPCOMPLETE, value);
    }

  /**
   * Gets the attribute value for Attribute Category Mean CategoryMean, using the alias name CategoryMean
   */
  public String getCategoryMean() 
  {
    return (String)getAttributeInternal(CATEGORYMEAN);
    }

  /**
   * Sets <code>value</code> as the attribute value for CategoryMean
   */
  public void setCategoryMean(String value) 
  {
    setAttributeInternal(CATEGORYMEAN, value);
    }

  /**
   * Gets the attribute value for Attribute Work Address WorkAddress, using the alias name WorkAddress
   */
  public String getWorkAddress() 
  {
    return (String)getAttributeInternal(WORKADDRESS);
    }

  /**
   * Sets <code>value</code> as the attribute value for WorkAddress
   */
  public void setWorkAddress(String value) 
  {
    setAttributeInternal(WORKADDRESS, value);
    }

  /**
   * Gets the attribute value for Attribute Support Site City SupportSiteCity, using the alias name SupportSiteCity
   */
  public String getSupportSiteCity() 
  {
    return (String)getAttributeInternal(SUPPORTSITECITY);
    }

  /**
   * Sets <code>value</code> as the attribute value for SupportSiteCity
   */
  public void setSupportSiteCity(String value) 
  {
    setAttributeInternal(SUPPORTSITECITY, value);
    }

  /**
   * Gets the attribute value for Attribute Home Address HomeAddress, using the alias name HomeAddress
   */
  public String getHomeAddress() 
  {
    return (String)getAttributeInternal(HOMEADDRESS);
    }

  /**
   * Sets <code>value</code> as the attribute value for HomeAddress
   */
  public void setHomeAddress(String value) 
  {
    setAttributeInternal(HOMEADDRESS, value);
    }

  /**
   * Gets the attribute value for Attribute TZ_ID TimeZone, using the alias name TimeZone
   */
  public Number getTimeZone() 
  {
    // TimeZone is held as a Number, while TimezoneCode below is a String. The two are separate
    // attributes, and setting one does not change the other in this class.
    return (Number)getAttributeInternal(TIMEZONE);
    }

  /**
   * Sets <code>value</code> as the attribute value for TimeZone
   */
  public void setTimeZone(Number value) 
  {
    setAttributeInternal(TIMEZONE, value);
    }

  /**
   * Gets the attribute value for Attribute TZ Code TimezoneCode, using the alias name TimezoneCode
   */
  public String getTimezoneCode() 
  {
    return (String)getAttributeInternal(TIMEZONECODE);
    }

  /**
   * Sets <code>value</code> as the attribute value for TimezoneCode
   */
  public void setTimezoneCode(String value) 
  {
    setAttributeInternal(TIMEZONECODE, value);
    }

  /**
   * Gets the attribute value for SrcBusgrpOrgId
   */
  public Number getSrcBusgrpOrgId()
  {
    // This reads position 87. It is a separate attribute from SourceBusinessGrpId at position 67,
    // even though the names are close.
    return (Number)getAttributeInternal(SRCBUSGRPORGID);
    }
  
  /**
     * Sets <code>value</code> as the attribute value for SrcBusgrpOrgId
     */
  public void setSrcBusgrpOrgId(Number value)
  {
    setAttributeInternal(SRCBUSGRPORGID,value);
  }
  
  /**
    * Gets the attribute value for SrcBusgrpOrgName
    */
  public String getSrcBusgrpOrgName()
  {
    return (String)getAttributeInternal(SRCBUSGRPORGNAME);
    }
  
  /**
     * Sets <code>value</code> as the attribute value for SrcBusgrpOrgName
     */
  public void setSrcBusgrpOrgName(String value)
  {
    setAttributeInternal(SRCBUSGRPORGNAME,value);
  }
    

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // The framework calls this for generic access by index, so reads by position go through the
    // typed getters above. Each case must name the same constant as the getter it calls, or
    // getAttribute and the typed getter would disagree.
    switch (index) {
    // Position 0, the first attribute of the view object.
    case RESOURCEID:
        return getResourceId();
    case CSFRULESVO:
            return getResTerritoriesVO();    
    case CSFTERRRESOURCEVO:
            return getResSkillsVO();
    case CSFRESOURCESKILLVO:
            return getResRoleRelationsVO();      
    case RESGROUPMEMBERROLESVO:
            return getResGroupMemberRolesVO();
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
    case CATEGORY:
       return getCategory();
    case RESOURCENUMBER:
       return getResourceNumber();
    case SOURCEID:
       return getSourceId();
    case ADDRESSID:
       return getAddressId();
    case CONTACTID:
       return getContactId();
    case MANAGINGEMPLOYEEID:
       return getManagingEmployeeId();
    case STARTDATEACTIVE:
       return getStartDateActive();
    case ENDDATEACTIVE:
       return getEndDateActive();
    case COSTPERHR:
       return getCostPerHr();
    case PRIMARYLANGUAGE:
       return getPrimaryLanguage();
    case SECONDARYLANGUAGE:
       return getSecondaryLanguage();
    case IESAGENTLOGIN:
       return getIesAgentLogin();
    case SERVERGROUPID:
       return getServerGroupId();
    case ASSIGNEDTOGROUPID:
       return getAssignedToGroupId();
    case COSTCENTER:
       return getCostCenter();
    case CHARGETOCOSTCENTER:
       return getChargeToCostCenter();
    case COMPENSATIONCURRENCYCODE:
       return getCompensationCurrencyCode();
    case COMMISSIONABLEFLAG:
       return getCommissionableFlag();
    case HOLDREASONCODE:
       return getHoldReasonCode();
    case HOLDPAYMENT:
       return getHoldPayment();
    case COMPSERVICETEAMID:
       return getCompServiceTeamId();
    case TRANSACTIONNUMBER:
       return getTransactionNumber();
    case OBJECTVERSIONNUMBER:
       return getObjectVersionNumber();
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
    case USERID:
       return getUserId();
    case SUPPORTSITEID:
       return getSupportSiteId();
    case RESOURCENAME:
       return getResourceName();
    case SOURCENAME:
       return getSourceName();
    case SOURCENUMBER:
       return getSourceNumber();
    case SOURCEJOBTITLE:
       return getSourceJobTitle();
    case SOURCEEMAIL:
       return getSourceEmail();
    case SOURCEPHONE:
       return getSourcePhone();
    case SOURCEORGID:
       return getSourceOrgId();
    case SOURCEORGNAME:
       return getSourceOrgName();
    case SOURCEADDRESS1:
       return getSourceAddress1();
    case SOURCEADDRESS2:
       return getSourceAddress2();
    case SOURCEADDRESS3:
       return getSourceAddress3();
    case SOURCEADDRESS4:
       return getSourceAddress4();
    case SOURCECITY:
       return getSourceCity();
    case SOURCEPOSTALCODE:
       return getSourcePostalCode();
    case SOURCESTATE:
       return getSourceState();
    case SOURCEPROVINCE:
       return getSourceProvince();
    case SOURCECOUNTY:
       return getSourceCounty();
    case SOURCECOUNTRY:
       return getSourceCountry();
    case SOURCEMGRID:
       return getSourceMgrId();
    case SOURCEMGRNAME:
       return getSourceMgrName();
    case SOURCEBUSINESSGRPID:
       return getSourceBusinessGrpId();
    case SOURCEBUSINESSGRPNAME:
       return getSourceBusinessGrpName();
    case SOURCEFIRSTNAME:
       return getSourceFirstName();
    case SOURCEMIDDLENAME:
       return getSourceMiddleName();
    case SOURCELASTNAME:
       return getSourceLastName();
    case SOURCECATEGORY:
       return getSourceCategory();
    case SOURCESTATUS:
       return getSourceStatus();
    case USERNAME:
       return getUserName();
    case SOURCEOFFICE:
       return getSourceOffice();
    case SOURCELOCATION:
       return getSourceLocation();
    case SOURCEMAILSTOP:
       return getSourceMailstop();
    case SOURCEMOBILEPHONE:
       return getSourceMobilePhone();
    case SOURCEPAGER:
       return getSourcePager();
    case FSSETUPCOMPLETE:
       return getFsSetupComplete();
    case CATEGORYMEAN:
       return getCategoryMean();
    case WORKADDRESS:
       return getWorkAddress();
    case SUPPORTSITECITY:
       return getSupportSiteCity();
    case HOMEADDRESS:
       return getHomeAddress();
    case TIMEZONE:
       return getTimeZone();
    case TIMEZONECODE:
       return getTimezoneCode();
    case SRCBUSGRPORGID:
           return getSrcBusgrpOrgId();
    case SRCBUSGRPORGNAME:
        return getSrcBusgrpOrgName();       
      // Indexes with no case here, including any added to the view object but not to this switch,
      // are served by the superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
    }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // This is the write-side twin of getAttrInvokeAccessor. Every settable attribute needs a case
    // here that calls its typed setter, so generic writes pass through the same setters as direct
    // calls.
    switch (index) {
    case RESOURCEID:
       // The cast runs before anything is stored. A value of the wrong type throws
       // ClassCastException and leaves the attribute unchanged, while null passes the cast.
       setResourceId((Number)value);
       return;
    case CREATEDBY:
       setCreatedBy((Number)value);
       return;
    case CREATIONDATE:
       // Only oracle.jbo.domain.Date passes this cast. A java.util.Date throws ClassCastException.
       setCreationDate((Date)value);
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
    case CATEGORY:
       setCategory((String)value);
       return;
    case RESOURCENUMBER:
       setResourceNumber((String)value);
       return;
    case SOURCEID:
       setSourceId((Number)value);
       return;
    case ADDRESSID:
       setAddressId((Number)value);
       return;
    case CONTACTID:
       setContactId((Number)value);
       return;
    case MANAGINGEMPLOYEEID:
       setManagingEmployeeId((Number)value);
       return;
    case STARTDATEACTIVE:
       // StartDateActive and EndDateActive are set independently. Nothing here checks how the two
       // dates relate to each other.
       setStartDateActive((Date)value);
       return;
    case ENDDATEACTIVE:
       setEndDateActive((Date)value);
       return;
    case COSTPERHR:
       setCostPerHr((Number)value);
       return;
    case PRIMARYLANGUAGE:
       setPrimaryLanguage((String)value);
       return;
    case SECONDARYLANGUAGE:
       setSecondaryLanguage((String)value);
       return;
    case IESAGENTLOGIN:
       setIesAgentLogin((String)value);
       return;
    case SERVERGROUPID:
       setServerGroupId((Number)value);
       return;
    case ASSIGNEDTOGROUPID:
       setAssignedToGroupId((Number)value);
       return;
    case COSTCENTER:
       setCostCenter((String)value);
       return;
    case CHARGETOCOSTCENTER:
       setChargeToCostCenter((String)value);
       return;
    case COMPENSATIONCURRENCYCODE:
       setCompensationCurrencyCode((String)value);
       return;
    case COMMISSIONABLEFLAG:
       setCommissionableFlag((String)value);
       return;
    case HOLDREASONCODE:
       setHoldReasonCode((String)value);
       return;
    case HOLDPAYMENT:
       setHoldPayment((String)value);
       return;
    case COMPSERVICETEAMID:
       setCompServiceTeamId((Number)value);
       return;
    case TRANSACTIONNUMBER:
       setTransactionNumber((Number)value);
       return;
    case OBJECTVERSIONNUMBER:
       // This is written like any other Number attribute. This class does not guard the value
       // passed in.
       setObjectVersionNumber((Number)value);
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
    case USERID:
       setUserId((Number)value);
       return;
    case SUPPORTSITEID:
       setSupportSiteId((Number)value);
       return;
    case RESOURCENAME:
       setResourceName((String)value);
       return;
    case SOURCENAME:
       setSourceName((String)value);
       return;
    case SOURCENUMBER:
       setSourceNumber((String)value);
       return;
    case SOURCEJOBTITLE:
       setSourceJobTitle((String)value);
       return;
    case SOURCEEMAIL:
       setSourceEmail((String)value);
       return;
    case SOURCEPHONE:
       setSourcePhone((String)value);
       return;
    case SOURCEORGID:
       setSourceOrgId((Number)value);
       return;
    case SOURCEORGNAME:
       setSourceOrgName((String)value);
       return;
    case SOURCEADDRESS1:
       setSourceAddress1((String)value);
       return;
    case SOURCEADDRESS2:
       setSourceAddress2((String)value);
       return;
    case SOURCEADDRESS3:
       setSourceAddress3((String)value);
       return;
    case SOURCEADDRESS4:
       setSourceAddress4((String)value);
       return;
    case SOURCECITY:
       setSourceCity((String)value);
       return;
    case SOURCEPOSTALCODE:
       setSourcePostalCode((String)value);
       return;
    case SOURCESTATE:
       setSourceState((String)value);
       return;
    case SOURCEPROVINCE:
       setSourceProvince((String)value);
       return;
    case SOURCECOUNTY:
       setSourceCounty((String)value);
       return;
    case SOURCECOUNTRY:
       setSourceCountry((String)value);
       return;
    case SOURCEMGRID:
       setSourceMgrId((Number)value);
       return;
    case SOURCEMGRNAME:
       setSourceMgrName((String)value);
       return;
    case SOURCEBUSINESSGRPID:
       setSourceBusinessGrpId((Number)value);
       return;
    case SOURCEBUSINESSGRPNAME:
       setSourceBusinessGrpName((String)value);
       return;
    case SOURCEFIRSTNAME:
       setSourceFirstName((String)value);
       return;
    case SOURCEMIDDLENAME:
       setSourceMiddleName((String)value);
       return;
    case SOURCELASTNAME:
       setSourceLastName((String)value);
       return;
    case SOURCECATEGORY:
       setSourceCategory((String)value);
       return;
    case SOURCESTATUS:
       setSourceStatus((String)value);
       return;
    case USERNAME:
       setUserName((String)value);
       return;
    case SOURCEOFFICE:
       setSourceOffice((String)value);
       return;
    case SOURCELOCATION:
       setSourceLocation((String)value);
       return;
    case SOURCEMAILSTOP:
       setSourceMailstop((String)value);
       return;
    case SOURCEMOBILEPHONE:
       setSourceMobilePhone((String)value);
       return;
    case SOURCEPAGER:
       setSourcePager((String)value);
       return;
    case FSSETUPCOMPLETE:
       setFsSetupComplete((String)value);
       return;
    case CATEGORYMEAN:
       setCategoryMean((String)value);
       return;
    case WORKADDRESS:
       setWorkAddress((String)value);
       return;
    case SUPPORTSITECITY:
       setSupportSiteCity((String)value);
       return;
    case HOMEADDRESS:
       setHomeAddress((String)value);
       return;
    case TIMEZONE:
       setTimeZone((Number)value);
       return;
    case TIMEZONECODE:
       setTimezoneCode((String)value);
       return;
    // This case and the next must stay in step with the getter switch, which maps positions 87 and
    // 88 the same way.
    case SRCBUSGRPORGID:
        setSrcBusgrpOrgId((Number)value);
        return;
    case SRCBUSGRPORGNAME:
        setSrcBusgrpOrgName((String)value);
        return;
      // There are no cases for positions 89 to 92, so writes to the detail-row attributes, and to
      // any unlisted index, go to the superclass.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  public void sampleResExtnsVORowImplExportable()
  {
    // Intentionally empty.
  }

  public void sampleResExtnsVORowImplExportable2(String param1)
  {
    // Intentionally empty.
  }

  /**
   * Gets the associated <code>RowIterator</code> using master-detail link resTerritoriesVO
   */
  public RowIterator getResTerritoriesVO()
  {
    // The value at this position is a RowIterator over detail rows linked to this row, not a
    // column value. The cast fails if the attribute at this position is a plain value.
    return (RowIterator)getAttributeInternal(RESTERRITORIESVO);
    }

  /**
   * Gets the associated <code>RowIterator</code> using master-detail link resSkillsVO
   */
  public RowIterator getResSkillsVO()
  {
    // This returns the detail rows for this row's key through a view link accessor. Changes in
    // this row's key show up in the rows it iterates.
    return (RowIterator)getAttributeInternal(RESSKILLSVO);
    }
  
  /**
   * Gets the associated <code>RowIterator</code> using master-detail link resRoleRelationsVO
   */
  public RowIterator getResRoleRelationsVO()
  {
    // This reads position 91 through the RESROLERELATIONSVO name. The same slot is also reachable
    // by its other name, CSFRESOURCESKILLVO.
    return (RowIterator)getAttributeInternal(RESROLERELATIONSVO);
    }
    
    
   /**
    * Gets the associated <code>RowIterator</code> using master-detail link resGroupMemberRolesVO
    */
  public RowIterator getResGroupMemberRolesVO()
  {
    // This is position 92, the last attribute defined in this class. getAttrInvokeAccessor also
    // reaches it through its case for RESGROUPMEMBERROLESVO.
    return (RowIterator)getAttributeInternal(RESGROUPMEMBERROLESVO);
    }
    

}
