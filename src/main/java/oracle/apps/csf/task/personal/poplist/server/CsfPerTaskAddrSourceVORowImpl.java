package oracle.apps.csf.task.personal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Poplist row of lookup values. Slot 0 holds the displayed meaning and slot 1 the lookup code.
 */
public class CsfPerTaskAddrSourceVORowImpl extends OAViewRowImpl 
{
    /**
     * Slot indexes. Each must match the attribute's position in the view definition, since values
     * are read and written by number.
     */
    public static final int MEANING = 0;
    public static final int LOOKUPCODE = 1;

    /**This is the default constructor (do not remove)
     */
    public CsfPerTaskAddrSourceVORowImpl() {
    }

    /**Gets the attribute value for Meaning using the alias name Meaning
     */
    public String getMeaning() {
        return (String)getAttributeInternal(MEANING);
    }

    /**Sets <code>value</code> as attribute value for Meaning using the alias name Meaning
     */
    public void setMeaning(String value) {
        setAttributeInternal(MEANING, value);
    }

    /**Gets the attribute value for LookupCode using the alias name LookupCode
     */
    public String getLookupCode() {
        return (String)getAttributeInternal(LOOKUPCODE);
    }

    /**Sets <code>value</code> as attribute value for LookupCode using the alias name LookupCode
     */
    public void setLookupCode(String value) {
        setAttributeInternal(LOOKUPCODE, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // By-index reads go to the typed getters for both slots. Other indexes fall to the
        // superclass.
        switch (index) {
        case MEANING:
            return getMeaning();
        case LOOKUPCODE:
            return getLookupCode();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception {
        // No typed setter is routed here, so every by-index write is left to the superclass.
        switch (index) {
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    public void sampleCsfPerTaskAddrSourceVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfPerTaskAddrSourceVORowImpl.java 120.0.12020000.1 2015/02/05 12:59:23 devuser noship $";
    /**
     * Evaluated at class load, so the header is recorded under this package.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.poplist.server");

    public void sampleCsfPerTaskAddrSourceVORowImplExportable2(String param1) {
    }
}
