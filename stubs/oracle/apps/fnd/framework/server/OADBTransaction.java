// Stand-in for the web framework's transaction interface.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.common.MessageToken;
import oracle.jbo.domain.Date;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleConnection;

public interface OADBTransaction extends DBTransaction {
    Object getValue(String name);

    void putValue(String name, Object value);

    void removeValue(String name);

    Object getTransientValue(String name);

    void putTransientValue(String name, Object value);

    void removeTransientValue(String name);

    String getProfile(String name);

    Date getCurrentDBDate();

    Date getCurrentUserDate();

    void writeDiagnostics(Object module, String message, int level);

    boolean isLoggingEnabled(int level);

    String getMessage(String applicationShortName, String messageName, MessageToken[] tokens);

    OracleConnection getJdbcConnection();

    OANLSServices getOANLSServices();

    oracle.jbo.domain.Number getSequenceValue(String sequenceName);

    int getUserId();

    String getUserName();

    int getResponsibilityId();

    int getResponsibilityApplicationId();

    int getOrgId();

    int getEmployeeId();

    int getSessionId();

    int getSecurityGroupId();

    OAEntityExpert getExpert(oracle.jbo.server.EntityDefImpl entityDef);

    OAViewDef createViewDef();

    oracle.apps.fnd.common.Log getLog();

    /** The module with this instance name nested in the root module. */
    default oracle.jbo.ApplicationModule findApplicationModule(String name) { return getRootApplicationModule().findApplicationModule(name); }

    /** A new module of the definition, nested in the root module under this name. */
    default oracle.jbo.ApplicationModule createApplicationModule(String name, String defName) {
        return getRootApplicationModule().createApplicationModule(name, defName);
    }
}
