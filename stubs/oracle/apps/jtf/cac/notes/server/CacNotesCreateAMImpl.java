// Stand-in for the notes module's note entry module (the shared "add note" region of a page): one
// new note of the page's source object (transaction values CacNotesSourceCode and CacNotesSourceId),
// saved with the page's transaction when its text is entered.
package oracle.apps.jtf.cac.notes.server;

import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class CacNotesCreateAMImpl extends OAApplicationModuleImpl {
    /** Starts the next note: the entry holds one new, empty note of the page's source object. */
    public void refreshNotesViewObject() {
        OAViewObjectImpl vo = (OAViewObjectImpl) findViewObject("JntsNotesCreateVO");
        vo.executeEmptyRowSet();
        Row row = vo.createRow();
        vo.insertRow(row);
        row.setNewRowState(Row.STATUS_INITIALIZED);
    }
}
