/*
 * Tests GPSCacheLoader.getDeviceMapForVendor against a live database. A one-time setup finds the
 * JDBC URL, builds the shared AppsContext and removes any devices of vendors 701-709. Each test
 * then inserts device rows through that context's connection, loads the map for one vendor and
 * checks its keys and entries. Each test uses its own vendor id (701 or 703) so neither sees the
 * other's rows, and the same cleanup runs again after all tests.
 */
package oracle.apps.csf.spatials.gps.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.jtf.cache.appsimpl.AppsCacheContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each run of the GPS polling service takes the vendor's devices from GPSCacheLoader.
 * The map holds one device per row of csf_gps_devices, keyed by the original device tag, and a
 * device keeps its last location from one run to the next.
 */
class GPSCacheLoaderTest {
    private static AppsContext appsContext;

    @BeforeAll
    static void database() throws Exception {
        // The URL comes from the system property csf.db.url, else from the CSF_DB_URL environment
        // variable; only when both are absent is scripts/db.sh run to supply one.
        String url = System.getProperty("csf.db.url", System.getenv("CSF_DB_URL"));
        if (url == null) {
            // The script prints the URL on standard output, which is read in full and trimmed; its
            // error stream goes to the test's own console, so a failing script shows its reason.
            Process p = new ProcessBuilder("scripts/db.sh").redirectError(ProcessBuilder.Redirect.INHERIT).start();
            url = new String(p.getInputStream().readAllBytes()).trim();
            assertEquals(0, p.waitFor(), "scripts/db.sh failed");
            // Setting the property means a later setup in the same JVM takes the first branch and
            // does not run the script again.
            System.setProperty("csf.db.url", url);
        }
        // Every helper gets its connection from this shared context through con(), so it must
        // exist before clear() runs below.
        appsContext = new AppsContext();
        // Clearing first removes rows a failed earlier run may have left, which would otherwise
        // add unexpected keys to the loaded maps.
        clear();
    }

    /** No device of the test stays for a later run's device list. */
    @AfterAll
    static void clear() throws SQLException {
        // The range 701-709 covers every vendor id these tests use, so one statement removes all
        // their devices.
        try (PreparedStatement ps = con().prepareStatement("DELETE FROM csf_gps_devices WHERE vendor_id BETWEEN 701 AND 709")) {
            ps.executeUpdate();
        }
        con().commit();
    }

    private static Connection con() { return appsContext.getJDBCConnection(); }

    /**
     * Inserts one device row and commits it at once, so the next load sees it; device_tag is
     * always "Tag " plus the id, so map keys that match origTag show the map is keyed by the
     * original tag, and a null origTag makes a row with no original tag.
     */
    private static void device(long id, String origTag, int vendorId) throws SQLException {
        try (PreparedStatement ps = con().prepareStatement(
                 "INSERT INTO csf_gps_devices (device_id, device_tag, orig_device_tag, vendor_id) VALUES (?, ?, ?, ?)")) {
            ps.setLong(1, id);
            ps.setString(2, "Tag " + id);
            ps.setString(3, origTag);
            ps.setInt(4, vendorId);
            ps.executeUpdate();
        }
        con().commit();
    }

    private static void delete(long id) throws SQLException {
        try (PreparedStatement ps = con().prepareStatement("DELETE FROM csf_gps_devices WHERE device_id = ?")) {
            ps.setLong(1, id);
            ps.executeUpdate();
        }
        con().commit();
    }

    /**
     * The vendor's name is built from its id, and its URL and login are fixed values; the tests
     * differ only in the vendor id passed to the loader.
     */
    private static AbstractMap<String, GPSDevice> load(int vendorId) throws Exception {
        GPSVendor vendor = new OnboardGPSVendor(vendorId, "Vendor " + vendorId, "http://127.0.0.1:9", "user", "pw");
        return GPSCacheLoader.getDeviceMapForVendor(vendor, new AppsCacheContext(appsContext));
    }

    @Test
    void holdsTheVendorsOwnDevicesByOriginalTag() throws Exception {
        // Vendor 701 gets two tagged devices and one untagged, and vendor 702 gets one; the
        // expected keys A and B show that the null tag and the other vendor's device are both left
        // out.
        device(70101, "A", 701);
        device(70102, "B", 701);
        device(70103, null, 701);
        device(70201, "C", 702);

        AbstractMap<String, GPSDevice> devices = load(701);

        // Checks the concrete type, since the message says GPSService casts the map to
        // ConcurrentHashMap and any other map would fail there.
        assertTrue(devices instanceof ConcurrentHashMap, "GPSService casts the map to ConcurrentHashMap");
        assertEquals(Set.of("A", "B"), devices.keySet());
        assertEquals(70101L, devices.get("A").getDeviceId());
        assertEquals(701, devices.get("A").getVendorId());
        assertEquals("A", devices.get("A").getOrigDeviceTag());
    }

    @Test
    void laterRunsKeepLocationsAndFollowTheTable() throws Exception {
        device(70301, "A", 703);
        device(70302, "B", 703);
        device(70303, "C", 703);
        // The first load for vendor 703; device A is then given a latitude and a feed time, as a
        // polling run would.
        AbstractMap<String, GPSDevice> first = load(703);
        GPSDevice a = first.get("A");
        a.setLatitude(37.5f);
        a.setFeedTime(new Date(1000L));
        GPSDevice c = first.get("C");

        // Between the loads, B is removed, D is added, and C's row is replaced by a new id 70305
        // with the same tag, so the second load must drop B, add D and swap in a new C.
        delete(70302);
        device(70304, "D", 703);
        delete(70303);
        device(70305, "C", 703);
        AbstractMap<String, GPSDevice> second = load(703);

        // The same map object comes back, updated in place, so a reference kept from the first run
        // stays current.
        assertSame(first, second);
        assertEquals(Set.of("A", "C", "D"), second.keySet());
        // A's device object is reused rather than rebuilt, which is why its latitude 37.5 and its
        // feed time survive the reload.
        assertSame(a, second.get("A"));
        assertEquals(37.5f, second.get("A").getLatitude());
        assertEquals(new Date(1000L), second.get("A").getFeedTime());
        assertNotSame(c, second.get("C"), "a tag now on another device id is a new device");
        assertEquals(70305L, second.get("C").getDeviceId());
    }
}
