// Stand-in for the knowledge base's KBSearchPvt bean.
package oracle.apps.cs.knowledge.bean;

public class KBSearchPvt {
}
