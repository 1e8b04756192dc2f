// Stand-in for the spares module's PL/SQL API wrapper CspRequirementHeadersPvt: calls csp_requirement_headers_pvt through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


/**
 * The header record is passed unwrapped, so WrapperCall binds its 30 fields as IN parameters in
 * declaration order; x_requirement_header_id[0], like the other one-element arrays, receives an
 * OUT value.
 */
public class CspRequirementHeadersPvt {
    public static class RequirementHeaderRec {
        public String address_type;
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
        public java.math.BigDecimal destination_organization_id;
        public String destination_subinventory;
        public java.sql.Timestamp need_by_date;
        public String open_requirement;
        public java.math.BigDecimal order_type_id;
        public String parts_defined;
        public java.math.BigDecimal resource_id;
        public String resource_type;
        public java.math.BigDecimal ship_to_contact_id;
        public java.math.BigDecimal ship_to_location_id;
        public String shipping_method_code;
        public java.math.BigDecimal task_assignment_id;
        public java.math.BigDecimal task_id;
    }

    public static void createRequirementHeaders(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_validation_level, RequirementHeaderRec p_requirement_header_rec, BigDecimal[] x_requirement_header_id, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_requirement_headers_pvt.create_requirement_headers", p_api_version, p_init_msg_list, p_commit, p_validation_level, p_requirement_header_rec, x_requirement_header_id, x_return_status, x_msg_count, x_msg_data);
    }
}
