// Stand-in for the driver's NUMBER type: an exact decimal value.
package oracle.sql;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;

public class NUMBER extends Datum {
    public NUMBER() { super(BigDecimal.ZERO); }

    public NUMBER(int v) { super(BigDecimal.valueOf(v)); }

    public NUMBER(long v) { super(BigDecimal.valueOf(v)); }

    public NUMBER(double v) { super(new BigDecimal(Double.toString(v))); }

    public NUMBER(float v) { super(new BigDecimal(Float.toString(v))); }

    public NUMBER(BigDecimal v) { super(v); }

    public NUMBER(Object v) throws SQLException { super(toBigDecimal(v)); }

    /**
     * The driver's static toBigDecimal takes the NUMBER's raw bytes; this stub takes any number,
     * datum or numeric text.
     */
    public static BigDecimal toBigDecimal(Object v) throws SQLException {
        if (v == null) throw new SQLException("Invalid number: null");
        if (v instanceof BigDecimal) return (BigDecimal) v;
        if (v instanceof Datum) return ((Datum) v).bigDecimalValue();
        if (v instanceof java.math.BigInteger) return new BigDecimal((java.math.BigInteger) v);
        if (v instanceof java.lang.Number) return new BigDecimal(v.toString());
        try {
            return new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new SQLException("Invalid number: " + v);
        }
    }

    public BigDecimal bigDecimalValue() { return (BigDecimal) value; }

    public int intValue() { return bigDecimalValue().intValue(); }

    public long longValue() { return bigDecimalValue().longValue(); }

    public double doubleValue() { return bigDecimalValue().doubleValue(); }

    public float floatValue() { return bigDecimalValue().floatValue(); }

    public String stringValue() { return bigDecimalValue().stripTrailingZeros().toPlainString(); }

    public boolean isZero() { return bigDecimalValue().signum() == 0; }

    public int compareTo(NUMBER n) { return bigDecimalValue().compareTo(n.bigDecimalValue()); }

    public NUMBER add(NUMBER n) { return new NUMBER(bigDecimalValue().add(n.bigDecimalValue())); }

    public NUMBER sub(NUMBER n) { return new NUMBER(bigDecimalValue().subtract(n.bigDecimalValue())); }

    public NUMBER mul(NUMBER n) { return new NUMBER(bigDecimalValue().multiply(n.bigDecimalValue())); }

    /**
     * Keeps 38 decimal places, not the real NUMBER's roughly 38 significant digits: 1E30 divided
     * by 3 keeps 68 digits here.
     */
    public NUMBER div(NUMBER n) { return new NUMBER(bigDecimalValue().divide(n.bigDecimalValue(), 38, RoundingMode.HALF_UP).stripTrailingZeros()); }

    public boolean equals(Object o) {
        return o instanceof NUMBER && bigDecimalValue().compareTo(((NUMBER) o).bigDecimalValue()) == 0;
    }

    public int hashCode() { return bigDecimalValue().stripTrailingZeros().hashCode(); }
}
