// Stand-in for the report renderer's exception.
package oracle.apps.xdo;

public class XDOException extends Exception {
    public XDOException(String message) { super(message); }
}
