// Stand-in for the web framework's OAMessageRadioGroupBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageRadioGroupBean extends OAWebBean {
    public OAMessageRadioGroupBean() {}

    public OAMessageRadioGroupBean(String id) { super(id); }
}
