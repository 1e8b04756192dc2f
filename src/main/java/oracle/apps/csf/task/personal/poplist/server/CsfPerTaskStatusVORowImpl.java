package oracle.apps.csf.task.personal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Poplist row of task statuses. Slot 0 holds the numeric id and slot 1 the displayed name.
 */
public class CsfPerTaskStatusVORowImpl extends OAViewRowImpl 
{
    /**
     * Slot indexes. Each must match the attribute's position in the view definition, since values
     * are read by number.
     */
    public static final int TASKSTATUSID = 0;
    public static final int NAME = 1;

    /**This is the default constructor (do not remove)
     */
    public CsfPerTaskStatusVORowImpl() {
    }

    /**Gets the attribute value for TaskStatusId using the alias name TaskStatusId
     */
    public Number getTaskStatusId() {
        // The value is cast to the jbo Number domain. Another type in the slot raises
        // ClassCastException, and a null slot returns null.
        return (Number)getAttributeInternal(TASKSTATUSID);
    }

    /**Sets <code>value</code> as attribute value for TaskStatusId using the alias name TaskStatusId
     */
    public void setTaskStatusId(Number value) {
        setAttributeInternal(TASKSTATUSID, value);
    }

    /**Gets the attribute value for Name using the alias name Name
     */
    public String getName() {
        return (String)getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as attribute value for Name using the alias name Name
     */
    public void setName(String value) {
        setAttributeInternal(NAME, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // By-index reads go to the typed getters for both slots. Other indexes fall to the
        // superclass.
        switch (index) {
        case TASKSTATUSID:
            return getTaskStatusId();
        case NAME:
            return getName();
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

    public void sampleCsfPerTaskStatusVORowImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfPerTaskStatusVORowImpl.java 120.0.12020000.1 2015/02/05 13:02:44 devuser noship $";
    /**
     * Evaluated at class load, so the header is recorded under this package.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.poplist.server");

    public void sampleCsfPerTaskStatusVORowImplExportable2(String param1) {
    }
}
