// Stand-in for the scheduler's rule cache: a rule parameter's value, read through the scheduler's
// API (CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE) by the parameter's name, the path's last step.
package oracle.apps.csr.params.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;
import oracle.jbo.JboException;

public class SchedulerRulesCacheLoader {
    public static String getParameterValue(String path, AppsContext context) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        name = name.substring(name.indexOf(':') + 1);
        try (PreparedStatement ps = context.getJDBCConnection().prepareStatement(
                 "SELECT csr_scheduler_pub.get_sch_parameter_value(?) FROM DUAL")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
