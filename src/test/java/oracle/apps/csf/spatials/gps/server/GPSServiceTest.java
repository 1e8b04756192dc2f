/*
 * Tests the GPS polling service end to end. Each test loads vendor 24001 with device VAN-7 through
 * GpsData and creates a GPSAM root module; afterwards GpsData.stop stops the service and the
 * vendor service and clears ids 24001-24999. The first test adds a second vendor and three
 * devices, posts one position per device, starts the service through the module and waits until
 * four feed rows appear. The second test changes the vendor's password before starting.
 */
package oracle.apps.csf.spatials.gps.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatials.GpsData;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * The GPS polling service, started through its module, takes the master lease on the
 * vendors, polls the vendor stand-in for the positions of each vendor's devices (two vendors, each
 * in its own thread), stores each position once with its own time
 * (csf_gps_pub.save_location_feeds) and stops; a vendor that refuses the login stops the start.
 */
class GPSServiceTest {
    private GpsVendorService vendor;
    private GPSAMImpl am;

    @BeforeEach
    void setUp() throws Exception {
        vendor = GpsData.load();
        // The module is created by its definition name and cast to GPSAMImpl to reach
        // startGPSService and stopGPSService.
        am = (GPSAMImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.apps.csf.spatials.gps.server.GPSAM");
    }

    @AfterEach
    void tearDown() throws Exception {
        GpsData.stop(vendor);
    }

    @Test
    void pollsTheVendorsStoresThePositionsAndStops() throws Exception {
        // The URL is passed as a bind value because its port is known only after GpsVendorService
        // started on port 0; the second vendor uses the same service and account as the first.
        SqlScript.update("INSERT INTO CSF_GPS_VENDORS_B (VENDOR_ID, IMPLEMENTING_CLASS_NAME, IMPLEMENTING_PKG_NAME, SERVICE_PROVIDER_URL, USERNAME, "
                         + "PASSWORD, ENABLED, USAGE_INTERVAL, VALIDATED) VALUES (24002, 'OnboardGPSVendor', 'oracle.apps.csf.spatials.gps.server', ?, "
                         + "'fleet24', 'pw24', 'Y', 60, 'Y')", vendor.getUrl());
        // VAN-8 joins VAN-7 under vendor 24001, and VAN-9 and VAN-10 go to vendor 24002, giving
        // each vendor two devices and so each polling thread two positions to store.
        SqlScript.execute("INSERT INTO CSF_GPS_VENDORS_TL (VENDOR_ID, LANGUAGE, SOURCE_LANG, VENDOR_NAME) VALUES (24002, 'US', 'US', 'Depot')",
                          "INSERT INTO CSF_GPS_DEVICES (DEVICE_ID, DEVICE_TAG, ORIG_DEVICE_TAG, VENDOR_ID, START_DATE_ACTIVE) VALUES "
                              + "(24002, 'VAN-8', 'VAN-8', 24001, CURDATE()), (24003, 'VAN-9', 'VAN-9', 24002, CURDATE()), "
                              + "(24004, 'VAN-10', 'VAN-10', 24002, CURDATE())");
        // Times are posted in 12-hour form: 01:15 PM is stored as 13:15:00 and 09:45 PM as
        // 21:45:00, as the expected rows below show.
        GpsData.post(vendor, "VAN-7", 39.67, -89.7, "05-14-26 01:15 PM", "move");
        GpsData.post(vendor, "VAN-8", 39.68, -89.7, "05-15-26 02:25 AM", "stop");
        GpsData.post(vendor, "VAN-9", 39.69, -89.7, "06-16-26 11:35 AM", "move");
        GpsData.post(vendor, "VAN-10", 39.7, -89.7, "07-17-26 09:45 PM", "stop");
        am.startGPSService();
        assertTrue(GPSService.isRunning());

        String stored = "SELECT DEVICE_ID, VENDOR_FEED_TIME, STATUS, LATITUDE FROM CSF_GPS_LOCATION_FEEDS WHERE DEVICE_ID BETWEEN 24001 AND 24004 ORDER BY 1";
        List<String> feeds = List.of();
        // Polls up to 100 times, 100 ms apart (about ten seconds), and stops as soon as four rows
        // are there, since the polling threads write after startGPSService has returned.
        for (int i = 0; i < 100 && feeds.size() < 4; i++) {
            Thread.sleep(100);
            feeds = SqlScript.rows(stored);
        }
        assertEquals(List.of("24001|2026-05-14 13:15:00|move|39.67", "24002|2026-05-15 02:25:00|stop|39.68",
                             "24003|2026-06-16 11:35:00|move|39.69", "24004|2026-07-17 21:45:00|stop|39.7"), feeds);
        // Vendor 24001's lease start time must fall within the last day, which shows the service
        // took the master lease on it.
        assertEquals(List.of("1"), SqlScript.rows("SELECT COUNT(*) FROM CSF_GPS_VENDORS_B WHERE VENDOR_ID = 24001 "
                                                  + "AND LEASE_START_TIME > SYSDATE - 1"));

        am.stopGPSService();
        assertFalse(GPSService.isRunning());
    }

    @Test
    void aVendorThatRefusesTheLoginStopsTheStart() {
        // With this password the vendor service refuses the login, so startGPSService throws an
        // OAException whose message starts with the start-failed code.
        SqlScript.execute("UPDATE CSF_GPS_VENDORS_B SET PASSWORD = 'guess' WHERE VENDOR_ID = 24001");
        OAException e = assertThrows(OAException.class, am::startGPSService);
        assertTrue(e.getMessage().startsWith("CSF:CSF_GPS_SERVICE_START_FAILED"), e.getMessage());
    }
}
