// Stand-in for the spares module's view object of requirement lines (its query from its definition).
package oracle.apps.csp.portal.order.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RqmtLinesFullVOImpl extends OAViewObjectImpl {
}
