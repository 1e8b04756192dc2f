/*
 * Holds one geocoding result row and converts it to and from the database object type
 * CSF_LF_RESULT_INT through the Oracle JDBC ORAData interfaces. An instance is filled from an
 * Address, from an Address plus a Locus, or from eighteen raw attribute values. toDatum packs the
 * fields into a STRUCT in a fixed attribute order. The shared factory's create unpacks a STRUCT
 * back through the eighteen-argument constructor in that same order.
 */
package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * One class serves as both the value and its own factory, so the JDBC driver can build instances
 * from the no-argument object that getFactory returns.
 */
public class ResultItem implements ORAData, ORADataFactory {
    public static final String RCS_ID = "$Header: ResultItem.java 120.7.12020000.1 2012/06/27 06:06:41 appldev ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");
    public BigDecimal m_rec_type;
    public BigDecimal m_acc_fact;
    public String m_country;
    public String m_state;
    public String m_postalCode;
    public String m_buildingNum;
    public String m_road;
    public String m_alt;
    public BigDecimal m_SegmentID;
    public BigDecimal m_Side;
    public BigDecimal m_spot;
    public BigDecimal m_lon;
    public BigDecimal m_lat;
    public String m_sql_type;
    public String m_city;
    public String m_msgData;
    public String m_county;
    public String m_province;

    public ResultItem() {
    }

    /**
     * Builds a result from the address alone: segment ID, side and spot come from the address's
     * road, and longitude and latitude are set to zero since there is no Locus to supply them.
     */
    public ResultItem(Address address, int msgCode, String msgBody) {
        m_rec_type = new BigDecimal(msgCode);
        // valueOf with scale 0 keeps the accuracy as a whole number, so an accuracy of 3 is stored
        // as 3 rather than 3.0.
        m_acc_fact = BigDecimal.valueOf(address.getAccuracyFactor().getAccuracy(), 0);
        m_country = address.getCountry().getName();
        m_state = address.getState().getName();
        m_county = address.getCounty();
        m_province = address.getProvince();
        m_city = address.getCity().getName();
        m_postalCode = address.getPostalCode().getName();
        m_buildingNum = address.getBuilding().getName();
        m_road = address.getRoad().getName();
        m_alt = address.getPOI().getName();
        m_SegmentID = BigDecimal.valueOf(address.getRoad().getID(), 0);
        m_Side = BigDecimal.valueOf(address.getRoad().getSideofRoad(), 0);
        m_spot = new BigDecimal(address.getRoad().getSegmentSpot());
        m_lon = new BigDecimal(0);
        m_lat = new BigDecimal(0);
        m_sql_type = "CSF_LF_RESULT_INT";
        m_msgData = msgBody;
    }

    /**
     * Works like the address-only form, except that segment ID, side, spot and the X (longitude)
     * and Y (latitude) coordinates come from the locus instead of the road.
     */
    public ResultItem(Address address, Locus locus, int msgCode, String msgBody) {
        m_rec_type = new BigDecimal(msgCode);
        m_acc_fact = BigDecimal.valueOf(address.getAccuracyFactor().getAccuracy(), 0);
        m_country = address.getCountry().getName();
        m_state = address.getState().getName();
        m_county = address.getCounty();
        m_province = address.getProvince();
        m_city = address.getCity().getName();
        m_postalCode = address.getPostalCode().getName();
        m_buildingNum = address.getBuilding().getName();
        m_road = address.getRoad().getName();
        m_alt = address.getPOI().getName();
        m_SegmentID = new BigDecimal(locus.getSegmentID());
        m_Side = new BigDecimal(locus.getSide());
        m_spot = new BigDecimal(locus.getSpot());
        m_lon = new BigDecimal(locus.getCoords_X());
        m_lat = new BigDecimal(locus.getCoords_Y());
        m_sql_type = "CSF_LF_RESULT_INT";
        m_msgData = msgBody;
    }

    /**
     * Assigns each argument directly with no null checks; create depends on this parameter order.
     */
    public ResultItem(BigDecimal recType, BigDecimal accFact, String country, String state, String county, String province,
            String city, String postalCode, String bldgNumber, String road, String alt, BigDecimal segmentID, BigDecimal side,
            BigDecimal spot, BigDecimal lon, BigDecimal lat, String sqlType, String msgData) {
        m_rec_type = recType;
        m_acc_fact = accFact;
        m_country = country;
        m_state = state;
        m_county = county;
        m_province = province;
        m_postalCode = postalCode;
        m_city = city;
        m_buildingNum = bldgNumber;
        m_road = road;
        m_alt = alt;
        m_SegmentID = segmentID;
        m_Side = side;
        m_spot = spot;
        m_lon = lon;
        m_lat = lat;
        // The stored type name is always the struct name that toDatum uses.
        m_sql_type = "CSF_LF_RESULT_INT";
        m_msgData = msgData;
    }

    /**
     * Shared instance with no field values, handed out by getFactory so callers can invoke create.
     */
    static final ResultItem _ResultItemFactory = new ResultItem();

    public static ORADataFactory getFactory() {
        return _ResultItemFactory;
    }

    /**
     * Looks up the descriptor for CSF_LF_RESULT_INT on the given connection on every call, then
     * fills the 18 attributes by position. The slot order must match the database type's attribute
     * order, which puts county and province before city and postal code.
     */
    public Datum toDatum(Connection conn)
        throws SQLException {
        StructDescriptor sd = StructDescriptor.createDescriptor("CSF_LF_RESULT_INT", conn);
        Object attributes[] = new Object[18];
        attributes[0] = m_rec_type;
        attributes[1] = m_acc_fact;
        attributes[2] = m_country;
        attributes[3] = m_state;
        attributes[4] = m_county;
        attributes[5] = m_province;
        attributes[6] = m_city;
        attributes[7] = m_postalCode;
        attributes[8] = m_buildingNum;
        attributes[9] = m_road;
        attributes[10] = m_alt;
        attributes[11] = m_SegmentID;
        attributes[12] = m_Side;
        attributes[13] = m_spot;
        attributes[14] = m_lon;
        attributes[15] = m_lat;
        attributes[16] = m_sql_type;
        attributes[17] = m_msgData;
        return new STRUCT(sd, conn, attributes);
    }

    /**
     * Returns null for a null datum. Otherwise it casts the datum to STRUCT and each attribute to
     * BigDecimal or String by position, so a struct whose attributes differ in order or type fails
     * with ClassCastException.
     */
    public ORAData create(Datum value, int sqlType)
        throws SQLException {
        if (value == null)
            return null;
        else
            {
                Object datum[] = ((STRUCT)value).getAttributes();
            return new ResultItem((BigDecimal)datum[0], (BigDecimal)datum[1], (String)datum[2], (String)datum[3], (String)datum[4], (String)datum[5], 
                                  (String)datum[6], (String)datum[7], (String)datum[8], (String)datum[9],(String)datum[10], 
								  (BigDecimal)datum[11], (BigDecimal)datum[12],(BigDecimal)datum[13], (BigDecimal)datum[14], (BigDecimal)datum[15],
								  (String)datum[16], (String)datum[17]);
        }
    }
}
