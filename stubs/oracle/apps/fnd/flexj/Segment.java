// Stand-in for the suite's flexfield segment: its name, column, display flag and value.
package oracle.apps.fnd.flexj;

public class Segment {
    protected final String name;
    protected final String columnName;
    protected final boolean displayed;
    protected Value value;

    public Segment(String name, String columnName, boolean displayed, Value value) {
        this.name = name;
        this.columnName = columnName;
        this.displayed = displayed;
        this.value = value;
    }

    public String getName() { return name; }

    /** The value, or null when the segment holds none. */
    public Value getValue() { return value; }
}
