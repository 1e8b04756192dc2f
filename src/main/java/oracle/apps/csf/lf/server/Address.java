/*
 * Resolves a postal address to latitude and longitude and returns the matches as an Oracle SQL
 * collection (CSF_LF_RESULTARRAY_INT). Each public resolveAddress call builds an AddressStruct and
 * passes it to resolve, which records the country name, creates a fresh Address (opening a
 * connection and reading profile values into static fields), then calls the ODF geocoder or
 * eLocation through SpatialElocUtil. Either path appends a ResultItem to the shared ResultList via
 * getLFFormat, and processResults turns that list into the returned ARRAY. Failures are routed
 * through LFException.processException, which also yields an ARRAY. Most state is static and
 * shared, so country_name must be set before the constructor runs.
 */
package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * This class represents the Complete address in the system
 */

public class Address {

  public static final String RCS_ID =
      "$Header: Address.java 120.30.12020000.14 2017/12/14 10:00:47 nmetta ship $";
  /**
   * Assigned when the class is initialized, so the header string is recorded with VersionInfo as a
   * side effect of loading Address.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**
   * Shared by every instance. Both constructors assign it, and ResultList and processResults work
   * through it.
   */
  private static OracleConnection s_aConn = null;
  /**
   * The instance that resolve creates for each request; the static helpers reach the components,
   * the result list and error processing only through it, so it must be assigned before any of
   * them runs.
   */
  private static Address anAddress = null;
  /**
   * Chooses how the no-argument constructor connects: true takes the driver's default in-database
   * connection, false (set by main) opens one through getConnection.
   */
  static private boolean runsInDB = true;

  private Country m_aCountry;
  private State m_aState;
  private Road m_aRoad;
  private PostalCode m_aPostalCode;
  private BuildingNum m_aBuilding;
  private City m_aCity;
  private POI m_aPOI;
  private ResultList m_aResultList;
  private AccuracyFactor m_aAccuracyFactor;

  /**
   * Static, so county and province written by initializeAddress are returned by getCounty and
   * getProvince on every instance.
   */
  private static String m_aCounty;
  private static String m_aProvince;

  /**
   * Written by resolve before it constructs Address, because getAllProfileValues binds this value
   * when it looks up the spatial dataset.
   */
  public static String country_name;
  /**
   * Becomes "NA" when no country mapping row exists, or "" when the multidataset profile is null
   * or "N"; every component constructor receives it.
   */
  private static String multiDataSetProfileValue = "NA";

  /**
   * The four flags below are filled by getAllProfileValues; isGeoCoderEnabled is derived and is
   * "Y" exactly when the service URL profile is non-null.
   */
  private static String geocoderURL = null;
  private static String isLFInstalled = "Y";
  private static String isSkipeLocation = "N";
  private static String isGeoCoderEnabled = "N";

  /**
   * Only the eLocation call receives the proxy host and port; the ODF call does not.
   */
  private static String webProxyHost = null;
  private static String webProxyPort = null;


  // Opens the database connection and initializes the components
  public Address() throws ClassNotFoundException, SQLException {
    // The connection is stored before initialize, because initialize's profile query and the
    // ResultList both use s_aConn.
    try {
      if (runsInDB) {
        DriverManager.registerDriver(new OracleDriver());
        s_aConn =
		            (OracleConnection)((new OracleDriver()).defaultConnection());

      } else {
        s_aConn = (OracleConnection)getConnection();

      }
      initialize();

    } catch (SQLException se) {
      throw se;
    }

  }


  // The constructor with a Connection as an argument
  public Address(Connection a_Conn) throws ClassNotFoundException,
                                           SQLException {
    // Unlike the no-argument constructor, this one publishes itself as anAddress, so the static
    // helpers can use it without going through resolve.
    anAddress = this;
    s_aConn = (OracleConnection)a_Conn;
    initialize();

  }

  /**
   * Profile values must be read first, since every component constructor takes
   * multiDataSetProfileValue. new AccuracyFactor() runs the implicit constructor, so its accuracy
   * starts at 0, not -1.
   */
  void initialize() throws ClassNotFoundException, SQLException {
    getAllProfileValues();
    m_aCountry = new Country(multiDataSetProfileValue);

    m_aState = new State(multiDataSetProfileValue);
    m_aRoad = new Road(multiDataSetProfileValue);
    m_aPostalCode = new PostalCode(multiDataSetProfileValue);
    m_aBuilding = new BuildingNum(multiDataSetProfileValue);
    m_aCity = new City(multiDataSetProfileValue);
    m_aPOI = new POI(multiDataSetProfileValue);
    m_aAccuracyFactor = new AccuracyFactor();
    try {
      // getLFFormat and the resolve* methods all append results to this list, which is bound to
      // the shared connection and the named table.
      m_aResultList = 
          new ResultList(s_aConn, 100, "CSF_LF_RESULT_INT");
    } catch (ClassNotFoundException e) {
      throw e;
    }
  }

  // Accessor methods of this Address's
  // components
  public Country getCountry() {
    return m_aCountry;
  }

  public State getState() {
    return m_aState;
  }

  public City getCity() {
    return m_aCity;
  }

  public Road getRoad() {
    return m_aRoad;
  }

  public PostalCode getPostalCode() {
    return m_aPostalCode;
  }

  public POI getPOI() {
    return m_aPOI;
  }

  public AccuracyFactor getAccuracyFactor() {
    return m_aAccuracyFactor;
  }

  public BuildingNum getBuilding() {
    return m_aBuilding;
  }

  public String getCounty() {
    return m_aCounty;
  }

  public String getProvince() {
    return m_aProvince;
  }

  /**
   * Returns the connection stored by whichever constructor ran last.
   */
  public static Connection getConnectObject() {

    return s_aConn;
  }

  public String getMultiDataSetProfileValue() {
    return multiDataSetProfileValue;
  }

  /**
   * AddressHandler adjusts the struct against the country first; the values are then copied into
   * the components, where setName uppercases them and throws MISSING_COMPONENT_NAME on "". A null
   * field makes its equals call throw NullPointerException.
   */
  private static void initializeAddress(AddressStruct theAddressSt) throws LFException,
                                                                           SQLException {
    AddressHandler anAddressHandler =
      new AddressHandler(anAddress.getMultiDataSetProfileValue());
    anAddressHandler.handleAddress(theAddressSt, anAddress.getCountry());
    String theRoad = theAddressSt.getStreet();
    String theBuildingNum = theAddressSt.getNr();
    String thePOI = theAddressSt.getPOI();
    String theCity = theAddressSt.getCity();
    String thePostalCode = theAddressSt.getPC();
    String theState = theAddressSt.getState();
    String theCounty = theAddressSt.getCounty();
    String theProvince = theAddressSt.getProvince();

    // If any of the values are equal to "_" then they are
    // not passed to LF. This will help LF to skip all the
    // empty fields and needless processing associated with those
    // fields
    if (!theState.equals("_"))
      anAddress.getState().setName(theState);
    if (!theCity.equals("_"))
      anAddress.getCity().setName(theCity);
    if (!theRoad.equals("_"))
      anAddress.getRoad().setName(theRoad);
    if (!thePostalCode.equals("_"))
      anAddress.getPostalCode().setName(thePostalCode);

    // The building number is always set, even when it is "_"
    anAddress.getBuilding().setName(theBuildingNum);
    if (!thePOI.equals("_"))
      anAddress.getPOI().setName(thePOI);
    // County and province are stored without the "_" check, so "_" is kept as is.
    m_aCounty = theCounty;
    m_aProvince = theProvince;


  }


  // Resolves an address given down to the city;
  // the last argument is parsed as the required accuracy
  public static ARRAY resolveAddress(String theCountry, String theState,
                                    String theCounty, String theProvince,
                                    String theCity,
                                    String theAccuracy) throws LFException,
                                                                 SQLException,
                                                                 ClassNotFoundException {

    // Street, number, POI and postal code are null here. parseInt runs before resolve's try, so a
    // non-numeric accuracy throws NumberFormatException straight to the caller.
    AddressStruct theAddress =
      new AddressStruct(null, null, null, theCity, null, theProvince, theCounty, theState, theCountry);
    // Calling the private resolve method
    return resolve(theAddress, Integer.parseInt(theAccuracy));


  }

  // Resolves a complete address with the required accuracy
  public static ARRAY resolveAddress(String theCountry,
                                    String theState, String theCounty,
                                    String theProvince, String theCity,
                                    String thePostalCode, String theRoad,
                                    String theBuildingNum, String thePOI,
                                    String theAccuracy) throws LFException,
                                                               SQLException,
                                                               ClassNotFoundException {

    AddressStruct theAddress =
      new AddressStruct(theRoad, theBuildingNum, thePOI, theCity,
                        thePostalCode, theProvince, theCounty, theState,
                        theCountry);

    // Calling the private resolve method
    ARRAY retResults =
      resolve(theAddress, Integer.parseInt(theAccuracy));
    return retResults;
  }

  // This method actually resolves the logical address and retrieves
  // result set,above 2 APIs call this method
  private static ARRAY resolve(AddressStruct theAddressSt,
                               int theAccuracy) throws LFException,
                                                       SQLException,
                                                       ClassNotFoundException {

    try {
      // Must come before new Address(), because the constructor's dataset lookup binds
      // country_name.
      country_name = theAddressSt.getCountry();
      // A new Address per call opens a connection and rereads every profile, so profile changes
      // take effect on the next request.
      anAddress = new Address();
      anAddress.getCountry().setName(theAddressSt.getCountry());


      // ODF runs when LF is installed and a URL is configured. Otherwise eLocation runs unless the
      // skip flag is "Y". When LF is not installed, the COUNTRY_NOT_RESOLVED thrown below is
      // caught here and, with skip "N", still falls back to eLocation.
      if (isLFInstalled.equals("Y") && isGeoCoderEnabled.equals("Y")) {

        return resolveByOdfGeocoder(theAddressSt, theAccuracy);
      }
      else if(isLFInstalled.equals("Y") && isSkipeLocation.equals("N")) {
          
          
              return resolveByElocation(theAddressSt);
          

        }
        else {
             throw new LFException(LFException.COUNTRY_NOT_RESOLVED);
          }             



    } catch (LFException e) {

      // On address data issues the request is
      // redirected to eloc.

      if (e.getErrorNum() == 223629) {

        // An LFException numbered 223629 becomes the result array directly. Any other goes to
        // eLocation unless the skip profile is "Y".
        return e.processException(anAddress);

      }
      if (isSkipeLocation.equals("N")) {
        return resolveByElocation(theAddressSt);
      }else
        return e.processException(anAddress);
    } catch (SQLException e) {
      // SQL errors keep their message and vendor error code; the other branches keep only the
      // message.
      LFException ae =
        new LFException(e.getMessage(), e.getErrorCode());
      return (ae.processException(anAddress));
    } catch (ClassNotFoundException e) {
      LFException ae = new LFException(e.getMessage());
      return (ae.processException(anAddress));
    } catch (Exception e) {
      LFException ae = new LFException(e.getMessage());
      return (ae.processException(anAddress));
    }
  }
  //End of the private resolve method

  // Country Resolving
  private int resolveCountry(Address theAddress) throws LFException,
                                                        SQLException {
    // The component records its outcome, and the status is read back afterwards rather than taken
    // from resolve's return value.
    m_aCountry.resolve(theAddress);
    return m_aCountry.getStatus();
  }

  // PostalCode Resolving
  private int resolvePostalCode(Address theAddress) throws SQLException,
                                                           LFException {
    m_aPostalCode.resolve(theAddress);
    return m_aPostalCode.getStatus();
  }

  // City Resolving
  private int resolveCity(Address theAddress) throws SQLException,
                                                     LFException, Exception {
    // Fallback order when the city is unresolved: a POI locus, then a road centroid if the road is
    // ambiguous, then the postal centroid. Without a resolved city or postal code,
    // CITY_AND_POSTAL_NOT_RESOLVED is thrown.
    m_aCity.resolve(theAddress);
    if (m_aCity.getStatus() == Status.LF_CITYRESOLVED) {
      return m_aCity.getStatus();
    } else if (resolvePOI(theAddress) == Status.LF_POIRESOLVED) {
      // The POI locus is used in place of the city centroid
      Locus theLocus =
        theAddress.getPOI().getPOILocus(theAddress.getPOI().getID());
      // A POI match is given the building-number accuracy (7), the highest value.
      theAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_BUILDING_NUMBER);

      m_aResultList.addResult(theAddress, theLocus);
    }


    else {
      if (m_aPostalCode.getStatus() == Status.LF_POSTALRESOLVED) {
        if ((m_aRoad.getStatus() == Status.LF_ROADAMBIGUITY) ||
            (m_aRoad.getStatus() == Status.LF_ROADBUILDINGAMBIGUITY)) {
          Locus theLocus = m_aRoad.getRoadCentroid(theAddress);
          m_aResultList.addResult(theAddress, theLocus);
        } else {
          Locus theLocus = theAddress.getPostalCode().getPostalCentroid();
          theAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_POSTALCODE_CENTROID);
          m_aResultList.addResult(theAddress, theLocus);

        }
      } else {
        throw new LFException(LFException.CITY_AND_POSTAL_NOT_RESOLVED);
      }
    }
    // The city status is returned even when a fallback result was added, so callers still see that
    // the city did not resolve.
    return m_aCity.getStatus();
  }

  // POI Resolving
  private int resolvePOI(Address theAddress) throws LFException, SQLException {
    m_aPOI.resolve(theAddress);
    return m_aPOI.getStatus();
  }

  // Road Resolving
  private int resolveRoad(Address theAddress) throws SQLException,
                                                     LFException,
                                                     Exception {
    // In cases, where road or Building is already computed,
    // we reset the status and IDs

    if (m_aRoad.getStatus() != Status.LF_COMPONENTREADY) {
      // A road or building left from an earlier pass is cleared to ready with ID 0, so resolve
      // starts from scratch.
      m_aRoad.setStatus(Status.LF_COMPONENTREADY);
      m_aRoad.setID(0);
      m_aBuilding.setStatus(Status.LF_COMPONENTREADY);
      m_aBuilding.setID(0);
    }

    // There is no default case: any other status adds no result, and only the road status is
    // returned.
    switch (m_aRoad.resolve(theAddress)) {
    case Status.LF_ROADAMBIGUITY:
    case Status.LF_ROADBUILDINGAMBIGUITY:
      // If neither a Road Centroid nor a
      // Postal Centroid nor a City Centroid could be found, then
      // we return an error
      Locus theLocus = m_aRoad.getRoadCentroid(theAddress);
      // Cascade for ambiguous roads: road centroid, then postal centroid at accuracy 0, then city
      // centroid; if all are missing, CANNOT_COMPUTE_CITY_CENTROID is thrown.
      if (theLocus != null)
        m_aResultList.addResult(theAddress, theLocus);
      else if (theAddress.getPostalCode().getStatus() ==
               Status.LF_POSTALRESOLVED) {
        theLocus = theAddress.getPostalCode().getPostalCentroid();
        theAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_POSTALCODE_CENTROID);
        m_aResultList.addResult(theAddress, theLocus);
      } else {
        // Neither the road nor the postal centroid is available,
        // so the city centroid is used
        City theCity = theAddress.getCity();
        Locus theCityLocus = theCity.getCityCentroid(theAddress, theCity.getID());
        if (theCityLocus != null)
          m_aResultList.addResult(theAddress, theCityLocus);
        else {
          throw new LFException(LFException.CANNOT_COMPUTE_CITY_CENTROID);
        }
      }
      break;
    case Status.LF_ROADRESOLVED_TO_CENTROID:
      theLocus = theAddress.getRoad().getRoadCentroid(theAddress);
      m_aResultList.addResult(theAddress, theLocus);
      break;

    case Status.LF_ROADRESOLVED:
      theLocus = theAddress.getRoad().getLocus(theAddress);
      m_aResultList.addResult(theAddress, theLocus);
      break;

    // A road that is not found is only recovered when the city resolved. Otherwise nothing is
    // added, and the caller sees LF_ROADNOTFOUND.
    case Status.LF_ROADNOTFOUND:
      if (theAddress.getCity().getStatus() == Status.LF_CITYRESOLVED) {
        if (resolvePOI(theAddress) == Status.LF_POIRESOLVED) {
          // The POI locus is used in place of the city centroid
          Locus poi_theLocus =
            theAddress.getPOI().getPOILocus(theAddress.getPOI().getID());
          theAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_BUILDING_NUMBER);
          m_aResultList.addResult(theAddress, poi_theLocus);
        }
        // Here we check the postal code,.
        // If it is available,we return its centroid
        else if (theAddress.getPostalCode().getStatus() == Status.LF_POSTALRESOLVED) {
          theLocus = theAddress.getPostalCode().getPostalCentroid();
          theAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_POSTALCODE_CENTROID);
          m_aResultList.addResult(theAddress, theLocus);
        }
        // If no postal code is found,then we try to find
        //the city centroid
        else {
          City theCity = theAddress.getCity();
          Locus theCityLocus =
            theCity.getCityCentroid(theAddress, theCity.getID());
          if (theCityLocus != null)
            m_aResultList.addResult(theAddress, theCityLocus);
          else {
            throw new LFException(LFException.CANNOT_COMPUTE_CITY_CENTROID);
          }
        }
      }
      // Otherwise the road status is returned unchanged
      break;

    }
    return m_aRoad.getStatus();
  }

  public ARRAY processResults(Address theAddress) throws ClassNotFoundException,
                                                          SQLException {
    // The array is sized from the count, then filled in list order.
    ResultItem[] theResultList =
      new ResultItem[m_aResultList.getResultListCount()];
    for (int i = 0;
         i < m_aResultList.getResultListCount(); i++) {
      theResultList[i] =
          m_aResultList.getItem(i);
    }

    // The descriptor requires the SQL collection type to exist in the schema reachable through
    // s_aConn.
    ArrayDescriptor descriptor =
      ArrayDescriptor.createDescriptor("CSF_LF_RESULTARRAY_INT", s_aConn);
    return new ARRAY(descriptor, s_aConn, theResultList);
  }


  /**
   * The accuracy factor is not among the reset components, so its value carries into the next
   * resolution.
   */
  public void reset() {
    m_aCountry.reset();
    m_aState.reset();
    m_aRoad.reset();
    m_aPostalCode.reset();
    m_aBuilding.reset();
    m_aCity.reset();
    m_aPOI.reset();
    m_aResultList.reset();
  }


  /*************************************************************************/

  // Checks the current accuracy against three times the required accuracy
  private boolean checkForRequiredAccuracy(int theReqAcc) {

    // Same threshold as the two-argument overload. For example, a required accuracy of 2 needs at
    // least 6.
    if (this.getAccuracyFactor().getAccuracy() >= 3 * theReqAcc) {
      return true;
    } else {
      return false;
    }

  }

  // Checks the given accuracy against three times the required accuracy
  private boolean checkForRequiredAccuracy(int theReqAcc,int accValue) {

    if (accValue >= 3 * theReqAcc) {
      return true;
    } else {
      return false;
    }

  }


  /**
   * Geocodes through eLocation and returns either the single-result array or the processed error;
   * every exception is converted here, so callers get an ARRAY.
   */
  private static ARRAY resolveByElocation(AddressStruct theAddressSt) throws LFException,
                                                                             SQLException,
                                                                             ClassNotFoundException {
    String latitude ="0.0";
    String longitude = "0.0";
    int accuracy = 0;
    try {

      SpatialElocUtil spatial = new SpatialElocUtil();
      String[] addressDetails = new String[3];
      addressDetails =
          spatial.geoCodeTheAddress(theAddressSt.getCountry(), theAddressSt.getState(),
                                    theAddressSt.getProvince(),
                                    theAddressSt.getCounty(), theAddressSt.getCity(),
                                    theAddressSt.getPC(),
                                    theAddressSt.getStreet(), theAddressSt.getNr(), theAddressSt.getPOI(),webProxyHost,webProxyPort);
      // Only an array of exactly three entries is accepted: latitude, longitude and an accuracy
      // code.
      if (addressDetails == null || addressDetails.length != 3)

        throw new LFException(LFException.ELOC_ADDRESS_UNRESOLVED);

      latitude = addressDetails[0];
      longitude =
          addressDetails[1];
      try {

        // Codes map 1→7, 2→6, 3→4, 4→2, and any other code→0. If the code is not numeric, the
        // exception is swallowed and accuracy stays at 0.
        accuracy =
            Integer.valueOf(addressDetails[2]);

        if (accuracy == 1)

          accuracy = AccuracyFactor.LF_ACC_BUILDING_NUMBER;

        else if (accuracy == 2)

          accuracy = AccuracyFactor.LF_ACC_ROAD_CENTROID;

        else if (accuracy == 3)

          accuracy =AccuracyFactor.LF_ACC_SETTLEMENT_ROAD_CENTROID;

        else if (accuracy == 4)

          accuracy =  AccuracyFactor.LF_ACC_SETTLEMENT_CENTROID;

        else

          accuracy = AccuracyFactor.LF_ACC_POSTALCODE_CENTROID;

      } catch (Exception e) {}

      // A latitude or longitude that is not numeric makes the BigDecimal parse in getLFFormat
      // throw; the generic catch below then turns that into an error array.
      anAddress.getLFFormat(theAddressSt, latitude , longitude, accuracy);

    } catch (LFException e) {

      return e.processException(anAddress);

    } catch (SQLException e) {

      LFException ae =
        new LFException(e.getMessage(), e.getErrorCode());
      return ae.processException(anAddress);

    } catch (ClassNotFoundException e) {

      LFException ae = new LFException(e.getMessage());
      return ae.processException(anAddress);

    } catch (Exception e) {

      LFException ae = new LFException(e.getMessage());
      return ae.processException(anAddress);

    }

    // Reached only when no exception occurred; the result list then holds the one item added
    // above.
    return anAddress.processResults(anAddress);

  }


  /**
   * Builds one ResultItem that echoes the input fields, with accuracy as the second value and the
   * parsed coordinates, and appends it to this instance's result list.
   */
  private void getLFFormat(AddressStruct theAddressSt,String latitude, String longitude, int accuracy)
                                                                 throws SQLException,
                                                                        LFException,
                                                                        Exception {


    ResultItem resultItem;

    resultItem = new ResultItem
                    (new BigDecimal(0),
                     new BigDecimal(accuracy), 
                     theAddressSt.getCountry(),
                     theAddressSt.getState(),
                     theAddressSt.getCounty(),
                     theAddressSt.getProvince(),
                     theAddressSt.getCity(),
                     theAddressSt.getPC(),
                     theAddressSt.getNr(),
                     theAddressSt.getStreet(),
                     "",new BigDecimal(9999),new BigDecimal(9),new BigDecimal(9),new BigDecimal(latitude),new BigDecimal(longitude), "","Success");


    m_aResultList.addResult(resultItem);
    
  }

  /**
   * Like resolveByElocation, but it also validates the match level and the required accuracy. Any
   * LFException not numbered 223629 falls back to eLocation unless the skip profile is "Y".
   */
  private static ARRAY resolveByOdfGeocoder(AddressStruct theAddressSt, int theAccuracy) throws LFException,
                                                                             SQLException,
                                                                             ClassNotFoundException {
    String latitude ="0.0";
    String longitude = "0.0";
    int accuracy = 0;
    int matchLevel = 0;
    try {

      SpatialElocUtil spatial = new SpatialElocUtil();
      String[] addressDetails = new String[4];
      addressDetails =
          spatial.geoCodeWithODF(geocoderURL, theAddressSt.getCountry(), theAddressSt.getState(),
                                    theAddressSt.getProvince(),
                                    theAddressSt.getCounty(), theAddressSt.getCity(),
                                    theAddressSt.getPC(),
                                    theAddressSt.getStreet(), theAddressSt.getNr(), theAddressSt.getPOI());
      // All four entries must be non-null: latitude, longitude, accuracy code and match level.
      if (addressDetails == null || addressDetails[0] == null || addressDetails[1] == null || addressDetails[2] == null || addressDetails[3] == null)

          throw new LFException(LFException.COUNTRY_NOT_RESOLVED);

      latitude = addressDetails[0];
      longitude =
          addressDetails[1];
      try {

        accuracy =
            Integer.valueOf(addressDetails[2]);
        matchLevel= Integer.valueOf(addressDetails[3]);

        // The match level is checked before accuracy: 0 means invalid details, -1 means the
        // country is not resolved. Other values, including other negatives, pass.
        if (matchLevel == 0)
          throw new LFException(LFException.INVALID_ADDRESS_DETAILS);
        if (matchLevel == -1)
          throw new LFException(LFException.COUNTRY_NOT_RESOLVED);
        if (accuracy == 0)
          throw new LFException(LFException.INVALID_ADDRESS_DETAILS);

        // Map the geocoder accuracy code onto the LF accuracy values;
        // other codes are kept as they are
        if (accuracy == 1)
          accuracy = AccuracyFactor.LF_ACC_BUILDING_NUMBER;
        else if (accuracy == 2)
          accuracy = AccuracyFactor.LF_ACC_ROAD_CENTROID;
        else if (accuracy == 3)
          accuracy =AccuracyFactor.LF_ACC_SETTLEMENT_ROAD_CENTROID;
        else if (accuracy == 4)
          accuracy =  AccuracyFactor.LF_ACC_SETTLEMENT_CENTROID;
        else if (accuracy == 10)
          throw new LFException(LFException.POSTAL_OR_STATE_NOT_RESOLVED);
        else if (accuracy == 11)
          throw new LFException(LFException.CITY_OR_STATE_NOT_RESOLVED);

          // For example, with a required accuracy of 2 the threshold is 6: code 1 (7) or 2 (6)
          // passes, while code 3 (4) throws REQUIRED_ACCURACY_EXCEPTION and so falls back to
          // eLocation. Codes 5–9 and 12 or above are compared as raw values.
          if (!anAddress.checkForRequiredAccuracy(theAccuracy,accuracy)) {
              throw new LFException(LFException.REQUIRED_ACCURACY_EXCEPTION);

          }
        anAddress.getLFFormat(theAddressSt, latitude , longitude, accuracy);

      } catch (Exception e) {

        // Rethrown so the outer catches sort the exception by type, sending LFExceptions to the
        // fallback.
        throw e;
      }

    } catch (LFException e) {
      // On address data issues the request is
      // redirected to eloc.

      if (e.getErrorNum() == 223629) {

        return e.processException(anAddress);

      }
      // resolveByElocation handles its own errors, so this fallback always returns an array.
      if (isSkipeLocation.equals("N"))

      {
        return resolveByElocation(theAddressSt);
      }else
        return e.processException(anAddress);

    } catch (SQLException e) {

      LFException ae =
        new LFException(e.getMessage(), e.getErrorCode());
      return ae.processException(anAddress);

    } catch (ClassNotFoundException e) {

      LFException ae = new LFException(e.getMessage());
      return ae.processException(anAddress);

    } catch (Exception e) {

      LFException ae = new LFException(e.getMessage());
      return ae.processException(anAddress);

    }

    return anAddress.processResults(anAddress);

  }

   
  /**
   * Reads every profile in one query against dual and stores them in the static fields. The
   * dataset lookup then depends on country_name, which must already be set.
   */
  private void getAllProfileValues() throws SQLException {

    Statement anSt = null;
    ResultSet anRS = null;
    ResultSet rs = null;
    PreparedStatement ps = null;


    String datasetProfile = "N";
    String[] datasetArr = new String[4];
    try {
      anSt = s_aConn.createStatement();
      anRS =
          anSt.executeQuery("select fnd_profile.VALUE('CSF_LF_INSTALLED') AS LF_INSTALLED, fnd_profile.VALUE('CSF_SPATIAL_SKIP_ELOCATION') AS SKIP_ELOCATION," +
            "fnd_profile.VALUE('CSF_GEOSPATIAL_SERVICE_URL') AS ODF_GEOCODER_URL " +
             ",fnd_profile.VALUE('CSF_SPATIAL_MULTIDATASET_ENABLED') AS DATASET_PROFILE" +
             " ,fnd_profile.VALUE('WEB_PROXY_PORT') AS  WEB_PROXY_PORT,fnd_profile.value('WEB_PROXY_HOST') AS WEB_PROXY_HOST"+
             "   from dual");
      // The dual query yields a single row; the loop only copies its columns.
      while (anRS.next()) {
        isLFInstalled = anRS.getString("LF_INSTALLED");
        isSkipeLocation = anRS.getString("SKIP_ELOCATION");
        geocoderURL = anRS.getString("ODF_GEOCODER_URL");
        datasetProfile = anRS.getString("DATASET_PROFILE");
        webProxyHost = anRS.getString("WEB_PROXY_HOST");
        webProxyPort = anRS.getString("WEB_PROXY_PORT");

      }
      // Null profiles default to "N", so an unset LF_INSTALLED disables both the ODF and the
      // direct eLocation branches in resolve.
      if (isLFInstalled == null)
        isLFInstalled = "N";
      if (isSkipeLocation == null)
        isSkipeLocation = "N";
      if (geocoderURL == null)
        isGeoCoderEnabled = "N";
      else
        isGeoCoderEnabled = "Y";
      try {
        // Example: with the profile "Y" and country_name "united states", the mapping table is
        // searched for the uppercased name in either column, and the first row's dataset is used.
        if (datasetProfile != null &&
            !datasetProfile.equalsIgnoreCase("N")) {

         
          ps =
              s_aConn.prepareStatement("select distinct SPATIAL_DATASET from csf_spatial_ctry_mappings  WHERE spatial_country_name = upper(:1) or hr_country_name = upper(:2)");
          ps.setString(1, country_name);
          ps.setString(2, country_name);
          rs = ps.executeQuery();
          if (rs.next()) {
            multiDataSetProfileValue = rs.getString("SPATIAL_DATASET");
          } else {
            multiDataSetProfileValue = "NA";
          }

        } else
          multiDataSetProfileValue = "";

      } catch (SQLException se) {

        throw se;

      } finally {
        // Close failures are ignored, so they cannot hide the original SQLException.
        try {
          if (rs != null)
            rs.close();
          if (ps != null)
            ps.close();
        } catch (Exception e) {

        }
      }
    } catch (SQLException se) {

      throw se;

    } finally {
      try {
        if (anRS != null)
          anRS.close();
        if (anSt != null)
          anSt.close();
      } catch (Exception e) {

      }
    }


  }
  
   
    /**
     * runsInDB is switched off first, so the constructor inside resolveAddress connects through
     * getConnection; any exception is discarded.
     */
    public static void main (String[] args) throws Exception  {
        
     try {                 
        runsInDB = false;
        resolveAddress("united states", "TX", "_","_", "HOUSTON", "77032","5210 NORTH SAM HOUSTON PARKWAY EAST","_", "_", "2");  
                  
                 
    } catch (Exception e)  {

    

    } 
    }
    /**
     * Registers the Oracle driver, then opens a thin-driver connection with the URL and
     * credentials held in this method.
     */
    public static Connection getConnection() throws
       SQLException {
        
    
      String dbUrl="jdbc:oracle:thin:@(DESCRIPTION = (ADDRESS = (PROTOCOL = tcp) (HOST =db.example)(PORT = 1574))(CONNECT_DATA = (SID = devdb)))";
      String dbUserPassword = "<password>";      
      String dbServiceAccount= "apps";                                
                
               DriverManager.registerDriver(new oracle.jdbc.OracleDriver());
              
               Connection con= (OracleConnection)DriverManager.getConnection(dbUrl,dbServiceAccount,dbUserPassword); 
                     
               return con; 
    } 
    
}//End of Address Class
