// Stand-in for the service request module's base controller.
package oracle.apps.cs.csz.oa.webui;

import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;

public class CszControllerImpl extends OAControllerImpl {
    /** The URL that brings the user back to the current page. */
    public static String cszGetCurrentUrlTokenForRedirect(OAPageContext pageContext) {
        return pageContext.getCurrentUrlForRedirect();
    }
}
