package oracle.apps.csf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import oracle.apps.csf.pda.PdaData;

/**
 * The data the P6 setup tests run on (jobs P6.15-P6.23): the statements of setups-data.sql (the
 * file the README's examples load), ids 23001-23099.
 */
public final class SetupsData {
    private SetupsData() {}

    /** Starts the database stand-in and puts the data back. */
    public static void load() {
        DatabaseStandIn.start();
        PdaData.execute(statements());
    }

    /** Takes the data away again (the file's DELETE statements), so that other tests run without them. */
    public static void remove() {
        for (String sql : statements()) if (sql.trim().startsWith("DELETE")) PdaData.execute(sql);
    }

    /** The rows of a query, each as "value|value|..." (null as "null"). */
    public static List<String> rows(String sql, Object... params) {
        return PdaData.rows(sql, params);
    }

    private static String[] statements() {
        try (InputStream in = SetupsData.class.getResourceAsStream("setups-data.sql")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
