// Stand-in for the suite's application context: a database connection (given, or opened from the
// setting csf.db.url / CSF_DB_URL), extra connections, the log and the profile store.
package oracle.apps.fnd.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.server.DBTransactionImpl;

public class AppsContext {
    protected Connection connection;

    public AppsContext() {}

    public AppsContext(Connection connection) { this.connection = connection; }

    /** A context from a connection file; the database is the one of the setting csf.db.url. */
    public AppsContext(String dbcFile) {}

    /** A new connection to the database of the setting, not auto-committing. */
    protected static Connection openConnection() {
        try {
            Class.forName("oracle.jdbc.OracleDriver");
            Connection c = DriverManager.getConnection(DBTransactionImpl.databaseUrl());
            c.setAutoCommit(false);
            return c;
        } catch (SQLException | ClassNotFoundException e) {
            throw new JboException(e);
        }
    }

    public Connection getJDBCConnection() {
        if (connection == null) connection = openConnection();
        return connection;
    }

    /** A connection of its own, for work committed apart from the context's connection. */
    public Connection getExtraJDBCConnection() { return openConnection(); }

    public void releaseExtraJDBCConnection(Connection c) {
        if (c == null || c == connection) return;
        try {
            c.close();
        } catch (SQLException e) {
            // already closed
        }
    }

    /** The id of the application (FND_APPLICATION), or -1. */
    public int getAppId(String appShortName) {
        try (java.sql.PreparedStatement ps = getJDBCConnection().prepareStatement(
                 "SELECT APPLICATION_ID FROM FND_APPLICATION WHERE APPLICATION_SHORT_NAME = ?")) {
            ps.setString(1, appShortName);
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getInt(1) : -1;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public AppsLog getAppsLog() { return AppsLog.getAnonymousLog(); }

    public ProfileStore getProfileStore() { return new ProfileStore(this); }
}
