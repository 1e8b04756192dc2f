package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * Carries a geocoding failure as a text code plus a number. The number is what processException
 * reports back to the database.
 */
public class LFException extends Exception {

  public static final String RCS_ID = "$Header: LFException.java 120.10.12020000.3 2013/03/21 17:58:25 devuser ship $";
  /**
   * Evaluated when the class loads, so the version is registered once per class loader.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**
   * Stays 0 when the code given to setErrorCode matches none of the constants below.
   */
  private String mErrorCode;
  private int mErrorNum;

  public static String CITY_NOT_RESOLVED =
      "CSF_LF_CITY_NOT_RESOLVED"; // no state or province matched so cannot search for city OR no cities in state/province
  public static String COUNTRY_NOT_RESOLVED =
      "CSF_LF_COUNTRY_NOT_RESOLVED"; // cannot match country in any addresses
  public static String STATE_NOT_FOUND =
      "CSF_LF_STATE_NOT_FOUND"; // cannot find state/prov/cnty/loc for the given city and postal code for any of the addresses
  public static String MISSING_CITY_NAME =
      "CSF_LF_MISSING_CITY_NAME"; // there is no city info in the address
  public static String UNABLE_TO_RESOLVE_CITY_BEFORE_COUNTRY =
      "CSF_LF_CANT_RESOVLE_CITY_BEFORE_COUNTRY"; // trying to resolve city without resolving country first
  public static String CITY_NOT_FOUND =
      "CSF_LF_CITY_NOT_FOUND"; // there are no cities of the specified name in the country
  public static String POSTAL_CODE_NOT_RESOLVED_YET =
      "CSF_LF_UNRESOLVED_POSTALCODEe"; // trying to validate postal code before country
  public static String MISSING_COUNTRY_NAME =
      "CSF_LF_MISSING_COUNTRY_NAME"; // there is no country name
  public static String COUNTRY_NAME_AMBIGUITY =
      "CSF_LF_COUNTRY_NAME_AMBIGUITY"; // more than one country name matched
  public static String COUNTRY_NAME_NOT_FOUND =
      "CSF_LF_COUNTRY_NAME_NOT_FOUND"; // cannot match country in any addresses
  public static String ROAD_AND_POI_MISSING =
      "CSF_LF_MISSING_POI_AND_ROAD"; // there is no street name, house number, or POI name
  public static String MISSING_POSTAL_CODE =
      "CSF_LF_MISSING_POSTAL_CODE"; // cannot search for postal code - no postal code passed
  public static String UNABLE_TO_RESOLVE_POSTAL_CODE_BEFORE_COUNTRY =
      "CSF_LF_UNABLE_TO_RESOLVE_POSTAL_CODE_BEFORE_COUNTRY"; // trying to resolve postal code before country
  public static String POSTAL_CODE_AMBIGUITY =
      "CSF_LF_POSTAL_CODE_AMBIGUITY"; // more than one postal code matched
  public static String POSTAL_CODE_NOT_FOUND =
      "CSF_LF_POSTAL_CODE_NOT_FOUND"; // cannot find postal code in any of the addresses
  public static String MISSING_ROAD_NAME =
      "CSF_LF_MISSING_ROAD_NAME"; // no street name in the address
  public static String UNABLE_TO_RESOLVE_ROAD_BEFORE_CITY =
      "CSF_LF_UNABLE_TO_RESOLVE_ROAD_BEFORE_CITY"; // failure to validate the city before the road
  public static String MISSING_STATE_NAME =
      "CSF_LF_MISSING_STATE_NAME"; // there is no state name when trying to resolve state
  public static String STATE_NAME_NOT_FOUND =
      " CSF_LF_STATE_NAME_NOT_FOUND "; // cannot resolve state name
  public static String MISSING_COMPONENT_NAME =
      "CSF_LF_MISSING_COMPONENT_NAME"; // one of the following missing [province, county, city, postal code] when validating many components
  public static String STATE_NAME_AMBIGUITY =
      "CSF_LF_STATE_NAME_AMBIGUITY"; // more than one state name matched
  public static String CITY_AND_POSTAL_MISSING =
      "CSF_LF_CITY_AND_POSTAL_MISSING"; // no city AND no postal code
  public static String CITY_AND_POSTAL_NOT_RESOLVED =
      "CSF_LF_CITY_AND_POSTAL_NOT_RESOLVED"; // neither city nor postal code resolved

  public static String UNABLE_TO_GET_LOCUS_ROAD_NOT_RESOLVED =
      "UNABLE_TO_GET_LOCUS_ROAD_NOT_RESOLVED"; // no road to base locus on
  public static String CANNOT_COMPUTE_ROAD_CENTROID =
      "CANNOT_COMPUTE_ROAD_CENTROID";
  public static String CANNOT_COMPUTE_CITY_CENTROID =
      "CANNOT_COMPUTE_CITY_CENTROID";
  public static String CANNOT_COMPUTE_POSTAL_CENTROID =
      "CANNOT_COMPUTE_POSTAL_CENTROID";

  public static String CITY_AND_ROAD_AMBIGUITY =
      "CSF_LF_CITY_AND_ROAD_AMBIGUITY"; // more than one road name matched
  public static String REQUIRED_ACCURACY_EXCEPTION =
      "ADDRESS_ACCURACY_EXCEPTION"; // when required accuracy cannot be reached
  public static String ELOC_ADDRESS_UNRESOLVED =
      "CSF_LF_ELOC_ADDRESS_UNRESOLVED"; // When external geocoder(such as ELOCATION) fails to geocode the address
  public static String ODF_GEOCODER_ADDRESS_UNRESOLVED =
      "CSF_LF_ODF_GEOCODER_ADDRESS_UNRESOLVED"; // When ODF Geocoder fails to geocode the address
  public static String POSTAL_OR_STATE_NOT_RESOLVED =
      "CSF_LF_POSTAL_OR_STATE_NOT_RESOLVED"; // Cannot resolve postal code in the supplied state
  public static String CITY_OR_STATE_NOT_RESOLVED =
      "CSF_LF_CITY_OR_STATE_NOT_RESOLVED"; // Cannot resolve city in the supplied state
  public static String INVALID_ADDRESS_DETAILS =
      "CSF_LF_INVALID_ADDRESS_DETAILS"; // Address details are not valid, some or all are missing

  public LFException() {
    super();
  }

  /**
   * The number is derived from the code through setErrorCode.
   */
  public LFException(String aErrorCode) {
    super();
    setErrorCode(aErrorCode);
  }

  /**
   * Stores both values as given. No lookup is done, so the number need not agree with the code.
   */
  public LFException(String aMessage, int aErrorNum) {
    mErrorCode = aMessage;
    mErrorNum  = aErrorNum;
  }


  /**
   * Maps a code to its number by exact, case-sensitive string comparison, so a code must match its
   * constant character for character, spaces included. A null code becomes MISSING_COUNTRY_NAME,
   * giving 223608. An unknown code is still stored, but mErrorNum keeps its earlier value.
   */
  public void setErrorCode(String aErrorCode) {
    String lErrorCode = aErrorCode;
    if (aErrorCode == null) {
      lErrorCode = MISSING_COUNTRY_NAME; // we must have a default
    }
    mErrorCode = lErrorCode;

    if (lErrorCode.equals(CITY_NOT_RESOLVED)) {
      mErrorNum = 223601;
    } else if (lErrorCode.equals(COUNTRY_NOT_RESOLVED)) {
      mErrorNum = 223602;
    } else if (lErrorCode.equals(STATE_NOT_FOUND)) {
      mErrorNum = 223603;
    } else if (lErrorCode.equals(MISSING_CITY_NAME)) {
      mErrorNum = 223604;
    } else if (lErrorCode.equals(UNABLE_TO_RESOLVE_CITY_BEFORE_COUNTRY)) {
      mErrorNum = 223605;
    } else if (lErrorCode.equals(CITY_NOT_FOUND)) {
      mErrorNum = 223606;
    } else if (lErrorCode.equals(POSTAL_CODE_NOT_RESOLVED_YET)) {
      mErrorNum = 223607;
    } else if (lErrorCode.equals(MISSING_COUNTRY_NAME)) {
      mErrorNum = 223608;
    } else if (lErrorCode.equals(COUNTRY_NAME_AMBIGUITY)) {
      mErrorNum = 223609;
    } else if (lErrorCode.equals(COUNTRY_NAME_NOT_FOUND)) {
      mErrorNum = 223610;
    } else if (lErrorCode.equals(ROAD_AND_POI_MISSING)) {
      mErrorNum = 223611;
    } else if (lErrorCode.equals(MISSING_POSTAL_CODE)) {
      mErrorNum = 223612;
    } else if (lErrorCode.equals(UNABLE_TO_RESOLVE_POSTAL_CODE_BEFORE_COUNTRY)) {
      mErrorNum = 223613;
    } else if (lErrorCode.equals(POSTAL_CODE_AMBIGUITY)) {
      mErrorNum = 223614;
    } else if (lErrorCode.equals(POSTAL_CODE_NOT_FOUND)) {
      mErrorNum = 223615;
    } else if (lErrorCode.equals(MISSING_ROAD_NAME)) {
      mErrorNum = 223616;
    } else if (lErrorCode.equals(UNABLE_TO_RESOLVE_ROAD_BEFORE_CITY)) {
      mErrorNum = 223617;
    } else if (lErrorCode.equals(MISSING_STATE_NAME)) {
      mErrorNum = 223618;
    } else if (lErrorCode.equals(STATE_NAME_NOT_FOUND)) {
      mErrorNum = 223619;
    } else if (lErrorCode.equals(MISSING_COMPONENT_NAME)) {
      mErrorNum = 223620;
    } else if (lErrorCode.equals(STATE_NAME_AMBIGUITY)) {
      mErrorNum = 223621;
    } else if (lErrorCode.equals(CITY_AND_POSTAL_MISSING)) {
      mErrorNum = 223622;
    } else if (lErrorCode.equals(CITY_AND_POSTAL_NOT_RESOLVED)) {
      mErrorNum = 223623;
    } else if (lErrorCode.equals(UNABLE_TO_GET_LOCUS_ROAD_NOT_RESOLVED)) {
      mErrorNum = 223624;
    } else if (lErrorCode.equals(CANNOT_COMPUTE_ROAD_CENTROID)) {
      mErrorNum = 223625;
    } else if (lErrorCode.equals(CANNOT_COMPUTE_CITY_CENTROID)) {
      mErrorNum = 223626;
    } else if (lErrorCode.equals(CANNOT_COMPUTE_POSTAL_CENTROID)) {
      mErrorNum = 223627;
    } else if (lErrorCode.equals(CITY_AND_ROAD_AMBIGUITY)) {
      mErrorNum = 223628;
    } else if (lErrorCode.equals(REQUIRED_ACCURACY_EXCEPTION)) {
      mErrorNum = 223629;
    } else if (lErrorCode.equals(ELOC_ADDRESS_UNRESOLVED)) {
      mErrorNum = 223630;
    } else if (lErrorCode.equals(ODF_GEOCODER_ADDRESS_UNRESOLVED)) {
      mErrorNum = 223631;
    } else if (lErrorCode.equals(POSTAL_OR_STATE_NOT_RESOLVED)) {
      mErrorNum = 223632;
    } else if (lErrorCode.equals(CITY_OR_STATE_NOT_RESOLVED)) {
      mErrorNum = 223633;
    } else if (lErrorCode.equals(INVALID_ADDRESS_DETAILS)) {
      mErrorNum = 223634;
    }
  }

  public String getErrorCode() {
    return (mErrorCode);
  }

  /**
   * Builds a one-row result array of the database type CSF_LF_RESULTARRAY_INT describing the
   * failure for the given address. Every component getter of pAddress must return an object, since
   * getName is called on each without a check. Address.getConnectObject must hold an open
   * connection, because both the descriptor and the array are built on it.
   */
  public ARRAY processException(Address pAddress) throws SQLException {
    ARRAY          lArrayMessage     = null;
    ResultItem[]   lResultItem       = new ResultItem[1];
    ArrayDescriptor lArrayDescriptor = null;

    lResultItem[0] = new ResultItem();
    // The record type carries the error number, so callers tell failures apart by it.
    lResultItem[0].m_rec_type = new BigDecimal(this.getErrorNum());
    lResultItem[0].m_sql_type = "CSF_LF_RESULT_INT";
    // -1 fills the accuracy and, below, the segment, side, spot and coordinates, since a failed
    // address has no location.
    lResultItem[0].m_acc_fact = new BigDecimal(-1);
    lResultItem[0].m_country  = pAddress.getCountry().getName();
    lResultItem[0].m_state    = pAddress.getState().getName();
    lResultItem[0].m_province = pAddress.getProvince();
    lResultItem[0].m_county   = pAddress.getCounty();
    lResultItem[0].m_postalCode = pAddress.getPostalCode().getName();
    lResultItem[0].m_city     = pAddress.getCity().getName();
    lResultItem[0].m_buildingNum = pAddress.getBuilding().getName();

    lResultItem[0].m_road = pAddress.getRoad().getName();
    lResultItem[0].m_alt  = pAddress.getPOI().getName();


    lResultItem[0].m_SegmentID = new BigDecimal(-1);
    lResultItem[0].m_Side      = new BigDecimal(-1);
    lResultItem[0].m_spot      = new BigDecimal(-1);

    lResultItem[0].m_lon       = new BigDecimal(-1);
    lResultItem[0].m_lat       = new BigDecimal(-1);

    // For a null code this reads "CSF_LF 223608:CSF_LF_MISSING_COUNTRY_NAME".
    lResultItem[0].m_msgData = "CSF_LF " + this.getErrorNum() + ":" + this.getErrorCode();


    try {

      // The descriptor name must match a collection type defined in the connected schema, or
      // createDescriptor throws SQLException.
      lArrayDescriptor = ArrayDescriptor.createDescriptor("CSF_LF_RESULTARRAY_INT", Address.getConnectObject());
      lArrayMessage =
          new ARRAY(lArrayDescriptor, Address.getConnectObject(), lResultItem);
    } catch (SQLException e) {
      throw e;
    }
    return (lArrayMessage);
  }

  public int getErrorNum() {
    return mErrorNum;
  }
}
