// Stand-in for the driver's DATE type: a point in time to the second.
package oracle.sql;

import java.sql.SQLException;
import java.sql.Timestamp;

public class DATE extends Datum {
    public DATE() { super(new Timestamp(System.currentTimeMillis() / 1000 * 1000)); }

    /**
     * Keeps the milliseconds of t and drops only its finer nanoseconds, unlike the driver's DATE,
     * which stores whole seconds with no fraction.
     */
    public DATE(Timestamp t) { super(t == null ? null : new Timestamp(t.getTime())); }

    public DATE(java.sql.Date d) { super(d == null ? null : new Timestamp(d.getTime())); }

    public DATE(java.sql.Time t) { super(t == null ? null : new Timestamp(t.getTime())); }

    public DATE(Object o) throws SQLException { super(toTimestamp(o)); }

    public DATE(String s) { super(parse(s)); }

    static Timestamp parse(String s) {
        s = s.trim();
        if (s.length() == 10) return new Timestamp(java.sql.Date.valueOf(s).getTime());
        return Timestamp.valueOf(s.length() == 16 ? s + ":00" : s);
    }

    static Timestamp toTimestamp(Object o) throws SQLException {
        if (o == null) return null;
        if (o instanceof Timestamp) return new Timestamp(((Timestamp) o).getTime());
        if (o instanceof java.util.Date) return new Timestamp(((java.util.Date) o).getTime());
        if (o instanceof java.util.Calendar) return new Timestamp(((java.util.Calendar) o).getTimeInMillis());
        if (o instanceof Datum) return ((Datum) o).timestampValue();
        if (o instanceof String) return parse((String) o);
        throw new SQLException("Invalid date: " + o);
    }

    public Timestamp timestampValue() { return (Timestamp) value; }

    public java.sql.Date dateValue() { return new java.sql.Date(timestampValue().getTime()); }

    public java.sql.Time timeValue() { return new java.sql.Time(timestampValue().getTime()); }

    public String stringValue() {
        Timestamp t = timestampValue();
        return t == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(t);
    }

    public int compareTo(DATE d) { return timestampValue().compareTo(d.timestampValue()); }

    public static DATE getCurrentDate() { return new DATE(); }
}
