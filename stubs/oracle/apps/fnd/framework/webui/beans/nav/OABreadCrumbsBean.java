// Stand-in for the web framework's OABreadCrumbsBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OABreadCrumbsBean extends OAWebBean {
    public OABreadCrumbsBean() {}

    public OABreadCrumbsBean(String id) { super(id); }
}
