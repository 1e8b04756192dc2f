// Stand-in for the UI layer's data object over a dictionary: values by key (a table column's format).
package oracle.cabo.ui.data;

import java.util.Hashtable;

public class DictionaryData {
    private final Hashtable<Object, Object> values = new Hashtable<>();

    public DictionaryData() {}

    public void put(Object key, Object value) { values.put(key, value); }

    public String toString() { return values.toString(); }
}
