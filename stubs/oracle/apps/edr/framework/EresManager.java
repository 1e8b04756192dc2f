// Stand-in for the e-records framework's process handle: the process id and its overall status.
package oracle.apps.edr.framework;

public interface EresManager extends java.io.Serializable {
    String getProcessId();

    /** COMPLETE when no record waits for a signature, else GET_SIGNATURE. */
    String getOverallStatus();
}
