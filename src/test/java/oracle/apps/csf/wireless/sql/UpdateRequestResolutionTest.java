/*
 * Tests UpdateRequestResolution on cs_incidents_all_b using a shared connection. For an existing
 * incident, executeUpdate must return true, leave getError empty, and write the resolution code
 * and summary without touching problem_code. For an incident with no row it must return false and
 * name the id in getError. Setup clears both ids and inserts 960001 with problem code P1; teardown
 * deletes 960001.
 */
package oracle.apps.csf.wireless.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Saving the debrief header sets the service request's resolution, or reports why not. */
class UpdateRequestResolutionTest {
    private static final long INCIDENT = 960001;
    private static Connection conn;

    @BeforeAll
    static void request() throws Exception {
        conn = SqlScript.connect();
        try (Statement s = conn.createStatement()) {
            // Removing 960002 as well guarantees the failure test's incident has no row to update.
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id IN (960001, 960002)");
            // problem_code is given a value here so the success test can show that the update
            // keeps columns it does not set.
            s.execute("INSERT INTO cs_incidents_all_b (incident_id, problem_code) VALUES (960001, 'P1')");
        }
    }

    @AfterAll
    static void close() throws Exception {
        try (Statement s = conn.createStatement()) {
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 960001");
        }
        conn.close();
    }

    @Test
    void resolutionIsSavedAndProblemCodeKept() throws Exception {
        UpdateRequestResolution req = new UpdateRequestResolution();
        req.setConnection(conn);
        req.setIncidentId(INCIDENT);
        req.setResolutionCode("FIXED");
        req.setResolutionSummary("Replaced the pump");

        assertTrue(req.executeUpdate());
        assertEquals("", req.getError());
        try (PreparedStatement ps = conn.prepareStatement(
                 "SELECT resolution_code, resolution_summary, problem_code FROM cs_incidents_all_b WHERE incident_id = ?")) {
            ps.setLong(1, INCIDENT);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                assertEquals("FIXED", rs.getString(1));
                assertEquals("Replaced the pump", rs.getString(2));
                // P1 still being there proves the update left problem_code alone.
                assertEquals("P1", rs.getString(3));
            }
        }
    }

    @Test
    void failureIsReportedThroughGetError() {
        UpdateRequestResolution req = new UpdateRequestResolution();
        req.setConnection(conn);
        req.setIncidentId(960002);
        req.setResolutionCode("FIXED");
        req.setResolutionSummary("");

        // This test method declares no checked exceptions, so executeUpdate throws none, and a
        // failed update has to come back as false.
        assertFalse(req.executeUpdate());
        // Passing getError() as the assertion message shows the actual text when it lacks the id.
        assertTrue(req.getError().contains("INCIDENT_ID=960002"), req.getError());
    }
}
