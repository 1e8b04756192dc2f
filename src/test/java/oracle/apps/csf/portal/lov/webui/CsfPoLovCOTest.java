package oracle.apps.csf.portal.lov.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs P2.12-P2.16: the portal's lists of values list the rows that their search and binds select
 * (the service request customer's instances of an item; projects of the service request's operating
 * unit; resources by type, name and filter; a customer's sites and the items at a site; the task
 * page's addresses, resources and tasks).
 */
class CsfPoLovCOTest {
    private static final String LOV = "/oracle/apps/csf/portal/lov/webui/";

    @BeforeEach
    void setUp() {
        DashboardData.load();
    }

    @AfterEach
    void tearDown() {
        DashboardData.signOut();
    }

    /** The attribute of the view object's rows after the list of values showed (session values; "txn." ones of the transaction). */
    private static List<String> rows(int user, int resp, String lov, Map<String, String> request, String vo, String attr,
                                     Map<String, String> session) {
        OAPageRunner runner = runAs(user, resp, LOV + lov);
        for (Map.Entry<String, String> e : session.entrySet()) {
            if (e.getKey().startsWith("txn.")) runner.getPageContext().putTransactionValue(e.getKey().substring(4), e.getValue());
            else runner.getSession().put(e.getKey(), e.getValue());
        }
        runner.processRequest(request);
        List<String> out = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject(vo).getAllRowsInRange()) out.add(String.valueOf(r.getAttribute(attr)));
        return out;
    }

    @Test
    void instanceAndProjectListsTakeTheServiceRequest() {
        Map<String, String> sr = Map.of("txn.CsfPoIncidentId", "17701");
        assertEquals(List.of("PRJ-17A"), rows(TECH, TECH_RESP, "CsfProjectNoRN", Map.of(), "CsfProjectNoVO1", "ProjectNumber", sr));
        assertEquals(List.of("1.1", "1.2"), rows(TECH, TECH_RESP, "CsfProjectTaskNoRN", Map.of(), "CsfProjectTaskNoVO1", "TaskNumber", sr));
        assertEquals(List.of("Field Ops North"), rows(TECH, TECH_RESP, "CsfExpOrgRN", Map.of(), "CsfExpOrgVO1", "ExpenditureOrgName", sr));
        assertEquals(List.of("IB-17001", "IB-17002"),
                     rows(TECH, TECH_RESP, "CsfInstanceNumberLovRN", Map.of("lovCriteria.InventoryItemId", "17001", "lovCriteria.PartyAccountId", "17081",
                          "lovCriteria.InstanceNumber", "ib"), "CsfInstanceNumberVO1", "InstanceNumber", sr));
    }

    @Test
    void resourceListsFollowTypeNameAndFilter() {
        assertEquals(List.of("Tim Tech"),
                     rows(SUPER, SUPER_RESP, "CsfPoResourceNameRN", Map.of("lovCriteria.CsfPoResType", "RS_EMPLOYEE", "lovCriteria.CsfPoResourceName", "tim t"),
                          "CsfPoResourceNameVO", "ResourceName", Map.of()));
        assertEquals(List.of("Sue Super", "Tim Tech", "Tom Tech"),
                     rows(SUPER, SUPER_RESP, "CsfPoResourceNameRN", Map.of("lovCriteria.CsfPoResType", "RS_EMPLOYEE"), "CsfPoResourceNameVO",
                          "ResourceName", Map.of("filterByType", "RS_GROUP", "filterByTypeId", "17301")));
        assertEquals(List.of("North Team"), rows(SUPER, SUPER_RESP, "CsfPoFilterByLovRN", Map.of("lovCriteria.csfFilterByType", "RS_GROUP"),
                                                 "CsfPoFilterByVO1", "Name", Map.of("txn.csfResourceIdForFilterBy", "17202")));
    }

    @Test
    void siteListsTakeTheCustomerAndTheSite() {
        assertEquals(List.of("S17601"), rows(SUPER, SUPER_RESP, "CsfPoPartySiteLovRN", Map.of(), "CsfPoPartySiteVO", "PartySiteNumber",
                                             Map.of("sPartyId", "17401")));
        assertEquals(List.of("PUMP-17"), rows(SUPER, SUPER_RESP, "CsfPoServiceItemsLovRN", Map.of(), "CsfPoServiceItemVO", "ConcatenatedSegments",
                                              Map.of("sPartySiteId", "17601")));
        assertEquals(List.of("PUMP-17", "VALVE-17"), rows(SUPER, SUPER_RESP, "CsfPoServiceItemsLovRN", Map.of(), "CsfPoServiceItemVO",
                                                          "ConcatenatedSegments", Map.of()));
    }

    @Test
    void taskPageListsTakeTheCustomerTheGroupAndTheTask() {
        assertEquals(List.of("S17602"), rows(SUPER, SUPER_RESP, "CsfTaskAddressLovRN", Map.of("lovCriteria.CustomerId", "17402"),
                                             "CsfTaskAddressLovVO1", "PartySiteNumber", Map.of()));
        assertEquals(List.of("Sue Super", "Tim Tech", "Tom Tech"),
                     rows(SUPER, SUPER_RESP, "CsfTaskResFilterLovRN", Map.of("lovCriteria.GroupId", "17301", "lovCriteria.Category", "RS_EMPLOYEE",
                          "lovCriteria.AssigneeRole", "ASSIGNEE"), "CsfTaskResourceFilterLovVO1", "SourceName", Map.of()));
        assertEquals(List.of("T17804"), rows(SUPER, SUPER_RESP, "CsfDependentTaskLovRN", Map.of("lovCriteria.SrcTaskId", "17801"),
                                             "CsfNonFSDependentTaskVO1", "TaskNumber", Map.of()));
    }
}
