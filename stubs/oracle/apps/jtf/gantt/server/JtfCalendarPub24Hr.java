// Stand-in for the calendar module's Java wrapper of its shift API: whether the resource has a
// calendar for the period (table JTF_CAL_RESOURCE_ASSIGN: RESOURCE_ID, RESOURCE_TYPE_CODE,
// START_DATE_TIME, END_DATE_TIME). Shifts are not expanded: the shift records and the total effort
// are left empty.
package oracle.apps.jtf.gantt.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class JtfCalendarPub24Hr {
    /** One shift of a resource. */
    public static class ShiftRec {
    }

    /** Status "S" when the resource has a calendar over the period, else "E" with a message. */
    public static void getResourceShifts(Connection conn, BigDecimal apiVersion, String initMsgList, BigDecimal resourceId,
                                         String resourceType, Timestamp startDate, Timestamp endDate, String[] returnStatus,
                                         BigDecimal[] totalEffort, String[] messages, ShiftRec[][] shifts) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                 "SELECT COUNT(*) FROM JTF_CAL_RESOURCE_ASSIGN WHERE RESOURCE_ID = ? AND RESOURCE_TYPE_CODE = ?"
                 + " AND START_DATE_TIME <= ? AND (END_DATE_TIME IS NULL OR END_DATE_TIME >= ?)")) {
            ps.setBigDecimal(1, resourceId);
            ps.setString(2, resourceType);
            ps.setTimestamp(3, endDate);
            ps.setTimestamp(4, startDate);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                boolean found = rs.getInt(1) > 0;
                returnStatus[0] = found ? "S" : "E";
                messages[0] = found ? null : "JTF_CAL_RES_NO_CAL";
                shifts[0] = new ShiftRec[0];
            }
        }
    }
}
