// Stand-in for the spares module's PL/SQL API wrapper CspReqLineDetailsPvt: calls csp_req_line_details_pvt through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


/**
 * x_req_line_details_tbl[0] goes in and is replaced by the records returned; the fields of
 * p_req_line_details_rec[0] are bound as IN OUT parameters.
 */
public class CspReqLineDetailsPvt {
    public static class ReqLineDetailsRec {
        public java.math.BigDecimal req_line_detail_id;
        public java.math.BigDecimal requirement_line_id;
        public java.math.BigDecimal source_id;
        public String source_type;
    }

    public static void createReqLineDetails(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_validation_level, ReqLineDetailsRec[] p_req_line_details_rec, ReqLineDetailsRec[][] x_req_line_details_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_req_line_details_pvt.create_req_line_details", p_api_version, p_init_msg_list, p_commit, p_validation_level, p_req_line_details_rec, x_req_line_details_tbl, x_return_status, x_msg_count, x_msg_data);
    }
}
