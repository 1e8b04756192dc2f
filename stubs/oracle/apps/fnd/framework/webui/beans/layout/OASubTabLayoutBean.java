// Stand-in for the web framework's OASubTabLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.OAPageContext;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OASubTabLayoutBean extends OAWebBean {
    public OASubTabLayoutBean() {}

    public OASubTabLayoutBean(String id) { super(id); }

    /** Hides or shows the sub tab at this index. */
    public void hideSubTab(int index, boolean hide) { attributes.put("hideSubTab" + index, hide); }

    public void setSelectedIndex(OAPageContext pageContext, int index) { attributes.put("selectedIndex", index); }

    /** Whether the request is a click on one of the sub tabs: its source is this bean. */
    public boolean isSubTabClicked(OAPageContext pageContext) { return id != null && id.equals(pageContext.getParameter(SOURCE_PARAM)); }

    /** The tab clicked (request parameter "value" of a click), else the one last selected, else 0. */
    public int getSelectedIndex(OAPageContext pageContext) {
        if (isSubTabClicked(pageContext) && pageContext.getParameter("value") != null) return Integer.parseInt(pageContext.getParameter("value"));
        Object i = attributes.get("selectedIndex");
        return i == null ? 0 : (Integer) i;
    }
}
