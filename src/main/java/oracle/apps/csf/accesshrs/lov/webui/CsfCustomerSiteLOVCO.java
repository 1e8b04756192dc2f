package oracle.apps.csf.accesshrs.lov.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

// ---------------------------------------------------------------------------
// ---    File:
// ---    CsfCustomerSiteLOVCO.java
// ---
// ---    Description
// ---    Restricts the customer site LOV to the party held in the session.
// ---------------------------------------------------------------------------
public class CsfCustomerSiteLOVCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: CsfCustomerSiteLOVCO.java 120.1 2005/09/07 17:08:58 devuser noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.lov.webui");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        // The framework setup runs first, then the site list is narrowed. When no party is held in
        // the session, the view object's bind values are left unchanged.
        super.processRequest(pageContext, webBean);
        String psPartyId = "";
        if (pageContext.getSessionValue("sPartyId") != null) {
            // The party id binds as the text form of the session value.
            psPartyId = pageContext.getSessionValue("sPartyId").toString();

            OAApplicationModule oam = (OAApplicationModule)pageContext.getApplicationModule(webBean);
            OAViewObject csfAllCustomersSitesLOVVO =
                (OAViewObject)oam.findViewObject("CsfAllCustomerSitesLOVVO");
            if (csfAllCustomersSitesLOVVO == null) {
                MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "CsfAllCustomerSitesLOVVO") };
                // Fails the page with a message naming the missing view object, rather than with a
                // null pointer error further on.
                throw new OAException("CSF", "CSF_OBJECT_NOT_FOUND", tokens);
            }
            // Clearing all bind values before setting parameter 0 drops any value left from an
            // earlier request, so only the current party filters the list.
            csfAllCustomersSitesLOVVO.setWhereClauseParams(null);
            csfAllCustomersSitesLOVVO.setWhereClauseParam(0, psPartyId);
        }

    }
    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
        // This is the default implementation provided by the OA Framework.
        super.processFormRequest(pageContext, webBean);
    }
}
