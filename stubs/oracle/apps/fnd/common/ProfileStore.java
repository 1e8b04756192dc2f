// Stand-in for the suite's profile store: profile values read from and saved to the database's
// FND_PROFILE_OPTIONS/FND_PROFILE_OPTION_VALUES (levels 10001 site .. 10004 user; the user and
// responsibility are the signed-on session's: AppsContext.getSessionValue).
package oracle.apps.fnd.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;

public class ProfileStore {
    private static final String GET_SQL =
        "SELECT v.PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTIONS o, FND_PROFILE_OPTION_VALUES v "
        + "WHERE o.PROFILE_OPTION_ID = v.PROFILE_OPTION_ID AND o.PROFILE_OPTION_NAME = ? "
        + "AND ((v.LEVEL_ID = 10004 AND v.LEVEL_VALUE = ?) OR (v.LEVEL_ID = 10003 AND v.LEVEL_VALUE = ?) "
        + "OR (v.LEVEL_ID = 10002 AND v.LEVEL_VALUE = ?) OR v.LEVEL_ID = 10001) ORDER BY v.LEVEL_ID DESC";
    private static final String UPDATE_SQL =
        "UPDATE FND_PROFILE_OPTION_VALUES SET PROFILE_OPTION_VALUE = ? WHERE LEVEL_ID = ? AND LEVEL_VALUE = ? "
        + "AND PROFILE_OPTION_ID = (SELECT PROFILE_OPTION_ID FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = ?)";
    private static final String INSERT_SQL =
        "INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
        + "SELECT PROFILE_OPTION_ID, ?, ?, ? FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = ?";

    private final AppsContext context;

    public ProfileStore(AppsContext context) { this.context = context; }

    /** The most specific value for this user, responsibility and application. */
    public String getProfile(String name) {
        try (PreparedStatement ps = context.getJDBCConnection().prepareStatement(GET_SQL)) {
            ps.setString(1, name);
            ps.setInt(2, AppsContext.getSessionId("csf.user.id"));
            ps.setInt(3, AppsContext.getSessionId("csf.resp.id"));
            ps.setInt(4, AppsContext.getSessionId("csf.resp.appl.id"));
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Saves the value at a level (SITE, APPL, RESP or USER) for the level value (none at site);
     * the caller commits. False when no such profile option exists.
     */
    public boolean saveSpecificProfile(String name, String value, String level, String levelValue,
                                       String levelValueApplId) {
        int levelId = "USER".equals(level) ? 10004 : "RESP".equals(level) ? 10003 : "APPL".equals(level) ? 10002 : 10001;
        int levelVal = levelValue == null ? 0 : Integer.parseInt(levelValue);
        Connection c = context.getJDBCConnection();
        try (PreparedStatement up = c.prepareStatement(UPDATE_SQL)) {
            up.setString(1, value);
            up.setInt(2, levelId);
            up.setInt(3, levelVal);
            up.setString(4, name);
            if (up.executeUpdate() > 0) return true;
            try (PreparedStatement in = c.prepareStatement(INSERT_SQL)) {
                in.setInt(1, levelId);
                in.setInt(2, levelVal);
                in.setString(3, value);
                in.setString(4, name);
                return in.executeUpdate() > 0;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
