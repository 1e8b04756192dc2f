// Stand-in for the web framework's OAMessageRadioButtonBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageRadioButtonBean extends OAWebBean {
    public OAMessageRadioButtonBean() {}

    public OAMessageRadioButtonBean(String id) { super(id); }
}
