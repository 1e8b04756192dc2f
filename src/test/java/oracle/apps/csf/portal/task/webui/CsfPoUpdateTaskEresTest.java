package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.csf.portal.task.server.CsfPoUpdateTaskAMImpl;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.xml.parser.v2.XMLNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * With EDR_ERES_ENABLED = Y, saving a completed assignment whose debrief changed files
 * its debrief header for approval (the task, request, notes and debrief as the record's XML) and
 * goes to the signature pages (EDR_FRAMEWORK_MANAGER); back from them, a record still pending rolls
 * the save back with CSF_ERES_ERECORD_PENDING, a rejected one is refused, an approved one is saved.
 */
class CsfPoUpdateTaskEresTest {
    /** The signature processes the test filed (their records are taken away after it). */
    private final List<String> processes = new java.util.ArrayList<>();
    private static final String SAVED = "SELECT a.ASSIGNMENT_STATUS_ID, (SELECT COUNT(*) FROM CSF_DEBRIEF_LINES l JOIN "
        + "CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = l.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 16501) FROM JTF_TASK_ASSIGNMENTS a "
        + "WHERE a.TASK_ASSIGNMENT_ID = 16501";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        SqlScript.execute(
            "INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, "
                + "10004, 16001, 'Y' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'EDR_ERES_ENABLED'",
            "INSERT INTO JTF_NOTES_B (JTF_NOTE_ID, SOURCE_OBJECT_CODE, SOURCE_OBJECT_ID, NOTES, ENTERED_DATE) "
                + "VALUES (16571, 'TASK', 16401, 'Call the customer first', '2024-03-02 08:30:00')");
        TechnicianData.signOn(16001);
    }

    @AfterEach
    void signOff() {
        System.clearProperty("csf.user.id");
        for (String p : processes) SqlScript.update("DELETE FROM EDR_ERECORDS WHERE PROCESS_ID = ?", p);
    }

    /** The labor line of a completed assignment saved on the page: the forward to the signature pages, with the process id. */
    private String filed(OAPageRunner page) {
        page.processFormRequest(Map.of("source", "LaborCreateTable", "event", "addRows"));
        page.processFormRequest(Map.of("LStartTime:0", "2024-03-02 10:00:00", "LEndTime:0", "2024-03-02 11:30:00",
                                       "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:0"));
        String out = page.processFormRequest(Map.of("applyButton", "Apply", "assignmentStatus", "16004"));
        Matcher m = Pattern.compile("forward EDR_FRAMEWORK_MANAGER \\{ERES_PROCESS_ID=(\\d+)\\}").matcher(out);
        assertTrue(m.find(), out);
        processes.add(m.group(1));
        return m.group(1);
    }

    @Test
    void anApprovedRecordSavesTheDebriefAndARejectedOneIsRefused() {
        OAPageRunner page = CsfPoUpdateTaskPGTest.open("Debrief");
        String process = filed(page);
        // the signer rejects on the e-records' pages
        SqlScript.update("UPDATE EDR_ERECORDS SET STATUS = 'REJECTED' WHERE PROCESS_ID = ?", process);
        String out = page.processFormRequest(Map.of("FROM_ERES", "Y", "ERES_PROCESS_ID", process));
        assertTrue(out.contains("message ERROR CSF:CSF_ERES_ERECORD_REJECTED"), out);
        assertEquals(List.of("16001|0"), SqlScript.rows(SAVED));

        page = CsfPoUpdateTaskPGTest.open("Debrief");
        process = filed(page);
        SqlScript.update("UPDATE EDR_ERECORDS SET STATUS = 'APPROVED' WHERE PROCESS_ID = ?", process);
        out = page.processFormRequest(Map.of("FROM_ERES", "Y", "ERES_PROCESS_ID", process));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_TASK_UPDATED") && out.contains("commit 3"), out);
        assertEquals(List.of("16004|1"), SqlScript.rows(SAVED));
    }

    @Test
    void theDebriefIsFiledForSignatureAndStaysPending() throws Exception {
        OAPageRunner page = CsfPoUpdateTaskPGTest.open("Debrief");
        String process = filed(page);

        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        ((XMLNode) ((CsfPoUpdateTaskAMImpl) page.getApplicationModule()).getXMLForERES()).print(xml);
        assertTrue(xml.toString().contains("T16401") && xml.toString().contains("SR16201") && xml.toString().contains("Call the customer first"),
                   xml.toString());

        String out = page.processFormRequest(Map.of("FROM_ERES", "Y", "ERES_PROCESS_ID", process));
        assertTrue(out.contains("message ERROR CSF:CSF_ERES_ERECORD_PENDING"), out);
        assertEquals(List.of("16001|0"), SqlScript.rows(SAVED));
    }
}
