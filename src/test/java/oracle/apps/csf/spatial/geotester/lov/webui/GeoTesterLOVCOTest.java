package oracle.apps.csf.spatial.geotester.lov.webui;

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
 * The geocode tester's lists of values (country, state, city, postal code, street) over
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
        for (Row r : runner.getApplicationModule().findViewObject(LOV_AM + vo).getAllRowsInRange()) out.add((String) r.getAttribute(attr));
        return out;
    }

    /**
     * The lists opened from the tester's fields: a country chosen enables the fields that depend on
     * it; the 'to' state list and the county lists show the rows of their criteria; a county list
     * without a country says so.
     */
    @Test
    void listsOpenFromTheTestersFields() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/spatial/geotester/webui/GeoTesterPG");
        page.getPageContext().putTransactionValue("dataSetFrm", "");
        page.getPageContext().putTransactionValue("dataSetTo", "");
        page.processRequest(Map.of());
        assertTrue(page.processFormRequest(Map.of("event", "lovPrepare", "source", "CountryFrom", "CountryFrom", "Un")).contains("{CountryName=United States"));
        page.processFormRequest(Map.of("lovSelect", "0"));
        assertEquals(Boolean.FALSE, page.getApplicationModule().findViewObject("DependentEnableVO1").getCurrentRow().getAttribute("DisableStateFrom"));

        String out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "AreaTo", "CountryTo", "United States", "AreaTo", "Ill"));
        assertTrue(out.contains("view RegionLOVVO2: 1 rows\n  {RegionName=Illinois}"), out);
        page.processFormRequest(Map.of("lovSelect", "0", "CountryTo", "United States"));
        out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "CountyTo", "CountryTo", "United States", "AreaTo", "Illinois"));
        assertTrue(out.contains("view CountyLOVVO2Two: 1 rows\n  {CountyName=Sangamon}"), out);
        out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "CountyFrom", "CountyFrom", "S"));
        assertTrue(out.contains("message ERROR CSF:CSF_GEO_LOV_DEPENDENCY (MASTER=Country, DEPENDENT=County)"), out);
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

    /** A list opened while no data set is in the transaction reads the default data set's tables. */
    @Test
    void listWithoutADataSetReadsTheDefaultTables() {
        OAPageRunner country = new OAPageRunner(LOV + "CountryFrmLOVRN");
        country.processRequest(Map.of("source", "CountryFrom"));
        assertEquals(List.of("United States"), values(country, "CountryLOVVO1", "CountryName"));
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
