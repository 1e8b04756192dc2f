package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.portal.task.TaskPageData;

import org.junit.jupiter.api.Test;

/**
 * After the run changes a task's status and planned effort, its audit region shows the
 * audit row with the columns of the changed fields and no other.
 */
class CsfTaskAuditCOTest {
    @Test
    void theAuditShowsTheChangedFields() {
        TaskPageData.load();
        String out = TaskPageData.savedTask("Fix boiler").processFormRequest(Map.of("taskStatus", "15002", "plannedEffort", "3", "Save", "Save"));
        assertTrue(out.contains("bean NewTaskStatusTblCol: rendered=true") && out.contains("bean NewPlannedEffortTblCol: rendered=true"), out);
        assertFalse(out.contains("NewTaskTypeTblCol: rendered=true"), out);
        assertTrue(out.contains("view CsfTaskAuditVO1: 1 rows") && out.contains("NewTaskStatus=Assigned, TaskStatusChanged=Y"), out);
    }
}
