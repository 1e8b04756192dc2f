// Stand-in for the spares module's requirement header row: its lines through the accessor
// RqmtLinesFullVO (view object RqmtLinesFullVO on REQUIREMENT_HEADER_ID).
package oracle.apps.csp.portal.order.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.ApplicationModule;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;

public class RqmtFullVORowImpl extends OAViewRowImpl {
    public RowIterator getRqmtLinesFullVO() {
        ApplicationModule am = getApplicationModule();
        ViewObject lines = am.findViewObject("RqmtLinesFullVO_accessor");
        if (lines == null) lines = am.createViewObject("RqmtLinesFullVO_accessor", "oracle.apps.csp.portal.order.server.RqmtLinesFullVO");
        lines.setWhereClause("REQUIREMENT_HEADER_ID = :1");
        lines.setWhereClauseParams(null);
        lines.setWhereClauseParam(0, getAttribute("RequirementHeaderId"));
        lines.executeQuery();
        return lines;
    }
}
