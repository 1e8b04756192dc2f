package oracle.apps.csf.tds.router.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.csf.SqlScript;
import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.CostFuncFastest;
import oracle.apps.csf.tds.common.CostFuncShortest;
import oracle.apps.csf.tds.common.CostFunction;
import oracle.apps.csf.tds.common.Locus;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.main.server.NetworkToolsTest;
import oracle.apps.csr.util.SchedulerDate;
import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * RouteCalc.calculateRoute finds routes on the binary network that the offline tools built from
 * network.sql (A*, by the cost function), and routes to segment 9999 through SpatialElocUtil and the
 * router of profile CSF_GEOSPATIAL_SERVICE_URL (the map services stand-in).
 */
public class RouteCalcTest {
    private static MapServices map;
    private static Connection connection;

    /** Builds the network of network.sql (tiles of 4), maps NL to the _EU data set and routes through a map services stand-in. */
    public static MapServices routedNetwork() throws Exception {
        assertEquals("[0, 0, 0]", java.util.Arrays.toString(NetworkToolsTest.build(4)));
        SqlScript.update("DELETE FROM CSF_SPATIAL_CTRY_MAPPINGS WHERE HR_COUNTRY_CODE = 'NL'");
        SqlScript.update("INSERT INTO CSF_SPATIAL_CTRY_MAPPINGS (HR_COUNTRY_CODE, SPATIAL_DATASET) VALUES ('NL', '_EU')");
        MapServices router = MapServices.start(0);
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", router.getUrl());
        return router;
    }

    @BeforeAll
    static void network() throws Exception {
        map = routedNetwork();
        DatabaseStandIn.start();
        connection = new OracleDriver().defaultConnection();
    }

    @AfterAll
    static void stop() throws Exception {
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
        SqlScript.siteProfile("CSF_SPATIAL_SKIP_ELOCATION", null);
        map.stop();
        connection.close();
    }

    /** A place: a position (percent) on the left side of a segment, at a point. */
    public static Locus place(long segment, int position, float lon, float lat) {
        Locus l = new Locus(segment, 8307, Locus.SIDE_LEFT, (byte) position);
        l.setLongitude(lon);
        l.setLatitude(lat);
        return l;
    }

    /** A config from the middle of segment 9012 to the middle of 9001, uncached. */
    public static Config amsterdam(CostFunction cost) {
        Config c = new Config();
        c.setCostFunction(cost);
        c.setCaching(false);
        c.setMultiDataSetEnabled("N");
        c.setFC0Delay(1);
        c.setFC1Delay(1);
        c.setFC2Delay(1);
        c.setFC3Delay(1);
        c.setFC4Delay(1);
        c.setElocationRoutePref("FASTEST");
        c.setStartDate(new SchedulerDate());
        c.setStartLocus(place(9012, 50, 4.9195f, 52.375f));
        c.setDestLocus(place(9001, 50, 4.905f, 52.3605f));
        c.setStartCtryCode("NL");
        c.setDestCtryCode("NL");
        return c;
    }

    private static Route route(Config c) throws Exception {
        c.setConnection(connection);
        return new RouteCalc().calculateRoute(c, true);
    }

    @Test
    void theCostFunctionChoosesTheRoadsOnTheNetwork() throws Exception {
        // the fastest way takes the main road (80 km/h) between the side roads (30 km/h)
        Route fastest = route(amsterdam(new CostFuncFastest()));
        assertEquals(3785, fastest.getDistance());
        assertEquals(221940, fastest.getArrivalTime() - fastest.getStartTime());
        // the shortest of the equally long ways keeps to the side roads, so it takes longer
        Route shortest = route(amsterdam(new CostFuncShortest()));
        assertEquals(3785, shortest.getDistance());
        assertEquals(387840, shortest.getArrivalTime() - shortest.getStartTime());
    }

    @Test
    void withoutFunctionalClassesTheFastestWayIsFound() throws Exception {
        Config c = amsterdam(new CostFuncFastest());
        c.setConsiderFuncClass(false);
        Route r = route(c);
        assertEquals(3785, r.getDistance());
        assertEquals(221940, r.getArrivalTime() - r.getStartTime());
    }

    @Test
    void aTopSpeedMissingFromTheMapIsComputedAndCommitted() throws Exception {
        SqlScript.update("UPDATE CSF_TDS_BINARY_MAPS SET MAX_AVG_SPEED = NULL WHERE BINARY_MAP_ID = 0");
        // a server that has not loaded the network yet, on a connection in a transaction of its own
        Field networks = RouteCalc.class.getDeclaredField("NETWORK_MAP");
        networks.setAccessible(true);
        ((Map<?, ?>) networks.get(null)).clear();
        Connection own = new OracleDriver().defaultConnection();
        own.setAutoCommit(false);
        RouteCalc calc = new RouteCalc();
        try {
            Config c = amsterdam(new CostFuncFastest());
            c.setConnection(own);
            assertEquals(3785, calc.calculateRoute(c, true).getDistance());
            // the speed of the main road, written back when the map was read
            assertEquals(List.of("80"), SqlScript.rows("SELECT MAX_AVG_SPEED FROM CSF_TDS_BINARY_MAPS WHERE BINARY_MAP_ID = 0"));
        } finally {
            calc.setConnection(null);
            own.close();
        }
    }

    @Test
    void aPlaceOffTheNetworkIsRoutedByTheRouterOfTheProfile() throws Exception {
        Config c = amsterdam(new CostFuncFastest());
        c.setStartLocus(place(9999, 0, 7.16f, 52.30f));
        Route r = route(c);
        // a straight line of 95 miles -> 153 km (whole km); 153 minutes at 60 km/h
        assertEquals(153000, r.getDistance());
        assertEquals(153 * 60000L, r.getArrivalTime());

        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
        SqlScript.siteProfile("CSF_SPATIAL_SKIP_ELOCATION", "Y");
        try {
            assertNull(route(c));
        } finally {
            SqlScript.siteProfile("CSF_SPATIAL_SKIP_ELOCATION", null);
            SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", map.getUrl());
        }
    }
}
