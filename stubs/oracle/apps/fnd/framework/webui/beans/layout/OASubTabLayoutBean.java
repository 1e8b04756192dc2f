// Stand-in for the web framework's OASubTabLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OASubTabLayoutBean extends OAWebBean {
    public OASubTabLayoutBean() {}

    public OASubTabLayoutBean(String id) { super(id); }
}
