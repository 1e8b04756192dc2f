/*
 * Tests the trip tracker page for one resource. Setup loads vendor 24001 with its device, assigns
 * that device to resource 24001 from today and inserts four feeds at fixed minutes after today's
 * midnight. The test plots an 08:00 to 12:00 window for that resource, then the same window for
 * resource 24002, which has no device, and then the first plot again with a map key set. Teardown
 * clears the vendor's data, including these assignments and feeds.
 */
package oracle.apps.csf.spatials.gps.webui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatials.GpsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * The trip tracker draws the positions that the device of a resource reported between
 * two times as a route from a start to an end marker (repeated points once); with no position in
 * that time it says that no device is attached.
 */
class GPSTripTrackerCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatials/gps/webui/GPSTripTrackerPG";
    private GpsVendorService vendor;

    @BeforeEach
    void setUp() throws Exception {
        vendor = GpsData.load();
        // Feed times are minutes after midnight: 540 is 09:00, 545 is 09:05, 560 is 09:20 and 780
        // is 13:00. The first two share one position, and the last falls outside the 08:00 to
        // 12:00 window.
        SqlScript.execute("INSERT INTO CSF_GPS_DEVICE_ASSIGNMENTS (DEVICE_ASSIGNMENT_ID, DEVICE_ID, RESOURCE_ID, RESOURCE_TYPE, START_DATE_ACTIVE) "
                          + "VALUES (24001, 24001, 24001, 'RS_EMPLOYEE', CURDATE())",
            "INSERT INTO CSF_GPS_LOCATION_FEEDS (LOCATION_FEED_ID, DEVICE_ID, STATUS, LATITUDE, LONGITUDE, CREATION_DATE) VALUES "
            + "(24001, 24001, 'stop', 39.79, -89.66, DATE_ADD(CURDATE(), INTERVAL 540 MINUTE)), "
            + "(24002, 24001, 'stop', 39.79, -89.66, DATE_ADD(CURDATE(), INTERVAL 545 MINUTE)), "
            + "(24003, 24001, 'move', 39.8, -89.65, DATE_ADD(CURDATE(), INTERVAL 560 MINUTE)), "
            + "(24004, 24001, 'stop', 39.67, -89.7, DATE_ADD(CURDATE(), INTERVAL 780 MINUTE))");
    }

    @AfterEach
    void tearDown() throws Exception {
        GpsData.stop(vendor);
    }

    @Test
    void plotsTheTripOfTheTimeGiven() {
        // Trip times are sent as dd-MMM-yyyy HH:mm:ss with English month names, so the text does
        // not depend on the default locale.
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
        runner.processFormRequest(Map.of("PlotTrip", "Go", "ResourceType", "RS_EMPLOYEE", "ResourceId", "24001",
                                         "TripStart", day + " 08:00:00", "TripEnd", day + " 12:00:00"));
        String map = runner.getPageContext().getJavaScript().get("LoadGoogleMapData");
        // The route lists 39.79,-89.66 once although two feeds share it, then 39.8,-89.65; the
        // 13:00 feed is not part of it, and the End marker sits on the last point inside the
        // window.
        assertTrue(map.contains("marker id=\\'Start\\' lat=\\'39.79\\' lng=\\'-89.66\\' address=\\'\\' groupPos=\\'start\\' "
                                + "route=\\'39.79,-89.66,39.8,-89.65\\'>"), map);
        assertTrue(map.contains("marker id=\\'End\\' lat=\\'39.8\\' lng=\\'-89.65\\'"), map);

        // Resource 24002 has no device assignment, so no positions are found and the page reports
        // the no-device-attached error.
        String out = runner.processFormRequest(Map.of("PlotTrip", "Go", "ResourceType", "RS_EMPLOYEE", "ResourceId", "24002",
                                                      "TripStart", day + " 08:00:00", "TripEnd", day + " 12:00:00"));
        assertTrue(out.contains("message ERROR CSF:CSF_GPS_NO_DEV_ATTACH"), out);

        // with a map key the page's Google map region draws the trip
        SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", "K24");
        try {
            OAPageRunner google = new OAPageRunner(PAGE);
            google.processRequest(Map.of());
            google.processFormRequest(Map.of("PlotTrip", "Go", "ResourceType", "RS_EMPLOYEE", "ResourceId", "24001",
                                             "TripStart", day + " 08:00:00", "TripEnd", day + " 12:00:00"));
            map = google.getPageContext().getJavaScript().get("LoadGoogleMapData");
            // With the key, the script is a LoadGMap function calling drawMap with the TripData
            // markers, whose first is the Start marker.
            assertTrue(map.contains("function LoadGMap() { gInterface.drawMap(\"<map_data><markers name='TripData'><marker id='Start'"), map);
        } finally {
            // Clearing the key in finally keeps other tests on the page without a map key.
            SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", null);
        }
    }
}
