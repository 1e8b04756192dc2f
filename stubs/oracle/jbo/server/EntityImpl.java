// Stand-in for the persistence layer's entity: attribute values by index, a state, and posting to
// its table (plain insert, update or delete, unless the entity's doDML does its own).
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;

public class EntityImpl implements Row {
    public static final byte STATUS_UNMODIFIED = Row.STATUS_UNMODIFIED;
    public static final byte STATUS_INITIALIZED = Row.STATUS_INITIALIZED;
    public static final byte STATUS_NEW = Row.STATUS_NEW;
    public static final byte STATUS_MODIFIED = Row.STATUS_MODIFIED;
    public static final byte STATUS_DELETED = Row.STATUS_DELETED;
    public static final byte STATUS_DEAD = Row.STATUS_DEAD;
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    protected EntityDefImpl entityDef;
    protected DBTransactionImpl transaction;
    protected Object[] values;
    protected Object[] original;
    protected final Set<Integer> changed = new HashSet<>();
    protected byte state = STATUS_INITIALIZED;
    protected byte postState = STATUS_INITIALIZED;

    void init(EntityDefImpl def, DBTransactionImpl txn) {
        this.entityDef = def;
        this.transaction = txn;
        this.values = new Object[def.getAttributeCount()];
    }

    /** Sets up a new instance; entities override it for their defaults. */
    protected void create(AttributeList attributeList) {
        state = STATUS_NEW;
        if (attributeList != null) {
            for (String n : attributeList.getAttributeNames()) {
                int i = getAttributeIndexOf(n);
                if (i >= 0 && attributeList.getAttribute(n) != null) values[i] = attributeList.getAttribute(n);
            }
        }
        transaction.register(this);
        transaction.addPending(this);
    }

    /** Marks the row loaded from the database. */
    void loaded() {
        state = STATUS_UNMODIFIED;
        original = values.clone();
        transaction.register(this);
    }

    public EntityDefImpl getEntityDef() { return entityDef; }

    public DBTransaction getDBTransaction() { return transaction; }

    public byte getEntityState() { return state; }

    public byte getPostState() { return postState; }

    protected Object getAttributeInternal(int index) { return values[index]; }

    protected Object getAttributeInternal(String name) { return values[indexOrFail(name)]; }

    protected void setAttributeInternal(int index, Object value) {
        if (state == STATUS_DEAD || state == STATUS_DELETED)
            throw new JboException("JBO-25019: Entity row of " + entityDef.getName() + " is removed");
        values[index] = value;
        changed.add(index);
        if (state == STATUS_UNMODIFIED) state = STATUS_MODIFIED;
        if (state != STATUS_INITIALIZED) transaction.addPending(this);
    }

    protected void setAttributeInternal(String name, Object value) { setAttributeInternal(indexOrFail(name), value); }

    protected void populateAttribute(int index, Object value) { values[index] = value; }

    protected void populateAttributeAsChanged(int index, Object value) { setAttributeInternal(index, value); }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    private int indexOrFail(String name) {
        int i = getAttributeIndexOf(name);
        if (i < 0) throw new JboException("JBO-25058: Attribute " + name + " not found in " + entityDef.getName());
        return i;
    }

    public Object getAttribute(String name) { return getAttribute(indexOrFail(name)); }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, entityDef.getAttributeDefImpl(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) { setAttribute(indexOrFail(name), value); }

    public void setAttribute(int index, Object value) {
        try {
            setAttrInvokeAccessor(index, value, entityDef.getAttributeDefImpl(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public int getAttributeCount() { return values.length; }

    public int getAttributeIndexOf(String name) { return entityDef.getAttributeIndexOf(name); }

    public String[] getAttributeNames() {
        String[] out = new String[values.length];
        for (int i = 0; i < out.length; i++) out[i] = entityDef.getAttributeDefImpl(i).getName();
        return out;
    }

    public Object[] getAttributeValues() { return values.clone(); }

    public boolean isAttributeChanged(int index) { return changed.contains(index); }

    public Key getPrimaryKey() {
        List<Object> key = new ArrayList<>();
        for (AttributeDefImpl a : entityDef.getPrimaryKeyAttributes()) key.add(values[a.index]);
        if (key.isEmpty() && values.length > 0) key.add(values[0]);
        return new Key(key.toArray());
    }

    public Key getKey() { return getPrimaryKey(); }

    public void remove() {
        if (state == STATUS_NEW || state == STATUS_INITIALIZED) {
            state = STATUS_DEAD;
            transaction.forget(this);
        } else {
            state = STATUS_DELETED;
            transaction.addPending(this);
        }
    }

    public void refresh(int mode) {
        if (original != null) values = original.clone();
        changed.clear();
        if (state == STATUS_MODIFIED || state == STATUS_DELETED) state = STATUS_UNMODIFIED;
    }

    public void validate() { validateEntity(); }

    protected void validateEntity() {}

    public void lock() {}

    protected void beforeCommit(TransactionEvent e) {}

    protected void afterCommit(TransactionEvent e) {
        if (state == STATUS_DELETED) {
            state = STATUS_DEAD;
            transaction.forget(this);
        } else {
            state = STATUS_UNMODIFIED;
            original = values.clone();
        }
        changed.clear();
    }

    /** Posts the pending change through doDML. */
    public void postChanges(TransactionEvent e) {
        postState = state;
        if (state == STATUS_NEW) doDML(DML_INSERT, e);
        else if (state == STATUS_MODIFIED) doDML(DML_UPDATE, e);
        else if (state == STATUS_DELETED) doDML(DML_DELETE, e);
    }

    /** Plain DML on the entity's table, over the attributes whose names match its columns. */
    protected void doDML(int operation, TransactionEvent e) {
        String table = entityDef.getSource();
        if (table == null) return;
        List<String> cols = new ArrayList<>();
        List<Object> vals = new ArrayList<>();
        Set<String> tableCols = transaction.columnsOf(table);
        for (int i = 0; i < values.length; i++) {
            AttributeDefImpl a = entityDef.getAttributeDefImpl(i);
            if (a.primaryKey || a.columnName == null || !tableCols.contains(StructureDefImpl.normalize(a.columnName)))
                continue;
            if (operation == DML_INSERT ? values[i] == null : !changed.contains(i)) continue;
            cols.add(a.columnName);
            vals.add(JdbcValues.toJdbc(values[i]));
        }
        StringBuilder sql = new StringBuilder();
        List<AttributeDefImpl> pk = entityDef.getPrimaryKeyAttributes();
        if (operation == DML_INSERT) {
            for (AttributeDefImpl a : pk) {
                cols.add(a.columnName);
                vals.add(JdbcValues.toJdbc(values[a.index]));
            }
            sql.append("INSERT INTO ").append(table).append(" (").append(String.join(", ", cols)).append(") VALUES (");
            for (int i = 0; i < cols.size(); i++) sql.append(i > 0 ? ", ?" : "?");
            sql.append(")");
        } else {
            if (operation == DML_UPDATE) {
                if (cols.isEmpty()) return;
                sql.append("UPDATE ").append(table).append(" SET ");
                for (int i = 0; i < cols.size(); i++) sql.append(i > 0 ? ", " : "").append(cols.get(i)).append(" = ?");
            } else {
                cols.clear();
                vals.clear();
                sql.append("DELETE FROM ").append(table);
            }
            sql.append(" WHERE ");
            for (int i = 0; i < pk.size(); i++) {
                sql.append(i > 0 ? " AND " : "").append(pk.get(i).columnName).append(" = ?");
                vals.add(JdbcValues.toJdbc(original != null ? original[pk.get(i).index] : values[pk.get(i).index]));
            }
        }
        try (PreparedStatement ps = transaction.getJdbcConnection().prepareStatement(sql.toString())) {
            for (int i = 0; i < vals.size(); i++) ps.setObject(i + 1, vals.get(i));
            ps.executeUpdate();
        } catch (SQLException ex) {
            throw new JboException("JBO-26041: Failed to post data to database during \"" + sql + "\": " + ex.getMessage(), ex);
        }
    }
}
