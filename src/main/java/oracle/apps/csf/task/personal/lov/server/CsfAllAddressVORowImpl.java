package oracle.apps.csf.task.personal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of an address list of values. Attribute values live in slots addressed by the index
 * constants.
 */
public class CsfAllAddressVORowImpl extends OAViewRowImpl 
{
    /**
     * Slot indexes for getAttributeInternal and setAttributeInternal. Each must equal the
     * attribute's position in the view definition, because slots are read and written by number.
     */
    public static final int ADDRESS = 0;
    public static final int RESOURCETYPE = 4;
    public static final int RESOURCEID = 5;
    public static final int PARTYSITEID = 1;
    public static final int PARTYID = 2;
    public static final int TERRITORYSHORTNAME = 3;

    /**This is the default constructor (do not remove)
     */
    public CsfAllAddressVORowImpl() {
    }

    /**Gets the attribute value for Address using the alias name Address
     */
    public String getAddress() {
        return (String)getAttributeInternal(ADDRESS);
    }

    /**Sets <code>value</code> as attribute value for Address using the alias name Address
     */
    public void setAddress(String value) {
        setAttributeInternal(ADDRESS, value);
    }

    public Number getPartySiteId() {
        // The value is cast to the jbo Number domain. A slot of another type raises
        // ClassCastException, and a null slot returns null.
        return (Number)getAttributeInternal(PARTYSITEID);
    }

    public void setPartySiteId(Number value) {
        setAttributeInternal(PARTYSITEID, value);
    }

    public Number getPartyId() {
        return (Number)getAttributeInternal(PARTYID);
    }

    public void setPartyId(Number value) {
        setAttributeInternal(PARTYID, value);
    }

    public String getTerritoryShortName() {
        return (String)getAttributeInternal(TERRITORYSHORTNAME);
    }

    public void setTerritoryShortName(String value) {
        setAttributeInternal(TERRITORYSHORTNAME, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Generic by-index reads for the listed indexes go through the typed getters. Any other
        // index falls to the superclass.
        switch (index) {
        case ADDRESS:
            return getAddress();
        case PARTYSITEID:
            return getPartySiteId();
        case PARTYID:
            return getPartyId();
        case TERRITORYSHORTNAME:
            return getTerritoryShortName();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception {
        // No index has a typed setter here, so every by-index write is handled by the superclass.
        switch (index) {
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    public void sampleCsfAllAddressVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfAllAddressVORowImpl.java 120.0.12020000.1 2015/02/05 12:52:09 devuser noship $";
    /**
     * Evaluated at class load, recording this header string under the package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.lov.server");

    public void sampleCsfAllAddressVORowImplExportable2(String param1) {
    }

    /**Gets the attribute value for the attribute ResourceType
     */
    public String getResourceType() {
        return (String)getAttributeInternal(RESOURCETYPE);
    }

    /**Sets <code>value</code> as attribute value for attribute ResourceType
     */
    public void setResourceType(String value) {
        setAttributeInternal(RESOURCETYPE, value);
    } 

    /**Gets the attribute value for the attribute ResourceId
     */
    public Number getResourceId() {
        return (Number)getAttributeInternal(RESOURCEID);
    }

    /**Sets <code>value</code> as attribute value for attribute ResourceId
     */
    public void setResourceId(Number value) {
        setAttributeInternal(RESOURCEID, value);
    }
}
