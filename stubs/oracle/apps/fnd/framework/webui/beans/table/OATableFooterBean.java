// Stand-in for the web framework's OATableFooterBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OATableFooterBean extends OAWebBean {
    public OATableFooterBean() {}

    public OATableFooterBean(String id) { super(id); }
}
