// Stand-in part of the driver: wraps standard JDBC objects so that they also answer the driver's
// own interfaces, mapping the driver-only calls onto standard JDBC, the driver's bind syntax (:1,
// :name) onto '?', outer joins (+) and CONNECT BY onto ANSI joins and recursive queries
// (OracleQuery), and collections, objects, TABLE(CAST(..)) and the stand-ins' overloads onto their
// JSON text and routines (PlsqlCall). A query given to prepareCall runs as a prepared statement.
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

/**
 * Each wrapped JDBC object sits behind a dynamic proxy whose invoke forwards calls to the target
 * by reflection. invoke handles the driver-only methods itself and rewrites the SQL given to
 * prepare, execute or addBatch calls. Statements and result sets returned by forwarded calls are
 * wrapped again. A statement prepared from rewritten SQL carries bindPosition, so later setter
 * indexes are mapped to where each bind sits in the new text.
 */
public class OracleJdbcWrapper implements InvocationHandler {
    private static final java.util.regex.Pattern QUERY =
        java.util.regex.Pattern.compile("[\\s(]*(SELECT|WITH)\\b", java.util.regex.Pattern.CASE_INSENSITIVE);
    private static final java.util.regex.Pattern DDL =
        java.util.regex.Pattern.compile("\\s*(CREATE|ALTER|DROP|TRUNCATE|GRANT)\\b", java.util.regex.Pattern.CASE_INSENSITIVE);

    private final Object target;
    /** For a statement rewritten by OracleQuery: the place of each given bind. */
    private int[] bindPosition;

    private OracleJdbcWrapper(Object target) { this.target = target; }

    public static OracleConnection wrap(Connection c) {
        if (c instanceof OracleConnection) return (OracleConnection) c;
        return (OracleConnection) proxy(c, OracleConnection.class);
    }

    private static Object proxy(Object target, Class<?> type) {
        return Proxy.newProxyInstance(OracleJdbcWrapper.class.getClassLoader(), new Class<?>[] { type },
                                      new OracleJdbcWrapper(target));
    }

    private static final java.util.regex.Pattern SDO_POINT = java.util.regex.Pattern.compile(
        "((?:[A-Za-z_][\\w$#]*\\s*\\.\\s*)?[A-Za-z_][\\w$#]*)\\s*\\.\\s*SDO_POINT\\s*\\.\\s*([XY])\\b",
        java.util.regex.Pattern.CASE_INSENSITIVE);

    /** The column names of the given SQL that MariaDB reserves as words; they are quoted. */
    private static final java.util.regex.Pattern RESERVED =
        java.util.regex.Pattern.compile("USAGE\\b", java.util.regex.Pattern.CASE_INSENSITIVE);

    /**
     * Turns the driver's bind markers (:1, :name) outside quotes into '?', the point of a geometry
     * column (column.SDO_POINT.X / .Y) into ST_X(column) / ST_Y(column), and quotes the column names
     * that MariaDB reserves (RESERVED).
     */
    public static String translate(String sql) {
        if (sql == null) return null;
        StringBuilder out = new StringBuilder(sql.length());
        boolean quoted = false;
        boolean points = SDO_POINT.matcher(sql).find();
        boolean reservedWords = RESERVED.matcher(sql).find();
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') quoted = !quoted;
            java.util.regex.Matcher point = quoted || !points ? null : SDO_POINT.matcher(sql).region(i, sql.length());
            boolean wordStart = i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)) && sql.charAt(i - 1) != '_';
            if (point != null && wordStart && point.lookingAt()) {
                out.append("ST_").append(point.group(2).toUpperCase()).append('(').append(point.group(1)).append(')');
                i = point.end() - 1;
                continue;
            }
            java.util.regex.Matcher reserved = quoted || !wordStart || i > 0 && ":`\"".indexOf(sql.charAt(i - 1)) >= 0 || !reservedWords ? null : RESERVED.matcher(sql).region(i, sql.length());
            if (reserved != null && reserved.lookingAt()) {
                out.append('`').append(reserved.group()).append('`');
                i = reserved.end() - 1;
                continue;
            }
            if (!quoted && c == ':' && i + 1 < sql.length() && (i == 0 || sql.charAt(i - 1) != ':')
                && Character.isLetterOrDigit(sql.charAt(i + 1)) && (i + 1 >= sql.length() || sql.charAt(i + 1) != '=')) {
                int j = i + 1;
                boolean number = Character.isDigit(sql.charAt(j)); // :1order is bind 1, then ORDER
                while (j < sql.length() && (number ? Character.isDigit(sql.charAt(j))
                                            : Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
                out.append(j < sql.length() && Character.isLetterOrDigit(sql.charAt(j)) ? "? " : "?");
                i = j - 1;
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
        String name = m.getName();
        if (bindPosition != null && name.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer
            && (Integer) a[0] >= 1 && (Integer) a[0] <= bindPosition.length) {
            a = a.clone();
            a[0] = bindPosition[(Integer) a[0] - 1];
        }
        switch (name) {
        case "setNUMBER":
            if (a[1] == null) ((PreparedStatement) target).setNull((Integer) a[0], Types.NUMERIC);
            else ((PreparedStatement) target).setBigDecimal((Integer) a[0], ((oracle.sql.NUMBER) a[1]).bigDecimalValue());
            return null;
        case "setDATE":
            if (a[1] == null) ((PreparedStatement) target).setNull((Integer) a[0], Types.TIMESTAMP);
            else ((PreparedStatement) target).setTimestamp((Integer) a[0], ((oracle.sql.DATE) a[1]).timestampValue());
            return null;
        case "getNUMBER": {
            java.math.BigDecimal v = (java.math.BigDecimal) call(m.getDeclaringClass() == OracleResultSet.class
                ? ResultSet.class.getMethod("getBigDecimal", int.class)
                : CallableStatement.class.getMethod("getBigDecimal", int.class), a);
            return v == null ? null : new oracle.sql.NUMBER(v);
        }
        case "getDATE": {
            java.sql.Timestamp v = (java.sql.Timestamp) call(m.getDeclaringClass() == OracleResultSet.class
                ? ResultSet.class.getMethod("getTimestamp", int.class)
                : CallableStatement.class.getMethod("getTimestamp", int.class), a);
            return v == null ? null : new oracle.sql.DATE(v);
        }
        case "registerOutParameter":
            // The real driver's four-argument form takes a scale and a maximum length; here both
            // are dropped, and only the index and SQL type reach the underlying statement.
            if (a.length == 4) { // the maximum length is a driver hint
                ((CallableStatement) target).registerOutParameter((Integer) a[0], (Integer) a[1]);
                return null;
            }
            break;
        case "setARRAY":
        case "setSTRUCT":
        case "setArray":
        case "setObject":
            if (a[1] instanceof oracle.sql.ARRAY || a[1] instanceof oracle.sql.STRUCT) {
                ((PreparedStatement) target).setString((Integer) a[0], PlsqlCall.json(a[1]));
                return null;
            }
            break;
        case "getObject":
            if (target instanceof ResultSet && a.length == 1) {
                ResultSet rs = (ResultSet) target;
                int column = a[0] instanceof Integer ? (Integer) a[0] : rs.findColumn((String) a[0]);
                String type = rs.getMetaData().getColumnTypeName(column);
                if (type.equals("JSON")) {
                    String v = rs.getString(column);
                    return v == null ? null : PlsqlCall.fromJson(v, null, Types.STRUCT);
                }
                if (type.equals("POINT")) return sdoGeometry(rs.getBytes(column));
                if (type.endsWith("BLOB") || type.equals("LONGTEXT")) return lob(rs, column, type.endsWith("BLOB"));
            }
            break;
        case "getARRAY": {
            String v = ((ResultSet) target).getString((Integer) a[0]);
            return v == null ? null : PlsqlCall.fromJson(v, null, Types.ARRAY);
        }
        case "getBLOB":
            return lob((ResultSet) target, (Integer) a[0], true);
        case "prepareCall":
            if (!QUERY.matcher((String) a[0]).lookingAt()) return PlsqlCall.create((Connection) target, (String) a[0]);
            // a query given to prepareCall runs as a prepared statement that also answers as a callable one
            OracleJdbcWrapper query = (OracleJdbcWrapper) Proxy.getInvocationHandler(
                invoke(proxy, Connection.class.getMethod("prepareStatement", m.getParameterTypes()), a));
            OracleJdbcWrapper callable = new OracleJdbcWrapper(query.target);
            callable.bindPosition = query.bindPosition;
            return Proxy.newProxyInstance(OracleJdbcWrapper.class.getClassLoader(),
                                          new Class<?>[] { oracle.jdbc.internal.OracleCallableStatement.class }, callable);
        // These calls are accepted and ignored here, while the real driver acts on them:
        // setExecuteBatch groups updates into batches, row prefetch sets how many rows a fetch
        // brings back, and defineColumnType sets the type a column is fetched as.
        case "setExecuteBatch":
        case "setRowPrefetch":
        case "defineColumnType":
        case "setDefaultRowPrefetch":
            return null; // tuning hints only
        case "getDefaultRowPrefetch":
            // Always 10 in this stub, even after setDefaultRowPrefetch, whereas the real driver
            // returns the value last set.
            return 10;
        case "unwrap":
            if (((Class<?>) a[0]).isInstance(proxy)) return proxy;
            break;
        case "isWrapperFor":
            if (((Class<?>) a[0]).isInstance(proxy)) return true;
            break;
        case "equals":
            return proxy == a[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        default:
            break;
        }
        if (a != null && a.length > 0 && a[0] instanceof String
            && (name.equals("prepareStatement") || name.equals("prepareCall") || name.startsWith("execute")
                || name.equals("addBatch"))) {
            a = a.clone();
            a[0] = translate((String) a[0]);
            OracleQuery rewritten = null;
            if (DDL.matcher((String) a[0]).lookingAt()) PlsqlCall.forgetRoutines();
            else {
                rewritten = OracleQuery.rewrite((String) a[0]);
                if (rewritten != null) a[0] = rewritten.sql;
                Connection c = target instanceof Connection ? (Connection) target : ((Statement) target).getConnection();
                String sql = OracleQuery.arithmetic(PlsqlCall.tableCast(c, (String) a[0]));
                a[0] = PlsqlCall.withParens(c, PlsqlCall.positionalArgs(c, sql));
            }
            if (rewritten != null) {
                Object r = wrapResult(call(m, a));
                if (r instanceof PreparedStatement) ((OracleJdbcWrapper) Proxy.getInvocationHandler(r)).bindPosition = rewritten.position;
                return r;
            }
        }
        return wrapResult(call(m, a));
    }

    /**
     * A POINT column's value (the server's 4-byte SRID, then the point as well-known binary) as the
     * object the code reads from a geometry column: type (the WKB type, 1), SRID, point (x, y, null),
     * no element info, no ordinates.
     */
    private static oracle.sql.STRUCT sdoGeometry(byte[] b) throws java.sql.SQLException {
        if (b == null) return null;
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int srid = buf.getInt();
        if (buf.get() == 0) buf.order(java.nio.ByteOrder.BIG_ENDIAN);
        int type = buf.getInt();
        oracle.sql.STRUCT point = new oracle.sql.STRUCT(new oracle.sql.StructDescriptor("MDSYS.SDO_POINT_TYPE", null), null,
            new Object[] { new java.math.BigDecimal(Double.toString(buf.getDouble())), new java.math.BigDecimal(Double.toString(buf.getDouble())), null });
        return new oracle.sql.STRUCT(new oracle.sql.StructDescriptor("MDSYS.SDO_GEOMETRY", null), null,
            new Object[] { java.math.BigDecimal.valueOf(type), java.math.BigDecimal.valueOf(srid), point, null, null });
    }

    /**
     * A BLOB or CLOB (the large objects of MariaDB: LONGBLOB, LONGTEXT) of the current row. When the
     * row holds the primary key of the column's table, changes are written back to that row.
     */
    private static oracle.sql.Datum lob(ResultSet rs, int column, boolean binary) throws java.sql.SQLException {
        Object v = binary ? rs.getBytes(column) : rs.getString(column);
        if (v == null) return null;
        java.sql.ResultSetMetaData md = rs.getMetaData();
        String table = md.getTableName(column);
        Connection c = rs.getStatement() == null ? null : rs.getStatement().getConnection();
        java.util.Map<String, Object> key = new java.util.LinkedHashMap<>();
        if (c != null && table != null && !table.isEmpty())
            try (ResultSet pk = c.getMetaData().getPrimaryKeys(md.getCatalogName(column), null, table)) {
                while (pk.next()) key.put(pk.getString("COLUMN_NAME"), null);
            }
        for (String k : key.keySet())
            for (int i = 1; i <= md.getColumnCount(); i++)
                if (md.getTableName(i).equalsIgnoreCase(table) && md.getColumnName(i).equalsIgnoreCase(k)) key.put(k, rs.getObject(i));
        oracle.sql.BLOB.Store store = null;
        if (!key.isEmpty() && !key.containsValue(null)) {
            String update = "UPDATE " + table + " SET " + md.getColumnName(column) + " = ? WHERE "
                + String.join(" = ? AND ", key.keySet()) + " = ?";
            store = value -> {
                try (PreparedStatement ps = c.prepareStatement(update)) {
                    ps.setObject(1, value);
                    int i = 2;
                    for (Object k : key.values()) ps.setObject(i++, k);
                    ps.executeUpdate();
                }
            };
        }
        return binary ? new oracle.sql.BLOB((byte[]) v, store) : new oracle.sql.CLOB((String) v, store);
    }

    private Object call(Method m, Object[] a) throws Throwable {
        try {
            Method t = m.getDeclaringClass().isInstance(target) ? m
                : target.getClass().getMethod(m.getName(), m.getParameterTypes());
            t.setAccessible(true);
            return t.invoke(target, a);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object wrapResult(Object r) {
        if (r instanceof CallableStatement) return proxy(r, oracle.jdbc.internal.OracleCallableStatement.class);
        if (r instanceof PreparedStatement) return proxy(r, oracle.jdbc.internal.OraclePreparedStatement.class);
        if (r instanceof Statement) return proxy(r, OracleStatement.class);
        if (r instanceof ResultSet) return proxy(r, OracleResultSet.class);
        return r;
    }
}
