package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.List;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service request pages' lists, linked solutions and history form, in the servlet container
 * through the front page: a new request made from the lists of its form, the problem codes of
 * the update, the solutions linked to a request, the history by item and period.
 * Rows of request-data.sql (ids 431xx): technician RTECH43, request SR43174 of Pump House 43.
 */
class MobileRequestPagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/request-data.sql";
    static MobileSite site;
    static HttpClient tech;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("rtech43");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /**
     * The request page's New request offers the customer's products (each a link choosing its
     * instance and item), the types mapped to the responsibility, the statuses valid at creation, the
     * severities, the problem codes valid for the request and the customer's contacts; two requests
     * made from them keep what was chosen; one without a summary is refused.
     */
    @Test
    void newRequestFromLists() throws Exception {
        MobileBeanPagesTest.contains(site.post(tech, "csfwrinf.jsp", "incidentId", "43174"), "csfwNewSR.jsp?oldIncidentId=43174\">New request");
        String form = site.post(tech, "csfwNewSR.jsp", "oldIncidentId", "43174");
        MobileBeanPagesTest.contains(form, "<option value=\"43168\">Repair 435</option>", "<option value=\"43169\">Service 435</option>",
                                     "<option value=\"43170\">Open 435</option>", "<option value=\"43172\">Urgent 435</option>", "<option value=\"43173\">Normal 435</option>",
                                     "<option value=\"Q43B\">Noise 435</option>", "<option value=\"Q43A\">Seal leak 435</option>",
                                     "<option value=\"43157\">Ann Holt</option><option value=\"43159\">Ben Kerr</option></select>",
                                     "csfwNewSR.jsp?oldIncidentId=43174&amp;instanceId=43165&amp;itemId=43163\">IB43165 VALVE-435 Mixing valve SN-4352</a>");
        assertTrue(!form.contains("Q43C") && !form.contains("Closed 435"), form);
        String[][] choices = { { "43165", "43163", "43169", "Q43B", "43159" }, { "43164", "43162", "43168", "Q43A", "43157" } };
        for (String[] c : choices) {
            MobileBeanPagesTest.contains(site.post(tech, "csfwNewSR.jsp", "oldIncidentId", "43174", "instanceId", c[0], "itemId", c[1]),
                                         "<input type=\"hidden\" name=\"instanceId\" value=\"" + c[0] + "\"/><input type=\"hidden\" name=\"itemId\" value=\"" + c[1] + "\"/>");
            String id = MobileBeanPagesTest.find("SUCCESS (\\d+) ", site.post(tech, "csfwNewSR.jsp", "oldIncidentId", "43174", "instanceId", c[0], "itemId", c[1], "incidentTypeId", c[2],
                                                                         "statusId", "43170", "severityId", "43172", "problemCode", c[3], "contactPartyId", c[4], "summary", "Made from the lists"));
            assertEquals(List.of(String.join("|", c) + "|43170|43172"),
                         SqlScript.rows("SELECT i.CUSTOMER_PRODUCT_ID, i.INVENTORY_ITEM_ID, i.INCIDENT_TYPE_ID, i.PROBLEM_CODE, c.PARTY_ID, i.INCIDENT_STATUS_ID, i.INCIDENT_SEVERITY_ID"
                                        + " FROM CS_INCIDENTS_ALL_B i JOIN CS_HZ_SR_CONTACT_POINTS c ON c.INCIDENT_ID = i.INCIDENT_ID WHERE i.INCIDENT_ID = ?", id));
        }
        MobileBeanPagesTest.contains(site.post(tech, "csfwNewSR.jsp", "oldIncidentId", "43174", "instanceId", "43164", "itemId", "43162", "summary", ""),
                                     "FAILURE  CS:CS_API_ALL_MISSING_PARAM (PARAM=summary)");
    }

    /** The update offers the problem codes valid for the request (its type's and the unmapped ones) and takes one. */
    @Test
    void updateProblemCodeList() throws Exception {
        String form = site.post(tech, "csfwSRUpdate.jsp", "incidentId", "43174");
        MobileBeanPagesTest.contains(form, "<option value=\"Q43B\">Noise 435</option>", "<option value=\"Q43A\">Seal leak 435</option>");
        assertTrue(!form.contains("Q43C"), form);
        MobileBeanPagesTest.contains(site.post(tech, "csfwSRUpdate.jsp", "incidentId", "43174", "problemCode", "Q43B"), "request 43174 updated");
        assertEquals(List.of("Q43B"), SqlScript.rows("SELECT PROBLEM_CODE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 43174"));
    }

    /** The request page lists the solutions linked to it, each opening in the solution page; it leads to a new task of the request. */
    @Test
    void solutionsOfRequest() throws Exception {
        String page = site.post(tech, "csfwrinf.jsp", "incidentId", "43174");
        MobileBeanPagesTest.contains(page, "<a href=\"csfw.jsp?_page=/csfwKMDtl.jsp?setId=43179&amp;incidentId=43174\">Seal worn out</a> Fix 435, Problem solution</li>",
                                     "<a href=\"csfw.jsp?_page=/csfwKMDtl.jsp?setId=43180&amp;incidentId=43174\">Impeller blocked</a> Fix 435, Problem solution</li>",
                                     "csfwFollowUpTask.jsp?requestId=43174\">New task</a>");
        MobileBeanPagesTest.contains(site.post(tech, "csfwKMDtl.jsp", "setId", "43180", "incidentId", "43174"), "<p>KB43180: Impeller blocked</p>", "<p>link: Problem solution</p>");
    }

    /** The history form chooses the item's history (the customer's requests of the item) and the period. */
    @Test
    void itemHistoryAndPeriod() throws Exception {
        String page = site.post(tech, "csfwSrvcHistory.jsp", "incidentId", "43174", "histType", "Item", "days", "");
        MobileBeanPagesTest.contains(page, "<option value=\"Item\" selected>Item</option>", "Item history of PUMP-435 / SN-4351: 3", "<td>SR43176</td>");
        page = site.post(tech, "csfwSrvcHistory.jsp", "incidentId", "43174", "histType", "Instance", "days", "600");
        MobileBeanPagesTest.contains(page, "Instance history of PUMP-435 / SN-4351: 3", "<td>SR43177</td>");
        assertTrue(!page.contains("SR43176"), page);
    }
}
