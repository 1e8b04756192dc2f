// Stand-in for the customer model's location API wrapper.
package oracle.apps.ar.hz.v2api;

public class HzLocationV2Pub {
    public static class LocationRec {
    }
}
