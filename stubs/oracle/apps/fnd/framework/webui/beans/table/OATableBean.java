// Stand-in for the web framework's OATableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OATableBean extends OAWebBean {
    public OATableBean() {}

    public OATableBean(String id) { super(id); }
}
