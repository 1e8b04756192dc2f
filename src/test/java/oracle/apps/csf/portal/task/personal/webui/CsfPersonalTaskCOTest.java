/*
 * Runs the personal task page through one page runner per test, opened for resource 16101 as an
 * employee, and checks the outcome both in the rendered output and in the task tables. Setup
 * reloads the technician data, sets CSF_CREATE_TIMECARD to OTHER at level 10004 for value 16001
 * (the same id signOn receives), signs on, then opens the page. The TASKS query lists the
 * task-type-21002 tasks assigned to 16101, ordered by task id, giving name, scheduled start and
 * end, deleted flag and time-entry count.
 */
package oracle.apps.csf.portal.task.personal.webui;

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
 * The portal's personal task page creates a task of technician 16101 (with its
 * assignment and, with CSF_CREATE_TIMECARD = OTHER, its time entry), updates, copies and deletes
 * it; a one-time address becomes a location and a party site of the technician's party.
 */
class CsfPersonalTaskCOTest {
    private static final String PAGE = "/oracle/apps/csf/portal/task/personal/webui/CsfPersonalTaskPG";
    /**
     * NVL turns a missing deleted flag into N, and the subquery counts time entries per task;
     * SqlScript.rows joins the columns with "|", which the assertions below compare and split.
     */
    private static final String TASKS = "SELECT tl.TASK_NAME, t.SCHEDULED_START_DATE, t.SCHEDULED_END_DATE, NVL(t.DELETED_FLAG, 'N'), "
        + "(SELECT COUNT(*) FROM CSF_TIME_ENTRY_B e WHERE e.SOURCE_ID = t.TASK_ID) FROM JTF_TASKS_B t "
        + "JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID WHERE t.TASK_TYPE_ID = 21002 AND t.TASK_ID IN "
        + "(SELECT TASK_ID FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 16101 AND ASSIGNEE_ROLE = 'ASSIGNEE') ORDER BY t.TASK_ID";

    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        // The profile value is inserted after load so that the data reload starts without it;
        // saving a task then also creates a time entry, seen as the trailing 1 in each TASKS row.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 16001, 'OTHER' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_CREATE_TIMECARD'");
        TechnicianData.signOn(16001);
        page = new OAPageRunner(PAGE);
        // The context resource parameters make every task created below belong to 16101.
        page.processRequest(Map.of("CsfPoContextResourceId", "16101", "CsfPoContextResourceType", "RS_EMPLOYEE"));
    }

    @AfterEach
    void signOff() {
        System.clearProperty("csf.user.id");
    }

    @Test
    void aTaskIsCreatedUpdatedCopiedAndDeleted() {
        // The start date is sent with the SchStartDateUpdate event before saving; the stored end
        // comes out one hour later, 14:00 to 15:00.
        page.processFormRequest(Map.of("subject", "Dentist", "scheduledStart", "2024-03-05 14:00:00", "event", "SchStartDateUpdate"));
        String out = page.processFormRequest(Map.of("Save", "Save"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_CREATE_CONFIRM (P_TASK_NUMBER="), out);
        out = page.processFormRequest(Map.of("subject", "Dentist visit", "Save", "Save"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATE_CONFIRM"), out);

        // Copy, a new start, then Save yields a second task with the same subject; its end is
        // again one hour after its start.
        page.processFormRequest(Map.of("Copy", "Copy"));
        page.processFormRequest(Map.of("scheduledStart", "2024-03-06 09:00:00", "event", "SchStartDateUpdate"));
        page.processFormRequest(Map.of("Save", "Save"));
        assertEquals(List.of("Dentist visit|2024-03-05 14:00:00|2024-03-05 15:00:00|N|1", "Dentist visit|2024-03-06 09:00:00|2024-03-06 10:00:00|N|1"),
                     SqlScript.rows(TASKS));
        // the copy of a task without a priority has none either
        assertEquals(List.of("null", "null"), SqlScript.rows("SELECT TASK_PRIORITY_ID FROM JTF_TASKS_B WHERE TASK_TYPE_ID = 21002 AND TASK_ID IN "
            + "(SELECT TASK_ID FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 16101 AND ASSIGNEE_ROLE = 'ASSIGNEE') ORDER BY TASK_ID"));

        // Delete acts on the copy the page now shows; its row stays in the table with the deleted
        // flag set to Y, read as column 3 of the second row.
        out = page.processFormRequest(Map.of("Delete", "Delete"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_DELETED_TASK"), out);
        assertEquals("Y", SqlScript.rows(TASKS).get(1).split("\\|")[3]);
    }

    @Test
    void aOneTimeAddressBecomesASiteOfTheTechniciansParty() {
        // Deleting the relation first lets the insert run again on a rerun without a duplicate id.
        SqlScript.execute("DELETE FROM CSP_RS_CUST_RELATIONS WHERE RS_CUST_RELATION_ID = 16311",
                          "INSERT INTO CSP_RS_CUST_RELATIONS (RS_CUST_RELATION_ID, RESOURCE_ID, RESOURCE_TYPE, CUSTOMER_ID) VALUES (16311, 16101, 'RS_EMPLOYEE', 16301)");
        page.processFormRequest(Map.of("subject", "Pick up parts", "scheduledStart", "2024-03-05 14:00:00", "event", "SchStartDateUpdate"));
        page.processFormRequest(Map.of("addType", "ONETIME", "event", "AddTypeUpdate"));
        String out = page.processFormRequest(Map.of("address1", "12 Main St", "city", "Springfield", "postalCode", "62701", "Save", "Save"));
        // The formatted address appends the country US to the typed parts.
        assertTrue(out.contains("Formattedaddress=12 Main St, Springfield, 62701, US"), out);
        assertEquals(List.of("16301|12 Main St"), SqlScript.rows("SELECT s.PARTY_ID, l.ADDRESS1 FROM JTF_TASKS_B t JOIN HZ_PARTY_SITES s "
            + "ON s.PARTY_SITE_ID = t.ADDRESS_ID JOIN HZ_LOCATIONS l ON l.LOCATION_ID = s.LOCATION_ID WHERE t.TASK_ID IN "
            + "(SELECT TASK_ID FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 16101 AND ASSIGNEE_ROLE = 'ASSIGNEE')"));
    }

    @Test
    void noSubjectOrAnOverlapStopsTheSave() {
        // An empty subject with this start first raises the conflict dialog, so the
        // required-subject check only shows after OK.
        page.processFormRequest(Map.of("subject", "", "scheduledStart", "2024-03-02 10:00:00", "event", "SchStartDateUpdate"));
        String out = page.processFormRequest(Map.of("Save", "Save"));
        assertTrue(out.contains("dialog Dialog[CSF:CSF_PER_TASK_CONFLICT; ok=DialogeOKFromSave"), out);

        out = page.processFormRequest(Map.of("DialogeOKFromSave", "OK"));
        assertTrue(out.contains("JBO-27014: Attribute Subject in CsfPersonalTaskEOEx is required"), out);
        // Nothing is saved after the failed save.
        assertEquals(List.of(), SqlScript.rows(TASKS));
    }
}
