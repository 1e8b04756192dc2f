// Stand-in for the web framework's OAFlexibleContentBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OAFlexibleContentBean extends OAWebBean {
    public OAFlexibleContentBean() {}

    public OAFlexibleContentBean(String id) { super(id); }
}
