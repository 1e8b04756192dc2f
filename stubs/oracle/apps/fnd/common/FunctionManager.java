// Stand-in for the suite's function manager: whether the session's responsibility grants a function (FND_COMPILED_MENU_FUNCTIONS).
package oracle.apps.fnd.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;

public class FunctionManager {
    static final String GRANTED_SQL =
        "SELECT COUNT(*) FROM FND_RESPONSIBILITY r, FND_COMPILED_MENU_FUNCTIONS c, FND_FORM_FUNCTIONS f "
        + "WHERE r.RESPONSIBILITY_ID = ? AND r.APPLICATION_ID = ? AND c.MENU_ID = r.MENU_ID "
        + "AND c.FUNCTION_ID = f.FUNCTION_ID AND c.GRANT_FLAG = 'Y' AND f.FUNCTION_NAME = ?";
    private final AppsContext context;

    public FunctionManager(AppsContext context) { this.context = context; }

    /** True when the signed-on session's responsibility (csf.resp.id / csf.resp.appl.id) grants the function. */
    public boolean testFunc(String functionName) {
        // Only the compiled menu grant is checked; the responsibility's function exclusions, which
        // the suite's check honours, are not checked here.
        try (PreparedStatement ps = context.getJDBCConnection().prepareStatement(GRANTED_SQL)) {
            ps.setInt(1, AppsContext.getSessionId("csf.resp.id"));
            ps.setInt(2, AppsContext.getSessionId("csf.resp.appl.id"));
            ps.setString(3, functionName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
