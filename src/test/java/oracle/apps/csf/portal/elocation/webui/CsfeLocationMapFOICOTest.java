package oracle.apps.csf.portal.elocation.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Vector;

import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * Jobs P2.17 (the dashboard's tasks on the map and directions between them or from a typed address,
 * routed and geocoded by the map stand-in, reached as the JVM's proxy for the service's fixed host)
 * and P2.18 (the printable map of the route).
 */
class CsfeLocationMapFOICOTest {
    private MapServices maps;

    @BeforeEach
    void setUp() throws Exception {
        DashboardData.load();
        maps = MapServices.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(maps.getPort()));
    }

    @AfterEach
    void tearDown() {
        maps.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        DashboardData.signOut();
    }

    @Test
    void theTasksAreMappedAndRoutedAndTheRouteIsPrintable() {
        OAPageRunner dashboard = runAs(TECH, TECH_RESP, DASHBOARD);
        dashboard.getSession().put("currentSelectedView", DASHBOARD + "|devSeed5");
        dashboard.processRequest(Map.of());
        dashboard.processFormRequest(Map.of("eLocationMapBtn", "Map"));
        Vector fois = (Vector) dashboard.getPageContext().getParameterObject("eLocationFOIs");

        OAPageRunner map = runAs(TECH, TECH_RESP, "/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG");
        String out = map.processRequest(Map.of("eLocationFOIs", fois, "returnURL", "OA.jsp?page=CsfDashBoardPG"));
        assertTrue(out.contains("view FOIVO1: 2 rows") && out.contains("bean mapRN: text=Task Information"), out);

        out = map.processFormRequest(Map.of("event", "fromHereClicked", "startAdrFOIID", "17801"));
        assertTrue(out.contains("StartAddrLonLat=-89.65, 39.78, EndAddrLonLat=-89.6, 39.8"), out);
        out = map.processFormRequest(Map.of("event", "getDirection", "StartAddrFOIID", "17801", "EndAddrFOIID", "17802"));
        assertTrue(out.contains("isPrintBtnRender=true") && out.contains("mapURL=http"), out);
        out = map.processRequest(Map.of("OARF", "printable", "returnURL", "OA.jsp?page=CsfDashBoardPG"));
        assertTrue(out.contains("bean mapImage: source=http"), out);

        out = map.processFormRequest(Map.of("event", "getDirection", "StartAddr", "FREE_TEXT", "EndAddrFOIID", "17802",
                                            "StartFreeText", "99 Nowhere Rd"));
        assertTrue(out.contains("isMatchTableRendered=true") && out.contains("view FOIVO2: 0 rows"), out);
        out = map.processFormRequest(Map.of("BackBtn", "Back"));
        assertTrue(out.contains("forward OA.jsp?page=CsfDashBoardPG"), out);
    }
}
