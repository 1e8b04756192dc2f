// Stand-in for the web framework's OAFormValueBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAFormValueBean extends OAWebBean {
    public OAFormValueBean() {}

    public OAFormValueBean(String id) { super(id); }
}
