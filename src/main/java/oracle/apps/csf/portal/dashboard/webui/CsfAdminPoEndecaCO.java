/*
 * Sets up an admin page region each time it renders. It sets the content type of the rich
 * container with ID EndecaDB, then has the region's application module run
 * initCsfEndecaETLLastRunVO. Form submissions get only the base class handling.
 */
package oracle.apps.csf.portal.dashboard.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARichContainerBean;

public class CsfAdminPoEndecaCO extends OAControllerImpl
{
    public static final String RCS_ID =
        "$Header: CsfAdminPoEndecaCO.java 120.0.12020000.1 2015/04/16 10:26:17 jdoe noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    

    public CsfAdminPoEndecaCO() {
    }

    public void processRequest(OAPageContext pageContext,
                               OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        ((OARichContainerBean)webBean.findChildRecursive("EndecaDB")).setContentType("Endeca");
        // The module is looked up for this region's bean, and the method is called by name, so a
        // renamed module method fails only at runtime.
        OAApplicationModule oAApplicationModule = pageContext.getApplicationModule(webBean);
        oAApplicationModule.invokeMethod("initCsfEndecaETLLastRunVO");

    }

    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);

    }
}
