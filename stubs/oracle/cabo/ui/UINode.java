// Stand-in for the UI layer's node: a bean seen by a renderer, with its children and attribute values.
package oracle.cabo.ui;

public interface UINode {
    int getIndexedChildCount(Object context);

    UINode getIndexedChild(Object context, int index);

    Object getAttributeValue(Object context, AttributeKey key);
}
