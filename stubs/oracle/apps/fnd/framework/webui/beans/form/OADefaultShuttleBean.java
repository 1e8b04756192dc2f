// Stand-in for the web framework's OADefaultShuttleBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OADefaultShuttleBean extends OAWebBean {
    public OADefaultShuttleBean() {}

    public OADefaultShuttleBean(String id) { super(id); }
}
