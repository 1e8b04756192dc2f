/*
 * Tests of the scheduler page for task 16401 on assignment 16501. Setup gives resources 16101 and
 * 16102 calendars and working periods, plans the task from 2024-03-02 08:00, and books 16102 on
 * task 16403 until 10:30. It then signs on user 16001, whose CSFW_SCHEDULABLE_OPTIONS value is
 * set. Each test opens the page with processRequest, searches with QueryRNGo for the kind of
 * option chosen by scheduleOption, then posts scheduleBtn with one option row marked, and reads
 * the stored task back.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The scheduler page searches the plan options of task 16401 (2 HR, planned from
 * 2024-03-02 08:00) in the working periods of the resources with a calendar (the scheduler
 * stand-in), and schedules the task on the one chosen. Technician 16102's period is taken by
 * another task until 10:30, so only 16101's periods give options.
 */
class ScheduleOptionQueryCOTest {
    private static final String PAGE = "/oracle/apps/csf/portal/task/webui/CsfSchedulerPG";
    /**
     * Posted with every request, so each one names the task and the assignment it works on.
     */
    private static final Map<String, String> TASK = Map.of("taskId", "16401", "orgTaskAssignmentId", "16501");

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        // With a 2 HR task, 16102's 08:00 to 12:00 period leaves only 10:30 to 12:00 free after
        // task 16403, which is too short. Only 16101's periods, 03-02 08:00 to 17:00 and 03-03
        // 13:00 to 17:00, yield options.
        SqlScript.execute(
            "INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, "
                + "10004, 16001, '2' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSFW_SCHEDULABLE_OPTIONS'",
            "INSERT INTO JTF_CAL_RESOURCE_ASSIGN (RESOURCE_ID, RESOURCE_TYPE_CODE, START_DATE_TIME) VALUES "
                + "(16101, 'RS_EMPLOYEE', '2024-01-01 00:00:00'), (16102, 'RS_EMPLOYEE', '2024-01-01 00:00:00')",
            "INSERT INTO CAC_SR_OBJECT_CAPACITY (OBJECT_CAPACITY_ID, OBJECT_TYPE, OBJECT_ID, START_DATE_TIME, END_DATE_TIME) VALUES "
                + "(16951, 'RS_EMPLOYEE', 16101, '2024-03-02 08:00:00', '2024-03-02 17:00:00'), "
                + "(16952, 'RS_EMPLOYEE', 16102, '2024-03-02 08:00:00', '2024-03-02 12:00:00'), "
                + "(16953, 'RS_EMPLOYEE', 16101, '2024-03-03 13:00:00', '2024-03-03 17:00:00')",
            "UPDATE JTF_TASKS_B SET PLANNED_START_DATE = '2024-03-02 08:00:00', PLANNED_END_DATE = '2024-03-05 00:00:00' WHERE TASK_ID = 16401",
            "INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, SCHEDULED_START_DATE, SCHEDULED_END_DATE) "
                + "VALUES (16403, 'T16403', 'SR', 16201, '2024-03-02 08:00:00', '2024-03-02 10:30:00')",
            "INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNEE_ROLE) "
                + "VALUES (16503, 16403, 'RS_EMPLOYEE', 16102, 'ASSIGNEE')");
        // The profile value above is stored for 16001, so this sign-on is what lets scheduling
        // proceed.
        TechnicianData.signOn(16001);
    }

    /**
     * Clears the signed-on user so it doesn't carry into other tests.
     */
    @AfterEach
    void signOff() {
        System.clearProperty("csf.user.id");
    }

    /**
     * Copies the map and overlays name/value pairs taken two at a time. An odd number of arguments
     * throws.
     */
    static Map<String, String> with(Map<String, String> a, String... nameValues) {
        Map<String, String> m = new java.util.HashMap<>(a);
        for (int i = 0; i < nameValues.length; i += 2) m.put(nameValues[i], nameValues[i + 1]);
        return m;
    }

    @Test
    void theOptionsComeFromTheCalendarsAndTheChosenOneIsScheduled() {
        OAPageRunner page = new OAPageRunner(PAGE);
        String out = page.processRequest(TASK);
        assertTrue(out.contains("title=CSF:CSF_PO_SCH_TASK_TITLE (TASK_NUMBER=T16401"), out);

        // Option kind 1 yields the earliest 2 HR slot in each of 16101's periods: 03-02 08:00 to
        // 10:00, and 03-03 13:00 to 15:00.
        out = page.processFormRequest(with(TASK, "scheduleOption", "1", "QueryRNGo", "Go"));
        assertTrue(out.contains("view CsfSchedulerPlanOptionsVO1: 2 rows"), out);
        assertTrue(out.contains("OptCost=0, OptResourceId=16101, OptResourceType=RS_EMPLOYEE, OptResourceName=Pat Tech, "
                                + "OptStartTime=2024-03-02 08:00:00, OptEndTime=2024-03-02 10:00:00")
                   && out.contains("OptStartTime=2024-03-03 13:00:00, OptEndTime=2024-03-03 15:00:00"), out);

        // SelectedPlanOption:1 marks row index 1, the 03-03 slot. The task is scheduled 13:00 to
        // 15:00 on 16101, and the last column checks that the assignment's status equals
        // CSF_DEFAULT_TASK_ASSIGNED_STATUS.
        out = page.processFormRequest(with(TASK, "SelectedPlanOption:1", "Y", "scheduleOption", "1", "scheduleBtn", "Schedule"));
        assertTrue(out.contains("forward CSF_PO_DASHBOARD {schedulerConfirmation=CSF_PO_TASK_SCHEDULED_SUCC}"), out);
        assertEquals(List.of("2024-03-03 13:00:00|2024-03-03 15:00:00|16101|1"),
                     SqlScript.rows("SELECT t.SCHEDULED_START_DATE, t.SCHEDULED_END_DATE, a.RESOURCE_ID, a.ASSIGNMENT_STATUS_ID = "
                                    + "fnd_profile.value('CSF_DEFAULT_TASK_ASSIGNED_STATUS') FROM JTF_TASKS_B t JOIN JTF_TASK_ASSIGNMENTS a "
                                    + "ON a.TASK_ID = t.TASK_ID WHERE t.TASK_ID = 16401"));
    }

    @Test
    void aWindowToPromiseBecomesThePlannedWindow() {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(TASK);
        // Option kind 2 lists windows instead of slots: an AM window from 03-02 00:00 and a PM
        // window from 03-03 12:00.
        String out = page.processFormRequest(with(TASK, "scheduleOption", "2", "QueryRNGo", "Go"));
        assertTrue(out.contains("view CsfSchedulerPlanOptionsVO1: 2 rows") && out.contains("WTPWindowType=AM, WTPStartTime=2024-03-02 00:00:00")
                   && out.contains("WTPWindowType=PM, WTPStartTime=2024-03-03 12:00:00"), out);

        // Choosing row 1, the PM window, makes it the task's planned window: 03-03 12:00 to 03-04
        // 00:00.
        page.processFormRequest(with(TASK, "SelectedPlanOption:1", "Y", "scheduleOption", "2", "scheduleBtn", "Schedule"));
        assertEquals(List.of("2024-03-03 12:00:00|2024-03-04 00:00:00"),
                     SqlScript.rows("SELECT PLANNED_START_DATE, PLANNED_END_DATE FROM JTF_TASKS_B WHERE TASK_ID = 16401"));
    }

    @Test
    void schedulingNeedsTheProfileAndTheTechniciansOwnAssignment() {
        // Without the profile value the page opens with CSF_PO_NO_SCHEDULING.
        SqlScript.execute("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 16001");
        String out = new OAPageRunner(PAGE).processRequest(TASK);
        assertTrue(out.contains("message ERROR CSF:CSF_PO_NO_SCHEDULING"), out);

        // Signed on as 16002, the page refuses to run its controller.
        TechnicianData.signOn(16002);
        out = new OAPageRunner(PAGE).processRequest(TASK);
        assertTrue(out.contains("refused oracle.apps.csf.portal.task.webui.ScheduleOptionQueryCO"), out);
    }
}
