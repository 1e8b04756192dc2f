package oracle.apps.csf.lf.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import oracle.apps.csf.ProgramRun;
import oracle.apps.csf.SqlScript;
import oracle.jdbc.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * Address.resolveAddress, called as the database calls its Java stored procedure (the
 * default connection of the setting), posts the address to the geocoder of profile
 * CSF_GEOSPATIAL_SERVICE_URL (the map services stand-in, answering from HZ_LOCATIONS) and returns a
 * CSF_LF_RESULTARRAY_INT of CSF_LF_RESULT_INT. The developer test Address.main reaches the database of the
 * setting, not its fixed host.
 */
class AddressTest {
    private static MapServices map;

    @BeforeAll
    static void services() throws Exception {
        map = MapServices.start(0);
        SqlScript.siteProfile("CSF_LF_INSTALLED", "Y");
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", map.getUrl());
        SqlScript.update("DELETE FROM HZ_LOCATIONS WHERE LOCATION_ID = 20101");
        SqlScript.update("INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY, STATE, POSTAL_CODE, COUNTRY, GEOMETRY) "
                         + "VALUES (20101, ?, 'HOUSTON', 'TX', '77032', 'US', POINT(-95.33, 29.94))",
                         "5210 NORTH SAM HOUSTON PARKWAY EAST");
    }

    @AfterAll
    static void stop() {
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
        SqlScript.siteProfile("CSF_SPATIAL_SKIP_ELOCATION", null);
        map.stop();
    }

    private static List<List<Object>> items(ARRAY array) throws Exception {
        assertEquals("CSF_LF_RESULTARRAY_INT", array.getSQLTypeName());
        List<List<Object>> out = new ArrayList<>();
        for (Object o : (Object[]) array.getArray()) {
            assertEquals("CSF_LF_RESULT_INT", ((STRUCT) o).getSQLTypeName());
            out.add(Arrays.asList(((STRUCT) o).getAttributes()));
        }
        return out;
    }

    @Test
    void anAddressIsGeocodedByTheServiceOfTheProfile() throws Exception {
        List<List<Object>> result = items(Address.resolveAddress("united states", "TX", "_", "_", "HOUSTON", "77032",
                                                                 "5210 NORTH SAM HOUSTON PARKWAY EAST", "_", "_", "2"));
        assertEquals(1, result.size());
        List<Object> item = result.get(0);
        // building number accuracy, the address as given, segment 9999 and the point of HZ_LOCATIONS
        assertEquals("7", item.get(1).toString());
        assertEquals("HOUSTON", item.get(6));
        assertEquals("9999", item.get(11).toString());
        assertEquals(-95.33, Double.parseDouble(item.get(14).toString()), 1e-9);
        assertEquals(29.94, Double.parseDouble(item.get(15).toString()), 1e-9);
        assertEquals("Success", item.get(17));

        // the 6-String form, down to the city (its last argument is the required accuracy), here with no
        // state: the city's centre
        item = items(Address.resolveAddress("united states", "_", "_", "_", "HOUSTON", "0")).get(0);
        assertEquals("2", item.get(1).toString());
        assertEquals("UNITED STATES", item.get(2));
        assertEquals("HOUSTON", item.get(6));
        assertEquals(29.94, Double.parseDouble(item.get(15).toString()), 1e-9);
    }

    @Test
    void theCountyIsGeocodedAsTheCounty() throws Exception {
        List<Object> item = items(Address.resolveAddress("united states", "TX", "HARRIS", "_", "HOUSTON", "77032",
                                                         "5210 NORTH SAM HOUSTON PARKWAY EAST", "_", "_", "2")).get(0);
        // county and province of the result item
        assertEquals(List.of("HARRIS", "_"), List.of(item.get(4), item.get(5)));
    }

    @Test
    void anAddressThatMatchesNothingGivesAnErrorItem() throws Exception {
        SqlScript.siteProfile("CSF_SPATIAL_SKIP_ELOCATION", "Y");
        List<List<Object>> result = items(Address.resolveAddress("united states", "TX", "_", "_", "HOUSTON", "77099",
                                                                 "1 NOWHERE ROAD", "_", "_", "2"));
        assertEquals(1, result.size());
        assertEquals("-1", result.get(0).get(1).toString());
        assertTrue(String.valueOf(result.get(0).get(17)).startsWith("CSF_LF "), result.toString());
    }

    @Test
    void anAddressOnAGivenConnectionReadsTheProfilesOfThatSession() throws Exception {
        // the session of the given connection acts as user 20101, whose multi-dataset profile is on
        String userProfile = "FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 20101";
        SqlScript.update("DELETE " + userProfile);
        SqlScript.update("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, APPLICATION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) "
                         + "SELECT PROFILE_OPTION_ID, APPLICATION_ID, 10004, 20101, 'Y' FROM FND_PROFILE_OPTIONS "
                         + "WHERE PROFILE_OPTION_NAME = 'CSF_SPATIAL_MULTIDATASET_ENABLED'");
        try (Connection c = new OracleDriver().defaultConnection();
             CallableStatement init = c.prepareCall("{call fnd_global.apps_initialize(?, ?, ?)}")) {
            init.setInt(1, 20101);
            init.setInt(2, 0);
            init.setInt(3, 0);
            init.execute();
            // a country without a dataset mapping: "NA" once the profile is on
            Address.country_name = "nowhere";
            assertEquals("NA", new Address(c).getMultiDataSetProfileValue());
        } finally {
            SqlScript.update("DELETE " + userProfile);
        }
    }

    @Test
    void theDeveloperMainReachesTheDatabaseOfTheSetting() throws Exception {
        List<String> requests = new ArrayList<>();
        HttpServer geocoder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        geocoder.createContext("/", ex -> {
            try (InputStream in = ex.getRequestBody()) {
                requests.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        geocoder.start();
        try {
            // the geocoder URL comes from the profile in the database that the setting names
            SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", "http://127.0.0.1:" + geocoder.getAddress().getPort() + "/lbs");
            ProgramRun run = ProgramRun.run(Address.class.getName());
            assertEquals(0, run.status, run.output);
            assertEquals(1, requests.size(), run.output);
            assertTrue(requests.get(0).contains("HOUSTON") && requests.get(0).contains("77032"), requests.get(0));
        } finally {
            geocoder.stop(0);
            SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", map.getUrl());
        }
    }
}
