// Stand-in for the driver's object reference: refers to one object value (STRUCT), kept in Java.
package oracle.sql;

import java.sql.Connection;

public class REF extends Datum {
    private final transient Connection connection;

    public REF(Connection c, STRUCT target) {
        super(target);
        connection = c;
    }

    public Object getValue() { return value; }

    public void setValue(STRUCT target) { value = target; }

    public Connection getOracleConnection() { return connection; }
}
