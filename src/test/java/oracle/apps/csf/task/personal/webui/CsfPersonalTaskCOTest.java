/*
 * Drives the personal-task page through OAPageRunner and checks the stored tasks with the TASKS
 * query. newTask opens a blank task for technician 21001 as an RS_EMPLOYEE resource. Each test
 * then posts form requests in order: a field with its change event first, then Save or Apply, so
 * the page works out dependent values before it stores the task.
 */
package oracle.apps.csf.task.personal.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * A technician's personal tasks: two created (one at a new one-time address, which gets
 * its location and party site), one of them edited (its effort, then its end); a task with no
 * subject is refused.
 */
@ExtendWith(PdaData.class)
class CsfPersonalTaskCOTest {
    private static final String PAGE = "/oracle/apps/csf/task/personal/webui/CsfPersonalTaskPG";
    /**
     * One row per task owned by 21001 with source type TASK, ordered by id, each column joined by
     * '|'; the left joins keep tasks with no address or no assignment, so Dentist shows null for
     * ADDRESS1.
     */
    private static final String TASKS = "SELECT tl.TASK_NAME, t.TASK_TYPE_ID, t.TASK_STATUS_ID, t.SCHEDULED_END_DATE, t.PLANNED_EFFORT, l.ADDRESS1, a.RESOURCE_ID "
        + "FROM JTF_TASKS_B t JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID LEFT JOIN HZ_PARTY_SITES ps ON ps.PARTY_SITE_ID = t.ADDRESS_ID "
        + "LEFT JOIN HZ_LOCATIONS l ON l.LOCATION_ID = ps.LOCATION_ID LEFT JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID "
        + "WHERE t.SOURCE_OBJECT_TYPE_CODE = 'TASK' AND t.OWNER_ID = 21001 ORDER BY t.TASK_ID";

    /**
     * Returns the runner itself, because later form requests must reach the same page state that
     * this first request set up.
     */
    private static OAPageRunner newTask() {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of("CsfPerTaskResourceId", "21001", "CsfPerTaskResourceType", "RS_EMPLOYEE"));
        return page;
    }

    @Test
    void twoTasksAreCreatedAndOneEdited() {
        OAPageRunner page = newTask();
        // The start is posted with its change event before Save; the stored end of 10:00 is the
        // 09:00 start plus the effort of 1 seen in the expected row.
        page.processFormRequest(Map.of("TaskName", "Dentist", "ScheduledStartDate", "2030-01-07 09:00:00", "event", "scheduledStartDateChangeEvent"));
        String out = page.processFormRequest(Map.of("Save", "Save"));
        assertTrue(out.contains("commit 1") && out.contains("message CONFIRMATION CSF:CSF_TASK_CREATE_CONFIRM"), out);

        page = newTask();
        // The address type change is posted on its own before the address fields, which then end
        // up in the location that the task's party site points to.
        page.processFormRequest(Map.of("AddressType", "ONETIME", "event", "addressTypeChangeEvent"));
        page.processFormRequest(Map.of("TaskName", "Pick up parts", "ScheduledStartDate", "2030-01-08 09:00:00",
                                       "Address1", "7 Depot Rd", "City", "Capital City", "PostalCode", "33333", "Save", "Save"));
        // Takes the larger task id of owner 21001 as the task just created, which is the one
        // reopened below.
        String taskId = SqlScript.rows("SELECT MAX(t.TASK_ID) FROM JTF_TASKS_B t WHERE t.SOURCE_OBJECT_TYPE_CODE = 'TASK' AND t.OWNER_ID = 21001").get(0);

        page = new OAPageRunner(PAGE);
        // Passing CsfPerTaskId opens the stored task rather than a blank one.
        page.processRequest(Map.of("CsfPerTaskId", taskId));
        // The effort of 3 is overwritten by the end change below: 09:00 to 12:30 is 210 minutes,
        // or 3.5 hours, as the final row shows.
        page.processFormRequest(Map.of("PlannedEffort", "3", "event", "plannedEffortChangeEvent"));
        // a new end gives the effort in the task's unit (hours), from minutes (CSF_UOM_MINUTES)
        page.processFormRequest(Map.of("ScheduledEndDate", "2030-01-08 12:30:00", "event", "scheduledEndDateChangeEvent"));
        out = page.processFormRequest(Map.of("TaskName", "Pick up parts and tyres", "TaskStatus", "21003", "Apply", "Apply"));
        assertTrue(out.contains("commit 1") && out.contains("CSF:CSF_TASK_UPDATE_CONFIRM"), out);

        assertEquals(List.of("Dentist|21002|21001|2030-01-07 10:00:00|1|null|21001",
                             "Pick up parts and tyres|21002|21003|2030-01-08 12:30:00|3.5|7 Depot Rd|21001"), SqlScript.rows(TASKS));
    }

    @Test
    void aTaskWithNoSubjectIsRefused() {
        // at a time of no other task of the technician's, so that no conflict is asked first
        String out = newTask().processFormRequest(Map.of("ScheduledStartDate", "2030-01-09 09:00:00", "ScheduledEndDate", "2030-01-09 10:00:00",
                                                         "Save", "Save"));
        // Only the message is checked, so the dates are chosen to avoid any earlier question from
        // the page.
        assertTrue(out.contains("message ERROR JTF:JTF_API_ALL_NULL_PARAMETER"), out);
        // An empty result means no task of owner 21001 exists, so nothing was inserted before the
        // error.
        assertEquals(List.of(), SqlScript.rows(TASKS));
    }
}
