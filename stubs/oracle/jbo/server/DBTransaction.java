// Stand-in for the persistence layer's database transaction.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.Statement;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;

public interface DBTransaction extends Transaction {
    CallableStatement createCallableStatement(String sql, int noRowsPrefetch);

    PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch);

    Statement createStatement(int noRowsPrefetch);

    ApplicationModule getRootApplicationModule();

    void addTransactionListener(Object listener);
}
