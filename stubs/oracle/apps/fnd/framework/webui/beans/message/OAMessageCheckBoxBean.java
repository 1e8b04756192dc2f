// Stand-in for the web framework's OAMessageCheckBoxBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageCheckBoxBean extends OAWebBean {
    public OAMessageCheckBoxBean() {}

    public OAMessageCheckBoxBean(String id) { super(id); }
}
