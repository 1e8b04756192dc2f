// Stand-in for the web framework's OAMessageTextInputBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageTextInputBean extends OAWebBean {
    public OAMessageTextInputBean() {}

    public OAMessageTextInputBean(String id) { super(id); }

    public void setTip(String tip) { attributes.put("tip", tip); }

    public void setNoAutoComplete(boolean noAutoComplete) { attributes.put("noAutoComplete", noAutoComplete); }

    /** A field bound to no view attribute gives the value posted under its name, else its own value. */
    public Object getValue(oracle.apps.fnd.framework.webui.OAPageContext pageContext) {
        if (pageContext != null && getViewAttributeName() == null && pageContext.getParameter(getID()) != null) return pageContext.getParameter(getID());
        return super.getValue(pageContext);
    }
}
