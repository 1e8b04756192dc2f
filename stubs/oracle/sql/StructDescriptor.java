// Stand-in for the driver's object-type descriptor: the SQL type name. The database stand-in has no
// object types, so the attributes stay in Java (STRUCT).
package oracle.sql;

import java.sql.Connection;

public class StructDescriptor implements java.io.Serializable {
    private final String name;

    public StructDescriptor(String name, Connection c) { this.name = name; }

    public static StructDescriptor createDescriptor(String name, Connection c) { return new StructDescriptor(name, c); }

    public String getName() { return name; }
}
