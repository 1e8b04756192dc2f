// Stand-in for the persistence layer's base exception.
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException() {}

    public JboException(String message) { super(message); }

    public JboException(Throwable cause) { super(cause == null ? null : cause.toString(), cause); }

    public JboException(String message, Throwable cause) { super(message, cause); }
}
