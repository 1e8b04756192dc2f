// Stand-in for the knowledge base's item (a product or platform of a solution, MTL_SYSTEM_ITEMS_VL).
package oracle.apps.cs.knowledge.bean;

public class InventoryItem {
    private final long itemId;
    private final String itemNumber;
    private final String description;

    InventoryItem(long itemId, String itemNumber, String description) {
        this.itemId = itemId;
        this.itemNumber = itemNumber;
        this.description = description;
    }

    public long getItemId() { return itemId; }

    public String getItemNumber() { return itemNumber; }

    public String getDescription() { return description; }
}
