// Stand-in for the web framework's OAHideShowHeaderBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAHideShowHeaderBean extends OAWebBean {
    public OAHideShowHeaderBean() {}

    public OAHideShowHeaderBean(String id) { super(id); }
}
