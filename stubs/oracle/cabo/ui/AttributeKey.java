// Stand-in for the UI layer's attribute key: a named key for a bean attribute.
package oracle.cabo.ui;

public class AttributeKey implements java.io.Serializable {
    private final String name;

    public AttributeKey(String name) { this.name = name; }

    public static AttributeKey getAttributeKey(String name) { return new AttributeKey(name); }

    public String getAttributeName() { return name; }

    public boolean equals(Object o) { return o instanceof AttributeKey && ((AttributeKey) o).name.equals(name); }

    public int hashCode() { return name.hashCode(); }

    public String toString() { return name; }
}
