package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------------
// --- File  Content       : SelfAssignPopPVORowImpl
// ---------------------------------------------------------------------------
public class SelfAssignPopPVORowImpl extends OAViewRowImpl {
    public static final String RCS_ID = "$Header: SelfAssignPopPVORowImpl.java 120.0.12020000.1 2017/01/30 17:01:47 devuser2 noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");


    /**This is the default constructor (do not remove)
     */
    public SelfAssignPopPVORowImpl() {
    }


    /**Gets the attribute value for the calculated attribute TaskId.
     */
    public Number getTaskId() {
        return (Number) getAttributeInternal(TASKID);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TaskId.
     * @param value value to set the TaskId
     */
    public void setTaskId(Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**Gets the attribute value for the calculated attribute TaskAsgnId.
     */
    public Number getTaskAsgnId() {
        return (Number) getAttributeInternal(TASKASGNID);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TaskAsgnId.
     * @param value value to set the TaskAsgnId
     */
    public void setTaskAsgnId(Number value) {
        setAttributeInternal(TASKASGNID, value);
    }

    /**Gets the attribute value for the calculated attribute SchStartDate.
     */
    public Date getSchStartDate() {
        return (Date) getAttributeInternal(SCHSTARTDATE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute SchStartDate.
     * @param value value to set the SchStartDate
     */
    public void setSchStartDate(Date value) {
        setAttributeInternal(SCHSTARTDATE, value);
    }

    /**Gets the attribute value for the calculated attribute SchEndDate.
     */
    public Date getSchEndDate() {
        return (Date) getAttributeInternal(SCHENDDATE);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute SchEndDate.
     * @param value value to set the SchEndDate
     */
    public void setSchEndDate(Date value) {
        setAttributeInternal(SCHENDDATE, value);
    }

    /**Gets the attribute value for the calculated attribute UnAsgnRender.
     */
    public Boolean getUnAsgnRender() {
        // The value is null until it is set. Unboxing it to boolean would then throw
        // NullPointerException.
        return (Boolean) getAttributeInternal(UNASGNRENDER);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute UnAsgnRender.
     * @param value value to set the UnAsgnRender
     */
    public void setUnAsgnRender(Boolean value) {
        setAttributeInternal(UNASGNRENDER, value);
    }

    /**Gets the attribute value for the calculated attribute AsgnRender.
     */
    public Boolean getAsgnRender() {
        return (Boolean) getAttributeInternal(ASGNRENDER);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute AsgnRender.
     * @param value value to set the AsgnRender
     */
    public void setAsgnRender(Boolean value) {
        setAttributeInternal(ASGNRENDER, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Each case must use the constant of the getter it calls. Any other index falls through to
        // the superclass.
        switch (index) {
        case TASKID:
            return getTaskId();
        case TASKASGNID:
            return getTaskAsgnId();
        case SCHSTARTDATE:
            return getSchStartDate();
        case SCHENDDATE:
            return getSchEndDate();
        case UNASGNRENDER:
            return getUnAsgnRender();
        case ASGNRENDER:
            return getAsgnRender();
        case ASSIGNOPTION:
            return getAssignOption();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case TASKID:
            // The casts assume the declared attribute types. A value of another type throws
            // ClassCastException.
            setTaskId((Number) value);
            return;
        case TASKASGNID:
            setTaskAsgnId((Number) value);
            return;
        case SCHSTARTDATE:
            setSchStartDate((Date) value);
            return;
        case SCHENDDATE:
            setSchEndDate((Date) value);
            return;
        case UNASGNRENDER:
            setUnAsgnRender((Boolean) value);
            return;
        case ASGNRENDER:
            setAsgnRender((Boolean) value);
            return;
        case ASSIGNOPTION:
            setAssignOption((String) value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * AssignOption follows the same index-based access as the generated accessors.
     */
    public String getAssignOption() {
        return (String) getAttributeInternal(ASSIGNOPTION);
    }

    public void setAssignOption(String value) {
        setAttributeInternal(ASSIGNOPTION, value);
    }


    /**
     * These are the attribute positions passed to the internal get and set calls. They run from 0
     * to 6 without gaps. Adding or reordering an attribute means updating these constants and both
     * switch statements.
     */
    public static final int TASKID = 0;
    public static final int TASKASGNID = 1;
    public static final int SCHSTARTDATE = 2;
    public static final int SCHENDDATE = 3;
    public static final int UNASGNRENDER = 4;
    public static final int ASGNRENDER = 5;
    public static final int ASSIGNOPTION = 6;
}
