package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Describes the set of nodes which can be reached from a locus, together
 * with the distance, arrival time and cost for each of them.
 */

public class ReachableNodes implements Serializable
{
  public final static String RCS_ID = "$Header: ReachableNodes.java 120.0 2005/05/25 10:53:59 builder noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  /**
   * An inner class, so each node refers to its enclosing ReachableNodes. Its constructor is
   * package-private, so other packages create nodes through addNode(long, int, long, float).
   */
  public class ReachableNode implements Serializable
  {
    private long  mNodeId;
    private int   mDistance;
    private long  mArrival;
    private float mCost;
    
    /**
     * Class constructor. Builds a ReachableNode object with all its parameters.
     */
    ReachableNode(long n_id, int dist, long arr, float c) 
    {
      mNodeId = n_id;
      mDistance = dist;
      mArrival = arr;
      mCost = c;
    }
    
    /**
     * @return id of this node.
     */
    public long getNodeId() { return mNodeId; }
    /**
     * @return distance / threshold needed to reach this node for the first time.
     */
    public int getDistance() { return mDistance; }
    /**
     * @return Arrival time on this node.
     */
    public long getArrival() { return mArrival; }
    /**
     * @return Cost / costs needed to reach this node for the first time.
     */
    public float getCost() { return mCost; }
  }

  /**
   * Created on the first addNode. Until then getNumNodes returns 0 and getNode returns null for
   * any index.
   */
  private Vector mNodes = null; // nodes.

  /**
   * Returns a node of this structure.
   * @return node of given index.
   * @param index Index of node.
   */
  public ReachableNode getNode(int index) {
    // Once the vector exists, an index outside 0..getNumNodes()-1 throws
    // ArrayIndexOutOfBoundsException.
    return mNodes==null ? null : (ReachableNode)mNodes.elementAt(index);
  }

  /** 
   * Returns the number of nodes.
   * @return number of nodes
   */
  public int getNumNodes() { return mNodes==null ? 0 : mNodes.size(); }

  /** 
   * Adds a node to this object.
   * @param n_id Id of the node.
   * @param d distance / threshold needed to reach this node for the first time.
   * @param t time of arrival.
   * @param c cost / costs needed to reach this node for the first time.
   */
  public void addNode(long n_id, int d, long t, float c) {
    ReachableNode node = new ReachableNode(n_id, d, t, c);

    if (mNodes == null)
      mNodes = new Vector();

    mNodes.addElement(node);
  }

  /** 
   * Adds a ReachableNode to this object.
   * @param node Reachable node
   */
  public void addNode(ReachableNode node) {
    if (mNodes == null)
      mNodes = new Vector();

    mNodes.addElement(node);
  }

  /**
   * Empties the vector but keeps it, so getNode then throws instead of returning null.
   */
  void cleanNodes() {
    if (mNodes != null)
      mNodes.removeAllElements();
  }

  /** 
   * Default constructor.
   */
  public ReachableNodes() { }
}
