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

    /** The database that the connection file names, or null for the one of the setting. */
    private String dbcUrl;

    /**
     * A context from a connection file (a properties file whose line csf.db.url=<thin URL> names the
     * database; scripts/run.sh writes it from the setting); without the file, the setting's database.
     */
    public AppsContext(String dbcFile) {
        if (dbcFile == null || !new java.io.File(dbcFile).isFile()) return;
        java.util.Properties p = new java.util.Properties();
        try (java.io.Reader r = new java.io.FileReader(dbcFile)) {
            p.load(r);
        } catch (java.io.IOException e) {
            throw new JboException(e);
        }
        dbcUrl = p.getProperty("csf.db.url");
    }

    /** A new connection to the database of the setting, not auto-committing. */
    protected static Connection openConnection() { return openConnection(DBTransactionImpl.databaseUrl()); }

    private static Connection openConnection(String url) {
        try {
            Class.forName("oracle.jdbc.OracleDriver");
            Connection c = DriverManager.getConnection(url);
            c.setAutoCommit(false);
            return c;
        } catch (SQLException | ClassNotFoundException e) {
            throw new JboException(e);
        }
    }

    public Connection getJDBCConnection() {
        if (connection == null) connection = dbcUrl == null ? openConnection() : openConnection(dbcUrl);
        return connection;
    }

    /** A connection of its own, for work committed apart from the context's connection. */
    public Connection getExtraJDBCConnection() { return dbcUrl == null ? openConnection() : openConnection(dbcUrl); }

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
