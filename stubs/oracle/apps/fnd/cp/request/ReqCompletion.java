// Stand-in for the concurrent manager's completion record of a request: status and message.
package oracle.apps.fnd.cp.request;

public class ReqCompletion {
    private int status = -1;
    private String message;

    public void setCompletion(int status, String message) {
        this.status = status;
        this.message = message;
    }

    /** -1 until the program sets it. */
    public int getCompletionStatus() { return status; }

    public String getCompletionText() { return message; }
}
