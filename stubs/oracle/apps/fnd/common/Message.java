// Stand-in for the suite's message: application, name and tokens, shown as APP:NAME (TOKEN=value) (no texts invented).
package oracle.apps.fnd.common;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private final String appShortName;
    private final String name;
    private final List<MessageToken> tokens = new ArrayList<>();
    private Object module;

    public Message(String appShortName, String name) {
        this.appShortName = appShortName;
        this.name = name;
    }

    public void setToken(String token, String value, boolean translate) { tokens.add(new MessageToken(token, value)); }

    public void setModule(Object module) { this.module = module; }

    /**
     * Gives the application, name and tokens, not the dictionary text that the suite's Message
     * returns.
     */
    public String getMessageText() {
        return oracle.apps.fnd.framework.OAException.format(appShortName, name, tokens.toArray(new MessageToken[0]));
    }

    public String toString() { return getMessageText(); }
}
