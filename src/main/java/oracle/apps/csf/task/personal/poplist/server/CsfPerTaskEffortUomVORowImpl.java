package oracle.apps.csf.task.personal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Poplist row of units of measure. Slot 0 holds the code and slot 1 the displayed unit name.
 */
public class CsfPerTaskEffortUomVORowImpl extends OAViewRowImpl 
{
    /**
     * Slot indexes. Each must match the attribute's position in the view definition, since values
     * are read and written by number.
     */
    public static final int UOMCODE = 0;
    public static final int UNITOFMEASURE = 1;

    /**This is the default constructor (do not remove)
     */
    public CsfPerTaskEffortUomVORowImpl() {
    }

    /**Gets the attribute value for UomCode using the alias name UomCode
     */
    public String getUomCode() {
        return (String)getAttributeInternal(UOMCODE);
    }

    /**Sets <code>value</code> as attribute value for UomCode using the alias name UomCode
     */
    public void setUomCode(String value) {
        setAttributeInternal(UOMCODE, value);
    }

    /**Gets the attribute value for UnitOfMeasure using the alias name UnitOfMeasure
     */
    public String getUnitOfMeasure() {
        return (String)getAttributeInternal(UNITOFMEASURE);
    }

    /**Sets <code>value</code> as attribute value for UnitOfMeasure using the alias name UnitOfMeasure
     */
    public void setUnitOfMeasure(String value) {
        setAttributeInternal(UNITOFMEASURE, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // By-index reads go to the typed getters for both slots. Other indexes fall to the
        // superclass.
        switch (index) {
        case UOMCODE:
            return getUomCode();
        case UNITOFMEASURE:
            return getUnitOfMeasure();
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

    public void sampleCsfPerTaskEffortUomVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfPerTaskEffortUomVORowImpl.java 120.0.12020000.1 2015/02/05 13:00:39 devuser noship $";
    /**
     * Evaluated at class load, so the header is recorded under this package.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.poplist.server");

    public void sampleCsfPerTaskEffortUomVORowImplExportable2(String param1) {
    }
}
