/*
 * Drives the GPS devices page through OAPageRunner: processRequest renders the page, and each
 * processFormRequest submits one event or form and returns output text that the assertions search
 * for message codes. Setup loads the vendor without devices, posts a position for VAN-24 so the
 * vendor service knows the tag, enters VAN-24 in row 0 of the devices table and keeps its new id
 * for later events and queries. selectVan24 must run before events that act on the selected
 * device, such as adding assignees. Teardown stops the services and clears the vendor's data.
 */
package oracle.apps.csf.spatials.gps.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatials.GpsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * The GPS devices page enters a device (a new row of its devices table), assigns it to a
 * resource, pings it (the GPS service asks the vendor stand-in and stores the position), shows its
 * position as map data, and submits the purge of its locations to the concurrent manager;
 * overlapping assignments are refused.
 */
class GPSDevicesCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatials/gps/webui/GPSDevicesPG";
    private GpsVendorService vendor;
    private OAPageRunner runner;
    /** The device VAN-24 entered on the page. */
    private String device;

    @BeforeEach
    void setUp() throws Exception {
        // false leaves device 24001 out, so the only device of vendor 24001 is the one entered on
        // the page.
        vendor = GpsData.load(false);
        // a device entered on the page is one of the vendor's fleet
        GpsData.post(vendor, "VAN-24", 39.8, -89.65, "05-14-26 09:30 AM", "stop");
        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
        // addRows inserts an empty row into the devices table; its fields are then sent with the
        // suffix :0, the index of that row.
        runner.processFormRequest(Map.of("event", "addRows", "source", "DevicesTable"));
        runner.processFormRequest(Map.of("DeviceTag:0", "VAN-24", "VendorId:0", "24001", "StartDateActive:0", LocalDate.now().toString(),
                                         "Apply", "Apply"));
        // SqlScript.rows returns strings, so the id stays a String and goes straight into query
        // parameters and form values.
        device = SqlScript.rows("SELECT DEVICE_ID FROM CSF_GPS_DEVICES WHERE DEVICE_TAG = 'VAN-24' AND VENDOR_ID = 24001").get(0);
    }

    @AfterEach
    void tearDown() throws Exception {
        GpsData.stop(vendor);
    }

    /** Selects the device VAN-24 on the page (its row among the devices shown). */
    private static void selectVan24(OAPageRunner runner) {
        // The evtSrcRowRef is the row's index within the view object's current range; if VAN-24 is
        // not among those rows, no event is sent and nothing is selected.
        Row[] rows = runner.getApplicationModule().findViewObject("GPSDevicesVO").getAllRowsInRange();
        for (int i = 0; i < rows.length; i++)
            if ("VAN-24".equals(rows[i].getAttribute("DeviceTag")))
                runner.processFormRequest(Map.of("event", "GPSDeviceSelChanged", "evtSrcRowRef", "GPSDevicesVO:" + i));
    }

    @Test
    void assignPingShowAndPurge() throws Exception {
        // START_DATE_ACTIVE comes back with a midnight time, hence today plus 00:00:00 in the
        // expected rows.
        String today = LocalDate.now().toString();
        // the device entered on the page, its original tag defaulted from its tag
        assertEquals(List.of("VAN-24|24001|" + today + " 00:00:00"),
                     SqlScript.rows("SELECT ORIG_DEVICE_TAG, VENDOR_ID, START_DATE_ACTIVE FROM CSF_GPS_DEVICES WHERE DEVICE_ID = ?", device));
        selectVan24(runner);
        runner.processFormRequest(Map.of("event", "addRows", "source", "AssigneesTable"));
        // ResourceId 24001 names a resource here; it equals the vendor id only in number.
        String out = runner.processFormRequest(Map.of("ResourceId:0", "24001", "ResourceType:0", "RS_EMPLOYEE", "AssignStartDate:0", today,
                                                      "Apply", "Apply"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_GPS_DEVICE_SAVED"), out);
        assertEquals(List.of("24001|RS_EMPLOYEE|" + today + " 00:00:00"),
                     SqlScript.rows("SELECT RESOURCE_ID, RESOURCE_TYPE, START_DATE_ACTIVE FROM CSF_GPS_DEVICE_ASSIGNMENTS WHERE DEVICE_ID = ?", device));

        // PingDevice passes tag, vendor and id, and the page has the service fetch the position;
        // the posted 09:30 AM is stored as 09:30:00.
        out = runner.processFormRequest(Map.of("event", "PingDevice", "DevTag", "VAN-24", "VendorId", "24001", "DeviceId", device));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_GPS_DEVICE_PING_DONE (DEVICE_TAG=VAN-24)"), out);
        // Checks with contains, so other feed rows for the same device do not fail the assertion.
        assertTrue(SqlScript.rows("SELECT VENDOR_FEED_TIME, STATUS, LATITUDE, LONGITUDE FROM CSF_GPS_LOCATION_FEEDS WHERE DEVICE_ID = ?", device)
                   .contains("2026-05-14 09:30:00|stop|39.8|-89.65"));

        // the page opened again shows the device at its position
        OAPageRunner again = new OAPageRunner(PAGE);
        again.processRequest(Map.of());
        selectVan24(again);
        // The map data is read from the script the page registers under LoadGoogleMapData; without
        // a map key, the marker's attribute quotes are escaped with backslashes.
        String map = again.getPageContext().getJavaScript().get("LoadGoogleMapData");
        assertTrue(map.contains("marker id=\\'VAN-24\\' lat=\\'39.8\\' lng=\\'-89.65\\'"), map);
        // with a map key, on the page's Google map region
        SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", "K24");
        try {
            OAPageRunner google = new OAPageRunner(PAGE);
            google.processRequest(Map.of());
            selectVan24(google);
            map = google.getPageContext().getJavaScript().get("LoadGoogleMapData");
            assertTrue(map.contains("gInterface.drawMap(\"<map_data><markers name='VAN-24'><marker id='VAN-24' lat='39.8' lng='-89.65'"), map);
        } finally {
            SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", null);
        }

        // Purge takes two requests: the first answers with a confirmation whose ok button is
        // PurgeDeviceConfirmed, and the second sends that flag and is forwarded back to the page.
        out = runner.processFormRequest(Map.of("event", "PurgeDevice", "DeviceId", device, "DeviceTag", "VAN-24"));
        assertTrue(out.contains("ok=PurgeDeviceConfirmed"), out);
        out = runner.processFormRequest(Map.of("PurgeDeviceConfirmed", "Y", "DeviceId", device, "DeviceTag", "VAN-24"));
        assertTrue(out.contains("forward OA.jsp?page=GPSDevicesPG"), out);
        // The pending request's argument text must contain the device id between a comma and a
        // comma, so the id was passed as a middle argument of the purge program.
        assertTrue(SqlScript.rows("SELECT ARGUMENT_TEXT FROM FND_CONCURRENT_REQUESTS WHERE CONCURRENT_PROGRAM_NAME = 'CSF_GPS_LOC_PURGE' "
                                  + "AND PROGRAM_APPLICATION = 'CSF' AND PHASE_CODE = 'P'").contains(", " + device + ", "));
    }

    @Test
    void aTagOutsideTheFleetIsRefused() {
        runner.processFormRequest(Map.of("event", "addRows", "source", "DevicesTable"));
        // No position was posted for VAN-99, so the page rejects it as outside the fleet and no
        // row is stored.
        String out = runner.processFormRequest(Map.of("DeviceTag:0", "VAN-99", "VendorId:0", "24001", "StartDateActive:0",
                                                      LocalDate.now().toString(), "Apply", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_GPS_INVALID_DEVICE (DEVICE_TAG=VAN-99)"), out);
        assertEquals(List.of(), SqlScript.rows("SELECT 1 FROM CSF_GPS_DEVICES WHERE DEVICE_TAG = 'VAN-99'"));
    }

    @Test
    void overlappingAssignmentsAreRefused() {
        String today = LocalDate.now().toString();
        selectVan24(runner);
        runner.processFormRequest(Map.of("event", "addRows", "source", "AssigneesTable"));
        runner.processFormRequest(Map.of("event", "addRows", "source", "AssigneesTable"));
        // Two assignments of the same device starting the same day overlap; the whole Apply is
        // refused, so neither row is saved.
        String out = runner.processFormRequest(Map.of("ResourceId:0", "24001", "ResourceType:0", "RS_EMPLOYEE", "AssignStartDate:0", today,
                                                      "ResourceId:1", "24002", "ResourceType:1", "RS_EMPLOYEE", "AssignStartDate:1", today,
                                                      "Apply", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_GPS_ACTIVE_DATES_OVERLAP"), out);
        assertEquals(List.of(), SqlScript.rows("SELECT 1 FROM CSF_GPS_DEVICE_ASSIGNMENTS WHERE DEVICE_ID = ?", device));
    }
}
