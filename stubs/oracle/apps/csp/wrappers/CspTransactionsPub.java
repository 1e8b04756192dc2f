// Stand-in for the spares module's transactions API wrapper.
package oracle.apps.csp.wrappers;

public class CspTransactionsPub {
    public static class TransItemsRec {
    }
}
