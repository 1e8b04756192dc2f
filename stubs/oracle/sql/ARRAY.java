// Stand-in for the driver's collection type: the elements of a SQL collection.
package oracle.sql;

import java.sql.SQLException;

public class ARRAY extends Datum {
    public ARRAY(Object[] elements) { super(elements == null ? new Object[0] : elements.clone()); }

    public Object getArray() throws SQLException { return ((Object[]) value).clone(); }

    public int length() { return ((Object[]) value).length; }

    public String stringValue() { return java.util.Arrays.toString((Object[]) value); }
}
