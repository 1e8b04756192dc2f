// Stand-in for the web framework's application module interface.
package oracle.apps.fnd.framework;

import java.io.Serializable;

import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.ApplicationModule;

public interface OAApplicationModule extends oracle.apps.fnd.framework.server.common.OAApplicationModule {
    Serializable invokeMethod(String methodName);

    Serializable invokeMethod(String methodName, Serializable[] args);

    Serializable invokeMethod(String methodName, Serializable[] args, Class[] types);

    OADBTransaction getOADBTransaction();

    oracle.jbo.Row findRowByRef(String rowRef);
}
