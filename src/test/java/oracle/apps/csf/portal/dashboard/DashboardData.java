package oracle.apps.csf.portal.dashboard;

import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The data the dashboard tests run on, the script dashboard-data.sql beside this
 * class's package in the test resources (also the README's example input): users 17101 technician
 * Tom (resource 17201), 17102 supervisor Sue (17202), 17103 third-party admin Ada (17203), 17104
 * without resource, 17105 technician Tim (17205); group 17301 "North Team" of Tom, Tim and Ada; tasks
 * 17801 (Tom, today, escalated), 17802 (Tom, tomorrow), 17803 (unassigned, owned by the group),
 * 17804 (Tim, yesterday); statuses 17001 assigned, 17002 completed, 17003 cancelled, 17004 accepted.
 * A test class extended with it has the data loaded before each test and signs out after it.
 */
public final class DashboardData implements BeforeEachCallback, AfterEachCallback {
    private DashboardData() {}

    public static final String DASHBOARD = "/oracle/apps/csf/portal/dashboard/webui/CsfDashBoardPG";
    public static final int TECH = 17101, SUPER = 17102, TP_ADMIN = 17103, NO_RESOURCE = 17104, TECH_TIM = 17105;
    public static final int TECH_RESP = 17021, SUPER_RESP = 17022, TP_ADMIN_RESP = 17023;
    private static final String FILE = "/oracle/apps/csf/portal/dashboard/dashboard-data.sql";

    /** Starts the database stand-in and puts the data back as described. */
    public static void load() {
        SqlScript.run(FILE);
    }

    /** A runner of the page for the user in the responsibility (application 513), as the run's settings give them. */
    public static OAPageRunner runAs(int user, int resp, String page) {
        System.setProperty("csf.user.id", String.valueOf(user));
        System.setProperty("csf.resp.id", String.valueOf(resp));
        System.setProperty("csf.resp.appl.id", "513");
        return new OAPageRunner(page);
    }

    /** Takes the user's settings and the data's rows (its DELETE statements) away again (after each test). */
    public static void signOut() {
        System.clearProperty("csf.user.id");
        System.clearProperty("csf.resp.id");
        System.clearProperty("csf.resp.appl.id");
        SqlScript.runDeletes(FILE);
    }

    @Override
    public void beforeEach(ExtensionContext context) {
        load();
    }

    @Override
    public void afterEach(ExtensionContext context) {
        signOut();
    }
}
