/*
 * Drives the geocode tester page, which has a 'from' and a 'to' address, and reads each side's
 * results from its own view, LFResultsVO1 or LFResultsVO2. Each test reloads the spatial data and
 * renders a new page. The route test points the geospatial service profile at a local map service
 * and sends HTTP through that service's port as a proxy. In a finally block it then clears both
 * proxy properties, unsets both profiles and stops the service.
 */
package oracle.apps.csf.spatial.geotester.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * The geocode tester verifies a 'from' and a 'to' address through the geocoder
 * (csf_lf_geopvt over the CSF_LF tables) and shows each result; an address that does not resolve
 * shows the resolver's error as a message. Also the route between them.
 */
class GeoTesterCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatial/geotester/webui/GeoTesterPG";

    private OAPageRunner runner;

    @BeforeEach
    void setUp() {
        SpatialData.load();
        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
    }

    /** The results shown in the side's result rows, as "Status|AccuracyFactor|Latitude|Longitude". */
    private List<String> results(String vo) {
        List<String> out = new ArrayList<>();
        // Rows whose Status is null are skipped, so only verified sides report. An S row carries
        // the accuracy text and coordinates, while an E row carries the message in the accuracy
        // column.
        for (Row r : runner.getApplicationModule().findViewObject(vo).getAllRowsInRange())
            if (r.getAttribute("Status") != null)
                out.add(r.getAttribute("Status") + "|" + r.getAttribute("AccuracyFactor") + "|" + r.getAttribute("Latitude") + "|" + r.getAttribute("Longitude"));
        return out;
    }

    @Test
    void verifiesBothAddressesAndReportsOneThatDoesNotResolve() {
        // The street has a trailing period and the country is given as the code US, and the
        // address still resolves at building level.
        runner.processFormRequest(Map.of("event", "VerifyFrmAddress", "CtryFrmInputText", "US", "CityFrmInputText", "Springfield",
                                         "AddFrmInputText", "12 Main St."));
        // the 'to' address by its postal code instead of its city
        runner.processFormRequest(Map.of("event", "VerifyToAddress", "CtryToInputText", "United States", "PCToInputText", "62629",
                                         "AddToInputText", "1 Plummer Blvd"));

        // Each side shows one success row at building number level: the 'from' address at
        // 39.8,-89.65 and the 'to' address at 39.67,-89.7.
        assertEquals(List.of("S|Building number level|39.8|-89.65"), results("LFResultsVO1"));
        assertEquals(List.of("S|Building number level|39.67|-89.7"), results("LFResultsVO2"));

        runner.processFormRequest(Map.of("event", "VerifyFrmAddress", "CtryFrmInputText", "US", "CityFrmInputText", "Gotham",
                                         "AddFrmInputText", "12 Main St"));
        // With the city Gotham, the 'from' side reports the unresolved city and state message in
        // place of an accuracy, and no coordinates.
        assertTrue(results("LFResultsVO1").contains("E|CSF:CSF_LF_CITY_STATE_UNRESOLVED|null|null"), results("LFResultsVO1").toString());
    }

    @Test
    void streetNotFoundGivesTheCityAndAnUnknownCountryNamesIt() {
        // An unknown street in a known city falls back to city-level coordinates, 39.795,-89.655.
        runner.processFormRequest(Map.of("event", "VerifyFrmAddress", "CtryFrmInputText", "US", "CityFrmInputText", "Springfield",
                                         "AddFrmInputText", "7 Elm St"));
        // The unknown country name is repeated in the error as its COUNTRY token.
        runner.processFormRequest(Map.of("event", "VerifyToAddress", "CtryToInputText", "Atlantis", "CityToInputText", "Springfield"));

        assertEquals(List.of("S|Postal code or city level|39.795|-89.655"), results("LFResultsVO1"));
        assertEquals(List.of("E|CSF:CSF_COUNTRY_NOT_FOUND_ERROR (COUNTRY=Atlantis)|null|null"), results("LFResultsVO2"));
    }

    /** The route between the two verified addresses (the map services stand-in routes). */
    @Test
    void routeBetweenTheVerifiedAddressesGivesDistanceDurationAndDirections() throws Exception {
        MapServices map = MapServices.start(0);
        // The service URL profile and the proxy port both come from the map service started here.
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", map.getUrl());
        SqlScript.siteProfile("AFLOG_ENABLED", "Y");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(map.getPort()));
        try {
            // The page is rendered again only after the profiles are set.
            runner = new OAPageRunner(PAGE);
            runner.processRequest(Map.of());
            runner.processFormRequest(Map.of("event", "VerifyFrmAddress", "CtryFrmInputText", "US", "CityFrmInputText", "Springfield",
                                             "AddFrmInputText", "12 Main St"));
            // Only the 'from' side has been verified, so the route is refused because a latitude
            // or longitude is missing.
            String missing = runner.processFormRequest(Map.of("event", "calculateRoute"));
            assertTrue(missing.contains("message ERROR CSF:CSF_ROUTE_CALC_ERR"), missing);
            assertTrue(missing.contains("Latitude or longitude of start or destination is missing"), missing);

            runner.processFormRequest(Map.of("event", "VerifyToAddress", "CtryToInputText", "US", "CityToInputText", "Chatham",
                                             "AddToInputText", "1 Plummer Blvd"));
            String out = runner.processFormRequest(Map.of("event", "calculateRoute"));

            // 0.13 degrees south, 0.05 west: 9.37 miles (15 whole km), 15 minutes at 60 km/h
            Row tds = runner.getApplicationModule().findViewObject("TDSResultsVO1").getCurrentRow();
            // TravelDistance is read as a float and TravelDuration as an hh:mm:ss string, while
            // the printed summary gives miles and fractional minutes.
            assertEquals(15.0f, tds.getAttribute("TravelDistance"));
            assertEquals("00:15:00", tds.getAttribute("TravelDuration"));
            assertTrue(out.contains("Total Distance: 9.37 mile&nbsp;&nbsp;&nbsp;&nbsp;Total Time: 15.07 minute"), out);
            // After the route, the page's onLoad calls renderMap.
            assertTrue(out.contains("bean GeoTesterPG: onLoad=renderMap();"), out);
        } finally {
            // Cleanup runs even when an assertion fails, so later tests never see the proxy or the
            // service profile.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
            SqlScript.siteProfile("AFLOG_ENABLED", null);
            map.stop();
        }
    }
}
