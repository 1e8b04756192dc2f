// Stand-in for the suite's log on the desktop client: the same levels and settings as AppsLog.
package oracle.apps.fnd.common.logging.client;

import oracle.apps.fnd.common.AppsLog;

public class AppletLog {
    private static final AppletLog ANONYMOUS = new AppletLog();

    public static AppletLog getAnonymousLog() { return ANONYMOUS; }

    public boolean isEnabled(int level) { return AppsLog.getAnonymousLog().isEnabled(level); }

    public void write(Object module, String message, int level) {
        AppsLog.getAnonymousLog().write(module instanceof String ? module : module.getClass().getName(), message, level);
    }
}
