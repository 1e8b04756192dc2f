/*
 * Inserts a request, an assignment status with its US name, a task of that request with a
 * scheduled start and end but no priority, and the task's assignment, then reads them through
 * QueryTask by task and assignment id.
 */
package oracle.apps.csf.wireless.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.Statement;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The task detail: the task query formats the scheduled dates with TO_CHAR and the site's
 * date mask (DD-MON-RRRR, as the database stand-in's TO_CHAR writes it) and keeps a task without a
 * priority through its (+) join.
 */
class QueryTaskTest {
    private static Connection conn;

    @BeforeAll
    static void taskWithoutPriority() throws Exception {
        conn = SqlScript.connect();
        try (Statement s = conn.createStatement()) {
            // The cleanup runs first to remove leftovers of an aborted run; it needs conn to be
            // set already, and it leaves the connection open.
            close();
            s.execute("INSERT INTO cs_incidents_all_b (incident_id, incident_number) VALUES (913201, 'SR913201')");
            s.execute("INSERT INTO jtf_task_statuses_b (task_status_id) VALUES (913202)");
            s.execute("INSERT INTO jtf_task_statuses_tl (task_status_id, language, name) VALUES (913202, 'US', 'Accepted')");
            // No priority column is given, so the detail's outer join on priority finds no row yet
            // still returns the task.
            s.execute("INSERT INTO jtf_tasks_b (task_id, task_number, source_object_type_code, source_object_id,"
                      + " scheduled_start_date, scheduled_end_date) VALUES (913203, 'T913203', 'SR', 913201,"
                      + " TIMESTAMP '2024-05-02 09:30:00', TIMESTAMP '2024-05-02 11:00:00')");
            s.execute("INSERT INTO jtf_tasks_tl (task_id, language, task_name) VALUES (913203, 'US', 'Replace pump')");
            s.execute("INSERT INTO jtf_task_assignments (task_assignment_id, task_id, assignment_status_id)"
                      + " VALUES (913204, 913203, 913202)");
        }
    }

    @AfterAll
    static void close() throws Exception {
        // Assignment and translated rows are deleted before the task, status and request rows they
        // point to.
        try (Statement s = conn.createStatement()) {
            s.execute("DELETE FROM jtf_task_assignments WHERE task_assignment_id = 913204");
            s.execute("DELETE FROM jtf_tasks_tl WHERE task_id = 913203");
            s.execute("DELETE FROM jtf_tasks_b WHERE task_id = 913203");
            s.execute("DELETE FROM jtf_task_statuses_tl WHERE task_status_id = 913202");
            s.execute("DELETE FROM jtf_task_statuses_b WHERE task_status_id = 913202");
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 913201");
        }
    }

    @Test
    void detailHasTheFormattedScheduleAndNoPriority() throws Exception {
        QueryTask task = new QueryTask();
        task.setConnection(conn);
        task.setTaskId(913203);
        task.setTaskAssId(913204);
        task.executeQuery();

        assertEquals("T913203", task.getTaskNr());
        // The status name is reached through the assignment's status id and the US row of the
        // status translations.
        assertEquals("Accepted", task.getAssignmentStatusName());
        // The schedule is written as hour and minute, a space, then the day in the date mask with
        // the month in capitals.
        assertEquals("09:30 02-MAY-2024", task.getScheduledStartDt());
        assertEquals("11:00 02-MAY-2024", task.getScheduledEndDt());
        assertNull(task.getPriority());
    }
}
