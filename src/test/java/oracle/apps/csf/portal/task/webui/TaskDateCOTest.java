package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TaskPageData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;

/** The dates region of a task adds a date typed in the user's format, then deletes it once the warning is confirmed. */
class TaskDateCOTest {
    @Test
    void aDateIsAddedAndDeleted() {
        TaskPageData.load();
        OAPageRunner page = TaskPageData.savedTask("Fix boiler");
        String taskId = TaskPageData.taskId("Fix boiler");
        String dates = "SELECT DATE_TYPE_ID, DATE_VALUE FROM JTF_TASK_DATES WHERE TASK_ID = ?";
        page.processFormRequest(Map.of("source", "taskDateTable", "event", "addRows"));
        // as the user types it, in the user's date format (ICX_DATE_FORMAT_MASK DD-MON-RRRR)
        page.processFormRequest(Map.of("DateTypeId:0", "15301", "DateValue:0", "20-Feb-2026 10:00", "Save", "Save"));
        assertEquals(List.of("15301|2026-02-20 10:00:00"), SqlScript.rows(dates, taskId));

        assertTrue(page.processFormRequest(Map.of("event", "delete", "evtSrcRowRef", "TaskDateVO1:0"))
                       .contains("dialog Dialog[CSF:CSF_TASK_DATE_DEL_WAR; ok=DeleteYesButton"));
        assertEquals(1, SqlScript.rows(dates, taskId).size());
        assertTrue(page.processFormRequest(Map.of("DeleteYesButton", "Yes", "_rowRef", "TaskDateVO1:0"))
                       .contains("message CONFIRMATION CSF:CSF_TASK_DATE_DEL_SUC"));
        assertEquals(List.of(), SqlScript.rows(dates, taskId));
    }
}
