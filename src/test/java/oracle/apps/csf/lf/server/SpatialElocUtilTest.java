package oracle.apps.csf.lf.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Properties;

import oracle.apps.csf.DatabaseStandIn;
import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * The HTTP geocode and route client against the map services stand-in. The geocode goes
 * to the client's fixed host through the proxy it is given; the route goes to the service URL.
 */
class SpatialElocUtilTest {
    private static MapServices map;

    @BeforeAll
    static void start() throws Exception {
        DatabaseStandIn.start();
        try (Connection c = new OracleDriver().defaultConnection()) {
            c.createStatement().execute("DELETE FROM HZ_LOCATIONS WHERE LOCATION_ID = 1400001");
            PreparedStatement ps = c.prepareStatement("INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY, STATE, "
                + "POSTAL_CODE, COUNTRY, GEOMETRY) VALUES (?, ?, ?, ?, ?, ?, POINT(?, ?))");
            ps.setInt(1, 1400001);
            ps.setString(2, "12 Stand In Way");
            ps.setString(3, "Testville");
            ps.setString(4, "IL");
            ps.setString(5, "62799");
            ps.setString(6, "US");
            ps.setDouble(7, -89.65);
            ps.setDouble(8, 39.78);
            ps.executeUpdate();
        }
        map = MapServices.start(0);
    }

    @AfterAll
    static void stop() {
        map.stop();
    }

    @Test
    void geocodeThroughTheProxyFindsTheStoredAddressOrNone() throws Exception {
        String port = String.valueOf(map.getPort());
        SpatialElocUtil util = new SpatialElocUtil();

        assertArrayEquals(new String[] {"-89.65", "39.78", "1"},
            util.geoCodeTheAddress("US", "IL", "_", "_", "Testville", "62799", "Stand In Way", "12", "_", "127.0.0.1", port));
        assertArrayEquals(new String[] {"0.0", "0.0", "0"},
            util.geoCodeTheAddress("US", "IL", "_", "_", "Testville", "62799", "Stand In Way", "14", "_", "127.0.0.1", port));
        // a name with an ampersand reaches the service whole: the form field stays one field
        assertArrayEquals(new String[] {"-89.65", "39.78", "1"},
            util.geoCodeTheAddress("US", "IL", "_", "_", "Testville", "62799", "Stand In Way", "12", "Smith & Sons", "127.0.0.1", port));
    }

    @Test
    void geocodeThroughTheProxyLeavesTheSystemPropertiesAsTheyWere() throws Exception {
        Properties before = System.getProperties();
        new SpatialElocUtil().geoCodeTheAddress("US", "IL", "_", "_", "Testville", "62799", "Stand In Way", "12", "_",
                                                "127.0.0.1", String.valueOf(map.getPort()));
        // the proxy served this request only: later connections of the process go direct
        assertNull(System.getProperty("proxyHost"));
        assertSame(before, System.getProperties());
    }

    @Test
    void routeOfOneDegreeNorthGivesMilesAndMinutes() {
        // one degree of latitude is 111.195 km: 69.09 miles, 111.20 minutes at 60 km/h
        assertArrayEquals(new String[] {"69.09 ", "111.20 "},
            new SpatialElocUtil().getElocationRoute("0,0", "0,1", map.getUrl(), "FASTEST", null, null));
    }
}
