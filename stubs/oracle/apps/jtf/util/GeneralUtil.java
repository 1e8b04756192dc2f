// Stand-in for the suite's general utilities: the signed-in user's id (setting csf.user.id).
package oracle.apps.jtf.util;

public class GeneralUtil {
    public static Integer getUserID() { return Integer.getInteger("csf.user.id", -1); }
}
