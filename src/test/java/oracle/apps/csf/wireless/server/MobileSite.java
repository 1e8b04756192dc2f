package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;

import standin.WebContainer;

/**
 * The servlet container that a test class of the mobile pages starts with the rows of its data file
 * (the file's DELETE statements first, then all of it), and its browsers: each signed on through
 * csfwlgnm.jsp, posting forms and following links through the front page.
 */
final class MobileSite {
    final String data;
    final WebContainer web;

    MobileSite(String data) throws Exception {
        this.data = data;
        SqlScript.runDeletes(data);
        SqlScript.run(data);
        web = WebContainer.start(0);
    }

    /** A browser of the user, signed on (password welcome). */
    HttpClient signOn(String user) throws Exception {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        assertEquals(302, MobilePagesTest.postForm(client, web, "csfwlgnm.jsp", "username", user, "password", "welcome", "returnUrl", "").statusCode());
        return client;
    }

    /** The page that a form posted to page answers. */
    String post(HttpClient client, String page, String... nameValues) throws Exception {
        HttpResponse<String> r = MobilePagesTest.postForm(client, web, page, nameValues);
        assertEquals(200, r.statusCode(), r.body());
        return r.body();
    }

    /** The page that the link labelled label of page leads to. */
    String follow(HttpClient client, String page, String label) throws Exception {
        String href = MobileBeanPagesTest.find("<a href=\"([^\"]*)\">" + Pattern.quote(label) + "</a>", page).replace("&amp;", "&");
        HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/" + href)).header("User-Agent", "Mozilla/5.0").build(),
                                             HttpResponse.BodyHandlers.ofString());
        assertEquals(200, r.statusCode(), r.body());
        return r.body();
    }

    /** Stops the container, forgets the sign-on the pages set as system properties, and takes the rows away. */
    void stop() throws Exception {
        web.stop();
        for (String p : new String[] { "csf.user.id", "csf.user.name", "csf.resp.id", "csf.resp.appl.id" })
            System.clearProperty(p);
        SqlScript.runDeletes(data);
    }
}
