// Stand-in for the driver's connection type: a standard connection (see OracleDriver).
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection {
    void setDefaultRowPrefetch(int rows) throws SQLException;

    int getDefaultRowPrefetch();
}
