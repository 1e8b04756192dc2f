// Stand-in for the web framework's OAMessageChoiceBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import java.io.Serializable;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

public class OAMessageChoiceBean extends OAWebBean {
    public OAMessageChoiceBean() {}

    public OAMessageChoiceBean(String id) { super(id); }

    /** The bind values of the list's query. */
    public void setBindingParams(Serializable[] params) { attributes.put("bindingParams", params); }

    /** Binds list column index to a column of the table. */
    public void setListVOBoundContainerColumn(int index, OATableBean table, String columnName) {
        attributes.put("listVOBoundContainerColumn" + index, (table == null ? "" : table.getID() + ".") + columnName);
    }

    /** The text of the selected entry; the stand-in keeps no option texts, so it is the selected value. */
    public String getSelectionText(OAPageContext pageContext) {
        Object v = getValue(pageContext);
        return v == null ? null : v.toString();
    }

    public void setPickListCacheEnabled(boolean enabled) { attributes.put("pickListCacheEnabled", enabled); }

    public void setAllowBlankValue(boolean allowBlank) { attributes.put("allowBlankValue", allowBlank); }

    /** The value of the selected choice: the one posted under the bean's name, else the bean's value. */
    public String getSelectionValue(OAPageContext pageContext) {
        Object v = pageContext != null && pageContext.getParameter(getID()) != null ? pageContext.getParameter(getID()) : getValue(pageContext);
        return v == null ? null : v.toString();
    }
}
