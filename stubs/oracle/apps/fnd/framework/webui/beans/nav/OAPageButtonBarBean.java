// Stand-in for the web framework's OAPageButtonBarBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAPageButtonBarBean extends OAWebBean {
    public OAPageButtonBarBean() {}

    public OAPageButtonBarBean(String id) { super(id); }
}
