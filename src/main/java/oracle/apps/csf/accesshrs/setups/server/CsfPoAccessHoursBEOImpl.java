package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity implementation whose attributes are stored by the framework and reached by index. The
 * constants, the two accessor switches and the typed getters and setters all rely on the same
 * index numbering.
 */
public class CsfPoAccessHoursBEOImpl extends OAEntityImpl 
{
   // Attribute indexes, in the order of the entity definition.
   protected static final int CUSTOMERID = 0;
   /**
    * Every constant is passed straight to getAttributeInternal or setAttributeInternal, so each
    * must equal its attribute's position in the definition. Inserting or reordering one shifts
    * every later index, and the accessors would then read and write the wrong attribute without
    * any error.
    */
   protected static final int CUSTOMERSITEID = 1;
   protected static final int CUSTOMERLOCATIONID = 2;
   protected static final int ACCESSHOURREQUIRED = 3;
   protected static final int AFTERHOURSFLAG = 4;
   protected static final int MONDAYFIRSTSTART = 5;
   protected static final int MONDAYFIRSTEND = 6;
   protected static final int MONDAYSECONDSTART = 7;
   protected static final int MONDAYSECONDEND = 8;
   protected static final int TUESDAYFIRSTSTART = 9;
   protected static final int TUESDAYFIRSTEND = 10;
   protected static final int TUESDAYSECONDSTART = 11;
   protected static final int TUESDAYSECONDEND = 12;
   protected static final int WEDNESDAYFIRSTSTART = 13;
   protected static final int WEDNESDAYFIRSTEND = 14;
   protected static final int WEDNESDAYSECONDSTART = 15;
   protected static final int WEDNESDAYSECONDEND = 16;
   protected static final int THURSDAYFIRSTSTART = 17;
   protected static final int THURSDAYFIRSTEND = 18;
   protected static final int THURSDAYSECONDSTART = 19;
   protected static final int THURSDAYSECONDEND = 20;
   protected static final int FRIDAYFIRSTSTART = 21;
   protected static final int FRIDAYFIRSTEND = 22;
   protected static final int FRIDAYSECONDSTART = 23;
   protected static final int FRIDAYSECONDEND = 24;
   protected static final int SATURDAYFIRSTSTART = 25;
   protected static final int SATURDAYFIRSTEND = 26;
   protected static final int SATURDAYSECONDSTART = 27;
   protected static final int SATURDAYSECONDEND = 28;
   protected static final int SUNDAYFIRSTSTART = 29;
   protected static final int SUNDAYFIRSTEND = 30;
   protected static final int SUNDAYSECONDSTART = 31;
   protected static final int SUNDAYSECONDEND = 32;
   protected static final int CREATEDBY = 33;
   protected static final int CREATIONDATE = 34;
   protected static final int LASTUPDATEDBY = 35;
   protected static final int LASTUPDATEDATE = 36;
   protected static final int LASTUPDATELOGIN = 37;
   protected static final int SECURITYGROUPID = 38;
   protected static final int ACCESSHOURMAPID = 39;
   protected static final int DESCRIPTION = 40;
   protected static final int OBJECTVERSIONNUMBER = 41;
   protected static final int OA_TL_ENTITIES = 42;
   
   /**
    * The framework calls this to read an attribute by index. Each index from 0 through 42 goes to
    * its typed getter, and any other index is left to the superclass. A new attribute needs a
    * constant, a case here and, if it is writable, a case in setAttrInvokeAccessor.
    */
   @Override
   protected Object getAttrInvokeAccessor(int index, 
                AttributeDefImpl attrDef) throws Exception
   {
       switch (index)
       {
           case CUSTOMERID: return getCustomerId();
           case CUSTOMERSITEID: return getCustomerSiteId();
           case CUSTOMERLOCATIONID: return getCustomerLocationId();
           case ACCESSHOURREQUIRED: return getAccesshourRequired();
           case AFTERHOURSFLAG: return getAfterHoursFlag();
           case MONDAYFIRSTSTART: return getMondayFirstStart();
           case MONDAYFIRSTEND: return getMondayFirstEnd();
           case MONDAYSECONDSTART: return getMondaySecondStart();
           case MONDAYSECONDEND: return getMondaySecondEnd();
           case TUESDAYFIRSTSTART: return getTuesdayFirstStart();
           case TUESDAYFIRSTEND: return getTuesdayFirstEnd();
           case TUESDAYSECONDSTART: return getTuesdaySecondStart();
           case TUESDAYSECONDEND: return getTuesdaySecondEnd();
           case WEDNESDAYFIRSTSTART: return getWednesdayFirstStart();
           case WEDNESDAYFIRSTEND: return getWednesdayFirstEnd();
           case WEDNESDAYSECONDSTART: return getWednesdaySecondStart();
           case WEDNESDAYSECONDEND: return getWednesdaySecondEnd();
           case THURSDAYFIRSTSTART: return getThursdayFirstStart();
           case THURSDAYFIRSTEND: return getThursdayFirstEnd();
           case THURSDAYSECONDSTART: return getThursdaySecondStart();
           case THURSDAYSECONDEND: return getThursdaySecondEnd();
           case FRIDAYFIRSTSTART: return getFridayFirstStart();
           case FRIDAYFIRSTEND: return getFridayFirstEnd();
           case FRIDAYSECONDSTART: return getFridaySecondStart();
           case FRIDAYSECONDEND: return getFridaySecondEnd();
           case SATURDAYFIRSTSTART: return getSaturdayFirstStart();
           case SATURDAYFIRSTEND: return getSaturdayFirstEnd();
           case SATURDAYSECONDSTART: return getSaturdaySecondStart();
           case SATURDAYSECONDEND: return getSaturdaySecondEnd();
           case SUNDAYFIRSTSTART: return getSundayFirstStart();
           case SUNDAYFIRSTEND: return getSundayFirstEnd();
           case SUNDAYSECONDSTART: return getSundaySecondStart();
           case SUNDAYSECONDEND: return getSundaySecondEnd();
           case CREATEDBY: return getCreatedBy();
           case CREATIONDATE: return getCreationDate();
           case LASTUPDATEDBY: return getLastUpdatedBy();
           case LASTUPDATEDATE: return getLastUpdateDate();
           case LASTUPDATELOGIN: return getLastUpdateLogin();
           case SECURITYGROUPID: return getSecurityGroupId();
           case ACCESSHOURMAPID: return getAccessHourMapId();
           case DESCRIPTION: return getDescription();
           case OBJECTVERSIONNUMBER: return getObjectVersionNumber();
           // Unlike the other cases, this returns a RowIterator over related rows rather than a
           // single column value.
           case OA_TL_ENTITIES: return getOA_TL_ENTITIES();
           // Only indexes outside this class's own range of 0 to 42 arrive here.
           default: return super.getAttrInvokeAccessor(index, attrDef);
       }     
   }

   /**
    * This is the write-side counterpart of the read switch. Each case casts the incoming Object to
    * the attribute's Java type, so a value of the wrong type fails here with ClassCastException
    * before it reaches the setter. Null passes every cast and is stored as null. OA_TL_ENTITIES
    * has no case because it has no setter.
    */
   @Override
   protected void setAttrInvokeAccessor(int index, Object value,
                  AttributeDefImpl attrDef) throws Exception
   {
       switch (index)
       {
           case CUSTOMERID:
              setCustomerId((oracle.jbo.domain.Number)value);
              return;
           case CUSTOMERSITEID:
              setCustomerSiteId((oracle.jbo.domain.Number)value);
              return;
           case CUSTOMERLOCATIONID:
              setCustomerLocationId((oracle.jbo.domain.Number)value);
              return;
           case ACCESSHOURREQUIRED:
              setAccesshourRequired((String)value);
              return;
           case AFTERHOURSFLAG:
              setAfterHoursFlag((String)value);
              return;
           case MONDAYFIRSTSTART:
              setMondayFirstStart((Date)value);
              return;
           case MONDAYFIRSTEND:
              setMondayFirstEnd((Date)value);
              return;
           case MONDAYSECONDSTART:
              setMondaySecondStart((Date)value);
              return;
           case MONDAYSECONDEND:
              setMondaySecondEnd((Date)value);
              return;
           case TUESDAYFIRSTSTART:
              setTuesdayFirstStart((Date)value);
              return;
           case TUESDAYFIRSTEND:
              setTuesdayFirstEnd((Date)value);
              return;
           case TUESDAYSECONDSTART:
              setTuesdaySecondStart((Date)value);
              return;
           case TUESDAYSECONDEND:
              setTuesdaySecondEnd((Date)value);
              return;
           case WEDNESDAYFIRSTSTART:
              setWednesdayFirstStart((Date)value);
              return;
           case WEDNESDAYFIRSTEND:
              setWednesdayFirstEnd((Date)value);
              return;
           case WEDNESDAYSECONDSTART:
              setWednesdaySecondStart((Date)value);
              return;
           case WEDNESDAYSECONDEND:
              setWednesdaySecondEnd((Date)value);
              return;
           case THURSDAYFIRSTSTART:
              setThursdayFirstStart((Date)value);
              return;
           case THURSDAYFIRSTEND:
              setThursdayFirstEnd((Date)value);
              return;
           case THURSDAYSECONDSTART:
              setThursdaySecondStart((Date)value);
              return;
           case THURSDAYSECONDEND:
              setThursdaySecondEnd((Date)value);
              return;
           case FRIDAYFIRSTSTART:
              setFridayFirstStart((Date)value);
              return;
           case FRIDAYFIRSTEND:
              setFridayFirstEnd((Date)value);
              return;
           case FRIDAYSECONDSTART:
              setFridaySecondStart((Date)value);
              return;
           case FRIDAYSECONDEND:
              setFridaySecondEnd((Date)value);
              return;
           case SATURDAYFIRSTSTART:
              setSaturdayFirstStart((Date)value);
              return;
           case SATURDAYFIRSTEND:
              setSaturdayFirstEnd((Date)value);
              return;
           case SATURDAYSECONDSTART:
              setSaturdaySecondStart((Date)value);
              return;
           case SATURDAYSECONDEND:
              setSaturdaySecondEnd((Date)value);
              return;
           case SUNDAYFIRSTSTART:
              setSundayFirstStart((Date)value);
              return;
           case SUNDAYFIRSTEND:
              setSundayFirstEnd((Date)value);
              return;
           case SUNDAYSECONDSTART:
              setSundaySecondStart((Date)value);
              return;
           case SUNDAYSECONDEND:
              setSundaySecondEnd((Date)value);
              return;
           case CREATEDBY:
              setCreatedBy((oracle.jbo.domain.Number)value);
              return;
           case CREATIONDATE:
              setCreationDate((Date)value);
              return;
           case LASTUPDATEDBY:
              setLastUpdatedBy((oracle.jbo.domain.Number)value);
              return;
           case LASTUPDATEDATE:
              setLastUpdateDate((Date)value);
              return;
           case LASTUPDATELOGIN:
              setLastUpdateLogin((oracle.jbo.domain.Number)value);
              return;
           case SECURITYGROUPID:
              setSecurityGroupId((oracle.jbo.domain.Number)value);
              return;
           case ACCESSHOURMAPID:
              setAccessHourMapId((oracle.jbo.domain.Number)value);
              return;
           case DESCRIPTION:
              setDescription((String)value);
              return;
           case OBJECTVERSIONNUMBER:
              setObjectVersionNumber((oracle.jbo.domain.Number)value);
              return;
           // Reached for indexes not declared in this class, and also for OA_TL_ENTITIES, which
           // has only a getter here.
           default:
              super.setAttrInvokeAccessor(index, value, attrDef);
              return;
       }     
   }

   public static final String RCS_ID="$Header: CsfPoAccessHoursBEOImpl.java 120.3 2005/09/30 11:51:06 devuser noship $";
   /**
    * This is evaluated once, when the class is initialized. It registers RCS_ID with VersionInfo
    * under this package, and the field exists so that the call runs as a static initializer.
    */
   public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");
  
   private static OAEntityDefImpl mDefinitionObject;
  
   /**
    * The definition is looked up by its full name on the first call and cached in a static field.
    * The method is synchronized so that two threads making the first call cannot both run the
    * lookup and assign the field. The cast requires the definition to be an OAEntityDefImpl, so
    * the first call throws ClassCastException if it is not. If the lookup yields null, the field
    * stays null and the next call repeats the lookup.
    */
   public static synchronized EntityDefImpl getDefinitionObject()
    {
      // The name must match the definition's full name exactly, including its package.
      if (mDefinitionObject == null)
         mDefinitionObject =  (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.accesshrs.setups.server.CsfPoAccessHoursBEO");
      return mDefinitionObject;
    }
/**This is the default constructor.
 */
   public CsfPoAccessHoursBEOImpl()
   {
   }

  
  /**
   *Add attribute defaulting logic in this method.
   */
   public void create(AttributeList attributeList)
   {
     // Any defaulting added here should follow this call, so that the superclass has already set
     // up the new row from attributeList.
     super.create(attributeList);
   }
  
    /**
   *Does not lock the row.
   */
   public void lock()
   {
   }
  
    /**
   *Remove logic goes here.
   */
   public void remove()
   {
     // Delegating lets the superclass mark the row for removal. Without this call the row would
     // stay in place.
     super.remove();
   }
  
    /**
   *Add your DML overrides in this method
   */
   protected void doDML(int operation, TransactionEvent e)
   {
     // The operation is one of the framework's insert, update or delete codes. Passing it on
     // unchanged keeps the default statement for each code.
     super.doDML(operation, e);
   }

  /**
   *Gets the attribute value for CustomerId using the alias name CustomerId
   */
   public oracle.jbo.domain.Number getCustomerId()
   {
    // Casting null is allowed, so an attribute with no value comes back as null rather than
    // failing. The same holds for every getter below.
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
   }

  /**
   *Sets <code>value</code> as attribute value for CustomerId using the alias name CustomerId
   */
   public void setCustomerId(oracle.jbo.domain.Number value)
   {
     // Writes go through setAttributeInternal rather than a field, so the framework's change
     // tracking and attribute validation apply. Every setter below follows this pattern.
     setAttributeInternal(CUSTOMERID, value);
   }

  /**
   *Gets the attribute value for CustomerSiteId using the alias name CustomerSiteId
   */
   public oracle.jbo.domain.Number getCustomerSiteId()
   {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERSITEID);
   }

  /**
   *Sets <code>value</code> as attribute value for CustomerSiteId using the alias name CustomerSiteId
   */
   public void setCustomerSiteId(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(CUSTOMERSITEID, value);
   }

  /**
   *Gets the attribute value for CustomerLocationId using the alias name CustomerLocationId
   */
   public oracle.jbo.domain.Number getCustomerLocationId()
   {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERLOCATIONID);
   }

  /**
   *Sets <code>value</code> as attribute value for CustomerLocationId using the alias name CustomerLocationId
   */
   public void setCustomerLocationId(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(CUSTOMERLOCATIONID, value);
   }

  /**
   *Gets the attribute value for AccesshourRequired using the alias name AccesshourRequired
   */
   public String getAccesshourRequired()
   {
    // AccesshourRequired and AfterHoursFlag are plain Strings. No method here restricts them to a
    // set of allowed values.
    return (String)getAttributeInternal(ACCESSHOURREQUIRED);
   }

  /**
   *Sets <code>value</code> as attribute value for AccesshourRequired using the alias name AccesshourRequired
   */
   public void setAccesshourRequired(String value)
   {
     setAttributeInternal(ACCESSHOURREQUIRED, value);
   }

  /**
   *Gets the attribute value for AfterHoursFlag using the alias name AfterHoursFlag
   */
   public String getAfterHoursFlag()
   {
    return (String)getAttributeInternal(AFTERHOURSFLAG);
   }

  /**
   *Sets <code>value</code> as attribute value for AfterHoursFlag using the alias name AfterHoursFlag
   */
   public void setAfterHoursFlag(String value)
   {
     setAttributeInternal(AFTERHOURSFLAG, value);
   }

  /**
   *Gets the attribute value for MondayFirstStart using the alias name MondayFirstStart
   */
   public Date getMondayFirstStart()
   {
    // Each weekday has two windows, each a first or second pair of start and end Date attributes.
    // All eight values per day are read and written independently. Nothing in this class checks
    // that a start precedes its end, that the two windows do not overlap, or that an end is set
    // whenever its start is.
    return (Date)getAttributeInternal(MONDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for MondayFirstStart using the alias name MondayFirstStart
   */
   public void setMondayFirstStart(Date value)
   {
     // Setting one end of a window leaves the other end unchanged. To move a window, both its
     // start and its end must be set.
     setAttributeInternal(MONDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for MondayFirstEnd using the alias name MondayFirstEnd
   */
   public Date getMondayFirstEnd()
   {
    return (Date)getAttributeInternal(MONDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for MondayFirstEnd using the alias name MondayFirstEnd
   */
   public void setMondayFirstEnd(Date value)
   {
     setAttributeInternal(MONDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for MondaySecondStart using the alias name MondaySecondStart
   */
   public Date getMondaySecondStart()
   {
    return (Date)getAttributeInternal(MONDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for MondaySecondStart using the alias name MondaySecondStart
   */
   public void setMondaySecondStart(Date value)
   {
     setAttributeInternal(MONDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for MondaySecondEnd using the alias name MondaySecondEnd
   */
   public Date getMondaySecondEnd()
   {
    return (Date)getAttributeInternal(MONDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for MondaySecondEnd using the alias name MondaySecondEnd
   */
   public void setMondaySecondEnd(Date value)
   {
     setAttributeInternal(MONDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for TuesdayFirstStart using the alias name TuesdayFirstStart
   */
   public Date getTuesdayFirstStart()
   {
    return (Date)getAttributeInternal(TUESDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for TuesdayFirstStart using the alias name TuesdayFirstStart
   */
   public void setTuesdayFirstStart(Date value)
   {
     setAttributeInternal(TUESDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for TuesdayFirstEnd using the alias name TuesdayFirstEnd
   */
   public Date getTuesdayFirstEnd()
   {
    return (Date)getAttributeInternal(TUESDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for TuesdayFirstEnd using the alias name TuesdayFirstEnd
   */
   public void setTuesdayFirstEnd(Date value)
   {
     setAttributeInternal(TUESDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for TuesdaySecondStart using the alias name TuesdaySecondStart
   */
   public Date getTuesdaySecondStart()
   {
    return (Date)getAttributeInternal(TUESDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for TuesdaySecondStart using the alias name TuesdaySecondStart
   */
   public void setTuesdaySecondStart(Date value)
   {
     setAttributeInternal(TUESDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for TuesdaySecondEnd using the alias name TuesdaySecondEnd
   */
   public Date getTuesdaySecondEnd()
   {
    return (Date)getAttributeInternal(TUESDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for TuesdaySecondEnd using the alias name TuesdaySecondEnd
   */
   public void setTuesdaySecondEnd(Date value)
   {
     setAttributeInternal(TUESDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for WednesdayFirstStart using the alias name WednesdayFirstStart
   */
   public Date getWednesdayFirstStart()
   {
    return (Date)getAttributeInternal(WEDNESDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for WednesdayFirstStart using the alias name WednesdayFirstStart
   */
   public void setWednesdayFirstStart(Date value)
   {
     setAttributeInternal(WEDNESDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for WednesdayFirstEnd using the alias name WednesdayFirstEnd
   */
   public Date getWednesdayFirstEnd()
   {
    return (Date)getAttributeInternal(WEDNESDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for WednesdayFirstEnd using the alias name WednesdayFirstEnd
   */
   public void setWednesdayFirstEnd(Date value)
   {
     setAttributeInternal(WEDNESDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for WednesdaySecondStart using the alias name WednesdaySecondStart
   */
   public Date getWednesdaySecondStart()
   {
    return (Date)getAttributeInternal(WEDNESDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for WednesdaySecondStart using the alias name WednesdaySecondStart
   */
   public void setWednesdaySecondStart(Date value)
   {
     setAttributeInternal(WEDNESDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for WednesdaySecondEnd using the alias name WednesdaySecondEnd
   */
   public Date getWednesdaySecondEnd()
   {
    return (Date)getAttributeInternal(WEDNESDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for WednesdaySecondEnd using the alias name WednesdaySecondEnd
   */
   public void setWednesdaySecondEnd(Date value)
   {
     setAttributeInternal(WEDNESDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for ThursdayFirstStart using the alias name ThursdayFirstStart
   */
   public Date getThursdayFirstStart()
   {
    return (Date)getAttributeInternal(THURSDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for ThursdayFirstStart using the alias name ThursdayFirstStart
   */
   public void setThursdayFirstStart(Date value)
   {
     setAttributeInternal(THURSDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for ThursdayFirstEnd using the alias name ThursdayFirstEnd
   */
   public Date getThursdayFirstEnd()
   {
    return (Date)getAttributeInternal(THURSDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for ThursdayFirstEnd using the alias name ThursdayFirstEnd
   */
   public void setThursdayFirstEnd(Date value)
   {
     setAttributeInternal(THURSDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for ThursdaySecondStart using the alias name ThursdaySecondStart
   */
   public Date getThursdaySecondStart()
   {
    return (Date)getAttributeInternal(THURSDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for ThursdaySecondStart using the alias name ThursdaySecondStart
   */
   public void setThursdaySecondStart(Date value)
   {
     setAttributeInternal(THURSDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for ThursdaySecondEnd using the alias name ThursdaySecondEnd
   */
   public Date getThursdaySecondEnd()
   {
    return (Date)getAttributeInternal(THURSDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for ThursdaySecondEnd using the alias name ThursdaySecondEnd
   */
   public void setThursdaySecondEnd(Date value)
   {
     setAttributeInternal(THURSDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for FridayFirstStart using the alias name FridayFirstStart
   */
   public Date getFridayFirstStart()
   {
    return (Date)getAttributeInternal(FRIDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for FridayFirstStart using the alias name FridayFirstStart
   */
   public void setFridayFirstStart(Date value)
   {
     setAttributeInternal(FRIDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for FridayFirstEnd using the alias name FridayFirstEnd
   */
   public Date getFridayFirstEnd()
   {
    return (Date)getAttributeInternal(FRIDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for FridayFirstEnd using the alias name FridayFirstEnd
   */
   public void setFridayFirstEnd(Date value)
   {
     setAttributeInternal(FRIDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for FridaySecondStart using the alias name FridaySecondStart
   */
   public Date getFridaySecondStart()
   {
    return (Date)getAttributeInternal(FRIDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for FridaySecondStart using the alias name FridaySecondStart
   */
   public void setFridaySecondStart(Date value)
   {
     setAttributeInternal(FRIDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for FridaySecondEnd using the alias name FridaySecondEnd
   */
   public Date getFridaySecondEnd()
   {
    return (Date)getAttributeInternal(FRIDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for FridaySecondEnd using the alias name FridaySecondEnd
   */
   public void setFridaySecondEnd(Date value)
   {
     setAttributeInternal(FRIDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for SaturdayFirstStart using the alias name SaturdayFirstStart
   */
   public Date getSaturdayFirstStart()
   {
    return (Date)getAttributeInternal(SATURDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for SaturdayFirstStart using the alias name SaturdayFirstStart
   */
   public void setSaturdayFirstStart(Date value)
   {
     setAttributeInternal(SATURDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for SaturdayFirstEnd using the alias name SaturdayFirstEnd
   */
   public Date getSaturdayFirstEnd()
   {
    return (Date)getAttributeInternal(SATURDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for SaturdayFirstEnd using the alias name SaturdayFirstEnd
   */
   public void setSaturdayFirstEnd(Date value)
   {
     setAttributeInternal(SATURDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for SaturdaySecondStart using the alias name SaturdaySecondStart
   */
   public Date getSaturdaySecondStart()
   {
    return (Date)getAttributeInternal(SATURDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for SaturdaySecondStart using the alias name SaturdaySecondStart
   */
   public void setSaturdaySecondStart(Date value)
   {
     setAttributeInternal(SATURDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for SaturdaySecondEnd using the alias name SaturdaySecondEnd
   */
   public Date getSaturdaySecondEnd()
   {
    return (Date)getAttributeInternal(SATURDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for SaturdaySecondEnd using the alias name SaturdaySecondEnd
   */
   public void setSaturdaySecondEnd(Date value)
   {
     setAttributeInternal(SATURDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for SundayFirstStart using the alias name SundayFirstStart
   */
   public Date getSundayFirstStart()
   {
    // Sunday holds the highest day indexes, 29 to 32, directly before the audit columns that start
    // at 33.
    return (Date)getAttributeInternal(SUNDAYFIRSTSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for SundayFirstStart using the alias name SundayFirstStart
   */
   public void setSundayFirstStart(Date value)
   {
     setAttributeInternal(SUNDAYFIRSTSTART, value);
   }

  /**
   *Gets the attribute value for SundayFirstEnd using the alias name SundayFirstEnd
   */
   public Date getSundayFirstEnd()
   {
    return (Date)getAttributeInternal(SUNDAYFIRSTEND);
   }

  /**
   *Sets <code>value</code> as attribute value for SundayFirstEnd using the alias name SundayFirstEnd
   */
   public void setSundayFirstEnd(Date value)
   {
     setAttributeInternal(SUNDAYFIRSTEND, value);
   }

  /**
   *Gets the attribute value for SundaySecondStart using the alias name SundaySecondStart
   */
   public Date getSundaySecondStart()
   {
    return (Date)getAttributeInternal(SUNDAYSECONDSTART);
   }

  /**
   *Sets <code>value</code> as attribute value for SundaySecondStart using the alias name SundaySecondStart
   */
   public void setSundaySecondStart(Date value)
   {
     setAttributeInternal(SUNDAYSECONDSTART, value);
   }

  /**
   *Gets the attribute value for SundaySecondEnd using the alias name SundaySecondEnd
   */
   public Date getSundaySecondEnd()
   {
    return (Date)getAttributeInternal(SUNDAYSECONDEND);
   }

  /**
   *Sets <code>value</code> as attribute value for SundaySecondEnd using the alias name SundaySecondEnd
   */
   public void setSundaySecondEnd(Date value)
   {
     setAttributeInternal(SUNDAYSECONDEND, value);
   }

  /**
   *Gets the attribute value for CreatedBy using the alias name CreatedBy
   */
   public oracle.jbo.domain.Number getCreatedBy()
   {
    // CreatedBy, CreationDate, LastUpdatedBy, LastUpdateDate and LastUpdateLogin are ordinary
    // attributes in this class. Nothing here fills them in on create or on update.
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
   }

  /**
   *Sets <code>value</code> as attribute value for CreatedBy using the alias name CreatedBy
   */
   public void setCreatedBy(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(CREATEDBY, value);
   }

  /**
   *Gets the attribute value for CreationDate using the alias name CreationDate
   */
   public Date getCreationDate()
   {
    return (Date)getAttributeInternal(CREATIONDATE);
   }

  /**
   *Sets <code>value</code> as attribute value for CreationDate using the alias name CreationDate
   */
   public void setCreationDate(Date value)
   {
     setAttributeInternal(CREATIONDATE, value);
   }

  /**
   *Gets the attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   */
   public oracle.jbo.domain.Number getLastUpdatedBy()
   {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
   }

  /**
   *Sets <code>value</code> as attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   */
   public void setLastUpdatedBy(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(LASTUPDATEDBY, value);
   }

  /**
   *Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate
   */
   public Date getLastUpdateDate()
   {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
   }

  /**
   *Sets <code>value</code> as attribute value for LastUpdateDate using the alias name LastUpdateDate
   */
   public void setLastUpdateDate(Date value)
   {
     setAttributeInternal(LASTUPDATEDATE, value);
   }

  /**
   *Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   */
   public oracle.jbo.domain.Number getLastUpdateLogin()
   {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
   }

  /**
   *Sets <code>value</code> as attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   */
   public void setLastUpdateLogin(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(LASTUPDATELOGIN, value);
   }

  /**
   *Gets the attribute value for SecurityGroupId using the alias name SecurityGroupId
   */
   public oracle.jbo.domain.Number getSecurityGroupId()
   {
    return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
   }

  /**
   *Sets <code>value</code> as attribute value for SecurityGroupId using the alias name SecurityGroupId
   */
   public void setSecurityGroupId(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(SECURITYGROUPID, value);
   }

  /**
   *Gets the attribute value for AccessHourMapId using the alias name AccessHourMapId
   */
   public oracle.jbo.domain.Number getAccessHourMapId()
   {
    // AccessHourMapId is the only value that createPrimaryKey places in the key.
    return (oracle.jbo.domain.Number)getAttributeInternal(ACCESSHOURMAPID);
   }

  /**
   *Sets <code>value</code> as attribute value for AccessHourMapId using the alias name AccessHourMapId
   */
   public void setAccessHourMapId(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(ACCESSHOURMAPID, value);
   }

  /**
   *Gets the attribute value for Description using the alias name Description
   */
   public String getDescription()
   {
    return (String)getAttributeInternal(DESCRIPTION);
   }

  /**
   *Sets <code>value</code> as attribute value for Description using the alias name Description
   */
   public void setDescription(String value)
   {
     setAttributeInternal(DESCRIPTION, value);
   }

  /**
   *Gets the associated translation entities
   */
   public RowIterator getOA_TL_ENTITIES()
   {
    // This attribute is read-only here. Writing it by index reaches only the superclass, because
    // this class has no setter for it.
    return (RowIterator)getAttributeInternal(OA_TL_ENTITIES);
   }
   
  /**
   *Gets the attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber
   */
   public oracle.jbo.domain.Number getObjectVersionNumber()
   {
    // No method in this class increments this value. It holds whatever was last loaded or set.
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
   }

  /**
   *Sets <code>value</code> as attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber
   */
   public void setObjectVersionNumber(oracle.jbo.domain.Number value)
   {
     setAttributeInternal(OBJECTVERSIONNUMBER, value);
   }

  /**
   *Creates a Key object based on given key constituents
   */
   public static Key createPrimaryKey(oracle.jbo.domain.Number accessHourMapId)
   {
     // The key is built from a one-element array holding accessHourMapId, so two rows with the
     // same value produce equal keys. A null argument produces a key that holds null.
     return new Key(new Object[]{accessHourMapId});
   }
}
