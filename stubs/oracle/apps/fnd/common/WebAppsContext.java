// Stand-in for the suite's web application context: the application context plus the attributes
// that other programs keep for a session (table ICX_SESSION_ATTRIBUTES: SESSION_ID, NAME, VALUE).
package oracle.apps.fnd.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;

public class WebAppsContext extends AppsContext {
    public WebAppsContext() {}

    public WebAppsContext(Connection connection) { super(connection); }

    /** A context from a connection file (JTFDBCFILE; see AppsContext). */
    public WebAppsContext(String dbcFile) { super(dbcFile); }

    /** The user of the setting csf.user.name. */
    public String getUserName() { return System.getProperty("csf.user.name"); }

    /** True when a user is signed in: the setting csf.user.id is set. */
    public boolean validateSession() { return Integer.getInteger("csf.user.id", -1) >= 0; }

    /** The same check for the session with this id (the stand-in has one signed-in user). */
    public boolean validateSession(int sessionId, boolean resetSession) { return validateSession(); }

    /** Closes the context's connection; a later getJDBCConnection opens a new one. */
    public void releaseJDBCConnection() {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                // already closed
            }
        }
        connection = null;
    }

    public void freeWebAppsContext() { releaseJDBCConnection(); }

    public String getSessionAttribute(String name, int sessionId) {
        try (PreparedStatement ps = getJDBCConnection().prepareStatement(
                 "SELECT VALUE FROM ICX_SESSION_ATTRIBUTES WHERE SESSION_ID = ? AND NAME = ?")) {
            ps.setInt(1, sessionId);
            ps.setString(2, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
