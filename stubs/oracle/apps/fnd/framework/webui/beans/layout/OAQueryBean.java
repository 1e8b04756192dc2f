// Stand-in for the web framework's OAQueryBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Dictionary;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAQueryBean extends OAWebBean {
    public OAQueryBean() {}

    public OAQueryBean(String id) { super(id); }

    /** The panel shown: "search", "advancedSearch" or "customize" (attribute "currentSearchPanel"; the simple search first). */
    public String getCurrentSearchPanel() { return (String) attributes.getOrDefault("currentSearchPanel", "search"); }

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
     * (attribute "criteria.<view>"), else the bean's attribute "criteria", else the posted items.
     */
    public Dictionary[] getCriteria(OAPageContext pageContext) { return criteria("criteria", pageContext); }

    /** The criteria on items that are not view attributes, held the same way ("nonViewAttrCriteria"). */
    public Dictionary[] getNonViewAttrCriteria(OAPageContext pageContext) { return criteria("nonViewAttrCriteria", pageContext); }

    /** Criteria held on the bean; without any, those of the search items posted in the request. */
    private Dictionary[] criteria(String key, OAPageContext pageContext) {
        Object c = attributes.get(key + "." + getCurrentCustomization());
        if (c == null) c = attributes.get(key);
        return c != null ? (Dictionary[]) c : pageContext == null ? null : posted(this, pageContext, key.equals("criteria"), new java.util.ArrayList<>());
    }

    /**
     * The search items below the bean (not in its results tables, not buttons) posted with a value:
     * those bound to a view attribute, or the others. The condition is the one posted as
     * "<item>.condition" (such as ">="); else a text item matches by "like" (the value as a prefix),
     * any other by "=".
     */
    private static Dictionary[] posted(OAWebBean bean, OAPageContext pageContext, boolean viewAttrs, java.util.List<Dictionary> out) {
        for (OAWebBean b : bean.getChildren()) {
            if (b instanceof oracle.apps.fnd.framework.webui.beans.table.OATableBean
                || b instanceof oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean) continue;
            String value = pageContext.getParameter(b.getID());
            if (value != null && !value.isEmpty() && (b.getViewAttributeName() != null) == viewAttrs) {
                String condition = pageContext.getParameter(b.getID() + ".condition");
                boolean text = condition == null && b instanceof oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
                java.util.Hashtable<String, Object> d = new java.util.Hashtable<>();
                d.put("criteriaItemName", b.getID());
                d.put("criteriaCondition", condition != null ? " " + condition.trim() + " " : text ? " like " : " = ");
                d.put("criteriaValue", text ? value + "%" : value);
                d.put("criteriaJoinCondition", " AND ");
                if (b.getViewAttributeName() != null) d.put("criteriaViewAttributeName", b.getViewAttributeName());
                out.add(d);
            }
            posted(b, pageContext, viewAttrs, out);
        }
        return out.isEmpty() ? null : out.toArray(new Dictionary[0]);
    }

    /** Forgets the search values kept from earlier requests: the saved view chosen last. */
    public void clearSearchPersistenceCache(OAPageContext pageContext) { attributes.remove("currentCustomization"); }

    /** The criteria of the last search: the stand-in keeps them on the bean, so they are the bean's criteria. */
    public Dictionary[] getCriteriaFromSearchCache(OAPageContext pageContext) { return criteria("criteria", pageContext); }

    public void setCurrentSearchPanel(String panel) { attributes.put("currentSearchPanel", panel); }
}
