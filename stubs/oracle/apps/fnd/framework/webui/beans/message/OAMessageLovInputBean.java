// Stand-in for the web framework's OAMessageLovInputBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageLovInputBean extends OAWebBean {
    public OAMessageLovInputBean() {}

    public OAMessageLovInputBean(String id) { super(id); }
}
