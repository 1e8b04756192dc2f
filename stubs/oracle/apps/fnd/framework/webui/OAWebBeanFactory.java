// Stand-in for the web framework's bean factory: a new bean of a style, with an id.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.webui.beans.OAStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAFlowLayoutBean;

public class OAWebBeanFactory {
    /** Styles: FORM (a flow layout) and TEXT (styled text). */
    public OAWebBean createWebBean(OAPageContext pageContext, String style, String dataType, String id) {
        if ("FORM".equals(style)) return new OAFlowLayoutBean(id);
        if ("TEXT".equals(style)) return new OAStyledTextBean(id);
        throw new IllegalArgumentException("No bean style " + style);
    }
}
