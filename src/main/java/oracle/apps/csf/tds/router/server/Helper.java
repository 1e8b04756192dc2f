/*
 * Keeps the bookkeeping for a cost-ordered node search. A Hashtable maps each node reference to
 * one canonical HelperNode, and a Heap of HelperEntry wrappers orders the queued nodes by total
 * cost. Callers queue nodes with push, take them with pop and update values with changeNode. Once
 * predecessor links are set, getRoute turns the chain ending at a node into Route segments through
 * the Network.
 */
package oracle.apps.csf.tds.router.server;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.network.server.NetReference;
import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.csf.tds.util.server.Heap;
import oracle.apps.fnd.common.VersionInfo;

class Helper {
    public static final String RCS_ID =
        "$Header: Helper.java 120.4 2006/10/26 00:42:26 devone noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.router.server");
    
    private Heap mNodeHeap = null;
    private Hashtable mNodeTable = null;
    private Network mNetwork = null;

    public Helper(Network network) {
        mNetwork = network;
        mNodeHeap = new Heap();
        mNodeTable = new Hashtable();
    }

    public void setNetwork(Network network) {
        mNetwork = network;
    }

    /**
     * Returns the stored node for newNode's reference, registering newNode only when none exists,
     * so callers must use the returned object. The in-heap flag stops a node being queued twice.
     */
    public HelperNode push(HelperNode newNode) {
        HelperNode hnode = null;

        hnode = (HelperNode) mNodeTable.get(newNode);
        if (hnode == null) {
            hnode = newNode;
            hnode.setInHeap(false);
            mNodeTable.put(hnode, hnode);
        }

        if (!hnode.getInHeap()) {
            hnode.setInHeap(true);
            mNodeHeap.put(new HelperEntry(hnode));
        }

        return hnode;
    }

    /**
     * Clears the in-heap flag so a later push can requeue the node, which stays in the table; null
     * on an empty heap.
     */
    public HelperNode pop() {
        if (mNodeHeap.size() > 0) {
            HelperNode node = ((HelperEntry) mNodeHeap.get()).mHelperNode;
            node.setInHeap(false);
            return node;
        }

        return null;
    }

    public HelperNode peek() {
        if (mNodeHeap.size() > 0) {
            return ((HelperEntry) mNodeHeap.peek()).mHelperNode;
        }

        return null;
    }

    /**
     * Returns null for an unknown reference, whereas helperNode creates and registers a node
     * without queuing it.
     */
    public HelperNode find(long nodeRef) {
        return ((HelperNode) mNodeTable.get(new HelperNode(nodeRef)));
    }

    public HelperNode helperNode(long nodeRef) {
        HelperNode node = null;
        node = ((HelperNode) mNodeTable.get(new HelperNode(nodeRef)));
        if (node == null) { 
            node = new HelperNode(nodeRef);
            mNodeTable.put(node,node);
        }
        return (node);
    }

    /**
     * nodeRef must be in the table. For a chain D->C->B->A, reverse returns A, and segments A-B,
     * B-C, C-D are added in that order. The links stay reversed with D's predecessor cleared, so a
     * repeat call for D adds nothing.
     */
    public void getRoute(long nodeRef, Route route) throws SQLException, TDSException {
        HelperNode node = reverse(nodeRef);
        HelperNode prevNode = node.getPredNode();

        while ((node != null) && (prevNode != null)) {
            route.addSegment(
                mNetwork.getSegmentRef(prevNode.getNodeRef(), node.getNodeRef()));
            node = prevNode;
            prevNode = prevNode.getPredNode();
        }
    }


    /**
     * Reverses the predecessor chain in place and returns the old chain end, now its head; null
     * for an unknown reference.
     */
    public HelperNode reverse(long nodeRef) {
        HelperNode prevHelperNode = null;
        HelperNode prevNode = null;
        HelperNode node = null;
        
        node = ((HelperNode) mNodeTable.get(new HelperNode(nodeRef)));
        while (node != null) {
            prevNode = node.getPredNode();
            node.setPredNode(prevHelperNode);
            prevHelperNode = node;
            node = prevNode;
        }

        return (prevHelperNode);
    }

    public int heapSize() {
        return (mNodeHeap.count());
    }

    public Enumeration getTableElements() {
        return (mNodeTable.elements());
    }

    public int tableSize() {
        return (mNodeTable.size());
    }

    public boolean changeNode(NetReference oldRef, HelperNode newNode) {
        HelperNode oldNode = (HelperNode) mNodeTable.get(
            new HelperNode(mNetwork.createRefFromNetReference(oldRef)));
        if (oldNode != null) {
            return (changeNode(oldNode,
                        newNode));
        }

        return (false);
    }

    /**
     * Copies into the existing oldNode so the heap entry keeps referring to the same object. On a
     * reference change the key is removed while it still hashes under the old reference and
     * reinserted afterwards.
     */
    public boolean changeNode(HelperNode oldNode, HelperNode newNode) {
        boolean costChanged =
            (oldNode.getCost() == newNode.getCost()) &&
            (oldNode.getTotalCost() == newNode.getTotalCost()) ? false :
            true;
        boolean refChanged = (oldNode.getNodeRef() ==
                              newNode.getNodeRef()) ? false : true;
        if (refChanged) {
            mNodeTable.remove(oldNode);
        }
        newNode.copyTo(oldNode);
        if (refChanged) {
            mNodeTable.put(oldNode, oldNode);
        }
        if (costChanged) {
            // This flag has just been copied from newNode; the heap is re-sorted because the
            // entry's key changed in place.
            if (oldNode.getInHeap()) {
                if (mNodeHeap.size() > 0) {
                    mNodeHeap.sort();
                }
            }
        }
        return true;
    }

    public void clearHeapAndHashtable() {
        mNodeHeap.flush();
        mNodeTable.clear();
    }

    private class HelperEntry implements Heap.Entry {

        public HelperNode mHelperNode = null;

        HelperEntry(HelperNode helperNode) {
            mHelperNode = helperNode;
        }

        public boolean equals(Object arg) {
            return mHelperNode.equals(((HelperEntry) arg).mHelperNode);
        }

        /**
         * Orders by total cost only, inverted: totals 5 against 3 give -1, 3 against 5 give 1,
         * equal totals give 0.
         */
        public int compare(Object arg) {
            if (mHelperNode.mTotalCost >
                ((HelperEntry) arg).mHelperNode.mTotalCost) {
                return -1;
            } else if (mHelperNode.mTotalCost <
                       ((HelperEntry) arg).mHelperNode.mTotalCost) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
