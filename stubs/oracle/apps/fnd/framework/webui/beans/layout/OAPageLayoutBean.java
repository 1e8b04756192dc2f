// Stand-in for the web framework's OAPageLayoutBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAPageLayoutBean extends OAWebBean {
    public OAPageLayoutBean() {}

    public OAPageLayoutBean(String id) { super(id); }

    /** The page's bread crumbs (attribute "breadCrumbsLocator"), or null. */
    public OAWebBean getBreadCrumbsLocator() { return (OAWebBean) attributes.get("breadCrumbsLocator"); }

    public void setWindowTitle(String title) { attributes.put("windowTitle", title); }

    public String getWindowTitle() { return (String) attributes.get("windowTitle"); }

    public void setUserInfo(OAWebBean userInfo) { attributes.put("userInfo", userInfo); }

    public void setContextSwitcher(OAWebBean contextSwitcher) { attributes.put("contextSwitcher", contextSwitcher); }

    public void setQuickSearch(OAWebBean quickSearch) { attributes.put("quickSearch", quickSearch); }

    /** A bean below this one: among the indexed children, else in the named regions (quick search, user info). */
    public OAWebBean findChildRecursive(String childId) {
        OAWebBean found = super.findChildRecursive(childId);
        for (String named : new String[] { "quickSearch", "userInfo" }) {
            OAWebBean region = (OAWebBean) attributes.get(named);
            if (found == null && region != null)
                found = childId.equals(region.getID()) ? region : region.findChildRecursive(childId);
        }
        return found;
    }

    public void setHelpTarget(String target) { attributes.put("helpTarget", target); }

    public void setiHelpApplicationCode(String applicationCode) { attributes.put("helpApplicationCode", applicationCode); }

    /** The page's button bar: its child that is one, or null. */
    public OAWebBean getPageButtons() {
        for (OAWebBean child : getChildren()) if (child instanceof oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean) return child;
        return null;
    }
}
