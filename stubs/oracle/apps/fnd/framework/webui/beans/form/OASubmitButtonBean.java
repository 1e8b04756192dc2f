// Stand-in for the web framework's OASubmitButtonBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OASubmitButtonBean extends OAWebBean {
    public OASubmitButtonBean() {}

    public OASubmitButtonBean(String id) { super(id); }
}
