// Stand-in for the diagnostics framework's text helper: compares dotted version numbers.
package oracle.apps.jtf.regress.qatool.base;

public class TextUtility {
    /** Negative, zero or positive as version a is lower than, equal to or higher than b ("11.5.9" < "11.5.10"). */
    public static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }
}
