/*
 * Turns away dashboard users who are not resources and copies the current resource context into
 * the session. On each render it calls intResource on the root application module; a null result
 * redirects to an error dialog unless the user has the CSF_PO_SUP_REP function. It then copies
 * csfResourceId and csfResourceType from the transaction into session as strings.
 */
package oracle.apps.csf.portal.dashboard.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Checks that the user is a resource and keeps the resource context in the session.
 */
public class CsfPoUserInfoCO extends OAControllerImpl
{
    public static final String RCS_ID="$Header: CsfPoUserInfoCO.java 120.5 2006/06/16 16:34:56 jjalla noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.webui");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        String intResult = null;

        OAApplicationModule root = (OAApplicationModule) pageContext.getRootApplicationModule();
        // intResource returns a String, and null is the only result treated as failure.
        intResult = (String) root.invokeMethod("intResource");

        // Users with the CSF_PO_SUP_REP function pass even when intResult is null.
        if(intResult == null && !pageContext.testFunction("CSF_PO_SUP_REP"))
        {
            OAException notResOAE = new OAException("CSF", "CSF_PO_USER_NOT_RESOURCE");
            OAException wrongUserOAE = new OAException("CSF", "CSF_PO_WRONG_USER_ACTION");
            pageContext.redirectToDialogPage(
                (byte)0,
                notResOAE,
                wrongUserOAE,
                null,
                null);
        }
        // Values are copied only when present, so an earlier session value stays when the
        // transaction has none.
        if (pageContext.getTransactionValue("csfResourceId") != null)
          pageContext.putSessionValue("csfResourceId", pageContext.getTransactionValue("csfResourceId").toString());
        if (pageContext.getTransactionValue("csfResourceType") != null)
          pageContext.putSessionValue("csfResourceType", pageContext.getTransactionValue("csfResourceType").toString());

    }

    public void processFormRequest(OAPageContext pageContext,
                                  OAWebBean webBean)
    {
       super.processFormRequest(pageContext, webBean);

    }

}
