// Stand-in for the spares module's PL/SQL API wrapper CspRequirementLinesPvt: calls csp_requirement_lines_pvt through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


/**
 * The 25 fields of p_requirement_line_rec[0] are bound as IN OUT parameters in declaration order
 * and overwritten with what comes back; x_requirement_line_tbl[0] is replaced by the records
 * returned.
 */
public class CspRequirementLinesPvt {
    public static class RequirementLineRec {
        public String attribute1;
        public String attribute10;
        public String attribute11;
        public String attribute12;
        public String attribute13;
        public String attribute14;
        public String attribute15;
        public String attribute2;
        public String attribute3;
        public String attribute4;
        public String attribute5;
        public String attribute6;
        public String attribute7;
        public String attribute8;
        public String attribute9;
        public String attribute_category;
        public java.math.BigDecimal inventory_item_id;
        public java.math.BigDecimal ordered_quantity;
        public java.math.BigDecimal required_quantity;
        public java.math.BigDecimal requirement_header_id;
        public java.math.BigDecimal requirement_line_id;
        public String shipping_method_code;
        public java.math.BigDecimal source_organization_id;
        public String source_subinventory;
        public String uom_code;
    }

    public static void createRequirementLines(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_validation_level, RequirementLineRec[] p_requirement_line_rec, RequirementLineRec[][] x_requirement_line_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_requirement_lines_pvt.create_requirement_lines", p_api_version, p_init_msg_list, p_commit, p_validation_level, p_requirement_line_rec, x_requirement_line_tbl, x_return_status, x_msg_count, x_msg_data);
    }
}
