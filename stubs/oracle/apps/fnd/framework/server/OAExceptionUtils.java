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

    /** Raises the messages left on the message stack (FND_MSG_PUB), if any. */
    public static void checkErrors(OADBTransaction txn) {
        try (java.sql.Statement s = txn.getJdbcConnection().createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT fnd_msg_pub.count_msg() FROM DUAL")) {
            rs.next();
            checkErrors(txn, rs.getInt(1));
        } catch (java.sql.SQLException e) {
            throw new OAException(e.getMessage(), OAException.ERROR);
        }
    }

    /** Raises the first messageCount messages of the message stack (FND_MSG_PUB) as one error. */
    public static void checkErrors(OADBTransaction txn, int messageCount) {
        if (messageCount <= 0) return;
        StringBuilder text = new StringBuilder();
        try (java.sql.PreparedStatement ps = txn.getJdbcConnection().prepareStatement("SELECT fnd_msg_pub.get(?, 'F') FROM DUAL")) {
            for (int i = 1; i <= messageCount; i++) {
                ps.setInt(1, i);
                try (java.sql.ResultSet rs = ps.executeQuery()) {
                    if (rs.next() && rs.getString(1) != null) text.append(text.length() > 0 ? "\n" : "").append(rs.getString(1));
                }
            }
        } catch (java.sql.SQLException e) {
            throw new OAException(e.getMessage(), OAException.ERROR);
        }
        throw new OAException(text.toString(), OAException.ERROR);
    }
}
