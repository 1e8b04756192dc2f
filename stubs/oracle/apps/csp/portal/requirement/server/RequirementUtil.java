// Stand-in for the spares module's requirement helper: whether accepting a task assignment orders
// parts, read from the requirement tables.
package oracle.apps.csp.portal.requirement.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleConnection;

public class RequirementUtil {
    public RequirementUtil() {}

    /**
     * Whether the task's parts requirement, for this assignment or for the task as a whole, has
     * lines: accepting the assignment orders them.
     */
    public boolean partOrder(Number taskId, Number taskAssignmentId, OracleConnection conn) {
        try (PreparedStatement ps = conn.prepareStatement(
                 "SELECT COUNT(*) FROM CSP_REQUIREMENT_HEADERS h, CSP_REQUIREMENT_LINES l "
                 + "WHERE h.TASK_ID = ? AND (h.TASK_ASSIGNMENT_ID = ? OR h.TASK_ASSIGNMENT_ID IS NULL) "
                 + "AND l.REQUIREMENT_HEADER_ID = h.REQUIREMENT_HEADER_ID")) {
            ps.setBigDecimal(1, taskId == null ? null : taskId.bigDecimalValue());
            ps.setBigDecimal(2, taskAssignmentId == null ? null : taskAssignmentId.bigDecimalValue());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
