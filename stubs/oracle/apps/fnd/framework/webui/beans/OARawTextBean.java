// Stand-in for the web framework's OARawTextBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OARawTextBean extends OAWebBean {
    public OARawTextBean() {}

    public OARawTextBean(String id) { super(id); }
}
