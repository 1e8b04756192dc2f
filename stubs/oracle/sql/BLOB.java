// Stand-in for the driver's binary large object: its bytes, held in Java. A BLOB read from a row of
// a table with a primary key writes each change back to that row on its connection (the store the
// driver stand-in gives it); one without a store can be read only.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB extends Datum implements Blob {
    /** Where a large object was read: takes its whole new value. */
    public interface Store {
        void write(Object value) throws SQLException;
    }

    private byte[] bytes;
    private final transient Store store;

    public BLOB(byte[] bytes, Store store) {
        super(null);
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.store = store;
    }

    public BLOB(Blob blob) throws SQLException { this(blob.getBytes(1, (int) blob.length()), null); }

    public long length() throws SQLException { return bytes.length; }

    /** Copies length bytes from position pos (the first is 1) into buf; returns the count copied. */
    public int getBytes(long pos, int length, byte[] buf) throws SQLException {
        byte[] b = getBytes(pos, length);
        System.arraycopy(b, 0, buf, 0, b.length);
        return b.length;
    }

    public byte[] getBytes(long pos, int length) throws SQLException {
        int from = (int) Math.min(pos - 1, bytes.length);
        return Arrays.copyOfRange(bytes, from, (int) Math.min(bytes.length, from + (long) length));
    }

    public byte[] getBytes() { return bytes.clone(); }

    public String stringValue() { return new String(bytes); }

    /** Writes buf at position pos (the first is 1); returns the count written. */
    public int putBytes(long pos, byte[] buf) throws SQLException { return setBytes(pos, buf); }

    public int setBytes(long pos, byte[] buf) throws SQLException { return setBytes(pos, buf, 0, buf.length); }

    public int setBytes(long pos, byte[] buf, int offset, int length) throws SQLException {
        if (store == null) throw new SQLException("This BLOB was not read from a row of a table with a key: it cannot be written");
        if (pos - 1 + length > bytes.length) bytes = Arrays.copyOf(bytes, (int) (pos - 1 + length));
        System.arraycopy(buf, offset, bytes, (int) pos - 1, length);
        store.write(bytes);
        return length;
    }

    public InputStream getBinaryStream() throws SQLException { return new ByteArrayInputStream(bytes); }

    public InputStream getBinaryStream(long pos, long length) throws SQLException { return new ByteArrayInputStream(getBytes(pos, (int) length)); }

    /** A stream whose bytes are written from position pos on when it is flushed or closed. */
    public OutputStream setBinaryStream(long pos) throws SQLException {
        return new ByteArrayOutputStream() {
            public void flush() throws IOException {
                try {
                    setBytes(pos, toByteArray());
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }

            public void close() throws IOException { flush(); }
        };
    }

    public void truncate(long length) throws SQLException {
        if (store == null) throw new SQLException("This BLOB was not read from a row of a table with a key: it cannot be written");
        bytes = Arrays.copyOf(bytes, (int) length);
        store.write(bytes);
    }

    public long position(byte[] pattern, long start) throws SQLException { throw new java.sql.SQLFeatureNotSupportedException(); }

    public long position(Blob pattern, long start) throws SQLException { throw new java.sql.SQLFeatureNotSupportedException(); }

    public void free() {}
}
