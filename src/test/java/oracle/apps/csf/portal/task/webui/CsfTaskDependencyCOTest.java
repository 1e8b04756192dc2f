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
 * The dependencies region of a field service task adds a dependency on a task given by
 * number and one chosen in the list opened from its field (whose details it shows), then removes the first.
 */
class CsfTaskDependencyCOTest {
    @Test
    void dependenciesAreAddedAndRemoved() {
        TaskPageData.load();
        OAPageRunner page = TaskPageData.savedTask("Fix boiler");
        String taskId = TaskPageData.taskId("Fix boiler");
        page.processFormRequest(Map.of("source", "CsfTaskDependencyEOVO1FS", "event", "addRows"));
        page.processFormRequest(Map.of("DependentOnTaskNumberFS:0", "T15201", "DependencyTypeCodeFS:0", "FS",
                                       "source", "CsfTaskDependencyEOVO1FS", "event", "addRows"));
        // the list from the field offers the request's other field service tasks: T15202, not the call back T15201
        String list = page.processFormRequest(Map.of("event", "lovPrepare", "source", "DependentOnTaskNumberFS", "DependentOnTaskNumberFS:0", "T152"));
        assertTrue(list.contains("view CsfFSDependentTaskVO1: 1 rows") && list.contains("TaskNumber=T15202"), list);
        String out = page.processFormRequest(Map.of("lovSelect", "0", "DependencyTypeCodeFS:0", "SAME_TECH"));
        assertTrue(out.contains("DependentOnTaskId=15202, DependentOnTaskNumber=T15202, DependencyTypeCode=SAME_TECH, TaskType=Repair, Status=Open, "
                                + "PlannedEffort=1 HR"), out);
        page.processFormRequest(Map.of("Save", "Save"));
        String depends = "SELECT DEPENDENT_ON_TASK_ID, DEPENDENCY_TYPE_CODE FROM JTF_TASK_DEPENDS WHERE TASK_ID = ? ORDER BY DEPENDENCY_ID";
        assertEquals(List.of("15201|FS", "15202|SAME_TECH"), SqlScript.rows(depends, taskId));

        page.processFormRequest(Map.of("event", "RemoveDependency", "evtSrcRowRef", "CsfTaskDependencyEOVO1:0"));
        page.processFormRequest(Map.of("Save", "Save"));
        assertEquals(List.of("15202|SAME_TECH"), SqlScript.rows(depends, taskId));
    }
}
