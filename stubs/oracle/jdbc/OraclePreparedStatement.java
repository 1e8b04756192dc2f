// Stand-in for the driver's prepared statement: the driver's typed setters over standard JDBC.
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface OraclePreparedStatement extends PreparedStatement, OracleStatement {
    void setNUMBER(int index, oracle.sql.NUMBER value) throws SQLException;

    void setDATE(int index, oracle.sql.DATE value) throws SQLException;

    void setARRAY(int index, oracle.sql.ARRAY value) throws SQLException;

    void setExecuteBatch(int rows) throws SQLException;
}
