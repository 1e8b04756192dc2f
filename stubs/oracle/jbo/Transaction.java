// Stand-in for the persistence layer's transaction.
package oracle.jbo;

public interface Transaction {
    void commit();

    void rollback();

    void postChanges();

    boolean isDirty();
}
