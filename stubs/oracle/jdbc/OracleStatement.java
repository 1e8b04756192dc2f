// Stand-in for the driver's statement type: a standard statement with the driver's tuning calls.
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement {
    void defineColumnType(int column, int type) throws SQLException;

    void defineColumnType(int column, int type, int size) throws SQLException;

    void setRowPrefetch(int rows) throws SQLException;
}
