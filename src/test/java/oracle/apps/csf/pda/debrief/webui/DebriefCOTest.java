/*
 * Drives DebriefPG through OAPageRunner as technician 21001, with the handheld data loaded by
 * PdaData before each test. Each save opens the page for one task assignment, posts form values
 * with an event, and returns the runner's printed trace. The tests search that trace for commits,
 * forwards and error messages, then read the tables back with SqlScript. SAVE shows the debrief
 * page again, while APPLY forwards to the backURL. Headers of assignments 21001 to 21099 and the
 * user-level CSF_CAPTURE_TRAVEL value are deleted first, so each test starts with no header and
 * the profile unset for the user.
 */
package oracle.apps.csf.pda.debrief.webui;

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
 * The debrief header of a task assignment: its status, the request's problem and
 * resolution and the travel are saved; travel that ends before it starts is refused; the travel
 * fields follow profile CSF_CAPTURE_TRAVEL; a negative travel distance is refused.
 */
@ExtendWith(PdaData.class)
class DebriefCOTest {
    private static final String PAGE = "/oracle/apps/csf/pda/debrief/webui/DebriefPG";
    /**
     * One header per assignment, read as pipe-joined columns; an unset time reads as null.
     */
    private static final String HEADER = "SELECT TASK_ASSIGNMENT_ID, TRAVEL_START_TIME, TRAVEL_END_TIME, TRAVEL_DISTANCE_IN_KM "
        + "FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = ?";
    /**
     * Picks the user-level value (level 10004, user 21001) of CSF_CAPTURE_TRAVEL; prefixed with
     * DELETE, it removes that value.
     */
    private static final String USER_TRAVEL = "FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 21001 "
        + "AND PROFILE_OPTION_ID = (SELECT PROFILE_OPTION_ID FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_CAPTURE_TRAVEL')";

    @BeforeEach
    void setUp() {
        SqlScript.execute("DELETE FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID BETWEEN 21001 AND 21099", "DELETE " + USER_TRAVEL);
    }

    @AfterEach
    void tearDown() {
        // Removes the value travelFieldsFollowTheCaptureProfile inserts, so later tests see the
        // travel fields as they are without it.
        SqlScript.execute("DELETE " + USER_TRAVEL);
    }

    /**
     * A new runner for each call: processRequest loads the assignment and the backURL that APPLY
     * forwards to, then one processFormRequest carries the values and the event.
     */
    private static String save(String assignment, Map<String, String> values) {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of("taskAssignmentId", assignment, "backURL", "TaskSummaryPG"));
        return page.processFormRequest(values);
    }

    @Test
    void twoDebriefHeadersAreSaved() {
        String out = save("21001", Map.of("AssignmentStatus", "21004", "ProblemCode", "LEAK", "ResolutionCode", "FIXED",
                                          "ResolutionSummary", "Seal replaced", "TravelStart", "2024-05-06 09:00:00",
                                          "TravelEnd", "2024-05-06 09:40:00", "TravelDist", "25", "event", "SAVE"));
        // SAVE commits once and forwards back to DebriefPG itself.
        assertTrue(out.contains("commit 1") && out.contains("forward OA.jsp?page=DebriefPG"), out);
        // Only a distance is posted for 21002, so its header is saved with both travel times null.
        out = save("21002", Map.of("TravelDist", "7", "event", "APPLY"));
        assertTrue(out.contains("commit 1") && out.contains("forward TaskSummaryPG"), out);

        assertEquals(List.of("21001|2024-05-06 09:00:00|2024-05-06 09:40:00|25"), SqlScript.rows(HEADER, 21001));
        assertEquals(List.of("21002|null|null|7"), SqlScript.rows(HEADER, 21002));
        // The problem, resolution and summary are written to the service request, incident 21001,
        // not to the debrief header.
        assertEquals(List.of("LEAK|FIXED|Seal replaced"),
                     SqlScript.rows("SELECT PROBLEM_CODE, RESOLUTION_CODE, RESOLUTION_SUMMARY FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 21001"));
        // The posted status 21004 lands on the task assignment row.
        assertEquals(List.of("21004"), SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 21001"));
    }

    @Test
    void travelEndingBeforeItStartsIsRefused() {
        String out = save("21001", Map.of("TravelStart", "2024-05-06 10:00:00", "TravelEnd", "2024-05-06 09:00:00", "event", "SAVE"));
        // The end is an hour before the start: an error is shown, nothing is committed and no
        // header exists afterwards.
        assertTrue(out.contains("message ERROR CSF:CSF_TRAVEL_START_AFTER_END") && !out.contains("commit"), out);
        assertEquals(List.of(), SqlScript.rows(HEADER, 21001));
    }

    @Test
    void aNegativeTravelDistanceBelowOneKmIsRefused() {
        // A distance of -0.5 is refused, so the check is against zero, not against -1.
        String out = save("21001", Map.of("TravelDist", "-0.5", "event", "SAVE"));
        assertTrue(out.contains("message ERROR CSF:CSF_TRAVEL_DISTANCE_NEGATIVE") && !out.contains("commit"), out);
        assertEquals(List.of(), SqlScript.rows(HEADER, 21001));
    }

    @Test
    void travelFieldsFollowTheCaptureProfile() {
        // Sets CSF_CAPTURE_TRAVEL to DISTANCE for user 21001 at user level; tearDown deletes it
        // again.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                          + "SELECT PROFILE_OPTION_ID, 10004, 21001, 'DISTANCE' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_CAPTURE_TRAVEL'");
        String out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "21001"));
        // With DISTANCE, the start and end fields are not rendered while the distance field stays.
        assertTrue(out.contains("bean TravelStart: rendered=false") && out.contains("bean TravelEnd: rendered=false")
                   && !out.contains("bean TravelDist: rendered=false"), out);
    }
}
