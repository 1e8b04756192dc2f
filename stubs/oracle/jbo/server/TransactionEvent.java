// Stand-in for the persistence layer's transaction event, handed to entities as they post.
package oracle.jbo.server;

public class TransactionEvent {
    private final DBTransaction transaction;

    public TransactionEvent(DBTransaction transaction) { this.transaction = transaction; }

    public DBTransaction getDBTransaction() { return transaction; }
}
