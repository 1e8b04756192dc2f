package oracle.apps.csf.wireless.server;

import static oracle.apps.csf.wireless.server.MobileBeanPagesTest.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.List;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mobile pages of a counter's reading history, the counters to read when a task is
 * completed and a note edited, in the servlet container through the front page.
 * Rows of counters-data.sql (ids 435xx): technician ETECH43, task 43505 (assignment 43506) of request
 * 43503 on instance 43504 with counters 43511 and 43512, two notes of the task; task 43535 (assignment 43536) of request
 * 43533 on instance 3000000043534 with counter 43531.
 */
class MobileCounterNotesPagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/counters-data.sql";
    static MobileSite site;
    static HttpClient tech;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("etech43");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /** The counters link each counter's history; its readings newest first, one a page (his CSFW_TASK_MAX), the next and previous page. */
    @Test
    void counterHistory() throws Exception {
        contains(site.post(tech, "csfwCounterNames.jsp", "productId", "43504", "incidentId", "43503"), "csfwCounterDtl.jsp?counterId=43511\">History</a>");
        String page = site.post(tech, "csfwCounterDtl.jsp", "counterId", "43511");
        contains(page, "<p>Oven hours 43: readings 1-1 of 2</p>", "<td>150</td><td>50</td>", "csfwCounterDtl.jsp?counterId=43511&amp;startRow=2\">Next</a>");
        page = site.post(tech, "csfwCounterDtl.jsp", "counterId", "43511", "startRow", "2");
        contains(page, "<p>Oven hours 43: readings 2-2 of 2</p>", "<td>100</td><td>100</td>", "csfwCounterDtl.jsp?counterId=43511&amp;startRow=1\">Previous</a>");
        assertTrue(!page.contains("Next"), page);
    }

    /**
     * A working status lists no counters; completing the task lists the counter not read since its scheduled start,
     * linked to its reading form, and not the one read since.
     */
    @Test
    void countersToReadOnCompletion() throws Exception {
        String page = site.post(tech, "csfwusts.jsp", "taskassignmentid", "43506", "taskid", "43505", "statusid", "43507");
        contains(page, "status update: S", "<input type=\"hidden\" name=\"taskid\" value=\"43505\"/>");
        assertTrue(!page.contains("counters to read"), page);
        page = site.post(tech, "csfwusts.jsp", "taskassignmentid", "43506", "taskid", "43505", "statusid", "43508");
        contains(page, "status update: S", "<p>1 counters to read</p>",
                 "<a href=\"csfw.jsp?_page=/csfwCtrRdngUpdate.jsp?counterId=43512&amp;sourceTxnId=43503\">Cycles 43</a></td><td>7</td>");
        assertTrue(!page.contains("Oven hours 43"), page);
    }

    /** Completing a task lists the counters of its request's instance also when the instance id passes the int range. */
    @Test
    void countersToReadOfLargeInstanceId() throws Exception {
        contains(site.post(tech, "csfwusts.jsp", "taskassignmentid", "43536", "taskid", "43535", "statusid", "43508"),
                 "status update: S", "<p>1 counters to read</p>", "counterId=43531&amp;sourceTxnId=43533\">Hours 43</a>");
    }

    /** Each note links its edit form with its text; the text saved (its status and type kept); an empty text is refused by the notes API. */
    @Test
    void noteEdited() throws Exception {
        contains(site.post(tech, "csfwNotesView.jsp", "sourceCode", "TASK", "sourceId", "43505"),
                 "csfwNotesDetail.jsp?noteId=43521&amp;sourceCode=TASK&amp;sourceId=43505\">Edit</a>", "csfwNotesDetail.jsp?noteId=43522&amp;");
        contains(site.post(tech, "csfwNotesDetail.jsp", "noteId", "43521", "sourceCode", "TASK", "sourceId", "43505"), "<textarea name=\"notes\">Door seal worn</textarea>");
        contains(site.post(tech, "csfwNotesDetail.jsp", "noteId", "43521", "sourceCode", "TASK", "sourceId", "43505", "notes", "Door seal replaced"),
                 "<p>note 43521 saved</p>", "<textarea name=\"notes\">Door seal replaced</textarea>");
        contains(site.post(tech, "csfwNotesDetail.jsp", "noteId", "43522", "sourceCode", "TASK", "sourceId", "43505", "notes", ""),
                 "<p>note refused: JTF:JTF_API_ALL_NULL_PARAMETER</p>");
        assertEquals(List.of("43521|Door seal replaced|Door seal replaced|E|GENERAL|43501", "43522|Fan noisy|Fan noisy|I|GENERAL|null"),
                     SqlScript.rows("SELECT JTF_NOTE_ID, NOTES, NOTES_DETAIL, NOTE_STATUS, NOTE_TYPE, LAST_UPDATED_BY FROM JTF_NOTES_B WHERE SOURCE_OBJECT_ID = ? ORDER BY 1", 43505));
    }
}
