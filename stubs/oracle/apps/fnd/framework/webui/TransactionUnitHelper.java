// Stand-in for the web framework's transaction units: a named unit of work is in progress from its
// start until its end, kept as a session value.
package oracle.apps.fnd.framework.webui;

public class TransactionUnitHelper {
    private static String key(String name) { return "TransactionUnit." + name; }

    public static void startTransactionUnit(OAPageContext pageContext, String name) {
        pageContext.putSessionValue(key(name), "Y");
    }

    public static void endTransactionUnit(OAPageContext pageContext, String name) {
        pageContext.removeSessionValue(key(name));
    }

    public static boolean isTransactionUnitInProgress(OAPageContext pageContext, String name, boolean checkAcrossPages) {
        return pageContext.getSessionValue(key(name)) != null;
    }
}
