// Stand-in for the suite's log: writes messages at or above the level set by the AFLOG_* system properties.
package oracle.apps.fnd.common;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class AppsLog extends Log {
    public static final int STATEMENT = 1;
    public static final int PROCEDURE = 2;
    public static final int EVENT = 3;
    public static final int EXCEPTION = 4;
    public static final int ERROR = 5;
    public static final int UNEXPECTED = 6;
    private static final String[] NAMES = { "", "STATEMENT", "PROCEDURE", "EVENT", "EXCEPTION", "ERROR", "UNEXPECTED" };
    private static final AppsLog ANONYMOUS = new AppsLog();

    public static AppsLog getAnonymousLog() { return ANONYMOUS; }

    /** The level set by AFLOG_LEVEL (a level name or number); 0 when AFLOG_ENABLED is not TRUE or Y. */
    public static int getLevel() {
        // Levels come from JVM system properties, read again at each call; the suite's log takes
        // them from the AFLOG_* profile options instead.
        String on = System.getProperty("AFLOG_ENABLED");
        if (on == null || !(on.equalsIgnoreCase("TRUE") || on.equalsIgnoreCase("Y"))) return 0;
        String level = System.getProperty("AFLOG_LEVEL", "UNEXPECTED").trim().toUpperCase();
        for (int i = 1; i < NAMES.length; i++) if (NAMES[i].equals(level)) return i;
        try {
            return Integer.parseInt(level);
        } catch (NumberFormatException e) {
            return UNEXPECTED;
        }
    }

    public boolean isEnabled(int level) {
        int set = getLevel();
        return set > 0 && level >= set;
    }

    public boolean isEnabled(String module, int level) { return isEnabled(level) && moduleEnabled(module); }

    /** A message of a module's sub-component and class. */
    public void write(String module, String subComponent, String className, String message, int level) {
        write(module, subComponent + " " + className + ": " + message, level);
    }

    public boolean test(Object module, int level) {
        return isEnabled(level) && moduleEnabled(module instanceof Class ? ((Class<?>) module).getName() : String.valueOf(module));
    }

    /** True when the module matches AFLOG_MODULE, a pattern where '%' stands for any text. */
    static boolean moduleEnabled(String module) {
        String pattern = System.getProperty("AFLOG_MODULE");
        if (pattern == null || pattern.trim().isEmpty()) return true;
        java.util.List<String> parts = new java.util.ArrayList<>();
        for (String part : pattern.trim().toLowerCase().split("%", -1)) parts.add(java.util.regex.Pattern.quote(part));
        return module == null || module.toLowerCase().matches(String.join(".*", parts));
    }

    public void write(Object module, String message, int level) {
        String name = module instanceof Class ? ((Class<?>) module).getName() : String.valueOf(module);
        if (!isEnabled(level) || !moduleEnabled(name)) return;
        String line = new java.util.Date() + " " + NAMES[Math.max(0, Math.min(level, 6))] + " " + name + ": " + message;
        // Without AFLOG_FILENAME or AFLOG_FILE, this stub prints the line to standard error; the
        // suite's log writes to the FND_LOG_MESSAGES table instead.
        String file = System.getProperty("AFLOG_FILENAME", System.getProperty("AFLOG_FILE"));
        if (file == null) {
            System.err.println(line);
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(line);
        } catch (IOException e) {
            System.err.println(line);
        }
    }

    public void write(Object module, Throwable error, int level) {
        StringWriter trace = new StringWriter();
        if (error != null) error.printStackTrace(new PrintWriter(trace));
        write(module, trace.toString(), level);
    }
}
