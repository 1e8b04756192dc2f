/*
 * Tests of the task page, each run against fixture data reloaded before it. Every test drives an
 * OAPageRunner the same way: processRequest opens the page with its URL parameters, then each
 * processFormRequest posts one form and returns the rendered page as text. The tests check that
 * text and read the stored tables back through SqlScript. Tests that need a user or responsibility
 * set the csf.user.id or csf.resp.id system properties, and clear them in finally so later tests
 * don't inherit them.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TaskPageData;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The task page creates a task for a service request, opens it for update, and copies
 * it; its checks refuse a field service task without planned effort, and one that must be
 * scheduled by hand without its schedule; the initial status under the status rules, the customer
 * confirmation, and the invoice of the request's debrief lines.
 */
class CsfTaskCOTest {
    /**
     * Rows come out as "type|status|effort|uom|address|owner|name" for request 15100's tasks.
     * Excluding 15201 and 15202, the tasks the map test reads, leaves only the tasks a test itself
     * creates, so an empty list means nothing was saved.
     */
    private static final String TASK = "SELECT b.TASK_TYPE_ID, b.TASK_STATUS_ID, b.PLANNED_EFFORT, b.PLANNED_EFFORT_UOM, b.ADDRESS_ID, "
        + "b.OWNER_ID, t.TASK_NAME FROM JTF_TASKS_B b JOIN JTF_TASKS_TL t ON t.TASK_ID = b.TASK_ID WHERE b.SOURCE_OBJECT_ID = 15100 "
        + "AND b.TASK_ID NOT IN (15201, 15202) ORDER BY b.TASK_ID";

    /**
     * Reloading before every test keeps tasks saved by one test out of the TASK rows of the next.
     */
    @BeforeEach
    void setUp() {
        TaskPageData.load();
    }

    /**
     * Opens the page in update mode for a saved task of request 15100. The return URL is where
     * Apply forwards, which the update step checks as "forward OA.jsp?page=Dashboard".
     */
    private static OAPageRunner open(String taskId) {
        OAPageRunner page = new OAPageRunner(TaskPageData.PAGE);
        page.processRequest(Map.of("CsfTaskId", taskId, "CsfIncidentId", "15100", "CsfTaskReturnURL", "OA.jsp?page=Dashboard"));
        return page;
    }

    @Test
    void aTaskIsCreatedUpdatedAndCopied() {
        // An empty post just renders the page again, so its text shows the task as saved, with its
        // generated number.
        String saved = TaskPageData.savedTask("Fix boiler").processFormRequest(Map.of());
        String id = TaskPageData.taskId("Fix boiler");
        assertTrue(saved.contains("TaskNumber=" + id + ", Subject=Fix boiler"), saved);
        // The new task takes type 15101, status 15001 and 2 HR of planned effort, with address
        // 15100 and owner 15001.
        assertEquals(List.of("15101|15001|2|HR|15100|15001|Fix boiler"), SqlScript.rows(TASK));
        // Saving also creates the owner assignment for resource 15001.
        assertEquals(List.of("OWNER|15001"),
                     SqlScript.rows("SELECT ASSIGNEE_ROLE, RESOURCE_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = ?", id));

        // Apply both forwards to the return URL and commits the new status 15002 and effort 3.
        String out = open(id).processFormRequest(Map.of("taskStatus", "15002", "plannedEffort", "3", "Apply", "Apply"));
        assertTrue(out.contains("forward OA.jsp?page=Dashboard") && out.contains("commit"), out);

        // CopyTask answers with a redirect carrying CsfCopyTaskId and retainAM=false. Applying on
        // the same runner then stores a second task with the first task's updated values, so the
        // two rows match.
        OAPageRunner copy = open(id);
        out = copy.processFormRequest(Map.of("event", "CopyTask"));
        assertTrue(out.contains("CsfCopyTaskId=" + id) && out.contains("retainAM=false"), out);
        copy.processFormRequest(Map.of("Apply", "Apply"));
        assertEquals(List.of("15101|15002|3|HR|15100|15001|Fix boiler", "15101|15002|3|HR|15100|15001|Fix boiler"), SqlScript.rows(TASK));
    }

    @Test
    void aFieldServiceTaskNeedsPlannedEffort() {
        // With no CsfTaskId the page creates a task, here of type 15101. A blank planned effort
        // stops the save with CSF_PLANNED_EFFORT_NOT_SET, and no row is stored.
        OAPageRunner page = new OAPageRunner(TaskPageData.PAGE);
        page.processRequest(Map.of("CsfIncidentId", "15100", "CsfTaskTypeId", "15101"));
        String out = page.processFormRequest(Map.of("Save", "Save", "subject", "No effort", "plannedEffort", ""));
        assertTrue(out.contains("message ERROR CSF:CSF_PLANNED_EFFORT_NOT_SET"), out);
        assertEquals(List.of(), SqlScript.rows(TASK));
    }

    @Test
    void aTaskScheduledByHandNeedsItsScheduleOnceAssigned() {
        TaskPageData.savedTask("Fix boiler");
        String id = TaskPageData.taskId("Fix boiler");
        // The task needs an assignee besides its owner, and the CS_SR_ENFORCE_SCHEDULER profile
        // set to Y for user 15100, before the schedule is required.
        SqlScript.update("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNEE_ROLE) "
                         + "VALUES (15291, ?, 'RS_EMPLOYEE', 15101, 'ASSIGNEE')", id);
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 15100, 'Y' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CS_SR_ENFORCE_SCHEDULER'");
        // The profile value is keyed by 15100, so it applies only while csf.user.id names that
        // user.
        System.setProperty("csf.user.id", "15100");
        try {
            // Moving to status 15002 without a scheduled start is refused with
            // JTF_TASK_NULL_SCHEDULE_ST_DATE. The same move with start and end given commits.
            assertTrue(open(id).processFormRequest(Map.of("taskStatus", "15002", "Apply", "Apply"))
                           .contains("message ERROR JTF:JTF_TASK_NULL_SCHEDULE_ST_DATE"));
            assertTrue(open(id).processFormRequest(Map.of("taskStatus", "15002", "scheduledStart", "2026-02-02 09:00",
                                                          "scheduledEnd", "2026-02-02 11:00", "Apply", "Apply")).contains("commit"));
        } finally {
            System.clearProperty("csf.user.id");
        }
        assertEquals(List.of("15002|2026-02-02 09:00:00"),
                     SqlScript.rows("SELECT TASK_STATUS_ID, SCHEDULED_START_DATE FROM JTF_TASKS_B WHERE TASK_ID = ?", id));
    }

    @Test
    void theScheduleTheEffortAndTheTypeFollowEachOther() {
        // Each event recomputes the related fields from the one just changed. A start of 09:00
        // with 2 HR of effort sets the end to 11:00. Moving the end to 11:45 makes the effort 2 h
        // 45 min, shown as 2.7 HR. Changing the type to 15102 replaces the effort with 30 MIN.
        OAPageRunner page = TaskPageData.savedTask("Fix boiler");
        String out = page.processFormRequest(Map.of("event", "SchStartDateUpdate", "scheduledStart", "2026-02-02 09:00"));
        assertTrue(out.contains("ScheduledStartDate=2026-02-02 09:00:00, ScheduledEndDate=2026-02-02 11:00:00"), out);
        out = page.processFormRequest(Map.of("event", "SchEndDateUpdated", "scheduledEnd", "2026-02-02 11:45"));
        assertTrue(out.contains("PlannedEffort=2.7, PlannedEffortUom=HR"), out);
        out = page.processFormRequest(Map.of("event", "TaskTypeUpdate", "taskType", "15102"));
        assertTrue(out.contains("TaskTypeId=15102") && out.contains("PlannedEffort=30, PlannedEffortUom=MIN"), out);
    }

    @Test
    void underTheFilterProfileANewTaskStartsInTheStatusItsRulesStartFrom() {
        // With JTF_TASK_INIT_STATUS set to FILTER, a new task starts in the initial state of a
        // transition in a status rule of the user's responsibility. Rule 15401 goes from 15002 to
        // 15001 and belongs only to responsibility 15001.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 15100, 'FILTER' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'JTF_TASK_INIT_STATUS'",
                          "INSERT INTO JTF_STATE_RULES_B (RULE_ID, STATE_TYPE, APPLICATION_ID) VALUES (15401, 'TASK_STATUS', 513)",
                          "INSERT INTO JTF_STATE_TRANSITIONS (RULE_ID, INITIAL_STATE_ID, FINAL_STATE_ID) VALUES (15401, 15002, 15001)",
                          "INSERT INTO JTF_STATE_RESPONSIBILITIES (RULE_ID, RESPONSIBILITY_ID) VALUES (15401, 15001)");
        System.setProperty("csf.user.id", "15100");
        try {
            System.setProperty("csf.resp.id", "15001");
            // Under responsibility 15001 the rule applies, so "Ruled" starts in 15002. Under 15002
            // no rule applies, so "Not ruled" gets 15001, the status the first test also shows.
            TaskPageData.savedTask("Ruled");
            System.setProperty("csf.resp.id", "15002");
            TaskPageData.savedTask("Not ruled");
        } finally {
            // The rule rows are deleted in finally, so they are gone even when a save fails.
            SqlScript.execute("DELETE FROM JTF_STATE_RESPONSIBILITIES WHERE RULE_ID = 15401", "DELETE FROM JTF_STATE_TRANSITIONS WHERE RULE_ID = 15401",
                              "DELETE FROM JTF_STATE_RULES_B WHERE RULE_ID = 15401");
            System.clearProperty("csf.user.id");
            System.clearProperty("csf.resp.id");
        }
        assertEquals(List.of("15002"), SqlScript.rows("SELECT TASK_STATUS_ID FROM JTF_TASKS_B WHERE TASK_ID = ?", TaskPageData.taskId("Ruled")));
        assertEquals(List.of("15001"), SqlScript.rows("SELECT TASK_STATUS_ID FROM JTF_TASKS_B WHERE TASK_ID = ?", TaskPageData.taskId("Not ruled")));
    }

    @Test
    void theCustomerConfirmationOfACreatedTaskIsCounted() {
        TaskPageData.savedTask("Fix boiler");
        String id = TaskPageData.taskId("Fix boiler");
        // A new task stores confirmation status N with no counter. One customer-initiated
        // confirmation C sets the counter to 1.
        assertEquals(List.of("N|null"), SqlScript.rows("SELECT TASK_CONFIRMATION_STATUS, TASK_CONFIRMATION_COUNTER FROM JTF_TASKS_B WHERE TASK_ID = ?", id));
        open(id).processFormRequest(Map.of("custConfirmation", "C", "custInitiated", "Y", "Apply", "Apply"));
        assertEquals(List.of("C|1"), SqlScript.rows("SELECT TASK_CONFIRMATION_STATUS, TASK_CONFIRMATION_COUNTER FROM JTF_TASKS_B WHERE TASK_ID = ?", id));
    }

    @Test
    void theInvoiceChargesTheRequestsDebriefLinesAndOpensTheCharges() {
        // Header 16591 on assignment 16501 holds a labor line of 1.5 HR and an expense line of 25
        // with no quantity.
        TechnicianData.load();
        SqlScript.execute("INSERT INTO CSF_DEBRIEF_HEADERS (DEBRIEF_HEADER_ID, DEBRIEF_NUMBER, TASK_ASSIGNMENT_ID) VALUES (16591, 'D16591', 16501)",
                          "INSERT INTO CSF_DEBRIEF_LINES (DEBRIEF_LINE_ID, DEBRIEF_HEADER_ID, TRANSACTION_TYPE_ID, BUSINESS_PROCESS_ID, QUANTITY, "
                              + "UOM_CODE, EXPENSE_AMOUNT) VALUES (16592, 16591, 16001, 16001, 1.5, 'HR', NULL), (16593, 16591, 16002, 16001, NULL, NULL, 25)");
        OAPageRunner page = new OAPageRunner(TaskPageData.PAGE);
        page.processRequest(Map.of("CsfTaskId", "16401", "CsfIncidentId", "16201", "CsfPoUpdateTaskAssignmentId", "16501"));
        // viewInvoice forwards to the charges function for incident 16201. It first writes one
        // estimate row per debrief line, with the line id as ORIGINAL_SOURCE_ID. The labor line
        // keeps its 1.5, and the expense line with no quantity gets 1.
        String out = page.processFormRequest(Map.of("event", "viewInvoice"));
        assertTrue(out.contains("forward CS_SR_DEFAULT_CHARGE_FN {") && out.contains("cszIncidentId=16201"), out);
        assertEquals(List.of("16592|16001|1.5", "16593|16002|1"), SqlScript.rows("SELECT ORIGINAL_SOURCE_ID, TRANSACTION_TYPE_ID, QUANTITY_REQUIRED "
                                                                                  + "FROM CS_ESTIMATE_DETAILS WHERE INCIDENT_ID = 16201 ORDER BY 1"));
    }

    @Test
    void theMapIconForwardsTheTasksToTheMapPage() {
        // CsfTaskId carries several ids separated by ";". The map page receives one TaskFOI per
        // id, in the order given: 15201 "Order part", then 15202 "Inspect".
        String out = TaskPageData.savedTask("Fix boiler").processFormRequest(Map.of("event", "mapIcon", "CsfTaskId", "15201;15202"));
        assertTrue(out.contains("forward OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG"), out);
        assertTrue(out.matches("(?s).*eLocationFOIs=\\[TaskFOI\\{[^}]*TaskName=Order part.*TaskFOI\\{[^}]*TaskName=Inspect.*"), out);
    }
}
