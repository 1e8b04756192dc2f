// Stand-in for the driver's internal callable-statement type: the public one.
package oracle.jdbc.internal;

public interface OracleCallableStatement extends oracle.jdbc.OracleCallableStatement, OraclePreparedStatement {
}
