// Stand-in for the web framework's OAStaticStyledTextBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OAStaticStyledTextBean extends OAWebBean {
    public OAStaticStyledTextBean() {}

    public OAStaticStyledTextBean(String id) { super(id); }
}
