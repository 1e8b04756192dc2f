// Stand-in for the suite's personalization exception.
package oracle.apps.jtf.personalize;

public class IncorrectPerzDataDefException extends Exception {
    public IncorrectPerzDataDefException(String message) { super(message); }
}
