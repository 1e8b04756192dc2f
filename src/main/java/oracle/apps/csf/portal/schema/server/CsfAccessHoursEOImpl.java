package oracle.apps.csf.portal.schema.server;

import java.sql.Timestamp;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

/**
 * Entity object for the access hours of a task, written through PL/SQL API calls in insertRow and
 * updateRow. Each day has a first and a second window, each with a start and an end. The Date
 * attributes and the String attributes ending in 1 are separate attributes. Validation and the
 * PL/SQL calls use only the String ones, which hold "HH:MM" text.
 */
public class CsfAccessHoursEOImpl extends OAPlsqlEntityImpl
{
    public static final String RCS_ID="$Header: CsfAccessHoursEOImpl.java 120.0.12020000.3 2013/05/14 09:20:29 devuser noship $";
    /**
     * Evaluated once when the class loads, which registers the version string with VersionInfo.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
     * Attribute indexes. Each must equal that attribute's position in the entity definition, and
     * both accessor switches below depend on these values.
     */
    public static final int ACCESSHOURREQUIRED = 0;
    public static final int ACCESSHOURID = 1;
    public static final int AFTERHOURSFLAG = 2;
    public static final int CREATEDBY = 3;
    public static final int CREATIONDATE = 4;
    public static final int DESCRIPTION = 5;
    public static final int FRIDAYFIRSTEND = 6;
    public static final int FRIDAYFIRSTSTART = 7;
    public static final int FRIDAYSECONDEND = 8;
    public static final int FRIDAYSECONDSTART = 9;
    public static final int LASTUPDATEDBY = 10;
    public static final int LASTUPDATEDATE = 11;
    public static final int LASTUPDATELOGIN = 12;
    public static final int MONDAYFIRSTEND = 13;
    public static final int MONDAYFIRSTSTART = 14;
    public static final int MONDAYSECONDEND = 15;
    public static final int MONDAYSECONDSTART = 16;
    public static final int OBJECTVERSIONNUMBER = 17;
    public static final int ROWID = 18;
    public static final int ROWID1 = 19;
    public static final int SATURDAYFIRSTEND = 20;
    public static final int SATURDAYFIRSTSTART = 21;
    public static final int SATURDAYSECONDEND = 22;
    public static final int SATURDAYSECONDSTART = 23;
    public static final int SUNDAYFIRSTEND = 24;
    public static final int SUNDAYFIRSTSTART = 25;
    public static final int SUNDAYSECONDEND = 26;
    public static final int SUNDAYSECONDSTART = 27;
    public static final int TASKID = 28;
    public static final int THURSDAYFIRSTEND = 29;
    public static final int THURSDAYFIRSTSTART = 30;
    public static final int THURSDAYSECONDEND = 31;
    public static final int THURSDAYSECONDSTART = 32;
    public static final int TUESDAYFIRSTEND = 33;
    public static final int TUESDAYFIRSTSTART = 34;
    public static final int TUESDAYSECONDEND = 35;
    public static final int TUESDAYSECONDSTART = 36;
    public static final int WEDNESDAYFIRSTEND = 37;
    public static final int WEDNESDAYFIRSTSTART = 38;
    public static final int WEDNESDAYSECONDEND = 39;
    public static final int WEDNESDAYSECONDSTART = 40;
    /**
     * Indexes 41 to 68 are the String time attributes, four per day from Monday to Sunday in the
     * order first start, first end, second start, second end. This is the same order as the time
     * placeholders in the PL/SQL calls.
     */
    public static final int MONDAYFIRSTSTART1 = 41;
    public static final int MONDAYFIRSTEND1 = 42;
    public static final int MONDAYSECONDSTART1 = 43;
    public static final int MONDAYSECONDEND1 = 44;
    public static final int TUESDAYFIRSTSTART1 = 45;
    public static final int TUESDAYFIRSTEND1 = 46;
    public static final int TUESDAYSECONDSTART1 = 47;
    public static final int TUESDAYSECONDEND1 = 48;
    public static final int WEDNESDAYFIRSTSTART1 = 49;
    public static final int WEDNESDAYFIRSTEND1 = 50;
    public static final int WEDNESDAYSECONDSTART1 = 51;
    public static final int WEDNESDAYSECONDEND1 = 52;
    public static final int THURSDAYFIRSTSTART1 = 53;
    public static final int THURSDAYFIRSTEND1 = 54;
    public static final int THURSDAYSECONDSTART1 = 55;
    public static final int THURSDAYSECONDEND1 = 56;
    public static final int FRIDAYFIRSTSTART1 = 57;
    public static final int FRIDAYFIRSTEND1 = 58;
    public static final int FRIDAYSECONDSTART1 = 59;
    public static final int FRIDAYSECONDEND1 = 60;
    public static final int SATURDAYFIRSTSTART1 = 61;
    public static final int SATURDAYFIRSTEND1 = 62;
    public static final int SATURDAYSECONDSTART1 = 63;
    public static final int SATURDAYSECONDEND1 = 64;
    public static final int SUNDAYFIRSTSTART1 = 65;
    public static final int SUNDAYFIRSTEND1 = 66;
    public static final int SUNDAYSECONDSTART1 = 67;
    public static final int SUNDAYSECONDEND1 = 68;

    /**
     * Shared by all instances of the class; it is filled on the first call to getDefinitionObject.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /**This is the default constructor (do not remove)
     */
    public CsfAccessHoursEOImpl()
    {
    }

    /**Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        // The definition is looked up once and then reused. The method is synchronized so that
        // concurrent first calls do not both perform the lookup.
        if (mDefinitionObject == null)
        {
            // The name must be the full package-qualified name of the entity definition. The
            // result is cast to OAEntityDefImpl, so the definition must be of that type.
            mDefinitionObject = (OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfAccessHoursEO");
        }
        return mDefinitionObject;
    }

    /**This method is a called when the entity object is created.
     */
    public void create(AttributeList parameter1)
    {
        // Adds nothing of its own to the superclass creation logic.
        super.create(parameter1);
    }

    /**Gets the attribute value for the attribute AccesshourRequired
     */
    public String getAccesshourRequired()
    {
        return (String) getAttributeInternal(ACCESSHOURREQUIRED);
    }

    /** Sets <code>value</code> as the attribute value for the attribute AccesshourRequired
     */
    public void setAccesshourRequired(String value)
    {
        setAttributeInternal(ACCESSHOURREQUIRED, value);
    }

    /** Gets the attribute value for the attribute AccessHourId
     */
    public oracle.jbo.domain.Number getAccessHourId()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(ACCESSHOURID);
    }

    /** Sets <code>value</code> as the attribute value for the attribute AccessHourId
     */
    public void setAccessHourId(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(ACCESSHOURID, value);
    }

    /** Gets the attribute value for the attribute AfterHoursFlag
     */
    public String getAfterHoursFlag()
    {
        return (String) getAttributeInternal(AFTERHOURSFLAG);
    }

    /** Sets <code>value</code> as the attribute value for the attribute AfterHoursFlag
     */
    public void setAfterHoursFlag(String value)
    {
        setAttributeInternal(AFTERHOURSFLAG, value);
    }

    /** Gets the attribute value for the attribute CreatedBy
     */
    public oracle.jbo.domain.Number getCreatedBy()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
    }

    /** Sets <code>value</code> as the attribute value for the attribute CreatedBy
     */
    public void setCreatedBy(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(CREATEDBY, value);
    }

    /** Gets the attribute value for the attribute CreationDate
     */
    public Date getCreationDate()
    {
        return (Date) getAttributeInternal(CREATIONDATE);
    }

    /** Sets <code>value</code> as the attribute value for the attribute CreationDate
     */
    public void setCreationDate(Date value)
    {
        setAttributeInternal(CREATIONDATE, value);
    }

    /** Gets the attribute value for the attribute Description
     */
    public String getDescription()
    {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /** Sets <code>value</code> as the attribute value for the attribute Description
     */
    public void setDescription(String value)
    {
        setAttributeInternal(DESCRIPTION, value);
    }

    /** Gets the attribute value for the attribute FridayFirstEnd
     */
    public Date getFridayFirstEnd()
    {
        return (Date) getAttributeInternal(FRIDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridayFirstEnd
     */
    public void setFridayFirstEnd(Date value)
    {
        setAttributeInternal(FRIDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute FridayFirstStart
     */
    public Date getFridayFirstStart()
    {
        return (Date) getAttributeInternal(FRIDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridayFirstStart
     */
    public void setFridayFirstStart(Date value)
    {
        setAttributeInternal(FRIDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute FridaySecondEnd
     */
    public Date getFridaySecondEnd()
    {
        return (Date) getAttributeInternal(FRIDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridaySecondEnd
     */
    public void setFridaySecondEnd(Date value)
    {
        setAttributeInternal(FRIDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute FridaySecondStart
     */
    public Date getFridaySecondStart()
    {
        return (Date) getAttributeInternal(FRIDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridaySecondStart
     */
    public void setFridaySecondStart(Date value)
    {
        setAttributeInternal(FRIDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute LastUpdatedBy
     */
    public oracle.jbo.domain.Number getLastUpdatedBy()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
    }

    /** Sets <code>value</code> as the attribute value for the attribute LastUpdatedBy
     */
    public void setLastUpdatedBy(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /** Gets the attribute value for the attribute LastUpdateDate
     */
    public Date getLastUpdateDate()
    {
        return (Date) getAttributeInternal(LASTUPDATEDATE);
    }

    /** Sets <code>value</code> as the attribute value for the attribute LastUpdateDate
     */
    public void setLastUpdateDate(Date value)
    {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /** Gets the attribute value for the attribute LastUpdateLogin
     */
    public oracle.jbo.domain.Number getLastUpdateLogin()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
    }

    /** Sets <code>value</code> as the attribute value for the attribute LastUpdateLogin
     */
    public void setLastUpdateLogin(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /** Gets the attribute value for the attribute MondayFirstEnd
     */
    public Date getMondayFirstEnd()
    {
        return (Date) getAttributeInternal(MONDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondayFirstEnd
     */
    public void setMondayFirstEnd(Date value)
    {
        setAttributeInternal(MONDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute MondayFirstStart
     */
    public Date getMondayFirstStart()
    {
        return (Date) getAttributeInternal(MONDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondayFirstStart
     */
    public void setMondayFirstStart(Date value)
    {
        setAttributeInternal(MONDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute MondaySecondEnd
     */
    public Date getMondaySecondEnd()
    {
        return (Date) getAttributeInternal(MONDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondaySecondEnd
     */
    public void setMondaySecondEnd(Date value)
    {
        setAttributeInternal(MONDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute MondaySecondStart
     */
    public Date getMondaySecondStart()
    {
        return (Date) getAttributeInternal(MONDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondaySecondStart
     */
    public void setMondaySecondStart(Date value)
    {
        setAttributeInternal(MONDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute ObjectVersionNumber
     */
    public oracle.jbo.domain.Number getObjectVersionNumber()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ObjectVersionNumber
     */
    public void setObjectVersionNumber(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /** Gets the attribute value for the attribute RowID
     */
    public RowID getRowID()
    {
        // RowID can only be read. There is no setter, and setAttrInvokeAccessor has no ROWID case,
        // so a set by index falls through to the superclass.
        return (RowID) getAttributeInternal(ROWID);
    }

    /** Gets the attribute value for the attribute RowId1
     */
    public RowID getRowId1()
    {
        return (RowID) getAttributeInternal(ROWID1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute RowId1
     */
    public void setRowId1(RowID value)
    {
        setAttributeInternal(ROWID1, value);
    }

    /** Gets the attribute value for the attribute SaturdayFirstEnd
     */
    public Date getSaturdayFirstEnd()
    {
        return (Date) getAttributeInternal(SATURDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdayFirstEnd
     */
    public void setSaturdayFirstEnd(Date value)
    {
        setAttributeInternal(SATURDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute SaturdayFirstStart
     */
    public Date getSaturdayFirstStart()
    {
        return (Date) getAttributeInternal(SATURDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdayFirstStart
     */
    public void setSaturdayFirstStart(Date value)
    {
        setAttributeInternal(SATURDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute SaturdaySecondEnd
     */
    public Date getSaturdaySecondEnd()
    {
        return (Date) getAttributeInternal(SATURDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdaySecondEnd
     */
    public void setSaturdaySecondEnd(Date value)
    {
        setAttributeInternal(SATURDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute SaturdaySecondStart
     */
    public Date getSaturdaySecondStart()
    {
        return (Date) getAttributeInternal(SATURDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdaySecondStart
     */
    public void setSaturdaySecondStart(Date value)
    {
        setAttributeInternal(SATURDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute SundayFirstEnd
     */
    public Date getSundayFirstEnd()
    {
        return (Date) getAttributeInternal(SUNDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundayFirstEnd
     */
    public void setSundayFirstEnd(Date value)
    {
        setAttributeInternal(SUNDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute SundayFirstStart
     */
    public Date getSundayFirstStart()
    {
        return (Date) getAttributeInternal(SUNDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundayFirstStart
     */
    public void setSundayFirstStart(Date value)
    {
        setAttributeInternal(SUNDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute SundaySecondEnd
     */
    public Date getSundaySecondEnd()
    {
        return (Date) getAttributeInternal(SUNDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundaySecondEnd
     */
    public void setSundaySecondEnd(Date value)
    {
        setAttributeInternal(SUNDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute SundaySecondStart
     */
    public Date getSundaySecondStart()
    {
        return (Date) getAttributeInternal(SUNDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundaySecondStart
     */
    public void setSundaySecondStart(Date value)
    {
        setAttributeInternal(SUNDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute TaskId
     */
    public oracle.jbo.domain.Number getTaskId()
    {
        return (oracle.jbo.domain.Number) getAttributeInternal(TASKID);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TaskId
     */
    public void setTaskId(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(TASKID, value);
    }

    /** Gets the attribute value for the attribute ThursdayFirstEnd
     */
    public Date getThursdayFirstEnd()
    {
        return (Date) getAttributeInternal(THURSDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdayFirstEnd
     */
    public void setThursdayFirstEnd(Date value)
    {
        setAttributeInternal(THURSDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute ThursdayFirstStart
     */
    public Date getThursdayFirstStart()
    {
        return (Date) getAttributeInternal(THURSDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdayFirstStart
     */
    public void setThursdayFirstStart(Date value)
    {
        setAttributeInternal(THURSDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute ThursdaySecondEnd
     */
    public Date getThursdaySecondEnd()
    {
        return (Date) getAttributeInternal(THURSDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdaySecondEnd
     */
    public void setThursdaySecondEnd(Date value)
    {
        setAttributeInternal(THURSDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute ThursdaySecondStart
     */
    public Date getThursdaySecondStart()
    {
        return (Date) getAttributeInternal(THURSDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdaySecondStart
     */
    public void setThursdaySecondStart(Date value)
    {
        setAttributeInternal(THURSDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute TuesdayFirstEnd
     */
    public Date getTuesdayFirstEnd()
    {
        return (Date) getAttributeInternal(TUESDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdayFirstEnd
     */
    public void setTuesdayFirstEnd(Date value)
    {
        setAttributeInternal(TUESDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute TuesdayFirstStart
     */
    public Date getTuesdayFirstStart()
    {
        return (Date) getAttributeInternal(TUESDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdayFirstStart
     */
    public void setTuesdayFirstStart(Date value)
    {
        setAttributeInternal(TUESDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute TuesdaySecondEnd
     */
    public Date getTuesdaySecondEnd()
    {
        return (Date) getAttributeInternal(TUESDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdaySecondEnd
     */
    public void setTuesdaySecondEnd(Date value)
    {
        setAttributeInternal(TUESDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute TuesdaySecondStart
     */
    public Date getTuesdaySecondStart()
    {
        return (Date) getAttributeInternal(TUESDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdaySecondStart
     */
    public void setTuesdaySecondStart(Date value)
    {
        setAttributeInternal(TUESDAYSECONDSTART, value);
    }

    /** Gets the attribute value for the attribute WednesdayFirstEnd
     */
    public Date getWednesdayFirstEnd()
    {
        return (Date) getAttributeInternal(WEDNESDAYFIRSTEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdayFirstEnd
     */
    public void setWednesdayFirstEnd(Date value)
    {
        setAttributeInternal(WEDNESDAYFIRSTEND, value);
    }

    /** Gets the attribute value for the attribute WednesdayFirstStart
     */
    public Date getWednesdayFirstStart()
    {
        return (Date) getAttributeInternal(WEDNESDAYFIRSTSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdayFirstStart
     */
    public void setWednesdayFirstStart(Date value)
    {
        setAttributeInternal(WEDNESDAYFIRSTSTART, value);
    }

    /** Gets the attribute value for the attribute WednesdaySecondEnd
     */
    public Date getWednesdaySecondEnd()
    {
        return (Date) getAttributeInternal(WEDNESDAYSECONDEND);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdaySecondEnd
     */
    public void setWednesdaySecondEnd(Date value)
    {
        setAttributeInternal(WEDNESDAYSECONDEND, value);
    }

    /** Gets the attribute value for the attribute WednesdaySecondStart
     */
    public Date getWednesdaySecondStart()
    {
        return (Date) getAttributeInternal(WEDNESDAYSECONDSTART);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdaySecondStart
     */
    public void setWednesdaySecondStart(Date value)
    {
        setAttributeInternal(WEDNESDAYSECONDSTART, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int i, AttributeDefImpl attributedefimpl)
        throws Exception
    {
        // Maps an attribute index to its getter. An index with no case, for example one above 68,
        // goes to the superclass.
        switch (i)
        {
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

        case ROWID: 
            return getRowID();

        case ROWID1: 
            return getRowId1();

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

        case WEDNESDAYFIRSTSTART1: 
            return getWednesdayFirstStart1();

        case WEDNESDAYFIRSTEND1: 
            return getWednesdayFirstEnd1();

        case WEDNESDAYSECONDSTART1: 
            return getWednesdaySecondStart1();

        case WEDNESDAYSECONDEND1: 
            return getWednesdaySecondEnd1();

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
        }
        // Reached only for indexes not listed in the switch.
        return super.getAttrInvokeAccessor(i, attributedefimpl);
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int i, Object obj, AttributeDefImpl attributedefimpl)
        throws Exception
    {
        // Each case casts the value to the attribute's type, so a value of the wrong type throws
        // ClassCastException. The time attributes ending in 1 take Strings; the other day
        // attributes take Dates.
        switch (i)
        {
        case ACCESSHOURREQUIRED: 
            setAccesshourRequired((String) obj);
            return;

        case ACCESSHOURID: 
            setAccessHourId((oracle.jbo.domain.Number) obj);
            return;

        case AFTERHOURSFLAG: 
            setAfterHoursFlag((String) obj);
            return;

        case CREATEDBY: 
            setCreatedBy((oracle.jbo.domain.Number) obj);
            return;

        case CREATIONDATE: 
            setCreationDate((Date) obj);
            return;

        case DESCRIPTION: 
            setDescription((String) obj);
            return;

        case FRIDAYFIRSTEND: 
            setFridayFirstEnd((Date) obj);
            return;

        case FRIDAYFIRSTSTART: 
            setFridayFirstStart((Date) obj);
            return;

        case FRIDAYSECONDEND: 
            setFridaySecondEnd((Date) obj);
            return;

        case FRIDAYSECONDSTART: 
            setFridaySecondStart((Date) obj);
            return;

        case LASTUPDATEDBY: 
            setLastUpdatedBy((oracle.jbo.domain.Number) obj);
            return;

        case LASTUPDATEDATE: 
            setLastUpdateDate((Date) obj);
            return;

        case LASTUPDATELOGIN: 
            setLastUpdateLogin((oracle.jbo.domain.Number) obj);
            return;

        case MONDAYFIRSTEND: 
            setMondayFirstEnd((Date) obj);
            return;

        case MONDAYFIRSTSTART: 
            setMondayFirstStart((Date) obj);
            return;

        case MONDAYSECONDEND: 
            setMondaySecondEnd((Date) obj);
            return;

        case MONDAYSECONDSTART: 
            setMondaySecondStart((Date) obj);
            return;

        case OBJECTVERSIONNUMBER: 
            setObjectVersionNumber((oracle.jbo.domain.Number) obj);
            return;

        // ROWID (18) has no case here and is handled by the superclass.
        case ROWID1: 
            setRowId1((RowID) obj);
            return;

        case SATURDAYFIRSTEND: 
            setSaturdayFirstEnd((Date) obj);
            return;

        case SATURDAYFIRSTSTART: 
            setSaturdayFirstStart((Date) obj);
            return;

        case SATURDAYSECONDEND: 
            setSaturdaySecondEnd((Date) obj);
            return;

        case SATURDAYSECONDSTART: 
            setSaturdaySecondStart((Date) obj);
            return;

        case SUNDAYFIRSTEND: 
            setSundayFirstEnd((Date) obj);
            return;

        case SUNDAYFIRSTSTART: 
            setSundayFirstStart((Date) obj);
            return;

        case SUNDAYSECONDEND: 
            setSundaySecondEnd((Date) obj);
            return;

        case SUNDAYSECONDSTART: 
            setSundaySecondStart((Date) obj);
            return;

        case TASKID: 
            setTaskId((oracle.jbo.domain.Number) obj);
            return;

        case THURSDAYFIRSTEND: 
            setThursdayFirstEnd((Date) obj);
            return;

        case THURSDAYFIRSTSTART: 
            setThursdayFirstStart((Date) obj);
            return;

        case THURSDAYSECONDEND: 
            setThursdaySecondEnd((Date) obj);
            return;

        case THURSDAYSECONDSTART: 
            setThursdaySecondStart((Date) obj);
            return;

        case TUESDAYFIRSTEND: 
            setTuesdayFirstEnd((Date) obj);
            return;

        case TUESDAYFIRSTSTART: 
            setTuesdayFirstStart((Date) obj);
            return;

        case TUESDAYSECONDEND: 
            setTuesdaySecondEnd((Date) obj);
            return;

        case TUESDAYSECONDSTART: 
            setTuesdaySecondStart((Date) obj);
            return;

        case WEDNESDAYFIRSTEND: 
            setWednesdayFirstEnd((Date) obj);
            return;

        case WEDNESDAYFIRSTSTART: 
            setWednesdayFirstStart((Date) obj);
            return;

        case WEDNESDAYSECONDEND: 
            setWednesdaySecondEnd((Date) obj);
            return;

        case WEDNESDAYSECONDSTART: 
            setWednesdaySecondStart((Date) obj);
            return;

        case MONDAYFIRSTSTART1: 
            setMondayFirstStart1((String) obj);
            return;

        case MONDAYFIRSTEND1: 
            setMondayFirstEnd1((String) obj);
            return;

        case MONDAYSECONDSTART1: 
            setMondaySecondStart1((String) obj);
            return;

        case MONDAYSECONDEND1: 
            setMondaySecondEnd1((String) obj);
            return;

        case TUESDAYFIRSTSTART1: 
            setTuesdayFirstStart1((String) obj);
            return;

        case TUESDAYFIRSTEND1: 
            setTuesdayFirstEnd1((String) obj);
            return;

        case TUESDAYSECONDSTART1: 
            setTuesdaySecondStart1((String) obj);
            return;

        case TUESDAYSECONDEND1: 
            setTuesdaySecondEnd1((String) obj);
            return;

        case WEDNESDAYFIRSTSTART1: 
            setWednesdayFirstStart1((String) obj);
            return;

        case WEDNESDAYFIRSTEND1: 
            setWednesdayFirstEnd1((String) obj);
            return;

        case WEDNESDAYSECONDSTART1: 
            setWednesdaySecondStart1((String) obj);
            return;

        case WEDNESDAYSECONDEND1: 
            setWednesdaySecondEnd1((String) obj);
            return;

        case THURSDAYFIRSTSTART1: 
            setThursdayFirstStart1((String) obj);
            return;

        case THURSDAYFIRSTEND1: 
            setThursdayFirstEnd1((String) obj);
            return;

        case THURSDAYSECONDSTART1: 
            setThursdaySecondStart1((String) obj);
            return;

        case THURSDAYSECONDEND1: 
            setThursdaySecondEnd1((String) obj);
            return;

        case FRIDAYFIRSTSTART1: 
            setFridayFirstStart1((String) obj);
            return;

        case FRIDAYFIRSTEND1: 
            setFridayFirstEnd1((String) obj);
            return;

        case FRIDAYSECONDSTART1: 
            setFridaySecondStart1((String) obj);
            return;

        case FRIDAYSECONDEND1: 
            setFridaySecondEnd1((String) obj);
            return;

        case SATURDAYFIRSTSTART1: 
            setSaturdayFirstStart1((String) obj);
            return;

        case SATURDAYFIRSTEND1: 
            setSaturdayFirstEnd1((String) obj);
            return;

        case SATURDAYSECONDSTART1: 
            setSaturdaySecondStart1((String) obj);
            return;

        case SATURDAYSECONDEND1: 
            setSaturdaySecondEnd1((String) obj);
            return;

        case SUNDAYFIRSTSTART1: 
            setSundayFirstStart1((String) obj);
            return;

        case SUNDAYFIRSTEND1: 
            setSundayFirstEnd1((String) obj);
            return;

        case SUNDAYSECONDSTART1: 
            setSundaySecondStart1((String) obj);
            return;

        case SUNDAYSECONDEND1: 
            setSundaySecondEnd1((String) obj);
            return;
        }
        // Reached only for ROWID and any index outside 0 to 68.
        super.setAttrInvokeAccessor(i, obj, attributedefimpl);
    }

    /**
     * No row locking is done for this entity.
     */
    public void lockRow()
    {
    }

    /** Gets the attribute value for the attribute MondayFirstStart1
     */
    public String getMondayFirstStart1()
    {
        // The String time attributes hold "HH:MM" text. validateEntity checks them in pairs
        // through isPairValid, Monday to Sunday first windows and then second windows, and the
        // PL/SQL calls convert them with stringToDate.
        return (String) getAttributeInternal(MONDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondayFirstStart1
     */
    public void setMondayFirstStart1(String value)
    {
        setAttributeInternal(MONDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute MondayFirstEnd1
     */
    public String getMondayFirstEnd1()
    {
        return (String) getAttributeInternal(MONDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondayFirstEnd1
     */
    public void setMondayFirstEnd1(String value)
    {
        setAttributeInternal(MONDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute MondaySecondStart1
     */
    public String getMondaySecondStart1()
    {
        return (String) getAttributeInternal(MONDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondaySecondStart1
     */
    public void setMondaySecondStart1(String value)
    {
        setAttributeInternal(MONDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute MondaySecondEnd1
     */
    public String getMondaySecondEnd1()
    {
        return (String) getAttributeInternal(MONDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute MondaySecondEnd1
     */
    public void setMondaySecondEnd1(String value)
    {
        setAttributeInternal(MONDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute TuesdayFirstStart1
     */
    public String getTuesdayFirstStart1()
    {
        return (String) getAttributeInternal(TUESDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdayFirstStart1
     */
    public void setTuesdayFirstStart1(String value)
    {
        setAttributeInternal(TUESDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute TuesdayFirstEnd1
     */
    public String getTuesdayFirstEnd1()
    {
        return (String) getAttributeInternal(TUESDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdayFirstEnd1
     */
    public void setTuesdayFirstEnd1(String value)
    {
        setAttributeInternal(TUESDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute TuesdaySecondStart1
     */
    public String getTuesdaySecondStart1()
    {
        return (String) getAttributeInternal(TUESDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdaySecondStart1
     */
    public void setTuesdaySecondStart1(String value)
    {
        setAttributeInternal(TUESDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute TuesdaySecondEnd1
     */
    public String getTuesdaySecondEnd1()
    {
        return (String) getAttributeInternal(TUESDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute TuesdaySecondEnd1
     */
    public void setTuesdaySecondEnd1(String value)
    {
        setAttributeInternal(TUESDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute WednesdayFirstStart1
     */
    public String getWednesdayFirstStart1()
    {
        return (String) getAttributeInternal(WEDNESDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdayFirstStart1
     */
    public void setWednesdayFirstStart1(String value)
    {
        setAttributeInternal(WEDNESDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute WednesdayFirstEnd1
     */
    public String getWednesdayFirstEnd1()
    {
        return (String) getAttributeInternal(WEDNESDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdayFirstEnd1
     */
    public void setWednesdayFirstEnd1(String value)
    {
        setAttributeInternal(WEDNESDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute WednesdaySecondStart1
     */
    public String getWednesdaySecondStart1()
    {
        return (String) getAttributeInternal(WEDNESDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdaySecondStart1
     */
    public void setWednesdaySecondStart1(String value)
    {
        setAttributeInternal(WEDNESDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute WednesdaySecondEnd1
     */
    public String getWednesdaySecondEnd1()
    {
        return (String) getAttributeInternal(WEDNESDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute WednesdaySecondEnd1
     */
    public void setWednesdaySecondEnd1(String value)
    {
        setAttributeInternal(WEDNESDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute ThursdayFirstStart1
     */
    public String getThursdayFirstStart1()
    {
        return (String) getAttributeInternal(THURSDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdayFirstStart1
     */
    public void setThursdayFirstStart1(String value)
    {
        setAttributeInternal(THURSDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute ThursdayFirstEnd1
     */
    public String getThursdayFirstEnd1()
    {
        return (String) getAttributeInternal(THURSDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdayFirstEnd1
     */
    public void setThursdayFirstEnd1(String value)
    {
        setAttributeInternal(THURSDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute ThursdaySecondStart1
     */
    public String getThursdaySecondStart1()
    {
        return (String) getAttributeInternal(THURSDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdaySecondStart1
     */
    public void setThursdaySecondStart1(String value)
    {
        setAttributeInternal(THURSDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute ThursdaySecondEnd1
     */
    public String getThursdaySecondEnd1()
    {
        return (String) getAttributeInternal(THURSDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute ThursdaySecondEnd1
     */
    public void setThursdaySecondEnd1(String value)
    {
        setAttributeInternal(THURSDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute FridayFirstStart1
     */
    public String getFridayFirstStart1()
    {
        return (String) getAttributeInternal(FRIDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridayFirstStart1
     */
    public void setFridayFirstStart1(String value)
    {
        setAttributeInternal(FRIDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute FridayFirstEnd1
     */
    public String getFridayFirstEnd1()
    {
        return (String) getAttributeInternal(FRIDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridayFirstEnd1
     */
    public void setFridayFirstEnd1(String value)
    {
        setAttributeInternal(FRIDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute FridaySecondStart1
     */
    public String getFridaySecondStart1()
    {
        return (String) getAttributeInternal(FRIDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridaySecondStart1
     */
    public void setFridaySecondStart1(String value)
    {
        setAttributeInternal(FRIDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute FridaySecondEnd1
     */
    public String getFridaySecondEnd1()
    {
        return (String) getAttributeInternal(FRIDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute FridaySecondEnd1
     */
    public void setFridaySecondEnd1(String value)
    {
        setAttributeInternal(FRIDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute SaturdayFirstStart1
     */
    public String getSaturdayFirstStart1()
    {
        return (String) getAttributeInternal(SATURDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdayFirstStart1
     */
    public void setSaturdayFirstStart1(String value)
    {
        setAttributeInternal(SATURDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute SaturdayFirstEnd1
     */
    public String getSaturdayFirstEnd1()
    {
        return (String) getAttributeInternal(SATURDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdayFirstEnd1
     */
    public void setSaturdayFirstEnd1(String value)
    {
        setAttributeInternal(SATURDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute SaturdaySecondStart1
     */
    public String getSaturdaySecondStart1()
    {
        return (String) getAttributeInternal(SATURDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdaySecondStart1
     */
    public void setSaturdaySecondStart1(String value)
    {
        setAttributeInternal(SATURDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute SaturdaySecondEnd1
     */
    public String getSaturdaySecondEnd1()
    {
        return (String) getAttributeInternal(SATURDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SaturdaySecondEnd1
     */
    public void setSaturdaySecondEnd1(String value)
    {
        setAttributeInternal(SATURDAYSECONDEND1, value);
    }

    /** Gets the attribute value for the attribute SundayFirstStart1
     */
    public String getSundayFirstStart1()
    {
        return (String) getAttributeInternal(SUNDAYFIRSTSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundayFirstStart1
     */
    public void setSundayFirstStart1(String value)
    {
        setAttributeInternal(SUNDAYFIRSTSTART1, value);
    }

    /** Gets the attribute value for the attribute SundayFirstEnd1
     */
    public String getSundayFirstEnd1()
    {
        return (String) getAttributeInternal(SUNDAYFIRSTEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundayFirstEnd1
     */
    public void setSundayFirstEnd1(String value)
    {
        setAttributeInternal(SUNDAYFIRSTEND1, value);
    }

    /** Gets the attribute value for the attribute SundaySecondStart1
     */
    public String getSundaySecondStart1()
    {
        return (String) getAttributeInternal(SUNDAYSECONDSTART1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundaySecondStart1
     */
    public void setSundaySecondStart1(String value)
    {
        setAttributeInternal(SUNDAYSECONDSTART1, value);
    }

    /** Gets the attribute value for the attribute SundaySecondEnd1
     */
    public String getSundaySecondEnd1()
    {
        return (String) getAttributeInternal(SUNDAYSECONDEND1);
    }

    /** Sets <code>value</code> as the attribute value for the attribute SundaySecondEnd1
     */
    public void setSundaySecondEnd1(String value)
    {
        setAttributeInternal(SUNDAYSECONDEND1, value);
    }

    /**
     * Creates the access hours record through CSF_ACCESS_HOURS_PUB.
     */
    public void insertRow()
    {
      // Sends the String time attributes (the names ending in 1), not the Date attributes, to the
      // PL/SQL call. Each non-null string is converted with stringToDate; a null string is bound
      // as a null DATE, leaving that slot empty.
      OracleCallableStatement    stmt      = null;
      OADBTransactionImpl txn =
                       (OADBTransactionImpl)this.getDBTransaction();
      OracleConnection conn     = (OracleConnection)txn.getJdbcConnection();

      try
      {
        // The binds are positional. :1 is the new access hour id, returned as an OUT value. :2 to
        // :4 are the task id, the required flag and the after-hours flag. :5 to :32 are the 28
        // time values in Monday-to-Sunday order, four per day: first start, first end, second
        // start, second end (7 × 4 = 28). :33 is the description and :34 the object version
        // number. :35 to :37 are the status outputs. Every index used below must match this
        // layout; shifting one placeholder moves values into the wrong day or slot. p_commit is
        // passed as fnd_api.g_false, so the call does not commit and the commit stays with the
        // enclosing transaction. The who columns are passed as null.
        stmt  =(OracleCallableStatement) conn.prepareCall(
                 "BEGIN CSF_ACCESS_HOURS_PUB.CREATE_ACCESS_HOURS( "+
                 "x_ACCESS_HOUR_ID => :1, "+
                 "p_API_VERSION=> 1.0,"+
                 "p_init_msg_list => null,"+
                 "p_TASK_ID => :2,"+
                 "p_ACCESS_HOUR_REQD => :3,"+
                 "p_AFTER_HOURS_FLAG => :4,"+
                 "p_MONDAY_FIRST_START => :5,"+
                 "p_MONDAY_FIRST_END => :6,"+
                 "p_MONDAY_SECOND_START => :7,"+
                 "p_MONDAY_SECOND_END => :8,"+
                 "p_TUESDAY_FIRST_START => :9,"+
                 "p_TUESDAY_FIRST_END => :10,"+
                 "p_TUESDAY_SECOND_START => :11,"+
                 "p_TUESDAY_SECOND_END => :12,"+
                 "p_WEDNESDAY_FIRST_START => :13,"+
                 "p_WEDNESDAY_FIRST_END => :14,"+
                 "p_WEDNESDAY_SECOND_START => :15,"+
                 "p_WEDNESDAY_SECOND_END => :16,"+
                 "p_THURSDAY_FIRST_START => :17,"+
                 "p_THURSDAY_FIRST_END => :18,"+
                 "p_THURSDAY_SECOND_START => :19,"+
                 "p_THURSDAY_SECOND_END => :20,"+
                 "p_FRIDAY_FIRST_START => :21,"+
                 "p_FRIDAY_FIRST_END => :22,"+
                 "p_FRIDAY_SECOND_START => :23,"+
                 "p_FRIDAY_SECOND_END => :24,"+
                 "p_SATURDAY_FIRST_START => :25,"+
                 "p_SATURDAY_FIRST_END => :26,"+
                 "p_SATURDAY_SECOND_START => :27,"+
                 "p_SATURDAY_SECOND_END => :28,"+
                 "p_SUNDAY_FIRST_START => :29,"+
                 "p_SUNDAY_FIRST_END => :30,"+
                 "p_SUNDAY_SECOND_START => :31,"+
                 "p_SUNDAY_SECOND_END => :32,"+
                 "p_DESCRIPTION => :33,"+
                 "px_object_version_number => :34,"+
                 "p_CREATED_BY    => null,"+
                 "p_CREATION_DATE   => null,"+
                 "p_LAST_UPDATED_BY  => null,"+
                 "p_LAST_UPDATE_DATE => null,"+
                 "p_LAST_UPDATE_LOGIN =>  null,"+
                 "p_commit => "+" fnd_api.g_false,"+
                 "x_return_status        =>:35 ,"+
                 "x_msg_count            =>:36 ,"+
                 "x_msg_data             => :37 "+
                 ");"+
                 "END;");

        // TASK_ID
        stmt.setNUMBER(2,this.getTaskId());

        // ACCESS HOUR REQD
        
        stmt.setString( 3,this.getAccesshourRequired());

        // AFTER HOURS FLAG

        stmt.setString(4,this.getAfterHoursFlag());

        // MONDAY FIRST START
         if (this.getMondayFirstStart1() != null)
            stmt.setDATE(5,this.stringToDate(this.getMondayFirstStart1()));
         else
            stmt.setDATE(5,null);

        // MONDAY FIRST END
        if (this.getMondayFirstEnd1() != null)
            stmt.setDATE(6,this.stringToDate(this.getMondayFirstEnd1()));
         else
            stmt.setDATE(6,null);

        // MONDAY SECOND START
        if (this.getMondaySecondStart1() != null)
            stmt.setDATE(7,this.stringToDate(this.getMondaySecondStart1()));
         else stmt.setDATE(7,null);
        // MONDAY SECOND END
        if (this.getMondaySecondEnd1() != null)
            stmt.setDATE(8,this.stringToDate(this.getMondaySecondEnd1()));
         else stmt.setDATE(8,null);
        // TUESDAYFIRSTSTART
           if (this.getTuesdayFirstStart1() != null)
            stmt.setDATE(9,this.stringToDate(this.getTuesdayFirstStart1()));
           else stmt.setDATE(9,null);

        // TUESDAYFIRSTEND
        if (this.getTuesdayFirstEnd1() != null)
            stmt.setDATE(10,this.stringToDate(this.getTuesdayFirstEnd1()));
         else stmt.setDATE(10,null);
        // TUESDAYSECONDSTART
        if (this.getTuesdaySecondStart1() != null)
            stmt.setDATE(11,this.stringToDate(this.getTuesdaySecondStart1()));
         else stmt.setDATE(11,null);

        // TUESDAYSECONDEND
        if (this.getTuesdaySecondEnd1() != null)
            stmt.setDATE(12,this.stringToDate(this.getTuesdaySecondEnd1()));
         else stmt.setDATE(12,null);

        // WEDNESDAYFIRSTSTART

        if (this.getWednesdayFirstStart1() != null)
            stmt.setDATE(13,this.stringToDate(this.getWednesdayFirstStart1()));
         else stmt.setDATE(13,null);

        // WEDNESDAYFIRSTEND
            
        if (this.getWednesdayFirstEnd1() != null)
            stmt.setDATE(14,this.stringToDate(this.getWednesdayFirstEnd1()));
         else stmt.setDATE(14,null);

        // WEDNESDAYSECONDSTART
        if (this.getWednesdaySecondStart1() != null)
            stmt.setDATE(15,this.stringToDate(this.getWednesdaySecondStart1()));
         else stmt.setDATE(15,null);

        // WEDNESDAYSECONDEND
        if (this.getWednesdaySecondEnd1() != null)
            stmt.setDATE(16,this.stringToDate(this.getWednesdaySecondEnd1()));
         else stmt.setDATE(16,null);

        // THURSDAYFIRSTSTART
           if (this.getThursdayFirstStart1() != null)
            stmt.setDATE(17,this.stringToDate(this.getThursdayFirstStart1()));
           else stmt.setDATE(17,null);

        // THURSDAYFIRSTEND
        if (this.getThursdayFirstEnd1() != null)
            stmt.setDATE(18,this.stringToDate(this.getThursdayFirstEnd1()));
         else stmt.setDATE(18,null);

        // THURSDAYSECONDSTART
        if (this.getThursdaySecondStart1() != null)            
            stmt.setDATE(19,this.stringToDate(this.getThursdaySecondStart1()));
         else stmt.setDATE(19,null);

        // THURSDAYSECONDEND
        if (this.getThursdaySecondEnd1() != null)
            stmt.setDATE(20,this.stringToDate(this.getThursdaySecondEnd1()));
         else stmt.setDATE(20,null);

        // FRIDAYFIRSTSTART
        if (this.getFridayFirstStart1() != null)
            stmt.setDATE(21,this.stringToDate(this.getFridayFirstStart1()));
         else stmt.setDATE(21,null);

        // FRIDAYFIRSTEND
        if (this.getFridayFirstEnd1() != null)
            stmt.setDATE(22,this.stringToDate(this.getFridayFirstEnd1()));
         else stmt.setDATE(22,null);

        // FRIDAYSECONDSTART
        if (this.getFridaySecondStart1() != null)
            stmt.setDATE(23,this.stringToDate(this.getFridaySecondStart1()));
         else stmt.setDATE(23,null);
        
        // FRIDAYSECONDEND
        if (this.getFridaySecondEnd1() != null)
            stmt.setDATE(24,this.stringToDate(this.getFridaySecondEnd1()));
         else stmt.setDATE(24,null);

        // SATURDAYFIRSTSTART
        if (this.getSaturdayFirstStart1() != null)
            stmt.setDATE(25,this.stringToDate(this.getSaturdayFirstStart1()));
         else stmt.setDATE(25,null);

        // SATURDAYFIRSTEND

        if (this.getSaturdayFirstEnd1() != null)
            stmt.setDATE(26,this.stringToDate(this.getSaturdayFirstEnd1()));
         else stmt.setDATE(26,null);

        // SATURDAYSECONDSTART

        if (this.getSaturdaySecondStart1() != null)
            stmt.setDATE(27,this.stringToDate(this.getSaturdaySecondStart1()));
         else stmt.setDATE(27,null);

        // SATURDAYSECONDEND

        if (this.getSaturdaySecondEnd1() != null)
            stmt.setDATE(28,this.stringToDate(this.getSaturdaySecondEnd1()));
         else stmt.setDATE(28,null);

        // SUNDAYFIRSTSTART

        if (this.getSundayFirstStart1() != null)
            stmt.setDATE(29,this.stringToDate(this.getSundayFirstStart1()));
         else stmt.setDATE(29,null);

        // SUNDAYFIRSTEND

        if (this.getSundayFirstEnd1() != null)
            stmt.setDATE(30,this.stringToDate(this.getSundayFirstEnd1()));
         else stmt.setDATE(30,null);
        
        // SUNDAYSECONDSTART

        if (this.getSundaySecondStart1() != null)
            stmt.setDATE(31,this.stringToDate(this.getSundaySecondStart1()));
         else stmt.setDATE(31,null);
        // SUNDAYSECONDEND

        if (this.getSundaySecondEnd1() != null)
             stmt.setDATE(32,this.stringToDate(this.getSundaySecondEnd1()));
         else stmt.setDATE(32,null);

        // DESCRIPTION
        
        stmt.setString(33,this.getDescription());

        // Position :34 is px_object_version_number; the current value is bound here and the new
        // one read back.
        stmt.setNUMBER(34,this.getObjectVersionNumber());        
        stmt.registerOutParameter(34,Types.NUMERIC);

        //OUT Parameters

        stmt.registerOutParameter(35,Types.VARCHAR,0,1); //x_return_status
        // Every placeholder must be bound or registered before execute. The status at :35 is sized
        // for a single character.
        stmt.registerOutParameter(36,Types.NUMERIC,6,0); //x_msg_count
        // The message text at :37 is sized for up to 2000 characters.
        stmt.registerOutParameter(37,Types.VARCHAR,0,2000); //x_msg_data

        // :1 is the output side of x_ACCESS_HOUR_ID. It must be registered like the other outputs
        // even though it appears first in the call text.
        stmt.registerOutParameter(1,Types.NUMERIC,15,0); // x_access_hour_id

        // Runs the PL/SQL block in the transaction's own JDBC connection, so the call takes part
        // in the same database transaction as the rest of the post.
        stmt.execute();

        // checkErrors takes the count, the status and the message in that order, which differs
        // from the placeholder order 35, 36, 37. Anything it throws is caught below and handled
        // like a database error.
        checkErrors(stmt.getNUMBER(36).intValue(),stmt.getString(35),stmt.getString(37));
        this.setAccessHourId(new oracle.jbo.domain.Number(stmt.getNUMBER(1)));
        this.setObjectVersionNumber(new oracle.jbo.domain.Number(stmt.getNUMBER(34)));
      }
      catch(Exception e)
      {
       // Every failure ends up here: from prepareCall, binding, stringToDate parsing, execution or
       // checkErrors. The id written to the log is the TaskId.
       if (txn.isLoggingEnabled(OAFwkConstants.EXCEPTION))
           txn.writeDiagnostics(this,("CsfAccessHoursEOImpl.insertRow(): API exception for assignment id #"
                                                + this.getTaskId()+ ", Message:" + e.getMessage()), OAFwkConstants.EXCEPTION);
        // The exception is rethrown in wrapped form, so the insert fails visibly to the caller
        // instead of being swallowed.
        throw OAException.wrapperException(e);
      }
      finally{
        // This runs whether the call succeeded or failed. stmt is still null if prepareCall threw,
        // hence the null check.
        try {
              if(stmt != null) stmt.close();
            }
         catch (Exception nv)
         {
           // A close failure is only logged, never rethrown, so it cannot replace an exception
           // already leaving the try block.
           if (txn.isLoggingEnabled(OAFwkConstants.EXCEPTION))
           txn.writeDiagnostics(this,("CsfAccessHoursEOImpl.insertRow():"+
                             " Cannot close an open OracleCallableStatement: "+stmt+
                             ", Message:" + nv.getMessage()), OAFwkConstants.EXCEPTION);
         }
      }
    }

    /**
     * Updates the access hours record through CSF_ACCESS_HOURS_PUB.
     */
    public void updateRow()
    {      
      // Uses the same binding scheme as insertRow: the String time attributes, converted with
      // stringToDate, with nulls bound as null DATEs.
      OracleCallableStatement    stmt      = null;
      OADBTransactionImpl txn =
                       (OADBTransactionImpl)this.getDBTransaction();
      OracleConnection conn     = (OracleConnection)txn.getJdbcConnection();

      try
      {
        // The layout matches the insert with two differences. :1 is an input, the existing
        // AccessHourId, which identifies the row to change. No p_commit argument is passed. The
        // time, description, version and status placeholders keep the same numbers as in
        // insertRow, so the two bind sequences must be kept in step.
        stmt  =(OracleCallableStatement) conn.prepareCall("BEGIN CSF_ACCESS_HOURS_PUB.UPDATE_ACCESS_HOURS( "+
                 "p_ACCESS_HOUR_ID => :1, "+
                 "p_API_VERSION=> 1.0,"+
                 "p_init_msg_list => null,"+
                 "p_TASK_ID => :2,"+
                 "p_ACCESS_HOUR_REQD => :3,"+
                 "p_AFTER_HOURS_FLAG => :4,"+
                 "p_MONDAY_FIRST_START => :5,"+
                 "p_MONDAY_FIRST_END => :6,"+
                 "p_MONDAY_SECOND_START => :7,"+
                 "p_MONDAY_SECOND_END => :8,"+
                 "p_TUESDAY_FIRST_START => :9,"+
                 "p_TUESDAY_FIRST_END => :10,"+
                 "p_TUESDAY_SECOND_START => :11,"+
                 "p_TUESDAY_SECOND_END => :12,"+
                 "p_WEDNESDAY_FIRST_START => :13,"+
                 "p_WEDNESDAY_FIRST_END => :14,"+
                 "p_WEDNESDAY_SECOND_START => :15,"+
                 "p_WEDNESDAY_SECOND_END => :16,"+
                 "p_THURSDAY_FIRST_START => :17,"+
                 "p_THURSDAY_FIRST_END => :18,"+
                 "p_THURSDAY_SECOND_START => :19,"+
                 "p_THURSDAY_SECOND_END => :20,"+
                 "p_FRIDAY_FIRST_START => :21,"+
                 "p_FRIDAY_FIRST_END => :22,"+
                 "p_FRIDAY_SECOND_START => :23,"+
                 "p_FRIDAY_SECOND_END => :24,"+
                 "p_SATURDAY_FIRST_START => :25,"+
                 "p_SATURDAY_FIRST_END => :26,"+
                 "p_SATURDAY_SECOND_START => :27,"+
                 "p_SATURDAY_SECOND_END => :28,"+
                 "p_SUNDAY_FIRST_START => :29,"+
                 "p_SUNDAY_FIRST_END => :30,"+
                 "p_SUNDAY_SECOND_START => :31,"+
                 "p_SUNDAY_SECOND_END => :32,"+
                 "p_DESCRIPTION => :33,"+
                 "px_object_version_number => :34,"+
                 "p_CREATED_BY    => null,"+
                 "p_CREATION_DATE   => null,"+
                 "p_LAST_UPDATED_BY  => null,"+
                 "p_LAST_UPDATE_DATE => null,"+
                 "p_LAST_UPDATE_LOGIN =>  null,"+
                 "x_return_status        =>:35 ,"+
                 "x_msg_count            =>:36 ,"+
                 "x_msg_data             => :37 "+
                 ");"+
                 "END;");
        // ACCESS_HOUR_ID
        stmt.setNUMBER(1,this.getAccessHourId());

        // TASK_ID
        stmt.setNUMBER(2,this.getTaskId());

        // ACCESS HOUR REQD
        stmt.setString( 3,this.getAccesshourRequired());
        
        
        // AFTER HOURS FLAG

        stmt.setString(4,this.getAfterHoursFlag());

        // MONDAY FIRST START
         if (this.getMondayFirstStart1() != null)
            stmt.setDATE(5,this.stringToDate(this.getMondayFirstStart1()));
         else
            stmt.setDATE(5,null);

        // MONDAY FIRST END
        if (this.getMondayFirstEnd1() != null)
            stmt.setDATE(6,this.stringToDate(this.getMondayFirstEnd1()));
         else
            stmt.setDATE(6,null);

        // MONDAY SECOND START
        if (this.getMondaySecondStart1() != null)
            stmt.setDATE(7,this.stringToDate(this.getMondaySecondStart1()));
         else stmt.setDATE(7,null);
        // MONDAY SECOND END
        if (this.getMondaySecondEnd1() != null)
            stmt.setDATE(8,this.stringToDate(this.getMondaySecondEnd1()));
         else stmt.setDATE(8,null);
        // TUESDAYFIRSTSTART
           if (this.getTuesdayFirstStart1() != null)
            stmt.setDATE(9,this.stringToDate(this.getTuesdayFirstStart1()));
           else stmt.setDATE(9,null);

        // TUESDAYFIRSTEND
        if (this.getTuesdayFirstEnd1() != null)
            stmt.setDATE(10,this.stringToDate(this.getTuesdayFirstEnd1()));
         else stmt.setDATE(10,null);

        // TUESDAYSECONDSTART
        if (this.getTuesdaySecondStart1() != null)
            stmt.setDATE(11,this.stringToDate(this.getTuesdaySecondStart1()));
         else stmt.setDATE(11,null);

        // TUESDAYSECONDEND
        if (this.getTuesdaySecondEnd1() != null)
            stmt.setDATE(12,this.stringToDate(this.getTuesdaySecondEnd1()));
         else stmt.setDATE(12,null);

        // WEDNESDAYFIRSTSTART

        if (this.getWednesdayFirstStart1() != null)
            stmt.setDATE(13,this.stringToDate(this.getWednesdayFirstStart1()));
         else stmt.setDATE(13,null);

        // WEDNESDAYFIRSTEND
            
        if (this.getWednesdayFirstEnd1() != null)
            stmt.setDATE(14,this.stringToDate(this.getWednesdayFirstEnd1()));
         else stmt.setDATE(14,null);

        // WEDNESDAYSECONDSTART
        if (this.getWednesdaySecondStart1() != null)
            stmt.setDATE(15,this.stringToDate(this.getWednesdaySecondStart1()));
         else stmt.setDATE(15,null);

        // WEDNESDAYSECONDEND
        if (this.getWednesdaySecondEnd1() != null)
            stmt.setDATE(16,this.stringToDate(this.getWednesdaySecondEnd1()));
         else stmt.setDATE(16,null);

        // THURSDAYFIRSTSTART
           if (this.getThursdayFirstStart1() != null)
            stmt.setDATE(17,this.stringToDate(this.getThursdayFirstStart1()));
           else stmt.setDATE(17,null);

        // THURSDAYFIRSTEND
        if (this.getThursdayFirstEnd1() != null)
            stmt.setDATE(18,this.stringToDate(this.getThursdayFirstEnd1()));
         else stmt.setDATE(18,null);

        // THURSDAYSECONDSTART
        if (this.getThursdaySecondStart1() != null)            
            stmt.setDATE(19,this.stringToDate(this.getThursdaySecondStart1()));
         else stmt.setDATE(19,null);

        // THURSDAYSECONDEND
        if (this.getThursdaySecondEnd1() != null)
            stmt.setDATE(20,this.stringToDate(this.getThursdaySecondEnd1()));
         else stmt.setDATE(20,null);

        // FRIDAYFIRSTSTART
        if (this.getFridayFirstStart1() != null)
            stmt.setDATE(21,this.stringToDate(this.getFridayFirstStart1()));
         else stmt.setDATE(21,null);

        // FRIDAYFIRSTEND
        if (this.getFridayFirstEnd1() != null)
            stmt.setDATE(22,this.stringToDate(this.getFridayFirstEnd1()));
         else stmt.setDATE(22,null);

        // FRIDAYSECONDSTART
        if (this.getFridaySecondStart1() != null)
            stmt.setDATE(23,this.stringToDate(this.getFridaySecondStart1()));
         else stmt.setDATE(23,null);
        
        // FRIDAYSECONDEND
        if (this.getFridaySecondEnd1() != null)
            stmt.setDATE(24,this.stringToDate(this.getFridaySecondEnd1()));
         else stmt.setDATE(24,null);

        // SATURDAYFIRSTSTART
        if (this.getSaturdayFirstStart1() != null)
            stmt.setDATE(25,this.stringToDate(this.getSaturdayFirstStart1()));
         else stmt.setDATE(25,null);

        // SATURDAYFIRSTEND

        if (this.getSaturdayFirstEnd1() != null)
            stmt.setDATE(26,this.stringToDate(this.getSaturdayFirstEnd1()));
         else stmt.setDATE(26,null);

        // SATURDAYSECONDSTART

        if (this.getSaturdaySecondStart1() != null)
            stmt.setDATE(27,this.stringToDate(this.getSaturdaySecondStart1()));
         else stmt.setDATE(27,null);

        // SATURDAYSECONDEND

        if (this.getSaturdaySecondEnd1() != null)
            stmt.setDATE(28,this.stringToDate(this.getSaturdaySecondEnd1()));
         else stmt.setDATE(28,null);

        // SUNDAYFIRSTSTART

        if (this.getSundayFirstStart1() != null)
            stmt.setDATE(29,this.stringToDate(this.getSundayFirstStart1()));
         else stmt.setDATE(29,null);

        // SUNDAYFIRSTEND

        if (this.getSundayFirstEnd1() != null)
            stmt.setDATE(30,this.stringToDate(this.getSundayFirstEnd1()));
         else stmt.setDATE(30,null);
        
        // SUNDAYSECONDSTART

        if (this.getSundaySecondStart1() != null)
            stmt.setDATE(31,this.stringToDate(this.getSundaySecondStart1()));
         else stmt.setDATE(31,null);
        // SUNDAYSECONDEND

        if (this.getSundaySecondEnd1() != null)
            stmt.setDATE(32,this.stringToDate(this.getSundaySecondEnd1()));
         else stmt.setDATE(32,null);

        // DESCRIPTION
        
        stmt.setString(33,this.getDescription());


        // Position :34 carries the object version number the entity currently holds.
        stmt.setNUMBER(34,this.getObjectVersionNumber());
        stmt.registerOutParameter(34,Types.NUMERIC);

        //OUT Parameters

        stmt.registerOutParameter(35,Types.VARCHAR,0,1); //x_return_status
        // :34 and :35 to :37 are outputs here; :1 was bound as an input above, so it is not
        // registered.
        stmt.registerOutParameter(36,Types.NUMERIC,6,0); //x_msg_count
        // The message text at :37 is sized for up to 2000 characters, as in insertRow.
        stmt.registerOutParameter(37,Types.VARCHAR,0,2000); //x_msg_data

        // Executes in the transaction's JDBC connection, like the insert.
        stmt.execute();

        // The argument order is count, status, message, as in insertRow. Anything thrown is caught
        // and wrapped below.
        checkErrors(stmt.getNUMBER(36).intValue(),stmt.getString(35),stmt.getString(37));
        this.setObjectVersionNumber(new oracle.jbo.domain.Number(stmt.getNUMBER(34)));
      }
      catch(Exception e)
      {
       // Any failure in preparing, binding, parsing, executing or checking the result ends up
       // here. The logged id is the TaskId.
       if (txn.isLoggingEnabled(OAFwkConstants.EXCEPTION))
           txn.writeDiagnostics(this,("CsfAccessHoursEOImpl.updateRow(): API exception for assignment id #"
                                                + this.getTaskId()+ ", Message:" + e.getMessage()), OAFwkConstants.EXCEPTION);
        // The exception is rethrown in wrapped form so the failed update reaches the caller.
        throw OAException.wrapperException(e);
      }
      finally{
        // stmt is null if prepareCall threw, so the close is guarded.
        try {
              if(stmt != null) stmt.close();
            }
         catch (Exception nv)
         {
           // A close failure is only logged, so it cannot hide an exception already thrown from
           // the try block.
           if (txn.isLoggingEnabled(OAFwkConstants.EXCEPTION))
           txn.writeDiagnostics(this,("CsfAccessHoursEOImpl.updateRow():"+
                             " Cannot close an open OracleCallableStatement: "+stmt+
                             ", Message:" + nv.getMessage()), OAFwkConstants.EXCEPTION);
         }
      }
    }

    
    /**
     * Validates one start/end window. If both values are null, the window is unused and passes. If
     * exactly one is null, an error is raised. Otherwise each value must be "HH:MM" and the start
     * must not be after the end. The first failed check throws, so at most one error comes from
     * each call. The error is attached to the attribute named by startId or endId, so those
     * strings must match the entity attribute names.
     */
    public void isPairValid(String startId,
                            String endId,
                            String startValue,
                            String endValue)
    {
      // This return allows an empty window. It also keeps null values away from isValueValid,
      // which would fail on a null.
      if((startValue == null) && (endValue == null))
          return;
      
      // 121: entity object error type
      if(startValue != null && endValue == null)
          throw new OAAttrValException(121,
                                  this.getEntityDef().getFullName(),
                                  getPrimaryKey(),
                                  endId,endValue,
                                  "CSF",
                                  "CSF_INV_START_END_NOT_NULL");
      // A lone end time is reported on the start attribute. A lone start time, checked just above,
      // is reported on the end attribute. Each error points at the field that still needs a value.
      if(startValue == null && endValue != null)
          throw new OAAttrValException(121,
                                  this.getEntityDef().getFullName(),
                                  getPrimaryKey(),
                                  startId,startValue,
                                  "CSF",
                                  "CSF_ACCESS_START_FIRST");      
      //End of validation of not null
      //Validate format..
      if( !isValueValid(startValue))
          throw new OAAttrValException(121,
                                  this.getEntityDef().getFullName(),
                                  getPrimaryKey(),
                                  startId,startValue,
                                  "CSF",
                                  "CSF_ACCESSHOURS_FORMAT_TIP");
      // Reached only when both values are non-null. The start format is checked first, so a bad
      // start is reported before a bad end.
      if (!isValueValid(endValue) )
        throw new OAAttrValException(121,
                                this.getEntityDef().getFullName(),
                                getPrimaryKey(),
                                endId,endValue,
                                "CSF",
                                "CSF_ACCESSHOURS_FORMAT_TIP");

      //end of validation of format
      //validation of start <= end

      if(!isPairValueValid(startValue,endValue))
          throw new OAAttrValException(121,
                                      this.getEntityDef().getFullName(),
                                      getPrimaryKey(),
                                      startId,startValue,
                                      "CSF",
                                      "CSF_INV_START_END");
      
    }

    /**
     * Add entity-level validation logic here.
     */
    public void validateEntity()
    {
        // call the super method first.

        super.validateEntity();
        // check for monday
        isPairValid("MondayFirstStart1","MondayFirstEnd1",
                    this.getMondayFirstStart1(),this.getMondayFirstEnd1());
        // check for tuesday
        isPairValid("TuesdayFirstStart1","TuesdayFirstEnd1",
                    this.getTuesdayFirstStart1(),this.getTuesdayFirstEnd1());

        // check for wednesday
        isPairValid("WednesdayFirstStart1","WednesdayFirstEnd1",
                    this.getWednesdayFirstStart1(),this.getWednesdayFirstEnd1());

        // check for thursday
        isPairValid("ThursdayFirstStart1","ThursdayFirstEnd1",
                    this.getThursdayFirstStart1(),this.getThursdayFirstEnd1());

        // check for friday
        isPairValid("FridayFirstStart1","FridayFirstEnd1",
                    this.getFridayFirstStart1(),this.getFridayFirstEnd1());

        // check for saturday
        isPairValid("SaturdayFirstStart1","SaturdayFirstEnd1",
                    this.getSaturdayFirstStart1(),this.getSaturdayFirstEnd1());
                    
        // check for sunday
        isPairValid("SundayFirstStart1","SundayFirstEnd1",
                    this.getSundayFirstStart1(),this.getSundayFirstEnd1());
                
        // second started for all days

        //Monday second start
        isPairValid("MondaySecondStart1","MondaySecondEnd1",
                    this.getMondaySecondStart1(),this.getMondaySecondEnd1());
       
        //Tuesday second start
        isPairValid("TuesdaySecondStart1","TuesdaySecondEnd1",
                    this.getTuesdaySecondStart1(),this.getTuesdaySecondEnd1());

        //Wednesday second start
        isPairValid("WednesdaySecondStart1","WednesdaySecondEnd1",
                    this.getWednesdaySecondStart1(),this.getWednesdaySecondEnd1());


        //Thursday second start
        isPairValid("ThursdaySecondStart1","ThursdaySecondEnd1",
                    this.getThursdaySecondStart1(),this.getThursdaySecondEnd1());

        //Friday second start
        isPairValid("FridaySecondStart1","FridaySecondEnd1",
                    this.getFridaySecondStart1(),this.getFridaySecondEnd1());

        //Saturdays second start
        isPairValid("SaturdaySecondStart1","SaturdaySecondEnd1",
                    this.getSaturdaySecondStart1(),this.getSaturdaySecondEnd1());

         //Sunday second start
        isPairValid("SundaySecondStart1","SundaySecondEnd1",
                    this.getSundaySecondStart1(),this.getSundaySecondEnd1());
    }

  /**
   * Turns an "HH:MM" string into a domain Date by adding the fixed calendar date and ":00"
   * seconds. For example, "08:30" becomes that date at 08:30:00. Only the time of day carries
   * meaning; the date part is the same for every value. Callers in insertRow and updateRow pass
   * only non-null strings.
   */
  public Date stringToDate(String value)
  {
    OANLSServices oanls = this.getOADBTransaction().getOANLSServices();
    // create a date equivalent of the string
    String dummyString = "07-Mar-2013"+" "+value+":00";
    // The date-time text is parsed through the session's NLS services, the same route
    // isPairValueValid uses. The stored value therefore matches the one validated.
    Timestamp d = oanls.stringToDateTime(dummyString);
    // convert it to oracle.jbo.domain.Date
    // and return it.
    return new Date(d);
  }
    
    /**
     * Accepts only a 24-hour "HH:MM" string of exactly five characters: a two-digit hour 00 to 23,
     * a colon, and a two-digit minute 00 to 59. For example, "09:30" and "23:59" pass, while
     * "9:30" (four characters), "24:00", "12:60" and "09.30" fail. A null argument is not handled
     * here; isPairValid calls this only after both values are known to be non-null.
     */
    public boolean isValueValid(String timeValue)
    {
      // The length check comes first so that the substring calls below always have five characters
      // to work on.
      if(timeValue.length() != 5) return false;
      //check for hours and minute separator
      if(! timeValue.substring(2,3).equals(":")) return false;
      //parse the time values
      int hrs = 0;
      int min = 0;
      // A non-numeric hour or minute, such as "ab:cd", makes parseInt throw, and the catch below
      // turns that into false.
      try{
          hrs = Integer.parseInt(timeValue.substring(0,2));
          // Because the length is fixed at five and the colon is at index 2, this substring is
          // always the last two characters.
          min = Integer.parseInt(timeValue.substring(3));
          //some edge cases
          if (hrs < 0 || hrs > 23 || min < 0 || min > 59) return false;
          // Reached only when both hour and minute are inside their ranges.
          return true;     
      }
      catch (Exception e)
      {
        // A parse failure counts as an invalid time. isPairValid then reports it as a format error
        // on the attribute instead of letting an exception escape.
        return false;
      }
    }
    
    /**
     * Returns true when the start time is not later than the end time, so equal times are
     * accepted. "08:00" to "08:00" and "08:00" to "17:00" pass, but "17:00" to "09:00" fails. Both
     * values must already have passed isValueValid, because they are inserted unchecked into a
     * date-time string for parsing. The comparison stays within one day, so a window that crosses
     * midnight, such as "22:00" to "02:00", is rejected.
     */
    public boolean isPairValueValid(String startTime, String endTime)
    {
        //convert it to DateTime, then start date wont greater than end date
        // to make use of API then first convert to startTime to oracle.sql.Date with some date.
        OANLSServices oanls = this.getOADBTransaction().getOANLSServices();
        
        // Both times are joined to the same fixed calendar date with zero seconds, so the two
        // timestamps differ only by time of day. For example, "08:15" and "17:45" become the same
        // date at 08:15:00 and 17:45:00.
        String dummyStr1 = "07-Mar-2013"+" "+startTime+":00";
        Timestamp s = oanls.stringToDateTime(dummyStr1);
        
        String dummyStr2 = "07-Mar-2013"+" "+endTime+":00";
        Timestamp e = oanls.stringToDateTime(dummyStr2);
        // The comparison uses epoch milliseconds. A start one minute after the end is 60000 ms
        // greater and fails, while a zero difference passes.
        if (s.getTime() > e.getTime()) return false;
        else
        return true;
    }

  /**
   * @param AccessHourId
   * @return AccessHourId key object
   */
  public static Key createPrimaryKey(oracle.jbo.domain.Number AccessHourId)
  {
    // The key holds only AccessHourId, the single primary key value, so an access hours row is
    // identified by that id alone.
    return new Key(new Object[] { AccessHourId });
  }
}
