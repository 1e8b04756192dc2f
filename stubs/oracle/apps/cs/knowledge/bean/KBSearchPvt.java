// Stand-in for the knowledge base's text search: solutions whose name holds the keywords (case-insensitive), best match first.
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KBSearchPvt {
    /** The solutions whose name holds at least one keyword, by the number of keywords held, then by number. */
    public SolutionSearchResult[] searchSolutionsByText(Connection conn, KBSearchParameters params) throws SQLException {
        return KBQuery.page(search(conn, params), params.startRow, params.batchSize).toArray(new SolutionSearchResult[0]);
    }

    public int countSearchSolutionsByText(Connection conn, KBSearchParameters params) throws SQLException {
        return search(conn, params).size();
    }

    /** The categories of the found solutions, with how many of them each holds. */
    public SolutionCategorySearchItem[] searchSolutionCategoriesByText(Connection conn, KBSearchParameters params)
        throws SQLException {
        Map<Integer, Object[]> counts = new LinkedHashMap<>();
        for (SolutionSearchResult r : search(conn, params))
            for (SolutionCategory c : SolutionCategoryPvt.getCategoriesContainingSolution(conn, Long.parseLong(r.getSetId()))) {
                Object[] entry = counts.computeIfAbsent(c.getCategoryId(), k -> new Object[] { c, 0 });
                entry[1] = (Integer) entry[1] + 1;
            }
        List<SolutionCategorySearchItem> items = new ArrayList<>();
        for (Object[] e : counts.values()) items.add(new SolutionCategorySearchItem((SolutionCategory) e[0], (Integer) e[1]));
        return KBQuery.page(items, params.startRow, params.batchSize).toArray(new SolutionCategorySearchItem[0]);
    }

    private List<SolutionSearchResult> search(Connection conn, KBSearchParameters params) throws SQLException {
        List<SolutionSearchResult> found = new ArrayList<>();
        String text = params.queryKeywords == null ? "" : params.queryKeywords.trim().toLowerCase();
        if (text.isEmpty()) return found;
        String[] words = text.split("\\s+");
        for (Set s : KBQuery.list(conn, "SELECT " + Set.COLUMNS + " FROM CS_KB_SETS_VL s ORDER BY s.SET_NUMBER", Set::of)) {
            String name = s.getName() == null ? "" : s.getName().toLowerCase();
            int score = 0;
            for (String w : words) if (name.contains(w)) score++;
            if (score > 0) found.add(new SolutionSearchResult(s, score));
        }
        found.sort((a, b) -> b.getScore() - a.getScore());
        return found;
    }
}
