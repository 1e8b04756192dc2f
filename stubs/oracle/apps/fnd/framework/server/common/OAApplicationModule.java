// Stand-in for the web framework's common application module interface.
package oracle.apps.fnd.framework.server.common;

import oracle.jbo.ApplicationModule;

public interface OAApplicationModule extends ApplicationModule {
}
