// Stand-in for the driver's custom-type interface: a Java object that turns itself into a SQL datum.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData {
    Datum toDatum(Connection c) throws SQLException;
}
