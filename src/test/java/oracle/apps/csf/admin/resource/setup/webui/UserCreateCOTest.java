package oracle.apps.csf.admin.resource.setup.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.admin.resource.ResourceData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The user-creation popup of the setup page creates an application user for the
 * resource's employee, whom the popup's parameters name (FND_USER_PKG); back on the page, the resource gets the user and Save keeps
 * it. A password shorter than SIGNON_PASSWORD_LENGTH, or not confirmed, is refused.
 */
class UserCreateCOTest {
    private OAPageRunner page;

    @BeforeEach
    void setUp() {
        ResourceData.load();
        page = new OAPageRunner(ResourceData.SETUP_PAGE);
        page.processRequest(Map.of("ResourceId", "22001", "ResourceCategory", "EMPLOYEE"));
    }

    @AfterEach
    void tearDown() {
        ResourceData.release(page);
        ResourceData.remove();
    }

    private static List<String> users() {
        return SqlScript.rows("SELECT USER_NAME FROM FND_USER WHERE EMPLOYEE_ID = 22101");
    }

    @Test
    void theUserCreatedInThePopupBecomesTheResourcesUser() {
        String out = page.processFormRequest(Map.of("UserName", "ada_admin", "Password", "secret123", "ConfirmPassword", "secret123",
                                                    "event", "saveUser"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("ADA_ADMIN"), users());

        // the popup closes: the page shows again with its parameters and the popup's event
        page.followLink("OA.jsp?page=" + ResourceData.SETUP_PAGE, Map.of("ResourceId", "22001", "ResourceCategory", "EMPLOYEE",
                                                                         "popupEvent", "ApplyUserBT"));
        assertEquals("ada_admin", page.getApplicationModule().findViewObject("ResExtnsVO1").first().getAttribute("UserName"));
        out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("ADA_ADMIN"), SqlScript.rows("SELECT u.USER_NAME FROM JTF_RS_RESOURCE_EXTNS r JOIN FND_USER u ON u.USER_ID = r.USER_ID "
                                                          + "WHERE r.RESOURCE_ID = 22001"));
    }

    @Test
    void aShortOrUnconfirmedPasswordIsRefused() {
        String out = page.processFormRequest(Map.of("UserName", "ada_admin", "Password", "short", "ConfirmPassword", "short",
                                                    "event", "saveUser"));
        assertTrue(out.contains("message ERROR FND:UMX_PASSWORD_LENGTH_MSG (LENGTH=8)"), out);

        out = page.processFormRequest(Map.of("Password", "secret123", "ConfirmPassword", "secret124", "ApplyUserBT", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_USER_UNMATCH_PASSWORD"), out);

        assertEquals(List.of(), users());
        assertEquals(null, page.getSession().get("ResUserId"));
    }
}
