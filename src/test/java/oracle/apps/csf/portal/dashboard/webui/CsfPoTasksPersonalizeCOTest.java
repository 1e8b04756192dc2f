/*
 * Sets a saved view in the session, renders or posts the dashboard, and collects the TaskNumber of
 * every row in range of CsfPoTaskAssignmentsVO. Each assertion therefore compares the ordered task
 * numbers a view, a filter or a search selects. Within one test a single runner is reused, and
 * only the session's view key changes between requests.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The dashboard's saved views of the task list and its filter context, through the
 * query region's controller and Util.handleCriteria into the module's view and criteria queries.
 */
@ExtendWith(DashboardData.class)
class CsfPoTasksPersonalizeCOTest {
    /**
     * A null request means a first render through processRequest; any other map is posted as a
     * form. Rows are read from the module after the request, in range order, so the list order is
     * the view's own sort.
     */
    private static List<String> view(OAPageRunner runner, String view, Map<String, String> request) {
        runner.getSession().put("currentSelectedView", DASHBOARD + "|" + view);
        if (request == null) runner.processRequest(Map.of());
        else runner.processFormRequest(request);
        List<String> out = new ArrayList<>();
        for (Row r : runner.getApplicationModule().findViewObject("CsfPoTaskAssignmentsVO").getAllRowsInRange())
            out.add((String) r.getAttribute("TaskNumber"));
        return out;
    }

    @Test
    void eachSeededViewListsTheRowsItSelects() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        assertEquals(List.of("T17801"), view(tech, "devSeed1", null));
        assertEquals(List.of("T17801"), view(tech, "devSeed3", null));
        assertEquals(List.of("T17801", "T17802"), view(tech, "devSeed5", null));
        assertEquals(List.of("T17803"), view(tech, "devSeed8", null));
        // devSeed9 selects the same two tasks as devSeed5, but in the reverse order.
        assertEquals(List.of("T17802", "T17801"), view(tech, "devSeed9", null));
        assertEquals(List.of("T17802"), view(tech, "devSeed6", null));
        // devSeed7 is checked as TECH_TIM, whose list differs from TECH's.
        assertEquals(List.of("T17804"), view(runAs(TECH_TIM, TECH_RESP, DASHBOARD), "devSeed7", null));
    }

    @Test
    void aSupervisorSeesTheTasksOfTheGroupFilteredBy() {
        OAPageRunner supervisor = runAs(SUPER, SUPER_RESP, DASHBOARD);
        // On first render the supervisor's devSeed5 selects nothing. After a filter-by choice of
        // group 17301 (type RS_GROUP) is posted with Go, it lists the group's three tasks.
        assertEquals(List.of(), view(supervisor, "devSeed5", null));
        assertEquals(List.of("T17804", "T17801", "T17802"),
                     view(supervisor, "devSeed5", Map.of("event", "lovUpdate", "source", "CsfPoFilterByLov", "lov.formValueCsfPoFilterByTypeId", "17301",
                                                         "lov.formValueCsfPoFilterType", "RS_GROUP", "customizeGoButton", "Go")));
    }

    @Test
    void criteriaOfAViewSelectWithinTheContextResource() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        // Renders devSeed2 first, so the searches that follow run inside that view. The lowercase
        // "t1780" still matches upper-case task numbers, and the escalation choice splits the
        // technician's two tasks: NO gives T17802, YES gives T17801.
        view(tech, "devSeed2", null);
        assertEquals(List.of("T17802"), view(tech, "devSeed2", Map.of("customizeGoButton", "Go", "TaskNumberCriteria", "t1780",
                                                                     "escalatedFormValue", "NO")));
        assertEquals(List.of("T17801"), view(tech, "devSeed2", Map.of("customizeGoButton", "Go", "TaskNumberCriteria", "t",
                                                                     "escalatedFormValue", "YES")));

        // The same search as the third-party admin also returns T17804, because the admin's
        // context resource covers more tasks.
        OAPageRunner admin = runAs(TP_ADMIN, TP_ADMIN_RESP, DASHBOARD);
        view(admin, "devSeed2", null);
        assertEquals(List.of("T17804", "T17802"), view(admin, "devSeed2", Map.of("customizeGoButton", "Go", "TaskNumberCriteria", "t1780",
                                                                                "escalatedFormValue", "NO")));
    }
}
