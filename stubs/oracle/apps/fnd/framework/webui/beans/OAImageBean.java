// Stand-in for the web framework's OAImageBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OAImageBean extends OAWebBean {
    public OAImageBean() {}

    public OAImageBean(String id) { super(id); }

    public void setSource(String source) { attributes.put("source", source); }
}
