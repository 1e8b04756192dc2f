// Stand-in for the persistence layer's attribute list: values by name and by index.
package oracle.jbo;

public interface AttributeList {
    Object getAttribute(String name);

    Object getAttribute(int index);

    void setAttribute(String name, Object value);

    void setAttribute(int index, Object value);

    int getAttributeCount();

    int getAttributeIndexOf(String name);

    String[] getAttributeNames();

    Object[] getAttributeValues();
}
