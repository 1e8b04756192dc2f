package oracle.apps.csf.spatials.map.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatial.SpatialData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.MapServices;

/**
 * The map page puts the markers of tasks, trips, territories or addresses into the Google
 * map's script (the map data); a task address without a point is geocoded through the geocode
 * stand-in, with the saved key, and saved, also when the geocoder answers slowly; PlotCloserTechs adds the task's technicians. SaveKey stores the key
 * parameters, which the map's script address then carries; without a key the map service region
 * draws the map data instead. The lists may come from the session's attributes.
 */
class MapCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatials/map/webui/MapPG";
    private static final Pattern MARKER = Pattern.compile("<markers name='([^']*)'>|<marker id='([^']*)' lat='([^']*)' lng='([^']*)'");
    private static MapServices map;

    @BeforeAll
    static void start() throws Exception {
        SpatialData.load();
        map = MapServices.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(map.getPort()));
        // SaveKey on the page in its administrator mode
        OAPageRunner admin = new OAPageRunner(PAGE);
        admin.processRequest(Map.of("AdminMode", "Y"));
        admin.processFormRequest(Map.of("SaveKey", "Save", "PersonalKey", "K24", "ClientCode", "gme-acme"));
    }

    @AfterAll
    static void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", null);
        map.stop();
    }

    /** Shows the map for the parameters; returns its groups and markers (either map region's) as "[group]" and "id@lat,lng". */
    private static List<String> markers(OAPageRunner runner, Map<String, String> params) {
        runner.processRequest(params);
        String js = runner.getPageContext().getJavaScript().get("LoadGoogleMapData");
        List<String> out = new ArrayList<>();
        Matcher m = MARKER.matcher(js.replace("\\x3C", "<").replace("\\'", "'"));
        while (m.find()) out.add(m.group(1) != null ? "[" + m.group(1) + "]" : m.group(2) + "@" + m.group(3) + "," + m.group(4));
        return out;
    }

    private static Map<String, String> params(String... nameValues) {
        Map<String, String> p = new LinkedHashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) p.put(nameValues[i], nameValues[i + 1]);
        return p;
    }

    @Test
    void tasksAreGeocodedSavedAndDrawnWithTheSavedKey() throws Exception {
        assertEquals(List.of("&key=K24&client=gme-acme"),
            SqlScript.rows("SELECT v.PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTION_VALUES v JOIN FND_PROFILE_OPTIONS o "
                           + "ON o.PROFILE_OPTION_ID = v.PROFILE_OPTION_ID WHERE o.PROFILE_OPTION_NAME = 'CSF_GOOGLE_MAP_KEY' AND v.LEVEL_ID = 10001"));
        OAPageRunner runner = new OAPageRunner(PAGE);

        // the task address without a point is geocoded through a proxy that waits before it passes the request on
        SqlScript.execute("UPDATE HZ_LOCATIONS SET GEOMETRY = NULL WHERE LOCATION_ID = 24003");
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        slow.createContext("/", ex -> {
            asked.add(ex.getRequestURI().toString());
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] answer = ex.getRequestURI().toURL().openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", map.getPort())))
                .getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        slow.start();
        System.setProperty("http.proxyPort", String.valueOf(slow.getAddress().getPort()));
        List<String> tasks = List.of("[T-24001]", "T-24001@39.8,-89.65", "[T-24002]", "T-24002@39.67,-89.7");
        try {
            assertEquals(tasks, markers(runner, params("TaskIdList", "24001;24002")));
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(map.getPort()));
            slow.stop(0);
        }
        assertEquals(List.of("POINT(-89.65 39.8)"), SqlScript.rows("SELECT ST_AsText(GEOMETRY) FROM HZ_LOCATIONS WHERE LOCATION_ID = 24003"));
        // the geocode request carries the saved key parameters
        assertEquals(List.of("http://maps.google.com/maps/api/geocode/xml?key=K24&client=gme-acme&sensor=false&address=12+Main+St%2C+Springfield%2C+IL%2C+62701%2C+US"), asked);
        assertTrue(runner.getPageContext().getJavaScript().get("GoogleJSReg").contains("maps/api/js?v=3&sensor=false&key=K24&client=gme-acme'"));
        String js = runner.getPageContext().getJavaScript().get("LoadGoogleMapData");
        assertTrue(js.contains("color='#FF0000'") && js.contains("Dana Tech<br>Lee Field"), js);

        // the technicians of the task's territory, at their own address (1 km from the task)
        runner.processFormRequest(params("PlotCloserTechs", "Go", "TaskIdList", "24001"));
        js = runner.getPageContext().getJavaScript().get("LoadGoogleMapData");
        assertTrue(js.contains("<marker id='Dana Tech' lat='39.79' lng='-89.66'"), js);
        assertTrue(js.contains(">Distance</th><td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>1.0<"), js);

        // without a key the map service region (ElocationMapCO) draws the same markers
        SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", null);
        try {
            OAPageRunner service = new OAPageRunner(PAGE);
            assertEquals(tasks, markers(service, params("TaskIdList", "24001;24002")));
            assertTrue(service.getPageContext().getJavaScript().get("LoadGoogleMapData").startsWith("function LoadMap() {showMap("));
        } finally {
            SqlScript.siteProfile("CSF_GOOGLE_MAP_KEY", "&key=K24&client=gme-acme");
        }
    }

    /** A listed resource that is not found stops the map with the error, rather than leaving out the resources after it. */
    @Test
    void aFailedResourceLookupIsReported() {
        String out = new OAPageRunner(PAGE).processRequest(params("TaskResList", "24001;RESOURCES24099,RS_EMPLOYEE;24001,RS_EMPLOYEE"));
        assertTrue(out.contains("exception "), out);
    }

    @Test
    void tripsOfATerritoryQueriesTerritoriesAndAddresses() {
        // the map date typed as today (without it the trip starts at the current time, leaving out earlier bookings)
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
        assertEquals(List.of("[Trip view for Dana Tech]", "T-24003@39.79,-89.66", "T-24001@39.8,-89.65", "T-24002@39.67,-89.7",
                             "T-24004@39.79,-89.66"),
                     markers(new OAPageRunner(PAGE), params("TerrIdList", "24001", "MapMode", "TRIP", "MapInputType", "TERRITORY", "UIDisplayDate", today)));
        // the trip of a resource (bookings within a day of its plan window) with his position
        assertEquals(List.of("[Dana Tech]", "Dana Tech@39.79,-89.66", "[Trip view for Dana Tech]", "T-24003@39.79,-89.66", "T-24001@39.8,-89.65",
                             "T-24002@39.67,-89.7", "T-24004@39.79,-89.66"),
                     markers(new OAPageRunner(PAGE), params("ResourceIdList", "24001,RS_EMPLOYEE", "MapMode", "TRIP", "MapInputType", "RESOURCE",
                                                                "UIDisplayDate", today)));
        assertEquals(List.of("[T-24002]", "T-24002@39.67,-89.7"),
                     markers(new OAPageRunner(PAGE), params("TaskQueryId", "24001", "MapMode", "TASK", "MapInputType", "TASK_QUERY")));
        // territories and addresses go to the map by name, for the map's own geocoder
        assertEquals(List.of("[Springfield North]", "Springfield North-62701@-9999.0,-9999.0"),
                     markers(new OAPageRunner(PAGE), params("TerrIdList", "24001", "MapMode", "TERRITORY", "MapInputType", "TERRITORY")));
        assertEquals(List.of("[5 Oak Ave, Springfield]", "5 Oak Ave, Springfield@-9999.0,-9999.0"),
                     markers(new OAPageRunner(PAGE), params("AddressList", "5 Oak Ave, Springfield")));
        // the list that another program kept as the session's attributes, in two parts
        SqlScript.execute("INSERT INTO ICX_SESSION_ATTRIBUTES (SESSION_ID, NAME, VALUE) VALUES (24001, 'TASKIDLIST1', '24001;'), (24001, 'TASKIDLIST2', '24002')");
        try {
            assertEquals(List.of("[T-24001]", "T-24001@39.8,-89.65", "[T-24002]", "T-24002@39.67,-89.7"),
                         markers(new OAPageRunner(PAGE), params("sessionId", "24001", "TaskIdList1", "Y", "TaskIdList2", "Y")));
        } finally {
            SqlScript.execute("DELETE FROM ICX_SESSION_ATTRIBUTES WHERE SESSION_ID = 24001");
        }
    }
}
