// Stand-in for the web framework's OAHeaderBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAHeaderBean extends OAWebBean {
    public OAHeaderBean() {}

    public OAHeaderBean(String id) { super(id); }
}
