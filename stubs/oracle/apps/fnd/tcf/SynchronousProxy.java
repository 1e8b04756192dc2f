// Stand-in for the client/server transport's proxy type: an object paired with a peer object of the
// type it names on the other side of a dispatcher.
package oracle.apps.fnd.tcf;

public interface SynchronousProxy {
    /** Called when the peer sends a message and waits for the answer. */
    Item readSynch(Item item, Dispatcher d);

    /** Called when the peer sends a message without waiting. */
    void readItem(Item item, Dispatcher d);

    /** The class name of the peer object created on the other side. */
    String getPeerType();

    void init(String peerName, Dispatcher d);
}
