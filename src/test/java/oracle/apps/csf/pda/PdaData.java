package oracle.apps.csf.pda;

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
 * The data the handheld task tests run on (jobs P5.1-P5.11): the statements of pda-data.sql (the
 * file the README's examples load), run as the signed-in technician 21001.
 */
public final class PdaData {
    private PdaData() {}

    /** Starts the database stand-in, puts the data back and signs in as the user. */
    public static void load(int userId) {
        DatabaseStandIn.start();
        execute(statements());
        System.setProperty("csf.user.id", String.valueOf(userId));
    }

    /** Signs out again and takes the data away (the file's DELETE statements), so that other tests run without them. */
    public static void signOut() {
        System.clearProperty("csf.user.id");
        for (String sql : statements()) if (sql.trim().startsWith("DELETE")) execute(sql);
    }

    private static String[] statements() {
        try (InputStream in = PdaData.class.getResourceAsStream("pda-data.sql")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n");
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
