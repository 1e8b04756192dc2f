// Stand-in for the knowledge base's SetLink bean.
package oracle.apps.cs.knowledge.bean;

public class SetLink {
}
