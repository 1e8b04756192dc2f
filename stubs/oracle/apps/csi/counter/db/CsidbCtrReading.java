// Stand-in for the counter reading API wrapper.
package oracle.apps.csi.counter.db;

public class CsidbCtrReading {
}
