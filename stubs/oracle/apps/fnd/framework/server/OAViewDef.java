// Stand-in for the web framework's view definition built at run time.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.ViewDefImpl;

public abstract class OAViewDef extends ViewDefImpl {
    protected OAViewDef(String fullName) { super(fullName); }

    public abstract void setSql(String sql);

    public abstract void setQuery(String sql);

    public abstract void setExpertMode(boolean expertMode);

    public abstract void setViewObjectClass(String className);

    public abstract void setViewRowClass(String className);

    public abstract void addSqlDerivedAttrDef(String name, String columnName, String javaType, int sqlType,
                                              boolean queriable, boolean updateable, byte updateableFlag);

    public abstract void addTransientAttrDef(String name, String javaType, Object defaultValue, boolean updateable,
                                             byte updateableFlag);
}
