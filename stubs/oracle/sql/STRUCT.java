// Stand-in for the driver's object value: the attributes of a SQL object in type order, kept in Java.
// ORAData attributes are turned into their datums on the given connection.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class STRUCT extends Datum {
    private final StructDescriptor descriptor;

    public STRUCT(StructDescriptor descriptor, Connection c, Object[] attributes) throws SQLException {
        super(toDatums(attributes, c));
        this.descriptor = descriptor;
    }

    static Object[] toDatums(Object[] values, Connection c) throws SQLException {
        Object[] out = values == null ? new Object[0] : values.clone();
        for (int i = 0; i < out.length; i++) {
            if (out[i] instanceof ORAData) {
                if (out.getClass() != Object[].class) out = java.util.Arrays.copyOf(out, out.length, Object[].class);
                out[i] = ((ORAData) out[i]).toDatum(c);
            }
        }
        return out;
    }

    public Object[] getAttributes() throws SQLException { return ((Object[]) value).clone(); }

    public StructDescriptor getDescriptor() { return descriptor; }

    public String getSQLTypeName() { return descriptor == null ? null : descriptor.getName(); }

    public String stringValue() { return getSQLTypeName() + java.util.Arrays.toString((Object[]) value); }
}
