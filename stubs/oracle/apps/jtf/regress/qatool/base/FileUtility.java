// Stand-in for the diagnostics framework's file helper: the class path and the recorded versions of a
// package's classes.
package oracle.apps.jtf.regress.qatool.base;

import java.util.Map;
import java.util.TreeMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.regress.qatool.report.Report;

public class FileUtility {
    public static String getAppsZipPath() { return System.getProperty("java.class.path"); }

    /** Lists the class headers recorded for the package by the classes loaded so far. */
    public static void displayJavaClassVersions(Report report, String packageName) {
        Map<String, String> found = new TreeMap<>();
        for (Map.Entry<String, String> e : VersionInfo.getRecordedVersions().entrySet())
            if (e.getKey().startsWith(packageName + "/")) found.put(e.getValue(), e.getValue());
        report.println(packageName + ": " + (found.isEmpty() ? "no classes loaded" : ""));
        for (String v : found.keySet()) report.println("  " + v);
    }
}
