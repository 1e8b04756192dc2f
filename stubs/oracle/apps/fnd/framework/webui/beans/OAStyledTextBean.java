// Stand-in for the web framework's OAStyledTextBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OAStyledTextBean extends OAWebBean {
    public OAStyledTextBean() {}

    public OAStyledTextBean(String id) { super(id); }
}
