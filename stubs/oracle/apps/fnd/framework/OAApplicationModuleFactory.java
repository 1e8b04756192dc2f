// Stand-in for the web framework's application module factory: a root AM created from its definition.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.common.AppsContext;
import oracle.jbo.server.ApplicationModuleImpl;

public class OAApplicationModuleFactory {
    public static OAApplicationModule createRootOAApplicationModule(AppsContext context, String definitionName) {
        return (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(definitionName);
    }
}
