// Stand-in for the service request module's navigation helper: forwards through the page context.
package oracle.apps.cs.csz.common;

import java.util.Map;

import oracle.apps.fnd.framework.webui.OAPageContext;

public class CszIndustryTemplateUtil {
    public static void cszSetForwardURL(OAPageContext pageContext, String functionName, byte menuContextAction, String menuName,
                                        Map params, boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        pageContext.setForwardURL(functionName, menuContextAction, menuName, params, retainAM, addBreadCrumb, messagingLevel);
    }
}
