// Stand-in for the web framework's OAAttachmentTableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAttachmentTableBean extends OAWebBean {
    public OAAttachmentTableBean() {}

    public OAAttachmentTableBean(String id) { super(id); }

    public void setDefaultMiscCategoryEnabled(boolean enabled) { attributes.put("defaultMiscCategoryEnabled", enabled); }

    /** The attachment categories shown for an entity. */
    public void setDynamicCategoriesMap(String entityId, Integer[] categoryIds) { attributes.put("dynamicCategories." + entityId, categoryIds); }

    public void setUpdateable(boolean updateable) { attributes.put("updateable", updateable); }
}
