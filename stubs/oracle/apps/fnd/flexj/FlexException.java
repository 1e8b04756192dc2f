// Stand-in for the suite's flexfield exception: a flexfield definition or value that cannot be read.
package oracle.apps.fnd.flexj;

public class FlexException extends Exception {
    public FlexException(String message) { super(message); }

    public FlexException(String message, Throwable cause) { super(message, cause); }

    /** A stack holding this exception's message. */
    public oracle.apps.fnd.common.ErrorStack getErrorStack() {
        oracle.apps.fnd.common.ErrorStack stack = new oracle.apps.fnd.common.ErrorStack(null);
        stack.addMessage(new oracle.apps.fnd.common.Message(null, getMessage()));
        return stack;
    }
}
