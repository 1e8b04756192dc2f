// Stand-in for the knowledge base's SolutionCategory bean.
package oracle.apps.cs.knowledge.bean;

public class SolutionCategory {
}
