// Stand-in for the web framework's OAMessageStyledTextBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageStyledTextBean extends OAWebBean {
    public OAMessageStyledTextBean() {}

    public OAMessageStyledTextBean(String id) { super(id); }
}
