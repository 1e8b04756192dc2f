// Stand-in for the web framework's application module factory: a root AM created from its definition.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.common.AppsContext;
import oracle.jbo.server.ApplicationModuleImpl;

public class OAApplicationModuleFactory {
    public static OAApplicationModule createRootOAApplicationModule(AppsContext context, String definitionName) {
        return (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(definitionName);
    }

    /** Releases a root AM made here: its transaction's connection is closed, so work not committed is lost. */
    public static void releaseRootOAApplicationModule(OAApplicationModule am, boolean remove) {
        try {
            ((ApplicationModuleImpl) am).getDBTransactionImpl().getJdbcConnection().close();
        } catch (java.sql.SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
    }
}
