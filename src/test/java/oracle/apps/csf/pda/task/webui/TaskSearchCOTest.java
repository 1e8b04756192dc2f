/*
 * Each search opens the task search page in a new runner, posts a GO event with a search type and
 * value, and reads the task numbers from the rows in range of TaskSearchVO1, sorted so the checks
 * don't depend on query order. The cases cover every search type with lower-case and % wildcard
 * values, a status-only search, handing a selected row on with DETAIL, a blank value refused with
 * an error, and a different user id that finds nothing.
 */
package oracle.apps.csf.pda.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The technician's task search by task, request, customer, serial, tag and item number
 * (case and wildcards as typed); DETAIL hands the found task on; a blank search is refused.
 */
@ExtendWith(PdaData.class)
class TaskSearchCOTest {
    private static OAPageRunner search(String type, String value) {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/task/webui/TaskSearchPG");
        page.processRequest(Map.of());
        // The returned runner keeps the query result, so found can read it and later form posts
        // can act on its rows.
        page.processFormRequest(Map.of("event", "GO", "SrchType", type, "SrchValue", value));
        return page;
    }

    private static List<String> found(OAPageRunner page) {
        List<String> tasks = new ArrayList<>();
        for (Row r : page.getApplicationModule().findViewObject("TaskSearchVO1").getAllRowsInRange())
            tasks.add((String) r.getAttribute("TaskNumber"));
        // A null comparator sorts by String's natural order, so T21001 comes before T21002.
        tasks.sort(null);
        return tasks;
    }

    @Test
    void eachCriterionFindsItsTasks() {
        // Lower-case "t2100%" finds all three upper-case task numbers, so matching ignores case
        // and honours the % wildcard.
        assertEquals(List.of("T21001", "T21002", "T21003"), found(search("TASK", "t2100%")));
        assertEquals(List.of("T21002"), found(search("SR", "sr21002")));
        assertEquals(List.of("T21001", "T21003"), found(search("CUSTOMER", "acme%")));
        assertEquals(List.of("T21002"), found(search("SERIAL", "SN-PU-2")));
        assertEquals(List.of("T21001", "T21003"), found(search("TAG", "tag-pr-1")));
        assertEquals(List.of("T21002"), found(search("ITEM", "PUMP-200")));

        // a status alone, with no value typed
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/task/webui/TaskSearchPG");
        page.processRequest(Map.of());
        // No SrchValue is posted at all, unlike the blank value refused below; status 21004 alone
        // narrows the result to T21003.
        page.processFormRequest(Map.of("event", "GO", "SrchType", "TASK", "SrchedStatus", "21004"));
        assertEquals(List.of("T21003"), found(page));

        // DataSelected:0 marks the first row of the result, here the only match T21002, for DETAIL
        // to hand on.
        String out = search("SR", "SR21002").processFormRequest(Map.of("DataSelected:0", "Y", "event", "DETAIL"));
        assertTrue(out.contains("forward CSF_PDA_TASK_DETAILS {taskAssignmentId=21002"), out);
    }

    @Test
    void aBlankSearchIsRefusedAndAnotherTechnicianFindsNone() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/task/webui/TaskSearchPG");
        page.processRequest(Map.of());
        assertTrue(page.processFormRequest(Map.of("event", "GO", "SrchType", "TASK", "SrchValue", ""))
                       .contains("message ERROR Blank Search is not allowed"));

        // Runners opened after this line search as user 21002, who finds none of the tasks found
        // above.
        System.setProperty("csf.user.id", "21002");
        assertEquals(List.of(), found(search("TASK", "t2100%")));
    }
}
