// Stand-in for the web framework's message exception: an application, a message name and tokens
// (or a plain text), a message type, and bundled details. No message texts are made up: the
// message reads as application, name and tokens.
package oracle.apps.fnd.framework;

import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.common.MessageToken;
import oracle.jbo.JboException;

public class OAException extends JboException {
    public static final byte ERROR = 0;
    public static final byte WARNING = 1;
    public static final byte INFORMATION = 2;
    public static final byte CONFIRMATION = 3;
    public static final byte SEVERE = 4;

    private String applicationShortName;
    private String messageName;
    private MessageToken[] tokens;
    private byte messageType = ERROR;
    private final List<Exception> details = new ArrayList<>();

    public OAException(String message) { super(message); }

    public OAException(String message, byte messageType) {
        super(message);
        this.messageType = messageType;
    }

    public OAException(String applicationShortName, String messageName) {
        this(applicationShortName, messageName, null, ERROR, null);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens) {
        this(applicationShortName, messageName, tokens, ERROR, null);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens, Exception[] details) {
        this(applicationShortName, messageName, tokens, ERROR, details);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens, byte messageType,
                       Exception[] details) {
        // Unlike the framework's class, which gives the message dictionary's translated text with
        // the tokens substituted, the message here is only the key built by format.
        super(format(applicationShortName, messageName, tokens));
        this.applicationShortName = applicationShortName;
        this.messageName = messageName;
        this.tokens = tokens;
        this.messageType = messageType;
        if (details != null) for (Exception d : details) if (d != null) this.details.add(d);
    }

    public OAException(List exceptions, byte messageType) {
        super(joined(exceptions));
        this.messageType = messageType;
        for (Object o : exceptions) details.add((Exception) o);
    }

    /** "APP:NAME" followed by the tokens as NAME=value. */
    public static String format(String app, String name, MessageToken[] tokens) {
        StringBuilder b = new StringBuilder();
        if (app != null) b.append(app).append(':');
        b.append(name);
        StringBuilder t = new StringBuilder();
        if (tokens != null)
            for (MessageToken token : tokens)
                if (token != null && token.getName() != null) t.append(t.length() > 0 ? ", " : "").append(token);
        if (t.length() > 0) b.append(" (").append(t).append(')');
        return b.toString();
    }

    private static String joined(List exceptions) {
        StringBuilder b = new StringBuilder();
        for (Object o : exceptions) b.append(b.length() > 0 ? "; " : "").append(((Exception) o).getMessage());
        return b.toString();
    }

    public String getApplicationShortName() { return applicationShortName; }

    public String getMessageName() { return messageName; }

    public MessageToken[] getMessageTokens() { return tokens; }

    public byte getMessageType() { return messageType; }

    public void setMessageType(byte messageType) { this.messageType = messageType; }

    public List getDetails() { return details; }

    public String getErrorCode() { return messageName; }

    private transient oracle.jbo.ApplicationModule applicationModule;

    /** The application module the message was raised in. */
    public void setApplicationModule(oracle.jbo.ApplicationModule am) { applicationModule = am; }

    /** The exception itself when it is one of these, else one that carries its text. */
    public static OAException wrapperException(Exception e) {
        if (e instanceof OAException) return (OAException) e;
        OAException w = new OAException(e == null ? null : e.toString());
        if (e != null) w.initCause(e);
        return w;
    }

    /** One exception for a list of them, or null for none. */
    public static OAException getBundledOAException(List exceptions) {
        if (exceptions == null || exceptions.isEmpty()) return null;
        if (exceptions.size() == 1) return wrapperException((Exception) exceptions.get(0));
        return new OAException(exceptions, ERROR);
    }

    public static void raiseBundledOAException(List exceptions) {
        OAException e = getBundledOAException(exceptions);
        if (e != null) throw e;
    }
}
