package oracle.apps.csf.tds.conc.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.apps.csf.ProgramRun;
import oracle.apps.csf.SqlScript;
import oracle.apps.csf.tds.main.server.NetworkToolsTest;
import oracle.apps.fnd.cp.request.CpContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapServices;

/**
 * The route-cache program, run by the concurrent manager (CpContext) as user 20201 with
 * P_ACTION = the dispatch-center query 20201, routes the pairs of its tasks' places that
 * CSF_TDS_PUB.TDS_ROUTES_TO_BE_CALCULATED returns: the two in Amsterdam on the road network, the ones to
 * and from Germany (segment 9999) by the HTTP router of profile CSF_GEOSPATIAL_SERVICE_URL (the user's
 * value); it caches
 * them and deletes the pairs.
 */
class TDSConcurrentProgramTest {
    private static MapServices map;

    @BeforeAll
    static void data() throws Exception {
        assertEquals("[0, 0, 0]", java.util.Arrays.toString(NetworkToolsTest.build(4)));
        SqlScript.run("/oracle/apps/csf/tds/route-cache.sql");
        map = MapServices.start(0);
        // the router's URL is the requesting user's own value
        userProfile(map.getUrl());
    }

    @AfterAll
    static void stop() {
        userProfile(null);
        map.stop();
    }

    private static void userProfile(String url) {
        SqlScript.update("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 20201");
        if (url != null)
            SqlScript.update("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, APPLICATION_ID, LEVEL_ID, LEVEL_VALUE, "
                             + "PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, APPLICATION_ID, 10004, 20201, ? FROM "
                             + "FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_GEOSPATIAL_SERVICE_URL'", url);
    }

    private static ProgramRun request(String parameter) throws Exception {
        return ProgramRun.run(new String[] { "-Dcsf.user.id=20201" }, CpContext.class.getName(),
                              TDSConcurrentProgram.class.getName(), parameter);
    }

    @Test
    void thePairsOfTheQueryAreRoutedCachedAndDeleted() throws Exception {
        ProgramRun run = request("P_ACTION=20201");
        assertTrue(run.output.contains("Completion 0: TDS Concurrent Program Complete"), run.output);
        assertEquals(List.of("0"), SqlScript.rows("SELECT COUNT(*) FROM CSF_TDS_ROUTE_TO_BE_CALCULATED WHERE USER_ID = 20201"));
        // both ways between the two places in Amsterdam, on the network: 3785 m
        assertEquals(List.of("9001|9012|3785", "9012|9001|3785"),
                     SqlScript.rows("SELECT FROM_SEGMENT_ID, TO_SEGMENT_ID, DISTANCE FROM CSF_TDS_ROUTE_CACHE "
                                    + "WHERE FROM_SEGMENT_ID IN (9001, 9012) ORDER BY 1"));
        // to and from Bad Bentheim by the router (a straight line at 60 km/h): about 153 km, a minute a km
        List<String> router = SqlScript.rows("SELECT FROM_SEGMENT_ID, TO_SEGMENT_ID, DISTANCE, TIME FROM CSF_ELOC_TDS_ROUTE_CACHE "
                                             + "WHERE FROM_SEGMENT_ID = 9999 OR TO_SEGMENT_ID = 9999 ORDER BY 1, 2");
        assertEquals(List.of("9001|9999|153000|9180000", "9012|9999|152000|9120000",
                             "9999|9001|153000|9180000", "9999|9012|152000|9120000"), router);
    }

    @Test
    void aFailedRunIsReportedAndItsPairsKept() throws Exception {
        userProfile("http://127.0.0.1:1/router");
        try {
            ProgramRun run = request("P_ACTION=20201");
            assertTrue(run.output.contains("Completion 1:  Records Not updated: "), run.output);
            assertEquals(List.of("6"), SqlScript.rows("SELECT COUNT(*) FROM CSF_TDS_ROUTE_TO_BE_CALCULATED WHERE USER_ID = 20201"));
        } finally {
            userProfile(map.getUrl());
        }
    }

    @Test
    void aParameterOtherThanTheQueryIsRefused() throws Exception {
        ProgramRun run = request("P_QUERY=20201");
        assertTrue(run.output.contains("Completion 1:  Records Not updated as no input parameter was selected"), run.output);
    }
}
