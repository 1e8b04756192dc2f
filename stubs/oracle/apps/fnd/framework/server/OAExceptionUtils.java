// Stand-in for the web framework's PL/SQL error check: raises the API's message when the call did
// not succeed or left messages.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAException;

public class OAExceptionUtils {
    public static void checkErrors(OADBTransaction txn, int messageCount, String returnStatus, String messageData) {
        boolean failed = returnStatus != null && !"S".equals(returnStatus);
        if (!failed && messageCount <= 0) return;
        String text = messageData != null ? messageData : "FND:FND_GENERIC_MESSAGE (STATUS=" + returnStatus + ")";
        throw new OAException(text, failed ? OAException.ERROR : OAException.WARNING);
    }
}
