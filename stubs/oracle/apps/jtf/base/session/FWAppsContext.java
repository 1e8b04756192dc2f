// Stand-in for the suite's framework context: a web application context.
package oracle.apps.jtf.base.session;

import java.sql.Connection;

import oracle.apps.fnd.common.WebAppsContext;

public class FWAppsContext extends WebAppsContext {
    public FWAppsContext() {}

    public FWAppsContext(Connection connection) { super(connection); }
}
