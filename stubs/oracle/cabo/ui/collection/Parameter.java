// Stand-in for the UI layer's action parameter: a key and a value bound when the page is rendered.
package oracle.cabo.ui.collection;

import oracle.cabo.ui.data.BoundValue;

public class Parameter {
    private String key;
    private BoundValue valueBinding;

    public void setKey(String key) { this.key = key; }

    public void setValueBinding(BoundValue valueBinding) { this.valueBinding = valueBinding; }
}
