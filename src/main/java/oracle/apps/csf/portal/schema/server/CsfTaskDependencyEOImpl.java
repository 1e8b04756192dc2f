/*
 * Entity object implementation that holds 32 indexed attributes for one task dependency row and
 * runs its insert, update, delete and lock through PL/SQL procedures in jtf_task_dependency_pub.
 * Typed getters and setters read and write values with getAttributeInternal and
 * setAttributeInternal using the index constants, and getAttrInvokeAccessor and
 * setAttrInvokeAccessor route index-based access through those same typed methods. Each DML method
 * binds current attribute values into an anonymous PL/SQL block on the transaction's JDBC
 * connection and hands the returned message count, status and text to checkErrors. It then copies
 * generated values back into the row: the new dependency id after insert and the new object
 * version number after update. Caught errors are logged at diagnostic level 4 when that level is
 * enabled, then rethrown wrapped by OAException, and a finally block closes the callable statement
 * whenever one was created.
 */
package oracle.apps.csf.portal.schema.server;

import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;

/**
 * CsfTaskDependencyEOImpl.java
 * Entity Object Code.
 */

public class CsfTaskDependencyEOImpl extends OAPlsqlEntityImpl {
    
    /**
     * Version header string for this class; it is not read anywhere else in the class and is only
     * passed to VersionInfo below.
     */
    public static final String RCS_ID = "$Header: CsfTaskDependencyEOImpl.java 120.0.12020000.1 2013/04/09 14:12:36 devuser noship $";
    /**
     * Initialized when the class is loaded, so the version header is registered with VersionInfo
     * once per class load; the package argument is passed as the literal text shown.
     */
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    /**
     * Attribute index constants, numbered 0 through 31 with no gaps; the typed accessors and both
     * switch statements below depend on each name keeping its number. DEPENDENCYID is output-only
     * in insertRow, where it is filled from the API's returned id, and an input to updateRow,
     * deleteRow and lockRow.
     */
    public static final int DEPENDENCYID = 0;
    /**
     * Bound as the last placeholder (:11) in both insertRow and updateRow, and included in the
     * diagnostic text whenever a DML call fails.
     */
    public static final int TASKID = 1;
    public static final int DEPENDENTONTASKID = 2;
    public static final int CREATEDBY = 3;
    public static final int CREATIONDATE = 4;
    public static final int LASTUPDATEDBY = 5;
    public static final int LASTUPDATEDATE = 6;
    public static final int LASTUPDATELOGIN = 7;
    /**
     * Read by updateRow, deleteRow and lockRow; updateRow also overwrites it with the number
     * returned through the same bind position.
     */
    public static final int OBJECTVERSIONNUMBER = 8;
    public static final int DEPENDENCYTYPECODE = 9;
    public static final int ADJUSTMENTTIME = 10;
    public static final int ADJUSTMENTTIMEUOM = 11;
    /**
     * insertRow sends a literal 'N' for the template flag rather than this attribute, and
     * updateRow sends no template flag, so no DML call here reads this value.
     */
    public static final int TEMPLATEFLAG = 12;
    /**
     * ATTRIBUTE1 through ATTRIBUTE15 and ATTRIBUTECATEGORY are held on the row only; none of the
     * four DML methods binds them.
     */
    public static final int ATTRIBUTE1 = 13;
    public static final int ATTRIBUTE2 = 14;
    public static final int ATTRIBUTE3 = 15;
    public static final int ATTRIBUTE4 = 16;
    public static final int ATTRIBUTE5 = 17;
    public static final int ATTRIBUTE6 = 18;
    public static final int ATTRIBUTE7 = 19;
    public static final int ATTRIBUTE8 = 20;
    public static final int ATTRIBUTE9 = 21;
    public static final int ATTRIBUTE10 = 22;
    public static final int ATTRIBUTE11 = 23;
    public static final int ATTRIBUTE12 = 24;
    public static final int ATTRIBUTE13 = 25;
    public static final int ATTRIBUTE14 = 26;
    public static final int ATTRIBUTE15 = 27;
    public static final int ATTRIBUTECATEGORY = 28;
    public static final int VALIDATEDFLAG = 29;
    /**
     * DEPENDENTONTASKNAME is not bound by any DML method, while DEPENDENTONTASKNUMBER is sent as
     * placeholder :2 in insertRow and updateRow.
     */
    public static final int DEPENDENTONTASKNAME = 30;
    public static final int DEPENDENTONTASKNUMBER = 31;
         
    /**
     * Cache for the entity definition, filled on the first call to getDefinitionObject and reused
     * for the life of the class.
     */
    private static OAEntityDefImpl mDefinitionObject;
         
    /**
    * Creates a CsfTaskDependencyEOImpl object.
    * Default constructor
    */
    public CsfTaskDependencyEOImpl() {}
         
         
         
    /**
     * Looks up the definition by its fully qualified name only while the cache is empty. Because
     * the method is static synchronized, concurrent first callers serialize on the class lock and
     * the lookup runs once. The cast throws ClassCastException if the found definition is not an
     * OAEntityDefImpl.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        if (mDefinitionObject == null) {
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfTaskDependencyEO");
        }
        return mDefinitionObject;
    }

    /**
     * Empty override; in this class the object version number changes only through
     * setObjectVersionNumber, which updateRow calls with the value the update API returns.
     */
    public void createObjectVersionNumber(){}

    /**
     * Empty override, like createObjectVersionNumber; updateRow sets the version number itself
     * after the PL/SQL call.
     */
    public void updateObjectVersionNumber(){} 
    
      /**
        * Gets dependency id attribute value.
        * @return the DependencyId
        */
       public oracle.jbo.domain.Number getDependencyId() {
           // Reads the stored value at index DEPENDENCYID and casts it; a stored value of another
           // type raises ClassCastException here. insertRow fills this attribute from the API's
           // returned id, and the other three DML methods bind it as input.
           return (oracle.jbo.domain.Number)getAttributeInternal(DEPENDENCYID);
       }
       
       /**
        * Sets <code>value</code> as attribute value for DependencyId.
        * @param value value to set the DependencyId
        */
       public void setDependencyId(oracle.jbo.domain.Number value) {
           // Stores through setAttributeInternal, so the value goes through the framework's
           // attribute-setting path rather than a plain field write.
           setAttributeInternal(DEPENDENCYID, value);
       }

       /**
        * Gets task id attribute value.
        * @return the TaskId
        */
       public oracle.jbo.domain.Number getTaskId() {
           // Bound as p_task_id in insertRow and updateRow and concatenated into every failure
           // diagnostic, including those from deleteRow and lockRow.
           return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
       }
       
       /**
        * Sets <code>value</code> as attribute value for TaskId.
        * @param value value to set TaskId
        */
       public void setTaskId(oracle.jbo.domain.Number value) {
           setAttributeInternal(TASKID, value);
       }

       /**
        * Gets dependent on task id attribute value.
        * @return the DependentOnTaskId
        */
       public oracle.jbo.domain.Number getDependentOnTaskId() {
           // Bound to placeholder :1 (p_dependent_on_task_id) in insertRow and updateRow.
           return (oracle.jbo.domain.Number)getAttributeInternal(DEPENDENTONTASKID);
       }
       
       /**
        * Sets <code>value</code> as attribute value for DependentOnTaskId.
        * @param value value to set DependentOnTaskId
        */
       public void setDependentOnTaskId(oracle.jbo.domain.Number value) {
           setAttributeInternal(DEPENDENTONTASKID, value);
       }


       /**
        * Gets created_by attribute value.
        * @return the CreatedBy
        */
       public oracle.jbo.domain.Number getCreatedBy() {
           // CreatedBy and the other who-column attributes (CreationDate, LastUpdatedBy,
           // LastUpdateDate, LastUpdateLogin) are never bound into any PL/SQL call in this class.
           return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
       }
       
       /**
        * Sets attribute CreatedBy.
        * @param value value to set CreatedBy
        */
       public void setCreatedBy(oracle.jbo.domain.Number value) {
           setAttributeInternal(CREATEDBY, value);
       }

       /**
        * Gets creation_date attribute value.
        * @return the CreationDate
        */
       public oracle.jbo.domain.Date getCreationDate() {
           return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
       }
       
       /**
        * Sets attribute value for CreationDate.
        * @param value value to set CreationDate
        */
       public void setCreationDate(oracle.jbo.domain.Date value) {
           setAttributeInternal(CREATIONDATE, value);
       }

       /**
        * Gets LastUpdatedBy attribute value.
        * @return the LastUpdatedBy
        */
       public oracle.jbo.domain.Number getLastUpdatedBy() {
           return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
       }
       
       /**
        * Sets <code>value</code> as attribute value for LastUpdatedBy.
        * @param value value to set LastUpdatedBy
        */
       public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
           setAttributeInternal(LASTUPDATEDBY, value);
       }

       /**
        * Gets LastUpdateDate attribute value.
        * @return the LastUpdateDate
        */
       public oracle.jbo.domain.Date getLastUpdateDate() {
           return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
       }
       
       /**
        * Sets <code>value</code> as attribute value for LastUpdateDate.
        * @param value value to set LastUpdateDate
        */
       public void setLastUpdateDate(oracle.jbo.domain.Date value) {
           setAttributeInternal(LASTUPDATEDATE, value);
       }
       
       /**
        * Gets LastUpdateLogin attribute value.
        * @return the LastUpdateLogin
        */
       public oracle.jbo.domain.Number getLastUpdateLogin() {
           return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
       }
       
       /**
        * Sets <code>value</code> as attribute value for LastUpdateLogin.
        * @param value value to set LastUpdateLogin
        */
       public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
           setAttributeInternal(LASTUPDATELOGIN, value);
       }
       
       /**
        * Gets ObjectVersionNumber attribute value.
        * @return the ObjectVersionNumber
        */
       public oracle.jbo.domain.Number getObjectVersionNumber() {
           // Bound as :12 in updateRow and as :1 in deleteRow and lockRow, so it must hold the
           // current version before any of those runs.
           return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
       }
       
       /**
        * Sets <code>value</code> as attribute value for ObjectVersionNumber.
        * @param value value to set ObjectVersionNumber
        */
       public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
           // Called by updateRow with the API's returned number, which keeps the next update,
           // delete or lock call working from the latest version.
           setAttributeInternal(OBJECTVERSIONNUMBER, value);
       }

       /**
        * Gets DependencyTypeCode attribute value.
        * @return the DependencyTypeCode
        */
       public String getDependencyTypeCode() {
           // Sent as p_dependency_type_code, placeholder :3, on insert and update.
           return (String)getAttributeInternal(DEPENDENCYTYPECODE);
       }
       
       /**
        * Sets <code>value</code> as attribute value for DependencyTypeCode.
        * @param value value to set DependencyTypeCode
        */
       public void setDependencyTypeCode(String value) {
           setAttributeInternal(DEPENDENCYTYPECODE, value);
       }


        /**
        * Gets AdjustmentTime attribute value.
        * @return the AdjustmentTime
        */
       public oracle.jbo.domain.Number getAdjustmentTime() {
           // Sent as p_adjustment_time (:4) and paired with the unit from getAdjustmentTimeUom
           // (:5) on insert and update.
           return (oracle.jbo.domain.Number)getAttributeInternal(ADJUSTMENTTIME);
       }
       
       /**
        * Sets <code>value</code> as attribute value for AdjustmentTime.
        * @param value value to set AdjustmentTime
        */
       public void setAdjustmentTime(oracle.jbo.domain.Number value) {
           setAttributeInternal(ADJUSTMENTTIME, value);
       }


        /**
        * Gets AdjustmentTimeUom attribute value.
        * @return the AdjustmentTimeUom
        */
       public String getAdjustmentTimeUom() {
           // Unit string for the adjustment time; it is bound as :5 next to the numeric value
           // bound as :4.
           return (String)getAttributeInternal(ADJUSTMENTTIMEUOM);
       }
       
       /**
        * Sets <code>value</code> as attribute value for AdjustmentTimeUom.
        * @param value value to set AdjustmentTimeUom
        */
       public void setAdjustmentTimeUom(String value) {
           setAttributeInternal(ADJUSTMENTTIMEUOM, value);
       }
       
       /**
        * Gets TemplateFlag attribute value.
        * @return the TemplateFlag
        */
       public String getTemplateFlag() {
           // Nothing in the DML methods reads this getter, since insertRow passes a fixed 'N'.
           return (String)getAttributeInternal(TEMPLATEFLAG);
       }
       
       /**
        * Sets <code>value</code> as attribute value for TemplateFlag.
        * @param value value to set TemplateFlag
        */
       public void setTemplateFlag(String value) {
           setAttributeInternal(TEMPLATEFLAG, value);
       }
       

       /**
        * Gets Attribute1 attribute value.
        * @return the Attribute1
        */
       public String getAttribute1() {
           return (String)getAttributeInternal(ATTRIBUTE1);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute1.
        * @param value value to set Attribute1
        */
       public void setAttribute1(String value) {
           setAttributeInternal(ATTRIBUTE1, value);
       }
       

       /**
        * Gets Attribute2 attribute value.
        * @return the Attribute2
        */
       public String getAttribute2() {
           return (String)getAttributeInternal(ATTRIBUTE2);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute2.
        * @param value value to set Attribute2
        */
       public void setAttribute2(String value) {
           setAttributeInternal(ATTRIBUTE2, value);
       }


       /**
        * Gets Attribute3 attribute value.
        * @return the Attribute3
        */
       public String getAttribute3() {
           return (String)getAttributeInternal(ATTRIBUTE3);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute3.
        * @param value value to set Attribute3
        */
       public void setAttribute3(String value) {
           setAttributeInternal(ATTRIBUTE3, value);
       }


       /**
        * Gets Attribute4 attribute value.
        * @return the Attribute4
        */
       public String getAttribute4() {
           return (String)getAttributeInternal(ATTRIBUTE4);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute4.
        * @param value value to set Attribute4
        */
       public void setAttribute4(String value) {
           setAttributeInternal(ATTRIBUTE4, value);
       }


       /**
        * Gets Attribute5 attribute value.
        * @return the Attribute5
        */
       public String getAttribute5() {
           return (String)getAttributeInternal(ATTRIBUTE5);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute5.
        * @param value value to set Attribute5
        */
       public void setAttribute5(String value) {
           setAttributeInternal(ATTRIBUTE5, value);
       }

       /**
        * Gets Attribute6 attribute value.
        * @return the Attribute6
        */
       public String getAttribute6() {
           return (String)getAttributeInternal(ATTRIBUTE6);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute6.
        * @param value value to set Attribute6
        */
       public void setAttribute6(String value) {
           setAttributeInternal(ATTRIBUTE6, value);
       }


       /**
        * Gets Attribute7 attribute value.
        * @return the Attribute7
        */
       public String getAttribute7() {
           return (String)getAttributeInternal(ATTRIBUTE7);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute7.
        * @param value value to set Attribute7
        */
       public void setAttribute7(String value) {
           setAttributeInternal(ATTRIBUTE7, value);
       }


       /**
        * Gets Attribute8 attribute value.
        * @return the Attribute8
        */
       public String getAttribute8() {
           return (String)getAttributeInternal(ATTRIBUTE8);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute8.
        * @param value value to set Attribute8
        */
       public void setAttribute8(String value) {
           setAttributeInternal(ATTRIBUTE8, value);
       }


       /**
        * Gets Attribute9 attribute value.
        * @return the Attribute9
        */
       public String getAttribute9() {
           return (String)getAttributeInternal(ATTRIBUTE9);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute9.
        * @param value value to set Attribute9
        */
       public void setAttribute9(String value) {
           setAttributeInternal(ATTRIBUTE9, value);
       }


       /**
        * Gets Attribute10 attribute value.
        * @return the Attribute10
        */
       public String getAttribute10() {
           return (String)getAttributeInternal(ATTRIBUTE10);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute10.
        * @param value value to set Attribute10
        */
       public void setAttribute10(String value) {
           setAttributeInternal(ATTRIBUTE10, value);
       }


       /**
        * Gets Attribute11 attribute value.
        * @return the Attribute11
        */
       public String getAttribute11() {
           return (String)getAttributeInternal(ATTRIBUTE11);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute11.
        * @param value value to set Attribute11
        */
       public void setAttribute11(String value) {
           setAttributeInternal(ATTRIBUTE11, value);
       }


       /**
        * Gets Attribute12 attribute value.
        * @return the Attribute12
        */
       public String getAttribute12() {
           return (String)getAttributeInternal(ATTRIBUTE12);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute12.
        * @param value value to set Attribute12
        */
       public void setAttribute12(String value) {
           setAttributeInternal(ATTRIBUTE12, value);
       }


       /**
        * Gets Attribute13 attribute value.
        * @return the Attribute13
        */
       public String getAttribute13() {
           return (String)getAttributeInternal(ATTRIBUTE13);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute13.
        * @param value value to set Attribute13
        */
       public void setAttribute13(String value) {
           setAttributeInternal(ATTRIBUTE13, value);
       }


       /**
        * Gets Attribute14 attribute value.
        * @return the Attribute14
        */
       public String getAttribute14() {
           return (String)getAttributeInternal(ATTRIBUTE14);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute14.
        * @param value value to set Attribute14
        */
       public void setAttribute14(String value) {
           setAttributeInternal(ATTRIBUTE14, value);
       }


       /**
        * Gets Attribute15 attribute value.
        * @return the Attribute15
        */
       public String getAttribute15() {
           return (String)getAttributeInternal(ATTRIBUTE15);
       }
       
       /**
        * Sets <code>value</code> as attribute value for Attribute15.
        * @param value value to set Attribute15
        */
       public void setAttribute15(String value) {
           setAttributeInternal(ATTRIBUTE15, value);
       }

       /**
        * Gets AttributeCategory attribute value.
        * @return the AttributeCategory
        */
       public String getAttributeCategory() {
           return (String)getAttributeInternal(ATTRIBUTECATEGORY);
       }
       
       /**
        * Sets <code>value</code> as attribute value for AttributeCategory.
        * @param value value to set AttributeCategory
        */
       public void setAttributeCategory(String value) {
           setAttributeInternal(ATTRIBUTECATEGORY, value);
       }


       /**
        * Gets the ValidatedFlag attribute value.
        * @return the ValidatedFlag
        */
       public String getValidatedFlag() {
           // Sent as p_validated_flag, placeholder :6, on insert and update.
           return (String)getAttributeInternal(VALIDATEDFLAG);
       }
       
       /**
        * Sets <code>value</code> as attribute value for ValidatedFlag.
        * @param value value to set ValidatedFlag
        */
       public void setValidatedFlag(String value) {
           setAttributeInternal(VALIDATEDFLAG, value);
       }
       
        /**
         * Framework entry point for reading an attribute by index: each known index calls the
         * matching typed getter, so any logic added to a getter also applies to index-based reads.
         * For example, index 30 returns getDependentOnTaskName() and index 8 returns
         * getObjectVersionNumber().
         */
        protected Object getAttrInvokeAccessor(int index,
                                               AttributeDefImpl attrDef) throws Exception {
            switch (index) {
                case DEPENDENCYID:
                    return getDependencyId();
                case TASKID:
                    return getTaskId();
                case DEPENDENTONTASKID:
                    return getDependentOnTaskId();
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
                case DEPENDENCYTYPECODE:
                    return getDependencyTypeCode();
                case ADJUSTMENTTIME:
                    return getAdjustmentTime();
                case ADJUSTMENTTIMEUOM:
                    return getAdjustmentTimeUom();
                case TEMPLATEFLAG:
                    return getTemplateFlag();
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
                case VALIDATEDFLAG:
                    return getValidatedFlag();
                case DEPENDENTONTASKNAME:
                    return getDependentOnTaskName();
                case DEPENDENTONTASKNUMBER:
                    return getDependentOnTaskNumber();
                default:
                    // Indexes outside 0 through 31 are left to the superclass.
                    return super.getAttrInvokeAccessor(index, attrDef);
            }
        }

        /**
         * Framework entry point for writing an attribute by index: the Object value is cast to the
         * setter's parameter type, so passing, for example, a String for TASKID throws
         * ClassCastException before anything is stored.
         */
        protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                             throws Exception {
            switch (index) {
                case DEPENDENCYID:
                    setDependencyId((oracle.jbo.domain.Number)value);
                    return;
                case TASKID:
                    setTaskId((oracle.jbo.domain.Number)value);
                    return;
                case DEPENDENTONTASKID:
                    setDependentOnTaskId((oracle.jbo.domain.Number)value);
                    return;
                case CREATEDBY:
                    setCreatedBy((oracle.jbo.domain.Number)value);
                    return;
                case CREATIONDATE:
                    setCreationDate((oracle.jbo.domain.Date)value);
                    return;
                case LASTUPDATEDBY:
                    setLastUpdatedBy((oracle.jbo.domain.Number)value);
                    return;
                case LASTUPDATEDATE:
                    setLastUpdateDate((oracle.jbo.domain.Date)value);
                    return;
                case LASTUPDATELOGIN:
                    setLastUpdateLogin((oracle.jbo.domain.Number)value);
                    return;
                case OBJECTVERSIONNUMBER:
                    setObjectVersionNumber((oracle.jbo.domain.Number)value);
                    return;
                case DEPENDENCYTYPECODE:
                    setDependencyTypeCode((String)value);
                    return;
                case ADJUSTMENTTIME:
                    setAdjustmentTime((oracle.jbo.domain.Number)value);
                    return;
                case ADJUSTMENTTIMEUOM:
                    setAdjustmentTimeUom((String)value);
                    return;
                case TEMPLATEFLAG:
                    setTemplateFlag((String)value);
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
                case VALIDATEDFLAG:
                    setValidatedFlag((String)value);
                    return;
                case DEPENDENTONTASKNAME:
                    setDependentOnTaskName((String)value);
                    return;
                case DEPENDENTONTASKNUMBER:
                    setDependentOnTaskNumber((String)value);
                    return;
                default:
                    // Unknown indexes go to the superclass and return without touching this row.
                    super.setAttrInvokeAccessor(index, value, attrDef);
                    return;
            }
        }

        /**
        * Gets DependentOnTaskName attribute value.
        * @return the DependentOnTaskName
        */
       public String getDependentOnTaskName() {
           // Like the other getters, this reads by index only; no PL/SQL call in this class sends
           // the task name.
           return (String)getAttributeInternal(DEPENDENTONTASKNAME);
       }
       
       /**
        * Sets <code>value</code> as attribute value for DependentOnTaskName.
        * @param value value to set DependentOnTaskName
        */
       public void setDependentOnTaskName(String value) {
           setAttributeInternal(DEPENDENTONTASKNAME, value);
       }

       /**
        * Gets DependentOnTaskNumber attribute value.
        * @return the DependentOnTaskNumber
        */
       public String getDependentOnTaskNumber() {
           // Sent as p_dependent_on_task_number (:2) on insert and update, next to the
           // dependent-on task id in :1.
           return (String)getAttributeInternal(DEPENDENTONTASKNUMBER);
       }
       
       /**
        * Sets <code>value</code> as attribute value for DependentOnTaskNumber.
        * @param value value to set DependentOnTaskNumber
        */
       public void setDependentOnTaskNumber(String value) {
           setAttributeInternal(DEPENDENTONTASKNUMBER, value);
       }
       
    /**
     * Creates the dependency by calling create_task_dependency with the row's current values, then
     * stores the id the API returns. The transaction and connection are obtained before the try
     * block, so a failure there propagates without the logging and wrapping below.
     */
    public void insertRow() {
            
            OADBTransactionImpl txn   = (OADBTransactionImpl)getDBTransaction();

            OracleCallableStatement cs = null;        
            // Uses the transaction's own JDBC connection, so the PL/SQL call runs in the same
            // database session as the rest of the transaction.
            OracleConnection conn       = (OracleConnection)txn.getJdbcConnection();

            try {
                            
                // Anonymous PL/SQL block in named notation. Positions :1 through :6 and :11 are
                // inputs, and :7 through :10 are outputs for the new id, return status, message
                // count and message text. Template flag, API version, validation level and the two
                // fnd_api.g_false flags are fixed literals rather than binds.
                String stmt = "BEGIN jtf_task_dependency_pub.create_task_dependency(" + 
                              "          p_api_version                => 1.0" + 
                              "        , p_init_msg_list              => fnd_api.g_false" + 
                              "        , p_commit                     => fnd_api.g_false" + 
                              "        , p_validation_level           => 100" + 
                              "        , p_dependent_on_task_id       => :1" +
                              "        , p_dependent_on_task_number   => :2" +
                              "        , p_dependency_type_code       => :3" +
                              "        , p_template_flag              => 'N'" +
                              "        , p_adjustment_time            => :4" +
                              "        , p_adjustment_time_uom        => :5" +
                              "        , p_validated_flag             => :6" +
                              "        , x_dependency_id              => :7" +
                              "        , x_return_status              => :8" +
                              "        , x_msg_count                  => :9" +
                              "        , x_msg_data                   => :10" +
                              "        , p_task_id                    => :11" +
                              "        );" +
                              "END;";
                
                // The placeholders are numbered by position in the block, so the bind indexes
                // below must match the :n markers in the string.
                cs = (OracleCallableStatement)conn.prepareCall(stmt);

                cs.setNUMBER(1, getDependentOnTaskId());
                cs.setString(2, getDependentOnTaskNumber());
                cs.setString(3, getDependencyTypeCode());
                cs.setNUMBER(4, getAdjustmentTime());
                cs.setString(5, getAdjustmentTimeUom());
                cs.setString(6, getValidatedFlag());
                // p_task_id is the last argument in the block, so its index 11 is bound after 6,
                // with 7 through 10 left for outputs.
                cs.setNUMBER(11, getTaskId());

                // Return status is registered with a maximum length of 1 character and message
                // text with 2000; the new id (:7) and the message count (:9) are registered as
                // Oracle NUMBER.
                cs.registerOutParameter(8, Types.VARCHAR, 0, 1);
                cs.registerOutParameter(10, Types.VARCHAR, 0, 2000);
                cs.registerOutParameter(7, OracleTypes.NUMBER, 15, 0);
                cs.registerOutParameter(9, OracleTypes.NUMBER, 15, 0);

                cs.execute();
                
                // checkErrors comes from the superclass and takes the message count, status and
                // message text in that order. If it throws, the catch below wraps the exception
                // and setDependencyId is never reached.
                checkErrors(cs.getInt(9), cs.getString(8), cs.getString(10));
                // getLong follows JDBC rules and yields 0 when the returned id is SQL NULL, so the
                // row then gets a dependency id of 0.
                setDependencyId(new oracle.jbo.domain.Number(cs.getLong(7)));

            } catch (Exception e) {

                // The if guards only writeDiagnostics; the throw below runs for every caught
                // exception whether or not level 4 logging is enabled.
                if(txn.isLoggingEnabled(4))
                    
                    txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): API exception for assignment id #" + getTaskId() + ", Message:" + e.getMessage(), 4);
                    // Every checked or runtime exception from the call, including one raised by
                    // checkErrors, leaves this method wrapped by OAException.wrapperException.
                    throw (OAException.wrapperException(e));

            } finally 
            {
                // A failure while closing is only logged and never rethrown, so it cannot replace
                // the exception already thrown or turn a successful insert into a failure.
                try
                {
                    if(cs != null)
                        cs.close();
                }
                catch(Exception e) {
                    
                    if(txn.isLoggingEnabled(4))
                        txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " + cs + ", Message:" + e.getMessage(), 4);
                }
            }

        }

    /**
     * Sends the row's current values to update_task_dependency, keyed by the dependency id, and
     * stores the object version number the API hands back. Error handling and statement cleanup
     * follow the same pattern as insertRow.
     */
    public void updateRow() {
            
            OADBTransactionImpl txn     = (OADBTransactionImpl)getDBTransaction();
            OracleCallableStatement cs  = null;        
            OracleConnection conn       = (OracleConnection)txn.getJdbcConnection();

            try {

                // Unlike the insert block, p_dependency_id is an input here.
                // p_object_version_number (:12) is both bound and registered as an output, so it
                // carries the current version in and the new version out.
                String stmt = "BEGIN jtf_task_dependency_pub.update_task_dependency(" + 
                              "          p_api_version                => 1.0" +
                              "        , p_init_msg_list              => fnd_api.g_false" + 
                              "        , p_commit                     => fnd_api.g_false" + 
                              "        , p_dependent_on_task_id       => :1" +
                              "        , p_dependent_on_task_number   => :2" +
                              "        , p_dependency_type_code       => :3" +
                              "        , p_adjustment_time            => :4" +
                              "        , p_adjustment_time_uom        => :5" +
                              "        , p_validated_flag             => :6" +
                              "        , p_dependency_id              => :7" +
                              "        , x_return_status              => :8" +
                              "        , x_msg_count                  => :9" +
                              "        , x_msg_data                   => :10" +
                              "        , p_task_id                    => :11" +
                              "        , p_object_version_number      => :12" +
                              "        );" +
                              "END;"; 

                cs = (OracleCallableStatement)conn.prepareCall(stmt);

                cs.setNUMBER(1, getDependentOnTaskId());
                cs.setString(2, getDependentOnTaskNumber());
                cs.setString(3, getDependencyTypeCode());
                cs.setNUMBER(4, getAdjustmentTime());
                cs.setString(5, getAdjustmentTimeUom());
                cs.setString(6, getValidatedFlag());
                // The dependency id must already be set, typically by insertRow or a query,
                // because it identifies which dependency the API updates.
                cs.setNUMBER(7, getDependencyId());
                cs.setNUMBER(11, getTaskId());
                // The current version is bound before the out registration below; reordering those
                // two steps for :12 would change what value is sent.
                cs.setNUMBER(12, getObjectVersionNumber());

                cs.registerOutParameter(8, Types.VARCHAR, 0, 1);
                cs.registerOutParameter(10, Types.VARCHAR, 0, 2000);
                cs.registerOutParameter(9, OracleTypes.NUMBER, 15, 0);
                // Registers :12 for output as well, which lets the API replace the version number
                // that was bound as input.
                cs.registerOutParameter(12, OracleTypes.NUMBER, 15, 0);

                cs.execute();
                
                // Status is read at :8 and text at :10, matching the insert layout, while the
                // message count is read at :9.
                checkErrors(cs.getInt(9), cs.getString(8), cs.getString(10));
                // For example, if version 3 is bound and the API returns 4, the row then holds 4,
                // and a later lockRow or deleteRow sends 4. A SQL NULL result would be stored as 0
                // through getLong.
                setObjectVersionNumber(new oracle.jbo.domain.Number(cs.getLong(12)));

            } catch (Exception e) {

                // Logs when level 4 is enabled; the throw below is outside this if and always
                // runs.
                if(txn.isLoggingEnabled(4))
                    txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): API exception for assignment id #" + getTaskId() + ", Message:" + e.getMessage(), 4);
                    
                    throw (OAException.wrapperException(e));

            } finally
            {
                // Closing happens whether the call succeeded or failed; a close failure is logged
                // and then swallowed.
                try {
                    
                    if(cs != null)
                        cs.close();

                } catch(Exception e) {
                    
                    if(txn.isLoggingEnabled(4))
                        txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " + cs + ", Message:" + e.getMessage(), 4);
                }
            }

        }

    /**
     * Removes the dependency through delete_task_dependency, identified by its id and current
     * object version number. After a successful call, no row attribute is changed.
     */
    public void deleteRow() {
            
            OADBTransactionImpl txn     = (OADBTransactionImpl)getDBTransaction();
            OracleCallableStatement cs  = null;        
            OracleConnection conn       = (OracleConnection)txn.getJdbcConnection();

            try {

                // Only five placeholders: version number (:1) and id (:2) in, return status (:3),
                // message count (:4) and message text (:5) out.
                String stmt = "BEGIN jtf_task_dependency_pub.delete_task_dependency(" + 
                              "          p_api_version                => 1.0" + 
                              "        , p_init_msg_list              => fnd_api.g_false" + 
                              "        , p_commit                     => fnd_api.g_false" + 
                              "        , p_object_version_number       => :1" + 
                              "        , p_dependency_id                => :2" +
                              "        , x_return_status              => :3" +
                              "        , x_msg_count                  => :4" +
                              "        , x_msg_data                   => :5" +
                              "        );" +
                              "END;";

                cs = (OracleCallableStatement)conn.prepareCall(stmt);

                // The version number goes first and the id second here, the reverse of their order
                // in the update block, so the bind indexes are not interchangeable between
                // methods.
                cs.setNUMBER(1, getObjectVersionNumber());
                cs.setNUMBER(2, getDependencyId());

                cs.registerOutParameter(3, Types.VARCHAR, 0, 1);
                cs.registerOutParameter(5, Types.VARCHAR, 0, 2000);
                cs.registerOutParameter(4, OracleTypes.NUMBER, 15, 0);

                cs.execute();
                
                // The argument order to checkErrors stays count, status, text, but the positions
                // shift to 4, 3 and 5 to match this block.
                checkErrors(cs.getInt(4), cs.getString(3), cs.getString(5));            
            } catch (Exception e) {

                // The message uses getTaskId even on delete; if TaskId was never set, it prints
                // whatever getTaskId returns.
                if(txn.isLoggingEnabled(4))
                    txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): API exception for assignment id #" + getTaskId() + ", Message:" + e.getMessage(), 4);
                    
                    throw (OAException.wrapperException(e));

            } finally 
            {
                try
                {
                    if(cs != null)
                        cs.close();

                } catch(Exception e) 
                {
                        if(txn.isLoggingEnabled(4))
                            txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " + cs + ", Message:" + e.getMessage(), 4);
                }

            } 
        }

    /**
     * Calls lock_task_dependency with the id and the object version number the row currently
     * holds. Its binds and outputs match deleteRow exactly, so a change in one block's layout
     * needs the same change in the other.
     */
    public void lockRow() {
        
            OADBTransactionImpl txn     = (OADBTransactionImpl)getDBTransaction();
            OracleCallableStatement cs  = null;
            OracleConnection conn       = (OracleConnection)txn.getJdbcConnection();
       
            try 
            {                 
                String stmt = "BEGIN jtf_task_dependency_pub.lock_task_dependency(" + 
                               "          p_api_version                => 1.0" + 
                               "        , p_init_msg_list              => fnd_api.g_false" + 
                               "        , p_commit                     => fnd_api.g_false" + 
                               "        , p_object_version_number       => :1" + 
                               "        , p_dependency_id                => :2" +
                               "        , x_return_status              => :3" +
                               "        , x_msg_count                  => :4" +
                               "        , x_msg_data                   => :5" +
                               "        );" +
                               "END;"; 

                cs = (OracleCallableStatement)conn.prepareCall(stmt);

                // Sends the version the row currently holds, so after updateRow this is the number
                // updateRow stored from the API.
                cs.setNUMBER(1, getObjectVersionNumber());
                cs.setNUMBER(2, getDependencyId());

                cs.registerOutParameter(3, Types.VARCHAR, 0, 1);
                cs.registerOutParameter(5, Types.VARCHAR, 0, 2000);
                cs.registerOutParameter(4, OracleTypes.NUMBER, 15, 0);

                cs.execute();
                
                // No attribute is changed after the lock call; the only result acted on is what
                // checkErrors does with the returned status and messages.
                checkErrors(cs.getInt(4), cs.getString(3), cs.getString(5));

            } catch (Exception e) {

                if(txn.isLoggingEnabled(4))
                    txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): API exception for assignment id #" + getTaskId() + ", Message:" + e.getMessage(), 4);
                    
                    // As in the other DML methods, this throw is unconditional, and only the
                    // diagnostic above depends on the logging level.
                    throw (OAException.wrapperException(e));
            } finally
            {
                try {
                    
                    if(cs != null)
                        cs.close();

                } catch(Exception e) {
                    
                    if(txn.isLoggingEnabled(4))
                        txn.writeDiagnostics(this, "CsfTaskDependencyEOImpl.insertRow(): Cannot close an open OracleCallableStatement: " + cs + ", Message:" + e.getMessage(), 4);
                }
            }
        }

    /**
     * Adds no checks of its own and only runs the superclass validation.
     */
    public void validateEntity() {
        super.validateEntity();
    }
     
    
    
    
    /**
     * @param id dependency id
     * @return primary key for task dependency. 
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number id) {
        // Builds a single-element key from the dependency id; for example, id 42 gives a Key over
        // the array holding 42, matching the single id that the update, delete and lock calls use
        // to identify a dependency.
        return new Key(new Object[] { id });
    }

}
