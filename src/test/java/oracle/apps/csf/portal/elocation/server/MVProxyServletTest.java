/*
 * Runs the proxy end to end over HTTP: it starts the database and a web container on a free port,
 * then sends a tile GET, a geocode POST and a GET for another host. The container is stopped in
 * finally even when an assertion fails.
 */
package oracle.apps.csf.portal.elocation.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import oracle.apps.csf.DatabaseStandIn;

import org.junit.jupiter.api.Test;

import standin.WebContainer;

/**
 * The map proxy servlet, registered at /OA_HTML/csfelocproxy in the servlet container,
 * passes a tile request (GET) and a geocode request (POST) for the whitelisted host to the map
 * stand-in (its proxy, from web.xml) and refuses another host.
 */
class MVProxyServletTest {
    @Test
    void tileOfTheMapHostComesThroughTheProxyAndOtherHostsAreRefused() throws Exception {
        DatabaseStandIn.start();
        WebContainer web = WebContainer.start(0);
        try {
            // rtarget names the target, and format, width and height are passed along; the PNG
            // that comes back has the requested 20 by 10 pixels.
            HttpURLConnection c = (HttpURLConnection)new URL(web.getUrl() + "/csfelocproxy?rtarget="
                + "http://elocation.oracle.com/mapviewer/mcserver&format=PNG&width=20&height=10").openConnection();
            // The split drops any parameters after the media type, such as a charset.
            assertEquals("image/png", c.getContentType().split(";")[0]);
            BufferedImage tile = ImageIO.read(c.getInputStream());
            assertEquals(20, tile.getWidth());
            assertEquals(10, tile.getHeight());

            // Dashboard data is loaded before the geocode request, whose answer is expected to
            // carry fixed coordinates for the posted address.
            oracle.apps.csf.portal.dashboard.DashboardData.load();
            c = (HttpURLConnection)new URL(web.getUrl() + "/csfelocproxy").openConnection();
            // Writing to the output stream turns the request into a POST; both rtarget and the XML
            // request are URL-encoded as form fields.
            c.setDoOutput(true);
            c.getOutputStream().write(("rtarget=" + java.net.URLEncoder.encode("http://elocation.oracle.com/elocation/lbs", "UTF-8") + "&xml_request="
                + java.net.URLEncoder.encode("<geocode_request><address_list><input_location id=\"1\"><input_address><gen_form street=\"9 Elm St\" "
                                             + "city=\"Shelbyville\" postal_code=\"22222\"/></input_address></input_location></address_list></geocode_request>",
                                             "UTF-8")).getBytes("UTF-8"));
            String answer = new String(c.getInputStream().readAllBytes(), "UTF-8");
            assertEquals(true, answer.contains("latitude=\"39.8\" longitude=\"-89.6\""), answer);

            c = (HttpURLConnection)new URL(web.getUrl() + "/csfelocproxy?rtarget=http://other.example/tile").openConnection();
            // A target host outside the list gets status 500.
            assertEquals(500, c.getResponseCode());
        } finally {
            web.stop();
        }
    }
}
