// Stand-in for the web framework's OASwitcherBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OASwitcherBean extends OAWebBean {
    public OASwitcherBean() {}

    public OASwitcherBean(String id) { super(id); }
}
