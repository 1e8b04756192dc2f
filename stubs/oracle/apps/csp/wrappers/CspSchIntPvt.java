// Stand-in for the spares module's scheduler interface API wrapper.
package oracle.apps.csp.wrappers;

public class CspSchIntPvt {
    public static class CspPartsRec {
    }
    public static class CspWsResourceRec {
    }
    public static class ReservationRecTyp {
    }
    public static class WsAvailablePartsRecTyp {
    }
}
