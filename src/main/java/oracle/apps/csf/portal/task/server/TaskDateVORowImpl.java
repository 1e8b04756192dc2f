package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.TaskDateEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class of the task date view. Each typed getter and setter reads or writes one slot by its
 * index constant. The value therefore lives in the framework's attribute storage, not in a Java
 * field.
 */
public class TaskDateVORowImpl extends OAViewRowImpl {
    public static final String RCS_ID = "$Header: TaskDateVORowImpl.java 120.0.12020000.1 2015/12/24 09:48:50 devuser noship $";
    /**
     * Evaluated once when the class loads, so the header string is recorded before any row is
     * built. The boolean exists only to force that call.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * These indexes are positions in the view's attribute list, in declared order from 0 to 28.
     * Inserting, removing or reordering an attribute in the view definition requires renumbering
     * here. Otherwise every getter, setter and switch case would read or write the wrong slot.
     */
    public static final int TASKDATEID = 0;
    public static final int TASKID = 1;
    public static final int DATETYPEID = 2;
    public static final int CREATEDBY = 3;
    public static final int CREATIONDATE = 4;
    public static final int LASTUPDATEDBY = 5;
    public static final int LASTUPDATEDATE = 6;
    public static final int LASTUPDATELOGIN = 7;
    public static final int OBJECTVERSIONNUMBER = 8;
    public static final int DATEVALUE = 9;
    public static final int ATTRIBUTE1 = 10;
    public static final int ATTRIBUTE2 = 11;
    public static final int ATTRIBUTE3 = 12;
    public static final int ATTRIBUTE4 = 13;
    public static final int ATTRIBUTE5 = 14;
    public static final int ATTRIBUTE6 = 15;
    public static final int ATTRIBUTE7 = 16;
    public static final int ATTRIBUTE8 = 17;
    public static final int ATTRIBUTE9 = 18;
    public static final int ATTRIBUTE10 = 19;
    public static final int ATTRIBUTE11 = 20;
    public static final int ATTRIBUTE12 = 21;
    public static final int ATTRIBUTE13 = 22;
    public static final int ATTRIBUTE14 = 23;
    public static final int ATTRIBUTE15 = 24;
    public static final int ATTRIBUTECATEGORY = 25;
    public static final int SECURITYGROUPID = 26;
    /**
     * DateType and ApplicationReference come after SecurityGroupId. Their accessors sit below the
     * dispatch methods, but they follow the same index rule as the rest.
     */
    public static final int DATETYPE = 27;
    public static final int APPLICATIONREFERENCE = 28;

    /**This is the default constructor (do not remove)
     */
    public TaskDateVORowImpl() {
    }

    /**Gets TaskDateEO entity object.
     */
    public TaskDateEOImpl getTaskDateEO() {
        // Index 0 is the first entity usage of this view. The cast holds only while that usage is
        // the task date entity.
        return (TaskDateEOImpl)getEntity(0);
    }

    /**Gets the attribute value for the attribute TaskDateId
     */
    public Number getTaskDateId() {
        // The cast assumes the slot holds a Number or null. An unset slot yields null, not zero.
        return (Number)getAttributeInternal(TASKDATEID);
    }

    /**Sets <code>value</code> as the attribute value for the attribute TaskDateId
     */
    public void setTaskDateId(Number value) {
        // Goes through setAttributeInternal rather than a field, so the framework sees the change
        // on this row. Passing null clears the slot.
        setAttributeInternal(TASKDATEID, value);
    }

    /**Gets the attribute value for the attribute TaskId
     */
    public Number getTaskId() {
        return (Number)getAttributeInternal(TASKID);
    }

    /**Sets <code>value</code> as the attribute value for the attribute TaskId
     */
    public void setTaskId(Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**Gets the attribute value for the attribute DateTypeId
     */
    public Number getDateTypeId() {
        return (Number)getAttributeInternal(DATETYPEID);
    }

    /**Sets <code>value</code> as the attribute value for the attribute DateTypeId
     */
    public void setDateTypeId(Number value) {
        setAttributeInternal(DATETYPEID, value);
    }

    /**Gets the attribute value for the attribute CreatedBy
     */
    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for the attribute CreatedBy
     */
    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**Gets the attribute value for the attribute CreationDate
     */
    public Date getCreationDate() {
        // Date here is the framework's date domain type from oracle.jbo.domain, not
        // java.util.Date, so callers working with standard dates must convert.
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**Sets <code>value</code> as the attribute value for the attribute CreationDate
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**Gets the attribute value for the attribute LastUpdatedBy
     */
    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for the attribute LastUpdatedBy
     */
    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**Gets the attribute value for the attribute LastUpdateDate
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**Sets <code>value</code> as the attribute value for the attribute LastUpdateDate
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**Gets the attribute value for the attribute LastUpdateLogin
     */
    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**Sets <code>value</code> as the attribute value for the attribute LastUpdateLogin
     */
    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**Gets the attribute value for the attribute ObjectVersionNumber
     */
    public Number getObjectVersionNumber() {
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    /**Sets <code>value</code> as the attribute value for the attribute ObjectVersionNumber
     */
    public void setObjectVersionNumber(Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /**Gets the attribute value for the attribute DateValue
     */
    public Date getDateValue() {
        return (Date)getAttributeInternal(DATEVALUE);
    }

    /**Sets <code>value</code> as the attribute value for the attribute DateValue
     */
    public void setDateValue(Date value) {
        setAttributeInternal(DATEVALUE, value);
    }

    /**Gets the attribute value for the attribute Attribute1
     */
    public String getAttribute1() {
        // Attribute1 through Attribute15 and AttributeCategory are plain strings, and this class
        // applies no length or format check to them.
        return (String)getAttributeInternal(ATTRIBUTE1);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute1
     */
    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }

    /**Gets the attribute value for the attribute Attribute2
     */
    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute2
     */
    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }

    /**Gets the attribute value for the attribute Attribute3
     */
    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute3
     */
    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }

    /**Gets the attribute value for the attribute Attribute4
     */
    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute4
     */
    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }

    /**Gets the attribute value for the attribute Attribute5
     */
    public String getAttribute5() {
        return (String)getAttributeInternal(ATTRIBUTE5);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute5
     */
    public void setAttribute5(String value) {
        setAttributeInternal(ATTRIBUTE5, value);
    }

    /**Gets the attribute value for the attribute Attribute6
     */
    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute6
     */
    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }

    /**Gets the attribute value for the attribute Attribute7
     */
    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute7
     */
    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }

    /**Gets the attribute value for the attribute Attribute8
     */
    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute8
     */
    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }

    /**Gets the attribute value for the attribute Attribute9
     */
    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute9
     */
    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }

    /**Gets the attribute value for the attribute Attribute10
     */
    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute10
     */
    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }

    /**Gets the attribute value for the attribute Attribute11
     */
    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute11
     */
    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }

    /**Gets the attribute value for the attribute Attribute12
     */
    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute12
     */
    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }

    /**Gets the attribute value for the attribute Attribute13
     */
    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute13
     */
    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }

    /**Gets the attribute value for the attribute Attribute14
     */
    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute14
     */
    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }

    /**Gets the attribute value for the attribute Attribute15
     */
    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }

    /**Sets <code>value</code> as the attribute value for the attribute Attribute15
     */
    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }

    /**Gets the attribute value for the attribute AttributeCategory
     */
    public String getAttributeCategory() {
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    /**Sets <code>value</code> as the attribute value for the attribute AttributeCategory
     */
    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    /**Gets the attribute value for the attribute SecurityGroupId
     */
    public Number getSecurityGroupId() {
        return (Number)getAttributeInternal(SECURITYGROUPID);
    }

    /**Sets <code>value</code> as the attribute value for the attribute SecurityGroupId
     */
    public void setSecurityGroupId(Number value) {
        setAttributeInternal(SECURITYGROUPID, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps an index to its typed getter, so generic access by index goes through the same
        // methods as direct calls. Every constant from 0 to 28 has a case here.
        switch (index) {
        case TASKDATEID:
            return getTaskDateId();
        case TASKID:
            return getTaskId();
        case DATETYPEID:
            return getDateTypeId();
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
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        case DATEVALUE:
            return getDateValue();
        case ATTRIBUTE1:
            return getAttribute1();
        case ATTRIBUTE2:
            return getAttribute2();
        case ATTRIBUTE3:
            return getAttribute3();
        case ATTRIBUTE4:
            return getAttribute4();
        case ATTRIBUTE5:
            return getAttribute5();
        case ATTRIBUTE6:
            return getAttribute6();
        case ATTRIBUTE7:
            return getAttribute7();
        case ATTRIBUTE8:
            return getAttribute8();
        case ATTRIBUTE9:
            return getAttribute9();
        case ATTRIBUTE10:
            return getAttribute10();
        case ATTRIBUTE11:
            return getAttribute11();
        case ATTRIBUTE12:
            return getAttribute12();
        case ATTRIBUTE13:
            return getAttribute13();
        case ATTRIBUTE14:
            return getAttribute14();
        case ATTRIBUTE15:
            return getAttribute15();
        case ATTRIBUTECATEGORY:
            return getAttributeCategory();
        case SECURITYGROUPID:
            return getSecurityGroupId();
        case DATETYPE:
            return getDateType();
        case APPLICATIONREFERENCE:
            return getApplicationReference();
        default:
            // Any index without a case, including one added to the view definition but not listed
            // above, is resolved by the parent class.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Mirror of the getter dispatch. Each case casts the untyped value to the attribute's
        // declared type before calling the setter. A value of the wrong type throws
        // ClassCastException here instead of being stored, while null passes every cast and is
        // stored as null.
        switch (index) {
        case TASKDATEID:
            // The return after each set is required. Without it, control would fall through into
            // the next case and write the same value into another attribute, or fail that
            // attribute's cast.
            setTaskDateId((Number)value);
            return;
        case TASKID:
            setTaskId((Number)value);
            return;
        case DATETYPEID:
            setDateTypeId((Number)value);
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
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((Number)value);
            return;
        case DATEVALUE:
            setDateValue((Date)value);
            return;
        case ATTRIBUTE1:
            setAttribute1((String)value);
            return;
        case ATTRIBUTE2:
            setAttribute2((String)value);
            return;
        case ATTRIBUTE3:
            setAttribute3((String)value);
            return;
        case ATTRIBUTE4:
            setAttribute4((String)value);
            return;
        case ATTRIBUTE5:
            setAttribute5((String)value);
            return;
        case ATTRIBUTE6:
            setAttribute6((String)value);
            return;
        case ATTRIBUTE7:
            setAttribute7((String)value);
            return;
        case ATTRIBUTE8:
            setAttribute8((String)value);
            return;
        case ATTRIBUTE9:
            setAttribute9((String)value);
            return;
        case ATTRIBUTE10:
            setAttribute10((String)value);
            return;
        case ATTRIBUTE11:
            setAttribute11((String)value);
            return;
        case ATTRIBUTE12:
            setAttribute12((String)value);
            return;
        case ATTRIBUTE13:
            setAttribute13((String)value);
            return;
        case ATTRIBUTE14:
            setAttribute14((String)value);
            return;
        case ATTRIBUTE15:
            setAttribute15((String)value);
            return;
        case ATTRIBUTECATEGORY:
            setAttributeCategory((String)value);
            return;
        case SECURITYGROUPID:
            setSecurityGroupId((Number)value);
            return;
        case DATETYPE:
            setDateType((String)value);
            return;
        case APPLICATIONREFERENCE:
            setApplicationReference((String)value);
            return;
        default:
            // Delegating keeps indexes this class does not list writable through the parent.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**Gets the attribute value for DateType using the alias name DateType
     */
    public String getDateType() {
        // Reads from the same index-based storage as the other getters. DateType has no typed
        // entity accessor in this class, so index 27 is its only path.
        return (String)getAttributeInternal(DATETYPE);
    }

    /**Sets <code>value</code> as attribute value for DateType using the alias name DateType
     */
    public void setDateType(String value) {
        setAttributeInternal(DATETYPE, value);
    }

    /**Gets the attribute value for ApplicationReference using the alias name ApplicationReference
     */
    public String getApplicationReference() {
        return (String)getAttributeInternal(APPLICATIONREFERENCE);
    }

    /**Sets <code>value</code> as attribute value for ApplicationReference using the alias name ApplicationReference
     */
    public void setApplicationReference(String value) {
        setAttributeInternal(APPLICATIONREFERENCE, value);
    }
}
