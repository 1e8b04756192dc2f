// Stand-in for the resource manager's languages poplist view object.
package oracle.apps.jtf.resource.poplist.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class JtfRsLanguagesVOImpl extends OAViewObjectImpl {
}
