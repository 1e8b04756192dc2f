// Stand-in for the installed-base PL/SQL API wrapper CsidbCtrReading: calls csi_counter_readings_pub through JDBC.
package oracle.apps.csi.counter.db;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.jdbc.OracleConnection;
import oracle.apps.csp.wrappers.WrapperCall;


public class CsidbCtrReading {
    public static void captureCounterReading(OracleConnection conn, BigDecimal p_api_version, String p_commit, String p_init_msg_list, BigDecimal p_validation_level, oracle.apps.csi.db.CsidbDatastructures.TransactionRec[][] p_txn_tbl, CsidbCtrDatastructures.CounterReadingsRec[][] p_ctr_rdg_tbl, CsidbCtrDatastructures.CtrPropertyReadingsRec[][] p_ctr_prop_rdg_tbl, String[] x_return_status, BigDecimal[] x_msg_count, String[] x_msg_data) throws SQLException {
        WrapperCall.call(conn, "csi_counter_readings_pub.capture_counter_reading", p_api_version, p_commit, p_init_msg_list, p_validation_level, p_txn_tbl, p_ctr_rdg_tbl, p_ctr_prop_rdg_tbl, x_return_status, x_msg_count, x_msg_data);
    }
}
