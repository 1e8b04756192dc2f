// Stand-in for the spares module's Java wrapper of its scheduler interface API (PL/SQL
// csp_sch_int_pvt): each call binds its arguments in order and returns the out values.
package oracle.apps.csp.portal.wrappers;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;

public class CspSchIntPvt {
    public static void cancelReservation(DBTransaction txn, Number reservationId, String[] returnStatus, String[] msgData,
                                         Number[] msgCount) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement("begin csp_sch_int_pvt.cancel_reservation(:1, :2, :3, :4); end;", 1)) {
            cs.setObject(1, reservationId == null ? null : reservationId.bigDecimalValue());
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.NUMERIC);
            cs.execute();
            returnStatus[0] = cs.getString(2);
            msgData[0] = cs.getString(3);
            msgCount[0] = cs.getBigDecimal(4) == null ? null : new Number(cs.getBigDecimal(4));
        }
    }

    public static void cancelOrderLine(DBTransaction txn, Number orderLineId, String cancelReason, String[] returnStatus,
                                       Number[] msgCount, String[] msgData) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement("begin csp_sch_int_pvt.cancel_order_line(:1, :2, :3, :4, :5); end;", 1)) {
            cs.setObject(1, orderLineId == null ? null : orderLineId.bigDecimalValue());
            cs.setString(2, cancelReason);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.NUMERIC);
            cs.registerOutParameter(5, Types.VARCHAR);
            cs.execute();
            returnStatus[0] = cs.getString(3);
            msgCount[0] = cs.getBigDecimal(4) == null ? null : new Number(cs.getBigDecimal(4));
            msgData[0] = cs.getString(5);
        }
    }
}
