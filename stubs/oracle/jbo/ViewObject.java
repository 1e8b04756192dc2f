// Stand-in for the persistence layer's view object.
package oracle.jbo;

public interface ViewObject extends RowSet, ComponentObject {
    String getName();

    String getFullName();

    String getDefFullName();

    void setWhereClause(String clause);

    String getWhereClause();

    void setOrderByClause(String clause);

    String getOrderByClause();

    void setQuery(String sql);

    String getQuery();

    void setMaxFetchSize(int max);

    int getMaxFetchSize();

    boolean isPreparedForExecution();

    void setPreparedForExecution(boolean prepared);

    void clearCache();

    void remove();

    Row[] getFilteredRows(String attrName, Object value);

    AttributeDef findAttributeDef(String name);

    AttributeDef lookupAttributeDef(String name);

    int getAttributeCount();

    int getAttributeIndexOf(String name);

    AttributeDef[] getAttributeDefs();
}
