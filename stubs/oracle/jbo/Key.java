// Stand-in for the persistence layer's row key: the key attribute values.
package oracle.jbo;

import java.util.Arrays;

public class Key implements java.io.Serializable {
    private final Object[] values;

    public Key(Object[] values) { this.values = values == null ? new Object[0] : values.clone(); }

    public Object[] getKeyValues() { return values.clone(); }

    public Object getAttribute(int index) { return values[index]; }

    public int getAttributeCount() { return values.length; }

    public boolean equals(Object o) {
        if (!(o instanceof Key)) return false;
        Object[] other = ((Key) o).values;
        if (other.length != values.length) return false;
        for (int i = 0; i < values.length; i++) {
            String a = values[i] == null ? null : values[i].toString();
            String b = other[i] == null ? null : other[i].toString();
            if (a == null ? b != null : !a.equals(b)) return false;
        }
        return true;
    }

    public int hashCode() {
        int h = 1;
        for (Object v : values) h = 31 * h + (v == null ? 0 : v.toString().hashCode());
        return h;
    }

    public String toString() { return Arrays.toString(values); }
}
