// Stand-in for the suite's error stack: messages collected in order, and the messages that PL/SQL left on FND_MSG_PUB.
package oracle.apps.fnd.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class ErrorStack {
    private final List<String> messages = new ArrayList<>();
    private int next = 0;

    public ErrorStack(AppsContext context) {}

    public void addMessage(Message message) { messages.add(message.getMessageText()); }

    public void addMessage(String appShortName, String messageName) { addMessage(new Message(appShortName, messageName)); }

    /** The next message not yet read, or null. */
    public String nextMessage() { return next < messages.size() ? messages.get(next++) : null; }

    /** All messages, one per line. */
    public String getAllMessages() { return String.join("\n", messages); }

    /**
     * Moves the messages on the database session's message stack (fnd_msg_pub) onto this stack and
     * returns them, one per line.
     */
    public String retrievePLSQLError(Connection connection) throws SQLException {
        StringBuilder all = new StringBuilder();
        int count;
        try (CallableStatement cs = connection.prepareCall("{? = call fnd_msg_pub.count_msg}")) {
            cs.registerOutParameter(1, Types.INTEGER);
            cs.execute();
            count = cs.getInt(1);
        }
        try (CallableStatement cs = connection.prepareCall("{? = call fnd_msg_pub.get(?, 'F')}")) {
            for (int i = 1; i <= count; i++) {
                cs.registerOutParameter(1, Types.VARCHAR);
                cs.setInt(2, i);
                cs.execute();
                String text = cs.getString(1);
                if (text == null) continue;
                messages.add(text);
                all.append(all.length() > 0 ? "\n" : "").append(text);
            }
        }
        return all.toString();
    }
}
