/*
 * Drives the dashboard page as a chosen user, responsibility and saved view, posts a row event
 * through processFormRequest, and searches the runner's printed output for the resulting forward,
 * message or commit. Most events use a fresh runner from dashboard, so each starts from one first
 * render of the named view. In the assignment test the same runner is reused, so the
 * list-of-values choice is still there when Apply is posted. After a commit, the assignment rows
 * are read back from the database through SqlScript.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.dashboard.DashboardData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The dashboard task table's row actions (update, schedule, service request report, map,
 * instance) and the assignment of a resource to an unassigned task from the row's list of values.
 */
@ExtendWith(DashboardData.class)
class CsfPoTaskTableCOTest {
    /**
     * Puts the view key into the session before the first render so that render runs the named
     * saved view; the key is the page, a bar, then the view name, e.g. DASHBOARD + "|devSeed5".
     */
    private static OAPageRunner dashboard(int user, int resp, String view) {
        OAPageRunner runner = runAs(user, resp, DASHBOARD);
        runner.getSession().put("currentSelectedView", DASHBOARD + "|" + view);
        runner.processRequest(Map.of());
        return runner;
    }

    @Test
    void rowActionsForwardToTheirFunctions() {
        OAPageRunner tech = dashboard(TECH, TECH_RESP, "devSeed5");
        // An UPDATE that carries an assignment id forwards to the task update function with that
        // assignment and the request's incident id.
        String out = tech.processFormRequest(Map.of("tEvent", "UPDATE", "taskId", "17801", "taskAssignmentId", "17901", "sourceObjectId", "17701"));
        assertTrue(out.contains("forward CSF_CREATE_AND_UPDATE_TASK {CsfPoUpdateTaskAssignmentId=17901, CsfPoIncidentId=17701"), out);
        // each action from the dashboard as shown (a forward to a page that ships is followed)
        out = dashboard(TECH, TECH_RESP, "devSeed5").processFormRequest(Map.of("tEvent", "UPDATE", "taskId", "17805"));
        assertTrue(out.contains("forward CSF_PO_CREATE_PERSONAL_TASK {CsfTaskReturnURL=OA.jsp?page=CsfDashBoardPG, CsfPoUpdateTaskId=17805}"), out);
        // The assignment map sends the assignment ids of the view's rows, joined by semicolons, in
        // the order devSeed5 lists them (T17801, then T17802).
        out = dashboard(TECH, TECH_RESP, "devSeed5").processFormRequest(Map.of("tEvent", "GOOG_MAP"));
        assertTrue(out.contains("forward CSF_SPATIAL_GMAP {AssignmentIdList=17901;17902"), out);
        // An empty instance id gives an error message rather than a forward.
        out = dashboard(TECH, TECH_RESP, "devSeed5").processFormRequest(Map.of("event", "viewInstance", "instanceId", ""));
        assertTrue(out.contains("message ERROR CSF:There is no Instance Number available for this Item"), out);
        // the report page shows the request's report (the map button: CsfeLocationMapFOICOTest)
        out = dashboard(TECH, TECH_RESP, "devSeed5").processFormRequest(Map.of("event", "clickSRReport", "incidentId", "17701", "taskId", "17801"));
        assertTrue(out.contains("CsfSignaturePG {caller=dashboard, incidentId=17701, returnURL=OA.jsp?page=CsfDashBoardPG, taskId=17801}")
                   && out.contains("== CsfSignaturePG processRequest"), out);
    }

    @Test
    void bothMapsReadTheRowsOfTheGroupUnassignedAndThirdPartyViews() {
        // devSeed9 lists T17802 before T17801, so its id list starts 17902;17901; the trailing
        // comma in the expected text lets further entries follow.
        String out = dashboard(TECH, TECH_RESP, "devSeed9").processFormRequest(Map.of("tEvent", "GOOG_MAP"));
        assertTrue(out.contains("forward CSF_SPATIAL_GMAP {AssignmentIdList=17902;17901,"), out);
        out = dashboard(TECH, TECH_RESP, "devSeed9").processFormRequest(Map.of("eLocationMapBtn", "Map"));
        assertTrue(out.contains("view FOIVO1: 2 rows"), out);
        // The third-party admin's devSeed5 covers three assignments, so both maps count three.
        out = dashboard(TP_ADMIN, TP_ADMIN_RESP, "devSeed5").processFormRequest(Map.of("tEvent", "GOOG_MAP"));
        assertTrue(out.contains("forward CSF_SPATIAL_GMAP {AssignmentIdList=17904;17901;17902,"), out);
        out = dashboard(TP_ADMIN, TP_ADMIN_RESP, "devSeed5").processFormRequest(Map.of("eLocationMapBtn", "Map"));
        assertTrue(out.contains("view FOIVO1: 3 rows"), out);
        // the unassigned task has no assignment for the assignment map, but a place on the task map
        out = dashboard(SUPER, SUPER_RESP, "devSeed8").processFormRequest(Map.of("tEvent", "GOOG_MAP"));
        assertTrue(out.contains("message ERROR CSF:CSF_PO_NOTASK_FOR_MAP"), out);
        out = dashboard(SUPER, SUPER_RESP, "devSeed8").processFormRequest(Map.of("eLocationMapBtn", "Map"));
        assertTrue(out.contains("Id=17803") && out.contains("view FOIVO1: 1 rows"), out);
    }

    @Test
    void aResourceChosenForAnUnassignedTaskIsAssignedOnApply() {
        OAPageRunner supervisor = dashboard(SUPER, SUPER_RESP, "devSeed8");
        // The resource id and type code are posted for row 0 of CsfPoTaskAssignmentsVO, the row
        // named by evtSrcRowRef; only the later Apply request shows the commit.
        supervisor.processFormRequest(Map.of("event", "lovUpdate", "source", "csfPoResNameLov1", "evtSrcRowRef", "CsfPoTaskAssignmentsVO:0",
                                             "csfPoResId:0", "17205", "csfPoResTypeCode:0", "RS_EMPLOYEE"));
        String out = supervisor.processFormRequest(Map.of("applyButton", "Apply"));

        assertTrue(out.contains("commit 1"), out);
        // After the commit, task 17803 has exactly one assignment row, and it belongs to resource
        // 17205.
        assertEquals(List.of("17205"), SqlScript.rows("SELECT RESOURCE_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID = 17803"));
        // the technician's map shows the new, unscheduled task beside his own
        out = dashboard(TECH_TIM, TECH_RESP, "devSeed5").processFormRequest(Map.of("eLocationMapBtn", "Map"));
        assertTrue(out.contains("Id=17803") && out.contains("view FOIVO1: 2 rows"), out);
    }
}
