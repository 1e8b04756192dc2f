// Stand-in for the persistence layer's application module.
package oracle.jbo;

public interface ApplicationModule {
    String getName();

    ViewObject findViewObject(String name);

    ApplicationModule findApplicationModule(String name);

    ViewObject createViewObject(String name, String defName);

    ViewObject createViewObjectFromQueryStmt(String name, String sql);

    ApplicationModule createApplicationModule(String name, String defName);

    ViewLink findViewLink(String name);

    Transaction getTransaction();

    ApplicationModule getRootApplicationModule();

    String[] getViewObjectNames();

    String[] getApplicationModuleNames();

    void remove();

    /** The instance names of the view objects; recurse adds those of nested modules as Nested.VO. */
    String[] getViewObjectNames(boolean recurse, boolean includePrivate);
}
