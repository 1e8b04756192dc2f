// Stand-in for the driver's custom-type factory: builds the Java object for a SQL datum.
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory {
    ORAData create(Datum d, int sqlType) throws SQLException;
}
