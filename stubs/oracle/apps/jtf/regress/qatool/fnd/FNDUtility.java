// Stand-in for the diagnostics framework's FND helpers: products, release, profiles, names, read from
// the FND tables of the run's connection, profile values at the run's user, responsibility,
// application and site levels.
package oracle.apps.jtf.regress.qatool.fnd;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.jtf.regress.qatool.base.DBUtility;
import oracle.apps.jtf.regress.qatool.report.Report;

public class FNDUtility {
    /** A profile option: its user-visible name and its value for the run's context. */
    public static class Profile {
        private final String name;
        private final String userVisName;
        private final String value;

        Profile(String name, String userVisName, String value) {
            this.name = name;
            this.userVisName = userVisName;
            this.value = value;
        }

        public String getName() { return name; }

        public String getUserVisName() { return userVisName; }

        public String getValue() { return value; }
    }

    private static final String VALUE_SQL =
        "SELECT v.PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTION_VALUES v WHERE v.PROFILE_OPTION_ID = ? "
        + "AND ((v.LEVEL_ID = 10004 AND v.LEVEL_VALUE = (SELECT USER_ID FROM FND_USER WHERE USER_NAME = UPPER(?))) "
        + "OR (v.LEVEL_ID = 10003 AND v.LEVEL_VALUE = ?) "
        + "OR (v.LEVEL_ID = 10002 AND v.LEVEL_VALUE = (SELECT APPLICATION_ID FROM FND_RESPONSIBILITY WHERE RESPONSIBILITY_ID = ?)) "
        + "OR v.LEVEL_ID = 10001) ORDER BY v.LEVEL_ID DESC";

    private static String one(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** The profile option and its value, or null when no option has this name. */
    public static Profile getProfile(Report report, String name) {
        try {
            Connection c = report.getConnection();
            try (PreparedStatement ps = c.prepareStatement(
                     "SELECT PROFILE_OPTION_ID, USER_PROFILE_OPTION_NAME FROM FND_PROFILE_OPTIONS_VL WHERE PROFILE_OPTION_NAME = ?")) {
                ps.setString(1, name);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next()) return null;
                    int resp = report.getReportContext().getResponsibilityId();
                    String value = one(c, VALUE_SQL, rs.getInt(1), report.getReportContext().getUsername(), resp, resp);
                    return new Profile(name, rs.getString(2), value);
                }
            }
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getProfile(" + name + ")");
            return null;
        }
    }

    public static String getProfileValue(Report report, String name) {
        Profile p = getProfile(report, name);
        return p == null ? null : p.getValue();
    }

    /** Prints the option's user-visible name and value; a note, when given, follows. */
    public static void displayProfileValue(Report report, String name, String note) {
        Profile p = getProfile(report, name);
        if (p == null) report.println("Profile option " + name + " does not exist");
        else report.println(p.getUserVisName() + " (" + name + ") = " + (p.getValue() == null ? "not set" : p.getValue())
                            + (note == null ? "" : " " + note));
    }

    /** Prints, under the title, the options whose name matches the pattern. */
    public static void displayProductProfiles(Report report, String namePattern, String note, String title) {
        displayProfiles(report, "PROFILE_OPTION_NAME LIKE ?", namePattern, note, title);
    }

    /** Prints, under the title, the options of the application. */
    public static void displayProductProfiles(Report report, int applicationId, String note, String title) {
        displayProfiles(report, "APPLICATION_ID = ?", applicationId, note, title);
    }

    private static void displayProfiles(Report report, String where, Object param, String note, String title) {
        report.beginSection(title);
        try (PreparedStatement ps = report.getConnection().prepareStatement(
                 "SELECT PROFILE_OPTION_NAME FROM FND_PROFILE_OPTIONS WHERE " + where + " ORDER BY PROFILE_OPTION_NAME")) {
            ps.setObject(1, param);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) displayProfileValue(report, rs.getString(1), note);
            }
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.displayProductProfiles");
        }
        report.endSection();
    }

    /** 0 when the application is not installed, 1 when installed, 2 when shared. */
    public static int getInstallStatus(Report report, int applicationId) {
        try {
            String s = one(report.getConnection(), "SELECT STATUS FROM FND_PRODUCT_INSTALLATIONS WHERE APPLICATION_ID = ?", applicationId);
            return "I".equals(s) ? 1 : "S".equals(s) ? 2 : 0;
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getInstallStatus");
            return 0;
        }
    }

    public static void displayProductStatus(Report report, int[] applicationIds) {
        displayProductStatus(report, applicationIds, null);
    }

    /** Prints the name and install status of each application, under the heading when one is given. */
    public static void displayProductStatus(Report report, int[] applicationIds, String heading) {
        report.beginSection("Product Status");
        if (heading != null && heading.length() > 0) report.println(heading);
        String[] status = { "Not installed", "Installed", "Shared" };
        for (int id : applicationIds)
            report.println(getApplicationName(report, id) + " (" + id + ") = " + status[getInstallStatus(report, id)]);
        report.endSection();
    }

    public static String getAppsVersion(Report report) {
        try {
            return one(report.getConnection(), "SELECT RELEASE_NAME FROM FND_PRODUCT_GROUPS");
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getAppsVersion");
            return null;
        }
    }

    public static String getProductSchemaName(Report report, int applicationId) {
        try {
            return one(report.getConnection(), "SELECT o.ORACLE_USERNAME FROM FND_PRODUCT_INSTALLATIONS p, FND_ORACLE_USERID o "
                       + "WHERE p.APPLICATION_ID = ? AND o.ORACLE_ID = p.ORACLE_ID", applicationId);
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getProductSchemaName");
            return null;
        }
    }

    public static String getApplicationName(Report report, int applicationId) {
        try {
            return one(report.getConnection(), "SELECT APPLICATION_NAME FROM FND_APPLICATION_VL WHERE APPLICATION_ID = ?", applicationId);
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getApplicationName");
            return null;
        }
    }

    public static String getResponsibilityName(Report report, int responsibilityId) {
        try {
            return one(report.getConnection(), "SELECT RESPONSIBILITY_NAME FROM FND_RESPONSIBILITY_VL WHERE RESPONSIBILITY_ID = ?",
                       responsibilityId);
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.getResponsibilityName");
            return null;
        }
    }

    public static void displayJDKInformation(Report report) {
        report.println("Java Version = " + System.getProperty("java.version"));
        report.println("Java Vendor = " + System.getProperty("java.vendor"));
        report.println("Java Home = " + System.getProperty("java.home"));
    }

    public static void displayJDBCDriverVersion(Report report) {
        try {
            DatabaseMetaData md = report.getConnection().getMetaData();
            report.println("JDBC Driver = " + md.getDriverName() + " " + md.getDriverVersion());
            report.println("Database = " + md.getDatabaseProductName() + " " + md.getDatabaseProductVersion());
        } catch (SQLException e) {
            report.printException(e, " caught in FNDUtility.displayJDBCDriverVersion");
        }
    }
}
