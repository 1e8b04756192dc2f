// Stand-in for the spares module's Java wrapper of its requirement lines table handler (PL/SQL csp_requirement_lines_pkg).
package oracle.apps.csp.portal.wrappers;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;

public class CspRequirementLinesPkg {
    public static void deleteRow(DBTransaction txn, Number id) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement("begin csp_requirement_lines_pkg.delete_row(:1); end;", 1)) {
            cs.setObject(1, id == null ? null : id.bigDecimalValue());
            cs.execute();
        }
    }
}
