// Stand-in for the suite's message token: a name and the value put into a message.
package oracle.apps.fnd.common;

public class MessageToken implements java.io.Serializable {
    private final String name;
    private final String value;

    public MessageToken(String name, String value) { this.name = name; this.value = value; }

    public MessageToken(String name, String value, boolean translate) { this(name, value); }

    public String getName() { return name; }

    public String getValue() { return value; }

    public String toString() { return name + "=" + value; }
}
