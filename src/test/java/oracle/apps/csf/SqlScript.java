package oracle.apps.csf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the statements of a data file of the test class path (the files the README's examples load) on
 * the database stand-in, and reads rows back.
 */
public final class SqlScript {
    private SqlScript() {}

    /** A connection to the database stand-in (started if it does not run). */
    public static Connection connect() throws SQLException {
        try {
            Class.forName("oracle.jdbc.OracleDriver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e);
        }
        return DriverManager.getConnection(DatabaseStandIn.start());
    }

    /** The file's statements (separated by ';' at a line end; '--' lines are comments). */
    private static String[] statements(String resource) {
        try (InputStream in = SqlScript.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the file's statements. */
    public static void run(String resource) {
        execute(statements(resource));
    }

    /** Runs the file's DELETE statements (takes its data away again). */
    public static void runDeletes(String resource) {
        execute(Arrays.stream(statements(resource)).filter(sql -> sql.trim().startsWith("DELETE")).toArray(String[]::new));
    }

    public static void execute(String... statements) {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            for (String sql : statements) if (!sql.isBlank()) s.execute(sql);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one statement with its values; the count of rows it changed. */
    public static int update(String sql, Object... params) {
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one statement with its values on the connection. */
    public static void execute(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            ps.execute();
        }
    }

    /** Sets a profile option's value at site level (null: no value). */
    public static void siteProfile(String name, String value) {
        update("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10001 AND PROFILE_OPTION_ID = "
               + "(SELECT PROFILE_OPTION_ID FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = ?)", name);
        if (value != null)
            update("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, APPLICATION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                   + "SELECT PROFILE_OPTION_ID, APPLICATION_ID, 10001, 0, ? FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = ?",
                   value, name);
    }

    /** The rows of a query, each as "value|value|..." (null as "null"). */
    public static List<String> rows(String sql, Object... params) {
        List<String> out = new ArrayList<>();
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    StringBuilder b = new StringBuilder();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "|" : "").append(rs.getString(i));
                    out.add(b.toString());
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
