package oracle.apps.csf.portal.schema.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import oracle.apps.csf.portal.task.TechnicianData;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;

/**
 * A new assignment status goes through the assignment entity's expert, which creates the
 * validation module CsfPoVAM by name and asks it whether the status runs the debrief program.
 */
class TaskAssignmentsEntityExpertTest {
    @Test
    void theExpertCreatesItsValidationModuleByName() {
        TechnicianData.load();
        TechnicianData.signOn(16001);
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/portal/task/webui/CsfPoUpdateTaskPG");
        page.processRequest(Map.of("taskAssignmentId", "16501", "csfPoUpEvent", "UPDATE"));
        OAApplicationModule root = page.getApplicationModule();
        assertNull(root.findApplicationModule("CsfPoVAM"));

        page.processFormRequest(Map.of("assignmentStatus", "16003"));
        assertNotNull(root.findApplicationModule("CsfPoVAM"));
        assertEquals("N", root.getOADBTransaction().getValue("csfPoCallDebriefConc"));
        page.processFormRequest(Map.of("assignmentStatus", "16004"));
        assertEquals("Y", root.getOADBTransaction().getValue("csfPoCallDebriefConc"));
    }
}
