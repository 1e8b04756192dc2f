// Stand-in for the persistence layer's application module: view object, nested module and view
// link instances from its definition, found by instance name, over one transaction.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    protected String name;
    protected String defFullName;
    protected ApplicationModuleImpl parent;
    protected DBTransactionImpl transaction;
    protected final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();
    protected final Map<String, ApplicationModuleImpl> appModules = new LinkedHashMap<>();
    protected final Map<String, ViewLinkImpl> viewLinks = new LinkedHashMap<>();

    public ApplicationModuleImpl() {}

    /** A root module of the named definition with a transaction of its own. */
    public static ApplicationModuleImpl createRootApplicationModule(String defFullName) {
        ApplicationModuleImpl am = instantiate(defFullName);
        am.transaction = new oracle.apps.fnd.framework.server.OADBTransactionImpl();
        am.transaction.rootAM = am;
        am.name = defFullName.substring(defFullName.lastIndexOf('.') + 1);
        am.initFromDefinition();
        return am;
    }

    private static ApplicationModuleImpl instantiate(String defFullName) {
        Element e = DefLoader.find(defFullName);
        String cls = e == null ? defFullName + "Impl" : DefLoader.attr(e, "ComponentClass");
        if (cls == null) cls = defFullName + "Impl";
        try {
            ApplicationModuleImpl am = (ApplicationModuleImpl) DefLoader.loadClass(cls).getDeclaredConstructor().newInstance();
            am.defFullName = defFullName;
            return am;
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
    }

    protected void initFromDefinition() {
        Element e = DefLoader.find(defFullName);
        if (e == null) return;
        for (Element u : DefLoader.children(e, "AppModuleUsage")) createApplicationModule(DefLoader.attr(u, "Name"), DefLoader.attr(u, "FullName"));
        for (Element u : DefLoader.children(e, "ViewUsage")) createViewObject(DefLoader.attr(u, "Name"), DefLoader.attr(u, "ViewObjectName"));
        for (Element u : DefLoader.children(e, "ViewLinkUsage")) {
            ViewLinkImpl vl = (ViewLinkImpl) createViewLinkBetween(DefLoader.attr(u, "Name"), DefLoader.attr(u, "Source"), DefLoader.attr(u, "Destination"),
                                  DefLoader.attr(u, "SourceAttrs").split(","), DefLoader.attr(u, "DestAttrs") == null ? new String[0] : DefLoader.attr(u, "DestAttrs").split(","));
            vl.where = DefLoader.attr(u, "Where");
        }
    }

    public String getName() { return name; }

    /** Values the module keeps for its own use, by name. */
    private final Map<String, Object> transientValues = new java.util.HashMap<>();

    public Object getTransientValue(String name) { return transientValues.get(name); }

    public void putTransientValue(String name, Object value) { transientValues.put(name, value); }

    public void removeTransientValue(String name) { transientValues.remove(name); }

    public String getFullName() { return parent == null ? name : parent.getFullName() + "." + name; }

    public String getDefFullName() { return defFullName; }

    public DBTransactionImpl getDBTransactionImpl() { return getRoot().transaction; }

    public DBTransaction getDBTransaction() { return getDBTransactionImpl(); }

    public Transaction getTransaction() { return getDBTransactionImpl(); }

    private ApplicationModuleImpl getRoot() { return parent == null ? this : parent.getRoot(); }

    public ApplicationModule getRootApplicationModule() { return getRoot(); }

    public ApplicationModule getParentApplicationModule() { return parent; }

    public boolean isRoot() { return parent == null; }

    /** The view object with this instance name; a dotted name goes through nested modules. */
    public ViewObject findViewObject(String voName) {
        if (voName == null) return null;
        int dot = voName.indexOf('.');
        if (dot > 0) {
            ApplicationModuleImpl am = appModules.get(voName.substring(0, dot));
            return am == null ? null : am.findViewObject(voName.substring(dot + 1));
        }
        return viewObjects.get(voName);
    }

    public ApplicationModule findApplicationModule(String amName) {
        if (amName == null) return null;
        // a module's full name (from its root module's name) names the module itself
        if (amName.equals(getFullName())) return this;
        int dot = amName.indexOf('.');
        if (dot > 0) {
            ApplicationModuleImpl am = appModules.get(amName.substring(0, dot));
            return am == null ? null : am.findApplicationModule(amName.substring(dot + 1));
        }
        return appModules.get(amName);
    }

    public ViewObject createViewObject(String voName, String defName) {
        if (viewObjects.containsKey(voName))
            throw new JboException("JBO-25001: Name " + voName + " of object type View Object is not unique");
        ViewDefImpl def = ViewDefImpl.findDefObject(defName);
        ViewObjectImpl vo = def.createViewObjectInstance();
        viewObjects.put(voName, vo);
        vo.initViewObject(voName, def, this);
        return vo;
    }

    public ViewObject createViewObjectFromQueryStmt(String voName, String sql) {
        if (viewObjects.containsKey(voName))
            throw new JboException("JBO-25001: Name " + voName + " of object type View Object is not unique");
        ViewDefImpl def = new ViewDefImpl(voName);
        def.query = sql;
        ViewObjectImpl vo = def.createViewObjectInstance();
        viewObjects.put(voName, vo);
        vo.initViewObject(voName, def, this);
        return vo;
    }

    /**
     * Unlike createViewObject, this does not reject a name already in use: the new module replaces
     * the old one in appModules, whereas the library throws a name-clash exception.
     */
    public ApplicationModule createApplicationModule(String amName, String defName) {
        ApplicationModuleImpl am = instantiate(defName);
        am.name = amName;
        am.parent = this;
        appModules.put(amName, am);
        am.initFromDefinition();
        return am;
    }

    public ViewLink findViewLink(String vlName) { return viewLinks.get(vlName); }

    public String[] getViewLinkNames() { return viewLinks.keySet().toArray(new String[0]); }

    public ViewLink createViewLinkBetween(String vlName, String source, String destination, String[] sourceAttrs, String[] destAttrs) {
        ViewObjectImpl s = (ViewObjectImpl) findViewObject(source);
        ViewObjectImpl d = (ViewObjectImpl) findViewObject(destination);
        if (s == null || d == null) throw new JboException("JBO-25002: View link " + vlName + ": no view object " + (s == null ? source : destination));
        ViewLinkImpl vl = new ViewLinkImpl(vlName, s, d, sourceAttrs, destAttrs);
        viewLinks.put(vlName, vl);
        return vl;
    }

    void removeViewObject(ViewObjectImpl vo) { viewObjects.values().remove(vo); }

    public String[] getViewObjectNames() { return viewObjects.keySet().toArray(new String[0]); }

    public ViewObject[] getViewObjects() { return viewObjects.values().toArray(new ViewObject[0]); }

    public String[] getApplicationModuleNames() { return appModules.keySet().toArray(new String[0]); }

    /**
     * Only a nested module is detached, by leaving its parent's map, and a root module is left as
     * it is here, while the library's remove also removes the module's view objects and nested
     * modules.
     */
    public void remove() {
        if (parent != null) parent.appModules.values().remove(this);
    }

    /** After a rollback: queried view objects run their queries again; others lose the rows of removed entities. */
    void afterRollback() {
        for (ViewObjectImpl vo : viewObjects.values()) {
            if (vo.executed && vo.getQuery() != null) {
                vo.executeQuery();
                continue;
            }
            List<ViewRowImpl> dead = new ArrayList<>();
            for (ViewRowImpl r : vo.rows)
                for (EntityImpl e : r.entities) if (e != null && e.state == EntityImpl.STATUS_DEAD) dead.add(r);
            vo.rows.removeAll(dead);
            if (vo.current >= vo.rows.size()) vo.current = vo.rows.size() - 1;
        }
        for (ApplicationModuleImpl am : appModules.values()) am.afterRollback();
    }

    /**
     * The developer tester: creates the module of the configuration's definition (the name less
     * "Local", in the package) and prints its view objects.
     */
    protected static void launchTester(String packageName, String configName) {
        // This stub only prints the module's tree of view objects, view links and nested modules
        // to standard output, whereas the library's launchTester opens its interactive tester for
        // the module.
        String amName = configName.endsWith("Local") ? configName.substring(0, configName.length() - 5) : configName;
        ApplicationModuleImpl am = createRootApplicationModule(packageName + "." + amName);
        am.printTree(System.out, "");
    }

    void printTree(java.io.PrintStream out, String indent) {
        out.println(indent + "ApplicationModule " + getName() + " (" + defFullName + ")");
        for (ViewObjectImpl vo : viewObjects.values())
            out.println(indent + "  ViewObject " + vo.getName() + " (" + vo.getDefFullName() + ") attributes "
                        + java.util.Arrays.toString(vo.viewDef.getAttributeDefImpls()));
        for (ViewLinkImpl vl : viewLinks.values())
            out.println(indent + "  ViewLink " + vl.getName() + " " + vl.source.getName() + " -> " + vl.destination.getName());
        for (ApplicationModuleImpl am : appModules.values()) am.printTree(out, indent + "  ");
    }

    public String[] getViewObjectNames(boolean recurse, boolean includePrivate) {
        List<String> names = new ArrayList<>(viewObjects.keySet());
        if (recurse)
            for (Map.Entry<String, ApplicationModuleImpl> e : appModules.entrySet())
                for (String n : e.getValue().getViewObjectNames(true, includePrivate)) names.add(e.getKey() + "." + n);
        return names.toArray(new String[0]);
    }

    /** The row of a row reference "<view object instance>:<row index>" (as a page names the row of an event), or null. */
    public oracle.jbo.Row findRowByRef(String rowRef) {
        int colon = rowRef == null ? -1 : rowRef.lastIndexOf(':');
        if (colon < 0) return null;
        ViewObjectImpl vo = (ViewObjectImpl) findViewObject(rowRef.substring(0, colon));
        int index = Integer.parseInt(rowRef.substring(colon + 1));
        return vo == null || index < 0 || index >= vo.rows.size() ? null : vo.rows.get(index);
    }

    /** Called before the module is released; nothing to free here. */
    protected void beforeRelease() {}

    /** A view object instance of a definition, such as another instance's getViewDefinition(). */
    public ViewObject createViewObject(String voName, ViewDefImpl viewDef) {
        if (viewObjects.containsKey(voName))
            throw new JboException("JBO-25001: Name " + voName + " of object type View Object is not unique");
        ViewObjectImpl vo = viewDef.createViewObjectInstance();
        viewObjects.put(voName, vo);
        vo.initViewObject(voName, viewDef, this);
        return vo;
    }
}
