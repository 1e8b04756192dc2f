/*
 * Shows the self-assign popup region for a task as a user, posts Save, and checks the resulting
 * assignment and schedule rows in the database. The save helper asserts the session's confirmation
 * message on every call, so any save that does not set CSF_PO_TASK_ASSIGNED_SUCC fails, whichever
 * test calls it.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The self-assign popup assigns an unassigned task to the signed-in user (scheduled from
 * now for its planned effort), adds the user to an assigned task, or takes its assignment over.
 */
@ExtendWith(DashboardData.class)
class SelfAssignPopupCOTest {
    private static final String POPUP = "/oracle/apps/csf/portal/dashboard/webui/SelfAssignPopupRN";

    /**
     * show holds the parameters for the first render (taskId, plus taskAsgnId for an assigned
     * task); save holds the posted form, with assignOption and the button.
     */
    private static String save(int user, Map<String, String> show, Map<String, String> save) {
        OAPageRunner popup = runAs(user, TECH_RESP, POPUP);
        popup.processRequest(show);
        String out = popup.processFormRequest(save);
        assertEquals("CSF_PO_TASK_ASSIGNED_SUCC", popup.getSession().get("confirmMessage"));
        return out;
    }

    @Test
    void anUnassignedTaskIsAssignedToTheUserAndScheduled() {
        String out = save(TECH, Map.of("taskId", "17803"), Map.of("saveBtn", "Save"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("17201"), SqlScript.rows("SELECT RESOURCE_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = 17803"));
        // The scheduled window is 90 minutes long, measured from start to end in whole minutes.
        assertEquals(List.of("90"), SqlScript.rows("SELECT TIMESTAMPDIFF(MINUTE, SCHEDULED_START_DATE, SCHEDULED_END_DATE) FROM JTF_TASKS_B WHERE TASK_ID = 17803"));
    }

    @Test
    void anAssignedTaskIsAddedToOrTakenOver() {
        save(TECH, Map.of("taskId", "17805", "taskAsgnId", "17905"), Map.of("assignOption", "ADD", "saveBtn", "Save"));
        assertEquals(List.of("17201", "17205"), SqlScript.rows("SELECT RESOURCE_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = 17805 ORDER BY RESOURCE_ID"));

        // REASSIGN by TECH_TIM leaves one row for task 17802. That row now carries resource 17205
        // and object version 2, so the existing assignment is updated rather than a new one added.
        save(TECH_TIM, Map.of("taskId", "17802", "taskAsgnId", "17902"), Map.of("assignOption", "REASSIGN", "saveBtn", "Save"));
        assertEquals(List.of("17205|2"), SqlScript.rows("SELECT CONCAT(RESOURCE_ID, '|', OBJECT_VERSION_NUMBER) FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = 17802"));
    }
}
