// Stand-in for the scheduler's rules view object, the superclass of the resource rules view.
package oracle.apps.csr.ui.rules.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RulesVOImpl extends OAViewObjectImpl {
}
