// Stand-in for the knowledge base's SolutionCategorySearchItem bean.
package oracle.apps.cs.knowledge.bean;

public class SolutionCategorySearchItem {
}
