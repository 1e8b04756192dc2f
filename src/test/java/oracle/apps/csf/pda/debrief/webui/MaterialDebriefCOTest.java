/*
 * Drives MaterialDebriefPG as technician 21001 on the data PdaData loads before each test, opening
 * the page afresh in open(). Lines are entered through the dummy fields with ADD_MAT, which checks
 * the quantity and asks for what the transaction type or item needs, a return reason or a serial
 * number, before it takes the line. SAVE or APPLY writes the lines to CSF_DEBRIEF_LINES. The tests
 * read back each line's transaction type, item, quantity, issuing and receiving subinventory and
 * return reason for assignment 21001.
 */
package oracle.apps.csf.pda.debrief.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Material lines of a debrief: an install from the van stock and a return into the return
 * stock (which needs a return reason first) are saved; a quantity of 0 is refused; an update
 * changes the line and leaves the page's same-page flag cleared. For a request type without a
 * business process the default one's activities are listed.
 */
@ExtendWith(PdaData.class)
class MaterialDebriefCOTest {
    /**
     * Lines in creation order; an install fills the issuing subinventory and a return the
     * receiving one, leaving null in the other column.
     */
    private static final String LINES = "SELECT dl.TRANSACTION_TYPE_ID, dl.INVENTORY_ITEM_ID, dl.QUANTITY, dl.ISSUING_SUBINVENTORY_CODE, "
        + "dl.RECEIVING_SUBINVENTORY_CODE, dl.RETURN_REASON_CODE FROM CSF_DEBRIEF_LINES dl JOIN CSF_DEBRIEF_HEADERS h "
        + "ON h.DEBRIEF_HEADER_ID = dl.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 21001 ORDER BY dl.DEBRIEF_LINE_ID";

    private OAPageRunner page;

    @BeforeEach
    void open() {
        page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/MaterialDebriefPG");
        page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG"));
    }

    /**
     * Posts an install, transaction type 21003, of an item from subinventory 21001, and returns
     * the printed page so its errors can be checked.
     */
    private String install(String item, String qty) {
        return page.processFormRequest(Map.of("DummyTxnTypeId", "21003", "DummyItemId", item, "DummyQty", qty,
                                              "DummyOrgSub", "21001", "event", "ADD_MAT"));
    }

    /**
     * The item list opened from its field (DummyItemNumber): the chosen item outside the parts
     * requirement brings its id, unit and serial control, so its serial is asked for and the line is
     * saved with its unit.
     */
    @Test
    void anItemChosenFromItsListBringsItsUnitAndSerialControl() {
        // Inserts VALVE-SN in organisations 204 and 21001 with unit Ea, serial control 2 and lot
        // control 1; the required serial field below shows that the page treats it as serial
        // controlled.
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, PRIMARY_UOM_CODE, "
                          + "MATERIAL_BILLABLE_FLAG, SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE) VALUES "
                          + "(21091, 204, 'VALVE-SN', 'Serial valve', 'Ea', 'M', 2, 1), (21091, 21001, 'VALVE-SN', 'Serial valve', 'Ea', 'M', 2, 1)");
        // The typed prefix matches only VALVE-SN, so the list holds one row.
        String out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "DummyItemNumber", "DummyItemNumber", "VALVE-S"));
        assertTrue(out.contains("view MatItemVO1: 1 rows"), out);
        // Choosing row 0 with install type 21003 makes the install serial field required.
        out = page.processFormRequest(Map.of("lovSelect", "0", "DummyTxnTypeId", "21003"));
        assertTrue(out.contains("bean DummyInstallSerNum: required=yes"), out);

        // This first add leaves the serial missing, and the line is taken only once the serial is
        // posted, so exactly one row is saved.
        page.processFormRequest(Map.of("DummyQty", "1", "DummyOrgSub", "21001", "event", "ADD_MAT"));
        page.processFormRequest(Map.of("DummyInstallSerNum", "SN-21091", "event", "ADD_MAT"));
        page.processFormRequest(Map.of("event", "SAVE"));
        // The unit Ea comes from the chosen item, since no unit field was posted.
        assertEquals(List.of("21091|SN-21091|Ea"), SqlScript.rows("SELECT dl.INVENTORY_ITEM_ID, dl.ITEM_SERIAL_NUMBER, dl.UOM_CODE "
            + "FROM CSF_DEBRIEF_LINES dl JOIN CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = dl.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 21001"));
    }

    @Test
    void anInstallAndAReturnAreSavedAndAZeroQuantityIsRefused() {
        install("21003", "2");
        // Quantity 0 is refused with CSFW_INVALID_QTY and no line is added.
        assertTrue(install("21001", "0").contains("message ERROR CSF:CSFW_INVALID_QTY"));
        // A return, type 21004, into subinventory 21002: the page asks for a return reason before
        // it takes the line.
        String out = page.processFormRequest(Map.of("DummyTxnTypeId", "21004", "DummyItemId", "21002", "DummyQty", "1",
                                                    "DummyOrgSub", "21002", "event", "ADD_MAT"));
        assertTrue(out.contains("bean DummyReturnReason: required=yes"), out);
        // Posting only the reason completes the held return line.
        page.processFormRequest(Map.of("DummyReturnReason", "DEFECTIVE", "event", "ADD_MAT"));
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("commit 1"));

        // The install issues from VAN21001 and the return receives into RET21001.
        assertEquals(List.of("21003|21003|2|VAN21001|null|null", "21004|21002|1|null|RET21001|DEFECTIVE"), SqlScript.rows(LINES));
    }

    @Test
    void anUpdateChangesTheLine() {
        install("21003", "2");
        // Selecting row 0 with PRE_UPD_MAT loads the line into the dummy fields; UPD_MAT then
        // changes its quantity to 3 in place.
        page.processFormRequest(Map.of("DataSelected:0", "Y", "event", "PRE_UPD_MAT"));
        page.processFormRequest(Map.of("DummyQty", "3", "event", "UPD_MAT"));
        // After the update the SamePageEventMaterial transaction value is gone.
        assertNull(page.getPageContext().getTransactionValue("SamePageEventMaterial"));
        assertTrue(page.processFormRequest(Map.of("event", "APPLY")).contains("commit 1"));

        // Still one line, now with quantity 3.
        assertEquals(List.of("21003|21003|3|VAN21001|null|null"), SqlScript.rows(LINES));
    }

    @Test
    void aRequestTypeWithoutABusinessProcessListsTheDefaultsActivities() {
        // Request type 21001 loses its business process, so the page lists the activities of
        // default process 16001, among them type 16003, Material Install.
        SqlScript.execute("UPDATE CS_INCIDENT_TYPES_B SET BUSINESS_PROCESS_ID = NULL WHERE INCIDENT_TYPE_ID = 21001");
        page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/MaterialDebriefPG");
        assertTrue(page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG"))
                       .contains("{TransactionTypeId=16003, LineOrderCategoryCode=ORDER, Serviceactivity=Material Install, BusinessProcessId=16001"));
        // the line's business process is chosen from its list
        page.processFormRequest(Map.of("event", "lovPrepare", "source", "DummyBPName", "DummyBPName", "Field Service"));
        // Row 0 of the list opened with 'Field Service' becomes the line's business process.
        page.processFormRequest(Map.of("lovSelect", "0"));
        // An install with the default process's type 16003.
        page.processFormRequest(Map.of("DummyTxnTypeId", "16003", "DummyItemId", "21003", "DummyQty", "2", "DummyOrgSub", "21001", "event", "ADD_MAT"));
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("commit 1"));
        // The line is saved with type 16003, taken from the default process's activities.
        assertEquals(List.of("16003|21003|2|VAN21001|null|null"), SqlScript.rows(LINES));
    }
}
