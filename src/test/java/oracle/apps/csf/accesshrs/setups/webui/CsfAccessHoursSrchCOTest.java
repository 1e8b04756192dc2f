/*
 * Drives the search page through OAPageRunner: search by customer, site or location, the update
 * link, and delete followed by Revert or Apply. Results are read as the AccessHourMapId values in
 * CsfAccessHoursEOVO, and database state is checked through SqlScript.
 */
package oracle.apps.csf.accesshrs.setups.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.accesshrs.AccessHoursData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Search access-hours mappings by customer, site or location on the search page (a search
 * with no criterion is refused), and delete one (Apply commits, Revert rolls back).
 */
class CsfAccessHoursSrchCOTest {
    private static final String PAGE = "/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursSrchPg";

    private OAPageRunner runner;

    @BeforeEach
    void setUp() {
        AccessHoursData.load();
        // Only the runner is built here. Each test renders the page itself, some with a PartyId1
        // already given.
        runner = new OAPageRunner(PAGE);
    }

    /**
     * Ids are returned in view order, so a list comparison also checks the order.
     */
    private List<String> mapIds() {
        List<String> ids = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject("CsfAccessHoursEOVO").getAllRowsInRange()) ids.add(r.getAttribute("AccessHourMapId").toString());
        return ids;
    }

    @Test
    void searchByCustomerListsItsMappings() {
        runner.processRequest(Map.of());
        runner.processFormRequest(Map.of("SearchButton", "Go", "PartyId1", "91001"));

        // Only 9101 matches, because 9102 is tied to location 92003 and has no customer.
        assertEquals(List.of("9101"), mapIds());
        // The customer's name is resolved to Acme for the row.
        assertEquals("Acme", runner.getApplicationModule().findViewObject("CsfAccessHoursEOVO").first().getAttribute("CustomerName"));
    }

    @Test
    void siteAndLocationCriteriaReachTheirOwnColumns() {
        // Mapping 9103 shares customer 91001 with 9101 but also has site 93002. Only a site
        // criterion can tell the two apart.
        SqlScript.execute("INSERT INTO CSF_MAP_ACCESS_HOURS_B (ACCESS_HOUR_MAP_ID, CUSTOMER_ID, CUSTOMER_SITE_ID, "
                          + "ACCESS_HOUR_REQUIRED, AFTER_HOURS_FLAG) VALUES (9103, 91001, 93002, 'N', 'N')");
        try {
            runner.processRequest(Map.of());
            // With customer and site given, 9101 drops out because it has no site.
            runner.processFormRequest(Map.of("SearchButton", "Go", "PartyId1", "91001", "PartySiteId1", "93002"));
            assertEquals(List.of("9103"), mapIds());

            // The location alone finds 9102, and the earlier customer criterion is no longer
            // applied.
            runner.processFormRequest(Map.of("SearchButton", "Go", "LocationId1", "92003"));
            assertEquals(List.of("9102"), mapIds());
        } finally {
            // Runs even when an assertion fails.
            SqlScript.execute("DELETE FROM CSF_MAP_ACCESS_HOURS_B WHERE ACCESS_HOUR_MAP_ID = 9103");
        }
    }

    /** The update of access hours from the search: the update link forwards to function CSF_UPDATE_ACCESS_HRS_MAP, whose page shows the mapping. */
    @Test
    void updateLinkOpensTheMappingOnTheUpdatePage() {
        runner.processRequest(Map.of("PartyId1", "91001"));
        // The parameters match a clicked update link for customer 91001. The trace must show the
        // forward and then the update page being rendered.
        String out = runner.processFormRequest(Map.of("event", "update", "custId", "91001", "PartyId1", "91001", "custName", "Acme"));

        assertTrue(out.contains("forward CSF_UPDATE_ACCESS_HRS_MAP") && out.contains("== CsfAccessHoursUpdPg processRequest"), out);
        assertEquals(List.of("9101"), mapIds());
    }

    @Test
    void searchWithoutCriterionIsRefusedBeforeAnyQuery() {
        runner.processRequest(Map.of("PartyId1", "91001"));

        // A blank PartyId1 counts as no criterion.
        String out = runner.processFormRequest(Map.of("SearchButton", "Go", "PartyId1", ""));

        assertTrue(out.contains("message ERROR CSF:CSF_ACCHRS_SEL_SEARCH_CRITERIA"), out);
        // The earlier result is still there, which shows no new query ran.
        assertEquals(List.of("9101"), mapIds());
    }

    @Test
    void deleteIsPostedByApplyAndUndoneByRevert() {
        runner.processRequest(Map.of("PartyId1", "91001"));
        runner.processFormRequest(Map.of("event", "delete", "accessHourMapId_fp", "9101", "PartyId1", "91001"));
        // The delete removes the row from the view only. The database keeps it until Apply.
        assertEquals(List.of(), mapIds());

        runner.processFormRequest(Map.of("RevertButton", "Revert"));
        assertEquals(List.of("9101"), mapIds());
        // After Revert, the row is back in the view and was never removed from the table.
        assertEquals(1, SqlScript.rows("SELECT 1 FROM CSF_MAP_ACCESS_HOURS_B WHERE ACCESS_HOUR_MAP_ID = 9101").size());

        runner.processFormRequest(Map.of("event", "delete", "accessHourMapId_fp", "9101", "PartyId1", "91001"));
        String out = runner.processFormRequest(Map.of("ApplyButton", "Apply", "PartyId1", "91001"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of(), mapIds());
        // The committed delete removed both the base row and its translation row.
        assertEquals(List.of(), SqlScript.rows("SELECT ACCESS_HOUR_MAP_ID FROM CSF_MAP_ACCESS_HOURS_B WHERE ACCESS_HOUR_MAP_ID = 9101 "
                                               + "UNION ALL SELECT ACCESS_HOUR_MAP_ID FROM CSF_MAP_ACCESS_HOURS_TL WHERE ACCESS_HOUR_MAP_ID = 9101"));
    }
}
