package oracle.apps.csf.accesshrs.setups.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.Test;

/** Job P6.1: searching access hours needs a customer, a site or a location. */
class CsfAccessHoursSrchCOTest {
    @Test
    void searchWithoutCriterionIsRefusedBeforeAnyQuery() {
        OAApplicationModule am = (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursSrchAM");
        OAWebBean region = new OAWebBean("CsfAccessHoursSrchRN");
        OAPageContext pageContext = new OAPageContext(am, region, "CsfAccessHoursSrchPG", null);
        pageContext.setRequestParameters(Map.of("SearchButton", "Search", "PartyId1", ""));

        OAException e = assertThrows(OAException.class,
                                     () -> new CsfAccessHoursSrchCO().processFormRequest(pageContext, region));

        assertEquals("CSF", e.getApplicationShortName());
        assertEquals("CSF_ACCHRS_SEL_SEARCH_CRITERIA", e.getMessageName());
    }
}
