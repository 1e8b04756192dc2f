// Stand-in for the multi-org context set-up: runs the database's MO_GLOBAL.INIT for the application.
package oracle.apps.fnd.multiorg.server;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.apps.fnd.framework.server.OADBTransaction;

public class MoGlobal {
    public static void init(OADBTransaction txn, String applicationShortName) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement("begin MO_GLOBAL.INIT(:1); end;", 1)) {
            cs.setString(1, applicationShortName);
            cs.execute();
        }
    }
}
