// Stand-in for the web framework's OACellFormatBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OACellFormatBean extends OAWebBean {
    public OACellFormatBean() {}

    public OACellFormatBean(String id) { super(id); }
}
