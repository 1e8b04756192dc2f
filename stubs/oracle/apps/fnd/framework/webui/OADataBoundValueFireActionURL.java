// Stand-in for the web framework's bound value of a fire-action parameter: a text whose {#Attr}
// tokens are the attributes of the current row of the bean's view object.
package oracle.apps.fnd.framework.webui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class OADataBoundValueFireActionURL implements BoundValue {
    private static final Pattern TOKEN = Pattern.compile("\\{#(\\w+)\\}");
    private final OAWebBean bean;
    private final String text;

    public OADataBoundValueFireActionURL(OAWebBean bean, String text) {
        this.bean = bean;
        this.text = text;
    }

    public Object getValue(Object context) {
        if (!(context instanceof OAPageContext)) return null;
        String voName = bean.getViewUsageName();
        ViewObject vo = voName == null ? null : ((OAPageContext) context).getApplicationModule(bean).findViewObject(voName);
        Row row = vo == null ? null : vo.getCurrentRow();
        Matcher m = TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object v = row == null ? null : row.getAttribute(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? "" : v.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    public String toString() { return text; }
}
