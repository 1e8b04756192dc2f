// Stand-in for the web framework's bean: an id, a tree of children, attribute values and flags.
// The page runner builds the tree from the page definition.
package oracle.apps.fnd.framework.webui.beans;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAWebBeanConstants;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UINode;

public class OAWebBean implements OAWebBeanConstants, UINode {
    protected String id;
    protected OAWebBean parent;
    protected final List<OAWebBean> children = new ArrayList<>();
    protected final Map<String, Object> attributes = new LinkedHashMap<>();
    /** The application module instance the region uses, when it is not the root's (page definition). */
    protected String amUsage;
    /** The controller class of the region (page definition). */
    protected String controllerClass;

    public OAWebBean() {}

    public OAWebBean(String id) { this.id = id; }

    public String getID() { return id; }

    public void setID(String id) { this.id = id; }

    public OAWebBean getParent() { return parent; }

    public String getAMUsage() { return amUsage; }

    public void setAMUsage(String amUsage) { this.amUsage = amUsage; }

    public String getControllerClass() { return controllerClass; }

    public void setControllerClass(String controllerClass) { this.controllerClass = controllerClass; }

    public void addIndexedChild(OAWebBean child) {
        child.parent = this;
        children.add(child);
    }

    public void addIndexedChild(int index, OAWebBean child) {
        child.parent = this;
        children.add(index, child);
    }

    public void removeIndexedChild(int index) { children.remove(index).parent = null; }

    public int getIndexedChildCount() { return children.size(); }

    public OAWebBean getIndexedChild(int index) { return children.get(index); }

    public int getIndexedChildCount(Object context) { return children.size(); }

    public UINode getIndexedChild(Object context, int index) { return children.get(index); }

    /** The bean's name is its id. */
    public Object getAttributeValue(Object context, AttributeKey key) { return NAME.equals(key) ? id : getAttributeValue(key); }

    public OAWebBean findIndexedChild(String childId) {
        for (OAWebBean c : children) if (childId.equals(c.id)) return c;
        return null;
    }

    /** The bean with this id anywhere below this one, or null. */
    public OAWebBean findIndexedChildRecursive(String childId) {
        for (OAWebBean c : children) {
            if (childId.equals(c.id)) return c;
            OAWebBean f = c.findIndexedChildRecursive(childId);
            if (f != null) return f;
        }
        return null;
    }

    public OAWebBean findChildRecursive(String childId) { return findIndexedChildRecursive(childId); }

    public List<OAWebBean> getChildren() { return children; }

    public Object getAttributeValue(AttributeKey key) { return attributes.get(key.getAttributeName()); }

    public void setAttributeValue(AttributeKey key, Object value) { attributes.put(key.getAttributeName(), value); }

    public Object getAttributeValue(String name) { return attributes.get(name); }

    public void setAttributeValue(String name, Object value) { attributes.put(name, value); }

    public Map<String, Object> getAttributes() { return attributes; }

    private boolean flag(String name, boolean dflt) {
        Object v = attributes.get(name);
        return v == null ? dflt : Boolean.TRUE.equals(v);
    }

    public void setRendered(boolean rendered) { attributes.put("rendered", rendered); }

    public boolean isRendered() { return flag("rendered", true); }

    public void setDisabled(boolean disabled) { attributes.put("disabled", disabled); }

    public boolean isDisabled() { return flag("disabled", false); }

    public void setReadOnly(boolean readOnly) { attributes.put("readOnly", readOnly); }

    public boolean isReadOnly() { return flag("readOnly", false); }

    public void setRequired(String required) { attributes.put("required", required); }

    public String getRequired() { return (String) attributes.get("required"); }

    public void setValue(OAPageContext pageContext, Object value) { attributes.put("value", value); }

    /** Its own value, else for a bean bound to a view attribute that attribute of the current row. */
    public Object getValue(OAPageContext pageContext) {
        if (attributes.get("value") != null || pageContext == null || getViewAttributeName() == null) return attributes.get("value");
        for (OAWebBean b = this; b != null; b = b.getParent()) {
            if (b.getViewUsageName() == null) continue;
            oracle.jbo.ViewObject vo = pageContext.getApplicationModule(this).findViewObject(b.getViewUsageName());
            oracle.jbo.Row row = vo == null ? null : vo.getCurrentRow();
            return row == null ? null : row.getAttribute(getViewAttributeName());
        }
        return null;
    }

    public void setValue(Object value) { attributes.put("value", value); }

    public Object getValue() { return attributes.get("value"); }

    public void setText(String text) { attributes.put("text", text); }

    public void setText(OAPageContext pageContext, String text) { attributes.put("text", text); }

    public String getText() { return (String) attributes.get("text"); }

    public String getText(OAPageContext pageContext) { return getText(); }

    public void setPrompt(String prompt) { attributes.put("prompt", prompt); }

    public String getPrompt() { return (String) attributes.get("prompt"); }

    public void setTitle(String title) { attributes.put("title", title); }

    public String getTitle() { return (String) attributes.get("title"); }

    public void setCSSClass(String cssClass) { attributes.put("cssClass", cssClass); }

    public void setLabelCSSClassName(String cssClass) { attributes.put("labelCssClass", cssClass); }

    public void setViewUsageName(String name) { attributes.put("viewUsageName", name); }

    public String getViewUsageName() { return (String) attributes.get("viewUsageName"); }

    public void setViewAttributeName(String name) { attributes.put("viewAttributeName", name); }

    public String getViewAttributeName() { return (String) attributes.get("viewAttributeName"); }

    public void setShortDesc(String desc) { attributes.put("shortDesc", desc); }

    public void setWarnAboutChanges(boolean warn) { attributes.put("warnAboutChanges", warn); }

    public void prepareForRendering(OAPageContext pageContext) {}

    public String toString() { return getClass().getSimpleName() + "[" + id + "]" + attributes; }
}
