// Stand-in for the persistence layer's Date domain: a point in time with conversion and comparison.
package oracle.jbo.domain;

import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.DATE;

public class Date extends DATE implements Comparable {
    public Date() { super(); }

    public Date(Timestamp t) { super(t); }

    public Date(java.sql.Date d) { super(d); }

    public Date(java.sql.Time t) { super(t); }

    public Date(String s) { super(s); }

    public Date(DATE d) { super(d.timestampValue()); }

    public Date(Object o) throws SQLException { super(o); }

    public static DATE getCurrentDate() { return new Date(); }

    public Date addJulianDays(int days, int seconds) {
        return new Date(new Timestamp(timestampValue().getTime() + days * 86400000L + seconds * 1000L));
    }

    public int compareTo(Object o) {
        return timestampValue().compareTo(((DATE) o).timestampValue());
    }

    public Timestamp getValue() { return timestampValue(); }

    public String toString() { return stringValue(); }
}
