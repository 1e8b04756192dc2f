// Stand-in for the suite's class-version registry: records each class header by package.
package oracle.apps.fnd.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VersionInfo {
    private static final Map<String, String> VERSIONS = new ConcurrentHashMap<>();

    public static boolean recordClassVersion(String rcsId, String packageName) {
        if (rcsId != null && packageName != null) VERSIONS.put(packageName + "/" + rcsId, rcsId);
        return true;
    }

    public static Map<String, String> getRecordedVersions() { return VERSIONS; }
}
