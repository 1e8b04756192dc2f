/*
 * Exercises the required skills region of a task, both on its own and inside the task page, and
 * checks the stored rows through CSF_REQUIRED_SKILLS_V. Used on its own, the region reads its
 * source type and id from transaction values that open sets before the first request. Rows are
 * added with the table's addRows event, filled through indexed fields such as SkillId:0, and
 * stored with Save. The view is then read back, ordered by skill id. Further tests cover refused
 * input and the read-only state of other tasks.
 */
package oracle.apps.csf.skillsassign.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.csf.SqlScript;
import oracle.apps.csf.portal.task.TaskPageData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The skills a task requires, in the skills region (SkillsAssignmentCO, the nested
 * SkillsAssignAM, the entity CsfRequiredSkillsVEO through csf_skills_pkg), on its own and on the
 * task page.
 */
@ExtendWith(SetupsData.class)
class SkillsAssignmentCOTest {
    private static final String PAGE = "/oracle/apps/csf/skillsassign/webui/SkillsAssignmentRN";
    /**
     * SqlScript.rows joins each row's columns with |, so expected rows read as skill id, level id,
     * type name and level name.
     */
    private static final String SKILLS = "SELECT SKILL_ID, SKILL_LEVEL_ID, SKILL_TYPE_NAME, SKILL_LEVEL_NAME FROM CSF_REQUIRED_SKILLS_V "
        + "WHERE HAS_SKILL_TYPE = 'TASK' AND HAS_SKILL_ID = ? ORDER BY SKILL_ID";

    /** The region of the task, as the task page leaves its transaction values. */
    private static OAPageRunner open(String taskId) {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.getPageContext().putTransactionValue("CsfSkillSourceType", "TASK");
        runner.getPageContext().putTransactionValue("CsfSkillSourceId", taskId);
        return runner;
    }

    private static String addRow(OAPageRunner runner) {
        return runner.processFormRequest(Map.of("source", "SkillAssignTbl", "event", "addRows"));
    }

    @Test
    void twoSkillsAreAddedAndOneIsRemoved() {
        OAPageRunner runner = open("23001");
        runner.processRequest(Map.of());
        addRow(runner);
        // Prepares the skill name list for row 0 with the partial name Boi. The lovSelect of index
        // 0 that follows picks the list's first row, and its output must show the chosen skill's
        // description.
        runner.processFormRequest(Map.of("event", "lovPrepare", "source", "SkillName", "SkillType:0", "1", "SkillName:0", "Boi"));
        String lov = runner.processFormRequest(Map.of("lovSelect", "0", "SkillType:0", "1", "SkillLevel:0", "23002"));
        assertTrue(lov.contains("SkillDesc=Repairs gas and oil boilers"), lov);
        addRow(runner);
        // The second row is filled directly by id, without the list.
        runner.processFormRequest(Map.of("SkillType:1", "1", "SkillId:1", "23002", "SkillLevel:1", "23001"));
        assertTrue(runner.processFormRequest(Map.of("Save", "Save")).contains("commit 1"));
        // Skill 23001 was picked through the list with level 23002, and skill 23002 was typed in
        // with level 23001, which gives one Expert row and one Basic row.
        assertEquals(List.of("23001|23002|Generic|Expert", "23002|23001|Generic|Basic"), SqlScript.rows(SKILLS, 23001));

        OAPageRunner again = open("23001");
        String shown = again.processRequest(Map.of());
        // A fresh region shows both saved rows, with the name column switched to its read-only
        // form.
        assertTrue(shown.contains("view SkillsAssignAM.CsfRequiredSkillsVVO1: 2 rows") && shown.contains("SkillNameSwitcher=SkillNameRO"), shown);
        // Deleting row 0 removes skill 23001, so after the save only 23002 is left.
        again.processFormRequest(Map.of("event", "deleteSkill", "evtSrcRowRef", "CsfRequiredSkillsVVO1:0"));
        assertTrue(again.processFormRequest(Map.of("Save", "Save")).contains("commit 1"));
        assertEquals(List.of("23002|23001|Generic|Basic"), SqlScript.rows(SKILLS, 23001));
    }

    @Test
    void theTaskPageAddsTheSkillsOfItsTask() {
        TaskPageData.load();
        // savedTask creates the task, which taskId then finds by its name.
        TaskPageData.savedTask("Fix boiler");
        String id = TaskPageData.taskId("Fix boiler");
        OAPageRunner page = new OAPageRunner(TaskPageData.PAGE);
        // The task page takes the task id, an incident id and a return URL, and its own skills
        // table answers the same addRows event.
        page.processRequest(Map.of("CsfTaskId", id, "CsfIncidentId", "15100", "CsfTaskReturnURL", "OA.jsp?page=Dashboard"));
        page.processFormRequest(Map.of("source", "SkillAssignTbl", "event", "addRows"));
        page.processFormRequest(Map.of("SkillType:0", "1", "SkillId:0", "23001", "SkillLevel:0", "23002", "Save", "Save"));
        assertEquals(List.of("23001|23002|Generic|Expert"), SqlScript.rows(SKILLS, id));
    }

    @Test
    void aSkillTwiceOrWithoutItsNameIsRefused() {
        OAPageRunner runner = open("23001");
        runner.processRequest(Map.of());
        addRow(runner);
        addRow(runner);
        // Both rows name skill 23002 and differ only in level; the save is refused as a duplicate
        // and nothing is committed.
        String out = runner.processFormRequest(Map.of("SkillType:0", "1", "SkillId:0", "23002", "SkillLevel:0", "23001",
                                                      "SkillType:1", "1", "SkillId:1", "23002", "SkillLevel:1", "23002", "Save", "Save"));
        assertTrue(out.contains("message ERROR CSF:CSF_DUPLICATE_RECORD") && !out.contains("commit"), out);

        OAPageRunner other = open("23001");
        other.processRequest(Map.of());
        addRow(other);
        // A row with a type and a level but no skill id is refused because its name is mandatory.
        out = other.processFormRequest(Map.of("SkillType:0", "1", "SkillLevel:0", "23001", "Save", "Save"));
        assertTrue(out.contains("message ERROR CSF:CSF_SKILL_NAME_MAND"), out);
        // Neither refused save stored a row for task 23001.
        assertEquals(List.of(), SqlScript.rows(SKILLS, 23001));
    }

    @Test
    void theSkillsOfACompletedOrNonFieldServiceTaskAreReadOnly() {
        String open = open("23001").processRequest(Map.of());
        assertFalse(open.contains("bean AddSkill: rendered=false"), open);
        // Tasks 23002 and 23003 must hide both the add and the delete buttons, while task 23001
        // keeps its add button.
        for (String task : new String[] { "23002", "23003" }) {
            String out = open(task).processRequest(Map.of());
            assertTrue(out.contains("bean AddSkill: rendered=false") && out.contains("bean DeleteSkill: rendered=false"), out);
        }
    }
}
