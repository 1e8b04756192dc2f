// Stand-in for the diagnostics framework's database helpers: result sets as text tables, invalid
// objects, column lookup.
package oracle.apps.jtf.regress.qatool.base;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.jtf.regress.qatool.report.Report;

public class DBUtility {
    /** Prints the remaining rows of rs as a table under the title, with the column labels first when asked. */
    public static void displayResultSet(Report report, String title, ResultSet rs, boolean showHeaders) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        List<String[]> rows = new ArrayList<>();
        if (showHeaders) {
            String[] h = new String[n];
            for (int i = 0; i < n; i++) h[i] = md.getColumnLabel(i + 1);
            rows.add(h);
        }
        while (rs.next()) {
            String[] r = new String[n];
            for (int i = 0; i < n; i++) r[i] = String.valueOf(rs.getString(i + 1));
            rows.add(r);
        }
        int[] width = new int[n];
        for (String[] r : rows) for (int i = 0; i < n; i++) width[i] = Math.max(width[i], r[i].length());
        if (title != null && title.length() > 0) report.println(title);
        for (String[] r : rows) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < n; i++) line.append(i == 0 ? "" : " | ").append(String.format("%-" + Math.max(1, width[i]) + "s", r[i]));
            report.println(line.toString());
        }
    }

    /** The same table, with a heading line above its title. */
    public static void displayResultSet(Report report, String heading, String title, ResultSet rs, boolean showHeaders) throws SQLException {
        if (heading != null && heading.length() > 0) report.println(heading);
        displayResultSet(report, title, rs, showHeaders);
    }

    /** Lists the objects of the owner (name pattern optional) whose status is INVALID. */
    public static void displayInvalidObjects(Report report, String owner, String namePattern) {
        try (PreparedStatement ps = report.getConnection().prepareStatement(
                 "SELECT OBJECT_NAME, OBJECT_TYPE FROM ALL_OBJECTS WHERE OWNER = ? AND STATUS = 'INVALID' "
                 + "AND OBJECT_NAME LIKE ? ORDER BY OBJECT_NAME")) {
            ps.setString(1, owner);
            ps.setString(2, namePattern == null ? "%" : namePattern);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.isBeforeFirst()) report.println("There are no invalid objects for " + owner);
                else displayResultSet(report, "Invalid objects for " + owner, rs, true);
            }
        } catch (SQLException e) {
            report.printException(e, " caught in DBUtility.displayInvalidObjects");
        }
    }

    /** True when the table or view has the column. */
    public static boolean getColumnExists(Report report, String column, String table) throws SQLException {
        try (ResultSet rs = report.getConnection().getMetaData().getColumns(null, null, table, column)) {
            if (rs.next()) return true;
        }
        try (ResultSet rs = report.getConnection().getMetaData().getColumns(null, null, table.toLowerCase(), column.toLowerCase())) {
            return rs.next();
        }
    }
}
