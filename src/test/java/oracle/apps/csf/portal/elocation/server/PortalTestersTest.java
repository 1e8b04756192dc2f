/*
 * Runs the developer tester of each of six application module classes through TesterRun.printed,
 * joins all the printed output into one string, and checks that one expected instance line from
 * each module appears. Each expected entry ends with a space, so a longer name such as "FOIVO20"
 * cannot satisfy "FOIVO2 ".
 */
package oracle.apps.csf.portal.elocation.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.apps.csf.TesterRun;

import org.junit.jupiter.api.Test;

/**
 * The developer testers of the portal's modules (dashboard, self-assign popup, analytics,
 * lists of values, map) create each module from its definition and print its instances.
 */
class PortalTestersTest {
    @Test
    void eachTesterPrintsItsModulesInstances() throws Exception {
        // Concatenating everything first lets a failure show the whole printed output next to the
        // instance that is missing.
        String s = TesterRun.printed(oracle.apps.csf.portal.dashboard.server.CsfPoDashboardAMImpl.class)
                   + TesterRun.printed(oracle.apps.csf.portal.dashboard.server.SelfAssignPopupAMImpl.class)
                   + TesterRun.printed(oracle.apps.csf.portal.dashboard.server.CsfAdminPoEndecaAMImpl.class)
                   + TesterRun.printed(oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl.class)
                   + TesterRun.printed(oracle.apps.csf.portal.lov.server.CsfTaskLovAMImpl.class)
                   + TesterRun.printed(CsfeLocationMapAMImpl.class);
        // Each entry starts with the kind of instance; CsfTaskAM is a nested application module
        // rather than a view object.
        for (String instance : new String[] { "ViewObject CsfPoUserResourceVO ", "ViewObject SelfAssignPopPVO1 ", "ViewObject CsfEndecaETLLastRunVO1 ",
                                              "ViewObject CsfPoResourceNameVO ", "ApplicationModule CsfTaskAM ", "ViewObject FOIVO2 " })
            assertTrue(s.contains(instance), instance + " in " + s);
    }
}
