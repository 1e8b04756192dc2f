package oracle.apps.csf.tds.common;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 * A Locus is a reference to a spot on a road network.
 * It consists of a segment, a side of that segment and
 * a position along it.
 */
public class Locus implements Serializable
{
  /**
   * The side values are bit flags: SIDE_BOTH (0x03) is SIDE_LEFT | SIDE_RIGHT.
   */
  public final static String RCS_ID = "$Header: Locus.java 120.4 2008/10/17 11:19:20 jdoe ship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  private long mSegmentId = -1;
  private int  mSrId       = 8307;

  private byte mSide;
  private byte mSegPos;

  private float lat;
  private float lon;

  public final static byte SIDE_LEFT  = 0x01;
  public final static byte SIDE_RIGHT = 0x02;
  public final static byte SIDE_BOTH  = 0x03;

  /**
   * The constructor takes no coordinates, so they start at 0 until set. Side and position are
   * stored as given, unchecked.
   */
  public Locus(long segmentId, int sr_id,
               byte side, byte segmentPosition)
  {
    mSegmentId = segmentId;
    mSrId      = sr_id;
    mSide      = side;
    mSegPos    = segmentPosition;
    lat = 0.0f;
    lon = 0.0f;
  }

  public String toString()
  {
    // Prints only the segment, side and position, e.g. (42,S1,P0). The spatial reference id and
    // coordinates are left out.
    return "("+mSegmentId+",S"+mSide+",P"+mSegPos+")";
  }

  /**
  * @return Spatial reference id of this locus.
  */
  public int   getSrId()            { return mSrId; }
  public void  setSrId(int sr)      { mSrId = sr; }

  /**
  * @return Segment of this locus.
  */
  public long  getSegmentId()       { return mSegmentId; }
  public void  setSegmentId(long s) { mSegmentId = s; }

  /**
  * @return Side of this locus. One of SIDE_LEFT,
  * SIDE_RIGHT, or SIDE_BOTH.
  */
  public byte  getSide()            { return mSide; }
  public void  setSide(byte s)      { mSide = s; }

  /**
  * @return Position related to segment of this locus.
  */
  public byte  getSegPos()          { return mSegPos; }
  public void  setSegPos(byte s)    { mSegPos = s; }

  /**
   * Both spellings read and write the same field.
   */
  public void setLattitude(float l) { lat=l; }
  public void setLatitude(float l)  { lat=l; }

  public void setLongitude(float l) { lon=l; }

  public float getLattitude()       { return lat; }
  public float getLatitude()        { return lat; }

  public float getLongitude()       { return lon; }
}
