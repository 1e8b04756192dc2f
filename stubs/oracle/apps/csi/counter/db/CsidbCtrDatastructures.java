// Stand-in for the counters API's records.
package oracle.apps.csi.counter.db;

public class CsidbCtrDatastructures {
    public static class CounterReadingsRec {
    }
    public static class CtrPropertyReadingsRec {
    }
}
