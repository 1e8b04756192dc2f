// Stand-in for the persistence layer's view link: the detail view object's rows follow the
// master's current row on the linked attributes.
package oracle.jbo.server;

import oracle.jbo.Row;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ViewLinkImpl implements ViewLink {
    protected String name;
    protected ViewObjectImpl source;
    protected ViewObjectImpl destination;
    protected String[] sourceAttrs;
    protected String[] destAttrs;

    public ViewLinkImpl() {}

    public ViewLinkImpl(String name, ViewObjectImpl source, ViewObjectImpl destination, String[] sourceAttrs, String[] destAttrs) {
        this.name = name;
        this.source = source;
        this.destination = destination;
        this.sourceAttrs = sourceAttrs;
        this.destAttrs = destAttrs;
        destination.masterLink = this;
    }

    public String getName() { return name; }

    public ViewObject getSource() { return source; }

    public ViewObject getDestination() { return destination; }

    public void remove() {
        if (destination.masterLink == this) destination.masterLink = null;
    }

    /** The definition's own where clause on the detail, binding the master's attributes as :vlSrc0, :vlSrc1, ... (else equality of the attributes). */
    protected String where;

    String detailWhereClause() {
        if (where != null) return where;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < destAttrs.length; i++) {
            AttributeDefImpl a = destination.viewDef.findAttributeDef(destAttrs[i]);
            String col = a == null || a.columnName == null ? StructureDefImpl.toColumnName(destAttrs[i]) : a.columnName;
            b.append(i > 0 ? " AND " : "").append(col).append(" = :vlSrc").append(i);
        }
        return b.toString();
    }

    boolean hasBind(String key) { return key.startsWith("vlSrc"); }

    Object bindValue(String key) {
        Row master = source.getCurrentRow();
        return master == null ? null : master.getAttribute(sourceAttrs[Integer.parseInt(key.substring(5))]);
    }

    /** A new detail row takes the master's key; a master held back as initialized becomes new, as its owner. */
    void copyKeyToDetail(ViewRowImpl row) {
        Row master = source.getCurrentRow();
        if (master == null) return;
        if (master instanceof ViewRowImpl && ((ViewRowImpl) master).getNewRowState() == Row.STATUS_INITIALIZED) master.setNewRowState(Row.STATUS_NEW);
        for (int i = 0; i < destAttrs.length; i++) {
            Object v = master.getAttribute(sourceAttrs[i]);
            if (v != null && row.getAttributeIndexOf(destAttrs[i]) >= 0) row.setAttribute(destAttrs[i], v);
        }
    }
}
