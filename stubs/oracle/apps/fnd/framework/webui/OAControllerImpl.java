// Stand-in for the web framework's controller base: the request and form-request steps.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAControllerImpl implements OAWebBeanConstants {
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {}

    public void processFormData(OAPageContext pageContext, OAWebBean webBean) {}

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {}
}
