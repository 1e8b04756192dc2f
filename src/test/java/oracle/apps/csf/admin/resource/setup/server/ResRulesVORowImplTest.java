package oracle.apps.csf.admin.resource.setup.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.apps.csr.ui.rules.server.RulesVORowImpl;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.Test;

/**
 * The resource rule row numbers its own attributes (the rule name typed on the page,
 * the new-rule flag) after those of the scheduler's rules view, so setting them leaves the base
 * rule name apart.
 */
class ResRulesVORowImplTest {
    @Test
    void ownAttributesFollowTheBaseRuleAttributes() {
        ResourceSetupAMImpl am = (ResourceSetupAMImpl) ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.admin.resource.setup.server.ResourceSetupAM");
        if (am.getResRulesVO1() == null)
            am.createViewObject("ResRulesVO1", "oracle.apps.csf.admin.resource.setup.server.ResRulesVO");
        ResRulesVORowImpl row = (ResRulesVORowImpl) am.getResRulesVO1().createRow();

        row.setRuleName("Smith_John_100_Rule");
        row.setAttribute("RuleNameTransient", "Night shift");
        row.setisNew(true);

        assertEquals(ResRulesVORowImpl.MAXATTRCONST, row.getAttributeIndexOf("RuleNameTransient"));
        assertEquals(ResRulesVORowImpl.MAXATTRCONST + 1, row.getAttributeIndexOf("IsNew"));
        assertEquals("Smith_John_100_Rule", row.getAttribute(RulesVORowImpl.RULENAME));
        assertEquals("Night shift", row.getRuleNameTransient());
        assertEquals(Boolean.TRUE, row.getisNew());
    }
}
