// Stand-in for the suite's framework exception: a message key (or a cause and a text) and its tokens.
package oracle.apps.jtf.base.resources;

public class FrameworkException extends Exception {
    private final String key;

    public FrameworkException(String key) {
        super(key);
        this.key = key;
    }

    /** A message key with token name and value pairs, shown as KEY (TOKEN=value). */
    public FrameworkException(String key, String... tokens) {
        super(format(key, tokens));
        this.key = key;
    }

    public FrameworkException(Throwable cause, String message) {
        super(message, cause);
        this.key = message;
    }

    private static String format(String key, String[] tokens) {
        StringBuilder b = new StringBuilder(key);
        for (int i = 0; i + 1 < tokens.length; i += 2)
            b.append(i == 0 ? " (" : ", ").append(tokens[i]).append('=').append(tokens[i + 1]);
        return tokens.length > 1 ? b.append(')').toString() : b.toString();
    }

    public String getKey() { return key; }
}
