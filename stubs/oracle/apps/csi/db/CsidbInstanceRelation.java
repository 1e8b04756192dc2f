// Stand-in for the installed-base PL/SQL API wrapper CsidbInstanceRelation: calls csi_ii_relationships_pub through JDBC.
package oracle.apps.csi.db;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;
import oracle.apps.csp.wrappers.WrapperCall;


public class CsidbInstanceRelation {
    public static void getRelationships(OracleConnection conn, BigDecimal p_api_version, String p_commit, String p_init_msg_list, BigDecimal p_validation_level, CsidbDatastructures.RelationshipQueryRec p_relationship_query_rec, BigDecimal p_depth, Timestamp p_time_stamp, String p_active_relationship_only, CsidbDatastructures.IiRelationshipRec[][] x_relationship_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csi_ii_relationships_pub.get_relationships", p_api_version, p_commit, p_init_msg_list, p_validation_level, p_relationship_query_rec, p_depth, p_time_stamp, p_active_relationship_only, x_relationship_tbl, x_return_status, x_msg_count, x_msg_data);
    }
}
