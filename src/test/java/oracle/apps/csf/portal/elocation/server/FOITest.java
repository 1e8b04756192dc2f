/*
 * Starts an HTTP server on a free local port and points FOI.ELOCATIONURL at it for each test,
 * restoring the old value afterwards. FOI's geocoding posts therefore reach a handler that records
 * the request body and replies with the status and body the test has set. The tests check how
 * candidates are parsed and ordered, that a zero match count, a RouteServerException reply or an
 * HTTP 500 all give null, and that the info text escapes HTML.
 */
package oracle.apps.csf.portal.elocation.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * Driving directions from a typed address geocode it at the location service first;
 * every candidate comes back for the user to choose, and no candidate or a failing service gives
 * none.
 */
class FOITest {
    /**
     * Read when each test instance is created (JUnit creates one per test method by default), then
     * written back in stopService so the static URL does not leak into other tests.
     */
    private final String savedUrl = FOI.ELOCATIONURL;
    private HttpServer service;
    private String requestBody;
    private int status;
    private String answer;

    @BeforeEach
    void startService() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/elocation/lbs", exchange -> {
            // Runs on each request: stores the form body and answers with the current status and
            // answer, so each test sets answer before calling FOI.
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        service.start();
        FOI.ELOCATIONURL = "http://127.0.0.1:" + service.getAddress().getPort() + "/elocation/lbs";
        // Every test starts with status 200; the last test changes it to 500.
        status = 200;
    }

    @AfterEach
    void stopService() {
        service.stop(0);
        FOI.ELOCATIONURL = savedUrl;
    }

    @Test
    void everyCandidateComesBackInTheServicesOrder() throws Exception {
        // The first match has a full output address; the second has only a name, a built-up area
        // and a country.
        answer = "<geocode_response><geocode id='1' match_count='2'>"
            + "<match longitude='-122.26' latitude='37.53' match_code='3'>"
            + "<output_address name='' house_number='500' street='Oracle Pkwy' builtup_area='Redwood City' "
            + "order1_area='CA' postal_code='94065' country='US'/></match>"
            + "<match longitude='-121.93' latitude='37.36' match_code='4'>"
            + "<output_address name='Airport' builtup_area='San Jose' country='US'/></match>"
            + "</geocode></geocode_response>";

        // The typed address contains an ampersand, which must still arrive intact as one street
        // value.
        Vector matches = FOI.getAllGeocodesForAddress("500 Oracle Pkwy & Sons, Redwood City");

        assertEquals(2, matches.size());
        FOI.GeoCodeMatch first = (FOI.GeoCodeMatch) matches.get(0);
        // The address is built from the non-empty parts joined by ", ": house number and street
        // joined by a space, then built-up area, order1 area and postal code. The empty name is
        // dropped, and country appears in neither expected address.
        assertEquals("500 Oracle Pkwy, Redwood City, CA, 94065", first.address);
        assertEquals(-122.26, first.lon);
        assertEquals(37.53, first.lat);
        assertEquals(3, first.matchCode);
        FOI.GeoCodeMatch second = (FOI.GeoCodeMatch) matches.get(1);
        assertEquals("Airport, San Jose", second.address);
        assertEquals(4, second.matchCode);

        // the typed text reaches the service whole, as the address of one input location
        assertTrue(requestBody.startsWith("xml_request="), requestBody);
        // The body is a form-encoded xml_request parameter. Decoding it and parsing the XML
        // succeeds only if the ampersand was escaped as an entity, and the parser then returns it
        // as "&" in the street attribute.
        String xml = URLDecoder.decode(requestBody.substring("xml_request=".length()), "UTF-8");
        Element genForm = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("gen_form").item(0);
        assertEquals("500 Oracle Pkwy & Sons, Redwood City", genForm.getAttribute("street"));
    }

    @Test
    void noCandidateOrAFailingServiceGivesNone() {
        // A match count of zero gives null, not an empty Vector.
        answer = "<geocode_response><geocode id='1' match_count='0'/></geocode_response>";
        assertNull(FOI.getAllGeocodesForAddress("nowhere"));

        answer = "<geocode_response><RouteServerException>geocoder down</RouteServerException></geocode_response>";
        assertNull(FOI.getAllGeocodesForAddress("500 Oracle Pkwy"));

        status = 500;
        answer = "error";
        assertNull(FOI.getAllGeocodesForAddress("500 Oracle Pkwy"));
    }

    @Test
    void theInfoWindowShowsTheAddressAsText() {
        // Overrides the five methods with fixed answers so that only setAddress and getInfo are
        // exercised.
        FOI foi = new FOI() {
            public String getTableInfo() { return null; }
            public String getTitle() { return null; }
            public String getType() { return "FREE_TEXT"; }
            public Vector getSortedFOIs(Vector all) { return null; }
            public String getSortedColumn() { return null; }
        };
        foi.setAddress("<b>Smith & Sons</b>");

        // The angle brackets and the ampersand all come back as entities, so the address shows as
        // text in the info window.
        assertEquals("&lt;b&gt;Smith &amp; Sons&lt;/b&gt;", foi.getInfo());
    }
}
