// Stand-in for the suite's function security: the session's responsibility and responsibilities
// looked up in FND_RESPONSIBILITY.
package oracle.apps.fnd.functionSecurity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.JboException;

public class FunctionSecurity {
    private final Connection connection;
    private final int respId;
    private final int respApplId;

    /** Over this connection, for the session's responsibility (a negative id: none). */
    public FunctionSecurity(Connection connection, int respId, int respApplId) {
        this.connection = connection;
        this.respId = respId;
        this.respApplId = respApplId;
    }

    /** Over the context's connection, for the signed-on session's responsibility (csf.resp.id / csf.resp.appl.id). */
    public FunctionSecurity(oracle.apps.fnd.common.AppsContext context) {
        this(context.getJDBCConnection(), oracle.apps.fnd.common.AppsContext.getSessionId("csf.resp.id"),
             oracle.apps.fnd.common.AppsContext.getSessionId("csf.resp.appl.id"));
    }

    /** The menu of this name (FND_MENUS), or null. */
    public Menu getMenu(String menuName) {
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT MENU_ID, USER_MENU_NAME, DESCRIPTION FROM FND_MENUS WHERE MENU_NAME = ?")) {
            ps.setString(1, menuName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new Menu(rs.getInt(1), menuName, rs.getString(2), rs.getString(3)) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** The menu with its entries (FND_MENU_ENTRIES), sub-menus expanded, in entry order. */
    public Node getMenuTree(Menu menu) {
        addEntries(menu, menu.getMenuID());
        return menu;
    }

    private void addEntries(Node parent, int menuId) {
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT SUB_MENU_ID, FUNCTION_ID, PROMPT, DESCRIPTION FROM FND_MENU_ENTRIES WHERE MENU_ID = ? ORDER BY ENTRY_SEQUENCE")) {
            ps.setInt(1, menuId);
            List<int[]> ids = new ArrayList<>();
            List<Node> nodes = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    int sub = rs.getInt(1);
                    if (rs.wasNull()) sub = -1;
                    int function = rs.getInt(2);
                    if (rs.wasNull()) function = -1;
                    ids.add(new int[] { sub });
                    nodes.add(sub >= 0 ? new Menu(sub, null, rs.getString(3), rs.getString(4))
                                       : new Node(function, rs.getString(3), rs.getString(4)));
                }
            }
            for (int i = 0; i < nodes.size(); i++) {
                parent.add(nodes.get(i));
                if (ids.get(i)[0] >= 0) addEntries(nodes.get(i), ids.get(i)[0]);
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public Function getFunction(String functionName) { return function("FUNCTION_NAME = ?", functionName); }

    public Function getFunction(int functionId) { return function("FUNCTION_ID = ?", functionId); }

    private Function function(String where, Object key) {
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT FUNCTION_ID, FUNCTION_NAME, WEB_HTML_CALL, USER_FUNCTION_NAME, DESCRIPTION FROM FND_FORM_FUNCTIONS WHERE " + where)) {
            ps.setObject(1, key);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new Function(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5)) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** True when the node is a function that the responsibility's menu grants (FND_COMPILED_MENU_FUNCTIONS). */
    public boolean testFunction(Node node) {
        if (node == null || !node.isFunction()) return false;
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT COUNT(*) FROM FND_RESPONSIBILITY r, FND_COMPILED_MENU_FUNCTIONS c WHERE r.RESPONSIBILITY_ID = ? "
                 + "AND r.APPLICATION_ID = ? AND c.MENU_ID = r.MENU_ID AND c.FUNCTION_ID = ? AND c.GRANT_FLAG = 'Y'")) {
            ps.setInt(1, respId);
            ps.setInt(2, respApplId);
            ps.setInt(3, node.getFunctionID());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** The session's responsibility, or null. */
    public Resp getResp() { return respId < 0 ? null : getResp(respId, respApplId); }

    /** The responsibility with these ids, or null. */
    public Resp getResp(int respId, int applicationId) {
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT RESPONSIBILITY_KEY FROM FND_RESPONSIBILITY WHERE RESPONSIBILITY_ID = ? AND APPLICATION_ID = ?")) {
            ps.setInt(1, respId);
            ps.setInt(2, applicationId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new Resp(rs.getString(1)) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
