// Stand-in for the concurrent manager's Java program type: what the manager runs for a request.
package oracle.apps.fnd.cp.request;

public interface JavaConcurrentProgram {
    void runProgram(CpContext ctx);
}
