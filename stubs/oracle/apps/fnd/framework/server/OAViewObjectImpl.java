// Stand-in for the web framework's view object.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAViewObject;
import oracle.jbo.server.ViewObjectImpl;

public class OAViewObjectImpl extends ViewObjectImpl implements OAViewObject {
    public OADBTransaction getOADBTransaction() { return (OADBTransaction) getDBTransaction(); }
}
