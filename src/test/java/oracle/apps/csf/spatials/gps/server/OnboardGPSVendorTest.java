/*
 * Tests OnboardGPSVendor directly against a GpsVendorService of its own. The test posts one
 * position for TAG-1 as XML over HTTP, logs in, and reads positions into a map of two devices,
 * only one of which has a posted position. A second vendor object with the wrong password must
 * fail at login. The finally block stops the service even when an assertion fails.
 */
package oracle.apps.csf.spatials.gps.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * The vendor side of the GPS polling service: OnboardGPSVendor logs in to the vendor
 * service and reads the positions of its devices; a wrong password is refused at login.
 */
class OnboardGPSVendorTest {
    @Test
    void devicesGetThePostedPositionsAndAWrongPasswordIsRefused() throws Exception {
        // Port 0 lets the system choose a free port, and getUrl gives the address actually used;
        // the password contains & and <, which are special characters in XML and in URL encoding.
        GpsVendorService service = GpsVendorService.start(0, Map.of("fleet14", "s3cret&<"));
        try {
            HttpURLConnection post = (HttpURLConnection)new URL(service.getUrl()).openConnection();
            post.setDoOutput(true);
            try (OutputStream out = post.getOutputStream()) {
                out.write(("<positions user='fleet14'><position><label>TAG-1</label><latitude>39.78</latitude>"
                    + "<longitude>-89.65</longitude><positiondate>03-04-21 02:30 PM</positiondate>"
                    + "<positiontype>move</positiontype><speed>42.5</speed><course>NE</course>"
                    + "<address>12 Stand In Way</address></position></positions>").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());

            OnboardGPSVendor vendor = new OnboardGPSVendor(14, "OnboardGPSVendor", service.getUrl(), "fleet14", "s3cret&<");
            // initialize performs the login, as the wrong-password case below shows by throwing
            // there rather than at the location read.
            vendor.initialize();
            ConcurrentHashMap<String, GPSDevice> devices = new ConcurrentHashMap<>();
            devices.put("TAG-1", new GPSDevice(14, 1401, "TAG-1"));
            devices.put("TAG-2", new GPSDevice(14, 1402, "TAG-2"));
            // The positions are written into the device objects already in the map, found by their
            // tag keys; no entries are added.
            vendor.getDevicesLocation(devices);

            GPSDevice tag1 = devices.get("TAG-1");
            assertEquals(39.78f, tag1.getLatitude());
            assertEquals(-89.65f, tag1.getLongitude());
            assertEquals(42.5f, tag1.getSpeed());
            assertEquals("move", tag1.getStatus());
            assertEquals("12 Stand In Way", tag1.getAddress());
            // 02:30 PM becomes 14:30 in the feed time; both sides are parsed in the default time
            // zone, so the comparison holds in any zone.
            assertEquals(new java.text.SimpleDateFormat("MM-dd-yy HH:mm").parse("03-04-21 14:30"), tag1.getFeedTime());
            // TAG-2 had no posted position, so its feed time stays null and no error is raised.
            assertNull(devices.get("TAG-2").getFeedTime());

            OnboardGPSVendor wrong = new OnboardGPSVendor(14, "OnboardGPSVendor", service.getUrl(), "fleet14", "guess");
            assertThrows(Exception.class, wrong::initialize);
        } finally {
            service.stop();
        }
    }
}
