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
 * the page itself, with the parameters a forward carries (see below), on a new bean tree, and on a new root module when
 * the page released its own; otherwise the page shows again as it is). "session.NAME=value" puts a
 * session value instead of a parameter, "txn.NAME=value" a transaction value (as the page that
 * forwarded here would have left it). "id:n=value" posts the field of a table's row: the value goes to row n of the table's
 * view object. An "addRows" event from an insertable table (its id as "source") whose automatic
 * insertion is on adds a row to its view object. The page runs as the user and responsibility of
 * the settings csf.user.id, csf.resp.id and csf.resp.appl.id (JAVA_TOOL_OPTIONS="-Dcsf.user.id=..").
 * A forward prints its target, parameters and the request parameters the page put for it ("put").
 * Before a page shows, a controller's validateParameters may refuse the parameters ("refused"),
 * unless a forward reached the page on the root module that the run kept for it.
 *
 * A forward to another page whose definition ships is followed in the same run, as the framework
 * does: {@code OA.jsp?page=/path/Name} (its other URL parameters go along), {@code OA.jsp?page=Name}
 * of a page shown earlier in the run, or a menu function whose HTML call (FND_FORM_FUNCTIONS
 * .WEB_HTML_CALL) is such a URL (parameter OAFunc names the function). The new page shows
 * (processRequest) with the request's own parameters (but those the page removed), overridden by the
 * URL's, the forward's and the ones the page put, as a forward to the page itself; its root module is the
 * one the run keeps for that module's definition (with its transaction values) unless the forward
 * released the modules (retainAM=false), else a new one. The groups after that are form requests
 * on the page now shown. A group that begins with a URL ({@code -- OA.jsp?page=... name=value}) is a
 * link the user follows: that page shows with the URL's and the group's parameters, on the modules
 * kept (the same page too, e.g. its printable version with OARF=printable). A forward to a page
 * without a definition, a redirect and a dialog end the request as before.
 *
 * Regions that a controller creates from their definitions (createWebBean) and sets as children,
 * indexed or named (a page layout's user information or quick search), run their controllers after
 * the page's, and take part in the form requests after it. A dialog page with a header region
 * (setHeaderNestedRegionRefName) shows that region: its controller runs on the calling page's
 * context and its changed beans print after the dialog. The controllers of a bean that is not
 * rendered, or lies under one, do not run (checked when the runner reaches each, parents first).
 * Dialog messages put before a forward to the page itself stay when the page keeps its module. A
 * request prints the scripts and meta tags it put or changed ("script NAME: text"). When a page
 * shows, the view object of each table gets the table's range (numberOfRowsDisplayed, 10 when
 * unset) unless its range was set; the rows printed are those in the range.
 *
 * A list of values opens from a field: a form request with event "lovPrepare" whose source is a
 * field with a list region (bean attribute externalListOfValues) runs that region, instead of the
 * page's form request, under the page's root module (the region's module is that module, or is
 * nested in it as "LOV_" and its definition's name with '_' for '.'), with the event, the source
 * and, for each of the field's list mappings that has a CriteriaFrom field with a value, that value as
 * "lovCriteria.LovItem"; the field's own value (posted as "Id", or "Id:n" for row n of its table,
 * else the one it shows) is the search: after the region's controllers set its query, the list
 * shows the rows whose LovItem starts with it. A form
 * request "lovSelect=n" right after it chooses row n of the list: each mapping's LovItem value goes
 * to its ResultTo field (in the same table row) and as "lov.ResultTo", and the page gets its form
 * request with event "lovUpdate", the field as source (evtSrcRowRef naming a table row) and the
 * request's other parameters. Any other request closes the list. The mappings are elements of the
 * field's definition: {@code <LovMap LovItem=".." CriteriaFrom=".." ResultTo=".."/>}.
 *
 * The page definition is the XML at the page's path on the class path:
 * {@code <Page Name=".." AppModule="pkg.RootAM"><Bean ID=".." Type=".." Controller=".." AMUsage=".."
 * ViewUsage=".." ViewAttribute=".." Execute="true">...</Bean></Page>}. Type is a bean class (a plain
 * name is looked up in the framework's bean packages). A bean with a ViewAttribute shows that
 * attribute of the current row of the nearest ViewUsage; a form request writes the posted value of
 * its id there (unless it is disabled, or it or a bean above it is not rendered; a field inside a
 * table takes "id:n" only), a date as the user types it (the field's validator pattern, the user's
 * date format, or yyyy-MM-dd[ HH:mm[:ss]]); text that is no number or date is the field's error.
 * The region of a popup gets the popup's parameters (setParameters) as request parameters.
 * Rendered="false" hides a bean until a controller shows it. Execute="true" runs the view object's query before the page shows when the
 * controllers did not. Any other attribute of a Bean is a bean attribute of that name (first letter
 * in lower case; "true"/"false" as Boolean), e.g. insertable="true" on a table, currentSearchPanel
 * on a query bean, windowTitle on a page layout.
 */
public class OAPageRunner {
    private static final String[] BEAN_PACKAGES = { "", ".form", ".layout", ".message", ".nav", ".table" };
    /** The attributes of a Bean definition that the runner reads itself. */
    private static final java.util.Set<String> DEFINED =
        java.util.Set.of("ID", "Type", "Controller", "AMUsage", "ViewUsage", "ViewAttribute", "Rendered", "Execute");

    /** The page a menu function opens: its HTML call. */
    private static final String FUNCTION_SQL = "SELECT WEB_HTML_CALL FROM FND_FORM_FUNCTIONS WHERE FUNCTION_NAME = ?";
    /** Forwards followed one after another before the runner stops (a page that forwards forever). */
    private static final int MAX_FOLLOWED = 20;

    private String pagePath;
    private String pageName;
    private OAApplicationModule rootAM;
    private OAWebBean rootBean;
    private OAPageContext pageContext;
    private final Hashtable<String, Object> session;
    private final Map<OAWebBean, OAControllerImpl> controllers = new LinkedHashMap<>();
    private final Map<OAWebBean, Element> defs = new LinkedHashMap<>();
    /** The controllers of the regions created and set as children at the last showing of the page. */
    private final Map<OAWebBean, OAControllerImpl> created = new LinkedHashMap<>();
    /** The root modules the run keeps, by definition, and the pages shown, by short name. */
    private final Map<String, OAApplicationModule> modules = new java.util.HashMap<>();
    private final Map<String, String> pages = new java.util.HashMap<>();
    private int followed;
    /** Whether the page the request shows was reached by a forward on the root module the run kept for it. */
    private boolean followedOnKeptModule;
    /** The page's scripts when the request began (a request prints those it put or changed). */
    private Map<String, String> scriptsBefore = new LinkedHashMap<>();
    /** The list of values opened from a field by the last request, the field, and its table row ("" or ":n"). */
    private OAPageRunner list;
    private OAWebBean listField;
    private String listRow;
    /** For a list of values: its module (whose views it prints) and its search, item by item. */
    private OAApplicationModule listModule;
    private final Map<OAWebBean, String> search = new LinkedHashMap<>();

    public OAPageRunner(String page) {
        this(page, new Hashtable<>());
    }

    /** A page of the given session (a list of values opened from a field runs in its page's session). */
    private OAPageRunner(String page, Hashtable<String, Object> session) {
        this.session = session;
        String name = page.startsWith("OA.jsp?page=") ? page.substring(12).split("&")[0] : page;
        open(name.replaceAll("^/", "").replace('/', '.'), true);
    }

    /**
     * A list of values opened from a field of a page: it runs under the page's root module, whose
     * definition is pageModule. Its region's module is that root module, or a module nested in it
     * as "LOV_" + the definition's name with '_' for '.', as the framework nests a list's module.
     */
    private OAPageRunner(String page, Hashtable<String, Object> session, OAApplicationModule pageAM, String pageModule) {
        this.session = session;
        String name = page.replaceAll("^/", "").replace('/', '.');
        String module = DefLoader.require(name).getAttribute("AppModule");
        String usage = module.equals(pageModule) ? null : "LOV_" + module.replace('.', '_');
        if (usage != null && pageAM.findApplicationModule(usage) == null) pageAM.createApplicationModule(usage, module);
        modules.put(module, pageAM);
        open(name, true);
        if (usage != null && rootBean.getAMUsage() == null) rootBean.setAMUsage(usage);
        listModule = pageContext.getApplicationModule(rootBean);
    }

    /** Makes the page the one shown: its definition, root module (the one kept for its definition, unless released), a new bean tree and page context. */
    private void open(String name, boolean retainAM) {
        Element def = DefLoader.require(name);
        pagePath = name;
        pageName = name.substring(name.lastIndexOf('.') + 1);
        pages.put(pageName, name);
        if (!retainAM) modules.clear();
        rootAM = modules.computeIfAbsent(def.getAttribute("AppModule"), n -> (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(n));
        controllers.clear();
        defs.clear();
        created.clear();
        rootBean = build(DefLoader.children(def, "Bean").get(0), controllers, defs);
        pageContext = new OAPageContext(rootAM, rootBean, pageName, session);
    }

    private static OAWebBean build(Element e, Map<OAWebBean, OAControllerImpl> controllers, Map<OAWebBean, Element> defs) {
        OAWebBean b;
        try {
            b = (OAWebBean) beanClass(e.getAttribute("Type")).getDeclaredConstructor().newInstance();
            b.setID(DefLoader.attr(e, "ID"));
            String c = DefLoader.attr(e, "Controller");
            if (c != null) {
                b.setControllerClass(c);
                controllers.put(b, controller(c));
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Bean " + e.getAttribute("ID") + ": " + ex, ex);
        }
        b.setAMUsage(DefLoader.attr(e, "AMUsage"));
        if (DefLoader.attr(e, "ViewUsage") != null) b.setViewUsageName(DefLoader.attr(e, "ViewUsage"));
        if (DefLoader.attr(e, "ViewAttribute") != null) b.setViewAttributeName(DefLoader.attr(e, "ViewAttribute"));
        if ("false".equals(DefLoader.attr(e, "Rendered"))) b.setRendered(false);
        // any other attribute of the definition is a bean attribute (first letter in lower case; true/false as Boolean)
        org.w3c.dom.NamedNodeMap more = e.getAttributes();
        for (int i = 0; i < more.getLength(); i++) {
            String n = more.item(i).getNodeName(), v = more.item(i).getNodeValue();
            if (!DEFINED.contains(n))
                b.getAttributes().put(Character.toLowerCase(n.charAt(0)) + n.substring(1),
                                      "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
        }
        defs.put(b, e);
        for (Element child : DefLoader.children(e, "Bean")) b.addIndexedChild(build(child, controllers, defs));
        return b;
    }

    private static OAControllerImpl controller(String name) throws ReflectiveOperationException {
        return (OAControllerImpl) DefLoader.loadClass(name).getDeclaredConstructor().newInstance();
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
        followed = 0;
        return request("processRequest", params, false);
    }

    /**
     * A form request on the page; returns what happened. The framework's list of values: an event
     * "lovPrepare" whose source is a field with a list (externalListOfValues) opens that list, and
     * "lovSelect=n" right after it chooses row n of the list (see openList and chosen).
     */
    public String processFormRequest(Map<String, ?> params) {
        followed = 0;
        if (list != null && params.containsKey("lovSelect")) return request("processFormRequest", chosen(params), true);
        String shown = "lovPrepare".equals(params.get(OAWebBeanConstants.EVENT_PARAM)) ? openList(params) : null;
        return shown != null ? shown : request("processFormRequest", params, true);
    }

    /**
     * Opens the list of values that the request's source field names (externalListOfValues): its
     * region runs as a page under this page's root module, in this session, with the event, the source and, for
     * each of the field's list mappings (LovMap elements of its definition) with a CriteriaFrom field
     * that holds a value, that value as criterion "lovCriteria.LovItem"; the field's own value is the search: the
     * list's LovItem starts with it (see search). A field's value is the one posted ("Id", or "Id:n" for row n of
     * its table), else the one its view row holds. Returns the list's output, or null when the
     * source names no field with a list.
     */
    private String openList(Map<String, ?> params) {
        OAWebBean field = bean(String.valueOf(params.get(OAWebBeanConstants.SOURCE_PARAM)));
        if (field == null || field.getAttributes().get("externalListOfValues") == null) return null;
        String row = "";
        for (String key : params.keySet()) if (key.matches(java.util.regex.Pattern.quote(field.getID()) + ":\\d+")) row = key.substring(field.getID().length());
        OAPageRunner lov = new OAPageRunner((String) field.getAttributes().get("externalListOfValues"), session, rootAM,
                                            DefLoader.require(pagePath).getAttribute("AppModule"));
        Map<String, Object> criteria = new LinkedHashMap<>();
        criteria.put(OAWebBeanConstants.EVENT_PARAM, "lovPrepare");
        criteria.put(OAWebBeanConstants.SOURCE_PARAM, field.getID());
        for (Element map : DefLoader.children(defs.get(field), "LovMap")) {
            String from = DefLoader.attr(map, "CriteriaFrom");
            if (from == null) continue;
            String value = params.containsKey(from + row) ? String.valueOf(params.get(from + row)) : shownValue(bean(from), row);
            if (value.isEmpty()) continue;
            criteria.put("lovCriteria." + map.getAttribute("LovItem"), value);
            OAWebBean item = lov.bean(map.getAttribute("LovItem"));
            if (item != null && from.equals(field.getID())) lov.search.put(item, value);
        }
        String out = lov.processRequest(criteria);
        list = lov;
        listField = field;
        listRow = row;
        return out;
    }

    /**
     * The framework's return from the open list: the values of its row n ("lovSelect=n", among the
     * rows it shows) go to the page's fields as the field's list mappings say (LovItem to ResultTo,
     * in the field's table row when ResultTo is of that table) and as the list's results
     * ("lov.ResultTo"); the page gets the form request with event "lovUpdate" from the field
     * (evtSrcRowRef naming its table row) and the request's other parameters.
     */
    private Map<String, Object> chosen(Map<String, ?> params) {
        Map<String, Object> all = new LinkedHashMap<>(params);
        all.remove("lovSelect");
        ViewObject fieldVo = viewObject(listField);
        for (Element map : DefLoader.children(defs.get(listField), "LovMap")) {
            String to = DefLoader.attr(map, "ResultTo");
            OAWebBean item = list.bean(map.getAttribute("LovItem"));
            if (to == null || item == null) continue;
            Object value = list.viewObject(item).getAllRowsInRange()[Integer.parseInt(String.valueOf(params.get("lovSelect")))]
                .getAttribute(item.getViewAttributeName());
            String text = value == null ? "" : value.toString();
            all.put(to + (bean(to) != null && viewObject(bean(to)) == fieldVo ? listRow : ""), text);
            all.put("lov." + to, text);
        }
        all.put(OAWebBeanConstants.EVENT_PARAM, "lovUpdate");
        all.put(OAWebBeanConstants.SOURCE_PARAM, listField.getID());
        if (!listRow.isEmpty()) all.put("evtSrcRowRef", fieldVo.getName() + listRow);
        return all;
    }

    /**
     * A list's search, as the framework runs it after the list's controllers set its query: each
     * searched item's view object gets "column LIKE 'value%'" added to its where clause and runs.
     */
    private void search() {
        for (Map.Entry<OAWebBean, String> s : search.entrySet()) {
            ViewObjectImpl vo = (ViewObjectImpl) viewObject(s.getKey());
            if (vo == null) continue;
            String where = vo.getWhereClause(), like = vo.findAttributeDef(s.getKey().getViewAttributeName()).getColumnNameForQuery() + " LIKE :csfLovSearch";
            if (where == null || !where.contains(like)) vo.setWhereClause(where == null || where.trim().isEmpty() ? like : "(" + where + ") AND " + like);
            vo.setNamedWhereClauseParam("csfLovSearch", s.getValue() + "%");
            vo.executeQuery();
        }
    }

    /** The bean of the page with this id, or null. */
    private OAWebBean bean(String id) {
        for (OAWebBean b : defs.keySet()) if (id.equals(b.getID())) return b;
        return null;
    }

    /** The value a field shows: its view attribute in its view object's current row, or row ":n". */
    private String shownValue(OAWebBean field, String row) {
        ViewObject vo = field == null || field.getViewAttributeName() == null ? null : viewObject(field);
        Row r = vo == null ? null : row.isEmpty() ? vo.getCurrentRow()
            : ((ApplicationModuleImpl) vo.getApplicationModule()).findRowByRef(vo.getName() + row);
        Object value = r == null ? null : r.getAttribute(field.getViewAttributeName());
        return value == null ? "" : value.toString();
    }

    /** A link the user follows: the page the URL names shows, with the URL's and these parameters, on the modules kept. */
    public String followLink(String url, Map<String, ?> params) {
        followed = 0;
        Object[] target = target(url);
        if (target == null) throw new IllegalArgumentException("No page definition for " + url);
        Map<String, Object> all = new LinkedHashMap<>((Map<String, Object>) target[1]);
        all.putAll(params);
        open((String) target[0], true);
        return request("processRequest", all, false);
    }

    /**
     * The page a forward or link names, as {definition name, the URL's parameters}, or null when no
     * page definition ships for it: a page path, the short name of a page shown in this run, or a
     * menu function whose HTML call names one.
     */
    private Object[] target(String url) {
        Map<String, Object> params = new LinkedHashMap<>();
        String page;
        if (url.startsWith("OA.jsp?")) {
            params = query(url.substring(7));
            page = (String) params.remove("page");
            if (page == null && params.get("OAFunc") != null) return function((String) params.get("OAFunc"), params);
        } else if (url.matches("[A-Za-z0-9_]+")) {
            return function(url, params);
        } else {
            return null;
        }
        if (page == null) return null;
        String name = page.indexOf('/') >= 0 ? page.replaceAll("^/", "").replace('/', '.') : pages.get(page);
        Element def = name == null ? null : DefLoader.find(name);
        return def == null || !"Page".equals(def.getTagName()) ? null : new Object[] { name, params };
    }

    /** The parameters of a URL's query ("name=value&..."). */
    private static Map<String, Object> query(String query) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (String p : query.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) params.put(java.net.URLDecoder.decode(p.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                                   java.net.URLDecoder.decode(p.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The page of a menu function (its HTML call), with OAFunc naming the function. */
    private Object[] function(String function, Map<String, Object> params) {
        String call;
        try (java.sql.PreparedStatement ps = rootAM.getOADBTransaction().getJdbcConnection().prepareStatement(FUNCTION_SQL)) {
            ps.setString(1, function);
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                call = rs.next() ? rs.getString(1) : null;
            }
        } catch (java.sql.SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
        if (call == null || !call.startsWith("OA.jsp?page=")) return null;
        Object[] target = target(call);
        if (target != null) {
            ((Map<String, Object>) target[1]).putAll(params);
            ((Map<String, Object>) target[1]).put("OAFunc", function);
        }
        return target;
    }

    private String request(String step, Map<String, ?> params, boolean form) {
        list = null;
        Map<String, String> shownParams = new LinkedHashMap<>();
        params.forEach((k, v) -> shownParams.put(k, describe(v)));
        StringBuilder out = new StringBuilder("== " + pageName + " " + step + " " + shownParams + "\n");
        // a page that a forward reached on the module it kept (a return within the transaction) is not validated again
        boolean keptModule = followedOnKeptModule;
        followedOnKeptModule = false;
        Map<OAWebBean, Map<String, Object>> before = new IdentityHashMap<>();
        for (OAWebBean b : defs.keySet()) before.put(b, new LinkedHashMap<>(b.getAttributes()));
        scriptsBefore = new LinkedHashMap<>(pageContext.getJavaScript());
        DBTransactionImpl txn = ((ApplicationModuleImpl) rootAM).getDBTransactionImpl();
        int commits = txn.getCommitCount();
        pageContext.setRequestParameters(params);
        String forward = null;
        boolean away = false;
        List<String> forwards = new ArrayList<>();
        java.util.Set<String> given = new java.util.HashSet<>(pageContext.getParameters().keySet());
        try {
            if (form) {
                try {
                    processFormData();
                    addTableRows();
                    Map<OAWebBean, OAControllerImpl> all = new LinkedHashMap<>(controllers);
                    all.putAll(created);
                    for (Map.Entry<OAWebBean, OAControllerImpl> c : all.entrySet()) if (shown(c.getKey())) c.getValue().processFormData(pageContext, c.getKey());
                    for (Map.Entry<OAWebBean, OAControllerImpl> c : all.entrySet()) if (shown(c.getKey())) c.getValue().processFormRequest(pageContext, c.getKey());
                } catch (OAForwardException e) {
                    // an immediate forward ends the form request; a dialog ends the whole request
                    if (pageContext.getDialogPage() != null) throw e;
                }
                forward = pageContext.getForwardUrl();
                away = pageContext.getRedirectUrl() != null || (forward != null && !forward.equals(pageContext.getCurrentUrl()));
                if (forward != null) forwards.add(forwardLine(given));
                // unless it went away, the page shows again: after a forward to itself, as a new request
                // with the parameters a forward carries, on a new root module when the page released its own
                if (!away && forward != null) {
                    // the page shows anew (a new bean tree); the messages put for it stay when it keeps its module
                    List<OAException> messages = new ArrayList<>(pageContext.getDialogMessages());
                    if (!pageContext.isRetainAM()) {
                        commits -= txn.getCommitCount();
                        messages.clear();
                    }
                    Map<String, Object> again = forwarded(given, java.util.Collections.emptyMap());
                    open(pagePath, pageContext.isRetainAM());
                    for (OAWebBean b : defs.keySet()) before.put(b, new LinkedHashMap<>(b.getAttributes()));
                    pageContext.setRequestParameters(again);
                    messages.forEach(pageContext::putDialogMessage);
                    given = new java.util.HashSet<>(pageContext.getParameters().keySet());
                }
            }
            // a form request that stayed on the page shows it again as it is; only a forward to the page runs processRequest
            if (!away && (!form || forward != null)) {
                for (OAControllerImpl c : form || keptModule ? java.util.List.<OAControllerImpl>of() : controllers.values()) {
                    String[] valid = c.validateParameters(pageContext, new java.util.Vector<>(pageContext.getParameters().keySet()));
                    if (valid != null && valid.length == 0) {
                        out.append("refused ").append(c.getClass().getName()).append(": parameters not valid\n");
                        report(out, forwards, before, commits);
                        return done(out);
                    }
                }
                created.clear();
                tableRanges();
                for (Map.Entry<OAWebBean, OAControllerImpl> c : controllers.entrySet()) if (shown(c.getKey())) show(c.getKey(), c.getValue());
                processCreatedRegions();
                for (OAWebBean b : defs.keySet()) {
                    ViewObject vo = "true".equals(defs.get(b).getAttribute("Execute")) ? viewObject(b) : null;
                    if (vo != null && !((ViewObjectImpl) vo).isExecuted()) vo.executeQuery();
                }
                search();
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
        // a forward still pending to a page that ships is followed: that page shows next
        Object[] next = pageContext.getForwardUrl() == null || pageContext.getDialogPage() != null || pageContext.getRedirectUrl() != null
            || followed >= MAX_FOLLOWED ? null : target(pageContext.getForwardUrl());
        Map<String, Object> nextParams = next == null ? null : forwarded(given, (Map<String, Object>) next[1]);
        boolean retainAM = pageContext.isRetainAM();
        report(out, forwards, before, commits);
        String shown = done(out);
        if (next == null) return shown;
        followed++;
        followedOnKeptModule = retainAM && modules.containsKey(DefLoader.require((String) next[0]).getAttribute("AppModule"));
        open((String) next[0], retainAM);
        return shown + request("processRequest", nextParams, false);
    }

    /**
     * The parameters of a forward within the request (to another page or to the page itself): the
     * request's own (those the page did not remove) go along; the URL's, the forward's and those the
     * page put take precedence.
     */
    private Map<String, Object> forwarded(java.util.Set<String> given, Map<String, Object> url) {
        Map<String, Object> all = new LinkedHashMap<>();
        for (Map.Entry<String, Object> p : pageContext.getParameters().entrySet())
            if (given.contains(p.getKey())) all.put(p.getKey(), p.getValue());
        all.putAll(url);
        if (pageContext.getForwardParameters() != null) all.putAll(pageContext.getForwardParameters());
        for (Map.Entry<String, Object> p : pageContext.getParameters().entrySet())
            if (!given.contains(p.getKey())) all.put(p.getKey(), p.getValue());
        return all;
    }

    /**
     * The framework's step for the regions the controllers created and set as children (indexed, or
     * named such as a page layout's user information): their controllers run after the page's, and
     * those of regions that they create in turn after them.
     */
    private void processCreatedRegions() {
        for (List<OAWebBean> found = createdRegions(rootBean, new ArrayList<>(), java.util.Collections.newSetFromMap(new IdentityHashMap<>()));
             !found.isEmpty(); found = createdRegions(rootBean, new ArrayList<>(), java.util.Collections.newSetFromMap(new IdentityHashMap<>()))) {
            for (OAWebBean b : found) {
                try {
                    created.put(b, controller(b.getControllerClass()));
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalArgumentException("Bean " + b.getID() + ": " + ex, ex);
                }
                if (shown(b)) show(b, created.get(b));
            }
        }
    }

    /**
     * A controller's processRequest. The region of a popup (OAPopupBean) loads with the popup's
     * parameters (setParameters, "name=value&..."): its controllers get them as request parameters.
     */
    private void show(OAWebBean bean, OAControllerImpl controller) {
        Map<String, Object> popup = new LinkedHashMap<>(), before = new LinkedHashMap<>();
        for (OAWebBean b = bean.getParent(); b != null && popup.isEmpty(); b = b.getParent())
            if (b instanceof oracle.apps.fnd.framework.webui.beans.layout.OAPopupBean && b.getAttributes().get("parameters") != null)
                popup = query(b.getAttributes().get("parameters").toString());
        for (Map.Entry<String, Object> p : popup.entrySet()) {
            before.put(p.getKey(), pageContext.getParameterObject(p.getKey()));
            pageContext.putParameter(p.getKey(), p.getValue());
        }
        try {
            controller.processRequest(pageContext, bean);
        } finally {
            for (Map.Entry<String, Object> p : before.entrySet())
                if (p.getValue() == null) pageContext.removeParameter(p.getKey());
                else pageContext.putParameter(p.getKey(), p.getValue());
        }
    }

    /** The beans below this one (children, and beans held as named children) with a controller that has not run yet. */
    private List<OAWebBean> createdRegions(OAWebBean bean, List<OAWebBean> found, java.util.Set<OAWebBean> seen) {
        if (!seen.add(bean)) return found;
        if (bean.getControllerClass() != null && !controllers.containsKey(bean) && !created.containsKey(bean)) found.add(bean);
        for (OAWebBean c : bean.getChildren()) createdRegions(c, found, seen);
        for (Object v : new ArrayList<>(bean.getAttributes().values()))
            if (v instanceof OAWebBean) createdRegions((OAWebBean) v, found, seen);
        return found;
    }

    private String done(StringBuilder out) {
        System.out.print(out);
        return out.toString();
    }

    /**
     * The tables' ranges, as the framework shows a table's view object: the rows a page of the table
     * shows (numberOfRowsDisplayed, 10 when unset), unless the range was set already; controllers
     * may set another.
     */
    private void tableRanges() {
        for (OAWebBean b : defs.keySet()) {
            if (!(b instanceof oracle.apps.fnd.framework.webui.beans.table.OATableBean) || b.getViewUsageName() == null) continue;
            ViewObject vo = viewObject(b);
            Object rows = b.getAttributes().get("numberOfRowsDisplayed");
            if (vo != null && vo.getRangeSize() < 0) vo.setRangeSize(rows == null ? 10 : Integer.parseInt(rows.toString()));
        }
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
     * The framework's form data step: posted values of bound beans that are shown (they and the
     * beans above them rendered) go to their view rows: the current row, or for "id:n" (a field
     * of a table's row) the view object's row at index n; a field inside a table takes "id:n" only.
     */
    private void processFormData() {
        for (OAWebBean b : defs.keySet()) {
            String attr = b.getViewAttributeName();
            if (attr == null || b.isDisabled() || !shown(b)) continue;
            ViewObject vo = viewObject(b);
            if (vo == null) continue;
            boolean inTable = false;
            for (OAWebBean p = b.getParent(); p != null; p = p.getParent())
                inTable |= p instanceof oracle.apps.fnd.framework.webui.beans.table.OATableBean;
            for (String key : new ArrayList<>(pageContext.getParameters().keySet())) {
                int colon = key.lastIndexOf(':');
                if (key.equals(b.getID()) && !inTable) postValue(b, vo, vo.getCurrentRow(), attr, pageContext.getParameter(key));
                else if (colon > 0 && key.substring(0, colon).equals(b.getID()) && key.substring(colon + 1).matches("\\d+"))
                    postValue(b, vo, ((ApplicationModuleImpl) vo.getApplicationModule()).findRowByRef(vo.getName() + key.substring(colon)), attr,
                              pageContext.getParameter(key));
            }
        }
    }

    /**
     * A posted value as its attribute's type, as the user typed it: empty text is null; a date in
     * the field's pattern (its onSubmitValidater), else in the user's date format (ICX_DATE_FORMAT_MASK)
     * with the time (HH:mm, HH:mm:ss) or without, else as yyyy-MM-dd[ HH:mm[:ss]]. Text that is no
     * number or date ends the request with the field's error message.
     */
    private void postValue(OAWebBean field, ViewObject vo, Row row, String attr, String s) {
        if (row == null) return;
        AttributeDef def = vo.findAttributeDef(attr);
        Class<?> type = def == null ? String.class : def.getJavaType();
        Object v;
        try {
            v = s == null || s.isEmpty() ? null
                : type == oracle.jbo.domain.Number.class ? new oracle.jbo.domain.Number(s.trim())
                : type == oracle.jbo.domain.Date.class ? typedDate(field, s.trim()) : s;
        } catch (java.sql.SQLException | RuntimeException e) {
            throw new OAException("JBO-25009: " + field.getID() + ": \"" + s + "\" is not a "
                                  + (type == oracle.jbo.domain.Number.class ? "number" : "date (" + datePatterns(field).get(0) + ")"), OAException.ERROR);
        }
        row.setAttribute(attr, v);
    }

    /** The patterns a field's date may have: its validator's, then the user's date format with and without the time. */
    private List<String> datePatterns(OAWebBean field) {
        List<String> patterns = new ArrayList<>();
        Object validater = field.getAttributes().get("onSubmitValidater");
        if (validater instanceof OADateValidater) patterns.add(((OADateValidater) validater).getFormatPattern());
        String user = pageContext.getOANLSServices().getUserJavaDateFormat();
        patterns.addAll(List.of(user + " HH:mm", user + " HH:mm:ss", user));
        return patterns;
    }

    private oracle.jbo.domain.Date typedDate(OAWebBean field, String s) {
        for (String pattern : datePatterns(field)) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH);
            f.setLenient(false);
            java.text.ParsePosition at = new java.text.ParsePosition(0);
            java.util.Date d = f.parse(s, at);
            if (d != null && at.getIndex() == s.length()) return new oracle.jbo.domain.Date(new java.sql.Timestamp(d.getTime()));
        }
        return new oracle.jbo.domain.Date(s);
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
        if (pageContext.getDialogPage() != null) {
            out.append("dialog ").append(pageContext.getDialogPage()).append('\n');
            dialogRegion(out, pageContext.getDialogPage().getHeaderNestedRegionRefName());
        }
        for (OAException m : pageContext.getDialogMessages()) message(out, m);
        changes(out, defs.keySet(), before);
        for (Map.Entry<String, String> js : pageContext.getJavaScript().entrySet())
            if (!java.util.Objects.equals(js.getValue(), scriptsBefore.get(js.getKey()))) out.append("script ").append(js.getKey()).append(": ").append(js.getValue()).append('\n');
        int n = ((ApplicationModuleImpl) rootAM).getDBTransactionImpl().getCommitCount() - commits;
        if (n > 0) out.append("commit ").append(n).append('\n');
        views(out, (ApplicationModuleImpl) (listModule != null ? listModule : rootAM), "");
    }

    /** Whether the bean and the beans above it are rendered: the controllers of hidden regions do not run. */
    private static boolean shown(OAWebBean bean) {
        for (OAWebBean b = bean; b != null; b = b.getParent()) if (!b.isRendered()) return false;
        return true;
    }

    /** The beans whose attributes changed since before, with the changes. */
    private static void changes(StringBuilder out, java.util.Collection<OAWebBean> beans, Map<OAWebBean, Map<String, Object>> before) {
        for (OAWebBean b : beans) {
            StringBuilder changed = new StringBuilder();
            for (Map.Entry<String, Object> a : b.getAttributes().entrySet()) {
                Object old = before.get(b).containsKey(a.getKey()) ? before.get(b).get(a.getKey())
                    : a.getKey().equals("rendered") ? Boolean.TRUE : a.getKey().equals("disabled") || a.getKey().equals("readOnly") ? Boolean.FALSE : null;
                if (old == null ? a.getValue() != null : !old.equals(a.getValue()))
                    changed.append(changed.length() > 0 ? ", " : "").append(a.getKey()).append('=')
                        .append(a.getValue() instanceof Object[] ? java.util.Arrays.toString((Object[]) a.getValue()) : a.getValue());
            }
            if (changed.length() > 0) out.append("bean ").append(b.getID()).append(": ").append(changed).append('\n');
        }
    }

    /** The dialog's header region, from its definition: its controllers run on the page's context; its changed beans print. */
    private void dialogRegion(StringBuilder out, String region) {
        if (region == null) return;
        Map<OAWebBean, OAControllerImpl> regionControllers = new LinkedHashMap<>();
        Map<OAWebBean, Element> regionDefs = new LinkedHashMap<>();
        build(DefLoader.children(DefLoader.require(region.replaceAll("^/", "").replace('/', '.')), "Bean").get(0), regionControllers, regionDefs);
        Map<OAWebBean, Map<String, Object>> before = new IdentityHashMap<>();
        for (OAWebBean b : regionDefs.keySet()) before.put(b, new LinkedHashMap<>(b.getAttributes()));
        try {
            for (Map.Entry<OAWebBean, OAControllerImpl> c : regionControllers.entrySet()) c.getValue().processRequest(pageContext, c.getKey());
        } catch (OAException e) {
            message(out, e);
        } catch (RuntimeException e) {
            out.append("exception ").append(e).append('\n');
        }
        changes(out, regionDefs.keySet(), before);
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

    /**
     * Runs a page: {@code <page> [name=value ...] [-- name=value ...]}. A group's session. and txn.
     * values are set when its request comes. A group "-" is read, when its turn comes, from a line
     * of standard input (its words, as a group's arguments), so that what happens outside the page
     * between two requests (a signer on the e-records' pages) comes first; at its end the run ends.
     */
    public static void main(String[] args) throws java.io.IOException {
        if (args.length == 0) {
            System.err.println("usage: OAPageRunner <page> [name=value ...] [-- name=value ...]");
            System.exit(2);
        }
        List<List<String>> groups = new ArrayList<>();
        groups.add(new ArrayList<>());
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--")) groups.add(new ArrayList<>());
            else groups.get(groups.size() - 1).add(args[i]);
        }
        java.io.BufferedReader in = null;
        OAPageRunner runner = new OAPageRunner(args[0]);
        for (int g = 0; g < groups.size(); g++) {
            List<String> group = groups.get(g);
            if (g > 0 && group.equals(List.of("-"))) {
                if (in == null) in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
                String line = in.readLine();
                if (line == null) break;
                group = line.trim().isEmpty() ? List.of() : List.of(line.trim().split("\\s+"));
            }
            // a group that begins with a URL is a link the user follows
            String link = g > 0 && !group.isEmpty() && group.get(0).startsWith("OA.jsp?") ? group.get(0) : null;
            Map<String, String> request = new LinkedHashMap<>();
            for (String arg : link == null ? group : group.subList(1, group.size())) {
                int eq = arg.indexOf('=');
                String name = eq < 0 ? arg : arg.substring(0, eq);
                String value = eq < 0 ? "" : arg.substring(eq + 1);
                if (name.startsWith("session.")) runner.session.put(name.substring(8), value);
                else if (name.startsWith("txn.")) runner.pageContext.putTransactionValue(name.substring(4), value);
                else request.put(name, value);
            }
            if (g == 0) runner.processRequest(request);
            else if (link != null) runner.followLink(link, request);
            else runner.processFormRequest(request);
        }
    }
}
