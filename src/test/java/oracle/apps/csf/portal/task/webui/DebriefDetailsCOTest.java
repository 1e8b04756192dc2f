/*
 * Tests of the debrief pages for assignment 16501, run on the technician fixture reloaded before
 * each test. Each page runs in its own OAPageRunner. The create pages post an entry row with Add,
 * then commit with Apply. Every line of the same debrief must carry the header id that the first
 * create page's DebriefHeadersEOVO1 row holds, which the test reads back and posts with later
 * requests. The results are checked in the rendered text and through LINES, which reads the stored
 * lines of the assignment's headers.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The legacy debrief pages through DebriefAMImpl. The labor, expense and material
 * create pages copy their entry row into a new line of the assignment's debrief (a new header for
 * the first) and commit; the material update page changes a line; the details page lists the lines
 * and deletes one after its dialog.
 */
class DebriefDetailsCOTest {
    /**
     * Path prefix; a page name is appended to it to form the runner's page.
     */
    private static final String PAGES = "/oracle/apps/csf/portal/task/webui/";
    /**
     * Rows come out as "type|quantity|uom|amount|subinventory". Ordering by transaction type puts
     * labor 16001, expense 16002 and material 16003 in a fixed order.
     */
    private static final String LINES = "SELECT l.TRANSACTION_TYPE_ID, l.QUANTITY, l.UOM_CODE, l.EXPENSE_AMOUNT, l.ISSUING_SUBINVENTORY_CODE "
        + "FROM CSF_DEBRIEF_LINES l JOIN CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = l.DEBRIEF_HEADER_ID "
        + "WHERE h.TASK_ASSIGNMENT_ID = 16501 ORDER BY l.TRANSACTION_TYPE_ID";

    /**
     * Each test starts from the fixture alone, so LINES sees only the lines that test creates.
     */
    @BeforeEach
    void setUp() {
        TechnicianData.load();
    }

    /** A create page for the assignment, as the details page forwards to it (the update page's request id in the transaction). */
    static OAPageRunner open(String page, Map<String, String> params) {
        OAPageRunner runner = new OAPageRunner(PAGES + page);
        // Put into the transaction before processRequest, so the value is already there when the
        // page opens.
        runner.getPageContext().putTransactionValue("CsfPoIncidentId", "16201");
        runner.processRequest(params);
        return runner;
    }

    /**
     * Copies the given map, which may be immutable, then overlays name/value pairs taken two at a
     * time. An odd number of arguments makes nameValues[i + 1] throw. Callers may change the
     * returned HashMap, as the duration test does when it removes Quantity:0.
     */
    static Map<String, String> with(Map<String, String> a, String... nameValues) {
        Map<String, String> m = new HashMap<>(a);
        for (int i = 0; i < nameValues.length; i += 2) m.put(nameValues[i], nameValues[i + 1]);
        return m;
    }

    /** The entry row of a create page is row 0 of its table: its fields post as "Id:0". */
    static final Map<String, String> LABOR = Map.of("ServiceActivityName:0", "Labor", "TransactionTypeId:0", "16001", "BusinessProcessId:0", "16001",
        "LaborStartDate:0", "2024-03-02 10:00:00", "LaborEndDate:0", "2024-03-02 12:00:00", "Quantity:0", "1", "UomCode:0", "HR",
        "IncidentDate", "01-Mar-2024 08:00:00", "TaskAssignmentId", "16501", "Add", "Add");

    @Test
    void linesAreCreatedUpdatedAndDeleted() {
        // In CRL mode the page creates the debrief header row while opening. Its id is read from
        // the view so later posts can name it as DebriefHeaderId1.
        OAPageRunner labor = open("LaborCreatePG", Map.of("pgMode", "CRL", "taskAssignmentId", "16501"));
        String header = labor.getApplicationModule().findViewObject("DebriefHeadersEOVO1").first().getAttribute("DebriefHeaderId").toString();
        // Add copies the entry row into a new line of that header, and Apply commits it.
        labor.processFormRequest(with(LABOR, "DebriefHeaderId1", header));
        labor.processFormRequest(Map.of("Apply", "Apply", "DebriefHeaderId1", header, "TaskAssignmentId", "16501"));
        // The commit also writes the labor times onto assignment 16501: 10:00 to 12:00 gives an
        // actual effort of 2.
        assertEquals(List.of("2024-03-02 10:00:00|2024-03-02 12:00:00|2"),
                     SqlScript.rows("SELECT ACTUAL_START_DATE, ACTUAL_END_DATE, ACTUAL_EFFORT FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 16501"));

        // Passing the header id makes the expense line join the labor line's header instead of
        // starting a new one.
        OAPageRunner expense = open("ExpenseCreatePG", Map.of("debriefHeaderId", header, "taskAssignmentId", "16501"));
        expense.processFormRequest(Map.of("ServiceActivityName:0", "Expense", "TransactionTypeId:0", "16002", "BusinessProcessId:0", "16001",
                                          "ExpenseAmount:0", "25", "CurrencyCode:0", "USD", "IncidentDate", "01-Mar-2024 08:00:00",
                                          "DebriefHeaderId1", header, "Add", "Add"));
        expense.processFormRequest(Map.of("Apply", "Apply", "DebriefHeaderId1", header, "taskAssignmentIdDummy", "16501"));

        OAPageRunner material = open("MaterialCreatePG", Map.of("pgMode", "CRM", "debriefHeaderId", header, "taskAssignmentId", "16501",
                                                                "csfResourceId", "16101", "customerId", "16301"));
        // Map.of takes at most ten pairs, so the material entry is built in two steps: Map.of for
        // the first part, then putAll.
        Map<String, String> entry = new HashMap<>(Map.of("Name:0", "Material Install", "TransactionTypeId:0", "16003", "BusinessProcessId:0", "16001",
            "LineOrderCategoryCode:0", "ORDER", "ItemNumber:0", "PSU-100", "InventoryItemId:0", "16601", "SubinventoryCode:0", "TRUNK1",
            "InventoryOrgId:0", "16701", "Quantity:0", "2", "UomCode:0", "Ea"));
        entry.putAll(Map.of("SerialNumberControlCode:0", "1", "LotControlCode:0", "1", "LocationControlCode:0", "1", "RevisionQtyControlCode:0", "1",
                            "IbTrackableFlag:0", "N", "OrgLocatorType:0", "1", "InventoryLocatorType:0", "1", "Add", "Add", "DebriefHeaderId", header,
                            "TaskAssignmentId", "16501"));
        material.processFormRequest(entry);
        // Apply commits, then forwards to the task update function on its Debrief tab.
        String out = material.processFormRequest(Map.of("Apply", "Apply", "DebriefHeaderId", header, "TaskAssignmentId", "16501"));
        assertTrue(out.contains("forward CSF_PO_UPDATE_TASK {selectedTab=Debrief}") && out.contains("commit 1"), out);
        // All three lines sit under the one header: labor 2 HR, expense 25, and material 2 Ea from
        // TRUNK1.
        assertEquals(List.of("16001|2|HR|null|null", "16002|null|null|25|null", "16003|2|Ea|null|TRUNK1"), SqlScript.rows(LINES));

        String materialLine = SqlScript.rows("SELECT DEBRIEF_LINE_ID FROM CSF_DEBRIEF_LINES WHERE DEBRIEF_HEADER_ID = ?"
                                             + " AND TRANSACTION_TYPE_ID = 16003", header).get(0);
        // The update page opens on the single material line and replaces its quantity, 2, with 3.
        OAPageRunner update = open("MaterialUpdatePG", Map.of("debriefLineId", materialLine));
        update.processFormRequest(Map.of("Quantity", "3", "Apply", "Apply", "taskAssignmentId", "16501"));

        // The details page takes the assignment and the resource from the transaction, not from
        // request parameters.
        OAPageRunner details = new OAPageRunner(PAGES + "DebriefDetailsPG");
        details.getPageContext().putTransactionValue("taskAssignmentId", "16501");
        details.getPageContext().putTransactionValue("csfResourceId", "16101");
        out = details.processRequest(Map.of());
        assertTrue(out.contains("view LaborResultsVO1: 1 rows") && out.contains("view MaterialResultsVO1: 1 rows")
                   && out.contains("Quantity=3") && out.contains("view ExpenseResultsVO1: 1 rows"), out);
        String laborLine = SqlScript.rows("SELECT DEBRIEF_LINE_ID FROM CSF_DEBRIEF_LINES WHERE DEBRIEF_HEADER_ID = ?"
                                          + " AND TRANSACTION_TYPE_ID = 16001", header).get(0);
        // DELETE_LAB only asks for confirmation. The line is deleted when LaborDeleteYesButton is
        // posted with the same debriefLineId, leaving the expense line and the material line at 3.
        out = details.processFormRequest(Map.of("event", "DELETE_LAB", "debriefLineId", laborLine));
        assertTrue(out.contains("dialog Dialog[CS:CS_SR_DELETE_OBJ_WARNING; ok=LaborDeleteYesButton"), out);
        details.processFormRequest(Map.of("LaborDeleteYesButton", "Yes", "debriefLineId", laborLine));
        assertEquals(List.of("16002|null|null|25|null", "16003|3|Ea|null|TRUNK1"), SqlScript.rows(LINES));
    }

    @Test
    void aLaborEntryWithoutDurationTakesItFromItsTimes() {
        OAPageRunner labor = open("LaborCreatePG", Map.of("pgMode", "CRL", "taskAssignmentId", "16501"));
        String header = labor.getApplicationModule().findViewObject("DebriefHeadersEOVO1").first().getAttribute("DebriefHeaderId").toString();
        Map<String, String> entry = with(LABOR, "DebriefHeaderId1", header);
        // With no quantity the duration is derived from the times: 10:00 to 12:00 stores 2 HR.
        entry.remove("Quantity:0");
        labor.processFormRequest(entry);
        labor.processFormRequest(Map.of("Apply", "Apply", "DebriefHeaderId1", header, "TaskAssignmentId", "16501"));
        assertEquals(List.of("16001|2|HR|null|null"), SqlScript.rows(LINES));
    }

    @Test
    void entriesThatBreakTheRulesAreNotAdded() {
        OAPageRunner labor = open("LaborCreatePG", Map.of("pgMode", "CRL", "taskAssignmentId", "16501"));
        // An end of 09:00, before the 10:00 start, is refused with CSF_LABOR_END_DATE_ERR, and the
        // entry view keeps no row.
        String out = labor.processFormRequest(with(LABOR, "LaborEndDate:0", "2024-03-02 09:00:00", "DebriefHeaderId1", ""));
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_END_DATE_ERR") && out.contains("view LaborCreateEOVO1: 0 rows"), out);

        OAPageRunner expense = open("ExpenseCreatePG", Map.of("taskAssignmentId", "16501"));
        // This expense entry gives both a quantity and an amount. It is refused with
        // CSF_DEBRIEF_EXP_VALID_PAIRS, and no row is kept.
        out = expense.processFormRequest(Map.of("ServiceActivityName:0", "Expense", "TransactionTypeId:0", "16002", "Quantity:0", "2",
                                                "ExpenseAmount:0", "25", "IncidentDate", "01-Mar-2024 08:00:00", "Add", "Add"));
        assertTrue(out.contains("message ERROR CSF:CSF_DEBRIEF_EXP_VALID_PAIRS") && out.contains("view ExpenseCreateEOVO1: 0 rows"), out);
    }

    @Test
    void aPendingDebriefDisablesTheCreateButtons() {
        // While the assignment has a header whose PROCESSED_FLAG is PENDING, the details page
        // disables all three create buttons.
        SqlScript.execute("INSERT INTO CSF_DEBRIEF_HEADERS (DEBRIEF_HEADER_ID, DEBRIEF_NUMBER, TASK_ASSIGNMENT_ID, PROCESSED_FLAG) "
                          + "VALUES (16551, 'D16551', 16501, 'PENDING')");
        OAPageRunner details = new OAPageRunner(PAGES + "DebriefDetailsPG");
        details.getPageContext().putTransactionValue("taskAssignmentId", "16501");
        details.getPageContext().putTransactionValue("csfResourceId", "16101");
        String out = details.processRequest(Map.of());
        assertTrue(out.contains("bean createMaterial: disabled=true") && out.contains("bean createExpense: disabled=true")
                   && out.contains("bean createLabor: disabled=true"), out);
    }
}
