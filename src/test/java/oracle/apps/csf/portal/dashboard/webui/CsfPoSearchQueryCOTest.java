/*
 * Runs the task search page as several users and reads task numbers from CsfPoTaskAssignmentsVO1
 * in the order the view returns them. A quick search puts sEvent SIMPLESEARCH into both the
 * session and the request, with searchOn choosing the field and searchCondition the text; the
 * dashboard's own search button forwards to the search function with the same parameters. The
 * advanced search posts its criteria with SearchQueryRNGo on one runner. Deep links pass an
 * assignment or task id and expect a forward that depends on the kind of task and on how many
 * assignments it has.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The task search (the quick search that the dashboard hands to the task search page, and the advanced
 * search's criteria on that page) and a link from another application into a task.
 */
@ExtendWith(DashboardData.class)
class CsfPoSearchQueryCOTest {
    private static final String SEARCH = "/oracle/apps/csf/portal/dashboard/webui/CsfPoSearchPG";

    private static List<String> results(OAPageRunner runner) {
        List<String> out = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject("CsfPoTaskAssignmentsVO1").getAllRowsInRange())
            out.add((String) r.getAttribute("TaskNumber"));
        return out;
    }

    private static List<String> quickSearch(int user, int resp, String searchOn, String text) {
        OAPageRunner search = runAs(user, resp, SEARCH);
        // The event is set in the session as well as passed in the request.
        search.getSession().put("sEvent", "SIMPLESEARCH");
        search.processRequest(Map.of("sEvent", "SIMPLESEARCH", "searchOn", searchOn, "searchCondition", text, "callFrom", "FS"));
        return results(search);
    }

    @Test
    void theDashboardsQuickSearchListsTheMatchingTasks() {
        OAPageRunner dashboard = runAs(TECH, TECH_RESP, DASHBOARD);
        dashboard.processRequest(Map.of());
        // Without searchInput the dashboard refuses the partial search with an error instead of
        // forwarding.
        String out = dashboard.processFormRequest(Map.of("searchGoButton", "Go", "searchList", "30"));
        assertTrue(out.contains("message ERROR CSF:CSF_PO_NO_SEARCH_PARTIAL"), out);
        // the search function's page shows the matches
        out = dashboard.processFormRequest(Map.of("searchGoButton", "Go", "searchList", "30", "searchInput", "t1780"));
        // The forward carries searchOn, the typed text, SIMPLESEARCH and callFrom FS, and the
        // search page's processRequest then runs on the same runner, whose results are read next.
        assertTrue(out.contains("forward CSF_PO_SEARCH_TASK {searchOn=30, mode=Query, caller=dashBoard, callerReturnURL=OA.jsp?page=CsfDashBoardPG, "
                                + "searchCondition=t1780, sEvent=SIMPLESEARCH, callFrom=FS}") && out.contains("== CsfPoSearchPG processRequest"), out);
        assertEquals(List.of("T17801", "T17802"), results(dashboard));

        // Searching field 10 for "glo" leaves only T17802 for the technician.
        assertEquals(List.of("T17802"), quickSearch(TECH, TECH_RESP, "10", "glo"));
        // For the same text the third-party admin gets five matches, where the technician got two.
        assertEquals(List.of("T17805", "T17806", "T17804", "T17801", "T17802"), quickSearch(TP_ADMIN, TP_ADMIN_RESP, "30", "t1780"));
    }

    @Test
    void theAdvancedSearchTakesItsCriteriaAndRefusesNone() {
        OAPageRunner search = runAs(SUPER, SUPER_RESP, SEARCH);
        search.getSession().put("sEvent", "ADVSEARCH");
        search.processRequest(Map.of("sEvent", "ADVSEARCH", "callFrom", "FS"));

        // Customer "acme" together with the escalated filter leaves T17801.
        search.processFormRequest(Map.of("SearchQueryRNGo", "Go", "advCustomer", "acme", "escalatedFormValue", "YES"));
        assertEquals(List.of("T17801"), results(search));

        LocalDate today = LocalDate.now();
        // From yesterday inclusive to before today, so only the task scheduled yesterday, T17804,
        // matches; each date carries its operator in a .condition field, and the dates follow the
        // current day.
        search.processFormRequest(Map.of("SearchQueryRNGo", "Go", "advScheduledFrom", today.minusDays(1).toString(), "advScheduledFrom.condition", ">=",
                                         "advScheduledTo", today.toString(), "advScheduledTo.condition", "<"));
        assertEquals(List.of("T17804"), results(search));

        // Go with no criteria is refused with an error.
        String out = search.processFormRequest(Map.of("SearchQueryRNGo", "Go"));
        assertTrue(out.contains("message ERROR CSF:CSFW_SEL_SOMETHING"), out);
    }

    private static String deepLink(String... params) {
        Map<String, String> request = new java.util.LinkedHashMap<>();
        // Arguments come as name, value pairs kept in insertion order; an odd count makes params[i
        // + 1] throw.
        for (int i = 0; i < params.length; i += 2) request.put(params[i], params[i + 1]);
        return runAs(TECH_TIM, TECH_RESP, SEARCH).processRequest(request);
    }

    @Test
    void aLinkFromAnotherApplicationLandsOnTheTasksFunction() {
        // Assignment 17901 belongs to task 17801 under incident 17701 and opens in DETAILS mode;
        // 17905 and 17906 go to the personal-task and task-details functions; a task id alone
        // resolves to its assignment 17904.
        String out = deepLink("CsfPoIntTaskAssignmentId", "17901", "CsfPoIntReturnUrl", "back");
        assertTrue(out.contains("forward CSF_CREATE_AND_UPDATE_TASK {CsfPoIncidentId=17701, CsfTaskReturnURL=back, CsfTaskEvent=DETAILS, CsfPoUpdateTaskId=17801}"), out);
        out = deepLink("CsfPoIntTaskAssignmentId", "17905", "CsfPoIntReturnUrl", "back");
        assertTrue(out.contains("forward CSF_PO_CREATE_PERSONAL_TASK {CsfTaskReturnURL=back, CsfPoUpdateTaskId=17805}"), out);
        out = deepLink("CsfPoIntTaskAssignmentId", "17906", "CsfPoIntReturnUrl", "back");
        assertTrue(out.contains("forward CSF_PO_TASK_DETAILS {csfPoUpdateTaskRetUrl=back, csfPoDbiTaskId=17806}"), out);
        out = deepLink("CsfPoIntTaskId", "17804");
        assertTrue(out.contains("forward CSF_PO_UPDATE_TASK {csfPoUpEvent=UPDATE, taskAssignmentId=17904"), out);

        // A second assignment on task 17801, for Tim's resource 17205.
        SqlScript.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID) "
                          + "VALUES (17907, 17801, 'RS_EMPLOYEE', 17205, 17001)");
        out = deepLink("CsfPoIntTaskAssignmentId", "17901", "CsfPoIntReturnUrl", "back");
        // With two assignments on the task, the same link falls back to a quick search on its task
        // number with callFrom FSManagerResp.
        assertTrue(out.contains("forward CSF_PO_SEARCH_TASK {searchOn=30, mode=Query, searchCondition=T17801, sEvent=SIMPLESEARCH, callFrom=FSManagerResp}"), out);
    }
}
