// Stand-in for the persistence layer's named iterator over a row set.
package oracle.jbo;

public interface RowSetIterator extends RowIterator {
    void closeRowSetIterator();

    RowSet getRowSet();
}
