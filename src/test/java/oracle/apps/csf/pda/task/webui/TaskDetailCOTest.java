/*
 * Renders the task detail page for loaded assignments and checks which beans, texts and view rows
 * appear, then posts a GO_ACTION that must commit the new assignment status and forward to the
 * function chosen in ActionList. The same runner keeps the page state between the render and the
 * form post. A fresh runner then shows an assignment whose contract, note and requirement regions
 * are hidden, and the second test checks that an id with no data gets a severe message.
 */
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
 * The details of a task assignment (task, notes, parts, request, contract with its react-by
 * date); GO_ACTION saves the status and goes to the chosen function.
 */
@ExtendWith(PdaData.class)
class TaskDetailCOTest {
    private static final String PAGE = "/oracle/apps/csf/pda/task/webui/TaskDetailPG";

    @Test
    void detailsOfTwoAssignmentsAndGoActionSavesTheStatus() {
        OAPageRunner page = new OAPageRunner(PAGE);
        String out = page.processRequest(Map.of("taskAssignmentId", "21001"));
        assertTrue(out.contains("bean ReactByDate: text=06-MAY-2024 12:30") && out.contains("view ContractDetailsVO1: 2 rows")
                   && out.contains("ItemName=PRESS-100") && out.contains("ItemNumber=SEAL-KIT") && out.contains("SourceObjectName=SR21001"), out);

        // taskAssignmentId is posted again with the form, together with status 21003 and the
        // target function.
        out = page.processFormRequest(Map.of("TaskStatus", "21003", "ActionList", "CSF_PDA_DEBRIEF_MAIN", "event", "GO_ACTION", "taskAssignmentId", "21001"));
        assertTrue(out.contains("commit 1") && out.contains("forward CSF_PDA_DEBRIEF_MAIN {taskAssignmentId=21001"), out);
        // Reading the table proves the commit reached the database and not just the page output.
        assertEquals(List.of("21003"), SqlScript.rows("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 21001"));

        // Assignment 21002 has no contract, notes or requirements, so the three regions are not
        // rendered, but its task number still shows.
        out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "21002"));
        assertTrue(out.contains("bean ContractRN: rendered=false") && out.contains("bean NoteRN: rendered=false")
                   && out.contains("bean ReqmntTableRN: rendered=false") && out.contains("T21002"), out);
    }

    @Test
    void anUnknownAssignmentIsReported() {
        String out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "21099"));
        // The expected text keeps the double space before the id exactly as the page writes it.
        assertTrue(out.contains("message SEVERE Task and Incidents not found for task Assignment  21099"), out);
    }
}
