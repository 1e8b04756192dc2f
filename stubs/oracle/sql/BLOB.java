// Stand-in for the driver's binary large object: reads and writes the bytes of a standard Blob.
package oracle.sql;

import java.sql.Blob;
import java.sql.SQLException;

public class BLOB extends Datum {
    private final transient Blob blob;

    public BLOB(Blob blob) {
        super(null);
        this.blob = blob;
    }

    public long length() throws SQLException { return blob.length(); }

    /** Copies length bytes from position pos (the first is 1) into buf; returns the count copied. */
    public int getBytes(long pos, int length, byte[] buf) throws SQLException {
        byte[] b = blob.getBytes(pos, length);
        System.arraycopy(b, 0, buf, 0, b.length);
        return b.length;
    }

    /** Writes buf at position pos (the first is 1); returns the count written. */
    public byte[] getBytes(long pos, int length) throws SQLException { return blob.getBytes(pos, length); }

    public int putBytes(long pos, byte[] buf) throws SQLException { return blob.setBytes(pos, buf); }

    public Blob getBlob() { return blob; }
}
