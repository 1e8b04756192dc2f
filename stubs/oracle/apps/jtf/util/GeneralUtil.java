// Stand-in for the suite's general utilities: the signed-in user's id (setting csf.user.id).
package oracle.apps.jtf.util;

import java.math.BigDecimal;

public class GeneralUtil {
    public static BigDecimal getUserID() { return BigDecimal.valueOf(Integer.getInteger("csf.user.id", -1)); }
}
