// Stand-in for the knowledge base's category search hit: a category and how many found solutions it holds.
package oracle.apps.cs.knowledge.bean;

public class SolutionCategorySearchItem {
    private final SolutionCategory category;
    private final int count;

    SolutionCategorySearchItem(SolutionCategory category, int count) {
        this.category = category;
        this.count = count;
    }

    public int getCategoryId() { return category.getCategoryId(); }

    public String getName() { return category.getName(); }

    public int getCount() { return count; }
}
