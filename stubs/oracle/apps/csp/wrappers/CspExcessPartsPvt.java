// Stand-in for the spares module's PL/SQL API wrapper CspExcessPartsPvt: calls csp_excess_parts_pvt through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


public class CspExcessPartsPvt {
    public static void populateExcessList(OracleConnection conn, CspExcessListsPkg.ExcessRecordType[] p_excess_part, String p_is_insert_record) throws SQLException {
        WrapperCall.call(conn, "csp_excess_parts_pvt.populate_excess_list", p_excess_part, p_is_insert_record);
    }
}
