// Stand-in for the driver's type codes: the standard JDBC codes plus the driver's own.
package oracle.jdbc;

import java.sql.Types;

/**
 * Type codes under the driver's names: the standard JDBC constants, with CURSOR as the one
 * driver-only code.
 */
public class OracleTypes {
    public static final int BIT = Types.BIT;
    public static final int INTEGER = Types.INTEGER;
    public static final int BIGINT = Types.BIGINT;
    public static final int FLOAT = Types.FLOAT;
    public static final int DOUBLE = Types.DOUBLE;
    public static final int NUMERIC = Types.NUMERIC;
    public static final int DECIMAL = Types.DECIMAL;
    public static final int NUMBER = Types.NUMERIC;
    public static final int CHAR = Types.CHAR;
    public static final int VARCHAR = Types.VARCHAR;
    public static final int LONGVARCHAR = Types.LONGVARCHAR;
    public static final int DATE = Types.DATE;
    public static final int TIMESTAMP = Types.TIMESTAMP;
    public static final int BLOB = Types.BLOB;
    public static final int CLOB = Types.CLOB;
    public static final int RAW = Types.VARBINARY;
    public static final int ROWID = Types.ROWID;
    public static final int ARRAY = Types.ARRAY;
    public static final int STRUCT = Types.STRUCT;
    public static final int REF = Types.REF;
    public static final int CURSOR = -10;
}
