package oracle.apps.csf.spatials.gps.server;

import oracle.apps.csf.spatials.schema.server.GPSVendorStatusMapEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row backed by the GPSVendorStatusMapEO entity. Every attribute is read and written through
 * its index.
 */
public class GPSVendorStatusMapsVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: GPSVendorStatusMapsVORowImpl.java 120.1 2010/10/28 08:40:23 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");


    /**
     * These indexes must match the attribute order of the view definition.
     */
    public static final int VENDORSTATUSMAPID = 0;
    public static final int OBJECTVERSIONNUMBER = 1;
    public static final int VENDORID = 2;
    public static final int INTERNALSTATUSCODE = 3;
    public static final int VENDORSTATUSCODE = 4;
    public static final int CREATEDBY = 5;
    public static final int CREATIONDATE = 6;
    public static final int LASTUPDATEDBY = 7;
    public static final int LASTUPDATEDATE = 8;
    public static final int LASTUPDATELOGIN = 9;

    /**This is the default constructor
     */
    public GPSVendorStatusMapsVORowImpl() 
    {
    }



    /**Gets the associated entity GPSVendorStatusMapEOImpl
     */
    public GPSVendorStatusMapEOImpl getGPSVendorStatusMapEO() 
    {
        // Index 0 is the first entity usage of this view.
        return (GPSVendorStatusMapEOImpl)getEntity(0);
    }

    /**Gets the attribute value for the calculated attribute VendorStatusMapId
     */
    public Number getVendorStatusMapId() 
    {
        return (Number)getAttributeInternal(VENDORSTATUSMAPID);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorStatusMapId
     */
    public void setVendorStatusMapId(Number value) 
    {
        setAttributeInternal(VENDORSTATUSMAPID, value);
    }

    /**Gets the attribute value for the calculated attribute ObjectVersionNumber
     */
    public Number getObjectVersionNumber() 
    {
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
     */
    public void setObjectVersionNumber(Number value) 
    {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /**Gets the attribute value for the calculated attribute VendorId
     */
    public Number getVendorId() 
    {
        return (Number)getAttributeInternal(VENDORID);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorId
     */
    public void setVendorId(Number value) 
    {
        setAttributeInternal(VENDORID, value);
    }

    /**Gets the attribute value for the calculated attribute InternalStatusCode
     */
    public String getInternalStatusCode() 
    {
        return (String)getAttributeInternal(INTERNALSTATUSCODE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute InternalStatusCode
     */
    public void setInternalStatusCode(String value) 
    {
        setAttributeInternal(INTERNALSTATUSCODE, value);
    }

    /**Gets the attribute value for the calculated attribute VendorStatusCode
     */
    public String getVendorStatusCode() 
    {
        return (String)getAttributeInternal(VENDORSTATUSCODE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorStatusCode
     */
    public void setVendorStatusCode(String value) 
    {
        setAttributeInternal(VENDORSTATUSCODE, value);
    }

    /**Gets the attribute value for the calculated attribute CreatedBy
     */
    public Number getCreatedBy() 
    {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
     */
    public void setCreatedBy(Number value) 
    {
        setAttributeInternal(CREATEDBY, value);
    }

    /**Gets the attribute value for the calculated attribute CreationDate
     */
    public Date getCreationDate() 
    {
        // Date here is oracle.jbo.domain.Date, not java.util.Date.
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CreationDate
     */
    public void setCreationDate(Date value) 
    {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdatedBy
     */
    public Number getLastUpdatedBy() 
    {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
     */
    public void setLastUpdatedBy(Number value) 
    {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdateDate
     */
    public Date getLastUpdateDate() 
    {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate
     */
    public void setLastUpdateDate(Date value) 
    {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdateLogin
     */
    public Number getLastUpdateLogin() 
    {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
     */
    public void setLastUpdateLogin(Number value) 
    {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**getAttrInvokeAccessor: invokes the getter for the attribute at the given index.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception 
    {
        // The framework calls this with an attribute index. Indexes other than 0 to 9 go to the
        // superclass.
        switch (index) 
        {
        case VENDORSTATUSMAPID:
            return getVendorStatusMapId();
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        case VENDORID:
            return getVendorId();
        case INTERNALSTATUSCODE:
            return getInternalStatusCode();
        case VENDORSTATUSCODE:
            return getVendorStatusCode();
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
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: invokes the setter for the attribute at the given index.
     */
    protected void setAttrInvokeAccessor(int index, 
                                         Object value,
                                         AttributeDefImpl attrDef) throws Exception 
    {
        // Each cast throws ClassCastException when the value is not of the attribute's declared
        // domain type, for example a java.lang.Integer passed for a Number attribute.
        switch (index)
        {
        case VENDORSTATUSMAPID:
            setVendorStatusMapId((Number)value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((Number)value);
            return;
        case VENDORID:
            setVendorId((Number)value);
            return;
        case INTERNALSTATUSCODE:
            setInternalStatusCode((String)value);
            return;
        case VENDORSTATUSCODE:
            setVendorStatusCode((String)value);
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
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
        }
    }
}
