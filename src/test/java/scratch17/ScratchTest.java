package scratch17;
import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import java.util.Map;
import java.util.Vector;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import org.junit.jupiter.api.Test;
class ScratchTest {
    @Test
    void t() throws Exception {
        load();
        standin.MapServices maps = standin.MapServices.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(maps.getPort()));
        OAPageRunner d = runAs(TECH, TECH_RESP, DASHBOARD);
        d.getSession().put("currentSelectedView", DASHBOARD + "|devSeed5");
        d.processRequest(Map.of());
        d.processFormRequest(Map.of("eLocationMapBtn", "Map"));
        Vector fois = (Vector) d.getPageContext().getParameterObject("eLocationFOIs");
        OAPageRunner m = runAs(TECH, TECH_RESP, "/oracle/apps/csf/portal/elocation/webui/CsfeLocationMapFOIPG");
        m.processRequest(Map.of("eLocationFOIs", fois, "returnURL", "OA.jsp?page=CsfDashBoardPG"));
        m.processFormRequest(Map.of("event", "fromHereClicked", "startAdrFOIID", "17801"));
        m.processFormRequest(Map.of("event", "getDirection", "StartAddrFOIID", "17801", "EndAddrFOIID", "17802"));
        m.processFormRequest(Map.of("event", "toHereClicked", "endAdrFOIID", "17802"));
        m.processFormRequest(Map.of("event", "getDirection", "StartAddr", "FREE_TEXT", "EndAddrFOIID", "17802", "StartFreeText", "1 Main St, Springfield, 11111"));
        m.processFormRequest(Map.of("event", "getDirection", "StartAddr", "FREE_TEXT", "EndAddrFOIID", "17802", "StartFreeText", "99 Nowhere Rd"));
        m.processFormRequest(Map.of("event", "getDirection", "StartAddrFOIID", "17801", "EndAddrFOIID", "17802"));
        System.err.println("PRINT " + m.processRequest(Map.of("OARF", "printable", "eLocationFOIs", fois)));
        m.processFormRequest(Map.of("BackBtn", "Back"));
        maps.stop();
        System.clearProperty("http.proxyHost");
        signOut();
    }
}
