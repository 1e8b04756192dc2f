// Stand-in for the persistence layer's attribute definition.
package oracle.jbo;

public interface AttributeDef {
    String getName();

    int getIndex();

    Class getJavaType();

    String getColumnName();

    String getColumnNameForQuery();
}
