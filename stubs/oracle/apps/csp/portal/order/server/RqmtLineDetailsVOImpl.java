// Stand-in for the spares module's view object of requirement line details (its query from its definition).
package oracle.apps.csp.portal.order.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RqmtLineDetailsVOImpl extends OAViewObjectImpl {
}
