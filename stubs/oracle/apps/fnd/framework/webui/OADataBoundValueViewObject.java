// Stand-in for the web framework's view-object bound value: an attribute of the current row of a
// view object (the one named, else the bean's view usage) in the bean's application module.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class OADataBoundValueViewObject implements BoundValue {
    private final OAWebBean bean;
    private final String attrName;
    private final String viewUsageName;

    public OADataBoundValueViewObject(OAWebBean bean, String attrName) { this(bean, attrName, null); }

    public OADataBoundValueViewObject(OAWebBean bean, String attrName, String viewUsageName) {
        this.bean = bean;
        this.attrName = attrName;
        this.viewUsageName = viewUsageName;
    }

    public Object getValue(Object context) {
        if (!(context instanceof OAPageContext)) return null;
        String voName = viewUsageName != null ? viewUsageName : bean.getViewUsageName();
        ViewObject vo = voName == null ? null : ((OAPageContext) context).getApplicationModule(bean).findViewObject(voName);
        Row row = vo == null ? null : vo.getCurrentRow();
        return row == null ? null : row.getAttribute(attrName);
    }

    public String toString() { return "{" + (viewUsageName != null ? viewUsageName + "." : "") + attrName + "}"; }
}
