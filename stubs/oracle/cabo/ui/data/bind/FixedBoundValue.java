// Stand-in for the UI layer's fixed bound value: always the value it was made with.
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.data.BoundValue;

public class FixedBoundValue implements BoundValue {
    private final Object value;

    public FixedBoundValue(Object value) { this.value = value; }

    public Object getValue(Object context) { return value; }

    public String toString() { return String.valueOf(value); }
}
