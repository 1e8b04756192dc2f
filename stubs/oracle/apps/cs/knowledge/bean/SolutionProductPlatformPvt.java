// Stand-in for the knowledge base's SolutionProductPlatformPvt bean.
package oracle.apps.cs.knowledge.bean;

public class SolutionProductPlatformPvt {
}
