// Stand-in for the web framework's OAAddTableRowBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAddTableRowBean extends OAWebBean {
    public OAAddTableRowBean() {}

    public OAAddTableRowBean(String id) { super(id); }
}
