package oracle.apps.csf;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Starts the database stand-in for a test through scripts/db.sh (unless the setting csf.db.url or
 * CSF_DB_URL is already there) and sets csf.db.url to the URL it prints.
 */
public final class DatabaseStandIn {
    private DatabaseStandIn() {}

    public static synchronized String start() {
        // The environment value is only the default, used when the property is unset.
        String url = System.getProperty("csf.db.url", System.getenv("CSF_DB_URL"));
        if (url != null) return url;
        try {
            File root = new File(".").getCanonicalFile();
            while (root != null && !new File(root, "scripts/db.sh").exists()) root = root.getParentFile();
            // A null root means the walk passed the file system root.
            if (root == null) throw new IllegalStateException("scripts/db.sh not found");
            Process p = new ProcessBuilder("bash", "scripts/db.sh").directory(root)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // This reads until the script closes its output, not just until the first URL.
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) if (line.startsWith("jdbc:")) url = line.trim();
            }
            // A zero exit status with no "jdbc:" line is also a failure.
            if (p.waitFor() != 0 || url == null) throw new IllegalStateException("scripts/db.sh failed");
            System.setProperty("csf.db.url", url);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException("database stand-in: " + e.getMessage(), e);
        }
    }
}
