/*
 * Drives the same-site tasks page for location 21001 through OAPageRunner and checks both the
 * rendered output and task 21001's stored row. Form fields carry a row index (":0" is the first
 * row, ":1" the second) and are posted with their change event, then Save or a dialog button.
 * reschedule leaves page holding unsaved edits for the tests to save. setUp and tearDown delete
 * user 21001's CSF_SKILL_VALIDATION_OVERIDE value, so only
 * aReassignmentAgainstTheSkillRuleIsRefused, which inserts 'N', runs with one.
 */
package oracle.apps.csf.task.samesite.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The open tasks at a site; the first one rescheduled by its start, its effort and its end
 * and reassigned to a technician without the skill it requires: the save warns (region
 * CsfSstWarnMsgRN) and saves on OK; with the skill rule not overridable the reassignment is refused.
 * An unsaved edit asks before another task is chosen: No discards it, OK saves it.
 */
@ExtendWith(PdaData.class)
class CsfSameSiteTasksPGTest {
    /**
     * Start, end, effort and assigned resource of task 21001, one row per assignment.
     */
    private static final String TASK = "SELECT t.SCHEDULED_START_DATE, t.SCHEDULED_END_DATE, t.PLANNED_EFFORT, a.RESOURCE_ID "
        + "FROM JTF_TASKS_B t JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID WHERE t.TASK_ID = 21001";
    /**
     * A FROM and WHERE fragment with no verb, so that the same condition serves each DELETE; it
     * selects user level 10004 for user 21001.
     */
    private static final String USER_RULE = "FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 21001 "
        + "AND PROFILE_OPTION_ID = (SELECT PROFILE_OPTION_ID FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_SKILL_VALIDATION_OVERIDE')";

    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        // Runs before each test as well as after it, so a value left behind by an interrupted run
        // cannot change the outcome.
        SqlScript.execute("DELETE " + USER_RULE);
    }

    /** Shows the site's tasks and reschedules the first: start 10:00, effort 3 hours, end 14:00. */
    private void reschedule() {
        page = new OAPageRunner("/oracle/apps/csf/task/samesite/webui/CsfSameSiteTasksPG");
        String out = page.processRequest(Map.of("CsfSstLocationId", "21001"));
        // The location has two open tasks; the edits below touch only row 0.
        assertTrue(out.contains("view CsfSameSiteTasksAM.CsfSameSiteTasksVO1: 2 rows"), out);
        page.processFormRequest(Map.of("SelectFlag:0", "Y", "ScheduledStartDate:0", "2030-03-01 10:00:00", "event", "scheduledStartDateChangeEvent"));
        page.processFormRequest(Map.of("PlannedEffort:0", "3", "event", "plannedEffortChangeEvent"));
        // Posted last, the end of 14:00 decides the saved start: 14:00 minus the 3 hours of effort
        // is 11:00, replacing the 10:00 posted first.
        page.processFormRequest(Map.of("ScheduledEndDate:0", "2030-03-01 14:00:00", "event", "scheduledEndDateChangeEvent"));
    }

    @AfterEach
    void tearDown() {
        SqlScript.execute("DELETE " + USER_RULE);
    }

    @Test
    void aRescheduledReassignedTaskIsSavedAfterTheSkillWarning() {
        reschedule();
        // Reassigning to 21002 and saving in one request brings up the skill warning dialog
        // instead of saving.
        String out = page.processFormRequest(Map.of("ResourceId:0", "21002", "Save", "Save"));
        // the dialog's header region shows the warning
        assertTrue(out.contains("dialog Dialog[; ok=DialogeTaskConflictOKBtn") && out.contains("bean CSF_VALIDATE_SKILL: text=CSF:CSF_VALIDATE_SKILL"), out);

        // OK on the warning dialog completes the save that the warning held back.
        out = page.processFormRequest(Map.of("DialogeTaskConflictOKBtn", "OK"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATE_CONFIRM (P_TASK_NUMBER=T21001)"), out);
        // The row shows the 11:00 start worked out from the 14:00 end and 3 hours of effort, and
        // resource 21002.
        assertEquals(List.of("2030-03-01 11:00:00|2030-03-01 14:00:00|3|21002"), SqlScript.rows(TASK));
    }

    @Test
    void aNewEndCountsBackTheWholeEffort() {
        page = new OAPageRunner("/oracle/apps/csf/task/samesite/webui/CsfSameSiteTasksPG");
        page.processRequest(Map.of("CsfSstLocationId", "21001"));
        // Selecting the row and changing its effort happen in one request here.
        page.processFormRequest(Map.of("SelectFlag:0", "Y", "PlannedEffort:0", "2.5", "event", "plannedEffortChangeEvent"));
        page.processFormRequest(Map.of("ScheduledEndDate:0", "2030-03-01 14:00:00", "event", "scheduledEndDateChangeEvent"));
        String out = page.processFormRequest(Map.of("Save", "Save"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATE_CONFIRM (P_TASK_NUMBER=T21001)"), out);
        // 14:00 minus the whole 2.5 hours gives 11:30.
        assertEquals(List.of("2030-03-01 11:30:00|2030-03-01 14:00:00|2.5|21001"), SqlScript.rows(TASK));
    }

    @Test
    void anUnsavedEditAsksBeforeAnotherTaskIsChosenAndIsDiscardedOrSaved() {
        page = new OAPageRunner("/oracle/apps/csf/task/samesite/webui/CsfSameSiteTasksPG");
        page.processRequest(Map.of("CsfSstLocationId", "21001"));
        Map<String, String> edit = Map.of("SelectFlag:0", "Y", "ScheduledStartDate:0", "2030-03-01 10:00:00", "event", "scheduledStartDateChangeEvent");
        // edit and choose are reused in both rounds below, so each round starts from the same
        // unsaved change.
        Map<String, String> choose = Map.of("SelectFlag:0", "N", "SelectFlag:1", "Y", "event", "sstSelectEvent");
        page.processFormRequest(edit);
        // Choosing the second row while row 0 holds an unsaved edit asks first.
        assertTrue(page.processFormRequest(choose).contains("dialog Dialog[CSF:CSF_TASK_MODIFY_CHECK; ok=DialogeSaveOKBtn ; no=DialogSaveNOBtn ]"));
        String out = page.processFormRequest(Map.of("DialogSaveNOBtn", "No"));
        // After No, the page shows task 21001 again with no 2030-03-01 date, so the edit is
        // discarded.
        assertTrue(out.contains("{TaskId=21001, TaskNumber=T21001") && !out.contains("2030-03-01"), out);

        page.processFormRequest(edit);
        page.processFormRequest(choose);
        out = page.processFormRequest(Map.of("DialogeSaveOKBtn", "OK"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATE_CONFIRM (P_TASK_NUMBER=T21001)"), out);
        // The saved end of 12:00 is the new 10:00 start plus the 2 hours of effort stored in the
        // row.
        assertEquals(List.of("2030-03-01 10:00:00|2030-03-01 12:00:00|2|21001"), SqlScript.rows(TASK));
    }

    @Test
    void aReassignmentAgainstTheSkillRuleIsRefused() {
        // User 21001's value 'N' makes the skill rule one that cannot be overridden.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 21001, 'N' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_SKILL_VALIDATION_OVERIDE'");
        reschedule();
        String out = page.processFormRequest(Map.of("ResourceId:0", "21002", "Save", "Save"));
        // The save is refused with an error and no warning dialog is offered.
        assertTrue(out.contains("message ERROR CSF:CSF_VAL_SKILL_NO_OVERIDE") && !out.contains("dialog"), out);
        // The fourth column, the resource, is still 21001, so the reassignment was not stored.
        assertEquals("21001", SqlScript.rows(TASK).get(0).split("\\|")[3]);
    }
}
