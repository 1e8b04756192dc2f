/*
 * Drives the resource user-responsibility update page through an OAPageRunner against the fixture
 * data of ResourceData, which each test loads before it runs and removes afterwards. The first
 * test adds a responsibility through its list, is refused until a start date is given, then
 * end-dates one row and removes another. It checks FND_USER_RESP_GROUPS_ALL after each commit. The
 * second test picks a user from the user list and checks that the resource is linked to it, or
 * that a dialog is raised when the resource already has a user.
 */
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
 * The responsibilities of the resource's user added (with the standard security group
 * while FND_SEC_GRP_SECGRP_ENABLED is N), end-dated and removed through Fnd_User_Resp_Groups_api;
 * a responsibility and a user are chosen from the lists their fields open (the resource's person's
 * users; the responsibilities the user lacks); the user is associated with the resource, or asked
 * about when it has another.
 */
class UserRespUpdateCOTest {
    /**
     * The page most recently opened by a test, kept so tearDown can release it whichever test ran.
     */
    private OAPageRunner page;

    @BeforeEach
    void setUp() { ResourceData.load(); }

    @AfterEach
    void tearDown() {
        // The page is released before the fixture data are removed.
        ResourceData.release(page);
        ResourceData.remove();
    }

    private static List<String> responsibilities() {
        // Dates are formatted as yyyy-mm-dd and rows are ordered by responsibility id, so the
        // result compares as a fixed list of "id|security group|start|end" strings, with a missing
        // end date showing as null.
        return SqlScript.rows("SELECT RESPONSIBILITY_ID, SECURITY_GROUP_ID, DATE_FORMAT(START_DATE, '%Y-%m-%d'), DATE_FORMAT(END_DATE, '%Y-%m-%d') "
                              + "FROM FND_USER_RESP_GROUPS_ALL WHERE USER_ID = 22002 ORDER BY RESPONSIBILITY_ID");
    }

    @Test
    void responsibilitiesAreAddedEndDatedAndRemoved() {
        page = ResourceData.setupPage("22002", "EMPLOYEE");
        // Adds a blank responsibility line, which becomes row 1, so its fields carry the ":1"
        // suffix below.
        page.processFormRequest(Map.of("event", "createUserRespLine"));
        // The filter "Adminova" yields only responsibility 22001, because user 22002 already holds
        // responsibility 22002.
        String out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "Responsibility", "Responsibility:1", "Adminova"));
        assertTrue(out.contains("view ResponsibilitiesVO1: 1 rows\n  {ResponsibilityId=22001,"), out);
        // Picking list row 0 also fills the security group as Standard and makes it read-only.
        out = page.processFormRequest(Map.of("lovSelect", "0"));
        assertTrue(out.contains("SecGrpReadOnly=ReadOnlySecGrp") && out.contains("SecurityGroupName=Standard"), out);
        // A new line without a start date is refused on save.
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("message ERROR CSF:CSF_RESP_START_DATE_MAND"));
        out = page.processFormRequest(Map.of("RespStartDate:1", "2024-01-01", "event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        // The new line is saved with security group 0 next to the existing 22002 line.
        assertEquals(List.of("22001|0|2024-01-01|null", "22002|0|2020-01-01|null"), responsibilities());

        // An end date of 2019-01-01 falls before row 0's start of 2020-01-01 and is refused.
        assertTrue(page.processFormRequest(Map.of("RespEndDate:0", "2019-01-01", "event", "SAVE")).contains("message ERROR CSF:CSF_RESP_INVALID_DATES"));
        page.processFormRequest(Map.of("RespEndDate:0", "2025-06-30", "event", "SAVE"));
        // Row 1 is the line added above: the final rows keep only 22002, which now carries row 0's
        // end date.
        page.processFormRequest(Map.of("event", "removeResponsibiltyRow", "evtSrcRowRef", "UserRespsVO1:1"));
        out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22002|0|2020-01-01|2025-06-30"), responsibilities());
    }

    @Test
    void aUserChosenInTheListIsAssociatedOrAskedAbout() {
        // Two users of different persons whose names both start with ADMINOVA.
        SqlScript.execute("INSERT INTO FND_USER (USER_ID, USER_NAME, EMPLOYEE_ID, START_DATE) VALUES "
                          + "(22003, 'ADMINOVA_ADA', 22101, DATE '2020-01-01'), (22004, 'ADMINOVA_B2', 22102, DATE '2020-01-01')");
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        // The lower-case filter "adm" matches both names, yet only 22003 is listed, so the list
        // holds only the users of this resource's person.
        String out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "UserNameLOV", "UserNameLOV", "adm"));
        assertTrue(out.contains("view UserNamesVO1: 1 rows\n  {UserId=22003, UserName=ADMINOVA_ADA"), out);
        page.processFormRequest(Map.of("lovSelect", "0"));
        out = page.processFormRequest(Map.of("event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        // The saved choice shows up as the USER_ID of resource 22001.
        assertEquals(List.of("22003"), SqlScript.rows("SELECT USER_ID FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = 22001"));

        ResourceData.release(page);
        page = ResourceData.setupPage("22002", "EMPLOYEE");
        // Resource 22002 already has a user, so selecting ADMINOVA_B2 raises a confirmation dialog
        // instead of linking the user at once.
        page.processFormRequest(Map.of("event", "lovPrepare", "source", "UserNameLOV", "UserNameLOV", "ADMINOVA_B2"));
        out = page.processFormRequest(Map.of("lovSelect", "0"));
        assertTrue(out.contains("dialog Dialog[CSF:CSF_REFRESH_RESP_TABLE (P_USER_NAME=ADMINOVA_BO); ok=ChangeRespButton"), out);
    }
}
