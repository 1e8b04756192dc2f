// Stand-in for the web framework's OAAddTableRowBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAddTableRowBean extends OAWebBean {
    public OAAddTableRowBean() {}

    public OAAddTableRowBean(String id) { super(id); }

    /** The number of rows each click adds. */
    public void setRows(int rows) { attributes.put("rows", rows); }
}
