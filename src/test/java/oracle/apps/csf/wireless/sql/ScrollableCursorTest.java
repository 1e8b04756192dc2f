/*
 * Tests ScrollableCursor against a three-row temporary table. Binds are given as a string where
 * "~~" separates binds and each bind is value||TYPE. loadCursor is exercised with binds and
 * without them, getQueryCount with its own connection and query, and badly formed bind strings
 * that must throw FrameworkException. One connection is opened before all tests and closed after
 * them.
 */
package oracle.apps.csf.wireless.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.Statement;

import oracle.apps.csf.SqlScript;
import oracle.apps.jtf.base.resources.FrameworkException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The scrollable cursor loads a query's key/value rows, with binds from a parameter string, and counts a query's rows. */
class ScrollableCursorTest {
    private static Connection conn;

    @BeforeAll
    static void table() throws Exception {
        conn = SqlScript.connect();
        try (Statement s = conn.createStatement()) {
            // names compare case-sensitively, as in the product's database
            s.execute("CREATE TEMPORARY TABLE scrollable_cursor_test (id NUMBER, name VARCHAR2(30) COLLATE utf8mb4_bin)");
            s.execute("INSERT INTO scrollable_cursor_test VALUES (1, 'CLARK'), (2, 'CARTER'), (3, 'KING')");
        }
    }

    @AfterAll
    static void close() throws Exception {
        conn.close();
    }

    @Test
    void rowsAreLoadedWithTypedBinds() throws Exception {
        ScrollableCursor cursor = new ScrollableCursor();
        // :1 becomes C% and :2 becomes 3. Only CLARK (id 1) and CARTER (id 2) match, while KING
        // fails both tests. Positions are 1-based, keys come from the first column and values from
        // the second.
        cursor.loadCursor(conn, "select id, name from scrollable_cursor_test where name like :1 and id < :2 order by id",
                          "C%||VARCHAR2~~3||INTEGER", null, null);

        assertEquals(2, cursor.getQueryCount());
        assertEquals("1", cursor.elementKeyAt(1));
        assertEquals("CLARK", cursor.elementAt(1));
        assertEquals("CARTER", cursor.elementAt(2));

        // Reloading the same cursor replaces the earlier rows, so the count becomes 3 and position
        // 3 holds KING.
        cursor.loadCursor(conn, "select id, name from scrollable_cursor_test order by id");
        assertEquals(3, cursor.getQueryCount());
        assertEquals("KING", cursor.elementAt(3));

        // a count keeps the case of the query's literals
        assertEquals(3, cursor.getQueryCount(conn, "select id, name from scrollable_cursor_test where name <> 'King'"));
    }

    @Test
    void malformedBindsAreRefused() {
        ScrollableCursor cursor = new ScrollableCursor();
        // "x" cannot be read as an INTEGER, and "3||INTEGER||X" has a field after the type; both
        // are expected to throw.
        assertThrows(FrameworkException.class, () -> cursor.loadCursor(
            conn, "select id, name from scrollable_cursor_test where id = :1", "x||INTEGER", null, null));
        assertThrows(FrameworkException.class, () -> cursor.loadCursor(
            conn, "select id, name from scrollable_cursor_test where id = :1", "3||INTEGER||X", null, null));
    }
}
