// Stand-in for the e-records framework's exception.
package oracle.apps.edr.framework;

public class EresException extends Exception {
    public EresException(String message) { super(message); }
}
