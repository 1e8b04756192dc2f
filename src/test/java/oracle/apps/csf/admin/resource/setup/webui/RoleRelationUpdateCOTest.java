/*
 * Drives the roles table and the group-roles table of the setup page for resource 22001 and checks
 * the stored role relations and group memberships with SQL. Each scenario adds rows (a new row
 * takes index 0) and saves. It then releases the page and reopens it, so later edits address the
 * rows in the order they are stored. Removal is logical: removed rows stay with DELETE_FLAG Y, and
 * end-dating sets END_DATE_ACTIVE.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.admin.resource.ResourceData;

import org.junit.jupiter.api.Test;

/**
 * Roles of the resource, and its groups with a role in each, added, end-dated
 * and removed on the setup page (through JtfRsRoleRelatePub and CSF_RES_GROUP_ROLE_PVT); a role
 * without its role or ending before it starts is refused.
 */
class RoleRelationUpdateCOTest extends ResourceSetupPage {
    /**
     * Lists role relations of one role resource type, limited to role ids 22000 to 22999 so that
     * other roles in the data do not show; each string is role|end date|delete flag. It does not
     * filter by resource, so the expected lists assume no other resource holds such relations.
     */
    private static List<String> relations(String type) {
        return SqlScript.rows("SELECT rr.ROLE_ID, DATE_FORMAT(rr.END_DATE_ACTIVE, '%Y-%m-%d'), rr.DELETE_FLAG FROM JTF_RS_ROLE_RELATIONS rr "
                              + "WHERE rr.ROLE_RESOURCE_TYPE = ? AND rr.ROLE_ID BETWEEN 22000 AND 22999 ORDER BY rr.ROLE_ID", type);
    }

    @Test
    void rolesAreAddedEndDatedAndRemoved() {
        page.processFormRequest(Map.of("event", "addRows", "source", "RolesTbl"));
        // Fills row 0 with role 22001 and adds another row, which takes index 0 for the next post.
        page.processFormRequest(Map.of("RoleId:0", "22001", "event", "addRows", "source", "RolesTbl"));
        String out = page.processFormRequest(Map.of("RoleId:0", "22002", "event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|null|N", "22002|null|N"), relations("RS_INDIVIDUAL"));

        ResourceData.release(page);
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        // The reopened table lists role 22002 as row 0 and 22001 as row 1, as the results show:
        // the end date lands on 22001 and the delete on 22002.
        page.processFormRequest(Map.of("RoleEndDate:1", "2031-01-31", "event", "SAVE"));
        // deleteRole names its row by view and index in evtSrcRowRef; the SAVE that follows stores
        // the removal as DELETE_FLAG Y.
        page.processFormRequest(Map.of("event", "deleteRole", "evtSrcRowRef", "ResRoleRelationsVO1:0"));
        out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|2031-01-31|N", "22002|null|Y"), relations("RS_INDIVIDUAL"));
    }

    @Test
    void aRoleIsEndDatedTwiceOnTheSamePage() {
        page.processFormRequest(Map.of("event", "addRows", "source", "RolesTbl"));
        page.processFormRequest(Map.of("RoleId:0", "22001", "event", "SAVE"));
        // Two more saves on the same open page for the role just created. The later end date must
        // replace the first, so the page has to update the relation it already stored and not
        // create it again; one row with 2032 remains.
        page.processFormRequest(Map.of("RoleEndDate:0", "2031-01-31", "event", "SAVE"));
        String out = page.processFormRequest(Map.of("RoleEndDate:0", "2032-01-31", "event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|2032-01-31|N"), relations("RS_INDIVIDUAL"));
    }

    @Test
    void aRoleIsNeededAndMayNotEndBeforeItStarts() {
        page.processFormRequest(Map.of("event", "addRows", "source", "RolesTbl"));
        // A row with only an end date is refused for its missing role.
        assertTrue(page.processFormRequest(Map.of("RoleEndDate:0", "2031-01-31", "event", "SAVE")).contains("message ERROR CSF:CSF_ROLE_MAND"));
        // With a role set, an end date of 2001-01-31 falls before the role's start and is refused.
        assertTrue(page.processFormRequest(Map.of("RoleId:0", "22001", "RoleEndDate:0", "2001-01-31", "event", "SAVE"))
                       .contains("message ERROR CSF:CSF_ROLE_INVALID_DATES"));
        // Neither refused save stored a relation.
        assertEquals(List.of(), relations("RS_INDIVIDUAL"));
    }

    /** The resource's groups, each with a role. */
    @Test
    void groupsWithTheirRolesAreAddedEndDatedAndRemoved() {
        page.processFormRequest(Map.of("event", "addRows", "source", "GroupRolesTbl"));
        // Each group row carries a group and a role. Once saved, each row makes one membership and
        // one RS_GROUP_MEMBER relation.
        page.processFormRequest(Map.of("GroupId:0", "22001", "GroupRoleId:0", "22001", "event", "addRows", "source", "GroupRolesTbl"));
        String out = page.processFormRequest(Map.of("GroupId:0", "22002", "GroupRoleId:0", "22002", "event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|N", "22002|N"), SqlScript.rows("SELECT GROUP_ID, DELETE_FLAG FROM JTF_RS_GROUP_MEMBERS WHERE RESOURCE_ID = 22001 ORDER BY GROUP_ID"));
        assertEquals(List.of("22001|null|N", "22002|null|N"), relations("RS_GROUP_MEMBER"));

        ResourceData.release(page);
        page = ResourceData.setupPage("22001", "EMPLOYEE");
        // The reopened table lists groups in id order: the end date on row 0 lands on group 22001,
        // and the delete of row 1 on group 22002.
        page.processFormRequest(Map.of("GroupRoleEndDate:0", "2031-01-31", "event", "SAVE"));
        // Deleting a membership row flags both the membership and its group role relation with
        // DELETE_FLAG Y on the next SAVE.
        page.processFormRequest(Map.of("event", "deleteGroupMemebership", "evtSrcRowRef", "ResGroupMemberRolesVO1:1"));
        out = page.processFormRequest(Map.of("event", "SAVE"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("22001|N", "22002|Y"), SqlScript.rows("SELECT GROUP_ID, DELETE_FLAG FROM JTF_RS_GROUP_MEMBERS WHERE RESOURCE_ID = 22001 ORDER BY GROUP_ID"));
        assertEquals(List.of("22001|2031-01-31|N", "22002|null|Y"), relations("RS_GROUP_MEMBER"));
    }

    /** The resource's groups, each with a role. */
    @Test
    void aGroupIsNeededAndItsRoleMayNotEndBeforeItStarts() {
        page.processFormRequest(Map.of("event", "addRows", "source", "GroupRolesTbl"));
        // A row with a role but no group is refused for the missing group.
        assertTrue(page.processFormRequest(Map.of("GroupRoleId:0", "22001", "event", "SAVE")).contains("message ERROR CSF:CSF_GROUP_MAND"));
        assertTrue(page.processFormRequest(Map.of("GroupId:0", "22001", "GroupRoleEndDate:0", "2001-01-31", "event", "SAVE"))
                       .contains("message ERROR CSF:CSF_GRP_ROLE_INVALID_DATES"));
        // Neither refused save stored a membership.
        assertEquals(List.of(), SqlScript.rows("SELECT GROUP_ID FROM JTF_RS_GROUP_MEMBERS WHERE RESOURCE_ID = 22001"));
    }
}
