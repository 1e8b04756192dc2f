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
 * Job P2.19: the map proxy servlet, registered at /OA_HTML/csfelocproxy in the servlet container,
 * passes a tile request for the whitelisted host to the map stand-in (its proxy, from web.xml) and
 * refuses another host.
 */
class MVProxyServletTest {
    @Test
    void tileOfTheMapHostComesThroughTheProxyAndOtherHostsAreRefused() throws Exception {
        DatabaseStandIn.start();
        WebContainer web = WebContainer.start(0);
        try {
            HttpURLConnection c = (HttpURLConnection)new URL(web.getUrl() + "/csfelocproxy?rtarget="
                + "http://elocation.oracle.com/mapviewer/mcserver&format=PNG&width=20&height=10").openConnection();
            assertEquals("image/png", c.getContentType().split(";")[0]);
            BufferedImage tile = ImageIO.read(c.getInputStream());
            assertEquals(20, tile.getWidth());
            assertEquals(10, tile.getHeight());

            c = (HttpURLConnection)new URL(web.getUrl() + "/csfelocproxy?rtarget=http://other.example/tile").openConnection();
            assertEquals(500, c.getResponseCode());
        } finally {
            web.stop();
        }
    }
}
