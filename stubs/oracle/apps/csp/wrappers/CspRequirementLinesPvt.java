// Stand-in for the spares module's requirement lines API wrapper.
package oracle.apps.csp.wrappers;

public class CspRequirementLinesPvt {
    public static class RequirementLineRec {
    }
}
