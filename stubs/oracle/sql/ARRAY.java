// Stand-in for the driver's collection type: the elements of a SQL collection.
package oracle.sql;

import java.sql.SQLException;

public class ARRAY extends Datum implements java.sql.Array {
    public ARRAY(Object[] elements) { super(elements == null ? new Object[0] : elements.clone()); }

    private ArrayDescriptor descriptor;

    /**
     * A collection of the descriptor's type, kept in Java. elements is an object or primitive array;
     * ORAData elements are turned into their datums on the given connection.
     */
    public ARRAY(ArrayDescriptor descriptor, java.sql.Connection c, Object elements) throws SQLException {
        super(STRUCT.toDatums(boxed(elements), c));
        this.descriptor = descriptor;
    }

    private static Object[] boxed(Object elements) {
        if (elements == null || elements instanceof Object[]) return (Object[]) elements;
        Object[] out = new Object[java.lang.reflect.Array.getLength(elements)];
        for (int i = 0; i < out.length; i++) out[i] = java.lang.reflect.Array.get(elements, i);
        return out;
    }

    public ArrayDescriptor getDescriptor() { return descriptor; }

    public String getSQLTypeName() { return descriptor == null ? null : descriptor.getName(); }

    /** The elements in an array of their Java type, as the driver gives them: String[] for text, BigDecimal[] for numbers. */
    public Object getArray() throws SQLException {
        Object[] a = (Object[]) value;
        Class<?> type = null;
        for (Object e : a) if (e != null) type = type == null || type == e.getClass() ? e.getClass() : Object.class;
        if (type == null && getSQLTypeName() != null && getSQLTypeName().toUpperCase().contains("VARCHAR2")) type = String.class;
        if (type == null || type == Object.class) return a.clone();
        Object[] out = (Object[]) java.lang.reflect.Array.newInstance(type, a.length);
        System.arraycopy(a, 0, out, 0, a.length);
        return out;
    }

    /** The elements as driver values: numbers as NUMBER, dates as DATE. */
    public Datum[] getOracleArray() throws SQLException {
        Object[] a = (Object[]) value;
        Datum[] out = new Datum[a.length];
        for (int i = 0; i < a.length; i++)
            out[i] = a[i] == null || a[i] instanceof Datum ? (Datum) a[i]
                : a[i] instanceof java.util.Date ? new DATE(new java.sql.Timestamp(((java.util.Date) a[i]).getTime()))
                : new NUMBER(new java.math.BigDecimal(a[i].toString()));
        return out;
    }

    public int length() { return ((Object[]) value).length; }

    public String stringValue() { return java.util.Arrays.toString((Object[]) value); }

    // java.sql.Array, so that the collection can be bound with setArray
    public String getBaseTypeName() throws SQLException { throw new java.sql.SQLFeatureNotSupportedException(); }

    public int getBaseType() throws SQLException { throw new java.sql.SQLFeatureNotSupportedException(); }

    public Object getArray(java.util.Map<String, Class<?>> map) throws SQLException { return getArray(); }

    public Object getArray(long index, int count) throws SQLException {
        return java.util.Arrays.copyOfRange((Object[]) value, (int) index - 1, (int) index - 1 + count);
    }

    public Object getArray(long index, int count, java.util.Map<String, Class<?>> map) throws SQLException {
        return getArray(index, count);
    }

    public java.sql.ResultSet getResultSet() throws SQLException { throw new java.sql.SQLFeatureNotSupportedException(); }

    public java.sql.ResultSet getResultSet(java.util.Map<String, Class<?>> map) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException();
    }

    public java.sql.ResultSet getResultSet(long index, int count) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException();
    }

    public java.sql.ResultSet getResultSet(long index, int count, java.util.Map<String, Class<?>> map) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException();
    }

    public void free() {}
}
