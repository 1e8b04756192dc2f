// Stand-in for the web framework's view definition built at run time: the caller sets its SQL,
// classes and attributes (columns of the SQL, or transient values the rows hold).
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.DefLoader;

public class OAViewDefImpl extends OAViewDef {
    public OAViewDefImpl() { super("oracle.apps.fnd.framework.server.OAViewDef"); }

    public void setSql(String sql) { query = sql; }

    public void setQuery(String sql) { query = sql; }

    /** Expert-mode SQL is run as given, with where clauses applied around it; otherwise they are appended to it. */
    public void setExpertMode(boolean expertMode) { whereMode = expertMode ? null : "append"; }

    public void setViewObjectClass(String className) { componentClass = DefLoader.loadClass(className); }

    public void setViewRowClass(String className) { rowClass = DefLoader.loadClass(className); }

    public void addSqlDerivedAttrDef(String name, String columnName, String javaType, int sqlType, boolean queriable,
                                     boolean updateable, byte updateableFlag) {
        addAttribute(name, DefLoader.loadClass(javaType), columnName);
    }

    public void addTransientAttrDef(String name, String javaType, Object defaultValue, boolean updateable,
                                    byte updateableFlag) {
        addAttribute(name, DefLoader.loadClass(javaType), null);
    }
}
