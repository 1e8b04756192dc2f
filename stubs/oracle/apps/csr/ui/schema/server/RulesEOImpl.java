// Stand-in for the scheduler's rules entity, the type of the rules view's first entity usage: a new
// rule takes its id from the sequence CSR_RULES_B_S when it is posted (definition RulesEO).
package oracle.apps.csr.ui.schema.server;

import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.server.TransactionEvent;

public class RulesEOImpl extends OAEntityImpl {
    protected void doDML(int operation, TransactionEvent e) {
        if (operation == DML_INSERT) {
            populateAttribute(getAttributeIndexOf("RuleId"), getOADBTransaction().getSequenceValue("CSR_RULES_B_S"));
            populateAttribute(getAttributeIndexOf("ObjectVersionNumber"), new oracle.jbo.domain.Number(1));
        }
        super.doDML(operation, e);
    }
}
