/*
 * Runs each listed module's developer main() through TesterRun in this JVM and checks that what it
 * printed contains one expected line fragment.
 */
package oracle.apps.csf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The developer testers (main) of the access-hours, skills, maintenance, right-click menu and analytics modules print their instances. */
class SetupsTestersTest {
    @Test
    void eachTesterPrintsItsModule() throws Exception {
        // Each pair is a module class and a fragment of its printout. The trailing space anchors
        // the name: "ViewObject CsfAccessHoursEOVO " does not match a longer printed name such as
        // CsfAccessHoursEOVO1.
        String[][] testers = {
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursSrchAMImpl", "ViewObject CsfAccessHoursPVO " },
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursCrAMImpl", "ViewObject CsfAccessHoursEOVO " },
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursUpdAMImpl", "ViewObject CsfAccessHoursEOVO " },
            { "oracle.apps.csf.accesshrs.lov.server.CsfAccessHrsLOVAMImpl", "ViewObject CsfAllCustomerSitesLOVVO " },
            { "oracle.apps.csf.skillsassign.server.SkillsAssignAMImpl", "ViewObject SkillSourceTaskVO1 " },
            { "oracle.apps.csf.prevMainSch.server.CsfPrevMainSchAMImpl", "ViewLink InstanceToMaintenanceSchVO1 ItemInstanceVO1 -> ItemMaintenanceSchVO1" },
            { "oracle.apps.csf.dc.setup.rcmenu.server.RightClickMenuAMImpl", "ViewObject RcMenuSelectedVO1 " },
            { "oracle.apps.csf.endeca.server.CsfEndecaTaskAMImpl", "ViewObject CsfEndecaETLLastRunVO1 " } };
        for (String[] t : testers) {
            // Class.forName loads each module by name, so the list is plain strings.
            String out = TesterRun.printed(Class.forName(t[0]));
            // The full printout is in the failure message to show what was printed instead.
            assertTrue(out.contains(t[1]), t[0] + ": " + out);
        }
    }
}
