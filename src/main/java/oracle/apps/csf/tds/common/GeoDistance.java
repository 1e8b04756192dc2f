package oracle.apps.csf.tds.common;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Calculates distance between a latitude and longitude coorinate pair and
 * a latitude and longitude coordinate pair.
 */
public final class GeoDistance implements Serializable
{
  public static final String
                RCS_ID = "$Header: GeoDistance.java 120.1.12020000.1 2012/06/27 06:20:44 appldev ship $";

  public static final boolean
                RCS_ID_RECORDED = VersionInfo.recordClassVersion
                        (RCS_ID, "oracle.apps.csf.tds.common" );

  /** Earth Radius in meters */
  private static final double EARTH_RADIUS = 6378137;
  
  /** getLocus
   *
   * @param segid :: type long
   * @param srid :: type int 
   * @param x1 :: type float
   * @param y1 :: type float
   * @param x2 :: type float
   * @param y2 :: type float
   * @param ptx :: type float
   * @param pty :: type float
   * @return Locus :: Locus Object, or null if the point projects outside the segment
   */
  public static final Locus getLocus(long segid, int srid, float x1, float y1, float x2,  
    float y2, float ptx, float pty){

    /* alongSeg is how far along the line segment the closest point is:
     * if alongSeg < 0, the closest point is (x1, y1); if alongSeg > 1, it is (x2, y2);
     * if 0 <= alongSeg <= 1, it lies at that proportion along the segment.
     */
    float length = (float) Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
    // This is the projection of the point onto the segment as a fraction of its length. A
    // zero-length segment gives 0/0, which is NaN; NaN fails both comparisons below, so the method
    // returns null.
    float alongSeg = ((ptx - x1) * (x2 - x1) + (pty - y1) * (y2 - y1)) / (length * length);
    /* nearSeg tells on which side of the line the point is.
     */
    float nearSeg = ((y1 - pty) * (x2 - x1) - (x1 - ptx) * (y2 - y1)) / (length * length);
    // Side stays 3 when the point lies exactly on the line, where nearSeg is zero. Otherwise 1 is
    // left and 2 is right.
    int side = Locus.SIDE_BOTH;
    
    if (alongSeg >= 0 && alongSeg <= 1 ) {
          // Truncates to a whole percentage from 0 to 100, which fits a byte; 0.257 along the
          // segment gives 25.
          byte segPos = ((byte) (alongSeg * 100));      
          
    if (nearSeg < 0 ) //pt is left
      side = Locus.SIDE_LEFT; else if (nearSeg > 0 ) 
        side = Locus.SIDE_RIGHT;
      return new Locus(segid, srid, (byte) side, segPos);
    }
    return null;
  }
  
  public static final float distPointToLine(float x1, float y1, float x2, float y2, float x3, float y3)
  {
      float result = 0;
      
      float L = (float) Math.sqrt ((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
      float r = ( (x3 - x1) * ( x2 - x1) + (y3 - y1) * (y2 - y1)) / (L * L);

      if (r == 0 || r == 1)
      {
         result = geoDistance (8307, x3, y3, x1 + r * (x2 - x1) , y1 + r * (y2 - y1));
      }
      else if (r > 0 && r < 1)
      {
         // Passes 8307 whatever the caller's data, so x must be longitude and y latitude, in
         // degrees.
         result = geoDistance (8307, x3, y3, x1 + r * (x2 - x1) , y1 + r * (y2 - y1));
      }
      else
      {
         // A projection outside the segment gives Float.MAX_VALUE, which compares larger than any
         // finite distance.
         result = Float.MAX_VALUE;
      }

      return result;

  }

  /** geoDistance calculates distance between two points
   *
   * @param n :: type int
   * @param f1 :: type float
   * @param f2 :: type float
   * @param f3 :: type float
   * @param f4 :: type float
   * @return float :: 
   */
  public static final float geoDistance(int n, float f1, float f2, float f3, float f4) {
    // Other ids get Euclidean distance in the coordinates' own units. For 8307, f1 and f3 are
    // longitudes and f2 and f4 are latitudes, in degrees.
    if (n != 8307) {
      return (float) Math.sqrt((double) ((f1 - f3) * (f1 - f3)) + (f2 - f4) * (f2 - f4));
    } else {
      /* approximation for shorter distance */
      double dlat = (convNTDegToRad((double)f4) - convNTDegToRad((double)f2)) * EARTH_RADIUS;
      // The longitude difference shrinks by the cosine of the second point's latitude. One degree
      // of latitude is about 111319 metres (6378137 × π / 180).
      double dlon = (convNTDegToRad((double)f3) - convNTDegToRad((double)f1)) * Math.cos(convNTDegToRad((double)f4)) * EARTH_RADIUS;
      return (float) Math.sqrt((dlat * dlat) + (dlon * dlon));
    }
  }

  private static final double convNTDegToRad(double val) {
    return (val * Math.PI / 180);
  }

  private static final double convRadToNTDeg(float val) {
    return (val * (180 / Math.PI));
  }
 }
