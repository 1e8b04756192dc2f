/*
 * Posts events to the skills table of the setup page inherited from ResourceSetupPage and reads
 * the stored skills of resource 22001 back with SQL. Adding a row and filling it are separate
 * posts. A newly added row takes index 0, so values are always posted with the :0 suffix.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.jbo.Row;

import org.junit.jupiter.api.Test;

/**
 * Skills added in the skills table of the setup page are saved for the resource; the
 * same skill again for an overlapping period is refused (ResSkillEOImpl through ResSkillExpert).
 */
class ResSkillUpdateCOTest extends ResourceSetupPage {
    private static final String ADD = "addRows";

    /**
     * Inserts a blank row, then posts its values together with SAVE in a second request.
     */
    private String add(Map<String, String> newRow) {
        page.processFormRequest(Map.of("event", ADD, "source", "SkillsTbl"));
        Map<String, String> request = new java.util.HashMap<>(newRow);
        request.put("event", "SAVE");
        return page.processFormRequest(request);
    }

    private static List<String> skills() {
        return SqlScript.rows("SELECT SKILL_TYPE_ID, SKILL_ID, SKILL_LEVEL_ID, RESOURCE_TYPE FROM CSF_RESOURCE_SKILLS_B "
                              + "WHERE RESOURCE_ID = 22001 ORDER BY SKILL_ID");
    }

    @Test
    void twoSkillsAreSavedAndTheSameSkillAgainIsRefused() {
        page.processFormRequest(Map.of("event", ADD, "source", "SkillsTbl"));
        // This post fills row 0 with skill 22001 and adds another row. The new row takes index 0,
        // so the next post fills it with skill 22002.
        page.processFormRequest(Map.of("SkillTypeId:0", "1", "SkillId:0", "22001", "SkillLevelId:0", "22001", "event", ADD, "source", "SkillsTbl"));
        String out = page.processFormRequest(Map.of("SkillTypeId:0", "1", "SkillId:0", "22002", "event", "SAVE"));
        assertTrue(out.contains("commit 1"), out);
        // The second skill was posted without a level and is stored with a null level. Both are
        // stored with resource type RS_EMPLOYEE, though none was posted.
        assertEquals(List.of("1|22001|22001|RS_EMPLOYEE", "1|22002|null|RS_EMPLOYEE"), skills());

        out = add(Map.of("SkillTypeId:0", "1", "SkillId:0", "22001"));

        // Skill 22001 again, posted with no dates, clashes with the stored one, so the save
        // reports the duplicate error and nothing is added.
        assertTrue(out.contains("message ERROR CSF:CSF_DUPLICATE_RECORD"), out);
        assertEquals(2, skills().size());
    }

    @Test
    void anotherSkillTypeClearsTheSkillAndLevel() {
        page.processFormRequest(Map.of("event", ADD, "source", "SkillsTbl"));
        // SkillTypeChanged names its row by view and index in evtSrcRowRef. The skill and level
        // posted with it are cleared while the type value stays.
        page.processFormRequest(Map.of("SkillTypeId:0", "1", "SkillId:0", "22001", "SkillLevelId:0", "22001",
                                       "event", "SkillTypeChanged", "evtSrcRowRef", "ResSkillsVO1:0"));

        Row row = page.getApplicationModule().findViewObject("ResSkillsVO1").first();
        assertEquals("1", row.getAttribute("SkillTypeId").toString());
        assertNull(row.getAttribute("SkillId"));
        assertNull(row.getAttribute("SkillLevelId"));
    }
}
