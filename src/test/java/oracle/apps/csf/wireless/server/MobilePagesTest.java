package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.security.AolSecurity;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MailServer;
import standin.WebContainer;

/**
 * The mobile app in the servlet container, through its front page csfw.jsp (P3.1 sign-on and device
 * adaptation, P3.2 page access, P3.3 menu, P3.4 mail). Users 18901 (the mobile responsibility) and
 * 18902 (a responsibility whose menu grants only CSFW_DAY).
 */
class MobilePagesTest {
    static WebContainer web;
    static MailServer mail;
    static String smtpBefore;

    static Connection db() throws Exception {
        Class.forName("oracle.jdbc.OracleDriver");
        return DriverManager.getConnection(DatabaseStandIn.start());
    }

    @BeforeAll
    static void start() throws Exception {
        String pw = new AolSecurity().hash("welcome");
        try (Connection c = db(); Statement s = c.createStatement()) {
            s.execute("DELETE FROM FND_USER WHERE USER_ID IN (18901, 18902)");
            s.execute("DELETE FROM FND_USER_RESP_GROUPS_ALL WHERE USER_ID IN (18901, 18902)");
            s.execute("INSERT INTO FND_USER (USER_ID, USER_NAME, EMAIL_ADDRESS, ENCRYPTED_USER_PASSWORD, START_DATE) VALUES"
                      + " (18901, 'MTECH1', 'mtech1@mail.example', '" + pw + "', DATE '2020-01-01'),"
                      + " (18902, 'MTECH2', 'mtech2@mail.example', '" + pw + "', DATE '2020-01-01')");
            s.execute("INSERT INTO FND_USER_RESP_GROUPS_ALL (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, START_DATE)"
                      + " VALUES (18901, 18740, 513, 0, DATE '2020-01-01'), (18902, 18932, 513, 0, DATE '2020-01-01')");
            s.execute("INSERT INTO FND_MENUS (MENU_ID, MENU_NAME) SELECT 18931, 'CSFW_WIRELESS_TOP_DAY' FROM DUAL"
                      + " WHERE NOT EXISTS (SELECT 1 FROM FND_MENUS WHERE MENU_ID = 18931)");
            s.execute("INSERT INTO FND_COMPILED_MENU_FUNCTIONS (MENU_ID, FUNCTION_ID, GRANT_FLAG) SELECT 18931, 18701, 'Y' FROM DUAL"
                      + " WHERE NOT EXISTS (SELECT 1 FROM FND_COMPILED_MENU_FUNCTIONS WHERE MENU_ID = 18931)");
            s.execute("INSERT INTO FND_RESPONSIBILITY (RESPONSIBILITY_ID, APPLICATION_ID, MENU_ID, START_DATE) SELECT 18932, 513, 18931, DATE '2000-01-01' FROM DUAL"
                      + " WHERE NOT EXISTS (SELECT 1 FROM FND_RESPONSIBILITY WHERE RESPONSIBILITY_ID = 18932)");
            s.execute("DELETE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID IN (18911, 18912)");
            s.execute("INSERT INTO JTF_RS_RESOURCE_EXTNS (RESOURCE_ID, CATEGORY, USER_ID) VALUES (18911, 'EMPLOYEE', 18901), (18912, 'EMPLOYEE', 18902)");
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18922");
            s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID) VALUES (18922, 18921, 'RS_EMPLOYEE', 18912)");
            // a task of a service request, assigned to mtech1 (18925), status Accepted
            s.execute("DELETE FROM JTF_TASKS_B WHERE TASK_ID = 18923");
            s.execute("DELETE FROM JTF_TASKS_TL WHERE TASK_ID = 18923");
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18924");
            // the tasks that earlier runs made for mtech1's resource
            s.execute("DELETE FROM JTF_TASKS_B WHERE TASK_ID IN (SELECT TASK_ID FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 18911)");
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 18911");
            s.execute("DELETE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 18926");
            s.execute("INSERT INTO JTF_TASK_STATUSES_B (TASK_STATUS_ID, ACCEPTED_FLAG) SELECT 18927, 'Y' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_B WHERE TASK_STATUS_ID = 18927)");
            s.execute("INSERT INTO JTF_TASK_STATUSES_TL (TASK_STATUS_ID, LANGUAGE, NAME) SELECT 18927, 'US', 'Accepted' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_TL WHERE TASK_STATUS_ID = 18927)");
            s.execute("INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_NUMBER) VALUES (18926, 'SR18926')");
            s.execute("INSERT INTO JTF_TASK_TYPES_B (TASK_TYPE_ID) SELECT 18954 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_TYPES_B WHERE TASK_TYPE_ID = 18954)");
            s.execute("INSERT INTO JTF_TASK_TYPES_TL (TASK_TYPE_ID, LANGUAGE, NAME) SELECT 18954, 'US', 'Mobile Repair' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_TYPES_TL WHERE TASK_TYPE_ID = 18954)");
            s.execute("INSERT INTO JTF_TASK_PRIORITIES_B (TASK_PRIORITY_ID) SELECT 18955 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_PRIORITIES_B WHERE TASK_PRIORITY_ID = 18955)");
            s.execute("INSERT INTO JTF_TASK_PRIORITIES_TL (TASK_PRIORITY_ID, LANGUAGE, NAME) SELECT 18955, 'US', 'Urgent' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_PRIORITIES_TL WHERE TASK_PRIORITY_ID = 18955)");
            s.execute("INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, TASK_TYPE_ID, TASK_STATUS_ID, TASK_PRIORITY_ID, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, PLANNED_EFFORT, PLANNED_EFFORT_UOM)"
                      + " VALUES (18923, 'T18923', 18954, 18927, 18955, 'SR', 18926, 2, 'HR')");
            s.execute("INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME, DESCRIPTION) VALUES (18923, 'US', 'Replace pump', 'The pump leaks')");
            s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID, OBJECT_VERSION_NUMBER) VALUES (18924, 18923, 'RS_EMPLOYEE', 18911, 18927, 1)");
            s.execute("INSERT INTO JTF_TASK_STATUSES_B (TASK_STATUS_ID, WORKING_FLAG) SELECT 18928, 'Y' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_B WHERE TASK_STATUS_ID = 18928)");
            s.execute("INSERT INTO JTF_TASK_STATUSES_TL (TASK_STATUS_ID, LANGUAGE, NAME) SELECT 18928, 'US', 'Working' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_TL WHERE TASK_STATUS_ID = 18928)");
            s.execute("DELETE FROM JTF_STATE_TRANSITIONS WHERE RULE_ID = 18929");
            s.execute("DELETE FROM JTF_STATE_RESPONSIBILITIES WHERE RULE_ID = 18929");
            s.execute("INSERT INTO JTF_STATE_TRANSITIONS (RULE_ID, INITIAL_STATE_ID, FINAL_STATE_ID) VALUES (18929, 18927, 18928)");
            s.execute("INSERT INTO JTF_STATE_RESPONSIBILITIES (RULE_ID, RESPONSIBILITY_ID) VALUES (18929, 18740)");
            s.execute("DELETE FROM JTF_NOTES_B WHERE SOURCE_OBJECT_CODE = 'TASK' AND SOURCE_OBJECT_ID = 18923");
            s.execute("INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LOOKUP_CODE, LANGUAGE, MEANING, ENABLED_FLAG) SELECT 'JTF_NOTE_TYPE', 'M18', 'US', 'Mobile note', 'Y' FROM DUAL"
                      + " WHERE NOT EXISTS (SELECT 1 FROM FND_LOOKUP_VALUES WHERE LOOKUP_TYPE = 'JTF_NOTE_TYPE' AND LOOKUP_CODE = 'M18')");
            s.execute("DELETE FROM AD_FILES WHERE FILE_ID = 18951");
            s.execute("DELETE FROM AD_FILE_VERSIONS WHERE FILE_ID = 18951");
            s.execute("INSERT INTO AD_FILES (FILE_ID, APP_SHORT_NAME, SUBDIR, FILENAME) VALUES (18951, 'CSF', 'html', 'csfwtest18.jsp')");
            s.execute("INSERT INTO AD_FILE_VERSIONS (FILE_VERSION_ID, FILE_ID, VERSION) VALUES (18952, 18951, '120.1'), (18953, 18951, '120.2')");
            // an instance 18961 with a component 18962 and a counter 18964 (ascending) with a property 18965
            for (String t : new String[] { "MTL_SYSTEM_ITEMS_B WHERE INVENTORY_ITEM_ID = 18966", "CSI_ITEM_INSTANCES WHERE INSTANCE_ID IN (18961, 18962)",
                                           "CSI_II_RELATIONSHIPS WHERE RELATIONSHIP_ID = 18963", "CSI_COUNTERS_B WHERE COUNTER_ID = 18964",
                                           "CSI_COUNTERS_TL WHERE COUNTER_ID = 18964", "CSI_COUNTER_ASSOCIATIONS WHERE COUNTER_ID = 18964",
                                           "CSI_COUNTER_READINGS WHERE COUNTER_ID = 18964", "CS_COUNTER_PROPERTIES WHERE COUNTER_ID = 18964",
                                           "CSI_INSTANCE_STATUSES WHERE INSTANCE_STATUS_ID = 18967", "CS_COUNTER_PROP_VALUES WHERE COUNTER_PROPERTY_ID = 18965" })
                s.execute("DELETE FROM " + t);
            s.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION) VALUES (18966, 18968, 'PUMP-18', 'Water pump')");
            s.execute("INSERT INTO CSI_INSTANCE_STATUSES (INSTANCE_STATUS_ID, DESCRIPTION) VALUES (18967, 'Installed')");
            s.execute("INSERT INTO CSI_ITEM_INSTANCES (INSTANCE_ID, INSTANCE_NUMBER, INVENTORY_ITEM_ID, INV_MASTER_ORGANIZATION_ID, QUANTITY, SERIAL_NUMBER, INSTANCE_STATUS_ID)"
                      + " VALUES (18961, 'IB18961', 18966, 18968, 1, 'SN-18', 18967), (18962, 'IB18962', 18966, 18968, 2, NULL, 18967)");
            s.execute("INSERT INTO CSI_II_RELATIONSHIPS (RELATIONSHIP_ID, RELATIONSHIP_TYPE_CODE, OBJECT_ID, SUBJECT_ID) VALUES (18963, 'COMPONENT-OF', 18961, 18962)");
            s.execute("INSERT INTO CSI_COUNTERS_B (COUNTER_ID, UOM_CODE, READING_TYPE, DIRECTION) VALUES (18964, 'HR', 1, 'A')");
            s.execute("INSERT INTO CSI_COUNTERS_TL (COUNTER_ID, LANGUAGE, NAME) VALUES (18964, 'US', 'Run hours')");
            s.execute("INSERT INTO CSI_COUNTER_ASSOCIATIONS (COUNTER_ID, SOURCE_OBJECT_CODE, SOURCE_OBJECT_ID) VALUES (18964, 'CP', 18961)");
            s.execute("INSERT INTO CS_COUNTER_PROPERTIES (COUNTER_PROPERTY_ID, COUNTER_ID, NAME, IS_NULLABLE, START_DATE_ACTIVE, END_DATE_ACTIVE)"
                      + " VALUES (18965, 18964, 'Pressure', 'Y', DATE '2020-01-01', DATE '2099-01-01')");
            // the request 18926 of customer 18971 (site 18972 at 18973), product instance 18961, contact person 18974 through relationship party 18975
            for (String t : new String[] { "HZ_PARTIES WHERE PARTY_ID IN (18971, 18974)", "HZ_PARTY_SITES WHERE PARTY_SITE_ID = 18972",
                                           "HZ_LOCATIONS WHERE LOCATION_ID = 18973", "HZ_RELATIONSHIPS WHERE RELATIONSHIP_ID = 18976",
                                           "HZ_CONTACT_POINTS WHERE CONTACT_POINT_ID IN (18977, 18978)", "CS_HZ_SR_CONTACT_POINTS WHERE INCIDENT_ID = 18926",
                                           "FND_LOOKUP_VALUES WHERE LOOKUP_TYPE = 'REQUEST_PROBLEM_CODE' AND LOOKUP_CODE IN ('M18A', 'M18B')" })
                s.execute("DELETE FROM " + t);
            s.execute("INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NAME, PERSON_FIRST_NAME, PERSON_LAST_NAME) VALUES (18971, 'Acme Pumps 18', NULL, NULL), (18974, 'Jane Roe', 'Jane', 'Roe')");
            s.execute("INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY) VALUES (18973, '18 Main St', 'Springfield')");
            s.execute("INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID) VALUES (18972, 18971, 18973)");
            s.execute("INSERT INTO HZ_RELATIONSHIPS (RELATIONSHIP_ID, PARTY_ID, SUBJECT_ID, SUBJECT_TABLE_NAME, SUBJECT_TYPE) VALUES (18976, 18975, 18974, 'HZ_PARTIES', 'PERSON')");
            s.execute("INSERT INTO HZ_CONTACT_POINTS (CONTACT_POINT_ID, OWNER_TABLE_NAME, OWNER_TABLE_ID, CONTACT_POINT_TYPE, PHONE_NUMBER, EMAIL_ADDRESS, PRIMARY_FLAG)"
                      + " VALUES (18977, 'HZ_PARTIES', 18971, 'PHONE', '555-0118', NULL, 'Y'), (18978, 'HZ_PARTIES', 18975, 'EMAIL', NULL, 'jane@acme.example', 'Y')");
            s.execute("INSERT INTO CS_HZ_SR_CONTACT_POINTS (SR_CONTACT_POINT_ID, INCIDENT_ID, PARTY_ID, CONTACT_TYPE, CONTACT_POINT_ID, PRIMARY_FLAG) VALUES (18979, 18926, 18975, 'PARTY_RELATIONSHIP', 18978, 'Y')");
            s.execute("INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LOOKUP_CODE, LANGUAGE, MEANING, ENABLED_FLAG, VIEW_APPLICATION_ID) VALUES"
                      + " ('REQUEST_PROBLEM_CODE', 'M18A', 'US', 'Leaking 18', 'Y', 170), ('REQUEST_PROBLEM_CODE', 'M18B', 'US', 'Noisy 18', 'Y', 170)");
            s.execute("UPDATE CS_INCIDENTS_ALL_B SET CUSTOMER_ID = 18971, PROBLEM_CODE = 'M18A', INVENTORY_ITEM_ID = 18966, INV_ORGANIZATION_ID = 18968,"
                      + " CUSTOMER_PRODUCT_ID = 18961 WHERE INCIDENT_ID = 18926");
            s.execute("UPDATE JTF_TASKS_B SET ADDRESS_ID = 18972 WHERE TASK_ID = 18923");
            // two solutions 18981 and 18982 (type 18983), the first with two statements and a category
            for (String t : new String[] { "CS_KB_SETS_B WHERE SET_ID IN (18981, 18982)", "CS_KB_SETS_TL WHERE SET_ID IN (18981, 18982)",
                                           "CS_KB_SET_TYPES_B WHERE SET_TYPE_ID = 18983", "CS_KB_SET_TYPES_TL WHERE SET_TYPE_ID = 18983",
                                           "CS_KB_ELEMENTS_B WHERE ELEMENT_ID IN (18984, 18985)", "CS_KB_ELEMENTS_TL WHERE ELEMENT_ID IN (18984, 18985)",
                                           "CS_KB_SET_ELES WHERE SET_ID = 18981", "CS_KB_SET_LINKS WHERE SET_ID = 18981",
                                           "CS_KB_SOLN_CATEGORIES_B WHERE CATEGORY_ID = 18986", "CS_KB_SOLN_CATEGORIES_TL WHERE CATEGORY_ID = 18986",
                                           "CS_KB_SET_CATEGORIES WHERE SET_ID = 18981" })
                s.execute("DELETE FROM " + t);
            s.execute("INSERT INTO CS_KB_SET_TYPES_B (SET_TYPE_ID) VALUES (18983)");
            s.execute("INSERT INTO CS_KB_SETS_B (SET_ID, SET_NUMBER, SET_TYPE_ID) VALUES (18981, 'KB18981', 18983), (18982, 'KB18982', 18983)");
            s.execute("INSERT INTO CS_KB_SETS_TL (SET_ID, LANGUAGE, NAME) VALUES (18981, 'US', 'Zyxpump leaks at the seal'), (18982, 'US', 'Zyxpump makes noise')");
            s.execute("INSERT INTO CS_KB_ELEMENTS_B (ELEMENT_ID, ELEMENT_NUMBER) VALUES (18984, 'E18984'), (18985, 'E18985')");
            s.execute("INSERT INTO CS_KB_ELEMENTS_TL (ELEMENT_ID, LANGUAGE, NAME, DESCRIPTION) VALUES (18984, 'US', 'Symptom', 'Water under it'), (18985, 'US', 'Fix', 'Replace the seal')");
            s.execute("INSERT INTO CS_KB_SET_ELES (SET_ID, ELEMENT_ID, ELEMENT_ORDER) VALUES (18981, 18985, 2), (18981, 18984, 1)");
            s.execute("INSERT INTO CS_KB_SOLN_CATEGORIES_B (CATEGORY_ID) VALUES (18986)");
            s.execute("INSERT INTO CS_KB_SOLN_CATEGORIES_TL (CATEGORY_ID, LANGUAGE, NAME) VALUES (18986, 'US', 'Pumps 18')");
            s.execute("INSERT INTO CS_KB_SET_CATEGORIES (SET_ID, CATEGORY_ID) VALUES (18981, 18986)");
            // two mobile queries: the technician's tasks (his resource), the tasks of a request (a number)
            s.execute("DELETE FROM CSM_QUERY_B WHERE QUERY_ID IN (18991, 18992)");
            s.execute("DELETE FROM CSM_QUERY_VARIABLES_B WHERE QUERY_ID IN (18991, 18992)");
            s.execute("INSERT INTO CSM_QUERY_B (QUERY_ID, QUERY_NAME, QUERY_TYPE, QUERY_TEXT1) VALUES"
                      + " (18991, 'My tasks 18', 'SQL', 'SELECT t.TASK_NUMBER, t.TASK_NAME FROM JTF_TASKS_VL t, JTF_TASK_ASSIGNMENTS a"
                      + " WHERE a.TASK_ID = t.TASK_ID AND a.RESOURCE_ID = :1 ORDER BY t.TASK_NUMBER'),"
                      + " (18992, 'Tasks of a request 18', 'SQL', 'SELECT TASK_NUMBER FROM JTF_TASKS_B WHERE SOURCE_OBJECT_ID = :1 ORDER BY TASK_NUMBER')");
            s.execute("INSERT INTO CSM_QUERY_VARIABLES_B (QUERY_ID, VARIABLE_ID, VARIABLE_NAME, VARIABLE_TYPE) VALUES"
                      + " (18991, 1, 'CSFW_RESOURCE_ID', 'NUMBER'), (18992, 1, 'REQUEST_ID', 'NUMBER')");
            try (java.sql.ResultSet rs = s.executeQuery("SELECT PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTION_VALUES WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001")) {
                smtpBefore = rs.next() ? rs.getString(1) : null;
            }
            s.execute("UPDATE FND_PROFILE_OPTION_VALUES SET PROFILE_OPTION_VALUE = '127.0.0.118' WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001");
            c.commit();
        }
        mail = MailServer.start("127.0.0.118", 25, null);
        web = WebContainer.start(0);
    }

    @AfterAll
    static void stop() throws Exception {
        web.stop();
        mail.stop();
        for (String p : new String[] { "csf.user.id", "csf.user.name", "csf.resp.id", "csf.resp.appl.id" })
            System.clearProperty(p);
        try (Connection c = db(); Statement s = c.createStatement()) {
            s.execute("UPDATE FND_PROFILE_OPTION_VALUES SET PROFILE_OPTION_VALUE = '" + smtpBefore + "' WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001");
            c.commit();
        }
    }

    /** A browser: its cookies, no redirects followed. */
    static final class Browser {
        final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

        HttpResponse<String> get(String url) throws Exception {
            return client.send(HttpRequest.newBuilder(URI.create(url)).header("User-Agent", "Mozilla/5.0").build(),
                               HttpResponse.BodyHandlers.ofString());
        }

        HttpResponse<String> post(String page, String... nameValues) throws Exception {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < nameValues.length; i += 2)
                b.append(i == 0 ? "" : "&").append(nameValues[i]).append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
            return client.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/csfw.jsp?_page=/" + page))
                                   .header("User-Agent", "Mozilla/5.0").header("Content-Type", "application/x-www-form-urlencoded")
                                   .POST(HttpRequest.BodyPublishers.ofString(b.toString())).build(),
                               HttpResponse.BodyHandlers.ofString());
        }

        String location(HttpResponse<String> r) {
            return r.headers().firstValue("Location").orElse("");
        }
    }

    static Browser signOn(String user) throws Exception {
        Browser b = new Browser();
        HttpResponse<String> r = b.post("csfwlgnm.jsp", "username", user, "password", "welcome", "returnUrl", "");
        assertEquals(302, r.statusCode());
        return b;
    }

    /** P3.1 and P3.3: the front page sends to the sign-on, whose page is turned into HTML by the device's XSL; once signed on, the menu. */
    @Test
    void signOnThenMenu() throws Exception {
        System.clearProperty("csf.user.id"); // nobody signed on (the stand-in has one signed-on user)
        Browser b = new Browser();
        HttpResponse<String> r = b.get(web.getUrl() + "/csfw.jsp");
        assertEquals(302, r.statusCode());
        String login = b.location(r);
        assertTrue(login.startsWith("/OA_HTML/csfw.jsp?forceLocalLogin=Y&returnUrl="), login);
        r = b.get("http://127.0.0.1:" + web.getPort() + login);
        assertTrue(r.body().contains("<form method=\"post\" action=\"csfw.jsp?_page=/csfwlgnm.jsp\">"), r.body());
        assertTrue(r.body().contains("value=\"Submit\""), r.body());

        r = b.post("csfwlgnm.jsp", "username", "mtech1", "password", "wrong", "returnUrl", "");
        assertTrue(r.body().contains("login refused: mtech1"), r.body());

        r = b.post("csfwlgnm.jsp", "username", "mtech1", "password", "welcome", "returnUrl", "");
        assertEquals("csfw.jsp?_page=/csfwvald.jsp?isSSODone=Y", b.location(r));
        r = b.get(web.getUrl() + "/" + b.location(r));
        assertTrue(r.body().contains("<h3>Field Service Technician (Mobile)</h3>"), r.body());
        assertTrue(r.body().contains("href='csfw.jsp?_page=/csfwday.jsp?_dummy=d'"), r.body());
        assertTrue(r.body().contains("Task Search"), r.body());
    }

    /**
     * P3.2: a page that the user's responsibility grants no function for is refused, and so is the
     * task of another technician's assignment; without a sign-on, a page sends to it.
     */
    @Test
    void pageAccess() throws Exception {
        System.clearProperty("csf.user.id"); // nobody signed on (the stand-in has one signed-on user)
        HttpResponse<String> r = new Browser().post("csfwmail.jsp");
        assertEquals(302, r.statusCode());
        assertEquals("csfw.jsp", r.headers().firstValue("Location").orElse(""));
        Browser b = signOn("mtech2");
        r = b.post("csfwmail.jsp", "toAddress", "x@mail.example", "subject", "s", "body", "b");
        assertEquals(403, r.statusCode());
        assertTrue(r.body().contains("csfwmail.jsp: access refused"), r.body());
        b = signOn("mtech1");
        r = b.post("csfwtinf.jsp", "taskid", "18921", "taskassignmentid", "18922");
        assertEquals(403, r.statusCode());
        assertTrue(r.body().contains("csfwtinf.jsp: access refused"), r.body());
    }

    /** P3.7: the detail of the signed-on technician's task. */
    @Test
    void taskDetail() throws Exception {
        HttpResponse<String> r = signOn("mtech1").post("csfwtinf.jsp", "taskid", "18923", "taskassignmentid", "18924");
        assertEquals(200, r.statusCode(), r.body());
        assertTrue(r.body().contains("<tr><td>Task</td><td>T18923</td></tr>"), r.body());
        assertTrue(r.body().contains("<tr><td>Subject</td><td>Replace pump</td></tr>"), r.body());
        assertTrue(r.body().contains("<tr><td>Status</td><td>Accepted</td></tr>"), r.body());
        assertTrue(r.body().contains("<tr><td>Planned effort</td><td>2.0 HR</td></tr>"), r.body());
    }

    /** P3.7: the statuses the responsibility may set, then the assignment's new status; an unknown assignment is refused by the API. */
    @Test
    void taskStatusUpdate() throws Exception {
        Browser b = signOn("mtech1");
        HttpResponse<String> r = b.post("csfwusts.jsp", "taskassignmentid", "18924");
        assertTrue(r.body().contains("<option value=\"18927\">Accepted</option><option value=\"18928\">Working</option>"), r.body());
        r = b.post("csfwusts.jsp", "taskassignmentid", "18924", "statusid", "18928");
        assertTrue(r.body().contains("status update: S"), r.body());
        try (Connection c = db(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18924")) {
            rs.next();
            assertEquals(18928, rs.getLong(1));
        }
        r = b.post("csfwusts.jsp", "taskassignmentid", "18999", "statusid", "18928");
        assertTrue(r.body().contains("status update: E JTF:JTF_API_RECORD_NOT_FOUND"), r.body());
        r = b.post("csfwusts.jsp", "taskassignmentid", "18924", "statusid", "18927"); // back, at the new version
        assertTrue(r.body().contains("status update: S"), r.body());
    }

    /** P3.13: two notes of a task saved and listed newest first; an empty note is refused by the notes API. */
    @Test
    void taskNotes() throws Exception {
        Browser b = signOn("mtech1");
        assertTrue(b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "Pump replaced", "noteStatus", "E", "noteType", "M18").body().contains(" saved"));
        Thread.sleep(1100); // creation dates a second apart
        assertTrue(b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "Seal ordered", "noteStatus", "I", "noteType", "M18").body().contains(" saved"));
        HttpResponse<String> r = b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "", "noteStatus", "E", "noteType", "M18");
        assertTrue(r.body().contains("note refused: JTF:JTF_API_ALL_NULL_PARAMETER"), r.body());
        r = b.post("csfwNotesView.jsp", "sourceId", "18923");
        String body = r.body();
        assertTrue(body.indexOf("<td>M18</td><td>I</td><td>Seal ordered</td>") < body.indexOf("<td>M18</td><td>E</td><td>Pump replaced</td>")
                   && body.contains("Pump replaced"), body);
        assertTrue(body.contains("<option value=\"M18\">Mobile note</option>"), body);
    }

    /** P3.24: the debug pages: a task's row and its assignments by task number (none for an unknown number), the pages' latest versions. */
    @Test
    void debugPages() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwDebugSession.jsp", "taskNumber", "T18923").body();
        assertTrue(body.contains("<tr><td>18923</td><td>Replace pump</td><td>The pump leaks</td>"), body);
        assertTrue(body.contains("<tr><td>18924</td><td>RS_EMPLOYEE</td>"), body);
        assertTrue(!b.post("csfwDebugSession.jsp", "taskNumber", "T18999").body().contains("<table>"));
        body = b.post("csfwDebugValues.jsp").body();
        assertTrue(body.contains("<tr><td>html/csfwtest18.jsp</td><td>120.2</td></tr>"), body);
    }

    /** P3.10: an instance and its component; its counter read, a reading captured with its property, a lower one refused. */
    @Test
    void installedBaseAndCounters() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwIBConfig.jsp", "instanceId", "18961").body();
        assertTrue(body.contains("<td>IB18961</td><td>PUMP-18</td><td>Water pump</td><td>1</td><td>SN-18</td><td>Installed</td>"), body);
        assertTrue(body.contains("<td>IB18962</td><td>PUMP-18</td><td>Water pump</td><td>2</td>"), body);
        assertTrue(b.post("csfwCtrRdngUpdate.jsp", "counterId", "18964", "reading", "120", "sourceTxnId", "18926", "prop_18965", "3.5").body().contains("reading saved"));
        body = b.post("csfwCtrRdngUpdate.jsp", "counterId", "18964", "reading", "100", "sourceTxnId", "18926", "prop_18965", "3.6").body();
        assertTrue(body.contains("reading refused: CSI:CSI_API_CTR_INV_RDG"), body);
        body = b.post("csfwCounterNames.jsp", "productId", "18961").body();
        assertTrue(body.contains("<tr><td>18964</td><td>Run hours</td>\n<td>120</td><td>HR</td>"), body);
        assertTrue(body.contains("<td>Absolute</td>\n<td>Pressure</td>"), body);
        try (Connection c = db(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT PROPERTY_VALUE FROM CS_COUNTER_PROP_VALUES WHERE COUNTER_PROPERTY_ID = 18965")) {
            assertTrue(rs.next());
            assertEquals("3.5", rs.getString(1));
            assertTrue(!rs.next());
        }
    }

    /** P3.12: a follow-up task of the technician's task and a new task of its request, each assigned to him; a task without a name is refused. */
    @Test
    void followUpAndNewTasks() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwFollowUpTask.jsp", "taskid", "18923").body();
        assertTrue(body.contains("<p>Replace pump / SR18926 / Acme Pumps 18</p>"), body);
        body = b.post("csfwFollowUpSave.jsp", "taskid", "18923", "taskName", "Replace seal", "taskTypeId", "18954", "statusId", "18927",
                      "priorityId", "18955", "plannedEffort", "1", "plannedEffortUOM", "HR", "notes", "Seal leaks too", "noteType", "M18", "noteStatus", "E").body();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("task (\\d+) created").matcher(body);
        assertTrue(m.find(), body);
        long followUp = Long.parseLong(m.group(1));
        body = b.post("csfwFollowUpSave.jsp", "requestId", "18926", "taskName", "Check valve", "taskTypeId", "18954", "statusId", "18927", "priorityId", "18955").body();
        m = java.util.regex.Pattern.compile("task (\\d+) created").matcher(body);
        assertTrue(m.find(), body);
        long newTask = Long.parseLong(m.group(1));
        body = b.post("csfwFollowUpSave.jsp", "taskid", "18923", "taskName", "", "taskTypeId", "18954").body();
        assertTrue(body.contains("task refused: JTF:JTF_TASK_MISSING_NAME"), body);
        try (Connection c = db(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT t.TASK_ID, t.SOURCE_OBJECT_ID, t.PARENT_TASK_ID, a.RESOURCE_ID, tl.TASK_NAME FROM JTF_TASKS_B t"
                 + " JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID"
                 + " WHERE t.TASK_ID IN (" + followUp + ", " + newTask + ") ORDER BY t.TASK_ID")) {
            assertTrue(rs.next());
            assertEquals("18926 18923 18911 Replace seal", rs.getLong(2) + " " + rs.getLong(3) + " " + rs.getLong(4) + " " + rs.getString(5));
            assertTrue(rs.next());
            assertEquals("18926 0 18911 Check valve", rs.getLong(2) + " " + rs.getLong(3) + " " + rs.getLong(4) + " " + rs.getString(5));
        }
    }

    /** P3.8: a request with its product, problem, customer and contact; its problem code and PO number changed; a new request for its customer, once without a summary. */
    @Test
    void serviceRequest() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwrinf.jsp", "incidentId", "18926", "taskId", "18923", "partyId", "18971").body();
        for (String row : new String[] { "<tr><td>Request</td><td>SR18926</td></tr>", "<tr><td>Product</td><td>PUMP-18</td></tr>",
                                         "<tr><td>Serial</td><td>SN-18</td></tr>", "<tr><td>Customer</td><td>Acme Pumps 18</td></tr>",
                                         "<tr><td>Address</td><td>18 Main St</td></tr>", "<tr><td>Phone</td><td>555-0118</td></tr>",
                                         "<tr><td>Contact</td><td>Jane Roe</td></tr>", "<tr><td>Contact e-mail</td><td>jane@acme.example</td></tr>" })
            assertTrue(body.contains(row), row + " in " + body);
        assertTrue(b.post("csfwSRUpdate.jsp", "incidentId", "18926", "problemCode", "M18B", "poNumber", "PO-18").body().contains("request 18926 updated"));
        body = b.post("csfwrinf.jsp", "incidentId", "18926").body();
        assertTrue(body.contains("<tr><td>PO</td><td>PO-18</td></tr>") && body.contains("<tr><td>Problem</td><td>Noisy 18</td></tr>"), body);
        body = b.post("csfwNewSR.jsp", "oldIncidentId", "18926", "summary", "Second pump leaks", "problemCode", "M18A", "notes", "Seen on site").body();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("SUCCESS (\\d+) ").matcher(body);
        assertTrue(m.find(), body);
        try (Connection c = db(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT CUSTOMER_ID, PROBLEM_CODE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = " + m.group(1))) {
            assertTrue(rs.next());
            assertEquals("18971 M18A", rs.getLong(1) + " " + rs.getString(2));
        }
        body = b.post("csfwNewSR.jsp", "oldIncidentId", "18926", "summary", "").body();
        assertTrue(body.contains("FAILURE  CS:CS_API_ALL_MISSING_PARAM (PARAM=summary)"), body);
    }

    /** P3.9: a search ranks the solutions by the keywords they hold; one is read and linked to the request. */
    @Test
    void knowledgeBase() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwKMSrch.jsp", "keyWords", "zyxpump leaks").body();
        assertTrue(body.contains("<p>2 found</p>"), body);
        assertTrue(body.indexOf("<td>Zyxpump leaks at the seal</td><td>2</td>") < body.indexOf("<td>Zyxpump makes noise</td><td>1</td>"), body);
        body = b.post("csfwKMDtl.jsp", "setId", "18981", "incidentId", "18926", "link", "Y").body();
        assertTrue(body.contains("<tr><td>Symptom</td><td>Water under it</td></tr><tr><td>Fix</td><td>Replace the seal</td></tr>"), body);
        assertTrue(body.contains("<p>categories: Pumps 18</p>") && body.contains("<p>link: Problem solution</p>"), body);
        assertTrue(b.post("csfwKMDtl.jsp", "setId", "18982", "incidentId", "18926").body().contains("<p>link: </p>"));
    }

    /** P3.23: the queries listed; one run for the technician's resource and as a report through the template; a variable that is no number refused. */
    @Test
    void userQueries() throws Exception {
        Browser b = signOn("mtech1");
        String body = b.post("csfwQueryProcessor.jsp").body();
        assertTrue(body.contains("queryId=18991\">My tasks 18</a>") && body.contains("queryId=18992\">Tasks of a request 18</a>"), body);
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18991").body();
        assertTrue(body.contains("<td>T18923</td><td>Replace pump</td><td>"), body);
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18991", "report", "HTML").body();
        assertTrue(body.contains("<th>TASK_NUMBER</th><th>TASK_NAME</th>") && body.contains("<td>T18923</td><td>Replace pump</td>"), body);
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18992", "p1", "abc").body();
        assertTrue(body.contains("Value of Parameter ( REQUEST_ID ) must be number."), body);
    }

    /** P3.4: the message reaches the SMTP stand-in from the signed-on user, with its recipient and body. */
    @Test
    void sendMail() throws Exception {
        Browser b = signOn("mtech1");
        HttpResponse<String> r = b.post("csfwmail.jsp", "toAddress", "dispatch@mail.example", "subject", "Task 18 done", "body", "Pump replaced.");
        assertTrue(r.body().contains("sent to dispatch@mail.example"), r.body());
        List<MailServer.Message> got = mail.getMessages();
        MailServer.Message m = got.get(got.size() - 1);
        assertEquals("mtech1@mail.example", m.from);
        assertEquals(List.of("dispatch@mail.example"), m.to);
        assertTrue(m.data.contains("Subject: Task 18 done") && m.data.contains("Pump replaced."), m.data);
    }
}
