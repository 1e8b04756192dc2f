// Stand-in for the web framework's OADefaultListBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OADefaultListBean extends OAWebBean {
    public OADefaultListBean() {}

    public OADefaultListBean(String id) { super(id); }

    public void setListCacheEnabled(boolean enabled) { attributes.put("listCacheEnabled", enabled); }
}
