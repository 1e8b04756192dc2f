// Stand-in for the notes module's note history module (the shared notes region of a page): the notes
// of the source object that the page names in its transaction values CacNotesSourceCode and
// CacNotesSourceId.
package oracle.apps.jtf.cac.notes.server;

import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

public class CacNotesHistoryAMImpl extends OAApplicationModuleImpl {
    /** Queries the notes of the page's source object again, so that notes saved since show. */
    public void refreshNotesViewObject() {
        Object sourceId = getOADBTransaction().getValue("CacNotesSourceId");
        ((CacNotesHistoryVOImpl) findViewObject("JntsNotesHistoryVO")).initQuery("N", null,
            (String) getOADBTransaction().getValue("CacNotesSourceCode"), sourceId == null ? null : sourceId.toString());
    }
}
