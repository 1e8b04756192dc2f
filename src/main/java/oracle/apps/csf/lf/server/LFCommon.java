/*
 * Static geometry helpers. They compute distance and bearing between latitude/longitude points,
 * project a new point from a distance and bearing, find the point a given fraction of the way
 * along a polyline, and check and unpack a spatial geometry into a Locus. Distances use a local
 * flat approximation on a sphere of radius EARTH_RADIUS in metres, and newPoint inverts the same
 * approximation. This lets getCoordOnSegment chain getDistance, compassHeading and newPoint
 * consistently. verifyGeometry checks the element-info and ordinate layout whose offsets
 * geometryToLocus reads without checking.
 */
package oracle.apps.csf.lf.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class LFCommon
{ public static final String RCS_ID="$Header: LFCommon.java 120.6.12020000.1 2012/06/27 06:06:33 appldev ship $"; 
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");
  static final double PI = Math.PI;
  /**
   * Equatorial radius in metres, so every distance here is in metres.
   */
  static final double EARTH_RADIUS = 6378137;

  /**
   * The latitude difference and the cosine-scaled longitude difference are treated as planar north
   * and east offsets and combined by Pythagoras. For example, 1 degree of latitude at equal
   * longitude gives 0.0174533 × 6378137 ≈ 111,319 m.
   */
  public static double getDistance(SdoPointType p_pt1, SdoPointType p_pt2) throws Exception
  {
    double lat1 = p_pt1.getLattitude() ;
    double lon1 = p_pt1.getLongitude() ;
    double lat2 = p_pt2.getLattitude() ;
    double lon2 = p_pt2.getLongitude() ;

    double dLatDiff = (toRadians(lat2) - toRadians(lat1))*EARTH_RADIUS;
    // Longitude is scaled by the cosine of the second point's latitude, so swapping the arguments
    // can change the result slightly.
    double dLonDiff = (toRadians(lon2) - toRadians(lon1))*Math.cos(toRadians(lat2))*EARTH_RADIUS;
    return Math.sqrt(dLatDiff*dLatDiff+dLonDiff*dLonDiff);
  }

    /**
     * Same computation as the SdoPointType overload, applied to CoordinatePoint inputs.
     */
    public static double getDistance(CoordinatePoint p_cpt1, CoordinatePoint p_cpt2) throws Exception
    {
       double lat1 = p_cpt1.getLatitude() ;
       double lon1 = p_cpt1.getLongitude() ;
       double lat2 = p_cpt2.getLatitude() ;
       double lon2 = p_cpt2.getLongitude() ;

       double dLatDiff = (toRadians(lat2) - toRadians(lat1))*EARTH_RADIUS;
       double dLonDiff = (toRadians(lon2) - toRadians(lon1))*Math.cos(toRadians(lat2))*EARTH_RADIUS;
       return Math.sqrt(dLatDiff*dLatDiff + dLonDiff*dLonDiff);
    }

  public static Locus geometryToLocus(SdoGeometry p_geo)
    throws SQLException
   { int iIndex ;
     long lGeometryType ;
     double dY ;
     double dX ;
     double dMeasure ;
     int iAddress ;
     try {
     // Element 3 of the element info is a 1-based offset. As 0-based indexes, ordinates at
     // offset-1 and offset hold the markers that verifyGeometry checks, and offset+1 to offset+3
     // hold the type, measure and address; for example, offset 3 puts the type at 4, the measure
     // at 5 and the address at 6.
     iIndex = p_geo.getSdoElemInfo().getElement(3).intValue() ;
     lGeometryType = p_geo.getSdoOrdinates().getElement(iIndex+1).longValue() ;
     dMeasure = p_geo.getSdoOrdinates().getElement(iIndex+2).doubleValue() ;
     iAddress = (p_geo.getSdoOrdinates().getElement(iIndex+3).intValue() ) ;
     // Ordinates 0 and 1 are X (longitude) and Y (latitude) of the locus.
     dY = p_geo.getSdoOrdinates().getElement(1).doubleValue() ;
     dX = p_geo.getSdoOrdinates().getElement(0).doubleValue() ;
     // The third coordinate is always passed as 0.
     return new Locus(dX,
                      dY,
                      0.,
                      lGeometryType,
                      iAddress,
                      dMeasure) ;
     } catch (SQLException se) {
        throw se ;
     }
   } //end geometryToLocus


  public static boolean verifyGeometry(SdoGeometry p_sdo)
    {
	  // A null geometry, a null type, or null element or ordinate arrays each give false rather
	  // than an exception.
	  if (p_sdo == null) return false;
      try {
        if (p_sdo.getSdoGtype() == null) return false;
        int iGeomType = p_sdo.getSdoGtype().intValue() ;

        // Only these geometry types are accepted
        if (iGeomType == 2000 || iGeomType == 2001 || iGeomType == 0 || iGeomType == 2004)
          { if(p_sdo.getSdoElemInfo() == null) return false;
            if (p_sdo.getSdoOrdinates() == null ) return false;

            // The element info must have exactly six entries before element 3 is read as the
            // offset.
            if (p_sdo.getSdoElemInfo().length() != 6) return false;
            if (p_sdo.getSdoElemInfo().getElement(3) == null) return false;

            int iIndex = p_sdo.getSdoElemInfo().getElement(3).intValue() ;
            int iIndexArray = iIndex -1 ;
            if (p_sdo.getSdoOrdinates().getElement(iIndexArray) == null) return false;
            if (p_sdo.getSdoOrdinates().getElement(iIndexArray+1) == null) return false;

            // Both ordinates at 0-based offset-1 and offset must equal -9999 once truncated to
            // int.
            if (p_sdo.getSdoOrdinates().getElement(iIndexArray).intValue() != -9999) return false;
            if (p_sdo.getSdoOrdinates().getElement(iIndexArray+1).intValue() != -9999) return false;
            return true;
        }
        else {
            return false;
        }
    }
    catch (SQLException se) {
        // Any SQLException while reading the arrays is treated as an invalid geometry.
        return false ;
    }
  }//end verifyGeometry

    public static double compassHeading(CoordinatePoint p_pt1, CoordinatePoint p_pt2)
    {
       double dlat = p_pt1.getLatitude() ;
       double dlon = p_pt1.getLongitude() ;
       double dlat2 = p_pt2.getLatitude() ;
       double dlon2 = p_pt2.getLongitude() ;

       double dLatDiff = (toRadians(dlat2) - toRadians(dlat))*EARTH_RADIUS ;
       double dLonDiff = (toRadians(dlon2)-toRadians(dlon))*Math.cos(toRadians(dlat2))*EARTH_RADIUS;

       // atan2(east, north) gives a bearing measured clockwise from north. Due east gives π/2; due
       // west gives -π/2, which becomes 3π/2, so the result lies in [0, 2π).
       double alpha = Math.atan2(dLonDiff, dLatDiff) ;
       if (alpha < 0) {
           alpha += Math.PI * 2;
       }
       return alpha;
    }

  /**
   * Inverts getDistance's approximation: the north offset cos(bearing)·d/R is added to latitude,
   * and the east offset sin(bearing)·d/R, divided by the cosine of the new latitude, is added to
   * longitude. The first constructor argument is the longitude and the second the latitude; a null
   * start gives null.
   */
  public static CoordinatePoint newPoint(CoordinatePoint p_pt, double p_dDistance, double p_dBearing) {
      if (p_pt == null)
          return null;

      return new CoordinatePoint(
              toDegrees(Math.sin(p_dBearing) * p_dDistance / EARTH_RADIUS
                        / Math.cos(Math.cos(p_dBearing) * p_dDistance / EARTH_RADIUS + toRadians(p_pt.getLatitude()))
                        + toRadians(p_pt.getLongitude()))
              ,
              toDegrees(Math.cos(p_dBearing) * p_dDistance / EARTH_RADIUS + toRadians(p_pt.getLatitude()))
              );
    }

  /**
     * Determine the point on a collection of lines (not necessarily connected)
     * at which the X% point lies.
     *
     * @param       totalLength     Total length of all linear segments
     * @param       array           Array of point coordinates along the linear
     *                              segments (maintained in sequential order)
     * @param       percentDistance Percent of the total distance to traverse
     *                              starting at the beginning of the list of
     *                              linear segments; e.g., 40% would be
     *                              represented as 0.4
     */
    public static CoordinatePoint getCoordOnSegment(double totalLength,
            SdoOrdinateArray array, double percentDistance)
            throws SQLException, Exception {
        // Ordinates are read as consecutive X,Y pairs, and coordCount is the number of segments: 8
        // ordinates give 4 points and 3 segments. Fewer than two ordinates make it negative, so an
        // empty point is returned; exactly two return that single point.
        int coordCount = array.length()/2 - 1;
        CoordinatePoint FirstPoint = new CoordinatePoint();
        CoordinatePoint SecondPoint = new CoordinatePoint();
        double dDistance = totalLength*percentDistance;
        double length = 0.;
        double previousLength = 0.;
        double dSegmentLength = 0.;
        if (coordCount < 0) return SecondPoint;
        FirstPoint.update(array.getElement(0).doubleValue(),
                          array.getElement(1).doubleValue());
        for (int ix=0; ix<coordCount; ix++)	{
            SecondPoint.update(array.getElement(2*ix+2).doubleValue(),
                               array.getElement(2*ix+3).doubleValue());
            // The length accumulates segment by segment. For segments of 100 m and 200 m with a
            // target of 0.5 × 300 = 150, the total is 100 after the first segment and 300 > 150
            // after the second, so the result is 50 m along the second segment from its start.
            length += getDistance(FirstPoint, SecondPoint);
            if (length > dDistance)	{
                // remaining distance to travel along the current segment
                double targetDistance = dDistance-previousLength;
                return newPoint(FirstPoint, targetDistance,
                        compassHeading(FirstPoint, SecondPoint));
            } // if
            // The end of this segment becomes the start of the next, while FirstPoint and
            // SecondPoint remain two separate objects.
            FirstPoint.update(SecondPoint);
            previousLength = length;
        }	// for ix

        // Reached when the accumulated length never exceeds the target, for example a fraction of
        // 1.0; the last point is returned.
        return FirstPoint;
    }



   /**
    * Uses the class's PI constant; toDegrees below is its exact inverse.
    */
   public static double toRadians(double degrees)
   { return degrees*PI / 180;
   }

   public static double toDegrees(double radians)
   { return radians*180 / PI;
   }

} // LFCommon
