package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job P1.14: the read-only details of a task, with its service request unless it has none. */
class CsfPoTaskDetailsCOTest {
    private static final String PAGE = "/oracle/apps/csf/portal/task/webui/CsfPoTaskDetailsPG";

    @BeforeEach
    void setUp() {
        TechnicianData.load();
    }

    @Test
    void theTaskShowsWithItsServiceRequestAndAssignee() {
        String out = new OAPageRunner(PAGE).processRequest(Map.of("csfPoDbiTaskId", "16401"));

        assertTrue(out.contains("title=CSF:CSF_PO_TASK_DETAILS_TITLE (TASK_NUMBER=T16401, SUBJECT=Replace power supply)"), out);
        assertTrue(out.contains("IncidentNumber=SR16201") && out.contains("ResourceName=Pat Tech") && !out.contains("rendered=false"), out);
    }

    @Test
    void aTaskOfItsOwnHidesTheServiceRequest() {
        SqlScript.execute("INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID) VALUES (16402, 'T16402', 'TASK', 16402)",
                          "INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME) VALUES (16402, 'US', 'Team meeting')");
        String out = new OAPageRunner(PAGE).processRequest(Map.of("csfPoDbiTaskId", "16402"));

        assertTrue(out.contains("SUBJECT=Team meeting") && out.contains("bean CsfPoSrDetails: rendered=false"), out);
    }
}
