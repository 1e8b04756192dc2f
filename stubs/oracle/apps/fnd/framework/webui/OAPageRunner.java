// Stand-in for the web framework's page processing: the start for pages. Loads a page definition,
// creates its root module and bean tree, runs the controllers for each request and prints the outcome.
package oracle.apps.fnd.framework.webui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransactionImpl;
import oracle.jbo.server.DefLoader;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Usage: {@code OAPageRunner <page> [name=value ...] [-- name=value ...]}. The first group of
 * parameters is the request that shows the page (processRequest); each group after "--" is a form
 * request on the same module (processFormRequest, then processRequest again unless the request
 * went to another page). "session.NAME=value" puts a session value instead of a parameter,
 * "txn.NAME=value" a transaction value (as the page that forwarded here would have left it).
 *
 * The page definition is the XML at the page's path on the class path:
 * {@code <Page Name=".." AppModule="pkg.RootAM"><Bean ID=".." Type=".." Controller=".." AMUsage=".."
 * ViewUsage=".." ViewAttribute=".." Execute="true">...</Bean></Page>}. Type is a bean class (a plain
 * name is looked up in the framework's bean packages). A bean with a ViewAttribute shows that
 * attribute of the current row of the nearest ViewUsage; a form request writes the posted value of
 * its id there (unless it is disabled or not rendered). Execute="true" runs the view object's query
 * before the page shows when the controllers did not.
 */
public class OAPageRunner {
    private static final String[] BEAN_PACKAGES = { "", ".form", ".layout", ".message", ".nav", ".table" };

    private final String pageName;
    private final OAApplicationModule rootAM;
    private final OAWebBean rootBean;
    private final OAPageContext pageContext;
    private final Hashtable<String, Object> session = new Hashtable<>();
    private final Map<OAWebBean, OAControllerImpl> controllers = new LinkedHashMap<>();
    private final Map<OAWebBean, Element> defs = new LinkedHashMap<>();

    public OAPageRunner(String page) {
        String name = page.startsWith("OA.jsp?page=") ? page.substring(12).split("&")[0] : page;
        name = name.replaceAll("^/", "").replace('/', '.');
        Element def = DefLoader.require(name);
        pageName = name.substring(name.lastIndexOf('.') + 1);
        rootAM = (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(def.getAttribute("AppModule"));
        rootBean = build(DefLoader.children(def, "Bean").get(0));
        pageContext = new OAPageContext(rootAM, rootBean, pageName, session);
    }

    private OAWebBean build(Element e) {
        OAWebBean b;
        try {
            b = (OAWebBean) beanClass(e.getAttribute("Type")).getDeclaredConstructor().newInstance();
            b.setID(DefLoader.attr(e, "ID"));
            String c = DefLoader.attr(e, "Controller");
            if (c != null) {
                b.setControllerClass(c);
                controllers.put(b, (OAControllerImpl) DefLoader.loadClass(c).getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Bean " + e.getAttribute("ID") + ": " + ex, ex);
        }
        b.setAMUsage(DefLoader.attr(e, "AMUsage"));
        if (DefLoader.attr(e, "ViewUsage") != null) b.setViewUsageName(DefLoader.attr(e, "ViewUsage"));
        if (DefLoader.attr(e, "ViewAttribute") != null) b.setViewAttributeName(DefLoader.attr(e, "ViewAttribute"));
        defs.put(b, e);
        for (Element child : DefLoader.children(e, "Bean")) b.addIndexedChild(build(child));
        return b;
    }

    private static Class<?> beanClass(String type) throws ClassNotFoundException {
        if (type == null || type.isEmpty()) return OAWebBean.class;
        if (type.indexOf('.') >= 0) return Class.forName(type);
        for (String p : BEAN_PACKAGES) {
            try {
                return Class.forName("oracle.apps.fnd.framework.webui.beans" + p + "." + type);
            } catch (ClassNotFoundException ex) {
                // next package
            }
        }
        throw new ClassNotFoundException(type);
    }

    public OAPageContext getPageContext() { return pageContext; }

    public OAApplicationModule getApplicationModule() { return rootAM; }

    public OAWebBean getRootWebBean() { return rootBean; }

    public Hashtable<String, Object> getSession() { return session; }

    /** The request that shows the page; returns what happened. */
    public String processRequest(Map<String, ?> params) {
        return request("processRequest", params, false);
    }

    /** A form request on the page; returns what happened. */
    public String processFormRequest(Map<String, ?> params) {
        return request("processFormRequest", params, true);
    }

    private String request(String step, Map<String, ?> params, boolean form) {
        StringBuilder out = new StringBuilder("== " + pageName + " " + step + " " + params + "\n");
        Map<OAWebBean, Map<String, Object>> before = new IdentityHashMap<>();
        for (OAWebBean b : defs.keySet()) before.put(b, new LinkedHashMap<>(b.getAttributes()));
        DBTransactionImpl txn = ((ApplicationModuleImpl) rootAM).getDBTransactionImpl();
        int commits = txn.getCommitCount();
        pageContext.setRequestParameters(params);
        String forward = null;
        Map forwardParams = null;
        boolean away = false;
        try {
            if (form) {
                processFormData();
                for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) c.getValue().processFormData(pageContext, c.getKey());
                for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) c.getValue().processFormRequest(pageContext, c.getKey());
                forward = pageContext.getForwardUrl();
                forwardParams = pageContext.getForwardParameters();
                away = pageContext.getRedirectUrl() != null || (forward != null && !forward.equals(pageContext.getCurrentUrl()));
                // unless it went away, the page shows again: after a forward to itself, as a new request
                if (!away && forward != null) pageContext.setRequestParameters(forwardParams == null ? new LinkedHashMap<>() : forwardParams);
            }
            if (!away) {
                for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) c.getValue().processRequest(pageContext, c.getKey());
                for (OAWebBean b : defs.keySet()) {
                    ViewObject vo = "true".equals(defs.get(b).getAttribute("Execute")) ? viewObject(b) : null;
                    if (vo != null && !((ViewObjectImpl) vo).isExecuted()) vo.executeQuery();
                }
            }
        } catch (OAForwardException e) {
            // the request ended at an immediate forward or a dialog: reported below
        } catch (OAException e) {
            message(out, e);
        } catch (RuntimeException e) {
            out.append("exception ").append(e).append('\n');
        }
        if (forward == null) {
            forward = pageContext.getForwardUrl();
            forwardParams = pageContext.getForwardParameters();
        }
        report(out, forward, forwardParams, before, commits);
        return done(out);
    }

    private String done(StringBuilder out) {
        System.out.print(out);
        return out.toString();
    }

    /** The framework's form data step: posted values of bound beans go to their view rows. */
    private void processFormData() {
        for (OAWebBean b : defs.keySet()) {
            String attr = b.getViewAttributeName();
            if (attr == null || !pageContext.getParameters().containsKey(b.getID()) || b.isDisabled() || !b.isRendered()) continue;
            ViewObject vo = viewObject(b);
            Row row = vo == null ? null : vo.getCurrentRow();
            if (row == null) continue;
            String s = pageContext.getParameter(b.getID());
            AttributeDef def = vo.findAttributeDef(attr);
            Class<?> type = def == null ? String.class : def.getJavaType();
            try {
                Object v = s == null || s.isEmpty() ? null
                    : type == oracle.jbo.domain.Number.class ? new oracle.jbo.domain.Number(s)
                    : type == oracle.jbo.domain.Date.class ? new oracle.jbo.domain.Date(s) : s;
                row.setAttribute(attr, v);
            } catch (java.sql.SQLException e) {
                throw new oracle.jbo.JboException(e);
            }
        }
    }

    /** The view object of the bean's nearest ViewUsage, in the module of its region. */
    private ViewObject viewObject(OAWebBean bean) {
        for (OAWebBean b = bean; b != null; b = b.getParent())
            if (b.getViewUsageName() != null) return pageContext.getApplicationModule(bean).findViewObject(b.getViewUsageName());
        return null;
    }

    private void report(StringBuilder out, String forward, Map forwardParams, Map<OAWebBean, Map<String, Object>> before, int commits) {
        if (forward != null)
            out.append("forward ").append(forward).append(' ').append(forwardParams).append(" retainAM=").append(pageContext.isRetainAM()).append('\n');
        if (pageContext.getRedirectUrl() != null) out.append("redirect ").append(pageContext.getRedirectUrl()).append('\n');
        if (pageContext.getDialogPage() != null) out.append("dialog ").append(pageContext.getDialogPage()).append('\n');
        for (OAException m : pageContext.getDialogMessages()) message(out, m);
        for (OAWebBean b : defs.keySet()) {
            StringBuilder changed = new StringBuilder();
            for (Map.Entry<String, Object> a : b.getAttributes().entrySet()) {
                Object old = before.get(b).containsKey(a.getKey()) ? before.get(b).get(a.getKey())
                    : a.getKey().equals("rendered") ? Boolean.TRUE : a.getKey().equals("disabled") || a.getKey().equals("readOnly") ? Boolean.FALSE : null;
                if (old == null ? a.getValue() != null : !old.equals(a.getValue()))
                    changed.append(changed.length() > 0 ? ", " : "").append(a.getKey()).append('=').append(a.getValue());
            }
            if (changed.length() > 0) out.append("bean ").append(b.getID()).append(": ").append(changed).append('\n');
        }
        int n = ((ApplicationModuleImpl) rootAM).getDBTransactionImpl().getCommitCount() - commits;
        if (n > 0) out.append("commit ").append(n).append('\n');
        views(out, (ApplicationModuleImpl) rootAM, "");
    }

    private static void message(StringBuilder out, OAException e) {
        String[] types = { "ERROR", "WARNING", "INFORMATION", "CONFIRMATION", "SEVERE" };
        byte t = e.getMessageType();
        out.append("message ").append(t >= 0 && t < types.length ? types[t] : String.valueOf(t)).append(' ').append(e.getMessage()).append('\n');
        for (Object d : e.getDetails())
            if (d instanceof OAException && d != e) message(out, (OAException) d);
    }

    private static void views(StringBuilder out, ApplicationModuleImpl am, String prefix) {
        for (ViewObject vo : am.getViewObjects()) {
            ViewObjectImpl v = (ViewObjectImpl) vo;
            if (!v.isExecuted() && v.getFetchedRowCount() == 0) continue;
            Row[] rows = v.getAllRowsInRange();
            out.append("view ").append(prefix).append(v.getName()).append(": ").append(rows.length).append(" rows\n");
            for (Row r : rows) out.append("  ").append(r).append('\n');
        }
        for (String n : am.getApplicationModuleNames())
            views(out, (ApplicationModuleImpl) am.findApplicationModule(n), prefix + n + ".");
    }

    /** Runs a page: {@code <page> [name=value ...] [-- name=value ...]}. */
    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: OAPageRunner <page> [name=value ...] [-- name=value ...]");
            System.exit(2);
        }
        List<Map<String, String>> requests = new ArrayList<>();
        requests.add(new LinkedHashMap<>());
        OAPageRunner runner = new OAPageRunner(args[0]);
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--")) {
                requests.add(new LinkedHashMap<>());
                continue;
            }
            int eq = args[i].indexOf('=');
            String name = eq < 0 ? args[i] : args[i].substring(0, eq);
            String value = eq < 0 ? "" : args[i].substring(eq + 1);
            if (name.startsWith("session.")) runner.session.put(name.substring(8), value);
            else if (name.startsWith("txn.")) runner.pageContext.putTransactionValue(name.substring(4), value);
            else requests.get(requests.size() - 1).put(name, value);
        }
        runner.processRequest(requests.get(0));
        for (Map<String, String> r : requests.subList(1, requests.size())) runner.processFormRequest(r);
    }
}
