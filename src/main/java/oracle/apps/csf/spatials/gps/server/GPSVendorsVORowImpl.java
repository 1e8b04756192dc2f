package oracle.apps.csf.spatials.gps.server;

import oracle.apps.csf.spatials.schema.server.GPSVendorEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row over the GPSVendorEO entity. Each constant below is the attribute's position in the
 * view definition, and the two accessor switches dispatch on them. Adding, removing or reordering
 * an attribute means updating the constant, the getter and setter, and both switch statements
 * together.
 */
public class GPSVendorsVORowImpl extends OAViewRowImpl {

    /**
     * Registered with VersionInfo when the class is initialised, through RCS_ID_RECORDED.
     */
    public static final String RCS_ID = "$Header: GPSVendorsVORowImpl.java 120.1.12020000.2 2016/04/14 11:23:14 devuser1 ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");


    /**
     * vendorId entity attribute index.
     */
    public static final int VENDORID = 0;

    /**
     * objectVersionNumber entity attribute index.
     */
    public static final int OBJECTVERSIONNUMBER = 1;

    /**
     * vendorName entity attribute index.
     */
    public static final int VENDORNAME = 2;

    /**
     * description entity attribute index.
     */
    public static final int DESCRIPTION = 3;

    /**
     * implementingClassName entity attribute index.
     */
    public static final int IMPLEMENTINGCLASSNAME = 4;

    /**
     * implementingPkgName entity attribute index.
     */
    public static final int IMPLEMENTINGPKGNAME = 5;

    /**
     * serviceProviderUrl entity attribute index.
     */
    public static final int SERVICEPROVIDERURL = 6;

    /**
     * username entity attribute index.
     */
    public static final int USERNAME = 7;

    /**
     * password entity attribute index.
     */
    public static final int PASSWORD = 8;

    /**
     * enabled entity attribute index.
     */
    public static final int ENABLED = 9;

    /**
     * usageInterval entity attribute index.
     */
    public static final int USAGEINTERVAL = 10;

    /**
     * validated entity attribute index.
     */
    public static final int VALIDATED = 11;

    /**
     * validationDetails entity attribute index.
     */
    public static final int VALIDATIONDETAILS = 12;

    /**
     * createdBy entity attribute index.
     */
    public static final int CREATEDBY = 13;

    /**
     * creationDate entity attribute index.
     */
    public static final int CREATIONDATE = 14;

    /**
     * lastUpdatedBy entity attribute index.
     */
    public static final int LASTUPDATEDBY = 15;

    /**
     * lastUpdateDate entity attribute index.
     */
    public static final int LASTUPDATEDATE = 16;

    /**
     * lastUpdateLogin entity attribute index.
     */
    public static final int LASTUPDATELOGIN = 17;

    /**
     * devicesCount entity attribute index.
     */
    public static final int DEVICESCOUNT = 18;

    /**
     * enabledDesc entity attribute index.
     */
    public static final int ENABLEDDESC = 19;
    
    /**
     * Holds a Boolean. It is read through getMobileVendor and written through setMobileVendor, so
     * the Boolean casts in both switches must stay.
     */
    public static final int MOBILEVENDOR = 20;
    
    /**
     * gpsVendor entity attribute index.
     */
    public static final int GPSVENDOR = 21;
    
    /**
     * Holds a String. Its getter and setter are described as a calculated value rather than an
     * entity column.
     */
    public static final int SELECTEDFLAG = 22;
    
    /**
     * Read-only: setAttrInvokeAccessor has no case for it. Writes to this index reach the
     * superclass through the default branch.
     */
    public static final int GPSVENDORSTATUSMAPSVO = 23;


    /**
     * This is the default constructor (do not remove).
     */
    public GPSVendorsVORowImpl() {
    }


    /**
     * Gets GPSVendorEO entity object.
     */
    public GPSVendorEOImpl getGPSVendorEO() {
        // Index 0 is the first entity usage of this view row; the cast assumes that usage is
        // GPSVendorEO.
        return (GPSVendorEOImpl)getEntity(0);
    }


    /**
     * Gets the attribute value for VendorId using the alias name VendorId.
     */
    public Number getVendorId() {
        // Number here and in the other getters is oracle.jbo.domain.Number, not java.lang.Number.
        // A value of any other class in this slot makes the cast throw ClassCastException. An
        // unset attribute returns null, and the cast passes null through.
        return (Number)getAttributeInternal(VENDORID);
    }


    /**
     * Sets <code>value</code> as the attribute value for VendorId.
     */
    public void setVendorId(Number value) {
        setAttributeInternal(VENDORID, value);
    }


    /**
     * Gets the attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
     */
    public Number getObjectVersionNumber() {
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }


    /**
     * Sets <code>value</code> as the attribute value for ObjectVersionNumber.
     */
    public void setObjectVersionNumber(Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }


    /**
     * Gets the attribute value for VendorName using the alias name VendorName.
     */
    public String getVendorName() {
        return (String)getAttributeInternal(VENDORNAME);
    }


    /**
     * Sets <code>value</code> as the attribute value for VendorName.
     */
    public void setVendorName(String value) {
        setAttributeInternal(VENDORNAME, value);
    }


    /**
     * Gets the attribute value for Description using the alias name Description.
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }


    /**
     * Sets <code>value</code> as the attribute value for Description.
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }


    /**
     * Gets the attribute value for ImplementingClassName using the alias name ImplementingClassName.
     */
    public String getImplementingClassName() {
        return (String)getAttributeInternal(IMPLEMENTINGCLASSNAME);
    }


    /**
     * Sets <code>value</code> as the attribute value for ImplementingClassName.
     */
    public void setImplementingClassName(String value) {
        setAttributeInternal(IMPLEMENTINGCLASSNAME, value);
    }


    /**
     * Gets the attribute value for ImplementingPkgName using the alias name ImplementingPkgName.
     */
    public String getImplementingPkgName() {
        return (String)getAttributeInternal(IMPLEMENTINGPKGNAME);
    }


    /**
     * Sets <code>value</code> as the attribute value for ImplementingPkgName.
     */
    public void setImplementingPkgName(String value) {
        setAttributeInternal(IMPLEMENTINGPKGNAME, value);
    }


    /**
     * Gets the attribute value for ServiceProviderUrl using the alias name ServiceProviderUrl.
     */
    public String getServiceProviderUrl() {
        return (String)getAttributeInternal(SERVICEPROVIDERURL);
    }


    /**
     * Sets <code>value</code> as the attribute value for ServiceProviderUrl.
     */
    public void setServiceProviderUrl(String value) {
        setAttributeInternal(SERVICEPROVIDERURL, value);
    }


    /**
     * Gets the attribute value for Username using the alias name Username.
     */
    public String getUsername() {
        return (String)getAttributeInternal(USERNAME);
    }


    /**
     * Sets <code>value</code> as the attribute value for Username.
     */
    public void setUsername(String value) {
        setAttributeInternal(USERNAME, value);
    }


    /**
     * Gets the attribute value for Password using the alias name Password.
     */
    public String getPassword() {
        // Kept as a plain String attribute, like the other text columns.
        return (String)getAttributeInternal(PASSWORD);
    }


    /**
     * Sets <code>value</code> as the attribute value for Password.
     */
    public void setPassword(String value) {
        setAttributeInternal(PASSWORD, value);
    }


    /**
     * Gets the attribute value for Enabled using the alias name Enabled.
     */
    public String getEnabled() {
        return (String)getAttributeInternal(ENABLED);
    }


    /**
     * Sets <code>value</code> as the attribute value for Enabled.
     */
    public void setEnabled(String value) {
        setAttributeInternal(ENABLED, value);
    }


    /**
     * Gets the attribute value for UsageInterval using the alias name UsageInterval.
     */
    public Number getUsageInterval() {
        return (Number)getAttributeInternal(USAGEINTERVAL);
    }


    /**
     * Sets <code>value</code> as the attribute value for UsageInterval.
     */
    public void setUsageInterval(Number value) {
        setAttributeInternal(USAGEINTERVAL, value);
    }


    /**
     * Gets the attribute value for Validated using the alias name Validated.
     */
    public String getValidated() {
        return (String)getAttributeInternal(VALIDATED);
    }


    /**
     * Sets <code>value</code> as the attribute value for Validated.
     */
    public void setValidated(String value) {
        setAttributeInternal(VALIDATED, value);
    }


    /**
     * Gets the attribute value for ValidationDetails using the alias name ValidationDetails.
     */
    public String getValidationDetails() {
        return (String)getAttributeInternal(VALIDATIONDETAILS);
    }


    /**
     * Sets <code>value</code> as the attribute value for ValidationDetails.
     */
    public void setValidationDetails(String value) {
        setAttributeInternal(VALIDATIONDETAILS, value);
    }


    /**
     * Gets the attribute value for CreatedBy using the alias name CreatedBy.
     */
    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }


    /**
     * Sets <code>value</code> as the attribute value for CreatedBy.
     */
    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }


    /**
     * Gets the attribute value for CreationDate using the alias name CreationDate.
     */
    public Date getCreationDate() {
        // Date in this class is oracle.jbo.domain.Date, unlike the java.util.Date used by the
        // vendor feed parser.
        return (Date)getAttributeInternal(CREATIONDATE);
    }


    /**
     * Sets <code>value</code> as the attribute value for CreationDate.
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }


    /**
     * Gets the attribute value for LastUpdatedBy using the alias name LastUpdatedBy.
     */
    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }


    /**
     * Sets <code>value</code> as the attribute value for LastUpdatedBy.
     */
    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }


    /**
     * Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate.
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }


    /**
     * Sets <code>value</code> as the attribute value for LastUpdateDate.
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }


    /**
     * Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin.
     */
    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }


    /**
     * Sets <code>value</code> as the attribute value for LastUpdateLogin.
     */
    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }


    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     *
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
        throws Exception {
        // Each known index returns the typed getter's result, so any getter override takes effect
        // for generic reads by index too. Indexes outside 0 to 23 go to the superclass.
        switch (index) {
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
        case DEVICESCOUNT:
            return getDevicesCount();
        case ENABLEDDESC:
            return getEnabledDesc();
        case MOBILEVENDOR:
            return getMobileVendor();
        case GPSVENDOR:
            return getGpsVendor();
        case SELECTEDFLAG:
            return getSelectedFlag();
        case GPSVENDORSTATUSMAPSVO:
            return getGPSVendorStatusMapsVO();
        default:
            // Unknown indexes are left to OAViewRowImpl rather than rejected here.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }


    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     *
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef)
        throws Exception {
        // Each case casts the incoming Object to the attribute's declared type. A value of the
        // wrong type fails with ClassCastException before anything is stored. A null value passes
        // every cast and is stored as null.
        switch (index) {
        case VENDORID:
            setVendorId((Number)value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((Number)value);
            return;
        case VENDORNAME:
            setVendorName((String)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
            return;
        case IMPLEMENTINGCLASSNAME:
            setImplementingClassName((String)value);
            return;
        case IMPLEMENTINGPKGNAME:
            setImplementingPkgName((String)value);
            return;
        case SERVICEPROVIDERURL:
            setServiceProviderUrl((String)value);
            return;
        case USERNAME:
            setUsername((String)value);
            return;
        case PASSWORD:
            setPassword((String)value);
            return;
        case ENABLED:
            setEnabled((String)value);
            return;
        case USAGEINTERVAL:
            setUsageInterval((Number)value);
            return;
        case VALIDATED:
            setValidated((String)value);
            return;
        case VALIDATIONDETAILS:
            setValidationDetails((String)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case CREATIONDATE:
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
        case DEVICESCOUNT:
            setDevicesCount((Number)value);
            return;
        case ENABLEDDESC:
            setEnabledDesc((String)value);
            return;
        case MOBILEVENDOR:
            // MOBILEVENDOR and GPSVENDOR take java.lang.Boolean, not a String flag like ENABLED or
            // SELECTEDFLAG.
            setMobileVendor((Boolean)value);
            return;
        case GPSVENDOR:
            setGpsVendor((Boolean)value);
            return;
        case SELECTEDFLAG:
            setSelectedFlag((String)value);
            return;
        default:
            // Reached for GPSVENDORSTATUSMAPSVO and any other index without its own case.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }
    
    /**
     * Returns the calculated value of type String.
     */
    public String getSelectedFlag() {
        // Read through getAttributeInternal like the entity-backed attributes. A null result means
        // nothing has been set or calculated.
        return(String)getAttributeInternal(SELECTEDFLAG);
    }

    /**
     * Sets <code>value</code> as calculated value of type String.
     */
    public void setSelectedFlag(String value) {
       // The public setter lets callers store this calculated value directly on the row.
       setAttributeInternal(SELECTEDFLAG, value);
    }
    
    /**
     * Returns the calculated value of type Number.
     */
    public Number getDevicesCount() {
        // Same oracle.jbo.domain.Number type as the entity-backed numeric attributes.
        return(Number)getAttributeInternal(DEVICESCOUNT);
    }

    /**
     * Sets <code>value</code> as calculated value of type Number.
     */
    public void setDevicesCount(Number value) {
       setAttributeInternal(DEVICESCOUNT, value);
    }
    /**
     * Returns the calculated value of type String.
     */
    public String getEnabledDesc() {
        return(String)getAttributeInternal(ENABLEDDESC);
    }

    /**
     * Sets <code>value</code> as calculated value of type String.
     */
    public void setEnabledDesc(String value) {
       setAttributeInternal(ENABLEDDESC, value);
    }
    
    /**
     * Returns the related rows as a RowIterator. There is no setter, so the attribute is only read
     * through this row.
     */
    public RowIterator getGPSVendorStatusMapsVO()
    {
      return (RowIterator)getAttributeInternal(GPSVENDORSTATUSMAPSVO);
    }
    
    /**
     * Boolean attribute at index 20. It returns null when unset, so callers testing it must allow
     * for null before unboxing.
     */
    public Boolean getMobileVendor() {
        return (Boolean) getAttributeInternal(MOBILEVENDOR);
    }
    public void setMobileVendor(Boolean value) {
        setAttributeInternal(MOBILEVENDOR, value);
    }
    
    /**
     * Boolean attribute at index 21, with the same null handling as getMobileVendor.
     */
    public Boolean getGpsVendor() {
        return (Boolean) getAttributeInternal(GPSVENDOR);
    }
    
    public void setGpsVendor(Boolean value) {
        setAttributeInternal(GPSVENDOR, value);
    }
    
}
