// Stand-in for the suite's flexfield value set: segments are free text here (format 0, no list of values).
package oracle.apps.fnd.flexj;

public class ValueSet {
    public int getFormat() { return 0; }

    public int getListType() { return 0; }

    public boolean hasLOV() { return false; }
}
