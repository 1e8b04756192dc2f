// Stand-in for the web framework's OAContentContainerBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAContentContainerBean extends OAWebBean {
    public OAContentContainerBean() {}

    public OAContentContainerBean(String id) { super(id); }
}
