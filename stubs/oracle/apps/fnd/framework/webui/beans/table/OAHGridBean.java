// Stand-in for the web framework's OAHGridBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAHGridBean extends OAWebBean {
    public OAHGridBean() {}

    public OAHGridBean(String id) { super(id); }
}
