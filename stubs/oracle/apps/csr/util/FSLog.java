// Stand-in for the scheduler's debug log: writes through AppsLog at statement level.
package oracle.apps.csr.util;

import oracle.apps.fnd.common.AppsLog;

public class FSLog {
    public static void debug(Object module, String subComponent, String className, String message) {
        AppsLog.getAnonymousLog().write(module instanceof String ? (String) module : module.getClass().getName(),
                                        subComponent, className, message, AppsLog.STATEMENT);
    }
}
