// Stand-in for the web framework's OABreadCrumbsBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OABreadCrumbsBean extends OAWebBean {
    public OABreadCrumbsBean() {}

    public OABreadCrumbsBean(String id) { super(id); }

    /** The links are the children; each link's destination is its attribute "destination". */
    public int getLinkCount() { return getChildren().size(); }

    public String getLinkDestination(int index) { return (String) getChildren().get(index).getAttributeValue("destination"); }
}
