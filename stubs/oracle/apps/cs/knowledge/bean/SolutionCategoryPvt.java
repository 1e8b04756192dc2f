// Stand-in for the knowledge base's SolutionCategoryPvt bean.
package oracle.apps.cs.knowledge.bean;

public class SolutionCategoryPvt {
}
