// Stand-in for the spares module's requirement application module: the need-by date comes from the module's PL/SQL (csp_parts_requirement.get_need_by_date).
package oracle.apps.csp.portal.requirement.server;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csp.wrappers.WrapperCall;
import oracle.jdbc.OracleConnection;

public class RequirementAMImpl {
    /** The date by which the item can be had in the organization's subinventory. */
    public Date getNeedByDate(Long orgId, Long itemId, String subinventory, OracleConnection conn, String leadTimePercent)
        throws SQLException {
        return (Date) WrapperCall.callFunction(conn, "csp_parts_requirement.get_need_by_date", java.sql.Timestamp.class,
                                               orgId, itemId, subinventory, leadTimePercent);
    }
}
