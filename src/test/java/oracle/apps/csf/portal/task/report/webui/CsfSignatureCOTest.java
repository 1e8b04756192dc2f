/*
 * Tests the service report page: it is opened for a request, optionally narrowed to one task and
 * assignment, then the "generate" form event is fired and the file the page redirects to is read
 * back. setUp loads the shared technician data and adds a debrief header for assignment 16501 with
 * one labor line and one material line, a note on task 16401, and a second task on the same
 * request. Both tests check the report's file name and HTML body. SigCaptureCOTest reuses PAGE and
 * generate, so changing either affects that test too.
 */
package oracle.apps.csf.portal.task.report.webui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * "generate" on the service report page renders the report XML of the request, its
 * task, the task's debrief lines and notes through the template of CSF_TASK_REPORT_TEMPLATE, and
 * the file (named by the CSF_SERVICE_REP_GEN class) is handed out through DataStreaming.
 */
class CsfSignatureCOTest {
    /**
     * Page path shared with SigCaptureCOTest, which opens the same report page and uses it as the
     * capture page's return URL.
     */
    static final String PAGE = "/oracle/apps/csf/portal/task/report/webui/CsfSignaturePG";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        // The labor line runs 10:00 to 11:30, which the report shows as 1.5 HR. The second task
        // T16402 lets the task-level report prove it leaves that task out and the request-level
        // report prove it includes it.
        SqlScript.execute(
            "INSERT INTO CSF_DEBRIEF_HEADERS (DEBRIEF_HEADER_ID, DEBRIEF_NUMBER, TASK_ASSIGNMENT_ID) VALUES (16551, 'D16551', 16501)",
            "INSERT INTO CSF_DEBRIEF_LINES (DEBRIEF_LINE_ID, DEBRIEF_HEADER_ID, TRANSACTION_TYPE_ID, LABOR_START_DATE, LABOR_END_DATE, "
                + "QUANTITY, UOM_CODE) VALUES (16561, 16551, 16001, '2024-03-02 10:00:00', '2024-03-02 11:30:00', 1.5, 'HR')",
            "INSERT INTO CSF_DEBRIEF_LINES (DEBRIEF_LINE_ID, DEBRIEF_HEADER_ID, TRANSACTION_TYPE_ID, INVENTORY_ITEM_ID, QUANTITY, UOM_CODE) "
                + "VALUES (16562, 16551, 16003, 16601, 1, 'Ea')",
            "INSERT INTO JTF_NOTES_B (JTF_NOTE_ID, SOURCE_OBJECT_CODE, SOURCE_OBJECT_ID, NOTES, ENTERED_DATE) "
                + "VALUES (16571, 'TASK', 16401, 'Fan was dusty', '2024-03-02 11:40:00')",
            "INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID) VALUES (16402, 'T16402', 'SR', 16201)",
            "INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME) VALUES (16402, 'US', 'Check toner')");
    }

    /** Generates the report on the page and returns the file it was handed out as. */
    static String generate(OAPageRunner page) throws Exception {
        // The form response is plain text, and a successful generate contains "redirect <uri>".
        String out = page.processFormRequest(Map.of("event", "generate"));
        // \S+ stops at the first whitespace, so the URI must carry the file name's spaces
        // percent-encoded for the whole URI to be captured.
        Matcher m = Pattern.compile("redirect (\\S+)").matcher(out);
        assertTrue(m.find(), out);
        // Path.of(URI) needs a file: URI and decodes the escaped spaces back into the file name.
        Path file = Path.of(new URI(m.group(1)));
        // Returns the file name, a newline, then the content, so callers test the name with
        // startsWith and the body with contains.
        return file.getFileName() + "\n" + Files.readString(file);
    }

    @Test
    void theTaskReportHoldsTheTaskItsLinesAndNotes() throws Exception {
        OAPageRunner page = new OAPageRunner(PAGE);
        String out = page.processRequest(Map.of("incidentId", "16201", "taskId", "16401", "taskAssignmentId", "16501"));
        // The title carries both the request and the task number, and CsfReportLaborVO2 holds the
        // single labor line of header 16551.
        assertTrue(out.contains("title=Service Request SR16201-T16401") && out.contains("view CsfSigAM.CsfReportLaborVO2: 1 rows"), out);

        String report = generate(page);
        assertTrue(report.startsWith("Service Request SR16201-T16401.pdf"), report);
        assertTrue(report.contains("<h1>Service Request SR16201</h1>") && report.contains("Customer: Initech")
                   && report.contains("Task T16401: Replace power supply"), report);
        // Times are shown only to the minute. The material line's third cell is empty, and its
        // quantity is shown with its unit.
        assertTrue(report.contains("<td>2024-03-02 10:00</td><td>2024-03-02 11:30</td><td>1.5 HR</td>")
                   && report.contains("<td>PSU-100</td><td>Power supply</td><td></td><td>1 Ea</td>")
                   && report.contains("Fan was dusty"), report);
        // A task-level report must not mention the request's other task.
        assertFalse(report.contains("T16402"), report);
    }

    @Test
    void aRequestReportHoldsAllItsTasks() throws Exception {
        OAPageRunner page = new OAPageRunner(PAGE);
        String out = page.processRequest(Map.of("incidentId", "16201"));
        // The trailing newline proves the title has no task suffix. Without an assignment the
        // capSign bean is not rendered.
        assertTrue(out.contains("title=Service Request SR16201\n") && out.contains("bean capSign: rendered=false"), out);

        String report = generate(page);
        assertTrue(report.startsWith("Service Request SR16201.pdf") && report.contains("Task T16401: Replace power supply")
                   && report.contains("Task T16402: Check toner"), report);
    }
}
