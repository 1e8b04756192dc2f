// Stand-in for the collection-type wrapper runtime: the elements of one SQL collection (positions
// start at 1), numbers as BigDecimal, others through the element factory.
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORADataFactory;

/**
 * Holds one collection's elements in a cloned array with positions that start at 1. Reads convert
 * each element through the factory, or to BigDecimal when the base type is NUMERIC. Writes past
 * the end grow the array.
 */
public class MutableArray {
    private Object[] elements;
    private final int sqlType;
    private final ORADataFactory factory;
    private ArrayDescriptor descriptor;

    public MutableArray(Object elements, int sqlType, ORADataFactory factory) {
        this.elements = elements == null ? null : ((Object[]) elements).clone();
        this.sqlType = sqlType;
        this.factory = factory;
    }

    public MutableArray(ARRAY a, int sqlType, ORADataFactory factory) throws SQLException {
        this(a.getArray(), sqlType, factory);
        descriptor = a.getDescriptor();
    }

    private Object convert(Object v) throws SQLException {
        if (v instanceof Datum && factory != null) return factory.create((Datum) v, sqlType);
        if (v != null && sqlType == Types.NUMERIC && !(v instanceof BigDecimal)) return oracle.sql.NUMBER.toBigDecimal(v);
        return v;
    }

    public int length() { return elements == null ? 0 : elements.length; }

    public int getBaseType() { return sqlType; }

    public String getBaseTypeName() { return JDBCType.valueOf(sqlType).getName(); }

    public ArrayDescriptor getDescriptor() { return descriptor; }

    public Object[] getObjectArray() throws SQLException {
        return elements == null ? null : getObjectArray(1, elements.length);
    }

    public Object[] getObjectArray(long index, int count) throws SQLException {
        Object[] out = sqlType == Types.NUMERIC ? new BigDecimal[count] : new Object[count];
        for (int i = 0; i < count; i++) out[i] = convert(elements[(int) index - 1 + i]);
        return out;
    }

    public void setObjectArray(Object[] a) { elements = a == null ? null : a.clone(); }

    public void setObjectArray(Object[] a, long index) {
        int end = (int) index - 1 + a.length;
        if (elements == null) elements = new Object[end];
        if (elements.length < end) elements = Arrays.copyOf(elements, end, Object[].class);
        System.arraycopy(a, 0, elements, (int) index - 1, a.length);
    }

    public Object getObjectElement(long index) throws SQLException { return convert(elements[(int) index - 1]); }

    public void setObjectElement(Object e, long index) { setObjectArray(new Object[] { e }, index); }

    public Datum toDatum(Connection c, String sqlName) throws SQLException {
        return elements == null ? null : new ARRAY(ArrayDescriptor.createDescriptor(sqlName, c), c, elements);
    }
}
