// Stand-in for the suite's menu node: a menu or a function entry (FND_MENU_ENTRIES) with its sub-entries.
package oracle.apps.fnd.functionSecurity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class Node {
    protected final int functionId;
    protected final String prompt;
    protected final String description;
    protected final List<Node> children = new ArrayList<>();

    /** A function entry when functionId is not negative, else a menu. */
    public Node(int functionId, String prompt, String description) {
        this.functionId = functionId;
        this.prompt = prompt;
        this.description = description;
    }

    public boolean isFunction() { return functionId >= 0; }

    public int getFunctionID() { return functionId; }

    public String getPrompt() { return prompt; }

    public String getDescription() { return description; }

    public void add(Node child) { children.add(child); }

    public void remove(int index) { children.remove(index); }

    /** Drops, at every depth, the entries that have no prompt and so are not shown. */
    public void removeNonDisplayableNodes() {
        children.removeIf(c -> c.prompt == null || c.prompt.trim().isEmpty());
        for (Node c : children) c.removeNonDisplayableNodes();
    }

    /** This node, then each child's nodes in order. */
    public Enumeration preorderEnumeration() {
        List<Node> all = new ArrayList<>();
        collect(all);
        return Collections.enumeration(all);
    }

    private void collect(List<Node> all) {
        all.add(this);
        for (Node c : children) c.collect(all);
    }
}
