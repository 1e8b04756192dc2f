package oracle.apps.csf.portal.elocation.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.apps.csf.DatabaseStandIn;

import org.junit.jupiter.api.Test;

/**
 * Job P2.20: the developer testers of the portal's modules (dashboard, self-assign popup, analytics,
 * lists of values, map) create each module from its definition and print its instances.
 */
class PortalTestersTest {
    @Test
    void eachTesterPrintsItsModulesInstances() {
        DatabaseStandIn.start();
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            oracle.apps.csf.portal.dashboard.server.CsfPoDashboardAMImpl.main(new String[0]);
            oracle.apps.csf.portal.dashboard.server.SelfAssignPopupAMImpl.main(new String[0]);
            oracle.apps.csf.portal.dashboard.server.CsfAdminPoEndecaAMImpl.main(new String[0]);
            oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl.main(new String[0]);
            oracle.apps.csf.portal.lov.server.CsfTaskLovAMImpl.main(new String[0]);
            CsfeLocationMapAMImpl.main(new String[0]);
        } finally {
            System.setOut(saved);
        }
        String s = out.toString();
        for (String instance : new String[] { "ViewObject CsfPoUserResourceVO ", "ViewObject SelfAssignPopPVO1 ", "ViewObject CsfEndecaETLLastRunVO1 ",
                                              "ViewObject CsfPoResourceNameVO ", "ApplicationModule CsfTaskAM ", "ViewObject FOIVO2 " })
            assertTrue(s.contains(instance), instance + " in " + s);
    }
}
