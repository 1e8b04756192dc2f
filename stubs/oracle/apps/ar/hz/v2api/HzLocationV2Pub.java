// Stand-in for the customer model's PL/SQL API wrapper HzLocationV2Pub: calls hz_location_v2pub through JDBC.
package oracle.apps.ar.hz.v2api;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;
import oracle.apps.csp.wrappers.WrapperCall;


public class HzLocationV2Pub {
    public static class LocationRec {
        public String address1;
        public String address2;
        public String address3;
        public String address4;
        public java.sql.Timestamp address_effective_date;
        public java.sql.Timestamp address_expiration_date;
        public String address_key;
        public String address_lines_phonetic;
        public String address_style;
        public String city;
        public String clli_code;
        public String country;
        public String county;
        public String description;
        public String floor;
        public String house_number;
        public String language;
        public java.math.BigDecimal loc_hierarchy_id;
        public String location_directions;
        public java.math.BigDecimal location_id;
        public String po_box_number;
        public String position;
        public String postal_code;
        public String postal_plus4_code;
        public String province;
        public String sales_tax_geocode;
        public String sales_tax_inside_city_limits;
        public String short_description;
        public String state;
        public String street;
        public String street_number;
        public String street_suffix;
        public String suite;
        public String validated_flag;
        public java.math.BigDecimal fa_location_id;
        public java.math.BigDecimal timezone_id;
        public java.math.BigDecimal application_id;
        public String orig_system_reference;
        public String attribute_category;
        public String attribute1;
        public String attribute2;
        public String attribute3;
        public String attribute4;
        public String attribute5;
        public String attribute6;
        public String attribute7;
        public String attribute8;
        public String attribute9;
        public String attribute10;
        public String attribute11;
        public String attribute12;
        public String attribute13;
        public String attribute14;
        public String attribute15;
        public String attribute16;
        public String attribute17;
        public String attribute18;
        public String attribute19;
        public String attribute20;
        public String actual_content_source;
        public String created_by_module;
    }

    public static void createLocation(OracleConnection conn, String p_init_msg_list, LocationRec p_location_rec, String p_do_addr_val, BigDecimal[] x_location_id, String[] x_addr_val_status, String[] x_addr_warn_msg, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "hz_location_v2pub.create_location", p_init_msg_list, p_location_rec, p_do_addr_val, x_location_id, x_addr_val_status, x_addr_warn_msg, x_return_status, x_msg_count, x_msg_data);
    }
}
