// Stand-in helper for the PL/SQL API wrappers of other modules: calls the named procedure through JDBC with its arguments as scalar binds.
package oracle.apps.csp.wrappers;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The arguments, in order, become the procedure's parameters: a value (String, number, date or
 * null) is an IN parameter; a String[] or BigDecimal[] of one element is an OUT parameter, whose
 * value is put into the element; a record (an object with fields) gives one IN parameter per
 * field, in declaration order, and a record in a one-element array one IN OUT parameter per field.
 * A table of records (an array of arrays) is one IN OUT collection: its first element's records go
 * in, each as an object of its fields' values in declaration order (the driver carries it as JSON
 * text), and the records that come back replace them (none: an empty table).
 */
public class WrapperCall {
    public static void call(Connection connection, String procedure, Object... args) throws SQLException {
        callFunction(connection, procedure, null, args);
    }

    /** Like call, for a function returning a value of the type (BigDecimal, String or Timestamp); null type: a procedure. */
    public static Object callFunction(Connection connection, String procedure, Class<?> returnType, Object... args)
        throws SQLException {
        List<Object[]> binds = new ArrayList<>(); // {kind, value, target array or record, field}
        for (Object a : args) {
            if (a != null && a.getClass().isArray() && a.getClass().getComponentType().isArray()) {
                Object table = Array.getLength(a) > 0 ? Array.get(a, 0) : null;
                List<Object> records = new ArrayList<>();
                for (int r = 0; table != null && r < Array.getLength(table); r++) {
                    Object rec = Array.get(table, r);
                    if (rec == null) continue;
                    List<Object> values = new ArrayList<>();
                    for (Field f : fields(rec)) values.add(get(f, rec));
                    records.add(new oracle.sql.STRUCT(null, null, values.toArray()));
                }
                binds.add(new Object[] { "TABLE", new oracle.sql.ARRAY(records.toArray()), a, null });
            } else if (a instanceof String[] || a instanceof BigDecimal[]) {
                binds.add(new Object[] { "OUT", null, a, null });
            } else if (a != null && a.getClass().isArray()) {
                Object rec = Array.getLength(a) > 0 ? Array.get(a, 0) : null;
                if (rec != null) for (Field f : fields(rec)) binds.add(new Object[] { "INOUT", get(f, rec), rec, f });
            } else if (a == null || a instanceof String || a instanceof Number || a instanceof java.util.Date) {
                binds.add(new Object[] { "IN", a, null, null });
            } else {
                for (Field f : fields(a)) binds.add(new Object[] { "IN", get(f, a), null, null });
            }
        }
        int first = returnType == null ? 1 : 2;
        StringBuilder sql = new StringBuilder(returnType == null ? "{call " : "{? = call ").append(procedure).append('(');
        for (int i = 0; i < binds.size(); i++) sql.append(i == 0 ? "?" : ", ?");
        try (CallableStatement cs = connection.prepareCall(sql.append(")}").toString())) {
            if (returnType != null)
                cs.registerOutParameter(1, BigDecimal.class.isAssignableFrom(returnType) ? Types.NUMERIC
                                        : java.util.Date.class.isAssignableFrom(returnType) ? Types.TIMESTAMP : Types.VARCHAR);
            for (int i = 0; i < binds.size(); i++) {
                Object[] b = binds.get(i);
                if (!"OUT".equals(b[0])) {
                    if (b[1] == null) cs.setNull(i + first, Types.VARCHAR);
                    else if (b[1] instanceof java.util.Date && !(b[1] instanceof java.sql.Timestamp))
                        cs.setTimestamp(i + first, new java.sql.Timestamp(((java.util.Date) b[1]).getTime()));
                    else cs.setObject(i + first, b[1]);
                }
                if ("TABLE".equals(b[0])) cs.registerOutParameter(i + first, Types.ARRAY, "TABLE");
                else if (!"IN".equals(b[0])) cs.registerOutParameter(i + first, outType(b));
            }
            cs.execute();
            for (int i = 0; i < binds.size(); i++) {
                Object[] b = binds.get(i);
                if ("OUT".equals(b[0]))
                    Array.set(b[2], 0, b[2] instanceof BigDecimal[] ? cs.getBigDecimal(i + first) : cs.getString(i + first));
                else if ("INOUT".equals(b[0])) set((Field) b[3], b[2], cs.getObject(i + first));
                else if ("TABLE".equals(b[0])) Array.set(b[2], 0, records(b[2].getClass().getComponentType().getComponentType(), cs.getObject(i + first)));
            }
            if (returnType == null) return null;
            return BigDecimal.class.isAssignableFrom(returnType) ? cs.getBigDecimal(1)
                : java.util.Date.class.isAssignableFrom(returnType) ? cs.getTimestamp(1) : cs.getString(1);
        }
    }

    /** The records of a returned collection (objects of field values in declaration order). */
    private static Object records(Class<?> type, Object collection) throws SQLException {
        Object[] elements = collection == null ? new Object[0] : (Object[]) ((oracle.sql.ARRAY) collection).getArray();
        Object table = Array.newInstance(type, elements.length);
        for (int r = 0; r < elements.length; r++) {
            Object rec;
            try {
                java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                rec = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new SQLException("Cannot make a " + type.getName(), e);
            }
            Object[] values = ((oracle.sql.STRUCT) elements[r]).getAttributes();
            List<Field> fs = fields(rec);
            for (int f = 0; f < fs.size() && f < values.length; f++) set(fs.get(f), rec, values[f]);
            Array.set(table, r, rec);
        }
        return table;
    }

    private static int outType(Object[] b) {
        Class<?> t = "OUT".equals(b[0]) ? b[2].getClass().getComponentType() : ((Field) b[3]).getType();
        return BigDecimal.class.isAssignableFrom(t) ? Types.NUMERIC
            : java.util.Date.class.isAssignableFrom(t) ? Types.TIMESTAMP : Types.VARCHAR;
    }

    private static List<Field> fields(Object rec) {
        List<Field> list = new ArrayList<>();
        for (Field f : rec.getClass().getDeclaredFields())
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                list.add(f);
            }
        return list;
    }

    private static Object get(Field f, Object rec) {
        try {
            return f.get(rec);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object rec, Object value) throws SQLException {
        try {
            if (value instanceof Number && f.getType() == BigDecimal.class && !(value instanceof BigDecimal))
                value = new BigDecimal(value.toString());
            if (value instanceof java.util.Date && f.getType() == java.sql.Timestamp.class && !(value instanceof java.sql.Timestamp))
                value = new java.sql.Timestamp(((java.util.Date) value).getTime());
            if (value instanceof String && f.getType() == java.sql.Timestamp.class) value = java.sql.Timestamp.valueOf((String) value);
            if (value != null && f.getType() == String.class) value = value.toString();
            f.set(rec, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new SQLException("Cannot set " + f.getName() + " from " + value, e);
        }
    }
}
