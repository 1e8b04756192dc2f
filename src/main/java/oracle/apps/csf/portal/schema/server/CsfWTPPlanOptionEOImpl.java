/*
 * Entity row for a window-to-promise plan option, with eleven attributes stored in fixed framework
 * slots 0 to 10. Each typed getter and setter reads or writes its slot directly, and the two
 * switch methods let the framework reach those accessors by index. The lifecycle overrides
 * (create, remove, validateEntity, lock, doDML) only delegate to the base entity. Setters for the
 * five WHO columns are empty, so no value passed to them is ever stored. Rows are keyed by
 * PlanOptionId alone.
 */
package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

public class CsfWTPPlanOptionEOImpl extends OAEntityImpl
{
    public static final String RCS_ID = "$Header: CsfWTPPlanOptionEOImpl.java 120.1 2007/12/20 12:49:43 dev02 noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");
    /**
     * These slot indexes, 0 to 10, are shared by the typed accessors and both switch statements,
     * so a change to one must be made in all three places.
     */
    public static final int WINDOWTYPE = 0;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    public static final int WTPDATE = 3;
    public static final int COST = 4;
    public static final int PLANOPTIONID = 5;
    public static final int RESOURCENAME = 6;
    public static final int RESOURCEID = 7;
    public static final int RESOURCETYPE = 8;
    public static final int SCHEDREQUESTID = 9;
    public static final int WINPROMISID = 10;
    /**
     * Cached entity definition, looked up on the first call to getDefinitionObject and shared by
     * every instance.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**This is the default constructor (do not remove)
     */
    public CsfWTPPlanOptionEOImpl()
    {
    }

    /**Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        // Synchronized lazy lookup: the first caller loads the definition by its full name, and
        // later callers get the cached object.
        if (mDefinitionObject == null)
        {
            mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfWTPPlanOptionEO");
        }
        return mDefinitionObject;
    }


    /**Add attribute defaulting logic in this method.
     */
    public void create(AttributeList attributeList)
    {
        // No defaulting is done here, so a new row starts with only what the superclass and the
        // attribute list provide.
        super.create(attributeList);
    }

    /**Add delete validation logic in this method.
     */
    public void remove()
    {
        // Removal checks and behaviour come entirely from the base entity.
        super.remove();
    }

    /**Custom validation code goes in here.
     */
    protected void validateEntity()
    {
        // Validation comes entirely from the base entity.
        super.validateEntity();
    }

    /**Lock the entity object.
     */
    public void lock()
    {
        // Locking is left to the base entity.
        super.lock();
    }

    /**Container's getter for WindowType.
     */
    public String getWindowType()
    {
        return (String)getAttributeInternal(WINDOWTYPE);
    }

    /**Container's setter for WindowType.
     */
    public void setWindowType(String value)
    {
        setAttributeInternal(WINDOWTYPE, value);
    }

    /**Container's getter for StartTime.
     */
    public Date getStartTime()
    {
        // Date is the framework domain type, not java.util.Date, so callers must pass and expect
        // that type.
        return (Date)getAttributeInternal(STARTTIME);
    }

    /**Container's setter for StartTime.
     */
    public void setStartTime(Date value)
    {
        setAttributeInternal(STARTTIME, value);
    }

    /**Container's getter for EndTime.
     */
    public Date getEndTime()
    {
        return (Date)getAttributeInternal(ENDTIME);
    }

    /**Container's setter for EndTime.
     */
    public void setEndTime(Date value)
    {
        setAttributeInternal(ENDTIME, value);
    }

    /**Container's getter for WTPDate.
     */
    public Date getWtpDate()
    {
        return (Date)getAttributeInternal(WTPDATE);
    }

    /**Container's setter for WTPDate.
     */
    public void setWtpDate(Date value)
    {
        setAttributeInternal(WTPDATE, value);
    }

    /**Container's getter for Cost.
     */
    public Number getCost()
    {
        // Cost is a framework Number domain value, read without conversion.
        return (Number)getAttributeInternal(COST);
    }

    /**Container's setter for Cost.
     */
    public void setCost(Number value)
    {
        setAttributeInternal(COST, value);
    }

    /**Container's getter for PlanOptionId.
     */
    public Number getPlanOptionId()
    {
        // PlanOptionId is the value that createPrimaryKey wraps into the row key.
        return (Number)getAttributeInternal(PLANOPTIONID);
    }

    /**Container's setter for PlanOptionId.
     */
    public void setPlanOptionId(Number value)
    {
        setAttributeInternal(PLANOPTIONID, value);
    }

    /**Container's getter for ResourceName.
     */
    public String getResourceName()
    {
        return (String)getAttributeInternal(RESOURCENAME);
    }

    /**Container's setter for ResourceName.
     */
    public void setResourceName(String value)
    {
        setAttributeInternal(RESOURCENAME, value);
    }

    /**Container's getter for ResourceId.
     */
    public Number getResourceId()
    {
        return (Number)getAttributeInternal(RESOURCEID);
    }

    /**Container's setter for ResourceId.
     */
    public void setResourceId(Number value)
    {
        setAttributeInternal(RESOURCEID, value);
    }

    /**Container's getter for ResourceType.
     */
    public String getResourceType()
    {
        return (String)getAttributeInternal(RESOURCETYPE);
    }

    /**Container's setter for ResourceType.
     */
    public void setResourceType(String value)
    {
        setAttributeInternal(RESOURCETYPE, value);
    }

    /**Container's getter for SchedRequestId.
     */
    public Number getSchedRequestId()
    {
        return (Number)getAttributeInternal(SCHEDREQUESTID);
    }

    /**Container's setter for SchedRequestId.
     */
    public void setSchedRequestId(Number value)
    {
        setAttributeInternal(SCHEDREQUESTID, value);
    }

    /**Container's getter for WinPromisId.
     */
    public Number getWinPromisId()
    {
        return (Number)getAttributeInternal(WINPROMISID);
    }

    /**Container's setter for WinPromisId.
     */
    public void setWinPromisId(Number value)
    {
        setAttributeInternal(WINPROMISID, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception
    {
        // Maps each index from 0 to 10 to its typed getter, so reads by index also go through the
        // accessors above.
        switch (index)
        {
        case WINDOWTYPE: 
            return getWindowType();
        case STARTTIME: 
            return getStartTime();
        case ENDTIME: 
            return getEndTime();
        case WTPDATE: 
            return getWtpDate();
        case COST: 
            return getCost();
        case PLANOPTIONID: 
            return getPlanOptionId();
        case RESOURCENAME: 
            return getResourceName();
        case RESOURCEID: 
            return getResourceId();
        case RESOURCETYPE: 
            return getResourceType();
        case SCHEDREQUESTID: 
            return getSchedRequestId();
        case WINPROMISID: 
            return getWinPromisId();
        default: 
            // Indexes outside 0 to 10 are passed to the base entity.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception
    {
        // Each case casts the value to its attribute's type before calling the setter; a value of
        // the wrong type throws ClassCastException.
        switch (index)
        {
        case WINDOWTYPE: 
            setWindowType((String)value);
            return;
        case STARTTIME: 
            setStartTime((Date)value);
            return;
        case ENDTIME: 
            setEndTime((Date)value);
            return;
        case WTPDATE: 
            setWtpDate((Date)value);
            return;
        case COST: 
            setCost((Number)value);
            return;
        case PLANOPTIONID: 
            setPlanOptionId((Number)value);
            return;
        case RESOURCENAME: 
            setResourceName((String)value);
            return;
        case RESOURCEID: 
            setResourceId((Number)value);
            return;
        case RESOURCETYPE: 
            setResourceType((String)value);
            return;
        case SCHEDREQUESTID: 
            setSchedRequestId((Number)value);
            return;
        case WINPROMISID: 
            setWinPromisId((Number)value);
            return;
        default: 
            // Indexes outside 0 to 10 are passed to the base entity.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    public static Key createPrimaryKey(Number planOptionId)
    {
        // The key holds only the plan option id, matching the PLANOPTIONID attribute.
        return new Key(new Object[]{ planOptionId });
    }
    
    protected void doDML(int i, TransactionEvent transactionEvent)
    {
        // The operation code and event are passed through unchanged, so inserts, updates and
        // deletes use the inherited behaviour.
        super.doDML(i, transactionEvent);
    }
    
    // WHO column setters intentionally ignore the value.
    public void setLastUpdateDate(Date value) {
    }
    
    /**
     * As with setLastUpdateDate, any value, including null, is dropped and the attribute keeps its
     * current value.
     */
    public void setLastUpdatedBy(Number value) {
    }
    
    public void setLastUpdateLogin(Number value) {
    }
    
    /**
     * Creation WHO values passed in are also dropped rather than stored.
     */
    public void setCreatedBy(Number value) {
    }
    
    public void setCreationDate(Date value) {
    }
}
