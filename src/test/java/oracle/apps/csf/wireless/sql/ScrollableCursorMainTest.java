/*
 * Checks that ScrollableCursor.main, run against the database SqlScript.connect reaches, logs the
 * employee row 7782 into the file the AFLOG system properties name. It also checks that loadCursor
 * refuses an ISO-style DATE bind with the key JTFB_PARAM_TYPE_MISMATCH. The test puts exactly one
 * known row 7782 in place before main runs and deletes it afterwards.
 */
package oracle.apps.csf.wireless.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import oracle.apps.csf.SqlScript;
import oracle.apps.jtf.base.resources.FrameworkException;

import org.junit.jupiter.api.Test;

/**
 * ScrollableCursor's test main, whose demo login reaches the database of the setting,
 * finds the demo employee by name, number and hire date (a DATE bind given as dd.MM.yyyy) and logs
 * it; a hire date in another form is refused.
 */
class ScrollableCursorMainTest {
    @Test
    void mainLogsTheDemoEmployee() throws Exception {
        File log = File.createTempFile("scrollable", ".log");
        try (Connection conn = SqlScript.connect(); Statement s = conn.createStatement()) {
            // Deleting first means the insert below starts from no row 7782, whatever an earlier
            // run left behind.
            s.execute("DELETE FROM scott.emp WHERE EMPNO = 7782");
            s.execute("INSERT INTO scott.emp (EMPNO, ENAME, HIREDATE) VALUES (7782, 'CLARK', DATE '1981-06-09')");
            // These must be set before main runs, because the assertion below reads the log file
            // that AFLOG_FILE names.
            System.setProperty("AFLOG_ENABLED", "Y");
            System.setProperty("AFLOG_LEVEL", "STATEMENT");
            System.setProperty("AFLOG_MODULE", "%ScrollableCursor");
            System.setProperty("AFLOG_FILE", log.getPath());
            try {
                ScrollableCursor.main(new String[0]);
            } finally {
                // Clearing in finally keeps these logging settings out of later tests in the same
                // JVM, even when main throws.
                for (String p : new String[] { "AFLOG_ENABLED", "AFLOG_LEVEL", "AFLOG_MODULE", "AFLOG_FILE" })
                    System.clearProperty(p);
            }
            assertTrue(new String(Files.readAllBytes(log.toPath())).contains("ScrollableCursor: CLARK Key=7782"));

            // "1981-06-09" is year-first rather than dd.MM.yyyy, so this DATE bind is expected to
            // fail with a FrameworkException.
            FrameworkException e = assertThrows(FrameworkException.class, () -> new ScrollableCursor().loadCursor(
                conn, "select empno, ename from scott.emp where hiredate like :1", "1981-06-09||DATE", null, null));
            assertEquals("JTFB_PARAM_TYPE_MISMATCH", e.getKey());
            s.execute("DELETE FROM scott.emp WHERE EMPNO = 7782");
        } finally {
            // The temporary log file is removed whether the assertions pass or fail.
            log.delete();
        }
    }
}
