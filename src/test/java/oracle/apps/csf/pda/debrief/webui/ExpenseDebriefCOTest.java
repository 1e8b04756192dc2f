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
 * Expense lines of a debrief: an amount in the default currency and a quantity in a unit
 * are saved, each with its item's number, and one is duplicated; an amount that is not positive,
 * and an amount with a quantity, are refused.
 */
@ExtendWith(PdaData.class)
class ExpenseDebriefCOTest {
    @Test
    void anAmountAndAQuantityAreSavedAndWrongOnesRefused() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/ExpenseDebriefPG");
        page.processRequest(Map.of("taskAssignmentId", "21001", "backURL", "DebriefPG"));
        page.processFormRequest(Map.of("ExpTxnId", "21002", "ExpItemId", "21005", "Amount", "12.5", "event", "ADD_EXP"));
        assertTrue(page.processFormRequest(Map.of("ExpTxnId", "21002", "ExpItemId", "21005", "Amount", "-3", "event", "ADD_EXP"))
                       .contains("message ERROR CSF:CSF_EXPENSE_AMT_POSITIVE"));
        assertTrue(page.processFormRequest(Map.of("Amount", "4", "Quantity", "30", "UOM", "MI", "event", "ADD_EXP"))
                       .contains("message ERROR CSF:CSF_EXPENSE_AMT_OR_QTY"));
        page.processFormRequest(Map.of("ExpItemId", "21004", "Amount", "", "CurrencyCode", "", "event", "ADD_EXP"));
        String out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1") && out.contains("InventoryItemId=21004") && out.contains("ItemNumber=EXP-MILEAGE"), out);

        // the mileage line duplicated and added again
        page.processFormRequest(Map.of("DataSelected:0", "Y", "event", "DUPLICATE_EXP"));
        page.processFormRequest(Map.of("event", "ADD_EXP"));
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("commit 1"));
        assertEquals(List.of("21005|12.5|USD|null|null", "21004|null|null|30|MI", "21004|null|null|30|MI"),
                     SqlScript.rows("SELECT dl.INVENTORY_ITEM_ID, dl.EXPENSE_AMOUNT, dl.CURRENCY_CODE, dl.QUANTITY, dl.UOM_CODE "
                                    + "FROM CSF_DEBRIEF_LINES dl JOIN CSF_DEBRIEF_HEADERS h ON h.DEBRIEF_HEADER_ID = dl.DEBRIEF_HEADER_ID "
                                    + "WHERE h.TASK_ASSIGNMENT_ID = 21001 ORDER BY dl.DEBRIEF_LINE_ID"));
    }
}
