// Stand-in for the persistence layer's view object: runs its SQL with the where clause and binds
// through the transaction's connection, and holds its rows with a current-row position.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

public class ViewObjectImpl extends RowIteratorImpl implements ViewObject {
    protected String name;
    protected ViewDefImpl viewDef;
    protected ApplicationModuleImpl applicationModule;
    protected String query;
    protected String whereClause;
    protected String orderByClause;
    protected final List<Object> whereParams = new ArrayList<>();
    protected final Map<String, Object> namedParams = new LinkedHashMap<>();
    protected int maxFetchSize = -1;
    protected boolean executed;
    protected boolean prepared;
    private final Map<String, RowIteratorImpl> iterators = new HashMap<>();
    /** Set while this view object is the detail of a view link: its where clause on the master row. */
    protected ViewLinkImpl masterLink;

    public ViewObjectImpl() {}

    /** Called once by the application module that creates it. */
    public void initViewObject(String name, ViewDefImpl def, ApplicationModuleImpl am) {
        this.name = name;
        this.viewDef = def;
        this.applicationModule = am;
        this.query = def.query;
        this.whereClause = def.whereClause;
        this.orderByClause = def.orderBy;
        create();
    }

    /** Hook for subclasses, called when the instance is set up. */
    protected void create() {}

    public ViewObjectImpl getViewObjectImpl() { return this; }

    public String getName() { return name; }

    public String getFullName() { return applicationModule == null ? name : applicationModule.getFullName() + "." + name; }

    public String getDefFullName() { return viewDef.getFullName(); }

    public ViewDefImpl getViewDef() { return viewDef; }

    public ApplicationModule getApplicationModule() { return applicationModule; }

    public DBTransaction getDBTransaction() { return applicationModule.getDBTransactionImpl(); }

    public ViewObject getViewObject() { return this; }

    public RowSet getRowSet() { return this; }

    public void setWhereClause(String clause) { whereClause = clause; }

    public String getWhereClause() { return whereClause; }

    public void setOrderByClause(String clause) { orderByClause = clause; }

    public String getOrderByClause() { return orderByClause; }

    public void setQuery(String sql) { query = sql; }

    /** The query as run: the definition's SQL with the where clause and order by. */
    public String getQuery() {
        if (query == null) return null;
        String where = fullWhereClause();
        StringBuilder q = new StringBuilder();
        if (where == null) q.append(query);
        else if ("append".equals(viewDef.whereMode))
            q.append(query).append(query.toUpperCase().contains(" WHERE ") ? " AND (" : " WHERE (").append(where).append(")");
        else q.append("SELECT * FROM (").append(query).append(") QRSLT WHERE (").append(where).append(")");
        if (orderByClause != null && !orderByClause.trim().isEmpty()) q.append(" ORDER BY ").append(orderByClause);
        return q.toString();
    }

    private String fullWhereClause() {
        String link = masterLink == null ? null : masterLink.detailWhereClause();
        if (whereClause == null || whereClause.trim().isEmpty()) return link;
        return link == null ? whereClause : "(" + whereClause + ") AND " + link;
    }

    public void setWhereClauseParam(int index, Object value) {
        while (whereParams.size() <= index) whereParams.add(null);
        whereParams.set(index, value);
    }

    public void setWhereClauseParams(Object[] values) {
        whereParams.clear();
        if (values != null) for (Object v : values) whereParams.add(v);
    }

    public Object[] getWhereClauseParams() { return whereParams.toArray(); }

    public Object getNamedWhereClauseParam(String name) { return namedParams.get(name); }

    public void setNamedWhereClauseParam(String name, Object value) { namedParams.put(name, value); }

    public void defineNamedWhereClauseParam(String name, Object value, int[] indexes) { namedParams.put(name, value); }

    public void setMaxFetchSize(int max) { maxFetchSize = max; }

    public int getMaxFetchSize() { return maxFetchSize; }

    public boolean isPreparedForExecution() { return prepared; }

    protected boolean rowValidation = true;

    /** Whether the current row is validated when another row becomes current (the stand-in keeps the flag). */
    public void setRowValidation(boolean validate) { rowValidation = validate; }

    public void setPreparedForExecution(boolean prepared) { this.prepared = prepared; }

    /** Whether a row holds changes not yet committed: its entities are new, changed or removed. */
    public boolean isDirty() {
        for (ViewRowImpl r : rows)
            for (EntityImpl e : r.entities)
                if (e != null && (e.state == EntityImpl.STATUS_NEW || e.state == EntityImpl.STATUS_MODIFIED
                                  || e.state == EntityImpl.STATUS_DELETED)) return true;
        return false;
    }

    /** Leaves the view object executed with no rows, without running its query. */
    public void executeEmptyRowSet() {
        rows.clear();
        resetPosition();
        executed = true;
    }

    /** The stand-in runs a query set through setQuery as given, whatever the mode. */
    public void setFullSqlMode(int mode) {}

    public boolean isExecuted() { return executed; }

    /** Stepping into a view object whose query has not run (and that holds no rows) runs it first. */
    private void executeIfNeeded() {
        if (!executed && query != null && rows.isEmpty()) executeQuery();
    }

    public boolean hasNext() {
        executeIfNeeded();
        return super.hasNext();
    }

    public Row next() {
        executeIfNeeded();
        return super.next();
    }

    public Row first() {
        executeIfNeeded();
        return super.first();
    }

    /**
     * A row inserted into a view object whose query has not run leaves it executed with no fetched
     * rows (as a query of no rows would), so a later first() or getRowCount() keeps the new row.
     */
    public void insertRow(Row row) {
        if (!executed) executed = prepared = true;
        super.insertRow(row);
    }

    public void insertRowAtRangeIndex(int index, Row row) {
        if (!executed) executed = prepared = true;
        super.insertRowAtRangeIndex(index, row);
    }

    public void clearCache() {
        rows.clear();
        resetPosition();
    }

    public void remove() {
        if (applicationModule != null) applicationModule.removeViewObject(this);
    }

    /** Runs the query and replaces the rows; a view object with no query keeps no rows. */
    public void executeQuery() {
        rows.clear();
        resetPosition();
        executed = true;
        prepared = true;
        String sql = getQuery();
        if (sql == null || maxFetchSize == 0) return;
        List<Object> binds = new ArrayList<>();
        String jdbcSql = bind(sql, binds);
        DBTransactionImpl txn = applicationModule.getDBTransactionImpl();
        try (PreparedStatement ps = txn.getJdbcConnection().prepareStatement(jdbcSql)) {
            for (int i = 0; i < binds.size(); i++) ps.setObject(i + 1, JdbcValues.toJdbc(binds.get(i)));
            if (maxFetchSize > 0) ps.setMaxRows(maxFetchSize);
            try (ResultSet rs = ps.executeQuery()) {
                Map<Integer, Integer> columnOf = mapColumns(rs.getMetaData());
                while (rs.next()) rows.add(rowFromResultSet(rs, columnOf, txn));
            }
        } catch (SQLException e) {
            throw new JboException("JBO-27122: SQL error during statement preparation. Statement: " + sql + ": " + e.getMessage(), e);
        }
    }

    /** Replaces the driver's binds (:1, :name, ?) by '?' and lists the values in order. */
    protected String bind(String sql, List<Object> binds) {
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        int positional = 0;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (!quoted && c == '?') {
                binds.add(positional < whereParams.size() ? whereParams.get(positional) : null);
                positional++;
            } else if (!quoted && c == ':' && i + 1 < sql.length() && (Character.isLetterOrDigit(sql.charAt(i + 1))
                       || sql.substring(i + 1).matches("(?s) +\\d.*")) && (i == 0 || sql.charAt(i - 1) != ':')) {
                // a positional bind may have blanks after its colon (": 1")
                int start = i + 1;
                while (sql.charAt(start) == ' ') start++;
                int j = start;
                while (j < sql.length() && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
                String key = sql.substring(start, j);
                if (Character.isDigit(key.charAt(0))) {
                    int n = Integer.parseInt(key) - 1;
                    binds.add(n < whereParams.size() ? whereParams.get(n) : null);
                } else if (masterLink != null && masterLink.hasBind(key)) {
                    binds.add(masterLink.bindValue(key));
                } else {
                    binds.add(namedParams.get(key));
                }
                out.append('?');
                i = j - 1;
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    /** Attribute index to result column. Columns with no attribute become attributes of a definition with none. */
    private Map<Integer, Integer> mapColumns(ResultSetMetaData md) throws SQLException {
        Map<String, Integer> byName = new HashMap<>();
        for (int i = 1; i <= md.getColumnCount(); i++) byName.putIfAbsent(StructureDefImpl.normalize(md.getColumnLabel(i)), i);
        if (viewDef.getAttributeCount() == 0) {
            for (int i = 1; i <= md.getColumnCount(); i++) viewDef.addAttribute(toAttrName(md.getColumnLabel(i)), Object.class, md.getColumnLabel(i));
        }
        Map<Integer, Integer> out = new HashMap<>();
        for (int a = 0; a < viewDef.getAttributeCount(); a++) {
            AttributeDefImpl ad = viewDef.getAttributeDefImpl(a);
            Integer c = ad.columnName == null ? null : byName.get(StructureDefImpl.normalize(ad.columnName));
            if (c == null) c = byName.get(StructureDefImpl.normalize(ad.name));
            if (c != null) out.put(a, c);
        }
        return out;
    }

    /** "TASK_ID" to "TaskId"; a mixed-case label stays. */
    static String toAttrName(String label) {
        if (!label.equals(label.toUpperCase())) return label;
        StringBuilder b = new StringBuilder();
        for (String part : label.toLowerCase().split("_"))
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return b.toString();
    }

    private ViewRowImpl rowFromResultSet(ResultSet rs, Map<Integer, Integer> columnOf, DBTransactionImpl txn) throws SQLException {
        ViewRowImpl row = newRow();
        for (int u = 0; u < viewDef.entityUsages.size(); u++) row.entities[u] = txn.entityFromRow(viewDef.entityUsages.get(u), rs);
        for (Map.Entry<Integer, Integer> e : columnOf.entrySet()) {
            AttributeDefImpl ad = viewDef.getAttributeDefImpl(e.getKey());
            if (ad.entityUsage >= 0) continue;
            row.values[e.getKey()] = JdbcValues.fromJdbc(JdbcValues.read(rs, e.getValue()), ad.javaType);
        }
        return row;
    }

    /** A new row object of the definition's row class, not yet in the row set. */
    protected ViewRowImpl newRow() {
        try {
            Class<?> c = viewDef.rowClass != null ? viewDef.rowClass : oracle.apps.fnd.framework.server.OAViewRowImpl.class;
            ViewRowImpl row = (ViewRowImpl) c.getDeclaredConstructor().newInstance();
            row.init(this);
            for (int i = 0; i < row.values.length; i++) row.values[i] = viewDef.getAttributeDefImpl(i).defaultValue;
            return row;
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
    }

    /** A new row; entity-based rows get new entity instances. The row is not inserted. */
    public Row createRow() {
        ViewRowImpl row = newRow();
        DBTransactionImpl txn = applicationModule.getDBTransactionImpl();
        for (int u = 0; u < viewDef.entityUsages.size(); u++)
            if (!viewDef.referenceUsages.contains(u)) row.entities[u] = viewDef.entityUsages.get(u).createInstance2(txn, null);
        row.newRow = true;
        if (masterLink != null) masterLink.copyKeyToDetail(row);
        row.create(null);
        return row;
    }

    void removeRow(ViewRowImpl row) {
        int i = rows.indexOf(row);
        if (i >= 0) {
            rows.remove(i);
            if (current >= rows.size()) current = rows.size() - 1;
            else if (i < current) current--;
        }
        for (int u = 0; u < row.entities.length; u++)
            if (row.entities[u] != null && !viewDef.referenceUsages.contains(u)) row.entities[u].remove();
        for (RowIteratorImpl it : iterators.values()) it.rows.remove(row);
    }

    public RowSetIterator createRowSetIterator(String iterName) {
        RowIteratorImpl it = new RowIteratorImpl(rows, this);
        if (iterName != null) iterators.put(iterName, it);
        return it;
    }

    public RowSetIterator findRowSetIterator(String iterName) { return iterators.get(iterName); }

    void closeIterator(RowIteratorImpl it) { iterators.values().remove(it); }

    public Row[] getFilteredRows(String attrName, Object value) {
        List<Row> out = new ArrayList<>();
        for (Row r : rows) {
            Object v = r.getAttribute(attrName);
            if (v == null ? value == null : value != null && v.toString().equals(value.toString())) out.add(r);
        }
        return out.toArray(new Row[0]);
    }

    public int getRowCount() {
        if (!executed && query != null) executeQuery();
        return rows.size();
    }

    public AttributeDef findAttributeDef(String attrName) { return viewDef.findAttributeDef(attrName); }

    public AttributeDef lookupAttributeDef(String attrName) { return viewDef.findAttributeDef(attrName); }

    public int getAttributeCount() { return viewDef.getAttributeCount(); }

    public int getAttributeIndexOf(String attrName) { return viewDef.getAttributeIndexOf(attrName); }

    public AttributeDef[] getAttributeDefs() { return viewDef.getAttributeDefImpls(); }

    /** Adds an attribute that only the view object holds. */
    public void addDynamicAttribute(String attrName) {
        if (viewDef.getAttributeIndexOf(attrName) < 0) viewDef.addAttribute(attrName, Object.class, null);
    }

    public Row[] findByKey(Key key, int maxRows) {
        if (!executed && query != null) executeQuery();
        return super.findByKey(key, maxRows);
    }

    /**
     * The rows as XML: an element named after the definition holding one "<name>Row" element per
     * row, with an element per attribute that has a value and, down to depth levels, the rows of
     * the view objects that this one is the master of through a view link.
     */
    public org.w3c.dom.Node writeXML(int depth, long options) {
        oracle.xml.parser.v2.XMLDocument doc = new oracle.xml.parser.v2.XMLDocument();
        org.w3c.dom.Element e = writeXML(doc, depth);
        doc.appendChild(e);
        return e;
    }

    private org.w3c.dom.Element writeXML(org.w3c.dom.Document doc, int depth) {
        if (!executed && query != null) executeQuery();
        String tag = viewDef.getName() != null ? viewDef.getName() : name;
        org.w3c.dom.Element top = doc.createElement(tag);
        Row saved = getCurrentRow();
        for (ViewRowImpl r : new ArrayList<>(rows)) {
            org.w3c.dom.Element re = doc.createElement(tag + "Row");
            top.appendChild(re);
            for (int i = 0; i < viewDef.getAttributeCount(); i++) {
                Object v = r.getAttribute(i);
                if (v == null || v instanceof oracle.jbo.RowIterator) continue;
                org.w3c.dom.Element ae = doc.createElement(viewDef.getAttributeDefImpl(i).getName());
                ae.appendChild(doc.createTextNode(v.toString()));
                re.appendChild(ae);
            }
            if (depth > 1 && applicationModule != null) {
                for (ViewLinkImpl vl : applicationModule.viewLinks.values()) {
                    if (vl.source != this) continue;
                    setCurrentRow(r);
                    // the detail rows of this row are queried for the XML; the detail keeps its own rows and position
                    ViewObjectImpl d = vl.destination;
                    List<ViewRowImpl> kept = new ArrayList<>(d.rows);
                    int keptCurrent = d.current;
                    boolean keptBeforeFirst = d.beforeFirst, keptExecuted = d.executed;
                    d.executeQuery();
                    re.appendChild(d.writeXML(doc, depth - 1));
                    d.rows.clear();
                    d.rows.addAll(kept);
                    d.current = keptCurrent;
                    d.beforeFirst = keptBeforeFirst;
                    d.executed = keptExecuted;
                }
            }
        }
        if (saved != null) setCurrentRow(saved);
        return top;
    }

    public String toString() { return name; }

    /** The default row set iterator: the view object itself. */
    public RowSetIterator getRowSetIterator() { return this; }

    /** The first row whose attribute equals the value, or null. */
    public Row getFirstFilteredRow(String attrName, Object value) {
        Row[] found = getFilteredRows(attrName, value);
        return found.length == 0 ? null : found[0];
    }

    /** Takes the row out of the row set, leaving its entities; iterators past it step back so none skips a row. */
    void removeRowRetained(ViewRowImpl row) {
        int i = rows.indexOf(row);
        if (i < 0) return;
        rows.remove(i);
        if (i <= current && current >= 0) current--;
        for (RowIteratorImpl it : iterators.values()) if (it != this && i <= it.current && it.current >= 0) it.current--;
    }

    public ViewDefImpl getViewDefinition() { return viewDef; }
}
