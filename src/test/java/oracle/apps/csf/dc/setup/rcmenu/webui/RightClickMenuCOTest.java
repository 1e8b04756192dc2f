/*
 * Checks that the signed-in user's right-click menu is saved from the shuttle's trailing list in
 * the given order, that it reads back in the page's views and in CSF_RIGHT_CLICK, and that Cancel
 * follows only a local return URL. The user is set through the csf.user.id system property around
 * each test.
 */
package oracle.apps.csf.dc.setup.rcmenu.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The signed-in user's right-click menu (RightClickMenuCO, the nested RightClickMenuAM's
 * saveSelectedMenus), saved in the shuttle's order and read back.
 */
@ExtendWith(SetupsData.class)
class RightClickMenuCOTest {
    private static final String PAGE = "/oracle/apps/csf/dc/setup/rcmenu/webui/RightClickMenuPG";
    /**
     * The rows of user 23001 in rank order, as "field|rank|value|updated by".
     */
    private static final String MINE = "SELECT FIELD_NAME, RANK, FIELD_VALUE, LAST_UPDATED_BY FROM CSF_RIGHT_CLICK WHERE USER_ID = 23001 ORDER BY RANK";

    @BeforeEach
    void setUp() {
        // Makes user 23001 the signed-in user for the page. It is cleared after each test so later
        // tests do not inherit it.
        System.setProperty("csf.user.id", "23001");
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("csf.user.id");
    }

    /**
     * Renders the page with a return URL, then posts the comma-separated shuttle list with Save,
     * and returns the page's output.
     */
    private static String save(String entries) {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of("CsfRcmReturnURL", "OA.jsp?page=Dispatch"));
        return runner.processFormRequest(Map.of("RCMShuttle:trailing", entries, "Save", "Save"));
    }

    @Test
    void twoEntriesAreSavedInTheirOrderAndReadBack() {
        // The order given becomes ranks 1 and 2.
        String out = save("SHOW_ON_MAP,TASK_DETAILS");

        assertTrue(out.contains("message CONFIRMATION CSF:CSF_DC_RCM_TRANSACTION_SUCCESS") && out.contains("commit 1"), out);
        assertTrue(out.contains("view RightClickMenuAM.RcMenuSelectedVO1: 2 rows\n  {LookupCode=SHOW_ON_MAP, Meaning=Show on map, Rank=1}\n"
                                + "  {LookupCode=TASK_DETAILS, Meaning=Task details, Rank=2}"), out);
        // The one entry not chosen stays in the available list.
        assertTrue(out.contains("view RightClickMenuAM.RcMenuAvailableVO1: 1 rows\n  {LookupCode=ASSIGN_RESOURCE"), out);
        assertEquals(List.of("SHOW_ON_MAP|1|Show on map|23001", "TASK_DETAILS|2|Task details|23001"), SqlScript.rows(MINE));

        // A second save replaces the whole menu: only ASSIGN_RESOURCE remains, now at rank 1.
        save("ASSIGN_RESOURCE");
        assertEquals(List.of("ASSIGN_RESOURCE|1|Assign resource|23001"), SqlScript.rows(MINE));
    }

    @Test
    void cancelReturnsOnlyToALocalUrl() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of("CsfRcmReturnURL", "OA.jsp?page=Dispatch"));
        assertTrue(runner.processFormRequest(Map.of("Cancel", "Cancel")).contains("redirect OA.jsp?page=Dispatch"));

        // An absolute URL to another host is not followed, and the Cancel button is not rendered
        // at all.
        String out = new OAPageRunner(PAGE).processRequest(Map.of("CsfRcmReturnURL", "http://elsewhere.example/x"));
        assertTrue(out.contains("bean Cancel: rendered=false"), out);
    }
}
