/*
 * Checks ReportServiceImpl.generateFileName against one request, task, assignment and resource
 * inserted directly over the transaction's JDBC connection. Setup deletes then inserts those four
 * rows and commits, so a rerun starts from the same state; teardown deletes them child rows first
 * and commits. The name reads "Service Request <incident number>-<task number>(<resource
 * name>).pdf".
 */
package oracle.apps.csf.portal.task.report.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.Statement;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service report's file name: the name query joins the assignment and its resource
 * with (+), and the driver stand-in runs it as LEFT JOINs with the assignment's bind moved ahead of
 * the others. A task without the asked assignment still names the request and the task.
 */
class ReportServiceImplTest {
    /**
     * One transaction is shared by setup, both tests and teardown, so all use the same connection.
     */
    private static OADBTransactionImpl txn;

    @BeforeAll
    static void requestWithTaskAndAssignment() throws Exception {
        // The database must be started before the transaction opens its JDBC connection.
        DatabaseStandIn.start();
        txn = new OADBTransactionImpl();
        Connection c = txn.getJdbcConnection();
        try (Statement s = c.createStatement()) {
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 913001");
            s.execute("DELETE FROM jtf_tasks_b WHERE task_id = 913002");
            s.execute("DELETE FROM jtf_task_assignments WHERE task_assignment_id = 913003");
            s.execute("DELETE FROM jtf_rs_resource_extns WHERE resource_id = 913004");
            s.execute("INSERT INTO cs_incidents_all_b (incident_id, incident_number) VALUES (913001, 'SR913')");
            s.execute("INSERT INTO jtf_tasks_b (task_id, task_number, source_object_type_code, source_object_id)"
                      + " VALUES (913002, 'T913', 'SR', 913001)");
            s.execute("INSERT INTO jtf_task_assignments (task_assignment_id, task_id, resource_id, resource_type_code)"
                      + " VALUES (913003, 913002, 913004, 'RS_EMPLOYEE')");
            s.execute("INSERT INTO jtf_rs_resource_extns (resource_id, category, source_name) VALUES (913004, 'EMPLOYEE', 'Ann Field')");
        }
        // The commit makes the rows visible to the report code's queries.
        c.commit();
    }

    @AfterAll
    static void close() throws Exception {
        try (Statement s = txn.getJdbcConnection().createStatement()) {
            s.execute("DELETE FROM jtf_rs_resource_extns WHERE resource_id = 913004");
            s.execute("DELETE FROM jtf_task_assignments WHERE task_assignment_id = 913003");
            s.execute("DELETE FROM jtf_tasks_b WHERE task_id = 913002");
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 913001");
        }
        txn.getJdbcConnection().commit();
    }

    @Test
    void nameHoldsRequestTaskAndResourceOfTheAssignment() {
        // Incident 913001 gives SR913, task 913002 gives T913, and assignment 913003 leads to
        // resource 913004, giving Ann Field.
        assertEquals("Service Request SR913-T913(Ann Field).pdf",
                     new ReportServiceImpl().generateFileName(913001L, 913002L, 913003L, 2, txn));
    }

    @Test
    void withoutTheAssignmentTheOuterJoinKeepsRequestAndTask() {
        // With a null task id and assignment 913999, which matches no row, the name still holds
        // SR913 and T913, and the resource part becomes the text "null".
        assertEquals("Service Request SR913-T913(null).pdf",
                     new ReportServiceImpl().generateFileName(913001L, null, 913999L, 2, txn));
    }
}
