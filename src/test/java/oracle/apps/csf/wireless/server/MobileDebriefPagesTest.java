/*
 * Builds one technician's world in the database, starts a web container, signs the technician on,
 * and drives the mobile debrief, attachment, signature, parts and task-list pages with form posts.
 * Every check reads either the page or AJAX answer, or rows read back over plain JDBC. The static
 * client keeps the session cookie from the login in start, so every test acts as the same
 * signed-on user. ROWS is the single list of what the fixture and the pages write; removeRows
 * deletes it before setup and again after all tests. Tests share the fixture and leave their rows
 * in place, and several first fetch or create the assignment's debrief header through header().
 */
package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.security.AolSecurity;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.WebContainer;

/**
 * The mobile debrief and parts pages in the servlet container, through the front page csfw.jsp:
 * the AJAX endpoint, the debrief, attachments, signature, parts
 * and the scrollable cursor. User 19901 (the mobile responsibility) with
 * resource 19911 and the assignment 19961 of task 19951 of request 19941; rows of ids 199xx.
 */
class MobileDebriefPagesTest {
    /**
     * Started in start and stopped first in stop; upload builds the front page address from its
     * URL.
     */
    static WebContainer web;
    /**
     * One client with a CookieManager, so the session cookie set by the login post in start goes
     * with every later request of every test.
     */
    static HttpClient client;

    /** The rows of this test, removed before and after it (table and condition). */
    static final String[] ROWS = {
        "FND_USER WHERE USER_ID = 19901", "FND_USER_RESP_GROUPS_ALL WHERE USER_ID = 19901",
        "FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 19901",
        "JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = 19911", "CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 19941",
        "JTF_TASKS_B WHERE TASK_ID = 19951 OR TASK_ID BETWEEN 19971 AND 19981", "JTF_TASKS_TL WHERE TASK_ID = 19951",
        "JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 19961 OR TASK_ASSIGNMENT_ID BETWEEN 19971 AND 19981",
        "FND_LOBS WHERE FILE_ID IN (SELECT d.MEDIA_ID FROM FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a WHERE d.DOCUMENT_ID = a.DOCUMENT_ID"
            + " AND (a.ENTITY_NAME = 'CS_INCIDENTS' AND a.PK1_VALUE = '19941' OR a.ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND a.PK1_VALUE IN"
            + " (SELECT DEBRIEF_HEADER_ID FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 19961)))",
        "FND_DOCUMENTS_LONG_TEXT WHERE MEDIA_ID IN (SELECT d.MEDIA_ID FROM FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a WHERE d.DOCUMENT_ID = a.DOCUMENT_ID"
            + " AND a.ENTITY_NAME = 'JTF_TASKS_B' AND a.PK1_VALUE = '19951')",
        "FND_DOCUMENTS WHERE DOCUMENT_ID IN (SELECT a.DOCUMENT_ID FROM FND_ATTACHED_DOCUMENTS a WHERE a.ENTITY_NAME = 'JTF_TASKS_B' AND a.PK1_VALUE = '19951')",
        "FND_ATTACHED_DOCUMENTS WHERE ENTITY_NAME = 'JTF_TASKS_B' AND PK1_VALUE = '19951'",
        "FND_DOCUMENTS WHERE DOCUMENT_ID IN (SELECT a.DOCUMENT_ID FROM FND_ATTACHED_DOCUMENTS a WHERE a.ENTITY_NAME = 'CS_INCIDENTS' AND"
            + " a.PK1_VALUE = '19941' OR a.ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND a.PK1_VALUE IN"
            + " (SELECT DEBRIEF_HEADER_ID FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 19961))",
        "FND_ATTACHED_DOCUMENTS WHERE ENTITY_NAME = 'CS_INCIDENTS' AND PK1_VALUE = '19941' OR ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND PK1_VALUE IN"
            + " (SELECT DEBRIEF_HEADER_ID FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 19961)",
        "CSF_DEBRIEF_LINES WHERE DEBRIEF_HEADER_ID IN (SELECT DEBRIEF_HEADER_ID FROM CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 19961)",
        "CSF_DEBRIEF_HEADERS WHERE TASK_ASSIGNMENT_ID = 19961", "CS_ESTIMATE_DETAILS WHERE INCIDENT_ID = 19941",
        "OE_ORDER_HEADERS_ALL WHERE HEADER_ID IN (SELECT HEADER_ID FROM OE_ORDER_LINES_ALL WHERE LINE_ID IN (SELECT l.ORDER_LINE_ID"
            + " FROM CSP_REQUIREMENT_LINES l, CSP_REQUIREMENT_HEADERS h WHERE l.REQUIREMENT_HEADER_ID = h.REQUIREMENT_HEADER_ID AND h.TASK_ID = 19951))",
        "OE_ORDER_LINES_ALL WHERE LINE_ID IN (SELECT l.ORDER_LINE_ID FROM CSP_REQUIREMENT_LINES l, CSP_REQUIREMENT_HEADERS h"
            + " WHERE l.REQUIREMENT_HEADER_ID = h.REQUIREMENT_HEADER_ID AND h.TASK_ID = 19951)",
        "CSP_REQUIREMENT_LINES WHERE REQUIREMENT_HEADER_ID IN (SELECT REQUIREMENT_HEADER_ID FROM CSP_REQUIREMENT_HEADERS WHERE TASK_ID = 19951)",
        "CSP_REQUIREMENT_HEADERS WHERE TASK_ID = 19951",
        "CS_TRANSACTION_TYPES WHERE TRANSACTION_TYPE_ID BETWEEN 19901 AND 19999",
        "CS_TXN_BILLING_TYPES WHERE TXN_BILLING_TYPE_ID BETWEEN 19901 AND 19999",
        "CS_BUSINESS_PROCESSES WHERE BUSINESS_PROCESS_ID = 19903", "CS_BUS_PROCESS_TXNS WHERE BUSINESS_PROCESS_ID = 19903",
        "CSI_TXN_TYPES WHERE TRANSACTION_TYPE_ID = 19941", "CSI_TXN_SUB_TYPES WHERE SUB_TYPE_ID = 19942",
        "MTL_SYSTEM_ITEMS_B WHERE INVENTORY_ITEM_ID BETWEEN 19901 AND 19999",
        "MTL_PARAMETERS WHERE ORGANIZATION_ID IN (19901, 19902)", "HR_ALL_ORGANIZATION_UNITS WHERE ORGANIZATION_ID IN (19901, 19902)",
        "MTL_SECONDARY_INVENTORIES WHERE ORGANIZATION_ID IN (19901, 19902)", "CSP_SEC_INVENTORIES WHERE ORGANIZATION_ID IN (19901, 19902)",
        "CSP_INV_LOC_ASSIGNMENTS WHERE RESOURCE_ID = 19911 OR CSP_INV_LOC_ASSIGNMENT_ID IN (19901, 19902)", "MTL_ONHAND_QUANTITIES WHERE ORGANIZATION_ID IN (19901, 19902)",
        "MTL_MATERIAL_TRANSACTIONS WHERE ORGANIZATION_ID IN (19901, 19902)", "CSP_EXCESS_LISTS WHERE ORGANIZATION_ID = 19902",
        "FND_CONCURRENT_REQUESTS WHERE CONCURRENT_PROGRAM_NAME = 'CSPPLEXC1' AND ARGUMENT_TEXT LIKE '19902,%'",
        "RCV_SHIPMENT_HEADERS WHERE SHIPMENT_HEADER_ID = 19931", "RCV_SHIPMENT_LINES WHERE SHIPMENT_HEADER_ID = 19931",
        "JTF_PERZ_DATA_ATTRIB WHERE PERZ_DATA_ID IN (SELECT PERZ_DATA_ID FROM JTF_PERZ_DATA WHERE PROFILE_NAME = 'CSFW_TMP319901')",
        "JTF_PERZ_DATA WHERE PROFILE_NAME = 'CSFW_TMP319901'",
        "CSI_ITEM_INSTANCES WHERE INSTANCE_ID BETWEEN 19901 AND 19999",
        "MTL_ITEM_REVISIONS WHERE INVENTORY_ITEM_ID BETWEEN 19901 AND 19999", "MTL_SHIPPING_NETWORK_VIEW WHERE FROM_ORGANIZATION_ID IN (19901, 19902)",
        "CSP_PLANNING_PARAMETERS WHERE PLANNING_PARAMETERS_ID IN (19901, 19902)", "ORG_FREIGHT_VL WHERE ORGANIZATION_ID = 19902",
        "WSH_CARRIER_SHIP_METHODS_V WHERE ORGANIZATION_ID = 19902" };

    /**
     * Runs a DELETE for each entry in array order, so the order of ROWS matters. Entries that find
     * their rows through subqueries on other tables come before those tables are emptied. Large
     * objects and documents are found through FND_ATTACHED_DOCUMENTS before those links go,
     * debrief lines through their headers, and order headers through order and requirement lines.
     * The first failing DELETE throws and skips the rest.
     */
    static void removeRows(Statement s) throws Exception {
        // Each entry is appended to "DELETE FROM ", so it must be a table name followed by a WHERE
        // clause.
        for (String t : ROWS)
            s.execute("DELETE FROM " + t);
    }

    /**
     * The order is fixed: clear leftovers, insert, commit, then start the container and log in.
     * The rows are committed before any page reads them.
     */
    @BeforeAll
    static void start() throws Exception {
        // The stored password is this hash; the login post at the end of this method sends the
        // plain word.
        String pw = new AolSecurity().hash("welcome");
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            // Clears rows an interrupted earlier run may have left, so the inserts with fixed ids
            // do not collide.
            removeRows(s);
            // Goes through SqlScript.execute because the computed hash is bound as a parameter.
            SqlScript.execute(c, "INSERT INTO FND_USER (USER_ID, USER_NAME, ENCRYPTED_USER_PASSWORD, START_DATE) VALUES (19901, 'MDTECH', ?, DATE '2020-01-01')", pw);
            s.execute("INSERT INTO FND_USER_RESP_GROUPS_ALL (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, START_DATE)"
                      + " VALUES (19901, 18740, 513, 0, DATE '2020-01-01')");
            // Resource 19911 belongs to user 19901; the task assignments and inventory location
            // assignments below name only the resource, so this row is what ties them to the
            // signed-on user.
            s.execute("INSERT INTO JTF_RS_RESOURCE_EXTNS (RESOURCE_ID, CATEGORY, USER_ID) VALUES (19911, 'EMPLOYEE', 19901)");
            s.execute("INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_NUMBER, INCIDENT_DATE) VALUES (19941, 'SR19941', DATE '2024-01-01')");
            // Task 19951 hangs off request 19941 through source type SR and source id; the debrief
            // and parts tests pass both ids.
            s.execute("INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID) VALUES (19951, 'T19951', 'SR', 19941)");
            s.execute("INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME) VALUES (19951, 'US', 'Fix boiler')");
            s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, OBJECT_VERSION_NUMBER, ASSIGNMENT_STATUS_ID)"
                      + " VALUES (19961, 19951, 'RS_EMPLOYEE', 19911, 1, 16001)");
            // service activities of business process 19903: labor 19901, expense 19911, part used 19921
            s.execute("INSERT INTO CS_TRANSACTION_TYPES (TRANSACTION_TYPE_ID, NAME, LINE_ORDER_CATEGORY_CODE) VALUES"
                      + " (19901, 'Repair labor 199', 'ORDER'), (19911, 'Site expense 199', 'ORDER'), (19921, 'Part used 199', 'ORDER')");
            // Gives each activity one billing type, L for labor 19901, E for expense 19911 and M
            // for part used 19921. The GetSACList calls filter by LABOR, EXPENSE and MATERIAL and
            // expect exactly these names.
            s.execute("INSERT INTO CS_TXN_BILLING_TYPES (TXN_BILLING_TYPE_ID, TRANSACTION_TYPE_ID, BILLING_TYPE, BILLING_CATEGORY) VALUES"
                      + " (19902, 19901, 'L', 'L'), (19912, 19911, 'E', 'E'), (19922, 19921, 'M', 'M')");
            s.execute("INSERT INTO CS_BUSINESS_PROCESSES (BUSINESS_PROCESS_ID, NAME, FIELD_SERVICE_FLAG) VALUES (19903, 'Field service 199', 'Y')");
            // Business process 19903 offers all three activities; it is the searchParam2 of every
            // GetSACList call.
            s.execute("INSERT INTO CS_BUS_PROCESS_TXNS (BUSINESS_PROCESS_ID, TRANSACTION_TYPE_ID) VALUES (19903, 19901), (19903, 19911), (19903, 19921)");
            s.execute("INSERT INTO CSI_TXN_TYPES (TRANSACTION_TYPE_ID, SOURCE_APPLICATION_ID) VALUES (19941, 513)");
            // Links installed base transaction type 19941 to the part used activity 19921, with
            // UPDATE_IB_FLAG 'N'.
            s.execute("INSERT INTO CSI_TXN_SUB_TYPES (SUB_TYPE_ID, TRANSACTION_TYPE_ID, CS_TRANSACTION_TYPE_ID, UPDATE_IB_FLAG) VALUES (19942, 19941, 19921, 'N')");
            // items of the validation organization 204 (two expense items, four parts) and of the van's organization 19902
            // (the parts); the warehouse organization 19901 holds valves in STORES
            s.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, MATERIAL_BILLABLE_FLAG, PRIMARY_UOM_CODE,"
                      + " INVENTORY_ITEM_STATUS_CODE, STOCK_ENABLED_FLAG) VALUES (19901, 204, 'PARKING-199', 'Parking', 'E', 'Ea', 'Active', 'N'),"
                      + " (19902, 204, 'TOLL-199', 'Toll', 'E', 'Ea', 'Active', 'N'), (19903, 204, 'MILEAGE-199', 'Mileage', 'E', 'MI', 'Active', 'N')");
            // The same four parts go into organization 204 and both test organizations. The
            // organization id is bound four times, once per VALUES group.
            for (String org : new String[] { "204", "19901", "19902" })
                SqlScript.execute(c, "INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION, MATERIAL_BILLABLE_FLAG, PRIMARY_UOM_CODE,"
                                  + " INVENTORY_ITEM_STATUS_CODE, STOCK_ENABLED_FLAG) VALUES (19911, ?, 'VALVE-199', 'Valve', 'M', 'Ea', 'Active', 'Y'),"
                                  + " (19912, ?, 'GASKET-199', 'Gasket', 'M', 'Ea', 'Active', 'Y'), (19913, ?, 'HOSE-199', 'Hose', 'M', 'Ea', 'Active', 'Y'),"
                                  + " (19914, ?, 'FILTER-199', 'Filter', 'M', 'Ea', 'Active', 'Y')", org, org, org, org);
            // W99 and V99 are the codes that the parts, list and receipt pages print for 19901 and
            // 19902.
            s.execute("INSERT INTO MTL_PARAMETERS (ORGANIZATION_ID, ORGANIZATION_CODE) VALUES (19901, 'W99'), (19902, 'V99')");
            // The names printed by the warehouse search and the tests' expectations.
            s.execute("INSERT INTO HR_ALL_ORGANIZATION_UNITS (ORGANIZATION_ID, NAME) VALUES (19901, 'Warehouse 199'), (19902, 'Vans 199')");
            // VAN199 and DEF199 sit in the van's organization 19902, STORES in the warehouse
            // 19901.
            s.execute("INSERT INTO MTL_SECONDARY_INVENTORIES (SECONDARY_INVENTORY_NAME, ORGANIZATION_ID, DESCRIPTION) VALUES"
                      + " ('VAN199', 19902, 'Van 199'), ('DEF199', 19902, 'Defectives 199'), ('STORES', 19901, 'Stores 199')");
            // The condition types mark VAN199 and STORES as good stock and DEF199 as bad.
            s.execute("INSERT INTO CSP_SEC_INVENTORIES (SECONDARY_INVENTORY_NAME, ORGANIZATION_ID, CONDITION_TYPE) VALUES"
                      + " ('VAN199', 19902, 'G'), ('DEF199', 19902, 'B'), ('STORES', 19901, 'G')");
            // Both location assignments give resource 19911 a subinventory of organization 19902:
            // VAN199 with DEFAULT_CODE IN and DEF199 with OUT.
            s.execute("INSERT INTO CSP_INV_LOC_ASSIGNMENTS (CSP_INV_LOC_ASSIGNMENT_ID, RESOURCE_ID, RESOURCE_TYPE, ORGANIZATION_ID, SUBINVENTORY_CODE, DEFAULT_CODE)"
                      + " VALUES (19901, 19911, 'RS_EMPLOYEE', 19902, 'VAN199', 'IN'), (19902, 19911, 'RS_EMPLOYEE', 19902, 'DEF199', 'OUT')");
            // The counts the tests are built on: 5 valves and 10 gaskets in VAN199, 40 valves in
            // STORES. Saving 6 valves against the 5 is refused, and the MYSUBS and WAREHOUSE
            // searches show 5 and 40.
            s.execute("INSERT INTO MTL_ONHAND_QUANTITIES (ONHAND_QUANTITY_ID, ORGANIZATION_ID, SUBINVENTORY_CODE, INVENTORY_ITEM_ID, TRANSACTION_QUANTITY)"
                      + " VALUES (19901, 19902, 'VAN199', 19911, 5), (19902, 19902, 'VAN199', 19912, 10), (19903, 19901, 'STORES', 19911, 40)");
            // IB19901 and IB19902 are the two valve instances in VAN199 that GetInstances lists in
            // ajaxActions.
            s.execute("INSERT INTO CSI_ITEM_INSTANCES (INSTANCE_ID, INSTANCE_NUMBER, INVENTORY_ITEM_ID, QUANTITY, CREATION_COMPLETE_FLAG, INV_ORGANIZATION_ID,"
                      + " INV_SUBINVENTORY_NAME) VALUES (19901, 'IB19901', 19911, 1, 'Y', 19902, 'VAN199'), (19902, 'IB19902', 19911, 1, 'Y', 19902, 'VAN199')");
            // a shipment of hoses and filters from the warehouse to the van
            s.execute("INSERT INTO RCV_SHIPMENT_HEADERS (SHIPMENT_HEADER_ID, SHIPMENT_NUM, RECEIPT_SOURCE_CODE, SHIPPED_DATE, CREATION_DATE)"
                      + " VALUES (19931, 'SHIP199', 'INTERNAL ORDER', SYSDATE, SYSDATE)");
            s.execute("INSERT INTO RCV_SHIPMENT_LINES (SHIPMENT_LINE_ID, SHIPMENT_HEADER_ID, LINE_NUM, ITEM_ID, QUANTITY_SHIPPED, UOM_CODE, FROM_ORGANIZATION_ID,"
                      + " TO_ORGANIZATION_ID, TO_SUBINVENTORY) VALUES (19932, 19931, 1, 19913, 3, 'Ea', 19901, 19902, 'VAN199'),"
                      + " (19933, 19931, 2, 19914, 6, 'Ea', 19901, 19902, 'VAN199')");
            // the excess list that the excess list program made: 4 gaskets of the van go back to the warehouse
            s.execute("INSERT INTO CSP_EXCESS_LISTS (EXCESS_LINE_ID, ORGANIZATION_ID, SUBINVENTORY_CODE, INVENTORY_ITEM_ID, EXCESS_QUANTITY, CONDITION_CODE,"
                      + " EXCESS_STATUS, RETURN_ORGANIZATION_ID, RETURN_SUBINVENTORY_NAME, CREATION_DATE) VALUES (19901, 19902, 'VAN199', 19912, 4, 'G', 'O', 19901, 'STORES', SYSDATE)");
            // the lists of a material line: the valve's revisions in the van's organization, the van's shipping network to the
            // warehouse (by internal order), both planning organizations of good parts, the van's carriers and ship methods
            s.execute("INSERT INTO MTL_ITEM_REVISIONS (ORGANIZATION_ID, INVENTORY_ITEM_ID, REVISION, EFFECTIVITY_DATE) VALUES"
                      + " (19902, 19911, 'A', DATE '2024-01-01'), (19902, 19911, 'B', DATE '2025-06-01')");
            // The flag set on the van-to-warehouse network is what GetOrderType is expected to
            // answer INTORG_I for, while a move inside 19902 gets SUBINV.
            s.execute("INSERT INTO MTL_SHIPPING_NETWORK_VIEW (FROM_ORGANIZATION_ID, TO_ORGANIZATION_ID, INTERNAL_ORDER_REQUIRED_FLAG) VALUES (19902, 19901, 1)");
            // Both organizations plan good parts, which is why GetDestOrgList lists both V99 and
            // W99.
            s.execute("INSERT INTO CSP_PLANNING_PARAMETERS (PLANNING_PARAMETERS_ID, ORGANIZATION_ID, CONDITION_TYPE) VALUES (19901, 19901, 'G'), (19902, 19902, 'G')");
            // The freight code with a disable date is the one GetCarriers must leave out.
            s.execute("INSERT INTO ORG_FREIGHT_VL (ORGANIZATION_ID, FREIGHT_CODE, FREIGHT_CODE_TL, DISABLE_DATE) VALUES"
                      + " (19902, 'DHL199', 'DHL', NULL), (19902, 'OLD199', 'Old', DATE '2020-01-01'), (19902, 'UPS199', 'UPS', NULL)");
            // Of the three ship methods only the first two are enabled, and only those two are
            // expected from GetShippingMethods.
            s.execute("INSERT INTO WSH_CARRIER_SHIP_METHODS_V (ORGANIZATION_ID, FREIGHT_CODE, SHIP_METHOD_CODE, SHIP_METHOD_CODE_MEANING, ENABLED_FLAG,"
                      + " START_DATE_ACTIVE) VALUES (19902, 'UPS199', 'UPS_AIR', 'UPS Air', 'Y', DATE '2020-01-01'), (19902, 'UPS199', 'UPS_GND', 'UPS Ground', 'Y',"
                      + " DATE '2020-01-01'), (19902, 'UPS199', 'UPS_MULE', 'UPS Mule', 'N', DATE '2020-01-01')");
            // 11 more tasks of the technician (the task list pages through 12)
            for (int i = 19971; i <= 19981; i++) {
                // The task number is "T" and the id, so T19971 to T19981. With task 19951 the
                // technician has 12 tasks: 19951 and 19971 to 19979 fill the first page of 10, and
                // 19980 and 19981 the second.
                SqlScript.execute(c, "INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER) VALUES (?, ?)", i, "T" + i);
                // Each assignment reuses its task id as its own id. All go to resource 19911, so
                // they are in the technician's list. Assignment 19981 never gets a debrief, which
                // the signature test relies on.
                SqlScript.execute(c, "INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID) VALUES (?, ?, 'RS_EMPLOYEE', 19911)", i, i);
            }
            // One commit for all inserts of the fixture.
            c.commit();
        }
        // The cookie handler keeps the session that the login below opens.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        // Later addresses come from web.getUrl(), not from a fixed port.
        web = WebContainer.start(0);
        // A successful login answers with a 302 redirect. Any other status fails the setup and
        // with it every test of the class.
        assertEquals(302, post("csfwlgnm.jsp", "username", "mdtech", "password", "welcome", "returnUrl", "").statusCode());
    }

    /**
     * Stops the container before deleting, then removes everything ROWS covers, including rows the
     * tests created.
     */
    @AfterAll
    static void stop() throws Exception {
        web.stop();
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            removeRows(s);
            // Commits the deletes so the next run starts clean.
            c.commit();
        }
    }

    /** A form posted to a page through the front page, as the signed-on technician's browser. */
    static HttpResponse<String> post(String page, String... nameValues) throws Exception {
        // Delegates to the shared helper with this class's client, so the session cookie travels
        // with the form.
        return MobilePagesTest.postForm(client, web, page, nameValues);
    }

    /** The answer of an AJAX action of the debrief page. */
    static String ajax(String action, String... nameValues) throws Exception {
        // Puts ajaxAction and its value ahead of the caller's pairs. For example,
        // ajax("GetRevisions", "searchParam1", "19902") posts
        // ajaxAction=GetRevisions&searchParam1=19902 to the debrief page.
        String[] all = new String[nameValues.length + 2];
        all[0] = "ajaxAction";
        all[1] = action;
        System.arraycopy(nameValues, 0, all, 2, nameValues.length);
        HttpResponse<String> r = post("csfwDbfMain.jsp", all);
        // Any status but 200 fails with the body as the message; the unknown-action case in
        // ajaxActions posts directly to see its empty body.
        assertEquals(200, r.statusCode(), r.body());
        return r.body();
    }

    /** The first group of the pattern in the text. */
    static String find(String regex, String text) {
        // Uses find, so the pattern may match anywhere unless it anchors itself with ^.
        Matcher m = Pattern.compile(regex).matcher(text);
        // A missing match fails the test and shows both pattern and text. A pattern without a
        // group would throw on m.group(1).
        assertTrue(m.find(), regex + " in " + text);
        return m.group(1);
    }

    static String query(String sql, Object... params) throws Exception {
        try (Connection c = SqlScript.connect(); PreparedStatement s = c.prepareStatement(sql)) {
            // Binds each parameter as an object, in order, 1-based.
            for (int i = 0; i < params.length; i++) s.setObject(i + 1, params[i]);
            ResultSet rs = s.executeQuery();
            StringBuilder b = new StringBuilder();
            // Each row becomes its columns joined by single spaces and ends in a newline. A SQL
            // NULL prints as "null", e.g. "19901 null 2.5 HR null null\n". No rows give "".
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    b.append(i > 1 ? " " : "").append(rs.getString(i));
                b.append('\n');
            }
            return b.toString();
        }
    }

    /** The assignment's debrief header (made by the debrief page when it has none): id and number. */
    static String[] header() throws Exception {
        // Opening the debrief page for assignment 19961 is what gives it a header when it has
        // none, so calling this first is needed before any line is saved.
        String body = post("csfwDbfMain.jsp", "taskassignmentid", "19961").body();
        // The id is the first parenthesised number anywhere in the page and the number follows
        // "debrief ". A body reading "debrief 7 (15)" would give {"15", "7"}.
        return new String[] { find("\\((\\d+)\\)", body), find("debrief (\\d+) ", body) };
    }

    /**
     * The debrief (and the AJAX actions it runs on): the service activities of each kind from the LOV
     * actions, two labor, two expense and two material lines saved and posted to the request's
     * charges and read back (the line views), a quantity over the van's stock refused
     * (CsfwQuantity), and the travel of the debrief.
     */
    @Test
    void debriefLines() throws Exception {
        // h[0] is the header id and h[1] its number, used by every save and post below.
        String[] h = header();
        // Fields every line save needs; the save-specific pairs and the row number are appended
        // after them.
        String[] common = { "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961", "dbfHdrId", h[0], "dbfNr", h[1], "actionType", "SAVE" };
        // Pulls the option value for the labor activity out of the LOV HTML; the value, not its
        // name, is what SaveLabLine takes.
        String labor = find("value='([^']*)' >Repair labor 199", ajax("GetSACList", "searchParam1", "19941", "searchParam2", "19903", "searchParam4", "LABOR"));
        String expense = find("value='([^']*)' >Site expense 199", ajax("GetSACList", "searchParam1", "19941", "searchParam2", "19903", "searchParam4", "EXPENSE"));
        // With searchParam3 ORDER the material list is expected to preselect Part used 199.
        String material = find("value='([^']*)' selected='selected'>Part used 199",
                               ajax("GetSACList", "searchParam1", "19941", "searchParam2", "19903", "searchParam3", "ORDER", "searchParam4", "MATERIAL"));
        StringBuilder lines = new StringBuilder();
        // Each row holds the AJAX action, then name/value pairs whose third element is the line's
        // parentId, reused by PostDebriefLine.
        String[][] saves = {
            { "SaveLabLine", "parentId", "lab_1", "sac_lab_1", labor, "serviceDate_lab_1", "01-DEC-2026", "startTime_lab_1", "09:00",
              "serviceEndDate_lab_1", "01-DEC-2026", "endTime_lab_1", "11:30" },
            { "SaveLabLine", "parentId", "lab_2", "sac_lab_2", labor, "serviceDate_lab_2", "02-DEC-2026", "startTime_lab_2", "13:00",
              "serviceEndDate_lab_2", "02-DEC-2026", "endTime_lab_2", "14:00" },
            { "SaveExpLine", "parentId", "exp_1", "sac_exp_1", expense, "itemNumber_exp_1", "PARKING-199", "amount_exp_1", "12.5", "currency_exp_1", "USD" },
            { "SaveExpLine", "parentId", "exp_2", "sac_exp_2", expense, "itemNumber_exp_2", "TOLL-199", "amount_exp_2", "7", "currency_exp_2", "EUR" },
            { "SaveMatLine", "parentId", "used_1", "sac_used_1", material, "itemId", "19911", "uom", "Ea", "subOrg_used_1", "VAN199$19902",
              "qty_used_1", "2", "serviceDate_used_1", "01-DEC-2026" },
            { "SaveMatLine", "parentId", "used_2", "sac_used_2", material, "itemId", "19912", "uom", "Ea", "subOrg_used_2", "VAN199$19902",
              "qty_used_2", "3", "serviceDate_used_2", "01-DEC-2026" } };
        for (int i = 0; i < saves.length; i++) {
            // Room for the common pairs, the save's pairs without its action name, and "row" with
            // its value. For the first labor save: 12 + 12 + 2 = 26, that is 12 + 13 + 1.
            String[] args = new String[common.length + saves[i].length + 1];
            System.arraycopy(common, 0, args, 0, common.length);
            // Starts at index 1 to leave out the action name, which ajax sends as ajaxAction.
            System.arraycopy(saves[i], 1, args, common.length, saves[i].length - 1);
            args[args.length - 2] = "row";
            // The row index is echoed back in the answer, which the next pattern checks.
            args[args.length - 1] = String.valueOf(i);
            String saved = ajax(saves[i][0], args);
            // The answer must begin with |SUCCESS| and this row, followed by the new line id.
            String line = find("^\\|SUCCESS\\|" + i + "\\|(\\d+)\\|", saved);
            // Saving alone does not post the charge, so PostDebriefLine follows for each line.
            assertTrue(saved.endsWith("|NOPOST|"), saved);
            assertEquals("|POSTED|" + i + "|Posted Successfully|",
                         ajax("PostDebriefLine", "dbfHdrId", h[0], "dbfLineId", line, "parentId", saves[i][2], "row", String.valueOf(i)));
            // Collects the ids comma-separated without a trailing comma, so split(",") gives
            // exactly six bind values.
            lines.append(line).append(i < saves.length - 1 ? "," : "");
        }
        // Labor 09:00 to 11:30 is 2.5 HR and 13:00 to 14:00 is 1 HR. Expenses keep item, amount
        // and currency; materials keep item, quantity and unit. The expected order is the save
        // order, so the ids must grow with each save. Only lines with CHARGE_UPLOAD_STATUS
        // SUCCEEDED count.
        assertEquals("19901 null 2.5 HR null null\n19901 null 1 HR null null\n19911 19901 null null 12.5 USD\n19911 19902 null null 7 EUR\n"
                     + "19921 19911 2 Ea null null\n19921 19912 3 Ea null null\n",
                     query("SELECT TRANSACTION_TYPE_ID, INVENTORY_ITEM_ID, QUANTITY, UOM_CODE, EXPENSE_AMOUNT, CURRENCY_CODE FROM CSF_DEBRIEF_LINES"
                           + " WHERE DEBRIEF_LINE_ID IN (?, ?, ?, ?, ?, ?) AND CHARGE_UPLOAD_STATUS = 'SUCCEEDED' ORDER BY DEBRIEF_LINE_ID", (Object[]) lines.toString().split(",")));
        // Each of the six lines must have produced a charge on the request, traced through
        // ORIGINAL_SOURCE_ID.
        assertEquals("6\n", query("SELECT COUNT(*) FROM CS_ESTIMATE_DETAILS WHERE INCIDENT_ID = 19941 AND ORIGINAL_SOURCE_ID IN (?, ?, ?, ?, ?, ?)",
                                  (Object[]) lines.toString().split(",")));
        String[] line = lines.toString().split(",");
        // Checks the first labor line (index 0), the second expense line (3) and the first
        // material line (4). Times are echoed in a different date form than they were posted.
        String[][] details = { { "GetLaborDbfLineDtl", line[0], "|19903##19901##Repair labor 199##NULL##NULL##01-Dec-2026##09:00##01-Dec-2026##11:30##2.5##HR##" },
                               { "GetExpenseDbfLineDtl", line[3], "|19903##19911##Site expense 199##19902##TOLL-199##NULL##NULL##7.0##EUR##" },
                               { "GetMaterialDbfLineDtl", line[4], "|USED##19903##19921##Part used 199##19911##VALVE-199##Valve##2.0##19902##VAN199##" } };
        for (String[] d : details) {
            String detail = ajax(d[0], "searchParam1", h[0], "searchParam2", d[1], "searchParam3", "0");
            // Only the start of each detail answer is compared; the rest is free.
            assertTrue(detail.startsWith(d[2]), detail);
        }

        // 6 valves with 5 in the van: refused, nothing saved
        String refused = ajax("SaveMatLine", "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961", "dbfHdrId", h[0], "dbfNr", h[1],
                              "actionType", "SAVE", "parentId", "used_3", "row", "7", "sac_used_3", material, "itemId", "19911", "uom", "Ea",
                              "subOrg_used_3", "VAN199$19902", "qty_used_3", "6", "serviceDate_used_3", "01-DEC-2026");
        // Six valves against five in VAN199; the answer carries row 7 and the inventory message
        // code and no line id.
        assertEquals("|ERROR|7|INV:INV_NO_NEG_BALANCES$#$|", refused);

        // A 40-minute trip, from 08:15 to 08:55, of 42.5 km; the page is expected to echo both
        // ends and the distance.
        String travel = post("csfwTravelDbrf.jsp", "taskassignmentid", "19961", "startDate", "01-DEC-2026", "startTime", "08:15",
                             "endDate", "01-DEC-2026", "endTime", "08:55", "distance", "42.5").body();
        assertTrue(travel.contains("travel saved"), travel);
        assertTrue(travel.contains("from 01-DEC-2026 08:15\nto 01-DEC-2026 08:55, 42.5 KM"), travel);
    }

    /**
     * The debrief page's forms: a labor line saved through its form (the service activity
     * from the page's list) and listed, then deleted through its Delete form.
     */
    @Test
    void debriefPageForms() throws Exception {
        String[] h = header();
        // Reads the page's own activity list, so the value posted is one the form offers.
        String page = post("csfwDbfMain.jsp", "taskassignmentid", "19961").body();
        // A plain form post with lineAction SaveLabLine rather than an AJAX call, with the same
        // fields a save needs.
        String[] form = { "taskassignmentid", "19961", "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961", "dbfHdrId", h[0], "dbfNr", h[1],
                          "actionType", "SAVE", "parentId", "lab_0", "row", "0", "lineAction", "SaveLabLine",
                          "sac_lab_0", find("<option value='([^']*)' >Repair labor 199<", page), "serviceDate_lab_0", "04-DEC-2026",
                          "startTime_lab_0", "07:00", "serviceEndDate_lab_0", "04-DEC-2026", "endTime_lab_0", "07:45" };
        String body = post("csfwDbfMain.jsp", form).body();
        // The page embeds the save answer in a paragraph, from which the new line id is taken.
        String line = find("<p>\\|SUCCESS\\|0\\|(\\d+)\\|Repair labor 199\\|", body);
        // 07:00 to 07:45 is 0.75 HR; the line must now be a row of the page's table.
        assertTrue(body.contains("<tr><td>" + line + "</td><td>labor Repair labor 199 07:00 04-DEC-2026 - 07:45 04-DEC-2026, 0.75 HR</td>"), body);
        // searchParam1 is the header, searchParam2 the line and searchParam3 the request, as in
        // the AJAX delete.
        body = post("csfwDbfMain.jsp", "taskassignmentid", "19961", "lineAction", "DeleteDebriefLine", "searchParam1", h[0], "searchParam2", line,
                    "searchParam3", "19941").body();
        // Both the success message and the line's absence from the table are required.
        assertTrue(body.contains("<p>|SUCCESS|Debrief line deleted successfully|</p>") && !body.contains("<tr><td>" + line + "<"), body);
    }

    /**
     * The other kinds of action: the debrief header with the request's resolution
     * (UpdateRequestResolution), the installed base (instances in the van), the delete of a line
     * with its charge, and an unknown action, which answers nothing.
     */
    @Test
    void ajaxActions() throws Exception {
        String[] h = header();
        // The resolution fields take the _used_0 suffix; the answer carries a message code.
        assertEquals("|SUCCESS|CSF:CSFW_RES_UPDATED$#$|", ajax("SaveDebriefHeader", "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961",
                                                              "dbfHdrId", h[0], "dbfNr", h[1], "resCode_used_0", "FIXED199", "resSummary_used_0", "Valve replaced"));
        // Confirms the resolution reached the request row itself.
        assertEquals("FIXED199 Valve replaced\n", query("SELECT RESOLUTION_CODE, RESOLUTION_SUMMARY FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 19941"));
        // Organization, subinventory, order, item and debrief number select the instances; the
        // answer starts with a comma before IB19901 and IB19902.
        assertEquals("|,IB19901,IB19902|", ajax("GetInstances", "searchParam1", "19902", "searchParam2", "VAN199", "searchParam3", "ORDER",
                                                "searchParam4", "19911", "searchParam5", h[1], "searchParam6", "", "searchParam7", "", "searchParam8", "19941"));
        String labor = find("value='([^']*)' >Repair labor 199", ajax("GetSACList", "searchParam1", "19941", "searchParam2", "19903", "searchParam4", "LABOR"));
        // Row 9 keeps this line apart from other tests' rows in the answer check.
        String line = find("SUCCESS\\|9\\|(\\d+)\\|", ajax("SaveLabLine", "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961", "dbfHdrId", h[0],
                                                               "dbfNr", h[1], "actionType", "SAVE", "parentId", "lab_9", "row", "9", "sac_lab_9", labor,
                                                               "serviceDate_lab_9", "03-DEC-2026", "startTime_lab_9", "10:00", "serviceEndDate_lab_9",
                                                               "03-DEC-2026", "endTime_lab_9", "10:30"));
        // Posting first gives the line a charge, so the delete must remove both.
        ajax("PostDebriefLine", "dbfHdrId", h[0], "dbfLineId", line, "parentId", "lab_9", "row", "9");
        assertEquals("|SUCCESS|Debrief line deleted successfully|", ajax("DeleteDebriefLine", "searchParam1", h[0], "searchParam2", line, "searchParam3", "19941"));
        // Both counts must be zero: the line and its charge are gone.
        assertEquals("0 0\n", query("SELECT (SELECT COUNT(*) FROM CSF_DEBRIEF_LINES WHERE DEBRIEF_LINE_ID = ?),"
                                    + " (SELECT COUNT(*) FROM CS_ESTIMATE_DETAILS WHERE ORIGINAL_SOURCE_ID = ?) FROM DUAL", line, line));
        // Posted directly, not via ajax, to read the body and headers of an unknown action.
        HttpResponse<String> r = post("csfwDbfMain.jsp", "ajaxAction", "GetNothing", "searchParam1", "x");
        assertEquals("", r.body());
        // The response must carry this header; a missing one becomes "" and fails.
        assertEquals("XMLHttpRequest", r.headers().firstValue("X-Requested-With").orElse(""));
    }

    /**
     * The lists of a material line: the item's revisions (latest first), the organizations the
     * van ships to, its carriers (not the disabled one) and a carrier's enabled ship methods, the
     * order type of a return to the warehouse (the network asks for an internal order) and within
     * the van's organization, and an expense item's units (its class); a wrong organization refused.
     */
    @Test
    void materialLineLists() throws Exception {
        // Revision B has the later effectivity and comes first and selected.
        assertEquals("|<option value='B' selected='selected'>B</option><option value='A' >A</option>|",
                     ajax("GetRevisions", "searchParam1", "19902", "searchParam2", "19911"));
        // An organization code where an id is expected is answered with the parse error's text,
        // not a list.
        assertTrue(ajax("GetRevisions", "searchParam1", "V99", "searchParam2", "19911").startsWith("|For input string"));
        // searchParam2 names the organization to preselect, here the warehouse W99.
        assertEquals("|<option value='19902'>V99</option><option value='19901' selected='selected'>W99</option>|",
                     ajax("GetDestOrgList", "searchParam1", "19902", "searchParam2", "19901"));
        // A blank option leads; the carrier with a disable date is missing.
        assertEquals("|<option value='' /><option value='DHL199' selected='selected'>DHL</option><option value='UPS199' >UPS</option>|",
                     ajax("GetCarriers", "searchParam1", "19902", "searchParam2", "INTORG_I"));
        assertEquals("|<option value='UPS_AIR'>UPS Air</option><option value='UPS_GND'>UPS Ground</option>|",
                     ajax("GetShippingMethods", "searchParam1", "19902", "searchParam2", "UPS199"));
        // A return from DEF199 to STORES crosses into 19901, where the network asks for an
        // internal order.
        assertEquals("|INTORG_I$##$|", ajax("GetOrderType", "searchParam1", "19902", "searchParam2", "DEF199", "searchParam3", "19901", "searchParam4", "STORES"));
        // Source and destination both in 19902: a subinventory transfer.
        assertEquals("|SUBINV$##$|", ajax("GetOrderType", "searchParam1", "19902", "searchParam2", "DEF199", "searchParam3", "19902", "searchParam4", "VAN199"));
        // Units are offered by the class of the item's own unit, MI, here Length.
        assertEquals("|<optgroup label='Length' ><option value='KM' >KM (KM)</option><option value='MI' >Mile (MI)</option></optgroup>|",
                     ajax("GetExpenseUOMsForItem", "searchParam1", "MILEAGE-199"));
    }

    /**
     * The AJAX flexfield actions on a debrief line flexfield (a global segment, the context, and a
     * segment of context C199; defined for this test only): the context set, the form of the
     * context's segments, the posted values given back; a labor, an expense and a material line
     * saved with their segments, an empty context stored as none.
     */
    @Test
    void flexfieldActions() throws Exception {
        // The flexfield definition rows this test adds; the finally block deletes them even when a
        // check fails.
        String[] flex = { "FND_DESCRIPTIVE_FLEXS WHERE APPLICATION_ID = 513 AND DESCRIPTIVE_FLEXFIELD_NAME = 'CSF_DEBRIEF_LINES'",
                          "FND_DESCR_FLEX_COLUMN_USAGES WHERE APPLICATION_ID = 513 AND DESCRIPTIVE_FLEXFIELD_NAME = 'CSF_DEBRIEF_LINES'" };
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            s.execute("INSERT INTO FND_DESCRIPTIVE_FLEXS (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME, APPLICATION_TABLE_NAME, CONTEXT_COLUMN_NAME,"
                      + " CONTEXT_USER_OVERRIDE_FLAG, TITLE) VALUES (513, 'CSF_DEBRIEF_LINES', 'CSF_DEBRIEF_LINES', 'ATTRIBUTE_CATEGORY', 'Y', 'Line details 199')");
            s.execute("INSERT INTO FND_DESCR_FLEX_COLUMN_USAGES (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME, DESCRIPTIVE_FLEX_CONTEXT_CODE, APPLICATION_COLUMN_NAME,"
                      + " END_USER_COLUMN_NAME, COLUMN_SEQ_NUM, ENABLED_FLAG, DISPLAY_FLAG) VALUES (513, 'CSF_DEBRIEF_LINES', 'Global Data Elements', 'ATTRIBUTE1',"
                      + " 'Shift', 1, 'Y', 'Y'), (513, 'CSF_DEBRIEF_LINES', 'C199', 'ATTRIBUTE2', 'Meter reading', 1, 'Y', 'Y')");
            // Committed so the pages see the definitions.
            c.commit();
            // Sets context C199 for the debrief line flexfield.
            assertEquals("|SUCCESS|", ajax("UpdateDFFContext", "searchParam1", "C199", "searchParam2", "CSF_DEBRIEF_LINES"));
            // The "0" suffixes the field ids: dff0 is the global segment, dff1 the context and
            // dff2 the C199 segment.
            String form = ajax("GetDFFContextDOM", "searchParam1", "C199", "searchParam2", "CSF_DEBRIEF_LINES", "searchParam3", "0");
            assertTrue(form.startsWith("|Line details 199<div id='dff0Div'><label for='dff0'><small>Shift</small>") && form.contains("value='C199' name='dff1'")
                       && form.contains("<label for='dff2'><small>Meter reading</small>"), form);
            // Echoes each posted field, named with parentId, and its value joined by $##$.
            assertEquals("|dff0_lab_5$##$Night$##$dff1_lab_5$##$C199$##$dff2_lab_5$##$1234|", ajax("GetDFFData", "dffContextVal", "C199", "dffCode", "CSF_DEBRIEF_LINES", "parentId", "lab_5",
                                    "dff0_lab_5", "Night", "dff1_lab_5", "C199", "dff2_lab_5", "1234"));
            String[] h = header();
            String material = find("value='([^']*)' selected='selected'>Part used 199",
                                   ajax("GetSACList", "searchParam1", "19941", "searchParam2", "19903", "searchParam3", "ORDER", "searchParam4", "MATERIAL"));
            // Each row holds action, parentId, then pairs. The labor and expense activities are
            // given in their option value form, the material one from the list.
            String[][] saves = {
                { "SaveLabLine", "lab_6", "sac_lab_6", "19901##19903$$ORDER", "serviceDate_lab_6", "04-DEC-2026", "startTime_lab_6", "08:00",
                  "serviceEndDate_lab_6", "04-DEC-2026", "endTime_lab_6", "09:00", "dff0_lab_6", "Night", "dff1_lab_6", "C199", "dff2_lab_6", "1234" },
                { "SaveExpLine", "exp_6", "sac_exp_6", "19911##19903$$ORDER", "itemNumber_exp_6", "PARKING-199", "amount_exp_6", "3", "currency_exp_6", "USD",
                  "dff0_exp_6", "Day", "dff1_exp_6", "C199", "dff2_exp_6", "77" },
                { "SaveMatLine", "used_6", "sac_used_6", material, "itemId", "19912", "uom", "Ea", "subOrg_used_6", "VAN199$19902", "qty_used_6", "1",
                  "serviceDate_used_6", "04-DEC-2026", "dff0_used_6", "Day", "dff1_used_6", "", "dff2_used_6", "" } };
            StringBuilder stored = new StringBuilder();
            for (String[] save : saves) {
                // All three saves share row 6; concat appends the pairs after parentId.
                String[] args = concat(new String[] { "incidentId", "19941", "taskId", "19951", "taskAsgnId", "19961", "dbfHdrId", h[0], "dbfNr", h[1],
                                                      "actionType", "SAVE", "row", "6", "parentId", save[1] }, java.util.Arrays.copyOfRange(save, 2, save.length));
                // The ^ anchor requires the answer to begin with the success of row 6.
                String line = find("^\\|SUCCESS\\|6\\|(\\d+)\\|", ajax(save[0], args));
                // Appends each line's stored context and both segments, one line per save.
                stored.append(query("SELECT ATTRIBUTE_CATEGORY, ATTRIBUTE1, ATTRIBUTE2 FROM CSF_DEBRIEF_LINES WHERE DEBRIEF_LINE_ID = ?", line));
            }
            // The material line posted an empty context and segment: both are stored as null while
            // its global segment Day is kept.
            assertEquals("C199 Night 1234\nC199 Day 77\nnull Day null\n", stored.toString());
        } finally {
            // A new connection, so the cleanup runs even when the one above failed.
            try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
                for (String t : flex) s.execute("DELETE FROM " + t);
                c.commit();
            }
        }
    }

    /** A multipart form with the fields and one file, posted through the front page. */
    static String upload(String title, String fileName, String type, byte[] content) throws Exception {
        // Fields of a request attachment: datatypeId 6 with a file part, and Done as the button
        // pressed.
        return upload(new String[][] { { "incidentId", "19941" }, { "requestNumber", "SR19941" }, { "datatypeId", "6" }, { "attTitle", title }, { "Done", "Done" } },
                      fileName, type, content);
    }

    /** A multipart form with the fields (and the file, when fileName is not null), posted through the front page. */
    static String upload(String[][] fields, String fileName, String type, byte[] content) throws Exception {
        // A fixed boundary; the contents posted by these tests do not contain it.
        String boundary = "----csfw199";
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        // One part per field, each opened by the boundary and closed by CRLF.
        for (String[] f : fields)
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        // Text and web-address attachments pass null and send no file part.
        if (fileName != null) {
            // The file part carries its file name and the given content type, which may be in any
            // case.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\nContent-Type: " + type
                        + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // Raw bytes, so binary content passes unchanged.
            body.write(content);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing boundary ends in "--".
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // Posts to the front page with the target in _page; only the body is returned, the status
        // is not checked.
        return client.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/csfw.jsp?_page=/csfwUploadAttachment.jsp"))
                               .header("User-Agent", "Mozilla/5.0").header("Content-Type", "multipart/form-data; boundary=" + boundary)
                               .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
                           HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * A text file is attached to the request (read again by AttachmentHelper.uploadFile),
     * not when the form is cancelled; an HTML file (its content type in any case) is stored as
     * the AntiSamy policy under COMMON_TOP cleans it; a file over the technician's CSFW_ATTACHMENT_SIZE_LIMIT (2 KB) is
     * refused; a cancelled form, a text and a web address on the task.
     */
    @Test
    void attachments() throws Exception {
        // The text is 15 + 18 = 33 bytes, listed as 33.0 B.
        String saved = upload("Findings", "note.txt", "text/plain", "Seal replaced.\nPressure 3.5 bar.\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(saved.contains("<p>attachment saved</p>"), saved);
        assertTrue(saved.contains("<li>Findings: note.txt, 33.0 B</li>"), saved);
        // Same form with Cancel instead of Done: nothing is saved and the title Draft is not
        // listed.
        saved = upload(new String[][] { { "incidentId", "19941" }, { "requestNumber", "SR19941" }, { "datatypeId", "6" }, { "attTitle", "Draft" }, { "Cancel", "Cancel" } },
                       "draft.txt", "text/plain", "x".getBytes(StandardCharsets.UTF_8));
        assertTrue(saved.contains("<p>attachment cancelled</p>") && !saved.contains("Draft"), saved);
        // The newest stored file of a request attachment with the given title, read as text.
        String storedFile = "SELECT CAST(FILE_DATA AS CHAR) FROM FND_LOBS WHERE FILE_ID = (SELECT MAX(d.MEDIA_ID) FROM FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a"
                            + " WHERE d.DOCUMENT_ID = a.DOCUMENT_ID AND a.ENTITY_NAME = 'CS_INCIDENTS' AND a.PK1_VALUE = '19941' AND d.TITLE = ?)";
        // The script element and the onclick attribute are expected gone, the rest of the markup
        // kept.
        saved = upload("Report", "report.html", "text/html",
                       "<html><body><h1>Report</h1><script>alert(1)</script><p onclick=\"x()\">Seal <b>done</b></p></body></html>".getBytes(StandardCharsets.UTF_8));
        assertTrue(saved.contains("attachment saved (HTML filtered)"), saved);
        // The trailing newline is query's row end.
        assertEquals("<html><body><h1>Report</h1><p>Seal <b>done</b></p></body></html>\n",
                     query(storedFile, "Report"));
        // An upper-case content type must still be filtered.
        saved = upload("Summary", "summary.html", "TEXT/HTML", "<p onclick=\"x()\">Pump <b>checked</b></p>".getBytes(StandardCharsets.UTF_8));
        assertTrue(saved.contains("attachment saved (HTML filtered)"), saved);
        assertEquals("<p>Pump <b>checked</b></p>\n",
                     query(storedFile, "Summary"));
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            // Sets the limit to 2 for this user at LEVEL_ID 10004 from the profile's definition; 2
            // KB becomes 2048 bytes.
            s.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, 10004, 19901, '2'"
                      + " FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSFW_ATTACHMENT_SIZE_LIMIT'");
            c.commit();
        }
        try {
            // 3000 zero bytes plus the multipart framing; the message is matched only on its first
            // digit and the limit, so the exact posted length does not matter.
            String refused = upload("Log", "big.txt", "text/plain", new byte[3000]);
            assertTrue(refused.contains("attachment refused: Posted content length of 3") && refused.contains(" exceeds limit of 2048"), refused);
            // The refused file must not appear in the list.
            assertTrue(!refused.contains("big.txt"), refused);
        } finally {
            // The limit is removed in finally so later uploads are not refused.
            try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
                s.execute("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 19901");
                c.commit();
            }
        }
        // A task text attachment, datatypeId 2, cancelled: the task's list is empty.
        String[][] task = { { "taskid", "19951" }, { "datatypeId", "2" }, { "attTitle", "Never" }, { "attText", "not kept" }, { "Cancel", "Cancel" } };
        assertTrue(upload(task, null, null, null).contains("<p>attachment cancelled</p><ul></ul>"));
        // Reuses the array for a saved text: new title and text, and Done in place of Cancel.
        task[2][1] = "Findings";
        task[3][1] = "Valve was stuck";
        task[4] = new String[] { "Done", "Done" };
        upload(task, null, null, null);
        // A web address, datatypeId 5; both task attachments are listed in saving order.
        String list = upload(new String[][] { { "taskid", "19951" }, { "datatypeId", "5" }, { "attTitle", "Manual" }, { "attURL", "http://docs.example/valve" },
                                              { "Done", "Done" } }, null, null, null);
        assertTrue(list.contains("<p>attachment saved</p><ul><li>Findings: text</li><li>Manual: http://docs.example/valve</li></ul>"), list);
        // The text is kept in the long text table, reached through the task's attachment.
        assertEquals("Valve was stuck\n", query("SELECT t.LONG_TEXT FROM FND_DOCUMENTS_LONG_TEXT t, FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a WHERE t.MEDIA_ID = d.MEDIA_ID"
                                                + " AND d.DOCUMENT_ID = a.DOCUMENT_ID AND a.ENTITY_NAME = 'JTF_TASKS_B' AND a.PK1_VALUE = '19951'"));
    }

    /** The strokes drawn on the device are the stored signature image of the debrief; an assignment without a debrief is refused. */
    @Test
    void signature() throws Exception {
        // The signature is attached to this debrief header.
        String[] h = header();
        // a horizontal stroke on row 10 from x 10 to 50, a vertical one on column 100 from y 20 to 60
        String page = post("csfwSigCapture.jsp", "taskassignmentid", "19961", "description", "Signed by J. Roe", "strokes", "2010@2050,4100@12100").body();
        // The page reports success and that a signature is now captured.
        assertTrue(page.contains("<p>SUCCESS</p>") && page.contains("signature captured: Y"), page);
        byte[] gif;
        // Reads the stored file and its description through the header's attachment.
        try (Connection c = SqlScript.connect();
             PreparedStatement s = c.prepareStatement("SELECT l.FILE_DATA, d.DESCRIPTION FROM FND_LOBS l, FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a WHERE l.FILE_ID = d.MEDIA_ID"
                                                      + " AND d.DOCUMENT_ID = a.DOCUMENT_ID AND a.ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND a.PK1_VALUE = ?")) {
            s.setString(1, h[0]);
            ResultSet rs = s.executeQuery();
            assertTrue(rs.next());
            gif = rs.getBytes(1);
            assertEquals("Signed by J. Roe", rs.getString(2));
        }
        // The stored bytes must decode as an image 200 wide and 100 high.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(gif));
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());
        int black = java.awt.Color.BLACK.getRGB(), white = java.awt.Color.WHITE.getRGB();
        // Read against the comment above and the 200-pixel width, each point is row × 200 +
        // column: 2050 is 10 × 200 + 50, and 12100 is 60 × 200 + 100. (30, 10) lies on the
        // horizontal stroke and (100, 40) on the vertical one; (30, 40) and (150, 80) lie on
        // neither.
        assertEquals(black, image.getRGB(30, 10));
        assertEquals(black, image.getRGB(100, 40));
        assertEquals(white, image.getRGB(30, 40));
        assertEquals(white, image.getRGB(150, 80));
        // a second capture replaces the first: it is shown and is the debrief's only signature
        page = post("csfwSigCapture.jsp", "taskassignmentid", "19961", "description", "Signed again by J. Roe", "strokes", "4100@12100").body();
        // The page shows the new description.
        assertTrue(page.contains("<p>description: Signed again by J. Roe</p>"), page);
        // One expected row only: a kept first signature would add a second.
        assertEquals("Signed again by J. Roe\n", query("SELECT d.DESCRIPTION FROM FND_DOCUMENTS d, FND_ATTACHED_DOCUMENTS a WHERE d.DOCUMENT_ID = a.DOCUMENT_ID"
                                                       + " AND a.ENTITY_NAME = 'CSF_DEBRIEF_HEADERS' AND a.PK1_VALUE = ?", h[0]));
        // Assignment 19981 has no debrief header; the page names header 0 and reports no capture.
        page = post("csfwSigCapture.jsp", "taskassignmentid", "19981", "description", "x", "strokes", "0@1").body();
        assertTrue(page.contains("No debrief header 0 of task assignment 19981") && page.contains("signature captured: N"), page);
    }

    /**
     * Where valves are (the van once, the warehouse) with the date they can be had,
     * a parts requirement of two lines for the task (made by the technician's user; a quantity of
     * 0 refused), its internal order
     * (a second order finds no line left), the technician's order list, and a cancelled order line.
     */
    @Test
    void partsSearchAndOrders() throws Exception {
        // The van row's availability date is expected to be today, in yyyy-MM-dd form.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // MYSUBS searches only the technician's subinventories: one site, VAN199 with its 5
        // valves.
        String mine = post("csfwPartsSrchResults.jsp", "itemId", "19911", "quantity", "2", "uom", "Ea", "searchType", "MYSUBS").body();
        assertTrue(mine.contains("<p>1 sites</p>") && mine.contains("<tr><td>V99</td><td>VAN199</td><td>Van 199</td><td>VALVE-199</td><td>5</td><td>" + today), mine);
        // Splitting with -1 gives one more piece than there are "<tr>", so exactly one table row.
        assertEquals(1, mine.split("<tr>", -1).length - 1, mine);
        // The warehouse search shows W99 with 40 valves and an empty subinventory cell.
        String warehouse = post("csfwPartsSrchResults.jsp", "itemId", "19911", "quantity", "2", "uom", "Ea", "searchType", "WAREHOUSE").body();
        assertTrue(warehouse.contains("<tr><td>W99</td><td></td><td>Warehouse 199</td><td>VALVE-199</td><td>40</td>"), warehouse);

        // Fields every requirement line shares; concat adds the item and quantity.
        String[] req = { "taskid", "19951", "orgId", "19902", "locationId", "0", "uom", "Ea" };
        String page = post("csfwPartsReq.jsp", concat(req, "itemId", "19913", "quantity", "2")).body();
        // The first line creates the requirement; its id is read from the page.
        String header = find("line added to requirement (\\d+)", page);
        // The requirement must be recorded as created by the technician's user 19901.
        assertEquals("19901\n", query("SELECT CREATED_BY FROM CSP_REQUIREMENT_HEADERS WHERE REQUIREMENT_HEADER_ID = ?", header));
        // A quantity of 0 is refused with a message code and adds no line.
        page = post("csfwPartsReq.jsp", concat(req, "itemId", "19914", "quantity", "0")).body();
        assertTrue(page.contains("line refused: CSP:CSP_INVALID_QUANTITY"), page);
        // The second line joins the same requirement, and both lines are listed.
        page = post("csfwPartsReq.jsp", concat(req, "itemId", "19914", "quantity", "4")).body();
        assertTrue(page.contains("line added to requirement " + header) && page.contains("<li>HOSE-199 2 Ea</li><li>FILTER-199 4 Ea</li>"), page);

        // One order for the requirement's lines; the hose line's order line id is kept for the
        // cancel.
        page = post("csfwOrderAPI.jsp", "taskid", "19951").body();
        assertTrue(page.contains("1 order(s) created"), page);
        String orderLine = find("item 19913 2 Ea: order line (\\d+)", page);
        // A second order call finds nothing left to order.
        assertTrue(post("csfwOrderAPI.jsp", "taskid", "19951").body().contains("order refused: CSP:CSP_NO_LINES_TO_ORDER"));

        // Both lines are booked against task T19951.
        page = post("csfwOutBoundOrders.jsp").body();
        assertTrue(page.contains("line " + orderLine + ": HOSE-199 2 Ea (BOOKED) for task T19951"), page);
        assertTrue(page.contains("FILTER-199 4 Ea (BOOKED) for task T19951"), page);
        // Cancelling the hose line removes it from the list.
        page = post("csfwOutBoundOrders.jsp", "cancelLineId", orderLine, "cancelReason", "NOT_NEEDED").body();
        assertTrue(page.contains("order line cancelled") && !page.contains("HOSE-199"), page);
        // Cancelling it again is refused.
        page = post("csfwOutBoundOrders.jsp", "cancelLineId", orderLine, "cancelReason", "NOT_NEEDED").body();
        assertTrue(page.contains("cancel refused: ONT:OE_LINE_NOT_CANCELLABLE"), page);
    }

    /**
     * Returns a new array: a's elements then b's. An 8-element req plus 4 values gives 12.
     */
    static String[] concat(String[] a, String... b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The excess list program is submitted (the concurrent manager records it) and 3 excess gaskets go back to the warehouse. */
    @Test
    void excessReturns() throws Exception {
        // The page lists the technician's subinventories as links to their excess view.
        String page = post("csfwExcessReturns.jsp", "_dummy", "d").body();
        assertTrue(page.contains("csfwExcessReturns.jsp?orgId=19902&amp;subInv=VAN199\">19902 VAN199</a>"), page);
        // createList Y submits the excess list program for VAN199 and shows the list: 4 gaskets of
        // which 0 returned, going to STORES of 19901.
        page = post("csfwExcessReturns.jsp", "orgId", "19902", "subInv", "VAN199", "createList", "Y", "planGroup", "FS", "planName", "VANS",
                    "returnOrgId", "19901").body();
        // The submitted request's id, used to find the concurrent request row.
        String request = find("excess list request (\\d+) submitted", page);
        assertTrue(page.contains("19901 GASKET-199: excess 4, returned 0, to 19901 STORES"), page);
        assertTrue(page.contains("csfwExcRetSave.jsp?itemId=19912&amp;orgId=19902&amp;subInv=VAN199&amp;destOrgId=19901&amp;destSubInv=STORES\">Return"), page);
        // The request is recorded with application CSP and phase P.
        assertEquals("CSP CSPPLEXC1 P\n", query("SELECT PROGRAM_APPLICATION, CONCURRENT_PROGRAM_NAME, PHASE_CODE FROM FND_CONCURRENT_REQUESTS WHERE REQUEST_ID = ?", request));
        // Returns 3 of the 4 excess gaskets.
        page = post("csfwExcRetSave.jsp", "itemId", "19912", "orgId", "19902", "subInv", "VAN199", "quantity", "3", "uom", "Ea", "destSubInv", "STORES",
                    "destOrgId", "19901", "waybill", "WB199", "shipmentNumber", "RET199", "carrier", "UPS").body();
        assertTrue(page.contains("parts returned"), page);
        // 10 gaskets less 3 returned leaves 7 in VAN199, and the warehouse organization, which had
        // none, now has 3.
        assertEquals("7 3\n", query("SELECT (SELECT SUM(TRANSACTION_QUANTITY) FROM MTL_ONHAND_QUANTITIES WHERE ORGANIZATION_ID = 19902 AND SUBINVENTORY_CODE = 'VAN199'"
                                    + " AND INVENTORY_ITEM_ID = 19912), (SELECT SUM(TRANSACTION_QUANTITY) FROM MTL_ONHAND_QUANTITIES WHERE ORGANIZATION_ID = 19901"
                                    + " AND INVENTORY_ITEM_ID = 19912) FROM DUAL"));
        // 30 is more than the van holds, so the return is refused with a negative-balance message
        // code.
        page = post("csfwExcRetSave.jsp", "itemId", "19912", "orgId", "19902", "subInv", "VAN199", "quantity", "30", "uom", "Ea", "destSubInv", "STORES",
                    "destOrgId", "19901", "waybill", "", "shipmentNumber", "", "carrier", "").body();
        assertTrue(page.contains("return refused: INV:INV_NO_NEG_BALANCES"), page);
    }

    /**
     * Both lines of the van's shipment are received (more than was shipped refused), one
     * part is moved to the defectives subinventory, the van's other subinventory offered (more than is on hand refused), and the van's
     * transaction history lists the receipts and the transfer.
     */
    @Test
    void receiveTransferHistory() throws Exception {
        // The open shipment is listed with its number, id, source and destination, and status
        // EXPECTED.
        String page = post("csfwRcvParts.jsp").body();
        assertTrue(page.contains("shipment SHIP199 (19931) from W99 to VAN199: EXPECTED"), page);
        // Receives all 3 hoses; the line then shows 0 of its 3.
        page = post("csfwRcvParts.jsp", "headerId", "19931", "lineId", "19932", "quantity", "3").body();
        assertTrue(page.contains("received 3") && page.contains("line 19932: HOSE-199 0 Ea of 3 to VAN199"), page);
        // 7 filters of 6 shipped are refused.
        page = post("csfwRcvParts.jsp", "headerId", "19931", "lineId", "19933", "quantity", "7").body();
        assertTrue(page.contains("receipt refused: RCV:RCV_TRX_QTY_EXCEEDS_AVAILABLE"), page);
        // Exactly the 6 shipped are accepted.
        page = post("csfwRcvParts.jsp", "headerId", "19931", "lineId", "19933", "quantity", "6").body();
        assertTrue(page.contains("received 6") && page.contains("line 19933: FILTER-199 0 Ea of 6 to VAN199"), page);

        // Moves 2 of the 3 received hoses to DEF199; the page offers DEF199, the van's only other
        // subinventory.
        page = post("csfwSubInvXfer.jsp", "orgId", "19902", "itemId", "19913", "subInvFrom", "VAN199", "subInvTo", "DEF199", "quantity", "2").body();
        assertTrue(page.contains("transferred 2 Ea") && page.contains("<select name=\"subInvTo\"><option selected=\"selected\">DEF199</option></select>"), page);
        // Only 1 hose is left in VAN199 (3 − 2), so moving 2 more is refused.
        page = post("csfwSubInvXfer.jsp", "orgId", "19902", "itemId", "19913", "subInvFrom", "VAN199", "subInvTo", "DEF199", "quantity", "2").body();
        assertTrue(page.contains("transfer refused: INV:INV_NO_NEG_BALANCES"), page);

        // One day of the van's history: the transfer shows −2 with its destination, and the
        // receipts show their shipment.
        page = post("csfwTranHistResults.jsp", "orgId", "19902", "subInv", "VAN199", "days", "1").body();
        assertTrue(page.contains("<li>Subinventory Transfer: item 19913 -2 Ea with 19902 DEF199</li>"), page);
        assertTrue(page.contains("<li>Internal Order Receipt: item 19913 3 Ea with 19901  shipment SHIP199</li>"), page);
        assertTrue(page.contains("<li>Internal Order Receipt: item 19914 6 Ea with 19901  shipment SHIP199</li>"), page);
    }

    /** The part list of values of the technician's organizations (page and AJAX) and his recent parts, latest first. */
    @Test
    void partLists() throws Exception {
        // Part number prefix VAL finds one part of 19902, linked to its revision list.
        String page = post("csfwPartLOV.jsp", "orgId", "19902", "partNumber", "VAL").body();
        assertTrue(page.contains("<p>1 parts</p>") && page.contains("<li>19911 VALVE-199 Valve<a href=\"csfw.jsp?_page=/csfwRevNumLOV.jsp?orgId=19902&amp;partId=19911\">Revisions</a></li>"), page);
        // Searches by the start of the description instead of the number.
        page = post("csfwPartLOV.jsp", "orgId", "19902", "partDescription", "Gas").body();
        assertTrue(page.contains("<li>19912 GASKET-199 Gasket<a href="), page);
        // With pagination, positions 2 to 3 of the items matching %-199 are expected. The answer
        // fits ascending item numbers with 1-based inclusive positions: FILTER-199 comes first,
        // then GASKET-199 and HOSE-199.
        assertEquals(",GASKET-199,HOSE-199,", ajax("GetMatItemList", "searchParam1", "%-199", "pagination", "Y", "fromIdx", "2", "toIdx", "3"));
        // The gasket is viewed first, so the valve, viewed next, is the latest.
        post("csfwRecentParts.jsp", "orgId", "19902", "partId", "19912");
        page = post("csfwRecentParts.jsp", "orgId", "19902", "partId", "19911").body();
        assertTrue(page.contains("latest: 19911") && page.contains("<li>19911 VALVE-199</li><li>19912 GASKET-199</li>"), page);
    }

    /** The technician's 12 tasks through the scrollable cursor, 10 a page, forward and back. */
    @Test
    void taskListPages() throws Exception {
        // Without startRow the first page is shown: rows 1 to 10, from 19951 through 19979.
        String first = post("csfwTaskLOV.jsp").body();
        assertTrue(first.contains("tasks 1-10 of 12") && first.contains("<li>19951 T19951</li>") && first.contains("<li>19979 T19979</li>"), first);
        assertTrue(first.contains("startRow=11\">Next</a>") && !first.contains("Previous"), first);
        // startRow 11 shows the last two tasks, with only a Previous link.
        String second = post("csfwTaskLOV.jsp", "startRow", "11").body();
        assertTrue(second.contains("tasks 11-12 of 12") && second.contains("<li>19980 T19980</li><li>19981 T19981</li>"), second);
        assertTrue(second.contains("startRow=1\">Previous</a>") && !second.contains("Next"), second);
        // startRow 1 gives exactly the same page as no startRow.
        assertEquals(first, post("csfwTaskLOV.jsp", "startRow", "1").body());
    }
}
