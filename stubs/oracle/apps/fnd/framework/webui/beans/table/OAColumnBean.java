// Stand-in for the web framework's OAColumnBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAColumnBean extends OAWebBean {
    public OAColumnBean() {}

    public OAColumnBean(String id) { super(id); }
}
