package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.CsfAccessHoursEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row whose attributes are read and written by fixed integer index through
 * getAttributeInternal and setAttributeInternal. Each weekday has Date-typed first and second
 * start and end attributes, plus String-typed counterparts with a 1 suffix. There are also three
 * Boolean flags and the usual who-columns.
 */
public  class CsfAccessHoursVORowImpl extends OAViewRowImpl {
    /**
     * Every getter, every setter and both dispatch switches address attributes by these numbers.
     * Changing one number changes which attribute all of them touch, so renumbering must stay in
     * step with the row's attribute order. The values run from 0 to 71, with 19 used twice.
     */
    public static final int ACCESSHOURREQUIRED= 0;
    public static final String RCS_ID="$Header: CsfAccessHoursVORowImpl.java 120.0.12020000.3 2013/05/10 12:57:18 jdoe noship $";
    /**
     * Because this call initializes a static final field, it runs exactly once, when the class is
     * initialized and before any row of this class is created.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
     * ROWID1 and ROWID1_2 are both 19, so the two names point at one attribute slot. getRowId1,
     * setRowId1, getRowId1_2 and setRowId1_2 all read or write that same value.
     */
    public static final int ROWID1= 19;
    public static final int ACCESSHOURID= 1;
    public static final int AFTERHOURSFLAG= 2;
    public static final int CREATEDBY= 3;
    public static final int CREATIONDATE= 4;
    public static final int DESCRIPTION= 5;
    public static final int FRIDAYFIRSTEND= 6;
    public static final int FRIDAYFIRSTSTART= 7;
    public static final int FRIDAYSECONDEND= 8;
    public static final int FRIDAYSECONDSTART= 9;
    public static final int LASTUPDATEDBY= 10;
    public static final int LASTUPDATEDATE= 11;
    public static final int LASTUPDATELOGIN= 12;
    public static final int MONDAYFIRSTEND= 13;
    public static final int MONDAYFIRSTSTART= 14;
    public static final int MONDAYSECONDEND= 15;
    public static final int MONDAYSECONDSTART= 16;
    public static final int OBJECTVERSIONNUMBER= 17;
    public static final int ROWID= 18;
    /**
     * ROWID1_2 has the same value as ROWID1, 19. That is why neither switch below uses it as a
     * case label: a second label with the same value would be a duplicate case label, and the
     * class would not compile.
     */
    public static final int ROWID1_2= 19;
    public static final int SATURDAYFIRSTEND= 20;
    public static final int SATURDAYFIRSTSTART= 21;
    public static final int SATURDAYSECONDEND= 22;
    public static final int SATURDAYSECONDSTART= 23;
    public static final int SUNDAYFIRSTEND= 24;
    public static final int SUNDAYFIRSTSTART= 25;
    public static final int SUNDAYSECONDEND= 26;
    public static final int SUNDAYSECONDSTART= 27;
    public static final int TASKID= 28;
    public static final int THURSDAYFIRSTEND= 29;
    public static final int THURSDAYFIRSTSTART= 30;
    public static final int THURSDAYSECONDEND= 31;
    public static final int THURSDAYSECONDSTART= 32;
    public static final int TUESDAYFIRSTEND= 33;
    public static final int TUESDAYFIRSTSTART= 34;
    public static final int TUESDAYSECONDEND= 35;
    public static final int TUESDAYSECONDSTART= 36;
    public static final int WEDNESDAYFIRSTEND= 37;
    public static final int WEDNESDAYFIRSTSTART= 38;
    public static final int WEDNESDAYSECONDEND= 39;
    public static final int WEDNESDAYSECONDSTART= 40;
    /**
     * Indexes 41 to 68 are String-typed per-day attributes, each in its own slot. They are
     * separate from the Date-typed attributes 6 to 40 that share their base names. Nothing in this
     * class copies between the two sets, so setting one leaves its counterpart unchanged.
     */
    public static final int MONDAYFIRSTSTART1= 41;
    public static final int MONDAYFIRSTEND1= 42;
    public static final int MONDAYSECONDSTART1= 43;
    public static final int MONDAYSECONDEND1= 44;
    public static final int TUESDAYFIRSTSTART1= 45;
    public static final int TUESDAYFIRSTEND1= 46;
    public static final int TUESDAYSECONDSTART1= 47;
    public static final int TUESDAYSECONDEND1= 48;
    /**
     * For Wednesday, the second-interval indexes (49, 50) come before the first-interval ones (51,
     * 52), unlike every other day. Match constants to accessors by name, not by their position in
     * this list.
     */
    public static final int WEDNESDAYSECONDSTART1= 49;
    public static final int WEDNESDAYSECONDEND1= 50;
    public static final int WEDNESDAYFIRSTSTART1= 51;
    public static final int WEDNESDAYFIRSTEND1= 52;
    public static final int THURSDAYFIRSTSTART1= 53;
    public static final int THURSDAYFIRSTEND1= 54;
    public static final int THURSDAYSECONDSTART1= 55;
    public static final int THURSDAYSECONDEND1= 56;
    public static final int FRIDAYFIRSTSTART1= 57;
    public static final int FRIDAYFIRSTEND1= 58;
    public static final int FRIDAYSECONDSTART1= 59;
    public static final int FRIDAYSECONDEND1= 60;
    public static final int SATURDAYFIRSTSTART1= 61;
    public static final int SATURDAYFIRSTEND1= 62;
    public static final int SATURDAYSECONDSTART1= 63;
    public static final int SATURDAYSECONDEND1= 64;
    public static final int SUNDAYFIRSTSTART1= 65;
    public static final int SUNDAYFIRSTEND1= 66;
    public static final int SUNDAYSECONDSTART1= 67;
    public static final int SUNDAYSECONDEND1= 68;
    /**
     * Indexes 69 to 71 hold Boolean objects, not Strings. The setter switch casts incoming values
     * to Boolean for these three.
     */
    public static final int READONLYFLAG= 69;
    public static final int ACTIVEAHDISABLE= 70;
    public static final int AFTERHOURSDISABLE= 71;

    /**
     * This is the default constructor.
     */
    public CsfAccessHoursVORowImpl() {
    }

    //  Generated method. Do not modify.

    public CsfAccessHoursEOImpl getCsfAccessHoursEO() {
        // Entity usage 0 is the entity this row is built on. The cast requires that usage to be
        // CsfAccessHoursEOImpl, or a ClassCastException is thrown here.
        return (CsfAccessHoursEOImpl)getEntity(0);
    }


    //  Generated method. Do not modify.

    public Number getTaskId() {
        // Every getter in this class follows the same pattern: it casts the slot's content to the
        // declared type. Null is returned as is, and a value of any other type throws
        // ClassCastException.
        return (Number)getAttributeInternal(TASKID);
    }


    //  Generated method. Do not modify.

    public void setTaskId(Number value) {
        // Every setter in this class stores the given value, including null, into the slot named
        // by its constant.
        setAttributeInternal(TASKID, value);
    }


    //  Generated method. Do not modify.

    public Number getAccessHourId() {
        return (Number)getAttributeInternal(ACCESSHOURID);
    }


    //  Generated method. Do not modify.

    public void setAccessHourId(Number value) {
        setAttributeInternal(ACCESSHOURID, value);
    }


    //  Generated method. Do not modify.

    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }


    //  Generated method. Do not modify.

    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }


    //  Generated method. Do not modify.

    public String getAccesshourRequired() {
        // ACCESSHOURREQUIRED is index 0, the first slot of the row. Note the spelling Accesshour
        // in this accessor pair, which differs from getAccessHourId.
        return (String)getAttributeInternal(ACCESSHOURREQUIRED);
    }


    //  Generated method. Do not modify.

    public void setAccesshourRequired(String value) {
        setAttributeInternal(ACCESSHOURREQUIRED, value);
    }


    //  Generated method. Do not modify.

    public String getAfterHoursFlag() {
        return (String)getAttributeInternal(AFTERHOURSFLAG);
    }


    //  Generated method. Do not modify.

    public void setAfterHoursFlag(String value) {
        setAttributeInternal(AFTERHOURSFLAG, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.*/

    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // This maps an attribute index to its typed getter. Any index without a case goes to the
        // superclass implementation. A new attribute therefore needs a constant plus a case here
        // and in setAttrInvokeAccessor, or index-based access to it bypasses its typed accessors.
        switch (index) {
        case ACCESSHOURREQUIRED:
            return getAccesshourRequired();
        case ACCESSHOURID:
            return getAccessHourId();
        case AFTERHOURSFLAG:
            return getAfterHoursFlag();
        case CREATEDBY:
            return getCreatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case DESCRIPTION:
            return getDescription();
        case FRIDAYFIRSTEND:
            return getFridayFirstEnd();
        case FRIDAYFIRSTSTART:
            return getFridayFirstStart();
        case FRIDAYSECONDEND:
            return getFridaySecondEnd();
        case FRIDAYSECONDSTART:
            return getFridaySecondStart();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        case MONDAYFIRSTEND:
            return getMondayFirstEnd();
        case MONDAYFIRSTSTART:
            return getMondayFirstStart();
        case MONDAYSECONDEND:
            return getMondaySecondEnd();
        case MONDAYSECONDSTART:
            return getMondaySecondStart();
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        // ROWID, 18, is read through getRowID. That getter is separate from the two RowID getters
        // that share slot 19.
        case ROWID:
            return getRowID();
        // Index 19 is the only RowID label for that slot. Reads by ROWID1 or ROWID1_2 both come
        // here and return the value held under ROWID1.
        case ROWID1:
            return getRowId1_2();
        case SATURDAYFIRSTEND:
            return getSaturdayFirstEnd();
        case SATURDAYFIRSTSTART:
            return getSaturdayFirstStart();
        case SATURDAYSECONDEND:
            return getSaturdaySecondEnd();
        case SATURDAYSECONDSTART:
            return getSaturdaySecondStart();
        case SUNDAYFIRSTEND:
            return getSundayFirstEnd();
        case SUNDAYFIRSTSTART:
            return getSundayFirstStart();
        case SUNDAYSECONDEND:
            return getSundaySecondEnd();
        case SUNDAYSECONDSTART:
            return getSundaySecondStart();
        case TASKID:
            return getTaskId();
        case THURSDAYFIRSTEND:
            return getThursdayFirstEnd();
        case THURSDAYFIRSTSTART:
            return getThursdayFirstStart();
        case THURSDAYSECONDEND:
            return getThursdaySecondEnd();
        case THURSDAYSECONDSTART:
            return getThursdaySecondStart();
        case TUESDAYFIRSTEND:
            return getTuesdayFirstEnd();
        case TUESDAYFIRSTSTART:
            return getTuesdayFirstStart();
        case TUESDAYSECONDEND:
            return getTuesdaySecondEnd();
        case TUESDAYSECONDSTART:
            return getTuesdaySecondStart();
        case WEDNESDAYFIRSTEND:
            return getWednesdayFirstEnd();
        case WEDNESDAYFIRSTSTART:
            return getWednesdayFirstStart();
        case WEDNESDAYSECONDEND:
            return getWednesdaySecondEnd();
        case WEDNESDAYSECONDSTART:
            return getWednesdaySecondStart();
        case MONDAYFIRSTSTART1:
            return getMondayFirstStart1();
        case MONDAYFIRSTEND1:
            return getMondayFirstEnd1();
        case MONDAYSECONDSTART1:
            return getMondaySecondStart1();
        case MONDAYSECONDEND1:
            return getMondaySecondEnd1();
        case TUESDAYFIRSTSTART1:
            return getTuesdayFirstStart1();
        case TUESDAYFIRSTEND1:
            return getTuesdayFirstEnd1();
        case TUESDAYSECONDSTART1:
            return getTuesdaySecondStart1();
        case TUESDAYSECONDEND1:
            return getTuesdaySecondEnd1();
        case WEDNESDAYSECONDSTART1:
            return getWednesdaySecondStart1();
        case WEDNESDAYSECONDEND1:
            return getWednesdaySecondEnd1();
        case WEDNESDAYFIRSTSTART1:
            return getWednesdayFirstStart1();
        case WEDNESDAYFIRSTEND1:
            return getWednesdayFirstEnd1();
        case THURSDAYFIRSTSTART1:
            return getThursdayFirstStart1();
        case THURSDAYFIRSTEND1:
            return getThursdayFirstEnd1();
        case THURSDAYSECONDSTART1:
            return getThursdaySecondStart1();
        case THURSDAYSECONDEND1:
            return getThursdaySecondEnd1();
        case FRIDAYFIRSTSTART1:
            return getFridayFirstStart1();
        case FRIDAYFIRSTEND1:
            return getFridayFirstEnd1();
        case FRIDAYSECONDSTART1:
            return getFridaySecondStart1();
        case FRIDAYSECONDEND1:
            return getFridaySecondEnd1();
        case SATURDAYFIRSTSTART1:
            return getSaturdayFirstStart1();
        case SATURDAYFIRSTEND1:
            return getSaturdayFirstEnd1();
        case SATURDAYSECONDSTART1:
            return getSaturdaySecondStart1();
        case SATURDAYSECONDEND1:
            return getSaturdaySecondEnd1();
        case SUNDAYFIRSTSTART1:
            return getSundayFirstStart1();
        case SUNDAYFIRSTEND1:
            return getSundayFirstEnd1();
        case SUNDAYSECONDSTART1:
            return getSundaySecondStart1();
        case SUNDAYSECONDEND1:
            return getSundaySecondEnd1();
        case READONLYFLAG:
            return getReadOnlyFlag();
        case ACTIVEAHDISABLE:
            return getActiveAHDisable();
        case AFTERHOURSDISABLE:
            return getAfterHoursDisable();
        default:
            // This is reached for every index not listed above, including anything above 71.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.*/

    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // This maps an attribute index to its typed setter. Each case casts value to the type that
        // setter takes. A value of another runtime type throws ClassCastException before anything
        // is stored, while null passes every cast and is stored as null.
        switch (index) {
        case ACCESSHOURREQUIRED:
            setAccesshourRequired((String)value);
            return;
        case ACCESSHOURID:
            setAccessHourId((Number)value);
            return;
        case AFTERHOURSFLAG:
            setAfterHoursFlag((String)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
            return;
        case FRIDAYFIRSTEND:
            setFridayFirstEnd((Date)value);
            return;
        case FRIDAYFIRSTSTART:
            setFridayFirstStart((Date)value);
            return;
        case FRIDAYSECONDEND:
            setFridaySecondEnd((Date)value);
            return;
        case FRIDAYSECONDSTART:
            setFridaySecondStart((Date)value);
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
        case MONDAYFIRSTEND:
            setMondayFirstEnd((Date)value);
            return;
        case MONDAYFIRSTSTART:
            setMondayFirstStart((Date)value);
            return;
        case MONDAYSECONDEND:
            setMondaySecondEnd((Date)value);
            return;
        case MONDAYSECONDSTART:
            setMondaySecondStart((Date)value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((Number)value);
            return;
        // Writes by index 19 go through setRowId1_2, which stores into the ROWID1 slot. Any write
        // to ROWID1_2 by index lands here too, because it is the same number.
        case ROWID1:
            setRowId1_2((RowID)value);
            return;
        case SATURDAYFIRSTEND:
            setSaturdayFirstEnd((Date)value);
            return;
        case SATURDAYFIRSTSTART:
            setSaturdayFirstStart((Date)value);
            return;
        case SATURDAYSECONDEND:
            setSaturdaySecondEnd((Date)value);
            return;
        case SATURDAYSECONDSTART:
            setSaturdaySecondStart((Date)value);
            return;
        case SUNDAYFIRSTEND:
            setSundayFirstEnd((Date)value);
            return;
        case SUNDAYFIRSTSTART:
            setSundayFirstStart((Date)value);
            return;
        case SUNDAYSECONDEND:
            setSundaySecondEnd((Date)value);
            return;
        case SUNDAYSECONDSTART:
            setSundaySecondStart((Date)value);
            return;
        case TASKID:
            setTaskId((Number)value);
            return;
        case THURSDAYFIRSTEND:
            setThursdayFirstEnd((Date)value);
            return;
        case THURSDAYFIRSTSTART:
            setThursdayFirstStart((Date)value);
            return;
        case THURSDAYSECONDEND:
            setThursdaySecondEnd((Date)value);
            return;
        case THURSDAYSECONDSTART:
            setThursdaySecondStart((Date)value);
            return;
        case TUESDAYFIRSTEND:
            setTuesdayFirstEnd((Date)value);
            return;
        case TUESDAYFIRSTSTART:
            setTuesdayFirstStart((Date)value);
            return;
        case TUESDAYSECONDEND:
            setTuesdaySecondEnd((Date)value);
            return;
        case TUESDAYSECONDSTART:
            setTuesdaySecondStart((Date)value);
            return;
        case WEDNESDAYFIRSTEND:
            setWednesdayFirstEnd((Date)value);
            return;
        case WEDNESDAYFIRSTSTART:
            setWednesdayFirstStart((Date)value);
            return;
        case WEDNESDAYSECONDEND:
            setWednesdaySecondEnd((Date)value);
            return;
        case WEDNESDAYSECONDSTART:
            setWednesdaySecondStart((Date)value);
            return;
        // The suffixed day attributes accept only String values here. A Date passed by one of
        // these indexes fails the cast, even though the unsuffixed attribute with the same base
        // name is Date-typed.
        case MONDAYFIRSTSTART1:
            setMondayFirstStart1((String)value);
            return;
        case MONDAYFIRSTEND1:
            setMondayFirstEnd1((String)value);
            return;
        case MONDAYSECONDSTART1:
            setMondaySecondStart1((String)value);
            return;
        case MONDAYSECONDEND1:
            setMondaySecondEnd1((String)value);
            return;
        case TUESDAYFIRSTSTART1:
            setTuesdayFirstStart1((String)value);
            return;
        case TUESDAYFIRSTEND1:
            setTuesdayFirstEnd1((String)value);
            return;
        case TUESDAYSECONDSTART1:
            setTuesdaySecondStart1((String)value);
            return;
        case TUESDAYSECONDEND1:
            setTuesdaySecondEnd1((String)value);
            return;
        case WEDNESDAYSECONDSTART1:
            setWednesdaySecondStart1((String)value);
            return;
        case WEDNESDAYSECONDEND1:
            setWednesdaySecondEnd1((String)value);
            return;
        case WEDNESDAYFIRSTSTART1:
            setWednesdayFirstStart1((String)value);
            return;
        case WEDNESDAYFIRSTEND1:
            setWednesdayFirstEnd1((String)value);
            return;
        case THURSDAYFIRSTSTART1:
            setThursdayFirstStart1((String)value);
            return;
        case THURSDAYFIRSTEND1:
            setThursdayFirstEnd1((String)value);
            return;
        case THURSDAYSECONDSTART1:
            setThursdaySecondStart1((String)value);
            return;
        case THURSDAYSECONDEND1:
            setThursdaySecondEnd1((String)value);
            return;
        case FRIDAYFIRSTSTART1:
            setFridayFirstStart1((String)value);
            return;
        case FRIDAYFIRSTEND1:
            setFridayFirstEnd1((String)value);
            return;
        case FRIDAYSECONDSTART1:
            setFridaySecondStart1((String)value);
            return;
        case FRIDAYSECONDEND1:
            setFridaySecondEnd1((String)value);
            return;
        case SATURDAYFIRSTSTART1:
            setSaturdayFirstStart1((String)value);
            return;
        case SATURDAYFIRSTEND1:
            setSaturdayFirstEnd1((String)value);
            return;
        case SATURDAYSECONDSTART1:
            setSaturdaySecondStart1((String)value);
            return;
        case SATURDAYSECONDEND1:
            setSaturdaySecondEnd1((String)value);
            return;
        case SUNDAYFIRSTSTART1:
            setSundayFirstStart1((String)value);
            return;
        case SUNDAYFIRSTEND1:
            setSundayFirstEnd1((String)value);
            return;
        case SUNDAYSECONDSTART1:
            setSundaySecondStart1((String)value);
            return;
        case SUNDAYSECONDEND1:
            setSundaySecondEnd1((String)value);
            return;
        case READONLYFLAG:
            // The three flag attributes take Boolean here. A String passed by index, whatever its
            // text, fails the cast with ClassCastException.
            setReadOnlyFlag((Boolean)value);
            return;
        case ACTIVEAHDISABLE:
            setActiveAHDisable((Boolean)value);
            return;
        case AFTERHOURSDISABLE:
            setAfterHoursDisable((Boolean)value);
            return;
        default:
            // Indexes with no case above are handed to the superclass unchanged, along with the
            // value and attribute definition.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    //  Generated method. Do not modify.

    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }


    //  Generated method. Do not modify.

    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }


    //  Generated method. Do not modify.

    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }


    //  Generated method. Do not modify.

    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }


    //  Generated method. Do not modify.

    public Date getFridayFirstEnd() {
        // Friday's Date-typed first interval sits at 6 and 7 with end before start. The constants
        // are ordered alphabetically, not by day or by start and end.
        return (Date)getAttributeInternal(FRIDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setFridayFirstEnd(Date value) {
        setAttributeInternal(FRIDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getFridayFirstStart() {
        return (Date)getAttributeInternal(FRIDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setFridayFirstStart(Date value) {
        setAttributeInternal(FRIDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getFridaySecondEnd() {
        return (Date)getAttributeInternal(FRIDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setFridaySecondEnd(Date value) {
        setAttributeInternal(FRIDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getFridaySecondStart() {
        return (Date)getAttributeInternal(FRIDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setFridaySecondStart(Date value) {
        setAttributeInternal(FRIDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }


    //  Generated method. Do not modify.

    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }


    //  Generated method. Do not modify.

    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }


    //  Generated method. Do not modify.

    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }


    //  Generated method. Do not modify.

    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }


    //  Generated method. Do not modify.

    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }


    //  Generated method. Do not modify.

    public Date getMondayFirstEnd() {
        return (Date)getAttributeInternal(MONDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setMondayFirstEnd(Date value) {
        setAttributeInternal(MONDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getMondayFirstStart() {
        return (Date)getAttributeInternal(MONDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setMondayFirstStart(Date value) {
        setAttributeInternal(MONDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getMondaySecondEnd() {
        return (Date)getAttributeInternal(MONDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setMondaySecondEnd(Date value) {
        setAttributeInternal(MONDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getMondaySecondStart() {
        return (Date)getAttributeInternal(MONDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setMondaySecondStart(Date value) {
        setAttributeInternal(MONDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Number getObjectVersionNumber() {
        return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }


    //  Generated method. Do not modify.

    public void setObjectVersionNumber(Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }


    //  Generated method. Do not modify.

    public RowID getRowID() {
        // ROWID (18) and ROWID1 (19) are distinct slots. Each holds its own RowID value, and
        // neither accessor pair touches the other.
        return (RowID)getAttributeInternal(ROWID);
    }


    //  Generated method. Do not modify.

    public void setRowID(RowID value) {
        setAttributeInternal(ROWID, value);
    }


    //  Generated method. Do not modify.

    public RowID getRowId1() {
        return (RowID)getAttributeInternal(ROWID1);
    }


    //  Generated method. Do not modify.

    public void setRowId1(RowID value) {
        setAttributeInternal(ROWID1, value);
    }


    //  Generated method. Do not modify.

    public Date getSaturdayFirstEnd() {
        return (Date)getAttributeInternal(SATURDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setSaturdayFirstEnd(Date value) {
        setAttributeInternal(SATURDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getSaturdayFirstStart() {
        return (Date)getAttributeInternal(SATURDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setSaturdayFirstStart(Date value) {
        setAttributeInternal(SATURDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getSaturdaySecondEnd() {
        return (Date)getAttributeInternal(SATURDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setSaturdaySecondEnd(Date value) {
        setAttributeInternal(SATURDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getSaturdaySecondStart() {
        return (Date)getAttributeInternal(SATURDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setSaturdaySecondStart(Date value) {
        setAttributeInternal(SATURDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getSundayFirstEnd() {
        return (Date)getAttributeInternal(SUNDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setSundayFirstEnd(Date value) {
        setAttributeInternal(SUNDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getSundayFirstStart() {
        return (Date)getAttributeInternal(SUNDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setSundayFirstStart(Date value) {
        setAttributeInternal(SUNDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getSundaySecondEnd() {
        return (Date)getAttributeInternal(SUNDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setSundaySecondEnd(Date value) {
        setAttributeInternal(SUNDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getSundaySecondStart() {
        return (Date)getAttributeInternal(SUNDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setSundaySecondStart(Date value) {
        setAttributeInternal(SUNDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getThursdayFirstEnd() {
        return (Date)getAttributeInternal(THURSDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setThursdayFirstEnd(Date value) {
        setAttributeInternal(THURSDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getThursdayFirstStart() {
        return (Date)getAttributeInternal(THURSDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setThursdayFirstStart(Date value) {
        setAttributeInternal(THURSDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getThursdaySecondEnd() {
        return (Date)getAttributeInternal(THURSDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setThursdaySecondEnd(Date value) {
        setAttributeInternal(THURSDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getThursdaySecondStart() {
        return (Date)getAttributeInternal(THURSDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setThursdaySecondStart(Date value) {
        setAttributeInternal(THURSDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getTuesdayFirstEnd() {
        return (Date)getAttributeInternal(TUESDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setTuesdayFirstEnd(Date value) {
        setAttributeInternal(TUESDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getTuesdayFirstStart() {
        return (Date)getAttributeInternal(TUESDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setTuesdayFirstStart(Date value) {
        setAttributeInternal(TUESDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getTuesdaySecondEnd() {
        return (Date)getAttributeInternal(TUESDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setTuesdaySecondEnd(Date value) {
        setAttributeInternal(TUESDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getTuesdaySecondStart() {
        return (Date)getAttributeInternal(TUESDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setTuesdaySecondStart(Date value) {
        setAttributeInternal(TUESDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getWednesdayFirstEnd() {
        return (Date)getAttributeInternal(WEDNESDAYFIRSTEND);
    }


    //  Generated method. Do not modify.

    public void setWednesdayFirstEnd(Date value) {
        setAttributeInternal(WEDNESDAYFIRSTEND, value);
    }


    //  Generated method. Do not modify.

    public Date getWednesdayFirstStart() {
        return (Date)getAttributeInternal(WEDNESDAYFIRSTSTART);
    }


    //  Generated method. Do not modify.

    public void setWednesdayFirstStart(Date value) {
        setAttributeInternal(WEDNESDAYFIRSTSTART, value);
    }


    //  Generated method. Do not modify.

    public Date getWednesdaySecondEnd() {
        return (Date)getAttributeInternal(WEDNESDAYSECONDEND);
    }


    //  Generated method. Do not modify.

    public void setWednesdaySecondEnd(Date value) {
        setAttributeInternal(WEDNESDAYSECONDEND, value);
    }


    //  Generated method. Do not modify.

    public Date getWednesdaySecondStart() {
        return (Date)getAttributeInternal(WEDNESDAYSECONDSTART);
    }


    //  Generated method. Do not modify.

    public void setWednesdaySecondStart(Date value) {
        setAttributeInternal(WEDNESDAYSECONDSTART, value);
    }


    //  Generated method. Do not modify.

    public RowID getRowId1_2() {
        // This reads the ROWID1 slot, index 19, just as getRowId1 does. No separate attribute lies
        // behind the _2 name, so both getters always return the same object.
        return (RowID)getAttributeInternal(ROWID1);
    }


    //  Generated method. Do not modify.

    public void setRowId1_2(RowID value) {
        // This writes the ROWID1 slot, index 19, the same one setRowId1 writes. A value set
        // through either setter is visible through both getters.
        setAttributeInternal(ROWID1, value);
    }

    //  Generated method. Do not modify.

    public String getMondayFirstStart1() {
        // This reads slot 41, which is independent of the Date-typed MONDAYFIRSTSTART at slot 14.
        return (String)
            getAttributeInternal(MONDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setMondayFirstStart1(String value) {
        setAttributeInternal(MONDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getMondayFirstEnd1() {
        return (String)getAttributeInternal(MONDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setMondayFirstEnd1(String value) {
        setAttributeInternal(MONDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getTuesdayFirstStart1() {
        return (String)getAttributeInternal(TUESDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setTuesdayFirstStart1(String value) {
        setAttributeInternal(TUESDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getTuesdayFirstEnd1() {
        return (String)getAttributeInternal(TUESDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setTuesdayFirstEnd1(String value) {
        setAttributeInternal(TUESDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getWednesdayFirstStart1() {
        return (String)getAttributeInternal(WEDNESDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setWednesdayFirstStart1(String value) {
        setAttributeInternal(WEDNESDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getWednesdayFirstEnd1() {
        return (String)getAttributeInternal(WEDNESDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setWednesdayFirstEnd1(String value) {
        setAttributeInternal(WEDNESDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getThursdayFirstStart1() {
        return (String)getAttributeInternal(THURSDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setThursdayFirstStart1(String value) {
        setAttributeInternal(THURSDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getThursdayFirstEnd1() {
        return (String)getAttributeInternal(THURSDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setThursdayFirstEnd1(String value) {
        setAttributeInternal(THURSDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getFridayFirstStart1() {
        return (String)getAttributeInternal(FRIDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setFridayFirstStart1(String value) {
        setAttributeInternal(FRIDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getFridayFirstEnd1() {
        return (String)getAttributeInternal(FRIDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setFridayFirstEnd1(String value) {
        setAttributeInternal(FRIDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getSaturdayFirstStart1() {
        return (String)getAttributeInternal(SATURDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setSaturdayFirstStart1(String value) {
        setAttributeInternal(SATURDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getSaturdayFirstEnd1() {
        return (String)getAttributeInternal(SATURDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setSaturdayFirstEnd1(String value) {
        setAttributeInternal(SATURDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getSundayFirstStart1() {
        return (String)getAttributeInternal(SUNDAYFIRSTSTART1);
    }

    //  Generated method. Do not modify.

    public void setSundayFirstStart1(String value) {
        setAttributeInternal(SUNDAYFIRSTSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getSundayFirstEnd1() {
        return (String)getAttributeInternal(SUNDAYFIRSTEND1);
    }

    //  Generated method. Do not modify.

    public void setSundayFirstEnd1(String value) {
        setAttributeInternal(SUNDAYFIRSTEND1, value);
    }

    //  Generated method. Do not modify.

    public String getMondaySecondStart1() {
        return (String)getAttributeInternal(MONDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setMondaySecondStart1(String value) {
        setAttributeInternal(MONDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getMondaySecondEnd1() {
        return (String)getAttributeInternal(MONDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setMondaySecondEnd1(String value) {
        setAttributeInternal(MONDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getTuesdaySecondStart1() {
        return (String)getAttributeInternal(TUESDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setTuesdaySecondStart1(String value) {
        setAttributeInternal(TUESDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getTuesdaySecondEnd1() {
        return (String)getAttributeInternal(TUESDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setTuesdaySecondEnd1(String value) {
        setAttributeInternal(TUESDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getWednesdaySecondStart1() {
        return (String)getAttributeInternal(WEDNESDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setWednesdaySecondStart1(String value) {
        setAttributeInternal(WEDNESDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getWednesdaySecondEnd1() {
        return (String)getAttributeInternal(WEDNESDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setWednesdaySecondEnd1(String value) {
        setAttributeInternal(WEDNESDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getThursdaySecondStart1() {
        return (String)getAttributeInternal(THURSDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setThursdaySecondStart1(String value) {
        setAttributeInternal(THURSDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getThursdaySecondEnd1() {
        return (String)getAttributeInternal(THURSDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setThursdaySecondEnd1(String value) {
        setAttributeInternal(THURSDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getFridaySecondStart1() {
        return (String)getAttributeInternal(FRIDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setFridaySecondStart1(String value) {
        setAttributeInternal(FRIDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getFridaySecondEnd1() {
        return (String)getAttributeInternal(FRIDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setFridaySecondEnd1(String value) {
        setAttributeInternal(FRIDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getSaturdaySecondStart1() {
        return (String)getAttributeInternal(SATURDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setSaturdaySecondStart1(String value) {
        setAttributeInternal(SATURDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getSaturdaySecondEnd1() {
        return (String)getAttributeInternal(SATURDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setSaturdaySecondEnd1(String value) {
        setAttributeInternal(SATURDAYSECONDEND1, value);
    }

    //  Generated method. Do not modify.

    public String getSundaySecondStart1() {
        return (String)getAttributeInternal(SUNDAYSECONDSTART1);
    }

    //  Generated method. Do not modify.

    public void setSundaySecondStart1(String value) {
        setAttributeInternal(SUNDAYSECONDSTART1, value);
    }

    //  Generated method. Do not modify.

    public String getSundaySecondEnd1() {
        return (String)getAttributeInternal(SUNDAYSECONDEND1);
    }

    //  Generated method. Do not modify.

    public void setSundaySecondEnd1(String value) {
        setAttributeInternal(SUNDAYSECONDEND1, value);
    }

    /**
     * Empty method; does nothing.
     */
    public void sampleCsfAccessHoursVORowImplExportable() {
    }
    /**
     * Empty method; does nothing.
     * @param parameter ignored
     */
    public void sampleCsfAccessHoursVORowImplExportable2(String parameter) {
    }
    /**
     * get function for ReadOnlyFlag         
     */
    public Boolean getReadOnlyFlag() {
        // If the slot holds null, the cast returns null. Unboxing that result into a boolean
        // throws NullPointerException, so test for null before using it in a condition.
        return (Boolean)getAttributeInternal(READONLYFLAG);
    }


    /**
     * set function for ReadOnlyFlag         
     */
    public void setReadOnlyFlag(Boolean value) {
        // This stores the Boolean as given. Passing null leaves the flag unset rather than false.
        setAttributeInternal(READONLYFLAG, value);
    }

    /**
     * get function for activeahDisable
     */
    public Boolean getActiveAHDisable() {

        // This may return null, like the other flag getters. Unboxing a null result throws
        // NullPointerException.
        return (Boolean)getAttributeInternal(ACTIVEAHDISABLE);
    }

    /**
     * set function for ActiveAHDisable          
     */
    public void setActiveAHDisable(Boolean value) {
        // This stores the Boolean as given. Passing null leaves the flag unset rather than false.
        setAttributeInternal(ACTIVEAHDISABLE, value);
    }
    
    /**
     * get function for afterHoursDisable
     */
    public Boolean getAfterHoursDisable() {

        // This may return null, like the other flag getters. Unboxing a null result throws
        // NullPointerException.
        return (Boolean)getAttributeInternal(AFTERHOURSDISABLE);
    }

    /**
     * set function for AfterHoursDisable
     */
    public void setAfterHoursDisable(Boolean value) {
        // This stores the Boolean as given. Passing null leaves the flag unset rather than false.
        setAttributeInternal(AFTERHOURSDISABLE, value);
    }


}
