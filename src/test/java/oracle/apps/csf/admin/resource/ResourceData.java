package oracle.apps.csf.admin.resource;

import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.framework.webui.OAPageRunner;

/**
 * The data the resource administration tests run on: the statements of
 * resource-data.sql (the file the README's examples load); its DELETE statements take the data and
 * what the tests added for its resources away again.
 */
public final class ResourceData {
    public static final String SETUP_PAGE = "/oracle/apps/csf/admin/resource/setup/webui/ResSetupPG";
    private static final String FILE = "/oracle/apps/csf/admin/resource/resource-data.sql";

    private ResourceData() {}

    public static void load() { SqlScript.run(FILE); }

    public static void remove() { SqlScript.runDeletes(FILE); }

    /** Rolls back what a page left posted and not committed (as the framework does when it releases the page's module). */
    public static void release(OAPageRunner page) {
        if (page != null) page.getApplicationModule().getTransaction().rollback();
    }

    /** The resource setup page shown for a resource of the data. */
    public static OAPageRunner setupPage(String resourceId, String category) {
        OAPageRunner page = new OAPageRunner(SETUP_PAGE);
        page.processRequest(Map.of("ResourceId", resourceId, "ResourceCategory", category));
        return page;
    }
}
