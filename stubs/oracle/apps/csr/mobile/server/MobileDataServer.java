// Stand-in for the scheduler engine's client. The engine that computes plan options is not
// rebuilt: a search is given a request id and finds no plan options.
package oracle.apps.csr.mobile.server;

import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;

import oracle.apps.fnd.common.AppsContext;

public class MobileDataServer {
    private static final AtomicLong NEXT_REQUEST_ID = new AtomicLong();
    private AppsContext context;

    /** Connects the client to the engine with the context's session. */
    public SchedulerOutput initialize(AppsContext context) {
        if (context == null) return new SchedulerOutput(false, "CSR_NO_CONTEXT", 0);
        this.context = context;
        return new SchedulerOutput(true, null, 0);
    }

    /** Searches the plan options of the task; the request id keys the options found. */
    public SchedulerOutput searchOptions(long taskId, Properties qualifiers, Vector resources, int numResources, int schedulingLevel) {
        if (context == null) return new SchedulerOutput(false, "CSR_NOT_INITIALIZED", 0);
        return new SchedulerOutput(true, null, NEXT_REQUEST_ID.incrementAndGet());
    }

    /** Schedules the task on a plan option of a search; the searches here find none. */
    public SchedulerOutput scheduleOption(long planOptionId, long optionValue, boolean commit) {
        if (context == null) return new SchedulerOutput(false, "CSR_NOT_INITIALIZED", 0);
        return new SchedulerOutput(false, "CSR_PLAN_OPTION_NOT_FOUND: " + planOptionId, 0);
    }

    public void close() { context = null; }
}
