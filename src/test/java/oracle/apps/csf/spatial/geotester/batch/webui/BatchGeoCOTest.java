/*
 * Runs batch geocoding on the batch page over three addresses that are inserted again before each
 * test, after the spatial data is reloaded. The page events geoCodeAll, filterAddresses, the city
 * list, geoCodeModified and deleteAddresses all act on one runner. Results are checked both in the
 * stored table and in the page's address view.
 */
package oracle.apps.csf.spatial.geotester.batch.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Batch geocoding of the batch's addresses (CSF_LF_GEOPVT.resolve_address), the results
 * stored and committed; an address that does not resolve is marked -1, found by the filter, mended on
 * the page and geocoded again with the changed rows; the resolved addresses are then deleted.
 */
class BatchGeoCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatial/geotester/batch/webui/BatchGeoPG";
    private static final String STORED = "SELECT ADDRESS_ID, ACCURACY, SEGMENT_ID, LATITUDE, LONGITUDE FROM CSF_GEO_BATCH_ADDRESS ORDER BY ADDRESS_ID";

    private OAPageRunner runner;

    @BeforeEach
    void setUp() {
        SpatialData.load();
        // The table is emptied first so that only these three rows exist: 24001 has a full
        // address, 24002 has a postal code but no city, and 24003 has the city Gotham but no
        // postal code.
        SqlScript.execute("DELETE FROM CSF_GEO_BATCH_ADDRESS",
            "INSERT INTO CSF_GEO_BATCH_ADDRESS (ADDRESS_ID, ADDRESS1, CITY, POSTAL_CODE, STATE, COUNTRY) VALUES "
            + "(24001, '12 Main St', 'Springfield', '62701', 'IL', 'US'), (24002, '1 Plummer Blvd', NULL, '62629', 'IL', 'US'), "
            + "(24003, '5 Oak Ave', 'Gotham', NULL, 'IL', 'US')");
        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
    }

    /**
     * Lists id|accuracy for the rows the page holds in range, which follow the most recent filter.
     */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject("BatchGeoAddressEOVO1").getAllRowsInRange())
            out.add(r.getAttribute("AddressId") + "|" + r.getAttribute("Accuracy"));
        return out;
    }

    @Test
    void geocodesTheBatchAndStoresTheResults() {
        String out = runner.processFormRequest(Map.of("event", "geoCodeAll"));

        assertTrue(out.contains("commit 1"), out);
        // 24001 and 24002 resolve with accuracy 2, while 24003 in Gotham gets -1 with no segment
        // and no coordinates.
        assertEquals(List.of("24001|2|9999|39.8|-89.65", "24002|2|9999|39.67|-89.7", "24003|-1|null|null|null"), SqlScript.rows(STORED));
    }

    @Test
    void aMendedAddressIsGeocodedAgainAndResolvedOnesAreDeleted() {
        runner.processFormRequest(Map.of("event", "geoCodeAll"));
        // Filtering on -1 leaves only the unresolved address.
        runner.processFormRequest(Map.of("event", "filterAddresses", "filterAddresses", "-1"));
        assertEquals(List.of("24003|-1"), shown());

        runner.processFormRequest(Map.of("event", "filterAddresses", "filterAddresses", "4"));
        // the city chosen from the list its field opens (the country and state as the list's criteria)
        String list = runner.processFormRequest(Map.of("event", "lovPrepare", "source", "city", "city:2", "Spr",
                                                       "country:2", "United States", "area:2", "Illinois"));
        assertTrue(list.contains("view CityLOVVO3Two: 1 rows\n  {CityName=Springfield}"), list);
        // Picking the only row of the list sets Springfield as the city of row index 2, which is
        // address 24003; geoCodeModified then geocodes the changed row.
        runner.processFormRequest(Map.of("lovSelect", "0"));
        runner.processFormRequest(Map.of("event", "geoCodeModified"));
        // The third stored row, 24003, now resolves with accuracy 2 and coordinates close to those
        // of 24001.
        assertEquals("24003|2|9999|39.79|-89.66", SqlScript.rows(STORED).get(2));

        // deleteAddresses leaves neither page rows nor stored rows; at this point all three
        // addresses have been resolved.
        runner.processFormRequest(Map.of("event", "deleteAddresses"));
        assertEquals(List.of(), shown());
        assertEquals(List.of(), SqlScript.rows(STORED));
    }
}
