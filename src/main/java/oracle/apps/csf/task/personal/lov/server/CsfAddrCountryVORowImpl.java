package oracle.apps.csf.task.personal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of a country list of values. Each attribute is held in a slot addressed by the index
 * constants below.
 */
public class CsfAddrCountryVORowImpl extends OAViewRowImpl 
{
    /**
     * These are slot indexes for getAttributeInternal and the accessor switches. Each must match
     * the attribute's position in the view definition.
     */
    public static final int COUNTRYCODE = 0;
    public static final int COUNTRY = 1;
    public static final int ADDRESSSTYLE = 2;

    /**This is the default constructor (do not remove)
     */
    public CsfAddrCountryVORowImpl() {
    }

    /**Gets the attribute value for Country using the alias name Country
     */
    public String getCountry() {
        // The value is cast to String, so a slot holding another type raises ClassCastException. A
        // null slot returns null.
        return (String)getAttributeInternal(COUNTRY);
    }

    /**Sets <code>value</code> as attribute value for Country using the alias name Country
     */
    public void setCountry(String value) {
        setAttributeInternal(COUNTRY, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic by-index reads go through the typed getters. Indexes not listed fall through to
        // the superclass.
        switch (index) {
        case COUNTRYCODE:
            return getCountrycode();
        case COUNTRY:
            return getCountry();
        case ADDRESSSTYLE:
            return getAddressstyle();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Only the listed indexes reach a typed setter. Every other index, COUNTRY included, is
        // passed to the superclass.
        switch (index) {
        case COUNTRYCODE:
            setCountrycode((String)value);
            return;
        case ADDRESSSTYLE:
            setAddressstyle((String)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    public void sampleCsfAddrCountryVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfAddrCountryVORowImpl.java 120.0.12020000.1 2015/02/05 12:48:41 devuser noship $";
    /**
     * This is initialized at class load, so the header string is recorded under this package as
     * soon as the class is used.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.lov.server");

    /**Gets the attribute value for the attribute CountryCode
     */
    public String getCountryCode() {
        // Reads slot 0, the same slot as getCountrycode, so both getters always return the same
        // value.
        return (String)getAttributeInternal(COUNTRYCODE);
    }

    /**Sets <code>value</code> as attribute value for attribute CountryCode
     */
    public void setCountryCode(String value) {
        setAttributeInternal(COUNTRYCODE, value);
    } 

    /**Gets the attribute value for the attribute Addressstyle
     */
    public String getAddressstyle() {
        return (String)getAttributeInternal(ADDRESSSTYLE);
    }

    /**Sets <code>value</code> as attribute value for attribute Addressstyle
     */
    public void setAddressstyle(String value) {
        setAttributeInternal(ADDRESSSTYLE, value);
    }

    /**Gets the attribute value for the attribute Countrycode
     */
    public String getCountrycode() {
        return (String)getAttributeInternal(COUNTRYCODE);
    }

    /**Sets <code>value</code> as attribute value for attribute Countrycode
     */
    public void setCountrycode(String value) {
        setAttributeInternal(COUNTRYCODE, value);
    }

    public void sampleCsfAddrCountryVORowImplExportable2(String param1) {
    }


}
