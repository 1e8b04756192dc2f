// Stand-in for the spares module's Java wrapper of its requirement line details table handler (PL/SQL csp_req_line_details_pkg).
package oracle.apps.csp.portal.wrappers;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;

public class CspReqLineDetailsPkg {
    public static void deleteRow(DBTransaction txn, Number id) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement("begin csp_req_line_details_pkg.delete_row(:1); end;", 1)) {
            cs.setObject(1, id == null ? null : id.bigDecimalValue());
            cs.execute();
        }
    }
}
