// Stand-in for the driver's character large object: its text, held in Java. A CLOB read from a row
// of a table with a primary key writes each change back to that row (see BLOB); one without a store
// can be read only.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.SQLException;

public class CLOB extends Datum implements Clob {
    private String text;
    private final transient BLOB.Store store;

    public CLOB(String text, BLOB.Store store) {
        super(null);
        this.text = text == null ? "" : text;
        this.store = store;
    }

    public CLOB(Clob clob) throws SQLException { this(clob.getSubString(1, (int) clob.length()), null); }

    public String stringValue() { return text; }

    public long length() throws SQLException { return text.length(); }

    public String getSubString(long pos, int length) throws SQLException {
        int from = (int) Math.min(pos - 1, text.length());
        return text.substring(from, (int) Math.min(text.length(), from + (long) length));
    }

    public InputStream getAsciiStream() throws SQLException { return new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)); }

    public Reader getCharacterStream() throws SQLException { return new StringReader(text); }

    public Reader getCharacterStream(long pos, long length) throws SQLException { return new StringReader(getSubString(pos, (int) length)); }

    public OutputStream getAsciiOutputStream() throws SQLException { return setAsciiStream(1); }

    /** A stream whose characters are written from position pos on when it is flushed or closed. */
    public OutputStream setAsciiStream(long pos) throws SQLException {
        return new ByteArrayOutputStream() {
            public void flush() throws IOException {
                try {
                    setString(pos, new String(toByteArray(), StandardCharsets.ISO_8859_1));
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }

            public void close() throws IOException { flush(); }
        };
    }

    public Writer setCharacterStream(long pos) throws SQLException {
        return new StringWriter() {
            public void flush() {
                try {
                    setString(pos, toString());
                } catch (SQLException e) {
                    throw new IllegalStateException(e);
                }
            }

            public void close() { flush(); }
        };
    }

    public int setString(long pos, String str) throws SQLException { return setString(pos, str, 0, str.length()); }

    public int setString(long pos, String str, int offset, int length) throws SQLException {
        if (store == null) throw new SQLException("This CLOB was not read from a row of a table with a key: it cannot be written");
        StringBuilder b = new StringBuilder(text);
        while (b.length() < pos - 1) b.append(' ');
        int from = (int) pos - 1;
        b.replace(from, Math.min(b.length(), from + length), str.substring(offset, offset + length));
        text = b.toString();
        store.write(text);
        return length;
    }

    public void truncate(long length) throws SQLException {
        if (store == null) throw new SQLException("This CLOB was not read from a row of a table with a key: it cannot be written");
        text = text.substring(0, (int) Math.min(length, text.length()));
        store.write(text);
    }

    public long position(String pattern, long start) throws SQLException {
        int at = text.indexOf(pattern, (int) start - 1);
        return at < 0 ? -1 : at + 1;
    }

    public long position(Clob pattern, long start) throws SQLException {
        return position(pattern.getSubString(1, (int) pattern.length()), start);
    }

    /**
     * free does nothing here, so the text stays readable and writable afterwards, unlike the JDBC
     * Clob contract, under which any call but free made after free throws SQLException.
     */
    public void free() {}
}
