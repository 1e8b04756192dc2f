// Stand-in for the web framework's view object.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAViewObject;
import oracle.jbo.server.ViewObjectImpl;

public class OAViewObjectImpl extends ViewObjectImpl implements OAViewObject {
    public OADBTransaction getOADBTransaction() { return (OADBTransaction) getDBTransaction(); }

    /** Appends the text to the where clause. */
    public void addWhereClause(String clause) {
        String w = getWhereClause();
        setWhereClause(w == null ? clause : w + clause);
    }

    /** Whether an entity of its rows holds a change that is not posted yet. */
    public boolean isDirty() {
        for (oracle.jbo.server.ViewRowImpl r : rows)
            for (oracle.jbo.server.EntityImpl e : r.getEntities())
                if (e != null && (e.getEntityState() == oracle.jbo.Row.STATUS_NEW || e.getEntityState() == oracle.jbo.Row.STATUS_MODIFIED
                                  || e.getEntityState() == oracle.jbo.Row.STATUS_DELETED)) return true;
        return false;
    }
}
