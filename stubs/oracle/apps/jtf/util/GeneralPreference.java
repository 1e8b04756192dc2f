// Stand-in for the suite's general preferences: the session language (setting csf.language, default US).
package oracle.apps.jtf.util;

public class GeneralPreference {
    public static String getDefaultLanguage() { return System.getProperty("csf.language", "US"); }
}
