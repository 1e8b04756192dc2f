// Stand-in for the web framework's OATableBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.cabo.ui.data.DictionaryData;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;

public class OATableBean extends OAWebBean {
    public OATableBean() {}

    public OATableBean(String id) { super(id); }

    /** The table's name, which is its id. */
    public String getName() { return getID(); }

    public void setInsertable(boolean insertable) { attributes.put("insertable", insertable); }

    public void setAutoInsertion(boolean autoInsertion) { attributes.put("autoInsertion", autoInsertion); }

    /** The table's add-row footer: its child that is one, or null. */
    public OAWebBean getColumnFooter() {
        for (OAWebBean child : getChildren()) if (child instanceof OAAddTableRowBean) return child;
        return null;
    }

    public void setColumnHeaderStamp(UINode stamp) { attributes.put("columnHeaderStamp", stamp); }

    public void setColumnHeaderData(DataObjectList data) { attributes.put("columnHeaderData", data); }

    /** One format (a DictionaryData) per column, in the order of the table's children; kept on the table. */
    public DataObjectList getColumnFormats() {
        DataObjectList formats = (DataObjectList) attributes.get("columnFormats");
        if (formats == null) {
            java.util.List<DictionaryData> list = new java.util.ArrayList<>();
            for (int i = 0; i < getIndexedChildCount(); i++) list.add(new DictionaryData());
            formats = new DataObjectList() {
                public Object getItem(int index) { return index >= 0 && index < list.size() ? list.get(index) : null; }

                public String toString() { return list.toString(); }
            };
            attributes.put("columnFormats", formats);
        }
        return formats;
    }

    /** The table's name, which is its id. */
    public String getName(oracle.apps.fnd.framework.webui.OAPageContext pageContext) { return getID(); }
}
