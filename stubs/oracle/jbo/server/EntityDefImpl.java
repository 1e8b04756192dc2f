// Stand-in for the persistence layer's entity definition: table, attributes, keys, and the
// entity instances a transaction holds.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;

public class EntityDefImpl extends StructureDefImpl {
    private static final Map<String, EntityDefImpl> DEFS = new ConcurrentHashMap<>();

    protected String source;
    protected Class<?> entityClass;
    /** The translation entity of a base entity (TranslationEntity): its translated attributes' table. */
    protected EntityDefImpl translation;

    public EntityDefImpl() {}

    public static EntityDefImpl findDefObject(String fullName) {
        EntityDefImpl d = DEFS.get(fullName);
        if (d != null) return d;
        Element e = DefLoader.require(fullName);
        String cls = DefLoader.attr(e, "DefClass");
        try {
            d = cls == null ? new oracle.apps.fnd.framework.server.OAEntityDefImpl()
                : (EntityDefImpl) DefLoader.loadClass(cls).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
        d.init(fullName, e);
        DEFS.put(fullName, d);
        return d;
    }

    protected void init(String fullName, Element e) {
        this.fullName = fullName;
        this.name = DefLoader.attr(e, "Name");
        if (name == null) name = fullName.substring(fullName.lastIndexOf('.') + 1);
        this.source = DefLoader.attr(e, "DBObjectName");
        String cls = DefLoader.attr(e, "EntityClass");
        this.entityClass = cls == null ? EntityImpl.class : DefLoader.loadClass(cls);
        if (!DefLoader.children(e, "Attribute").isEmpty()) addAttributesFromXml(e, "Attribute");
        else addAttributesFromClass(entityClass, EntityImpl.class);
        String keys = DefLoader.attr(e, "PrimaryKey");
        if (keys != null)
            for (String k : keys.split(",")) findAttributeDef(k.trim()).primaryKey = true;
        String mandatory = DefLoader.attr(e, "Mandatory");
        if (mandatory != null)
            for (String m : mandatory.split(",")) findAttributeDef(m.trim()).mandatory = true;
        for (Element a : DefLoader.children(e, "Association")) {
            AttributeDefImpl ad = findAttributeDef(DefLoader.attr(a, "Name"));
            if (ad == null) ad = addAttribute(DefLoader.attr(a, "Name"), Object.class, null);
            ad.columnName = null;
            ad.associationEntity = DefLoader.attr(a, "Entity");
            ad.associationKeys = DefLoader.attr(a, "SourceAttrs").split(",");
        }
        String tl = DefLoader.attr(e, "TranslationEntity");
        if (tl != null) translation = findDefObject(tl);
    }

    /**
     * The number of attributes of the named definition: where a subclass's own index constants
     * start. An entity with no definition file counts its class's (name + "Impl") constants.
     */
    public static int getMaxAttrConst(String entityDefName) {
        if (DefLoader.find(entityDefName) != null) return findDefObject(entityDefName).getAttributeCount();
        EntityDefImpl d = new EntityDefImpl();
        d.addAttributesFromClass(DefLoader.loadClass(entityDefName + "Impl"), EntityImpl.class);
        return d.getAttributeCount();
    }

    public String getSource() { return source; }

    public Class getEntityClass() { return entityClass; }

    public List<AttributeDefImpl> getPrimaryKeyAttributes() {
        List<AttributeDefImpl> out = new ArrayList<>();
        for (AttributeDefImpl a : attrs) if (a.primaryKey) out.add(a);
        return out;
    }

    /** A new entity instance in the transaction, set up by its create(AttributeList). */
    public EntityImpl createInstance2(DBTransaction txn, AttributeList values) {
        EntityImpl e = newInstance((DBTransactionImpl) txn);
        e.create(values);
        return e;
    }

    EntityImpl newInstance(DBTransactionImpl txn) {
        try {
            EntityImpl e = (EntityImpl) entityClass.getDeclaredConstructor().newInstance();
            e.init(this, txn);
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
    }

    /** The transaction's instances of this entity. */
    public com.sun.java.util.collections.Iterator getAllEntityInstancesIterator(DBTransaction txn) {
        return com.sun.java.util.collections.Iterator.of(
            new ArrayList<>(((DBTransactionImpl) txn).entitiesOf(this)).iterator());
    }

    /** The instance with this key: from the transaction, else read from the table. */
    public EntityImpl findByPrimaryKey(DBTransaction txn, Key key) {
        DBTransactionImpl t = (DBTransactionImpl) txn;
        for (EntityImpl e : t.entitiesOf(this))
            if (key.equals(e.getPrimaryKey())) return e;
        if (source == null) return null;
        List<AttributeDefImpl> pk = getPrimaryKeyAttributes();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(source).append(" WHERE ");
        for (int i = 0; i < pk.size(); i++) sql.append(i > 0 ? " AND " : "").append(pk.get(i).columnName).append(" = ?");
        try (PreparedStatement ps = t.getJdbcConnection().prepareStatement(sql.toString())) {
            for (int i = 0; i < pk.size(); i++) ps.setObject(i + 1, JdbcValues.toJdbc(key.getAttribute(i)));
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) return null;
                return t.entityFromRow(this, rs);
            }
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
    }
}
