/*
 * Holds one location: a longitude, latitude and altitude, plus the road segment ID, side and spot
 * value that go with it. The full constructor fills each field through its setters, and the
 * getters return the values unchanged.
 */
package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

public class Locus {

  public static final String RCS_ID = "$Header: Locus.java 120.2.12020000.1 2012/06/27 06:06:35 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**
   * X coordinates are stored here as longitude, and Y coordinates in m_Lat.
   */
  private double m_Long;
  private double m_Lat;
  private double m_Alt;

  private long m_SegmentID;
  private int m_Side;
  private double m_Spot;

  public Locus(double pX, double pY, double pAlt,
               long pSegmentID, int pSide, double pSpot) {
    setCoords(pX, pY, pAlt);
    setSegmentID(pSegmentID);
    setSide(pSide);
    setSpot(pSpot);
  }

  /**
   * Ignores its argument, so every field keeps the Java default of zero.
   */
  public Locus(Address addr) {
  }

  public void setCoords(double pX, double pY, double pAlt) {
    m_Long = pX;
    m_Lat = pY;
    m_Alt = pAlt;
  }

  public void setSpot(double pSpot) {
    m_Spot = pSpot;
  }

  public void setSide(int pSide) {
    m_Side = pSide;
  }

  public void setSegmentID(long pSegmentID) {
    m_SegmentID = pSegmentID;
  }

  public double getCoords_X() {
    return m_Long;
  }
  public double getCoords_Y() {
    return m_Lat;
  }
  public double getCoords_Alt() {
    return m_Alt;
  }
  public double getSpot() {
    return m_Spot;
  }
  public int getSide() {
    return m_Side;
  }
  public long getSegmentID() {
    return m_SegmentID;
  }

}
