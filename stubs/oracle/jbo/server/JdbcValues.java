// Stand-in part of the persistence layer: converts between domain values and JDBC values.
package oracle.jbo.server;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class JdbcValues {
    /** A domain value as a plain JDBC value. */
    public static Object toJdbc(Object v) {
        if (v instanceof oracle.sql.NUMBER) return ((oracle.sql.NUMBER) v).bigDecimalValue();
        if (v instanceof oracle.sql.DATE) return ((oracle.sql.DATE) v).timestampValue();
        if (v instanceof Boolean) return ((Boolean) v) ? "Y" : "N";
        if (v instanceof oracle.jbo.domain.ClobDomain) return v.toString();
        return v;
    }

    /** A JDBC value as the given attribute type. */
    public static Object fromJdbc(Object v, Class<?> type) {
        if (v == null) return null;
        try {
            if (type == oracle.jbo.domain.Number.class || type == oracle.sql.NUMBER.class)
                return v instanceof oracle.jbo.domain.Number ? v : new oracle.jbo.domain.Number(v);
            if (type == oracle.jbo.domain.Date.class || type == oracle.sql.DATE.class)
                return v instanceof oracle.jbo.domain.Date ? v : new oracle.jbo.domain.Date(v);
            if (type == Timestamp.class && v instanceof java.util.Date) return new Timestamp(((java.util.Date) v).getTime());
            if (type == String.class) return v instanceof byte[] ? new String((byte[]) v) : v.toString();
            if (type == Integer.class && v instanceof java.lang.Number) return ((java.lang.Number) v).intValue();
            if (type == Long.class && v instanceof java.lang.Number) return ((java.lang.Number) v).longValue();
            if (type == Double.class && v instanceof java.lang.Number) return ((java.lang.Number) v).doubleValue();
            if (type == BigDecimal.class && v instanceof java.lang.Number) return new BigDecimal(v.toString());
            if (type == Boolean.class) return "Y".equals(v) || Boolean.TRUE.equals(v);
            if (type == oracle.jbo.domain.ClobDomain.class && !(v instanceof oracle.jbo.domain.ClobDomain))
                return new oracle.jbo.domain.ClobDomain(v instanceof java.sql.Clob ? ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length()) : v.toString());
        } catch (SQLException e) {
            return v;
        }
        return v;
    }

    /** The column value as the domain type that fits its SQL type. */
    public static Object read(ResultSet rs, int col) throws SQLException {
        Object v = rs.getObject(col);
        if (v == null) return null;
        if (v instanceof oracle.sql.CLOB) return v.toString();
        if (v instanceof oracle.sql.BLOB) return ((oracle.sql.BLOB) v).getBytes();
        if (v instanceof java.lang.Number && !(v instanceof Byte)) return fromJdbc(v, oracle.jbo.domain.Number.class);
        if (v instanceof java.util.Date) return new oracle.jbo.domain.Date(new Timestamp(((java.util.Date) v).getTime()));
        if (v instanceof java.time.LocalDateTime) return new oracle.jbo.domain.Date(Timestamp.valueOf((java.time.LocalDateTime) v));
        if (v instanceof java.time.LocalDate) return new oracle.jbo.domain.Date(java.sql.Date.valueOf((java.time.LocalDate) v));
        return v;
    }
}
