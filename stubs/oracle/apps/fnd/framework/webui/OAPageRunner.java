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
 * request on the same module (processFormRequest; processRequest runs again only after a forward to
 * the page itself, with the forward's parameters, on a new root module when the page released its
 * own; otherwise the page shows again as it is). "session.NAME=value" puts a session value instead
 * of a parameter, "txn.NAME=value" a transaction value (as the page that forwarded here would have
 * left it). "id:n=value" posts the field of a table's row: the value goes to row n of the table's
 * view object. An "addRows" event from an insertable table (its id as "source") whose automatic
 * insertion is on adds a row to its view object. The page runs as the user and responsibility of
 * the settings csf.user.id, csf.resp.id and csf.resp.appl.id (JAVA_TOOL_OPTIONS="-Dcsf.user.id=..").
 * A forward prints its target, parameters and the request parameters the page put for it ("put").
 * Before a page shows, a controller's validateParameters may refuse the parameters ("refused").
 *
 * The page definition is the XML at the page's path on the class path:
 * {@code <Page Name=".." AppModule="pkg.RootAM"><Bean ID=".." Type=".." Controller=".." AMUsage=".."
 * ViewUsage=".." ViewAttribute=".." Execute="true">...</Bean></Page>}. Type is a bean class (a plain
 * name is looked up in the framework's bean packages). A bean with a ViewAttribute shows that
 * attribute of the current row of the nearest ViewUsage; a form request writes the posted value of
 * its id there (unless it is disabled or not rendered). Rendered="false" hides a bean until a
 * controller shows it. Execute="true" runs the view object's query before the page shows when the
 * controllers did not.
 */
public class OAPageRunner {
    private static final String[] BEAN_PACKAGES = { "", ".form", ".layout", ".message", ".nav", ".table" };

    private final String pageName;
    private final String rootAMName;
    private OAApplicationModule rootAM;
    private final OAWebBean rootBean;
    private OAPageContext pageContext;
    private final Hashtable<String, Object> session = new Hashtable<>();
    private final Map<OAWebBean, OAControllerImpl> controllers = new LinkedHashMap<>();
    private final Map<OAWebBean, Element> defs = new LinkedHashMap<>();

    public OAPageRunner(String page) {
        String name = page.startsWith("OA.jsp?page=") ? page.substring(12).split("&")[0] : page;
        name = name.replaceAll("^/", "").replace('/', '.');
        Element def = DefLoader.require(name);
        pageName = name.substring(name.lastIndexOf('.') + 1);
        rootAMName = def.getAttribute("AppModule");
        rootAM = (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(rootAMName);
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
        if ("false".equals(DefLoader.attr(e, "Rendered"))) b.setRendered(false);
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
        List<String> forwards = new ArrayList<>();
        java.util.Set<String> given = new java.util.HashSet<>(pageContext.getParameters().keySet());
        try {
            if (form) {
                try {
                    processFormData();
                    addTableRows();
                    for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) c.getValue().processFormData(pageContext, c.getKey());
                    for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) c.getValue().processFormRequest(pageContext, c.getKey());
                } catch (OAForwardException e) {
                    // an immediate forward ends the form request; a dialog ends the whole request
                    if (pageContext.getDialogPage() != null) throw e;
                }
                forward = pageContext.getForwardUrl();
                forwardParams = pageContext.getForwardParameters();
                away = pageContext.getRedirectUrl() != null || (forward != null && !forward.equals(pageContext.getCurrentUrl()));
                if (forward != null) forwards.add(forwardLine(given));
                // unless it went away, the page shows again: after a forward to itself, as a new request,
                // on a new root module when the page released its own
                if (!away && forward != null) {
                    if (!pageContext.isRetainAM()) {
                        commits -= txn.getCommitCount();
                        restart();
                    }
                    pageContext.setRequestParameters(forwardParams == null ? new LinkedHashMap<>() : forwardParams);
                    given = new java.util.HashSet<>(pageContext.getParameters().keySet());
                }
            }
            // a form request that stayed on the page shows it again as it is; only a forward to the page runs processRequest
            if (!away && (!form || forward != null)) {
                for (OAControllerImpl c : form ? java.util.List.<OAControllerImpl>of() : controllers.values()) {
                    String[] valid = c.validateParameters(pageContext, new java.util.Vector<>(pageContext.getParameters().keySet()));
                    if (valid != null && valid.length == 0) {
                        out.append("refused ").append(c.getClass().getName()).append(": parameters not valid\n");
                        report(out, forwards, before, commits);
                        return done(out);
                    }
                }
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
        // the forward the request ended with, if it is not the one reported already (a forward from processRequest)
        if (pageContext.getForwardUrl() != null && !forwards.contains(forwardLine(given))) forwards.add(forwardLine(given));
        report(out, forwards, before, commits);
        return done(out);
    }

    private String done(StringBuilder out) {
        System.out.print(out);
        return out.toString();
    }

    /** A new root module and page context for the page (the framework's after the page released its module); the session stays. */
    private void restart() {
        rootAM = (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(rootAMName);
        pageContext = new OAPageContext(rootAM, rootBean, pageName, session);
    }

    /**
     * The table's own add-row step: a request with event "addRows" from an insertable table (its id as
     * "source") whose automatic insertion is not turned off inserts a new row into its view object.
     */
    private void addTableRows() {
        if (!"addRows".equals(pageContext.getParameter(OAWebBeanConstants.EVENT_PARAM))) return;
        for (OAWebBean b : defs.keySet()) {
            if (!(b instanceof oracle.apps.fnd.framework.webui.beans.table.OATableBean) || !b.getID().equals(pageContext.getParameter(OAWebBeanConstants.SOURCE_PARAM))
                || !Boolean.TRUE.equals(b.getAttributes().get("insertable")) || Boolean.FALSE.equals(b.getAttributes().get("autoInsertion"))) continue;
            ViewObject vo = viewObject(b);
            if (vo != null) vo.insertRow(vo.createRow());
        }
    }

    /**
     * The framework's form data step: posted values of bound beans go to their view rows, the
     * current row, or for "id:n" (a field of a table's row) the view object's row at index n.
     */
    private void processFormData() {
        for (OAWebBean b : defs.keySet()) {
            String attr = b.getViewAttributeName();
            if (attr == null || b.isDisabled() || !b.isRendered()) continue;
            ViewObject vo = viewObject(b);
            if (vo == null) continue;
            for (String key : new ArrayList<>(pageContext.getParameters().keySet())) {
                int colon = key.lastIndexOf(':');
                if (key.equals(b.getID())) postValue(vo, vo.getCurrentRow(), attr, pageContext.getParameter(key));
                else if (colon > 0 && key.substring(0, colon).equals(b.getID()) && key.substring(colon + 1).matches("\\d+"))
                    postValue(vo, ((ApplicationModuleImpl) vo.getApplicationModule()).findRowByRef(vo.getName() + key.substring(colon)), attr,
                              pageContext.getParameter(key));
            }
        }
    }

    private static void postValue(ViewObject vo, Row row, String attr, String s) {
        if (row == null) return;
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

    /** The view object of the bean's nearest ViewUsage, in the module of its region. */
    private ViewObject viewObject(OAWebBean bean) {
        for (OAWebBean b = bean; b != null; b = b.getParent())
            if (b.getViewUsageName() != null) return pageContext.getApplicationModule(bean).findViewObject(b.getViewUsageName());
        return null;
    }

    /** The page context's forward: target, parameters, retainAM, and the request parameters the page put ("put"), which go along. */
    private String forwardLine(java.util.Set<String> given) {
        StringBuilder b = new StringBuilder("forward ").append(pageContext.getForwardUrl()).append(' ').append(pageContext.getForwardParameters())
            .append(" retainAM=").append(pageContext.isRetainAM());
        Map<String, String> put = new LinkedHashMap<>();
        for (Map.Entry<String, Object> p : pageContext.getParameters().entrySet())
            if (!given.contains(p.getKey())) put.put(p.getKey(), describe(p.getValue()));
        return put.isEmpty() ? b.toString() : b.append(" put ").append(put).toString();
    }

    /** A value as text: its own toString, a collection by its elements, else its class and the texts (but markup) and numbers its getters give. */
    private static String describe(Object v) {
        if (v instanceof java.util.Collection) {
            List<String> l = new ArrayList<>();
            for (Object o : (java.util.Collection<?>) v) l.add(describe(o));
            return l.toString();
        }
        try {
            if (v == null || v.getClass().getMethod("toString").getDeclaringClass() != Object.class) return String.valueOf(v);
        } catch (NoSuchMethodException e) {
            return String.valueOf(v);
        }
        Map<String, Object> props = new java.util.TreeMap<>();
        for (java.lang.reflect.Method m : v.getClass().getMethods()) {
            Class<?> t = m.getReturnType();
            if (m.getParameterCount() > 0 || !m.getName().startsWith("get") || !(t == String.class || java.lang.Number.class.isAssignableFrom(t))) continue;
            try {
                Object o = m.invoke(v);
                if (o != null && !o.toString().contains("<")) props.put(m.getName().substring(3), o);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // not a plain property
            }
        }
        return v.getClass().getSimpleName() + props;
    }

    private void report(StringBuilder out, List<String> forwards, Map<OAWebBean, Map<String, Object>> before, int commits) {
        for (String f : forwards) out.append(f).append('\n');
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
