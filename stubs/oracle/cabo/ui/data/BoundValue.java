// Stand-in for the UI layer's bound value: a value worked out when the page is rendered.
package oracle.cabo.ui.data;

public interface BoundValue {
    /** The value; the context is the page context of the request, or null. */
    Object getValue(Object context);
}
