// Stand-in for the driver's callable statement: the driver's typed getters over standard JDBC.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement {
    oracle.sql.NUMBER getNUMBER(int index) throws SQLException;

    oracle.sql.DATE getDATE(int index) throws SQLException;

    oracle.sql.ARRAY getARRAY(int index) throws SQLException;

    /** The driver's form with a maximum length for character outputs. */
    void registerOutParameter(int index, int sqlType, int scale, int maxLength) throws SQLException;
}
