/*
 * Application module behind the GPS tracking pages. It loads vendor and device rows into view
 * objects and imports device tags that a vendor's fleet service reports but the database lacks. It
 * checks a device's resource assignments for clashes and builds map XML, which it stores under the
 * transaction value "MapData" for a device's current location or a resource's trip. Vendor and
 * device lists are queried first, and the first row is flagged selected and made current. A
 * selection change then requeries the assignments view for that device and rebuilds its marker.
 * The config handlers submit a purge concurrent request, start or stop the GPS service, and save
 * or read site profile values.
 */
package oracle.apps.csf.spatials.gps.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.apps.csf.spatials.map.server.MarkerInfo;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.DATE;

 
public class GPSAMImpl extends OAApplicationModuleImpl {
  public static final String RCS_ID =
    "$Header: GPSAMImpl.java 120.2 2010/10/28 08:37:02 jdoe noship $";
  /**
   * Evaluated during class initialization, so the header string is recorded with VersionInfo as
   * soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");

  /**
   * Maps a lookup code to the label shown in marker tooltips. It is null until
   * populateTooltipMsgTable fills it once for this module instance, and wrapInsideHTMLRowTag
   * dereferences it, so that loader must run before any row is built.
   */
  HashMap<String, String> mTooltipLabelTable;
 
  /**
   * This is the default constructor
   */
  public GPSAMImpl() {
  }

  
  
  /*---------------------------------------------------------------------------
   * VENDOR handlers
   -------------------------------------------------------------------------*/
  
  
  public void fetchVendorsFromDB(){
    OAViewObjectImpl vendorsVO = getGPSVendorsVO();
    // A max fetch size of -1 removes the fetch limit, so getRowCount below counts every vendor
    // row, not just a first batch.
    vendorsVO.setMaxFetchSize(-1);
    vendorsVO.executeQuery();
   
    // With rows present, the first one in the range becomes the selected, current vendor.
    // Otherwise a blank row is created so the page still has a current row to edit.
    if(vendorsVO.getRowCount()>0){
      GPSVendorsVORowImpl currentVendor = (GPSVendorsVORowImpl)vendorsVO.getRowAtRangeIndex(0);
      currentVendor.setSelectedFlag("Y");
      vendorsVO.setCurrentRow(currentVendor);
    }
    else{
      GPSVendorsVORowImpl currentVendor = (GPSVendorsVORowImpl)vendorsVO.createRow(); 
      currentVendor.setSelectedFlag("Y");
      vendorsVO.setCurrentRow(currentVendor); 
      // An initialized row is neither validated nor posted until an attribute is changed, so an
      // untouched blank vendor does not reach the database on commit.
      currentVendor.setNewRowState(Row.STATUS_INITIALIZED);  
      vendorsVO.insertRow(currentVendor); 
    }
    
    
  }
  
  
    /**
     * Container's getter for GPSVendorsVO.
     * @return GPSVendorsVO
     */
    public OAViewObjectImpl getGPSVendorsVO() {
        return (OAViewObjectImpl)findViewObject("GPSVendorsVO");
    }
 

    /**
     * Container's getter for GPSVendorStatusMapsVO.
     * @return GPSVendorStatusMapsVO
     */
    public OAViewObjectImpl getGPSVendorStatusMapsVO() {
        return (OAViewObjectImpl)findViewObject("GPSVendorStatusMapsVO");
    }

 

    /**
     * Container's getter for GPSVendorToStatusMapsVL1.
     * @return GPSVendorToStatusMapsVL1
     */
    public ViewLinkImpl getGPSVendorToStatusMapsVL1() {
        return (ViewLinkImpl)findViewLink("GPSVendorToStatusMapsVL1");
    }

 
  /**
   * Delegates to the entity behind the current vendor row, so a current row must exist;
   * fetchVendorsFromDB always leaves one.
   */
  public void validateVendor(){
    ((GPSVendorsVORowImpl)getGPSVendorsVO().getCurrentRow()).getGPSVendorEO().validateVendor();
  }
  
  
  /**
   * Asks the vendor's service for its fleet tags and creates a device row for each tag not yet
   * stored for that vendor. It commits and returns how many rows it created. For example, if the
   * fleet reports A, B and C and B is already stored as an original tag for this vendor, two rows
   * are inserted and 2 is returned.
   */
  public int fetchDevicesFromVendor(int vendorId){
    int imported = 0;
    
    // The vendor is looked up among rows already fetched into GPSVendorsVO by VendorId, so the
    // vendor list must have been queried first.
    GPSVendorsVORowImpl vendor = (GPSVendorsVORowImpl)getGPSVendorsVO().getFirstFilteredRow("VendorId", new Number(vendorId));
           
    OAViewObjectImpl devicesVO = getGPSDevicesVO();
    // A max fetch size of 0 fetches no rows, so executeQuery only readies the view object for the
    // inserts below without loading the existing devices.
    devicesVO.setMaxFetchSize(0);
    devicesVO.executeQuery();
      
    OraclePreparedStatement ps = null;
    ResultSet rs = null;
     
    try {
      // The vendor client is built from the connection details stored on the vendor row: name,
      // implementing class and package, service URL and credentials.
      GPSVendor vendorObj = GPSService.getGPSVendor(vendor.getVendorId().intValue(), 
                                                    vendor.getVendorName(), 
                                                    vendor.getImplementingClassName(), 
                                                    vendor.getImplementingPkgName(),
                                                    vendor.getServiceProviderUrl(),
                                                    vendor.getUsername(), 
                                                    vendor.getPassword(),
                                                    true);

      ArrayList fleetInfo = vendorObj.getFleetInfo();
      
      //Now create the GPSDevice records
      //Step #1. Get all devices which are not already downloaded
           
      Connection conn = getOADBTransaction().getJdbcConnection();
      
      ps =(OraclePreparedStatement)conn.prepareStatement(SQL_DEVICE_NOT_DOWNLOADED);
      // The fleet tags are bound as one JTF_VARCHAR2_TABLE_300 collection, so a single query
      // filters the whole list against stored devices instead of one lookup per tag.
      ArrayDescriptor desc = ArrayDescriptor.createDescriptor("JTF_VARCHAR2_TABLE_300", conn);
      ps.setARRAY(1, new ARRAY(desc, conn, fleetInfo.toArray()));
      ps.setInt(2, vendor.getVendorId().intValue());
      rs = ps.executeQuery();
      
      
      while(rs.next()){
        GPSDevicesVORowImpl currentDevice = (GPSDevicesVORowImpl)devicesVO.createRow(); 
        currentDevice.setVendorId(vendor.getVendorId());
        currentDevice.setDeviceTag(rs.getString(1));
        // OrigDeviceTag keeps the tag exactly as received, and that is the column
        // SQL_DEVICE_NOT_DOWNLOADED compares. A later import therefore still skips this device
        // even if its DeviceTag is edited.
        currentDevice.setOrigDeviceTag(rs.getString(1));
        currentDevice.setStartDateActive((Date)Date.getCurrentDate());
        devicesVO.insertRow(currentDevice); 
        imported++;
      }
    } catch (Exception e) {
      // Any failure rolls back the pending transaction, which discards rows inserted earlier in
      // this loop. The error is then rethrown with the vendor name and the cause's message as
      // tokens.
      getOADBTransaction().rollback();
      throw new OAException("CSF", "CSF_GPS_DEVICE_DOWNLOAD_FAILED", 
                            new MessageToken[] { new MessageToken("VENDOR_NAME", vendor.getVendorName()), 
                                                 new MessageToken("ERROR", e.getLocalizedMessage()) },
                            new Exception[] { e });
    } finally {
      if (rs != null) {
        try {
          rs.close();
        } catch (Exception ignored) {
        }
      }
      if (ps != null) {
        try {
          ps.close();
        } catch (Exception ignored) {
        }
      }
    }
    
    // Reached only when no exception escaped, and after the finally block has closed the
    // statement, so the new device rows are committed together.
    getOADBTransaction().commit();
    return imported;
  }


    /**
     * Container's getter for GPSDeviceAssignmentsVO1.
     * @return GPSDeviceAssignmentsVO1
     */
    public OAViewObjectImpl getGPSDeviceAssignmentsVO1() {
        return (OAViewObjectImpl)findViewObject("GPSDeviceAssignmentsVO1");
    }

  
  /*---------------------------------------------------------------------------
   * CONFIG handlers
   -------------------------------------------------------------------------*/

  
  public int purgeLocations(String refreshInterval, String retentionRuleType, String retentionDays) throws Exception{
  
    // Submits the CSF_GPS_LOC_PURGE concurrent program with its three arguments in the order
    // refresh interval, retention rule type and retention days, and returns the value
    // submitRequest gives. The connection is committed so that the submission is saved.
    int success;
    Connection conn = getOADBTransaction().getJdbcConnection();
    ConcurrentRequest request =  new ConcurrentRequest(conn);
    Vector v = new Vector();
    v.add(refreshInterval);//Refresh Interval
    v.add(retentionRuleType);//Retention Rule Type
    v.add(retentionDays);//Retention Days
    success = request.submitRequest("CSF", "CSF_GPS_LOC_PURGE", null, null, false, v);
    conn.commit();
    return success;
    
  }

  
  /**
   * Errors from starting the service are logged at exception level and rethrown as
   * CSF_GPS_SERVICE_START_FAILED with the cause's text.
   */
  public void startGPSService() {
    GPSService gpsService = GPSService.getInstance(((OADBTransactionImpl)getOADBTransaction()).getAppsContext());  
    try {
      gpsService.startService(false);
    } catch (Exception e) {
      GPSService.log(this, "Exception occurred while starting the service. " + e, 
                     e, OAFwkConstants.EXCEPTION, getOADBTransaction());
      throw new OAException("CSF", 
                            "CSF_GPS_SERVICE_START_FAILED", 
                            new MessageToken[] { new MessageToken("ERROR", e.toString()) }, 
                            new Exception[] { e }); 
    }
  }
  
  public void stopGPSService() {
    GPSService gpsService = GPSService.getInstance(((OADBTransactionImpl)getOADBTransaction()).getAppsContext());  
    try {
      // The service is stopped only when getInstance returned one. Failures are logged and
      // rethrown as CSF_GPS_SERVICE_STOP_FAILED.
      if(gpsService != null)
        gpsService.stopService();
    } catch (Exception e) {
      GPSService.log(this, "Exception occurred while stopping the service. " + e, 
                     e, OAFwkConstants.EXCEPTION, getOADBTransaction());
      throw new OAException("CSF", 
                            "CSF_GPS_SERVICE_STOP_FAILED", 
                            new MessageToken[] { new MessageToken("ERROR", e.toString()) }, 
                            new Exception[] { e });
    }
  }
  
  public void saveGPSConfig(String value){
    ((OADBTransactionImpl)getOADBTransaction()).getAppsContext().getProfileStore().saveSpecificProfile("CSF_GPS_CONFIG", value, "SITE", null, null);
    getOADBTransaction().commit();
    
  }

  public boolean isGPSEnabled(){
    // Returns true only when the profile is exactly "Y"; a null or any other value gives false.
    return "Y".equals(((OADBTransactionImpl)getOADBTransaction()).getAppsContext().getProfileStore().getProfile("CSF_GPS_ENABLED"));   
  }
  
  /*---------------------------------------------------------------------------
   * LOCATION handlers
   -------------------------------------------------------------------------*/
  
  private String wrapInsideHTMLRowTag(String lookup_code, String value)
    { 
    // A null value produces a centered header cell spanning both columns, used as a section
    // heading. Otherwise the row has a right-aligned label cell and a value cell whose text goes
    // through escapeMarkup. The label comes from mTooltipLabelTable and is inserted without
    // escaping.
    if(value == null)
      return "<tr><th class='OraTableColumnHeader' colspan='2' style='text-align: center; padding: 3px'>" +
      mTooltipLabelTable.get(lookup_code) + "</th></tr>";
    else
      return "<tr><th class='OraTableColumnHeader OraTableBorder1100' style='text-align: right; padding: 3px; vertical-align: middle'>" +
         mTooltipLabelTable.get(lookup_code) + 
         "</th><td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>" + escapeMarkup(value) + "</td></tr>";
    }

  /**
   * Escapes the five characters that are significant in HTML and XML, and a null input stays null.
   * For example, Tom's <A&B> becomes Tom&#39;s &lt;A&amp;B&gt;.
   */
  private static String escapeMarkup(String s) {
    if (s == null)
      return null;
    // The builder is sized to the input length. That is a lower bound, since each escaped
    // character adds several more characters.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
    
    
    private void populateTooltipMsgTable() {
      
      // The map is filled only on the first call; later calls return at once and reuse it.
      if(mTooltipLabelTable == null)
      {
        mTooltipLabelTable = new HashMap<>();
        
        OraclePreparedStatement ps = null;
        try{
          ps = (OraclePreparedStatement)getOADBTransaction().getJdbcConnection().prepareStatement("SELECT LOOKUP_CODE, MEANING FROM FND_LOOKUPS WHERE LOOKUP_TYPE = 'CSF_TOOLTIP_LABELS'");
          // Column types and maximum lengths of 30 and 80 are declared before execution, so the
          // driver fetches both columns as VARCHAR of at most those sizes.
          ps.defineColumnType(1, Types.VARCHAR, 30);
          ps.defineColumnType(2, Types.VARCHAR, 80);
          ResultSet rs = ps.executeQuery();
          while(rs.next()){
            mTooltipLabelTable.put(rs.getString(1), rs.getString(2));  
          }
        }catch(Exception e){
          // missing labels fall back to the defaults below
        }finally{
          if (ps != null) {
            try {
              ps.close();
            } catch (Exception ignored) {
            }
          }    
        }
        // Each default is stored only when the lookup supplied no meaning for that code, so lookup
        // meanings win. For example, a lookup meaning "Street" for ROAD keeps "Street", while a
        // missing CITY gets "City".
        if(mTooltipLabelTable.get("ADDRESS") == null)   
          mTooltipLabelTable.put("ADDRESS", "Address");
        if(mTooltipLabelTable.get("TASK_INFO") == null)   
          mTooltipLabelTable.put("TASK_INFO", "Task Info");
        if(mTooltipLabelTable.get("ROAD") == null)   
          mTooltipLabelTable.put("ROAD", "Road");
        if(mTooltipLabelTable.get("CITY") == null)   
          mTooltipLabelTable.put("CITY", "City");
        if(mTooltipLabelTable.get("STATE") == null)   
          mTooltipLabelTable.put("STATE", "State");
        if(mTooltipLabelTable.get("POSTAL_CODE") == null)   
          mTooltipLabelTable.put("POSTAL_CODE", "Postal Code");
        if(mTooltipLabelTable.get("COUNTRY") == null)   
          mTooltipLabelTable.put("COUNTRY", "Country");
        if(mTooltipLabelTable.get("PERSON") == null)   
          mTooltipLabelTable.put("PERSON", "Person");
        if(mTooltipLabelTable.get("PHONE") == null)   
          mTooltipLabelTable.put("PHONE", "Phone");
        if(mTooltipLabelTable.get("TASK") == null)   
          mTooltipLabelTable.put("TASK", "Task");
        if(mTooltipLabelTable.get("CUSTOMER") == null)   
          mTooltipLabelTable.put("CUSTOMER", "Customer");
        if(mTooltipLabelTable.get("TASK_STATUS") == null)   
          mTooltipLabelTable.put("TASK_STATUS", "Task Status");
        if(mTooltipLabelTable.get("ASSIGNMENT_STATUS") == null)   
          mTooltipLabelTable.put("ASSIGNMENT_STATUS", "Assignment Status");
        if(mTooltipLabelTable.get("TASK_TYPE") == null)   
          mTooltipLabelTable.put("TASK_TYPE", "Task Type");
        if(mTooltipLabelTable.get("RESOURCE") == null)   
          mTooltipLabelTable.put("RESOURCE", "Resource");
        if(mTooltipLabelTable.get("END") == null)   
          mTooltipLabelTable.put("END", "End");
        if(mTooltipLabelTable.get("PLANNED_EFFORT") == null)   
          mTooltipLabelTable.put("PLANNED_EFFORT", "Planned Effort");
        if(mTooltipLabelTable.get("PLANNED_START") == null)   
          mTooltipLabelTable.put("PLANNED_START", "Planned Start");
        if(mTooltipLabelTable.get("SCHEDULED_START") == null)   
          mTooltipLabelTable.put("SCHEDULED_START", "Scheduled Start");
        if(mTooltipLabelTable.get("ACTUAL_START") == null)   
          mTooltipLabelTable.put("ACTUAL_START", "Actual Start");
        if(mTooltipLabelTable.get("SHIFT_START") == null)   
          mTooltipLabelTable.put("SHIFT_START", "Shift Start");
        if(mTooltipLabelTable.get("TRIP_BOUNDARY") == null)   
          mTooltipLabelTable.put("TRIP_BOUNDARY", "Trip Boundary");
        if(mTooltipLabelTable.get("TRAVEL_DURATION") == null)   
          mTooltipLabelTable.put("TRAVEL_DURATION", "Travel Duration");
        if(mTooltipLabelTable.get("TRAVEL_DISTANCE") == null)   
          mTooltipLabelTable.put("TRAVEL_DISTANCE", "Distance");
      }
      
    }
 
 /**
  * Builds a single marker for the device's stored current location and stores it as MapData. It
  * needs the device's LastKnownActivity whenever CurrentLocation is set.
  */
 private void fetchDeviceLocation(GPSDevicesVORowImpl device){
  GPSService.getInstance(((OADBTransactionImpl)getOADBTransaction()).getAppsContext());
  
  // The previous MapData is removed first, so a device without a current location shows no marker
  // left over from the previously selected device.
  getOADBTransaction().removeValue("MapData");
  
  try{
    if(device.getCurrentLocation() != null){
      // The last activity time is formatted with the user's NLS date-time settings for display in
      // the tooltip.
      String lastActivityAt = getOADBTransaction().getOANLSServices().dateTimeToString(device.getLastKnownActivity().getValue());
      
      populateTooltipMsgTable();
      // The current location is read as "latitude,longitude". For example, "37.5,-122.1" splits
      // into "37.5" and "-122.1", which are parsed as floats for the marker and shown as text in
      // the tooltip.
      String[] tokens = device.getCurrentLocation().split(",");
      if(tokens.length>0){
        MarkerInfo mi = new MarkerInfo();
        mi.setName(device.getDeviceTag());
        MarkerInfo.Location loc = new MarkerInfo.Location();
        loc.setLatitude(Float.parseFloat(tokens[0]));
        loc.setLongitude(Float.parseFloat(tokens[1]));

        StringBuilder infoContent = new StringBuilder();
        infoContent.append("<table class='OraTableContent' summary=''>");
        infoContent.append(wrapInsideHTMLRowTag("DEVICE_TAG", device.getDeviceTag()));
        infoContent.append(wrapInsideHTMLRowTag("LATITUDE", tokens[0]));
        infoContent.append(wrapInsideHTMLRowTag("LONGITUDE", tokens[1]));
        // A null formatted time is replaced by an empty string, so this row still renders as a
        // label and value pair rather than as a centered heading.
        infoContent.append(wrapInsideHTMLRowTag("DEVICE_ACTIVITY", lastActivityAt==null?"":lastActivityAt));
        infoContent.append("</table>");
        
        mi.addInfoContent(mTooltipLabelTable.get("CURRENT_LOCATION"), infoContent.toString());
        mi.setLocation(loc);
      
        
        // The device tag is escaped before it goes into the single-quoted name attribute.
        getOADBTransaction().putValue("MapData", 
                                      "<map_data><markers name='" + escapeMarkup(device.getDeviceTag()) + "'>" +
                                         mi.getXMLData() + 
                                      "</markers></map_data>");
      }
    }
     
  }catch(Exception e){
    GPSService.log(this, "Exception occurred while getting Device Location. "+e , e, OAFwkConstants.EXCEPTION, getOADBTransaction());
    throw new OAException("CSF", "CSF_GPS_DEVICE_LOC_GET_FAILED", new MessageToken[]{new MessageToken("DEVICE_TAG", device.getDeviceTag()), 
                                                                            new MessageToken("ERROR", e.toString())}, new Exception[]{e});
  }
  
  
 }
  
  
  public void pingDevice(int vendorId, int deviceId, String deviceTag){
    GPSService gpsService = GPSService.getInstance(((OADBTransactionImpl)getOADBTransaction()).getAppsContext());
    
    
    try{
      // Asks the service for the device's location from its cache, keyed by vendor id and tag.
      // Errors are logged and rethrown with the tag and the cause's message.
      gpsService.getDeviceLocationFromCache(vendorId, deviceTag);
    }catch(Exception e){
      GPSService.log(this, "Exception occurred while getting Device Location. "+e , e, OAFwkConstants.EXCEPTION, getOADBTransaction());
      throw new OAException("CSF", "CSF_GPS_DEVICE_LOC_GET_FAILED", new MessageToken[]{new MessageToken("DEVICE_TAG", deviceTag), 
                                                                              new MessageToken("ERROR", e.getLocalizedMessage())}, new Exception[]{e});
    }
    
  }
  
  
  /*---------------------------------------------------------------------------
   * DEVICE/ASSIGNMENT handlers
   -------------------------------------------------------------------------*/
  
  public void fetchDevicesFromDB(){
    OAViewObjectImpl devicesVO = getGPSDevicesVO();
    devicesVO.setMaxFetchSize(-1);
    devicesVO.executeQuery();
      
    // Unlike the vendor list, no blank row is added when there are no devices, so the assignments
    // view is not queried and no marker is built.
    if(devicesVO.getRowCount()>0){
     GPSDevicesVORowImpl currentDevice = (GPSDevicesVORowImpl)devicesVO.getRowAtRangeIndex(0);
     currentDevice.setSelectedFlag("Y");
     devicesVO.setCurrentRow(currentDevice);
     fetchDeviceLocation(currentDevice);
     
     OAViewObjectImpl assignmentsVO = getGPSDeviceAssignmentsVO1();
     assignmentsVO.setWhereClause("device_id = :1");
     // Existing bindings are cleared before binding index 0, which fills the positional :1 in the
     // new where clause. Without the clear, stale parameters from an earlier query would remain
     // bound.
     assignmentsVO.setWhereClauseParams(null);
     assignmentsVO.setWhereClauseParam(0, currentDevice.getDeviceId());
     assignmentsVO.executeQuery();
     
     
    }
    
    
    
  }
  
    /**
     * Container's getter for GPSDevicesVO.
     * @return GPSDevicesVO
     */
    public OAViewObjectImpl getGPSDevicesVO() {
        return (OAViewObjectImpl)findViewObject("GPSDevicesVO");
    }

  public void validateDeviceAssignments(){
    OAViewObject devicesVO = (OAViewObject)findViewObject("GPSDevicesVO");
    
    GPSDevicesVORowImpl deviceRow = (GPSDevicesVORowImpl)devicesVO.getCurrentRow(); 
    
    // Copies every assignment row of the current device into an array so each pair can be
    // compared. The array is sized by getRowCount and filled at the iterator's index after each
    // next.
    GPSDeviceAssignmentsVORowImpl[] assignments = new GPSDeviceAssignmentsVORowImpl[getGPSDeviceAssignmentsVO1().getRowCount()];
    
    RowIterator iter = getGPSDeviceAssignmentsVO1().getRowSetIterator();
    // The current row index is saved before reset, and restored at the end, so this scan leaves
    // the user's current assignment unchanged.
    int currentRowIndex = iter.getCurrentRowIndex();
    iter.reset();
    while(iter.hasNext()){
      GPSDeviceAssignmentsVORowImpl rImpl = (GPSDeviceAssignmentsVORowImpl)iter.next();
      assignments[iter.getCurrentRowIndex()] = rImpl; 
    }
    iter.setCurrentRowAtRangeIndex(currentRowIndex);
    
    // A null end date is treated as Long.MAX_VALUE, meaning open-ended. Every start date must be
    // set, since dateValue is called on it.
    long c1 = Long.MAX_VALUE;
    long c2 = Long.MAX_VALUE;
    long d1 = Long.MAX_VALUE;
    long d2 = Long.MAX_VALUE;
    for(int i=0; i<assignments.length; i++){
      c1 = assignments[i].getStartDateActive().dateValue().getTime();
      d1 = Long.MAX_VALUE;
      if(assignments[i].getEndDateActive() != null)
        d1 = assignments[i].getEndDateActive().dateValue().getTime();
      
      for(int j=i+1; j<assignments.length; j++){
         c2 = assignments[j].getStartDateActive().dateValue().getTime();
         d2 = Long.MAX_VALUE;
         if(assignments[j].getEndDateActive() != null)
            d2 = assignments[j].getEndDateActive().dateValue().getTime();
         
         // Two ranges overlap when each starts no later than the other ends, and both ends count.
         // For example, a range from 100 to 200 and one starting at 200 give 100<=d2 and 200>=200,
         // so they clash. The duplicate resource check is reached only for pairs whose dates do
         // not overlap.
         if(c1 <= d2 && d1 >= c2)
           throw new OAException("CSF", "CSF_GPS_ACTIVE_DATES_OVERLAP");
         else if(assignments[i].getResourceId() == assignments[j].getResourceId() && 
                 assignments[i].getResourceType().equals(assignments[j].getResourceType()))
           throw new OAException("CSF", "CSF_GPS_DEVICE_DUPLICATED");
      }
    }
  }
  
  
  //Called when the selection in the Devices VO table is changed.
  public void deviceSelectionChanged(String currentRowReference){
    // Clears the flag on the previously selected device so that only the new selection carries
    // "Y".
    GPSDevicesVORowImpl previousDevice = (GPSDevicesVORowImpl)getGPSDevicesVO().getFirstFilteredRow("SelectedFlag", "Y");
    if(previousDevice!=null)
      previousDevice.setSelectedFlag("N");
    
    // Resolves the row reference string sent by the page to the device row it identifies.
    GPSDevicesVORowImpl currentDevice = (GPSDevicesVORowImpl)findRowByRef(currentRowReference); 
      
    getGPSDevicesVO().setCurrentRow(currentDevice); 
    currentDevice.setSelectedFlag("Y");
    
    GPSDeviceAssignmentsVORowImpl currentRow = (GPSDeviceAssignmentsVORowImpl)getGPSDeviceAssignmentsVO1().getCurrentRow();
     //Fetch the assignments of this device.
    OAViewObjectImpl assignmentsVO = getGPSDeviceAssignmentsVO1();
    // Rebinds and requeries the assignments view to the new device, clearing old parameters first,
    // then rebuilds the map marker for that device.
    assignmentsVO.setWhereClause("device_id = :1");
    assignmentsVO.setWhereClauseParams(null);
    assignmentsVO.setWhereClauseParam(0, currentDevice.getDeviceId());
    assignmentsVO.executeQuery();
    
    fetchDeviceLocation(currentDevice);
   
   }
   

 public void deleteDevice(String deviceId){
  OAViewObjectImpl gpsDevicesVOImpl = getGPSDevicesVO();
  
  // The id string must parse as a long; non-numeric input throws NumberFormatException.
  Number n = new Number(Long.parseLong(deviceId));

  // Removes the first fetched device row with that DeviceId and does nothing when none matches.
  // The removal stays pending until the transaction is committed.
  Row[] rows = gpsDevicesVOImpl.getFilteredRows("DeviceId", n);
  if(rows.length>0){
    rows[0].remove();
  }

 }
   
 public void deleteDeviceAssignment(String deviceAssignmentId){
   
   OAViewObjectImpl gpsDeviceAssignmentsVOImpl = getGPSDeviceAssignmentsVO1();
  
  Number n = new Number(Long.parseLong(deviceAssignmentId));
   
  // Looks up at most one row by the view object's single-attribute key; when no row is found,
  // nothing is removed.
  Row[] rows = gpsDeviceAssignmentsVOImpl.findByKey(new Key(new Object[]{n}), 1);  
  if(rows.length>0){
    rows[0].remove();
  }

 }

 public void deleteVendorMapping(String vendorMappingId){
  OAViewObjectImpl gpsVendorsStatusMapVOImpl = getGPSVendorStatusMapsVO();
  
  Number n = new Number(Long.parseLong(vendorMappingId));

  // Same key lookup on the vendor status mappings. The removal stays pending until a later commit.
  Row[] rows = gpsVendorsStatusMapVOImpl.findByKey(new Key(new Object[]{n}), 1); 
  if(rows.length>0){
    rows[0].remove();
  }

 }
 
 
  /**
   * Both strings are parsed with the user's NLS date-time format. A missing start becomes 24 hours
   * before the current user date, and a missing end becomes 24 hours after the start. For example,
   * with only a start T given, the window is T to T plus 86,400,000 ms.
   */
  public void populateResourceTripData(String resourceType, String resourceId, String startDateString, String endDateString){
    Timestamp startDate = getOADBTransaction().getOANLSServices().stringToDateTime(startDateString);
    Timestamp endDate = getOADBTransaction().getOANLSServices().stringToDateTime(endDateString);
    if(startDate == null)
      startDate = new Timestamp(getOADBTransaction().getCurrentUserDate().timestampValue().getTime() - (1000 * 60 * 60 * 24));
    if(endDate == null)
      endDate = new Timestamp(startDate.getTime() + (1000 * 60 * 60 * 24));
    
    if(getOADBTransaction().isLoggingEnabled(OAFwkConstants.STATEMENT))
      getOADBTransaction().writeDiagnostics(this, 
                                            "The start date: "+startDate.toString()+"The end date: "+endDate.toString(), 
                                            OAFwkConstants.STATEMENT);
    
     OraclePreparedStatement ps = null;
    ResultSet rs = null;
    
    MarkerInfo beginMarker = new MarkerInfo();
    MarkerInfo.Location beginLoc = null;
    
    // The begin and end markers are created before the query. The begin marker also carries the
    // route string, and only these two markers are written to the XML.
    beginLoc = new MarkerInfo.Location();
    beginMarker.setName("Start");
    beginMarker.setPosition("start");
    beginMarker.setLocation(beginLoc);
    
    
    MarkerInfo endMarker = new MarkerInfo();
    MarkerInfo.Location endLoc = null;
    
    endLoc = new MarkerInfo.Location();
    endMarker.setName("End");
    endMarker.setPosition("end");
    endMarker.setLocation(endLoc);
    
    ArrayList alLocs = new ArrayList();
    
    try {
      Connection conn = getOADBTransaction().getJdbcConnection();
     
      ps = (OraclePreparedStatement)conn.prepareStatement(SQL_TRIP_TRACKER);
      ps.setLong(1, Long.parseLong(resourceId));
      ps.setString(2, resourceType);
      ps.setDATE(3, new DATE(startDate));
      ps.setDATE(4, new DATE(endDate));
      
      rs = ps.executeQuery();
      
      MarkerInfo currentLoc = null;
      StringBuilder route = new StringBuilder();
      MarkerInfo previousLoc=null;
      float curLat=0;
      float curLng=0;
      float prevLat=0;
      float prevLng=0;
      // The first row sets the begin marker's position and the first route point. With no rows,
      // CSF_GPS_NO_DEV_ATTACH is thrown, and the OAException catch below passes it on unchanged.
      if(rs.next()){
        prevLat = rs.getFloat(1);
        curLat = prevLat;
        prevLng = rs.getFloat(2);
        curLng = prevLng;
        
        beginLoc.setLatitude(prevLat);
        beginLoc.setLongitude(prevLng);
        route.append(prevLat+","+prevLng);
        previousLoc = beginMarker;
        
      }else{
        throw new OAException("CSF", "CSF_GPS_NO_DEV_ATTACH");
      }
      while(rs.next()){
        curLat = rs.getFloat(1);
        curLng = rs.getFloat(2);
        
        // A point equal to the one before it is left out of the route. For example, rows (1,2),
        // (1,2), (3,4) give the route "1.0,2.0,3.0,4.0".
        if(curLat != prevLat || curLng != prevLng){
          route.append(",");
          route.append(curLat+","+curLng);
        }
        prevLat = curLat;
        prevLng = curLng;
          
        currentLoc = new MarkerInfo();
        MarkerInfo.Location loc = new MarkerInfo.Location();
        loc.setLatitude(curLat);
        loc.setLongitude(curLng);
        currentLoc.setLocation(loc);
        
        if(previousLoc.getLocation().getLongitude() != currentLoc.getLocation().getLongitude() || 
           previousLoc.getLocation().getLatitude() != currentLoc.getLocation().getLatitude()){
          alLocs.add(currentLoc);
          
        }
        previousLoc = currentLoc;
      }
      beginMarker.setRoute(route.toString());
      
      // The end marker takes the last row's position. With a single row it sits on the begin
      // marker's position.
      endLoc.setLatitude(curLat);
      endLoc.setLongitude(curLng);
      
      StringBuilder tripDataXML = new StringBuilder("<map_data>");
      tripDataXML.append("<markers name='TripData'>");
      tripDataXML.append(beginMarker.getXMLData());
      tripDataXML.append(endMarker.getXMLData());
      tripDataXML.append("</markers>");
      tripDataXML.append("</map_data>");
      if(getOADBTransaction().isLoggingEnabled(OAFwkConstants.STATEMENT))
        getOADBTransaction().writeDiagnostics(this, "XML Data formed for Trip Data is \n "+tripDataXML.toString(), OAFwkConstants.STATEMENT);
      getOADBTransaction().putValue("MapData", tripDataXML.toString());
    }catch(OAException oae){
      // Rethrown as is, so messages such as CSF_GPS_NO_DEV_ATTACH are not wrapped as a generic
      // trip fetch failure.
      throw oae;
    }catch(Exception e){
      GPSService.log(this, "Exception occurred while fetching the Trip Data. "+e , e, OAFwkConstants.EXCEPTION, getOADBTransaction());
      throw new OAException("CSF", "CSF_GPS_TRIPDATA_FETCH_FAILED", new MessageToken[]{new MessageToken("ERROR", e.getLocalizedMessage())}, new Exception[]{e});
    }finally{
      if (rs != null) {
        try {
          rs.close();
        } catch (Exception ignored) {
        }
      }
      if (ps != null) {
        try {
          ps.close();
        } catch (Exception ignored) {
        }
      }
    }
  
  }
  
  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.csf.spatials.gps.server", "GPSAMLocal");
  }
  
/**
 * Binds resource id to :1, resource type to :2, and the inclusive creation_date window to :3 and
 * :4. Rows are ordered by creation time. populateResourceTripData reads only the first two
 * columns, latitude and longitude.
 */
private static final String SQL_TRIP_TRACKER  =  "SELECT l.latitude" +
                                                 "     , l.longitude" +
                                                 "     , l.speed" +
                                                 "     , l.direction" +
                                                 "     , l.address" +
                                                 "     , l.parked_time" +
                                                 "     , l.status" +
                                                 "     , (SELECT NVL(fl.meaning, l.status) FROM fnd_lookups fl WHERE fl.lookup_type = 'CSF_GPS_DEVICE_STATUSES' AND lookup_code = l.status) status_code_meaning" +
                                                 "  FROM csf_gps_location_feeds l" +
                                                 "     , csf_gps_device_assignments a" +
                                                 " WHERE l.device_id = a.device_id" +
                                                 "   AND a.resource_id = :1" +
                                                 "   AND a.resource_type = :2" +
                                                 "   AND l.creation_date BETWEEN :3 AND :4" +
                                                 " ORDER BY l.creation_date";
 
 /**
  * Returns each tag in the bound collection that has no csf_gps_devices row with the same vendor
  * and orig_device_tag. A tag listed twice in the collection comes back twice.
  */
 private static final String SQL_DEVICE_NOT_DOWNLOADED = "SELECT t.COLUMN_VALUE device_tag " +
                                                         " FROM TABLE (CAST (:1 AS jtf_varchar2_table_300)) t " +
                                                         "WHERE NOT EXISTS ( " +
                                                         "           SELECT 1 " +
                                                         "             FROM csf_gps_devices g " +
                                                         "            where g.orig_device_tag = t.column_value " +
                                                         "              AND g.vendor_id = :2 " +
                                                         "        )";
 
}
