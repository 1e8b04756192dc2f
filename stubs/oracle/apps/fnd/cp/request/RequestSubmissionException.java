// Stand-in for the concurrent manager's failed-submission exception.
package oracle.apps.fnd.cp.request;

public class RequestSubmissionException extends Exception {
    public RequestSubmissionException(String message) { super(message); }
}
