package oracle.apps.csf.portal.dashboard;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.webui.OAPageRunner;

/**
 * The data the dashboard tests run on (jobs P2.1-P2.20), the script dashboard-data.sql beside this
 * class's package in the test resources (also the README's example input): users 17101 technician
 * Tom (resource 17201), 17102 supervisor Sue (17202), 17103 third-party admin Ada (17203), 17104
 * without resource, 17105 technician Tim (17205); group 17301 "North Team" of Tom, Tim and Ada; tasks
 * 17801 (Tom, today, escalated), 17802 (Tom, tomorrow), 17803 (unassigned, owned by the group),
 * 17804 (Tim, yesterday); statuses 17001 assigned, 17002 completed, 17003 cancelled, 17004 accepted.
 */
public final class DashboardData {
    private DashboardData() {}

    public static final String DASHBOARD = "/oracle/apps/csf/portal/dashboard/webui/CsfDashBoardPG";
    public static final int TECH = 17101, SUPER = 17102, TP_ADMIN = 17103, NO_RESOURCE = 17104, TECH_TIM = 17105;
    public static final int TECH_RESP = 17021, SUPER_RESP = 17022, TP_ADMIN_RESP = 17023;

    /** Starts the database stand-in and puts the data back as described. */
    public static void load() {
        DatabaseStandIn.start();
        execute(statements());
    }

    /** The statements of dashboard-data.sql, without their comment lines. */
    private static String[] statements() {
        try (InputStream in = DashboardData.class.getResourceAsStream("dashboard-data.sql")) {
            String[] out = new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\\n");
            for (int i = 0; i < out.length; i++) out[i] = out[i].replaceAll("(?m)^--.*$", "").trim();
            return out;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A runner of the page for the user in the responsibility (application 513), as the run's settings give them. */
    public static OAPageRunner runAs(int user, int resp, String page) {
        System.setProperty("csf.user.id", String.valueOf(user));
        System.setProperty("csf.resp.id", String.valueOf(resp));
        System.setProperty("csf.resp.appl.id", "513");
        return new OAPageRunner(page);
    }

    /** Takes the user's settings and the data's rows (its DELETE statements) away again (after each test). */
    public static void signOut() {
        System.clearProperty("csf.user.id");
        System.clearProperty("csf.resp.id");
        System.clearProperty("csf.resp.appl.id");
        execute(java.util.Arrays.stream(statements()).filter(s -> s.startsWith("DELETE")).toArray(String[]::new));
    }

    private static Connection connect() throws SQLException {
        try {
            Class.forName("oracle.jdbc.OracleDriver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e);
        }
        return DriverManager.getConnection(DatabaseStandIn.start());
    }

    public static void execute(String... statements) {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            for (String sql : statements) if (!sql.isBlank()) s.execute(sql);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first column of a query's rows. */
    public static List<String> column(String sql) {
        List<String> out = new ArrayList<>();
        try (Connection c = connect(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) out.add(rs.getString(1));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
