/*
 * Gives typed, index-based access to the attributes of a view row built on one GPS device entity,
 * and checks new devices against a vendor's fleet. Every getter and setter reads or writes an
 * attribute slot chosen by an int constant. The framework's generic get/set by index reaches those
 * accessors through the two switch methods. validate() returns without checking when tag, original
 * tag, vendor and both dates are all null, or when the original tag is set. Otherwise it starts a
 * GPSService, fetches the vendor's fleet list and throws an OAException if the fetch fails or the
 * device tag is missing from the list.
 */
package oracle.apps.csf.spatials.gps.server;

import java.util.ArrayList;

import oracle.apps.csf.spatials.schema.server.GPSDeviceEOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

public class GPSDevicesVORowImpl extends OAViewRowImpl  {
  /**
   * Attribute slot indexes, 0 to 20. Each one is passed to getAttributeInternal or
   * setAttributeInternal and is also a case label in both accessor switches, so renumbering a
   * constant changes which slot every one of those paths reads and writes.
   */
  public static final int DEVICEID = 0;
  public static final String RCS_ID="$Header: GPSDevicesVORowImpl.java 120.2.12020000.2 2016/04/14 11:26:00 devuser ship $";
  /**
   * Evaluated once when the class is initialized, so loading the class records the header string
   * with VersionInfo under this package name.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");
  public static final int OBJECTVERSIONNUMBER = 1;
  public static final int DEVICETAG = 2;
  public static final int ORIGDEVICETAG = 3;
  public static final int VENDORID = 4;
  public static final int STARTDATEACTIVE = 5;
  public static final int ENDDATEACTIVE = 6;
  public static final int CREATEDBY = 7;
  public static final int CREATIONDATE = 8;
  public static final int LASTUPDATEDBY = 9;
  public static final int LASTUPDATEDATE = 10;
  public static final int LASTUPDATELOGIN = 11;
  public static final int LASTKNOWNACTIVITY = 12;
  public static final int CURRENTLOCATION = 13;
  public static final int DISPLAYFLAG = 14;
  public static final int DISPLAYDELETE = 15;
  public static final int DISPLAYPURGE = 16;
  public static final int MOBILEVENDOR = 17;
  public static final int GPSVENDOR = 18;
  public static final int SELECTEDFLAG = 19;
  public static final int GPSDEVICEASSIGNMENTSVO = 20;

  /**This is the default constructor (do not remove)
   */
  public GPSDevicesVORowImpl() {
  }

  /**Gets GPSDeviceEO entity object.
   */
  public GPSDeviceEOImpl getGPSDeviceEO() {
    // Takes entity usage 0 and casts it to GPSDeviceEOImpl; if that usage held another entity
    // type, the cast would throw ClassCastException.
    return (GPSDeviceEOImpl)getEntity(0);
  }

  /**Gets the attribute value for the attribute DeviceId
   */
  public oracle.jbo.domain.Number getDeviceId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEVICEID);
  }

  public void setDeviceId(oracle.jbo.domain.Number value) {
    setAttributeInternal(DEVICEID, value);
  }

  /**Gets the attribute value for the attribute ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber() {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**Gets the attribute value for the attribute DeviceTag
   */
  public String getDeviceTag() {
    return (String)getAttributeInternal(DEVICETAG);
  }

  public void setDeviceTag(String value) {
    setAttributeInternal(DEVICETAG, value);
  }

  /**Gets the attribute value for the attribute VendorId
   */
  public oracle.jbo.domain.Number getVendorId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(VENDORID);
  }

  public void setVendorId(oracle.jbo.domain.Number value) {
    setAttributeInternal(VENDORID, value);
  }

  /**Gets the attribute value for the attribute StartDateActive
   */
  public Date getStartDateActive() {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  public void setStartDateActive(Date value) {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**Gets the attribute value for the attribute EndDateActive
   */
  public Date getEndDateActive() {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  public void setEndDateActive(Date value) {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**Gets the attribute value for the attribute CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for the attribute CreationDate
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for the attribute LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for the attribute LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for the attribute LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }


  /**Gets the attribute value for SelectedFlag using the alias name SelectedFlag
   */
  public String getSelectedFlag() {
    return (String)getAttributeInternal(SELECTEDFLAG);
  }

  /**Sets <code>value</code> as attribute value for SelectedFlag using the alias name SelectedFlag
   */
  public void setSelectedFlag(String value) {
    // Unlike the other setters, this one writes the slot through populateAttribute rather than
    // setAttributeInternal. In the framework, populateAttribute stores the value without going
    // through the normal attribute-setting path.
    populateAttribute(SELECTEDFLAG, value);
  }

  /**Gets the view object GPSDeviceAssignmentsVO
   */
  public RowIterator getGPSDeviceAssignmentsVO() {
    // Returns the detail rows reached through the accessor attribute in slot 20.
    // setAttrInvokeAccessor has no case for this slot, so a generic set on it falls through to the
    // superclass.
    return (RowIterator)getAttributeInternal(GPSDEVICEASSIGNMENTSVO);
  }

  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Dispatches a generic attribute read by index to the matching typed getter, so a read by
    // index and a read through the getter return the same stored value.
    switch (index) {
    case DEVICEID:
      return getDeviceId();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case DEVICETAG:
      return getDeviceTag();
    case ORIGDEVICETAG:
      return getOrigDeviceTag();
    case VENDORID:
      return getVendorId();
    case STARTDATEACTIVE:
      return getStartDateActive();
    case ENDDATEACTIVE:
      return getEndDateActive();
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
    case LASTKNOWNACTIVITY:
      return getLastKnownActivity();
    case CURRENTLOCATION:
      return getCurrentLocation();
    case DISPLAYFLAG:
      return getDisplayFlag();
    case DISPLAYDELETE:
      return getDisplayDelete();
    case DISPLAYPURGE:
      return getDisplayPurge();
    case MOBILEVENDOR:
      return getMobileVendor();
    case GPSVENDOR:
      return getGpsVendor();
    case SELECTEDFLAG:
      return getSelectedFlag();
    case GPSDEVICEASSIGNMENTSVO:
      return getGPSDeviceAssignmentsVO();
    default:
      // Indexes not listed above, such as any slot beyond 20, are handled by OAViewRowImpl.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Casts the untyped value to the type of the matching setter. A value of the wrong type, for
    // example a String for VENDORID, throws ClassCastException before anything is stored.
    switch (index) {
    case DEVICEID:
      setDeviceId((oracle.jbo.domain.Number)value);
      return;
    case OBJECTVERSIONNUMBER:
      setObjectVersionNumber((oracle.jbo.domain.Number)value);
      return;
    case DEVICETAG:
      setDeviceTag((String)value);
      return;
    case ORIGDEVICETAG:
      setOrigDeviceTag((String)value);
      return;
    case VENDORID:
      setVendorId((oracle.jbo.domain.Number)value);
      return;
    case STARTDATEACTIVE:
      setStartDateActive((Date)value);
      return;
    case ENDDATEACTIVE:
      setEndDateActive((Date)value);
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
    case LASTKNOWNACTIVITY:
      setLastKnownActivity((Date)value);
      return;
    case CURRENTLOCATION:
      setCurrentLocation((String)value);
      return;
    case DISPLAYFLAG:
      setDisplayFlag((String)value);
      return;
    case DISPLAYDELETE:
      setDisplayDelete((String)value);
      return;
    case DISPLAYPURGE:
      setDisplayPurge((String)value);
      return;
    case MOBILEVENDOR:
      // MobileVendor and GpsVendor are the only slots cast to Boolean, which matches their
      // getters.
      setMobileVendor((Boolean)value);
      return;
    case GPSVENDOR:
      setGpsVendor((Boolean)value);
      return;
    case SELECTEDFLAG:
      setSelectedFlag((String)value);
      return;
    default:
      // Reached for GPSDEVICEASSIGNMENTSVO and for any unknown index; the superclass decides what
      // happens.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  public String getCurrentLocation() {
    return (String)getAttributeInternal(CURRENTLOCATION);
  }

  public void setCurrentLocation(String value) {
    setAttributeInternal(CURRENTLOCATION, value);
  }

  public Date getLastKnownActivity() {
    return (Date)getAttributeInternal(LASTKNOWNACTIVITY);
  }

  public void setLastKnownActivity(Date value) {
    setAttributeInternal(LASTKNOWNACTIVITY, value);
  }
  
  public String getOrigDeviceTag() {
    return (String)getAttributeInternal(ORIGDEVICETAG);
  }

  public void setOrigDeviceTag(String value) {
    setAttributeInternal(ORIGDEVICETAG, value);
  }

  /**For a new device, checks that its tag is in the vendor's fleet
   */
  public void validate()
  {
    // The five values are held as Object because they are used only in the null tests below; the
    // typed getters are called again wherever a real value is needed.
    Object devicetag = getDeviceTag();
    // The original tag is held in row_status. A null here is the only case that triggers the fleet
    // lookup, and any non-null value skips it.
    Object row_status = getOrigDeviceTag();
    Object vendorId = getVendorId();
    Object startDateActive = getStartDateActive();
    Object endDateActive = getEndDateActive();
    
    // When all five attributes are null the method does nothing, so a row with none of them filled
    // in passes without the fleet check.
    if ( (devicetag != null) || (row_status != null) ||
        (vendorId != null) || (startDateActive != null) || 
        (endDateActive != null)){
      if (row_status == null){
        GPSService cpmGpsServiceObj = null;
        OAApplicationModule am = (OAApplicationModule)getApplicationModule();
        OADBTransactionImpl txn = (OADBTransactionImpl)am.getOADBTransaction();
        // The service is obtained with the apps context of the current transaction, reached
        // through the row's application module.
        cpmGpsServiceObj = GPSService.getInstance(txn.getAppsContext());
        ArrayList<String> allAssets = new ArrayList<String>();
        try {
          // Started inside the same try as the fetch, so a failure to start is reported with the
          // same download-failed message as a failure to fetch.
          cpmGpsServiceObj.startService(false);
          // intValue() drops any fractional part of the vendor id. If the vendor id is null, the
          // resulting NullPointerException is caught below and reported as a download failure
          // whose VENDOR_NAME token is "null", because String.valueOf is applied to a null
          // reference.
          allAssets = cpmGpsServiceObj.fetchFleetInfo(this.getVendorId().intValue());
          if (txn.isLoggingEnabled(1))
          txn.writeDiagnostics(this,"The fetched fleet"  + allAssets, 1);
        } 
        catch (Exception ex) {
          // Diagnostics are written at level 1 only when that level is enabled on the transaction.
          if (txn.isLoggingEnabled(1))
          txn.writeDiagnostics(this,"There was error while fetching the fleet " + ex.toString(), 1);
          // Two tokens fill the message: the vendor id as text, and the localized message of the
          // caught exception.
          MessageToken[] tokens          = new MessageToken[2];
          tokens[0]                      = new MessageToken("VENDOR_NAME",String.valueOf(getVendorId()));
          tokens[1]                      = new MessageToken("ERROR",ex.getLocalizedMessage());
          
          // The caught exception is attached as a detail of the OAException, so the underlying
          // cause travels with the user-facing error.
          throw new OAException("CSF","CSF_GPS_DEVICE_DOWNLOAD_FAILED",tokens, new Exception[] {ex});
  
        } 
        boolean deviceFound = false;
        // Linear scan over the whole list with no early exit; the result depends only on whether
        // at least one entry matches. An empty fleet list always leads to the invalid-device
        // error.
        for (String device : allAssets){
         
          // The match is an exact, case-sensitive String.equals. For a fleet of ["A1", "B2"], the
          // tag "B2" matches, but "b2" or "B2 " does not, and a null tag never matches any entry.
          if (device.equals(getDeviceTag())){
           
            deviceFound = true;
          }
        }
        
        if (deviceFound == false){
          // The token carries the tag as typed, which is null when no tag was entered.
          MessageToken[] tokens = { new MessageToken("DEVICE_TAG", getDeviceTag())};   
          // The row is refreshed with mode 10 before the exception is thrown, so the refresh runs
          // even though validation then fails.
          refresh(10);
          // The exception leaves validate(), so the caller sees the row as invalid.
          throw new OAException("CSF","CSF_GPS_INVALID_DEVICE", tokens);
        }
      }
      
    }
    	
  }

  /**Gets the attribute value for the attribute DisplayFlag
   */
  public String getDisplayFlag() {
    // DisplayFlag, DisplayDelete and DisplayPurge are plain String slots; this class sets no rules
    // on their values.
    return (String)getAttributeInternal(DISPLAYFLAG);
  }

  /**Sets <code>value</code> as the attribute value for the attribute DisplayFlag
   */
  public void setDisplayFlag(String value) {
    setAttributeInternal(DISPLAYFLAG, value);
  }

  /**Gets the attribute value for the attribute DisplayPurge
   */
  public String getDisplayPurge() {
    return (String)getAttributeInternal(DISPLAYPURGE);
  }

  /**Sets <code>value</code> as the attribute value for the attribute DisplayPurge
   */
  public void setDisplayPurge(String value) {
    setAttributeInternal(DISPLAYPURGE, value);
  }

  /**Gets the attribute value for the attribute DisplayDelete
   */
  public String getDisplayDelete() {
    return (String)getAttributeInternal(DISPLAYDELETE);
  }

  /**Sets <code>value</code> as the attribute value for the attribute DisplayDelete
   */
  public void setDisplayDelete(String value) {
    setAttributeInternal(DISPLAYDELETE, value);
  }

  /**Gets the attribute value for the attribute MobileVendor
   */
  public Boolean getMobileVendor() {
    // Stored and returned as Boolean. null is possible if the slot was never set, so callers
    // unboxing it to boolean risk NullPointerException.
    return (Boolean)getAttributeInternal(MOBILEVENDOR);
  }

  /**Sets <code>value</code> as the attribute value for the attribute MobileVendor
   */
  public void setMobileVendor(Boolean value) {
    setAttributeInternal(MOBILEVENDOR, value);
  }

  /**Gets the attribute value for the attribute GpsVendor
   */
  public Boolean getGpsVendor() {
    return (Boolean)getAttributeInternal(GPSVENDOR);
  }

  /**Sets <code>value</code> as the attribute value for the attribute GpsVendor
   */
  public void setGpsVendor(Boolean value) {
    // The value goes through setAttributeInternal, which is also the path taken when the framework
    // sets GPSVENDOR by index through setAttrInvokeAccessor.
    setAttributeInternal(GPSVENDOR, value);
  }
}
