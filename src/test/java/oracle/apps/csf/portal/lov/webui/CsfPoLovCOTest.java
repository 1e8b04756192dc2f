/*
 * Opens each list-of-values region on its own page runner and reads back the rows of its view
 * object, checking which values the searches, binds, session values and profiles let through. The
 * rows helper opens a region for a user and responsibility, seeds session and transaction values,
 * runs processRequest with the request parameters, then collects one attribute from each row in
 * range of the named view object. The with helper copies a parameter map and adds one entry, and
 * returnSerials fixes the return-serial list's parameters so that only the user and the
 * IB-trackable flag vary. Some tests keep one runner across two processRequest calls to check that
 * a second showing on the same module takes the new inputs.
 */
package oracle.apps.csf.portal.lov.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The portal's lists of values list the rows that their search and binds select
 * (a debrief line's organization, items, locators and serial numbers; the service request customer's
 * instances of an item, kept to the request's instance by profile; projects of the service request's
 * operating unit; resources by type, name and filter; a customer's sites and the items at a site; the
 * task page's addresses, resources and tasks).
 */
@ExtendWith(DashboardData.class)
class CsfPoLovCOTest {
    /**
     * Region names are appended to this prefix to form the page path that runAs opens.
     */
    private static final String LOV = "/oracle/apps/csf/portal/lov/webui/";

    /** The attribute of the view object's rows after the list of values showed (session values; "txn." ones of the transaction). */
    private static List<String> rows(int user, int resp, String lov, Map<String, String> request, String vo, String attr,
                                     Map<String, String> session) {
        // Values are seeded on this runner before processRequest, and the view object is read only
        // after it, so the query sees every seeded value.
        OAPageRunner runner = runAs(user, resp, LOV + lov);
        for (Map.Entry<String, String> e : session.entrySet()) {
            // A key starting with "txn." goes to the transaction with its four-character prefix
            // stripped, so "txn.CsfPoIncidentId" is stored as "CsfPoIncidentId"; any other key
            // goes to the session unchanged.
            if (e.getKey().startsWith("txn.")) runner.getPageContext().putTransactionValue(e.getKey().substring(4), e.getValue());
            else runner.getSession().put(e.getKey(), e.getValue());
        }
        // The request carries the search values as "lovCriteria.<name>" parameters, plus extras
        // such as "source" that some regions read.
        runner.processRequest(request);
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null attribute into the text "null" instead of failing, and only
        // rows in the current range are read, so each expected list assumes the result fits in one
        // range.
        for (Row r : runner.getApplicationModule().findViewObject(vo).getAllRowsInRange()) out.add(String.valueOf(r.getAttribute(attr)));
        return out;
    }

    @Test
    void instanceAndProjectListsTakeTheServiceRequest() {
        // The incident id is a transaction value here, so the project, project task, expenditure
        // organization and instance lists all bind to the same request.
        Map<String, String> sr = Map.of("txn.CsfPoIncidentId", "17701");
        assertEquals(List.of("PRJ-17A"), rows(TECH, TECH_RESP, "CsfProjectNoRN", Map.of(), "CsfProjectNoVO1", "ProjectNumber", sr));
        assertEquals(List.of("1.1", "1.2"), rows(TECH, TECH_RESP, "CsfProjectTaskNoRN", Map.of(), "CsfProjectTaskNoVO1", "TaskNumber", sr));
        assertEquals(List.of("Field Ops North"), rows(TECH, TECH_RESP, "CsfExpOrgRN", Map.of(), "CsfExpOrgVO1", "ExpenditureOrgName", sr));
        // The lowercase search text "ib" still matches instance numbers that start with "IB-".
        assertEquals(List.of("IB-17001", "IB-17002"),
                     rows(TECH, TECH_RESP, "CsfInstanceNumberLovRN", Map.of("lovCriteria.InventoryItemId", "17001", "lovCriteria.PartyAccountId", "17081",
                          "lovCriteria.InstanceNumber", "ib"), "CsfInstanceNumberVO1", "InstanceNumber", sr));
    }

    @Test
    void debriefListsTakeTheResourcesStockAndTheOrganization() {
        // With only an issuing organization, the list shows that organization's code.
        assertEquals(List.of("F17"), rows(TECH, TECH_RESP, "ToOrgLovRN", Map.of("lovCriteria.IssuingOrgId", "17051"), "PlannersOrganizationVO1",
                                          "OrganizationCode", Map.of()));
        // With usage type DOA, the organization comes from resource 17201's setup instead, giving
        // D17.
        Map<String, String> doa = Map.of("lovCriteria.ResourceId", "17201", "lovCriteria.ResourceType", "RS_EMPLOYEE", "lovCriteria.UsageType", "DOA");
        assertEquals(List.of("D17"), rows(TECH, TECH_RESP, "ToOrgLovRN", doa, "PlannersOrganizationVO1", "OrganizationCode", Map.of()));
        // Resource 17205 has no DOA organization, so the rendered output carries the setup error
        // message instead of rows, and the assertion reads that text.
        String out = runAs(TECH, TECH_RESP, LOV + "ToOrgLovRN").processRequest(Map.of("lovCriteria.ResourceId", "17205", "lovCriteria.ResourceType",
                                                                                     "RS_EMPLOYEE", "lovCriteria.UsageType", "DOA"));
        assertTrue(out.contains("message ERROR CSF:CSF_DEBRIEF_DEF_DOA_SETUP_REQ"), out);

        // The item list binds the resource from the transaction values and narrows by the search
        // text "f".
        assertEquals(List.of("FILTER-17"), rows(TECH, TECH_RESP, "ItemNumberMatLovRN", Map.of("lovCriteria.TransactionTypeId", "17001",
                     "lovCriteria.ItemNumber", "f", "lovCriteria.UpdateIbFlag", "Y"), "ItemNumberMatVO1", "ItemNumber",
                     Map.of("txn.CsfPoUpdateResourceTypeCode", "RS_EMPLOYEE", "txn.CsfPoUpdateResourceId", "17201")));
        // without a service activity: each item once
        assertEquals(List.of("FILTER-17"), rows(TECH, TECH_RESP, "ItemNumberMatLovRN", Map.of("lovCriteria.ItemNumber", "f"), "ItemNumberMatVO1",
                     "ItemNumber", Map.of("txn.CsfPoUpdateResourceTypeCode", "RS_EMPLOYEE", "txn.CsfPoUpdateResourceId", "17201")));
        // The same organization, subinventory and item serve both locator lists; only the "source"
        // parameter differs between them.
        Map<String, String> trunk = Map.of("lovCriteria.OrganizationId", "17051", "lovCriteria.SubinventoryCode", "TRUNK17", "lovCriteria.InventoryItemId", "17011");
        // Coming from the return region, both locators are listed.
        assertEquals(List.of("L17-A", "L17-B"), rows(TECH, TECH_RESP, "CsfLocatorLovRN", with(trunk, "source", "returnRN:locator"), "CsfLocatorVO1", "Locator", Map.of()));
        // Coming from the install region, only L17-B is listed, so the source region changes the
        // filter.
        assertEquals(List.of("L17-B"), rows(TECH, TECH_RESP, "CsfLocatorLovRN", with(trunk, "source", "installRN:locator"), "CsfLocatorVO1", "Locator", Map.of()));

        // With an organization and subinventory the serials come from CsfInstallItemSerialVO1;
        // without them (below) a different view object, CsfInstallSerialNumberVO1, returns the
        // same two.
        assertEquals(List.of("FS-1", "FS-2"), rows(TECH, TECH_RESP, "CsfInstallSerialLovRN", Map.of("lovCriteria.InvOrganizationId", "17051",
                     "lovCriteria.InvSubinventoryName", "TRUNK17"), "CsfInstallItemSerialVO1", "SerialNumber",
                     Map.of("txn.CsfPoUpdateTaskId", "17801", "txn.CsfPoUpdateTaskAssignmentId", "17901")));
        // without an organization: the serial numbers in the stores of the task's resources
        assertEquals(List.of("FS-1", "FS-2"), rows(TECH, TECH_RESP, "CsfInstallSerialLovRN", Map.of(), "CsfInstallSerialNumberVO1", "SerialNumber",
                     Map.of("txn.CsfPoUpdateTaskId", "17801", "txn.CsfPoUpdateTaskAssignmentId", "17901")));
        // The IB-trackable flag alone changes the list: "Y" gives two serials and "N" gives FS-9.
        assertEquals(List.of("FS-7", "FS-8"), returnSerials(TECH, "Y"));
        assertEquals(List.of("FS-9"), returnSerials(TECH, "N"));
        // Only membership is checked, so the order and any further items do not matter.
        List<String> returnItems = rows(TECH, TECH_RESP, "CsfReturnMatItemLovRN", Map.of("lovCriteria.MRLovUpdateIbFlag", "Y"), "CsfMatReturnItemVO1",
                                        "ItemNumber", Map.of());
        assertTrue(returnItems.contains("FILTER-17") && !returnItems.contains("GASKET-17"), returnItems.toString());
    }

    /**
     * Copies into a HashMap because Map.of results reject put; the argument stays unchanged, and a
     * name already present is overwritten.
     */
    private static Map<String, String> with(Map<String, String> m, String name, String value) {
        Map<String, String> out = new java.util.HashMap<>(m);
        out.put(name, value);
        return out;
    }

    /**
     * Item 17011, organization 17051, account 17081 and incident 17701 are fixed, and the
     * responsibility is always TECH_RESP.
     */
    private static List<String> returnSerials(int user, String ibTrackable) {
        return rows(user, TECH_RESP, "CsfReturnSerialLovRN", Map.of("lovCriteria.InventoryItemId", "17011", "lovCriteria.OrganizationId", "17051",
                    "lovCriteria.IbTrackableFlag", ibTrackable, "lovCriteria.PartyAccountId", "17081"), "CsfReturnSerialNumberVO1", "SerialNumber",
                    Map.of("txn.CsfPoIncidentId", "17701"));
    }

    @Test
    void instanceListsKeepToTheRequestsInstanceByProfile() {
        // Tim's profile keeps the lists to SR17701's instance IB-17001 and its component IB-17005; Sue's does not
        Map<String, String> sr = Map.of("txn.CsfPoIncidentId", "17701");
        // The same item and account are used for both users, so any difference comes from their
        // profiles.
        Map<String, String> item = Map.of("lovCriteria.InventoryItemId", "17011", "lovCriteria.PartyAccountId", "17081");
        // TECH_TIM's list keeps to the request's instance and its component, so IB-17006, which
        // TECH sees below, drops out.
        assertEquals(List.of("IB-17005"), rows(TECH_TIM, TECH_RESP, "CsfInstanceNumberLovRN", item, "CsfInstanceNumberVO1", "InstanceNumber", sr));
        assertEquals(List.of("IB-17005", "IB-17006"), rows(TECH, TECH_RESP, "CsfInstanceNumberLovRN", item, "CsfInstanceNumberVO1", "InstanceNumber", sr));
        // Compared with TECH's FS-7 and FS-8 for the same flag, TECH_TIM gets FS-7 and SN-A.
        assertEquals(List.of("FS-7", "SN-A"), returnSerials(TECH_TIM, "Y"));
        // the parent list keeps to the request unless the profile says N
        assertEquals(List.of("IB-17001", "IB-17005"), rows(TECH, TECH_RESP, "CsfParentInstanceLovRN", Map.of(), "CsfParentInstanceVO1", "InstanceNumber", sr));
        // SUPER under SUPER_RESP gets every instance, because that profile does not keep the
        // parent list to the request.
        assertEquals(List.of("IB-17001", "IB-17002", "IB-17003", "IB-17005", "IB-17006"),
                     rows(SUPER, SUPER_RESP, "CsfParentInstanceLovRN", Map.of(), "CsfParentInstanceVO1", "InstanceNumber", sr));
        assertEquals(List.of("IB-17001", "IB-17005"), rows(TECH_TIM, TECH_RESP, "CsfRecoveredInstanceLovRN", Map.of(), "CsfRemovedProductVO1",
                                                           "InstanceNumber", sr));
        // Only the count of five is checked for SUPER.
        assertEquals(5, rows(SUPER, SUPER_RESP, "CsfRecoveredInstanceLovRN", Map.of(), "CsfRemovedProductVO1", "InstanceNumber", sr).size());
        // Tom's recovered list keeps to the line's item FILTER-17 and VALVE-17, which supersedes it
        assertEquals(List.of("IB-17003", "IB-17005", "IB-17006"), rows(TECH, TECH_RESP, "CsfRecoveredInstanceLovRN",
                     Map.of("lovCriteria.OrgId", "17051", "lovCriteria.InventoryItemId", "17011"), "CsfRemovedProductVO1", "InstanceNumber", sr));
    }

    @Test
    void theReturnSerialListWithoutOrganizationFollowsAKeptOneInTheSameModule() {
        // Tim's list keeps to the request's instance for a line with an organization, not for one without
        OAPageRunner runner = runAs(TECH_TIM, TECH_RESP, LOV + "CsfReturnSerialLovRN");
        // Set once, this transaction value serves both showings below.
        runner.getPageContext().putTransactionValue("CsfPoIncidentId", "17701");
        Map<String, String> line = Map.of("lovCriteria.InventoryItemId", "17011", "lovCriteria.IbTrackableFlag", "Y", "lovCriteria.PartyAccountId", "17081");
        List<String> out = new ArrayList<>();
        // The request with an organization runs first, then the bare line on the same runner and
        // module, so the second result shows whether the first showing's restriction carries over.
        for (Map<String, String> request : List.of(with(line, "lovCriteria.OrganizationId", "17051"), line)) {
            runner.processRequest(request);
            for (Row r : runner.getApplicationModule().findViewObject("CsfReturnSerialNumberVO1").getAllRowsInRange()) out.add(String.valueOf(r.getAttribute("SerialNumber")));
        }
        // The first pass gives the kept list FS-7, SN-A, as in the earlier TECH_TIM check; the
        // second gives FS-7, FS-8, the unkept list, so the restriction does not carry over.
        assertEquals(List.of("FS-7", "SN-A", "FS-7", "FS-8"), out);
    }

    @Test
    void resourceListsFollowTypeNameAndFilter() {
        // The lowercase partial name "tim t" matches one employee resource.
        assertEquals(List.of("Tim Tech"),
                     rows(SUPER, SUPER_RESP, "CsfPoResourceNameRN", Map.of("lovCriteria.CsfPoResType", "RS_EMPLOYEE", "lovCriteria.CsfPoResourceName", "tim t"),
                          "CsfPoResourceNameVO", "ResourceName", Map.of()));
        // The group filter comes from session values, and the three employees come back in name
        // order.
        assertEquals(List.of("Sue Super", "Tim Tech", "Tom Tech"),
                     rows(SUPER, SUPER_RESP, "CsfPoResourceNameRN", Map.of("lovCriteria.CsfPoResType", "RS_EMPLOYEE"), "CsfPoResourceNameVO",
                          "ResourceName", Map.of("filterByType", "RS_GROUP", "filterByTypeId", "17301")));
        // The filter-by list takes its resource from the transaction value
        // "csfResourceIdForFilterBy" and lists the groups of that type.
        assertEquals(List.of("North Team"), rows(SUPER, SUPER_RESP, "CsfPoFilterByLovRN", Map.of("lovCriteria.csfFilterByType", "RS_GROUP"),
                                                 "CsfPoFilterByVO1", "Name", Map.of("txn.csfResourceIdForFilterBy", "17202")));
    }

    @Test
    void siteListsTakeTheCustomerAndTheSite() {
        // The customer's sites are bound from the session key "sPartyId".
        assertEquals(List.of("S17601"), rows(SUPER, SUPER_RESP, "CsfPoPartySiteLovRN", Map.of(), "CsfPoPartySiteVO", "PartySiteNumber",
                                             Map.of("sPartyId", "17401")));
        assertEquals(List.of("PUMP-17"), rows(SUPER, SUPER_RESP, "CsfPoServiceItemsLovRN", Map.of(), "CsfPoServiceItemVO", "ConcatenatedSegments",
                                              Map.of("sPartySiteId", "17601")));
        // without a site: the items of all service requests (other parts' too)
        assertTrue(rows(SUPER, SUPER_RESP, "CsfPoServiceItemsLovRN", Map.of(), "CsfPoServiceItemVO", "ConcatenatedSegments", Map.of())
                   .containsAll(List.of("PUMP-17", "VALVE-17")));
        // opened again on the same module once a site is chosen: the site's items only
        OAPageRunner items = runAs(SUPER, SUPER_RESP, LOV + "CsfPoServiceItemsLovRN");
        // The first showing has no site in the session, so the list is not yet narrowed.
        items.processRequest(Map.of());
        items.getSession().put("sPartySiteId", "17601");
        // The second showing on the same module picks up the site put into the session in between,
        // so it is read on each processRequest rather than only the first.
        items.processRequest(Map.of());
        List<String> out = new ArrayList<>();
        for (Row r : items.getApplicationModule().findViewObject("CsfPoServiceItemVO").getAllRowsInRange()) out.add(String.valueOf(r.getAttribute("ConcatenatedSegments")));
        assertEquals(List.of("PUMP-17"), out);
    }

    @Test
    void taskPageListsTakeTheCustomerTheGroupAndTheTask() {
        // Addresses are bound from the customer id sent as a search value.
        assertEquals(List.of("S17602"), rows(SUPER, SUPER_RESP, "CsfTaskAddressLovRN", Map.of("lovCriteria.CustomerId", "17402"),
                                             "CsfTaskAddressLovVO1", "PartySiteNumber", Map.of()));
        assertEquals(List.of("Sue Super", "Tim Tech", "Tom Tech"),
                     rows(SUPER, SUPER_RESP, "CsfTaskResFilterLovRN", Map.of("lovCriteria.GroupId", "17301", "lovCriteria.Category", "RS_EMPLOYEE",
                          "lovCriteria.AssigneeRole", "ASSIGNEE"), "CsfTaskResourceFilterLovVO1", "SourceName", Map.of()));
        // The dependent-task list, for source task 17801, returns T17804.
        assertEquals(List.of("T17804"), rows(SUPER, SUPER_RESP, "CsfDependentTaskLovRN", Map.of("lovCriteria.SrcTaskId", "17801"),
                                             "CsfNonFSDependentTaskVO1", "TaskNumber", Map.of()));
    }
}
