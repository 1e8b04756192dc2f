// Stand-in for the persistence layer's Number domain: an exact decimal with arithmetic and comparison.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

import oracle.sql.NUMBER;

public class Number extends NUMBER implements Comparable {
    public Number() { super(0); }

    public Number(int v) { super(v); }

    public Number(long v) { super(v); }

    public Number(double v) throws SQLException { super(v); }

    public Number(float v) { super(v); }

    public Number(BigDecimal v) throws SQLException { super(v); }

    /** The callers treat the double and BigDecimal forms as able to fail; the arithmetic below cannot. */
    private Number(BigDecimal v, boolean exact) { super(v); }

    public Number(java.math.BigInteger v) { super(new BigDecimal(v)); }

    public Number(String v) throws SQLException { super((Object) v); }

    public Number(Object v) throws SQLException { super(v); }

    public Number(NUMBER v) { super(v.bigDecimalValue()); }

    public Number(Number v) { super(v.bigDecimalValue()); }

    public BigDecimal getBigDecimalValue() { return bigDecimalValue(); }

    static BigDecimal big(Object o) {
        try {
            return NUMBER.toBigDecimal(o);
        } catch (SQLException e) {
            throw new NumberFormatException(e.getMessage());
        }
    }

    public Number add(Number n) { return new Number(bigDecimalValue().add(n.bigDecimalValue()), true); }

    public Number add(int n) { return new Number(bigDecimalValue().add(BigDecimal.valueOf(n)), true); }

    public Number add(long n) { return new Number(bigDecimalValue().add(BigDecimal.valueOf(n)), true); }

    public Number subtract(Number n) { return new Number(bigDecimalValue().subtract(n.bigDecimalValue()), true); }

    public Number subtract(int n) { return new Number(bigDecimalValue().subtract(BigDecimal.valueOf(n)), true); }

    public Number multiply(Number n) { return new Number(bigDecimalValue().multiply(n.bigDecimalValue()), true); }

    public Number multiply(int n) { return new Number(bigDecimalValue().multiply(BigDecimal.valueOf(n)), true); }

    public Number divide(Number n) { return new Number(div(n).bigDecimalValue(), true); }

    public Number divide(int n) { return divide(new Number(n)); }

    public Number round(int places) { return new Number(bigDecimalValue().setScale(places, java.math.RoundingMode.HALF_UP), true); }

    public Number truncate(int places) { return new Number(bigDecimalValue().setScale(places, java.math.RoundingMode.DOWN), true); }

    public int compareTo(Object o) {
        if (o instanceof NUMBER) return bigDecimalValue().compareTo(((NUMBER) o).bigDecimalValue());
        return bigDecimalValue().compareTo(big(o));
    }

    public int compareTo(int n) { return bigDecimalValue().compareTo(BigDecimal.valueOf(n)); }

    public double getValue() { return doubleValue(); }

    public String toString() { return stringValue(); }
}
