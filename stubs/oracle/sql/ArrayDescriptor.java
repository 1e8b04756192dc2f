// Stand-in for the driver's collection-type descriptor: the SQL type name. The database stand-in has
// no collection types, so the elements stay in Java (ARRAY).
package oracle.sql;

import java.sql.Connection;

public class ArrayDescriptor implements java.io.Serializable {
    private final String name;

    public ArrayDescriptor(String name, Connection c) { this.name = name; }

    public static ArrayDescriptor createDescriptor(String name, Connection c) { return new ArrayDescriptor(name, c); }

    public String getName() { return name; }
}
