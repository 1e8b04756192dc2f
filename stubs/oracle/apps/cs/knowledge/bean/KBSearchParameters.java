// Stand-in for the knowledge base's search parameters.
package oracle.apps.cs.knowledge.bean;

public class KBSearchParameters {
    public String queryKeywords;
    public String queryType;
    public int startRow;
    public int batchSize;
}
