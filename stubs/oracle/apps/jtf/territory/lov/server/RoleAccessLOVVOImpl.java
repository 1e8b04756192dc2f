// Stand-in for the territory manager's role access list-of-values view object.
package oracle.apps.jtf.territory.lov.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RoleAccessLOVVOImpl extends OAViewObjectImpl {
}
