// Stand-in for the suite's static logger: level checks and output through the log's AFLOG_* settings.
package oracle.apps.jtf.base;

import oracle.apps.fnd.common.AppsLog;

public class Logger {
    public static final int STATEMENT = AppsLog.STATEMENT;
    public static final int PROCEDURE = AppsLog.PROCEDURE;
    public static final int EVENT = AppsLog.EVENT;
    public static final int EXCEPTION = AppsLog.EXCEPTION;
    public static final int ERROR = AppsLog.ERROR;
    public static final int UNEXPECTED = AppsLog.UNEXPECTED;

    public static boolean isEnabled(int level) {
        return AppsLog.getAnonymousLog().isEnabled(level);
    }

    public static void out(String message, int level, Object module) {
        AppsLog.getAnonymousLog().write(module, message, level);
    }

    public static void out(Throwable error, int level, Object module) {
        AppsLog.getAnonymousLog().write(module, error, level);
    }
}
