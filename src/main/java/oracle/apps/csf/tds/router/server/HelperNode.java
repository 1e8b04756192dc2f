/*
 * Holds the per-node search state used by Helper: node reference, predecessor link, cost, total
 * cost and in-heap flag, plus mark, distance and time values. Equality and hashing depend on the
 * node reference alone, so a fresh HelperNode built from a reference serves as a Hashtable key for
 * finding the stored node with that reference.
 */
package oracle.apps.csf.tds.router.server;

import oracle.apps.csf.tds.network.server.NetReference;
import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.fnd.common.VersionInfo;

class HelperNode { 
    public static final String RCS_ID =
        "$Header: HelperNode.java 120.1 2009/05/18 08:43:50 devtwo ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.router.server");
    
    public long mNodeRef = -1;
    public HelperNode mPredNode = null;
    /**
     * Both costs start at Float.MAX_VALUE, so any real cost compares lower until one is set.
     */
    public float mCost = Float.MAX_VALUE;
    public float mTotalCost = Float.MAX_VALUE;
    public boolean mInHeap = false; 

    private boolean mMarked = false;
    private int mDistance = 0;
    private long mTime = 0; 

    public HelperNode(long nodeRef) {
        mNodeRef = nodeRef;
    }
    
     /**
      * Overwrites every field of destNode, including its reference and in-heap flag, and returns
      * this, the source node, not destNode.
      */
     public final HelperNode copyTo(HelperNode destNode) {
       destNode.mNodeRef = mNodeRef;
       destNode.mPredNode = mPredNode;
       destNode.mDistance = mDistance;
       destNode.mTime = mTime;
       destNode.mCost = mCost;
       destNode.mTotalCost = mTotalCost;
       destNode.mInHeap = mInHeap;
       destNode.mMarked = mMarked;
       return(this);
    } 

    public final long getNodeRef() {
        return mNodeRef;
    }

    public final HelperNode getPredNode() {
        return mPredNode;
    }

    public final int getDistance() {
        return mDistance;
    }

    public final long getTime() {
        return mTime;
    }
   
    public final float getCost() {
        return mCost;
    }

    public final float getTotalCost() {
        return mTotalCost;
    }

    public final boolean getInHeap() {
        return mInHeap;
    }

    public final boolean getMarked() {
        return mMarked;
    }

    public final void setNodeRef(NetReference nodeRef, Network network) {
        mNodeRef = network.createRefFromNetReference(nodeRef);
    }

    public final void setNodeRef(long nodeRef) {
        mNodeRef = nodeRef;
    }

    public final void setPredNode(HelperNode predNode) {
        mPredNode = predNode;
    }

    public final void setDistance(int distance) {
        mDistance = distance;
    }

    public final void setTime(long time) {
        mTime = time;
    }
    
    public final void setCost(float cost) {
        mCost = cost;
    }

    public final void setTotalCost(float totalCost) {
        mTotalCost = totalCost;
    }

    public final void setInHeap(boolean inHeap) {
        mInHeap = inHeap;
    }

    public final void setMarked(boolean marked) {
        mMarked = marked;
    }

    /**
     * Compares mNodeRef only, ignoring costs, links and flags; null yields false.
     */
    public final boolean equals(Object compNode) {
        return compNode == null ?
            false : mNodeRef == ((HelperNode) compNode).mNodeRef;
    }

    /**
     * XORs the tile and object indexes that Network extracts from the reference, so equal
     * references always hash alike, as equals requires.
     */
    public final int hashCode() {
        return Network.getTileIndexFromRef(mNodeRef) ^
               Network.getObjIndexFromRef(mNodeRef);
    }
}
