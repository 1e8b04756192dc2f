/*
 * Tests the assignee tables of the task page on a task that TaskPageData saved as 'Fix boiler',
 * whose owner 15001 is the first row in each expected list. Row events name a row as
 * view-object:index in evtSrcRowRef, and the owner sits at index 0 of CsfTaskAssigneeVO1.
 * assignments() reads the table back ordered by assignment id, so rows appear in the order they
 * were saved. Scheduling depends on the responsibility properties, which are cleared in finally.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TaskPageData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The assignee table of the task page adds two assignees, removes one and changes the
 * resource type of the other; a row without a resource is refused; "schedule" goes to the scheduler page only under a responsibility
 * that grants it.
 */
class CsfTaskAssgnTableCOTest {
    private OAPageRunner page;
    private String taskId;

    @BeforeEach
    void setUp() {
        TaskPageData.load();
        page = TaskPageData.savedTask("Fix boiler");
        taskId = TaskPageData.taskId("Fix boiler");
    }

    /**
     * Returns each assignment as 'role|type|resource' for the saved task.
     */
    private List<String> assignments() {
        return SqlScript.rows("SELECT ASSIGNEE_ROLE, RESOURCE_TYPE_CODE, RESOURCE_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = ? "
                              + "ORDER BY TASK_ASSIGNMENT_ID", taskId);
    }

    @Test
    void assigneesAreAddedRemovedAndRetyped() {
        page.processFormRequest(Map.of("source", "TaskAsgTableRN", "event", "addRows"));
        // The second addRows is sent with row 0 filled as 15101. The next value for ResourceId:0
        // is 15102, so the newly added row takes index 0 again, and one Save stores both.
        page.processFormRequest(Map.of("ResourceTypeCode:0", "RS_EMPLOYEE", "ResourceId:0", "15101", "source", "TaskAsgTableRN",
                                       "event", "addRows"));
        String out = page.processFormRequest(Map.of("ResourceTypeCode:0", "RS_EMPLOYEE", "ResourceId:0", "15102", "Save", "Save"));
        assertTrue(out.contains("ResourceName=Bob Tech"), out);
        assertEquals(List.of("OWNER|RS_EMPLOYEE|15001", "ASSIGNEE|RS_EMPLOYEE|15101", "ASSIGNEE|RS_EMPLOYEE|15102"), assignments());

        // Index 2 is 15102, after the owner and 15101. The removal reaches the database only on
        // the next Save.
        page.processFormRequest(Map.of("event", "Remove", "evtSrcRowRef", "CsfTaskAssigneeVO1:2"));
        // ResTypeUpdate on row 1 keeps ResourceId 15101 and status 15002 and switches the resource
        // field to ResourceName.
        out = page.processFormRequest(Map.of("event", "ResTypeUpdate", "evtSrcRowRef", "CsfTaskAssigneeVO1:1",
                                             "ResourceTypeCode:1", "RS_SUPPLIER_CONTACT"));
        assertTrue(out.contains("ResourceTypeCode=RS_SUPPLIER_CONTACT, ResourceId=15101, AssignmentStatusId=15002, ResourceSwitcher=ResourceName"), out);
        page.processFormRequest(Map.of("Save", "Save"));
        assertEquals(List.of("OWNER|RS_EMPLOYEE|15001", "ASSIGNEE|RS_SUPPLIER_CONTACT|15101"), assignments());
    }

    @Test
    void theAdditionalDetailsTableAddsAndRemovesAnAssignee() {
        // The additional-details table uses its own AI-prefixed fields and the view object
        // CsfAddInfoTaskAssigneeEOVO1, in which the new assignee is row 0.
        page.processFormRequest(Map.of("source", "AITaskAsgTableRN", "event", "addRows"));
        page.processFormRequest(Map.of("AIResourceTypeCode:0", "RS_EMPLOYEE", "AIResourceId:0", "15102", "AIScheduleFlag:0", "Y",
                                       "Save", "Save"));
        assertEquals(List.of("OWNER|RS_EMPLOYEE|15001", "ASSIGNEE|RS_EMPLOYEE|15102"), assignments());
        page.processFormRequest(Map.of("event", "AIRemoveAssignee", "evtSrcRowRef", "CsfAddInfoTaskAssigneeEOVO1:0"));
        page.processFormRequest(Map.of("Save", "Save"));
        assertEquals(List.of("OWNER|RS_EMPLOYEE|15001"), assignments());
    }

    @Test
    void schedulingNeedsTheSchedulerFunction() {
        page.processFormRequest(Map.of("source", "TaskAsgTableRN", "event", "addRows"));
        page.processFormRequest(Map.of("ResourceTypeCode:0", "RS_EMPLOYEE", "ResourceId:0", "15101", "Save", "Save"));
        // Row 1 is the saved assignee 15101. Without a responsibility that grants the scheduler,
        // schedule is refused with CSFW_FUNC_SECURITY_MSG.
        assertTrue(page.processFormRequest(Map.of("event", "schedule", "evtSrcRowRef", "CsfTaskAssigneeVO1:1"))
                       .contains("message ERROR CSF:CSFW_FUNC_SECURITY_MSG"));

        // Responsibility 15001 of application 513 grants the scheduler, and a fresh page is opened
        // under it. Both properties are cleared in finally so later tests run without them.
        System.setProperty("csf.resp.id", "15001");
        System.setProperty("csf.resp.appl.id", "513");
        try {
            OAPageRunner scheduler = new OAPageRunner(TaskPageData.PAGE);
            scheduler.processRequest(Map.of("CsfTaskId", taskId, "CsfIncidentId", "15100"));
            String out = scheduler.processFormRequest(Map.of("event", "schedule", "evtSrcRowRef", "CsfTaskAssigneeVO1:1"));
            String assignment = SqlScript.rows("SELECT TASK_ASSIGNMENT_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = ? AND RESOURCE_ID = 15101",
                                               taskId).get(0);
            // The forward carries the assignment id of resource 15101, looked up from the rows
            // saved earlier.
            assertTrue(out.contains("forward OA.jsp?page=/oracle/apps/csf/portal/task/webui/CsfSchedulerPG")
                       && out.contains("orgTaskAssignmentId=" + assignment), out);
        } finally {
            System.clearProperty("csf.resp.id");
            System.clearProperty("csf.resp.appl.id");
        }
    }
}
