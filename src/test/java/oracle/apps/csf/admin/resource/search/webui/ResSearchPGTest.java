/*
 * Drives the resource search page through a page runner. The page is rendered once before each
 * test on the loaded resource data. Each search then posts its criteria together with the Go
 * button and collects the ResourceId and CategoryCode of every row in the results view. Going
 * without any criterion must leave that view unexecuted.
 */
package oracle.apps.csf.admin.resource.search.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.admin.resource.ResourceData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Search resources on the search page's advanced panel by name and by category; Go
 * without a criterion runs no query.
 */
class ResSearchPGTest {
    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        ResourceData.load();
        page = new OAPageRunner("/oracle/apps/csf/admin/resource/search/webui/ResSearchPG");
        page.processRequest(Map.of());
    }

    @AfterEach
    void tearDown() { ResourceData.remove(); }

    /**
     * Copies the criteria into a HashMap because Map.of is immutable, then adds the Go button as a
     * posted field. Each result reads as "id category", for example "22003 SUPPLIER_CONTACT".
     */
    private List<String> found(Map<String, String> criteria) {
        Map<String, String> request = new java.util.HashMap<>(criteria);
        request.put("ResQueryRNGo", "Go");
        page.processFormRequest(request);
        List<String> ids = new ArrayList<>();
        oracle.jbo.ViewObject rows = page.getApplicationModule().findViewObject("ResourcesVO1");
        for (Row r = rows.first(); r != null; r = rows.next()) ids.add(r.getAttribute("ResourceId") + " " + r.getAttribute("CategoryCode"));
        return ids;
    }

    @Test
    void resourcesAreFoundByNameAndByCategory() {
        // Exactly these two employees, in this order, match the name; no other loaded resource
        // may.
        assertEquals(List.of("22001 EMPLOYEE", "22002 EMPLOYEE"), found(Map.of("ResourceName", "adminova")));

        List<String> suppliers = found(Map.of("CategoryCode", "SUPPLIER_CONTACT"));
        assertTrue(suppliers.contains("22003 SUPPLIER_CONTACT"), suppliers.toString());
        // Every row must carry the category, not just include the supplier, so the check fails if
        // the category criterion is ignored.
        assertTrue(suppliers.stream().allMatch(s -> s.endsWith(" SUPPLIER_CONTACT")), suppliers.toString());
    }

    @Test
    void bothCriteriaMustHold() {
        // The criteria combine with AND: a name that matches only employees, combined with the
        // supplier category, yields no rows.
        assertEquals(List.of(), found(Map.of("ResourceName", "adminova", "CategoryCode", "SUPPLIER_CONTACT")));
        assertEquals(List.of("22003 SUPPLIER_CONTACT"), found(Map.of("ResourceName", "supply", "CategoryCode", "SUPPLIER_CONTACT")));
    }

    @Test
    void goWithoutCriterionRunsNoQuery() {
        page.processFormRequest(Map.of("ResQueryRNGo", "Go"));

        // isExecuted is declared on ViewObjectImpl, hence the cast. False shows that Go ran no
        // query at all, rather than one that returned nothing.
        assertFalse(((ViewObjectImpl) page.getApplicationModule().findViewObject("ResourcesVO1")).isExecuted());
    }
}
