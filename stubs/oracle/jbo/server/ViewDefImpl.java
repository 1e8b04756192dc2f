// Stand-in for the persistence layer's view definition: classes, SQL, entity usages and
// attributes in index order (from the definition file, else from the row class's constants).
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import oracle.jbo.JboException;

public class ViewDefImpl extends StructureDefImpl {
    private static final Map<String, ViewDefImpl> DEFS = new ConcurrentHashMap<>();

    protected Class<?> componentClass;
    protected Class<?> rowClass;
    protected String query;
    protected String orderBy;
    protected String whereClause;
    /** Where clauses are applied to the query wrapped as QRSLT, unless "append" puts them in the query. */
    protected String whereMode;
    protected final List<EntityDefImpl> entityUsages = new ArrayList<>();
    protected final List<String> entityUsageNames = new ArrayList<>();
    /** Usages marked Reference="true": read with the rows, never created or removed with them. */
    protected final java.util.Set<Integer> referenceUsages = new java.util.HashSet<>();
    /** Attributes marked Calculated="true": of no entity; from the query's column, else held by the row. */
    protected final java.util.Set<String> calculated = new java.util.HashSet<>();

    public ViewDefImpl() {}

    public ViewDefImpl(String fullName) {
        this.fullName = fullName;
        this.name = fullName == null ? null : fullName.substring(fullName.lastIndexOf('.') + 1);
    }

    /** The definition with this full name; a view object class with no definition file is taken as its own. */
    public static ViewDefImpl findDefObject(String fullName) {
        ViewDefImpl d = DEFS.get(fullName);
        if (d != null) return d;
        Element e = DefLoader.find(fullName);
        d = new ViewDefImpl(fullName);
        if (e != null) d.init(e);
        else {
            try {
                d.componentClass = Class.forName(fullName + "Impl");
            } catch (ClassNotFoundException ex) {
                throw new JboException("JBO-25002: Definition " + fullName + " of type View Definition is not found");
            }
            d.rowClass = optionalClass(fullName + "RowImpl");
            if (d.rowClass != null) d.addAttributesFromClass(d.rowClass, ViewRowImpl.class);
        }
        DEFS.put(fullName, d);
        return d;
    }

    private static Class<?> optionalClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    protected void init(Element e) {
        String n = DefLoader.attr(e, "Name");
        if (n != null) name = n;
        componentClass = DefLoader.loadClass(DefLoader.attr(e, "ComponentClass"));
        rowClass = DefLoader.loadClass(DefLoader.attr(e, "RowClass"));
        if (componentClass == null) componentClass = optionalClass(fullName + "Impl");
        if (rowClass == null) rowClass = optionalClass(fullName + "RowImpl");
        query = DefLoader.text(e, "SQLQuery");
        orderBy = DefLoader.attr(e, "OrderBy");
        whereClause = DefLoader.attr(e, "Where");
        whereMode = DefLoader.attr(e, "WhereMode");
        for (Element u : DefLoader.children(e, "EntityUsage")) {
            if ("true".equals(DefLoader.attr(u, "Reference"))) referenceUsages.add(entityUsageNames.size());
            entityUsageNames.add(DefLoader.attr(u, "Name"));
            entityUsages.add(EntityDefImpl.findDefObject(DefLoader.attr(u, "Entity")));
        }
        // AttributesFrom="RowClass": the row class's attributes, which the ViewAttribute elements adjust by name or follow
        boolean fromClass = "RowClass".equals(DefLoader.attr(e, "AttributesFrom"));
        if (!fromClass && !DefLoader.children(e, "ViewAttribute").isEmpty()) addAttributesFromXml(e, "ViewAttribute");
        else if (rowClass != null) addAttributesFromClass(rowClass, ViewRowImpl.class);
        for (Element a : DefLoader.children(e, "ViewAttribute")) {
            AttributeDefImpl ad = fromClass ? findAttributeDef(DefLoader.attr(a, "Name")) : null;
            if (fromClass && ad == null) // an attribute the row class lacks is added after its own
                ad = addAttribute(DefLoader.attr(a, "Name"), DefLoader.attr(a, "Type") == null ? String.class : DefLoader.loadClass(DefLoader.attr(a, "Type")),
                                  DefLoader.attr(a, "AliasName") != null ? DefLoader.attr(a, "AliasName") : toColumnName(DefLoader.attr(a, "Name")));
            if (ad != null && DefLoader.attr(a, "EntityAttrName") != null) ad.entityAttrName = DefLoader.attr(a, "EntityAttrName");
            if (ad != null && DefLoader.attr(a, "AliasName") != null) ad.columnName = DefLoader.attr(a, "AliasName");
            String usage = DefLoader.attr(a, "EntityUsage");
            if ("true".equals(DefLoader.attr(a, "Calculated"))) calculated.add(DefLoader.attr(a, "Name"));
            if (usage != null) findAttributeDef(DefLoader.attr(a, "Name")).entityUsage = entityUsageNames.indexOf(usage);
        }
        mapToEntities();
    }

    /** Maps each attribute without an explicit usage to the first entity usage with an attribute of its name. */
    protected void mapToEntities() {
        for (AttributeDefImpl a : attrs) {
            if (calculated.contains(a.name)) continue;
            String target = a.entityAttrName != null ? a.entityAttrName : a.name;
            if (a.entityUsage >= 0) {
                a.entityAttrName = target;
                continue;
            }
            for (int u = 0; u < entityUsages.size(); u++) {
                if (entityUsages.get(u).getAttributeIndexOf(target) >= 0) {
                    a.entityUsage = u;
                    a.entityAttrName = target;
                    break;
                }
            }
        }
    }

    public String getQuery() { return query; }

    public Class getRowClass() { return rowClass == null ? null : rowClass; }

    public List<EntityDefImpl> getEntityUsages() { return entityUsages; }

    /** The number of attributes of the named definition: where a subclass's own index constants start. */
    public static int getMaxAttrConst(String viewDefName) {
        return findDefObject(viewDefName).getAttributeCount();
    }

    /** A new view object of this definition. */
    public ViewObjectImpl createViewObjectInstance() {
        try {
            Class<?> c = componentClass != null ? componentClass : oracle.apps.fnd.framework.server.OAViewObjectImpl.class;
            return (ViewObjectImpl) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
    }
}
