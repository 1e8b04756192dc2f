// Stand-in for the UI layer's list of data objects (a table's column formats and header data).
package oracle.cabo.ui.data;

public interface DataObjectList {
    /** The item at the index, or null. */
    Object getItem(int index);
}
