package oracle.apps.csf.spatials.schema.server;

import oracle.apps.csf.spatials.gps.server.GPSService;
import oracle.apps.csf.spatials.gps.server.GPSVendor;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// --------------------------------------------------------------------------------
// Entity object implementation for GPSVendorEO.
// --------------------------------------------------------------------------------
public class GPSVendorEOImpl extends OAEntityImpl 
{
  public static final String RCS_ID = "$Header: GPSVendorEOImpl.java 120.2 2010/10/28 07:22:26 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.schema.server");

  /**
   * These indexes must match the attribute order in the entity definition. Both accessor switches
   * dispatch on them.
   */
  public static final int VENDORID = 0;
  public static final int OBJECTVERSIONNUMBER = 1;
  public static final int VENDORNAME = 2;
  public static final int DESCRIPTION = 3;
  public static final int IMPLEMENTINGCLASSNAME = 4;
  public static final int IMPLEMENTINGPKGNAME = 5;
  public static final int SERVICEPROVIDERURL = 6;
  public static final int USERNAME = 7;
  public static final int PASSWORD = 8;
  public static final int ENABLED = 9;
  public static final int USAGEINTERVAL = 10;
  public static final int VALIDATED = 11;
  public static final int VALIDATIONDETAILS = 12;
  public static final int CREATEDBY = 13;
  public static final int CREATIONDATE = 14;
  public static final int LASTUPDATEDBY = 15;
  public static final int LASTUPDATEDATE = 16;
  public static final int LASTUPDATELOGIN = 17;
  /**
   * Association accessors return a RowIterator. setAttrInvokeAccessor has no case for indexes 18
   * and 19, so sets on them go to the superclass.
   */
  public static final int OA_TL_ENTITIES = 18;
  public static final int GPSVENDORSTATUSMAPEO = 19;
  /**
   * This is per-instance state, set only by create and read only by validateEntity.
   */
  private int tempVendorId;
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Default constructor.
   */
  public GPSVendorEOImpl() 
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up once and cached. The class lock stops two threads from doing the
    // lookup at the same time.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.spatials.schema.server.GPSVendorEO");
    }
    return mDefinitionObject;
  }

  /**
   * @param vendorId key constituent

   */
  public static Key createPrimaryKey(Number vendorId)
  {
    // The key has a single part, VendorId.
    return new Key(new Object[]{vendorId});
  }

  /**
   * @return the attribute value for the "VendorId" attribute.
   *
   */
  public Number getVendorId()
  {
    return (Number) getAttributeInternal(VENDORID);
  }

  /**
   *
   * @param value value to set the "VendorId"
   *
   */
  public void setVendorId(Number value)
  {
    setAttributeInternal(VENDORID, value);
  }

  /**
   * @return the attribute value for the "ObjectVersionNumber" attribute.
   *
   */
  public Number getObjectVersionNumber()
  {
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   *
   * @param value value to set the "ObjectVersionNumber"
   *
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * @return the attribute value for the "VendorName" attribute.
   *
   */
  public String getVendorName()
  {
    return (String) getAttributeInternal(VENDORNAME);
  }

  /**
   *
   * @param value value to set the "VendorName"
   *
   */
  public void setVendorName(String value)
  {
    setAttributeInternal(VENDORNAME, value);
  }

  /**
   * @return the attribute value for the "Description" attribute.
   *
   */
  public String getDescription()
  {
    return (String) getAttributeInternal(DESCRIPTION);
  }

  /**
   *
   * @param value value to set the "Description"
   *
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * @return the attribute value for the "ImplementingClassName" attribute.
   *
   */
  public String getImplementingClassName()
  {
    return (String) getAttributeInternal(IMPLEMENTINGCLASSNAME);
  }

  /**
   *
   * @param value value to set the "ImplementingClassName"
   *
   */
  public void setImplementingClassName(String value)
  {
    setAttributeInternal(IMPLEMENTINGCLASSNAME, value);
    // Changing the implementing class resets Validated to "N", so the next validateEntity checks
    // the vendor again.
    setValidated("N");
  }

  /**
   * @return the attribute value for the "ImplementingPkgName" attribute.
   *
   */
  public String getImplementingPkgName()
  {
    return (String) getAttributeInternal(IMPLEMENTINGPKGNAME);
  }

  /**
   *
   * @param value value to set the "ImplementingPkgName"
   *
   */
  public void setImplementingPkgName(String value)
  {
    setAttributeInternal(IMPLEMENTINGPKGNAME, value);
    // Changing the package also forces the vendor to be checked again.
    setValidated("N");
  }

  /**
   * @return the attribute value for the "ServiceProviderUrl" attribute.
   *
   */
  public String getServiceProviderUrl()
  {
    return (String) getAttributeInternal(SERVICEPROVIDERURL);
  }

  /**
   *
   * @param value value to set the "ServiceProviderUrl"
   *
   */
  public void setServiceProviderUrl(String value)
  {
    setAttributeInternal(SERVICEPROVIDERURL, value);
    // A new URL must be tested again before the row counts as validated.
    setValidated("N");
  }

  /**
   * @return the attribute value for the "Username" attribute.
   *
   */
  public String getUsername()
  {
    return (String) getAttributeInternal(USERNAME);
  }

  /**
   *
   * @param value value to set the "Username"
   *
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
    // A changed username clears the validated state.
    setValidated("N");
  }

  /**
   * @return the attribute value for the "Password" attribute.
   *
   */
  public String getPassword()
  {
    return (String) getAttributeInternal(PASSWORD);
  }

  /**
   *
   * @param value value to set the "Password"
   *
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
    // A changed password clears the validated state. Name, description, Enabled and UsageInterval
    // do not reset it.
    setValidated("N");
  }

  /**
   * @return the attribute value for the "Enabled" attribute.
   *
   */
  public String getEnabled()
  {
    return (String) getAttributeInternal(ENABLED);
  }

  /**
   *
   * @param value value to set the "Enabled"
   *
   */
  public void setEnabled(String value)
  {
    setAttributeInternal(ENABLED, value);
  }

  /**
   * @return the attribute value for the "UsageInterval" attribute.
   *
   */
  public Number getUsageInterval()
  {
    return (Number) getAttributeInternal(USAGEINTERVAL);
  }

  /**
   *
   * @param value value to set the "UsageInterval"
   *
   */
  public void setUsageInterval(Number value)
  {
    setAttributeInternal(USAGEINTERVAL, value);
  }

  /**
   * @return the attribute value for the "Validated" attribute.
   *
   */
  public String getValidated()
  {
    return (String) getAttributeInternal(VALIDATED);
  }

  /**
   *
   * @param value value to set the "Validated"
   *
   */
  public void setValidated(String value)
  {
    setAttributeInternal(VALIDATED, value);
  }

  /**
   * @return the attribute value for the "ValidationDetails" attribute.
   *
   */
  public String getValidationDetails()
  {
    return (String) getAttributeInternal(VALIDATIONDETAILS);
  }

  /**
   *
   * @param value value to set the "ValidationDetails"
   *
   */
  public void setValidationDetails(String value)
  {
    setAttributeInternal(VALIDATIONDETAILS, value);
  }

  /**
   * @return the attribute value for the "CreatedBy" attribute.
   *
   */
  public Number getCreatedBy()
  {
    return (Number) getAttributeInternal(CREATEDBY);
  }

  /**
   *
   * @param value value to set the "CreatedBy"
   *
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * @return the attribute value for the "CreationDate" attribute.
   *
   */
  public Date getCreationDate()
  {
    return (Date) getAttributeInternal(CREATIONDATE);
  }

  /**
   *
   * @param value value to set the "CreationDate"
   *
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * @return the attribute value for the "LastUpdatedBy" attribute.
   *
   */
  public Number getLastUpdatedBy()
  {
    return (Number) getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   *
   * @param value value to set the "LastUpdatedBy"
   *
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * @return the attribute value for the "LastUpdateDate" attribute.
   *
   */
  public Date getLastUpdateDate()
  {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   *
   * @param value value to set the "LastUpdateDate"
   *
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * @return the attribute value for the "LastUpdateLogin" attribute.
   *
   */
  public Number getLastUpdateLogin()
  {
    return (Number) getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   *
   * @param value value to set the "LastUpdateLogin"
   *
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * getAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each index maps to its typed getter. Indexes not listed here are handled by the superclass.
    switch (index)
    {
      case VENDORID:
        return getVendorId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case VENDORNAME:
        return getVendorName();
      case DESCRIPTION:
        return getDescription();
      case IMPLEMENTINGCLASSNAME:
        return getImplementingClassName();
      case IMPLEMENTINGPKGNAME:
        return getImplementingPkgName();
      case SERVICEPROVIDERURL:
        return getServiceProviderUrl();
      case USERNAME:
        return getUsername();
      case PASSWORD:
        return getPassword();
      case ENABLED:
        return getEnabled();
      case USAGEINTERVAL:
        return getUsageInterval();
      case VALIDATED:
        return getValidated();
      case VALIDATIONDETAILS:
        return getValidationDetails();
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
      case OA_TL_ENTITIES:
        return getOA_TL_ENTITIES();
      case GPSVENDORSTATUSMAPEO:
        return getGPSVendorStatusMapEO();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each value is cast to the attribute's type, so a value of the wrong type throws
    // ClassCastException here.
    switch (index)
    {
      case VENDORID:
        setVendorId((Number) value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number) value);
        return;
      case VENDORNAME:
        setVendorName((String) value);
        return;
      case DESCRIPTION:
        setDescription((String) value);
        return;
      case IMPLEMENTINGCLASSNAME:
        // Generic attribute sets go through the typed setters, so the Validated reset above also
        // happens on this path.
        setImplementingClassName((String) value);
        return;
      case IMPLEMENTINGPKGNAME:
        setImplementingPkgName((String) value);
        return;
      case SERVICEPROVIDERURL:
        setServiceProviderUrl((String) value);
        return;
      case USERNAME:
        setUsername((String) value);
        return;
      case PASSWORD:
        setPassword((String) value);
        return;
      case ENABLED:
        setEnabled((String) value);
        return;
      case USAGEINTERVAL:
        setUsageInterval((Number) value);
        return;
      case VALIDATED:
        setValidated((String) value);
        return;
      case VALIDATIONDETAILS:
        setValidationDetails((String) value);
        return;
      case CREATEDBY:
        setCreatedBy((Number) value);
        return;
      case CREATIONDATE:
        setCreationDate((Date) value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((Number) value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date) value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((Number) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * @return the associated entity oracle.jbo.RowIterator.
   */
  public RowIterator getOA_TL_ENTITIES()
  {
    return (RowIterator) getAttributeInternal(OA_TL_ENTITIES);
  }

  /**
   * @return the associated entity oracle.jbo.RowIterator.
   */
  public RowIterator getGPSVendorStatusMapEO()
  {
    return (RowIterator) getAttributeInternal(GPSVENDORSTATUSMAPEO);
  }

  /**
   * create method for overriding a database sequence to a custom sequence
   */
  public void create(AttributeList attributeList) 
  {
    // The sequence value is kept in tempVendorId as well as set as the key, so validateEntity can
    // put the same id back if VendorId is found null later. It is narrowed to an int before being
    // wrapped back into a Number.
    tempVendorId = getOADBTransaction().getSequenceValue("CSF_GPS_VENDORS_B_S").intValue();
    setVendorId(new Number(tempVendorId)); 
    super.create(attributeList);
  }
  
  /**
   * Fills in the key and WHO columns when missing, then validates the vendor.
   */

  protected void validateEntity() 
  {
    // A null VendorId at validation time is refilled from tempVendorId, and the WHO columns and a
    // starting version of 1 are filled in along with it. tempVendorId is 0 unless create ran on
    // this same instance.
    if(getVendorId() == null)
    {
      setVendorId(new Number(tempVendorId));    
      createRowWho();
      setObjectVersionNumber(new Number(1));
    }
    // Framework attribute and entity validation runs first, so the vendor check below only runs on
    // rows that pass it.
    super.validateEntity();
    // Runs on every validation, but returns at once when the row is already marked as validated.
    validateVendor();
  }
  
  public void validateVendor()
  {
     // Only the exact value "Y" skips the check. Null, "N" or any other value sends the row
     // through the vendor lookup and URL test again.
     if ("Y".equals(this.getValidated()))
      return;

    GPSVendor vendor = null;
    
    try 
    {
      // The vendor is built from the current connection attributes. Any exception raised while
      // doing so is reported with the class and package message, whatever its cause.
      vendor = GPSService.getGPSVendor(getVendorId().intValue(), 
                                                     getVendorName(), 
                                                     getImplementingClassName(),
                                                     getImplementingPkgName(),
                                                     getServiceProviderUrl(),
                                                     getUsername(),
                                                     getPassword(),
                                                     false);      
    } 
    catch (Exception e) 
    {
      String message = 
        getOADBTransaction().getMessage("CSF", 
                                        "CSF_GPS_VENDOR_CLASS_NOT_FOUND",
                                        new MessageToken[] {
                                          new MessageToken("CLASSNAME",this.getImplementingClassName()),
                                          new MessageToken("PKGNAME", this.getImplementingPkgName()) });
      // The message is stored on the row before the throw, so the reason stays readable on the
      // entity. Validated is left unchanged.
      setValidationDetails(message);
      throw new OAException(message);
    }
    
    //URL validation here
    try 
    {
      // This is reached only when the lookup above returned without throwing. Any exception from
      // the URL test is reported with the unreachable-URL message.
      vendor.testServiceUrl();
    } 
    catch(Exception e) 
    {
      String message = 
        getOADBTransaction().getMessage("CSF", 
                                        "CSF_GPS_VENDOR_NOT_REACHABLE",
                                        new MessageToken[] {
                                          new MessageToken("URL", this.getServiceProviderUrl()), });
      setValidationDetails(message);
      throw new OAException(message);

    }
    // On success the row is marked validated and the stored failure text is cleared. Later
    // validations skip both checks until a connection attribute is changed again.
    this.setValidated("Y");
    this.setValidationDetails(null);
  }
}
