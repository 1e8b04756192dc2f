/*
 * Opens the task audit page with a cacTaskId. It checks that the audit view holds that task's
 * changes, that the changed columns are rendered, and that the id is stored as a transaction
 * transient value. For a task without audit rows, no column is rendered.
 */
package oracle.apps.csf.dc.task.audit.webui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The dispatch center's task audit page (CsfTaskAuditCO) hands its cacTaskId on to the
 * task audit region of the task page, which shows that task's audit.
 */
@ExtendWith(SetupsData.class)
class CsfTaskAuditCOTest {
    private static final String PAGE = "/oracle/apps/csf/dc/task/audit/webui/CsfTaskAuditPG";

    @Test
    void theAuditOfTheGivenTaskIsShown() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        // Task 23004 has one audit row in which both status and planned effort changed.
        String out = runner.processRequest(Map.of("cacTaskId", "23004"));

        assertTrue(out.contains("view CsfTaskAuditVO1: 1 rows") && out.contains("TaskId=23004")
                   && out.contains("NewTaskStatus=Completed, TaskStatusChanged=Y") && out.contains("NewPlannedEffort=2, PlannedEffortChanged=Y"), out);
        assertTrue(out.contains("bean NewTaskStatusTblCol: rendered=true") && out.contains("bean NewPlannedEffortTblCol: rendered=true"), out);
        // The page stores the id where the task page's audit region reads it.
        assertTrue("23004".equals(runner.getPageContext().getTransactionTransientValue("cacTaskId")));
    }

    @Test
    void aTaskWithoutAuditShowsNoColumn() {
        // Task 23001 has no audit rows.
        String out = new OAPageRunner(PAGE).processRequest(Map.of("cacTaskId", "23001"));

        assertTrue(out.contains("view CsfTaskAuditVO1: 0 rows"), out);
        // With no rows, none of the audit columns is rendered.
        assertFalse(out.contains("rendered=true"), out);
    }
}
