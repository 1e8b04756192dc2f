// Stand-in for the suite's segment of a descriptive flexfield.
package oracle.apps.fnd.flexj;

public class FlexSegment extends Segment {
    public FlexSegment(String name, String columnName, boolean displayed, Value value) {
        super(name, columnName, displayed, value);
    }
}
