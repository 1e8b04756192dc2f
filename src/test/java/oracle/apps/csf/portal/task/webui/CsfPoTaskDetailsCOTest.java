/*
 * Opens the details page by csfPoDbiTaskId and checks the printed title and beans. The first test
 * uses the loaded task 16401. The second creates a personal task through the personal task page,
 * then finds its id by name and owner. The finally block clears csf.user.id, the property the
 * other tests also clear after signing on, so the details page then runs with no user signed on.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The read-only details of a task, with its service request unless it is its own source (a personal task). */
class CsfPoTaskDetailsCOTest {
    private static final String PAGE = "/oracle/apps/csf/portal/task/webui/CsfPoTaskDetailsPG";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
    }

    @Test
    void theTaskShowsWithItsServiceRequestAndAssignee() {
        String out = new OAPageRunner(PAGE).processRequest(Map.of("csfPoDbiTaskId", "16401"));

        assertTrue(out.contains("title=CSF:CSF_PO_TASK_DETAILS_TITLE (TASK_NUMBER=T16401, SUBJECT=Replace power supply)"), out);
        // Because no "rendered=false" appears, no bean is hidden, including the service request
        // region.
        assertTrue(out.contains("IncidentNumber=SR16201") && out.contains("ResourceName=Pat Tech") && !out.contains("rendered=false"), out);
    }

    @Test
    void aPersonalTaskIsItsOwnSourceAndHidesTheServiceRequest() {
        TechnicianData.signOn(16001);
        try {
            OAPageRunner personal = new OAPageRunner("/oracle/apps/csf/portal/task/personal/webui/CsfPersonalTaskPG");
            personal.processRequest(Map.of("CsfPoContextResourceId", "16101", "CsfPoContextResourceType", "RS_EMPLOYEE"));
            // SchStartDateUpdate sets the scheduled start before Save, which stores the task.
            personal.processFormRequest(Map.of("subject", "Team meeting", "scheduledStart", "2024-03-05 14:00:00", "event", "SchStartDateUpdate"));
            personal.processFormRequest(Map.of("Save", "Save"));
        } finally {
            System.clearProperty("csf.user.id");
        }
        String task = SqlScript.rows("SELECT t.TASK_ID FROM JTF_TASKS_B t JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID "
                                     + "WHERE tl.TASK_NAME = 'Team meeting' AND t.OWNER_ID = 16101").get(0);
        // A personal task names itself as its source: SOURCE_OBJECT_ID and SOURCE_OBJECT_NAME both
        // equal its own id, read back as 'id|id'.
        assertEquals(List.of(task + "|" + task), SqlScript.rows("SELECT SOURCE_OBJECT_ID, SOURCE_OBJECT_NAME FROM JTF_TASKS_B WHERE TASK_ID = ?", task));
        String out = new OAPageRunner(PAGE).processRequest(Map.of("csfPoDbiTaskId", task));

        // With that self-source, the CsfPoSrDetails bean is not rendered.
        assertTrue(out.contains("SUBJECT=Team meeting") && out.contains("bean CsfPoSrDetails: rendered=false"), out);
    }
}
