package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 *
 * Wrapper class for Access Hours view object's rows.
 *
 */
public class CsfAccessHoursEOVORowImpl extends OAViewRowImpl {
  /**
   * The header string is a compile-time constant, and it is read by the next line when the class
   * is initialized.
   */
  public static final String RCS_ID = "$Header: CsfAccessHoursEOVORowImpl.java 120.3 2005/09/30 11:45:26 devuser noship $";
  /**
   * The header is registered against the package name once, during class initialization. Keeping
   * the boolean result as a static field is what makes the call run at that time.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");


    /**
     * Each index is the zero-based position of its attribute in the view object definition.
     * getAttributeInternal and setAttributeInternal find attributes only by this number. If an
     * attribute is inserted, removed or moved in the definition, these constants must be
     * renumbered to match, or every accessor after that point reads and writes its neighbour.
     */
    protected static final int ACCESSHOURMAPID = 0;
  protected static final int CUSTOMERID = 1;
  protected static final int CUSTOMERSITEID = 2;
  protected static final int CUSTOMERLOCATIONID = 3;
  protected static final int ACCESSHOURREQUIRED = 4;
  protected static final int AFTERHOURSFLAG = 5;
  /**
   * The names ending in 1 are the Date attributes for the weekday columns. Each day takes four
   * slots in the order first start, first end, second start, second end. The index therefore grows
   * by four per day: Tuesday starts at 6 + 4 = 10 and Sunday second end is 6 + 6 * 4 + 3 = 33.
   */
  protected static final int MONDAYFIRSTSTART1 = 6;
  protected static final int MONDAYFIRSTEND1 = 7;
  protected static final int MONDAYSECONDSTART1 = 8;
  protected static final int MONDAYSECONDEND1 = 9;
  protected static final int TUESDAYFIRSTSTART1 = 10;
  protected static final int TUESDAYFIRSTEND1 = 11;
  protected static final int TUESDAYSECONDSTART1 = 12;
  protected static final int TUESDAYSECONDEND1 = 13;
  protected static final int WEDNESDAYFIRSTSTART1 = 14;
  protected static final int WEDNESDAYFIRSTEND1 = 15;
  protected static final int WEDNESDAYSECONDSTART1 = 16;
  protected static final int WEDNESDAYSECONDEND1 = 17;
  protected static final int THURSDAYFIRSTSTART1 = 18;
  protected static final int THURSDAYFIRSTEND1 = 19;
  protected static final int THURSDAYSECONDSTART1 = 20;
  protected static final int THURSDAYSECONDEND1 = 21;
  protected static final int FRIDAYFIRSTSTART1 = 22;
  protected static final int FRIDAYFIRSTEND1 = 23;
  protected static final int FRIDAYSECONDSTART1 = 24;
  protected static final int FRIDAYSECONDEND1 = 25;
  protected static final int SATURDAYFIRSTSTART1 = 26;
  protected static final int SATURDAYFIRSTEND1 = 27;
  protected static final int SATURDAYSECONDSTART1 = 28;
  protected static final int SATURDAYSECONDEND1 = 29;
  protected static final int SUNDAYFIRSTSTART1 = 30;
  protected static final int SUNDAYFIRSTEND1 = 31;
  protected static final int SUNDAYSECONDSTART1 = 32;
  protected static final int SUNDAYSECONDEND1 = 33;
  /**
   * The who-columns sit at 34 to 38, between the weekday Date run and SecurityGroupId. Their
   * setters take oracle.jbo.domain.Number for the user and login ids and Date for the two
   * timestamps.
   */
  protected static final int CREATEDBY = 34;
  protected static final int CREATIONDATE = 35;
  protected static final int LASTUPDATEDBY = 36;
  protected static final int LASTUPDATEDATE = 37;
  protected static final int LASTUPDATELOGIN = 38;
  protected static final int SECURITYGROUPID = 39;
  protected static final int DETAILFLAG = 40;
  protected static final int DESCRIPTION = 41;

  /**
   * From 42 up to 76 the attributes are calculated ones, as the getter javadocs below say. That is
   * 35 calculated attributes after the 42 at 0 to 41, 77 in all. Keep the two runs contiguous so
   * the switch cases below can be checked against this list at a glance.
   */
  protected static final int CUSTOMERNAME = 42;
  protected static final int CUSTOMERSITEADDRESS = 43;
  protected static final int LOCATIONADDRESS = 44;
  protected static final int UPDATEICON = 45;
  protected static final int DELETEICON = 46;
  protected static final int ACCESSAFTERHRSFLAG = 47;
  protected static final int ACCESSHOURSSWITCHER = 48;
  /**
   * The second weekday run starts here and follows the same four-per-day pattern, so Sunday second
   * end is 49 + 6 * 4 + 3 = 76. Unlike the suffixed run at 6 to 33, these hold String values. The
   * switches cast them to String, so a non-String value fails there.
   */
  protected static final int MONDAYFIRSTSTART = 49;
  protected static final int MONDAYFIRSTEND = 50;
  protected static final int MONDAYSECONDSTART = 51;
  protected static final int MONDAYSECONDEND = 52;
  protected static final int TUESDAYFIRSTSTART = 53;
  protected static final int TUESDAYFIRSTEND = 54;
  protected static final int TUESDAYSECONDSTART = 55;
  protected static final int TUESDAYSECONDEND = 56;
  protected static final int WEDNESDAYFIRSTSTART = 57;
  protected static final int WEDNESDAYFIRSTEND = 58;
  protected static final int WEDNESDAYSECONDSTART = 59;
  protected static final int WEDNESDAYSECONDEND = 60;
  protected static final int THURSDAYFIRSTSTART = 61;
  protected static final int THURSDAYFIRSTEND = 62;
  protected static final int THURSDAYSECONDSTART = 63;
  protected static final int THURSDAYSECONDEND = 64;
  protected static final int FRIDAYFIRSTSTART = 65;
  protected static final int FRIDAYFIRSTEND = 66;
  protected static final int FRIDAYSECONDSTART = 67;
  protected static final int FRIDAYSECONDEND = 68;
  protected static final int SATURDAYFIRSTSTART = 69;
  protected static final int SATURDAYFIRSTEND = 70;
  protected static final int SATURDAYSECONDSTART = 71;
  protected static final int SATURDAYSECONDEND = 72;
  protected static final int SUNDAYFIRSTSTART = 73;
  protected static final int SUNDAYFIRSTEND = 74;
  protected static final int SUNDAYSECONDSTART = 75;
  protected static final int SUNDAYSECONDEND = 76;


  /**
   * This is the default constructor (do not remove)
   */
  public CsfAccessHoursEOVORowImpl() {
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
    AttributeDefImpl attrDef)
                                  throws Exception {
    // Each case must call the getter whose constant it names, so that reading by index and reading
    // by getter give the same value. The labels are compile-time constants, so two attributes
    // sharing an index fail to compile. An index with no case here goes to the superclass lookup.
    switch (index) {
    case ACCESSHOURMAPID:
      return getAccessHourMapId();
    case CUSTOMERID:
      return getCustomerId();
    case CUSTOMERSITEID:
      return getCustomerSiteId();
    case CUSTOMERLOCATIONID:
      return getCustomerLocationId();
    case ACCESSHOURREQUIRED:
      return getAccesshourRequired();
    case AFTERHOURSFLAG:
      return getAfterHoursFlag();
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
    case SECURITYGROUPID:
      return getSecurityGroupId();
    case DETAILFLAG:
      return getDetailFlag();
    case DESCRIPTION:
      return getDescription();
    case CUSTOMERNAME:
      return getCustomerName();
    case CUSTOMERSITEADDRESS:
      return getCustomerSiteAddress();
    case LOCATIONADDRESS:
        // From this case on, each label still maps to the getter for the same index. Only the
        // indentation differs from the cases above.
        return getLocationaddress();
      case UPDATEICON:
        return getUpdateicon();
      case DELETEICON:
        return getDeleteicon();
      case ACCESSAFTERHRSFLAG:
        return getAccessAfterHrsFlag();
      case ACCESSHOURSSWITCHER:
        return getAccessHoursSwitcher();
      case MONDAYFIRSTSTART:
        return getMondayFirstStart();
      case MONDAYFIRSTEND:
        return getMondayFirstEnd();
      case MONDAYSECONDSTART:
        return getMondaySecondStart();
      case MONDAYSECONDEND:
        return getMondaySecondEnd();
      case TUESDAYFIRSTSTART:
        return getTuesdayFirstStart();
      case TUESDAYFIRSTEND:
        return getTuesdayFirstEnd();
      case TUESDAYSECONDSTART:
        return getTuesdaySecondStart();
      case TUESDAYSECONDEND:
        return getTuesdaySecondEnd();
      case WEDNESDAYFIRSTSTART:
        return getWednesdayFirstStart();
      case WEDNESDAYFIRSTEND:
        return getWednesdayFirstEnd();
      case WEDNESDAYSECONDSTART:
        return getWednesdaySecondStart();
      case WEDNESDAYSECONDEND:
        return getWednesdaySecondEnd();
      case THURSDAYFIRSTSTART:
        return getThursdayFirstStart();
      case THURSDAYFIRSTEND:
        return getThursdayFirstEnd();
      case THURSDAYSECONDSTART:
        return getThursdaySecondStart();
      case THURSDAYSECONDEND:
        return getThursdaySecondEnd();
      case FRIDAYFIRSTSTART:
        return getFridayFirstStart();
      case FRIDAYFIRSTEND:
        return getFridayFirstEnd();
      case FRIDAYSECONDSTART:
        return getFridaySecondStart();
      case FRIDAYSECONDEND:
        return getFridaySecondEnd();
      case SATURDAYFIRSTSTART:
        return getSaturdayFirstStart();
      case SATURDAYFIRSTEND:
        return getSaturdayFirstEnd();
      case SATURDAYSECONDSTART:
        return getSaturdaySecondStart();
      case SATURDAYSECONDEND:
        return getSaturdaySecondEnd();
      case SUNDAYFIRSTSTART:
        return getSundayFirstStart();
      case SUNDAYFIRSTEND:
        return getSundayFirstEnd();
      case SUNDAYSECONDSTART:
        return getSundaySecondStart();
      case SUNDAYSECONDEND:
        return getSundaySecondEnd();
    // Any index without its own case, including one added to the definition but not to this
    // switch, is read through the superclass, so no typed getter runs for it.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,
    Object value,
    AttributeDefImpl attrDef)
                                  throws Exception {
    // Each cast checks the runtime type before anything is stored. A value of the wrong class
    // throws ClassCastException and leaves the attribute unchanged. A null passes every cast and
    // is stored as null. Number here is oracle.jbo.domain.Number, not java.lang.Number, so a
    // java.lang.Integer or Long fails the cast.
    switch (index) {
    case ACCESSHOURMAPID:
      setAccessHourMapId((Number)value);
      return;
    case CUSTOMERID:
      setCustomerId((Number)value);
      return;
    case CUSTOMERSITEID:
      setCustomerSiteId((Number)value);
      return;
    case CUSTOMERLOCATIONID:
      setCustomerLocationId((Number)value);
      return;
    case ACCESSHOURREQUIRED:
      setAccesshourRequired((String)value);
      return;
    case AFTERHOURSFLAG:
      setAfterHoursFlag((String)value);
      return;
    // The weekday attributes ending in 1 take oracle.jbo.domain.Date. A java.util.Date or
    // java.sql.Date is not an instance of it and fails the cast.
    case MONDAYFIRSTSTART1:
      setMondayFirstStart1((Date)value);
      return;
    case MONDAYFIRSTEND1:
      setMondayFirstEnd1((Date)value);
      return;
    case MONDAYSECONDSTART1:
      setMondaySecondStart1((Date)value);
      return;
    case MONDAYSECONDEND1:
      setMondaySecondEnd1((Date)value);
      return;
    case TUESDAYFIRSTSTART1:
      setTuesdayFirstStart1((Date)value);
      return;
    case TUESDAYFIRSTEND1:
      setTuesdayFirstEnd1((Date)value);
      return;
    case TUESDAYSECONDSTART1:
      setTuesdaySecondStart1((Date)value);
      return;
    case TUESDAYSECONDEND1:
      setTuesdaySecondEnd1((Date)value);
      return;
    case WEDNESDAYFIRSTSTART1:
      setWednesdayFirstStart1((Date)value);
      return;
    case WEDNESDAYFIRSTEND1:
      setWednesdayFirstEnd1((Date)value);
      return;
    case WEDNESDAYSECONDSTART1:
      setWednesdaySecondStart1((Date)value);
      return;
    case WEDNESDAYSECONDEND1:
      setWednesdaySecondEnd1((Date)value);
      return;
    case THURSDAYFIRSTSTART1:
      setThursdayFirstStart1((Date)value);
      return;
    case THURSDAYFIRSTEND1:
      setThursdayFirstEnd1((Date)value);
      return;
    case THURSDAYSECONDSTART1:
      setThursdaySecondStart1((Date)value);
      return;
    case THURSDAYSECONDEND1:
      setThursdaySecondEnd1((Date)value);
      return;
    case FRIDAYFIRSTSTART1:
      setFridayFirstStart1((Date)value);
      return;
    case FRIDAYFIRSTEND1:
      setFridayFirstEnd1((Date)value);
      return;
    case FRIDAYSECONDSTART1:
      setFridaySecondStart1((Date)value);
      return;
    case FRIDAYSECONDEND1:
      setFridaySecondEnd1((Date)value);
      return;
    case SATURDAYFIRSTSTART1:
      setSaturdayFirstStart1((Date)value);
      return;
    case SATURDAYFIRSTEND1:
      setSaturdayFirstEnd1((Date)value);
      return;
    case SATURDAYSECONDSTART1:
      setSaturdaySecondStart1((Date)value);
      return;
    case SATURDAYSECONDEND1:
      setSaturdaySecondEnd1((Date)value);
      return;
    case SUNDAYFIRSTSTART1:
      setSundayFirstStart1((Date)value);
      return;
    case SUNDAYFIRSTEND1:
      setSundayFirstEnd1((Date)value);
      return;
    case SUNDAYSECONDSTART1:
      setSundaySecondStart1((Date)value);
      return;
    case SUNDAYSECONDEND1:
      setSundaySecondEnd1((Date)value);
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
    case SECURITYGROUPID:
      setSecurityGroupId((Number)value);
      return;
    // DetailFlag goes through setDetailFlag, which uses populateAttribute, so a write by index
    // here takes the same path as a direct call to that setter.
    case DETAILFLAG:
      setDetailFlag((String)value);
      return;
    case DESCRIPTION:
      setDescription((String)value);
      return;
    case CUSTOMERNAME:
      setCustomerName((String)value);
      return;
    case CUSTOMERSITEADDRESS:
      setCustomerSiteAddress((String)value);
      return;
    case LOCATIONADDRESS:
      setLocationaddress((String)value);
      return;
    case UPDATEICON:
      setUpdateicon((String)value);
      return;
    case DELETEICON:
      setDeleteicon((String)value);
      return;
    case ACCESSAFTERHRSFLAG:
      setAccessAfterHrsFlag((String)value);
      return;
    case ACCESSHOURSSWITCHER:
      setAccessHoursSwitcher((String)value);
      return;
    // The weekday attributes without the 1 suffix are Strings, unlike their Date counterparts at 6
    // to 33. Passing a Date to one of these indexes throws ClassCastException.
    case MONDAYFIRSTSTART:
      setMondayFirstStart((String)value);
      return;
    case MONDAYFIRSTEND:
      setMondayFirstEnd((String)value);
      return;
    case MONDAYSECONDSTART:
      setMondaySecondStart((String)value);
      return;
    case MONDAYSECONDEND:
      setMondaySecondEnd((String)value);
      return;
    case TUESDAYFIRSTSTART:
      setTuesdayFirstStart((String)value);
      return;
    case TUESDAYFIRSTEND:
      setTuesdayFirstEnd((String)value);
      return;
    case TUESDAYSECONDSTART:
      setTuesdaySecondStart((String)value);
      return;
    case TUESDAYSECONDEND:
      setTuesdaySecondEnd((String)value);
      return;
    case WEDNESDAYFIRSTSTART:
      setWednesdayFirstStart((String)value);
      return;
    case WEDNESDAYFIRSTEND:
      setWednesdayFirstEnd((String)value);
      return;
    case WEDNESDAYSECONDSTART:
      setWednesdaySecondStart((String)value);
      return;
    case WEDNESDAYSECONDEND:
      setWednesdaySecondEnd((String)value);
      return;
    case THURSDAYFIRSTSTART:
      setThursdayFirstStart((String)value);
      return;
    case THURSDAYFIRSTEND:
      setThursdayFirstEnd((String)value);
      return;
    case THURSDAYSECONDSTART:
      setThursdaySecondStart((String)value);
      return;
    case THURSDAYSECONDEND:
      setThursdaySecondEnd((String)value);
      return;
    case FRIDAYFIRSTSTART:
      setFridayFirstStart((String)value);
      return;
    case FRIDAYFIRSTEND:
      setFridayFirstEnd((String)value);
      return;
    case FRIDAYSECONDSTART:
      setFridaySecondStart((String)value);
      return;
    case FRIDAYSECONDEND:
      setFridaySecondEnd((String)value);
      return;
    case SATURDAYFIRSTSTART:
      setSaturdayFirstStart((String)value);
      return;
    case SATURDAYFIRSTEND:
      setSaturdayFirstEnd((String)value);
      return;
    case SATURDAYSECONDSTART:
      setSaturdaySecondStart((String)value);
      return;
    case SATURDAYSECONDEND:
      setSaturdaySecondEnd((String)value);
      return;
    case SUNDAYFIRSTSTART:
      setSundayFirstStart((String)value);
      return;
    case SUNDAYFIRSTEND:
      setSundayFirstEnd((String)value);
      return;
    case SUNDAYSECONDSTART:
      setSundaySecondStart((String)value);
      return;
    case SUNDAYSECONDEND:
      setSundaySecondEnd((String)value);
      return;
    // An index with no case here is written through the superclass, so no typed setter or cast
    // runs for it.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the associated entity CsfPoAccessHoursBEO.
   */
  public CsfPoAccessHoursBEOImpl getCsfPoAccessHoursBEO() {
    // The number passed to getEntity is the position of the entity usage in the view object
    // definition, 0 being the first. If the usage order in the definition changes, this cast
    // throws ClassCastException or returns the wrong entity row.
    return (CsfPoAccessHoursBEOImpl)getEntity(0);
  }

  /**
   * Gets the associated entity CsfMapAccessHoursTLEO.
   */
  public CsfMapAccessHoursTLEOImpl getCsfMapAccessHoursTLEO() {
    // Entity usage 1 is the second usage in the definition. Like the accessor above, it depends on
    // the usage order staying fixed.
    return (CsfMapAccessHoursTLEOImpl)getEntity(1);
  }

  /**
   * Gets the attribute value for ACCESS_HOUR_MAP_ID using the alias name AccessHourMapId
   */
  public Number getAccessHourMapId() {
    // Getters cast whatever is stored at the index. An attribute never set returns null. If the
    // definition gives the attribute a different type from the one cast here, this throws
    // ClassCastException.
    return (Number)getAttributeInternal(ACCESSHOURMAPID);
  }

  /**
   * Sets <code>value</code> as attribute value for ACCESS_HOUR_MAP_ID using the alias name AccessHourMapId
   */
  public void setAccessHourMapId(Number value) {
    // Setters pass the value straight through. Type checking happens only at compile time for
    // callers of this method, or in setAttrInvokeAccessor for callers that go by index.
    setAttributeInternal(ACCESSHOURMAPID, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_ID using the alias name CustomerId
   */
  public Number getCustomerId() {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as attribute value for CUSTOMER_ID using the alias name CustomerId
   */
  public void setCustomerId(Number value) {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_SITE_ID using the alias name CustomerSiteId
   */
  public Number getCustomerSiteId() {
    return (Number)getAttributeInternal(CUSTOMERSITEID);
  }

  /**
   * Sets <code>value</code> as attribute value for CUSTOMER_SITE_ID using the alias name CustomerSiteId
   */
  public void setCustomerSiteId(Number value) {
    setAttributeInternal(CUSTOMERSITEID, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_LOCATION_ID using the alias name CustomerLocationId
   */
  public Number getCustomerLocationId() {
    return (Number)getAttributeInternal(CUSTOMERLOCATIONID);
  }

  /**
   * Sets <code>value</code> as attribute value for CUSTOMER_LOCATION_ID using the alias name CustomerLocationId
   */
  public void setCustomerLocationId(Number value) {
    setAttributeInternal(CUSTOMERLOCATIONID, value);
  }

  /**
   * Gets the attribute value for ACCESS_HOUR_REQUIRED using the alias name AccesshourRequired
   */
  public String getAccesshourRequired() {
    // The alias here is AccesshourRequired, with a lower-case h, and setAttrInvokeAccessor calls
    // it by that name. Renaming it means changing both switches.
    return (String)getAttributeInternal(ACCESSHOURREQUIRED);
  }

  /**
   * Sets <code>value</code> as attribute value for ACCESS_HOUR_REQUIRED using the alias name AccesshourRequired
   */
  public void setAccesshourRequired(String value) {
    setAttributeInternal(ACCESSHOURREQUIRED, value);
  }

  /**
   * Gets the attribute value for AFTER_HOURS_FLAG using the alias name AfterHoursFlag
   */
  public String getAfterHoursFlag() {
    return (String)getAttributeInternal(AFTERHOURSFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for AFTER_HOURS_FLAG using the alias name AfterHoursFlag
   */
  public void setAfterHoursFlag(String value) {
    setAttributeInternal(AFTERHOURSFLAG, value);
  }

  /**
   * Gets the attribute value for CREATED_BY using the alias name CreatedBy
   */
  public Number getCreatedBy() {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy
   */
  public void setCreatedBy(Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CREATION_DATE using the alias name CreationDate
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy() {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public Number getSecurityGroupId() {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public void setSecurityGroupId(Number value) {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for DETAIL_FLAG using the alias name DetailFlag
   */
  public String getDetailFlag() {
    // DetailFlag is read the usual way, although its setter differs from the others.
    return (String)getAttributeInternal(DETAILFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for DETAIL_FLAG using the alias name DetailFlag
   */
  public void setDetailFlag(String value) {
    // Unlike every other setter in this class, this one stores the value with populateAttribute
    // rather than setAttributeInternal. In ADF Business Components, populateAttribute puts the
    // value in place without the attribute-level validation and change notification that
    // setAttributeInternal performs. Changing one call to the other changes how a DetailFlag write
    // is seen by the framework.
    populateAttribute(DETAILFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustomerName
   */
  public String getCustomerName() {
    // CustomerName is a calculated attribute. Its value comes from whatever the definition
    // computes or from this setter, not from an entity column mapped by an alias.
    return (String)getAttributeInternal(CUSTOMERNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute CustomerName
   */
  public void setCustomerName(String value) {
    // Writing a calculated attribute stores the value in the row at index 42 like any other
    // attribute. Nothing in this class recomputes it afterwards.
    setAttributeInternal(CUSTOMERNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustomerSiteAddress
   */
  public String getCustomerSiteAddress() {
    return (String)getAttributeInternal(CUSTOMERSITEADDRESS);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute CustomerSiteAddress
   */
  public void setCustomerSiteAddress(String value) {
    setAttributeInternal(CUSTOMERSITEADDRESS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Locationaddress
   */
  public String getLocationaddress() {
    // The accessor name is Locationaddress, with a lower-case a, matching the attribute name in
    // the definition. The two switches refer to it by this exact name.
    return (String)getAttributeInternal(LOCATIONADDRESS);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Locationaddress
   */
  public void setLocationaddress(String value) {
    setAttributeInternal(LOCATIONADDRESS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Updateicon
   */
  public String getUpdateicon() {
    // Updateicon and Deleteicon are calculated String attributes. Like the other calculated
    // attributes, they are read and written only by index through the attribute store.
    return (String)getAttributeInternal(UPDATEICON);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Updateicon
   */
  public void setUpdateicon(String value) {
    setAttributeInternal(UPDATEICON, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Deleteicon
   */
  public String getDeleteicon() {
    return (String)getAttributeInternal(DELETEICON);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Deleteicon
   */
  public void setDeleteicon(String value) {
    setAttributeInternal(DELETEICON, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AccessAfterHrsFlag
   */
  public String getAccessAfterHrsFlag() {
    // AccessAfterHrsFlag is a calculated String at 47. It is separate from the AfterHoursFlag
    // attribute at 5, and writing one does not change the other here.
    return (String)getAttributeInternal(ACCESSAFTERHRSFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute AccessAfterHrsFlag
   */
  public void setAccessAfterHrsFlag(String value) {
    setAttributeInternal(ACCESSAFTERHRSFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AccessHoursSwitcher
   */
  public String getAccessHoursSwitcher() {
    // AccessHoursSwitcher is read as a String. Any value the definition computes for it must be a
    // String, or this cast throws.
    return (String)getAttributeInternal(ACCESSHOURSSWITCHER);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute AccessHoursSwitcher
   */
  public void setAccessHoursSwitcher(String value) {
    setAttributeInternal(ACCESSHOURSSWITCHER, value);
  }

  /**
   * Gets the attribute value for MONDAY_FIRST_START using the alias name MondayFirstStart1
   */
  public Date getMondayFirstStart1() {
    // The value comes back as oracle.jbo.domain.Date, and it is null when the column has no value.
    // Callers wanting a java type must convert it themselves.
    return (Date)getAttributeInternal(MONDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for MONDAY_FIRST_START using the alias name MondayFirstStart1
   */
  public void setMondayFirstStart1(Date value) {
    // Setting the Date attribute does not touch the String attribute MondayFirstStart at 49. The
    // two are stored separately, and keeping them in step is left to callers.
    setAttributeInternal(MONDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for MONDAY_FIRST_END using the alias name MondayFirstEnd1
   */
  public Date getMondayFirstEnd1() {
    return (Date)getAttributeInternal(MONDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for MONDAY_FIRST_END using the alias name MondayFirstEnd1
   */
  public void setMondayFirstEnd1(Date value) {
    setAttributeInternal(MONDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for MONDAY_SECOND_START using the alias name MondaySecondStart1
   */
  public Date getMondaySecondStart1() {
    return (Date)getAttributeInternal(MONDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for MONDAY_SECOND_START using the alias name MondaySecondStart1
   */
  public void setMondaySecondStart1(Date value) {
    setAttributeInternal(MONDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for MONDAY_SECOND_END using the alias name MondaySecondEnd1
   */
  public Date getMondaySecondEnd1() {
    return (Date)getAttributeInternal(MONDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for MONDAY_SECOND_END using the alias name MondaySecondEnd1
   */
  public void setMondaySecondEnd1(Date value) {
    setAttributeInternal(MONDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for TUESDAY_FIRST_START using the alias name TuesdayFirstStart1
   */
  public Date getTuesdayFirstStart1() {
    return (Date)getAttributeInternal(TUESDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for TUESDAY_FIRST_START using the alias name TuesdayFirstStart1
   */
  public void setTuesdayFirstStart1(Date value) {
    setAttributeInternal(TUESDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for TUESDAY_FIRST_END using the alias name TuesdayFirstEnd1
   */
  public Date getTuesdayFirstEnd1() {
    return (Date)getAttributeInternal(TUESDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for TUESDAY_FIRST_END using the alias name TuesdayFirstEnd1
   */
  public void setTuesdayFirstEnd1(Date value) {
    setAttributeInternal(TUESDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for TUESDAY_SECOND_START using the alias name TuesdaySecondStart1
   */
  public Date getTuesdaySecondStart1() {
    return (Date)getAttributeInternal(TUESDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for TUESDAY_SECOND_START using the alias name TuesdaySecondStart1
   */
  public void setTuesdaySecondStart1(Date value) {
    setAttributeInternal(TUESDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for TUESDAY_SECOND_END using the alias name TuesdaySecondEnd1
   */
  public Date getTuesdaySecondEnd1() {
    return (Date)getAttributeInternal(TUESDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for TUESDAY_SECOND_END using the alias name TuesdaySecondEnd1
   */
  public void setTuesdaySecondEnd1(Date value) {
    setAttributeInternal(TUESDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for WEDNESDAY_FIRST_START using the alias name WednesdayFirstStart1
   */
  public Date getWednesdayFirstStart1() {
    return (Date)getAttributeInternal(WEDNESDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for WEDNESDAY_FIRST_START using the alias name WednesdayFirstStart1
   */
  public void setWednesdayFirstStart1(Date value) {
    setAttributeInternal(WEDNESDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for WEDNESDAY_FIRST_END using the alias name WednesdayFirstEnd1
   */
  public Date getWednesdayFirstEnd1() {
    return (Date)getAttributeInternal(WEDNESDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for WEDNESDAY_FIRST_END using the alias name WednesdayFirstEnd1
   */
  public void setWednesdayFirstEnd1(Date value) {
    setAttributeInternal(WEDNESDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for WEDNESDAY_SECOND_START using the alias name WednesdaySecondStart1
   */
  public Date getWednesdaySecondStart1() {
    return (Date)getAttributeInternal(WEDNESDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for WEDNESDAY_SECOND_START using the alias name WednesdaySecondStart1
   */
  public void setWednesdaySecondStart1(Date value) {
    setAttributeInternal(WEDNESDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for WEDNESDAY_SECOND_END using the alias name WednesdaySecondEnd1
   */
  public Date getWednesdaySecondEnd1() {
    return (Date)getAttributeInternal(WEDNESDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for WEDNESDAY_SECOND_END using the alias name WednesdaySecondEnd1
   */
  public void setWednesdaySecondEnd1(Date value) {
    setAttributeInternal(WEDNESDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for THURSDAY_FIRST_START using the alias name ThursdayFirstStart1
   */
  public Date getThursdayFirstStart1() {
    return (Date)getAttributeInternal(THURSDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for THURSDAY_FIRST_START using the alias name ThursdayFirstStart1
   */
  public void setThursdayFirstStart1(Date value) {
    setAttributeInternal(THURSDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for THURSDAY_FIRST_END using the alias name ThursdayFirstEnd1
   */
  public Date getThursdayFirstEnd1() {
    return (Date)getAttributeInternal(THURSDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for THURSDAY_FIRST_END using the alias name ThursdayFirstEnd1
   */
  public void setThursdayFirstEnd1(Date value) {
    setAttributeInternal(THURSDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for THURSDAY_SECOND_START using the alias name ThursdaySecondStart1
   */
  public Date getThursdaySecondStart1() {
    return (Date)getAttributeInternal(THURSDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for THURSDAY_SECOND_START using the alias name ThursdaySecondStart1
   */
  public void setThursdaySecondStart1(Date value) {
    setAttributeInternal(THURSDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for THURSDAY_SECOND_END using the alias name ThursdaySecondEnd1
   */
  public Date getThursdaySecondEnd1() {
    return (Date)getAttributeInternal(THURSDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for THURSDAY_SECOND_END using the alias name ThursdaySecondEnd1
   */
  public void setThursdaySecondEnd1(Date value) {
    setAttributeInternal(THURSDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for FRIDAY_FIRST_START using the alias name FridayFirstStart1
   */
  public Date getFridayFirstStart1() {
    return (Date)getAttributeInternal(FRIDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for FRIDAY_FIRST_START using the alias name FridayFirstStart1
   */
  public void setFridayFirstStart1(Date value) {
    setAttributeInternal(FRIDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for FRIDAY_FIRST_END using the alias name FridayFirstEnd1
   */
  public Date getFridayFirstEnd1() {
    return (Date)getAttributeInternal(FRIDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for FRIDAY_FIRST_END using the alias name FridayFirstEnd1
   */
  public void setFridayFirstEnd1(Date value) {
    setAttributeInternal(FRIDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for FRIDAY_SECOND_START using the alias name FridaySecondStart1
   */
  public Date getFridaySecondStart1() {
    return (Date)getAttributeInternal(FRIDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for FRIDAY_SECOND_START using the alias name FridaySecondStart1
   */
  public void setFridaySecondStart1(Date value) {
    setAttributeInternal(FRIDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for FRIDAY_SECOND_END using the alias name FridaySecondEnd1
   */
  public Date getFridaySecondEnd1() {
    return (Date)getAttributeInternal(FRIDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for FRIDAY_SECOND_END using the alias name FridaySecondEnd1
   */
  public void setFridaySecondEnd1(Date value) {
    setAttributeInternal(FRIDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for SATURDAY_FIRST_START using the alias name SaturdayFirstStart1
   */
  public Date getSaturdayFirstStart1() {
    return (Date)getAttributeInternal(SATURDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for SATURDAY_FIRST_START using the alias name SaturdayFirstStart1
   */
  public void setSaturdayFirstStart1(Date value) {
    setAttributeInternal(SATURDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for SATURDAY_FIRST_END using the alias name SaturdayFirstEnd1
   */
  public Date getSaturdayFirstEnd1() {
    return (Date)getAttributeInternal(SATURDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for SATURDAY_FIRST_END using the alias name SaturdayFirstEnd1
   */
  public void setSaturdayFirstEnd1(Date value) {
    setAttributeInternal(SATURDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for SATURDAY_SECOND_START using the alias name SaturdaySecondStart1
   */
  public Date getSaturdaySecondStart1() {
    return (Date)getAttributeInternal(SATURDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for SATURDAY_SECOND_START using the alias name SaturdaySecondStart1
   */
  public void setSaturdaySecondStart1(Date value) {
    setAttributeInternal(SATURDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for SATURDAY_SECOND_END using the alias name SaturdaySecondEnd1
   */
  public Date getSaturdaySecondEnd1() {
    return (Date)getAttributeInternal(SATURDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for SATURDAY_SECOND_END using the alias name SaturdaySecondEnd1
   */
  public void setSaturdaySecondEnd1(Date value) {
    setAttributeInternal(SATURDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for SUNDAY_FIRST_START using the alias name SundayFirstStart1
   */
  public Date getSundayFirstStart1() {
    return (Date)getAttributeInternal(SUNDAYFIRSTSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for SUNDAY_FIRST_START using the alias name SundayFirstStart1
   */
  public void setSundayFirstStart1(Date value) {
    // Sunday is the last weekday in both runs, at 30 to 33 for the Dates and 73 to 76 for the
    // Strings. A new attribute added after either run shifts every index that follows it.
    setAttributeInternal(SUNDAYFIRSTSTART1, value);
  }

  /**
   * Gets the attribute value for SUNDAY_FIRST_END using the alias name SundayFirstEnd1
   */
  public Date getSundayFirstEnd1() {
    return (Date)getAttributeInternal(SUNDAYFIRSTEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for SUNDAY_FIRST_END using the alias name SundayFirstEnd1
   */
  public void setSundayFirstEnd1(Date value) {
    setAttributeInternal(SUNDAYFIRSTEND1, value);
  }

  /**
   * Gets the attribute value for SUNDAY_SECOND_START using the alias name SundaySecondStart1
   */
  public Date getSundaySecondStart1() {
    return (Date)getAttributeInternal(SUNDAYSECONDSTART1);
  }

  /**
   * Sets <code>value</code> as attribute value for SUNDAY_SECOND_START using the alias name SundaySecondStart1
   */
  public void setSundaySecondStart1(Date value) {
    setAttributeInternal(SUNDAYSECONDSTART1, value);
  }

  /**
   * Gets the attribute value for SUNDAY_SECOND_END using the alias name SundaySecondEnd1
   */
  public Date getSundaySecondEnd1() {
    return (Date)getAttributeInternal(SUNDAYSECONDEND1);
  }

  /**
   * Sets <code>value</code> as attribute value for SUNDAY_SECOND_END using the alias name SundaySecondEnd1
   */
  public void setSundaySecondEnd1(Date value) {
    setAttributeInternal(SUNDAYSECONDEND1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MondayFirstStart
   */
  public String getMondayFirstStart() {
    // This String attribute at 49 is separate from the Date attribute MondayFirstStart1 at 6.
    // Reading it returns only what was computed or set for this index.
    return (String)getAttributeInternal(MONDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MondayFirstStart
   */
  public void setMondayFirstStart(String value) {
    // Writing this calculated String does not update MondayFirstStart1. The two values can differ
    // unless something outside this class copies one into the other.
    setAttributeInternal(MONDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MondayFirstEnd
   */
  public String getMondayFirstEnd() {
    return (String)getAttributeInternal(MONDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MondayFirstEnd
   */
  public void setMondayFirstEnd(String value) {
    setAttributeInternal(MONDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MondaySecondStart
   */
  public String getMondaySecondStart() {
    return (String)getAttributeInternal(MONDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MondaySecondStart
   */
  public void setMondaySecondStart(String value) {
    setAttributeInternal(MONDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MondaySecondEnd
   */
  public String getMondaySecondEnd() {
    return (String)getAttributeInternal(MONDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MondaySecondEnd
   */
  public void setMondaySecondEnd(String value) {
    setAttributeInternal(MONDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TuesdayFirstStart
   */
  public String getTuesdayFirstStart() {
    return (String)getAttributeInternal(TUESDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TuesdayFirstStart
   */
  public void setTuesdayFirstStart(String value) {
    setAttributeInternal(TUESDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TuesdayFirstEnd
   */
  public String getTuesdayFirstEnd() {
    return (String)getAttributeInternal(TUESDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TuesdayFirstEnd
   */
  public void setTuesdayFirstEnd(String value) {
    setAttributeInternal(TUESDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TuesdaySecondStart
   */
  public String getTuesdaySecondStart() {
    return (String)getAttributeInternal(TUESDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TuesdaySecondStart
   */
  public void setTuesdaySecondStart(String value) {
    setAttributeInternal(TUESDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TuesdaySecondEnd
   */
  public String getTuesdaySecondEnd() {
    return (String)getAttributeInternal(TUESDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TuesdaySecondEnd
   */
  public void setTuesdaySecondEnd(String value) {
    setAttributeInternal(TUESDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute WednesdayFirstStart
   */
  public String getWednesdayFirstStart() {
    return (String)getAttributeInternal(WEDNESDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute WednesdayFirstStart
   */
  public void setWednesdayFirstStart(String value) {
    setAttributeInternal(WEDNESDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute WednesdayFirstEnd
   */
  public String getWednesdayFirstEnd() {
    return (String)getAttributeInternal(WEDNESDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute WednesdayFirstEnd
   */
  public void setWednesdayFirstEnd(String value) {
    setAttributeInternal(WEDNESDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute WednesdaySecondStart
   */
  public String getWednesdaySecondStart() {
    return (String)getAttributeInternal(WEDNESDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute WednesdaySecondStart
   */
  public void setWednesdaySecondStart(String value) {
    setAttributeInternal(WEDNESDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute WednesdaySecondEnd
   */
  public String getWednesdaySecondEnd() {
    return (String)getAttributeInternal(WEDNESDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute WednesdaySecondEnd
   */
  public void setWednesdaySecondEnd(String value) {
    setAttributeInternal(WEDNESDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ThursdayFirstStart
   */
  public String getThursdayFirstStart() {
    return (String)getAttributeInternal(THURSDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute ThursdayFirstStart
   */
  public void setThursdayFirstStart(String value) {
    setAttributeInternal(THURSDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ThursdayFirstEnd
   */
  public String getThursdayFirstEnd() {
    return (String)getAttributeInternal(THURSDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute ThursdayFirstEnd
   */
  public void setThursdayFirstEnd(String value) {
    setAttributeInternal(THURSDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ThursdaySecondStart
   */
  public String getThursdaySecondStart() {
    return (String)getAttributeInternal(THURSDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute ThursdaySecondStart
   */
  public void setThursdaySecondStart(String value) {
    setAttributeInternal(THURSDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ThursdaySecondEnd
   */
  public String getThursdaySecondEnd() {
    return (String)getAttributeInternal(THURSDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute ThursdaySecondEnd
   */
  public void setThursdaySecondEnd(String value) {
    setAttributeInternal(THURSDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute FridayFirstStart
   */
  public String getFridayFirstStart() {
    return (String)getAttributeInternal(FRIDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute FridayFirstStart
   */
  public void setFridayFirstStart(String value) {
    setAttributeInternal(FRIDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute FridayFirstEnd
   */
  public String getFridayFirstEnd() {
    return (String)getAttributeInternal(FRIDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute FridayFirstEnd
   */
  public void setFridayFirstEnd(String value) {
    setAttributeInternal(FRIDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute FridaySecondStart
   */
  public String getFridaySecondStart() {
    return (String)getAttributeInternal(FRIDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute FridaySecondStart
   */
  public void setFridaySecondStart(String value) {
    setAttributeInternal(FRIDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute FridaySecondEnd
   */
  public String getFridaySecondEnd() {
    return (String)getAttributeInternal(FRIDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute FridaySecondEnd
   */
  public void setFridaySecondEnd(String value) {
    setAttributeInternal(FRIDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SaturdayFirstStart
   */
  public String getSaturdayFirstStart() {
    return (String)getAttributeInternal(SATURDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SaturdayFirstStart
   */
  public void setSaturdayFirstStart(String value) {
    setAttributeInternal(SATURDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SaturdayFirstEnd
   */
  public String getSaturdayFirstEnd() {
    return (String)getAttributeInternal(SATURDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SaturdayFirstEnd
   */
  public void setSaturdayFirstEnd(String value) {
    setAttributeInternal(SATURDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SaturdaySecondStart
   */
  public String getSaturdaySecondStart() {
    return (String)getAttributeInternal(SATURDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SaturdaySecondStart
   */
  public void setSaturdaySecondStart(String value) {
    setAttributeInternal(SATURDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SaturdaySecondEnd
   */
  public String getSaturdaySecondEnd() {
    return (String)getAttributeInternal(SATURDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SaturdaySecondEnd
   */
  public void setSaturdaySecondEnd(String value) {
    setAttributeInternal(SATURDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SundayFirstStart
   */
  public String getSundayFirstStart() {
    return (String)getAttributeInternal(SUNDAYFIRSTSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SundayFirstStart
   */
  public void setSundayFirstStart(String value) {
    setAttributeInternal(SUNDAYFIRSTSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SundayFirstEnd
   */
  public String getSundayFirstEnd() {
    return (String)getAttributeInternal(SUNDAYFIRSTEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SundayFirstEnd
   */
  public void setSundayFirstEnd(String value) {
    setAttributeInternal(SUNDAYFIRSTEND, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SundaySecondStart
   */
  public String getSundaySecondStart() {
    return (String)getAttributeInternal(SUNDAYSECONDSTART);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SundaySecondStart
   */
  public void setSundaySecondStart(String value) {
    setAttributeInternal(SUNDAYSECONDSTART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SundaySecondEnd
   */
  public String getSundaySecondEnd() {
    // SundaySecondEnd at 76 is the highest index in this class. Any index above it falls to the
    // superclass in both switches.
    return (String)getAttributeInternal(SUNDAYSECONDEND);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SundaySecondEnd
   */
  public void setSundaySecondEnd(String value) {
    setAttributeInternal(SUNDAYSECONDEND, value);
  }

  /**
   * Gets the attribute value for the attribute Description
   */
  public String getDescription() {
    // Description sits at 41, the last index before the calculated run, so it belongs with the
    // attributes at 0 to 41 even though its accessors come last in the class.
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for the attribute Description
   */
  public void setDescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }

}
