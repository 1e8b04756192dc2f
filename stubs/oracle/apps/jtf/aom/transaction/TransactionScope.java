// Stand-in for the suite's transaction scope: the connection of the current stand-alone session.
package oracle.apps.jtf.aom.transaction;

import java.sql.Connection;

import oracle.apps.jtf.base.session.ServletSessionManager;

public class TransactionScope {
    public static Connection getConnection() { return ServletSessionManager.getConnection(); }
}
