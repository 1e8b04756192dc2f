// Stand-in for the web framework's OABodyBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OABodyBean extends OAWebBean {
    public OABodyBean() {}

    public OABodyBean(String id) { super(id); }

    public void setOnUnload(String script) { attributes.put("onUnload", script); }

    /** The script the page runs when it loads. */
    public void setOnLoad(String script) { attributes.put("onLoad", script); }
}
