// Stand-in for the diagnostics framework's multi-org helper: sets a single-organization context.
package oracle.apps.jtf.regress.qatool.base;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class MOACUtility {
    public static void setSingleOrgContext(Connection c, BigDecimal orgId) throws SQLException {
        try (CallableStatement cs = c.prepareCall("{call mo_global.set_policy_context('S', ?)}")) {
            cs.setBigDecimal(1, orgId);
            cs.execute();
        }
    }
}
