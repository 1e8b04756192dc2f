/*
 * Exercises the territory assignment table of the setup page for resource 22001. A row is created
 * by one event and filled, including its list-of-values fields, in the next post. Stored
 * assignments are read back joined with their access rows: each assignment yields one string per
 * access type, ordered by territory and access type. Between phases a test releases the page and
 * opens a new one, so the table holds the stored rows and earlier pending ones are gone.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.admin.resource.ResourceData;

import org.junit.jupiter.api.Test;

/**
 * Territory assignments added on the setup page are saved with their access to service
 * tasks and, for the transaction types of the territory's type, no access (NONE); one is then
 * end-dated and one removed. Dates outside the territory's and accesses that are all NONE are
 * refused.
 */
class ResTerritoryUpdateCOTest extends ResourceSetupPage {
    /** Adds a row (the last) and posts its territory (as its list of values returns it), access code and dates with the next event. */
    private String add(int row, String terrId, String name, String access, String start, String event) {
        // The row is created in its own request and filled in the next, which also carries the
        // caller's event. An event such as "none" only posts the values, leaving the row pending
        // so another can be added.
        page.processFormRequest(Map.of("event", "createTerritoryAssignmentRow"));
        Map<String, String> r = new HashMap<>(Map.of("TerrId:" + row, terrId, "TerrName:" + row, name, "TerritoryTypeId:" + row, "22001", "OrgId:" + row, "204",
                                                     "TransAccessCode:" + row, access, "TerrStartDate:" + row, start,
                                                     "TerrEndDate:" + row, "2025-12-31"));
        // The map from Map.of is immutable, hence the HashMap copy before the event is added.
        r.put("event", event);
        return page.processFormRequest(r);
    }

    private static List<String> assignments() {
        // DATE_FORMAT renders end dates as yyyy-mm-dd. The join yields one string per access row
        // of each assignment.
        return SqlScript.rows("SELECT tr.TERR_ID, tr.RESOURCE_TYPE, tr.PERSON_ID, DATE_FORMAT(tr.END_DATE_ACTIVE, '%Y-%m-%d'), a.ACCESS_TYPE, "
                              + "a.TRANS_ACCESS_CODE FROM JTF_TERR_RSC_ALL tr JOIN JTF_TERR_RSC_ACCESS_ALL a ON a.TERR_RSC_ID = tr.TERR_RSC_ID "
                              + "WHERE tr.RESOURCE_ID = 22001 ORDER BY tr.TERR_ID, a.ACCESS_TYPE");
    }

    @Test
    void twoAssignmentsAreAddedThenOneEndDatedAndOneRemoved() {
        add(0, "22001", "North Zone", "FULL_ACCESS", "2024-01-01", "none");
        String out = add(1, "22002", "South Zone", "VIEW", "2024-01-01", "SAVE");
        assertTrue(out.contains("commit 1"), out);
        // Each territory gets SRV_TASK with the posted access, and SERV_REQ and TASK with NONE.
        // PERSON_ID 22101 was not posted; the page fills it in.
        assertEquals(List.of("22001|RS_EMPLOYEE|22101|2025-12-31|SERV_REQ|NONE", "22001|RS_EMPLOYEE|22101|2025-12-31|SRV_TASK|FULL_ACCESS",
                             "22001|RS_EMPLOYEE|22101|2025-12-31|TASK|NONE", "22002|RS_EMPLOYEE|22101|2025-12-31|SERV_REQ|NONE",
                             "22002|RS_EMPLOYEE|22101|2025-12-31|SRV_TASK|VIEW", "22002|RS_EMPLOYEE|22101|2025-12-31|TASK|NONE"),
                     assignments());

        // The reopened table lists the stored assignments so that row 0 is territory 22001, as the
        // end date posted for :0 then shows.
        ResourceData.release(page);
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        page.processFormRequest(Map.of("TerrEndDate:0", "2024-06-30", "event", "SAVE"));
        // The delete event takes the assignment id rather than a row index, so the id is read from
        // the table first.
        String south = SqlScript.rows("SELECT TERR_RSC_ID FROM JTF_TERR_RSC_ALL WHERE RESOURCE_ID = 22001 AND TERR_ID = 22002").get(0);
        page.processFormRequest(Map.of("event", "deleteTerritoryAssignmentRow", "TerrRscId", south));
        out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|RS_EMPLOYEE|22101|2024-06-30|SERV_REQ|NONE", "22001|RS_EMPLOYEE|22101|2024-06-30|SRV_TASK|FULL_ACCESS",
                             "22001|RS_EMPLOYEE|22101|2024-06-30|TASK|NONE"), assignments());
    }

    @Test
    void aTerritoryWithoutAnEndDateTakesAnEndDatedAssignment() {
        // With no end date on the territory, the assignment's own end of 2025-12-31 is still
        // accepted.
        SqlScript.update("UPDATE JTF_TERR_ALL SET END_DATE_ACTIVE = NULL WHERE TERR_ID = 22001");
        String out = add(0, "22001", "North Zone", "FULL_ACCESS", "2024-01-01", "SAVE");
        assertTrue(out.contains("commit 1"), out);
        assertEquals(3, assignments().size(), out);
    }

    @Test
    void datesOutsideTheTerritoryAndNoAccessAtAllAreRefused() {
        // A start of 2019-06-30 lies outside the territory's dates. The message names the
        // territory.
        assertTrue(add(0, "22001", "North Zone", "FULL_ACCESS", "2019-06-30", "SAVE")
                       .contains("message ERROR CSF:CSF_TERR_STARTDATE_NOT_VALID (TERR_NAME=North Zone)"));

        // Each refused case gets a fresh page, so the rejected row does not stay in the table for
        // the next case.
        ResourceData.release(page);
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        // NONE on service tasks leaves every access NONE, which is refused.
        assertTrue(add(0, "22001", "North Zone", "NONE", "2024-01-01", "SAVE").contains("message ERROR CSF:CSF_TERR_NON_NONE_ACC_CHK"));

        ResourceData.release(page);
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        page.processFormRequest(Map.of("event", "createTerritoryAssignmentRow"));
        // A row with an access code but no territory is refused with its own message.
        assertTrue(page.processFormRequest(Map.of("TransAccessCode:0", "VIEW", "event", "SAVE")).contains("message ERROR CSF:CSF_NO_TERRITORY_ADDED"));

        // None of the three refused saves stored anything.
        assertEquals(List.of(), assignments());
    }
}
