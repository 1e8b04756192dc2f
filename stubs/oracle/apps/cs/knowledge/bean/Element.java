// Stand-in for the knowledge base's Element bean.
package oracle.apps.cs.knowledge.bean;

public class Element {
}
