// Stand-in part of the persistence layer: the attribute list shared by view and entity definitions.
// Attributes come from the definition file, else from the class's index constants and getters.
package oracle.jbo.server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.w3c.dom.Element;

public class StructureDefImpl {
    protected String name;
    protected String fullName;
    protected final List<AttributeDefImpl> attrs = new ArrayList<>();

    public String getName() { return name; }

    public String getFullName() { return fullName; }

    public String getDefFullName() { return fullName; }

    public int getAttributeCount() { return attrs.size(); }

    public AttributeDefImpl getAttributeDefImpl(int index) { return attrs.get(index); }

    public AttributeDefImpl[] getAttributeDefImpls() { return attrs.toArray(new AttributeDefImpl[0]); }

    public int getAttributeIndexOf(String attrName) {
        for (AttributeDefImpl a : attrs)
            if (a.name.equals(attrName)) return a.index;
        for (AttributeDefImpl a : attrs)
            if (a.name.equalsIgnoreCase(attrName)) return a.index;
        return -1;
    }

    public AttributeDefImpl findAttributeDef(String attrName) {
        int i = getAttributeIndexOf(attrName);
        return i < 0 ? null : attrs.get(i);
    }

    public AttributeDefImpl addAttribute(String attrName, Class type, String column) {
        AttributeDefImpl a = new AttributeDefImpl(attrName, attrs.size(), type, column);
        attrs.add(a);
        return a;
    }

    /** "AccessHourMapId" to "ACCESS_HOUR_MAP_ID". */
    public static String toColumnName(String attrName) {
        return attrName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
    }

    /** A name with underscores dropped and upper-cased, to match columns with attributes. */
    public static String normalize(String s) {
        return s == null ? null : s.replace("_", "").toUpperCase();
    }

    /** Attributes in the order of the class's int constants, named by the getter each constant names. */
    protected void addAttributesFromClass(Class<?> cls, Class<?> stopAt) {
        TreeMap<Integer, String> consts = new TreeMap<>();
        for (Class<?> c = cls; c != null && c != stopAt && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && Modifier.isFinal(m) && f.getType() == int.class
                    && f.getName().equals(f.getName().toUpperCase())) {
                    try {
                        f.setAccessible(true);
                        // two constants with one value (a subclass's base count and its first index): the one naming a getter
                        int v = f.getInt(null);
                        String had = consts.get(v);
                        if (had == null || findGetter(cls, had) == null && findGetter(cls, f.getName()) != null)
                            consts.put(v, f.getName());
                    } catch (IllegalAccessException e) {
                        // not an attribute constant
                    }
                }
            }
        }
        int expected = 0;
        for (java.util.Map.Entry<Integer, String> e : consts.entrySet()) {
            if (e.getKey() != expected) break;
            expected++;
            String constName = e.getValue();
            Method getter = findGetter(cls, constName);
            String attrName = getter != null ? getter.getName().substring(3) : constName;
            Class<?> type = getter != null ? getter.getReturnType() : Object.class;
            addAttribute(attrName, type, toColumnName(attrName));
        }
    }

    static Method findGetter(Class<?> cls, String constName) {
        for (Method m : cls.getMethods())
            if (m.getParameterCount() == 0 && m.getName().startsWith("get")
                && normalize(m.getName().substring(3)).equals(normalize(constName)))
                return m;
        return null;
    }

    /** Reads the Attribute/ViewAttribute elements: Name, Type, ColumnName/AliasName, PrimaryKey, DefaultValue. */
    protected void addAttributesFromXml(Element def, String tag) {
        for (Element a : DefLoader.children(def, tag)) {
            String n = DefLoader.attr(a, "Name");
            String type = DefLoader.attr(a, "Type");
            String col = DefLoader.attr(a, "ColumnName");
            if (col == null) col = DefLoader.attr(a, "AliasName");
            AttributeDefImpl ad = addAttribute(n, type == null ? String.class : DefLoader.loadClass(type),
                                               col == null ? toColumnName(n) : col);
            ad.primaryKey = "true".equals(DefLoader.attr(a, "PrimaryKey"));
            ad.entityAttrName = DefLoader.attr(a, "EntityAttrName");
            String dflt = DefLoader.attr(a, "DefaultValue");
            if (dflt != null) ad.defaultValue = JdbcValues.fromJdbc(ad.javaType == Boolean.class ? (Object) Boolean.valueOf(dflt) : dflt, ad.javaType);
        }
    }
}
