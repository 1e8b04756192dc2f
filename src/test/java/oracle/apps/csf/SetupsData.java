package oracle.apps.csf;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The data the setup tests run on: the statements of setups-data.sql (the
 * file the README's examples load), ids 23001-23099. A test class extended with it has the data
 * loaded before each test and removed after it.
 */
public final class SetupsData implements BeforeEachCallback, AfterEachCallback {
    private SetupsData() {}

    private static final String FILE = "/oracle/apps/csf/setups-data.sql";

    /** Starts the database stand-in and puts the data back. */
    public static void load() {
        SqlScript.run(FILE);
    }

    /** Takes the data away again (the file's DELETE statements), so that other tests run without them. */
    public static void remove() {
        SqlScript.runDeletes(FILE);
    }

    @Override
    public void beforeEach(ExtensionContext context) {
        load();
    }

    @Override
    public void afterEach(ExtensionContext context) {
        remove();
    }
}
