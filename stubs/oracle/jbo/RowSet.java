// Stand-in for the persistence layer's row set: a query with its rows.
package oracle.jbo;

public interface RowSet extends RowSetIterator {
    void executeQuery();

    void setWhereClauseParam(int index, Object value);

    void setWhereClauseParams(Object[] values);

    boolean isExecuted();

    ViewObject getViewObject();

    ApplicationModule getApplicationModule();

    RowSetIterator createRowSetIterator(String name);

    RowSetIterator findRowSetIterator(String name);

    void setNamedWhereClauseParam(String name, Object value);
}
