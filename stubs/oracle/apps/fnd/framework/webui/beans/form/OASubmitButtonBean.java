// Stand-in for the web framework's OASubmitButtonBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OASubmitButtonBean extends OAWebBean {
    public OASubmitButtonBean() {}

    public OASubmitButtonBean(String id) { super(id); }

    public void setDestination(String destination) { attributes.put("destination", destination); }

    /** The script run when the button is clicked. */
    public void setOnClick(String script) { attributes.put("onClick", script); }
}
