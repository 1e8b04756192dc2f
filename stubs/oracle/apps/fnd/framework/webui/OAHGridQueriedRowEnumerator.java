// Stand-in for the web framework's enumerator over an HGrid's queried rows: the rows fetched by the
// grid's view object, then those fetched by the detail view objects linked to it. A view object
// that holds no rows and was never queried is queried (a detail for the current master row).
package oracle.apps.fnd.framework.webui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import oracle.apps.fnd.framework.webui.beans.table.OAHGridBean;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.ViewLink;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

public class OAHGridQueriedRowEnumerator implements Enumeration {
    private final Iterator<Row> rows;

    public OAHGridQueriedRowEnumerator(OAPageContext pageContext, OAHGridBean gridBean) {
        List<Row> out = new ArrayList<>();
        ApplicationModule am = gridBean == null ? null : pageContext.getApplicationModule(gridBean);
        String voName = gridBean == null ? null : gridBean.getViewUsageName();
        if (am != null && voName != null && am.findViewObject(voName) != null)
            collect((ApplicationModuleImpl) am, (ViewObjectImpl) am.findViewObject(voName), out);
        rows = out.iterator();
    }

    private static void collect(ApplicationModuleImpl am, ViewObjectImpl vo, List<Row> out) {
        if (!vo.isExecuted() && vo.getAllRowsInRange().length == 0) vo.executeQuery();
        for (Row r : vo.getAllRowsInRange()) out.add(r);
        for (String name : am.getViewLinkNames()) {
            ViewLink vl = am.findViewLink(name);
            if (vl.getSource() == vo && vl.getDestination() != vo) collect(am, (ViewObjectImpl) vl.getDestination(), out);
        }
    }

    public boolean hasMoreElements() { return rows.hasNext(); }

    public Object nextElement() { return rows.next(); }
}
