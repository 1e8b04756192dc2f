// Stand-in for the web framework's OAStackLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAStackLayoutBean extends OAWebBean {
    public OAStackLayoutBean() {}

    public OAStackLayoutBean(String id) { super(id); }
}
