// Stand-in for the suite's flexfield list of values: a query with its binds (only value sets have one; see ValueSet).
package oracle.apps.fnd.flexj;

public class LOV {
    private final String baseQuery;
    private final String[] baseBinds;
    private String partialValue;

    public LOV(String baseQuery, String[] baseBinds) {
        this.baseQuery = baseQuery;
        this.baseBinds = baseBinds;
    }

    public String getBaseQuery() { return baseQuery; }

    public String[] getBaseBindValues() { return baseBinds; }

    /** The base query limited to display values like the partial value. */
    public String getQuery() { return "SELECT * FROM (" + baseQuery + ") Q WHERE Q.DISPLAY_VALUE LIKE ?"; }

    public String[] getBindValues() {
        String[] binds = java.util.Arrays.copyOf(baseBinds, baseBinds.length + 1);
        binds[baseBinds.length] = partialValue;
        return binds;
    }

    public void setPartialQueryValue(String value) { partialValue = value; }

    public String getStorageColumnAlias() { return "STORAGE_VALUE"; }

    public String getDisplayColumnAlias() { return "DISPLAY_VALUE"; }

    public String getDescriptionColumnAlias() { return "DESCRIPTION"; }
}
