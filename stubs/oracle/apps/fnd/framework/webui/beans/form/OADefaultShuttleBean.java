// Stand-in for the web framework's OADefaultShuttleBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OADefaultShuttleBean extends OAWebBean {
    public OADefaultShuttleBean() {}

    public OADefaultShuttleBean(String id) { super(id); }

    /** The values the user moved to the trailing list: request parameter "<id>:trailing" (values or comma-separated). */
    public String[] getTrailingListOptionValues(OAPageContext pageContext, OADefaultShuttleBean shuttle) {
        Object v = pageContext.getParameterObject(shuttle.getID() + ":trailing");
        if (v == null || v instanceof String[]) return (String[]) v;
        return v.toString().isEmpty() ? new String[0] : v.toString().split(",");
    }
}
