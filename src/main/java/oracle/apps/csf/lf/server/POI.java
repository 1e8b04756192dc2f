/*
 * Resolves a point-of-interest name to a single POI ID and reads a POI's stored point as a Locus.
 * resolve limits its search to the address country's place hierarchy and reports its outcome
 * through the component status. It queries only while that status is LF_COMPONENTREADY.
 * getPOILocus works from whatever POI ID the caller passes. Each table name carries the data-set
 * suffix given to the constructor.
 */
package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;

public class POI extends AddressComponent {

  public static final String RCS_ID = "$Header: POI.java 120.8.12020000.1 2012/06/27 06:06:38 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  private String mMultiDataSetProfileValue = "";

  public POI(String pMultiDataSetProfileValue) {
    super();
    mMultiDataSetProfileValue = pMultiDataSetProfileValue;
  }

  /**
   * Returns the current status unless the component is still LF_COMPONENTREADY, so a POI already
   * found, missing or ambiguous is not queried again.
   */
  @Override
  public int resolve(Address pAddress) throws LFException, SQLException {

    // if the status is anything but Unresolved, then we return the current status
    //
    if (getStatus() != Status.LF_COMPONENTREADY)
      return (getStatus());

     // Finds distinct POI IDs whose name exactly equals this component's name, linking names to
     // POIs through the POI-name table.
     StringBuffer lSQL = new StringBuffer();
     lSQL.append("    select distinct po.poi_id                                        ");
     lSQL.append("    from    csf_lf_names" +  mMultiDataSetProfileValue + "  n,                                          ");
     lSQL.append("            csf_lf_poi_names" +  mMultiDataSetProfileValue + "  p,                                      ");
     lSQL.append("            csf_lf_pois" +  mMultiDataSetProfileValue + " po                                           ");
     lSQL.append("    where   n.name = :1                                              ");
     lSQL.append("    and     n.name_id = p.name_id                                    ");
     lSQL.append("    and     p.poi_id = po.poi_id                                     ");
     // The subquery walks up from each POI's place through parent_place_id. It keeps the POI only
     // if the country's ID (:2) appears on that chain, e.g. a POI in a city whose parent chain
     // reaches the country.
     lSQL.append("    and     exists  ( SELECT   1                                     ");
     lSQL.append("                      FROM     csf_lf_places" +  mMultiDataSetProfileValue + "                         ");
     lSQL.append("                      WHERE    place_id = :2                         ");
     lSQL.append("                      CONNECT BY place_id = PRIOR parent_place_id    ");
     lSQL.append("                      START WITH place_id = po.place_id)             ");

    Long lID;
    PreparedStatement lPreparedState = null;
    ResultSet lResultSet = null;
    try {
      lPreparedState = Address.getConnectObject().prepareStatement(lSQL.toString());
      lPreparedState.setString(1, getName());
      lPreparedState.setLong(2, pAddress.getCountry().getID());
      lResultSet = lPreparedState.executeQuery();

      while (lResultSet.next()) {
        lID = new Long(lResultSet.getLong(1));
        m_theResolvedList.addElement(lID);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      // Each close has its own try, so a failure closing the result set still lets the statement
      // close.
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

    // Zero matches gives LF_POINOTFOUND. Exactly one sets the ID and LF_POIRESOLVED. Two or more
    // give LF_POIAMBIGUITY without setting an ID.
    if (m_theResolvedList.size() == 0) {
      setStatus(Status.LF_POINOTFOUND);
      return Status.LF_POINOTFOUND;
    } else if (m_theResolvedList.size() == 1) {
      setID((Long)m_theResolvedList.elementAt(0));
      setStatus(Status.LF_POIRESOLVED);
    } else
      setStatus(Status.LF_POIAMBIGUITY);

    // that's the end of the FSM for a poi component
    return (getStatus());
  }

  /**
   * Looks up the stored point for the given POI ID, not for this component's own ID, and converts
   * it to a Locus.
   */
  public Locus getPOILocus(long pPOIID) throws SQLException, LFException {

    SdoGeometry lGeom = null;

    PreparedStatement lPreparedState = null;
    ResultSet lResultSet = null;
    String lSQL = "SELECT poi_point FROM csf_lf_pois" +  mMultiDataSetProfileValue + " WHERE poi_id = :1";

    STRUCT lStruct = null;

    OracleConnection conSvr = (OracleConnection)Address.getConnectObject();

    try {
      lPreparedState = conSvr.prepareStatement(lSQL);
      lPreparedState.setLong(1, pPOIID);
      lResultSet = lPreparedState.executeQuery();
      // Only the first row is read. If there is no row, the geometry stays null and goes to the
      // verification check as null.
      if (lResultSet.next()) {
        lStruct = (STRUCT)lResultSet.getObject(1);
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

    // If LFCommon.verifyGeometry rejects the geometry, the method throws an LFException carrying
    // the CITY_NOT_FOUND code.
    if (!LFCommon.verifyGeometry(lGeom)) {
      throw new LFException(LFException.CITY_NOT_FOUND);
    }
    try {
      return (LFCommon.geometryToLocus(lGeom));
    } catch (SQLException e) {
      throw e;
    }
  }


}
