// Stand-in for the persistence layer's ROWID domain: a row's address, held as text.
package oracle.jbo.domain;

public class RowID implements java.io.Serializable {
    private final String value;

    public RowID(String value) { this.value = value; }

    public String toString() { return value; }

    public boolean equals(Object o) { return o instanceof RowID && String.valueOf(((RowID) o).value).equals(String.valueOf(value)); }

    public int hashCode() { return String.valueOf(value).hashCode(); }
}
