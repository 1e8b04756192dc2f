// Stand-in for the web framework's OADefaultSingleColumnBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OADefaultSingleColumnBean extends OAWebBean {
    public OADefaultSingleColumnBean() {}

    public OADefaultSingleColumnBean(String id) { super(id); }
}
