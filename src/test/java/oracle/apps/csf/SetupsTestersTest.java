package oracle.apps.csf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** Job P6.24: the developer testers (main) of the access-hours, skills, maintenance, right-click menu and analytics modules print their instances. */
class SetupsTestersTest {
    @Test
    void eachTesterPrintsItsModule() throws Exception {
        String[][] testers = {
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursSrchAMImpl", "ViewObject CsfAccessHoursPVO " },
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursCrAMImpl", "ViewObject CsfAccessHoursEOVO " },
            { "oracle.apps.csf.accesshrs.setups.server.CsfAccessHoursUpdAMImpl", "ViewObject CsfAccessHoursEOVO " },
            { "oracle.apps.csf.accesshrs.lov.server.CsfAccessHrsLOVAMImpl", "ViewObject CsfAllCustomerSitesLOVVO " },
            { "oracle.apps.csf.skillsassign.server.SkillsAssignAMImpl", "ViewObject SkillSourceTaskVO1 " },
            { "oracle.apps.csf.prevMainSch.server.CsfPrevMainSchAMImpl", "ViewLink InstanceToMaintenanceSchVO1 ItemInstanceVO1 -> ItemMaintenanceSchVO1" },
            { "oracle.apps.csf.dc.setup.rcmenu.server.RightClickMenuAMImpl", "ViewObject RcMenuSelectedVO1 " },
            { "oracle.apps.csf.endeca.server.CsfEndecaTaskAMImpl", "ViewObject CsfEndecaETLLastRunVO1 " } };
        DatabaseStandIn.start();
        PrintStream saved = System.out;
        try {
            for (String[] t : testers) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                System.setOut(new PrintStream(out, true));
                Class.forName(t[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
                assertTrue(out.toString().contains(t[1]), t[0] + ": " + out);
            }
        } finally {
            System.setOut(saved);
        }
    }
}
