// Stand-in for the scheduler's call result: success or an error message, and the request id under
// which a search keeps its plan options.
package oracle.apps.csr.mobile.server;

public class SchedulerOutput {
    private final boolean success;
    private final String errorMessage;
    private final long requestId;

    SchedulerOutput(boolean success, String errorMessage, long requestId) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.requestId = requestId;
    }

    public boolean isSuccess() { return success; }

    public String getErrorMessage() { return errorMessage; }

    public long getRequestId() { return requestId; }
}
