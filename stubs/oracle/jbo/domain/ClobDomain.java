// Stand-in for the persistence layer's CLOB domain: a character large object held as text.
package oracle.jbo.domain;

public class ClobDomain implements java.io.Serializable {
    private final String text;

    public ClobDomain(String text) { this.text = text == null ? "" : text; }

    /** The number of characters held. */
    public int getBufferSize() { return text.length(); }

    public String toString() { return text; }

    public boolean equals(Object o) { return o instanceof ClobDomain && ((ClobDomain) o).text.equals(text); }

    public int hashCode() { return text.hashCode(); }
}
