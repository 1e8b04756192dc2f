// Stand-in for the web framework's OADescriptiveFlexBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OADescriptiveFlexBean extends OAWebBean {
    public OADescriptiveFlexBean() {}

    public OADescriptiveFlexBean(String id) { super(id); }
}
