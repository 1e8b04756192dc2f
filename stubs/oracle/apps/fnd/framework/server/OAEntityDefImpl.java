// Stand-in for the web framework's entity definition.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.EntityDefImpl;

public class OAEntityDefImpl extends EntityDefImpl {
}
