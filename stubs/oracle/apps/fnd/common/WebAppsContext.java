// Stand-in for the suite's web application context: the application context of a signed-on session
// plus the attributes that other programs keep for a session (table ICX_SESSION_ATTRIBUTES: SESSION_ID,
// NAME, VALUE).
package oracle.apps.fnd.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpSession;

import oracle.jbo.JboException;

public class WebAppsContext extends AppsContext {
    public WebAppsContext() {}

    public WebAppsContext(Connection connection) { super(connection); }

    /** A context from a connection file (JTFDBCFILE; see AppsContext). */
    public WebAppsContext(String dbcFile) { super(dbcFile); }

    /** The HTTP session this context was made for (WebRequestUtil.validateContext), else null: the thread's. */
    private HttpSession session;

    WebAppsContext(String dbcFile, HttpSession session) {
        this(dbcFile);
        this.session = session;
    }

    @Override
    protected String sessionValue(String name) {
        return session == null ? getSessionValue(name) : (String) session.getAttribute(name);
    }

    /** The signed-on user's name (csf.user.name of the session, see AppsContext.getSessionValue). */
    public String getUserName() { return sessionValue("csf.user.name"); }

    /** True when a user is signed on: the session has csf.user.id. */
    public boolean validateSession() { return sessionValue("csf.user.id") != null; }

    /** The same check (the stand-in keeps no session ids: the context's own session is checked). */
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
