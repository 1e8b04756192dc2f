/*
 * Reverse-geocodes a latitude/longitude pair into an address and stores the parts in the single
 * transient row of the LFRevGeoCodingPVO1 view object. calcReverseGeoCoding picks the path by
 * dataset: "ELOCATION" asks SpatialElocUtil, at the URL in the CSF_GEOSPATIAL_SERVICE_URL profile
 * when that is set, while any other dataset calls the PL/SQL procedure
 * CSF_SPATIAL_GEO_TOOLS.CSF_LF_ReverseGeoCoding. The database path then cuts the distance with
 * roundToDecimals and cleans the joined address with getCorrectFormatAddress. Both paths remove
 * the previous result row before inserting a new one, and both return the address string, or ""
 * when nothing matched.
 */
package oracle.apps.csf.spatial.reversegeo.server;

import java.util.StringTokenizer;

import oracle.apps.csf.lf.server.SpatialElocUtil;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.internal.OracleCallableStatement;

public class LFRevGeoCodingAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID = "$Header: LFRevGeoCodingAMImpl.java 120.4.12020000.2 2013/03/17 14:04:08 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.server");

  /**This is the default constructor
   */
  public LFRevGeoCodingAMImpl()
  {

  }

  public void sampleLFGeoCodingAMImplExportable()
  {

  }

  public void sampleLFGeoCodingAMImplExportable2(String value)
  {

  }

  public void sampleLFRevGeoCodingAMImplExportable()
  {

  }

  public void sampleLFRevGeoCodingAMImplExportable2(String value)
  {

  }

  /**Container's getter for LFRevGeoCodingVO1
   */
  public LFRevGeoCodingVOImpl getLFRevGeoCodingVO1()
  {
    // Looks up the view object instance by its name in this application module; the cast throws
    // ClassCastException if that instance is of another class.
    return (LFRevGeoCodingVOImpl)findViewObject("LFRevGeoCodingVO1");
  }
  public OAViewObjectImpl getDataSetRevVO1()
  {
    return (OAViewObjectImpl)findViewObject("DataSetRevVO1");
  }



  /**
   * 
   * Container's getter for LFRevGeoCodingPVO1
   */
  public LFRevGeoCodingPVOImpl getLFRevGeoCodingPVO1()
  {
    // calcReverseGeoCoding uses this view object as a one-row holder for the latest result, which
    // the page reads after the call.
    return (LFRevGeoCodingPVOImpl)findViewObject("LFRevGeoCodingPVO1");
  }
  /**
   * 
   * Controller's method to execute the ReverseGeo API and pass
   * the details of the address coordinates after the successful call
   */

  public String calcReverseGeoCoding(String latitude, String longitude,
                                String dataset)
  {

    // Runs the lookup and fills the result row; the declaration is null here and is only assigned
    // on the database path.
    OracleCallableStatement callst = null;
    String apiVersion = "1";
    // Every output starts as "", so a call that finds no match returns "" rather than null.
    String p_country = "";
    String p_city = "";
    String p_postalcode = "";
    String p_state = "";
    String p_county = "";
    String p_street = "";
    String p_bnum = "";
    String p_message_data = "";
    String p_status = "";
    String p_dist = "";
    String p_accuracy_level = "";
    String address = "";

    double distance = 0.00;
    OARow row = null;
    // Calling equals on dataset means a null dataset throws NullPointerException; any value other
    // than "ELOCATION", including other casing, takes the PL/SQL path.
    if (dataset.equals("ELOCATION")){
     
    SpatialElocUtil elocObj = new SpatialElocUtil();
    
    String url = null;

    SpatialElocUtil.RevGeoCodeMatch geocodeMatch;
    //Retrieve value for profile 'CSF: GeoSpatial Service URL'
    url =  getOADBTransaction().getProfile("CSF_GEOSPATIAL_SERVICE_URL");

    // When the profile has no value, the overload without a URL is used.
    if (url != null)
        // Get address matching coordinates through the configured service URL
        geocodeMatch = elocObj.getAddressByReverseGeoCoding(latitude, longitude, url);
    else
        // Get address matching coordinates
        geocodeMatch = elocObj.getAddressByReverseGeoCoding(latitude, longitude);
    // Parse results
    if (geocodeMatch != null && geocodeMatch.lat != 0.00 && geocodeMatch.lon != 0.00)
    {
      OAViewObject vo = getLFRevGeoCodingPVO1();

      
      // reset puts the iterator before the first row, so hasNext and next reach the old result row
      // and it can be removed.
      vo.reset();

      if (vo != null && vo.hasNext())
      {
        vo.next();
        vo.removeCurrentRow();
      }
      // A max fetch size of 0 keeps the view object from querying, so it holds only the row
      // inserted by code.
      vo.setMaxFetchSize(0);
      // insertRow makes the new row current, which is why getCurrentRow on the next line returns
      // it.
      vo.insertRow(vo.createRow());
      
      row = (OARow)vo.getCurrentRow();
   row.setAttribute("Country", geocodeMatch.country);
    
    row.setAttribute("PostalCode", geocodeMatch.postalcode);
   
    row.setAttribute("State", geocodeMatch.state);
 
    row.setAttribute("County", geocodeMatch.county);

    row.setAttribute("City", geocodeMatch.city);

    row.setAttribute("Street", geocodeMatch.street);
    
    row.setAttribute("BldngNo", geocodeMatch.bnum);
    
    row.setAttribute("Address", geocodeMatch.address);
    
    // The service path has no accuracy, distance or message values, so fixed ones are stored and
    // Status is always "S".
    row.setAttribute("AccuracyLevel", "0");

    row.setAttribute("Distance", "");

    row.setAttribute("MessageData", "");

    row.setAttribute("Status", "S");
        
    // The service's own address string is returned as is; only the database path passes it through
    // getCorrectFormatAddress. After this, setting the new-row state to initialized keeps the
    // transaction from treating the row as a pending insert.
    address = geocodeMatch.address;


    // mark the row as initialized
    row.setNewRowState((byte) -1);
    }
      
      return address;
    
    }
    else{

      // Builds an anonymous PL/SQL block with 16 positional binds: 1 to 4 are inputs, and 5 to 16
      // are outputs read after execute.
      callst =
          (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN" +
                                                                                "    CSF_SPATIAL_GEO_TOOLS.CSF_LF_ReverseGeoCoding"
                                                                                +
                                                                                "(p_api_version => :1," +
                                                                                "                                            p_latitude => :2," +
                                                                                "                                            p_longitude => :3," +
                                                                                "                                            p_dataset => :4," +
                                                                                "                                            p_country  => :5," +
                                                                                "                                            p_state => :6," +
                                                                                "                                            p_county => :7," +
                                                                                "                                            p_city => :8," +
                                                                                "                                            p_postalCode => :9," +
                                                                                "                                            p_roadname => :10," +
                                                                                "                                            p_bnum => :11," +
                                                                                "                                            p_dist => :12," +
                                                                                "                                            p_accuracy_lvl => :13," +
                                                                                "                                            x_msg_count => :14," +
                                                                                "                                            x_msg_data => :15," +
                                                                                "                                            x_return_status => :16);  "
                                                                                +
                                                                                "   END; ",
                                                                                1);

      try
      {

        // Version, latitude, longitude and dataset are all bound as strings, with no numeric check
        // here.
        callst.setString(1, apiVersion);

        callst.setString(2, latitude);

        callst.setString(3, longitude);

        callst.setString(4, dataset);


        // Each output is registered with scale 0 and a maximum length: 100 for most address parts,
        // 40 for postal code, 20 for building number and status, 10 for distance, accuracy and
        // message count, 1500 for message data.
        callst.registerOutParameter(5, OracleTypes.VARCHAR, 0, 100);
        callst.registerOutParameter(6, OracleTypes.VARCHAR, 0, 100);
        callst.registerOutParameter(7, OracleTypes.VARCHAR, 0, 100);
        callst.registerOutParameter(8, OracleTypes.VARCHAR, 0, 100);
        callst.registerOutParameter(9, OracleTypes.VARCHAR, 0, 40);
        callst.registerOutParameter(10, OracleTypes.VARCHAR, 0, 100);

        callst.registerOutParameter(11, OracleTypes.VARCHAR, 0, 20);

        callst.registerOutParameter(12, OracleTypes.VARCHAR, 0, 10);
        callst.registerOutParameter(13, OracleTypes.VARCHAR, 0, 10);
        callst.registerOutParameter(14, OracleTypes.VARCHAR, 0, 10);
        callst.registerOutParameter(15, OracleTypes.VARCHAR, 0, 1500);
        callst.registerOutParameter(16, OracleTypes.VARCHAR, 0, 20);

        callst.execute();

        p_country = callst.getString(5);
        p_state = callst.getString(6);
        p_county = callst.getString(7);
        p_city = callst.getString(8);
        p_postalcode = callst.getString(9);
        p_street = callst.getString(10);
        p_bnum = callst.getString(11);

        p_dist = callst.getString(12);
        p_accuracy_level = callst.getString(13);
        // The message count is fetched but its value is not kept.
        callst.getString(14);
        p_message_data = callst.getString(15);
        p_status = callst.getString(16);

        try
        {
          // Example: "12.3456" parses to 12.3456, roundToDecimals gives 12.34, and "12.34" is
          // stored. A null or non-numeric value throws, is caught, and is kept as returned.
          distance = Double.parseDouble(p_dist);
          p_dist = String.valueOf(roundToDecimals(distance, 2));
        }
        catch (Exception exp)
        {
          // keep the distance as returned when it is not numeric
        }
       
        OAViewObject vo = getLFRevGeoCodingPVO1();

        vo.reset();

         if (vo != null && vo.hasNext())
         {
           vo.next();
           vo.removeCurrentRow();  
         }

        // Only status "S" creates a result row; any other status leaves the view object empty and
        // returns "". A null status throws NullPointerException, which the catch below wraps.
        if (p_status.equals("S"))
        {

            // getString gives null for empty outputs, and string concatenation turns them into the
            // text "null"; getCorrectFormatAddress then drops those pieces.
            address = p_bnum +" , "+ p_street +" , "+ p_city+" , "+ p_county+" , " + p_state + " , "+ p_postalcode +" , "+ p_country; 
            address = getCorrectFormatAddress(address);
          vo.setMaxFetchSize(0);
          vo.insertRow(vo.createRow());

          row = (OARow)vo.getCurrentRow();

          row.setAttribute("Country", p_country);
          row.setAttribute("PostalCode", p_postalcode);
          row.setAttribute("State", p_state);
          row.setAttribute("County", p_county);
          row.setAttribute("City", p_city);
          row.setAttribute("Street", p_street);
          row.setAttribute("BldngNo", p_bnum);
          row.setAttribute("Address", address);
          row.setAttribute("AccuracyLevel", p_accuracy_level);
          row.setAttribute("Distance", p_dist);
          row.setAttribute("MessageData", p_message_data);
          row.setAttribute("Status", p_status);


          // mark the row as initialized
          row.setNewRowState((byte) -1);

        }
      }
      catch (Exception e)
      {
        // Any failure, from binding, execution or reading results, is rethrown as an unchecked
        // OAException.
        throw OAException.wrapperException(e);
      }
      finally
      {
        try
        {
          // Closing happens on both success and failure paths so the statement is released either
          // way.
          callst.close();

        }
        catch (Exception e)
        {
          throw OAException.wrapperException(e);
        }
      }
      return address;
    }

  }
  /**
   * Truncates toward zero rather than rounding: with c = 2, 12.3456 * 100 = 1234.56, the int cast
   * gives 1234, and the result is 12.34. Values whose scaled size exceeds the int range are
   * clamped by the cast, and binary error can drop a digit, since 1.005 * 100 is just under 100.5.
   */
  public double roundToDecimals(double d, int c)
  {
      int temp = (int)(d * Math.pow(10, c));
      return ((double)temp) / Math.pow(10, c);
  }

    
  /**
   * Splits on commas, keeps each piece with its surrounding spaces, and drops pieces whose trimmed
   * text is "null". It rejoins the rest with " , ". Example: "null , Main St , null" gives the
   * tokens "null ", " Main St ", " null", and only " Main St " is returned. A field that itself
   * holds a comma is split too.
   */
  public String getCorrectFormatAddress(String address){
  
    StringTokenizer token = new StringTokenizer(address, ",");
    String finalString = "";
    int count = 0;
    while (token.hasMoreTokens()){
    
      String temp = token.nextToken();
      // StringTokenizer never returns null tokens, and whitespace-only pieces are kept.
      if(temp != null && !temp.trim().equals("null") ){
        count++;
        if(count == 1)
          finalString = temp;                 
        else
          finalString = finalString + " , " + temp;
      }

    }
    
    return finalString;
  }

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Starts the Business Components tester on this package with the LFRevGeoCodingAMLocal
    // configuration, for running the module outside a page.
    launchTester("oracle.apps.csf.spatial.reversegeo.server",
                 "LFRevGeoCodingAMLocal");
  }
}
