/*
 * Renders the customer-site list-of-values region with or without a party in the session, then
 * reads the PartySiteId of each row left in CsfAllCustomerSitesLOVVO.
 */
package oracle.apps.csf.accesshrs.lov.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.accesshrs.AccessHoursData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The customer-site list of values lists the sites of the party held in the session. */
class CsfCustomerSiteLOVCOTest {
    private static final String PAGE = "/oracle/apps/csf/accesshrs/lov/webui/CsfCustomerSiteLOVRN";

    @BeforeEach
    void setUp() {
        // Reloads the parties and sites before each test, so the expected site lists are fixed.
        AccessHoursData.load();
    }

    private static List<String> sites(String partyId) {
        OAPageRunner runner = new OAPageRunner(PAGE);
        // With a null party, nothing is put in the session, so no sPartyId is set.
        if (partyId != null) runner.getSession().put("sPartyId", partyId);
        runner.processRequest(Map.of());
        List<String> out = new ArrayList<>();
        // getAllRowsInRange keeps the view's row order, which the list comparison depends on.
        for (Row r : runner.getApplicationModule().findViewObject("CsfAllCustomerSitesLOVVO").getAllRowsInRange())
            out.add(r.getAttribute("PartySiteId").toString());
        return out;
    }

    @Test
    void listsTheSitesOfTheSessionParty() {
        // Party 91001 owns sites 93001 and 93002. Site 93003 belongs to 91002, so it is not
        // listed.
        assertEquals(List.of("93001", "93002"), sites("91001"));
    }

    @Test
    void listsNoSiteWithoutAParty() {
        assertEquals(List.of(), sites(null));
    }
}
