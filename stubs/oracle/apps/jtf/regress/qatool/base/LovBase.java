// Stand-in for the diagnostics framework's list of values: rows for an input, read over a connection
// that cleanup() closes.
package oracle.apps.jtf.regress.qatool.base;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

public abstract class LovBase {
    private Connection connection;

    public abstract String[] getHeaders();

    public abstract String getDescription();

    public abstract String[][] getValues(Hashtable dbParams, String filter) throws Exception;

    public abstract int getValueColumnIndex();

    /** A connection to the database named by csf.db.url / CSF_DB_URL; dbParams are not needed there. */
    protected Connection getConnection(Hashtable dbParams) throws SQLException {
        if (connection == null) connection = DiagBase.openConnection();
        return connection;
    }

    protected void cleanup() {
        if (connection == null) return;
        try {
            connection.close();
        } catch (SQLException e) {
            // already closed
        }
        connection = null;
    }
}
