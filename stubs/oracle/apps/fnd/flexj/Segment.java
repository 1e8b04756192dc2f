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
        this.defaultValue = value;
    }

    protected final Value defaultValue;

    public String getName() { return name; }

    protected final oracle.apps.fnd.common.ErrorStack errorStack = new oracle.apps.fnd.common.ErrorStack(null);
    protected boolean required = false;

    public String getLeftPrompt() { return name; }

    public boolean isDisplayed() { return displayed; }

    public boolean isEnabled() { return true; }

    public boolean isRequired() { return required; }

    /** Segments do not depend on other segments here. */
    public boolean isDependent() { return false; }

    /** The column width is not kept: 0. */
    public int getDisplaySize() { return 0; }

    public TableColumn getTableColumn() { return new TableColumn(columnName); }

    /** Segments have no value set here: free text (format 0, no list). */
    public ValueSet getValueSet() { return new ValueSet(); }

    /** No list of values without a value set: null. */
    public LOV getLOV() throws FlexException { return null; }

    public oracle.apps.fnd.common.ErrorStack getErrorStack() { return errorStack; }

    /** Sets the value as stored in the column; true (free text accepts any value). */
    public boolean setStorage(String storage) throws FlexException {
        value = storage == null || storage.isEmpty() ? null : new Value(storage);
        return true;
    }

    /** Sets the value as shown; the same as the stored value for free text. */
    public boolean setDisplay(String display) throws FlexException { return setStorage(display); }

    /** The value; a segment that holds none gives a value whose storage is null. */
    public Value getValue() { return value == null ? new Value(null) : value; }
}
