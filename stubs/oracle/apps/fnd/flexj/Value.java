// Stand-in for the suite's flexfield segment value: the value as stored in its column.
package oracle.apps.fnd.flexj;

public class Value {
    private final String storage;

    public Value(String storage) { this.storage = storage; }

    public String getStorage() { return storage; }

    /** The value as shown: the stored value (free text). */
    public String getDisplay() { return storage; }

    /** Free text has no description: null. */
    public String getDescription() { return null; }

    public String toString() { return storage; }
}
