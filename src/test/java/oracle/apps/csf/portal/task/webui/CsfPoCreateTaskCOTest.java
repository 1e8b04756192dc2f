/*
 * Exercises the create-task page as it is reached from a technician's task. setUp opens it for
 * service request 16201 with parent task 16401 and reads the TaskId the page prepared in
 * CsfPoTaskDetailsVO. Each Apply must send that id back as taskIdCol. FOLLOW_UPS lists every task
 * of that request except the parent, so an empty list shows nothing was committed. Cancel and the
 * update page's buttons are checked through the forward lines the runner prints.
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

/**
 * A follow-up task for the service request of the task the technician works on; Apply
 * commits it and returns with its number; a task needs a subject. The technician's page opens it
 * and the scheduler by their functions.
 */
class CsfPoCreateTaskCOTest {
    /**
     * The LEFT JOIN keeps a task that has no assignment, giving a null role and resource. The
     * expected row instead shows an OWNER assignment to resource 16101.
     */
    private static final String FOLLOW_UPS = "SELECT l.TASK_NAME, t.TASK_TYPE_ID, t.OWNER_ID, t.CUSTOMER_ID, a.ASSIGNEE_ROLE, a.RESOURCE_ID "
        + "FROM JTF_TASKS_B t JOIN JTF_TASKS_TL l ON l.TASK_ID = t.TASK_ID LEFT JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID "
        + "WHERE t.SOURCE_OBJECT_ID = 16201 AND t.TASK_ID <> 16401";

    private OAPageRunner page;
    private String taskId;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
        page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoCreateTaskPG");
        String out = page.processRequest(Map.of("serviceRequestId", "16201", "csfResourceType", "RS_EMPLOYEE", "csfResourceId", "16101",
                                                "parentTaskId", "16401", "selectedTab", "0"));
        // The new task's id is only known after processRequest. The tests pass it back as
        // taskIdCol and expect it as TASK_NUMBER in the confirmation.
        assertTrue(out.contains("view CsfPoUpdateTaskPVO1: 1 rows"), out);
        taskId = page.getApplicationModule().findViewObject("CsfPoCreateTaskAM.CsfPoTaskDetailsVO").first().getAttribute("TaskId").toString();
    }

    @Test
    void applyCreatesTheFollowUpTaskOfTheServiceRequest() {
        String out = page.processFormRequest(Map.of("subject", "Return visit", "type", "16001", "taskIdCol", taskId, "applyButton", "Apply"));

        // A single commit is expected, and the confirmation's TASK_NUMBER equals the task id read
        // in setUp.
        assertTrue(out.contains("commit 1") && out.contains("message CONFIRMATION CSF:CSF_PO_CREATE_SUCCESS (TASK_NUMBER=" + taskId + ")"), out);
        // The expected row holds the subject, type 16001, owner 16101 (the csfResourceId passed
        // in), customer 16301 and an OWNER assignment to 16101. The customer is not sent by the
        // test, so the page takes it from stored data.
        assertEquals(List.of("Return visit|16001|16101|16301|OWNER|16101"), SqlScript.rows(FOLLOW_UPS));
    }

    /** The follow-up task and the scheduler from the technician's page: its buttons open the pages of functions CSF_PO_CREATE_TASK and CSF_PO_SCHEDULER. */
    @Test
    void theUpdatePagesButtonsOpenTheCreateAndSchedulerPages() {
        OAPageRunner update = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoUpdateTaskPG");
        update.processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"));
        String out = update.processFormRequest(Map.of("createTask", "Create"));
        assertTrue(out.contains("forward CSF_PO_CREATE_TASK") && out.contains("== CsfPoCreateTaskPG processRequest"), out);

        // A new runner reopens the update page, so the Schedule button starts from that page and
        // not from the one the Create forward reached.
        update = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoUpdateTaskPG");
        update.processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"));
        out = update.processFormRequest(Map.of("scheduleTask", "Schedule"));
        assertTrue(out.contains("== CsfSchedulerPG processRequest {") && out.contains("orgTaskAssignmentId=16501"), out);
    }

    @Test
    void cancelReturnsToTheCallerPageWithItsCaller() {
        // setUp's page is replaced with one opened with cancelUrl and caller. Cancel must carry
        // caller=CSF_TASK on to the page it returns to.
        page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoCreateTaskPG");
        page.processRequest(Map.of("serviceRequestId", "16201", "csfResourceType", "RS_EMPLOYEE", "csfResourceId", "16101",
                                   "parentTaskId", "16401", "selectedTab", "0", "cancelUrl", "OA.jsp?page=/oracle/apps/csf/portal/task/webui/CsfTaskPG",
                                   "taskId", "16401", "incidentId", "16201", "caller", "CSF_TASK"));
        String out = page.processFormRequest(Map.of("cancelButton", "Cancel"));

        assertTrue(out.contains("caller=CSF_TASK"), out);
    }

    @Test
    void aTaskWithoutSubjectIsRefused() {
        // With no subject, the entity rejects the row with JBO-27014 and the query finds no
        // follow-up task.
        String out = page.processFormRequest(Map.of("type", "16001", "taskIdCol", taskId, "applyButton", "Apply"));

        assertTrue(out.contains("JBO-27014: Attribute Subject in TaskEO is required"), out);
        assertEquals(List.of(), SqlScript.rows(FOLLOW_UPS));
    }
}
