// Stand-in for the web framework's OARichContainerBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OARichContainerBean extends OAWebBean {
    public OARichContainerBean() {}

    public OARichContainerBean(String id) { super(id); }

    public void setContentType(String contentType) { attributes.put("contentType", contentType); }
}
