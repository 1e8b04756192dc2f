// Stand-in for the knowledge base's InventoryItem bean.
package oracle.apps.cs.knowledge.bean;

public class InventoryItem {
}
