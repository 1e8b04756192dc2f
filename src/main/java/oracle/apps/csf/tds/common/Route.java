package oracle.apps.csf.tds.common;

import java.io.Serializable;

import oracle.apps.csf.tds.network.server.Segment;
import oracle.apps.csf.tds.util.server.LongIdVector;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Describes a path on a road network, which consists of a list of 
 *  segment ids, starting from origin to destination.  It provides additional
 * information such as distance and
 *  cost/travel time.
 */
public class Route implements Serializable
{
  public final static String RCS_ID = "$Header: Route.java 120.0 2005/05/24 18:11:34 builder noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  /**
   * The end segments, loci, segment list and totals are all set separately. Nothing here keeps
   * them consistent with each other.
   */
  private Segment startSeg = null;
  private Segment endSeg   = null;

  private Locus    mStartLocus   = null;
  private Locus    mDestLocus    = null;
  /**
   * Created on the first addSegment. While it is null, getNumSegments returns 0 and getSegmentId
   * returns -1 for any index.
   */
  private LongIdVector mSegmentIds   = null;

  private int      mDistance     = 0;
  private long     mArrivalTime  = 0;
  private long     mStartTime    = 0;
  private float    mCosts        = (float) 0.0;

  /**
   * @return SegmentId at the given index of this route, or -1 if the route has no segments.
   * @param index Index of segment
   */
  public long getSegmentId(int index) {
    // clearSegments keeps the emptied table, so after it the -1 result no longer applies.
    return mSegmentIds==null ? -1 : mSegmentIds.get(index);
  }

  /**
   * @return number of segments of this route.
   */
  public int getNumSegments() { 
    return mSegmentIds==null ? 0 : mSegmentIds.size(); 
  }

  /**
   * @return distance of this route.
   */
  public int   getDistance()    { return mDistance; }

  /**
   * @return Arrival time on the destination segment of this route.
   */
  public long getArrivalTime() { return mArrivalTime; }

  /**
   * @return Time of start of this route.
   */
  public long getStartTime()   { return mStartTime; }

  /**
   * @return Costs of this route.
   */
  public float getCosts()       { return mCosts; }

  /**
   * @return Locus of start of this path.
   */
  public Locus getStartLocus()     { return mStartLocus;  }

  /**
   * @return Locus of destination of this path.
   */
  public Locus getDestLocus()   { return mDestLocus;   }

  /**
   * @return Segment of start of this path.
   */
  public Segment getStartSeg()     { return startSeg;  }

  /**
   * sets Segment of start of this path.
   */
  public void  setStartSeg(Segment s) {  startSeg = s; }

  /**
   * @return Segment of destination of this path.
   */
  public Segment getEndSeg()   { return endSeg;   }

  /**
   * sets Segment of destination of this path.
   */
  public void  setEndSeg(Segment s) {  endSeg = s; }

  /**
   * adds a segment to this route
   * @param segId Segment Id.
   */
  public void addSegment(long segId) {
    // Append order is route order, from origin to destination.
    if (mSegmentIds == null)
      mSegmentIds = new LongIdVector();

    mSegmentIds.add(segId);
  }

  /**
   * clears the internal table of segments of this route.
   */
  public void clearSegments() {
    if (mSegmentIds != null)
      mSegmentIds.clean();
  }

  /**
   * sets distance
   * @param dist Distance.
   */
  public void setDistance(int dist) { mDistance = dist; }
  /**
   * sets arrival time
   * @param atime arrival time.
   */
  public void setArrivalTime(long atime) { mArrivalTime = atime; }
  /**
   * sets start time
   * @param stime start time.
   */
  public void setStartTime(long stime) { mStartTime = stime; }
  /**
   * sets costs
   * @param costs costs.
   */
  public void setCosts(float costs) { mCosts = costs; }
  /**
   * sets start locus
   * @param sloc start locus.
   */
  public void setStartLocus(Locus sloc) { mStartLocus = sloc; }
  /**
   * sets dest locus
   * @param dloc destination locus.
   */
  public void setDestLocus(Locus dloc) { mDestLocus = dloc; }

  /**
   * Class constructor.
   */
  public Route()  {   }
}
