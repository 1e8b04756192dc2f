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
 * Job P7.9: the GPS polling service, started through its module, takes the master lease on the
 * vendors, polls the vendor stand-in for the positions of the vendor's devices, stores them
 * (csf_gps_pub.save_location_feeds) and stops; a vendor that refuses the login stops the start.
 */
class GPSServiceTest {
    private GpsVendorService vendor;
    private GPSAMImpl am;

    @BeforeEach
    void setUp() throws Exception {
        vendor = GpsData.load();
        am = (GPSAMImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.apps.csf.spatials.gps.server.GPSAM");
    }

    @AfterEach
    void tearDown() throws Exception {
        GpsData.stop(vendor);
    }

    @Test
    void pollsTheVendorStoresThePositionsAndStops() throws Exception {
        GpsData.post(vendor, "VAN-7", 39.67, -89.7, "05-14-26 01:15 PM", "move");
        am.startGPSService();
        assertTrue(GPSService.isRunning());

        List<String> feeds = List.of();
        for (int i = 0; i < 100 && feeds.isEmpty(); i++) {
            Thread.sleep(100);
            feeds = SqlScript.rows("SELECT VENDOR_FEED_TIME, STATUS, LATITUDE, LONGITUDE FROM CSF_GPS_LOCATION_FEEDS WHERE DEVICE_ID = 24001");
        }
        assertEquals("2026-05-14 13:15:00|move|39.67|-89.7", feeds.get(0));
        assertEquals(List.of("1"), SqlScript.rows("SELECT COUNT(*) FROM CSF_GPS_VENDORS_B WHERE VENDOR_ID = 24001 "
                                                  + "AND LEASE_START_TIME > SYSDATE - 1"));

        am.stopGPSService();
        assertFalse(GPSService.isRunning());
    }

    @Test
    void aVendorThatRefusesTheLoginStopsTheStart() {
        SqlScript.execute("UPDATE CSF_GPS_VENDORS_B SET PASSWORD = 'guess' WHERE VENDOR_ID = 24001");
        OAException e = assertThrows(OAException.class, am::startGPSService);
        assertTrue(e.getMessage().startsWith("CSF:CSF_GPS_SERVICE_START_FAILED"), e.getMessage());
    }
}
