/*
 * Collects everything written to it in an in-memory buffer. getBytes returns a copy of what has
 * been written, and reset empties it. Because writes never block, isReady is always true and a
 * write listener is told at once that writing is possible. Any IOException from the listener is
 * passed to its onError.
 */
package oracle.apps.csf.wireless.server;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

public class MCSResponseStream extends ServletOutputStream {

    public static final String RCS_ID = "$Header: MCSResponseStream.java 120.0.12020000.1 2013/07/16 11:10:06 devuser1 noship $";
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void write(int b) {
        buffer.write(b);
    }

    public byte[] getBytes() {
        return buffer.toByteArray();
    }

    public void reset() {
        buffer.reset();
    }

    public void setBufferSize(int size) {
        // Replacing the buffer drops any bytes written before the call.
        buffer = new ByteArrayOutputStream(size);
    }

    /** The buffer in memory takes every write at once. */
    public boolean isReady() {
        return true;
    }

    public void setWriteListener(WriteListener listener) {
        try {
            listener.onWritePossible();
        }
        catch (java.io.IOException e) {
            listener.onError(e);
        }
    }
}
