// Stand-in for the web framework's view row.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OARow;
import oracle.jbo.server.ViewRowImpl;

public class OAViewRowImpl extends ViewRowImpl implements OARow {
    public OADBTransaction getOADBTransaction() { return (OADBTransaction) getDBTransaction(); }
}
