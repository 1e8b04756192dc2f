package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.STRUCT;

/**
 * A postal code resolved against the address's country.
 */
public class PostalCode extends AddressComponent {

  public static final String RCS_ID = "$Header: PostalCode.java 120.7.12020000.1 2012/06/27 06:06:39 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  private String mMultiDataSetProfileValue = "";

  public PostalCode(String pMultiDataSetProfileValue) {
    super();
    mMultiDataSetProfileValue = pMultiDataSetProfileValue;
  }

  /**
   * Status 1 is unresolved. A run ends at 42 with the ID set for one match, or at 44 for none.
   * Several matches throw POSTAL_CODE_AMBIGUITY and leave the status unchanged.
   */
  @Override
  public int resolve(Address pAddress) throws SQLException, LFException {

    // if the status is anything but Unresolved, then we return the current status
    //
    if (getStatus() != Status.LF_COMPONENTREADY)
      return (getStatus());

    PreparedStatement lPreparedState = null;
    ResultSet lResultSet = null;

    //
    // we validate the postal code by this SQL statement. we also check the postal code against the
    // country object identifying which country we are applying the postal code to
    //

    try {
      // Both the code text and the country code must match. Each row is then checked again through
      // postalCodeInCountry, so rows can be dropped and a query with hits can still end at 44.
      String lSQL =
        "SELECT POSTAL_CODE_ID FROM CSF_LF_POSTCODES" +  mMultiDataSetProfileValue + "  WHERE POSTAL_CODE = :1 and COUNTRY_CODE = :2";

      lPreparedState =
          Address.getConnectObject().prepareStatement(lSQL);
      lPreparedState.setString(1, getName());
      lPreparedState.setString(2, pAddress.getCountry().getCountryCode());
      lResultSet = lPreparedState.executeQuery();

      Long lID;
      while (lResultSet.next()) {
        //
        // if we found something then check the possible postal code value against the
        // country object for validity
        //
        if (pAddress.getCountry().postalCodeInCountry(lResultSet.getLong(1))) {
          lID = new Long(lResultSet.getLong(1));
          m_theResolvedList.addElement(lID);
        }
      }

      // found one postal code
      if (m_theResolvedList.size() == 1) {
        setID((Long)m_theResolvedList.elementAt(0));
        setStatus(Status.LF_POSTALRESOLVED);
      }
      // more than one postal code is ambiguous
      else if (m_theResolvedList.size() > 1) {
        throw new LFException(LFException.POSTAL_CODE_AMBIGUITY);
      }
      // none validated, which results in none found
      else
        setStatus(Status.LF_POSTALNOTFOUND);
    } catch (SQLException e) {
      throw e;
    } finally
    {
      // Close failures are ignored so they do not replace an exception from the try block.
      try
      {
        if (lResultSet != null)
          lResultSet.close();
      }
      catch (Exception ignore)
      {
      }
      try
      {
        if (lPreparedState != null)
          lPreparedState.close();
      }
      catch (Exception ignore)
      {
      }
    }


    return (getStatus());
  }

  /**
   * Looks up the locus by getID, so it depends on resolve having reached 42. A missing row leaves
   * lGeom null for verifyGeometry. A failed check throws CANNOT_COMPUTE_POSTAL_CENTROID.
   */
  public Locus getPostalCentroid() throws SQLException, LFException {

    SdoGeometry lGeom = null;
    String lSQL =
      "SELECT postal_code_locus FROM csf_lf_postcodes" +  mMultiDataSetProfileValue + "  WHERE postal_code_id = :1";

    PreparedStatement lPreparedState = null;
    ResultSet lResultSet = null;

    try {
      lPreparedState = Address.getConnectObject().prepareStatement(lSQL);
      lPreparedState.setLong(1, getID());
      lResultSet = lPreparedState.executeQuery();
      if (lResultSet.next()) {
        STRUCT lStruct = (STRUCT)lResultSet.getObject(1);
        lGeom = (SdoGeometry)SdoGeometry._SdoGeometryFactory.create(lStruct, 2003);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      try {
        if (lResultSet != null)
          lResultSet.close();
      } catch (Exception ignore) {
      }
      try {
        if (lPreparedState != null)
          lPreparedState.close();
      } catch (Exception ignore) {
      }
    }

    if (!LFCommon.verifyGeometry(lGeom))
      throw new LFException(LFException.CANNOT_COMPUTE_POSTAL_CENTROID);

    return (LFCommon.geometryToLocus(lGeom));
  }
}
