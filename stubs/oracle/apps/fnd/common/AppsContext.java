// Stand-in for the suite's application context: a database connection (given, or opened from the
// setting csf.db.url / CSF_DB_URL, with the session's user context), extra connections, the log and
// the profile store; the signed-on session's user and responsibility.
package oracle.apps.fnd.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.servlet.http.HttpSession;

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

    /** The HTTP session of the page request that this thread serves, else null. */
    private static final ThreadLocal<HttpSession> PAGE_SESSION = new ThreadLocal<>();

    /** Binds the page request's HTTP session to this thread (null: the request has ended). */
    public static void setPageSession(HttpSession session) {
        if (session == null) PAGE_SESSION.remove();
        else PAGE_SESSION.set(session);
    }

    /**
     * A value of the signed-on session: csf.user.id, csf.user.name, csf.resp.id or csf.resp.appl.id.
     * In a page request, the attribute of its HTTP session (the sign-on page and csfwhead.jsp keep
     * them there); elsewhere (programs, the page runner), the JVM's setting of that name.
     */
    public static String getSessionValue(String name) {
        HttpSession session = PAGE_SESSION.get();
        return session == null ? System.getProperty(name) : (String) session.getAttribute(name);
    }

    /** An id of the signed-on session (see getSessionValue), or -1 when it has none. */
    public static int getSessionId(String name) {
        String value = getSessionValue(name);
        return value == null ? -1 : Integer.parseInt(value);
    }

    /** This context's value of the signed-on session (see getSessionValue). */
    protected String sessionValue(String name) { return getSessionValue(name); }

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

    /** A new connection with the session's user context (fnd_global), as the suite's sign-on sets it. */
    private Connection openInitialized() {
        Connection c = dbcUrl == null ? openConnection() : openConnection(dbcUrl);
        try (java.sql.CallableStatement cs = c.prepareCall("{call fnd_global.apps_initialize(?, ?, ?)}")) {
            String[] names = { "csf.user.id", "csf.resp.id", "csf.resp.appl.id" };
            for (int i = 0; i < names.length; i++) {
                String value = sessionValue(names[i]);
                cs.setInt(i + 1, value == null ? -1 : Integer.parseInt(value));
            }
            cs.execute();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        return c;
    }

    public Connection getJDBCConnection() {
        if (connection == null) connection = openInitialized();
        return connection;
    }

    /** A connection of its own, for work committed apart from the context's connection. */
    public Connection getExtraJDBCConnection() { return openInitialized(); }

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
