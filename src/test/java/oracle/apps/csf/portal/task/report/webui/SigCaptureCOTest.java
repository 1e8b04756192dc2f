/*
 * Tests the signature capture flow end to end. A PNG data URL drawn in memory is posted to the
 * capture page and must end up as an attachment of debrief header 16551. The report page then
 * lists it and embeds it, and the signature popup serves it through csfwImageDumper.jsp in a
 * running web container after a real sign-on. Further tests cover capture from the update page's
 * debrief tab and refusal of an empty drawing or a blank signer name. setUp creates the header
 * that every stored signature attaches to, and the queries below read attachments by that header's
 * id.
 */
package oracle.apps.csf.portal.task.report.webui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.apps.fnd.security.AolSecurity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.WebContainer;

/**
 * The drawing posted by the signature capture page is stored as the image of the
 * assignment's debrief header, the report page lists it and renders it into the report, and the
 * signature popup shows it through csfwImageDumper.jsp in the servlet container; captured from the
 * update page's debrief tab, it is stored for that page's assignment.
 */
class SigCaptureCOTest {
    /**
     * Each stored signature yields one row, returned by SqlScript.rows as
     * "DESCRIPTION|CONTENT_TYPE".
     */
    private static final String SIGNATURE = "SELECT d.DESCRIPTION, l.FILE_CONTENT_TYPE FROM FND_DOCUMENTS d JOIN FND_LOBS l ON l.FILE_ID = d.MEDIA_ID "
        + "JOIN FND_ATTACHED_DOCUMENTS a ON a.DOCUMENT_ID = d.DOCUMENT_ID WHERE a.ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND a.PK1_VALUE = '16551'";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
        // Header 16551 belongs to assignment 16501, the assignment every capture in this class
        // posts for.
        SqlScript.execute("INSERT INTO CSF_DEBRIEF_HEADERS (DEBRIEF_HEADER_ID, DEBRIEF_NUMBER, TASK_ASSIGNMENT_ID) VALUES (16551, 'D16551', 16501)");
    }

    /** The canvas's data URL of a 120x60 drawing with one black stroke along row 30. */
    static String drawing() throws Exception {
        // TYPE_INT_RGB has no alpha channel, so the white fill and the black line come back as
        // exact RGB values after the PNG round trip.
        BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 60);
        g.setColor(Color.BLACK);
        // The stroke runs from x 10 to 110 along y 30, so pixel (60, 30) is black; the stored
        // image is checked at that point.
        g.drawLine(10, 30, 110, 30);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Same shape as a browser canvas's toDataURL output, which the page must decode before
        // storing.
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    static OAPageRunner capturePage() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/portal/task/report/webui/SigCapturePG");
        // After a successful save, the capture page forwards to this transaction value, which the
        // first test checks.
        page.getPageContext().putTransactionValue("reportReturnURL", "OA.jsp?page=" + CsfSignatureCOTest.PAGE);
        // Opening the page for assignment 16501 ties the capture to header 16551.
        page.processRequest(Map.of("taskAssignmentId", "16501"));
        return page;
    }

    static byte[] storedImage() throws Exception {
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT l.FILE_DATA FROM FND_LOBS l JOIN FND_DOCUMENTS d ON d.MEDIA_ID = l.FILE_ID "
                                           + "JOIN FND_ATTACHED_DOCUMENTS a ON a.DOCUMENT_ID = d.DOCUMENT_ID WHERE a.PK1_VALUE = '16551'")) {
            // Returns the FILE_DATA bytes of the first matching attachment, or null when header
            // 16551 has none.
            return rs.next() ? rs.getBytes(1) : null;
        }
    }

    @Test
    void theDrawingIsStoredListedReportedAndShown() throws Exception {
        // Width and height match the drawn image, and the description is the signer's name.
        String out = capturePage().processFormRequest(Map.of("event", "save", "sig", drawing(), "width", "120", "height", "60",
                                                               "description", "Ann Customer"));
        assertTrue(out.contains("forward OA.jsp?page=" + CsfSignatureCOTest.PAGE), out);
        List<String> stored = SqlScript.rows(SIGNATURE);
        // Exactly one attachment exists. Its description is the signer name followed by a date
        // written as three two-digit parts, and its type is image/png.
        assertTrue(stored.size() == 1 && stored.get(0).matches("Ann Customer \\d\\d/\\d\\d/\\d\\d\\|image/png"), stored.toString());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(storedImage()));
        assertEquals(120, image.getWidth());
        // The stored bytes decode to the original 120-pixel-wide image with the stroke intact.
        assertEquals(Color.BLACK.getRGB(), image.getRGB(60, 30));

        OAPageRunner report = new OAPageRunner(CsfSignatureCOTest.PAGE);
        out = report.processRequest(Map.of("incidentId", "16201", "taskId", "16401", "taskAssignmentId", "16501"));
        // SignaturesVO1 lists the one stored signature, and the capSign bean stays hidden on the
        // report page.
        assertTrue(out.contains("bean capSign: rendered=false") && out.contains("view CsfSigAM.SignaturesVO1: 1 rows"), out);
        String file = CsfSignatureCOTest.generate(report);
        // The report's paragraph repeats the stored description (the part before '|'), and the
        // image is embedded as a base64 data URL of exactly the stored bytes.
        assertTrue(file.contains("<h3>Signature</h3>") && file.contains("<p>" + stored.get(0).split("\\|")[0] + "</p>")
                   && file.contains("<img src=\"data:image/png;base64," + Base64.getEncoder().encodeToString(storedImage()) + "\">"), file);

        out = new OAPageRunner("/oracle/apps/csf/portal/task/report/webui/SignaturePopRN").processRequest(Map.of("taskAssignmentId", "16501"));
        // The popup points its image at the JSP, passing the assignment id as taskAsgnId.
        assertTrue(out.contains("bean signature: source=/OA_HTML/csfwImageDumper.jsp?taskAsgnId=16501"), out);
        // The JSP must serve the same bytes that were stored, not a re-encoded image.
        assertArrayEquals(storedImage(), shownImage("taskAsgnId=16501"));
    }

    /** The popup's image as the mobile page gives it to technician PTECH (user 16001, mobile responsibility 18740). */
    static byte[] shownImage(String query) throws Exception {
        // The deletes come first so the inserts succeed whether or not user 16001 already exists.
        // The password is stored as AolSecurity hashes it, and the sign-on below posts the plain
        // word.
        SqlScript.execute("DELETE FROM FND_USER WHERE USER_ID = 16001", "DELETE FROM FND_USER_RESP_GROUPS_ALL WHERE USER_ID = 16001",
                          "INSERT INTO FND_USER (USER_ID, USER_NAME, ENCRYPTED_USER_PASSWORD, START_DATE) VALUES (16001, 'PTECH', '"
                              + new AolSecurity().hash("welcome") + "', DATE '2020-01-01')",
                          "INSERT INTO FND_USER_RESP_GROUPS_ALL (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, "
                              + "START_DATE) VALUES (16001, 18740, 513, 0, DATE '2020-01-01')");
        WebContainer web = WebContainer.start(0);
        try {
            // The CookieManager keeps the session cookie from the sign-on, so the image request is
            // made as PTECH.
            HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
            // The mobile sign-on is a form POST with a browser User-Agent, and an empty returnUrl.
            HttpResponse<String> signOn = browser.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/csfw.jsp?_page=/csfwlgnm.jsp"))
                .header("User-Agent", "Mozilla/5.0").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=PTECH&password=welcome&returnUrl=")).build(), HttpResponse.BodyHandlers.ofString());
            // A successful sign-on answers with a 302 redirect; any other status fails and prints
            // the body.
            assertEquals(302, signOn.statusCode(), signOn.body());
            HttpResponse<byte[]> image = browser.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/csfwImageDumper.jsp?" + query))
                .header("User-Agent", "Mozilla/5.0").build(), HttpResponse.BodyHandlers.ofByteArray());
            // Only a 200 with a Content-Type beginning image/png is accepted as the served image.
            assertTrue(image.statusCode() == 200 && image.headers().firstValue("Content-Type").orElse("").startsWith("image/png"),
                       image.statusCode() + " " + image.headers());
            return image.body();
        } finally {
            // The finally block stops the container and clears the csf user and responsibility
            // system properties even when an assertion fails, so later tests in the same JVM start
            // without them.
            web.stop();
            for (String p : new String[] { "csf.user.id", "csf.user.name", "csf.resp.id", "csf.resp.appl.id" }) System.clearProperty(p);
        }
    }

    @Test
    void theSignatureCapturedFromTheDebriefTabIsStoredForTheAssignment() throws Exception {
        // Signs on as technician 16001, opens assignment 16501 on the update page's Debrief tab,
        // and fires capSign before posting the drawing.
        TechnicianData.signOn(16001);
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoUpdateTaskPG");
        page.processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE", "selectedTab", "Debrief"));
        page.processFormRequest(Map.of("event", "capSign"));
        // debriefRN=yes marks the save as coming from the debrief tab.
        String out = page.processFormRequest(Map.of("event", "save", "debriefRN", "yes", "sig", drawing(), "width", "120", "height", "60",
                                                    "description", "Ann Customer"));
        // A debrief-tab save forwards back to CSF_CREATE_AND_UPDATE_TASK with the assignment id
        // instead of to the report page, yet still stores the signature for header 16551.
        assertTrue(out.contains("forward CSF_CREATE_AND_UPDATE_TASK {") && out.contains("CsfPoUpdateTaskAssignmentId=16501"), out);
        assertEquals(1, SqlScript.rows(SIGNATURE).size());
    }

    @Test
    void anEmptyDrawingOrNoSignerNameStoresNothing() throws Exception {
        // An empty sig and a description of one space each raise their own error in one response,
        // and the page does not forward.
        String out = capturePage().processFormRequest(Map.of("event", "save", "sig", "", "width", "120", "height", "60", "description", " "));
        assertTrue(out.contains("message ERROR CSF:CSF_DESC_NULL") && out.contains("message ERROR CSF:CSFW_SIG_EMPTY") && !out.contains("forward"), out);

        // With a drawing but no description, only the name error is raised.
        out = capturePage().processFormRequest(Map.of("event", "save", "sig", drawing(), "width", "120", "height", "60"));
        assertTrue(out.contains("message ERROR CSF:CSF_DESC_NULL") && !out.contains("CSFW_SIG_EMPTY"), out);
        // Neither refused save stored an attachment.
        assertEquals(List.of(), SqlScript.rows(SIGNATURE));
    }
}
