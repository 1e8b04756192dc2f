/*
 * Tests that saving a task's access hours stores them, and that a time not in HH:MM form is
 * refused with nothing stored.
 */
package oracle.apps.csf.portal.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TaskPageData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;

/**
 * The access hours region of a field service task saves the task's access hours, and
 * refuses a time that is not HH:MM.
 */
class CsfAccessHoursCOTest {
    @Test
    void accessHoursAreSavedAndAnIllegalTimeRefused() {
        TaskPageData.load();
        // The page for the saved task "Fix boiler" stays open across both posts.
        OAPageRunner page = TaskPageData.savedTask("Fix boiler");
        String taskId = TaskPageData.taskId("Fix boiler");
        // Joins the base and translated access-hour rows of the task and formats Monday's first
        // window as HH24:MI, giving rows such as "Y|08:00|12:00|Ring twice".
        String hours = "SELECT b.ACCESSHOUR_REQUIRED, TO_CHAR(b.MONDAY_FIRST_START, 'HH24:MI'), TO_CHAR(b.MONDAY_FIRST_END, 'HH24:MI'), "
            + "t.DESCRIPTION FROM CSF_ACCESS_HOURS_B b JOIN CSF_ACCESS_HOURS_TL t ON t.ACCESS_HOUR_ID = b.ACCESS_HOUR_ID WHERE b.TASK_ID = ?";

        String out = page.processFormRequest(Map.of("AccesshourRequired", "Y", "MondayFirstStart1", "8h", "MondayFirstEnd1", "12:00",
                                                    "Save", "Save"));
        // "8h" is not HH:MM, so the save raises the format tip and writes no row.
        assertTrue(out.contains("message ERROR CSF:CSF_ACCESSHOURS_FORMAT_TIP"), out);
        assertEquals(List.of(), SqlScript.rows(hours, taskId));

        // The second post sends only the corrected start time and a description. The required flag
        // and the 12:00 end from the first post are still saved, as the expected row shows.
        page.processFormRequest(Map.of("MondayFirstStart1", "08:00", "AccessHoursDescription", "Ring twice", "Save", "Save"));
        assertEquals(List.of("Y|08:00|12:00|Ring twice"), SqlScript.rows(hours, taskId));
    }
}
