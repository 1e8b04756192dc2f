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
     * These indexes must match the attribute order of the view definition. The literals in the
     * typed accessors and the cases in getAttrInvokeAccessor and setAttrInvokeAccessor must match
     * them too. If one of these is reordered without the others, a getter reads the wrong
     * attribute.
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
        // The literal 0 is the value of VENDORSTATUSMAPID. The accessors use literals and not the
        // constants, so changing a constant does not move them.
        return (Number)getAttributeInternal(0);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorStatusMapId
     */
    public void setVendorStatusMapId(Number value) 
    {
        setAttributeInternal(0, value);
    }

    /**Gets the attribute value for the calculated attribute ObjectVersionNumber
     */
    public Number getObjectVersionNumber() 
    {
        return (Number)getAttributeInternal(1);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
     */
    public void setObjectVersionNumber(Number value) 
    {
        setAttributeInternal(1, value);
    }

    /**Gets the attribute value for the calculated attribute VendorId
     */
    public Number getVendorId() 
    {
        return (Number)getAttributeInternal(2);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorId
     */
    public void setVendorId(Number value) 
    {
        setAttributeInternal(2, value);
    }

    /**Gets the attribute value for the calculated attribute InternalStatusCode
     */
    public String getInternalStatusCode() 
    {
        return (String)getAttributeInternal(3);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute InternalStatusCode
     */
    public void setInternalStatusCode(String value) 
    {
        setAttributeInternal(3, value);
    }

    /**Gets the attribute value for the calculated attribute VendorStatusCode
     */
    public String getVendorStatusCode() 
    {
        return (String)getAttributeInternal(4);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute VendorStatusCode
     */
    public void setVendorStatusCode(String value) 
    {
        setAttributeInternal(4, value);
    }

    /**Gets the attribute value for the calculated attribute CreatedBy
     */
    public Number getCreatedBy() 
    {
        return (Number)getAttributeInternal(5);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
     */
    public void setCreatedBy(Number value) 
    {
        setAttributeInternal(5, value);
    }

    /**Gets the attribute value for the calculated attribute CreationDate
     */
    public Date getCreationDate() 
    {
        // Date here is oracle.jbo.domain.Date, not java.util.Date.
        return (Date)getAttributeInternal(6);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CreationDate
     */
    public void setCreationDate(Date value) 
    {
        setAttributeInternal(6, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdatedBy
     */
    public Number getLastUpdatedBy() 
    {
        return (Number)getAttributeInternal(7);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
     */
    public void setLastUpdatedBy(Number value) 
    {
        setAttributeInternal(7, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdateDate
     */
    public Date getLastUpdateDate() 
    {
        return (Date)getAttributeInternal(8);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate
     */
    public void setLastUpdateDate(Date value) 
    {
        setAttributeInternal(8, value);
    }

    /**Gets the attribute value for the calculated attribute LastUpdateLogin
     */
    public Number getLastUpdateLogin() 
    {
        return (Number)getAttributeInternal(9);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
     */
    public void setLastUpdateLogin(Number value) 
    {
        setAttributeInternal(9, value);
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
        case 0:
            return getVendorStatusMapId();
        case 1:
            return getObjectVersionNumber();
        case 2:
            return getVendorId();
        case 3:
            return getInternalStatusCode();
        case 4:
            return getVendorStatusCode();
        case 5:
            return getCreatedBy();
        case 6:
            return getCreationDate();
        case 7:
            return getLastUpdatedBy();
        case 8:
            return getLastUpdateDate();
        case 9:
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
        case 0:
            setVendorStatusMapId((Number)value);
            return;
        case 1:
            setObjectVersionNumber((Number)value);
            return;
        case 2:
            setVendorId((Number)value);
            return;
        case 3:
            setInternalStatusCode((String)value);
            return;
        case 4:
            setVendorStatusCode((String)value);
            return;
        case 5:
            setCreatedBy((Number)value);
            return;
        case 6:
            setCreationDate((Date)value);
            return;
        case 7:
            setLastUpdatedBy((Number)value);
            return;
        case 8:
            setLastUpdateDate((Date)value);
            return;
        case 9:
            setLastUpdateLogin((Number)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
        }
    }
}
