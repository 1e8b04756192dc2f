// Stand-in for the spares module's PL/SQL API wrapper CspPartsRequirement: calls csp_parts_requirement through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


public class CspPartsRequirement {
    public static class HeaderRec {
        public String address_type;
        public java.math.BigDecimal dest_organization_id;
        public String dest_subinventory;
        public java.sql.Timestamp need_by_date;
        public String operation;
        public java.math.BigDecimal order_header_id;
        public java.math.BigDecimal order_type_id;
        public java.math.BigDecimal requirement_header_id;
        public java.math.BigDecimal ship_to_contact_id;
        public java.math.BigDecimal ship_to_location_id;
        public String shipping_method_code;
        public java.math.BigDecimal task_assignment_id;
        public java.math.BigDecimal task_id;
    }

    public static class LineRec {
        public java.sql.Timestamp arrival_date;
        public String booked_flag;
        public String dest_subinventory;
        public java.math.BigDecimal inventory_item_id;
        public java.math.BigDecimal line_num;
        public java.sql.Timestamp need_by_date;
        public java.math.BigDecimal order_line_id;
        public java.math.BigDecimal ordered_quantity;
        public java.math.BigDecimal quantity;
        public java.math.BigDecimal requirement_line_id;
        public java.math.BigDecimal requisition_line_id;
        public String revision;
        public String shipping_method_code;
        public java.math.BigDecimal source_organization_id;
        public String source_subinventory;
        public String unit_of_measure;
    }

    /**
     * Declares no fields in this stub, whereas a PL/SQL record type always has at least one. As a
     * result, each record that create_order returns into x_order_tbl comes back as an empty
     * OrderRec, because WrapperCall builds one object per returned element but has no field to
     * copy its values into.
     */
    public static class OrderRec {
    }

    public static class RqmtLineRec {
        public java.math.BigDecimal requirement_line_id;
    }

    public static void checkAvailability(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_header_id, LineRec[][] px_line_table, String[] x_avail_flag, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_requirement.check_availability", p_api_version, p_init_msg_list, p_commit, p_header_id, px_line_table, x_avail_flag, x_return_status, x_msg_count, x_msg_data);
    }

    public static void createOrder(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_header_id, OrderRec[][] x_order_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_requirement.create_order", p_api_version, p_init_msg_list, p_commit, p_header_id, x_order_tbl, x_return_status, x_msg_count, x_msg_data);
    }

    public static void deleteRqmtHeader(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, BigDecimal p_header_id, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_requirement.delete_rqmt_header", p_api_version, p_init_msg_list, p_commit, p_header_id, x_return_status, x_msg_count, x_msg_data);
    }

    public static void deleteRqmtLine(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, RqmtLineRec[][] p_line_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_requirement.delete_rqmt_line", p_api_version, p_init_msg_list, p_commit, p_line_tbl, x_return_status, x_msg_count, x_msg_data);
    }

    public static void saveRqmtLine(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, HeaderRec[] px_header_rec, LineRec[][] px_line_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_requirement.save_rqmt_line", p_api_version, p_init_msg_list, p_commit, px_header_rec, px_line_tbl, x_return_status, x_msg_count, x_msg_data);
    }
}
