package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job P1.9: the debrief tab of the update page: labor, expense, material install and return lines
 * with the events their regions send, saved with the header; the on-hand and labor-time checks.
 */
class CsfDebriefMainCOTest {
    private static final String LINES = "SELECT l.TRANSACTION_TYPE_ID, l.INVENTORY_ITEM_ID, l.QUANTITY, l.UOM_CODE, l.LABOR_START_DATE, "
        + "l.EXPENSE_AMOUNT, NVL(l.ISSUING_SUBINVENTORY_CODE, l.RECEIVING_SUBINVENTORY_CODE) FROM CSF_DEBRIEF_LINES l "
        + "JOIN CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = l.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 16501 ORDER BY l.DEBRIEF_LINE_ID";

    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
        page = CsfPoUpdateTaskPGTest.open("Debrief");
    }

    private String post(String... nameValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) params.put(nameValues[i], nameValues[i + 1]);
        return page.processFormRequest(params);
    }

    private void labor(int row, String start, String end) {
        post("source", "LaborCreateTable", "event", "addRows");
        post("LStartTime:" + row, start, "LEndTime:" + row, end, "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:" + row);
    }

    /** An install line of item PSU-100 from TRUNK1, as its list of values fills it, and its quantity. */
    private String install(String quantity) {
        post("source", "installRN", "event", "addRows");
        post("MIItemNumberEnabled:0", "PSU-100", "MIItemId:0", "16601", "MIItemUom:0", "Ea", "MISerialControl:0", "1",
             "MIRevisionControl:0", "1", "MILotControl:0", "1", "MILocationControl:0", "1", "MIIbTrackable:0", "N",
             "lov.subinvId", "16801", "event", "lovUpdate", "source", "MIItemNumberEnabled", "evtSrcRowRef", "MaterialInstallEOVO:0");
        return post("MIQuantityEnabled:0", quantity, "event", "installQtyChange", "evtSrcRowRef", "MaterialInstallEOVO:0");
    }

    @Test
    void laborExpenseInstallAndReturnLinesAreSavedWithTheHeader() {
        labor(0, "2024-03-02 09:00:00", "2024-03-02 10:00:00");
        labor(1, "2024-03-02 13:00:00", "2024-03-02 13:30:00");
        post("source", "ExpenseTable", "event", "addRows");
        post("ExpServiceActivity:0", "16002", "ExpAmount:0", "25", "ExpCurrency:0", "USD", "event", "ExpAmountChange",
             "evtSrcRowRef", "ExpenseCreateEOVO:0");
        install("2");
        post("source", "returnRN", "event", "addRows");
        post("MRItemNumberEnabled:0", "PSU-100", "MRItemId:0", "16601", "MRItemUom:0", "Ea", "MRSerialControl:0", "1",
             "MRRevisionControl:0", "1", "MRLotControl:0", "1", "MRLocationControl:0", "1", "MRIbTrackable:0", "N",
             "event", "lovUpdate", "source", "MRItemNumberEnabled", "evtSrcRowRef", "MaterialReturnEOVO:0");
        post("MRQuantityEnabled:0", "1", "event", "returnQtyChange", "evtSrcRowRef", "MaterialReturnEOVO:0");
        String out = post("applyButton", "Apply");

        assertTrue(out.contains("message CONFIRMATION CSF:CSFW_DEBRIEF_UPDATED"), out);
        assertEquals(List.of("16001|null|1|HR|2024-03-02 09:00:00|null|null", "16001|null|0.5|HR|2024-03-02 13:00:00|null|null",
                             "16002|9999999|null|null|null|25|null", "16003|16601|2|Ea|null|null|TRUNK1", "16004|16601|1|Ea|null|null|TRUNK1"),
                     SqlScript.rows(LINES));
        assertEquals(List.of("UNPROCESSED"), SqlScript.rows("SELECT PROCESSED_FLAG FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 16501"));
    }

    @Test
    void eachRequiredPartBecomesAnInstallLineOnARequestForAnItem() {
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, PRIMARY_UOM_CODE, MTL_TRANSACTIONS_ENABLED_FLAG, "
                              + "MATERIAL_BILLABLE_FLAG, SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE, REVISION_QTY_CONTROL_CODE, LOCATION_CONTROL_CODE, "
                              + "RESTRICT_LOCATORS_CODE, RESTRICT_SUBINVENTORIES_CODE) VALUES (16602, 16701, 'PSU-200', 'Ea', 'Y', 'M', 1, 1, 1, 1, 2, 2)",
                          "UPDATE CS_INCIDENTS_ALL_B SET INVENTORY_ITEM_ID = 16602 WHERE INCIDENT_ID = 16201",
                          "INSERT INTO MTL_RELATED_ITEMS (INVENTORY_ITEM_ID, RELATED_ITEM_ID, RELATIONSHIP_TYPE_ID, ORGANIZATION_ID) VALUES (16601, 16602, 8, 16701)",
                          "INSERT INTO CSP_REQUIREMENT_HEADERS (REQUIREMENT_HEADER_ID, TASK_ID, DESTINATION_ORGANIZATION_ID, DESTINATION_SUBINVENTORY) "
                              + "VALUES (16951, 16401, 16701, 'TRUNK1')",
                          "INSERT INTO CSP_REQUIREMENT_LINES (REQUIREMENT_LINE_ID, REQUIREMENT_HEADER_ID, INVENTORY_ITEM_ID, REQUIRED_QUANTITY, UOM_CODE) "
                              + "VALUES (16952, 16951, 16601, 1, 'Ea'), (16953, 16951, 16602, 2, 'Ea')");
        String out = post("event", "partsReqmt");

        assertTrue(out.contains("view CsfDebriefAM.MaterialInstallEOVO: 2 rows") && !out.contains("SupsAndSubs"), out);
        assertTrue(out.matches("(?s).*InventoryItemId=16602, [^}]*Quantity=2,.*") && out.matches("(?s).*InventoryItemId=16601, [^}]*Quantity=1,.*"), out);
    }

    @Test
    void aLineOverTheOnHandQuantityIsRefused() {
        install("5");
        String out = post("applyButton", "Apply");

        assertTrue(out.contains("message ERROR CSF:CSF_INV_NEG_INVENTORY (P_ITEM_NUMBER=PSU-100, P_QUANTITY=5)"), out);
        assertEquals(List.of(), SqlScript.rows(LINES));
    }

    @Test
    void aLaborLineEndingBeforeItStartsIsRefused() {
        String out = page.processFormRequest(Map.of("source", "LaborCreateTable", "event", "addRows"));
        out = post("LStartTime:0", "2024-03-02 12:00:00", "LEndTime:0", "2024-03-02 10:00:00", "event", "endDateChange",
                   "evtSrcRowRef", "LaborCreateEOVO:0");
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_START_DATE_ERR"), out);

        out = post("applyButton", "Apply");
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_START_DATE_ERR"), out);
        assertEquals(List.of(), SqlScript.rows(LINES));
    }
}
