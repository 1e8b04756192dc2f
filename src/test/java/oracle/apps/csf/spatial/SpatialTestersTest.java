package oracle.apps.csf.spatial;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Job P7.13: the developer testers of the seven spatial modules create each module from its
 * definition and show its view objects.
 */
class SpatialTestersTest {
    @Test
    void eachTesterShowsItsModule() throws Exception {
        SpatialData.load();
        String[][] testers = {
            { "oracle.apps.csf.spatial.geotester.server.GeoTesterAMImpl", "ViewObject LFResultsVO1" },
            { "oracle.apps.csf.spatial.geotester.lov.server.GeoTesterLOVAMImpl", "ApplicationModule GeoTesterLOVAM" },
            { "oracle.apps.csf.spatial.geotester.batch.server.BatchGeoAMImpl", "ViewObject BatchGeoAddressEOVO1" },
            { "oracle.apps.csf.spatial.geotester.batch.lov.server.BatchGeoLOVAMImpl", "ApplicationModule BatchGeoLOVAM" },
            { "oracle.apps.csf.spatial.reversegeo.server.LFRevGeoCodingAMImpl", "ViewObject LFRevGeoCodingPVO1" },
            { "oracle.apps.csf.spatials.gps.server.GPSAMImpl", "ViewLink GPSVendorToStatusMapsVL1 GPSVendorsVO -> GPSVendorStatusMapsVO" },
            { "oracle.apps.csf.spatials.map.server.MapAMImpl", "ViewObject AvailableTerritoryList" } };
        PrintStream saved = System.out;
        for (String[] t : testers) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            System.setOut(new PrintStream(out, true));
            try {
                Class.forName(t[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            } finally {
                System.setOut(saved);
            }
            assertTrue(out.toString().contains(t[1]), t[0] + ": " + out);
        }
    }
}
