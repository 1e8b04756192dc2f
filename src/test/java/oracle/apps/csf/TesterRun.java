package oracle.apps.csf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Runs a module's developer tester (its main()) in the test's JVM on the database stand-in: what it
 * printed.
 */
public final class TesterRun {
    private TesterRun() {}

    public static String printed(Class<?> module) throws Exception {
        DatabaseStandIn.start();
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            module.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }
}
