// Stand-in for the spares module's parts requirement API wrapper (PL/SQL csp_parts_requirement).
package oracle.apps.csp.wrappers;

public class CspPartsRequirement {
    public static class HeaderRec {
    }
    public static class LineRec {
    }
    public static class OrderRec {
    }
    public static class RqmtLineRec {
    }
}
