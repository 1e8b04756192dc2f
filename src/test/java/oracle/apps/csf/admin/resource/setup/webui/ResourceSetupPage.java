package oracle.apps.csf.admin.resource.setup.webui;

import oracle.apps.csf.admin.resource.ResourceData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * The setup page of employee resource 22001 that the tests of its tables run on: shown on the
 * resource data before each test; after it, what the page left posted is rolled back and the data
 * taken away.
 */
abstract class ResourceSetupPage {
    protected OAPageRunner page;

    @BeforeEach
    void showSetupPage() {
        ResourceData.load();
        page = ResourceData.setupPage("22001", "EMPLOYEE");
    }

    @AfterEach
    void releaseSetupPage() {
        ResourceData.release(page);
        ResourceData.remove();
    }
}
