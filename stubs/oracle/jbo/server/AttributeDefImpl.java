// Stand-in for the persistence layer's attribute definition.
package oracle.jbo.server;

import oracle.jbo.AttributeDef;

public class AttributeDefImpl implements AttributeDef {
    protected String name;
    protected int index;
    protected Class javaType;
    protected String columnName;
    protected boolean primaryKey;
    /** For a view attribute: the entity usage it reads through (-1: none), and that entity's attribute. */
    protected int entityUsage = -1;
    protected String entityAttrName;
    /** A view attribute's value in a new row (DefaultValue), or null. */
    protected Object defaultValue;
    /** For an entity's association accessor (definition Association): the associated entity and the key attributes. */
    protected String associationEntity;
    protected String[] associationKeys;
    /** For an entity's attribute: a new or changed row must have a value (definition Mandatory). */
    protected boolean mandatory;

    public AttributeDefImpl() {}

    public AttributeDefImpl(String name, int index, Class javaType, String columnName) {
        this.name = name;
        this.index = index;
        this.javaType = javaType == null ? Object.class : javaType;
        this.columnName = columnName;
    }

    public String getName() { return name; }

    public int getIndex() { return index; }

    public Class getJavaType() { return javaType; }

    public String getColumnName() { return columnName; }

    /** The column as the view object's where clause names it. */
    public String getColumnNameForQuery() { return columnName != null ? columnName : StructureDefImpl.toColumnName(name); }

    public boolean isPrimaryKey() { return primaryKey; }

    public String toString() { return name; }
}
