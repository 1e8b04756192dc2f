// Stand-in for the client/server transport's message: the byte blocks of one message, read in order.
package oracle.apps.fnd.tcf;

import java.util.ArrayList;
import java.util.List;

public class Item {
    private final List<byte[]> blocks = new ArrayList<>();
    private int next = 0;

    public void addBytes(byte[] bytes) { blocks.add(bytes.clone()); }

    /** The next block not yet read, or null when all have been read. */
    public byte[] getNextBytes() { return next < blocks.size() ? blocks.get(next++) : null; }

    List<byte[]> getBlocks() { return blocks; }
}
