// Stand-in for the driver's character large object: streams over a standard Clob.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Clob;
import java.sql.SQLException;

public class CLOB extends Datum {
    private final transient Clob clob;

    public CLOB(Clob clob) {
        super(null);
        this.clob = clob;
    }

    public InputStream getAsciiStream() throws SQLException { return clob.getAsciiStream(); }

    public OutputStream getAsciiOutputStream() throws SQLException { return clob.setAsciiStream(1); }

    public Clob getClob() { return clob; }
}
