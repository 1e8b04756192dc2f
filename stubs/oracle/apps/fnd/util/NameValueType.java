// Stand-in for the suite's name/value pair.
package oracle.apps.fnd.util;

public class NameValueType {
    private final String name;
    private final Object value;

    public NameValueType(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public Object getValue() { return value; }
}
