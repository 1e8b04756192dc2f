// Stand-in for the suite's personalization exception: no such data.
package oracle.apps.jtf.personalize;

public class NoPerzDataExistsException extends Exception {
    public NoPerzDataExistsException(String message) { super(message); }
}
