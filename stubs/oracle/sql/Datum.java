// Stand-in for the driver's SQL datum base class: holds one value and converts it.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

public abstract class Datum implements java.io.Serializable {
    protected Object value;

    protected Datum() {}

    protected Datum(Object value) { this.value = value; }

    public Object toJdbc() throws SQLException { return value; }

    public String stringValue() { return value == null ? null : value.toString(); }

    public BigDecimal bigDecimalValue() throws SQLException { return new BigDecimal(stringValue()); }

    public int intValue() throws SQLException { return bigDecimalValue().intValue(); }

    public long longValue() throws SQLException { return bigDecimalValue().longValue(); }

    public double doubleValue() throws SQLException { return bigDecimalValue().doubleValue(); }

    public float floatValue() throws SQLException { return bigDecimalValue().floatValue(); }

    public Timestamp timestampValue() throws SQLException { return (Timestamp) value; }

    public java.sql.Date dateValue() throws SQLException { return new java.sql.Date(timestampValue().getTime()); }

    /**
     * Here the bytes are the text form's bytes in the platform charset, unlike the driver's Datum,
     * which gives the value's stored bytes.
     */
    public byte[] getBytes() { return stringValue() == null ? null : stringValue().getBytes(); }

    public String toString() { return stringValue(); }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && java.util.Objects.equals(value, ((Datum) o).value);
    }

    public int hashCode() { return value == null ? 0 : value.hashCode(); }
}
