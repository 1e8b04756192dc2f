// Stand-in for the notes module's note history view object: its query (from its definition) takes
// the four values of initQuery as binds 1 to 4, in order.
package oracle.apps.jtf.cac.notes.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CacNotesHistoryVOImpl extends OAViewObjectImpl {
    public void initQuery(String value1, String value2, String sourceObjectCode, String sourceObjectId) {
        setWhereClauseParams(null);
        setWhereClauseParam(0, value1);
        setWhereClauseParam(1, value2);
        setWhereClauseParam(2, sourceObjectCode);
        setWhereClauseParam(3, sourceObjectId);
        executeQuery();
    }
}
