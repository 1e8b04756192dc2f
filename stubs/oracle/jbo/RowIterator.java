// Stand-in for the persistence layer's row iterator.
package oracle.jbo;

public interface RowIterator {
    Row first();

    Row next();

    Row previous();

    Row last();

    boolean hasNext();

    boolean hasPrevious();

    void reset();

    Row getCurrentRow();

    boolean setCurrentRow(Row row);

    int getCurrentRowIndex();

    Row createRow();

    void insertRow(Row row);

    void insertRowAtRangeIndex(int index, Row row);

    void removeCurrentRow();

    int getRowCount();

    int getFetchedRowCount();

    long getEstimatedRowCount();

    Row getRowAtRangeIndex(int index);

    boolean setCurrentRowAtRangeIndex(int index);

    int setRangeSize(int size);

    int getRangeSize();

    int setRangeStart(int start);

    int getRangeStart();

    Row[] getAllRowsInRange();

    int getRowCountInRange();

    Row[] getFilteredRows(String attrName, Object value);

    Row[] findByKey(Key key, int maxRows);
}
