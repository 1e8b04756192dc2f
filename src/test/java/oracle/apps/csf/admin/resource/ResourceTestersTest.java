package oracle.apps.csf.admin.resource;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.apps.csf.TesterRun;

import org.junit.jupiter.api.Test;

/**
 * The developer testers of the five resource administration modules: each tester creates its module from its
 * definition and prints its view objects, view links and nested modules.
 */
class ResourceTestersTest {
    @Test
    void testersPrintTheirModules() throws Exception {
        String setup = TesterRun.printed(oracle.apps.csf.admin.resource.setup.server.ResourceSetupAMImpl.class);
        assertTrue(setup.contains("ViewObject ResExtnsVO1") && setup.contains("ViewLink ResToSkillsVL1 ResExtnsVO1 -> ResSkillsVO1")
                   && setup.contains("ApplicationModule ResUserAM"), setup);
        assertTrue(TesterRun.printed(oracle.apps.csf.admin.resource.search.server.ResourceSearchAMImpl.class).contains("ViewObject ResourcesVO1"));
        assertTrue(TesterRun.printed(oracle.apps.csf.admin.resource.setup.server.ResUserAMImpl.class).contains("ViewObject ResUsersVO1"));
        assertTrue(TesterRun.printed(oracle.apps.csf.admin.resource.lov.server.ResourceSetupLovAMImpl.class).contains("ViewObject SkillsLovVO1"));
        assertTrue(TesterRun.printed(oracle.apps.csf.admin.resource.schema.skill.server.ResSkillVAMImpl.class).contains("ViewObject ResSkillDupCheckVVO1"));
    }
}
