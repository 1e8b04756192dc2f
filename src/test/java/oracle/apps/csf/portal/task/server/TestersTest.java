/*
 * Runs the main() of each portal task module's tester class and checks the printed description.
 * Each map key is a module path under oracle.apps.csf: the tester is the key plus "Impl", and the
 * module name is the last path segment. The map value is one view object instance the print must
 * list.
 */
package oracle.apps.csf.portal.task.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.apps.csf.TesterRun;

import org.junit.jupiter.api.Test;

/**
 * The developer testers of the portal task modules (their main()) create each module
 * from its definition and print its instances.
 */
class TestersTest {
    @Test
    void eachTesterPrintsItsModulesInstances() throws Exception {
        // A LinkedHashMap keeps the listed order, so modules are checked and reported in that
        // order.
        Map<String, String> instances = new LinkedHashMap<>();
        instances.put("portal.task.server.CsfTaskAM", "CsfTaskVO1");
        instances.put("portal.task.server.CsfAccessHoursAM", "CsfAccessHoursVO1");
        instances.put("portal.task.server.TaskDateAM", "TaskDateVO1");
        instances.put("portal.task.server.CsfDebriefAM", "DebriefHeadersEOVO");
        instances.put("portal.task.server.CsfAddItemsPopupAM", "CsfInstallSubinvVO1");
        instances.put("portal.task.server.CsfPoUpdateTaskAM", "CsfPoUpdateTasksVO");
        instances.put("portal.task.server.PartsDetailAM", "CsfPoPartsStatusVO1");
        instances.put("portal.task.server.CsfPlanOptionsAM", "CsfSchedulerPlanOptionsVO1");
        instances.put("portal.task.server.CsfPoTaskDetailsAM", "CsfPoTaskDescVO");
        instances.put("portal.task.server.CsfPoCreateTaskAM", "CsfPoTaskAssigneeVO");
        instances.put("portal.task.personal.server.CsfPersonalTaskAM", "CsfPersonalTaskVO1");
        instances.put("portal.task.report.server.CsfSigAM", "CsfReportTaskHeaderVO1");
        instances.put("portal.schema.server.CsfPoVAM", "CsfPoRunDebriefConcProcVVO");
        for (Map.Entry<String, String> am : instances.entrySet()) {
            // For example, the key portal.task.server.CsfTaskAM loads class
            // oracle.apps.csf.portal.task.server.CsfTaskAMImpl and gives the name CsfTaskAM.
            String printed = TesterRun.printed(Class.forName("oracle.apps.csf." + am.getKey() + "Impl"));
            String name = am.getKey().substring(am.getKey().lastIndexOf('.') + 1);
            // The output must begin with the module line naming its full definition, and contain
            // an indented ViewObject line for the expected instance.
            assertTrue(printed.startsWith("ApplicationModule " + name + " (oracle.apps.csf." + am.getKey() + ")")
                       && printed.contains("  ViewObject " + am.getValue() + " ("), printed);
        }
    }
}
