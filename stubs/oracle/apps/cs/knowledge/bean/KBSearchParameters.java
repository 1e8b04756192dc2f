// Stand-in for the knowledge base's KBSearchParameters bean.
package oracle.apps.cs.knowledge.bean;

public class KBSearchParameters {
}
