// Stand-in for the driver's internal prepared-statement type: the public one.
package oracle.jdbc.internal;

public interface OraclePreparedStatement extends oracle.jdbc.OraclePreparedStatement {
}
