/*
 * Opens the update page as a forward from the search page would, with customer 91001 and a blank
 * site and location, which brings up mapping 9101. Each test posts changes and then checks the
 * printed trace, the view row and the stored row read back through MAPPING_1.
 */
package oracle.apps.csf.accesshrs.setups.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.accesshrs.AccessHoursData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Update a mapping on the update page, opened with the customer, site and location the
 * search page forwards (Apply commits, Revert rolls back and returns to the search page).
 */
class CsfAccessHoursUpdCOTest {
    private static final String PAGE = "/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursUpdPg";
    /**
     * The inner join returns nothing for a mapping without a translation row. Mapping 9101 has
     * one, with a null description.
     */
    private static final String MAPPING_1 = "SELECT b.ACCESS_HOUR_REQUIRED, b.AFTER_HOURS_FLAG, TO_CHAR(b.MONDAY_FIRST_START, 'HH24:MI'), "
        + "TO_CHAR(b.MONDAY_FIRST_END, 'HH24:MI'), TO_CHAR(b.TUESDAY_FIRST_START, 'HH24:MI'), t.DESCRIPTION FROM CSF_MAP_ACCESS_HOURS_B b "
        + "JOIN CSF_MAP_ACCESS_HOURS_TL t ON t.ACCESS_HOUR_MAP_ID = b.ACCESS_HOUR_MAP_ID WHERE b.ACCESS_HOUR_MAP_ID = ?";

    private OAPageRunner runner;

    @BeforeEach
    void setUp() {
        AccessHoursData.load();
        runner = new OAPageRunner(PAGE);
        // The blank site and location mean the page looks up the mapping by customer alone.
        runner.processRequest(Map.of("PartyId", "91001", "PartySiteId", "", "LocationId", ""));
    }

    @Test
    void applyCommitsTheChangedTimes() {
        // Changes Monday from 08:00-12:00 to 08:00-13:30 and adds a Tuesday start of 07:00. The
        // description stays null.
        String out = runner.processFormRequest(Map.of("ApplyButton", "Apply", "MondayFirstStart", "08:00", "MondayFirstEnd", "13:30",
                                                      "TuesdayFirstStart", "07:00"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("Y|N|08:00|13:30|07:00|null"), SqlScript.rows(MAPPING_1, 9101));
    }

    @Test
    void afterHoursChangeIsRolledBackByRevert() {
        // Switches to after hours and types a description, without committing either.
        runner.processFormRequest(Map.of("event", "AfterHoursChecked"));
        runner.processFormRequest(Map.of("AfterHrsTextItem", "Gate code 42"));

        String out = runner.processFormRequest(Map.of("RevertButton", "Revert", "PartyId1", "91001"));

        // Revert returns to the search function.
        assertTrue(out.contains("forward CSF_ACCHRS_SETUP"), out);
        // The view row is rolled back to access hours required 'Y'.
        assertEquals("Y", runner.getApplicationModule().findViewObject("CsfAccessHoursEOVO").getCurrentRow().getAttribute("AccesshourRequired"));
        // The stored row is unchanged from the loaded data: Monday 08:00-12:00, no Tuesday start
        // and no description.
        assertEquals(List.of("Y|N|08:00|12:00|null|null"), SqlScript.rows(MAPPING_1, 9101));
    }
}
