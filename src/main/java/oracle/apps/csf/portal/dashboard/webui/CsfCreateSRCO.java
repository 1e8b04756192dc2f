/*
 * Prepares a service request region on render. When the request carries a non-empty
 * cszIncidentNumber, a confirmation message naming that number is queued, and the parameter is
 * stripped from the current redirect URL. If the srContainer region is present, two of its search
 * rows are hidden and that URL is passed on as the CszTargetPage parameter. Form submissions get
 * only the base class handling.
 */
package oracle.apps.csf.portal.dashboard.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAContentContainerBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;

public class CsfCreateSRCO extends OAControllerImpl
{
    public static final String RCS_ID =
        "$Header: CsfCreateSRCO.java 120.0.12020000.1 2015/05/21 13:12:03 jdoe noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public CsfCreateSRCO() {
    }

    public void processRequest(OAPageContext pageContext,
                               OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        OARowLayoutBean rowLayoutSearchRow = null;
        String srNumber = null;
        srNumber = pageContext.getParameter("cszIncidentNumber");
        // The parameter is removed right after it is read, so later lookups in this request no
        // longer see the number.
        pageContext.removeParameter("cszIncidentNumber");
        String targetPageUrl = pageContext.getCurrentUrlForRedirect();
        // A null or empty value skips the message and leaves the URL unchanged.
        if(srNumber != null && !"".equals(srNumber)) {
            MessageToken[] tokens = { new MessageToken("SERVICE_REQUEST_NUMBER",
                                                       srNumber) };
            // message type 3: confirmation
            OAException woConfirm =
                new OAException("CSF", "CSF_PO_SR_CONFIRM", tokens,
                                (byte)3, null);
            pageContext.putDialogMessage(woConfirm);
        String[] params = new String[1];
            params[0] = "cszIncidentNumber";
            // For example, a current URL carrying cszIncidentNumber=1234 loses that pair, so a
            // page reached through the target URL finds no number and does not show the
            // confirmation again.
            targetPageUrl = OAUrl.removeParamFromUrlString(targetPageUrl, params);
        }

        OAContentContainerBean srContaine =
            (OAContentContainerBean)webBean.findIndexedChildRecursive("srContainer");
        // Without srContainer no rows are hidden and CszTargetPage is never set, so the URL worked
        // out above goes unused.
        if (srContaine != null) {
            rowLayoutSearchRow =
                    (OARowLayoutBean)srContaine.findIndexedChildRecursive("SISearchRow4");
            OARowLayoutBean rowLayoutSearchRow5 =
                (OARowLayoutBean)srContaine.findIndexedChildRecursive("SISearchRow5");
            // Each row is hidden only if it is found, so a region that lacks either row is still
            // handled.
            if (rowLayoutSearchRow != null) {
                rowLayoutSearchRow.setRendered(false);
            }
            if (rowLayoutSearchRow5 != null) {
                rowLayoutSearchRow5.setRendered(false);
            }
            pageContext.putParameter("CszTargetPage", targetPageUrl);
        }
        
        
    }

    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);

    }

}
