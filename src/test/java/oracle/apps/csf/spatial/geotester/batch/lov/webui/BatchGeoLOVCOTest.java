/*
 * Opens each list of values from the batch page as its own region, with its criteria passed as
 * lovCriteria parameters, and collects one attribute from every row in the view object's range.
 * The spatial data is loaded once for the whole class. A list opened without its master criterion
 * prints a dependency error that names both the master and the dependent.
 */
package oracle.apps.csf.spatial.geotester.batch.lov.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The batch page's lists of values over the data set of profile CSF_SPATIAL_DATASET_NAME
 * (unset: the default data set), each narrowed by the criteria it was opened with.
 */
class BatchGeoLOVCOTest {
    private static final String LOV = "/oracle/apps/csf/spatial/geotester/batch/lov/webui/";

    @BeforeAll
    static void data() {
        SpatialData.load();
    }

    /**
     * Renders the region, then collects attribute attr from each row in the current range of view
     * object vo, in the order the view holds them; the cast requires the attribute to hold a
     * String.
     */
    private static List<String> open(String region, String vo, String attr, Map<String, String> params) {
        OAPageRunner runner = new OAPageRunner(LOV + region);
        runner.processRequest(params);
        List<String> out = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject(vo).getAllRowsInRange()) out.add((String) r.getAttribute(attr));
        return out;
    }

    @Test
    void listsNarrowByTheirCriteria() {
        // Country, state and county select the CityLOVVO3Three view, which must list Springfield
        // and then Chatham.
        assertEquals(List.of("Springfield", "Chatham"), open("CityLOVRN", "CityLOVVO3Three", "CityName",
            Map.of("source", "city", "lovCriteria.CountryForCity", "United States", "lovCriteria.AreaForCity", "Illinois",
                   "lovCriteria.CountyForCity", "Sangamon")));
        // Country and city select the postal code view, which holds only 62701 for Springfield.
        assertEquals(List.of("62701"), open("PostalCodeLOVRN", "PostalCodeLOVVO3Two", "PostalCode",
            Map.of("source", "postalCode", "lovCriteria.CountryForPC", "United States", "lovCriteria.CityForPC", "Springfield")));
        // Narrowed by city, country and state, the street list must hold Main St and then Oak Ave.
        assertEquals(List.of("Main St", "Oak Ave"), open("StreetLOVRN", "StreetLOVVO3CityTwo", "StreetName",
            Map.of("source", "address1", "lovCriteria.cityForStreet", "Springfield", "lovCriteria.ctryForStreet", "United States",
                   "lovCriteria.stateForSt", "Illinois")));
    }

    @Test
    void aListWithoutItsMasterSaysSo() {
        // A county list given a state but no country is refused with the dependency message.
        String out = new OAPageRunner(LOV + "CountyLOVRN").processRequest(Map.of("source", "county", "lovCriteria.AreaForCounty", "Illinois"));
        assertTrue(out.contains("message ERROR CSF:CSF_GEO_LOV_DEPENDENCY (MASTER=Country, DEPENDENT=County)"), out);
    }
}
