// Stand-in for the knowledge base's search hit: a solution and the number of keywords its name holds.
package oracle.apps.cs.knowledge.bean;

public class SolutionSearchResult {
    private final Set set;
    private final int score;

    SolutionSearchResult(Set set, int score) {
        this.set = set;
        this.score = score;
    }

    public String getSetId() { return set.getSetId(); }

    public String getSetNumber() { return set.getSetNumber(); }

    public String getName() { return set.getName(); }

    public int getScore() { return score; }
}
