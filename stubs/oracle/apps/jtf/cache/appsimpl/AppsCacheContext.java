// Stand-in for the suite's cache context: the application context a cache loader works in.
package oracle.apps.jtf.cache.appsimpl;

import oracle.apps.fnd.common.AppsContext;

public class AppsCacheContext {
    private final AppsContext appsContext;

    public AppsCacheContext(AppsContext appsContext) { this.appsContext = appsContext; }

    public AppsContext getAppsContext() { return appsContext; }
}
