package oracle.apps.csf.wireless.server;

import static oracle.apps.csf.wireless.server.MobileBeanPagesTest.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The knowledge search's next page and the knowledge by category, in the servlet container
 * through the front page: the search form posted, then its links followed. Rows of
 * knowledge-data.sql (ids 434xx): technician KTECH46, eleven solutions holding Geyser46, category
 * Heating 46 under the root category with subcategories Burners 46 and Valves 46, request 43463.
 */
class MobileKnowledgePagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/knowledge-data.sql";
    static MobileSite site;
    static HttpClient tech;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("ktech46");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /** Eleven solutions found show ten, and Next the eleventh; an empty search finds none. */
    @Test
    void searchNextPage() throws Exception {
        String page = site.post(tech, "csfwKMSrch.jsp", "keyWords", "geyser46");
        contains(page, "<p>11 found</p>", ">KB43470</a></td><td>Geyser46 burner will not light</td><td>1</td>");
        assertEquals(10, page.split("csfwKMDtl.jsp").length - 1, page);
        page = site.follow(tech, page, "Next");
        contains(page, "<p>11 found</p>", "<table><tr><td><a href=\"csfw.jsp?_page=/csfwKMDtl.jsp?setId=43480\">KB43480</a></td><td>Geyser46 flue smells</td><td>1</td></tr></table>");
        assertTrue(!page.contains(">Next</a>"), page);
        contains(site.post(tech, "csfwKMSrch.jsp", "keyWords", ""), "<p>0 found</p><table></table>");
    }

    /**
     * The categories that a search meets, with the found solutions each holds, and a
     * category's path; from the root category its subcategory, whose subcategories and solutions are
     * listed with their count; a solution opened for the request and linked to it.
     */
    @Test
    void categories() throws Exception {
        String found = site.post(tech, "csfwKMSrch.jsp", "keyWords", "geyser46", "incidentId", "43463");
        contains(found, "<li><a href=\"csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=43464&amp;incidentId=43463\">Heating 46</a> 2</li>", ">Burners 46</a> 2</li>",
                 ">Valves 46</a> 1</li>");
        contains(site.follow(tech, found, "Valves 46"), "<p>Root &gt; Heating 46 &gt; Valves 46</p>", "<p>1 solutions in Valves 46</p>", ">KB43474</a>");
        String page = site.follow(tech, site.follow(tech, found, "Categories"), "Heating 46");
        contains(page, "<p>Root &gt; Heating 46</p>", ">Burners 46</a></li><li><a href=\"csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=43466&amp;incidentId=43463\">Valves 46</a></li></ul>",
                 "<p>2 solutions in Heating 46</p>", ">KB43471</a></td><td>Geyser46 runs dry</td>");
        page = site.follow(tech, page, "KB43470");
        contains(page, "<p>KB43470: Geyser46 burner will not light</p>", "<tr><td>Symptom</td><td>No flame at start</td></tr>", "<p>link: </p>");
        contains(site.follow(tech, page, "Link to the request"), "<p>link: Problem solution</p>");
    }
}
