// Stand-in for the persistence layer's view row: attribute values by index and name, read from
// and written to its entities for entity-based attributes.
package oracle.jbo.server;

import java.util.Arrays;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * Holds a view row's attribute values in its own array and forwards any attribute mapped to an
 * entity usage to that entity. When a Number or Date attribute is set, a text or driver value is
 * converted to that type first. Reads and writes pass through the accessor hooks that row classes
 * can override. Checked exceptions come back as JboException.
 */
public class ViewRowImpl implements Row {
    private static int nextHandle;

    protected ViewObjectImpl viewObject;
    protected Object[] values = new Object[0];
    protected EntityImpl[] entities = new EntityImpl[0];
    protected boolean newRow;
    private final int handle = ++nextHandle;

    void init(ViewObjectImpl vo) {
        this.viewObject = vo;
        this.values = new Object[vo.viewDef.getAttributeCount()];
        this.entities = new EntityImpl[vo.viewDef.entityUsages.size()];
    }

    /** Hook for row classes, called when a new row is created. */
    protected void create(AttributeList attributeList) {}

    public ViewObjectImpl getViewObj() { return viewObject; }

    protected ViewDefImpl def() { return viewObject.viewDef; }

    public EntityImpl getEntity(int index) { return entities[index]; }

    public DBTransaction getDBTransaction() { return viewObject.getDBTransaction(); }

    public oracle.jbo.ApplicationModule getApplicationModule() { return viewObject.getApplicationModule(); }

    private void ensureCapacity(int index) {
        if (index >= values.length) values = Arrays.copyOf(values, Math.max(index + 1, def().getAttributeCount()));
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl a = def().getAttributeDefImpl(index);
        if (a.entityUsage >= 0 && entities[a.entityUsage] != null) return entities[a.entityUsage].getAttribute(a.entityAttrName);
        ensureCapacity(index);
        return values[index];
    }

    protected Object getAttributeInternal(String name) { return getAttributeInternal(indexOrFail(name)); }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl a = def().getAttributeDefImpl(index);
        if (a.entityUsage >= 0 && entities[a.entityUsage] != null) {
            entities[a.entityUsage].setAttribute(a.entityAttrName, value);
            return;
        }
        ensureCapacity(index);
        values[index] = value;
    }

    protected void setAttributeInternal(String name, Object value) { setAttributeInternal(indexOrFail(name), value); }

    protected void populateAttribute(int index, Object value) {
        ensureCapacity(index);
        values[index] = value;
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    private int indexOrFail(String name) {
        int i = def().getAttributeIndexOf(name);
        if (i < 0) throw new JboException("JBO-25058: Definition " + name + " of type Attribute is not found in " + viewObject.getName());
        return i;
    }

    public Object getAttribute(String name) { return getAttribute(indexOrFail(name)); }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, def().getAttributeDefImpl(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) { setAttribute(indexOrFail(name), value); }

    public void setAttribute(int index, Object value) {
        try {
            // a text or driver value of a number or date attribute is converted to its type (JBO-25009 when it cannot be)
            Class<?> type = def().getAttributeDefImpl(index).javaType;
            if ((value instanceof String || value instanceof oracle.sql.Datum) && !type.isInstance(value)
                && (type == oracle.jbo.domain.Number.class || type == oracle.jbo.domain.Date.class))
                value = type == oracle.jbo.domain.Number.class ? new oracle.jbo.domain.Number(value) : new oracle.jbo.domain.Date(value);
            setAttrInvokeAccessor(index, value, def().getAttributeDefImpl(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public int getAttributeCount() { return def().getAttributeCount(); }

    public int getAttributeIndexOf(String name) { return def().getAttributeIndexOf(name); }

    public String[] getAttributeNames() {
        String[] out = new String[getAttributeCount()];
        for (int i = 0; i < out.length; i++) out[i] = def().getAttributeDefImpl(i).getName();
        return out;
    }

    public Object[] getAttributeValues() {
        Object[] out = new Object[getAttributeCount()];
        for (int i = 0; i < out.length; i++) out[i] = getAttribute(i);
        return out;
    }

    public Key getKey() {
        if (entities.length > 0 && entities[0] != null) return entities[0].getPrimaryKey();
        // a view object of its own SQL: its key attributes, where its definition names them
        java.util.List<Object> key = new java.util.ArrayList<>();
        for (int i = 0; i < getAttributeCount(); i++) if (def().getAttributeDefImpl(i).isPrimaryKey()) key.add(getAttribute(i));
        if (!key.isEmpty()) return new Key(key.toArray());
        return new Key(new Object[] { "row" + handle });
    }

    public void remove() { viewObject.removeRow(this); }

    public void refresh(int mode) {
        for (EntityImpl e : entities) if (e != null) e.refresh(mode);
        if ((mode & (REFRESH_REMOVE_NEW_ROWS | REFRESH_FORGET_NEW_ROWS)) != 0 && newRow) viewObject.removeRow(this);
    }

    public void validate() {
        for (EntityImpl e : entities) if (e != null) e.validateEntity();
    }

    /**
     * Does nothing in this stub, unlike the library, where locking a row locks the database rows
     * of its entities.
     */
    public void lock() {}

    /** For a new row: the state of its entities (STATUS_INITIALIZED or STATUS_NEW). */
    public void setNewRowState(byte state) {
        for (EntityImpl e : entities) if (e != null) e.setNewRowState(state);
    }

    /** STATUS_NEW or STATUS_INITIALIZED for a new row (the state of its first entity), else STATUS_UNMODIFIED. */
    public byte getNewRowState() {
        byte s = entities.length > 0 && entities[0] != null ? entities[0].getEntityState() : newRow ? STATUS_NEW : STATUS_UNMODIFIED;
        return s == STATUS_NEW || s == STATUS_INITIALIZED ? s : STATUS_UNMODIFIED;
    }

    /**
     * Every attribute is reported updateable in this stub, whereas in the library the answer
     * depends on the attribute's updateability setting and the row's state.
     */
    public boolean isAttributeUpdateable(int index) { return true; }

    public String toString() {
        StringBuilder b = new StringBuilder("{");
        String[] names = getAttributeNames();
        for (int i = 0; i < names.length; i++) {
            Object v;
            try {
                v = getAttributeInternal(i);
            } catch (RuntimeException e) {
                v = "?";
            }
            if (v != null) b.append(b.length() > 1 ? ", " : "").append(names[i]).append('=').append(v);
        }
        return b.append('}').toString();
    }

    public void removeAndRetain() { viewObject.removeRowRetained(this); }

    /** The entity the attribute reads through, or null for an attribute of the view object only. */
    public EntityImpl getEntityForAttribute(String attrName) {
        AttributeDefImpl a = def().findAttributeDef(attrName);
        return a == null || a.entityUsage < 0 ? null : entities[a.entityUsage];
    }

    public EntityImpl[] getEntities() { return entities.clone(); }
}
