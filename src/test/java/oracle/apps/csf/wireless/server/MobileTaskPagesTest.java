/*
 * Starts one servlet container for the class with the task data file's rows, signs the technician
 * on once, and sends the personal task through the day list, its form, a saved update and a
 * refused update. All posts share that signed-on client, whose cookie keeps the session, so each
 * test acts as that technician; stop() ends the container and deletes the rows again.
 */
package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.List;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The personal task page (csfwtask.jsp) in the servlet container through the front page. Rows of
 * task-data.sql (ids 432xx): technician PTECH43 with his personal task 43283 of today.
 */
class MobileTaskPagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/task-data.sql";
    static MobileSite site;
    static HttpClient tech;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("ptech43");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /** Today's tasks open the personal task, which is shown with its form and updated; a start that is no date is refused. */
    @Test
    void personalTaskViewedAndUpdated() throws Exception {
        // Posting with no fields just fetches the day list; the task's link goes through the front
        // page csfw.jsp, with the target page in _page.
        String body = site.post(tech, "csfwday.jsp");
        assertTrue(body.contains("<a href=\"csfw.jsp?_page=/csfwtask.jsp?taskid=43283\">43283</a>"), body);
        body = site.post(tech, "csfwtask.jsp", "taskid", "43283");
        assertTrue(body.contains("<tr><td>Subject</td><td>Gym 43</td></tr>") && body.contains("<option value=\"21003\" selected>Working</option>")
                   && body.contains("<option value=\"16001\" selected>High</option>") && body.contains("<input name=\"startDate\" value=\""), body);
        // java.sql.Date.toString gives today as yyyy-mm-dd in the default time zone, so the posted
        // start is that day plus 17:00:00 and can be compared as text with the stored column.
        String day = new java.sql.Date(System.currentTimeMillis()).toString();
        body = site.post(tech, "csfwtask.jsp", "taskid", "43283", "addressId", "0", "subject", "Gym 43 later", "taskTypeId", "21002", "statusId", "21008", "priorityId", "16002",
                    "startDate", day + " 17:00:00", "endDate", day + " 18:30:00", "plannedEffort", "1.5", "plannedEffortUOM", "HR", "notes", "Bring towel");
        assertTrue(body.contains("<p>task 43283 updated</p>") && body.contains("<tr><td>Status</td><td>On Hold</td></tr>"), body);
        // The row is the query's columns joined by |; the last column shows that the assignment's
        // status was also set to 21008, the status posted for the task.
        assertEquals(List.of("Gym 43 later|Bring towel|21008|16002|" + day + " 17:00:00|" + day + " 18:30:00|1.5|21008"),
                     SqlScript.rows("SELECT tl.TASK_NAME, tl.DESCRIPTION, t.TASK_STATUS_ID, t.TASK_PRIORITY_ID, t.SCHEDULED_START_DATE, t.SCHEDULED_END_DATE,"
                                    + " t.PLANNED_EFFORT, a.ASSIGNMENT_STATUS_ID FROM JTF_TASKS_B t JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID"
                                    + " JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID WHERE t.TASK_ID = ?", 43283));
        body = site.post(tech, "csfwtask.jsp", "taskid", "43283", "addressId", "0", "subject", "Gym 43", "taskTypeId", "21002", "statusId", "21003", "priorityId", "16001",
                    "startDate", "tonight", "endDate", day + " 18:30:00", "plannedEffort", "1", "plannedEffortUOM", "HR", "notes", "");
        // The message is the one java.sql.Timestamp.valueOf throws for such text; the page still
        // shows the subject saved before, so none of this post's values were stored.
        assertTrue(body.contains("<p>task refused: Timestamp format must be yyyy-mm-dd hh:mm:ss[.fffffffff]</p>") && body.contains("<td>Gym 43 later</td>"), body);
    }
}
