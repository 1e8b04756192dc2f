// Stand-in for the UI layer's concatenating bound value: the text of its parts joined, null parts left out.
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.data.BoundValue;

public class ConcatBoundValue implements BoundValue {
    private final BoundValue[] parts;

    public ConcatBoundValue(BoundValue[] parts) { this.parts = parts; }

    public Object getValue(Object context) {
        StringBuilder b = new StringBuilder();
        for (BoundValue p : parts) {
            Object v = p == null ? null : p.getValue(context);
            if (v != null) b.append(v);
        }
        return b.toString();
    }
}
