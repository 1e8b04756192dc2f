// Stand-in for the scheduler's rules entity, the type of the rules view's first entity usage.
package oracle.apps.csr.ui.schema.server;

import oracle.apps.fnd.framework.server.OAEntityImpl;

public class RulesEOImpl extends OAEntityImpl {
}
