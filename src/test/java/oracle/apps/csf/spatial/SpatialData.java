package oracle.apps.csf.spatial;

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
import java.util.List;

import oracle.apps.csf.DatabaseStandIn;

/**
 * The data the spatial tests run on (jobs P7.x): the example data of spatial_data.sql (ids
 * 24001-24999: places, postal codes and roads around Springfield, Illinois), and statements of a
 * test's own.
 */
public final class SpatialData {
    private SpatialData() {}

    /** Starts the database stand-in and puts the example data back. */
    public static void load() {
        DatabaseStandIn.start();
        try (InputStream in = SpatialData.class.getResourceAsStream("spatial_data.sql")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            execute(text.split(";\\s*\\n"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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

    /** Sets the site value of a profile option (null removes it). */
    public static void profile(String name, String value) {
        String option = "(SELECT PROFILE_OPTION_ID FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = '" + name + "')";
        execute("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10001 AND PROFILE_OPTION_ID = " + option);
        if (value != null)
            execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT "
                    + "PROFILE_OPTION_ID, 10001, 0, '" + value + "' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = '" + name + "'");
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
