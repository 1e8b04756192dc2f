// Stand-in for the web framework's OAPageLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAPageLayoutBean extends OAWebBean {
    public OAPageLayoutBean() {}

    public OAPageLayoutBean(String id) { super(id); }
}
