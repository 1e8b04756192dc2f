package oracle.apps.csf.portal.elocation.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import standin.MapServices;

/**
 * The task map (the dashboard's tasks on the map and directions between them or from a typed address,
 * routed and geocoded by the map stand-in, reached as the JVM's proxy for the service's fixed host)
 * and the printable map of the route, run from the dashboard as the page runner follows its
 * forwards.
 */
@ExtendWith(DashboardData.class)
class CsfeLocationMapFOICOTest {
    private MapServices maps;

    @BeforeEach
    void setUp() throws Exception {
        maps = MapServices.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(maps.getPort()));
    }

    @AfterEach
    void tearDown() {
        maps.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    void theTasksAreMappedAndRoutedAndTheRouteIsPrintable() {
        OAPageRunner run = runAs(TECH, TECH_RESP, DASHBOARD);
        run.getSession().put("currentSelectedView", DASHBOARD + "|devSeed5");
        run.processRequest(Map.of());
        // the dashboard's map button: the map page shows the FOIs the dashboard put
        String out = run.processFormRequest(Map.of("eLocationMapBtn", "Map"));
        assertTrue(out.contains("CsfeLocationMapFOIPG {returnURL=OA.jsp?page=CsfDashBoardPG} retainAM=true put {eLocationFOIs=[TaskFOI{Address=1 Main St")
                   && out.contains("view FOIVO1: 2 rows") && out.contains("bean mapRN: text=Task Information"), out);

        out = run.processFormRequest(Map.of("event", "fromHereClicked", "startAdrFOIID", "17801"));
        assertTrue(out.contains("StartAddrLonLat=-89.65, 39.78, EndAddrLonLat=-89.6, 39.8"), out);
        out = run.processFormRequest(Map.of("event", "getDirection", "StartAddrFOIID", "17801", "EndAddrFOIID", "17802"));
        assertTrue(out.contains("isPrintBtnRender=true") && out.contains("mapURL=http"), out);
        out = run.followLink("OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG&OARF=printable",
                             Map.of("returnURL", "OA.jsp?page=CsfDashBoardPG"));
        assertTrue(out.contains("bean mapImage: source=http"), out);

        out = run.processFormRequest(Map.of("event", "getDirection", "StartAddr", "FREE_TEXT", "EndAddrFOIID", "17802",
                                            "StartFreeText", "99 Nowhere Rd"));
        assertTrue(out.contains("isMatchTableRendered=true") && out.contains("view FOIVO2: 0 rows"), out);
        // Back: the dashboard shows again on its module
        out = run.processFormRequest(Map.of("BackBtn", "Back"));
        assertTrue(out.contains("forward OA.jsp?page=CsfDashBoardPG") && out.contains("== CsfDashBoardPG processRequest")
                   && out.contains("view CsfPoTaskAssignmentsVO: 2 rows"), out);
    }

    @Test
    void backGoesToNoOtherSite() {
        OAPageRunner run = runAs(TECH, TECH_RESP, DASHBOARD);
        run.getSession().put("currentSelectedView", DASHBOARD + "|devSeed5");
        run.processRequest(Map.of());
        run.processFormRequest(Map.of("eLocationMapBtn", "Map"));
        run.followLink("OA.jsp?page=/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG", Map.of("returnURL", "http://www.example.com/"));
        String out = run.processFormRequest(Map.of("BackBtn", "Back"));
        assertFalse(out.contains("forward http://www.example.com/"), out);
    }
}
