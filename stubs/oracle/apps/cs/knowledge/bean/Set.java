// Stand-in for the knowledge base's Set bean.
package oracle.apps.cs.knowledge.bean;

public class Set {
}
