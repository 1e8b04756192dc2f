// Stand-in for the driver's result set: the driver's typed getters over standard JDBC.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface OracleResultSet extends ResultSet {
    oracle.sql.NUMBER getNUMBER(int index) throws SQLException;

    oracle.sql.DATE getDATE(int index) throws SQLException;

    oracle.sql.ARRAY getARRAY(int index) throws SQLException;

    oracle.sql.BLOB getBLOB(int index) throws SQLException;
}
