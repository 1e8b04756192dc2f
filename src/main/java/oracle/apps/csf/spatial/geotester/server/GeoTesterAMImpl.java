/*
 * Backs a geocoding and routing test page: it prepares one-row transient view objects, resolves a
 * "from" and a "to" address through a PL/SQL resolver, and computes a route between the two
 * resolved points. verifyAddress writes status, accuracy, segment, side, offset, coordinates and
 * spatial reference id into the current row of LFResultsVO1 or LFResultsVO2. calculateRoute reads
 * both rows back, builds two Locus objects and a Config, and writes distance and duration into
 * TDSResultsVO1. The init methods create the rows that later methods fetch with getCurrentRow, so
 * they are expected to run first. The RouteCalc and Config are built on the first route request
 * and reused by the instance afterwards.
 */
package oracle.apps.csf.spatial.geotester.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.StringTokenizer;

import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.CostFuncFastest;
import oracle.apps.csf.tds.common.Locus;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.router.server.RouteCalc;
import oracle.apps.csr.util.SchedulerDate;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jdbc.OracleCallableStatement;

public class
  GeoTesterAMImpl extends OAApplicationModuleImpl {
  
  /**
   * Version header string; it is registered with VersionInfo when the class loads, and
   * RCS_ID_RECORDED keeps the boolean result so that registration happens in the static
   * initializer.
   */
  public static final String RCS_ID =
    "$Header: GeoTesterAMImpl.java 120.12.12020000.3 2013/03/21 17:54:11 devuser ship $";

  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.server");

  /**
   * Built lazily by getParser and shared by all instances; it is only reached through the
   * synchronized static methods because DecimalFormat is not thread-safe.
   */
  private static DecimalFormat mParser = null;  

  /**This is the default constructor
   */
  public GeoTesterAMImpl() {
  }

  /**Container's getter for LFResultsVO1
   */
  public LFResultsVOImpl getLFResultsVO1() {
    return (LFResultsVOImpl) findViewObject("LFResultsVO1");
  }

  /**Container's getter for LFResultsVO2
   */
  public LFResultsVOImpl getLFResultsVO2() {
    return (LFResultsVOImpl) findViewObject("LFResultsVO2");
  }

  /**Container's getter for TDSResultsVO1
   */
  public TDSResultsVOImpl getTDSResultsVO1() {
    return (TDSResultsVOImpl) findViewObject("TDSResultsVO1");
  }

  /**Container's getter for CostFunctionVO1
   */
  public CostFunctionVOImpl getCostFunctionVO1() {
    return (CostFunctionVOImpl) findViewObject("CostFunctionVO1");
  }

  /**Container's getter for GeoTesterPVO1
   */
  public GeoTesterPVOImpl getGeoTesterPVO1() {
    return (GeoTesterPVOImpl) findViewObject("GeoTesterPVO1");
  }

  /**Container's getter for DependentEnableVO1
   */
  public DependentEnableVOImpl getDependentEnableVO1() {
    return (DependentEnableVOImpl) findViewObject("DependentEnableVO1");
  }

  /**Container's getter for StreetSuggestionsVO1
   */
  public StreetSuggestionsVOImpl getStreetSuggestionsVO1() {
    return (StreetSuggestionsVOImpl) findViewObject("StreetSuggestionsVO1");
  }

  /**Container's getter for StreetSuggestionsVO2
   */
  public StreetSuggestionsVOImpl getStreetSuggestionsVO2() {
    return (StreetSuggestionsVOImpl) findViewObject("StreetSuggestionsVO2");
  }

  public void sampleGeoTesterAMImplExportable() {    
    
  }

 
  public void sampleGeoTesterAMImplExportable2(String lookup_code) {
    
  }

  /**
   * Records in LFItemsPVO1 which page item names hold the from-address fields, so the page can
   * read the right items for the current resolving level.
   */
  public void
    setLFItemsFrmPVO(String resolving_level) 
  {
    OAViewObject lfpvo = (OAViewObject)findViewObject("LFItemsPVO1");
    // A maximum fetch size of 0 stops the view object from querying the database, so it holds only
    // rows inserted in code.
    lfpvo.setMaxFetchSize(0);
    OARow row = (OARow)lfpvo.getCurrentRow();
    // The row is created only on the first call; later calls overwrite the attributes of the same
    // row.
    if(row == null)
    {
      row = (OARow)lfpvo.createRow();
      lfpvo.insertRow(row);
    }
    // resolving_level must not be null; any value other than "ELOCATION" selects the first set of
    // item names.
    if(!resolving_level.equals("ELOCATION"))
    {
      row.setAttribute("CountryItem","CountryFrom");
      row.setAttribute("StateItem","AreaFrm");
      row.setAttribute("CountyItem","CountyFrom");
      row.setAttribute("CityItem","CityFrom");
      row.setAttribute("PCItem","PostalCodeFrom");
      row.setAttribute("AddressItem","AddFrom");
      row.setAttribute("POIItem","PoiFrom");
    }
    else
    { 
      row.setAttribute("CountryItem","CtryFrmInputText");
      row.setAttribute("StateItem","AreaFrmInputText");
      row.setAttribute("CountyItem","CountyFrmInputText");
      row.setAttribute("CityItem","CityFrmInputText");
      row.setAttribute("PCItem","PCFrmInputText");
      row.setAttribute("AddressItem","AddFrmInputText");
      row.setAttribute("POIItem","POIFrmInputText");    
      
      //enable the verify and clear actions
      OAViewObject depvo = (OAViewObject)findViewObject("DependentEnableVO1");
      // The variable now points at the DependentEnableVO1 row, which initDependentEnableVO must
      // have inserted; setting both flags to false enables the from-side verify and clear actions.
      row = (OARow)depvo.getCurrentRow();
      row.setAttribute("DisableVerifyFrom",false); 
      row.setAttribute("DisableClearFrom",false);
    }
  }

  /**
   * Mirrors setLFItemsFrmPVO for the destination address, using LFItemsPVO2, the "To" item names
   * and the to-side flags in DependentEnableVO1.
   */
  public void
    setLFItemsToPVO(String resolving_level) 
  {
    OAViewObject lfpvo = (OAViewObject)findViewObject("LFItemsPVO2");
    lfpvo.setMaxFetchSize(0);
    OARow row = (OARow)lfpvo.getCurrentRow();
    if(row == null)
    {
        row = (OARow)lfpvo.createRow();
        lfpvo.insertRow(row);
    }
    if(!resolving_level.equals("ELOCATION"))
    {
      row.setAttribute("CountryItem","CountryTo");
      row.setAttribute("StateItem","AreaTo");
      row.setAttribute("CountyItem","CountyTo");
      row.setAttribute("CityItem","CityTo");
      row.setAttribute("PCItem","PostalCodeTo");
      row.setAttribute("AddressItem","AddTo");
      row.setAttribute("POIItem","PoiTo");
    }
    else
    { 
      row.setAttribute("CountryItem","CtryToInputText");
      row.setAttribute("StateItem","AreaToInputText");
      row.setAttribute("CountyItem","CountyToInputText");
      row.setAttribute("CityItem","CityToInputText");
      row.setAttribute("PCItem","PCToInputText");
      row.setAttribute("AddressItem","AddToInputText");
      row.setAttribute("POIItem","POIToInputText");
      OAViewObject depvo = (OAViewObject)findViewObject("DependentEnableVO1");
      row = (OARow)depvo.getCurrentRow();
      row.setAttribute("DisableVerifyTo",false); 
      row.setAttribute("DisableClearTo",false);
    }
  }

  /**
   * Container's getter for DataSetVO1.
   */
  public OAViewObjectImpl getDataSetVO1() {
    return (OAViewObjectImpl)findViewObject("DataSetVO1");
  }

  /**
   * Container's getter for LFItemsPVO1.
   */
  public OAViewObjectImpl getLFItemsPVO1() {
    return (OAViewObjectImpl)findViewObject("LFItemsPVO1");
  }
  /**
   * Container's getter for LFItemsPVO2.
   */
  public OAViewObjectImpl getLFItemsPVO2() {
    return (OAViewObjectImpl)findViewObject("LFItemsPVO2");
  }

  /**
   * Inserts one blank row into each of the two field view objects; calling it again adds another
   * row to each rather than resetting them.
   */
  public void
    initLFFieldsVO()
  {    
    OAViewObject lffield1 = (OAViewObject)findViewObject("LFFieldsVO1");
    lffield1.setMaxFetchSize(0);
    OARow row = (OARow)lffield1.createRow();
    lffield1.insertRow(row); 
    OAViewObject lffield2 = (OAViewObject)findViewObject("LFFieldsVO2");
    lffield2.setMaxFetchSize(0);
    row = (OARow)lffield2.createRow();
    lffield2.insertRow(row); 
  }

  /**
   * Inserts one blank row into each results view object; verifyAddress, calRouteBtnEnable and
   * calculateRoute all read these rows through getCurrentRow.
   */
  public void
    initLFResultsVO()
  {
    OAViewObject lfresult1 = (OAViewObject)findViewObject("LFResultsVO1");
    lfresult1.setMaxFetchSize(0);
    OARow row = (OARow)lfresult1.createRow();
    lfresult1.insertRow(row); 
    OAViewObject lfresult2 = (OAViewObject)findViewObject("LFResultsVO2");
    lfresult2.setMaxFetchSize(0);
    row = (OARow)lfresult2.createRow();
    lfresult2.insertRow(row); 
  }

  /**
   * Supplies the row whose Disable flags setLFItemsFrmPVO and setLFItemsToPVO clear.
   */
  public void
    initDependentEnableVO()
  {
    OAViewObject depvo = (OAViewObject)findViewObject("DependentEnableVO1");
    depvo.setMaxFetchSize(0);
    OARow row = (OARow)depvo.createRow();
    depvo.insertRow(row); 
  }

  /**
   * Supplies the row into which calculateRoute writes distance and duration.
   */
  public void
    initTDSResultsVO()
  {
    OAViewObject tdsresult = (OAViewObject)findViewObject("TDSResultsVO1");
    tdsresult.setMaxFetchSize(0);
    OARow row = (OARow)tdsresult.createRow();
    tdsresult.insertRow(row); 
  }

  public void
    initGeoTester()
  {
    // Runs the query only when the view object exists; calRouteBtnEnable later reads its current
    // row.
    OAViewObject GeoTesterVO = (OAViewObject)findViewObject("GeoTesterPVO1");
    if( GeoTesterVO != null)
    {
        GeoTesterVO.executeQuery();
    }
  }

  /**
   * Resolves one address and stores the outcome in the results row chosen by locationIndicator,
   * which must be "FromAddress" or "ToAddress" for a results view object to be found.
   */
  public void
    verifyAddress(String address1, String city, String postalPlusFour, String county,
                  String state, String area, String postalCode, String country,
                  String locationIndicator, String addressStyle) {
      OAViewObject lfresultsvo = null;
      OracleCallableStatement    cstmt = null;
      String status = null;
      String error_msg = null; 
      
      if(locationIndicator.equals("FromAddress"))
      {
        lfresultsvo = (OAViewObject)findViewObject("LFResultsVO1");
      }
      else if(locationIndicator.equals("ToAddress"))
      {
        lfresultsvo = (OAViewObject)findViewObject("LFResultsVO2");
      }
      
      OARow row = (OARow)lfresultsvo.getCurrentRow();

      try 
      {        
        // Anonymous PL/SQL block with 21 positional binds; inputs are set with setInt or setString
        // and results are registered as out parameters before execution.
        cstmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement
        ("begin csf_lf_geopvt.csf_lf_resolveaddress(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21); end;",1);

        cstmt.setInt(1,1);
        cstmt.setString(2,"false");
        cstmt.registerOutParameter(3,Types.VARCHAR,0,5);  //  Status
        cstmt.registerOutParameter(4,Types.INTEGER);     //  Calculated Accuracy
        cstmt.registerOutParameter(5,Types.VARCHAR,0,100);  //Status Message
        cstmt.setString(6,country);     //Country Code
        // A null county is sent as the "_" placeholder, the same value used for locality and
        // sub-address below.
        if(county != null)
        {
          cstmt.setString(7,county);    //County Name
        }
        else
        {
          cstmt.setString(7,"_");       //County Name
        }                         
        if(state != null)  // state
        {
          cstmt.setString(8,"_");  
        }
        else
        {
          cstmt.setString(8,null);  //State   
        }
        cstmt.setString(9,"_");   //Locality
        cstmt.setString(10,city);   //City
        cstmt.setString(11,area);   //Area
        cstmt.setString(12,address1); //Address
        cstmt.setString(13,"_");      //SubAddress
        cstmt.setString(14,postalCode);   //PostalCode
        cstmt.registerOutParameter(15,Types.INTEGER);            //Accuracy
        cstmt.registerOutParameter(16,Types.DECIMAL);            // Segment ID
        cstmt.registerOutParameter(17,Types.DECIMAL);            // Search Offset
        cstmt.registerOutParameter(18,Types.DECIMAL);            // Search Side
        cstmt.registerOutParameter(19,Types.DOUBLE);            //Latitude
        cstmt.registerOutParameter(20,Types.DOUBLE);              //Longitude
        cstmt.registerOutParameter(21,Types.INTEGER);           //Spatial Reference Id

        // Runs the block; out parameters can only be read after this call.
        cstmt.executeUpdate();

        status = cstmt.getString(3);        
        row.setAttribute("Status",status);

        // Only the status "S" takes the success path; any other status is treated as an error.
        if(status.equals("S"))
        {
          int acc = cstmt.getInt(15);
          String accuracy = getAccuracy(acc);
          row.setAttribute("AccuracyLabel","Accuracy Factor");
          row.setAttribute("AccuracyFactor", accuracy);
          // SegmentID is stored as a Long and Offset and Side as Byte because calculateRoute casts
          // them back to exactly these types.
          row.setAttribute("SegmentID",cstmt.getLong(16));
          row.setAttribute("Offset",(byte)cstmt.getLong(17));
          row.setAttribute("Side",(byte)cstmt.getLong(18));
          row.setAttribute("Latitude",cstmt.getDouble(19));
          row.setAttribute("Longitude",cstmt.getDouble(20));
          row.setAttribute("SrID",cstmt.getInt(21));
        }
        else
        {
          // Bind 5 carries the resolver's message id, which getErrorMsg maps to a readable
          // message; the location attributes are nulled so calculateRoute reports
          // SEGMENTS_NOT_POPULATED for this address.
          error_msg = cstmt.getString(5);
          row.setAttribute("AccuracyLabel","Error");
          row.setAttribute("AccuracyFactor", getErrorMsg(country,error_msg));
          row.setAttribute("SegmentID",null);
          row.setAttribute("Offset",null);
          row.setAttribute("Side",null);
          row.setAttribute("Latitude",null);
          row.setAttribute("Longitude",null);
          row.setAttribute("SrID",null);
        }
        cstmt.close();
      }
      catch(SQLException sqle)
      {
        // The exception is printed and swallowed, so the row keeps whatever attributes were set
        // before the failure.
        sqle.printStackTrace();
      }
      finally
      {
        if(cstmt != null)
        {
          try
          {
            cstmt.close();
          }
          catch(SQLException e)
          {
          }
        }
      }
    }

  /**
   * Maps a resolver message id, given as its full "code:name" text, to a message from the
   * transaction's message dictionary; any id not listed here gives null.
   */
  public String  
    getErrorMsg(String country_code, String msg_id)
  {            
    String error_msg = null;

    try
    {      
      OADBTransaction trans = getOADBTransaction();
      if (msg_id.equals("CSF_LF 223634:CSF_LF_INVALID_ADDRESS_DETAILS"))
      {
        error_msg = trans.getMessage("CSF","CSF_LF_INVALID_ADDRESS_DETAILS",null);
      }
      else if (msg_id.equals("CSF_LF 223632:CSF_LF_POSTAL_OR_STATE_NOT_RESOLVED"))
      {
        error_msg = trans.getMessage("CSF","CSF_LF_ZIP_STATE_UNRESOLVED",null);
      }
      else if (msg_id.equals("CSF_LF 223633:CSF_LF_CITY_OR_STATE_NOT_RESOLVED"))
      {
        error_msg = trans.getMessage("CSF","CSF_LF_CITY_STATE_UNRESOLVED",null);
      }
      else if (msg_id.equals("CSF_LF 223630:CSF_LF_ELOC_ADDRESS_UNRESOLVED"))
      {
        error_msg = trans.getMessage("CSF","CSF_LF_ELOC_ADDR_UNRESOLVED",null);        
      }
      else if (msg_id.equals("CSF_LF 223602:CSF_LF_COUNTRY_NOT_RESOLVED"))
      {
        // The country code fills the COUNTRY token of the message.
        error_msg = trans.getMessage("CSF","CSF_COUNTRY_NOT_FOUND_ERROR", new MessageToken[]{new MessageToken("COUNTRY", country_code)});
      }
      else if (msg_id.equals("CSF_LF 223629:ADDRESS_ACCURACY_EXCEPTION"))
      {
        // For the accuracy exception the profile value picks the phrase placed in the ACCURACY
        // token: "0" for zip or city, "1" for street, "2" for building number; any other value
        // leaves the result null.
        String aes_acc = trans.getProfile("CSF_LOC_ACC_LEVELS");
        if(aes_acc.equals("0"))
        {
          error_msg = trans.getMessage("CSF", "CSF_ADDRESS_ACC_FACTOR_ERROR", new MessageToken[]{new MessageToken("ACCURACY", "zip code or city level accuracy")});
        }
        else if(aes_acc.equals("1"))
        {
          error_msg = trans.getMessage("CSF", "CSF_ADDRESS_ACC_FACTOR_ERROR", new MessageToken[]{new MessageToken("ACCURACY", "street level accuracy")});
        }
        else if(aes_acc.equals("2"))
        {
          error_msg = trans.getMessage("CSF", "CSF_ADDRESS_ACC_FACTOR_ERROR", new MessageToken[]{new MessageToken("ACCURACY", "building number level accuracy")});            
        }
      }
      
    }
    catch (Exception e)
    {
      // Any exception, such as a null msg_id or profile value, is printed and the method returns
      // null.
      e.printStackTrace();
    }
    return error_msg;
  }

  String getErroMessage(String error_msg)
  {
    String erroMessage = null;                    
    // Returns the last colon-separated token, so "CSF_LF 223634:CSF_LF_INVALID_ADDRESS_DETAILS"
    // gives "CSF_LF_INVALID_ADDRESS_DETAILS"; an empty string or one made only of colons gives
    // null.
    StringTokenizer message = new StringTokenizer(error_msg,":");       
    while(message.hasMoreTokens())
    {
      erroMessage  =  message.nextToken();
    }
    return erroMessage;
  }

  

  void calRouteBtnEnable()
  {    

    // Calling equals on the literal lets a null Status compare as unresolved instead of throwing.
    String fromlf  = (String)((OARow)((OAViewObject)findViewObject("LFResultsVO1")).getCurrentRow()).getAttribute("Status");    
    OARow row = (OARow)((OAViewObject)findViewObject("LFResultsVO2")).getCurrentRow();
    String tolf = (String)row.getAttribute("Status");    
                      
    // The route button is enabled only when both addresses resolved with "S"; this method never
    // disables it again.
    if(("S".equals(fromlf) && "S".equals(tolf)))
        {
          row = (OARow)((OAViewObject)findViewObject("GeoTesterPVO1")).getCurrentRow();
          row.setAttribute("calRouteBtnDisabled",false);        
        }    


  }

  String
    getAccuracy(int acc)
  {
    String accuracy = null;
    String lookup_code = null;

    try
    {                  
      // Groups the resolver's accuracy into the CSF_LOC_ACC_LEVELS lookup codes: 0 to 2 give "0",
      // 3 to 5 give "1", 6 and 7 give "2"; for example accuracy 4 selects the meaning of lookup
      // code "1". Other values leave lookup_code null.
      switch(acc)
      {
        case 0 :
        case 1 :       
        case 2 : lookup_code = "0";
         break;


        case 3 :
        case 4 : 
        case 5 : lookup_code = "1";
         break;

        case 6 :        
        case 7 : lookup_code = "2";
         break;      
      }

      // Uses the transaction's raw JDBC connection; the statement is closed in the finally block
      // even when the query fails.
      PreparedStatement accstmt = getOADBTransaction().getJdbcConnection().prepareStatement("Select Meaning From Fnd_Lookups Where Lookup_Type = 'CSF_LOC_ACC_LEVELS' and Lookup_Code = :1 ");  
      try
      {
      accstmt.setString(1, lookup_code);
      ResultSet rs = accstmt.executeQuery();        
      // If no lookup row matches, reading Meaning throws, the empty catch below swallows it, and
      // null is returned.
      rs.next();
      accuracy = rs.getString("Meaning");
      rs.close();
      }
      finally
      {
        accstmt.close();
      }
    }
    catch (Exception e)
    {

    }
    return accuracy;
  }

  /**
   * Returns a status string rather than throwing: "SUCCESS" also when either results row is
   * missing, in which case no route is computed; "SEGMENTS_NOT_POPULATED" when either address
   * lacks segment, side or offset; and "LF_NOT_RESOLVED" for any exception.
   */
  public String calculateRoute(String startCountryCode,String destCountryCode)
{     
    try
     { 
         Route mRoute = null;
         
         OARow route_from_row =(OARow) ((OAViewObject)findViewObject("LFResultsVO1")).getCurrentRow();
         OARow route_to_row = (OARow) ((OAViewObject)findViewObject("LFResultsVO2")).getCurrentRow();
         if(route_to_row == null||route_from_row == null)
             return "SUCCESS";
         if (route_from_row.getAttribute("SegmentID") == null ||
           route_from_row.getAttribute("Side") == null ||
           route_from_row.getAttribute("Offset") == null)
         return "SEGMENTS_NOT_POPULATED";

         if (route_to_row.getAttribute("SegmentID") == null ||
           route_to_row.getAttribute("Side") == null ||
           route_to_row.getAttribute("Offset") == null)
         return "SEGMENTS_NOT_POPULATED";
       
        // The config and calculator are built once per instance; because mConfig is reused, every
        // setting below overwrites the value left by the previous route. If initializeConfigObject
        // throws, mRouteCalc stays null and the next call tries again.
        if (mRouteCalc == null) {
          Connection conn = getOADBTransaction().getJdbcConnection();
          mConfig = new Config();
          initializeConfigObject(mConfig,conn);
          mRouteCalc = new RouteCalc();
        }
        Long segid = (Long)route_from_row.getAttribute("SegmentID");
        byte side = ((Byte)route_from_row.getAttribute("Side")).byteValue();
        byte offset = ((Byte)route_from_row.getAttribute("Offset")).byteValue();
        // Each Locus is built from the segment id, side and offset that verifyAddress stored for
        // that address.
        Locus from_locus = new Locus(segid, 0, side, offset);
         
        segid = (Long)route_to_row.getAttribute("SegmentID");
        side= ((Byte)route_to_row.getAttribute("Side")).byteValue();
        offset = ((Byte)route_to_row.getAttribute("Offset")).byteValue();
        Locus to_locus = new Locus(segid, 0, side, offset);
       
        // The spatial reference id is taken only from the from-address; when it is null the value
        // from an earlier call remains in mConfig.
        Integer srid = ((Integer)route_from_row.getAttribute("SrID"));
        if (srid != null)
          mConfig.setSrId(srid.intValue());
          
        Double latF = (Double)route_from_row.getAttribute("Latitude");
        Double lonF = (Double)route_from_row.getAttribute("Longitude");
        // Coordinates are narrowed from double to float and set only when both latitude and
        // longitude are present.
        if (latF != null && lonF != null){
          from_locus.setLatitude(latF.floatValue());
          from_locus.setLongitude(lonF.floatValue());
        }
          
        Double latT = (Double)route_to_row.getAttribute("Latitude");
        Double lonT = (Double)route_to_row.getAttribute("Longitude");
        if (latT != null && lonT != null){
          to_locus.setLatitude(latT.floatValue());
          to_locus.setLongitude(lonT.floatValue());
        }
            
        mConfig.setStartLocus(from_locus);
        mConfig.setDestLocus(to_locus);

        mConfig.setVerbose(false);
        mConfig.setCaching(false);

        // Both transaction values must be set; if either is an empty string, multi-dataset routing
        // is switched off.
        String strDataSetFrm = (String)getOADBTransaction().getValue("dataSetFrm");
        String strDataSetTo = (String)getOADBTransaction().getValue("dataSetTo");
        if(strDataSetFrm.equals("") || strDataSetTo.equals(""))
        {
          mConfig.setMultiDataSetEnabled("N");
        }
        else
        {
          mConfig.setMultiDataSetEnabled("Y");
        }

        mConfig.setStartCtryCode(startCountryCode);
        mConfig.setDestCtryCode(destCountryCode);

        mRoute = mRouteCalc.calculateRoute(mConfig,false);
        
        OARow tds_result_row = (OARow)((OAViewObject)findViewObject("TDSResultsVO1")).getCurrentRow();
        // The route distance is divided by 1000, so 12345 becomes 12.345.
        tds_result_row.setAttribute("TravelDistance",(mRoute.getDistance()/1000F));
        // The elapsed time is arrival minus start in milliseconds, formatted as HH:MM:SS.
        tds_result_row.setAttribute("TravelDuration",convertMilliSecondsToHoursFormat(mRoute.getArrivalTime() - mRoute.getStartTime()));
      }
     catch(Exception e)
      {
        e.printStackTrace();
        return "LF_NOT_RESOLVED";
      }
      return "SUCCESS";
}

/* Pads a single-digit value with a leading zero */
  String convertTo00Format(long value){
    // A one-character result gets a leading zero, so 7 gives "07" and 12 stays "12"; a negative
    // single digit such as -5 already has two characters and stays "-5".
    String strVal = new Long(value).toString();
    if(strVal.length() == 1)
      return "0" + strVal;
    else
      return strVal;
  }

  /**
   * Formats milliseconds as HH:MM:SS and drops the leftover milliseconds; for example 5025500
   * gives 1 hour, then 1425500 gives 23 minutes, then 45500 gives 45 seconds, producing
   * "01:23:45". Hours above 99 print with more digits.
   */
  String convertMilliSecondsToHoursFormat(long value){
    String strVal = "";
    long hoursVal,minutesVal,secondsVal,milliSecondsVal;
    hoursVal = value/3600000L;
    // With zero hours "00" is written and the full value is carried into the minute step.
    if(hoursVal>0){
      strVal = strVal + convertTo00Format(hoursVal)+":";
      milliSecondsVal = value % 3600000L;
    } else {
      strVal = strVal + "00" +":";
      milliSecondsVal = value;
    }
    minutesVal = milliSecondsVal/60000L;
    if(minutesVal>0){
      strVal = strVal + convertTo00Format(minutesVal)+":";
      milliSecondsVal = milliSecondsVal % 60000L;
    } else {
      // With zero minutes the remainder is already below 60000, so it can go straight to the
      // seconds step.
      strVal = strVal + "00" +":";
    }
    secondsVal = milliSecondsVal/1000L;
    strVal = strVal + convertTo00Format(secondsVal);
    return strVal;
  }

/**
 * Fills the routing config from scheduler parameters and profiles fetched in one query against
 * dual, then adds fixed settings and the connection.
 */
private void initializeConfigObject( Config config,Connection conn) {
    // nvl supplies defaults when a parameter is not set; a default such as '1.0f' reads as 1.0
    // because NumberFormat.parse stops at the first character it cannot use.
    String query = "select \n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay0'),'1.0f') FUNCTIONALCLASSDELAYFACTOR0,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay1'),'1.0f') FUNCTIONALCLASSDELAYFACTOR1,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay2'),'1.0f') FUNCTIONALCLASSDELAYFACTOR2,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay3'),'1.0f') FUNCTIONALCLASSDELAYFACTOR3,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay4'),'1.0f') FUNCTIONALCLASSDELAYFACTOR4,\n"+
        "nvl(fnd_profile.value('CSF_TDS_CACHING'),'N') CSF_TDS_CACHING,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouterCalcType'),'1') CALCULATIONTYPE,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateFirstBoundary'),'1.0f') FirstDistanceBorder,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateSecondBoundary'),'1.0f') SecondDistanceBorder,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateFirstAvgSpeed'),'1') FirstAveSpeed,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateSecondAvgSpeed'),'1') SecondAveSpeed,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateThirdAvgSpeed'),'1') ThirdAveSpeed,\n"+
        "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('spTravelTimeExtra'),'1') ExtraTravelTime,\n"+
        "NVL(fnd_profile.value('CSF_SPATIAL_MULTIDATASET_ENABLED'),'N') MultiDatsetEnabled\n"+
        "from dual";

    try {
        Statement st = conn.createStatement();
        try {
        ResultSet rs = st.executeQuery(query);

        // The query against dual returns one row, so the loop body runs once.
        while(rs.next()) {
            config.setFC0Delay( floatValue( rs.getString("FUNCTIONALCLASSDELAYFACTOR0") ) );
            config.setFC1Delay( floatValue( rs.getString("FUNCTIONALCLASSDELAYFACTOR1") ) );
            config.setFC2Delay( floatValue( rs.getString("FUNCTIONALCLASSDELAYFACTOR2") ) );
            config.setFC3Delay( floatValue( rs.getString("FUNCTIONALCLASSDELAYFACTOR3") ) );
            config.setFC4Delay( floatValue( rs.getString("FUNCTIONALCLASSDELAYFACTOR4") ) );
            config.setFirstDistanceBorder( floatValue( rs.getString("FirstDistanceBorder") ) );
            config.setSecondDistanceBorder( floatValue( rs.getString("SecondDistanceBorder") ) );
            // Integer parameters go through Integer.parseInt, so a stored value like "1.5" throws
            // NumberFormatException; calculateRoute catches it and returns "LF_NOT_RESOLVED".
            config.setFirstAveSpeed( intValue( rs.getString("FirstAveSpeed") ) );
            config.setSecondAveSpeed( intValue( rs.getString("SecondAveSpeed") ) );
            config.setThirdAveSpeed( intValue( rs.getString("ThirdAveSpeed") ) );
            config.setMinTravelTime( intValue( rs.getString("ExtraTravelTime") ) );
        }

        // The cost function is always fastest, and intervals, roadblocks, conditions, segment
        // attributes and caching are all turned off, whatever the parameters say.
        config.setCostFunction( new CostFuncFastest() );
        config.setConsiderIntervals( false );
        config.setConsiderRoadblocks( false );
        config.setConsiderConditions( false );
        config.setConsiderSegAttrs( false );
        // Routes to or from segment 9999 go to the HTTP router, which takes a preference and a start.
        config.setElocationRoutePref("FASTEST");
        config.setStartDate(new SchedulerDate());
        // The config keeps the transaction's connection, and the reused mConfig keeps using it on
        // later routes.
        config.setConnection( conn );
        config.setCaching( false );

        rs.close();
        }
        finally {
            st.close();
        }
    }
    catch(SQLException e) {
        // SQLException is wrapped unchecked; calculateRoute's catch turns it into
        // "LF_NOT_RESOLVED".
        throw new RuntimeException(e);
    }
}


/**
 * Returns -99 for a null or unparseable string; it is synchronized because it uses the shared
 * parser.
 */
private static synchronized float floatValue(String s){
    float d = -99;
    try {
        if (s != null){
            d = getParser().parse(s).floatValue();
        }
    } catch (ParseException e){}
    return d;
}

/**
 * Forces '.' as the decimal separator whatever the default locale, so "2.5" parses as 2.5 even
 * where the locale uses a comma.
 */
private static synchronized NumberFormat getParser(){
    if (mParser == null){
        mParser = new DecimalFormat();
        DecimalFormatSymbols symbols = mParser.getDecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        mParser.setDecimalFormatSymbols(symbols);
    }
    return mParser;
}

private static int intValue(String s){
    // Returns -99 for null; a non-integer string throws NumberFormatException to the caller.
    return s != null ? Integer.parseInt(s) : -99;
}


public static void main(String[] args) {
    // Starts the framework's module tester for this package with the GeoTesterAMLocal
    // configuration.
    launchTester("oracle.apps.csf.spatial.geotester.server", "GeoTesterAMLocal");
}


    /**
     * Container's getter for LFFieldsVO1.
     */
    public LFFieldsVOImpl getLFFieldsVO1() {
        return (LFFieldsVOImpl)findViewObject("LFFieldsVO1");
    }

    /**
     * Container's getter for LFFieldsVO2.
     */
    public LFFieldsVOImpl getLFFieldsVO2() {
        return (LFFieldsVOImpl)findViewObject("LFFieldsVO2");
    }


    /**
     * Null until the first calculateRoute call, then kept for the life of the instance.
     */
    private RouteCalc mRouteCalc = null;
    /**
     * Created along with mRouteCalc and changed in place on every route request.
     */
    private Config mConfig = null;
}
