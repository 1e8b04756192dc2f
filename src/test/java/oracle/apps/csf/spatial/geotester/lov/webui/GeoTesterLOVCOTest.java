package oracle.apps.csf.spatial.geotester.lov.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job P7.3: the geocode tester's lists of values (country, state, city, postal code, street) over
 * the default data set, each bound to the criteria the window was opened with; a list whose master
 * criterion is missing says so.
 */
class GeoTesterLOVCOTest {
    private static final String LOV = "/oracle/apps/csf/spatial/geotester/lov/webui/";
    private static final String LOV_AM = "LOV_oracle_apps_csf_spatial_geotester_lov_server_GeoTesterLOVAM.";

    @BeforeAll
    static void data() {
        SpatialData.load();
    }

    /** Opens the list (the tester left the default data set, "", in the transaction); returns what it printed. */
    private static String open(OAPageRunner runner, String side, Map<String, String> params) {
        runner.getPageContext().putTransactionValue("dataSet" + side, "");
        return runner.processRequest(params);
    }

    private static List<String> values(OAPageRunner runner, String vo, String attr) {
        List<String> out = new ArrayList<>();
        ViewObject v = runner.getApplicationModule().findViewObject(LOV_AM + vo);
        for (Row r : v.getAllRowsInRange()) out.add((String) r.getAttribute(attr));
        return out;
    }

    @Test
    void fromListsNarrowByTheirCriteria() {
        OAPageRunner city = new OAPageRunner(LOV + "CityFrmLOVRN");
        open(city, "Frm", Map.of("source", "CityFrom", "lovCriteria.CountryForCityFrm", "United States", "lovCriteria.AreaForCityFrm", "Illinois"));
        assertEquals(List.of("Springfield", "Chatham"), values(city, "CityLOVVO1Two", "CityName"));

        // country, county and city: the three-criteria list that the module registers
        OAPageRunner pc = new OAPageRunner(LOV + "PostalCodeFrmLOVRN");
        open(pc, "Frm", Map.of("source", "PostalCodeFrom", "lovCriteria.CountryForPCFrm", "United States",
                               "lovCriteria.CountyForPCFrm", "Sangamon", "lovCriteria.CityForPCFrm", "Chatham"));
        assertEquals(List.of("62629"), values(pc, "PostalCodeLOVVO1Three", "PostalCode"));

        OAPageRunner noCountry = new OAPageRunner(LOV + "PostalCodeFrmLOVRN");
        String out = open(noCountry, "Frm", Map.of("source", "PostalCodeFrom", "lovCriteria.CityForPCFrm", "Springfield"));
        assertTrue(out.contains("message ERROR CSF:CSF_GEO_LOV_DEPENDENCY (MASTER=Country, State, County or City, DEPENDENT=Postal Code)"), out);
    }

    @Test
    void toListsFindStreetsByPostalCodeBeforeCity() {
        OAPageRunner street = new OAPageRunner(LOV + "StreetToLOVRN");
        open(street, "To", Map.of("source", "AddTo", "lovCriteria.pcForStreet", "62629", "lovCriteria.cityForStreet", "Springfield",
                                  "lovCriteria.ctryForStreet", "United States"));
        assertEquals(List.of("Plummer Blvd"), values(street, "StreetLOVVO2PC", "StreetName"));

        OAPageRunner country = new OAPageRunner(LOV + "CountryToLOVRN");
        open(country, "To", Map.of("source", "CountryTo"));
        assertEquals(List.of("United States"), values(country, "CountryLOVVO2", "CountryName"));
    }
}
