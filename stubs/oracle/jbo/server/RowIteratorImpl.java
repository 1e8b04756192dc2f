// Stand-in part of the persistence layer: a position over a list of rows (a view object's own,
// or a named iterator over them). Right after a query it stands before the first row, whose row is
// still the current one.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

public class RowIteratorImpl implements RowSetIterator {
    protected List<ViewRowImpl> rows;
    protected int current = -1;
    protected boolean beforeFirst = true;
    protected int rangeStart;
    protected int rangeSize = -1;
    private ViewObjectImpl owner;

    RowIteratorImpl() { rows = new ArrayList<>(); }

    RowIteratorImpl(List<ViewRowImpl> rows, ViewObjectImpl owner) {
        this.rows = rows;
        this.owner = owner;
    }

    protected void resetPosition() {
        current = -1;
        beforeFirst = true;
        rangeStart = 0;
    }

    public Row first() {
        beforeFirst = false;
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row next() {
        if (beforeFirst) {
            beforeFirst = false;
            current = rows.isEmpty() ? -1 : 0;
            return getCurrentRow();
        }
        if (current + 1 >= rows.size()) {
            current = rows.size();
            return null;
        }
        return rows.get(++current);
    }

    public Row previous() {
        if (current <= 0) {
            current = -1;
            beforeFirst = true;
            return null;
        }
        current = Math.min(current, rows.size()) - 1;
        return rows.get(current);
    }

    public Row last() {
        beforeFirst = false;
        current = rows.size() - 1;
        return getCurrentRow();
    }

    public boolean hasNext() { return beforeFirst ? !rows.isEmpty() : current + 1 < rows.size(); }

    public boolean hasPrevious() { return current > 0; }

    public void reset() {
        current = -1;
        beforeFirst = true;
    }

    public Row getCurrentRow() {
        if (beforeFirst) return rows.isEmpty() ? null : rows.get(0);
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public boolean setCurrentRow(Row row) {
        int i = rows.indexOf(row);
        if (i < 0) return false;
        current = i;
        beforeFirst = false;
        return true;
    }

    public int getCurrentRowIndex() { return beforeFirst ? (rows.isEmpty() ? -1 : 0) : current; }

    public Row createRow() { return owner.createRow(); }

    /** Inserts the row at the current row's place (at the top when there is none) and makes it current. */
    public void insertRow(Row row) {
        int at = getCurrentRowIndex();
        if (at < 0 || at > rows.size()) at = 0;
        insertAt(at, (ViewRowImpl) row);
    }

    public void insertRowAtRangeIndex(int index, Row row) {
        insertAt(Math.min(rows.size(), Math.max(0, rangeStart + index)), (ViewRowImpl) row);
    }

    private void insertAt(int at, ViewRowImpl row) {
        if (owner != null && owner.rows != rows && !owner.rows.contains(row)) owner.rows.add(row);
        rows.add(at, row);
        current = at;
        beforeFirst = false;
    }

    public void removeCurrentRow() {
        Row r = getCurrentRow();
        if (r != null) r.remove();
    }

    public int getRowCount() { return rows.size(); }

    public int getFetchedRowCount() { return rows.size(); }

    /**
     * This gives the number of rows already held and runs no count query. The library's view
     * objects run a count query against the database for their estimate.
     */
    public long getEstimatedRowCount() { return getRowCount(); }

    public Row getRowAtRangeIndex(int index) {
        int i = rangeStart + index;
        return i >= 0 && i < rows.size() && (rangeSize < 0 || index < rangeSize) ? rows.get(i) : null;
    }

    public boolean setCurrentRowAtRangeIndex(int index) {
        Row r = getRowAtRangeIndex(index);
        return r != null && setCurrentRow(r);
    }

    public int setRangeSize(int size) {
        rangeSize = size;
        return size;
    }

    public int getRangeSize() { return rangeSize; }

    public int setRangeStart(int start) {
        rangeStart = Math.max(0, start);
        return rangeStart;
    }

    public int getRangeStart() { return rangeStart; }

    public Row[] getAllRowsInRange() {
        return rowsInRange().toArray(new Row[0]);
    }

    public int getRowCountInRange() { return rowsInRange().size(); }

    private List<Row> rowsInRange() {
        int end = rangeSize < 0 ? rows.size() : Math.min(rows.size(), rangeStart + rangeSize);
        List<Row> out = new ArrayList<>();
        for (int i = rangeStart; i < end; i++) out.add(rows.get(i));
        return out;
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        List<Row> out = new ArrayList<>();
        for (Row r : rows) {
            Object v = r.getAttribute(attrName);
            if (v == null ? value == null : value != null && v.toString().equals(value.toString())) out.add(r);
        }
        return out.toArray(new Row[0]);
    }

    public Row[] findByKey(Key key, int maxRows) {
        List<Row> out = new ArrayList<>();
        for (ViewRowImpl r : rows) {
            if (maxRows >= 0 && out.size() >= maxRows) break;
            if (key.equals(r.getKey())) out.add(r);
        }
        return out.toArray(new Row[0]);
    }

    public void closeRowSetIterator() {
        if (owner != null) owner.closeIterator(this);
    }

    public RowSet getRowSet() { return owner; }
}
