/*
 * Tests the add-items popup used for install lines. setUp loads the technician data, adds a second
 * PSU item, and opens the popup for resource 16101 with transaction type 16003. The tests search
 * by item number, select rows and add them, then delete one entry. The list of added items is read
 * back from the module's transient value AddedItemList. Other tests cover searching with no
 * default subinventory, refusing to add or create without items, and turning the added items into
 * install lines on the update page's Debrief tab.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.csf.portal.task.server.CsfAddItemsPopupAMImpl;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The add-items popup of the install lines: search the technician's items, add two to
 * the list (built at run time), delete one; creating lines needs an item; on the update page the
 * items added become install lines.
 */
class CsfAddItemPopupCOTest {
    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        // PSU-200 sits beside the loaded PSU-100, so the search "PSU%" in subinventory 16801 finds
        // two items.
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, PRIMARY_UOM_CODE, "
                          + "MTL_TRANSACTIONS_ENABLED_FLAG, MATERIAL_BILLABLE_FLAG) VALUES (16602, 16701, 'PSU-200', 'Power supply 200 W', 'Ea', 'Y', 'M')");
        page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfAddItemsPopupRN");
        page.processRequest(Map.of("ResourceId", "16101", "ResourceType", "RS_EMPLOYEE", "TransactionTypeId", "16003", "UpdateIBFlag", "N"));
    }

    @SuppressWarnings("unchecked")
    private List<String> added() {
        // Entries are the subinventory value and the item id joined by '$', for example
        // "16801$16601".
        return (List<String>) ((CsfAddItemsPopupAMImpl) page.getApplicationModule()).getTransientValue("AddedItemList");
    }

    @Test
    void twoItemsAreAddedAndOneDeleted() {
        String out = page.processFormRequest(Map.of("event", "search", "MISubinventory", "16801", "searchChoice", "NUM", "searchTxt", "PSU%"));
        assertTrue(out.contains("view ItemNumberMatVO1: 2 rows"), out);

        // Select:0 and Select:1 pick the first two rows of the search result.
        out = page.processFormRequest(Map.of("Select:0", "Y", "Select:1", "Y", "event", "Add"));
        assertTrue(out.contains("view CsfAddItemsPopupVO1: 2 rows"), out);
        assertEquals(List.of("16801$16601", "16801$16602"), added());

        // The entry to delete is named by both subinventory and item, so only "16801$16601" goes.
        out = page.processFormRequest(Map.of("event", "deleteRow", "OrgSubInvToDel", "16801", "ItemInvIdToDel", "16601"));
        assertTrue(out.contains("view CsfAddItemsPopupVO1: 1 rows") && out.contains("ItemNumber=PSU-200"), out);
        assertEquals(List.of("16801$16602"), added());
    }

    @Test
    void theItemsAddedInThePopupOfTheInstallLinesBecomeInstallLines() {
        // Sets PSU-200's serial, lot, revision, locator and subinventory control codes to the
        // values that CsfDebriefMainCOTest's PSU-200 insert uses.
        SqlScript.execute("UPDATE MTL_SYSTEM_ITEMS_B SET SERIAL_NUMBER_CONTROL_CODE = 1, LOT_CONTROL_CODE = 1, REVISION_QTY_CONTROL_CODE = 1, "
                          + "LOCATION_CONTROL_CODE = 1, RESTRICT_LOCATORS_CODE = 2, RESTRICT_SUBINVENTORIES_CODE = 2 WHERE INVENTORY_ITEM_ID = 16602");
        TechnicianData.signOn(16001);
        // On the update page the popup runs inside the Debrief tab, so its events are posted to
        // that page.
        OAPageRunner update = CsfPoUpdateTaskPGTest.open("Debrief");
        update.processFormRequest(Map.of("event", "search", "MISubinventory", "16801", "searchChoice", "NUM", "searchTxt", "PSU%"));
        update.processFormRequest(Map.of("Select:0", "Y", "Select:1", "Y", "event", "Add"));
        update.processFormRequest(Map.of("event", "createLines"));
        // Closing the popup after createLines returns to the tab, where both added items are now
        // install lines.
        String out = update.processFormRequest(Map.of("popupEvent", "close"));
        assertTrue(out.contains("view CsfDebriefAM.MaterialInstallEOVO: 2 rows") && out.contains("ItemNumber=PSU-100")
                   && out.contains("ItemNumber=PSU-200"), out);
    }

    @Test
    void withoutADefaultSubinventoryThePopupShowsAndSearchesAllOfTheTechniciansSubinventories() {
        // With its only assignment marked OUT, the technician has no default subinventory.
        SqlScript.execute("UPDATE CSP_INV_LOC_ASSIGNMENTS SET DEFAULT_CODE = 'OUT' WHERE CSP_INV_LOC_ASSIGNMENT_ID = 16801");
        page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfAddItemsPopupRN");
        String out = page.processRequest(Map.of("ResourceId", "16101", "ResourceType", "RS_EMPLOYEE", "TransactionTypeId", "16003", "UpdateIBFlag", "N"));
        // The popup must still render.
        assertTrue(!out.contains("exception"), out);
        // An empty MISubinventory makes the search cover all of the technician's subinventories.
        out = page.processFormRequest(Map.of("event", "search", "MISubinventory", "", "searchChoice", "NUM", "searchTxt", "PSU-1%"));
        assertTrue(out.contains("view ItemNumberMatVO1: 2 rows"), out);
    }

    @Test
    void addingWithoutASelectionOrCreatingWithoutItemsIsRefused() {
        page.processFormRequest(Map.of("event", "search", "MISubinventory", "16801", "searchChoice", "NUM", "searchTxt", "PSU-1%"));
        // Add with no row selected and createLines with an empty list are both refused with
        // CSFW_ITEM_MUST.
        assertTrue(page.processFormRequest(Map.of("event", "Add")).contains("message ERROR CSF:CSFW_ITEM_MUST"));
        assertTrue(page.processFormRequest(Map.of("event", "createLines")).contains("message ERROR CSF:CSFW_ITEM_MUST"));
    }
}
