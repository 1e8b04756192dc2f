/*
 * Renders the older Google map region from the map data, width and quick-links flag put in the
 * session. It checks the escaped drawMap script, the Google script tag with the URL-encoded key
 * and the page layout. The key comes from the request, or else from user 23001's profile, and the
 * map is refused without one. A form request redraws with the current session data.
 */
package oracle.apps.csf.google.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The older Google map region (GoogleMapCO) draws the map data and layout its page left
 * in the session, with the key of the request or of the user's profile.
 */
@ExtendWith(SetupsData.class)
class GoogleMapCOTest {
    private static final String PAGE = "/oracle/apps/csf/google/webui/GoogleMapRN";

    @AfterEach
    void tearDown() {
        // Clears the user set by the profile-key test so other tests run without a signed-in user.
        System.clearProperty("csf.user.id");
    }

    private static OAPageRunner region(String mapData, String quickLinks) {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.getSession().put("GoogleMapData", mapData);
        runner.getSession().put("GoogleMapWidth", "800px");
        runner.getSession().put("GoogleMapQuickLinksShown", quickLinks);
        return runner;
    }

    private static String js(OAPageRunner runner, String name) {
        return runner.getPageContext().getJavaScript().get(name);
    }

    @Test
    void theSessionsMapDataIsDrawnWithTheRequestsKey() {
        OAPageRunner runner = region("<gmap_data name=\"T&1\"/>", "N");
        String out = runner.processRequest(Map.of("GoogleMapKey", "K 23"));

        // "<" and ">" become \x3C and \x3E, "&" becomes \x26 and the double quote becomes \".
        assertTrue(js(runner, "LoadGoogleMapData").endsWith("function LoadGMap() { gmap.drawMap(\"\\x3Cgmap_data name=\\\"T\\x261\\\"/\\x3E\"); }"),
                   js(runner, "LoadGoogleMapData"));
        assertTrue(js(runner, "LoadGoogleMapData").contains("gmap.addMessage(MSG_CITY, \"City\");"));
        // The key "K 23" is URL-encoded as K+23.
        assertEquals("<script language='javascript' src='http://maps.google.com/maps?file=api&v=2&key=K+23'> </script>\n", js(runner, "GoogleJSReg"));
        // The width comes from the session's 800px, and the height is fixed at 600px.
        assertTrue(out.contains("style=' width: 800px; height: 600px;'") && out.contains("onLoad=LoadGMap(), onUnload=GUnload()"), out);
        // Quick links set to N leave out the group list.
        assertFalse(out.contains("googleMapGroupList"), out);
    }

    @Test
    void withoutARequestKeyTheUsersProfileKeyIsUsedAndAFormRequestRedraws() {
        System.setProperty("csf.user.id", "23001");
        OAPageRunner runner = region("<a/>", "Y");
        String out = runner.processRequest(Map.of());

        // User 23001's profile key, "K23 user", is encoded as K23+user.
        assertTrue(js(runner, "GoogleJSReg").contains("key=K23+user'"), js(runner, "GoogleJSReg"));
        assertTrue(out.contains("id='googleMapGroupList'"), out);

        runner.getSession().put("GoogleMapData", "<b/>");
        // The form request draws the data now in the session.
        runner.processFormRequest(Map.of());
        assertTrue(js(runner, "LoadGoogleMapData").endsWith("gmap.drawMap(\"\\x3Cb/\\x3E\"); }"), js(runner, "LoadGoogleMapData"));
    }

    @Test
    void withoutAKeyTheMapIsRefused() {
        // With no request key and no signed-in user's key, an error is shown instead of the map.
        String out = new OAPageRunner(PAGE).processRequest(Map.of());

        assertTrue(out.contains("message ERROR CSF:CSF_GOOGLE_KEY_NOT_GIVEN"), out);
    }
}
