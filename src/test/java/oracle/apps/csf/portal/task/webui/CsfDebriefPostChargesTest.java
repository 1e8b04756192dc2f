/*
 * Drives the Debrief tab of the update page through OAPageRunner and checks the charge rows that
 * result in the database. setUp loads the technician data, signs on user 16001 and opens
 * assignment 16501 on the Debrief tab. It then adds one labor row and one expense row, neither yet
 * saved. Each test posts with or without Apply first. The CHARGES query joins each charge back to
 * the debrief line it came from, so an empty list means nothing reached the charges.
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
 * Saved debrief lines selected on the debrief tab are posted to the charges of the
 * service request, each through the debrief program.
 */
class CsfDebriefPostChargesTest {
    /**
     * Lists the charges with source code 'SD' on incident 16201 as 'type|quantity|uom|price|upload
     * status'. They are ordered by charge id, so the labor charge, posted first, comes before the
     * expense charge.
     */
    private static final String CHARGES = "SELECT c.TRANSACTION_TYPE_ID, c.QUANTITY_REQUIRED, c.UNIT_OF_MEASURE_CODE, c.LIST_PRICE, "
        + "l.CHARGE_UPLOAD_STATUS FROM CS_ESTIMATE_DETAILS c JOIN CSF_DEBRIEF_LINES l ON l.DEBRIEF_LINE_ID = c.ORIGINAL_SOURCE_ID "
        + "WHERE c.INCIDENT_ID = 16201 AND c.ORIGINAL_SOURCE_CODE = 'SD' ORDER BY c.ESTIMATE_DETAIL_ID";

    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
        page = CsfPoUpdateTaskPGTest.open("Debrief");
        page.processFormRequest(Map.of("source", "LaborCreateTable", "event", "addRows"));
        // endDateChange fills the times of labor row 0. The two hours between start and end become
        // the quantity 2 in HR that the first test expects.
        page.processFormRequest(Map.of("LStartTime:0", "2024-03-02 10:00:00", "LEndTime:0", "2024-03-02 12:00:00",
                                       "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:0"));
        page.processFormRequest(Map.of("source", "ExpenseTable", "event", "addRows"));
        page.processFormRequest(Map.of("ExpServiceActivity:0", "16002", "ExpAmount:0", "40", "ExpCurrency:0", "USD",
                                       "event", "ExpAmountChange", "evtSrcRowRef", "ExpenseCreateEOVO:0"));
    }

    @Test
    void selectedLaborAndExpenseLinesBecomeCharges() {
        // Apply saves the debrief lines. Without it, posting is refused with
        // CSF_DEB_LINE_NOT_SAVED, as the second test shows.
        page.processFormRequest(Map.of("applyButton", "Apply"));

        String out = page.processFormRequest(Map.of("LSelect:0", "Y", "postToChargesLab", "Post"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_DEB_POST_SUCC"), out);
        page.processFormRequest(Map.of("ExpSelect:0", "Y", "postToChargesExp", "Post"));

        assertEquals(List.of("16001|2|HR|null|SUCCEEDED", "16002|1|null|40|SUCCEEDED"), SqlScript.rows(CHARGES));
    }

    @Test
    void nothingSelectedOrALineNotYetSavedIsNotPosted() {
        String out = page.processFormRequest(Map.of("LSelect:0", "Y", "postToChargesLab", "Post"));
        assertTrue(out.contains("message ERROR CSF:CSF_DEB_LINE_NOT_SAVED"), out);

        // No ExpSelect value is sent, so no expense row is selected and posting reports
        // CSF_DEB_NO_ROW_SEL_POST.
        out = page.processFormRequest(Map.of("postToChargesExp", "Post"));
        assertTrue(out.contains("message ERROR CSF:CSF_DEB_NO_ROW_SEL_POST"), out);
        assertEquals(List.of(), SqlScript.rows(CHARGES));
    }
}
