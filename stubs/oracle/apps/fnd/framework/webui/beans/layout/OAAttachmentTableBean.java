// Stand-in for the web framework's OAAttachmentTableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAttachmentTableBean extends OAWebBean {
    public OAAttachmentTableBean() {}

    public OAAttachmentTableBean(String id) { super(id); }
}
