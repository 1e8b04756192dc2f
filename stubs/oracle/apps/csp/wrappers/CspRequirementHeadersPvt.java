// Stand-in for the spares module's requirement headers API wrapper.
package oracle.apps.csp.wrappers;

public class CspRequirementHeadersPvt {
    public static class RequirementHeaderRec {
    }
}
