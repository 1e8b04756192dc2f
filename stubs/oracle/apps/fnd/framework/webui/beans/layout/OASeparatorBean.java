// Stand-in for the web framework's OASeparatorBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OASeparatorBean extends OAWebBean {
    public OASeparatorBean() {}

    public OASeparatorBean(String id) { super(id); }
}
