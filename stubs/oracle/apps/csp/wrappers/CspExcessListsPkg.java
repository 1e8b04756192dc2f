// Stand-in for the spares module's excess list record type.
package oracle.apps.csp.wrappers;


/**
 * WrapperCall binds these fields as parameters in declaration order.
 */
public class CspExcessListsPkg {
    public static class ExcessRecordType {
        public String condition_code;
        public java.math.BigDecimal inventory_item_id;
        public java.math.BigDecimal organization_id;
        public java.math.BigDecimal return_organization_id;
        public String return_subinventory_name;
        public java.math.BigDecimal returned_quantity;
        public String subinventory_code;
    }
}
