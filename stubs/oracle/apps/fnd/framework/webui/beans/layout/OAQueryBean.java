// Stand-in for the web framework's OAQueryBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Dictionary;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAQueryBean extends OAWebBean {
    public OAQueryBean() {}

    public OAQueryBean(String id) { super(id); }

    /** The panel shown: "search", "advancedSearch" or "customize" (attribute "currentSearchPanel"). */
    public String getCurrentSearchPanel() { return (String) attributes.get("currentSearchPanel"); }

    /** The request parameter of each button is named after the bean: "<id>Go", "<id>AdvancedSearch", ... */
    public String getGoButtonName() { return getID() + "Go"; }

    public String getPersonalizeGoButtonName() { return getID() + "PersonalizeGo"; }

    public String getAdvancedSearchButtonName() { return getID() + "AdvancedSearch"; }

    public String getViewPersonalizationsButtonName() { return getID() + "ViewPersonalizations"; }

    public void setCustomizePanelTitle(String title) { attributes.put("customizePanelTitle", title); }

    /** The saved view shown first (page definition attribute "defaultCustomization"). */
    public String getDefaultCustomization() { return (String) attributes.get("defaultCustomization"); }

    public void setCurrentCustomization(String view) { attributes.put("currentCustomization", view); }

    public String getCurrentCustomization() { return (String) attributes.get("currentCustomization"); }

    /**
     * The search criteria on view attributes (criteriaItemName, criteriaCondition, criteriaValue,
     * criteriaJoinCondition, criteriaViewAttributeName): those of the current saved view
     * (attribute "criteria.<view>"), else the bean's attribute "criteria".
     */
    public Dictionary[] getCriteria(OAPageContext pageContext) { return criteria("criteria"); }

    /** The criteria on items that are not view attributes, held the same way ("nonViewAttrCriteria"). */
    public Dictionary[] getNonViewAttrCriteria(OAPageContext pageContext) { return criteria("nonViewAttrCriteria"); }

    private Dictionary[] criteria(String key) {
        Object c = attributes.get(key + "." + getCurrentCustomization());
        return (Dictionary[]) (c != null ? c : attributes.get(key));
    }

    /** Forgets the search values kept from earlier requests: the saved view chosen last. */
    public void clearSearchPersistenceCache(OAPageContext pageContext) { attributes.remove("currentCustomization"); }

    /** The criteria of the last search: the stand-in keeps them on the bean, so they are the bean's criteria. */
    public Dictionary[] getCriteriaFromSearchCache(OAPageContext pageContext) { return criteria("criteria"); }

    public void setCurrentSearchPanel(String panel) { attributes.put("currentSearchPanel", panel); }
}
