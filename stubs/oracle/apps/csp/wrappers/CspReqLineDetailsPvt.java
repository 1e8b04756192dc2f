// Stand-in for the spares module's requirement line details API wrapper.
package oracle.apps.csp.wrappers;

public class CspReqLineDetailsPvt {
    public static class ReqLineDetailsRec {
    }
}
