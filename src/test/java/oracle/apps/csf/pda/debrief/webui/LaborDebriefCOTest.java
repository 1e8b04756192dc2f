/*
 * Drives LaborDebriefPG as technician 21001 on the data PdaData loads before each test. Lines are
 * posted with ADD_LAB, checked as they are added, and written to CSF_DEBRIEF_LINES under the
 * assignment's debrief header when SAVE or APPLY commits. The tests cover the save path with a
 * refused line, a business process chosen through its list of values, and an assignment on hold,
 * whose page hides the line fields and takes no line.
 */
package oracle.apps.csf.pda.debrief.webui;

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
 * Labor lines of a debrief: two lines added and saved with their header; a line that ends
 * before it starts is refused; a business process chosen from its list reaches the line.
 */
@ExtendWith(PdaData.class)
class LaborDebriefCOTest {
    /**
     * Lines of assignment 21001 in creation order, each as transaction type, start, end and
     * channel code.
     */
    static final String LINES = "SELECT dl.TRANSACTION_TYPE_ID, dl.LABOR_START_DATE, dl.LABOR_END_DATE, dl.CHANNEL_CODE "
        + "FROM CSF_DEBRIEF_LINES dl JOIN CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = dl.DEBRIEF_HEADER_ID "
        + "WHERE h.TASK_ASSIGNMENT_ID = 21001 ORDER BY dl.DEBRIEF_LINE_ID";

    @Test
    void twoLaborLinesAreSavedAndOneEndingBeforeItStartsIsRefused() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/LaborDebriefPG");
        page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG"));
        // A valid line from 10:00 to 12:00.
        page.processFormRequest(Map.of("TransactionTypeId", "21001", "LaborStartDate", "2024-05-06 10:00:00",
                                       "LaborEndDate", "2024-05-06 12:00:00", "event", "ADD_LAB"));
        // Starts at 13:00 and ends at 12:30, so it is refused.
        String out = page.processFormRequest(Map.of("TransactionTypeId", "21001", "LaborStartDate", "2024-05-06 13:00:00",
                                                    "LaborEndDate", "2024-05-06 12:30:00", "event", "ADD_LAB"));
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_START_AFTER_END"), out);
        // Only the end is posted: the page still holds the refused line's type and start, so the
        // corrected line runs from 13:00 to 14:30.
        page.processFormRequest(Map.of("LaborEndDate", "2024-05-06 14:30:00", "event", "ADD_LAB"));
        // APPLY commits both lines and forwards to the backURL.
        out = page.processFormRequest(Map.of("event", "APPLY"));

        assertTrue(out.contains("commit 1") && out.contains("forward DebriefPG"), out);
        // Both lines carry channel WIRELESS_USER although no channel was posted.
        assertEquals(List.of("21001|2024-05-06 10:00:00|2024-05-06 12:00:00|WIRELESS_USER",
                             "21001|2024-05-06 13:00:00|2024-05-06 14:30:00|WIRELESS_USER"), SqlScript.rows(LINES));
    }

    /**
     * The line's business process chosen from its list (DummyBPName): the list's return shows the page
     * again with that process's activities, and the line is saved under it.
     */
    @Test
    void aBusinessProcessChosenFromItsListReachesTheLine() {
        // A field service process 21002 named 'Field Warranty', with transaction type 21001 among
        // its activities.
        SqlScript.execute("INSERT INTO CS_BUSINESS_PROCESSES (BUSINESS_PROCESS_ID, NAME, FIELD_SERVICE_FLAG) VALUES (21002, 'Field Warranty', 'Y')");
        SqlScript.execute("INSERT INTO CS_BUS_PROCESS_TXNS (BUSINESS_PROCESS_ID, TRANSACTION_TYPE_ID) VALUES (21002, 21001)");
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/LaborDebriefPG");
        page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG"));
        // lovPrepare opens the DummyBPName list filtered by the typed 'Field W'; lovSelect 0
        // returns its first match to the page.
        page.processFormRequest(Map.of("event", "lovPrepare", "source", "DummyBPName", "DummyBPName", "Field W"));
        String out = page.processFormRequest(Map.of("lovSelect", "0"));
        // The transaction type list is then bound to the chosen process 21002 and type 21001.
        assertTrue(out.contains("bean TransactionTypeId: bindingParams=[21002, 21001]"), out);
        page.processFormRequest(Map.of("TransactionTypeId", "21001", "LaborStartDate", "2024-05-06 10:00:00",
                                       "LaborEndDate", "2024-05-06 12:00:00", "event", "ADD_LAB"));
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("commit 1"));
        // The saved line carries the process chosen from the list, not the request type's own
        // process.
        assertEquals(List.of("21002"), SqlScript.rows("SELECT dl.BUSINESS_PROCESS_ID FROM CSF_DEBRIEF_LINES dl JOIN CSF_DEBRIEF_HEADERS h "
            + "ON h.DEBRIEF_HEADER_ID = dl.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 21001"));
    }

    @Test
    void anOnHoldAssignmentHidesTheLineFieldsAndTakesNoLine() {
        // Status 21008 puts assignment 21001 on hold for this test.
        SqlScript.execute("UPDATE JTF_TASK_ASSIGNMENTS SET ASSIGNMENT_STATUS_ID = 21008 WHERE TASK_ASSIGNMENT_ID = 21001");
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/LaborDebriefPG");
        assertTrue(page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG")).contains("bean LaborAddRn: rendered=false"));
        // The add is posted anyway; with the add region not rendered no line is taken, and SAVE
        // leaves the table empty.
        page.processFormRequest(Map.of("TransactionTypeId", "21001", "LaborStartDate", "2024-05-06 10:00:00",
                                       "LaborEndDate", "2024-05-06 12:00:00", "event", "ADD_LAB"));
        page.processFormRequest(Map.of("event", "SAVE"));

        assertEquals(List.of(), SqlScript.rows(LINES));
    }
}
