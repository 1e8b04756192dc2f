// Stand-in for the suite's message dictionary: a message shown as APP:NAME (TOKEN=value) (no texts invented).
package oracle.apps.jtf.base.resources;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;

/**
 * Returns OAException.format output, not the message's stored text as the suite does; context and
 * translate are ignored.
 */
public class MessageDictionary {
    public static String getMessage(AppsContext context, String appShortName, String messageName) {
        return OAException.format(appShortName, messageName, null);
    }

    public static String getMessage(AppsContext context, String appShortName, String messageName, Hashtable tokens,
                                    boolean translate) {
        List<MessageToken> list = new ArrayList<>();
        if (tokens != null)
            for (Enumeration e = tokens.keys(); e.hasMoreElements();) {
                Object name = e.nextElement();
                list.add(new MessageToken(String.valueOf(name), String.valueOf(tokens.get(name))));
            }
        return OAException.format(appShortName, messageName, list.toArray(new MessageToken[0]));
    }
}
