// Stand-in for the knowledge base's SolutionSearchResult bean.
package oracle.apps.cs.knowledge.bean;

public class SolutionSearchResult {
}
