// Stand-in for the suite's stack trace helper: a throwable's stack trace as text.
package oracle.apps.fnd.common;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTrace {
    public static String getStackTrace(Throwable t) {
        if (t == null) return null;
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
