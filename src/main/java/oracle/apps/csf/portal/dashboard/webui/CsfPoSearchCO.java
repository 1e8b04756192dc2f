/*
 * Drives a search page that switches between simple and advanced modes, with the current mode kept
 * in the session value sEvent as SIMPLESEARCH or ADVSEARCH. On render it stores the caller, and a
 * caller return URL that passes isSameSiteUrl, in the transaction. It lets the page through only
 * when sEvent is non-empty, the user holds CSF_PO_SUP_REP, or the root module grants
 * CSF_PO_DEBRIEF. Allowed renders show any pending task confirmation once, set up the resource
 * context and choose the title. Form submits record the mode from the pressed button and can
 * forward back to the stored return URL.
 */
package oracle.apps.csf.portal.dashboard.webui;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

public class CsfPoSearchCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: CsfPoSearchCO.java 120.4.12020000.4 2015/10/21 10:35:26 jdoe ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.csf.portal.dashboard.webui");

    public CsfPoSearchCO() {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        String callerValue = pageContext.getParameter("caller");
        String callerReturnUrl =
            pageContext.getParameter("callerReturnURL");

        // The return URL is kept only if it is relative or points at this page's host, because
        // processFormRequest later forwards to it without further checks.
        if (callerReturnUrl != null &&
            isSameSiteUrl(pageContext, callerReturnUrl)) {
            pageContext.putTransactionValue("callerReturnURL",
                                             callerReturnUrl);
        }
        if (callerValue != null) {
            pageContext.putTransactionValue("caller", callerValue);
        }
        // Failing all three checks throws the CSF_PO_SUP_NOT_ALLOWED exception instead of
        // rendering the page.
        if ((pageContext.getSessionValue("sEvent") != null &&
             !"".equals(pageContext.getSessionValue("sEvent"))) ||
            pageContext.testFunction("CSF_PO_SUP_REP") ||
            pageContext.getRootApplicationModule().testFunction("CSF_PO_DEBRIEF")) {
            // When the session holds a message name in taskConfirmation, that message is shown
            // with TASK_NUM filled in as P_TASK_NUMBER.
            String dialog =
                (String)pageContext.getSessionValue("taskConfirmation");

            if (dialog != null) {
                String taskNumber =
                    (String)pageContext.getSessionValue("TASK_NUM");
                MessageToken[] tokens =
                { new MessageToken("P_TASK_NUMBER", taskNumber) };
                // message type 3: confirmation
                OAException woConfirm =
                    new OAException("CSF", dialog, tokens, (byte)3,
                                    null);
                pageContext.putDialogMessage(woConfirm);
                // Both values are removed so the confirmation appears on this render only and not
                // on the next one.
                pageContext.removeSessionValue("taskConfirmation");
                pageContext.removeSessionValue("TASK_NUM");
            }

            ((OAApplicationModule)pageContext.getRootApplicationModule()).invokeMethod("intResource");
            setUserContext(pageContext, webBean);

            // Because && binds tighter than ||, this reads as: sEvent is null, or sEvent is empty
            // and the user holds CSF_PO_SUP_REP. Either case gets the simple title as a default
            // that the checks below may override.
            if (pageContext.getSessionValue("sEvent") == null ||
                ("".equals(pageContext.getSessionValue("sEvent")) &&
                 pageContext.testFunction("CSF_PO_SUP_REP")))
                ((OAPageLayoutBean)webBean).setTitle(pageContext.getMessage("CSF",
                                                                            "CSF_PO_SIMPLE_SEARCH_TITLE",
                                                                            null));

            // Returning through a breadcrumb swaps the stored mode, so ADVSEARCH becomes
            // SIMPLESEARCH and the reverse, before the title is picked from it.
            if (pageContext.isBreadCrumbUrl(pageContext.getCurrentUrl())) {
                if ("ADVSEARCH".equals(pageContext.getSessionValue("sEvent")))
                    pageContext.putSessionValue("sEvent", "SIMPLESEARCH");
                else if ("SIMPLESEARCH".equals(pageContext.getSessionValue("sEvent")))
                    pageContext.putSessionValue("sEvent", "ADVSEARCH");
            }
            if ("ADVSEARCH".equals(pageContext.getSessionValue("sEvent")))
                ((OAPageLayoutBean)webBean).setTitle(pageContext.getMessage("CSF",
                                                                            "CSF_PO_ADVANCED_SEARCH_TITLE",
                                                                            null));
            if ("SIMPLESEARCH".equals(pageContext.getSessionValue("sEvent")))
                ((OAPageLayoutBean)webBean).setTitle(pageContext.getMessage("CSF",
                                                                            "CSF_PO_SIMPLE_SEARCH_TITLE",
                                                                            null));
            
            OALinkBean backHomePage =
                (OALinkBean)webBean.findChildRecursive("returnURL");
            String callFromValue = pageContext.getParameter("callFrom");
            // The return link shows only when callFrom is exactly FS; a missing or any other value
            // hides it.
            if("FS".equals(callFromValue)) {
              backHomePage.setRendered(true);
            } else {
              backHomePage.setRendered(false);
            }
        } else
            throw new OAException("CSF", "CSF_PO_SUP_NOT_ALLOWED", null,
                                  (byte)4, null);


    }

    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
        // Each button writes the mode both as a request parameter and into the session, which
        // processRequest reads to pick the title. If both buttons were present, ADVSEARCH wins
        // because it is written second.
        if ((pageContext.getParameter("searchButton")) != null) {
            pageContext.putParameter("sEvent", "SIMPLESEARCH");
            pageContext.putSessionValue("sEvent", "SIMPLESEARCH");
        }
        if ((pageContext.getParameter("advancedSearchButton")) != null) {
            pageContext.putParameter("sEvent", "ADVSEARCH");
            pageContext.putSessionValue("sEvent", "ADVSEARCH");
        }
        
        // Nothing happens when no return URL was stored, including when isSameSiteUrl rejected it.
        if("backToDashboard".equals(pageContext.getParameter("event"))){
          String callerReturnURL = (String)pageContext
                  .getTransactionValue("callerReturnURL");
          if (callerReturnURL != null) {
              pageContext.setForwardURL(callerReturnURL, null,
                  (byte)0, null, null, false, "N",
                  (byte)99);
          }
        }  
    }

    /**
     * Returns true for a URL with neither scheme nor authority, such as /OA_HTML/page.jsp.
     * Otherwise the scheme must be http or https, so //host/path with no scheme gives false. The
     * host must then equal the current page's host, ignoring case, and ports are not compared.
     * Unparseable input, or a missing current URL or host, also gives false.
     */
    private boolean isSameSiteUrl(OAPageContext pageContext, String url) {
        try {
            URI target = new URI(url.trim());
            if (target.getScheme() == null &&
                target.getRawAuthority() == null) {
                return true;
            }
            String scheme = target.getScheme();
            if (!"http".equalsIgnoreCase(scheme) &&
                !"https".equalsIgnoreCase(scheme)) {
                return false;
            }
            String currentUrl = pageContext.getCurrentUrlForRedirect();
            if (currentUrl == null || target.getHost() == null) {
                return false;
            }
            URI current = new URI(currentUrl.trim());
            return target.getHost().equalsIgnoreCase(current.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Only users without CSF_PO_SUP_REP get the two context keys, copied from csfResourceId and
     * csfResourceType.
     */
    public void setUserContext(OAPageContext pageContext,
                               OAWebBean webBean) {
        if (!pageContext.testFunction("CSF_PO_SUP_REP")) {
            String resourceId =
                (String)pageContext.getTransactionValue("csfResourceId");
            pageContext.putTransactionValue("CsfPoContextResourceType",
                                             (String)pageContext.getTransactionValue("csfResourceType"));
            pageContext.putTransactionValue("CsfPoContextResourceId",
                                             resourceId);

        }
    }

}
