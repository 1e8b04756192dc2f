// Stand-in for the web framework's page context: the request's parameters, session and
// transaction values, profiles, and a record of forwards, redirects, dialogs and messages (which
// the page runner prints).
package oracle.apps.fnd.framework.webui;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.jbo.JboException;
import oracle.jbo.domain.Date;

public class OAPageContext {
    private static final String FUNCTION_SQL =
        "SELECT COUNT(*) FROM FND_RESPONSIBILITY r, FND_COMPILED_MENU_FUNCTIONS c, FND_FORM_FUNCTIONS f "
        + "WHERE r.RESPONSIBILITY_ID = ? AND r.APPLICATION_ID = ? AND c.MENU_ID = r.MENU_ID "
        + "AND c.FUNCTION_ID = f.FUNCTION_ID AND c.GRANT_FLAG = 'Y' AND f.FUNCTION_NAME = ?";

    private final OAApplicationModule rootAM;
    private final OAWebBean rootWebBean;
    private final String pageName;
    private Map<String, Object> parameters = new LinkedHashMap<>();
    private final Hashtable<String, Object> session;
    private final Hashtable<String, Object> transientSession = new Hashtable<>();

    /** What the request did, for the page runner. */
    private String forwardUrl;
    private Map forwardParams;
    private boolean retainAM = true;
    private String redirectUrl;
    private OADialogPage dialogPage;
    private final List<OAException> dialogMessages = new ArrayList<>();
    private final Map<String, String> javaScript = new LinkedHashMap<>();

    public OAPageContext(OAApplicationModule rootAM, OAWebBean rootWebBean, String pageName, Hashtable<String, Object> session) {
        this.rootAM = rootAM;
        this.rootWebBean = rootWebBean;
        this.pageName = pageName;
        this.session = session == null ? new Hashtable<>() : session;
    }

    /**
     * Starts a new request on the same page, module and session. The messages of a request that
     * forwarded to this page keeping its module are shown with it.
     */
    public void setRequestParameters(Map<String, ?> params) {
        boolean keepMessages = retainAM && getCurrentUrl().equals(forwardUrl);
        parameters = new LinkedHashMap<>(params);
        forwardUrl = null;
        forwardParams = null;
        redirectUrl = null;
        dialogPage = null;
        if (!keepMessages) dialogMessages.clear();
    }

    public String getParameter(String name) {
        Object v = parameters.get(name);
        return v == null ? null : v.toString();
    }

    public Object getParameterObject(String name) { return parameters.get(name); }

    public void putParameter(String name, Object value) { parameters.put(name, value); }

    public void removeParameter(String name) { parameters.remove(name); }

    public Map<String, Object> getParameters() { return parameters; }

    public Object getSessionValue(String name) { return session.get(name); }

    public Object getSessionValueDirect(String name) { return session.get(name); }

    public void putSessionValue(String name, Object value) {
        if (value == null) session.remove(name);
        else session.put(name, value);
    }

    public void removeSessionValue(String name) { session.remove(name); }

    public void removeSessionValueDirect(String name) { session.remove(name); }

    public Object getTransientSessionValue(String name) { return transientSession.get(name); }

    public void putTransientSessionValue(String name, Object value) {
        if (value == null) transientSession.remove(name);
        else transientSession.put(name, value);
    }

    public void removeTransientSessionValue(String name) { transientSession.remove(name); }

    private OADBTransaction txn() { return rootAM.getOADBTransaction(); }

    public Object getTransactionValue(String name) { return txn().getValue(name); }

    public void putTransactionValue(String name, Object value) { txn().putValue(name, value); }

    public void removeTransactionValue(String name) { txn().removeValue(name); }

    public Object getTransactionTransientValue(String name) { return txn().getTransientValue(name); }

    public void putTransactionTransientValue(String name, Object value) { txn().putTransientValue(name, value); }

    public void removeTransactionTransientValue(String name) { txn().removeTransientValue(name); }

    /** The module of the bean's region: the nested instance its definition names, else the root module. */
    public OAApplicationModule getApplicationModule(OAWebBean webBean) {
        for (OAWebBean b = webBean; b != null; b = b.getParent())
            if (b.getAMUsage() != null) {
                OAApplicationModule am = (OAApplicationModule) rootAM.findApplicationModule(b.getAMUsage());
                if (am != null) return am;
            }
        return rootAM;
    }

    public OAApplicationModule getRootApplicationModule() { return rootAM; }

    public void releaseRootApplicationModule() { retainAM = false; }

    public String getProfile(String name) { return txn().getProfile(name); }

    public String getMessage(String app, String name, MessageToken[] tokens) { return txn().getMessage(app, name, tokens); }

    public OANLSServices getOANLSServices() { return txn().getOANLSServices(); }

    /** The database's current date and time. */
    public java.util.Date getCurrentDBDate() { return txn().getCurrentDBDate().timestampValue(); }

    public Date getCurrentUserDate() { return txn().getCurrentUserDate(); }

    public int getUserId() { return txn().getUserId(); }

    public String getUserName() { return txn().getUserName(); }

    public int getResponsibilityId() { return txn().getResponsibilityId(); }

    public int getResponsibilityApplicationId() { return txn().getResponsibilityApplicationId(); }

    public String getCurrentLanguage() { return "US"; }

    public oracle.apps.fnd.functionSecurity.FunctionSecurity getFunctionSecurity() {
        return new oracle.apps.fnd.functionSecurity.FunctionSecurity(txn().getJdbcConnection(), getResponsibilityId(),
                                                                     getResponsibilityApplicationId());
    }

    public void writeDiagnostics(Object module, String message, int level) { txn().writeDiagnostics(module, message, level); }

    public boolean isLoggingEnabled(int level) { return txn().isLoggingEnabled(level); }

    /** Whether the function is granted on the menu of the user's responsibility. */
    public boolean testFunction(String functionName) {
        try (PreparedStatement ps = txn().getJdbcConnection().prepareStatement(FUNCTION_SQL)) {
            ps.setInt(1, getResponsibilityId());
            ps.setInt(2, getResponsibilityApplicationId());
            ps.setString(3, functionName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public OAWebBean getRootWebBean() { return rootWebBean; }

    /** The page layout: the root bean, or the root (a body bean)'s child that is one. */
    public OAPageLayoutBean getPageLayoutBean() {
        if (rootWebBean instanceof OAPageLayoutBean) return (OAPageLayoutBean) rootWebBean;
        for (OAWebBean child : rootWebBean == null ? new ArrayList<OAWebBean>() : rootWebBean.getChildren())
            if (child instanceof OAPageLayoutBean) return (OAPageLayoutBean) child;
        return null;
    }

    public String getRootRegionCode() { return pageName; }

    public String getCurrentUrl() { return "OA.jsp?page=" + pageName; }

    public String getCurrentUrlForRedirect() { return getCurrentUrl(); }

    /** The servlet request being rendered: it answers getParameter with the request's parameters (other calls give nothing). */
    private final javax.servlet.http.HttpServletRequest servletRequest = (javax.servlet.http.HttpServletRequest) java.lang.reflect.Proxy.newProxyInstance(
        OAPageContext.class.getClassLoader(), new Class<?>[] { javax.servlet.http.HttpServletRequest.class },
        (proxy, method, args) -> "getParameter".equals(method.getName()) ? getParameter((String) args[0])
            : method.getReturnType().isPrimitive() && method.getReturnType() != void.class
            ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.getReturnType(), 1), 0) : null);

    private final oracle.cabo.ui.RenderingContext renderingContext = new oracle.cabo.ui.RenderingContext(servletRequest, null);

    /** The rendering context: the request's parameters as the servlet request; without a servlet container, no response. */
    public oracle.cabo.ui.RenderingContext getRenderingContext() { return renderingContext; }

    public boolean isLovEvent() {
        String e = getParameter(OAWebBeanConstants.EVENT_PARAM);
        return e != null && e.startsWith("lov");
    }

    public String getLovInputSourceId() { return getParameter(OAWebBeanConstants.SOURCE_PARAM); }

    /** The values a list of values returned: the request's "lov.<item>" parameters. */
    public Hashtable getLovResultsFromSession(String lovInputSourceId) {
        Hashtable<String, Object> out = new Hashtable<>();
        for (Map.Entry<String, Object> e : parameters.entrySet())
            if (e.getKey().startsWith("lov.") && e.getValue() != null) out.put(e.getKey().substring(4), e.getValue());
        return out;
    }

    /** The criteria a list of values was opened with: the request's "lovCriteria.<item>" parameters. */
    public Hashtable getLovCriteriaItems() {
        Hashtable<String, Object> out = new Hashtable<>();
        for (Map.Entry<String, Object> e : parameters.entrySet())
            if (e.getKey().startsWith("lovCriteria.") && e.getValue() != null) out.put(e.getKey().substring(12), e.getValue());
        return out;
    }

    public void putJavaScriptFunction(String name, String body) { javaScript.put(name, body); }

    public void putMetaTag(String name, String tag) { javaScript.put(name, tag); }

    public Map<String, String> getJavaScript() { return javaScript; }

    public void putDialogMessage(OAException message) { dialogMessages.add(message); }

    public List<OAException> getDialogMessages() { return dialogMessages; }

    private void forward(String url, Map params, boolean retain) {
        forwardUrl = url;
        forwardParams = params;
        retainAM = retain;
    }

    public void setForwardURL(String functionName, byte menuContextAction, String menuName, Map params,
                              boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        forward(functionName, params, retainAM);
    }

    public void setForwardURL(String url, String functionName, byte menuContextAction, String menuName, Map params,
                              boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        forward(url != null ? url : functionName, params, retainAM);
    }

    public void setForceForwardURL(String url, String functionName, byte menuContextAction, String menuName,
                                   Map params, boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        forward(url != null ? url : functionName, params, retainAM);
    }

    public void setForwardURLToCurrentPage(Map params, boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        forward(getCurrentUrl(), params, retainAM);
    }

    public void forwardImmediately(String functionName, byte menuContextAction, String menuName, Map params,
                                   boolean retainAM, String addBreadCrumb) {
        forward(functionName, params, retainAM);
        throw new OAForwardException(functionName);
    }

    public void forwardImmediately(String url, String functionName, byte menuContextAction, String menuName, Map params,
                                   boolean retainAM, String addBreadCrumb) {
        forward(url != null ? url : functionName, params, retainAM);
        throw new OAForwardException(forwardUrl);
    }

    public void forwardImmediatelyToCurrentPage(Map params, boolean retainAM, String addBreadCrumb) {
        forward(getCurrentUrl(), params, retainAM);
        throw new OAForwardException(forwardUrl);
    }

    public void redirectToDialogPage(OADialogPage page) {
        dialogPage = page;
        throw new OAForwardException("dialog");
    }

    public void redirectToDialogPage(byte messageType, OAException description, OAException instruction,
                                     String okButtonUrl, String noButtonUrl) {
        redirectToDialogPage(new OADialogPage(messageType, description, instruction, okButtonUrl, noButtonUrl));
    }

    public void sendRedirect(String url) throws java.io.IOException { redirectUrl = url; }

    public String getForwardUrl() { return forwardUrl; }

    public Map getForwardParameters() { return forwardParams; }

    public boolean isRetainAM() { return retainAM; }

    public String getRedirectUrl() { return redirectUrl; }

    public OADialogPage getDialogPage() { return dialogPage; }

    public OAWebBeanFactory getWebBeanFactory() { return new OAWebBeanFactory(); }

    /** A script file the page loads, kept with the page's scripts under its name. */
    public void putJavaScriptLibrary(String name, String source) { javaScript.put(name, source); }

    /** The menu function the page was opened with (request parameter OAFunc). */
    public String getSelectedMenuFunctionName() { return getParameter("OAFunc"); }

    public java.util.Enumeration getParameterNames() { return java.util.Collections.enumeration(parameters.keySet()); }

    /** Whether the request comes from a page the user went back to: the runner replays requests in order, so never. */
    public boolean isBackNavigationFired(boolean resetBackNavigation) { return false; }

    /** Whether the URL is a link of the page's breadcrumbs: the runner shows no breadcrumbs, so none is. */
    public boolean isBreadCrumbUrl(String url) { return false; }

    /** Turns on the warning about unsaved changes for the page. */
    public void activateWarnAboutChanges() {
        if (rootWebBean != null) rootWebBean.setWarnAboutChanges(true);
    }

    /** The menu of the user's responsibility, which its home page shows. */
    public String getHomePageMenuName() {
        try (PreparedStatement ps = txn().getJdbcConnection().prepareStatement(
                 "SELECT m.MENU_NAME FROM FND_RESPONSIBILITY r, FND_MENUS m "
                 + "WHERE r.RESPONSIBILITY_ID = ? AND r.APPLICATION_ID = ? AND m.MENU_ID = r.MENU_ID")) {
            ps.setInt(1, getResponsibilityId());
            ps.setInt(2, getResponsibilityApplicationId());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Makes the function the selected one of the menu (request parameter OAFunc). */
    public void resetMenuContext(String functionName) { putParameter("OAFunc", functionName); }

    /** The stand-in passes parameters in clear, so a value is its own plain text. */
    public String decrypt(String value) { return value; }

    /** The index of the child with that id among the bean's indexed children, or -1. */
    public int findChildIndex(OAWebBean parent, String childId) {
        for (int i = 0; i < parent.getIndexedChildCount(); i++)
            if (childId.equals(parent.getIndexedChild(i).getID())) return i;
        return -1;
    }
}
