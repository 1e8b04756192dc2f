// Stand-in for the spares module's PL/SQL API wrapper CspSchIntPvt: calls csp_sch_int_pvt through JDBC (see WrapperCall).
package oracle.apps.csp.wrappers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;


public class CspSchIntPvt {
    public static class CspPartsRec {
        public java.math.BigDecimal item_id;
        public String item_uom;
        public java.math.BigDecimal line_id;
        public java.math.BigDecimal quantity;
        public String revision;
        public String ship_set_name;
    }

    public static class CspWsResourceRec {
        public java.math.BigDecimal distance;
        public String name;
        public String phone_number;
        public java.math.BigDecimal resource_id;
        public String resource_type;
        public String unit;
    }

    public static class ReservationRecTyp {
        public java.math.BigDecimal item_id;
        public String item_uom_code;
        public java.math.BigDecimal line_id;
        public java.sql.Timestamp need_by_date;
        public java.math.BigDecimal organization_id;
        public java.math.BigDecimal quantity_needed;
        public String revision;
        public String sub_inventory_code;
    }

    /**
     * Declares no fields in this stub, whereas a PL/SQL record type always has at least one. The
     * x_available_list of each ws_check call therefore comes back with one empty record per
     * returned element, and WrapperCall drops every value those elements carry.
     */
    public static class WsAvailablePartsRecTyp {
    }

    /** The id of the new reservation. */
    public static BigDecimal createReservation(OracleConnection conn, ReservationRecTyp p_reservation_parts, String[] x_return_status, String[] x_msg_data) throws SQLException {
        return (BigDecimal) WrapperCall.callFunction(conn, "csp_sch_int_pvt.create_reservation", BigDecimal.class, p_reservation_parts, x_return_status, x_msg_data);
    }

    public static void wsCheckEngineersSubinv(OracleConnection conn, String p_resource_type, BigDecimal p_resource_id, CspPartsRec[] p_parts_list, String p_include_alternate, WsAvailablePartsRecTyp[][] x_available_list, String[] x_return_status, String[] x_msg_data, BigDecimal[] x_msg_count) throws SQLException {
        WrapperCall.call(conn, "csp_sch_int_pvt.ws_check_engineers_subinv", p_resource_type, p_resource_id, p_parts_list, p_include_alternate, x_available_list, x_return_status, x_msg_data, x_msg_count);
    }

    public static void wsCheckOrganizations(OracleConnection conn, String p_resource_type, BigDecimal p_resource_id, CspPartsRec[] p_parts_list, String p_include_alternate, WsAvailablePartsRecTyp[][] x_available_list, String[] x_return_status, String[] x_msg_data, BigDecimal[] x_msg_count) throws SQLException {
        WrapperCall.call(conn, "csp_sch_int_pvt.ws_check_organizations", p_resource_type, p_resource_id, p_parts_list, p_include_alternate, x_available_list, x_return_status, x_msg_data, x_msg_count);
    }

    public static void wsCheckOtherEngSubinv(OracleConnection conn, CspWsResourceRec[] p_resource_list, CspPartsRec[] p_parts_list, String p_include_alternate, WsAvailablePartsRecTyp[][] x_available_list, String[] x_return_status, String[] x_msg_data, BigDecimal[] x_msg_count) throws SQLException {
        // the resources are a list (a table of their records), not one record
        WrapperCall.call(conn, "csp_sch_int_pvt.ws_check_other_eng_subinv", new CspWsResourceRec[][] { p_resource_list }, p_parts_list, p_include_alternate, x_available_list, x_return_status, x_msg_data, x_msg_count);
    }
}
