// Stand-in for the persistence layer's entity: attribute values by index, a state, and posting to
// its table (plain insert, update or delete, unless the entity's doDML does its own).
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl a = entityDef.getAttributeDefImpl(index);
        if (a.associationEntity == null) return values[index];
        // an association accessor: the associated entity with the key of this row's attributes
        Object[] key = new Object[a.associationKeys.length];
        for (int i = 0; i < key.length; i++) key[i] = values[getAttributeIndexOf(a.associationKeys[i].trim())];
        return EntityDefImpl.findDefObject(a.associationEntity).findByPrimaryKey(transaction, new Key(key));
    }

    protected Object getAttributeInternal(String name) { return values[indexOrFail(name)]; }

    /**
     * No attribute validators run here, so any value is stored as given. The framework's
     * setAttributeInternal applies the attribute's validation rules before it accepts the value.
     */
    protected void setAttributeInternal(int index, Object value) {
        if (state == STATUS_DEAD || state == STATUS_DELETED)
            throw new JboException("JBO-25019: Entity row of " + entityDef.getName() + " is removed");
        changedSincePost = true;
        values[index] = value;
        changed.add(index);
        if (state == STATUS_UNMODIFIED) state = STATUS_MODIFIED;
        if (initializedNewRow) {
            initializedNewRow = false;
            state = STATUS_NEW;
        }
        if (state != STATUS_INITIALIZED) transaction.addPending(this);
    }

    /** Set while a new row is held back as initialized: its first change makes it new again. */
    private boolean initializedNewRow;

    /**
     * For a new row: STATUS_INITIALIZED keeps it out of validation and posting until an attribute
     * changes; STATUS_NEW puts it back.
     */
    public void setNewRowState(byte newState) {
        if (state != STATUS_NEW && state != STATUS_INITIALIZED) return;
        state = newState;
        initializedNewRow = newState == STATUS_INITIALIZED;
        if (initializedNewRow) transaction.forget(this);
        else transaction.addPending(this);
        transaction.register(this);
    }

    protected void setAttributeInternal(String name, Object value) { setAttributeInternal(indexOrFail(name), value); }

    protected void populateAttribute(int index, Object value) { values[index] = value; }

    /** Sets the value without validation; markAsChanged also makes it a change to post. */
    protected void populateAttribute(int index, Object value, boolean sendNotification, boolean markAsChanged, boolean saveCopy) {
        if (markAsChanged) populateAttributeAsChanged(index, value);
        else populateAttribute(index, value);
    }

    /** The value as the database holds it: as fetched or last committed (none for a new row). */
    protected Object getPostedAttribute(int index) { return original == null ? null : original[index]; }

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
        if ((state == STATUS_NEW && !postedToDB) || state == STATUS_INITIALIZED) {
            state = STATUS_DEAD;
            transaction.forget(this);
        } else {
            state = STATUS_DELETED;
            changedSincePost = true;
            transaction.addPending(this);
        }
    }

    /**
     * In this stub, the mode is ignored. Each call puts back the fetched or last committed values
     * and clears the changed set, whereas the framework's refresh acts according to the mode flags
     * passed.
     */
    public void refresh(int mode) {
        if (original != null) values = original.clone();
        changed.clear();
        if (state == STATUS_MODIFIED || state == STATUS_DELETED) state = STATUS_UNMODIFIED;
    }

    public void validate() { validateEntity(); }

    protected void validateEntity() {}

    /** A new or changed row needs a value for each mandatory attribute of its definition; empty text is no value (as in the database). */
    void checkMandatory() {
        if (state != STATUS_NEW && state != STATUS_MODIFIED) return;
        for (AttributeDefImpl a : entityDef.attrs)
            if (a.mandatory && (values[a.index] == null || "".equals(values[a.index])))
                throw new JboException("JBO-27014: Attribute " + a.name + " in " + entityDef.getName() + " is required");
    }

    /**
     * The body is empty, so no database lock is taken on the entity's row. The framework's lock()
     * locks that row, so code that relies on the lock gets none from this stub.
     */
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
        postedToDB = false;
    }

    /** Posts the pending change through doDML. */
    public void postChanges(TransactionEvent e) {
        if (postedToDB && !changedSincePost) return;
        postState = state;
        if (state == STATUS_NEW && !postedToDB) doDML(DML_INSERT, e);
        else if (state == STATUS_NEW || state == STATUS_MODIFIED) doDML(DML_UPDATE, e);
        else if (state == STATUS_DELETED) doDML(DML_DELETE, e);
        postedToDB = postedToDB || state == STATUS_NEW || state == STATUS_MODIFIED || state == STATUS_DELETED;
        changedSincePost = false;
    }

    /** Set from posting the row's change until the transaction commits; a posted row posts again only once changed. */
    private boolean postedToDB;
    private boolean changedSincePost;

    public boolean isPostedToDB() { return postedToDB; }

    /**
     * Plain DML on the entity's table, over the attributes whose names match its columns; the
     * translated attributes of a base entity go to its translation table (TranslationEntity).
     */
    protected void doDML(int operation, TransactionEvent e) {
        if (entityDef.getSource() != null) post(operation, entityDef, false);
        if (entityDef.translation != null) post(operation, entityDef.translation, true);
    }

    /** The session language of translation rows: the base language, the only one installed here. */
    static final String LANGUAGE = "US";

    /** Posts this entity's values to the table of def: its own, or its translation table (in LANGUAGE). */
    private void post(int operation, EntityDefImpl def, boolean translation) {
        Map<String, String> tableCols = transaction.columnNamesOf(def.getSource());
        Map<String, Object> set = new LinkedHashMap<>();
        Map<String, Object> key = new LinkedHashMap<>();
        for (AttributeDefImpl a : def.attrs) {
            String col = a.columnName == null ? null : tableCols.get(StructureDefImpl.normalize(a.columnName));
            if (col == null) continue;
            String n = StructureDefImpl.normalize(a.name);
            if (translation && (n.equals("LANGUAGE") || n.equals("SOURCELANG"))) {
                if (a.primaryKey && operation != DML_DELETE) key.put(col, LANGUAGE);
                else if (operation == DML_INSERT) set.put(col, LANGUAGE);
                continue;
            }
            int i = translation ? entityDef.getAttributeIndexOf(a.name) : a.index;
            if (i < 0) continue;
            if (a.primaryKey) key.put(col, JdbcValues.toJdbc(original != null ? original[i] : values[i]));
            else if (operation == DML_INSERT ? values[i] != null : changed.contains(i)) set.put(col, JdbcValues.toJdbc(values[i]));
        }
        List<Object> vals = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        if (operation == DML_INSERT) {
            set.putAll(key);
            sql.append("INSERT INTO ").append(def.getSource()).append(" (").append(String.join(", ", set.keySet()))
                .append(") VALUES (").append(String.join(", ", Collections.nCopies(set.size(), "?"))).append(")");
            vals.addAll(set.values());
        } else {
            if (operation == DML_UPDATE) {
                if (set.isEmpty()) return;
                sql.append("UPDATE ").append(def.getSource()).append(" SET ").append(String.join(" = ?, ", set.keySet())).append(" = ?");
                vals.addAll(set.values());
            } else {
                sql.append("DELETE FROM ").append(def.getSource());
            }
            sql.append(" WHERE ").append(String.join(" = ? AND ", key.keySet())).append(" = ?");
            vals.addAll(key.values());
        }
        try (PreparedStatement ps = transaction.getJdbcConnection().prepareStatement(sql.toString())) {
            for (int i = 0; i < vals.size(); i++) ps.setObject(i + 1, vals.get(i));
            ps.executeUpdate();
        } catch (SQLException ex) {
            throw new JboException("JBO-26041: Failed to post data to database during \"" + sql + "\": " + ex.getMessage(), ex);
        }
    }
}
