package oracle.apps.csf.tds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

import oracle.apps.csf.lf.server.SpatialElocUtil;
import oracle.apps.csf.tds.client.TDSDataManager;
import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.Locus;
import oracle.apps.csf.tds.common.ReachableNodes;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csr.util.SchedulerDate;
import oracle.apps.fnd.tcf.ServerDispatcher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job P4.6: a route asked for through TDSDataManager travels over TCF to TDSDataServer, which
 * calculates it with RouteCalc and sends it back. Routes with segment 9999 go to the HTTP router,
 * here a local one that SpatialElocUtil.ELOCATIONURL points at.
 */
class TDSDataServerTest {
    private static ServerDispatcher tcf;
    private static HttpServer router;
    private static String routeResponse;
    private static String lastRequest;
    private static String savedUrl;

    @BeforeAll
    static void start() throws Exception {
        tcf = new ServerDispatcher(0);
        Thread t = new Thread(tcf);
        t.setDaemon(true);
        t.start();
        router = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        router.createContext("/lbs", ex -> {
            try (InputStream in = ex.getRequestBody()) {
                lastRequest = URLDecoder.decode(new String(in.readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            }
            byte[] body = routeResponse.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        router.start();
        savedUrl = SpatialElocUtil.ELOCATIONURL;
        SpatialElocUtil.ELOCATIONURL = "http://127.0.0.1:" + router.getAddress().getPort() + "/lbs";
    }

    @AfterAll
    static void stop() throws Exception {
        SpatialElocUtil.ELOCATIONURL = savedUrl;
        router.stop(0);
        tcf.close();
    }

    private static TDSDataManager connect() throws Exception {
        Properties props = new Properties();
        props.setProperty("tcfhost", "127.0.0.1");
        props.setProperty("tcfport", String.valueOf(tcf.getPort()));
        TDSDataManager manager = new TDSDataManager();
        manager.initialize(props);
        assertTrue(manager.isConnected());
        return manager;
    }

    private static Config externalRoute() {
        Locus from = new Locus(9999, 8307, Locus.SIDE_BOTH, (byte) 0);
        from.setLongitude(-122.5f);
        from.setLatitude(37.75f);
        Locus to = new Locus(9999, 8307, Locus.SIDE_BOTH, (byte) 0);
        to.setLongitude(-122.25f);
        to.setLatitude(37.5f);
        Config config = new Config();
        config.setStartLocus(from);
        config.setDestLocus(to);
        config.setCaching(false);
        config.setElocationRoutePref("FASTEST");
        config.setStartDate(new SchedulerDate());
        return config;
    }

    @Test
    void routeIsCalculatedOnTheServer() throws Exception {
        routeResponse = "<route_response><route id=\"1\" distance=\"12.5\" time=\"34.7\"/></route_response>";

        Route route = connect().calculateRoute(externalRoute());

        assertNotNull(route);
        // 12.50 miles -> 20 km -> 20000 m; 34.70 minutes -> 34 -> 2040000 ms
        assertEquals(20000, route.getDistance());
        assertEquals(2040000L, route.getArrivalTime());
        assertEquals(0L, route.getStartTime());
        assertTrue(lastRequest.contains("longitude=\"-122.5\""), lastRequest);
        assertTrue(lastRequest.contains("latitude=\"37.5\""), lastRequest);
    }

    @Test
    void serverFailureReachesTheClientAsNoRoute() throws Exception {
        routeResponse = "<route_response/>";

        assertNull(connect().calculateRoute(externalRoute()));
    }

    @Test
    void reachableNodesComeBackEvenWhenNoneAreFound() throws Exception {
        Config config = externalRoute();
        config.setStartLocus(new Locus(1, 8307, Locus.SIDE_BOTH, (byte) 0));

        // No country codes, so no dataset: the server answers with an empty set, not a failure.
        ReachableNodes nodes = connect().giveWithin(config, 1500f);

        assertNotNull(nodes);
        assertEquals(0, nodes.getNumNodes());
    }
}
