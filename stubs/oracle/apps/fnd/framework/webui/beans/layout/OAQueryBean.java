// Stand-in for the web framework's OAQueryBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAQueryBean extends OAWebBean {
    public OAQueryBean() {}

    public OAQueryBean(String id) { super(id); }
}
