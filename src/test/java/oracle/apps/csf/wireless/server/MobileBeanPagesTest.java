/*
 * Drives the mobile pages in the servlet container, with one signed-on HTTP client per technician,
 * and checks each answer in two ways: by substring and regex matches on the returned HTML, and by
 * reading rows through SqlScript. The site and both clients are created once in start and shared
 * by every test, so all tests run against one database seeded from orders-data.sql. Within a test,
 * ids that find captures from one page are posted to the next, so each test's steps must run in
 * the order written. site.post sends form fields given as alternating names and values, while get
 * fetches a page directly to inspect its status, headers and raw bytes.
 */
package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mobile pages of the bean methods that no page called before, in the servlet container through
 * the front page: ordering a found part, move orders, whole shipments and the history
 * search, the requirement's deletes and updates, the lists, opening
 * attachments, a task's queries and report, the watermarked signature, the
 * month grid and a record's flexfield. Rows of orders-data.sql (ids 321xx):
 * technicians OTECH1 and OTECH2, task 32151 of request 32141, assignment 32161.
 */
class MobileBeanPagesTest {
    /**
     * Seed script handed to MobileSite in start; the ids used throughout the tests (items 32121
     * and 32122, organizations 32191 and 32192, task 32151) come from its rows.
     */
    static final String DATA = "/oracle/apps/csf/wireless/server/orders-data.sql";
    /**
     * Shared by every test: one site and one client per technician, so a page acts for OTECH1 or
     * OTECH2 depending on which client is passed to post or get.
     */
    static MobileSite site;
    static HttpClient tech1, tech2;

    @BeforeAll
    static void start() throws Exception {
        // The site is built with the data before either technician signs on.
        site = new MobileSite(DATA);
        tech1 = site.signOn("otech1");
        tech2 = site.signOn("otech2");
    }

    @AfterAll
    static void stop() throws Exception {
        // Ends the container; the rows the tests created stay in the database.
        site.stop();
    }

    /** A page asked for directly (its own content type), with its query. */
    static HttpResponse<byte[]> get(HttpClient client, String pageAndQuery) throws Exception {
        // Bypasses site.post so the caller sees the page's own status code, headers and binary
        // body; the page and query are appended to the site's base URL after a slash.
        return client.send(HttpRequest.newBuilder(URI.create(site.web.getUrl() + "/" + pageAndQuery)).header("User-Agent", "Mozilla/5.0").build(),
                           HttpResponse.BodyHandlers.ofByteArray());
    }

    /**
     * Returns group 1 of the first match; when nothing matches, the test fails with the regex and
     * the whole text as its message, so callers always get an id back.
     */
    static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(m.find(), regex + " in " + text);
        return m.group(1);
    }

    /**
     * Fails on the first part the text lacks, naming that part and showing the whole page.
     */
    static void contains(String text, String... parts) {
        for (String p : parts) assertTrue(text.contains(p), p + " in " + text);
    }

    /**
     * The valves in the other technician's van (OTHERS) lead to the site's details and its
     * move order; ordering for the task makes the requirement, reserves the part at the source and
     * orders it (a move order from the van, an internal order from the warehouse to the customer's
     * ship-to site); more than the van holds is refused at the reservation.
     */
    @Test
    void orderFoundPartForTask() throws Exception {
        // Searches OTHERS for 2 units of item 32121 for task 32151 and assignment 32161.
        String page = site.post(tech1, "csfwPartsSrchResults.jsp", "itemId", "32121", "quantity", "2", "uom", "Ea", "searchType", "OTHERS", "orgId", "32191",
                           "taskid", "32151", "taskassignmentid", "32161");
        // The other van's row shows 8 on hand, and its site link carries quantity, task and
        // assignment forward; the ampersands appear HTML-escaped as they do in the page.
        contains(page, "<tr><td>V32</td><td>VAN322</td><td>Van 322</td><td>VALVE-321</td><td>8</td>",
                 "csfwStockingSiteDtl.jsp?orgId=32191&amp;subInv=VAN322&amp;itemId=32121&amp;quantity=2&amp;taskid=32151&amp;taskassignmentid=32161\">site");
        page = site.post(tech1, "csfwStockingSiteDtl.jsp", "orgId", "32191", "subInv", "VAN322", "itemId", "32121", "quantity", "2", "taskid", "32151", "taskassignmentid", "32161");
        // From VAN322 the site page offers a move order into the technician's own van VAN321.
        contains(page, "<td>V32 VAN322 Vans 321 (Van 322)</td>", "csfwOrderPart.jsp?orderType=MO&amp;sourceOrgId=32191&amp;sourceSubInv=VAN322", "Move order to VAN321");
        // Fields every order post repeats; concat appends the pairs that differ per order.
        String[] order = { "itemId", "32121", "taskid", "32151", "taskassignmentid", "32161" };
        page = site.post(tech1, "csfwOrderPart.jsp", MobileDebriefPagesTest.concat(order, "orderType", "MO", "sourceOrgId", "32191", "sourceSubInv", "VAN322", "quantity", "2"));
        // The result lists three steps, each captured here: the requirement line, the reservation
        // at the source, then the move order.
        String line = find("<li>requirement \\d+ line (\\d+)</li>", page);
        String reservation = find("<li>reservation (\\d+) at VAN322, V32</li>", page);
        String moveOrder = find("<li>move order (\\d+) to VAN321</li>", page);
        // Both details hang off the requirement line; sorting SOURCE_TYPE descending puts RES
        // before MO, matching the expected list.
        assertEquals(List.of("RES|" + reservation, "MO|" + moveOrder), SqlScript.rows("SELECT SOURCE_TYPE, SOURCE_ID FROM CSP_REQ_LINE_DETAILS WHERE REQUIREMENT_LINE_ID = ? ORDER BY 1 DESC", line));
        // One request line moves 2 from VAN322 to VAN321 with LINE_STATUS 7.
        assertEquals(List.of("VAN322|VAN321|2|7"), SqlScript.rows("SELECT FROM_SUBINVENTORY_CODE, TO_SUBINVENTORY_CODE, QUANTITY, LINE_STATUS FROM MTL_TXN_REQUEST_LINES WHERE HEADER_ID = ?", moveOrder));

        // An empty subInv means the warehouse organization as a whole; its site link leads to the
        // address choice instead of a move order.
        page = site.post(tech1, "csfwStockingSiteDtl.jsp", "orgId", "32192", "subInv", "", "itemId", "32121", "quantity", "3", "taskid", "32151", "taskassignmentid", "32161");
        contains(page, "csfwAddr.jsp?sourceOrgId=32192&amp;sourceSubInv=&amp;itemId=32121&amp;quantity=3&amp;taskid=32151");
        page = site.post(tech1, "csfwAddr.jsp", MobileDebriefPagesTest.concat(order, "sourceOrgId", "32192", "quantity", "3"));
        // Both ship-to choices are offered: the customer's location 32172 with type C and the
        // technician's 32171 with type R.
        contains(page, "&amp;shipTo=32172&amp;addressType=C\">customer: 9 Plant Ave, Springfield, 62702, US</a>",
                 "&amp;shipTo=32171&amp;addressType=R\">technician: 1 Depot Rd, Springfield, 62701, US</a>");
        // An internal order (IO) of 3 from organization 32192 to the customer's ship-to.
        page = site.post(tech1, "csfwOrderPart.jsp", MobileDebriefPagesTest.concat(order, "orderType", "IO", "sourceOrgId", "32192", "sourceSubInv", "", "quantity", "3",
                                                                            "shipTo", "32172", "addressType", "C"));
        // Only the presence of a reservation is checked; the order line id is what the query
        // verifies.
        contains(page, "<li>reservation ");
        String orderLine = find("<li>internal order \\d+ line (\\d+)</li>", page);
        // The order line ships 3 from 32192 and is BOOKED, and its header ships to location 32172.
        assertEquals(List.of("32192|3|BOOKED|32172"), SqlScript.rows("SELECT l.SHIP_FROM_ORG_ID, l.ORDERED_QUANTITY, l.FLOW_STATUS_CODE, h.SHIP_TO_LOCATION_ID"
                                                                     + " FROM OE_ORDER_LINES_ALL l, OE_ORDER_HEADERS_ALL h WHERE h.HEADER_ID = l.HEADER_ID AND l.LINE_ID = ?", orderLine));

        // A move order of 7 from the same van is refused at the reservation step.
        page = site.post(tech1, "csfwOrderPart.jsp", MobileDebriefPagesTest.concat(order, "orderType", "MO", "sourceOrgId", "32191", "sourceSubInv", "VAN322", "quantity", "7"));
        contains(page, "<li>reservation refused at VAN322, V32 (E): </li>");
        // A refused reservation stops the chain: the page must not mention a move order at all.
        assertTrue(!page.contains("move order"), page);
    }

    /**
     * A special ship-to address of the technician (refused without its country), the single-part
     * internal order to it (a quantity of none refused) and a move order of gaskets into his van.
     */
    @Test
    void shipToAddressAndSinglePartOrders() throws Exception {
        // Without a country the address is refused with the HZ missing-column message.
        String page = site.post(tech1, "csfwAddr.jsp", "sourceOrgId", "32192", "itemId", "32122", "quantity", "4", "taskassignmentid", "32161",
                           "address1", "7 Site Rd", "city", "Springfield", "postalCode", "62703");
        contains(page, "address refused: AR:HZ_API_MISSING_COLUMN");
        page = site.post(tech1, "csfwAddr.jsp", "sourceOrgId", "32192", "itemId", "32122", "quantity", "4", "taskassignmentid", "32161",
                    "address1", "7 Site Rd", "city", "Springfield", "postalCode", "62703", "country", "US");
        // The saved address yields a new location id, which the internal-order link then carries
        // as shipTo with type R.
        String location = find("address saved: location (\\d+)", page);
        contains(page, "csfwIntOrd.jsp?_dummy=d&amp;itemId=32122&amp;quantity=4&amp;sourceOrgId=32192&amp;taskassignmentid=32161&amp;shipTo=" + location
                 + "&amp;addressType=R\">technician: 7 Site Rd, Springfield, 62703, US</a>");
        // UPS is stored as the order line's shipping method, checked below through the order
        // number.
        page = site.post(tech1, "csfwIntOrd.jsp", "itemId", "32122", "quantity", "4", "sourceOrgId", "32192", "shipTo", location, "shippingMethod", "UPS");
        String number = find("internal order (\\d+) created", page);
        assertEquals(List.of("32192|4|UPS|" + location), SqlScript.rows("SELECT l.SHIP_FROM_ORG_ID, l.ORDERED_QUANTITY, l.SHIPPING_METHOD_CODE, h.SHIP_TO_LOCATION_ID"
                                                                        + " FROM OE_ORDER_LINES_ALL l, OE_ORDER_HEADERS_ALL h WHERE h.HEADER_ID = l.HEADER_ID AND h.ORDER_NUMBER = ?", number));
        // A quantity of 0 is refused by CSP before any order exists.
        contains(site.post(tech1, "csfwIntOrd.jsp", "itemId", "32122", "quantity", "0", "sourceOrgId", "32192", "shipTo", location), "order refused: CSP:CSP_INVALID_QUANTITY");
        // A move order from the other van into the technician's; its page links to the inbound
        // orders of organization 32191.
        page = site.post(tech1, "csfwCrtMvOrd.jsp", "itemId", "32122", "quantity", "1", "sourceOrgId", "32191", "sourceSubInv", "VAN322", "remark", "restock");
        contains(page, " to VAN321</p>", "csfwInBoundOrders.jsp?orgId=32191");
    }

    /**
     * A move order of gaskets from OTECH2's van to OTECH1's: OTECH1 sees it inbound (linked from the parts search), OTECH2
     * transacts it (the parts move; a second time is refused); another one is rejected by OTECH2 (a
     * second reject refused) and shows as rejected inbound; a third is cancelled by OTECH1 (again
     * refused).
     */
    @Test
    void moveOrders() throws Exception {
        // Three move orders of 3, 2 and 1 gaskets from VAN322; their ids feed the transact, reject
        // and cancel paths below.
        String[] gaskets = { "itemId", "32122", "sourceOrgId", "32191", "sourceSubInv", "VAN322" };
        String transacted = find("move order (\\d+) to", site.post(tech1, "csfwCrtMvOrd.jsp", MobileDebriefPagesTest.concat(gaskets, "quantity", "3")));
        String rejected = find("move order (\\d+) to", site.post(tech1, "csfwCrtMvOrd.jsp", MobileDebriefPagesTest.concat(gaskets, "quantity", "2")));
        String cancelled = find("move order (\\d+) to", site.post(tech1, "csfwCrtMvOrd.jsp", MobileDebriefPagesTest.concat(gaskets, "quantity", "1")));
        // The parts search links to both the inbound list and the parts-order list.
        contains(site.post(tech1, "csfwPartsSrch.jsp"), "csfwInBoundOrders.jsp\">Inbound move orders", "csfwOutBoundOrders.jsp\">Parts orders");
        String page = site.post(tech1, "csfwInBoundOrders.jsp");
        contains(page, "csfwInBoundOrders.jsp?orgId=32191\">V32</a>");
        page = site.post(tech1, "csfwInBoundOrders.jsp", "orgId", "32191");
        // The transacted order's line id, found by its full description with status 7.
        String line = find("move order " + transacted + " line (\\d+): GASKET-321 3 Ea from VAN322 to VAN321 \\(status 7\\)", page);

        // OTECH2 sees the outbound side of the same organization; the form of each line carries
        // the line, item, unit and source subinventory as hidden fields.
        String outbound = site.post(tech2, "csfwTransactOrders.jsp", "orgId", "32191");
        contains(outbound, "<input type=\"hidden\" name=\"lineId\" value=\"" + line + "\"/><input type=\"hidden\" name=\"itemId\" value=\"32122\"/><input type=\"hidden\" name=\"uom\" value=\"Ea\"/>"
                 + "<input type=\"hidden\" name=\"sourceSub\" value=\"VAN322\"/>", "Quantity <input name=\"quantity\" value=\"3\"/><input type=\"submit\" value=\"Transact\"/>");
        // Locator 0 on both sides; the destination is the requesting technician's van.
        String[] transact = { "orgId", "32191", "lineId", line, "itemId", "32122", "quantity", "3", "uom", "Ea", "sourceSub", "VAN322", "sourceLocator", "0",
                              "destSub", "VAN321", "destLocator", "0" };
        contains(site.post(tech2, "csfwTransactOrders.jsp", transact), "<p>transacted 3</p>");
        // Transaction type 64 (Move Order Transfer in the history list) books +3 into VAN321 and
        // -3 out of VAN322; ORDER BY 1 puts VAN321 first.
        assertEquals(List.of("VAN321|3", "VAN322|-3"), SqlScript.rows("SELECT SUBINVENTORY_CODE, TRANSACTION_QUANTITY FROM MTL_MATERIAL_TRANSACTIONS"
                                                                       + " WHERE ORGANIZATION_ID = 32191 AND TRANSACTION_TYPE_ID = 64 ORDER BY 1"));
        // Posting the same transaction again finds the line no longer open.
        contains(site.post(tech2, "csfwTransactOrders.jsp", transact), "transaction refused: INV:INV_MO_LINE_NOT_OPEN");
        // The rejected order's line is read from the outbound page fetched before the transact.
        String rejectLine = find("move order " + rejected + " line (\\d+)", outbound);
        contains(site.post(tech2, "csfwTransactOrders.jsp", "orgId", "32191", "rejectLineId", rejectLine), "move order line rejected");
        contains(site.post(tech2, "csfwTransactOrders.jsp", "orgId", "32191", "rejectLineId", rejectLine), "reject refused: INV:INV_MO_CANNOT_REJECT");

        // Cancelling from the inbound page drops the cancelled and transacted orders from the
        // list, while the rejected one stays, now with status 4.
        page = site.post(tech1, "csfwInBoundOrders.jsp", "orgId", "32191", "cancelHeaderId", cancelled);
        contains(page, "<p>move order cancelled</p>", "move order " + rejected + " line " + rejectLine + ": GASKET-321 2 Ea from VAN322 to VAN321 (status 4)");
        assertTrue(!page.contains("move order " + cancelled + " ") && !page.contains("move order " + transacted + " "), page);
        // A second cancel of the same header is refused.
        contains(site.post(tech1, "csfwInBoundOrders.jsp", "orgId", "32191", "cancelHeaderId", cancelled), "cancel refused: INV:INV_MO_CANNOT_CANCEL");
    }

    /**
     * The shipment to the van is received as a whole (again: refused), and the history search
     * offers the van's lists and finds both receipts by subinventory and date (an impossible date
     * refused).
     */
    @Test
    void receiveShipmentAndSearchHistory() throws Exception {
        // The expected shipment SHIP321 from W32 to VAN321 is offered with a Receive all link.
        contains(site.post(tech1, "csfwRcvParts.jsp"), "shipment SHIP321 (32181) from W32 to VAN321: EXPECTED", "csfwReceiveParts.jsp?headerId=32181\">Receive all");
        // Receiving the whole shipment twice: the second attempt is refused as fully received.
        contains(site.post(tech1, "csfwReceiveParts.jsp", "headerId", "32181"), "<li>shipment 32181 received</li>");
        contains(site.post(tech1, "csfwReceiveParts.jsp", "headerId", "32181"), "<li>shipment 32181 refused: RCV:RCV_SHIPMENT_FULLY_RECEIVED</li>");

        // The history form for VAN321 offers transaction types, source subinventories, items and a
        // calendar link that returns to this form for the start date.
        String form = site.post(tech1, "csfwTranHist.jsp", "orgId", "32191", "subInv", "VAN321");
        contains(form, "csfwTranHist.jsp?orgId=32191&amp;subInv=VAN321\">32191 VAN321</a>", "<option value=\"64\">Move Order Transfer</option>",
                 "<option value=\"32192/STORES\">32192 STORES</option>", "<option value=\"32121\">VALVE-321 Valve</option>",
                 "csfwCal.jsp?target=csfwTranHist.jsp&amp;orgId=32191&amp;subInv=VAN321&amp;field=startDate");
        // Today's date in dd-MMM-yyyy with US month names, upper-cased, so the search covers the
        // receipts just made.
        String today = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US).format(new java.util.Date()).toUpperCase();
        String page = site.post(tech1, "csfwTranHistResults.jsp", "orgId", "32191", "subInv", "VAN321", "startDate", today, "endDate", today);
        // Both lines of the shipment show as receipts: 3 of item 32121 and 2 of item 32122.
        contains(page, "<li>Internal Order Receipt: item 32121 3 Ea with 32192  shipment SHIP321</li>", "<li>Internal Order Receipt: item 32122 2 Ea with 32192  shipment SHIP321</li>");
        // A day that does not exist is refused by the history API's date check.
        contains(site.post(tech1, "csfwTranHistResults.jsp", "orgId", "32191", "subInv", "VAN321", "startDate", "31-FEB-2026"),
                 "search refused: Invalid date passed to Transaction History API");
    }

    /**
     * On the requirement page of task 32152 a line and then its requirement are deleted; the
     * task keeps one requirement: the part ordered from the warehouse and the line added after it;
     * the ordered line's delete is refused; its order line gets a shipping method (an unknown line
     * refused), the requirement and its order a new ship-to; the requirement's delete is refused.
     */
    @Test
    void requirementDeletesAndUpdates() throws Exception {
        // Posting a part to the requirement page of task 32152 adds a line to a requirement; the
        // captured id is that requirement's header.
        String[] gasket = { "taskid", "32152", "orgId", "32191", "locationId", "0", "uom", "Ea", "itemId", "32122", "quantity", "2" };
        String first = find("line added to requirement (\\d+)", site.post(tech1, "csfwPartsReq.jsp", gasket));
        // The line id comes from the database because the page reports only the header.
        String line = SqlScript.rows("SELECT REQUIREMENT_LINE_ID FROM CSP_REQUIREMENT_LINES WHERE REQUIREMENT_HEADER_ID = ?", first).get(0);
        String page = site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "deleteLineId", line);
        contains(page, "<p>line deleted</p>");
        // The refreshed page no longer lists the deleted line.
        assertTrue(!page.contains("line " + line + ":"), page);
        contains(site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "deleteHeaderId", first), "<p>requirement deleted</p>");

        // Ordering a valve for the task creates a requirement whose line is ordered.
        String orderLine = find("<li>internal order \\d+ line (\\d+)</li>", site.post(tech1, "csfwOrderPart.jsp", "itemId", "32121", "taskid", "32152", "taskassignmentid", "32162",
                                                                                "orderType", "IO", "sourceOrgId", "32192", "sourceSubInv", "", "shipTo", "32172", "addressType", "C", "quantity", "1"));
        // SqlScript.rows joins the columns with '|', so [0] is the line id and [1] the header id.
        String[] ordered = SqlScript.rows("SELECT REQUIREMENT_LINE_ID, REQUIREMENT_HEADER_ID FROM CSP_REQUIREMENT_LINES WHERE ORDER_LINE_ID = ?", orderLine).get(0).split("\\|");
        // A new gasket line now joins the existing requirement instead of making another.
        contains(site.post(tech1, "csfwPartsReq.jsp", gasket), "line added to requirement " + ordered[1]);
        page = site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "deleteLineId", ordered[0]);
        // The ordered line cannot be deleted; the page shows it with its order line BOOKED.
        contains(page, "delete refused: CSP:CSP_RQMT_LINE_ORDERED", "line " + ordered[0] + ": VALVE-321 1 Ea, order ", " line " + orderLine + " (BOOKED)");
        contains(site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "orderLineId", orderLine, "shippingMethod", "DHL"), "shipping method changed");
        contains(site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "orderLineId", "1", "shippingMethod", "DHL"), "change refused: ONT:OE_LINE_NOT_UPDATABLE");
        assertEquals(List.of("DHL"), SqlScript.rows("SELECT SHIPPING_METHOD_CODE FROM OE_ORDER_LINES_ALL WHERE LINE_ID = ?", orderLine));
        // Changing the ship-to to the technician's location 32171 updates the requirement and its
        // order header.
        contains(site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "shipTo", "32171", "addressType", "R"), "ship-to changed",
                 "requirement " + ordered[1] + " to 1 Depot Rd, , , Springfield, US, 62701, , ,  (R)");
        assertEquals(List.of("32171"), SqlScript.rows("SELECT h.SHIP_TO_LOCATION_ID FROM OE_ORDER_HEADERS_ALL h, OE_ORDER_LINES_ALL l WHERE h.HEADER_ID = l.HEADER_ID AND l.LINE_ID = ?", orderLine));
        // The header delete is refused for the same ordered line, so exactly one requirement
        // remains on the task.
        contains(site.post(tech1, "csfwReqView.jsp", "taskid", "32152", "deleteHeaderId", ordered[1]), "delete refused: CSP:CSP_RQMT_LINE_ORDERED");
        assertEquals(List.of(ordered[1]), SqlScript.rows("SELECT REQUIREMENT_HEADER_ID FROM CSP_REQUIREMENT_HEADERS WHERE TASK_ID = 32152"));
    }

    /** The organization, subinventory (with the recent ones, latest first) and revision lists. */
    @Test
    void lists() throws Exception {
        // The search 'v3' finds V32 despite the case, and only that organization; an unknown code
        // finds none.
        contains(site.post(tech1, "csfwOrgLOV.jsp", "orgCode", "v3"), "<p>1 organizations</p>", "csfwSubInvLOV.jsp?orgId=32191\">32191 V32</a>");
        contains(site.post(tech1, "csfwOrgLOV.jsp", "orgCode", "ZZ9"), "<p>0 organizations</p>");
        // 'van' matches two subinventories.
        contains(site.post(tech1, "csfwSubInvLOV.jsp", "orgId", "32191", "subInv", "van"), "<p>2 subinventories</p>");
        // Choosing DEF321 and then VAN322 records both as recent, so the list shows VAN322 first.
        site.post(tech1, "csfwSubInvLOV.jsp", "orgId", "32191", "choose", "DEF321");
        contains(site.post(tech1, "csfwSubInvLOV.jsp", "orgId", "32191", "subInv", "VAN322", "choose", "VAN322"), "<p>1 subinventories</p>",
                 "<li>VAN322</li><li>DEF321</li>");
        // Item 32121 has revisions A and B, in that order.
        contains(site.post(tech1, "csfwRevNumLOV.jsp", "orgId", "32191", "partId", "32121"), "<p>2 revisions</p><ul><li>A</li><li>B</li></ul>");
    }

    /** The request's text attachment and an uploaded file are listed and open as text and as the file's type; none, 404. */
    @Test
    void openAttachments() throws Exception {
        // The add form already knows the request number and offers the categories.
        contains(site.post(tech1, "csfwAddAttachment.jsp", "incidentId", "32141"), "name=\"requestNumber\" value=\"SR32141\"",
                 "<option value=\"Miscellaneous\">Miscellaneous</option>");
        // A multipart body built by hand: five text fields, then the CSV file; each part ends with
        // CRLF and the body with the closing boundary.
        String boundary = "----csfw321";
        String body = "";
        for (String[] f : new String[][] { { "incidentId", "32141" }, { "requestNumber", "SR32141" }, { "datatypeId", "6" }, { "attTitle", "Findings" }, { "Done", "Done" } })
            body += "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n";
        body += "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"valve.csv\"\r\nContent-Type: text/csv\r\n\r\nitem,qty\nVALVE-321,2\n\r\n--"
                + boundary + "--\r\n";
        // The upload goes through csfw.jsp with _page naming the upload page, with the multipart
        // content type carrying the boundary.
        tech1.send(HttpRequest.newBuilder(URI.create(site.web.getUrl() + "/csfw.jsp?_page=/csfwUploadAttachment.jsp")).header("User-Agent", "Mozilla/5.0")
                       .header("Content-Type", "multipart/form-data; boundary=" + boundary).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                   HttpResponse.BodyHandlers.ofString());
        String page = site.post(tech1, "csfwAttachmentList.jsp", "incidentId", "32141");
        // The text attachment 32187 from the data plus the upload make two.
        contains(page, "<p>2 attachments</p>", "<a href=\"csfwFileDumper.jsp?datatypeId=1&amp;mediaId=32187\">Gate code</a>");
        // The upload's link is found by title and file name; 21.0 B is the 21 characters of the
        // CSV (9 for the header line, 12 for the data line); the link is unescaped for the direct
        // request.
        String file = find("<a href=\"(csfwFileDumper.jsp\\?datatypeId=6&amp;mediaId=\\d+)\">Findings</a> valve.csv, 21.0 B", page).replace("&amp;", "&");
        // Datatype 1 returns the stored text itself as text/plain.
        HttpResponse<byte[]> text = get(tech1, "csfwFileDumper.jsp?datatypeId=1&mediaId=32187");
        assertEquals("Gate code 4711, ring twice", new String(text.body(), StandardCharsets.UTF_8));
        assertTrue(text.headers().firstValue("Content-Type").get().startsWith("text/plain"));
        HttpResponse<byte[]> csv = get(tech1, file);
        assertEquals("item,qty\nVALVE-321,2\n", new String(csv.body(), StandardCharsets.UTF_8));
        assertTrue(csv.headers().firstValue("Content-Type").get().startsWith("text/csv"), csv.headers().toString());
        // inline with the uploaded name, so a browser shows the file rather than saving it.
        assertEquals("inline; filename=\"valve.csv\"", csv.headers().firstValue("Content-Disposition").get());
        // Media 32188 has no file, so the dumper answers 404.
        assertEquals(404, get(tech1, "csfwFileDumper.jsp?datatypeId=6&mediaId=32188").statusCode());
    }

    /** The task's queries bound to the task, one as a comma-separated and an HTML file, and the task's service report, which fails without its template. */
    @Test
    void taskQueriesAndReport() throws Exception {
        // A requirement line of 6 valves for task 32151 gives the query a known row.
        site.post(tech1, "csfwPartsReq.jsp", "taskid", "32151", "orgId", "32191", "locationId", "0", "uom", "Ea", "itemId", "32121", "quantity", "6");
        // MAX picks the newest line of 6 on the task.
        String line = SqlScript.rows("SELECT MAX(l.REQUIREMENT_LINE_ID) FROM CSP_REQUIREMENT_LINES l, CSP_REQUIREMENT_HEADERS h WHERE h.REQUIREMENT_HEADER_ID = l.REQUIREMENT_HEADER_ID"
                                     + " AND h.TASK_ID = 32151 AND l.REQUIRED_QUANTITY = 6").get(0);
        String page = site.post(tech1, "csfwParams.jsp", "taskid", "32151", "incidentId", "32141", "taskassignmentid", "32161");
        // Query 32185 bound to the task through param1; the format is appended as CSV or HTML.
        String file = "csfwParams.jsp?taskid=32151&incidentId=32141&queryType=SQL&queryId=32185&uid=32185&param1=32151&format=";
        contains(page, "Task parts 321 (SQL)", "<a href=\"" + file.replace("&", "&amp;") + "CSV\">File</a>", "csfwParams.jsp?taskid=32151&amp;incidentId=32141&amp;report=Y");
        HttpResponse<byte[]> csv = get(tech1, file + "CSV");
        // The CSV quotes headers in double quotes and values in single quotes, ends each row with
        // a comma, and prints the quantity as 6.0.
        contains(new String(csv.body(), StandardCharsets.UTF_8), "\"requirement_line_id\",\"required_quantity\",\n", "'" + line + "','6.0',\n");
        assertEquals("inline; filename=\"query32185.csv\"", csv.headers().firstValue("Content-Disposition").get());
        contains(new String(get(tech1, file + "HTML").body(), StandardCharsets.UTF_8), "<th>requirement_line_id</th>", "<td>" + line + "</td><td>6.0</td>");
        // The report comes back inline under the request and task numbers.
        HttpResponse<byte[]> report = get(tech1, "csfwParams.jsp?taskid=32151&incidentId=32141&report=Y");
        assertEquals("inline; filename=\"Service Request SR32141-T32151.pdf\"", report.headers().firstValue("Content-Disposition").get());
        contains(new String(report.body(), StandardCharsets.UTF_8), "<h1>Service Request SR32141</h1>", "<h2>Task T32151: Replace valve</h2>", "Assignees: Otto One");
        // the technician's report template is not there: the report fails, not an empty file
        SqlScript.update("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, 10004, 32101, ?"
                         + " FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_TASK_REPORT_TEMPLATE'", "CSFREPORT321");
        try {
            // With the template profile set at level 10004 for 32101, the report request answers
            // 500.
            assertEquals(500, get(tech1, "csfwParams.jsp?taskid=32151&incidentId=32141&report=Y").statusCode());
        } finally {
            // Removing the value restores the default template for later requests.
            SqlScript.update("DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 32101 AND PROFILE_OPTION_VALUE = ?", "CSFREPORT321");
        }
    }

    /** Strokes on a 300 x 150 canvas with the watermarks become the debrief's 200 x 100 PNG signature, with its description. */
    @Test
    void watermarkedSignature() throws Exception {
        // The debrief page is opened for the assignment before the capture.
        site.post(tech1, "csfwDbfMain.jsp", "taskassignmentid", "32161");
        // The canvas is 300 x 150 and the stored image 200 x 100, so the strokes are scaled by two
        // thirds.
        String page = site.post(tech1, "csfwSigCapture.jsp", "taskassignmentid", "32161", "description", "Signed by A. Customer", "strokes", "3010@3290",
                           "width", "300", "height", "150", "watermarkTop", "T32151", "watermarkBottom", "2026-12-17", "watermarkMid", "-");
        contains(page, "<p>SUCCESS</p>", "signature captured: Y", "<p>description: Signed by A. Customer</p>");
        byte[] png = get(tech1, "csfwImageDumper.jsp?taskAsgnId=32161").body();
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png));
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());
        // A pixel near the top middle must be darker than 0xc0 in its lowest (blue) byte, so
        // something was drawn there.
        assertTrue((image.getRGB(100, 6) & 0xff) < 0xc0, Integer.toHexString(image.getRGB(100, 6)));
        // The bottom-right corner stays white.
        assertEquals(0xffffff, image.getRGB(199, 99) & 0xffffff);
    }

    /** February 2024 from the history search: 29 days from a Thursday, each back to the search with the day, and its neighbour months. */
    @Test
    void monthGrid() throws Exception {
        // month is zero-based: 1 asks for February, and the neighbour links carry 0 and 2.
        String page = site.post(tech1, "csfwCal.jsp", "year", "2024", "month", "1", "target", "csfwTranHist.jsp", "field", "startDate", "orgId", "32191");
        // Four empty cells precede day 1, and each day links back to the target with the date in
        // dd-MMM-yyyy.
        contains(page, "February 2024", "year=2024&amp;month=0", "year=2024&amp;month=2",
                 "<tr><td></td><td></td><td></td><td></td><td><a href=\"csfw.jsp?_page=/csfwTranHist.jsp?&amp;orgId=32191&amp;startDate=01-Feb-2024\">1</a></td>",
                 "startDate=29-Feb-2024\">29</a></td></tr></table>");
        // This leap-year February ends at 29.
        assertTrue(!page.contains(">30<"), page);
        // December (11) links forward to month 0 of the next year.
        assertTrue(site.post(tech1, "csfwCal.jsp", "year", "2024", "month", "11", "target", "csfwTranHist.jsp", "field", "endDate").contains("year=2025&amp;month=0"));
    }

    /**
     * The task's flexfield shows the global segment and the segment of the context the task
     * holds; choosing another context shows its segments; a key column that is not an SQL name shows
     * no values.
     */
    @Test
    void taskFlexfield() throws Exception {
        // The flexfield is named by application, table and flexfield code, and the row by its key
        // value.
        String[] task = { "appId", "690", "table", "JTF_TASKS_B", "flexfield", "JTF_TASKS", "keyId", "32151" };
        String page = site.post(tech1, "csfwUpdateDFF.jsp", MobileDebriefPagesTest.concat(task, "keyColumn", "TASK_ID"));
        // Shows the global segment and the context C321 the task holds, and links to the other
        // context D321.
        contains(page, "<h3>Tasks</h3>", "<li>Global Data Elements<ul><li>Gate code: 4711</li></ul></li><li>Context Value: C321<ul><li>Meter reading: 1234</li></ul></li>",
                 "&amp;context=D321\">D321</a>");
        // Choosing D321 lists its segment with the column it is stored in.
        contains(site.post(tech1, "csfwUpdateDFF.jsp", MobileDebriefPagesTest.concat(task, "keyColumn", "TASK_ID", "context", "D321")),
                 "<li>D321<ul><li>Floor (ATTRIBUTE3)</li></ul></li>");
        // A key column that is an expression rather than a column name gives no values.
        contains(site.post(tech1, "csfwUpdateDFF.jsp", MobileDebriefPagesTest.concat(task, "keyColumn", "TASK_ID OR 1=1")), "<p>no flexfield values</p>");
    }
}
