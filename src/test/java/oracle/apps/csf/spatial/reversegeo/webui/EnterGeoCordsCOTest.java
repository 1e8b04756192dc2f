/*
 * Submits a latitude and longitude to the reverse geocoding page and reads the resulting address
 * from the first row of LFRevGeoCodingPVO1. One map service and its URL profile serve the whole
 * class; they are set up after the data load and removed after all tests. The tests check the
 * address, the confirmation message, the onLoad map call and the point in the map script. They
 * also check that a latitude out of range leaves the view empty.
 */
package oracle.apps.csf.spatial.reversegeo.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * Reverse geocoding of a point to the nearest stored address (the map services stand-in
 * at CSF_GEOSPATIAL_SERVICE_URL); the page then shows the point on the map. A latitude out of range
 * is refused before any lookup.
 */
class EnterGeoCordsCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatial/reversegeo/webui/EnterGeoCordsPG";
    private static MapServices map;

    @BeforeAll
    static void start() throws Exception {
        SpatialData.load();
        map = MapServices.start(0);
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", map.getUrl());
    }

    @AfterAll
    static void stop() {
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
        map.stop();
    }

    /**
     * Reads Address from the view's first row; the tests call it only after a successful submit,
     * when that row exists.
     */
    private static String address(OAPageRunner runner) {
        return (String) runner.getApplicationModule().findViewObject("LFRevGeoCodingPVO1").first().getAttribute("Address");
    }

    @Test
    void twoPointsGiveTheirAddressesAndTheMap() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());

        String out = runner.processFormRequest(Map.of("event", "Submit", "Latitude", "39.67", "Longitude", "-89.7"));
        assertEquals("1 Plummer Blvd, Chatham, IL, 62629", address(runner));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_LF_GEO_SUCCESS_MSG"), out);
        assertTrue(out.contains("bean EnterGeoCordsPG: onLoad=renderMap();"), out);
        // The map script receives the point with the longitude first and the latitude second:
        // -89.7, then 39.67.
        assertTrue(runner.getPageContext().getJavaScript().get("elocationMapJS").contains("createPoint( parseFloat(-89.7),parseFloat(39.67), 8307)"));

        runner.processFormRequest(Map.of("event", "Submit", "Latitude", "39.8", "Longitude", "-89.65"));
        assertEquals("12 Main St, Springfield, IL, 62701", address(runner));
        // The second submit on the same page replaces the result instead of adding to it, so the
        // view still holds one row.
        assertEquals(1, runner.getApplicationModule().findViewObject("LFRevGeoCodingPVO1").getRowCount());
    }

    @Test
    void aLatitudeOutOfRangeIsRefused() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
        // 95 is beyond the largest valid latitude of 90, so the page refuses it and creates no
        // row.
        String out = runner.processFormRequest(Map.of("event", "Submit", "Latitude", "95", "Longitude", "-89.65"));
        assertTrue(out.contains("message ERROR CSF:CSF_LF_GEO_LAT_INVALID"), out);
        assertEquals(0, runner.getApplicationModule().findViewObject("LFRevGeoCodingPVO1").getRowCount());
    }
}
