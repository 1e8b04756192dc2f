// Stand-in for the diagnostics framework's HR helper: organization names.
package oracle.apps.jtf.regress.qatool.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class HRInfo {
    /** The organization's name, or null when there is no such organization. */
    public static String getOrganizationName(int orgId, Connection c) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("SELECT NAME FROM HR_ALL_ORGANIZATION_UNITS WHERE ORGANIZATION_ID = ?")) {
            ps.setInt(1, orgId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
