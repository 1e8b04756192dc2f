/*
 * On each render, asks the region's application module to run intCreatedByDropDown and then
 * initOwnedByChoiceListVO, calling both by name. Form submissions get only the base class
 * handling.
 */
package oracle.apps.csf.portal.dashboard.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CsfPoDashboardAdvSearchCO extends OAControllerImpl
{
    public static final String RCS_ID =
        "$Header: CsfPoDashboardAdvSearchCO.java 120.0.12020000.3 2017/02/28 16:59:55 asmith noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    public CsfPoDashboardAdvSearchCO() {
    }

    public void processRequest(OAPageContext pageContext,
                               OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        // Both calls repeat on every render, not only the first, because nothing here checks for
        // earlier setup.
        am.invokeMethod("intCreatedByDropDown");
        am.invokeMethod("initOwnedByChoiceListVO");
    }

    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
    }

}
