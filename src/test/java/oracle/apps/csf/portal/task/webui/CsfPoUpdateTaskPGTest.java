/*
 * Tests the update page on assignment 16501 of task 16401 for technician 16001. It also supplies
 * open(), which the other page tests use to reach a tab. Each test sets up rows with SqlScript,
 * runs the page with OAPageRunner, checks the printed messages and beans, and then reads the rows
 * back. Profile options are inserted at level 10004 for user 16001, so they apply to that user.
 * Saves go through Apply, and a later request such as Commit answers a question the first one
 * raised.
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
 * The technician's update-task-assignment page: open an assignment, change its status
 * and times, save (debrief program, actual times); the data-security check of its parameters.
 */
class CsfPoUpdateTaskPGTest {
    /**
     * Package-visible so the parts tests can open the page themselves with their own parameters.
     */
    static final String PAGE = "/oracle/apps/csf/portal/task/webui/CsfPoUpdateTaskPG";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
    }

    /** The page opened on assignment 16501 (on the tab given, if any). */
    static OAPageRunner open(String... tab) {
        OAPageRunner page = new OAPageRunner(PAGE);
        // Only tab[0] is used. With no argument, selectedTab is left out and the page opens on its
        // default tab.
        page.processRequest(tab.length == 0 ? Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE")
                            : Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE", "selectedTab", tab[0]));
        return page;
    }

    @Test
    void statusAndTimesAreSavedAndTheDebriefOfTheCompletedAssignmentIsProcessed() {
        OAPageRunner page = open("Debrief");
        page.processFormRequest(Map.of("source", "LaborCreateTable", "event", "addRows"));
        // addRows creates labor row 0. endDateChange with start 10:00 and end 11:30 fills it, so
        // the line spans 1.5 hours.
        page.processFormRequest(Map.of("LStartTime:0", "2024-03-02 10:00:00", "LEndTime:0", "2024-03-02 11:30:00",
                                       "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:0"));
        // The scheduled dates are sent with the save, and status 16004 is set on both the
        // assignment and the task.
        String out = page.processFormRequest(Map.of("applyButton", "Apply", "assignmentStatus", "16004",
                                                    "scheduledStartDate", "2024-03-02 10:00:00", "scheduledEndDate", "2024-03-02 12:00:00"));

        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATED") && out.contains("CSF:CSFW_DEBRIEF_UPDATED"), out);
        // The actual start and end match the labor line, not the scheduled fields. ACTUAL_EFFORT
        // 1.5 is the 90 minutes between them.
        assertEquals(List.of("16004|2024-03-02 10:00:00|2024-03-02 11:30:00|1.5"),
                     SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID, ACTUAL_START_DATE, ACTUAL_END_DATE, ACTUAL_EFFORT "
                                    + "FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 16501"));
        assertEquals(List.of("16004|2024-03-02 10:00:00|2024-03-02 12:00:00"),
                     SqlScript.rows("SELECT TASK_STATUS_ID, SCHEDULED_START_DATE, SCHEDULED_END_DATE FROM JTF_TASKS_B WHERE TASK_ID = 16401"));
        // The debrief header is marked COMPLETED, and its labor line has become a charge of 1.5 HR
        // with type 16001 on incident 16201.
        assertEquals(List.of("COMPLETED|16001|1.5|HR"),
                     SqlScript.rows("SELECT h.PROCESSED_FLAG, c.TRANSACTION_TYPE_ID, c.QUANTITY_REQUIRED, c.UNIT_OF_MEASURE_CODE "
                                    + "FROM CSF_DEBRIEF_HEADERS h JOIN CSF_DEBRIEF_LINES l ON l.DEBRIEF_HEADER_ID = h.DEBRIEF_HEADER_ID "
                                    + "JOIN CS_ESTIMATE_DETAILS c ON c.ORIGINAL_SOURCE_ID = l.DEBRIEF_LINE_ID AND c.INCIDENT_ID = 16201 "
                                    + "WHERE h.TASK_ASSIGNMENT_ID = 16501"));
    }

    @Test
    void acceptingAnAssignmentWithPartsAsksFirstThenSavesTheCustomersConfirmation() {
        // Confirmation status N plus one requirement line for item 16601 set up the case in which
        // accepting asks first.
        SqlScript.execute("UPDATE JTF_TASKS_B SET TASK_CONFIRMATION_STATUS = 'N' WHERE TASK_ID = 16401",
                          "INSERT INTO CSP_REQUIREMENT_HEADERS (REQUIREMENT_HEADER_ID, TASK_ID, TASK_ASSIGNMENT_ID) VALUES (16012, 16401, 16501)",
                          "INSERT INTO CSP_REQUIREMENT_LINES (REQUIREMENT_LINE_ID, REQUIREMENT_HEADER_ID, INVENTORY_ITEM_ID, REQUIRED_QUANTITY, UOM_CODE) "
                          + "VALUES (16023, 16012, 16601, 1, 'Ea')");
        OAPageRunner page = open();
        // With status 16002 and customer confirmation C, the first Apply only shows
        // CSFW_CONFIRM_ACCEPT and commits nothing.
        String out = page.processFormRequest(Map.of("applyButton", "Apply", "assignmentStatus", "16002",
                                                    "custConfirmation", "C", "custInitiated", "Y"));
        assertTrue(out.contains("CSF:CSFW_CONFIRM_ACCEPT") && !out.contains("commit"), out);
        // Answering Yes commits. The status becomes 16002, and the task stores confirmation C with
        // its counter at 1.
        out = page.processFormRequest(Map.of("Commit", "Yes"));
        assertTrue(out.contains("commit"), out);
        assertEquals(List.of("16002"), SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 16501"));
        assertEquals(List.of("C|1"), SqlScript.rows("SELECT TASK_CONFIRMATION_STATUS, TASK_CONFIRMATION_COUNTER FROM JTF_TASKS_B WHERE TASK_ID = 16401"));
    }

    @Test
    void onlyTheAssignedTechnicianPassesTheDataSecurityCheck() {
        Map<String, String> update = Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE");
        // User 16001, to whom the assignment belongs, is not refused.
        assertTrue(!new OAPageRunner(PAGE).processRequest(update).contains("refused"));

        // Signed on as user 16002, the same request is refused by CsfPoTaskUpdateMainCO.
        TechnicianData.signOn(16002);
        assertTrue(new OAPageRunner(PAGE).processRequest(update).contains("refused " + CsfPoTaskUpdateMainCO.class.getName()));
    }

    @Test
    void theTimeZoneNoteNamesTheZoneOfTheUsersTimeZoneId() {
        // Sets CLIENT_TIMEZONE_ID to '6' for user 16001. The note is expected to name
        // America/Chicago as that id's zone.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 16001, '6' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CLIENT_TIMEZONE_ID'");
        assertTrue(new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"))
                       .contains("bean tzInfoText: text=CSF:CSF_PO_TZ_INFO (TIMEZONE=America/Chicago)"));
    }

    @Test
    void aTaskWithAfterHoursShowsNoAccessHoursTable() {
        // An access-hours row with AFTER_HOURS_FLAG Y and ACCESSHOUR_REQUIRED N is enough to hide
        // the access-hours table.
        SqlScript.execute("INSERT INTO CSF_ACCESS_HOURS_B (ACCESS_HOUR_ID, TASK_ID, ACCESSHOUR_REQUIRED, AFTER_HOURS_FLAG) "
                          + "VALUES (16001, 16401, 'N', 'Y')");
        String out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"));

        assertTrue(out.contains("bean CsfPoAccessHoursVO1: rendered=false"), out);
    }

    @Test
    void completingWithoutLaborIsRefusedWhenLaborIsMandatory() {
        // With CSF_MANDATORY_LABOR_DEBRIEF set to Y, completing without a labor line is an error
        // naming task T16401, and the status stays 16001.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 16001, 'Y' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_MANDATORY_LABOR_DEBRIEF'");
        String out = open().processFormRequest(Map.of("applyButton", "Apply", "assignmentStatus", "16004"));

        assertTrue(out.contains("message ERROR CSF:CSF_MANDATORY_LABOR (TASK_NUMBER=T16401)"), out);
        assertEquals(List.of("16001"), SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 16501"));
    }

    @Test
    void saveStaysDisabledWhenTheRequestsStatusDisallowsActionUpdates() {
        // Status 16003 is inserted only if it is missing, so data that already has it causes no
        // duplicate key. Only its DISALLOW_ACTION_UPDATE flag is Y.
        SqlScript.execute("INSERT INTO CS_INCIDENT_STATUSES_B (INCIDENT_STATUS_ID, CLOSE_FLAG, DISALLOW_REQUEST_UPDATE, DISALLOW_ACTION_UPDATE) "
                          + "SELECT 16003, 'N', 'N', 'Y' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM CS_INCIDENT_STATUSES_B WHERE INCIDENT_STATUS_ID = 16003)",
                          "UPDATE CS_INCIDENTS_ALL_B SET INCIDENT_STATUS_ID = 16003 WHERE INCIDENT_ID = 16201");
        String out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"));

        // The rule is applied when the page opens, by disabling applyButton.
        assertTrue(out.contains("bean applyButton: disabled=true"), out);
    }
}
