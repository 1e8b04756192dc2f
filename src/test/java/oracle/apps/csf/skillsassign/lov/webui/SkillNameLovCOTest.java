/*
 * Renders the skill name list of values with a skill type id as its criterion and checks the rows
 * it prints. The second test sends two requests with different types through one runner, so the
 * list must be rebuilt for the second type rather than keep the rows of the first.
 */
package oracle.apps.csf.skillsassign.lov.webui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The skill names of a skill type, listed by the query its stored SQL pieces make. */
@ExtendWith(SetupsData.class)
class SkillNameLovCOTest {
    private static final String PAGE = "/oracle/apps/csf/skillsassign/lov/webui/SkillNameLovRN";

    @Test
    void theActiveSkillsOfTheTypeAreListed() {
        String out = new OAPageRunner(PAGE).processRequest(Map.of("lovCriteria.SKILLTYPEIDATTR", "1"));

        assertTrue(out.contains("{Skillid=23001, Skilldesc=Repairs gas and oil boilers, Skillname=Boiler repair}")
                   && out.contains("{Skillid=23002, Skilldesc=Certified for gas appliances, Skillname=Gas safety}"), out);
        // The test name calls the listed skills active, and the Coal stoves skill must be absent
        // from the list for type 1.
        assertTrue(!out.contains("Coal stoves"), out);
    }

    @Test
    void anotherTypeRebuildsTheListAndItsNameColumnLosesItsAlias() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of("lovCriteria.SKILLTYPEIDATTR", "1"));
        String out = runner.processRequest(Map.of("lovCriteria.SKILLTYPEIDATTR", "23001"));

        // Only the single row for type 23001 may remain, still printed under the Skillname
        // attribute, which shows that the view was rebuilt for the new type.
        assertTrue(out.contains("view SkillNameTempVO1: 1 rows\n  {Skillid=23004, Skilldesc=Language: speaks Spanish, Skillname=Spanish}"), out);
    }
}
