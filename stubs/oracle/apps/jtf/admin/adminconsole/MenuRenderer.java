// Stand-in for the suite's menu renderer: menus read from FND_MENU_ENTRIES and FND_FORM_FUNCTIONS on the session's connection.
package oracle.apps.jtf.admin.adminconsole;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.jtf.base.session.ServletSessionManager;
import oracle.apps.jtf.menu.Function;
import oracle.apps.jtf.menu.Menu;

public class MenuRenderer {
    private static final String ENTRIES_SQL =
        "SELECT e.SUB_MENU_ID, e.PROMPT, f.FUNCTION_NAME, f.WEB_HTML_CALL FROM FND_MENU_ENTRIES e "
        + "LEFT JOIN FND_FORM_FUNCTIONS f ON f.FUNCTION_ID = e.FUNCTION_ID WHERE e.MENU_ID = ? ORDER BY e.ENTRY_SEQUENCE";

    /** The menu with this id (the application and language do not change it). */
    public static Menu getRootMenu(int menuId, int applicationId, String language) {
        return new Menu(menuId, null, null);
    }

    /** The menu's entries in order, or null when it has none (a function entry has no sub-menu). */
    public static Menu[] getMenuEntries(Menu menu, String language) throws SQLException {
        if (menu.getMenuId() < 0) return null;
        List<Menu> entries = new ArrayList<>();
        try (PreparedStatement ps = ServletSessionManager.getConnection().prepareStatement(ENTRIES_SQL)) {
            ps.setInt(1, menu.getMenuId());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    int sub = rs.getInt(1);
                    if (rs.wasNull()) sub = -1;
                    String functionName = rs.getString(3);
                    entries.add(new Menu(sub, rs.getString(2),
                                         functionName == null ? null : new Function(functionName, rs.getString(4))));
                }
            }
        }
        return entries.isEmpty() ? null : entries.toArray(new Menu[0]);
    }

    public static String getPrompt(Menu menu, String language) { return menu.getName(); }
}
