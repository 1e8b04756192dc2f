// Stand-in for the diagnostics framework's system helper: system properties.
package oracle.apps.jtf.regress.qatool.base;

public class OSUtility {
    public static String getSystemProperty(String name) { return System.getProperty(name); }
}
