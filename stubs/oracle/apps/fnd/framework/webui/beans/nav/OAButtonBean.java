// Stand-in for the web framework's OAButtonBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAButtonBean extends OAWebBean {
    public OAButtonBean() {}

    public OAButtonBean(String id) { super(id); }

    /** The script run when the button is clicked. */
    public void setOnClick(String script) { attributes.put("onClick", script); }
}
