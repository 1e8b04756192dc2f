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
 * Job P1.11: the add-items popup of the install lines: search the technician's items, add two to
 * the list (built at run time), delete one; creating lines needs an item.
 */
class CsfAddItemPopupCOTest {
    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        SqlScript.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, PRIMARY_UOM_CODE, "
                          + "MTL_TRANSACTIONS_ENABLED_FLAG, MATERIAL_BILLABLE_FLAG) VALUES (16602, 16701, 'PSU-200', 'Power supply 200 W', 'Ea', 'Y', 'M')");
        page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfAddItemsPopupRN");
        page.processRequest(Map.of("ResourceId", "16101", "ResourceType", "RS_EMPLOYEE", "TransactionTypeId", "16003", "UpdateIBFlag", "N"));
    }

    @SuppressWarnings("unchecked")
    private List<String> added() {
        return (List<String>) ((CsfAddItemsPopupAMImpl) page.getApplicationModule()).getTransientValue("AddedItemList");
    }

    @Test
    void twoItemsAreAddedAndOneDeleted() {
        String out = page.processFormRequest(Map.of("event", "search", "MISubinventory", "16801", "searchChoice", "NUM", "searchTxt", "PSU%"));
        assertTrue(out.contains("view ItemNumberMatVO1: 2 rows"), out);

        out = page.processFormRequest(Map.of("Select:0", "Y", "Select:1", "Y", "event", "Add"));
        assertTrue(out.contains("view CsfAddItemsPopupVO1: 2 rows"), out);
        assertEquals(List.of("16801$16601", "16801$16602"), added());

        out = page.processFormRequest(Map.of("event", "deleteRow", "OrgSubInvToDel", "16801", "ItemInvIdToDel", "16601"));
        assertTrue(out.contains("view CsfAddItemsPopupVO1: 1 rows") && out.contains("ItemNumber=PSU-200"), out);
        assertEquals(List.of("16801$16602"), added());
    }

    @Test
    void addingWithoutASelectionOrCreatingWithoutItemsIsRefused() {
        page.processFormRequest(Map.of("event", "search", "MISubinventory", "16801", "searchChoice", "NUM", "searchTxt", "PSU-1%"));
        assertTrue(page.processFormRequest(Map.of("event", "Add")).contains("message ERROR CSF:CSFW_ITEM_MUST"));
        assertTrue(page.processFormRequest(Map.of("event", "createLines")).contains("message ERROR CSF:CSFW_ITEM_MUST"));
    }
}
