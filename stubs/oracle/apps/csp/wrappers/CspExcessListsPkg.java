// Stand-in for the spares module's excess list wrapper.
package oracle.apps.csp.wrappers;

public class CspExcessListsPkg {
    public static class ExcessRecordType {
    }
}
