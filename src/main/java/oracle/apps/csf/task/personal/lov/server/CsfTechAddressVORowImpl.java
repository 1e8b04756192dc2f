package oracle.apps.csf.task.personal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of a technician address list. Values live in slots addressed by the index constants,
 * numbered 0 to 4 without gaps.
 */
public class CsfTechAddressVORowImpl extends OAViewRowImpl 
{
    /**
     * Each index must equal the attribute's position in the view definition, because the getters,
     * setters and accessor switches read slots by number.
     */
    public static final int ADDRESS = 0;
    public static final int PARTYSITEID = 1;
    public static final int PARTYID = 2;
    public static final int RESOURCETYPE = 3;
    public static final int RESOURCEID = 4; 
 
    /**This is the default constructor (do not remove)
     */
    public CsfTechAddressVORowImpl() {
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
        // The value is cast to the jbo Number domain. Another type in the slot raises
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

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // All five indexes are routed to their typed getters. Anything else falls to the
        // superclass.
        switch (index) {
        case ADDRESS:
            return getAddress();
        case PARTYSITEID:
            return getPartySiteId();
        case PARTYID:
            return getPartyId();
        case RESOURCETYPE:
            return getResourceType();
        case RESOURCEID:
            return getResourceId();        
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Only ResourceType and ResourceId get typed setters on by-index writes. Address,
        // PartySiteId, PartyId and unknown indexes go to the superclass.
        switch (index) {        
        case RESOURCETYPE:
            setResourceType((String) value);
            return;
        case RESOURCEID:
            setResourceId((Number) value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    public void sampleCsfTechAddressVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfTechAddressVORowImpl.java 120.0.12020000.1 2015/02/05 12:56:53 devuser noship $";
    /**
     * Evaluated at class load, so the header string is recorded under this package.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.lov.server");

    public void sampleCsfTechAddressVORowImplExportable2(String param1) {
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
