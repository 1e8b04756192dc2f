// Stand-in for the web framework's OAAdvancedTableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAAdvancedTableBean extends OATableBean {
    public OAAdvancedTableBean() {}

    public OAAdvancedTableBean(String id) { super(id); }

    /** The rows a page of the table shows (attribute "numberOfRowsDisplayed", 10 when unset). */
    public int getNumberOfRowsDisplayed() {
        Object n = attributes.get("numberOfRowsDisplayed");
        return n == null ? 10 : Integer.parseInt(n.toString());
    }

    /** The table's footer: its child that is a table footer, or null. */
    public OAWebBean getFooter() {
        for (OAWebBean child : getChildren()) if (child instanceof OATableFooterBean) return child;
        return null;
    }

    /** The table's name, which is its id. */
    public String getName() { return getID(); }

    /** The row attribute that disables the selection of a row. */
    public void setSelectionDisabledBindingAttr(String attrName) { attributes.put("selectionDisabledBindingAttr", attrName); }
}
