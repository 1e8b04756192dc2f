package oracle.apps.csf.spatials;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.csf.spatials.gps.server.GPSService;

import standin.GpsVendorService;

/**
 * The GPS data the GPS tests run on, on top of the spatial example data: the vendor
 * 24001 "Onboard" (class OnboardGPSVendor, account fleet24/pw24) at the GPS vendor stand-in, its
 * device 24001 VAN-7, and the positions the stand-in serves.
 */
public final class GpsData {
    private GpsData() {}

    /** Starts the vendor stand-in and puts the vendor and its device back, with no feeds and no assignments. */
    public static GpsVendorService load() throws Exception {
        return load(true);
    }

    /** The same, without the device unless asked (the devices page enters it); the vendor's other devices go too. */
    public static GpsVendorService load(boolean device) throws Exception {
        SpatialData.load();
        if (GPSService.isRunning()) GPSService.getInstance(null).stopService();
        GpsVendorService service = GpsVendorService.start(0, Map.of("fleet24", "pw24"));
        clear();
        SqlScript.execute("INSERT INTO CSF_GPS_VENDORS_B (VENDOR_ID, IMPLEMENTING_CLASS_NAME, IMPLEMENTING_PKG_NAME, SERVICE_PROVIDER_URL, USERNAME, "
            + "PASSWORD, ENABLED, USAGE_INTERVAL, VALIDATED) VALUES (24001, 'OnboardGPSVendor', 'oracle.apps.csf.spatials.gps.server', '"
            + service.getUrl() + "', 'fleet24', 'pw24', 'Y', 60, 'Y')",
            "INSERT INTO CSF_GPS_VENDORS_TL (VENDOR_ID, LANGUAGE, SOURCE_LANG, VENDOR_NAME) VALUES (24001, 'US', 'US', 'Onboard')");
        if (device)
            SqlScript.execute("INSERT INTO CSF_GPS_DEVICES (DEVICE_ID, DEVICE_TAG, ORIG_DEVICE_TAG, VENDOR_ID, START_DATE_ACTIVE) VALUES "
                                + "(24001, 'VAN-7', 'VAN-7', 24001, CURDATE())");
        return service;
    }

    /** Stops the GPS service and the vendor stand-in, and takes the vendors and devices away, so that no later polling asks a stopped stand-in. */
    public static void stop(GpsVendorService service) throws Exception {
        if (GPSService.isRunning()) GPSService.getInstance(null).stopService();
        service.stop();
        clear();
    }

    /** Takes away the vendors of ids 24001-24999 with their devices, assignments, feeds and status maps. */
    private static void clear() {
        String devices = "(SELECT DEVICE_ID FROM CSF_GPS_DEVICES WHERE VENDOR_ID BETWEEN 24001 AND 24999)";
        SqlScript.execute("DELETE FROM CSF_GPS_LOCATION_FEEDS WHERE DEVICE_ID BETWEEN 24001 AND 24999 OR DEVICE_ID IN " + devices,
            "DELETE FROM CSF_GPS_DEVICE_ASSIGNMENTS WHERE DEVICE_ID BETWEEN 24001 AND 24999 OR DEVICE_ID IN " + devices,
            "DELETE FROM CSF_GPS_DEVICES WHERE DEVICE_ID BETWEEN 24001 AND 24999 OR VENDOR_ID BETWEEN 24001 AND 24999",
            "DELETE FROM CSF_GPS_VENDOR_STATUS_MAPS WHERE VENDOR_ID BETWEEN 24001 AND 24999",
            "DELETE FROM CSF_GPS_VENDORS_TL WHERE VENDOR_ID BETWEEN 24001 AND 24999",
            "DELETE FROM CSF_GPS_VENDORS_B WHERE VENDOR_ID BETWEEN 24001 AND 24999");
    }

    /** Posts a device's position to the vendor stand-in (date as MM-dd-yy hh:mm AM). */
    public static void post(GpsVendorService service, String tag, double lat, double lon, String date, String type) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(service.getUrl()).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("<positions user='fleet24'><position><label>" + tag + "</label><latitude>" + lat + "</latitude><longitude>" + lon
                + "</longitude><positiondate>" + date + "</positiondate><positiontype>" + type + "</positiontype><speed>0</speed>"
                + "<course>N</course><address>12 Main St, Springfield</address></position></positions>").getBytes(StandardCharsets.UTF_8));
        }
        if (post.getResponseCode() != 200) throw new IllegalStateException("vendor stand-in: " + post.getResponseCode());
    }
}
