// Stand-in for the web framework's OAListOfValuesBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAListOfValuesBean extends OAWebBean {
    public OAListOfValuesBean() {}

    public OAListOfValuesBean(String id) { super(id); }
}
