// Stand-in for the web framework's OALinkBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OALinkBean extends OAWebBean {
    public OALinkBean() {}

    public OALinkBean(String id) { super(id); }

    public void setDestination(String url) { attributes.put("destination", url); }
}
