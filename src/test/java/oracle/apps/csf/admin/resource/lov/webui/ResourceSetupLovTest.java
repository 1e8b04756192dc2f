package oracle.apps.csf.admin.resource.lov.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.admin.resource.ResourceData;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The lists of values of the resource setup page: the users of the resource's employee,
 * the responsibilities its user lacks, for a group role the resource's own roles, the skills of a
 * skill type and of all types (from the SQL the skill types store).
 */
class ResourceSetupLovTest {
    private static final String LOV = "/oracle/apps/csf/admin/resource/lov/webui/";

    @BeforeEach
    void setUp() { ResourceData.load(); }

    @AfterEach
    void tearDown() { ResourceData.remove(); }

    /** The values of an attribute of the rows a list shows (opened on its own). */
    private static List<String> values(String region, String vo, String attr, Map<String, String> params) {
        OAPageRunner page = new OAPageRunner(LOV + region);
        page.processRequest(params);
        return values(page, vo, attr);
    }

    private static List<String> values(OAPageRunner page, String vo, String attr) {
        List<String> out = new ArrayList<>();
        oracle.jbo.ViewObject rows = page.getApplicationModule().findViewObject("ResourceSetupLovAM." + vo);
        for (Row r = rows.first(); r != null; r = rows.next()) out.add(String.valueOf(r.getAttribute(attr)));
        return out;
    }

    /** The values of a list raised from a field (source) of the setup page of the resource. */
    private static List<String> raised(String resourceId, String region, String source, String vo, String attr) {
        OAPageRunner page = ResourceData.setupPage(resourceId, "EMPLOYEE");
        page.followLink("OA.jsp?page=" + LOV + region, Map.of("source", source));
        return values(page, vo, attr);
    }

    @Test
    void usersOfTheResourcesEmployee() {
        assertEquals(List.of("ADMINOVA_BO"), values("UserNameLovRN", "UserNamesVO1", "UserName",
                                                    Map.of("lovCriteria.ResSrcId", "22102", "lovCriteria.ResCatg", "EMPLOYEE")));
    }

    @Test
    void responsibilitiesTheUserLacks() {
        List<String> names = raised("22002", "ResponsibilityLovRN", "Responsibility", "ResponsibilitiesVO1", "ResponsibilityName");
        assertTrue(names.contains("Adminova Field Service Technician"), names.toString());
        assertFalse(names.contains("Adminova Field Service Dispatcher"), names.toString());
    }

    @Test
    void aGroupRoleIsOneOfTheResourcesRoles() {
        SqlScript.update("INSERT INTO JTF_RS_ROLE_RELATIONS (ROLE_RELATE_ID, ROLE_RESOURCE_TYPE, ROLE_RESOURCE_ID, ROLE_ID, START_DATE_ACTIVE, "
                         + "DELETE_FLAG, OBJECT_VERSION_NUMBER) VALUES (22001, 'RS_INDIVIDUAL', 22001, 22002, SYSDATE, 'N', 1)");

        assertEquals(List.of("Dispatcher"), raised("22001", "RolesDisplayedRN", "GroupRoleNameEdit", "RolesLovVO1", "RoleName"));
        assertTrue(raised("22001", "RolesDisplayedRN", "RoleNameEdit", "RolesLovVO1", "RoleName").containsAll(List.of("Dispatcher", "Field Technician")));
    }

    @Test
    void skillsOfATypeAndOfAllTypes() {
        List<String> ofType = values("SkillNamesQueryRN", "SkillNamesLovVO", "SkillName", Map.of("lovCriteria.SkillTypeId", "1"));
        assertTrue(ofType.containsAll(List.of("Boiler repair", "Pump overhaul")), ofType.toString());

        List<String> all = values("SkillsLovRN", "SkillsLovVO1", "SkillName", Map.of());
        assertTrue(all.containsAll(List.of("Boiler repair", "Pump overhaul")), all.toString());
    }
}
