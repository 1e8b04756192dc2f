// Stand-in for the object-type wrapper runtime: the attributes of one SQL object, each turned into its
// Java wrapper through the attribute's factory on first read.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

public class MutableStruct {
    private final Object[] attributes;
    private final int[] sqlTypes;
    private final ORADataFactory[] factories;

    public MutableStruct(Object[] attributes, int[] sqlTypes, ORADataFactory[] factories) {
        this.attributes = attributes;
        this.sqlTypes = sqlTypes;
        this.factories = factories;
    }

    public MutableStruct(STRUCT s, int[] sqlTypes, ORADataFactory[] factories) throws SQLException {
        this(s.getAttributes(), sqlTypes, factories);
    }

    public Object getAttribute(int i) throws SQLException {
        Object v = attributes[i];
        if (v instanceof Datum && factories != null && factories[i] != null)
            attributes[i] = v = factories[i].create((Datum) v, sqlTypes[i]);
        else if (v != null && sqlTypes[i] == java.sql.Types.NUMERIC && !(v instanceof java.math.BigDecimal))
            attributes[i] = v = oracle.sql.NUMBER.toBigDecimal(v);
        return v;
    }

    public void setAttribute(int i, Object v) { attributes[i] = v; }

    public Datum toDatum(Connection c, String sqlName) throws SQLException {
        return new STRUCT(StructDescriptor.createDescriptor(sqlName, c), c, attributes);
    }
}
