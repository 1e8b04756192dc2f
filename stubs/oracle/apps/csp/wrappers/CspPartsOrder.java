// Stand-in for the spares module's PL/SQL API wrapper CspPartsOrder: calls csp_parts_order through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


/**
 * WrapperCall puts an OUT value into each one-element String[] or BigDecimal[]; px_header_rec
 * binds one IN OUT parameter per field, and px_line_table's first table is sent and then replaced
 * by the records returned.
 */
public class CspPartsOrder {
    public static void cancelOrderLine(OracleConnection conn, BigDecimal p_order_line_id, String p_cancel_reason, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_order.cancel_order_line", p_order_line_id, p_cancel_reason, x_return_status, x_msg_count, x_msg_data);
    }

    public static void processOrder(OracleConnection conn, BigDecimal p_api_version, String p_init_msg_list, String p_commit, CspPartsRequirement.HeaderRec[] px_header_rec, CspPartsRequirement.LineRec[][] px_line_table, String p_process_type, String p_book_order, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_order.process_order", p_api_version, p_init_msg_list, p_commit, px_header_rec, px_line_table, p_process_type, p_book_order, x_return_status, x_msg_count, x_msg_data);
    }

    public static void updOeLineShipMethod(OracleConnection conn, BigDecimal p_order_line_id, String p_ship_method, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_order.upd_oe_line_ship_method", p_order_line_id, p_ship_method, x_return_status, x_msg_count, x_msg_data);
    }

    public static void updOeShipToAdd(OracleConnection conn, BigDecimal p_req_header_id, BigDecimal p_new_hr_loc_id, String p_new_add_type, String p_update_req_header, String p_commit, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_parts_order.upd_oe_ship_to_add", p_req_header_id, p_new_hr_loc_id, p_new_add_type, p_update_req_header, p_commit, x_return_status, x_msg_count, x_msg_data);
    }
}
