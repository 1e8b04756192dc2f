// Stand-in for the web framework's OALabeledFieldLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OALabeledFieldLayoutBean extends OAWebBean {
    public OALabeledFieldLayoutBean() {}

    public OALabeledFieldLayoutBean(String id) { super(id); }
}
