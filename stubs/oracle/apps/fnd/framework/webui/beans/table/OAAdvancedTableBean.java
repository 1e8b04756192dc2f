// Stand-in for the web framework's OAAdvancedTableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAdvancedTableBean extends OAWebBean {
    public OAAdvancedTableBean() {}

    public OAAdvancedTableBean(String id) { super(id); }
}
