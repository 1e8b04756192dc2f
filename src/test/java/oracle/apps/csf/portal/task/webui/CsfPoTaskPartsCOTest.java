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
 * The parts tab of the update page: the parts required for the task, deleting one (its
 * reservation cancelled), the create-order button rule and the forwards to the spares pages.
 */
class CsfPoTaskPartsCOTest {
    @BeforeEach
    void setUp() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
        // Both lines are for item 16601: 16021 for 1 Ea and 16022 for 2 Ea. Only 16022 has a
        // detail, pointing to reservation 16031.
        SqlScript.execute(
            "INSERT INTO CSP_REQUIREMENT_HEADERS (REQUIREMENT_HEADER_ID, TASK_ID, TASK_ASSIGNMENT_ID, DESTINATION_ORGANIZATION_ID, "
                + "DESTINATION_SUBINVENTORY) VALUES (16011, 16401, 16501, 16701, 'TRUNK1')",
            "INSERT INTO CSP_REQUIREMENT_LINES (REQUIREMENT_LINE_ID, REQUIREMENT_HEADER_ID, INVENTORY_ITEM_ID, REQUIRED_QUANTITY, UOM_CODE) "
                + "VALUES (16021, 16011, 16601, 1, 'Ea'), (16022, 16011, 16601, 2, 'Ea')",
            "INSERT INTO MTL_RESERVATIONS (RESERVATION_ID, ORGANIZATION_ID, INVENTORY_ITEM_ID, SUBINVENTORY_CODE, RESERVATION_QUANTITY) "
                + "VALUES (16031, 16701, 16601, 'TRUNK1', 2)",
            "INSERT INTO CSP_REQ_LINE_DETAILS (REQ_LINE_DETAIL_ID, REQUIREMENT_LINE_ID, SOURCE_TYPE, SOURCE_ID) VALUES (16041, 16022, 'RES', 16031)");
    }

    @Test
    void aRequirementLineIsDeletedWithItsReservationAndOrdersGoToTheSparesPages() {
        OAPageRunner page = CsfPoUpdateTaskPGTest.open("Parts");
        String out = page.processFormRequest(Map.of("tEvent", "DELETE_PARTS", "reqHeaderId", "16011", "reqLineId", "16022",
                                                    "reqLineDetailId", "16041", "sourceType", "RES", "sourceLineId", "16031"));
        // Before Apply, the status view already shows one row in place of two.
        assertTrue(out.contains("view PartsDetailAM.CsfPoPartsStatusVO1: 1 rows"), out);
        page.processFormRequest(Map.of("applyButton", "Apply"));
        assertEquals(List.of("16021"), SqlScript.rows("SELECT REQUIREMENT_LINE_ID FROM CSP_REQUIREMENT_LINES WHERE REQUIREMENT_HEADER_ID = 16011"));
        assertEquals(List.of(), SqlScript.rows("SELECT RESERVATION_ID FROM MTL_RESERVATIONS WHERE RESERVATION_ID = 16031"));

        out = page.processFormRequest(Map.of("createPartsOrder", "Order"));
        assertTrue(out.contains("forward CSP_PARTS_REQ {") && out.contains("taskAssignmentId=16501") && out.contains("taskId=16401"), out);
        // A freshly opened page is used for Receive, rather than the one that already forwarded to
        // CSP_PARTS_REQ.
        out = CsfPoUpdateTaskPGTest.open("Parts").processFormRequest(Map.of("receiveParts", "Receive"));
        assertTrue(out.contains("forward CSP_INBOUND_ORDERS {") && out.contains("isPortal=Y"), out);
    }

    @Test
    void noPartsAreOrderedForACompletedTask() {
        Map<String, String> parts = Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE", "selectedTab", "Parts");
        // While the task keeps its loaded status, the order button is rendered.
        assertTrue(!new OAPageRunner(CsfPoUpdateTaskPGTest.PAGE).processRequest(parts).contains("bean createPartsOrder: rendered=false"));

        // Status 16004 on task 16401 makes a newly opened page hide createPartsOrder. The page is
        // reopened because the rule is applied when processRequest runs.
        SqlScript.execute("UPDATE JTF_TASKS_B SET TASK_STATUS_ID = 16004 WHERE TASK_ID = 16401");
        String out = new OAPageRunner(CsfPoUpdateTaskPGTest.PAGE).processRequest(parts);
        assertTrue(out.contains("bean createPartsOrder: rendered=false"), out);
    }
}
