// Stand-in for the web framework's OAMessageChoiceBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageChoiceBean extends OAWebBean {
    public OAMessageChoiceBean() {}

    public OAMessageChoiceBean(String id) { super(id); }
}
