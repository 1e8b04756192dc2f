package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

/**
 * A mutable longitude, latitude and altitude triple with no range checks; values are stored
 * exactly as given.
 */
public class CoordinatePoint
{
  public static final String RCS_ID="$Header: CoordinatePoint.java 120.3.12020000.1 2012/06/27 06:06:31 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**
   * The Longitude.
   *
   * @see #setLongitude(double)
   * @see #getLongitude()
   *  
   */
  private double m_Longitude;

  /**
   * The Latitude.
   *
   * @see #setLatitude(double)
   * @see #getLatitude()
   *  
   */
  private double m_Latitude;

  /**
   * The Altitude (as a double)
   *
   * @see #setAltitude(double)
   * @see #getAltitude()
   *  
   */
  private double m_Altitude;


  /**
   * Creates a new coordinate point with initial values set to the parameters given
   * @param lng    The initial longitude.
   * @param lat    The initial latitude.
   * @param altitude    The initial altitude.
   */  
  public CoordinatePoint(double lng, double lat, double altitude)
  {
    m_Longitude = lng;
    m_Latitude = lat;
    m_Altitude = altitude;
  }

  /**
   * Creates a new coordinate point and initialises its values to 0.
   */  
  public CoordinatePoint()
  {
    // All three fields start at 0.0.
    this(0.0, 0.0, 0.0);
  }

  /**
   * Creates a new coordinate point, initialises its longitude and latitude values, and sets 0.0 to altitude.
   * @param lng    The initial longitude.
   * @param lat    The initial latitude.
   */  
  public CoordinatePoint(double lng, double lat)
  {
    this(lng, lat, 0.0);
  }

  /**
   * Creates a new coordinate point using the values from the given CoordinatePoint 
   * @param coordpoint    The initial coordinate point.
   */  
  public CoordinatePoint(CoordinatePoint coordpoint)
  {
    // Copies the three values, so later updates to either point do not affect the other. A null
    // argument throws NullPointerException.
    this(coordpoint.getLongitude(),
         coordpoint.getLatitude(),
         coordpoint.getAltitude());
  }

  /**
   * Set the Longitude.
   *
   * @param     aLongitude The Longitude
   * @see #getLongitude()
   */
  public void setLongitude(double aLongitude)
  {
    m_Longitude = aLongitude;
  }

  /**
   * Get The Longitude
   *
   * @return The Longitude
   * @see #setLongitude(double)
   */
  public double getLongitude()
  {
    return m_Longitude;
  }


  /**
   * Set the Latitude.
   *
   * @param     aLatitude The Latitude
   * @see #getLatitude()
   */
  public void setLatitude(double aLatitude)
  {
    m_Latitude = aLatitude;
  }

  /**
   * Get The Latitude
   *
   * @return The Latitude
   * @see #setLatitude(double)
   */
  public double getLatitude()
  {
    return m_Latitude;
  }

  /**
   * Set the Altitude.
   *
   * @param     aAltitude The Altitude value
   * @see #getAltitude()
   */
  public void setAltitude(double aAltitude)
  {
    m_Altitude = aAltitude;
  }


  /**
   * Get The Altitude Value
   *
   * @return The aAltitude value
   * @see #setAltitude(double)
   */
  public double getAltitude()
  {
    return m_Altitude;
  }

  /**
   * Update the fields of this CoordinatePoint with the values passed in.
   * @param lng The new longitude value.
   * @param lat The new latitude value.
   * @param altitude The new altitude value
   */
  public void update(double lng, double lat, double altitude)
  {
    m_Longitude = lng;
    m_Latitude = lat;
    m_Altitude = altitude;
  }

  /**
   * Update the longitude and latitude of this CoordinatePoint with the values passed in.
   * @param lng The new longitude value.
   * @param lat The new latitude value.
   */
  public void update(double lng, double lat)
  {
    // Altitude is left as it was, whereas the two-argument constructor sets it to 0.0.
    m_Longitude = lng;
    m_Latitude = lat;
  }

  /**
   * Update the fields of this CoordinatePoint with the values passed in.
   * @param cp The coordinate point containing the new longitude, latitude and altitude value.
   */
  public void update(CoordinatePoint cp)
  {
    // A null cp throws NullPointerException before any field changes.
    update(cp.getLongitude(),cp.getLatitude(),cp.getAltitude());
  }

}
