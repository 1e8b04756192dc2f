/*
 * Loads the spatial data, then loads each of seven tester classes by name and runs it through
 * TesterRun.printed. Each run's printed text must contain one expected line, which names a view
 * object, a view link or the application module itself. Each pair holds the class name first and
 * the expected text second, and a failure reports the class together with its full output.
 */
package oracle.apps.csf.spatial;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.apps.csf.TesterRun;

import org.junit.jupiter.api.Test;

/**
 * The developer testers of the seven spatial modules create each module from its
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
        for (String[] t : testers) {
            // Class.forName throws ClassNotFoundException for a name it cannot load, and the test
            // passes that exception on instead of failing an assertion.
            String out = TesterRun.printed(Class.forName(t[0]));
            assertTrue(out.contains(t[1]), t[0] + ": " + out);
        }
    }
}
