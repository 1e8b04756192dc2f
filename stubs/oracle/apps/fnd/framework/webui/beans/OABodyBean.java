// Stand-in for the web framework's OABodyBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OABodyBean extends OAWebBean {
    public OABodyBean() {}

    public OABodyBean(String id) { super(id); }
}
