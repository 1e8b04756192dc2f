/*
 * Tests DebriefAMImpl directly, without pages. Each test starts the database and creates a fresh
 * root DebriefAM, so rows never leak between tests. The cases cover three things: when the create
 * buttons are disabled, how initCopyLabor and initCopyMaterial turn an entry row of a dummy view
 * object into a debrief line, and how the material line's organization and subinventory land on
 * the issuing or receiving side, depending on the line order category.
 */
package oracle.apps.csf.portal.task.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The older debrief pages (debrief details, labor and material create, material
 * update) through DebriefAMImpl: when lines may be created, how an entry row becomes a debrief
 * line, and where a material line's organization and subinventory go.
 */
class DebriefAMImplTest {
    private DebriefAMImpl am;

    @BeforeEach
    void createModule() {
        // The database must be running before the module is created, since the module's view
        // objects query it.
        oracle.apps.csf.DatabaseStandIn.start();
        am = (DebriefAMImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.apps.csf.portal.task.server.DebriefAM");
    }

    /**
     * Creates a row and inserts it, so that it becomes the current row the module methods read.
     */
    private static Row addRow(ViewObjectImpl vo) {
        Row row = vo.createRow();
        vo.insertRow(row);
        return row;
    }

    @Test
    void createButtonsAreDisabledOnlyWhileTheDebriefIsPending() {
        CsfDebriefHeadersVOImpl headers = am.getCsfDebriefHeadersVO1();
        // With no header row at all the buttons stay enabled.
        assertEquals("No", am.disableButtonsYesNo());

        Row header = addRow(headers);
        header.setAttribute("ClosedFlag", "Y");
        header.setAttribute("ProcessedFlag", "COMPLETED");
        // A closed header with COMPLETED still gives "No".
        assertEquals("No", am.disableButtonsYesNo());

        header.setAttribute("ProcessedFlag", "PENDING");
        // Only ProcessedFlag PENDING gives "Yes", even though ClosedFlag is still Y.
        assertEquals("Yes", am.disableButtonsYesNo());
    }

    @Test
    void addCopiesTheLaborEntryIntoANewLineOfTheHeader() throws Exception {
        Row entry = addRow(am.getLaborCreateDummyVO1());
        entry.setAttribute("ItemNumber", "LAB-1");
        entry.setAttribute("Duration", new Number(2.5));
        entry.setAttribute("UomCode", "HR");
        entry.setAttribute("LaborReasonCode", "TRAVEL");
        entry.setAttribute("DebriefHeaderId", new Number(7));

        // The header id argument wins over the entry's DebriefHeaderId: the entry holds 7, and the
        // line gets 42.
        am.initCopyLabor("42");

        LaborCreateEOVOImpl lines = am.getLaborCreateEOVO1();
        assertEquals(1, lines.getRowCount());
        Row line = lines.first();
        assertEquals(new Number(42), line.getAttribute("DebriefHeaderId"));
        assertEquals("LAB-1", line.getAttribute("LItemNumber"));
        // The entry's Duration of 2.5 becomes the line's quantity, while item, unit and reason are
        // copied under their L-prefixed names.
        assertEquals(new Number(2.5), line.getAttribute("LQuantity"));
        assertEquals("HR", line.getAttribute("LUomCode"));
        assertEquals("TRAVEL", line.getAttribute("LaborReasonCode"));
    }

    @Test
    void materialOrderLinesIssueAndOtherLinesReceive() throws Exception {
        Row entry = addRow(am.getMaterialCreateDummyVO1());
        entry.setAttribute("LineOrderCategoryCode", "ORDER");
        entry.setAttribute("InventoryOrgId", new Number(204));
        entry.setAttribute("SubinventoryCode", "TRUNK");

        // An empty header id leaves the new line's DebriefHeaderId null.
        am.initCopyMaterial("");

        MaterialCreateEOVORowImpl line = (MaterialCreateEOVORowImpl) am.getMaterialCreateEOVO1().first();
        assertNull(line.getAttribute("DebriefHeaderId"));
        // An ORDER line puts organization 204 and subinventory TRUNK on the issuing side and
        // leaves the receiving side empty.
        assertEquals(new Number(204), line.getIssuingInventoryOrgId());
        assertEquals("TRUNK", line.getIssuingSubInventoryCode());
        assertNull(line.getReceivingInventoryOrgId());

        line.setLineOrderCategoryCode("RETURN");
        line.setSubinventoryCode("RETURNS");
        // After the category is changed to RETURN, updateSubinvOrg moves organization 204 to the
        // receiving side and takes the line's current subinventory, RETURNS.
        am.updateSubinvOrg();
        assertEquals(new Number(204), line.getReceivingInventoryOrgId());
        assertEquals("RETURNS", line.getReceivingSubInventoryCode());
    }
}
