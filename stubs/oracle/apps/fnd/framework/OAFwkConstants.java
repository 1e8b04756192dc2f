// Stand-in for the web framework's constants: the diagnostic levels.
package oracle.apps.fnd.framework;

public interface OAFwkConstants {
    int STATEMENT = 1;
    int PROCEDURE = 2;
    int EVENT = 3;
    int EXCEPTION = 4;
    int ERROR = 5;
    int UNEXPECTED = 6;
}
