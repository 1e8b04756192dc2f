package oracle.apps.csf.tds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.tds.client.TDSDataManager;
import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.CostFuncFastest;
import oracle.apps.csf.tds.common.ReachableNodes;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.router.server.RouteCalcTest;
import oracle.apps.csf.tds.tcf.TCFFunctionCall;
import oracle.apps.csf.tds.tcf.TCFFunctionParameter;
import oracle.apps.csf.tds.tcf.TCFItemOutputStream;
import oracle.apps.fnd.tcf.Item;
import oracle.apps.fnd.tcf.ServerDispatcher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * The route service. ServerDispatcher serves TDSDataServer; TDSDataManager sends it its five
 * calls over TCF (initialize, primeNetwork, calculateRoute, giveRoute, giveWithin) and gets the routes
 * that RouteCalc finds on the network of network.sql (the same as RouteCalcTest).
 */
class TDSDataServerTest {
    private static ServerDispatcher tcf;
    private static MapServices map;

    @BeforeAll
    static void start() throws Exception {
        map = RouteCalcTest.routedNetwork();
        tcf = new ServerDispatcher(0);
        Thread t = new Thread(tcf);
        t.setDaemon(true);
        t.start();
    }

    @AfterAll
    static void stop() throws Exception {
        SqlScript.siteProfile("CSF_GEOSPATIAL_SERVICE_URL", null);
        map.stop();
        tcf.close();
    }

    private static TDSDataManager connect() throws Exception {
        Properties props = new Properties();
        props.setProperty("tcfhost", "127.0.0.1");
        props.setProperty("tcfport", String.valueOf(tcf.getPort()));
        TDSDataManager manager = new TDSDataManager();
        assertTrue(manager.initialize(props));
        assertTrue(manager.isConnected());
        return manager;
    }

    @Test
    void routesAreCalculatedOnTheServer() throws Exception {
        TDSDataManager manager = connect();
        manager.primeNetwork(new long[] { 9001, 9012 });

        Route route = manager.calculateRoute(RouteCalcTest.amsterdam(new CostFuncFastest()));
        assertEquals(3785, route.getDistance());
        assertEquals(221940, route.getArrivalTime() - route.getStartTime());

        // the same route with its segments (they come back over TCF), from the start locus to the destination
        Route full = manager.giveRoute(RouteCalcTest.amsterdam(new CostFuncFastest()));
        assertEquals(3785, full.getDistance());
        List<Long> segments = new ArrayList<>();
        for (int i = 0; i < full.getNumSegments(); i++) segments.add(full.getSegmentId(i));
        // the ids of CSF_TDS_SEGMENTS: from the end of 9012 along the main road to the start of 9001
        assertEquals(List.of(9006L, 9010L, 9009L), segments);
        assertEquals(9012, full.getStartLocus().getSegmentId());
        assertEquals(9001, full.getDestLocus().getSegmentId());
    }

    @Test
    void theNodesWithinARange() throws Exception {
        // from 909, the end of 9012 where the search starts: 909 itself, 908 (680 m), 906 (1106 m); the next
        // crossings are farther than 1200 m
        ReachableNodes nodes = connect().giveWithin(RouteCalcTest.amsterdam(new CostFuncFastest()), 1200f);
        List<String> reached = new ArrayList<>();
        for (int i = 0; i < nodes.getNumNodes(); i++)
            reached.add(nodes.getNode(i).getNodeId() + "@" + nodes.getNode(i).getDistance());
        assertEquals(List.of("909@0", "908@680", "906@1106"), reached);
    }

    @Test
    void theServersReplyHoldsItsAnswerOnce() throws Exception {
        TCFFunctionCall call = new TCFFunctionCall("primeNetwork");
        call.param(new TCFFunctionParameter(new long[] { 9001, 9012 }));
        TCFItemOutputStream request = new TCFItemOutputStream();
        call.write(request);
        request.flush();
        TDSDataServer server = new TDSDataServer();
        assertTrue(server.initialize(new Properties()));
        Item reply = server.readSynch(request.toItem(), null);
        int answered = 0;
        for (byte[] block = reply.getNextBytes(); block != null; block = reply.getNextBytes())
            answered += block.length;
        // the void answer: its stream header and type tag, sent once
        assertEquals(7, answered);
    }

    @Test
    void aRouteTheServerFailsOnReachesTheClientAsAnError() throws Exception {
        Config config = RouteCalcTest.amsterdam(new CostFuncFastest());
        config.setStartLocus(RouteCalcTest.place(9099, 50, 4.9195f, 52.375f));
        TDSDataManager manager = connect();
        assertThrows(RuntimeException.class, () -> manager.calculateRoute(config));
    }
}
