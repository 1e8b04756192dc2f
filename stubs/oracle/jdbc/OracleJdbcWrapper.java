// Stand-in part of the driver: wraps standard JDBC objects so that they also answer the driver's
// own interfaces, mapping the driver-only calls onto standard JDBC and the driver's bind syntax
// (:1, :name) onto '?'.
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

public class OracleJdbcWrapper implements InvocationHandler {
    private final Object target;

    private OracleJdbcWrapper(Object target) { this.target = target; }

    public static OracleConnection wrap(Connection c) {
        if (c instanceof OracleConnection) return (OracleConnection) c;
        return (OracleConnection) proxy(c, OracleConnection.class);
    }

    private static Object proxy(Object target, Class<?> type) {
        return Proxy.newProxyInstance(OracleJdbcWrapper.class.getClassLoader(), new Class<?>[] { type },
                                      new OracleJdbcWrapper(target));
    }

    /** Turns the driver's bind markers (:1, :name) outside quotes into '?'. */
    public static String translate(String sql) {
        if (sql == null) return null;
        StringBuilder out = new StringBuilder(sql.length());
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (!quoted && c == ':' && i + 1 < sql.length() && (i == 0 || sql.charAt(i - 1) != ':')
                && Character.isLetterOrDigit(sql.charAt(i + 1)) && (i + 1 >= sql.length() || sql.charAt(i + 1) != '=')) {
                int j = i + 1;
                while (j < sql.length() && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
                out.append('?');
                i = j - 1;
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
        String name = m.getName();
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
            if (a.length == 4) { // the maximum length is a driver hint
                ((CallableStatement) target).registerOutParameter((Integer) a[0], (Integer) a[1]);
                return null;
            }
            break;
        case "getBLOB": {
            java.sql.Blob v = (java.sql.Blob) call(ResultSet.class.getMethod("getBlob", int.class), a);
            return v == null ? null : new oracle.sql.BLOB(v);
        }
        case "prepareCall":
            return PlsqlCall.create((Connection) target, (String) a[0]);
        case "setExecuteBatch":
        case "setRowPrefetch":
        case "defineColumnType":
        case "setDefaultRowPrefetch":
            return null; // tuning hints only
        case "getDefaultRowPrefetch":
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
        }
        return wrapResult(call(m, a));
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
