package oracle.apps.csf.pda;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The data the handheld task tests run on: the statements of pda-data.sql (the
 * file the README's examples load), run as the signed-in technician 21001. A test class extended
 * with it has the data loaded and the technician signed in before each test, and signs out after it.
 */
public final class PdaData implements BeforeEachCallback, AfterEachCallback {
    private PdaData() {}

    private static final String FILE = "/oracle/apps/csf/pda/pda-data.sql";

    /** Starts the database stand-in, puts the data back and signs in as the user. */
    public static void load(int userId) {
        SqlScript.run(FILE);
        System.setProperty("csf.user.id", String.valueOf(userId));
    }

    /** Signs out again and takes the data away (the file's DELETE statements), so that other tests run without them. */
    public static void signOut() {
        System.clearProperty("csf.user.id");
        SqlScript.runDeletes(FILE);
    }

    @Override
    public void beforeEach(ExtensionContext context) {
        load(21001);
    }

    @Override
    public void afterEach(ExtensionContext context) {
        signOut();
    }
}
