// Stand-in for the web framework's OAMessageLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageLayoutBean extends OAWebBean {
    public OAMessageLayoutBean() {}

    public OAMessageLayoutBean(String id) { super(id); }
}
