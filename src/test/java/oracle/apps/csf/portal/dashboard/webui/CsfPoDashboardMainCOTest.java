/*
 * Signs in as the users of DashboardData through runAs, renders the dashboard page and reads task
 * numbers from CsfPoTaskAssignmentsVO to check what each role sees and where menu functions
 * forward. Inline edits post CsfAssignStatEnabled:n values with an Apply button on the same
 * runner, and the outcome is read both from the page output and from JTF_TASK_ASSIGNMENTS. A saved
 * view is chosen by putting its key into the session before processRequest, which then rebuilds
 * the list for that view.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
 * The dashboard by role, its menu routing and its inline assignment edits (their
 * checks, the confirm dialog, commit and rollback) on the dashboard page.
 */
@ExtendWith(DashboardData.class)
class CsfPoDashboardMainCOTest {
    /**
     * Session key of a saved view: the dashboard path, a bar, then the view's name.
     */
    private static final String VIEW = DASHBOARD + "|devSeed5";

    private static List<String> tasks(OAPageRunner runner) {
        List<String> out = new ArrayList<>();
        // The list is not sorted, so the expected lists below also fix the order in which the view
        // returns rows.
        for (Row r : runner.getApplicationModule().findViewObject("CsfPoTaskAssignmentsVO").getAllRowsInRange())
            out.add((String) r.getAttribute("TaskNumber"));
        return out;
    }

    private static String status(int assignment) {
        // Takes the first row, so the assignment must exist; an empty result makes get(0) throw.
        return SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = ?", assignment).get(0);
    }

    @Test
    void eachRoleSeesItsOwnTaskList() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        String out = tech.processRequest(Map.of());
        // The technician title key shows the page took the technician role for TECH_RESP.
        assertTrue(out.contains("windowTitle=CSF:CSF_PO_TECHNICIAN_TITLE"), out);
        assertEquals(List.of("T17801"), tasks(tech));

        OAPageRunner supervisor = runAs(SUPER, SUPER_RESP, DASHBOARD);
        supervisor.processRequest(Map.of());
        // Before a resource is picked, the supervisor's list is empty.
        assertEquals(List.of(), tasks(supervisor));
        // Changing the resource type, then preparing the list of values for the name Tim, lists
        // one resource, 17205; lovSelect 0 takes it and Go requeries for that resource.
        supervisor.processFormRequest(Map.of("event", "csfPoResTypeChange", "csfPoResType", "RS_EMPLOYEE"));
        String list = supervisor.processFormRequest(Map.of("event", "lovPrepare", "source", "csfPoResName", "csfPoResType", "RS_EMPLOYEE",
                                                           "csfPoResName", "Tim"));
        assertTrue(list.contains("view CsfPoResourceNameVO: 1 rows\n  {ResourceId=17205, ResourceName=Tim Tech"), list);
        supervisor.processFormRequest(Map.of("lovSelect", "0", "customizeGoButton", "Go"));
        // Tim's three tasks, in the order the view returns them.
        assertEquals(List.of("T17805", "T17806", "T17804"), tasks(supervisor));
        // Switching the session's view and rendering again on the same runner narrows the list for
        // the chosen resource to T17804.
        supervisor.getSession().put("currentSelectedView", VIEW);
        supervisor.processRequest(Map.of());
        assertEquals(List.of("T17804"), tasks(supervisor));

        OAPageRunner admin = runAs(TP_ADMIN, TP_ADMIN_RESP, DASHBOARD);
        admin.getSession().put("currentSelectedView", VIEW);
        out = admin.processRequest(Map.of());
        assertTrue(out.contains("windowTitle=CSF:CSF_PO_THIRD_PARTY_ADMIN_TITLE"), out);
        // In the same view the third-party admin sees tasks of both technicians, Tim's T17804 and
        // Tom's T17801 and T17802.
        assertEquals(List.of("T17804", "T17801", "T17802"), tasks(admin));
    }

    @Test
    void aUserWhoIsNoResourceGetsTheMessage() {
        String out = runAs(NO_RESOURCE, TECH_RESP, DASHBOARD).processRequest(Map.of());
        // User 17104 has no resource, so the page shows a dialog instead of a task list.
        assertTrue(out.contains("dialog Dialog[CSF:CSF_PO_USER_NOT_RESOURCE"), out);
    }

    @Test
    void aThirdPartyAdminWithoutTheResponsibilityIsRefused() {
        // Removing the admin's responsibility grants makes the same sign-in fail the third-party
        // admin check.
        SqlScript.execute("DELETE FROM FND_USER_RESP_GROUPS_ALL WHERE USER_ID = " + TP_ADMIN);
        String out = runAs(TP_ADMIN, TP_ADMIN_RESP, DASHBOARD).processRequest(Map.of());
        assertTrue(out.contains("dialog Dialog[; CSF:CSF_INVALID_TP_ADMIN_PORTAL"), out);
    }

    @Test
    void menuFunctionsForwardWithTheContextResource() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.processRequest(Map.of());
        // A second processRequest on the same runner with functionToCall forwards with the
        // technician's own resource 17201 and its category.
        String out = tech.processRequest(Map.of("functionToCall", "CSF_FS_UPDATE_RESOURCE"));
        assertTrue(out.contains("forward CSF_FS_UPDATE_RESOURCE {ResourceId=17201, ReqFrmFuncName=CSF_PO_DASHBOARD, ResourceCategory=EMPLOYEE}"), out);

        // The supervisor has not picked a resource, so a function that needs one is refused with
        // an error.
        out = runAs(SUPER, SUPER_RESP, DASHBOARD).processRequest(Map.of("functionToCall", "CSP_PARTS_REQ"));
        assertTrue(out.contains("message ERROR CSF:CSF_PO_SELECT_RESOURCE"), out);
    }

    @Test
    void applyCommitsTheChangedStatusesOfTwoAssignments() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.getSession().put("currentSelectedView", VIEW);
        tech.processRequest(Map.of());
        // Rows 0 and 1 get completed 17002 and cancelled 17003; both changes go through one apply.
        String out = tech.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17002", "CsfAssignStatEnabled:1", "17003", "applyButton", "Apply"));

        assertTrue(out.contains("commit 1") && out.contains("CONFIRMATION CSF:CSF_TASK_UPDATED"), out);
        assertEquals("17002", status(17901));
        assertEquals("17003", status(17902));
        // After the commit neither assignment stays in the view, so the refreshed list is empty.
        assertEquals(List.of(), tasks(tech));
    }

    @Test
    void applyOnTheGroupViewCommits() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.getSession().put("currentSelectedView", DASHBOARD + "|devSeed9");
        tech.processRequest(Map.of());
        // No status is posted, and apply on the group view still commits.
        assertTrue(tech.processFormRequest(Map.of("applyButton", "Apply")).contains("commit 1"));
    }

    @Test
    void acceptingATaskWithPartsAsksFirstAndRollbackKeepsTheStatus() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.getSession().put("currentSelectedView", VIEW);
        tech.processRequest(Map.of());
        String out = tech.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17004", "applyButton", "Apply"));
        // Accepting (17004) a task with parts opens a confirm dialog naming the task; its buttons
        // are named Commit and Rollback, which the next posts use.
        assertTrue(out.contains("dialog Dialog[CSF:CSF_CONFIRM_ACCEPT (P_TASK_NUMS=T17801); ok=Commit ; no=Rollback"), out);

        // Answering Rollback commits nothing and drops the application module, so the status stays
        // assigned, 17001.
        out = tech.processFormRequest(Map.of("Rollback", "No"));
        assertTrue(out.contains("retainAM=false") && !out.contains("commit"), out);
        assertEquals("17001", status(17901));

        // The same edit opens the dialog again, and Commit then saves 17004.
        tech.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17004", "applyButton", "Apply"));
        out = tech.processFormRequest(Map.of("Commit", "OK"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals("17004", status(17901));
    }

    @Test
    void closingNeedsAResolutionCodeAndLabor() {
        OAPageRunner tim = runAs(TECH_TIM, TECH_RESP, DASHBOARD);
        tim.getSession().put("currentSelectedView", VIEW);
        tim.processRequest(Map.of());
        String out = tim.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17002", "applyButton", "Apply"));
        // Closing without a resolution code is stopped first; labor is checked only once a code is
        // posted.
        assertTrue(out.contains("message ERROR CSF:CSF_MANDATORY_RESOLUTION_CODE (TASK_NUMBER=T17804)"), out);

        out = tim.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17002", "ResolutionCode:0", "FIXED", "applyButton", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_MANDATORY_LABOR (TASK_NUMBER=T17804)"), out);
        // Neither attempt writes, so assignment 17904 stays assigned.
        assertEquals("17001", status(17904));
    }

    @Test
    void closingALaterRowIsCheckedAfterAnOpenOne() {
        // Adds the value Y for the CSF_MANDATORY_RESOLUTION_CODE profile with level value 17101,
        // TECH's user id, so closing now needs a resolution code for TECH.
        SqlScript.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE) SELECT PROFILE_OPTION_ID, "
                          + "10004, 17101, 'Y' FROM FND_PROFILE_OPTIONS WHERE PROFILE_OPTION_NAME = 'CSF_MANDATORY_RESOLUTION_CODE'");
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.getSession().put("currentSelectedView", VIEW);
        tech.processRequest(Map.of());
        // Row 0 is cancelled and row 1 closed; the error names T17802 from row 1, so the check
        // still reaches a later row, and nothing is saved.
        String out = tech.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17003", "CsfAssignStatEnabled:1", "17002", "applyButton", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_MANDATORY_RESOLUTION_CODE (TASK_NUMBER=T17802)"), out);
        assertEquals("17001", status(17902));
    }

    @Test
    void theTopApplyButtonCommitsAndReloads() {
        OAPageRunner tech = runAs(TECH, TECH_RESP, DASHBOARD);
        tech.getSession().put("currentSelectedView", VIEW);
        tech.processRequest(Map.of());
        // The top button runs the same apply: it commits with no error and saves the new status.
        String out = tech.processFormRequest(Map.of("CsfAssignStatEnabled:0", "17002", "topApplyButton", "Apply"));
        assertTrue(out.contains("commit 1") && !out.contains("ERROR"), out);
        assertEquals("17002", status(17901));
    }
}
