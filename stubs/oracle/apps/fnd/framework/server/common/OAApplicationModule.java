// Stand-in for the web framework's common application module interface.
package oracle.apps.fnd.framework.server.common;

import java.io.Serializable;

import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.ApplicationModule;

public interface OAApplicationModule extends ApplicationModule {
    Serializable invokeMethod(String methodName);

    Serializable invokeMethod(String methodName, Serializable[] args);

    Serializable invokeMethod(String methodName, Serializable[] args, Class[] types);

    OADBTransaction getOADBTransaction();

    boolean testFunction(String functionName);
}
