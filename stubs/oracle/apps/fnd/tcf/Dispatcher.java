// Stand-in for the client/server transport's connection: messages framed on a socket stream.
// A frame is a kind byte, the peer name and the message's byte blocks.
package oracle.apps.fnd.tcf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Dispatcher {
    static final byte CONNECT = 'c';
    static final byte CALL = 's';
    static final byte REPLY = 'r';

    static void writeFrame(DataOutputStream out, byte kind, String peer, Item item) throws IOException {
        out.writeByte(kind);
        out.writeUTF(peer);
        if (item == null) {
            out.writeInt(0);
        } else {
            out.writeInt(item.getBlocks().size());
            for (byte[] b : item.getBlocks()) {
                out.writeInt(b.length);
                out.write(b);
            }
        }
        out.flush();
    }

    /** Reads one frame into the given item and returns {kind, peer}. */
    static Object[] readFrame(DataInputStream in, Item into) throws IOException {
        byte kind = in.readByte();
        String peer = in.readUTF();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            into.addBytes(b);
        }
        return new Object[] { kind, peer };
    }
}
