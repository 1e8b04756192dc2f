package oracle.apps.csf.pda.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The technician's task list on the handheld dashboard; APPLY commits a status change and
 * goes to the function chosen in the footer, CANCEL rolls it back, DEBRIEF hands the task on; the
 * Today and escalated filters keep only their tasks.
 */
@ExtendWith(PdaData.class)
class TaskSummaryCOTest {
    private static final String PAGE = "/oracle/apps/csf/pda/task/webui/TaskSummaryPG";
    private static final String STATUS = "SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = ?";

    private static OAPageRunner open(String view) {
        OAPageRunner page = new OAPageRunner(PAGE);
        if (view != null) page.getSession().put("currentSelectedView", view);
        page.processRequest(Map.of());
        return page;
    }

    @Test
    void applyCommitsTheStatusAndGoesToTheChosenFunction() {
        OAPageRunner page = open("devSeed2");
        assertEquals(2, page.getApplicationModule().findViewObject("TaskAssignmentVO1").getRowCount());

        String out = page.processFormRequest(Map.of("DataSelected:1", "Y", "CsfAssignStatEnabled:1", "21003",
                                                    "ActionList", "CSF_PDA_TASK_DETAILS", "event", "APPLY"));

        assertTrue(out.contains("commit 1") && out.contains("forward CSF_PDA_TASK_DETAILS {")
                   && out.contains("taskAssignmentId=21002, incidentId=21002, taskId=21002"), out);
        assertEquals(List.of("21003"), SqlScript.rows(STATUS, 21002));
        assertEquals(List.of("21002"), SqlScript.rows(STATUS, 21001));
    }

    /** The filters come with the Go button, whose forward to the page itself rebuilds the query in processRequest. */
    @Test
    void theTodayAndEscalatedFiltersKeepTheirTasks() {
        SqlScript.execute("UPDATE JTF_TASKS_B SET ESCALATION_LEVEL = 'L1' WHERE TASK_ID = 21002");
        OAPageRunner page = open("devSeed3");
        String out = page.processFormRequest(Map.of("periodFormValue", "10", "customizeGoButton", "Go"));
        assertTrue(out.contains("view TaskAssignmentVO1: 1 rows\n  {TaskAssignmentId=21001,"), out);
        out = page.processFormRequest(Map.of("escalatedFormValue", "YES", "customizeGoButton", "Go"));
        assertTrue(out.contains("view TaskAssignmentVO1: 1 rows\n  {TaskAssignmentId=21002,"), out);

        // the escalated filter on the view of the open tasks
        out = open("devSeed2").processFormRequest(Map.of("escalatedFormValue", "YES", "customizeGoButton", "Go"));
        assertTrue(out.contains("view TaskAssignmentVO1: 1 rows\n  {TaskAssignmentId=21002,"), out);
    }

    @Test
    void cancelRollsBackAndOtherUsersSeeNoTasks() {
        OAPageRunner page = open(null);
        assertEquals(3, page.getApplicationModule().findViewObject("TaskAssignmentVO1").getRowCount());
        String out = page.processFormRequest(Map.of("CsfAssignStatEnabled", "21006", "event", "CANCEL"));
        assertTrue(!out.contains("commit") && out.contains("forward OA.jsp?page=TaskSummaryPG"), out);
        assertEquals(List.of("21004"), SqlScript.rows(STATUS, 21003));

        System.setProperty("csf.user.id", "21002");
        OAPageRunner other = new OAPageRunner(PAGE);
        assertTrue(other.processRequest(Map.of()).contains("bean TabActionRowRN: rendered=false"));
    }
}
