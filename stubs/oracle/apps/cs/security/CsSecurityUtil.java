// Stand-in for the service module's security helper: the security context (organization, service
// request type) kept as values of the transaction, under "CS_SECURITY_" + name.
package oracle.apps.cs.security;

import java.math.BigDecimal;

import oracle.apps.fnd.framework.server.OADBTransaction;

public class CsSecurityUtil {
    public void setContext(String name, BigDecimal value, OADBTransaction transaction) {
        transaction.putValue("CS_SECURITY_" + name, value);
    }
}
