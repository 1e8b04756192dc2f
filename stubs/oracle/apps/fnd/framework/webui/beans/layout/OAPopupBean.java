// Stand-in for the web framework's OAPopupBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAPopupBean extends OAWebBean {
    public OAPopupBean() {}

    public OAPopupBean(String id) { super(id); }

    public void setParameters(String parameters) { attributes.put("parameters", parameters); }
}
