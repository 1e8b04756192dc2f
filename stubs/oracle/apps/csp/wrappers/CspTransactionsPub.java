// Stand-in for the spares module's PL/SQL API wrapper CspTransactionsPub: calls csp_transactions_pub through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


/**
 * getpartsreturnordertype registers a VARCHAR result and returns it as a String; createMoveOrder
 * sends p_trans_items[0] as one collection and replaces it with the records returned.
 */
public class CspTransactionsPub {
    public static class TransItemsRec {
        public java.math.BigDecimal frm_organization_id;
        public String frm_subinventory_code;
        public java.math.BigDecimal inventory_item_id;
        public java.math.BigDecimal quantity;
        public String revision;
        public java.math.BigDecimal to_organization_id;
        public String to_subinventory_code;
        public String uom_code;
    }

    /** The return order type for parts going from the source to the destination subinventory. */
    public static String getpartsreturnordertype(OracleConnection conn, BigDecimal p_source_org_id, String p_source_subinv, BigDecimal p_dest_org_id, String p_dest_subinv) throws SQLException {
        return (String) WrapperCall.callFunction(conn, "csp_transactions_pub.get_parts_return_order_type", String.class, p_source_org_id, p_source_subinv, p_dest_org_id, p_dest_subinv);
    }

    public static void createMoveOrder(OracleConnection conn, TransItemsRec[][] p_trans_items, Timestamp p_date_required, String p_comments, String[] x_move_order_number, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csp_transactions_pub.create_move_order", p_trans_items, p_date_required, p_comments, x_move_order_number, x_return_status, x_msg_count, x_msg_data);
    }
}
