// Stand-in for the suite's general utilities: the signed-on user's id (csf.user.id, AppsContext.getSessionValue).
package oracle.apps.jtf.util;

public class GeneralUtil {
    public static Integer getUserID() { return oracle.apps.fnd.common.AppsContext.getSessionId("csf.user.id"); }
}
