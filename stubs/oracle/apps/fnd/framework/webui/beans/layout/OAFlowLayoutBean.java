// Stand-in for the web framework's OAFlowLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAFlowLayoutBean extends OAWebBean {
    public OAFlowLayoutBean() {}

    public OAFlowLayoutBean(String id) { super(id); }
}
