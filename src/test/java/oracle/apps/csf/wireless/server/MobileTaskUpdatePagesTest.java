package oracle.apps.csf.wireless.server;

import static oracle.apps.csf.wireless.server.MobileBeanPagesTest.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpClient;
import java.util.List;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A task rescheduled from its page and its travel cleared, in the servlet container
 * through the front page. Rows of task-update-data.sql (ids 436xx): technician UTECH43, task 43604
 * of request 43603, assignment 43605.
 */
class MobileTaskUpdatePagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/task-update-data.sql";
    static MobileSite site;
    static HttpClient tech;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("utech43");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /** The task page's form reschedules the task (CSFW_TASKS_PUB.UPDATE_SCH_DATE_TASK); an end before the start is refused and changes nothing. */
    @Test
    void taskRescheduled() throws Exception {
        String[] task = { "taskid", "43604", "taskassignmentid", "43605" };
        contains(site.post(tech, "csfwtinf.jsp", task), "<input name=\"schStart\"/>", "<input name=\"plannedEffort\" value=\"2.0\"/>");
        String page = site.post(tech, "csfwtinf.jsp", MobileDebriefPagesTest.concat(task, "schStart", "18-DEC-2026 08:00", "schEnd", "18-DEC-2026 10:30",
                                                                         "plannedEffort", "2.5", "effortUOM", "HR"));
        String scheduled = "<tr><td>Scheduled</td><td>08:00 18-DEC-2026 - 10:30 18-DEC-2026</td></tr>";
        contains(page, "<p>task rescheduled</p>", scheduled, "<tr><td>Planned effort</td><td>2.5 HR</td></tr>");
        page = site.post(tech, "csfwtinf.jsp", MobileDebriefPagesTest.concat(task, "schStart", "19-DEC-2026 10:00", "schEnd", "19-DEC-2026 09:00",
                                                                  "plannedEffort", "1", "effortUOM", "HR"));
        contains(page, "<p>reschedule refused: JTF:JTF_TASK_END_BEFORE_START</p>", scheduled);
    }

    /** A start typed in another form than the date mask is refused and changes nothing. */
    @Test
    void rescheduleInOtherDateFormRefused() throws Exception {
        String sql = "SELECT SCHEDULED_START_DATE, PLANNED_EFFORT FROM JTF_TASKS_B WHERE TASK_ID = 43604";
        List<String> before = SqlScript.rows(sql);
        contains(site.post(tech, "csfwtinf.jsp", "taskid", "43604", "taskassignmentid", "43605", "schStart", "12/18/2026 08:00", "schEnd", "12/18/2026 10:30",
                           "plannedEffort", "3", "effortUOM", "HR"), "<p>reschedule refused: ");
        assertEquals(before, SqlScript.rows(sql));
    }

    /** The travel page's Clear removes the travel times and distance it saved. */
    @Test
    void travelCleared() throws Exception {
        contains(site.post(tech, "csfwTravelDbrf.jsp", "taskassignmentid", "43605", "startDate", "17-DEC-2026", "startTime", "07:10", "endDate", "17-DEC-2026",
                      "endTime", "07:50", "distance", "31.5"), "<p>travel saved</p>");
        String sql = "SELECT TRAVEL_START_TIME IS NULL, TRAVEL_END_TIME IS NULL, TRAVEL_DISTANCE_IN_KM FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = ?";
        assertEquals(List.of("0|0|31.5"), SqlScript.rows(sql, 43605));
        contains(site.post(tech, "csfwTravelDbrf.jsp", "taskassignmentid", "43605", "startDate", "", "startTime", "", "endDate", "", "endTime", "", "distance", "",
                      "clear", "Clear"), "<p>travel cleared</p>");
        assertEquals(List.of("1|1|null"), SqlScript.rows(sql, 43605));
    }
}
