/*
 * Renders the map region after a map page's data and side-bar flag are put in the transaction. It
 * checks the LoadMap script built from the data and the mode, the map body and its height, whether
 * the side bar is shown and the map library script tag. A form request rebuilds the script from
 * the current transaction values.
 */
package oracle.apps.csf.elocation.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;

/**
 * The map service region (ElocationMapCO) draws the map data a map page left in the
 * transaction, in the page's map mode, with or without its side bar.
 */
class ElocationMapCOTest {
    private static final String PAGE = "/oracle/apps/csf/elocation/webui/ElocationMapRN";

    /**
     * MapData is put only when given, and HideMapSideBar only as Y, so a null or false leaves the
     * page's defaults.
     */
    private static OAPageRunner region(String mapData, boolean hideSideBar) {
        DatabaseStandIn.start();
        OAPageRunner runner = new OAPageRunner(PAGE);
        if (mapData != null) runner.getPageContext().putTransactionValue("MapData", mapData);
        if (hideSideBar) runner.getPageContext().putTransactionValue("HideMapSideBar", "Y");
        return runner;
    }

    private static String script(OAPageRunner runner) {
        return runner.getPageContext().getJavaScript().get("LoadGoogleMapData");
    }

    @Test
    void theMapDataIsDrawnInThePagesMode() {
        // The data holds a single quote, a double quote and an ampersand, to exercise the
        // escaping.
        OAPageRunner runner = region("<gmap_data><marker id='T1' name=\"A&B\"/></gmap_data>", true);
        String out = runner.processRequest(Map.of("MapMode", "TRIP"));

        // Each "<" becomes \x3C, "'" becomes \', the double quote becomes \" and "&" becomes
        // &amp;, while ">" stays as it is.
        assertEquals("function LoadMap() {showMap('TRIP',\"\\x3Cgmap_data>\\x3Cmarker id=\\'T1\\' name=\\\"A&amp;B\\\"/>\\x3C/gmap_data>\"); }",
                     script(runner));
        assertTrue(out.contains("bean ElocationMapBody: onLoad=LoadMap();") && out.contains("id='ElocationMap' style=' height: 600px;'"), out);
        // HideMapSideBar=Y leaves the side bar out.
        assertFalse(out.contains("googleSideBar"), out);
        assertTrue(runner.getPageContext().getJavaScript().get("csfOracleMapsJS")
                       .contains("src=\"http://elocation.oracle.com/mapviewer/fsmc/jslib/oraclemaps.js\""));
    }

    @Test
    void withoutMapDataAnEmptyMapWithItsSideBarIsDrawnAndAFormRequestRedrawsIt() {
        OAPageRunner runner = region(null, false);
        String out = runner.processRequest(Map.of());

        // Without data or a mode, the script draws an empty unescaped gmap_data in NOTRIP mode.
        assertEquals("function LoadMap() {showMap('NOTRIP',\"<gmap_data></gmap_data>\"); }", script(runner));
        assertTrue(out.contains("<div id='googleSideBar'"), out);

        runner.getPageContext().putTransactionValue("MapData", "<gmap_data/>");
        // The form request redraws with the new data and the mode it carries.
        runner.processFormRequest(Map.of("MapMode", "TASK"));
        assertEquals("function LoadMap() {showMap('TASK',\"\\x3Cgmap_data/>\"); }", script(runner));
    }
}
