/*
 * Tests the update page's Debrief tab as a browser would drive it. post() sends name/value pairs
 * as one form request. labor() and install() add a row and fill it through the same events the
 * regions send. choose() opens a field's list and picks a row. setUp signs on technician 16001 and
 * opens assignment 16501 on the Debrief tab. Each test then checks the debrief lines saved with
 * the header through LINES, or that a failing on-hand check or labor-time check saves nothing.
 */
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
 * The debrief tab of the update page: labor, expense, material install and return lines
 * with the events their regions send, their items, serial numbers and instances chosen in the lists
 * opened from their fields, saved with the header; the on-hand, serial quantity and labor-time checks.
 */
class CsfDebriefMainCOTest {
    /**
     * One row per debrief line of assignment 16501, in line id order: type, item, quantity, unit,
     * labor start, expense amount, and whichever of the issuing or receiving subinventory is set.
     */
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
        // Arguments alternate name and value, and the LinkedHashMap posts them in the given order.
        // An odd count throws ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < nameValues.length; i += 2) params.put(nameValues[i], nameValues[i + 1]);
        return page.processFormRequest(params);
    }

    private void labor(int row, String start, String end) {
        // The new row gets index row, so calls must be made in order 0, 1 and so on. The
        // endDateChange event lets the page derive the line from the two times.
        post("source", "LaborCreateTable", "event", "addRows");
        post("LStartTime:" + row, start, "LEndTime:" + row, end, "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:" + row);
    }

    /** An install line of item PSU-100 from TRUNK1, chosen in the list opened from its item field, and its quantity. */
    private String install(String quantity) {
        post("source", "installRN", "event", "addRows");
        // The list is opened from row 0's item field with the prefix PSU, and lovSelect 0 takes
        // its first entry.
        post("event", "lovPrepare", "source", "MIItemNumberEnabled", "MIItemNumberEnabled:0", "PSU");
        post("lovSelect", "0");
        return post("MIQuantityEnabled:0", quantity, "event", "installQtyChange", "evtSrcRowRef", "MaterialInstallEOVO:0");
    }

    @Test
    void laborExpenseInstallAndReturnLinesAreSavedWithTheHeader() {
        // The times are chosen so the saved quantities work out to 1 HR (09:00 to 10:00) and 0.5
        // HR (13:00 to 13:30).
        labor(0, "2024-03-02 09:00:00", "2024-03-02 10:00:00");
        labor(1, "2024-03-02 13:00:00", "2024-03-02 13:30:00");
        post("source", "ExpenseTable", "event", "addRows");
        // The expense is 25 USD for activity 16002, sent with the row's amount-change event.
        post("ExpServiceActivity:0", "16002", "ExpAmount:0", "25", "ExpCurrency:0", "USD", "event", "ExpAmountChange",
             "evtSrcRowRef", "ExpenseCreateEOVO:0");
        install("2");
        post("source", "returnRN", "event", "addRows");
        post("event", "lovPrepare", "source", "MRItemNumberEnabled", "MRItemNumberEnabled:0", "PSU");
        post("lovSelect", "0");
        post("MRQuantityEnabled:0", "1", "event", "returnQtyChange", "evtSrcRowRef", "MaterialReturnEOVO:0");
        // Apply saves the header and every pending line in one step.
        String out = post("applyButton", "Apply");

        assertTrue(out.contains("message CONFIRMATION CSF:CSFW_DEBRIEF_UPDATED"), out);
        // The expense line is stored with item 9999999 and no quantity. The install line issues 2
        // from TRUNK1, and the return line receives 1 into TRUNK1, which is why the NVL column
        // shows TRUNK1 for both.
        assertEquals(List.of("16001|null|1|HR|2024-03-02 09:00:00|null|null", "16001|null|0.5|HR|2024-03-02 13:00:00|null|null",
                             "16002|9999999|null|null|null|25|null", "16003|16601|2|Ea|null|null|TRUNK1", "16004|16601|1|Ea|null|null|TRUNK1"),
                     SqlScript.rows(LINES));
        // A header created by this save starts as UNPROCESSED.
        assertEquals(List.of("UNPROCESSED"), SqlScript.rows("SELECT PROCESSED_FLAG FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 16501"));
    }

    /** Opens the list of the field (row 0) with the prefix typed and chooses row n; returns the list and the page's answer. */
    private String choose(String field, String prefix, int n) {
        // Both responses are concatenated, so assertions can check the list's row count and the
        // filled line together.
        return post("event", "lovPrepare", "source", field, field + ":0", prefix) + post("lovSelect", String.valueOf(n));
    }

    @Test
    void theDebriefTabsListsOpenFromTheirFieldsAndFillTheLine() {
        // a labor item, a serial-controlled fan tracked by the installed base with two serial numbers in TRUNK1, and the
        // customer's fan IB-16901 (the request's product, with its component IB-16902) on account 16381
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, PRIMARY_UOM_CODE, "
                              + "MTL_TRANSACTIONS_ENABLED_FLAG, MATERIAL_BILLABLE_FLAG, SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE, REVISION_QTY_CONTROL_CODE, "
                              + "LOCATION_CONTROL_CODE, COMMS_NL_TRACKABLE_FLAG, RESTRICT_LOCATORS_CODE, RESTRICT_SUBINVENTORIES_CODE) VALUES "
                              + "(16603, 16701, 'BLW-16603', 'Blower fan', 'Ea', 'Y', 'M', 2, 1, 1, 1, 'Y', 2, 2), "
                              + "(16604, 16701, 'SVC-16604', 'Service hour', 'HR', 'Y', 'L', 1, 1, 1, 1, 'N', 2, 2)",
                          "INSERT INTO MTL_ONHAND_QUANTITIES (ONHAND_QUANTITY_ID, ORGANIZATION_ID, SUBINVENTORY_CODE, INVENTORY_ITEM_ID, TRANSACTION_QUANTITY) "
                              + "VALUES (16902, 16701, 'TRUNK1', 16603, 2)",
                          "INSERT INTO MTL_SERIAL_NUMBERS (SERIAL_NUMBER, INVENTORY_ITEM_ID, CURRENT_ORGANIZATION_ID, CURRENT_SUBINVENTORY_CODE, CURRENT_STATUS) "
                              + "VALUES ('BF-16001', 16603, 16701, 'TRUNK1', 3), ('BF-16002', 16603, 16701, 'TRUNK1', 3)",
                          "INSERT INTO CSI_ITEM_INSTANCES (INSTANCE_ID, INSTANCE_NUMBER, INVENTORY_ITEM_ID, SERIAL_NUMBER, OWNER_PARTY_ID, OWNER_PARTY_ACCOUNT_ID) "
                              + "VALUES (16901, 'IB-16901', 16603, 'BF-16900', 16301, 16381), (16902, 'IB-16902', 16601, NULL, 16301, 16381)",
                          "INSERT INTO CSI_II_RELATIONSHIPS (RELATIONSHIP_ID, RELATIONSHIP_TYPE_CODE, OBJECT_ID, SUBJECT_ID) VALUES (16901, 'COMPONENT-OF', 16901, 16902)",
                          "UPDATE CS_INCIDENTS_ALL_B SET ACCOUNT_ID = 16381, CUSTOMER_PRODUCT_ID = 16901 WHERE INCIDENT_ID = 16201");
        // The page is reopened so the tab reads the rows inserted just above.
        page = CsfPoUpdateTaskPGTest.open("Debrief");

        post("source", "LaborCreateTable", "event", "addRows");
        post("LStartTime:0", "2024-03-02 09:00:00", "LEndTime:0", "2024-03-02 10:00:00", "event", "endDateChange", "evtSrcRowRef", "LaborCreateEOVO:0");
        String out = choose("LItemNumber", "SVC-166", 0);
        // Choosing the labor item SVC-16604 sets StartEndTimeRequired=no on the line.
        assertTrue(out.contains("view ItemNumberLabVO1: 1 rows") && out.contains("StartEndTimeRequired=no"), out);

        post("source", "installRN", "event", "addRows");
        out = choose("MIItemNumberEnabled", "BLW-166", 0);
        // Choosing BLW-16603 fills the item, issuing subinventory TRUNK1 and quantity 1. (?s) lets
        // the pattern cross newlines, and [^}]* keeps the match inside a single row's braces.
        assertTrue(out.contains("ItemNumber=BLW-16603") && !out.contains("ItemNumber=PSU-100")
                   && out.matches("(?s).*InventoryItemId=16603, [^}]*IssuingSubInventoryCode=TRUNK1, [^}]*Quantity=1,.*"), out);
        // a serial number is one piece: with a quantity of 2 the chosen serial number is refused
        post("MIQuantityEnabled:0", "2", "event", "installQtyChange", "evtSrcRowRef", "MaterialInstallEOVO:0");
        out = choose("MISerialNumberEnabled", "BF-16", 0);
        // The serial list shows both TRUNK1 serial numbers, but the choice is refused while the
        // quantity is 2.
        assertTrue(out.contains("view CsfInstallItemSerialVO1: 2 rows") && out.contains("message ERROR CS:SERIAL_QTY_1"), out);
        post("MIQuantityEnabled:0", "1", "event", "installQtyChange", "evtSrcRowRef", "MaterialInstallEOVO:0");
        // With quantity 1, row 1 of the list is chosen; the final check shows it is BF-16002.
        choose("MISerialNumberEnabled", "BF-16", 1);
        // The parent list holds the customer's fan IB-16901 and its component IB-16902. Row 1
        // gives ParentProductId 16902 and shows the operational status text.
        out = choose("MIParentProduct", "IB-169", 1);
        assertTrue(out.contains("view CsfParentInstanceVO1: 2 rows")
                   && out.matches("(?s).*ParentProductId=16902, [^}]*OperationalStatusTextRend=true,.*"), out);

        post("source", "returnRN", "event", "addRows");
        choose("MRItemNumberEnabled", "BLW-166", 0);
        out = choose("MRSerialNumber", "BF-16", 0);
        // The return serial list holds only BF-16900, the serial of the customer's instance, and
        // choosing it also fills InstanceId 16901.
        assertTrue(out.contains("view CsfReturnSerialNumberVO1: 1 rows") && out.matches("(?s).*ItemSerialNumber=BF-16900, [^}]*InstanceId=16901,.*"), out);
        out = choose("MRInstanceNumber", "IB-169", 0);
        // The instance list narrowed by IB-169 holds only the instance IB-16901.
        assertTrue(out.contains("view CsfInstanceNumberVO1: 1 rows") && out.contains("InstanceNumber=IB-16901"), out);
        out = post("applyButton", "Apply");

        assertTrue(out.contains("message CONFIRMATION CSF:CSFW_DEBRIEF_UPDATED"), out);
        // The labor line keeps quantity 1 from its times but now carries item 16604. The install
        // and return lines are of item 16603, one piece each.
        assertEquals(List.of("16001|16604|1|HR|2024-03-02 09:00:00|null|null", "16003|16603|1|Ea|null|null|TRUNK1", "16004|16603|1|Ea|null|null|TRUNK1"),
                     SqlScript.rows(LINES));
        // The install line stores serial BF-16002 with parent product 16902 and no instance, and
        // the return line stores BF-16900 with instance and parent 16901.
        assertEquals(List.of("BF-16002|16902|null", "BF-16900|16901|16901"),
                     SqlScript.rows("SELECT l.ITEM_SERIAL_NUMBER, l.PARENT_PRODUCT_ID, l.INSTANCE_ID FROM CSF_DEBRIEF_LINES l JOIN CSF_DEBRIEF_HEADERS h "
                                    + "ON h.DEBRIEF_HEADER_ID = l.DEBRIEF_HEADER_ID WHERE h.TASK_ASSIGNMENT_ID = 16501 AND l.INVENTORY_ITEM_ID = 16603 "
                                    + "ORDER BY l.DEBRIEF_LINE_ID"));
    }

    @Test
    void eachRequiredPartBecomesAnInstallLineOnARequestForAnItem() {
        // The request is for item 16602, which is linked to 16601 in MTL_RELATED_ITEMS. Task
        // 16401's requirement asks for 1 of 16601 and 2 of 16602 into TRUNK1.
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, PRIMARY_UOM_CODE, MTL_TRANSACTIONS_ENABLED_FLAG, "
                              + "MATERIAL_BILLABLE_FLAG, SERIAL_NUMBER_CONTROL_CODE, LOT_CONTROL_CODE, REVISION_QTY_CONTROL_CODE, LOCATION_CONTROL_CODE, "
                              + "RESTRICT_LOCATORS_CODE, RESTRICT_SUBINVENTORIES_CODE) VALUES (16602, 16701, 'PSU-200', 'Ea', 'Y', 'M', 1, 1, 1, 1, 2, 2)",
                          "UPDATE CS_INCIDENTS_ALL_B SET INVENTORY_ITEM_ID = 16602 WHERE INCIDENT_ID = 16201",
                          "INSERT INTO MTL_RELATED_ITEMS (INVENTORY_ITEM_ID, RELATED_ITEM_ID, RELATIONSHIP_TYPE_ID, ORGANIZATION_ID) VALUES (16601, 16602, 8, 16701)",
                          "INSERT INTO CSP_REQUIREMENT_HEADERS (REQUIREMENT_HEADER_ID, TASK_ID, DESTINATION_ORGANIZATION_ID, DESTINATION_SUBINVENTORY) "
                              + "VALUES (16951, 16401, 16701, 'TRUNK1')",
                          "INSERT INTO CSP_REQUIREMENT_LINES (REQUIREMENT_LINE_ID, REQUIREMENT_HEADER_ID, INVENTORY_ITEM_ID, REQUIRED_QUANTITY, UOM_CODE) "
                              + "VALUES (16952, 16951, 16601, 1, 'Ea'), (16953, 16951, 16602, 2, 'Ea')");
        // The partsReqmt event turns each requirement line into an install line with the required
        // quantity.
        String out = post("event", "partsReqmt");

        // Exactly two install lines appear, and no SupsAndSubs rows are shown.
        assertTrue(out.contains("view CsfDebriefAM.MaterialInstallEOVO: 2 rows") && !out.contains("SupsAndSubs"), out);
        assertTrue(out.matches("(?s).*InventoryItemId=16602, [^}]*Quantity=2,.*") && out.matches("(?s).*InventoryItemId=16601, [^}]*Quantity=1,.*"), out);
    }

    @Test
    void aLineOverTheOnHandQuantityIsRefused() {
        // 5 pieces of PSU-100 are more than the on-hand quantity in TRUNK1.
        install("5");
        String out = post("applyButton", "Apply");

        // The refusal names the item and the quantity asked for, and nothing is saved.
        assertTrue(out.contains("message ERROR CSF:CSF_INV_NEG_INVENTORY (P_ITEM_NUMBER=PSU-100, P_QUANTITY=5)"), out);
        assertEquals(List.of(), SqlScript.rows(LINES));
    }

    @Test
    void aLaborLineEndingBeforeItStartsIsRefused() {
        String out = page.processFormRequest(Map.of("source", "LaborCreateTable", "event", "addRows"));
        // A labor line ending at 10:00 after starting at 12:00 is refused as soon as the end time
        // changes.
        out = post("LStartTime:0", "2024-03-02 12:00:00", "LEndTime:0", "2024-03-02 10:00:00", "event", "endDateChange",
                   "evtSrcRowRef", "LaborCreateEOVO:0");
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_START_DATE_ERR"), out);

        out = post("applyButton", "Apply");
        // Apply raises the same error again, so the bad line cannot be saved with the header.
        assertTrue(out.contains("message ERROR CSF:CSF_LABOR_START_DATE_ERR"), out);
        assertEquals(List.of(), SqlScript.rows(LINES));
    }
}
