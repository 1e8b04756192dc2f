// Stand-in for the web framework's OARowLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OARowLayoutBean extends OAWebBean {
    public OARowLayoutBean() {}

    public OARowLayoutBean(String id) { super(id); }
}
